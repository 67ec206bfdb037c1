/*
 * A JUnit rule that starts a JDK HttpServer on the loopback address before each test and stops it
 * after. url builds addresses on its port, and awaitPicture tells which one a view displays from
 * the loaded bitmap's width. Each response is a freshly encoded PNG, one pixel tall.
 */
package com.ralnevio.jinpingyigou;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

/**
 * Serves PNG pictures on 127.0.0.1 during a test: /W.png is a picture W pixels wide, so the width of
 * the bitmap an ImageView ends up with tells which url it shows.
 */
public class ImageServer extends ExternalResource {

    private HttpServer server;

    @Override
    protected void before() throws Exception {
        // Port 0 picks a free port, which url reads back; url only works between before and after.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The width is the text between the leading slash and the first dot, so "/9.png" gives
            // 9 and each width is a distinct picture.
            int width = Integer.parseInt(path.substring(1, path.indexOf('.')));
            BufferedImage image = new BufferedImage(width, 1, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            // The body is fully encoded first, so its exact length goes in the headers.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                png.writeTo(body);
            }
        });
        server.start();
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    /** The url of a picture {@code width} pixels wide. */
    public String url(int width) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + width + ".png";
    }

    /** Runs the main looper until the view shows a bitmap {@code width} pixels wide. */
    public static void awaitPicture(ImageView view, int width) throws InterruptedException {
        // Up to 500 rounds with 10 ms sleeps, about five seconds plus idle time, before failing.
        for (int i = 0; i < 500; i++) {
            // Idling runs the tasks posted to the main thread, which is where the view receives
            // its drawable.
            shadowOf(Looper.getMainLooper()).idle();
            if (width(view.getDrawable()) == width) {
                return;
            }
            Thread.sleep(10);
        }
        fail("the picture " + width + " px wide was not shown, width " + width(view.getDrawable()));
    }

    private static int width(Drawable drawable) {
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        // -1 marks no drawable, or a drawable that is not a bitmap; it never equals a real width.
        return bitmap == null ? -1 : bitmap.getWidth();
    }
}
