/*
 * The fields are static, so every screen reads the same position; FindProdListAdapter checks for
 * latitude > 0 before it shows a distance.
 */
package com.ralnevio.jinpingyigou.config;

/**
 * 当前定位; 0 means the position is not known.
 */
public class LocationHolder {
    public static double latitude = 0;
    public static double longitude = 0;
}
