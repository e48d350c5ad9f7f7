/*
 * Presenter for an application flow. It lists applications page by page, looks up a flow by id,
 * searches a client list, creates an application, loads details by flow id and table name, and
 * submits an edit. Every request runs on an IO thread through the admin network helper and reports
 * on the main thread through the BaseView with a tag: 0 for the list, flow lookup and client
 * search, 1 for create, 3 for details and 4 for edit. The three tag-0 requests return different
 * types (BreakbulkBean, FDWorkFlow, FDClienteleBean), and those types are what tell them apart.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.BreakbulkBean;
import com.brinevio.erp.mvp.module.Bean.BreakbulkDetailsBean;
import com.brinevio.erp.mvp.module.Bean.FDClienteleBean;
import com.brinevio.erp.mvp.module.Bean.FDWorkFlow;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BreakbulkApplyPresent {

    /**
     * Receives every callback; assigned once in the constructor.
     */
    BaseView mBaseView;

    public BreakbulkApplyPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * 内容:获取拆借列表
     * 参数    int page,int pageSize
     */
    public void applylists(int page, int pageSize) {
        // Unlike the warehouse lists, page and pageSize are ints here, and they are passed as is.
        RetrofitAdminHelper.getInstance().applylists(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BreakbulkBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(BreakbulkBean response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 内容:查询流程
     * 参数    String id
     */
    public void fdWorkFlow(String id) {
        // The flow lookup shares tag 0 with the list, so the view tells it apart by its FDWorkFlow
        // type.
        RetrofitAdminHelper.getInstance().fdWorkFlow(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FDWorkFlow>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(FDWorkFlow response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 内容:获取客户界面
     * 参数    String key,String type,int page,int pageSize
     */
    public void fdrests(String key, String type, int page, int pageSize) {
        // All four arguments are forwarded unchanged. Results arrive as FDClienteleBean on tag 0,
        // the third request sharing that tag.
        RetrofitAdminHelper.getInstance().fdrests(key, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FDClienteleBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(FDClienteleBean response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 内容:提交拆借流程
     * 参数    String name,
     * String client,
     * String createDate,
     * String remark,
     * String formData
     */
    public void fdCreateapplys(String name, String client, String createDate, String remark, String formData) {
        // formData is passed as one opaque String that is neither built nor checked here, so the
        // caller supplies it ready to send.
        RetrofitAdminHelper.getInstance().fdCreateapplys(name, client, createDate, remark, formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(1, response);
                    }
                });
    }

    /**
     * fddetails
     * 拆借/借款详情
     */

    public void Fddetails(String flowId, String tableName) {
        // Details are keyed by flowId and tableName together; tag 3 sets them apart from the list,
        // lookup and search results.
        RetrofitAdminHelper.getInstance().Fddetails(flowId, tableName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BreakbulkDetailsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BreakbulkDetailsBean response) {
                        mBaseView.success(3, response);
                    }
                });
    }

    /**
     * fdcreateapplys
     * 拆借修改
     */

    public void Fdcreateapplys(String flowId, String id, String flowDel, String remark, String formData) {
        // The name differs from fdCreateapplys only in letter case. This method takes flowId, id
        // and flowDel where the create call takes name, client and createDate, and it reports on
        // tag 4, so calling the wrong one sends edit fields to the create request.
        RetrofitAdminHelper.getInstance().Fdcreateapplys(flowId, id, flowDel, remark, formData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Tag 4 is used only here, so the view can treat any tag-4 error as a
                        // failed edit.
                        mBaseView.error(4, e);
                    }

                    @Override
                    public void onNext(BaseBean response) {
                        mBaseView.success(4, response);
                    }
                });
    }


}
