/*
 * Presenter that turns customer, navigation, port and account requests into single RxJava calls.
 * Each request runs on an I/O thread, and its result or error reaches the constructor's BaseView
 * on the Android main thread with an integer tag. Every call uses RetrofitAdminHelper except
 * sowing, which uses RetrofitPersonHelper. Tags repeat: 0 for nation, customerapplication,
 * customerapp, navigation and mycenter; 4 for seven customer saves and system; 2 for
 * personagemessage, mynavbarsPots and navbarsKeyword. The calls share only the view, need no order
 * and may answer in any order.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.adapter.Module.callback.ModuleCommonalityBean;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.ClientCountryBran;
import com.brinevio.erp.mvp.module.Bean.ClienteleBean;
import com.brinevio.erp.mvp.module.Bean.ClienteleBean1;
import com.brinevio.erp.mvp.module.Bean.CustomertypeBean;
import com.brinevio.erp.mvp.module.Bean.ModuleMainBean;
import com.brinevio.erp.mvp.module.Bean.MyCenterBean;
import com.brinevio.erp.mvp.module.Bean.NationBean;
import com.brinevio.erp.mvp.module.Bean.NavbarsKeyBean;
import com.brinevio.erp.mvp.module.Bean.NavigationBean;
import com.brinevio.erp.mvp.module.Bean.SowingBean;
import com.brinevio.erp.mvp.module.Bean.SystemBean;
import com.brinevio.erp.mvp.module.IndexthreeBean;
import com.brinevio.erp.mvp.module.PortToCountryBean;
import com.brinevio.erp.mvp.module.activity.KqjdkBean;
import com.brinevio.erp.mvp.module.activity.MessageBean;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.net.RetrofitPersonHelper;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddCustomerDetailPresent {
    /**
     * The single receiver of every result and error. It is used without a null check, so it must
     * be non-null before any request is started.
     */
    BaseView mBaseView;

    public AddCustomerDetailPresent(BaseView baseView) {
        mBaseView = baseView;
    }
    /**
     * The id is forwarded unchanged and the NationBean arrives as success(0, …). A screen that
     * also calls navigation gets both answers as tag 0, so only the bean type tells them apart.
     */
    public void nation(String id){
        // subscribeOn puts the request on an I/O thread and observeOn brings the callbacks back to
        // the main thread. Every method below repeats this pair, so the view is never called from
        // a background thread.
        RetrofitAdminHelper.getInstance().nation(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NationBean>() {
                    // Empty on purpose in effect: the view hears only success or error, so nothing
                    // signals completion.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mBaseView.error(0,e);

                    }

                    @Override
                    public void onNext(NationBean customertypeBean) {
                        mBaseView.success(0,customertypeBean);

                    }
                });
    }
    /**
     * Looks up by customer name and reports a ClientCountryBran under tag 1. increase uses the
     * same tag for its BaseBean.
     */
    public void customercountry(String customername) {
        RetrofitAdminHelper.getInstance().customercountry(customername)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClientCountryBran>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mBaseView.error(1,e);

                    }

                    @Override
                    public void onNext(ClientCountryBran clienteleBean) {
                        mBaseView.success(1,clienteleBean);

                    }
                });
    }

    /**
     * The int is forwarded as given. The CustomertypeBean arrives under tag 3, the tag mynavbars
     * uses for a ModuleMainBean.
     */
    public void customertype(int ii) {
        RetrofitAdminHelper.getInstance().customertype(ii)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CustomertypeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mBaseView.error(3,e);

                    }

                    @Override
                    public void onNext(CustomertypeBean customertypeBean) {
                        mBaseView.success(3,customertypeBean);

                    }
                });
    }
    /**
     * All 26 strings are forwarded by position in the same order to RetrofitAdminHelper.customers.
     * Because every one is a String, swapping two still compiles but sends each value in the
     * other's slot.
     */
    public void customers(String params1,String params2,String params3,String params4,String params5
        ,String params6,String params7,String params8,String params9,String params10,String params11,
                              String params12,String params13,String params14,String params15,String params16,
                              String params17,String params18,String params19,String params20,String params21,
                              String params22,String params23,String params24,String params25,String params26) {
        RetrofitAdminHelper.getInstance().customers(params1,params2,params3,params4,params5,params6,params7
                ,params8,params9,params10,params11,params12,params13,params14,params15,params16,params17,params18
                ,params19,params20,params21,params22,params23,params24,params25,params26)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Tag 4 with a BaseBean is what every customer save reports. The callback
                        // alone therefore does not say which of those calls failed or succeeded.
                        mBaseView.error(4,e);

                    }

                    @Override
                    public void onNext(BaseBean customertypeBean) {
                        mBaseView.success(4,customertypeBean);

                    }
                });
    }
    /**
     * Only three strings, forwarded in order, yet it reports exactly like customers: tag 4 with a
     * BaseBean.
     */
    public void customersEdit(String params1,String params2,String params3) {
        RetrofitAdminHelper.getInstance().customersEdit(params1,params2,params3)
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
                    public void onNext(BaseBean customertypeBean) {
                        mBaseView.success(4,customertypeBean);

                    }
                });
    }
    /**
     * Nine strings forwarded by position; answers as tag 4 with a BaseBean.
     */
    public void customersRests(String params1,String params2,String params3,String params4,String params5
            ,String params6,String params7,String params8,String params9) {
        RetrofitAdminHelper.getInstance().customersRests(params1,params2,params3,params4,params5,params6,params7
                ,params8,params9)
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
                    public void onNext(BaseBean customertypeBean) {
                        mBaseView.success(4,customertypeBean);

                    }
                });
    }
    /**
     * Eleven strings, two more than customersRests, forwarded by position; reports as tag 4 like
     * the other saves.
     */
    public void customersRestsEdit(String params1,String params2,String params3,String params4,String params5
            ,String params6,String params7,String params8,String params9,String params10,String params11) {
        RetrofitAdminHelper.getInstance().customersRestsEdit(params1,params2,params3,params4,params5,params6,params7
                ,params8,params9,params10,params11)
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
                    public void onNext(BaseBean customertypeBean) {
                        mBaseView.success(4,customertypeBean);

                    }
                });
    }

    /**
     * Takes 27 strings, one more than customers, forwarded by position to customersYx. As with
     * customers, a misordered argument compiles but lands in the wrong slot.
     */
    public void customersYx(String params1,String params2,String params3,String params4,String params5
            ,String params6,String params7,String params8,String params9,String params10,String params11,
                              String params12,String params13,String params14,String params15,String params16,
                              String params17,String params18,String params19,String params20,String params21,
                              String params22,String params23,String params24,String params25,String params26,String params27) {
        RetrofitAdminHelper.getInstance().customersYx(params1,params2,params3,params4,params5,params6,params7
                ,params8,params9,params10,params11,params12,params13,params14,params15,params16,params17,params18
                ,params19,params20,params21,params22,params23,params24,params25,params26,params27)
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
                    public void onNext(BaseBean customertypeBean) {
                        mBaseView.success(4,customertypeBean);

                    }
                });
    }
    /**
     * Twenty-two strings forwarded by position; the answer uses tag 4 and a BaseBean, like the
     * customer saves.
     */
    public void logisticsdeal(String params1,String params2,String params3,String params4,String params5
            ,String params6,String params7,String params8,String params9,String params10,String params11,
                              String params12,String params13,String params14,String params15,String params16,
                              String params17,String params18,String params19,String params20,String params21,String params22) {
        RetrofitAdminHelper.getInstance().logisticsdeal(params1,params2,params3,params4,params5,params6,params7
                ,params8,params9,params10,params11,params12,params13,params14,params15,params16,params17,params18
                ,params19,params20,params21,params22)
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
                    public void onNext(BaseBean customertypeBean) {
                        mBaseView.success(4,customertypeBean);

                    }
                });
    }
    /**
     * Ten strings forwarded by position; tag 4 with a BaseBean.
     */
    public void customersPut(String params1,String params2,String params3,String params4,String params5
            ,String params6,String params7,String params8,String params9,String params10) {
        RetrofitAdminHelper.getInstance().customersPut(params1,params2,params3,params4,params5,params6,params7
                ,params8,params9,params10)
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
                    public void onNext(BaseBean customertypeBean) {
                        mBaseView.success(4,customertypeBean);

                    }
                });
    }
    /**
     * The url and token go to the helper unchanged, and the ClienteleBean comes back as tag 0.
     * customerapp also reports tag 0, but with a ClienteleBean1.
     */
    public void customerapplication(String url, String token) {
        RetrofitAdminHelper.getInstance().customerapplication(url, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClienteleBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mBaseView.error(0,e);

                    }

                    @Override
                    public void onNext(ClienteleBean clienteleBean) {
                        mBaseView.success(0,clienteleBean);

                    }
                });
    }
    /**
     * Same shape as customerapplication, but the second argument is params and the result is a
     * ClienteleBean1, both still under tag 0.
     */
    public void customerapp(String url, String params) {
        RetrofitAdminHelper.getInstance().customerapp(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClienteleBean1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mBaseView.error(0,e);

                    }

                    @Override
                    public void onNext(ClienteleBean1 customertypeBean) {
                        mBaseView.success(0,customertypeBean);

                    }
                });
    }
    /**
     * Tag 1, shared with customercountry. This call answers with a BaseBean. The opinion and the
     * push receivers (beans, sent as JSON in extra) go with the confirm.
     */
    public void increase(String url, String params, String opinion, ClickMakeSureBean beans) {
        RetrofitAdminHelper.getInstance().increase(url, params, opinion, beans)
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
     * No arguments; the NavigationBean arrives as tag 0.
     */
    public void navigation() {
        RetrofitAdminHelper.getInstance().navigation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NavigationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Prints the trace before forwarding, and the view still receives the same
                        // Throwable. Of the methods here, navigation, mycenter, mynavbars,
                        // mynavbarsPots, navbarsKeyword, indexthree, addwechat, kqjdk, system,
                        // getport and getportId print. The others forward silently.
                        e.printStackTrace();
                        mBaseView.error(0,e);

                    }

                    @Override
                    public void onNext(NavigationBean navigationBean) {
                        mBaseView.success(0,navigationBean);

                    }
                });
    }

    /**
     * Reports a MyCenterBean as tag 0, the same tag navigation uses.
     */
    public void mycenter() {
        RetrofitAdminHelper.getInstance().mycenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyCenterBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mBaseView.error(0,e);

                    }

                    @Override
                    public void onNext(MyCenterBean moduleMineBean) {
                        mBaseView.success(0,moduleMineBean);

                    }
                });
    }
    /**
     * Reports a ModuleMainBean as tag 3, shared with customertype's CustomertypeBean.
     */
    public void mynavbars() {
       RetrofitAdminHelper.getInstance().mynavbars()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ModuleMainBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        mBaseView.error(3,e);

                    }

                    @Override
                    public void onNext(ModuleMainBean moduleMainBean) {

                        mBaseView.success(3,moduleMainBean);

                    }
                });
    }

    /**
     * Tag 2 with a MessageBean, and unlike the other tag-2 calls it prints no trace on error.
     */
    public void personagemessage() {
        RetrofitAdminHelper.getInstance().personagemessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mBaseView.error(2,e);

                    }

                    @Override
                    public void onNext(MessageBean moduleMainBean) {

                        mBaseView.success(2,moduleMainBean);

                    }
                });
    }

    /**
     * The one call here routed through RetrofitPersonHelper rather than RetrofitAdminHelper. Tag
     * 10 is used by no other method in this presenter.
     */
    public void sowing() {
        RetrofitPersonHelper.getInstance().sowing()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SowingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mBaseView.error(10, e);

                    }

                    @Override
                    public void onNext(SowingBean baseBean1) {
                        mBaseView.success(10, baseBean1);
                    }
                });
    }


    /**
     * The list is handed straight to the helper. The BaseBean reply comes back as tag 2, shared
     * with personagemessage and navbarsKeyword.
     */
    public void mynavbarsPots(List<ModuleCommonalityBean> v) {
        RetrofitAdminHelper.getInstance().mynavbarsPots(v)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        mBaseView.error(2,e);

                    }

                    @Override
                    public void onNext(BaseBean moduleMainBean) {

                        mBaseView.success(2,moduleMainBean);

                    }
                });
    }

    /**
     * The keyword is forwarded unchanged, with no trimming or empty check here, and the
     * NavbarsKeyBean arrives as tag 2.
     */
    public void navbarsKeyword(String keyword) {
        RetrofitAdminHelper.getInstance().navbarsKeyword(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NavbarsKeyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mBaseView.error(2,e);

                    }

                    @Override
                    public void onNext(NavbarsKeyBean moduleCommonalityBeen) {

                        mBaseView.success(2,moduleCommonalityBeen);

                    }
                });
    }

    /**
     * Tag 101 belongs to this call alone among these methods, so a view can route it without
     * checking the type.
     */
    public void indexthree(){
        RetrofitAdminHelper.getInstance().indexthree()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IndexthreeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mBaseView.error(101,e);

                    }

                    @Override
                    public void onNext(IndexthreeBean moduleCommonalityBeen) {

                        mBaseView.success(101,moduleCommonalityBeen);

                    }
                });
    }

    /**
     * Answers with a BaseBean1 rather than the BaseBean the save calls use. Tag 69 is unique here.
     */
    public void addwechat(String userWechat) {
        RetrofitAdminHelper.getInstance().addwechat(userWechat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean1>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mBaseView.error(69,e);

                    }

                    @Override
                    public void onNext(BaseBean1 moduleCommonalityBeen) {

                        mBaseView.success(69,moduleCommonalityBeen);

                    }
                });
    }


    /**
     * Tag 110 is unique among these methods; the result is a KqjdkBean.
     */
    public void kqjdk() {
        RetrofitAdminHelper.getInstance().kqjdk()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KqjdkBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mBaseView.error(110,e);

                    }

                    @Override
                    public void onNext(KqjdkBean checkBean) {

                        mBaseView.success(110,checkBean);

                    }
                });
    }

    /**
     * The three ints go to the helper in the order pageSize, pageNum, number. Swapping them
     * compiles, so the order must match the helper. The SystemBean shares tag 4 with the customer
     * saves.
     */
    public void system(int pageSize, int pageNum, int number) {
        RetrofitAdminHelper.getInstance().system(pageSize, pageNum, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SystemBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mBaseView.error(4,e);

                    }

                    @Override
                    public void onNext(SystemBean moduleMineBeen) {
                        mBaseView.success(4,moduleMineBeen);

                    }
                });
    }
    /**
     * Reports a PortListBean under tag 6.
     */
    public void getport(String id) {
        RetrofitAdminHelper.getInstance().getport(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PortListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mBaseView.error(6,e);

                    }

                    @Override
                    public void onNext(PortListBean sowingBean) {
                        mBaseView.success(6,sowingBean);

                    }
                });
    }
    /**
     * Uses tag 7, separate from getport's 6, so a view can start both lookups and route each
     * answer by tag alone.
     */
    public void getportId(String id) {
        RetrofitAdminHelper.getInstance().getportId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PortToCountryBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mBaseView.error(7,e);

                    }

                    @Override
                    public void onNext(PortToCountryBean sowingBean) {
                        mBaseView.success(7,sowingBean);

                    }
                });
    }


}
