/*
 * Wraps each transport-enquiry call of RetrofitAdminHelper in a presenter method that runs the
 * request on an RxJava IO thread and hands the outcome to one BaseView on the Android main thread.
 * Each method forwards its arguments unchanged and in the same order to the helper method of the
 * same name and subscribes once. onNext becomes success(code, bean) and onError becomes
 * error(code, throwable), with a fixed integer code per method. The view given to the constructor
 * is the only state and is shared by all calls, so replies from overlapping requests reach it in
 * whatever order they arrive.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.OffersDetailBean;
import com.brinevio.erp.mvp.module.Bean.PortsBean;
import com.brinevio.erp.mvp.module.Bean.ShippingsBean;
import com.brinevio.erp.mvp.module.Bean.TraDetailBean;
import com.brinevio.erp.mvp.module.Bean.TransportationBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Codes in use here are 0 for enquirys, enquirys_detail and offers_detail, 1 for shippings, 2 for
 * enquirys_post and enquirys_post_compile, 3 for ports and 4 for enquirys_delete. A view that
 * receives 0 or 2 cannot tell those calls apart by the code alone and must go by the result type
 * or by which call it made.
 */
public class TransportationEnquiryPresent {
    /**
     * Receiver of every success and error callback. It is set once in the constructor and never
     * replaced, so a null view only fails later, inside a callback on the main thread.
     */
    BaseView mBaseView;
    public TransportationEnquiryPresent(BaseView baseView){
        mBaseView=baseView;
    }

    /**
     * Requests a page of enquiries. page, limit and both dates are sent as strings exactly as
     * given, with no parsing or range check here, so the caller must format them.
     */
    public void enquirys(String _token, String type, String version, String page, String limit, String from_date, String to_date) {
        // The method returns at once, and the result arrives later through the subscriber after
        // this method has already returned.
        RetrofitAdminHelper.getInstance().enquirys(_token, type, version, page, limit, from_date, to_date)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<TransportationBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }
                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends the stream, so onNext is not reached and the view
                        // gets error with the same code that success would have used.
                        mBaseView.error(0,e);
                    }
                    //请求成功
                    @Override
                    public void onNext(TransportationBean bean) {
                        mBaseView.success(0,bean);
                    }
                });
    }

    /**
     * Fetches one enquiry by version. It reports under code 0 like enquirys, so the view tells the
     * list from the detail by checking for a TraDetailBean.
     */
    public void enquirys_detail(String _token, String version){
        RetrofitAdminHelper.getInstance().enquirys_detail(_token, version)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<TraDetailBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }
                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }
                    //请求成功
                    @Override
                    public void onNext(TraDetailBean bean) {
                        mBaseView.success(0,bean);
                    }
                });
    }
    /**
     * Searches ports matching the text q and reports both outcomes under code 3, which keeps a
     * port search apart from the enquiry list.
     */
    public void ports(String _token, String q){
        RetrofitAdminHelper.getInstance().ports(_token, q)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<PortsBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }
                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }
                    //请求成功
                    @Override
                    public void onNext(PortsBean bean) {
                        mBaseView.success(3,bean);
                    }
                });
    }

    /**
     * The first parameter is named user rather than _token and goes to the helper in first
     * position unchanged; both outcomes report under code 1.
     */
    public void shippings(String user, String q){
        RetrofitAdminHelper.getInstance().shippings(user, q)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<ShippingsBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }
                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }
                    //请求成功
                    @Override
                    public void onNext(ShippingsBean bean) {
                        mBaseView.success(1,bean);
                    }
                });
    }

    /**
     * Thirteen string fields in a fixed order. enquirys_post_compile takes the enquiry id, then the
     * identical list in the same order, and differs only in the helper method it calls.
     */
    public void enquirys_post(String _token, String version, String customer, String date, String from_city, String to_city, String company, String remark, String code, String enquiry_qty, String unit, String total, String cargo_desc){
        // The helper receives the thirteen fields by position, so swapping two String arguments at
        // a call site still compiles and sends the wrong field.
        RetrofitAdminHelper.getInstance().enquirys_post(_token, version, customer, date, from_city, to_city, company, remark, code, enquiry_qty, unit, total, cargo_desc)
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
                        // Shares code 2 and the BaseBean result type with enquirys_post_compile,
                        // so one handler in the view serves both submit methods.
                        mBaseView.error(2,e);
                    }
                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(2,bean);
                    }
                });
    }
    /**
     * Takes the same thirteen fields in the same order as enquirys_post and appends detail as a
     * fourteenth argument, which goes last to the helper's enquirys_post_compile.
     */
    public void enquirys_post_compile(String _token, String version, String customer, String date, String from_city, String to_city, String company, String remark, String code, String enquiry_qty, String unit, String total, String cargo_desc, String detail){
        RetrofitAdminHelper.getInstance().enquirys_post_compile(_token, version, customer, date, from_city, to_city, company, remark, code, enquiry_qty, unit, total, cargo_desc, detail)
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
                        mBaseView.error(2,e);
                    }
                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(2,bean);
                    }
                });
    }
    /**
     * Sends one argument only and reports under code 4, which no other method in this class uses.
     */
    public void enquirys_delete(String _token){
        RetrofitAdminHelper.getInstance().enquirys_delete(_token)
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
                        mBaseView.error(4,e);
                    }
                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(4,bean);
                    }
                });
    }


    /**
     * Takes a single argument named token and reports under code 0, the same code as enquirys and
     * enquirys_detail, with an OffersDetailBean as the result.
     */
    public void offers_detail(String token){
        RetrofitAdminHelper.getInstance().offers_detail(token)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<OffersDetailBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }
                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }
                    //请求成功
                    @Override
                    public void onNext(OffersDetailBean bean) {
                        mBaseView.success(0,bean);
                    }
                });
    }
}
