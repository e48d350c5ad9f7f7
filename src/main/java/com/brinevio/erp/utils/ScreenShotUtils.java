/*
 * Captures the current activity window as a JPEG under a folder on external storage and asks the
 * media scanner to index it. The decor view's drawing cache supplies the bitmap, so the image
 * shows whatever the window last drew. Success means only that the bitmap compressed; file errors
 * are caught and reported as false.
 */
package com.brinevio.erp.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 截屏工具类
 */
public class ScreenShotUtils {

    /**
     * 屏幕截屏，返回为true表示成功，返回为false表示失败
     * @param activity
     * @return
     */
    public static boolean shotScreen(Activity activity){
        // mkdir creates only this last folder, so the external storage root must already exist.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File file = new File(path);
        if (!file.exists()) {file.mkdir();}
        String picPath = System.currentTimeMillis() + ".jpg";//获取时间戳，使图片不被覆盖
        File myCaptureFile = new File(file, picPath);
        View dView = activity.getWindow().getDecorView();
        // The cache must be enabled and built before getDrawingCache returns a bitmap of the whole
        // window.
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        Bitmap bitmap = dView.getDrawingCache();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
            boolean canCompress = bitmap.compress(Bitmap.CompressFormat.JPEG,80,fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(myCaptureFile);
            // The broadcast is sent before the compress result is checked, so the file is scanned
            // even when compression reported failure.
            activity.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
            if (canCompress) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Covers the path where an exception skipped the earlier close; closing a
            // FileOutputStream a second time has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

}
