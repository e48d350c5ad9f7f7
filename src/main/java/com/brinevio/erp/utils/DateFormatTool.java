package com.brinevio.erp.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Turns the server's timestamps (seconds since the epoch, as text) into the dates the screens
 * show, in the forms that DateUtils reads back.
 */
public class DateFormatTool {

    /**
     * "1600000000" gives "2020-09-13 20:26" (default time zone). Empty or non-numeric text gives "".
     */
    public static String format(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * Date only: "1600000000" gives "2020-09-13".
     */
    public static String formatNo(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd");
    }

    /**
     * The weekday of a "yyyy-MM-dd..." date, e.g. "2020-09-13 20:26" gives "星期日". Unparseable
     * text gives "".
     */
    public static String getWeek(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            return weeks[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    private static String formatSeconds(String seconds, String pattern) {
        if (seconds == null || seconds.trim().length() == 0) {
            return "";
        }
        long s;
        try {
            s = Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(new Date(s * 1000L));
    }
}
