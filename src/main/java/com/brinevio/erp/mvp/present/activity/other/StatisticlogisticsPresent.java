/*
 * Fetches logistics, usage, receivable, support and finance statistics and hands each response to
 * one BaseView. Each method builds an observable from the RetrofitPersonHelper singleton,
 * subscribes on the io scheduler and receives on the Android main thread. It then forwards onNext
 * to success and onError to error with a fixed request code. Several methods share a code: 0 for
 * both logistics queries and the syqk query, 1 for both support queries and the finance query, and
 * 2 only for receivables. Within a shared code, only the runtime type of the response differs. The
 * presenter keeps no state besides the view, so calls may overlap.
 */
package com.brinevio.erp.mvp.present.activity.other;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.other.LogisticSYQKResponse;
import com.brinevio.erp.mvp.module.other.LogisticbaojianResponse;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse1;
import com.brinevio.erp.mvp.module.other.StatistictdfinancesthreeBean;
import com.brinevio.erp.mvp.module.other.SupportListResponse;
import com.brinevio.erp.mvp.module.other.SupportListResponse1;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticlogisticsPresent {
    /**
     * The only field; every callback in the class reports through it and nothing else is stored,
     * so results are not cached between calls.
     */
    BaseView mBaseView;
    public StatisticlogisticsPresent(BaseView baseView){
        this.mBaseView = baseView;
    }
    /**
     * Reports under code 0, the same code used by getLogisticsInfo1 and getsyqkStatistics, so the
     * view must check whether the object is a StatisticlogisticsResponse to know which query
     * answered.
     */
    public void getLogisticsInfo(){
        RetrofitPersonHelper.getInstance().getLogisticsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatisticlogisticsResponse>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(StatisticlogisticsResponse logisticsResponse) {
                        mBaseView.success(0,logisticsResponse);
                    }
                });
    }
    /**
     * Same flow as getLogisticsInfo but typed to StatisticlogisticsResponse1; it also reports
     * under code 0 on both success and failure.
     */
    public void getLogisticsInfo1(){
        RetrofitPersonHelper.getInstance().getLogisticsInfo1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatisticlogisticsResponse1>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(StatisticlogisticsResponse1 logisticsResponse) {
                        mBaseView.success(0,logisticsResponse);
                    }
                });
    }
    /**
     * Also code 0; if two code-0 queries fail at once, error receives only the Throwable, so the
     * failing query cannot be identified from the code.
     */
    public void getsyqkStatistics(){
        RetrofitPersonHelper.getInstance().getsyqkStatistics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LogisticSYQKResponse>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(LogisticSYQKResponse logisticsResponse) {
                        mBaseView.success(0,logisticsResponse);
                    }
                });
    }
    /**
     * The only method that reports under code 2, so a code-2 callback always comes from this
     * receivable query.
     */
    public void getReceiveableStatistics(){
        RetrofitPersonHelper.getInstance().getReceiveableStatistics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LogisticbaojianResponse>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }

                    @Override
                    public void onNext(LogisticbaojianResponse logisticsResponse) {
                        mBaseView.success(2,logisticsResponse);
                    }
                });
    }
    /**
     * Reports under code 1, shared with getsupport1 and Statistictdfinancesthree.
     */
    public void getsupport(){
        RetrofitPersonHelper.getInstance().getsupport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SupportListResponse>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(SupportListResponse logisticsResponse) {
                        mBaseView.success(1,logisticsResponse);
                    }
                });
    }
    /**
     * Differs from getsupport only in the helper call and the SupportListResponse1 response type;
     * the request code is the same 1.
     */
    public void getsupport1(){
        RetrofitPersonHelper.getInstance().getsupport1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SupportListResponse1>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(SupportListResponse1 logisticsResponse) {
                        mBaseView.success(1,logisticsResponse);
                    }
                });
    }
    /**
     * The only method here that takes parameters; date and the two int values go to
     * statistictdfinancesthree unchanged, and the result shares code 1 with the support queries.
     */
    public  void  Statistictdfinancesthree(String date, int fnDate, int fnDate1){
        RetrofitPersonHelper.getInstance().statistictdfinancesthree(date,fnDate,fnDate1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatistictdfinancesthreeBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // An error here reaches the view as code 1, the same as a failed support
                        // query, with the Throwable as the only distinguishing detail.
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(StatistictdfinancesthreeBean logisticsResponse) {
                        mBaseView.success(1,logisticsResponse);
                    }
                });
    }
}
