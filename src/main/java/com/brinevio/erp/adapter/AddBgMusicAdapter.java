/*
 * Binds String items into rows of the given layout, but convert fills in no content; it only marks
 * each holder as non-recyclable, so the RecyclerView keeps every row view it binds.
 */
package com.brinevio.erp.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddBgMusicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Activity mActivity;

    public AddBgMusicAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //keep this item's view from being recycled
        helper.setIsRecyclable(false);
    }

}
