/*
 * Caches the image, title and grid views of one MerchantTypeAdapter row.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.view.MyGridView;

class MerchantTypeViewHolder {
    ImageView typeImage;
    TextView typeName;
    MyGridView menuGrid;
}
