/*
 * Builds, in code, a vertical stack: a horizontal row with a label and an input, then a 1 px
 * divider. The label and hint come from the layout attributes. getContent and setContent read and
 * write the input text, and setEditEnable switches the enabled flag and both focus flags together.
 */
package com.brinevio.erp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One line of a business card: a label on the left (the layout's android:text) and an input on
 * the right (android:hint), with a thin line below. Editing can be switched off for display.
 */
public class LineLabelEditText extends LinearLayout {

    private TextView labelView;
    private EditText editText;

    public LineLabelEditText(Context context) {
        this(context, null);
    }

    public LineLabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineLabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        CharSequence label = null;
        CharSequence hint = null;
        if (attrs != null) {
            // Indexes 0 and 1 of the result follow the order of this array: text first, hint
            // second. Without attrs, both stay null and the views show nothing.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            label = a.getText(0);
            hint = a.getText(1);
            a.recycle();
        }
        int pad = dp(10);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // The row gets half of the 10 dp value above and below it, 5 dp each.
        row.setPadding(0, pad / 2, 0, pad / 2);

        labelView = new TextView(context);
        labelView.setText(label);
        labelView.setTextColor(Color.parseColor("#333333"));
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The minimum width lines up the inputs of stacked rows while their labels are shorter
        // than it.
        labelView.setMinWidth(dp(70));
        row.addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setHint(hint);
        // Removing the background leaves the divider line below as the only underline.
        editText.setBackground(null);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editText.setTextColor(Color.parseColor("#333333"));
        // Width 0 with weight 1 gives the input all of the row width left after the label.
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EDEDED"));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public String getContent() {
        return editText.getText().toString();
    }

    public void setContent(String content) {
        editText.setText(content);
    }

    public void setEditEnable(boolean enable) {
        editText.setEnabled(enable);
        // Both focus flags are set because turning focusable off also clears
        // focusable-in-touch-mode, and turning it back on does not restore it.
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
    }

    private int dp(float value) {
        // The cast truncates: 10 dp at density 1.5 gives 15 px, and 70 dp at density 1.33 gives 93
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
