/*
 * Handles a tap on a category cell. It stores the position as the selected index, passes it to the
 * listener if one is set, redraws so the highlight moves, then dismisses, which resets the arrow.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final CategoryGridPopup owner;

    CategoryItemClickListener(CategoryGridPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {

        owner.selectedIndex = position ;
        if (owner.onSelectListener != null) {
            owner.onSelectListener.onSelect(owner.selectedIndex);
        }
        owner.adapter.notifyDataSetChanged();
        owner.popupWindow.dismiss();
    }
}
