/*
 * Saves objects as Gson JSON strings in one private SharedPreferences file, "default_sp". The key
 * is the fully qualified class name, so each class holds at most one stored object, and a new put
 * replaces the old one. Reads return null when nothing is stored or the JSON fails to parse.
 */
package com.brinevio.erp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

public class SpUtils {

    private static final String DEFAULT_SP_NAME = "default_sp";


    /**
     * 从传统sp中获取字符串序列化对象
     */


    public static <T> T getObject(Context context, Class<T> clz) {
        // A null default means a missing key reaches the isEmpty check and returns null, as an
        // empty stored string also does.
        String key = getKey(clz);
        String json = getString(context, key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, clz);
            } catch (Exception e) {
                return null;
            }
        }
    }


    public static void putObject(Context context, Object obj) {
        // Keys on the runtime class, so a subclass instance is stored under the subclass name.
        // getObject called with its superclass will not find it.
        String key = getKey(obj.getClass());
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        putString(context, key, json);
    }

    public static void removeObject(Context context, Class<?> clz) {
        String key = getKey(clz);
        remove(context, key);
    }

    /**
     * 获取存储的Key
     */
    public static String getKey(Class<?> clz) {
        String className = clz.getName();
        return className;
    }

    public static void remove(Context context, String key) {
        SharedPreferences msharedPreferences = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = msharedPreferences.edit();
        edit.remove(key);
        // commit writes to disk synchronously before returning, so the change is persisted when
        // this method ends.
        edit.commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences msharedPreferences = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = msharedPreferences.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences msharedPreferences = context.getSharedPreferences(DEFAULT_SP_NAME, Context.MODE_PRIVATE);
        // Returns defValue when the key is absent.
        String string = msharedPreferences.getString(key, defValue);
        return string;
    }
}
