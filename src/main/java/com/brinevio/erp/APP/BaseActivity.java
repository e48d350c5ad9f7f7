/*
 * Base for the app's activities: it sets the subclass's layout, fills every @Inject presenter
 * field through a Dagger component built around this activity, then runs the initViews,
 * initListeners and initDatas hooks in that order before registering with the default EventBus.
 * onDestroy reverses this by dismissing the shared loading dialog and unregistering. Subclasses
 * supply the layout id and view setup, and reach presenters through the public fields. A single
 * lazily created LoadingDialog serves every showDialog call, and helpers cover typed view lookup
 * and starting another activity with an optional finish.
 */
package com.brinevio.erp.APP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brinevio.erp.receiver.MessageEvent;
import com.brinevio.erp.dagger.component.DaggerCommonActivityComponent;
import com.brinevio.erp.dagger.moudle.CommonActivityModule;
import com.brinevio.erp.utils.dialog.LoadingDialog;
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

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses must supply getLayoutId and initViews; the other hooks default to doing nothing.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    public boolean isNeedEventBus ;
    /**
     * Created on the first showDialog(true) and kept for the activity's life, so repeated calls
     * reuse one instance; onDestroy dismisses it.
     */
    private LoadingDialog dialog;

    @Inject
    public IssuePresent mIssuePresent;
    @Inject
    public MainActivityPresent mActivityPresent;
    @Inject
    public StatisticlogisticsPresent mPresent;
    @Inject
    public ReceivingPresent mReceivingPresent;
    @Inject
    public SubscribePresent mSubscribPresent;
    @Inject
    public QSNewPresent mQSNewPresent;
    @Inject
    public ContainerPresent mContainerPresent;
    @Inject
    public RFNewPresent mRFNewPresent;
    @Inject
    public CarThroughPresent mCarThroughPresent;
    @Inject
    public LoginPresent mLoginPresent;
    @Inject
    public LeftPwdPresent mLeftPwdPresent;
    @Inject
    public EmployeePresent mEmployeePresent;
    @Inject
    public AddressListPresent mAddressListPresent;
    @Inject
    public LFNewPresent mLFNewPresent;
    @Inject
    public SupplierPresent mSupplierPresent;
    @Inject
    public FiledDetailPresent mFiledDetailPresent;
    @Inject
    public WQNewPresent mWQNewPresent;
    @Inject
    public WLNewPresent mWLNewPresent;
    @Inject
    public QjNewPresent mQjNewPresent;
    @Inject
    public AdministrativePresent mAdministrativePresent;
    @Inject
    public AccomplishWorkPresent mAccomplishWorkPresent;
    @Inject
    public ShowItemInfoPresent mShowItemInfoPresent;
    @Inject
    public EANewPresent mEAPresent;
    @Inject
    public LYNewPresent mLYNewPresent;
    @Inject
    public FBAPresent mFBAPresent;
    @Inject
    public BkNewPresent mBkNewPresent;
    @Inject
    public HRNewPresent mHRNewPresent;
    @Inject
    public FiledPersonDetailPresent mFiledPersonDetailPresent;
    @Inject
    public WXNewPresent mWXNewPresent;
    @Inject
    public IFNewPresent mIFNewPresent;
    @Inject
    public JKNewPresent mJKNewPresent;
    @Inject
    public BFNewPresent mBFNewPresent;
    @Inject
    public SYNewPresent mSYNewPresent;
    @Inject
    public LZNewPresent mLZNewPresent;
    @Inject
    public ZZNewPresent mZZNewPresent;
    @Inject
    public YKNewPresent mYKNewPresent;
    @Inject
    public WjNewPresent mWjNewPresent;
    @Inject
    public BGNewPresent mBGNewPresent;
    @Inject
    public SGNewPresent mSGNewPresent;
    @Inject
    public CCNewPresent mCCNewPresent;
    @Inject
    public YCNewPresent mYCNewPresent;
    @Inject
    public WRNewPresent mWRNewPresent;
    @Inject
    public BxNewPresent mBxNewPresent;
    @Inject
    public GzNewPresent mGzNewPresent;
    @Inject
    public MemoPresent mMemoPresent;
    @Inject
    public YWNewPresent mYWNewPresent;
    @Inject
    public JBNewPresent mJBNewPresent;
    @Inject
    public DeNewPresent mDeNewPresent;
    @Inject
    public MpsqNewPresent mMpsqNewPresent;
    @Inject
    public WmSinglePresent mWmSinglePresent;
    @Inject
    public SupplierDetailsPresent mSupplierDetailsPresent;
    @Inject
    public RepertoryInquirePresent mRepertoryInquire;
    @Inject
    public NoticePresent mNoticePresent;
    @Inject
    public MeetingSignPresent mMeetingSignPresent;
    @Inject
    public ProductPresent mProductPresent;
    @Inject
    public RankingPresent mRankingPresent;
    @Inject
    public IntegralPresent mIntegralPresent;
    @Inject
    public WorkListPresent mWorkListPresent;
    @Inject
    public ClockingPresent mClockingPresent;
    @Inject
    public LeavePresent mLeavePresent;
    @Inject
    public FdReleasePresent mFdreleasePresent;
    @Inject
    public CardListPresent mCardListPresent;
    @Inject
    public AddCustomerDetailPresent mAddCustomerDetailPresent;
    @Inject
    public TradePresent mTradePresent;
    @Inject
    public BonderWarehousePresent mBonderWarehousePresent;
    @Inject
    public StoragePresent mStoragePresent;
    @Inject
    public BreakbulkApplyPresent mBreakbulkApply;
    @Inject
    public TransportationEnquiryPresent mTransportationEnquiryPresent;
    @Inject
    public SalaryListPresent mSalaryListPresent;
    @Inject
    public CustomerDetailPresent customerDetail;
    @Inject
    public PersonalAssetsPresent mPersonalAssetsPresent;
    @Inject
    public ShowItemPresent mShowItemPresent;
    @Inject
    public GoOutAndAdminPresent mGoOutAndAdminPresent;
    @Inject
    public VisitCustomerNewPresent VisitCustomerNewPresent;
    @Inject
    public DriverAssessPresent mDriverAssessPresent;
    @Inject
    public StorageStatisticsPresent mStorageStatisticsPresent;
    @Inject
    public GodownEntryPresent mGodownEntryPresent;
    @Inject
    public InventoryPresent mInventoryPresent;
    @Inject
    public OMSellPresent mOMSellPresent;
    @Inject
    public InspectionsPresent mInspectionsPresent;
    @Inject
    public ReceiptPresent mReceiptPresent;
    @Inject
    public OutsubscribePresent mOutsubscribePresent;
    @Inject
    public HCTransferPresent mHCTransferPresent;
    @Inject
    public OutputPresent mOutputPresent;
    @Inject
    public PhoneChangePresent mPhoneChangePresent;

    /**
     * Shows or hides the shared loading dialog and returns it. The dialog cannot be closed by
     * tapping outside or by pressing back, so each showDialog(true) needs a matching
     * showDialog(false). Calling showDialog(false) before any show returns null, since no dialog
     * exists yet.
     */
    public LoadingDialog showDialog(boolean isShow) {
        if (isShow){
            if (dialog == null){
                dialog = new LoadingDialog(this)
                        .setDissmissByOutside(false)
                        .setDissMissByBack(false);
            }
            dialog.show();
        }else {
            if (dialog != null){
                dialog.dismiss();
            }
        }
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injection and before initViews, so views looked up in initViews
        // already exist.
        setContentView(getLayoutId());
        // Builds a new component for this activity instance and fills every @Inject field. This
        // must come before the hooks below, because initViews and the later hooks may use the
        // presenters.
        DaggerCommonActivityComponent.builder()
                .commonActivityModule(new CommonActivityModule(this))
                .build().inject(this);
        initViews();
        initListeners();
        initDatas();
        // Registration comes last, so events posted while the hooks run are not delivered to this
        // instance.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent messageEvent){

    }

    /**
     * Layout resource passed to setContentView in onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Called once from onCreate after injection, so presenters are available here.
     */
    protected abstract void initViews();

    public void initListeners() {
    }

    /**
     * Does nothing by default. NetworkChangeReceiver calls it again when the network returns, so
     * overrides should be able to run more than once.
     */
    public void initDatas() {
    }

    /**
     * Casts to whatever view type the caller assigns to, so a wrong type fails with
     * ClassCastException at the call site, and an id absent from the layout gives null.
     */
    public <T extends View> T $(int viewId) {
        return findViewById(viewId);
    }

    /**
     * Starts the given class with a plain explicit intent. When isFinish is true it also finishes
     * this activity, so pressing back does not return to it.
     */
    public void startActivity(Class activity,boolean isFinish){
        Intent intent = new Intent(this,activity);
        startActivity(intent);
        if (isFinish){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity, which Android reports as a leaked window.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
        // Matches the register in onCreate. Without it, the default EventBus would keep a
        // reference to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }


    // Reloads data once the network is available again, then unregisters itself.
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The system service is taken from the application context rather than from this
            // activity.
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, and the check below
            // treats that as still offline.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                // Reruns the subclass's data loading. This happens on the main thread, where a
                // registered receiver's onReceive runs by default.
                initDatas();
                // Unregisters after the first reload that succeeds, so later connectivity
                // broadcasts do not reload again. A broadcast that finds no network leaves the
                // receiver in place to keep waiting.
                if (mChangeReceiver != null){
                    unregisterReceiver(mChangeReceiver);
                }
            }

        }

    }

    /**
     * The receiver instance that onReceive unregisters; onReceive skips the unregister while this
     * is null.
     */
    private NetworkChangeReceiver mChangeReceiver;

    /**
     * Request code and permission names for reading and writing external storage.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
}
