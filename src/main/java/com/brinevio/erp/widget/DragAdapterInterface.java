package com.brinevio.erp.widget;

/**
 * An adapter of a DragGridView: reOrder moves the item at from to the index to.
 */
public interface DragAdapterInterface {
    void reOrder(int from, int to);
}
