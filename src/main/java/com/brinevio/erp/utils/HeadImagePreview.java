/*
 * Attaches a click listener to an ImageView. For a non-empty url, each tap builds a new
 * full-screen black dialog holding one ImageView, loads the url into it with Glide and shows it.
 * Tapping the large picture dismisses the dialog. The url is captured once, when preview is
 * called, so a later change needs another call.
 */
package com.brinevio.erp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Tapping the given (head) picture opens it full screen on black; a tap on the large picture
 * closes it.
 */
public class HeadImagePreview {

    public static void preview(final Context context, final String url, ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null url makes the tap do nothing.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                ImageView big = new ImageView(context);
                // FIT_CENTER shows the whole picture, letterboxed on black.
                big.setScaleType(ImageView.ScaleType.FIT_CENTER);
                big.setBackgroundColor(Color.BLACK);
                big.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(big, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                Window window = dialog.getWindow();
                if (window != null) {
                    // A black window background, so no theme color shows around the picture.
                    window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                }
                // Glide loads asynchronously; the dialog shows at once and the picture appears
                // when it arrives.
                Glide.with(context).load(url).into(big);
                dialog.show();
            }
        });
    }
}
