/*
 * Holds per-row state for a category list: a name, a selection flag and a cart count, all mutable
 * public fields that the getters return unchanged.
 */
package com.ralnevio.jinpingyigou.data.takeaway;

/**
 * 外卖商家的商品类别
 */
public class TakeawayShopProdListBean {
    // 类别名称
    public String n;
    // 是否为当前选中的类别
    public boolean select;
    // 购物车中该类别的商品数
    public int shopCartNum;

    public String getN() {
        return n;
    }

    public boolean isselect() {
        return select;
    }

    public int getShopCartNum() {
        return shopCartNum;
    }
}
