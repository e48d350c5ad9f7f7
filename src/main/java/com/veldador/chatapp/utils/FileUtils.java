package com.veldador.chatapp.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.websocket.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The module's folders, Uri to path, and voice file download.
 */
public class FileUtils {

    public static void initPath() {
        String[] dirs = {ChatConfigs.RECORD_DIR, ChatConfigs.IMAGE_BASE_DIR, ChatConfigs.IMAGE_DOWNLOAD_DIR,
                ChatConfigs.RECORD_DOWNLOAD_DIR, ChatConfigs.MEDIA_DIR};
        for (String dir : dirs) {
            File f = new File(dir);
            if (!f.exists()) {
                f.mkdirs();
            }
        }
    }

    /**
     * A file: Uri gives its path; a content: Uri the media store's data column, or a copy in the
     * cache folder when the provider has no file path.
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = ModuleApp.getInstance().getApplication();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (!TextUtils.isEmpty(path)) {
                    return path;
                }
            }
        } catch (Exception ignored) {
        }
        File copy = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Downloads a voice message to dir/fileName on a worker thread. On success the message's local
     * path is stored.
     */
    public static void saveAudioFile(final String url, final String dir, final String fileName,
                                     final ChatItemEntry msg, final V2TIMDownloadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError(-1, "url is empty");
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File folder = new File(dir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                File file = new File(folder, fileName);
                try {
                    Request request = new Request.Builder().url(HttpManager.resolveUrl(url)).build();
                    try (Response response = new OkHttpClient().newCall(request).execute()) {
                        if (!response.isSuccessful() || response.body() == null) {
                            throw new Exception("http " + response.code());
                        }
                        try (InputStream in = response.body().byteStream();
                             OutputStream out = new FileOutputStream(file)) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) > 0) {
                                out.write(buf, 0, n);
                            }
                        }
                    }
                    if (msg != null) {
                        msg.setDataPath(file.getAbsolutePath());
                        msg.updateToLocal();
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    file.delete();
                    if (callback != null) {
                        callback.onError(-1, e.getMessage());
                    }
                }
            }
        }).start();
    }
}
