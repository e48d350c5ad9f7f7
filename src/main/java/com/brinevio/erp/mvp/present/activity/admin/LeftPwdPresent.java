/*
 * Submits a work number with a new password and its confirmation through RetrofitAdminHelper. The
 * request runs on the io scheduler, and the BaseBean answer or the failure reaches the view on the
 * Android main thread, both under code 0.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：忘记密码
 */
public class LeftPwdPresent {
    BaseView mBaseVeiw;

    public LeftPwdPresent(BaseView baseView) {
        this.mBaseVeiw = baseView;
    }

    /**
     * Both password strings are passed through as given; this method does not compare them, so any
     * mismatch is caught outside this class or not at all.
     */
    public void resetPassWord(String workno, String password, String confirmPassword) {
        RetrofitAdminHelper.getInstance().resetPassWord(workno,password,confirmPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseVeiw.error(0,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseVeiw.success(0,baseBean);

                    }
                });
    }
}
