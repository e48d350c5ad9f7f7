/*
 * Shows an about screen with a main panel, a QR-code panel and a web panel, and runs the app's
 * update check. At start, getVersion reads version fields from an XML feed on a worker thread and
 * posts to handler, which runs checkForUpDate on the UI thread. checkForUpDate asks the presenter
 * for update data and also compares the XML version with the installed one; success handles a
 * reply carrying an UpDateNewResponse. Each path can show an update dialog, check storage
 * permission and call getFile. getFile installs a cached APK that passes a signature check, or
 * else starts a download through diyUpdate and the ShowDialog_v1 progress dialog.
 */
package com.brinevio.erp.Activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.ApkBroadCastReceiver;
import com.allenliu.versionchecklib.AppUtils;
import com.allenliu.versionchecklib.FileHelper;
import com.allenliu.versionchecklib.VersionFileProvider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.brinevio.erp.APP.App;
import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.HProgressDialogUtils;
import com.brinevio.erp.utils.HttpUtils;
import com.brinevio.erp.utils.OkGoUpdateHttpUtil;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SaxService;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.utils.dialog.BaseDialog;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.mvp.module.UpdateBean;
import com.brinevio.erp.mvp.module.activity.UpDateNewResponse;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.view.NumberProgressBar;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Screen state lives in the fields below: soup picks the visible panel, step marks a user-started
 * check, and isDown records that a download was asked for while permission was still missing.
 */
