/*
 * Connects a BaseView to four RetrofitAdminHelper calls: a paged list returned as
 * CardListResponse, a delete driven by a single String, and create and update from a HashMap of
 * fields. Each request runs on the Rx IO scheduler and reports on the Android main thread through
 * mBaseView. The codes are 0 for the list, 99 for delete, and 2 for both create and update, and
 * the last three deliver a BaseResponse.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.veldador.chatapp.bean.BaseResponse;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.CardListResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardListPresent {

    BaseView mBaseView;

    public CardListPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /**
     * Takes token, page and an int state, and reports CardListResponse under code 0.
     */
    public void business(String token, int page, int state) {
        RetrofitAdminHelper.getInstance().business(token, page, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CardListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(CardListResponse cardListResponse) {
                        mBaseView.success(0, cardListResponse);
                    }
                });
    }


    /**
     * Passes str to the helper unchanged and reports under code 99, which no other method here
     * uses.
     */
    public void delete_business(String str) {
        RetrofitAdminHelper.getInstance().delete_business(str)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(99, e);
                }

                @Override
                public void onNext(BaseResponse cardListResponse) {
                    mBaseView.success(99, cardListResponse);
                }
            });
    }

    /**
     * Hands the map to the helper without adding or checking keys, so the caller supplies every
     * field. Results use code 2.
     */
    public void create_businsess(HashMap<String, String> map) {
        RetrofitAdminHelper.getInstance().create_business(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(2, e);
                }

                @Override
                public void onNext(BaseResponse str) {
                    mBaseView.success(2, str);
                }
            });
    }

    /**
     * Takes the same map shape as create_businsess plus the record id. Both report a BaseResponse
     * under code 2, so the view must remember whether it created or updated.
     */
    public void update_businsess(String id, HashMap<String, String> map) {
        RetrofitAdminHelper.getInstance().update_business(id, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(2, e);
                }

                @Override
                public void onNext(BaseResponse str) {
                    mBaseView.success(2, str);
                }
            });
    }
}
