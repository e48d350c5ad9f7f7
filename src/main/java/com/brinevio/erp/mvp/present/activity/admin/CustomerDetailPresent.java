/*
 * Loads and edits customer, supplier, contact, visit and staff data for a single view. Each method
 * forwards its arguments to RetrofitAdminHelper, subscribes on the RxJava IO scheduler and
 * observes on the Android main thread. It then calls the view's success or error with a fixed
 * integer tag. Tags in use: 0 for customerDetail, supplierDetail, viscus_r and vischarge_r; 1 for
 * cuslink; 2 for getuserlists; 3 for cuslinkId; 4 for cuslinkDelete; 5 for cuslinkCompile; 100 for
 * customerDetail1 and getLinkmans. Calls sharing a tag can only be told apart by the reply's class
 * or by which call the view made.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.GetuserlistsBean;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.module.Bean.LinkmanBean;
import com.brinevio.erp.mvp.module.Bean.LinkmansBean;
import com.brinevio.erp.mvp.module.VisitorsRecordBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.SupplierDetailResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 客户明细Present
 */
public class CustomerDetailPresent {
    /**
     * The one piece of state, shared by every callback below, and never checked for null.
     */
    BaseView mBaseView;

    public CustomerDetailPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }
    /**
     * @param uid 客户详情
     */
    public void customerDetail(String uid) {
        // Tag 0 is shared with three other methods here, so the view should check that the reply
        // is an InfocusBean before using it as customer detail.
        RetrofitAdminHelper.getInstance()
                .customerDetail(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InfocusBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error the stream emits reaches the view with the same tag a success
                        // would use, so the view pairs each failure with its request by tag.
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(InfocusBean response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * @param uid 客户
     */
    public void customerDetail1(String uid) {
        // Makes the same helper call as customerDetail and differs only in tag 100. A screen can
        // therefore load one customer for two uses and route the replies apart, for example 0 to
        // fill a form and 100 for something else.
        RetrofitAdminHelper.getInstance()
                .customerDetail(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InfocusBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(100, e);
                    }

                    @Override
                    public void onNext(InfocusBean response) {
                        // Tag 100 also carries getLinkmans replies, so the view must check for an
                        // InfocusBean versus a LinkmansBean.
                        mBaseView.success(100, response);
                    }
                });
    }
    /**
     * 联系人列表
     */
    public void getLinkmans(String uid) {
        // Reports under tag 100 with a LinkmansBean, the list type, which is separate from the
        // single LinkmanBean that cuslinkId returns.
        RetrofitAdminHelper.getInstance()
                .getLinkmans(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LinkmansBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(100, e);
                    }

                    @Override
                    public void onNext(LinkmansBean response) {
                        mBaseView.success(100, response);
                    }
                });
    }

    /**
     * @param dp_id 供应商详情
     */
    public void supplierDetail(String dp_id) {
        // The dp_id is forwarded as given. The SupplierDetailResponse reply uses tag 0, like
        // customerDetail, so the two are told apart by class.
        RetrofitAdminHelper.getInstance()
                .supplierDetail(dp_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SupplierDetailResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(SupplierDetailResponse response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 客户联系人-新增
     */
    public void cuslink(String title, String comment, String department, String duty, String mobilephone, String name, String phone, String userid, String tradeid, String birth) {
        // All ten strings go to the helper by position. cuslinkCompile has the same parameter
        // list, so a misordered argument compiles silently in either method.
        RetrofitAdminHelper.getInstance()
                .cuslink(title, comment, department, duty, mobilephone, name, phone, userid, tradeid, birth)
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
                    public void onNext(BaseBean bean) {
                        mBaseView.success(1, bean);
                    }
                });
    }

    /**
     * 客户联系人编辑
     */
    public void cuslinkCompile(String title, String comment, String department, String duty, String mobilephone, String name, String phone, String userid, String tradeid, String birth) {
        // Mirrors cuslink but calls the helper's cuslinkCompile and reports under tag 5, so an
        // edit result never shares a tag with a new-contact result.
        RetrofitAdminHelper.getInstance()
                .cuslinkCompile(title, comment, department, duty, mobilephone, name, phone, userid, tradeid, birth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5, e);
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(5, bean);
                    }
                });
    }

    /**
     * 客户联系人详情
     */
    public void cuslinkId(String id) {
        // Fetches a single contact as a LinkmanBean under tag 3, which no other method here uses.
        RetrofitAdminHelper.getInstance()
                .cuslinkId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LinkmanBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(LinkmanBean bean) {
                        mBaseView.success(3, bean);
                    }
                });
    }

    /**
     * @param id 客户联系人删除
     */
    public void cuslinkDelete(String id) {
        // The id goes through unchanged, and a BaseBean comes back under tag 4. Nothing here
        // refreshes the contact list afterwards; the view must call getLinkmans again if it needs
        // that.
        RetrofitAdminHelper.getInstance()
                .cuslinkDelete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(4, e);
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(4, bean);
                    }
                });
    }

    /**
     * 拜访记录
     */
    public void viscus_r(String uid) {
        // Returns a VisitorsRecordBean under tag 0, the same tag and type that vischarge_r
        // produces.
        RetrofitAdminHelper.getInstance()
                .viscus_r(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VisitorsRecordBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(VisitorsRecordBean response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 拜访记录列表
     */
    public void vischarge_r(String uid) {
        // Gives the same bean type and tag as viscus_r, so a view that issues both cannot tell the
        // replies apart by type or tag and must rely on which call it made.
        RetrofitAdminHelper.getInstance()
                .vischarge_r(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VisitorsRecordBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(VisitorsRecordBean response) {
                        mBaseView.success(0, response);
                    }
                });
    }
    /**
     * 获取部门人员列表
     */
    public void getuserlists(String uid) {
        // Reports a GetuserlistsBean under tag 2, the only use of that tag in this class.
        RetrofitAdminHelper.getInstance()
                .getuserlists(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetuserlistsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(GetuserlistsBean response) {
                        mBaseView.success(2, response);
                    }
                });
    }

}
