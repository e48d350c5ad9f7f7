// Stand-in for PictureSelector 2.x: the option chain of one pick. Every option is kept and handed to
// PictureSelectorActivity, which forResult starts.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PictureSelectionModel {
    private final Activity activity;
    private final Bundle options = new Bundle();

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        options.putInt(PictureSelectorActivity.MIME_TYPE, mimeType);
        options.putBoolean(PictureSelectorActivity.CAMERA, camera);
    }

    private PictureSelectionModel put(String key, boolean value) {
        options.putBoolean(key, value);
        return this;
    }

    private PictureSelectionModel put(String key, int value) {
        options.putInt(key, value);
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return put(PictureSelectorActivity.THEME, themeStyleId);
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return put(PictureSelectorActivity.MAX_SELECT, maxSelectNum);
    }

    /**
     * MIN_SELECT is stored but PictureSelectorActivity never reads it, so this stub can return
     * fewer picks than the minimum, unlike PictureSelector, which stops the user from finishing
     * below it.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return put(PictureSelectorActivity.MIN_SELECT, minSelectNum);
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return put("imageSpanCount", imageSpanCount);
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return put(PictureSelectorActivity.SELECTION_MODE, selectionMode);
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return put("previewImage", enable);
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return put("previewVideo", enable);
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return put("enablePreviewAudio", enable);
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return put("isCamera", isCamera);
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return put("isZoomAnim", zoomAnim);
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return put("isGif", isGif);
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return put("openClickSound", openClickSound);
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return put("previewEggs", previewEggs);
    }

    /**
     * PictureSelectorActivity never reads this key, so no crop screen opens in this stub, unlike
     * PictureSelector, where enableCrop sends each picked image to a crop screen.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return put("enableCrop", enableCrop);
    }

    public PictureSelectionModel compress(boolean compress) {
        return put(PictureSelectorActivity.COMPRESS, compress);
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return put("synOrAsy", synOrAsy);
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return put(PictureSelectorActivity.MIN_COMPRESS_KB, kb);
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        put("glideOverrideWidth", width);
        return put("glideOverrideHeight", height);
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        put("aspectRatioX", x);
        return put("aspectRatioY", y);
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return put("hideBottomControls", hide);
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return put("freeStyleCropEnabled", enabled);
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return put("circleDimmedLayer", circle);
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return put("showCropFrame", show);
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return put("showCropGrid", show);
    }

    public PictureSelectionModel rotateEnabled(boolean rotate) {
        return put("rotateEnabled", rotate);
    }

    /** Starts the picker; its LocalMedia list comes back to onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtras(options);
        activity.startActivityForResult(intent, requestCode);
    }
}
