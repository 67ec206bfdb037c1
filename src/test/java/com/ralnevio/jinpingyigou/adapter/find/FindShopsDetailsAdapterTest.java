/*
 * Checks one poster page from the pager adapter. The page fragment is added to a bare
 * FragmentActivity so it gets a view. Its ImageView must load the poster at that index. A tap must
 * start the image viewer with every poster and the tapped index.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.ralnevio.jinpingyigou.ImageServer;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.activity.ShowImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J25: a poster page shows its picture, and a tap opens all posters at that one.
 */
@RunWith(RobolectricTestRunner.class)
public class FindShopsDetailsAdapterTest {

    @Rule
    public ImageServer images = new ImageServer();

    @Test
    public void pageShowsItsPictureAndATapOpensIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String[] posters = {images.url(4), images.url(8)};
        FindShopsDetailsAdapter adapter = new FindShopsDetailsAdapter(activity.getSupportFragmentManager(), posters);

        // getItem only creates the fragment. Without adding it and executing the pending
        // transaction, getView() would still be null.
        Fragment page = adapter.getItem(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        ImageView picture = page.getView().findViewById(R.id.iv_find_ad);
        // Page 1 must load posters[1], the picture numbered 8, not the first poster.
        ImageServer.awaitPicture(picture, 8);

        picture.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the whole array, not just this page's URL, with image_position
        // marking the tapped page.
        assertArrayEquals(posters, intent.getStringArrayExtra("imageUrls"));
        assertEquals(1, intent.getIntExtra("image_position", -1));
    }
}
