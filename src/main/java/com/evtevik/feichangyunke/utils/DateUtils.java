/*
 * Converts between timestamps and display strings. Methods that take seconds multiply by 1000
 * before formatting, and parsing returns seconds, so callers must pass the unit each method
 * expects.
 */
package com.evtevik.feichangyunke.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与时间戳转换
 */
public class DateUtils {

    /**
     * 今天/明天/昨天，其它日期返回空字符串；time为秒或毫秒时间戳
     */
    public static String convertTime(long time) {
        // Values below the bound are taken as seconds: a ten-digit seconds value is scaled to
        // milliseconds, while a thirteen-digit milliseconds value is left as it is.
        if (time < 100000000000L) {
            time = time * 1000;
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        // Within one year, a day-of-year of 100 against today's 99 gives a diff of 1 and so the
        // tomorrow label.
        int diff = (day.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 366
                + day.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
        switch (diff) {
            case 0:
                return "今天";
            case 1:
                return "明天";
            case -1:
                return "昨天";
            default:
                return "";
        }
    }

    /**
     * 毫秒时间戳按format格式化
     */
    public static String convertTime(long millis, String format) {
        // Formats in the device's default time zone.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 按format解析日期字符串，返回秒级时间戳；解析失败返回0
     */
    public static long getString3Date(String time, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * 秒级时间戳 → MM-dd HH:mm
     */
    public static String getTime(long seconds) {
        return convertTime(seconds * 1000, "MM-dd HH:mm");
    }

    /**
     * 今天，格式yyyy-M-d
     */
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).format(new Date());
    }

    /**
     * 秒数 → HH:mm:ss（倒计时）
     */
    public static String timeConversion(long seconds) {
        // 3725 gives 1 hour, then 125 remaining seconds for 2 minutes, then 5 seconds, so
        // 01:02:05; hours are not capped at 24.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 秒级时间戳 → yyyy-MM-dd HH:mm:ss
     */
    public static String timeStampToStr(long seconds) {
        return convertTime(seconds * 1000, "yyyy-MM-dd HH:mm:ss");
    }
}
