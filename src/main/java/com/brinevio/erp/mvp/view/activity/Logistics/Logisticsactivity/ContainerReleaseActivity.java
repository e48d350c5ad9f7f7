/*
 * Lists container release records in a grid and lets the user release one directly from the list.
 * The list is requested through mContainerPresent in both initDatas and onResume. Each tag 0 reply
 * in success rebuilds the items, the adapter and a three-span layout from scratch. Tapping the
 * ll_gone child of a row asks for confirmation and sends a release for that record's id, and the
 * tag 1 reply closes the screen on success. The new button and the right toolbar area both open
 * OutputActivity.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.ContainerReleaseBean;
import com.brinevio.erp.mvp.view.activity.admin.OutputActivity;
import com.brinevio.erp.mvp.view.fragment.ContainerItem;
import com.brinevio.erp.mvp.view.fragment.ContainerReleaseAdapter;
import com.brinevio.erp.utils.CustomShowDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 集装箱放行单
 */
public class ContainerReleaseActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private RecyclerView mRv_out;
    private RelativeLayout mRl_right;
    private ContainerReleaseAdapter mAdapter;
    private ContainerReleaseBean mContainerreleasebean;
    private BaseBean mBasebean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_put;
    }

    @Override
    protected void initViews() {
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("集装箱放行单");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("新建");
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRv_out = (RecyclerView) $(R.id.rv_out);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the initDatas request so the list is refreshed whenever the screen returns, for
        // example after the create screen closes.
        mContainerPresent.outleave(1, 100000);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mContainerPresent.outleave(1, 100000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
            case R.id.rl_right:
                startActivity(OutputActivity.class, false);
                break;

        }
    }

    @Override
    public void success(Object... obj) {
        switch ((Integer) obj[0]) {
            case 0:
                mContainerreleasebean = (ContainerReleaseBean) obj[1];
                // Final so the row-click listener below can still read ids from this raw list
                // after success has returned.
                final List<ContainerReleaseBean.DataBeanX.DataBean> data = mContainerreleasebean.getData().getData();
                ArrayList<MultiItemEntity> list = new ArrayList<>();
                // One ContainerItem is built per record, in record order, from the customer and
                // reservation data plus the record's own car, status, times and id.
                for (int i = 0; i < data.size(); i++) {
                    String customer_name = data.get(i).getOutsubscribe().getCustomer_name();
                    String leave_car = data.get(i).getLeave_car();
                    String status_str = data.get(i).getStatus_str();
                    String reserve_id = data.get(i).getOutsubscribe().getReserve_id();
                    String create_name = data.get(i).getOutsubscribe().getCreate_name();
                    List<ContainerReleaseBean.DataBeanX.DataBean.OutsubscribeBean.EnterCarBean> enter_car = data.get(i).getOutsubscribe().getEnter_car();
                    // leave_time and date_time come from the same list as data, only reached
                    // through the bean again.
                    String leave_time = mContainerreleasebean.getData().getData().get(i).getLeave_time();
                    String date_time = mContainerreleasebean.getData().getData().get(i).getDate_time();
                    String id = data.get(i).getId();
                    list.add(new ContainerItem(customer_name, leave_car, status_str, reserve_id, create_name, enter_car,leave_time,id,date_time));
                }
                mAdapter = new ContainerReleaseAdapter(list);
                // With three spans per row, items whose view type is 3 take one span each and sit
                // three side by side. Every other type takes the full span count and fills a row.
                // For example, a type-3 item gets 1 and any other type gets 3.
                GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                mRv_out.setAdapter(mAdapter);
                mRv_out.setLayoutManager(manager);
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.ll_gone:
                                // The id comes from the raw record at the clicked adapter
                                // position.
                                final String id = data.get(position).getId();
                                CustomShowDialog.showDialogue(ContainerReleaseActivity.this, "确认放行集装箱 ???", "", "确认", "取消", true);
                                CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                                    @Override
                                    public void onSelect() {
                                        // Runs only when the user confirms; the reply arrives in
                                        // success as tag 1.
                                        mContainerPresent.containerstatus(id);
                                    }
                                });
                                break;
                        }

                    }
                });
                break;
            case 1:
                //放行
                mBasebean = (BaseBean) obj[1];
                // 200 shows a success toast and closes the list, 401 shows the server's message,
                // and other codes do nothing. Comparing from the literal side means a null code
                // just fails the test instead of calling equals on null.
                if("200".equals(mBasebean.getCode())){
                    ToastUtil.showToast("放行成功");
                    finish();
                }else if("401".equals(mBasebean.getCode())){
                    ToastUtil.showToast(mBasebean.getMsg());
                }
                break;
        }
    }

    @Override
    public void error(Object... obj) {

    }
}
