/*
 * Base for the app's fragments: it inflates the layout id a subclass supplies, fills the public
 * presenter fields through a Dagger component in onViewCreated, then runs initViews, initListener
 * and initDatas in that order. Data loading has two paths. checkNet calls initDatas at once when
 * the network is up, or else registers a connectivity receiver that calls initDatas when a network
 * appears and then unregisters itself. lazyLoad calls loadData once both the view exists and
 * setUserVisibleHint(true) has arrived, in either order. The class also offers view lookup,
 * activity launching and a shared loading dialog.
 */
package com.brinevio.erp.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.dagger.component.DaggerCommonFragmentComponent;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule;
import com.brinevio.erp.mvp.present.activity.SupplierPresent;
import com.brinevio.erp.mvp.present.activity.admin.AccomplishWorkPresent;
import com.brinevio.erp.mvp.present.activity.admin.AddCustomerDetailPresent;
import com.brinevio.erp.mvp.present.activity.admin.CustomerDetailPresent;
import com.brinevio.erp.mvp.present.activity.admin.InventoryPresent;
import com.brinevio.erp.mvp.present.activity.admin.LoginPresent;
import com.brinevio.erp.mvp.present.activity.admin.MainActivityPresent;
import com.brinevio.erp.mvp.present.activity.admin.MemoPresent;
import com.brinevio.erp.mvp.present.activity.admin.OutputPresent;
import com.brinevio.erp.mvp.present.activity.admin.PersonalAttendancePresent;
import com.brinevio.erp.mvp.present.activity.admin.ReceiptPresent;
import com.brinevio.erp.mvp.present.activity.admin.StorageStatisticsPresent;
import com.brinevio.erp.mvp.present.activity.admin.SupplierDetailsPresent;
import com.brinevio.erp.mvp.present.activity.admin.TradePresent;
import com.brinevio.erp.mvp.present.fragment.AccomplishPresent;
import com.brinevio.erp.mvp.present.fragment.AddressListPresent;
import com.brinevio.erp.mvp.present.fragment.EmployeePresent;
import com.brinevio.erp.mvp.present.fragment.HomePresent;
import com.brinevio.erp.mvp.present.fragment.PreparePresent;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.dialog.LoadingDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import javax.inject.Inject;

