/*
 * Fetches a WJExtrasRespons with extras and sends records through save or edit. Each call goes
 * through RetrofitAdminHelper on an RxJava IO thread and reports to one BaseView on the Android
 * main thread. The codes are 0 for extras, 1 for save and 3 for edit, each shared by success and
 * error.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.WJExtrasRespons;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WjNewPresent {
    BaseView mBaseView;
    public WjNewPresent(BaseView baseView){
        mBaseView=baseView;
    }

    /**
     * Takes no arguments, calls extrasWj and reports under code 0.
     */
    public void extras() {
        RetrofitAdminHelper.getInstance().extrasWj()
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<WJExtrasRespons>() {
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
                    public void onNext(WJExtrasRespons bean) {
                        mBaseView.success(0, bean);
                    }
                });
    }

    /**
     * All eight fields, including amount and the dates, are strings sent exactly as given, so the
     * caller must format and check them. It calls saveWj and reports under code 1.
     */
    public  void save(String _token,String type,String fin_date,String from_date,String bank,String amount,String currency,String customer_id,String real_user){
        RetrofitAdminHelper.getInstance().saveWj(_token, type, fin_date, from_date, bank, amount, currency, customer_id, real_user)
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
     * Same eight fields as save with id inserted second, sent to editWJ. It reports under code 3,
     * so code 2 goes unused in this class.
     */
    public  void edit(String _token,String id,String type,String fin_date,String from_date,String bank,String amount,String currency,String customer_id,String real_user){
        RetrofitAdminHelper.getInstance().editWJ(_token, id,type, fin_date, from_date, bank, amount, currency, customer_id, real_user)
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
