/*
 * Issues admin requests through RetrofitAdminHelper and reports each outcome to one BaseView. The
 * requests cover paged item lists, a title search, single-record details, extra-field option
 * lists, and new saves and edits. Every request method follows one pattern: pass its arguments
 * through in order, subscribe on the RxJava io scheduler, observe on the Android main thread, then
 * call success or error with a fixed integer code and the response or throwable. The codes are not
 * unique per request: 0 covers most lookups, and 1, 3 and 10 are each shared by several calls. The
 * view is the only state kept between calls.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.AdditionalProceedsBean;
import com.brinevio.erp.mvp.module.activity.DGDetailBean;
import com.brinevio.erp.mvp.module.activity.FYDetailBean;
import com.brinevio.erp.mvp.module.activity.KPDetailBean;
import com.brinevio.erp.mvp.module.activity.SKDetailBean;
import com.brinevio.erp.mvp.module.activity.ShowItemDetailInfoResponse;
import com.brinevio.erp.mvp.module.activity.ShowItemDetailInfoResponse1;
import com.brinevio.erp.mvp.module.activity.ZSDetailBean;
import com.brinevio.erp.mvp.module.extras.admin.DGExtrasRespons;
import com.brinevio.erp.mvp.module.extras.admin.KPExtrasRespons;
import com.brinevio.erp.mvp.module.extras.admin.SKExtrasRespons1;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShowItemInfoPresent {
    /**
     * Receives every success and error callback in this class; it is assigned only in the
     * constructor and used without a null check.
     */
    BaseView mBaseView;

    public ShowItemInfoPresent(BaseView baseView){
        mBaseView=baseView;
    }

    /**
     * Requests one page of entries for uid. pageNo and pageSize go to the service untouched, so
     * any paging arithmetic, such as pageNo + 1 for the next page, is the caller's job.
     */
    public void detaiInfo(String uid,int pageNo, int pageSize){
        RetrofitAdminHelper.getInstance().detaiInfo(uid,pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShowItemDetailInfoResponse>() {
                    // Left empty because the single response is fully handled in onNext; nothing
                    // needs to happen when the stream ends.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures arrive here on the main thread. The view
                        // gets code 0 with the throwable, and no retry is attempted.
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(ShowItemDetailInfoResponse showItemDetailInfoResponse) {
                        mBaseView.success(0,showItemDetailInfoResponse);
                    }
                });

    }
    /**
     * Searches by title and returns the same ShowItemDetailInfoResponse type under the same code 0
     * as detaiInfo. The view can therefore render a search result through the same path as a page
     * of entries, but cannot tell the two apart by code.
     */
    public void sksearch(String title){
        RetrofitAdminHelper.getInstance().sksearch(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShowItemDetailInfoResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(ShowItemDetailInfoResponse showItemDetailInfoResponse) {
                        mBaseView.success(0,showItemDetailInfoResponse);
                    }
                });

    }
    /**
     * Loads one SKDetailBean by paymentId. It shares code 0 with the other lookups, so a view that
     * runs several of them at once must check the result's type.
     */
    public void skInfo(String paymentId) {
        RetrofitAdminHelper.getInstance().skInfo(paymentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SKDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(SKDetailBean skDetailBean) {
                        mBaseView.success(0,skDetailBean);
                    }
                });
    }

    /**
     * Loads one DGDetailBean by extraId under code 0.
     */
    public void dgInfo(String extraId) {
        RetrofitAdminHelper.getInstance().dgInfo(extraId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DGDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(DGDetailBean dgDetailBean) {
                        mBaseView.success(0,dgDetailBean);
                    }
                });
    }

    /**
     * Loads one FYDetailBean by pid under code 0.
     */
    public void fyInfo(String pid) {
        RetrofitAdminHelper.getInstance().fyInfo(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FYDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(FYDetailBean fyDetailBean) {
                        mBaseView.success(0,fyDetailBean);
                    }
                });
    }

    /**
     * Loads one KPDetailBean by invoiceId under code 0.
     */
    public void kpInfo(String invoiceId) {
        RetrofitAdminHelper.getInstance().kpInfo(invoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KPDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(KPDetailBean kpDetailBean) {
                        mBaseView.success(0,kpDetailBean);
                    }
                });
    }

    /**
     * Loads one ZSDetailBean by pid under code 0.
     */
    public void zsInfo(String pid) {

        RetrofitAdminHelper.getInstance().zsInfo(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ZSDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(ZSDetailBean zsDetailBean) {
                        mBaseView.success(0,zsDetailBean);
                    }
                });
    }

    /**
     * Sends six String values in the order customerId, content, extra, invoiceId, userId, uid.
     * Because every parameter is a String, swapping two at the call site still compiles, so the
     * order must match RetrofitAdminHelper.skSave. The BaseBean reply uses code 0, like the
     * lookups.
     */
    public void skSave(String customerId, String content, String extra, String invoiceId, String userId, String uid) {
        RetrofitAdminHelper.getInstance().skSave(customerId, content,extra,invoiceId,userId,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(0,baseBean);

                    }
                });
    }

    /**
     * Saves with content, pid, szUserId and pUid, in that order. Unlike skSave, it reports under
     * code 1, so a view can tell this save's reply from a code-0 lookup.
     */
    public void zsSave(String content, String pid,String szUserId, String pUid) {
        RetrofitAdminHelper.getInstance().zsSave(content,pid,szUserId,pUid)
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
     * Fetches the option list as SKExtrasRespons1 under code 0. That is also the code of dgextras,
     * so a view loading both must check the result's type.
     */
    public void skextras(){
        RetrofitAdminHelper.getInstance().skextras()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SKExtrasRespons1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(SKExtrasRespons1 skExtrasRespons) {
                        mBaseView.success(0,skExtrasRespons);
                    }
                });
    }
    /**
     * Fetches KPExtrasRespons under code 10. dgselect uses the same code, so one view handling
     * both must check the type.
     */
    public void kpextras(){
        RetrofitAdminHelper.getInstance().kpextras()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KPExtrasRespons>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(10,e);
                    }

                    @Override
                    public void onNext(KPExtrasRespons kpExtrasRespons) {
                        mBaseView.success(10,kpExtrasRespons);
                    }
                });
    }
    /**
     * Fetches DGExtrasRespons under code 0.
     */
    public void dgextras(){
        RetrofitAdminHelper.getInstance().dgextras()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DGExtrasRespons>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(DGExtrasRespons dgExtrasRespons) {
                        mBaseView.success(0,dgExtrasRespons);
                    }
                });
    }

    /**
     * Lists records filtered by status, which goes to the service unchanged, and returns
     * DGListBean under code 10.
     */
    public void dgselect(String status){
        RetrofitAdminHelper.getInstance().dgselect(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DGListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(10,e);
                    }

                    @Override
                    public void onNext(DGListBean dgListBean) {
                        mBaseView.success(10,dgListBean);
                    }
                });
    }

    /**
     * Creates a record from 18 String fields passed in declaration order. skEditnew takes the same
     * 18 followed by paymentId, so a field added to one usually has to be added to the other.
     */
    public void skSavenew(String customerId,String handlePerson,String taskId,String taskRemark,String bankCard,String paymentAmount,String paymentRemark,String paymentTime,String accountPeriod,String paymentMethod,String uid,String extra,String projectName,String seal,String contractCode,String branch,String debtAddress,String debtOffice) {
        RetrofitAdminHelper.getInstance().skSavenew(customerId,handlePerson,taskId,taskRemark,bankCard,paymentAmount,paymentRemark,paymentTime,accountPeriod,paymentMethod,uid,extra,projectName,seal,contractCode,branch,debtAddress,debtOffice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 11 appears only here in this class, so the view can treat it as the
                        // skSavenew outcome without checking the type.
                        mBaseView.error(11,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(11,baseBean);

                    }
                });
    }
    /**
     * Creates a record from seven fields under code 1. dgEditnew sends the same fields with
     * cargoId in front and reports under code 3 instead.
     */
    public void dgSavenew(String cargoNumber,String paymentTime,String uid,String extra,String handlePerson,String projectManager,String paymentMethod) {
        RetrofitAdminHelper.getInstance().dgSavenew(cargoNumber,paymentTime,uid,extra,handlePerson,projectManager,paymentMethod)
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
     * Edits the record named by cargoId, which must come first to match
     * RetrofitAdminHelper.dgEditnew; the remaining order matches dgSavenew.
     */
    public void dgEditnew(String cargoId,String cargoNumber,String paymentTime,String uid,String extra,String handlePerson,String projectManager,String paymentMethod) {
        RetrofitAdminHelper.getInstance().dgEditnew(cargoId,cargoNumber,paymentTime,uid,extra,handlePerson,projectManager,paymentMethod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 3 is shared with gfEditnew and sk_extras_ew. The first two both
                        // return BaseBean, so a view running both edits must track which one it
                        // sent.
                        mBaseView.error(3,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(3,baseBean);
                    }
                });
    }

    /**
     * Creates a record from four fields under code 1, the same code as dgSavenew, zsSave and
     * detaiInfo1.
     */
    public void gfSavenew(String cargoNumber,String paymentTime,String paymentMethod,String handlePerson) {
        RetrofitAdminHelper.getInstance().gfSavenew(cargoNumber,paymentTime,paymentMethod,handlePerson)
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
     * Same 18 fields as skSavenew, with paymentId last to pick the record to change. It reports
     * under code 4, which no other method here uses.
     */
    public void skEditnew(String customerId,String handlePerson,String taskId,String taskRemark,String bankCard,String paymentAmount,String paymentRemark,String paymentTime,String accountPeriod,String paymentMethod,String uid,String extra,String projectName,String seal,String contractCode,String branch,String debtAddress,String debtOffice,String paymentId) {
        RetrofitAdminHelper.getInstance().skEditnew(customerId,handlePerson,taskId,taskRemark,bankCard,paymentAmount,paymentRemark,paymentTime,accountPeriod,paymentMethod,uid,extra,projectName,seal,contractCode,branch,debtAddress,debtOffice,paymentId)
                .subscribeOn(Schedulers.io())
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

    /**
     * Edits by cargoId with four further fields. The order of the four, paymentTime before
     * paymentMethod, matches gfSavenew, not the dg methods, where uid and extra sit between them.
     */
    public void gfEditnew(String cargoId,String cargoNumber,String paymentTime,String paymentMethod,String handlePerson) {
        RetrofitAdminHelper.getInstance().gfEditnew(cargoId,cargoNumber,paymentTime,paymentMethod,handlePerson)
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
     * Pages entries without a uid and returns ShowItemDetailInfoResponse1 under code 1. This is
     * unlike detaiInfo, which takes a uid and uses code 0. For example, detaiInfo1(1, 20) asks for
     * page 1 of 20 entries across all users, as far as the service applies no filter of its own.
     */
    public void detaiInfo1(int pageNo, int pageSize) {
        RetrofitAdminHelper.getInstance().detaiInfo1(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ShowItemDetailInfoResponse1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(ShowItemDetailInfoResponse1 showItemDetailInfoResponse) {
                        mBaseView.success(1,showItemDetailInfoResponse);
                    }
                });
    }

    /**
     * Fetches AdditionalProceedsBean under code 3. It is the only lookup among the three code-3
     * calls; the other two are edits returning BaseBean, so the response type separates them.
     */
    public void sk_extras_ew() {
        RetrofitAdminHelper.getInstance().sk_extras_ew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AdditionalProceedsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }

                    @Override
                    public void onNext(AdditionalProceedsBean additionalProceedsBean) {
                        mBaseView.success(3,additionalProceedsBean);
                    }
                });
    }
}
