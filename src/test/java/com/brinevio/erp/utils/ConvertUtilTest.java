/*
 * Pins the text-to-number conversions and the MD5 digest helper. Unparseable or null text gives
 * the caller's default, and a digest is 32 lower-case hex digits.
 */
package com.brinevio.erp.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Statistics screens read amounts and counts from text with these; the share screen hashes the
 * password with stringToMD5.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertUtilTest {

    @Test
    public void textBecomesNumbersOrTheDefault() {
        assertEquals(12, ConvertUtil.convertToInt("12", 0));
        // Spaces are trimmed and the fraction is dropped, not rounded, so 12.7 gives 12.
        assertEquals(12, ConvertUtil.convertToInt(" 12.7 ", 0));
        assertEquals(5, ConvertUtil.convertToInt("abc", 5));
        assertEquals(3, ConvertUtil.convertToInt(null, 3));
        assertEquals(2.5f, ConvertUtil.convertToFloat("2.5", 0), 0f);
        assertEquals(0f, ConvertUtil.convertToFloat("", 0), 0f);
        // Height has its own int and double readers, with the same fall-back to the default.
        assertEquals(7, Height.convertToInt("7", 0));
        assertEquals(0.25, Height.convertToDouble("0.25", 0.0), 0.0);
        assertEquals(1.0, Height.convertToDouble("x", 1.0), 0.0);
    }

    @Test
    public void passwordDigestIsLowerCaseHex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", ConvertUtil.stringToMD5("123456"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", ConvertUtil.stringToMD5(""));
    }
}
