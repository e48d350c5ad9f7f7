package com.brinevio.erp.widget;

/**
 * Told when a DragGridView drag starts (the cell's position) and ends (the position it was
 * dropped at).
 */
public interface DragCallback {
    void startDrag(int position);

    void endDrag(int position);
}
