/*
 * A dialog that shows one image. When it is created, Glide loads imgUrl into the image view of the
 * dialog_img layout. Only the constructor taking themeResId and imgUrl assigns imgUrl.
 */
package com.brinevio.erp.utils.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;

/**
 * 自定义弹出框
 */
public class ImageDialog extends Dialog implements View.OnClickListener {
    Context context;
    String imgUrl;

    public ImageDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }

    //2 定义一个回调接口
    public interface LeaveMyDialogListener {
        public void onClick(View view);
    }


    //3 定义控件并设置回调接口这里要注意回调函数也要定义为类成员变量
    private MyDialog.LeaveMyDialogListener listener;

    public ImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * This is the only constructor that stores imgUrl. The others leave it null, so nothing is
     * given to Glide to load.
     */
    public ImageDialog(Context context, int themeResId, String imgUrl) {
        //参数为上下文Context,Style
        super(context, themeResId);
        this.context = context;
        this.imgUrl = imgUrl;
    }

    protected ImageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img);
        ImageView dialog_img = (ImageView) findViewById(R.id.img);
        // Glide ties the request to the dialog's context and loads in the background, so the image
        // can appear after the dialog is already showing.
        Glide.with(getContext()).load(imgUrl).into(dialog_img);
    }
}
