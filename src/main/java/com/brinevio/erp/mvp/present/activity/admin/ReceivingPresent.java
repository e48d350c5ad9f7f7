/*
 * Wraps warehouse receiving, stock, customer-visit and wc request calls of RetrofitAdminHelper and
 * sends each result to one BaseView. Each method builds its observable, runs it on the io
 * scheduler, and delivers onNext to success and onError to error on the Android main thread,
 * tagged with a small integer code. Codes repeat across unrelated calls: 0 covers five methods,
 * and 1, 2 and 3 are each shared too. A screen that issues several calls must tell results apart
 * by their bean type. The class keeps no state besides the view, and the view never sees
 * onCompleted.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.CreateapplysWcBean;
import com.brinevio.erp.mvp.module.Bean.CustomervisitListBean;
import com.brinevio.erp.mvp.module.Bean.CustomervisitListDetailBean;
import com.brinevio.erp.mvp.module.Bean.DetaiWcBean;
import com.brinevio.erp.mvp.module.Bean.GetmapBean;
import com.brinevio.erp.mvp.module.Bean.InventoryDetailBean;
import com.brinevio.erp.mvp.module.Bean.ReceiptCargoBean;
import com.brinevio.erp.mvp.module.Bean.ReceiptPositionBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingAddkwBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingDepotBean;
import com.brinevio.erp.mvp.module.Bean.ReceivingListBean;
import com.brinevio.erp.mvp.module.Bean.UserWcBean;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Stateless apart from the view, so one instance can run several requests at once; each callback
 * carries only its code and the result.
 */
public class ReceivingPresent {
    /**
     * Receives every success and error; set by the constructor and not reassigned in this class.
     */
    BaseView mBaseView;

