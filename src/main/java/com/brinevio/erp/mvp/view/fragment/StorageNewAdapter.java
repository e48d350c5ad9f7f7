/*
 * Lists products added to a new inbound record, showing name, car number, piece count, volume,
 * position and total weight for each NewStorageItem. What a tap does depends on the item's TYPE
 * string. "1" opens AddProductActivity to edit an existing product. An empty string opens it in
 * mode 4 once shared preferences hold the record, supplier and warehouse ids. Any other value,
 * null included, opens AddProduct1Activity.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.admin.detail.AddProduct1Activity;
import com.brinevio.erp.mvp.view.activity.admin.detail.AddProductActivity;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class StorageNewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_PERSONA = 2 + 1;
    /**
     * Mode value sent as revampType to both edit screens; the new-product path sends "4" instead.
     */
    private String revampType = "2";

    public StorageNewAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_storage_new);
    }


    @Override
    protected void convert(BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0://一级入口项处理
                final NewStorageItem depotitem = (NewStorageItem) item;
                holder.setText(R.id.tv_name, depotitem.name);
                holder.setText(R.id.tv_car_no, depotitem.car_no);
                holder.setText(R.id.tv_qd_js, "件数 :" + depotitem.number);
                // The volume is in cubic metres, as 新增产品 computes it.
                holder.setText(R.id.tv_qd_tj, "总体积 :" + depotitem.volume + "m³");
                holder.setText(R.id.tv_ck_id, "仓位 :" + depotitem.extraId);


                // The weight string is parsed to a float, with 0 as the fallback argument, and
                // printed with a KG suffix. A parsed 12 shows as 总重量 :12.0KG, because Java prints
                // a whole float with .0.
                float weight = ConvertUtil.convertToFloat(depotitem.scal_weight, 0);
                ConvertUtil.convertToFloat(depotitem.number, 0);


                String totalWeight = (weight) + "KG";


                holder.setText(R.id.tv_zl, "总重量 :" + totalWeight);


                // The string is compared with "1".equals, so a null TYPE falls through to the last
                // branch instead of throwing.
                if ("1".equals(depotitem.TYPE)) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Edit mode for an existing product: the item's own id, mId, warehouse
                            // id and customer id travel as extras, with mCus_id sent under the key
                            // cus_id.
                            Intent intent = new Intent(ErpApp.getContext(), AddProductActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                            intent.putExtra("revampType", revampType);
                            intent.putExtra("id", depotitem.id);
                            intent.putExtra("mId", depotitem.mId);
                            intent.putExtra("mCk_id", depotitem.mCk_id);
                            intent.putExtra("cus_id", depotitem.mCus_id);
                            ErpApp.getContext().startActivity(intent);


                        }
                    });
                } else if ("".equals(depotitem.TYPE)) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // These three values are read at click time from shared preferences,
                            // not from the item, so the check uses whatever is stored when the row
                            // is tapped.
                            String cusId = SharedPreferenceUtils.getStringData("id", "");
                            String cus_id = SharedPreferenceUtils.getStringData("cus_id", "");
                            String mCk_id = SharedPreferenceUtils.getStringData("mCk_id", "");


                            // All three values must be non-empty. If any is missing, the toast
                            // asks the user to choose the appointment order, supplier and
                            // warehouse first.
                            if (!"".equals(cusId) && !"".equals(cus_id) && !"".equals(mCk_id)) {
                                int position = holder.getPosition();

                                Intent intent = new Intent(ErpApp.getContext(), AddProductActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                intent.putExtra("revampType", "4");
                                // The row position is sent as a string extra together with mode 4.
                                intent.putExtra("position", position + "");
                                ErpApp.getContext().startActivity(intent);
                            } else {
                                ToastUtil.showToast("请选择(预约单、供应商、仓库)");
                            }
                        }

                    });
                } else {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // This branch sends only the id and the warehouse id, without mId or
                            // the customer id.
                            Intent intent = new Intent(ErpApp.getContext(), AddProduct1Activity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            intent.putExtra("revampType", revampType);
                            intent.putExtra("id", depotitem.id);
                            intent.putExtra("mCk_id", depotitem.mCk_id);
                            ErpApp.getContext().startActivity(intent);


                        }
                    });
                }


                break;
        }
    }
}
