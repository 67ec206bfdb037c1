/*
 * A FrameLayout whose children get PercentLayoutParams built from their XML attributes. Its
 * measure and layout passes call one PercentSizeHelper, which is bound to this layout when the
 * layout is constructed.
 */
package com.ralnevio.jinpingyigou.view.percent;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class PercentFrameLayout extends FrameLayout {

    private PercentSizeHelper layoutHelper ;

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutHelper = new PercentSizeHelper(this);
    }

    @Override
    public PercentLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PercentLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs only after super has placed the children, so restoreParams comes last in each
        // layout pass.
        layoutHelper.restoreParams();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // The helper runs before the first measure, so children are measured with whatever it
        // sets. If it then reports needsRemeasure, the layout measures again with the same specs.
        layoutHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutHelper.needsRemeasure()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
