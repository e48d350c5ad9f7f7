/*
 * Implements CommonActivityComponent by turning one CommonActivityModule into eighty-five
 * presenter providers and handing them all to a single MembersInjector for BaseActivity. A caller
 * goes through builder(), sets the module with commonActivityModule(...), then calls build(),
 * which runs the private constructor and initialize(). initialize() wraps the module in one
 * factory per presenter type, in a fixed sequence, and passes every resulting provider by position
 * to BaseActivity_MembersInjector.create. Every provider reads the same module instance, so that
 * module is the state they all share. After construction, inject(BaseActivity) only forwards to
 * that injector, which is where presenters are actually requested from the providers.
 */
package com.brinevio.erp.dagger.component;

import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.base.BaseActivity_MembersInjector;
import com.brinevio.erp.dagger.moudle.CommonActivityModule;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_AddCustomerDetailPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_AddressListPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_BreakbulkApplyPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_CarThroughPresentPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ClockingPresentPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ContainerPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_CustomerDetailPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_DriverAssessPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_EntryApplicationFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_FdReleasePresentPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_GodownEntryPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_HctransferPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_InspectionsPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_IntegralpresentPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_InventoryPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_MCardListPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_MEnquiryPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_MFBAPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_MReceivingPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_MSupplierDetailsPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_MSupplierPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_MemoPresentNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_OmSellPresentPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_OutputPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_OutsubscribePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_PersonalAssetsPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProductpresentPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesAccomplishWorkPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesAdministrativePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesBFNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesBGNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesBkNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesBonderWarehousePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesBxNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesCCNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesDeNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesEmployeePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesFiledDetailPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesFiledPersonDetailPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesGoOutAndAdminPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesGzNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesHRNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesIFNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesIssuePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesJBNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesJKNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesLFNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesLYNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesLZNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesLeavePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesLeftPwdPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesLoginPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesMainActivityPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesMeetingSignPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesMpsqNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesNoticePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesPhoneChangePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesQSNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesQjNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesRFNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesSGNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesSYNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesSalatyListPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesShowItemInfoPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesShowItemPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesStatisticlogisticsPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesWLNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesWQNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesWRNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesWXNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesWjNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesWmSinglePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesWorkListPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesYCNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesYKNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesYWNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ProvidesZZNewPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_RankingPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_ReceiptPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_RepertoryInquirePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_StoragePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_StorageStatisticsPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_SubscribePresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_TradepresentPresentPresentFactory;
import com.brinevio.erp.dagger.moudle.CommonActivityModule_VisitCustomerNewPresentFactory;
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

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances exist only through Builder.build(), because the constructor is private. Every field
 * below is written once inside initialize() and never reassigned, so a built component stays tied
 * to the module it was given.
 */
public final class DaggerCommonActivityComponent implements CommonActivityComponent {
  /**
   * This is the first of the 85 providers. The order of the fields here matches the order in which
   * initialize() assigns them. It also matches the order in which they are passed to
   * BaseActivity_MembersInjector.create. Adding a presenter therefore means adding a field, an
   * assignment and an argument, each at the matching position.
   */
  private Provider<WXNewPresent> providesWXNewPresentProvider;

  /**
   * WLNewPresent is imported from the financial package, unlike most neighbours here, which come
   * from activity.admin. This provider is argument 2 of the injector call.
   */
  private Provider<WLNewPresent> providesWLNewPresentProvider;

  private Provider<WjNewPresent> providesWjNewPresentProvider;

  private Provider<IFNewPresent> providesIFNewPresentProvider;

  private Provider<YCNewPresent> providesYCNewPresentProvider;

  private Provider<LFNewPresent> providesLFNewPresentProvider;

  private Provider<BGNewPresent> providesBGNewPresentProvider;

  private Provider<DeNewPresent> providesDeNewPresentProvider;

  /**
   * StatisticlogisticsPresent is imported from the activity.other package. This provider is
   * argument 9 of the injector call.
   */
  private Provider<StatisticlogisticsPresent> providesStatisticlogisticsPresentProvider;

  /**
   * NoticePresent comes from the activity package itself, not activity.admin. This provider is
   * argument 10 of the injector call.
   */
  private Provider<NoticePresent> providesNoticePresentProvider;

  private Provider<BxNewPresent> providesBxNewPresentProvider;

