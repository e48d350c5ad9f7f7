/*
 * Fetches GzExtrasResponse data, saves a new record, edits an existing one and reads company data
 * for a client. Each outcome goes to one BaseView. Every method sends its arguments through
 * RetrofitAdminHelper.getInstance() on the IO scheduler and delivers the result on the Android
 * main thread. Each method has its own code: 0 for extrasGz, 1 for saveGZ, 3 for editGZ and 4 for
 * selectdata. The view can therefore identify every reply by code alone.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.CompanyDataBean;
import com.brinevio.erp.mvp.module.extras.admin.GzExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GzNewPresent {
    /**
     * Receiver for all four requests. It is set once in the constructor and read only inside the
     * callbacks.
     */
    BaseView mBaseView;

    public GzNewPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Takes no parameters, and its GzExtrasResponse arrives under code 0.
     */
    public void extrasGz() {
        RetrofitAdminHelper.getInstance().extrasGz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GzExtrasResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(GzExtrasResponse gzExtrasResponse) {
                        mBaseView.success(0, gzExtrasResponse);
                    }
                });
    }

    /**
     * All ten values go through as Strings in exactly this order, and none is checked here. Empty
     * or null values reach the helper as given.
     */
    public void saveGZ(String gzsummary, String EXPENSETYPE, String WORKDAY, String SHOP, String REMARK,
                       String BANKNUM, String CARDPERSON, String BANKNAME, String DESCRIBE, String REGISTRANT) {
        RetrofitAdminHelper.getInstance().saveGZ(gzsummary, EXPENSETYPE, WORKDAY, SHOP, REMARK,
                BANKNUM, CARDPERSON, BANKNAME, DESCRIBE, REGISTRANT)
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
     * Takes eleven values: CARGOCODE and EXPENSECODE come before the summary and cardTime comes
     * last. Its order also differs from saveGZ, with description after shop and no REMARK or
     * REGISTRANT, so a saveGZ argument list cannot be reused. Replies arrive under code 3.
     */
    public void editGZ(String CARGOCODE, String EXPENSECODE, String gzsummary,
                       String expenseType, String jobNumber,
                       String shop, String description, String bankNumber,
                       String cardPerson, String bankName, String cardTime) {

        RetrofitAdminHelper.getInstance().editGZ(CARGOCODE, EXPENSECODE, gzsummary,
                expenseType, jobNumber, shop, description, bankNumber, cardPerson, bankName, cardTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(3, baseBean);
                    }
                });
    }

    /**
     * shopId is passed as a String, and the reply is a CompanyDataBean under code 4.
     */
    public void selectdata(String CLIENTID,String shopId) {
        RetrofitAdminHelper.getInstance().selectdata(CLIENTID,shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CompanyDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(4, e);
                    }

                    @Override
                    public void onNext(CompanyDataBean companyDataBean) {
                        mBaseView.success(4, companyDataBean);
                    }
                });
    }
}
