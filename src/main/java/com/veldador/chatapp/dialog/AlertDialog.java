/*
 * Builds a small confirm dialog in code through a chained API: builder() creates the views and the
 * Dialog, the setters fill them, and show() displays it. Every setter and show use objects made in
 * builder(), so builder() must run first. Each button stays hidden until its setter is called, and
 * a click closes the dialog before it runs the caller's listener.
 */
package com.veldador.chatapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldador.chatapp.utils.ScreenUtil;

/**
 * A confirm dialog: title, then a negative and a positive button. A button first closes the dialog
 * and then runs its listener.
 */
public class AlertDialog {

    private final Context mContext;
    /**
     * This and the views below stay null until builder() creates them.
     */
    private Dialog mDialog;
    private LinearLayout mRoot;
    private TextView mTitleView;
    private TextView mPositiveButton;
    private TextView mNegativeButton;

    public AlertDialog(Context context) {
        this.mContext = context;
    }

    public AlertDialog builder() {
        mRoot = new LinearLayout(mContext);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        // One padding value from ScreenUtil.getPxByDp(20), used on all four sides of the title.
        int pad = ScreenUtil.getPxByDp(20);

        mTitleView = new TextView(mContext);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setTextSize(16);
        mTitleView.setPadding(pad, pad, pad, pad);
        mRoot.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Both buttons start GONE in makeButton. A GONE button takes no space, so when only one
        // setter is called that button fills the whole row.
        mNegativeButton = makeButton();
        mPositiveButton = makeButton();
        mPositiveButton.setTextColor(Color.parseColor("#576B95"));
        // Width 0 with weight 1 on each button splits the row into two equal halves when both are
        // visible.
        buttons.addView(mNegativeButton, new LinearLayout.LayoutParams(0, ScreenUtil.getPxByDp(48), 1));
        buttons.addView(mPositiveButton, new LinearLayout.LayoutParams(0, ScreenUtil.getPxByDp(48), 1));
        mRoot.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(mContext);
        // The title feature is removed before setContentView, since Android rejects window feature
        // requests after content is added.
        mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRoot);
        if (mDialog.getWindow() != null) {
            // A transparent window background leaves only the white root visible.
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    private TextView makeButton() {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setVisibility(View.GONE);
        return tv;
    }

    public AlertDialog setTitle(String title) {
        mTitleView.setText(title);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setCancelOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Width as a share of the screen width, e.g. 0.75.
     */
    public AlertDialog setDialogWidth(float ratio) {
        // Changes only the window attributes here, and show() applies the width again. Example: a
        // screen 1080 px wide with ratio 0.75 gives lp.width 810.
        if (mDialog.getWindow() != null) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = (int) (dm.widthPixels * ratio);
            mDialog.getWindow().setAttributes(lp);
        }
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        mPositiveButton.setText(text);
        mPositiveButton.setVisibility(View.VISIBLE);
        // dismiss() runs before the listener, so the listener sees a closed dialog and may open
        // another one.
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        mNegativeButton.setText(text);
        mNegativeButton.setVisibility(View.VISIBLE);
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /**
     * The dialog is shown first and then the width is set again on the shown window.
     */
    public void show() {
        mDialog.show();
        setDialogWidthAfterShow();
    }

    private void setDialogWidthAfterShow() {
        if (mDialog.getWindow() != null) {
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            // A width left at MATCH_PARENT (-1) or WRAP_CONTENT (-2) is skipped and the default
            // layout stays; a width from setDialogWidth, e.g. 810, is set with wrap-content
            // height.
            if (lp.width > 0) {
                mDialog.getWindow().setLayout(lp.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void dismiss() {
        // Does nothing when builder() was never called or the dialog is not showing, so both the
        // button handlers and outside callers can call it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
