package com.brinevio.erp.net;

import com.google.gson.Gson;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.GzResponse;
import com.brinevio.erp.mvp.module.activity.MettingResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QSExtrasResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.PUResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.SSResponse;
import com.brinevio.erp.mvp.module.extras.admin.BFExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.BFExtrasResponse1;
import com.brinevio.erp.mvp.module.extras.admin.BKExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.CCExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.GzExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.JKExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.MpsqExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.RFExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.SGExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.WXExtrasReponse;
import com.brinevio.erp.mvp.module.extras.admin.YWBXgsBean;
import com.brinevio.erp.mvp.module.extras.admin.YWExtrasResponse;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import rx.Observable;

/**
 * Wraps ERPAdminService so callers pass only form fields. Each method reads the login token from
 * SharedPreferenceUtils at the moment it is called, so a token saved after this helper was built
 * is still picked up.
 */
public class RetrofitAdminHelper {
    /**
     * Each helper instance creates its own service proxy from the shared Retrofit instance held by
     * ErpApp.
     */
    private ERPAdminService mApiService = ErpApp.getRetrofit().create(ERPAdminService.class);
    public Observable<BKExtrasResponse> bkWorkFlow() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends an empty string, not null, when no token has been saved. Methods in this class
        // differ on this default, so keep each one's default when editing.
        return mApiService.bkWorkFlow(SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean> upLoad(String userId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The upload name is built from the user id, so userId "42" is sent as "42.jpg". A null
        // userId becomes "null.jpg".
        return mApiService.upLoad(SharedPreferenceUtils.getStringData("token",""), userId,userId+".jpg");
    }

    public Observable<BaseBean> upLoadType(String userId,String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Uses the same "<userId>.jpg" name as upLoad, plus a type value passed through unchanged.
        return mApiService.upLoadType(SharedPreferenceUtils.getStringData("token",""), userId,userId+".jpg",type);
    }

    public Observable<BaseBean> getCode(String phone) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends no token, so this call works before a token exists.
        return mApiService.getCode(phone);
    }

    public Observable<BaseBean> veritys(String type, String tel, String code, String u_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends no token either. The four values go out in the order they are received.
        return mApiService.veritys(type, tel, code,u_id);
    }

