/*
 * Builds one settings row in code: a label that takes the spare width, a value text, a "›" marker
 * and a switch, the last two hidden at first. The label is read by hand from the raw android:text
 * attribute of the XML element. setCanNav toggles the marker either way, but setChecked and
 * setCheckListener only ever show the switch; nothing here hides it again.
 */
package com.veldador.chatapp.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.veldador.chatapp.utils.ScreenUtil;

/**
 * One settings row: a label (android:text of the element), an optional value, and either a "›"
 * for rows that open a screen or a switch for on/off settings.
 */
public class LineControllerView extends LinearLayout {

    /**
     * Namespace URI needed to look up android:text directly in the raw AttributeSet.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView mNameView;
    private final TextView mContentView;
    private final TextView mNavView;
    private final Switch mSwitch;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtil.getPxByDp(16);
        // Vertical padding is half the horizontal one: 16dp on the sides, 8dp at top and bottom.
        setPadding(pad, pad / 2, pad, pad / 2);
        setMinimumHeight(ScreenUtil.getPxByDp(50));

        mNameView = new TextView(context);
        mNameView.setText(readText(context, attrs));
        addView(mNameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mContentView = new TextView(context);
        addView(mContentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mNavView = new TextView(context);
        mNavView.setText("›");
        mNavView.setVisibility(GONE);
        addView(mNavView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mSwitch = new Switch(context);
        mSwitch.setVisibility(GONE);
        addView(mSwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static CharSequence readText(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return "";
        }
        int res = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
        if (res != 0) {
            return context.getText(res);
        }
        String text = attrs.getAttributeValue(ANDROID_NS, "text");
        return text == null ? "" : text;
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public void setCanNav(boolean canNav) {
        mNavView.setVisibility(canNav ? VISIBLE : GONE);
    }

    /**
     * Showing the switch here means a row becomes a switch row by this call alone, with no
     * separate flag.
     */
    public void setChecked(boolean checked) {
        mSwitch.setVisibility(VISIBLE);
        mSwitch.setChecked(checked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        mSwitch.setVisibility(VISIBLE);
        // Switch.setChecked notifies this listener on a change, so set the initial state before
        // the listener to keep it from reporting that first value.
        mSwitch.setOnCheckedChangeListener(listener);
    }
}
