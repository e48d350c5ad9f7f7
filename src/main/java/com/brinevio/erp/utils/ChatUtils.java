package com.brinevio.erp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChatUtils {

    /**
     * Short time for a message list: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd" earlier this
     * year and "yyyy-MM-dd" before that. With showTime, the older forms also carry " HH:mm".
     */
    public static String getTimeStringAutoShort2(Date date, boolean showTime) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String time = new SimpleDateFormat("HH:mm").format(date);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (c.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && c.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + time;
        }
        if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return time;
            }
            if (days == 1) {
                return "昨天 " + time;
            }
            String day = new SimpleDateFormat("MM-dd").format(date);
            return showTime ? day + " " + time : day;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return showTime ? day + " " + time : day;
    }
}
