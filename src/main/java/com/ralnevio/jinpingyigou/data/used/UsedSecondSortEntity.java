/*
 * Holds a title and the isMore flag as public fields; only the title has a getter.
 */
package com.ralnevio.jinpingyigou.data.used;

/**
 * 二级分类; isMore marks the cell that opens the whole list.
 */
public class UsedSecondSortEntity {
    public String title;
    public boolean isMore;

    public String getTitle() {
        return title;
    }
}
