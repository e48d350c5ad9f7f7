package com.brinevio.erp.net;

import com.google.gson.Gson;
import com.veldador.chatapp.bean.BaseResponse;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.mvp.module.ADBean;
import com.brinevio.erp.mvp.module.ADDetailBean;
import com.brinevio.erp.mvp.module.BWPositionBean;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.AddFbaBean;
import com.brinevio.erp.mvp.module.Bean.AdditionalProceedsBean;
import com.brinevio.erp.mvp.module.Bean.BreakbulkBean;
import com.brinevio.erp.mvp.module.Bean.BreakbulkDetailsBean;
import com.brinevio.erp.mvp.module.Bean.ClientCustomerBean;
import com.brinevio.erp.mvp.module.Bean.CreateapplysWcBean;
import com.brinevio.erp.mvp.module.Bean.CustomervisitListBean;
import com.brinevio.erp.mvp.module.Bean.CustomervisitListDetailBean;
import com.brinevio.erp.mvp.module.Bean.DetaiWcBean;
import com.brinevio.erp.mvp.module.Bean.FBABean;
import com.brinevio.erp.mvp.module.Bean.FBANewBean;
import com.brinevio.erp.mvp.module.Bean.FDClienteleBean;
import com.brinevio.erp.mvp.module.Bean.FDWorkFlow;
import com.brinevio.erp.mvp.module.Bean.GetmapBean;
import com.brinevio.erp.mvp.module.Bean.GetuserlistsBean;
import com.brinevio.erp.mvp.module.Bean.InventoryDetailBean;
import com.brinevio.erp.mvp.module.Bean.OffersDetailBean;
import com.brinevio.erp.mvp.module.Bean.PortsBean;
import com.brinevio.erp.mvp.module.Bean.ReceiptCargoBean;
import com.brinevio.erp.mvp.module.Bean.ReceiptPositionBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingAddkwBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingDepotBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingListBean;
import com.brinevio.erp.mvp.module.Bean.ShippingsBean;
import com.brinevio.erp.mvp.module.Bean.SystemBean;
import com.brinevio.erp.mvp.module.Bean.TraDetailBean;
import com.brinevio.erp.mvp.module.Bean.TransportationBean;
import com.brinevio.erp.mvp.module.Bean.UserWcBean;
import com.brinevio.erp.mvp.module.BondedWarhouseDetailBean;
import com.brinevio.erp.mvp.module.BondedWarhouseListBean;
import com.brinevio.erp.mvp.module.BonderWarehouseCKDetailBean;
import com.brinevio.erp.mvp.module.CardListResponse;
import com.brinevio.erp.mvp.module.CompanyDataBean;
import com.brinevio.erp.mvp.module.PersonalAssetsBean;
import com.brinevio.erp.mvp.module.PortToCountryBean;
import com.brinevio.erp.mvp.module.VisitorsRecordBean;
import com.brinevio.erp.mvp.module.YWrestsBean;
import com.brinevio.erp.mvp.module.ZiChanBean;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductDetailBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractInformationBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductDetailBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductStatisticBean;
import com.brinevio.erp.mvp.present.activity.admin.PortListBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * Admin network helper: Retrofit request methods that wrap the admin API
 * service, each one attaching the stored login token to its call.
 */
public class RetrofitAdminHelper {

    /**
     * This is created once per helper instance, from the application-wide Retrofit object, when
     * the field initializer runs. Every request method below goes through this proxy.
     */
    private ERPAdminService mApiService = ErpApp.getRetrofit().create(ERPAdminService.class);

