/*
 * Shows a list of attachment names as thumbnails in a RecyclerView, backed by an ArrayList. Each
 * bind checks the name's suffix: image extensions or a trailing dot make Glide load the name from
 * a fixed server base, while anything else shows the enclosure icon. Tapping the image sends the
 * bound position and view to the NoticeDocAdapter.OnDocIemClickListener set through
 * setOnDocIemClickListener, and taps before a listener is set are dropped.
 */
package com.brinevio.erp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;

import java.util.ArrayList;

public class WmSingAdapter1 extends RecyclerView.Adapter<WmSingAdapter1.ViewHolder> {
    /**
     * Overwritten on every bind and holds only the most recently bound name.
     */
    private String mString;
    private ArrayList<String> img_td;
    private Context context;
    public WmSingAdapter1(ArrayList<String> img_td, Context context) {
        this.img_td = img_td;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wmsing_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        mString = img_td.get(position);
        // A case-sensitive suffix match: "scan.jpeg" loads from the server, while "scan.JPG" and
        // "notes.txt" show the enclosure icon.
        if (mString.endsWith("png") || mString.endsWith("jpg") || mString.endsWith("jpeg") || mString.endsWith("gif") || mString.endsWith("bmp") || mString.endsWith(".")){
            // The base is prepended to the raw list entry, so an entry that contains a path keeps
            // that path in the URL.
            Glide.with(context).load("http://files.example/" + img_td.get(position)).into(holder.image_wmsing);
        }else {
            Glide.with(context).load(R.mipmap.enclosure_icon).into(holder.image_wmsing);
        }
        // A fresh listener on each bind replaces the old one and captures this bind's position.
        holder.image_wmsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnDocIemClickListener) {
                    mOnDocIemClickListener.onDocClick(position, view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; the constructor does no check.
        return img_td.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView image_wmsing;
        public ViewHolder (View itemView){
            super(itemView);
            // Shadows the inherited itemView field with the same view reference.
            this.itemView = itemView;
            image_wmsing = (ImageView)itemView.findViewById(R.id.image_wmsing);
        }
    }

    /**
     * Callers must pass NoticeDocAdapter's listener type, not the nested interface below.
     */
    NoticeDocAdapter.OnDocIemClickListener mOnDocIemClickListener;
    public void setOnDocIemClickListener(NoticeDocAdapter.OnDocIemClickListener onDocIemClickListener) {
        this.mOnDocIemClickListener = onDocIemClickListener;
    }

    //自定义点击事件的接口
    public interface OnDocIemClickListener{
        void onDocClick(int position, View view);
    }
}
