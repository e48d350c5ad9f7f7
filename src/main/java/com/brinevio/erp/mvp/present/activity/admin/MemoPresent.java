/*
 * Sends memo requests through RetrofitAdminHelper and reports each outcome to the BaseView given
 * at construction. Every method builds the same chain. The request is subscribed on the io
 * scheduler, its callbacks move to the Android main thread, and each emitted item or error goes to
 * success or error with an int code that tells the view which request answered.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.MemoBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemoPresent {

    /**
     * Assigned only in the constructor within this class and read by every callback. Nothing
     * checks it for null, so a null view fails only when a response or error arrives.
     */
    BaseView mBaseView;

    public MemoPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    public void memo(String title, String content) {
        // observeOn comes after subscribeOn, so only the callbacks switch to the main thread, and
        // the view can touch widgets inside success and error.
        RetrofitAdminHelper.getInstance().memo(title, content)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    // Nothing is done on completion because any result has already reached the
                    // view through onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        mBaseView.success(1, o);
                    }
                });
    }

    /**
     * Shares code 1 with memo and amendlog but delivers a MemoBean where they deliver a BaseBean,
     * so the object's type separates it from them.
     */
    public void memoDetails() {
        RetrofitAdminHelper.getInstance().memoDetails()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(MemoBean o) {
                        mBaseView.success(1, o);
                    }
                });
    }

    /**
     * Reports under code 2, the only memo request that does, so a failed lookup by id, error(2,
     * e), cannot be mistaken for a failure of the other three.
     */
    public void memoDetails1(String id) {
        RetrofitAdminHelper.getInstance().memoDetails1(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(MemoBean o) {
                        mBaseView.success(2, o);
                    }
                });
    }

    /**
     * Reports a BaseBean under code 1, exactly as memo does, so neither code nor type shows which
     * of the two answered.
     */
    public void amendlog(String id, String title, String content) {
        RetrofitAdminHelper.getInstance().amendlog(id, title, content)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        mBaseView.success(1, o);
                    }
                });
    }
}
