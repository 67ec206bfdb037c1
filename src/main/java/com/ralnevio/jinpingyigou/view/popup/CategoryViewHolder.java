/*
 * Caches a category cell's title and container views on the cell's tag, so recycled cells skip
 * view lookups.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.widget.LinearLayout;
import android.widget.TextView;

final class CategoryViewHolder {
    public TextView title;
    public LinearLayout layout;
    final CategoryAdapter owner;

    CategoryViewHolder(CategoryAdapter owner) {
        this.owner = owner;
    }

}
