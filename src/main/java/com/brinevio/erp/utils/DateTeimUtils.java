package com.brinevio.erp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateTeimUtils {

    /**
     * True when the second "yyyy-MM-dd" date is the same day as the first or later. Text that does
     * not parse gives false.
     */
    public static boolean isDate2Bigger(String str1, String str2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(str1).getTime() <= sdf.parse(str2).getTime();
        } catch (ParseException e) {
            return false;
        }
    }
}
