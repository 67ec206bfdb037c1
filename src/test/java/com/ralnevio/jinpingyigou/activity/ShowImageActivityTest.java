/*
 * Checks that ShowImageActivity shows the picture at the index passed in the intent, using
 * ImageServer to tell the pictures apart.
 */
package com.ralnevio.jinpingyigou.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.ralnevio.jinpingyigou.ImageServer;
import com.ralnevio.jinpingyigou.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J11: the picture at "image_position" of "imageUrls".
 */
@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest {

    @Rule
    public ImageServer images = new ImageServer();

    @Test
    public void showsThePictureAtThePosition() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class);
        // Widths 3 and 9 differ, so a 9-pixel bitmap proves that index 1 was loaded rather than
        // index 0.
        intent.putExtra("imageUrls", new String[]{images.url(3), images.url(9)});
        intent.putExtra("image_position", 1);
        // setup drives the activity through create, start and resume, so its views exist before
        // the wait.
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();

        ImageServer.awaitPicture((ImageView) activity.findViewById(R.id.show_image_iv), 9);
    }
}
