/*
 * Runs once when the process starts, before any screen. It records the screen width in pixels and
 * loads AppConfig, whose exception on an unreadable config file stops the app here.
 */
package com.ralnevio.jinpingyigou.base;

import android.app.Application;

import com.ralnevio.jinpingyigou.config.AppConfig;

public class BaseApplication extends Application {

    // 屏幕宽度(像素)
    public static int screenWidth;

    private AppConfig appConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        appConfig = AppConfig.load(this);
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }
}
