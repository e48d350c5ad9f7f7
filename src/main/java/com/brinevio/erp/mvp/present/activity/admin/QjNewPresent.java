/*
 * Loads workflow extras for a main id and saves new or edited records through RetrofitAdminHelper,
 * reporting each outcome to one BaseView under tags 0, 1 and 2 in the order the methods appear.
 * Each method runs its request on the io scheduler and delivers on the main thread, passing the
 * bean to success and a failure to error with the same tag.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.QjExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QjNewPresent {
    BaseView mBaseView;

    public QjNewPresent(BaseView baseView){
        this.mBaseView = baseView;
    }

    /**
     * main_id is forwarded unchanged, and the response arrives as a QjExtrasResponse under tag 0.
     */
    public void workFlow(String main_id) {
        RetrofitAdminHelper.getInstance().workFlow(main_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QjExtrasResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(QjExtrasResponse extrasResponse) {
                            mBaseView.success(0,extrasResponse);
                    }
                });
    }

    /**
     * 签证新增保存
     * @param main_id
     * @param q_form_id
     * @param act_start_time
     * @param act_end_time
     * @param act_d
     * @param act_h
     * @param motive
     * @param remark
     * @param q_count
     * @param q_type
     * @param main_typeid
     * @param destinot
     * @param target
     */
    public void saveQj(String main_id,String q_form_id,String act_start_time,
                        String act_end_time,String act_d,String act_h,String motive,String remark,
                        String q_count,String q_type,String main_typeid,String destinot,String target){
        // All thirteen strings go to the helper in signature order, from main_id to target.
        // Because every parameter is a String, swapping two would send values under the wrong
        // fields, and the compiler cannot catch it.
        RetrofitAdminHelper.getInstance().saveQj(main_id,q_form_id,act_start_time,
                act_end_time,act_d,act_h,motive,remark,q_count,q_type,main_typeid,destinot,target)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                            mBaseView.success(1,baseBean);
                    }
                });

    }

    /**
     * 签证编辑保存
     * @param main_id
     * @param old_busi_id
     * @param q_count
     * @param q_id
     * @param q_type
     * @param main_typeid
     * @param destination
     * @param act_end_time
     * @param act_start_time
     * @param q_form_id
     * @param act_d
     * @param act_h
     * @param motive
     * @param remark
     */
    public void qjEdit(String main_id,String old_busi_id,String q_count,String q_id,String q_type,String main_typeid,String destination,String act_start_time,
                        String act_end_time,String q_form_id,String act_d,String act_h, String motive,String remark){

        // The order here differs from saveQj. It begins with main_id, old_busi_id, q_count, q_id,
        // q_type, main_typeid and destination, followed by the two times, q_form_id, act_d, act_h,
        // motive and remark. It takes destination where saveQj takes destinot, and it has no
        // target. Results use tag 2.
        RetrofitAdminHelper.getInstance().qjEdit(main_id,old_busi_id,q_count,q_id,q_type,main_typeid,destination
                ,act_start_time, act_end_time,q_form_id,act_d,act_h,motive,remark).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                            mBaseView.success(2,baseBean);
                    }
                });
    }
}
