/*
 * Tests that constructing SystemBarTintHelper on a Robolectric activity whose window has
 * translucent flags adds tint views to the decor view, sized from the platform's
 * status_bar_height, navigation_bar_height and navigation_bar_width dimensions. Each test records
 * the decor's child count first, so the views the helper adds are found by offset from that count.
 * The static sMainKeysProperty is read by the helper; tests overwrite it to "0" and tearDown puts
 * the old value back.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J31: SystemBarTintHelper with SystemBarConfig on translucent windows.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemBarTintHelperTest {

    /**
     * Read when JUnit creates the instance, which it does for each test, so this holds the
     * static's value before any test body changes it.
     */
    private final String naviProperty = SystemBarTintHelper.sMainKeysProperty;
    private Activity activity;
    private ViewGroup decor;
    private int decorChildren;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        decor = (ViewGroup) activity.getWindow().getDecorView();
        // Baseline count taken before any helper exists; added() reads the helper's views at
        // positions after it.
        decorChildren = decor.getChildCount();
    }

    @After
    public void tearDown() {
        // Restoring the static is needed because it outlives the test; without this a later test
        // would still see "0".
        SystemBarTintHelper.sMainKeysProperty = naviProperty;
    }

    /**
     * Resolves a platform dimension by name in the "android" package; an unknown name gives id 0,
     * which getDimensionPixelSize rejects by throwing.
     */
    private int systemDimen(String name) {
        Resources res = activity.getResources();
        return res.getDimensionPixelSize(res.getIdentifier(name, "dimen", "android"));
    }

    /**
     * Assumes the helper appends its views after the existing children and gives them
     * FrameLayout.LayoutParams; otherwise the cast throws.
     */
    private FrameLayout.LayoutParams added(int index) {
        return (FrameLayout.LayoutParams) decor.getChildAt(decorChildren + index).getLayoutParams();
    }

    @Test
    public void translucentStatusAddsTheStatusBarView() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        SystemBarTintHelper helper = new SystemBarTintHelper(activity);

        // Only the status flag is set, so exactly one view is expected.
        assertEquals(decorChildren + 1, decor.getChildCount());
        View status = decor.getChildAt(decorChildren);
        // Guards against a zero dimension, which would make the height check below prove nothing.
        assertTrue(systemDimen("status_bar_height") > 0);
        assertEquals(systemDimen("status_bar_height"), added(0).height);
        assertEquals(Gravity.TOP, added(0).gravity);
        // The view starts hidden; only setStatusBarVisible(true) shows it.
        assertEquals(View.GONE, status.getVisibility());

        helper.setStatusBarVisible(true);
        assertEquals(View.VISIBLE, status.getVisibility());
    }

    @Test
    public void mainKeysZeroForcesABottomNavigationBarView() {
        // Set before the constructor runs, since the helper reads the static during construction.
        SystemBarTintHelper.sMainKeysProperty = "0";
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        new SystemBarTintHelper(activity);

        assertEquals(decorChildren + 1, decor.getChildCount());
        assertEquals(Gravity.BOTTOM, added(0).gravity);
        assertEquals(systemDimen("navigation_bar_height"), added(0).height);
    }

    @Test
    @Config(qualifiers = "land")
    public void phoneInLandscapePutsTheNavigationBarOnTheRight() {
        SystemBarTintHelper.sMainKeysProperty = "0";
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        new SystemBarTintHelper(activity);

        int width = systemDimen("navigation_bar_width");
        assertTrue(width > 0);
        // Both flags give two views: index 0 is the status view and index 1 the navigation view,
        // which is the order added() relies on.
        assertEquals(decorChildren + 2, decor.getChildCount());
        // The status view's right margin equals the navigation bar's width, so it ends where the
        // right-side navigation view begins.
        assertEquals(width, added(0).rightMargin);
        assertEquals(Gravity.RIGHT, added(1).gravity);
        assertEquals(width, added(1).width);
    }
}
