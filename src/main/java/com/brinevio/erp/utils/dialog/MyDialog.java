/*
 * Shows a ranking message with an image in the dialog_ad layout. The image and text are chosen
 * from value and total, which the five-argument constructor supplies. The close button sends its
 * clicks through onClick to an optional listener.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevio.erp.R;

/**
 * 自定义弹出框
 */
public class MyDialog extends Dialog implements View.OnClickListener {
    Context context;
    private Button colse_btn;
    private ImageView img_no;
    private TextView txt_no;
    /**
     * Both default to 1. Without the five-argument constructor, the first-place branch and then
     * the last-place branch both match, so the last-place message is what shows.
     */
    private int value = 1;
    private int total = 1;

    public MyDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Close-button clicks are forwarded here; only the constructors that take a listener set
        // it. Without one, the close button closes the dialog.
        if (listener != null) {
            listener.onClick(v);
        } else {
            dismiss();
        }
    }

    //2 定义一个回调接口
    public interface LeaveMyDialogListener {
        public void onClick(View view);
    }


    //3 定义控件并设置回调接口这里要注意回调函数也要定义为类成员变量
    private LeaveMyDialogListener listener;

    public MyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MyDialog(Context context, int themeResId, LeaveMyDialogListener listener) {
        //参数为上下文Context,Style
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    /**
     * value picks the message tier, and total is compared with value to detect last place.
     */
    public MyDialog(Context context, int themeResId, LeaveMyDialogListener listener, int value,int total) {
        //参数为上下文Context,Style
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        this.value = value;
        this.total = total;
    }

    protected MyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        colse_btn = (Button) findViewById(R.id.colse_btn);
        //添加按钮监听
        colse_btn.setOnClickListener(this);
        img_no = (ImageView) findViewById(R.id.img_no);
        txt_no = (TextView) findViewById(R.id.txt_no);
        // These checks run one after another and are not exclusive, so a later match overwrites an
        // earlier one. With value 5 and total 5 the last-place image and text win. With value 5
        // and total 20 the top-ten tier stays.
        if(value==1){
            img_no.setImageResource(R.mipmap.s_animate_one);
            txt_no.setText("本年的你积极活跃，给自己累积让人仰视的积分值");
        }
        // The tiers are 1, then 2 to 3, then 4 to 10. A value above 10 or below 1 that differs
        // from total keeps the layout's own image and text.
        if(value<=3&&value>1){
            img_no.setImageResource(R.mipmap.s_animate_two);
            txt_no.setText("本月你的积分上升很快，进入前三啦");
        }
        if(value>3&&value<=10){
            img_no.setImageResource(R.mipmap.s_animate_three);
            txt_no.setText("努力总是有回报的，本季/月你的业绩上榜前10了");
        }
        if(total==value){
            img_no.setImageResource(R.mipmap.s_animate_three);
            txt_no.setText("兄弟长长心吧，都垫底了");
        }
    }
}
