/*
 * Draws a title and subtitle line, then a filled pie of the slices, with labels outside it.
 * setDatas stores the texts, copies the slices and calls invalidate. onDraw sizes each wedge by
 * the slice's getPercentage relative to the sum of all of them, with negatives counted as zero.
 * Colours come from getSliceColor and texts from getLabel.
 */
package com.brinevio.erp.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import org.xclcharts.chart.PieData;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie of the attendance check-in split (machine / phone) with a title and a subtitle above it;
 * each slice is sized by its value and labelled with its label.
 */
public class PieChart02View extends View {

	private String title = "";
	private String subTitle = "";
	private final List<PieData> data = new ArrayList<>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public PieChart02View(Context context) {
		this(context, null);
	}

	public PieChart02View(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PieChart02View(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		textPaint.setColor(Color.parseColor("#333333"));
		textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setDatas(String title, String subTitle, List<PieData> chartData) {
		this.title = title == null ? "" : title;
		this.subTitle = subTitle == null ? "" : subTitle;
		data.clear();
		if (chartData != null) {
			data.addAll(chartData);
		}
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height defaults to 260dp unless the parent's spec is exact or smaller.
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 260, getResources().getDisplayMetrics());
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float line = textPaint.getFontSpacing();
		canvas.drawText(title, getWidth() / 2f, line, textPaint);
		canvas.drawText(subTitle, getWidth() / 2f, line * 2.2f, textPaint);
		double total = 0;
		for (PieData d : data) {
			total += Math.max(d.getPercentage(), 0);
		}
		// Three text lines above the pie are reserved for the title and subtitle.
		float top = line * 3;
		// The pie is a square. Four lines are subtracted so labels placed one line outside the
		// edge still fit. When the view is too small for that, only the headings are drawn.
		float size = Math.min(getWidth(), getHeight() - top) - line * 4;
		if (size <= 0) {
			return;
		}
		if (total <= 0) {
			canvas.drawText("暂无数据", getWidth() / 2f, top + size / 2, textPaint);
			return;
		}
		float left = (getWidth() - size) / 2;
		// The square starts one line below the headings and is centred horizontally.
		oval.set(left, top + line, left + size, top + line + size);
		float start = -90;
		for (PieData d : data) {
			// Shares are normalised by the total, so the percentages need not add up to 100; 30
			// and 10 give 270 and 90 degrees.
			float sweep = (float) (Math.max(d.getPercentage(), 0) / total * 360);
			paint.setColor(d.getSliceColor());
			// useCenter is true, so each slice is a filled wedge, not an arc.
			canvas.drawArc(oval, start, sweep, true, paint);
			double mid = Math.toRadians(start + sweep / 2);
			// Each label is centred on the slice's middle angle, one text line beyond the pie's
			// radius.
			float r = size / 2 + line;
			float x = (float) (oval.centerX() + r * Math.cos(mid));
			float y = (float) (oval.centerY() + r * Math.sin(mid));
			canvas.drawText(d.getLabel() == null ? "" : d.getLabel(), x, y, textPaint);
			start += sweep;
		}
	}
}
