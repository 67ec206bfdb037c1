/*
 * Full-screen viewer for one picture: initWidget reads the URL array and the index the caller put
 * in the Intent, and ImageLoader shows the default picture until that URL's download arrives.
 */
package com.ralnevio.jinpingyigou.activity;

import android.widget.ImageView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.base.BaseActivity;
import com.ralnevio.jinpingyigou.core.manager.ImageLoader;

/**
 * 查看大图：显示"imageUrls"中第"image_position"张图片
 */
public class ShowImageActivity extends BaseActivity {

    private final ImageLoader imageLoader = new ImageLoader();

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_show_image);
    }

    @Override
    public void initWidget() {
        String[] imageUrls = getIntent().getStringArrayExtra("imageUrls");
        // Without an "image_position" extra the index is 0, the first URL.
        int position = getIntent().getIntExtra("image_position", 0);
        ImageView imageView = (ImageView) findViewById(R.id.show_image_iv);
        imageLoader.displayImage(imageView, imageUrls[position]);
    }
}
