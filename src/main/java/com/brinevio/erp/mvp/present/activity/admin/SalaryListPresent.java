/*
 * Fetches salary data from two remote services and hands each result or failure to one BaseView.
 * Each call sends its request on the RxJava io scheduler and delivers the callback on the Android
 * main thread. Each callback carries a code the view routes on: 0 for the list and 1 for a single
 * record's detail.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.activity.SalaryResponse;
import com.brinevio.erp.mvp.module.activity.detail.person.SalaryDetailResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SalaryListPresent {
    /**
     * Target of every callback from both requests; it is set once in the constructor and never
     * replaced.
     */
    BaseView mBaseView;

    public SalaryListPresent(BaseView baseView){
        mBaseView=baseView;
    }

    public void salarys(){
        // The list comes from the admin service, while the detail below comes from
        // RetrofitPersonHelper, so the two calls can differ in host or session.
        RetrofitAdminHelper.getInstance().salarys()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SalaryResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach the view on the main thread under the same code 0 as
                        // success, so the view decides which branch applies by the method called,
                        // not by the code.
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(SalaryResponse salaryResponse) {
                        mBaseView.success(0,salaryResponse);
                    }
                });
    }

    /**
     * The pid is forwarded unchanged, so an empty or null pid goes to the service as is. Both
     * outcomes use code 1, which keeps them apart from the list's code 0.
     */
    public void salarysDetail(String pid) {
        RetrofitPersonHelper.getInstance().salaryDetail(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SalaryDetailResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(SalaryDetailResponse salaryDetailResponse) {
                        mBaseView.success(1,salaryDetailResponse);
                    }
                });
    }
}
