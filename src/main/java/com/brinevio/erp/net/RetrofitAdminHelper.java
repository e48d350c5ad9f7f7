package com.brinevio.erp.net;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.WeatherResponse;
import com.brinevio.erp.mvp.module.activity.DGDetailBean;
import com.brinevio.erp.mvp.module.activity.FYDetailBean;
import com.brinevio.erp.mvp.module.activity.KPDetailBean;
import com.brinevio.erp.mvp.module.activity.LoginResponse;
import com.brinevio.erp.mvp.module.activity.LyBean;
import com.brinevio.erp.mvp.module.activity.PersonalAttendResponse;
import com.brinevio.erp.mvp.module.activity.SKDetailBean;
import com.brinevio.erp.mvp.module.activity.SKPaycodeBean;
import com.brinevio.erp.mvp.module.activity.SKPayeeBean;
import com.brinevio.erp.mvp.module.activity.SalaryResponse;
import com.brinevio.erp.mvp.module.activity.ShowItemDetailInfoResponse;
import com.brinevio.erp.mvp.module.activity.ShowItemDetailInfoResponse1;
import com.brinevio.erp.mvp.module.activity.UpDateNewListResponse;
import com.brinevio.erp.mvp.module.activity.UpDateNewResponse;
import com.brinevio.erp.mvp.module.activity.ZSDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.BfResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.BkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.BxResponse_new;
import com.brinevio.erp.mvp.module.activity.detail.admin.CcResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.JbResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.JkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.LyResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.MPSQResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.MqDetailResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.NtResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QjResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.RfResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.SgResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WRResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WqResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WxResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YwResponse_test;
import com.brinevio.erp.mvp.module.activity.detail.person.HrResponse;
import com.brinevio.erp.mvp.module.activity.navbars.NavbarsResponse;
import com.brinevio.erp.mvp.module.extras.admin.DGExtrasRespons;
import com.brinevio.erp.mvp.module.extras.admin.JBExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.KPExtrasRespons;
import com.brinevio.erp.mvp.module.extras.admin.QjExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.SKExtrasRespons1;
import com.brinevio.erp.mvp.module.extras.admin.WqExtrasResponse;
import com.brinevio.erp.mvp.module.fragment.AccomPlishResponse;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.mvp.module.fragment.HomeModuleGridResponse;
import com.brinevio.erp.mvp.module.fragment.PrepareWorkResponse;
import com.brinevio.erp.mvp.module.work.AccomplishWorkResponse;
import com.brinevio.erp.mvp.module.work.PrepareResponse;
import com.brinevio.erp.mvp.present.activity.admin.DGListBean;
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkBean;
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkListBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import rx.Observable;

/**
 * Thin wrapper over the Retrofit service ERPAdminService that fills in per-call values so callers
 * don't have to. Most methods read the session token from shared preferences under the key
 * "token", with "" as the default, at the moment of the call. Nothing caches it, so a token saved
 * after a new login is used on the very next request without recreating this helper.
 */
public class RetrofitAdminHelper {

    private static RetrofitAdminHelper sMRetrofitAdminHelper = null;
    private String mCc;
    private LyBean mLyBean;
    private String mS;
    /**
     * Built during construction from the application's Retrofit instance, so the first getInstance
     * call must come after ErpApp can supply that Retrofit.
     */
    private ERPAdminService mApiService = ErpApp.getRetrofit().create(ERPAdminService.class);

    /**
     * Lazily creates the one shared helper on first use and returns the same object afterwards.
     */
    public static RetrofitAdminHelper getInstance() {
        if (sMRetrofitAdminHelper == null) {
            synchronized (RetrofitAdminHelper.class) {
                // Second check under the lock: two threads can both pass the outer check, and only
                // the first to enter the lock may construct the helper.
                if (sMRetrofitAdminHelper == null) {
                    sMRetrofitAdminHelper = new RetrofitAdminHelper();
                }
            }
        }
        return sMRetrofitAdminHelper;
    }


