/*
 * Locale.US keeps the decimal separator a dot, whatever the device locale.
 */
package com.ralnevio.jinpingyigou.utils;

import java.util.Locale;

/**
 * 金额格式化
 */
public class PriceFormatUtils {

    /**
     * 保留两位小数，例如 12.5 → "12.50"
     */
    public static String format(double price) {
        return String.format(Locale.US, "%.2f", price);
    }
}
