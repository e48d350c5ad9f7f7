/*
 * Loads department and position options, creates an employee and edits one, reporting each reply
 * to a single view. Every method forwards its strings to RetrofitAdminHelper, runs the request on
 * the RxJava IO scheduler, and calls the view's success or error on the Android main thread. The
 * tags are 0 for the option load, 1 for a save and 3 for an edit, so the view can route each reply
 * by tag alone.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.DeExtraResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新增，编辑，获取部门，职位 业务Present
 */
public class DeNewPresent {
    /**
     * Set once in the constructor and used by all three callbacks, with no null check.
     */
    BaseView mBaseView;

    public DeNewPresent(BaseView baseView) {
        this.mBaseView = baseView;
    }

    /**
     * 获取部门，职位
     */
    public void extrasDe() {
        // Takes no arguments and reports a DeExtraResponse under tag 0. Nothing here forces it to
        // run before saveDe or editDe; the ids those methods take come from the caller.
        RetrofitAdminHelper.getInstance()
                .extrasDe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeExtraResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(DeExtraResponse response) {
                        mBaseView.success(0, response);
                    }
                });
    }

    /**
     * 新增
     *
     * @param name     员工姓名
     * @param loginid  员工账号
     * @param loginpwd 员工密码
     * @param phone    手机号码
     * @param office   办公电话
     * @param email    邮箱
     * @param cdeptid  选择的部门id
     * @param czwid    选择的职位id
     */
    public void saveDe(String name, String loginid, String loginpwd, String phone, String office, String email, String cdeptid, String czwid) {
        // The eight strings are passed by position exactly as given. The password goes through
        // unchanged, and this class checks no field for emptiness or format.
        RetrofitAdminHelper.getInstance()
                .saveDe(name, loginid, loginpwd, phone, office, email, cdeptid, czwid)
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
     * 编辑
     *
     * @param czwid    选择的职位id
     * @param name     员工姓名
     * @param userid   员工id
     * @param loginid  员工账号
     * @param loginpwd 员工密码
     * @param phone    手机号码
     * @param office   办公电话
     * @param email    邮箱
     * @param cdeptid  选择的部门id
     */
    public void editDe(String czwid, String name, String userid, String loginid, String loginpwd, String phone, String office, String email, String cdeptid) {
        // The parameter order differs from saveDe: czwid comes first and userid third. Because all
        // parameters are String, copying a saveDe call here still compiles but sends each value to
        // the wrong field.
        RetrofitAdminHelper.getInstance()
                .editDe(czwid, name, userid, loginid, loginpwd, phone, office, email, cdeptid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(3, e);
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        mBaseView.success(3, bean);
                    }
                });
    }

}
