/*
 * Loads a MeetingSignResponse through RetrofitAdminHelper.listData with no arguments. The call
 * runs on the io scheduler, and the result or failure reaches the view on the Android main thread,
 * both with code 0.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.activity.navbars.MeetingSignResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingSignPresent {
     BaseView mBaseView;

     public MeetingSignPresent(BaseView baseView) {
          this.mBaseView=baseView;
     }
     /**
      * Nothing is cached, so each call starts a new request and delivers its own success or error
      * to mBaseView.
      */
     public void listData(){
          RetrofitAdminHelper.getInstance().listData()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Subscriber<MeetingSignResponse>() {
                       @Override
                       public void onCompleted() {

                       }

                       @Override
                       public void onError(Throwable e) {
                            mBaseView.error(0,e);
                       }

                       @Override
                       public void onNext(MeetingSignResponse meetingSignResponse) {
                            mBaseView.success(0,meetingSignResponse);
                       }

                  });

     }
}
