/*
 * Shows the LocalMedia items picked by the user as image tiles, each loaded with Glide. The list
 * can be replaced through setSelect or extended through addSelect, and both redraw the widget. A
 * click on a tile and a click on its delete area are each passed, with the tile's position, to the
 * one OnItemClickListener set through setOnItemClickListener. That listener has to be set before
 * the user can click a tile, because getView's click handlers call it directly.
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

public class KHPhotoAdapter extends BaseAdapter {
    List<LocalMedia> select;
    PhotoHolder mHolder;
    public KHPhotoAdapter(List<LocalMedia> select) {
        this.select = select;
    }
    public void addSelect(List<LocalMedia> select) {
        // Appends to the list object the adapter holds, so the list the caller passed in earlier
        // grows as well; the held list must not be null here.
        this.select .addAll(select);
        notifyDataSetChanged();
    }
    public void setSelect(List<LocalMedia> select) {
        // Keeps the caller's reference rather than a copy, so later changes to that list appear
        // after the next refresh.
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
        // A new listener is set on every bind so that the captured position matches the item now
        // shown, not the one a recycled view held before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClick(position, view);
            }
        });
        mHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bound position only; the receiver must remove the item from its list
                // and refresh the adapter itself.
                mItemClickListener.onDelete(position,view );
            }
        });
        // A cropped path wins over the original path. If both are empty, the enclosure_icon
        // resource is loaded through Glide, which replaces a load still pending on a reused view.
        String cutPath = select.get(position).getCutPath();
        String path = select.get(position).getPath();
        if (TextUtils.isEmpty(cutPath) && TextUtils.isEmpty(path)) {
            Glide.with(viewGroup.getContext()).load(R.mipmap.enclosure_icon).into(mHolder.fiv);
        } else {
            if (!TextUtils.isEmpty(cutPath)) {
                Glide.with(viewGroup.getContext()).load(cutPath).into(mHolder.fiv);
            } else if (!TextUtils.isEmpty(path)) {
                Glide.with(viewGroup.getContext()).load(path).into(mHolder.fiv);
            }
        }
        return view;
    }
    class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView fiv;

        LinearLayout ll_del;
        public PhotoHolder(View view) {
            super(view);
            fiv= (ImageView) view.findViewById(R.id.fiv);
            ll_del= (LinearLayout) view.findViewById(R.id.ll_del);
            // The delete area starts hidden, so onDelete is reached only if that area is made
            // visible.
            ll_del.setVisibility(View.GONE);
        }
    }

     /**
      * Read by both click listeners in getView; it stays null until setOnItemClickListener is
      * called.
      */
     protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
        void onDelete(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
