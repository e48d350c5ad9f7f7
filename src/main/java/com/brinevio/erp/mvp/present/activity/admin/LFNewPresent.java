/*
 * Presenter for a second group of admin requests: it fetches extras for one record and saves or
 * edits records through four RetrofitAdminHelper methods, passing lists of LFDetailBean through as
 * given. Each request runs on the io scheduler, and its answer is delivered on the main thread.
 * The BaseView learns the outcome through success(code, result) or error(code, e), with code 0 for
 * extras, 1 for save, 3 for both editLf and saveYQ, and 4 for editYQ; no method here reports code
 * 2.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.LFDetailBean;
import com.brinevio.erp.mvp.module.extras.admin.LFExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LFNewPresent {
    /**
     * Receives every result; it is set only by the constructor.
     */
    BaseView mBaseView;

    public LFNewPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /**
     * Fetches the LFExtrasResponse for payBack_id and hands it over under code 0. A completion
     * without a value produces no callback.
     */
    public void extras(String payBack_id) {
        RetrofitAdminHelper.getInstance().extrasLf(payBack_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LFExtrasResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(LFExtrasResponse response) {
                        mBaseView.success(0, response);
                    }
                });

    }


    /**
     * Arguments go to saveLf in this order, and the detail list is passed as is; code 1.
     */
    public void save(String t576, String t00, String orderNo, String reason, List<LFDetailBean> projectDetailVoList, String auditingDetail) {
        RetrofitAdminHelper.getInstance().saveLf(t576, t00, orderNo, reason, projectDetailVoList, auditingDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(1, response);
                    }
                });
    }


    /**
     * Reports under code 3, which saveYQ uses too, so success(3) alone does not tell an editLf
     * answer from a saveYQ answer.
     */
    public void editLf(String t970, String t90, String t00, String orderNo, String reason, List<LFDetailBean> projectDetailVoList, String auditingDetail) {
        RetrofitAdminHelper.getInstance().editLf(t970, t90, t00, orderNo, reason, projectDetailVoList, auditingDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(3, baseBean);
                    }
                });
    }
    /**
     * Takes contactId where editYQ takes positionIds, and puts the detail list last, unlike save
     * and editLf; code 3.
     */
    public void saveYQ(String t90, String t00, String orderNo, String reason, String contactId, String auditingDetail, List<LFDetailBean> projectDetailVoList) {
        RetrofitAdminHelper.getInstance().saveYQ(t90,t00,orderNo,reason,contactId,auditingDetail,projectDetailVoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(3, baseBean);
                    }
                });
    }
    /**
     * Reports under code 4, the only method here that uses it; t970 sits third here, whereas
     * editLf takes it first.
     */
    public void editYQ(String t90, String t00, String t970, String orderNo, String reason, String positionIds, String auditingDetail, List<LFDetailBean> projectDetailVoList) {
        RetrofitAdminHelper.getInstance().editYQ(t90,t00,t970,orderNo,reason,positionIds,auditingDetail,projectDetailVoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(4, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(4, baseBean);
                    }
                });
    }
}
