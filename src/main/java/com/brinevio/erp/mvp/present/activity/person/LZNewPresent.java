/*
 * Sends the LZ requests (two extra-data loads, a save and an edit) and forwards each outcome to
 * one BaseView. All four methods build their call through the RetrofitPersonHelper singleton,
 * subscribe on the io scheduler and observe on the Android main thread. They then map onNext to
 * success and onError to error with a request code. Both extra-data methods report
 * LZExtrasResponse under code 0, save uses 1 and edit uses 3, so the two extras loads cannot be
 * told apart by code or by response type.
 */
package com.brinevio.erp.mvp.present.activity.person;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.person.LZExtrasResponse;
import com.brinevio.erp.net.RetrofitPersonHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LZNewPresent {
    /**
     * Set once in the constructor; each callback dereferences it without a null check.
     */
    BaseView mBaseView;
    public LZNewPresent(BaseView baseView){
        this.mBaseView = baseView;
    }
    /**
     * InstanceId and SchemeId go to extrasLz_v1 unchanged; the reply is the same LZExtrasResponse
     * that extrasLz produces.
     */
    public void extrasLz_v1(String InstanceId,String SchemeId){
        RetrofitPersonHelper.getInstance().extrasLz_v1(InstanceId,SchemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LZExtrasResponse>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(LZExtrasResponse logisticsResponse) {
                        mBaseView.success(0,logisticsResponse);
                    }
                });
    }
    /**
     * Takes no arguments but reports exactly like extrasLz_v1, code 0 and type LZExtrasResponse,
     * so a view that starts both receives two indistinguishable replies.
     */
    public void extrasLz(){
        RetrofitPersonHelper.getInstance().extrasLz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LZExtrasResponse>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(LZExtrasResponse logisticsResponse) {
                        mBaseView.success(0,logisticsResponse);
                    }
                });
    }
    /**
     * Passes the fourteen parameters to saveLZ in their given order, with SoId placed in two
     * consecutive positions; the result arrives under code 1.
     */
    public void save(String CreateBy, String InstanceId, String SoId, String LeaveDate, String Description, String Type, String hetong, String Skillinfo, String Tel, String LType, String SchemeId,String Salary,String RealPay,String Money){
        RetrofitPersonHelper.getInstance().saveLZ(CreateBy,InstanceId,SoId,SoId,LeaveDate,Description,Type,hetong,Skillinfo,Tel,LType,SchemeId,Salary,RealPay,Money)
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
     * Sends cName in two consecutive positions of the edit call and the rest in parameter order;
     * both outcomes report under code 3, matching the edit code used by WLNewPresent.
     */
    public void edit(String CreateBy, String InstanceId, String SoId, String cName, String LeaveDate, String Description, String type, String hetong, String Skillinfo, String ltype, String schemeId, String sid,String Salary,String RealPay,String Money){
        RetrofitPersonHelper.getInstance().edit(CreateBy,InstanceId,SoId,cName,cName,LeaveDate,Description,type,hetong,Skillinfo,ltype,schemeId,sid,Salary,RealPay,Money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Keeping the error code equal to the success code 3 lets the view close
                        // the edit attempt either way.
                        mBaseView.error(3,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(3,baseBean);
                    }
                });
    }
}
