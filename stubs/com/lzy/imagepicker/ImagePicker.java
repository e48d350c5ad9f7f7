// Stand-in for ImagePicker (lzy): the shared settings of the picker screens (ImageGridActivity,
// ImageCropActivity, ImagePreviewDelActivity) and the pictures currently selected.
package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {
    /** Result code of a pick or crop; the pictures are in EXTRA_RESULT_ITEMS. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result code of the preview; the pictures left are in EXTRA_IMAGE_ITEMS. */
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    /**
     * showCamera and crop start false here; the library's ImagePicker starts both true. Nothing in
     * these stubs reads showCamera.
     */
    private boolean showCamera;
    private boolean crop;
    private boolean saveRectangle;
    private boolean multiMode = true;
    private int selectLimit = 9;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private int outPutX = 800;
    private int outPutY = 800;
    private final List<ImageItem> selectedImages = new ArrayList<>();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /**
     * saveRectangle and style are stored but not read by this stub's crop screen, which always
     * saves a rectangle; the library's crop can make a circle unless saveRectangle is set.
     */
    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public List<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /** isAdd true adds the item to the selection, false takes it out (position is the caller's index). */
    public void addSelectedImageItem(int position, ImageItem item, boolean isAdd) {
        if (isAdd) {
            selectedImages.add(item);
        } else {
            // Removal matches by identity, since this stub's ImageItem has no equals (the
            // library's compares path and add time), and no selection listeners are notified,
            // while the library's method passes them position.
            selectedImages.remove(item);
        }
    }
}
