/*
 * Sends requests to the admin backend and hands each outcome to a single view. Each public method
 * passes its arguments unchanged, in the same order, to the matching call on the shared
 * RetrofitAdminHelper instance. The work runs on RxJava's IO scheduler and switches back to the
 * Android main thread before any callback. A result reaches the BaseView as success(code, bean)
 * and a failure as error(code, throwable), with a fixed integer code per method. No state is kept
 * besides the view, so the methods may be called in any order and several requests may be pending
 * at once.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.ErptradeBean;
import com.brinevio.erp.mvp.module.OrganizationBean;
import com.brinevio.erp.mvp.module.OrganizationCusidBean;
import com.brinevio.erp.mvp.module.ZiChanBean;
import com.brinevio.erp.mvp.module.activity.SupplierBean;
import com.brinevio.erp.mvp.module.activity.TradeBean;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptIndex;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductCount;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductIndex;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductRead;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptcount;
import com.brinevio.erp.mvp.module.maoyi.ErptradeInspectorIndex;
import com.brinevio.erp.mvp.module.maoyi.ExportContractBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractInformationBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductDetailBean;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductStatisticBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractInformationBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductDetailBean;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductStatisticBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each method subscribes afresh and keeps no handle to the subscription, so calling a method twice
 * starts two independent requests whose callbacks both reach the view, in whatever order their
 * streams emit.
 */
public class TradePresent {
    /**
     * Read by every callback at the moment it fires, not when the request starts. Because the
     * field is neither final nor private, a class in the same package that reassigns it sends any
     * pending responses to the new view.
     */
    BaseView mBaseView;

    /**
     * Stores the view without a null check. Every onNext and onError dereferences it, so a null
     * view shows up only when the first response or failure arrives, not here.
     */
    public TradePresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Passes productName, model and two paging ints. Here pageSize comes before pageNum, the
     * reverse of supplier, accept_index and accept_product_index. Both are ints, so a call with
     * the two swapped still compiles and silently requests the wrong page.
     */
    public void trade(String productName, String model,int pageSize,int pageNum) {
        // subscribeOn(Schedulers.io()) moves the subscription work off the caller's thread.
        // observeOn(AndroidSchedulers.mainThread()) delivers onNext and onError on the UI thread,
        // so the view may update widgets directly. Without observeOn the view would be called on
        // an IO thread, where Android rejects view changes.
        RetrofitAdminHelper.getInstance()
                .trade(productName, model,pageSize,pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TradeBean>() {
                    // Left empty, so the view hears only through onNext or onError. A stream that
                    // completes without emitting a bean produces no callback at all, and a view
                    // waiting on a spinner would wait forever.
                    @Override
                    public void onCompleted() {

                    }

                    // Uses the same code as the matching onNext, so the view can tie a failure to
                    // the kind of request that caused it. The throwable is passed as is, and no
                    // retry or message mapping is done here.
                    @Override
                    public void onError(Throwable e) {
                        // Code 1 is also used by supplier, supplier1, myorgan, accept_record,
                        // accept_index and accept_record_log. A failure carries no bean, so a view
                        // that issues several of these at once cannot tell from the error callback
                        // alone which one failed.
                        mBaseView.error(1, e);
                    }

                    // Called once for each item the helper's stream emits. If it emitted more than
                    // one, the view would get several success calls for one request.
                    @Override
                    public void onNext(TradeBean bean) {
                        // Passes the emitted bean through untouched. This class reads no field of
                        // it, so any status or message inside the bean is left for the view to
                        // check.
                        mBaseView.success(1, bean);
                    }
                });
    }

