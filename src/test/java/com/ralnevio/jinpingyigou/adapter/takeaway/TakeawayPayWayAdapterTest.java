/*
 * Builds TakeawayPayWayAdapter over two pay ways with position 0 selected. It checks each row's
 * name, its left icon and the selection mark. The second row reuses the first row's view, so the
 * mark must be reset rather than kept from position 0.
 */
package com.ralnevio.jinpingyigou.adapter.takeaway;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.find.PayWayEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * J16: pay names with their icons and the selected row marked.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeawayPayWayAdapterTest {

    @Test
    public void rowsShowPayWaysAndMarkTheSelectedOne() {
        Context context = RuntimeEnvironment.getApplication();
        PayWayEntity cash = new PayWayEntity();
        cash.payName = "货到付款";
        // url holds a drawable resource id, which the row shows as the name's left compound
        // drawable.
        cash.url = R.drawable.top_shopping;
        PayWayEntity online = new PayWayEntity();
        online.payName = "在线支付";
        online.url = R.drawable.top_share;
        ListView list = new ListView(context);
        // The last argument is the selected position, so only row 0 should get the selected
        // drawable.
        TakeawayPayWayAdapter adapter = new TakeawayPayWayAdapter(context, Arrays.asList(cash, online), 0);

        View cashRow = adapter.getView(0, null, list);
        TextView cashName = cashRow.findViewById(R.id.tv_takeaway_payname);
        assertEquals("货到付款", cashName.getText().toString());
        // Robolectric's shadow records which resource each drawable was created from, so icons are
        // compared by resource id.
        assertEquals(R.drawable.top_shopping, shadowOf(cashName.getCompoundDrawables()[0]).getCreatedFromResId());
        assertEquals(R.drawable.takeaway_order_select,
                shadowOf(((ImageView) cashRow.findViewById(R.id.cb_pay)).getDrawable()).getCreatedFromResId());

        // Passing cashRow as convertView checks that recycling rewrites both the name and the
        // mark.
        View onlineRow = adapter.getView(1, cashRow, list);
        assertEquals("在线支付", ((TextView) onlineRow.findViewById(R.id.tv_takeaway_payname)).getText().toString());
        assertEquals(R.drawable.takeaway_order_normal,
                shadowOf(((ImageView) onlineRow.findViewById(R.id.cb_pay)).getDrawable()).getCreatedFromResId());
    }
}