  /**
   * LZNewPresent is one of five presenters imported from the activity.person package, along with
   * HRNew, SYNew, ZZNew and FiledPersonDetail. This provider is argument 12.
   */
  private Provider<LZNewPresent> providesLZNewPresentProvider;

  private Provider<YKNewPresent> providesYKNewPresentProvider;

  private Provider<YWNewPresent> providesYWNewPresentProvider;

  /**
   * ZZNewPresent is from activity.person. This provider is argument 15 of the injector call.
   */
  private Provider<ZZNewPresent> providesZZNewPresentProvider;

  private Provider<GzNewPresent> providesGzNewPresentProvider;

  /**
   * SYNewPresent is from activity.person. This provider is argument 17 of the injector call.
   */
  private Provider<SYNewPresent> providesSYNewPresentProvider;

  private Provider<BFNewPresent> providesBFNewPresentProvider;

  private Provider<SGNewPresent> providesSGNewPresentProvider;

  private Provider<JKNewPresent> providesJKNewPresentProvider;

  /**
   * MainActivityPresent is argument 21 of the injector call and is obtained like every other
   * presenter, through a factory over the shared module.
   */
  private Provider<MainActivityPresent> providesMainActivityPresentProvider;

  private Provider<RFNewPresent> providesRFNewPresentProvider;

  /**
   * HRNewPresent is from activity.person. This provider is argument 23 of the injector call.
   */
  private Provider<HRNewPresent> providesHRNewPresentProvider;

  /**
   * FiledPersonDetailPresent, from activity.person, is argument 24. It is a different type from
   * FiledDetailPresent, from activity.admin, which is argument 36, so take care not to swap the
   * two when editing.
   */
  private Provider<FiledPersonDetailPresent> providesFiledPersonDetailPresentProvider;

  private Provider<CCNewPresent> providesCCNewPresentProvider;

  private Provider<BkNewPresent> providesBkNewPresentProvider;

  private Provider<PhoneChangePresent> providesPhoneChangePresentProvider;

  /**
   * The field name spells Salaty, while the type it holds is SalaryListPresent. The factory that
   * fills it, CommonActivityModule_ProvidesSalatyListPresentFactory, keeps the Salaty spelling
   * too, so search by that spelling when tracing this presenter. This provider is argument 28.
   */
  private Provider<SalaryListPresent> providesSalatyListPresentProvider;

  private Provider<LeftPwdPresent> providesLeftPwdPresentProvider;

  private Provider<AccomplishWorkPresent> providesAccomplishWorkPresentProvider;

  private Provider<WorkListPresent> providesWorkListPresentProvider;

  /**
   * LoginPresent is argument 32 of the injector call.
   */
  private Provider<LoginPresent> providesLoginPresentProvider;

  private Provider<AdministrativePresent> providesAdministrativePresentProvider;

  /**
   * ShowItemInfoPresent, argument 34, comes directly before ShowItemPresent, argument 35, in the
   * field list, in initialize() and in the injector arguments.
   */
  private Provider<ShowItemInfoPresent> providesShowItemInfoPresentProvider;

  /**
   * ShowItemPresent is imported from com.brinevio.erp.mvp.present, while ShowItemInfoPresent comes
   * from the activity.admin package. Keep the two imports apart when editing.
   */
  private Provider<ShowItemPresent> providesShowItemPresentProvider;

  /**
   * FiledDetailPresent is argument 36 of the injector call.
   */
  private Provider<FiledDetailPresent> providesFiledDetailPresentProvider;

  private Provider<GoOutAndAdminPresent> providesGoOutAndAdminPresentProvider;

  private Provider<QjNewPresent> providesQjNewPresentProvider;

  private Provider<JBNewPresent> providesJBNewPresentProvider;

  private Provider<WQNewPresent> providesWQNewPresentProvider;

  private Provider<QSNewPresent> providesQSNewPresentProvider;

  private Provider<LYNewPresent> providesLYNewPresentProvider;

  private Provider<MeetingSignPresent> providesMeetingSignPresentProvider;

  private Provider<LeavePresent> providesLeavePresentProvider;

  /**
   * IssuePresent is imported from its own issue package, outside the activity packages. This
   * provider is argument 45.
   */
  private Provider<IssuePresent> providesIssuePresentProvider;

