/*
 * Opens the system image-capture intent as soon as the screen starts, then writes the returned
 * bitmap as a JPEG into the chat image folder. Every outcome, success or failure, goes through
 * deliver, which reports to the static callback at most once and then finishes the screen.
 */
package com.veldador.chatapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.veldador.chatapp.ChatConfigs;
import com.veldador.chatapp.view.input.IUIKitCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/**
 * Takes a photo with the device's camera app and hands the saved file's path to mCallBack (set by
 * the caller before starting this screen; camera_type 257 = photo).
 */
public class CameraActivity extends Activity {

    /**
     * Static so the caller can set it before starting the activity; deliver clears it before
     * calling it, so a later result cannot reach a stale callback.
     */
    public static IUIKitCallBack mCallBack;

    private static final int REQUEST_CAPTURE = 0x101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app handles the intent, the error is reported and the screen closes without
        // launching anything.
        if (capture.resolveActivity(getPackageManager()) == null) {
            deliver(null, "no camera app");
            return;
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // A non-OK result, a missing intent or an intent without extras are all reported as
        // canceled.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            deliver(null, "canceled");
            return;
        }
        // The picture is expected as a Bitmap under the data extra; anything else there is
        // reported as an error.
        Object bitmap = data.getExtras().get("data");
        if (!(bitmap instanceof Bitmap)) {
            deliver(null, "no picture");
            return;
        }
        File dir = new File(ChatConfigs.IMAGE_BASE_DIR);
        if (!dir.exists()) {
            // The mkdirs result is not checked; if the folder is still missing, opening the stream
            // throws and the catch reports the exception's message.
            dir.mkdirs();
        }
        // A random UUID name gives each photo its own file.
        File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
            deliver(file.getAbsolutePath(), null);
        } catch (Exception e) {
            deliver(null, e.getMessage());
        }
    }

    private void deliver(String path, String error) {
        // The callback is read and cleared before it is called, so it is used at most once even if
        // deliver runs again.
        IUIKitCallBack callBack = mCallBack;
        mCallBack = null;
        if (callBack != null) {
            if (path != null) {
                callBack.onSuccess(path);
            } else {
                callBack.onError("CameraActivity", -1, error);
            }
        }
        finish();
    }
}
