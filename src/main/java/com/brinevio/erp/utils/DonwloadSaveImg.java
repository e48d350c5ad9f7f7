/*
 * Fetches a picture on a new thread and writes it as a JPEG named by timestamp in the image
 * folder. It then asks the media scanner to index the file and posts a toast to the main thread
 * saying whether it was saved.
 */
package com.brinevio.erp.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.brinevio.erp.Constant;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;

/**
 * Downloads a picture in the background, saves it in the app's image folder, announces it to
 * the gallery and tells the user how it went.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(final Context context, final String url) {
        // The thread holds only the application context, so the caller's context is not kept by
        // the download.
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageService.getImage(url);
                String path = null;
                if (bitmap != null) {
                    // Skipped when the download fails; a null path from saving also counts as a
                    // failure.
                    path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + ".jpg", bitmap);
                }
                if (path != null) {
                    app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                }
                final boolean saved = path != null;
                // Toasts are shown on the main thread, hence the Handler bound to the main looper.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(saved ? "图片已保存" : "图片保存失败");
                    }
                });
            }
        }).start();
    }
}
