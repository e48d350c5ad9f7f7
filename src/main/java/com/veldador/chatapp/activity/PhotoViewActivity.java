/*
 * Shows one local image file full-screen on black, fitted to the screen, and finishes on a tap on
 * the image.
 */
package com.veldador.chatapp.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Full-screen view of a chat image (extra image_data: the local path); a tap closes it.
 */
public class PhotoViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Uses the same transition name as the chat image view in MessageImageHolder, so a
        // shared-element transition can pair the two views.
        imageView.setTransitionName("preview_image");
        setContentView(imageView);
        String path = getIntent().getStringExtra("image_data");
        // A missing or empty path leaves a plain black screen that still closes on tap.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(new File(path)).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