  private Provider<WRNewPresent> providesWRNewPresentProvider;

  /**
   * Holds EANewPresent even though the field is named entryApplicationProvider. initialize() fills
   * it from CommonActivityModule_EntryApplicationFactory, and it is argument 47 of the injector
   * call.
   */
  private Provider<EANewPresent> entryApplicationProvider;

  private Provider<WmSinglePresent> providesWmSinglePresentProvider;

  /**
   * Holds FdReleasePresent. The doubled PresentPresent in the field name matches the factory class
   * CommonActivityModule_FdReleasePresentPresentFactory. This provider is argument 49.
   */
  private Provider<FdReleasePresent> fdReleasePresentPresentProvider;

  /**
   * Holds TradePresent. The field and its factory both spell it tradepresent with a lowercase p.
   * This provider is argument 50.
   */
  private Provider<TradePresent> tradepresentPresentPresentProvider;

  /**
   * Holds ClockingPresent and is argument 51 of the injector call.
   */
  private Provider<ClockingPresent> clockingPresentPresentProvider;

  /**
   * Holds OMSellPresent under the field spelling omSell. This provider is argument 52.
   */
  private Provider<OMSellPresent> omSellPresentPresentProvider;

  /**
   * Although it is capitalised like a type, this is an instance field holding SubscribePresent.
   * Several later fields, such as GodownEntryPresentProvider and StoragePresentProvider, are
   * written in the same capitalised style. This provider is argument 53.
   */
  private Provider<SubscribePresent> SubscribePresentProvider;

  /**
   * Holds HCTransferPresent. The field and its factory use the lowercase spelling hctransfer. This
   * provider is argument 54.
   */
  private Provider<HCTransferPresent> hctransferPresentProvider;

  /**
   * Holds IntegralPresent; the field and its factory spell it integralpresent. This provider is
   * argument 55.
   */
  private Provider<IntegralPresent> integralpresentPresentProvider;

  /**
   * Holds ProductPresent; the field and its factory spell it productpresent. This provider is
   * argument 56.
   */
  private Provider<ProductPresent> productpresentPresentProvider;

  /**
   * Holds MemoPresent, even though the field and its factory carry NewPresent in the name. This
   * provider is argument 57.
   */
  private Provider<MemoPresent> MemoPresentNewPresentProvider;

  /**
   * Holds GodownEntryPresent and is argument 58 of the injector call.
   */
  private Provider<GodownEntryPresent> GodownEntryPresentProvider;

  private Provider<StoragePresent> StoragePresentProvider;

  /**
   * Holds CarThroughPresent. The doubled PresentPresent matches the factory class name. This
   * provider is argument 60.
   */
  private Provider<CarThroughPresent> CarThroughPresentPresentProvider;

  private Provider<RepertoryInquirePresent> RepertoryInquirePresentProvider;

  /**
   * MpsqNewPresent is argument 62, placed between RepertoryInquirePresent at 61 and
   * DriverAssessPresent at 63.
   */
  private Provider<MpsqNewPresent> providesMpsqNewPresentProvider;

  private Provider<DriverAssessPresent> DriverAssessPresentProvider;

  private Provider<CustomerDetailPresent> CustomerDetailPresentProvider;

  private Provider<VisitCustomerNewPresent> VisitCustomerNewPresentProvider;

  private Provider<ReceiptPresent> ReceiptPresentProvider;

  private Provider<OutsubscribePresent> OutsubscribePresentProvider;

  private Provider<OutputPresent> OutputPresentProvider;

  /**
   * AddressListPresent is imported from the fragment package, yet it is delivered through this
   * BaseActivity injector. This provider is argument 69.
   */
  private Provider<AddressListPresent> AddressListPresentProvider;

  private Provider<ContainerPresent> ContainerPresentProvider;

  private Provider<AddCustomerDetailPresent> AddCustomerDetailPresentProvider;

  private Provider<RankingPresent> RankingPresentProvider;

  /**
   * Holds SupplierPresent from the activity package. The m at the start belongs to both the field
   * name and its factory name, CommonActivityModule_MSupplierPresentFactory. This provider is
   * argument 73.
   */
  private Provider<SupplierPresent> mSupplierPresentProvider;

