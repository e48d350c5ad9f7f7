/*
 * Issues momsell, sellorder, customer and momsell1 requests through RetrofitAdminHelper and
 * forwards every result to the stored BaseView. Each chain runs the request on the io scheduler
 * and delivers onNext and onError on the Android main thread. Results are tagged with a code: 0
 * for momsell, 8 for both sellorder variants, 100 for omCustomer and 1 for momsell1.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.OmCustomerBean;
import com.brinevio.erp.mvp.module.activity.OmSellBean1;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OMSellPresent {

    /**
     * Assigned only in the constructor within this class and read by all five callbacks. It is not
     * cleared here, so responses that arrive later still reach this view.
     */
    BaseView mBaseView;

    public OMSellPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * Passes contractId and firstPayFlag on unchanged and hands the OmSellBean1 to the view under
     * code 0.
     */
    public void momsell(String contractId, String firstPayFlag) {
        RetrofitAdminHelper.getInstance().momsell(contractId, firstPayFlag)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OmSellBean1>() {
                    // Completion needs no handling because results arrive only through onNext and
                    // errors only through onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(OmSellBean1 bean) {
                        mBaseView.success(0, bean);
                    }
                });
    }

    /**
     * Nine strings are forwarded in this exact order. Since they all share one type, a swapped
     * pair compiles and is sent without notice. A successful save arrives as success(8, baseBean).
     */
    public void sellorder(String contractNo, String customerId, String goods, String count, String price, String amount, String privateGoods, String remarks, String signDate) {
        RetrofitAdminHelper.getInstance().sellorder(contractNo, customerId, goods, count, price, amount, privateGoods, remarks, signDate)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

    /**
     * Works like sellorder with submitStatus and declarationKey appended. It also reports a
     * BaseBean under code 8, so the view cannot tell from the callback alone which variant
     * answered.
     */
    public void sellorder1(String contractNo, String customerId, String goods, String count, String price, String amount, String privateGoods, String remarks, String signDate, String submitStatus, String declarationKey) {
        RetrofitAdminHelper.getInstance().sellorder1(contractNo, customerId, goods, count, price, amount, privateGoods, remarks, signDate, submitStatus, declarationKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

    /**
     * Code 100 is used by no other request in this class, so the customer result never collides
     * with them.
     */
    public void omCustomer(String customerId, String custName, String fixedPhone, String adress) {
        RetrofitAdminHelper.getInstance().omCustomer(customerId, custName, fixedPhone, adress)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OmCustomerBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(100, e);
                    }

                    @Override
                    public void onNext(OmCustomerBean bean) {
                        mBaseView.success(100, bean);
                    }
                });
    }

    /**
     * Reports under code 1. A failed call such as momsell1("5", "9") reaches the view as error(1,
     * e) on the main thread.
     */
    public void momsell1(String saleAdviseId, String salesmanId) {
        RetrofitAdminHelper.getInstance().momsell1(saleAdviseId, salesmanId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(1, baseBean);
                    }
                });
    }

}
