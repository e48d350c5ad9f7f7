/*
 * A personal-centre screen that fills a header from SharedPreferences and shows the app's version
 * name. It requests a list of entries, routes taps to other screens, and binds QQ or WeChat
 * accounts. Presenter results come back through success(Object...), where objects[0] is an int
 * code that picks the branch and objects[1] is the bean for that branch. QR scan results arrive by
 * two routes, an EventBus CommonScanMsg and onActivityResult from CommonScanActivity, and both
 * parse the text the same way. The scanLogin field carries the extracted login code from the scan
 * step to the later case 14 result, so the two steps must run in that order.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.veldador.chatapp.activity.FriendCirclesActivity;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PersonInfoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.listener.QQUiListener;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CommonScanBean;
import com.brinevio.erp.mvp.module.Bean.MyCenterBean;
import com.brinevio.erp.mvp.module.ScanLoginBean;
import com.brinevio.erp.mvp.module.ZiChanBean;
import com.brinevio.erp.mvp.module.activity.ScanResponse;
import com.brinevio.erp.mvp.view.activity.Maoyi.EquipmentInformationActivity;
import com.brinevio.erp.mvp.view.activity.MeetingActivity;
import com.brinevio.erp.mvp.view.activity.admin.AdministrativeDeductionsActivity;
import com.brinevio.erp.mvp.view.activity.admin.MakeSureLoginActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalAssetsActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalAttendanceActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalIntegralActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyMailboxActivity;
import com.brinevio.erp.mvp.view.activity.login.CommonScanActivity;
import com.brinevio.erp.mvp.view.activity.login.LeftInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.LeftPwdActivity;
import com.brinevio.erp.mvp.view.activity.login.LoginActivity;
import com.brinevio.erp.mvp.view.activity.other.AboutSXActivity;
import com.brinevio.erp.mvp.view.activity.other.StatisticsActivity;
import com.brinevio.erp.mvp.view.activity.other.StatisticsActivity1;
import com.brinevio.erp.mvp.view.activity.personal.MyCardsActivity;
import com.brinevio.erp.mvp.view.activity.personal.SalaryListActivity;
import com.brinevio.erp.receiver.CommonScanMsg;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.CleanMessageUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is both the click listener for every menu row and the EventBus subscriber for scan
 * messages; registration happens in initViews and is undone in onDestroy.
 */
