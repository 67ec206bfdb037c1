/*
 * Renders the two payment rows of PayWayAdapter with index 1 selected. Each row is checked for its
 * name, its left icon taken from the entity's url resource, and its check image. The selected row
 * shows cs_yellow_selected and the other shows cs_shop_check_icon, and getSelectedPayName reports
 * the selected row's name. resId uses the Robolectric shadow to find which drawable resource an
 * image was built from.
 */
package com.ralnevio.jinpingyigou.adapter.find;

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
import java.util.List;

/**
 * J17: pay names with their icons, the selected row marked and reported.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWayAdapterTest {

    private static List<PayWayEntity> payWays() {
        PayWayEntity alipay = new PayWayEntity();
        alipay.payName = "支付宝";
        // url holds a drawable resource id, which the adapter shows as the left compound drawable
        // of the name.
        alipay.url = R.drawable.top_shopping;
        PayWayEntity wechat = new PayWayEntity();
        wechat.payName = "微信";
        wechat.url = R.drawable.top_share;
        return Arrays.asList(alipay, wechat);
    }

    private static int resId(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void selectedRowIsMarkedAndItsNameReported() {
        Context context = RuntimeEnvironment.getApplication();
        ListView list = new ListView(context);
        PayWayAdapter adapter = new PayWayAdapter(context, payWays(), 1);

        View alipay = adapter.getView(0, null, list);
        TextView alipayName = alipay.findViewById(R.id.pay_name_tv);
        assertEquals("支付宝", alipayName.getText().toString());
        assertEquals(R.drawable.top_shopping, resId(alipayName.getCompoundDrawables()[0]));
        assertEquals(R.drawable.cs_shop_check_icon, resId(((ImageView) alipay.findViewById(R.id.is_check_show)).getDrawable()));

        // Passing the first row back as convertView checks that a recycled row gets its name and
        // check image rebound, not left at the previous row's values.
        View wechat = adapter.getView(1, alipay, list);
        assertEquals("微信", ((TextView) wechat.findViewById(R.id.pay_name_tv)).getText().toString());
        assertEquals(R.drawable.cs_yellow_selected, resId(((ImageView) wechat.findViewById(R.id.is_check_show)).getDrawable()));
        assertEquals("微信", adapter.getSelectedPayName());

        // Row 0 is rendered again after the index change and before the name is read. So this
        // assertion covers setSelectedIndex followed by getView.
        adapter.setSelectedIndex(0);
        adapter.getView(0, null, list);
        assertEquals("支付宝", adapter.getSelectedPayName());
    }
}
