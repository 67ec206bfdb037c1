/*
 * Checks the rows TakeawayShopCategoryAdapter builds from a set of category beans: the name, a
 * selection line shown only for the selected bean, and a cart badge shown only for a positive
 * count. Counts above the badge cap show as 99+. The last step adds to the set after construction
 * to show the adapter follows the live set.
 */
package com.ralnevio.jinpingyigou.adapter.takeaway;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.takeaway.TakeawayShopProdListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * J15: category name, selection line and the cart badge only for a positive count.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeawayShopCategoryAdapterTest {

    /**
     * Fills the three fields the row reads: n as the shown name, select for the selection line,
     * and shopCartNum for the badge.
     */
    private static TakeawayShopProdListBean category(String name, boolean selected, int cartNum) {
        TakeawayShopProdListBean bean = new TakeawayShopProdListBean();
        bean.n = name;
        bean.select = selected;
        bean.shopCartNum = cartNum;
        return bean;
    }

    @Test
    public void badgeShowsOnlyForAPositiveCartCount() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        // LinkedHashSet keeps insertion order, which is the order the adapter's positions follow
        // here.
        Set<TakeawayShopProdListBean> categories = new LinkedHashSet<>();
        categories.add(category("热销", true, 3));
        categories.add(category("主食", false, 0));
        // 120 exceeds the badge cap, so its text is expected as 99+.
        categories.add(category("饮料", false, 120));
        TakeawayShopCategoryAdapter adapter = new TakeawayShopCategoryAdapter(list, categories);

        View hot = adapter.getView(0, null, list);
        TextView hotBadge = hot.findViewById(R.id.takeaway_shopmenu_listcategory_item_selcount);
        assertEquals("热销", ((TextView) hot.findViewById(R.id.takeaway_shopmenu_listcategory_item_name)).getText().toString());
        assertEquals(View.VISIBLE, hot.findViewById(R.id.takeaway_shopmenu_listcategory_item_line).getVisibility());
        assertEquals(View.VISIBLE, hotBadge.getVisibility());
        assertEquals("3", hotBadge.getText().toString());

        // Reuses the selected category's row, so the line and the badge must be hidden again for
        // an unselected bean with count 0.
        View staple = adapter.getView(1, hot, list);
        assertEquals("主食", ((TextView) staple.findViewById(R.id.takeaway_shopmenu_listcategory_item_name)).getText().toString());
        assertEquals(View.GONE, staple.findViewById(R.id.takeaway_shopmenu_listcategory_item_line).getVisibility());
        assertEquals(View.GONE, staple.findViewById(R.id.takeaway_shopmenu_listcategory_item_selcount).getVisibility());

        TextView drinkBadge = adapter.getView(2, null, list).findViewById(R.id.takeaway_shopmenu_listcategory_item_selcount);
        assertEquals("99+", drinkBadge.getText().toString());

        // Added after the adapter was built. A count of 4 shows the adapter reads the same set
        // rather than a copy.
        categories.add(category("甜点", false, 1));
        adapter.notifyDataSetChanged();
        assertEquals(4, adapter.getCount());
        assertEquals("甜点", ((TextView) adapter.getView(3, null, list).findViewById(R.id.takeaway_shopmenu_listcategory_item_name)).getText().toString());
    }
}
