/*
 * Formats timestamps that may be in seconds or milliseconds. Each path divides the current
 * milliseconds by the value; a ratio of 100 or more marks it as seconds, and it is multiplied by
 * 1000. The shared longFormat and shortFormat serve the string-parsing helpers, and getFormatTime
 * builds a new format on each call.
 */
package com.valmerex.driver.util;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    private static final SimpleDateFormat longFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat shortFormat = new SimpleDateFormat(
            "yyyy-MM-dd");

    /**
     * 按指定格式获取当前时间字符串
     */
    public static final String getCurrentDateTime(String format) {
        return getFormatTime(System.currentTimeMillis(), format);
    }

    public static String getFormatDateStr(long time, SimpleDateFormat format) {
        // 秒级时间戳转为毫秒
        if (Math.round(System.currentTimeMillis() * 1.0f / time) >= 100) {
            time = time * 1000;
        }
        Date date = new Date(time);
        return format.format(date);
    }

    public static final String getFormatTime(long time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Zero skips the ratio check and is formatted as time 0.
        if (time != 0) {
            if (Math.round(System.currentTimeMillis() * 1.0f / time) >= 100) {
                time = time * 1000;
            }
        }
        Date date = new Date(time);
        return sdf.format(date);
    }

    public static String getLongDate(String unixTimeStr) {
        // Long.parseLong throws NumberFormatException for a null or non-numeric string.
        return getFormatDateStr(Long.parseLong(unixTimeStr), longFormat);
    }

    public static String getShortDate(String unixTimeStr) {
        return getFormatDateStr(Long.parseLong(unixTimeStr), shortFormat);
    }

    public static final boolean isToday(long time) {
        // Zero is reported as not today, before any division.
        if (time == 0) {
            return false;
        }
        if (Math.round(System.currentTimeMillis() * 1.0f / time) >= 100) {
            time = time * 1000;
        }
        return DateUtils.isToday(time);
    }
}
