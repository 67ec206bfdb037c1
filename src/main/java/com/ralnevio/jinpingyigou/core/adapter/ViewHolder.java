/*
 * One holder per row. The private constructor inflates the layout and stores itself in the root
 * view's tag, and get either reads that tag back from a recycled row or builds a new holder.
 * getView caches child lookups by id, so convert can ask for views on every bind without searching
 * the tree again.
 */
package com.ralnevio.jinpingyigou.core.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表行的ViewHolder：每行一个，保存在行的tag中；子控件只查找一次并缓存。
 */
public class ViewHolder {

    // 已查找过的子控件
    private final SparseArray<View> mViews = new SparseArray<View>();

    // 行布局
    private final View mConvertView;

    private ViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        mConvertView = inflater.inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * 复用行取其tag中的ViewHolder，没有可复用的行时加载布局新建一个。
     */
    static ViewHolder get(LayoutInflater inflater, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(inflater, parent, layoutId);
        }
        // Depends on the tag set in the constructor: a recycled row must not have its tag replaced
        // by other code.
        return (ViewHolder) convertView.getTag();
    }

    /**
     * 按id取行中的子控件，第一次查找后缓存。
     */
    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    View getConvertView() {
        return mConvertView;
    }
}
