/*
 * Meeting sign-in screen. On start it asks mActivityPresent.scanMetting1 for the meeting whose id
 * comes in the "id" extra, and it takes a location from the app-wide ErpApp.mLocationClient: the
 * last known fix if there is one, otherwise from a registered listener and a started client.
 * Tapping sign sends the stored user id, the meeting id, the address and the coordinates through
 * mettingSign, but only once an address is known. success fills the detail views for tag 1 and
 * handles the sign-in reply for tag 6. The shared location client is stopped on pause and on
 * destroy, and is restarted on resume only while this screen is still waiting for a fix.
 */
package com.brinevio.erp.mvp.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.MeetingResponse;
import com.brinevio.erp.mvp.module.activity.MettingResponse;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

/**
 * 会议签到
 */

public class MeetingActivity extends BaseActivity implements View.OnClickListener{
    private TextView mt_compere,mt_date,mt_address,mt_score,mt_titl,mt_detail,signnum,noSignsum,mt_aid;
    private ImageView sign;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    /**
     * Latitude, longitude and address from the latest fix; an empty address means no usable fix
     * yet, and sign-in is refused.
     */
    private double mLatitude;
    private double mLongitude;
    private String address;
    private String mMettingid;
    /**
     * Non-null only when no last known location existed; onResume and onDestroy use it to decide
     * whether to restart the client or unregister.
     */
    private MyLocationListener mLocationListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_metting;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        //会议详情
        mMettingid = getIntent().getStringExtra("id");
        // The meeting details come back in success with tag 1.
        mActivityPresent.scanMetting1(mMettingid);
        // 获取最近一次的定位
        BDLocation location1 = ErpApp.mLocationClient.getLastKnownLocation();
        if (location1 != null) {
            // If the last fix has no address string, address stays empty and a sign-in tap is
            // refused, even though coordinates are set.
            address = location1.getAddrStr();
            mLatitude = location1.getLatitude();
            mLongitude = location1.getLongitude();
        } else {
            //注册定位监听
            mLocationListener = new MyLocationListener();
            ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            ErpApp.mLocationClient.start();
        }

    }
    /**
     * Each fix overwrites all three values; receiving a fix does not stop the client.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            address = location.getAddrStr();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only if this screen registered a listener, still has no address, and the client
        // is not running, for example after onPause stopped it.
        if (mLocationListener != null && TextUtils.isEmpty(address) && !ErpApp.mLocationClient.isStarted()) {
            ErpApp.mLocationClient.start();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // 退出时销毁定位
        ErpApp.mLocationClient.stop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时销毁定位
        ErpApp.mLocationClient.stop();
        if (mLocationListener != null) {
            // Unregisters only the listener this screen added.
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
        }
    }

    @Override
    protected void initViews() {
        sign = (ImageView) $(R.id.sign);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("会议签到");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        mt_compere = (TextView) $(R.id.mt_compere);
        mt_date = (TextView) $(R.id.mt_date);
        mt_address = (TextView) $(R.id.mt_address);
        mt_score = (TextView) $(R.id.mt_score);
        mt_titl = (TextView) $(R.id.mt_titl);
        mt_detail = (TextView) $(R.id.mt_detail);
        signnum = (TextView) $(R.id.signnum);
        noSignsum = (TextView) $(R.id.noSignsum);
        mt_aid = (TextView) $(R.id.mt_aid);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        sign.setOnClickListener(this);
        rl_left.setOnClickListener(this);
    }

    @Override
    public void success(Object... args) {
        switch ((int)args[0]){
            case 1:
                MettingResponse mres = (MettingResponse) args[1];
                mt_compere.setText(mres.getMt_compere());
                mt_date.setText(mres.getMt_date());
                mt_address.setText(mres.getMt_addrs());
                mt_score.setText(mres.getMt_score());
                mt_titl.setText(mres.getMt_titl());
                mt_detail.setText(mres.getMt_detail());
                mt_aid.setText(mres.getMt_aid());
                // Appending an empty string makes a String, so setText shows the count as text.
                signnum.setText(mres.getSignsum()+"");
                noSignsum.setText(mres.getNoSignsum()+"");
                int state = mres.getState();
                mres.getLeave();
                // State 1 is signed in: the button is disabled and shows the signed image; any
                // other state enables it.
                if (state==1){//已签到
                    sign.setClickable(false);
                    sign.setImageResource(R.mipmap.meeting_signed_button);
                }else {
                    sign.setClickable(true);
                    sign.setImageResource(R.mipmap.meeting_sign_button);
                }

                break;
            case 6://会议签到
                MeetingResponse response = (MeetingResponse) args[1];
                // A 200 reply shows its message and closes the screen; any other code shows the
                // message and keeps the screen open for another try.
                if (response.getCode()==200){
                    ToastUtil.showToast(response.getMsg());
                    finish();
                }else {
                    ToastUtil.showToast(response.getMsg());
                }
                break;
        }

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.sign:
                //会议签到
                String u_id = SharedPreferenceUtils.getStringData("u_id", null);
                // Without an address no request is sent; the user can tap again once a fix has
                // arrived.
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showToast("目前定位不准确，请稍后重试");
                    return;
                }
                mActivityPresent.mettingSign(u_id, mMettingid, address, mLongitude, mLatitude);
                break;
            case R.id.rl_left://返回
                finish();
                break;

        }
    }
}
