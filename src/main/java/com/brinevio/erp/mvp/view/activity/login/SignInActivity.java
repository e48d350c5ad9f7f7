/*
 * Lets the user record a check-in: it shows the current time and an address from location, a list
 * of earlier check-ins, and a form with a check-in type, a temperature field and a note field.
 * Location comes from the shared client in ErpApp. location() reads the last known fix, or else
 * registers MyLocationListener and starts the client, and a Handler re-runs it every five seconds
 * from initDatas until onDestroy. Picking a place on SelectPositionMapActivity sets
 * positionPicked, and after that neither a fix nor the listener overwrites the coordinates or
 * address. The sign button checks the form, location_new() asks for confirmation in a dialog, and
 * its yes button sends the check-in through mLoginPresent; success() then reloads the list through
 * mActivityPresent.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.search.core.PoiInfo;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.DakasAdapter;
import com.brinevio.erp.adapter.DakasResponse;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignInActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView info;
    private DakasAdapter mAdapter;
    private RelativeLayout gotoSelectPosition;
    private TextView date, address;
    private ImageView back, right_icon;

    private ImageButton sign;
    /**
     * Trimmed note text, read in onClick before location_new() so the dialog's yes handler sends
     * what was typed when the button was pressed.
     */
    private String mInfo;
    /**
     * Coordinates sent with the check-in; they stay null until a fix arrives or a map pick sets
     * them.
     */
    private Double mLatitude, mLongitude;
    /**
     * Set only in onActivityResult and never cleared here, so one map pick holds for the rest of
     * this activity's life.
     */
    private boolean positionPicked = false;
    private final MyLocationListener mLocationListener = new MyLocationListener();
    /**
     * Stops location() and location_new() from registering the same listener again each time no
     * last fix exists.
     */
    private boolean listenerRegistered = false;
    private RelativeLayout rl_left;
    private TextView descripe;
    private int collection = 1;

    private ShowDialog mShowDialog;
    private AlertDialog mShow;
    private RadioGroup rg;
    private RadioButton rb1, rb2, rb3, rb4, rb5,rb7;
    private EditText sign_info;
    private EditText tiwen;
    /**
     * Requested all together with request code 100 when fine location is not granted;
     * onRequestPermissionsResult checks the first entry.
     */
    public static final String[] LOCATIONGPS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};
    /**
     * 隔5秒执行位置更新方法
     */
    private boolean run = false;// 是否打开刷新
    private final Handler handler = new Handler();
    /**
     * Each run calls location() and then posts itself again with a 5000 ms delay, which gives a
     * loop that lasts as long as run stays true.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (run) {
                location();
                handler.postDelayed(this, 5000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initViews() {
        info = (RecyclerView) $(R.id.info);
        // A grid with one span lays the check-in history out as a single column.
        info.setLayoutManager(new GridLayoutManager(this, 1));
        rl_left = (RelativeLayout) $(R.id.rl_left);
        back = (ImageView) $(R.id.back);
        back.setImageResource(R.mipmap.admini_back);
        gotoSelectPosition = (RelativeLayout) $(R.id.gotoSelectPosition);
        date = (TextView) $(R.id.date);
        address = (TextView) $(R.id.address);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("签到");
        right_icon = (ImageView) $(R.id.right_icon);
        right_icon.setVisibility(View.GONE);

        sign = (ImageButton) $(R.id.sign);
        rg = (RadioGroup)$(R.id.rg);
        rb1 = (RadioButton) $(R.id.rb1);
        rb2 = (RadioButton)$(R.id.rb2);
        rb3 = (RadioButton)$(R.id.rb3);
        rb4 = (RadioButton)$(R.id.rb4);
        sign_info = (EditText)$(R.id.sign_info);
        rb5 = (RadioButton)$(R.id.rb5);
        // rb1 starts checked, which matches currentType's initial value of 0.
        rb1.setChecked(true);
        rb7 = (RadioButton)$(R.id.rb7);
        tiwen = (EditText)$(R.id.tiwen);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        gotoSelectPosition.setOnClickListener(this);
        sign.setOnClickListener(this);
        // Maps each radio button to currentType and shows or hides the note field. The types that
        // hide the note (4, 3 and 5 from rb4, rb5 and rb7) are the same ones onClick excuses from
        // needing a note.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb1:
                        currentType = 0;
                        collection = 0;
                        tiwen.setVisibility(View.VISIBLE);
                        tiwen.setText("");
                        sign_info.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb2:
                        currentType = 1;
                        collection = 0;
                        tiwen.setText("");
                        tiwen.setVisibility(View.VISIBLE);
                        sign_info.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb3:
                        currentType = 2;
                        collection = 0;
                        tiwen.setText("");
                        tiwen.setVisibility(View.VISIBLE);
                        sign_info.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb4:
                        // Type 4 is sent as type "0" with a last argument of 1 in location_new.
                        currentType = 4;
                        collection = 1;
                        // Clearing the hidden note means mInfo is sent empty for this type instead
                        // of with leftover text.
                        sign_info.setText("");
                        tiwen.setVisibility(View.VISIBLE);
                        sign_info.setVisibility(View.GONE);;
                        break;
                    case R.id.rb5:
                        sign_info.setText("");
                        collection = 0;
                        tiwen.setVisibility(View.VISIBLE);
                        sign_info.setVisibility(View.GONE);
                        currentType = 3;
                        break;
                    case R.id.rb7:
                        tiwen.setText("");
                        sign_info.setText("");
                        collection = 1;
                        tiwen.setVisibility(View.VISIBLE);
                        sign_info.setVisibility(View.GONE);
                        // Type 5 is sent as type "1" with a last argument of 1 in location_new.
                        currentType = 5;
                        break;
                    case R.id.rb8:
                        sign_info.setText("");
                        collection = 0;
                        tiwen.setVisibility(View.VISIBLE);
                        sign_info.setVisibility(View.VISIBLE);
                        currentType = 6;
                        break;
                    case R.id.rb9:
                        tiwen.setText("");
                        sign_info.setText("");
                        collection = 0;
                        tiwen.setVisibility(View.VISIBLE);
                        sign_info.setVisibility(View.VISIBLE);
                        currentType = 7;
                        break;
                }
            }
        });
        rl_left.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Coarse location is requested through PermissionUtils with request code 0. Fine location
        // is requested through ActivityCompat with code 100 and the whole LOCATIONGPS array.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION,
                    0);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, LOCATIONGPS, 100);
        }

        // Tries for a fix before any permission answer comes back; with no last fix this only
        // starts the client, and the listener fills in the fields later.
        location();
        // The pattern gives date, 24-hour time and full weekday name in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss EEEE");
        Date date = new Date();
        String dateString = simpleDateFormat.format(date);
        this.date.setText(dateString);
        mAdapter = new DakasAdapter();
        info.setAdapter(mAdapter);
        // The history comes back through success() with code 5.
        mActivityPresent.getDakas();
        run = true;
        // The first refresh runs five seconds after start.
        handler.postDelayed(task, 5000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtils checks the coarse-location result for every request code. It calls
        // location() when granted, asks again after a plain refusal, and opens the app settings if
        // the user refused and chose not to be asked again.
        PermissionUtils.onRequestPermissionResult(this, Manifest.permission.ACCESS_COARSE_LOCATION, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                location();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {//拒绝过
                PermissionUtils.requestPermission(SignInActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION, 0);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {//拒绝过,并且禁止了访问
                PermissionUtils.toAppSetting(SignInActivity.this);
            }
        });
        // For request 100, only grantResults[0] is checked, which matches ACCESS_COARSE_LOCATION,
        // the first entry of LOCATIONGPS.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                location();
            }

        }
    }

    /**
     * Uses the last known fix if there is one, unless a position was picked on the map screen.
     * Otherwise it registers the listener once and starts the client.
     */
    public void location() {
        // The client may have no fix yet, for example right after start; then the else branch
        // starts it, and MyLocationListener updates the fields when a fix arrives.
        BDLocation location = ErpApp.mLocationClient.getLastKnownLocation();
        if (location != null) {
            if (!positionPicked) {
                address.setText(location.getAddrStr());

                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
            }
        } else {
            // 注册监听函数
            if (!listenerRegistered) {
                ErpApp.mLocationClient.registerLocationListener(mLocationListener);
                listenerRegistered = true;
            }
            // 定位初始化
            ErpApp.mLocationClient.start();
        }

    }
    /**
     * Check-in type from 0 to 7, set by the radio handler. Types 3, 4 and 5 skip the note check in
     * onClick, and the value decides the type string and flag in the sign call.
     */
    int currentType = 0;
    /**
     * Refreshes the position the same way location() does, then asks for confirmation. With no
     * last fix it only starts the client and shows no dialog, so the user has to press sign again.
     */
    public void location_new(){
        final BDLocation location = ErpApp.mLocationClient.getLastKnownLocation();
        if (location != null) {
            // Unless a position was picked on the map screen, overwrites the coordinates and
            // address with the last known fix.
            if (!positionPicked) {
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
                address.setText(location.getAddrStr());
            }
            // Taken before the dialog opens, so the yes handler sends the address the user
            // confirmed even if the listener later changes the TextView.
            final String str_address =  address.getText().toString();
            final View view = View.inflate(SignInActivity.this, R.layout.sign_dialog, null);
            TextView tv_time = (TextView) view.findViewById(R.id.time);
            // The time comes from the date TextView, which the listener refreshes on each fix.
            tv_time.setText(date.getText().toString());
            TextView tv_location = (TextView) view.findViewById(R.id.location);
            tv_location.setText(address.getText().toString().trim());
            // A blank address stops here with a toast before any dialog is shown.
            if (address.getText().toString().trim().equals("")){
                ToastUtil.showToast("请选择地址");
                return;
            }
            // mShow is kept so that both buttons can dismiss the dialog and clear the field.
            mShow = new AlertDialog.Builder(SignInActivity.this).setView(view).show();

            view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mShow.isShowing()) {
                        mShow.dismiss();
                        mShow = null;
                    }
                }
            });
            view.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mShow.isShowing()){
                        mShow.dismiss();
                        mShow = null;
                    }
                    // Type 4 sends "0" with flag 1, type 5 sends "1" with flag 1, and every other
                    // type sends its own number as text with flag 0; for example, type 2 sends "2"
                    // and 0. The temperature text is sent as typed.
                    if (currentType == 4) {
                        mLoginPresent.sign(mLongitude, mLatitude, str_address, mInfo, "0", tiwen.getText().toString(), 1);
                    }else if(currentType==5){
                        mLoginPresent.sign(mLongitude, mLatitude, str_address, mInfo, "1", tiwen.getText().toString(), 1);
                    }else {
                        mLoginPresent.sign(mLongitude, mLatitude, str_address, mInfo, currentType + "", tiwen.getText().toString(), 0);
                    }
                    // The progress dialog stays up until success() or error() hides it.
                    showDialog(true);
                }
            });
        } else {
            // 注册监听函数
            if (!listenerRegistered) {
                ErpApp.mLocationClient.registerLocationListener(mLocationListener);
                listenerRegistered = true;
            }
            // 定位初始化
            ErpApp.mLocationClient.start();
        }
    }

    // 定位
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every fix refreshes the displayed time, and the coordinates and address unless a
            // position was picked on the map screen.
            if (!positionPicked) {
                mLatitude = location.getLatitude();
                mLongitude = location.getLongitude();
            }
            String str_address = "";
            str_address = location.getAddrStr();
            // Updating the date on every fix keeps the time copied into the confirmation dialog
            // close to the moment of the latest fix.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss EEEE");
            Date date = new Date();
            String dateString = simpleDateFormat.format(date);
            SignInActivity.this.date.setText(dateString);
            if (!positionPicked) {
                SignInActivity.this.address.setText(str_address);
            }
        }
    }




    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing run and removing the pending task stops the loop, so no later tick calls
        // location() after destruction; the listener is then taken off the shared client.
        run = false;
        handler.removeCallbacks(task);
        ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);

    }


    @Override
    public void onClick(View view) {
        // For the sign button, the temperature is needed for every type, then a note for all but
        // types 3, 4 and 5, and only then is location_new() called.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.gotoSelectPosition:
                // Request code 0 is answered in onActivityResult, which also needs result code 1.
                Intent intent = new Intent(this, SelectPositionMapActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.sign:
               mInfo = sign_info.getText().toString().trim();
                if (TextUtils.isEmpty(tiwen.getText().toString())){//体温不能为空
                    ToastUtil.showToast("请填写体温");
                    return;
                }
                if (currentType != 3 && currentType !=4 && currentType !=5){
                    if (TextUtils.isEmpty(mInfo)) {
                        ToastUtil.showToast("请填写签到说明");
                        return;
                    }
                }

                location_new();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 回显选择的地址
        if (requestCode == 0 && resultCode == 1) {
            PoiInfo poiInfo = data.getParcelableExtra("poiInfo");
            // Missing coordinate extras default to 0. The picked values replace any fix, and
            // positionPicked then keeps them fixed.
            mLongitude = data.getDoubleExtra("longitude", 0);
            mLatitude = data.getDoubleExtra("latitude", 0);
            SignInActivity.this.address.setText(poiInfo.name);
            positionPicked = true;
        }
    }

    @Override
    public void success(Object... args) {

        showDialog(false);
        // args[0] picks the response: 1 is the sign result from mLoginPresent and 5 is the history
        // list.
        switch ((int) args[0]) {
            case 1:

                BaseBean baseBean = (BaseBean) args[1];
                ToastUtil.showToast(baseBean.getMsg());
                // The server message is always shown. A data value of "success" also shows a
                // success toast and reloads the history; any other value shows a failure toast.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("签到成功");
                    mActivityPresent.getDakas();
                } else {
                    ToastUtil.showToast("签到失败");
                }
                break;
            case 5:

                DakasResponse mdakasResponse = (DakasResponse) args[1];
                mAdapter.setDatas(mdakasResponse.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Only hides the progress dialog; the form keeps its values so the user can try again.
        showDialog(false);
    }


}
