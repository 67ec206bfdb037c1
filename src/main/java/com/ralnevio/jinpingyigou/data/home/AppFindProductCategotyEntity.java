/*
 * Holds one top-level product category as plain public fields, with a list of ProductCategotySub
 * entries that point back to it through parent_id.
 */
package com.ralnevio.jinpingyigou.data.home;

import java.util.List;

/**
 * 商品一级分类, with its sub-categories.
 */
public class AppFindProductCategotyEntity {
    public String id;
    public String title;
    public String pic;
    /**
     * Null until something fills it, and getSub returns it as it is.
     */
    public List<ProductCategotySub> sub;

    public List<ProductCategotySub> getSub() {
        return sub;
    }

    /**
     * 商品二三级分类
     */
    public static class ProductCategotySub {
        public String id;
        public String parent_id;
        public String title;

        public String getId() {
            return id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
