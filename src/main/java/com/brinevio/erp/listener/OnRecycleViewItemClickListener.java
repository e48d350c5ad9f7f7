/*
 * Callback through which a clicked list item reports a single integer type.
 */
package com.brinevio.erp.listener;

public interface OnRecycleViewItemClickListener {
    void onItemClick(int type);
}
