/*
 * Two public string fields per item; goods_number stays text and is never parsed as a number.
 */
package com.ralnevio.jinpingyigou.data.takeaway;

/**
 * 外卖订单中的一样商品
 */
public class TakeAwaySubEntity {
    public String goods_name;
    // 数量(文字)
    public String goods_number;
}
