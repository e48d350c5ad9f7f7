/*
 * Shows a RecyclerView of pictures, loading each relative path from the file host with Picasso.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.brinevio.erp.R;

import java.util.List;

public class JbPicRecAdapter extends RecyclerView.Adapter<JbPicRecAdapter.PicHolder> {

    List<String> pics;
    private Context mContext;

    public JbPicRecAdapter(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured when the first holder is created and reused for Picasso in every bind.
        mContext = parent.getContext();
        View itemView = View.inflate(mContext, R.layout.item_photo, null);
        return new PicHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PicHolder holder, int position) {
        // Every entry is treated as an image with no suffix check. The request is bound to the
        // holder's ImageView, so binding it again replaces the earlier request.
        Picasso.with(mContext).load("http://files.example/" + pics.get(position))
                .into(holder.photo);
    }

    @Override
    public int getItemCount() {
        return pics == null ? 0 : pics.size();
    }

    class PicHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        public PicHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.photo);
        }
    }
}
