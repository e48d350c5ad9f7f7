package com.brinevio.erp.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sx.spotcards.CardInfo;

/**
 * Bottom popup of the business card screen: shares the card as text (name, post, company and the
 * contact lines that are filled) through the system share sheet, or cancels.
 */
public class ShareCardPopupWindow extends PopupWindow {

    private final Context context;
    private final CardInfo cardInfo;

    public ShareCardPopupWindow(Context context, CardInfo cardInfo) {
        super(context);
        this.context = context;
        this.cardInfo = cardInfo;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView share = item("分享名片");
        TextView cancel = item("取消");
        root.addView(share, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EDEDED"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                shareCard();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show(View anchor) {
        showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    private void shareCard() {
        if (cardInfo == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        append(sb, null, cardInfo.getFullName());
        append(sb, null, cardInfo.getPost());
        append(sb, null, cardInfo.getCompanyName());
        append(sb, "电话：", cardInfo.getTel());
        append(sb, "手机：", cardInfo.getMobile());
        append(sb, "邮箱：", cardInfo.getEmail());
        append(sb, "QQ：", cardInfo.getQq());
        append(sb, "微信：", cardInfo.getWchar());
        append(sb, "地址：", cardInfo.getAddress());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString().trim());
        Intent chooser = Intent.createChooser(intent, "分享名片");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static void append(StringBuilder sb, String label, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (label != null) {
            sb.append(label);
        }
        sb.append(value).append('\n');
    }

    private TextView item(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
