/*
 * Fetches one AccomPlishResponse through the RetrofitAdminHelper singleton, running the request on
 * the RxJava I/O scheduler and delivering it on the Android main thread. The BaseView then gets
 * success(0, response) or error(0, e).
 */
package com.brinevio.erp.mvp.present.fragment;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.fragment.AccomPlishResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccomplishPresent {
    BaseView baseView;

    public AccomplishPresent(BaseView baseView) {
        this.baseView = baseView;
    }
    /**
     * Each call starts a fresh request. Two overlapping calls both report under code 0, in
     * whatever order their replies arrive.
     */
    public void accomPlish() {
        RetrofitAdminHelper.getInstance().accomPlish().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AccomPlishResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(0, e);
            }

            @Override
            public void onNext(AccomPlishResponse response) {
                baseView.success(0, response);
            }
        });
    }
}
