package com.brinevio.erp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinevio.erp.ErpApp;

/**
 * Keeps the app's settings (sign-in data, choices) in one private preferences file of the
 * application context, under the keys the callers pass. Writes are committed at once, so a value
 * set just before the process ends (logout, restart) is kept.
 */
public class SharedPreferenceUtils {

    private static final String FILE_NAME = "erp_config";

    private static SharedPreferences getSp() {
        return ErpApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringData(String key, String value) {
        getSp().edit().putString(key, value).commit();
    }

    public static String getStringData(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void setIntData(String key, int value) {
        getSp().edit().putInt(key, value).commit();
    }

    public static int getIntData(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void setLongData(String key, long value) {
        getSp().edit().putLong(key, value).commit();
    }

    public static long getLongData(String key, long defValue) {
        return getSp().getLong(key, defValue);
    }

    public static void setBooleanData(String key, boolean value) {
        getSp().edit().putBoolean(key, value).commit();
    }

    public static boolean isHasKey(String key) {
        return getSp().contains(key);
    }
}
