/*
 * Caches the name and check views of one SpecConditionAdapter row.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.ImageView;
import android.widget.TextView;

class SpecConditionViewHolder {
	TextView nameText;
	ImageView checkImage;
}
