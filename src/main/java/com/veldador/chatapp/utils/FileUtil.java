package com.veldador.chatapp.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.veldador.chatapp.ChatConfigs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * File helpers for chat backgrounds and local images.
 */
public class FileUtil {

    public static Uri getUriFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.startsWith("content://") || path.startsWith("file://") || path.startsWith("http")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    /**
     * Copies the file into the module's image folder and returns the copy's path, or "" when the
     * copy fails.
     */
    public static String saveFile(File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot) : ".jpg";
        File dir = new File(ChatConfigs.IMAGE_BASE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File target = new File(dir, UUID.randomUUID().toString() + ext);
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            return "";
        }
        return target.getAbsolutePath();
    }
}
