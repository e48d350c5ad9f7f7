/*
 * Each public method wraps the RetrofitAdminHelper call of the same name and forwards its result
 * to the BaseView stored by the constructor. The request is subscribed on the io scheduler and
 * observed on the Android main thread, so success and error run where the view may update widgets.
 * The int code passed with each result is not unique here: 0, 1 and 3 are each shared by several
 * methods. A view that issues more than one of these at a time has to tell the results apart by
 * the object's type. Nothing is kept between calls except the view.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.DeliveryCostBean;
import com.brinevio.erp.mvp.module.Bean.DepotNameBean;
import com.brinevio.erp.mvp.module.Bean.DopentBean;
import com.brinevio.erp.mvp.module.Bean.GetCompanyBean;
import com.brinevio.erp.mvp.module.Bean.NewOutputDetailsBean;
import com.brinevio.erp.mvp.module.Bean.OutPutBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeBean;
import com.brinevio.erp.mvp.module.Bean.PayitemCostBean;
import com.brinevio.erp.mvp.module.Bean.SubmitCostBean;
import com.brinevio.erp.mvp.module.Bean.SurplusBalanceBean;
import com.brinevio.erp.mvp.module.activity.DepotBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutputPresent {

    /**
     * The only field. Every callback in the seventeen methods reads it, and only the constructor
     * assigns it within this class.
     */
    BaseView mBaseView;

    public OutputPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * currentPage and size go to RetrofitAdminHelper unchanged with no bounds check, so a zero or
     * negative page or size is sent as given. Results use code 0.
     */
    public void outlist(int currentPage, int size) {
        RetrofitAdminHelper.getInstance().outlist(currentPage, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OutPutBean>() {
                    // Completion is left empty in every chain here, so the view hears only about
                    // items and errors, never about the end of a stream.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Whatever Throwable the chain raises is passed on untouched, with no
                        // retry or mapping.
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(OutPutBean o) {
                        // Each emitted OutPutBean is forwarded as received. No empty check happens
                        // here, so an empty page still reaches the view as success(0, o).
                        mBaseView.success(0, o);
                    }
                });
    }
    /**
     * Pages the same way as outlist but reports under code 4, so both lists can load at once
     * without their callbacks being confused.
     */
    public void outsubscribe(int currentPage, int size) {
        RetrofitAdminHelper.getInstance().outsubscribe(currentPage, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OutsubscribeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(4, e);
                    }

                    @Override
                    public void onNext(OutsubscribeBean o) {
                        mBaseView.success(4, o);
                    }
                });
    }

                    /**
                     * Reports the DepotNameBean under code 1, which cost, payitem and outstatus
                     * also use. The bean type is what separates this result from theirs.
                     */
                    public void getinventories(String orderId, String type) {
                        RetrofitAdminHelper.getInstance().getinventories(orderId, type)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<DepotNameBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        mBaseView.error(1, e);
                                    }

                                    @Override
                                    public void onNext(DepotNameBean bean) {
                                        mBaseView.success(1, bean);
                                    }
                                });
                    }

                    /**
                     * Takes no arguments and reports the DepotBean under code 9, which no other
                     * method here uses.
                     */
                    public void depot() {
                        RetrofitAdminHelper.getInstance().depot()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<DepotBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        mBaseView.error(9, e);
                                    }

                                    @Override
                                    public void onNext(DepotBean o) {
                                        mBaseView.success(9, o);
                                    }
                                });
                    }

    /**
     * Forwards eleven strings and dopentBeanList in this exact order, with status last. Results
     * use code 3, shared with saveall and amendcost. All three deliver a BaseBean, so code and
     * type together cannot show which of them answered.
     */
    public void out(String saleOrderNo, String customerId, String productList, String productCount, String productAmountList, String taxList, String totalMoney, String totalTax, String comment, String remarks, ArrayList<DopentBean> dopentBeanList, String status) {
        RetrofitAdminHelper.getInstance().out(saleOrderNo, customerId, productList, productCount, productAmountList, taxList, totalMoney, totalTax, comment, remarks, dopentBeanList, status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {

                               @Override
                               public void onCompleted() {

                               }

                               // A failed submission appears as error(3, e), the same as a failed
                               // saveall or amendcost.
                               @Override
                               public void onError(Throwable e) {
                                   mBaseView.error(3, e);
                               }

                               @Override
                               public void onNext(BaseBean base) {
                                   mBaseView.success(3, base);
                               }
                           }
                );
    }

    /**
     * Reports the NewOutputDetailsBean under code 0, as outlist and surplus do. Each of the three
     * delivers a different bean type.
     */
    public void outDetails(String id) {
        RetrofitAdminHelper.getInstance().outDetails(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewOutputDetailsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(NewOutputDetailsBean o) {
                        mBaseView.success(0, o);
                    }
                });
    }

    /**
     * Sends only the id and reports a BaseBean under code 5, which no other method uses. A failure
     * for outcargo("7") reaches the view as error(5, e).
     */
    public void outcargo(String id) {
        RetrofitAdminHelper.getInstance().outcargo(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5, e);
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        mBaseView.success(5, o);
                    }
                });
    }

    /**
     * Twelve strings are forwarded in order, among them both status and status1. Because all share
     * one type, a swapped pair still compiles. Results use code 6.
     */
    public void amendOut(String id, String saleOrderNo, String customerId, String goods, String count, String price, String tax, String amount, String status, String comment, String remark, String status1) {
        RetrofitAdminHelper.getInstance().amendOut(id, saleOrderNo, customerId, goods, count, price, tax, amount, status, comment, remark, status1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6, e);
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        mBaseView.success(6, o);
                    }
                });
    }

    /**
     * Forwards id, name, actualCount and remarks unchanged and reports a BaseBean under code 7.
     */
    public void amendOutcargo(String id, String name, String actualCount, String remarks) {
        RetrofitAdminHelper.getInstance().amendOutcargo(id, name, actualCount, remarks)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(7, e);
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        mBaseView.success(7, o);
                    }
                });
    }

    /**
     * Seven strings pass through in order, with no check here that amount matches count times
     * price. The response comes back under code 8.
     */
    public void addOutcargo(String id, String saleOrderDetailId, String goods, String count, String price, String amount, String remarks) {
        RetrofitAdminHelper.getInstance().addOutcargo(id, saleOrderDetailId, goods, count, price, amount, remarks)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(8, o);
                    }
                });
    }

    /**
     * Reports the SurplusBalanceBean under code 0. The view can separate it from the outlist and
     * outDetails results only by its type.
     */
    public void surplus( String saleOrderId) {
        RetrofitAdminHelper.getInstance().surplus(saleOrderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SurplusBalanceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(SurplusBalanceBean base) {
                        mBaseView.success(0, base);
                    }
                });
    }
    /**
     * Code 1 here is shared with getinventories, payitem and outstatus. The DeliveryCostBean type
     * is what distinguishes this result.
     */
    public void cost( String id) {
        RetrofitAdminHelper.getInstance().cost(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeliveryCostBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(DeliveryCostBean o) {
                        mBaseView.success(1, o);
                    }
                });
    }
    /**
     * Pages through items for one id. The id, page and size are passed on unchanged, and results
     * arrive under code 1 as a PayitemCostBean.
     */
    public void payitem( String id, int currentPage, int size) {
        RetrofitAdminHelper.getInstance().payitem(id, currentPage, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayitemCostBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(PayitemCostBean o) {
                        mBaseView.success(1, o);
                    }
                });
    }
    /**
     * Sends one orderId and reports under code 1. It is the only code 1 request here whose result
     * is a plain BaseBean.
     */
    public void outstatus( String orderId) {
        RetrofitAdminHelper.getInstance().outstatus(orderId)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(1, o);
                    }
                });
    }

    /**
     * Passes billingDetailsNo and logisticsId on unchanged and reports the GetCompanyBean under
     * code 2, the only use of that code here.
     */
    public void getcompany(String billingDetailsNo, String logisticsId) {
        RetrofitAdminHelper.getInstance().getcompany(billingDetailsNo, logisticsId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCompanyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(GetCompanyBean bean) {
                        mBaseView.success(2, bean);
                    }
                });
    }

    /**
     * Sends the whole costlist with saleOrderNo in one request. The list is passed as given, with
     * no empty check, so an empty list is still sent. Results use code 3.
     */
    public void saveall(String saleOrderNo, ArrayList<SubmitCostBean> costlist) {
        RetrofitAdminHelper.getInstance().saveall( saleOrderNo,  costlist)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        mBaseView.success(3, o);
                    }
                });
    }

    /**
     * Nine strings go through in order. istatus, status and payStatus are all strings, so a swap
     * among them compiles without warning. Reports under code 3, like out and saveall.
     */
    public void amendcost(String id, String saleOrderNo, String cost, String istatus, String remarks, String status, String name, String payStatus, String type) {
        RetrofitAdminHelper.getInstance().amendcost(  id,  saleOrderNo,  cost,  istatus,  remarks,  status,  name,  payStatus,  type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean o) {
                        mBaseView.success(3, o);
                    }
                });
    }

}
