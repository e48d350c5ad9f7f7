package com.veldador.chatapp.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.io.InputStream;

/**
 * Rejects GIF pictures smaller than minWidth x minHeight pixels or larger than maxSize bytes;
 * other pictures pass.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        boolean gif = "image/gif".equals(type) || uri.toString().toLowerCase().endsWith(".gif");
        if (!gif) {
            return null;
        }
        long size = 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            int n;
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
                size += n;
            }
            byte[] data = bytes.toByteArray();
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            return null;
        }
        if (options.outWidth < mMinWidth || options.outHeight < mMinHeight) {
            return "GIF图片尺寸不得小于 " + mMinWidth + "x" + mMinHeight;
        }
        if (size > mMaxSize) {
            return "GIF图片不得大于 " + (mMaxSize / 1024 / 1024) + "M";
        }
        return null;
    }
}
