/*
 * Sends the headcount-request calls through RetrofitPersonHelper and hands each reply to the
 * BaseView given at construction. Each method subscribes on the io scheduler and observes on the
 * Android main thread, so the view's success and error callbacks run on the UI thread and may
 * touch widgets. Results go back as success(code, payload) or error(code, throwable), and the code
 * is what tells the view which call finished. onCompleted does nothing, so a view must clear any
 * progress state in those two callbacks.
 */
package com.brinevio.erp.mvp.present.activity.person;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.person.HrExtrasResponse;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 人员需求 (headcount request): hrExtras reports code 3, saveHR 1, editHR 2.
 */
public class HRNewPresent {
    /**
     * Every subscriber reports to this view. The Subscription returned by subscribe is never kept,
     * so nothing here cancels a call, and a reply that arrives later still reaches this view.
     */
    BaseView mBaseView;

    public HRNewPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /*需求流程及选项*/
    public void hrExtras() {
        // Takes no arguments. The whole HrExtrasResponse is passed to the view, which has to cast
        // args[1] back to that type under code 3.
        RetrofitPersonHelper.getInstance().hrExtras().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<HrExtrasResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network and parse failures arrive here. The view receives the Throwable
                // unchanged as args[1].
                mBaseView.error(3, e);
            }

            @Override
            public void onNext(HrExtrasResponse hrExtrasResponse) {
                mBaseView.success(3, hrExtrasResponse);
            }
        });
    }

    /*保存需求*/
    public void saveHR(String fid, String position, String count, String arrivalDate, String workplace, String remark, String sex, String age, String maritalStatus, String eduBackground, String major, String foreignLanguage, String channel, String workTime, String workSkill, String protocolSalary, String workDuties, String workReq, String detail) {
        // All nineteen values go to the helper unchanged and in this order, count and age
        // included, all as strings. Nothing is checked here, so the form must validate them first.
        RetrofitPersonHelper.getInstance().saveHR(fid, position, count, arrivalDate, workplace, remark, sex, age, maritalStatus, eduBackground, major, foreignLanguage, channel, workTime, workSkill, protocolSalary, workDuties, workReq, detail).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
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

    /*编辑需求*/
    public void editHR(String id, String fid, String position, String count, String arrivalDate, String workplace, String remark, String sex, String age, String maritalStatus, String eduBackground, String major, String foreignLanguage, String channel, String workTime, String workSkill, String protocolSalary, String workDuties, String workReq, String detail) {
        // Takes the same fields as saveHR, with the record id first. The reply is a BaseBean, just
        // as for a save, so only code 2 tells the view that this was an edit.
        RetrofitPersonHelper.getInstance().editHR(id, fid, position, count, arrivalDate, workplace, remark, sex, age, maritalStatus, eduBackground, major, foreignLanguage, channel, workTime, workSkill, protocolSalary, workDuties, workReq, detail).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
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
