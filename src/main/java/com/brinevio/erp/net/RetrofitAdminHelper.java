/*
 * Gives the app's screens one shared object through which they reach the server endpoints declared
 * in ERPAdminService. A caller gets the helper from getInstance and calls a method. Most methods
 * read the session token, and sometimes the user id, from SharedPreferenceUtils, put it in a fixed
 * position among the caller's arguments, and return the service's Observable or Call unchanged.
 * List and bean arguments are first turned into JSON text with Gson. Some methods serialize the
 * whole object, and others build arrays of string arrays by hand. The list-building methods also
 * write to the instance fields mLyBean and mS, so every caller of the shared instance sees
 * whatever the most recent such call left there.
 */
package com.brinevio.erp.net;

import android.util.Log;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.adapter.DakasResponse;
import com.brinevio.erp.adapter.Module.callback.ModuleCommonalityBean;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.HCTransferHRBean;
import com.brinevio.erp.adapter.extras.StorageBean;
import com.brinevio.erp.mvp.module.ADBean;
import com.brinevio.erp.mvp.module.ADDetailBean;
import com.brinevio.erp.mvp.module.BWPositionBean;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.AddCarListBean;
import com.brinevio.erp.mvp.module.Bean.AddFbaBean;
import com.brinevio.erp.mvp.module.Bean.AdditionalProceedsBean;
import com.brinevio.erp.mvp.module.Bean.BreakbulkBean;
import com.brinevio.erp.mvp.module.Bean.BreakbulkDetailsBean;
import com.brinevio.erp.mvp.module.Bean.CarBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.CarThrougBean;
import com.brinevio.erp.mvp.module.Bean.ClientCountryBran;
import com.brinevio.erp.mvp.module.Bean.ClientCustomerBean;
import com.brinevio.erp.mvp.module.Bean.ClienteleBean;
import com.brinevio.erp.mvp.module.Bean.ClienteleBean1;
import com.brinevio.erp.mvp.module.Bean.ContainerBean;
import com.brinevio.erp.mvp.module.Bean.ContainerDetailsBean;
import com.brinevio.erp.mvp.module.Bean.ContainerReleaseBean;
import com.brinevio.erp.mvp.module.Bean.CreateapplysWcBean;
import com.brinevio.erp.mvp.module.Bean.CustomertypeBean;
import com.brinevio.erp.mvp.module.Bean.CustomervisitListBean;
import com.brinevio.erp.mvp.module.Bean.CustomervisitListDetailBean;
import com.brinevio.erp.mvp.module.Bean.DeliveryCostBean;
import com.brinevio.erp.mvp.module.Bean.DepotNameBean;
import com.brinevio.erp.mvp.module.Bean.DetaiWcBean;
import com.brinevio.erp.mvp.module.Bean.DetailsListBean;
import com.brinevio.erp.mvp.module.Bean.DopentBean;
import com.brinevio.erp.mvp.module.Bean.EntryDetailsBean;
import com.brinevio.erp.mvp.module.Bean.ErptradeBean;
import com.brinevio.erp.mvp.module.Bean.FBABean;
import com.brinevio.erp.mvp.module.Bean.FBANewBean;
import com.brinevio.erp.mvp.module.Bean.FDClienteleBean;
import com.brinevio.erp.mvp.module.Bean.FDWorkFlow;
import com.brinevio.erp.mvp.module.Bean.GetCompanyBean;
import com.brinevio.erp.mvp.module.Bean.GetmapBean;
import com.brinevio.erp.mvp.module.Bean.GetuserlistsBean;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.module.Bean.InvenoryInventoriesBean;
import com.brinevio.erp.mvp.module.Bean.InventoriesDetailsBean;
import com.brinevio.erp.mvp.module.Bean.InventoryBean;
import com.brinevio.erp.mvp.module.Bean.InventoryDetailBean;
import com.brinevio.erp.mvp.module.Bean.InventoryParticularBean;
import com.brinevio.erp.mvp.module.Bean.JFDHDetailBean;
import com.brinevio.erp.mvp.module.Bean.JFDHDetailNewBean;
import com.brinevio.erp.mvp.module.Bean.LeaveDetailsBean;
import com.brinevio.erp.mvp.module.Bean.LeaveListBean;
import com.brinevio.erp.mvp.module.Bean.LinkmanBean;
import com.brinevio.erp.mvp.module.Bean.LinkmansBean;
import com.brinevio.erp.mvp.module.Bean.ModuleMainBean;
import com.brinevio.erp.mvp.module.Bean.MyCenterBean;
import com.brinevio.erp.mvp.module.Bean.NationBean;
import com.brinevio.erp.mvp.module.Bean.NavbarsKeyBean;
import com.brinevio.erp.mvp.module.Bean.NavigationBean;
import com.brinevio.erp.mvp.module.Bean.NewOutputDetailsBean;
import com.brinevio.erp.mvp.module.Bean.OffersDetailBean;
import com.brinevio.erp.mvp.module.Bean.OutCarBean;
import com.brinevio.erp.mvp.module.Bean.OutPutBean;
import com.brinevio.erp.mvp.module.Bean.OuterBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeDetailsBean;
import com.brinevio.erp.mvp.module.Bean.OverstockBean;
import com.brinevio.erp.mvp.module.Bean.PayitemCostBean;
import com.brinevio.erp.mvp.module.Bean.PortsBean;
import com.brinevio.erp.mvp.module.Bean.ProfitBean;
import com.brinevio.erp.mvp.module.Bean.ProviderBean;
import com.brinevio.erp.mvp.module.Bean.ReceiptCargoBean;
import com.brinevio.erp.mvp.module.Bean.ReceiptPositionBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingAddkwBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingDepotBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingListBean;
import com.brinevio.erp.mvp.module.Bean.RepertoryBean;
import com.brinevio.erp.mvp.module.Bean.RkKwBean;
import com.brinevio.erp.mvp.module.Bean.ShippingsBean;
import com.brinevio.erp.mvp.module.Bean.StorageClientBean;
import com.brinevio.erp.mvp.module.Bean.StorageDetailsBean;
import com.brinevio.erp.mvp.module.Bean.StorageEntcargoBean;
import com.brinevio.erp.mvp.module.Bean.StorageListBean;
import com.brinevio.erp.mvp.module.Bean.StorageStatisticsBean;
import com.brinevio.erp.mvp.module.Bean.SubmitCostBean;
import com.brinevio.erp.mvp.module.Bean.SupplierDetailsBean;
import com.brinevio.erp.mvp.module.Bean.SupplierbankBean;
import com.brinevio.erp.mvp.module.Bean.SuppliersBean;
import com.brinevio.erp.mvp.module.Bean.SurpluBean;
import com.brinevio.erp.mvp.module.Bean.SurplusBalanceBean;
import com.brinevio.erp.mvp.module.Bean.SystemBean;
import com.brinevio.erp.mvp.module.Bean.TraDetailBean;
import com.brinevio.erp.mvp.module.Bean.TransportationBean;
import com.brinevio.erp.mvp.module.Bean.UserWcBean;
import com.brinevio.erp.mvp.module.Bean.YstjExcelBean;
import com.brinevio.erp.mvp.module.Bean.YstjInfoBean;
import com.brinevio.erp.mvp.module.Bean.getLookLogsBean;
import com.brinevio.erp.mvp.module.Bean.postLookLogsBean;
import com.brinevio.erp.mvp.module.BondedWarhouseDetailBean;
import com.brinevio.erp.mvp.module.BondedWarhouseListBean;
import com.brinevio.erp.mvp.module.BonderWarehouseCKDetailBean;
import com.brinevio.erp.mvp.module.CardListResponse;
import com.brinevio.erp.mvp.module.CompanyDataBean;
import com.brinevio.erp.mvp.module.IndexthreeBean;
import com.brinevio.erp.mvp.module.MailInfoBean;
import com.brinevio.erp.mvp.module.MailinfoResponse;
import com.brinevio.erp.mvp.module.MeetingResponse;
import com.brinevio.erp.mvp.module.OneselfBean;
import com.brinevio.erp.mvp.module.OrganizationBean;
import com.brinevio.erp.mvp.module.OrganizationCusidBean;
import com.brinevio.erp.mvp.module.PersonalAssetsBean;
import com.brinevio.erp.mvp.module.PortToCountryBean;
import com.brinevio.erp.mvp.module.ReceiptDetailResponse;
import com.brinevio.erp.mvp.module.ScanLoginBean;
import com.brinevio.erp.mvp.module.SelectContactsResponse;
import com.brinevio.erp.mvp.module.TrackBean;
import com.brinevio.erp.mvp.module.VisitorsRecordBean;
import com.brinevio.erp.mvp.module.WeatherResponse;
import com.brinevio.erp.mvp.module.YWrestsBean;
import com.brinevio.erp.mvp.module.ZiChanBean;
import com.brinevio.erp.mvp.module.activity.CarNumResponse;
import com.brinevio.erp.mvp.module.activity.CkClientBean;
import com.brinevio.erp.mvp.module.activity.CkClientBean1;
import com.brinevio.erp.mvp.module.activity.ClientBean;
import com.brinevio.erp.mvp.module.activity.ClockingBean;
import com.brinevio.erp.mvp.module.activity.DGDetailBean;
import com.brinevio.erp.mvp.module.activity.DepotBean;
import com.brinevio.erp.mvp.module.activity.DriverResponse;
import com.brinevio.erp.mvp.module.activity.EntryApplicatBean;
import com.brinevio.erp.mvp.module.activity.FYDetailBean;
import com.brinevio.erp.mvp.module.activity.FdReleaseBean;
import com.brinevio.erp.mvp.module.activity.FreightBean;
import com.brinevio.erp.mvp.module.activity.GzResponse;
import com.brinevio.erp.mvp.module.activity.HCtransferBean;
import com.brinevio.erp.mvp.module.activity.HcadditionalBean;
import com.brinevio.erp.mvp.module.activity.HireBean;
import com.brinevio.erp.mvp.module.activity.IFResponse;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.mvp.module.activity.KPDetailBean;
import com.brinevio.erp.mvp.module.activity.KqjdkBean;
import com.brinevio.erp.mvp.module.activity.KwClientBean;
import com.brinevio.erp.mvp.module.activity.LYProductResponse;
import com.brinevio.erp.mvp.module.activity.LoginResponse;
import com.brinevio.erp.mvp.module.activity.LyBean;
import com.brinevio.erp.mvp.module.activity.MessageBean;
import com.brinevio.erp.mvp.module.activity.MettingResponse;
import com.brinevio.erp.mvp.module.activity.MtResponse;
import com.brinevio.erp.mvp.module.activity.OmCustomerBean;
import com.brinevio.erp.mvp.module.activity.OmSellBean1;
import com.brinevio.erp.mvp.module.activity.ParticularsBean;
import com.brinevio.erp.mvp.module.activity.PersonalAttendResponse;
import com.brinevio.erp.mvp.module.activity.PurposeBean;
import com.brinevio.erp.mvp.module.activity.QuartersBean;
import com.brinevio.erp.mvp.module.activity.SKDetailBean;
import com.brinevio.erp.mvp.module.activity.SKPaycodeBean;
import com.brinevio.erp.mvp.module.activity.SKPayeeBean;
import com.brinevio.erp.mvp.module.activity.SalaryResponse;
import com.brinevio.erp.mvp.module.activity.ShowItemDetailInfoResponse;
import com.brinevio.erp.mvp.module.activity.ShowItemDetailInfoResponse1;
import com.brinevio.erp.mvp.module.activity.StateBean;
import com.brinevio.erp.mvp.module.activity.SubcargoBean;
import com.brinevio.erp.mvp.module.activity.SupplierBean;
import com.brinevio.erp.mvp.module.activity.TradeBean;
import com.brinevio.erp.mvp.module.activity.Uintegral;
import com.brinevio.erp.mvp.module.activity.UpDateNewListResponse;
import com.brinevio.erp.mvp.module.activity.UpDateNewResponse;
import com.brinevio.erp.mvp.module.activity.WJResponse;
import com.brinevio.erp.mvp.module.activity.WLResponse;
import com.brinevio.erp.mvp.module.activity.WmSingBean;
import com.brinevio.erp.mvp.module.activity.YxClientBean;
import com.brinevio.erp.mvp.module.activity.YxClientBean1;
import com.brinevio.erp.mvp.module.activity.ZSDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.BGResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.BfResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.BkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.BxResponse_new;
import com.brinevio.erp.mvp.module.activity.detail.admin.CcResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.ClockingPersonageBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.CollectBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.DeResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.DepotOrderBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.DetailsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.JMResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.JbResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.JkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.LFResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.LyResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.MPSQResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.MemoBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.MqDetailResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.NewSrtageBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.NewSrtageBean1;
import com.brinevio.erp.mvp.module.activity.detail.admin.NtResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QSExtrasResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QjResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.RfResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.SgResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.SrResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.SupplierDetailResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WRResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WqResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WxResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YcResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YwResponse_test;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BxDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.LFDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.person.FCResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.HrResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.LZResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.PUResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.SSResponse;
import com.brinevio.erp.mvp.module.activity.navbars.MeetingSignResponse;
import com.brinevio.erp.mvp.module.activity.navbars.NavbarsResponse;
import com.brinevio.erp.mvp.module.extras.NewWorkFlowMq;
import com.brinevio.erp.mvp.module.extras.admin.BFExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.BFExtrasResponse1;
import com.brinevio.erp.mvp.module.extras.admin.BGExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.BKExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.BxExtrasResponse_new;
import com.brinevio.erp.mvp.module.extras.admin.CCExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.DGExtrasRespons;
import com.brinevio.erp.mvp.module.extras.admin.DeExtraResponse;
import com.brinevio.erp.mvp.module.extras.admin.DeptResponse;
import com.brinevio.erp.mvp.module.extras.admin.FYExtrasRespons;
import com.brinevio.erp.mvp.module.extras.admin.GzExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.IFExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.JBExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.JKExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.KPExtrasRespons;
import com.brinevio.erp.mvp.module.extras.admin.LFExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.LYExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.MpsqExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.QjExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.RFExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.SGExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.SKExtrasRespons1;
import com.brinevio.erp.mvp.module.extras.admin.WJExtrasRespons;
import com.brinevio.erp.mvp.module.extras.admin.WRExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.WXExtrasReponse;
import com.brinevio.erp.mvp.module.extras.admin.WqExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.YCExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.YKExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.YWBXgsBean;
import com.brinevio.erp.mvp.module.extras.admin.YWExtrasResponse;
import com.brinevio.erp.mvp.module.flowpath.IssueResponse;
import com.brinevio.erp.mvp.module.fragment.AccomPlishResponse;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.mvp.module.fragment.HomeModuleGridResponse;
import com.brinevio.erp.mvp.module.fragment.PrepareWorkResponse;
import com.brinevio.erp.mvp.module.fragment.ReceiptResponse;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptIndex;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductCount;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductIndex;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductRead;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptcount;
import com.brinevio.erp.mvp.module.maoyi.ErptradeInspectorIndex;
import com.brinevio.erp.mvp.module.maoyi.ExportContractBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractInformationBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductDetailBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductStatisticBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractInformationBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductDetailBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductStatisticBean;
import com.brinevio.erp.mvp.module.work.AccomplishWorkResponse;
import com.brinevio.erp.mvp.module.work.PrepareResponse;
import com.brinevio.erp.mvp.present.activity.admin.BxskrenBean;
import com.brinevio.erp.mvp.present.activity.admin.DGListBean;
import com.brinevio.erp.mvp.present.activity.admin.FYCusBean;
import com.brinevio.erp.mvp.present.activity.admin.FYItemBean;
import com.brinevio.erp.mvp.present.activity.admin.FYListBean;
import com.brinevio.erp.mvp.present.activity.admin.PortListBean;
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkBean;
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkListBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.PTDetailBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.google.gson.Gson;
import com.veldador.chatapp.bean.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import rx.Observable;

/**
 * Holds one ERPAdminService proxy and wraps each of its endpoints in a method with the same or a
 * similar name. A wrapper only gathers stored session values, converts list or bean arguments into
 * JSON text, and returns the service result. It never subscribes and never picks a thread, so the
 * caller decides when and where the request runs. Argument position is the contract with the
 * service interface: moving a value here without changing ERPAdminService sends it into the wrong
 * slot.
 */
public class RetrofitAdminHelper {

    /**
     * Holds the shared instance once getInstance has built it. The field is volatile, so a thread
     * that sees a non-null value in the unlocked first check also sees a fully constructed object,
     * including its mApiService. The Java memory model gives this guarantee for a volatile write
     * followed by a volatile read.
     */
    private static volatile RetrofitAdminHelper sMRetrofitAdminHelper = null;
    /**
     * No method writes this field. addLeave, addLeave1, putIn, addcar and addOdCar each declare a
     * local with the same name, so they leave the field untouched.
     */
    private String mCc;
    /**
     * Scratch reference that saveLY and editLY point at each LyBean in turn while they build their
     * product arrays. After either call it refers to the last element of the list passed in, or
     * keeps its earlier value if that list was empty. saveBx and editBx declare a local with the
     * same name, so they never change this field.
     */
    private LyBean mLyBean;
    /**
     * This holds the JSON text of the list most recently serialized by putIn, addcar, addOdCar,
     * addLeave or addLeave1. Each of those calls overwrites it, so after several calls it reflects
     * whichever ran last.
     *
     * Set by out() to the JSON form of its dopentlist; each later call to out() replaces it.
     */
    private String mS;
    /**
     * Assigned by the field initializer, so ErpApp.getRetrofit() must already return a configured
     * Retrofit when the first instance is constructed. Retrofit's create returns a dynamic proxy
     * whose methods map onto the endpoints declared in ERPAdminService, and the wrappers below
     * delegate to this proxy.
     */
    private ERPAdminService mApiService = ErpApp.getRetrofit().create(ERPAdminService.class);

    /**
     * Returns the shared helper and creates it on first use with double-checked locking. The
     * reference is assigned once and never replaced, so all callers share one proxy and the same
     * scratch fields mLyBean and mS.
     */
    public static RetrofitAdminHelper getInstance() {
        // This check runs without the lock. After the first creation, every call returns from here
        // without contending for the class monitor.
        if (sMRetrofitAdminHelper == null) {
            synchronized (RetrofitAdminHelper.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited at synchronized. Without this second check two
                // helpers could be built, and the second assignment would replace the first.
                if (sMRetrofitAdminHelper == null) {
                    sMRetrofitAdminHelper = new RetrofitAdminHelper();
                }
            }
        }
        return sMRetrofitAdminHelper;
    }


