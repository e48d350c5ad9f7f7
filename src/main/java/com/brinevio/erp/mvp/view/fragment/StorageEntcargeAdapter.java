/*
 * Binds an expandable list of received cargo. Group rows (type 0) show a name and an arrow and
 * expand or collapse their children when tapped. Child rows (type 1) show goods details and a grid
 * of photos. Tapping a photo rebuilds the shared selectList from that child's image paths, then
 * either shows a toast for archive files or opens a preview of all the paths, starting at the
 * tapped index.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbPicAdapter1;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StorageEntcargeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Scratch list reused by every photo click. It is cleared first, so each preview holds only
     * the tapped item's images.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public StorageEntcargeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.storage_item);
        addItemType(TYPE_LEVEL_1, R.layout.layout_storage_entcarge);
    }


    @Override
    protected void convert(BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0://一级入口项处理
                final StorageEntcargeItemOne stora = (StorageEntcargeItemOne) item;
                holder.setText(R.id.title, stora.name)
                        .setImageResource(R.id.iv, stora.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, since expanding an earlier group moves later rows
                        // after they were bound.
                        int pos = holder.getAdapterPosition();
                        if (stora.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }

                });

                break;
            case TYPE_LEVEL_1://二级入口项处理
                final StorageEntcargeItem storageitem = (StorageEntcargeItem) item;

                holder.setText(R.id.tv_name, storageitem.name);
                holder.setText(R.id.tv_price, "单价(¥) :" + storageitem.price);
                holder.setText(R.id.tv_cargo_no, "货号 :" + storageitem.cargo_no);
                holder.setText(R.id.tv_number, "入库量(件) : " + storageitem.number);
                holder.setText(R.id.tv_cw, "仓位 : " + storageitem.position);
                holder.setText(R.id.tv_total_volume, storageitem.total_volume);
                holder.setText(R.id.tv_total_scal, storageitem.total_scal);
                holder.setText(R.id.tv_total_price, storageitem.total_price);

                GridView photo = holder.getView(R.id.photo);

                List<String> lock = storageitem.image;
                // A fresh grid adapter is set on each bind, so a recycled row shows this item's
                // images and not the previous row's.
                photo.setAdapter(new JbPicAdapter1(lock));
                holder.setOnItemClickListener(R.id.photo, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The image list is read again at click time, so changes made to the item
                        // after binding are reflected in the preview.
                        List<String> lock = storageitem.image;


                        selectList.clear();

                        // Both the path and the cut path are set to the same string. For paths
                        // [a.jpg, b.jpg], selectList gets two entries in that order, so grid
                        // position 1 maps to b.jpg.
                        if (lock.size() != 0) {
                            for (int i = 0; i < lock.size(); i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(lock.get(i));
                                localMedia.setPath(lock.get(i));
                                localMedia.setPictureType("");
                                selectList.add(localMedia);
                            }
                        }
                        // With an empty image list everything is skipped and the click does
                        // nothing. The grid position indexes selectList directly, relying on the
                        // grid showing exactly this item's images.
                        if (selectList.size() > 0) {
                            LocalMedia media = selectList.get(position);
                            ArrayList<String> photoUrls = new ArrayList<>();
                            String pictureType = "";
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                pictureType = media.getCompressPath();
                            } else if (!TextUtils.isEmpty(media.getPath())) {
                                pictureType = media.getPath();
                            }
                            // A tapped path ending in rar or zip, such as docs.zip, is not
                            // previewed; the toast asks the user to view it on a PC instead.
                            if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                                ToastUtil.showToast("您好,请去PC端查看");
                            } else {

                                // Every image of the item goes into the preview, not just the
                                // tapped one, preferring the compressed path over the plain path.
                                for (int i = 0; i < selectList.size(); i++) {
                                    if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                        photoUrls.add(selectList.get(i).getCompressPath());
                                    } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                        photoUrls.add(selectList.get(i).getPath());
                                    }
                                }

                                Intent intent = new Intent((Activity) storageitem.context, PreViewActivity.class);
                                intent.putStringArrayListExtra("pics", photoUrls);
                                intent.putExtra("position", position);
                                // The start goes through the application context, so
                                // FLAG_ACTIVITY_NEW_TASK is required; the item's context is used
                                // only to build the intent.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    ErpApp.getContext().startActivity(intent);
                                } catch (ActivityNotFoundException e) {

                                }

                            }
                        }

                    }
                });

                break;
        }

    }
}
