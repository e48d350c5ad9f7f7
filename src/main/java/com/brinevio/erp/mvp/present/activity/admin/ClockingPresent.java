/*
 * Sends two requests with the same pair of strings and reports each reply to the view it was built
 * with. Each method gets a stream from RetrofitAdminHelper and runs it on the RxJava IO scheduler.
 * The result is then handed to the view's success or error on the Android main thread, tagged 0
 * for clocking and 1 for clocking1, so one view can tell the two replies apart.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.ClockingBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity 打卡类Present
 */
public class ClockingPresent {
    /**
     * Every callback goes to this view. It is set once by the constructor and never checked for
     * null, so a null view fails only when a reply or error arrives.
     */
    BaseView mBaseView;

    public ClockingPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * 查询卡号、查询打卡人员，人员签卡
     *
     * @param num 类型
     */
    public void clocking(String num, String id) {
        // observeOn comes after subscribeOn, so the request runs on an IO thread while success(0,
        // ...) and error(0, ...) run on the main thread, where the view may touch its widgets.
        RetrofitAdminHelper.getInstance()
                .clocking(num, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClockingBean>() {
                    // Completion is ignored: the view hears only of each item or of the failure.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(ClockingBean bean) {
                        mBaseView.success(0, bean);
                    }
                });
    }

    /**
     * The pipeline matches clocking, but it expects a BaseBean and reports under tag 1. Each call
     * builds its own Subscriber, so both methods can be in flight at once.
     */
    public void clocking1(String num, String id) {
        RetrofitAdminHelper.getInstance()
                .clocking1(num, id)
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
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }
}
