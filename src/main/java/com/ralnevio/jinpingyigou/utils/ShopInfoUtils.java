/*
 * Builds shop texts by passing the count as a format argument to Context.getString, so the wording
 * and the place of the number live in the string resources.
 */
package com.ralnevio.jinpingyigou.utils;

import android.content.Context;

import com.ralnevio.jinpingyigou.R;

/**
 * 店铺信息文字
 */
public class ShopInfoUtils {

    /**
     * 收藏人数，如"12人收藏"
     */
    public static String getCollectCountText(Context context, int count) {
        return context.getString(R.string.shop_collection_text, count);
    }

    /**
     * 商品件数，如"30件商品"
     */
    public static String getProductCountText(Context context, int count) {
        return context.getString(R.string.shop_product_text, count);
    }
}
