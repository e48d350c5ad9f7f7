/*
 * Sends record queries, a delete and an edit keyed by amcode, plus several list lookups, through
 * the shared RetrofitAdminHelper, and reports each answer to the BaseView given to the
 * constructor. Each method passes its arguments unchanged to the helper method of the same name,
 * subscribes on the io scheduler and delivers callbacks on the Android main thread. Results go to
 * success and failures to error, both tagged with a fixed code from 0 to 6 that a view can switch
 * on, while onCompleted is ignored. Several codes are shared (delete, modification and depot on 1;
 * subcargo1 and freight on 2; client and khProduct on 4; state and statename on 5), and some of
 * those pairs also share a bean type, so a view that starts both must keep its own record of what
 * it asked for.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.ClientBean;
import com.brinevio.erp.mvp.module.activity.DepotBean;
import com.brinevio.erp.mvp.module.activity.FreightBean;
import com.brinevio.erp.mvp.module.activity.ParticularsBean;
import com.brinevio.erp.mvp.module.activity.PurposeBean;
import com.brinevio.erp.mvp.module.activity.StateBean;
import com.brinevio.erp.mvp.module.activity.SubcargoBean;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps only the view, so one instance can run any number of requests; each subscribes
 * independently, the returned Subscription is not kept, and nothing orders or cancels requests
 * already sent.
 */
public class SubscribePresent {
    /**
     * Dereferenced in every onNext and onError on the main thread, so it must be non-null whenever
     * a response can arrive.
     */
    BaseView mBaseView;
    public SubscribePresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }
    /**
     * Code 0 belongs to this method alone in this class, so a success with code 0 can be traced
     * back to a subcargo lookup by amcode.
     */
    public void subcargo(String amcode){
        RetrofitAdminHelper.getInstance().subcargo(amcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubcargoBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends the stream after onError, so a failed lookup reaches the
                        // view once through error and never also through success.
                        mBaseView.error(0,e);
                    }
                    @Override
                    public void onNext(SubcargoBean o) {
                        mBaseView.success(0,o);
                    }
                });
    }

    /**
     * Queries by wname and stateid instead of amcode but returns the same SubcargoBean type as
     * subcargo. Reporting under code 2 rather than 0 is what lets the view tell these results
     * apart, and freight also uses code 2, though with a FreightBean.
     */
    public void subcargo1(String wname, String stateid){
        RetrofitAdminHelper.getInstance().subcargo1(wname, stateid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubcargoBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }
                    @Override
                    public void onNext(SubcargoBean o) {
                        mBaseView.success(2,o);
                    }
                });
    }

    /**
     * delete and modification both answer with a BaseBean under code 1, so from the callback alone
     * the view cannot tell which one finished. depot also uses code 1, but with a DepotBean.
     */
    public void delete(String amcode){
        RetrofitAdminHelper.getInstance().delete(amcode)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(1,o);
                    }
                });
    }

    /**
     * All eighteen values are forwarded positionally as strings in the order declared here.
     * Because every parameter is a String, swapping two arguments still compiles, so the call and
     * the helper's parameter list have to be kept in step by hand.
     */
    public void modification(String amcode, String procode, String numbers, String remark, String username,
                             String peratetime, String whcode, String outstate, String outname, String wname,
                             String projectcode, String porate, String clientid, String realname, String unitCode,
                             String clientcode, String fastenCode, String rack){
        RetrofitAdminHelper.getInstance().modification( amcode,  procode,  numbers,  remark,  username,
                peratetime,  whcode,  outstate,  outname,  wname,
                projectcode,  porate,  clientid,  realname,  unitCode,
                clientcode,  fastenCode,  rack)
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
                    public void onNext(BaseBean o) {
                        mBaseView.success(1,o);
                    }
                });
    }
    /**
     * Takes no arguments and answers with a DepotBean under code 1, the same code used by delete
     * and modification.
     */
    public void depot(){
        RetrofitAdminHelper.getInstance().depot()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DepotBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }
                    @Override
                    public void onNext(DepotBean o) {
                        mBaseView.success(1,o);
                    }
                });
    }
    /**
     * Answers with a FreightBean under code 2, the code subcargo1 also uses.
     */
    public void freight(String id){
        RetrofitAdminHelper.getInstance().freight( id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FreightBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }
                    @Override
                    public void onNext(FreightBean o) {
                        mBaseView.success(2,o);
                    }
                });
    }
    /**
     * Code 3 is used only here in this class, so an answer with that code always carries a
     * ParticularsBean.
     */
    public void particulars(String id){
    RetrofitAdminHelper.getInstance().particulars(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<ParticularsBean>() {
                @Override
                public void onCompleted() {
                }
                @Override
                public void onError(Throwable e) {
                    mBaseView.error(3,e);
                }
                @Override
                public void onNext(ParticularsBean o) {
                    mBaseView.success(3,o);
                }
            });
}

/**
 * Takes no filter; it answers with a ClientBean under code 4, exactly as khProduct does.
 */
public void client(){
RetrofitAdminHelper.getInstance().client()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ClientBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // The error code matches the success code, so the view can route a failure to the
                // same list it would have filled.
                mBaseView.error(4,e);
            }
            @Override
            public void onNext(ClientBean o) {
                mBaseView.success(4,o);
            }
        });
}

/**
 * Unfiltered, answering with a StateBean under code 5, the same pair statename uses.
 */
public void state(){
RetrofitAdminHelper.getInstance().state()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<StateBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mBaseView.error(5,e);
            }
            @Override
            public void onNext(StateBean o) {
                mBaseView.success(5,o);
            }
        });
}
/**
 * Filters by clientid but answers exactly like client, with a ClientBean under code 4, so the view
 * must remember which of the two it started.
 */
public void khProduct(String clientid){
RetrofitAdminHelper.getInstance().khProduct(clientid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ClientBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mBaseView.error(4,e);
            }
            @Override
            public void onNext(ClientBean o) {
                mBaseView.success(4,o);
            }
        });
}
/**
 * Filters by type and reports a StateBean under code 5, which matches state.
 */
public void statename(String type){
RetrofitAdminHelper.getInstance().statename(type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<StateBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mBaseView.error(5,e);
            }
            @Override
            public void onNext(StateBean o) {
                mBaseView.success(5,o);
            }
        });
}
/**
 * Code 6 is used only by this method, so its PurposeBean answer cannot be confused with another
 * call's.
 */
public void purpose(String companyid){
RetrofitAdminHelper.getInstance().purpose(companyid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<PurposeBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mBaseView.error(6,e);
            }
            @Override
            public void onNext(PurposeBean o) {
                mBaseView.success(6,o);
            }
        });
}
}
