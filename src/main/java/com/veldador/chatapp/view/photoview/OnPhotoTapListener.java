/*
 * Notified when a tap lands on the photo, with its coordinates.
 */
package com.veldador.chatapp.view.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
