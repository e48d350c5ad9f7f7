/*
 * Supplies presenter objects to Dagger: each @Provides method constructs one presenter type and
 * passes it the BaseView this module was built with, so every presenter obtained through one
 * module instance reports back to the same view. A caller creates the module with its view and
 * hands it to a Dagger component, which then calls these methods whenever a presenter type is
 * injected. The factory classes beside this file each wrap one of these methods, calling it by
 * name and rejecting a null result. None of the methods carries a scope annotation, so nothing is
 * cached between requests.
 */
package com.brinevio.erp.dagger.moudle;

import com.brinevio.erp.base.BaseView;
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

import dagger.Provides;

@dagger.Module
public class CommonActivityModule {
    /**
     * The single view shared by every presenter this instance builds. It is neither private nor
     * final, so code in the same package could replace it; presenters created afterwards would get
     * the new view while earlier ones keep the old one.
     */
    BaseView mBaseView;

    /**
     * Stores the view as given without checking it, so a null view would be passed straight into
     * each presenter constructor.
     */
    public CommonActivityModule(BaseView view) {
        this.mBaseView = view;
    }

    /**
     * There is no scope annotation, so Dagger calls this method on every request for a
     * YWNewPresent. An activity with two injected fields of this type receives two separate
     * presenters, both holding the same mBaseView.
     */
    @Provides
    public YWNewPresent providesYWNewPresent() {
        return new YWNewPresent(mBaseView);
    }

    @Provides
    public LFNewPresent providesLFNewPresent() {
        return new LFNewPresent(mBaseView);
    }

    @Provides
    public NoticePresent providesNoticePresent() {
        return new NoticePresent(mBaseView);
    }

    @Provides
    public BGNewPresent providesBGNewPresent() {
        return new BGNewPresent(mBaseView);
    }

    @Provides
    public BxNewPresent providesBxNewPresent() {
        return new BxNewPresent(mBaseView);
    }

    @Provides
    public YKNewPresent providesYKNewPresent() {
        return new YKNewPresent(mBaseView);
    }

    @Provides
    public LZNewPresent providesLZNewPresent() {
        return new LZNewPresent(mBaseView);
    }

    @Provides
    public ZZNewPresent providesZZNewPresent() {
        return new ZZNewPresent(mBaseView);
    }

    /**
     * Same pattern as the other providers: a new presenter per injection, built around the shared
     * view, with the presenter's own constructor deciding what it does with that view.
     */
    @Provides
    public MainActivityPresent providesMainActivityPresent() {
        return new MainActivityPresent(mBaseView);
    }

    @Provides
    public GzNewPresent providesGzNewPresent() {
        return new GzNewPresent(mBaseView);
    }

    @Provides
    public SYNewPresent providesSYNewPresent() {
        return new SYNewPresent(mBaseView);
    }

    @Provides
    public LoginPresent providesLoginPresent() {
        return new LoginPresent(mBaseView);
    }

    @Provides
    public AdministrativePresent providesAdministrativePresent() {
        return new AdministrativePresent(mBaseView);
    }

    @Provides
    public ShowItemInfoPresent providesShowItemInfoPresent() {
        return new ShowItemInfoPresent(mBaseView);
    }

    /**
     * ShowItemPresent lives in a different package from ShowItemInfoPresent above. Dagger keys
     * bindings on the full type, so the two providers do not clash.
     */
    @Provides
    public ShowItemPresent providesShowItemPresent() {
        return new ShowItemPresent(mBaseView);
    }

    @Provides
    public FiledDetailPresent providesFiledDetailPresent() {
        return new FiledDetailPresent(mBaseView);
    }

    @Provides
    public GoOutAndAdminPresent providesGoOutAndAdminPresent() {
        return new GoOutAndAdminPresent(mBaseView);
    }

    @Provides
    public QjNewPresent providesQjNewPresent() {
        return new QjNewPresent(mBaseView);
    }

    @Provides
    public JBNewPresent providesJBNewPresent() {
        return new JBNewPresent(mBaseView);
    }

    @Provides
    public WQNewPresent providesWQNewPresent() {
        return new WQNewPresent(mBaseView);
    }

    @Provides
    public AccomplishWorkPresent providesAccomplishWorkPresent() {
        return new AccomplishWorkPresent(mBaseView);
    }

    @Provides
    public WorkListPresent providesWorkListPresent() {
        return new WorkListPresent(mBaseView);
    }

    /**
     * Dagger matches this method by its SalaryListPresent return type, so the method name plays no
     * part in which injections it serves.
     */
    @Provides
    public SalaryListPresent providesSalatyListPresent() {
        return new SalaryListPresent(mBaseView);
    }

    @Provides
    public LeftPwdPresent providesLeftPwdPresent() {
        return new LeftPwdPresent(mBaseView);
    }

    @Provides
    public PhoneChangePresent providesPhoneChangePresent() {
        return new PhoneChangePresent(mBaseView);
    }

