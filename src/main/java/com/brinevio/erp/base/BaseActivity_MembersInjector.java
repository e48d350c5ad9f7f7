/*
 * Fills the presenter fields of a BaseActivity from 85 javax.inject Providers, implementing
 * Dagger's MembersInjector contract for that type. The providers arrive once, through the public
 * constructor or the static create factory. They are kept in final fields, and the injector holds
 * no other state. Each injectMembers call first rejects a null target, then calls get() on every
 * provider in declaration order and writes each result straight into the matching field of the
 * activity. Nothing is cached between calls, so injecting the same activity twice asks every
 * provider again. A field's name on the activity does not always follow its provider's name; the
 * assignments in injectMembers alone fix which provider feeds which field.
 */
package com.brinevio.erp.base;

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

import javax.inject.Provider;

/**
 * Works on BaseActivity and, because the parameter type is BaseActivity, on any subclass passed
 * in; only the 85 fields declared on BaseActivity are set. All state is the final provider
 * references set in the constructor, so one instance can serve any number of activities, and the
 * only work per call is the provider lookups. The class is final, so no subclass can add fields to
 * the set this injector writes.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * First of the provider fields. Four lists follow the same sequence: the field declarations, the
   * constructor parameters, the create parameters and the assignments in injectMembers. Comparing
   * them side by side shows any missing or extra entry. This provider feeds
   * instance.mWXNewPresent.
   */
  private final Provider<WXNewPresent> mWXNewPresentProvider;

  /**
   * Comes from the financial package, unlike its neighbours from the admin package. Each package
   * here is just where the presenter type lives; the injector treats them all alike.
   */
  private final Provider<WLNewPresent> mWLNewPresentProvider;

  private final Provider<WjNewPresent> mWjNewPresentProvider;

  private final Provider<IFNewPresent> mIFNewPresentProvider;

  private final Provider<YCNewPresent> mYCNewPresentProvider;

  private final Provider<LFNewPresent> mLFNewPresentProvider;

  private final Provider<BGNewPresent> mBGNewPresentProvider;

  private final Provider<DeNewPresent> mDeNewPresentProvider;

  /**
   * The name carries no type hint. This provider yields a StatisticlogisticsPresent from the other
   * package, and injectMembers stores its result in instance.mPresent. A search for the statistics
   * presenter by field name will not find it under that word.
   */
  private final Provider<StatisticlogisticsPresent> mPresentProvider;

  /**
   * NoticePresent, like RankingPresent, SupplierPresent and InspectionsPresent, comes from the
   * activity package itself rather than one of its admin, person or financial subpackages.
   */
  private final Provider<NoticePresent> mNoticePresentProvider;

  private final Provider<BxNewPresent> mBxNewPresentProvider;

  /**
   * One of five presenters from the person package, with FiledPersonDetail, HR, SY and ZZ; the
   * rest of the New-suffixed types come from admin or financial.
   */
  private final Provider<LZNewPresent> mLZNewPresentProvider;

  private final Provider<YKNewPresent> mYKNewPresentProvider;

  private final Provider<YWNewPresent> mYWNewPresentProvider;

  private final Provider<ZZNewPresent> mZZNewPresentProvider;

  private final Provider<GzNewPresent> mGzNewPresentProvider;

  private final Provider<SYNewPresent> mSYNewPresentProvider;

  private final Provider<BFNewPresent> mBFNewPresentProvider;

  private final Provider<SGNewPresent> mSGNewPresentProvider;

  private final Provider<JKNewPresent> mJKNewPresentProvider;

  /**
   * Yields a MainActivityPresent, but its result goes to instance.mActivityPresent, not to a field
   * named after MainActivity.
   */
  private final Provider<MainActivityPresent> mActivityPresentProvider;

  private final Provider<RFNewPresent> mRFNewPresentProvider;

  private final Provider<HRNewPresent> mHRNewPresentProvider;

  /**
   * FiledPersonDetailPresent from the person package and FiledDetailPresent from the admin package
   * further down are separate types with separate providers and fields. Both must be supplied even
   * though their names differ by one word.
   */
  private final Provider<FiledPersonDetailPresent> mFiledPersonDetailPresentProvider;

  private final Provider<CCNewPresent> mCCNewPresentProvider;

  private final Provider<BkNewPresent> mBkNewPresentProvider;

  private final Provider<PhoneChangePresent> mPhoneChangePresentProvider;

  private final Provider<SalaryListPresent> mSalaryListPresentProvider;

  private final Provider<LeftPwdPresent> mLeftPwdPresentProvider;

  private final Provider<AccomplishWorkPresent> mAccomplishWorkPresentProvider;

  private final Provider<WorkListPresent> mWorkListPresentProvider;

  private final Provider<LoginPresent> mLoginPresentProvider;

  private final Provider<AdministrativePresent> mAdministrativePresentProvider;

  private final Provider<ShowItemInfoPresent> mShowItemInfoPresentProvider;

  /**
   * ShowItemPresent comes from the top-level present package, while ShowItemInfoPresent just above
   * comes from the admin package. They are distinct types, so each needs its own provider and its
   * own field on the activity.
   */
  private final Provider<ShowItemPresent> mShowItemPresentProvider;

  private final Provider<FiledDetailPresent> mFiledDetailPresentProvider;

  private final Provider<GoOutAndAdminPresent> mGoOutAndAdminPresentProvider;

  private final Provider<QjNewPresent> mQjNewPresentProvider;

  private final Provider<JBNewPresent> mJBNewPresentProvider;

  private final Provider<WQNewPresent> mWQNewPresentProvider;

  private final Provider<QSNewPresent> mQSNewPresentProvider;

  private final Provider<LYNewPresent> mLYNewPresentProvider;

  private final Provider<MeetingSignPresent> mMeetingSignPresentProvider;

  private final Provider<LeavePresent> mLeavePresentProvider;

  /**
   * The only presenter drawn from the issue package; its value lands in instance.mIssuePresent.
   */
  private final Provider<IssuePresent> mIssuePresentProvider;

  private final Provider<WRNewPresent> mWRNewPresentProvider;

  /**
   * Typed EANewPresent but named without the New part; injectMembers writes its value to
   * instance.mEAPresent.
   */
  private final Provider<EANewPresent> mEAPresentProvider;

  private final Provider<WmSinglePresent> mWmSinglePresentProvider;

  /**
   * Typed FdReleasePresent but spelled with a lower-case release in the name. The target field
   * instance.mFdreleasePresent uses the same spelling, so renaming one side also means renaming
   * the field on BaseActivity.
   */
  private final Provider<FdReleasePresent> mFdreleasePresentProvider;

  private final Provider<TradePresent> mTradePresentProvider;

  private final Provider<ClockingPresent> mClockingPresentProvider;

  private final Provider<OMSellPresent> mOMSellPresentProvider;

  /**
   * Named mSubscribPresentProvider while typed SubscribePresent, and the target field is
   * instance.mSubscribPresent with the same spelling. Any rename has to change the field here,
   * both parameter lists, the create argument and the injectMembers line together, plus the field
   * on BaseActivity.
   */
  private final Provider<SubscribePresent> mSubscribPresentProvider;

  private final Provider<HCTransferPresent> mHCTransferPresentProvider;

  private final Provider<IntegralPresent> mIntegralPresentProvider;

  private final Provider<ProductPresent> mProductPresentProvider;

  private final Provider<MemoPresent> mMemoPresentProvider;

  private final Provider<GodownEntryPresent> mGodownEntryPresentProvider;

  private final Provider<StoragePresent> mStoragePresentProvider;

  private final Provider<CarThroughPresent> mCarThroughPresentProvider;

  /**
   * One of two providers whose target field drops the Present suffix: the RepertoryInquirePresent
   * it yields goes to instance.mRepertoryInquire.
   */
  private final Provider<RepertoryInquirePresent> mRepertoryInquireProvider;

  private final Provider<MpsqNewPresent> mMpsqNewPresentProvider;

  private final Provider<DriverAssessPresent> mDriverAssessPresentProvider;

  /**
   * Breaks the m-prefix pattern: customerDetailProvider supplies a CustomerDetailPresent that is
   * stored in instance.customerDetail.
   */
  private final Provider<CustomerDetailPresent> customerDetailProvider;

  /**
   * Supplies a VisitCustomerNewPresent to a BaseActivity field that has exactly the same name as
   * its type. Inside BaseActivity, that simple name used in an expression is read as the field,
   * not the class.
   */
  private final Provider<VisitCustomerNewPresent> visitCustomerNewPresentProvider;

  private final Provider<ReceiptPresent> mReceiptPresentProvider;

  private final Provider<OutsubscribePresent> mOutsubscribePresentProvider;

  private final Provider<OutputPresent> mOutputPresentProvider;

  /**
   * AddressListPresent, like EmployeePresent further down, comes from the fragment package. It is
   * still injected into the activity along with the activity presenters.
   */
  private final Provider<AddressListPresent> mAddressListPresentProvider;

  private final Provider<ContainerPresent> mContainerPresentProvider;

  private final Provider<AddCustomerDetailPresent> mAddCustomerDetailPresentProvider;

  private final Provider<RankingPresent> mRankingPresentProvider;

  /**
   * SupplierPresent from the activity package and SupplierDetailsPresent from the admin package
   * just below are separate types, each with its own provider and target field.
   */
  private final Provider<SupplierPresent> mSupplierPresentProvider;

  private final Provider<SupplierDetailsPresent> mSupplierDetailsPresentProvider;

  private final Provider<StorageStatisticsPresent> mStorageStatisticsPresentProvider;

  private final Provider<InspectionsPresent> mInspectionsPresentProvider;

  private final Provider<InventoryPresent> mInventoryPresentProvider;

  /**
   * The other suffix-less target: this provider yields a BreakbulkApplyPresent that injectMembers
   * stores in instance.mBreakbulkApply.
   */
  private final Provider<BreakbulkApplyPresent> mBreakbulkApplyProvider;

  private final Provider<EmployeePresent> mEmployeePresentProvider;

  private final Provider<PersonalAssetsPresent> mPersonalAssetsPresentProvider;

  private final Provider<TransportationEnquiryPresent> mTransportationEnquiryPresentProvider;

  private final Provider<FBAPresent> mFBAPresentProvider;

  private final Provider<BonderWarehousePresent> mBonderWarehousePresentProvider;

  private final Provider<ReceivingPresent> mReceivingPresentProvider;

  /**
   * Last provider. A presenter added later has to be appended at the end of the field list, both
   * parameter lists, the create call and injectMembers to keep all five sequences aligned. It also
   * needs an import and a matching field on BaseActivity.
   */
  private final Provider<CardListPresent> mCardListPresentProvider;

  /**
   * Stores the 85 providers without checking them for null. A null provider is not noticed here;
   * it fails only later, with a NullPointerException, when injectMembers calls get() on it.
   * Position is the only link between caller and field, so callers must pass providers in exactly
   * this order. Because each position has its own Provider type and generic types must match
   * exactly, a misplaced argument is normally rejected at compile time rather than wiring the
   * wrong presenter.
   */
  public BaseActivity_MembersInjector(
      Provider<WXNewPresent> mWXNewPresentProvider,
      Provider<WLNewPresent> mWLNewPresentProvider,
      Provider<WjNewPresent> mWjNewPresentProvider,
      Provider<IFNewPresent> mIFNewPresentProvider,
      Provider<YCNewPresent> mYCNewPresentProvider,
      Provider<LFNewPresent> mLFNewPresentProvider,
      Provider<BGNewPresent> mBGNewPresentProvider,
      Provider<DeNewPresent> mDeNewPresentProvider,
      Provider<StatisticlogisticsPresent> mPresentProvider,
      Provider<NoticePresent> mNoticePresentProvider,
      Provider<BxNewPresent> mBxNewPresentProvider,
      Provider<LZNewPresent> mLZNewPresentProvider,
      Provider<YKNewPresent> mYKNewPresentProvider,
      Provider<YWNewPresent> mYWNewPresentProvider,
      Provider<ZZNewPresent> mZZNewPresentProvider,
      Provider<GzNewPresent> mGzNewPresentProvider,
      Provider<SYNewPresent> mSYNewPresentProvider,
      Provider<BFNewPresent> mBFNewPresentProvider,
      Provider<SGNewPresent> mSGNewPresentProvider,
      Provider<JKNewPresent> mJKNewPresentProvider,
      Provider<MainActivityPresent> mActivityPresentProvider,
      Provider<RFNewPresent> mRFNewPresentProvider,
      Provider<HRNewPresent> mHRNewPresentProvider,
      Provider<FiledPersonDetailPresent> mFiledPersonDetailPresentProvider,
      Provider<CCNewPresent> mCCNewPresentProvider,
      Provider<BkNewPresent> mBkNewPresentProvider,
      Provider<PhoneChangePresent> mPhoneChangePresentProvider,
      Provider<SalaryListPresent> mSalaryListPresentProvider,
      Provider<LeftPwdPresent> mLeftPwdPresentProvider,
      Provider<AccomplishWorkPresent> mAccomplishWorkPresentProvider,
      Provider<WorkListPresent> mWorkListPresentProvider,
      Provider<LoginPresent> mLoginPresentProvider,
      Provider<AdministrativePresent> mAdministrativePresentProvider,
      Provider<ShowItemInfoPresent> mShowItemInfoPresentProvider,
      Provider<ShowItemPresent> mShowItemPresentProvider,
      Provider<FiledDetailPresent> mFiledDetailPresentProvider,
      Provider<GoOutAndAdminPresent> mGoOutAndAdminPresentProvider,
      Provider<QjNewPresent> mQjNewPresentProvider,
      Provider<JBNewPresent> mJBNewPresentProvider,
      Provider<WQNewPresent> mWQNewPresentProvider,
      Provider<QSNewPresent> mQSNewPresentProvider,
      Provider<LYNewPresent> mLYNewPresentProvider,
      Provider<MeetingSignPresent> mMeetingSignPresentProvider,
      Provider<LeavePresent> mLeavePresentProvider,
      Provider<IssuePresent> mIssuePresentProvider,
      Provider<WRNewPresent> mWRNewPresentProvider,
      Provider<EANewPresent> mEAPresentProvider,
      Provider<WmSinglePresent> mWmSinglePresentProvider,
      Provider<FdReleasePresent> mFdreleasePresentProvider,
      Provider<TradePresent> mTradePresentProvider,
      Provider<ClockingPresent> mClockingPresentProvider,
      Provider<OMSellPresent> mOMSellPresentProvider,
      Provider<SubscribePresent> mSubscribPresentProvider,
      Provider<HCTransferPresent> mHCTransferPresentProvider,
      Provider<IntegralPresent> mIntegralPresentProvider,
      Provider<ProductPresent> mProductPresentProvider,
      Provider<MemoPresent> mMemoPresentProvider,
      Provider<GodownEntryPresent> mGodownEntryPresentProvider,
      Provider<StoragePresent> mStoragePresentProvider,
      Provider<CarThroughPresent> mCarThroughPresentProvider,
      Provider<RepertoryInquirePresent> mRepertoryInquireProvider,
      Provider<MpsqNewPresent> mMpsqNewPresentProvider,
      Provider<DriverAssessPresent> mDriverAssessPresentProvider,
      Provider<CustomerDetailPresent> customerDetailProvider,
      Provider<VisitCustomerNewPresent> visitCustomerNewPresentProvider,
      Provider<ReceiptPresent> mReceiptPresentProvider,
      Provider<OutsubscribePresent> mOutsubscribePresentProvider,
      Provider<OutputPresent> mOutputPresentProvider,
      Provider<AddressListPresent> mAddressListPresentProvider,
      Provider<ContainerPresent> mContainerPresentProvider,
      Provider<AddCustomerDetailPresent> mAddCustomerDetailPresentProvider,
      Provider<RankingPresent> mRankingPresentProvider,
      Provider<SupplierPresent> mSupplierPresentProvider,
      Provider<SupplierDetailsPresent> mSupplierDetailsPresentProvider,
      Provider<StorageStatisticsPresent> mStorageStatisticsPresentProvider,
      Provider<InspectionsPresent> mInspectionsPresentProvider,
      Provider<InventoryPresent> mInventoryPresentProvider,
      Provider<BreakbulkApplyPresent> mBreakbulkApplyProvider,
      Provider<EmployeePresent> mEmployeePresentProvider,
      Provider<PersonalAssetsPresent> mPersonalAssetsPresentProvider,
      Provider<TransportationEnquiryPresent> mTransportationEnquiryPresentProvider,
      Provider<FBAPresent> mFBAPresentProvider,
      Provider<BonderWarehousePresent> mBonderWarehousePresentProvider,
      Provider<ReceivingPresent> mReceivingPresentProvider,
      Provider<CardListPresent> mCardListPresentProvider) {
    // Plain one-to-one copies into the final fields. Nothing is called on the providers yet, so
    // building the injector never creates a presenter; that waits until injectMembers runs.
    this.mWXNewPresentProvider = mWXNewPresentProvider;
    this.mWLNewPresentProvider = mWLNewPresentProvider;
    this.mWjNewPresentProvider = mWjNewPresentProvider;
    this.mIFNewPresentProvider = mIFNewPresentProvider;
    this.mYCNewPresentProvider = mYCNewPresentProvider;
    this.mLFNewPresentProvider = mLFNewPresentProvider;
    this.mBGNewPresentProvider = mBGNewPresentProvider;
    this.mDeNewPresentProvider = mDeNewPresentProvider;
    // The StatisticlogisticsPresent provider goes into the field whose name has no type hint,
    // matching the mPresent target used in injectMembers.
    this.mPresentProvider = mPresentProvider;
    this.mNoticePresentProvider = mNoticePresentProvider;
    this.mBxNewPresentProvider = mBxNewPresentProvider;
    this.mLZNewPresentProvider = mLZNewPresentProvider;
    this.mYKNewPresentProvider = mYKNewPresentProvider;
    this.mYWNewPresentProvider = mYWNewPresentProvider;
    this.mZZNewPresentProvider = mZZNewPresentProvider;
    this.mGzNewPresentProvider = mGzNewPresentProvider;
    this.mSYNewPresentProvider = mSYNewPresentProvider;
    this.mBFNewPresentProvider = mBFNewPresentProvider;
    this.mSGNewPresentProvider = mSGNewPresentProvider;
    this.mJKNewPresentProvider = mJKNewPresentProvider;
    this.mActivityPresentProvider = mActivityPresentProvider;
    this.mRFNewPresentProvider = mRFNewPresentProvider;
    this.mHRNewPresentProvider = mHRNewPresentProvider;
    this.mFiledPersonDetailPresentProvider = mFiledPersonDetailPresentProvider;
    this.mCCNewPresentProvider = mCCNewPresentProvider;
    this.mBkNewPresentProvider = mBkNewPresentProvider;
    this.mPhoneChangePresentProvider = mPhoneChangePresentProvider;
    this.mSalaryListPresentProvider = mSalaryListPresentProvider;
    this.mLeftPwdPresentProvider = mLeftPwdPresentProvider;
    this.mAccomplishWorkPresentProvider = mAccomplishWorkPresentProvider;
    this.mWorkListPresentProvider = mWorkListPresentProvider;
    this.mLoginPresentProvider = mLoginPresentProvider;
    this.mAdministrativePresentProvider = mAdministrativePresentProvider;
    this.mShowItemInfoPresentProvider = mShowItemInfoPresentProvider;
    this.mShowItemPresentProvider = mShowItemPresentProvider;
    this.mFiledDetailPresentProvider = mFiledDetailPresentProvider;
    this.mGoOutAndAdminPresentProvider = mGoOutAndAdminPresentProvider;
    this.mQjNewPresentProvider = mQjNewPresentProvider;
    this.mJBNewPresentProvider = mJBNewPresentProvider;
    this.mWQNewPresentProvider = mWQNewPresentProvider;
    this.mQSNewPresentProvider = mQSNewPresentProvider;
    this.mLYNewPresentProvider = mLYNewPresentProvider;
    this.mMeetingSignPresentProvider = mMeetingSignPresentProvider;
    this.mLeavePresentProvider = mLeavePresentProvider;
    this.mIssuePresentProvider = mIssuePresentProvider;
    this.mWRNewPresentProvider = mWRNewPresentProvider;
    this.mEAPresentProvider = mEAPresentProvider;
    this.mWmSinglePresentProvider = mWmSinglePresentProvider;
    this.mFdreleasePresentProvider = mFdreleasePresentProvider;
    this.mTradePresentProvider = mTradePresentProvider;
    this.mClockingPresentProvider = mClockingPresentProvider;
    this.mOMSellPresentProvider = mOMSellPresentProvider;
    this.mSubscribPresentProvider = mSubscribPresentProvider;
    this.mHCTransferPresentProvider = mHCTransferPresentProvider;
    this.mIntegralPresentProvider = mIntegralPresentProvider;
    this.mProductPresentProvider = mProductPresentProvider;
    this.mMemoPresentProvider = mMemoPresentProvider;
    this.mGodownEntryPresentProvider = mGodownEntryPresentProvider;
    this.mStoragePresentProvider = mStoragePresentProvider;
    this.mCarThroughPresentProvider = mCarThroughPresentProvider;
    this.mRepertoryInquireProvider = mRepertoryInquireProvider;
    this.mMpsqNewPresentProvider = mMpsqNewPresentProvider;
    this.mDriverAssessPresentProvider = mDriverAssessPresentProvider;
    this.customerDetailProvider = customerDetailProvider;
    this.visitCustomerNewPresentProvider = visitCustomerNewPresentProvider;
    this.mReceiptPresentProvider = mReceiptPresentProvider;
    this.mOutsubscribePresentProvider = mOutsubscribePresentProvider;
    this.mOutputPresentProvider = mOutputPresentProvider;
    this.mAddressListPresentProvider = mAddressListPresentProvider;
    this.mContainerPresentProvider = mContainerPresentProvider;
    this.mAddCustomerDetailPresentProvider = mAddCustomerDetailPresentProvider;
    this.mRankingPresentProvider = mRankingPresentProvider;
    this.mSupplierPresentProvider = mSupplierPresentProvider;
    this.mSupplierDetailsPresentProvider = mSupplierDetailsPresentProvider;
    this.mStorageStatisticsPresentProvider = mStorageStatisticsPresentProvider;
    this.mInspectionsPresentProvider = mInspectionsPresentProvider;
    this.mInventoryPresentProvider = mInventoryPresentProvider;
    this.mBreakbulkApplyProvider = mBreakbulkApplyProvider;
    this.mEmployeePresentProvider = mEmployeePresentProvider;
    this.mPersonalAssetsPresentProvider = mPersonalAssetsPresentProvider;
    this.mTransportationEnquiryPresentProvider = mTransportationEnquiryPresentProvider;
    this.mFBAPresentProvider = mFBAPresentProvider;
    this.mBonderWarehousePresentProvider = mBonderWarehousePresentProvider;
    this.mReceivingPresentProvider = mReceivingPresentProvider;
    // After this last assignment every field is set, and none can change for the life of the
    // injector since all are final.
    this.mCardListPresentProvider = mCardListPresentProvider;
  }

  /**
   * Static factory with the same 85 parameters in the same order as the constructor. It returns
   * the MembersInjector interface, so callers depend only on injectMembers and not on this class.
   * It adds no checks or caching; each call builds a new injector.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<WXNewPresent> mWXNewPresentProvider,
      Provider<WLNewPresent> mWLNewPresentProvider,
      Provider<WjNewPresent> mWjNewPresentProvider,
      Provider<IFNewPresent> mIFNewPresentProvider,
      Provider<YCNewPresent> mYCNewPresentProvider,
      Provider<LFNewPresent> mLFNewPresentProvider,
      Provider<BGNewPresent> mBGNewPresentProvider,
      Provider<DeNewPresent> mDeNewPresentProvider,
      Provider<StatisticlogisticsPresent> mPresentProvider,
      Provider<NoticePresent> mNoticePresentProvider,
      Provider<BxNewPresent> mBxNewPresentProvider,
      Provider<LZNewPresent> mLZNewPresentProvider,
      Provider<YKNewPresent> mYKNewPresentProvider,
      Provider<YWNewPresent> mYWNewPresentProvider,
      Provider<ZZNewPresent> mZZNewPresentProvider,
      Provider<GzNewPresent> mGzNewPresentProvider,
      Provider<SYNewPresent> mSYNewPresentProvider,
      Provider<BFNewPresent> mBFNewPresentProvider,
      Provider<SGNewPresent> mSGNewPresentProvider,
      Provider<JKNewPresent> mJKNewPresentProvider,
      Provider<MainActivityPresent> mActivityPresentProvider,
      Provider<RFNewPresent> mRFNewPresentProvider,
      Provider<HRNewPresent> mHRNewPresentProvider,
      Provider<FiledPersonDetailPresent> mFiledPersonDetailPresentProvider,
      Provider<CCNewPresent> mCCNewPresentProvider,
      Provider<BkNewPresent> mBkNewPresentProvider,
      Provider<PhoneChangePresent> mPhoneChangePresentProvider,
      Provider<SalaryListPresent> mSalaryListPresentProvider,
      Provider<LeftPwdPresent> mLeftPwdPresentProvider,
      Provider<AccomplishWorkPresent> mAccomplishWorkPresentProvider,
      Provider<WorkListPresent> mWorkListPresentProvider,
      Provider<LoginPresent> mLoginPresentProvider,
      Provider<AdministrativePresent> mAdministrativePresentProvider,
      Provider<ShowItemInfoPresent> mShowItemInfoPresentProvider,
      Provider<ShowItemPresent> mShowItemPresentProvider,
      Provider<FiledDetailPresent> mFiledDetailPresentProvider,
      Provider<GoOutAndAdminPresent> mGoOutAndAdminPresentProvider,
      Provider<QjNewPresent> mQjNewPresentProvider,
      Provider<JBNewPresent> mJBNewPresentProvider,
      Provider<WQNewPresent> mWQNewPresentProvider,
      Provider<QSNewPresent> mQSNewPresentProvider,
      Provider<LYNewPresent> mLYNewPresentProvider,
      Provider<MeetingSignPresent> mMeetingSignPresentProvider,
      Provider<LeavePresent> mLeavePresentProvider,
      Provider<IssuePresent> mIssuePresentProvider,
      Provider<WRNewPresent> mWRNewPresentProvider,
      Provider<EANewPresent> mEAPresentProvider,
      Provider<WmSinglePresent> mWmSinglePresentProvider,
      Provider<FdReleasePresent> mFdreleasePresentProvider,
      Provider<TradePresent> mTradePresentProvider,
      Provider<ClockingPresent> mClockingPresentProvider,
      Provider<OMSellPresent> mOMSellPresentProvider,
      Provider<SubscribePresent> mSubscribPresentProvider,
      Provider<HCTransferPresent> mHCTransferPresentProvider,
      Provider<IntegralPresent> mIntegralPresentProvider,
      Provider<ProductPresent> mProductPresentProvider,
      Provider<MemoPresent> mMemoPresentProvider,
      Provider<GodownEntryPresent> mGodownEntryPresentProvider,
      Provider<StoragePresent> mStoragePresentProvider,
      Provider<CarThroughPresent> mCarThroughPresentProvider,
      Provider<RepertoryInquirePresent> mRepertoryInquireProvider,
      Provider<MpsqNewPresent> mMpsqNewPresentProvider,
      Provider<DriverAssessPresent> mDriverAssessPresentProvider,
      Provider<CustomerDetailPresent> customerDetailProvider,
      Provider<VisitCustomerNewPresent> visitCustomerNewPresentProvider,
      Provider<ReceiptPresent> mReceiptPresentProvider,
      Provider<OutsubscribePresent> mOutsubscribePresentProvider,
      Provider<OutputPresent> mOutputPresentProvider,
      Provider<AddressListPresent> mAddressListPresentProvider,
      Provider<ContainerPresent> mContainerPresentProvider,
      Provider<AddCustomerDetailPresent> mAddCustomerDetailPresentProvider,
      Provider<RankingPresent> mRankingPresentProvider,
      Provider<SupplierPresent> mSupplierPresentProvider,
      Provider<SupplierDetailsPresent> mSupplierDetailsPresentProvider,
      Provider<StorageStatisticsPresent> mStorageStatisticsPresentProvider,
      Provider<InspectionsPresent> mInspectionsPresentProvider,
      Provider<InventoryPresent> mInventoryPresentProvider,
      Provider<BreakbulkApplyPresent> mBreakbulkApplyProvider,
      Provider<EmployeePresent> mEmployeePresentProvider,
      Provider<PersonalAssetsPresent> mPersonalAssetsPresentProvider,
      Provider<TransportationEnquiryPresent> mTransportationEnquiryPresentProvider,
      Provider<FBAPresent> mFBAPresentProvider,
      Provider<BonderWarehousePresent> mBonderWarehousePresentProvider,
      Provider<ReceivingPresent> mReceivingPresentProvider,
      Provider<CardListPresent> mCardListPresentProvider) {
    // Forwards every argument by position. The order here must mirror the constructor signature;
    // since both lists use the same names, comparing them shows any drift at once.
    return new BaseActivity_MembersInjector(mWXNewPresentProvider, mWLNewPresentProvider, mWjNewPresentProvider, mIFNewPresentProvider, mYCNewPresentProvider, mLFNewPresentProvider, mBGNewPresentProvider, mDeNewPresentProvider, mPresentProvider, mNoticePresentProvider, mBxNewPresentProvider, mLZNewPresentProvider, mYKNewPresentProvider, mYWNewPresentProvider, mZZNewPresentProvider, mGzNewPresentProvider, mSYNewPresentProvider, mBFNewPresentProvider, mSGNewPresentProvider, mJKNewPresentProvider, mActivityPresentProvider, mRFNewPresentProvider, mHRNewPresentProvider, mFiledPersonDetailPresentProvider, mCCNewPresentProvider, mBkNewPresentProvider, mPhoneChangePresentProvider, mSalaryListPresentProvider, mLeftPwdPresentProvider, mAccomplishWorkPresentProvider, mWorkListPresentProvider, mLoginPresentProvider, mAdministrativePresentProvider, mShowItemInfoPresentProvider, mShowItemPresentProvider, mFiledDetailPresentProvider, mGoOutAndAdminPresentProvider, mQjNewPresentProvider, mJBNewPresentProvider, mWQNewPresentProvider, mQSNewPresentProvider, mLYNewPresentProvider, mMeetingSignPresentProvider, mLeavePresentProvider, mIssuePresentProvider, mWRNewPresentProvider, mEAPresentProvider, mWmSinglePresentProvider, mFdreleasePresentProvider, mTradePresentProvider, mClockingPresentProvider, mOMSellPresentProvider, mSubscribPresentProvider, mHCTransferPresentProvider, mIntegralPresentProvider, mProductPresentProvider, mMemoPresentProvider, mGodownEntryPresentProvider, mStoragePresentProvider, mCarThroughPresentProvider, mRepertoryInquireProvider, mMpsqNewPresentProvider, mDriverAssessPresentProvider, customerDetailProvider, visitCustomerNewPresentProvider, mReceiptPresentProvider, mOutsubscribePresentProvider, mOutputPresentProvider, mAddressListPresentProvider, mContainerPresentProvider, mAddCustomerDetailPresentProvider, mRankingPresentProvider, mSupplierPresentProvider, mSupplierDetailsPresentProvider, mStorageStatisticsPresentProvider, mInspectionsPresentProvider, mInventoryPresentProvider, mBreakbulkApplyProvider, mEmployeePresentProvider, mPersonalAssetsPresentProvider, mTransportationEnquiryPresentProvider, mFBAPresentProvider, mBonderWarehousePresentProvider, mReceivingPresentProvider, mCardListPresentProvider);
  }

  /**
   * Writes one presenter into each of the 85 fields of the given activity. Each field gets one
   * get() call per injection, so what lands there depends entirely on the provider. One that
   * builds new objects gives each activity, and each repeated injection, its own presenter; one
   * that hands out a shared instance gives the same object to all. This class cannot tell which.
   * Whatever the fields held before is overwritten without being read.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Rejects a null target before any provider is touched, so a failed call creates no
    // presenters. The exception message states the cause directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom. If any get() throws, the exception leaves injectMembers at
    // that point: fields written above keep their new presenters, and those below keep whatever
    // they held before. Each target is written directly, so it must be a non-final field of
    // BaseActivity visible from this package.
    instance.mWXNewPresent = mWXNewPresentProvider.get();
    instance.mWLNewPresent = mWLNewPresentProvider.get();
    instance.mWjNewPresent = mWjNewPresentProvider.get();
    instance.mIFNewPresent = mIFNewPresentProvider.get();
    instance.mYCNewPresent = mYCNewPresentProvider.get();
    instance.mLFNewPresent = mLFNewPresentProvider.get();
    instance.mBGNewPresent = mBGNewPresentProvider.get();
    instance.mDeNewPresent = mDeNewPresentProvider.get();
    // Worked example of a name mismatch: mPresentProvider.get() yields a
    // StatisticlogisticsPresent, which is stored in the field named mPresent. A caller reading
    // BaseActivity must know that mPresent means this type.
    instance.mPresent = mPresentProvider.get();
    instance.mNoticePresent = mNoticePresentProvider.get();
    instance.mBxNewPresent = mBxNewPresentProvider.get();
    instance.mLZNewPresent = mLZNewPresentProvider.get();
    instance.mYKNewPresent = mYKNewPresentProvider.get();
    instance.mYWNewPresent = mYWNewPresentProvider.get();
    instance.mZZNewPresent = mZZNewPresentProvider.get();
    instance.mGzNewPresent = mGzNewPresentProvider.get();
    instance.mSYNewPresent = mSYNewPresentProvider.get();
    instance.mBFNewPresent = mBFNewPresentProvider.get();
    instance.mSGNewPresent = mSGNewPresentProvider.get();
    instance.mJKNewPresent = mJKNewPresentProvider.get();
    instance.mActivityPresent = mActivityPresentProvider.get();
    instance.mRFNewPresent = mRFNewPresentProvider.get();
    instance.mHRNewPresent = mHRNewPresentProvider.get();
    instance.mFiledPersonDetailPresent = mFiledPersonDetailPresentProvider.get();
    instance.mCCNewPresent = mCCNewPresentProvider.get();
    instance.mBkNewPresent = mBkNewPresentProvider.get();
    instance.mPhoneChangePresent = mPhoneChangePresentProvider.get();
    instance.mSalaryListPresent = mSalaryListPresentProvider.get();
    instance.mLeftPwdPresent = mLeftPwdPresentProvider.get();
    instance.mAccomplishWorkPresent = mAccomplishWorkPresentProvider.get();
    instance.mWorkListPresent = mWorkListPresentProvider.get();
    instance.mLoginPresent = mLoginPresentProvider.get();
    instance.mAdministrativePresent = mAdministrativePresentProvider.get();
    instance.mShowItemInfoPresent = mShowItemInfoPresentProvider.get();
    instance.mShowItemPresent = mShowItemPresentProvider.get();
    instance.mFiledDetailPresent = mFiledDetailPresentProvider.get();
    instance.mGoOutAndAdminPresent = mGoOutAndAdminPresentProvider.get();
    instance.mQjNewPresent = mQjNewPresentProvider.get();
    instance.mJBNewPresent = mJBNewPresentProvider.get();
    instance.mWQNewPresent = mWQNewPresentProvider.get();
    instance.mQSNewPresent = mQSNewPresentProvider.get();
    instance.mLYNewPresent = mLYNewPresentProvider.get();
    // MeetingSignPresent and the leave, issue and other presenters around it are filled in the
    // same single pass. No field here is set conditionally or skipped, whatever screen the
    // activity serves.
    instance.mMeetingSignPresent = mMeetingSignPresentProvider.get();
    instance.mLeavePresent = mLeavePresentProvider.get();
    instance.mIssuePresent = mIssuePresentProvider.get();
    instance.mWRNewPresent = mWRNewPresentProvider.get();
    instance.mEAPresent = mEAPresentProvider.get();
    instance.mWmSinglePresent = mWmSinglePresentProvider.get();
    instance.mFdreleasePresent = mFdreleasePresentProvider.get();
    instance.mTradePresent = mTradePresentProvider.get();
    instance.mClockingPresent = mClockingPresentProvider.get();
    instance.mOMSellPresent = mOMSellPresentProvider.get();
    instance.mSubscribPresent = mSubscribPresentProvider.get();
    instance.mHCTransferPresent = mHCTransferPresentProvider.get();
    instance.mIntegralPresent = mIntegralPresentProvider.get();
    instance.mProductPresent = mProductPresentProvider.get();
    instance.mMemoPresent = mMemoPresentProvider.get();
    instance.mGodownEntryPresent = mGodownEntryPresentProvider.get();
    instance.mStoragePresent = mStoragePresentProvider.get();
    instance.mCarThroughPresent = mCarThroughPresentProvider.get();
    instance.mRepertoryInquire = mRepertoryInquireProvider.get();
    instance.mMpsqNewPresent = mMpsqNewPresentProvider.get();
    instance.mDriverAssessPresent = mDriverAssessPresentProvider.get();
    instance.customerDetail = customerDetailProvider.get();
    // The receiving field starts with a capital letter and shares its type's name. It and
    // customerDetail just above are the only two targets written without the m prefix.
    instance.VisitCustomerNewPresent = visitCustomerNewPresentProvider.get();
    instance.mReceiptPresent = mReceiptPresentProvider.get();
    instance.mOutsubscribePresent = mOutsubscribePresentProvider.get();
    instance.mOutputPresent = mOutputPresentProvider.get();
    instance.mAddressListPresent = mAddressListPresentProvider.get();
    instance.mContainerPresent = mContainerPresentProvider.get();
    instance.mAddCustomerDetailPresent = mAddCustomerDetailPresentProvider.get();
    instance.mRankingPresent = mRankingPresentProvider.get();
    instance.mSupplierPresent = mSupplierPresentProvider.get();
    instance.mSupplierDetailsPresent = mSupplierDetailsPresentProvider.get();
    instance.mStorageStatisticsPresent = mStorageStatisticsPresentProvider.get();
    instance.mInspectionsPresent = mInspectionsPresentProvider.get();
    instance.mInventoryPresent = mInventoryPresentProvider.get();
    instance.mBreakbulkApply = mBreakbulkApplyProvider.get();
    instance.mEmployeePresent = mEmployeePresentProvider.get();
    instance.mPersonalAssetsPresent = mPersonalAssetsPresentProvider.get();
    instance.mTransportationEnquiryPresent = mTransportationEnquiryPresentProvider.get();
    instance.mFBAPresent = mFBAPresentProvider.get();
    instance.mBonderWarehousePresent = mBonderWarehousePresentProvider.get();
    instance.mReceivingPresent = mReceivingPresentProvider.get();
    // Final write. Once it returns without throwing, all 85 presenter fields of the activity have
    // been set by this call.
    instance.mCardListPresent = mCardListPresentProvider.get();
  }
}
