/*
 * Caches child lookups per list row, so repeated getView calls skip findViewById.
 */
package com.ralnevio.jinpingyigou.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表行控件查找：子控件缓存在行的tag(SparseArray)中，每个id只查找一次。
 */
public class ViewUtils {

    @SuppressWarnings("unchecked")
    public static View findView(View convertView, int id) {
        // The cache takes over the row's tag; a tag of another type set on the same view would
        // throw ClassCastException here.
        SparseArray<View> views = (SparseArray<View>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<View>();
            convertView.setTag(views);
        }
        View child = views.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            views.put(id, child);
        }
        return child;
    }
}
