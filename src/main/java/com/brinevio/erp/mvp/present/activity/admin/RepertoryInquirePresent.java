/*
 * Sends stock queries through RetrofitAdminHelper and passes each reply to a BaseView. Every
 * method subscribes on the io scheduler, observes on the Android main thread, and maps onNext to
 * success and onError to error under a fixed code. Codes 1 and 4 are each used by two methods with
 * different result types (RepertoryBean or InventoriesDetailsBean, YxClientBean or YxClientBean1),
 * so the view has to check the type as well as the code. No state is kept between calls.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.Bean.InventoriesDetailsBean;
import com.brinevio.erp.mvp.module.Bean.RepertoryBean;
import com.brinevio.erp.mvp.module.activity.DepotBean;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.mvp.module.activity.YxClientBean;
import com.brinevio.erp.mvp.module.activity.YxClientBean1;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only the view; requests are independent and may run at the same time.
 */
public class RepertoryInquirePresent {

    BaseView mBaseView;

    public RepertoryInquirePresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }
    /**
     * Parameter order is limit then page, while jcLIst takes page then limit; mixing the two up
     * still compiles and sends swapped values. Reports under code 1.
     */
    public void inventories(String depot_id, String keyword, int limit, int page){
        RetrofitAdminHelper.getInstance().inventories(depot_id, keyword , limit , page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RepertoryBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(RepertoryBean s) {
                        mBaseView.success(1,s);
                    }
                });
    }

    /**
     * Takes no filter and reports the DepotBean under code 2, the only use of that code in this
     * class.
     */
    public void depot(){
        RetrofitAdminHelper.getInstance().depot( )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DepotBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }

                    @Override
                    public void onNext(DepotBean s) {
                        mBaseView.success(2,s);
                    }
                });
    }

    /**
     * Calls the helper's jcKhProduct despite the method's own name, and forwards loginName, page
     * and limit in that order. Reports under code 3.
     */
    public void jcLIst(String loginName, int page, int limit){
        RetrofitAdminHelper.getInstance().jcKhProduct( loginName, page,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JcClientBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }

                    @Override
                    public void onNext(JcClientBean s) {
                        mBaseView.success(3,s);
                    }
                });
    }

    public void inventoriesDetails(String inventory_id){
        // Shares code 1 with inventories, so the view must check for InventoriesDetailsBean before
        // reading the result.
        RetrofitAdminHelper.getInstance().inventoriesDetails(inventory_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InventoriesDetailsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(InventoriesDetailsBean s) {
                        mBaseView.success(1,s);
                    }
                });
    }


    public void getInventorCustomer(String customer_product_id){
        // Reports a YxClientBean under code 4, the same code getcustomer uses for YxClientBean1.
        RetrofitAdminHelper.getInstance().getInventorCustomer(customer_product_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YxClientBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(4,e);
                    }

                    @Override
                    public void onNext(YxClientBean s) {
                        mBaseView.success(4,s);
                    }
                });
    }

    public void getcustomer(String customer_id){
        // Same code 4 as getInventorCustomer but with a YxClientBean1 result. If both are pending,
        // the view can only tell them apart by type.
        RetrofitAdminHelper.getInstance().getcustomer(customer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YxClientBean1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(4,e);
                    }

                    @Override
                    public void onNext(YxClientBean1 s) {
                        mBaseView.success(4,s);
                    }
                });
    }
}
