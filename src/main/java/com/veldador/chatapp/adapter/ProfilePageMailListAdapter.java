/*
 * Shows a row of small square thumbnails from a list of image URLs, each cropped to fill its tile
 * and loaded with slightly rounded corners.
 */
package com.veldador.chatapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldador.chatapp.imageEngine.impl.GlideEngine;
import com.veldador.chatapp.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The first pictures of a user's recent friend circle posts, shown on the profile page.
 */
public class ProfilePageMailListAdapter extends RecyclerView.Adapter<ProfilePageMailListAdapter.ImageHolder> {

    /**
     * Holds its own copy of the data: setData copies the caller's list, so later changes to that
     * list only show after the next setData call.
     */
    private final List<String> mData = new ArrayList<>();

    public void setData(List<String> data) {
        // Clears first, so a null argument leaves an empty list rather than keeping the old
        // images.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each tile is 56 dp square with 2 dp margins on every side, so one cell takes 60 dp of
        // the row.
        int size = ScreenUtil.getPxByDp(56);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        int margin = ScreenUtil.getPxByDp(2);
        lp.setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // Loads the URL at this position into the tile with a 2f corner radius.
        GlideEngine.loadCornerImage((ImageView) holder.itemView, mData.get(position), null, 2f);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
