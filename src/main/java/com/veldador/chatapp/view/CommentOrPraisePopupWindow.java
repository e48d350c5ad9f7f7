package com.veldador.chatapp.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veldador.chatapp.utils.ScreenUtil;

/**
 * The small "赞 | 评论" bar that opens to the left of a post's action button.
 */
public class CommentOrPraisePopupWindow extends PopupWindow {

    private final TextView praiseView;
    private OnPraiseOrCommentClickListener mListener;
    private int mCurrentPosition = -1;

    public CommentOrPraisePopupWindow(Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(Color.parseColor("#4C5154"));
        praiseView = makeItem(activity, "赞");
        TextView commentView = makeItem(activity, "评论");
        content.addView(praiseView);
        content.addView(commentView);
        praiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onPraiseClick(mCurrentPosition);
                }
            }
        });
        commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCommentClick(mCurrentPosition);
                }
            }
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView makeItem(Activity activity, String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        int h = ScreenUtil.getPxByDp(20);
        int v = ScreenUtil.getPxByDp(8);
        tv.setPadding(h, v, h, v);
        return tv;
    }

    public CommentOrPraisePopupWindow setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public CommentOrPraisePopupWindow setCurrentPosition(int position) {
        this.mCurrentPosition = position;
        return this;
    }

    public CommentOrPraisePopupWindow setPraiseText(String text) {
        praiseView.setText(text);
        return this;
    }

    public void showPopupWindow(View anchor) {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = getContentView().getMeasuredWidth();
        int height = getContentView().getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - width - ScreenUtil.getPxByDp(8),
                location[1] + (anchor.getHeight() - height) / 2);
    }
}
