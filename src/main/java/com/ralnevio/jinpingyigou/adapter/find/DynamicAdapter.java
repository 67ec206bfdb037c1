/*
 * Reports zero rows at all times, so a list using it stays empty and never asks for a row. getItem
 * gives null and getView hands back the recycled view unchanged.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 商户动态适配器：还没有动态数据，列表没有行
 */
public class DynamicAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
