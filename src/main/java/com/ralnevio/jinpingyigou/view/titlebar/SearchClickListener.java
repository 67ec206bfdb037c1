/*
 * Forwards taps on the search layout set up by applySearchBar to the builder's search callback,
 * read at tap time. With none set, the tap is ignored.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final SimpleTitleBarBuilder builder;

    SearchClickListener(SimpleTitleBarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.searchListener != null) {
            builder.searchListener.onAction(v);
        }
    }
}