    public Observable<BaseBean> saveBk(String type, String putId, String et_bk_type, String et_tel
            , String can) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token goes first here, ahead of the form fields. The service call is positional, so
        // the order must match ERPAdminService exactly.
        return mApiService.saveBk(SharedPreferenceUtils.getStringData("token",""), type, putId, et_bk_type, et_tel,can);
    }

    public Observable<CCExtrasResponse> ccWorkFlow() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.ccWorkFlow(SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean> saveCC(String ne_startTime, String ne_time, String nl_intime,
                                       String cc_type, String et_place, String change_time, String et_remark,
                                       String type,String putId) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.saveCC(SharedPreferenceUtils.getStringData("token",""), ne_startTime, ne_time, nl_intime, cc_type,et_place,change_time,et_remark,type,putId);
    }

    public Observable<BaseBean> tackBack(String com_id, String backRemark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The order differs from this method's own parameters: backRemark goes first, then the
        // token, then com_id.
        return mApiService.tackBack(backRemark,SharedPreferenceUtils.getStringData("token",""),com_id);
    }

    public Observable<BaseBean> jbEdit(String remark, String deputy_id1, String ne_count,
                                       long startTime, long endTime, String et_content, String time, String com_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // time moves from last to first. startTime and endTime stay long values and are not turned
        // into strings. The token sits second to last, ahead of com_id.
        return mApiService.jbEdit(time, remark,deputy_id1, ne_count,startTime, endTime,et_content,SharedPreferenceUtils.getStringData("token",""),com_id);
    }

    public Observable<BaseBean> bkEdit(String Lr_id, String ne_bkType, String accorrecords, String tel,
                                       String time, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Lr_id leads and the token goes last.
        return mApiService.bkEdit(Lr_id, ne_bkType, accorrecords, tel,time, remark,SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean> ccEdit(String ne_starttime, String ne_time, String nl_incity, String njczy_id,
                                       String type, String et_place, String et_remark, String msg_listen,
                                       String time, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token goes between msg_listen and time, not at either end.
        return mApiService.ccEdit(ne_starttime, ne_time, nl_incity, njczy_id, type, et_place, et_remark, msg_listen, SharedPreferenceUtils.getStringData("token",""), time, remark);
    }

    public Observable<BaseBean> qjEdit(String msg_type, String czr_id, String startime, String ne_time,
                                       String et_place, String et_remark, String dz_type, String overtime_type,
                                       String init_type, String et_location, String owntime_cause,
                                       String bankname_type, String bankno, String ne_room) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The fourteen form fields keep their declared order, and the token is appended after
        // ne_room.
        return mApiService.qjEdit(msg_type, czr_id, startime, ne_time, et_place, et_remark, dz_type, overtime_type, init_type,et_location,owntime_cause,bankname_type,bankno,ne_room,  SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean> editWQ(String msg_type, String tel, long  startTime, long endTime, String startime, String ne_count) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token goes second, right after msg_type. The two long times precede the string
        // startime.
        return mApiService.editWQ(msg_type, SharedPreferenceUtils.getStringData("token",""), tel, startTime,endTime,startime,ne_count);
    }


    public Observable<RFExtrasResponse> rfExtras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.rfExtras(SharedPreferenceUtils.getStringData("token",""));
    }


    public Observable<BaseBean> turnDown(String text_startTime, String text_time, String single_turn_select,
String text_contend) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.turnDown(text_startTime,text_time,single_turn_select,text_contend,SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean> turnDown_mt(String text_type, String text_startTime, String text_time,
                                            String single_turn_select, String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.turnDown_mt(text_type, text_startTime, text_time,single_turn_select,type,SharedPreferenceUtils.getStringData("token",""));
    }


    public Observable<MettingResponse> scanMetting(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // When nothing is stored, both token and u_id default to null rather than "", so the
        // service receives null values.
        return mApiService.scanMetting(id, SharedPreferenceUtils.getStringData("token",null),SharedPreferenceUtils.getStringData("u_id",null));
    }

    public Observable<MettingResponse> scanMetting1(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the same arguments as scanMetting, including the null defaults, to a separate
        // service method.
        return mApiService.scanMetting1(id, SharedPreferenceUtils.getStringData("token",null),SharedPreferenceUtils.getStringData("u_id",null));
    }

    public Observable<JKExtrasResponse> jkWorkFlow() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // From here on, most methods default a missing token to null.
        return mApiService.jkWorkFlow(SharedPreferenceUtils.getStringData("token",null));
    }

    public Observable<BaseBean> saveJK(String type, String startime, String endtime, String reason, String tel,
                                       String money, String mon, String outplace, String outtime, String emailtype,
                                       String mailno, String interName, String intertel, String projectcode
            , String backbank, String bankno) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token leads, then sixteen fields in declaration order. Swapping two adjacent strings
        // still compiles but sends them under the wrong names.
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
        // Lr_id comes before the token. The remaining sixteen fields follow in the same order as
        // saveJK.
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
        // The bean travels as one JSON string field, not as separate form fields. A fresh Gson is
        // built per call. A null bean serializes to the text "null".
        Gson gson = new Gson();
        String body = gson.toJson(beans);
        // keycode is placed before the JSON body, unlike the order of this method's parameters.
        return mApiService.makesurefinish(SharedPreferenceUtils.getStringData("token",null), vw_id, type_id, value, keycode,body);
    }

    public Observable<BaseBean> makeSure(String vw_id, String type_id, String value, ClickMakeSureBean beans) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(beans);
        // The same as makesurefinish without keycode. The body still comes last.
        return mApiService.makeSure(SharedPreferenceUtils.getStringData("token",null), vw_id, type_id, value, body);
    }


    public Observable<BaseBean> makeSure_kj(String vw_id, String type_id, String value , ClickMakeSureBean body,String id, String time  ) {

        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String json = gson.toJson(body);
        // The parameter named body is the bean. The serialized json string is what is sent,
        // followed by id and time.
        return mApiService.makeSure_kj(SharedPreferenceUtils.getStringData("token",null),
                vw_id, type_id,value   , json,id, time  );
    }

    public Observable<BaseBean> makeSure_cn(String vw_id, String type_id, String value , String id,
                                         String one, String two, String  thr , String  fou ,String keycode ,String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // No bean here. All ten values go out as plain strings in declaration order after the
        // token.
        return mApiService.makeSure_cn(SharedPreferenceUtils.getStringData("token",null),
                vw_id, type_id,value , id,one, two, thr  , fou , keycode,type );
    }

    public  Observable<BaseBean> makeSure_wx(String com_id, String type, String vw_id,
                                             ClickMakeSureBean bean, String value) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(bean);
        // Parameter order is preserved except that the JSON body replaces the bean, ahead of
        // value.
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
        // Identical layout to makeSure_wx, sent to its own endpoint.
        return mApiService.makeSure_mt(SharedPreferenceUtils.getStringData("token",null),
                com_id,type,vw_id,body,value);
    }

    public  Observable<BaseBean> makeSureYW(String vw_id, String type_id,
                                            String com_id, String Kz_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // No JSON body. Only the four ids follow the token.
        return mApiService.makeSureYW(SharedPreferenceUtils.getStringData("token",null),
                vw_id,type_id,com_id,Kz_id);
    }

    public  Observable<BaseBean> makeSure_v1(String vw_id, String kz_id,String id, String com_id,
                                             ClickMakeSureBean Obj) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(Obj);
        // kz_id comes second after vw_id, and the JSON body is last.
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
        // Same layout as makeSure_wx and makeSure_mt.
        return mApiService.makeSure_kp(SharedPreferenceUtils.getStringData("token",null),
                com_id,type,vw_id,body,value);
    }

    public  Observable<BaseBean> makeSure_hr(String com_id, String type, String vw_id, ClickMakeSureBean bean,
                            String value1  ,String value2 , String   value3 ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(bean);
        // The three extra values follow the JSON body in order.
        return mApiService.makeSure_hr(SharedPreferenceUtils.getStringData("token",null),
                com_id,type,vw_id,body,value1,value2,value3);
    }


    public  Observable<BaseBean> makeSure_gz(String id, String usage, String u_id, ClickMakeSureBean type,
                            int com_id ) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(type);
        // The bean parameter named type is the one serialized. com_id stays an int all the way to
        // the service call.
        return mApiService.makeSure_gz(SharedPreferenceUtils.getStringData("token",null),
                id,usage,u_id,body,com_id );
    }


    public  Observable<BaseBean> makeSure_qs(String vw_id, String id, String u_id, ClickMakeSureBean beans,
                                            String type, String com_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(beans);
        // The JSON body sits between u_id and type.
        return mApiService.makeSure_qs(SharedPreferenceUtils.getStringData("token",null),
                vw_id,id,u_id,body,type,com_id );
    }


    public  Observable<BaseBean> makeSure1(String id, String type, String u_id, ClickMakeSureBean bean, String value) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(bean);
        // value comes after the JSON body.
        return mApiService.makeSure1(SharedPreferenceUtils.getStringData("token",null), id, type, u_id, body,value);
    }

    public  Observable<BaseBean> makeSure2(String id, String type, String u_id, ClickMakeSureBean bean,  String value1,String value2) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String body = gson.toJson(bean);
        // Like makeSure1 but with two trailing values.
        return mApiService.makeSure2(SharedPreferenceUtils.getStringData("token",null), id, type, u_id, body,value1,value2);
    }

    public Observable<SGExtrasResponse> extrasSG() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.extrasSG(SharedPreferenceUtils.getStringData("token",null));
    }

    public Observable<BaseBean> saveSG(String sg_type, String content, String msg_listen) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sent in declaration order after the token.
        return mApiService.saveSG(SharedPreferenceUtils.getStringData("token",null),sg_type ,content ,msg_listen);
    }

    public Observable<BaseBean> editSG(String sg_id, String sg_type, String content, String msg_listen) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // sg_id comes before the token.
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
        // All six wx_ fields follow the token in declaration order.
        return mApiService.saveWX(SharedPreferenceUtils.getStringData("token",null),wx_type,wx_listenuser,wx_rate,wx_content,wx_isfile,wx_mailing);
    }

    public  Observable<BaseBean>saveZS(String wx_type, String wx_content, String wx_mailing, String wx_tel) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // wx_tel comes last, after wx_mailing, matching this method's parameters.
        return mApiService.saveZS(SharedPreferenceUtils.getStringData("token",null),wx_type,wx_content,wx_mailing,wx_tel);
    }


    public Observable<BaseBean> editZS(String wx_id, String wx_type, String wx_content, String wx_mailing,
                                       String wx_tel) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // wx_id comes before the token, then the same four fields as saveZS.
        return mApiService.editZS(wx_id, SharedPreferenceUtils.getStringData("token",null),
                wx_type, wx_content, wx_mailing, wx_tel);
    }

    public  Observable<BaseBean> editWX(String wx_id, String vw_id, String wx_type, String wx_listenuser,
                                        String wx_rate, String wx_content, String wx_isfile) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // wx_id comes before the token and vw_id right after it. Unlike saveWX, no wx_mailing is
        // sent.
        return mApiService.editWX(wx_id, SharedPreferenceUtils.getStringData("token",null), vw_id, wx_type
                ,wx_listenuser,wx_rate, wx_content,wx_isfile);
    }

    public Observable<MpsqExtrasResponse> mpsqExtras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // From here on, a missing token defaults to "" again.
        return mApiService.mpsqExtras(SharedPreferenceUtils.getStringData("token",""));
    }


    public Observable<BaseBean> mpsqSave(String prq_type, String category, String nausea,
                                         String qualification, String mpprove_status,
                                         String note) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token is appended after note, not placed first.
        return mApiService.mpsqSave(prq_type, category, nausea, qualification, mpprove_status,
                note,SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<BaseBean> editMpsq(String prq_id, String prq_type, String category,
                                         String nausea, String qualification, String mpprove_status,
                                         String note) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // prq_id leads and the token stays last, as in mpsqSave.
        return mApiService.editMpsq(prq_id, prq_type, category, nausea, qualification, mpprove_status,
                note,SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BFExtrasResponse>  extrasBf() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.extrasBf(SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<BFExtrasResponse1> restsBf(String id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The id comes before the token.
        return mApiService.restsBf(id,SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<BaseBean>  saveBK(String au_id, String su_id, String au_project, String su_project,
                                        String au_place, String au_deve_place, String agm_obj,
                                        String app_obj, String app_is_appove) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }

        // This is a separate service method from saveBk, whose name differs only in letter case.
        // The token leads, then nine fields.
        return mApiService.saveBK(SharedPreferenceUtils.getStringData("token",""),  au_id,  su_id,  au_project,
                su_project,au_place,au_deve_place,agm_obj,app_obj,  app_is_appove);
    }
    public Observable<BaseBean>  editBK(String id, String au_project, String su_project, String au_place,
                                        String au_deve_place, String sty_exit_place, String sty_exit_time,
                                        String sty_back_place, String sty_back_time, String approve) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The id comes before the token, then ten fields in declaration order.
        return mApiService.editBK(id,SharedPreferenceUtils.getStringData("token",""),  au_project,  su_project,
                au_place,au_deve_place,sty_exit_place,sty_exit_time,sty_back_place,  sty_back_time,approve);
    }

    public Observable<QSExtrasResponse>  extrasQS() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.extrasQS(SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<GzExtrasResponse>  extrasGz() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.extrasGz(SharedPreferenceUtils.getStringData("token",""));
    }


    public Observable<BaseBean>  saveGZ(String p_starttime, String p_endtime, String p_money,
                                        String p_expenses, String f_place, String l_place,
                                        String transport, String staff, String spending_date, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token leads, then ten fields in declaration order.
        return mApiService.saveGZ(SharedPreferenceUtils.getStringData("token",""),p_starttime , p_endtime ,
                p_money ,p_expenses ,f_place ,l_place ,transport ,staff ,spending_date ,remark );
    }

    public Observable<GzResponse>  filedDetailGZ(String prq_type, String startime) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes last, after the two filter values.
        return mApiService.filedDetailGZ(prq_type,startime,SharedPreferenceUtils.getStringData("token",""));
    }
    public  Observable<BaseBean>  editGZ(String p_id, String pu_starttime, String pu_endtime, String pu_money,
                                        String pu_expenses, String f_place, String l_place,
                                        String transport, String staff, String spending_date, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // p_id comes before the token. The pu_ names replace the p_ names of saveGZ but keep the
        // same positions.
        return mApiService.editGZ(p_id,SharedPreferenceUtils.getStringData("token",""),  pu_starttime,   pu_endtime,
                pu_money,  pu_expenses,  f_place,  l_place,  transport,  staff,   spending_date,  remark);
    }


    public Observable<QsTargetResponse> target(String crw_starttime, String crw_receivemoney,
                                               String clm_type, String crw_remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token sits third, between crw_receivemoney and clm_type.
        return mApiService.target(crw_starttime, crw_receivemoney, SharedPreferenceUtils.getStringData("token", ""),
                clm_type, crw_remark);
    }

    public Observable<BaseBean> saveRF(String msg_times, String start_fixed_new, String males, String also,
                                       String and, String main_find, String details_ratios, String activity) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token leads, then eight fields in declaration order.
        return mApiService.saveRF(SharedPreferenceUtils.getStringData("token", ""), msg_times, start_fixed_new, males, also
                , and, main_find, details_ratios, activity);
    }

    public Observable<BaseBean> saveQs(String msg_type, String clm_claimuser_id, String plumber_id,
                                       String  msg_times, String et_mony, String clm_use, String et_refresh) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token leads, then seven fields in declaration order.
        return mApiService.saveQs(SharedPreferenceUtils.getStringData("token", ""), msg_type, clm_claimuser_id, plumber_id,
                msg_times, et_mony, clm_use, et_refresh);
    }

    public Observable<BaseBean> editRF(String id, String et_activity, String start_time, String refresh_time,
                                       String explain, String people, String money, String main_count,
                                       String is_visit) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The id comes before the token.
        return mApiService.editRF(id, SharedPreferenceUtils.getStringData("token", ""), et_activity,
                start_time, refresh_time, explain, people, money, main_count, is_visit);
    }

    public Observable<BaseBean> editQs(String id, String msg_times, String et_refresh, String et_mony,
                                       String clm_use, String type, String clm_claimuser_id, String plumber_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The id comes before the token. Field order here differs from saveQs, so match it against
        // the service, not against saveQs.
        return mApiService.editQs(id, SharedPreferenceUtils.getStringData("token", ""), msg_times, et_refresh, et_mony,
                clm_use, type, clm_claimuser_id, plumber_id);
    }

    public Observable<YWExtrasResponse>  extrasYW() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.extrasYW(SharedPreferenceUtils.getStringData("token",""));
    }
    public Observable<YWBXgsBean> getcomplists(String type) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // type comes before the token.
        return mApiService.getcomplists(type,SharedPreferenceUtils.getStringData("token",""));
    }

    public  Observable<BaseBean> checkIme(String im_tais_id) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Sends the stored u_id instead of the token, with null when absent, plus a fixed "0" as
        // the third value.
        return mApiService.checkIme(SharedPreferenceUtils.getStringData("u_id",null),im_tais_id,"0");
    }

    public Observable<SSResponse>  filedDetailSS(String startimell, String cash_date) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token comes last, after the two date values.
        return mApiService.filedDetailSS(startimell,cash_date,SharedPreferenceUtils.getStringData("token",""));
    }

    public Observable<PUResponse>  filedDetailPU(String prq_type, String startime) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same layout as filedDetailGZ, sent to a separate service method.
        return mApiService.filedDetailPU(prq_type,startime,SharedPreferenceUtils.getStringData("token",""));
    }

}
