/*
 * Notified when a tap hits the view but misses the photo.
 */
package com.veldador.chatapp.view.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}
