/*
 * Shows one outbound reservation fetched by the id passed in the launching Intent, and lets the
 * user add or remove the vehicles recorded against it. Presenter calls made in initDatas and
 * onResume answer through success(), where an integer tag in objects[0] selects how objects[1] is
 * handled: 0 fills the detail views and rebuilds mCarBeans, 2 stores the selectable plates in
 * mDataCar, and 5 reports the outcome of a change. Both removing a row and confirming the plate
 * popup send the complete rebuilt vehicle list through addOdCar rather than a single change.
 * Editing the reservation itself is only allowed while mCarBeans is empty.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CarAdapter;
import com.brinevio.erp.adapter.OutsubscribeAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.OutCarBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeDetailsBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//出仓预约单详情
public class OutsubscribeDetailsActivity extends BaseActivity implements View.OnClickListener  {
    private ImageView mImg_icon;
    private TextView mBk_name;
    private TextView mTv_yx;
    private TextView mTv_lading_bill;
    private TextView mTv_reserve;
    private TextView mTv_loading_date;
    private TextView mTv_contact;
    private TextView mTv_telephone;
    private TextView mTv_depot_name;
    private TextView mTv_platform;
    private TextView mCreate_name;
    private TextView mTv_create_time;
    private TextView mTv_remark;
    private ListView mLv_jinru;
    private TextView mTv_enter_into;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    /**
     * Reservation id read from the Intent extra "id"; it is passed to every presenter call and to
     * the edit screen.
     */
    private String mId;
    private OutsubscribeAdapter mOutsubscribeAdapter;
    private OutsubscribeDetailsBean mOutsubscribedetailsbean;
    /**
     * Currently open plate popup; it is set to null after each close, and a new one is built on
     * every tap of tv_enter_into.
     */
    private PopupWindow mLyPop;
    private TextView mTv_gx;
    /**
     * Copy of the enter_car rows from the latest details response. It serves both as the payload
     * for addOdCar and as the guard that blocks editing when non-empty.
     */
    private ArrayList<OutCarBean> mCarBeans = new ArrayList<>();
    /**
     * Holds only the entry typed in the current popup; it is reset each time showFreight runs.
     */
    private ArrayList<OutCarBean> mCarBeans1 = new ArrayList<>();
    /**
     * Plate list from the type 2 response. It stays null until that response arrives and is shared
     * by reference with the popup's adapter.
     */
    private List<CarListBean.DataBean> mDataCar;
    private CarAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsubscribe_details;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("出仓预约单");
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("编辑");

        mImg_icon = (ImageView) $(R.id.img_icon);
        mBk_name = (TextView) $(R.id.bk_name);
        mTv_yx = (TextView) $(R.id.tv_yx);
        mTv_lading_bill = (TextView) $(R.id.tv_lading_bill);
        mTv_reserve = (TextView) $(R.id.tv_reserve);
        mTv_loading_date = (TextView) $(R.id.tv_loading_date);
        mTv_contact = (TextView) $(R.id.tv_contact);
        mTv_telephone = (TextView) $(R.id.tv_telephone);
        mTv_depot_name = (TextView) $(R.id.tv_depot_name);
        mTv_platform = (TextView) $(R.id.tv_platform);
        mCreate_name = (TextView) $(R.id.create_name);
        mTv_create_time = (TextView) $(R.id.tv_create_time);
        mTv_remark = (TextView) $(R.id.tv_remark);
        mLv_jinru = (ListView) $(R.id.lv_jinru);
        mTv_enter_into = (TextView) $(R.id.tv_enter_into);
        mTv_gx = (TextView) $(R.id.tv_gx);

        // The back area, both parts of the right header and the enter-into text all route to
        // onClick below.
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mTv_enter_into.setOnClickListener(this);
    }


    @Override
    public void initDatas() {
        super.initDatas();
        mId = getIntent().getStringExtra("id");
        // Ask for the reservation details; the answer comes back in success() with tag 0.
        mOutsubscribePresent.outsubscribeDetails(mId);
        // The plate list is requested only here, once per activity instance, and is not refreshed
        // in onResume.
        mGodownEntryPresent.sub_car("", mId, 1, 10000000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are fetched again on every resume, so returning from the edit screen or from a
        // successful change redraws the views and rebuilds mCarBeans.
        mOutsubscribePresent.outsubscribeDetails(mId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
            case R.id.rl_right:
                // Editing opens only when no vehicle rows exist. With one or more entries, only a
                // toast is shown.
                if (mCarBeans.size() == 0) {
                    Intent intent = new Intent(this, NewOutsubscribeActivity.class);
                    // Extra "type" set to "1" and the reservation id are handed to
                    // NewOutsubscribeActivity.
                    intent.putExtra("type", "1");
                    intent.putExtra("id", mId);
                    startActivity(intent);
                }else {
                    ToastUtil.showToast("对不车辆进入无法修改预约单");
                }
                break;

            case R.id.tv_enter_into:
                // Passes the current mDataCar, which may still be null if the plate list response
                // has not arrived.
                showFreight(mDataCar);
                break;
        }
    }

    @Override
    public void error(Object... objects) {

    }

    @Override
    public void success(Object... objects) {
        // The first argument is a numeric tag chosen by the presenter, and the second is the
        // matching response object.
        int dataType = (int) objects[0];
        switch (dataType) {//进行类型判断
            case 0:
                mOutsubscribedetailsbean = (OutsubscribeDetailsBean) objects[1];

                OutsubscribeDetailsBean.DataBean data = mOutsubscribedetailsbean.getData();

                mTv_reserve.setText(data.getReserve_id());
                mTv_loading_date.setText(data.getLoading_date());
                mTv_contact.setText(data.getContact());
                mTv_telephone.setText(data.getTelephone());
                mTv_depot_name.setText(data.getDepot().getDepot_name());
                String Platform = data.getPlatform();
                // Platform "0" shows the first dock label; any other value, such as "1", shows the
                // second.
                if (Platform.equals("0")) {
                    mTv_platform.setText("一号靠台");
                }else {
                    mTv_platform.setText("二号靠台");
                }
                mCreate_name.setText(data.getCreate_name());
                mTv_create_time.setText(data.getCreate_time());
                String cus_head_pic1 = data.getCustomer().getCus_head_pic();
                Glide.with(this).load("http://app.example/"+ cus_head_pic1).into( mImg_icon);
                mBk_name.setText(data.getCustomer_name());
                mTv_lading_bill.setText("提单号 :" + data.getLading_bill());
                String status_str = data.getStatus_str();
                mTv_yx.setText(status_str);
                mTv_gx.setText(data.getContainer_str());
                mTv_remark.setText("备注 :" + data.getRemark());
                //进入信息
                List<OutsubscribeDetailsBean.DataBean.EnterCarBean> enter_car = mOutsubscribedetailsbean.getData().getEnter_car();
                // The adapter receives the delete and mLook callbacks, so row actions are handled
                // by the fields below.
                mOutsubscribeAdapter = new OutsubscribeAdapter( enter_car, delete,mLook);
                mLv_jinru.setAdapter(mOutsubscribeAdapter);
                // A fresh list is built from enter_car so that mCarBeans always matches the last
                // response. For example, two enter_car rows give two OutCarBean entries carrying
                // date, plate and container number.
                mCarBeans = new ArrayList<>();
                for (int i = 0; i < enter_car.size(); i++) {
                    OutCarBean outCarBean = new OutCarBean();
                    String date_time1 = enter_car.get(i).getDate_time();
                    String enterCar = enter_car.get(i).getEnter_car();
                    outCarBean.setDate_time(date_time1);
                    outCarBean.setEnter_car(enterCar);
                    outCarBean.setContainer_no(enter_car.get(i).getContainer_no());
                    mCarBeans.add(outCarBean);
                }

                break;
            case 2:
                CarListBean carListBean = (CarListBean) objects[1];
                mDataCar = carListBean.getData();
                break;

            case 5:
                BaseBean baseBean = (BaseBean) objects[1];
                String code1 = baseBean.getCode();
                // Code "200" shows a success toast and re-runs onResume to refetch details; "401"
                // shows the server message; any other code is ignored silently.
                if ("200".equals(code1)) {
                    ToastUtil.showToast("修改成功");
                    onResume();
                } else if ("401".equals(code1)) {
                    ToastUtil.showToast(baseBean.getMsg());
                }break;
        }

    }


    /**
     * Row delete callback. It removes the row at that position locally, then sends the remaining
     * list as the new full set.
     */
    OutsubscribeAdapter.Delete delete = new OutsubscribeAdapter.Delete() {
        @Override
        public void myOnClick(int position, View v) {
            try {
                // An out-of-range position throws here, and the catch shows a retry toast instead
                // of crashing. For example, removing position 1 from three entries leaves two, and
                // those two are sent.
                mCarBeans.remove(position);
                mOutsubscribePresent.addOdCar(mId, mCarBeans);
            }catch (Exception e){
                ToastUtil.showToast("请稍后再试");
            }

        }
    };

    OutsubscribeAdapter.mLook mLook = new OutsubscribeAdapter.mLook() {
        @Override
        public void mLook(int position, View v) {

            ToastUtil.showToast("点击了查看");
        }
    };

    /**
     * Builds and shows a bottom popup where a plate is chosen or typed and a container number
     * entered; confirming appends one vehicle to the reservation.
     */
    private void showFreight(List<CarListBean.DataBean> horseData) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The timestamp is captured when the popup opens, not when it is confirmed, and it becomes
        // the new entry's date_time.
        Date date = new Date(System.currentTimeMillis());
        mCarBeans1 = new ArrayList<>();
        View ll_window = View.inflate(OutsubscribeDetailsActivity.this, R.layout.out_sub_item, null);
        TextView title = (TextView) ll_window.findViewById(R.id.title);
        title.setText("请选择车牌");
        //查找控件
        final EditText et_salesman = (EditText) ll_window.findViewById(R.id.et_salesman);
        final EditText et_container = (EditText) ll_window.findViewById(R.id.et_container);

        ll_window.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is handled only while the popup is showing.
                if (mLyPop.isShowing()) {
                    String trim = et_salesman.getText().toString().trim();
                    String trim1 = et_container.getText().toString().trim();
                    // Both fields must be non-blank after trimming; the plate is checked first, so
                    // a toast names the first empty field.
                    if ("".equals(trim)) {
                        ToastUtil.showToast("请输入车牌");
                    }else if ("".equals(trim1)) {
                        ToastUtil.showToast("请输入集装箱号");
                    }else {
                        if (!"".equals(et_salesman.getText().toString().trim())) {

                            // mCarBeans is rebuilt from the last details response so that the new
                            // entry is appended to the server's current rows.
                            mCarBeans = new ArrayList<>();
                            List<OutsubscribeDetailsBean.DataBean.EnterCarBean> enter_car = mOutsubscribedetailsbean.getData().getEnter_car();
                            for (int i = 0; i < enter_car.size(); i++) {
                                OutCarBean outCarBean = new OutCarBean();
                                String date_time1 = enter_car.get(i).getDate_time();
                                String enterCar = enter_car.get(i).getEnter_car();
                                String container = enter_car.get(i).getContainer_no();
                                outCarBean.setDate_time(date_time1);
                                outCarBean.setEnter_car(enterCar);
                                outCarBean.setContainer_no(container);
                                mCarBeans.add(outCarBean);
                            }
                            // The new vehicle is built from the trimmed field values. With two
                            // existing rows, the list sent below has three entries, with the new
                            // one last.
                            OutCarBean outCarBean = new OutCarBean();
                            outCarBean.setDate_time(simpleDateFormat.format(date));
                            outCarBean.setEnter_car(et_salesman.getText().toString().trim());
                            outCarBean.setContainer_no(et_container.getText().toString().trim());
                            mCarBeans1.add(outCarBean);
                            mCarBeans.addAll(mCarBeans1);
                            mOutsubscribePresent.addOdCar(mId,mCarBeans);
                            // Dismissing fires the onDismiss listener, which restores full window
                            // opacity; the reference is then cleared.
                            mLyPop.dismiss();
                            mLyPop = null;
                        }
                    }
                }

            }
        });
        ll_window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup without sending anything.
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }

            }
        });


        final ListView pop = (ListView) ll_window.findViewById(R.id.pop);
        mAdapter = new CarAdapter(this, horseData);
        pop.setAdapter(mAdapter);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选中点击的车牌
                for (CarListBean.DataBean horseDatum1 : mDataCar) {
                    horseDatum1.setChecked(false);
                }
                // Single selection: every plate is unchecked first, then only the tapped one is
                // checked, and its number is copied into the plate field, where it can still be
                // edited.
                mDataCar.get(position).setChecked(true);
                et_salesman.setText(mDataCar.get(position).getCar_number());
                mAdapter.notifyDataSetChanged();

            }
        });
        //初始化弹窗
        mLyPop = new PopupWindow(ll_window, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable is needed so the EditTexts can receive input, and outside touches also dismiss
        // the popup, which goes through the same dismiss listener.
        mLyPop.setFocusable(true);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mLyPop.showAtLocation(ll_window, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity window is dimmed to alpha 0.2 while the popup is open; the listener below
        // resets it to 1.
        lp.alpha = 0.2f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        mLyPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }
    /**
     * 设置窗口背景透明度
     *
     * @param bgAlpha 透明度
     */
    private void darkenBackground(Float bgAlpha) {
        // Applies the given alpha to the activity window's attributes; 1f means fully opaque, and
        // it is used on popup dismissal.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


}
