/*
 * Feeds a list of LocalMedia pictures into storefront rows inflated from gv_filter_image. Each row
 * shows a Glide-loaded picture and a delete area whose visibility is never changed here. Row taps
 * and delete taps are forwarded with the row position to the OnItemClickListener from
 * setOnItemClickListener. The caller's list is held by reference, so addSelect grows it in place,
 * and both mutators call notifyDataSetChanged to rebind.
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

public class PhotoStorefrontAdapter extends BaseAdapter {
    /**
     * Held by reference; getCount reports zero for null, while getItem and getView need a list.
     */
    List<LocalMedia> select;
    /**
     * Overwritten by each getView call and only valid for the row that call binds.
     */
    PhotoHolder mHolder;

    protected OnItemClickListener mItemClickListener;

    /**
     * Grows the list set earlier, which is the caller's list; duplicates appear as separate rows.
     */
    public void addSelect(List<LocalMedia> mList) {
        this.select.addAll(mList);
        notifyDataSetChanged();
    }

    public void setSelect(List<LocalMedia> select) {
        this.select = select;
        notifyDataSetChanged();
    }


    public PhotoStorefrontAdapter(List<LocalMedia> select) {
        this.select = select;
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
        // Positions are used as ids, so ids move when rows before them are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // New rows inflate the layout and tag it with their holder; recycled rows read the holder
        // from the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.gv_filter_image, null);
            mHolder = new PhotoHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PhotoHolder) convertView.getTag();
        }

        // A fresh listener per bind keeps the captured position in step with the item this
        // recycled view now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemClick(position, v);

            }
        });
        // Delete taps pass the same bound position, so the listener can drop that index from the
        // list.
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
            // When both paths are set, the cropped one is loaded and the original path is ignored.
            if (!TextUtils.isEmpty(cutPath)) {//先取裁剪后的地址
                Glide.with(parent.getContext()).load(cutPath).into(mHolder.fiv);
            } else if (!TextUtils.isEmpty(path)) {
                Glide.with(parent.getContext()).load(path).into(mHolder.fiv);
            }
        }


        return convertView;
    }


    /**
     * Caches one row's picture view and delete area and is carried as the row tag.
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
     * Both callbacks receive the position captured at bind time, an index into the backing list.
     */
    public interface OnItemClickListener {
        void onItemClick(int postion, View v);

        void onDelete(int position, View v);
    }

}
