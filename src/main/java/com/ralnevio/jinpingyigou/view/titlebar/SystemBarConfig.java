/*
 * Computes in its constructor the status and navigation bar sizes from the framework's dimen
 * resources, and whether and where a navigation bar shows. The getters return these fixed values.
 * The fields are final, so a later rotation is not reflected.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * 系统状态栏与导航栏的尺寸与位置
 *
 * Read once from the system's resources and the screen's configuration. Nothing here depends on
 * the translucent flags.
 */
class SystemBarConfig {

    private final int statusBarHeight;
    private final int navigationBarHeight;
    private final int navigationBarWidth;
    private final boolean hasNavigationBar;
    private final boolean navigationAtBottom;

    SystemBarConfig(Activity activity, boolean translucentStatus, boolean translucentNav) {
        Resources res = activity.getResources();
        statusBarHeight = getInternalDimension(res, "status_bar_height");
        navigationBarHeight = getInternalDimension(res, "navigation_bar_height");
        navigationBarWidth = getInternalDimension(res, "navigation_bar_width");

        int showNavId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // Without the config resource, or when it says false, the bar counts as absent unless the
        // property below forces it.
        boolean hasNav = showNavId != 0 && res.getBoolean(showNavId);
        // qemu.hw.mainkeys: "1" means hardware keys and no bar, "0" forces the bar.
        if ("1".equals(SystemBarTintHelper.sMainKeysProperty)) {
            hasNav = false;
        } else if ("0".equals(SystemBarTintHelper.sMainKeysProperty)) {
            hasNav = true;
        }
        hasNavigationBar = hasNav;

        // Tablets keep the bar at the bottom; phones move it to the side in landscape.
        Configuration configuration = res.getConfiguration();
        // A smallestScreenWidthDp of 600 or more counts as a tablet: a 360dp phone in landscape
        // gives false, and a 600dp device gives true in either orientation.
        navigationAtBottom = configuration.smallestScreenWidthDp >= 600
                || configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private static int getInternalDimension(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        // A missing resource yields 0, so callers see a size of 0 rather than an exception.
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }

    int getStatusBarHeight() {
        return statusBarHeight;
    }

    int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    int getNavigationBarWidth() {
        return navigationBarWidth;
    }

    boolean hasNavigationBar() {
        return hasNavigationBar;
    }

    boolean isNavigationAtBottom() {
        return navigationAtBottom;
    }
}
