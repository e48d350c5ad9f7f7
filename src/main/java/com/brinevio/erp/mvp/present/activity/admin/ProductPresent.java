/*
 * Uploads a batch of selected images. Each LocalMedia is turned into a Base64 string from its
 * compressed or cropped file and sent with RetrofitAdminHelper.upLoad, and the returned data
 * strings are gathered until there is one per selected item. The outer chain encodes on the io
 * scheduler and emits one request observable per image. Each of these is then subscribed
 * separately, so the uploads run independently and their results arrive on the main thread.
 * Everything reports under tag 2.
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

public class ProductPresent {
    BaseView mBaseView;
    public ProductPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * Collects results across one upLoad call. Each call starts a new list, so overlapping calls
     * do not add into the same list.
     */
    List<String> path = new ArrayList<>();
    public void upLoad(final List<LocalMedia> selectList) {
        path = new ArrayList<>();
        final List<String> batchPath = path;
        rx.Observable.from(selectList)
                .map(new Func1<LocalMedia, String>() {
                    @Override
                    public String call(LocalMedia localMedia) {
                        // The compressed path takes precedence over the cropped path; if neither
                        // is set, null is emitted and passed to upLoad as is.
                        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                            return Base64Tool.imageToBase64(localMedia.getCompressPath());
                        } else if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                            return Base64Tool.imageToBase64(localMedia.getCutPath());
                        } else {
                            return null;
                        }
                    }
                })
                .map(new Func1<String, Observable<BaseBean>>() {
                    @Override
                    public Observable<BaseBean> call(String s) {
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
                                        // Results are added in arrival order, which can differ
                                        // from selection order; because every add happens on the
                                        // main thread, the adds do not interleave.
                                        batchPath.add(baseBean.getData());
                                        // Success fires once, when the count reaches the selection
                                        // size; with three images it fires on the third response.
                                        // If any upload fails, error(2) is reported and the count
                                        // never reaches the size, so no success is sent. An empty
                                        // selection emits nothing and never reports.
                                        if (batchPath.size() == selectList.size()) {
                                            mBaseView.success(2, batchPath);
                                        }
                                    }
                                });
                    }
                });
    }
}
