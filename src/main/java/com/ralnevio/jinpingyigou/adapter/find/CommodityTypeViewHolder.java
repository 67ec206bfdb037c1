package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 分类栏目ViewHolder
 */
class CommodityTypeViewHolder {
	// 根部分布
	RelativeLayout itemParent;
	
	// 一级类目图片
	ImageView headImage;
	
	// 类目名称
	TextView nameText;
	
	// 类目箭头
	ImageView arrowImage;
}