    /**
     * Each presenter here receives only the view. None of these methods takes parameters, so any
     * other dependency a presenter needs does not come through this module.
     */
    @Provides
    public BkNewPresent providesBkNewPresent() {
        return new BkNewPresent(mBaseView);
    }

    @Provides
    public CCNewPresent providesCCNewPresent() {
        return new CCNewPresent(mBaseView);
    }

    /**
     * Presenters from the person package are provided alongside the admin ones; the module tells
     * them apart only by type, never by package.
     */
    @Provides
    public FiledPersonDetailPresent providesFiledPersonDetailPresent() {
        return new FiledPersonDetailPresent(mBaseView);
    }

    @Provides
    public HRNewPresent providesHRNewPresent() {
        return new HRNewPresent(mBaseView);
    }

    @Provides
    public RFNewPresent providesRFNewPresent() {
        return new RFNewPresent(mBaseView);
    }

    @Provides
    public JKNewPresent providesJKNewPresent() {
        return new JKNewPresent(mBaseView);
    }

    @Provides
    public SGNewPresent providesSGNewPresent() {
        return new SGNewPresent(mBaseView);
    }

    @Provides
    public WXNewPresent providesWXNewPresent() {
        return new WXNewPresent(mBaseView);
    }

    @Provides
    public MpsqNewPresent providesMpsqNewPresent() {
        return new MpsqNewPresent(mBaseView);
    }

    @Provides
    public BFNewPresent providesBFNewPresent() {
        return new BFNewPresent(mBaseView);
    }

    @Provides
    public QSNewPresent providesQSNewPresent() {
        return new QSNewPresent(mBaseView);
    }

    @Provides
    public LYNewPresent providesLYNewPresent() {
        return new LYNewPresent(mBaseView);
    }

    @Provides
    public MeetingSignPresent providesMeetingSignPresent() {
        return new MeetingSignPresent(mBaseView);
    }

    @Provides
    public LeavePresent providesLeavePresent() {
        return new LeavePresent(mBaseView);
    }

    @Provides
    public StatisticlogisticsPresent providesStatisticlogisticsPresent() {
        return new StatisticlogisticsPresent(mBaseView);
    }

    /**
     * IssuePresent, like StatisticlogisticsPresent just above, comes from outside the activity
     * packages, yet it is built the same way with the shared view.
     */
    @Provides
    public IssuePresent providesIssuePresent() {
        return new IssuePresent(mBaseView);
    }

    @Provides
    public DeNewPresent providesDeNewPresent() {
        return new DeNewPresent(mBaseView);
    }

    @Provides
    public WRNewPresent providesWRNewPresent() {
        return new WRNewPresent(mBaseView);
    }

    @Provides
    public YCNewPresent providesYCNewPresent() {
        return new YCNewPresent(mBaseView);
    }

    @Provides
    public IFNewPresent providesIFNewPresent() {
        return new IFNewPresent(mBaseView);
    }

    @Provides
    public WjNewPresent providesWjNewPresent() {
        return new WjNewPresent(mBaseView);
    }

    /**
     * WLNewPresent is the only presenter here imported from the financial package; it is
     * constructed exactly like the rest.
     */
    @Provides
    public WLNewPresent providesWLNewPresent() {
        return new WLNewPresent(mBaseView);
    }

    /**
     * This method name drops the provides prefix used above. Injection is unaffected, because the
     * binding is keyed on EANewPresent.
     */
    @Provides
    public EANewPresent entryApplication(){
        return new EANewPresent(mBaseView);
    }

