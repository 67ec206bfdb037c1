/*
 * Shows a default drawable at once, downloads the image on a new thread for each call, and posts
 * the bitmap back to the main thread. The static requestedUrls map, shared by all loader
 * instances, remembers the latest URL asked for each ImageView. A download that finishes after its
 * view was rebound to another URL is therefore dropped. A failed download leaves the default
 * picture in place.
 */
package com.ralnevio.jinpingyigou.core.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.core.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 图片下载器：先显示默认图，后台线程下载完成后在主线程换上网络图片。
 */
public class ImageLoader {

    /**
     * 每个ImageView最后要求显示的地址。不放在view的tag里，因为调用方会用tag保存自己的数据
     * (评论头像的tag是评论)。只在主线程读写。
     */
    private static final Map<ImageView, String> requestedUrls = new WeakHashMap<ImageView, String>();

    /**
     * Bound to the main looper, so the posted code can touch views even though the download runs
     * on its own thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 显示网络图片，加载完成前显示cs_pub_default_pic。
     */
    public void displayImage(ImageView imageView, String url) {
        displayImage(imageView, url, R.drawable.cs_pub_default_pic);
    }

    /**
     * 显示网络图片，加载完成前显示defaultRes；地址为空时只显示默认图。
     */
    public void displayImage(final ImageView imageView, final String url, int defaultRes) {
        // The default picture is set and the URL recorded before the empty check, so an empty URL
        // also voids any earlier download still running for this view.
        imageView.setImageResource(defaultRes);
        requestedUrls.put(imageView, url);
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Each call starts its own thread and fetches again; nothing is cached, so a URL shown
        // twice is downloaded twice.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 行被复用后view可能已换了地址，旧图片不再显示
                        if (url.equals(requestedUrls.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 下载并解码图片，失败时返回null。
     */
    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            try {
                // decodeStream gives null for data it cannot decode, and the caller treats that
                // like a failed download.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
