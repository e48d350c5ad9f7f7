/*
 * Pins both directions of the date text used by detail and edit screens under Shanghai time.
 * Second timestamps format to minute or day text and parse back to seconds, keeping only what the
 * text shows. An unparseable text gives an empty string or "0", and the range check accepts an
 * equal or later second date.
 */
package com.brinevio.erp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinevio.erp.Untils.DateUtils;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Detail screens show the server's second timestamps through DateFormatTool; edit screens send
 * the shown text back through DateUtils / TimeUtils1, so the two directions must agree.
 */
@RunWith(RobolectricTestRunner.class)
public class DateConversionTest {

    private TimeZone saved;

    @Before
    public void chinaTime() {
        // Formatting depends on the default zone, so the previous zone is saved here and put back
        // after each test; other tests keep their own zone.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void formatsServerSecondsAsShownOnTheDetailScreens() {
        assertEquals("2020-09-13 20:26", DateFormatTool.format("1600000000"));
        assertEquals("2020-09-13", DateFormatTool.formatNo("1600000000"));
        assertEquals("星期日", DateFormatTool.getWeek(DateFormatTool.format("1600000000")));
        // Empty, null and non-numeric input give an empty string rather than an exception.
        assertEquals("", DateFormatTool.format(""));
        assertEquals("", DateFormatTool.format(null));
        assertEquals("", DateFormatTool.formatNo("abc"));
    }

    @Test
    public void shownTextGoesBackToTheSameSeconds() {
        // Minutes are kept, seconds are dropped: 1600000000 is 20:26:40.
        assertEquals(1600000000L - 40, DateUtils.getSecondsFromDate(DateFormatTool.format("1600000000")));
        long midnight = DateUtils.getSecondsFromDateNoMinute(DateFormatTool.formatNo("1600000000"));
        // The day text parses to that day's midnight: 1600000000 minus 73600 seconds (20:26:40) is
        // 1599926400.
        assertEquals(1599926400L, midnight);
        assertEquals(String.valueOf(midnight), TimeUtils1.dataOne("2020-09-13"));
        assertEquals("0", TimeUtils1.dataOne("13.09.2020"));
    }

    @Test
    public void secondDateMustNotBeBeforeTheFirst() {
        assertTrue(DateTeimUtils.isDate2Bigger("2020-09-13", "2020-09-13"));
        assertTrue(DateTeimUtils.isDate2Bigger("2020-09-13", "2020-10-01"));
        assertFalse(DateTeimUtils.isDate2Bigger("2020-10-01", "2020-09-13"));
        assertFalse(DateTeimUtils.isDate2Bigger("选择开始日期", "2020-09-13"));
    }
}
