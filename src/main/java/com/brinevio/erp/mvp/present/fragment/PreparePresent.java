/*
 * Presenter that sends four admin requests through the RetrofitAdminHelper singleton and reports
 * their results to one BaseView. Each call runs its observable on the RxJava io scheduler and
 * delivers results on the Android main thread. The one response or failure is forwarded as
 * success(code, bean) or error(code, throwable). prepareWork uses code 6, while doingWork,
 * skpaycodesearch and skpayeesearch all use code 0. A view sharing this presenter can therefore
 * tell those three apart only by the bean's type. Completion is ignored.
 */
package com.brinevio.erp.mvp.present.fragment;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.activity.SKPaycodeBean;
import com.brinevio.erp.mvp.module.activity.SKPayeeBean;
import com.brinevio.erp.mvp.module.fragment.PrepareWorkResponse;
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreparePresent {
    /**
     * Set once in the constructor and used by every callback, so it must be non-null before any
     * request is made.
     */
    BaseView baseView;

    public PreparePresent(BaseView baseView) {

        this.baseView = baseView;
    }

    /**
     * 待录入
     */
    public void prepareWork() {

        // subscribeOn moves the network call off the main thread, and observeOn lets onNext and
        // onError touch views directly.
        RetrofitAdminHelper.getInstance()
                .prepareWork()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PrepareWorkResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error uses the same code, 6, as the success path, so the view can
                        // end whichever loading state it started for this request.
                        baseView.error(6, e);
                    }

                    @Override
                    public void onNext(PrepareWorkResponse bean) {
                        baseView.success(6, bean);
                    }
                });
    }


    /**
     * 待工作
     */
    public void doingWork() {

        RetrofitAdminHelper.getInstance()
                .doingWork()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DoingWorkBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.error(0, e);
                    }

                    @Override
                    public void onNext(DoingWorkBean bean) {
                        // Code 0 here matches the code used by both search calls below.
                        baseView.success(0, bean);
                    }
                });
    }


    /**
     * 费用
     */
    public void skpaycodesearch(String warehouseid ,String type,int pageNum) {

        // The warehouse id, type and page number are passed through unchanged. Paging state is
        // kept by the caller.
        RetrofitAdminHelper.getInstance()
                .skpaycodesearch(warehouseid,type,pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SKPaycodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.error(0, e);
                    }

                    @Override
                    public void onNext(SKPaycodeBean bean) {
                        baseView.success(0, bean);
                    }
                });
    }

    /**
     * 已收
     */
    public void skpayeesearch(String isfinished,String order,int pageNum) {

        // The finished flag, order and page number are passed through unchanged.
        RetrofitAdminHelper.getInstance()
                .skpayeesearch(isfinished,order,pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SKPayeeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.error(0, e);
                    }

                    @Override
                    public void onNext(SKPayeeBean bean) {
                        baseView.success(0, bean);
                    }
                });
    }
}
