/*
 * Checks two forum screens by the text of their centre title. One is the user's page, started
 * through its static launcher from the application context. The other is the post search screen.
 */
package com.ralnevio.jinpingyigou.activity.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J12: a user's page titled with the nickname; J13: the post search screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumScreensTest {

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_center_title)).getText().toString();
    }

    @Test
    public void launcherOpensTheUsersPageTitledWithTheNickname() {
        Application application = RuntimeEnvironment.getApplication();
        ForumSelfActivity.launcher(application, "u1", "小明");

        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(ForumSelfActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("u1", intent.getStringExtra("userid"));
        // Starting an activity from a non-activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK, so the launcher must add it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The captured intent is fed into a real activity, which proves the title comes from the
        // nickname passed to the launcher.
        assertEquals("小明", title(Robolectric.buildActivity(ForumSelfActivity.class, intent).setup().get()));
    }

    @Test
    public void searchPostScreenOpens() {
        assertEquals("搜索帖子", title(Robolectric.buildActivity(ForumSearchPostActivity.class).setup().get()));
    }
}
