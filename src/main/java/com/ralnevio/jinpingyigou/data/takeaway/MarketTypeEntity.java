/*
 * Wraps the single public field n and its getter getN.
 */
package com.ralnevio.jinpingyigou.data.takeaway;

/**
 * 外卖市场类型
 */
public class MarketTypeEntity {
    // 类型名称
    public String n;

    public String getN() {
        return n;
    }
}
