/*
 * Rounds the corners of each bitmap Glide loads, handing the work to Glide's TransformationUtils
 * with a fixed pixel radius. equals, hashCode and updateDiskCacheKey all depend on the class ID
 * and the radius, so Glide reuses cached results only for the same radius.
 */
package com.brinevio.erp.utils;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds a picture's corners by the given radius (pixels).
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.brinevio.erp.utils.CornerTransform";
    /**
     * The ID bytes written into the disk cache key, so entries cached under a different ID never
     * match.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public CornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the corners are rounded on the bitmap at the size
        // it is given.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius as four big-endian bytes, so radii 8 and 16 give distinct cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
