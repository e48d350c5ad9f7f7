/*
 * Fills a grid cell for each selected LocalMedia using the gv_filter_image1 layout. Each cell
 * shows only an image, and a tap passes the position to mItemClickListener. The image comes from
 * cutPath, or else path, used exactly as stored with no server prefix and no placeholder. If both
 * are empty, the fixed enclosure icon is shown.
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

public class PhotoAdapter1 extends BaseAdapter {
    List<LocalMedia> select;
    PhotoHolder mHolder;
    public PhotoAdapter1(List<LocalMedia> select) {
        this.select = select;
    }
    /**
     * Appends to the list the adapter holds, which is the caller's object from the constructor or
     * setSelect, and then rebinds all cells.
     */
    public void addSelect(List<LocalMedia> list) {
        this.select.addAll(list);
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
            convertView = View.inflate(parent.getContext(), R.layout.gv_filter_image1, null);
            mHolder = new PhotoHolder(convertView);
            convertView.setTag(mHolder);
        }else{
            mHolder = (PhotoHolder) convertView.getTag();
        }
        // A listener is reattached on every bind so it captures this call's position.
        // mItemClickListener must be set before any tap, because it is called without a null
        // check.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position, v);
            }
        });
        String cutPath = select.get(position).getCutPath();
        String path = select.get(position).getPath();

        // cutPath is preferred over path. With cutPath "/x/c.jpg" and any path, the cell loads
        // "/x/c.jpg".
        if (TextUtils.isEmpty(cutPath)&&TextUtils.isEmpty(path)){
            Glide.with(parent.getContext()).load(R.mipmap.enclosure_icon).into(mHolder.fiv);
        }else if (!TextUtils.isEmpty(cutPath)){
            Glide.with(parent.getContext()).load(cutPath).into(mHolder.fiv);
        }else if (!TextUtils.isEmpty(path)){
            Glide.with(parent.getContext()).load(path).into(mHolder.fiv);
        }
        return convertView;
    }

    class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        LinearLayout ll_del;
        public PhotoHolder(View itemView) {
            super(itemView);
            fiv = (ImageView) itemView.findViewById(R.id.fiv);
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
