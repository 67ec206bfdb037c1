/*
 * FrameLayout params that carry PercentSizeInfo parsed from XML attributes. Width and height
 * reading is routed through PercentSizeHelper.
 */
package com.ralnevio.jinpingyigou.view.percent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PercentLayoutParams extends FrameLayout.LayoutParams
        implements PercentLayoutHolder {

    private PercentSizeInfo info;

    /**
     * When params are built in code this way, info stays null, so getPercentLayoutInfo returns
     * null.
     */
    public PercentLayoutParams(int width, int height) {
        super(width, height);
    }

    public PercentLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        info = PercentSizeHelper.parseInfo(c, attrs);
    }

    @Override
    public PercentSizeInfo getPercentLayoutInfo() {
        return info;
    }

    @Override
    protected void setBaseAttributes(TypedArray a,
                                     int widthAttr, int heightAttr) {
        // Replaces FrameLayout's own reading of width and height, because super.setBaseAttributes
        // is not called.
        PercentSizeHelper.fetchSize(this, a, widthAttr, heightAttr);
    }
}
