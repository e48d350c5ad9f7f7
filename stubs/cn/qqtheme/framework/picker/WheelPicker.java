// Stand-in for AndroidPicker: the bottom dialog every picker uses. A header with cancel, title and
// confirm over the picker's wheels (platform NumberPickers); confirm hands the choice to onSubmit.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheels here are platform NumberPickers (see wheel and setLabels), unlike AndroidPicker, whose
 * pickers draw their own WheelView, so wheel look and scrolling differ from the library.
 */
public abstract class WheelPicker {
    protected final Activity activity;
    private Dialog dialog;
    private TextView titleView;
    private CharSequence title = "";
    private boolean canceledOnTouchOutside = true;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int gravity = Gravity.BOTTOM;
    private int topPadding;
    private int contentLeftRight;
    private int contentTopBottom;
    protected boolean useWeight = true;
    protected boolean cycleDisable = true;
    private int topLineColor = 0xFFDDDDDD;
    protected int labelTextColor = Color.DKGRAY;
    private int dividerColor = 0xFFDDDDDD;
    private float dividerRatio = 1f;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitleText(CharSequence titleText) {
        this.title = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setContentPadding(int leftRight, int topBottom) {
        this.contentLeftRight = leftRight;
        this.contentTopBottom = topBottom;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** true: a wheel stops at its ends instead of wrapping round. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setTopLineColor(int color) {
        this.topLineColor = color;
    }

    public void setLabelTextColor(int color) {
        this.labelTextColor = color;
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    /** Height of the lines between wheels as a share of the wheel height; 0 draws none. */
    public void setDividerRatio(float ratio) {
        this.dividerRatio = ratio;
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** The wheels, built afresh each time the dialog is shown. */
    protected abstract List<View> makeWheels();

    /** Called when the user confirms. */
    protected abstract void onSubmit();

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(dp(12), topPadding, dp(12), 0);
        TextView cancel = headerText("取消");
        titleView = headerText(title);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = headerText("确定");
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(confirm);
        root.addView(header);

        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout center = new LinearLayout(activity);
        center.setGravity(Gravity.CENTER);
        center.setPadding(contentLeftRight, contentTopBottom, contentLeftRight, contentTopBottom);
        List<View> wheels = makeWheels();
        for (int i = 0; i < wheels.size(); i++) {
            if (i > 0 && dividerRatio > 0) {
                View divider = new View(activity);
                divider.setBackgroundColor(dividerColor);
                center.addView(divider, new LinearLayout.LayoutParams(1, (int) (dp(120) * Math.min(1f, dividerRatio))));
            }
            center.addView(wheels.get(i), useWeight
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(center);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private TextView headerText(CharSequence text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(dp(8), dp(10), dp(8), dp(10));
        return view;
    }

    protected int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A wheel over the given labels, with an optional unit label after it. */
    protected View wheel(NumberPicker picker, String unit) {
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (unit == null) {
            return picker;
        }
        LinearLayout box = new LinearLayout(activity);
        box.setGravity(Gravity.CENTER);
        box.addView(picker);
        TextView label = new TextView(activity);
        label.setText(unit);
        label.setTextColor(labelTextColor);
        box.addView(label);
        return box;
    }

    /** Gives the NumberPicker the labels, keeping the index in range. */
    protected void setLabels(NumberPicker picker, List<String> labels, int index) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, labels.size() - 1));
        picker.setDisplayedValues(labels.isEmpty() ? null : labels.toArray(new String[0]));
        picker.setValue(Math.max(0, Math.min(index, labels.size() - 1)));
        picker.setWrapSelectorWheel(!cycleDisable);
    }

    protected static List<String> padded(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(pad(i));
        }
        return list;
    }

    protected static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
