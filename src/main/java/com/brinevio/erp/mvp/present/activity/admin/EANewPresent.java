/*
 * Drives the admin entry-application and staffing workflow against the remote admin API and
 * reports every outcome to one BaseView. Each public method issues a single request through the
 * helper singleton, subscribes on the io scheduler, observes on the Android main thread, and
 * forwards either the decoded response to success or the throwable to error with a request code.
 * The codes are 13 for entry, 14 for hire, 15 for quarters and 160 for nowhy. Code 16 is shared by
 * entryAudit, agreedto, thelast and thelast1, so the view must tell those four apart by which call
 * it made. The calls share no state besides the view, and this class enforces no order between
 * them.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.EntryApplicatBean;
import com.brinevio.erp.mvp.module.activity.HireBean;
import com.brinevio.erp.mvp.module.activity.QuartersBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EANewPresent {
    /**
     * Package-private and set once in the constructor; every subscriber reads it on the main
     * thread when its callback fires, so replies from several in-flight calls all land on this one
     * view.
     */
    BaseView mBaseView;

    public EANewPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }


    public void entry(String application_userid, String application_usernumber) {
        // Loads one entry application by user id and user number; the EntryApplicatBean reply and
        // any failure are both reported under code 13.
        RetrofitAdminHelper.getInstance().entry(application_userid, application_usernumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EntryApplicatBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure signalled by the helper's observable arrives here.
                        // onCompleted is empty, so after a reply or an error the view is told
                        // nothing more.
                        mBaseView.error(13, e);
                    }

                    @Override
                    public void onNext(EntryApplicatBean hireBean) {
                        mBaseView.success(13, hireBean);
                    }
                });


    }


    /**
     * 当前员工
     */
    public void hire() {
        // Takes no parameters, so the request carries nothing from the caller; the HireBean reply
        // is reported under code 14, the same code as its error.
        RetrofitAdminHelper.getInstance().hire()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HireBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(14, e);
                    }

                    @Override
                    public void onNext(HireBean hireBean) {
                        mBaseView.success(14, hireBean);
                    }
                });


    }


    /**
     * 申请岗位
     */
    public void quarters(String quarters_sid) {
        // Passes quarters_sid unchanged and reports the QuartersBean reply under code 15; an empty
        // or null id is not checked here and goes straight to the helper.
        RetrofitAdminHelper.getInstance().quarters(quarters_sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QuartersBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(15, e);
                    }

                    @Override
                    public void onNext(QuartersBean quartersBean) {
                        mBaseView.success(15, quartersBean);
                    }
                });


    }


    /**
     * 申请入职
     */
    public void entryAudit(String entry_application_username, String entry_application_userid
            , String entry_application_usernumber, String entry_application_quartersid
            , String entry_application_quartersname, String entry_application_actualentrytime, String entry_application_phone
            , String entry_application_id, String entry_application_staffage, String entry_application_verifyposition
            , String entry_application_probationperiod, String entry_application_contractsigned, String entry_application_endingdate
            , String entry_application_six, String entry_application_work, String entry_application_anothercity
            , String entry_application_contract, String entry_application_remarks) {
        // Forwards all eighteen strings in the same order as the parameters, so callers must match
        // that order exactly. None of the values is validated, trimmed or defaulted here, and
        // empty or null strings reach the helper as they are.
        RetrofitAdminHelper.getInstance().entryAudit(entry_application_username, entry_application_userid
                , entry_application_usernumber, entry_application_quartersid, entry_application_quartersname, entry_application_actualentrytime, entry_application_phone
                , entry_application_id, entry_application_staffage, entry_application_verifyposition
                , entry_application_probationperiod, entry_application_contractsigned, entry_application_endingdate
                , entry_application_six, entry_application_work, entry_application_anothercity, entry_application_contract
                , entry_application_remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 16 is shared with agreedto, thelast and thelast1, so the view
                        // receives the same code for all four submissions and must track which one
                        // it started.
                        mBaseView.error(16, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(16, baseBean);
                    }
                });


    }

    /**
     * 是否满意
     */
    public void nowhy(String  entry_application_id, String entry_application_phone
            , String entry_application_employ, String entry_application_usernumber) {
        // Sends the four strings unchanged. Both outcomes are reported under code 160, the only
        // code in this class above 16, which keeps this reply separate from the code-16
        // submissions.
        RetrofitAdminHelper.getInstance().nowhy(entry_application_id, entry_application_phone
                , entry_application_employ, entry_application_usernumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(160, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(160, baseBean);
                    }
                });
    }


    /**
     * 同意
     */
    public void agreedto(String entry_application_userid, String entry_application_id
            , String entry_application_phone, String entry_application_employ
            , String entry_application_detime, String entry_application_departure, String entry_application_usernumber
            , String entry_application_approver, String entry_application_personaladdres, String entry_application_emergencynumber
            , String entry_application_money, String entry_application_vacation, String entry_application_monis
            , String entry_application_total, String entry_application_company, String entry_application_coma, String entry_application_comb
            , String entry_application_comc) {
        // Forwards all eighteen strings to the helper's agreedto without any checks; the BaseBean
        // reply and any error are reported under code 16, like the other submissions.
        RetrofitAdminHelper.getInstance().agreedto( entry_application_userid, entry_application_id
                , entry_application_phone, entry_application_employ
                , entry_application_detime, entry_application_departure,entry_application_usernumber
                , entry_application_personaladdres, entry_application_approver
                , entry_application_emergencynumber, entry_application_money,entry_application_vacation
                , entry_application_monis, entry_application_total, entry_application_company
                , entry_application_coma, entry_application_comb, entry_application_comc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same code as entryAudit's error, so a failure here looks identical to
                        // the view unless it records which submission is pending.
                        mBaseView.error(16, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(16, baseBean);
                    }
                });


    }

    /**
     * 不同意
     */
    public void thelast(String entry_application_userid, String entry_application_phone
            , String entry_application_id, String entry_application_entrysum) {
        // Sends user id, phone, application id and entrysum unchanged; the reply is a plain
        // BaseBean reported under code 16.
        RetrofitAdminHelper.getInstance().thelast(entry_application_userid, entry_application_phone
                , entry_application_id, entry_application_entrysum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(16, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(16, baseBean);
                    }
                });


    }


    /**
     * 是否满意
     */
    public void thelast1(String entry_application_userid, String entry_application_phone
            , String entry_application_employ, String entry_application_id) {
        // Same shape as thelast but sends an employ value in place of entrysum, and is also
        // reported under code 16 for both reply and error.
        RetrofitAdminHelper.getInstance().thelast1(entry_application_userid, entry_application_phone
                , entry_application_employ, entry_application_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(16, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(16, baseBean);
                    }
                });

    }
}
