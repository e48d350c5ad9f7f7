/*
 * Converts between epoch timestamps and formatted date strings, and compares two yyyy-MM-dd dates.
 * In the parsing methods, a parse failure is printed and 0 is returned instead of an exception
 * being thrown.
 */
package com.brinevio.erp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * 时间戳转换成字符窜
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is in seconds and is scaled to milliseconds. For example, "1" formats as one
        // second after the epoch in the default time zone. A non-numeric string throws
        // NumberFormatException.
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    //将字符串转为时间戳
    public static long getTimeStamp(String user_time,String pack) {
        SimpleDateFormat sdf = new SimpleDateFormat(pack);
        // The result is in milliseconds, unlike the seconds that getStrTime takes. It stays 0 if
        // parsing fails.
        long l = 0;
        try {
            l = sdf.parse(user_time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    public static int getTimeCompareSize(String starttime, String endtime) {
        // The result stays 0 if either date fails to parse. Only the date part is parsed, so any
        // time of day after it does not affect the result.
        int i = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = df.parse(starttime);// 开始时间
            Date date2 = df.parse(endtime);// 结束时间
            // 1 结束时间小于开始时间 2 开始时间与结束时间相同 3 结束时间大于开始时间
            if (date2.getTime() < date1.getTime()) {// 结束时间小于开始时间
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {// 开始时间与结束时间相同
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {// 结束时间大于开始时间
                i = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }
}
