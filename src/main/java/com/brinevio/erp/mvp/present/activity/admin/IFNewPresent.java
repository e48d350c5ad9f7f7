/*
 * Backs a screen that loads drop-down options and a people tree, then saves a new record or edits
 * an existing one. Each method asks the RetrofitAdminHelper singleton for an Observable, runs the
 * request on the RxJava io scheduler, and hands the single result or failure back to the shared
 * view on the Android main thread. The int code passed with each callback tells the view which
 * request answered: 0 for options, 1 for the tree, 3 for save and 4 for edit. The two loads are
 * independent and can be issued in either order.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.DeptResponse;
import com.brinevio.erp.mvp.module.extras.admin.IFExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IFNewPresent {
    /**
     * Receives every result and error; set once in the constructor and used by each callback
     * without a null check, so it must not be null.
     */
    BaseView baseView;

    public IFNewPresent(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * 下拉列表数据
     */
    public void extrasIf(){
        // subscribeOn moves the network call off the caller's thread and observeOn brings the
        // callbacks back to the main thread, so the view may touch its widgets there; the returned
        // Subscription is not kept, so nothing here cancels a request in flight.
        RetrofitAdminHelper.getInstance()
                .extrasIf()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IFExtrasResponse>() {
                    // Left empty, so the view learns the outcome only through success or error; a
                    // stream that completes without emitting reaches the view not at all.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is passed on untouched, so the view decides how to report
                        // network or parsing failures.
                        baseView.error(0,e);
                    }

                    @Override
                    public void onNext(IFExtrasResponse ifExtrasResponse) {
                        baseView.success(0,ifExtrasResponse);
                    }
                });
    }

    /**
     * 获取人员树
     */
    public void docDept(){
        RetrofitAdminHelper.getInstance()
                .docDept()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeptResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.error(1,e);
                    }

                    @Override
                    public void onNext(DeptResponse deptResponse) {
                        baseView.success(1,deptResponse);
                    }
                });
    }


    /**
     * 添加内购入库申请
     * @param handlers
     * @param warehouse
     * @param source
     * @param extendconut
     * @param enddate
     * @param bReceivedate
     * @param images
     * @param iRemark
     * @param cm
     */
    public void save(String handlers, String province, String electric, String warehouse, String source, String extendconut,long enddate,String bReceivedate,String images,String iRemark,String cm,String type){
        // Arguments go to saveIf in the order given; here the long enddate comes before
        // bReceivedate, the reverse of edit, so a caller switching between the two must swap them.
        RetrofitAdminHelper.getInstance()
                .saveIf(handlers,province,electric,warehouse,source,extendconut,enddate,bReceivedate,images,iRemark,cm,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.error(3,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        baseView.success(3,baseBean);
                    }
                });
    }

    /**
     * 修改内购入库申请
     * @param handlers
     * @param warehouse
     * @param source
     * @param extendconut
     * @param enddate
     * @param bReceivedate
     * @param images
     * @param iRemark
     * @param cm
     */
    public void edit(String handlers, String province,String electric, String warehouse, String source, String extendconut,String bReceivedate,long enddate,String images,String iRemark,String cm,String purchase,String type){
        // Same pass-through as save, but bReceivedate precedes enddate and an extra purchase value
        // follows cm; the answer comes back under code 4.
        RetrofitAdminHelper.getInstance()
                .editIf(handlers,province,electric,warehouse,source,extendconut,bReceivedate,enddate,images,iRemark,cm,purchase,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.error(4,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        baseView.success(4,baseBean);

                    }
                });
    }
}
