/*
 * Closes the market type popup when its shade view is tapped. The dismiss listener then restores
 * the arrow and text.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.view.View;

class MarketShadeClickListener implements View.OnClickListener {
    final MarketTypePopup owner;

    MarketShadeClickListener(MarketTypePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.popupWindow != null) {
            owner.popupWindow.dismiss();
        }
    }
}
