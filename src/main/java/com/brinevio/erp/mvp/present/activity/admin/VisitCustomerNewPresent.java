/*
 * Sends visit records to the server and uploads the pictures chosen for them, reporting each
 * outcome to one BaseView on the Android main thread. The four save methods forward their strings
 * unchanged to RetrofitAdminHelper methods of similar name and all report under code 1, so the
 * view cannot tell them apart by code. upLoad turns each selected picture into Base64 text and
 * starts one upload per picture. It collects the returned strings in a list for that batch and
 * calls success with code 2 once the list holds one entry per selected item; upload failures
 * report as error with code 2.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.Untils.Base64Tool;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VisitCustomerNewPresent {
    BaseView mBaseView;
    public VisitCustomerNewPresent(BaseView baseView){
        mBaseView=baseView;
    }

    /**
     * Forwards its twelve strings, in the order received, to the helper's save1.
     */
    public void Save(String _token,String real_user ,String visit_date,String customer_id ,String visit_place ,String wx_form_id ,String visitor,
                     String contacts ,String visit_type ,String is_participated,
                     String details,String new_visit ){
        RetrofitAdminHelper.getInstance().save1(_token, real_user, visit_date, customer_id, visit_place, wx_form_id, visitor, contacts,
                visit_type, is_participated, details, new_visit)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<BaseBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }

                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }
    /**
     * Forwards eight strings to save_s. visit_type and new_visit come second and third here,
     * unlike in Save, so callers must follow this signature rather than Save's.
     */
    public void Save_s(String _token,String visit_type ,String new_visit ,
                       String wx_form_id ,String real_user ,String customer ,String linkman_name ,String visit_remark ){
        RetrofitAdminHelper.getInstance().save_s(_token, visit_type, new_visit, wx_form_id, real_user, customer, linkman_name, visit_remark)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<BaseBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }

                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }

    /**
     * The shortest variant: it sends five strings to save_o, and like the other save methods its
     * outcome goes to code 1.
     */
    public void save_o(String _token,String visit_type ,String real_user ,String linkman_name ,String visit_remark ){
        RetrofitAdminHelper.getInstance().save_o(_token, visit_type, real_user, linkman_name, visit_remark)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<BaseBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }

                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }

    /**
     * Sends customer_name and address together with the visit fields to the helper's
     * suppliervisit. Results also use code 1, so a view that makes this call and a save call
     * cannot tell the replies apart by code.
     */
    public void suppliervisit(String _token,String real_user ,String visit_date ,String customer_name ,String address ,String wx_form_id ,String visitor ,String contacts ){
        RetrofitAdminHelper.getInstance().suppliervisit(_token, real_user, visit_date, customer_name, address, wx_form_id, visitor, contacts)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<BaseBean>() {
                    //请求结束
                    @Override
                    public void onCompleted() {

                    }

                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    //请求成功
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }


    /**
     * Collects the upload results for the current upLoad batch. The view is handed this same list,
     * and the next upLoad call starts a new one.
     */
    List<String> path=new ArrayList<>();


    /**
     * selectList must stay unchanged while uploads are in flight, because each reply compares its
     * size with the batch list to decide when the batch is done. With three pictures, the view
     * gets success only after the third reply lands; if one of them fails, it gets error(2) and no
     * success for that batch. An empty list emits nothing, so neither callback fires.
     */
    public void upLoad(List<LocalMedia> selectList){
        // Each batch fills its own list, so replies of an earlier batch still in flight do not
        // count towards this one.
        path = new ArrayList<>();
        final List<String> batchPath = path;
        Observable.from(selectList)
                .map(new Func1<LocalMedia, String>() {
                    @Override public String call(LocalMedia localMedia) {
                        // This local variable shadows the path field and holds Base64 text, not a
                        // file path.
                        String path;
                        // Prefers the compressed file, then the cropped one. An item with neither
                        // yields null, which still goes on to the upload step.
                        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                            path=Base64Tool.imageToBase64(localMedia.getCompressPath());
                        }else if (!TextUtils.isEmpty(localMedia.getCutPath())){
                            path=Base64Tool.imageToBase64(localMedia.getCutPath());
                        }else {
                            path=null;
                        }
                        return path;
                    }
                })
                .map(new Func1<String, Observable<BaseBean>> (){
                    // Both map steps, including the Base64 encoding, run on the IO scheduler set
                    // by subscribeOn below. The Observable built here is subscribed in onNext.
                    @Override public Observable<BaseBean> call(String base64) {
                        return RetrofitAdminHelper.getInstance().upLoad(base64);
                    }
                })

                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new Subscriber<Observable<BaseBean>>() {
                    //请求结束
                    @Override
                    public void onCompleted() {
                    }
                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        // Reached if reading or encoding a picture throws in a map step. The
                        // stream then ends, so the remaining pictures of the batch are not
                        // uploaded.
                        mBaseView.error(2,e);
                    }
                    //请求成功
                    @Override
                    public void onNext(Observable<BaseBean> observable) {
                        // Each upload gets its own subscription, so replies can arrive in any
                        // order and batchPath follows reply order, not selection order.
                        observable.subscribeOn(Schedulers.io())//在IO线程进行网络请求
                                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                                .subscribe(new Subscriber<BaseBean>() {
                                    //请求结束
                                    @Override
                                    public void onCompleted() {
                                    }
                                    //请求失败
                                    @Override
                                    public void onError(Throwable e) {
                                        // One failed upload reports here while the others carry
                                        // on. batchPath then never reaches the size of selectList,
                                        // so success is not called for this batch.
                                        mBaseView.error(2,e);
                                    }
                                    //请求成功
                                    @Override
                                    public void onNext(BaseBean bean) {
                                        // Runs on the main thread for every reply, so additions to
                                        // batchPath happen one at a time.
                                        batchPath.add(bean.getData());
                                        // The list grows by one per reply, so equality holds
                                        // exactly once, on the last expected reply, and success
                                        // fires once per fully successful batch.
                                        if (selectList.size()==batchPath.size()){
                                            mBaseView.success(2,batchPath);
                                        }
                                    }
                                });
                    }
                });
    }
}
