package com.veldador.chatapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the signed-in user that the app's login stores in its settings file ("erp_config":
 * token, u_id, u_truename, u_truepic, u_center_id), so the chat user survives a restart.
 */
public class Preferences {

    private static final String FILE_NAME = "erp_config";
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static String get(String key) {
        if (sContext == null) {
            return "";
        }
        SharedPreferences sp = sContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        String value = sp.getString(key, "");
        return value == null ? "" : value;
    }

    public static String getToken() {
        return get("token");
    }

    public static String getUId() {
        return get("u_id");
    }

    public static String getUName() {
        return get("u_truename");
    }

    public static String getUPic() {
        return get("u_truepic");
    }

    public static String getUcenterId() {
        return get("u_center_id");
    }
}
