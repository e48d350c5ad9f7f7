package com.veldador.chatapp.view.photoview;

/**
 * Receives the per-event drag delta, not the total distance dragged.
 */
public interface OnViewDragListener {

    /**
     * Callback for when the Photo is dragged.
     *
     * @param dx The change of the coordinates in the x-direction
     * @param dy The change of the coordinate in the y-direction
     */
    void onDrag(float dx, float dy);
}
