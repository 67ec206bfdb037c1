package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.ImageView;

/**
 * 图片ViewHolder
 * 
 */
class ImageViewHolder {

    /** view中的ImageView */
    ImageView image;
}
