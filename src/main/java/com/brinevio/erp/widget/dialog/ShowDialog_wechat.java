/*
 * Builds a WeChat-id prompt entirely in code, with no layout resource: a rounded white card
 * holding a title, a one-line text field and a row of two equal-width buttons. The chained setters
 * only store text, colours, cancel flags and listeners in fields. onCreate reads those fields
 * once, when the dialog is first created, so every setter must be called before show() to take
 * effect. The yes button reads the field at tap time and passes its trimmed text to the yes
 * listener, while the no button just calls the no listener.
 */
package com.brinevio.erp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinevio.erp.R;

/**
 * Asks for the user's WeChat id: a title, an input field, and a yes and a no button. Yes hands
 * the typed text (trimmed, possibly "") to its listener; the dialog stays open until the caller
 * dismisses it.
 */
public class ShowDialog_wechat extends Dialog {

    /**
     * Both flags default to false, so unless setDissmissByBack or setDissmissByOutside is called,
     * the dialog ignores the back key and outside taps.
     */
    private boolean cancelOnBack;
    private boolean cancelOnOutside;
    private String titleStr;
    private String yesStr;
    private String noStr;
    /**
     * The three colours default to black when the matching setter is never called; the text fields
     * default to null, which leaves the title or button label empty.
     */
    private int titleColor = Color.BLACK;
    private int yesColor = Color.BLACK;
    private int cancleColor = Color.BLACK;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick(String wechat);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public ShowDialog_wechat(@NonNull Context context) {
        // The HomeDialog style supplies the window theme; the content itself is built in onCreate.
        super(context, R.style.HomeDialog);
    }

    public ShowDialog_wechat setDissmissByBack(boolean flag) {
        this.cancelOnBack = flag;
        return this;
    }

    public ShowDialog_wechat setDissmissByOutside(boolean flag) {
        this.cancelOnOutside = flag;
        return this;
    }

    public ShowDialog_wechat setTitle(String title, int color) {
        this.titleStr = title;
        this.titleColor = color;
        return this;
    }

    /**
     * Sets the label and colour of the right-hand button, whose tap reports the typed id.
     */
    public ShowDialog_wechat setYesColor(String yes, int color) {
        this.yesStr = yes;
        this.yesColor = color;
        return this;
    }

    /**
     * Sets the label and colour of the left-hand button.
     */
    public ShowDialog_wechat setCancleColor(String cancle, int color) {
        this.noStr = cancle;
        this.cancleColor = color;
        return this;
    }

    public ShowDialog_wechat setYesOnclickListener(onYesOnclickListener listener) {
        this.yesOnclickListener = listener;
        return this;
    }

    public ShowDialog_wechat setNoOnclickListener(onNoOnclickListener listener) {
        this.noOnclickListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // dp truncates to whole pixels: at a density of 1.5, 16 dp is 24 px and 8 dp is 12 px.
        int pad = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        // The rounded white background is drawn on the card itself, and the window background is
        // cleared further down so that only this rounded card is visible.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        root.setMinimumWidth(dp(280));

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setText(titleStr);
        title.setTextColor(titleColor);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Declared final so the yes click listener can read its text when tapped.
        final EditText input = new EditText(context);
        input.setHint("请输入微信号");
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        LinearLayout.LayoutParams inputLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputLp.topMargin = pad;
        root.addView(input, inputLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = pad;
        root.addView(buttons, buttonsLp);

        Button no = new Button(context);
        no.setText(noStr);
        no.setTextColor(cancleColor);
        no.setBackgroundColor(Color.TRANSPARENT);
        // Zero width with weight 1 on both buttons splits the row into two equal halves, with no
        // on the left and yes on the right.
        buttons.addView(no, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button yes = new Button(context);
        yes.setText(yesStr);
        yes.setTextColor(yesColor);
        yes.setBackgroundColor(Color.TRANSPARENT);
        buttons.addView(yes, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background lets the card's rounded corners show instead of the
            // theme's window background.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Applied here from the flags stored by the setters, so changing them after the dialog has
        // been created has no effect.
        setCancelable(cancelOnBack);
        setCanceledOnTouchOutside(cancelOnOutside);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    // The text is read at tap time and trimmed; a blank or all-space field yields
                    // an empty string, so the listener must check for that itself.
                    yesOnclickListener.onYesClick(input.getText().toString().trim());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * Converts dp to pixels with the current display density, dropping any fraction through the
     * int cast.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
