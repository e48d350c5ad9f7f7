/*
 * Shows one inbound warehouse reservation and lets the user edit it, add a vehicle plate, remove
 * one, or open vehicle pages. Requests go out through presenter fields inherited from the base
 * activity, and replies come back through success with a type code in args[0]: 7 carries the
 * reservation details, 2 the selectable car list, and 5 the result of a car-list update. The
 * details reply fills the header views, rebuilds the row adapter and refreshes mCarBeans, the
 * CarBean copy of the entered cars that both add and delete send in full. Edit and add-vehicle
 * clicks do nothing until the details reply and the car-list reply, respectively, have arrived.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CarAdapter;
import com.brinevio.erp.adapter.CarLeaveAdapter;
import com.brinevio.erp.adapter.GodowmEntryAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CarBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.EntryDetailsBean;
import com.brinevio.erp.mvp.view.activity.admin.AddCarDetailsActivity;
import com.brinevio.erp.mvp.view.activity.admin.AddCarThroughActivity;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GodownEntryDetailsActivity extends BaseActivity implements View.OnClickListener{
    //进仓预约单详情
    private TextView mDescribe;
    private TextView mRight_icon;
    private RelativeLayout mRl_left;
    /**
     * mPos and mTYPE are read from the launching intent in initDatas.
     */
    private String mPos;
    private TextView mName;
    private TextView mTv_phone;
    private TextView mTv_cj_name;
    private TextView mTv_yy_num;
    private TextView mTv_sj_time;
    private TextView mTv_cp_model;
    private TextView mTv_ck_warehouse;
    private TextView mTv_cw_location;
    private TextView mTv_state;
    private TextView mTv_gk;
    private TextView mTv_mark;
    private ListView mRv;
    private GodowmEntryAdapter mCarAdapter;
    private CarLeaveAdapter mLeaveAdapter;
    private String mId;
    /**
     * Latest details reply; the row callbacks and the add-plate handler read from it, so they
     * assume at least one code 7 reply has arrived.
     */
    private EntryDetailsBean mEntrydetailsbean;
    private TextView mTv_enter_into;
    /**
     * Non-null only while the plate picker is open; both picker buttons dismiss it and reset it to
     * null.
     */
    private PopupWindow mLyPop;
    /**
     * Selectable cars from the code 2 reply; stays null until then, which keeps the add-vehicle
     * click inert.
     */
    private List<CarListBean.DataBean> mDataCar;
    private RelativeLayout mRl_right;
    /**
     * Holds the reservation status text, which the edit check compares against "过期".
     */
    private TextView mBf_dept3;
    /**
     * Mirrors the entered cars as date/plate pairs in list order, so a row index from the adapter
     * also indexes this list when deleting.
     */
    private ArrayList<CarBean> mCarBeans = new ArrayList<>();
    private ArrayList<CarBean> mCarBeans1 = new ArrayList<>();
    /**
     * Null until the first details reply, which is how the edit click tells that nothing has
     * loaded yet.
     */
    private List<EntryDetailsBean.DataBean.EnterCarBean> mEnter_car;
    private boolean isSearch;//是否搜索数据
    private CarAdapter mAdapter;
    private String mTYPE;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the details on every resume, so returning from the edit or vehicle screens
        // shows fresh data; success also calls this method directly after a successful update.
        mGodownEntryPresent.entryDetails(mId);
    }

    @Override
    protected void initViews() {
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe.setText("进仓预约单");
        mRight_icon.setText("编辑");
        //预约单主体内容
        mName = (TextView) $(R.id.name);
        mTv_phone = (TextView) $(R.id.tv_phone);
        mTv_cj_name = (TextView) $(R.id.tv_cj_name);
        mTv_yy_num = (TextView) $(R.id.tv_yy_num);
        mTv_sj_time = (TextView) $(R.id.tv_sj_time);
        mTv_cp_model = (TextView) $(R.id.tv_cp_model);
        mTv_ck_warehouse = (TextView) $(R.id.tv_ck_warehouse);
        mTv_cw_location = (TextView) $(R.id.tv_cw_location);
        mTv_state = (TextView) $(R.id.tv_state);
        mTv_gk = (TextView) $(R.id.tv_gk);
        mTv_mark = (TextView) $(R.id.tv_mark);
        //进出仓车
        mRv = (ListView) $(R.id.jinru);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRight_icon = (TextView) $(R.id.right_icon);
        //添加车辆
        mTv_enter_into = (TextView) $(R.id.tv_enter_into);
        mBf_dept3 = (TextView) $(R.id.bf_dept3);

        //设置点击
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mTv_enter_into.setOnClickListener(this);

    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // mId is the reservation id passed to every request and to the screens opened from here.
        mId = intent.getStringExtra("id");
        mPos = intent.getStringExtra("pos");
        mTYPE = intent.getStringExtra("TYPE");
        mGodownEntryPresent.entryDetails(mId);
        // Requests the car list with the reservation id, a page of 1 and a page size of 10000000.
        mGodownEntryPresent.sub_car("",mId,1,10000000);
        mGodownEntryPresent.leave("");

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Also requests the details on start, so each return to the foreground triggers this
        // request and the one in onResume.
        mGodownEntryPresent.entryDetails(mId);
    }
    @Override
    public void error(Object... args) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_icon:
            case R.id.rl_right:
                // Returns silently until the details have loaded.
                if (mEnter_car == null) return;
                // Editing is refused once any car has entered, and otherwise while the status
                // reads expired; only then is the edit screen opened in mode "1" for this id and
                // this screen closed.
                if (mEnter_car.size()>0){
                    ToastUtil.showToast("对不起已有车辆进入不可编辑");
                }else {
                    if (mBf_dept3.getText().toString().equals("过期")){
                        ToastUtil.showToast("对不起预约到已过期不可编辑");
                    }else {
                        Intent intent1 = new Intent(GodownEntryDetailsActivity.this, NewGodownEntryActivity.class);
                        intent1.putExtra("TYPE", "1");
                        intent1.putExtra("id", mId);
                        startActivity(intent1);
                        finish();
                    }

                }

                break;
            case R.id.tv_enter_into://添加车辆
                // The picker needs the car list, so the tap is ignored until the code 2 reply sets
                // mDataCar.
                if (mDataCar == null) return;
                showFreight(mDataCar);

                break;

            case R.id.rl_left:
                finish();
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_godown_entry_details;
    }

    @Override
    public void success(Object... args) {
        // args[0] must be an Integer type code and args[1] the matching payload; codes other than
        // 7, 2 and 5 are ignored.
        int type = (int) args[0];
        switch (type) {
            case 7:

                mEntrydetailsbean = (EntryDetailsBean) args[1];
                EntryDetailsBean.DataBean data = mEntrydetailsbean.getData();
                mName.setText(data.getCustomer_name());
                mTv_phone.setText("电话号码 :" + data.getTelephone());
                mTv_cj_name.setText(data.getCreate_name());
                mTv_yy_num.setText(data.getReserve_id());
                mTv_sj_time.setText(data.getStart_time() + "至" + data.getEnd_time());
                String str = "";
                // The plates are joined with commas, so "A" and "B" become "A,B". The field is
                // written after the loop, so an empty list clears it.
                for (int i = 0; i < data.getEnter_car().size(); i++) {
                    if ("".equals(str)) {
                        str = data.getEnter_car().get(i).getEnter_car();
                    } else {
                        str = str + "," + data.getEnter_car().get(i).getEnter_car();
                    }

                }
                mTv_cp_model.setText(str);
                mTv_ck_warehouse.setText(data.getDepot().getDepot_name());
                //仓位
                String str1 = "";
                for (int i = 0; i < data.getPosition_arr().size(); i++) {
                    if ("".equals(str1)) {
                        str1 = data.getPosition_arr().get(i).getPosition_name();
                    } else {
                        str1 = str1 + "," + data.getPosition_arr().get(i).getPosition_name();
                    }

                }
                if ("".equals(str1)) {
                    mTv_cw_location.setText("空");
                } else {
                    mTv_cw_location.setText(str1);
                }
                mTv_state.setText(data.getCountries().getCountry_na());
                mTv_gk.setText(data.getPort().getPort_c_cod());
                mTv_mark.setText(data.getRemark());
                mBf_dept3.setText(data.getStatus_str());
                mBf_dept3.setTextColor(0xfffbc700);
                // Keeps the entered-car list for the edit check and the row callbacks, then builds
                // a new adapter over it with the three row callbacks below.
                mEnter_car = mEntrydetailsbean.getData().getEnter_car();
                //进仓车辆
                mCarAdapter = new GodowmEntryAdapter(mEnter_car, delete, mLook,mLeaveDate);
                mRv.setAdapter(mCarAdapter);
                // Rebuilt from scratch on each details reply so deletions index the current rows
                // and not a stale list.
                mCarBeans = new ArrayList<>();
                for (int i = 0; i < mEnter_car.size(); i++) {
                    CarBean carBean = new CarBean();
                    String date_time = mEnter_car.get(i).getDate_time();
                    String enter_car = mEnter_car.get(i).getEnter_car();
                    carBean.setDate_time(date_time);
                    carBean.setEnter_car(enter_car);
                    mCarBeans.add(carBean);
                }
                break;
            case 2:
                CarListBean carListBean = (CarListBean) args[1];
                mDataCar = carListBean.getData();

                break;
            case 5:
                BaseBean baseBean = (BaseBean) args[1];
                // On code "200" every car's checked flag is cleared so the next picker opens with
                // nothing selected, and the details are re-fetched; "401" shows the server message
                // and any other code shows nothing.
                if ("200".equals(baseBean.getCode())) {
                    ToastUtil.showToast("修改成功");
                    if (mDataCar != null) {
                        for (CarListBean.DataBean datum : mDataCar) {
                            datum.setChecked(false);
                        }
                    }
                    onResume();

                } else if ("401".equals(baseBean.getCode())) {
                    ToastUtil.showToast(baseBean.getMsg());
                }
                break;

            default:
                break;
        }
    }
    //添加车辆
    private void showFreight(List<CarListBean.DataBean> addUser) {
        // The timestamp is taken when the picker opens, not when Yes is pressed, and uses 24-hour
        // year-month-day hour:minute:second form.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date da = new Date(System.currentTimeMillis());

        View popView = View.inflate(this, R.layout.subscribe_item1, null);
        TextView title = popView.findViewById(R.id.title);
        title.setText("请选择车牌");
        EditText et_salesman = popView.findViewById(R.id.et_salesman);
        // mCarBeans1 is emptied each time the picker opens. The confirm handler empties and rebuilds
        // mCarBeans from the latest details and adds the new plate, so the full car list is always
        // what gets sent.
        mCarBeans1 = new ArrayList<>();
        popView.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop.isShowing()) {
                    // Selecting a row copies its plate into et_salesman, so the text field alone
                    // carries the choice.
                    if ("".equals(et_salesman.getText().toString().trim())){
                        ToastUtil.showToast("请选择或者输入车牌");
                    }else if (!"".equals(et_salesman.getText().toString().trim())){
                        // Rebuilding from mEntrydetailsbean rather than reusing mCarBeans drops
                        // any rows removed locally by a delete whose update has not been
                        // confirmed.
                        mCarBeans = new ArrayList<>();
                        List<EntryDetailsBean.DataBean.EnterCarBean> enter_car = mEntrydetailsbean.getData().getEnter_car();
                        for (int i = 0;i<enter_car.size();i++){
                            CarBean carBean2 = new CarBean();
                            carBean2.setDate_time(enter_car.get(i).getDate_time());
                            carBean2.setEnter_car(enter_car.get(i).getEnter_car());
                            mCarBeans.add(carBean2);

                        }
                        CarBean carBean1 = new CarBean();
                        carBean1.setDate_time(format.format(da));
                        carBean1.setEnter_car(et_salesman.getText().toString().trim());
                        mCarBeans1.add(carBean1);

                        mCarBeans.addAll(mCarBeans1);

                        // Sends the full list, old plates plus the new one, in a single update;
                        // the reply comes back as code 5.
                        mStoragePresent.addcar(mId,mCarBeans);
                        mLyPop.dismiss();
                        mLyPop = null;
                    }
                }
            }
        });
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop.isShowing()) {
                    // Cancel clears every checked flag so a dropped selection does not carry over
                    // to the next opening.
                    for (CarListBean.DataBean dataBean : mDataCar) {
                        dataBean.setChecked(false);
                    }
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        ListView listView = popView.findViewById(R.id.pop);
        // addUser is the same list as mDataCar at the only call site, so the click handler below
        // can index mDataCar with the adapter position.
        mAdapter = new CarAdapter(this, addUser);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: all flags are cleared before the tapped row is checked, and
                // the adapter is refreshed so only that row is drawn selected.
                for (CarListBean.DataBean dataBean : mDataCar) {
                    dataBean.setChecked(false);
                }
                mDataCar.get(position).setChecked(true);
                et_salesman.setText(mDataCar.get(position).getCar_number());
                mAdapter.notifyDataSetChanged();
            }
        });
        mLyPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mLyPop.setFocusable(true);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mLyPop.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to 0.2 alpha while the picker is shown; the dismiss listener
        // restores it to 1 by any close path, including an outside touch.
        params.alpha = 0.2f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        mLyPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }
    /**
     * Sets the window alpha to the given value and reapplies the attributes; it is called with 1f
     * to undo the dimming when the picker closes.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    //进出仓车编辑
    GodowmEntryAdapter.Delete delete = new GodowmEntryAdapter.Delete() {
        @Override
        public void myOnClick(int pos, View v) {
            try {
                // Removes the row by index from the local list and sends what remains as the new
                // car list; an index outside the list throws, which is caught and reported as a
                // retry message.
                mCarBeans.remove(pos);
                mStoragePresent.addcar(mId,mCarBeans);
            }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showToast("请稍后重试");
            }

        }
    };
    //分配车辆
    GodowmEntryAdapter.mLeaveDate mLeaveDate = new GodowmEntryAdapter.mLeaveDate() {
        @Override
        public void mLeaveDate(int pos, View v) {
            // Opens the vehicle-assignment screen with this reservation's id, customer, reserve
            // number and time window, passing TYPE as the int 3; the row position is not used.
            Intent intent = new Intent(GodownEntryDetailsActivity.this, AddCarThroughActivity.class);
            intent.putExtra("sub_id",mId);
            intent.putExtra("name",mEntrydetailsbean.getData().getCustomer_name());
            intent.putExtra("odd",mEntrydetailsbean.getData().getReserve_id());
            intent.putExtra("start_time",mEntrydetailsbean.getData().getStart_time());
            intent.putExtra("end_time",mEntrydetailsbean.getData().getEnd_time());
            intent.putExtra("TYPE",3);
            startActivity(intent);

        }
    };
    //查看详情
    GodowmEntryAdapter.mLook mLook = new GodowmEntryAdapter.mLook() {
        @Override
        public void mLook(int pos, View v) {
            ToastUtil.showToast("点击了查看");
            // Looks up the tapped row's leave_id in the latest details, so pos must be a valid
            // index into the entered-car list; it is passed as sub_id with TYPE "1".
            String leave_id = mEntrydetailsbean.getData().getEnter_car().get(pos).getLeave_id();
            String name = mEntrydetailsbean.getData().getCustomer_name();
            Intent intent = new Intent(GodownEntryDetailsActivity.this, AddCarDetailsActivity.class);
            intent.putExtra("sub_id",leave_id);
            intent.putExtra("TYPE","1");
            intent.putExtra("name",name);
            startActivity(intent);


        }
    };
}
