/*
 * Package-private fields written by PercentSizeHelper. A negative percent means that side keeps
 * its own size, and the preserved sizes only hold meaning between adjustChildren and
 * restoreParams.
 */
package com.ralnevio.jinpingyigou.view.percent;

/**
 * Width and height percentages of one child, as fractions of the parent's size; -1 means that
 * side has none. Also holds the child's own sizes while the percentages are applied.
 */
public class PercentSizeInfo {

    float widthPercent = -1f;
    float heightPercent = -1f;

    /**
     * The width and height the params had before adjustChildren replaced them.
     */
    int preservedWidth;
    int preservedHeight;
}
