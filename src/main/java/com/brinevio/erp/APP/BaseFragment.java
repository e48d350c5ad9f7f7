/*
 * Base for the app's fragments. It defers Dagger injection and the initViews, initListener and
 * initDatas hooks until the fragment both has a view and is marked visible to the user.
 * onCreateView inflates the subclass layout and binds ButterKnife. setUserVisibleHint runs
 * injection and the hooks whenever the hint turns true while a view exists, onActivityCreated
 * replays the current hint, and onDestroyView clears the view flags. prepareFetchData gives
 * subclasses a guarded one-time data load, and showDialog, $ and startActivity mirror the activity
 * helpers.
 */
package com.brinevio.erp.APP;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.brinevio.erp.dagger.component.DaggerCommonFragmentComponent;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule;
import com.brinevio.erp.utils.dialog.LoadingDialog;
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

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment implements BaseView {
    /**
     * These stay null until setUserVisibleHint injects them; a fragment that is never shown with a
     * view never receives them.
     */
    @Inject
    public StorageStatisticsPresent mStorageStatisticsPresent;
    @Inject
    public AccomplishPresent mAccomplishPresent;
    @Inject
    public PreparePresent mPreparePresent;
    @Inject
    public HomePresent mHomeFPresent;
    @Inject
    public TradePresent mTradePresent;
    @Inject
    public SupplierDetailsPresent mSupplierDetailsPresent;
    @Inject
    public SupplierPresent mSupplierPresent;
    @Inject
    public AccomplishWorkPresent mAccomplishWorkPresent;
    @Inject
    public PersonalAttendancePresent mPersonalAttendancePresent;
    @Inject
    public ReceiptPresent mReceiptPresent;
    @Inject
    public OutputPresent mOutputPresent;
    @Inject
    public InventoryPresent mInventoryPresent;
    @Inject
    public AddCustomerDetailPresent mAddCustomerDetailPresent;
    @Inject
    public MemoPresent mMemoPresent;
    @Inject
    public AddressListPresent mAddressListPresent;
    @Inject
    public LoginPresent mLoginPresent;
    @Inject
    public MainActivityPresent mActivityPresent;

    @Inject
    public CustomerDetailPresent customerDetail;
    @Inject
    public EmployeePresent mEmployeePresent;

    private boolean isVisibleToUser;//是否对用户可见
    private boolean isDataInitiated;//是否已经开始请求数据了(无论成不成功)
    private boolean isViewInitiated;//view是否初始化了
    /**
     * True only between onCreateView and onDestroyView, and gates the injection path in
     * setUserVisibleHint.
     */
    private boolean isPrepared;
    private LoadingDialog dialog;
    /**
     * Kept so that $ searches only this fragment's own layout.
     */
    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        // Binds the annotated view fields before the flags are set, so they are ready by the time
        // setUserVisibleHint calls initViews.
        ButterKnife.bind(this, mRootView);
        isPrepared = true;
        isViewInitiated = true;
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Takes the visible path once the host activity exists, if the fragment is visible. This
        // lets fragments that are not paged (visible by default) still get injection and
        // initialisation, while a pager's off-screen pages wait until they are shown.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Runs every time the hint becomes true while a view exists, for example each time a pager
        // brings this page back, so injection and all three hooks repeat and must tolerate that. A
        // hint that arrives before onCreateView only records visibility, and onActivityCreated
        // replays it later.
        if (isPrepared && isVisibleToUser) {
            DaggerCommonFragmentComponent.builder()
                    .commonFragmentModule(new CommonFragmentModule(this))
                    .build().inject(this);
            initViews();
            initListener();
            initDatas();
        }
    }

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * Loads data only when the fragment is visible, has a view, and either has not loaded yet or
     * is forced. For example, the first call runs initDatas and returns true, a second call
     * returns false, and prepareFetchData(true) runs it again. onDestroyView does not reset
     * isDataInitiated, so after the view is recreated only a forced call reloads.
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            initDatas();
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initListener() {
    }


    public void initDatas() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags stops setUserVisibleHint and prepareFetchData from running hooks
        // against a view that no longer exists.
        isPrepared = false;
        isViewInitiated = false;
    }

    /**
     * Uses getActivity() as the dialog context, so the first show must happen while the fragment
     * is attached. Otherwise it behaves like the activity version.
     */
    public LoadingDialog showDialog(boolean isShow) {
        if (isShow) {
            if (dialog == null) {
                dialog = new LoadingDialog(getActivity())
                        .setDissmissByOutside(false)
                        .setDissMissByBack(false);

            }
            dialog.show();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return dialog;
    }

    public <T extends View> T $(int viewId) {
        // Searches only this fragment's root view; calling it before onCreateView throws
        // NullPointerException.
        return mRootView.findViewById(viewId);
    }

    /**
     * isFinish finishes the host activity, not just this fragment.
     */
    public void startActivity(Class activity, boolean isFinish) {
        Intent intent = new Intent(getActivity(), activity);
        startActivity(intent);
        if (isFinish) {
            getActivity().finish();
        }
    }
}