    /**
     * Sends only the city and reads nothing from SharedPreferenceUtils, so the result does not
     * depend on any stored session token.
     */
    public Observable<WeatherResponse> weatherInfo(String city) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.weatherInfo(city);
    }

    /**
     * The service receives name, password, the literal "0", uid and device_vendor, in that order,
     * so the fixed value sits between password and uid. No stored token or user id is read here.
     * The credentials pass as plain strings, with no hashing or trimming at this layer.
     */
    public Observable<LoginResponse> login(String name, String password, String uid, String device_vendor) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.login(name, password, "0", uid, device_vendor);
    }


    /**
     * Uses the same argument layout as login, including the fixed "0" in third position, but goes
     * to the service's three_login endpoint. It also yields a LoginResponse.
     */
    public Observable<LoginResponse> three_login(String name, String password, String uid, String device_vendor) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.three_login(name, password, "0", uid, device_vendor);
    }

    /**
     * Reads the stored token with an empty-string default. If nothing has been saved, the request
     * carries "" rather than null.
     */
    public Observable<NavbarsResponse> getNavbars() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.getNavbars(SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * Same shape as getNavbars: the only argument is the token, defaulting to "". The response is
     * parsed as a HomeModuleGridResponse.
     */
    public Observable<HomeModuleGridResponse> getGridInfo() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.getGridInfo(SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * The token comes from the caller and not from SharedPreferenceUtils, so the caller chooses
     * which token the update check uses. device_vendor follows it unchanged.
     */
    public Observable<UpDateNewResponse> update(String token, String device_vendor) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.update(token, device_vendor);
    }

    /**
     * Takes the same two caller-supplied values as update, token and device_vendor, but calls the
     * updateList endpoint, which returns an UpDateNewListResponse.
     */
    public Observable<UpDateNewListResponse> updateList(String token, String device_vendor) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.updateList(token, device_vendor);
    }

    /**
     * Passes the keyword alone. No token or user id is attached at this layer, so the lookup does
     * not depend on a stored session.
     */
    public Observable<AddressBookResponse> addRessBooks(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.addRessBooks(keyword);
    }

    /**
     * The stored token goes between itemid and the two integers, so the service receives itemid,
     * token, st, et. st and et pass as ints, with no range or ordering check here.
     */
    public Observable<ShowItemDetailInfoResponse> detaiInfo(String itemid, int st, int et) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.detaiInfo(itemid, SharedPreferenceUtils.getStringData("token", ""),st ,et);
    }

    /**
     * Sends the search text and then the stored token. The result type is the same
     * ShowItemDetailInfoResponse that detaiInfo returns.
     */
    public Observable<ShowItemDetailInfoResponse> sksearch(String kw) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.sksearch(kw, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * The service receives type, keyword, the int page p and the token. skpayeesearch below takes
     * its keyword first and its type second, so the two search wrappers do not share a parameter
     * order. Callers must match each one separately.
     */
    public Observable<SKPaycodeBean> skpaycodesearch(String type, String keyword, int p) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skpaycodesearch(type, keyword, p, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Forwards kw, type and page p in the order declared, then the token with an empty-string
     * default.
     */
    public Observable<SKPayeeBean> skpayeesearch(String kw,String type, int p) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skpayeesearch(kw,type, p, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * skInfo, dgInfo, fyInfo, kpInfo and zsInfo each send one record id followed by the stored
     * token. They differ only in the endpoint and in the bean the response is parsed into.
     */
    public Observable<SKDetailBean> skInfo(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skInfo(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Looks up one record by id. The response is parsed into DGDetailBean, and the token defaults
     * to "" when none is stored.
     */
    public Observable<DGDetailBean> dgInfo(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.dgInfo(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<FYDetailBean> fyInfo(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.fyInfo(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<KPDetailBean> kpInfo(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.kpInfo(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ZSDetailBean> zsInfo(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.zsInfo(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * The service receives way, name, money, date and remark in that order, then the stored token.
     * Every value is text, so amounts and dates are not parsed or validated here.
     */
    public Observable<BaseBean> skSave(
            String way,
            String name,
            String money,
            String date,
            String remark,
            String uid
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skSave(way,
                name,
                money,
                date,
                remark,
                SharedPreferenceUtils.getStringData("token", "")
        );
    }


    /**
     * The four form values keep their declared order, and the token with an empty default is added
     * as the fifth value.
     */
    public Observable<BaseBean> zsSave(
            String way,
            String name,
            String money,
            String date
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.zsSave(way,
                name,
                money,
                date,
                SharedPreferenceUtils.getStringData("token", "")
        );
    }

    /**
     * Fetches the option data for a form. The token is the single argument, and a leading space in
     * the call has no effect.
     */
    public Observable<SKExtrasRespons1> skextras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skextras( SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Same token-only shape as skextras, sent to the kpextras endpoint. The response is a
     * KPExtrasRespons.
     */
    public Observable<KPExtrasRespons> kpextras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.kpextras( SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<DGExtrasRespons> dgextras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.dgextras( SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * The keyword goes before the token. An empty keyword passes through as "" with no filtering
     * here.
     */
    public Observable<DGListBean> dgselect(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.dgselect(keyword,SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Forwards all eighteen form fields in the order declared and adds the stored token as the
     * nineteenth value. Each value is a String, so amounts such as money, dj or se reach the
     * server as whatever text the form produced. They are not parsed or checked here.
     */
    public Observable<BaseBean> skSavenew(
            String way,
            String name,
            String payee,
            String payeecode,
            String money,
            String date,
            String content,
            String type,
            String xm,
            String dj,
            String sl,
            String rs,
            String nb,
            String lx,
            String se,
            String sj,
            String fkfs,
            String remark

    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skSavenew(way,
                name,
                payee,
                payeecode,
                money,
                date,
                content,
                type,
                xm,
                dj,
                sl,
                rs,
                nb,
                lx,
                se,
                sj,
                fkfs,
                remark,
                SharedPreferenceUtils.getStringData("token", "")
        );
    }




    /**
     * The seven form values, way through bm, go out in the order declared, and the token is
     * appended last.
     */
    public Observable<BaseBean> dgSavenew(
            String way,
            String name,
            String money,
            String date,
            String content,
            String gh,
            String bm

    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.dgSavenew(way,
                name,
                money,
                date,
                content,
                gh,
                bm,
                SharedPreferenceUtils.getStringData("token", "")
        );
    }


    /**
     * Sends the same seven values as dgSavenew, in the same order, with the id of the edited
     * record in front. Keeping the two in step lets a screen share its field list between create
     * and edit.
     */
    public Observable<BaseBean> dgEditnew(String id,
                                          String way,
                                          String name,
                                          String money,
                                          String date,
                                          String content,
                                          String gh,
                                          String bm
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.dgEditnew(id,
                way,
                name,
                money,
                date,
                content,
                gh,
                bm,
                SharedPreferenceUtils.getStringData("token", "")
        );
    }

    /**
     * Sends way, name, date and content as text, then the stored token. A null field passes
     * through as null.
     */
    public Observable<BaseBean> gfSavenew(
            String way,
            String name,
            String date,
            String content
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.gfSavenew(way,
                name,
                date,
                content,
                SharedPreferenceUtils.getStringData("token", "")
        );
    }
    /**
     * Takes the same eighteen fields as skSavenew in the same order and puts the record id in
     * front, followed by the token. A field added to one of the two must be added to both, or the
     * positions stop matching.
     */
    public Observable<BaseBean> skEditnew(String id,
            String way,
            String name,
            String payee,
            String payeecode,
            String money,
            String date,
            String content,
            String type,
            String xm,
            String dj,
            String sl,
            String rs,
            String nb,
            String lx,
            String se,
            String sj,
            String fkfs,
            String remark
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skEditnew(id,way,
                name,
                payee,
                payeecode,
                money,
                date,
                content,
                type,
                xm,
                dj,
                sl,
                rs,
                nb,
                lx,
                se,
                sj,
                fkfs,
                remark,
                SharedPreferenceUtils.getStringData("token", "")
        );
    }

    /**
     * Forwards the id, the old password, the new password, its repeat and head, then the token.
     * The password strings leave exactly as typed. Nothing here compares newpass with repass.
     */
    public Observable<BaseBean> gfEditnew(String id, String oldpass, String newpass,String repass,String head
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.gfEditnew(id, oldpass, newpass,repass, head,
                SharedPreferenceUtils.getStringData("token", "")
        );
    }

    /**
     * Sends the two int bounds first and the token last. detaiInfo puts the token between its id
     * and st and et, so the two detail wrappers place the token differently.
     */
    public Observable<ShowItemDetailInfoResponse1> detaiInfo1(int st, int et) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.detaiInfo1(st,et,SharedPreferenceUtils.getStringData("token", ""));
    }


    /**
     * Sends the st and et strings and then the stored token, with no conversion. Any date
     * formatting is the caller's job.
     */
    public Observable<WqResponse> goOut(String st, String et) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.goOut(st, et, SharedPreferenceUtils.getStringData("token", ""));
    }


    /**
     * Calls the service method named plain filedDetail, with no Jb suffix. The id and b values go
     * in ahead of the token.
     */
    public Observable<JbResponse> filedDetailJb(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetail(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Each filedDetailX wrapper in this run takes the same id and b pair and appends the token
     * with an empty default. They differ only in endpoint and response class, so changing one
     * leaves the others as they are.
     */
    public Observable<MPSQResponse> filedDetailMPSQ(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailMPSQ(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Same id, b, token shape, sent to the filedDetailWR endpoint and parsed as a WRResponse.
     */
    public Observable<WRResponse> filedDetailWR(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailWR(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Same id, b, token shape. The response class, HrResponse, comes from the person package
     * rather than the admin package.
     */
    public Observable<HrResponse> filedDetailHR(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailHR(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BkResponse> filedDetailBk(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailBk(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<JkResponse> filedDetailJk(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailJk(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<YkResponse> filedDetailYk(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailYk(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SgResponse> filedDetailSg(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailSg(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<LyResponse> filedDetailLy(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailLy(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<WxResponse> filedDetailWx(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailWx(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<BfResponse> filedDetailBf(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailBf(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }    public Observable<NtResponse> filedDetailNt(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailNt(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<QsResponse> filedDetailQs(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailQs(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<CcResponse> filedDetailCc(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailCc(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<RfResponse> filedDetailRf(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailRf(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }


    /**
     * Same id, b, token shape. The response class is YwResponse_test, the type ERPAdminService
     * declares for this endpoint.
     */
    public Observable<YwResponse_test> filedDetailYw(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailYw(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<QjResponse> filedDetailQj(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailQj(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Sends the st and et strings and the token to the goOutBx endpoint. goOutMq below passes the
     * same three values to its own endpoint.
     */
    public Observable<BxResponse_new> goOutBx(String st, String et) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.goOutBx(st, et, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Same three values as goOutBx. The response is parsed as MqDetailResponse.
     */
    public Observable<MqDetailResponse> goOutMq(String st, String et) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.goOutMq(st, et, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * prepareWork, doingWork and accomPlish each send only the token and differ in endpoint and
     * response type. Together they load three lists of work items.
     */
    public Observable<PrepareWorkResponse> prepareWork() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.prepareWork(SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<DoingWorkBean> doingWork() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.doingWork(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<AccomPlishResponse> accomPlish() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.accomPlish(SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Sends the id and then the token with an empty default. The result is a QjExtrasResponse, the
     * type used for the leave form's options.
     */
    public Observable<QjExtrasResponse> workFlow(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.workFlow(id,SharedPreferenceUtils.getStringData("token", ""));
    }
    //请假
    public Observable<BaseBean> saveQj(String flowId, String type, String content, String wf_contacts, String stime, String etime, String stimeamorpm, String etimeamorpm, String qjview, String is_temporary, String qjdate, String qjdatea, String gflowID) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Puts the fixed string "qj" in front of the thirteen caller values, which keep their
        // declared order from flowId to gflowID. The token is appended last, so the service gets
        // fifteen arguments.
        return mApiService.saveQj("qj", flowId, type, content, wf_contacts, stime, etime,stimeamorpm,etimeamorpm,qjview,is_temporary,qjdate,qjdatea,gflowID,SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<JBExtrasResponse> jbWorkFlow(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the id and then the token. The response type is JBExtrasResponse.
        return mApiService.jbWorkFlow(id,SharedPreferenceUtils.getStringData("token", ""));
    }
    //加班
    public Observable<BaseBean> jbSave(String flowId, String type, String content, long stime, long etime, String stimeamorpm, String etimeamorpm) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // stime and etime go out as long values, and the am or pm markers travel as strings. The
        // token follows etimeamorpm as the last value.
        return mApiService.jbSave(flowId, type, content, stime, etime,stimeamorpm,etimeamorpm,SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<WqExtrasResponse> wqwokFlow() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.wqwokFlow(SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * The token comes first here, followed by type, the two long times, content and rdate. Most
     * wrappers in this class put the token last.
     */
    public Observable<BaseBean> saveWQ(String type, long stime, long etime, String content, String rdate) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.saveWQ(SharedPreferenceUtils.getStringData("token", ""),type, stime, etime,content,rdate);
    }

    /**
     * The token comes first and listType second. The result is a PrepareResponse.
     */
    public Observable<PrepareResponse> listInfo(String listType) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.listInfo(SharedPreferenceUtils.getStringData("token", ""),listType);
    }

    /**
     * Same token-first layout as listInfo, sent to the doingWorklist endpoint and parsed as
     * DoingWorkListBean.
     */
    public Observable<DoingWorkListBean> doingWorklist(String listType) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.doingWorklist(SharedPreferenceUtils.getStringData("token", ""),listType);
    }

    /**
     * The service receives the token, the fixed literal "app" and the caller's uid, in that order.
     * uid is the argument passed in, not the stored user id.
     */
    public Observable<PersonalAttendResponse> personalAttend(String uid) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.personalAttend(SharedPreferenceUtils.getStringData("token", ""),"app",uid);
    }

    /**
     * The order is token, stime, the int et, then dateEnd. stime and dateEnd pass as strings.
     */
    public Observable<AccomplishWorkResponse> workDetail(String stime,int et,String dateEnd) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.workDetail(SharedPreferenceUtils.getStringData("token", ""),stime,et,dateEnd);
    }

    //签到
    public Observable<BaseBean> sign(Double longitude, Double latitude, String mapstatus, String uid, String deviceinfo, String mapaddr, int sign_in_type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token leads, followed by longitude, latitude, mapstatus, uid, deviceinfo, mapaddr
        // and the int sign_in_type. longitude and latitude are declared as boxed Double values.
        return mApiService.sign(SharedPreferenceUtils.getStringData("token", ""),longitude, latitude, mapstatus, uid, deviceinfo, mapaddr, sign_in_type);
    }

    public Observable<BaseBean> resetPassWord(String oldPas, String newpas, String ensureNew) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Reads the user id with a null default and sends it first, ahead of the three password
        // strings. The token uses an empty-string default and goes last. With nothing stored, the
        // id arrives as null and the token as "".
        return mApiService.resetPassWord(SharedPreferenceUtils.getStringData("u_id",null),oldPas, newpas, ensureNew,SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SalaryResponse> salarys() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.salarys(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BKExtrasResponse> bkWorkFlow() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.bkWorkFlow(SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean> upLoad(String userId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Builds the file name from the user id plus ".jpg". For example, userId "42" gives
        // "42.jpg". A null userId gives "null.jpg" through string concatenation.
        return mApiService.upLoad(SharedPreferenceUtils.getStringData("token",""), userId,userId+".jpg");
    }

    public Observable<BaseBean> upLoadType(String userId,String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Uses the same file-name rule as upLoad, userId followed by ".jpg", and appends type
        // after the name.
        return mApiService.upLoadType(SharedPreferenceUtils.getStringData("token",""), userId,userId+".jpg",type);
    }

    public Observable<BaseBean> getCode(String phone) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends only the phone number. No stored token or user id is attached.
        return mApiService.getCode(phone);
    }

    public Observable<BaseBean> veritys(String token, String code, String u_deviceid, String u_appid) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The caller hands in the token. The four values go out in the order they are received.
        return mApiService.veritys(token, code, u_deviceid,u_appid);
    }

    public Observable<BaseBean> saveBk(String type, String putId, String et_bk_type, String et_tel
            , String can) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then the five caller values in the order declared, ending with
        // can.
        return mApiService.saveBk(SharedPreferenceUtils.getStringData("token",""), type, putId, et_bk_type, et_tel,can);
    }

    public Observable<CCExtrasResponse> ccWorkFlow() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is parsed as CCExtrasResponse.
        return mApiService.ccWorkFlow(SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean> saveCC(String ne_startTime, String ne_time, String nl_intime,
                                       String cc_type, String et_place, String change_time, String et_remark,
                                       String type,String putId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then the nine caller values in the order declared, ending with
        // type and putId.
        return mApiService.saveCC(SharedPreferenceUtils.getStringData("token",""), ne_startTime, ne_time, nl_intime, cc_type,et_place,change_time,et_remark,type,putId);
    }

    public Observable<BaseBean> tackBack(String com_id, String backRemark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The service receives backRemark first, then the token, then com_id, so the order differs
        // from this method's own parameter order.
        return mApiService.tackBack(backRemark,SharedPreferenceUtils.getStringData("token",""),com_id);
    }

    public Observable<BaseBean> jbEdit(String remark, String deputy_id1, String ne_count,
                                       long startTime, long endTime, String et_content, String time, String com_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The time parameter, second to last here, is sent first. remark, deputy_id1, ne_count,
        // the two long times and et_content follow, then the token, then com_id.
        return mApiService.jbEdit(time, remark,deputy_id1, ne_count,startTime, endTime,et_content,SharedPreferenceUtils.getStringData("token",""),com_id);
    }

    public Observable<BaseBean> bkEdit(String Lr_id, String ne_bkType, String accorrecords, String tel,
                                       String time, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The six caller values pass in the order declared, with the record id Lr_id first and the
        // token last.
        return mApiService.bkEdit(Lr_id, ne_bkType, accorrecords, tel,time, remark,SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean> ccEdit(String ne_starttime, String ne_time, String nl_incity, String njczy_id,
                                       String type, String et_place, String et_remark, String msg_listen,
                                       String time, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token sits after msg_listen and before time and remark, so it is not the final
        // argument.
        return mApiService.ccEdit(ne_starttime, ne_time, nl_incity, njczy_id, type, et_place, et_remark, msg_listen, SharedPreferenceUtils.getStringData("token",""), time, remark);
    }

    public Observable<BaseBean> qjEdit(String msg_type, String czr_id, String startime, String ne_time,
                                       String et_place, String et_remark, String dz_type, String overtime_type,
                                       String init_type, String et_location, String owntime_cause,
                                       String bankname_type, String bankno, String ne_room) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // All fourteen caller values go out in the order declared, and the token is appended after
        // ne_room.
        return mApiService.qjEdit(msg_type, czr_id, startime, ne_time, et_place, et_remark, dz_type, overtime_type, init_type,et_location,owntime_cause,bankname_type,bankno,ne_room,  SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean> editWQ(String msg_type, String tel, long  startTime, long endTime, String startime, String ne_count) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token is second, right after msg_type. The start and end times are longs, while
        // startime is a separate string.
        return mApiService.editWQ(msg_type, SharedPreferenceUtils.getStringData("token",""), tel, startTime,endTime,startime,ne_count);
    }


    public Observable<RFExtrasResponse> rfExtras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Fetches the option data for the RF form. The token is the only argument.
        return mApiService.rfExtras(SharedPreferenceUtils.getStringData("token",""));
    }


    public Observable<BaseBean> turnDown(String text_startTime, String text_time, String single_turn_select,
String text_contend) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends four text values in the order declared, then the token.
        return mApiService.turnDown(text_startTime,text_time,single_turn_select,text_contend,SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean> turnDown_mt(String text_type, String text_startTime, String text_time,
                                            String single_turn_select, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends five values, text_type through type, then the token.
        return mApiService.turnDown_mt(text_type, text_startTime, text_time,single_turn_select,type,SharedPreferenceUtils.getStringData("token",""));
    }


    public Observable<MettingResponse> scanMetting(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Reads both the token and the user id with null defaults, so either one arrives as null
        // when nothing is stored.
        return mApiService.scanMetting(id, SharedPreferenceUtils.getStringData("token",null),SharedPreferenceUtils.getStringData("u_id",null));
    }

    public Observable<MettingResponse> scanMetting1(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same three values as scanMetting, sent to the scanMetting1 endpoint.
        return mApiService.scanMetting1(id, SharedPreferenceUtils.getStringData("token",null),SharedPreferenceUtils.getStringData("u_id",null));
    }

    public Observable<JKExtrasResponse> jkWorkFlow() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token is read with a null default here. The many wrappers that use "" send an empty
        // string instead when nothing is stored.
        return mApiService.jkWorkFlow(SharedPreferenceUtils.getStringData("token",null));
    }

    public Observable<BaseBean> saveJK(String type, String startime, String endtime, String reason, String tel,
                                       String money, String mon, String outplace, String outtime, String emailtype,
                                       String mailno, String interName, String intertel, String projectcode
            , String backbank, String bankno) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then the sixteen caller values in the order declared, from type
        // through bankno.
        return mApiService.saveJK(SharedPreferenceUtils.getStringData("token",null), type, startime, endtime, reason,tel,money,mon,
                outplace,outtime,emailtype,mailno,interName,
                intertel,projectcode, backbank,bankno);

    }

    public Observable<BaseBean> editJK(String Lr_id, String type, String startime, String endtime,
                                       String reason, String tel, String money,
                                       String mon, String outplace, String outtime, String emailtype,
                                       String mailno, String interName, String intertel,
                                       String projectcode,String backbank, String bankno) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The record id Lr_id comes first and the token second, then the same sixteen values as
        // saveJK in the same order.
        return mApiService.editJK(Lr_id,SharedPreferenceUtils.getStringData("token",null), type,
                startime,endtime,reason,tel,money,
                mon,outplace,outtime,emailtype,
                mailno,interName,intertel,
                projectcode,backbank,bankno);

    }


    public Observable<BaseBean> makesurefinish(String vw_id, String type_id, String value, ClickMakeSureBean beans, String keycode) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Turns the ClickMakeSureBean into a JSON string with Gson's default settings. Fields left
        // null are omitted, and a null bean becomes the text "null". The service receives token,
        // vw_id, type_id, value, keycode and then the JSON, so keycode moves ahead of the body.
        Gson gson = new Gson();
        String body = gson.toJson(beans);
        return mApiService.makesurefinish(SharedPreferenceUtils.getStringData("token",null), vw_id, type_id, value, keycode,body);
    }

    public Observable<BaseBean> makeSure(String vw_id, String type_id, String value, ClickMakeSureBean beans) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Serializes the bean the same way as makesurefinish but has no keycode. The service
        // receives the token, vw_id, type_id, value, then the bean's JSON.
        Gson gson = new Gson();
        String body = gson.toJson(beans);
        return mApiService.makeSure(SharedPreferenceUtils.getStringData("token",null), vw_id, type_id, value, body);
    }


    public Observable<BaseBean> makeSure_kj(String vw_id, String type_id, String value , ClickMakeSureBean body,String id, String time  ) {

        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // The bean's JSON goes between value and id, and time is last. A new Gson is built on each
        // call, so no serializer state carries over between calls.
        String json = gson.toJson(body);
        return mApiService.makeSure_kj(SharedPreferenceUtils.getStringData("token",null),
                vw_id, type_id,value   , json,id, time  );
    }

    public Observable<BaseBean> makeSure_cn(String vw_id, String type_id, String value , String id,
                                         String one, String two, String  thr , String  fou ,String keycode ,String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // No bean is involved here. The ten strings after the token pass in the order declared,
        // ending with keycode and type.
        return mApiService.makeSure_cn(SharedPreferenceUtils.getStringData("token",null),
                vw_id, type_id,value , id,one, two, thr  , fou , keycode,type );
    }

    public  Observable<BaseBean> makeSure_wx(String com_id, String type, String vw_id,
                                             ClickMakeSureBean bean, String value) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // makeSure_wx, makeSure_mt and makeSure_kp each send the token, com_id, type, vw_id, the
        // bean as JSON, then value. They differ only in the endpoint they call.
        String body = gson.toJson(bean);
        return mApiService.makeSure_wx(SharedPreferenceUtils.getStringData("token",null),
                com_id,type,vw_id,body,value);
    }

    public  Observable<BaseBean> makeSure_mt(String com_id, String type, String vw_id,
                                             ClickMakeSureBean bean, String value) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(bean);
        return mApiService.makeSure_mt(SharedPreferenceUtils.getStringData("token",null),
                com_id,type,vw_id,body,value);
    }

    public  Observable<BaseBean> makeSureYW(String vw_id, String type_id,
                                            String com_id, String Kz_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends four ids after the token. Nothing is serialized, and the null token default
        // applies.
        return mApiService.makeSureYW(SharedPreferenceUtils.getStringData("token",null),
                vw_id,type_id,com_id,Kz_id);
    }

    public  Observable<BaseBean> makeSure_v1(String vw_id, String kz_id,String id, String com_id,
                                             ClickMakeSureBean Obj) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // The bean parameter Obj is converted to JSON and sent last, after com_id. kz_id is the
        // third value.
        String body = gson.toJson(Obj);
        return mApiService.makeSure_v1(SharedPreferenceUtils.getStringData("token",null),vw_id,
                kz_id,id,com_id,body);
    }

    public  Observable<BaseBean> makeSure_kp(String com_id, String type, String vw_id,
                                             ClickMakeSureBean bean, String value) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(bean);
        return mApiService.makeSure_kp(SharedPreferenceUtils.getStringData("token",null),
                com_id,type,vw_id,body,value);
    }

    public  Observable<BaseBean> makeSure_hr(String com_id, String type, String vw_id, ClickMakeSureBean bean,
                            String value1  ,String value2 , String   value3 ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // The three trailing values follow the bean's JSON, in the order value1, value2, value3.
        String body = gson.toJson(bean);
        return mApiService.makeSure_hr(SharedPreferenceUtils.getStringData("token",null),
                com_id,type,vw_id,body,value1,value2,value3);
    }


    public  Observable<BaseBean> makeSure_gz(String id, String usage, String u_id, ClickMakeSureBean type,
                            int com_id ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // The bean is the parameter named type. Its JSON is sent fifth, after id, usage and u_id,
        // and the int com_id ends the call.
        String body = gson.toJson(type);
        return mApiService.makeSure_gz(SharedPreferenceUtils.getStringData("token",null),
                id,usage,u_id,body,com_id );
    }


    public  Observable<BaseBean> makeSure_qs(String vw_id, String id, String u_id, ClickMakeSureBean beans,
                                            String type, String com_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // The bean's JSON goes before type and com_id, and vw_id leads the caller values.
        String body = gson.toJson(beans);
        return mApiService.makeSure_qs(SharedPreferenceUtils.getStringData("token",null),
                vw_id,id,u_id,body,type,com_id );
    }


    public  Observable<BaseBean> makeSure1(String id, String type, String u_id, ClickMakeSureBean bean, String value) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(bean);
        // makeSure1 and makeSure2 both send token, id, type, u_id and the bean's JSON. makeSure1
        // then adds one value and makeSure2 adds two.
        return mApiService.makeSure1(SharedPreferenceUtils.getStringData("token",null), id, type, u_id, body,value);
    }

    public  Observable<BaseBean> makeSure2(String id, String type, String u_id, ClickMakeSureBean bean,  String value1,String value2) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(bean);
        return mApiService.makeSure2(SharedPreferenceUtils.getStringData("token",null), id, type, u_id, body,value1,value2);
    }

    public Observable<SGExtrasResponse> extrasSG() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The only argument is the token, read with a null default.
        return mApiService.extrasSG(SharedPreferenceUtils.getStringData("token",null));
    }

    public Observable<BaseBean> saveSG(String sg_type, String content, String msg_listen) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then sg_type, content and msg_listen.
        return mApiService.saveSG(SharedPreferenceUtils.getStringData("token",null),sg_type ,content ,msg_listen);
    }

    public Observable<BaseBean> editSG(String sg_id, String sg_type, String content, String msg_listen) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // sg_id goes ahead of the token, followed by the same three values saveSG sends.
        return mApiService.editSG(sg_id, SharedPreferenceUtils.getStringData("token",null),sg_type ,content ,msg_listen);
    }

    public  Observable<WXExtrasReponse>extraWX() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.extraWX(SharedPreferenceUtils.getStringData("token",null));
    }

    public  Observable<BaseBean>saveWX(String wx_type, String wx_listenuser, String wx_rate, String wx_content, String wx_isfile, String wx_mailing) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then the six wx values in the order declared, ending with
        // wx_mailing.
        return mApiService.saveWX(SharedPreferenceUtils.getStringData("token",null),wx_type,wx_listenuser,wx_rate,wx_content,wx_isfile,wx_mailing);
    }

    public  Observable<BaseBean>saveZS(String wx_type, String wx_content, String wx_mailing, String wx_tel) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then the four values in the order declared. It takes the
        // wx-prefixed parameter names but calls the saveZS endpoint.
        return mApiService.saveZS(SharedPreferenceUtils.getStringData("token",null),wx_type,wx_content,wx_mailing,wx_tel);
    }


    public Observable<BaseBean> editZS(String wx_id, String wx_type, String wx_content, String wx_mailing,
                                       String wx_tel) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends wx_id, then the token, then the same four values saveZS sends.
        return mApiService.editZS(wx_id, SharedPreferenceUtils.getStringData("token",null),
                wx_type, wx_content, wx_mailing, wx_tel);
    }

    public  Observable<BaseBean> editWX(String wx_id, String vw_id, String wx_type, String wx_listenuser,
                                        String wx_rate, String wx_content, String wx_isfile) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends wx_id, the token and vw_id, then the five remaining wx values in the order
        // declared.
        return mApiService.editWX(wx_id, SharedPreferenceUtils.getStringData("token",null), vw_id, wx_type
                ,wx_listenuser,wx_rate, wx_content,wx_isfile);
    }

    public Observable<MpsqExtrasResponse> mpsqExtras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request, with an empty default. It loads the option data for the MPSQ form.
        return mApiService.mpsqExtras(SharedPreferenceUtils.getStringData("token",""));
    }


    public Observable<BaseBean> mpsqSave(String prq_type, String category, String nausea,
                                         String qualification, String mpprove_status,
                                         String note) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends six values in the order declared, with the token appended last. mpprove_status
        // passes under that name.
        return mApiService.mpsqSave(prq_type, category, nausea, qualification, mpprove_status,
                note,SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<BaseBean> editMpsq(String prq_id, String prq_type, String category,
                                         String nausea, String qualification, String mpprove_status,
                                         String note) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Puts prq_id in front of the same six values mpsqSave sends, then the token.
        return mApiService.editMpsq(prq_id, prq_type, category, nausea, qualification, mpprove_status,
                note,SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BFExtrasResponse>  extrasBf() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request, parsed as BFExtrasResponse. restsBf below returns the related
        // BFExtrasResponse1 for one id.
        return mApiService.extrasBf(SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<BFExtrasResponse1> restsBf(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the id first and then the token.
        return mApiService.restsBf(id,SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean>  saveBK(String au_id, String su_id, String au_project, String su_project,
                                        String au_place, String au_deve_place, String agm_obj,
                                        String app_obj, String app_is_appove) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }

        // The token comes first, then the nine caller values in the order declared, ending with
        // app_is_appove.
        return mApiService.saveBK(SharedPreferenceUtils.getStringData("token",""),  au_id,  su_id,  au_project,
                su_project,au_place,au_deve_place,agm_obj,app_obj,  app_is_appove);
    }
    public Observable<BaseBean>  editBK(String id, String au_project, String su_project, String au_place,
                                        String au_deve_place, String sty_exit_place, String sty_exit_time,
                                        String sty_back_place, String sty_back_time, String approve) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the id, the token, then nine values ending with approve. The field names differ
        // from saveBK's: the sty_ exit and return fields replace au_id, su_id and the agm and app
        // values.
        return mApiService.editBK(id,SharedPreferenceUtils.getStringData("token",""),  au_project,  su_project,
                au_place,au_deve_place,sty_exit_place,sty_exit_time,sty_back_place,  sty_back_time,approve);
    }

    public Observable<QSExtrasResponse>  extrasQS() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request for the QS form options.
        return mApiService.extrasQS(SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<GzExtrasResponse>  extrasGz() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request for the GZ form options.
        return mApiService.extrasGz(SharedPreferenceUtils.getStringData("token",""));
    }


    public Observable<BaseBean>  saveGZ(String p_starttime, String p_endtime, String p_money,
                                        String p_expenses, String f_place, String l_place,
                                        String transport, String staff, String spending_date, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then the ten caller values in the order declared, from
        // p_starttime to remark.
        return mApiService.saveGZ(SharedPreferenceUtils.getStringData("token",""),p_starttime , p_endtime ,
                p_money ,p_expenses ,f_place ,l_place ,transport ,staff ,spending_date ,remark );
    }

    public Observable<GzResponse>  filedDetailGZ(String prq_type, String startime) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends prq_type, startime and the token. The result is a GzResponse.
        return mApiService.filedDetailGZ(prq_type,startime,SharedPreferenceUtils.getStringData("token",""));
    }
    public  Observable<BaseBean>  editGZ(String p_id, String pu_starttime, String pu_endtime, String pu_money,
                                        String pu_expenses, String f_place, String l_place,
                                        String transport, String staff, String spending_date, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends p_id and the token, then ten values that match saveGZ's order under their pu_
        // names.
        return mApiService.editGZ(p_id,SharedPreferenceUtils.getStringData("token",""),  pu_starttime,   pu_endtime,
                pu_money,  pu_expenses,  f_place,  l_place,  transport,  staff,   spending_date,  remark);
    }


    public Observable<QsTargetResponse> target(String crw_starttime, String crw_receivemoney,
                                               String clm_type, String crw_remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token is the third value, after crw_starttime and crw_receivemoney, with clm_type
        // and crw_remark after it.
        return mApiService.target(crw_starttime, crw_receivemoney, SharedPreferenceUtils.getStringData("token", ""),
                clm_type, crw_remark);
    }

    public Observable<BaseBean> saveRF(String msg_times, String start_fixed_new, String males, String also,
                                       String and, String main_find, String details_ratios, String activity) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then the eight caller values in the order declared.
        return mApiService.saveRF(SharedPreferenceUtils.getStringData("token", ""), msg_times, start_fixed_new, males, also
                , and, main_find, details_ratios, activity);
    }

    public Observable<BaseBean> saveQs(String msg_type, String clm_claimuser_id, String plumber_id,
                                       String  msg_times, String et_mony, String clm_use, String et_refresh) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then the seven caller values in the order declared.
        return mApiService.saveQs(SharedPreferenceUtils.getStringData("token", ""), msg_type, clm_claimuser_id, plumber_id,
                msg_times, et_mony, clm_use, et_refresh);
    }

    public Observable<BaseBean> editRF(String id, String et_activity, String start_time, String refresh_time,
                                       String explain, String people, String money, String main_count,
                                       String is_visit) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the id and the token, then eight values in the order declared, ending with
        // is_visit.
        return mApiService.editRF(id, SharedPreferenceUtils.getStringData("token", ""), et_activity,
                start_time, refresh_time, explain, people, money, main_count, is_visit);
    }

    public Observable<BaseBean> editQs(String id, String msg_times, String et_refresh, String et_mony,
                                       String clm_use, String type, String clm_claimuser_id, String plumber_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the id and the token, then seven values in the order declared.
        return mApiService.editQs(id, SharedPreferenceUtils.getStringData("token", ""), msg_times, et_refresh, et_mony,
                clm_use, type, clm_claimuser_id, plumber_id);
    }

    public Observable<YWExtrasResponse>  extrasYW() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request for the YW form options.
        return mApiService.extrasYW(SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<YWBXgsBean> getcomplists(String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends type and then the token. The result is a YWBXgsBean.
        return mApiService.getcomplists(type,SharedPreferenceUtils.getStringData("token",""));
    }

    public  Observable<BaseBean> checkIme(String im_tais_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Reads the user id with a null default and sends it with im_tais_id and the literal "0".
        // No session token is attached.
        return mApiService.checkIme(SharedPreferenceUtils.getStringData("u_id",null),im_tais_id,"0");
    }

    public Observable<SSResponse>  filedDetailSS(String startimell, String cash_date) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends startimell, cash_date and the token. The result is parsed as an SSResponse.
        return mApiService.filedDetailSS(startimell,cash_date,SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<PUResponse>  filedDetailPU(String prq_type, String startime) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends prq_type, startime and the token. The result is parsed as a PUResponse.
        return mApiService.filedDetailPU(prq_type,startime,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 新增差旅的网络请求
     *
     * @param type
     * @param typeId
     * @return
     */
    public Observable<FCResponse> filedDetailFC(String type, String typeId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends type, typeId and the token with an empty default. The result is an FCResponse.
        return mApiService.filedDetailFC(type, typeId, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 获取领用extras
     *
     * @return
     */
    public Observable<LYExtrasResponse> extras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request, with an empty default. The result is parsed as LYExtrasResponse.
        return mApiService.extras(SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 获取领用product
     *
     * @param id
     * @param type
     * @return
     */
    public Observable<LYProductResponse> lyProduct(String id, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then id and type.
        return mApiService.lyProduct(SharedPreferenceUtils.getStringData("token", ""), id, type);
    }

    /**
     * 获取打卡信息
     */
    public Observable<DakasResponse> getDakas() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. Its response, DakasResponse, comes from the adapter package.
        return mApiService.getDakas(SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 进行会议签到
     *
     * @param metId
     * @param address
     * @param lon
     * @param lat
     * @return
     */
    public Observable<MeetingResponse> mettingSign(String code, String metId, String address, double lon, double lat) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Puts the literal "1" before code, then metId, address, lon and lat as primitive doubles,
        // and the token last.
        return mApiService.mettingSign("1", code, metId, address, lon, lat, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 新增招联的请求
     *
     * @param type
     * @param typeId
     * @return
     */
    public Observable<LZResponse> filedDetailLZ(String type, String typeId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends type, typeId and the token. The result is an LZResponse.
        return mApiService.filedDetailLZ(type, typeId, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 获取签到信息
     */
    public Observable<MeetingSignResponse> listData() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is parsed as MeetingSignResponse.
        return mApiService.listData(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> Confirm(int iscanEdit, String editWorkId, String msg) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The int iscanEdit leads, then editWorkId, msg and the token.
        return mApiService.Confirm(iscanEdit, editWorkId, msg, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> Confirm_bianji(int iscanEdit, String editWorkId, String msg,String flow_num) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // flow_num, the last parameter, is sent first, ahead of iscanEdit, editWorkId, msg and the
        // token.
        return mApiService.Confirm_bianji(flow_num,iscanEdit, editWorkId, msg, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * 保存领用单
     *
     * @param address
     * @param toPlace
     * @param datas
     * @param reason
     * @return
     */
    public Observable<BaseBean> saveLY(String address, String toPlace, List<LyBean> datas, String reason) {
        // Builds a JSON array by hand, with one inner array per LyBean and each inner array being
        // Gson's form of eleven strings. Two items give text like [["n1","2",...],["n2","5",...]].
        // An empty list gives "[]", and a null list throws NullPointerException at datas.size().
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Gson gson = new Gson();
        for (int i = 0; i < datas.size(); i++) {
            // Each element is stored in the shared mLyBean field before it is read, so the field
            // ends up pointing at the last item.
            mLyBean = datas.get(i);
            // The slot order is name, number, inStock, client, pid, price, ly_unit, spec,
            // ly_total_prices, ctn, cargo_no. The values carry no keys, so position alone
            // identifies each one. A null getter result is written as null in its slot.
            String[] values = new String[]{mLyBean.getName(), mLyBean.getNumber(), mLyBean.getInStock(),
                    mLyBean.getClient(), mLyBean.getPid(), mLyBean.getPrice(), mLyBean.getLy_unit(),
                    mLyBean.getSpec(), mLyBean.getLy_total_prices(), mLyBean.getCtn(), mLyBean.getCargo_no()
            };

            // Gson turns the String[] into a JSON array with correct quoting and escaping, so a
            // name containing a quote or backslash still yields valid JSON.
            sb.append(gson.toJson(values));

            // The separator is added after every item except the last, so the finished array never
            // ends with a comma.
            if (i != datas.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");

        String listProducts = sb.toString();
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the token, read with a null default, first, then address, toPlace, the built array
        // text and reason.
        return mApiService.saveLY(SharedPreferenceUtils.getStringData("token", null), address, toPlace, sb.toString(), reason);
    }

    /**
     * 编辑领用
     */
    public Observable<BaseBean> editLY(String editFlowId, String address, String toPlace, List<LyBean> datas, String reason) {
        // Builds the same keyless eleven-slot arrays as saveLY and likewise points mLyBean at each
        // element in turn.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Gson gson = new Gson();
        for (int i = 0; i < datas.size(); i++) {
            mLyBean = datas.get(i);
            // The seventh slot reads getFdw, where saveLY reads getLy_unit. The other ten slots
            // keep saveLY's order.
            String[] values = new String[]{mLyBean.getName(), mLyBean.getNumber(), mLyBean.getInStock(),
                    mLyBean.getClient(), mLyBean.getPid(), mLyBean.getPrice(), mLyBean.getFdw(),
                    mLyBean.getSpec(), mLyBean.getLy_total_prices(), mLyBean.getCtn(), mLyBean.getCargo_no()
            };
            sb.append(gson.toJson(values));
            if (i != datas.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // editFlowId leads, followed by the token, address, toPlace, the array text and reason.
        return mApiService.editLY(editFlowId, SharedPreferenceUtils.getStringData("token", null), address, toPlace, sb.toString(), reason);
    }

    /**
     * 保存样威，填写表单
     */
    public Observable<BaseBean> saveYW(String arrivedate, String whereabout, String returndate, String name, String
            jumei_num, String linkman, String linkphone, String address, String offerexm, String ywexm, String vshcount,
                                       int vship, String supplier, String supplier_contact, String supplier_tel, String colour,
                                       String size, String product_datestart, String product_datestop, String trynum, String
                                               problem, String problempic, String besuit_prompt, String prompt, String executor,
                                       String advice, String next, String color_scheme, String approve,
                                       String approve_remark, long pay_bond, String otherexm, String
                                               other_result, int later, String back_address) {
        // Forwards all thirty-five caller values. The token, with a null default, goes after
        // prompt and before executor, so it is not the last argument. vship and later are ints,
        // and pay_bond is a long.
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.saveYW(arrivedate, whereabout, returndate, name,
                jumei_num, linkman, linkphone, address, offerexm,
                ywexm, vshcount, vship, supplier,
                supplier_contact, supplier_tel, colour,
                size, product_datestart, product_datestop,
                trynum, problem, problempic,
                besuit_prompt, prompt,
                SharedPreferenceUtils.getStringData("token", null),
                executor, advice, next, color_scheme,
                approve, approve_remark,
                pay_bond, otherexm,
                other_result, later, back_address);
    }

    /**
     * 编辑样威的网络请求
     *
     * @return
     */

    public Observable<BaseBean> editYW(String pid, String arrivedate, String whereabout, String exdate, String prod_name,
                                       String jumei_num, String linkman, String linkphone,
                                       String address, String offerexm, String ywexm,
                                       String vshcount, int vship, String supplier, String
                                               supplier_contact, String supplier_tel,
                                       String colour, String size, String product_datestart,
                                       String product_datestop, String trynum, String
                                               problem, String problempic, String besuit_prompt,
                                       String prompt, String executor, String mHandlingRequirement, String color_scheme,
                                       String through, String throughsay, String throughtime, long pay_bond, String otherexm, String
                                               other_result, int later, String back_address) {
        // Places the token after prompt, as saveYW does. pid leads, exdate and prod_name take the
        // place of returndate and name, and through, throughsay and throughtime take the place of
        // approve and approve_remark.
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.editYW(pid, arrivedate, whereabout,
                exdate, prod_name, jumei_num,
                linkman, linkphone, address, offerexm,
                ywexm, vshcount, vship,
                supplier, supplier_contact, supplier_tel,
                colour, size, product_datestart, product_datestop,
                trynum, problem, problempic,
                besuit_prompt, prompt,
                SharedPreferenceUtils.getStringData("token", null),
                executor, mHandlingRequirement, color_scheme, through, throughsay, throughtime,
                pay_bond, otherexm, other_result,
                later, back_address);
    }

    /**
     * 获取样威活动信息
     *
     * @return
     */
    public Observable<YKExtrasResponse> extrasYk() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request, with a null default. The result is a YKExtrasResponse.
        return mApiService.extrasYk(SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 获取报销信息
     *
     * @return
     */
    public Observable<BxExtrasResponse_new> extrasBx() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request, with a null default. The result is parsed as BxExtrasResponse_new.
        return mApiService.extrasBx(SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 获取反馈信息
     *
     * @return
     */
    public Observable<FYExtrasRespons> extrasfy() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request, with a null default. The result is an FYExtrasRespons.
        return mApiService.extrasfy(SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 提交样威
     *
     * @param files 文件路径
     * @param src   文件url
     * @param fn    文件名字
     * @return
     */
    public Observable<BaseBean> makeSureYw(String files, String src, String fn, int isAllPass, ClickMakeSureBean extraBean) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Serializes the bean inline and sends it last, after files, src, fn and the int
        // isAllPass.
        return mApiService.makeSureYw(SharedPreferenceUtils.getStringData("token", null),
                files, src, fn, isAllPass, gson.toJson(extraBean));
    }

    /**
     * 提交报销
     */
    public Observable<BaseBean> makeSureBx(String info, String type, String pass, int iswriteback, ClickMakeSureBean extraBean) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // The bean's JSON goes after the int iswriteback, and the token leads.
        String json = gson.toJson(extraBean);
        return mApiService.makeSureBx(SharedPreferenceUtils.getStringData("token", null), info, type, pass, iswriteback, json);
    }

    public Observable<BaseBean> makeSureBx1(String files, String src, String fn, int isAllPass, ClickMakeSureBean extraBean, String color_scheme) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Sends the same file values as makeSureYw and adds color_scheme after the bean's JSON.
        String json = gson.toJson(extraBean);
        return mApiService.makeSureBx1(SharedPreferenceUtils.getStringData("token", null),
                files, src, fn, isAllPass, json, color_scheme);
    }

    public Observable<BaseBean> makeSureBx_v1(String info, String type, String pass, int iswriteback, ClickMakeSureBean extraBean, String bxColor) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Sends the same values as makeSureBx and adds bxColor after the bean's JSON.
        String json = gson.toJson(extraBean);
        return mApiService.makeSureBx_v1(SharedPreferenceUtils.getStringData("token", null), info, type, pass, iswriteback, json, bxColor);
    }

    /**
     * 保存报销单
     *
     * @param color_scheme
     * @param product_depart
     * @param apply_date
     * @param truename
     * @param pay_object
     * @param recipients_account
     * @param bank
     * @param recipients_bank
     * @param tax_id
     * @param product_groupname
     * @param product_title
     * @param product_price
     * @param product_unit
     * @param borrow_flag
     * @param borrow_number
     * @param product_reason
     * @param addressee_id
     * @param borrow_money
     * @param reality_money
     * @param product_way
     * @param remark
     * @param price_pid
     * @return
     */
    public Observable<BaseBean> saveBx(String color_scheme, String product_depart, String apply_date, String
            truename,
                                       String pay_object, String
                                               recipients_account, String bank, String
                                               recipients_bank, String tax_id, String
                                               product_groupname,
                                       String product_title, String product_price, String
                                               product_unit, String borrow_flag,
                                       String borrow_number, String
                                               product_reason, String
                                               addressee_id, String borrow_money, String
                                               reality_money,
                                       String product_way, String remark, String price_pid, String extra1,
                                       String extra2, String extra3, ArrayList<BxDetailBean> datas, String owner_name) {
        // Builds a hand-made JSON array in which each BxDetailBean becomes a three-string array of
        // proname, price and comment. For example, two lines give
        // [["Taxi","35","trip"],["Hotel","280","stay"]], and an empty list gives "[]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Gson gson = new Gson();
        // Logs the whole list as JSON before building the array. With a null list, Gson logs
        // "null", and the loop then throws NullPointerException at datas.size().
        Log.i("#@@@@@@@@@@@@@@@", "saveBx: " + gson.toJson(datas));
        for (int i = 0; i < datas.size(); i++) {
            // This local has the same name as the mLyBean field and hides it, so saveBx leaves the
            // field unchanged.
            BxDetailBean mLyBean = datas.get(i);
            String[] values = new String[]{mLyBean.getBxdet_proname(), mLyBean.getBxdet_price(), mLyBean.getBxdet_comment()};

            sb.append(gson.toJson(values));

            if (i != datas.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The array text comes after extra3 and before owner_name, and the token with a null
        // default is the final value.
        return mApiService.saveBx(color_scheme, product_depart, apply_date, truename, pay_object,
                recipients_account, bank, recipients_bank, tax_id, product_groupname, product_title, product_price,
                product_unit, borrow_flag, borrow_number, product_reason, addressee_id, borrow_money, reality_money,
                product_way, remark, price_pid, extra1, extra2, extra3, sb.toString(), owner_name,
                SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 编辑报销
     *
     * @param pid
     * @param color_scheme
     * @param product_depart
     * @param apply_date
     * @param truename
     * @param pay_object
     * @param recipients_account
     * @param bank
     * @param recipients_bank
     * @param tax_id
     * @param product_groupname
     * @param product_title
     * @param product_price
     * @param product_unit
     * @param borrow_flag
     * @param borrow_number
     * @param product_reason
     * @param addressee_id
     * @param borrow_money
     * @param reality_money
     * @param remark
     * @return
     */
    public Observable<BaseBean> editBx(String pid, String color_scheme, String product_depart, String apply_date, String
            truename,
                                       String pay_object, String
                                               recipients_account, String bank, String
                                               recipients_bank, String tax_id, String
                                               product_groupname,
                                       String product_title, String product_price, String
                                               product_unit, String borrow_flag,
                                       String borrow_number, String
                                               product_reason, String
                                               addressee_id, String borrow_money, String
                                               reality_money,
                                       String product_way, String remark, String price_pid, String extra1,
                                       String extra2, String extra3, ArrayList<BxDetailBean> datas, String owner_name) {
        // Builds the same three-slot arrays as saveBx, without the log line.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Gson gson = new Gson();
        for (int i = 0; i < datas.size(); i++) {
            // A local with the field's name again, so editBx never writes mLyBean.
            BxDetailBean mLyBean = datas.get(i);
            String[] values = new String[]{mLyBean.getBxdet_proname(), mLyBean.getBxdet_price(), mLyBean.getBxdet_comment()};

            sb.append(gson.toJson(values));

            if (i != datas.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // pid leads, and the rest follow saveBx's order exactly, array text then owner_name then
        // token.
        return mApiService.editBx(pid, color_scheme, product_depart, apply_date, truename, pay_object,
                recipients_account, bank, recipients_bank, tax_id, product_groupname, product_title, product_price,
                product_unit, borrow_flag, borrow_number, product_reason, addressee_id, borrow_money, reality_money,
                product_way, remark, price_pid, extra1, extra2, extra3, sb.toString(), owner_name,
                SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 新增头段入口
     *
     * @param type
     * @param typeId
     * @return
     */
    public Observable<IssueResponse> filedDetailTD(String type, String typeId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailTD(typeId, SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 头段处理历史的请求
     *
     * @param pass
     * @param issue_id
     * @param remark
     * @return
     */
    public Observable<BaseBean> issueData(String pass, String issue_id, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends pass, issue_id, remark and the token with a null default, in that order.
        return mApiService.issueData(pass, issue_id, remark, SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 跨组的网络请求
     *
     * @param pass
     * @param issue_id
     * @param remark
     * @param beans
     * @return
     */
    public Observable<BaseBean> crossDate(String pass, String issue_id, String remark, ClickMakeSureBean beans) {

        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Serializes the bean inline. Its JSON sits after remark and before the token.
        return mApiService.crossDate(pass, issue_id, remark, new Gson().toJson(beans), SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 获取bean的网络请求
     *
     * @param flow_file_id
     * @param flow_en
     * @return
     */
    public Observable<DeResponse> filedDetailDe(String flow_file_id, String flow_en) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends flow_file_id, flow_en and the token. The result is a DeResponse.
        return mApiService.filedDetailDe(flow_file_id, flow_en, SharedPreferenceUtils.getStringData("token", null));

    }

    /**
     * 获取打杂extras的网络请求
     *
     * @return
     */
    public Observable<DeExtraResponse> extrasDe() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request, with a null default. The result is a DeExtraResponse.
        return mApiService.extrasDe(SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 保存打杂
     *
     * @param token
     * @param sol_path
     * @param beizhu
     * @param urgent_date
     * @param urgent_time_start
     * @param urgent_time_end
     * @param xiezhu_name
     * @param xiezhu_worker_owner
     * @return
     */
    public Observable<BaseBean> saveDe(String token, String sol_path, String beizhu, String urgent_date, String
            urgent_time_start, String urgent_time_end, String xiezhu_name, String xiezhu_worker_owner) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The first value is the stored token, read with a null default, and the caller's token
        // parameter follows as the second value. The parameter therefore travels as an ordinary
        // form value and does not replace the session token.
        return mApiService.saveDe(SharedPreferenceUtils.getStringData("token", null), token,
                sol_path, beizhu, urgent_date, urgent_time_start, urgent_time_end,
                xiezhu_name, xiezhu_worker_owner);
    }

    /**
     * 编辑打杂
     *
     * @return
     */

    public Observable<BaseBean> editDe(String pid, String token, String sol_path, String beizhu, String urgent_date, String
            urgent_time_start, String urgent_time_end, String xiezhu_name, String xiezhu_worker_owner) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends pid, then the stored token, then the caller's token parameter and the seven
        // remaining values in the order declared.
        return mApiService.editDe(pid, SharedPreferenceUtils.getStringData("token", null),
                token, sol_path, beizhu, urgent_date, urgent_time_start, urgent_time_end, xiezhu_name, xiezhu_worker_owner);
    }

    /**
     * 请求扫描的extras信息
     *
     * @return
     */
    public Observable<WRExtrasResponse> wrworkFlow() {

        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request for the WR options, with a null default.
        return mApiService.wrworkFlow(SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 新增都有的 保存
     *
     * @param pass
     * @param time_other
     * @param service_accept
     * @param beizhu
     * @return
     */
    public Observable<BaseBean> save(String pass, String time_other, String service_accept, String beizhu) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the four values in the order declared, then the token.
        return mApiService.save(pass, time_other, service_accept, beizhu, SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 编辑保留的网络请求
     *
     * @param time_other
     * @param pass
     * @param service_accept
     * @param beizhu
     * @return
     */

    public Observable<BaseBean> edit(String pass, String time_other, String service_accept, String beizhu, String pid) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // pid goes after beizhu and before the token, unlike the many edit wrappers that put the
        // id first.
        return mApiService.edit(pass, time_other, service_accept, beizhu, pid, SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 通过老板合并的访问的网络请求
     *
     * @param pass
     * @param beizhu
     * @param select
     * @return
     */

    public Observable<BaseBean> makeSureBoss(String pass, String beizhu, String select, String folwId, ClickMakeSureBean extras) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Sends pass, beizhu, select, folwId, the bean's JSON and the token, in that order.
        return mApiService.makeSureBoss(pass, beizhu, select, folwId, gson.toJson(extras), SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 报关的extras的网络请求
     *
     * @return
     */
    public Observable<BGExtrasResponse> extrasBg() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request for the BG options, with a null default.
        return mApiService.extrasBg(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveBg(String token, String po, String to_country,
                                       String types, String info, long activTimeStart, long activTimeEnd,
                                       String addresses, long deliverDate, String gateName,
                                       String lables, String energy_book, String declare_content, String publicTime) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The caller's token parameter goes first, and the three times activTimeStart,
        // activTimeEnd and deliverDate are longs. The stored token is added after publicTime.
        return mApiService.saveBg(token, po, to_country, types, info,
                activTimeStart, activTimeEnd, addresses, deliverDate, gateName, lables, energy_book,
                declare_content, publicTime, SharedPreferenceUtils.getStringData("token", null));
    }


    public Observable<BGResponse> filedDetailbg(String flow_file_id, String flow_en) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends flow_file_id, flow_en and the token. The result is a BGResponse.
        return mApiService.filedDetailbg(flow_file_id, flow_en, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editBg(String pid, String token, String po, String to_country, String types, String info, long activTimeStart, long activTimeEnd, String addresses, long deliverDate, String gateName, String lables, String energy_book, String declare_content, String publicTime) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends pid, then the caller's token parameter, then the same values as saveBg in the same
        // order, with the stored token last.
        return mApiService.editBg(pid, token, po, to_country, types, info,
                activTimeStart, activTimeEnd, addresses, deliverDate, gateName, lables, energy_book,
                declare_content, publicTime, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<LFExtrasResponse> extrasLf(String time) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends time and then the token. The result is an LFExtrasResponse.
        return mApiService.extrasLf(time, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveLf(String touPl, String fahuoBum, String yeWuyeywnum, String venwuexm, List<LFDetailBean> datas, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Serializes the whole list through Gson reflection, so each LFDetailBean becomes a JSON
        // object keyed by its field names. saveLY, by contrast, sends keyless string arrays. An
        // empty list gives "[]", and a null list gives "null".
        String str = gson.toJson(datas);
        return mApiService.saveLf(touPl, fahuoBum, yeWuyeywnum, venwuexm, str, remark, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<LFResponse> filedDetaillf(String time, String os) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends time, os and the token. The result is an LFResponse.
        return mApiService.filedDetaillf(time, os, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editLf(String pid, String touPl, String fahuoBum, String yeWuyeywnum, String venwuexm, List<LFDetailBean> lfPEdits, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Serializes the list the same way as saveLf, and pid leads the call.
        String str = gson.toJson(lfPEdits);
        return mApiService.editLf(pid, touPl, fahuoBum, yeWuyeywnum, venwuexm, str, remark, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveYQ(String yeWanOrderNumb, String usedTime, String aimPro, String fbExpectCu, String sendAddress, String productId, List<LFDetailBean> datas) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Produces the same one-object-per-bean JSON as saveLf. The list text goes after
        // productId.
        String str = gson.toJson(datas);
        return mApiService.saveYQ(yeWanOrderNumb, usedTime, aimPro, fbExpectCu, sendAddress, productId, str, SharedPreferenceUtils.getStringData("token", null));
    }
    public Observable<BaseBean> editYQ(String yeWanOrderNumb,String editId,String usedTime, String aimPro, String fbExpectCu, String sendAddress, String productId, List<LFDetailBean> datas) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String str = gson.toJson(datas);
        // yeWanOrderNumb comes before editId, then the same values as saveYQ in the same order.
        return mApiService.editYQ(yeWanOrderNumb, editId,usedTime, aimPro, fbExpectCu, sendAddress, productId, str, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<YCExtrasResponse> ycExtras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request for the YC options, with a null default.
        return mApiService.ycExtras(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<YcResponse> filedDetailyc(String time, String os) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailyc(time, os, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveYc(String stock_cause, String stock_ys_address, String stock_unit, String stock_sh_opinion, long stock_real_store_num, String stock_shnd, String stock_xxf, String stock_kyc) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // stock_real_store_num is a long, and the other seven values are strings. The token comes
        // last.
        return mApiService.saveYc(stock_cause, stock_ys_address, stock_unit, stock_sh_opinion, stock_real_store_num, stock_shnd, stock_xxf, stock_kyc, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editYc(String time, String stock_cause, String stock_ys_address, String stock_unit, String stock_sh_opinion, long stock_real_store_num, String stock_shnd, String stock_xxf, String stock_kyc) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // time leads, then the same eight values as saveYc in the same order.
        return mApiService.editYc(time, stock_cause, stock_ys_address, stock_unit, stock_sh_opinion, stock_real_store_num, stock_shnd, stock_xxf, stock_kyc, SharedPreferenceUtils.getStringData("token", null));
    }

    public Call<List<CarNumResponse>> carNum(String os, String time) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Returns a Retrofit Call instead of an Observable. Nothing is sent until the caller runs
        // execute or enqueue, and one Call object can be run only once, so a retry needs clone or
        // a fresh call.
        return mApiService.carNum(os, time, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<JMResponse> filedDetailjm(String os, String time) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends os, time and the token. The result is a JMResponse.
        return mApiService.filedDetailjm(os, time, SharedPreferenceUtils.getStringData("token", null));
    }

    public Call<List<DriverResponse>> driverInfo(String os, String time) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Also returns a Call, so the execute-or-enqueue and single-run rules from carNum apply
        // here as well.
        return mApiService.driverInfo(os, time, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> makesureInner(String listPays, String beizhu, String venwuexm, String venwuStar, String venwuStarWill, String truename, String jaId, String address, ClickMakeSureBean clickMakeSureBean, String flow_num) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Sends eight strings, then the bean's JSON, then flow_num, then the token with a null
        // default.
        return mApiService.makesureInner(listPays, beizhu, venwuexm, venwuStar, venwuStarWill, truename, jaId, address, gson.toJson(clickMakeSureBean), flow_num, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<ScanLoginBean> scanLogin(String power) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends power, then the user id with an empty default, then the token with a null default.
        return mApiService.scanLogin(power, SharedPreferenceUtils.getStringData("u_id", ""), SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<ScanLoginBean> makeSureScanLogin(String power) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Reads the same stored values as scanLogin but places the user id before power.
        return mApiService.makeSureScanLogin(SharedPreferenceUtils.getStringData("u_id", ""), power, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<IFExtrasResponse> extrasIf() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request for the IF options, with a null default.
        return mApiService.extrasIf(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<DeptResponse> docDept() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is parsed as DeptResponse.
        return mApiService.docDept(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<IFResponse> filedDetailif(String fid, String comName) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends fid, comName and the token. The result is an IFResponse.
        return mApiService.filedDetailif(fid, comName,
                SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<WJExtrasRespons> extrasWj() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.extrasWj(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<WLResponse> filedDetailwl(String fid, String comName) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same fid, comName, token shape as filedDetailif. The result is a WLResponse.
        return mApiService.filedDetailwl(fid, comName,
                SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<postLookLogsBean> looklogs(String u_id, String ll_type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then the caller's u_id, not the stored one, and ll_type.
        return mApiService.looklogs(SharedPreferenceUtils.getStringData("token", null),u_id,ll_type);
    }

    public Observable<getLookLogsBean> getlooklogs(String ll_module, String comName) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes first, then ll_module and comName.
        return mApiService.getlooklogs(SharedPreferenceUtils.getStringData("token", null),ll_module,comName);
    }

    public Observable<JFDHDetailBean> jfdhDetail(String exchangeNo,String intId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends exchangeNo, intId and the token, in that order.
        return mApiService.jfdhDetail(exchangeNo,intId,SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<JFDHDetailNewBean> jfdhDetailNew() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is parsed as JFDHDetailNewBean.
        return mApiService.jfdhDetailNew(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<MtResponse> filedDetailmt(String fid, String comName) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same fid, comName, token shape. The result is an MtResponse.
        return mApiService.filedDetailmt(fid, comName,
                SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> makeSureMt(String charge_id, String state,
                                                           String canelReason, ClickMakeSureBean clickMakeSureBean, HashMap<String,Integer> integralScoreMap, String comName) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Serializes both the score map and the bean. A map holding key "1" with value 5 is
        // written as {"1":5}, and a null map becomes "null".
        Gson gson = new Gson();
        String s = gson.toJson(integralScoreMap);
        String json = gson.toJson(clickMakeSureBean);
        // Picks the endpoint by comName. An empty string selects makeSureMt1, which takes no
        // comName, and any other value selects makeSureMt with comName last. comName must not be
        // null, because equals is called on it.
        if (comName.equals("")) {
            return mApiService.makeSureMt1(SharedPreferenceUtils.getStringData("token", null), charge_id, state, canelReason, json,s);
        }else {
            return mApiService.makeSureMt(SharedPreferenceUtils.getStringData("token", null), charge_id, state, canelReason, json,s,comName);
        }
    }

    public Observable<EntryApplicatBean> entry(String qi, String be) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.entryEntry(be, qi, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<HireBean> hire() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Calls the service method named positions. The token is the only argument.
        return mApiService.positions(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<QuartersBean> quarters(String qi) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends qi and then the token.
        return mApiService.quarters(qi, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> entryAudit(String be, String be1, String ha, String aim,
                                                String idcard, String tel, String email, String comname, String education,
                                                String wxno, String telno, String agreedto, String attendance, String entrydate,
                                                String postno, String postclass, String trackbeginthedate, String repayment) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the eighteen values in the order declared, then the token with an empty default.
        return mApiService.entryAudit(be, be1, ha, aim, idcard, tel, email, comname, education,
                wxno, telno, agreedto, attendance, entrydate, postno, postclass,
                trackbeginthedate, repayment, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> saveIf(String idcard, String tel, String email,
                                              String comname, String wxno, String telno, long finish_time, String title, String postno,String work_info_num,String agreement,String introduce) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // finish_time is a long, and the other eleven values are strings. The token comes last,
        // with a null default.
        return mApiService.saveIf(idcard, tel, email, comname, wxno, telno, finish_time, title, postno,work_info_num,agreement,introduce,
                SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editIf(String idcard, String tel,String email, String u_name,
                                              String comname, String wxno, String telno,
                                              long finish_time, String title, String postno, String work_info_num,String agreement,String introduce) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Follows saveIf's order, with u_name added after email.
        return mApiService.editIf(idcard, tel, email, u_name, comname, wxno, telno, finish_time, title,
                postno,work_info_num,agreement,introduce, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveWj(String fa_year, String fa_type, String fa_price,
                                              String fa_surplus_price, String fa_man_name, String fa_man_tel, String fa_begin_date,
                                              String fa_man_postno, String fa_man_id_card) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the nine fa_ values in the order declared, then the token.
        return mApiService.saveWj(fa_year, fa_type, fa_price, fa_surplus_price, fa_man_name, fa_man_tel,
                fa_begin_date, fa_man_postno, fa_man_id_card,
                SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<WJResponse> filedDetailwf(String tenementID, String comName) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailwf(tenementID, comName,
                SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editWJ(String fa_year, String fa_type, String id,
                                              String fa_price, String fa_begin_date, String fa_man_id_card, String fa_man_postno,
                                              String fa_surplus_price, String fa_man_tel, String fa_man_name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Puts id third, after fa_year and fa_type. The rest follow in the order declared.
        return mApiService.editWJ(fa_year, fa_type, id, fa_price, fa_begin_date,
                fa_man_id_card, fa_man_postno, fa_surplus_price, fa_man_tel, fa_man_name,
                SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> nowhy(String be, String be1, String ha, String reason_refusal) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends be, be1, ha and reason_refusal, then the token with an empty default.
        return mApiService.nowhy(be, be1, ha, reason_refusal, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> agreedto(String be, String be1, String ha, String aim,
                                                String idcard, String tel, String email, String comname, String education,
                                                String wxno, String telno, String agreedto, String attendance, String entrydate,
                                                String postno, String postclass, String trackbeginthedate, String repayment) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.agreedto(be, be1, ha, aim, idcard, tel, email, education, comname,
                wxno, telno, agreedto, attendance, entrydate, postno, postclass,
                trackbeginthedate, repayment, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> thelast(String qi, String be, String ha, String sur) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Calls quarters1. thelast1 below is the same except that it calls quarters2.
        return mApiService.quarters1(qi, be, ha, sur, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> thelast1(String qi, String be, String ha, String sur) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.quarters2(qi, be, ha, sur, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<WmSingBean> wmsingle(String employee, String ree_reason) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends employee, ree_reason and the token. The result is a WmSingBean.
        return mApiService.wmsingle(employee, ree_reason, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * WScommit, WScommit1 and WScommit2 take the same four values and the push recipients, sent
     * as JSON in extra, and differ only in the service method they call.
     */
    public Observable<BaseBean> WScommit(String zhaofagong, String ree_type, String id, String user_name, ClickMakeSureBean beans) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.WScommit(zhaofagong, ree_type, id, user_name, new Gson().toJson(beans), SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> WScommit1(String zhaofagong, String ree_type, String id, String user_name, ClickMakeSureBean beans) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.WScommit1(zhaofagong, ree_type, id, user_name, new Gson().toJson(beans), SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> WScommit2(String zhaofagong, String ree_type, String id, String user_name, ClickMakeSureBean beans) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.WScommit2(zhaofagong, ree_type, id, user_name, new Gson().toJson(beans), SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<FdReleaseBean> fdrelease(String departName, String ree_type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends departName, ree_type and the token. The result is an FdReleaseBean.
        return mApiService.fdrelease(departName, ree_type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> fdrelease1(String mForWhy, String re4_reason) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends mForWhy, re4_reason and the token.
        return mApiService.fdrelease1(mForWhy, re4_reason, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<TradeBean> trade(String id, String bo, int page, int size) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // page and size are ints. The service receives id, bo, page, size and the token.
        return mApiService.trade(id, bo, page, size, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SupplierBean> supplier(int page, int size) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the int page and size, then the token.
        return mApiService.supplier(page, size, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SupplierBean> supplier1(String docNo) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // supplier1 returns the same SupplierBean as supplier but is keyed by docNo.
        return mApiService.supplier1(docNo, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ClockingBean> clocking(String id, String finish_time) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // This two-argument overload returns a ClockingBean. The one-argument clocking further
        // down returns a ClockingPersonageBean, and Java chooses between them by argument count.
        return mApiService.clocking(id, finish_time, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> clocking1(String ree_rezult_date, String mForWhy) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends ree_rezult_date, mForWhy and the token.
        return mApiService.clocking1(ree_rezult_date, mForWhy, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<OmSellBean1> momsell(String ree_rezult_date, String  ree_reason) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        SharedPreferenceUtils.getStringData("token", "");
        // Sends ree_rezult_date, ree_reason and the token. The result is parsed as OmSellBean1.
        return mApiService.momsell(ree_rezult_date, ree_reason, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> sellorder(String id, String ree_rezult_date, String mForWhy,
                                                 String ree_type, String sell_saler_name, String sell_customer_id, String cus_name,
                                                 String sell_goods_place, String sell_customer_nature) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the nine caller values in the order declared, then the token with an empty
        // default.
        return mApiService.sellorder(id, ree_rezult_date, mForWhy, ree_type, sell_saler_name,
                sell_customer_id, cus_name, sell_goods_place, sell_customer_nature,
                SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> sellorder1(String ree_type, String sell_saler_name, String invoice_head,
                                                  String sell_customer_id, String cus_name, String sell_customer_nature,
                                                  String detailed,String sell_taxpayer_math, String sell_remark, String vendor_unit ,String uid) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the eleven values in the order declared. uid is the caller's argument, not the
        // stored user id.
        return mApiService.sellorder1(ree_type, sell_saler_name, invoice_head, sell_customer_id,
                cus_name, sell_customer_nature,detailed,sell_taxpayer_math, sell_remark, vendor_unit,uid,
                SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<OmCustomerBean> omCustomer(String dept, String userType, String page, String size) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Unlike trade and supplier, page and size pass as strings here.
        return mApiService.omCustomer(dept, userType, page, size, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> momsell1(String ree_rezult_date, String mForWhy) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.momsell1(ree_rezult_date, mForWhy, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> subscrib(String cus_code, String cus_credit, String cus_name, String cus_maingoods, String cus_nature, String cus_from, String cus_user_doc_id, String cus_position, String entrydate, String ree_type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the ten caller values in the order declared, then the token.
        return mApiService.subscrib(cus_code, cus_credit, cus_name, cus_maingoods, cus_nature, cus_from, cus_user_doc_id, cus_position, entrydate, ree_type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<DepotBean> depot() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a DepotBean.
        return mApiService.depot(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<FreightBean> freight(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.freight(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ParticularsBean> particulars(String cus_name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.particulars(cus_name, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ClientBean> client() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.client( SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<StateBean> state() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.state( SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<StateBean> statename(String cus_name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.statename(cus_name, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ClientBean> khProduct(String sell_customer_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.khProduct(sell_customer_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurposeBean> purpose(String ree_type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.purpose(ree_type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> amend(String customer_money_type, String customer_join_time, String customer_name, String customer_maingoods, String customer_nature, String customer_from, String customer_user_doc_id, String customer_code, String customer_credit, String reggie_asset, String customer_taxpayer_identification, String after_type, String belong_customer, String begin_cooperation_time, String customer_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the fifteen customer values in the order declared, with customer_id last before
        // the token.
        return mApiService.amend(customer_money_type, customer_join_time, customer_name, customer_maingoods, customer_nature, customer_from, customer_user_doc_id, customer_code, customer_credit, reggie_asset, customer_taxpayer_identification, after_type, belong_customer, begin_cooperation_time, customer_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SubcargoBean> subcargo(String sup_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.subcargo(sup_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SubcargoBean> subcargo1(String sup_id, String reason) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.subcargo1(sup_id, reason, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> delete(String refuseReason) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.delete(refuseReason, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> modification(String supplier_property, String supplier_money_type, String belong_supplier, String supplier_credit, String supplier_nature, String supplier_from, String supplier_user_doc_id, String supplier_num, String supplier_code, String supplier_name, String supplier_address, String reggie_capital, String reggie_asset, String create_date, String mForWhy, String after_type, String refuseReason, String sup_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the eighteen supplier values in the order declared, with sup_id last before the
        // token.
        return mApiService.modification(supplier_property, supplier_money_type, belong_supplier, supplier_credit, supplier_nature, supplier_from, supplier_user_doc_id, supplier_num, supplier_code, supplier_name, supplier_address, reggie_capital, reggie_asset, create_date, mForWhy, after_type, refuseReason, sup_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<HCtransferBean> hctransfer(String id, String state) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id, state and the token. The result is an HCtransferBean.
        return mApiService.hctransfer(id, state, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<HcadditionalBean> hcadditional() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.hcadditional(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> yeshctransfer(String id, String mForWhy) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.yeshctransfer(id, mForWhy, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> yeshctransfer1(String id, String mForWhy, String ree_notstart_reason) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Follows yeshctransfer's order and adds ree_notstart_reason before the token.
        return mApiService.yeshctransfer1(id, mForWhy, ree_notstart_reason, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> personnel   (String title, String replace, HCTransferHRBean hcTransferHRBean) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Serializes the HCTransferHRBean with Gson. Its JSON comes after title and replace, and
        // null fields are omitted.
        String json = gson.toJson(hcTransferHRBean);
        return mApiService.personnel(title, replace, json, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<Uintegral> integral() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a Uintegral.
        return mApiService.integral(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> makesureOuter(String id, String clocking, String clockingOut,
                                                     String weiterhin,
                                                     String abandon, String startTime, String backTime, ClickMakeSureBean user, String travelallowance) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // The bean parameter named user becomes JSON and is sent between backTime and
        // travelallowance. The token, with a null default, comes last.
        return mApiService.makesureOuter(id, clocking, clockingOut, weiterhin, abandon, startTime,
                backTime, gson.toJson(user), travelallowance, SharedPreferenceUtils.getStringData(
                        "token", null));
    }

    public Observable<BaseBean> drMakeSure(String id, String state, String canelReason) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id, state, canelReason and the token with a null default.
        return mApiService.drMakeSure(id, state, canelReason, SharedPreferenceUtils.getStringData(
                "token", null));
    }

    public Observable<BaseBean> drStart(String wormid, String id, String clocking, String
            latitude,
                                               String longitude) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // latitude comes before longitude here, and both pass as strings, not doubles.
        return mApiService.drStart(wormid, id, clocking, latitude, longitude, SharedPreferenceUtils
                .getStringData("token", null));
    }

    public Observable<BaseBean> drEnd(String id, String wormerId, String fid, String clocking, String
            goWork, List<TrackBean> trackBeen) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The track is sent as a JSON array of [lot, lat] pairs, or "" when there is none.
        String lotLat = "";
        // A null list and an empty list both leave lotLat as "", so the service always receives a
        // string for the track.
        if (trackBeen != null && trackBeen.size() != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            Gson gson = new Gson();
            for (int i = 0; i < trackBeen.size(); i++) {
                TrackBean track = trackBeen.get(i);
                // Each point is a two-element double array with getLot first and getLat second.
                // For points (113.25, 23.13) and (113.26, 23.14) the text becomes
                // [[113.25,23.13],[113.26,23.14]].
                sb.append(gson.toJson(new double[] {track.getLot(), track.getLat()}));
                if (i != trackBeen.size() - 1) {
                    sb.append(",");
                }
            }
            sb.append("]");
            lotLat = sb.toString();
        }

        // The track text goes after goWork and before the token, which is read with a null
        // default.
        return mApiService.drEnd(id, wormerId, fid, clocking, goWork, lotLat, SharedPreferenceUtils
                .getStringData("token", null));
    }

    /**
     * 获取个人信息
     * @return
     */
    public Observable<MessageBean> personagemessage(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a MessageBean.
        return mApiService.personagemessage(SharedPreferenceUtils.getStringData("token",""));
    }

    //业务模块->设置司机面板
    /**
     * 获取车辆评价记录
     * @param id 物流商外键
     * @param driver_id 司机外键
     * @return
     */
    public Observable<SrResponse> srDiverAssess(String id,String driver_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id, driver_id and the token, in that order.
        return mApiService.srDiverAssess(id,driver_id,SharedPreferenceUtils.getStringData("token",""));
    }

    //业务模块->设置司机面板->添加
    /**
     *
     * @param logistics_id 物流商id
     * @param driver_id    司机id
     * @param cc_1         质量评价
     * @param cc_2         时效评价
     * @param cc_3         服务评价
     * @param cc_4         设备评价
     * @param cc_5         备注
     * @return
     */
    public Observable<BaseBean> srDiverAssessC(String logistics_id,String driver_id,
                                               int cc_1,int cc_2,int cc_3,int cc_4,
                                               String cc_5){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The four ratings are ints and the remark cc_5 is a string. The token comes last.
        return mApiService.srDiverAssessC(logistics_id,driver_id,cc_1,cc_2,cc_3,cc_4,cc_5,SharedPreferenceUtils.getStringData("token",""));
    }

    //客户模块->客户信息
    /**
     *
     * @param id 客户信息外键
     * @return
     */
    public Observable<InfocusBean> customerDetail(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and the token. The result is an InfocusBean.
        return mApiService.customerDetail(id,SharedPreferenceUtils.getStringData("token",""));
    }

    //客户模块->客户信息->联系人信息
    /**
     *
     * @param id 客户信息外键
     * @return
     */
    public Observable<LinkmansBean> getLinkmans(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Same id and token shape as customerDetail. The result is a LinkmansBean.
        return mApiService.getLinkmans(id,SharedPreferenceUtils.getStringData("token",""));
    }

    //供应商模块->供应商详情
    /**
     *
     * @param supplier_id 供应商id
     * @return
     */
    public Observable<SupplierDetailResponse> supplierDetail(String supplier_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends supplier_id and then the token.
        return mApiService.supplierDetail(supplier_id,SharedPreferenceUtils.getStringData("token",""));
    }



    //仓库模块->出库流水入库->新增
    /**
     * 出库订单
     * @param depot_id      //库区
     * @param made_id       //制单人
     * @param details       //明细
     * @param trading_id    //客户id
     * @param contacts_id   //联系人
     * @param linkman       //联系人
     * @param phone         //电话
     * @param add           //送货地址
     * @param make_time     //交易时间
     * @param remark        //备注
     * @param trading_no    //订单编号
     * @param trading_count //订单总价
     * @return
     */
    public Observable<BaseBean> save1(String depot_id,String made_id,String details,String trading_id,String contacts_id,
                                      String linkman,String phone,String add,String make_time,String remark,String trading_no,
                                      String trading_count){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends the twelve order values in the order declared, then the token. details is already
        // text, so any structure inside it is the caller's job.
        return mApiService.save1(depot_id,made_id,details,trading_id,contacts_id,linkman,phone,add,make_time,remark,trading_no,trading_count,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 续订单新拆分订单
     * @param sub_ids       //被拆分的订单id
     * @param storage_id    //库区
     * @param made_id       //制单人
     * @param details       //明细
     * @param trading_no    //订单编号
     * @param trading_count //订单总价
     * @param make_time     //交易时间
     * @param remark        //备注
     * @return
     */
    public Observable<BaseBean> save_s(String sub_ids,String storage_id,String made_id,
                                       String details,String trading_no,String trading_count,
                                       String make_time,String remark){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends eight values in the order declared, then the token.
        return mApiService.save_s(sub_ids,storage_id,made_id,details,trading_no,trading_count,make_time,remark,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 续订单新合并订单
     * @return
     */
    public Observable<BaseBean> save_o(String ids,String merge_ids,String merge_details,
                                       String id,String detailsid){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends five values, ids through detailsid, then the token.
        return mApiService.save_o(ids,merge_ids,merge_details,id,detailsid,SharedPreferenceUtils.getStringData("token",""));
    }

    //供应商模块->供应商探访
    /**
     *
     * @param suppliers_id 供应商外键
     * @param oneway       外采员外键
     * @param ask          询价信息
     * @param visitfrom_id 采购员外键
     * @param contacts_id  联系人信息
     * @param contacts     联系人名字
     * @param m_oney       账户资金
     * @param mess         沟通消息
     * @return
     */
    public Observable<BaseBean> suppliervisit(String suppliers_id,String oneway,String ask,String visitfrom_id,
                                              String contacts_id,String contacts,String m_oney,String mess){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends the eight visit values in the order declared, then the token.
        return mApiService.suppliervisit(suppliers_id,oneway,ask,visitfrom_id,contacts_id,contacts,m_oney,mess,SharedPreferenceUtils.getStringData("token",""));
    }

    //人员模块->考勤记录
    /**
     *
     * @param id 日期
     * @return
     */
    public Observable<ClockingPersonageBean> clocking(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // This one-argument overload calls the service's one-argument clocking and returns a
        // ClockingPersonageBean.
        return mApiService.clocking(id,SharedPreferenceUtils.getStringData("token",""));
    }

    //消息模块->园区管理/后台管理/功能更新
    /**
     *
     * @param sort 消息类型
     * @return
     */
    public Observable<CollectBean> collect(String sort){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends sort and then the token.
        return mApiService.collect(sort,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 消息模块->便签
     */
    public Observable<BaseBean> memo(String id,String content){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id, content and the token.
        return mApiService.memo(id,content,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 消息模块->现收变更日志
     */
    public Observable<MemoBean> memoDetails(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a MemoBean.
        return mApiService.memoDetails(SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 消息模块->已忽略
     */
    public Observable<MemoBean> memoDetails1(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token, returning the same MemoBean type as memoDetails.
        return mApiService.memoDetails1(id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->储位管理
     */
    public Observable<BaseBean> amendlog(String id,String num,String stock_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id, num, stock_id and the token.
        return mApiService.amendlog(id,num,stock_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->储位管理->出入库明细
     */
    public Observable<DepotOrderBean> warehouse(String stock,int page,int limit){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // page and limit are ints here. warehouse1 below takes its page as a string.
        return mApiService.warehouse(stock,page,limit,SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<DepotOrderBean> warehouse1(String page,String keyword){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // page and keyword both pass as strings.
        return mApiService.warehouse1(page,keyword,SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<JcClientBean> jcLIst(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a JcClientBean.
        return mApiService.jcLIst(SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->分拣出库->货物清单
     */
    public Observable<JcClientBean> jcKhProduct(String page,int page1,int page2){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends one string and two ints, then the token.
        return mApiService.jcKhProduct(page,page1,page2,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 仓库模块->库区
     */
    public Observable<CkClientBean> CkLIst(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a CkClientBean.
        return mApiService.CkLIst(SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<CkClientBean1> CkLIst1(String page,String keyword){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends the page and keyword strings, then the token. The result is a CkClientBean1.
        return mApiService.CkLIst1(page,keyword,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->库区->库位
     */
    public Observable<KwClientBean> KwLIst(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token. The result is a KwClientBean.
        return mApiService.KwLIst(id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->入库出库库位
     */
    public Observable<RkKwBean> rkkw(String id,String num,String stock_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Same id, num, stock_id, token shape as amendlog, but returns an RkKwBean.
        return mApiService.rkkw(id,num,stock_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->分拣出库保存
     */
    public Observable<BaseBean> jcsave(String id,String place,String products_id,
                                       String outcome_num,String depot_id,
                                       String price,String big_outcome_num,
                                       String big_price,String amend,String w_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends the ten values in the order declared, with w_id last before the token.
        return mApiService.jcsave(id,place,products_id,outcome_num,depot_id,price,big_outcome_num,big_price,amend,w_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 仓库模块->调整
     */
    public Observable<BaseBean> amendSave(String big_position_id,String big_position,String big_amend,String big_number,String big_w_id,String position_id,String position,String amend,String number,String w_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The five big_ values come first, then the five plain ones in matching order.
        return mApiService.amendSave(big_position_id, big_position, big_amend, big_number, big_w_id, position_id, position, amend, number, w_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 无名->客户+联系人
     */
    public Observable<ReceiptResponse> receipt(String id,String mail,String firstline,String sdt,String content,String supplier_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends six values in the order declared, then the token.
        return mApiService.receipt(id,mail,firstline,sdt,content,supplier_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 无名->客户+联系人->删除
     */
    public Observable<BaseBean> receiptDel(String id,String parent_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id, parent_id and the token.
        return mApiService.receiptDel(id,parent_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 无名->客户+联系人->已读
     */
    public Observable<BaseBean> receiptUpRead(String id,String parent_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Same id, parent_id, token shape as receiptDel, sent to the read-marking endpoint.
        return mApiService.receiptUpRead(id,parent_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 客户模块->客户信息->收件箱
     */
    public Observable<ReceiptDetailResponse> receiptDetail(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.receiptDetail(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 客户模块->客户信息->发件箱
     */
    public Observable<BaseBean> receiptAdd(String mails,String customer_id,String title,String content){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends mails, customer_id, title, content and the token.
        return mApiService.receiptAdd(mails,customer_id,title,content,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 供应商->供应商信息->询价详情->联系人邮箱
     */
    public Observable<SelectContactsResponse> maillink(String id,String content,String supplier_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id, content, supplier_id and the token.
        return mApiService.maillink(id,content,supplier_id,SharedPreferenceUtils.getStringData("token",""));
    }
    /**
     * 收货入库-->预约入库
     * @param id        添加收货单
     * @return
     */
    public Observable<EntryDetailsBean> entryDetails(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token. The result is an EntryDetailsBean.
        return mApiService.entryDetails(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 收货入库
     */
    public Observable<StorageListBean> StorageList(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a StorageListBean.
        return mApiService.StorageList(SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 收货入库-->物流
     * @return
     */
    public Observable<NewSrtageBean> logistics(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token. The result is a NewSrtageBean.
        return mApiService.logistics(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 收货入库-->物流-->明细
     * @return
     */
    public Observable<NewSrtageBean1> logisticsReservation(String id,String id1){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends two ids and then the token.
        return mApiService.logisticsReservation(id,id1,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研入库
     * @param order_num  1
     * @param order_time  2
     * @param order_again      3
     * @param overdue_num            4
     * @param logistics_id              5
     * @param logistics_name       6
     * @return
     */
    public Observable<BaseBean> putIn(String order_num, String order_time, String order_again,
                                      String overdue_num, String logistics_id, String logistics_name,
                                      ArrayList<StorageBean> list){

        // Gson writes the list as a JSON array of objects keyed by StorageBean's field names, and
        // a null list becomes "null". The text is stored in the shared mS field as well as sent.
        mS = new Gson().toJson(list);
        // Calling toString on a String gives the same text. This local mCc hides the field of the
        // same name, so the field is left untouched.
        String mCc = mS.toString();

        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The list JSON goes after logistics_name and before the token.
        return mApiService.putIn(order_num,order_time,order_again,overdue_num,logistics_id,logistics_name,mCc,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研入库->编辑
     * @param id        添加货集
     * @return
     */
    public Observable<DetailsBean> detailsLc(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token. The result is a DetailsBean.
        return mApiService.detailsLc(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研入库->编辑->货集->删除
     * @param id        货集id
     * @return
     */
    public Observable<BaseBean> deleteJc(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.deleteJc(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研入库->编辑->产品->删除
     * @param id        货集id
     * @return
     */
    public Observable<BaseBean> deleteCp( String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Same id, token shape as deleteJc, sent to a different endpoint.
        return mApiService.deleteCp(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /***
     * 科研->科研入库->编辑->产品->车辆分配
     * @param id
     * @return
     */
    public Observable<CarListBean> car(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token. The result is a CarListBean.
        return mApiService.car(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 车辆搜索
     * @return
     */
    public Observable<CarListBean> sub_car(String id, String key, int page, int limit){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The int page and limit follow id and key.
        return mApiService.sub_car(id,key,page,limit,SharedPreferenceUtils.getStringData("token",""));
    }

    /***
     * 科研->科研入库->编辑->产品->车辆分配->保存
     * @param id
     * @param list
     * @return
     */
    public Observable<BaseBean> addcar(String id, ArrayList<CarBean> list){

        // Serializes the car list into mS and overwrites whatever an earlier list call left there.
        // The local mCc carries the same text to the service.
        mS = new Gson().toJson(list);
        String mCc = mS.toString();

        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.addcar(id,mCc,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研出库->编辑->产品->车辆分配
     * @return
     */
    public Observable<ContainerBean> container(){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a ContainerBean.
        return mApiService.container(SharedPreferenceUtils.getStringData("token",""));
    }


    /***
     * 科研->科研出库->编辑->产品->车辆分配->保存
     * @param id
     * @param list
     * @return
     */
    public Observable<BaseBean> addOdCar(String id, ArrayList<OutCarBean> list){

        // Writes the OutCarBean list's JSON into the shared mS, replacing the previous value, and
        // sends the same text through the local mCc.
        mS = new Gson().toJson(list);
        String mCc = mS.toString();

        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        return mApiService.addOdCar(id,mCc,SharedPreferenceUtils.getStringData("token",""));
    }





    /**
     * 科研->科研入库->编辑->货集
     * @param id        货集
     * @return
     */
    public Observable<LeaveListBean> leave(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token. The result is a LeaveListBean.
        return mApiService.leave(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 科研->科研入库->编辑->货集->修改
     * @param id
     * @param num
     * @param num1
     * @param get_id
     * @param sub_ids
     * @param id2
     * @param name
     * @return
     */
    public Observable<BaseBean> putInBJ(String id, String num, String num1, String get_id,
                                        String sub_ids, String id2,String name){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends seven values in the order declared, then the token.
        return mApiService.putInBJ(id,num,num1,get_id,sub_ids,id2,name,SharedPreferenceUtils.getStringData("token",""));
    }




    /**
     * 科研->科研入库->编辑->产品 获取科研列表
     * @param id    货集id
     * @return
     */
    public Observable<DetailsListBean> entcargo(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token. The result is a DetailsListBean.
        return mApiService.entcargo(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 科研->科研入库->编辑->产品
     * @return
     */
    public Observable<BaseBean> entcargoCp(String project_code, String project_people_id,
                                           String people, String phone, String product_id,
                                           String product_name, String model, String material_id,
                                           String sample_desc, String batch, String electric_desc,
                                           String repertory_date, String in_price, String num,
                                           String unit, String nums, String total_price, String id,
                                           String serial_num, String sr_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends the twenty product values in the order declared, from project_code to sr_id, then
        // the token.
        return mApiService.entcargoCp(project_code,project_people_id,people,phone,product_id,product_name,
                model,material_id,sample_desc,batch,electric_desc,repertory_date,in_price, num, unit, nums, total_price, id,
                serial_num, sr_id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 科研->科研入库->已烟徐编辑->产品编辑
     * @param id
     * @param name
     * @param sort
     * @param role
     * @param user_no
     * @param num
     * @param type_name
     * @param cp_no
     * @param cp_num
     * @param time
     * @param account
     * @param num_i
     * @param single_price
     * @param num_j
     * @param price
     * @param sr_id
     * @return
     */
    public Observable<BaseBean> entcargoAdd(String id, String name, String sort, String role,
                                            String user_no, String num, String type_name,
                                            String cp_no, String cp_num, String time,
                                            String account, String num_i, String single_price,
                                            String num_j, String price, String serial_num,
                                            String product_name, String sr_id, String total_price){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends the nineteen values in the order declared, with total_price last before the token.
        return mApiService.entcargoAdd(id,name,sort,role,user_no,num,type_name,cp_no,cp_num,time,
                account,num_i,single_price,num_j,price,serial_num,product_name, sr_id, total_price,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->物流->未预约->编辑-删除
     * @param id    //id
     * @return
     */
    public Observable<BaseBean> deleteYy(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.deleteYy(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 业务->物流->现车流转
     * @return
     */
    public Observable<CarThrougBean> Carleave(int page, int size){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The int page and size come before the token.
        return mApiService.Carleave(page,size,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 业务->流转->添加
     * @param order_num     订单编号       订单编号
     * @param get_time      流转时间
     * @param get_wl        物流
     * @param mid           物流id(无物流传0)
     * @param memo          备注
     * @param order_again   是否续单
     * @param origin        单据来源
     * @return
     */
    public Observable<BaseBean> addLeave(String order_num, String get_time, String get_wl,
                                         ArrayList<AddCarListBean> list, String mid, String memo,
                                         String order_again, String origin){

        mS = new Gson().toJson(list);
        String json = mS.toString();
        String mCc = json;
        // If the JSON contains no "id", mCc keeps the text unchanged. An empty list serializes to
        // "[]", which has no "id", so it is sent as is.
        if (json.indexOf("id")!=-1){

            // String.replace is literal and replaces every match. For example, {"id":"5"} becomes
            // {"id1":"5"}, and a longer key such as "tab_id" becomes "tab_id1". The result goes to
            // the local mCc, which hides the field.
            mCc = json.replace("id","id1");

        }

        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The renamed JSON goes after get_wl and before mid.
        return mApiService.addLeave(order_num,get_time,get_wl,mCc,mid,memo,order_again,origin,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 业务->流转->添加->续单新增流转
     * @param order_num     生成订单编号
     * @param get_time     预约取货时间
     * @param get_wl        物流
     * @param mid           物流id(无物流传0)
     * @param memo          备注
     * @param order_again   是否续单
     * @return
     */
    public Observable<BaseBean> addLeave1(String order_num, String get_time, String get_wl,
                                          ArrayList<AddCarListBean> list, String mid, String memo,
                                          String order_again){

        // This serializes and renames the same way addLeave does, and it writes to the same shared
        // field mS and to its own local mCc.
        mS = new Gson().toJson(list);
        String json = mS.toString();
        String mCc = json;
        // Same check as in addLeave: text with no "id", such as the "[]" of an empty list, is
        // forwarded unchanged.
        if (json.indexOf("id")!=-1){

            mCc = json.replace("id","id1");

        }

        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The JSON goes after get_wl. There is no origin value, unlike addLeave.
        return mApiService.addLeave1(order_num,get_time,get_wl,mCc,mid,memo,order_again,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->流转->添加->续单新增流转
     * @param id     id
     * @return
     */
    public Observable<LeaveDetailsBean> leaveDetails(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token. The result is a LeaveDetailsBean.
        return mApiService.leaveDetails(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->流转->添加->删除
     * @param id     id
     * @return
     */
    public Observable<BaseBean> deleteDetails(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.deleteDetails(id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->流转->添加->货的删除
     * @param id     id
     * @return
     */
    public Observable<BaseBean> deleteCargo(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Same id, token shape as deleteDetails, sent to the cargo endpoint.
        return mApiService.deleteCargo(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 业务->流转->添加->货的新增
     * @param date     装卸时间
     * @param max_count         箱数
     * @param tab_details_id           子流转id
     * @return
     */
    public Observable<BaseBean> addCargo(String date, String max_count, String tab_details_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends date, max_count, tab_details_id and the token.
        return mApiService.addCargo(date,max_count,tab_details_id,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->流转->添加->货的编辑
     * @param date     装卸时间
     * @param max_count         箱数
     * @param tab_details_id           子流转id
     * @return
     */
    public Observable<BaseBean> redactCargo(String id,String date, String max_count, String tab_details_id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Follows addCargo's order with the id in front.
        return mApiService.redactCargo(id,date,max_count,tab_details_id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 业务->流转->取货
     * @param is_pick_up     刷新用（select或者主键id）
     * @return
     */
    public Observable<BaseBean> throughCar(String is_pick_up){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends is_pick_up and then the token.
        return mApiService.throughCar(is_pick_up,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->物流->物流商id
     * @return
     */
    public Observable<SuppliersBean> logisticsSuppliers(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token. The result is a SuppliersBean.
        return mApiService.logisticsSuppliers(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 邮件获取记录
     * @return
     */

    public Observable<MailinfoResponse> mailinfoPost( ){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a MailinfoResponse.
        return mApiService.mailinfoPost(SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 邮件同步
     * @return
     */

    public Observable<BaseBean> mailsyncPost( ){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Token-only request.
        return mApiService.mailsyncPost(SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 获取记录资料
     * @return
     */
    public Observable<RepertoryBean> inventories( String mid, String key,int page, int size){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // The int page and size follow mid and key.
        return mApiService.inventories(mid,key,page,size,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 获取记录内容
     * @return
     */
    public Observable<InventoriesDetailsBean> inventoriesDetails(String id){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.inventoriesDetails(id,SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * 公共接口->客户接口
     * @return
     */
    public Observable<YxClientBean> getInventorCustomer(String key){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends key and then the token. The result is a YxClientBean.
        return mApiService.getInventorCustomer(key,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 公共接口->客户下联系人接口
     * @return
     */
    public Observable<YxClientBean1> getcustomer(String key){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Same key, token shape as getInventorCustomer. The result is a YxClientBean1.
        return mApiService.getcustomer(key,SharedPreferenceUtils.getStringData("token",""));
    }

    /**
     * 业务->流转->射体标志/灭菌方式字典接口
     * @return
     */
    public Observable<OutsubscribeBean> outsubscribe( int page, int size){
        if (mApiService == null){
            new RetrofitAdminHelper();
        }
        // Sends the int page and size, then the token.
        return mApiService.outsubscribe(page,size,SharedPreferenceUtils.getStringData("token",""));
    }

    //添加出国互保申请
    public Observable<BaseBean> addOutsubscribe(String customer_id, String lading_bill, String loading_date, String contact,
                                                String telephone, String depot_id, String platform,
                                                String remark, String container_id){
        // The same guard written on one line. The token is read into a local with an empty default
        // and appended last.
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends nine values in the order declared, then the token.
        return mApiService.addOutsubscribe(customer_id,lading_bill,loading_date,contact,telephone,depot_id,
                platform,remark,container_id,token);
    }

    //出国互保申请详情
    public Observable<OutsubscribeDetailsBean> outsubscribeDetails(String subscribeID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends subscribeID and then the token.
        return mApiService.outsubscribeDetails(subscribeID,token);
    }

    //出国互保申请编辑
    public Observable<BaseBean> compileOutsubscribe(String id, String customer_id, String lading_bill, String loading_date, String contact,
                                                String telephone, String depot_id, String platform,
                                                String remark, String enter_car, String container_id){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Follows addOutsubscribe's order with id first and enter_car before container_id.
        return mApiService.compileOutsubscribe(id,customer_id,lading_bill,loading_date,contact,
                telephone,depot_id,platform,remark,enter_car,container_id,token);
    }

    //出国互保申请删除
    public Observable<BaseBean> deleteOutsubscribe(String SubscribeID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends SubscribeID and then the token.
        return mApiService.deleteOutsubscribe(SubscribeID,token);
    }

//----------------------------------------------------------------------------------------------------------------------------
    /*出库相关*/
    //出库主页
    public Observable<OutPutBean> outlist(int page, int rows){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends the int page and rows, then the token.
        return mApiService.outlist(page,rows,token);
    }

    //获取仓库展示数据（主要为仓库名称）
    public Observable<DepotNameBean> getinventories(String customerquery, String mem){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends customerquery, mem and the token.
        return mApiService.getinventories(customerquery,mem,token);
    }

    //添加出库需求计划
    public Observable<BaseBean> out (String GoodID,
                                     String StockID,
                                     String FreightRate,
                                     String NumberOrWeight,
                                     String Price,
                                     String PriceType,
                                     String OfferID,
                                     String Remark,
                                     String OutboundWeight,
                                     String OperationPoundage,
                                     ArrayList<DopentBean> dopentlist,
                                     String subsidiary ){
        // Serializes dopentlist into the shared mS field. The copy in requestJson is what reaches
        // the service, between OperationPoundage and subsidiary.
        mS = new Gson().toJson(dopentlist);
        String requestJson = mS.toString();
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");

        return mApiService.out(GoodID,
                StockID,
                FreightRate,
                NumberOrWeight,
                Price,
                PriceType,
                OfferID,
                Remark,
                OutboundWeight,
                OperationPoundage,
                requestJson,
                subsidiary,
                token);
    }

    //获取出库数据
    public Observable<NewOutputDetailsBean> outDetails(String RequireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends RequireID and then the token.
        return mApiService.outDetails(RequireID,token);
    }

    //获取组织机构信息
    public Observable<OrganizationBean> myorgan(String condition,int limit){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // condition comes first and the int limit second.
        return mApiService.myorgan(condition,limit,token);
    }

    //获取单位
    public Observable<OrganizationCusidBean> myorgancusid(String custype){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends custype and then the token.
        return mApiService.myorgancusid(custype,token);
    }

    //柜放行列表
    public Observable<ContainerReleaseBean> outleave(int page,int rows){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends the int page and rows, then the token.
        return mApiService.outleave(page,rows,token);
    }

    //删除主单子
    public Observable<BaseBean> delte_out(String RequireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends RequireID and then the token.
        return mApiService.delte_out(RequireID,token);
    }

    //货放行列表
    public Observable<ContainerDetailsBean> outleavedelete(String requireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends requireID and then the token. The result is a ContainerDetailsBean.
        return mApiService.outleavedelete(requireID,token);
    }

    //柜状态
    public Observable<BaseBean> containerstatus(String requireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Same requireID, token shape, sent to the status endpoint.
        return mApiService.containerstatus(requireID,token);
    }

    //货放行
    public Observable<BaseBean> outcargo(String requireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Same requireID, token shape, sent to the outcargo endpoint.
        return mApiService.outcargo(requireID,token);
    }

    //出库编辑
    public Observable<BaseBean> amendOut(String id,
                                         String depot_id,
                                         String lading_bill,
                                         String container_no,
                                         String masters_id,
                                         String remark,
                                         String image,
                                         String bill_date,
                                         String sub_id,
                                         String enter_car,
                                         String date_time,
                                         String temporaries_id){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends the twelve values in the order declared, ending with temporaries_id, then the
        // token.
        return mApiService.amendOut(id,
                depot_id,
                lading_bill,
                container_no,
                masters_id,
                remark,
                image,
                bill_date,
                sub_id,
                enter_car,
                date_time,
                temporaries_id,
                token);
    }

    //出库货物编辑
    public Observable<BaseBean> amendOutcargo(String id,
                                            String barcode,
                                            String number,
                                            String product_id){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends id, barcode, number, product_id and the token.
        return mApiService.amendOutcargo(id,
                barcode,
                number,
                product_id,
                token);
    }

    //创建货放行
    public Observable<BaseBean> addOutcargo(String product_id,
                                            String barcode,
                                            String number,
                                            String customer_id,
                                            String supplier_id,
                                            String stock_id,
                                            String inventor_id
    ){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends the seven values in the order declared, then the token.
        return mApiService.addOutcargo(product_id,barcode,number,customer_id,
                supplier_id,stock_id,inventor_id,token);
    }

    //合放行添号
    public Observable<BaseBean> addContainer(String stock_id,
                                             String depot_id,
                                             String leave_car,
                                             String date_time,
                                             String sub_id,
                                             String container_no,
                                             String remark){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends the seven values in the order declared, then the token.
        return mApiService.addContainer(stock_id,depot_id,leave_car,date_time,sub_id,container_no,remark,token);
    }

    //出仓或放行删除
    public Observable<BaseBean> outleaveDelete(String RequireID){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends RequireID and then the token.
        return mApiService.outleaveDelete(RequireID,token);
    }

    //编辑
    public Observable<BaseBean> compile(String SchedulingID,String StorageMagager){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends SchedulingID, StorageMagager and the token.
        return mApiService.compile(SchedulingID,StorageMagager,token);
    }

    //邮件绑定功能
    public Observable<BaseBean> mailbinding(String rec_user,
                                            String rec_password,
                                            String rec_addr,
                                            String rec_port,
                                            String rec_protocol,
                                            String send_addr,
                                            String send_port,
                                            String send_secure){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // The mailbox settings, rec_password included, go out as plain strings with no encoding at
        // this layer.
        return mApiService.mailbinding(rec_user,
                rec_password,
                rec_addr,
                rec_port,
                rec_protocol,
                send_addr,
                send_port,
                send_secure,token);
    }
    //邮箱信息展示
    public Observable<MailInfoBean> mailinfo(){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Token-only request. The result is a MailInfoBean.
        return mApiService.mailinfo(token);
    }

    //出库结算功能相关接口整合
    //我的结算
    public Observable<SurplusBalanceBean> surplus(String pagenumber){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // pagenumber passes as a string.
        return mApiService.surplus(pagenumber,token);
    }

    //结算-初期 网络费用等相关主单出库数据列表
    public Observable<DeliveryCostBean> cost(String requireid){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends requireid and then the token.
        return mApiService.cost(requireid,token);
    }

    //费用项目
    public Observable<PayitemCostBean> payitem(String costtype,int page,int rows){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // costtype comes first, then the int page and rows.
        return mApiService.payitem(costtype,page,rows,token);
    }

    //货放行后状态
    public Observable<BaseBean> outstatus(String requirementbillid){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends requirementbillid and then the token.
        return mApiService.outstatus(requirementbillid,token);
    }

    //获取仓库结算公司
    public Observable<GetCompanyBean> getcompany(String keyword,String mem){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends keyword, mem and the token.
        return mApiService.getcompany(keyword,mem,token);
    }

    //保存
    public Observable<BaseBean> saveall(String maindata, ArrayList<SubmitCostBean> list){
        // Only the list is serialized here. maindata must already be a finished string. An empty
        // list sends "[]".
        String subdata=new Gson().toJson(list);
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        return mApiService.saveall(maindata,subdata,token);
    }
//----------------------------------------------------------------------------------------------------------------------------
    /*客户相关*/
    //获取国家列表
    public Observable<NationBean> nation(String keyword){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends keyword and then the token.
        return mApiService.nation(keyword,token);
    }

    //获取客户国际地
    public Observable<ClientCountryBran> customercountry(String keyword){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends keyword and then the token.
        return mApiService.customercountry(keyword,token);
    }

    //获取客户类型
    public Observable<CustomertypeBean> customertype(int page){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends the int page and then the token.
        return mApiService.customertype(page,token);
    }
    //客户信息补全/审核
    public Observable<BaseBean> customers(String ptu1,String ptu2,String ptu3,String ptu4,String ptu5,
                                          String ptu6,String ptu7,String ptu8,String ptu9,String ptu10,
                                          String ptu11,String ptu12,String ptu13,String ptu14,String ptu15,
                                          String ptu16,String ptu17,String ptu18,String ptu19,String ptu20,
                                          String ptu21,String ptu22,String ptu23,String ptu24,String ptu25,
                                          String ptu26){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends twenty-six positional values, ptu1 to ptu26, then the token. The names carry no
        // meaning, so the caller's order is the whole contract.
        return mApiService.customers(ptu1,ptu2,ptu3,ptu4,ptu5,ptu6,ptu7,ptu8,ptu9,ptu10,ptu11,ptu12,ptu13,ptu14,ptu15,ptu16,ptu17,ptu18,ptu19,ptu20,ptu21,
                ptu22,ptu23,ptu24,ptu25,ptu26,token);
    }

    //客户补全信息/修改
    public Observable<BaseBean> customersEdit(String id, String fid, String kh_info){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends id, fid, kh_info and the token.
        return mApiService.customersEdit(id,fid,kh_info,token);
    }
    //客户休眠
    public Observable<BaseBean> customersRests(String second,String third,String fourth,String fifth,String sixth,
                                               String seventh,String eighth,String ninth,String tenth){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends nine values, second to tenth, then the token.
        return mApiService.customersRests(second,third,fourth,fifth,sixth,seventh,eighth,ninth,tenth,token);
    }

    //客户休眠编辑
    public Observable<BaseBean> customersRestsEdit(String one,String two,String third,String fourth,String fifth,
                                               String sixth,String seventh,String eighth,String ninth,String tenth,String eleventh){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends eleven values, one to eleventh, then the token.
        return mApiService.customersRestsEdit(one,two,third,fourth,fifth,sixth,seventh,eighth,ninth,tenth,eleventh,token);
    }

    //编辑客户
    public Observable<BaseBean> customersYx(String param1, String param2, String param3,String param4, String param5, String param6,String param7, String param8, String param9,String param10, String param11, String param12,
                                            String param13, String param14, String param15,String param16, String param17, String param18,String param19, String param20, String param21,String param22, String param23, String param24,
    String param25, String param26, String param27){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends twenty-seven positional values, param1 to param27, then the token.
        return mApiService.customersYx(param1,param2,param3,param4,param5,param6,param7,param8,param9,param10,param11,param12,
                param13,param14,param15,param16,param17,param18,param19,param20,param21,param22,
                param23,param24,param25,param26,param27,token);
    }
    //添加客户联系人
    public Observable<BaseBean> cuslink(java.lang.String cusl_headpic, java.lang.String cusl_name,
                                java.lang.String cusl_job,java.lang.String cusl_email,
                                        java.lang.String cusl_tel,java.lang.String cusl_qq,
                                java.lang.String cusl_wx,java.lang.String cusl_whatsAPP,
                                        java.lang.String cusl_passport,java.lang.String cusl_cusid){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // The contact fields pass through in declaration order. There is no contact id here,
        // unlike cuslinkCompile, which takes id first.
        return mApiService.cuslink(cusl_headpic,cusl_name,cusl_job,cusl_email,cusl_tel,cusl_qq,cusl_wx,cusl_whatsAPP,cusl_passport,cusl_cusid,token);
    }

    //编辑
    public Observable<BaseBean> cuslinkCompile(String id,String cusl_headpic,String cusl_name,String cusl_job,
                                               String cusl_email,String cusl_tel,String cusl_qq,String cusl_wx,
                                               String cusl_whatsAPP,String cusl_passport){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // id leads so the server knows which contact to update. cusl_cusid is not part of this
        // call, although cuslink sends it.
        return mApiService.cuslinkCompile(id,cusl_headpic,cusl_name,cusl_job,cusl_email,
                                            cusl_tel,cusl_qq,cusl_wx,cusl_whatsAPP,cusl_passport,token);
    }

    //客户联系人展示信息获取
    public Observable<LinkmanBean> cuslinkId(String supplierid){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends supplierid and then the token.
        return mApiService.cuslinkId(supplierid,token);
    }
    //客户联系人删除
    public Observable<BaseBean> cuslinkDelete(String linkId){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends linkId and then the token.
        return mApiService.cuslinkDelete(linkId,token);
    }
    //仓库处理物流相关
    public Observable<BaseBean> logisticsdeal(String cus_id,
                                              String cus_cards,
                                              String cus_full_name,
                                              String cus_addr,
                                              String cus_country,
                                              String cus_source,
                                              String cus_status,
                                              String cusl_name,
                                              String cusl_tel,
                                              String cus_other,
                                              String cus_coop_type,
                                              String cooperate_time,
                                              String cus_final,
                                              String cus_class,
                                              String cus_first_level,
                                              String cus_star,
                                              String cus_fax,
                                              String cus_postcode,
                                              String cus_web,
                                              String cus_documents,
                                              String cus_contract,
                                              String cus_otherfile){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // The values pass through in the service's field order. Keep it in step with
        // ERPAdminService when either side changes.
        return mApiService.logisticsdeal(cus_id,
                cus_cards,
                cus_full_name,
                cus_addr,
                cus_country,
                cus_source,
                cus_status,
                cusl_name,
                cusl_tel,
                cus_other,
                cus_coop_type,
                cooperate_time,
                cus_final,
                cus_class,
                cus_first_level,
                cus_star,
                cus_fax,
                cus_postcode,
                cus_web,
                cus_documents,
                cus_contract,
                cus_otherfile,
                token);
    }
    //客户移动
    public Observable<BaseBean> cusmove(String cusid){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends cusid and then the token.
        return mApiService.cusmove(cusid,token);
    }
//---------------------------------------------------------------------------------------------------------------------------

    /**
     * 报检单列表
     */
    public Observable<ErptradeAcceptcount> accept_count(){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Token-only request.
        return mApiService.accept_count(token);
    }

    /**
     * 报检单列表数据
     */
    public Observable<ErptradeAcceptIndex> accept_index(int limit,int page,String wherePre){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends limit, page, wherePre and the token.
        return mApiService.accept_index(limit,page,wherePre,token);
    }
    /**
     * 主单子 --报检单日志
     */
    public Observable<ErptradeAcceptIndex> accept_record_log(){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Token-only request. It returns the same ErptradeAcceptIndex type as accept_index.
        return mApiService.accept_record_log(token);
    }

    /*-----------------------------------------------------柜放行客户编辑----------------------------------------*/
    public Observable<BaseBean> customersPut(String id,
                                            String cus_cards,String cus_full_name,String cus_addr
            ,String cus_country,String cus_source,String cus_status,
                                            String cusl_name,String cusl_tel,
                                            String cus_other){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends ten values in the order declared, then the token.
        return mApiService.customersPut(id,
                cus_cards,cus_full_name,cus_addr,cus_country,
                cus_source,cus_status,cusl_name,cusl_tel,cus_other,token);
    }

    /*---------------------------------------客户申请展示-------------------------------------------------------------------*/
    //客户申请展示
    public Observable<ClienteleBean> customerapplication(String mem,String idtype){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends mem, idtype and the token.
        return mApiService.customerapplication(mem,idtype,token);
    }

    /*---------------------------------------客户状态-------------------------------------------------------------------------*/
    //客户列表
    public Observable<ClienteleBean1> customerapp(String mem,String customername){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Sends mem, customername and the token.
        return mApiService.customerapp(mem,customername,token);
    }
    /*导航栏接口*/
    public Observable<NavigationBean> navigation(){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Token-only request. The result is a NavigationBean.
        return mApiService.navigation(token);
    }
    /*个人中心接口*/
    public Observable<MyCenterBean> mycenter(){
        if(mApiService==null) new RetrofitAdminHelper();
        String token= SharedPreferenceUtils.getStringData("token","");
        // Token-only request. The result is a MyCenterBean.
        return mApiService.mycenter(token);
    }
    ///////////////////////////验货 ///////////////////////////////
    public Observable<ErptradeInspectorIndex> inspector_index(){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Token-only request. The result is an ErptradeInspectorIndex.
        return mApiService.inspector_index(token);
    }

    //分配验货员
    public Observable<BaseBean> assign_inspector(int accept_id,String acclist_ofperson){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // accept_id is an int, and acclist_ofperson is a string.
        return mApiService.assign_inspector(accept_id,acclist_ofperson,token);
    }
    //分配验货数量
    public Observable<ErptradeAcceptProductCount> accept_product_count(int accept_id){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Sends the int accept_id and then the token.
        return mApiService.accept_product_count(accept_id,token);
    }
    //验货子单主页
    public Observable<ErptradeAcceptProductIndex> accept_product_index(int accept_id,int limit){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Sends accept_id and limit as ints, then the token.
        return mApiService.accept_product_index(accept_id,limit,token);
    }
    //验货完成
    public Observable<BaseBean1> warehouse_product_end(String mobile){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Sends mobile and then the token. The result is a BaseBean1.
        return mApiService.warehouse_product_end(mobile,token);
    }
    //加验数量
    public Observable<BaseBean> increase(String cusPriceLstID,String cusTelephone,String opinion,ClickMakeSureBean beans){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Converts the bean to JSON inline and sends it after opinion.
        return mApiService.increase(cusPriceLstID,cusTelephone,opinion,new Gson().toJson(beans),token);
    }
    //导航使用
    public Observable<ModuleMainBean> mynavbars(){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Token-only request. The result is a ModuleMainBean.
        return mApiService.mynavbars(token);
    }
    //导航提交
    public Observable<BaseBean> mynavbarsPots(List<ModuleCommonalityBean> navbars){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Sends the whole list of ModuleCommonalityBean as one JSON array of objects. The JSON
        // goes first and the token second.
        String nav=new Gson().toJson(navbars);
        return mApiService.mynavbarsPots(nav,token);
    }
    //验货子单信息
    public Observable<ErptradeAcceptProductRead> accept_product_read(int accept_id,int acclist_id){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Sends accept_id and acclist_id as ints, then the token.
        return mApiService.accept_product_read(accept_id,acclist_id,token);
    }
    //提交
    public Observable<BaseBean1> warehouse_product_accept(int acclist_id,
                                                          int accept_id,
                                                          int customer_id,
                                                          int cusPriceLstID,
                                                          String cusPriceLstName,
                                                          String cusPriceLstEnName,
                                                          String cusPriceLstSerialNo,
                                                          String cusPriceLstSKU,
                                                          String cusPriceLstOfPerson,
                                                          int cusPriceLstNumber,
                                                          int cusPriceLstDecimal,
                                                          int cusPriceLstStatus,
                                                          float cusPriceLstExpendsize,
                                                          String cusPriceLstRequest,
                                                          String cusPriceLstFeedback,
                                                          String cusPriceLstRemark,
                                                          int cusTelephone,
                                                          String production,
                                                          String material){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Sends nineteen values in the order declared, mixing ints, one float and strings, then
        // the token. cusTelephone is an int here.
        return mApiService.warehouse_product_accept(acclist_id,accept_id,customer_id, cusPriceLstID,cusPriceLstName, cusPriceLstEnName,
                cusPriceLstSerialNo, cusPriceLstSKU, cusPriceLstOfPerson,
                cusPriceLstNumber, cusPriceLstDecimal, cusPriceLstStatus,
                cusPriceLstExpendsize, cusPriceLstRequest, cusPriceLstFeedback,
                cusPriceLstRemark, cusTelephone, production, material,
                token);
    }

    //验货不合格
    public Observable<BaseBean1> warehouse_product_return(int acclist_id,int accept_id,
                                          String cusPriceLstRemark){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Sends two int ids and then cusPriceLstRemark.
        return mApiService.warehouse_product_return(acclist_id,accept_id,cusPriceLstRemark,token);
    }
    //删除multilist
    public Observable<BaseBean1> accept_product_delete(int mul_id){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // Sends the int mul_id and then the token.
        return mApiService.accept_product_delete(mul_id,token);
    }

    public Observable<ErptradeBean> erptrade_supplier(String condition,int page,int pagesize){
        if (mApiService==null)new RetrofitAdminHelper();
        String token=SharedPreferenceUtils.getStringData("token","");
        // condition comes first, then the int page and pagesize.
        return mApiService.erptrade_supplier(condition,page,pagesize,token);
    }

    /**
     * 项目相关
     */
    public Observable<BaseBean1> accept_product_update(int id,int editionx,int is_hide,int is_stock,String cus_postcode,String name,
                                                       String spec,String code_custom,String font_custom,int type_storage,int provider_id,int arrivalweight,float entry_weight,String barcode,String img_url,int plat_id,String cr_code,String stock_free_at) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends eighteen values in the order declared, with entry_weight as a float.
        return mApiService.accept_product_update(id,editionx,is_hide,is_stock,cus_postcode,name,spec,code_custom,font_custom,type_storage,provider_id,arrivalweight,entry_weight,barcode,img_url,plat_id,cr_code,stock_free_at,SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<NavbarsKeyBean> navbarsKeyword(String key_word) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends key_word and then the token.
        return mApiService.navbarsKeyword(key_word, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SupplierDetailsBean> Supplieradmins(String supplier_admin_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends supplier_admin_id and then the token.
        return mApiService.Supplieradmins(supplier_admin_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ProviderBean> Supplierlinks(String key_word) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends key_word and then the token. The result is a ProviderBean.
        return mApiService.Supplierlinks(key_word, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> DeleteSupplierlinks(String link_id) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }

        // Sends link_id and then the token.
        return mApiService.DeleteSupplierlinks(link_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SupplierbankBean> Supplierbankslist(String key_word) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }
        // Sends key_word and then the token.
        return mApiService.Supplierbankslist(key_word, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> DeleteSupplierbanks(String id) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }
        // Sends id and then the token.
        return mApiService.DeleteSupplierbanks(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> Supplierbanks(String supplier_id,String is_accept_bill,
                                              String account,String bank_address,
                                              String bank_code,String bank_name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the six bank values in the order declared, then the token.
        return mApiService.Supplierbanks(supplier_id,is_accept_bill,account,bank_address,bank_code,bank_name,SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> deleteGys(String supplier_id) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }
        // Sends supplier_id and then the token.
        return mApiService.deleteGys(supplier_id, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<BaseBean> NewSupplierlinks(String is_main, String linkman_id,
                                                 String supplier_id, String gender,
                                                 String name, String mobile,
                                                 String tel, String fax,
                                                 String qq,String mail) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends ten linkman values in the order declared. compileLinkman below takes the same ten
        // in the same order.
        return mApiService.NewSupplierlinks(is_main,linkman_id,supplier_id,gender,name,mobile,tel,fax,qq,mail, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> compileLinkman(String is_main, String linkman_id,
                                                 String supplier_id, String gender,
                                                 String name, String mobile,
                                                 String tel, String fax,
                                                 String qq,String mail) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same ten values as NewSupplierlinks, sent to the edit endpoint.
        return mApiService.compileLinkman(is_main,linkman_id,supplier_id,gender,name,mobile,tel,fax,qq,mail, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> addSupplieradmins(String cus_short_name,String cus_full_name,
                                                  String cus_boss,String cus_boss_tel,
                                                  String cus_addr,String cus_status,String cus_source,
                                                  String cus_cooprate_time,String cus_other,String cus_cards,
                                                  String cus_taddphoto) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // All eleven values are forwarded as received with no change at this layer.
        return mApiService.addSupplieradmins(cus_short_name,cus_full_name,cus_boss,cus_boss_tel,cus_addr,cus_status,cus_source,cus_cooprate_time,cus_other,cus_cards,cus_taddphoto, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<StorageStatisticsBean> enterstorage(String date_begin, String date_end,
                                                            String key_word, String page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends four strings in the order declared, with page as a string.
        return mApiService.enterstorage(date_begin,date_end,key_word,page, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<StorageStatisticsBean> enterstorage1(String date_begin, String date_end,
                                                               String is_over,String key_word,String page) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }
        // Follows enterstorage's order and adds is_over before key_word.
        return mApiService.enterstorage1(date_begin,date_end,is_over,key_word,page, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<YstjInfoBean> ystjinfo(String plat_id, String status,
                                             String date_begin, String date_end,
                                             String key_word, String page, String type_storage) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends seven values in the order declared, then the token.
        return mApiService.ystjinfo(plat_id,status,date_begin,date_end,key_word,page,type_storage, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<YstjExcelBean> ystjexcel(String type_storage, String plat_id,
                                               String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // type_storage comes first, then plat_id and status.
        return mApiService.ystjexcel(type_storage,plat_id,status, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean1> accept_product_store(int id, int is_all_in,String delivery_add_Id,
                                           String wh_id,int order_edition,int detailid,String spec,
                                           String unit_price,String bulk,String total_count,String total_volume,int total_pack,
                                           int arrivalweight,int entry_weight,float grossweight,String barcode,String delivery_time,
                                          String delivery_number,String plate_no,String freight,String pallet_type, int deleteid
                                          ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends twenty-two values in the order declared, with grossweight as a float and deleteid
        // as an int at the end.
        return mApiService.accept_product_store(id, is_all_in,delivery_add_Id,wh_id,order_edition,detailid, spec, unit_price, bulk, total_count,total_volume,total_pack,arrivalweight,entry_weight,grossweight,barcode,delivery_time,delivery_number,plate_no,freight,pallet_type,deleteid, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 汇仓
     */
    public Observable<HCDetailBean> hcdetail(String almost_export_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends almost_export_id, status and the token.
        return mApiService.hcdetail(almost_export_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 加载
     */
    public Observable<JZDetailBean> jzdetail(String almost_export_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same almost_export_id, status, token shape as hcdetail, parsed as a JZDetailBean.
        return mApiService.jzdetail(almost_export_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }


    /**
     * 派提
     */
    public Observable<PTDetailBean> ptdetail(String almost_export_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same shape again, parsed as a PTDetailBean.
        return mApiService.ptdetail(almost_export_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 签收
     */
    public Observable<BaseBean> ysdetails(String is_quick, String delivery_note_id,
                                          String corporation_name, String driver_name,
                                          String driver_id, String driver_mobile,
                                          String plate_no, String pic_proof_delivery,
                                          String creator_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends ten values in the order declared. ysdetailsother below takes the same ten in the
        // same order.
        return mApiService.ysdetails(is_quick, delivery_note_id,corporation_name, driver_name,
                driver_id, driver_mobile,plate_no, pic_proof_delivery,
                creator_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> ysdetailsother(String is_quick, String delivery_note_id,
                                          String corporation_name, String driver_name,
                                          String driver_id, String driver_mobile,
                                          String plate_no, String pic_proof_delivery,
                                          String creator_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same ten values as ysdetails, sent to the ysdetailsother endpoint.
        return mApiService.ysdetailsother(is_quick, delivery_note_id,corporation_name, driver_name,
                driver_id, driver_mobile,plate_no, pic_proof_delivery,
                creator_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> ysdetailsinfo(String is_sign, String uuid,
                                               String delivery_qty, String pic_proof_delivery,
                                               String creator_id, String status,
                                               String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends seven values in the order declared, ending with type.
        return mApiService.ysdetailsinfo(is_sign, uuid,delivery_qty, pic_proof_delivery,
                creator_id, status,type, SharedPreferenceUtils.getStringData("token", ""));
    }


    /**
     * 派提签收
     */
    public Observable<BaseBean> ysdetailssign(String uuid, String delivery_note_id,
                                          String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends uuid, delivery_note_id, status and the token.
        return mApiService.ysdetailssign(uuid, delivery_note_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> ysdetailssignout(String almost_export_id,
                                                 String plate_no,
                                                 String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.ysdetailssignout(almost_export_id, plate_no, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 加载签收
     */
    public Observable<BaseBean> jzdetails_sign(String uuid, String delivery_note_id,
                                              String vehicle_id, String status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends four values in the order declared, then the token.
        return mApiService.jzdetails_sign(uuid, delivery_note_id, vehicle_id, status, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 单据列表查询
     */
    public Observable<StorageDetailsBean> enter(String type_storage) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends type_storage and then the token.
        return mApiService.enter(type_storage, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 单据列表提交
     */
    public Observable<BaseBean> entstatus(String plan_in_storage_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends plan_in_storage_id and then the token.
        return mApiService.entstatus(plan_in_storage_id, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * 单据列表删除
     */
    public Observable<BaseBean> enterdelete(String plan_in_storage_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same plan_in_storage_id, token shape as entstatus, sent to the delete endpoint.
        return mApiService.enterdelete(plan_in_storage_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 加载上传视频
     */
    public Observable<BaseBean> videouploads(String plan_in_storage_id, RequestBody body) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The RequestBody is passed exactly as the caller built it. This method neither creates
        // nor reads it.
        return mApiService.videouploads(plan_in_storage_id, body, SharedPreferenceUtils.getStringData("token", ""));
    }



        /**
         * 详情页面
         */
        public Observable<HCDetailBean> details(String plan_in_storage_id, String type_storage) {
            if (mApiService == null) {
                new RetrofitAdminHelper();
            }
            // Sends plan_in_storage_id, type_storage and the token. The result is an HCDetailBean.
            return mApiService.details(plan_in_storage_id, type_storage, SharedPreferenceUtils.getStringData("token", ""));
        }
    /**
     * 统计
     */
    public Observable<StorageClientBean> customerranking(String date_begin, String date_end, String ptype_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends two dates and ptype_id, then the token.
        return mApiService.customerranking(date_begin, date_end, ptype_id, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<StorageClientBean> currentking(String date_begin, String date_end, String ptype_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same shape as customerranking, sent to currentking.
        return mApiService.currentking(date_begin, date_end, ptype_id, SharedPreferenceUtils.getStringData("token", ""));
    }



    /**
     * 删除
     */
    public Observable<BaseBean> delInS(String uuid, int type_storage) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // type_storage is an int here.
        return mApiService.delInS(uuid, type_storage, SharedPreferenceUtils.getStringData("token", ""));
    }



       public Observable<StorageClientBean> staffranking(String date_begin, String date_end, String ptype_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same two-date, ptype_id, token shape.
        return mApiService.staffranking(date_begin, date_end, ptype_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<StorageClientBean> laststaffranking(String date_begin, String date_end, String ptype_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same shape, sent to laststaffranking.
        return mApiService.laststaffranking(date_begin, date_end, ptype_id, SharedPreferenceUtils.getStringData("token", ""));
    }


     public Observable<OneselfBean> oneself() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a OneselfBean.
        return mApiService.oneself(SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<IndexthreeBean> indexthree() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is an IndexthreeBean.
        return mApiService.indexthree(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean1> addwechat(String wechat_no) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends wechat_no and then the token.
        return mApiService.addwechat(wechat_no,SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<InventoryBean> stocktotal() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is an InventoryBean.
        return mApiService.stocktotal(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<OverstockBean> surplustatement(String name, String apply_status, String provider, String warehouse_name_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends four filter values and then the token.
        return mApiService.surplustatement(name, apply_status, provider, warehouse_name_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<StorageEntcargoBean> StorageEntcargo(String date_begin, String date_end, String warehouse_name_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends two dates and warehouse_name_id, then the token.
        return mApiService.StorageEntcargo(date_begin, date_end, warehouse_name_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<InventoryParticularBean> stockstatement(
            String name, String type_storage, String is_hot
            , String date_of_entry_begin, String date_of_entry_end
            , String last_time_begin, String last_time_end,
            String warehouse_name_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends eight filter values in the order declared, then the token.
        return mApiService.stockstatement(
                name, type_storage, is_hot, date_of_entry_begin, date_of_entry_end
                , last_time_begin, last_time_end, warehouse_name_id, SharedPreferenceUtils.getStringData("token", "")
        );
    }

    public Observable<InvenoryInventoriesBean> InvenoryInventories(String warehouse_name_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends warehouse_name_id and then the token.
        return mApiService.InvenoryInventories(warehouse_name_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 产品检
     */
    public Observable<BaseBean> jzdetails_productinspection(String productinfo,String delivery_note_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends productinfo, delivery_note_id and the token.
        return mApiService.jzdetails_productinspection(productinfo,delivery_note_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 四个签字
     */
    public Observable<BaseBean> jzdetails_record(String delivery_note_id,
                                               String sender_sign,
                                               String sender_note,
                                               String is_goods_clean,
                                               String driver1_sign,
                                               String driver2_sign,
                                               String vehicle_id,
                                               String delivery_qty,
                                               String arrival_goods_assessment) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends nine values in the order declared, then the token.
        return mApiService.jzdetails_record(delivery_note_id, sender_sign,sender_note, is_goods_clean,
                driver1_sign,driver2_sign, vehicle_id,delivery_qty,arrival_goods_assessment, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 删除
     */
    public Observable<BaseBean> delJz(String uuid, int type_storage) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The int type_storage follows uuid.
        return mApiService.delJz(uuid,type_storage, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 一车多柜信息
     */
    public Observable<BaseBean> jzdetails_containerInfor(String uuid,
                                                         String truck_plate_no,
                                                         String head,
                                                         String weight,
                                                         String container,
                                                         String seal_no,
                                                         String pic_container_plate,
                                                         String pic_seal_no) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends eight values in the order declared, then the token.
        return mApiService.jzdetails_containerInfor(uuid, truck_plate_no,head, weight,
                container,seal_no, pic_container_plate,pic_seal_no, SharedPreferenceUtils.getStringData("token", ""));
    }

    //滞港费用资料提交
    public Observable<BxskrenBean> bxskren(
            String bl,
            int id,
            String is_full
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // bl comes first, then the int id, then is_full. ywskren below takes the same three
        // values.
        return mApiService.bxskren(bl, id, is_full, SharedPreferenceUtils.getStringData("token", ""));
    }

    //换文件
    public Observable<BxskrenBean> ywskren(
            String bl,
            int id,
            String is_full
    ){
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same bl, id, is_full shape as bxskren, sent to the ywskren endpoint.
        return mApiService.ywskren(bl, id, is_full, SharedPreferenceUtils.getStringData("token", ""));
    }


    //关联客商
    public Observable<FYCusBean> fyselectcus(String bl,
                                                      String is_full,String se

    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends bl, is_full, se and the token.
        return mApiService.fyselectcus(bl, is_full,se, SharedPreferenceUtils.getStringData("token", ""));
    }

    //费用列表查询
    public Observable<FYListBean> fyselecttype(String bl,
                                               String sta,String fiel

    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends bl, sta, fiel and the token.
        return mApiService.fyselecttype(bl, sta,fiel, SharedPreferenceUtils.getStringData("token", ""));
    }

    //费用列表查询
    public Observable<FYItemBean> fyselectitem(String bl,
                                               String sta, String fiel, String k

    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Follows fyselecttype's order and adds k before the token.
        return mApiService.fyselectitem(bl, sta,fiel,k, SharedPreferenceUtils.getStringData("token", ""));
    }

    //费用申请新增
    public Observable<BaseBean> createapplys_fysave(String bl,
                                                    String typ,String tab,
                                                    String tabl, String n,
                                                    String se, String colid


    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends seven values in the order declared, ending with colid.
        return mApiService.createapplys_fysave(bl, typ,tab,tabl,n,se,colid,SharedPreferenceUtils.getStringData("token", ""));
    }

    //费用申请修改
    public Observable<BaseBean> createapplys_fyedit(String bl,
                                                    String typ,String tab,
                                                    String tabl, String n,
                                                    String se, String cid,String is_cash

    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends eight values in the order declared, ending with is_cash.
        return mApiService.createapplys_fyedit(bl, typ,tab,tabl,n,se,cid,is_cash,SharedPreferenceUtils.getStringData("token", ""));
    }


    //开票申请新增
    public Observable<BaseBean> createapplys_kpsave(String bl,
                                                    String typ,String tab,
                                                    String tabl, String n
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends five values in the order declared, then the token.
        return mApiService.createapplys_kpsave(bl, typ,tab,tabl,n,SharedPreferenceUtils.getStringData("token", ""));
    }

    //开票申请修改
    public Observable<BaseBean> createapplys_kpedit(String bl,
                                                    String typ,String tab,
                                                    String tabl, String n
                                              ,String name
    ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Follows createapplys_kpsave's order and adds name before the token.
        return mApiService.createapplys_kpedit(bl, typ,tab,tabl,n,name,SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     *修改
     */
    public Observable<BaseBean> amendcost(String type,
                                          String colum_id,
                                          String fee_amount,
                                          String date,
                                          String book_id,
                                          String id,
                                          String for_talent,
                                          String name,
                                          String voucher_end
                                         ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends nine values in the order declared, then the token.
        return mApiService.amendcost(type, colum_id,fee_amount, date,
                book_id,id, for_talent,name,voucher_end, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<SurpluBean> surplu(String date_begin, String date_end) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the two dates and then the token.
        return mApiService.surplu(date_begin, date_end,  SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ProfitBean> profit(String date_begin, String date_end, String ptype_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends two dates and ptype_id, then the token.
        return mApiService.profit(date_begin, date_end, ptype_id,  SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<OuterBean> outer(String date_begin, String date_end, String delivery, String forward) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends four values in the order declared, then the token.
        return mApiService.outer(date_begin, date_end, delivery,forward,  SharedPreferenceUtils.getStringData("token", ""));
    }

    /***
     * 考勤拒绝的记录
     */

    public Observable<KqjdkBean> kqjdk() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a KqjdkBean.
        return mApiService.kqjdk(SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<NewWorkFlowMq> createapplys_mq() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request. The result is a NewWorkFlowMq.
        return mApiService.createapplys_mq(SharedPreferenceUtils.getStringData("token", ""));
    }
    //外贸合同主列表
    public Observable<ExportContractBean> export_contract(int status,
                                                          String contract_no,
                                                          int current_page,
                                                          int per_page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends status, contract_no, current_page, per_page and the token. The page values are
        // ints.
        return mApiService.export_contract(status, contract_no, current_page, per_page,SharedPreferenceUtils.getStringData("token", ""));
    }

    // 合同细单查询
    public Observable<ExportContractProductBean> export_contract_product(int id,int page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id and page as ints, then the token.
        return mApiService.export_contract_product(id, page,SharedPreferenceUtils.getStringData("token", ""));
    }

    // 合同基本信息
    public Observable<ExportContractInformationBean> export_contract_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the int id and then the token.
        return mApiService.export_contract_id(id,SharedPreferenceUtils.getStringData("token", ""));
    }

    // 统计信息
    public Observable<ExportContractProductStatisticBean> export_contract_product_statistic_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the int id and then the token.
        return mApiService.export_contract_product_statistic_id(id,SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ExportContractProductDetailBean> export_contract_product_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the int id and then the token.
        return mApiService.export_contract_product_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurchaseContractBean> purchase_contract(int year_auto_id, String is_customs, int customer_auto_id, int page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends two ints, then is_customs, then two more ints in the order declared.
        return mApiService.purchase_contract(year_auto_id, is_customs, customer_auto_id, page, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurchaseContractProductBean> purchase_contract_product(int purchase_contract_auto_id, int page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends two ints and then the token.
        return mApiService.purchase_contract_product(purchase_contract_auto_id, page, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurchaseContractInformationBean> purchase_contract_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the int id and then the token.
        return mApiService.purchase_contract_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurchaseContractProductStatisticBean> purchase_contract_product_statistic_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the int id and then the token.
        return mApiService.purchase_contract_product_statistic_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurchaseContractProductDetailBean> purchase_contract_product_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the int id and then the token.
        return mApiService.purchase_contract_product_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BreakbulkBean> applylists(int page, int type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends page and type as ints, then the token.
        return mApiService.applylists(page, type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> maildel(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the int id and then the token.
        return mApiService.maildel(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<FDWorkFlow> fdWorkFlow(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.fdWorkFlow(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<FDClienteleBean> fdrests(String keyword, String date, int type, int page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // keyword and date are strings, while type and page are ints.
        return mApiService.fdrests(keyword, date, type, page, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> fdCreateapplys(String type,String keyword,String status, String date,String name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends five strings in the order declared, then the token.
        return mApiService.fdCreateapplys(type, keyword, status, date,name, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BreakbulkDetailsBean> Fddetails(String type, String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends type, id and the token.
        return mApiService.Fddetails(type, id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> Fdcreateapplys(String overview, String content, String start, String end, String attachment) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends five strings in the order declared, then the token.
        return mApiService.Fdcreateapplys(overview, content, start, end, attachment, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ClientCustomerBean> customer(String keyword, int page, int row) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // keyword comes first, then the int page and row.
        return mApiService.customer(keyword, page, row, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ZiChanBean> zctxm(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends keyword and then the token.
        return mApiService.zctxm(keyword, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PersonalAssetsBean> myassets() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request.
        return mApiService.myassets(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<VisitorsRecordBean> viscus_r(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.viscus_r(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<VisitorsRecordBean> vischarge_r(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same id, token shape as viscus_r, sent to vischarge_r.
        return mApiService.vischarge_r(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<CompanyDataBean> selectdata(String start, String end) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends start, end and the token.
        return mApiService.selectdata(start, end, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SystemBean> system(int page, int row, int type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.system(row, page, type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PortListBean> getport(String key) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends key and then the token.
        return mApiService.getport(key, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<PortToCountryBean> getportId(String portId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends portId and then the token.
        return mApiService.getportId(portId, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<TransportationBean> enquirys(String page, String row, String status, String type, String number, String sales_auto_id, String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends seven strings in the order declared, then the token.
        return mApiService.enquirys(page, row, status, type, number, sales_auto_id, keyword, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<TraDetailBean> enquirys_detail(String id, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id, type and the token.
        return mApiService.enquirys_detail(id, type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PortsBean> ports(String keyword, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends keyword, type and the token.
        return mApiService.ports(keyword, type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ShippingsBean> shippings(String keyword, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same keyword, type, token shape as ports.
        return mApiService.shippings(keyword, type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> enquirys_post(String scheme_name,String enquiry_type,String customer_auto_id,String trade_terms,String trade_type,
                                              String enquiry_number,String destination,String vessel_name,String commodity_name,String hs_code,
                                              String commodity_remark,String total_quantity,String company_name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }

        // Sends thirteen values in the order declared, then the token.
        return mApiService.enquirys_post(scheme_name, enquiry_type, customer_auto_id, trade_terms, trade_type, enquiry_number,
                destination, vessel_name, commodity_name, hs_code, commodity_remark, total_quantity,company_name,
                SharedPreferenceUtils.getStringData("token", ""));
    }

    // edit an enquiry
    public Observable<BaseBean> enquirys_post_compile(String scheme_name,String enquiry_type,String customer_auto_id,String trade_terms
            ,String trade_type,
                                              String enquiry_number,String destination,String vessel_name,String commodity_name,String hs_code,
                                              String commodity_remark,String total_quantity,String company_name,String detail) {
        // This takes the enquiry id, then the same thirteen parameters, in the same order, as
        // enquirys_post. It differs only in which service method receives them.
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the thirteen values of enquirys_post in the same order, then detail as the
        // fourteenth, then the token.
        return mApiService.enquirys_post_compile(scheme_name, enquiry_type, customer_auto_id, trade_terms,
                trade_type, enquiry_number,
                destination, vessel_name, commodity_name, hs_code, commodity_remark, total_quantity,company_name,
                detail, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> enquirys_delete(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.enquirys_delete(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<OffersDetailBean> offers_detail(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.offers_detail(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<AdditionalProceedsBean> sk_extras_ew() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request.
        return mApiService.sk_extras_ew(SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<FBABean> fba_list(int page, int status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends page and status as ints.
        return mApiService.fba_list(page, status, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<FBANewBean> fbamoneys(int page, int type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends page and type as ints.
        return mApiService.fbamoneys(page, type, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<AddFbaBean> fbamoneys_add(String json) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The json argument is sent exactly as the caller built it. No serialization happens here.
        return mApiService.fbamoneys_add(json, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> post_fbaoffers(String id, String json) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id, json and the token. put_fbaoffers below takes the same three values.
        return mApiService.post_fbaoffers(id, json, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> put_fbaoffers(String id, String json) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same three values as post_fbaoffers, sent to the put endpoint.
        return mApiService.put_fbaoffers(id, json, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BondedWarhouseListBean> bondedenter_list(String page, String is_cgjg) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends page and is_cgjg as strings.
        return mApiService.bondedenter_list(page, is_cgjg, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BondedWarhouseListBean> bondedouter_list(String page, String is_cgjg) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same page, is_cgjg, token shape as bondedenter_list.
        return mApiService.bondedouter_list(page, is_cgjg, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BondedWarhouseDetailBean> bondedenter_detail_id(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.bondedenter_detail_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BonderWarehouseCKDetailBean> bondedouter_detail_id(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.bondedouter_detail_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean1> bondedouter_put_id(String depotId, String id,
                                                            String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends depotId, id, remark and the token.
        return mApiService.bondedouter_put_id(depotId,id, remark, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BWPositionBean> BWPosition(String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends type and then the token.
        return mApiService.BWPosition(type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean1> bondedenter_put_id(String id, String depot_position_auto_id
            , String is_depot_need_print, String depot_print
            , String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends five values in the order declared, then the token.
        return mApiService.bondedenter_put_id(id, depot_position_auto_id, is_depot_need_print
                , depot_print,remark, SharedPreferenceUtils.getStringData("token", ""));
    }
    //仓库
    public Observable<ReceivingDepotBean> user_depot_select() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request.
        return mApiService.user_depot_select(SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<ReceivingListBean> receipt_cargo_group_customer(String is_bonded_warehouse, String type, int page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The two strings are followed by the int page.
        return mApiService.receipt_cargo_group_customer(is_bonded_warehouse,type,page, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<List<YWrestsBean>> YWrests(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The service returns a plain list of YWrestsBean, not a wrapper object.
        return mApiService.YWrests(keyword, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<ReceiptPositionBean> receipt_position(String is_bonded_warehouse, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends two strings and then the token.
        return mApiService.receipt_position(is_bonded_warehouse,type, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean1> depot_receipt_cargo(String customer_auto_id, String is_customer_stock,
                                                     String is_bonded_inventory, String warehouse_auto_id, String contact_auto_id, List<ReceivingAddkwBean> p_auto_ids) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Serializes the list of ReceivingAddkwBean with Gson and sends it after contact_auto_id.
        String json = gson.toJson(p_auto_ids);
        return mApiService.depot_receipt_cargo(customer_auto_id,
                is_customer_stock, is_bonded_inventory, warehouse_auto_id, contact_auto_id, json, SharedPreferenceUtils.getStringData("token", ""));
    }

    //库存
    public Observable<InventoryDetailBean> inventory_detail(String depot_auto_id, String depot_position_auto_id, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends three strings and then the token.
        return mApiService.inventory_detail(depot_auto_id,depot_position_auto_id,type, SharedPreferenceUtils.getStringData("token", ""));
    }

    //收货
    public Observable<ReceiptCargoBean> receipt_cargo(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.receipt_cargo(id, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<JcClientBean> receiving_list(String is_bonded_warehouse, int page, int row, String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The string is_bonded_warehouse comes first, then the int page and row, then keyword.
        return mApiService.receiving_list(is_bonded_warehouse, page, row, keyword, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<ADBean> adminmoneys(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends keyword and then the token.
        return mApiService.adminmoneys(keyword, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<ADDetailBean> adminmoneys1(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same keyword, token shape as adminmoneys, parsed as an ADDetailBean.
        return mApiService.adminmoneys1(keyword, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<GetuserlistsBean> getuserlists(String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends type and then the token.
        return mApiService.getuserlists(type, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<GetmapBean> getmap() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request.
        return mApiService.getmap( SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<CustomervisitListBean> customervisitlist(String staff_auto_id, String timetype, int page, int row) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Two strings come first, then the int page and row.
        return mApiService.customervisitlist(staff_auto_id, timetype, page, row, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<CustomervisitListDetailBean> customervisitlist_detail(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id and then the token.
        return mApiService.customervisitlist_detail(id, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<UserWcBean> userwc(String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends type and then the token.
        return mApiService.userwc(type, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<CreateapplysWcBean> createapplyswc() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Token-only request.
        return mApiService.createapplyswc(SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> post_createapplyswc( String type,  String title,  String place,  String end_place,  String company,  String FlightTime,  String client,  String remark,  String attachments) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends nine strings in the order declared, then the token.
        return mApiService.post_createapplyswc( type,   title,   place,   end_place,   company,   FlightTime,   client,   remark,   attachments, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<DetaiWcBean> detail_wc( String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends type and then the token.
        return mApiService.detail_wc( type, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> put_depot_receipt_cargo(String type, String title, String place, String end_place, String company
            , String FlightTime, String client, String quantity, String p_auto_ids, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends ten strings in the order declared. p_auto_ids is already text.
        return mApiService.put_depot_receipt_cargo(type, title, place, end_place, company
                ,  FlightTime, client,  quantity,  p_auto_ids,  remark, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> qqBingding(String unionCode,String openCode,String headimgurl) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends unionCode, openCode, headimgurl and the token.
        return mApiService.qqBingding(unionCode, openCode, headimgurl, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<CardListResponse> business(String keyword, int page, int row) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // keyword comes first, then the int page and row.
        return mApiService.business(keyword, page, row, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseResponse> delete_business(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Returns BaseResponse from the chat library's bean package, not this app's BaseBean.
        return mApiService.delete_business(id, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseResponse> create_business(HashMap<String, String> map) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The map is handed over as given. The service interface decides how its entries are
        // encoded.
        return mApiService.create_business(map, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseResponse> update_business(String id,HashMap<String, String> map) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends id, then the map, then the token.
        return mApiService.update_business(id, map, SharedPreferenceUtils.getStringData("token", ""));
    }
}
