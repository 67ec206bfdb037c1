/*
 * Wraps Context.startActivity with an explicit Intent to the given class and no extras.
 */
package com.ralnevio.jinpingyigou.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 界面跳转
 */
public class NavigationUtils {

    /**
     * 打开目标界面，不带参数
     */
    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
