// Stand-in for ImagePicker (lzy): crops the first selected picture, as a plain activity. The picture is
// shown under a frame of the focus size's shape; confirm saves the framed part scaled to outPutX x outPutY
// and returns it with RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageCropActivity extends Activity {
    private CropImageView cropImageView;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImagePicker picker = ImagePicker.getInstance();
        if (picker.getSelectedImages().isEmpty()) {
            finish();
            return;
        }
        String path = picker.getSelectedImages().get(0).path;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide * 2) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            finish();
            return;
        }

        cropImageView = new CropImageView(this);
        cropImageView.setImageBitmap(bitmap);
        cropImageView.setFocus(picker.getFocusWidth(), picker.getFocusHeight());
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.BLACK);
        TextView cancel = button("取消");
        TextView confirm = button("完成");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(cropImageView);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop(picker);
            }
        });
    }

    private TextView button(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void crop(ImagePicker picker) {
        // The view shows the bitmap centre-cropped: map the frame back into bitmap pixels.
        float scale = Math.max(cropImageView.getWidth() / (float) bitmap.getWidth(),
                cropImageView.getHeight() / (float) bitmap.getHeight());
        float dx = (cropImageView.getWidth() - bitmap.getWidth() * scale) / 2;
        float dy = (cropImageView.getHeight() - bitmap.getHeight() * scale) / 2;
        RectF frame = cropImageView.cropFrame();
        int left = clamp((frame.left - dx) / scale, bitmap.getWidth() - 1);
        int top = clamp((frame.top - dy) / scale, bitmap.getHeight() - 1);
        int right = clamp((frame.right - dx) / scale, bitmap.getWidth());
        int bottom = clamp((frame.bottom - dy) / scale, bitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
        // Scales the framed part to exactly outPutX x outPutY whatever the frame's shape, and
        // ignores style and saveRectangle, unlike the library's crop.
        Bitmap output = Bitmap.createScaledBitmap(cropped, picker.getOutPutX(), picker.getOutPutY(), true);
        // Saves into cacheDir/imagepicker, not into the library's crop cache folder.
        File file = new File(ImageGridActivity.cacheDir(this), "CROP_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            output.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        picker.clearSelectedImages();
        picker.addSelectedImageItem(0, item, true);
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        finish();
    }

    private static int clamp(float value, int max) {
        return Math.max(0, Math.min(max, Math.round(value)));
    }
}
