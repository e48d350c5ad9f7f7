/*
 * Loads the loan workflow and options, saves a new loan and edits an existing one, each through
 * RetrofitAdminHelper. It passes the result or error to the BaseView with an int code. All three
 * methods run the request on the io scheduler and call back on the Android main thread. Only the
 * code tells the view which call answered, so save, edit and the workflow load must keep distinct
 * codes.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.JKExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 借款 (loan) form: jkWorkFlow reports code 50, saveJK code 1, editJK code 3.
 */
public class JKNewPresent {
    /**
     * Must be non-null, because every onNext and onError calls it without a check.
     */
    BaseView mBaseView;

    public JKNewPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /*借款流程及选项*/
    public void jkWorkFlow() {
        RetrofitAdminHelper.getInstance().jkWorkFlow().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<JKExtrasResponse>() {
            // onCompleted does nothing, so if the stream ends with no item the view gets no
            // callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(50, e);
            }

            @Override
            public void onNext(JKExtrasResponse jkExtrasResponse) {
                mBaseView.success(50, jkExtrasResponse);
            }
        });
    }

    /*保存借款*/
    public void saveJK(String fid, String money, String moneyText, String returnDate, String reason, String transway, String currency, String payee, String bankNo, String bank, String pics, String siteId, String siteName, String positive, String side, String identification) {
        // Sixteen String parameters are forwarded in order. A swapped pair still compiles and
        // sends the wrong fields, so keep this order in step with RetrofitAdminHelper.saveJK.
        RetrofitAdminHelper.getInstance().saveJK(fid, money, moneyText, returnDate, reason, transway, currency, payee, bankNo, bank, pics, siteId, siteName, positive, side, identification).subscribeOn(Schedulers.io())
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

    /*编辑借款*/
    public void editJK(String id, String fid, String money, String moneyText, String returnDate, String reason, String transway, String currency, String payee, String bankNo, String bank, String pics, String siteId, String siteName, String positive, String side, String identification) {
        // Takes the same fields as saveJK with the record id prepended; the rest keep saveJK's
        // order.
        RetrofitAdminHelper.getInstance().editJK(id, fid, money, moneyText, returnDate, reason, transway, currency, payee, bankNo, bank, pics, siteId, siteName, positive, side, identification).subscribeOn(Schedulers.io())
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
}
