/*
 * Carries a single keyword string as a public field, with no getter.
 */
package com.ralnevio.jinpingyigou.data.takeaway;

/**
 * 热门搜索词
 */
public class TakeAwayHotSerachBean {
    public String keyword;
}
