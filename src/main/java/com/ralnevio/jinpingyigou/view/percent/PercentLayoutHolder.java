/*
 * A contract for layout params that expose parsed percent size info.
 */
package com.ralnevio.jinpingyigou.view.percent;

public interface PercentLayoutHolder {
    PercentSizeInfo getPercentLayoutInfo();
}
