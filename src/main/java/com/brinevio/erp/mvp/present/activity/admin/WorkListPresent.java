/*
 * Loads two work lists for an employee through RetrofitAdminHelper and hands each reply to the
 * BaseView passed in. Both calls run on the Rx IO scheduler, come back on the Android main thread,
 * and report under the same tag 0 for success and error. The view therefore has to tell listInfo's
 * PrepareResponse from doingWorklist's DoingWorkListBean by the object's type or by which call it
 * made.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.work.PrepareResponse;
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkListBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkListPresent {

    BaseView mBaseView;

    public WorkListPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Requests a PrepareResponse for empId; nothing is returned here, and the result arrives
     * through success(0, ...) or error(0, ...).
     */
    public void listInfo(String empId){
        RetrofitAdminHelper.getInstance()
                .listInfo(empId)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<PrepareResponse>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(PrepareResponse response) {
                        mBaseView.success(0,response);
                    }
                });
    }

    /**
     * Requests the DoingWorkListBean for empId and reports under the same tag 0 as listInfo.
     */
    public void doingWorklist(String empId){
        RetrofitAdminHelper.getInstance()
                .doingWorklist(empId)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<DoingWorkListBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(DoingWorkListBean response) {
                        mBaseView.success(0,response);
                    }
                });
    }
}
