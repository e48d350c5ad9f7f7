/*
 * Sends four kinds of request through RetrofitAdminHelper: loading extras, looking up a target,
 * saving a new record and editing one, each reporting to a single BaseView. Each call runs on the
 * io scheduler and delivers on the main thread, forwarding the bean to success(tag, bean) and any
 * failure to error(tag, e). The tags are 0 for extras, 5 for target, 3 for save and 4 for edit, so
 * the view can route each result by tag alone. Nothing orders the calls, so a view that needs
 * extras before target must wait for the tag 0 result itself.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QSExtrasResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QSNewPresent {
    /**
     * The single view that all four methods report to; it is fixed at construction.
     */
    BaseView mBaseView;

    public QSNewPresent(BaseView baseView){
        this.mBaseView = baseView;
    }

    /**
     * Calls the helper's extrasQS with no arguments; onCompleted is ignored, so the view learns
     * only of the one result or the failure.
     */
    public void extras(){
        RetrofitAdminHelper.getInstance().extrasQS().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QSExtrasResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(QSExtrasResponse extrasResponse) {
                        mBaseView.success(0,extrasResponse);
                    }
                });
    }

    /**
     * 签审目标接口
     * @param main_id
     * @param org_dep_id
     * @param cus_dep_id
     * @param type
     */
    public void target(String main_id,String org_dep_id,String cus_dep_id,String type){
        // The four values are forwarded unchanged in the order given; none is checked for null or
        // empty here.
        RetrofitAdminHelper.getInstance().target(main_id,org_dep_id,cus_dep_id,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QsTargetResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5,e);
                    }

                    @Override
                    public void onNext(QsTargetResponse qsTargetResponse) {
                            mBaseView.success(5,qsTargetResponse);
                    }
                });
    }

    /**
     *  签审新增保存
     * @param main_id
     * @param org_id
     * @param duty_dep_id
     * @param old_busi_no
     * @param con_name
     * @param value
     * @param sign_title
     */
    public void saveQs(String main_id,String org_id,String duty_dep_id,String old_busi_no,String con_name,
                        String value,String sign_title){
        // saveQs and editQs take the same seven fields, and editQs adds sign_id first; the two
        // report under different tags, 3 and 4.
        RetrofitAdminHelper.getInstance().saveQs(main_id,org_id,duty_dep_id,old_busi_no,con_name,value,sign_title)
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
     * 签审编辑保存
     * @param sign_id
     * @param main_id
     * @param org_id
     * @param duty_dep_id
     * @param old_busi_no
     * @param con_name
     * @param value
     * @param sign_title
     */
    public void editQs(String sign_id,String main_id,String org_id,String duty_dep_id,String old_busi_no,String con_name,
                        String value,String sign_title){
        // A failure reaches the view as error(4, e) with the raw Throwable; no retry or mapping
        // happens here, so the view decides what to show.
        RetrofitAdminHelper.getInstance().editQs(sign_id,main_id,org_id,duty_dep_id,old_busi_no,con_name,value,
                sign_title).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
}
