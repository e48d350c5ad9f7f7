/*
 * Renders a two-level expandable list. Each header row (type 0) shows a title and an arrow, and a
 * click on it shows or hides its children. Each child row (type 1) holds a nested three-column
 * grid of file entries. The item's getItemType value picks both the layout registered in the
 * constructor and the branch taken in convert. Child rows rebuild their grid adapter on every bind
 * from the row's file list, and a tap on a grid cell opens that file from the server in an image
 * dialog.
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
import com.brinevio.erp.mvp.module.Bean.SupplierDetailsBean;
import com.brinevio.erp.utils.dialog.ImageDialog;

import java.util.ArrayList;
import java.util.List;

public class AccessoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * The grid's span lookup compares against this view type: cells of this type sit three to a
     * row, and every other type spans the full row.
     */
    public static final int TYPE_PERSONA = 3;

    /**
     * Context of the child row bound most recently. It is overwritten on each type-1 bind, and the
     * click listener reads it at click time.
     */
    private Context mContext;
    /**
     * Grid adapter of the child row bound most recently; it is replaced on every type-1 bind.
     */
    private AdjunctAdapter mAdapter;

    public AccessoryAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only types 0 and 1 get layouts here. AccessoryItem reports 0 and AccessoryTwoItem
        // reports 1, and those values decide which layout and which convert branch a row gets.
        addItemType(TYPE_LEVEL_0, R.layout.bank_item);
        addItemType(TYPE_LEVEL_1, R.layout.accessory_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final AccessoryItem lv0 = (AccessoryItem) item;
                holder.setText(R.id.title, lv0.name)
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.second_pull_back : R.mipmap.second_pull);
                holder.setTypeface(R.id.title, Typeface.DEFAULT);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind, because
                        // expanding or collapsing earlier headers shifts the rows below them.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;

            case TYPE_LEVEL_1:
                final AccessoryTwoItem item2 = (AccessoryTwoItem) item;
                final List<SupplierDetailsBean.DataBean.FileinfoBean> fileinfo = item2.fileinfo;
                mContext = item2.context;

                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.photos);
                List<MultiItemEntity> lv2 = new ArrayList<>();
                // Each file entry becomes one grid item holding its file type and path, in the
                // same order, so a grid position indexes fileinfo directly.
                for (int i = 0; i < fileinfo.size(); i++) {
                    String fileinfo1 = fileinfo.get(i).getCus_file_type();
                    String cus_file = fileinfo.get(i).getCus_file();
                    AdjunctItem adj = new AdjunctItem(fileinfo1, cus_file);
                    lv2.add(adj);
                }
                final AdjunctAdapter gridAdapter = new AdjunctAdapter(lv2);
                mAdapter = gridAdapter;
                final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                // With 3 spans, a cell of type TYPE_PERSONA takes 1 span, so three fit on a row.
                // Any other type returns getSpanCount(), which is 3, and fills the whole row.
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        switch (gridAdapter.getItemViewType(position)) {
                            case TYPE_PERSONA:
                                return 1;
                            default:
                                return manager.getSpanCount();
                        }
                    }
                });
                recyclerView.setAdapter(mAdapter);
                recyclerView.setLayoutManager(manager);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //在对话框中查看图片
                        ImageDialog dialog;
                        // The URL is the server base address followed by the clicked entry's
                        // cus_file. The position is valid for fileinfo because the grid list was
                        // built from it in order.
                        dialog = new ImageDialog(mContext, R.style.MyDialog, "http://erp.example/" + fileinfo.get(position).getCus_file());
                        dialog.show();
                    }
                });
                break;
        }
    }
}
