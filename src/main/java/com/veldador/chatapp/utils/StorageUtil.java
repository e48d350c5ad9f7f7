package com.veldador.chatapp.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * The module's storage root: the given folder, else the app's external files folder, else its
 * internal files folder.
 */
public class StorageUtil {

    private static File sRoot;

    public static void init(Context context, String rootPath) {
        if (!TextUtils.isEmpty(rootPath)) {
            sRoot = new File(rootPath);
        } else {
            File external = context.getExternalFilesDir(null);
            sRoot = external != null ? external : context.getFilesDir();
        }
        if (!sRoot.exists()) {
            sRoot.mkdirs();
        }
    }

    public static File getRoot() {
        return sRoot;
    }
}
