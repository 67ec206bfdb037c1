/*
 * Holds the keyword TextView of one hot-search row, kept on the row's tag.
 */
package com.ralnevio.jinpingyigou.adapter.takeaway;

import android.widget.TextView;

/**
 * 热门搜索
 */
class HostSearchViewHolder {

    TextView nameView;

}
