package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ShopListGridRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final FindShopListActivity activity;

    ShopListGridRefreshListener(FindShopListActivity activity) {
        this.activity = activity;
    }

    /**
     * A pull down reloads the list; the response handler calls onRefreshComplete. A pull up does
     * nothing.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        activity.loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
    }
}
