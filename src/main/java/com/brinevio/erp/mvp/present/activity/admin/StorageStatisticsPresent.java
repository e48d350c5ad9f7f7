/*
 * Starts storage statistics, ranking and customer-list requests through the shared
 * RetrofitAdminHelper instance and hands each answer to the BaseView given at construction. Every
 * public method takes the same path: it passes its arguments unchanged to the helper method of the
 * same name, subscribes on the io scheduler so the request work runs off the main thread, and
 * observes on the Android main thread so the view callbacks can touch the UI. A delivered bean
 * goes to success with a fixed integer code, a failure goes to error with that same code, and
 * completion is ignored. Several methods share a code, so the view has to use the bean type, or
 * its own record of which request it started, to tell answers apart.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.Bean.ClientCustomerBean;
import com.brinevio.erp.mvp.module.Bean.StorageClientBean;
import com.brinevio.erp.mvp.module.Bean.StorageEntcargoBean;
import com.brinevio.erp.mvp.module.Bean.StorageStatisticsBean;
import com.brinevio.erp.mvp.module.Bean.YstjExcelBean;
import com.brinevio.erp.mvp.module.Bean.YstjInfoBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no state besides the view, so one instance can serve any number of requests. Each call
 * subscribes on its own and the Subscription returned by subscribe is not kept, so nothing here
 * orders, waits for or cancels earlier requests.
 */
public class StorageStatisticsPresent {
    /**
     * Target of every callback; it is dereferenced on the main thread in each onNext and onError,
     * so it must be non-null by the time a result arrives.
     */
    BaseView mBaseView;
    public StorageStatisticsPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }
    /**
     * Reports under code 0 with a StorageStatisticsBean. enterstorage1 answers with the same code
     * and bean type, so if both are in flight the view cannot tell from the callback alone which
     * one answered.
     */
    public void enterstorage(String companyid, String projectname, String purpose, String num){
        RetrofitAdminHelper.getInstance().enterstorage(companyid, projectname, purpose,num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StorageStatisticsBean>() {
                    // Left empty: if the stream finishes without emitting a value, the view gets
                    // neither success nor error and hears nothing about the request.
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers at most one onError and no onNext after it, so a failed
                        // request reaches the view once, through error(0, e), and never also
                        // through success.
                        mBaseView.error(0,e);
                    }
                    @Override
                    public void onNext(StorageStatisticsBean o) {
                        mBaseView.success(0,o);
                    }
                });
    }
    /**
     * Page size, page index and the two time bounds are forwarded as strings exactly as given;
     * nothing here parses or range-checks them. Shares code 0 with the storage and ranking calls,
     * so the YstjInfoBean type is what marks this answer.
     */
    public void ystjinfo(String companyid, String projectname, String purpose,String pagesize,String pageindex,String startTime, String endTime){
        RetrofitAdminHelper.getInstance().ystjinfo(companyid, projectname, purpose, pagesize, pageindex, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YstjInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }
                    @Override
                    public void onNext(YstjInfoBean o) {
                        mBaseView.success(0,o);
                    }
                });
    }
    /**
     * Takes purpose before projectname, the reverse of ystjinfo and enterstorage, so callers
     * moving between these methods must keep the order straight. Code 10 is used by no other
     * method in this class, so an answer carrying it can only come from this call.
     */
    public void ystjexcel(String companyid, String purpose, String projectname){
        RetrofitAdminHelper.getInstance().ystjexcel(companyid, purpose,projectname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YstjExcelBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(10,e);
                    }
                    @Override
                    public void onNext(YstjExcelBean o) {
                        mBaseView.success(10,o);
                    }
                });
    }
    /**
     * Same request as enterstorage plus a clientid, answered under code 0 with the same bean type.
     */
    public void enterstorage1(String companyid, String projectname, String purpose, String num,String clientid){
        RetrofitAdminHelper.getInstance().enterstorage1(companyid, projectname, purpose,num,clientid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StorageStatisticsBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }
                    @Override
                    public void onNext(StorageStatisticsBean o) {
                        mBaseView.success(0,o);
                    }
                });
    }
    /**
     * Answers with a StorageClientBean under code 0, a pair it shares with laststaffranking;
     * currentking and staffranking return the same bean type but under code 1.
     */
    public void customerranking(String companyid, String qhorend, String shortname){
        RetrofitAdminHelper.getInstance().customerranking(companyid, qhorend,shortname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StorageClientBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }
                    @Override
                    public void onNext(StorageClientBean o) {
                        mBaseView.success(0,o);
                    }
                });
    }
  /**
   * Code 1 with a StorageClientBean, shared with staffranking, so these two cannot be separated
   * from the callback alone.
   */
  public void currentking(String companyid, String type, String count){
        RetrofitAdminHelper.getInstance().currentking(companyid, type,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StorageClientBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }
                    @Override
                    public void onNext(StorageClientBean o) {
                        mBaseView.success(1,o);
                    }
                });
    }

    public void staffranking(String companyid, String qhorend, String realname){
        RetrofitAdminHelper.getInstance().staffranking(companyid, qhorend,realname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StorageClientBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }
                    @Override
                    public void onNext(StorageClientBean o) {
                        mBaseView.success(1,o);
                    }
                });
    }

    /**
     * Takes the same three arguments as staffranking but reports under code 0 instead of 1, which
     * is the only thing in the callback that separates its answer from staffranking's.
     */
    public void laststaffranking(String companyid, String qhorend, String realname){
        RetrofitAdminHelper.getInstance().laststaffranking(companyid, qhorend,realname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StorageClientBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }
                    @Override
                    public void onNext(StorageClientBean o) {
                        mBaseView.success(0,o);
                    }
                });
    }

    /**
     * Unlike the other calls here it takes no company id; it answers under code 0 with a
     * StorageEntcargoBean.
     */
    public void StorageEntcargo(String purpose, String type,String num){
        RetrofitAdminHelper.getInstance().StorageEntcargo(purpose, type,num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StorageEntcargoBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }
                    @Override
                    public void onNext(StorageEntcargoBean o) {
                        mBaseView.success(0,o);
                    }
                });
    }
/**
 * The only method here with int arguments; page and rows are forwarded unchanged, so a call with
 * page 1 and rows 20 reaches the helper as 1 and 20. Answers under code 1 with a
 * ClientCustomerBean, a code it shares with currentking and staffranking.
 */
public void customer(String clientid, int page, int rows){
        RetrofitAdminHelper.getInstance(). customer(clientid, page,rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClientCustomerBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }
                    @Override
                    public void onNext(ClientCustomerBean o) {
                        mBaseView.success(1,o);
                    }
                });
    }
}
