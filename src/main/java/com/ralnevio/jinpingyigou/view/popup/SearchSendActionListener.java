/*
 * A callback run when the send option of SearchSendPopup is tapped.
 */
package com.ralnevio.jinpingyigou.view.popup;

public interface SearchSendActionListener {
    void onAction();
}
