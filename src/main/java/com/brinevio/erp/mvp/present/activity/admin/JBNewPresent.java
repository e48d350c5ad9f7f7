/*
 * Presenter that turns each view action into one admin request through the RetrofitAdminHelper
 * singleton and reports the outcome to the BaseView given at construction. Every request is
 * subscribed on the io scheduler and observed on the Android main thread, so the view's success
 * and error callbacks run on the main thread. The view tells results apart only by the integer
 * code passed with them: 0 jbWorkFlow, 1 jbSave, 2 upLoad, 3 bkWorkFlow, 4 takeBack, 5 jbEdit, 6
 * both turn-down calls, 7 makeSurefinish, 11 makeSure2, and 8 for the remaining makeSure variants.
 * upLoad is the only method that sends more than one request per call; it keeps per-batch state in
 * the path field and reports once every image of a batch has an answer.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.BKExtrasResponse;
import com.brinevio.erp.mvp.module.extras.admin.JBExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.Untils.Base64Tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class JBNewPresent {
    /**
     * View that receives every result; it is set once in the constructor and never replaced, so
     * all callbacks from this presenter go to the same view.
     */
    BaseView mBaseView;
    /**
     * Server paths collected by upLoad. success(2, path) hands the view this same list object. Each
     * upLoad call starts a new list, so what the view was given is left as it is.
     */
    List<String> path = new ArrayList<>();


    public JBNewPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /**
     * Fetches workflow data for the given id; the result arrives as success(0, JBExtrasResponse)
     * on the main thread, or error(0, e) on failure.
     */
    public void jbWorkFlow(String id) {
        RetrofitAdminHelper.getInstance().jbWorkFlow(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JBExtrasResponse>() {
                    // Completion is ignored here and in every other subscriber: the view hears
                    // only from onNext or onError, so a request that completes without emitting a
                    // value produces no callback at all.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(JBExtrasResponse bKExtrasResponse) {
                        mBaseView.success(0, bKExtrasResponse);
                    }
                });
    }

    /**
     * Arguments pass to the helper in this order, unchanged. jbEdit takes the same fields plus a
     * leading id, but with userId moved to the end, so moving a call from one method to the other
     * needs the arguments reordered.
     */
    public void jbSave(String templateId, String userId, String applyReason, long beginDate, long endDate, String path, String leaveType) {
        RetrofitAdminHelper.getInstance().jbSave(templateId, userId, applyReason, beginDate, endDate, path, leaveType)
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
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(1, baseBean);
                    }
                });
    }

    /**
     * Uploads each selected image as a Base64 string, one request per image, and reports
     * success(2, paths) once the number of returned server paths equals list.size(). With an empty
     * list nothing is emitted, so neither success nor error reaches the view. If one upload fails,
     * the view gets error(2, e); that image adds no path, so the count for that batch never
     * reaches list.size() and success(2) is not sent for it.
     */
    public void upLoad(final List<LocalMedia> list) {
        // Starts a new list for this batch so the size check below counts only this batch.
        // Without it, after a batch of 2, a new batch of 2 would grow path to 3 and then 4 and
        // never equal 2.
        path = new ArrayList<>();
        // Each inner subscriber appends to this captured list rather than reading the field. If
        // upLoad is called again before an earlier batch finishes, late answers of the earlier
        // batch still land in the earlier list and do not count toward the new one.
        final List<String> batchPath = path;
        // subscribeOn(io) below makes the emission and both map steps, including the Base64
        // encoding of every file, run on an io thread rather than the main thread.
        Observable.from(list)
                .map(new Func1<LocalMedia, String>() {
                    @Override
                    public String call(LocalMedia localMedia) {
                        // The compressed file is preferred; the cut file is used only when no
                        // compressed path is set. For example, an image that has only a cut path
                        // still uploads that file.
                        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                            return Base64Tool.imageToBase64(localMedia.getCompressPath());
                        } else if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                            return Base64Tool.imageToBase64(localMedia.getCutPath());
                        }
                        return null;
                    }
                })
                .map(new Func1<String, Observable<BaseBean>>() {
                    @Override
                    public Observable<BaseBean> call(final String s) {
                        // Only builds the request Observable for each string; it is not subscribed
                        // here. The outer subscriber below receives these Observables and
                        // subscribes to each one itself, so every image becomes a separate
                        // request.
                        return RetrofitAdminHelper.getInstance().upLoad(s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Observable<BaseBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(Observable<BaseBean> baseBeanObservable) {
                        // Each upload is subscribed on its own. Answers are delivered on the main
                        // thread, so batchPath is only changed from that thread, but they arrive
                        // in the order the server answers, which need not match the order of list.
                        baseBeanObservable.subscribeOn(Schedulers.io())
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
                                    public void onNext(BaseBean baseBean) {
                                        // getData() of the upload answer is taken as the stored
                                        // path of this image. With three images, the first two
                                        // answers make the size 1 and then 2 and send nothing; the
                                        // third makes it 3, equal to list.size(), and success(2,
                                        // batchPath) is sent once.
                                        batchPath.add(baseBean.getData());
                                        // report only once every selected image has been uploaded
                                        if (batchPath.size() == list.size()) {
                                            mBaseView.success(2, batchPath);
                                            // Logs every returned path at the error log level,
                                            // once per completed batch.
                                            for (int i = 0; i < batchPath.size(); i++) {
                                                Log.e("图片返回的路径", batchPath.get(i));
                                            }
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Follows the same pattern as jbWorkFlow but takes no id; the result is reported under code 3
     * as a BKExtrasResponse.
     */
    public void bkWorkFlow() {
        RetrofitAdminHelper.getInstance().bkWorkFlow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BKExtrasResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BKExtrasResponse bKExtrasResponse) {
                        mBaseView.success(3, bKExtrasResponse);
                    }
                });
    }

    /**
     * Forwards the id and comment to the helper's tackBack; the result code is 4.
     */
    public void takeBack(String id, String comment) {
        RetrofitAdminHelper.getInstance().tackBack(id, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(4, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(4, baseBean);
                    }
                });
    }

    /**
     * Edits the record identified by id. It carries the same fields as jbSave, but userId is the
     * last argument here. The result code is 5.
     */
    public void jbEdit(String id, String templateId, String applyReason, long beginDate, long endDate, String path, String leaveType, String userId) {
        RetrofitAdminHelper.getInstance().jbEdit(id, templateId, applyReason, beginDate, endDate, path, leaveType, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(5, baseBean);
                    }
                });
    }

    /**
     * Code 6 is also used by turnDown_mt, so success(6) or error(6) alone does not say which of
     * the two answered.
     */
    public void turnDown(String id, String userId, String nodeId, String comment) {
        RetrofitAdminHelper.getInstance().turnDown(id, userId, nodeId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(6, baseBeanObservable);
                    }
                });
    }

    /**
     * This is the only call that reports code 7; bean and hrUserId are passed through unchanged.
     */
    public void makeSurefinish(String id, String userId, String nodeId, ClickMakeSureBean bean, String hrUserId) {
        RetrofitAdminHelper.getInstance().makesurefinish(id, userId, nodeId, bean, hrUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(7, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(7, baseBeanObservable);
                    }
                });
    }

    /**
     * This and most of the confirm calls below report under code 8, so the code alone does not say
     * which of them answered.
     */
    public void makeSureYW(String id, String userId, String nodeId, String comment) {
        RetrofitAdminHelper.getInstance().makeSureYW(id, userId, nodeId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }

    /**
     * Like makeSureYW, but it sends a ClickMakeSureBean in place of a comment; code 8.
     */
    public void makeSure(String id, String userId, String nodeId, ClickMakeSureBean selectUserId) {
        RetrofitAdminHelper.getInstance().makeSure(id, userId, nodeId, selectUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }


    /**
     * Passes comment and positionName after the ClickMakeSureBean, in that order; code 8.
     */
    public void makeSure_kj(String id, String userId, String nodeId, ClickMakeSureBean projectManagerId, String comment, String positionName) {
        RetrofitAdminHelper.getInstance().makeSure_kj(id, userId, nodeId, projectManagerId, comment, positionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }
    /**
     * Takes ten String arguments, all passed in this order to the helper's makeSure_cn. Because
     * every one is a String, swapping two of them is not caught by the compiler. Code 8.
     */
    public void makeSure_cn(String id, String userId, String nodeId, String projectId, String dutyIds, String comment, String contactId, String positionName, String projectManagerName, String taskNo) {
        RetrofitAdminHelper.getInstance().makeSure_cn(id, userId, nodeId, projectId, dutyIds, comment, contactId, positionName, projectManagerName, taskNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }
    /**
     * Has the same argument shape as makeSure_kp and makeSure_wx (a ClickMakeSureBean, then a
     * comment), but each of the three goes to its own helper method; code 8.
     */
    public void makeSure_mt(String id, String userId, String nodeId, ClickMakeSureBean projectManagerId, String comment) {
        RetrofitAdminHelper.getInstance().makeSure_mt(id, userId, nodeId, projectManagerId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }
    /**
     * Unlike the other confirm calls, the order here is id, comment, nodeId, userId and then the
     * bean, and it is passed to makeSure_v1 in that order. Arguments in the id, userId, nodeId
     * order used elsewhere do not fit here. Code 8.
     */
    public void makeSure_v1(String id, String comment, String nodeId, String userId, ClickMakeSureBean projectManagerId) {
        RetrofitAdminHelper.getInstance().makeSure_v1(id,comment,nodeId,userId,projectManagerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }

    /**
     * Forwards the bean and then the comment to the helper's makeSure_kp; code 8.
     */
    public void makeSure_kp(String id, String userId, String nodeId, ClickMakeSureBean projectManagerId, String comment) {
        RetrofitAdminHelper.getInstance().makeSure_kp(id, userId, nodeId, projectManagerId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }

    /**
     * Passes three extra strings, t00, t01 and t02, after the bean, in that order; code 8.
     */
    public void makeSure_hr(String id, String userId, String nodeId, ClickMakeSureBean projectManagerId, String t00, String t01, String t02) {
        RetrofitAdminHelper.getInstance().makeSure_hr(id, userId, nodeId, projectManagerId, t00, t01, t02)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }

    /**
     * myOrderType is an int forwarded as is, the only non-String, non-bean value among the confirm
     * calls apart from the map in makeSureMt; code 8.
     */
    public void makeSure_gz(String id, String userId, String nodeId, ClickMakeSureBean projectManagerId, int myOrderType) {
        RetrofitAdminHelper.getInstance().makeSure_gz(id, userId, nodeId, projectManagerId, myOrderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }

    /**
     * Has the same argument list as makeSure_kj, but is sent to the helper's makeSure_qs; code 8.
     */
    public void makeSure_qs(String id, String userId, String nodeId, ClickMakeSureBean projectManagerId, String comment, String positionName) {
        RetrofitAdminHelper.getInstance().makeSure_qs(id, userId, nodeId, projectManagerId, comment, positionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }

    /**
     * Reports under code 11, not 8, even though its arguments are those of makeSurefinish with a
     * trailing comment added.
     */
    public void makeSure2(String id, String userId, String nodeId, ClickMakeSureBean bean, String hrUserId, String comment) {
        RetrofitAdminHelper.getInstance().makeSure2(id, userId, nodeId, bean, hrUserId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(11, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(11, baseBean);
                    }
                });
    }

    /**
     * Forwards the trailing string t as is; code 8.
     */
    public void makeSure1(String id, String userId, String nodeId, ClickMakeSureBean bean, String t) {
        RetrofitAdminHelper.getInstance().makeSure1(id, userId, nodeId, bean, t)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }

    /**
     * Here the comment comes before the bean, the reverse of makeSure_kp and similar calls; code
     * 8.
     */
    public void makeSureBoss(String id, String userId, String nodeId, String comment, ClickMakeSureBean bean) {
        RetrofitAdminHelper.getInstance().makeSureBoss(id, userId, nodeId, comment, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }

    /**
     * Hands the HashMap of String to Integer to the helper as given, between the bean and the
     * comment; code 8.
     */
    public void makeSureMt(String id, String userId, String nodeId, ClickMakeSureBean bean, HashMap<String, Integer> map, String comment) {
        RetrofitAdminHelper.getInstance().makeSureMt(id, userId, nodeId, bean, map, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }

    /**
     * Shares code 6 with turnDown and adds a second comment argument, turnDown_comment, after
     * comment.
     */
    public void turnDown_mt(String id, String userId, String nodeId, String comment, String turnDown_comment) {
        RetrofitAdminHelper.getInstance().turnDown_mt(id, userId, nodeId, comment, turnDown_comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(6, baseBeanObservable);
                    }
                });
    }

    /**
     * This is the last of the code-8 confirm calls; its argument shape matches makeSure_mt.
     */
    public void makeSure_wx(String id, String userId, String nodeId, ClickMakeSureBean bean, String comment) {
        RetrofitAdminHelper.getInstance().makeSure_wx(id, userId, nodeId, bean, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBeanObservable) {
                        mBaseView.success(8, baseBeanObservable);
                    }
                });
    }
}
