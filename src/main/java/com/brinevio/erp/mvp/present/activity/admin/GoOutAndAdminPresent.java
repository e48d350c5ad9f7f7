/*
 * Fetches one of three detail records from the admin server, choosing the request by a type key,
 * and hands the result to a view. goOut runs the chosen call on RxJava's IO scheduler, switches
 * back to the Android main thread and reports through the stored BaseView with a numeric code: 0
 * for the bx and wq replies and 2 for the mq reply. Success and failure of one request carry the
 * same code, so the view pairs an error with its request by that number.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.activity.detail.admin.BxResponse_new;
import com.brinevio.erp.mvp.module.activity.detail.admin.MqDetailResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WqResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoOutAndAdminPresent {
    /**
     * View that receives every result and error. The constructor sets it once and each callback
     * reads it, so it must be non-null by the time a response or failure arrives.
     */
    BaseView mBaseView;

    public GoOutAndAdminPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Only the literal keys bx, wq and mq start a request, and the key is also sent as the first
     * request argument. Any other value matches no case, so nothing reaches the view. A null type
     * throws NullPointerException from the String switch. The method returns at once and the
     * result arrives later on the main thread.
     */
    public void goOut(String type, String id) {
        switch (type) {
            case "bx":
                // bx and wq both report under code 0, so the view tells them apart only by the
                // reply's class, BxResponse_new or WqResponse.
                RetrofitAdminHelper.getInstance().goOutBx(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BxResponse_new>() {
                            // Completion is not reported, so the view learns the outcome only
                            // through success or error.
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(BxResponse_new bxResponse_new) {
                                mBaseView.success(0, bxResponse_new);
                            }
                        });
                break;
            case "wq":
                RetrofitAdminHelper.getInstance().goOut(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<WqResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(WqResponse wqResponse) {
                                mBaseView.success(0, wqResponse);
                            }
                        });
                break;
            case "mq":
                RetrofitAdminHelper.getInstance().goOutMq(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MqDetailResponse>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The mq case alone uses code 2, for both failure and success.
                                mBaseView.error(2, e);
                            }

                            @Override
                            public void onNext(MqDetailResponse mqDetailResponse) {
                                mBaseView.success(2, mqDetailResponse);
                            }
                        });
                break;
        }
    }

}
