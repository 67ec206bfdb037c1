/*
 * Handles the title bar's right-hand action for the shop list; onAction ignores its view and
 * arguments and does nothing.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.view.View;

import com.ralnevio.jinpingyigou.view.titlebar.RightCallback;

class ShopListTitleBarListener implements RightCallback {
    final FindShopListActivity activity;

    ShopListTitleBarListener(FindShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(View view, Object... obj) {
    }
}
