/*
 * Requests address-book, message, notice-state and department data for one BaseView. The address
 * book comes through RetrofitAdminHelper and the rest through RetrofitPersonHelper. Every method
 * runs its request on Schedulers.io(), switches to the Android main thread and calls success or
 * error with a fixed integer code. Codes are shared between methods: 4 carries either an
 * AddressBookResponse or a BaseBean, and 5 carries either a DeptPhoneResponse or a single
 * DeptPhone. A view handling one of those codes may need to check the payload's class or remember
 * which call it made.
 */
package com.brinevio.erp.mvp.present.fragment;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.MessageResponse;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.mvp.module.fragment.DeptPhone;
import com.brinevio.erp.mvp.module.fragment.DeptPhoneResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressListPresent {

    BaseView baseView;

    public AddressListPresent(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * deptName is forwarded unchanged to addRessBooks, and the AddressBookResponse comes back
     * under code 0.
     */
    public void addRessbooks(String deptName) {
        RetrofitAdminHelper.getInstance().addRessBooks(deptName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AddressBookResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(0, e);
            }

            @Override
            public void onNext(AddressBookResponse response) {
                baseView.success(0, response);
            }
        });
    }

    /**
     * Calls the same addRessBooks endpoint with the same argument as addRessbooks and differs only
     * in reporting under code 4. This lets the view route the reply apart from code 0, but code 4
     * also carries the BaseBean replies of changeState and changeNoticeState_all.
     */
    public void addRessbooks1(String deptName) {
        RetrofitAdminHelper.getInstance().addRessBooks(deptName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AddressBookResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(4, e);
            }

            @Override
            public void onNext(AddressBookResponse response) {
                baseView.success(4, response);
            }
        });
    }

    /**
     * pageNo is forwarded as an int with no range check here. The returned MessageResponse page is
     * reported under code 3.
     */
    public void getMessage(int pageNo) {
        RetrofitPersonHelper.getInstance().getMessage(pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MessageResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(3, e);
            }

            @Override
            public void onNext(MessageResponse messagereponse) {
                baseView.success(3, messagereponse);
            }
        });
    }

    /**
     * Sends a single noticeId and reports the BaseBean under code 4.
     */
    public void changeState(String noticeId) {
        RetrofitPersonHelper.getInstance().changeNoticeState(noticeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(4, e);
            }

            @Override
            public void onNext(BaseBean mBaseBean) {
                baseView.success(4, mBaseBean);
            }
        });
    }

    /**
     * Takes no id and reports under code 4, the same code as changeState. The view gets one code
     * for both the single-notice call and this call.
     */
    public void changeNoticeState_all() {
        RetrofitPersonHelper.getInstance().changeNoticeState_all().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(4, e);
            }

            @Override
            public void onNext(BaseBean mBaseBean) {
                baseView.success(4, mBaseBean);
            }
        });
    }

    /**
     * Takes no arguments and reports the DeptPhoneResponse under code 5.
     */
    public void dept() {
        RetrofitPersonHelper.getInstance().dept().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DeptPhoneResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(5, e);
            }

            @Override
            public void onNext(DeptPhoneResponse deptPhoneResponse) {
                baseView.success(5, deptPhoneResponse);
            }
        });
    }
    /**
     * mMobile is forwarded unchanged. The reply is a single DeptPhone, not a DeptPhoneResponse,
     * yet it is reported under the same code 5 as dept.
     */
    public void dept1(String mMobile) {
        RetrofitPersonHelper.getInstance().dept1(mMobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DeptPhone>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(5, e);
            }

            @Override
            public void onNext(DeptPhone deptPhoneResponse) {
                baseView.success(5, deptPhoneResponse);
            }
        });
    }
}
