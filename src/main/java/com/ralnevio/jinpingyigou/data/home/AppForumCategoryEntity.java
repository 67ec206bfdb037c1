/*
 * Carries only the title of one forum category, read through getTitle.
 */
package com.ralnevio.jinpingyigou.data.home;

/**
 * 论坛分类
 */
public class AppForumCategoryEntity {
    public String title;

    public String getTitle() {
        return title;
    }
}
