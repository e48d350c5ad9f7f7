/*
 * Fetches a provider's details, linkman list and bank list, and sends deletes, creates and edits
 * for those records, through the shared RetrofitAdminHelper, handing each answer to the BaseView
 * set in the constructor. Every method forwards its arguments unchanged to the helper method of
 * the same name, subscribes on the io scheduler and observes on the Android main thread before
 * calling the view. Reads use codes 0, 1 and 3. Every write except the linkman delete reports a
 * BaseBean under code 4, so the view sees the same code and type from any of them. onCompleted is
 * empty, so a stream that ends without a value produces no callback at all.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.ProviderBean;
import com.brinevio.erp.mvp.module.Bean.SupplierDetailsBean;
import com.brinevio.erp.mvp.module.Bean.SupplierbankBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only the view, so one instance can issue any number of requests; each subscribes
 * independently, the returned Subscription is discarded, and nothing orders or cancels earlier
 * calls.
 */
public class SupplierDetailsPresent {
    /**
     * Used in every onNext and onError on the main thread, so it has to be non-null whenever a
     * response can still arrive.
     */
    BaseView mBaseView;
    public SupplierDetailsPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Code 0 is used only by this method here, so a success with code 0 always carries a
     * SupplierDetailsBean.
     */
    public void Supplieradmins(String providerid){
        RetrofitAdminHelper.getInstance().Supplieradmins(providerid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SupplierDetailsBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // RxJava delivers at most one onError and nothing after it, so a failure
                        // reaches the view once and never alongside a success for the same call.
                        mBaseView.error(0,e);
                    }
                    @Override
                    public void onNext(SupplierDetailsBean o) {
                        mBaseView.success(0,o);
                    }
                });
    }


    /**
     * Answers with a ProviderBean under code 1, the only method in this class that uses code 1.
     */
    public void Supplierlinks(String providerid){
        RetrofitAdminHelper.getInstance().Supplierlinks(providerid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProviderBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }
                    @Override
                    public void onNext(ProviderBean o) {
                        mBaseView.success(1,o);
                    }
                });
    }

    /**
     * Shares code 3 with Supplierbankslist but answers with a BaseBean rather than a
     * SupplierbankBean, so a view switching on code 3 must check the bean type before casting.
     */
    public void DeleteSupplierlinks(String linkmanid){
        RetrofitAdminHelper.getInstance().DeleteSupplierlinks(linkmanid)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(3,o);
                    }
                });
    }


    /**
     * Lists banks by providerid and reports under code 3, the same code the linkman delete uses.
     */
    public void Supplierbankslist(String providerid){
        RetrofitAdminHelper.getInstance().Supplierbankslist(providerid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SupplierbankBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3,e);
                    }
                    @Override
                    public void onNext(SupplierbankBean o) {
                        mBaseView.success(3,o);
                    }
                });
    }

    /**
     * First of six methods answering with a BaseBean under code 4; from the callback alone a bank
     * delete looks the same as a create, an edit or a provider delete.
     */
    public void DeleteSupplierbanks(String bankid){
        RetrofitAdminHelper.getInstance().DeleteSupplierbanks(bankid)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(4,o);
                    }
                });
    }
    /**
     * Ten strings forwarded positionally; since all are Strings, two swapped arguments still
     * compile, so the order must match the helper's parameter list. No record id is passed.
     */
    public void NewSupplierlinks(String supplierName, String supplierAddress,
                                String supplierTelephone, String supplierMobiletelephone, String supplierFax,
                                String supplierEmail, String supplierQq, String supplierIm,
                                String supplierSort, String supplierRemark) {
        RetrofitAdminHelper.getInstance().NewSupplierlinks( supplierName,  supplierAddress,
                                                            supplierTelephone,  supplierMobiletelephone,  supplierFax,
                                                            supplierEmail,  supplierQq,  supplierIm,
                                                            supplierSort,  supplierRemark)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(4,o);
                    }
                });
    }
    /**
     * Takes the same ten parameters in the same order as NewSupplierlinks and answers under the
     * same code 4 with a BaseBean, so a create and this call cannot be told apart from the
     * callback.
     */
    public void compileLinkman(String supplierName, String supplierAddress, String supplierTelephone,
                               String supplierMobiletelephone, String supplierFax, String supplierEmail,
                               String supplierQq, String supplierIm, String supplierSort,
                               String supplierRemark) {
        RetrofitAdminHelper.getInstance().compileLinkman(supplierName,  supplierAddress, supplierTelephone,
                supplierMobiletelephone,  supplierFax,  supplierEmail,
                supplierQq,  supplierIm,  supplierSort,
                supplierRemark)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(4,o);
                    }
                });
    }
    /**
     * Six strings with createid last; like the other writes it reports a BaseBean under code 4.
     */
    public void Supplierbanks(String bankName, String bankAccount,
                                String remark, String remark1, String remark2,String createid) {
        RetrofitAdminHelper.getInstance(). Supplierbanks( bankName,  bankAccount,
                remark,  remark1,  remark2, createid)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(4,o);
                    }
                });
    }
    /**
     * Takes a single id and reports under code 4 with a BaseBean, like the other writes here.
     */
    public void deleteGys(String id) {
        RetrofitAdminHelper.getInstance().deleteGys( id)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(4,o);
                    }
                });
    }
       /**
        * Eleven strings with id first, forwarded in declared order; all are Strings, so a swapped
        * pair compiles unnoticed. Answers under code 4 with a BaseBean, shared with every other
        * write except the linkman delete.
        */
       public void addSupplieradmins(String id, String providerName, String providerAccredit,
                                  String providerCreditcode, String providerLegalperson, String providerRrepresentative,
                                  String providerAddress, String providerLinkman, String providerTelephone,
                                  String providerMobiletelephone, String providerRemark) {
        RetrofitAdminHelper.getInstance().addSupplieradmins(id,  providerName, providerAccredit,
                providerCreditcode,  providerLegalperson, providerRrepresentative,
                providerAddress,  providerLinkman, providerTelephone,
                providerMobiletelephone,  providerRemark)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(4,o);
                    }
                });
    }

}
