/*
 * Forwards taps on the search bar's right icon to SimpleTitleBarBuilder's right callback, read at
 * tap time. Unlike the right icon listener, it never checks rightListenersEnabled.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

class CenterIconClickListener implements View.OnClickListener {

    final SimpleTitleBarBuilder builder;

    CenterIconClickListener(SimpleTitleBarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.rightListener != null) {
            builder.rightListener.onAction(v);
        }
    }
}
