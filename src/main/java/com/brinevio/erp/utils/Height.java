package com.brinevio.erp.utils;

/**
 * The same lenient number parsing as ConvertUtil (convertToInt, convertToFloat), with doubles.
 */
public class Height extends ConvertUtil {

    public static double convertToDouble(Object value, double defaultValue) {
        if (value == null || "".equals(value.toString().trim())) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
