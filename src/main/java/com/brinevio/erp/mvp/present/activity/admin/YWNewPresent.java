/*
 * Runs the business reimbursement calls: fetching the workflow and options, searching payee
 * companies by keyword, saving or editing a claim, and confirming an approval. Each method
 * subscribes on the io scheduler and observes on the Android main thread. It forwards onNext to
 * BaseView.success and onError to BaseView.error with its own int code, and onCompleted is empty
 * throughout. No state is kept apart from the view, so calls are independent and may overlap.
 * Their replies can arrive in any order and are told apart only by code.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.YWBXgsBean;
import com.brinevio.erp.mvp.module.extras.admin.YWExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 业务报销 (business reimbursement): extrasYW reports code 10, saveYW 1, editYW 3, getcomplists 100
 * and the approval makeSure 8.
 */
public class YWNewPresent {
    /**
     * Set once in the constructor and never null-checked, so a null view fails on the first
     * callback.
     */
    BaseView mBaseView;

    public YWNewPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /*报销流程及选项*/
    public void extrasYW() {
        RetrofitAdminHelper.getInstance().extrasYW().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<YWExtrasResponse>() {
            @Override
            public void onCompleted() {

            }

            // Under RxJava's contract an error ends the stream, so success is not called
            // afterwards for that request.
            @Override
            public void onError(Throwable e) {
                mBaseView.error(10, e);
            }

            @Override
            public void onNext(YWExtrasResponse ywExtrasResponse) {
                mBaseView.success(10, ywExtrasResponse);
            }
        });
    }

    /*收款公司*/
    public void getcomplists(String keyword) {
        // keyword is passed on unchanged; an empty or null value reaches
        // RetrofitAdminHelper.getcomplists with no check here.
        RetrofitAdminHelper.getInstance().getcomplists(keyword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<YWBXgsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(100, e);
            }

            @Override
            public void onNext(YWBXgsBean ywbXgsBean) {
                mBaseView.success(100, ywbXgsBean);
            }
        });
    }

    /*保存报销*/
    public void saveYW(String fid, String money_type, String dj_count, String rec_comp_name, String bank_name, String bank_account, String amount, String cus_name, String cus_id, String contract_num, String apply_company, int yw_bills, String dept_bursar, String dept_bursarname, String dept_cashier, String dept_cashiername, String dept_connect, String dept_connectname, String use, String yw_site, String yw_sitename, String pics, String yw_credentials, String yw_public, String total_limit, String this_limit, String residue_limit, String financing, String salesman, String remark, long tostorage_time, String sk_dept, String ucenterid, int ucenter_type, String apply_companyid) {
        // Thirty-five arguments are forwarded in order. Most are Strings, with yw_bills and
        // ucenter_type as int and tostorage_time as long. A swap between two String parameters
        // still compiles, so the order must stay matched to RetrofitAdminHelper.saveYW.
        RetrofitAdminHelper.getInstance().saveYW(fid, money_type, dj_count, rec_comp_name, bank_name, bank_account, amount, cus_name, cus_id, contract_num, apply_company, yw_bills, dept_bursar, dept_bursarname, dept_cashier, dept_cashiername, dept_connect, dept_connectname, use, yw_site, yw_sitename, pics, yw_credentials, yw_public, total_limit, this_limit, residue_limit, financing, salesman, remark, tostorage_time, sk_dept, ucenterid, ucenter_type, apply_companyid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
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

    /*编辑报销*/
    public void editYW(String id, String fid, String money_type, String dj_count, String rec_comp_name, String bank_name, String bank_account, String amount, String cus_name, String cus_id, String contract_num, String apply_company, int yw_bills, String dept_bursar, String dept_bursarname, String dept_cashier, String dept_cashiername, String dept_connect, String dept_connectname, String use, String yw_site, String yw_sitename, String pics, String yw_credentials, String yw_public, String total_limit, String this_limit, String residue_limit, String financing, String salesman, String remark, long tostorage_time, String sk_dept, String ucenterid, int ucenter_type, String apply_companyid) {
        // Sends saveYW's 35 arguments in the same order with id first, so a field added to one
        // method must be added to both.
        RetrofitAdminHelper.getInstance().editYW(id, fid, money_type, dj_count, rec_comp_name, bank_name, bank_account, amount, cus_name, cus_id, contract_num, apply_company, yw_bills, dept_bursar, dept_bursarname, dept_cashier, dept_cashiername, dept_connect, dept_connectname, use, yw_site, yw_sitename, pics, yw_credentials, yw_public, total_limit, this_limit, residue_limit, financing, salesman, remark, tostorage_time, sk_dept, ucenterid, ucenter_type, apply_companyid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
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

    /*审批确认*/
    public void makeSure(String id, String op, String opinion, int yw_bills, ClickMakeSureBean extra) {
        // yw_bills is an int, as in saveYW, and extra is a ClickMakeSureBean handed on without
        // inspection. The call goes to RetrofitAdminHelper.makeSureYw, not to a method named
        // makeSure.
        RetrofitAdminHelper.getInstance().makeSureYw(id, op, opinion, yw_bills, extra).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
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
}
