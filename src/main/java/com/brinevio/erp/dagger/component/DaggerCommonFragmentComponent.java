/*
 * Implements CommonFragmentComponent by turning one CommonFragmentModule into nineteen presenter
 * providers and handing them all to a BaseFragment members injector. A caller goes through
 * builder(), sets the module with commonFragmentModule(...), then calls build(), which refuses to
 * continue without a module. The private constructor then runs initialize once. initialize fills
 * every provider field from its CommonFragmentModule_*Factory and last builds
 * baseFragmentMembersInjector from them. inject only delegates to that injector, so all fields are
 * written during construction and only read afterwards.
 */
package com.brinevio.erp.dagger.component;

import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.base.BaseFragment_MembersInjector;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_AddCustomerDetailPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_CustomerDetailPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_InventoryPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_MMemoPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_MSupplierPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_MainActivityPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_OutputpresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_PersonalPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_ProvidesAccomplishPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_ProvidesAccomplishWorkPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_ProvidesAddressListPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_ProvidesEmployeePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_ProvidesHomeFPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_ProvidesLoginPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_ProvidesPreparePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_ReceiptPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_StorageStatisticsPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_SupplierDetailsPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonFragmentModule_TradepresentPresentPresentFactory;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommonFragmentComponent implements CommonFragmentComponent {
  /**
   * Each provider field is assigned once in initialize and is used only as an argument to the
   * injector. Some names differ from the type they hold, such as PersonalPresentProvider for
   * PersonalAttendancePresent, so match fields by their generic type rather than their name.
   */
  private Provider<AddCustomerDetailPresent> AddCustomerDetailPresentProvider;

  private Provider<CustomerDetailPresent> CustomerDetailPresentProvider;

  private Provider<InventoryPresent> InventoryPresentProvider;

  private Provider<MainActivityPresent> MainActivityPresentProvider;

  private Provider<PersonalAttendancePresent> PersonalPresentProvider;

  private Provider<ReceiptPresent> ReceiptPresentProvider;

  private Provider<StorageStatisticsPresent> StorageStatisticsPresentProvider;

  private Provider<SupplierDetailsPresent> SupplierDetailsPresentProvider;

  /**
   * Built last in initialize from all nineteen providers; it is the only field inject reads.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private Provider<MemoPresent> mMemoPresentProvider;

  private Provider<SupplierPresent> mSupplierPresentProvider;

  private Provider<OutputPresent> outputpresentProvider;

  private Provider<AccomplishPresent> providesAccomplishPresentProvider;

  private Provider<AccomplishWorkPresent> providesAccomplishWorkPresentProvider;

  private Provider<AddressListPresent> providesAddressListPresentProvider;

  private Provider<EmployeePresent> providesEmployeePresentProvider;

  private Provider<HomePresent> providesHomeFPresentProvider;

  private Provider<LoginPresent> providesLoginPresentProvider;

  private Provider<PreparePresent> providesPreparePresentProvider;

  /**
   * Holds TradePresent, created by CommonFragmentModule_TradepresentPresentPresentFactory.
   */
  private Provider<TradePresent> tradepresentPresentPresentProvider;

  /**
   * Private, so instances come only from Builder.build(), after the module check has passed.
   */
  private DaggerCommonFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no module set; each builder chain yields its own component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory receives the module reference the builder holds at this moment, so changing the
   * builder after build() does not affect this component. The provider assignments do not depend
   * on one another, so their order among themselves can change freely.
   */
  private void initialize(final Builder builder) {
    this.providesHomeFPresentProvider =
        CommonFragmentModule_ProvidesHomeFPresentFactory.create(builder.commonFragmentModule);
    this.providesEmployeePresentProvider =
        CommonFragmentModule_ProvidesEmployeePresentFactory.create(builder.commonFragmentModule);
    this.providesAddressListPresentProvider =
        CommonFragmentModule_ProvidesAddressListPresentFactory.create(builder.commonFragmentModule);
    this.providesPreparePresentProvider =
        CommonFragmentModule_ProvidesPreparePresentFactory.create(builder.commonFragmentModule);
    this.providesAccomplishPresentProvider =
        CommonFragmentModule_ProvidesAccomplishPresentFactory.create(builder.commonFragmentModule);
    this.PersonalPresentProvider =
        CommonFragmentModule_PersonalPresentFactory.create(builder.commonFragmentModule);
    this.mMemoPresentProvider =
        CommonFragmentModule_MMemoPresentFactory.create(builder.commonFragmentModule);
    this.MainActivityPresentProvider =
        CommonFragmentModule_MainActivityPresentFactory.create(builder.commonFragmentModule);
    this.ReceiptPresentProvider =
        CommonFragmentModule_ReceiptPresentFactory.create(builder.commonFragmentModule);
    this.tradepresentPresentPresentProvider =
        CommonFragmentModule_TradepresentPresentPresentFactory.create(builder.commonFragmentModule);
    this.outputpresentProvider =
        CommonFragmentModule_OutputpresentFactory.create(builder.commonFragmentModule);
    this.CustomerDetailPresentProvider =
        CommonFragmentModule_CustomerDetailPresentFactory.create(builder.commonFragmentModule);
    this.AddCustomerDetailPresentProvider =
        CommonFragmentModule_AddCustomerDetailPresentFactory.create(builder.commonFragmentModule);
    this.SupplierDetailsPresentProvider =
        CommonFragmentModule_SupplierDetailsPresentFactory.create(builder.commonFragmentModule);
    this.mSupplierPresentProvider =
        CommonFragmentModule_MSupplierPresentFactory.create(builder.commonFragmentModule);
    this.StorageStatisticsPresentProvider =
        CommonFragmentModule_StorageStatisticsPresentFactory.create(builder.commonFragmentModule);
    this.InventoryPresentProvider =
        CommonFragmentModule_InventoryPresentFactory.create(builder.commonFragmentModule);
    this.providesAccomplishWorkPresentProvider =
        CommonFragmentModule_ProvidesAccomplishWorkPresentFactory.create(
            builder.commonFragmentModule);
    this.providesLoginPresentProvider =
        CommonFragmentModule_ProvidesLoginPresentFactory.create(builder.commonFragmentModule);
    // This must stay after every provider assignment, because the fields are read now and any
    // still unassigned would be passed as null. The arguments are matched by position to
    // BaseFragment_MembersInjector.create, so a new presenter has to take the same slot as its
    // parameter there.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            providesHomeFPresentProvider,
            providesEmployeePresentProvider,
            providesAddressListPresentProvider,
            providesPreparePresentProvider,
            providesAccomplishPresentProvider,
            PersonalPresentProvider,
            mMemoPresentProvider,
            MainActivityPresentProvider,
            ReceiptPresentProvider,
            tradepresentPresentPresentProvider,
            outputpresentProvider,
            CustomerDetailPresentProvider,
            AddCustomerDetailPresentProvider,
            SupplierDetailsPresentProvider,
            mSupplierPresentProvider,
            StorageStatisticsPresentProvider,
            InventoryPresentProvider,
            providesAccomplishWorkPresentProvider,
            providesLoginPresentProvider);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    // Fills the fragment's injected members from the providers built in initialize. The same
    // injector serves every call, so one component can inject many fragments.
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  /**
   * Collects the one required module before construction. build() may be called more than once,
   * and each call makes a separate component with its own providers.
   */
  public static final class Builder {
    private CommonFragmentModule commonFragmentModule;

    private Builder() {}

    public CommonFragmentComponent build() {
      // For example, builder().build() with no module set throws IllegalStateException with the
      // message "com.brinevio.erp.dagger.moudle.CommonFragmentModule must be set".
      if (commonFragmentModule == null) {
        throw new IllegalStateException(
            CommonFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonFragmentComponent(this);
    }

    public Builder commonFragmentModule(CommonFragmentModule commonFragmentModule) {
      // Passing null fails here in Preconditions.checkNotNull instead of later in build(). A
      // second call replaces the earlier module, and the builder is returned for chaining.
      this.commonFragmentModule = Preconditions.checkNotNull(commonFragmentModule);
      return this;
    }
  }
}
