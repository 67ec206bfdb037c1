package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

/**
 * Forwards right text taps; with no right callback, or with right listeners disabled, the tap
 * is ignored.
 */
class RightTextClickListener implements View.OnClickListener {

    final SimpleTitleBarBuilder builder;

    RightTextClickListener(SimpleTitleBarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.rightListenersEnabled && builder.rightListener != null) {
            builder.rightListener.onAction(v);
        }
    }
}
