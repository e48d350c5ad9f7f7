/*
 * Connects a screen's BaseView to the admin endpoints of the RetrofitAdminHelper singleton:
 * loading option data, saving and editing a record with a list of BxDetailBean rows, confirming
 * work items, paging lists, and looking up related entries. Every public method has the same
 * shape. It asks the helper for an Observable, runs the request on the Rx IO scheduler, moves
 * delivery to the Android main thread, and passes each result or failure to mBaseView.success or
 * mBaseView.error with a fixed integer code. Methods return at once and share only mBaseView, so
 * several requests can be in flight together and their callbacks arrive in response order. Many
 * methods reuse a code, so the view must route by the result's type or by which call it made.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BxDetailBean;
import com.brinevio.erp.mvp.module.extras.admin.BxExtrasResponse_new;
import com.brinevio.erp.mvp.module.extras.admin.FYExtrasRespons;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BxNewPresent {

    /**
     * The only state, shared by all requests. It is set once in the constructor and read inside
     * every callback on the main thread, so it must be non-null by the time any response arrives.
     */
    BaseView mBaseView;
    /**
     * Only stores the view; no request is sent until one of the methods below is called.
     */
    public BxNewPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /**
     * Loads BxExtrasResponse_new under code 10, the same code extrasfy uses. A screen that calls
     * both must check the result's class to tell them apart.
     */
    public void extrasBx() {
        // subscribeOn runs the HTTP call on the IO pool so the main thread is not blocked.
        // observeOn then delivers onNext and onError on the main thread, so the view may touch
        // widgets directly in success and error.
        RetrofitAdminHelper.getInstance().extrasBx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BxExtrasResponse_new>() {
                // Left empty because the result has already been passed on in onNext. Completion
                // carries nothing more for the view.
                @Override
                public void onCompleted() {

                }

                // By the Rx contract, onError ends the subscription, so no onNext follows it. The
                // view gets either success or error for this request, not both in sequence.
                @Override
                public void onError(Throwable e) {
                    mBaseView.error(10, e);
                }

                @Override
                public void onNext(BxExtrasResponse_new bxExtrasResponse) {
                    mBaseView.success(10, bxExtrasResponse);
                }
            });
    }

    /**
     * Sends a new record as 27 arguments, passed in the same order to the helper's saveBx. All are
     * Strings except the BxDetailBean list, so values such as money and count must already be
     * text. Nothing is checked or converted here. Results use code 1, which createapplys_fysave
     * also uses.
     */
    public void saveBx(String costcenter, String occurrencetime, String beenhost,
                       String beenhostdept, String position, String name,
                       String instructions, String paperzreason, String reimbursement,
                       String invoicetotal, String invoicearr, String money,
                       String endtime, String empsign, String empsigntime,
                       String linkname, String linktel, String costcenternum,
                       String section, String all, String items,
                       String branch, String cpdeptcode, String count,
                       String departments, ArrayList<BxDetailBean> bxDetailBeans, String token) {
        // The argument order must match the helper's parameter order exactly. Because nearly every
        // parameter is a String, swapping two of them still compiles and sends each value under
        // the other field.
        RetrofitAdminHelper.getInstance().saveBx(costcenter, occurrencetime, beenhost,
            beenhostdept, position, name,
            instructions, paperzreason, reimbursement,
            invoicetotal, invoicearr, money,
            endtime, empsign, empsigntime,
            linkname, linktel, costcenternum,
            section, all, items,
            branch, cpdeptcode, count,
            departments, bxDetailBeans, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(1, e);
                }

                @Override
                public void onNext(BaseBean baseBean) {
                    mBaseView.success(1, baseBean);
                }
            });
    }

    /**
     * Takes the same fields as saveBx plus guid. guid is inserted between linktel and
     * costcenternum rather than added at the end, which makes 28 arguments, so the two call sites
     * cannot be copied into each other unchanged. Results use code 3, shared with
     * createapplys_kpedit.
     */
    public void editBx(String costcenter, String occurrencetime, String beenhost,
                       String beenhostdept, String position, String name,
                       String instructions, String paperzreason, String reimbursement,
                       String invoicetotal, String invoicearr, String money,
                       String endtime, String empsign, String empsigntime,
                       String linkname, String linktel, String guid,
                       String costcenternum, String section, String all,
                       String items, String branch, String cpdeptcode, String count,
                       String departments, ArrayList<BxDetailBean> bxDetailBeans, String token) {
        RetrofitAdminHelper.getInstance().editBx(costcenter, occurrencetime, beenhost,
            beenhostdept, position, name,
            instructions, paperzreason, reimbursement,
            invoicetotal, invoicearr, money,
            endtime, empsign, empsigntime,
            linkname, linktel, guid,
            costcenternum, section, all,
            items, branch, cpdeptcode, count,
            departments, bxDetailBeans, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(3, e);
                }

                @Override
                public void onNext(BaseBean baseBean) {
                    mBaseView.success(3, baseBean);
                }
            });
    }

    /**
     * Posts a confirmation for one work item, with popy_bxts as an int and a ClickMakeSureBean.
     * makeSure, makeSure1 and makeSureBx_v1 all report under code 8 with a BaseBean, so the view
     * cannot tell from the callback which of the three ran.
     */
    public void makeSure(String workitemid, String managerid, String actionid, int popy_bxts, ClickMakeSureBean makeSureBean) {
        RetrofitAdminHelper.getInstance().makeSureBx( workitemid,  managerid, actionid,  popy_bxts,  makeSureBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(8, e);
                }

                @Override
                public void onNext(BaseBean baseBean) {
                    mBaseView.success(8, baseBean);
                }
            });
    }
    /**
     * Same as makeSure except for a sixth argument, empid, and a call to the helper's makeSureBx1.
     */
    public void makeSure1(String workitemid, String managerid, String actionid, int popy_bxts, ClickMakeSureBean makeSureBean, String empid) {
        RetrofitAdminHelper.getInstance().makeSureBx1( workitemid,  managerid, actionid,  popy_bxts,  makeSureBean,empid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(8, e);
                }

                @Override
                public void onNext(BaseBean baseBean) {
                    mBaseView.success(8, baseBean);
                }
            });
    }

    /**
     * Same as makeSure except for a sixth argument, yjdz, and a call to the helper's
     * makeSureBx_v1. The three confirm methods differ only in that last argument and the helper
     * method they reach.
     */
    public void makeSureBx_v1(String workitemid, String managerid, String actionid, int popy_bxts, ClickMakeSureBean makeSureBean, String yjdz) {
        RetrofitAdminHelper.getInstance().makeSureBx_v1( workitemid,  managerid, actionid,  popy_bxts,  makeSureBean,yjdz)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(8, e);
                }

                @Override
                public void onNext(BaseBean baseBean) {
                    mBaseView.success(8, baseBean);
                }
            });
    }
    /**
     * Fetches one page of a list by token, page number and a String state, and delivers it as
     * BxskrenBean under code 0.
     */
    public void bxskren(String token, int page, String state) {
        RetrofitAdminHelper.getInstance().bxskren(token,page,state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BxskrenBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(BxskrenBean bxskrenBean) {
                        mBaseView.success(0, bxskrenBean);
                    }
                });
    }

    /**
     * Goes to a different helper endpoint but uses the same BxskrenBean type and code 0 as
     * bxskren. If a screen has both requests open at once, nothing in the callback says which list
     * a response belongs to.
     */
    public void ywskren(String token, int page, String state) {
        RetrofitAdminHelper.getInstance().ywskren(token,page,state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BxskrenBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(BxskrenBean bxskrenBean) {
                        mBaseView.success(0, bxskrenBean);
                    }
                });
    }

    /**
     * Loads FYExtrasRespons under code 10, the code extrasBx also uses. Only the differing
     * response type lets the view separate the two.
     */
    public void extrasfy() {
        RetrofitAdminHelper.getInstance().extrasfy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FYExtrasRespons>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(10, e);
                    }

                    @Override
                    public void onNext(FYExtrasRespons bxExtrasResponse) {
                        mBaseView.success(10, bxExtrasResponse);
                    }
                });
    }


    /**
     * Queries with CPID_ENTERPRISE, CPDEPTCODE and all, and returns FYCusBean under code 0.
     * bxskren, ywskren, fyselecttype and fyselectitem use the same code, so the result's class is
     * how the view routes it.
     */
    public void fyselectcus(String CPID_ENTERPRISE, String CPDEPTCODE, String all) {
        RetrofitAdminHelper.getInstance().fyselectcus(CPID_ENTERPRISE,CPDEPTCODE,all)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FYCusBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(FYCusBean fyCusBean) {
                        mBaseView.success(0, fyCusBean);
                    }
                });
    }

    /**
     * Passes sqr, cusId and all through unchanged and returns FYListBean, also under code 0.
     */
    public void fyselecttype(String sqr, String cusId, String all) {
        RetrofitAdminHelper.getInstance().fyselecttype(sqr, cusId, all)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FYListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(FYListBean fyListBean) {
                        mBaseView.success(0, fyListBean);
                    }
                });
    }


    /**
     * Passes type, empid, clx and all through in that order and returns FYItemBean under code 0.
     */
    public void fyselectitem(String type, String empid, String clx,String all) {
        RetrofitAdminHelper.getInstance().fyselectitem(type, empid, clx,all)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FYItemBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(FYItemBean fyItemBean) {
                        mBaseView.success(0, fyItemBean);
                    }
                });
    }


    /**
     * Forwards seven Strings in order, with token last, and reports a BaseBean under code 1, the
     * same as saveBx.
     */
    public void createapplys_fysave(String pro, String empid, String typeid, String eneterid, String qty,String remark,String token
    ) {
        RetrofitAdminHelper.getInstance().createapplys_fysave(pro, empid, typeid, eneterid, qty,remark,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(1, baseBean);
                    }
                });
    }

    /**
     * Same arguments as createapplys_fysave with guid added after token. It also uses code 1, so
     * the view cannot tell a save from an edit by code or type alone.
     */
    public void createapplys_fyedit(String pro, String empid, String typeid, String eneterid, String qty,String remark,String token,String guid
    ) {
        RetrofitAdminHelper.getInstance().createapplys_fyedit(pro, empid, typeid, eneterid, qty,remark,token,guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(1, baseBean);
                    }
                });
    }

    /**
     * Sends five Strings and no token. Results use code 9, which no other method here uses.
     */
    public void createapplys_kpsave(String managerid, String entrpriseid, String sqr,String dept, String hover
    ) {
        RetrofitAdminHelper.getInstance().createapplys_kpsave(managerid, entrpriseid, sqr,dept,hover)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(9, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(9, baseBean);
                    }
                });
    }

    /**
     * Puts token first and managerid last, an order unlike createapplys_kpsave, where managerid
     * comes first. Results use code 3, shared with editBx.
     */
    public void createapplys_kpedit(String token, String taskId, String sqr,String dept, String hover,String managerid
    ) {
        RetrofitAdminHelper.getInstance().createapplys_kpedit(token, taskId,sqr,dept,hover,managerid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(3, baseBean);
                    }
                });
    }


}
