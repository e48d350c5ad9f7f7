/*
 * Declares the Retrofit endpoints the ERP client calls, each method turning its arguments into one
 * HTTP request against a path relative to the base URL and parsing the reply into the declared
 * bean. Almost every method returns an RxJava 1 Observable, so nothing is sent until a subscriber
 * attaches, and each new subscription sends the request again. The two rests/yc lookups return a
 * Call instead, which the caller must execute or enqueue itself. The session token travels as a
 * query parameter in some methods and as a form field in others, and each placement must be kept
 * as declared. Many methods share one path, such as details, createapplys, rests or customer, and
 * differ only in their arguments and the type the reply is parsed into.
 */
package com.brinevio.erp.net;

import com.veldador.chatapp.bean.BaseResponse;
import com.brinevio.erp.adapter.DakasResponse;
import com.brinevio.erp.mvp.module.ADBean;
import com.brinevio.erp.mvp.module.ADDetailBean;
import com.brinevio.erp.mvp.module.BWPositionBean;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.AddFbaBean;
import com.brinevio.erp.mvp.module.Bean.AdditionalProceedsBean;
import com.brinevio.erp.mvp.module.Bean.BreakbulkBean;
import com.brinevio.erp.mvp.module.Bean.BreakbulkDetailsBean;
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

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ERPAdminService {
    /**
     * Reads the position list for one depot. KwLIst and freight send the identical request and
     * parse the reply into other beans, so the same reply feeds three screens. A null depot_id is
     * left out of the query instead of being sent empty.
     */
    @GET("position")
    Observable<BWPositionBean> BWPosition(@Query("depot_id") String depot_id, @Query("token") String token);

    /**
     * Paged list at leave. page and pageSize are primitive ints, so both are always sent, even
     * when 0; page 1 with pageSize 10 builds leave?page=1&pageSize=10&token=…. The leave method
     * further down uses the same path with a keyword instead of paging.
     */
    @GET("leave")
    Observable<CarThrougBean> Carleave(@Query("page") int page, @Query("pageSize") int pageSize, @Query("token") String token);

    /**
     * Sends the same bare token-only GET on depot as the depot method, but parses the reply as
     * CkClientBean instead of DepotBean.
     */
    @GET("depot")
    Observable<CkClientBean> CkLIst(@Query("token") String token);

    /**
     * Narrows the depleave list by sub_id and supplier_id; a null value for either is simply left
     * out of the query, so the list then comes back filtered by the other one only.
     */
    @GET("depleave")
    Observable<CkClientBean1> CkLIst1(@Query("sub_id") String sub_id, @Query("supplier_id") String supplier_id,
            @Query("token") String token);

    /**
     * Creates an mq application: the three values go in the form body while the token rides in the
     * query string. fid is an int, so 0 is sent as "0" rather than omitted. Confirm_bianji edits
     * an existing record with the same fields.
     */
    @FormUrlEncoded
    @POST("createapplys/mq")
    Observable<BaseBean> Confirm(@Field("fid") int fid, @Field("mq_detail") String mq_detail, @Field("mq_mtid") String mq_mtid,
            @Query("token") String token);

    /**
     * PUT counterpart of Confirm that addresses one record; id fills the {id} segment, so id "15"
     * targets createapplys/mq/15. A null id makes Retrofit throw before any request is built,
     * unlike a null form field, which is just dropped.
     */
    @FormUrlEncoded
    @PUT("createapplys/mq/{id}")
    Observable<BaseBean> Confirm_bianji(@Path("id") String id, @Field("fid") int fid, @Field("mq_detail") String mq_detail,
            @Field("mq_mtid") String mq_mtid, @Query("token") String token);

    /**
     * DELETE sends no body, so the record is named only by the path and the token goes in the
     * query; id "12" yields Supplierbanks/12?token=….
     */
    @DELETE("Supplierbanks/{id}")
    Observable<BaseBean> DeleteSupplierbanks(@Path("id") String id, @Query("token") String token);

    /**
     * Removes one supplier link, the record created by NewSupplierlinks and read back through
     * Supplierlinks; same shape as DeleteSupplierbanks.
     */
    @DELETE("Supplierlinks/{id}")
    Observable<BaseBean> DeleteSupplierlinks(@Path("id") String id, @Query("token") String token);

    /**
     * Edits an fd application by id. Unlike Confirm_bianji, every value including the token is a
     * form field, so nothing but the path changes the URL. fdCreateapplys creates the same kind of
     * record with op in the path.
     */
    @FormUrlEncoded
    @PUT("createapplys/fd/{id}")
    Observable<BaseBean> Fdcreateapplys(@Path("id") String id, @Field("fid") String fid, @Field("bnote_id") String bnote_id,
            @Field("fd_detail") String fd_detail, @Field("pics") String pics, @Field("token") String token);

    /**
     * One of many GETs on details keyed by op and id. The reply is parsed as BreakbulkDetailsBean
     * whatever op is passed, so the caller who chooses op also chooses which reply shape must come
     * back.
     */
    @GET("details")
    Observable<BreakbulkDetailsBean> Fddetails(@Query("op") String op, @Query("id") String id,
            @Query("token") String token);

    /**
     * Sends the same GET on inventories/{id} as inventoriesDetails; only the bean the reply is
     * parsed into differs.
     */
    @GET("inventories/{id}")
    Observable<InvenoryInventoriesBean> InvenoryInventories(@Path("id") String id, @Query("token") String token);

    /**
     * Third reader of the position list, identical on the wire to BWPosition and freight, parsed
     * into KwClientBean for the position picker.
     */
    @GET("position")
    Observable<KwClientBean> KwLIst(@Query("depot_id") String depot_id, @Query("token") String token);

    /**
     * Creates a supplier link under cus_id. All eleven values, token included, are form fields,
     * and any null one is omitted from the body rather than sent blank. compileLinkman edits the
     * record later by putting the same fields in the query.
     */
    @FormUrlEncoded
    @POST("Supplierlinks")
    Observable<BaseBean> NewSupplierlinks(@Field("cus_id") String cus_id, @Field("link_head") String link_head,
            @Field("link_name") String link_name, @Field("link_position") String link_position, @Field("link_email") String link_email,
            @Field("link_phone") String link_phone, @Field("link_qq") String link_qq, @Field("link_wx") String link_wx,
            @Field("link_fax") String link_fax, @Field("link_notice") String link_notice, @Field("token") String token);

    /**
     * Filters goods entries by keyword and a start and end time. The times are plain strings sent
     * as given, with no date parsing on the client, so the caller decides their format.
     */
    @GET("entcargo")
    Observable<StorageEntcargoBean> StorageEntcargo(@Query("keyword") String keyword, @Query("start_time") String start_time,
            @Query("end_time") String end_time, @Query("token") String token);

    /**
     * Token-only GET on enter. enter, detailsLc and enterdelete address single records under the
     * same collection by appending an id.
     */
    @GET("enter")
    Observable<StorageListBean> StorageList(@Query("token") String token);

    /**
     * Sends the same GET on Supplieradmins/{cus_id} as supplierDetail; this one parses the reply
     * into SupplierDetailsBean.
     */
    @GET("Supplieradmins/{cus_id}")
    Observable<SupplierDetailsBean> Supplieradmins(@Path("cus_id") String cus_id, @Query("token") String token);

    /**
     * Adds a bank record for the supplier in cus_id. Supplierbankslist reads it back and
     * DeleteSupplierbanks removes it by its own id, not by cus_id.
     */
    @FormUrlEncoded
    @POST("Supplierbanks")
    Observable<BaseBean> Supplierbanks(@Field("bank_account") String bank_account, @Field("bank_number") String bank_number,
            @Field("bank_deposit") String bank_deposit, @Field("bank_tel") String bank_tel, @Field("bank_notice") String bank_notice,
            @Field("cus_id") String cus_id, @Field("token") String token);

    /**
     * Lists bank records for one supplier. If cus_id is null the query carries only the token, so
     * the filter is silently lost rather than rejected.
     */
    @GET("Supplierbanks")
    Observable<SupplierbankBean> Supplierbankslist(@Query("cus_id") String cus_id, @Query("token") String token);

    /**
     * Reads one supplier link by the id that DeleteSupplierlinks and compileLinkman also take.
     */
    @GET("Supplierlinks/{id}")
    Observable<ProviderBean> Supplierlinks(@Path("id") String id, @Query("token") String token);

    /**
     * Posts an action on details with a date, remark and extra. WScommit1 is declared identically,
     * so the two build byte-for-byte the same request.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> WScommit(@Field("op") String op, @Field("id") String id, @Field("date") String date,
            @Field("remark") String remark, @Field("extra") String extra, @Field("token") String token);

    /**
     * Same path, fields and return type as WScommit; either method may be called.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> WScommit1(@Field("op") String op, @Field("id") String id, @Field("date") String date,
            @Field("remark") String remark, @Field("extra") String extra, @Field("token") String token);

    /**
     * Variant of WScommit that drops date and adds wf_express; the extra value is still sent, and
     * null values are left out of the body.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> WScommit2(@Field("op") String op, @Field("id") String id, @Field("remark") String remark,
            @Field("wf_express") String wf_express, @Field("extra") String extra, @Field("token") String token);

    /**
     * The reply is parsed straight into a List of YWrestsBean rather than a wrapper bean, so it
     * must arrive as a bare array; ucenterid selects whose entries are returned.
     */
    @GET("rests/yw")
    Observable<List<YWrestsBean>> YWrests(@Query("ucenterid") String ucenterid, @Query("token") String token);

    /**
     * Token-only totals for erptrade acceptance. accept_product_count gives the per-warehouse
     * figures.
     */
    @GET("erptrade/accept_count")
    Observable<ErptradeAcceptcount> accept_count(@Query("token") String token);

    /**
     * Paged erptrade acceptance list. type and page are ints and always sent, while a null
     * warehouse_code is dropped, so a call with type 1, page 2 and no code sends only type, page
     * and token.
     */
    @GET("erptrade/accept_index")
    Observable<ErptradeAcceptIndex> accept_index(@Query("type") int type, @Query("page") int page,
            @Query("warehouse_code") String warehouse_code, @Query("token") String token);

    /**
     * Counts accepted products for one warehouse_id; the int is always sent, so 0 is queried as a
     * real id.
     */
    @GET("erptrade/accept_product_count")
    Observable<ErptradeAcceptProductCount> accept_product_count(@Query("warehouse_id") int warehouse_id,
            @Query("token") String token);

    /**
     * Deletes one accepted product by id, given as a form field, not in the path. Like the other
     * erptrade writes except assign_inspector, the reply is parsed as BaseBean1 rather than
     * BaseBean.
     */
    @FormUrlEncoded
    @POST("erptrade/accept_product_delete")
    Observable<BaseBean1> accept_product_delete(@Field("id") int id, @Field("token") String token);

    /**
     * Lists products of one warehouse filtered by status; both are ints, so neither can be left
     * out of the query.
     */
    @GET("erptrade/accept_product_index")
    Observable<ErptradeAcceptProductIndex> accept_product_index(@Query("warehouse_id") int warehouse_id, @Query("status") int status,
            @Query("token") String token);

    /**
     * Reads one accepted product; status is sent next to id, so the same id can be read under a
     * different status value.
     */
    @GET("erptrade/accept_product_read")
    Observable<ErptradeAcceptProductRead> accept_product_read(@Query("id") int id, @Query("status") int status,
            @Query("token") String token);

    /**
     * Creates an accepted product. The Java parameter packaging is sent under the form key
     * package, since package is a reserved word in Java. Length, width and height are ints and
     * weight a float, so they are always sent; weight 1.5f goes out as weight=1.5, and 0 as
     * weight=0.
     */
    @FormUrlEncoded
    @POST("erptrade/accept_product_store")
    Observable<BaseBean1> accept_product_store(@Field("status") int status, @Field("warehouse_id") int warehouse_id,
            @Field("name") String name, @Field("pro_number") String pro_number, @Field("quantity") int quantity,
            @Field("box_quantity") int box_quantity, @Field("package") String packaging, @Field("material") String material,
            @Field("color") String color, @Field("size") String size, @Field("unit") String unit, @Field("length") int length,
            @Field("width") int width, @Field("height") int height, @Field("weight") float weight, @Field("storage") String storage,
            @Field("accept_img") String accept_img, @Field("about") String about, @Field("client_type") String client_type,
            @Field("supplier_id") String supplier_id, @Field("supplier") String supplier, @Field("warehouse_source") int warehouse_source,
            @Field("token") String token);

    /**
     * Updates a product addressed by the id form field. Compared with accept_product_store it
     * drops name, pro_number and the supplier fields and adds net_weight as a string, so a blank
     * net weight can be sent as an empty value or omitted with null.
     */
    @FormUrlEncoded
    @POST("erptrade/accept_product_update")
    Observable<BaseBean1> accept_product_update(@Field("status") int status, @Field("id") int id, @Field("quantity") int quantity,
            @Field("box_quantity") int box_quantity, @Field("package") String packaging, @Field("material") String material,
            @Field("color") String color, @Field("size") String size, @Field("unit") String unit, @Field("length") int length,
            @Field("width") int width, @Field("height") int height, @Field("weight") float weight, @Field("storage") String storage,
            @Field("accept_img") String accept_img, @Field("warehouse_source") int warehouse_source, @Field("about") String about,
            @Field("net_weight") String net_weight, @Field("token") String token);

    /**
     * Reads acceptance records from accept_record but parses them into ErptradeAcceptIndex, the
     * same bean as accept_index, so both replies must share one shape.
     */
    @GET("erptrade/accept_record")
    Observable<ErptradeAcceptIndex> accept_record_log(@Query("token") String token);

    /**
     * Token-only list at undotoeds; workDetail pages through undotoeds/create for a single op and
     * fid.
     */
    @GET("undotoeds")
    Observable<AccomPlishResponse> accomPlish(@Query("token") String token);

    /**
     * Adds cargo lines to the booking in sub_id, passed together as one cargos string; subcargo
     * reads them back, modification edits one line and delete removes one by id.
     */
    @FormUrlEncoded
    @POST("subcargo")
    Observable<BaseBean> add(@Field("sub_id") String sub_id, @Field("cargos") String cargos, @Field("token") String token);

    /**
     * Adds one cargo line to a leave record: name and number go in the form body, the token in the
     * query. redactCargo edits the line and deleteCargo removes it.
     */
    @FormUrlEncoded
    @POST("leavecargo")
    Observable<BaseBean> addCargo(@Field("leave_id") String leave_id, @Field("name") String name, @Field("number") String number,
            @Query("token") String token);

    /**
     * Creates a container release entry under outleave. compile later changes only its remark, and
     * outleaveDelete removes it.
     */
    @FormUrlEncoded
    @POST("outleave")
    Observable<BaseBean> addContainer(@Field("stock_id") String stock_id, @Field("depot_id") String depot_id,
            @Field("leave_car") String leave_car, @Field("date_time") String date_time, @Field("sub_id") String sub_id,
            @Field("container_no") String container_no, @Field("remark") String remark, @Field("token") String token);

    /**
     * Creates a leave record with every value, token included, in the form body. addLeave1 edits
     * it by id but cannot change date_time, which only this call sends.
     */
    @FormUrlEncoded
    @POST("leave")
    Observable<BaseBean> addLeave(@Field("sub_id") String sub_id, @Field("leave_car") String leave_car, @Field("remark") String remark,
            @Field("cargos") String cargos, @Field("supplier_id") String supplier_id, @Field("depot_id") String depot_id,
            @Field("position_id") String position_id, @Field("date_time") String date_time, @Field("token") String token);

    /**
     * Has no form-encoding annotation, so Retrofit sends an empty body and URL-encodes every
     * value, cargos included, into the query string; a long cargos string therefore lengthens the
     * URL itself.
     */
    @PUT("leave/{id}")
    Observable<BaseBean> addLeave1(@Path("id") String id, @Query("leave_car") String leave_car, @Query("remark") String remark,
            @Query("cargos") String cargos, @Query("supplier_id") String supplier_id, @Query("depot_id") String depot_id,
            @Query("position_id") String position_id, @Query("token") String token);

    /**
     * Attaches a car to an out record by out_id; addcar does the same for an entry via entsub and
     * sub_id.
     */
    @FormUrlEncoded
    @POST("outsub")
    Observable<BaseBean> addOdCar(@Field("out_id") String out_id, @Field("enter_car") String enter_car, @Field("token") String token);

    /**
     * Adds one outbound cargo line. amendOutcargo changes barcode, number and product_id by id,
     * and outcargo deletes it.
     */
    @FormUrlEncoded
    @POST("outcargo")
    Observable<BaseBean> addOutcargo(@Field("product_id") String product_id, @Field("barcode") String barcode,
            @Field("number") String number, @Field("customer_id") String customer_id, @Field("supplier_id") String supplier_id,
            @Field("stock_id") String stock_id, @Field("inventor_id") String inventor_id, @Field("token") String token);

    /**
     * Creates an outbound booking. compileOutsubscribe edits it with the same fields plus
     * enter_car, all sent in the query.
     */
    @FormUrlEncoded
    @POST("outsubscribe")
    Observable<BaseBean> addOutsubscribe(@Field("customer_id") String customer_id, @Field("lading_bill") String lading_bill,
            @Field("loading_date") String loading_date, @Field("contact") String contact, @Field("telephone") String telephone,
            @Field("depot_id") String depot_id, @Field("platform") String platform, @Field("remark") String remark,
            @Field("container_id") String container_id, @Field("token") String token);

    /**
     * Searches the address book by name. No token parameter is declared, so unless something
     * outside this interface adds one, the request goes out without it.
     */
    @GET("addressbooks")
    Observable<AddressBookResponse> addRessBooks(@Query("name") String name);

    /**
     * Creates a supplier with eleven form fields. Read it with Supplieradmins or supplierDetail;
     * deleteGys sends a PUT on the same collection.
     */
    @FormUrlEncoded
    @POST("Supplieradmins")
    Observable<BaseBean> addSupplieradmins(@Field("cus_short_name") String cus_short_name, @Field("cus_full_name") String cus_full_name,
            @Field("cus_boss") String cus_boss, @Field("cus_boss_tel") String cus_boss_tel, @Field("cus_addr") String cus_addr,
            @Field("cus_status") String cus_status, @Field("cus_source") String cus_source, @Field("cus_cooprate_time") String cus_cooprate_time,
            @Field("cus_other") String cus_other, @Field("cus_cards") String cus_cards, @Field("cus_taddphoto") String cus_taddphoto,
            @Field("token") String token);

    /**
     * Attaches a car to the booking in sub_id through entsub; see addOdCar for the outbound side.
     */
    @FormUrlEncoded
    @POST("entsub")
    Observable<BaseBean> addcar(@Field("sub_id") String sub_id, @Field("enter_car") String enter_car, @Field("token") String token);

    /**
     * Binds a wechat value to the current token's account; both are form fields and the reply is
     * parsed as BaseBean1.
     */
    @FormUrlEncoded
    @POST("addWechat")
    Observable<BaseBean1> addwechat(@Field("wechat") String wechat, @Field("token") String token);

    /**
     * Lists adminmoneys entries filtered by keyword; adminmoneys1 reads one of them by id.
     */
    @GET("adminmoneys")
    Observable<ADBean> adminmoneys(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * Reads one adminmoneys entry by id into ADDetailBean; a null id throws before any request is
     * built.
     */
    @GET("adminmoneys/{id}")
    Observable<ADDetailBean> adminmoneys1(@Path("id") String id, @Query("token") String token);

    /**
     * Posts a decision on details carrying xzresult and a full set of user profile fields. All of
     * them, the token included, are in the form body, and null ones are left out of it.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> agreedto(@Field("op") String op, @Field("id") String id, @Field("xzresult") String xzresult,
            @Field("u_sex") String u_sex, @Field("u_email") String u_email, @Field("u_chat") String u_chat,
            @Field("u_comtel") String u_comtel, @Field("u_position") String u_position, @Field("u_grade") String u_grade,
            @Field("u_subord") String u_subord, @Field("u_subordid") String u_subordid, @Field("u_bleader") String u_bleader,
            @Field("u_bleaderid") String u_bleaderid, @Field("u_cornet") String u_cornet, @Field("u_name") String u_name,
            @Field("u_password") String u_password, @Field("u_etime") String u_etime, @Field("u_article") String u_article,
            @Field("token") String token);

    /**
     * The leading slash makes the path resolve from the host root, dropping any path the base URL
     * carries, unlike amendSave, which sends subscribe/{id} relative to the base. The token stays
     * in the query while the booking fields go in the form body.
     */
    @FormUrlEncoded
    @PUT("/subscribe/{id}")
    Observable<BaseBean> amend(@Path("id") String id, @Field("reserve_time") String reserve_time, @Field("customer_id") String customer_id,
            @Field("telephone") String telephone, @Field("car_no") String car_no, @Field("depot_id") String depot_id,
            @Field("position_id") String position_id, @Field("reserve_type") String reserve_type, @Field("port_count") String port_count,
            @Field("port_code") String port_code, @Field("remark") String remark, @Field("status") String status,
            @Field("total_num") String total_num, @Field("total_weight") String total_weight, @Field("total_volume") String total_volume,
            @Query("token") String token);

    /**
     * Edits an out record by id with every value in the query string and an empty body. Compared
     * with out, the cargos cannot be changed here.
     */
    @PUT("out/{id}")
    Observable<BaseBean> amendOut(@Path("id") String id, @Query("depot_id") String depot_id, @Query("lading_bill") String lading_bill,
            @Query("container_no") String container_no, @Query("masters_id") String masters_id, @Query("remark") String remark,
            @Query("image") String image, @Query("bill_date") String bill_date, @Query("sub_id") String sub_id,
            @Query("enter_car") String enter_car, @Query("date_time") String date_time, @Query("temporaries_id") String temporaries_id,
            @Query("token") String token);

    /**
     * Edits one outbound cargo line; every value is a query parameter and the PUT body is empty.
     */
    @PUT("outcargo/{id}")
    Observable<BaseBean> amendOutcargo(@Path("id") String id, @Query("barcode") String barcode, @Query("number") String number,
            @Query("product_id") String product_id, @Query("token") String token);

    /**
     * PUT on subscribe/{id} without a leading slash, so unlike amend it stays under the base URL
     * path. It edits a booking with start_time and end_time rather than reserve_time.
     */
    @PUT("subscribe/{id}")
    Observable<BaseBean> amendSave(@Path("id") String id, @Query("customer_id") String customer_id,
            @Query("telephone") String telephone, @Query("start_time") String start_time, @Query("end_time") String end_time,
            @Query("port_count") String port_count, @Query("port_code") String port_code, @Query("depot_id") String depot_id,
            @Query("position_id") String position_id, @Query("remark") String remark, @Query("token") String token);

    /**
     * Edits one cost entry by id with every field in the query; cost lists the entries for a
     * stock_id.
     */
    @PUT("cost/{id}")
    Observable<BaseBean> amendcost(@Path("id") String id, @Query("stock_id") String stock_id, @Query("type") String type,
            @Query("customer_id") String customer_id, @Query("company") String company, @Query("payitem_id") String payitem_id,
            @Query("payitem_desc") String payitem_desc, @Query("amount") String amount, @Query("remark") String remark,
            @Query("token") String token);

    /**
     * Edits a memo created by memo and listed by memoDetails; content and reminder_time are form
     * fields, the token is a query parameter.
     */
    @FormUrlEncoded
    @PUT("ulogs/{id}")
    Observable<BaseBean> amendlog(@Path("id") String id, @Field("content") String content, @Field("reminder_time") String reminder_time,
            @Query("token") String token);

    /**
     * Paged list of fd applications; page and pageSize are ints and always present in the query.
     */
    @GET("applylists/fd")
    Observable<BreakbulkBean> applylists(@Query("page") int page, @Query("pageSize") int pageSize, @Query("token") String token);

    /**
     * Assigns one inspector to several warehouses. warehouse_ids is a single string, so the caller
     * must join the ids itself; inspector_id is an int and always sent.
     */
    @FormUrlEncoded
    @POST("erptrade/assign_inspector")
    Observable<BaseBean> assign_inspector(@Field("inspector_id") int inspector_id, @Field("warehouse_ids") String warehouse_ids,
            @Field("token") String token);

    /**
     * Edits a bk application by id, with every field including the token in the form body.
     * bkWorkFlow returns the form data and saveBk creates the record.
     */
    @FormUrlEncoded
    @PUT("createapplys/bk/{id}")
    Observable<BaseBean> bkEdit(@Path("id") String id, @Field("fid") String fid, @Field("bk_type") String bk_type,
            @Field("bk_detail") String bk_detail, @Field("bk_date") String bk_date, @Field("bk_pics") String bk_pics,
            @Field("token") String token);

    /**
     * Token-only read of the bk create form data, parsed into BKExtrasResponse.
     */
    @GET("createapplys/bk")
    Observable<BKExtrasResponse> bkWorkFlow(@Query("token") String token);

    /**
     * Reads one bonded entry by id; bondedenter_put_id writes back to the same path.
     */
    @GET("bondedenter/{id}")
    Observable<BondedWarhouseDetailBean> bondedenter_detail_id(@Path("id") String id, @Query("token") String token);

    /**
     * Bonded entry list filtered by status and keyword; a null value for either is dropped, which
     * widens the list.
     */
    @GET("bondedenter")
    Observable<BondedWarhouseListBean> bondedenter_list(@Query("status") String status, @Query("keyword") String keyword,
            @Query("token") String token);

    /**
     * Updates a bonded entry's trays, depot, cargoes and status in the form body, with the reply
     * parsed as BaseBean1.
     */
    @FormUrlEncoded
    @PUT("bondedenter/{id}")
    Observable<BaseBean1> bondedenter_put_id(@Path("id") String id, @Field("total_tray") String total_tray,
            @Field("depot_id") String depot_id, @Field("cargoes") String cargoes, @Field("status") String status,
            @Field("token") String token);

    /**
     * Reads one bonded outbound record by id into BonderWarehouseCKDetailBean.
     */
    @GET("bondedouter/{id}")
    Observable<BonderWarehouseCKDetailBean> bondedouter_detail_id(@Path("id") String id, @Query("token") String token);

    /**
     * Bonded outbound list; parsed into the same BondedWarhouseListBean as bondedenter_list, so
     * both lists must share one shape.
     */
    @GET("bondedouter")
    Observable<BondedWarhouseListBean> bondedouter_list(@Query("status") String status, @Query("keyword") String keyword,
            @Query("token") String token);

    /**
     * Although named put, this sends a POST to bondedouterstatus/{id}, not bondedouter, carrying
     * out_tray and total_tray.
     */
    @FormUrlEncoded
    @POST("bondedouterstatus/{id}")
    Observable<BaseBean1> bondedouter_put_id(@Path("id") String id, @Field("out_tray") String out_tray,
            @Field("total_tray") String total_tray, @Field("token") String token);

    /**
     * Leading slash: resolves business from the host root, like create_business, update_business
     * and delete_business. page and pageSize are ints, so both are always sent.
     */
    @GET("/business")
    Observable<CardListResponse> business(@Query("keyword") String keyword, @Query("pageSize") int pageSize, @Query("page") int page,
            @Query("token") String token);

    /**
     * Searches payees by type and kw with an int page; ywskren runs the same search on its own
     * path with the same bean.
     */
    @GET("bxskren")
    Observable<BxskrenBean> bxskren(@Query("type") String type, @Query("page") int page, @Query("kw") String kw,
            @Query("token") String token);

    /**
     * Car list filtered by keyword; sub_car returns the same CarListBean paged and narrowed by
     * subid.
     */
    @GET("car")
    Observable<CarListBean> car(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * Returns a Call rather than an Observable, so the caller must execute or enqueue it, and a
     * Call can run only once unless cloned. The reply is a bare list of CarNumResponse.
     */
    @GET("rests/yc")
    Call<List<CarNumResponse>> carNum(@Query("keyword") String keyword, @Query("car_nature") String car_nature,
            @Query("token") String token);

    /**
     * Edits a cc application. The token is a query parameter even though it sits among the form
     * fields in the signature; Retrofit places values by annotation, not by argument order.
     */
    @FormUrlEncoded
    @PUT("createapplys/cc/{id}")
    Observable<BaseBean> ccEdit(@Path("id") String id, @Field("fid") String fid, @Field("cc_estimcost") String cc_estimcost,
            @Field("cc_dourn") String cc_dourn, @Field("cc_alldate") String cc_alldate, @Field("cc_datestart") String cc_datestart,
            @Field("cc_dateend") String cc_dateend, @Field("cc_reasons") String cc_reasons, @Query("token") String token,
            @Field("cc_peerpe") String cc_peerpe, @Field("cc_peerpeuid") String cc_peerpeuid);

    /**
     * Token-only read of the cc create form data.
     */
    @GET("createapplys/cc")
    Observable<CCExtrasResponse> ccWorkFlow(@Query("token") String token);

    /**
     * Checks a device by uid, did and typeid. No token is declared, so it can be called before
     * login.
     */
    @GET("checkfacilitys")
    Observable<BaseBean> checkIme(@Query("uid") String uid, @Query("did") String did, @Query("typeid") String typeid);

    /**
     * Token-only GET on customer parsed into ClientBean; jcLIst, customer, omCustomer and
     * receiving_list hit the same path with other parameters and beans.
     */
    @GET("customer")
    Observable<ClientBean> client(@Query("token") String token);

    /**
     * Personal attendance for a time value; the overload below with three strings is a different
     * request on details.
     */
    @GET("attendances")
    Observable<ClockingPersonageBean> clocking(@Query("time") String time, @Query("token") String token);

    /**
     * Overload picked by argument count: with id, op and token it reads a details record into
     * ClockingBean rather than attendances.
     */
    @GET("details")
    Observable<ClockingBean> clocking(@Query("id") String id, @Query("op") String op, @Query("token") String token);

    /**
     * Posts an action with just id and op on details; clocking reads the record this acts on.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> clocking1(@Field("id") String id, @Field("op") String op, @Field("token") String token);

    /**
     * Attendance summary for a time string, parsed into CollectBean.
     */
    @GET("attendancecollects")
    Observable<CollectBean> collect(@Query("time") String time, @Query("token") String token);

    /**
     * Edits only the remark of a container release entry; the other fields set by addContainer
     * cannot be changed through this call.
     */
    @PUT("outleave/{id}")
    Observable<BaseBean> compile(@Path("id") String id, @Query("remark") String remark, @Query("token") String token);

    /**
     * Edits a supplier link with every field in the query string and an empty PUT body; link_head
     * is sent as a query value too.
     */
    @PUT("Supplierlinks/{id}")
    Observable<BaseBean> compileLinkman(@Path("id") String id, @Query("link_name") String link_name,
            @Query("link_position") String link_position, @Query("link_email") String link_email, @Query("link_phone") String link_phone,
            @Query("link_qq") String link_qq, @Query("link_wx") String link_wx, @Query("link_fax") String link_fax,
            @Query("link_notice") String link_notice, @Query("link_head") String link_head, @Query("token") String token);

    /**
     * Edits an outbound booking; every value is a query parameter, including enter_car, which
     * addOutsubscribe does not send.
     */
    @PUT("outsubscribe/{id}")
    Observable<BaseBean> compileOutsubscribe(@Path("id") String id, @Query("customer_id") String customer_id,
            @Query("lading_bill") String lading_bill, @Query("loading_date") String loading_date, @Query("contact") String contact,
            @Query("telephone") String telephone, @Query("depot_id") String depot_id, @Query("platform") String platform,
            @Query("remark") String remark, @Query("enter_car") String enter_car, @Query("container_id") String container_id,
            @Query("token") String token);

    /**
     * Token-only container list.
     */
    @GET("container")
    Observable<ContainerBean> container(@Query("token") String token);

    /**
     * Posts a status change for one leave_id; throughCar posts the same single field to
     * leavestatus.
     */
    @FormUrlEncoded
    @POST("containerstatus")
    Observable<BaseBean> containerstatus(@Field("leave_id") String leave_id, @Field("token") String token);

    /**
     * Cost entries for one stock_id; amendcost edits a single one.
     */
    @GET("cost")
    Observable<DeliveryCostBean> cost(@Query("stock_id") String stock_id, @Query("token") String token);

    /**
     * Each map entry becomes one form field, so the caller decides the field set. A null key or
     * value makes Retrofit throw while building the request; an empty map sends an empty form. The
     * reply is parsed as BaseResponse from another package, not BaseBean.
     */
    @FormUrlEncoded
    @POST("/business")
    Observable<BaseResponse> create_business(@FieldMap HashMap<String, String> map, @Query("token") String token);

    /**
     * Edits an fy application by id. strdata carries the detail rows as one string, and the token
     * is a query parameter.
     */
    @FormUrlEncoded
    @PUT("createapplys/fy/{id}")
    Observable<BaseBean> createapplys_fyedit(@Path("id") String id, @Field("fy_bnoteid") String fy_bnoteid,
            @Field("fy_cusname") String fy_cusname, @Field("fy_cusid") String fy_cusid, @Field("fy_bnotenum") String fy_bnotenum,
            @Field("fy_bnotetype") String fy_bnotetype, @Field("strdata") String strdata, @Field("fid") String fid,
            @Query("token") String token);

    /**
     * Creates an fy application with the same fields as createapplys_fyedit, but here the token is
     * a form field.
     */
    @FormUrlEncoded
    @POST("createapplys/fy")
    Observable<BaseBean> createapplys_fysave(@Field("fy_bnoteid") String fy_bnoteid, @Field("fy_cusname") String fy_cusname,
            @Field("fy_cusid") String fy_cusid, @Field("fy_bnotenum") String fy_bnotenum, @Field("fy_bnotetype") String fy_bnotetype,
            @Field("strdata") String strdata, @Field("fid") String fid, @Field("token") String token);

    /**
     * Edits a bl application by id; detailList is one string holding the detail rows.
     */
    @FormUrlEncoded
    @PUT("createapplys/bl/{id}")
    Observable<BaseBean> createapplys_kpedit(@Path("id") String id, @Field("bl_company") String bl_company,
            @Field("bl_companyid") String bl_companyid, @Field("bl_detail") String bl_detail, @Field("detailList") String detailList,
            @Field("fid") String fid, @Query("token") String token);

    /**
     * Creates a bl application; kpextras returns its form data and kpInfo reads the saved record.
     */
    @FormUrlEncoded
    @POST("createapplys/bl")
    Observable<BaseBean> createapplys_kpsave(@Field("bl_company") String bl_company, @Field("bl_companyid") String bl_companyid,
            @Field("bl_detail") String bl_detail, @Field("detailList") String detailList, @Field("fid") String fid,
            @Field("token") String token);

    /**
     * Token-only read of the mq create form data, parsed into NewWorkFlowMq.
     */
    @GET("createapplys/mq")
    Observable<NewWorkFlowMq> createapplys_mq(@Query("token") String token);

    /**
     * Token-only read of the wc create form data; post_createapplyswc creates the record.
     */
    @GET("createapplys/wc")
    Observable<CreateapplysWcBean> createapplyswc(@Query("token") String token);

    /**
     * Posts test_listfee with op, id and extra to details, with the token in the query; issueData
     * posts a listfee field instead.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> crossDate(@Field("test_listfee") String test_listfee, @Field("op") String op, @Field("id") String id,
            @Field("extra") String extra, @Query("token") String token);

    /**
     * Declared identically to customerranking, with the same path, fields and bean, so both build
     * the same request.
     */
    @FormUrlEncoded
    @POST("customerranking")
    Observable<StorageClientBean> currentking(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("type") String type, @Field("token") String token);

    /**
     * Creates a customer contact under cusl_cusid; cuslinkCompile edits it and cuslinkDelete
     * removes it.
     */
    @FormUrlEncoded
    @POST("cuslink")
    Observable<BaseBean> cuslink(@Field("cusl_headpic") String cusl_headpic, @Field("cusl_name") String cusl_name,
            @Field("cusl_job") String cusl_job, @Field("cusl_email") String cusl_email, @Field("cusl_tel") String cusl_tel,
            @Field("cusl_qq") String cusl_qq, @Field("cusl_wx") String cusl_wx, @Field("cusl_whatsAPP") String cusl_whatsAPP,
            @Field("cusl_passport") String cusl_passport, @Field("cusl_cusid") String cusl_cusid, @Field("token") String token);

    /**
     * Edits a contact by id with every field in the query string, so the values become part of the
     * URL.
     */
    @PUT("cuslink/{id}")
    Observable<BaseBean> cuslinkCompile(@Path("id") String id, @Query("cusl_headpic") String cusl_headpic,
            @Query("cusl_name") String cusl_name, @Query("cusl_job") String cusl_job, @Query("cusl_email") String cusl_email,
            @Query("cusl_tel") String cusl_tel, @Query("cusl_qq") String cusl_qq, @Query("cusl_wx") String cusl_wx,
            @Query("cusl_whatsAPP") String cusl_whatsAPP, @Query("cusl_passport") String cusl_passport, @Query("token") String token);

    /**
     * The path variable is named cus_id, but it fills the same cuslink/{…} segment that cuslinkId
     * and cuslinkCompile fill with a contact id.
     */
    @DELETE("cuslink/{cus_id}")
    Observable<BaseBean> cuslinkDelete(@Path("cus_id") String cus_id, @Query("token") String token);

    /**
     * Reads one contact by id into LinkmanBean.
     */
    @GET("cuslink/{id}")
    Observable<LinkmanBean> cuslinkId(@Path("id") String id, @Query("token") String token);

    /**
     * PUT with only the id in the path and the token in the query; the body is empty.
     */
    @PUT("cusmove/{id}")
    Observable<BaseBean> cusmove(@Path("id") String id, @Query("token") String token);

    /**
     * Paged customer search; page and pageSize are ints and always sent, while a null keyword is
     * dropped.
     */
    @GET("customer")
    Observable<ClientCustomerBean> customer(@Query("keyword") String keyword, @Query("page") int page,
            @Query("pageSize") int pageSize, @Query("token") String token);

    /**
     * Customer detail under infocus/{cus_id}; a null cus_id throws before sending.
     */
    @GET("infocus/{cus_id}")
    Observable<InfocusBean> customerDetail(@Path("cus_id") String cus_id, @Query("token") String token);

    /**
     * Reads a details record into ClienteleBean1; customerapplication sends the same kind of
     * request parsed into ClienteleBean.
     */
    @GET("details")
    Observable<ClienteleBean1> customerapp(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * Same request shape as customerapp, so op decides which record is fetched while the declared
     * bean fixes the reply type.
     */
    @GET("details")
    Observable<ClienteleBean> customerapplication(@Query("op") String op, @Query("id") String id,
            @Query("token") String token);

    /**
     * Countries filtered by keyword for the customer form.
     */
    @GET("customercountry")
    Observable<ClientCountryBran> customercountry(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * Posts a ranking query over the date range and type; the request is identical to currentking,
     * and staffranking uses the same fields on its own path.
     */
    @FormUrlEncoded
    @POST("customerranking")
    Observable<StorageClientBean> customerranking(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("type") String type, @Field("token") String token);

    /**
     * Creates a customer from 26 form fields plus the token. Null fields are left out of the body,
     * so a partial form sends only the fields that were filled.
     */
    @FormUrlEncoded
    @POST("customers")
    Observable<BaseBean> customers(@Field("cus_cards") String cus_cards, @Field("cus_full_name") String cus_full_name,
            @Field("cus_short_name") String cus_short_name, @Field("cus_addr") String cus_addr, @Field("cus_harbour") String cus_harbour,
            @Field("cus_country") String cus_country, @Field("cus_source") String cus_source, @Field("cus_coop_type") String cus_coop_type,
            @Field("cus_status") String cus_status, @Field("cooperate_time") String cooperate_time, @Field("cus_final") String cus_final,
            @Field("cusl_name") String cusl_name, @Field("cusl_tel") String cusl_tel, @Field("cusl_qq") String cusl_qq,
            @Field("cusl_wx") String cusl_wx, @Field("cusl_email") String cusl_email, @Field("cus_other") String cus_other,
            @Field("cus_class") String cus_class, @Field("cus_first_level") String cus_first_level, @Field("cus_star") String cus_star,
            @Field("cus_fax") String cus_fax, @Field("cus_postcode") String cus_postcode, @Field("cus_web") String cus_web,
            @Field("cus_documents") String cus_documents, @Field("cus_contract") String cus_contract, @Field("cus_otherfile") String cus_otherfile,
            @Field("token") String token);

    /**
     * Edits a kh application by id, packing the customer data into the single kh_info field.
     */
    @FormUrlEncoded
    @PUT("createapplys/kh/{id}")
    Observable<BaseBean> customersEdit(@Path("id") String id, @Field("fid") String fid, @Field("kh_info") String kh_info,
            @Query("token") String token);

    /**
     * Edits a customer by id with ten fields sent as query parameters; customersYx and
     * logisticsdeal send longer sets to the same path.
     */
    @PUT("customers/{id}")
    Observable<BaseBean> customersPut(@Path("id") String id, @Query("cus_cards") String cus_cards,
            @Query("cus_full_name") String cus_full_name, @Query("cus_addr") String cus_addr, @Query("cus_country") String cus_country,
            @Query("cus_source") String cus_source, @Query("cus_status") String cus_status, @Query("cusl_name") String cusl_name,
            @Query("cusl_tel") String cusl_tel, @Query("cus_other") String cus_other, @Query("token") String token);

    /**
     * Creates a customer with a reduced set of nine form fields on the customers path that
     * customers also posts to.
     */
    @FormUrlEncoded
    @POST("customers")
    Observable<BaseBean> customersRests(@Field("cus_cards") String cus_cards, @Field("cus_full_name") String cus_full_name,
            @Field("cus_addr") String cus_addr, @Field("cus_country") String cus_country, @Field("cus_source") String cus_source,
            @Field("cus_status") String cus_status, @Field("cusl_name") String cusl_name, @Field("cusl_tel") String cusl_tel,
            @Field("cus_other") String cus_other, @Field("token") String token);

    /**
     * PUT on createapplys/kh/{id}, the same path as customersEdit, but it sends the customer
     * fields one by one in the query instead of packed into kh_info.
     */
    @PUT("createapplys/kh/{id}")
    Observable<BaseBean> customersRestsEdit(@Path("id") String id, @Query("fid") String fid,
            @Query("cus_cards") String cus_cards, @Query("cus_full_name") String cus_full_name, @Query("cus_addr") String cus_addr,
            @Query("cus_country") String cus_country, @Query("cus_source") String cus_source, @Query("cus_status") String cus_status,
            @Query("cusl_name") String cusl_name, @Query("cusl_tel") String cusl_tel, @Query("cus_other") String cus_other,
            @Query("token") String token);

    /**
     * Full customer edit with 27 query parameters; the PUT body is empty, so every value, and the
     * URL length, grows with the form content.
     */
    @PUT("customers/{cus_id}")
    Observable<BaseBean> customersYx(@Path("cus_id") String cus_id, @Query("cus_cards") String cus_cards,
            @Query("cus_short_name") String cus_short_name, @Query("cus_full_name") String cus_full_name, @Query("cus_addr") String cus_addr,
            @Query("cus_harbour") String cus_harbour, @Query("cus_country") String cus_country, @Query("cus_source") String cus_source,
            @Query("cus_coop_type") String cus_coop_type, @Query("cus_status") String cus_status, @Query("cooperate_time") String cooperate_time,
            @Query("cus_final") String cus_final, @Query("cusl_name") String cusl_name, @Query("cusl_tel") String cusl_tel,
            @Query("cusl_qq") String cusl_qq, @Query("cusl_wx") String cusl_wx, @Query("cusl_email") String cusl_email,
            @Query("cus_other") String cus_other, @Query("cus_class") String cus_class, @Query("cus_first_level") String cus_first_level,
            @Query("cus_star") String cus_star, @Query("cus_fax") String cus_fax, @Query("cus_postcode") String cus_postcode,
            @Query("cus_web") String cus_web, @Query("cus_documents") String cus_documents, @Query("cus_contract") String cus_contract,
            @Query("cus_otherfile") String cus_otherfile, @Query("token") String token);

    /**
     * Customer types for an int type, which is always sent.
     */
    @GET("customertype")
    Observable<CustomertypeBean> customertype(@Query("type") int type, @Query("token") String token);

    /**
     * The query key here is lowercase pagesize, unlike the pageSize used by most lists in this
     * interface, so a page size sent under the other spelling would not match this key.
     */
    @GET("CustomervisitList")
    Observable<CustomervisitListBean> customervisitlist(@Query("type") String type, @Query("kw") String kw,
            @Query("page") int page, @Query("pagesize") int pagesize, @Query("token") String token);

    /**
     * Reads one visit record by id.
     */
    @GET("CustomervisitList/{id}")
    Observable<CustomervisitListDetailBean> customervisitlist_detail(@Path("id") String id, @Query("token") String token);

    /**
     * Removes records on ysdetails; ids is a single int, so one call covers one record.
     */
    @FormUrlEncoded
    @POST("ysdetails")
    Observable<BaseBean> delInS(@Field("type") String type, @Field("ids") int ids, @Field("token") String token);

    /**
     * Same as delInS but on jzdetails.
     */
    @FormUrlEncoded
    @POST("jzdetails")
    Observable<BaseBean> delJz(@Field("type") String type, @Field("ids") int ids, @Field("token") String token);

    /**
     * Deletes one cargo line created by add.
     */
    @DELETE("subcargo/{id}")
    Observable<BaseBean> delete(@Path("id") String id, @Query("token") String token);

    /**
     * Leading slash: leavecargo/{id} is resolved from the host root, while addCargo and
     * redactCargo use the base-relative leavecargo path.
     */
    @DELETE("/leavecargo/{id}")
    Observable<BaseBean> deleteCargo(@Path("id") String id, @Query("token") String token);

    /**
     * Deletes one entry created by entcargoAdd.
     */
    @DELETE("entcargo/{id}")
    Observable<BaseBean> deleteCp(@Path("id") String id, @Query("token") String token);

    /**
     * Leading slash makes this DELETE host-root relative, while addLeave and addLeave1 stay under
     * the base URL.
     */
    @DELETE("/leave/{id}")
    Observable<BaseBean> deleteDetails(@Path("id") String id, @Query("token") String token);

    /**
     * Despite the delete name, this sends a PUT with an empty body to Supplieradmins/{id}; the id
     * alone tells the record apart.
     */
    @PUT("Supplieradmins/{id}")
    Observable<BaseBean> deleteGys(@Path("id") String id, @Query("token") String token);

    /**
     * Same request as enterdelete, the same DELETE on enter/{id}.
     */
    @DELETE("enter/{id}")
    Observable<BaseBean> deleteJc(@Path("id") String id, @Query("token") String token);

    /**
     * Deletes one outbound booking created by addOutsubscribe.
     */
    @DELETE("outsubscribe/{id}")
    Observable<BaseBean> deleteOutsubscribe(@Path("id") String id, @Query("token") String token);

    /**
     * Deletes one booking under subscribe/{id}, the record amendSave edits.
     */
    @DELETE("subscribe/{id}")
    Observable<BaseBean> deleteYy(@Path("id") String id, @Query("token") String token);

    /**
     * Leading slash like the other business calls; the reply is parsed as BaseResponse.
     */
    @DELETE("/business/{id}")
    Observable<BaseResponse> delete_business(@Path("id") String id, @Query("token") String token);

    /**
     * Deletes one out record created by out and edited by amendOut.
     */
    @DELETE("out/{id}")
    Observable<BaseBean> delte_out(@Path("id") String id, @Query("token") String token);

    /**
     * Token-only depot list, identical on the wire to CkLIst.
     */
    @GET("depot")
    Observable<DepotBean> depot(@Query("token") String token);

    /**
     * Records received cargo for a depot and customer. positions is one string, so several
     * positions must be joined by the caller. The reply is parsed as BaseBean1.
     */
    @FormUrlEncoded
    @POST("depot/receipt_cargo")
    Observable<BaseBean1> depot_receipt_cargo(@Field("depot_id") String depot_id, @Field("customer_id") String customer_id,
            @Field("name") String name, @Field("cargo_no") String cargo_no, @Field("ctn") String ctn,
            @Field("positions") String positions, @Field("token") String token);

    /**
     * Pages an application list chosen by op in the path; a null op throws. pageSize and page are
     * ints and always sent.
     */
    @GET("Applylists/{op}")
    Observable<ShowItemDetailInfoResponse> detaiInfo(@Path("op") String op, @Query("token") String token,
            @Query("pageSize") int pageSize, @Query("page") int page);

    /**
     * Paged booking list on subscribe; warehouse and warehouse1 query the same path with other
     * filters.
     */
    @GET("subscribe")
    Observable<ShowItemDetailInfoResponse1> detaiInfo1(@Query("page") int page, @Query("pageSize") int pageSize,
            @Query("token") String token);

    /**
     * Reads one wc record under details/wc/{id}; put_depot_receipt_cargo edits wc records.
     */
    @GET("details/wc/{id}")
    Observable<DetaiWcBean> detail_wc(@Path("id") String id, @Query("token") String token);

    /**
     * GET on details parsed into HCDetailBean, the same request and bean as hcdetail.
     */
    @GET("details")
    Observable<HCDetailBean> details(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * Same GET on enter/{id} as enter, parsed into DetailsBean instead of StorageDetailsBean.
     */
    @GET("enter/{id}")
    Observable<DetailsBean> detailsLc(@Path("id") String id, @Query("token") String token);

    /**
     * Edits an hc application by id; every value, the token included, is a form field.
     */
    @FormUrlEncoded
    @PUT("createapplys/hc/{id}")
    Observable<BaseBean> dgEditnew(@Path("id") String id, @Field("hc_new_dept") String hc_new_dept,
            @Field("hc_newdept_name") String hc_newdept_name, @Field("hc_position") String hc_position, @Field("hc_dddate") String hc_dddate,
            @Field("hc_new_zhiwu") String hc_new_zhiwu, @Field("hc_remarks") String hc_remarks, @Field("fid") String fid,
            @Field("token") String token);

    /**
     * Reads one hc record through details/hc/{id}.
     */
    @GET("details/hc/{id}")
    Observable<DGDetailBean> dgInfo(@Path("id") String id, @Query("token") String token);

    /**
     * Creates an hc application with the same fields as dgEditnew, minus the id.
     */
    @FormUrlEncoded
    @POST("createapplys/hc")
    Observable<BaseBean> dgSavenew(@Field("hc_new_dept") String hc_new_dept, @Field("hc_newdept_name") String hc_newdept_name,
            @Field("hc_position") String hc_position, @Field("hc_dddate") String hc_dddate, @Field("hc_new_zhiwu") String hc_new_zhiwu,
            @Field("hc_remarks") String hc_remarks, @Field("fid") String fid, @Field("token") String token);

    /**
     * Token-only GET on createapplys/hc; hcadditional sends the same request parsed into
     * HcadditionalBean.
     */
    @GET("createapplys/hc")
    Observable<DGExtrasRespons> dgextras(@Query("token") String token);

    /**
     * Department choices filtered by type.
     */
    @GET("deptsel")
    Observable<DGListBean> dgselect(@Query("type") String type, @Query("token") String token);

    /**
     * Token-only department list parsed into DeptResponse; quarters queries the same depts path
     * with a type.
     */
    @GET("depts")
    Observable<DeptResponse> docDept(@Query("token") String token);

    /**
     * Token-only read of doing, parsed into DoingWorkBean.
     */
    @GET("doing")
    Observable<DoingWorkBean> doingWork(@Query("token") String token);

    /**
     * Lists doingpre entries for one prefix; a null prefix is dropped from the query.
     */
    @GET("doingpre")
    Observable<DoingWorkListBean> doingWorklist(@Query("token") String token, @Query("prefix") String prefix);

    /**
     * Posts the end of a yc trip on rests: end kilometres, a photo reference and a trajectory
     * string. drStart posts the matching start values.
     */
    @FormUrlEncoded
    @POST("rests")
    Observable<BaseBean> drEnd(@Field("op") String op, @Field("id") String id, @Field("type") String type,
            @Field("yc_endkilo") String yc_endkilo, @Field("yc_endkilo_pic") String yc_endkilo_pic, @Field("yc_trajectory") String yc_trajectory,
            @Field("token") String token);

    /**
     * Posts only op, id and type on rests, with no readings.
     */
    @FormUrlEncoded
    @POST("rests")
    Observable<BaseBean> drMakeSure(@Field("op") String op, @Field("id") String id, @Field("type") String type,
            @Field("token") String token);

    /**
     * Posts the start reading and its photo reference; drEnd later sends the end values for the
     * same id.
     */
    @FormUrlEncoded
    @POST("rests")
    Observable<BaseBean> drStart(@Field("op") String op, @Field("id") String id, @Field("type") String type,
            @Field("yc_startkilo") String yc_startkilo, @Field("yc_startkilo_pic") String yc_startkilo_pic, @Field("token") String token);

    /**
     * Returns a Call that can run once unless cloned, and the reply is a bare list. It uses the
     * same rests/yc path as carNum but filters by driver instead of car_nature.
     */
    @GET("rests/yc")
    Call<List<DriverResponse>> driverInfo(@Query("keyword") String keyword, @Query("driver") String driver,
            @Query("token") String token);

    /**
     * Edits a wr record; save creates one with the same fields.
     */
    @FormUrlEncoded
    @PUT("createapplys/wr/{id}")
    Observable<BaseBean> edit(@Path("id") String id, @Field("fid") String fid, @Field("wr_title") String wr_title,
            @Field("wr_content") String wr_content, @Field("wr_adjunct") String wr_adjunct, @Query("token") String token);

    /**
     * Although named for bk, this edits createapplys/bf/{id}; saveBK creates the same bf record.
     */
    @FormUrlEncoded
    @PUT("createapplys/bf/{id}")
    Observable<BaseBean> editBK(@Path("id") String id, @Query("token") String token, @Field("fid") String fid,
            @Field("bf_assetName") String bf_assetName, @Field("bf_assetid") String bf_assetid, @Field("bf_buyTime") String bf_buyTime,
            @Field("bf_model") String bf_model, @Field("bf_count") String bf_count, @Field("bf_useTime") String bf_useTime,
            @Field("bf_cause") String bf_cause, @Field("pics") String pics);

    /**
     * Edits a bg application. Sail, arrival and cutoff times are longs and always sent, so 0 goes
     * out as 0 rather than being omitted.
     */
    @FormUrlEncoded
    @PUT("createapplys/bg/{id}")
    Observable<BaseBean> editBg(@Path("id") String id, @Field("fid") String fid, @Field("bg_number") String bg_number,
            @Field("bg_client_name") String bg_client_name, @Field("bg_case_number") String bg_case_number, @Field("bg_bill_number") String bg_bill_number,
            @Field("bg_sail_time") long bg_sail_time, @Field("bg_arrival_time") long bg_arrival_time, @Field("bg_container_number") String bg_container_number,
            @Field("bg_cutoff_time") long bg_cutoff_time, @Field("bg_yet_container_number") String bg_yet_container_number,
            @Field("bg_expire_AR") String bg_expire_AR, @Field("bg_nexpire_AR") String bg_nexpire_AR, @Field("bg_detail") String bg_detail,
            @Field("pics") String pics, @Query("token") String token);

    /**
     * Edits a bx application with 27 form fields. arr and pics each carry a list packed into one
     * string, and bx_bills is a String here, while the makeSureBx family sends it as an int.
     */
    @FormUrlEncoded
    @PUT("createapplys/bx/{id}")
    Observable<BaseBean> editBx(@Path("id") String id, @Field("fid") String fid, @Field("bx_detail") String bx_detail,
            @Field("bx_sg_number") String bx_sg_number, @Field("bx_aging_reason") String bx_aging_reason, @Field("bx_yk_number") String bx_yk_number,
            @Field("bx_jk_number") String bx_jk_number, @Field("bx_cc_number") String bx_cc_number, @Field("bx_skr") String bx_skr,
            @Field("bx_skbank") String bx_skbank, @Field("bx_skaccount") String bx_skaccount, @Field("bx_bills") String bx_bills,
            @Field("sktype") String sktype, @Field("bx_currency") String bx_currency, @Field("sktype_companyid") String sktype_companyid,
            @Field("sktype_company") String sktype_company, @Field("accuid") String accuid, @Field("accname") String accname,
            @Field("u_isjob") String u_isjob, @Field("casuid") String casuid, @Field("casname") String casname,
            @Field("c_isjob") String c_isjob, @Field("bx_total") String bx_total, @Field("lx_number") String lx_number,
            @Field("bx_site") String bx_site, @Field("bx_sitename") String bx_sitename, @Field("arr") String arr,
            @Field("pics") String pics, @Query("token") String token);

    /**
     * Edits a de application; the token is a query parameter and the rest are form fields.
     */
    @FormUrlEncoded
    @PUT("createapplys/de/{id}")
    Observable<BaseBean> editDe(@Path("id") String id, @Query("token") String token, @Field("fid") String fid,
            @Field("de_ex_title") String de_ex_title, @Field("de_ex_date") String de_ex_date, @Field("de_ex_office") String de_ex_office,
            @Field("de_ex_re_no") String de_ex_re_no, @Field("de_ex_no") String de_ex_no, @Field("de_detail") String de_detail,
            @Field("de_accessory") String de_accessory);

    /**
     * Edits a gz application, including the urgency fields isurgent, urgentuid and urgentuname.
     */
    @FormUrlEncoded
    @PUT("createapplys/gz/{id}")
    Observable<BaseBean> editGZ(@Path("id") String id, @Query("token") String token, @Field("fid") String fid,
            @Field("gz_stamptype") String gz_stamptype, @Field("gz_detail") String gz_detail, @Field("gz_picpath") String gz_picpath,
            @Field("gz_remark") String gz_remark, @Field("gz_remarkid") String gz_remarkid, @Field("endTime") String endTime,
            @Field("urgentuid") String urgentuid, @Field("isurgent") String isurgent, @Field("urgentuname") String urgentuname);

    /**
     * Edits an if application. if_ex_date is a long and always sent, while the approver ids are
     * strings that can be left out with null.
     */
    @FormUrlEncoded
    @PUT("createapplys/if/{id}")
    Observable<BaseBean> editIf(@Path("id") String id, @Field("fid") String fid, @Field("if_ex_dept") String if_ex_dept,
            @Field("if_ex_deptid") String if_ex_deptid, @Field("if_ex_title") String if_ex_title, @Field("if_approvename") String if_approvename,
            @Field("if_approveid") String if_approveid, @Field("if_ex_date") long if_ex_date, @Field("if_ex_no") String if_ex_no,
            @Field("if_xcwId") String if_xcwId, @Field("if_dshId") String if_dshId, @Field("if_zlhId") String if_zlhId,
            @Field("if_accessory") String if_accessory, @Query("token") String token);

    /**
     * Edits a jk application; the positive, side and identification values are sent as strings
     * alongside the loan fields.
     */
    @FormUrlEncoded
    @PUT("createapplys/jk/{id}")
    Observable<BaseBean> editJK(@Path("id") String id, @Query("token") String token, @Field("fid") String fid,
            @Field("jk_applymoney") String jk_applymoney, @Field("jk_applycapital") String jk_applycapital,
            @Field("jk_applyreturntime") String jk_applyreturntime, @Field("jk_detail") String jk_detail, @Field("yk_transway") String yk_transway,
            @Field("yk_currency") String yk_currency, @Field("yk_payee") String yk_payee, @Field("jk_payaccount") String jk_payaccount,
            @Field("yk_paybank") String yk_paybank, @Field("pics") String pics, @Field("jk_site") String jk_site,
            @Field("jk_sitename") String jk_sitename, @Field("positive") String positive, @Field("side") String side,
            @Field("identification") String identification);

    /**
     * Edits an ly application; the line items travel as the single arr string.
     */
    @FormUrlEncoded
    @PUT("createapplys/ly/{id}")
    Observable<BaseBean> editLY(@Path("id") String id, @Query("token") String token, @Field("fid") String fid,
            @Field("ly_detail") String ly_detail, @Field("arr") String arr, @Field("ly_from") String ly_from);

    /**
     * Edits an lf application; editYQ writes to the same path with delay fields added.
     */
    @FormUrlEncoded
    @PUT("createapplys/lf/{id}")
    Observable<BaseBean> editLf(@Path("id") String id, @Field("fid") String fid, @Field("lf_loandatestate") String lf_loandatestate,
            @Field("lf_loandateend") String lf_loandateend, @Field("lf_detail") String lf_detail, @Field("arr") String arr,
            @Field("lf_pics") String lf_pics, @Query("token") String token);

    /**
     * Edits an mpsq application; mpsqSave creates one with the same fields.
     */
    @FormUrlEncoded
    @PUT("createapplys/mpsq/{id}")
    Observable<BaseBean> editMpsq(@Path("id") String id, @Field("fid") String fid, @Field("mpsq_tel") String mpsq_tel,
            @Field("phone") String phone, @Field("mpsq_qq") String mpsq_qq, @Field("mpsq_mail") String mpsq_mail,
            @Field("mpsq_detail") String mpsq_detail, @Query("token") String token);

    /**
     * Edits a qs application; the token is a query parameter and the other fields are form fields.
     */
    @FormUrlEncoded
    @PUT("createapplys/qs/{id}")
    Observable<BaseBean> editQs(@Path("id") String id, @Query("token") String token, @Field("qs_detail") String qs_detail,
            @Field("qs_title") String qs_title, @Field("qs_person_id") String qs_person_id, @Field("qs_person_name") String qs_person_name,
            @Field("fid") String fid, @Field("qs_keyword") String qs_keyword, @Field("qs_pics") String qs_pics);

    /**
     * Edits an rf application, including a workflow string.
     */
    @FormUrlEncoded
    @PUT("createapplys/rf/{id}")
    Observable<BaseBean> editRF(@Path("id") String id, @Query("token") String token, @Field("fid") String fid,
            @Field("rf_detail") String rf_detail, @Field("rf_startdate") String rf_startdate, @Field("rf_enddate") String rf_enddate,
            @Field("rf_r_number") String rf_r_number, @Field("rf_dates") String rf_dates, @Field("rf_hours") String rf_hours,
            @Field("workflow") String workflow);

    /**
     * Edits an sg application; here the token is a form field, while saveSG puts it in the query.
     */
    @FormUrlEncoded
    @PUT("createapplys/sg/{id}")
    Observable<BaseBean> editSG(@Path("id") String id, @Field("token") String token, @Field("fid") String fid,
            @Field("sg_detail") String sg_detail, @Field("sg_details") String sg_details);

    /**
     * Edits a wj application, including its seal fields.
     */
    @FormUrlEncoded
    @PUT("createapplys/wj/{id}")
    Observable<BaseBean> editWJ(@Path("id") String id, @Field("fid") String fid, @Field("wj_title") String wj_title,
            @Field("wj_type") String wj_type, @Field("wj_mintype") String wj_mintype, @Field("wj_urgent") String wj_urgent,
            @Field("wj_seal") String wj_seal, @Field("wj_seal_name") String wj_seal_name, @Field("wj_detail") String wj_detail,
            @Field("pics") String pics, @Query("token") String token);

    /**
     * Edits a wq application; the start and end dates are longs and always sent, and the token is
     * a form field.
     */
    @FormUrlEncoded
    @PUT("createapplys/wq/{id}")
    Observable<BaseBean> editWQ(@Path("id") String id, @Field("token") String token, @Field("wq_detail") String wq_detail,
            @Field("wq_startdate") long wq_startdate, @Field("wq_enddate") long wq_enddate, @Field("wq_totalhour") String wq_totalhour,
            @Field("fid") String fid);

    /**
     * Edits a wx application; saveWX creates one.
     */
    @FormUrlEncoded
    @PUT("createapplys/wx/{id}")
    Observable<BaseBean> editWX(@Path("id") String id, @Query("token") String token, @Field("fid") String fid,
            @Field("wx_goodsname") String wx_goodsname, @Field("wx_detail") String wx_detail, @Field("wx_linkmantel") String wx_linkmantel,
            @Field("wx_addrss") String wx_addrss, @Field("pics") String pics);

    /**
     * Same PUT path as editLf, so the two are told apart only by the extra lf_delaydate and
     * lf_applyId fields, not by the URL.
     */
    @FormUrlEncoded
    @PUT("createapplys/lf/{id}")
    Observable<BaseBean> editYQ(@Path("id") String id, @Field("fid") String fid, @Field("lf_loandatestate") String lf_loandatestate,
            @Field("lf_loandateend") String lf_loandateend, @Field("lf_delaydate") String lf_delaydate, @Field("lf_applyId") String lf_applyId,
            @Field("lf_detail") String lf_detail, @Field("arr") String arr, @Query("token") String token);

    /**
     * Edits a yw application with about forty fields. yw_bills and ucenter_type are ints and
     * tostorage_time a long, so those three are always sent.
     */
    @FormUrlEncoded
    @PUT("createapplys/yw/{id}")
    Observable<BaseBean> editYW(@Path("id") String id, @Field("fid") String fid, @Field("money_type") String money_type,
            @Field("dj_count") String dj_count, @Field("rec_comp_name") String rec_comp_name, @Field("bank_name") String bank_name,
            @Field("bank_account") String bank_account, @Field("amount") String amount, @Field("cus_name") String cus_name,
            @Field("cus_id") String cus_id, @Field("contract_num") String contract_num, @Field("apply_company") String apply_company,
            @Field("yw_bills") int yw_bills, @Field("dept_bursar") String dept_bursar, @Field("dept_bursarname") String dept_bursarname,
            @Field("dept_cashier") String dept_cashier, @Field("dept_cashiername") String dept_cashiername, @Field("dept_connect") String dept_connect,
            @Field("dept_connectname") String dept_connectname, @Field("use") String use, @Field("yw_site") String yw_site,
            @Field("yw_sitename") String yw_sitename, @Field("pics") String pics, @Field("yw_credentials") String yw_credentials,
            @Field("yw_public") String yw_public, @Query("token") String token, @Field("total_limit") String total_limit,
            @Field("this_limit") String this_limit, @Field("residue_limit") String residue_limit, @Field("financing") String financing,
            @Field("salesman") String salesman, @Field("remark") String remark, @Field("tostorage_time") long tostorage_time,
            @Field("sk_dept") String sk_dept, @Field("ucenterid") String ucenterid, @Field("ucenter_type") int ucenter_type,
            @Field("apply_companyid") String apply_companyid);

    /**
     * Edits a yc application; yc_startdate is a long and always sent.
     */
    @FormUrlEncoded
    @PUT("createapplys/yc/{id}")
    Observable<BaseBean> editYc(@Path("id") String id, @Field("fid") String fid, @Field("yc_staddr") String yc_staddr,
            @Field("yc_endaddr") String yc_endaddr, @Field("yc_detail") String yc_detail, @Field("yc_startdate") long yc_startdate,
            @Field("yc_cus_number") String yc_cus_number, @Field("yc_nationality") String yc_nationality, @Field("yc_mansum") String yc_mansum,
            @Query("token") String token);

    /**
     * Edits a zs application; zsInfo reads the saved record.
     */
    @FormUrlEncoded
    @PUT("createapplys/zs/{id}")
    Observable<BaseBean> editZS(@Path("id") String id, @Query("token") String token, @Field("fid") String fid,
            @Field("zs_uid") String zs_uid, @Field("zs_uname") String zs_uname, @Field("zs_opnumber") String zs_opnumber);

    /**
     * Enquiry search. pageSize is a String here, so a null leaves paging to whatever the server
     * defaults to, and null filters are dropped from the query.
     */
    @GET("enquirys")
    Observable<TransportationBean> enquirys(@Query("pageSize") String pageSize, @Query("isall") String isall,
            @Query("scene") String scene, @Query("riseport") String riseport, @Query("goalport") String goalport,
            @Query("shippinghouse") String shippinghouse, @Query("saildate") String saildate, @Query("token") String token);

    /**
     * Deletes one enquiry by id.
     */
    @DELETE("enquirys/{id}")
    Observable<BaseBean> enquirys_delete(@Path("id") String id, @Query("token") String token);

    /**
     * Reads one enquiry; the offerlist query value is passed through, and a null one is omitted.
     */
    @GET("enquirys/{id}")
    Observable<TraDetailBean> enquirys_detail(@Path("id") String id, @Query("offerlist") String offerlist,
            @Query("token") String token);

    /**
     * Creates an enquiry with port, shipping house and country values as form fields.
     */
    @FormUrlEncoded
    @POST("enquirys")
    Observable<BaseBean> enquirys_post(@Field("riseport") String riseport, @Field("riseportid") String riseportid,
            @Field("goalport") String goalport, @Field("goalportid") String goalportid, @Field("shippinghouse") String shippinghouse,
            @Field("shippinghouseid") String shippinghouseid, @Field("saildate") String saildate, @Field("offertype") String offertype,
            @Field("bontype") String bontype, @Field("country_na") String country_na, @Field("country_en") String country_en,
            @Field("closeday") String closeday, @Field("detail") String detail, @Field("token") String token);

    /**
     * Posts to the same enquirys path as enquirys_post, adding only the id field, so the id value
     * is all that separates an edit from a create on the wire.
     */
    @FormUrlEncoded
    @POST("enquirys")
    Observable<BaseBean> enquirys_post_compile(@Field("id") String id, @Field("riseport") String riseport,
            @Field("riseportid") String riseportid, @Field("goalport") String goalport, @Field("goalportid") String goalportid,
            @Field("shippinghouse") String shippinghouse, @Field("shippinghouseid") String shippinghouseid, @Field("saildate") String saildate,
            @Field("offertype") String offertype, @Field("bontype") String bontype, @Field("country_na") String country_na,
            @Field("country_en") String country_en, @Field("closeday") String closeday, @Field("detail") String detail,
            @Field("token") String token);

    /**
     * Reads one entry cargo by id into DetailsListBean.
     */
    @GET("entcargo/{id}")
    Observable<DetailsListBean> entcargo(@Path("id") String id, @Query("token") String token);

    /**
     * Creates an entry cargo line under stock_id with dimensions, volume and weight as strings, so
     * the caller formats the numbers.
     */
    @FormUrlEncoded
    @POST("entcargo")
    Observable<BaseBean> entcargoAdd(@Field("stock_id") String stock_id, @Field("image") String image, @Field("name") String name,
            @Field("ctn") String ctn, @Field("number") String number, @Field("model") String model,
            @Field("material") String material, @Field("packing") String packing, @Field("length") String length,
            @Field("wide") String wide, @Field("high") String high, @Field("volume") String volume,
            @Field("scal_weight") String scal_weight, @Field("position_id") String position_id, @Field("car_no") String car_no,
            @Field("remark") String remark, @Field("cargo_no") String cargo_no, @Field("price") String price,
            @Field("describe") String describe, @Field("token") String token);

    /**
     * Edits an entry cargo line with every field in the query, including image and describe; the
     * body is empty.
     */
    @PUT("entcargo/{id}")
    Observable<BaseBean> entcargoCp(@Path("id") String id, @Query("stock_id") String stock_id, @Query("image") String image,
            @Query("name") String name, @Query("ctn") String ctn, @Query("number") String number, @Query("model") String model,
            @Query("material") String material, @Query("packing") String packing, @Query("length") String length,
            @Query("wide") String wide, @Query("high") String high, @Query("volume") String volume,
            @Query("scal_weight") String scal_weight, @Query("position_id") String position_id, @Query("car_no") String car_no,
            @Query("remark") String remark, @Query("cargo_no") String cargo_no, @Query("price") String price,
            @Query("describe") String describe, @Query("token") String token);

    /**
     * Reads one entry into StorageDetailsBean; detailsLc sends the same request.
     */
    @GET("enter/{id}")
    Observable<StorageDetailsBean> enter(@Path("id") String id, @Query("token") String token);

    /**
     * Deletes one entry; same request as deleteJc.
     */
    @DELETE("enter/{id}")
    Observable<BaseBean> enterdelete(@Path("id") String id, @Query("token") String token);

    /**
     * Posts an entry statistics query; enterstorage1 adds a customerId.
     */
    @FormUrlEncoded
    @POST("enterstorage")
    Observable<StorageStatisticsBean> enterstorage(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("periodType") String periodType, @Field("statisticsModel") String statisticsModel, @Field("token") String token);

    /**
     * enterstorage narrowed to one customerId; a null id is left out of the body and the query
     * reverts to the broader one.
     */
    @FormUrlEncoded
    @POST("enterstorage")
    Observable<StorageStatisticsBean> enterstorage1(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("periodType") String periodType, @Field("statisticsModel") String statisticsModel, @Field("customerId") String customerId,
            @Field("token") String token);

    /**
     * Posts an entry audit on details with ability scores, placement, pay and contact fields;
     * every value is a form field.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> entryAudit(@Field("op") String op, @Field("id") String id, @Field("abilitypc") String abilitypc,
            @Field("abilityen") String abilityen, @Field("abilityyb") String abilityyb, @Field("ablilitybd") String ablilitybd,
            @Field("result") String result, @Field("joindpt") String joindpt, @Field("joindate") String joindate,
            @Field("trialwage") String trialwage, @Field("u_center") String u_center, @Field("u_dept") String u_dept,
            @Field("become_Salary") String become_Salary, @Field("qq") String qq, @Field("mobile") String mobile,
            @Field("email") String email, @Field("pertinence_issue") String pertinence_issue, @Field("reason") String reason,
            @Field("token") String token);

    /**
     * Reads one booking under subscribe/{id}; particulars sends the same request into another
     * bean.
     */
    @GET("subscribe/{id}")
    Observable<EntryDetailsBean> entryDetails(@Path("id") String id, @Query("token") String token);

    /**
     * GET on details parsed into EntryApplicatBean.
     */
    @GET("details")
    Observable<EntryApplicatBean> entryEntry(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * Posts a status change for one stock_id; outstatus does the same through outstatus.
     */
    @FormUrlEncoded
    @POST("entstatus")
    Observable<BaseBean> entstatus(@Field("stock_id") String stock_id, @Field("token") String token);

    /**
     * Paged erptrade supplier search; the query key is lowercase pagesize.
     */
    @GET("erptrade/supplier")
    Observable<ErptradeBean> erptrade_supplier(@Query("keyword") String keyword, @Query("page") int page,
            @Query("pagesize") int pagesize, @Query("token") String token);

    /**
     * Export contract list; status, pagesize and page are ints and always sent, and a null keyword
     * is dropped.
     */
    @GET("erptrade/export_contract")
    Observable<ExportContractBean> export_contract(@Query("status") int status, @Query("keyword") String keyword,
            @Query("pagesize") int pagesize, @Query("page") int page, @Query("token") String token);

    /**
     * The path id is an int, so it is never null and is formatted as a decimal number, e.g. 42
     * gives erptrade/export_contract/42.
     */
    @GET("erptrade/export_contract/{id}")
    Observable<ExportContractInformationBean> export_contract_id(@Path("id") int id, @Query("token") String token);

    /**
     * Products of one export contract; export_id and page are ints and always sent.
     */
    @GET("erptrade/export_contract_product")
    Observable<ExportContractProductBean> export_contract_product(@Query("export_id") int export_id, @Query("page") int page,
            @Query("token") String token);

    /**
     * Reads one export contract product by its int id.
     */
    @GET("erptrade/export_contract_product/{id}")
    Observable<ExportContractProductDetailBean> export_contract_product_id(@Path("id") int id,
            @Query("token") String token);

    /**
     * Statistics for one export contract product, again addressed by int id.
     */
    @GET("erptrade/export_contract_product_statistic/{id}")
    Observable<ExportContractProductStatisticBean> export_contract_product_statistic_id(@Path("id") int id,
            @Query("token") String token);

    /**
     * Token-only read of the wx create form data.
     */
    @GET("createapplys/wx")
    Observable<WXExtrasReponse> extraWX(@Query("token") String token);

    /**
     * Token-only read of the ly create form data.
     */
    @GET("createapplys/ly")
    Observable<LYExtrasResponse> extras(@Query("token") String token);

    /**
     * Token-only read of the bf create form data; restsBf lists bf entries on the rests path.
     */
    @GET("createapplys/bf")
    Observable<BFExtrasResponse> extrasBf(@Query("token") String token);

    /**
     * Token-only read of the bg create form data.
     */
    @GET("createapplys/bg")
    Observable<BGExtrasResponse> extrasBg(@Query("token") String token);

    /**
     * Token-only read of the bx create form data into BxExtrasResponse_new.
     */
    @GET("createapplys/bx")
    Observable<BxExtrasResponse_new> extrasBx(@Query("token") String token);

    /**
     * Token-only read of the de create form data.
     */
    @GET("createapplys/de")
    Observable<DeExtraResponse> extrasDe(@Query("token") String token);

    /**
     * Token-only read of the gz create form data.
     */
    @GET("createapplys/gz")
    Observable<GzExtrasResponse> extrasGz(@Query("token") String token);

    /**
     * Token-only read of the if create form data.
     */
    @GET("createapplys/if")
    Observable<IFExtrasResponse> extrasIf(@Query("token") String token);

    /**
     * Reads the lf create form data for a type, the only create-form read in this group that takes
     * an extra argument.
     */
    @GET("createapplys/lf")
    Observable<LFExtrasResponse> extrasLf(@Query("type") String type, @Query("token") String token);

    /**
     * Token-only read of the qs create form data.
     */
    @GET("createapplys/qs")
    Observable<QSExtrasResponse> extrasQS(@Query("token") String token);

    /**
     * Token-only read of the sg create form data.
     */
    @GET("createapplys/sg")
    Observable<SGExtrasResponse> extrasSG(@Query("token") String token);

    /**
     * Token-only read of the wj create form data.
     */
    @GET("createapplys/wj")
    Observable<WJExtrasRespons> extrasWj(@Query("token") String token);

    /**
     * Token-only read of the yw create form data.
     */
    @GET("createapplys/yw")
    Observable<YWExtrasResponse> extrasYW(@Query("token") String token);

    /**
     * Token-only read of the yk create form data.
     */
    @GET("createapplys/yk")
    Observable<YKExtrasResponse> extrasYk(@Query("token") String token);

    /**
     * Token-only read of the fy create form data.
     */
    @GET("createapplys/fy")
    Observable<FYExtrasRespons> extrasfy(@Query("token") String token);

    /**
     * Paged fba offer list; post_fbaoffers and put_fbaoffers write to the same collection.
     */
    @GET("fbaoffers")
    Observable<FBABean> fba_list(@Query("pageSize") int pageSize, @Query("page") int page, @Query("token") String token);

    /**
     * Paged fbamoneys list; pageSize and page are always sent.
     */
    @GET("fbamoneys")
    Observable<FBANewBean> fbamoneys(@Query("pageSize") int pageSize, @Query("page") int page, @Query("token") String token);

    /**
     * Despite the add in its name, this is a GET reading one fbamoneys entry by id.
     */
    @GET("fbamoneys/{id}")
    Observable<AddFbaBean> fbamoneys_add(@Path("id") String id, @Query("token") String token);

    /**
     * Creates an application of the kind named by op with fd fields. Fdcreateapplys edits one on
     * createapplys/fd/{id}, with fd fixed in its path.
     */
    @FormUrlEncoded
    @POST("createapplys/{op}")
    Observable<BaseBean> fdCreateapplys(@Path("op") String op, @Field("fid") String fid, @Field("bnote_id") String bnote_id,
            @Field("fd_detail") String fd_detail, @Field("pics") String pics, @Field("token") String token);

    /**
     * Reads create form data for whatever op is passed, always parsed into FDWorkFlow.
     */
    @GET("createapplys/{op}")
    Observable<FDWorkFlow> fdWorkFlow(@Path("op") String op, @Query("token") String token);

    /**
     * Reads a details record into FdReleaseBean; fdrelease1 posts the action on the same id and
     * op.
     */
    @GET("details")
    Observable<FdReleaseBean> fdrelease(@Query("id") String id, @Query("op") String op, @Query("token") String token);

    /**
     * Posts only id and op on details, like clocking1 and momsell1.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> fdrelease1(@Field("id") String id, @Field("op") String op, @Field("token") String token);

    /**
     * Paged search on rests/{op}; the op segment selects the list while the reply is always parsed
     * as FDClienteleBean.
     */
    @GET("rests/{op}")
    Observable<FDClienteleBean> fdrests(@Path("op") String op, @Query("keyword") String keyword, @Query("page") int page,
            @Query("pageSize") int pageSize, @Query("token") String token);

    /**
     * GET on details parsed into JbResponse. Each filedDetail method sends the same op, id and
     * token request and differs only in the bean, so the caller must pair op with the matching
     * method.
     */
    @GET("details")
    Observable<JbResponse> filedDetail(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as BfResponse.
     */
    @GET("details")
    Observable<BfResponse> filedDetailBf(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as BkResponse.
     */
    @GET("details")
    Observable<BkResponse> filedDetailBk(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as CcResponse.
     */
    @GET("details")
    Observable<CcResponse> filedDetailCc(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as DeResponse.
     */
    @GET("details")
    Observable<DeResponse> filedDetailDe(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as FCResponse.
     */
    @GET("details")
    Observable<FCResponse> filedDetailFC(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as GzResponse.
     */
    @GET("details")
    Observable<GzResponse> filedDetailGZ(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as HrResponse.
     */
    @GET("details")
    Observable<HrResponse> filedDetailHR(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as JkResponse.
     */
    @GET("details")
    Observable<JkResponse> filedDetailJk(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as LZResponse.
     */
    @GET("details")
    Observable<LZResponse> filedDetailLZ(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as LyResponse.
     */
    @GET("details")
    Observable<LyResponse> filedDetailLy(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as MPSQResponse.
     */
    @GET("details")
    Observable<MPSQResponse> filedDetailMPSQ(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as NtResponse.
     */
    @GET("details")
    Observable<NtResponse> filedDetailNt(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as PUResponse.
     */
    @GET("details")
    Observable<PUResponse> filedDetailPU(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as QjResponse.
     */
    @GET("details")
    Observable<QjResponse> filedDetailQj(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as QsResponse.
     */
    @GET("details")
    Observable<QsResponse> filedDetailQs(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as RfResponse.
     */
    @GET("details")
    Observable<RfResponse> filedDetailRf(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as SSResponse.
     */
    @GET("details")
    Observable<SSResponse> filedDetailSS(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as SgResponse.
     */
    @GET("details")
    Observable<SgResponse> filedDetailSg(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * Unlike its siblings, this puts the id in the path under details/td and sends no op.
     */
    @GET("details/td/{id}")
    Observable<IssueResponse> filedDetailTD(@Path("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as WRResponse.
     */
    @GET("details")
    Observable<WRResponse> filedDetailWR(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as WxResponse.
     */
    @GET("details")
    Observable<WxResponse> filedDetailWx(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as YkResponse.
     */
    @GET("details")
    Observable<YkResponse> filedDetailYk(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as YwResponse_test.
     */
    @GET("details")
    Observable<YwResponse_test> filedDetailYw(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as BGResponse.
     */
    @GET("details")
    Observable<BGResponse> filedDetailbg(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as IFResponse.
     */
    @GET("details")
    Observable<IFResponse> filedDetailif(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as JMResponse.
     */
    @GET("details")
    Observable<JMResponse> filedDetailjm(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as LFResponse.
     */
    @GET("details")
    Observable<LFResponse> filedDetaillf(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as MtResponse.
     */
    @GET("details")
    Observable<MtResponse> filedDetailmt(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as WJResponse.
     */
    @GET("details")
    Observable<WJResponse> filedDetailwf(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as WLResponse.
     */
    @GET("details")
    Observable<WLResponse> filedDetailwl(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * filedDetail variant parsing the reply as YcResponse.
     */
    @GET("details")
    Observable<YcResponse> filedDetailyc(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * Third copy of the position GET, parsed into FreightBean.
     */
    @GET("position")
    Observable<FreightBean> freight(@Query("depot_id") String depot_id, @Query("token") String token);

    /**
     * Reads one fy record through details/fy/{id}.
     */
    @GET("details/fy/{id}")
    Observable<FYDetailBean> fyInfo(@Path("id") String id, @Query("token") String token);

    /**
     * One of three fyselect calls; select_type and type pick the list, and this one parses
     * customers into FYCusBean.
     */
    @GET("fyselect")
    Observable<FYCusBean> fyselectcus(@Query("select_type") String select_type, @Query("type") String type, @Query("kw") String kw,
            @Query("token") String token);

    /**
     * fyselect with a bnote_id added, parsed into FYItemBean; a null bnote_id is dropped and the
     * query falls back to type and kw only.
     */
    @GET("fyselect")
    Observable<FYItemBean> fyselectitem(@Query("select_type") String select_type, @Query("type") String type,
            @Query("bnote_id") String bnote_id, @Query("kw") String kw, @Query("token") String token);

    /**
     * fyselect with liststype instead of type, parsed into FYListBean.
     */
    @GET("fyselect")
    Observable<FYListBean> fyselecttype(@Query("select_type") String select_type, @Query("liststype") String liststype,
            @Query("kw") String kw, @Query("token") String token);

    /**
     * Token-only GET on verifys; veritys posts the entered code back to the same path.
     */
    @GET("verifys")
    Observable<BaseBean> getCode(@Query("token") String token);

    /**
     * Token-only attendance read on dakas; sign posts a new record to the same path.
     */
    @GET("dakas")
    Observable<DakasResponse> getDakas(@Query("token") String token);

    /**
     * Token-only home module read.
     */
    @GET("homemodules")
    Observable<HomeModuleGridResponse> getGridInfo(@Query("token") String token);

    /**
     * Customer search by keyword into YxClientBean.
     */
    @GET("getInventorCustomer")
    Observable<YxClientBean> getInventorCustomer(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * Contacts of one customer by cus_id in the path.
     */
    @GET("getLinkmans/{cus_id}")
    Observable<LinkmansBean> getLinkmans(@Path("cus_id") String cus_id, @Query("token") String token);

    /**
     * Token-only GET on navbars; navigation sends the same request into NavigationBean, and
     * navbarsKeyword adds a keyword.
     */
    @GET("navbars")
    Observable<NavbarsResponse> getNavbars(@Query("token") String token);

    /**
     * Company search filtered by type and keyword.
     */
    @GET("getcompany")
    Observable<GetCompanyBean> getcompany(@Query("type") String type, @Query("keyword") String keyword,
            @Query("token") String token);

    /**
     * Company list search for yw forms into YWBXgsBean.
     */
    @GET("getcomplists")
    Observable<YWBXgsBean> getcomplists(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * Customer search into YxClientBean1; getInventorCustomer uses its own path with a similar
     * filter.
     */
    @GET("getcustomer")
    Observable<YxClientBean1> getcustomer(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * Inventories for a depot and customer pair; either null value is dropped from the query.
     */
    @GET("getinventories")
    Observable<DepotNameBean> getinventories(@Query("depot_id") String depot_id, @Query("customer_id") String customer_id,
            @Query("token") String token);

    /**
     * Reads view logs for an op and op_id; looklogs posts a new entry for the same pair.
     */
    @GET("looklogs")
    Observable<getLookLogsBean> getlooklogs(@Query("token") String token, @Query("op") String op,
            @Query("op_id") String op_id);

    /**
     * Token-only map read.
     */
    @GET("getmap")
    Observable<GetmapBean> getmap(@Query("token") String token);

    /**
     * Port search by kw into PortListBean; getportId reads one port.
     */
    @GET("getport")
    Observable<PortListBean> getport(@Query("kw") String kw, @Query("token") String token);

    /**
     * Reads one port with its country by id.
     */
    @GET("getport/{id}")
    Observable<PortToCountryBean> getportId(@Path("id") String id, @Query("token") String token);

    /**
     * Users under one id in the path.
     */
    @GET("getuserlists/{id}")
    Observable<GetuserlistsBean> getuserlists(@Path("id") String id, @Query("token") String token);

    /**
     * Edits a gf application; items_ids and items_sum each carry several values packed into one
     * string.
     */
    @FormUrlEncoded
    @PUT("createapplys/gf/{id}")
    Observable<BaseBean> gfEditnew(@Path("id") String id, @Field("gf_money") String gf_money, @Field("items_ids") String items_ids,
            @Field("items_sum") String items_sum, @Field("fid") String fid, @Field("token") String token);

    /**
     * Creates a gf application with the same fields; jfdhDetailNew reads its form data.
     */
    @FormUrlEncoded
    @POST("createapplys/gf")
    Observable<BaseBean> gfSavenew(@Field("gf_money") String gf_money, @Field("items_ids") String items_ids,
            @Field("items_sum") String items_sum, @Field("fid") String fid, @Field("token") String token);

    /**
     * Both op and id fill the path, so op "wq" and id "5" build details/wq/5; a null for either
     * throws before sending.
     */
    @GET("details/{op}/{id}")
    Observable<WqResponse> goOut(@Path("op") String op, @Path("id") String id, @Query("token") String token);

    /**
     * Same details/{op}/{id} request as goOut, parsed into BxResponse_new.
     */
    @GET("details/{op}/{id}")
    Observable<BxResponse_new> goOutBx(@Path("op") String op, @Path("id") String id, @Query("token") String token);

    /**
     * Same details/{op}/{id} request as goOut, parsed into MqDetailResponse.
     */
    @GET("details/{op}/{id}")
    Observable<MqDetailResponse> goOutMq(@Path("op") String op, @Path("id") String id, @Query("token") String token);

    /**
     * Token-only GET on createapplys/hc; dgextras sends the same request.
     */
    @GET("createapplys/hc")
    Observable<HcadditionalBean> hcadditional(@Query("token") String token);

    /**
     * GET on details parsed into HCDetailBean; same as details.
     */
    @GET("details")
    Observable<HCDetailBean> hcdetail(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * GET on details parsed into HCtransferBean; yeshctransfer and yeshctransfer1 post the
     * follow-up action.
     */
    @GET("details")
    Observable<HCtransferBean> hctransfer(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * Posts an opinion with op, id and extra to details, with every value including the token in
     * the form body.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> increase(@Field("op") String op, @Field("id") String id, @Field("opinion") String opinion,
            @Field("extra") String extra, @Field("token") String token);

    /**
     * Token-only indexthree read.
     */
    @GET("indexthree")
    Observable<IndexthreeBean> indexthree(@Query("token") String token);

    /**
     * Token-only erptrade inspector list.
     */
    @GET("erptrade/inspector_index")
    Observable<ErptradeInspectorIndex> inspector_index(@Query("token") String token);

    /**
     * Token-only points read into Uintegral.
     */
    @GET("integrals")
    Observable<Uintegral> integral(@Query("token") String token);

    /**
     * Paged inventory list for a customer and depot; page and pageSize are ints and always sent.
     */
    @GET("inventories")
    Observable<RepertoryBean> inventories(@Query("customer_id") String customer_id, @Query("depot_id") String depot_id,
            @Query("page") int page, @Query("pageSize") int pageSize, @Query("token") String token);

    /**
     * Reads one inventory record; InvenoryInventories sends the same request.
     */
    @GET("inventories/{id}")
    Observable<InventoriesDetailsBean> inventoriesDetails(@Path("id") String id, @Query("token") String token);

    /**
     * GET on the path that depot_receipt_cargo posts to, listing receipts for a depot, customer
     * and create_time.
     */
    @GET("depot/receipt_cargo")
    Observable<InventoryDetailBean> inventory_detail(@Query("depot_id") String depot_id, @Query("customer_id") String customer_id,
            @Query("create_time") String create_time, @Query("token") String token);

    /**
     * Posts listfee with op and id to details, with the token in the query; crossDate posts the
     * test_listfee variant.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> issueData(@Field("listfee") String listfee, @Field("op") String op, @Field("id") String id,
            @Query("token") String token);

    /**
     * Edits a jb application. The start and end dates are longs and always sent, and pics is a
     * form field that comes after the query token in the signature.
     */
    @FormUrlEncoded
    @PUT("createapplys/jb/{id}")
    Observable<BaseBean> jbEdit(@Path("id") String id, @Field("jb_detail") String jb_detail, @Field("jb_timelimit") String jb_timelimit,
            @Field("jb_hours") String jb_hours, @Field("jb_startdate") long jb_startdate, @Field("jb_enddate") long jb_enddate,
            @Field("fid") String fid, @Query("token") String token, @Field("pics") String pics);

    /**
     * Creates a jb application; all values, the token included, are form fields.
     */
    @FormUrlEncoded
    @POST("createapplys/jb")
    Observable<BaseBean> jbSave(@Field("jb_detail") String jb_detail, @Field("jb_timelimit") String jb_timelimit,
            @Field("jb_hours") String jb_hours, @Field("jb_startdate") long jb_startdate, @Field("jb_enddate") long jb_enddate,
            @Field("fid") String fid, @Field("pics") String pics, @Field("token") String token);

    /**
     * Reads create form data for op into JBExtrasResponse.
     */
    @GET("createapplys/{op}")
    Observable<JBExtrasResponse> jbWorkFlow(@Path("op") String op, @Query("token") String token);

    /**
     * Paged customer search parsed into JcClientBean.
     */
    @GET("customer")
    Observable<JcClientBean> jcKhProduct(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize,
            @Query("token") String token);

    /**
     * Token-only customer list into JcClientBean.
     */
    @GET("customer")
    Observable<JcClientBean> jcLIst(@Query("token") String token);

    /**
     * Creates a booking with start and end times and enter_car; the token is a query parameter.
     */
    @FormUrlEncoded
    @POST("subscribe")
    Observable<BaseBean> jcsave(@Field("customer_id") String customer_id, @Field("telephone") String telephone,
            @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("port_count") String port_count,
            @Field("port_code") String port_code, @Field("depot_id") String depot_id, @Field("position_id") String position_id,
            @Field("remark") String remark, @Field("enter_car") String enter_car, @Query("token") String token);

    /**
     * GET on details parsed into JFDHDetailBean.
     */
    @GET("details")
    Observable<JFDHDetailBean> jfdhDetail(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * Token-only read of the gf create form data.
     */
    @GET("createapplys/gf")
    Observable<JFDHDetailNewBean> jfdhDetailNew(@Query("token") String token);

    /**
     * Token-only read of the jk create form data.
     */
    @GET("createapplys/jk")
    Observable<JKExtrasResponse> jkWorkFlow(@Query("token") String token);

    /**
     * GET on details parsed into JZDetailBean; the jzdetails posts below fill it in step by step.
     */
    @GET("details")
    Observable<JZDetailBean> jzdetail(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * Posts container photo references and a lock video reference for one id to jzdetails; each
     * value is a string, so the files themselves are not sent by this call.
     */
    @FormUrlEncoded
    @POST("jzdetails")
    Observable<BaseBean> jzdetails_containerInfor(@Field("id") String id, @Field("cabinet_emptypic") String cabinet_emptypic,
            @Field("halfclosed_cabinet_emptypic") String halfclosed_cabinet_emptypic, @Field("stuffingpic") String stuffingpic,
            @Field("noclosed_cabinet_fullpic") String noclosed_cabinet_fullpic, @Field("closed_cabinet_fullpic") String closed_cabinet_fullpic,
            @Field("lockvideo") String lockvideo, @Field("picaddress") String picaddress, @Field("token") String token);

    /**
     * Posts the product inspection string for one id to jzdetails.
     */
    @FormUrlEncoded
    @POST("jzdetails")
    Observable<BaseBean> jzdetails_productinspection(@Field("id") String id, @Field("productinspection") String productinspection,
            @Field("token") String token);

    /**
     * Posts production line, stock and material photo references for one id to jzdetails.
     */
    @FormUrlEncoded
    @POST("jzdetails")
    Observable<BaseBean> jzdetails_record(@Field("id") String id, @Field("u_line_farpic") String u_line_farpic,
            @Field("u_line_nearpic") String u_line_nearpic, @Field("u_line_pic") String u_line_pic, @Field("u_line_onpic") String u_line_onpic,
            @Field("kcpic") String kcpic, @Field("kckxpic") String kckxpic, @Field("materialnearpic") String materialnearpic,
            @Field("materialpanoramapic") String materialpanoramapic, @Field("token") String token);

    /**
     * Posts sign-in photos, doorplate and appearance photo references to jzdetails.
     */
    @FormUrlEncoded
    @POST("jzdetails")
    Observable<BaseBean> jzdetails_sign(@Field("id") String id, @Field("signidpics") String signidpics,
            @Field("doorplate") String doorplate, @Field("appearancepic") String appearancepic, @Field("token") String token);

    /**
     * Customer lookup by cus_full_name into ClientBean.
     */
    @GET("customer")
    Observable<ClientBean> khProduct(@Query("cus_full_name") String cus_full_name, @Query("token") String token);

    /**
     * Reads one bl record through details/bl/{id}.
     */
    @GET("details/bl/{id}")
    Observable<KPDetailBean> kpInfo(@Path("id") String id, @Query("token") String token);

    /**
     * Token-only read of the bl create form data.
     */
    @GET("createapplys/bl")
    Observable<KPExtrasRespons> kpextras(@Query("token") String token);

    /**
     * Token-only kqjdk read.
     */
    @GET("kqjdk")
    Observable<KqjdkBean> kqjdk(@Query("token") String token);

    /**
     * Same path, fields and bean as staffranking, so both send the same request.
     */
    @FormUrlEncoded
    @POST("staffranking")
    Observable<StorageClientBean> laststaffranking(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("type") String type, @Field("token") String token);

    /**
     * Leave list filtered by keyword.
     */
    @GET("leave")
    Observable<LeaveListBean> leave(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * Leading slash: reads leave/{id} from the host root rather than under the base URL.
     */
    @GET("/leave/{id}")
    Observable<LeaveDetailsBean> leaveDetails(@Path("id") String id, @Query("token") String token);

    /**
     * Token-only meeting list; mettingSign posts a sign-in to the same meetings path.
     */
    @GET("meetings")
    Observable<MeetingSignResponse> listData(@Query("token") String token);

    /**
     * Lists waittodos for one prefix; prepareWork reads the same path without it.
     */
    @GET("waittodos")
    Observable<PrepareResponse> listInfo(@Query("token") String token, @Query("prefix") String prefix);

    /**
     * Leading slash: posts to index/login/login from the host root. No token is sent because this
     * call is what obtains a session; the username and password travel in the form body.
     */
    @FormUrlEncoded
    @POST("/index/login/login")
    Observable<LoginResponse> login(@Field("username") String username, @Field("password") String password,
            @Field("clientType") String clientType, @Field("clientEvidence") String clientEvidence, @Field("pushid") String pushid);

    /**
     * Logistics supplier search into NewSrtageBean; logisticsSuppliers sends the same request into
     * SuppliersBean.
     */
    @GET("logistics/suppliers")
    Observable<NewSrtageBean> logistics(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * Supplier list under supleave filtered by keyword and sub_id.
     */
    @GET("supleave")
    Observable<NewSrtageBean1> logisticsReservation(@Query("keyword") String keyword, @Query("sub_id") String sub_id,
            @Query("token") String token);

    /**
     * Same request as logistics, parsed into SuppliersBean.
     */
    @GET("logistics/suppliers")
    Observable<SuppliersBean> logisticsSuppliers(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * Full customer edit on customers/{cus_id} with 22 query fields; the PUT body is empty.
     */
    @PUT("customers/{cus_id}")
    Observable<BaseBean> logisticsdeal(@Path("cus_id") String cus_id, @Query("cus_cards") String cus_cards,
            @Query("cus_full_name") String cus_full_name, @Query("cus_addr") String cus_addr, @Query("cus_country") String cus_country,
            @Query("cus_source") String cus_source, @Query("cus_status") String cus_status, @Query("cusl_name") String cusl_name,
            @Query("cusl_tel") String cusl_tel, @Query("cus_other") String cus_other, @Query("cus_coop_type") String cus_coop_type,
            @Query("cooperate_time") String cooperate_time, @Query("cus_final") String cus_final, @Query("cus_class") String cus_class,
            @Query("cus_first_level") String cus_first_level, @Query("cus_star") String cus_star, @Query("cus_fax") String cus_fax,
            @Query("cus_postcode") String cus_postcode, @Query("cus_web") String cus_web, @Query("cus_documents") String cus_documents,
            @Query("cus_contract") String cus_contract, @Query("cus_otherfile") String cus_otherfile, @Query("token") String token);

    /**
     * Records a view of op and op_id in the form body, with the token in the query.
     */
    @FormUrlEncoded
    @POST("looklogs")
    Observable<postLookLogsBean> looklogs(@Query("token") String token, @Field("op") String op, @Field("op_id") String op_id);

    /**
     * Product search by type and name, with the token as the first argument.
     */
    @GET("lyproducts")
    Observable<LYProductResponse> lyProduct(@Query("token") String token, @Query("type") String type,
            @Query("name") String name);

    /**
     * Binds a mail account; the receive and send server settings and the password all travel in
     * the form body.
     */
    @FormUrlEncoded
    @POST("mailbinding")
    Observable<BaseBean> mailbinding(@Field("rec_user") String rec_user, @Field("rec_password") String rec_password,
            @Field("rec_addr") String rec_addr, @Field("rec_port") String rec_port, @Field("rec_protocol") String rec_protocol,
            @Field("send_addr") String send_addr, @Field("send_port") String send_port, @Field("send_secure") String send_secure,
            @Field("token") String token);

    /**
     * Deletes one mail account; umid is an int path value and is never null.
     */
    @DELETE("mailaccount/{umid}")
    Observable<BaseBean> maildel(@Path("umid") int umid, @Query("token") String token);

    /**
     * Posts only the token to mailinfo; mailinfoPost sends the same request parsed into
     * MailinfoResponse.
     */
    @FormUrlEncoded
    @POST("mailinfo")
    Observable<MailInfoBean> mailinfo(@Field("token") String token);

    /**
     * Same request as mailinfo, parsed into a different bean.
     */
    @FormUrlEncoded
    @POST("mailinfo")
    Observable<MailinfoResponse> mailinfoPost(@Field("token") String token);

    /**
     * Mail contact search; page is a String form field, so a null page is omitted rather than sent
     * as 0.
     */
    @FormUrlEncoded
    @POST("maillink")
    Observable<SelectContactsResponse> maillink(@Field("type") String type, @Field("keyword") String keyword,
            @Field("page") String page, @Field("token") String token);

    /**
     * Posts only the token to mailsync.
     */
    @FormUrlEncoded
    @POST("mailsync")
    Observable<BaseBean> mailsyncPost(@Field("token") String token);

    /**
     * Base approval post on details with opinion and extra, and the token in the query. The
     * makeSure variants below add one role-specific field each on the same path.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra);

    /**
     * makeSure plus qj_pics.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure1(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("qj_pics") String qj_pics);

    /**
     * makeSure plus the handover person's name and uid.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure2(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("lz_jiaojie_name") String lz_jiaojie_name,
            @Field("lz_jiaojie_uid") String lz_jiaojie_uid);

    /**
     * Approval post that adds a name field and moves the token to the end of the signature; it
     * still goes in the query.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSureBoss(@Field("id") String id, @Field("op") String op, @Field("opinion") String opinion,
            @Field("name") String name, @Field("extra") String extra, @Query("token") String token);

    /**
     * makeSure plus bx_bills as an int, which is always sent, so 0 reports no bills rather than
     * leaving the field out.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSureBx(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("bx_bills") int bx_bills, @Field("extra") String extra);

    /**
     * makeSureBx plus pics.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSureBx1(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("bx_bills") int bx_bills, @Field("extra") String extra, @Field("pics") String pics);

    /**
     * makeSureBx plus bx_billpics, a separate field name from pics.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSureBx_v1(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("bx_bills") int bx_bills, @Field("extra") String extra,
            @Field("bx_billpics") String bx_billpics);

    /**
     * makeSure plus mt_cd and pics; makeSureMt1 is the same without pics.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSureMt(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("mt_cd") String mt_cd, @Field("pics") String pics);

    /**
     * makeSureMt without the pics field.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSureMt1(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("mt_cd") String mt_cd);

    /**
     * Confirms a scanned login: uid in the path, qrcode and token in the form body; scanLogin
     * reads the same pair first.
     */
    @FormUrlEncoded
    @PUT("ScanCodeLogins/{uid}")
    Observable<ScanLoginBean> makeSureScanLogin(@Path("uid") String uid, @Field("qrcode") String qrcode,
            @Field("token") String token);

    /**
     * Posts bills as a String with yw_billpics and no opinion or extra.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSureYW(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("bx_bills") String bx_bills, @Field("yw_billpics") String yw_billpics);

    /**
     * Approval post with yw_bills as an int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSureYw(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("yw_bills") int yw_bills, @Field("extra") String extra);

    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure_cn(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("bx_bills") String bx_bills, @Field("bill") String bill, @Field("yw_payaccount") String yw_payaccount,
            @Field("yw_payaccount_id") String yw_payaccount_id, @Field("yw_paycompany_biid") String yw_paycompany_biid,
            @Field("yw_accountbalance") String yw_accountbalance, @Field("yw_bankname") String yw_bankname,
            @Field("yw_paycompany_type") String yw_paycompany_type);

    /**
     * makeSure plus solicitor as an int, which is always sent.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure_gz(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("solicitor") int solicitor);

    /**
     * makeSure plus the assigned worker's name, uid and work detail.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure_hr(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("hr_workuname") String hr_workuname,
            @Field("hr_workuid") String hr_workuid, @Field("hr_workdetail") String hr_workdetail);

    /**
     * makeSure plus moneylist and pooltotal as strings.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure_kj(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("moneylist") String moneylist,
            @Field("pooltotal") String pooltotal);

    /**
     * makeSure plus detailList, the same field name createapplys_kpsave uses.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure_kp(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("detailList") String detailList);

    /**
     * makeSure plus pics; it builds the same body as makeSureMt without mt_cd.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure_mt(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("pics") String pics);

    /**
     * makeSure plus the qs_zname and qs_zid pair.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure_qs(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("qs_zname") String qs_zname,
            @Field("qs_zid") String qs_zid);

    /**
     * makeSure plus yc_moneytype.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure_v1(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("yc_moneytype") String yc_moneytype, @Field("extra") String extra);

    /**
     * makeSure plus wx_affirm.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makeSure_wx(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("extra") String extra, @Field("wx_affirm") String wx_affirm);

    /**
     * Assigns an internal driver and car to a yc request by uid and car id, plus the money value;
     * the token is in the query.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makesureInner(@Field("id") String id, @Field("op") String op, @Field("yc_driveruid") String yc_driveruid,
            @Field("yc_drivername") String yc_drivername, @Field("yc_carid") String yc_carid, @Field("yc_carnumber") String yc_carnumber,
            @Field("yc_cartype") String yc_cartype, @Field("yc_carnature") String yc_carnature, @Field("extra") String extra,
            @Field("yc_money") String yc_money, @Query("token") String token);

    /**
     * Outer counterpart of makesureInner: it identifies the driver by name and phone instead of
     * uid and car id.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makesureOuter(@Field("id") String id, @Field("op") String op, @Field("") String unnamed,
            @Field("yc_carnumber") String yc_carnumber, @Field("yc_drivername") String yc_drivername, @Field("yc_drivertel") String yc_drivertel,
            @Field("yc_money") String yc_money, @Field("extra") String extra, @Field("yc_cartype") String yc_cartype,
            @Query("token") String token);

    /**
     * makeSure plus jb_unuseable.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> makesurefinish(@Query("token") String token, @Field("id") String id, @Field("op") String op,
            @Field("opinion") String opinion, @Field("jb_unuseable") String jb_unuseable, @Field("extra") String extra);

    /**
     * Creates a memo; here the token is a form field, unlike amendlog.
     */
    @FormUrlEncoded
    @POST("ulogs")
    Observable<BaseBean> memo(@Field("content") String content, @Field("reminder_time") String reminder_time, @Field("token") String token);

    /**
     * Token-only memo list; memoDetails1 filters it by content.
     */
    @GET("ulogs")
    Observable<MemoBean> memoDetails(@Query("token") String token);

    /**
     * Memo list filtered by content; a null content returns the same request as memoDetails.
     */
    @GET("ulogs")
    Observable<MemoBean> memoDetails1(@Query("content") String content, @Query("token") String token);

    /**
     * Posts a meeting sign-in with address and coordinates; the coordinates are primitive doubles
     * and always sent, so 0.0 cannot stand for a missing position.
     */
    @FormUrlEncoded
    @POST("meetings")
    Observable<MeetingResponse> mettingSign(@Field("type") String type, @Field("sign_uid") String sign_uid,
            @Field("sign_meetingid") String sign_meetingid, @Field("sign_addrs") String sign_addrs, @Field("sign_longitude") double sign_longitude,
            @Field("sign_latitude") double sign_latitude, @Query("token") String token);

    /**
     * Edits one cargo line by id with dimensions, volume, weight and totals as strings in the form
     * body.
     */
    @FormUrlEncoded
    @PUT("subcargo/{id}")
    Observable<BaseBean> modification(@Path("id") String id, @Field("image") String image, @Field("name") String name,
            @Field("model") String model, @Field("material") String material, @Field("packing") String packing,
            @Field("ctn") String ctn, @Field("number") String number, @Field("remark") String remark, @Field("length") String length,
            @Field("wide") String wide, @Field("high") String high, @Field("volume") String volume,
            @Field("total_volume") String total_volume, @Field("scal_weight") String scal_weight, @Field("total_scal") String total_scal,
            @Field("minunit") String minunit, @Field("total_num") String total_num, @Field("token") String token);

    /**
     * GET on details parsed into OmSellBean1; momsell1 posts the follow-up.
     */
    @GET("details")
    Observable<OmSellBean1> momsell(@Query("id") String id, @Query("op") String op, @Query("token") String token);

    /**
     * Posts only id and op to details.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> momsell1(@Field("id") String id, @Field("op") String op, @Field("token") String token);

    /**
     * Token-only read of the mpsq create form data.
     */
    @GET("createapplys/mpsq")
    Observable<MpsqExtrasResponse> mpsqExtras(@Query("token") String token);

    /**
     * Creates an mpsq application; the token is in the query.
     */
    @FormUrlEncoded
    @POST("createapplys/mpsq")
    Observable<BaseBean> mpsqSave(@Field("fid") String fid, @Field("mpsq_tel") String mpsq_tel, @Field("phone") String phone,
            @Field("mpsq_qq") String mpsq_qq, @Field("mpsq_mail") String mpsq_mail, @Field("mpsq_detail") String mpsq_detail,
            @Query("token") String token);

    /**
     * Token-only personal assets read.
     */
    @GET("myassets")
    Observable<PersonalAssetsBean> myassets(@Query("token") String token);

    /**
     * Token-only personal center read.
     */
    @GET("mycenter")
    Observable<MyCenterBean> mycenter(@Query("token") String token);

    /**
     * Reads the user's own navbar choices; mynavbarsPots saves them.
     */
    @GET("mynavbars")
    Observable<ModuleMainBean> mynavbars(@Query("token") String token);

    /**
     * Saves the navbar choices as the single data string.
     */
    @FormUrlEncoded
    @POST("mynavbars")
    Observable<BaseBean> mynavbarsPots(@Field("data") String data, @Field("token") String token);

    /**
     * Organisation list filtered by applyname; page is an int and always sent.
     */
    @GET("myorgan")
    Observable<OrganizationBean> myorgan(@Query("applyname") String applyname, @Query("page") int page,
            @Query("token") String token);

    /**
     * Reads one organisation by cusid in the path.
     */
    @GET("myorgan/{cusid}")
    Observable<OrganizationCusidBean> myorgancusid(@Path("cusid") String cusid, @Query("token") String token);

    /**
     * Customer class search into NationBean.
     */
    @GET("customerclass")
    Observable<NationBean> nation(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * navbars filtered by keyword.
     */
    @GET("navbars")
    Observable<NavbarsKeyBean> navbarsKeyword(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * Token-only GET on navbars into NavigationBean; getNavbars sends the same request.
     */
    @GET("navbars")
    Observable<NavigationBean> navigation(@Query("token") String token);

    /**
     * Posts xzcontent and xzresult with op and id to details.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> nowhy(@Field("op") String op, @Field("id") String id, @Field("xzcontent") String xzcontent,
            @Field("xzresult") String xzresult, @Field("token") String token);

    /**
     * Reads one offer by id.
     */
    @GET("offers/{id}")
    Observable<OffersDetailBean> offers_detail(@Path("id") String id, @Query("token") String token);

    /**
     * Customer search with page and pageSize as Strings, so either can be omitted with null,
     * unlike the int-paged customer calls.
     */
    @GET("customer")
    Observable<OmCustomerBean> omCustomer(@Query("keyword") String keyword, @Query("cid") String cid,
            @Query("page") String page, @Query("pageSize") String pageSize, @Query("token") String token);

    /**
     * Token-only read of the signed-in user's record.
     */
    @GET("oneself")
    Observable<OneselfBean> oneself(@Query("token") String token);

    /**
     * Creates an out record with its cargos packed in one form field; amendOut edits it but cannot
     * send cargos.
     */
    @FormUrlEncoded
    @POST("out")
    Observable<BaseBean> out(@Field("depot_id") String depot_id, @Field("sub_id") String sub_id, @Field("lading_bill") String lading_bill,
            @Field("container_no") String container_no, @Field("masters_id") String masters_id, @Field("remark") String remark,
            @Field("image") String image, @Field("bill_date") String bill_date, @Field("enter_car") String enter_car,
            @Field("date_time") String date_time, @Field("cargos") String cargos, @Field("temporaries_id") String temporaries_id,
            @Field("token") String token);

    /**
     * Reads one out record into NewOutputDetailsBean.
     */
    @GET("out/{id}")
    Observable<NewOutputDetailsBean> outDetails(@Path("id") String id, @Query("token") String token);

    /**
     * Deletes one outbound cargo line added by addOutcargo.
     */
    @DELETE("outcargo/{id}")
    Observable<BaseBean> outcargo(@Path("id") String id, @Query("token") String token);

    /**
     * Outbound statistics for a date range, period type and statistics model.
     */
    @FormUrlEncoded
    @POST("outer")
    Observable<OuterBean> outer(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("periodType") String periodType, @Field("statisticsModel") String statisticsModel, @Field("token") String token);

    /**
     * Paged container release list.
     */
    @GET("outleave")
    Observable<ContainerReleaseBean> outleave(@Query("page") int page, @Query("pageSize") int pageSize,
            @Query("token") String token);

    /**
     * Deletes one container release entry.
     */
    @DELETE("outleave/{id}")
    Observable<BaseBean> outleaveDelete(@Path("id") String id, @Query("token") String token);

    /**
     * Despite its name, this is a GET reading one container release entry into
     * ContainerDetailsBean.
     */
    @GET("outleave/{id}")
    Observable<ContainerDetailsBean> outleavedelete(@Path("id") String id, @Query("token") String token);

    /**
     * Paged out list.
     */
    @GET("out")
    Observable<OutPutBean> outlist(@Query("page") int page, @Query("pageSize") int pageSize, @Query("token") String token);

    /**
     * Posts a status change for one stock_id to outstatus.
     */
    @FormUrlEncoded
    @POST("outstatus")
    Observable<BaseBean> outstatus(@Field("stock_id") String stock_id, @Field("token") String token);

    /**
     * Paged outbound booking list.
     */
    @GET("outsubscribe")
    Observable<OutsubscribeBean> outsubscribe(@Query("page") int page, @Query("pageSize") int pageSize,
            @Query("token") String token);

    /**
     * Reads one outbound booking by id.
     */
    @GET("outsubscribe/{id}")
    Observable<OutsubscribeDetailsBean> outsubscribeDetails(@Path("id") String id, @Query("token") String token);

    /**
     * The path variable is named i_d but is filled from the id argument; the request is the same
     * as entryDetails, parsed into ParticularsBean.
     */
    @GET("subscribe/{i_d}")
    Observable<ParticularsBean> particulars(@Path("i_d") String id, @Query("token") String token);

    /**
     * Paged pay item search; page and pageSize are ints and always sent.
     */
    @GET("payitem")
    Observable<PayitemCostBean> payitem(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize,
            @Query("token") String token);

    /**
     * Token-only personal info read.
     */
    @GET("personinfors")
    Observable<MessageBean> personagemessage(@Query("token") String token);

    /**
     * Attendance for a type and time, with the token as the first argument.
     */
    @GET("attendances")
    Observable<PersonalAttendResponse> personalAttend(@Query("token") String token, @Query("type") String type,
            @Query("time") String time);

    /**
     * Posts hc_change_salary with op and id to details.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> personnel(@Field("op") String op, @Field("id") String id, @Field("hc_change_salary") String hc_change_salary,
            @Field("token") String token);

    /**
     * Port search; pageSize is a String and can be left out with null.
     */
    @GET("ports")
    Observable<PortsBean> ports(@Query("pageSize") String pageSize, @Query("keyword") String keyword, @Query("token") String token);

    /**
     * Token-only position list into HireBean.
     */
    @GET("positions")
    Observable<HireBean> positions(@Query("token") String token);

    /**
     * Creates a wc application; put_depot_receipt_cargo edits it with the same fields.
     */
    @FormUrlEncoded
    @POST("createapplys/wc")
    Observable<BaseBean> post_createapplyswc(@Field("wc_coodeptname") String wc_coodeptname, @Field("wc_coodeptnameid") String wc_coodeptnameid,
            @Field("wc_coodept") String wc_coodept, @Field("wc_coodeptid") String wc_coodeptid, @Field("wc_detail") String wc_detail,
            @Field("wc_coodetail") String wc_coodetail, @Field("wc_pics") String wc_pics, @Field("wc_coodepcompany") String wc_coodepcompany,
            @Field("fid") String fid, @Field("token") String token);

    /**
     * Creates an fba offer under father_id with a money value; put_fbaoffers changes the money of
     * an existing offer.
     */
    @FormUrlEncoded
    @POST("fbaoffers")
    Observable<BaseBean> post_fbaoffers(@Field("father_id") String father_id, @Field("money") String money,
            @Field("token") String token);

    /**
     * Token-only GET on waittodos; listInfo adds a prefix on the same path.
     */
    @GET("waittodos")
    Observable<PrepareWorkResponse> prepareWork(@Query("token") String token);

    /**
     * Profit figures for a date range and period type.
     */
    @FormUrlEncoded
    @POST("profit")
    Observable<ProfitBean> profit(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("periodType") String periodType, @Field("token") String token);

    /**
     * GET on details parsed into PTDetailBean.
     */
    @GET("details")
    Observable<PTDetailBean> ptdetail(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * Purchase contract list mirroring export_contract; status, pagesize and page are always sent.
     */
    @GET("erptrade/purchase_contract")
    Observable<PurchaseContractBean> purchase_contract(@Query("status") int status, @Query("keyword") String keyword,
            @Query("pagesize") int pagesize, @Query("page") int page, @Query("token") String token);

    /**
     * Reads one purchase contract by int id.
     */
    @GET("erptrade/purchase_contract/{id}")
    Observable<PurchaseContractInformationBean> purchase_contract_id(@Path("id") int id, @Query("token") String token);

    /**
     * Products of one purchase contract; purchase_id and page are ints.
     */
    @GET("erptrade/purchase_contract_product")
    Observable<PurchaseContractProductBean> purchase_contract_product(@Query("purchase_id") int purchase_id,
            @Query("page") int page, @Query("token") String token);

    /**
     * Reads one purchase contract product by int id.
     */
    @GET("erptrade/purchase_contract_product/{id}")
    Observable<PurchaseContractProductDetailBean> purchase_contract_product_id(@Path("id") int id,
            @Query("token") String token);

    /**
     * Statistics for one purchase contract product by int id.
     */
    @GET("erptrade/purchase_contract_product_statistic/{id}")
    Observable<PurchaseContractProductStatisticBean> purchase_contract_product_statistic_id(@Path("id") int id,
            @Query("token") String token);

    /**
     * Port lookup by port_count into PurposeBean.
     */
    @GET("port")
    Observable<PurposeBean> purpose(@Query("port_count") String port_count, @Query("token") String token);

    /**
     * Creates an entry with its cargos in one form field; putInBJ edits the header fields but not
     * cargos.
     */
    @FormUrlEncoded
    @POST("enter")
    Observable<BaseBean> putIn(@Field("image") String image, @Field("sub_id") String sub_id, @Field("supplier_id") String supplier_id,
            @Field("bill_date") String bill_date, @Field("depot_id") String depot_id, @Field("remark") String remark,
            @Field("cargos") String cargos, @Field("token") String token);

    /**
     * Edits an entry with every value in the query and an empty body.
     */
    @PUT("enter/{id}")
    Observable<BaseBean> putInBJ(@Path("id") String id, @Query("image") String image, @Query("sub_id") String sub_id,
            @Query("supplier_id") String supplier_id, @Query("bill_date") String bill_date, @Query("depot_id") String depot_id,
            @Query("remark") String remark, @Query("token") String token);

    /**
     * Despite the name, this edits createapplys/wc/{id}, the wc record that post_createapplyswc
     * creates.
     */
    @FormUrlEncoded
    @PUT("createapplys/wc/{id}")
    Observable<BaseBean> put_depot_receipt_cargo(@Path("id") String id, @Field("wc_coodeptname") String wc_coodeptname,
            @Field("wc_coodeptnameid") String wc_coodeptnameid, @Field("wc_coodept") String wc_coodept, @Field("wc_coodeptid") String wc_coodeptid,
            @Field("wc_detail") String wc_detail, @Field("wc_coodetail") String wc_coodetail, @Field("wc_pics") String wc_pics,
            @Field("wc_coodepcompany") String wc_coodepcompany, @Field("fid") String fid, @Field("token") String token);

    /**
     * Changes the money of one fba offer.
     */
    @FormUrlEncoded
    @PUT("fbaoffers/{id}")
    Observable<BaseBean> put_fbaoffers(@Path("id") String id, @Field("money") String money, @Field("token") String token);

    /**
     * Edits a qj application; saveQj creates one on createapplys/{op}.
     */
    @FormUrlEncoded
    @PUT("createapplys/qj/{id}")
    Observable<BaseBean> qjEdit(@Path("id") String id, @Field("qj_categoryid") String qj_categoryid,
            @Field("qj_category") String qj_category, @Field("qj_startdate") String qj_startdate, @Field("qj_enddate") String qj_enddate,
            @Field("qj_days") String qj_days, @Field("qj_hours") String qj_hours, @Field("fid") String fid,
            @Field("qj_touname") String qj_touname, @Field("qj_touid") String qj_touid, @Field("qj_detail") String qj_detail,
            @Field("qj_jobnumber") String qj_jobnumber, @Field("qj_pregnant") String qj_pregnant, @Field("qj_pregnantend") String qj_pregnantend,
            @Field("token") String token);

    /**
     * Binds a third-party account: wx_openId, openId and type are form fields; three_login later
     * logs in with the same ids.
     */
    @FormUrlEncoded
    @POST("Binding")
    Observable<BaseBean> qqBingding(@Field("wx_openId") String wx_openId, @Field("openId") String openId, @Field("type") String type,
            @Field("token") String token);

    /**
     * GET on depts with a type into QuartersBean; docDept sends it without type.
     */
    @GET("depts")
    Observable<QuartersBean> quarters(@Query("type") String type, @Query("token") String token);

    /**
     * Posts uid and isjob with op and id; quarters2 is declared identically.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> quarters1(@Field("op") String op, @Field("id") String id, @Field("uid") String uid,
            @Field("isjob") String isjob, @Field("token") String token);

    /**
     * Same request as quarters1.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> quarters2(@Field("op") String op, @Field("id") String id, @Field("uid") String uid,
            @Field("isjob") String isjob, @Field("token") String token);

    /**
     * Mail list. The form keys data[read], data[send] and data[del] keep their brackets as written
     * and are URL-encoded; page and size are strings.
     */
    @FormUrlEncoded
    @POST("maillist")
    Observable<ReceiptResponse> receipt(@Field("data[read]") String read, @Field("data[send]") String send,
            @Field("data[del]") String del, @Field("keyword") String keyword, @Field("page") String page,
            @Field("size") String size, @Field("token") String token);

    /**
     * Sends a mail with to, cc, subject and text; several recipients must be joined into the
     * single to or cc string by the caller.
     */
    @FormUrlEncoded
    @POST("mailsend")
    Observable<BaseBean> receiptAdd(@Field("to") String to, @Field("cc") String cc, @Field("subject") String subject,
            @Field("text") String text, @Field("token") String token);

    /**
     * Sets the data[del] flag on one mail through mailset; receiptUpRead sets data[read] the same
     * way.
     */
    @FormUrlEncoded
    @POST("mailset")
    Observable<BaseBean> receiptDel(@Field("id") String id, @Field("data[del]") String del, @Field("token") String token);

    /**
     * Reads one mail by id.
     */
    @FormUrlEncoded
    @POST("mailview")
    Observable<ReceiptDetailResponse> receiptDetail(@Field("id") String id, @Field("token") String token);

    /**
     * Sets the data[read] flag on one mail through mailset.
     */
    @FormUrlEncoded
    @POST("mailset")
    Observable<BaseBean> receiptUpRead(@Field("id") String id, @Field("data[read]") String read,
            @Field("token") String token);

    /**
     * Reads one received cargo record by id.
     */
    @GET("depot/receipt_cargo/{id}")
    Observable<ReceiptCargoBean> receipt_cargo(@Path("id") String id, @Query("token") String token);

    /**
     * Receipts grouped by customer for a depot, with an int page that is always sent.
     */
    @GET("depot/receipt_cargo_group_customer")
    Observable<ReceivingListBean> receipt_cargo_group_customer(@Query("depot_id") String depot_id,
            @Query("keyword") String keyword, @Query("page") int page, @Query("token") String token);

    /**
     * Depot positions filtered by keyword.
     */
    @GET("depot/position")
    Observable<ReceiptPositionBean> receipt_position(@Query("depot_id") String depot_id, @Query("keyword") String keyword,
            @Query("token") String token);

    /**
     * Customer search with an extra cid filter into JcClientBean.
     */
    @GET("customer")
    Observable<JcClientBean> receiving_list(@Query("keyword") String keyword, @Query("page") int page,
            @Query("pageSize") int pageSize, @Query("cid") String cid, @Query("token") String token);

    /**
     * Edits a leave cargo line with every value in the query and an empty body.
     */
    @PUT("leavecargo/{id}")
    Observable<BaseBean> redactCargo(@Path("id") String id, @Query("leave_id") String leave_id, @Query("name") String name,
            @Query("number") String number, @Query("token") String token);

    /**
     * Changes a password: the old value, the new value and its repeat go in the form body, u_id in
     * the path, and the token in the query.
     */
    @FormUrlEncoded
    @PUT("modifypwds/{u_id}")
    Observable<BaseBean> resetPassWord(@Path("u_id") String u_id, @Field("oldPasswd") String oldPasswd,
            @Field("newPasswd") String newPasswd, @Field("newAgain") String newAgain, @Query("token") String token);

    /**
     * bf list on rests with a per_page string.
     */
    @GET("rests/bf")
    Observable<BFExtrasResponse1> restsBf(@Query("per_page") String per_page, @Query("token") String token);

    /**
     * Token-only read of the rf create form data.
     */
    @GET("createapplys/rf")
    Observable<RFExtrasResponse> rfExtras(@Query("token") String token);

    /**
     * Positions for a depot, sub_id and supplier_id on posleave.
     */
    @GET("posleave")
    Observable<RkKwBean> rkkw(@Query("depot_id") String depot_id, @Query("sub_id") String sub_id, @Query("supplier_id") String supplier_id,
            @Query("token") String token);

    /**
     * Token-only salary read.
     */
    @GET("salarys")
    Observable<SalaryResponse> salarys(@Query("token") String token);

    /**
     * Creates a wr record; edit changes it by id.
     */
    @FormUrlEncoded
    @POST("createapplys/wr")
    Observable<BaseBean> save(@Field("fid") String fid, @Field("wr_title") String wr_title, @Field("wr_content") String wr_content,
            @Field("wr_adjunct") String wr_adjunct, @Query("token") String token);

    /**
     * Records a customer visit under visitcus/{cus_id} with time, content, photos, address and
     * coordinates as strings.
     */
    @FormUrlEncoded
    @POST("visitcus/{cus_id}")
    Observable<BaseBean> save1(@Path("cus_id") String cus_id, @Field("cvisit_visittime") String cvisit_visittime,
            @Field("cvisit_admin") String cvisit_admin, @Field("cvisit_style") String cvisit_style, @Field("cvisit_content") String cvisit_content,
            @Field("cvisit_result") String cvisit_result, @Field("pics") String pics, @Field("cvisit_address") String cvisit_address,
            @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("describe") String describe,
            @Field("cvisit_category") String cvisit_category, @Field("token") String token);

    /**
     * Creates a bf record; editBK edits it. The token is a query parameter here.
     */
    @FormUrlEncoded
    @POST("createapplys/bf")
    Observable<BaseBean> saveBK(@Query("token") String token, @Field("fid") String fid, @Field("bf_assetName") String bf_assetName,
            @Field("bf_assetid") String bf_assetid, @Field("bf_buyTime") String bf_buyTime, @Field("bf_model") String bf_model,
            @Field("bf_count") String bf_count, @Field("bf_useTime") String bf_useTime, @Field("bf_cause") String bf_cause,
            @Field("pics") String pics);

    /**
     * Creates a bg application; the three times are longs and always sent.
     */
    @FormUrlEncoded
    @POST("createapplys/bg")
    Observable<BaseBean> saveBg(@Field("fid") String fid, @Field("bg_number") String bg_number,
            @Field("bg_client_name") String bg_client_name, @Field("bg_case_number") String bg_case_number, @Field("bg_bill_number") String bg_bill_number,
            @Field("bg_sail_time") long bg_sail_time, @Field("bg_arrival_time") long bg_arrival_time, @Field("bg_container_number") String bg_container_number,
            @Field("bg_cutoff_time") long bg_cutoff_time, @Field("bg_yet_container_number") String bg_yet_container_number,
            @Field("bg_expire_AR") String bg_expire_AR, @Field("bg_nexpire_AR") String bg_nexpire_AR, @Field("bg_detail") String bg_detail,
            @Field("pics") String pics, @Query("token") String token);

    /**
     * Creates a bk application with the token as a form field; bkEdit edits it.
     */
    @FormUrlEncoded
    @POST("createapplys/bk")
    Observable<BaseBean> saveBk(@Field("token") String token, @Field("fid") String fid, @Field("bk_type") String bk_type,
            @Field("bk_detail") String bk_detail, @Field("bk_date") String bk_date, @Field("bk_pics") String bk_pics);

    /**
     * Creates a bx application with the same 27 fields as editBx.
     */
    @FormUrlEncoded
    @POST("createapplys/bx")
    Observable<BaseBean> saveBx(@Field("fid") String fid, @Field("bx_detail") String bx_detail,
            @Field("bx_sg_number") String bx_sg_number, @Field("bx_aging_reason") String bx_aging_reason, @Field("bx_yk_number") String bx_yk_number,
            @Field("bx_jk_number") String bx_jk_number, @Field("bx_cc_number") String bx_cc_number, @Field("bx_skr") String bx_skr,
            @Field("bx_skbank") String bx_skbank, @Field("bx_skaccount") String bx_skaccount, @Field("bx_bills") String bx_bills,
            @Field("sktype") String sktype, @Field("bx_currency") String bx_currency, @Field("sktype_companyid") String sktype_companyid,
            @Field("sktype_company") String sktype_company, @Field("accuid") String accuid, @Field("accname") String accname,
            @Field("u_isjob") String u_isjob, @Field("casuid") String casuid, @Field("casname") String casname,
            @Field("c_isjob") String c_isjob, @Field("bx_total") String bx_total, @Field("lx_number") String lx_number,
            @Field("bx_site") String bx_site, @Field("bx_sitename") String bx_sitename, @Field("arr") String arr,
            @Field("pics") String pics, @Query("token") String token);

    /**
     * Creates a cc application with the token in the query.
     */
    @FormUrlEncoded
    @POST("createapplys/cc")
    Observable<BaseBean> saveCC(@Query("token") String token, @Field("fid") String fid, @Field("cc_estimcost") String cc_estimcost,
            @Field("cc_dourn") String cc_dourn, @Field("cc_alldate") String cc_alldate, @Field("cc_datestart") String cc_datestart,
            @Field("cc_dateend") String cc_dateend, @Field("cc_reasons") String cc_reasons, @Field("cc_peerpe") String cc_peerpe,
            @Field("cc_peerpeuid") String cc_peerpeuid);

    /**
     * Creates a de application.
     */
    @FormUrlEncoded
    @POST("createapplys/de")
    Observable<BaseBean> saveDe(@Query("token") String token, @Field("fid") String fid, @Field("de_ex_title") String de_ex_title,
            @Field("de_ex_date") String de_ex_date, @Field("de_ex_office") String de_ex_office, @Field("de_ex_re_no") String de_ex_re_no,
            @Field("de_ex_no") String de_ex_no, @Field("de_detail") String de_detail, @Field("de_accessory") String de_accessory);

    /**
     * Creates a gz application with its urgency fields.
     */
    @FormUrlEncoded
    @POST("createapplys/gz")
    Observable<BaseBean> saveGZ(@Query("token") String token, @Field("fid") String fid, @Field("gz_stamptype") String gz_stamptype,
            @Field("gz_detail") String gz_detail, @Field("gz_picpath") String gz_picpath, @Field("gz_remark") String gz_remark,
            @Field("gz_remarkid") String gz_remarkid, @Field("endTime") String endTime, @Field("urgentuid") String urgentuid,
            @Field("isurgent") String isurgent, @Field("urgentuname") String urgentuname);

    /**
     * Creates an if application; if_ex_date is a long and always sent.
     */
    @FormUrlEncoded
    @POST("createapplys/if")
    Observable<BaseBean> saveIf(@Field("fid") String fid, @Field("if_ex_dept") String if_ex_dept,
            @Field("if_ex_deptid") String if_ex_deptid, @Field("if_ex_title") String if_ex_title, @Field("if_approvename") String if_approvename,
            @Field("if_approveid") String if_approveid, @Field("if_ex_date") long if_ex_date, @Field("if_ex_no") String if_ex_no,
            @Field("if_xcwId") String if_xcwId, @Field("if_dshId") String if_dshId, @Field("if_zlhId") String if_zlhId,
            @Field("if_accessory") String if_accessory, @Query("token") String token);

    /**
     * Creates a jk application with the same fields as editJK.
     */
    @FormUrlEncoded
    @POST("createapplys/jk")
    Observable<BaseBean> saveJK(@Query("token") String token, @Field("fid") String fid, @Field("jk_applymoney") String jk_applymoney,
            @Field("jk_applycapital") String jk_applycapital, @Field("jk_applyreturntime") String jk_applyreturntime, @Field("jk_detail") String jk_detail,
            @Field("yk_transway") String yk_transway, @Field("yk_currency") String yk_currency, @Field("yk_payee") String yk_payee,
            @Field("jk_payaccount") String jk_payaccount, @Field("yk_paybank") String yk_paybank, @Field("pics") String pics,
            @Field("jk_site") String jk_site, @Field("jk_sitename") String jk_sitename, @Field("positive") String positive,
            @Field("side") String side, @Field("identification") String identification);

    /**
     * Creates an ly application.
     */
    @FormUrlEncoded
    @POST("createapplys/ly")
    Observable<BaseBean> saveLY(@Query("token") String token, @Field("fid") String fid, @Field("ly_detail") String ly_detail,
            @Field("arr") String arr, @Field("ly_from") String ly_from);

    /**
     * Creates an lf application; saveYQ posts to the same path with delay fields.
     */
    @FormUrlEncoded
    @POST("createapplys/lf")
    Observable<BaseBean> saveLf(@Field("fid") String fid, @Field("lf_loandatestate") String lf_loandatestate,
            @Field("lf_loandateend") String lf_loandateend, @Field("lf_detail") String lf_detail, @Field("arr") String arr,
            @Field("lf_pics") String lf_pics, @Query("token") String token);

    /**
     * Posts qj fields to createapplys/{op}, so the caller's op picks the target; qjEdit edits on
     * createapplys/qj/{id}.
     */
    @FormUrlEncoded
    @POST("createapplys/{op}")
    Observable<BaseBean> saveQj(@Path("op") String op, @Field("qj_categoryid") String qj_categoryid,
            @Field("qj_category") String qj_category, @Field("qj_startdate") String qj_startdate, @Field("qj_enddate") String qj_enddate,
            @Field("qj_days") String qj_days, @Field("qj_hours") String qj_hours, @Field("fid") String fid,
            @Field("qj_touname") String qj_touname, @Field("qj_touid") String qj_touid, @Field("qj_detail") String qj_detail,
            @Field("qj_jobnumber") String qj_jobnumber, @Field("qj_pregnant") String qj_pregnant, @Field("qj_pregnantend") String qj_pregnantend,
            @Field("token") String token);

    /**
     * Creates a qs application.
     */
    @FormUrlEncoded
    @POST("createapplys/qs")
    Observable<BaseBean> saveQs(@Query("token") String token, @Field("qs_detail") String qs_detail, @Field("qs_title") String qs_title,
            @Field("qs_person_id") String qs_person_id, @Field("qs_person_name") String qs_person_name, @Field("fid") String fid,
            @Field("qs_keyword") String qs_keyword, @Field("qs_pics") String qs_pics);

    /**
     * Creates an rf application.
     */
    @FormUrlEncoded
    @POST("createapplys/rf")
    Observable<BaseBean> saveRF(@Query("token") String token, @Field("fid") String fid, @Field("rf_detail") String rf_detail,
            @Field("rf_startdate") String rf_startdate, @Field("rf_enddate") String rf_enddate, @Field("rf_r_number") String rf_r_number,
            @Field("rf_dates") String rf_dates, @Field("rf_hours") String rf_hours, @Field("workflow") String workflow);

    /**
     * Creates an sg application with the token in the query.
     */
    @FormUrlEncoded
    @POST("createapplys/sg")
    Observable<BaseBean> saveSG(@Query("token") String token, @Field("fid") String fid, @Field("sg_detail") String sg_detail,
            @Field("sg_details") String sg_details);

    /**
     * Creates a wq application; the token is a form field and the dates are longs.
     */
    @FormUrlEncoded
    @POST("createapplys/wq")
    Observable<BaseBean> saveWQ(@Field("token") String token, @Field("wq_detail") String wq_detail,
            @Field("wq_startdate") long wq_startdate, @Field("wq_enddate") long wq_enddate, @Field("wq_totalhour") String wq_totalhour,
            @Field("fid") String fid);

    /**
     * Creates a wx application.
     */
    @FormUrlEncoded
    @POST("createapplys/wx")
    Observable<BaseBean> saveWX(@Query("token") String token, @Field("fid") String fid, @Field("wx_goodsname") String wx_goodsname,
            @Field("wx_detail") String wx_detail, @Field("wx_linkmantel") String wx_linkmantel, @Field("wx_addrss") String wx_addrss,
            @Field("pics") String pics);

    /**
     * Creates a wj application.
     */
    @FormUrlEncoded
    @POST("createapplys/wj")
    Observable<BaseBean> saveWj(@Field("fid") String fid, @Field("wj_title") String wj_title, @Field("wj_type") String wj_type,
            @Field("wj_mintype") String wj_mintype, @Field("wj_urgent") String wj_urgent, @Field("wj_seal") String wj_seal,
            @Field("wj_seal_name") String wj_seal_name, @Field("wj_detail") String wj_detail, @Field("pics") String pics,
            @Query("token") String token);

    /**
     * Posts to createapplys/lf like saveLf; only the lf_delaydate and lf_applyId fields tell the
     * two apart.
     */
    @FormUrlEncoded
    @POST("createapplys/lf")
    Observable<BaseBean> saveYQ(@Field("fid") String fid, @Field("lf_loandatestate") String lf_loandatestate,
            @Field("lf_loandateend") String lf_loandateend, @Field("lf_delaydate") String lf_delaydate, @Field("lf_applyId") String lf_applyId,
            @Field("lf_detail") String lf_detail, @Field("arr") String arr, @Query("token") String token);

    /**
     * Creates a yw application with the same fields as editYW.
     */
    @FormUrlEncoded
    @POST("createapplys/yw")
    Observable<BaseBean> saveYW(@Field("fid") String fid, @Field("money_type") String money_type, @Field("dj_count") String dj_count,
            @Field("rec_comp_name") String rec_comp_name, @Field("bank_name") String bank_name, @Field("bank_account") String bank_account,
            @Field("amount") String amount, @Field("cus_name") String cus_name, @Field("cus_id") String cus_id,
            @Field("contract_num") String contract_num, @Field("apply_company") String apply_company, @Field("yw_bills") int yw_bills,
            @Field("dept_bursar") String dept_bursar, @Field("dept_bursarname") String dept_bursarname, @Field("dept_cashier") String dept_cashier,
            @Field("dept_cashiername") String dept_cashiername, @Field("dept_connect") String dept_connect,
            @Field("dept_connectname") String dept_connectname, @Field("use") String use, @Field("yw_site") String yw_site,
            @Field("yw_sitename") String yw_sitename, @Field("pics") String pics, @Field("yw_credentials") String yw_credentials,
            @Field("yw_public") String yw_public, @Query("token") String token, @Field("total_limit") String total_limit,
            @Field("this_limit") String this_limit, @Field("residue_limit") String residue_limit, @Field("financing") String financing,
            @Field("salesman") String salesman, @Field("remark") String remark, @Field("tostorage_time") long tostorage_time,
            @Field("sk_dept") String sk_dept, @Field("ucenterid") String ucenterid, @Field("ucenter_type") int ucenter_type,
            @Field("apply_companyid") String apply_companyid);

    /**
     * Creates a yc application; yc_startdate is a long.
     */
    @FormUrlEncoded
    @POST("createapplys/yc")
    Observable<BaseBean> saveYc(@Field("fid") String fid, @Field("yc_staddr") String yc_staddr, @Field("yc_endaddr") String yc_endaddr,
            @Field("yc_detail") String yc_detail, @Field("yc_startdate") long yc_startdate, @Field("yc_cus_number") String yc_cus_number,
            @Field("yc_nationality") String yc_nationality, @Field("yc_mansum") String yc_mansum, @Query("token") String token);

    /**
     * Creates a zs application.
     */
    @FormUrlEncoded
    @POST("createapplys/zs")
    Observable<BaseBean> saveZS(@Query("token") String token, @Field("fid") String fid, @Field("zs_uid") String zs_uid,
            @Field("zs_uname") String zs_uname, @Field("zs_opnumber") String zs_opnumber);

    /**
     * Records an organisation visit under visitorgan/{organ_id}.
     */
    @FormUrlEncoded
    @POST("visitorgan/{organ_id}")
    Observable<BaseBean> save_o(@Path("organ_id") String organ_id, @Field("organ_visittime") String organ_visittime,
            @Field("organ_admin") String organ_admin, @Field("organ_content") String organ_content, @Field("pics") String pics,
            @Field("token") String token);

    /**
     * Records a supplier visit with way and result fields; suppliervisit posts to the same path
     * with location fields instead.
     */
    @FormUrlEncoded
    @POST("suppliervisit/{cus_id}")
    Observable<BaseBean> save_s(@Path("cus_id") String cus_id, @Field("visit_time") String visit_time,
            @Field("visit_man") String visit_man, @Field("visit_link") String visit_link, @Field("visit_way") String visit_way,
            @Field("visit_content") String visit_content, @Field("visit_result") String visit_result, @Field("pics") String pics,
            @Field("token") String token);

    /**
     * Posts status and cost to saveall; cost is one string.
     */
    @FormUrlEncoded
    @POST("saveall")
    Observable<BaseBean> saveall(@Field("status") String status, @Field("cost") String cost, @Field("token") String token);

    /**
     * Reads scan login state for qrcode and uid before makeSureScanLogin confirms it.
     */
    @GET("scancodeLogins")
    Observable<ScanLoginBean> scanLogin(@Query("qrcode") String qrcode, @Query("uid") String uid, @Query("token") String token);

    /**
     * Reads one meeting for uid; scanMetting1 reads meetings_reach_info for the same pair into the
     * same bean.
     */
    @GET("meetings/{id}")
    Observable<MettingResponse> scanMetting(@Path("id") String id, @Query("token") String token, @Query("uid") String uid);

    /**
     * Same arguments as scanMetting but on the meetings_reach_info path.
     */
    @GET("meetings_reach_info/{id}")
    Observable<MettingResponse> scanMetting1(@Path("id") String id, @Query("token") String token, @Query("uid") String uid);

    /**
     * Generic select list by type and kw into CompanyDataBean.
     */
    @GET("selectdata")
    Observable<CompanyDataBean> selectdata(@Query("type") String type, @Query("kw") String kw, @Query("token") String token);

    /**
     * Posts settlement fields for a sell order to details; sellorder1 adds the customer id and
     * name.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> sellorder(@Field("op") String op, @Field("id") String id, @Field("issettle") String issettle,
            @Field("final_payment") String final_payment, @Field("checkout_date") String checkout_date, @Field("receipt_date") String receipt_date,
            @Field("due_bank") String due_bank, @Field("store_uid") String store_uid, @Field("store_name") String store_name,
            @Field("token") String token);

    /**
     * sellorder plus om_cus_id and om_cus_name.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> sellorder1(@Field("op") String op, @Field("id") String id, @Field("issettle") String issettle,
            @Field("final_payment") String final_payment, @Field("checkout_date") String checkout_date, @Field("receipt_date") String receipt_date,
            @Field("due_bank") String due_bank, @Field("store_uid") String store_uid, @Field("store_name") String store_name,
            @Field("om_cus_id") String om_cus_id, @Field("om_cus_name") String om_cus_name, @Field("token") String token);

    /**
     * Shipping house search; pageSize is a String.
     */
    @GET("shippings")
    Observable<ShippingsBean> shippings(@Query("pageSize") String pageSize, @Query("keyword") String keyword,
            @Query("token") String token);

    /**
     * Posts an attendance record with the token in the query. The coordinates are boxed Doubles,
     * so a null one is left out of the body, while collection is an int and always sent.
     */
    @FormUrlEncoded
    @POST("dakas")
    Observable<BaseBean> sign(@Query("token") String token, @Field("longitude") Double longitude, @Field("latitude") Double latitude,
            @Field("describe") String describe, @Field("explain") String explain, @Field("attendancetype") String attendancetype,
            @Field("temperature") String temperature, @Field("collection") int collection);

    /**
     * Edits an sk application with 19 form fields, the token included.
     */
    @FormUrlEncoded
    @PUT("createapplys/sk/{id}")
    Observable<BaseBean> skEditnew(@Path("id") String id, @Field("sk_paycorp") String sk_paycorp,
            @Field("sk_paycorpid") String sk_paycorpid, @Field("sk_paynumber") String sk_paynumber, @Field("sk_paynumberid") String sk_paynumberid,
            @Field("sk_receiptcorp") String sk_receiptcorp, @Field("sk_paynumberopen") String sk_paynumberopen, @Field("sk_paymoney") String sk_paymoney,
            @Field("sk_detail") String sk_detail, @Field("pics") String pics, @Field("sk_curr") String sk_curr,
            @Field("sk_code") String sk_code, @Field("fid") String fid, @Field("sk_applytos") String sk_applytos,
            @Field("sk_soe") String sk_soe, @Field("sk_country") String sk_country, @Field("sk_countryid") String sk_countryid,
            @Field("sk_paycorpucenterid") String sk_paycorpucenterid, @Field("sk_paydate") String sk_paydate, @Field("token") String token);

    /**
     * Reads one sk record through details/sk/{id}.
     */
    @GET("details/sk/{id}")
    Observable<SKDetailBean> skInfo(@Path("id") String id, @Query("token") String token);

    /**
     * Posts the sk payment date, payee name and amount to details.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> skSave(@Field("op") String op, @Field("id") String id, @Field("sk_date") String sk_date,
            @Field("sk_skrname") String sk_skrname, @Field("sk_spaymoney") String sk_spaymoney, @Field("token") String token);

    /**
     * Creates an sk application with the same fields as skEditnew.
     */
    @FormUrlEncoded
    @POST("createapplys/sk")
    Observable<BaseBean> skSavenew(@Field("sk_paycorp") String sk_paycorp, @Field("sk_paycorpid") String sk_paycorpid,
            @Field("sk_paynumber") String sk_paynumber, @Field("sk_paynumberid") String sk_paynumberid, @Field("sk_receiptcorp") String sk_receiptcorp,
            @Field("sk_paynumberopen") String sk_paynumberopen, @Field("sk_paymoney") String sk_paymoney, @Field("sk_detail") String sk_detail,
            @Field("pics") String pics, @Field("sk_curr") String sk_curr, @Field("sk_code") String sk_code,
            @Field("fid") String fid, @Field("sk_applytos") String sk_applytos, @Field("sk_soe") String sk_soe,
            @Field("sk_country") String sk_country, @Field("sk_countryid") String sk_countryid,
            @Field("sk_paycorpucenterid") String sk_paycorpucenterid, @Field("sk_paydate") String sk_paydate, @Field("token") String token);

    /**
     * Token-only GET on createapplys/sk into AdditionalProceedsBean; skextras sends the same
     * request into SKExtrasRespons1.
     */
    @GET("createapplys/sk")
    Observable<AdditionalProceedsBean> sk_extras_ew(@Query("token") String token);

    /**
     * Same request as sk_extras_ew, parsed into SKExtrasRespons1.
     */
    @GET("createapplys/sk")
    Observable<SKExtrasRespons1> skextras(@Query("token") String token);

    /**
     * Enterprise account search; ea_isparsonal is passed through as given and page is an int.
     */
    @GET("enterpriseaccount")
    Observable<SKPaycodeBean> skpaycodesearch(@Query("ea_isparsonal") String ea_isparsonal, @Query("keyword") String keyword,
            @Query("page") int page, @Query("token") String token);

    /**
     * Payee search by type and keyword with an int page.
     */
    @GET("skpayee")
    Observable<SKPayeeBean> skpayeesearch(@Query("type") String type, @Query("keyword") String keyword, @Query("page") int page,
            @Query("token") String token);

    /**
     * sk application search by keyword, parsed into the same ShowItemDetailInfoResponse as
     * detaiInfo.
     */
    @GET("applylists/sk")
    Observable<ShowItemDetailInfoResponse> sksearch(@Query("keyword") String keyword, @Query("token") String token);

    /**
     * GET on details parsed into SrResponse; srDiverAssessC posts the scores.
     */
    @GET("details")
    Observable<SrResponse> srDiverAssess(@Query("op") String op, @Query("id") String id, @Query("token") String token);

    /**
     * Posts the driver scores total, attitude, punctual and dress as ints, which are always sent,
     * plus score_notes.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> srDiverAssessC(@Field("op") String op, @Field("id") String id, @Field("total") int total,
            @Field("attitude") int attitude, @Field("punctual") int punctual, @Field("dress") int dress,
            @Field("score_notes") String score_notes, @Field("token") String token);

    /**
     * Staff ranking for a date range and type; laststaffranking sends the same request.
     */
    @FormUrlEncoded
    @POST("staffranking")
    Observable<StorageClientBean> staffranking(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("type") String type, @Field("token") String token);

    /**
     * Token-only country list; statename filters it by country_na.
     */
    @GET("countries")
    Observable<StateBean> state(@Query("token") String token);

    /**
     * Country lookup by country_na into the same StateBean.
     */
    @GET("countries")
    Observable<StateBean> statename(@Query("country_na") String country_na, @Query("token") String token);

    /**
     * Stock statement query with page and pageSize as strings in the form body.
     */
    @FormUrlEncoded
    @POST("stockstatement")
    Observable<InventoryParticularBean> stockstatement(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("periodType") String periodType, @Field("stockType") String stockType, @Field("depotId") String depotId,
            @Field("customerId") String customerId, @Field("pageSize") String pageSize, @Field("page") String page,
            @Field("token") String token);

    /**
     * Posts only the token and returns stock totals.
     */
    @FormUrlEncoded
    @POST("stocktotal")
    Observable<InventoryBean> stocktotal(@Field("token") String token);

    /**
     * Cars for a sub id with int paging, parsed into the same CarListBean as car.
     */
    @GET("subcar")
    Observable<CarListBean> sub_car(@Query("keyword") String keyword, @Query("subid") String subid, @Query("page") int page,
            @Query("pageSize") int pageSize, @Query("token") String token);

    /**
     * Cargo lines of one booking; subcargo1 filters them by name.
     */
    @GET("subcargo")
    Observable<SubcargoBean> subcargo(@Query("sub_id") String sub_id, @Query("token") String token);

    /**
     * subcargo narrowed by name; a null name gives the same request as subcargo.
     */
    @GET("subcargo")
    Observable<SubcargoBean> subcargo1(@Query("sub_id") String sub_id, @Query("name") String name, @Query("token") String token);

    /**
     * Creates a booking without cargos or totals; subscribe sends the fuller form to the same
     * path.
     */
    @FormUrlEncoded
    @POST("subscribe")
    Observable<BaseBean> subscrib(@Field("reserve_time") String reserve_time, @Field("customer_id") String customer_id,
            @Field("telephone") String telephone, @Field("car_no") String car_no, @Field("depot_id") String depot_id,
            @Field("position_id") String position_id, @Field("reserve_type") String reserve_type, @Field("remark") String remark,
            @Field("port_code") String port_code, @Field("port_count") String port_count, @Field("token") String token);

    /**
     * Creates a booking with totals and the cargos string; amend edits it through the host-root
     * subscribe path.
     */
    @FormUrlEncoded
    @POST("subscribe")
    Observable<BaseBean> subscribe(@Field("reserve_time") String reserve_time, @Field("customer_id") String customer_id,
            @Field("telephone") String telephone, @Field("car_no") String car_no, @Field("depot_id") String depot_id,
            @Field("position_id") String position_id, @Field("reserve_type") String reserve_type, @Field("remark") String remark,
            @Field("total_num") String total_num, @Field("total_weight") String total_weight, @Field("total_volume") String total_volume,
            @Field("port_count") String port_count, @Field("port_code") String port_code, @Field("cargos") String cargos,
            @Field("token") String token);

    /**
     * Paged supplier list; pageSize and page are ints.
     */
    @GET("Supplieradmins")
    Observable<SupplierBean> supplier(@Query("pageSize") int pageSize, @Query("page") int page, @Query("token") String token);

    /**
     * Supplier search by name on the same path as supplier.
     */
    @GET("Supplieradmins")
    Observable<SupplierBean> supplier1(@Query("name") String name, @Query("token") String token);

    /**
     * Reads one supplier into SupplierDetailResponse; Supplieradmins sends the same request.
     */
    @GET("Supplieradmins/{cus_id}")
    Observable<SupplierDetailResponse> supplierDetail(@Path("cus_id") String cus_id, @Query("token") String token);

    /**
     * Records a supplier visit with coordinates and a describe field.
     */
    @FormUrlEncoded
    @POST("suppliervisit/{cus_id}")
    Observable<BaseBean> suppliervisit(@Path("cus_id") String cus_id, @Field("visit_time") String visit_time,
            @Field("visit_link") String visit_link, @Field("visit_content") String visit_content, @Field("pics") String pics,
            @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("describe") String describe,
            @Field("token") String token);

    /**
     * Posts endDate and surpluTpye, with that key spelled exactly as written.
     */
    @FormUrlEncoded
    @POST("surplu")
    Observable<SurpluBean> surplu(@Field("endDate") String endDate, @Field("surpluTpye") String surpluTpye,
            @Field("token") String token);

    /**
     * Surplus balance for one stock_id.
     */
    @GET("surplus")
    Observable<SurplusBalanceBean> surplus(@Query("stock_id") String stock_id, @Query("token") String token);

    /**
     * Overstock statement for an end date, overdue days, depot and customer.
     */
    @FormUrlEncoded
    @POST("surplustatement")
    Observable<OverstockBean> surplustatement(@Field("endDate") String endDate, @Field("overdueDays") String overdueDays,
            @Field("depotId") String depotId, @Field("customerId") String customerId, @Field("token") String token);

    /**
     * Paged system messages; per_page, current_page and readtype are ints and always sent.
     */
    @GET("system")
    Observable<SystemBean> system(@Query("per_page") int per_page, @Query("current_page") int current_page, @Query("readtype") int readtype,
            @Query("token") String token);

    /**
     * PUT on takebacks/{id} with op and token in the query and an empty body.
     */
    @PUT("takebacks/{id}")
    Observable<BaseBean> tackBack(@Path("id") String id, @Query("token") String token, @Query("op") String op);

    /**
     * Staff search by op, id, name and deptid into QsTargetResponse.
     */
    @GET("staffs")
    Observable<QsTargetResponse> target(@Query("op") String op, @Query("id") String id, @Query("token") String token,
            @Query("name") String name, @Query("deptid") String deptid);

    /**
     * Same host-root login path as login, but it sends wx_openId and openId instead of a username
     * and password.
     */
    @FormUrlEncoded
    @POST("/index/login/login")
    Observable<LoginResponse> three_login(@Field("wx_openId") String wx_openId, @Field("openId") String openId,
            @Field("clientType") String clientType, @Field("clientEvidence") String clientEvidence, @Field("pushid") String pushid);

    /**
     * Posts one leave_id to leavestatus.
     */
    @FormUrlEncoded
    @POST("leavestatus")
    Observable<BaseBean> throughCar(@Field("leave_id") String leave_id, @Field("token") String token);

    /**
     * Customer list under showcustomers with int paging.
     */
    @GET("showcustomers")
    Observable<TradeBean> trade(@Query("name") String name, @Query("cid") String cid, @Query("pageSize") int pageSize,
            @Query("page") int page, @Query("token") String token);

    /**
     * PUT on undotos/{id} with op, opinion and state in the form body and the token in the query.
     */
    @FormUrlEncoded
    @PUT("undotos/{id}")
    Observable<BaseBean> turnDown(@Path("id") String id, @Field("op") String op, @Field("opinion") String opinion,
            @Field("state") String state, @Query("token") String token);

    /**
     * turnDown plus pics.
     */
    @FormUrlEncoded
    @PUT("undotos/{id}")
    Observable<BaseBean> turnDown_mt(@Path("id") String id, @Field("op") String op, @Field("opinion") String opinion,
            @Field("state") String state, @Field("pics") String pics, @Query("token") String token);

    /**
     * Uploads a file passed as a String form field, so the caller must already have encoded its
     * content as text; the token is the first argument.
     */
    @FormUrlEncoded
    @POST("fileuploads")
    Observable<BaseBean> upLoad(@Field("token") String token, @Field("file") String file, @Field("name") String name);

    /**
     * upLoad plus a typename field.
     */
    @FormUrlEncoded
    @POST("fileuploads")
    Observable<BaseBean> upLoadType(@Field("token") String token, @Field("file") String file, @Field("name") String name,
            @Field("typename") String typename);

    /**
     * Reads version info for a type and op; no token is sent.
     */
    @GET("versions")
    Observable<UpDateNewResponse> update(@Query("type") String type, @Query("op") String op);

    /**
     * Same path and arguments as update, parsed into a list response.
     */
    @GET("versions")
    Observable<UpDateNewListResponse> updateList(@Query("type") String type, @Query("op") String op);

    /**
     * Host-root business/{id} edit from a map. A null key or value throws while the request is
     * built, and only the entries present are sent.
     */
    @FormUrlEncoded
    @PUT("/business/{id}")
    Observable<BaseResponse> update_business(@Path("id") String id, @FieldMap HashMap<String, String> map,
            @Query("token") String token);

    /**
     * Token-only list of depots the user can pick.
     */
    @GET("depot/user_depot_select")
    Observable<ReceivingDepotBean> user_depot_select(@Query("token") String token);

    /**
     * wc user search by kw.
     */
    @GET("UserWc")
    Observable<UserWcBean> userwc(@Query("kw") String kw, @Query("token") String token);

    /**
     * Posts the entered code with device and app ids to verifys; getCode requests the code.
     */
    @FormUrlEncoded
    @POST("verifys")
    Observable<BaseBean> veritys(@Field("token") String token, @Field("code") String code, @Field("u_deviceid") String u_deviceid,
            @Field("u_appid") String u_appid);

    /**
     * Multipart upload: file is a ready RequestBody, so the caller fixes its media type. name and
     * token are String parts, and a null part is skipped.
     */
    @Multipart
    @POST("videouploads")
    Observable<BaseBean> videouploads(@Part("name") String name, @Part("file") RequestBody file, @Part("token") String token);

    /**
     * Visitor records for one charge_id.
     */
    @GET("vischarge")
    Observable<VisitorsRecordBean> vischarge_r(@Query("charge_id") String charge_id, @Query("token") String token);

    /**
     * Visitor records for one cus_id, in the same bean as vischarge_r.
     */
    @GET("viscus")
    Observable<VisitorsRecordBean> viscus_r(@Query("cus_id") String cus_id, @Query("token") String token);

    /**
     * Bookings for one customer with int paging into DepotOrderBean.
     */
    @GET("subscribe")
    Observable<DepotOrderBean> warehouse(@Query("customer_id") String customer_id, @Query("page") int page,
            @Query("pageSize") int pageSize, @Query("token") String token);

    /**
     * Bookings filtered by status and keyword, in the same bean as warehouse.
     */
    @GET("subscribe")
    Observable<DepotOrderBean> warehouse1(@Query("status") String status, @Query("keyword") String keyword,
            @Query("token") String token);

    /**
     * Accepts a warehouse product by id; packaging is sent as package, and the int and float
     * measures are always present.
     */
    @FormUrlEncoded
    @POST("erptrade/warehouse_product_accept")
    Observable<BaseBean1> warehouse_product_accept(@Field("status") int status, @Field("id") int id,
            @Field("quantity") int quantity, @Field("box_quantity") int box_quantity, @Field("package") String packaging,
            @Field("material") String material, @Field("color") String color, @Field("size") String size, @Field("unit") String unit,
            @Field("length") int length, @Field("width") int width, @Field("height") int height, @Field("weight") float weight,
            @Field("storage") String storage, @Field("accept_img") String accept_img, @Field("client_type") String client_type,
            @Field("warehouse_source") int warehouse_source, @Field("about") String about, @Field("net_weight") String net_weight,
            @Field("token") String token);

    /**
     * Ends several warehouse products given as one ids string.
     */
    @FormUrlEncoded
    @POST("erptrade/warehouse_product_end")
    Observable<BaseBean1> warehouse_product_end(@Field("ids") String ids, @Field("token") String token);

    /**
     * Returns a quantity of one product with a note; id and quantity are ints.
     */
    @FormUrlEncoded
    @POST("erptrade/warehouse_product_return")
    Observable<BaseBean1> warehouse_product_return(@Field("id") int id, @Field("quantity") int quantity,
            @Field("about") String about, @Field("token") String token);

    /**
     * Weather for a city; no token is sent.
     */
    @GET("weathers")
    Observable<WeatherResponse> weatherInfo(@Query("city") String city);

    /**
     * GET on details parsed into WmSingBean.
     */
    @GET("details")
    Observable<WmSingBean> wmsingle(@Query("id") String id, @Query("op") String op, @Query("token") String token);

    /**
     * Pages undotoeds/create for an op and fid; page is an int.
     */
    @GET("undotoeds/create")
    Observable<AccomplishWorkResponse> workDetail(@Query("token") String token, @Query("op") String op,
            @Query("page") int page, @Query("fid") String fid);

    /**
     * Reads create form data for op into QjExtrasResponse; the reply is parsed as that bean for
     * every op.
     */
    @GET("createapplys/{op}")
    Observable<QjExtrasResponse> workFlow(@Path("op") String op, @Query("token") String token);

    /**
     * Token-only read of the wq create form data.
     */
    @GET("createapplys/wq")
    Observable<WqExtrasResponse> wqwokFlow(@Query("token") String token);

    /**
     * Token-only read of the wr create form data.
     */
    @GET("createapplys/wr")
    Observable<WRExtrasResponse> wrworkFlow(@Query("token") String token);

    /**
     * Token-only read of the yc create form data.
     */
    @GET("createapplys/yc")
    Observable<YCExtrasResponse> ycExtras(@Query("token") String token);

    /**
     * Posts only op and id to details; yeshctransfer1 adds the new salary total.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> yeshctransfer(@Field("op") String op, @Field("id") String id, @Field("token") String token);

    /**
     * yeshctransfer plus hc_new_salarytotal.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> yeshctransfer1(@Field("op") String op, @Field("id") String id,
            @Field("hc_new_salarytotal") String hc_new_salarytotal, @Field("token") String token);

    /**
     * Posts site inspection fields and photo and video references for one id to ysdetails.
     */
    @FormUrlEncoded
    @POST("ysdetails")
    Observable<BaseBean> ysdetails(@Field("id") String id, @Field("signidpics") String signidpics, @Field("material") String material,
            @Field("finished") String finished, @Field("mainequipment") String mainequipment, @Field("bigequipment") String bigequipment,
            @Field("interview") String interview, @Field("video") String video, @Field("require") String require,
            @Field("restsexplain") String restsexplain, @Field("token") String token);

    /**
     * Posts headcount, shift and area figures as strings for one id.
     */
    @FormUrlEncoded
    @POST("ysdetails")
    Observable<BaseBean> ysdetailsinfo(@Field("id") String id, @Field("sitepeoplesum") String sitepeoplesum,
            @Field("allepeoplesum") String allepeoplesum, @Field("classes") String classes, @Field("epeoplebusy") String epeoplebusy,
            @Field("allarea") String allarea, @Field("payrollpic") String payrollpic, @Field("token") String token);

    /**
     * Posts office and workshop fields and photo references for one id.
     */
    @FormUrlEncoded
    @POST("ysdetails")
    Observable<BaseBean> ysdetailsother(@Field("id") String id, @Field("appearancepic") String appearancepic,
            @Field("officecleanliness") String officecleanliness, @Field("office") String office, @Field("officepic") String officepic,
            @Field("workshopsum") String workshopsum, @Field("workshopcleanliness") String workshopcleanliness, @Field("workshoparea") String workshoparea,
            @Field("otherarea") String otherarea, @Field("workshoppic") String workshoppic, @Field("token") String token);

    /**
     * Posts sign-in photos and doorplate for one id; ysdetailssignout posts the sign-out photos.
     */
    @FormUrlEncoded
    @POST("ysdetails")
    Observable<BaseBean> ysdetailssign(@Field("id") String id, @Field("signidpics") String signidpics,
            @Field("doorplate") String doorplate, @Field("token") String token);

    /**
     * Posts sign-out photo references for one id.
     */
    @FormUrlEncoded
    @POST("ysdetails")
    Observable<BaseBean> ysdetailssignout(@Field("id") String id, @Field("signoutpics") String signoutpics,
            @Field("token") String token);

    /**
     * Collection statement for a date range and customer.
     */
    @FormUrlEncoded
    @POST("collectstatement")
    Observable<YstjExcelBean> ystjexcel(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("customerId") String customerId, @Field("token") String token);

    /**
     * Collection figures for a date range with type, period, model, customer and depot.
     */
    @FormUrlEncoded
    @POST("collect")
    Observable<YstjInfoBean> ystjinfo(@Field("startDate") String startDate, @Field("endDate") String endDate,
            @Field("collectType") String collectType, @Field("periodType") String periodType, @Field("statisticsModel") String statisticsModel,
            @Field("customerId") String customerId, @Field("depotId") String depotId, @Field("token") String token);

    /**
     * Same shape and bean as bxskren, on the ywskren path.
     */
    @GET("ywskren")
    Observable<BxskrenBean> ywskren(@Query("type") String type, @Query("page") int page, @Query("kw") String kw,
            @Query("token") String token);

    /**
     * Looks up an asset by its txm value.
     */
    @GET("zctxm")
    Observable<ZiChanBean> zctxm(@Query("txm") String txm, @Query("token") String token);

    /**
     * Reads one zs record through details/zs/{id}.
     */
    @GET("details/zs/{id}")
    Observable<ZSDetailBean> zsInfo(@Path("id") String id, @Query("token") String token);

    /**
     * Posts zs_explain and opinion with op and id to details.
     */
    @FormUrlEncoded
    @POST("details")
    Observable<BaseBean> zsSave(@Field("op") String op, @Field("id") String id, @Field("zs_explain") String zs_explain,
            @Field("opinion") String opinion, @Field("token") String token);
}
