/*
 * Forwards left icon taps in applySearchBar's bar to the builder's left callback, read at tap
 * time. Unlike LeftClickListener, it does nothing when no callback is set.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

class LeftIconClickListener implements View.OnClickListener {

    final SimpleTitleBarBuilder builder;

    LeftIconClickListener(SimpleTitleBarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.leftListener != null) {
            builder.leftListener.onAction(v);
        }
    }
}
