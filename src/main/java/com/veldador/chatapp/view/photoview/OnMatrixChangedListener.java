/*
 * Reports the displayed rectangle each time the photo's transform matrix changes.
 */
package com.veldador.chatapp.view.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);
}
