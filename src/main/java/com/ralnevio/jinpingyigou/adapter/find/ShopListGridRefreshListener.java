package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ShopListGridRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final FindShopListActivity activity;

    ShopListGridRefreshListener(FindShopListActivity activity) {
        this.activity = activity;
    }

    /**
     * Both pull directions do nothing. The grid is completed only when the response handler calls
     * onRefreshComplete.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
    }
}
