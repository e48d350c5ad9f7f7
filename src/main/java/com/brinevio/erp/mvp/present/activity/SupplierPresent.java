/*
 * Presenter for supplier screens. Each method starts one request through RetrofitPersonHelper and
 * runs it on an RxJava I/O thread. It then hands the single result or error, together with an
 * integer tag, to the BaseView given at construction, on the Android main thread. The view is the
 * only shared state, so the three calls need no order and may answer in any order.
 */
package com.brinevio.erp.mvp.present.activity;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.Bean.SupplierVisitBean;
import com.brinevio.erp.mvp.module.Bean.SupplierlinksBean;
import com.brinevio.erp.mvp.module.Bean.SupplierlinksDetilasBean;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SupplierPresent{
    /**
     * Held for the presenter's whole life and dereferenced in every callback without a null check,
     * so the constructor must be given a non-null view.
     */
    BaseView mBaseView;

    public SupplierPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    public void Supplierlinks(String id){
        // subscribeOn moves the network work off the calling thread. observeOn then delivers
        // onNext and onError on the main thread, where the view may touch widgets.
        RetrofitPersonHelper.getInstance().Supplierlinks(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SupplierlinksBean>() {
                    // Left empty: the view learns of a request only through onNext or onError,
                    // never of completion.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mBaseView.error(0,e);

                    }

                    @Override
                    public void onNext(SupplierlinksBean customertypeBean) {
                        mBaseView.success(0,customertypeBean);

                    }
                });
    }
    public void supplierdetails(String id){
        RetrofitPersonHelper.getInstance().supplierdetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SupplierlinksDetilasBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Tag 1 is also used by suppliervisit. A view that starts both must tell
                        // them apart by the result's type: SupplierlinksDetilasBean here,
                        // SupplierVisitBean there.
                        mBaseView.error(1,e);

                    }

                    @Override
                    public void onNext(SupplierlinksDetilasBean customertypeBean) {
                        mBaseView.success(1,customertypeBean);

                    }
                });
    }

    public void suppliervisit(String params) {
        RetrofitPersonHelper.getInstance().suppliervisit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SupplierVisitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mBaseView.error(1,e);

                    }

                    @Override
                    public void onNext(SupplierVisitBean customertypeBean) {
                        mBaseView.success(1,customertypeBean);

                    }
                });
    }
}
