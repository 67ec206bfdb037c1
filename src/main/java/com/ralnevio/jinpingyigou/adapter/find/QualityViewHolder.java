package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.TextView;

/**
 * 品质标签ViewHolder
 */
class QualityViewHolder {

    // 品质标签文字
	TextView qualityText;
}
