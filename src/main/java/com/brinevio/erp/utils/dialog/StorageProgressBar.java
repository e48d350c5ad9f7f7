/*
 * Draws a horizontal progress bar with a grey track, a green fill and a text label just after the
 * fill. setMax, setProgress and setText store a value and invalidate, so onDraw always uses the
 * latest three values. onMeasure asks for about one and a half text lines of height plus padding.
 */
package com.brinevio.erp.utils.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal bar for the statistics pages: the filled part is progress/max of the width (empty
 * when max is 0), and the text (e.g. "￥120") is drawn just after the fill.
 */
public class StorageProgressBar extends View {

    private int max;
    private int progress;
    private String text = "";
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public StorageProgressBar(Context context) {
        this(context, null);
    }

    public StorageProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StorageProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is 1.6 times the font spacing plus vertical padding; resolveSize takes
        // the parent's size instead when the spec is EXACTLY, and the smaller of the two when it
        // is AT_MOST.
        int wanted = (int) (textPaint.getFontSpacing() * 1.6f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float textWidth = textPaint.measureText(text);
        // This is the width left for the track after the text and an 8 px gap; for example, width
        // 300 with no padding and text 40 px wide gives 300 − 40 − 8 = 252.
        float full = getWidth() - getPaddingRight() - left - textWidth - 8;
        // The ratio is clamped to 0..1, so progress 30 of max 120 gives 0.25 and a progress above
        // max fills the whole track. A max of 0 or below gives an empty bar without dividing.
        float ratio = max <= 0 ? 0 : Math.max(0, Math.min(1f, progress / (float) max));
        float radius = (bottom - top) / 2;

        barPaint.setColor(Color.parseColor("#EDEDED"));
        rect.set(left, top, left + Math.max(full, 0), bottom);
        canvas.drawRoundRect(rect, radius, radius, barPaint);

        float end = left + full * ratio;
        if (ratio > 0) {
            barPaint.setColor(Color.parseColor("#57CAA1"));
            rect.set(left, top, end, bottom);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
        // This centres the text vertically: ascent is negative, so subtracting half of descent
        // plus ascent moves the baseline below the bar's middle.
        float baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        // In the example above, the fill ends at 63 px and the text starts at 71 px.
        canvas.drawText(text, end + 8, baseline, textPaint);
    }
}
