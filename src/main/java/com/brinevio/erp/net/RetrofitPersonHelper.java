/*
 * Gives the app one place to issue its staff, salary, supplier, notice and statistics requests
 * against the ERPPersonService Retrofit interface. Each request method except downLoad reads the
 * saved session token through SharedPreferenceUtils and forwards it, together with the caller's
 * arguments, to the service method of the same name. The service proxy is built once per helper in
 * the constructor from the application-wide Retrofit instance, and getInstance hands out a lazily
 * built shared helper. Most methods return an RxJava Observable of a response bean, while downLoad
 * returns a Retrofit Call of the raw body. Structured payloads are sent as JSON text: a
 * ClickMakeSureBean goes through Gson, and the YK save and edit calls assemble a nested array by
 * hand from YKBean rows.
 */
package com.brinevio.erp.net;

import com.google.gson.Gson;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesBean;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesDateBean;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesMonthBean;
import com.brinevio.erp.mvp.module.Bean.SowingBean;
import com.brinevio.erp.mvp.module.Bean.SowingStar;
import com.brinevio.erp.mvp.module.Bean.SupplierVisitBean;
import com.brinevio.erp.mvp.module.Bean.SupplierlinksBean;
import com.brinevio.erp.mvp.module.Bean.SupplierlinksDetilasBean;
import com.brinevio.erp.mvp.module.Bean.SystemDetailBean;
import com.brinevio.erp.mvp.module.Bean.VisitcusotherBean;
import com.brinevio.erp.mvp.module.MessageResponse;
import com.brinevio.erp.mvp.module.NoReadGgBean;
import com.brinevio.erp.mvp.module.Notice;
import com.brinevio.erp.mvp.module.NoticeDetail;
import com.brinevio.erp.mvp.module.PerformanceStandardsBean;
import com.brinevio.erp.mvp.module.RankingBean;
import com.brinevio.erp.mvp.module.ResultssBean;
import com.brinevio.erp.mvp.module.ScoreRankingBean;
import com.brinevio.erp.mvp.module.ScoreinfoBean;
import com.brinevio.erp.mvp.module.activity.AddIconResponse;
import com.brinevio.erp.mvp.module.activity.YKBean;
import com.brinevio.erp.mvp.module.activity.detail.person.SYResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.SalaryDetailResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.ZZResponse;
import com.brinevio.erp.mvp.module.extras.financial.WLExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.FCExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.HrExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.LZExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.PUExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.SSExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.SYExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.ZZExtrasResponse;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;
import com.brinevio.erp.mvp.module.fragment.DeptPhoneResponse;
import com.brinevio.erp.mvp.module.other.ClientResponse;
import com.brinevio.erp.mvp.module.other.CustomerstatisticsResponse;
import com.brinevio.erp.mvp.module.other.EmployeeResponse;
import com.brinevio.erp.mvp.module.other.LogisticResponse;
import com.brinevio.erp.mvp.module.other.LogisticSYQKResponse;
import com.brinevio.erp.mvp.module.other.LogisticbaojianResponse;
import com.brinevio.erp.mvp.module.other.StaffstatisticsResponse;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse1;
import com.brinevio.erp.mvp.module.other.StatistictdfinancesthreeBean;
import com.brinevio.erp.mvp.module.other.SupportListResponse;
import com.brinevio.erp.mvp.module.other.SupportListResponse1;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;

public class RetrofitPersonHelper {
    /**
     * Retrofit proxy for ERPPersonService, assigned in the constructor. Every request method below
     * calls through it, and it is the only instance state the methods share.
     */
    private ERPPersonService mApiService;
    /**
     * Lazily created shared instance. It is volatile so that a thread which sees it non-null in
     * the unlocked check in getInstance also sees the constructor's write to mApiService.
     */
    private static volatile RetrofitPersonHelper sMRetrofitAdminHelper;

    /**
     * Uses double-checked locking. The outer unlocked test skips the lock once the instance
     * exists. The inner test, made while holding the class lock, stops two threads that both saw
     * null from each building a helper.
     */
    public static RetrofitPersonHelper getInstance() {
        if (sMRetrofitAdminHelper == null) {
            synchronized (RetrofitPersonHelper.class) {
                if (sMRetrofitAdminHelper == null) {
                    sMRetrofitAdminHelper = new RetrofitPersonHelper();
                }
            }
        }
        return sMRetrofitAdminHelper;
    }

