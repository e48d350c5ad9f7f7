// Stand-in for PictureSelector 2.x's picking screens: a plain activity that asks the system picker
// (or camera) for media, copies each chosen file into the picker's cache folder, compresses large images
// when asked, and returns the LocalMedia list in PictureConfig.EXTRA_RESULT_SELECTION.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String MIME_TYPE = "mimeType";
    static final String CAMERA = "camera";
    static final String THEME = "theme";
    static final String MAX_SELECT = "maxSelectNum";
    static final String MIN_SELECT = "minSelectNum";
    static final String SELECTION_MODE = "selectionMode";
    static final String COMPRESS = "compress";
    static final String MIN_COMPRESS_KB = "minimumCompressSize";

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int MAX_SIDE = 1280;

    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
            return;
        }
        int mimeType = getIntent().getIntExtra(MIME_TYPE, PictureMimeType.ofAll());
        Intent intent;
        int request;
        if (getIntent().getBooleanExtra(CAMERA, false)) {
            boolean video = mimeType == PictureMimeType.ofVideo();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis());
            values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
            cameraUri = getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            request = REQUEST_CAMERA;
        } else {
            // Picking goes through the system picker, not a media grid of the library's own as in
            // PictureSelector, so grid and preview options have no effect in this stub.
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(PictureMimeType.filterOf(mimeType));
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            boolean multiple = getIntent().getIntExtra(SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.MULTIPLE
                    && getIntent().getIntExtra(MAX_SELECT, 9) > 1;
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            request = REQUEST_PICK;
        }
        try {
            startActivityForResult(intent, request);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                uris.add(cameraUri);
            } else if (data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
        } else if (requestCode == REQUEST_CAMERA && cameraUri != null) {
            getContentResolver().delete(cameraUri, null, null);
        }
        int max = getIntent().getIntExtra(MAX_SELECT, Integer.MAX_VALUE);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            // Picks beyond maxSelectNum are dropped silently here, whereas PictureSelector keeps
            // the user from selecting more than the maximum.
            if (result.size() >= max) {
                break;
            }
            LocalMedia media = toLocalMedia(uri);
            if (media != null) {
                result.add(media);
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent out = new Intent();
            out.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
            setResult(RESULT_OK, out);
        }
        finish();
    }

    private LocalMedia toLocalMedia(Uri uri) {
        String type = getContentResolver().getType(uri);
        if (type == null) {
            type = "image/jpeg";
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(PictureFileUtils.getCacheDir(this),
                System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + (ext == null ? "" : "." + ext));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        LocalMedia media = new LocalMedia();
        // The path names a copy in the cache folder, not the original file as in PictureSelector.
        media.setPath(file.getAbsolutePath());
        media.setPictureType(type);
        // This stub sets compressPath to the copy even when nothing is compressed; PictureSelector
        // sets it only for compressed files.
        media.setCompressPath(file.getAbsolutePath());
        if (getIntent().getBooleanExtra(COMPRESS, false) && type.startsWith("image")
                && file.length() > getIntent().getIntExtra(MIN_COMPRESS_KB, 0) * 1024L) {
            File compressed = compress(file);
            if (compressed != null) {
                media.setCompressPath(compressed.getAbsolutePath());
            }
        }
        return media;
    }

    /** A JPEG copy of the image, no side longer than MAX_SIDE; null if it cannot be decoded. */
    private File compress(File source) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        File target = new File(source.getParentFile(), "compress_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return target;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
