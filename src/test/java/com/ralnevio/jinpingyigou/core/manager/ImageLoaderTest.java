/*
 * Checks ImageLoader's two display calls. With only a URL, the default picture shows at once and
 * the loaded picture replaces it later. With an empty URL and a given drawable, that drawable is
 * what the view shows once queued main-looper work has run.
 */
package com.ralnevio.jinpingyigou.core.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.ralnevio.jinpingyigou.ImageServer;
import com.ralnevio.jinpingyigou.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Rule
    public ImageServer images = new ImageServer();

    @Test
    public void defaultShowsAtOnceAndThePictureReplacesItOnceLoaded() throws Exception {
        ImageLoader loader = new ImageLoader();
        ImageView loaded = new ImageView(RuntimeEnvironment.getApplication());
        ImageView empty = new ImageView(RuntimeEnvironment.getApplication());

        loader.displayImage(loaded, images.url(7));
        loader.displayImage(empty, "", R.drawable.cs_shop_check_icon);
        // Checked before awaitPicture, while the load is still pending.
        assertEquals(R.drawable.cs_pub_default_pic, shadowOf(loaded.getDrawable()).getCreatedFromResId());

        ImageServer.awaitPicture(loaded, 7);
        // Runs tasks posted to the main thread so the empty view's drawable is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.cs_shop_check_icon, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }
}