    /**
     * The constructor is public, so callers can build helpers besides the shared one, and each
     * builds its own proxy. ErpApp.getRetrofit() must already return a configured Retrofit when
     * this runs, or create has nothing to be called on.
     */
    public RetrofitPersonHelper() {
        mApiService = ErpApp.getRetrofit().create(ERPPersonService.class);
    }

    public Observable<HrExtrasResponse> hrExtras() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is read with an empty-string default, so with nothing stored the request still
        // carries a value rather than null. Many methods further down use a null default instead,
        // and that difference reaches the server as a different form value.
        return mApiService.hrExtras(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> saveHR(String type, String name, String pay, String payclass, String merchants, String addpeople, String probation, String socialclass, String socialstar, String socialend, String exist, String housename, String housestar, String housedeg, String housecompanyper, String housepersonper, String diploma, String language, String cadres) {
        if (mApiService == null)
            new RetrofitPersonHelper();
        // The token goes first, then the nineteen HR fields. Every parameter here is a String, so
        // a swapped pair would still compile. The order must therefore match the ERPPersonService
        // declaration argument for argument.
        return mApiService.saveHR(SharedPreferenceUtils.getStringData("token", null), type, name, pay, payclass, merchants, addpeople, probation, socialclass, socialstar, socialend, exist, housename, housestar, housedeg, housecompanyper, housepersonper, diploma, language, cadres);
    }

    public Observable<BaseBean> editHR(String phid, String type, String name, String pay, String payclass, String merchants, String addpeople, String probation, String socialclass, String socialstar, String socialend, String exist, String housename, String housestar, String housedeg, String housecompanyper, String housepersonper, String diploma, String language, String cadres) {
        if (mApiService == null)
            new RetrofitPersonHelper();
        // phid is passed ahead of the token, followed by the same nineteen fields in the same
        // order as saveHR. Keep the two lists aligned when adding a field.
        return mApiService.editHR(phid, SharedPreferenceUtils.getStringData("token", null), type, name, pay, payclass, merchants, addpeople, probation, socialclass, socialstar, socialend, exist, housename, housestar, housedeg, housecompanyper, housepersonper, diploma, language, cadres);
    }


    public Observable<ZZResponse> filedDetailZz(String type, String status) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // type and status pass through unchanged after the token, which defaults to an empty
        // string here.
        return mApiService.filedDetailZz(SharedPreferenceUtils.getStringData("token", ""), type, status);
    }

