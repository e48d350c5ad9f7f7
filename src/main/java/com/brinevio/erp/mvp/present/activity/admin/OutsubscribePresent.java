/*
 * Sends outbound-subscribe requests from a view to RetrofitAdminHelper and hands each outcome back
 * to the same BaseView under an integer tag. Every method builds its request observable, runs the
 * network work on the io scheduler, switches delivery to the Android main thread, and forwards
 * onNext to success(tag, bean) and onError to error(tag, e). The tags let one view share this
 * presenter across calls: listing and details both use 0, adding 3, editing 4, deleting and adding
 * cars 5, and the container lookup 6. onCompleted does nothing anywhere, and no subscription is
 * kept, so calls cannot be cancelled from here.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.ContainerBean;
import com.brinevio.erp.mvp.module.Bean.OutCarBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeDetailsBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutsubscribePresent {
    /**
     * The view that receives every result; it is set once in the constructor and never replaced,
     * so all calls report to the same view.
     */
    BaseView mBaseView;

    public OutsubscribePresent(BaseView baseView){
        this.mBaseView = baseView;
    }

    /**
     * Fetches one page of the list; page and number are passed straight through, so their base and
     * meaning follow the helper's request. Both outcomes use tag 0, which outsubscribeDetails also
     * uses, so a view running both at once cannot tell them apart by tag alone.
     */
    public void outsubscribe(int page ,int number){
        // subscribeOn puts the request on the io scheduler so the caller's thread is not blocked,
        // and observeOn moves the callbacks to the main thread, where Android allows the view to
        // touch its widgets.
        RetrofitAdminHelper.getInstance().outsubscribe(page,number).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OutsubscribeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(OutsubscribeBean outsubscribeBean) {
                            mBaseView.success(0,outsubscribeBean);
                    }
                });
    }

    /**
     * 新增预约
     * @param port_id
     * @param c_id
     * @param ship_company
     * @param ship_name
     * @param order_number
     * @param goods_count
     * @param gross_weight
     * @param send_time
     * @param remark
     */
    public void addOutsubscribe(String port_id,String c_id,String ship_company,String ship_name,String order_number,
                                    String goods_count,String gross_weight,String send_time,String remark){
        // All nine fields go to the helper as strings in signature order; nothing is checked here,
        // so empty or null values are passed on unchanged.
        RetrofitAdminHelper.getInstance().addOutsubscribe(port_id,c_id,ship_company,ship_name,order_number,
                goods_count,gross_weight,send_time,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(3,baseBean);
                    }
                });
    }

    /**
     *出港预约详情
     * @param id
     */
    public void outsubscribeDetails(String id){
        RetrofitAdminHelper.getInstance().outsubscribeDetails(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OutsubscribeDetailsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(OutsubscribeDetailsBean outsubscribeDetailsBean) {
                        mBaseView.success(0,outsubscribeDetailsBean);
                    }
                });
    }

    /**
     * 编辑出港预约
     * @param subscribe_id
     * @param port_id
     * @param c_id
     * @param ship_company
     * @param ship_name
     * @param order_number
     * @param goods_count
     * @param gross_weight
     * @param send_time
     * @param remark
     */
    public void compileOutsubscribe(String subscribe_id,String port_id,String c_id,String ship_company,String ship_name,String order_number,
                                String goods_count, String gross_weight, String send_time,String remark,String warehouse_dep){
        // warehouse_dep is passed last, after remark, and the other ten fields follow the
        // signature order. Tag 4 marks both outcomes.
        RetrofitAdminHelper.getInstance().compileOutsubscribe(subscribe_id,port_id,c_id,ship_company,ship_name,order_number,goods_count,
                gross_weight,send_time,remark,warehouse_dep).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                            mBaseView.error(4,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                            mBaseView.success(4,baseBean);
                    }
                });
    }

    /**
     *  出港预约删除
     * @param id
     */
    public void deleteOutsubscribe(String id){
        // The id is forwarded as given; success and failure both report under tag 5.
        RetrofitAdminHelper.getInstance().deleteOutsubscribe(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(5,baseBean);
                    }
                });
    }

    /**
     * 新增出港预约车辆
     * @param id
     * @param data
     */
    public void addOdCar(String id,ArrayList<OutCarBean> data){
        // Sends the id with the whole list of car entries in one request, handing the list over as
        // given. It uses tag 5, the same as deleteOutsubscribe, so a view calling both must track
        // which request is outstanding.
        RetrofitAdminHelper.getInstance().addOdCar(id,data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5,e);
                    }


                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(5,baseBean);
                    }
                });

    }

    public void container(){
        // Takes no arguments; the ContainerBean result and any failure report under tag 6, which
        // no other method here uses.
        RetrofitAdminHelper.getInstance().container().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ContainerBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6,e);
                    }

                    @Override
                    public void onNext(ContainerBean containerBean) {
                        mBaseView.success(6,containerBean);
                    }
                });

    }
}
