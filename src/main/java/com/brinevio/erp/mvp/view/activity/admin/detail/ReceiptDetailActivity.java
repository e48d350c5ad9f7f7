/*
 * Shows one received mail and lets the user reply to its sender. initDatas sends the id extra to
 * mReceiptPresent, and the reply comes back to success with code 0. That code fills in the sender,
 * recipient, subject and date, and it stores the sender's address for the reply button. The HTML
 * body is parsed on a worker thread, where imgGetter loads inline pictures from their URLs, and
 * the result is set on the content view from the UI thread.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.ReceiptDetailResponse;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SendMailActivity;

import java.net.URL;

public class ReceiptDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rlLeft;
    private TextView mDescribe,right_icon;
    private  ReceiptDetailResponse mResponse;
    private TextView name,goTo,fsTime,content;
    private TextView title;
    private String sendMail;


    /**
     * Html.fromHtml calls this for each img tag. It downloads the picture from the source URL, and
     * it returns null if the URL is malformed, the stream fails or the data can't be decoded.
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            URL url;
            try {
                url = new URL(source);
                drawable = Drawable.createFromStream(url.openStream(), "aa");
            } catch (Exception e) {
                return null;
            }
            if (drawable == null) {
                return null;
            }
            // Bounds at the intrinsic size make the image render at its natural pixel size;
            // without bounds a drawable draws with zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            return drawable;
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_detail;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        String s = getIntent().getStringExtra("id");
        // The response returns to success with code 0.
        mReceiptPresent.receiptDetail(s);
    }

    @Override
    protected void initViews() {
        rlLeft = (RelativeLayout) $(R.id.rl_left);
        rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("回复");
        // The reply passes the stored sender address as the sendMail extra; until the detail
        // response arrives, that value is null.
        right_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReceiptDetailActivity.this, SendMailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("sendMail", sendMail);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        name =(TextView) $(R.id.name);
        goTo = (TextView) $(R.id.time);
        content = (TextView) $(R.id.content);
        title = (TextView) $(R.id.title);
        fsTime =(TextView) $(R.id.fsTime);

        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("邮件详情");
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void success(Object... obj) {
        int code1 = (int) obj[0];
        switch (code1) {
            case 0:
                mResponse = (ReceiptDetailResponse) obj[1];
                name.setText(mResponse.getData().getFromName());
                // Prefixes the recipient with the label for "sent to".
                goTo.setText("发送至"+mResponse.getData().getTo());
                // Lets a long body scroll inside the text view.
                content.setMovementMethod(ScrollingMovementMethod.getInstance());
                final String textHtml = mResponse.getData().getTextHtml();
                // the mail's pictures are fetched by imgGetter, which must not run on the UI thread
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Spanned html = Html.fromHtml(textHtml, imgGetter, null);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                content.setText(html);
                            }
                        });
                    }
                }).start();
                title.setText(mResponse.getData().getSubject());
                fsTime.setText(mResponse.getData().getDate());
                // Kept for the reply button.
                sendMail = mResponse.getData().getFromAddress();
                break;
        }
    }

    @Override
    public void error(Object... obj) {

    }

    @Override
    public void onClick(View view) {

    }


}
