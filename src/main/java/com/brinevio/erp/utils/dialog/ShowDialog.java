/*
 * Confirm dialog whose settings can be made before or after its views exist. Each setter stores
 * its value and applies it at once if initView has already looked up the views, and initData
 * applies whatever was stored before that. The button handlers only call the listeners set by
 * setYesOnclickListener and setNoOnclickListener; they do not dismiss the dialog themselves.
 */
package com.brinevio.erp.utils.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brinevio.erp.R;

/**
 * Confirm dialog on R.layout.show_dialog: a title, a message, and a yes and a no button, each
 * text with its colour. Texts that are not set keep the layout's own. Configure it with the
 * chained setters, then call show().
 */
public class ShowDialog extends BaseDialog {

    private Button yes;
    private Button no;
    private TextView titleTv;
    private TextView messageTv;
    /**
     * Held so that a value set before initView can still be applied there through setCancelFlags.
     */
    private boolean cancelOnBack;
    private boolean cancelOnOutside;
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;
    /**
     * Colours are plain ints that default to 0; a colour is used only together with its text, and
     * only when that text is non-null.
     */
    private int titleColor;
    private int messageColor;
    private int yesColor;
    private int cancleColor;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public ShowDialog(@NonNull Context context) {
        super(context);
    }

    public ShowDialog setDissmissByBack(boolean flag) {
        this.cancelOnBack = flag;
        // Before the views exist only the field changes; initView passes it on later.
        if (titleTv != null) {
            setCancelable(flag);
        }
        return this;
    }

    public ShowDialog setDissmissByOutside(boolean flag) {
        this.cancelOnOutside = flag;
        if (titleTv != null) {
            setCanceledOnTouchOutside(flag);
        }
        return this;
    }

    public ShowDialog setTitle(String title, int color) {
        this.titleStr = title;
        this.titleColor = color;
        applyTexts();
        return this;
    }

    public ShowDialog setMessage(String message, int color) {
        this.messageStr = message;
        this.messageColor = color;
        applyTexts();
        return this;
    }

    public ShowDialog setYesColor(String yes, int yesColor) {
        this.yesStr = yes;
        this.yesColor = yesColor;
        applyTexts();
        return this;
    }

    /**
     * Sets the no button's text and colour, stored in noStr and cancleColor.
     */
    public ShowDialog setCancleColor(String cancle, int cancleColor) {
        this.noStr = cancle;
        this.cancleColor = cancleColor;
        applyTexts();
        return this;
    }

    public ShowDialog setYesOnclickListener(onYesOnclickListener listener) {
        this.yesOnclickListener = listener;
        return this;
    }

    public ShowDialog setNoOnclickListener(onNoOnclickListener listener) {
        this.noOnclickListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.show_dialog;
    }

    @Override
    public void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        // Applies the back and outside flags stored by setters that ran before the views existed.
        setCancelFlags(cancelOnBack, cancelOnOutside);
    }

    @Override
    public void initData() {
        applyTexts();
    }

    @Override
    public void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the button does nothing.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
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
     * The dialog is often kept and shown again with new texts, so the setters also update views
     * that already exist.
     */
    private void applyTexts() {
        // titleTv is assigned only in initView, so null means the views have not been looked up
        // yet, and only the fields change.
        if (titleTv == null) {
            return;
        }
        // A null text keeps the layout's own text and colour, so setting only a title leaves the
        // default button captions.
        if (titleStr != null) {
            titleTv.setText(titleStr);
            titleTv.setTextColor(titleColor);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
            messageTv.setTextColor(messageColor);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
            yes.setTextColor(yesColor);
        }
        if (noStr != null) {
            no.setText(noStr);
            no.setTextColor(cancleColor);
            // An empty cancel text (forced update) leaves only the yes button.
            no.setVisibility(noStr.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
