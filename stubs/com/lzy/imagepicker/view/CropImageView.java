// Stand-in for ImagePicker (lzy): shows a picture with the crop frame (focus width x height, scaled to
// fit) dimmed around it; cropFrame() gives the frame in the view's coordinates.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /**
     * Only RECTANGLE is offered; the library's Style also has CIRCLE.
     */
    public enum Style {
        RECTANGLE
    }

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint();
    private int focusWidth = 1;
    private int focusHeight = 1;

    public CropImageView(Context context) {
        super(context);
        // The picture stays fixed under CENTER_CROP; the library's view lets the user drag and
        // zoom it behind the frame.
        setScaleType(ScaleType.CENTER_CROP);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setFocus(int width, int height) {
        focusWidth = Math.max(1, width);
        focusHeight = Math.max(1, height);
        invalidate();
    }

    public RectF cropFrame() {
        float scale = Math.min(getWidth() * 0.9f / focusWidth, getHeight() * 0.9f / focusHeight);
        float w = focusWidth * scale, h = focusHeight * scale;
        float left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = cropFrame();
        canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
    }
}
