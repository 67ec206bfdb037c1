/*
 * One saved search keyword, reachable both through the public field and the getter.
 */
package com.ralnevio.jinpingyigou.data.find;

/**
 * 搜索记录
 */
public class SearchHistoryEntity {
    public String keyword;

    public String getKeyword() {
        return keyword;
    }
}
