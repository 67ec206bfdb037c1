/*
 * Inflates the public_title_bar layout into a Robolectric activity, then drives the TitleBarUtils
 * factory methods and TitleBarBuilder setters against it. Tests check visibility, text, hint and
 * drawable resource ids of the layout's views, then click them and check where the click goes.
 * Every listener is the record method, which stores the clicked view and the extra arguments in
 * calls. A test then reads calls.get(0)[0] as the view and calls.get(0)[1] as the Object[] of
 * extra data.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.utils.TitleBarUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * J30: the full title bar built through TitleBarUtils' TitleBarBuilder factories.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleBarBuilderTest {

    private Activity activity;
    /**
     * Each entry is {clicked view, extra-data array}; JUnit makes a new instance per test, so the
     * list starts empty in every test.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The factories work on views of this layout, so it must be set before any builder call.
        activity.setContentView(R.layout.public_title_bar);
    }

    /**
     * The return type is inferred from the assignment; a view of another type throws
     * ClassCastException there.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Has the (View, Object...) shape, so this::record serves as the left, centre and right
     * listener alike.
     */
    private void record(View v, Object... datas) {
        calls.add(new Object[]{v, datas});
    }

    @Test
    public void plainBuilderShowsCentreTextAndBackFinishes() {
        TitleBarUtils.createPlainBuilder(activity, "标题");
        TextView centre = view(R.id.ctv);
        assertEquals(View.VISIBLE, centre.getVisibility());
        assertEquals("标题", centre.getText().toString());
        assertEquals(View.GONE, view(R.id.cev).getVisibility());
        assertEquals(View.GONE, view(R.id.ltv).getVisibility());
        // Drawables can't be compared directly, so the Robolectric shadow's source resource id is
        // compared instead.
        assertEquals(R.drawable.cs_pub_base_back,
                shadowOf(((ImageView) view(R.id.liv)).getDrawable()).getCreatedFromResId());

        view(R.id.layout_back).performClick();
        // With no left listener set, a tap on layout_back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithLeftCallbackCallsItInsteadOfFinishing() {
        // No apply() here; the listener still receives the click below.
        TitleBarUtils.createPlainBuilder(activity, "标题").setLeftClickListener(this::record);
        view(R.id.layout_back).performClick();
        assertEquals(1, calls.size());
        assertSame(view(R.id.layout_back), calls.get(0)[0]);
        // The callback replaces finishing rather than running alongside it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void centreTapReachesTheCentreCallbackWhenEnabled() {
        TitleBarBuilder builder = TitleBarUtils.createPlainBuilder(activity, "标题");
        // apply() is called after the setters; the civ view's visibility is checked only after it.
        builder.setCenterClickListener(this::record).setCenterIconEnabled(true).apply();
        assertEquals(View.VISIBLE, view(R.id.civ).getVisibility());
        view(R.id.ctv).performClick();
        assertEquals(1, calls.size());
        assertSame(view(R.id.ctv), calls.get(0)[0]);
    }

    @Test
    public void rightIconTapHandsOverNoFieldWithoutSearchEdit() {
        TitleBarUtils.createCenterTextBuilder(activity, "标题", R.drawable.top_more)
                .setRightClickListener(this::record);
        ImageView icon = view(R.id.riv);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The drawable passed to createCenterTextBuilder ends up on riv, and rtv stays hidden.
        assertEquals(R.drawable.top_more, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, view(R.id.rtv).getVisibility());

        icon.performClick();
        assertSame(icon, calls.get(0)[0]);
        // Outside search-edit mode, the first extra argument handed to the right listener is null.
        assertNull(((Object[]) calls.get(0)[1])[0]);
    }

    @Test
    public void searchEditClearsAndRightTextHandsOverTheField() {
        // As asserted below, the fourth argument becomes rtv's text, and the third becomes cev's
        // hint once the search edit is shown.
        TitleBarBuilder builder = TitleBarUtils.createBuilder(activity, null, "搜索帖子", "搜索",
                R.color.csc_public_title_operator_text_selector);
        TextView right = view(R.id.rtv);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("搜索", right.getText().toString());

        // Switching to SHOW_SEARCH_EDIT and applying makes both cev and cimv visible.
        builder.setCenterMode(TitleBarBuilder.ShowCenter.SHOW_SEARCH_EDIT)
                .setRightClickListener(this::record).apply();
        EditText field = view(R.id.cev);
        assertEquals(View.VISIBLE, field.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cimv).getVisibility());
        assertEquals("搜索帖子", field.getHint().toString());

        field.setText("手机");
        right.performClick();
        assertSame(right, calls.get(0)[0]);
        // In search-edit mode the right listener receives the EditText itself as its first extra
        // argument, so it can read the typed text.
        assertSame(field, ((Object[]) calls.get(0)[1])[0]);

        view(R.id.cimv).performClick();
        // A tap on cimv empties the field that was set to a value above.
        assertEquals("", field.getText().toString());
    }
}
