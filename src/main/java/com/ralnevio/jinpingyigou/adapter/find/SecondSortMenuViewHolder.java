/*
 * Caches the title view of one SecondSortMenuAdapter grid cell.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.TextView;

class SecondSortMenuViewHolder {
    TextView nameText;
}
