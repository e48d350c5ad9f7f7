/*
 * Drives the yc record screens: loading option data, saving and editing a yc record, confirming
 * it, and the dr confirm, start and end steps, all through RetrofitAdminHelper. Each method fires
 * one request on the Rx IO scheduler, receives the reply on the Android main thread, and forwards
 * it to the BaseView given at construction with a fixed tag. The tags are 3 for extras, 1 for
 * save, 2 for edit, 50 for both makesure calls, and 6, 7 and 8 for the dr steps. The view tells
 * replies apart only by these tags, so a tag here and its handling in the view have to change
 * together.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.TrackBean;
import com.brinevio.erp.mvp.module.extras.admin.YCExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YCNewPresent {

    /**
     * Target of every callback in this presenter; it is assigned once in the constructor and never
     * replaced.
     */
    BaseView mBaseView;

    public  YCNewPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * Loads the YCExtrasResponse with no arguments; the view gets it as success(3, ...).
     */
    public void extras(){
        RetrofitAdminHelper.getInstance()
                .ycExtras().subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<YCExtrasResponse>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        // error(3, e) is the view's only notice of a failed load, since
                        // onCompleted below does nothing.
                        mBaseView.error(3,e);
                    }

                    @Override
                    public void onNext(YCExtrasResponse response) {
                        mBaseView.success(3,response);
                    }
                });
    }

    /**
     * Saves a new yc record from the given fields. ycLen is passed through as a long, while ycUnit
     * and ycWeight stay strings, and the BaseBean reply is tagged 1.
     */
    public void saveYc(String userId,String ycNo,String ycType,String ycSrcAddr,long ycLen,String ycUnit,String ycWeight,String ycAttachments){
        RetrofitAdminHelper.getInstance()
                .saveYc(userId,ycNo,ycType,ycSrcAddr,ycLen,ycUnit,ycWeight,ycAttachments)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(1,response);
                    }
                });
    }

    /**
     * Edits the record identified by ycId. Unlike saveYc it takes no ycUnit and adds ycEditType,
     * and it reports under tag 2.
     */
    public void editYc(String userId,String ycId,String ycNo,String ycType,String ycSrcAddr,long ycLen,String ycWeight,String ycAttachments,String ycEditType){
        RetrofitAdminHelper.getInstance()
                .editYc(userId,ycId,ycNo,ycType,ycSrcAddr,ycLen,ycWeight,ycAttachments,ycEditType)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(2,response);
                    }
                });
    }


/**
 * Confirms the record with the inner set of fields, including adminMakeSureAddress and ycWeight.
 * It reports under tag 50, the same tag as makesureOuter, so the tag alone does not say which of
 * the two answered.
 */
public void makesureInner(final String userId, String ycId,String sourceAddr,String remark,String ycUnit,String ycWeight,String adminMakeSureAddress,String ycAttachments,ClickMakeSureBean clickMakeSureBean,String ycRemea){
        RetrofitAdminHelper.getInstance()
                .makesureInner(userId,ycId,sourceAddr,remark,ycUnit,ycWeight,adminMakeSureAddress,ycAttachments,clickMakeSureBean,ycRemea)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(50,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(50,response);
                    }
                });
    }
    /**
     * Outer form of the confirmation. extra0 and extra1 are handed to the helper unchanged in the
     * first and sixth positions, there is no separate weight or admin address argument, and the
     * reply also uses tag 50.
     */
    public void makesureOuter(final String extra0, String ycId,String sourceAddr,String remark,String ycUnit,String extra1,String ycAttachments,ClickMakeSureBean clickMakeSureBean,String ycRemea){
        RetrofitAdminHelper.getInstance()
                .makesureOuter(extra0,ycId,sourceAddr,remark,ycUnit,extra1,ycAttachments,clickMakeSureBean,ycRemea)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(50,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(50,response);
                    }
                });
    }

    /**
     * Sends drNo, repairAdminId and drContent and reports the reply under tag 6.
     */
    public void drMakeSure(String drNo,String repairAdminId,String drContent){
        RetrofitAdminHelper.getInstance()
                .drMakeSure(drNo,repairAdminId,drContent)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(6,response);
                    }
                });
    }


    /**
     * Starts the dr step with startTime, saveAddr and remark, passing extra through as given, and
     * reports under tag 7.
     */
    public void drStart(String drNo,String extra,String startTime,String saveAddr,String remark){
        RetrofitAdminHelper.getInstance()
                .drStart(drNo,extra,startTime,saveAddr,remark)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(7 ,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(7,response);
                    }
                });
    }

    /**
     * Ends the dr step and sends the TrackBean list along with the end time, address and remark.
     * The list goes to the helper as given, and the reply is tagged 8.
     */
    public void drEnd(String drId,String userId, String endTime, String endAddress, String endRemark, List<TrackBean> trackBeans){

        RetrofitAdminHelper.getInstance()
                .drEnd(drId,userId,endTime,endAddress,endRemark,trackBeans)//创建订阅关系
                .subscribeOn(Schedulers.io())//在分线程进行网络加载
                .observeOn(AndroidSchedulers.mainThread())//网络访问完成之后在主线程返回
                .subscribe(new Subscriber<BaseBean>() {//观察者

                    @Override
                    public void onCompleted() {  //返回成功之后 ,无论返回数据是否为空,这里都会默认执行

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8,e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(8,response);
                    }
                });
    }
}
