/*
 * Shows attachment names from any List<String> as thumbnails in a RecyclerView. At bind time, a
 * name ending in png, jpg, jpeg, gif, bmp or a dot is loaded by Glide from a fixed server base
 * plus the name, and any other name shows the enclosure icon instead. Image taps go to the
 * NoticeDocAdapter.OnDocIemClickListener set with setOnDocIemClickListener, together with the
 * position captured at bind and the tapped view.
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

import java.util.List;

public class WmSingAdapter2 extends RecyclerView.Adapter<WmSingAdapter2.ViewHolder> {
    /**
     * A shared scratch field that is reset by every bind to the name at that position.
     */
    private String mString;
    private List<String> img_td;
    private Context context;
    public WmSingAdapter2(List<String> img_td, Context context) {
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
        // Matches by exact-case suffix only: "x.gif" loads remotely, while "x.GIF" or "x.zip"
        // falls back to the icon.
        if (mString.endsWith("png") || mString.endsWith("jpg") || mString.endsWith("jpeg") || mString.endsWith("gif") || mString.endsWith("bmp") || mString.endsWith(".")) {
            // The URL is the base followed by the raw list entry at this position.
            Glide.with(context).load("http://files.example/" + img_td.get(position)).into(holder.image_wmsing);
        } else {
            Glide.with(context).load(R.mipmap.enclosure_icon).into(holder.image_wmsing);
        }
        // Rebinding a view replaces its listener, so a tap reports the position from the view's
        // latest bind.
        holder.image_wmsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes the tap a no-op.
                if (null != mOnDocIemClickListener) {
                    mOnDocIemClickListener.onDocClick(position, view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives zero rows.
        return img_td.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView image_wmsing;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holds the same view as the inherited itemView, which it shadows.
            this.itemView = itemView;
            image_wmsing = (ImageView) itemView.findViewById(R.id.image_wmsing);
        }
    }

    /**
     * Declared with NoticeDocAdapter's listener type rather than the nested interface below.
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
