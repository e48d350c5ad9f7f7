/*
 * Sends create, edit and list requests for SG records through RetrofitAdminHelper and tells a
 * BaseView the outcome. Each call runs on the io scheduler and calls back on the Android main
 * thread, with code 1 for save, 2 for edit and 0 for the list, so each request in this class has
 * its own code.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.SGExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only the view, so calls are independent and no call order is enforced.
 */
public class SGNewPresent {
    BaseView mBaseView;

    public SGNewPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    //新增随工单
    public void saveSG(String start,String end,String remark ) {
        // start, end and remark are forwarded as strings with no format or range check, so an end
        // before start goes to the server as is.
        RetrofitAdminHelper.getInstance().saveSG(start,end,remark )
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
                    public void onNext(BaseBean s) {
                        mBaseView.success(1, s);
                    }
                });
    }

    //编辑随工单
    public void editSG(String skzjId,String start,String end,String remark ) {
        // Same as saveSG, but skzjId comes first to pick the record being changed; it reports
        // under code 2.
        RetrofitAdminHelper.getInstance().editSG(skzjId,start,end,remark )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(BaseBean s) {
                        mBaseView.success(2, s);
                    }
                });
    }

    //随工单列表
    public void extrasSG() {

        // Takes no filter and delivers the whole SGExtrasResponse under code 0.
        RetrofitAdminHelper.getInstance().extrasSG()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SGExtrasResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(SGExtrasResponse s) {
                        mBaseView.success(0, s);
                    }
                });
    }
}
