/*
 * Presenter for bonded warehouse in and out orders. It loads paged in and out lists, loads one
 * order's details by id, fetches positions for an id, and submits an in order (with stock date and
 * position) or an out order. Each call goes through the admin network helper on an IO thread and
 * reports to the BaseView on the main thread with an integer tag. Several calls share a tag: 0 for
 * the in list and both detail calls, 1 for the out list, the out submit and the position lookup,
 * and 2 for the in submit.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BWPositionBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.BondedWarhouseDetailBean;
import com.brinevio.erp.mvp.module.BondedWarhouseListBean;
import com.brinevio.erp.mvp.module.BonderWarehouseCKDetailBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BonderWarehousePresent {
    /**
     * The single view that receives every result from all seven requests.
     */
    BaseView mBaseView;

    public BonderWarehousePresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * 内容:保税仓入库
     * 参数    String page,String pageSize
     */
    public void bondedenter_list(String page, String pageSize) {
        // page and pageSize are Strings passed unchanged to the helper; no paging arithmetic
        // happens here.
        RetrofitAdminHelper.getInstance().bondedenter_list(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BondedWarhouseListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(BondedWarhouseListBean response) {
                        // Tag 0 is also used by both detail requests, so on this tag the list
                        // result is recognisable only by its type, BondedWarhouseListBean.
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 内容:    入库单详情
     * 参数    String id
     */
    public void bondedenter_detail_id(String id) {
        RetrofitAdminHelper.getInstance().bondedenter_detail_id(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BondedWarhouseDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(BondedWarhouseDetailBean response) {
                        // Same tag 0 as the in list, but the response type is
                        // BondedWarhouseDetailBean.
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 内容:    保税仓出库列表
     * 参数    page
     * pageSize
     */
    public void bondedouter_list(String page, String pageSize) {
        // The out list returns the same BondedWarhouseListBean type as the in list but reports on
        // tag 1 instead of 0, so the tag is what separates in and out list results.
        RetrofitAdminHelper.getInstance().bondedouter_list(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BondedWarhouseListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BondedWarhouseListBean response) {
                        mBaseView.success(1, response);
                    }
                });
    }


    /**
     * 内容:    出库单详情
     * 参数    String id
     */
    public void bondedouter_detail_id(String id) {
        // Out order details come back as BonderWarehouseCKDetailBean, a different type from the in
        // order details, though both use tag 0.
        RetrofitAdminHelper.getInstance().bondedouter_detail_id(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BonderWarehouseCKDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(BonderWarehouseCKDetailBean response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 内容:    出库单提交
     * String id,String name,String remark
     */
    public void bondedouter_put_id(String id, String name, String remark) {
        // Submit responses in this presenter are BaseBean1, not the BaseBean used by the other
        // presenters.
        RetrofitAdminHelper.getInstance().bondedouter_put_id(id, name, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean1>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BaseBean1 response) {
                        // Tag 1 is shared with the out list and BWPosition; on this tag the view
                        // can only separate the three by type: BaseBean1, BondedWarhouseListBean
                        // or BWPositionBean.
                        mBaseView.success(1, response);
                    }
                });
    }

    /**
     * 内容:    获取保税仓位
     * String id
     */
    public void BWPosition(String id) {
        // Returns BWPositionBean for the given id. bondedenter_put_id takes a position argument,
        // and this lookup is the position source this presenter offers.
        RetrofitAdminHelper.getInstance().BWPosition(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BWPositionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BWPositionBean response) {
                        mBaseView.success(1, response);
                    }
                });
    }

    /**
     * 内容:    入库单提交
     * String id,String name,String remark,String stockDate,String position
     */
    public void bondedenter_put_id(String id, String name, String remark, String stockDate, String position) {
        // stockDate and position are forwarded as Strings without validation. Tag 2 is the only
        // tag this presenter gives to a single request, so any tag-2 result is an in-order submit.
        RetrofitAdminHelper.getInstance().bondedenter_put_id(id, name, remark, stockDate, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean1>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(BaseBean1 response) {
                        mBaseView.success(2, response);
                    }
                });
    }


}
