/*
 * Sends the admin receipt and mailbox requests through RetrofitAdminHelper and reports each
 * outcome to one BaseView. Every public method takes the same path: it gets a request observable,
 * subscribes on the RxJava io scheduler, observes on the Android main thread, and passes the value
 * to success or the throwable to error with an integer code. The view uses that code to tell
 * results apart. Codes are not unique here: receipt, receiptDetail, receiptAdd and maillink all
 * use 0, so a view that runs more than one of them must also check the result's type. Completion
 * is never forwarded.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.MailinfoResponse;
import com.brinevio.erp.mvp.module.ReceiptDetailResponse;
import com.brinevio.erp.mvp.module.SelectContactsResponse;
import com.brinevio.erp.mvp.module.fragment.ReceiptResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps no per-request state, so calls may overlap, and their results reach the view in whatever
 * order the responses finish.
 */
public class ReceiptPresent {
    /**
     * Target of every callback in this class; the constructor sets it and nothing in this class
     * reassigns it.
     */
    BaseView mBaseView;

    public ReceiptPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    //收款管理
    public void receipt(String keyword, String sort, String payMethod, String operator,String start, String end) {
        // The six filters go to the helper unchanged and in this order. subscribeOn keeps the
        // request off the UI thread, and observeOn moves the callbacks back to the main thread so
        // the view can update widgets directly. Both outcomes carry code 0.
        RetrofitAdminHelper.getInstance().receipt(keyword, sort, payMethod, operator,start,end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReceiptResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request or of its response conversion end here under the
                        // same code as success, so the view has to handle both methods for each
                        // code.
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(ReceiptResponse s) {
                        mBaseView.success(0, s);
                    }
                });
    }

    //删除收款项
    public void receiptDel(String receiptId, String userId) {
        // Deletion reports under code 1 and hands the view only a generic BaseBean, with no
        // receipt data.
        RetrofitAdminHelper.getInstance().receiptDel(receiptId, userId)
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
                    public void onNext(BaseBean s) {
                        mBaseView.success(1, s);
                    }
                });
    }

    //紧急阅读
    public void receiptUpRead(String id, String keyword) {
        // Forwards id and keyword as given and reports under code 2 with a BaseBean result.
        RetrofitAdminHelper.getInstance().receiptUpRead(id, keyword)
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
                    public void onNext(BaseBean s) {
                        mBaseView.success(2, s);
                    }
                });
    }

    //收款邮件编辑
    public void mailsyncPost() {
        // Takes no arguments, so the helper call alone decides what is sent; reports under code 3.
        RetrofitAdminHelper.getInstance().mailsyncPost()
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
                    public void onNext(BaseBean s) {
                        mBaseView.success(3, s);
                    }
                });
    }

    //邮箱信息
    public void mailinfoPost() {
        // Code 100 sits apart from the 0 to 3 used by the other methods, so this mailbox result
        // cannot be confused with them even if both are in flight.
        RetrofitAdminHelper.getInstance().mailinfoPost()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MailinfoResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(100, e);
                    }

                    @Override
                    public void onNext(MailinfoResponse s) {
                        mBaseView.success(100, s);
                    }
                });
    }

    //获取收款信息详情
    public void receiptDetail(String id) {

        // Shares code 0 with receipt, receiptAdd and maillink; a view that uses more than one of
        // them must check that the value is a ReceiptDetailResponse before casting it.
        RetrofitAdminHelper.getInstance().receiptDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReceiptDetailResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(ReceiptDetailResponse s) {
                        mBaseView.success(0, s);
                    }
                });
    }

    //新增收款记录
    public void receiptAdd( String userId,String userId1,String loginId,String type) {

        // The four strings are passed positionally as userId, userId1, loginId, type, and the
        // compiler cannot catch two of them swapped. Reports a BaseBean under code 0.
        RetrofitAdminHelper.getInstance().receiptAdd( userId, userId1, loginId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(BaseBean s) {
                        mBaseView.success(0, s);
                    }
                });
    }


    //邮箱关联/编辑
    public void maillink(String name,String mailPassword, String loginId) {
        // Sends name, mailPassword and loginId as given, with no check here. The reply is typed as
        // SelectContactsResponse and also arrives under code 0.
        RetrofitAdminHelper.getInstance().maillink(name, mailPassword, loginId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectContactsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(SelectContactsResponse s) {
                        mBaseView.success(0, s);
                    }
                });
    }

}
