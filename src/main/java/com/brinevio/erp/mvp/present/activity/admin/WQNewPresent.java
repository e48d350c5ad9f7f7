/*
 * Fetches a WqExtrasResponse with workFlow and sends records with saveWQ or editWQ, each running
 * its RetrofitAdminHelper request on an RxJava IO thread. Each result or error reaches a single
 * BaseView on the Android main thread. The codes are 0 for workFlow, 1 for saveWQ and 2 for
 * editWQ, and onError sends the same code that onNext would.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.WqExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WQNewPresent {
    BaseView mBaseView;
    public WQNewPresent(BaseView baseView){
        mBaseView=baseView;
    }

    /**
     * Takes no arguments and sends no token; it calls the helper's wqwokFlow and passes the
     * response to the view under code 0.
     */
    public void workFlow() {
        RetrofitAdminHelper.getInstance().wqwokFlow()
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<WqExtrasResponse>() {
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
                    public void onNext(WqExtrasResponse bean) {
                        mBaseView.success(0, bean);
                    }
                });
    }

    /**
     * out_warehouse_id and wx_formId are longs and are passed through as numbers, while the other
     * arguments stay strings. Both outcomes report under code 1.
     */
    public void saveWQ(String _token,long out_warehouse_id,long wx_formId,String real_user,String remark){
        RetrofitAdminHelper.getInstance().saveWQ(_token, out_warehouse_id, wx_formId, real_user, remark)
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

    /**
     * Differs from saveWQ by taking id and status and dropping wx_formId. id stays a String while
     * status is a long, and results report under code 2.
     */
    public void editWQ(String _token,String id,long out_warehouse_id,long status,String real_user,String remark){
        RetrofitAdminHelper.getInstance().editWQ(_token, id, out_warehouse_id, status, real_user, remark)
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
                        mBaseView.error(2, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(2, bean);
                    }
                });
    }

}
