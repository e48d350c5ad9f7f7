/*
 * Sends inspection requests through the RetrofitAdminHelper singleton and reports each outcome to
 * one BaseView through success or error, each tagged with an integer code. Every request is
 * subscribed on the RxJava io scheduler and observed on the Android main thread, so the view's
 * callbacks always run on the UI thread. The codes group calls rather than name them: 0 for the
 * detail fetches, 1 for the jzdetails_ submissions, 2 for image upload and delJz, 3 for the ys
 * calls, and 6 for delInS and videouploads. A view that starts several calls sharing a code must
 * tell them apart by payload type. The only shared state is the path list, which upLoadType fills
 * across many asynchronous uploads before handing it to the view.
 */
package com.brinevio.erp.mvp.present.activity;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.PTDetailBean;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.Untils.Base64Tool;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InspectionsPresent {
    /**
     * Receives every success and error callback and is used without a null check, so it must be
     * set before any request completes.
     */
    BaseView mBaseView;
    /**
     * Collects the server data returned for each uploaded image in upLoadType. This same list
     * object is handed to the view. Each upLoadType call starts a new list, so what the view was
     * given is left as it is.
     */
    List<String> path = new ArrayList<>();
    /**
     * No other setup is needed; any request method may be called right after construction.
     */
    public InspectionsPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Fetches an HCDetailBean for the two arguments, which are passed to the helper in the same
     * order, and reports it under code 0.
     */
    public void hcdetail(String x,String y){
        RetrofitAdminHelper
                .getInstance()
                .hcdetail(x,y)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HCDetailBean>() {
                    // Completion is not reported; the view learns the outcome only from onNext or
                    // onError.
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the helper's observable is passed on unchanged under the
                        // same code as success, so the view pairs them by code.
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(HCDetailBean bean) {
                        mBaseView.success(0,bean);
                    }
                });
    }

    /**
     * Same flow as hcdetail, but the result is a JZDetailBean, still under code 0, so the view
     * must check the payload type.
     */
    public void jzdetail(String x,String y){
        RetrofitAdminHelper
                .getInstance()
                .jzdetail(x,y)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JZDetailBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(JZDetailBean bean) {
                        mBaseView.success(0,bean);
                    }
                });
    }
    /**
     * Same flow again, with a PTDetailBean under code 0.
     */
    public void ptdetail(String x,String y){
        RetrofitAdminHelper
                .getInstance()
                .ptdetail(x,y)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PTDetailBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }
                    @Override
                    public void onNext(PTDetailBean bean) {
                        mBaseView.success(0,bean);
                    }
                });
    }


    /**
     * Starts the code-1 group. Each jzdetails_ call posts its arguments and gets back only a
     * generic BaseBean, so the callback alone does not show which of the four calls succeeded.
     */
    public void jzdetails_productinspection(String x,String y){
        RetrofitAdminHelper
                .getInstance()
                .jzdetails_productinspection(x,y)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1,bean);
                    }
                });
    }
    /**
     * All eight strings are forwarded by position, so callers must keep this order; swapping two
     * of them still compiles.
     */
    public void jzdetails_containerInfor(String containerId,String x,String abnormal,String remark,String repair,String y,String z,String type){
        RetrofitAdminHelper
                .getInstance()
                .jzdetails_containerInfor(containerId,x,abnormal,remark,repair,y,z,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1,bean);
                    }
                });
    }
    /**
     * Nine strings are forwarded by position, and the result is reported under code 1 like the
     * other jzdetails_ calls.
     */
    public void jzdetails_record(String containerId,String realname,String linkphone,String position,String x,String y,String z,String v,String type){
        RetrofitAdminHelper
                .getInstance()
                .jzdetails_record(containerId,realname,linkphone,position,x,y,z,v,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1,bean);
                    }
                });
    }
    //签字
    public void jzdetails_sign(String containerId,String x,String y,String z){
        // Sends containerId with three more strings; the result also comes back under code 1.
        RetrofitAdminHelper
                .getInstance()
                .jzdetails_sign(containerId,x,y,z)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1,bean);
                    }
                });
    }

    /**
     * Unlike hcdetail, this takes type and inspectionId as explicit arguments, yet it yields the
     * same HCDetailBean under the same code 0.
     */
    public void details(String type, String inspectionId){
        RetrofitAdminHelper
                .getInstance()
                .details(type,inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HCDetailBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(HCDetailBean bean) {
                        mBaseView.success(0,bean);
                    }
                });
    }
    /**
     * 将图片逐张转为Base64上传，全部上传完成后回调路径列表
     */
    public void upLoadType(List<LocalMedia> selectList, final String type){
        // Starts a new list for this batch so that the count check below starts from zero.
        path = new ArrayList<>();
        // Captures this batch's list in a final local so the inner callbacks keep adding to it
        // even if another upLoadType call replaces path before these uploads finish; overlapping
        // batches therefore never mix entries.
        final List<String> batchPath = path;
        // Each selected LocalMedia is turned into a Base64 string, each string into an upload
        // Observable, and each Observable is subscribed on its own in onNext. An empty selectList
        // emits nothing, so neither success nor error reaches the view.
        Observable.from(selectList).map(new Func1<LocalMedia, String>() {
            @Override
            public String call(LocalMedia localMedia) {
                String base64 = "";
                // The compressed file takes precedence over the cropped one: an item with both
                // paths set is encoded from its compressed path, and one with only a crop path is
                // encoded from the crop.
                if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                    base64 = Base64Tool.imageToBase64(localMedia.getCompressPath());
                } else if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                    base64 = Base64Tool.imageToBase64(localMedia.getCutPath());
                }else {
                    // With neither path set the value is null, and that null is passed on
                    // unchanged to the upload step.
                    base64 = null;
                }
                return base64;
            }
        }).map(new Func1<String, Observable<BaseBean>>() {
            // This map only builds the request Observable; nothing is sent until onNext below
            // subscribes to it, which is why the outer subscriber's type is Observable<BaseBean>.
            @Override
            public Observable<BaseBean> call(String base64) {
                // type is the final parameter captured from upLoadType and is sent with every
                // image of the batch.
                return   RetrofitAdminHelper
                        .getInstance()
                        .upLoadType(base64, type);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<Observable<BaseBean>>() {
                    @Override
                    public void onCompleted() {}
                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown in either map step ends the whole outer stream and
                        // arrives here under code 2; images not yet mapped are then not uploaded.
                        mBaseView.error(2,e);
                    }
                    @Override
                    public void onNext(Observable<BaseBean> beanObservable) {
                        // Each upload is subscribed separately, so several may be in flight at
                        // once, and their results reach the main thread in whatever order they
                        // finish.
                        beanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<BaseBean>() {
                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onError(Throwable e) {
                                // A failed upload reports code 2 by itself and adds nothing to
                                // batchPath, while the other uploads keep running.
                                mBaseView.error(2,e);
                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                // Runs on the main thread because of observeOn, so adds from
                                // concurrent uploads happen one at a time on the ArrayList.
                                batchPath.add(baseBean.getData());
                                // Success fires when the number of returned entries equals the
                                // number of selected items. With three images, the first two
                                // responses only add entries and the third delivers the whole list
                                // under code 2. Entries are in arrival order, not selection order.
                                if (batchPath.size()==selectList.size()){
                                    mBaseView.success(2,batchPath);
                                }
                            }
                        });
                    }
                });
    }
    //现场检查
    public void ysdetails(String container_id,String x,String y,String z,String v,String type, String event_level,String event_notes,String viollist,String photolist){
        // viollist and photolist are single strings, so any list must be serialized by the caller
        // before it is passed. The result is reported under code 3.
        RetrofitAdminHelper
                .getInstance()
                .ysdetails(container_id,x,y,z,v,type,event_level,event_notes,viollist,photolist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(3,bean);
                    }
                });
    }
    //基本信息
    public void ysdetailsinfo(String x,String y,String z,String v,String type,String event_level,String event_notes){
        // Sends the same leading fields as ysdetails without the two list strings, and shares code
        // 3 with every ys call.
        RetrofitAdminHelper
                .getInstance()
                .ysdetailsinfo(x,y,z,v,type,event_level,event_notes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(3,bean);
                    }
                });
    }
    //违规事项
    public void ysdetailsother(String x,String y,String z,String v,String type,String viollist,String photolist,String sceneCode,String belonged,String unitCode){
        // Ten strings are forwarded in order; compared with ysdetails, it drops the event fields
        // and adds sceneCode, belonged and unitCode.
        RetrofitAdminHelper
                .getInstance()
                .ysdetailsother(x,y,z,v,type,viollist,photolist,sceneCode,belonged,unitCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(3,bean);
                    }
                });
    }
    //签字
    public void ysdetailssign(String x,String y,String z){
        // Takes three strings and no container id; the result comes back under code 3.
        RetrofitAdminHelper
                .getInstance()
                .ysdetailssign(x,y,z)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(3,bean);
                    }
                });
    }
    //离开签字
    public void ysdetailssignout(String containerId,String inspectionId,String userLevel){
        // The view sees the same code 3 and BaseBean type as the other ys calls, so it must
        // remember which one it started.
        RetrofitAdminHelper
                .getInstance()
                .ysdetailssignout(containerId,inspectionId,userLevel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(3,bean);
                    }
                });
    }
    /**
     * value and key go straight to the helper; the result is reported under code 6, which
     * videouploads also uses.
     */
    public void delInS(String value,int key){
        RetrofitAdminHelper
                .getInstance()
                .delInS(value,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(6,bean);
                    }
                });
    }
    /**
     * Shares code 2 with upLoadType, but its success payload is a BaseBean rather than a
     * List<String>, so a view handling both must check the payload type before casting.
     */
    public void delJz(String value,int key){
        RetrofitAdminHelper
                .getInstance()
                .delJz(value,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(2,bean);
                    }
                });
    }

    //视频上传
    public void videouploads(String value, RequestBody file){
        // The caller builds the RequestBody and it is passed through unchanged, with no check of
        // its size or content here; the result is reported under code 6.
        RetrofitAdminHelper
                .getInstance()
                .videouploads(value,file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6,e);
                    }
                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(6,bean);
                    }
                });
    }

}
