/*
 * Caches a market type cell's title and container views on the cell's tag, so recycled cells skip
 * lookups.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.widget.LinearLayout;
import android.widget.TextView;

final class MarketTypeViewHolder {
    public TextView title;
    public LinearLayout layout;
    final MarketTypeAdapter owner;

    MarketTypeViewHolder(MarketTypeAdapter owner) {
        this.owner = owner;
    }

}
