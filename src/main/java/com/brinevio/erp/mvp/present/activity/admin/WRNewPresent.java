/*
 * Makes three RetrofitAdminHelper calls: workFlow fetches a WRExtrasResponse, save sends
 * customer_id, type and company, and edit sends the same fields with an id. Each request runs on
 * an RxJava IO thread, and its result or error reaches the single BaseView on the Android main
 * thread. The fixed codes are 0 for workFlow, 3 for save and 1 for edit.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.WRExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WRNewPresent {
    BaseView mBaseView;
    public WRNewPresent(BaseView baseView){
        mBaseView=baseView;
    }

    /**
     * Calls wrworkFlow without a token and passes the response to the view under code 0.
     */
    public void workFlow() {
        RetrofitAdminHelper.getInstance().wrworkFlow()
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<WRExtrasResponse>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }

                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(WRExtrasResponse bean) {
                        mBaseView.success(0, bean);
                    }
                });
    }

    /**
     * Calls the helper's save with the four strings in order. It reports under code 3, not 1, so a
     * view keyed on codes must map 3 to this call.
     */
    public void save(String _token,String customer_id,String type,String company){
        RetrofitAdminHelper.getInstance().save(_token, customer_id, type, company)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<BaseBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }

                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(3, bean);
                    }
                });
    }

    /**
     * Same fields as save with id inserted second. It reports under code 1, so this class uses
     * codes 0, 1 and 3 but not 2.
     */
    public void edit(String _token,String id,String customer_id,String type,String company){
        RetrofitAdminHelper.getInstance().edit(_token, id, customer_id, type, company)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<BaseBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }

                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }
}
