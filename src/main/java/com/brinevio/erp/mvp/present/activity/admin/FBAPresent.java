/*
 * Fetches and changes FBA records for admin screens through the admin network helper and reports
 * each result to one BaseView. Every method runs its request on the io scheduler and delivers on
 * the Android main thread. The list and list-add calls (fba_list, fbamoneys, fbamoneys_add) report
 * under code 0, while post_fbaoffers and put_fbaoffers report under code 1. Because several calls
 * share a code, the view tells them apart by the type of the object it receives or by which call
 * it made.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.AddFbaBean;
import com.brinevio.erp.mvp.module.Bean.FBABean;
import com.brinevio.erp.mvp.module.Bean.FBANewBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FBAPresent {
    /**
     * Set once in the constructor and read by each subscriber on the main thread when its reply or
     * error arrives.
     */
    BaseView mBaseView;

    public FBAPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * FBA列表
     */
    public void fba_list(int number, int prevnumber, String company_type) {
        // Requests the page described by number and prevnumber and reports the FBABean under code
        // 0, the same code its error uses.
        RetrofitAdminHelper.getInstance().fba_list(number, prevnumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FBABean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(FBABean fbaBean) {
                        mBaseView.success(0, fbaBean);
                    }
                });
    }


    /**
     * 财务fba列表
     */
    public void fbamoneys(int number, int prevnumber, String company_type) {
        // Uses the same paging pair against a different helper method; the reply arrives as an
        // FBANewBean, still under code 0, so a view handling both lists must check the object's
        // type.
        RetrofitAdminHelper.getInstance().fbamoneys(number, prevnumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FBANewBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(FBANewBean fbaBean) {
                        mBaseView.success(0, fbaBean);
                    }
                });
    }

    /**
     * 财务新增fba
     */
    public void fbamoneys_add(String accounts_fbapro) {
        // Passes accounts_fbapro as one string without splitting or checking it; the AddFbaBean
        // reply also uses code 0, so it shares that code with both list calls.
        RetrofitAdminHelper.getInstance().fbamoneys_add(accounts_fbapro)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddFbaBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(AddFbaBean fbaBean) {
                        mBaseView.success(0, fbaBean);
                    }
                });
    }

    /**
     * 创建
     */
    public void post_fbaoffers(String accounts_fbainfo_id, String accounts_fbainfo_A) {
        // Sends the record id and the A value unchanged; the BaseBean reply and any error are
        // reported under code 1.
        RetrofitAdminHelper.getInstance().post_fbaoffers(accounts_fbainfo_id, accounts_fbainfo_A)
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
     * 通过拒绝
     */
    public void put_fbaoffers(String id, String sid) {
        // Passes id and sid unchanged; this call also reports under code 1, so the view cannot
        // tell its reply from post_fbaoffers by code alone.
        RetrofitAdminHelper.getInstance().put_fbaoffers(id, sid)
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
}
