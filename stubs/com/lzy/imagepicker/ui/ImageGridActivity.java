// Stand-in for ImagePicker (lzy): the picking screen, as a plain activity. It asks the system picker for
// pictures (several in multi mode, up to the select limit), copies them into the cache, sends a single
// pick through ImageCropActivity when cropping is on, and returns the ImageItems with RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CROP = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ImagePicker picker = ImagePicker.getInstance();
        // Hands picking to the system content picker: there is no camera tile and no grid of the
        // device's pictures as on the library's screen.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.isMultiMode() && picker.getSelectLimit() > 1);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CROP) {
            setResult(resultCode, data);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ImagePicker picker = ImagePicker.getInstance();
        ArrayList<ImageItem> items = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker takes no maximum, so picks past the select limit are dropped here;
            // the library's grid stops selection at the limit.
            if (items.size() >= picker.getSelectLimit()) {
                break;
            }
            // Items point at copies in the app's cache rather than at the original files as the
            // library's do.
            File file = copyToCache(this, uri);
            if (file != null) {
                ImageItem item = new ImageItem();
                item.path = file.getAbsolutePath();
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (picker.isCrop() && !picker.isMultiMode()) {
            picker.clearSelectedImages();
            picker.addSelectedImageItem(0, items.get(0), true);
            startActivityForResult(new Intent(this, ImageCropActivity.class), REQUEST_CROP);
            return;
        }
        // The shared selection is left untouched on this path; the library returns ImagePicker's
        // selected images themselves.
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        finish();
    }

    static File cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "imagepicker");
        dir.mkdirs();
        return dir;
    }

    private static File copyToCache(Context context, Uri uri) {
        File file = new File(cacheDir(context), "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