/**
 * Abstract and declares neither success nor error from BaseView, so each concrete subclass
 * supplies both, along with initViews and getLayoutId.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Every presenter field stays null until onViewCreated runs the injection, so getLayoutId and
     * onCreateView code in subclasses must not use them.
     */
    @Inject
    public HomePresent mHomeFPresent;
    @Inject
    public EmployeePresent mEmployeePresent;
    @Inject
    public AddressListPresent mAddressListPresent;
    @Inject
    public PreparePresent mPreparePresent;
    @Inject
    public AccomplishPresent mAccomplishPresent;
    @Inject
    public PersonalAttendancePresent mPersonalAttendancePresent;
    @Inject
    public MemoPresent mMemoPresent;
    @Inject
    public StorageStatisticsPresent mStorageStatisticsPresent;
    @Inject
    public InventoryPresent mInventoryPresent;
    @Inject
    public LoginPresent mLoginPresent;

    @Inject
    public MainActivityPresent mActivityPresent;

    @Inject
    public ReceiptPresent mReceiptPresent;

    @Inject
    public TradePresent mTradePresent;

    @Inject
    public OutputPresent mOutputPresent;

    @Inject
    public CustomerDetailPresent customerDetail;

    @Inject
    public AddCustomerDetailPresent mAddCustomerDetailPresent;

    @Inject
    public SupplierDetailsPresent mSupplierDetailsPresent;

    @Inject
    public SupplierPresent mSupplierPresent;

    @Inject
    public AccomplishWorkPresent mAccomplishWorkPresent;

    private View mRootView;
    /**
     * isViewCreated and isUIVisible are the two gates of lazyLoad, and lazyLoad clears both after
     * loadData runs.
     */
    private boolean isViewCreated;
    private boolean isUIVisible;
    private boolean isVisibleToUser; // Is this fragment visible to user?
    private boolean isDataInitiated; // Has data loading been initiated?
    private boolean isViewInitiated; // Has view been initialized?
    public ImageView red_untodo;
    public ImageView red_todoing;
    public ImageView red_todoed;

    /**
     * Created on the first showDialog(true) and reused afterwards.
     */
    private LoadingDialog dialog;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mRootView is kept so the $ helper can look up views later.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injection comes first so initViews, initListener and initDatas, which checkNet may call
        // right away, can use the presenters; a new component is built each time the view is
        // created.
        DaggerCommonFragmentComponent.builder().commonFragmentModule(new CommonFragmentModule(this)).build().inject(this);
        initViews();
        initListener();
        checkNet();
        // Set after the hooks, so if a visible hint already arrived, loadData runs here after
        // initViews.
        isViewCreated = true;
        lazyLoad();
    }

    protected void checkNet() {
        if (NetUtil.isNetworkAvalible(getActivity())) {  //网络有效直接拉取数据
            initDatas();
        } else {  //无效监听网络持续或变动
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Unregistering any earlier receiver first keeps at most one registered when checkNet
            // runs again.
            if (mChangeReceiver != null) {
                getActivity().unregisterReceiver(mChangeReceiver);
            }
            mChangeReceiver = new NetworkChangeReceiver();
            getActivity().registerReceiver(mChangeReceiver, filter);
            ToastUtil.showToast("当前网络不可用，请检查网络连接");
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops initDatas from running after the view is gone, and nulling the
        // field keeps the receiver's own cleanup from unregistering a second time.
        if (mChangeReceiver != null) {
            getActivity().unregisterReceiver(mChangeReceiver);
            mChangeReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view as ready for prepareFetchData, which also needs a visible hint.
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Kept apart from isUIVisible because lazyLoad clears isUIVisible but prepareFetchData
        // needs the last hint.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            isUIVisible = true;
            // Example: a pager sends the hint before the view exists, so only isUIVisible is set
            // and loadData waits for onViewCreated; after both flags are cleared, a later hint
            // alone does not load again.
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * First qualifying call returns true, a second returns false, and prepareFetchData(true)
     * returns true again; isDataInitiated is never cleared here.
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            isDataInitiated = true;
            return true;
        }
        return false;
    }


    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            loadData();
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * Empty hook for subclasses that want visibility-driven loading; it runs at most once per
     * created view.
     */
    protected void loadData() {
    }

    /**
     * T comes from the caller's target type, so a wrong id type fails with ClassCastException
     * where the result is assigned; this only works after onCreateView has set mRootView.
     */
    public <T extends View> T $(int id) {
        return (T) mRootView.findViewById(id);
    }

    /**
     * 跳转Activity拉
     *
     * @param target 目标activity
     * @param isfish 是否finish掉本身
     */
    public void startActivity(Class target, boolean isfish) {
        Intent intent = new Intent(getActivity(), target);
        startActivity(intent);
        // The activity is finished only after the launch intent has been sent.
        if (isfish)
            getActivity().finish();
    }

    //显示等待框
    public LoadingDialog showDialog(boolean isshow) {
        // The dialog ignores outside touches and the back key, so every show needs a matching
        // showDialog(false).
        if (isshow) {
            if (dialog == null) {
                dialog = new LoadingDialog(getActivity()).setDissmissByOutside(false).setDissMissByBack(false);
            }
            dialog.show();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Null if hiding is requested before any show.
        return dialog;
    }


    //初始化控件要放在onviewcreater
    public abstract void initViews();

    //如果需要手动修改这个就设为abstract为抽象显示强制子类去实现
    public void initListener() {
    }

    //如果需要手动修改这个就设为abstract为抽象显示强制子类去实现
    public void initDatas() {
    }

    //实现这个方法获得onCreateView布局id
    public abstract int getLayoutId();

    ///////////////////////////////////////////////////////////////////////////
    // 网络变化监听事件
    ///////////////////////////////////////////////////////////////////////////
    private NetworkChangeReceiver mChangeReceiver;

    private class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the active network at delivery time through the application context instead of
            // reading the intent extras.
            ConnectivityManager connectivityManager = (ConnectivityManager) ErpApp.getContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A broadcast with no usable network leaves the receiver registered to wait for the
            // next change.
            if (networkInfo != null && networkInfo.isAvailable()) {
                // initDatas runs once per recovery because the receiver unregisters itself right
                // after.
                initDatas();
                if (mChangeReceiver != null) { //注销广播
                    getActivity().unregisterReceiver(mChangeReceiver);
                    mChangeReceiver = null;
                }
            }
        }
    }
}
