/*
 * Lists supplier vehicle release records in a grid and lets the user release one vehicle after
 * confirming in a popup. The presenter's Carleave call delivers its result to success with flag 1,
 * which turns each record into a CarItem and rebuilds the adapter. Tapping ll_gone on a row opens
 * the confirmation popup, whose confirm button calls throughCar. That result comes back as flag 6,
 * and a code of "200" triggers another Carleave so the list shows the new status.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CarThrougBean;
import com.brinevio.erp.mvp.view.fragment.CarItem;
import com.brinevio.erp.mvp.view.fragment.CarThroughAdapter;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CarThroughActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private CarThroughAdapter mAdapter;
    private TextView mDescribe;
    private RelativeLayout mRl_sous;
    private RecyclerView mRv_car;
    private TextView mRight_icon;
    /**
     * Holds the confirmation popup while it is open and is reset to null after either button
     * dismisses it, so the null-and-showing checks in the button handlers ignore any tap after the
     * first.
     */
    private PopupWindow mLyPop;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("供应商车辆放行单");
        mRl_sous = (RelativeLayout) $(R.id.rl_sous);
        mRl_sous.setVisibility(View.VISIBLE);
        mRv_car = (RecyclerView) $(R.id.rv_car);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the activity comes back to the foreground, for example after
        // returning from DepotOrderActivity.
        mCarThroughPresent.Carleave(1, 100000);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mCarThroughPresent.Carleave(1, 100000);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_through;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon://预约送货
            // The right_icon case falls through to here, so a tap on either the icon or its
            // container starts DepotOrderActivity.
            case R.id.rl_right:
                Intent intent = new Intent(this, DepotOrderActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void success(Object... obj) {
        // The first argument tells which presenter request finished: 1 carries the release list, 6
        // carries the result of a release.
        int flag = (int) obj[0];
        switch (flag) {
            case 1:
                final CarThrougBean bean = (CarThrougBean) obj[1];
                final List<CarThrougBean.DataBeanX.DataBean> databean = bean.getData().getData();
                // Each record is flattened into one CarItem: customer name, reservation id,
                // creator and entering cars come from its nested subscribe object, while leave
                // car, status, times and id come from the record itself.
                List<MultiItemEntity> list = new ArrayList<>();
                for (int i = 0; i < databean.size(); i++) {
                    String customer_name = databean.get(i).getSubscribe().getCustomer_name();
                    String leave_car = databean.get(i).getLeave_car();
                    String status_str = databean.get(i).getStatus_str();
                    String reserve_id = databean.get(i).getSubscribe().getReserve_id();
                    String create_name = databean.get(i).getSubscribe().getCreate_name();
                    List<CarThrougBean.DataBeanX.DataBean.SubscribeBean.EnterCarBean> enter_car = databean.get(i).getSubscribe().getEnter_car();
                    String leave_time = bean.getData().getData().get(i).getLeave_time();
                    String date_time = bean.getData().getData().get(i).getDate_time();
                    String id = databean.get(i).getId();
                    list.add(new CarItem(customer_name, leave_car, status_str, reserve_id, create_name, enter_car, leave_time, id,date_time));
                }
                // A new adapter and layout manager are built on every list result, so a reload
                // replaces the whole grid rather than merging into it.
                mAdapter = new CarThroughAdapter(list);
                // With three spans, three consecutive type-3 items share one row, while any other
                // item spans all three columns and sits alone.
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // items of view type 3 take one column, all others the full row
                        return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                mRv_car.setAdapter(mAdapter);
                mRv_car.setLayoutManager(manager);
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            // Only the ll_gone child reacts; it reads the databean record at the
                            // clicked position and opens the popup with its leave car text and id.
                            case R.id.ll_gone:
                                //车辆放行界面
                                String leaveCar = databean.get(position).getLeave_car();
                                String id = databean.get(position).getId();
                                showProductList(leaveCar, id);
                                break;
                        }
                    }
                });
                break;

            case 6:
                BaseBean bean1 = (BaseBean) obj[1];
                // Only a "200" code shows the success toast and refetches the list; any other code
                // leaves the screen unchanged.
                if ("200".equals(bean1.getCode())) {
                    ToastUtil.showToast("车辆放行成功");
                    mCarThroughPresent.Carleave(1, 100000);
                }
                break;

        }
    }


    /**
     * Failures from either request are ignored, so the list keeps its last content.
     */
    @Override
    public void error(Object... obj) {

    }
    /*车辆放行单*/
    private void showProductList(String s,final String id) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//获取当前的公历年
        int month = calendar.get(Calendar.MONTH);//获取当前的月(0-11)
        int monthDay = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Builds a full-screen confirmation popup whose tv_2 shows the leave car text followed by
        // a question mark; tv_next cancels and tv_yes confirms.
        View inflate = View.inflate(CarThroughActivity.this, R.layout.light_car_product, null);
        TextView tv_2 = (TextView) inflate.findViewById(R.id.tv_2);
        tv_2.setText(s+"?");
        TextView tv_next = (TextView) inflate.findViewById(R.id.tv_next);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView tv_yes = (TextView) inflate.findViewById(R.id.tv_yes);


        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    // Confirming sends the release request for this record's id; its outcome
                    // arrives later in success with flag 6.
                    mCarThroughPresent.throughCar(id);
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        // The popup fills the screen and is focusable with a background drawable set, which lets
        // the back key dismiss it without either button.
        mLyPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(inflate, Gravity.CENTER, 0, 0);
    }


}
