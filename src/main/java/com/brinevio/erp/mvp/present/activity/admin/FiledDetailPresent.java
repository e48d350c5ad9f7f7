/*
 * Requests record details and look-log data from the admin network helper, and reports each
 * outcome to one BaseView through its success and error callbacks. Every public method gets an
 * Observable from RetrofitAdminHelper.getInstance(), subscribes on the RxJava IO scheduler, and
 * delivers results on the Android main thread. Each emitted item or failure is forwarded with an
 * integer code: 888 for postlooklogs, 999 for getlooklogs, and 0 for both filedDetail and YWrests,
 * so those last two can only be told apart by the response object's type. The view held in
 * mBaseView is the only state, and every callback shares it. The methods need no call order, and
 * each call starts its own independent request.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.Bean.JFDHDetailBean;
import com.brinevio.erp.mvp.module.Bean.getLookLogsBean;
import com.brinevio.erp.mvp.module.Bean.postLookLogsBean;
import com.brinevio.erp.mvp.module.YWrestsBean;
import com.brinevio.erp.mvp.module.activity.GzResponse;
import com.brinevio.erp.mvp.module.activity.IFResponse;
import com.brinevio.erp.mvp.module.activity.MtResponse;
import com.brinevio.erp.mvp.module.activity.WJResponse;
import com.brinevio.erp.mvp.module.activity.WLResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.BGResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.BfResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.BkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.CcResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.DeResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.JMResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.JbResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.JkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.LFResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.LyResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.MPSQResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.NtResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QjResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.RfResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.SgResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WRResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.WxResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YcResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YkResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YwResponse_test;
import com.brinevio.erp.mvp.module.flowpath.IssueResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter with no lifecycle of its own. It keeps no request state between calls, so calling a
 * method twice starts two separate requests, and both report to the same view.
 */
public class FiledDetailPresent {
    /**
     * Receives every success and error callback. It is set only in the constructor and read later
     * on the main thread when results arrive, so a null view makes each callback fail with a
     * NullPointerException.
     */
    BaseView mBaseView;

