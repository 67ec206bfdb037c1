/*
 * A plain public-field record of one order; order_status maps to a TakeawayOrderStatusType through
 * fromCode, which gives null for a code that enum lacks.
 */
package com.ralnevio.jinpingyigou.data.takeaway;

import java.util.List;

/**
 * 外卖订单
 */
public class TakeawayOrderBean {
    public String shop_name;
    // 商品图片地址
    public String picture1;
    // 订单中的商品
    public List<TakeAwaySubEntity> sub;
    // 下单时间，"yyyy-MM-dd HH:mm:ss"
    public String add_time;
    // 订单总额(元)
    public double total_fee;
    // 订单状态码，见TakeawayOrderStatusType
    public int order_status;
    // 是否已评论，0未评论
    public int is_cmt;
}
