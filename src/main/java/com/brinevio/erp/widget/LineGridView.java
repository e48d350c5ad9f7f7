/*
 * Grid that measures all its rows at full height and then paints 1 px grey lines after the cells
 * are drawn, so the lines lie on top of them.
 */
package com.brinevio.erp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * Full-height GridView with thin lines between its cells, as on the home menu.
 */
public class LineGridView extends GridView {

    private final Paint linePaint = new Paint();

    public LineGridView(Context context) {
        this(context, null);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so the size is shifted right by two to
        // fit. AT_MOST with this large bound lets GridView lay out every row instead of scrolling.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // A column count of zero or below is treated as one, and then (i + 1) % 1 is always 0, so
        // only bottom lines are drawn.
        int columns = getNumColumns() > 0 ? getNumColumns() : 1;
        for (int i = 0; i < count; i++) {
            View cell = getChildAt(i);
            // Right edge except on the last column, bottom edge on every cell.
            if ((i + 1) % columns != 0) {
                // With 4 columns, cells 3 and 7 give (i + 1) % 4 == 0 and get no right line. The
                // check uses the child index, so it matches the column while the first child
                // starts a row.
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), linePaint);
            }
            canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), linePaint);
        }
    }
}
