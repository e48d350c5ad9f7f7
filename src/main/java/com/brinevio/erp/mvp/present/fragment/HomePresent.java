/*
 * Loads weather and notice data for a home screen's BaseView. Weather comes through
 * RetrofitAdminHelper and notices through RetrofitPersonHelper. Each request runs on
 * Schedulers.io() and reports on the Android main thread, under code 0 for weather and code 1 for
 * notices. No state links the two calls.
 */
package com.brinevio.erp.mvp.present.fragment;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.Notice;
import com.brinevio.erp.mvp.module.WeatherResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresent {
    private Object mGridInfo;
    BaseView baseView;

    public HomePresent(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * cityname is forwarded unchanged, and the WeatherResponse is reported under code 0.
     */
    public void weatherInfo(String cityname) {
        RetrofitAdminHelper.getInstance().weatherInfo(cityname).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WeatherResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(0, e);
            }

            @Override
            public void onNext(WeatherResponse weatherResponse) {
                baseView.success(0, weatherResponse);
            }
        });
    }




    /**
     * The three ints go to the helper in the order pageSize, pageNo, noticeType, with no range
     * checks here. The Notice reply is reported under code 1.
     */
    public void notice(int pageSize, int pageNo, int noticeType) {
        RetrofitPersonHelper.getInstance().notice(pageSize,pageNo,noticeType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Notice>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(1, e);
            }

            @Override
            public void onNext(Notice notice) {
                baseView.success(1, notice);
            }
        });
    }


}
