/*
 * Handles taps on both options of SearchSendPopup, telling them apart by view id.
 */
package com.ralnevio.jinpingyigou.view.popup;

import android.view.View;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.activity.forum.ForumSearchPostActivity;
import com.ralnevio.jinpingyigou.utils.NavigationUtils;

class SearchSendClickListener implements View.OnClickListener {
    final SearchSendPopup owner;

    public SearchSendClickListener(SearchSendPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Search opens ForumSearchPostActivity, and send calls the popup's action listener if one
        // is set. Any other id does nothing, and every path then dismisses the window.
        switch (v.getId()) {
            case R.id.tv_search_post:
                NavigationUtils.startActivity(owner.context, ForumSearchPostActivity.class);
                break;
            case R.id.tv_send_post:
                if (owner.actionListener != null) {
                    owner.actionListener.onAction();
                }
                break;
            default:
                break;
        }
        owner.popupWindow.dismiss();
    }
}
