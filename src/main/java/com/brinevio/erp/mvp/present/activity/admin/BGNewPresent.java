/*
 * Presenter that fetches the extra data for a form, then saves a new record or edits an existing
 * one by id through the admin network helper. A save passes fourteen fields and an edit passes
 * fifteen, counting the id. Results reach the BaseView on the main thread tagged 0 for extras, 1
 * for save and 3 for edit. amount, price and total are longs while every other field is a String,
 * so the caller must parse numeric input before calling save or edit.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.BGExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BGNewPresent {
    /**
     * Shared view for all three requests, set in the constructor.
     */
    BaseView mBaseView;

    public BGNewPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }


    /**
     * 获取保函新建的附加数据
     */
    public void extrasBg() {
        // Runs on an IO thread; the response is delivered on the main thread so the view can
        // update its widgets directly.
        RetrofitAdminHelper.getInstance().extrasBg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BGExtrasResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(BGExtrasResponse response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 内容:保存保函新建
     * 参数    String name,
     * String code,
     * String date,
     * String type,
     * String remark,
     * long amount,
     * long price,
     * String unit,
     * long total,
     * String contact,
     * String phone,
     * String address,
     * String email,
     * String note
     */

    public void saveBg(String name, String code, String date, String type, String remark, long amount,
                       long price, String unit, long total, String contact, String phone,
                       String address, String email, String note) {
        // total is sent as given; it is not computed here from amount and price, so the caller
        // must keep the three consistent. contact, phone, address, email and note follow in that
        // order, and because all are Strings a swap compiles silently.
        RetrofitAdminHelper.getInstance().saveBg(name, code, date, type, remark, amount,
                price, unit, total, contact, phone, address, email, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Tag 1 marks a failed save so the view can tell it from an extras failure
                        // (0) or an edit failure (3).
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(1, response);
                    }
                });
    }

    /**
     * 内容:修改保函新建
     * 参数   String id,
     * String name,
     * String code,
     * String date,
     * String type,
     * String remark,
     * long amount,
     * long price,
     * String unit,
     * long total,
     * String contact,
     * String phone,
     * String address,
     * String email,
     * String note
     */

    public void editBg(String id, String name, String code, String date, String type, String remark, long amount,
                       long price, String unit, long total, String contact, String phone,
                       String address, String email, String note) {
        // Same field list as saveBg plus a leading id that selects the record to change; apart
        // from that id, only the callback tag differs.
        RetrofitAdminHelper.getInstance().editBg(id, name, code, date, type, remark, amount,
                price, unit, total, contact, phone, address, email, note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Tag 3 keeps edit failures apart from save failures on tag 1.
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(3, response);
                    }
                });
    }

}
