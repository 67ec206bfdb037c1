/*
 * Forwards taps on TitleBarBuilder's centre text to its centre callback. The builder attaches it
 * only when the centre icon is enabled.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

class SearchIconClickListener implements View.OnClickListener {

    final TitleBarBuilder builder;

    SearchIconClickListener(TitleBarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.centerClickListener != null) {
            builder.centerClickListener.onAction(v);
        }
    }
}
