/*
 * Deletes the internal cache folder, and the external one when external storage is mounted, then
 * shows a short toast.
 */
package com.brinevio.erp.utils.toast;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Clears the app's cache folders (internal and external) and says so.
 */
public class CleanMessageUtil {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
        ToastUtil.showToast("缓存已清除");
    }

    /**
     * The walk is depth-first, so children are deleted before their folder. It stops and returns
     * false at the first failed delete, and it also deletes the folder passed in.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