    public ReceivingPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    //仓库条件选择
    public void user_depot_select() {
        // Takes no filter and reports the ReceivingDepotBean under code 0, the same code as getmap
        // and the customer-visit and wc list calls.
        RetrofitAdminHelper.getInstance().user_depot_select()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReceivingDepotBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(ReceivingDepotBean s) {
                        mBaseView.success(0, s);
                    }
                });
    }

    //客户分组列表
    public void receipt_cargo_group_customer( String depotId,String keyword,int page) {
        // depotId, keyword and page are forwarded unchanged; paging is left to the caller, which
        // must advance page itself. Reports under code 1.
        RetrofitAdminHelper.getInstance().receipt_cargo_group_customer( depotId, keyword,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReceivingListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(ReceivingListBean s) {
                        mBaseView.success(1, s);
                    }
                });
    }

    //type:1 仓库    2：仓位
    public void receipt_position( String depotId,String type) {
        // type is passed on as a string with no check, so any value the caller gives reaches the
        // server as is. It shares code 1 with several other calls here, so the view must check for
        // ReceiptPositionBean.
        RetrofitAdminHelper.getInstance().receipt_position( depotId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReceiptPositionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(ReceiptPositionBean s) {
                        mBaseView.success(1, s);
                    }
                });
    }

    //新增入库数据
    public void depot_receipt_cargo( String depotId, String customerId, String loginId,String productName,String barCode,List<ReceivingAddkwBean>list) {
        // The list of ReceivingAddkwBean is handed over as given, with no copy or check here. The
        // result type is BaseBean1, which is how the view can tell it apart from
        // put_depot_receipt_cargo and post_createapplyswc, which also use code 3 but return
        // BaseBean.
        RetrofitAdminHelper.getInstance().depot_receipt_cargo(depotId, customerId, loginId,productName,barCode,list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean1 s) {
                        // Delivered on the main thread because of observeOn above, so the view may
                        // update its widgets in this call.
                        mBaseView.success(3, s);
                    }
                });
    }
    //库存明细
    public void inventory_detail( String customerProductId, String depotId, String integer) {
        // The third argument is a String even though it is named integer; it is passed through
        // with no parsing, so a non-numeric value is not caught here. Reports an
        // InventoryDetailBean under code 1.
        RetrofitAdminHelper.getInstance().inventory_detail(customerProductId, depotId, integer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InventoryDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(InventoryDetailBean s) {
                        mBaseView.success(1, s);
                    }
                });
    }


    //修改入库数据查询
    public void receipt_cargo( String id) {
        // Loads one receipt by id for editing and reports the ReceiptCargoBean under code 2.
        RetrofitAdminHelper.getInstance().receipt_cargo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReceiptCargoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(ReceiptCargoBean s) {
                        mBaseView.success(2, s);
                    }
                });
    }

    //入库跟车列表
    public void receiving_list( String loginId,int page,int pageSize,String keyword) {
        // The arguments go in the order loginId, page, pageSize, keyword. The result is a
        // JcClientBean under code 2, the same code as receipt_cargo, so the view checks the type.
        RetrofitAdminHelper.getInstance().receiving_list( loginId, page, pageSize,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JcClientBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(JcClientBean s) {
                        mBaseView.success(2, s);
                    }
                });
    }

    //地图搜索
    public void getmap() {
        // Takes no arguments and reports the GetmapBean under code 0.
        RetrofitAdminHelper.getInstance().getmap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetmapBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(GetmapBean s) {
                        mBaseView.success(0, s);
                    }
                });
    }

    //获取公司名字
    public void customervisitlist( String customerName,String loginId,int page,int apply_type) {
        // Paging and apply_type are ints forwarded without range checks; a zero or negative page
        // goes to the server as is. Reports under code 0.
        RetrofitAdminHelper.getInstance().customervisitlist( customerName, loginId, page,apply_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CustomervisitListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(CustomervisitListBean s) {
                        mBaseView.success(0, s);
                    }
                });
    }

    //客户详情
    public void customervisitlist_detail( String id) {
        // Looks up one customer visit by id and reports a CustomervisitListDetailBean under code
        // 0.
        RetrofitAdminHelper.getInstance().customervisitlist_detail( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CustomervisitListDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(CustomervisitListDetailBean s) {
                        mBaseView.success(0, s);
                    }
                });
    }

    //加班请假列表
    public void userwc( String userId) {
        // Sends only userId and reports a UserWcBean under code 0.
        RetrofitAdminHelper.getInstance().userwc( userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserWcBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(UserWcBean s) {
                        mBaseView.success(0, s);
                    }
                });
    }

    //获取单据编号
    public void createapplyswc() {
        // Takes no arguments and reports a CreateapplysWcBean under code 1.
        RetrofitAdminHelper.getInstance().createapplyswc()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CreateapplysWcBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(CreateapplysWcBean s) {
                        mBaseView.success(1, s);
                    }
                });
    }

    //新建加班请假
    public void post_createapplyswc( String apply_no,String apply_type,String annual_leave_days,String sick_leave_days,String time_off_days,String start_time,String end_time,String remak,String sigature) {
        // All nine values are strings passed positionally, so swapping two of them still compiles;
        // apply_no is whatever the caller supplies, as this class neither stores nor checks it.
        // Reports under code 3.
        RetrofitAdminHelper.getInstance().post_createapplyswc( apply_no, apply_type, annual_leave_days, sick_leave_days, time_off_days, start_time, end_time, remak, sigature)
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
                    public void onNext(BaseBean s) {
                        mBaseView.success(3, s);
                    }
                });
    }

    //加班请假详情
    public void detail_wc( String id) {
        // Looks up one record by id and reports a DetaiWcBean under code 1.
        RetrofitAdminHelper.getInstance().detail_wc( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetaiWcBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(DetaiWcBean s) {
                        mBaseView.success(1, s);
                    }
                });
    }

    //修改入库信息
    public void put_depot_receipt_cargo( String id, String depotId, String customerId, String loginId,String productName,String barCode,String depotKwId,String hcCar,String hcTQ,String remak) {
        // Ten strings are forwarded in order, with id first to pick the record being changed. The
        // reply is a plain BaseBean under code 3.
        RetrofitAdminHelper.getInstance().put_depot_receipt_cargo( id, depotId, customerId, loginId, productName, barCode, depotKwId, hcCar, hcTQ, remak)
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
                    public void onNext(BaseBean s) {
                        mBaseView.success(3, s);
                    }
                });
    }
}
