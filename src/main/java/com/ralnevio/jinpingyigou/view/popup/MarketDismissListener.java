/*
 * On every dismissal of the market type popup, this puts the arrow back to its collapsed image and
 * hides the extra text view, undoing what toggle sets when opening.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.ralnevio.jinpingyigou.R;

class MarketDismissListener implements PopupWindow.OnDismissListener {
    final MarketTypePopup owner;

    MarketDismissListener(MarketTypePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.arrowImage.setImageResource(R.drawable.ssdk_recomm_plats_more);
        owner.moreText.setVisibility(View.GONE);
    }
}
