package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 二三级分类栏目ViewHolder
 */
class SubCategoryViewHolder {

	// 类目图片
	ImageView headImage;
	
	// 类目名称
	TextView nameText;
	
	// 类目箭头
	ImageView arrowImage;
}
