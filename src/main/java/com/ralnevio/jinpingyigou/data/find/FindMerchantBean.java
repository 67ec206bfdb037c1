/*
 * One merchant as parsed from the server's merchant list. logoImage is filled from the JSON key
 * "pic", and numbers missing from the JSON stay 0.
 */
package com.ralnevio.jinpingyigou.data.find;

/**
 * 发现-商家列表项
 */
public class FindMerchantBean {
    public String shopname;
    public String logoImage;
    // 店铺等级: 2 银牌, 3 金牌, 4 钻石
    public int levelid;
    public String latitude;
    public String longitude;
    public int collect_count;
    public int product_count;
    public String address;
    public String phone;
    // 0 非推荐店铺
    public int recommended;
}
