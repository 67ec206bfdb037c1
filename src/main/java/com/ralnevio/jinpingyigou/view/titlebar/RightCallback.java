/*
 * Callback for taps on a title bar's right side, given the tapped view plus optional extra data.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

/**
 * 右边点击接口
 */
public interface RightCallback {

    void onAction(View view, Object... datas);



}