    /**
     * Takes page before pageSize, the opposite order from trade. It reports under code 1 with a
     * SupplierBean, the same class and code supplier1 uses. Only the view's own record of which
     * method it called separates the two results.
     */
    public void supplier(int page, int pageSize) {
        RetrofitAdminHelper.getInstance()
                .supplier( page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SupplierBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(SupplierBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }

    /**
     * Same threading, result class and code as supplier, but it passes only the name and no paging
     * arguments. Whatever paging the backend applies to this call is not controlled from here.
     */
    public void supplier1(String name) {
        RetrofitAdminHelper.getInstance()
                .supplier1( name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SupplierBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(SupplierBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }

    /**
     * Passes a name and an int cusid and reports an OrganizationBean under code 1. The cusid is
     * sent as given, so a zero or negative value goes to the server unchecked.
     */
    public void myorgan(String name,int cusid) {
        RetrofitAdminHelper.getInstance()
                .myorgan(name, cusid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrganizationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(OrganizationBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }

    /**
     * Takes only the name and reports under code 0 rather than 1, with an OrganizationCusidBean. A
     * view can call this and myorgan back to back and route the two results by code, because their
     * codes differ.
     */
    public void myorgancusid(String name) {
        RetrofitAdminHelper.getInstance()
                .myorgancusid(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrganizationCusidBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(OrganizationCusidBean bean) {
                        mBaseView.success(0, bean);
                    }
                });
    }

    /**
     * The only method using code 5, so a view can treat any success or error with that code as the
     * outcome of this call without looking at the bean. The result is a plain BaseBean.
     */
    public void cusmove(String originCusnum) {
        RetrofitAdminHelper.getInstance()
                .cusmove(originCusnum)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(5, o);
                    }
                });

    }
    /**
     * Takes no arguments and reports an ErptradeAcceptcount under code 0. That code is shared with
     * the contract lookups, myorgancusid and accept_product_store, so an error with code 0 cannot
     * be traced to one request by its code.
     */
    public void accept_count() {
        RetrofitAdminHelper.getInstance()
                .accept_count()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErptradeAcceptcount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(ErptradeAcceptcount o) {
                        mBaseView.success(0, o);
                    }
                });
    }
    /**
     * Calls the helper's accept_record_log endpoint, the same one the accept_record_log method
     * calls, with the same result class and code 1. From the view's side the two methods cannot be
     * told apart.
     */
    public void accept_record() {
        RetrofitAdminHelper.getInstance()
                .accept_record_log()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErptradeAcceptIndex>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(ErptradeAcceptIndex o) {
                        mBaseView.success(1, o);
                    }
                });
    }

    /**
     * Sends page, pageSize and a word in that order and reports an ErptradeAcceptIndex under code
     * 1. The two record methods use the same class and code, so a view mixing them cannot route by
     * bean class either.
     */
    public void accept_index(int page,int pageSize, String word) {
        RetrofitAdminHelper.getInstance()
                .accept_index(page, pageSize,word)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErptradeAcceptIndex>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(ErptradeAcceptIndex bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }

    /**
     * Identical in endpoint, result class and code to accept_record. A change to one has to be
     * mirrored in the other if both are meant to behave alike.
     */
    public void accept_record_log() {
        RetrofitAdminHelper.getInstance()
                .accept_record_log()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErptradeAcceptIndex>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(ErptradeAcceptIndex bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }
    /**
     * The only method reporting under code 2, with an ErptradeInspectorIndex, and it sends no
     * arguments.
     */
    public void inspector_index() {
        RetrofitAdminHelper.getInstance()
                .inspector_index()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErptradeInspectorIndex>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(ErptradeInspectorIndex o) {
                        mBaseView.success(2, o);
                    }
                });
    }


    /**
     * Passes the int id and the inspector string and reports a BaseBean under code 3.
     * erptrade_supplier shares that code but returns an ErptradeBean, so successes differ by class
     * while errors with code 3 look the same.
     */
    public void assign_inspector(int id, String inspector) {
        RetrofitAdminHelper.getInstance()
                .assign_inspector(id,inspector)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(3, o);
                    }
                });
    }

    /**
     * Sends one int id and is the only method using code 4, with an ErptradeAcceptProductCount.
     */
    public void accept_product_count(int id) {
        RetrofitAdminHelper.getInstance()
                .accept_product_count(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErptradeAcceptProductCount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(4, e );
                    }

                    @Override
                    public void onNext(ErptradeAcceptProductCount o) {
                        mBaseView.success(4, o );
                    }
                });
    }

    /**
     * Takes page before pageSize, like accept_index but without a search word. It reports under
     * code 6, which no other method here uses.
     */
    public void accept_product_index(int page, int pageSize) {
        RetrofitAdminHelper.getInstance()
                .accept_product_index(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErptradeAcceptProductIndex>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6, e );
                    }

                    @Override
                    public void onNext(ErptradeAcceptProductIndex o) {
                        mBaseView.success(6, o );
                    }
                });
    }
    /**
     * Takes its id as a String, while the other id-taking methods here take an int. Callers
     * holding an int id must convert it before calling. It reports a BaseBean1 under code 7.
     */
    public void warehouse_product_end(String id) {
        RetrofitAdminHelper.getInstance()
                .warehouse_product_end(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(7, e );
                    }

                    @Override
                    public void onNext(BaseBean1 o) {
                        mBaseView.success(7, o );
                    }
                });
    }



    /**
     * Passes id and exceptReaded, both ints, in that order and reports under code 8. The compiler
     * will not catch the two being swapped at the call site.
     */
    public void accept_product_read(int id, int exceptReaded) {
        RetrofitAdminHelper.getInstance()
                .accept_product_read(id,exceptReaded)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErptradeAcceptProductRead>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8, e );
                    }

                    @Override
                    public void onNext(ErptradeAcceptProductRead o) {
                        mBaseView.success(8, o );
                    }
                });
    }



    /**
     * Takes nineteen positional arguments and reports a BaseBean1 under code 9. It shares the
     * result class with end, return, delete, update and store, so only the code separates these
     * write calls.
     */
    public void warehouse_product_accept(int id, int productId,int supplierId, int ownerId, String batchNo, String serialNo, String location, String storeId, String remark, int quantity, int totalAmount, int newPrice, float weight, String name, String model, String spec, int type, String creator, String comments) {
        // Arguments are passed strictly by position. Several neighbours share a type, such as the
        // ints quantity, totalAmount and newPrice, or the Strings name, model and spec. Reordering
        // any of them here or at the call site compiles and sends the values under the wrong
        // fields.
        RetrofitAdminHelper.getInstance()
                .warehouse_product_accept(id ,productId,supplierId  ,ownerId ,batchNo,serialNo,location ,storeId ,remark,quantity ,totalAmount,newPrice ,weight ,name,model ,spec ,type ,creator,comments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(9, e );
                    }

                    @Override
                    public void onNext(BaseBean1 o) {
                        mBaseView.success(9, o );
                    }
                });
    }

    /**
     * Passes the int id, an int returnReason and free-text reasonNotes, and reports under code 10.
     * The reason code is sent as given, with no range check here.
     */
    public void warehouse_product_return(int id, int returnReason, String reasonNotes) {
        RetrofitAdminHelper.getInstance()
                .warehouse_product_return(id,returnReason,reasonNotes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(10, e );
                    }

                    @Override
                    public void onNext(BaseBean1 o) {
                        mBaseView.success(10, o );
                    }
                });
    }

    /**
     * Sends only the int id and reports under code 11. No confirmation or local state change
     * happens here; the view learns the outcome only through the callback.
     */
    public void accept_product_delete(int id) {
        RetrofitAdminHelper.getInstance()
                .accept_product_delete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(11, e );
                    }

                    @Override
                    public void onNext(BaseBean1 o) {
                        mBaseView.success(11, o );
                    }
                });
    }


    /**
     * Takes the same fields as warehouse_product_accept in the same order but without spec,
     * eighteen in all, and reports under code 12. Code moved between the two methods must drop or
     * add spec, or every later argument shifts by one.
     */
    public void accept_product_update(int id, int productId, int supplierId, int ownerId, String batchNo, String serialNo, String location, String storeId, String remark, int quantity, int totalAmount, int newPrice, float weight, String name, String model, int type, String creator, String comments) {
        // totalAmount and newPrice are ints and weight is a float, so fractional amounts or prices
        // cannot pass through this signature. A caller with a decimal price must convert it before
        // calling.
        RetrofitAdminHelper.getInstance()
                .accept_product_update(id, productId, supplierId,ownerId  ,batchNo ,serialNo,location ,storeId ,remark,quantity,totalAmount,newPrice,weight,name,model,type,creator,comments)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(12, e );
                    }

                    @Override
                    public void onNext(BaseBean1 o) {
                        mBaseView.success(12, o );
                    }
                });
    }
    /**
     * Takes twenty-two arguments in an order unlike accept and update: newPrice comes before
     * quantity, and model precedes name. It reports a BaseBean1 under code 0, the same code the
     * contract lookups use.
     */
    public void accept_product_store(int supplierId,int  ownerId ,String batchNo ,String serialNo,int newPrice,int quantity,String  location ,String remark ,String storeProductId ,String manufacturer ,String compound,int totalAmount,int type,int isSigned,float weight ,String creator ,String comments ,String model ,String name ,String spec ,String unit ,int source) {
        // storeProductId is a String here, while productId in the accept and update calls is an
        // int. The caller must supply it in whatever string form the backend expects for this
        // request.
        RetrofitAdminHelper.getInstance()
                .accept_product_store(supplierId  ,ownerId ,batchNo,serialNo,newPrice,quantity,location ,remark ,storeProductId ,manufacturer ,compound,totalAmount,type,isSigned,weight ,creator ,comments ,model ,name ,spec ,unit ,source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(BaseBean1 o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Passes a supplier name with page and pageSize and reports an ErptradeBean under code 3. That
     * is the same code as assign_inspector, so a view running both must route successes by bean
     * class.
     */
    public void erptrade_supplier(String storeSupplierName, int page, int pageSize) {
        RetrofitAdminHelper.getInstance()
                .erptrade_supplier(storeSupplierName,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErptradeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e );
                    }

                    @Override
                    public void onNext(ErptradeBean o) {
                        mBaseView.success(3, o );
                    }
                });
    }

    /**
     * Sends customerId, productName, contractStatus and pageSize but no page number. All ten
     * contract lookups report under code 0 and each uses a different result class, so successes
     * can be split by class but their errors share one code.
     */
    public void export_contract(int customerId, String productName, int contractStatus, int pageSize) {
        RetrofitAdminHelper.getInstance()
                .export_contract(customerId,productName,contractStatus,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExportContractBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(ExportContractBean o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Passes the contract number as an int along with a category int, in that order. The result is
     * an ExportContractProductBean under code 0.
     */
    public void export_contract_product(int contractNumber, int category) {
        RetrofitAdminHelper.getInstance()
                .export_contract_product(contractNumber,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExportContractProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(ExportContractProductBean o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Looks up by one int id and reports an ExportContractInformationBean under code 0. Its error
     * is indistinguishable by code from the other contract lookups.
     */
    public void export_contract_id(int id) {
        RetrofitAdminHelper.getInstance()
                .export_contract_id(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExportContractInformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(ExportContractInformationBean o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Sends a single int id and reports an ExportContractProductStatisticBean under code 0. The id
     * is passed without a range check.
     */
    public void export_contract_product_statistic_id(int id) {
        RetrofitAdminHelper.getInstance()
                .export_contract_product_statistic_id(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExportContractProductStatisticBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(ExportContractProductStatisticBean o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Sends one int id and reports an ExportContractProductDetailBean under code 0, the last of
     * the five export lookups.
     */
    public void export_contract_product_id(int id) {
        RetrofitAdminHelper.getInstance()
                .export_contract_product_id(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExportContractProductDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(ExportContractProductDetailBean o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Mirrors export_contract, with supplierId in place of customerId and the same lack of a page
     * number. It reports a PurchaseContractBean under code 0.
     */
    public void purchase_contract(int supplierId, String productName, int contractStatus,int pageSize) {
        RetrofitAdminHelper.getInstance()
                .purchase_contract(supplierId,productName,contractStatus,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PurchaseContractBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(PurchaseContractBean o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Passes contractNumber then category, as export_contract_product does, and reports a
     * PurchaseContractProductBean under code 0.
     */
    public void purchase_contract_product( int contractNumber, int category) {
        RetrofitAdminHelper.getInstance()
                .purchase_contract_product(contractNumber,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PurchaseContractProductBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(PurchaseContractProductBean o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Sends one int id and reports a PurchaseContractInformationBean under code 0. It matches
     * export_contract_id except for the endpoint and result class.
     */
    public void purchase_contract_id(int id) {
        RetrofitAdminHelper.getInstance()
                .purchase_contract_id(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PurchaseContractInformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(PurchaseContractInformationBean o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Sends one int id and reports a PurchaseContractProductStatisticBean under code 0, matching
     * the export statistic lookup.
     */
    public void purchase_contract_product_statistic_id(int id) {
        RetrofitAdminHelper.getInstance()
                .purchase_contract_product_statistic_id(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PurchaseContractProductStatisticBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(PurchaseContractProductStatisticBean o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Sends one int id and reports a PurchaseContractProductDetailBean under code 0, the last of
     * the purchase lookups.
     */
    public void purchase_contract_product_id(int id) {
        RetrofitAdminHelper.getInstance()
                .purchase_contract_product_id(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PurchaseContractProductDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e );
                    }

                    @Override
                    public void onNext(PurchaseContractProductDetailBean o1) {
                        mBaseView.success(0, o1 );
                    }
                });
    }

    /**
     * Passes a single text string and reports a ZiChanBean under code 108, which no other method
     * here uses. A view can recognise this outcome by code alone, even on failure.
     */
    public void zctxm(String text) {
        RetrofitAdminHelper.getInstance()
                .zctxm(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ZiChanBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error keeps code 108 like the success path, so a view that branches
                        // on code handles both outcomes of this request in one place.
                        mBaseView.error(108, e );
                    }

                    @Override
                    public void onNext(ZiChanBean o1) {
                        mBaseView.success(108, o1 );
                    }
                });
    }
}
