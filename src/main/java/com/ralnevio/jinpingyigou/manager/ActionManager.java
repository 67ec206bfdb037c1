/*
 * An eagerly created singleton whose onBack only writes an info log line; it keeps no state, so
 * any number of calls has no other effect.
 */
package com.ralnevio.jinpingyigou.manager;

import android.util.Log;

/**
 * 用户操作记录；标题栏返回键交给页面回调之前在这里记一笔。
 */
public class ActionManager {

    private static final String TAG = "ActionManager";

    private static final ActionManager instance = new ActionManager();

    private ActionManager() {
    }

    public static ActionManager getInstance() {
        return instance;
    }

    /**
     * 记录一次返回操作
     */
    public void onBack() {
        Log.i(TAG, "onBack");
    }
}
