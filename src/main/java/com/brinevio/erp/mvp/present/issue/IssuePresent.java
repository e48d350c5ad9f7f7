/*
 * Sends two admin requests through RetrofitAdminHelper using RxJava 1. Each request runs on the io
 * scheduler and reports on the Android main thread to the BaseView given in the constructor. Both
 * report with the same tag 1, a BaseBean to success or a Throwable to error, so a view that calls
 * both sees the same tag for either.
 */
package com.brinevio.erp.mvp.present.issue;

import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IssuePresent {
    BaseView mBaseView;

    public IssuePresent(BaseView baseViews) {
        // Every callback from both requests goes to this view, which is held for the presenter's
        // lifetime.
        this.mBaseView = baseViews;
    }

    public void issueData(String ce_context,String ce_addtime,String ce_aid) {

        RetrofitAdminHelper.getInstance().issueData(ce_context,ce_addtime,ce_aid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    // Nothing is done on completion; the single result has already been passed on
                    // in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(1, response);
                    }
                });
    }

    /**
     * The bean is handed to the request together with the date range and id.
     */
    public void crossDate(String le_from_date,String le_to_date,String le_aid,ClickMakeSureBean beans) {

        RetrofitAdminHelper.getInstance().crossDate(le_from_date,le_to_date,le_aid,beans)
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
                    public void onNext(BaseBean response) {
                        mBaseView.success(1, response);
                    }
                });
    }

}
