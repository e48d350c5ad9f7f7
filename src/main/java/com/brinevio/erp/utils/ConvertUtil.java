package com.brinevio.erp.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Lenient number parsing for values that come as text from the server or the form, and the MD5
 * digest of a password.
 */
public class ConvertUtil {

    /**
     * 32 lower-case hex digits; "" for null.
     */
    public static String stringToMD5(String string) {
        if (string == null) {
            return "";
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * "12" gives 12 and "12.7" gives 12 (cut, not rounded); null, blank or other text gives the
     * default.
     */
    public static int convertToInt(Object value, int defaultValue) {
        if (value == null || "".equals(value.toString().trim())) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            try {
                return Double.valueOf(value.toString().trim()).intValue();
            } catch (NumberFormatException e1) {
                return defaultValue;
            }
        }
    }

    public static float convertToFloat(Object value, float defaultValue) {
        if (value == null || "".equals(value.toString().trim())) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
