/*
 * Connects a BaseView to RetrofitAdminHelper calls for a paged list, creating and reviewing an
 * entry with AddCarListBean rows, reading and deleting an entry by guid, adding, editing and
 * deleting cargo records, acting on an entry by guid, and searching suppliers by keyword. Each
 * method sends one asynchronous request on the IO scheduler and reports on the Android main thread
 * through mBaseView.success or error with a fixed code. Codes repeat across methods: addLeave and
 * addLeave1 both use 30, and addCargo, redactCargo and throughCar all use 6 with the same BaseBean
 * type. The view therefore has to remember which of those it called.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.AddCarListBean;
import com.brinevio.erp.mvp.module.Bean.CarThrougBean;
import com.brinevio.erp.mvp.module.Bean.LeaveDetailsBean;
import com.brinevio.erp.mvp.module.Bean.SuppliersBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarThroughPresent {

    /**
     * Set only by the constructor and read from every callback. It must be non-null before any
     * response arrives.
     */
    BaseView mBaseView;
    public CarThroughPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /**
     * Takes page and state as ints and reports CarThrougBean under code 1.
     */
    public void Carleave(int page, int state) {
        RetrofitAdminHelper.getInstance().Carleave(page,state)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<CarThrougBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(1, e);
                }

                @Override
                public void onNext(CarThrougBean carThrougBean) {
                    mBaseView.success(1, carThrougBean);
                }
            });
    }

    /**
     * Forwards eight arguments in order, including the AddCarListBean list as it stands, and
     * reports a BaseBean under code 30.
     */
    public void addLeave(String staffid, String time, String business, ArrayList<AddCarListBean> addCarListBeanList,String contecarodsend, String bus_laiy,String prc,String receivePerson) {
        RetrofitAdminHelper.getInstance().addLeave(staffid,time,business,addCarListBeanList,contecarodsend,bus_laiy,prc,receivePerson)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(30, e);
                }

                @Override
                public void onNext(BaseBean baseBean) {
                    mBaseView.success(30, baseBean);
                }
            });
    }

    /**
     * Puts token first and sends examinestate, examinesignname and examinecontent with the list.
     * It shares code 30 and the BaseBean type with addLeave, so the view sees both calls the same
     * way.
     */
    public void addLeave1(String token,String memoid,String examinestate,ArrayList<AddCarListBean>  addCarListBeanList,String user,String examinesignname,String examinecontent) {
        RetrofitAdminHelper.getInstance().addLeave1(token,memoid,examinestate,addCarListBeanList,user,examinesignname,examinecontent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(30, e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(30, baseBean);
                    }
                });
    }

    /**
     * Loads one entry by guid as LeaveDetailsBean under code 4.
     */
    public void leaveDetails(String guid) {
        RetrofitAdminHelper.getInstance().leaveDetails(guid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<LeaveDetailsBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(4, e);
                }

                @Override
                public void onNext(LeaveDetailsBean leaveDetailsBean) {
                    mBaseView.success(4, leaveDetailsBean);
                }
            });
    }

    /**
     * Deletes by guid and reports under code 10. That code is distinct from deleteCargo's code 5,
     * so the view can tell the two deletes apart.
     */
    public void deleteDetails(String guid) {
        RetrofitAdminHelper.getInstance().deleteDetails(guid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<BaseBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(10, e);
                }

                @Override
                public void onNext(BaseBean baseBean) {
                    mBaseView.success(10, baseBean);
                }
            });
    }

    /**
     * Deletes a cargo record by guid and reports under code 5.
     */
    public void deleteCargo(String guid) {
        RetrofitAdminHelper.getInstance().deleteCargo(guid)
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
     * Sends wxname, cargo and model and reports under code 6.
     */
    public void addCargo(String wxname, String cargo, String model) {
        RetrofitAdminHelper.getInstance().addCargo(wxname, cargo, model)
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
                public void onNext(BaseBean baseBean) {
                    mBaseView.success(6, baseBean);
                }
            });
    }
    /**
     * Takes the same three fields as addCargo, with the record's guid first, and also reports
     * under code 6.
     */
    public void redactCargo(String guid,String wxname, String cargo, String model) {
        RetrofitAdminHelper.getInstance().redactCargo(guid,wxname, cargo, model)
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
                public void onNext(BaseBean baseBean) {
                    mBaseView.success(6, baseBean);
                }
            });
    }
    /**
     * Sends only a guid and still reports under code 6. Its result cannot be told apart from
     * addCargo or redactCargo by code or type.
     */
    public void throughCar(String guid) {
        RetrofitAdminHelper.getInstance().throughCar(guid)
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
                public void onNext(BaseBean baseBean) {
                    mBaseView.success(6, baseBean);
                }
            });
    }

    /**
     * Searches with a keyword and returns SuppliersBean under code 9.
     */
    public void logisticsSuppliers(String keyword) {
        RetrofitAdminHelper.getInstance().logisticsSuppliers(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<SuppliersBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(9, e);
                }

                @Override
                public void onNext(SuppliersBean suppliersBean) {
                    mBaseView.success(9, suppliersBean);
                }
            });
    }
}