  /**
   * Holds SupplierDetailsPresent from activity.admin. This provider is argument 74, directly after
   * the SupplierPresent provider.
   */
  private Provider<SupplierDetailsPresent> mSupplierDetailsPresentProvider;

  private Provider<StorageStatisticsPresent> StorageStatisticsPresentProvider;

  /**
   * InspectionsPresent is imported from the activity package rather than activity.admin. This
   * provider is argument 76.
   */
  private Provider<InspectionsPresent> InspectionsPresentProvider;

  /**
   * Holds InventoryPresent and is argument 77 of the injector call.
   */
  private Provider<InventoryPresent> InventoryPresentProvider;

  /**
   * Holds BreakbulkApplyPresent and is argument 78 of the injector call.
   */
  private Provider<BreakbulkApplyPresent> BreakbulkApplyPresentProvider;

  /**
   * EmployeePresent comes from the fragment package, like AddressListPresent. This provider is
   * argument 79.
   */
  private Provider<EmployeePresent> providesEmployeePresentProvider;

  /**
   * Holds PersonalAssetsPresent and is argument 80 of the injector call.
   */
  private Provider<PersonalAssetsPresent> personalAssetsPresentProvider;

  /**
   * Holds TransportationEnquiryPresent. Neither this field nor its factory,
   * CommonActivityModule_MEnquiryPresentFactory, mentions transportation, so check the declared
   * type when tracing it. This provider is argument 81.
   */
  private Provider<TransportationEnquiryPresent> mEnquiryPresentProvider;

  /**
   * Holds FBAPresent and is argument 82 of the injector call.
   */
  private Provider<FBAPresent> mFBAPresentProvider;

  /**
   * Holds BonderWarehousePresent and is argument 83 of the injector call.
   */
  private Provider<BonderWarehousePresent> providesBonderWarehousePresentProvider;

  /**
   * Holds ReceivingPresent and is argument 84 of the injector call.
   */
  private Provider<ReceivingPresent> mReceivingPresentProvider;

  /**
   * This is the last provider, argument 85 of the injector call. Anything added after it must also
   * be added at the end of initialize() and at the end of the create argument list.
   */
  private Provider<CardListPresent> mCardListPresentProvider;

