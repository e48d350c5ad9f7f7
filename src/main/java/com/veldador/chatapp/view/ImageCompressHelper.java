package com.veldador.chatapp.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks an image file for upload: at most 1280 px on its longer side, written as JPEG (PNG or
 * WEBP when the output name says so).
 */
public class ImageCompressHelper {

    private static final int MAX_SIDE = 1280;
    private static final int DEFAULT_QUALITY = 80;

    public static void process(File input, File output, OnCompletionListener listener) {
        process(input, output, DEFAULT_QUALITY, listener);
    }

    /**
     * quality 1..100; 0 or less means the default (80).
     */
    public static void process(File input, File output, int quality, OnCompletionListener listener) {
        if (quality <= 0 || quality > 100) {
            quality = DEFAULT_QUALITY;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(input.getAbsolutePath(), bounds);
            int side = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (side / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(input.getAbsolutePath(), options);
            if (bitmap == null) {
                if (listener != null) listener.onFail();
                return;
            }
            File parent = output.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            String name = output.getName().toLowerCase();
            Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
            try (FileOutputStream out = new FileOutputStream(output)) {
                bitmap.compress(format, quality, out);
            }
            bitmap.recycle();
            if (listener != null) listener.onSuccess(output);
        } catch (Exception e) {
            if (listener != null) listener.onFail();
        }
    }

    public interface OnCompletionListener {
        void onSuccess(File outputFile);

        void onFail();
    }
}
