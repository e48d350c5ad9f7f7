/*
 * Connects a BaseView to three RetrofitAdminHelper calls: loading CCExtrasResponse, saving a
 * record and editing one. Each request runs on the Rx IO scheduler and reports back on the Android
 * main thread through mBaseView, with its own code: 0 for the load, 1 for save and 2 for edit.
 * That lets the view route results by code alone.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.CCExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CCNewPresent {

    BaseView mBaseView;

    public CCNewPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /**
     * Subscribed with one Action1 for the result and one for errors, so a failed request
     * reaches mBaseView.error under code 0 as well as success.
     */
    public void ccWorkFlow() {
        // The two-argument subscribe takes no completion callback. That differs from the
        // Subscriber-based methods below only in having no empty onCompleted.
        RetrofitAdminHelper.getInstance().ccWorkFlow()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<CCExtrasResponse>() {
                @Override
                public void call(CCExtrasResponse ccExtrasResponse) {
                    mBaseView.success(0, ccExtrasResponse);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                    mBaseView.error(0, e);
                }
            });
    }

    /**
     * Forwards nine Strings in the same order to the helper's saveCC, without checking or
     * converting any of them.
     */
    public void saveCC(String cpid, String id, String type, String topic, String cpid_enterprises, String occurrencetime, String name, String cause,
            String sumcost) {
        RetrofitAdminHelper.getInstance().saveCC(cpid, id, type, topic, cpid_enterprises, occurrencetime, name, cause, sumcost)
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
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(1, baseBean);
                    }
                });
    }


    /**
     * Inserts workitemid between id and type. Its argument list is otherwise the same as saveCC,
     * so the two calls cannot simply be swapped.
     */
    public void ccEdit(String cpid,String id,String workitemid,String type,String topic,String cpid_enterprises,String occurrencetime,String name,String cause,String sumcost) {
        RetrofitAdminHelper.getInstance().ccEdit(cpid, id, workitemid, type, topic, cpid_enterprises, occurrencetime, name, cause, sumcost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
