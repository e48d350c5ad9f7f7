package com.veldador.chatapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.veldador.chatapp.activity.ProfilePageActivity;
import com.veldador.chatapp.bean.PraiseBean;

import java.util.List;

/**
 * Builds the "♥ name, name" praise line; each name opens that user's profile.
 */
public class SpanUtils {

    public static final int NAME_COLOR = Color.parseColor("#576B95");

    public static SpannableStringBuilder makePraiseSpan(final Context context, List<PraiseBean> praiseBeans) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (praiseBeans == null || praiseBeans.isEmpty()) {
            return builder;
        }
        builder.append("♥ ");
        for (int i = 0; i < praiseBeans.size(); i++) {
            final PraiseBean bean = praiseBeans.get(i);
            int start = builder.length();
            builder.append(bean.getPraiseUserName());
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ProfilePageActivity.startIntent(bean.getPraiseUserId(), bean.getPraiseUserName(), "", "",
                            widget.getContext(), bean.getPraiseErpUserId());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(NAME_COLOR);
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (i < praiseBeans.size() - 1) {
                builder.append(", ");
            }
        }
        return builder;
    }
}
