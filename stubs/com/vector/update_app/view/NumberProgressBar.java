// Stand-in for the UpdateAppUtils view com.vector.update_app.view.NumberProgressBar (not served by a
// registry): a horizontal bar, the done part coloured, with the percentage written at its end.
package com.vector.update_app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        reached.setColor(Color.rgb(255, 137, 91));
        unreached.setColor(Color.rgb(204, 204, 204));
        text.setColor(Color.rgb(255, 137, 91));
        text.setTextSize(10 * density);
        reached.setStrokeWidth(2 * density);
        unreached.setStrokeWidth(2 * density);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            progress = Math.min(progress, max);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (Math.max(text.getTextSize(), reached.getStrokeWidth()) * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String label = (progress * 100 / max) + "%";
        float textWidth = text.measureText(label);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centreY = getHeight() / 2f;
        float gap = text.getTextSize() / 3;
        float barWidth = Math.max(0, right - left - textWidth - 2 * gap);
        float reachedEnd = left + barWidth * progress / max;
        if (reachedEnd > left) {
            canvas.drawLine(left, centreY, reachedEnd, centreY, reached);
        }
        float textX = reachedEnd + gap;
        canvas.drawText(label, textX, centreY - (text.descent() + text.ascent()) / 2, text);
        float unreachedStart = textX + textWidth + gap;
        if (unreachedStart < right) {
            canvas.drawLine(unreachedStart, centreY, right, centreY, unreached);
        }
    }
}
