/*
 * Builds ACTION_VIEW intents for a local file. Each public method picks a MIME type and calls
 * view, which turns the file into a content URI of the app's FileProvider and grants read access
 * to it, so the receiving app can open it without access to the file path. The audio and video
 * intents also carry oneshot and configchange extras set to 0.
 */
package com.brinevio.erp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Intents that open a downloaded file in another app, one per kind of file. The file is shared
 * through the app's FileProvider (authority com.brinevio.erp.fileprovider).
 */
public class OpenFiles {

    /**
     * getUriForFile throws IllegalArgumentException when no provider has this authority or when
     * the file lies outside the provider's configured paths.
     */
    private static final String AUTHORITY = "com.brinevio.erp.fileprovider";

    public static Intent getImageFileIntent(Context context, File file) {
        return view(context, file, "image/*");
    }

    public static Intent getHtmlFileIntent(Context context, File file) {
        return view(context, file, "text/html");
    }

    public static Intent getApkFileIntent(Context context, File file) {
        return view(context, file, "application/vnd.android.package-archive");
    }

    public static Intent getAudioFileIntent(Context context, File file) {
        Intent intent = view(context, file, "audio/*");
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        return intent;
    }

    public static Intent getVideoFileIntent(Context context, File file) {
        Intent intent = view(context, file, "video/*");
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        return intent;
    }

    public static Intent getTextFileIntent(Context context, File file) {
        return view(context, file, "text/plain");
    }

    public static Intent getPdfFileIntent(Context context, File file) {
        return view(context, file, "application/pdf");
    }

    public static Intent getWordFileIntent(Context context, File file) {
        return view(context, file, "application/msword");
    }

    public static Intent getExcelFileIntent(Context context, File file) {
        return view(context, file, "application/vnd.ms-excel");
    }

    public static Intent getPPTFileIntent(Context context, File file) {
        return view(context, file, "application/vnd.ms-powerpoint");
    }

    /**
     * The caller still has to start the returned intent; if no app handles the type, startActivity
     * throws ActivityNotFoundException.
     */
    private static Intent view(Context context, File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the intent be started from a non-Activity context; the read grant applies
        // to the content URI set below.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        intent.setDataAndType(uri, type);
        return intent;
    }
}
