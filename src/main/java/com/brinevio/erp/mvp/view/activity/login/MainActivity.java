/*
 * Runs the app's home screen: bottom-bar tabs swap fragments into the content container, a side
 * drawer offers profile, password, version check, QR scan, mailbox and logout actions, and the
 * message and work tabs carry badge counts. Presenter calls made through mActivityPresent report
 * back through success, which branches on the integer code in args[0] and casts args[1] to the
 * matching response type. getVersion reads version data on a worker thread into updateBean and
 * posts what 0 to handler, so checkForUpDate runs on the main thread. An accepted update goes from
 * getFile to diyUpdate, where UpdateAppManager's hasNewApp shows ShowDialog_v1, whose initEvent
 * downloads the package and then calls update to install it.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.allenliu.versionchecklib.ApkBroadCastReceiver;
import com.allenliu.versionchecklib.AppUtils;
import com.allenliu.versionchecklib.FileHelper;
import com.allenliu.versionchecklib.VersionDialogActivity;
import com.allenliu.versionchecklib.VersionFileProvider;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;
import com.roughike.bottombar.OnTabSelectListener;
import com.roughike.bottombar.TabSelectionInterceptor;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.ModuleApp;
import com.veldador.chatapp.database.MessageItemEntry;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.HomeGridAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.MessageResponse;
import com.brinevio.erp.mvp.module.OneselfBean;
import com.brinevio.erp.mvp.module.ScanLoginBean;
import com.brinevio.erp.mvp.module.UpdateBean;
import com.brinevio.erp.mvp.module.activity.ScanResponse;
import com.brinevio.erp.mvp.module.activity.UpDateNewResponse;
import com.brinevio.erp.mvp.module.fragment.AddressBookResponse;
import com.brinevio.erp.mvp.module.fragment.HomeModuleGridResponse;
import com.brinevio.erp.mvp.module.fragment.PrepareWorkResponse;
import com.brinevio.erp.mvp.view.activity.MeetingActivity;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.admin.MakeSureLoginActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalAttendanceActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MyMailboxActivity;
import com.brinevio.erp.mvp.view.activity.other.StatisticsActivity;
import com.brinevio.erp.mvp.view.activity.personal.SalaryListActivity;
import com.brinevio.erp.mvp.view.fragment.FragmentFactory;
import com.brinevio.erp.utils.HProgressDialogUtils;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.HttpUtils;
import com.brinevio.erp.utils.OkGoUpdateHttpUtil;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SaxService;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.addressBookSort.PinYinComparator;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.utils.dialog.BaseDialog;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.view.NumberProgressBar;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, OnTabSelectListener {
    /**
     * Shared by the update prompts in checkForUpDate and success case 0 and by the logout
     * confirmation; each user builds it lazily when null and sets it back to null after a choice,
     * so the next prompt starts from a fresh dialog.
     */
    private ShowDialog mShowDialog;
    /**
     * Last what-0 response from the presenter; its version number also names the downloaded file
     * in success case 0 and in upLoad.
     */
    private UpDateNewResponse mUpDateResponse;
    public BottomBar bottomBar;
    private ImageView addIcon;
    private TextView versioncode;
    private TextView title;
    private LinearLayout right;
    private DrawerLayout drawerLayout;
    private LinearLayout left;
    private RelativeLayout left_addicn;
    private RelativeLayout left_info;
    private RelativeLayout left_pwd;
    private RelativeLayout left_edition;
    private RelativeLayout left_out;
    private RelativeLayout left_sao;
    private RelativeLayout left_mailbox;
    private TextView left_name;
    private ImageView left_icon;
    private TextView left_dept;
    /**
     * Points string kept for other screens; it stays "0" until success case 100 copies it from the
     * profile response.
     */
    public String u_integral = "0";
    /**
     * Set only by the drawer's version item, so the "already latest" toast appears only after a
     * check the user asked for; both checkers clear it once the toast is shown, which keeps the
     * automatic check in onResume silent.
     */
    boolean isCheck = false;
    /**
     * Raised when the user accepts an update and lowered again in upLoad's onSuccess.
     */
    boolean isDown = false;
    /**
     * upLoad declares its own local builder with the same name, so the notifications posted there
     * do not use this field.
     */
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
    /**
     * The five strings from here down are filled by getVersion from the version XML and stay empty
     * until that worker thread has read them.
     */
    private String versionNum = "";
    private String downloadUrl = "";
    private String mustUpdate = "";
    private String updateContent = "";
    private String _isupdata="";
    /**
     * Assembled on getVersion's worker thread and read on the main thread by checkForUpDate, by
     * the download file name and by diyUpdate's parseJson; the handler message keeps the read
     * after the write.
     */
    private UpdateBean updateBean = new UpdateBean();
    //版本信息读取完成后检查更新
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is sent only by getVersion once its XML read ends, whether or not it
            // succeeded; the Handler is built when the activity is constructed, so checkForUpDate
            // runs on that thread and may show dialogs.
            if (msg.what == 0) {
                checkForUpDate();
            }
        }
    };
    /**
     * Popup built by showIcon for the module grid; each dismiss path also sets it to null.
     */
    private PopupWindow mPopupWindow;
    private RelativeLayout toolbar;
    /**
     * Module grid response from success case 7 and its data list, passed straight to showIcon.
     */
    private HomeModuleGridResponse mGridResponse;
    private List<HomeModuleGridResponse.DataBean> mData;
    private ShowDialog showDialog;
    /**
     * Profile returned in success case 100; setBageNumber reads it, so it expects a profile to
     * have arrived first.
     */
    private OneselfBean oneselfBean;
    /**
     * The work tab, kept so that success cases 13 and 100 can set or clear its badge.
     */
    private BottomBarTab mNearby;
    /**
     * Download address set only in success case 0; getFile's confirmation passes it on to
     * diyUpdate.
     */
    private String mDownLoadUrl;
    private AddressBookResponse mResponse_new;
    /**
     * The message tab, whose badge setBageNumber sets or removes.
     */
    private BottomBarTab messageBy;
    /**
     * Request code used when upLoad asks for REQUEST_INSTALL_PACKAGES on Android O and later.
     */
    public static final int INSTALL_PACKAGES_REQUESTCODE = 10;
    /**
     * Storage permissions requested together in initDatas under REQUEST_PERMISSION_CODE.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Microphone and audio-settings permissions requested in initDatas under request code 8.
     */
    private static String[] PERMISSIONS_RECORD = {
                    "android.permission.RECORD_AUDIO",
                    "android.permission.MODIFY_AUDIO_SETTINGS",
    };
    //请求状态码
    private static int REQUEST_PERMISSION_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The event-bus flag is raised before super.onCreate so it already holds while the base
        // creation runs; onEvent is the subscriber that depends on it.
        isNeedEventBus = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        addIcon = (ImageView) $(R.id.addIcon);
        bottomBar = (BottomBar) $(R.id.bottomBar);
        versioncode = (TextView) $(R.id.versioncode);
        left_icon = (ImageView) $(R.id.left_icon);
        // The avatar URL stored under "pic" is loaded with Glide and also handed to
        // HeadImagePreview for the same image view; a missing key passes null to both.
        Glide.with(this).load(SharedPreferenceUtils.getStringData("pic",null)).into(left_icon);
        HeadImagePreview.preview(this,SharedPreferenceUtils.getStringData("pic",null),left_icon);
        left_name = (TextView) $(R.id.left_name);
        // Name and department come from values stored at login; logout and session expiry set
        // these keys back to null.
        left_name.setText(SharedPreferenceUtils.getStringData("u_truename",null));
        left_dept = (TextView) $(R.id.left_dept);
        left_dept.setText(SharedPreferenceUtils.getStringData("u_dept",null));
        left_addicn = (RelativeLayout) $(R.id.left_addicon);
        left_info = (RelativeLayout) $(R.id.left_info);
        left_pwd = (RelativeLayout) $(R.id.left_pwd);
        left_edition = (RelativeLayout) $(R.id.left_edition);
        left_out = (RelativeLayout) $(R.id.left_out);
        left_sao = (RelativeLayout) $(R.id.left_sao);
        left_mailbox = (RelativeLayout) $(R.id.left_mailbox);
        title = (TextView) $(R.id.title);
        right = (LinearLayout) $(R.id.right);
        left = (LinearLayout) $(R.id.left);
        toolbar = (RelativeLayout) $(R.id.toolbar);
        // Tab selections go to onTabSelected, which swaps the fragment for each tab id.
        bottomBar.setOnTabSelectListener(this);
        //拦截
        bottomBar.setTabSelectionInterceptor(new TabSelectionInterceptor() {
            @Override
            public boolean shouldInterceptTabSelection(int oldTabId, int newTabId) {
                // Returning true for the add tab blocks that selection in BottomBar, so tapping it
                // never replaces the current fragment or calls onTabSelected.
                return newTabId == R.id.add;
            }
        });
        // Tab references are kept so badges can be updated later without looking the tabs up
        // again.
        mNearby = bottomBar.getTabWithId(R.id.work);
        messageBy = bottomBar.getTabWithId(R.id.message);
    }

    @Override
    public void initDatas() {
        //系统版本高于5.0时申请权限
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Only on API levels above LOLLIPOP (22 and up); the microphone request (code 8) and
            // the storage request below (code 2) can both be issued during one start.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                    ) {
                //请求麦克风权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_RECORD, 8);
            }
        }

        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //请求外部存储权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }
        }
        //判断是否为推送点击进入
        boolean jiguang = getIntent().getBooleanExtra("jiguang", false);
        // The "jiguang" extra marks a start from a push notification: type 0 selects position 2
        // and the message tab, type 1 selects position 1 and the work tab, and any other type,
        // including the default -1, keeps the default tab. onTabSelected is also called directly
        // so the fragment and status bar match the chosen tab.
        if (jiguang) {
            int type = getIntent().getIntExtra("type", -1);
            if (type == 0) {
                bottomBar.selectTabAtPosition(2);
                onTabSelected(R.id.message);
            } else if (type == 1) {
                bottomBar.selectTabAtPosition(1);
                onTabSelected(R.id.work);
            }
        }
        //addressBook
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The address book request runs on a plain worker thread with an empty argument;
                // its result comes back through success case 11, which sorts and caches it.
                mActivityPresent.addRessbooks("");
            }
        }).start();

        // The installed version name is shown in the drawer; if the package lookup fails the stack
        // trace is printed and the label keeps its layout text.
        try {
            String	versionNames = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES).versionName;
            versioncode.setText(versionNames);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // A second back press within 2000 ms ends the process with System.exit(0); otherwise a
        // toast is shown and the time is stored. For example, presses at 10,000 ms and 11,500 ms
        // differ by 1,500, so the second one exits.
        if (System.currentTimeMillis() - current < 2000) {
            System.exit(0);
        } else {
            ToastUtil.showToast("再按一次退出示例管理");
            current = System.currentTimeMillis();
        }
    }

    /**
     * Time of the last back press that only showed the exit toast; it starts at 0, so the first
     * press never exits.
     */
    long current;
    private ShowDialog_v1 mShowDialog_v1;
    /**
     * Manager handed over in diyUpdate's hasNewApp; ShowDialog_v1.initEvent downloads through it.
     */
    private UpdateAppManager updateAppManager;

    /**
     * 检查更新
     */
    private void checkForUpDate() {
        // Versions are compared by removing the dots and parsing what is left as an integer: a
        // server "2.1.0" gives 210 against a local "2.0.9" giving 209, so the dialog is shown. A
        // string that is not digits and dots throws NumberFormatException, which nothing here
        // catches.
        String localVersionName = getLocalVersionName(getBaseContext());
        if(versionNum!=null && versionNum!="") {
            if (Integer.parseInt(versionNum.replace(".", "")) > Integer.parseInt(localVersionName.replace(".", ""))) {
                if (mShowDialog == null) {
                    mShowDialog = new ShowDialog(MainActivity.this);
                }
                // A mustUpdate other than 1 gives a dialog with a cancel button; a value of 1
                // takes the branch below, which sets empty cancel text and no cancel listener, so
                // "更新" is the only choice.
                if (Integer.valueOf(updateBean.getMustUpdate()) != 1) {
                    mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage(updateBean.getUpdateContent(), Color.BLACK).setTitle("发现新版本", Color.parseColor("#57caa1")).
                            setYesColor("更新", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555")).
                            setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    mShowDialog.dismiss();
                                    isDown = true;
                                    // Without write permission the request is made with code 0 and
                                    // nothing is downloaded, so the user must accept the update
                                    // again after granting it; with permission the progress dialog
                                    // is shown and getFile starts.
                                    if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        // 申请WRITE_EXTERNAL_STORAGE权限
                                        PermissionUtils.requestPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                0);
                                    } else {
                                        showDialog(true);
                                        getFile(downloadUrl, ErpApp.getAbsolutePath(), "ERP" + updateBean.getVersionNum() + ".apk");
                                        mShowDialog = null;
                                    }
                                }
                            }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            mShowDialog.dismiss();
                            mShowDialog = null;
                            // Declining stores is_update_dialog as false in shared preferences for
                            // other code to read.
                            SharedPreferenceUtils.setBooleanData("is_update_dialog", false);
                        }
                    }).show();
                } else {
                    mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage(updateBean.getUpdateContent(), Color.BLACK).setTitle("发现新版本", Color.parseColor("#57caa1")).
                            setYesColor("更新", Color.parseColor("#57caa1")).setCancleColor("", Color.parseColor("#555555")).
                            setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    mShowDialog.dismiss();
                                    isDown = true;
                                    if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        // 申请WRITE_EXTERNAL_STORAGE权限
                                        PermissionUtils.requestPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                0);
                                    } else {
                                        showDialog(true);
                                        getFile(downloadUrl, ErpApp.getAbsolutePath(), "ERP" + updateBean.getVersionNum() + ".apk");
                                        mShowDialog = null;
                                    }
                                }
                            }).show();
                }

            } else {
                // Not newer, or equal: the toast is shown only for a manual check, and the flag is
                // cleared so later automatic checks stay silent.
                if (isCheck) {
                    isCheck = false;
                    ToastUtil.showToast("当前为最新版本不需要更新");
                }
            }
        }
    }

    /**
     * 获取本地软件版本号
     */
    public static int getLocalVersion(Context ctx) {
        // Returns the installed versionCode, or 0 when the package lookup fails.
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * 获取本地软件版本号名称
     */
    public static String getLocalVersionName(Context ctx) {
        // Returns the installed versionName, or an empty string when the package lookup fails.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    @Override
    public void initListeners() {
        // Each drawer row and the add icon go to the single onClick switch below.
        addIcon.setOnClickListener(this);
        left_edition.setOnClickListener(this);
        left_addicn.setOnClickListener(this);
        left_pwd.setOnClickListener(this);
        left_sao.setOnClickListener(this);
        left_info.setOnClickListener(this);
        left_out.setOnClickListener(this);
        left_mailbox.setOnClickListener(this);
    }

    @Override
    public void onTabSelected(int tabId) {
        // FragmentFactory supplies the fragment for the tab id, and the transaction replaces the
        // content container and tags it with the id as a string, so each selection swaps the
        // visible fragment.
        BaseFragment fragment = FragmentFactory.getFragment(tabId);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, tabId + "").commit();
        // Both branches set the same status bar colour, and only from LOLLIPOP on, where
        // Window.setStatusBarColor exists.
        if(tabId==R.id.home){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.login_button_bg));
            }
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.login_button_bg));
            }
        }

        // Every tab other than work and message refreshes the profile with oneself; its answer
        // arrives in success case 100 and updates the badges and points.
        if (tabId != R.id.work && tabId != R.id.message) {
            mActivityPresent.oneself();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_addicon:
                startActivity(LeftAddIconActivity.class, false);
                break;
            case R.id.left_info:
                startActivity(LeftInfoActivity.class, false);
                break;
            case R.id.left_pwd:
                startActivity(LeftPwdActivity.class, false);
                // The activity is also added to ErpApp.mList when the password screen opens, so
                // code holding that list can reach it.
                ErpApp.mList.add(this);
                break;
            case R.id.left_edition:
                // The flag is raised before getVersion so that checkForUpDate reports "already
                // latest" for this manual check.
                isCheck = true;
                getVersion();
                break;
            case R.id.left_out:
                if (mShowDialog == null) {
                    mShowDialog = new ShowDialog(MainActivity.this);
                }
                mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("您是否要退出示例管理", Color.BLACK).setTitle("提示", Color.parseColor("#57caa1")).
                        setYesColor("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555")).
                        setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                mShowDialog.dismiss();
                                // Logout clears the token and each stored user field before
                                // opening LoginActivity, so the next start does not find an old
                                // session.
                                SharedPreferenceUtils.setStringData("token", null);
                                //退出之前清空数据
                                SharedPreferenceUtils.setStringData("u_truename", null);
                                SharedPreferenceUtils.setStringData("u_chat", null);
                                SharedPreferenceUtils.setStringData("u_tel", null);
                                SharedPreferenceUtils.setStringData("u_subord", null);
                                SharedPreferenceUtils.setStringData("u_bleader", null);
                                SharedPreferenceUtils.setStringData("u_dept", null);
                                SharedPreferenceUtils.setStringData("u_center", null);
                                SharedPreferenceUtils.setStringData("u_id", null);
                                startActivity(LoginActivity.class, true);
                                mShowDialog = null;

                            }
                        }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        mShowDialog.dismiss();
                        mShowDialog = null;
                    }
                }).show();

                break;
            case R.id.left_sao:
                // The camera permission is asked through RxPermissions; only when granted does the
                // scanner open with request code 0, whose result onActivityResult handles.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent = new Intent(MainActivity.this, CommonScanActivity.class);
                                    startActivityForResult(intent, 0);
                                } else {
                                    Toast.makeText(MainActivity.this, "相机权限被拒绝，无法扫描二维码", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.left_mailbox:
                startActivity(MyMailboxActivity.class,false);
                break;
        }
    }

    private void showIcon(List<HomeModuleGridResponse.DataBean> data) {
        // Builds a full-screen popup over the module grid; tapping the background view closes it.
        View view = View.inflate(this, R.layout.homemodule_pop, null);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        GridView gridView = (GridView) view.findViewById(R.id.gridView);
        // The adapter is final so the item listener below can ask it for the view type and item of
        // the tapped position.
        final HomeGridAdapter mAdapter = new HomeGridAdapter(data);
        gridView.setAdapter(mAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The add cell opens the icon editor; three module names are matched literally and
                // open their own screens; every other module opens AdminDetailInfoActivity with
                // its name and its path passed as "op".
                if (mAdapter.getItemViewType(position) == HomeGridAdapter.ADD) {
                    startActivity(LeftAddIconActivity.class, false);
                } else {
                    HomeModuleGridResponse.DataBean dataBean = (HomeModuleGridResponse.DataBean) mAdapter.getItem(position);
                    String path = dataBean.getPath();
                    String name = dataBean.getName();
                    if(name.equals("工资条")){
                        startActivity(SalaryListActivity.class,false);
                        return;
                    }
                    if(name.equals("个人考勤")){
                        startActivity(PersonalAttendanceActivity.class,false);
                        return;
                    }
                    if(name.equals("信息统计")){
                        startActivity(StatisticsActivity.class,false);
                        return;
                    }
                    Intent intent = new Intent(MainActivity.this, AdminDetailInfoActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("op", path);
                    startActivity(intent);
                }

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter event) {
        try {
            // Only EVENT_MESSAGE_UNREAD_NUM is handled: the unread counts of every stored unread
            // entry for the current u_id are added up and shown on the message badge. The list is
            // fetched again for the loop bound and for each element, and any exception is printed,
            // leaving the badge as it was.
            if (event.type.equals("EVENT_MESSAGE_UNREAD_NUM")) {
                int number = 0;
                for (int i = 0; i < MessageItemEntry.getUnreadMessages(SharedPreferenceUtils.getStringData("u_id", "")).size(); i++) {
                    number += MessageItemEntry.getUnreadMessages(SharedPreferenceUtils.getStringData("u_id", "")).get(i).getUnread();
                }
                setBageNumber(number);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String scanLogin;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描结果回调
        if (requestCode == 0) {

            // The scanner reports success with result code 100, not RESULT_OK, so only that code
            // is read here.
            if (resultCode == 100) { //RESULT_OK = -1
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                // A result starting with "http" is a login QR code: the text after the last '=' is
                // kept, so "...?code=abc123" gives "abc123", and it is sent to the presenter,
                // whose reply arrives in success case 14.
                if (result.startsWith("http")) {
                    scanLogin = result.substring(result.lastIndexOf("=") + 1, result.length());
                    mActivityPresent.scanLogin(scanLogin);
                } else {
                    // Any other result is parsed as JSON into ScanResponse and opens
                    // MeetingActivity with its id; a parse failure or missing data shows the
                    // "无法识别" toast.
                    Gson gson = new Gson();
                    try {
                        ScanResponse scanResponse = gson.fromJson(result, ScanResponse.class);
                        Intent intent = new Intent(this, MeetingActivity.class);
                        intent.putExtra("id", scanResponse.getData().getId());
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToast("无法识别");
                    }

                }

            }
        }
        else  if (requestCode == 887){
            // Request code 887 opens SignInActivity whatever the result code is.
            startActivity(SignInActivity.class,false);
        }
    }

    public void setBageNumber(int number) {
        int undoto_count = oneselfBean.getTaskinfo_count();
        // The badge is capped for display: 150 first sets 150 and then 99, while zero or a
        // negative count removes the badge.
        if (number > 0 ) {
            messageBy.setBadgeCount(number);
            if (number > 99) {
                messageBy.setBadgeCount(99);
            }
        } else {
            messageBy.removeBadge();
        }
    }

    @Override
    public void success(Object... args) {
        // args[0] is the request code chosen by the presenter and args[1] the parsed response,
        // which each case casts to its own type.
        int what = (int) args[0];
        switch (what) {
            case 0:
                mUpDateResponse = ((UpDateNewResponse) args[1]);
                String s1 = mUpDateResponse.getVersionNum();
                // Same dot-stripping comparison as checkForUpDate, here against the presenter's
                // response; a mustUpdate other than 1 gives a cancellable ShowDialog, and 1 gives
                // a non-cancelable AlertDialog with only "确定".
                int mustUpdate = Integer.parseInt(mUpDateResponse.getMustUpdate());
                mDownLoadUrl = mUpDateResponse.getDownloadUrl();
                PackageManager pm;
                try {
                    pm = getPackageManager();
                    String versionName = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).versionName;
                    if(Integer.parseInt(s1.replace(".", "")) > Integer.parseInt(versionName.replace(".", ""))){
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(MainActivity.this);
                        }
                        if (mustUpdate != 1) {
                            mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage(mUpDateResponse.getUpdateContent(), Color.BLACK).setTitle("提示", Color.parseColor("#57caa1")).
                                    setYesColor("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555")).
                                    setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            mShowDialog.dismiss();
                                            isDown = true;
                                            // In this branch showDialog(false) is called before
                                            // the permission check, and getFile then runs without
                                            // showDialog(true).
                                            showDialog(false);
                                            if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    != PackageManager.PERMISSION_GRANTED) {
                                                // 申请WRITE_EXTERNAL_STORAGE权限
                                                PermissionUtils.requestPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        0);
                                            } else {
                                                getFile(mDownLoadUrl, ErpApp.getAbsolutePath(), "ERP" + mUpDateResponse.getVersionNum() + ".apk");
                                                mShowDialog = null;
                                            }
                                        }
                                    }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    mShowDialog.dismiss();
                                    mShowDialog = null;
                                }
                            }).show();
                        } else {

                            // setCancelable(false) means the back key cannot close this
                            // forced-update dialog; only the positive button leaves it.
                            new AlertDialog.Builder(this).setTitle("提示").setCancelable(false)
                                    .setMessage(mUpDateResponse.getUpdateContent()).setPositiveButton("确定",new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    isDown = true;
                                    if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        // 申请WRITE_EXTERNAL_STORAGE权限
                                        PermissionUtils.requestPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                0);
                                    } else {
                                        showDialog(true);
                                        getFile(mDownLoadUrl, ErpApp.getAbsolutePath(), "ERP" + mUpDateResponse.getVersionNum() + ".apk");
                                        mShowDialog = null;
                                    }
                                }
                            }).show();
                        }

                    } else {
                        if (isCheck) {
                            isCheck = false;
                            ToastUtil.showToast("当前为最新版本不需要更新");
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                // The grid data goes straight to showIcon, which opens the module popup.
                mGridResponse = (HomeModuleGridResponse) args[1];
                mData = mGridResponse.getData();
                showIcon(mData);
                break;
            case 9:
                MessageResponse mMessageResponse = (MessageResponse) args[1];
                List<MessageResponse.DataBean> data = mMessageResponse.getData();
                for (MessageResponse.DataBean mDataBean : data) {
                    if (mDataBean.getIsread().equals("0")) {

                    }
                }
                break;
            case 13://准备工作
                // Adds up the counts of every work item, reading an empty count as 0; a count that
                // is not an integer throws. The total goes on the work badge without the 99 cap.
                int xiaoxi1 = 0;
                PrepareWorkResponse res = (PrepareWorkResponse) args[1];

                List<PrepareWorkResponse.DataBean> data1 = res.getData();
                for (PrepareWorkResponse.DataBean mDataBean : data1) {
                    String mCount = mDataBean.getCount();
                    if (TextUtils.isEmpty(mCount)) {
                        mCount = "0";
                    }
                    xiaoxi1 += Integer.parseInt(mCount);
                }
                if (xiaoxi1 > 0) {
                    mNearby.setBadgeCount(xiaoxi1);
                } else {
                    mNearby.removeBadge();
                }
                break;
            case 11:
                // The address book is sorted with PinYinComparator and cached as JSON under
                // "addressList", so other screens can read the sorted list without another
                // request.
                new ArrayList<>();
                mResponse_new = (AddressBookResponse) args[1];
                Collections.sort(mResponse_new.getData(), new PinYinComparator());
                SharedPreferenceUtils.setStringData("addressList", new Gson().toJson(mResponse_new.getData()));
                break;
            case 14:
                // A code of 200 confirms the scanned login, and MakeSureLoginActivity receives the
                // token kept in scanLogin by onActivityResult.
                if(((ScanLoginBean)args[1]).getCode() == 200) {
                    Intent intent = new Intent(this, MakeSureLoginActivity.class);
                    intent.putExtra("qrcode",scanLogin);
                    startActivity(intent);
                }
                break;

            case 100:
                oneselfBean = (OneselfBean) args[1];
                // Code 410 means the session expired: the same keys as in logout are cleared and
                // LoginActivity opens, and the return skips the badge updates.
                if(oneselfBean.getCode()==410){
                    ToastUtil.showToast("登录失效，请重新登录！");
                    SharedPreferenceUtils.setStringData("token", null);
                    //退出之前清空数据
                    SharedPreferenceUtils.setStringData("u_truename", null);
                    SharedPreferenceUtils.setStringData("u_chat", null);
                    SharedPreferenceUtils.setStringData("u_tel", null);
                    SharedPreferenceUtils.setStringData("u_subord", null);
                    SharedPreferenceUtils.setStringData("u_bleader", null);
                    SharedPreferenceUtils.setStringData("u_dept", null);
                    SharedPreferenceUtils.setStringData("u_center", null);
                    SharedPreferenceUtils.setStringData("u_id", null);
                    startActivity(LoginActivity.class, true);
                    return;
                }
                // The work badge uses the undone count capped at 99, and the message badge gets
                // the sum of positive unread counts across all stored messages for u_id.
                int undoto_count = oneselfBean.getUndoto_count();
                if (undoto_count > 0) {
                    mNearby.setBadgeCount(undoto_count);
                    if (undoto_count > 99) {
                        mNearby.setBadgeCount(99);
                    }
                } else {
                    mNearby.removeBadge();
                }
                int messageNum=0;
                List<MessageItemEntry> messages = MessageItemEntry.getMessages(SharedPreferenceUtils.getStringData("u_id", ""));
                for (int i=0;i<messages.size();i++){
                    if(messages.get(i).getUnread()>0){
                        messageNum+=messages.get(i).getUnread();
                    }
                }
                int unread_msg = oneselfBean.getTaskinfo_count();
                setBageNumber(messageNum);
                u_integral = oneselfBean.getU_integral();
                break;
        }


    }


    @Override
    public void error(Object... args) {
        // Error callbacks are received but no code has any handling, so failed requests leave the
        // screen unchanged.
        int what = (int) args[0];
        switch (what) {
            default:
                break;
        }

    }

    private String checkAPKIsRight() {
        // The cache path joins the download folder with the formatted package-name file name; the
        // path is returned only when the file exists and PackageManager can read it as an archive,
        // otherwise null.
        String filePath = FileHelper.getDownloadApkCachePath() + getString(R.string.versionchecklib_download_apkname, getPackageName());
        boolean apkISExist = new File(filePath).exists();
        if (apkISExist) {
            PackageManager pm = getPackageManager();
            PackageInfo info = null;
            try {
                info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            } catch (Exception e) {
            }
            if (info != null) {
                return filePath;
            }

        }
        return null;
    }


    public void getFile(String url, String folderPath, String fileName) {
        //下载文件（带缓存）
        ApkBroadCastReceiver.downloadApkPath = FileHelper.getDownloadApkCachePath();
        String isApkRight = checkAPKIsRight();
        // A readable cached package is installed at once and the activity finishes, without any
        // network request.
        if (isApkRight != null) {
            AppUtils.installApk(getApplicationContext(), new File(isApkRight));
            showDialog(false);
            finish();
        } else {
            if (showDialog == null) {
                showDialog = new ShowDialog(MainActivity.this);
            }
            // With no usable cached file a confirmation dialog is shown through the separate
            // showDialog field; accepting calls diyUpdate with mDownLoadUrl, the address set in
            // success case 0.
            showDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("当前为移动网络,是否更新?", Color.BLACK).setTitle("提示", Color.parseColor("#57caa1")).
                    setYesColor("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555")).
                    setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            showDialog.dismiss();
                            diyUpdate(mDownLoadUrl);
                            mShowDialog = null;
                        }
                    }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // Declining closes both dialogs if they exist, resets their fields, and hides
                    // the progress dialog of the base class.
                    if (showDialog != null) {
                        showDialog.dismiss();
                    }
                    mShowDialog = null;
                    if (mShowDialog_v1 != null) {
                        mShowDialog_v1.dismiss();
                    }
                    mShowDialog_v1 = null;
                    MainActivity.this.showDialog(false);
                }
            }).show();
        }
    }

    private static void send(Context context, int progress, String type) {
        // Broadcasts the percentage and title under the "teprinciple.update" action; both branches
        // put the same extras, and on Android O and later a component is also set on the intent
        // before sending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent("teprinciple.update");
            ComponentName componentName = new ComponentName("", "");
            intent.putExtra("progress", progress);
            intent.putExtra("title", type);
            intent.setComponent(componentName);
            context.sendBroadcast(intent);
        } else {
            Intent intent = new Intent("teprinciple.update");
            intent.putExtra("progress", progress);
            intent.putExtra("title", type);
            context.sendBroadcast(intent);
        }
    }

    int lastProgress;

    private void upLoad(String path) {
        // Progress is reset so the 5-point throttle below starts from zero for each download.
        lastProgress = 0;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(getString(R.string.app_name));

        builder.setTicker(getString(R.string.versionchecklib_downloading));

        // OkGo downloads into the cache folder under a name that joins the package name and the
        // new version number, and every notification uses id 0, so each one replaces the one
        // before.
        OkGo.get(path)
                .execute(new FileCallback(FileHelper.getDownloadApkCachePath(), getString(R.string.versionchecklib_download_apkname, getPackageName() + mUpDateResponse.getVersionNum())) {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);

                        builder.setContentText(String.format(getString(R.string.versionchecklib_download_progress), 0));
                        Notification notification = builder.build();
                        notification.vibrate = new long[]{500, 500};
                        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                        manager.notify(0, notification);
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {

                        Intent install = new Intent(Intent.ACTION_VIEW);
                        Uri apkURI;
                        // Android N and later need a content URI from VersionFileProvider with
                        // read permission granted; on O and later that also needs
                        // canRequestPackageInstalls, otherwise the URI stays null and the install
                        // permission is requested; before N a file URI is used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                if (getPackageManager().canRequestPackageInstalls()) {
                                    apkURI = VersionFileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".versionProvider", file);
                                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                } else {
                                    apkURI = null;

                                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
                                }
                            } else {
                                apkURI = VersionFileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".versionProvider", file);
                                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                        } else {
                            apkURI = Uri.fromFile(file);
                        }
                        install.setDataAndType(apkURI, "application/vnd.android.package-archive");

                        PendingIntent pendingIntent = PendingIntent.getActivity(MainActivity.this
                                , 0
                                , install
                                , 0);


                        builder.setContentIntent(pendingIntent);
                        builder.setContentText(getString(R.string.versionchecklib_download_finish));
                        builder.setProgress(100, 100, false);
                        manager.notify(0, builder.build());
                        //退出之前清空数据
                        SharedPreferenceUtils.setStringData("token", null);
                        SharedPreferenceUtils.setStringData("u_truename", null);
                        SharedPreferenceUtils.setStringData("u_chat", null);
                        SharedPreferenceUtils.setStringData("u_tel", null);
                        SharedPreferenceUtils.setStringData("u_subord", null);
                        SharedPreferenceUtils.setStringData("u_bleader", null);
                        SharedPreferenceUtils.setStringData("u_dept", null);
                        SharedPreferenceUtils.setStringData("u_center", null);
                        SharedPreferenceUtils.setStringData("u_id", null);
                        AppUtils.installApk(getApplicationContext(), file);
                        manager.cancelAll();
                        isDown = false;
                        showDialog(false);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // progress is a fraction, so 0.37 becomes 37; the notification is redrawn
                        // only after a gain of at least 5 points: from 0, 3 is skipped, 7 updates
                        // it, 11 is skipped and 12 updates it again.
                        int pro = (int) (progress * 100);
                        send(MainActivity.this, pro, "aa");
                        if ((pro - lastProgress) >= 5) {
                            lastProgress = pro;
                            builder.setContentText(String.format(getString(R.string.versionchecklib_download_progress), lastProgress));
                            builder.setProgress(100, lastProgress, false);
                            manager.notify(0, builder.build());

                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure the notification tap target becomes VersionDialogActivity and
                        // the bar is shown at 0 with the failure text.
                        Intent download = new Intent(MainActivity.this, VersionDialogActivity.class);
                        PendingIntent pendingIntent = PendingIntent.getActivity(MainActivity.this
                                , 0
                                , download
                                , 0);
                        builder.setContentIntent(pendingIntent);
                        builder.setContentText(getString(R.string.versionchecklib_download_fail));
                        builder.setProgress(100, 0, false);
                        manager.notify(0, builder.build());

                    }
                });
    }

    private void diyUpdate(final String url) {
        // Files go to the root of external storage through UpdateAppManager, which uses
        // OkGoUpdateHttpUtil for its requests.
        String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath();


        new UpdateAppManager
                .Builder()
                //必须设置，当前Activity
                .setActivity(this)
                //必须设置，实现httpManager接口的对象
                .setHttpManager(new OkGoUpdateHttpUtil())
                //必须设置，更新地址
                .setUpdateUrl("http://api.vendor.example/versions?type=android&op=one")
                .setTargetPath(targetPath)
                .build()
                .checkNewApp(new UpdateCallback() {
            /**
             * 用已读取的版本信息构造更新信息
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                // The server JSON is not read: the bean is built from updateBean as filled by
                // getVersion, always marked "Yes" and not forced, with a fixed size text of "42",
                // so hasNewApp is reached whenever the request succeeds.
                UpdateAppBean updateAppBean = new UpdateAppBean();
                String newVersion = updateBean.getVersionNum();
                String downloadUrl = updateBean.getDownloadUrl();
                String updateContent = updateBean.getUpdateContent();
                updateAppBean
                            //（必须）是否更新Yes,No
                            .setUpdate("Yes")
                            //（必须）新版本号，
                            .setNewVersion(newVersion)
                            //（必须）下载地址
                            .setApkFileUrl(downloadUrl)
                            //（必须）更新内容
                            .setUpdateLog(updateContent)
                            //（可选）大小
                            .setTargetSize("42")
                            //（可选）是否强制更新，不设置为false
                            .setConstraint(false);
                return updateAppBean;
            }

            @Override
            public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // The manager is stored before ShowDialog_v1 is shown because the dialog's
                // initEvent starts the download through this field.
                MainActivity.this.updateAppManager = updateAppManager;
                isShow = false;
                if (mShowDialog_v1 == null) {
                    mShowDialog_v1 = new ShowDialog_v1(MainActivity.this);
                }
                mShowDialog_v1.setDissmissByBack(false).setDissmissByOutside(false).setMessage("正在更新...", Color.BLACK).show();
            }

            @Override
            public void onBefore() {
                // The base class's progress dialog is shown around the check request and hidden
                // again in onAfter.
                showDialog(true);
            }

            @Override
            public void onAfter() {
                showDialog(false);


            }

            @Override
            public void noNewApp(String error) {
                // Called when the update library reports no new version; only a short toast is
                // shown.
                Toast.makeText(MainActivity.this, "没有新版本", Toast.LENGTH_SHORT).show();
            }


        });


    }

    private boolean isShow;

    /**
     * Progress dialog for the update download: once its views are set up, initEvent starts
     * updateAppManager.download and the callbacks swap the buttons for a NumberProgressBar, then
     * install the finished file through update.
     */
    private class ShowDialog_v1 extends BaseDialog {

        private Button yes;
        private Button no;
        private boolean flag;
        private boolean arr;
        private String titleStr;
        private String messageStr;
        private String yesStr;
        private String noStr;
        private int cancleColor;
        private int yesColor;
        private int messageColor;
        private int titleColor;
        private TextView titleTv;
        private RelativeLayout rl2;
        private View view;
        private TextView messageTv;
        /**
         * Counts progress callbacks rather than reading the reported fraction: it starts at 1 and
         * rises by one per callback, so after 50 callbacks the bar shows 51 out of a maximum of
         * 100.
         */
        private int pro = 1;
        private NumberProgressBar mNumberProgressBar;

        public ShowDialog_v1(@NonNull Context context) {
            super(context);
        }

        /**
         * Both cancel flags take effect only through setCancelFlags in initView, so they must be
         * set in the builder chain before show().
         */
        public ShowDialog_v1 setDissmissByBack(boolean flag) {
            this.flag = flag;
            return this;
        }

        public ShowDialog_v1 setDissmissByOutside(boolean arr) {
            this.arr = arr;
            return this;
        }


        @Override
        public void initData() {
            // Each text is applied only when its setter was called; unset parts keep the text from
            // the layout.
            if (titleStr != null) {
                titleTv.setText(titleStr);
                titleTv.setTextColor(titleColor);
            }
            if (messageStr != null) {
                messageTv.setText(messageStr);
                messageTv.setTextColor(messageColor);
            }
            if (yesStr != null) {
                yes.setText(yesStr);
                yes.setTextColor(yesColor);
            }
            if (noStr != null) {
                no.setText(noStr);
                no.setTextColor(cancleColor);
            }
        }

        @Override
        public void initEvent() {
            updateAppManager.download(new DownloadService.DownloadCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(float progress, long total) {
                    // On the first progress callback the buttons and divider are hidden and the
                    // progress container is shown; later calls repeat this and advance the bar.
                    pro += 1;
                    yes.setVisibility(View.GONE);
                    no.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    mNumberProgressBar.setVisibility(View.VISIBLE);
                    mNumberProgressBar.setProgress(pro);
                    mNumberProgressBar.setMax(100);
                }

                @Override
                public void setMax(long total) {
                }

                @Override
                public boolean onFinish(File file) {
                    // The finished file is installed through update, the helper progress dialog is
                    // cancelled and this dialog closed; returning true tells the library the file
                    // was handled here.
                    update(file);
                    HProgressDialogUtils.cancel();
                    mShowDialog_v1.dismiss();
                    return true;
                }

                @Override
                public void onError(String msg) {
                    // Download errors show the library's message and cancel the helper progress
                    // dialog, while this dialog stays open.
                    Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                    HProgressDialogUtils.cancel();
                }

                //下载过程中，用户再次点击更新按钮
                @Override
                public boolean onInstallAppAndAppOnForeground(File file) {
                    // Returning false leaves the repeated-install case to the library's own
                    // handling.
                    return false;
                }
            });

        }

        @Override
        public void initView() {
            yes = (Button) findViewById(R.id.yes);
            no = (Button) findViewById(R.id.no);
            titleTv = (TextView) findViewById(R.id.title);
            messageTv = (TextView) findViewById(R.id.message);
            rl2 = (RelativeLayout) findViewById(R.id.rl2);
            view = findViewById(R.id.view);
            mNumberProgressBar = (NumberProgressBar) findViewById(R.id.npb);
            // Applies the back-key and outside-touch flags chosen before show().
            setCancelFlags(flag, arr);
        }

        @Override
        public int getLayoutId() {
            return R.layout.show_dialog;
        }

        public ShowDialog_v1 setTitle(String title, int color) {
            this.titleStr = title;
            this.titleColor = color;
            return this;
        }

        public ShowDialog_v1 setMessage(String message, int color) {
            this.messageStr = message;
            this.messageColor = color;
            return this;
        }


        public ShowDialog_v1 setYesColor(String yes, int yesColor) {
            this.yesColor = yesColor;
            this.yesStr = yes;
            return this;
        }


        public ShowDialog_v1 setCancleColor(String cancle, int cancleColor) {
            this.cancleColor = cancleColor;
            this.noStr = cancle;
            return this;
        }


    }

    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_MESSAGE = "message";
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    /**
     * Static flag that other code can read to tell whether this screen is in the foreground;
     * onResume raises it and onPause lowers it.
     */
    public static boolean isForeground = false;

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }


    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
        // Each resume re-reads the version XML, silently unless isCheck is set, and refreshes the
        // profile, so the badges and update prompt follow every return to this screen.
        getVersion();
        mActivityPresent.oneself();
    }

    @Override
    protected void onDestroy() {

        // Closing the chat socket may throw; the exception is swallowed so super.onDestroy always
        // runs.
        try {
            ModuleApp.getInstance().closeWebSocket();
        } catch (Exception e) {

        }
        super.onDestroy();
    }


    public void getVersion() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Looper.prepare lets code on this worker thread that needs a Looper, such as a
                // Handler or toast, be created without an exception.
                Looper.prepare();

                // The same version XML address is fetched five times, once for each tag, because
                // each stream is read once by SaxService for a single tag name.
                InputStream xml = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                InputStream xml1 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                InputStream xml2 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                InputStream xml3 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                InputStream xml4 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");

                try {
                    List<HashMap<String, String>> list = SaxService.readXML(xml, "versionNum");

                    List<HashMap<String, String>> list1 = SaxService.readXML(xml1, "downloadUrlapk");

                    List<HashMap<String, String>> list2 = SaxService.readXML(xml2, "mustUpdate");

                    List<HashMap<String, String>> list3 = SaxService.readXML(xml3, "updateContentapk");

                    List<HashMap<String, String>> list4 = SaxService.readXML(xml4, "isupdata");


                    // For each tag the last non-empty map wins, so with several matches the final
                    // entry sets the field.
                    for (HashMap<String, String> hashMap : list) {
                        if (hashMap.size() != 0) {
                            versionNum = hashMap.get("versionNum");
                        }
                    }

                    for (HashMap<String, String> hashMap : list1) {
                        if (hashMap.size() != 0) {
                            downloadUrl = hashMap.get("downloadUrlapk");
                        }
                    }

                    for (HashMap<String, String> hashMap : list2) {
                        if (hashMap.size() != 0) {
                            mustUpdate = hashMap.get("mustUpdate");
                        }
                    }

                    for (HashMap<String, String> hashMap : list3) {
                        if (hashMap.size() != 0) {
                            updateContent = hashMap.get("updateContentapk");
                        }
                    }
                    for (HashMap<String, String> hashMap : list4) {
                        if (hashMap.size() != 0) {
                            _isupdata = hashMap.get("isupdata");
                        }
                    }
                    updateBean.setDownloadUrl(downloadUrl);
                    updateBean.setMustUpdate(mustUpdate);
                    updateBean.setIsupdata(_isupdata);
                    // Commas in the update text become line breaks, so "fix login,new menu" is
                    // shown on two lines in the update dialog.
                    String replace = updateContent.replaceAll(",", System.lineSeparator());
                    updateBean.setUpdateContent(replace);
                    updateBean.setVersionNum(versionNum);


                } catch (Exception e) {

                }

                // Sent after the try block even when parsing fails, so checkForUpDate always runs;
                // an empty versionNum makes it do nothing.
                handler.sendEmptyMessage(0);
            }


        }).start();
    }

    /**
     * 更新应用程序
     */
    public void update(File apkFile) {
        // 安装apk
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start as its own task; from Android N on the file is passed
        // as a content URI from the app's FileProvider with temporary read access, and before N as
        // a plain file URI.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this,
                    "com.brinevio.erp.fileprovider", apkFile);
            localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 给目标应用一个临时授权
            localIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            localIntent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
        }
        startActivity(localIntent);
    }
}
