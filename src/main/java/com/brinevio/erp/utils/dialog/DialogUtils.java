/*
 * Builds general prompt dialogs around a view the caller supplies. The Builder collects the
 * context, view, gravity, style and cancel flag. Its setters look up children of that view and set
 * text, visibility and click handlers on them straight away, so view(...) must be called before
 * any of them. build() creates the dialog with or without a theme. onCreate then installs the view
 * and lays the window out at full width and wrapped height, at the chosen gravity.
 */
package com.brinevio.erp.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 提示弹框 工具类
 */

public class DialogUtils extends Dialog {

    private Context context;
    /**
     * In onCreate this one flag drives both outside-touch and back-key cancelling.
     */
    private boolean cancelTouchout;
    private View view;
    private int gravity;

    /**
     * Copies the builder's settings into the dialog; the builder itself is not kept.
     */
    private DialogUtils(Builder builder) {
        super(builder.context);
        context = builder.context;
        cancelTouchout = builder.cancelTouchout;
        view = builder.view;
        gravity = builder.gravity;
    }

    private DialogUtils(Builder builder, int resStyle) {
        super(builder.context, resStyle);
        context = builder.context;
        cancelTouchout = builder.cancelTouchout;
        view = builder.view;
        gravity = builder.gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view was already filled in by the builder's setters, so it is shown exactly as
        // configured.
        setContentView(view);
        setCanceledOnTouchOutside(cancelTouchout);
        // Both calls use cancelTouchout, so the dialog is either cancellable by back and outside
        // touch together or by neither. The default is false.
        setCancelable(cancelTouchout);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = gravity;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window spans the full width and wraps the height of its content, and is placed by
        // gravity, e.g. Gravity.BOTTOM pins it to the bottom edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        win.setAttributes(params);
    }


    public static final class Builder {


        private Context context;
        private boolean cancelTouchout;
        private View view;
        /**
         * -1 means no style was chosen, and build() then uses the constructor without a theme.
         */
        private int resStyle = -1;
        private int gravity = Gravity.CENTER;
        private TextView TitleView;
        private TextView leftButton;
        private TextView rightButton;
        private TextView textView;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int resView) {
            // The view is inflated with no parent, so the root's layout_ attributes are not
            // applied; onCreate sizes the window instead.
            view = LayoutInflater.from(context).inflate(resView, null, false);
            System.out.println("view");
            return this;
        }

        public Builder view(View viewss) {
            this.view = viewss;
            return this;
        }


        //设置输入框文本并将光标移到末尾
        //1 输入框的ID  2文本元素  注意一定要放在build之前哦
        public Builder setEditString(int EdittextId, String Editextcontext) {
            // Requires view to be set and EdittextId to exist in it.
            EditText editText = (EditText) view.findViewById(EdittextId);
            editText.setText(Editextcontext);
            // Setting the selection to the text length puts the cursor after the last character,
            // e.g. index 5 for "hello".
            editText.setSelection(Editextcontext.length());
            return this;
        }

        //设置 清空  所有文本
        public Builder setDeleteVisibility(int viewSetVi, int ediview, int Visibility) {
            // The image acts as a clear button: it gets the given View visibility constant, and
            // tapping it empties the edit text.
            ImageView iview = (ImageView) view.findViewById(viewSetVi);

            final EditText ediviews = (EditText) view.findViewById(ediview);

            iview.setVisibility(Visibility);
            iview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ediviews.setText("");
                }
            });


            return this;
        }

        //设置左边按钮是否可见
        public Builder SetLeftVisable(boolean isvisible) {
            // leftButton is assigned only by setLeftButton, so that call must come first.
            if (isvisible == true) {
                leftButton.setVisibility(View.VISIBLE);
            } else {
                leftButton.setVisibility(View.GONE);
            }
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        //标题
        public Builder setTitle(String title, int view_id) {
            // Each text setter looks up the id in the current view and keeps the last TextView it
            // found.
            TitleView = (TextView) view.findViewById(view_id);
            TitleView.setText(title);
            return this;
        }

        //文本文字
        public Builder settext(String text, int view_id) {
            textView = (TextView) view.findViewById(view_id);
            textView.setText(text);
            return this;
        }

        //文本文字
        public Builder settextColor(String text, int Color, int view_id) {
            textView = (TextView) view.findViewById(view_id);
            textView.setText(text);
            textView.setTextColor(Color);
            return this;
        }

        //左边按钮
        public Builder setLeftButton(String leftText, int view_id) {
            leftButton = (TextView) view.findViewById(view_id);
            leftButton.setText(leftText);
            return this;
        }

        //右边按钮
        public Builder setRightButton(String leftText, int view_id) {
            rightButton = (TextView) view.findViewById(view_id);
            // Unlike setLeftButton, this skips setting the text when the id is not in the view.
            if (rightButton != null) {
                rightButton.setText(leftText);
            }
            return this;
        }


        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }


        public Builder cancelTouchout(boolean val) {
            cancelTouchout = val;
            return this;
        }

        //监听
        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            // An id missing from the view leaves the builder unchanged.
            if (view.findViewById(viewId) != null) {
                view.findViewById(viewId).setOnClickListener(listener);
            }
            return this;
        }

        //接口回调 将edittext中的内容传出去
        public Builder addViewOnclickEdit(int viewId, final int viewEdit) {
            if (view.findViewById(viewId) != null) {
                // mClickListenerString is read at click time, so setClickListenerString may be
                // called before or after this. If it was never set, the click does nothing.
                view.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListenerString != null) {
                            EditText editText = (EditText) view.findViewById(viewEdit);
                            // Passes the edit text's content as it stands at the moment of the
                            // click.
                            mClickListenerString.onComplte(editText.getText().toString());
                        }
                    }

                });
            }
            return this;
        }


        public DialogUtils build() {
            // Uses the themed constructor only when style(...) stored a value other than -1.
            if (resStyle != -1) {
                return new DialogUtils(this, resStyle);
            } else {
                return new DialogUtils(this);
            }
        }


        /**
         * Callback that receives the edit text's content from addViewOnclickEdit.
         */
        public interface onClickListenerString {
            void onComplte(String inputString);
        }

        public Builder setClickListenerString(onClickListenerString mCommonClickListener) {
            mClickListenerString = mCommonClickListener;
            return this;
        }

        /**
         * Read only inside the click handler created by addViewOnclickEdit.
         */
        public onClickListenerString mClickListenerString;


    }
}
