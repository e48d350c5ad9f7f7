/*
 * Shows a two-level expandable list: each StorefrontItem header row toggles its StorefrontTwoItem
 * child rows, and each child row builds its own nested three-column grid of
 * StorefrontPictureAdapter thumbnails from its list of file paths. Tapping a header whose size is
 * zero shows a toast instead of expanding. Tapping a thumbnail opens an ImageDialog for the same
 * path under the base URL. The picture adapter and context fields are overwritten on every child
 * bind, so they refer to the most recently bound child.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.dialog.ImageDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StorefrontAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * When false, child rows are bound without building or replacing their picture grid.
     */
    public boolean show = true;
    private StorefrontPictureAdapter mAdapter;
    private Context mContext;

    public StorefrontAdapter(List<MultiItemEntity> data) {
        super(data);
        // Headers use bank_item and children use accessory_item; the row type comes from each
        // entity's getItemType.
        addItemType(TYPE_LEVEL_0, R.layout.bank_item);
        addItemType(TYPE_LEVEL_1, R.layout.accessory_item);

    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                //一级布局
                final StorefrontItem lv0 = (StorefrontItem) item;
                holder.setText(R.id.title, lv0.name)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // size is the header's own count, not its sub-item list, and a zero blocks
                        // expanding.
                        if (lv0.size == 0) {
                            ToastUtil.showToast("对不起没有图片信息");
                        } else {
                            // The position is read at click time because expanding or collapsing
                            // another header inserts or removes rows above this one and shifts it.
                            int pos = holder.getAdapterPosition();
                            if (lv0.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    }
                });

                break;
            case TYPE_LEVEL_1:

                //二级布局
                if (show) {
                    StorefrontTwoItem lv1 = (StorefrontTwoItem) item;
                    final List<String> fileinfo = lv1.fileinfo;
                    mContext = lv1.context;
                    RecyclerView photos = holder.getView(R.id.photos);
                    List<MultiItemEntity> list = new ArrayList<>();
                    // One picture item is made per path, in the same order, so grid position i
                    // maps back to fileinfo index i in the click handler below.
                    for (int i = 0; i < fileinfo.size(); i++) {
                        String path = fileinfo.get(i);
                        StorefrontPictureItem listItem = new StorefrontPictureItem(path);
                        list.add(listItem);
                    }

                    final StorefrontPictureAdapter pictureAdapter = new StorefrontPictureAdapter(list);
                    mAdapter = pictureAdapter;
                    final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Picture items report type 0, so each takes one of the three spans
                            // and thumbnails lay out three per row; any other type would span the
                            // full width.
                            boolean sectionHeader = pictureAdapter.getItemViewType(position)
                                    == TYPE_LEVEL_0;
                            return sectionHeader ? 1 : manager.getSpanCount();
                        }
                    });
                    photos.setAdapter(mAdapter);
                    photos.setLayoutManager(manager);
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Opens the tapped image in a dialog using the child's context, with
                            // the path appended to the same base URL the thumbnails load from.
                            ImageDialog imageDialog = new ImageDialog(mContext, R.style.MyDialog, "http://erp.example/"
                                    + fileinfo.get(position));
                            imageDialog.show();
                        }
                    });
                }
                break;

        }
    }
}
