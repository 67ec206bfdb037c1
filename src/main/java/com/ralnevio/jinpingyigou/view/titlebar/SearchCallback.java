/*
 * Callback for taps on a title bar's centre or search area, given the tapped view plus optional
 * extra data.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

/**
 * 搜索点击接口
 */
public interface SearchCallback {

    void onAction(View view, Object... datas);

}
