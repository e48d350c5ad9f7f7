/*
 * Stamps a two-line white text watermark, the current time above the given text, on a mutable copy
 * of a photo; the original bitmap is left unchanged.
 */
package com.brinevio.erp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtil {

    /**
     * Copies the photo with the current time and the given address written in its lower left
     * corner, sized to the photo.
     */
    public static Bitmap createWatermark(Bitmap bitmap, String mark) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The text scales with the photo, at 1/30 of its width and at least 16 px: a 1200 px wide
        // photo gets 40 px text and a 20 px margin.
        paint.setTextSize(Math.max(16, result.getWidth() / 30f));
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        float margin = paint.getTextSize() / 2;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        // Baseline of the bottom line, lifted by the descent so letter tails stay above the
        // margin; the time line sits one font spacing higher.
        float y = result.getHeight() - margin - paint.descent();
        canvas.drawText(mark == null ? "" : mark, margin, y, paint);
        canvas.drawText(time, margin, y - paint.getFontSpacing(), paint);
        return result;
    }
}
