/*
 * Checks CategoryGridPopup and MarketTypePopup: toggling the window, the arrow icon each state
 * sets, and picks reported to the select listener. It also checks the selected cell's color and
 * the grid's height cap when there are more than twelve entries. setUp gives the activity a
 * content view holding the arrow and the hidden more-text, so the popups can be shown over it.
 * Cells are inflated fresh from the grid's adapter, so their state reflects the adapter after a
 * pick. Grid size is checked by measuring and laying out the popup content directly, without
 * showing it.
 */
package com.ralnevio.jinpingyigou.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.home.AppForumCategoryEntity;
import com.ralnevio.jinpingyigou.data.takeaway.MarketTypeEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

/**
 * J26 CategoryGridPopup and J27 MarketTypePopup.
 */
@RunWith(RobolectricTestRunner.class)
public class GridPopupsTest {

    private Activity activity;
    private ImageView arrow;
    private TextView moreText;
    /**
     * Receives the positions passed to the select listener. Each test gets a new list.
     */
    private final List<Integer> picks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        arrow = new ImageView(activity);
        moreText = new TextView(activity);
        // Starts hidden, so the market popup's toggle visibly shows it and a close hides it again.
        moreText.setVisibility(View.GONE);
        content.addView(arrow);
        content.addView(moreText);
        activity.setContentView(content);
    }

    /**
     * Calls row with indexes 0 to count-1, so entry i carries its own index in its name.
     */
    private static <T> List<T> rows(int count, IntFunction<T> row) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(row.apply(i));
        }
        return list;
    }

    private static List<AppForumCategoryEntity> categories(int count) {
        return rows(count, i -> {
            AppForumCategoryEntity entity = new AppForumCategoryEntity();
            entity.title = "分类" + i;
            return entity;
        });
    }

    private static List<MarketTypeEntity> types(int count) {
        return rows(count, i -> {
            MarketTypeEntity entity = new MarketTypeEntity();
            entity.n = "类型" + i;
            return entity;
        });
    }

    private int arrowRes() {
        return shadowOf(arrow.getDrawable()).getCreatedFromResId();
    }

    private static GridView grid(android.widget.PopupWindow window) {
        return window.getContentView().findViewById(R.id.item_grid_view);
    }

    /** The grid after its popup's content is measured and laid out in a width x height window. */
    private static GridView laidOutGrid(android.widget.PopupWindow window, int width, int height) {
        // Exact specs make the grid's height come from the popup's own rules rather than from a
        // window.
        View content = window.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, width, height);
        return grid(window);
    }

    /**
     * A null convertView inflates a new cell, so its text, selection and color come from the
     * adapter's current state.
     */
    private static TextView cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.market_type_tv);
    }

    @Test
    public void categoryToggleSwapsArrowAndPickReportsAndCloses() {
        CategoryGridPopup popup = new CategoryGridPopup(activity, 480, 800, arrow, categories(4));
        popup.setOnSelectListener(picks::add);

        // The shown state sets btn_forum_title_normal, and the closed state sets
        // btn_forum_title_pressed.
        popup.toggle(arrow);
        assertTrue(popup.popupWindow.isShowing());
        assertEquals(R.drawable.btn_forum_title_normal, arrowRes());
        popup.toggle(arrow);
        assertFalse(popup.popupWindow.isShowing());
        assertEquals(R.drawable.btn_forum_title_pressed, arrowRes());

        popup.toggle(arrow);
        GridView grid = grid(popup.popupWindow);
        assertEquals("分类2", cell(grid, 2).getText().toString());
        // Position and id are both 2. The listener is expected to receive the position.
        grid.performItemClick(cell(grid, 2), 2, 2);
        assertEquals(List.of(2), picks);
        assertFalse(popup.popupWindow.isShowing());
        assertEquals(R.drawable.btn_forum_title_pressed, arrowRes());

        // Inflated after the pick, so the cell reflects the selection the popup stored.
        TextView picked = cell(grid, 2);
        assertTrue(picked.isSelected());
        assertEquals(activity.getResources().getColor(R.color.bule_29), picked.getCurrentTextColor());
        TextView other = cell(grid, 0);
        assertFalse(other.isSelected());
        assertEquals(activity.getResources().getColor(R.color.gray_61), other.getCurrentTextColor());
    }

    @Test
    public void categoryShadeClosesAndOverTwelveCapsTheGrid() {
        CategoryGridPopup popup = new CategoryGridPopup(activity, 480, 800, arrow, categories(60));
        GridView capped = laidOutGrid(popup.popupWindow, 480, 800);
        // With 60 entries the grid is capped at half the constructor's height of 800, which is
        // 400, and the remaining entries scroll.
        assertEquals(400, capped.getHeight());
        assertTrue(capped.canScrollVertically(1));

        popup.toggle(arrow);
        // A tap on the shade outside the grid closes the window and resets the arrow, the same as
        // a second toggle.
        popup.popupWindow.getContentView().findViewById(R.id.shadeow_view).performClick();
        assertFalse(popup.popupWindow.isShowing());
        assertEquals(R.drawable.btn_forum_title_pressed, arrowRes());

        CategoryGridPopup twelve = new CategoryGridPopup(activity, 480, 800, arrow, categories(12));
        // Twelve entries are not over the cap, so the grid keeps WRAP_CONTENT.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, grid(twelve.popupWindow).getLayoutParams().height);
    }

    @Test
    public void marketToggleShowsMoreTextAndPickReportsAndCloses() {
        MarketTypePopup popup = new MarketTypePopup(activity, arrow, moreText, types(5));
        popup.setOnSelectListener(picks::add);
        // Set before the popup is shown. The grid already exists from construction, so the cell at
        // 3 reflects the selection.
        popup.setSelectedPosition(3);
        GridView grid = grid(popup.popupWindow);
        assertTrue(cell(grid, 3).isSelected());
        assertEquals(activity.getResources().getColor(R.color.pink_dark), cell(grid, 3).getCurrentTextColor());
        assertFalse(cell(grid, 0).isSelected());

        popup.toggle(arrow);
        assertTrue(popup.popupWindow.isShowing());
        assertEquals(R.drawable.ssdk_recomm_plats_less, arrowRes());
        // Showing also reveals the more-text view, which a pick or the shade hides again.
        assertEquals(View.VISIBLE, moreText.getVisibility());

        grid.performItemClick(cell(grid, 1), 1, 1);
        assertEquals(List.of(1), picks);
        assertFalse(popup.popupWindow.isShowing());
        assertEquals(R.drawable.ssdk_recomm_plats_more, arrowRes());
        assertEquals(View.GONE, moreText.getVisibility());
    }

    @Test
    public void marketShadeClosesAndOverTwelveCapsTheGridAtHalfScreen() {
        MarketTypePopup popup = new MarketTypePopup(activity, arrow, moreText, types(60));
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The market popup takes no size arguments and caps its grid against the display height,
        // so the content is laid out at the display's size.
        GridView capped = laidOutGrid(popup.popupWindow, dm.widthPixels, dm.heightPixels);
        // Half the display height, using integer division.
        assertEquals(dm.heightPixels / 2, capped.getHeight());
        assertTrue(capped.canScrollVertically(1));

        popup.toggle(arrow);
        popup.popupWindow.getContentView().findViewById(R.id.shadeow_view).performClick();
        assertFalse(popup.popupWindow.isShowing());
        assertEquals(View.GONE, moreText.getVisibility());
    }
}
