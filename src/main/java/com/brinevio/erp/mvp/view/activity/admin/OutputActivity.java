/*
 * Shows a list of OutPutBean records in a grid and lets the user open NewOutputActivity to add
 * one. outlist(1, 10000) is requested in initDatas and again on every onResume, so the list is
 * reloaded each time the screen comes back to the front. success (type 0) turns each record into
 * an OutPutItem and replaces the adapter and layout manager. The search row opens a
 * CustomPopWindow whose content handleLogic wires up.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.OutPutBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.NewOutputActivity;
import com.brinevio.erp.mvp.view.fragment.OutPutAdapter;
import com.brinevio.erp.mvp.view.fragment.OutPutItem;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup field is shared between onClick, which creates it, and the handleLogic listener, which
 * dismisses it.
 */
public class OutputActivity extends BaseActivity implements View.OnClickListener {

    private TextView mDescribe;
    private RelativeLayout mRl_lefteft;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private CustomPopWindow mCustomPopWindow;
    private RelativeLayout mRl_sous;
    private RecyclerView mRv_out;
    private OutPutAdapter mAdapter;
    private OutPutBean mOutputbean;
    private RelativeLayout mRl_time_tacitly;

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_put;
    }

    @Override
    protected void initViews() {

        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("物流出库单");
        mRl_lefteft = (RelativeLayout) $(R.id.rl_left);
        mRl_sous = (RelativeLayout) $(R.id.rl_sous);
        mRl_sous.setVisibility(View.VISIBLE);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRv_out = (RecyclerView) $(R.id.rv_out);
        mRight_icon = (TextView)$(R.id.right_icon);
        mRl_time_tacitly = (RelativeLayout)$(R.id.rl_time_tacitly);
        mRl_lefteft.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_sous.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting again here lets records added in NewOutputActivity show once that screen
        // closes.
        mOutputPresent.outlist(1, 10000);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mOutputPresent.outlist(1, 10000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_sous:
                // The display width sets the popup's width, so it spans the screen.
                Display display = getWindowManager().getDefaultDisplay();
                View contentView = LayoutInflater.from(this).inflate(R.layout.statement_item, null);
                handleLogic(contentView);
                // A new popup is built on every tap: full width, 450 px high, background dimmed to
                // 0.7 and shown below mRl_right.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .size(display.getWidth(), 450)//显示大小
                        .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                        .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                        .setBgDarkAlpha(0.7f)//控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .create()
                        .showAsDropDown(mRl_right, contentView.getWidth(), 0);
                break;
            case R.id.right_icon:
                Intent intent = new Intent(OutputActivity.this, NewOutputActivity.class);
                // Passes type "0" to NewOutputActivity.
                intent.putExtra("type","0");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void success(Object... o) {
        int type = (int) o[0];
        switch (type) {
            case 0:
                mOutputbean = (OutPutBean) o[1];
                // Each record's customer, depot and outleave values come from nested objects,
                // which are read without null checks.
                List<OutPutBean.DataBeanX.DataBean> data = mOutputbean.getData().getData();
                List<MultiItemEntity> datas = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    String customer_name = data.get(i).getOutsubscribe().getCustomer_name();
                    String entry_number = data.get(i).getEntry_number();
                    String container_no = data.get(i).getContainer_no();
                    String depot_name = data.get(i).getDepot().getDepot_name();
                    String bill_date = data.get(i).getBill_date();
                    String total_num = data.get(i).getTotal_num();
                    String total_volume = data.get(i).getTotal_volume();
                    String total_weight = data.get(i).getTotal_weight();
                    String id = data.get(i).getId();
                    String loadid = data.get(i).getOutleave().getId();
                    // Arguments follow the OutPutItem constructor's order, ending with the record
                    // id and the outleave id.
                    OutPutItem outPutItem = new OutPutItem(customer_name,entry_number,container_no,depot_name,bill_date,total_num,total_volume,total_weight,id,loadid);
                    datas.add(outPutItem);
                }
                mAdapter = new OutPutAdapter(datas);
                // Three-column grid: items whose view type is 3 take one column, so three fit in a
                // row, and every other item spans all three columns.
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        boolean isHead = mAdapter.getItemViewType(position) == 3;
                        return isHead ? 1 : manager.getSpanCount();
                    }
                });
                // A new adapter is created on each load, replacing the previous list instead of
                // appending to it.
                mRv_out.setAdapter(mAdapter);
                mRv_out.setLayoutManager(manager);
                break;
        }
    }

    @Override
    public void error(Object... o) {

    }

    //处理popWindow显示内容
    private void handleLogic(View contentView) {
        // The popup is dismissed before the clicked view is checked, so any wired view closes it;
        // only tv_today is wired, and it shows a toast.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_today:
                        ToastUtil.showToast("点击了本日");
                        break;

                }
            }
        };
        contentView.findViewById(R.id.tv_today).setOnClickListener(listener);
    }
}
