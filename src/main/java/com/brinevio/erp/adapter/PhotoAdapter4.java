/*
 * Feeds a list of LocalMedia pictures into rows inflated from gv_filter_image, each with a
 * Glide-loaded picture and a delete area. The type flag decides whether every row shows or hides
 * that area. Row taps and delete taps are both forwarded, with the bound position, to the single
 * OnItemClickListener from setOnItemClickListener. The caller's list is held by reference and
 * changed in place by addSelect. The mutators and gettype all call notifyDataSetChanged so visible
 * rows are rebound.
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

public class PhotoAdapter4 extends BaseAdapter {
    /**
     * Backing list held by reference; getCount allows null and returns zero, while getItem and
     * getView expect a list.
     */
    List<LocalMedia> select;
    /**
     * Reassigned on every getView call, so it only refers to the current row while that row is
     * being bound.
     */
    PhotoHolder mHolder;

    protected OnItemClickListener mItemClickListener;

    /**
     * Appends into the list already set, so the caller's list grows; duplicate entries become
     * separate rows.
     */
    public void addSelect(List<LocalMedia> mList) {
        this.select.addAll(mList);
        notifyDataSetChanged();
    }

    public void setSelect(List<LocalMedia> select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * true shows the delete area on every row and false hides it on all rows; changed through
     * gettype.
     */
    private boolean type = true;

    public PhotoAdapter4(List<LocalMedia> select) {
        this.select = select;
    }


    /**
     * Works as a setter for the flag and rebinds all rows so visibility changes right away.
     */
    public void gettype(boolean type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return select == null ? 0 : select.size();
    }

    @Override
    public Object getItem(int position) {
        return select.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so a row's id changes when rows before it are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // New rows inflate the layout and tag it with a holder; recycled rows reuse that tagged
        // holder.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.gv_filter_image, null);
            mHolder = new PhotoHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PhotoHolder) convertView.getTag();
        }
        // Both branches set visibility because a recycled row keeps whatever the previous binding
        // left.
        if (!type) {
            mHolder.ll_del.setVisibility(View.GONE);
        } else {
            mHolder.ll_del.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on each bind so the captured position follows the item now in
        // this recycled view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position, v);

            }
        });
        // Delete taps report the same bound position as row taps, letting the listener remove that
        // index from the list.
        mHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onDelete(position, v);

            }
        });
        String cutPath = select.get(position).getCutPath();
        String path = select.get(position).getPath();
        // Loads the enclosure icon, in place of any pending load, when both paths are empty.
        if (TextUtils.isEmpty(cutPath) && TextUtils.isEmpty(path)) {
            Glide.with(parent.getContext()).load(R.mipmap.enclosure_icon).into(mHolder.fiv);
        } else {
            if (!TextUtils.isEmpty(cutPath)) {//先取裁剪后的地址
                Glide.with(parent.getContext()).load(cutPath).into(mHolder.fiv);
            } else if (!TextUtils.isEmpty(path)) {
                Glide.with(parent.getContext()).load(path).into(mHolder.fiv);
            }
        }


        return convertView;
    }


    /**
     * Caches the picture view and the delete area of one row and is kept as its tag.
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

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Both callbacks get the position captured at bind time, an index into the backing list.
     */
    public interface OnItemClickListener {
        void onItemClick(int postion, View v);

        void onDelete(int position, View v);
    }

}