public class PersonInfoFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout left_info;          // 个人信息
    private RelativeLayout left_mailbox;        // 内部邮箱
    private ImageView left_icon;                // 头像
    private TextView left_name;                 // 用户名
    private TextView left_dept;                 // 部门
    private RelativeLayout left_salary;         // 我的工资
    private RelativeLayout left_attendance;     // 个人考勤
    private RelativeLayout left_integral;       // 个人积分
    private RelativeLayout left_statistic;      // 信息统计
    private RelativeLayout left_edition;        // 版本更新
    private RelativeLayout left_pwd;            // 修改密码
    private RelativeLayout left_sao;            // 登录扫一扫
    private RelativeLayout left_out;            // 退出登陆
    /**
     * Created lazily on the first logout tap and set back to null after either button, so each
     * later tap builds a fresh dialog.
     */
    private ShowDialog mShowDialog;
    private RelativeLayout left_clear;
    /**
     * Kept after case 0 of success so the item-click callback can look up the name, path and id of
     * the tapped child by position.
     */
    private MyCenterBean myCenterBean;

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private RelativeLayout mRl_right;

    private PersonInfoAdapter personInfoAdapter;
    private RecyclerView person;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    /**
     * Receives the QQ login result, which reaches it through Tencent.onActivityResultData in
     * onActivityResult.
     */
    private IUiListener listener = new QQUiListener() {
        @Override
        public void onComplete(Object o) {
            super.onComplete(o);
            // The result object is cast straight to JSONObject, so any other result type throws
            // ClassCastException here.
            JSONObject jsonObject = (JSONObject) o;
            String openId=null;
            String accessToken=null;
            String expires=null;
            try {
                openId = jsonObject.getString("openid");
                accessToken = jsonObject.getString("access_token");
                expires = jsonObject.getString("expires_in");
                // The binding call runs only after all three keys are read; if any getString
                // throws JSONException, the catch skips the call and the remaining values stay
                // null.
                mLoginPresent.qqBingding(null,openId,"2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // These two calls sit outside the try, so they run even when parsing failed, using
            // whichever values were read before the failure.
            ErpApp.mTencent.setOpenId(openId);
            ErpApp.mTencent.setAccessToken(accessToken, expires);
        }
    };

    private RelativeLayout bind_qq;
    private RelativeLayout bind_wx;
    private TextView versioncode;

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber is registered twice, so this method must run once
        // per instance, matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setVisibility(View.GONE);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("个人中心");
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setVisibility(View.GONE);

        left_info = (RelativeLayout) $(R.id.left_info);
        left_icon = (ImageView) $(R.id.left_icon);
        // The avatar URL, real name and centre name come from values stored at login; after logout
        // clears them, the next load of this screen sees null.
        Glide.with(this).load(SharedPreferenceUtils.getStringData("pic", null)).into(left_icon);
        left_name = (TextView) $(R.id.left_name);
        left_name.setText(SharedPreferenceUtils.getStringData("u_truename", null));
        left_dept = (TextView) $(R.id.left_dept);
        left_dept.setText(SharedPreferenceUtils.getStringData("u_center", null));
        left_salary = (RelativeLayout) $(R.id.left_salary);
        left_attendance = (RelativeLayout) $(R.id.left_attendance);
        left_integral = (RelativeLayout) $(R.id.left_integral);
        left_statistic = (RelativeLayout) $(R.id.left_statistic);
        left_pwd = (RelativeLayout) $(R.id.left_pwd);
        left_out = (RelativeLayout) $(R.id.left_out);
        left_sao = (RelativeLayout) $(R.id.left_sao);
        left_mailbox = (RelativeLayout) $(R.id.left_mailbox);
        left_edition = (RelativeLayout) $(R.id.left_edition);
        versioncode = (TextView) $(R.id.versioncode);
        left_clear = (RelativeLayout) $(R.id.left_clear);
        person = (RecyclerView) $(R.id.person);

        left_info.setOnClickListener(this);
        left_salary.setOnClickListener(this);
        left_attendance.setOnClickListener(this);
        left_integral.setOnClickListener(this);
        left_statistic.setOnClickListener(this);
        left_edition.setOnClickListener(this);
        left_pwd.setOnClickListener(this);
        left_sao.setOnClickListener(this);
        left_out.setOnClickListener(this);
        left_mailbox.setOnClickListener(this);
        left_clear.setOnClickListener(this);
        // These two rows are used only through their click listeners, so no fields hold them.
        $(R.id.left_friend_circle).setOnClickListener(this);
        $(R.id.left_mp).setOnClickListener(this);
        bind_qq= (RelativeLayout) $(R.id.bind_qq);
        bind_wx= (RelativeLayout) $(R.id.bind_wx);
        bind_qq.setOnClickListener(this);
        bind_wx.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        try {
            String version=getActivity().getPackageName();
            // Only versionName is read; for example a versionName of 2.1 shows as 版本2.1. If the
            // package lookup fails, the label keeps its layout text.
            PackageInfo info=getActivity().getPackageManager().getPackageInfo(version,PackageManager.GET_SIGNATURES);
            versioncode.setText("版本"+info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Starts the request whose result is expected in success case 0, where the adapter for the
        // person list is built.
        mAddCustomerDetailPresent.mycenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering CommonScanMsg events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Each case matches a view id set up in initViews; any other id is ignored.
        switch (v.getId()) {
            case R.id.left_attendance:              // 个人考勤
                this.startActivity(PersonalAttendanceActivity.class, false);
                break;
            case R.id.left_statistic:               // 信息统计
                this.startActivity(StatisticsActivity.class, false);
                break;
            case R.id.left_salary:                  // 我的工资
                this.startActivity(SalaryListActivity.class, false);
                break;
            case R.id.left_mailbox:                  // 内部邮箱
                this.startActivity(MyMailboxActivity.class, false);
                break;
            case R.id.left_integral:                 // 我的积分
                Intent intent = new Intent(this.getContext(), PersonalIntegralActivity.class);
                Bundle bundle = new Bundle();
                // The extra is read at tap time, so after logout it becomes an empty string rather
                // than null, because the default here is empty.
                bundle.putString("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                intent.putExtras(bundle);
                this.startActivity(intent);
                break;
            case R.id.left_sao:
                RxPermissions rxPermissions = new RxPermissions(getActivity()); // where this is an Activity or Fragment instance
                // The scanner opens only after the camera permission is granted. Request code 0 is
                // what onActivityResult checks to recognise the scan result.
                rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                Intent it = new Intent(getActivity(), CommonScanActivity.class);
                                startActivityForResult(it, 0);
                            } else {
                                Toast.makeText(getActivity(), "相机权限被拒绝，无法扫描二维码", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                break;
            case R.id.left_edition:              // 版本更新
                startActivity(new Intent(getActivity(),AboutSXActivity.class));
                break;
            case R.id.left_clear:
                CleanMessageUtil.clearAllCache(this.getContext());
                break;
            case R.id.left_pwd:                  // 修改密码
                this.startActivity(LeftPwdActivity.class, false);
                // The host activity is stored in ErpApp.mList before this case ends; the password
                // screen has already been started at this point.
                ErpApp.mList.add((BaseActivity) getActivity());
                break;
            case R.id.left_info:                 // 个人信息
                this.startActivity(LeftInfoActivity.class, false);
                break;
            case R.id.left_out:                  // 退出登录
                if (mShowDialog == null) {
                    mShowDialog = new ShowDialog(getActivity());
                }
                // Back and outside taps are disabled, so the dialog closes only through the two
                // buttons, and both of them reset mShowDialog.
                mShowDialog.setDissmissByBack(false);
                mShowDialog.setDissmissByOutside(false);

                mShowDialog.setMessage("您是否要退出示例系统", Color.BLACK);
                mShowDialog.setTitle("提示", Color.parseColor("#57caa1"));
                mShowDialog.setYesColor("确定", Color.parseColor("#57caa1"));
                mShowDialog.setCancleColor("取消", Color.parseColor("#555555"));
                mShowDialog.setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        mShowDialog.dismiss();
                        // Logout sets each listed key to null, including token and u_id, before
                        // the login screen starts; u_truename and u_center, which initViews shows,
                        // are among them.
                        SharedPreferenceUtils.setStringData("token", null);
                        SharedPreferenceUtils.setStringData("u_truename", null);
                        SharedPreferenceUtils.setStringData("u_chat",null);
                        SharedPreferenceUtils.setStringData("u_tel", null);
                        SharedPreferenceUtils.setStringData("u_subord", null);
                        SharedPreferenceUtils.setStringData("u_bleader", null);
                        SharedPreferenceUtils.setStringData("u_dept", null);
                        SharedPreferenceUtils.setStringData("u_center", null);
                        SharedPreferenceUtils.setStringData("u_id", null);
                        PersonInfoFragment.this.startActivity(LoginActivity.class, true);
                        // Cleared after the screen switch so that a later logout tap rebuilds the
                        // dialog instead of reusing this one.
                        mShowDialog = null;
                    }
                });
                mShowDialog.setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        mShowDialog.dismiss();
                        mShowDialog = null;
                    }
                });
                mShowDialog.show();
                break;
            case R.id.left_friend_circle:
                FriendCirclesActivity.startIntent(getActivity());
                break;
            case R.id.left_mp:
                MyCardsActivity.startIntent(getActivity());
                break;
            case R.id.bind_qq:
                qqlogin();
                break;
            case R.id.bind_wx:
                // WeChat authorisation is attempted only when the app is installed; otherwise a
                // toast asks the user to install it.
                if (ErpApp.mWxapi.isWXAppInstalled()) {
                    weChartLogin();
                }else {
                    ToastUtil.showToast("请去安装微信");
                }
                break;
            default:
                break;
        }
    }

    public void qqlogin(){
        // The result is delivered through onActivityResult, which passes it to listener, and
        // listener then calls qqBingding with the openid.
        ErpApp.mTencent.login(PersonInfoFragment.this,"all",listener);
    }

    private void weChartLogin() {
        // The response to this request is not handled in this fragment; this method only sends it.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        ErpApp.mWxapi.sendReq(req);
    }

    @Override
    public void success(Object... objects) {
        // objects[0] must be a boxed Integer or this cast throws; objects[1] is then cast to the
        // bean type that the chosen case expects.
        int type = (int) objects[0];
        switch (type) {
            case 0:
                myCenterBean = (MyCenterBean) objects[1];
                // Only the children of the first data entry are shown, so empty data would throw
                // IndexOutOfBoundsException here.
                personInfoAdapter = new PersonInfoAdapter(myCenterBean.getData().get(0).getChildren(), getActivity());
                // A one-column vertical grid lays the children out as a single list.
                person.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
                person.setAdapter(personInfoAdapter);

                //点击事件
                personInfoAdapter.setOnQSItemClickListener(new PersonInfoAdapter.OnQSItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        String name = myCenterBean.getData().get(0).getChildren().get(position).getName();
                        String path = myCenterBean.getData().get(0).getChildren().get(position).getPath();
                        // The op code is the text after the last slash, so a path a/b/grzc gives
                        // grzc; a path with no slash gives lastIndexOf -1, and the whole path is
                        // used.
                        String op = path.substring(path.lastIndexOf("/") + 1, path.length());
                        String mId = myCenterBean.getData().get(0).getChildren().get(position).getId();
                        Intent intent = new Intent();
                        // NEW_TASK is needed because the screens are started from the application
                        // context rather than an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        intent.putExtra("name", name);
                        intent.putExtra("op", op);
                        intent.putExtra("id", mId);
                        // The checks run in order and the first match wins, with name tests and op
                        // tests mixed; if nothing matches, the tap does nothing, although the
                        // extras were already set.
                        if (name.equals("个人考勤")) {
                            intent.setClass(ErpApp.getContext(), PersonalAttendanceActivity.class);
                            ErpApp.getContext().startActivity(intent);
                        } else if (name.equals("工资条")) {
                            intent.setClass(ErpApp.getContext(), SalaryListActivity.class);
                            ErpApp.getContext().startActivity(intent);
                        } else if (op.equals("grzc")) {
                            intent.setClass(ErpApp.getContext(), PersonalAssetsActivity.class);
                            ErpApp.getContext().startActivity(intent);
                        }else if (op.equals("xxtj")) {
                            intent.setClass(ErpApp.getContext(), StatisticsActivity1.class);
                            ErpApp.getContext().startActivity(intent);
                        } else if (name.equals("个人积分")) {
                            intent.putExtra("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                            intent.setClass(ErpApp.getContext(), PersonalIntegralActivity.class);
                            ErpApp.getContext().startActivity(intent);
                        } else if (op.equals("kk")) {
                            intent.putExtra("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                            intent.setClass(ErpApp.getContext(), AdministrativeDeductionsActivity.class);
                            ErpApp.getContext().startActivity(intent);
                        }
                    }
                });
                break;
            case 108:
                final ZiChanBean mScanCodeBean = (ZiChanBean) objects[1];
                TextView title = new TextView(getContext());
                title.setText("提示");
                title.setTextColor(Color.BLACK);
                title.setTextSize(16);
                title.setPadding(10, 10, 10, 10);
                title.setGravity(Gravity.CENTER);

                // Exactly one match opens the equipment screen directly with that item's as_num;
                // zero matches and several matches both fall through to dialogs.
                if (mScanCodeBean.getData().size() == 1) {
                    Intent intent = new Intent(getActivity(), EquipmentInformationActivity.class);
                    intent.putExtra("scanResult", mScanCodeBean.getData().get(0).getAs_num());
                    startActivity(intent);
                } else {
                    // The title view is shared by both dialog branches, so it is built once before
                    // the branch.
                    if (mScanCodeBean.getData().size() == 0) {
                        //资产为空
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                        builder1.setCustomTitle(title);
                        builder1.setMessage(mScanCodeBean.getMsg());
                        builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        });
                        builder1.show();
                    } else {
                        //有多个资产
                        List<String> arrItems = new ArrayList<>();
                        // The server message is the first row, then one numbered row per item; two
                        // items give msg, then 1.name、user、place and 2.name、user、place.
                        arrItems.add(mScanCodeBean.getMsg());
                        for (int i = 0; i < mScanCodeBean.getData().size(); i++) {
                            arrItems.add((i + 1) + "." + mScanCodeBean.getData().get(i).getAs_name()
                                + "、" + mScanCodeBean.getData().get(i).getAs_usename()
                                + "、" + mScanCodeBean.getData().get(i).getAs_place());
                        }
                        String[] arr = arrItems.toArray(new String[arrItems.size()]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setCustomTitle(title);
                        // Tapping a row does nothing here; the list only informs, and the positive
                        // button closes it.
                        builder.setItems(arr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        });
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        });
                        builder.show();
                    }
                }
                break;
            case 100:
                BaseBean baseBean= (BaseBean) objects[1];
                // Only codes 200 and 503 give feedback; any other code passes through silently.
                if (baseBean.getCode().equals("200")){
                    ToastUtil.showToast("绑定成功");
                }
                if (baseBean.getCode().equals("503")){
                    ToastUtil.showToast("已绑定");
                }
                break;

            case 14:
                ScanLoginBean scanLoginBean = (ScanLoginBean) objects[1];
                // The confirm screen receives scanLogin, the code saved when the scan was handled,
                // so the scan step must run before this result arrives.
                if (scanLoginBean.getCode() == 200) {
                    Intent intent = new Intent(getActivity(), MakeSureLoginActivity.class);
                    intent.putExtra("qrcode", scanLogin);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the login code taken from the last http QR scan; it is read in success case 14.
     */
    String scanLogin;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CommonScanMsg msg) {
        // Only the first scan result is used, so the message list must not be empty or get(0)
        // throws.
        ArrayList<CommonScanBean> commonScanBeen = msg.getMessage();
        String result = commonScanBeen.get(0).getResult();
        // For a QR code, text starting with "http" is treated as a login code. Any other text is
        // parsed as JSON for a meeting id. Text that fails to parse, or has no data, is shown as
        // unrecognised.
        if (Objects.equals(commonScanBeen.get(0).getType(), "QR_CODE")) {
            if (result.startsWith("http")) {
                // The code is the text after the last equals sign: text ending in key=AB12 gives
                // AB12, and text with no equals sign is used whole, since lastIndexOf returns -1.
                scanLogin = result.substring(result.lastIndexOf("=") + 1, result.length());
                mActivityPresent.scanLogin(scanLogin);
            } else {
                Gson gson = new Gson();
                try {
                    // Both a Gson parse failure and a null data field from getData land in the
                    // catch, which shows the unrecognised toast.
                    ScanResponse bean = gson.fromJson(result, ScanResponse.class);
                    Intent intent = new Intent(getActivity(), MeetingActivity.class);
                    intent.putExtra("id", bean.getData().getId());
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showToast("无法识别");
                }
            }
        } else if (Objects.requireNonNull(commonScanBeen.get(0).getType()).contains("CODE_")) {
            // Non-QR codes whose type contains CODE_ go to the trade presenter, and its result is
            // expected as case 108 in success.
            mTradePresent.zctxm(result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the QQ SDK first, so the QQ login callback still reaches
        // listener even though its request code is not checked here.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        // Only the scan started with request code 0 and returning result code 100 is handled;
        // other results stop after the QQ forwarding.
        if (requestCode == 0 && resultCode == 100) {
            // The scanner must return extras holding result and type, or these lookups fail with a
            // NullPointerException.
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            if (Objects.equals(bundle.getString("type"), "QR_CODE")) {
                if (result.startsWith("http")) {
                    scanLogin = result.substring(result.lastIndexOf("=") + 1, result.length());
                    mActivityPresent.scanLogin(scanLogin);
                } else {
                    Gson gson = new Gson();
                    try {
                        ScanResponse bean = gson.fromJson(result, ScanResponse.class);
                        Intent intent = new Intent(getActivity(), MeetingActivity.class);
                        intent.putExtra("id", bean.getData().getId());
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToast("无法识别");
                    }
                }
            }else if (Objects.requireNonNull(bundle.getString("type")).contains("CODE_")) {
                mTradePresent.zctxm(result);
            }
        }
    }

    @Override
    public void error(Object... objects) {

    }
}
