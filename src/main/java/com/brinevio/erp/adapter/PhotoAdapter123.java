/*
 * Feeds a list of LocalMedia pictures into rows inflated from gv_filter_image. Each row shows its
 * picture through Glide and has a delete area whose visibility follows the type flag. Row taps and
 * delete taps are forwarded, with the row position, to the one OnItemClickListener given to
 * setOnItemClickListener, so it must be set before any row is tapped. The adapter works on the
 * caller's own list, so addSelect and reOrder change that list too. Each change calls
 * notifyDataSetChanged so the hosting view rebinds, and reOrder moves one element for
 * DragAdapterInterface.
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
import com.brinevio.erp.widget.DragAdapterInterface;

import java.util.List;

public class PhotoAdapter123 extends BaseAdapter implements DragAdapterInterface {
    /**
     * Backing list, held by reference; getCount treats null as zero rows, while getItem and
     * getView expect a list to be present.
     */
    List<LocalMedia> select;
    /**
     * Holder of the row being bound; getView reassigns it on every call, so it only refers to the
     * right row during that call.
     */
    PhotoHolder mHolder;

    protected OnItemClickListener mItemClickListener;

    /**
     * Appends into the list set earlier, so a list must already be present; duplicates become
     * separate rows and the caller's list grows as well.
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
     * true shows the delete area on every row, false hides it on every row; changed through
     * gettype.
     */
    private boolean type = true;

    public PhotoAdapter123(List<LocalMedia> select) {
        this.select = select;
    }


    /**
     * Acts as a setter for the delete-area flag and rebinds all rows so the new visibility shows
     * at once.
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
        // Ids are plain positions, so a row's id changes whenever an earlier row is removed or
        // rows are reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout and stores its holder as the view tag; a recycled row
        // takes the tagged holder back instead of looking its views up again.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.gv_filter_image, null);
            mHolder = new PhotoHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (PhotoHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled row would otherwise keep the state
        // from its previous binding.
        if (!type) {
            mHolder.ll_del.setVisibility(View.GONE);
        } else {
            mHolder.ll_del.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on each bind so the captured position matches the item this
        // recycled view now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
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
        String cutPath = select.get(position).getCutPath();
        String path = select.get(position).getPath();
        // When neither path is set, the enclosure icon is loaded in place of any pending load.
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

    @Override
    public void reOrder(int cur_pos, int old_pos) {
        // The guard compares old_pos with the size before removal, so the insert index is never
        // past the shortened list. With A, B, C, reOrder(0, 2) removes A, leaving B, C, then
        // inserts it at 2, giving B, C, A, while reOrder(0, 3) does nothing. cur_pos must be a
        // valid index, since List.remove throws otherwise.
        if (old_pos < select.size()) {
            LocalMedia image = select.remove(cur_pos);
            select.add(old_pos, image);
            notifyDataSetChanged();
        }
    }

    /**
     * Caches one row's picture view and delete area; it extends RecyclerView.ViewHolder only to
     * carry the row view and is kept as that row's tag.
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
     * Both callbacks get the position captured when the row was bound, which is an index into the
     * backing list.
     */
    public interface OnItemClickListener {
        void onItemClick(int postion, View v);

        void onDelete(int position, View v);
    }

}
