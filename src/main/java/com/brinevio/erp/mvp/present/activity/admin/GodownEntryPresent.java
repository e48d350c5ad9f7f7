/*
 * Sends a set of admin-server requests, one public method per endpoint, and forwards each reply to
 * a single BaseView. Every method builds its call through RetrofitAdminHelper.getInstance(),
 * subscribes on RxJava's IO scheduler and observes on the Android main thread. It then calls
 * success or error with a fixed integer code. Several methods share a code; for example,
 * jcKhProduct, jcLIst, car and sub_car all use 2. A view that starts more than one of them must
 * tell the results apart by their runtime class. Methods return immediately and may be called in
 * any order, and replies to concurrent requests can arrive in any order.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.EntryDetailsBean;
import com.brinevio.erp.mvp.module.Bean.LeaveListBean;
import com.brinevio.erp.mvp.module.Bean.RkKwBean;
import com.brinevio.erp.mvp.module.activity.CkClientBean;
import com.brinevio.erp.mvp.module.activity.CkClientBean1;
import com.brinevio.erp.mvp.module.activity.JcClientBean;
import com.brinevio.erp.mvp.module.activity.KwClientBean;
import com.brinevio.erp.mvp.module.activity.StateBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.DepotOrderBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.DetailsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.NewSrtageBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.NewSrtageBean1;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GodownEntryPresent {
    /**
     * Receiver for every callback in this class. It is set only in the constructor and is read on
     * the main thread when a reply or failure arrives.
     */
    BaseView mBaseView;

    public GodownEntryPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * Passes the order string and the two int ids unchanged and reports a DepotOrderBean under
     * code 1. CkLIst and CkLIst1 share that code with different result classes.
     */
    public void warehouse(String depotOrder, int shopId, int poolId) {
        RetrofitAdminHelper.getInstance().warehouse(depotOrder, shopId, poolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DepotOrderBean>() {
                    // Nothing happens on completion. The visible outcomes are a success call for
                    // each emitted item or a single error call.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure carries the same code as the success path, so the view matches
                        // an error to its request by that number.
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(DepotOrderBean depotOrderBean) {
                        mBaseView.success(1, depotOrderBean);
                    }
                });
    }

    /**
     * Reports a JcClientBean under code 2. jcLIst uses the same code and the same class, so
     * neither the code nor the type tells the view which of the two requests answered.
     */
    public void jcKhProduct(String CLIENTID, int shopId, int poolId) {
        RetrofitAdminHelper.getInstance().jcKhProduct(CLIENTID, shopId, poolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JcClientBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(JcClientBean jcClientBean) {
                        mBaseView.success(2, jcClientBean);
                    }
                });
    }

    /**
     * The only JcClientBean request here that sends no parameters. It shares code 2 and its result
     * class with jcKhProduct.
     */
    public void jcLIst() {
        RetrofitAdminHelper.getInstance().jcLIst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JcClientBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(JcClientBean jcClientBean) {
                        mBaseView.success(2, jcClientBean);
                    }
                });
    }

    /**
     * Reports CkClientBean under code 1. CkLIst1 (CkClientBean1) and warehouse (DepotOrderBean)
     * use the same code, so an instanceof check on the result separates the three.
     */
    public void CkLIst() {
        RetrofitAdminHelper.getInstance().CkLIst()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CkClientBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(CkClientBean ckClientBean) {
                        mBaseView.success(1, ckClientBean);
                    }
                });
    }

    /**
     * The pool id is a String here, while warehouse takes it as an int. Callers holding an int
     * must convert it before calling.
     */
    public void CkLIst1(String location, String POOLID) {
        RetrofitAdminHelper.getInstance().CkLIst1(location, POOLID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CkClientBean1>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(CkClientBean1 ckClientBean1) {
                        mBaseView.success(1, ckClientBean1);
                    }
                });
    }

    /**
     * Code 3 is shared with rkkw, warehouse1 and leave, which return RkKwBean, DepotOrderBean and
     * LeaveListBean.
     */
    public void KwLIst(String SHOPID) {
        RetrofitAdminHelper.getInstance().KwLIst(SHOPID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KwClientBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(KwClientBean kwClientBean) {
                        mBaseView.success(3, kwClientBean);
                    }
                });
    }

    /**
     * Sends three Strings in this order: depot order, depot id, location id. Swapped ids would
     * still compile, so callers must keep the order.
     */
    public void rkkw(String depotOrder, String depId, String locationId) {
        RetrofitAdminHelper.getInstance().rkkw(depotOrder, depId, locationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RkKwBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(RkKwBean rkKwBean) {
                        mBaseView.success(3, rkKwBean);
                    }
                });
    }
    /**
     * Takes no parameters and reports a StateBean under code 5, which logistics and
     * logisticsReservation also use.
     */
    public void state() {
        RetrofitAdminHelper.getInstance().state()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StateBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5, e);
                    }

                    @Override
                    public void onNext(StateBean stateBean) {
                        mBaseView.success(5, stateBean);
                    }
                });
    }

    /**
     * Forwards the ten String fields by position to the helper's jcsave. The reply is a plain
     * BaseBean under code 4, which amendSave also uses with the same class, so the view cannot
     * tell a save reply from an amendSave reply.
     */
    public void save(String USERID, String SHIPPERNAME, String RECEIVERNAME, String CONTACT,
                     String RECONTACT, String PROVINCE, String CITY, String TEL, String RETEL,
                     String ADDRESS){
        RetrofitAdminHelper.getInstance().jcsave(USERID,SHIPPERNAME,RECEIVERNAME,CONTACT,RECONTACT,PROVINCE,CITY,TEL,RETEL,ADDRESS)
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
                    public void onNext(BaseBean stateBean) {
                        mBaseView.success(4, stateBean);
                    }
                });
    }

    /**
     * Takes CARGOCODE where save takes USERID, and the other nine fields keep the same order. Both
     * methods must receive shipper, receiver, the two contacts, province, city, the two phones and
     * the address in that sequence.
     */
    public void amendSave(String CARGOCODE,String SHIPPERNAME,
                          String RECEIVERNAME, String CONTACT,
                          String RECONTACT, String PROVINCE, String CITY,
                          String TEL, String RETEL, String ADDRESS){
        RetrofitAdminHelper.getInstance().amendSave(CARGOCODE,SHIPPERNAME,RECEIVERNAME,CONTACT,RECONTACT,PROVINCE,CITY,TEL,RETEL,ADDRESS)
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
                    public void onNext(BaseBean stateBean) {
                        mBaseView.success(4, stateBean);
                    }
                });
    }


    /**
     * Code 7 is also used by deleteJc. Here the result is an EntryDetailsBean; there it is a
     * BaseBean.
     */
    public void entryDetails(String CARGOCODE) {
        RetrofitAdminHelper.getInstance().entryDetails(CARGOCODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EntryDetailsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(7, e);
                    }

                    @Override
                    public void onNext(EntryDetailsBean entryDetailsBean) {
                        mBaseView.success(7, entryDetailsBean);
                    }
                });
    }


    /**
     * Differs from warehouse: it sends two String ids rather than an order string and int ids. It
     * reports the same DepotOrderBean class under code 3 instead of 1.
     */
    public void warehouse1(String CLIENTID, String POOLID) {
        RetrofitAdminHelper.getInstance().warehouse1(CLIENTID, POOLID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DepotOrderBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(DepotOrderBean depotOrderBean) {
                        mBaseView.success(3, depotOrderBean);
                    }
                });
    }

    /**
     * Reports NewSrtageBean under code 5. logisticsReservation reports NewSrtageBean1 under the
     * same code, so the two replies differ only by class.
     */
    public void logistics(String CLIENTID) {
        RetrofitAdminHelper.getInstance().logistics(CLIENTID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewSrtageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5, e);
                    }

                    @Override
                    public void onNext(NewSrtageBean warehouseBean) {
                        mBaseView.success(5, warehouseBean);
                    }
                });
    }

    /**
     * Sends the client id and a String pool id; the reply shares code 5 as described for
     * logistics.
     */
    public void logisticsReservation(String CLIENTID, String POOLID) {
        RetrofitAdminHelper.getInstance().logisticsReservation(CLIENTID, POOLID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewSrtageBean1>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5, e);
                    }

                    @Override
                    public void onNext(NewSrtageBean1 warehouseBean) {
                        mBaseView.success(5, warehouseBean);
                    }
                });
    }

    /**
     * The only request in this class that uses code 6.
     */
    public void detailsLc(String LOCATION) {
        RetrofitAdminHelper.getInstance().detailsLc(LOCATION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetailsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6, e);
                    }

                    @Override
                    public void onNext(DetailsBean detailsBean) {
                        mBaseView.success(6, detailsBean);
                    }
                });
    }

    /**
     * Reports a BaseBean under code 7. entryDetails shares the code with a different class.
     */
    public void deleteJc(String SERIALNUM) {
        RetrofitAdminHelper.getInstance().deleteJc(SERIALNUM)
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
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(7, baseBean);
                    }
                });
    }
    /**
     * Code 9 belongs to this method alone, so within this presenter a reply under 9 always answers
     * deleteCp.
     */
    public void deleteCp(String goodsId) {
        RetrofitAdminHelper.getInstance().deleteCp(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(9, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(9, baseBean);
                    }
                });
    }
    /**
     * Reports CarListBean under code 2, alongside sub_car and the two JcClientBean requests.
     */
    public void car(String CLIENTID) {
        RetrofitAdminHelper.getInstance().car(CLIENTID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CarListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(CarListBean carListBean) {
                        mBaseView.success(2, carListBean);
                    }
                });
    }

    /**
     * Sends TYPE and SECRETCLIENTID as Strings, then shop and pool ids as ints, in that order. Its
     * CarListBean reply cannot be told apart from car's by code or class.
     */
    public void sub_car(String TYPE, String SECRETCLIENTID, int shopId, int poolId) {
        RetrofitAdminHelper.getInstance().sub_car(TYPE, SECRETCLIENTID, shopId, poolId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CarListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(CarListBean carListBean) {
                        mBaseView.success(2, carListBean);
                    }
                });
    }

    /**
     * Reports a LeaveListBean under code 3, one of four requests sharing that code.
     */
    public void leave(String CLIENTID) {
        RetrofitAdminHelper.getInstance().leave(CLIENTID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LeaveListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(LeaveListBean leaveListBean) {
                        mBaseView.success(3, leaveListBean);
                    }
                });
    }

    /**
     * Code 8 is used only here, so a BaseBean under 8 answers this request.
     */
    public void deleteYy(String userid) {
        RetrofitAdminHelper.getInstance().deleteYy(userid)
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
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(8, baseBean);
                    }
                });
    }
}
