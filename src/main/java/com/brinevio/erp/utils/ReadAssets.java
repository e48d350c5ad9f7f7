/*
 * Reads asset fileName + ".txt" as UTF-8 text; on an IOException it returns a fixed message
 * instead of the file's text.
 */
package com.brinevio.erp.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class ReadAssets {
    public static String readAssetsTxt(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName + ".txt");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, so callers get this message and never null.
        return "读取错误，请检查文件名";
    }
}
