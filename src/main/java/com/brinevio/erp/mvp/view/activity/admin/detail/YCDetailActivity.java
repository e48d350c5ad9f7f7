/*
 * Displays one vehicle-use request with its applicant, trip, car assignment and approval trail,
 * and lets the viewer act on it: confirm, reject to an earlier step, forward for review, take
 * back, edit, or, at the dispatch step, choose an internal or external car, driver and fee.
 * initDatas reads the intent extras and asks the presenters for the option lists and the detail.
 * Every reply comes back through success, with an integer flag in t[0] and its payload in t[1],
 * and error handles every failure the same way. Flag 0 stores the detail in mResponse and computes
 * car, the dispatch step's position, which the confirm handler later compares with the request
 * state. Pop-up pickers write the chosen values into fields such as mCarType, mDriverId, mCarId,
 * mVal, mVal1 and makesureId, which the confirm and reject handlers read, so most taps assume
 * mResponse has already arrived.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.admintrasaction.CarNumAdapter;
import com.brinevio.erp.adapter.admintrasaction.DriverAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.CarNumResponse;
import com.brinevio.erp.mvp.module.activity.DriverResponse;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YcResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.extras.admin.YCExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YCNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.EditTextFocusable;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//用车详情
public class YCDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Value of the chosen car type, set only by the showCarType picker. "1" selects the
     * internal-car form and any other value the external one. At the dispatch step confirm refuses
     * to proceed while it is empty and submits only for "1" or "2".
     */
    private String mCarType;
    /**
     * Row holding the car-type field; flag 0 shows it only when the page came from the pending
     * list and the request state equals car.
     */
    private RelativeLayout carTypeRl;
    /**
     * Input sections for an internal or an external car; each pick in showCarType makes one of
     * them visible and hides the other.
     */
    private LinearLayout innerCar;
    private LinearLayout outerCar;
    private TextView carType;
    private TextView carNature;
    private TextView carNum;
    private TextView carDriver;
    /**
     * List inside the forward picker, kept in a field so a flag 5 reply to a name search can
     * refill it while the popup is open.
     */
    private ListView mPopListView;
    /**
     * Car-nature val chosen in showCarNature and passed unchanged to makesureInner; it stays null
     * if that picker is never used.
     */
    private String mCarNature;
    /**
     * External-car inputs for plate, driver and phone; they accept focus only at the dispatch
     * step, and external confirm requires all of them to be non-empty.
     */
    private EditText outCarNum;
    private EditText outCarDriver;
    private EditText outCarPhone;
    /**
     * Driver-type val from showDriverType; it filters both the first driver query and every later
     * search typed into the driver list.
     */
    private String mDriverType;
    /**
     * Fee input shared by both car types: flag 0 pre-fills it with yc_money, and both confirm
     * paths require it to be non-empty.
     */
    private EditText outFee;
    /**
     * Id of the driver tapped in showDriver; internal-car confirm stops with a toast while it is
     * empty.
     */
    private String mDriverId;
    /**
     * Id of the car tapped in showCarNum; internal-car confirm stops with a toast while it is
     * empty.
     */
    private String mCarId;
    /**
     * Deferred-picker flags: a picker tap made before the option lists arrived sets its flag and
     * requests the extras again, and the flag 3 branch of success clears the flag and opens that
     * picker.
     */
    boolean isCarType;
    boolean isCarNature;
    boolean isDriverType;
    /**
     * Set by the plate search box so the next getcarNum reply refreshes the open list instead of
     * opening a new popup; the reply clears it.
     */
    boolean isSearchCarNum;
    boolean isMoneyType;
    /**
     * Adapter of the open driver list; the search box replaces its data on each text change.
     */
    private DriverAdapter mDriverAdapter;
    /**
     * Popup for the driver list, kept apart from mPopupWindow; its close button and item tap
     * dismiss it and null the reference.
     */
    private PopupWindow mDriverPopupWindow;
    /**
     * Cached option lists from the flag 3 reply; null until then, which is what sends the picker
     * taps down the deferred path.
     */
    private YCExtrasResponse mResponseEx;
    /**
     * Request state copied from the detail as a string; it is parsed as an integer wherever it is
     * compared with car or used to pick the pending trail steps.
     */
    private String mWx_state;


    /**
     * Assigns every view field used later; nothing else in this class re-creates them, so they
     * must all exist in the layout returned by getLayoutId.
     */
    @Override
    protected void initViews() {
        // Reserves a fixed margin of 150 below the approval trail; the value is in raw pixels, so
        // its visual size changes with screen density.
        LinearLayout detailInfoll = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams detailInfollParams = (LinearLayout.LayoutParams) detailInfoll.getLayoutParams();
        detailInfollParams.bottomMargin = 150;
        detailInfoll.setLayoutParams(detailInfollParams);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        haveCarstartKm = (TextView) $(R.id.haveCarstartKm);
        haveCarendKm = (TextView) $(R.id.haveCarendKm);
        outerCar = (LinearLayout) $(R.id.outerCar);
        carTypeRl = (RelativeLayout) $(R.id.carTypeRl);
        carType = (TextView) $(R.id.carType);
        innerCar = (LinearLayout) $(R.id.innerCar);
        carNature = (TextView) $(R.id.carNature);
        carNum = (TextView) $(R.id.carNum);
        carDriver = (TextView) $(R.id.carDriver);
        outCarNum = (EditText) $(R.id.outCarNum);
        outCarDriver = (EditText) $(R.id.outCarDriver);
        outCarPhone = (EditText) $(R.id.outCarPhone);
        outFee = (EditText) $(R.id.outFee);
        backname = (TextView) $(R.id.backname);
        opinion = (EditText) $(R.id.opinion);
        backto = (RelativeLayout) $(R.id.backto);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        right_icon = (TextView) $(R.id.right_icon);
        optionll = (LinearLayout) $(R.id.optionll);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);
        applyTime = (TextView) $(R.id.applyTime);
        useTime = (TextView) $(R.id.useTime);
        startAdd = (TextView) $(R.id.startAdd);
        endAdd = (TextView) $(R.id.endAdd);
        reason = (TextView) $(R.id.reason);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // The approval trail sits inside the NestedScrollView mNsv, so its own scrolling is
        // switched off to let the outer view scroll the whole page.
        stopScrollRecy(detailInfo);
        describe = (TextView) $(R.id.describe);
        mTv_phone = (TextView) $(R.id.tv_phone);
        mTv_guoji = (TextView) $(R.id.tv_guoji);
        mLl_111 = (LinearLayout) $(R.id.ll_111);
        mLl_inside = (LinearLayout) $(R.id.ll_inside);
        mLl_external = (LinearLayout) $(R.id.ll_external);
        mBt_inside = (TextView) $(R.id.bt_inside);
        mBt_external = (TextView) $(R.id.bt_external);
        mTv_car_num = (TextView) $(R.id.tv_car_num);
        mTv_drivername = (TextView) $(R.id.tv_drivername);
        mTv_tel = (TextView) $(R.id.tv_tel);
        mTv_money = (TextView) $(R.id.tv_money);
        mTv_xz = (TextView) $(R.id.tv_xz);
        mTv_nb_car_num = (TextView) $(R.id.tv_nb_car_num);
        mTv_nb_jsy = (TextView) $(R.id.tv_nb_jsy);
        tv_fs_money = (TextView) $(R.id.tv_fs_money);
        mRl_fk_money = (RelativeLayout) $(R.id.rl_fk_money);
        mPerson = (TextView) $(R.id.person);
        mLl_fy = (LinearLayout) $(R.id.ll_fy);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        // Scroll container of the whole page; the confirm handler reads its scroll position and
        // its first child's height for the scroll gate.
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);
    }

    @Override
    public void initListeners() {
        // The four car fields (carType, carNature, carNum, carDriver) are not registered here,
        // because success attaches their listeners only at the dispatch step on the pending page.
        mIv_xl.setOnClickListener(YCDetailActivity.this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_fs_money.setOnClickListener(this);
    }

    /**
     * 禁止滚动
     */
    private void stopScrollRecy(RecyclerView recyclerView) {
        // setNestedScrollingEnabled exists only from API 21, hence the version check; on older
        // devices the layout manager's refusal to scroll is what keeps the list still.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        // A single-span grid whose anonymous subclass reports that it can scroll in neither
        // direction, so all rows are laid out and the enclosing NestedScrollView moves them.
        recyclerView.setLayoutManager(new ScrollGridLayoutManager(YCDetailActivity.this, 1) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁止滚动
                return false;
            }
        });
    }

    /**
     * From the "isFromFinish" extra; flag 0 then shows the receiver row and offers take-back only
     * when the request allows it, and a successful take-back reopens the pending list.
     */
    private boolean mIsFromFinish;
    /**
     * Request id and operation prefix from the intent; they are passed with the detail load and
     * with every confirm, reject and take-back request.
     */
    private String mId;
    private String mOp;

    /**
     * From the "prepare" extra; enables the action buttons, the forward row and, at the dispatch
     * step, car editing, and turns the rl_right tap into cancelling a forward.
     */
    private boolean mIsFromPrepare;

    /**
     * Option lists are requested first, then the detail; their replies arrive in success as flags
     * 3 and 0, in whatever order the network returns them.
     */
    @Override
    public void initDatas() {
        mYCNewPresent.extras();
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // From the pending list the forward row, buttons and opinion area are shown and showGif is
        // "0", which lets flag 0 switch on the scroll gate; any other caller gets a read-only page
        // with showGif "1".
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
            showGif = "0";
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
            showGif = "1";
        }
        // A "message" extra of 1 hides the buttons even when "prepare" was also set, and forces
        // showGif to "1" so the scroll gate stays off.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Interim title built from the caller's "name" extra; flag 0 replaces it with the
        // request's fname.
        describe.setText(name + "详情");
        mFiledDetailPresent.filedDetail(mOp, mId);
    }





    /**
     * Payment-type val from showMoney, sent only through makeSure_v1; it starts as "" so that call
     * still gets a value when no type was chosen.
     */
    private String mVal1 = "";


    /**
     * One callback for all presenter replies: t[0] is the int flag choosing the branch and t[1]
     * the payload, cast to the type that branch expects. Flags 50, 8, 16, 17 and 6 share one
     * pattern: a BaseBean whose data is "success" shows a toast and closes the page, any other
     * text is shown as is. Flags 5, 3 and 0 carry forward targets, option lists and the detail,
     * flag 4 a take-back result, and any other flag is ignored.
     */
    @Override
    public void success(Object... t) {
        int flag = (int) t[0];
        if (flag == 50) {
            BaseBean bean = (BaseBean) t[1];
            if (bean.getData().equals("success")) {
                ToastUtil.showToast("确认成功");
                this.finish();
            } else {
                ToastTestUtil.showToast(bean.getData());
            }
        } else if (flag == 8) {
            BaseBean bean = (BaseBean) t[1];
            if (bean.getData().equals("success")) {
                ToastUtil.showToast("确认成功");
                this.finish();
            } else {
                ToastTestUtil.showToast(bean.getData());
            }
        } else if (flag == 16) {
            BaseBean bean = (BaseBean) t[1];
            if (bean.getData().equals("success")) {
                ToastUtil.showToast("转阅申请成功");
                this.finish();
            } else {
                ToastTestUtil.showToast(bean.getData());
            }
        } else if (flag == 17) {
            BaseBean bean = (BaseBean) t[1];
            if (bean.getData().equals("success")) {
                ToastUtil.showToast("转阅申请修改成功");
                this.finish();
            } else {
                ToastTestUtil.showToast(bean.getData());
            }
        } else if (flag == 5) {
            //获取转阅对象
            showDialog(false);
            // Stores the forward targets for zhuanyueTo; the list is refilled only when the
            // forward popup has already been built, which is the case for replies to names typed
            // into it.
            tResponse = (QsTargetResponse) t[1];
            if (zhuanYueToAdapter != null && mPopListView != null) {
                zhuanYueToAdapter.reflash(tResponse.getData());
                mPopListView.setAdapter(zhuanYueToAdapter);
            }
        } else if (flag == 6) {
            BaseBean bean = (BaseBean) t[1];
            if (bean.getData().equals("success")) {
                ToastUtil.showToast("驳回成功");
                this.finish();
            } else {
                ToastTestUtil.showToast(bean.getData());
            }
        } else if (flag == 3) {
            // Each pending flag is cleared before its picker opens, so a later extras reply does
            // not reopen it; several flags set before one reply would open several pickers in
            // turn.
            mResponseEx = (YCExtrasResponse) t[1];
            if (isCarType) {
                isCarType = false;
                showCarType(mResponseEx.getCartype(), carType);
            }
            if (isCarNature) {
                isCarNature = false;
                showCarNature(mResponseEx.getCarnature(), carNature);
            }
            if (isDriverType) {
                isDriverType = false;
                showDriverType(mResponseEx.getDrivertype());
            }
            if (isMoneyType) {
                isMoneyType = false;
                showMoney(mResponseEx.getMoneytype());
            }
        } else if (flag == 0) {
            mResponse = (YcResponse) t[1];
            // The scroll gate: bottom becomes "1" only when the server's is_op is "2" and the page
            // came from the pending list, which also shows the mRl_gd hint; confirm then demands
            // the page be scrolled to its end.
            if (mResponse.getIs_op().equals("2") && showGif.equals("0")) {
                bottom = "1";
                mRl_gd.setVisibility(View.VISIBLE);
            } else {
                bottom = "0";
                mRl_gd.setVisibility(View.GONE);
            }


            // Fetches forward targets with an empty search; the flag 5 reply fills tResponse, and
            // until it arrives the forward tap only shows a loading toast.
            mQSNewPresent.target("yc", mResponse.getData().getYc_id(), "", "");
            describe.setText(mResponse.getData().getFname() + "详情");
            if (mIsFromFinish) {
                accomplish_ll.setVisibility(View.VISIBLE);
                accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
            } else {
                accomplish_ll.setVisibility(View.GONE);
            }
            final YcResponse.DataBean data = mResponse.getData();
            List<WorkflowBeanX> workflow = mResponse.getWorkflow();
            // car becomes the 1-based position of the workflow entry whose id is "1037" and is
            // compared with the numeric request state. Example: with that entry at index 2, car is
            // 3 and the dispatch controls appear when yc_state is "3". With no match car keeps its
            // earlier value, 0 on the first load.
            for (int i = 0; i < workflow.size(); i++) {
                if (workflow.get(i).getId().equals("1037")) {
                    car = i + 1;
                    break;
                }
            }
            String yc_carnumber = data.getYc_carnumber();//车牌号
            String yc_drivername = data.getYc_drivername();//驾驶员姓名
            String yc_drivertel = data.getYc_drivertel();//驾驶员电话
            String yc_money = data.getYc_money();//费用
            String yc_cartype = data.getYc_cartype();//车辆类型
            String yc_mansum = data.getYc_mansum();//乘坐人数

            mPerson.setText(yc_mansum);
            if (data.getYc_moneytype().equals("1")) {
                tv_fs_money.setText("客户现结");
            } else if (data.getYc_moneytype().equals("2")) {
                tv_fs_money.setText("公司垫付");
            }
            // The assignment block stays hidden while nothing has been assigned: plate, driver
            // name and phone all empty and the fee either empty or "0". Any one filled value shows
            // it.
            if (yc_carnumber.equals("") && yc_drivername.equals("") && yc_drivertel.equals("") && (yc_money.equals("0") || yc_money.equals(""))) {
                mLl_111.setVisibility(View.GONE);
            } else {
                mLl_fy.setVisibility(View.VISIBLE);
                mLl_111.setVisibility(View.VISIBLE);
                outFee.setText(yc_money);
                // yc_cartype "1" highlights the internal tab and shows plate, driver and nature,
                // where yc_carnature "1" reads as a public car and any other value as private; any
                // other car type highlights the external tab.
                if (yc_cartype.equals("1")) {
                    mBt_inside.setBackgroundColor(Color.parseColor("#3c4c5c"));
                    mBt_inside.setTextColor(Color.parseColor("#FFFFFF"));

                    mBt_external.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mBt_external.setTextColor(Color.parseColor("#000000"));

                    mLl_inside.setVisibility(View.VISIBLE);
                    mLl_external.setVisibility(View.GONE);
                    if (data.getYc_carnature().equals("1")) {
                        mTv_xz.setText("公车");
                    } else {
                        mTv_xz.setText("私车");
                    }
                    mTv_nb_car_num.setText(yc_carnumber);
                    mTv_nb_jsy.setText(yc_drivername);
                } else {
                    mBt_inside.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    mBt_inside.setTextColor(Color.parseColor("#000000"));
                    mBt_external.setBackgroundColor(Color.parseColor("#3c4c5c"));
                    mBt_external.setTextColor(Color.parseColor("#FFFFFF"));

                    mLl_inside.setVisibility(View.GONE);
                    mLl_external.setVisibility(View.VISIBLE);
                    // The payment-type row is shown only to the user whose u_id matches the first
                    // workflow entry, the same test confirm uses to choose makeSure_v1, the call
                    // that sends the payment type.
                    if (SharedPreferenceUtils.getStringData("u_id", "").equals(mResponse.getWorkflow().get(0).getUid())) {
                        mRl_fk_money.setVisibility(View.VISIBLE);
                    } else {
                        mRl_fk_money.setVisibility(View.GONE);
                    }
                    mTv_car_num.setText(yc_carnumber);
                    mTv_drivername.setText(yc_drivername);
                    mTv_tel.setText(yc_drivertel);
                    mTv_money.setText(yc_money);
                }
            }


            haveCarstartKm.setText(data.getYc_startkilo());
            haveCarendKm.setText(data.getYc_endkilo());
            mTv_phone.setText(data.getYc_cus_number());
            // Shows "无" (none) when no nationality was entered.
            if (data.getYc_nationality().equals("")) {
                mTv_guoji.setText("无");
            } else {
                mTv_guoji.setText(data.getYc_nationality());
            }


            // right_icon's text also acts as state: on the pending page the rl_right handler does
            // anything only when it reads "取回", so setting or blanking it decides what the next
            // tap does.
            if (mIsFromFinish) {
                if (data.isTakeback()) {
                    right_icon.setText("取回");
                } else {
                    right_icon.setVisibility(View.GONE);
                }
            } else {
                if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A non-null zs_state means a forward record exists; its user goes into zs_uid
                    // and zs_uname so a later save in zhuanyueTo edits that record and the waiting
                    // text can name the reviewer.
                    if (mResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        // State "0" clears the reviewer label and shows the forward reviewer's
                        // explanation in the opinion block, leaving the action buttons in place.
                        if (mResponse.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponse.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponse.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponse.getZsexist().getZs_state().equals("2")) {
                            //未操作
                            right_icon.setText("取回");
                            // With state "2" the confirm and reject buttons stay hidden until the
                            // forward is taken back through rl_right or iv_close, and the phone
                            // and close icons replace the arrow.
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponse.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // Outside the pending list, a numeric state above 2 removes the top-right
                    // action; Integer.parseInt throws NumberFormatException when the state is not
                    // a plain integer.
                    if (Integer.parseInt(data.getYc_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        if (data.isTakeback()) {
                            right_icon.setText("取回");
                        } else {
                            // Editing is offered only when recvuid is the current user; in that
                            // case the prompt opens as soon as the detail loads, otherwise the
                            // top-right action is removed.
                            if (!data.isTakeback() && data.getYc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                right_icon.setText("编辑");
                                if (mShowDialog == null) {
                                    mShowDialog = new ShowDialog(YCDetailActivity.this);
                                }
                                // The prompt cannot be dismissed by back or an outside tap, so the
                                // user must answer; confirming closes it and opens the editor,
                                // which also finishes this page.
                                mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("用车申请还未提交，是否编辑?", Color.BLACK).setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        mShowDialog.dismiss();
                                        toEditActivity();
                                    }
                                }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                    @Override
                                    public void onNoClick() {
                                        mShowDialog.dismiss();
                                    }
                                }).show();
                            } else
                                rl_right.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Kept as a string and parsed at each use, so the dispatch checks below, the confirm
            // handler and the trail building all need it to be a plain integer.
            mWx_state = data.getYc_state();

            // Listeners for the four car pickers are attached only at the dispatch step on the
            // pending page; on other pages these views get no listener from this class.
            if (mIsFromPrepare && Integer.parseInt(mWx_state) == car) {
                carType.setOnClickListener(this);
                carNature.setOnClickListener(this);
                carNum.setOnClickListener(this);
                carDriver.setOnClickListener(this);
            }

            if (mIsFromPrepare && Integer.parseInt(mWx_state) == car) {
                carTypeRl.setVisibility(View.VISIBLE);
            } else {
                carTypeRl.setVisibility(View.GONE);
            }

            //待处理且处于派车步骤时才能编辑车辆信息
            if (mIsFromPrepare && Integer.parseInt(mWx_state) == car) {
                carType.setClickable(true);
                carNature.setClickable(true);
                carNum.setClickable(true);
                carDriver.setClickable(true);

                // Plate, driver, phone and fee inputs accept focus here and outFee is enabled; the
                // other branch disables outFee and removes focus from all four, which leaves the
                // values read-only.
                EditTextFocusable.setTrueFocusable(outCarNum);
                EditTextFocusable.setTrueFocusable(outCarDriver);
                EditTextFocusable.setTrueFocusable(outCarPhone);
                EditTextFocusable.setTrueFocusable(outFee);
                outFee.setEnabled(true);
            } else {
                carType.setClickable(false);
                carNature.setClickable(false);
                carNum.setClickable(false);
                carDriver.setClickable(false);
                outFee.setEnabled(false);

                EditTextFocusable.setFalseFocusable(outCarNum);
                EditTextFocusable.setFalseFocusable(outCarDriver);
                EditTextFocusable.setFalseFocusable(outCarPhone);
                EditTextFocusable.setFalseFocusable(outFee);
            }


            // State "0" shows one badge and every other state the other.
            if (mWx_state.equals("0")) {
                state.setImageResource(R.mipmap.unauditting);
            } else {
                state.setImageResource(R.mipmap.auditting);
            }
            // The avatar URL is loaded into img_icon, then HeadImagePreview is given the same URL
            // and view.
            Glide.with(YCDetailActivity.this)
                    .load(data.getUsertruepic())
                    .into(img_icon);
            HeadImagePreview.preview(YCDetailActivity.this, data.getUsertruepic(), img_icon);
            name.setText(data.getYc_applyuname());
            dept.setText(data.getYc_dept());
            applyTime.setText(DateFormatTool.format(data.getYc_applydate()));
            useTime.setText(DateFormatTool.format(data.getYc_startdate()));
            startAdd.setText(data.getYc_staddr());
            endAdd.setText(data.getYc_endaddr());
            reason.setText(data.getYc_detail());
            detailInfo = (RecyclerView) $(R.id.detailInfo);
            // History and workflow are kept in fields because toEditActivity reuses them;
            // mHistory.size() marks where finished entries end in the trail.
            mHistory = mResponse.getHistory();
            mWorkflow = mResponse.getWorkflow();

            // The trail list holds finished history entries first, then the remaining workflow
            // steps starting at the current one. Example: yc_state "3" with five workflow steps
            // gives k = 2 and appends steps 2, 3 and 4, the first labelled "审核中" (under review).
            mList = new ArrayList<>();
            for (HistoryBean historyBean : mHistory) {
                FlowBean bean = new FlowBean();
                bean.setPhone(historyBean.getPhone());
                bean.setAccepttime(historyBean.getAs_assessortime());
                bean.setTruename(historyBean.getAs_role());
                bean.setState(historyBean.getAs_state());
                bean.setOp(historyBean.getAs_op());
                bean.setId(historyBean.getAs_id());
                bean.setU_id(historyBean.getAs_roleid());
                bean.setStep(mResponse.getData().getYc_state());
                bean.setZsAssessor(historyBean.getZsAssessor());
                mList.add(bean);
            }
            // State "0" or empty appends no pending steps; a state past the end of the workflow
            // appends none either, since the loop then starts at or beyond its size.
            if (!TextUtils.isEmpty(mWx_state) && Integer.parseInt(mWx_state) != 0) {
                if (mWorkflow != null) {
                    int k = Integer.parseInt(mWx_state) - 1;
                    for (int i = k; i < mWorkflow.size(); i++) {
                        FlowBean bean = new FlowBean();
                        bean.setPhone(workflow.get(i).getPhone());
                        bean.setTruename(mWorkflow.get(i).getTruename());
                        bean.setOp("");
                        bean.setState(mWx_state);
                        bean.setId(mWorkflow.get(i).getId());
                        bean.setU_id(mWorkflow.get(i).getUid());
                        bean.setTels(mWorkflow.get(i).getTels());
                        if (i == k) {
                            bean.setAccepttime("审核中");
                        }
                        mList.add(bean);
                    }
                }
            }
            // The adapter receives the history count so it can tell finished entries from the
            // pending steps that follow.
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));

        } else if (flag == 4) {
            BaseBean bean = (BaseBean) t[1];
            if (bean.getData().equals("success")) {
                ToastUtil.showToast("取回成功");
                if (mIsFromPrepare) {

                } else {
                    if (mIsFromFinish) {
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    } else {
                        toEditActivity();
                        right_icon.setText("编辑");
                    }
                }
            }
        }
    }

    /**
     * Filled by flag 0 and read by toEditActivity; mList is also the Serializable "flow" extra
     * handed to the editor.
     */
    private List<HistoryBean> mHistory;
    private List<WorkflowBeanX> mWorkflow;
    private ArrayList<FlowBean> mList;

    /**
     * 去编辑页面
     */
    private void toEditActivity() {
        YcResponse.DataBean data = mResponse.getData();
        String fid = data.getFid();
        String applyname = data.getYc_applyuname();
        String dept = data.getYc_dept();
        String staddr = data.getYc_staddr();
        String endaddr = data.getYc_endaddr();
        String startdate = data.getYc_startdate();
        String detail = data.getYc_detail();
        Intent intent = new Intent(this, YCNewActivity.class);
        intent.putExtra("fid", fid);
        intent.putExtra("id", mResponse.getData().getYc_id());
        intent.putExtra("staddr", staddr);
        intent.putExtra("endaddr", endaddr);
        intent.putExtra("startdate", startdate);
        intent.putExtra("detail", detail);
        intent.putExtra("isFromEdit", true);
        intent.putExtra("length", mHistory.size());
        Bundle bundle0 = new Bundle();
        // mList goes into the bundle as a Serializable, so its FlowBean elements must be
        // serializable for the extras to be written.
        bundle0.putSerializable("flow", mList);
        intent.putExtras(bundle0);
        startActivity(intent);
        this.finish();
    }

    /**
     * Created on first need for the edit prompt and reused when the detail loads again.
     */
    private ShowDialog mShowDialog;
    /**
     * Forward-target reply from flag 5; null until it arrives, which the forward tap checks before
     * building the picker.
     */
    private QsTargetResponse tResponse;
    /**
     * 1-based workflow position of the dispatch step, found in flag 0; 0 until then.
     */
    int car = 0;

    /**
     * Every failed request ends here: the progress dialog is hidden and one generic retry toast is
     * shown, without saying which call failed.
     */
    @Override
    public void error(Object... t) {
        showDialog(false);
        ToastUtil.showToast("操作失败，请重试");
    }

    /**
     * Reject-to target val chosen in showBackTo; rejecting stops with a toast while it is empty.
     */
    private String mVal;

    /**
     * "1" turns on the scroll gate for confirm; set by flag 0 or by tapping the arrow mIv_xl.
     */
    private String bottom = "0";
    /**
     * "0" only on the pending page without the message extra; flag 0 needs it to be "0" before it
     * turns the scroll gate on.
     */
    private String showGif = "0";

    /**
     * Most branches read mResponse, so they assume the flag 0 reply has arrived.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // On the pending page rl_right only cancels a forward, and only when its label
                // reads "取回"; the buttons are restored before the take-back reply arrives, and
                // flag 4 adds nothing more here.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponse.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else {
                    // Elsewhere the same tap takes the request back when allowed, or opens the
                    // editor when recvuid is the current user; otherwise it does nothing.
                    if (mResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getYc_id());
                    } else if (!mResponse.getData().isTakeback() && mResponse.getData().getYc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            case R.id.makeSure:
                //确认
                if (bottom.equals("1")) {
                    // Confirm is allowed only when the bottom of the scroll content is in view.
                    // Example: content 2000 px and viewport 800 px; scrollY 1200 gives 2000 <=
                    // 2000 and passes, scrollY 1100 fails and the user is told to read the
                    // reviewers' opinions.
                    int scrollViewHeight = mNsv.getScrollY();
                    //获取ScrollView中的唯一的子控件的高度，注意：这里是getChildAt(0);
                    int childHeight = mNsv.getChildAt(0).getHeight();
                    if (childHeight <= scrollViewHeight + mNsv.getHeight()) {
                        String opinion_1 = opinion.getText().toString().trim();
                        ClickMakeSureBean bean = new ClickMakeSureBean();
                        // The push text is filled from the makesure string resource with
                        // applicant, "用车", the current user's name and the opinion; makesureName
                        // and makesureId stay null unless recipients were chosen in showMakeSure.
                        bean.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getYc_applyuname(), "用车", SharedPreferenceUtils.getStringData("u_truename", null), opinion_1));
                        bean.setName(makesureName);
                        bean.setUid(makesureId);
                        // At the dispatch step the car assignment is validated and submitted
                        // instead of an ordinary approval; neither assignment path shows the
                        // progress dialog.
                        if (Integer.parseInt(mWx_state) == car) {
                            if (TextUtils.isEmpty(mCarType)) {
                                ToastUtil.showToast("请选择车辆类型");
                                return;
                            } else if (mCarType.equals("1")) {
                                // Internal car: driver and car ids come from the pickers and the
                                // fee from outFee; the driver name is read untrimmed from its
                                // label and mCarNature is sent as it stands.
                                String chargeNum = outFee.getText().toString().trim();
                                String drverName = carDriver.getText().toString();
                                String carNum_new = carNum.getText().toString().trim();

                                if (TextUtils.isEmpty(mDriverId)) {
                                    ToastUtil.showToast("请选择驾驶员");
                                    return;
                                }
                                if (TextUtils.isEmpty(mCarId)) {
                                    ToastUtil.showToast("请选择车辆");
                                    return;
                                }
                                if (TextUtils.isEmpty(chargeNum)) {
                                    ToastUtil.showToast("费用不能为空");
                                    return;
                                }
                                mYCNewPresent.makesureInner(mId, mOp, mDriverId, drverName, mCarId, carNum_new, mCarType, mCarNature, bean, chargeNum);
                            } else if (mCarType.equals("2")) {
                                // External car: plate, driver, phone and fee are typed in and each
                                // must be non-empty; a car type other than "1" or "2" falls
                                // through and submits nothing.
                                String carNum_new = outCarNum.getText().toString().trim();
                                String drverName = outCarDriver.getText().toString().trim();
                                String telNum = outCarPhone.getText().toString().trim();
                                String chargeNum = outFee.getText().toString().trim();
                                if (TextUtils.isEmpty(carNum_new)) {
                                    ToastUtil.showToast("车牌不能为空");
                                    return;
                                }
                                if (TextUtils.isEmpty(drverName)) {
                                    ToastUtil.showToast("驾驶员不能为空");
                                    return;
                                }

                                if (TextUtils.isEmpty(telNum)) {
                                    ToastUtil.showToast("驾驶员电话不能为空");
                                    return;
                                }
                                if (TextUtils.isEmpty(chargeNum)) {
                                    ToastUtil.showToast("费用不能为空");
                                    return;
                                }
                                mYCNewPresent.makesureOuter(mId, mOp, opinion_1, carNum_new, drverName, telNum, chargeNum, bean, mCarType);
                            }
                        } else {
                            // Ordinary approval needs recvuid to be the current user. The first
                            // workflow entry's user confirms through makeSure_v1, which also sends
                            // mVal1 ("" if never chosen); anyone else confirms through makeSure.
                            String roleid = SharedPreferenceUtils.getStringData("u_id", "");
                            String makeSure_id = mResponse.getWorkflow().get(0).getUid();
                            if (mResponse.getData().getYc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                                if (roleid.equals(makeSure_id)) {
                                    showDialog(true);
                                    mJBNewPresent.makeSure_v1(mId, mOp, opinion_1, mVal1, bean);
                                } else {
                                    showDialog(true);
                                    mJBNewPresent.makeSure(mId, mOp, opinion_1, bean);
                                }
                            } else {
                                ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                            }
                        }

                    } else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                } else {
                    // Without the scroll gate the same validation and submit logic runs directly.
                    String opinion_1 = opinion.getText().toString().trim();
                    ClickMakeSureBean bean = new ClickMakeSureBean();
                    bean.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getYc_applyuname(), "用车", SharedPreferenceUtils.getStringData("u_truename", null), opinion_1));
                    bean.setName(makesureName);
                    bean.setUid(makesureId);
                    if (Integer.parseInt(mWx_state) == car) {
                        if (TextUtils.isEmpty(mCarType)) {
                            ToastUtil.showToast("请选择车辆类型");
                            return;
                        } else if (mCarType.equals("1")) {
                            String chargeNum = outFee.getText().toString().trim();
                            String drverName = carDriver.getText().toString();
                            String carNum_new = carNum.getText().toString().trim();

                            if (TextUtils.isEmpty(mDriverId)) {
                                ToastUtil.showToast("请选择驾驶员");
                                return;
                            }
                            if (TextUtils.isEmpty(mCarId)) {
                                ToastUtil.showToast("请选择车辆");
                                return;
                            }
                            if (TextUtils.isEmpty(chargeNum)) {
                                ToastUtil.showToast("费用不能为空");
                                return;
                            }
                            mYCNewPresent.makesureInner(mId, mOp, mDriverId, drverName, mCarId, carNum_new, mCarType, mCarNature, bean, chargeNum);


                        } else if (mCarType.equals("2")) {
                            String carNum_new = outCarNum.getText().toString().trim();
                            String drverName = outCarDriver.getText().toString().trim();
                            String telNum = outCarPhone.getText().toString().trim();
                            String chargeNum = outFee.getText().toString().trim();
                            if (TextUtils.isEmpty(carNum_new)) {
                                ToastUtil.showToast("车牌不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(drverName)) {
                                ToastUtil.showToast("驾驶员不能为空");
                                return;
                            }

                            if (TextUtils.isEmpty(telNum)) {
                                ToastUtil.showToast("驾驶员电话不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(chargeNum)) {
                                ToastUtil.showToast("费用不能为空");
                                return;
                            }
                            mYCNewPresent.makesureOuter(mId, mOp, opinion_1, carNum_new, drverName, telNum, chargeNum, bean, mCarType);
                        }
                    } else {
                        String roleid = SharedPreferenceUtils.getStringData("u_id", "");
                        String makeSure_id = mResponse.getWorkflow().get(0).getUid();
                        if (mResponse.getData().getYc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            if (roleid.equals(makeSure_id)) {
                                showDialog(true);
                                mJBNewPresent.makeSure_v1(mId, mOp, opinion_1, mVal1, bean);
                            } else {
                                showDialog(true);
                                mJBNewPresent.makeSure(mId, mOp, opinion_1, bean);
                            }
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }
                    }

                }

                break;
            case R.id.turnDown:
                // Rejecting needs a typed opinion, a target picked in showBackTo and the same
                // recvuid check as confirm; the checks run in that order and the first one to fail
                // shows its toast.
                String opinion_1 = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion_1)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mResponse.getData().getYc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinion_1, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.backto:
                // Offers the users from the detail's arrUsers list as reject targets; the pick
                // lands in mVal and backname.
                showBackTo(mResponse.getArrUsers());
                break;
            case R.id.receiveMessage:
                // Choosing push recipients requires an opinion first; the picker stores the chosen
                // users in makesureName and makesureId for the next confirm.
                String msg = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                } else {
                    showMakeSure(mResponse.getArrUsers_jpush());
                    break;
                }

            case R.id.zhuanyue:
                //转阅
                if (tResponse == null) {
                    ToastUtil.showToast("数据加载中，请稍后");
                    break;
                }
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                //拨打电话
                String mobile = mResponse.getZsexist().getTel();
                if (mobile != null && !mobile.equals("")) {
                    if (ActivityCompat.checkSelfPermission(YCDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(YCDetailActivity.this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        @SuppressLint("MissingPermission") Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                break;
            case R.id.iv_close:
                //取消转阅
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponse.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.tv_fs_money:
                // Reads the payment types from the extras result; if they have not arrived yet,
                // the tap is remembered and the picker opens from the flag 3 result.
                if (mResponseEx == null) {
                    isMoneyType = true;
                    mYCNewPresent.extras();
                } else {
                    showMoney(mResponseEx.getMoneytype());
                }
                break;
            case R.id.iv_xl:
                // Tapping the arrow turns the scroll gate on and scrolls to the end; posting to a
                // Handler runs the scroll after the current click has been handled.
                bottom = "1";
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.carDriver:
                // Same deferred pattern as the payment picker: without option lists the tap is
                // remembered and the extras are requested again.
                if (mResponseEx == null) {
                    isDriverType = true;
                    mYCNewPresent.extras();
                } else {
                    showDriverType(mResponseEx.getDrivertype());
                }
                break;

            case R.id.carNature:
                if (mResponseEx == null) {
                    isCarNature = true;
                    mYCNewPresent.extras();
                } else {
                    showCarNature(mResponseEx.getCarnature(), carNature);
                }
                break;

            case R.id.carNum:
                // The car list is filtered by mCarType, which is null if no type has been picked
                // yet.
                getcarNum("");
                break;
            case R.id.carType:
                if (mResponseEx == null) {
                    isCarType = true;
                    mYCNewPresent.extras();
                } else {
                    showCarType(mResponseEx.getCartype(), carType);
                }
                break;
        }
    }

    /**
     * Checked push recipients, cleared and refilled each time the push picker is confirmed.
     */
    private List<MakeBean> select = new ArrayList<MakeBean>();

    /**
     * Builds the forward picker from tResponse, which must be non-null; the caller checks this.
     * Typing re-queries the targets, saving stores the last checked person and switches to the
     * waiting layout, and the background view closes the popup.
     */
    private void zhuanyueTo() {
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change re-queries the forward targets by the typed name; the flag 5
                // reply refills this popup's list.
                mQSNewPresent.target("yc", mResponse.getData().getYc_id(), ed_search.getText().toString(), "");
            }
        });
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last checked entry wins. zs_uid is not cleared first, so a value from the
                // loaded forward record or an earlier save also satisfies the null check below.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (zs_uid == null) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // Without a forward record a new one is saved, otherwise the existing record is
                // edited by its zs_id; both send the request number.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getYc_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getYc_number());
                }
                // The waiting layout is shown before the reply arrives and matches what flag 0
                // builds for zs_state "2".
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // The list and its adapter are kept in fields so a flag 5 reply can refill them while this
        // popup is open.
        mPopListView = (ListView) view.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the search field can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shared by every picker except the driver list: each opening replaces the reference and each
     * dismiss handler nulls it, so only the latest popup is reachable through this field.
     */
    private PopupWindow mPopupWindow;
    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;

    /**
     * 解析数据并显示
     */
    private void showMoney(final List<ArrUsersBean> items) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择付款类型");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(items));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //条目点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv_fs_money.setText(items.get(position).getName());
                mVal1 = items.get(position).getVal();
            }
        });
    }

    /**
     * First of two driver steps: the chosen type's val goes into mDriverType, then the drivers of
     * that type are fetched with an empty search.
     */
    private void showDriverType(final List<ArrUsersBean> data) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驾驶员");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(data));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //条目点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mDriverType = data.get(position).getVal();
                getDriverInfo("", mDriverType);
            }
        });
    }

    /**
     * Asynchronous Retrofit request; the body, which Retrofit returns as null for a non-2xx reply,
     * goes straight to showDriver, and network failures are dropped without a message.
     */
    private void getDriverInfo(String key, String id) {
        RetrofitAdminHelper.getInstance().driverInfo(key, id).enqueue(new Callback<List<DriverResponse>>() {
            @Override
            public void onResponse(Call<List<DriverResponse>> call, Response<List<DriverResponse>> response) {
                List<DriverResponse> data = response.body();
                showDriver(data);
            }

            @Override
            public void onFailure(Call<List<DriverResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches plates for the chosen car type; the callback either refreshes the open list or opens
     * a new one, depending on isSearchCarNum.
     */
    private void getcarNum(String key) {
        RetrofitAdminHelper.getInstance().carNum(key, mCarType).enqueue(new Callback<List<CarNumResponse>>() {
            @Override
            public void onResponse(Call<List<CarNumResponse>> call, Response<List<CarNumResponse>> response) {
                List<CarNumResponse> data = response.body();
                // A reply to a typed search refreshes the existing adapter; any other reply opens
                // a fresh popup.
                if (isSearchCarNum) {
                    isSearchCarNum = false;
                    mAdapter.setDatas(data);
                } else {
                    showCarNum(data);
                }
            }

            @Override
            public void onFailure(Call<List<CarNumResponse>> call, Throwable t) {

            }
        });
    }

    private CarNumAdapter mAdapter;

    /**
     * Full-screen driver list with its own popup field. The search box refreshes the adapter on
     * each edit, and a tap writes the driver's name and id and closes the list.
     */
    public void showDriver(final List<DriverResponse> data) {
        View view = View.inflate(this, R.layout.pop_yc_car_driver, null);
        TextView close = (TextView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDriverPopupWindow != null && mDriverPopupWindow.isShowing()) {
                    mDriverPopupWindow.dismiss();
                    mDriverPopupWindow = null;
                }
            }
        });
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the search text queries drivers of mDriverType by that text and
                // replaces the adapter's data.
                String datas = s.toString();
                Log.e("数据", datas);
                RetrofitAdminHelper.getInstance().driverInfo(s.toString(), mDriverType).enqueue(new Callback<List<DriverResponse>>() {
                    @Override
                    public void onResponse(Call<List<DriverResponse>> call, Response<List<DriverResponse>> response) {
                        List<DriverResponse> data = response.body();
                        mDriverAdapter.setDatas(data);
                    }

                    @Override
                    public void onFailure(Call<List<DriverResponse>> call, Throwable t) {

                    }
                });
            }
        });
        mPopRcw = (RecyclerView) view.findViewById(R.id.recyclerView);
        mPopRcw.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mDriverAdapter = new DriverAdapter(data);
        mDriverAdapter.setOnCarNumItemClickListener(new DriverAdapter.OnCarNumItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Stores the name for the label and the id that internal-car confirm requires.
                DriverResponse response = data.get(position);
                carDriver.setText(response.getU_truename());
                mDriverId = response.getU_id();
                if (mDriverPopupWindow != null && mDriverPopupWindow.isShowing()) {
                    mDriverPopupWindow.dismiss();
                    mDriverPopupWindow = null;
                }
            }
        });
        mPopRcw.setAdapter(mDriverAdapter);
        // Full-screen and resized when the keyboard opens, so the search box and list share the
        // space left above it.
        mDriverPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mDriverPopupWindow.setOutsideTouchable(true);
        mDriverPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mDriverPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mDriverPopupWindow.setFocusable(true);
        mDriverPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Full-screen plate list shown through mPopupWindow; typing starts a search whose reply
     * refreshes the adapter, and a tap sets the plate and mCarId.
     */
    public void showCarNum(final List<CarNumResponse> data) {
        View view = View.inflate(this, R.layout.pop_yc_car_num, null);
        TextView close = (TextView) view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is set before the request so the reply refreshes this list instead of
                // opening another popup.
                isSearchCarNum = true;
                getcarNum(s.toString());
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new CarNumAdapter(data);
        mAdapter.setOnCarNumItemClickListener(new CarNumAdapter.OnCarNumItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Shows the plate and keeps the car id that internal-car confirm requires.
                CarNumResponse response = data.get(position);
                carNum.setText(response.getCar_license());
                mCarId = response.getCar_id();
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    //车辆性质
    private void showCarNature(final List<ArrUsersBean> items, TextView carNature) {
        View popView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) popView.findViewById(R.id.title);
        title.setText("请选择车辆性质");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) popView.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(items));
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        //条目点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                carNature.setText(items.get(position).getName());
                mCarNature = items.get(position).getVal();
            }
        });
    }

    //车辆类型
    private void showCarType(final List<ArrUsersBean> items, TextView carType) {
        View popView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) popView.findViewById(R.id.title);
        title.setText("请选择车辆类型");
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) popView.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(items));
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        //条目点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                carType.setText(items.get(position).getName());
                mCarType = items.get(position).getVal();
                // Only "1" shows the internal form; any other value shows the external one,
                // although confirm submits only for "1" or "2".
                if (mCarType.equals("1")) {
                    innerCar.setVisibility(View.VISIBLE);
                    outerCar.setVisibility(View.GONE);
                } else {
                    outerCar.setVisibility(View.VISIBLE);
                    innerCar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 解析数据并显示
     */
    private void showBackTo(final List<ArrUsersBean> items) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        listView.setAdapter(new ShowBackToAdapter(items));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //条目点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(items.get(position).getName());
                mVal = items.get(position).getVal();
            }
        });
    }


    /**
     * Multi-select recipient picker: taps toggle a check on each MakeBean, and the confirm button
     * collects the checked items into select and comma-joined name and id strings.
     */
    private void showMakeSure(final List<MakeBean> items) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        view.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                select.clear();
                StringBuffer buffer_name = new StringBuffer();
                StringBuffer buffer_id = new StringBuffer();

                for (MakeBean item : items) {
                    if (item.isCheck()) {
                        select.add(item);
                    }
                }

                // The separator is added after every item except the last. Example: checked A (val
                // u1) and B (val u2) give "A,B" and "u1,u2"; nothing checked gives two empty
                // strings.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        buffer_name.append(select.get(i).getName());
                        buffer_id.append(select.get(i).getVal());
                    } else {
                        buffer_name.append(select.get(i).getName() + ",");
                        buffer_id.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = buffer_name.toString();
                makesureId = buffer_id.toString();
                receiver.setText(makesureName);
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(items);
        listView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //条目点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean item = items.get(position);
                // The check lives on the item itself, so the selection is stored in the MakeBean
                // objects rather than in the adapter.
                item.setCheck(!item.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    private RecyclerView detailInfo;
    /**
     * Detail reply stored by flag 0; null until then, and most click handlers dereference it.
     */
    private YcResponse mResponse;
    private LinearLayout optionll;
    private TextView right_icon;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private RelativeLayout zhuanyue;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel, iv_go, iv_close;
    private EditText zhuanyueopinion;
    /**
     * Forward reviewer's id and name, copied from the loaded forward record or from the last save
     * in zhuanyueTo.
     */
    private String zs_uid;
    private String zs_uname;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private Button turnDown;
    private Button makeSure;
    private RelativeLayout backto;
    private EditText opinion;
    private TextView backname;
    private LinearLayout bottomButton;
    private RelativeLayout receiveMessage;
    private RecyclerView mPopRcw;
    private TextView receiver;
    private ImageView img_icon;
    private TextView name;
    private TextView dept;
    private ImageView state;
    private TextView applyTime;
    private TextView useTime;
    private TextView startAdd;
    private TextView endAdd;
    private TextView reason;
    private TextView describe;
    /**
     * Comma-joined push recipients from showMakeSure; null until that picker is confirmed, and
     * placed into the confirm bean.
     */
    private String makesureId;
    private String makesureName;
    private TextView mTv_phone;
    private TextView mTv_guoji;
    private LinearLayout mLl_111;
    private TextView mBt_inside;
    private TextView mBt_external;

    private LinearLayout mLl_inside;
    private LinearLayout mLl_external;
    private TextView mTv_car_num;
    private TextView mTv_drivername;
    private TextView mTv_tel;
    private TextView mTv_money;
    private TextView mTv_xz;
    private TextView mTv_nb_car_num;
    private TextView mTv_nb_jsy;
    private TextView tv_fs_money;
    private RelativeLayout mRl_fk_money;
    private TextView mPerson;
    private LinearLayout mLl_fy;
    private TextView haveCarstartKm;
    private TextView haveCarendKm;
    private GifImageView mIv_xl;
    private NestedScrollView mNsv;
    private RelativeLayout mRl_gd;

    /**
     * Layout inflated for this page; every id looked up in initViews must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_ycdetail;
    }

}
