/*
 * Whenever the category popup is dismissed, by any route, this sets the title arrow back to the
 * same image toggle uses when closing.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.widget.PopupWindow;

import com.ralnevio.jinpingyigou.R;

class CategoryDismissListener implements PopupWindow.OnDismissListener {
    final CategoryGridPopup owner;

    CategoryDismissListener(CategoryGridPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.arrowImage.setImageResource(R.drawable.btn_forum_title_pressed);
    }
}
