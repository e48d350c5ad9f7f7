package com.brinevio.erp.utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    /**
     * GETs url and returns the response body (the version XML); null when the request fails or the
     * answer is not 200. Blocks, so it runs off the main thread. The URL goes to the update server (onUpdateServer).
     */
    public static InputStream getXML(String url) {
        url = onUpdateServer(url);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return conn.getInputStream();
            }
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * url on the update server: the system property update.server, when set (for example http://127.0.0.1:8080),
     * replaces the scheme, host and port of url.
     */
    public static String onUpdateServer(String url) {
        String server = System.getProperty("update.server");
        if (server != null) {
            url = url.replaceFirst("^[a-z]+://[^/]+", server.replaceAll("/+$", ""));
        }
        return url;
    }
}
