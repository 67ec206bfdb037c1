/*
 * One product as parsed from the product list. price stays text and is put into the currency
 * string by the adapter.
 */
package com.ralnevio.jinpingyigou.data.find;

/**
 * 发现-商品列表项
 */
public class FindProdListBean {
    public String id;
    public String name;
    // 图片地址
    public String pic;
    public String price;
    // 销量
    public int sales;
    // 所在位置, empty when unknown
    public String latitude;
    public String longitude;
}
