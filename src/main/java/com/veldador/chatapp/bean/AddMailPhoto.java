package com.veldador.chatapp.bean;

import com.lzy.imagepicker.bean.ImageItem;

/**
 * One cell of the publish screen's photo grid: viewType 0 is the "add" cell showing
 * addPhotoDrawable, 1 a chosen image.
 */
public class AddMailPhoto {
    private int viewType;
    private int addPhotoDrawable;
    private ImageItem imageItem;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getAddPhotoDrawable() {
        return addPhotoDrawable;
    }

    public void setAddPhotoDrawable(int addPhotoDrawable) {
        this.addPhotoDrawable = addPhotoDrawable;
    }

    public ImageItem getImageItem() {
        return imageItem;
    }

    public void setImageItem(ImageItem imageItem) {
        this.imageItem = imageItem;
    }
}
