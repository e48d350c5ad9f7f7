/*
 * Backs a photo picker grid holding picked images (view type 1) and, while there is room, a
 * trailing add tile (view type 0) supplied through setAddMailPhoto. setData and both addData
 * methods first call removeAddFlag, which uses the projected size to decide whether the tile must
 * go. They then place new items ahead of any remaining tile, report the image count to the count
 * listener and refresh the whole list. Clicks hand the bound item, the live backing list and its
 * bound position to the host.
 */
package com.veldador.chatapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.imagepicker.bean.ImageItem;
import com.veldador.chatapp.R;
import com.veldador.chatapp.bean.AddMailPhoto;
import com.veldador.chatapp.imageEngine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddMailPhotosAdapter extends RecyclerView.Adapter<AddMailPhotosAdapter.ViewHolder> {

    /**
     * Backing list in display order; when the add tile is present it is the last entry.
     */
    private List<AddMailPhoto> list = new ArrayList<>();
    private OnPhotoItemClickListener mOnPhotoItemClickListener;
    private OnImageCountChangeListener onImageCountChangeListener;
    private AddMailPhoto defaultAddMailPhoto;

    public AddMailPhotosAdapter() {
    }

    public void setOnPhotoItemClickListener(OnPhotoItemClickListener onPhotoItemClickListener) {
        this.mOnPhotoItemClickListener = onPhotoItemClickListener;
    }

    public void setOnImageCountChangeListener(OnImageCountChangeListener onImageCountChangeListener) {
        this.onImageCountChangeListener = onImageCountChangeListener;
    }

    public void setAddMailPhoto(AddMailPhoto addMailPhoto){
        this.defaultAddMailPhoto = addMailPhoto;
    }

    /**
     * 获取所有选中图片
     */
    public List<ImageItem> getImages() {
        // Only view type 1 entries are collected, so the add tile never counts; for example, 3
        // images plus the tile give 3.
        List<ImageItem> list = new ArrayList<>();
        for (int i = 0; i <this.list.size(); i++) {
            AddMailPhoto addMailPhoto = this.list.get(i);
            if (addMailPhoto.getViewType() == 1) {
                list.add(addMailPhoto.getImageItem());
            }
        }
        return list;
    }

    public void setData(List<AddMailPhoto> list) {
        // The limit check runs before clear, so it adds the current size to the incoming size:
        // from an empty adapter 8 items give 8 < 9 and the tile is appended, while the same 8
        // items after a list holding only the tile give 1 + 8 = 9 and no tile.
        boolean isOverStep = removeAddFlag(list.size());
        this.list.clear();
        this.list.addAll(list);
        if (!isOverStep) {
            if (defaultAddMailPhoto != null) {
                this.list.add(defaultAddMailPhoto);
            }
        }

        notifyChangeCount();
        notifyDataSetChanged();
    }

    public void addData(AddMailPhoto addMailPhotoItem) {
        // With 6 images plus the tile, 7 + 1 = 8 keeps the tile and the item goes in front of it;
        // with 7 images plus the tile, 8 + 1 = 9 drops the tile first, so the item is appended and
        // 8 images remain.
        removeAddFlag(1);
        if (lastIsAddFlag()) {
            this.list.add(this.list.size() - 1, addMailPhotoItem);
        } else {
            this.list.add(addMailPhotoItem);
        }
        notifyChangeCount();
        notifyDataSetChanged();
    }

    public void addData(List<AddMailPhoto> list) {
        removeAddFlag(list.size());
        if (lastIsAddFlag()) {
            // Inserting at size - 1 keeps the trailing add tile in last place.
            this.list.addAll(this.list.size() - 1, list);
        } else {
            this.list.addAll(list);
        }
        notifyChangeCount();
        notifyDataSetChanged();
    }

    private void notifyChangeCount(){
        if (onImageCountChangeListener != null) {
            onImageCountChangeListener.onChange(getImages().size());
        }
    }

    /**
     * Returns true once current size plus addSize reaches 9, counting the tile itself, and then
     * drops the current last entry, which is where the tile sits.
     */
    private boolean removeAddFlag(int addSize) {
        if (this.list.size() + addSize >= 9) {
            if (!this.list.isEmpty()) {
                this.list.remove(this.list.size() - 1);
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean lastIsAddFlag() {
        // The add tile is recognised by view type 0, not by identity with defaultAddMailPhoto.
        return !this.list.isEmpty() && this.list.get(this.list.size() - 1).getViewType() == 0;
    }

    @NonNull
    @Override
    public AddMailPhotosAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_mail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddMailPhotosAdapter.ViewHolder holder, int position) {
        holder.bindData(this.list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Item and position are captured at bind time because the click listener is set once in
         * the constructor.
         */
        private AddMailPhoto mPhoto;
        private int mPosition;

        private ImageView iv_photo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPhotoItemClickListener != null) {
                        // The backing list itself is passed, so changes the listener makes to it
                        // are seen by this adapter.
                        mOnPhotoItemClickListener.onClick(mPhoto, list, mPosition);
                    }
                }
            });
        }

        public void bindData(AddMailPhoto addMailPhotoItem, int position) {
            this.mPhoto = addMailPhotoItem;
            this.mPosition = position;
            try {
                // View type 0 shows the tile's drawable centred; any other type loads the picked
                // file from its local path, cropped to fill.
                if (addMailPhotoItem.getViewType() == 0) {
                    iv_photo.setScaleType(ImageView.ScaleType.CENTER);
                    iv_photo.setImageResource(addMailPhotoItem.getAddPhotoDrawable());
                } else {
                    iv_photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageItem item = addMailPhotoItem.getImageItem();
                    GlideEngine.loadImage(iv_photo, new File(item.path));
                }
            } catch (Exception e) {
            }
        }
    }


    public interface OnPhotoItemClickListener {
        void onClick(AddMailPhoto addMailPhotoItem, List<AddMailPhoto> list, int position);
    }

    public interface OnImageCountChangeListener {
        void onChange(int count);
    }
}
