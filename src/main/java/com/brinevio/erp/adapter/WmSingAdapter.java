/*
 * Shows a list of attachment names as thumbnails in a RecyclerView. At each bind, a name whose
 * suffix matches an image extension (or a trailing dot) is loaded by Glide from a fixed server
 * base with the name appended; any other name shows the generic enclosure icon. A tap on the image
 * passes the bound position and the view to the NoticeDocAdapter.OnDocIemClickListener set through
 * setOnDocIemClickListener.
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

public class WmSingAdapter extends RecyclerView.Adapter<WmSingAdapter.ViewHolder> {
    /**
     * One slot shared by every bind; after binding it holds only the name of the last row bound.
     */
    private String mString;
    private ArrayList<String> img_td;
    private Context context;

    public WmSingAdapter(ArrayList<String> img_td, Context context) {

        this.img_td = img_td;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wmsing_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        mString = img_td.get(position);
        // The suffix test is case-sensitive, so "a.png" is loaded from the server but "a.PNG" or
        // "report.pdf" shows the enclosure icon.
        if (mString.endsWith("png") || mString.endsWith("jpg") || mString.endsWith("jpeg") || mString.endsWith("gif") || mString.endsWith("bmp") || mString.endsWith(".")) {
            // The URL is built from the list element itself: base plus "a.png" for an entry
            // "a.png".
            Glide.with(context).load("http://files.example/" + img_td.get(position)).into(holder.image_wmsing);
        } else {
            Glide.with(context).load(R.mipmap.enclosure_icon).into(holder.image_wmsing);
        }

        // Each bind attaches a new listener that replaces the previous one on this view and
        // captures this bind's position.
        holder.image_wmsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set do nothing.
                if (null != mOnDocIemClickListener) {
                    mOnDocIemClickListener.onDocClick(position, view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null guard, so the constructor must be given a non-null list.
        return img_td.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView image_wmsing;


        public ViewHolder(View itemView) {
            super(itemView);
            // This field shadows the inherited itemView but refers to the same view.
            this.itemView = itemView;
            image_wmsing = (ImageView) itemView.findViewById(R.id.image_wmsing);
        }
    }

    /**
     * Typed with the NoticeDocAdapter interface, so callers must pass that type and not the nested
     * interface declared below.
     */
    NoticeDocAdapter.OnDocIemClickListener mOnDocIemClickListener;

    public void setOnDocIemClickListener(NoticeDocAdapter.OnDocIemClickListener onDocIemClickListener) {
        this.mOnDocIemClickListener = onDocIemClickListener;
    }

    //自定义点击事件的接口
    public interface OnDocIemClickListener {
        void onDocClick(int position, View view);
    }
}
