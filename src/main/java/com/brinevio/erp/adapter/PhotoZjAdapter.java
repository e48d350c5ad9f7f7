/*
 * Turns a list of picked LocalMedia items into image tiles with a delete area for an AdapterView.
 * Rows are reused through the PhotoHolder stored in each view's tag. Every getView call rebinds
 * the picture and two click listeners that hand the row position to the caller's
 * OnItemClickListener, one for the tile and one for deleting. addSelect grows the held list in
 * place and setSelect swaps it, and both are followed by a redraw.
 */
package com.brinevio.erp.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;

import java.util.List;

public class PhotoZjAdapter extends BaseAdapter {
    /**
     * Shared with the caller rather than copied; a null list is tolerated only by getCount.
     */
    List<LocalMedia> select;
    PhotoHolder mHolder;

    public PhotoZjAdapter(List<LocalMedia> select) {
        this.select = select;
    }

    public void addSelect(List<LocalMedia> s) {
        // select must not be null here; new items land at the end, after the existing positions.
        select.addAll(s);
        notifyDataSetChanged();
    }

    public void setSelect(List<LocalMedia> select) {
        this.select = select;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return select == null ? 0 : select.size();
    }

    @Override
    public Object getItem(int i) {
        return select.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.gv_filter_image, null);
            mHolder = new PhotoHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (PhotoHolder) view.getTag();
        }
        // Rebound on every call so a recycled view reports the position it shows now;
        // mItemClickListener must be set before any tap because it is called unchecked.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position, v);
            }
        });
        mHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onDelete(position, v);
            }
        });
        // The cut path is preferred. For example, an empty cut path with a set path loads the
        // path, and two empty values load the enclosure icon.
        String path = select.get(position).getCutPath();
        String path1 = select.get(position).getPath();
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(path1)) {
            Glide.with(viewGroup.getContext()).load(R.mipmap.enclosure_icon).into(mHolder.fiv);
        } else if (!TextUtils.isEmpty(path)) {
            Glide.with(viewGroup.getContext()).load(path).into(mHolder.fiv);
        } else if (!TextUtils.isEmpty(path1)) {
            Glide.with(viewGroup.getContext()).load(path1).into(mHolder.fiv);
        }
        return view;
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold view references; it lives in the view tag and
     * is not used by a RecyclerView.
     */
    class PhotoHolder extends RecyclerView.ViewHolder {


        ImageView fiv;
        LinearLayout ll_del;

        public PhotoHolder(View itemView) {
            super(itemView);
            fiv = (ImageView) itemView.findViewById(R.id.fiv);
            ll_del = (LinearLayout) itemView.findViewById(R.id.ll_del);
        }

    }

    /**
     * item的点击事件
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    protected OnItemClickListener mItemClickListener;

    /**
     * item的点击事件接口
     */
    public interface OnItemClickListener {

        void onItemClick(int position, View view);

        void onDelete(int position, View view);
    }


}
