/*
 * Blocking HTTP GET of one picture, decoded into a Bitmap, with a 5 s connect limit and a 15 s
 * read limit.
 */
package com.brinevio.erp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageService {

    /**
     * Downloads the picture at path; null when it cannot be fetched or decoded. Blocks, so it runs
     * off the main thread.
     */
    public static Bitmap getImage(String path) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("GET");
            // Any answer other than 200 gives null; the finally block still disconnects.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            try {
                // decodeStream returns null for data it cannot decode, so a body that is not an
                // image also gives null.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Network, URL and I/O errors all end here as null.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
