/*
 * Renders application entries, each an AdhibitionItem with an icon and a name, and turns a tap on
 * an entry into the launch of a matching screen. The constructor maps view type 0 to
 * layout_adhibition. AdhibitionItem reports type 0, so every row binds through the single case in
 * convert. On a click, an Intent carrying the entry's name, path and id is built, and a chain of
 * string tests on path, name and fname picks the target activity. The Intent is then started from
 * the application context, and an entry that matches nothing shows a toast instead.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.mvp.view.activity.Logistics.BondedWarehouse.BondedWarehouseListActivity;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.ContainerReleaseActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.BreakbulkApplyActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.CheckUponTrade;
import com.brinevio.erp.mvp.view.activity.Maoyi.ExportContractTradeActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.PurchaseContractTradeActivity;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.admin.CarThroughActivity;
import com.brinevio.erp.mvp.view.activity.admin.DepotOrderActivity;
import com.brinevio.erp.mvp.view.activity.admin.InventoryActivity;
import com.brinevio.erp.mvp.view.activity.admin.LogisticsStockStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.admin.MeetingSignActivity;
import com.brinevio.erp.mvp.view.activity.admin.OutputActivity;
import com.brinevio.erp.mvp.view.activity.admin.OutsubscribeActivity;
import com.brinevio.erp.mvp.view.activity.admin.OverstockStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalAssetsActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalAttendanceActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalIntegralActivity;
import com.brinevio.erp.mvp.view.activity.admin.ProfitsStatisticalActivity;
import com.brinevio.erp.mvp.view.activity.admin.ReceiptActivity;
import com.brinevio.erp.mvp.view.activity.admin.RepertoryInquireActivity;
import com.brinevio.erp.mvp.view.activity.admin.StorageActivity;
import com.brinevio.erp.mvp.view.activity.admin.StorageStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.admin.YSTJDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.AdminTradefoActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyCustomerActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyOrganizationActivity;
import com.brinevio.erp.mvp.view.activity.other.StatisticsActivity1;
import com.brinevio.erp.mvp.view.activity.personal.SalaryListActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

/**
 * convert casts every item to AdhibitionItem without checking, relying on the view type code alone
 * to identify it.
 */
