/*
 * Publishes a task and submits optimisation content through the admin network helper. Each request
 * runs on the io scheduler, and its outcome reaches one BaseView on the Android main thread.
 * fdrelease reports its FdReleaseBean under code 0 and fdrelease1 its BaseBean under code 1, so
 * the view can separate the two by code.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FdReleaseBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FdReleasePresent {
    BaseView mBaseView;

    public FdReleasePresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * 发布
     */
    public void fdrelease(String task_number, String task_money) {
        // task_number and task_money are both strings and are passed unchanged, with no parsing or
        // range check here, so any numeric format rules are left to the helper or server.
        RetrofitAdminHelper.getInstance().fdrelease(task_number, task_money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FdReleaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(FdReleaseBean srResponse) {
                        mBaseView.success(0, srResponse);
                    }
                });
    }


    /**
     * 优化内容
     */

    public void fdrelease1(String task_content, String task_classif) {
        // Independent of fdrelease: nothing here requires fdrelease to run first, and both
        // requests can be in flight at once, each with its own subscriber reporting to the same
        // view.
        RetrofitAdminHelper.getInstance().fdrelease1(task_content, task_classif)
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
                    public void onNext(BaseBean srResponse) {
                        mBaseView.success(1, srResponse);
                    }
                });
    }


}
