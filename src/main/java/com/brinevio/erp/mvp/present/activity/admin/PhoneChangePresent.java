package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Presenter for changing a phone number: first request a code, then verify it.
 */
public class PhoneChangePresent {
    BaseView mBaseView;

    public PhoneChangePresent(BaseView baseView){
        this.mBaseView = baseView;
    }

    /**
     * Subscribes with a success and an error Action1, both reporting to the view under tag 0.
     */
    public void getCode(String mobile){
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
     * mobile and phone are separate String arguments next to code and userId. Their order must
     * match the helper. Both outcomes report under tag 1.
     */
    public void veritys(String code,String mobile,String userId, String phone){
        RetrofitAdminHelper.getInstance().veritys(code,mobile,userId,phone).subscribeOn(Schedulers.io())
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
