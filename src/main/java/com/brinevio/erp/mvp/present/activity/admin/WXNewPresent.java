/*
 * Fetches a WXExtrasReponse with extrasWX and sends two kinds of record: saveWX and editWX for
 * one, saveZS and editZS for the other, all through RetrofitAdminHelper. Each request runs on an
 * RxJava IO thread and reaches the single BaseView on the Android main thread as success or error.
 * Each method has a fixed code (0, 1, 3, 16 or 17) that both of its outcomes share. Arguments are
 * forwarded unchanged and in order.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.WXExtrasReponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WXNewPresent {
    BaseView mBaseView;
    public WXNewPresent(BaseView baseView){
        mBaseView=baseView;
    }

    /**
     * Calls the helper's extraWX without a token and reports under code 0.
     */
    public void extrasWX() {
        RetrofitAdminHelper.getInstance().extraWX()
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<WXExtrasReponse>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }

                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(WXExtrasReponse bean) {
                        mBaseView.success(0, bean);
                    }
                });
    }

    /**
     * Sends wx_no and receiver, two fields that editWX does not take, and reports under code 1.
     */
    public  void saveWX(String _token, String customer_id, String real_user, String wx_no, String receiver,String is_algin){
        RetrofitAdminHelper.getInstance().saveWX(_token, customer_id, real_user, wx_no, receiver, is_algin)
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
                        mBaseView.error(1, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }

    /**
     * Reports both outcomes under code 16. The codes jump here from 3 to 16 and 17, so these two
     * calls do not collide with the lower codes.
     */
    public  void saveZS(String _token, String customer_id, String has_written, String voucher_no){
        RetrofitAdminHelper.getInstance().saveZS(_token, customer_id, has_written, voucher_no)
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
                        mBaseView.error(16, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(16, bean);
                    }
                });
    }

    /**
     * Same fields as saveZS with id inserted second; it reports under code 17.
     */
    public  void editZS(String _token,String id, String customer_id, String has_written, String voucher_no){
        RetrofitAdminHelper.getInstance().editZS(_token, id, customer_id, has_written, voucher_no)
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
                        mBaseView.error(17, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(17, bean);
                    }
                });
    }

    /**
     * Takes has_written and voucher_no, the fields of saveZS, alongside is_algin, but not wx_no or
     * receiver from saveWX. It reports under code 3.
     */
    public void editWX(String _token, String id, String customer_id, String real_user, String is_algin, String has_written, String voucher_no) {
        RetrofitAdminHelper.getInstance().editWX(_token, id, customer_id, real_user, is_algin, has_written, voucher_no)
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
                        mBaseView.error(3, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(3, bean);
                    }
                });
    }

}
