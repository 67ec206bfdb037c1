package com.ralnevio.jinpingyigou.stub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.adapter.find.FindShopListActivity;
import com.ralnevio.jinpingyigou.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine, not a test (it asserts nothing, and the test command does not
 * run it): starts the stub server, points the app at it, launches the launcher screen under
 * Robolectric, the host here, and prints the texts the screen shows once the products are in.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer stub = new StubServer(0);
        stub.start();
        AppConfig.serverUrl = stub.url();
        FindShopListActivity activity = Robolectric.buildActivity(FindShopListActivity.class).setup().get();
        GridView grid = ((PullToRefreshGridView) activity.findViewById(R.id.pull_to_refresh_grid)).getRefreshableView();
        for (long end = System.currentTimeMillis() + 10000; grid.getCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        System.out.println("== " + activity.getClass().getSimpleName() + " (server " + stub.url() + ")");
        printTexts(root);
        stub.stop();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
