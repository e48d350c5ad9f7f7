/*
 * Fetches a list and submits new or edited entries through RetrofitAdminHelper, reporting each
 * result to one BaseView: tag 0 for the list, 1 for saving and 2 for editing. Requests run on the
 * io scheduler and the view is called on the main thread; a failure arrives as the raw Throwable
 * under the same tag as the matching success.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.RFExtrasResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RFNewPresent {
    /**
     * Receives every result from all three methods; it is set once in the constructor.
     */
    BaseView mBaseView;

    public RFNewPresent(BaseView baseView){
        this.mBaseView = baseView;
    }

    /**
     * 获取预备金列表
     */
    public void rfExtras(){
        // Takes no arguments, and the response comes back as an RFExtrasResponse.
        RetrofitAdminHelper.getInstance().rfExtras().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RFExtrasResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(RFExtrasResponse rfExtrasResponse) {
                            mBaseView.success(0,rfExtrasResponse);
                    }
                });
    }

    /**
     * The eight strings go straight to the helper in signature order. Values such as takeMoney
     * stay strings and are not parsed or checked here, so formatting is up to the caller.
     */
    public void saveRF(String prepareFee,String ppCount,String rpId,String takeMoney,String mainTypeid,String apply_time,
                       String bank,String bankNo){
        RetrofitAdminHelper.getInstance().saveRF(prepareFee,ppCount,rpId,takeMoney,mainTypeid,apply_time,bank,bankNo)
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
     * 预备金借款编辑
     * @param ppId
     * @param oldBusiId
     * @param prepareFee
     * @param rpId
     * @param takeMoney
     * @param mainTypeid
     * @param bank
     * @param bank_no
     */
    public void editRF(String ppId,String oldBusiId,String oldbaseId,String prepareFee,String rpId,
                       String takeMoney,String mainTypeid,String bank,String bank_no){
        // editRF passes ppId, oldBusiId and oldbaseId ahead of the shared fields, and it does not
        // send ppCount or apply_time, which saveRF sends. bank_no takes the place of bankNo, and
        // results use tag 2.
        RetrofitAdminHelper.getInstance().editRF(ppId,oldBusiId,oldbaseId,prepareFee,rpId,takeMoney,mainTypeid,bank,
                bank_no).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                            mBaseView.success(2,baseBean);
                    }
                });

    }
}
