/*
 * Builds presenters for fragment screens, and several activity-package presenters as well, each
 * wired to the single BaseView passed to the constructor. A companion Factory class calls each
 * @Provides method, and none of these methods carries a scope annotation. Each call therefore runs
 * a fresh new, so two injections of the same type get two separate presenter objects that share
 * one view. The only state is mBaseView, read at call time by every provider.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.base.BaseView;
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

import dagger.Provides;

/**
 * Fragment counterpart of CommonActivityModule: builds every presenter that BaseFragment injects
 * from one BaseView. The method names are the ones the CommonFragmentModule_*Factory classes call.
 */
@dagger.Module
public class CommonFragmentModule {
    /**
     * The one view that every provider hands to its presenter. It is read when each method runs,
     * so a presenter built after the field is reassigned gets the new view. A null view is stored
     * and passed on without any check here.
     */
    BaseView mBaseView;

    /**
     * The view must be supplied before any presenter can be built, because the module has no other
     * constructor and no setter.
     */
    public CommonFragmentModule(BaseView view) {
        this.mBaseView = view;
    }

    /**
     * Returns a new HomePresent on every call. Through
     * CommonFragmentModule_ProvidesHomeFPresentFactory, each get() yields a distinct instance
     * bound to mBaseView.
     */
    @Provides
    public HomePresent providesHomeFPresent() {
        return new HomePresent(mBaseView);
    }

    @Provides
    public EmployeePresent providesEmployeePresent() {
        return new EmployeePresent(mBaseView);
    }

    @Provides
    public AddressListPresent providesAddressListPresent() {
        return new AddressListPresent(mBaseView);
    }

    @Provides
    public PreparePresent providesPreparePresent() {
        return new PreparePresent(mBaseView);
    }

    @Provides
    public AccomplishPresent providesAccomplishPresent() {
        return new AccomplishPresent(mBaseView);
    }

    /**
     * The method name differs from the type it returns, a PersonalAttendancePresent. The factory
     * that calls it is CommonFragmentModule_PersonalPresentFactory.
     */
    @Provides
    public PersonalAttendancePresent PersonalPresent() {
        return new PersonalAttendancePresent(mBaseView);
    }

    @Provides
    public MemoPresent mMemoPresent() {
        return new MemoPresent(mBaseView);
    }

    /**
     * Supplies an activity-package presenter from this fragment module, so a fragment can be
     * injected with MainActivityPresent bound to its own view.
     */
    @Provides
    public MainActivityPresent MainActivityPresent() {
        return new MainActivityPresent(mBaseView);
    }

    @Provides
    public ReceiptPresent ReceiptPresent() {
        return new ReceiptPresent(mBaseView);
    }

    /**
     * Returns a TradePresent despite the method name. CommonActivityModule has a method of the
     * same name, and each module has its own factory class.
     */
    @Provides
    public TradePresent tradepresentPresentPresent() {
        return new TradePresent(mBaseView);
    }

    @Provides
    public OutputPresent outputpresent() {
        return new OutputPresent(mBaseView);
    }

    @Provides
    public CustomerDetailPresent CustomerDetailPresent() {
        return new CustomerDetailPresent(mBaseView);
    }

    @Provides
    public AddCustomerDetailPresent AddCustomerDetailPresent() {
        return new AddCustomerDetailPresent(mBaseView);
    }

    @Provides
    public SupplierDetailsPresent SupplierDetailsPresent() {
        return new SupplierDetailsPresent(mBaseView);
    }

    @Provides
    public SupplierPresent mSupplierPresent() {
        return new SupplierPresent(mBaseView);
    }

    @Provides
    public StorageStatisticsPresent StorageStatisticsPresent() {
        return new StorageStatisticsPresent(mBaseView);
    }

    @Provides
    public InventoryPresent InventoryPresent() {
        return new InventoryPresent(mBaseView);
    }

    @Provides
    public AccomplishWorkPresent providesAccomplishWorkPresent() {
        return new AccomplishWorkPresent(mBaseView);
    }

    /**
     * Like every provider here, this never returns null, so the factory's checkNotNull guard does
     * not fail for it.
     */
    @Provides
    public LoginPresent providesLoginPresent() {
        return new LoginPresent(mBaseView);
    }
}
