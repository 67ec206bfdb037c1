/*
 * Closes the given popup when the clicked view is tapped and leaves the activity's filters as they
 * were. Both filter popups use it for their shaded area.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.view.View;
import android.widget.PopupWindow;

class ShopPopupDismissListener implements View.OnClickListener {
    final FindShopListActivity activity;
    private PopupWindow popupWindow;

    public ShopPopupDismissListener(FindShopListActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        popupWindow = null;
    }
}
