/*
 * Requests the assets data through RetrofitAdminHelper with no arguments and reports it to the
 * view under tag 0. The request runs on the io scheduler and the callbacks on the main thread;
 * failures go to error(0, e) and completion is ignored.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.PersonalAssetsBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalAssetsPresent {
    BaseView mBaseView;

    public PersonalAssetsPresent(BaseView baseView){
        this.mBaseView = baseView;
    }

    /**
     * Each call sends a fresh request, so repeated calls each deliver their own success or error.
     */
    public void myassets(){
        RetrofitAdminHelper.getInstance().myassets().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PersonalAssetsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                            mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(PersonalAssetsBean personalAssetsBean) {
                            mBaseView.success(0,personalAssetsBean);
                    }
                });
    }
}
