/*
 * Parses "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" strings in the default time zone. It either splits the
 * gap between two such strings into whole days plus leftover hours, or turns one string into epoch
 * seconds. Unparsable text, or a gap that is zero or negative, gives zeros instead of an
 * exception.
 */
package com.brinevio.erp.Untils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * 计算两个日期之间相差的天数和小时数
     *
     * @param smallDate 较小的时间
     * @param bigDate   较大的时间
     * @return 相差天数和小时数
     */
    public static float[] friendly_time(String smallDate, String bigDate) {
        // result[0] holds whole days and result[1] holds the leftover hours, which may be
        // fractional.
        float[] result = new float[2];
        //设置日期的格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long diff = 0;
        try {
            Date d1 = sdf.parse(bigDate);
            Date d2 = sdf.parse(smallDate);
            diff = d1.getTime() - d2.getTime();
            // Equal or reversed inputs give {0, 0} rather than a negative span.
            if (diff > 0) {
                // For example, from 08:00 one day to 14:30 two days later: diff spans 2 days and
                // 6.5 hours, so the result is {2.0, 6.5}.
                long days = diff / (1000 * 60 * 60 * 24);
                float hours = (diff - (days * (1000 * 60 * 60 * 24)));
                float hour;
                if (hours % (1000 * 60 * 60) == 0) {
                    hour = hours / (1000 * 60 * 60);
                } else {
                    hour = hours / (1000 * 60 * 60);
                }
                result[0] = days;
                result[1] = hour;
            } else {
                result[0] = 0;
                result[1] = 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            result[0] = 0;
            result[1] = 0;
        }
        return result;
    }

    /**
     * 计算两个日期之间相差的天数和小时数
     *
     * @param smallDate 较小的时间
     * @param bigDate   较大的时间
     * @return 相差天数和小时数
     */
    public static Long[] friendly_time_nominute(String smallDate, String bigDate) {
        // Every path that returns fills both slots, so callers never get a null element.
        Long[] result = new Long[2];
        //设置日期的格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long diff = 0;
        try {
            Date d1 = sdf.parse(bigDate);
            Date d2 = sdf.parse(smallDate);
            diff = d1.getTime() - d2.getTime();
            if (diff > 0) {
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - (days * (1000 * 60 * 60 * 24)));
                long hour = hours / (1000 * 60 * 60);
                result[0] = days;
                result[1] = hour;
            } else {
                result[0] = 0l;
                result[1] = 0l;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            result[0] = 0l;
            result[1] = 0l;
        }
        return result;
    }


    /**
     * 根据指定的日期格式字符串转换成秒数
     */
    public static long getSecondsFromDate(String str) {
        // A null or blank string returns 0, the same value as a parse failure.
        if (str == null || "".equals(str.trim()))
            return 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            // parse reads from the start of the string and ignores any trailing text after the
            // pattern.
            date = df.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // 将日期的毫秒数转成秒数
        return date.getTime() / 1000;
    }


    /**
     * 根据指定的日期格式字符串转换成秒数
     */
    public static long getSecondsFromDateNoMinute(String str) {
        if (str == null || "".equals(str.trim()))
            return 0;
        // Parsing without a time gives local midnight of that day, so the result is that midnight
        // in epoch seconds.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = df.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // 将日期的毫秒数转成秒数
        return date.getTime() / 1000;
    }
}
