package com.brinevio.erp.net;

import com.google.gson.Gson;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.HCTransferHRBean;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.JFDHDetailBean;
import com.brinevio.erp.mvp.module.Bean.JFDHDetailNewBean;
import com.brinevio.erp.mvp.module.Bean.getLookLogsBean;
import com.brinevio.erp.mvp.module.Bean.postLookLogsBean;
import com.brinevio.erp.mvp.module.ScanLoginBean;
import com.brinevio.erp.mvp.module.TrackBean;
import com.brinevio.erp.mvp.module.activity.ClientBean;
import com.brinevio.erp.mvp.module.activity.ClockingBean;
import com.brinevio.erp.mvp.module.activity.DepotBean;
import com.brinevio.erp.mvp.module.activity.EntryApplicatBean;
import com.brinevio.erp.mvp.module.activity.FdReleaseBean;
import com.brinevio.erp.mvp.module.activity.FreightBean;
import com.brinevio.erp.mvp.module.activity.HCtransferBean;
import com.brinevio.erp.mvp.module.activity.HcadditionalBean;
import com.brinevio.erp.mvp.module.activity.HireBean;
import com.brinevio.erp.mvp.module.activity.IFResponse;
import com.brinevio.erp.mvp.module.activity.MtResponse;
import com.brinevio.erp.mvp.module.activity.OmCustomerBean;
import com.brinevio.erp.mvp.module.activity.OmSellBean1;
import com.brinevio.erp.mvp.module.activity.ParticularsBean;
import com.brinevio.erp.mvp.module.activity.PurposeBean;
import com.brinevio.erp.mvp.module.activity.QuartersBean;
import com.brinevio.erp.mvp.module.activity.StateBean;
import com.brinevio.erp.mvp.module.activity.SubcargoBean;
import com.brinevio.erp.mvp.module.activity.SupplierBean;
import com.brinevio.erp.mvp.module.activity.TradeBean;
import com.brinevio.erp.mvp.module.activity.Uintegral;
import com.brinevio.erp.mvp.module.activity.WJResponse;
import com.brinevio.erp.mvp.module.activity.WLResponse;
import com.brinevio.erp.mvp.module.activity.WmSingBean;
import com.brinevio.erp.mvp.module.extras.admin.DeptResponse;
import com.brinevio.erp.mvp.module.extras.admin.IFExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.WJExtrasRespons;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * Thin wrapper around ERPAdminService. Each method reads the saved token from
 * SharedPreferenceUtils when it is called, so a token saved after this helper was created is still
 * sent. Most methods send the token as the last argument. When no token is saved, some methods
 * fall back to null and others to "", so the two groups send different values.
 */
public class RetrofitAdminHelper {

    /**
     * Created once, when the helper is constructed, from the Retrofit instance ErpApp returns at
     * that moment. Every call on this helper goes through that same service proxy.
     */
    private ERPAdminService mApiService = ErpApp.getRetrofit().create(ERPAdminService.class);

