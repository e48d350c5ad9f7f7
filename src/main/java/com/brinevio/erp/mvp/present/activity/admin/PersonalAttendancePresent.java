/*
 * Serves attendance screens by fetching clocking history and collection data through
 * RetrofitAdminHelper, and star and employee data through RetrofitPersonHelper, returning each to
 * one BaseView. All four methods follow the same pattern: the request runs on the io scheduler,
 * the callbacks run on the main thread, and onNext goes to success while onError goes to error
 * with a tag. The two admin-helper calls share tag 0 and the two person-helper calls share tag 1,
 * so a view running two calls with the same tag must tell the results apart by the bean's type.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesBean;
import com.brinevio.erp.mvp.module.Bean.SowingStar;
import com.brinevio.erp.mvp.module.activity.detail.admin.ClockingPersonageBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.CollectBean;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalAttendancePresent {
    BaseView mBaseView;

    public PersonalAttendancePresent(BaseView baseView){
        this.mBaseView = baseView;
    }

    /**
     * 考勤--历史打卡
     * @param date
     */
    public void clocking(String date){
        // date is passed as a string in whatever form the helper expects; it is not parsed or
        // checked here.
        RetrofitAdminHelper.getInstance().clocking(date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClockingPersonageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(ClockingPersonageBean clockingPersonageBean) {
                        mBaseView.success(0,clockingPersonageBean);
                    }
                });
    }

    /**
     * 考勤--采集信息
     * @param date
     */
    public void collect(String date){
        // Uses the same date handling and the same tag 0 as clocking, so the object delivered
        // under tag 0 is either a ClockingPersonageBean or a CollectBean.
        RetrofitAdminHelper.getInstance().collect(date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        mBaseView.success(0,collectBean);
                    }
                });
    }

    /**
     * 种星星
     * @param user_id
     */
    public void sowingStar(String user_id){
        // Goes through RetrofitPersonHelper rather than the admin helper, forwarding user_id
        // unchanged; results use tag 1.
        RetrofitPersonHelper.getInstance().sowingStar(user_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SowingStar>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(SowingStar sowingStar) {
                        mBaseView.success(1,sowingStar);
                    }
                });
    }

    /**
     * 优秀员工
     */
    public void goodemployees(String date){
        // Also goes through RetrofitPersonHelper under tag 1, shared with sowingStar; a view can
        // tell the two apart by checking whether the object is a SowingStar or a
        // GoodEmployeesBean.
        RetrofitPersonHelper.getInstance().goodemployees(date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodEmployeesBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(GoodEmployeesBean goodEmployeesBean) {
                        mBaseView.success(1,goodEmployeesBean);
                    }
                });
    }

}
