/*
 * Presenter for a create-and-edit form that fetches extra form data, fetches detail data by id,
 * and submits new or edited records through the admin network helper. A save sends nine string
 * fields and an edit sends ten. Each request runs on an IO thread, switches to the main thread,
 * and reports to the BaseView with a fixed tag: 0 for the extras, 10 for the id lookup, 1 for a
 * save and 3 for an edit. The view tells the results apart by these tags, so they must stay
 * distinct from each other.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.BFExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.BFExtrasResponse1;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BFNewPresent {
    /**
     * Receiver of all callbacks; the presenter never replaces it after construction.
     */
    BaseView mBaseView;

    public BFNewPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }


    /**
     * 开发票获取解除保证金开票明细详情
     */
    public void extrasBf() {
        // subscribeOn runs the network call on an IO scheduler and observeOn delivers onNext and
        // onError on the Android main thread, so the view can update its widgets directly.
        RetrofitAdminHelper.getInstance().extrasBf()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BFExtrasResponse>() {
                    // Completion is ignored; every view update happens in onNext or onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(BFExtrasResponse response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 内容:    开发票获取解除保证金开票明细详情1
     * 参数    String id
     */
    public void restsBf(String id) {
        // Tag 10 keeps this detail result apart from the extras result, which uses 0, even though
        // both arrive at the same view.
        RetrofitAdminHelper.getInstance().restsBf(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BFExtrasResponse1>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(10, e);
                    }

                    @Override
                    public void onNext(BFExtrasResponse1 response1) {
                        mBaseView.success(10, response1);
                    }
                });
    }

    /**
     * 保存生成合同提交
     * 参数    String name,
     * String code,
     * String date,
     * String type,
     * String remark,
     * String amount,
     * String id,
     * String contact,
     * String phone
     */
    public void saveBK(String name, String code, String date, String type, String remark, String amount, String id, String contact, String phone) {
        // Arguments are forwarded in declared order. All nine are Strings, so swapping two
        // compiles but sends the wrong fields; the order must match the helper's signature.
        RetrofitAdminHelper.getInstance().saveBK(name, code, date, type, remark, amount, id, contact, phone)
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
                    public void onNext(BaseBean response) {
                        mBaseView.success(1, response);
                    }
                });
    }

    /**
     * 内容:保存修改生成合同提交
     * 参数    String id,
     * String name,
     * String code,
     * String date,
     * String type,
     * String remark,
     * String amount,
     * String uid,
     * String contact,
     * String phone
     */
    public void editBK(String id, String name, String code, String date, String type, String remark, String amount, String uid, String contact, String phone) {
        // Same fields as saveBK with a leading id. Here the argument named uid fills the slot that
        // saveBK calls id, while the new leading id is a separate value.
        RetrofitAdminHelper.getInstance().editBK(id, name, code, date, type, remark, amount, uid, contact, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Tag 3 separates an edit result from a new save, which uses tag 1.
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(3, response);
                    }
                });
    }

}
