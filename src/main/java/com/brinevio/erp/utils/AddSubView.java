/*
 * Builds its three cells in code, with no layout file: a minus cell, a value cell half again as
 * wide, and a plus cell, all in one row. Clicks on the outer cells change the value by one and
 * rewrite the middle cell. There is no setter, so the value changes only through clicks and starts
 * at 1 for each new view.
 */
package com.brinevio.erp.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper: "-", the number, "+". The number starts at 1 and never goes below 1; each
 * change is reported to the listener.
 */
public class AddSubView extends LinearLayout implements View.OnClickListener {

    private final TextView subView;
    private final TextView valueView;
    private final TextView addView;
    /**
     * onClick keeps the lower bound of 1. No upper bound is applied.
     */
    private int value = 1;
    private OnAddSubClickListener listener;

    public interface OnAddSubClickListener {
        void onNumberChange(int value);
    }

    public AddSubView(Context context) {
        this(context, null);
    }

    public AddSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subView = cell(context, "-");
        valueView = cell(context, String.valueOf(value));
        addView = cell(context, "+");
        // 36dp converted to pixels for this screen. At density 2.0 that is 72 px, which makes the
        // middle cell 108 px.
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        addView(subView, new LayoutParams(w, LayoutParams.WRAP_CONTENT));
        // w * 3 / 2 multiplies first, so integer division loses less: for w = 75 it gives 112,
        // while w / 2 * 3 would give 111.
        addView(valueView, new LayoutParams(w * 3 / 2, LayoutParams.WRAP_CONTENT));
        addView(addView, new LayoutParams(w, LayoutParams.WRAP_CONTENT));
        subView.setOnClickListener(this);
        addView.setOnClickListener(this);
    }

    public void setOnAddSubClickListener(OnAddSubClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == subView) {
            // At 1, a minus click returns before the text or the listener is touched, so no change
            // is reported.
            if (value <= 1) {
                return;
            }
            value--;
        } else if (v == addView) {
            value++;
        }
        valueView.setText(String.valueOf(value));
        // The listener is optional. Changes made before one is set are never reported to it later.
        if (listener != null) {
            listener.onNumberChange(value);
        }
    }

    /**
     * Shared styling for the three cells: centred text, colour #333333, 16sp.
     */
    private static TextView cell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }
}
