/*
 * Runs the product list screen with ServerTestBase as its base. It checks what the grid shows
 * after loading, after a category or sort pick in the popups, and when a request fails. open()
 * builds the activity, takes the GridView inside the pull-to-refresh wrapper, and waits until the
 * first page has filled it. popupList clicks a header anchor and returns the item list of the
 * latest shown PopupWindow, so popup checks always use the most recent popup. recorder stores the
 * three values a NetResponseListener receives in an array that the test then polls.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.ServerTestBase;
import com.ralnevio.jinpingyigou.base.NetResponseListener;
import com.ralnevio.jinpingyigou.config.AppConfig;
import com.ralnevio.jinpingyigou.config.LocationHolder;
import com.ralnevio.jinpingyigou.data.find.FindProdListBean;
import com.ralnevio.jinpingyigou.data.helper.FindRequestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

/** J1–J3: the product list, its category and sort popups, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class FindShopListActivityTest extends ServerTestBase {

    private FindShopListActivity activity;
    private GridView grid;

    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(FindShopListActivity.class).setup().get();
        grid = ((PullToRefreshGridView) activity.findViewById(R.id.pull_to_refresh_grid)).getRefreshableView();
        // The first page arrives asynchronously, so every test that reads the grid needs this wait
        // before its first assertion.
        waitFor(() -> grid.getCount() > 0);
    }

    private String name(int position) {
        // Reading the bound bean through getItem checks the order without inflating cells.
        return ((FindProdListBean) grid.getAdapter().getItem(position)).name;
    }

    private String cellText(int position, int id) {
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private ListView popupList(int anchorId) {
        activity.findViewById(anchorId).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return (ListView) popup.getContentView().findViewById(R.id.item_list);
    }

    @Test
    public void opensWithProductsInDefaultOrderWithoutLocation() throws Exception {
        open();
        assertEquals("测试", ((TextView) activity.findViewById(R.id.tv_center_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_right).getVisibility());
        // Without a known location the default order applies, and the first page holds ten
        // products.
        assertEquals(10, grid.getCount());
        assertEquals("麻辣火锅套餐", name(0));
        assertEquals("鸳鸯锅底", name(1));
        assertEquals("¥88.00", cellText(0, R.id.find_prod_price));
        assertEquals("已售320", cellText(0, R.id.find_prod_extra));
    }

    @Test
    public void knownLocationAsksNearestFirst() throws Exception {
        // The location must be set before open(), so the very first request already uses it and
        // the order starts with the nearest product.
        LocationHolder.latitude = 30.2741;
        LocationHolder.longitude = 120.1551;
        open();
        assertEquals("麻辣火锅套餐", name(0));
        assertEquals("蓝牙耳机", name(1));
        assertEquals("羊肉串", name(2));
        assertTrue(cellText(1, R.id.find_prod_extra).endsWith("m"));
        // The sort popup opens on the nearest row.
        ListView sorts = popupList(R.id.shop_soft_rl);
        // Position 4 is the nearest-first row, and with a location it starts marked. Without a
        // location, row 1 is marked instead, as sortPickSetsLabelAndReorders checks.
        View nearest = sorts.getAdapter().getView(4, null, sorts);
        assertEquals(View.VISIBLE, nearest.findViewById(R.id.item_img).getVisibility());
    }

    @Test
    public void categoryPickShowsThatCategoryAlone() throws Exception {
        open();
        ListView types = popupList(R.id.shop_type_rl);
        assertEquals(3, types.getCount());
        assertEquals(View.VISIBLE, types.getAdapter().getView(0, null, types).findViewById(R.id.product_type_check).getVisibility());
        // Picks the second of the three categories, by position 1 and id 1, without passing a row
        // view.
        types.performItemClick(null, 1, 1);
        assertEquals("小吃", ((TextView) activity.findViewById(R.id.shop_type_item)).getText().toString());
        // The pick loads a new list, so the test waits until the grid holds that category's three
        // products.
        waitFor(() -> grid.getCount() == 3);
        assertEquals("羊肉串", name(0));
        assertEquals("臭豆腐", name(2));
        // The next popup marks the last pick.
        ListView again = popupList(R.id.shop_type_rl);
        // Reopening the popup must show the check mark moved from row 0 to the picked row 1.
        assertEquals(View.GONE, again.getAdapter().getView(0, null, again).findViewById(R.id.product_type_check).getVisibility());
        assertEquals(View.VISIBLE, again.getAdapter().getView(1, null, again).findViewById(R.id.product_type_check).getVisibility());
    }

    @Test
    public void shadeClosesThePopup() throws Exception {
        open();
        popupList(R.id.shop_type_rl);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping shadeow_ll, outside the list, must dismiss the popup.
        popup.getContentView().findViewById(R.id.shadeow_ll).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void sortPickSetsLabelAndReorders() throws Exception {
        open();
        ListView sorts = popupList(R.id.shop_soft_rl);
        assertEquals(View.VISIBLE, sorts.getAdapter().getView(1, null, sorts).findViewById(R.id.item_img).getVisibility());
        // Position 2 is the "销量最高" row. The reorder is detected by the new first product.
        sorts.performItemClick(null, 2, 2);
        assertEquals("销量最高", ((TextView) activity.findViewById(R.id.shop_soft_item)).getText().toString());
        waitFor(() -> "手机壳".equals(name(0)));
        assertEquals("羊肉串", name(1));
        assertEquals("充电宝", name(2));
    }

    @Test
    public void failedRequestLeavesTheGrid() throws Exception {
        open();
        int port;
        // Binding port 0 lets the system pick a free port. Closing the socket at once leaves a
        // port where nothing listens, so connections to it fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        AppConfig.serverUrl = "http://127.0.0.1:" + port;
        // The sort pick now goes to the dead port, and the grid must keep its ten products rather
        // than be cleared.
        popupList(R.id.shop_soft_rl).performItemClick(null, 2, 2);
        final Object[] answer = new Object[3];
        // A direct request through the same helper gives a listener to wait on for the failure
        // result.
        FindRequestHelper.getProdList(recorder(answer), 0, 3, "", "", "0", "0");
        waitFor(() -> answer[0] != null);
        // A failed connection reaches the listener with showType "400".
        assertEquals("400", answer[0]);
        assertEquals(10, grid.getCount());
        assertEquals("麻辣火锅套餐", name(0));
    }

    @Test
    public void serverErrorAnswerIsAFailure() throws Exception {
        final Object[] answer = new Object[3];
        // "abc" in place of the first numeric string makes the server answer with an error. It
        // arrives as showType "400", a tip containing "bad number", and no response object.
        FindRequestHelper.getProdList(recorder(answer), 0, 0, "", "", "abc", "0");
        waitFor(() -> answer[0] != null);
        assertEquals("400", answer[0]);
        assertTrue(((String) answer[1]).contains("bad number"));
        assertNull(answer[2]);
    }

    private static NetResponseListener recorder(final Object[] answer) {
        return (showType, reqType, tipMsg, responseObj) -> {
            // Every callback must belong to the product-list request; any other reqType fails the
            // test inside the callback.
            assertEquals(FindRequestHelper.REQ_PROD_LIST, reqType);
            answer[0] = showType;
            answer[1] = tipMsg;
            answer[2] = responseObj;
        };
    }
}
