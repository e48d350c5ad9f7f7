package com.brinevio.erp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils1 {

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * A picked "yyyy-MM-dd" date as seconds since the epoch (midnight, default time zone), as text
     * for the server. Unparseable text gives "0".
     */
    public static String dataOne(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            return String.valueOf(date.getTime() / 1000);
        } catch (ParseException e) {
            return "0";
        }
    }
}
