/*
 * Fills a grid cell for each selected LocalMedia with an image and a delete control. The image is
 * loaded from the server prefix plus the first non-empty path among cutPath, path and
 * androidQToPath. If all three are empty, a fixed enclosure icon is shown. The delete control is
 * visible only while type is true and the item's pictureType is not "1". Taps on the cell and on
 * the delete control pass the position to mItemClickListener. That listener is called without a
 * null check, so it must be set before the user can tap.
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
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;

import java.util.List;
import java.util.Objects;

public class PhotoAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, so changes from addSelect are visible to whoever supplied it.
     */
    List<LocalMedia> select;
    PhotoHolder mHolder;
    /**
     * Starts true, so delete controls show by default unless an item's pictureType is "1".
     */
    private boolean type = true;
    public PhotoAdapter(List<LocalMedia> select) {
        this.select = select;
    }
    public void addSelect(List<LocalMedia> list) {
        // Appends to the stored list itself, which is the caller's object from the constructor or
        // setSelect.
        this.select.addAll(list);
        notifyDataSetChanged();
    }
    public void setSelect(List<LocalMedia> select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and rebinds every cell, so delete controls appear or disappear at once.
     */
    public void gettype( boolean type) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.gv_filter_image, null);
            mHolder = new PhotoHolder(convertView);
            convertView.setTag(mHolder);
        }else{
            mHolder = (PhotoHolder) convertView.getTag();
        }
        // The pictureType check below sets ll_del visibility again on every bind, so the
        // visibility it sets is the one that shows; it keeps the controls hidden while type is false.
        if (!type) {
            mHolder.ll_del.setVisibility(View.GONE);
        }
        else{
            mHolder.ll_del.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on each bind so it captures this call's final position. A
        // recycled view then reports the row it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position, v);
            }
        });


        // A false type or a pictureType of "1" hides the delete control. Any other value,
        // including null, shows it.
        if (!type || select.get(position).getPictureType() != null && Objects.equals(select.get(position).getPictureType(), "1")) {
            mHolder.ll_del.setVisibility(View.GONE);
        } else {
            mHolder.ll_del.setVisibility(View.VISIBLE);

        }
        /**
         * 删除
         */

        mHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onDelete(position, v);
            }
        });

        String cutPath = select.get(position).getCutPath();
        String path = select.get(position).getPath();
        String androidQToPath = select.get(position).getAndroidQToPath();

        // Checks in priority order. With cutPath empty and path "img/a.jpg", the second branch
        // loads the prefix plus "img/a.jpg".
        if (TextUtils.isEmpty(cutPath)&&TextUtils.isEmpty(path)&&TextUtils.isEmpty(androidQToPath)){
            Glide.with(parent.getContext()).load(R.mipmap.enclosure_icon).into(mHolder.fiv);
        }else if (!TextUtils.isEmpty(cutPath)){
            // The enclosure icon shows as a placeholder while the remote image loads.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.enclosure_icon);
            Glide.with(parent.getContext()).load("http://erp.example/"+cutPath).apply(options).into(mHolder.fiv);
        }else if (!TextUtils.isEmpty(path)){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.enclosure_icon);
            Glide.with(parent.getContext()).load("http://erp.example/"+path).apply(options).into(mHolder.fiv);
        }else if (!TextUtils.isEmpty(androidQToPath)){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.enclosure_icon);
            Glide.with(parent.getContext()).load("http://erp.example/"+androidQToPath).apply(options).into(mHolder.fiv);
        }
        return convertView;
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        LinearLayout ll_del;
        public PhotoHolder(View itemView) {
            super(itemView);
            fiv = (ImageView) itemView.findViewById(R.id.fiv);
            ll_del = (LinearLayout) itemView.findViewById(R.id.ll_del);

        }
    }
    protected OnItemClickListener mItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onDelete(int position, View v);
    }
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener =mItemClickListener;
    }

}
