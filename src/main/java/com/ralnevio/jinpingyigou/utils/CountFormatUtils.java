/*
 * Formats badge counts, and turns two longitude/latitude points into a short distance text.
 */
package com.ralnevio.jinpingyigou.utils;

import java.util.Locale;

/**
 * 数量与距离的显示文字
 */
public class CountFormatUtils {

    // 地球半径(米)
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * 角标数量，超过99显示"99+"
     */
    public static String format(int count) {
        // 100 and above become "99+"; zero and negatives are printed as they are.
        if (count > 99) {
            return "99+";
        }
        return String.valueOf(count);
    }

    /**
     * 两点间的球面距离：不足1公里显示米，如"850m"；否则显示一位小数的公里，如"1.2km"
     */
    public static String getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // The haversine central angle in radians, which is multiplied below by the equatorial
        // radius in meters.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        long meters = Math.round(s * EARTH_RADIUS);
        // Rounding happens first, so 999.6 m becomes 1000 and takes the km branch as "1.0km".
        if (meters < 1000) {
            return meters + "m";
        }
        return String.format(Locale.US, "%.1fkm", meters / 1000.0);
    }
}
