/*
 * Drives TitleBarUtils against real bar layouts inflated into a Robolectric activity and checks
 * texts, icons, colors and where taps go. The bar helpers depend on the static
 * AppConfig.themeStyle, so every test sets it first and tearDown restores the value captured when
 * the instance was made. setUp inflates the simple bar. The search-bar tests replace the content
 * with the search layout through searchBar before calling homeBar. Listeners are attached to the
 * returned SimpleTitleBarBuilder and record the tapped view.
 */
package com.ralnevio.jinpingyigou.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.config.AppConfig;
import com.ralnevio.jinpingyigou.view.titlebar.SimpleTitleBarBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * J29: TitleBarUtils' simple bars in both themes, their taps and the short-message badge.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleBarUtilsTest {

    /**
     * State set used to read the pressed color from a text's ColorStateList.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed};

    /**
     * Captured before any test changes the static theme, so tearDown can put it back.
     */
    private final int themeStyle = AppConfig.themeStyle;
    private Activity activity;
    private final List<View> taps = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.public_simple_title_bar);
    }

    @After
    public void tearDown() {
        AppConfig.themeStyle = themeStyle;
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private int drawableRes(int imageId) {
        return shadowOf(((ImageView) view(imageId)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The cast holds only while the bar's background is a plain color drawable, as in both themes
     * tested here.
     */
    private int barColor() {
        return ((ColorDrawable) view(R.id.public_title_bar_layout).getBackground()).getColor();
    }

    /**
     * Resolves a color resource to the same ARGB int that barColor and getCurrentTextColor return.
     */
    private int color(int res) {
        return activity.getResources().getColor(res);
    }

    @Test
    public void plainBarLeftTapFinishes() {
        AppConfig.themeStyle = 1;
        TitleBarUtils.plainTitleBar(activity, "纯标题");
        assertEquals("纯标题", ((TextView) view(R.id.tv_center_title)).getText().toString());
        assertEquals(R.drawable.cs_pub_base_back, drawableRes(R.id.iv_left));
        assertEquals(color(R.color.red_e9), barColor());
        // With no left listener set, tapping back finishes the activity.
        view(R.id.iv_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainBarThemeTwoLeftTapCallsTheCallback() {
        AppConfig.themeStyle = 2;
        // An empty title is expected to show as a single space.
        SimpleTitleBarBuilder builder = TitleBarUtils.createTitleBar(activity, "");
        // Once a left listener is set, the tap goes to it and the activity stays open, unlike the
        // theme-1 bar.
        builder.setLeftListener((v, datas) -> taps.add(v));
        assertEquals(" ", ((TextView) view(R.id.tv_center_title)).getText().toString());
        assertEquals(R.drawable.top_return, drawableRes(R.id.iv_left));
        assertEquals(color(R.color.gray_40), barColor());
        assertEquals(Color.WHITE, ((TextView) view(R.id.tv_center_title)).getCurrentTextColor());

        view(R.id.iv_left).performClick();
        assertSame(view(R.id.iv_left), taps.get(0));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void operatorBarRightTextReachesTheRightCallback() {
        AppConfig.themeStyle = 1;
        TitleBarUtils.operatorBar(activity, "地址", "保存").setRightListener((v, datas) -> taps.add(v));
        TextView right = view(R.id.tv_right);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("保存", right.getText().toString());
        // This pressed color differs from the theme-2 bar's, which is white.
        assertEquals(0xFFFFD6D6, right.getTextColors().getColorForState(PRESSED, 0));
        assertEquals(View.GONE, view(R.id.iv_right).getVisibility());

        right.performClick();
        assertEquals(List.of(right), taps);

        // disabledOkBar restyles the same tv_right. Its listener is set, yet the tap adds nothing,
        // so the list still holds only the earlier tap.
        TitleBarUtils.disabledOkBar(activity, "签名").setRightListener((v, datas) -> taps.add(v));
        assertEquals("确定", right.getText().toString());
        right.performClick();
        assertEquals(List.of(right), taps);

        // Passing the bar root restyles the same right text, with its color taken from gray_61.
        TitleBarUtils.takeawayOrderCancelBar(activity, view(R.id.public_title_bar_layout));
        assertEquals("取消订单", right.getText().toString());
        assertEquals(color(R.color.gray_61), right.getCurrentTextColor());
    }

    @Test
    public void operatorBarThemeTwoIsWhiteOnGray() {
        AppConfig.themeStyle = 2;
        TitleBarUtils.operatorBar(activity, "地址", "保存");
        TextView right = view(R.id.tv_right);
        assertEquals("保存", right.getText().toString());
        assertEquals(Color.WHITE, right.getTextColors().getColorForState(PRESSED, 0));
        assertEquals(color(R.color.gray_40), barColor());
        assertEquals(R.drawable.top_return, drawableRes(R.id.iv_left));
    }

    /** A screen that includes the search title bar layout; its root is the bar. */
    private RelativeLayout searchBar() {
        // Replaces the simple bar inflated in setUp, so only the search layout's ids are found
        // afterwards.
        activity.setContentView(R.layout.public_search_title_bar);
        // android.R.id.content is the frame holding the layout, and its first child is the
        // layout's root.
        return (RelativeLayout) ((ViewGroup) view(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void searchBarTapsAndNoBadgeOutsideThemeTwo() {
        AppConfig.themeStyle = 1;
        SimpleTitleBarBuilder builder = TitleBarUtils.homeBar(activity, searchBar());
        assertTrue(view(R.id.search_lay).isShown());
        assertTrue(view(R.id.iv_right).isShown());
        List<View> searches = new ArrayList<>();
        builder.setSearchListener((v, datas) -> searches.add(v))
                .setRightListener((v, datas) -> taps.add(v));

        view(R.id.search_lay).performClick();
        assertEquals(List.of(view(R.id.search_lay)), searches);
        view(R.id.iv_right).performClick();
        assertEquals(List.of(view(R.id.iv_right)), taps);
        // On this bar the left icon does not finish the activity.
        view(R.id.iv_left).performClick();
        assertFalse(activity.isFinishing());

        // Under theme 1, a count of 3 still leaves the badge hidden and the search text without a
        // left icon.
        builder.updateShortMsgCount(false, 3);
        assertEquals(View.GONE, view(R.id.short_msg_num).getVisibility());
        assertNull(((TextView) view(R.id.iv_center)).getCompoundDrawables()[0]);
    }

    @Test
    public void searchBarThemeTwoShowsTheBadge() {
        AppConfig.themeStyle = 2;
        RelativeLayout bar = searchBar();
        SimpleTitleBarBuilder builder = TitleBarUtils.homeBar(activity, bar);
        assertEquals(R.drawable.top_code, drawableRes(R.id.iv_left));
        assertEquals(R.drawable.top_news, drawableRes(R.id.iv_right));
        assertEquals(color(R.color.gray_40), ((ColorDrawable) bar.getBackground()).getColor());
        TextView search = view(R.id.iv_center);
        assertEquals(Color.WHITE, search.getCurrentTextColor());
        assertNotNull(search.getCompoundDrawables()[0]);

        // 120 is over the cap and shows as 99+.
        builder.updateShortMsgCount(false, 120);
        TextView badge = view(R.id.short_msg_num);
        assertTrue(badge.isShown());
        assertEquals("99+", badge.getText().toString());
        // hideShortMsg hides the badge whatever count it shows.
        builder.hideShortMsg();
        assertEquals(View.GONE, badge.getVisibility());
    }
}
