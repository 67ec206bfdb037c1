/*
 * A single-method callback that receives the chosen position as an int.
 */
package com.ralnevio.jinpingyigou.listener;

/**
 * 选中某一位置的回调
 */
public interface OnPositionSelectListener {
    void onSelect(int position);
}
