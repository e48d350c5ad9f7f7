/*
 * Sends two driver-assessment requests through the shared admin network helper and passes each
 * outcome back to the BaseView given at construction. Each method builds its request, subscribes
 * on the RxJava io scheduler and moves delivery to the Android main thread. A reply goes to
 * success and a failure goes to error, both tagged with a fixed integer so one view can tell the
 * calls apart: 0 for the driver detail lookup and 8 for submitting the assessment.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.SrResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverAssessPresent {
    /**
     * Read by every subscriber below when its callback fires on the main thread, so it must be
     * non-null by the time a reply or error arrives.
     */
    BaseView mBaseView;

    public DriverAssessPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * 司机详情
     */
    public void driverAssess(String sr_diver_id, String sr_driver_tel) {
        RetrofitAdminHelper.getInstance().srDiverAssess(sr_diver_id, sr_driver_tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SrResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same code 0 as the success path, so the view keys both outcomes
                        // of this lookup on one number and tells them apart by which method it
                        // receives.
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(SrResponse srResponse) {
                        mBaseView.success(0, srResponse);
                    }
                });
    }

    /**
     * 完成评价
     */
    public void driverAssessCom(String sr_civ_id, String sr_terminal, int assess_type1, int assess_type2
            , int assess_type3, int assess_type4, String assess_content) {
        // The four integer scores and the text are passed through unchanged, with no range check
        // here; both outcomes of this submission are reported under code 8.
        RetrofitAdminHelper.getInstance().srDiverAssessC(sr_civ_id, sr_terminal, assess_type1, assess_type2
                , assess_type3, assess_type4, assess_content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(8, baseBean);
                    }
                });
    }
}
