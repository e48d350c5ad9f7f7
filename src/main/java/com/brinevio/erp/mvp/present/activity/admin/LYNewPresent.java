/*
 * Bridges a screen that implements BaseView to four requests on the RetrofitAdminHelper singleton.
 * One fetches extras, one fetches products for an id and type, and two submit a list of LyBean
 * rows, either as a new record or as an edit of an existing id. Each method runs its request on
 * RxJava's io scheduler and switches to the Android main thread. It then reports through the one
 * shared mBaseView, so the view's success and error callbacks run on the UI thread. The integer
 * passed with each result tells the view which request answered: 0 extras, 1 lyProduct, 2 saveLY,
 * 3 editLY.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.LYProductResponse;
import com.brinevio.erp.mvp.module.activity.LyBean;
import com.brinevio.erp.mvp.module.extras.admin.LYExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：领用新增页面
 */
public class LYNewPresent {
    /**
     * Set only by the constructor and read by every callback, so it must be non-null before any
     * request method is called.
     */
    BaseView mBaseView;

    public LYNewPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * No state other than the view is kept, so the methods can be called in any order and several
     * can be pending at once; the view tells their answers apart only by the code.
     */
    public void extras() {
        RetrofitAdminHelper.getInstance().extras()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LYExtrasResponse>() {
                    // Left empty, so the view is told nothing when the stream ends; only onNext
                    // and onError reach it.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(LYExtrasResponse extrasResponse) {
                        mBaseView.success(0, extrasResponse);
                    }

                });
    }
    public void lyProduct(String id ,String type) {
        RetrofitAdminHelper.getInstance().lyProduct(id,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LYProductResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(LYProductResponse lyProductResponse) {
                        mBaseView.success(1, lyProductResponse);
                    }

                });
    }
    /**
     * saveLY and editLY differ only in editLY's leading id and in their codes, 2 and 3. Every
     * argument, including an empty mList, goes to the helper unchanged and unchecked.
     */
    public void saveLY(String productId, String type,List<LyBean> mList,String mString) {
        RetrofitAdminHelper.getInstance().saveLY(productId,type,mList,mString)
                .subscribeOn(Schedulers.io())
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
                        mBaseView.success(2, baseBean);
                    }

                });
    }
    public void editLY(String id,String productId, String type,List<LyBean> mList,String mString) {
        RetrofitAdminHelper.getInstance().editLY(id,productId, type,mList,mString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(3, baseBean);
                    }

                });
    }
}
