package com.veldador.chatapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.veldador.chatapp.R;

/**
 * Loads the pictures of the zoomable preview with Glide.
 */
public class MyZoomImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(new RequestOptions().error(R.drawable.shape_default_bg).fitCenter())
                .into(imageView);
    }
}
