package com.veldador.chatapp.view.photoview;

import android.view.MotionEvent;

/**
 * A return of true marks the fling as consumed by the listener.
 */
public interface OnSingleFlingListener {

    /**
     * A callback to receive a notification when a single fling event has occurred.
     *
     * @return true if the event is consumed, else false
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
