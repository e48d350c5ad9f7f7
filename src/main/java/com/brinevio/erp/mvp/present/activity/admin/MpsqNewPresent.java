/*
 * Fetches Mpsq extras, saves a new Mpsq entry and edits an existing one through
 * RetrofitAdminHelper, forwarding each result to the stored BaseView. Each request runs on the io
 * scheduler and its callbacks run on the Android main thread. Each method uses its own code, 0, 1
 * or 2, so the view can branch on the code alone.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.MpsqExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MpsqNewPresent {

    /**
     * Shared by all three callbacks and assigned only in the constructor within this class.
     */
    BaseView mBaseView;

    public MpsqNewPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * Reports under code 0 and passes the MpsqExtrasResponse on as received.
     */
    public void mpsqExtras() {
        RetrofitAdminHelper.getInstance().mpsqExtras()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MpsqExtrasResponse>() {
                    // Completion is ignored because any item has already been delivered in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(MpsqExtrasResponse mpsqExtrasResponse) {
                        mBaseView.success(0, mpsqExtrasResponse);
                    }
                });
    }

    /**
     * No check or conversion is made here, so count and date reach RetrofitAdminHelper exactly as
     * passed. Results use code 1.
     */
    public void mpsqSave(String goodId, String goodOperateType, String goodName, String count, String remark, String date) {
        RetrofitAdminHelper.getInstance().mpsqSave(goodId, goodOperateType, goodName, count, remark, date)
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
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(1, baseBean);
                    }
                });
    }

    /**
     * Forwards seven strings, including declareKey and submitStatus, unchanged and in order.
     * Because they share one type, swapping two of them still compiles, so the order must match
     * RetrofitAdminHelper.editMpsq. Results use code 2.
     */
    public void editMpsq(String requireAdviceNo, String realGoodOperateType, String goodName, String realNumber, String remark, String declareKey, String submitStatus) {
        RetrofitAdminHelper.getInstance().editMpsq(requireAdviceNo, realGoodOperateType, goodName, realNumber, remark, declareKey, submitStatus)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(2, baseBean);
                    }
                });
    }

}
