package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

/**
 * Forwards right icon taps; with no right callback, or with right listeners disabled, the tap
 * is ignored.
 */
class RightIconClickListener implements View.OnClickListener {

    final SimpleTitleBarBuilder builder;

    RightIconClickListener(SimpleTitleBarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.rightListenersEnabled && builder.rightListener != null) {
            builder.rightListener.onAction(v);
        }
    }
}
