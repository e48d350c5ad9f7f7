/*
 * Sends two requests through RetrofitAdminHelper: one takes a mobile number, and the other submits
 * a token, a code and device details. Each reports to the view under its own tag, 0 and 1. Both
 * run on the io scheduler and deliver on the main thread, and the order between them is left to
 * the caller.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PhoneChangePresent {
    BaseView mBaseView;

    public PhoneChangePresent(BaseView baseView){
        this.mBaseView = baseView;
    }

    /**
     * Subscribes with a success and an error Action1, both reporting to the view under tag 0.
     */
    public void getCode(String mobile){
        // The two-Action1 form of subscribe has no completion handler; since the view only acts on
        // success or error, nothing else is lost.
        RetrofitAdminHelper.getInstance().getCode(mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        mBaseView.success(0,baseBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        mBaseView.error(0,e);
                    }
                });
    }
    private Object mCode;
    /**
     * The token, the code, the device id and the app id, in the helper's order. Both outcomes
     * report under tag 1.
     */
    public void veritys(String token,String code,String u_deviceid, String u_appid){
        RetrofitAdminHelper.getInstance().veritys(token,code,u_deviceid,u_appid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(1,baseBean);
                    }
                });
    }
}
