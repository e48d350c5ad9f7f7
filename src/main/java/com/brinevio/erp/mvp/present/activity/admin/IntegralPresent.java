/*
 * Fetches a user's point total and point history and manages bound mail accounts: adding one,
 * reading them and deleting one by id. Each method runs its RetrofitAdminHelper request on the
 * RxJava io scheduler and reports the single result or failure to the view on the Android main
 * thread. Requests are told apart by the int code: integral, personagemessage and mailbinding all
 * report under 0, mailinfo under 1 and maildel under 2, so for code 0 only the result's type shows
 * which call answered. No state is kept between calls besides the view.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.MailInfoBean;
import com.brinevio.erp.mvp.module.activity.MessageBean;
import com.brinevio.erp.mvp.module.activity.Uintegral;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralPresent {
    /**
     * Set once in the constructor and called by each callback without a check, so it must not be
     * null.
     */
    BaseView mBaseView;

    public IntegralPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * 获取个人总积分
     */
    public void integral(){
        // The request runs on an io thread and its callbacks on the main thread; nothing cancels
        // it if the view goes away first.
        RetrofitAdminHelper.getInstance()
                .integral()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Uintegral>() {
                    // Empty on purpose of the pattern: the single response has already been
                    // delivered through onNext, and a stream that completes without emitting never
                    // reaches the view.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(Uintegral uintegral) {
                        mBaseView.success(0,uintegral);
                    }
                });
    }

    /**
     * 积分流水列表
     */
    public void  personagemessage(){
        RetrofitAdminHelper.getInstance()
                .personagemessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares code 0 with the total and with mailbinding, so an error under 0
                        // alone does not say which of the three requests failed.
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(MessageBean messageBean) {
                        mBaseView.success(0,messageBean);
                    }
                });
    }

    /**
     * 添加邮箱
     * @param id
     * @param address
     * @param user
     * @param open
     * @param smtp
     * @param pass
     * @param remarks
     * @param handlers
     */
    public void mailbinding(String id,String address,String user,String open,String smtp,String pass,String remarks,String handlers){
        // All eight strings, pass included, go to mailbinding unchanged and in the order given;
        // nothing here checks that any of them is filled in.
        RetrofitAdminHelper.getInstance()
                .mailbinding(id,address,user,open,smtp,pass,remarks,handlers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0,e);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(0,baseBean);
                    }
                });
    }


    /**
     * 邮箱查询
     */
    public void mailinfo(){
        // Reports under code 1, the only call in this class to do so, so the view can match the
        // answer by code alone.
        RetrofitAdminHelper.getInstance()
                .mailinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MailInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1,e);
                    }

                    @Override
                    public void onNext(MailInfoBean mailInfoBean) {
                        mBaseView.success(1,mailInfoBean);
                    }
                });
    }

    /**
     * 删除邮箱
     * @param id
     */
    public void maildel(int id){
        // The id is forwarded as is with no check that it exists; the server's answer or failure
        // comes back under code 2.
        RetrofitAdminHelper.getInstance()
                .maildel(id)
                .subscribeOn(Schedulers.io())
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
