/*
 * Sends person-module requests for four groups of records, which the file's own comments mark 双休,
 * 加班, 房租 and 水电 and the method names mark SS, PU, FC and SY, plus a direct-leader call and two FC
 * input calls. Each method gets an RxJava 1 Observable from the RetrofitPersonHelper singleton,
 * subscribes on Schedulers.io() so the request runs off the UI thread, and observes on the Android
 * main thread so that the view's success and error callbacks run on the UI thread. Every method
 * tags its result with a fixed integer code as the first callback argument, and the view tells
 * replies apart by that code. No method waits for another, and the presenter keeps nothing between
 * calls except the view.
 */
package com.brinevio.erp.mvp.present.activity.person;

import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.person.FCExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.PUExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.SSExtrasResponse;
import com.brinevio.erp.mvp.module.extras.person.SYExtrasResponse;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SYNewPresent {
    /**
     * Receives every result. The constructor sets it and the main-thread callbacks only read it;
     * if it is null, the first callback to fire throws a NullPointerException.
     */
    BaseView mBaseView;

    public SYNewPresent(BaseView baseView) {
        mBaseView = baseView;
    }

    /*双休*/
    public void extrasSS() {
        // Takes no arguments and reports the SSExtrasResponse unchanged under code 0. Any error
        // the Observable emits is reported under the same code.
        RetrofitPersonHelper.getInstance().extrasSS().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SSExtrasResponse>() {
            // onCompleted is empty in every subscriber here, so the view learns of a call only
            // through onNext or onError. A request that completes without emitting an item reaches
            // neither callback.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(0, e);
            }

            @Override
            public void onNext(SSExtrasResponse ssExtrasResponse) {
                mBaseView.success(0, ssExtrasResponse);
            }
        });
    }

    /**
     * oaAgId and userId are forwarded unchanged. Any BaseBean that arrives through onNext is
     * reported as success(1, …) whatever its content. Only an Observable error reaches error(1,
     * …).
     */
    public void saveSS(String oaAgId, String userId) {
        RetrofitPersonHelper.getInstance().saveSS(oaAgId, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(1, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(1, baseBean);
            }
        });
    }


    /**
     * Works like saveSS with an extra name string between oaAgId and userId, and reports under
     * code 2.
     */
    public void editSS(String oaAgId, String name, String userId) {
        RetrofitPersonHelper.getInstance().editSS(oaAgId, name, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(2, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(2, baseBean);
            }
        });
    }

    /*加班*/
    public void extrasPU() {
        // Takes no arguments and reports the PUExtrasResponse under code 3.
        RetrofitPersonHelper.getInstance().extrasPU().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<PUExtrasResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(3, e);
            }

            @Override
            public void onNext(PUExtrasResponse puExtrasResponse) {
                mBaseView.success(3, puExtrasResponse);
            }
        });
    }

    /**
     * Same shape as saveSS, but it calls savePU and reports under code 4.
     */
    public void savePU(String oaAgId, String userId) {
        RetrofitPersonHelper.getInstance().savePU(oaAgId, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(4, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(4, baseBean);
            }
        });
    }

    /**
     * puIds is one String forwarded as given, and this class neither splits nor checks it. The
     * result is reported under code 5.
     */
    public void editPU(String oaAgId, String puIds, String userId) {
        RetrofitPersonHelper.getInstance().editPU(oaAgId, puIds, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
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

    /*房租*/
    public void extrasFC() {
        // Takes no arguments and reports the FCExtrasResponse under code 9. The numbering jumps
        // from 5 here, and codes 6 and 7 do not appear in this class.
        RetrofitPersonHelper.getInstance().extrasFC().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FCExtrasResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(9, e);
            }

            @Override
            public void onNext(FCExtrasResponse fcExtrasResponse) {
                mBaseView.success(9, fcExtrasResponse);
            }
        });
    }

    /**
     * The dates, fcMoney and fcDate are Strings that are neither parsed nor validated here. A
     * malformed value therefore reaches the server exactly as the caller typed it. Argument order
     * must match the helper: oaAgId, userId, startDate, endDate, fcMoney, fcDate. The result is
     * reported under code 10.
     */
    public void saveFC(String oaAgId, String userId, String startDate, String endDate, String fcMoney, String fcDate) {
        RetrofitPersonHelper.getInstance().saveFC(oaAgId, userId, startDate, endDate, fcMoney, fcDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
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
     * Takes the same six arguments as saveFC in the same order, then fcIds last, and reports under
     * code 11. Since all seven are Strings, swapping two of them still compiles.
     */
    public void editFC(String oaAgId, String userId, String startDate, String endDate, String fcMoney, String fcDate, String fcIds) {
        RetrofitPersonHelper.getInstance().editFC(oaAgId, userId, startDate, endDate, fcMoney, fcDate, fcIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(11, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(11, baseBean);
            }
        });
    }

    /*水电*/
    public void extrasSY() {
        // Takes no arguments and reports the SYExtrasResponse under code 12.
        RetrofitPersonHelper.getInstance().extrasSY().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SYExtrasResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(12, e);
            }

            @Override
            public void onNext(SYExtrasResponse syExtrasResponse) {
                mBaseView.success(12, syExtrasResponse);
            }
        });
    }

    /**
     * Forwards oaAgId, userId, syName, syMoney and syDate unchanged and reports under code 13.
     * Money and date stay Strings.
     */
    public void saveSY(String oaAgId, String userId, String syName, String syMoney, String syDate) {
        RetrofitPersonHelper.getInstance().saveSY(oaAgId, userId, syName, syMoney, syDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(13, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(13, baseBean);
            }
        });
    }

    /**
     * The first argument is oaaId, in the slot where the other edit methods pass oaAgId. syIds
     * comes last. The result is reported under code 14.
     */
    public void editSY(String oaaId, String userId, String syName, String syMoney, String syDate, String syIds) {
        RetrofitPersonHelper.getInstance().editSY(oaaId, userId, syName, syMoney, syDate, syIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(14, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(14, baseBean);
            }
        });
    }

    //获取直属领导
    public void directLeader(String userName, String oaapId, String ossAgId, String puAgId, String syoaid, String syIds, String syName, String syMoNey,
                             String syDate, String fcFrontDate, String fcAfterDate, String fcFrontMoney, String fcAfterMoney, String fccycledate, int mPosition,
                             String departmentId, String uid, String leaderId, ClickMakeSureBean clickMakeSureBean) {
        // Forwards all nineteen arguments, in the declared order, to directLeaderSY and reports
        // under code 15. Seventeen of them are Strings and only mPosition is an int, so swapping
        // two Strings compiles silently. Any change to the order has to match the helper's
        // parameter list exactly.
        RetrofitPersonHelper.getInstance().directLeaderSY(userName, oaapId, ossAgId, puAgId, syoaid, syIds, syName, syMoNey, syDate, fcFrontDate,
                fcAfterDate, fcFrontMoney, fcAfterMoney, fccycledate, mPosition, departmentId, uid, leaderId, clickMakeSureBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mBaseView.error(15, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(15, baseBean);
            }
        });
    }

    //房租 申请时间
    public void fcInputDate(String leaderId, String id, String userId, long time, ClickMakeSureBean date) {
        // Reports code 8, which the screen answers with 确认成功. time is a long passed through unchanged.
        RetrofitPersonHelper.getInstance().fcInputDate(leaderId, id, userId, time, date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure here arrives as error(8, e), and fcInputMoney fails under the same
                // code. The code alone therefore does not tell the view which of the two calls
                // failed.
                mBaseView.error(8, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(8, baseBean);
            }
        });
    }

    //房租申请
    public void fcInputMoney(String leaderId, String id, String userId, String money, ClickMakeSureBean date) {
        // Reports code 8, which the screen answers with 确认成功. money is sent as a String, as given.
        RetrofitPersonHelper.getInstance().fcInputMoney(leaderId, id, userId, money, date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // As in fcInputDate, this shares code 8. A view handling both must track which
                // request it sent last.
                mBaseView.error(8, e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                mBaseView.success(8, baseBean);
            }
        });
    }
}
