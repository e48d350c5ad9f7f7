/*
 * Loads employee, monthly good-employee, client, logistics and statistics data through the
 * RetrofitPersonHelper singleton for one BaseView. Each method runs its request on
 * Schedulers.io(), delivers on the Android main thread, and reports success or error with a fixed
 * integer code as the first argument. Codes are 0, 1, 2, 3 and 10. Code 1 is shared by
 * goodemployeesmonth and getClient, whose payloads are GoodEmployeesMonthBean and ClientResponse,
 * so a view using both must check the payload's type. The presenter holds only the view, and none
 * of its methods depends on another having run.
 */
package com.brinevio.erp.mvp.present.fragment;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesMonthBean;
import com.brinevio.erp.mvp.module.other.ClientResponse;
import com.brinevio.erp.mvp.module.other.CustomerstatisticsResponse;
import com.brinevio.erp.mvp.module.other.EmployeeResponse;
import com.brinevio.erp.mvp.module.other.LogisticResponse;
import com.brinevio.erp.mvp.module.other.StaffstatisticsResponse;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmployeePresent {
    BaseView baseView;

    public EmployeePresent(BaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * Takes no arguments and reports the EmployeeResponse under code 0.
     */
    public void getEmply() {
        RetrofitPersonHelper.getInstance().getEmply().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<EmployeeResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(0, e);
            }

            @Override
            public void onNext(EmployeeResponse EmployeeResponse) {
                baseView.success(0, EmployeeResponse);
            }
        });
    }


    /**
     * Takes no arguments and reports the GoodEmployeesMonthBean under code 1.
     */
    public void goodemployeesmonth() {
        RetrofitPersonHelper.getInstance().goodemployeesmonth().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GoodEmployeesMonthBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(1, e);
            }

            @Override
            public void onNext(GoodEmployeesMonthBean goodemployeesmonthresponse) {
                baseView.success(1, goodemployeesmonthresponse);
            }
        });
    }

    /**
     * Also reports under code 1, with a ClientResponse. If getClient and goodemployeesmonth both
     * run, their replies share a code and may arrive in either order.
     */
    public void getClient() {
        RetrofitPersonHelper.getInstance().getClient().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ClientResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(1, e);
            }

            @Override
            public void onNext(ClientResponse clientresponse) {
                baseView.success(1, clientresponse);
            }
        });
    }

    /**
     * Takes no arguments and reports the LogisticResponse under code 2.
     */
    public void getLogistics() {
        RetrofitPersonHelper.getInstance().getLogistics().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LogisticResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(2, e);
            }

            @Override
            public void onNext(LogisticResponse logisticresponse) {
                baseView.success(2, logisticresponse);
            }
        });
    }

    /**
     * deptId is forwarded unchanged, and the StaffstatisticsResponse arrives under code 3.
     */
    public void getStaffstatistics(String deptId) {
        RetrofitPersonHelper.getInstance().getStaffstatistics(deptId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<StaffstatisticsResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(3, e);
            }

            @Override
            public void onNext(StaffstatisticsResponse staffstatisticsresponse) {
                baseView.success(3, staffstatisticsresponse);
            }
        });
    }

    /**
     * Delegates to the helper's getStatisticSustomersResponse and reports the
     * CustomerstatisticsResponse under code 10.
     */
    public void getStatisticCustomersResponse() {
        RetrofitPersonHelper.getInstance().getStatisticSustomersResponse().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CustomerstatisticsResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                baseView.error(10, e);
            }

            @Override
            public void onNext(CustomerstatisticsResponse customerresponse) {
                baseView.success(10, customerresponse);
            }
        });
    }

}