    @Provides
    public WmSinglePresent providesWmSinglePresent() {
        return new WmSinglePresent(mBaseView);
    }
    /**
     * From here on the method names vary freely. Any class that calls a provider directly by name,
     * as the factory classes in this package do, has to change together with a rename.
     */
    @Provides
    public FdReleasePresent fdReleasePresentPresent() {
        return new FdReleasePresent(mBaseView);
    }
    @Provides
    public TradePresent tradepresentPresentPresent() {
        return new TradePresent(mBaseView);
    }
    /**
     * CommonActivityModule_ClockingPresentPresentFactory calls clockingPresentPresent() directly,
     * so renaming this method breaks that class.
     */
    @Provides
    public ClockingPresent clockingPresentPresent() {
        return new ClockingPresent(mBaseView);
    }
    @Provides
    public OMSellPresent omSellPresentPresent() {
        return new OMSellPresent(mBaseView);
    }
    @Provides
    public IntegralPresent integralpresentPresent() {
        return new IntegralPresent(mBaseView);
    }
    @Provides
    public HCTransferPresent hctransferPresent() {
        return new HCTransferPresent(mBaseView);
    }
    @Provides
    public ProductPresent productpresentPresent() {
        return new ProductPresent(mBaseView);
    }
    /**
     * Java keeps method names and type names apart, so a method named exactly like its return type
     * compiles and binds DriverAssessPresent like any other provider.
     */
    @Provides
    public DriverAssessPresent DriverAssessPresent() {
        return new DriverAssessPresent(mBaseView);
    }
    /**
     * Called by name from CommonActivityModule_CustomerDetailPresentFactory.get(), which throws if
     * this method returns null.
     */
    @Provides
    public CustomerDetailPresent CustomerDetailPresent() {
        return new CustomerDetailPresent(mBaseView);
    }
    @Provides
    public VisitCustomerNewPresent VisitCustomerNewPresent() {
        return new VisitCustomerNewPresent(mBaseView);
    }
    @Provides
    public MemoPresent MemoPresentNewPresent() {
        return new MemoPresent(mBaseView);
    }
    @Provides
    public GodownEntryPresent GodownEntryPresent() {
        return new GodownEntryPresent(mBaseView);
    }
    @Provides
    public ReceiptPresent ReceiptPresent() {
        return new ReceiptPresent(mBaseView);
    }
    @Provides
    public StoragePresent StoragePresent() {
        return new StoragePresent(mBaseView);
    }
    /**
     * Referenced by CommonActivityModule_CarThroughPresentPresentFactory. That class's name
     * matches this method's name rather than the CarThroughPresent type.
     */
    @Provides
    public CarThroughPresent CarThroughPresentPresent() {
        return new CarThroughPresent(mBaseView);
    }
    @Provides
    public SubscribePresent SubscribePresent() {
        return new SubscribePresent(mBaseView);
    }
    @Provides
    public RepertoryInquirePresent RepertoryInquirePresent() {
        return new RepertoryInquirePresent(mBaseView);
    }
    @Provides
    public OutsubscribePresent OutsubscribePresent() {
        return new OutsubscribePresent(mBaseView);
    }
    @Provides
    public OutputPresent OutputPresent() {
        return new OutputPresent(mBaseView);
    }
    /**
     * AddressListPresent comes from the fragment package but receives the same mBaseView as the
     * activity presenters. CommonActivityModule_AddressListPresentFactory calls this method by
     * name.
     */
    @Provides
    public AddressListPresent AddressListPresent(){return new AddressListPresent(mBaseView);}
    /**
     * Wrapped by CommonActivityModule_ContainerPresentFactory, whose get() calls this method each
     * time it runs.
     */
    @Provides
    public ContainerPresent ContainerPresent(){return new ContainerPresent(mBaseView);}
    /**
     * Wrapped by CommonActivityModule_AddCustomerDetailPresentFactory; each get() there reaches
     * this method and so yields a new AddCustomerDetailPresent.
     */
    @Provides
    public AddCustomerDetailPresent AddCustomerDetailPresent(){return new AddCustomerDetailPresent(mBaseView);}
    @Provides
    public RankingPresent RankingPresent(){return new RankingPresent(mBaseView);}

    /**
     * Names with an m prefix, here and below, are still ordinary providers, because Dagger ignores
     * the method name.
     */
    @Provides
    public SupplierPresent mSupplierPresent(){return new SupplierPresent(mBaseView);}

    @Provides
    public SupplierDetailsPresent mSupplierDetailsPresent(){return new SupplierDetailsPresent(mBaseView);}

    @Provides
    public StorageStatisticsPresent StorageStatisticsPresent(){return new StorageStatisticsPresent(mBaseView);}
    /**
     * The one-line body has the same effect as the longer providers above: a fresh
     * InspectionsPresent per request.
     */
    @Provides
    public InspectionsPresent InspectionsPresent(){return  new InspectionsPresent(mBaseView);}
    @Provides
    public InventoryPresent InventoryPresent(){return  new InventoryPresent(mBaseView);}

    /**
     * Called by CommonActivityModule_BreakbulkApplyPresentFactory.get() on every request.
     */
    @Provides
    public BreakbulkApplyPresent BreakbulkApplyPresent(){return  new BreakbulkApplyPresent(mBaseView);}

    /**
     * EmployeePresent is another fragment-package presenter built on the shared view.
     */
    @Provides
    public EmployeePresent providesEmployeePresent(){return  new EmployeePresent(mBaseView);}

    @Provides
    public PersonalAssetsPresent personalAssetsPresent(){return  new PersonalAssetsPresent(mBaseView);}

    @Provides
    public TransportationEnquiryPresent mEnquiryPresent(){return  new TransportationEnquiryPresent(mBaseView);}

    @Provides
    public FBAPresent mFBAPresent(){return  new FBAPresent(mBaseView);}

    /**
     * This one keeps the provides prefix. Naming is mixed across the module and means nothing to
     * Dagger.
     */
    @Provides
    public BonderWarehousePresent providesBonderWarehousePresent() {return new BonderWarehousePresent(mBaseView);}

    @Provides
    public ReceivingPresent mReceivingPresent(){return  new ReceivingPresent(mBaseView);}

    /**
     * To add a presenter type, add another method of this shape. A second method in the same
     * component returning a type already bound here would make Dagger report a duplicate binding.
     */
    @Provides
    public CardListPresent mCardListPresent(){return new CardListPresent(mBaseView);}
}
