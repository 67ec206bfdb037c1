/*
 * Pairs a top-level title with its UsedSecondSortEntity list; both are public fields and the
 * getters return them unchanged.
 */
package com.ralnevio.jinpingyigou.data.home;

import com.ralnevio.jinpingyigou.data.used.UsedSecondSortEntity;

import java.util.List;

/**
 * 常用一级分类, with its second-level sorts.
 */
public class AppUsedSortEntity {
    public String title;
    public List<UsedSecondSortEntity> sub;

    public String getTitle() {
        return title;
    }

    public List<UsedSecondSortEntity> getSub() {
        return sub;
    }
}
