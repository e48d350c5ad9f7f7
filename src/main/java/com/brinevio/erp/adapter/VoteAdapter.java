package com.brinevio.erp.adapter;

import android.widget.CheckBox;

/**
 * Vote list rows: the holder a row keeps in its tag, with the row's check box.
 */
public class VoteAdapter {

    public static class ViewHolder {
        public CheckBox checkBox;
    }
}
