/*
 * Fills the injectable presenter fields of a BaseFragment from nineteen Provider objects, one for
 * each field. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers is called. That call invokes each provider's get() once and writes the result
 * straight into the matching public field of the fragment. Whether those results are new or shared
 * objects depends on the providers passed in. The class keeps no other state, so one injector can
 * fill any number of fragments.
 */
package com.brinevio.erp.base;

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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it accepts any BaseFragment, including subclass
 * instances, and writes only the fields declared on BaseFragment.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Each provider field is final and set once in the constructor. None is null-checked there, so a
   * null provider shows up only as a NullPointerException inside injectMembers.
   */
  private final Provider<HomePresent> mHomeFPresentProvider;

  private final Provider<EmployeePresent> mEmployeePresentProvider;

  private final Provider<AddressListPresent> mAddressListPresentProvider;

  private final Provider<PreparePresent> mPreparePresentProvider;

  private final Provider<AccomplishPresent> mAccomplishPresentProvider;

  private final Provider<PersonalAttendancePresent> mPersonalAttendancePresentProvider;

  private final Provider<MemoPresent> mMemoPresentProvider;

  /**
   * Feeds mActivityPresent; provider names follow the target field name plus Provider, so this one
   * does not match its type name.
   */
  private final Provider<MainActivityPresent> mActivityPresentProvider;

  private final Provider<ReceiptPresent> mReceiptPresentProvider;

  private final Provider<TradePresent> mTradePresentProvider;

  private final Provider<OutputPresent> mOutputPresentProvider;

  /**
   * Feeds the field named customerDetail, the one presenter field without the m prefix.
   */
  private final Provider<CustomerDetailPresent> customerDetailProvider;

  private final Provider<AddCustomerDetailPresent> mAddCustomerDetailPresentProvider;

  private final Provider<SupplierDetailsPresent> mSupplierDetailsPresentProvider;

  private final Provider<SupplierPresent> mSupplierPresentProvider;

  /**
   * The storage statistics, inventory and login providers come later here than their fields in
   * BaseFragment, since order here is independent of declaration order there.
   */
  private final Provider<StorageStatisticsPresent> mStorageStatisticsPresentProvider;

  private final Provider<InventoryPresent> mInventoryPresentProvider;

  private final Provider<AccomplishWorkPresent> mAccomplishWorkPresentProvider;

  private final Provider<LoginPresent> mLoginPresentProvider;

  /**
   * Parameters are positional, but each has a distinct Provider type, so passing two in the wrong
   * order fails to compile instead of crossing fields.
   */
  public BaseFragment_MembersInjector(Provider<HomePresent> mHomeFPresentProvider,
      Provider<EmployeePresent> mEmployeePresentProvider,
      Provider<AddressListPresent> mAddressListPresentProvider,
      Provider<PreparePresent> mPreparePresentProvider,
      Provider<AccomplishPresent> mAccomplishPresentProvider,
      Provider<PersonalAttendancePresent> mPersonalAttendancePresentProvider,
      Provider<MemoPresent> mMemoPresentProvider,
      Provider<MainActivityPresent> mActivityPresentProvider,
      Provider<ReceiptPresent> mReceiptPresentProvider, Provider<TradePresent> mTradePresentProvider,
      Provider<OutputPresent> mOutputPresentProvider,
      Provider<CustomerDetailPresent> customerDetailProvider,
      Provider<AddCustomerDetailPresent> mAddCustomerDetailPresentProvider,
      Provider<SupplierDetailsPresent> mSupplierDetailsPresentProvider,
      Provider<SupplierPresent> mSupplierPresentProvider,
      Provider<StorageStatisticsPresent> mStorageStatisticsPresentProvider,
      Provider<InventoryPresent> mInventoryPresentProvider,
      Provider<AccomplishWorkPresent> mAccomplishWorkPresentProvider,
      Provider<LoginPresent> mLoginPresentProvider) {
    // Stores references only, and no provider is called while the injector is being built.
    this.mHomeFPresentProvider = mHomeFPresentProvider;
    this.mEmployeePresentProvider = mEmployeePresentProvider;
    this.mAddressListPresentProvider = mAddressListPresentProvider;
    this.mPreparePresentProvider = mPreparePresentProvider;
    this.mAccomplishPresentProvider = mAccomplishPresentProvider;
    this.mPersonalAttendancePresentProvider = mPersonalAttendancePresentProvider;
    this.mMemoPresentProvider = mMemoPresentProvider;
    this.mActivityPresentProvider = mActivityPresentProvider;
    this.mReceiptPresentProvider = mReceiptPresentProvider;
    this.mTradePresentProvider = mTradePresentProvider;
    this.mOutputPresentProvider = mOutputPresentProvider;
    this.customerDetailProvider = customerDetailProvider;
    this.mAddCustomerDetailPresentProvider = mAddCustomerDetailPresentProvider;
    this.mSupplierDetailsPresentProvider = mSupplierDetailsPresentProvider;
    this.mSupplierPresentProvider = mSupplierPresentProvider;
    this.mStorageStatisticsPresentProvider = mStorageStatisticsPresentProvider;
    this.mInventoryPresentProvider = mInventoryPresentProvider;
    this.mAccomplishWorkPresentProvider = mAccomplishWorkPresentProvider;
    this.mLoginPresentProvider = mLoginPresentProvider;
  }

  /**
   * Static factory that passes its arguments in the same order to the constructor and returns the
   * injector as the MembersInjector interface type.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<HomePresent> mHomeFPresentProvider,
      Provider<EmployeePresent> mEmployeePresentProvider,
      Provider<AddressListPresent> mAddressListPresentProvider,
      Provider<PreparePresent> mPreparePresentProvider,
      Provider<AccomplishPresent> mAccomplishPresentProvider,
      Provider<PersonalAttendancePresent> mPersonalAttendancePresentProvider,
      Provider<MemoPresent> mMemoPresentProvider,
      Provider<MainActivityPresent> mActivityPresentProvider,
      Provider<ReceiptPresent> mReceiptPresentProvider,
      Provider<TradePresent> mTradePresentProvider,
      Provider<OutputPresent> mOutputPresentProvider,
      Provider<CustomerDetailPresent> customerDetailProvider,
      Provider<AddCustomerDetailPresent> mAddCustomerDetailPresentProvider,
      Provider<SupplierDetailsPresent> mSupplierDetailsPresentProvider,
      Provider<SupplierPresent> mSupplierPresentProvider,
      Provider<StorageStatisticsPresent> mStorageStatisticsPresentProvider,
      Provider<InventoryPresent> mInventoryPresentProvider,
      Provider<AccomplishWorkPresent> mAccomplishWorkPresentProvider,
      Provider<LoginPresent> mLoginPresentProvider) {
    return new BaseFragment_MembersInjector(
        mHomeFPresentProvider,
        mEmployeePresentProvider,
        mAddressListPresentProvider,
        mPreparePresentProvider,
        mAccomplishPresentProvider,
        mPersonalAttendancePresentProvider,
        mMemoPresentProvider,
        mActivityPresentProvider,
        mReceiptPresentProvider,
        mTradePresentProvider,
        mOutputPresentProvider,
        customerDetailProvider,
        mAddCustomerDetailPresentProvider,
        mSupplierDetailsPresentProvider,
        mSupplierPresentProvider,
        mStorageStatisticsPresentProvider,
        mInventoryPresentProvider,
        mAccomplishWorkPresentProvider,
        mLoginPresentProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The explicit check gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one at a time in this order. If a provider's get() throws, the fields
    // before it are already set and the rest keep their old values.
    instance.mHomeFPresent = mHomeFPresentProvider.get();
    instance.mEmployeePresent = mEmployeePresentProvider.get();
    instance.mAddressListPresent = mAddressListPresentProvider.get();
    instance.mPreparePresent = mPreparePresentProvider.get();
    instance.mAccomplishPresent = mAccomplishPresentProvider.get();
    instance.mPersonalAttendancePresent = mPersonalAttendancePresentProvider.get();
    instance.mMemoPresent = mMemoPresentProvider.get();
    instance.mActivityPresent = mActivityPresentProvider.get();
    instance.mReceiptPresent = mReceiptPresentProvider.get();
    instance.mTradePresent = mTradePresentProvider.get();
    instance.mOutputPresent = mOutputPresentProvider.get();
    // Writes the public field customerDetail directly, so renaming that field in BaseFragment
    // needs the same rename here.
    instance.customerDetail = customerDetailProvider.get();
    instance.mAddCustomerDetailPresent = mAddCustomerDetailPresentProvider.get();
    instance.mSupplierDetailsPresent = mSupplierDetailsPresentProvider.get();
    instance.mSupplierPresent = mSupplierPresentProvider.get();
    instance.mStorageStatisticsPresent = mStorageStatisticsPresentProvider.get();
    instance.mInventoryPresent = mInventoryPresentProvider.get();
    instance.mAccomplishWorkPresent = mAccomplishWorkPresentProvider.get();
    // Results are not checked, so after this last write each field holds exactly what its provider
    // returned, null included.
    instance.mLoginPresent = mLoginPresentProvider.get();
  }
}
