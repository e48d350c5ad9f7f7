/*
 * Builds a full-width popup in code with camera, gallery and cancel rows, and reports the choice
 * to one OnItemClickListener. Every row first dismisses the popup; the camera and gallery rows
 * then call onCamera or onGallery, while cancel only closes it. The caller places it with show,
 * and may first hide the camera row or relabel the gallery row.
 */
package com.veldador.chatapp.dialog;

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
 * Bottom sheet with "拍照", "从相册选择" and "取消".
 */
public class SelectPopupWindow extends PopupWindow {

    private final TextView mCameraView;
    private final TextView mGalleryView;
    /**
     * Optional; while it is null the camera and gallery rows only dismiss.
     */
    private OnItemClickListener mOnItemClickListener;

    public SelectPopupWindow(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#EDEDED"));
        mCameraView = makeItem(activity, "拍照");
        mGalleryView = makeItem(activity, "从相册选择");
        TextView cancel = makeItem(activity, "取消");
        // The first two rows get a 1 px top margin, in raw pixels rather than dp, so a thin strip
        // of the root background shows between rows; the cancel row gets a wider
        // ScreenUtil.getPxByDp(8) gap.
        root.addView(mCameraView, itemParams(1));
        root.addView(mGalleryView, itemParams(1));
        root.addView(cancel, itemParams(ScreenUtil.getPxByDp(8)));
        mCameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCamera();
                }
            }
        });
        mGalleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onGallery();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take touches and keys first; with outside touch enabled and a
        // background drawable set, a tap outside dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static LinearLayout.LayoutParams itemParams(int topMargin) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.getPxByDp(52));
        lp.topMargin = topMargin;
        return lp;
    }

    private static TextView makeItem(Activity activity, String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#171717"));
        tv.setBackgroundColor(Color.WHITE);
        return tv;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * GONE removes the camera row from the layout, so the gallery row moves up to the top.
     */
    public void setCameraVisibile(boolean visible) {
        mCameraView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setGalleryText(String text) {
        mGalleryView.setText(text);
    }

    /**
     * Thin wrapper over showAtLocation; for example gravity Gravity.BOTTOM with x and y at 0
     * places it at the bottom edge of the parent's window.
     */
    public void show(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    /**
     * Both callbacks arrive after the popup has already been dismissed.
     */
    public interface OnItemClickListener {
        void onGallery();

        void onCamera();
    }
}