    public Observable<SYResponse> filedDetailSY(String type, String status) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // Mirrors filedDetailZz with the same argument order, but targets the SY detail endpoint
        // and SYResponse.
        return mApiService.filedDetailSY(SharedPreferenceUtils.getStringData("token", ""), type, status);
    }

    /**
     * 工资明细
     */
    public Observable<SalaryDetailResponse> salaryDetail(String userName) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // Here the user name comes before the token, the reverse of the token-first order used by
        // hrExtras and saveHR.
        return mApiService.salaryDetail(userName, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<AddIconResponse> allIcon() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token, defaulting to an empty string, is the only argument.
        return mApiService.allIcon(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> addIcon(String url) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // Two stored values are read. The first is u_id, which defaults to null, so with no saved
        // user id the first slot carries null. The second is the token, which defaults to an empty
        // string. The url is placed between them.
        return mApiService.addIcon(SharedPreferenceUtils.getStringData("u_id", null), url, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<ZZExtrasResponse> extrasZZ() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The extras lookups from here on read the token with a null default rather than an empty
        // string.
        return mApiService.extrasZZ(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveZZ(String m_sid, String f_cgrq, String m_materialRev, String m_status, String m_certificate) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token comes last here. The five ZZ fields keep the order m_sid, f_cgrq,
        // m_materialRev, m_status, m_certificate.
        return mApiService.saveZZ(m_sid, f_cgrq, m_materialRev, m_status, m_certificate, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editZZ(String zzid, String m_sid, String f_cgrq, String m_materialRev, String m_status, String m_certificate) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // zzid is prepended, and the rest matches saveZZ, including the token in last place.
        return mApiService.editZZ(zzid, m_sid, f_cgrq, m_materialRev, m_status, m_certificate, SharedPreferenceUtils.getStringData("token", null));
    }


    public Observable<SSExtrasResponse> extrasSS() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.extrasSS(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveSS(String material, String client) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // material, then client, then the token.
        return mApiService.saveSS(material, client, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editSS(String ssid, String material, String client) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // ssid is placed first, and otherwise the order matches saveSS.
        return mApiService.editSS(ssid, material, client, SharedPreferenceUtils.getStringData("token", null));
    }


    public Observable<PUExtrasResponse> extrasPU() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.extrasPU(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> savePU(String material_id, String supprice_det_unitprice) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The material id and the unit price are sent as strings in that order, followed by the
        // token.
        return mApiService.savePU(material_id, supprice_det_unitprice, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editPU(String spriceid, String material_id, String supprice_det_unitprice) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // spriceid is placed first, and otherwise the order matches savePU.
        return mApiService.editPU(spriceid, material_id, supprice_det_unitprice, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<FCExtrasResponse> extrasFC() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.extrasFC(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveFC(String f_mericel, String f_cgprice, String f_cglinkman, String f_cgphone, String f_cgrq, String f_cgsj) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The six FC fields go first and the token last. Note that f_cgrq also appears in saveZZ,
        // but only the ERPPersonService declaration fixes where each value is sent.
        return mApiService.saveFC(f_mericel, f_cgprice, f_cglinkman, f_cgphone, f_cgrq, f_cgsj, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editFC(String fcid, String f_mericel, String f_cgprice, String f_cglinkman, String f_cgphone, String f_cgrq, String f_cgsj) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // fcid is prepended, and the six fields and the token follow as in saveFC.
        return mApiService.editFC(fcid, f_mericel, f_cgprice, f_cglinkman, f_cgphone, f_cgrq, f_cgsj, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> directLeader(String u_sponsor, String u_dept, String u_reason, String u_counts,
                                             String u_puapons, String u_puapodep, String u_ourapon, String u_ourapodep,
                                             String u_cspapon, String u_cspapodep, String u_puapooth, String u_ourapooth,
                                             String u_cspapooth, String u_chapharouth, String u_chaqu,
                                             String u_chaluo, String u_chains, int u_paytypeout,
                                             String u_chapour, ClickMakeSureBean chaPro) {

        if (mApiService == null)
            new RetrofitAdminHelper();
        // A new Gson is built per call to turn chaPro into one JSON string. That string is the
        // last argument, while the other values pass through unchanged. u_paytypeout is the only
        // int among them.
        Gson gson = new Gson();
        // The token leads here, followed by the u_ fields in declaration order and the serialized
        // bean at the end.
        return mApiService.directLeader(SharedPreferenceUtils.getStringData("token", null), u_sponsor, u_dept, u_reason, u_counts, u_puapons, u_puapodep, u_ourapon,
                u_ourapodep, u_cspapon, u_cspapodep, u_puapooth, u_ourapooth, u_cspapooth, u_chapharouth, u_chaqu,
                u_chaluo, u_chains, u_paytypeout, u_chapour, gson.toJson(chaPro));
    }

    public Observable<LZExtrasResponse> extrasLz() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.extrasLz(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<LZExtrasResponse> extrasLz_v1(String material, String Client) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // Unlike extrasLz, this variant sends material and client before the token, yet returns
        // the same LZExtrasResponse type.
        return mApiService.extrasLz_v1(material, Client, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveLZ(String l_mercnum, String l_multi, String l_dem, String l_mer
            , String l_pri, String l_det, String l_pro, String l_ord, String l_sup, String l_linkman, String l_phone
            , String l_song, String l_mail, String l_costbud, String l_confirmnum) {

        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token leads, followed by the fifteen l_ fields from l_mercnum through l_confirmnum
        // in that exact order.
        return mApiService.saveLZ(SharedPreferenceUtils.getStringData("token", null), l_mercnum, l_multi, l_dem, l_mer, l_pri, l_det, l_pro, l_ord, l_sup, l_linkman, l_phone
                , l_song, l_mail, l_costbud, l_confirmnum);
    }


    public Observable<BaseBean> edit(String LZ_ID, String l_mercnum, String l_multi, String l_dem, String l_mer
            , String l_pri, String l_det, String l_pro, String l_ord, String l_sup, String l_linkman, String l_phone
            , String l_song, String l_mail, String l_costbud, String l_confirmnum) {

        if (mApiService == null)
            new RetrofitAdminHelper();
        // LZ_ID comes first, then the token, then the same fifteen l_ fields as saveLZ.
        return mApiService.edit(LZ_ID, SharedPreferenceUtils.getStringData("token", null), l_mercnum, l_multi, l_dem, l_mer, l_pri, l_det, l_pro, l_ord, l_sup, l_linkman, l_phone
                , l_song, l_mail, l_costbud, l_confirmnum);
    }

    public Observable<BaseBean> salaryMakeSure(String l_merRev, String l_materialrev, String l_mercnum, String l_multi,
                                               String l_dem, String l_mer, String l_pri, String l_det,
                                               String l_pro, String l_ord, String l_sup, String l_linkman,
                                               String l_phone, String l_song, String l_mail, String l_costbud,
                                               String l_confirmnum, String visit_id, String visit_customerid, String contract_yunjun_num,
                                               String customer_id, String materialrev, String servicerev, String chapharouth,
                                               ClickMakeSureBean id) {

        if (mApiService == null)
            new RetrofitAdminHelper();
        // Serializes the id bean into a JSON string. That string is the final argument, so the
        // bean's field names become the JSON keys the request carries.
        Gson gson = new Gson();
        // Here the token is neither first nor last. It sits after servicerev and before
        // chapharouth, and only the serialized bean follows it.
        return mApiService.salaryMakeSure(l_merRev, l_materialrev, l_mercnum, l_multi, l_dem, l_mer, l_pri, l_det,
                l_pro, l_ord, l_sup, l_linkman, l_phone, l_song, l_mail, l_costbud, l_confirmnum, visit_id, visit_customerid, contract_yunjun_num,
                customer_id, materialrev, servicerev, SharedPreferenceUtils.getStringData("token", null), chapharouth, gson.toJson(id));
    }

    /**
     * 工资
     */
    public Observable<BaseBean> directSalary(String l_merRev, String l_materialrev, String l_mercnum, String l_multi,
                                             String l_dem, String l_mer, String l_pri, String l_det,
                                             String l_pro, String l_ord, String l_sup, String l_linkman,
                                             String l_phone, String l_song, String l_mail, String l_costbud,
                                             String l_confirmnum, int paytypeout, String gzgs, String sbgz, String yfje, String ykhs, String bzjhs, String grsd, String grsds, String yfgz, String jbgz, String ylgrjf, String sygrjf, String sygrjfs, String dmdbfy, String cwbt, String sjgz, String jexx, String j_id, String id, String h_id, String dh_id, String e_id, String c_id,
                                             ClickMakeSureBean submitBeanList) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // submitBeanList is turned into JSON and sent last. paytypeout is the one int among the
        // many string fields.
        Gson gson = new Gson();
        // The order is the token, the seventeen l_ fields, paytypeout, the salary figures from
        // gzgs through jexx, the ids j_id to c_id, and finally the JSON.
        return mApiService.directSalary(SharedPreferenceUtils.getStringData("token", null), l_merRev, l_materialrev, l_mercnum, l_multi, l_dem, l_mer, l_pri, l_det,
                l_pro, l_ord, l_sup, l_linkman, l_phone, l_song, l_mail, l_costbud, l_confirmnum, paytypeout,
                gzgs, sbgz, yfje, ykhs, bzjhs, grsd, grsds, yfgz, jbgz, ylgrjf, sygrjf, sygrjfs, dmdbfy, cwbt, sjgz, jexx, j_id, id, h_id, dh_id, e_id, c_id, gson.toJson(submitBeanList));

    }


    public Observable<SYExtrasResponse> extrasSY() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.extrasSY(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveSY(String f_name, String material, String merclient, String mersupplier, String f_datenum) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token leads, followed by f_name, material, merclient, mersupplier and f_datenum.
        return mApiService.saveSY(SharedPreferenceUtils.getStringData("token", null), f_name, material, merclient, mersupplier, f_datenum);
    }

    public Observable<BaseBean> editSY(String f_id, String f_name, String material, String merclient, String mersupplier, String f_datenum) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // f_id is placed before the token, and the rest matches saveSY.
        return mApiService.editSY(f_id, SharedPreferenceUtils.getStringData("token", null), f_name, material, merclient, mersupplier, f_datenum);
    }

    public Observable<BaseBean> directLeaderSY(String u_sponsor, String u_dept, String u_reason, String u_counts,
                                               String u_puapons, String u_puapodep, String u_ourapon, String u_ourapodep,
                                               String u_cspapon, String u_cspapodep, String u_puapooth, String u_ourapooth,
                                               String u_cspapooth, String u_chapharouth, int u_paytypeout,
                                               String u_chapour, String u_chapro, String visit_id, ClickMakeSureBean shengYanBean) {

        if (mApiService == null)
            new RetrofitAdminHelper();
        // Like directLeader, but without u_chaqu, u_chaluo and u_chains, and with u_chapro and
        // visit_id before the serialized shengYanBean.
        Gson gson = new Gson();
        return mApiService.directLeaderSY(SharedPreferenceUtils.getStringData("token", null), u_sponsor, u_dept, u_reason, u_counts, u_puapons, u_puapodep, u_ourapon,
                u_ourapodep, u_cspapon, u_cspapodep, u_puapooth, u_ourapooth, u_cspapooth, u_chapharouth, u_paytypeout,
                u_chapour, u_chapro, visit_id,  gson.toJson(shengYanBean));
    }

    public Observable<BaseBean> fcInputDate(String hf_companyname, String f_code, String f_salesman, long hf_count, ClickMakeSureBean caiWuDataList) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        Gson gson = new Gson();
        // hf_count travels as a long. The JSON of caiWuDataList precedes the token, which comes
        // last.
        return mApiService.fcInputDate(hf_companyname, f_code, f_salesman, hf_count, gson.toJson(caiWuDataList), SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> fcInputMoney(String f_code, String f_salesman, String f_pay, String f_comment, ClickMakeSureBean caiwuDataList) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        Gson gson = new Gson();
        // Same shape as fcInputDate, with f_pay and f_comment instead of the company name and
        // count. The JSON sits just before the token.
        return mApiService.fcInputMoney(f_code, f_salesman, f_pay, f_comment, gson.toJson(caiwuDataList), SharedPreferenceUtils.getStringData("token", null));
    }


    public Observable<BaseBean> saveYk(String project_name, String zhiliang, String kpi_gradr, String score_project,
                                       ArrayList<YKBean> yearProject,
                                       String kpiproject_zhiliang, String kpi_fenshu_data, String qiliu, String is_coordina_score,
                                       String commendname, String commend_fenshu, String memo,
                                       String eassess_commendname, String assess_commend_fenshu, String assess_memo, String assess_extra) {
        // The JSON array is built before the service is touched. Rows go in list order, and each
        // inner array is always proname, unitprice, count, price, comment, so the position within
        // a row is what tells the values apart. An empty list yields "[]". A null list throws
        // NullPointerException at size().
        Gson gson = new Gson();
        // Each item is sent as a JSON array of its fields, all items wrapped in an outer array
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        // For two rows, the output has the form [[...],[...]]. Each inner part comes from one
        // gson.toJson call on a five-element String array.
        for (int i = 0; i < yearProject.size(); i++) {
            YKBean ykBean = yearProject.get(i);
            builder.append(gson.toJson(new String[]{ykBean.getYkdet_proname(), ykBean.getYkdet_unitprice(),
                    ykBean.getYkdet_count(), ykBean.getYkdet_price(),  ykBean.getYkdet_comment()}));
            // The comma is appended only when i is not the last index. For three rows, commas
            // follow indexes 0 and 1, so no trailing comma ends up before the closing bracket.
            if (i != yearProject.size() - 1) {
                builder.append(",");
            }
        }
        builder.append("]");
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The hand-built string goes in the fifth slot. The token sits in the middle of the list,
        // after is_coordina_score and before commendname.
        return mApiService.saveYk(project_name, zhiliang, kpi_gradr, score_project,
                builder.toString(), kpiproject_zhiliang, kpi_fenshu_data, qiliu, is_coordina_score,
                SharedPreferenceUtils.getStringData("token", null), commendname, commend_fenshu,
                memo, eassess_commendname, assess_commend_fenshu , assess_memo, assess_extra);
    }

    public Observable<BaseBean> editYk(String kpi_id, String project_name, String zhiliang, String kpi_gradr, String score_project,
                                       ArrayList<YKBean> yearProject,
                                       String kpiproject_zhiliang, String kpi_fenshu_data, String qiliu, String is_coordina_score,
                                       String commendname, String commend_fenshu, String memo,
                                       String eassess_commendname, String assess_commend_fenshu, String assess_memo, String assess_extra) {
        // Builds the same row array as saveYk, with the same field order per row and the same
        // empty and null list behaviour.
        Gson gson = new Gson();
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (int i = 0; i < yearProject.size(); i++) {
            YKBean ykBean = yearProject.get(i);
            builder.append(gson.toJson(new String[]{ykBean.getYkdet_proname(), ykBean.getYkdet_unitprice(),
                    ykBean.getYkdet_count(), ykBean.getYkdet_price(), ykBean.getYkdet_comment()}));
            if (i != yearProject.size() - 1) {
                builder.append(",");
            }
        }
        builder.append("]");

        if (mApiService == null)
            new RetrofitAdminHelper();
        // kpi_id comes first, and everything after it lines up with saveYk's argument order,
        // including where the token sits.
        return mApiService.editYk(kpi_id, project_name, zhiliang, kpi_gradr, score_project,
                builder.toString(), kpiproject_zhiliang, kpi_fenshu_data, qiliu, is_coordina_score,
                SharedPreferenceUtils.getStringData("token", null), commendname, commend_fenshu, memo,
                eassess_commendname, assess_commend_fenshu, assess_memo, assess_extra);
    }

    /**
     * 下载
     */
    public Call<ResponseBody> downLoad(String url) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // No token is attached, and the url is passed as given. Because this returns a Call rather
        // than an Observable, the caller must execute or enqueue it and read the ResponseBody
        // itself.
        return mApiService.downLoad(url);
    }

    public Observable<EmployeeResponse> getEmply() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null. The same holds for the list and
        // statistics lookups that follow.
        return mApiService.getEmply(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<ClientResponse> getClient() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.getClient(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<LogisticResponse> getLogistics() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.getLogistics(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<StatisticlogisticsResponse> getLogisticsInfo() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // Returns StatisticlogisticsResponse. getLogisticsInfo1 below is a separate service method
        // with its own response type.
        return mApiService.getLogisticsInfo(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<StatisticlogisticsResponse1> getLogisticsInfo1() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.getLogisticsInfo1(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<LogisticSYQKResponse> getsyqkStatistics() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.getsyqkStatistics(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<LogisticbaojianResponse> getReceiveableStatistics() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.getReceiveableStatistics(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<SupportListResponse> getsupport() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // Returns SupportListResponse. getsupport1 below calls a separate service method returning
        // SupportListResponse1.
        return mApiService.getsupport(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<SupportListResponse1> getsupport1() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.getsupport1(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<Notice> notice(int year, int page, int pageNumber) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token leads, followed by the three ints year, page and pageNumber, unchanged and in
        // that order.
        return mApiService.notice(SharedPreferenceUtils.getStringData("token", null), year, page, pageNumber);
    }

    public Observable<NoticeDetail> detail(String id) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The id precedes the token, the same order used by systemDetail, changeState and most
        // single-id calls below.
        return mApiService.detail(id, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<SystemDetailBean> systemDetail(String id) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The id precedes the token.
        return mApiService.systemDetail(id, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> changeState(String userId) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // userId precedes the token.
        return mApiService.changeState(userId, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<MessageResponse> getMessage(int type) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The int type precedes the token.
        return mApiService.getMessage(type, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> changeNoticeState(String u_id) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // u_id precedes the token.
        return mApiService.changeNoticeState(u_id, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> changeNoticeState_all() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // Sends only the token. Unlike changeNoticeState, no id is passed here.
        return mApiService.changeNoticeState_all(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<DeptPhoneResponse> dept() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.dept(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<DeptPhone> dept1(String u_id) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // Returns a single DeptPhone for the given u_id, whereas dept returns a DeptPhoneResponse
        // and takes only the token.
        return mApiService.dept1(u_id, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<WLExtrasResponse> extrasWL() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.extrasWL(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveWl(String hd_client, String hd_proname, String hd_marker, String hd_unitprice,
                                       String hd_count, String hd_type, String hd_detailprice, String hd_freight, String hd_voucher,
                                       String hd_trackno, String detaco, String hd_company, int hd_pay, String visit_id,
                                       String l_id, String confirmnums, String servicev, String spgzs) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The eighteen fields go first and the token last. hd_pay is the only int, so a string
        // swapped into its slot would fail to compile, while swapped strings would not.
        return mApiService.saveWl(hd_client, hd_proname, hd_marker, hd_unitprice,
                hd_count, hd_type, hd_detailprice, hd_freight, hd_voucher,
                hd_trackno, detaco, hd_company, hd_pay, visit_id,
                l_id, confirmnums, servicev, spgzs, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editWl(String h_id, String hd_client, String hd_proname, String hd_marker, String hd_unitprice,
                                       String hd_count, String hd_type, String hd_detailprice, String hd_freight, String hd_voucher,
                                       String hd_trackno, String detaco, String hd_company, int hd_pay, String visit_id,
                                       String l_id, String confirmnums, String servicev, String spgzs) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // h_id is prepended, and the eighteen fields and the token follow in the same order as
        // saveWl.
        return mApiService.editWl(h_id, hd_client, hd_proname, hd_marker, hd_unitprice,
                hd_count, hd_type, hd_detailprice, hd_freight, hd_voucher,
                hd_trackno, detaco, hd_company, hd_pay, visit_id,
                l_id, confirmnums, servicev, spgzs, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<StaffstatisticsResponse> getStaffstatistics(String type) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // type precedes the token.
        return mApiService.getStaffstatistics(type, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<CustomerstatisticsResponse> getStatisticSustomersResponse() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.getStatisticSustomersResponse(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<RankingBean> ranking(int type, int n, String s1, String s2, int user_id) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The int type and n, the strings s1 and s2, and the int user_id pass through in that
        // order, ahead of the token.
        return mApiService.ranking(type, n, s1, s2, user_id, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<SupplierlinksBean> Supplierlinks(String name) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // name precedes the token.
        return mApiService.Supplierlinks(name, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<SupplierlinksDetilasBean > supplierdetails(String id) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // id precedes the token.
        return mApiService.supplierdetails(id, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<ScoreRankingBean> scorerank(String name,int type,int user_id) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // name, then the ints type and user_id, then the token.
        return mApiService.scorerank(name,type,user_id, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<GoodEmployeesBean > goodemployees(String date) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // date is passed as a string, in whatever format the caller supplies, ahead of the token.
        return mApiService.goodemployees(date,SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<GoodEmployeesMonthBean> goodemployeesmonth() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.goodemployeesmonth(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<GoodEmployeesDateBean > excellentsnew() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // Returns GoodEmployeesDateBean, the same type fcstar returns, from a different service
        // method.
        return mApiService.excellentsnew(SharedPreferenceUtils.getStringData("token", null));
    }
    public Observable<SowingBean > sowing() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.sowing(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<SowingStar > sowingStar(String s) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // s precedes the token.
        return mApiService.sowingStar(s,SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<GoodEmployeesDateBean > fcstar() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // Shares the GoodEmployeesDateBean response type with excellentsnew.
        return mApiService.fcstar(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<SupplierVisitBean > suppliervisit(String month) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // month is a string passed before the token.
        return mApiService.suppliervisit(month,SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<ScoreinfoBean > scoreinfo(int id) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // id is an int here, unlike the string ids of detail and supplierdetails.
        return mApiService.scoreinfo(id,SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<StatistictdfinancesthreeBean> statistictdfinancesthree(String type, int id, int idor) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // type is a string, while id and idor are ints. All three precede the token.
        return mApiService.statistictdfinancesthree(type, id, idor, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<PerformanceStandardsBean> departments(String name,String dept) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // name, then dept, then the token.
        return mApiService.departments(name,dept, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<ResultssBean> resultss(String m_code, String m_name,String m_zhiwu,String m_dept,int m_yearmonth,int m_yearmonthday) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The four m_ strings come first, then the ints m_yearmonth and m_yearmonthday, then the
        // token.
        return mApiService.resultss(m_code,m_name,m_zhiwu,m_dept,m_yearmonth,m_yearmonthday, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<NoReadGgBean> noReadGg() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.noReadGg(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> setReadGg(String id) {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // id precedes the token.
        return mApiService.setReadGg(id,SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<VisitcusotherBean> visitcusother() {
        if (mApiService == null)
            new RetrofitAdminHelper();
        // The token is the only argument and defaults to null.
        return mApiService.visitcusother(SharedPreferenceUtils.getStringData("token", null));
    }

}
