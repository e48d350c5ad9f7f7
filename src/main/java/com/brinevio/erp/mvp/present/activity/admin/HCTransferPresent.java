/*
 * Looks up an HCtransferBean, loads HcadditionalBean and JFDHDetailNewBean data, and submits
 * BaseBean requests. Each call goes through RetrofitAdminHelper on the IO scheduler, with results
 * delivered on the Android main thread to one BaseView. Codes are shared: hctransfer and
 * jfdhDetailNew both use 0 and differ by result class. yeshctransfer1 and personnel both reply
 * with a BaseBean under code 2, so those two cannot be told apart from the callback alone.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.adapter.extras.HCTransferHRBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.JFDHDetailNewBean;
import com.brinevio.erp.mvp.module.activity.HCtransferBean;
import com.brinevio.erp.mvp.module.activity.HcadditionalBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HCTransferPresent {
    /**
     * Receiver for every callback. It is set only in the constructor and must be non-null when a
     * reply or failure arrives.
     */
    BaseView mBaseView;

    public HCTransferPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Sends the customer id and employee pin as given and reports an HCtransferBean under code 0.
     */
    public void hctransfer(String customerId, String employeePin) {
        RetrofitAdminHelper.getInstance().hctransfer(customerId, employeePin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HCtransferBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(HCtransferBean hCtransferBean) {
                        mBaseView.success(0, hCtransferBean);
                    }
                });
    }

    /**
     * Code 3 is used only by this request, so an HcadditionalBean under 3 always answers it.
     */
    public void hcadditional() {
        RetrofitAdminHelper.getInstance().hcadditional()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HcadditionalBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(HcadditionalBean jFDHDetailNewBean) {
                        mBaseView.success(3, jFDHDetailNewBean);
                    }
                });

    }

    /**
     * Shares code 0 with hctransfer. The view separates the two by HCtransferBean versus
     * JFDHDetailNewBean.
     */
    public void jfdhDetailNew() {
        RetrofitAdminHelper.getInstance().jfdhDetailNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JFDHDetailNewBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                            mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(JFDHDetailNewBean jFDHDetailNewBean) {
                            mBaseView.success(0, jFDHDetailNewBean);
                    }
                });
    }

    /**
     * The only request here that reports under code 1, for both its BaseBean and its failure.
     */
    public void yeshctransfer(String customerCode, String handlerCode) {
        RetrofitAdminHelper.getInstance().yeshctransfer(customerCode, handlerCode)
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
     * Takes the same two codes as yeshctransfer plus a leading CARGOCODE, but reports under code 2
     * instead of 1.
     */
    public void yeshctransfer1(String CARGOCODE, String customerCode, String handlerCode) {
        RetrofitAdminHelper.getInstance().yeshctransfer1(CARGOCODE, customerCode, handlerCode)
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

    /**
     * Passes the HCTransferHRBean through with the two Strings. This presenter neither reads nor
     * checks the bean, and the reply shares code 2 with yeshctransfer1.
     */
    public void personnel(String id, String s, HCTransferHRBean bean) {
        RetrofitAdminHelper.getInstance().personnel(id,s,bean)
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
}
