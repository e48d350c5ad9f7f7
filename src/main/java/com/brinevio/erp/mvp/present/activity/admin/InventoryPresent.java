/*
 * Loads stock figures for several report screens: totals, overstock and stock reports filtered by
 * dates and other criteria, the entry list for one id, and three profit-and-loss views. Each
 * method forwards its filters unchanged to the matching RetrofitAdminHelper call, runs it on the
 * RxJava io scheduler and delivers the one result or error to the view on the Android main thread.
 * Every callback in the class uses code 0, so a view that fires more than one of these requests
 * must tell the answers apart by the result's type. Requests are independent; nothing is cached or
 * ordered between them.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.Bean.InvenoryInventoriesBean;
import com.brinevio.erp.mvp.module.Bean.InventoryBean;
import com.brinevio.erp.mvp.module.Bean.InventoryParticularBean;
import com.brinevio.erp.mvp.module.Bean.OuterBean;
import com.brinevio.erp.mvp.module.Bean.OverstockBean;
import com.brinevio.erp.mvp.module.Bean.ProfitBean;
import com.brinevio.erp.mvp.module.Bean.SurpluBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InventoryPresent {
    /**
     * Set once in the constructor and used by every callback without a null check.
     */
    BaseView      mBaseView;

    public InventoryPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }


    /**
    * 库存统计获取数据
    * */
    public void stocktotal(){
        // subscribeOn keeps the network call off the caller's thread and observeOn returns the
        // callbacks to the main thread; the Subscription is not stored, so a request cannot be
        // cancelled from here.
        RetrofitAdminHelper.getInstance()
                .stocktotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InventoryBean>() {
                    // Left empty: the view hears only through success or error, so a stream that
                    // completes with no item leaves it without any callback.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 0 is the same as on success, so the view distinguishes outcome by
                        // which method is called, not by the code.
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(InventoryBean inventoryBean) {
                        mBaseView.success(0,inventoryBean);
                    }
                });
    }

    /**
    * 积压报表获取数据
    * */
    public void surplustatement(String startdate,String enddate,String norm,String installfate){
        // The four filter strings pass through in order; nothing here validates or defaults them,
        // whether empty or null.
        RetrofitAdminHelper.getInstance()
                .surplustatement(startdate,enddate,norm,installfate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OverstockBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(OverstockBean overstockBean) {
                        mBaseView.success(0,overstockBean);
                    }
                });
    }


    /**
     * 库存报表
     * */
    public void stockstatement(String startdate,String enddate,String norm,String installfate,String model,String senior,String brand,String goods){
        // Takes the same first four filters as surplustatement plus model, senior, brand and
        // goods, all forwarded in the same order.
        RetrofitAdminHelper.getInstance()
                .stockstatement(startdate,enddate,norm,installfate,model,senior,brand,goods)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InventoryParticularBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(InventoryParticularBean inventoryParticularBean) {
                        mBaseView.success(0,inventoryParticularBean);
                    }
                });
    }

    /**
    *   入库清单
    *   （进度报表详细页面）===========
    * */
    public void InvenoryInventories(String sid){
        // sid picks the single record whose entry list is fetched; its result type differs from
        // the others even though the code is still 0.
        RetrofitAdminHelper.getInstance()
                .InvenoryInventories(sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InvenoryInventoriesBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(InvenoryInventoriesBean invenoryInventoriesBean) {
                        mBaseView.success(0,invenoryInventoriesBean);
                    }
                });
    }

    /**
    *   盈亏统计入库
    * */
    public void surplu(String startdate,String enddate){
        // Takes only a date range; the format of startdate and enddate is set by the caller and
        // not checked here.
        RetrofitAdminHelper.getInstance()
                .surplu(startdate,enddate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SurpluBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(SurpluBean surpluBean) {
                        mBaseView.success(0,surpluBean);
                    }
                });
    }

    /**
    *   盈亏统计出账结算
    * */
    public void profit(String time,String name,String  install){
        // Filters by time, name and install rather than a date range; the three values go to
        // profit in that order.
        RetrofitAdminHelper.getInstance()
                .profit(time,name,install)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProfitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(ProfitBean profitBean) {
                        mBaseView.success(0,profitBean);
                    }
                });
    }

    /**
    *  盈亏统计出库
    * */
    public  void outer(String time,String name,String start,String end){
        // Shares time and name with profit but adds start and end, forwarded in that order to
        // outer; the answer arrives under code 0 like every other call here.
        RetrofitAdminHelper.getInstance()
                .outer(time,name,start,end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OuterBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(OuterBean outerBean) {
                        mBaseView.success(0,outerBean);
                    }
                });
    }
}