    /**
     * Only stores the view. No request is made here, so constructing the presenter has no network
     * effect.
     */
    public FiledDetailPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }
    /**
     * Calls the helper's looklogs endpoint with type and id passed through unchanged. The outcome
     * comes back on code 888: the postLookLogsBean through success, or the Throwable through
     * error.
     */
    public void postlooklogs(String type, String id){
        // subscribeOn(Schedulers.io()) runs the subscription, and with it the request, on the IO
        // thread pool, keeping network work off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) moves the callbacks back to the main thread,
        // where Android views may be touched. Without observeOn, the view would be called from a
        // background thread.
        RetrofitAdminHelper.getInstance().looklogs(type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<postLookLogsBean>() {
                    // Completion is not forwarded. A stream that completes without emitting an
                    // item leaves the view with neither a success nor an error for code 888.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is passed through unchanged. Under RxJava's contract, no
                        // further onNext follows an onError on this subscriber.
                        mBaseView.error(888,e);
                    }

                    @Override
                    public void onNext(postLookLogsBean response) {
                        // The bean is handed over as-is under 888. The view receives it through
                        // the same success callback as every other result, so it must recognise
                        // the code to know this object is a postLookLogsBean.
                        mBaseView.success(888,response);
                    }
                });
    }
    /**
     * Same pattern as postlooklogs, but it calls the helper's getlooklogs endpoint and reports on
     * code 999. A view that issues both look-log calls gets them on the same two callbacks and
     * separates them by 888 versus 999.
     */
    public void getlooklogs(String type, String id){
        // Scheduling matches postlooklogs: the request runs on the IO scheduler and the callbacks
        // run on the main thread.
        RetrofitAdminHelper.getInstance().getlooklogs(type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<getLookLogsBean>() {
                    // Completion is dropped here too. An empty stream produces no callback for
                    // code 999.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure goes to the view with code 999, so the view can tell a
                        // getlooklogs error from a postlooklogs error.
                        mBaseView.error(999,e);
                    }

                    @Override
                    public void onNext(getLookLogsBean response) {
                        // Each getLookLogsBean emitted by the helper reaches the view with code
                        // 999.
                        mBaseView.success(999,response);
                    }
                });
    }




    /**
     * Picks one helper detail endpoint by the type string and reports every outcome with code 0.
     * The type is both the switch key and the first argument forwarded to the helper, so the
     * helper receives the same string that chose the branch. An unlisted type reaches default, and
     * then no request is made and no callback fires. A null type makes the String switch throw a
     * NullPointerException before any request starts.
     */
    public void filedDetail(String type, String id) {
        // A switch on a String compares with equals, so matching is exact and case-sensitive. For
        // example, "MT" or " mt" falls to default, and only "mt" matches the first case.
        switch (type) {
            // Worked example: filedDetail("mt", "15") calls filedDetailmt("mt", "15"). If that
            // emits, the view gets success(0, MtResponse); if it fails, the view gets error(0, e).
            case "mt":
                RetrofitAdminHelper.getInstance().filedDetailmt(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MtResponse>() {
                            // Each branch leaves onCompleted empty, so only an emitted item or an
                            // error reaches the view.
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // All branches report errors with the same code 0. The code alone
                                // does not show which type failed, so the caller has to remember
                                // which type it asked for.
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(MtResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                // Each break stops the branch. Without it, control would fall into the next case
                // and start a second request for the same id, which would also report on code 0.
                break;

            // "wl" calls filedDetailwl and expects a WLResponse, one of the response types
            // imported from the activity package rather than detail.admin.
            case "wl":
                RetrofitAdminHelper.getInstance().filedDetailwl(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<WLResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(WLResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "wj" calls the helper method filedDetailwf, whose name does not follow the key. The
            // emitted type is WJResponse.
            case "wj":
                RetrofitAdminHelper.getInstance().filedDetailwf(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<WJResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(WJResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "if" here is only a string literal matched by equals and has no connection to the
            // Java keyword. It calls filedDetailif and expects an IFResponse.
            case "if":
                RetrofitAdminHelper.getInstance().filedDetailif(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<IFResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(IFResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "dr" has no helper of its own and calls filedDetailyc, expecting a YcResponse just
            // like the "yc" case. For example, filedDetail("dr", "7") calls filedDetailyc("dr",
            // "7"), and the helper receives "dr" as its type.
            case "dr":
                RetrofitAdminHelper.getInstance().filedDetailyc(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<YcResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(YcResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "jm" calls filedDetailjm and expects a JMResponse.
            case "jm":
                RetrofitAdminHelper.getInstance().filedDetailjm(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<JMResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(JMResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // Shares filedDetailyc and YcResponse with "dr" above, so a change to that helper
            // method or its response type affects both branches. The only difference is the type
            // string forwarded.
            case "yc":
                RetrofitAdminHelper.getInstance().filedDetailyc(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<YcResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(YcResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "lf" calls filedDetaillf and expects an LFResponse.
            case "lf":
                RetrofitAdminHelper.getInstance().filedDetaillf(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LFResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(LFResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;

            // "bg" calls filedDetailbg and expects a BGResponse.
            case "bg":
                RetrofitAdminHelper.getInstance().filedDetailbg(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BGResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(BGResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "de" calls filedDetailDe and expects a DeResponse.
            case "de":
                RetrofitAdminHelper.getInstance().filedDetailDe(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<DeResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(DeResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "wr" calls filedDetailWR and expects a WRResponse.
            case "wr":
                RetrofitAdminHelper.getInstance().filedDetailWR(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<WRResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(WRResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "mpsq" is the only four-letter key and, like the rest, must match exactly. It calls
            // filedDetailMPSQ and expects an MPSQResponse.
            case "mpsq":
                RetrofitAdminHelper.getInstance().filedDetailMPSQ(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<MPSQResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(MPSQResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "bx" calls filedDetailJb and expects a JbResponse, the same as the "jb" case below.
            // For example, filedDetail("bx", "3") calls filedDetailJb("bx", "3"), so the forwarded
            // type is the only difference.
            case "bx":
                RetrofitAdminHelper.getInstance().filedDetailJb(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<JbResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(JbResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // Shares filedDetailJb and JbResponse with "bx", so changing either one changes both
            // branches.
            case "jb":
                RetrofitAdminHelper.getInstance().filedDetailJb(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<JbResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(JbResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "bk" calls filedDetailBk and expects a BkResponse.
            case "bk":
                RetrofitAdminHelper.getInstance().filedDetailBk(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BkResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(BkResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "qj" calls filedDetailQj and expects a QjResponse.
            case "qj":
                RetrofitAdminHelper.getInstance().filedDetailQj(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<QjResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(QjResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "jk" calls filedDetailJk and expects a JkResponse.
            case "jk":
                RetrofitAdminHelper.getInstance().filedDetailJk(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<JkResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(JkResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "cc" calls filedDetailCc and expects a CcResponse.
            case "cc":
                RetrofitAdminHelper.getInstance().filedDetailCc(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<CcResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(CcResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "rf" calls filedDetailRf and expects an RfResponse.
            case "rf":
                RetrofitAdminHelper.getInstance().filedDetailRf(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<RfResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(RfResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "yw" calls filedDetailYw and expects a YwResponse_test. It is the only branch whose
            // response class carries the _test suffix, and that class is what the view receives
            // with code 0.
            case "yw":
                RetrofitAdminHelper.getInstance().filedDetailYw(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<YwResponse_test>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(YwResponse_test response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "yk" calls filedDetailYk and expects a YkResponse.
            case "yk":
                RetrofitAdminHelper.getInstance().filedDetailYk(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<YkResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(YkResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "sg" calls filedDetailSg and expects an SgResponse.
            case "sg":
                RetrofitAdminHelper.getInstance().filedDetailSg(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SgResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(SgResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "ly" calls filedDetailLy and expects an LyResponse.
            case "ly":
                RetrofitAdminHelper.getInstance().filedDetailLy(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<LyResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(LyResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "wx" calls filedDetailWx and expects a WxResponse.
            case "wx":
                RetrofitAdminHelper.getInstance().filedDetailWx(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<WxResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(WxResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "bf" calls filedDetailBf and expects a BfResponse.
            case "bf":
                RetrofitAdminHelper.getInstance().filedDetailBf(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BfResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(BfResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "nt" calls filedDetailNt and expects an NtResponse.
            case "nt":
                RetrofitAdminHelper.getInstance().filedDetailNt(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<NtResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(NtResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "qs" calls filedDetailQs and expects a QsResponse.
            case "qs":
                RetrofitAdminHelper.getInstance().filedDetailQs(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<QsResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(QsResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "gz" calls filedDetailGZ and expects a GzResponse, which is imported from the
            // activity package rather than detail.admin.
            case "gz":
                RetrofitAdminHelper.getInstance().filedDetailGZ(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<GzResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(GzResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "td" calls filedDetailTD and expects an IssueResponse, the only response type here
            // taken from the flowpath package.
            case "td":
                RetrofitAdminHelper.getInstance().filedDetailTD(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<IssueResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(IssueResponse response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // "gf" is the only branch whose helper method does not start with filedDetail: it
            // calls jfdhDetail with the same type and id and expects a JFDHDetailBean.
            case "gf":
                RetrofitAdminHelper.getInstance().jfdhDetail(type, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<JFDHDetailBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mBaseView.error(0, e);
                            }

                            @Override
                            public void onNext(JFDHDetailBean response) {
                                mBaseView.success(0, response);
                            }
                        });
                break;
            // Unmatched types end here with no request and no callback. A view that waits for code
            // 0 after passing an unknown type receives nothing.
            default:
                break;
        }
    }

    /**
     * Takes only flwid, with no type, and calls the helper's YWrests endpoint, whose stream emits
     * a whole List of YWrestsBean. It reports on code 0, the same code filedDetail uses, so the
     * view tells the two apart by the object it receives.
     */
    public void YWrests(String flwid) {
        // The request runs on the IO scheduler and results are observed on the main thread, as in
        // the other methods.
        RetrofitAdminHelper.getInstance().YWrests(flwid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<YWrestsBean>>() {
                    // Completion is ignored, so a stream that ends without emitting a list gives
                    // the view no callback.
                    @Override
                    public void onCompleted() {

                    }

                    // Errors go to the view with code 0, which is indistinguishable by code from a
                    // filedDetail failure.
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    // The list is forwarded as the emitted object and the presenter does not
                    // inspect it, so an empty list still counts as a success with code 0.
                    @Override
                    public void onNext(List<YWrestsBean> response) {
                        mBaseView.success(0, response);
                    }
                });
    }
}
