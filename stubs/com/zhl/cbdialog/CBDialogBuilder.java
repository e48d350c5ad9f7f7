// Stand-in for CBDialog: builds a title / message dialog with a confirm and an optional cancel button;
// the button listener hears 0 for confirm and 1 for cancel. With a layout id, the layout is used as the
// dialog's content and its android:id/title, android:id/message, android:id/button1 (confirm) and
// android:id/button2 (cancel) views are filled; otherwise the views are built in code.
package com.zhl.cbdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * create() builds a fresh Dialog from the builder's current settings on every call. Both buttons
 * go through onButton, which calls the listener before the optional dismiss. A custom layout that
 * lacks one of the four ids simply leaves that part unset.
 */
public class CBDialogBuilder {
    /** Animation: the dialog slides up from the bottom of the screen. */
    public static final int DIALOG_ANIM_SLID_BOTTOM = 2;
    /** The loading style value; as an animation it shows the dialog without one. */
    public static final int DIALOG_STYLE_PROGRESS_AVLOADING = 3;

    public interface onDialogbtnClickListener {
        void onDialogbtnClick(Context context, Dialog dialog, int whichBtn);
    }

    private final Context context;
    private final int layoutId;
    private final float widthRatio;
    private boolean touchOutsideCancelable = true;
    private boolean showCancelButton = true;
    private CharSequence title;
    private CharSequence message;
    private CharSequence confirmText = "确定";
    private CharSequence cancelText = "取消";
    private int animation;
    private boolean autoDismiss = true;
    private onDialogbtnClickListener listener;

    public CBDialogBuilder(Context context) {
        this(context, 0, 0.8f);
    }

    public CBDialogBuilder(Context context, int layoutId, float widthRatio) {
        this.context = context;
        this.layoutId = layoutId;
        this.widthRatio = widthRatio;
    }

    public CBDialogBuilder setTouchOutSideCancelable(boolean cancelable) {
        this.touchOutsideCancelable = cancelable;
        return this;
    }

    public CBDialogBuilder showCancelButton(boolean show) {
        this.showCancelButton = show;
        return this;
    }

    public CBDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public CBDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public CBDialogBuilder setConfirmButtonText(CharSequence text) {
        this.confirmText = text;
        return this;
    }

    public CBDialogBuilder setCancelButtonText(CharSequence text) {
        this.cancelText = text;
        return this;
    }

    public CBDialogBuilder setDialogAnimation(int animation) {
        this.animation = animation;
        return this;
    }

    /** autoDismiss: the dialog closes after either button has been handled. */
    public CBDialogBuilder setButtonClickListener(boolean autoDismiss, onDialogbtnClickListener listener) {
        this.autoDismiss = autoDismiss;
        this.listener = listener;
        return this;
    }

    public Dialog create() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content;
        TextView titleView, messageView, confirmView, cancelView;
        if (layoutId != 0) {
            content = LayoutInflater.from(context).inflate(layoutId, null);
            titleView = content.findViewById(android.R.id.title);
            messageView = content.findViewById(android.R.id.message);
            confirmView = content.findViewById(android.R.id.button1);
            cancelView = content.findViewById(android.R.id.button2);
        } else {
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            box.setPadding(pad, pad, pad, pad / 2);
            titleView = new TextView(context);
            titleView.setTextSize(18);
            titleView.setGravity(Gravity.CENTER);
            messageView = new TextView(context);
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(0, pad, 0, pad);
            LinearLayout buttons = new LinearLayout(context);
            cancelView = new TextView(context);
            confirmView = new TextView(context);
            for (TextView button : new TextView[]{cancelView, confirmView}) {
                button.setGravity(Gravity.CENTER);
                button.setPadding(pad, pad / 2, pad, pad / 2);
                buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            box.addView(titleView);
            box.addView(messageView);
            box.addView(buttons);
            content = box;
        }
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        }
        if (messageView != null) {
            messageView.setText(message);
        }
        if (confirmView != null) {
            confirmView.setText(confirmText);
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButton(dialog, 0);
                }
            });
        }
        if (cancelView != null) {
            cancelView.setText(cancelText);
            cancelView.setVisibility(showCancelButton ? View.VISIBLE : View.GONE);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButton(dialog, 1);
                }
            });
        }
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(touchOutsideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * Math.min(1f, widthRatio));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (animation == DIALOG_ANIM_SLID_BOTTOM) {
                window.setGravity(Gravity.BOTTOM);
                final View slide = content;
                dialog.setOnShowListener(new android.content.DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(android.content.DialogInterface d) {
                        slide.setTranslationY(slide.getHeight() > 0 ? slide.getHeight() : 600);
                        slide.animate().translationY(0).setDuration(250).start();
                    }
                });
            }
        }
        return dialog;
    }

    private void onButton(Dialog dialog, int which) {
        if (listener != null) {
            listener.onDialogbtnClick(context, dialog, which);
        }
        if (autoDismiss && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
