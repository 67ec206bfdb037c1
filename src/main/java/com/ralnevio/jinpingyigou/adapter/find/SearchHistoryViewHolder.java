package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.TextView;

/**
 * 搜索记录ViewHolder
 */
class SearchHistoryViewHolder {

	// 搜索关键字
	TextView keywordText;
}