    /**
     * Only the city is sent; no token is attached to this request.
     */
    public Observable<WeatherResponse> weatherInfo(String city) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.weatherInfo(city);
    }

    /**
     * The third service argument is always the literal "0"; callers cannot choose it.
     */
    public Observable<LoginResponse> login(String name, String password, String uid, String device_vendor) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.login(name, password, "0", uid, device_vendor);
    }


    /**
     * Same argument layout as login, including the fixed "0", but routed to the service's
     * three_login call.
     */
    public Observable<LoginResponse> three_login(String name, String password, String uid, String device_vendor) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.three_login(name, password, "0", uid, device_vendor);
    }

    public Observable<NavbarsResponse> getNavbars() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.getNavbars(SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<HomeModuleGridResponse> getGridInfo() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.getGridInfo(SharedPreferenceUtils.getStringData("token",""));
    }


    /**
     * The token is taken from the caller here, not from shared preferences. The caller decides
     * which token is checked.
     */
    public Observable<UpDateNewResponse> update(String token, String device_vendor) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.update(token, device_vendor);
    }

    public Observable<UpDateNewListResponse> updateList(String token, String device_vendor) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.updateList(token, device_vendor);
    }

    /**
     * Sends the keyword only; unlike most calls here, no stored token is attached.
     */
    public Observable<AddressBookResponse> addRessBooks(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.addRessBooks(keyword);
    }

    /**
     * The token goes between itemid and the st/et range, matching the service method's parameter
     * order. Ints would not catch a move of the String token, so keep this order in step with the
     * interface.
     */
    public Observable<ShowItemDetailInfoResponse> detaiInfo(String itemid, int st, int et) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.detaiInfo(itemid, SharedPreferenceUtils.getStringData("token", ""),st ,et);
    }

    public Observable<ShowItemDetailInfoResponse> sksearch(String kw) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.sksearch(kw, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Arguments are forwarded as type, keyword, page. skpayeesearch below takes keyword before
     * type, so the two searches are not interchangeable.
     */
    public Observable<SKPaycodeBean> skpaycodesearch(String type, String keyword, int p) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skpaycodesearch(type, keyword, p, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SKPayeeBean> skpayeesearch(String kw,String type, int p) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skpayeesearch(kw,type, p, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<SKDetailBean> skInfo(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skInfo(id, SharedPreferenceUtils.getStringData("token", ""));
    }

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
     * Only way, name, money, date and remark are forwarded; the token is appended as the last
     * argument.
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

    public Observable<SKExtrasRespons1> skextras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.skextras( SharedPreferenceUtils.getStringData("token", ""));
    }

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

    public Observable<DGListBean> dgselect(String keyword) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.dgselect(keyword,SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * All eighteen fields are Strings passed by position, so the compiler cannot catch two of them
     * being swapped. This order must match ERPAdminService.skSavenew exactly, and the stored token
     * is appended after remark.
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
     * Same fields as dgSavenew with the record id in front; the token again goes last.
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
     * Same eighteen positional Strings as skSavenew, preceded by the record id. Any change to one
     * list has to be mirrored in the other and in the service interface.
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
     * Forwards id, the old password, the new one, its repeat and head unchanged, then the stored
     * token.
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

    public Observable<ShowItemDetailInfoResponse1> detaiInfo1(int st, int et) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.detaiInfo1(st,et,SharedPreferenceUtils.getStringData("token", ""));
    }


    /**
     * st and et are passed through as Strings. The numeric-range calls detaiInfo and detaiInfo1
     * take ints instead.
     */
    public Observable<WqResponse> goOut(String st, String et) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.goOut(st, et, SharedPreferenceUtils.getStringData("token", ""));
    }


    /**
     * Delegates to the service's filedDetail, which has no suffix, unlike the other filedDetail*
     * wrappers. Renaming either side needs care.
     */
    public Observable<JbResponse> filedDetailJb(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetail(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<MPSQResponse> filedDetailMPSQ(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailMPSQ(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<WRResponse> filedDetailWR(String id, String b) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailWR(id, b, SharedPreferenceUtils.getStringData("token", ""));
    }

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
     * Same st/et/token shape as goOut, but it returns the BxResponse_new model.
     */
    public Observable<BxResponse_new> goOutBx(String st, String et) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.goOutBx(st, et, SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<MqDetailResponse> goOutMq(String st, String et) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.goOutMq(st, et, SharedPreferenceUtils.getStringData("token", ""));
    }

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
     * The id is sent first and the token second. The other workflow lookups, jbWorkFlow and
     * wqwokFlow, follow the same token-last layout.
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
        return mApiService.saveQj("qj", flowId, type, content, wf_contacts, stime, etime,stimeamorpm,etimeamorpm,qjview,is_temporary,qjdate,qjdatea,gflowID,SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<JBExtrasResponse> jbWorkFlow(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.jbWorkFlow(id,SharedPreferenceUtils.getStringData("token", ""));
    }
    //加班
    public Observable<BaseBean> jbSave(String flowId, String type, String content, long stime, long etime, String stimeamorpm, String etimeamorpm) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.jbSave(flowId, type, content, stime, etime,stimeamorpm,etimeamorpm,SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<WqExtrasResponse> wqwokFlow() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.wqwokFlow(SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Here the token comes first, before type and the long times. This is the reverse of the save
     * calls above, so follow the service signature rather than the neighbouring wrappers.
     */
    public Observable<BaseBean> saveWQ(String type, long stime, long etime, String content, String rdate) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.saveWQ(SharedPreferenceUtils.getStringData("token", ""),type, stime, etime,content,rdate);
    }

    /**
     * Token first, then the list type. doingWorklist below uses the same order.
     */
    public Observable<PrepareResponse> listInfo(String listType) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.listInfo(SharedPreferenceUtils.getStringData("token", ""),listType);
    }

    public Observable<DoingWorkListBean> doingWorklist(String listType) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.doingWorklist(SharedPreferenceUtils.getStringData("token", ""),listType);
    }

    /**
     * A fixed "app" is always inserted between the token and uid; callers supply only uid.
     */
    public Observable<PersonalAttendResponse> personalAttend(String uid) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.personalAttend(SharedPreferenceUtils.getStringData("token", ""),"app",uid);
    }

    /**
     * Token first, then stime, the int et and dateEnd, in that order.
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
        return mApiService.sign(SharedPreferenceUtils.getStringData("token", ""),longitude, latitude, mapstatus, uid, deviceinfo, mapaddr, sign_in_type);
    }

    /**
     * The user id is read from the key "u_id" with null as the default, unlike the token, which
     * defaults to "". It is sent ahead of the three password fields, and the token goes last.
     */
    public Observable<BaseBean> resetPassWord(String oldPas, String newpas, String ensureNew) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.resetPassWord(SharedPreferenceUtils.getStringData("u_id",null),oldPas, newpas, ensureNew,SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * Only the stored token is sent. The response is not scoped by any id passed from the caller.
     */
    public Observable<SalaryResponse> salarys() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.salarys(SharedPreferenceUtils.getStringData("token", ""));
    }

}
