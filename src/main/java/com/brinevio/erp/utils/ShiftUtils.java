package com.brinevio.erp.utils;

import java.util.Map;

public class ShiftUtils {

    /**
     * A map as text for the "|"-separated lists: "M" then "key=value;" for each entry with a key
     * and a value, e.g. {a=1} gives "Ma=1;". Nested maps are written the same way.
     */
    public static String MapToString(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder("M");
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                Object value = entry.getValue();
                sb.append(entry.getKey()).append('=');
                sb.append(value instanceof Map ? MapToString((Map<?, ?>) value) : value.toString());
                sb.append(';');
            }
        }
        return sb.toString();
    }
}
