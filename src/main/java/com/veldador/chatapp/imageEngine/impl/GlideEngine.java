/*
 * Static helpers that start Glide loads into ImageViews: a centre-cropped image with rounded
 * corners from a path, plain images from a File or a URL shown with a placeholder, and a
 * centre-cropped background from a Uri. Each one returns at once when the view is null.
 */
package com.veldador.chatapp.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.veldador.chatapp.R;
import com.veldador.chatapp.utils.ScreenUtil;

import java.io.File;

/**
 * Glide loads for the chat screens: rounded avatars, plain images and the chat background.
 */
public class GlideEngine {

    /**
     * Loads with rounded corners; radius is in dp.
     */
    public static void loadCornerImage(ImageView imageView, String filePath, RequestListener<Drawable> listener, float radius) {
        // With no view there is nothing to load into, so no request is made.
        if (imageView == null) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image. The
        // dp radius is converted and held at 1 px or more, e.g. radius 0 gives 1, since
        // RoundedCorners rejects a radius of 0 or less.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(Math.max(1, ScreenUtil.getPxByDp(radius))))
                .placeholder(R.drawable.shape_default_bg)
                .error(R.drawable.shape_default_bg);
        // The application context ties the request to the app's lifecycle rather than the
        // screen's, so the load is not stopped when the activity stops.
        Glide.with(imageView.getContext().getApplicationContext())
                .load(filePath)
                .apply(options)
                .listener(listener)
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, File file) {
        if (imageView == null) {
            return;
        }
        // Only a placeholder is set here; unlike loadCornerImage there is no error drawable.
        Glide.with(imageView.getContext().getApplicationContext())
                .load(file)
                .apply(new RequestOptions().placeholder(R.drawable.shape_default_bg))
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.shape_default_bg))
                .into(imageView);
    }

    /**
     * Loads the chat background scaled to fill the view; the messages are drawn over it.
     */
    public static void loadBlurImage(ImageView imageView, Uri uri, RequestListener<Drawable> listener) {
        // A null uri also returns early, and the view keeps whatever it already shows.
        if (imageView == null || uri == null) {
            return;
        }
        Glide.with(imageView.getContext().getApplicationContext())
                .load(uri)
                .apply(new RequestOptions().centerCrop())
                .listener(listener)
                .into(imageView);
    }
}
