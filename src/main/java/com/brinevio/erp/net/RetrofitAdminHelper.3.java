package com.brinevio.erp.net;

import android.util.Log;

import com.google.gson.Gson;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.adapter.DakasResponse;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.MeetingResponse;
import com.brinevio.erp.mvp.module.activity.CarNumResponse;
import com.brinevio.erp.mvp.module.activity.DriverResponse;
import com.brinevio.erp.mvp.module.activity.LYProductResponse;
import com.brinevio.erp.mvp.module.activity.LyBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.BGResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.DeResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.JMResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.LFResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YcResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BxDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.LFDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.person.FCResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.LZResponse;
import com.brinevio.erp.mvp.module.activity.navbars.MeetingSignResponse;
import com.brinevio.erp.mvp.module.extras.admin.BGExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.BxExtrasResponse_new;
import com.brinevio.erp.mvp.module.extras.admin.DeExtraResponse;
import com.brinevio.erp.mvp.module.extras.admin.FYExtrasRespons;
import com.brinevio.erp.mvp.module.extras.admin.LFExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.LYExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.WRExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.YCExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.YKExtrasResponse;
import com.brinevio.erp.mvp.module.flowpath.IssueResponse;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import rx.Observable;

/**
 * Thin wrapper over ERPAdminService. Each method only builds the request, and nothing goes out
 * until the returned Observable is subscribed or the returned Call is run. Every method reads the
 * session token from SharedPreferences at the moment it is called. A token stored after login is
 * therefore used by the next call without creating a new helper.
 */
