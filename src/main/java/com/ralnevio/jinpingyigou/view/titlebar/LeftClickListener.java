/*
 * Forwards left taps in applyTitleBar's bar to the builder's left callback. With none set, it
 * finishes the builder's activity, which the builder's constructor has already dereferenced.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

class LeftClickListener implements View.OnClickListener {

    final SimpleTitleBarBuilder builder;

    LeftClickListener(SimpleTitleBarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.leftListener != null) {
            builder.leftListener.onAction(v);
        } else {
            builder.activity.finish();
        }
    }
}