public class AdhibitionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Must equal what AdhibitionItem.getItemType() returns (0) for items to be inflated from
     * layout_adhibition.
     */
    public static final int TYPE_LEVEL_0 = 0;

    /**
     * Only one view type is registered, so every entry in data is expected to report type 0.
     */
    public AdhibitionAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.layout_adhibition);

    }

    /**
     * Binds one row by loading the icon, showing the name and installing a click listener that
     * captures this row's item; each rebind of a recycled view replaces the previous listener.
     */
    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Final so the anonymous listener can read it; the tap acts on the item bound
                // here, not on a position looked up at click time.
                final AdhibitionItem repertoryitem = (AdhibitionItem) item;
                ImageView imageView2 = holder.getView(R.id.image);
                // Glide is bound to the application context, so the image request follows the
                // application lifecycle rather than any activity's.
                Glide.with(ErpApp.getContext()).load(repertoryitem.imageUrl).into(imageView2);
                holder.setText(R.id.tv_name, repertoryitem.name);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An entry with a null name does nothing on tap: no Intent is started and
                        // no toast is shown.
                        if (repertoryitem.name != null) {
                            Intent intent = new Intent();
                            // FLAG_ACTIVITY_NEW_TASK is required because the activities are
                            // started from the application context rather than from an activity;
                            // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the new task out of the
                            // recent-apps list.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            intent.putExtra("name", repertoryitem.name);
                            // Every target receives the same three extras: name, the path under
                            // the key op, and id. A few branches add more before starting.
                            intent.putExtra("op", repertoryitem.path);
                            intent.putExtra("id", repertoryitem.id);
                            // Branches are tested top to bottom and the first match wins, so their
                            // order decides routing when an entry passes more than one test. Most
                            // compare path exactly, two compare name and the last compares fname.
                            // For example, an entry with path wxht but name 验收日志 opens
                            // CheckUponTrade with the log extra, because that name test comes
                            // before the wxht test.
                            if (repertoryitem.path.equals("grkq")) {
                                intent.setClass(ErpApp.getContext(), PersonalAttendanceActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("salaryList")) {
                                intent.setClass(ErpApp.getContext(), SalaryListActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("xxtj")) {
                                intent.setClass(ErpApp.getContext(), StatisticsActivity1.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("mt")) {
                                intent.setClass(ErpApp.getContext(), MeetingSignActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("grjf")) {
                                // Adds the current user's id as mId, read from shared preferences
                                // under u_id; an empty string is passed when none is stored.
                                intent.putExtra("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                                intent.setClass(ErpApp.getContext(), PersonalIntegralActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("s_email")) {
                                intent.setClass(ErpApp.getContext(), ReceiptActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("my_jg")) {
                                intent.setClass(ErpApp.getContext(), MyOrganizationActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("my_cus")) {
                                intent.setClass(ErpApp.getContext(), MyCustomerActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("my_gys")) {
                                intent.setClass(ErpApp.getContext(), AdminTradefoActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("sx_yx/subscribe")) {
                                //订舱订单
                                intent.setClass(ErpApp.getContext(), DepotOrderActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("sx_yx/leave")) {
                                //车提
                                intent.setClass(ErpApp.getContext(), CarThroughActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("sx_yx/enter")) {
                                //收货
                                intent.setClass(ErpApp.getContext(), StorageActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("sx_yx/inventories")) {
                                //查库存
                                intent.setClass(ErpApp.getContext(), RepertoryInquireActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("sx_yx/outleave")) {
                                //离港
                                intent.setClass(ErpApp.getContext(), ContainerReleaseActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("sx_yx/out")) {
                                //出库
                                intent.setClass(ErpApp.getContext(), OutputActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("sx_yx/outsubscribe")) {
                                //出库订单
                                intent.setClass(ErpApp.getContext(), OutsubscribeActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("sx_yx/rltj")) {
                                //入库
                                intent.setClass(ErpApp.getContext(), StorageStatisticsActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("sx_yx/kctj")) {
                                //库存统计
                                intent.setClass(ErpApp.getContext(), InventoryActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.name.equals("验收日志")) {
                                // This branch matches on name, not path, and sits before the wxht,
                                // cght and later path tests. Any entry with this name lands here
                                // unless its path matched one of the earlier tests.
                                intent.setClass(ErpApp.getContext(), CheckUponTrade.class);
                                // The log extra is what separates this launch from the 验收 branch
                                // further down, which opens the same CheckUponTrade without it.
                                intent.putExtra("log", "日志");
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("wxht")) {
                                //贸易合同
                                intent.setClass(ErpApp.getContext(), ExportContractTradeActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("cght")) {
                                //采购合同
                                intent.setClass(ErpApp.getContext(), PurchaseContractTradeActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("sx_yx/yhtj")) {
                                //逾亥统计
                                intent.setClass(ErpApp.getContext(), OverstockStatisticsActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("lrtj")) {
                                //利润统计
                                intent.setClass(ErpApp.getContext(), ProfitsStatisticalActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("ystj")) {
                                //应收统计
                                intent.setClass(ErpApp.getContext(), YSTJDetailActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("cktj")) {
                                //库存统计
                                intent.setClass(ErpApp.getContext(), LogisticsStockStatisticsActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.name.equals("验收")) {
                                // Reached only when every earlier path and name test failed. An
                                // entry named 验收 whose path matches an earlier test goes there
                                // instead.
                                intent.setClass(ErpApp.getContext(), CheckUponTrade.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("td/fd")) {
                                intent.setClass(ErpApp.getContext(), BreakbulkApplyActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("fy")) {
                                // Path fy opens the same AdminDetailInfoActivity as the fname
                                // fallback below, whatever group the entry belongs to.
                                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("grzc")) {
                                intent.setClass(ErpApp.getContext(), PersonalAssetsActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.path.equals("bsc")) {
                                intent.setClass(ErpApp.getContext(), BondedWarehouseListActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else if (repertoryitem.fname.equals("人力管理") ||
                                    repertoryitem.fname.equals("客服工作") ||
                                    repertoryitem.fname.equals("财务管理") ||
                                    repertoryitem.fname.equals("行政事务")) {
                                // Fallback for entries that matched no path or name above. Any
                                // entry whose fname is one of these four group names opens
                                // AdminDetailInfoActivity, with the same name, op and id extras as
                                // every other target.
                                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                                ErpApp.getContext().startActivity(intent);
                            } else {
                                // Unknown entries show a not-yet-available toast.
                                ToastUtil.showToast("该功能未开发");
                                // Leaves without starting anything, so the prepared Intent is
                                // discarded.
                                return;
                            }
                        }
                    }
                });
        }
    }

}
