/*
 * Builds takeaway order rows through TakeawayOrderAdapter and checks the text each row shows.
 * Tests add beans to the shared orders list, call notifyDataSetChanged, then inflate fresh rows
 * with getView and read their views by id. The first test also waits for the row's icon to load
 * from the ImageServer rule. The second test adds one row per status code and compares each row's
 * status text in order.
 */
package com.ralnevio.jinpingyigou.adapter.takeaway;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.ImageServer;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.takeaway.TakeAwaySubEntity;
import com.ralnevio.jinpingyigou.data.takeaway.TakeawayOrderBean;
import com.ralnevio.jinpingyigou.utils.DateUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J14: order rows, their status texts and the quantity sum.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeawayOrderAdapterTest {

    /**
     * A creation time far in the past. For status 1 it yields a different status text than the
     * current time from DateUtils does.
     */
    private static final String LONG_AGO = "2000-01-01 10:00:00";

    @Rule
    public ImageServer images = new ImageServer();

    private final ListView list = new ListView(RuntimeEnvironment.getApplication());
    /**
     * The adapter is built over this same list, so orders a test adds appear after
     * notifyDataSetChanged. JUnit makes a new instance per test, so each test starts with an empty
     * list.
     */
    private final List<TakeawayOrderBean> orders = new ArrayList<>();
    private final TakeawayOrderAdapter adapter = new TakeawayOrderAdapter(list, orders);

    private static TakeAwaySubEntity goods(String name, String number) {
        TakeAwaySubEntity sub = new TakeAwaySubEntity();
        sub.goods_name = name;
        sub.goods_number = number;
        return sub;
    }

    /**
     * Every order built here has total fee 12.5 and is_cmt 1. Tests override fields afterwards
     * where they need another case.
     */
    private static TakeawayOrderBean order(int status, String addTime, TakeAwaySubEntity... goods) {
        TakeawayOrderBean order = new TakeawayOrderBean();
        order.shop_name = "小厨";
        order.sub = Arrays.asList(goods);
        order.add_time = addTime;
        order.total_fee = 12.5;
        order.order_status = status;
        order.is_cmt = 1;
        return order;
    }

    /**
     * Passes a null convertView, so each call inflates a new row and no state carries over from an
     * earlier row.
     */
    private String text(int position, int id) {
        View row = adapter.getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsTheOrderWithItsQuantitySumAndCommentTip() throws Exception {
        // The quantities 2 and 3 are strings. The description is expected to hold the first item's
        // name followed by their sum, 5.
        TakeawayOrderBean order = order(4, LONG_AGO, goods("炒饭", "2"), goods("汤", "3"));
        // With is_cmt 0 and status 4 the tip asks for a comment. Row 6 of the next test has is_cmt
        // 1 and an empty tip.
        order.is_cmt = 0;
        order.picture1 = images.url(9);
        orders.add(order);
        adapter.notifyDataSetChanged();

        View row = adapter.getView(0, null, list);
        assertEquals("小厨", ((TextView) row.findViewById(R.id.takeaway_order_list_item_shopname)).getText().toString());
        assertEquals("炒饭 等5样商品", ((TextView) row.findViewById(R.id.takeaway_order_list_item_desc)).getText().toString());
        assertEquals(LONG_AGO, ((TextView) row.findViewById(R.id.takeaway_order_list_item_ordertime)).getText().toString());
        // 12.5 is shown with a currency sign and two decimals.
        assertEquals("¥12.50", ((TextView) row.findViewById(R.id.takeaway_order_list_item_totalmoney)).getText().toString());
        assertEquals("已完成", ((TextView) row.findViewById(R.id.takeaway_order_list_item_orderstatus)).getText().toString());
        assertEquals("该订单还未评论，赶紧评一下！", ((TextView) row.findViewById(R.id.takeaway_order_list_item_tip)).getText().toString());
        // Checked last because the picture arrives after getView returns; the text checks above do
        // not wait for it.
        ImageServer.awaitPicture((ImageView) row.findViewById(R.id.takeaway_order_list_item_prod_icon), 9);
    }

    @Test
    public void statusTextFollowsCodeAndPayTime() {
        orders.add(order(1, LONG_AGO, goods("面", "1")));
        // Same code 1 but created now, so the expected text is the second entry, not the first.
        orders.add(order(1, DateUtils.getCurrentTime(), goods("面", "1")));
        orders.add(order(2, LONG_AGO, goods("面", "1")));
        orders.add(order(3, LONG_AGO, goods("面", "1")));
        orders.add(order(7, LONG_AGO, goods("面", "1")));
        orders.add(order(8, LONG_AGO, goods("面", "1")));
        orders.add(order(4, LONG_AGO, goods("面", "1")));
        adapter.notifyDataSetChanged();

        // Entry i matches the order added at index i above.
        String[] expected = {"已失效", "待付款", "待接单", "当面付款", "申请中", "已取消", "已完成"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(i, R.id.takeaway_order_list_item_orderstatus));
        }
        // One goods entry with quantity 1 shows just its name, without the count suffix.
        assertEquals("面", text(0, R.id.takeaway_order_list_item_desc));
        assertEquals("", text(6, R.id.takeaway_order_list_item_tip));
    }
}
