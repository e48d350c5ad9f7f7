/*
 * Wraps eight container and vehicle requests for a single view, and holds no state other than that
 * view. Each method passes its arguments unchanged to RetrofitAdminHelper and runs the request on
 * the RxJava IO scheduler. The reply or the Throwable then reaches the view on the Android main
 * thread through success or error with an integer tag. Tags repeat across methods: 0 for the paged
 * list and outleavedelete, 1 for containerstatus and addContainer, 2 for sub_car, delte_out and
 * outleave(String), and 3 for compile. A view that fires several calls sharing a tag must tell the
 * replies apart by the bean's class or by which call it made.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.ContainerDetailsBean;
import com.brinevio.erp.mvp.module.Bean.ContainerReleaseBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 集装箱Present
 */
public class ContainerPresent {
    /**
     * Set by the constructor and used only inside the callbacks, so it must still be valid when a
     * late reply arrives on the main thread.
     */
    BaseView mBaseView;

    public ContainerPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * 进出站列表
     */
    public void outleave(int pageNum, int type) {
        // pageNum and type are forwarded exactly as given, and nothing here checks their range.
        // The ContainerReleaseBean reply comes back under tag 0.
        RetrofitAdminHelper.getInstance()
                .outleave(pageNum, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ContainerReleaseBean>() {
                    // No completion handling: with one reply per request, onNext or onError is the
                    // only signal the view gets.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(ContainerReleaseBean bean) {
                        mBaseView.success(0, bean);
                    }
                });
    }

    /**
     * 车辆列表
     */
    public void sub_car(String num, String phone, int lat, int lng) {
        // lat and lng are ints, so the caller must convert any fractional coordinates before this
        // call. The CarListBean reply uses tag 2, which delte_out and outleave(String) also use.
        RetrofitAdminHelper.getInstance()
                .sub_car(num, phone, lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CarListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(CarListBean bean) {
                        mBaseView.success(2, bean);
                    }
                });

    }

    /**
     * 车辆删除
     */
    public void delte_out(String sh_ids) {
        // sh_ids is forwarded as one String. Its plain BaseBean reply also carries tag 2, so a
        // view that handles both this and sub_car must check whether the bean is a CarListBean.
        RetrofitAdminHelper.getInstance()
                .delte_out(sh_ids)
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
                    public void onNext(BaseBean bean) {
                        mBaseView.success(2, bean);
                    }
                });
    }

    /**
     * @param id 进出站详情
     */
    public void outleavedelete(String id) {
        // Calls the helper's outleavedelete and expects a ContainerDetailsBean. That bean arrives
        // under tag 0, the same as the paged list, so the view separates the two by type.
        RetrofitAdminHelper.getInstance()
                .outleavedelete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ContainerDetailsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(ContainerDetailsBean bean) {
                        mBaseView.success(0, bean);
                    }
                });
    }

    /**
     * 箱状态
     */
    public void containerstatus(String status) {
        // The status string goes through unchanged. The BaseBean reply shares tag 1 with
        // addContainer, and both return the same bean type, so only the view's own call order
        // tells them apart.
        RetrofitAdminHelper.getInstance()
                .containerstatus(status)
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
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }

    /**
     * @param trade_id        货运录id
     * @param config_depid    集装箱规格id
     * @param container_depid 集装箱id
     * @param comment         备注
     * @param configid        货运单id
     * @param depid           提、送货点id
     */
    public void addContainer(String trade_id, String config_depid, String container_depid, String comment, String configid, String depid, String uid) {
        // The seven strings keep their order on the way to the helper. Because all of them are
        // String, swapping two here still compiles but sends each id to the wrong server field.
        RetrofitAdminHelper.getInstance()
                .addContainer(trade_id, config_depid, container_depid, comment, configid, depid, uid)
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
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1, bean);
                    }
                });

    }

    /**
     * 删除
     *
     * @param id 进出站列表删除
     */
    public void outleave(String id) {
        // Overloads outleave by parameter type. A String picks this path and the helper's
        // outleaveDelete, while an int pair picks the paged list: outleave("5") deletes,
        // outleave(5, 1) lists page 5.
        RetrofitAdminHelper.getInstance()
                .outleaveDelete(id)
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
                    public void onNext(BaseBean bean) {
                        mBaseView.success(2, bean);
                    }
                });
    }

    /**
     * @param id      进出站列表编辑
     */
    public void compile(String id, String comment) {
        // compile is the only method in this class that reports under tag 3, so that tag alone
        // identifies its reply.
        RetrofitAdminHelper.getInstance()
                .compile(id, comment)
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
                    public void onNext(BaseBean bean) {
                        mBaseView.success(3, bean);
                    }
                });
    }
}
