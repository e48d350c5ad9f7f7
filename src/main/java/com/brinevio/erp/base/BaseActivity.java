/*
 * Abstract base for activities. onCreate colours the status bar, optionally registers with
 * EventBus, sets the subclass layout, injects every presenter field through the Dagger activity
 * component, then calls initViews, the network check and initListeners in that order. When there
 * is no network, initDatas is deferred to a connectivity receiver, which calls it once a network
 * becomes available and then unregisters itself. onDestroy undoes the dialog, the receiver and the
 * EventBus registration. Other helpers cover a shared loading dialog, location mode checks,
 * foreground detection, launching activities, Gson serialization with dashed names, and hiding the
 * soft keyboard when a touch lands outside the focused EditText.
 */
package com.brinevio.erp.base;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.dagger.component.DaggerCommonActivityComponent;
import com.brinevio.erp.dagger.moudle.CommonActivityModule;
import com.brinevio.erp.mvp.present.ShowItemPresent;
import com.brinevio.erp.mvp.present.activity.InspectionsPresent;
import com.brinevio.erp.mvp.present.activity.NoticePresent;
import com.brinevio.erp.mvp.present.activity.RankingPresent;
import com.brinevio.erp.mvp.present.activity.SupplierPresent;
import com.brinevio.erp.mvp.present.activity.admin.AccomplishWorkPresent;
import com.brinevio.erp.mvp.present.activity.admin.AddCustomerDetailPresent;
import com.brinevio.erp.mvp.present.activity.admin.AdministrativePresent;
import com.brinevio.erp.mvp.present.activity.admin.BFNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.BGNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.BkNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.BonderWarehousePresent;
import com.brinevio.erp.mvp.present.activity.admin.BreakbulkApplyPresent;
import com.brinevio.erp.mvp.present.activity.admin.BxNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.CCNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.CarThroughPresent;
import com.brinevio.erp.mvp.present.activity.admin.CardListPresent;
import com.brinevio.erp.mvp.present.activity.admin.ClockingPresent;
import com.brinevio.erp.mvp.present.activity.admin.ContainerPresent;
import com.brinevio.erp.mvp.present.activity.admin.CustomerDetailPresent;
import com.brinevio.erp.mvp.present.activity.admin.DeNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.DriverAssessPresent;
import com.brinevio.erp.mvp.present.activity.admin.EANewPresent;
import com.brinevio.erp.mvp.present.activity.admin.FBAPresent;
import com.brinevio.erp.mvp.present.activity.admin.FdReleasePresent;
import com.brinevio.erp.mvp.present.activity.admin.FiledDetailPresent;
import com.brinevio.erp.mvp.present.activity.admin.GoOutAndAdminPresent;
import com.brinevio.erp.mvp.present.activity.admin.GodownEntryPresent;
import com.brinevio.erp.mvp.present.activity.admin.GzNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.HCTransferPresent;
import com.brinevio.erp.mvp.present.activity.admin.IFNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.IntegralPresent;
import com.brinevio.erp.mvp.present.activity.admin.InventoryPresent;
import com.brinevio.erp.mvp.present.activity.admin.JBNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.JKNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.LFNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.LYNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.LeavePresent;
import com.brinevio.erp.mvp.present.activity.admin.LeftPwdPresent;
import com.brinevio.erp.mvp.present.activity.admin.LoginPresent;
import com.brinevio.erp.mvp.present.activity.admin.MainActivityPresent;
import com.brinevio.erp.mvp.present.activity.admin.MeetingSignPresent;
import com.brinevio.erp.mvp.present.activity.admin.MemoPresent;
import com.brinevio.erp.mvp.present.activity.admin.MpsqNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.OMSellPresent;
import com.brinevio.erp.mvp.present.activity.admin.OutputPresent;
import com.brinevio.erp.mvp.present.activity.admin.OutsubscribePresent;
import com.brinevio.erp.mvp.present.activity.admin.PersonalAssetsPresent;
import com.brinevio.erp.mvp.present.activity.admin.PhoneChangePresent;
import com.brinevio.erp.mvp.present.activity.admin.ProductPresent;
import com.brinevio.erp.mvp.present.activity.admin.QSNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.QjNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.RFNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.ReceiptPresent;
import com.brinevio.erp.mvp.present.activity.admin.ReceivingPresent;
import com.brinevio.erp.mvp.present.activity.admin.RepertoryInquirePresent;
import com.brinevio.erp.mvp.present.activity.admin.SGNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.SalaryListPresent;
import com.brinevio.erp.mvp.present.activity.admin.ShowItemInfoPresent;
import com.brinevio.erp.mvp.present.activity.admin.StoragePresent;
import com.brinevio.erp.mvp.present.activity.admin.StorageStatisticsPresent;
import com.brinevio.erp.mvp.present.activity.admin.SubscribePresent;
import com.brinevio.erp.mvp.present.activity.admin.SupplierDetailsPresent;
import com.brinevio.erp.mvp.present.activity.admin.TradePresent;
import com.brinevio.erp.mvp.present.activity.admin.TransportationEnquiryPresent;
import com.brinevio.erp.mvp.present.activity.admin.VisitCustomerNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.WQNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.WRNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.WXNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.WjNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.WmSinglePresent;
import com.brinevio.erp.mvp.present.activity.admin.WorkListPresent;
import com.brinevio.erp.mvp.present.activity.admin.YCNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.YKNewPresent;
import com.brinevio.erp.mvp.present.activity.admin.YWNewPresent;
import com.brinevio.erp.mvp.present.activity.financial.WLNewPresent;
import com.brinevio.erp.mvp.present.activity.other.StatisticlogisticsPresent;
import com.brinevio.erp.mvp.present.activity.person.FiledPersonDetailPresent;
import com.brinevio.erp.mvp.present.activity.person.HRNewPresent;
import com.brinevio.erp.mvp.present.activity.person.LZNewPresent;
import com.brinevio.erp.mvp.present.activity.person.SYNewPresent;
import com.brinevio.erp.mvp.present.activity.person.ZZNewPresent;
import com.brinevio.erp.mvp.present.fragment.AddressListPresent;
import com.brinevio.erp.mvp.present.fragment.EmployeePresent;
import com.brinevio.erp.mvp.present.issue.IssuePresent;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.dialog.LoadingDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses must supply getLayoutId and initViews. initDatas and initListeners are optional hooks
 * with empty defaults.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    private LoadingDialog dialog;//显示加载圈
    /**
     * Passed to setContentView before injection and before initViews, so it must be a valid layout
     * resource.
     */
    public abstract int getLayoutId();

    /**
     * Non-null only while the receiver is registered. checkNet sets it, and either the receiver
     * itself or onDestroy clears it.
     */
    private NetworkChangeReceiver mChangeReceiver;

    /**
     * Runs after setContentView and injection, so views can be found and presenters used, but
     * before initDatas has loaded anything.
     */
    protected abstract void initViews();

    /**
     * The bundle passed to onCreate, kept for subclasses; it is null on a fresh start.
     */
    public Bundle savedInstanceState1;
    /**
     * Read in onCreate and again in onDestroy. A subclass must set it true before onCreate runs,
     * for example in a field initializer or constructor, and leave it unchanged so that the
     * unregister matches the register.
     */
    public boolean isNeedEventBus=false;

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, so the dialog is not left attached to a destroyed
        // activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
        // Still set only if no network came up while the activity lived. The null check keeps this
        // from unregistering a second time after the receiver has already removed itself.
        if (mChangeReceiver != null) {
            unregisterReceiver(mChangeReceiver);
            mChangeReceiver = null;
        }
        if(isNeedEventBus){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState1=savedInstanceState;

        // setStatusBarColor exists only from API 21, so older devices keep the theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }

        // The subscriber is registered before the layout and injection, so events can arrive
        // before initViews has run.
        if (isNeedEventBus){
            EventBus.getDefault().register( this );
        }
        setContentView( getLayoutId() );
        // Fills every @Inject presenter field declared below, with this activity handed to the
        // module. It must run before initViews, initDatas and initListeners, which may use those
        // presenters.
        DaggerCommonActivityComponent.builder().commonActivityModule( new CommonActivityModule( this ) )
                .build().inject( this );


        // initListeners runs whether or not the network check deferred initDatas, so listeners can
        // fire before any data has loaded.
        initViews();
        checkNet();
        initListeners();

    }
    protected void checkNet(){
        // With a network, initDatas runs at once. Without one, the receiver is registered and a
        // toast is shown, and initDatas waits for the broadcast.
        if (NetUtil.isNetworkAvalible(this)) {
            initDatas();
        } else {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction( ConnectivityManager.CONNECTIVITY_ACTION );
            mChangeReceiver = new NetworkChangeReceiver();
            // The receiver stays registered until onReceive sees an available network or the
            // activity is destroyed.
            registerReceiver(mChangeReceiver, intentFilter);
            ToastUtil.showToast("当前网络不可用，请检查网络连接");
        }
    }
    /**
     * Empty by default; override it to load data. It runs either from onCreate or later from
     * NetworkChangeReceiver.onReceive, and at most once per network check.
     */
    public void initDatas() {
    }

    /**
     * Called once from onCreate after checkNet, regardless of network state.
     */
    public void initListeners() {
    }

    /**
     * 查找到控件
     *
     */
    public <T extends View> T $(int resId) {
        // The cast is unchecked, so the caller's T decides the type. A mismatch throws
        // ClassCastException where the result is assigned, and an unknown id yields null.
        return (T) findViewById(resId);
    }

    /**
     * These presenter fields are public so that subclasses and their views can use them. Dagger
     * sets all of them during onCreate, before initViews.
     */
    @Inject
    public VisitCustomerNewPresent VisitCustomerNewPresent;
    @Inject
    public CustomerDetailPresent customerDetail;
    @Inject
    public AccomplishWorkPresent mAccomplishWorkPresent;
    @Inject
    public MainActivityPresent mActivityPresent;
    @Inject
    public AddCustomerDetailPresent mAddCustomerDetailPresent;
    @Inject
    public AddressListPresent mAddressListPresent;
    @Inject
    public AdministrativePresent mAdministrativePresent;
    @Inject
    public BFNewPresent mBFNewPresent;
    @Inject
    public BGNewPresent mBGNewPresent;
    @Inject
    public BkNewPresent mBkNewPresent;
    @Inject
    public BonderWarehousePresent mBonderWarehousePresent;
    @Inject
    public BreakbulkApplyPresent mBreakbulkApply;
    @Inject
    public BxNewPresent mBxNewPresent;
    @Inject
    public CCNewPresent mCCNewPresent;
    @Inject
    public CarThroughPresent mCarThroughPresent;
    @Inject
    public CardListPresent mCardListPresent;
    @Inject
    public ClockingPresent mClockingPresent;
    @Inject
    public ContainerPresent mContainerPresent;
    @Inject
    public DeNewPresent mDeNewPresent;
    @Inject
    public DriverAssessPresent mDriverAssessPresent;
    @Inject
    public EANewPresent mEAPresent;
    @Inject
    public EmployeePresent mEmployeePresent;
    @Inject
    public FBAPresent mFBAPresent;
    @Inject
    public FdReleasePresent mFdreleasePresent;
    @Inject
    public FiledDetailPresent mFiledDetailPresent;
    @Inject
    public FiledPersonDetailPresent mFiledPersonDetailPresent;
    @Inject
    public GoOutAndAdminPresent mGoOutAndAdminPresent;
    @Inject
    public GodownEntryPresent mGodownEntryPresent;
    @Inject
    public GzNewPresent mGzNewPresent;
    @Inject
    public HCTransferPresent mHCTransferPresent;
    @Inject
    public HRNewPresent mHRNewPresent;
    @Inject
    public IFNewPresent mIFNewPresent;
    @Inject
    public InspectionsPresent mInspectionsPresent;
    @Inject
    public IntegralPresent mIntegralPresent;
    @Inject
    public InventoryPresent mInventoryPresent;
    @Inject
    public IssuePresent mIssuePresent;
    @Inject
    public JBNewPresent mJBNewPresent;
    @Inject
    public JKNewPresent mJKNewPresent;
    @Inject
    public LFNewPresent mLFNewPresent;
    @Inject
    public LYNewPresent mLYNewPresent;
    @Inject
    public LZNewPresent mLZNewPresent;
    @Inject
    public LeavePresent mLeavePresent;
    @Inject
    public LeftPwdPresent mLeftPwdPresent;
    @Inject
    public LoginPresent mLoginPresent;
    @Inject
    public MeetingSignPresent mMeetingSignPresent;
    @Inject
    public MemoPresent mMemoPresent;
    @Inject
    public MpsqNewPresent mMpsqNewPresent;
    @Inject
    public NoticePresent mNoticePresent;
    @Inject
    public OMSellPresent mOMSellPresent;
    @Inject
    public OutputPresent mOutputPresent;
    @Inject
    public OutsubscribePresent mOutsubscribePresent;
    @Inject
    public PersonalAssetsPresent mPersonalAssetsPresent;
    @Inject
    public PhoneChangePresent mPhoneChangePresent;
    @Inject
    public StatisticlogisticsPresent mPresent;
    @Inject
    public ProductPresent mProductPresent;
    @Inject
    public QSNewPresent mQSNewPresent;
    @Inject
    public QjNewPresent mQjNewPresent;
    @Inject
    public RFNewPresent mRFNewPresent;
    @Inject
    public RankingPresent mRankingPresent;
    @Inject
    public ReceiptPresent mReceiptPresent;
    @Inject
    public ReceivingPresent mReceivingPresent;
    @Inject
    public RepertoryInquirePresent mRepertoryInquire;
    @Inject
    public SGNewPresent mSGNewPresent;
    @Inject
    public SYNewPresent mSYNewPresent;
    @Inject
    public SalaryListPresent mSalaryListPresent;
    @Inject
    public ShowItemInfoPresent mShowItemInfoPresent;
    @Inject
    public ShowItemPresent mShowItemPresent;
    @Inject
    public StoragePresent mStoragePresent;
    @Inject
    public StorageStatisticsPresent mStorageStatisticsPresent;
    @Inject
    public SubscribePresent mSubscribPresent;
    @Inject
    public SupplierDetailsPresent mSupplierDetailsPresent;
    @Inject
    public SupplierPresent mSupplierPresent;
    @Inject
    public TradePresent mTradePresent;
    @Inject
    public TransportationEnquiryPresent mTransportationEnquiryPresent;
    @Inject
    public WLNewPresent mWLNewPresent;
    @Inject
    public WQNewPresent mWQNewPresent;
    @Inject
    public WRNewPresent mWRNewPresent;
    @Inject
    public WXNewPresent mWXNewPresent;
    @Inject
    public WjNewPresent mWjNewPresent;
    @Inject
    public WmSinglePresent mWmSinglePresent;
    @Inject
    public WorkListPresent mWorkListPresent;
    @Inject
    public YCNewPresent mYCNewPresent;
    @Inject
    public YKNewPresent mYKNewPresent;
    @Inject
    public YWNewPresent mYWNewPresent;
    @Inject
    public ZZNewPresent mZZNewPresent;
    public  boolean isOpen() {
        // Below API 19, only the GPS provider is checked. From API 19 on, the system-wide
        // LOCATION_MODE setting is read instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            return gps;
        } else {
            // A missing setting reads as 0, the same value as LOCATION_MODE_OFF, so the method
            // then returns false.
            int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
            // Any mode other than off counts as open, including battery saving where GPS itself is
            // not in use.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }
    public  void openGPS(boolean enable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Writes secure settings directly. Enabling on API 19 and above selects
            // LOCATION_MODE_BATTERY_SAVING, not high accuracy.
            Settings.Secure.setLocationProviderEnabled(getContentResolver(), LocationManager.GPS_PROVIDER, enable);
        } else {
            if (!enable)
                Settings.Secure.putInt(getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            else
                Settings.Secure.putInt(getContentResolver(),
                        Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_BATTERY_SAVING);
        }
    }
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        // The list of running processes can be null, and the method then reports false.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // True only for a process whose name equals this package name and whose importance is
            // IMPORTANCE_FOREGROUND; other processes of the app do not count.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
    /**
     * Pass true to show the shared dialog and false to hide it; the same instance is reused for
     * the activity's lifetime.
     */
    public LoadingDialog showDialog(boolean show) {
        if (show) {
            if (dialog == null) {
                // Created lazily, once per activity. Tapping outside or pressing back cannot
                // dismiss it, so every show must be matched by showDialog(false).
                dialog = new LoadingDialog(this).setDissmissByOutside(false).setDissMissByBack(false);
            }
            dialog.show();
        } else {
            if (dialog != null)
                dialog.dismiss();
        }
        // Returns null when called with false before the dialog has ever been shown.
        return dialog;
    }

    /**
     * Launches the given activity class with an explicit Intent.
     */
    public void startActivity(Class activity, boolean isFinish) {
        Intent intent = new Intent( this, activity );
        startActivity( intent );
        if (isFinish) {
            // Finishing after the launch removes this activity from the back stack, so back does
            // not return to it.
            finish();
        }
    }
    public String toJson(Object obj) {
        // A new Gson is built on each call. LOWER_CASE_WITH_DASHES turns a field named userName
        // into the key "user-name".
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy( FieldNamingPolicy.LOWER_CASE_WITH_DASHES )
                .create();
        return gson.toJson( obj );

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, so one gesture triggers at most one hide.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹球或者实体按键会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns false for a null view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The down event is still dispatched normally, so the touched view receives it after
            // the keyboard is hidden.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only for events other than ACTION_DOWN that no view consumed, which matches the
        // activity's default handling.
        return onTouchEvent(ev);
    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-window rectangle. Example: an EditText at left 100, top 200 with width 300 and height 50
     * spans x 100–400 and y 200–250. A touch at (250, 220) keeps the keyboard, while a touch at
     * (250, 300) hides it.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    /**
     * Inner class, so it can call this activity's initDatas and clear mChangeReceiver.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The ConnectivityManager is fetched through ErpApp's context rather than the
            // broadcast's context.
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    ErpApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // When there is no active network, or it is not available, nothing happens and the
            // receiver keeps waiting for the next broadcast.
            if (networkInfo != null && networkInfo.isAvailable()) {
                //网络可用
                initDatas();
                // Unregistering here means initDatas runs only once. Clearing the field stops
                // onDestroy from unregistering it again.
                if (mChangeReceiver!=null){
                    unregisterReceiver( mChangeReceiver );
                    mChangeReceiver = null;
                }
            }
        }
    }

}
