/*
 * Sends the WL requests (loading extra data, saving and editing) and reports each result to one
 * BaseView. Every method builds its call through the RetrofitPersonHelper singleton, runs it on
 * the RxJava io scheduler and delivers the outcome on the Android main thread. The view gets
 * success or error with a request code: 0 for extras, 1 for save and 3 for edit. That code is how
 * it tells the replies apart. No state is kept between calls besides the view, so the methods can
 * run in any order or more than once.
 */
package com.brinevio.erp.mvp.present.activity.financial;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.financial.WLExtrasResponse;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WLNewPresent {
    /**
     * Set once by the constructor and never checked for null, so a null view makes the first
     * callback throw a NullPointerException on the main thread.
     */
    BaseView mBaseView;
    public WLNewPresent(BaseView baseView){
        this.mBaseView = baseView;
    }
    public void extras(){
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // moves the callbacks back so the view may update its widgets directly.
        RetrofitPersonHelper.getInstance().extrasWL()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WLExtrasResponse>() {
                    // Left empty because the view learns the outcome only through onNext or
                    // onError; completion itself triggers nothing.
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Uses the same code 0 as the success path so the view can pair either
                        // outcome with the extras request.
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(WLExtrasResponse logisticsResponse) {
                        mBaseView.success(0,logisticsResponse);
                    }
                });
    }
    /**
     * Passes all eighteen arguments unchanged and in the same order to saveWl, so the caller must
     * supply them in the order that call expects; results arrive under code 1.
     */
    public void save(String soNumber,String menshi,String dangan,String Notes1,String account,String bank,String address,String amount,String beizhu,String unit,String taxCode,String type,int wl,String transDate, String filed, String huimin,String createBy,String companyCode){
        RetrofitPersonHelper.getInstance().saveWl(soNumber,menshi,dangan,Notes1,account,bank,address,amount,beizhu,unit,taxCode,type,wl,transDate, filed, huimin,createBy,companyCode)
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
     * Results arrive under code 3; no method in this class uses code 2, so a view shared with
     * other presenters may reserve it elsewhere.
     */
    public void edit(String accounts,String companyCode,String banks,String Phone,String unit,String taxCode,String billInfoSampleCode,String amounts,String addresss,String insertTime,String huimin,String createBy,String modifyBy,int wl,String transDate, String filed, String beizhu,String menshi,String dangan){
        RetrofitPersonHelper.getInstance().editWl(accounts,companyCode,banks,Phone,unit,taxCode,billInfoSampleCode,amounts,addresss,insertTime,huimin,createBy,modifyBy,wl,transDate, filed, beizhu,menshi,dangan)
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
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(3,baseBean);
                    }
                });
    }
}