    public Observable<ExportContractProductDetailBean> export_contract_product_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token is looked up from SharedPreferences each time a request is built, not kept in
        // a field. A token saved after this helper was created is therefore sent on the next call.
        // Every method passes the token as the last argument, so the matching service method must
        // declare it last.
        return mApiService.export_contract_product_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurchaseContractBean> purchase_contract(int year_auto_id, String is_customs, int customer_auto_id, int page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.purchase_contract(year_auto_id, is_customs, customer_auto_id, page, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurchaseContractProductBean> purchase_contract_product(int purchase_contract_auto_id, int page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.purchase_contract_product(purchase_contract_auto_id, page, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurchaseContractInformationBean> purchase_contract_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.purchase_contract_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurchaseContractProductStatisticBean> purchase_contract_product_statistic_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.purchase_contract_product_statistic_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PurchaseContractProductDetailBean> purchase_contract_product_id(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.purchase_contract_product_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * page comes before type and both are ints. Swapping them compiles without error and requests
     * a different list.
     */
    public Observable<BreakbulkBean> applylists(int page, int type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.applylists(page, type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> maildel(int id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.maildel(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<FDWorkFlow> fdWorkFlow(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.fdWorkFlow(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<FDClienteleBean> fdrests(String keyword, String date, int type, int page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.fdrests(keyword, date, type, page, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * fdCreateapplys and Fdcreateapplys at the method below differ only in letter case. Java
     * treats them as two separate methods with different parameters and service calls, so a caller
     * must pick by exact spelling.
     */
    public Observable<BaseBean> fdCreateapplys(String type,String keyword,String status, String date,String name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.fdCreateapplys(type, keyword, status, date,name, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * type is passed before id, and both are Strings.
     */
    public Observable<BreakbulkDetailsBean> Fddetails(String type, String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.Fddetails(type, id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> Fdcreateapplys(String overview, String content, String start, String end, String attachment) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.Fdcreateapplys(overview, content, start, end, attachment, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * keyword comes first, then page and row as ints. The business method uses the same order for
     * its card list.
     */
    public Observable<ClientCustomerBean> customer(String keyword, int page, int row) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.customer(keyword, page, row, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ZiChanBean> zctxm(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.zctxm(keyword, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PersonalAssetsBean> myassets() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.myassets(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<VisitorsRecordBean> viscus_r(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.viscus_r(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<VisitorsRecordBean> vischarge_r(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.vischarge_r(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<CompanyDataBean> selectdata(String start, String end) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.selectdata(start, end, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * The order is page, row, then type, all ints, so a transposed call is not caught at compile
     * time.
     */
    public Observable<SystemBean> system(int page, int row, int type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.system(page, row, type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PortListBean> getport(String key) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.getport(key, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<PortToCountryBean> getportId(String portId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.getportId(portId, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * Page and row are Strings here, unlike the int paging in customer and system. The caller
     * converts numbers before calling, and the seven values are passed by position in the order
     * shown.
     */
    public Observable<TransportationBean> enquirys(String page, String row, String status, String type, String number, String sales_auto_id, String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.enquirys(page, row, status, type, number, sales_auto_id, keyword, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<TraDetailBean> enquirys_detail(String id, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.enquirys_detail(id, type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<PortsBean> ports(String keyword, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.ports(keyword, type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ShippingsBean> shippings(String keyword, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.shippings(keyword, type, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * All thirteen values are Strings and are passed on by position only. The compiler cannot
     * catch two swapped arguments, so this order must match the service method exactly, with the
     * token after company_name.
     */
    public Observable<BaseBean> enquirys_post(String scheme_name,String enquiry_type,String customer_auto_id,String trade_terms,String trade_type,
                                              String enquiry_number,String destination,String vessel_name,String commodity_name,String hs_code,
                                              String commodity_remark,String total_quantity,String company_name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }

        return mApiService.enquirys_post(scheme_name, enquiry_type, customer_auto_id, trade_terms, trade_type, enquiry_number,
                destination, vessel_name, commodity_name, hs_code, commodity_remark, total_quantity,company_name,
                SharedPreferenceUtils.getStringData("token", ""));
    }

    // edit an enquiry
    public Observable<BaseBean> enquirys_post_compile(String scheme_name,String enquiry_type,String customer_auto_id,String trade_terms
            ,String trade_type,
                                              String enquiry_number,String destination,String vessel_name,String commodity_name,String hs_code,
                                              String commodity_remark,String total_quantity,String company_name) {
        // This takes the same thirteen parameters, in the same order, as enquirys_post. It differs
        // only in which service method receives them.
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.enquirys_post_compile(scheme_name, enquiry_type, customer_auto_id, trade_terms,
                trade_type, enquiry_number,
                destination, vessel_name, commodity_name, hs_code, commodity_remark, total_quantity,company_name,
                SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> enquirys_delete(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.enquirys_delete(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<OffersDetailBean> offers_detail(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.offers_detail(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<AdditionalProceedsBean> sk_extras_ew() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.sk_extras_ew(SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * page comes before status and both are ints. fbamoneys below uses the same shape with type in
     * place of status.
     */
    public Observable<FBABean> fba_list(int page, int status) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.fba_list(page, status, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<FBANewBean> fbamoneys(int page, int type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.fbamoneys(page, type, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * json must already be serialized JSON text, because it is forwarded unchanged. Compare
     * depot_receipt_cargo, which builds its JSON from a typed list.
     */
    public Observable<AddFbaBean> fbamoneys_add(String json) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.fbamoneys_add(json, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * post_fbaoffers and put_fbaoffers take the same (id, json) pair. The only difference is the
     * service method they call, so choosing one sends the data to a different endpoint.
     */
    public Observable<BaseBean> post_fbaoffers(String id, String json) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.post_fbaoffers(id, json, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> put_fbaoffers(String id, String json) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.put_fbaoffers(id, json, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * page is a String here, while fba_list and fbamoneys take it as an int. Both bonded list
     * calls pass page before is_cgjg.
     */
    public Observable<BondedWarhouseListBean> bondedenter_list(String page, String is_cgjg) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.bondedenter_list(page, is_cgjg, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BondedWarhouseListBean> bondedouter_list(String page, String is_cgjg) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.bondedouter_list(page, is_cgjg, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BondedWarhouseDetailBean> bondedenter_detail_id(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.bondedenter_detail_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BonderWarehouseCKDetailBean> bondedouter_detail_id(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.bondedouter_detail_id(id, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * depotId comes before id here, while bondedenter_put_id takes id first. All three are
     * Strings, so swapping them still compiles but sends the values to the wrong fields.
     */
    public Observable<BaseBean1> bondedouter_put_id(String depotId, String id,
                                                            String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.bondedouter_put_id(depotId,id, remark, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BWPositionBean> BWPosition(String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.BWPosition(type, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * There are five String values, in the order id, depot_position_auto_id, is_depot_need_print,
     * depot_print, remark. This order differs from bondedouter_put_id, which leads with depotId.
     */
    public Observable<BaseBean1> bondedenter_put_id(String id, String depot_position_auto_id
            , String is_depot_need_print, String depot_print
            , String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.bondedenter_put_id(id, depot_position_auto_id, is_depot_need_print
                , depot_print,remark, SharedPreferenceUtils.getStringData("token", ""));
    }
    //仓库
    public Observable<ReceivingDepotBean> user_depot_select() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.user_depot_select(SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * is_bonded_warehouse and type are passed as Strings, and only page is an int.
     */
    public Observable<ReceivingListBean> receipt_cargo_group_customer(String is_bonded_warehouse, String type, int page) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.receipt_cargo_group_customer(is_bonded_warehouse,type,page, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * This emits a bare list instead of a wrapper bean. Subscribers get the items directly, with
     * no status field to check.
     */
    public Observable<List<YWrestsBean>> YWrests(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.YWrests(keyword, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<ReceiptPositionBean> receipt_position(String is_bonded_warehouse, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.receipt_position(is_bonded_warehouse,type, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean1> depot_receipt_cargo(String customer_auto_id, String is_customer_stock,
                                                     String is_bonded_inventory, String warehouse_auto_id, String contact_auto_id, List<ReceivingAddkwBean> p_auto_ids) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Gson turns each ReceivingAddkwBean into a JSON object built from its fields. The whole
        // list goes to the server as one string parameter. An empty list is sent as "[]" and a
        // null list as "null"; neither is rejected here. A new Gson is made on every call, so
        // nothing carries over between requests.
        Gson gson = new Gson();
        String json = gson.toJson(p_auto_ids);
        return mApiService.depot_receipt_cargo(customer_auto_id,
                is_customer_stock, is_bonded_inventory, warehouse_auto_id, contact_auto_id, json, SharedPreferenceUtils.getStringData("token", ""));
    }

    //库存
    public Observable<InventoryDetailBean> inventory_detail(String depot_auto_id, String depot_position_auto_id, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.inventory_detail(depot_auto_id,depot_position_auto_id,type, SharedPreferenceUtils.getStringData("token", ""));
    }

    //收货
    public Observable<ReceiptCargoBean> receipt_cargo(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.receipt_cargo(id, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * is_bonded_warehouse is a String flag while page and row are ints. keyword comes after the
     * paging values, not before them as in customer.
     */
    public Observable<JcClientBean> receiving_list(String is_bonded_warehouse, int page, int row, String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.receiving_list(is_bonded_warehouse, page, row, keyword, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<ADBean> adminmoneys(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.adminmoneys(keyword, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * This takes the same keyword as adminmoneys but calls a different service method and yields
     * ADDetailBean instead of ADBean.
     */
    public Observable<ADDetailBean> adminmoneys1(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.adminmoneys1(keyword, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<GetuserlistsBean> getuserlists(String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.getuserlists(type, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<GetmapBean> getmap() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.getmap( SharedPreferenceUtils.getStringData("token", ""));
    }


    /**
     * The two String filters come first, then page and row as ints.
     */
    public Observable<CustomervisitListBean> customervisitlist(String staff_auto_id, String timetype, int page, int row) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.customervisitlist(staff_auto_id, timetype, page, row, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<CustomervisitListDetailBean> customervisitlist_detail(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.customervisitlist_detail(id, SharedPreferenceUtils.getStringData("token", ""));
    }


    public Observable<UserWcBean> userwc(String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.userwc(type, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<CreateapplysWcBean> createapplyswc() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.createapplyswc(SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * All nine values are Strings passed by position, with attachments last before the token. This
     * shares its first seven parameters and their order with put_depot_receipt_cargo.
     */
    public Observable<BaseBean> post_createapplyswc( String type,  String title,  String place,  String end_place,  String company,  String FlightTime,  String client,  String remark,  String attachments) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.post_createapplyswc( type,   title,   place,   end_place,   company,   FlightTime,   client,   remark,   attachments, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<DetaiWcBean> detail_wc( String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.detail_wc( type, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * p_auto_ids is already a String, unlike depot_receipt_cargo, which serializes a bean list
     * itself. The caller must build the text before calling. quantity is sent just before
     * p_auto_ids.
     */
    public Observable<BaseBean> put_depot_receipt_cargo(String type, String title, String place, String end_place, String company
            , String FlightTime, String client, String quantity, String p_auto_ids, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.put_depot_receipt_cargo(type, title, place, end_place, company
                ,  FlightTime, client,  quantity,  p_auto_ids,  remark, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * The three Strings go in the order unionCode, openCode, headimgurl. A swap compiles silently.
     */
    public Observable<BaseBean> qqBingding(String unionCode,String openCode,String headimgurl) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.qqBingding(unionCode, openCode, headimgurl, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<CardListResponse> business(String keyword, int page, int row) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.business(keyword, page, row, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * The business-card calls return BaseResponse from the chat module rather than BaseBean.
     * Callers read the result through that type.
     */
    public Observable<BaseResponse> delete_business(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.delete_business(id, SharedPreferenceUtils.getStringData("token", ""));
    }
    /**
     * The map is forwarded as given; this method neither copies it nor checks its keys or values.
     * The update_business variant below adds an id in front of the same map.
     */
    public Observable<BaseResponse> create_business(HashMap<String, String> map) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.create_business(map, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseResponse> update_business(String id,HashMap<String, String> map) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.update_business(id, map, SharedPreferenceUtils.getStringData("token", ""));
    }

}
