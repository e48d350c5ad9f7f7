/*
 * Presenter for the finished-work screen. It asks RetrofitAdminHelper for a work item's details on
 * an I/O thread and hands the answer or error to a BaseView on the Android main thread. Its two
 * methods send the same request and differ only in the tag they report.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.work.AccomplishWorkResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccomplishWorkPresent {
    /**
     * Must not be null, since both callbacks use it without a check.
     */
    BaseView mBaseView;

    public AccomplishWorkPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    public void workDetail(String token, int status, String id) {
        RetrofitAdminHelper.getInstance().workDetail(token, status, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AccomplishWorkResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(0, e);
            }

            @Override
            public void onNext(AccomplishWorkResponse accomplishWorkResponse) {
                mBaseView.success(0, accomplishWorkResponse);
            }
        });
    }

    /**
     * Sends the same request as workDetail but reports under tag 1 instead of 0. A view can thus
     * have two detail lookups in flight, for example with different status values, and still tell
     * which answer is which.
     */
    public void workDetail1(String token, int status, String id) {
        RetrofitAdminHelper.getInstance().workDetail(token, status, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AccomplishWorkResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(1, e);
            }

            @Override
            public void onNext(AccomplishWorkResponse accomplishWorkResponse) {
                mBaseView.success(1, accomplishWorkResponse);
            }
        });
    }
}