public class RetrofitAdminHelper {
    /**
     * The service proxy is created once per helper from the app-wide Retrofit instance, and every
     * method reuses it.
     */
    private ERPAdminService mApiService = ErpApp.getRetrofit().create(ERPAdminService.class);
    /**
     * Holds the row last read by saveLY or editLY. After the loop it points at the final element
     * of the list, or keeps its earlier value when the list is empty.
     */
    private LyBean mLyBean;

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
        // The methods from here through Confirm_bianji fall back to "" when no token is stored;
        // the later methods fall back to null.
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
        return mApiService.lyProduct(SharedPreferenceUtils.getStringData("token", ""), id, type);
    }

    /**
     * 获取打卡信息
     */
    public Observable<DakasResponse> getDakas() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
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
        // A fixed "1" is sent ahead of the caller's values. The code parameter, which the doc
        // comment above does not list, goes second.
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
        return mApiService.filedDetailLZ(type, typeId, SharedPreferenceUtils.getStringData("token", ""));
    }

    /**
     * 获取签到信息
     */
    public Observable<MeetingSignResponse> listData() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.listData(SharedPreferenceUtils.getStringData("token", ""));
    }

    public Observable<BaseBean> Confirm(int iscanEdit, String editWorkId, String msg) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // iscanEdit is passed through unchanged as an int; no range is checked here.
        return mApiService.Confirm(iscanEdit, editWorkId, msg, SharedPreferenceUtils.getStringData("token", ""));
    }
    public Observable<BaseBean> Confirm_bianji(int iscanEdit, String editWorkId, String msg,String flow_num) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // flow_num moves to the front for the service call, even though it is the last parameter
        // of this method.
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
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Gson gson = new Gson();
        // Each LyBean becomes one JSON string array, and the rows are joined into an outer array.
        // Two rows send [["n1","2",...],["n2","5",...]], with eleven strings per row. The server
        // reads the slots by position, so the order must stay: name, number, stock, client, pid,
        // price, unit, spec, total price, ctn, cargo_no. An empty list sends "[]". A null list
        // throws here, before any request is built.
        for (int i = 0; i < datas.size(); i++) {
            mLyBean = datas.get(i);
            String[] values = new String[]{mLyBean.getName(), mLyBean.getNumber(), mLyBean.getInStock(),
                    mLyBean.getClient(), mLyBean.getPid(), mLyBean.getPrice(), mLyBean.getLy_unit(),
                    mLyBean.getSpec(), mLyBean.getLy_total_prices(), mLyBean.getCtn(), mLyBean.getCargo_no()
            };

            sb.append(gson.toJson(values));

            // A comma goes between rows only and never after the last one, so the text stays a
            // valid JSON array.
            if (i != datas.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");

        String listProducts = sb.toString();
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token default here is null, not "" as in the earlier methods, so with no stored
        // token this request gets null in that position.
        return mApiService.saveLY(SharedPreferenceUtils.getStringData("token", null), address, toPlace, sb.toString(), reason);
    }

    /**
     * 编辑领用
     */
    public Observable<BaseBean> editLY(String editFlowId, String address, String toPlace, List<LyBean> datas, String reason) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Gson gson = new Gson();
        for (int i = 0; i < datas.size(); i++) {
            mLyBean = datas.get(i);
            // This is the same eleven-slot layout as saveLY, except the seventh slot. Here it
            // comes from getFdw, while saveLY uses getLy_unit. Changing either list means the
            // matching endpoint reads different values in those positions.
            String[] values = new String[]{mLyBean.getName(), mLyBean.getNumber(), mLyBean.getInStock(),
                    mLyBean.getClient(), mLyBean.getPid(), mLyBean.getPrice(), mLyBean.getFdw(),
                    mLyBean.getSpec(), mLyBean.getLy_total_prices(), mLyBean.getCtn(), mLyBean.getCargo_no()
            };
            // Rows are joined by hand instead of serializing the whole list, so each row stays a
            // bare string array rather than an object with field names.
            sb.append(gson.toJson(values));
            if (i != datas.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // editFlowId goes ahead of the token, unlike saveLY where the token is first.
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
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The stored session token is placed between prompt and executor, not at the end, so
        // inserting a field must keep that position.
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
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // Same field order as saveYW, except pid comes first and the approval values are replaced
        // by through, throughsay and throughtime. The stored token still sits between prompt and
        // executor.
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
        // The extra bean is turned into one JSON string and sent as a single field next to the
        // plain values.
        Gson gson = new Gson();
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
        // Same handling as makeSureYw: the bean travels as one JSON string field, placed after
        // iswriteback.
        String json = gson.toJson(extraBean);
        return mApiService.makeSureBx(SharedPreferenceUtils.getStringData("token", null), info, type, pass, iswriteback, json);
    }

    public Observable<BaseBean> makeSureBx1(String files, String src, String fn, int isAllPass, ClickMakeSureBean extraBean, String color_scheme) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Sends the same values as makeSureYw, with color_scheme appended last.
        String json = gson.toJson(extraBean);
        return mApiService.makeSureBx1(SharedPreferenceUtils.getStringData("token", null),
                files, src, fn, isAllPass, json, color_scheme);
    }

    public Observable<BaseBean> makeSureBx_v1(String info, String type, String pass, int iswriteback, ClickMakeSureBean extraBean, String bxColor) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Sends the same values as makeSureBx, with bxColor appended last.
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
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Gson gson = new Gson();
        // Writes the whole detail list as JSON to the log at info level on every save.
        Log.i("#@@@@@@@@@@@@@@@", "saveBx: " + gson.toJson(datas));
        // Detail rows are sent as three-slot string arrays: item name, price, comment. One row
        // yields [["name","12.5","note"]], and an empty list yields "[]".
        for (int i = 0; i < datas.size(); i++) {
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
        // The serialized detail rows come after extra3, and the token is sent last.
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
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Gson gson = new Gson();
        // Same three-slot row layout as saveBx, so both endpoints receive detail rows in one
        // format.
        for (int i = 0; i < datas.size(); i++) {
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
        // Same argument order as saveBx with pid first; the detail JSON comes just before
        // owner_name and the token.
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
        // Only typeId reaches the service, so type is accepted here but never sent.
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
        return mApiService.issueData(pass, issue_id, remark, SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * 跨组的网络请求
     *
     * @param pass
     * @param issue_id
     * @param remark
     * @return
     */
    public Observable<BaseBean> crossDate(String pass, String issue_id, String remark) {

        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.crossDate(pass, issue_id, remark, SharedPreferenceUtils.getStringData("token", null));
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
        // The stored session token is passed first. The token parameter is a separate form value
        // and goes second, so the two are not interchangeable.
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
        // pid goes first, then the stored session token, then the token parameter, matching the
        // order in saveDe after pid.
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
        // All four values go through as strings in this order, followed by the stored token.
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
        // pid goes after the four form values here, not first as in the other edit calls.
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
        // The extras bean is serialized to JSON and sent just before the session token, which
        // always goes last here.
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
        return mApiService.extrasBg(SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveBg(String token, String po, String to_country,
                                       String types, String info, long activTimeStart, long activTimeEnd,
                                       String addresses, long deliverDate, String gateName,
                                       String lables, String energy_book, String declare_content, String publicTime) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // The token parameter is forwarded first as a form value, and the stored session token is
        // appended last.
        return mApiService.saveBg(token, po, to_country, types, info,
                activTimeStart, activTimeEnd, addresses, deliverDate, gateName, lables, energy_book,
                declare_content, publicTime, SharedPreferenceUtils.getStringData("token", null));
    }


    public Observable<BGResponse> filedDetailbg(String flow_file_id, String flow_en) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailbg(flow_file_id, flow_en, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editBg(String pid, String token, String po, String to_country, String types, String info, long activTimeStart, long activTimeEnd, String addresses, long deliverDate, String gateName, String lables, String energy_book, String declare_content, String publicTime) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // pid goes first and the token parameter second, while the stored session token still goes
        // last, as in saveBg.
        return mApiService.editBg(pid, token, po, to_country, types, info,
                activTimeStart, activTimeEnd, addresses, deliverDate, gateName, lables, energy_book,
                declare_content, publicTime, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<LFExtrasResponse> extrasLf(String time) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // time is forwarded unchanged ahead of the token; no format is enforced here.
        return mApiService.extrasLf(time, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveLf(String touPl, String fahuoBum, String yeWuyeywnum, String venwuexm, List<LFDetailBean> datas, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Unlike saveLY and saveBx, the list is serialized as whole objects. The JSON keys follow
        // LFDetailBean's field names, so renaming a field changes what the server receives.
        String str = gson.toJson(datas);
        return mApiService.saveLf(touPl, fahuoBum, yeWuyeywnum, venwuexm, str, remark, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<LFResponse> filedDetaillf(String time, String os) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetaillf(time, os, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editLf(String pid, String touPl, String fahuoBum, String yeWuyeywnum, String venwuexm, List<LFDetailBean> lfPEdits, String remark) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Same object serialization as saveLf, so saved and edited rows share one shape.
        String str = gson.toJson(lfPEdits);
        return mApiService.editLf(pid, touPl, fahuoBum, yeWuyeywnum, venwuexm, str, remark, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> saveYQ(String yeWanOrderNumb, String usedTime, String aimPro, String fbExpectCu, String sendAddress, String productId, List<LFDetailBean> datas) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // Serialized the same way as saveLf, as whole LFDetailBean objects rather than positional
        // arrays.
        String str = gson.toJson(datas);
        return mApiService.saveYQ(yeWanOrderNumb, usedTime, aimPro, fbExpectCu, sendAddress, productId, str, SharedPreferenceUtils.getStringData("token", null));
    }
    public Observable<BaseBean> editYQ(String yeWanOrderNumb,String editId,String usedTime, String aimPro, String fbExpectCu, String sendAddress, String productId, List<LFDetailBean> datas) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        String str = gson.toJson(datas);
        // editId is passed second, after the order number; the rest follows saveYQ's order.
        return mApiService.editYQ(yeWanOrderNumb, editId,usedTime, aimPro, fbExpectCu, sendAddress, productId, str, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<YCExtrasResponse> ycExtras() {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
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
        // stock_real_store_num is sent as a long. It is the only numeric field, and the others are
        // passed through as strings.
        return mApiService.saveYc(stock_cause, stock_ys_address, stock_unit, stock_sh_opinion, stock_real_store_num, stock_shnd, stock_xxf, stock_kyc, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> editYc(String time, String stock_cause, String stock_ys_address, String stock_unit, String stock_sh_opinion, long stock_real_store_num, String stock_shnd, String stock_xxf, String stock_kyc) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        // time is passed first, ahead of the same fields saveYc sends.
        return mApiService.editYc(time, stock_cause, stock_ys_address, stock_unit, stock_sh_opinion, stock_real_store_num, stock_shnd, stock_xxf, stock_kyc, SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * Returns a Retrofit Call instead of an Observable. Nothing is sent until the caller executes
     * or enqueues it, and each Call can be run only once.
     */
    public Call<List<CarNumResponse>> carNum(String os, String time) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.carNum(os, time, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<JMResponse> filedDetailjm(String os, String time) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.filedDetailjm(os, time, SharedPreferenceUtils.getStringData("token", null));
    }

    /**
     * Like carNum, this returns an unexecuted Call whose body is parsed as a list.
     */
    public Call<List<DriverResponse>> driverInfo(String os, String time) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        return mApiService.driverInfo(os, time, SharedPreferenceUtils.getStringData("token", null));
    }

    public Observable<BaseBean> makesureInner(String listPays, String beizhu, String venwuexm, String venwuStar, String venwuStarWill, String truename, String jaId, String address, ClickMakeSureBean clickMakeSureBean, String flow_num) {
        if (mApiService == null) {
            new RetrofitAdminHelper();
        }
        Gson gson = new Gson();
        // The bean's JSON is placed before flow_num, and the session token goes last; listPays is
        // passed as a ready-made string.
        return mApiService.makesureInner(listPays, beizhu, venwuexm, venwuStar, venwuStarWill, truename, jaId, address, gson.toJson(clickMakeSureBean), flow_num, SharedPreferenceUtils.getStringData("token", null));
    }


}