public class AboutSXActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_left, rl_right, rl_download, rl_checkup, rl_other;
    private WebView wv;
    private LinearLayout ll_one, ll_two, ll_three;
    /**
     * Panel index used by onClick: 0 is the main list, 1 the QR-code panel (ll_two), 2 the web
     * panel (ll_three).
     */
    private int soup = 0;
    /**
     * Set when the user agrees to update, so that onRequestPermissionsResult restarts getFile once
     * the storage permission arrives; reset after an upLoad install attempt or a failed signature
     * check.
     */
    boolean isDown = false;
    /**
     * Becomes 1 only when the user taps the check row, so success shows the "already latest" toast
     * only for manual checks and not for the check at startup.
     */
    private int step = 0;
    private ShowDialog showDialog;
    boolean isCheck = false;
    private SharedPreferences sp = null;
    /**
     * versionNum, downloadUrl, mustUpdate and updateContent start empty and are filled by
     * getVersion's worker thread before it posts to handler; an empty versionNum makes
     * checkForUpDate skip its comparison.
     */
    private String versionNum = "";
    private String downloadUrl = "";
    private String mustUpdate = "";
    private String updateContent = "";
    private TextView descripe, tv_sxversion;
    /**
     * Holds the XML feed's values with commas in the update text turned into line breaks;
     * checkForUpDate shows its text and diyUpdate's parseJson builds the update description from
     * it.
     */
    private UpdateBean updateBean = new UpdateBean();

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the UI
     * thread, so message 0 sent from getVersion's worker thread runs checkForUpDate where dialogs
     * may be shown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                checkForUpDate();
            }
        }
    };
    /**
     * Shared update prompt used by success and checkForUpDate; reset to null after a choice so the
     * next prompt builds a fresh ShowDialog.
     */
    private ShowDialog mShowDialog;
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutsx;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        rl_right.setVisibility(View.GONE);
        descripe.setText("关于远帆管家");
        ll_one = (LinearLayout) $(R.id.ll_one);
        tv_sxversion = (TextView) $(R.id.tv_sxversion);
        // Shows the installed versionName from getLocalVersionName; if the package lookup fails,
        // the label gets an empty version.
        tv_sxversion.setText("（最新版本:V"+getLocalVersionName(getBaseContext())+")");
        rl_download = (RelativeLayout) $(R.id.rl_download);
        rl_checkup = (RelativeLayout) $(R.id.rl_checkup);
        rl_other = (RelativeLayout) $(R.id.rl_other);
        ll_two = (LinearLayout) $(R.id.ll_two);
        ll_three = (LinearLayout) $(R.id.ll_three);
        wv = (WebView) $(R.id.wv);
    }

    /**
     * 注册监听
     */
    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        rl_download.setOnClickListener(this);
        rl_checkup.setOnClickListener(this);
        rl_other.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initDatas() {
        super.initDatas();
        // Starts the update check on each creation; with step still 0, success stays silent when
        // no newer version is found.
        getVersion();
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).versionName; // 获取版本号
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last percentage reported to the notification in upLoad; reset to 0 at the start of each
     * download so throttling starts fresh.
     */
    int lastProgress;
    private UpDateNewResponse mUpDateResponse;
    private String mDownLoadUrl;

    @Override
    public void success(Object... arg) {
        // Only a reply whose first argument is 0 is handled; its second argument must be an
        // UpDateNewResponse, or the cast throws ClassCastException.
        if ((int) arg[0] == 0) {
            mUpDateResponse = (UpDateNewResponse) arg[1];
            String versionNum = mUpDateResponse.getVersionNum();
            // The feed's mustUpdate string must be an integer; 1 selects the non-cancelable
            // AlertDialog below, any other value the dismissible ShowDialog.
            int must = Integer.parseInt(mUpDateResponse.getMustUpdate());

            // Kept in a field because getFile's confirm button and the permission callback both
            // read mDownLoadUrl after this method has returned.
            mDownLoadUrl = mUpDateResponse.getDownloadUrl();
            try {
                Log.e("更新内容", updateBean.getUpdateContent());
                String version = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).versionName; // 获取版本号
                // Versions are compared as whole numbers after removing the dots, for example
                // "1.2.4" becomes 124 and an installed "1.2.3" becomes 123, so 124 > 123 and a
                // prompt is shown.
                int newVersion = Integer.parseInt(versionNum.replace(".", ""));
                int oldVersion = Integer.parseInt(version.replace(".", ""));
                if (newVersion > oldVersion) {
                    if (mShowDialog == null) {
                        mShowDialog = new ShowDialog(this);
                    }
                    // Optional update: the user can decline, which only drops the dialog
                    // reference; back and outside taps are disabled so a choice must be made with
                    // a button.
                    if (must != 1) {
                        mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage(mUpDateResponse.getUpdateContent(), Color.BLACK)
                                .setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1"))
                                .setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        mShowDialog.dismiss();
                                        isDown = true;
                                        // Without WRITE_EXTERNAL_STORAGE the download is
                                        // postponed; isDown is already true, so
                                        // onRequestPermissionsResult calls getFile once the
                                        // permission is granted.
                                        if (ActivityCompat.checkSelfPermission(AboutSXActivity.this, WRITE_EXTERNAL_STORAGE) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            PermissionUtils.requestPermission(AboutSXActivity.this, WRITE_EXTERNAL_STORAGE, 0);
                                        } else {
                                            getFile(mDownLoadUrl, App.getAbsolutePath(), "ERP" + mUpDateResponse.getVersionNum() + ".apk");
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
                        // Mandatory update: setCancelable(false) and a single positive button
                        // leave no way to dismiss it without starting the update path.
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setCancelable(false)
                                .setMessage(mUpDateResponse.getUpdateContent())
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        isDown = true;
                                        if (ActivityCompat.checkSelfPermission(AboutSXActivity.this, WRITE_EXTERNAL_STORAGE) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            PermissionUtils.requestPermission(AboutSXActivity.this, WRITE_EXTERNAL_STORAGE, 0);
                                        } else {
                                            // Paired with showDialog(false) in getFile's
                                            // cached-APK and cancel branches and in diyUpdate's
                                            // onAfter callback.
                                            showDialog(true);
                                            getFile(mDownLoadUrl, App.getAbsolutePath(), "ERP" + mUpDateResponse.getVersionNum() + ".apk");
                                            mShowDialog = null;
                                        }
                                    }
                                }).show();
                    }
                } else {
                    // Equal or older server version: the toast appears only when the user tapped
                    // the check row, since step stays 0 for the check at startup.
                    if (step == 1) {
                        ToastUtil.showToast("当前为最新版本不需要更新");
                    }

                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void error(Object... arg) {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Back button: from a sub-panel it returns to the main panel and restores the
                // title; from the main panel it closes the activity.
                if (soup == 1) {
                    soup = 0;
                    ll_one.setVisibility(View.VISIBLE);
                    ll_two.setVisibility(View.GONE);
                    descripe.setText("关于远帆管家");
                } else if (soup == 2) {
                    soup = 0;
                    ll_one.setVisibility(View.VISIBLE);
                    ll_three.setVisibility(View.GONE);
                    descripe.setText("关于远帆管家");
                } else {
                    finish();
                }
                break;
            case R.id.rl_download:
                soup = 1;
                ll_one.setVisibility(View.GONE);
                ll_two.setVisibility(View.VISIBLE);
                descripe.setText("远帆管家二维码");
                break;
            case R.id.rl_checkup:
                // Marks the check as user-started before getVersion runs, so a "no update" result
                // from success is reported by a toast.
                step = 1;
                getVersion();
                break;
            case R.id.rl_other:
                soup = 2;
                // The web page is loaded on every tap, so reopening the panel reloads it rather
                // than keeping the earlier page.
                wv.loadUrl("http://soft.vendor.example");
                ll_one.setVisibility(View.GONE);
                ll_three.setVisibility(View.VISIBLE);
                descripe.setText("远帆");
                break;
        }

    }

    private void checkForUpDate() {
        // 检测更新
        mActivityPresent.update("android", "one");
        String version = getLocalVersionName(getBaseContext());
        int newVersion = 0;
        // An empty versionNum, which remains when the XML fetch or parse failed, skips the
        // comparison entirely and shows nothing.
        if (versionNum != null && !versionNum.isEmpty()) {
            newVersion = Integer.parseInt(versionNum.replace(".", ""));
            int oldVersion = Integer.parseInt(version.replace(".", ""));
            if (newVersion > oldVersion) {
                if (mShowDialog == null) {
                    mShowDialog = new ShowDialog(this);
                }
                // Same dismiss rules as in success, but the text comes from updateBean, whose
                // commas were already turned into line breaks by getVersion.
                mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage(updateBean.getUpdateContent(), Color.BLACK)
                        .setTitle("发现新版本", Color.parseColor("#57caa1")).setYesColor("更新", Color.parseColor("#57caa1"))
                        .setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                mShowDialog.dismiss();
                                isDown = true;
                                if (ActivityCompat.checkSelfPermission(AboutSXActivity.this, WRITE_EXTERNAL_STORAGE) !=
                                        PackageManager.PERMISSION_GRANTED) {
                                    PermissionUtils.requestPermission(AboutSXActivity.this, WRITE_EXTERNAL_STORAGE, 0);
                                } else {
                                    showDialog(true);
                                    // Uses the XML feed's downloadUrl and version for the file
                                    // name passed to getFile.
                                    getFile(downloadUrl, App.getAbsolutePath(), "ERP" + updateBean.getVersionNum() + ".apk");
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
                if (isCheck) {
                    isCheck = false;
                    ToastUtil.showToast("当前为最新版本不需要更新");
                }
            }
        }

    }

    /**
     * Returns the installed versionCode, or 0 if the package lookup fails.
     */
    public static int getLocalVersion(Context ctx) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Returns the installed versionName, or an empty string when the package lookup fails; callers
     * parse it after removing the dots.
     */
    public String getLocalVersionName(Context ctx) {
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    public void getFile(String mUrl2, String mPath2, String mName2) {
        //获取存储路径
        ApkBroadCastReceiver.downloadApkPath = FileHelper.getDownloadApkCachePath();
        // A cached APK that parses and carries the installed app's signatures is installed at once
        // and the screen closes, with no new download.
        String apkCache = checkAPKIsRight();
        if (apkCache != null) {
            AppUtils.installApk(getApplicationContext(), new File(apkCache));
            showDialog(false);
            finish();
        } else {
            if (showDialog == null) {
                showDialog = new ShowDialog(this);
            }
            // Without a usable cache, the user must confirm before diyUpdate downloads; on confirm
            // the address passed on is mDownLoadUrl, the one from success.
            showDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("当前为移动网络，是否更新?", Color.BLACK)
                    .setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1"))
                    .setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            showDialog.dismiss();
                            diyUpdate(mDownLoadUrl);
                            mShowDialog = null;
                        }
                    }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    showDialog.dismiss();
                    mShowDialog = null;
                    // Cancelling also hides the progress indicator that the update prompts turned
                    // on before calling getFile.
                    showDialog(false);
                }
            }).show();
        }
    }

    /**
     * Downloads an APK with OkGo into the library's cache folder and reports progress through
     * notification 0; the file name is built from the package name plus the version in
     * mUpDateResponse, so success must have run first.
     */
    private void upLoad(String url3) {
        lastProgress = 0;
        final NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setTicker(getString(R.string.versionchecklib_downloading));


        OkGo.get(url3)
                .execute(new FileCallback(FileHelper.getDownloadApkCachePath(), getString(R.string.versionchecklib_download_apkname, getPackageName() + mUpDateResponse.getVersionNum())) {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Posts a 0% notification with sound and vibration before any bytes
                        // arrive; later updates reuse id 0 so they replace this one.
                        builder.setContentText(String.format(getString(R.string.versionchecklib_download_progress), 0));
                        Notification notification = builder.build();
                        notification.vibrate = new long[]{500, 500};
                        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                        manager.notify(0, notification);
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        showDialog(false);
                        // A file whose signatures do not match the installed app is deleted and
                        // the notification cleared instead of being offered for install.
                        if (!isSignedAsInstalledApp(file.getAbsolutePath())) {
                            file.delete();
                            manager.cancelAll();
                            isDown = false;
                            ToastUtil.showToast("安装包校验失败");
                            return;
                        }
                        Intent installAppIntent = new Intent(Intent.ACTION_VIEW);
                        Uri uri;
                        // From Android N, file URIs may not be passed to other apps, so the
                        // installer gets a content URI from the provider plus a read grant; older
                        // versions take the file URI directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = VersionFileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".versionProvider", file);
                            Log.e("versionLib",getApplicationContext().getPackageName()+"");
                            installAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        installAppIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                        PendingIntent contextIntent = PendingIntent.getActivity(AboutSXActivity.this, 0, installAppIntent, 0);

                        builder.setContentIntent(contextIntent);
                        builder.setContentText(getString(R.string.versionchecklib_download_finish));
                        builder.setProgress(100, 100, false);
                        manager.notify(0, builder.build());
                        //退出登录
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
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        Log.e("VersionDilaogActivity", progress + "");
                        // Notifications are throttled to steps of at least 5 points, for example
                        // 0.07 gives 7 and notifies (7 - 0 >= 5), then 0.10 gives 10 and is
                        // skipped (3 < 5), then 0.12 notifies again.
                        int pro = (int) (progress * 100);
                        if (pro - lastProgress >= 5) {
                            lastProgress = pro;
                            builder.setContentText(String.format(getString(R.string.versionchecklib_download_progress), lastProgress));
                            builder.setProgress(100, lastProgress, false);
                            manager.notify(0, builder.build());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Looks for an earlier download in the cache folder under the resource name formatted with the
     * package name alone, and returns its path only when it is usable.
     */
    private String checkAPKIsRight() {
        String apkCachePath = FileHelper.getDownloadApkCachePath();
        String localAPKName = getString(R.string.versionchecklib_download_apkname, getPackageName());
        String apkCache = apkCachePath + localAPKName;
        File file = new File(apkCache);
        if (file.exists()) {
            // 缓存的安装包能被解析且与当前应用签名一致才视为有效
            boolean isValid = false;
            try {
                // getPackageArchiveInfo returns null for a file that cannot be read as a package,
                // and any exception also leaves isValid false, so a broken file yields null and a
                // new download.
                if (getPackageManager().getPackageArchiveInfo(apkCache, PackageManager.GET_ACTIVITIES) != null
                        && isSignedAsInstalledApp(apkCache)) {
                    isValid = true;
                }
            } catch (Exception ignored) {
            }
            if (isValid) {
                return apkCache;
            }
        }
        return null;
    }

    /**
     * Accepts an APK only if it parses, carries at least one signature, has the same package name
     * as this app, and has exactly the same set of signatures as the installed package; any
     * failure or exception returns false.
     */
    private boolean isSignedAsInstalledApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Comparing as sets makes the check ignore the order of the signature arrays.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Granted: the postponed download resumes only if isDown was set by an update prompt; it
        // reads mUpDateResponse, which only success assigns. Refused once: the request is shown
        // again. Refused with do-not-ask: nothing happens.
        PermissionUtils.onRequestPermissionResult(this, WRITE_EXTERNAL_STORAGE, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                if (isDown) {
                    getFile(mDownLoadUrl, App.getAbsolutePath(), "ERP" + mUpDateResponse.getVersionNum() + ".apk");
                }
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestPermission(AboutSXActivity.this, WRITE_EXTERNAL_STORAGE, 0);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
            }
        });

    }

    /**
     * Reads four values from the version XML on a background thread, stores them in fields and
     * updateBean, then always posts message 0 so checkForUpDate runs, whether or not the read
     * succeeded.
     */
    public void getVersion() {
        sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // When the stored USERNAME equals this fixed value, no check runs and handler never gets
        // message 0, so checkForUpDate does not run either.
        if (sp.getString("USERNAME", "").equals("123456")) {
            return;
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Gives the worker thread its own Looper so code on it that needs one, such as
                    // creating a Handler, does not throw; loop() is never called.
                    Looper.prepare();
                    // Four separate streams are fetched because each SaxService.readXML call reads
                    // one stream for a single tag name.
                    InputStream inputStream = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                    InputStream inputStream2 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                    InputStream inputStream3 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                    InputStream inputStream4 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");

                    try {
                        //获取服务器中版本信息
                        List<HashMap<String, String>> list = SaxService.readXML(inputStream, "versionNum");
                        List<HashMap<String, String>> list2 = SaxService.readXML(inputStream2, "downloadUrlapk");
                        List<HashMap<String, String>> list3 = SaxService.readXML(inputStream3, "mustUpdate");
                        List<HashMap<String, String>> list4 = SaxService.readXML(inputStream4, "updateContentapk");

                        // Each loop keeps the value from the last non-empty map, so if two entries
                        // carry versionNum, the second one wins.
                        for (HashMap<String, String> map : list) {
                            if (map.size() != 0) {
                                versionNum = map.get("versionNum");
                            }
                        }
                        for (HashMap<String, String> map2 : list2) {
                            if (map2.size() != 0) {
                                downloadUrl = map2.get("downloadUrlapk");
                            }
                        }
                        for (HashMap<String, String> map3 : list3) {
                            if (map3.size() != 0) {
                                mustUpdate = map3.get("mustUpdate");
                            }
                        }
                        for (HashMap<String, String> map4 : list4) {
                            if (map4.size() != 0) {
                                updateContent = map4.get("updateContentapk");
                            }
                        }

                        updateBean.setDownloadUrl(downloadUrl);
                        updateBean.setMustUpdate(mustUpdate);
                        // Commas in the update text become line separators for the dialog, for
                        // example "fix A,fix B" shows as two lines.
                        String outContent =updateContent.replaceAll(",",System.lineSeparator()) ;
                        updateBean.setUpdateContent(outContent);
                        updateBean.setVersionNum(versionNum);

                    } catch (Exception e) {
                        // On any read or parse failure the fields keep their previous values,
                        // which start empty, and the post to handler below still happens.
                        Log.v("zxy", e.getMessage());
                    }
                    handler.sendEmptyMessage(0);
                }
            }).start();
        }
    }

    /**
     * 自定义参数实现更新
     */
    private ShowDialog_v1 mShowDialog_v1;
    /**
     * Set in hasNewApp and read by ShowDialog_v1.initEvent to start the download, so it must be
     * assigned before that dialog is shown.
     */
    private UpdateAppManager updateAppManager;
    private boolean isShow;

    /**
     * Runs the update library with its own HTTP helper and the external storage root as target
     * path; the msg argument is not read, because parseJson takes the address, version and notes
     * from updateBean.
     */
    private void diyUpdate(String msg) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();


        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(this)
                //更新地址
                .setUpdateUrl("http://api.vendor.example/versions?type=android&op=one")
                //实现httpManager接口的对象
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setTargetPath(path)
                .build()
                .checkNewApp(new UpdateCallback() {
                    /**
                     * 用已读取的版本信息生成更新信息，不解析服务器返回的json
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // The server's json is ignored; answering "Yes" with updateBean's version,
                        // address and notes makes the library treat the result as an available
                        // update and call hasNewApp.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        String newVersion = updateBean.getVersionNum() ;
                        String apkUrl =updateBean.getDownloadUrl();
                        String updateLog = updateBean.getUpdateContent();

                        updateAppBean
                                //（必须）是否更新Yes,No
                                .setUpdate("Yes")
                                //（必须）新版本号，
                                .setNewVersion(newVersion)
                                //（必须）下载地址
                                .setApkFileUrl(apkUrl)
                                //（必须）更新内容
                                .setUpdateLog(updateLog)
                                //大小，不设置不显示大小，可以不设置
                                .setTargetSize("50M")
                                //是否强制更新，可以不设置
                                .setConstraint(false);
                        return updateAppBean;
                    }

                    @Override
                    public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // Stores the manager before the dialog is built, because the dialog's
                        // initEvent calls updateAppManager.download.
                        AboutSXActivity.this.updateAppManager = updateAppManager;
                        isShow = false;
                        // The dialog is created only once and then reused, with only its message
                        // set to the in-progress text.
                        if (mShowDialog_v1 == null) {
                            mShowDialog_v1 = new ShowDialog_v1(AboutSXActivity.this);

                        }
                        mShowDialog_v1.setDissmissByBack(false).setDissmissByOutside(false).setMessage("正在更新...", Color.BLACK)
                                .show();

                    }

                    @Override
                    public void onBefore() {
                        showDialog(true);
                    }

                    @Override
                    public void onAfter() {
                        showDialog(false);
                    }

                    /**
                     * 没有新版本,
                     *
                     * @param error 错误信息
                     */
                    @Override
                    public void noNewApp(String error) {
                        Toast.makeText(AboutSXActivity.this, "没有新版本", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Progress dialog for diyUpdate: the setters store values that initView and initData apply to
     * the views, and initEvent starts the download and switches the layout from buttons to a
     * progress bar.
     */
    private class ShowDialog_v1 extends BaseDialog {
        private TextView titleTv, messageTv;
        private Button yes, no;
        private String titleStr, messageStr, yesStr, noStr;
        private int titleColor, messageColor, yesColor, cancleColor;
        /**
         * flag and dismissByOutside reach setCancelFlags only in initView, so the two setters must
         * be called before the dialog builds its views.
         */
        private boolean flag;
        private boolean dismissByOutside;
        /**
         * Starts at 1 and grows by one for each progress callback; it is not derived from the
         * progress argument.
         */
        private int pro = 1;
        private RelativeLayout rl2;
        private View view;
        private NumberProgressBar mNumberProgressBar;

        public ShowDialog_v1(@NonNull Context context) {
            super(context);
        }
        public ShowDialog_v1 setDissmissByBack(boolean back) {
            flag = back;
            return this;

        }

        public ShowDialog_v1 setDissmissByOutside(boolean outSize) {
            dismissByOutside = outSize;
            return this;

        }

        @Override
        public void initData() {
            // Each text and color is applied only when its string was set; unset parts keep
            // whatever the layout defines.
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
                public void onProgress(float progress, long totalSize) {
                    // The bar moves one step for each callback with a maximum of 100, and the
                    // buttons and divider are hidden in favour of the progress row.
                    pro++;
                    yes.setVisibility(View.GONE);
                    no.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    mNumberProgressBar.setVisibility(View.VISIBLE);
                    mNumberProgressBar.setProgress(pro);
                    mNumberProgressBar.setMax(100);
                    Log.e("进度",pro+"");
                }

                @Override
                public void setMax(long totalSize) {

                }

                @Override
                public boolean onFinish(File file) {
                    HProgressDialogUtils.cancel();
                    mShowDialog_v1.dismiss();
                    update(file);
                    return true;
                }

                @Override
                public void onError(String msg) {
                    Toast.makeText(AboutSXActivity.this, msg, Toast.LENGTH_SHORT).show();
                    HProgressDialogUtils.cancel();
                }

                @Override
                public boolean onInstallAppAndAppOnForeground(File file) {
                    return false;
                }
            });
        }

        @Override
        public void initView() {
            yes = (Button) findViewById(R.id.yes);
            no = (Button) findViewById(R.id.no);
            titleTv = findViewById(R.id.title);
            messageTv = (TextView) findViewById(R.id.message);
            rl2 = findViewById(R.id.rl2);
            view = findViewById(R.id.view);
            mNumberProgressBar = (NumberProgressBar) findViewById(R.id.npb);
            setCancelFlags(flag, dismissByOutside);

        }

        public ShowDialog_v1 setTitle(String title, int color) {
            titleStr = title;
            titleColor = color;
            return this;
        }

        public ShowDialog_v1 setMessage(String message, int color) {
            messageStr = message;
            messageColor = color;
            return this;
        }

        public ShowDialog_v1 setYesColor(String text, int color) {
            yesColor = color;
            yesStr = text;
            return this;
        }

        public ShowDialog_v1 setCancleColor(String text, int color) {
            cancleColor = color;
            noStr = text;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.show_dialog;
        }
    }
    /**
     * Opens the system installer for a downloaded APK after the same signature check as upLoad; a
     * mismatching file is deleted and a toast shown instead.
     */
    public void update(File file) {
        if (!isSignedAsInstalledApp(file.getAbsolutePath())) {
            file.delete();
            ToastUtil.showToast("安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK lets the installer start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and later the file is shared through the app's FileProvider authority
            // with a read grant, since a plain file URI would not be allowed there.
            Uri apkUri = FileProvider.getUriForFile(this, "com.brinevio.erp.fileprovider",file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
