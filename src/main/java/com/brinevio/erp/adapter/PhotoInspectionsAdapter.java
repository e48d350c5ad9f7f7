/*
 * Feeds a list of LocalMedia inspection pictures into rows inflated from
 * gv_inspection_filter_image. Each row loads its picture through Glide from a fixed server base
 * followed by the compressed path, or else the original path, or else the cropped path. The
 * enclosure icon is the placeholder while a load is in progress. Whether the delete area shows
 * depends on the type flag and on each item's pictureType. Row and delete taps go with the row
 * position to the listener from setOnItemClickListener. The list is held by reference, and every
 * mutator calls notifyDataSetChanged.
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

public class PhotoInspectionsAdapter extends BaseAdapter {
    /**
     * Backing list held by reference; null makes getCount return zero, but getItem and getView
     * expect a list.
     */
    List<LocalMedia> select;
    /**
     * Reassigned on every getView call, so it describes the current row only while that row is
     * being bound.
     */
    PhotoHolder mHolder;

    protected OnItemClickListener mItemClickListener;

    /**
     * Appends into the list set earlier, so the caller's list grows as well and duplicate items
     * become separate rows.
     */
    public void addSelect(List<LocalMedia> mList) {
        this.select.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new list reference and rebinds every row.
     */
    public void setSelect(List<LocalMedia> select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * Starts true, so until gettype is called each row's pictureType alone decides the delete
     * area.
     */
    private boolean type = true;

    public PhotoInspectionsAdapter(List<LocalMedia> select) {
        this.select = select;
    }


    /**
     * Rebinds all rows. false hides every delete area; with true the pictureType check in getView
     * decides per row.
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
        // Ids equal positions and shift when earlier rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates the inspection layout once per new row and keeps its holder as the tag;
        // recycled rows reuse the tagged holder.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.gv_inspection_filter_image, null);
            mHolder = new PhotoHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PhotoHolder) convertView.getTag();
        }
        if (!type) {
            mHolder.ll_del.setVisibility(View.GONE);
        } else {
            mHolder.ll_del.setVisibility(View.VISIBLE);
        }
        // Replaced on each bind so the captured position matches the item this recycled view now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position, v);

            }
        });

        // This runs after the type check and sets visibility in both branches, so it decides
        // whether the delete area shows: hidden while type is false or for pictureType "1",
        // shown otherwise.
        if (!type || select.get(position).getPictureType()!=null && Objects.equals(select.get(position).getPictureType(), "1")){
            mHolder.ll_del.setVisibility(View.GONE);
        }else {
            mHolder.ll_del.setVisibility(View.VISIBLE);
        }

        // Delete taps report the bound position; a row whose delete area is hidden cannot be
        // tapped there.
        mHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onDelete(position, v);

            }
        });
        // Unlike the other photo adapters, the compressed path is checked first. An item with both
        // a compressed and a cropped path loads the compressed one, and the cropped path is used
        // only when the other two are empty.
        String ActualPath = select.get(position).getCompressPath();
        String path = select.get(position).getPath();
        String cutPath = select.get(position).getCutPath();
        // Every branch builds its own RequestOptions with the enclosure icon as placeholder, so a
        // recycled row shows that icon instead of its old picture until the new load finishes.
        if (TextUtils.isEmpty(ActualPath) && TextUtils.isEmpty(path) && TextUtils.isEmpty(cutPath)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.enclosure_icon);
            Glide.with(parent.getContext()).load("http://erp.example/" + ActualPath).apply(options).into(mHolder.fiv);
        } else {
            if (!TextUtils.isEmpty(ActualPath)) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.enclosure_icon);
                Glide.with(parent.getContext()).load("http://erp.example/" + ActualPath).apply(options).into(mHolder.fiv);
            } else if (!TextUtils.isEmpty(path)) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.enclosure_icon);
                Glide.with(parent.getContext()).load("http://erp.example/" + path).apply(options).into(mHolder.fiv);
            } else if (!TextUtils.isEmpty(cutPath)) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.enclosure_icon);
                Glide.with(parent.getContext()).load("http://erp.example/" + cutPath).apply(options).into(mHolder.fiv);
            }
        }
        return convertView;
    }

    /**
     * Caches the picture view and delete area of one inspection row and is kept as the row tag.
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
     * Both callbacks receive the position captured when the row was bound, an index into the
     * backing list.
     */
    public interface OnItemClickListener {
        void onItemClick(int postion, View v);

        void onDelete(int position, View v);
    }

}
