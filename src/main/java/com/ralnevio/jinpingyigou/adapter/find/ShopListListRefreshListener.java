/*
 * Refresh callbacks for the list view on the shop screen. Both pull directions do nothing, so
 * reloads come only from the grid's listener or the filter popups.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ShopListListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final FindShopListActivity activity;

    ShopListListRefreshListener(FindShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }
}
