/*
 * Measures a PercentFrameLayout whose three children mix percentage and fixed-pixel layout
 * attributes. Children are added with params generated from Robolectric attribute sets. The parent
 * is then measured at exactly 200 by 400 and laid out. Sizes are read from the children and, after
 * layout, from their params.
 */
package com.ralnevio.jinpingyigou.view.percent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import com.ralnevio.jinpingyigou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J32: children sized by the percentages in their layout attributes.
 */
@RunWith(RobolectricTestRunner.class)
public class PercentFrameLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * generateLayoutParams reads the percent attributes from the set, so the percentages reach the
     * child's params.
     */
    private View addChild(PercentFrameLayout parent, Robolectric.AttributeSetBuilder attrs) {
        View child = new View(context);
        parent.addView(child, parent.generateLayoutParams(attrs.build()));
        return child;
    }

    @Test
    public void childrenTakeTheirShareOfTheParentAndKeepTheirOwnSizes() {
        PercentFrameLayout parent = new PercentFrameLayout(context, Robolectric.buildAttributeSet().build());
        // 50% of the width 200 gives 100, and the height stays at its 20 pixels.
        View half = addChild(parent, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.layout_widthPercent, "50%")
                .addAttribute(android.R.attr.layout_height, "20px"));
        // match_parent gives the full 200, and 30% of the height 400 gives 120.
        View share = addChild(parent, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "match_parent")
                .addAttribute(R.attr.layout_heightPercent, "30%"));
        // Has no percent attribute, so both fixed sizes pass through unchanged.
        View plain = addChild(parent, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "30px")
                .addAttribute(android.R.attr.layout_height, "40px"));

        // Exact specs fix the parent at 200 by 400, the base the percentages are taken from.
        parent.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 400);

        assertEquals(100, half.getWidth());
        assertEquals(20, half.getHeight());
        assertEquals(200, share.getWidth());
        assertEquals(120, share.getHeight());
        assertEquals(30, plain.getWidth());
        assertEquals(40, plain.getHeight());

        // After layout the params hold the sizes from the attributes again; a missing
        // layout_width reads as 0.
        assertEquals(0, half.getLayoutParams().width);
        assertEquals(20, half.getLayoutParams().height);
        assertEquals(0, share.getLayoutParams().height);
        // A child with no percent attribute carries no percent info at all.
        assertNull(((PercentLayoutParams) plain.getLayoutParams()).getPercentLayoutInfo());
    }
}
