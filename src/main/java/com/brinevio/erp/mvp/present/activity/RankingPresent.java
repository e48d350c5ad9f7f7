/*
 * Requests ranking, score and employee-recognition data through the RetrofitPersonHelper singleton
 * and reports each result to one BaseView. Each call subscribes on the io scheduler and delivers
 * success or error with an integer code on the main thread. Code 10 is used only by fcstar, code 0
 * by scoreinfo and departments, and code 2 only by departments1. The remaining six calls all use
 * code 1, so a view that starts several of them must tell the results apart by payload type.
 */
package com.brinevio.erp.mvp.present.activity;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesBean;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesDateBean;
import com.brinevio.erp.mvp.module.Bean.SowingStar;
import com.brinevio.erp.mvp.module.PerformanceStandardsBean;
import com.brinevio.erp.mvp.module.RankingBean;
import com.brinevio.erp.mvp.module.ResultssBean;
import com.brinevio.erp.mvp.module.ScoreRankingBean;
import com.brinevio.erp.mvp.module.ScoreinfoBean;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RankingPresent {
    /**
     * Receives every callback; the constructor sets it once.
     */
    BaseView mBaseView;

    public RankingPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }
    /**
     * Returns a GoodEmployeesDateBean, the same type as excellentsnew, but under code 10 instead
     * of 1, so the two results stay apart.
     */
    public void fcstar(){
        RetrofitPersonHelper
                .getInstance()
                .fcstar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodEmployeesDateBean>() {
                    // Empty completion: only onNext and onError reach the view.
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(10,e);
                    }

                    @Override
                    public void onNext(GoodEmployeesDateBean bean) {
                        mBaseView.success(10,bean);
                    }
                });
    }
    /**
     * empId is an int here, while most other calls take it as a String; it is passed through
     * without conversion.
     */
    public void scoreinfo(int empId){
        RetrofitPersonHelper
                .getInstance()
                .scoreinfo(empId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScoreinfoBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(ScoreinfoBean bean) {
                        mBaseView.success(0,bean);
                    }
                });
    }

    /**
     * The dates are passed as strings and year and month as ints, none of them checked, so the
     * caller must produce whatever format the server expects. The result is reported under code 1.
     */
    public void resultss(String assessmentType,String empId,String endDate,String startDate,int year,int month){
        RetrofitPersonHelper
                .getInstance()
                .resultss(assessmentType,empId,endDate,startDate,year,month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultssBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(ResultssBean bean) {
                        mBaseView.success(1,bean);
                    }
                });
    }
    /**
     * departments and departments1 call the same helper method with the same arguments and differ
     * only in the code, 0 here and 2 there, so a view can start both and tell the two
     * PerformanceStandardsBean results apart by code alone.
     */
    public void departments(String empId,String categoryLevel){
        RetrofitPersonHelper
                .getInstance()
                .departments(empId,categoryLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PerformanceStandardsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(PerformanceStandardsBean bean) {
                        mBaseView.success(0,bean);
                    }
                });
    }
    /**
     * Sends the same request as departments, reported under code 2.
     */
    public void departments1(String empId,String categoryLevel){
        RetrofitPersonHelper
                .getInstance()
                .departments(empId,categoryLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PerformanceStandardsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }

                    @Override
                    public void onNext(PerformanceStandardsBean bean) {
                        mBaseView.success(2,bean);
                    }
                });
    }
    /**
     * Takes month before year, in that order, while ranking takes month before the two date
     * strings and year last.
     */
    public void scorerank(String empId,int month,int year){
        RetrofitPersonHelper
                .getInstance()
                .scorerank(empId,month,year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScoreRankingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(ScoreRankingBean bean) {
                        mBaseView.success(1,bean);
                    }
                });
    }

    /**
     * The SowingStar result is reported under code 1.
     */
    public void sowingStar(String empId){
        RetrofitPersonHelper
                .getInstance()
                .sowingStar(empId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SowingStar>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(SowingStar star) {
                        mBaseView.success(1,star);
                    }
                });
    }
    /**
     * Takes employeeId as a String and reports a GoodEmployeesBean under code 1.
     */
    public void goodemployees(String employeeId){
        RetrofitPersonHelper
                .getInstance()
                .goodemployees(employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodEmployeesBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(GoodEmployeesBean bean) {
                        mBaseView.success(1,bean);
                    }
                });
    }
    //优秀员工
    public void excellentsnew(){
        // Takes no arguments and returns the same bean type as fcstar, but under code 1, which
        // five other calls here also use.
        RetrofitPersonHelper
                .getInstance()
                .excellentsnew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GoodEmployeesDateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(GoodEmployeesDateBean bean) {
                        mBaseView.success(1,bean);
                    }
                });
    }

    //获取排名信息
    public void ranking(int employeeId, int month, String endDate, String startDate, int year){
        // employeeId is an int and is passed with month, both date strings and year, in that
        // order; the RankingBean comes back under code 1.
        RetrofitPersonHelper
                .getInstance()
                .ranking(employeeId,month,endDate,startDate,year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RankingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(RankingBean rankingBean) {
                        mBaseView.success(1,rankingBean);
                    }
                });
    }

}
