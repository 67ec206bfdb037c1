/*
 * Each test calls an activity's static launcher and takes the intent it started from the
 * application shadow. It then builds that activity and waits for its pull-to-refresh list to fill
 * from the stub server. The expected counts come from the stub's data: five merchants for
 * categories 1 and 2, six with no ids, and five products for 2 and 3.
 */
package com.ralnevio.jinpingyigou.activity.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.ServerTestBase;
import com.ralnevio.jinpingyigou.data.find.FindMerchantBean;
import com.ralnevio.jinpingyigou.data.find.FindProdListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J4, J5: the merchants and the products of given categories, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FindCategoryActivitiesTest extends ServerTestBase {

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each launcher call is
     * consumed once; the assert catches a launcher that opened a different screen.
     */
    private Activity start(Class<? extends Activity> type) {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen's own adapter, once it has rows; the list view wraps it with its loading views. */
    private static ListAdapter rows(Activity activity, int id) throws InterruptedException {
        // The refreshable view inside the pull-to-refresh wrapper is the actual AbsListView, and
        // this is the one whose adapter is read.
        ListAdapter adapter = ((AbsListView) ((PullToRefreshAdapterViewBase<?>) activity.findViewById(id))
                .getRefreshableView()).getAdapter();
        // A list with header or footer views wraps its adapter in HeaderViewListAdapter, whose
        // count includes those views; unwrapping it counts only the data rows.
        ListAdapter rows = adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
        // The adapter is captured now, so the wait only succeeds if the screen fills this same
        // adapter.
        waitFor(() -> rows.getCount() > 0);
        return rows;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_center_title)).getText().toString();
    }

    @Test
    public void merchantsOfTheGivenCategories() throws Exception {
        FindMerchantActivity.launcher(RuntimeEnvironment.getApplication(), new int[]{1, 2});
        Activity activity = start(FindMerchantActivity.class);
        assertEquals("商家", title(activity));
        ListAdapter rows = rows(activity, R.id.ptr_merchant_lv);
        assertEquals(5, rows.getCount());
        assertEquals("老城火锅店", ((FindMerchantBean) rows.getItem(0)).shopname);
        // Rendering row 0 with no convertView checks that the adapter binds shopname into
        // R.id.shop_name, not just that it holds the value.
        TextView name = (TextView) rows.getView(0, null, null).findViewById(R.id.shop_name);
        assertEquals("老城火锅店", name.getText().toString());
    }

    @Test
    public void withoutIdsAllMerchants() throws Exception {
        // Null ids plus an extra int argument go through the other launcher overload; the test
        // expects all six merchants, one more than for ids 1 and 2.
        FindMerchantActivity.launcher(RuntimeEnvironment.getApplication(), null, 1);
        assertEquals(6, rows(start(FindMerchantActivity.class), R.id.ptr_merchant_lv).getCount());
    }

    @Test
    public void productsOfTheGivenCategories() throws Exception {
        FindCommondityActivity.launcher(RuntimeEnvironment.getApplication(), new int[]{2, 3});
        Activity activity = start(FindCommondityActivity.class);
        assertEquals("商品", title(activity));
        ListAdapter rows = rows(activity, R.id.ptr_commodity_gv);
        assertEquals(5, rows.getCount());
        assertEquals("纯棉T恤", ((FindProdListBean) rows.getItem(0)).name);
    }
}
