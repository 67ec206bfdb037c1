/*
 * A payment option: a display name and an icon resource id.
 */
package com.ralnevio.jinpingyigou.data.find;

/**
 * 支付方式
 */
public class PayWayEntity {
    public String payName;
    // 图标的drawable资源id
    public int url;
}
