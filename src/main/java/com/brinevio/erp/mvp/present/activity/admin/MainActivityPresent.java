/*
 * Gathers the main screen's network requests: update checks, two QR scan lookups, the icon list
 * and icon adding, a device check, meeting sign-in, grid and message data, the address book, the
 * work desk, scan login, the user's profile and the adminmoneys pair. Requests go through
 * RetrofitAdminHelper, or RetrofitPersonHelper for icons and messages, subscribed on the io
 * scheduler and observed on the Android main thread. Results reach the shared mBaseView as success
 * or error with an integer code. The exception is the address book, which on success is sorted
 * with PinYinComparator and saved as JSON in SharedPreferences instead of reaching the view. Some
 * codes are shared: 0 by update, updateList and both adminmoneys methods, and 1 by both scan
 * methods.
 */
package com.brinevio.erp.mvp.present.activity.admin;

import com.google.gson.Gson;
import com.brinevio.erp.adapter.DakasResponse;
import com.brinevio.erp.base.BaseView;
import com.brinevio.erp.mvp.module.ADBean;
import com.brinevio.erp.mvp.module.ADDetailBean;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.MeetingResponse;
import com.brinevio.erp.mvp.module.MessageResponse;
import com.brinevio.erp.mvp.module.OneselfBean;
import com.brinevio.erp.mvp.module.ScanLoginBean;
import com.brinevio.erp.mvp.module.activity.AddIconResponse;
import com.brinevio.erp.mvp.module.activity.MettingResponse;
import com.brinevio.erp.mvp.module.activity.UpDateNewListResponse;
import com.brinevio.erp.mvp.module.activity.UpDateNewResponse;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.mvp.module.fragment.HomeModuleGridResponse;
import com.brinevio.erp.mvp.module.fragment.PrepareWorkResponse;
import com.brinevio.erp.net.RetrofitAdminHelper;
import com.brinevio.erp.net.RetrofitPersonHelper;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.addressBookSort.PinYinComparator;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：主页页面
 */
public class MainActivityPresent {

    /**
     * Receives every callback except the address book's success; set once by the constructor.
     */
    BaseView mBaseView;
    private Object mDakas;
    /**
     * Created on the first address-book response and reused for every later one; onNext always
     * runs on the main thread because of observeOn, so the null check and creation need no
     * locking.
     */
    private Gson mGson;



