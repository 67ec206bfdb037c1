/*
 * Formats and compares order times in one fixed pattern. Each call builds its own
 * SimpleDateFormat, so no formatter instance is shared between calls.
 */
package com.ralnevio.jinpingyigou.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 订单时间工具；时间文字格式与订单add_time相同："yyyy-MM-dd HH:mm:ss"
 */
public class DateUtils {

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 下单后允许付款的时间：15分钟
     */
    private static final long PAY_TIME_LIMIT_MILLIS = 15 * 60 * 1000L;

    /**
     * 当前时间
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat(TIME_PATTERN, Locale.US).format(new Date());
    }

    /**
     * now晚于下单时间加付款时限时返回true；时间无法解析时返回false
     */
    public static boolean isExpired(String addTime, String now) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.US);
        try {
            long deadline = format.parse(addTime).getTime() + PAY_TIME_LIMIT_MILLIS;
            // The comparison is strictly later: with addTime 10:00:00 the deadline is 10:15:00, so
            // a now of 10:15:00 is not expired and 10:15:01 is.
            return format.parse(now).getTime() > deadline;
        } catch (ParseException e) {
            return false;
        }
    }
}
