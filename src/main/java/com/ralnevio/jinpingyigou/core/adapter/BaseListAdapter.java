/*
 * Generic adapter. getView gets a row holder from ViewHolder.get, which inflates the item layout
 * only when no recycled row is given, and passes the holder, the row's item and the scrolling flag
 * to the subclass's convert. The constructor installs a scroll listener on the list, so the
 * adapter can track scrolling and redraw once when it stops.
 */
package com.ralnevio.jinpingyigou.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.Collection;
import java.util.List;

/**
 * 通用列表适配器：行布局由ViewHolder缓存，子类在convert中绑定一行数据。
 * 列表滚动时isScroller为true，停止滚动后整表重绘一次。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;

    protected LayoutInflater mInflater;

    /**
     * 保存调用方集合的引用：调用方改动集合后调用notifyDataSetChanged即可。
     */
    protected Collection<T> mDatas;

    // 行布局id
    private final int mItemLayoutId;

    // 列表是否正在滚动
    private boolean isScrolling;

    public BaseListAdapter(AbsListView listView, Collection<T> datas, int itemLayoutId) {
        mContext = listView.getContext();
        mInflater = LayoutInflater.from(mContext);
        mDatas = datas;
        mItemLayoutId = itemLayoutId;
        // setOnScrollListener keeps one listener per list. This replaces any listener set before,
        // and a listener set later removes the redraw when scrolling stops.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScrolling = scrollState != SCROLL_STATE_IDLE;
                // 停止滚动后重绘，显示滚动时没有加载的图片
                if (!isScrolling) {
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // Lists are indexed directly. Other collections are copied to an array on every call, so
        // the order follows their iterator and each lookup costs the size of the collection.
        if (mDatas instanceof List) {
            return ((List<T>) mDatas).get(position);
        }
        return (T) mDatas.toArray()[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When convertView is given, getConvertView returns that same recycled row, since the
        // holder lives in its tag.
        ViewHolder holder = ViewHolder.get(mInflater, convertView, parent, mItemLayoutId);
        convert(holder, getItem(position), isScrolling);
        return holder.getConvertView();
    }

    /**
     * 绑定一行数据
     *
     * @param holder     行的ViewHolder
     * @param item       行数据
     * @param isScroller 列表是否正在滚动
     */
    public abstract void convert(ViewHolder holder, T item, boolean isScroller);
}
