/*
 * Checks SearchSendPopup's two items and the search screen the first one opens. The popup is shown
 * over a TextView anchor set as the activity content. A tap on either item closes it: the search
 * item starts ForumSearchPostActivity, and the send item calls the action listener instead. The
 * static AppConfig.themeType is saved when the instance is created and restored in tearDown
 * because the icon test changes it.
 */
package com.ralnevio.jinpingyigou.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.activity.forum.ForumSearchPostActivity;
import com.ralnevio.jinpingyigou.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J28 SearchSendPopup and J13, the search screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSendPopupTest {

    private Activity activity;
    private TextView anchor;
    private final int themeType = AppConfig.themeType;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new TextView(activity);
        activity.setContentView(anchor);
    }

    @After
    public void tearDown() {
        AppConfig.themeType = themeType;
    }

    private TextView item(SearchSendPopup popup, int id) {
        return popup.popupWindow.getContentView().findViewById(id);
    }

    @Test
    public void searchOpensTheSearchScreenAndCloses() {
        SearchSendPopup popup = new SearchSendPopup(activity, 480);
        popup.show(anchor);
        assertTrue(popup.popupWindow.isShowing());
        item(popup, R.id.tv_search_post).performClick();
        assertFalse(popup.popupWindow.isShowing());

        // getNextStartedActivity returns the intent the popup started, which is then used to build
        // the real search screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForumSearchPostActivity.class.getName(), started.getComponent().getClassName());
        ForumSearchPostActivity search =
                Robolectric.buildActivity(ForumSearchPostActivity.class, started).setup().get();
        assertFalse(search.isFinishing());
        assertEquals("搜索帖子",
                ((TextView) search.findViewById(R.id.tv_center_title)).getText().toString());
    }

    @Test
    public void sendCallsTheActionListenerAndCloses() {
        SearchSendPopup popup = new SearchSendPopup(activity, 480);
        // A one-element array lets the lambda count calls, since it cannot change a captured local
        // int.
        int[] calls = {0};
        popup.setActionListener(() -> calls[0]++);
        popup.show(anchor);
        item(popup, R.id.tv_send_post).performClick();
        assertEquals(1, calls[0]);
        assertFalse(popup.popupWindow.isShowing());
        // Null shows that sending starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void iconsOnlyOutsideThemeTypeTwo() {
        AppConfig.themeType = 1;
        SearchSendPopup popup = new SearchSendPopup(activity, 480);
        // With themeType 1 both items show a left compound icon.
        assertNotNull(item(popup, R.id.tv_search_post).getCompoundDrawables()[0]);
        assertNotNull(item(popup, R.id.tv_send_post).getCompoundDrawables()[0]);

        AppConfig.themeType = 2;
        // A new popup is built after the theme changes, because the icons are expected to be set
        // when the popup is constructed.
        popup = new SearchSendPopup(activity, 480);
        assertNull(item(popup, R.id.tv_search_post).getCompoundDrawables()[0]);
        assertNull(item(popup, R.id.tv_send_post).getCompoundDrawables()[0]);
    }
}
