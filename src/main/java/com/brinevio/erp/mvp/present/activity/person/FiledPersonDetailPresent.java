/*
 * Loads the detail record for a person entry whose kind is chosen by a short type string and
 * passes the reply to one BaseView. filedPersonDetail switches on that string and picks both the
 * helper and the response class. The fc, lz, pu, ss and hr kinds use RetrofitAdminHelper, while zz
 * and sy use RetrofitPersonHelper. Every branch sends type and id to its helper call, runs it on
 * the io scheduler and delivers the result on the Android main thread. The lz branch reports under
 * code 10 and all other branches under code 0.
 */
package com.brinevio.erp.mvp.present.activity.person;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.activity.detail.person.FCResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.HrResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.LZResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.PUResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.SSResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.SYResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.ZZResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FiledPersonDetailPresent {
    /**
     * Receives every callback from every branch; there is no other state, so concurrent calls for
     * different types do not interfere here.
     */
    BaseView mBaseView;
    public FiledPersonDetailPresent(BaseView baseView){
        this.mBaseView = baseView;
    }
    /**
     * A type that matches no case starts no request and calls nothing on the view, so the caller
     * gets no reply at all; a null type makes the String switch throw NullPointerException before
     * any request.
     */
    public void filedPersonDetail(String type,String id){
        switch (type){
            case "fc":
                // The same type string that chose this branch is also sent as a request argument,
                // so the branch and the request always agree on the kind.
                RetrofitAdminHelper.getInstance().filedDetailFC(type,id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<FCResponse>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0,e);
                            }
                            @Override
                            public void onNext(FCResponse fcResponse) {
                                mBaseView.success(0,fcResponse);
                            }
                        });
                break;
            case "lz":
                // This branch alone uses code 10 for both outcomes, so the view can single out
                // LZResponse results by code without checking the object type.
                RetrofitAdminHelper.getInstance().filedDetailLZ(type,id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LZResponse>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                // Code 10 here matches the success code on the next callback,
                                // keeping the lz pair consistent.
                                mBaseView.error(10,e);
                            }
                            @Override
                            public void onNext(LZResponse fcResponse) {
                                mBaseView.success(10,fcResponse);
                            }
                        });
                break;
            case "pu":
                // Back to code 0 like the fc branch; the view separates the fc, pu, ss, hr, zz and
                // sy replies only by their response class.
                RetrofitAdminHelper.getInstance().filedDetailPU(type,id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<PUResponse>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0,e);
                            }
                            @Override
                            public void onNext(PUResponse fcResponse) {
                                mBaseView.success(0,fcResponse);
                            }
                        });
                break;
            case "ss":
                // Still served by RetrofitAdminHelper; only zz and sy below switch helpers.
                RetrofitAdminHelper.getInstance().filedDetailSS(type,id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SSResponse>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0,e);
                            }
                            @Override
                            public void onNext(SSResponse fcResponse) {
                                mBaseView.success(0,fcResponse);
                            }
                        });
                break;
            case "hr":
                // The case labels are lower case and Java String switches compare exactly, so "HR"
                // or "Hr" fall through to no request.
                RetrofitAdminHelper.getInstance().filedDetailHR(type,id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<HrResponse>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0,e);
                            }
                            @Override
                            public void onNext(HrResponse fcResponse) {
                                mBaseView.success(0,fcResponse);
                            }
                        });
                break;
            case "zz":
                // From here on the call goes through RetrofitPersonHelper instead of
                // RetrofitAdminHelper, but the threading and callback pattern are unchanged.
                RetrofitPersonHelper.getInstance().filedDetailZz(type,id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ZZResponse>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0,e);
                            }
                            @Override
                            public void onNext(ZZResponse fcResponse) {
                                mBaseView.success(0,fcResponse);
                            }
                        });
                break;
            case "sy":
                // Last case; with no default branch, nothing after the switch reports an unmatched
                // type.
                RetrofitPersonHelper.getInstance().filedDetailSY(type,id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SYResponse>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0,e);
                            }
                            @Override
                            public void onNext(SYResponse fcResponse) {
                                mBaseView.success(0,fcResponse);
                            }
                        });
                break;
        }
    }
}
