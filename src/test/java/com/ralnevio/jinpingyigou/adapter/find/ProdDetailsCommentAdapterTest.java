/*
 * Checks product comment rows: their text, score, picture grid, user icons and medal, and the taps
 * that open a user's page or a full-size picture. Each test gets a new activity, list and adapter.
 * comment() fills an entity with fixed text, two thumbnail entries and two server pictures, and
 * appends it to the list the adapter was built on. So rows exist only for comments added before
 * getView. Each tap is read back as the next intent started on the activity.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.ImageServer;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.activity.ShowImageActivity;
import com.ralnevio.jinpingyigou.activity.forum.ForumSelfActivity;
import com.ralnevio.jinpingyigou.data.find.ProdDetailsCommentEntity;
import com.ralnevio.jinpingyigou.view.CircleImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * J24: comment rows with their picture grid; taps open the user's page and the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ProdDetailsCommentAdapterTest {

    @Rule
    public ImageServer images = new ImageServer();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ListView list = new ListView(activity);
    private final List<ProdDetailsCommentEntity> comments = new ArrayList<>();
    /**
     * The adapter is given the same list that comment() appends to, and the tests rely on it
     * seeing later additions.
     */
    private final ProdDetailsCommentAdapter adapter = new ProdDetailsCommentAdapter(activity, list, comments, 60);

    private ProdDetailsCommentEntity comment(String userid, String nickname) {
        ProdDetailsCommentEntity comment = new ProdDetailsCommentEntity();
        comment.userid = userid;
        comment.nickname = nickname;
        comment.time = "2024-05-01 12:00:00";
        comment.score = "8";
        comment.content = "很好吃";
        // Thumbnails are empty strings while pictures point at the image server. A picture tap
        // must pass the pictures array, not the thumbnails.
        comment.thb_pictures = new String[]{"", ""};
        comment.pictures = new String[]{images.url(21), images.url(22)};
        comments.add(comment);
        return comment;
    }

    @Test
    public void rowShowsTheComment() throws Exception {
        ProdDetailsCommentEntity comment = comment("u1", "小明");
        comment.headimage = images.url(5);
        comment.level_pic = images.url(6);
        comment.medal_pic = images.url(7);
        comment("u2", "小红");

        View row = adapter.getView(0, null, list);
        assertEquals("小明", ((TextView) row.findViewById(R.id.discuss_nicke_name)).getText().toString());
        assertEquals("2024-05-01 12:00:00", ((TextView) row.findViewById(R.id.discuss_time_tv)).getText().toString());
        assertEquals("8分", ((TextView) row.findViewById(R.id.discuss_count_grade_tv)).getText().toString());
        // The score is on a ten-point scale and the bar shows half of it, so "8" becomes 4.0
        // stars. The label shows the raw value followed by 分.
        assertEquals(4.0f, ((RatingBar) row.findViewById(R.id.discuss_grade_ratbar)).getRating(), 0.01f);
        assertEquals("很好吃", ((TextView) row.findViewById(R.id.discuss_info_tv)).getText().toString());
        assertEquals(2, ((GridView) row.findViewById(R.id.discuss_show_picture)).getAdapter().getCount());
        ImageView medal = row.findViewById(R.id.iv_modetrod);
        // The medal view is visible because this comment has medal_pic set.
        assertEquals(View.VISIBLE, medal.getVisibility());
        ImageServer.awaitPicture((CircleImageView) row.findViewById(R.id.discuss_head_img), 5);
        ImageServer.awaitPicture((ImageView) row.findViewById(R.id.iv_level), 6);
        ImageServer.awaitPicture(medal, 7);

        // Row 0 is recycled for the second comment, which has no medal_pic, so the medal must be
        // hidden rather than kept from the previous binding.
        View reused = adapter.getView(1, row, list);
        assertEquals("小红", ((TextView) reused.findViewById(R.id.discuss_nicke_name)).getText().toString());
        assertEquals(View.GONE, reused.findViewById(R.id.iv_modetrod).getVisibility());
    }

    @Test
    public void avatarAndNicknameOpenTheUsersPage() {
        comment("u1", "小明");
        comment("u2", "小红");
        // The avatar is tapped on row 0 and the nickname on row 1, which shows that each view
        // binds its own row's user.
        adapter.getView(0, null, list).findViewById(R.id.discuss_head_img).performClick();
        Intent avatar = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForumSelfActivity.class.getName(), avatar.getComponent().getClassName());
        assertEquals("u1", avatar.getStringExtra("userid"));
        assertEquals("小明", avatar.getStringExtra("nickname"));

        adapter.getView(1, null, list).findViewById(R.id.discuss_nicke_name).performClick();
        Intent nickname = shadowOf(activity).getNextStartedActivity();
        assertEquals("u2", nickname.getStringExtra("userid"));
        assertEquals("小红", nickname.getStringExtra("nickname"));
    }

    @Test
    public void pictureTapOpensThatPicture() {
        ProdDetailsCommentEntity comment = comment("u1", "小明");
        GridView grid = adapter.getView(0, null, list).findViewById(R.id.discuss_show_picture);
        // The nested grid has its own adapter, so the cell is inflated from it, and the click goes
        // to the image view inside that cell.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.prod_comment_img).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), intent.getComponent().getClassName());
        assertArrayEquals(comment.pictures, intent.getStringArrayExtra("imageUrls"));
        assertEquals(1, intent.getIntExtra("image_position", -1));
    }
}
