/*
 * Closes the category popup when the shade view is tapped. The dismiss listener then resets the
 * arrow.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.view.View;

class CategoryShadeClickListener implements View.OnClickListener {
    final CategoryGridPopup owner;

    CategoryShadeClickListener(CategoryGridPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.popupWindow != null) {
            owner.popupWindow.dismiss();
        }
    }
}
