/*
 * Shows an image message as a picture without a bubble background, scaled so its longer side is
 * MAX_SIDE while its shape follows the stored width and height.
 */
package com.veldador.chatapp.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.veldador.chatapp.database.ChatItemEntry;
import com.veldador.chatapp.imageEngine.impl.GlideEngine;
import com.veldador.chatapp.utils.ScreenUtil;

import java.io.File;

/**
 * An image message, sized from the stored width and height (longer side 150 dp); the local file
 * is shown when present, otherwise the uploaded URL.
 */
public class MessageImageHolder extends MessageContentHolder {

    /**
     * Computed once, when the class loads, from the display density at that moment.
     */
    private static final int MAX_SIDE = ScreenUtil.getPxByDp(150);

    private ImageView contentImage;

    public MessageImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        // Created in code while the base constructor runs, which is why getVariableLayout returns
        // 0; the field has no initializer, because one would overwrite this view once the base
        // constructor finished.
        contentImage = new ImageView(rootView.getContext());
        contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentImage.setTransitionName("preview_image");
        msgContentFrame.addView(contentImage, new FrameLayout.LayoutParams(MAX_SIDE, MAX_SIDE));
    }

    @Override
    public void layoutVariableViews(ChatItemEntry msg, int position) {
        // Clears any bubble background so the image stands alone.
        msgContentFrame.setBackground(null);
        ViewGroup.LayoutParams params = contentImage.getLayoutParams();
        int w = msg.getImgWidth();
        int h = msg.getImgHeight();
        if (w > 0 && h > 0) {
            // Example with MAX_SIDE at 450 px: 1200 by 800 gives 450 by 300, and 300 by 900 gives
            // 150 by 450.
            if (w >= h) {
                params.width = MAX_SIDE;
                // The minimum of 1 keeps extreme ratios visible: 1000 by 1 would otherwise give a
                // height of 0.
                params.height = Math.max(1, MAX_SIDE * h / w);
            } else {
                params.height = MAX_SIDE;
                params.width = Math.max(1, MAX_SIDE * w / h);
            }
        } else {
            // Unknown or zero dimensions fall back to a MAX_SIDE square.
            params.width = MAX_SIDE;
            params.height = MAX_SIDE;
        }
        contentImage.setLayoutParams(params);
        // The local file is used when its path is set and the file exists; otherwise the remote
        // URI is loaded.
        if (!TextUtils.isEmpty(msg.getDataPath()) && new File(msg.getDataPath()).exists()) {
            GlideEngine.loadImage(contentImage, new File(msg.getDataPath()));
        } else {
            GlideEngine.loadImage(contentImage, msg.getDataUri());
        }
    }
}
