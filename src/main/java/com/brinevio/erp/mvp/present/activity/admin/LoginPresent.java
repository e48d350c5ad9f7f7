/*
 * Runs the sign-in requests of one screen through RetrofitAdminHelper: password login, login by
 * openid with a type, avatar and user name, a location sign with a code, and binding an openid to
 * a user name and password. Each request is subscribed on the io scheduler and observed on the
 * Android main thread. It is then forwarded to the shared mBaseView as success or error with an
 * integer code. Both login paths report with code 0 and the same LoginResponse type, so the view
 * handles them identically; sign uses 1 and qqBingding 100.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.LoginResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：登录页面
 */
public class LoginPresent {
    BaseView mBaseView;

    public LoginPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * imei and mipushId travel with the credentials unchanged; this class reads none of the four
     * values itself.
     */
    public void login(String workno, String password,String imei,String mipushId) {
        RetrofitAdminHelper.getInstance().login(workno, password,imei,mipushId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        mBaseView.success(0, loginResponse);
                    }

                });
    }
   /**
    * Reuses code 0 and LoginResponse, so from the callback alone a view cannot tell whether this
    * or login answered; it has to remember which one it started.
    */
   public void three_login(String openid, String type,String avatar,String user_name) {
        RetrofitAdminHelper.getInstance().three_login(openid, type,avatar,user_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        mBaseView.success(0, loginResponse);
                    }

                });
    }
   /**
    * latitude and longitude are boxed Doubles and reach the helper as given, null included; qrtype
    * is the only primitive argument, and the BaseBean answer comes back under code 1.
    */
   public void sign(Double latitude, Double longitude,String address,String sign_code,String meeting_id,String imei,int qrtype) {
        RetrofitAdminHelper.getInstance().sign(latitude, longitude,address,sign_code,meeting_id,imei,qrtype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
   /**
    * Code 100 sets the binding result apart from codes 0 and 1, which the other methods in this
    * class use.
    */
   public void qqBingding(String openid, String user_name ,String password ) {
        RetrofitAdminHelper.getInstance().qqBingding(openid, user_name,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(100, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                        mBaseView.success(100, baseBean);
                    }

                });
    }
}
