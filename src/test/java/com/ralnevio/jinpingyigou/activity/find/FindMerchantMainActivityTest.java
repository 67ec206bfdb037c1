/*
 * Drives the merchant page through its three tabs, its back and menu icons, and the content of
 * each tab's fragment. setUp builds a fresh activity for each test. tap clicks a tab label, drains
 * the main looper so the fragment change takes effect, and returns the fragment that shown finds
 * in fl_parent_layout. assertMarked walks all three labels in TABS: the chosen one must be red
 * with a bottom drawable, and the other two gray with none. The introduce tab is the one shown
 * when the page opens.
 */
package com.ralnevio.jinpingyigou.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.adapter.find.DynamicAdapter;
import com.ralnevio.jinpingyigou.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J6 merchant page, J7 introduce tab, J8 menu tab, J10 dynamic tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FindMerchantMainActivityTest {

    /**
     * The three tab labels that assertMarked compares. A new tab needs its id here, or its marking
     * goes unchecked.
     */
    private static final int[] TABS = {R.id.tv_merchant_introduce, R.id.tv_merchant_menu, R.id.tv_merchant_ram};

    private FindMerchantMainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FindMerchantMainActivity.class).setup().get();
    }

    private Fragment tap(int tabId) {
        activity.findViewById(tabId).performClick();
        // Without idling the looper, the click's fragment change may still be pending, and shown()
        // would return the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return shown();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_parent_layout);
    }

    private void assertMarked(int markedId) {
        int red = activity.getResources().getColor(R.color.red_e9);
        int gray = activity.getResources().getColor(R.color.gray_53);
        for (int id : TABS) {
            TextView label = activity.findViewById(id);
            if (id == markedId) {
                assertEquals(red, label.getCurrentTextColor());
                // Index 3 of getCompoundDrawables is the bottom drawable, in Android's left, top,
                // right, bottom order.
                assertNotNull(label.getCompoundDrawables()[3]);
            } else {
                assertEquals(gray, label.getCurrentTextColor());
                assertNull(label.getCompoundDrawables()[3]);
            }
        }
    }

    @Test
    public void eachTabTapSwapsTheFragmentAndMarksItsLabel() {
        // No tab has been tapped yet, so this checks the fragment chosen at startup.
        assertTrue(shown() instanceof FindMerchantIntroduceFragment);
        assertMarked(R.id.tv_merchant_introduce);

        assertTrue(tap(R.id.tv_merchant_menu) instanceof FindShopMenuFragment);
        assertMarked(R.id.tv_merchant_menu);

        assertTrue(tap(R.id.tv_merchant_ram) instanceof FindMerchantDynamicFragment);
        assertMarked(R.id.tv_merchant_ram);

        // Returning to the first tab shows that the swap works back to the start, not only away
        // from it.
        assertTrue(tap(R.id.tv_merchant_introduce) instanceof FindMerchantIntroduceFragment);
        assertMarked(R.id.tv_merchant_introduce);
    }

    @Test
    public void backIconFinishes() {
        activity.findViewById(R.id.iv_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rightIconShowsTheMenuWithItsFourRows() {
        activity.findViewById(R.id.iv_right).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        // Each of the four rows must carry a left drawable (index 0) next to its label, in this
        // fixed order.
        ListView list = popup.getContentView().findViewById(R.id.common_notilte_pop_list);
        String[] expected = {"首页", "消息", "收藏", "分享"};
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.tv_name);
            assertEquals(expected[i], row.getText().toString());
            assertNotNull(row.getCompoundDrawables()[0]);
        }
    }

    @Test
    public void introduceHeaderKeepsTheScreenRatio() {
        // A width of zero would make both sides of the ratio check zero, so a positive width is
        // required first.
        assertTrue(BaseApplication.screenWidth > 0);
        int height = shown().getView().findViewById(R.id.rl_head).getLayoutParams().height;
        // The header height comes from the screen width at a 300 to 640 ratio with integer
        // division. A width of 1080 gives 1080 * 300 / 640 = 506.
        assertEquals(BaseApplication.screenWidth * 300 / 640, height);
    }

    @Test
    public void menuTypeRowOpensAllCategories() {
        // The menu tab must be tapped first so that its fragment, and the rl_top_type row inside
        // it, exist.
        tap(R.id.tv_merchant_menu).getView().findViewById(R.id.rl_top_type).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FindMerchantAllTypeActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void dynamicListHasAnEmptyDynamicAdapter() {
        PullToRefreshListView ptr = tap(R.id.tv_merchant_ram).getView().findViewById(R.id.ptr_dynamic_lv);
        ListAdapter adapter = ptr.getRefreshableView().getAdapter();
        // A ListView with header or footer views returns a HeaderViewListAdapter around the real
        // adapter, so it is unwrapped before the type check.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        assertTrue(adapter instanceof DynamicAdapter);
        assertEquals(0, adapter.getCount());
    }
}
