/*
 * Notified of any tap on the view, with its coordinates.
 */
package com.veldador.chatapp.view.photoview;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
