package com.brinevio.erp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.brinevio.erp.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Watermarks for inspection photos: a label of the time and place, stamped into the lower right
 * corner, and the result saved as a file for the upload.
 */
public class CommonUtil_p {

    /**
     * A transparent label with two lines: the current time ("yyyy-MM-dd HH:mm") and the address.
     */
    public static Bitmap CreateWatermark(String address) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(36);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        String place = address == null ? "" : address;
        float lineHeight = paint.getFontSpacing();
        int width = (int) Math.ceil(Math.max(paint.measureText(time), paint.measureText(place))) + 8;
        int height = (int) Math.ceil(lineHeight * 2) + 8;
        Bitmap label = Bitmap.createBitmap(Math.max(width, 1), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(label);
        canvas.drawText(time, 4, 4 - paint.ascent(), paint);
        canvas.drawText(place, 4, 4 - paint.ascent() + lineHeight, paint);
        return label;
    }

    /**
     * Copies src with the watermark drawn in its lower right corner, paddingRight and
     * paddingBottom (in dp) from the edges. A label wider than the photo is scaled down to fit.
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark, int paddingRight,
                                                     int paddingBottom) {
        if (src == null) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int right = (int) (paddingRight * density + 0.5f);
        int bottom = (int) (paddingBottom * density + 0.5f);
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (watermark == null) {
            return result;
        }
        Bitmap mark = watermark;
        int maxWidth = result.getWidth() - 2 * right;
        if (maxWidth > 0 && mark.getWidth() > maxWidth) {
            int h = Math.max(1, mark.getHeight() * maxWidth / mark.getWidth());
            mark = Bitmap.createScaledBitmap(mark, maxWidth, h, true);
        }
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(mark, result.getWidth() - mark.getWidth() - right,
                result.getHeight() - mark.getHeight() - bottom, null);
        return result;
    }

    /**
     * Saves the photo as a JPEG in the app's image folder and returns its path; null when it
     * cannot be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(Constant.PATH_IMG);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "wm_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
