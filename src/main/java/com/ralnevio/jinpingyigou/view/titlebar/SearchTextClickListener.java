/*
 * Forwards taps on TitleBarBuilder's search layout to its centre callback. The builder attaches it
 * only in search-text mode with the centre icon enabled.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

class SearchTextClickListener implements View.OnClickListener {

    final TitleBarBuilder builder;

    SearchTextClickListener(TitleBarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.centerClickListener != null) {
            builder.centerClickListener.onAction(v);
        }
    }
}
