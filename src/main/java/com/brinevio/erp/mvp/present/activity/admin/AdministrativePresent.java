/*
 * Presenter for administration screens that fetches navigation-bar content and one year's personal
 * attendance through the admin network helper and hands each result back to the shared BaseView.
 * Both requests run on an IO thread and deliver on the Android main thread. The integer passed to
 * success and error tags the request: 0 for the navbar data and 1 for attendance. This lets one
 * view route both results.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.activity.PersonalAttendResponse;
import com.brinevio.erp.mvp.module.activity.navbars.NavbarsResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdministrativePresent {

    /**
     * View that receives every result; it is set once in the constructor and read from the
     * main-thread callbacks.
     */
    BaseView mBaseView;

    public AdministrativePresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * 获取行政定义的内容
     */
    public void getNavbars() {
        RetrofitAdminHelper.getInstance().getNavbars()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NavbarsResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Within this presenter only the navbar request prints the stack trace
                        // before reporting; the attendance request reports the error alone.
                        e.printStackTrace();
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(NavbarsResponse response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 个人考勤数据
     */
    public void personalAttend(String year) {
        // year is forwarded unchanged to the helper, with no format check made here.
        RetrofitAdminHelper.getInstance().personalAttend(year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PersonalAttendResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(PersonalAttendResponse response) {
                        mBaseView.success(1, response);
                    }
                });
    }

}
