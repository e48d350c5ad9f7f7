/*
 * Sends warehouse requests through RetrofitAdminHelper and reports each outcome to one BaseView.
 * The requests list storage entries, submit stock-in records with their item lists, load and add
 * cargo lines, load and add vehicles, and load, change the status of or delete an entrance record.
 * Each request runs on the RxJava io scheduler, and its callback is delivered on the Android main
 * thread with a fixed integer code. Several calls share a code (1, 4, 5 and 6 each cover more than
 * one), so the view tells results apart by type or by which call it made. The view is the only
 * state kept.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.adapter.extras.StorageBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CarBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.DetailsListBean;
import com.brinevio.erp.mvp.module.Bean.StorageDetailsBean;
import com.brinevio.erp.mvp.module.Bean.StorageListBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoragePresent {
    /**
     * Receives every callback in this class; it is assigned once in the constructor and used
     * without a null check.
     */
    BaseView mBaseView;
    public StoragePresent(BaseView baseView){
        mBaseView=baseView;
    }

    /**
     * Loads StorageListBean under code 1, the same code entcargoCp uses for its BaseBean reply.
     */
    public void StorageList(){
        RetrofitAdminHelper.getInstance().StorageList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StorageListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(StorageListBean storageListBean) {
                        mBaseView.success(1,storageListBean);
                    }
                });

    }
    /**
     * Sends six Strings and the caller's list of StorageBean items; the list goes to
     * RetrofitAdminHelper.putIn as is. The reply comes under code 4, which entcargo also uses for
     * a DetailsListBean.
     */
    public void putIn(String projectId, String status, String extra, String extraId, String uid, String warehouseNumber, ArrayList<StorageBean>storageBeanArray){
        RetrofitAdminHelper.getInstance().putIn(projectId, status, extra, extraId, uid, warehouseNumber,storageBeanArray)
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
                    public void onNext(BaseBean storageListBean) {
                        mBaseView.success(4,storageListBean);
                    }
                });
    }

    /**
     * Takes extraId before extra, the reverse of putIn, and adds handlePerson in place of the item
     * list. Callers moving between the two must reorder their arguments. Code 8 is unique in this
     * class.
     */
    public void putInBJ(String projectId, String status, String extraId, String extra, String handlePerson, String warehouseNumber,String uid){
        RetrofitAdminHelper.getInstance().putInBJ(projectId, status, extraId, extra, handlePerson, warehouseNumber,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(8,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(8,baseBean);
                    }
                });
    }


    /**
     * Loads the DetailsListBean for agentId under code 4. A view that also calls putIn tells the
     * two apart because this reply is not a BaseBean.
     */
    public void entcargo(String agentId){
        RetrofitAdminHelper.getInstance().entcargo(agentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetailsListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(4,e);
                    }

                    @Override
                    public void onNext(DetailsListBean storageDetailsBean) {
                        mBaseView.success(4,storageDetailsBean);
                    }
                });
    }


    /**
     * Sends 20 String fields, with id first and extraId last. Because all are Strings, the order
     * must match RetrofitAdminHelper.entcargoCp exactly; a swap still compiles.
     */
    public void entcargoCp(String id,String cargoCode,String batchNumber,String cargoNumber,String contractNumber,String description,String model,String price,String supplier,String taxPrice,String tonnage,String type,String uid,String unit,String warehouse,String unpricedQuantity,String approvalNumber,String receiptsNumber,String subtotal,String extraId){
        RetrofitAdminHelper.getInstance().entcargoCp(id,cargoCode,batchNumber,cargoNumber,contractNumber,description,model,price,supplier,taxPrice,tonnage,type,uid,unit,warehouse,unpricedQuantity,approvalNumber,receiptsNumber,subtotal,extraId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports under code 1, shared with StorageList, whose successful result
                        // is a StorageListBean rather than a BaseBean.
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(1,baseBean);
                    }
                });
    }

    /**
     * Takes batchNumber before cargoCode, the reverse of entcargoCp, and has no extraId. That
     * leaves 19 fields.
     */
    public void entcargoAdd(String id,String batchNumber,String cargoCode,String cargoNumber,String contractNumber,String description, String model,String price,String supplier, String taxPrice,String tonnage,String type,String uid, String unit,String warehouse,String unpricedQuantity,String approvalNumber,String receiptsNumber,String subtotal){
        RetrofitAdminHelper.getInstance().entcargoAdd(id,batchNumber,cargoCode,cargoNumber,contractNumber,description, model,price,supplier, taxPrice,tonnage,type,uid, unit,warehouse,unpricedQuantity,approvalNumber,receiptsNumber,subtotal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 20 appears only here in this class, so the view can route this
                        // reply without a type check.
                        mBaseView.error(20,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(20,baseBean);
                    }
                });
    }
    /**
     * Loads CarListBean for projectId under code 5. addcar and enter use the same code with
     * BaseBean and StorageDetailsBean, so the view must check the type.
     */
    public void car(String projectId){
        RetrofitAdminHelper.getInstance().car(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CarListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5,e);
                    }

                    @Override
                    public void onNext(CarListBean carListBean) {
                        mBaseView.success(5,carListBean);
                    }
                });
    }

    /**
     * Sends the storages string with the caller's CarBean list, which is passed to the helper as
     * is. The BaseBean reply arrives under code 5.
     */
    public void addcar(String storages,ArrayList<CarBean> carBeans){
        RetrofitAdminHelper.getInstance().addcar(storages,carBeans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(5,baseBean);
                    }
                });
    }

    /**
     * Loads StorageDetailsBean for one entranceId under code 5.
     */
    public void enter(String entranceId){
        RetrofitAdminHelper.getInstance().enter(entranceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StorageDetailsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5,e);
                    }

                    @Override
                    public void onNext(StorageDetailsBean storageDetailsBean) {
                        mBaseView.success(5,storageDetailsBean);
                    }
                });
    }

    /**
     * Changes the status of one entrance record under code 6. enterdelete returns the same
     * BaseBean type under the same code, so the view has to remember which of the two it sent.
     */
    public void entstatus(String entranceId){
        RetrofitAdminHelper.getInstance().entstatus(entranceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(6,baseBean);

                    }
                });

    }

    /**
     * Deletes the entrance record for entranceId. The result and failure carry code 6, the same as
     * entstatus.
     */
    public void enterdelete(String entranceId){
        RetrofitAdminHelper.getInstance().enterdelete(entranceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(6,baseBean);

                    }
                });

    }

}