  /**
   * inject() uses only this field. It receives all 85 providers in one call, so it can only be
   * built once every provider field above holds its factory.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Being private, the constructor can only be reached through builder() followed by build(). The
   * builder itself is not stored. The component keeps only the module references that initialize()
   * hands to the factories.
   */
  private DaggerCommonActivityComponent(Builder builder) {
    // The whole wiring runs during construction, so a component returned by build() is ready for
    // inject() right away.
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with no module set. Calling build() on it before
   * commonActivityModule(...) throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The annotation only silences unchecked-conversion warnings across this method body. It has no
   * effect at run time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each create call here only wraps builder.commonActivityModule in a factory. The module's
    // method runs later, when the injector calls get() on the provider. No scoping wrapper is
    // placed around any provider in this method, so whether instances are reused depends only on
    // what the module's methods return.
    this.providesWXNewPresentProvider =
        CommonActivityModule_ProvidesWXNewPresentFactory.create(builder.commonActivityModule);

    this.providesWLNewPresentProvider =
        CommonActivityModule_ProvidesWLNewPresentFactory.create(builder.commonActivityModule);

    this.providesWjNewPresentProvider =
        CommonActivityModule_ProvidesWjNewPresentFactory.create(builder.commonActivityModule);

    this.providesIFNewPresentProvider =
        CommonActivityModule_ProvidesIFNewPresentFactory.create(builder.commonActivityModule);

    this.providesYCNewPresentProvider =
        CommonActivityModule_ProvidesYCNewPresentFactory.create(builder.commonActivityModule);

    this.providesLFNewPresentProvider =
        CommonActivityModule_ProvidesLFNewPresentFactory.create(builder.commonActivityModule);

    this.providesBGNewPresentProvider =
        CommonActivityModule_ProvidesBGNewPresentFactory.create(builder.commonActivityModule);

    this.providesDeNewPresentProvider =
        CommonActivityModule_ProvidesDeNewPresentFactory.create(builder.commonActivityModule);

    // The factories do not check the module again. build() has already rejected a null module, so
    // every create call in this method receives the same non-null instance.
    this.providesStatisticlogisticsPresentProvider =
        CommonActivityModule_ProvidesStatisticlogisticsPresentFactory.create(
            builder.commonActivityModule);

    this.providesNoticePresentProvider =
        CommonActivityModule_ProvidesNoticePresentFactory.create(builder.commonActivityModule);

    this.providesBxNewPresentProvider =
        CommonActivityModule_ProvidesBxNewPresentFactory.create(builder.commonActivityModule);

    this.providesLZNewPresentProvider =
        CommonActivityModule_ProvidesLZNewPresentFactory.create(builder.commonActivityModule);

    this.providesYKNewPresentProvider =
        CommonActivityModule_ProvidesYKNewPresentFactory.create(builder.commonActivityModule);

    this.providesYWNewPresentProvider =
        CommonActivityModule_ProvidesYWNewPresentFactory.create(builder.commonActivityModule);

    this.providesZZNewPresentProvider =
        CommonActivityModule_ProvidesZZNewPresentFactory.create(builder.commonActivityModule);

    this.providesGzNewPresentProvider =
        CommonActivityModule_ProvidesGzNewPresentFactory.create(builder.commonActivityModule);

    this.providesSYNewPresentProvider =
        CommonActivityModule_ProvidesSYNewPresentFactory.create(builder.commonActivityModule);

    this.providesBFNewPresentProvider =
        CommonActivityModule_ProvidesBFNewPresentFactory.create(builder.commonActivityModule);

    this.providesSGNewPresentProvider =
        CommonActivityModule_ProvidesSGNewPresentFactory.create(builder.commonActivityModule);

    this.providesJKNewPresentProvider =
        CommonActivityModule_ProvidesJKNewPresentFactory.create(builder.commonActivityModule);

    this.providesMainActivityPresentProvider =
        CommonActivityModule_ProvidesMainActivityPresentFactory.create(
            builder.commonActivityModule);

    this.providesRFNewPresentProvider =
        CommonActivityModule_ProvidesRFNewPresentFactory.create(builder.commonActivityModule);

    this.providesHRNewPresentProvider =
        CommonActivityModule_ProvidesHRNewPresentFactory.create(builder.commonActivityModule);

    this.providesFiledPersonDetailPresentProvider =
        CommonActivityModule_ProvidesFiledPersonDetailPresentFactory.create(
            builder.commonActivityModule);

    this.providesCCNewPresentProvider =
        CommonActivityModule_ProvidesCCNewPresentFactory.create(builder.commonActivityModule);

    this.providesBkNewPresentProvider =
        CommonActivityModule_ProvidesBkNewPresentFactory.create(builder.commonActivityModule);

    this.providesPhoneChangePresentProvider =
        CommonActivityModule_ProvidesPhoneChangePresentFactory.create(
            builder.commonActivityModule);

    // This factory is the source of SalaryListPresent. Keep it paired with
    // providesSalatyListPresentProvider so that the presenter still lands at position 28 of the
    // injector arguments.
    this.providesSalatyListPresentProvider =
        CommonActivityModule_ProvidesSalatyListPresentFactory.create(
            builder.commonActivityModule);

    this.providesLeftPwdPresentProvider =
        CommonActivityModule_ProvidesLeftPwdPresentFactory.create(builder.commonActivityModule);

    this.providesAccomplishWorkPresentProvider =
        CommonActivityModule_ProvidesAccomplishWorkPresentFactory.create(
            builder.commonActivityModule);

    this.providesWorkListPresentProvider =
        CommonActivityModule_ProvidesWorkListPresentFactory.create(builder.commonActivityModule);

    this.providesLoginPresentProvider =
        CommonActivityModule_ProvidesLoginPresentFactory.create(builder.commonActivityModule);

    this.providesAdministrativePresentProvider =
        CommonActivityModule_ProvidesAdministrativePresentFactory.create(
            builder.commonActivityModule);

    this.providesShowItemInfoPresentProvider =
        CommonActivityModule_ProvidesShowItemInfoPresentFactory.create(
            builder.commonActivityModule);

    // Assigned directly after ShowItemInfo, in the same relative order that the injector argument
    // list uses for positions 34 and 35.
    this.providesShowItemPresentProvider =
        CommonActivityModule_ProvidesShowItemPresentFactory.create(builder.commonActivityModule);

    this.providesFiledDetailPresentProvider =
        CommonActivityModule_ProvidesFiledDetailPresentFactory.create(
            builder.commonActivityModule);

    this.providesGoOutAndAdminPresentProvider =
        CommonActivityModule_ProvidesGoOutAndAdminPresentFactory.create(
            builder.commonActivityModule);

    this.providesQjNewPresentProvider =
        CommonActivityModule_ProvidesQjNewPresentFactory.create(builder.commonActivityModule);

    this.providesJBNewPresentProvider =
        CommonActivityModule_ProvidesJBNewPresentFactory.create(builder.commonActivityModule);

    this.providesWQNewPresentProvider =
        CommonActivityModule_ProvidesWQNewPresentFactory.create(builder.commonActivityModule);

    this.providesQSNewPresentProvider =
        CommonActivityModule_ProvidesQSNewPresentFactory.create(builder.commonActivityModule);

    this.providesLYNewPresentProvider =
        CommonActivityModule_ProvidesLYNewPresentFactory.create(builder.commonActivityModule);

    this.providesMeetingSignPresentProvider =
        CommonActivityModule_ProvidesMeetingSignPresentFactory.create(
            builder.commonActivityModule);

    this.providesLeavePresentProvider =
        CommonActivityModule_ProvidesLeavePresentFactory.create(builder.commonActivityModule);

    this.providesIssuePresentProvider =
        CommonActivityModule_ProvidesIssuePresentFactory.create(builder.commonActivityModule);

    this.providesWRNewPresentProvider =
        CommonActivityModule_ProvidesWRNewPresentFactory.create(builder.commonActivityModule);

    // This factory's name differs from the pattern used by most others, but it still takes only
    // the shared module, like every create call in this method.
    this.entryApplicationProvider =
        CommonActivityModule_EntryApplicationFactory.create(builder.commonActivityModule);

    this.providesWmSinglePresentProvider =
        CommonActivityModule_ProvidesWmSinglePresentFactory.create(builder.commonActivityModule);

    this.fdReleasePresentPresentProvider =
        CommonActivityModule_FdReleasePresentPresentFactory.create(builder.commonActivityModule);

    this.tradepresentPresentPresentProvider =
        CommonActivityModule_TradepresentPresentPresentFactory.create(
            builder.commonActivityModule);

    this.clockingPresentPresentProvider =
        CommonActivityModule_ClockingPresentPresentFactory.create(builder.commonActivityModule);

    this.omSellPresentPresentProvider =
        CommonActivityModule_OmSellPresentPresentFactory.create(builder.commonActivityModule);

    this.SubscribePresentProvider =
        CommonActivityModule_SubscribePresentFactory.create(builder.commonActivityModule);

    this.hctransferPresentProvider =
        CommonActivityModule_HctransferPresentFactory.create(builder.commonActivityModule);

    this.integralpresentPresentProvider =
        CommonActivityModule_IntegralpresentPresentFactory.create(builder.commonActivityModule);

    this.productpresentPresentProvider =
        CommonActivityModule_ProductpresentPresentFactory.create(builder.commonActivityModule);

    this.MemoPresentNewPresentProvider =
        CommonActivityModule_MemoPresentNewPresentFactory.create(builder.commonActivityModule);

    this.GodownEntryPresentProvider =
        CommonActivityModule_GodownEntryPresentFactory.create(builder.commonActivityModule);

    this.StoragePresentProvider =
        CommonActivityModule_StoragePresentFactory.create(builder.commonActivityModule);

    this.CarThroughPresentPresentProvider =
        CommonActivityModule_CarThroughPresentPresentFactory.create(builder.commonActivityModule);

    this.RepertoryInquirePresentProvider =
        CommonActivityModule_RepertoryInquirePresentFactory.create(builder.commonActivityModule);

    this.providesMpsqNewPresentProvider =
        CommonActivityModule_ProvidesMpsqNewPresentFactory.create(builder.commonActivityModule);

    this.DriverAssessPresentProvider =
        CommonActivityModule_DriverAssessPresentFactory.create(builder.commonActivityModule);

    this.CustomerDetailPresentProvider =
        CommonActivityModule_CustomerDetailPresentFactory.create(builder.commonActivityModule);

    this.VisitCustomerNewPresentProvider =
        CommonActivityModule_VisitCustomerNewPresentFactory.create(builder.commonActivityModule);

    this.ReceiptPresentProvider =
        CommonActivityModule_ReceiptPresentFactory.create(builder.commonActivityModule);

    this.OutsubscribePresentProvider =
        CommonActivityModule_OutsubscribePresentFactory.create(builder.commonActivityModule);

    this.OutputPresentProvider =
        CommonActivityModule_OutputPresentFactory.create(builder.commonActivityModule);

    this.AddressListPresentProvider =
        CommonActivityModule_AddressListPresentFactory.create(builder.commonActivityModule);

    this.ContainerPresentProvider =
        CommonActivityModule_ContainerPresentFactory.create(builder.commonActivityModule);

    this.AddCustomerDetailPresentProvider =
        CommonActivityModule_AddCustomerDetailPresentFactory.create(builder.commonActivityModule);

    this.RankingPresentProvider =
        CommonActivityModule_RankingPresentFactory.create(builder.commonActivityModule);

    // MSupplierPresentFactory produces SupplierPresent. The next factory,
    // MSupplierDetailsPresentFactory, produces SupplierDetailsPresent, so these two adjacent lines
    // feed different presenter types.
    this.mSupplierPresentProvider =
        CommonActivityModule_MSupplierPresentFactory.create(builder.commonActivityModule);

    this.mSupplierDetailsPresentProvider =
        CommonActivityModule_MSupplierDetailsPresentFactory.create(builder.commonActivityModule);

    this.StorageStatisticsPresentProvider =
        CommonActivityModule_StorageStatisticsPresentFactory.create(builder.commonActivityModule);

    this.InspectionsPresentProvider =
        CommonActivityModule_InspectionsPresentFactory.create(builder.commonActivityModule);

    this.InventoryPresentProvider =
        CommonActivityModule_InventoryPresentFactory.create(builder.commonActivityModule);

    this.BreakbulkApplyPresentProvider =
        CommonActivityModule_BreakbulkApplyPresentFactory.create(builder.commonActivityModule);

    // Employee is the second fragment-package presenter, after AddressList. Both are created from
    // the same activity module as all the others.
    this.providesEmployeePresentProvider =
        CommonActivityModule_ProvidesEmployeePresentFactory.create(builder.commonActivityModule);

    this.personalAssetsPresentProvider =
        CommonActivityModule_PersonalAssetsPresentFactory.create(builder.commonActivityModule);

    // The product of this factory is TransportationEnquiryPresent, stored in
    // mEnquiryPresentProvider.
    this.mEnquiryPresentProvider =
        CommonActivityModule_MEnquiryPresentFactory.create(builder.commonActivityModule);

    this.mFBAPresentProvider =
        CommonActivityModule_MFBAPresentFactory.create(builder.commonActivityModule);

    this.providesBonderWarehousePresentProvider =
        CommonActivityModule_ProvidesBonderWarehousePresentFactory.create(
            builder.commonActivityModule);

    this.mReceivingPresentProvider =
        CommonActivityModule_MReceivingPresentFactory.create(builder.commonActivityModule);

    // This is the final provider assignment. The injector creation that follows reads each field's
    // current value, so any provider assigned after that point would reach the injector as null.
    this.mCardListPresentProvider =
        CommonActivityModule_MCardListPresentFactory.create(builder.commonActivityModule);

    // The arguments are positional and follow the field order exactly, from
    // providesWXNewPresentProvider at position 1 to mCardListPresentProvider at position 85. This
    // order must match the parameter order of BaseActivity_MembersInjector.create. The injector
    // receives the same provider objects that this component's fields hold.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            providesWXNewPresentProvider,
            providesWLNewPresentProvider,
            providesWjNewPresentProvider,
            providesIFNewPresentProvider,
            providesYCNewPresentProvider,
            providesLFNewPresentProvider,
            providesBGNewPresentProvider,
            providesDeNewPresentProvider,
            providesStatisticlogisticsPresentProvider,
            providesNoticePresentProvider,
            providesBxNewPresentProvider,
            providesLZNewPresentProvider,
            providesYKNewPresentProvider,
            providesYWNewPresentProvider,
            providesZZNewPresentProvider,
            providesGzNewPresentProvider,
            providesSYNewPresentProvider,
            providesBFNewPresentProvider,
            providesSGNewPresentProvider,
            providesJKNewPresentProvider,
            providesMainActivityPresentProvider,
            providesRFNewPresentProvider,
            providesHRNewPresentProvider,
            providesFiledPersonDetailPresentProvider,
            providesCCNewPresentProvider,
            providesBkNewPresentProvider,
            providesPhoneChangePresentProvider,
            providesSalatyListPresentProvider,
            providesLeftPwdPresentProvider,
            providesAccomplishWorkPresentProvider,
            providesWorkListPresentProvider,
            providesLoginPresentProvider,
            providesAdministrativePresentProvider,
            providesShowItemInfoPresentProvider,
            providesShowItemPresentProvider,
            providesFiledDetailPresentProvider,
            providesGoOutAndAdminPresentProvider,
            providesQjNewPresentProvider,
            providesJBNewPresentProvider,
            providesWQNewPresentProvider,
            providesQSNewPresentProvider,
            providesLYNewPresentProvider,
            providesMeetingSignPresentProvider,
            providesLeavePresentProvider,
            providesIssuePresentProvider,
            providesWRNewPresentProvider,
            entryApplicationProvider,
            providesWmSinglePresentProvider,
            fdReleasePresentPresentProvider,
            tradepresentPresentPresentProvider,
            clockingPresentPresentProvider,
            omSellPresentPresentProvider,
            SubscribePresentProvider,
            hctransferPresentProvider,
            integralpresentPresentProvider,
            productpresentPresentProvider,
            MemoPresentNewPresentProvider,
            GodownEntryPresentProvider,
            StoragePresentProvider,
            CarThroughPresentPresentProvider,
            RepertoryInquirePresentProvider,
            providesMpsqNewPresentProvider,
            DriverAssessPresentProvider,
            CustomerDetailPresentProvider,
            VisitCustomerNewPresentProvider,
            ReceiptPresentProvider,
            OutsubscribePresentProvider,
            OutputPresentProvider,
            AddressListPresentProvider,
            ContainerPresentProvider,
            AddCustomerDetailPresentProvider,
            RankingPresentProvider,
            mSupplierPresentProvider,
            mSupplierDetailsPresentProvider,
            StorageStatisticsPresentProvider,
            InspectionsPresentProvider,
            InventoryPresentProvider,
            BreakbulkApplyPresentProvider,
            providesEmployeePresentProvider,
            personalAssetsPresentProvider,
            mEnquiryPresentProvider,
            mFBAPresentProvider,
            providesBonderWarehousePresentProvider,
            mReceivingPresentProvider,
            mCardListPresentProvider);
  }

  /**
   * inject can be called any number of times and for any number of activities. Each call reuses
   * the same injector and providers, because no field changes after construction.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    // All the work is delegated to the injector. Only the members that
    // BaseActivity_MembersInjector handles are set. A subclass instance passed here is treated as
    // a BaseActivity, so fields declared only in the subclass are not covered by this injector.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Collects the one required module before construction. The builder stays mutable, and each
   * build() call produces a new component. Components built from the same builder without changing
   * the module share that module instance.
   */
  public static final class Builder {
    /**
     * This field stays null until commonActivityModule(...) is called, and build() refuses to
     * continue while it is null.
     */
    private CommonActivityModule commonActivityModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Returns the interface type rather than DaggerCommonActivityComponent. Example:
     * builder().build() with no module throws IllegalStateException with the message
     * com.brinevio.erp.dagger.moudle.CommonActivityModule must be set. By contrast,
     * builder().commonActivityModule(m).build() runs initialize() against m.
     */
    public CommonActivityComponent build() {
      if (commonActivityModule == null) {
        // getCanonicalName() gives the fully qualified class name, so the message names the
        // missing module exactly.
        throw new IllegalStateException(CommonActivityModule.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed in, and initialize() reads commonActivityModule from it
      // during construction. Setting a different module on the builder afterwards does not affect
      // components that were already built.
      return new DaggerCommonActivityComponent(this);
    }

    /**
     * Calling this twice keeps only the last module. It returns this so the call can be chained
     * before build().
     */
    public Builder commonActivityModule(CommonActivityModule commonActivityModule) {
      // Preconditions.checkNotNull throws NullPointerException on null. A null module therefore
      // fails here at the setter, before build() is ever reached.
      this.commonActivityModule = Preconditions.checkNotNull(commonActivityModule);
      return this;
    }
  }
}
