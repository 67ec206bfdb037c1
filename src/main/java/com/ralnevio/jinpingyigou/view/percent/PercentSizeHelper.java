/*
 * Sizes a layout's children from percentages. parseInfo reads the percentages when child params
 * are inflated, and fetchSize lets those params lack a width or height. adjustChildren rewrites
 * child params from the parent's spec sizes before measuring, and restoreParams puts the kept
 * sizes back afterwards. The two must be called in pairs around each pass.
 */
package com.ralnevio.jinpingyigou.view.percent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ralnevio.jinpingyigou.R;

/**
 * Applies the percentages of a layout's children from the layout's measure specs, and puts the
 * children's own sizes back after layout.
 */
public class PercentSizeHelper {

    /**
     * The layout whose children are walked; only children whose params implement
     * PercentLayoutHolder are touched.
     */
    private final ViewGroup host;

    public PercentSizeHelper(ViewGroup host) {
        this.host = host;
    }

    /**
     * Reads layout_widthPercent and layout_heightPercent; null when neither is set.
     */
    public static PercentSizeInfo parseInfo(Context context, AttributeSet attrs) {
        PercentSizeInfo info = null;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PercentFrameLayout_Layout);
        // With base and pbase 1, getFraction returns the fraction as written, so "50%" gives 0.5;
        // -1 is the default when the attribute is absent.
        float value = array.getFraction(R.styleable.PercentFrameLayout_Layout_layout_widthPercent, 1, 1, -1f);
        if (value != -1f) {
            info = new PercentSizeInfo();
            info.widthPercent = value;
        }
        value = array.getFraction(R.styleable.PercentFrameLayout_Layout_layout_heightPercent, 1, 1, -1f);
        if (value != -1f) {
            if (info == null) {
                info = new PercentSizeInfo();
            }
            // A child with only a height percent keeps widthPercent at its -1 default, and
            // adjustChildren skips that side.
            info.heightPercent = value;
        }
        array.recycle();
        return info;
    }

    /**
     * Reads layout_width and layout_height as the base class would, but gives 0 for a missing one,
     * so a child sized only by percentages can be inflated.
     */
    public static void fetchSize(ViewGroup.LayoutParams params, TypedArray array,
                                 int widthAttr, int heightAttr) {
        // A child written with only a width percent inflates with height 0 until adjustChildren
        // sets it.
        params.width = array.getLayoutDimension(widthAttr, 0);
        params.height = array.getLayoutDimension(heightAttr, 0);
    }

    /**
     * Sets each child with percentages to that share of the sizes in the specs, to the nearest
     * pixel, keeping its own sizes for restoreParams.
     */
    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are read, not the modes, so an UNSPECIFIED spec with size 0 turns every
        // percentage into 0.
        int widthHint = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightHint = View.MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            PercentSizeInfo info = infoOf(params);
            if (info != null) {
                // These are kept on every call, so a second call before restoreParams would keep
                // the sizes already computed instead of the child's own.
                info.preservedWidth = params.width;
                info.preservedHeight = params.height;
                if (info.widthPercent >= 0) {
                    // Example: a widthHint of 1080 and a widthPercent of 0.333 give 359.64, which
                    // rounds to 360.
                    params.width = Math.round(widthHint * info.widthPercent);
                }
                if (info.heightPercent >= 0) {
                    params.height = Math.round(heightHint * info.heightPercent);
                }
            }
        }
    }

    /**
     * Puts back the sizes adjustChildren kept.
     */
    public void restoreParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            PercentSizeInfo info = infoOf(params);
            if (info != null) {
                params.width = info.preservedWidth;
                params.height = info.preservedHeight;
            }
        }
    }

    /**
     * The percent info of a child's params; null for params of another kind.
     */
    private static PercentSizeInfo infoOf(ViewGroup.LayoutParams params) {
        // Both loops leave alone any params that don't implement PercentLayoutHolder.
        if (params instanceof PercentLayoutHolder) {
            return ((PercentLayoutHolder) params).getPercentLayoutInfo();
        }
        return null;
    }

    /**
     * The sizes are set before the first pass, so a second pass would measure the same.
     */
    public boolean needsRemeasure() {
        // Always false, so a host that checks it never measures twice.
        return false;
    }
}
