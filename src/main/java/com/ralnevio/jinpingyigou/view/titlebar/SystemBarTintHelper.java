/*
 * Adds plain views behind translucent system bars in an activity's decor view so their background
 * can be set. The constructor decides translucency from the theme attributes and window flags,
 * asks SystemBarConfig for bar sizes and placement, and then creates a status bar view and, when a
 * navigation bar exists, a navigation bar view. Both start hidden with a 60% black background.
 * setStatusBarVisible and setStatusBarBackground change only the status bar view, and only when it
 * was created.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * 沉浸式实现帮助类
 *
 */
public class SystemBarTintHelper {
	/**
	 * Value of the qemu.hw.mainkeys system property, read once by reflection when the class loads;
	 * it stays null below KitKat or if the lookup throws.
	 */
	static String sMainKeysProperty;

	static {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try { // 反射通过key获取值
				Class<?> clazz = Class.forName("android.os.SystemProperties");
				Method getMethod = clazz.getDeclaredMethod("get", String.class);

				getMethod.setAccessible(true);
				sMainKeysProperty = (String) getMethod.invoke(null,
						"qemu.hw.mainkeys");
			} catch (Throwable t) {
				sMainKeysProperty = null;
			}
		}
	}

	private final SystemBarConfig config;
	private boolean translucentStatus;
	private boolean statusBarVisible;
	private View statusBarView;
    private View navBarView;
	private boolean translucentNav;

	@TargetApi(Build.VERSION_CODES.KITKAT)
    public SystemBarTintHelper(Activity activity) {
        // 获取Activity中的第一个Decorview
        Window win = activity.getWindow();
        // The decor view is a FrameLayout in practice, which is why the added views use
        // FrameLayout.LayoutParams with gravity.
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

        // 判断系统版本，如果版本低于4.4则不做处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Theme attributes are read first; the window flags checked below can only switch
            // translucency on, never off.
            TypedArray typedArray = activity.obtainStyledAttributes(new int[]{android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation});

            try {
                translucentStatus = typedArray.getBoolean(0 , false);
                translucentNav = typedArray.getBoolean(1 , false);
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                typedArray.recycle();
            }

            WindowManager.LayoutParams winParams = win.getAttributes();
            if ((winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
                translucentStatus = true;
            }
            if ((winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
                translucentNav = true;
            }
        }

        // Built from the final translucency flags. When it reports no navigation bar,
        // translucentNav is cleared, so no navigation view is added and the status view gets no
        // right margin.
        config = new SystemBarConfig(activity, translucentStatus, translucentNav);
        if (!config.hasNavigationBar()) {
            translucentNav = false;
        }

        // 向decorView中添加一个假的statusBar
        if (translucentStatus) {
            // Below KitKat both flags stay false, so no view is added and both public setters do
            // nothing.
            addStatusBarView(activity, decorViewGroup);
        }

        // 向decorView中添加一个假的navigationBar
        if (translucentNav) {
            addNavBarView(activity, decorViewGroup);
        }
    }

    /**
     * 给decorViewGroup添加状态栏(给状态栏添加一个背景颜色，使其在透明状态栏模式的时候不会出现太大问题)
     */
    private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
        statusBarView = new View(context);
        //设置状态栏的布局参数
        FrameLayout.LayoutParams statusBarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                config.getStatusBarHeight());
        //置于顶部
        statusBarParams.gravity = Gravity.TOP;
        // With a translucent navigation bar on the right side instead of the bottom, the status
        // view stops short of it by the bar's width.
        if (translucentNav && !config.isNavigationAtBottom()) {
            statusBarParams.rightMargin = config.getNavigationBarWidth();
        }
        statusBarView.setLayoutParams(statusBarParams);
        // Alpha 153 of 255 makes this black 60% opaque.
        statusBarView.setBackgroundColor(Color.argb(153, 0, 0, 0));
        // Starts hidden and only appears after setStatusBarVisible(true).
        statusBarView.setVisibility(View.GONE);

        //添加状态栏
        decorViewGroup.addView(statusBarView);
    }

    /**
     * 给decorViewGroup添加底部导航栏，原理同状态栏
     */
    private void addNavBarView(Context context, ViewGroup decorViewGroup) {
        navBarView = new View(context);
        FrameLayout.LayoutParams navBarParams;
        // A bottom navigation bar becomes a full-width strip of the bar's height; otherwise it is
        // a full-height strip of the bar's width, pinned to the right.
        if (config.isNavigationAtBottom()) {
            navBarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    config.getNavigationBarHeight());
            navBarParams.gravity = Gravity.BOTTOM;
        } else {
            navBarParams = new FrameLayout.LayoutParams(config.getNavigationBarWidth(),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            navBarParams.gravity = Gravity.RIGHT;
        }
        navBarView.setLayoutParams(navBarParams);
        navBarView.setBackgroundColor(Color.argb(153, 0, 0, 0));
        navBarView.setVisibility(View.GONE);
        decorViewGroup.addView(navBarView);
    }

    public void setStatusBarBackground(int resourceId) {
        // statusBarView exists only when translucentStatus is true, so this check keeps the call
        // from reaching a null view.
        if (translucentStatus) {
        	statusBarView.setBackgroundResource(resourceId);
        }
    }
    
    public void setStatusBarVisible(boolean visible) {
    	// The flag is stored even when no status view exists; only the view update depends on
    	// translucency.
    	statusBarVisible = visible;
    	if (translucentStatus) {
    		statusBarView.setVisibility(statusBarVisible ? View.VISIBLE : View.GONE);
        }
    }

}
