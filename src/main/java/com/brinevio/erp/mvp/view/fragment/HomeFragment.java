/*
 * Drives the home tab of the main screen. It shows the user's name, points, avatar, date, location
 * and weather, a banner of images, a grid of module shortcuts, notice and system lists, and
 * attendance counts, and it routes taps to the matching activities. Home data is first rendered
 * from beans cached through SpUtils, then re-cached and re-rendered when success receives key 101.
 * Every server reply reaches success as a numeric key in args[0] and a bean in args[1]. Scanned
 * codes arrive both through onActivityResult and as an EventBus CommonScanMsg, and both paths
 * decode them the same way; EventBus and location registrations are undone in onDestroy.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.Module.callback.IndexDataAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.CommonScanBean;
import com.brinevio.erp.mvp.module.Bean.MenuEntity;
import com.brinevio.erp.mvp.module.Bean.ModuleMainBean;
import com.brinevio.erp.mvp.module.Bean.SowingBean;
import com.brinevio.erp.mvp.module.Bean.SystemBean;
import com.brinevio.erp.mvp.module.IndexthreeBean;
import com.brinevio.erp.mvp.module.Notice;
import com.brinevio.erp.mvp.module.ScanLoginBean;
import com.brinevio.erp.mvp.module.WeatherRequest;
import com.brinevio.erp.mvp.module.WeatherResponse;
import com.brinevio.erp.mvp.module.ZiChanBean;
import com.brinevio.erp.mvp.module.activity.KqjdkBean;
import com.brinevio.erp.mvp.module.activity.MessageBean;
import com.brinevio.erp.mvp.module.activity.ScanResponse;
import com.brinevio.erp.mvp.view.activity.Logistics.BondedWarehouse.BondedWarehouseListActivity;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.ContainerReleaseActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.BreakbulkApplyActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.CheckUponTrade;
import com.brinevio.erp.mvp.view.activity.Maoyi.EquipmentInformationActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.ExportContractTradeActivity;
import com.brinevio.erp.mvp.view.activity.Maoyi.PurchaseContractTradeActivity;
import com.brinevio.erp.mvp.view.activity.MeetingActivity;
import com.brinevio.erp.mvp.view.activity.NoticeActivity;
import com.brinevio.erp.mvp.view.activity.NoticeDetailActivity;
import com.brinevio.erp.mvp.view.activity.SharedActivity;
import com.brinevio.erp.mvp.view.activity.SystemDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.admin.AdministrativeDeductionsActivity;
import com.brinevio.erp.mvp.view.activity.admin.BecomeNoticeActivity;
import com.brinevio.erp.mvp.view.activity.admin.BfjlActivity;
import com.brinevio.erp.mvp.view.activity.admin.CarThroughActivity;
import com.brinevio.erp.mvp.view.activity.admin.DepotOrderActivity;
import com.brinevio.erp.mvp.view.activity.admin.FBAListActivity;
import com.brinevio.erp.mvp.view.activity.admin.InventoryActivity;
import com.brinevio.erp.mvp.view.activity.admin.LogisticsStockStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.admin.MakeSureLoginActivity;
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
import com.brinevio.erp.mvp.view.activity.admin.TransportationEnquiryActivity_v1;
import com.brinevio.erp.mvp.view.activity.admin.YSTJDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BGNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BXNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.CCNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.DGNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.GZNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.IFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JBNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.LFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.LYNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.MpsqNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.QSNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.QjNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.RFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SGNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WQNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WRNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WXNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YCNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YWNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.AdminTradefoActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.ClockingDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KPNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyCustomerActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyOrganizationActivity;
import com.brinevio.erp.mvp.view.activity.login.CommonScanActivity;
import com.brinevio.erp.mvp.view.activity.login.GoodEmployeesYearMonthActivity;
import com.brinevio.erp.mvp.view.activity.login.MainActivity;
import com.brinevio.erp.mvp.view.activity.login.ModuleActivity;
import com.brinevio.erp.mvp.view.activity.login.PerformanceStandardsActivity;
import com.brinevio.erp.mvp.view.activity.login.RankingListActivity;
import com.brinevio.erp.mvp.view.activity.login.ScoreRankActivity;
import com.brinevio.erp.mvp.view.activity.login.SignInActivity;
import com.brinevio.erp.mvp.view.activity.other.StatisticsActivity1;
import com.brinevio.erp.mvp.view.activity.personal.SalaryListActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.HrNewActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.LZNoticeActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.PUNewActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.SYNewActivity;
import com.brinevio.erp.mvp.view.activity.receiving.ReceivingActivity;
import com.brinevio.erp.receiver.CommonScanMsg;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.SpUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.GpsUtil;
import com.brinevio.erp.widget.LineGridView;
import com.brinevio.erp.widget.dialog.ShowDialog_wechat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as View.OnClickListener for the fixed controls wired in initViews and initListener,
 * dispatching by view id, and as OnBannerListener for banner pages, dispatching by page position.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, OnBannerListener {

    private RelativeLayout toolbar;
    private TextView weatherState;
    private TextView temperature;
    private TextView date;
    private TextView city;
    private Banner banner;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    /**
     * Weather shown by initDatas when it holds a weather list. While it is null, initDatas starts
     * a location lookup instead.
     */
    private WeatherResponse mWeatherResponse;
    private ImageView back;
    private ImageView iv_change;
    private TextView descripe;
    private TextView clock_time;
    private TextView total_number;
    private TextView attendance_number;
    private TextView phone_number;
    private LinearLayout weatherll;
    private LinearLayout admin;
    private LinearLayout personal;
    private LinearLayout customer;
    private LinearLayout finance;
    private LinearLayout banking;
    private LinearLayout maoyi;
    private LinearLayout logistics;
    /**
     * Last fix accepted by MyLocationListener. A later fix with the same latitude and longitude
     * reuses this fix's city and district instead of its own.
     */
    private BDLocation lastLocation;
    private TextView tv_name;
    private RelativeLayout mRl_gx;
    private TextView more;
    private TextView more1;
    private ImageView home_icon;
    private LineGridView mHome_gv;
    /**
     * Module list from the cached ModuleMainBean, set by ModuleMain. Grid positions below its size
     * map to the same index here, because indexDataList is built from this list in the same order
     * before the extra entry is appended.
     */
    private List<ModuleMainBean.DataBean> mDataMobulemain;

    /**
     * Banner image addresses and their ids, kept as parallel lists: index i of both describes
     * banner page i, and sowingclick relies on that to map a tapped page to its id. Sowing and
     * success key 10 always clear and refill the two lists together.
     */
    private List<String> listmap = new ArrayList<>();
    private List<String> listid = new ArrayList<>();
    private LinearLayout ll_notice;
    private LinearLayout ll_notice1;
    private ModuleMainBean mModulemainbean;

    /**
     * Entries handed to IndexDataAdapter: one per module, followed by the single "全部" entry taken
     * from indexDataAll. Both builders append that entry after the modules, so it always sits at
     * the last grid position.
     */
    private List<MenuEntity> indexDataList = new ArrayList<>();
    private List<MenuEntity> indexDataAll = new ArrayList<>();
    private IndexDataAdapter adapter;
    private RelativeLayout left_sao;
    /**
     * Id of the first ErpApp.sWeather entry whose name matched the current district or city,
     * written by MyLocationListener. It stays null until a match is found.
     */
    String id = null;
    /**
     * Latest attendance reply, kept after success key 110 fills in the clock-in time and the three
     * counts.
     */
    private KqjdkBean kqjdkBean;
    /**
     * Code cut from a web-login QR address. It is kept so that success key 14 can pass it to
     * MakeSureLoginActivity.
     */
    String scanLogin;
    private TextView tv_integral;
    private LinearLayout mLl_clocking_detail;
    /**
     * Prompt for the id stored under u_wechat. The field is set to null each time the dialog is
     * dismissed, so the next prompt builds a fresh instance.
     */
    private ShowDialog_wechat showDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client lives in ErpApp and outlives this fragment, so the listener is
        // removed here or the client would keep calling into a destroyed view. The EventBus
        // unregister call pairs with the register call in initViews.
        ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
        // 注销EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews() {
        // Logs only whether a token is stored, never the token itself.
        Log.e("token", TextUtils.isEmpty(SharedPreferenceUtils.getStringData("token", "")) ? "no token" : "token present");
        // 注册EventBus
        EventBus.getDefault().register(this);
        // initListener sets click listeners on these fields, so it depends on them being bound
        // here first.
        back = $(R.id.back);
        ll_notice = $(R.id.ll_notice);
        mLl_clocking_detail = $(R.id.ll_clocking_detail);
        ll_notice1 = $(R.id.ll_notice1);
        more = $(R.id.more);
        more1 = $(R.id.more1);
        home_icon = $(R.id.home_icn);
        Glide.with(this).asBitmap().load(R.drawable.home_icon).into(home_icon);
        admin = $(R.id.admin);
        personal = $(R.id.personal);
        customer = $(R.id.customer);
        finance = $(R.id.finance);
        banking = $(R.id.banking);
        maoyi = $(R.id.maoyi);
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        //toobar
        rl_left = $(R.id.rl_left);
        rl_right = $(R.id.rl_right);
        descripe = $(R.id.describe);
        descripe.setText("");
        toolbar = $(R.id.toolbar);
        toolbar.setBackgroundColor(Color.TRANSPARENT);

        //weather
        weatherll = $(R.id.weatherll);
        weatherll.setOnClickListener(this);
        weatherState = $(R.id.weatherState);
        temperature = $(R.id.temperature);
        date = $(R.id.date);
        city = $(R.id.city);
        tv_name = $(R.id.home_name);
        tv_integral = $(R.id.tv_integral);
        // Reads u_integral from the hosting MainActivity after a 3000 ms delay rather than at
        // once. getActivity returns null if the fragment has been detached by then, and the check
        // skips the update in that case. Success key 2 writes the same view later with a slightly
        // different label, and whichever runs last wins.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MainActivity mMainActivity = (MainActivity) getActivity();
                if (mMainActivity != null) {
                    String u_integral = mMainActivity.u_integral;
                    tv_integral.setText("积分：" + u_integral);
                }
            }
        }, 3000);
        // With no stored u_truename the default null is passed, and TextView shows empty text for
        // null.
        tv_name.setText(SharedPreferenceUtils.getStringData("u_truename", null));
        left_sao = $(R.id.left_sao);
        left_sao.setOnClickListener(this);
        //banner
        banner = $(R.id.banner);
        mHome_gv = $(R.id.home_gv);
        HorizontalScrollView hs = $(R.id.hs);
        hs.setVisibility(View.GONE);
        // banner 设置监听事件
        banner.setOnBannerListener(this);
        clock_time = $(R.id.clock_time);
        total_number = $(R.id.total_number);
        attendance_number = $(R.id.attendance_number);
        phone_number = $(R.id.phone_number);
        mRl_gx = $(R.id.rl_gx);
        //更新微信
        String wechat = SharedPreferenceUtils.getStringData("u_wechat", null);
        // The prompt appears only when the id stored under u_wechat is null or empty. Once success
        // key 69 saves an id, later runs of initViews skip the prompt.
        if (wechat == null || wechat.equals("")) {
            if (showDialog == null) {
                showDialog = new ShowDialog_wechat(getContext());
            }
            // Dismissal by the back key and by an outside tap are both turned off. The dialog
            // therefore closes only through its cancel button or through a server reply to an
            // added id.
            showDialog.setDissmissByBack(false).setDissmissByOutside(false).setTitle("暂无微信号", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1"))
                    .setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog_wechat.onYesOnclickListener() {
                @Override
                public void onYesClick(String wechat) {
                    // Empty input keeps the dialog open and shows a toast. Otherwise the value is
                    // saved in wechat1 before the request is sent, because success key 69 writes
                    // wechat1 to preferences when the reply arrives.
                    if (wechat.equals("")) {
                        ToastUtil.showToast("微信号不能为空");
                    } else {
                        wechat1 = wechat;
                        mAddCustomerDetailPresent.addwechat(wechat);
                    }
                }
            }).setNoOnclickListener(new ShowDialog_wechat.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // Nulling the field after dismiss makes the next prompt build a new dialog.
                    showDialog.dismiss();
                    showDialog = null;
                }
            }).show();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        ToastUtil.showToast("可见");
    }

    @Override
    public void onResume() {
        // Each return to this tab re-renders from the cache through initDatas and then sends three
        // presenter requests. Their replies are handled by key in success.
        super.onResume();
        initDatas();
        mAddCustomerDetailPresent.indexthree();
        mAddCustomerDetailPresent.kqjdk();
        mAddCustomerDetailPresent.system(1, 10, 2);
        showDialog(false);
    }

    /**
     * Whole seconds since the epoch as text. For example, 12345678 ms divides to 12345 and becomes
     * "12345"; integer division drops the remaining milliseconds.
     */
    public String getTime() {
        long time = System.currentTimeMillis() / 1000;//获取系统时间的10位的时间戳
        String str = String.valueOf(time);
        return str;
    }

    @Override
    public void initDatas() {
        super.initDatas();

        // The avatar address is read from preferences on every call, so a changed picture shows on
        // the next resume.
        Glide.with(this).load(SharedPreferenceUtils.getStringData("u_truepic", null)).into(back);
        // The pattern gives year/month/day, then two spaces, then the full weekday name in the
        // device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd  EEEE");
        String times = format.format(new Date());
        date.setText(times);
        // Weather is taken only from the first entry of the response's weather list. With no
        // response held, a location fix is started instead, after asking for coarse location
        // permission if it is not yet granted.
        if (mWeatherResponse != null && mWeatherResponse.getWeather() != null) {
            String mTemperature = mWeatherResponse.getWeather().get(0).getNow().getTemperature();
            String mDay_text = mWeatherResponse.getWeather().get(0).getNow().getText();
            temperature.setText(mTemperature);
            weatherState.setText(mDay_text);
        } else {
            // Request code 0 is what onRequestPermissionsResult receives back. That handler does
            // not check the code and calls location once permission is granted.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.requestPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, 0);
            } else {
                location();
            }
        }
        //缓存页面数据
        if (SpUtils.getObject(getContext(), IndexthreeBean.class) != null) {
            //开始调用
            Sowing();//滚动图片调用
            ModuleMain();//模块导航
            Notice();//公告调用
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionResult(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                location();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, 0);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.toAppSetting(getActivity());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        admin.setOnClickListener(this);
        personal.setOnClickListener(this);
        customer.setOnClickListener(this);
        finance.setOnClickListener(this);
        banking.setOnClickListener(this);
        more.setOnClickListener(this);
        more1.setOnClickListener(this);
        maoyi.setOnClickListener(this);
        mRl_gx.setOnClickListener(this);
        mLl_clocking_detail.setOnClickListener(this);
    }

    /**
     * Keeps this fragment's one MyLocationListener on the shared client held by ErpApp. start() is
     * only issued when the client is not already running.
     */
    public void location() {
        //注册监听函数
        ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
        ErpApp.mLocationClient.registerLocationListener(mLocationListener);
        if (!ErpApp.mLocationClient.isStarted()) {
            ErpApp.mLocationClient.start();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        switch (position) {
            case 0:
                sowingclick(position);
                break;
            case 1:
                sowingclick(position);
                break;
            case 2:
                sowingclick(position);
                break;
            case 3:
                sowingclick(position);
                break;
            case 4:
                sowingclick(position);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_left:
                // Switches the host's bottom bar to tab index 4 and also calls onTabSelected with
                // R.id.person. The cast throws ClassCastException if the host is any activity
                // other than MainActivity.
                MainActivity activity = (MainActivity) getActivity();
                activity.bottomBar.selectTabAtPosition(4);
                activity.onTabSelected(R.id.person);
                break;
            case R.id.rl_right:
                // 先判断是否打开gps
                if (GpsUtil.isOPen(getContext())) {
                    startActivity(SignInActivity.class, false);
                } else {
                    openGPS();
                }
                break;
            case R.id.admin:
                // Each module tile opens the same ModuleActivity and differs only in the string
                // passed as extra "xz".
                intent = new Intent(getActivity(), ModuleActivity.class);
                intent.putExtra("xz", "0");
                startActivity(intent);
                break;
            case R.id.personal:
                intent = new Intent(getActivity(), ModuleActivity.class);
                intent.putExtra("xz", "11");
                startActivity(intent);
                break;
            case R.id.customer:

                intent = new Intent(getActivity(), ModuleActivity.class);
                intent.putExtra("xz", "16");
                startActivity(intent);
                break;
            case R.id.finance:
                intent = new Intent(getActivity(), ModuleActivity.class);
                intent.putExtra("xz", "23");
                startActivity(intent);
                break;
            case R.id.banking:
                intent = new Intent(getActivity(), ModuleActivity.class);
                intent.putExtra("xz", "26");
                startActivity(intent);
                break;
            case R.id.maoyi:
                intent = new Intent(getActivity(), ModuleActivity.class);
                intent.putExtra("xz", "29");
                startActivity(intent);
                break;
            // Tapping the weather area shows a toast and asks for a fresh fix through location().
            case R.id.weatherll:
                ToastUtil.showToast("重新加载");
                location();
                break;

            case R.id.left_sao:
                // Camera permission is requested through RxPermissions, and the scanner opens only
                // when it is granted. The scanner uses request code 0, which onActivityResult
                // matches together with result code 100.
                new RxPermissions(getActivity()).
                            request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                Intent intent = new Intent(getActivity(), CommonScanActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivityForResult(intent, 0);
                            } else {
                               Toast.makeText(getActivity(), "相机权限被拒绝，无法扫描二维码", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                break;
            case R.id.more:
                // Both "more" links open NoticeActivity and are told apart by the extra "type":
                // "0" comes from more and "1" from more1.
                intent = new Intent(getActivity(), NoticeActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.more1:
                intent = new Intent(getActivity(), NoticeActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.rl_gx:
                showDialog(true);
                startActivity(SharedActivity.class, false);
                break;
            case R.id.ll_clocking_detail:
                Intent m = new Intent(getActivity(), ClockingDetailActivity.class);
                startActivity(m);
                break;
        }


    }

    // 提示开启GPS
    private void openGPS() {
        // The positive button opens the system location settings with request code 887.
        // onActivityResult acts only on request code 0, so returning from settings runs nothing in
        // this fragment.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle("开启定位")
                .setMessage("定位未打开，请打开定位")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开",
                        new DialogInterface.OnClickListener() {


                            // 设置确定按钮
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // 跳转GPS设置界面
                                Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                                startActivityForResult(intent, 887);

                                dialog.dismiss();
                            }
                        }).create();
        alertDialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void success(Object... args) {
        // Each reply arrives as a key in args[0] and its bean in args[1]. Every case casts args[1]
        // to the bean type for its key, so a key paired with another type throws
        // ClassCastException.
        int key = (int) args[0];
        switch (key) {
            case 2:
                MessageBean messageBean = (MessageBean) args[1];
                MessageBean.DataBean messageData = messageBean.getData();
                // Overwrites the points text written by the delayed task in initViews, whichever
                // of the two runs later.
                tv_integral.setText(" 积分:" + messageData.getU_integral());
                break;
            case 3:
                // Builds the same grid as ModuleMain directly from the reply, with "全部" last. Its
                // item listener acts only on that entry, and taps on module entries do nothing in
                // this branch.
                mModulemainbean = (ModuleMainBean) args[1];
                List<ModuleMainBean.DataBean> data1 = mModulemainbean.getData();
                for (int i = 0; i < data1.size(); i++) {
                    MenuEntity menuEntity = new MenuEntity();
                    menuEntity.setTitle(data1.get(i).getName());
                    menuEntity.setId(data1.get(i).getId());
                    menuEntity.setIco("http://erp.company.example/" + data1.get(i).getAppiconurl());
                    menuEntity.setSort(i + "");
                    indexDataList.add(menuEntity);
                }
                MenuEntity menuEntity = new MenuEntity();
                menuEntity.setTitle("全部");
                menuEntity.setId(null);
                menuEntity.setIco("");
                menuEntity.setSort("1");
                indexDataAll.add(menuEntity);
                indexDataList.addAll(indexDataAll);
                adapter = new IndexDataAdapter(getActivity(), indexDataList);
                mHome_gv.setAdapter(adapter);
                //给菜单添加点击监听
                mHome_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        String title = indexDataList.get(position).getTitle();
                        if (title.equals("全部")) {
                            intent.setClass(getActivity(), ModuleActivity.class);
                            startActivity(intent);
                        }
                    }
                });

                break;
            case 4:
                List<SystemBean.DataBean> data2 = ((SystemBean) args[1]).getData();
                // At most five system items are shown: 8 items give a size1 of 5, and 3 items give
                // 3. The container is emptied first so that each reply replaces the rows rather
                // than adding to them.
                if (data2.size() > 5) {
                    size1 = 5;
                } else {
                    size1 = data2.size();
                }
                ll_notice1.removeAllViews();
                for (int i = 0; i < size1; i++) {
                    // Each row is inflated from item_home_dynamic, the same layout the notice
                    // lists use, with the yellow system icon in place of a read-state icon.
                    View notice_item = View.inflate(getActivity(), R.layout.item_home_dynamic, null);
                    TextView tv_notice = notice_item.findViewById(R.id.companyName);
                    TextView tv_top = notice_item.findViewById(R.id.title);
                    ImageView cardimg = notice_item.findViewById(R.id.iv1);
                    CardView com_log = notice_item.findViewById(R.id.cardView);
                    com_log.setRadius(1);
                    com_log.setCardElevation(0);
                    com_log.setContentPadding(0, 0, 0, 0);
                    // systemBean is a new local on each pass, so every row's click listener opens
                    // its own item's id.
                    SystemBean.DataBean systemBean = data2.get(i);
                    tv_notice.setText(systemBean.getTitle());
                    tv_top.setText(systemBean.getCreate_time());
                    cardimg.setImageResource(R.mipmap.zhidu_yellow);
                    // A measure spec of 0 is MeasureSpec.UNSPECIFIED, which sizes the row to its
                    // content before it is added.
                    notice_item.measure(0, 0);
                    ll_notice1.addView(notice_item);
                    notice_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), SystemDetailActivity.class);
                            intent.putExtra("id", systemBean.getId());
                            startActivity(intent);
                        }
                    });
                }
                break;
            case 1:
                // Renders like Notice(), but from the reply instead of the cache, and uses the
                // shared size field to cap the list at five rows.
                List<Notice.DataBean> data = ((Notice) args[1]).getData();
                if (data.size() > 5) {
                    size = 5;
                } else {
                    size = data.size();
                }
                ll_notice.removeAllViews();
                for (int i = 0; i < size; i++) {
                    View notice_item = View.inflate(getActivity(), R.layout.item_home_dynamic, null);
                    TextView tv_notice = notice_item.findViewById(R.id.companyName);
                    TextView tv_noticetype = notice_item.findViewById(R.id.readtype);
                    TextView tv_top = notice_item.findViewById(R.id.title);
                    TextView tv_number = notice_item.findViewById(R.id.tv_scanner);
                    LinearLayout linearLayout = notice_item.findViewById(R.id.ll_background1);
                    LinearLayout linearLayout1 = notice_item.findViewById(R.id.ll_background);
                    CardView com_log = notice_item.findViewById(R.id.cardView);
                    ImageView cardimg = notice_item.findViewById(R.id.iv1);
                    Notice.DataBean dataBean = data.get(i);
                    tv_notice.setText(dataBean.getNoticetitle());
                    tv_top.setText(dataBean.getSenddate());
                    tv_number.setText("已读: " + dataBean.getRead_number() + "    未读: " + dataBean.getUnread_number());
                    com_log.setRadius(1);
                    com_log.setCardElevation(0);
                    com_log.setContentPadding(0, 0, 0, 0);
                    // readperson holds user ids joined by '|'. The bar is escaped because split
                    // takes a regular expression, and a bare | would split the string into single
                    // characters. For "12|34|56" and a stored u_id of "34", the notice counts as
                    // read.
                    if (Arrays.asList(data.get(i).getReadperson().split("\\|")).contains(SharedPreferenceUtils.getStringData("u_id", null))) {
                        tv_noticetype.setText("已读");
                        // Icons alternate by row for read and unread notices alike: row 0 gets the
                        // plain icon, row 1 the blue variant, row 2 the plain one again, and so
                        // on.
                        if (i % 2 == 0) {
                            cardimg.setImageResource(R.mipmap.s_notice_red);
                        } else {
                            cardimg.setImageResource(R.mipmap.s_notice_red_blue);
                        }
                    } else {
                        tv_noticetype.setText("未读");
                        if (i % 2 == 0) {
                            cardimg.setImageResource(R.mipmap.s_notice_notred);
                        } else {
                            cardimg.setImageResource(R.mipmap.s_notice_notred_blue);
                        }
                    }
                    notice_item.measure(0, 0);
                    ll_notice.addView(notice_item);
                    notice_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                            intent.putExtra("id", dataBean.getNoticeid());
                            startActivity(intent);
                        }
                    });
                }
                break;
            case 10:
                // Rebuilds the banner's parallel lists from the reply. Each image path is prefixed
                // with the fixed server address and paired with its id at the same index, and then
                // lunbo restarts the banner.
                SowingBean sowingBean = (SowingBean) args[1];
                List<SowingBean.DataBean> data3 = sowingBean.getData();
                listmap.clear();
                listid.clear();
                for (int i = 0; i < data3.size(); i++) {
                    listmap.add("http://erp.company.example/" + data3.get(i).getMap());
                    listid.add(data3.get(i).getId());
                }
                lunbo();
                break;
            case 14:
                ScanLoginBean scanLoginBean = (ScanLoginBean) args[1];
                // Only code 200 moves on to MakeSureLoginActivity, which receives the code stored
                // in scanLogin when the scan was decoded. Any other code ends without feedback.
                if (scanLoginBean.getCode() == 200) {
                    Intent intent = new Intent(getActivity(), MakeSureLoginActivity.class);
                    intent.putExtra("qrcode", scanLogin);
                    startActivity(intent);
                }
                break;
            case 101:
                // Caches each of the three parts of the home reply and re-renders that part from
                // the cache, so the screen shows what is stored. Navigation and notices are stored
                // as their own beans and read back by class in ModuleMain and Notice. For the
                // banner, the whole IndexthreeBean is stored, which is also the bean initDatas
                // checks. A part with an empty list leaves its cached copy and its view unchanged.
                IndexthreeBean indexthreeBean = (IndexthreeBean) args[1];
                ModuleMainBean mynavbars = indexthreeBean.getMynavbars();
                if(mynavbars.getData().size() > 0){
                    //存入数据
                    SpUtils.putObject(getContext(), mynavbars);
                    //解析数据
                    ModuleMain();
                }
                Notice indexnotice = indexthreeBean.getIndexnotice();
                if(indexnotice.getData().size() > 0){
                    //存入数据
                    SpUtils.putObject(getContext(), indexnotice);
                    Notice();
                }
                SowingBean sowingmap = indexthreeBean.getSowingmap();
                if(sowingmap.getData().size() > 0){
                    //存入数据
                    SpUtils.putObject(getContext(), indexthreeBean);
                    Sowing();
                }
                break;
            case 110:
                kqjdkBean = (KqjdkBean) args[1];
                // An empty last clock-in time shows the "not yet clocked in today" label. The
                // three counts are turned into text by appending "".
                if (kqjdkBean.getLast_dk().equals("")) {
                    clock_time.setText("今日未打卡");
                } else {
                    clock_time.setText(kqjdkBean.getLast_dk());
                }
                total_number.setText(kqjdkBean.getAll() + "");
                attendance_number.setText(kqjdkBean.getKqj() + "");
                phone_number.setText(kqjdkBean.getPhone() + "");
                break;
            case 69:
                BaseBean1 baseBean = (BaseBean1) args[1];
                // Reply to adding the id. On code 200, the value kept in wechat1 is saved under
                // u_wechat, so initViews stops prompting, and the dialog closes. On 403 the dialog
                // closes without saving, and any other code leaves it open.
                if (baseBean.getCode() == 200) {
                    ToastUtil.showToast("添加成功");
                    SharedPreferenceUtils.setStringData("u_wechat", wechat1);
                    showDialog.dismiss();
                    showDialog = null;
                } else if (baseBean.getCode() == 403) {
                    showDialog.dismiss();
                    showDialog = null;
                }
                break;
            case 108:
                //扫描在线资产编码显示
                final ZiChanBean mZiChanBean = (ZiChanBean) args[1];
                // 对话框标题
                TextView title = new TextView(getContext());
                title.setText("提示");
                title.setTextColor(Color.BLACK);
                title.setTextSize(16);
                title.setPadding(10, 10, 10, 10);
                title.setGravity(Gravity.CENTER);
                // One match opens EquipmentInformationActivity with that asset's number, and no
                // match shows the reply's message in a dialog. Several matches list the message
                // first, then one numbered line per asset: with two assets the list has three
                // rows, prefixed "1." and "2." before the name, user and place.
                if (mZiChanBean.getData().size() == 1) {
                    Intent intent = new Intent(getActivity(), EquipmentInformationActivity.class);
                    intent.putExtra("scanResult", mZiChanBean.getData().get(0).getAs_num());
                    startActivity(intent);
                } else if (mZiChanBean.getData().size() == 0) {
                    //弹出dialog show
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
                    builder.setCustomTitle(title);
                    builder.setMessage(mZiChanBean.getMsg());
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                } else {
                    List<String> mList = new ArrayList<>();
                    mList.add(mZiChanBean.getMsg());
                    for (int i = 0; i < mZiChanBean.getData().size(); i++) {
                        mList.add((i + 1) + "." + mZiChanBean.getData().get(i).getAs_name() + "、" + mZiChanBean.getData().get(i).getAs_usename() + "、" + mZiChanBean.getData().get(i).getAs_place());
                    }
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
                    builder.setCustomTitle(title);
                    String[] mString = mList.toArray(new String[mList.size()]);
                    // Rows do nothing when tapped; only the positive button closes the dialog.
                    builder.setItems(mString, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                }
                break;
        }
    }

    /**
     * Reads the banner list from the cached IndexthreeBean and refills listmap and listid the same
     * way success key 10 does, then restarts the banner. With nothing cached, the banner is left
     * unchanged.
     */
    private void Sowing() {
        IndexthreeBean indexthreeBean = SpUtils.getObject(getContext(), IndexthreeBean.class);
        if(indexthreeBean == null){
            return;
        }

        SowingBean sowingBean = indexthreeBean.getSowingmap();
        List<SowingBean.DataBean> data3 = sowingBean.getData();
        listmap.clear();
        listid.clear();
        for (int i = 0; i < data3.size(); i++) {
            listmap.add("http://erp.company.example/" + data3.get(i).getMap());
            listid.add(data3.get(i).getId());
        }
        lunbo();
    }

    /**
     * Rebuilds the shortcut grid from the cached ModuleMainBean. Both lists are cleared before the
     * null check, so a missing cache empties the backing list without setting a new adapter.
     */
    private void ModuleMain() {
        indexDataList.clear();
        indexDataAll.clear();
        ModuleMainBean mynavbars = SpUtils.getObject(getContext(), ModuleMainBean.class);
        if(mynavbars == null){
            return;
        }
        mDataMobulemain = mynavbars.getData();
        for (int i = 0; i < mDataMobulemain.size(); i++) {
            MenuEntity menuEntity = new MenuEntity();
            menuEntity.setTitle(mDataMobulemain.get(i).getName());
            menuEntity.setId(mDataMobulemain.get(i).getId());
            menuEntity.setIco("http://erp.company.example/" + mDataMobulemain.get(i).getAppiconurl());
            menuEntity.setSort(i + "");
            indexDataList.add(menuEntity);
        }
        // The "全部" entry goes after every module, at the position equal to the module count, with
        // a null id and an empty icon.
        MenuEntity menuEntity = new MenuEntity();
        menuEntity.setTitle("全部");
        menuEntity.setId(null);
        menuEntity.setIco("");
        menuEntity.setSort("1");
        indexDataAll.add(menuEntity);
        indexDataList.addAll(indexDataAll);
        adapter = new IndexDataAdapter(getActivity(), indexDataList);
        mHome_gv.setAdapter(adapter);
        //给菜单添加点击监听
        mHome_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                Intent intent = new Intent();
                // The "全部" check must stay first, because the last position has no counterpart in
                // mDataMobulemain and reading it there would go out of range. With three modules,
                // positions 0 to 2 read mDataMobulemain and position 3 opens ModuleActivity.
                String title = indexDataList.get(position).getTitle();
                if (title.equals("全部")) {
                    intent.setClass(getActivity(), ModuleActivity.class);
                    startActivity(intent);
                    return;
                }
                String name = mDataMobulemain.get(position).getName();
                String path = mDataMobulemain.get(position).getPath();
                String id = mDataMobulemain.get(position).getId();
                String fname = mDataMobulemain.get(position).getFname();


                // Paths in this list open a create screen through new_tiaozhuan, which has a case
                // for each of them. They return before the extras and flags set below.
                if (path.equals("qj") || path.equals("jb") || path.equals("bx") || path.equals("yw") || path.equals("yk") || path.equals("sg") || path.equals("ly") || path.equals("wx") ||
                        path.equals("bf") || path.equals("mpsq") || path.equals("if") || path.equals("yc") || path.equals("lf") || path.equals("wr") ||
                        path.equals("gz") || path.equals("qs") || path.equals("wq") || path.equals("bk") || path.equals("cc") || path.equals("rf") ||
                        path.equals("hr") || path.equals("hc") || path.equals("zz") || path.equals("lz") || path.equals("pu") || path.equals("sy") ||
                        path.equals("bg") || path.equals("sk") || path.equals("jk") || path.equals("bl")
                        ) {
                    new_tiaozhuan(path, name, id);
                    return;
                }
                //在新任务栈中启动
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                //定义跳转标记和数据
                intent.putExtra("name", name);
                intent.putExtra("op", path);
                intent.putExtra("id", id);

                // The remaining paths are compared one at a time against exact strings. The first
                // match starts its screen and returns.
                if (path.equals("grkq")) {
                    intent.setClass(ErpApp.getContext(), PersonalAttendanceActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("salaryList")) {
                    intent.setClass(ErpApp.getContext(), SalaryListActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("xxtj")) {
                    intent.setClass(ErpApp.getContext(), StatisticsActivity1.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("mt")) {
                    intent.setClass(ErpApp.getContext(), MeetingSignActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                // This branch and the later hyxz, bsc, fbabj, ccsh, kk and bfjl branches also pass
                // the stored u_id as "mId", or an empty string when no id is stored.
                if (path.equals("grjf")) {
                    intent.putExtra("mId",SharedPreferenceUtils.getStringData("u_id",""));
                    intent.setClass(ErpApp.getContext(), PersonalIntegralActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("s_email")) {
                    intent.setClass(ErpApp.getContext(), ReceiptActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("my_jg")) {
                    intent.setClass(ErpApp.getContext(), MyOrganizationActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("my_cus")) {
                    intent.setClass(ErpApp.getContext(), MyCustomerActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("my_gys")) {
                    intent.setClass(ErpApp.getContext(), AdminTradefoActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("sx_yx/subscribe")) {
                    intent.setClass(ErpApp.getContext(), DepotOrderActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("sx_yx/leave")) {
                    intent.setClass(ErpApp.getContext(), CarThroughActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("sx_yx/enter")) {
                    intent.setClass(ErpApp.getContext(), StorageActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("inventories")) {
                    intent.setClass(ErpApp.getContext(), RepertoryInquireActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("sx_yx/outleave")) {
                    intent.setClass(ErpApp.getContext(), ContainerReleaseActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("sx_yx/out")) {
                    intent.setClass(ErpApp.getContext(), OutputActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("sx_yx/outsubscribe")) {
                    intent.setClass(ErpApp.getContext(), OutsubscribeActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("rltj")) {
                    intent.setClass(ErpApp.getContext(), StorageStatisticsActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("sx_yx/kctj")) {
                    intent.setClass(ErpApp.getContext(), InventoryActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                // Two branches match on the module's name rather than its path. This one adds the
                // extra "log" when opening CheckUponTrade; the later one opens CheckUponTrade
                // without it.
                if (name.equals("验收日志")) {
                    intent.setClass(ErpApp.getContext(), CheckUponTrade.class);
                    intent.putExtra("log", "日志");
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("wxht")) {
                    intent.setClass(ErpApp.getContext(), ExportContractTradeActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("cght")) {
                    intent.setClass(ErpApp.getContext(), PurchaseContractTradeActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("sx_yx/yhtj")) {
                    intent.setClass(ErpApp.getContext(), OverstockStatisticsActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("lrtj")) {
                    intent.setClass(ErpApp.getContext(), ProfitsStatisticalActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("ystj")) {
                    intent.setClass(ErpApp.getContext(), YSTJDetailActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("cktj")) {
                    intent.setClass(ErpApp.getContext(), LogisticsStockStatisticsActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (name.equals("验收")) {
                    intent.setClass(ErpApp.getContext(), CheckUponTrade.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("fd")) {
                    intent.setClass(ErpApp.getContext(), BreakbulkApplyActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("fy")) {
                    // Path fy opens the same AdminDetailInfoActivity that the group fallback below
                    // uses.
                    intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("grzc")) {
                    intent.setClass(ErpApp.getContext(), PersonalAssetsActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("hyxz")) {
                    intent.putExtra("mId",SharedPreferenceUtils.getStringData("u_id",""));
                    intent.setClass(ErpApp.getContext(), TransportationEnquiryActivity_v1.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("bsc")) {
                    intent.putExtra("mId",SharedPreferenceUtils.getStringData("u_id",""));
                    intent.setClass(ErpApp.getContext(), BondedWarehouseListActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("fbabj")) {
                    intent.putExtra("mId",SharedPreferenceUtils.getStringData("u_id",""));
                    intent.setClass(ErpApp.getContext(), FBAListActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("ccsh")) {
                    intent.putExtra("mId",SharedPreferenceUtils.getStringData("u_id",""));
                    intent.setClass(ErpApp.getContext(), ReceivingActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("kk")) {
                    intent.putExtra("mId",SharedPreferenceUtils.getStringData("u_id",""));
                    intent.setClass(ErpApp.getContext(), AdministrativeDeductionsActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                if (path.equals("bfjl")) {
                    intent.putExtra("mId",SharedPreferenceUtils.getStringData("u_id",""));
                    intent.setClass(ErpApp.getContext(), BfjlActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }
                // Fallback by parent group: modules in these four groups that have no dedicated
                // branch open AdminDetailInfoActivity.
                if (fname.equals("人力管理") || fname.equals("客服工作")|| fname.equals("财务管理") || fname.equals("行政事务")){
                    intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    ErpApp.getContext().startActivity(intent);
                    return;
                }

                // Any module not matched above ends with a toast saying the feature is not yet
                // developed.
                ToastUtil.showToast("该功能未开发");
            }

        });
    }
    //跳转到新建

    private void new_tiaozhuan(String path, String name, String id) {
        // Starts the create screen for a path from the ModuleMain list. It uses the same task
        // flags as ModuleMain's own branches, but puts the extras under new_name, new_op and
        // new_id.
        Intent intent = new Intent();
        //在新任务栈中启动
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        //定义跳转标记和数据
        intent.putExtra("new_name", name);
        intent.putExtra("new_op", path);
        intent.putExtra("new_id", id);
        // Every path in the ModuleMain list has a case here, so the default toast is reached only
        // for a path outside that list.
        switch (path) {
            case "qj":
                intent.setClass(ErpApp.getContext(), QjNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "jb":
                intent.setClass(ErpApp.getContext(), JBNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case"bx":
                intent.setClass(ErpApp.getContext(), BXNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "yw":
                intent.setClass(ErpApp.getContext(), YWNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "yk":
                intent.setClass(ErpApp.getContext(), YKNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "sg":
                intent.setClass(ErpApp.getContext(), SGNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "ly":
                intent.setClass(ErpApp.getContext(), LYNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "wx":
                intent.setClass(ErpApp.getContext(), WXNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "bf":
                intent.setClass(ErpApp.getContext(), BFNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "mpsq":
                intent.setClass(ErpApp.getContext(), MpsqNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "if":
                intent.setClass(ErpApp.getContext(), IFNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "yc":
                intent.setClass(ErpApp.getContext(), YCNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "lf":
                intent.setClass(ErpApp.getContext(), LFNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "wr":
                intent.setClass(ErpApp.getContext(), WRNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "gz":
                intent.setClass(ErpApp.getContext(), GZNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "qs":
                intent.setClass(ErpApp.getContext(), QSNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "wq":
                intent.setClass(ErpApp.getContext(), WQNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "bk":
                intent.setClass(ErpApp.getContext(), BKNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "cc":
                intent.setClass(ErpApp.getContext(), CCNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "rf":
                intent.setClass(ErpApp.getContext(), RFNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "hr":
                intent.setClass(ErpApp.getContext(), HrNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "hc":
                intent.setClass(ErpApp.getContext(), DGNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "zz":
                intent.setClass(ErpApp.getContext(), BecomeNoticeActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "lz":
                intent.setClass(ErpApp.getContext(), LZNoticeActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "pu":
                intent.setClass(ErpApp.getContext(), PUNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "sy":
                intent.setClass(ErpApp.getContext(), SYNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "bg":
                intent.setClass(ErpApp.getContext(), BGNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "sk":
                intent.setClass(ErpApp.getContext(), SKNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "jk":
                intent.setClass(ErpApp.getContext(), JKNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            case "bl":
                intent.setClass(ErpApp.getContext(), KPNewActivity.class);
                ErpApp.getContext().startActivity(intent);
                break;
            default:
                ToastUtil.showToast("不可新建！");
                break;
        }
    }

    /**
     * Renders up to five cached notices into ll_notice, replacing earlier rows. Success key 1 does
     * the same from a reply and shares the size field with this method.
     */
    private void Notice() {
        Notice object = SpUtils.getObject(getContext(), Notice.class);
        if(object == null){
            return;
        }

        List<Notice.DataBean> data = object.getData();
        // For example, 7 notices give a size of 5 and 2 notices give 2; an empty list leaves
        // ll_notice empty.
        if (data.size() > 5) {
            size = 5;
        } else {
            size = data.size();
        }
        ll_notice.removeAllViews();
        for (int i = 0; i < size; i++) {
            View notice_item = View.inflate(getActivity(), R.layout.item_home_dynamic, null);
            TextView tv_notice = notice_item.findViewById(R.id.companyName);
            TextView tv_noticetype = notice_item.findViewById(R.id.readtype);
            TextView tv_top = notice_item.findViewById(R.id.title);
            TextView tv_number = notice_item.findViewById(R.id.tv_scanner);
            LinearLayout linearLayout = notice_item.findViewById(R.id.ll_background1);
            LinearLayout linearLayout1 = notice_item.findViewById(R.id.ll_background);
            CardView com_log = notice_item.findViewById(R.id.cardView);
            ImageView cardimg = notice_item.findViewById(R.id.iv1);
            Notice.DataBean dataBean = data.get(i);
            tv_notice.setText(dataBean.getNoticetitle());
            tv_top.setText(dataBean.getSenddate());
            tv_number.setText("已读: " + dataBean.getRead_number() + "    未读: " + dataBean.getUnread_number());
            com_log.setRadius(1);
            com_log.setCardElevation(0);
            com_log.setContentPadding(0, 0, 0, 0);
            // Read state for each row is judged against the stored u_id, using the same '|' split
            // as success key 1.
            if (Arrays.asList(data.get(i).getReadperson().split("\\|")).contains(SharedPreferenceUtils.getStringData("u_id", null))) {
                tv_noticetype.setText("已读");
                if (i % 2 == 0) {
                    cardimg.setImageResource(R.mipmap.s_notice_red);
                } else {
                    cardimg.setImageResource(R.mipmap.s_notice_red_blue);
                }
            } else {
                tv_noticetype.setText("未读");
                if (i % 2 == 0) {
                    cardimg.setImageResource(R.mipmap.s_notice_notred);
                } else {
                    cardimg.setImageResource(R.mipmap.s_notice_notred_blue);
                }
            }
            notice_item.measure(0, 0);
            ll_notice.addView(notice_item);
            // dataBean is captured per row, so each row opens NoticeDetailActivity with its own
            // notice id.
            notice_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                    intent.putExtra("id", dataBean.getNoticeid());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void error(Object... args) {
        int key = (int) args[0];
        switch (key) {
        }
    }

    /**
     * EventBus delivers this on the main thread, which the handler needs because it touches views
     * and starts activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CommonScanMsg msg) {
        ArrayList<CommonScanBean> list = msg.getMessage();
        // Only the first CommonScanBean in the message is used, and an empty list throws.
        CommonScanBean commonScanBean = list.get(0);
        String result = commonScanBean.getResult();
        if (Objects.equals(commonScanBean.getType(), "QR_CODE")) {//判断二维码与条形码并且截取web扫码登录
            // A QR code starting with http is treated as a web login, and only the part after the
            // last '=' is kept. An address ending in "?k=abc" keeps "abc". With no '=',
            // lastIndexOf gives -1, so the whole text is kept.
            if (result.startsWith("http")) {
                result = result.substring(result.lastIndexOf("=") + 1, result.length());
                scanLogin = result;
                // scanLogin is set before the request because success key 14 reads it.
                mActivityPresent.scanLogin(scanLogin);
                return;
            }
            //ERP扫码
            Gson gson = new Gson();
            try {
                // Other QR codes are JSON. Code "zc" triggers an asset lookup by id, whose result
                // comes back as case 108. Code "mt" opens the meeting screen. Parse or field
                // failures are caught and shown as unrecognised.
                ScanResponse scanResponse = gson.fromJson(result, ScanResponse.class);
                if (scanResponse.getCode().equals("zc")) {
                    mTradePresent.zctxm(scanResponse.getData().getId());
                } else if (scanResponse.getCode().equals("mt")) {
                    Intent intent = new Intent(getActivity(), MeetingActivity.class);
                    intent.putExtra("id", scanResponse.getData().getId());
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("无法识别");
                }
            } catch (Exception e) {
                ToastUtil.showToast("无法识别");
            }
        } else if (Objects.requireNonNull(commonScanBean.getType()).contains("CODE_")) {//CODE扫码
            mTradePresent.zctxm(result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the scanner started from left_sao. Only request code 0 with result code 100 is
        // acted on, and the result is read from the extras "result" and "type". The decoding
        // matches Event, so a change to one should be made to both.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 100) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            if (Objects.equals(bundle.getString("type"), "QR_CODE")) {//判断二维码与条形码并且截取web扫码登录
                if (result.startsWith("http")) {
                    result = result.substring(result.lastIndexOf("=") + 1, result.length());
                    scanLogin = result;
                    mActivityPresent.scanLogin(scanLogin);
                    return;
                }
                //ERP扫码
                Gson gson = new Gson();
                try {
                    // A reply whose getCode is null throws NullPointerException inside the try,
                    // and the catch turns it into the same unrecognised toast.
                    ScanResponse scanResponse = gson.fromJson(result, ScanResponse.class);
                    if (scanResponse.getCode().equals("zc")) {
                        mTradePresent.zctxm(scanResponse.getData().getId());
                    } else if (scanResponse.getCode().equals("mt")) {
                        Intent intent = new Intent(getActivity(), MeetingActivity.class);
                        intent.putExtra("id", scanResponse.getData().getId());
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast("无法识别");
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("无法识别");
                }
            } else if (Objects.requireNonNull(bundle.getString("type")).contains("CODE_")) {//CODE扫码
                mTradePresent.zctxm(result);
            }
        }
    }

    //banner 模块
    public class GlideImageLoader extends ImageLoader {

        /**
         * The banner library calls this for each page with one entry of listmap as path, and Glide
         * loads that address into the page's view.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }

    }

    /**
     * Row counts from the last render, each capped at 5. size is for notices and is written by
     * Notice and success key 1; size1 is for system items and is written by success key 4.
     */
    int size = 0;
    int size1 = 0;

    /**
     * A single final instance, so location() and onDestroy unregister the same object that was
     * registered.
     */
    private final MyLocationListener mLocationListener = new MyLocationListener();

    //百度地图api获取当前位置的信息
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored.
            if (location == null) {
                return;
            }
            // A fix at exactly the same latitude and longitude as the last accepted one reuses
            // that fix's city and district, and lastLocation is not replaced.
            if (lastLocation != null && lastLocation.getLatitude() == location.getLatitude() && lastLocation.getLongitude() == location.getLongitude()) {
                Log.d("map", "same location, skip refresh");
                String cty = lastLocation.getCity();
                String ist = lastLocation.getDistrict();
                // With neither city nor district known, nothing is shown and the weather id keeps
                // its previous value.
                if (TextUtils.isEmpty(cty) && TextUtils.isEmpty(ist)) {
                    return;
                }
                // District takes precedence over city when both are present. A name matches an
                // ErpApp.sWeather entry when either one contains the other, and the first match in
                // list order sets id. For example, the district "Abc District" matches an entry
                // named "Abc".
                if (TextUtils.isEmpty(ist)) {
                    for (WeatherRequest weatherRequest : ErpApp.sWeather) {
                        if (weatherRequest.getName().contains(cty) || cty.contains(weatherRequest.getName())) {
                            id = weatherRequest.getId();
                            break;
                        }
                    }
                    city.setText(cty);
                    return;
                }
                for (WeatherRequest weatherRequest : ErpApp.sWeather) {
                    if (weatherRequest.getName().contains(ist) || ist.contains(weatherRequest.getName())) {
                        id = weatherRequest.getId();
                        break;
                    }
                }
                city.setText(ist);
                return;
            }
            // The new position is stored as lastLocation before the city and district checks. Even
            // a fix with neither name therefore becomes the reference for the next comparison.
            lastLocation = location;
            String cty = location.getCity();
            String ist = location.getDistrict();
            if (TextUtils.isEmpty(cty) && TextUtils.isEmpty(ist)) {
                return;
            }
            if (TextUtils.isEmpty(ist)) {
                for (WeatherRequest weatherRequest : ErpApp.sWeather) {
                    if (weatherRequest.getName().contains(cty) || cty.contains(weatherRequest.getName())) {
                        id = weatherRequest.getId();
                        break;
                    }
                }
                city.setText(cty);
                return;
            }
            for (WeatherRequest weatherRequest : ErpApp.sWeather) {
                if (weatherRequest.getName().contains(ist) || ist.contains(weatherRequest.getName())) {
                    id = weatherRequest.getId();
                    break;
                }
            }
            city.setText(ist);
        }
    }

    /**
     * Reconfigures and restarts the banner from listmap each time it is called, so it must run
     * after any change to listmap for the banner to show that change.
     */
    public void lunbo() {

        //设置banner样式（圆形指示器）
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(listmap);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.CubeOut);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（居中）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Maps the id at banner index listId to a screen. Ids "1" to "3" open
     * PerformanceStandardsActivity, RankingListActivity and ScoreRankActivity. Ids "4" and "5"
     * open GoodEmployeesYearMonthActivity with the same value as extra "type". Any other id
     * returns without starting anything.
     */
    public void sowingclick(int listId) {
        Intent intent = new Intent();

        // The index must lie within listid, which Sowing and success key 10 keep parallel to the
        // banner's images.
        if (listid.get(listId).equals("1")) {
            intent = new Intent(getContext(), PerformanceStandardsActivity.class);
        } else if (listid.get(listId).equals("2")) {
            intent = new Intent(getContext(), RankingListActivity.class);
        } else if (listid.get(listId).equals("3")) {
            intent = new Intent(getContext(), ScoreRankActivity.class);
        } else if (listid.get(listId).equals("4")) {
            intent = new Intent(getContext(), GoodEmployeesYearMonthActivity.class);
            intent.putExtra("type", "4");
        } else if (listid.get(listId).equals("5")) {
            intent = new Intent(getContext(), GoodEmployeesYearMonthActivity.class);
            intent.putExtra("type", "5");
        } else {
            return;
        }
        startActivity(intent);
    }

    /**
     * The id typed into the prompt, held until success key 69 stores it under u_wechat.
     */
    private String wechat1;

}
