/*
 * Sends an id with approval and note strings, plus a count string in the edit variant, and fetches
 * a NewWorkFlowMq list, all through RetrofitAdminHelper. Each request is subscribed on the io
 * scheduler and observed on the Android main thread, then handed to the view given at
 * construction. Results reach mBaseView.success or error tagged 0 for Confirm, 5 for
 * Confirm_bianji and 1 for createapplys_mq. A view handling more than one of them must switch on
 * that code. None of the methods keeps state between calls.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.NewWorkFlowMq;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeavePresent {
    /**
     * Set only by the constructor; every callback writes to it, so it must be non-null before a
     * request is started.
     */
    BaseView mBaseView;

    public LeavePresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    //审批终审
    public void Confirm(int id, String approval, String note) {
        RetrofitAdminHelper.getInstance().Confirm(id,approval,note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                     mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                    mBaseView.success(0,baseBean);
                    }
                });

    }
    //审批终审编辑修改
    public void Confirm_bianji(int id, String approval, String note,String count) {
        // Same request shape as Confirm with an extra count string; code 5 instead of 0 lets the
        // view tell an edited confirmation from a plain one.
        RetrofitAdminHelper.getInstance().Confirm_bianji(id,approval,note,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(5,baseBean);
                    }
                });

    }
    //审批选择人员
    public void createapplys_mq() {
        // Takes no arguments; the NewWorkFlowMq answer comes back with code 1, and a failure with
        // the same code.
        RetrofitAdminHelper.getInstance().createapplys_mq()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewWorkFlowMq>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(NewWorkFlowMq newWorkFlowMq) {
                        mBaseView.success(1,newWorkFlowMq);
                    }
                });

    }


}