    /**
     * Argument order here is power, then u_id. u_id falls back to "" when nothing is saved, while
     * the token falls back to null.
     */
    public Observable<ScanLoginBean> scanLogin(String power) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.scanLogin(power, SharedPreferenceUtils.getStringData("u_id", ""), SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * Unlike scanLogin, u_id comes before power here. Keep each order matched to its own service
     * method.
     */
    public Observable<ScanLoginBean> makeSureScanLogin(String power) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.makeSureScanLogin(SharedPreferenceUtils.getStringData("u_id", ""), power, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<IFExtrasResponse> extrasIf() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.extrasIf(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<DeptResponse> docDept() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.docDept(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<IFResponse> filedDetailif(String fid, String comName) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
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
        return mApiService.filedDetailwl(fid, comName,
                SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * This method and getlooklogs pass the token first, not last as most other methods here do.
     */
    public Observable<postLookLogsBean> looklogs(String u_id, String ll_type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.looklogs(SharedPreferenceUtils.getStringData("token", null),u_id,ll_type);
    }

    public Observable<getLookLogsBean> getlooklogs(String ll_module, String comName) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.getlooklogs(SharedPreferenceUtils.getStringData("token", null),ll_module,comName);
    }

    public Observable<JFDHDetailBean> jfdhDetail(String exchangeNo,String intId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.jfdhDetail(exchangeNo,intId,SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<JFDHDetailNewBean> jfdhDetailNew() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.jfdhDetailNew(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<MtResponse> filedDetailmt(String fid, String comName) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailmt(fid, comName,
                SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * Confirms a charge. Both the user bean and the score map are turned into JSON strings before
     * sending. Which service method is called depends on comName.
     */
    public Observable<BaseBean> makeSureMt(String charge_id, String state,
                                                           String canelReason, ClickMakeSureBean clickMakeSureBean, HashMap<String,Integer> integralScoreMap, String comName) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Gson writes a map as a JSON object. For example, a map holding "a" mapped to 3 becomes
        // {"a":3}. A null map becomes the text "null", not an empty string.
        String s = gson.toJson(integralScoreMap);
        String json = gson.toJson(clickMakeSureBean);
        // comName must not be null, because equals is called on it and would throw
        // NullPointerException. An empty comName selects makeSureMt1, which takes no company
        // argument. Any other value is passed on to makeSureMt.
        if (comName.equals("")) {
            return mApiService.makeSureMt1(SharedPreferenceUtils.getStringData("token", null), charge_id, state, canelReason, json,s);
        }else {
            return mApiService.makeSureMt(SharedPreferenceUtils.getStringData("token", null), charge_id, state, canelReason, json,s,comName);
        }
    }

    /**
     * The service receives (be, qi), which is the reverse of this method's parameter order.
     */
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
        return mApiService.positions(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<QuartersBean> quarters(String qi) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.quarters(qi, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * The token falls back to "" here, not null. Every field is passed through unchanged, in
     * declaration order.
     */
    public Observable<BaseBean> entryAudit(String be, String be1, String ha, String aim,
                                                String idcard, String tel, String email, String comname, String education,
                                                String wxno, String telno, String agreedto, String attendance, String entrydate,
                                                String postno, String postclass, String trackbeginthedate, String repayment) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.entryAudit(be, be1, ha, aim, idcard, tel, email, comname, education,
                wxno, telno, agreedto, attendance, entrydate, postno, postclass,
                trackbeginthedate, repayment, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * finish_time is a long and is passed through as-is. No unit conversion happens here.
     */
    public Observable<BaseBean> saveIf(String idcard, String tel, String email,
                                              String comname, String wxno, String telno, long finish_time, String title, String postno,String work_info_num,String agreement,String introduce) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.saveIf(idcard, tel, email, comname, wxno, telno, finish_time, title, postno,work_info_num,agreement,introduce,
                SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * Same fields as saveIf, plus u_name, which goes in after email. The token falls back to null.
     */
    public Observable<BaseBean> editIf(String idcard, String tel,String email, String u_name,
                                              String comname, String wxno, String telno,
                                              long finish_time, String title, String postno, String work_info_num,String agreement,String introduce) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.editIf(idcard, tel, email, u_name, comname, wxno, telno, finish_time, title,
                postno,work_info_num,agreement,introduce, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveWj(String fa_year, String fa_type, String fa_price,
                                              String fa_surplus_price, String fa_man_name, String fa_man_tel, String fa_begin_date,
                                              String fa_man_postno, String fa_man_id_card) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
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
        return mApiService.editWJ(fa_year, fa_type, id, fa_price, fa_begin_date,
                fa_man_id_card, fa_man_postno, fa_surplus_price, fa_man_tel, fa_man_name,
                SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> nowhy(String be, String be1, String ha, String reason_refusal) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.nowhy(be, be1, ha, reason_refusal, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * This takes the same parameters as entryAudit, but education is sent before comname here,
     * while entryAudit sends comname first. Keep this order matched to agreedto on the service.
     */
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

    /**
     * thelast and thelast1 take identical arguments and differ only in which service method they
     * call: quarters1 or quarters2.
     */
    public Observable<BaseBean> thelast(String qi, String be, String ha, String sur) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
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
        return mApiService.wmsingle(employee, ree_reason, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * WScommit, WScommit1 and WScommit2 take the same four values and differ only in the service
     * method they call.
     */
    public Observable<BaseBean> WScommit(String zhaofagong, String ree_type, String id, String user_name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.WScommit(zhaofagong, ree_type, id, user_name, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> WScommit1(String zhaofagong, String ree_type, String id, String user_name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.WScommit1(zhaofagong, ree_type, id, user_name, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> WScommit2(String zhaofagong, String ree_type, String id, String user_name) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.WScommit2(zhaofagong, ree_type, id, user_name, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<FdReleaseBean> fdrelease(String departName, String ree_type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.fdrelease(departName, ree_type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> fdrelease1(String mForWhy, String re4_reason) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.fdrelease1(mForWhy, re4_reason, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Here page and size are ints, while omCustomer takes them as Strings. Each value is passed on
     * unchanged.
     */
    public Observable<TradeBean> trade(String id, String bo, int page, int size) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.trade(id, bo, page, size, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SupplierBean> supplier(int page, int size) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.supplier(page, size, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SupplierBean> supplier1(String docNo) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.supplier1(docNo, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ClockingBean> clocking(String id, String finish_time) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.clocking(id, finish_time, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> clocking1(String ree_rezult_date, String mForWhy) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.clocking1(ree_rezult_date, mForWhy, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<OmSellBean1> momsell(String ree_rezult_date, String  ree_reason) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        SharedPreferenceUtils.getStringData("token", "");
        return mApiService.momsell(ree_rezult_date, ree_reason, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> sellorder(String id, String ree_rezult_date, String mForWhy,
                                                 String ree_type, String sell_saler_name, String sell_customer_id, String cus_name,
                                                 String sell_goods_place, String sell_customer_nature) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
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
        return mApiService.sellorder1(ree_type, sell_saler_name, invoice_head, sell_customer_id,
                cus_name, sell_customer_nature,detailed,sell_taxpayer_math, sell_remark, vendor_unit,uid,
                SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * page and size are Strings here, so no numeric check happens before sending.
     */
    public Observable<OmCustomerBean> omCustomer(String dept, String userType, String page, String size) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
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
        return mApiService.subscrib(cus_code, cus_credit, cus_name, cus_maingoods, cus_nature, cus_from, cus_user_doc_id, cus_position, entrydate, ree_type, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<DepotBean> depot() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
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
        return mApiService.modification(supplier_property, supplier_money_type, belong_supplier, supplier_credit, supplier_nature, supplier_from, supplier_user_doc_id, supplier_num, supplier_code, supplier_name, supplier_address, reggie_capital, reggie_asset, create_date, mForWhy, after_type, refuseReason, sup_id, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<HCtransferBean> hctransfer(String id, String state) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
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
        return mApiService.yeshctransfer1(id, mForWhy, ree_notstart_reason, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * The whole HCTransferHRBean is serialized to one JSON string and sent as a single argument. A
     * null bean becomes the text "null".
     */
    public Observable<BaseBean> personnel   (String title, String replace, HCTransferHRBean hcTransferHRBean) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String json = gson.toJson(hcTransferHRBean);
        return mApiService.personnel(title, replace, json, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<Uintegral> integral() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.integral(SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * The user bean goes out as a JSON string. A null user becomes "null". The token falls back to
     * null here, not "".
     */
    public Observable<BaseBean> makesureOuter(String id, String clocking, String clockingOut,
                                                     String weiterhin,
                                                     String abandon, String startTime, String backTime, ClickMakeSureBean user, String travelallowance) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        return mApiService.makesureOuter(id, clocking, clockingOut, weiterhin, abandon, startTime,
                backTime, gson.toJson(user), travelallowance, SharedPreferenceUtils.getStringData(
                        "token", null));
    }

    /**
     * The token falls back to null here, the same as for the other dr* calls.
     */
    public Observable<BaseBean> drMakeSure(String id, String state, String canelReason) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.drMakeSure(id, state, canelReason, SharedPreferenceUtils.getStringData(
                "token", null));
    }

    /**
     * latitude and longitude are Strings and are sent without parsing or range checks.
     */
    public Observable<BaseBean> drStart(String wormid, String id, String clocking, String
            latitude,
                                               String longitude) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.drStart(wormid, id, clocking, latitude, longitude, SharedPreferenceUtils
                .getStringData("token", null));
    }

    /**
     * Ends a trip and sends the recorded track as one JSON text. The token falls back to null.
     */
    public Observable<BaseBean> drEnd(String id, String wormerId, String fid, String clocking, String
            goWork, List<TrackBean> trackBeen) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The track is sent as a JSON array of [lot, lat] pairs, or "" when there is none.
        String lotLat = "";
        // A null list and an empty list both leave lotLat as "". They never produce "[]".
        if (trackBeen != null && trackBeen.size() != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            Gson gson = new Gson();
            for (int i = 0; i < trackBeen.size(); i++) {
                TrackBean track = trackBeen.get(i);
                // Each point becomes a two-element array, with lot first and lat second. For
                // example, points (lot 120.1, lat 30.2) and (lot 120.2, lat 30.3) give
                // [[120.1,30.2],[120.2,30.3]]. With default settings, Gson throws
                // IllegalArgumentException if a coordinate is NaN or infinite.
                sb.append(gson.toJson(new double[] {track.getLot(), track.getLat()}));
                // A comma goes between points but never after the last one, so the result stays a
                // valid JSON array.
                if (i != trackBeen.size() - 1) {
                    sb.append(",");
                }
            }
            sb.append("]");
            lotLat = sb.toString();
        }

        // lotLat is either "" or a JSON array of pairs.
        return mApiService.drEnd(id, wormerId, fid, clocking, goWork, lotLat, SharedPreferenceUtils
                .getStringData("token", null));
    }
}