    public MainActivityPresent(BaseView mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * platform and currentVersion pass through unchanged. The UpDateNewResponse arrives under code
     * 0, which updateList and both adminmoneys methods also use, so the view separates them by the
     * result's class or by which call it made.
     */
    public void update(String platform, String currentVersion) {//app更新
        RetrofitAdminHelper.getInstance().update(platform, currentVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpDateNewResponse>() {
                    // Empty, so completion is never reported; the view hears only success or
                    // error.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(UpDateNewResponse upDateNewResponse) {
                        mBaseView.success(0, upDateNewResponse);
                    }

                });
    }
     /**
      * Same arguments as update but yields UpDateNewListResponse; with the same code 0, the
      * result's class is what separates the two.
      */
     public void updateList(String platform, String currentVersion) {//app更新列表
        RetrofitAdminHelper.getInstance().updateList(platform, currentVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpDateNewListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(UpDateNewListResponse upDateNewListResponse) {
                        mBaseView.success(0, upDateNewListResponse);
                    }

                });
    }

    /**
     * 扫描二维码
     */
    public void scanMetting(String code) {
        // scanMetting and scanMetting1 take the same code string, yield the same MettingResponse
        // type and report under the same code 1, so a view that starts both cannot tell from the
        // callback which one answered.
        RetrofitAdminHelper.getInstance().scanMetting(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MettingResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(MettingResponse mettingResponse) {
                        mBaseView.success(1, mettingResponse);
                    }

                });
    }
    /**
     * 扫描二维码
     */
    public void scanMetting1(String code) {
        // Differs from scanMetting only in the helper method it calls.
        RetrofitAdminHelper.getInstance().scanMetting1(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MettingResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(1, e);
                    }

                    @Override
                    public void onNext(MettingResponse mettingResponse) {
                        mBaseView.success(1, mettingResponse);
                    }

                });
    }
    /**
     * 获取所有图标
     */
    public void allIcon() {
        // Uses RetrofitPersonHelper rather than the admin helper; the AddIconResponse arrives
        // under code 2.
        RetrofitPersonHelper.getInstance().allIcon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddIconResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(2, e);
                    }

                    @Override
                    public void onNext(AddIconResponse addIconResponse) {
                        mBaseView.success(2, addIconResponse);
                    }

                });
    }

    /**
     * 添加图标
     */
    public void addIcon(String ids) {
        // The selected ids go as one string built by the caller; the view receives a plain
        // BaseBean under code 3.
        RetrofitPersonHelper.getInstance().addIcon(ids)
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
                    public void onNext(BaseBean false_or_true_Bean) {
                        mBaseView.success(3, false_or_true_Bean);
                    }

                });
    }

    /**
     * 校验登录参数，自动登录
     */

    public void checkIme(String androidId) {
        // Sends only androidId; the view reads the BaseBean under code 4 and decides what to do
        // with it.
        RetrofitAdminHelper.getInstance().checkIme(androidId)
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
                    public void onNext(BaseBean baseBean) {
                        mBaseView.success(4, baseBean);
                    }
                });
    }
    /**
     * Takes no arguments and reports DakasResponse under code 5; this class stores nothing from
     * it, so each call is a fresh request.
     */
    public void getDakas() {
        RetrofitAdminHelper.getInstance().getDakas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DakasResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(5, e);
                    }

                    @Override
                    public void onNext(DakasResponse dakasResponse) {
                        mBaseView.success(5, dakasResponse);
                    }
                });
    }

    /**
     * 会议签到
     */
    public void mettingSign(String qrvalue, String sign_code, String number,double latitude, double longitude) {
        // latitude and longitude are primitive doubles here, unlike the boxed values in
        // LoginPresent.sign, so they cannot be null. With qrvalue, sign_code and number they go to
        // mettingSign, and the MeetingResponse answer uses code 6.
        RetrofitAdminHelper.getInstance().mettingSign(qrvalue, sign_code, number,latitude,longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MeetingResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(6, e);
                    }

                    @Override
                    public void onNext(MeetingResponse meetingSignResponse) {
                        mBaseView.success(6, meetingSignResponse);
                    }

                });
    }
    /**
     * 获取宫格数据
     */
    public void getGridInfo() {
        // Grid data comes back as HomeModuleGridResponse under code 7, errors under the same code.
        RetrofitAdminHelper.getInstance().getGridInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HomeModuleGridResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(7, e);
                    }

                    @Override
                    public void onNext(HomeModuleGridResponse homeModuleGridResponse) {
                        mBaseView.success(7, homeModuleGridResponse);
                    }

                });
    }

    /**
     * 获取消息列表
     */
    public void getMessage(int page) {
        // page is passed straight through with no bounds check, so where paging starts and stops
        // is decided by the caller; MessageResponse arrives under code 9 from
        // RetrofitPersonHelper.
        RetrofitPersonHelper.getInstance().getMessage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(9, e);
                    }

                    @Override
                    public void onNext(MessageResponse homeModuleGridResponse) {

                            mBaseView.success(9, homeModuleGridResponse);

                    }

                });
    }

    /**
     * 获取通讯录数据，按拼音排序后保存到本地
     */
    public void addRessbooks(String username) {
        // Unlike the other methods, success never calls the view. The list is sorted in place by
        // PinYinComparator, turned into JSON and written under the key addressList, so readers of
        // that key get it already ordered. Only a failure reaches the view, with code 11. For
        // example, a response with three entries is sorted and saved as a three-element JSON
        // array.
        RetrofitAdminHelper.getInstance().addRessBooks(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddressBookResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(11, e);
                    }

                    @Override
                    public void onNext(AddressBookResponse addressBookResponse) {
                        if (mGson == null) {
                            mGson = new Gson();
                        }
                        List<AddressBookResponse.DataBean> data = addressBookResponse.getData();
                        // Sorting changes the list held by addressBookResponse and needs it
                        // non-null. RxJava's subscriber wrapper turns an exception thrown in
                        // onNext into an onError call, so a failure here also reaches the view as
                        // code 11.
                        Collections.sort(data, new PinYinComparator());
                        // Any code reading the saved book must use this same key and parse a JSON
                        // array of AddressBookResponse.DataBean.
                        SharedPreferenceUtils.setStringData("addressList", mGson.toJson(data));
                    }

                });
    }

    /**
     * 获取工作桌面数据
     */

    public void untodo() {
        // The method name differs from the helper call it makes, prepareWork; the
        // PrepareWorkResponse arrives under code 13.
        RetrofitAdminHelper.getInstance().prepareWork()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PrepareWorkResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(13, e);
                    }

                    @Override
                    public void onNext(PrepareWorkResponse prepareWorkResponse) {

                        mBaseView.success(13, prepareWorkResponse);
                    }

                });
    }
    /**
     * 获取扫码登录信息
     */
    public void scanLogin(String token) {
        // scanLogin and makeSureScanLogin send the same token and both yield ScanLoginBean, so
        // their distinct codes, 14 and 15, are the only way the view can tell the lookup from the
        // confirmation.
        RetrofitAdminHelper.getInstance().scanLogin(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScanLoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(14, e);
                    }

                    @Override
                    public void onNext(ScanLoginBean scanLoginBean) {
                        mBaseView.success(14, scanLoginBean);
                    }

                });
    }
    /**
     * 确认扫码登录
     */
    public void makeSureScanLogin(String token) {
        RetrofitAdminHelper.getInstance().makeSureScanLogin(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScanLoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(15, e);
                    }

                    @Override
                    public void onNext(ScanLoginBean scanLoginBean) {
                        mBaseView.success(15, scanLoginBean);
                    }

                });
    }
    /*
    获取个人信息
     */
    public void oneself() {
        // Code 100 appears only here in this class, so the profile answer never collides with
        // another request's code.
        RetrofitAdminHelper.getInstance().oneself()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OneselfBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(100, e);
                    }

                    @Override
                    public void onNext(OneselfBean oneselfBean) {
                        mBaseView.success(100, oneselfBean);
                    }

                });

    }
    //钱包接口包管
    public void adminmoneys(String username) {
        // Shares code 0 with update and updateList; its ADBean result type is what sets it apart.
        RetrofitAdminHelper.getInstance().adminmoneys(username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ADBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mBaseView.error(0, e);
                    }

                    @Override
                    public void onNext(ADBean adBean) {
                        mBaseView.success(0, adBean);
                    }

                });
    }
//钱包接口包管用户明细
public void adminmoneys1(String username) {
    // Takes the same username as adminmoneys, but its ADDetailBean result is also tagged 0, so the
    // view tells the two apart by type.
    RetrofitAdminHelper.getInstance().adminmoneys1(username)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<ADDetailBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mBaseView.error(0, e);
                }

                @Override
                public void onNext(ADDetailBean adDetailBean) {
                    mBaseView.success(0, adDetailBean);
                }

            });
}
}
