/*
 * Loads yk option data and saves or edits a yk order, reporting each result to the BaseView given
 * at construction. extrasYk goes through RetrofitAdminHelper, while saveYk and editYk go through
 * RetrofitPersonHelper. All three subscribe on the Rx IO scheduler and observe on the Android main
 * thread. Replies are tagged 0 for extras, 1 for save and 3 for edit.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.YKBean;
import com.brinevio.erp.mvp.module.extras.admin.YKExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.net.RetrofitPersonHelper;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YKNewPresent {

    BaseView mBaseView;

    public YKNewPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Fetches the YKExtrasResponse with no arguments and reports it under tag 0.
     */
    public void extrasYk(){
        RetrofitAdminHelper.getInstance()
                .extrasYk()//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<YKExtrasResponse>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(YKExtrasResponse response) {
                        mBaseView.success(0,response);
                    }
                });
    }

    /**
     * Sends a new order, with its product list, as sixteen arguments forwarded in declared order
     * to RetrofitPersonHelper.saveYk, and the reply is tagged 1. Most arguments are Strings, so
     * swapping two of them would still compile, and the order must match the helper's signature.
     */
    public void saveYk(String userId,String orderNo,String orderName,String customer,ArrayList<YKBean> proList,String address,String uses,
                       String inventory,String uranium,String hydriding,String thickness,String atomize,
                       String priceElement,String metallurPrice,String receiveType,String personName){
          RetrofitPersonHelper.getInstance()
                .saveYk(userId,orderNo,orderName,customer,proList,address,uses,inventory,
                        uranium,hydriding,thickness,atomize,priceElement,metallurPrice,receiveType,personName)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Save failures reach the view as error(1, e); no retry is attempted here.
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(1,response);
                    }
                });
    }

    /**
     * Edits an order. Seventeen arguments, ending with editType, are forwarded in order to
     * RetrofitPersonHelper.editYk, and the reply is tagged 3. As with saveYk, the String arguments
     * must keep the helper's order.
     */
    public void editYk(String userId,String orderNo,String orderName,String customerName,String saveType,ArrayList<YKBean> productLists,String deliverAddress,
                         String workhour,String storageyl,String useyl,String densityyl,String size,String fenmo,
                         String jiabiao,String receiveType,String customerLinkman,String editType){
        RetrofitPersonHelper.getInstance()
                .editYk(userId,orderNo,orderName,customerName,saveType,productLists,deliverAddress,workhour,
                        storageyl,useyl,densityyl,size,fenmo,jiabiao,receiveType,customerLinkman,editType)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(3,response);
                    }
                });
    }


}
