/*
 * Sends one fetch and three submit requests through the shared RetrofitAdminHelper instance and
 * reports each outcome to the BaseView given at construction. Every method builds the helper's
 * observable, runs it on the Rx IO scheduler, receives the reply on the Android main thread, and
 * forwards it as success or error with a numeric tag. The fetch reports under tag 0, while
 * WScommit, WScommit1 and WScommit2 all report under tag 1, so a view that fires more than one of
 * them cannot tell the replies apart by tag alone.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.WmSingBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WmSinglePresent {

    /**
     * Receives every callback from this presenter; it is set once in the constructor and never
     * null-checked, so a null view only fails when a reply arrives.
     */
    BaseView mBaseView;

    public WmSinglePresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Fetches a WmSingBean for the given stage and task ids and returns at once; the answer
     * arrives later as success(0, bean) or error(0, e).
     */
    public void wmsingle(String stageId, String curTaskid){
        RetrofitAdminHelper.getInstance()
                .wmsingle(stageId,curTaskid)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<WmSingBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends the stream here, and in RxJava 1 onCompleted is
                        // not called after onError, so error(0, e) is the view's only notice of
                        // the failure.
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(WmSingBean response) {
                            mBaseView.success(0,response);
                    }
                });
    }


    /**
     * Submits the four wm strings plus the ClickMakeSureBean and reports the BaseBean reply under
     * tag 1; the three WScommit methods differ only in which helper method they call.
     */
    public void WScommit(String wmId,String wmProcess,String wmResult,String wmRemark,ClickMakeSureBean beans){
        RetrofitAdminHelper.getInstance()
                .WScommit(wmId,wmProcess,wmResult,wmRemark,beans)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(1,response);
                    }
                });
    }   public void WScommit1(String wmId,String wmProcess,String wmResult,String wmRemark,ClickMakeSureBean beans){
        // Takes the same arguments and reports under the same tag as WScommit, but sends them
        // through the helper's WScommit1 call.
        RetrofitAdminHelper.getInstance()
                .WScommit1(wmId,wmProcess,wmResult,wmRemark,beans)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(1,response);
                    }
                });
    }   public void WScommit2(String wmId,String wmProcess,String wmResult,String wmRemark,ClickMakeSureBean beans){
        // Takes the same arguments and reports under the same tag 1, but sends them through the
        // helper's WScommit2 call.
        RetrofitAdminHelper.getInstance()
                .WScommit2(wmId,wmProcess,wmResult,wmRemark,beans)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(1,response);
                    }
                });
    }

}
