/*
 * Sends a save or edit of a 补卡 record through RetrofitAdminHelper and hands the BaseBean result or
 * the error to the BaseView given at construction. Each call runs the request on the RxJava io
 * scheduler and delivers callbacks on the Android main thread, so the view can touch its UI
 * directly.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 补卡 (missed clock-in) form: saveBk reports code 0, bkEdit code 1. The workflow and type lists
 * come from JBNewPresent.bkWorkFlow (code 3).
 */
public class BkNewPresent {
    /**
     * Must be non-null, because both callbacks of each request call it with no check.
     */
    BaseView mBaseView;

    public BkNewPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /*保存补卡*/
    public void saveBk(String fid, String type, String reason, String date, String pics) {
        RetrofitAdminHelper.getInstance().saveBk(fid, type, reason, date, pics).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            // onCompleted is empty, so a stream that ends without an item tells the view nothing.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(0, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(0, baseBean);
            }
        });
    }

    /*编辑补卡*/
    public void bkEdit(String id, String fid, String type, String reason, String date, String pics) {
        // Sends the same fields as saveBk with the record id first. All of them are Strings, so a
        // swapped pair still compiles, and the order must match RetrofitAdminHelper.bkEdit
        // exactly.
        RetrofitAdminHelper.getInstance().bkEdit(id, fid, type, reason, date, pics).subscribeOn(Schedulers.io())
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
}
