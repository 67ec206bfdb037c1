/*
 * Lets a GridView report the height of all its rows when it is placed inside a scrolling parent.
 */
package com.ralnevio.jinpingyigou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌在滚动列表中的GridView：高度按全部行计算，不再自己滚动；给定确切高度时按该高度显示并可滚动
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Replacing a non-exact spec with AT_MOST and a huge size makes GridView measure every
            // row; the shift keeps that size within the bits a spec can hold.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
