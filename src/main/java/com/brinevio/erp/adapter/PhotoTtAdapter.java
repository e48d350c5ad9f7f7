/*
 * Feeds a list of picked LocalMedia items into an AdapterView as image tiles, each with a delete
 * area. getView reuses a recycled row through the PhotoHolder kept in its tag, loads the item's
 * picture with Glide, and rebinds two click listeners that report the row position to the caller's
 * OnItemClickListener. The list is held by reference: addSelect appends to it in place and
 * setSelect swaps it, and both then tell the view to redraw.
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

public class PhotoTtAdapter extends BaseAdapter {
    /**
     * Null is tolerated only by getCount, which then returns 0; addSelect, getItem and getView
     * read the list directly.
     */
    List<LocalMedia> select;
    /**
     * Scratch reference to the holder of the row being built; each getView call overwrites it, so
     * it has no meaning between calls.
     */
    PhotoHolder mHolder;

    public PhotoTtAdapter(List<LocalMedia> select) {
        this.select = select;
    }

    public void addSelect(List<LocalMedia> s) {
        // Appends in place, so the list passed in earlier grows as well; select must not be null
        // here.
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
        // Ids are plain positions, so an item's id changes when an item before it is removed.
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
        // Both listeners are set on every call, not only on inflation, so a recycled view reports
        // the position it shows now; the listener must be set before the first tap because it is
        // called without a check.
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
        // The cut path wins over the original path; when both are empty or null, the enclosure
        // icon is loaded instead.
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
