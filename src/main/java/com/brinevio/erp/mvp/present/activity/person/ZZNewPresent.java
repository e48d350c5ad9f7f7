/*
 * Carries the regularisation workflow's network calls: loading flow options, saving or editing an
 * application, and the review steps that score the employee and settle pay. Every method follows
 * one pattern: it builds the helper call, runs it on the io scheduler, delivers on the main
 * thread, and reports to the BaseView given at construction as success(code, reply) or error(code,
 * throwable). Nothing is validated or converted here. Most fields are plain strings, so the
 * argument order must match the helper's signatures exactly, because swapping two of them still
 * compiles.
 */
package com.brinevio.erp.mvp.present.activity.person;

import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.person.ZZExtrasResponse;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 转正 (regularisation): extrasZZ reports code 9, saveZZ 1, editZZ 2; on the detail screen the
 * leader confirm directLeader 3, directSalary 10 and the payroll confirm salaryMakeSure 11.
 */
public class ZZNewPresent {
    /**
     * This view receives every result. The codes are the only way one view can tell these calls
     * apart, because every call except extrasZZ replies with a BaseBean.
     */
    BaseView mBaseView;

    public ZZNewPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /*转正流程及选项*/
    public void extrasZZ() {
        // This is the only call whose reply is not a BaseBean. The view casts args[1] to
        // ZZExtrasResponse.
        RetrofitPersonHelper.getInstance().extrasZZ().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ZZExtrasResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // onError, like onNext, runs on the main thread because of observeOn, so the view
                // may update widgets directly.
                mBaseView.error(9, e);
            }

            @Override
            public void onNext(ZZExtrasResponse zzExtrasResponse) {
                mBaseView.success(9, zzExtrasResponse);
            }
        });
    }

    /*保存转正*/
    public void saveZZ(String fid, String entryDate, String salary, String feeling, String self) {
        // Entry date and salary are sent as strings, so their format is whatever the form
        // produced.
        RetrofitPersonHelper.getInstance().saveZZ(fid, entryDate, salary, feeling, self).subscribeOn(Schedulers.io())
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

    /*编辑转正*/
    public void editZZ(String id, String fid, String entryDate, String salary, String feeling, String self) {
        // id names the existing application. The other five values follow in the same order as in
        // saveZZ.
        RetrofitPersonHelper.getInstance().editZZ(id, fid, entryDate, salary, feeling, self).subscribeOn(Schedulers.io())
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

    /*直属领导评分*/
    public void directLeader(String id, String op, String applyDate, String salary, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String good, String bad, int total, String opinion, ClickMakeSureBean extra) {
        // The eleven item scores s1 to s11 and the good and bad remarks are strings, while total
        // is the only int. The caller must therefore already hold the total as a number. opinion
        // and extra are forwarded as given.
        RetrofitPersonHelper.getInstance().directLeader(id, op, applyDate, salary, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, good, bad, total, opinion, extra).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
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

    /*评分并核算工资*/
    public void directSalary(String id, String op, String applyDate, String salary, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String good, String bad, int total, String pay1, String pay2, String pay3, String pay4, String pay5, String pay6, String pay7, String pay8, String pay9, String pay10, String pay11, String pay12, String pay13, String pay14, String payTotal, String contractStart, String contractEnd, String firm, String level, String level1, String level11, String opinion, ClickMakeSureBean extra) {
        // Takes directLeader's fields up to total, then fourteen pay items, payTotal, the contract
        // start and end, firm and the three level values, and finally opinion and extra. Here
        // opinion comes after the pay block, not straight after total as it does in directLeader.
        RetrofitPersonHelper.getInstance().directSalary(id, op, applyDate, salary, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, good, bad, total, pay1, pay2, pay3, pay4, pay5, pay6, pay7, pay8, pay9, pay10, pay11, pay12, pay13, pay14, payTotal, contractStart, contractEnd, firm, level, level1, level11, opinion, extra).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures of this combined step come back under 10, apart from directLeader's 3,
                // so the view can tell which step failed.
                mBaseView.error(10, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(10, baseBean);
            }
        });
    }

    /*工资核算*/
    public void salaryMakeSure(String id, String op, String pay1, String pay2, String pay3, String pay4, String pay5, String pay6, String pay7, String pay8, String pay9, String pay10, String pay11, String pay12, String pay13, String pay14, String payTotal, String contractStart, String contractEnd, String firm, String level, String level1, String level11, String opinion, ClickMakeSureBean extra) {
        // This is the pay-only step. It takes the same payroll and contract fields as directSalary
        // but no scores and no applyDate, and it reports under its own code so the screen can tell
        // it apart from the combined step.
        RetrofitPersonHelper.getInstance().salaryMakeSure(id, op, pay1, pay2, pay3, pay4, pay5, pay6, pay7, pay8, pay9, pay10, pay11, pay12, pay13, pay14, payTotal, contractStart, contractEnd, firm, level, level1, level11, opinion, extra).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The view gets the raw Throwable. Nothing is retried or wrapped here.
                mBaseView.error(11, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(11, baseBean);
            }
        });
    }
}
