/*
 * Shows an about screen with three panes (info, QR code and an embedded web page) and runs a
 * self-update flow for the app. On start, getVersion reads the version XML on a worker thread,
 * fills updateBean, and posts message 0 to the handler. The handler then calls checkForUpDate on
 * the main thread, which compares the remote version with the installed versionName and offers an
 * update dialog. Accepting the update checks storage permission and calls getFile, which either
 * installs a cached APK or confirms and hands off to diyUpdate; that drives UpdateAppManager and a
 * ShowDialog_v1 progress dialog until update() launches the installer. Each install path first
 * passes isSignedLikeThisApp, and the flags step and isDown record what started a check and
 * whether a download should resume after the permission prompt.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.allenliu.versionchecklib.ApkBroadCastReceiver;
import com.allenliu.versionchecklib.AppUtils;
import com.allenliu.versionchecklib.FileHelper;
import com.allenliu.versionchecklib.VersionDialogActivity;
import com.allenliu.versionchecklib.VersionFileProvider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.UpdateBean;
import com.brinevio.erp.mvp.module.activity.UpDateNewResponse;
import com.brinevio.erp.utils.HProgressDialogUtils;
import com.brinevio.erp.utils.HttpUtils;
import com.brinevio.erp.utils.OkGoUpdateHttpUtil;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SaxService;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.utils.dialog.BaseDialog;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.view.NumberProgressBar;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Activity whose layout comes from getLayoutId; a single onClick handles every clickable view, and
 * success() receives results tagged by an int in args[0].
 */
public class AboutSXActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    /**
     * Title text in the top bar, rewritten each time the visible pane changes so it names the
     * current pane.
     */
    private TextView descripe;
    /**
     * 0是关于页，1是二维码，2是官网页面
     */
    private int soup = 0;
    private RelativeLayout rl_download;
    private RelativeLayout rl_checkup;
    private RelativeLayout rl_other;
    /**
     * Pane containers; onClick hides and shows them in step with soup so the pane matching soup is
     * the one displayed.
     */
    private LinearLayout ll_one, ll_two, ll_three;

    private TextView tv_sxversion;

    /**
     * Last percentage pushed to the notification in upLoad; reset to 0 at the start of each
     * download so throttling begins fresh.
     */
    int lastProgress;
    /**
     * Confirmation dialog used only by getFile, created lazily and reused; the showDialog(boolean)
     * calls elsewhere go to a method outside this class, not to this field.
     */
    private ShowDialog showDialog;

    /**
     * Set to true when the user accepts an update, so onRequestPermissionsResult knows to continue
     * the download once permission arrives; upLoad sets it back to false when it finishes or is
     * rejected.
     */
    boolean isDown = false;


    /**
     * Filled in by success() case 0; later read for the version used in the APK file name and for
     * the upLoad target name.
     */
    private UpDateNewResponse mUpDateResponse;
    /**
     * Update prompt dialog, created on demand and set to null after it closes so the next prompt
     * builds a fresh one.
     */
    private ShowDialog mShowDialog;

    /**
     * Once the check-up row sets this to 1, it stays 1 for the life of the activity, because
     * nothing in this class sets it back.
     */
    private int step = 0;//0自动检查更新，1用户点击检查更新


    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        // This screen has no right-hand action, so that slot is hidden.
        rl_right.setVisibility(View.GONE);
        descripe.setText("关于示例助手");
        ll_one = (LinearLayout) $(R.id.ll_one);
        tv_sxversion = (TextView) $(R.id.tv_sxversion);
        // Shows the installed versionName; for example, "2.1.0" becomes "（最新版本:V2.1.0)". If the
        // package lookup fails, the version part is empty.
        String version_num = getLocalVersionName(getBaseContext());
        tv_sxversion.setText("（最新版本:V" + version_num + ")");
        rl_download = (RelativeLayout) $(R.id.rl_download);
        rl_checkup = (RelativeLayout) $(R.id.rl_checkup);
        rl_other = (RelativeLayout) $(R.id.rl_other);
        ll_two = (LinearLayout) $(R.id.ll_two);
        ll_three = (LinearLayout) $(R.id.ll_three);
        // The web view stays empty until the third pane is opened from onClick.
        wv = (WebView) $(R.id.wv);

    }

    @Override
    public void initListeners() {
        // Only these four views are wired; every click lands in onClick and is dispatched by view
        // id.
        rl_left.setOnClickListener(this);
        rl_download.setOnClickListener(this);
        rl_checkup.setOnClickListener(this);
        rl_other.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Starts the automatic check while step is still 0, so success() shows nothing when no
        // newer version exists.
        getVersion();
        try {
            String versionName = getPackageManager().
                    getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private WebView wv;

    @Override
    public void success(Object... args) {
        // args[0] carries a result tag; only tag 0 (an update response) is handled, and any other
        // tag does nothing.
        switch ((int) args[0]) {
            case 0:
                mUpDateResponse = (UpDateNewResponse) args[1];
                String versonNew = mUpDateResponse.getVersionNum();
                // A mustUpdate value of 1 selects the forced dialog below; any other integer value
                // gives a dialog that can be cancelled.
                int mustUp = Integer.parseInt(mUpDateResponse.getMustUpdate());
                // Stored in a field because getFile and the permission callback read mDownLoadUrl
                // later, after the dialog closes.
                mDownLoadUrl = mUpDateResponse.getDownloadUrl();
                try {
                    Log.e("更新内容",updateBean.getUpdateContent());
                    String versionName = getPackageManager().
                            getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).versionName;
                    // Versions are compared as integers once the dots are removed; for example,
                    // remote "2.0.1" becomes 201 and local "2.0.0" becomes 200, so 201 > 200 shows
                    // the dialog. Only the NameNotFoundException below is caught here.
                    if (Integer.parseInt(versonNew.replace(".", "")) > Integer.parseInt(versionName.replace(".",""))) {
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        // For an optional update, the ShowDialog offers Cancel; back and outside
                        // taps are disabled, so the user must pick one of its two buttons.
                        if (mustUp != 1) {
                            mShowDialog
                                    .setDissmissByBack(false)
                                    .setDissmissByOutside(false)
                                    .setMessage(mUpDateResponse.getUpdateContent(), Color.BLACK)
                                    .setTitle("提示", Color.parseColor("#57caa1"))
                                    .setYesColor("确定", Color.parseColor("#57caa1"))
                                    .setCancleColor("取消", Color.parseColor("#555555"))
                                    .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            mShowDialog.dismiss();
                                            // The flag is set before the permission request so
                                            // that a grant arriving in onRequestPermissionsResult
                                            // resumes the download.
                                            isDown = true;
                                            if (ActivityCompat.checkSelfPermission(AboutSXActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                                // Uses request code 0; onRequestPermissionsResult
                                                // does not look at the code and always evaluates
                                                // WRITE_EXTERNAL_STORAGE.
                                                PermissionUtils.requestPermission(AboutSXActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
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
                            // For a forced update the AlertDialog cannot be cancelled and has only
                            // a positive button, so the only way out is to start the download.
                            new AlertDialog.Builder(this)
                                    .setTitle("提示")
                                    .setCancelable(false)
                                    .setMessage(mUpDateResponse.getUpdateContent())
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            isDown = true;
                                            if (ActivityCompat.checkSelfPermission(AboutSXActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                                PermissionUtils.requestPermission(AboutSXActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                                            } else {
                                                // Opens the progress indicator before getFile;
                                                // getFile or its cancel button closes it again.
                                                showDialog(true);
                                                getFile(mDownLoadUrl, ErpApp.getAbsolutePath(), "ERP" + mUpDateResponse.getVersionNum() + ".apk");
                                                mShowDialog = null;
                                            }
                                        }
                                    })
                                    .show();
                        }
                    } else {
                        // Only a check the user started (step 1) reports "already latest" and
                        // opens the version history; the automatic check stays silent.
                        if (step == 1) {
                            startActivity(new Intent(AboutSXActivity.this, VersionHistoryActivity.class));
                            ToastUtil.showToast("当前为最新版本不需要更新");
                        }

                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutsx;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // Back goes from pane 1 or 2 to pane 0 and restores the title; only from pane 0
                // does it close the activity.
                if (soup == 1) {
                    soup = 0;
                    ll_one.setVisibility(View.VISIBLE);
                    ll_two.setVisibility(View.GONE);
                    descripe.setText("关于示例助手");
                } else if (soup == 2) {
                    soup = 0;
                    ll_one.setVisibility(View.VISIBLE);
                    ll_three.setVisibility(View.GONE);
                    descripe.setText("关于示例助手");
                } else {
                    finish();
                }
                break;
            case R.id.rl_download:
                soup = 1;
                ll_one.setVisibility(View.GONE);
                ll_two.setVisibility(View.VISIBLE);
                descripe.setText("示例助手二维码");
                break;
            case R.id.rl_checkup:
                // Marks the check as user-initiated before refetching; the result comes back
                // through the handler to checkForUpDate.
                step = 1;
                getVersion();
                break;
            case R.id.rl_other:
                soup = 2;
                // The page is reloaded each time this pane is opened.
                wv.loadUrl("http://soft.vendor.example");
                ll_one.setVisibility(View.GONE);
                ll_three.setVisibility(View.VISIBLE);
                descripe.setText("示例");
                break;
        }
    }

    /**
     * Runs on the main thread after getVersion posts message 0. It first calls the presenter's
     * update with "android" and "one", then compares the XML version held in versionNum with the
     * installed versionName and, if the remote one is higher, offers the update.
     */
    private void checkForUpDate() {
        mActivityPresent.update("android", "one");
        String version_num = getLocalVersionName(getBaseContext());

        // versionNum stays "" when the XML could not be read or had no versionNum entry, so the
        // check ends quietly with no dialog.
        if (versionNum == null || versionNum.isEmpty()) {
            return;
        } else {
            // Same dot-stripping integer comparison as in success(); for example, remote "3.1.2"
            // becomes 312 and local "3.1.0" becomes 310, so the prompt is shown.
            if (Integer.parseInt(versionNum.replace(".", "")) > Integer.parseInt(version_num.replace(".", ""))) {
                if (mShowDialog == null) {
                    mShowDialog = new ShowDialog(this);
                }
                mShowDialog
                        .setDissmissByBack(false)
                        .setDissmissByOutside(false)
                        .setMessage(updateBean.getUpdateContent(), Color.BLACK)
                        .setTitle("发现新版本", Color.parseColor("#57caa1"))
                        .setYesColor("更新", Color.parseColor("#57caa1"))
                        .setCancleColor("取消", Color.parseColor("#555555"))
                        .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                mShowDialog.dismiss();
                                isDown = true;
                                if (ActivityCompat.checkSelfPermission(AboutSXActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    PermissionUtils.requestPermission(AboutSXActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                                } else {
                                    // The progress indicator is shown first so the user sees
                                    // activity while getFile checks for a cached APK.
                                    showDialog(true);

                                    // Uses the URL and version parsed from the XML instead of
                                    // those from mUpDateResponse.
                                    getFile(downloadUrl, ErpApp.getAbsolutePath(), "ERP" + updateBean.getVersionNum() + ".apk");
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
                // The toast appears only when isCheck is true, and the flag is cleared so it
                // appears once per set.
                if (isCheck) {
                    isCheck = false;
                    ToastUtil.showToast("当前为最新版本不需要更新");
                }

            }
        }
    }

    boolean isCheck = false;

    /**
     * 获取本地软件版本号
     */
    public static int getLocalVersion(Context ctx) {
        // Returns the installed versionCode, read through the application context; a failed lookup
        // is logged and gives 0.
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /***
     * 获取本地软件版本号名称
     */
    public static String getLocalVersionName(Context ctx) {
        // Returns the installed versionName; a failed lookup is logged and gives "". Callers strip
        // the dots and parse the digits as an int.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Download URL taken from the last UpDateNewResponse; read by getFile's confirm button and by
     * the permission callback.
     */
    private String mDownLoadUrl;

    /**
     * Installs a cached APK at once if it exists and passes checkAPKIsRight, then closes the
     * progress indicator and the activity. Otherwise it asks for confirmation, and on yes passes
     * mDownLoadUrl to diyUpdate.
     */
    public void getFile(String path, String fileFolder, String fileName) {
        String downloadApkPath = FileHelper.getDownloadApkCachePath();
        // Publishes the cache directory through a static field of the library receiver, so that
        // receiver resolves the same APK location.
        ApkBroadCastReceiver.downloadApkPath = downloadApkPath;
        String apkFile = checkAPKIsRight();
        if (apkFile != null) {
            AppUtils.installApk(getApplicationContext(), new File(apkFile));
            showDialog(false);
            finish();
        } else {
            if (showDialog == null) {
                showDialog = new ShowDialog(this);
            }

            // This prompt appears whenever no valid cached APK exists; no network type is checked
            // in this method.
            showDialog
                    .setDissmissByBack(false)
                    .setDissmissByOutside(false)
                    .setMessage("当前为移动网络，是否更新?", Color.BLACK)
                    .setTitle("提示", Color.parseColor("#57caa1"))
                    .setYesColor("确定", Color.parseColor("#57caa1"))
                    .setCancleColor("取消", Color.parseColor("#555555"))
                    .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            showDialog.dismiss();

                            // Hands off to UpdateAppManager, using the URL saved from the last
                            // UpDateNewResponse.
                            diyUpdate(mDownLoadUrl);
                            mShowDialog = null;
                        }
                    }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    showDialog.dismiss();
                    mShowDialog = null;
                    // Cancelling also closes the progress indicator opened before getFile was
                    // called.
                    showDialog(false);
                }
            }).show();
        }


    }

    /**
     * Set in hasNewApp and read in ShowDialog_v1.initEvent to start the download, so it must be
     * assigned before that dialog is shown.
     */
    private UpdateAppManager updateAppManager;
    private boolean isShow;

    /**
     * Downloads the APK with OkGo into the library cache directory and reports progress through
     * notification id 0. A file whose signature does not match is refused; a matching one has the
     * stored user fields cleared and is passed to the installer.
     */
    private void upLoad(String downloadUrl) {
        // Reset so the 5-point throttle in downloadProgress counts from zero for this download.
        lastProgress = 0;
        final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setTicker(getString(R.string.versionchecklib_downloading));

        OkGo.get(downloadUrl)
                .execute(new FileCallback(FileHelper.getDownloadApkCachePath(), getString(R.string.versionchecklib_download_apkname, getPackageName() + mUpDateResponse.getVersionNum())) {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        builder.setContentText(String.format(getString(R.string.versionchecklib_download_progress), 0));
                        Notification notification = builder.build();
                        // Only the starting notification vibrates (500 ms on, 500 ms off) and
                        // plays the default sound; later updates rebuild from the builder without
                        // these fields.
                        notification.vibrate = new long[]{500L, 500L};
                        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
                        // Every update uses id 0, so each notify replaces the previous
                        // notification instead of stacking.
                        manager.notify(0, notification);
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        showDialog(false);
                        // A downloaded file that is unsigned, from another package or signed with
                        // different keys is not installed; the notification shows failure at 0%
                        // and the pending flag is cleared.
                        if (!isSignedLikeThisApp(file)) {
                            builder.setContentText(getString(R.string.versionchecklib_download_fail));
                            builder.setProgress(100, 0, false);
                            manager.notify(0, builder.build());
                            isDown = false;
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = VersionFileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".versionProvider", file);
                            Log.e("versionLib", getApplicationContext().getPackageName() + "");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        PendingIntent pendingIntent = PendingIntent.getActivity(AboutSXActivity.this, 0, intent, 0);
                        builder.setContentIntent(pendingIntent);
                        builder.setContentText(getString(R.string.versionchecklib_download_finish));
                        builder.setProgress(100, 100, false);
                        manager.notify(0, builder.build());
                        // Sets these stored session and profile strings to null before the
                        // installer starts.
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
                        // Removes every notification from this app, including the finish notice
                        // just posted.
                        manager.cancelAll();
                        isDown = false;

                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        Log.e("VersionDilaogActivity", progress + "");
                        // Progress arrives as a 0..1 fraction and is turned into a percentage; the
                        // notification updates only after a gain of at least 5 points. For
                        // example, 0.07 gives 7, and 7 - 0 >= 5 posts 7%; 0.10 then gives 10, and
                        // 10 - 7 = 3 is skipped.
                        int curr = (int) (progress * 100);
                        if (curr - lastProgress >= 5) {
                            lastProgress = curr;
                            builder.setContentText(String.format(getString(R.string.versionchecklib_download_progress), lastProgress));
                            builder.setProgress(100, lastProgress, false);
                            manager.notify(0, builder.build());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Tapping the failure notification opens the library's
                        // VersionDialogActivity.
                        Intent intent = new Intent(AboutSXActivity.this, VersionDialogActivity.class);
                        PendingIntent pendingIntent = PendingIntent.getActivity(AboutSXActivity.this, 0, intent, 0);
                        builder.setContentIntent(pendingIntent);
                        builder.setContentText(getString(R.string.versionchecklib_download_fail));
                        builder.setProgress(100, 0, false);
                        manager.notify(0, builder.build());
                    }
                });
    }


    /**
     * Returns the path of a previously downloaded APK if the file exists, can be parsed as a
     * package and passes isSignedLikeThisApp; otherwise returns null. The cache file name is the
     * apkname string formatted with the package name only.
     */
    private String checkAPKIsRight() {
        //检查本地APK
        String apkPath = FileHelper.getDownloadApkCachePath() + getString(R.string.versionchecklib_download_apkname, getPackageName());
        File apkFile = new File(apkPath);
        if (apkFile.exists()) {
            boolean isRight;
            try {
                // getPackageArchiveInfo returns null for a file that cannot be parsed, which makes
                // isRight false.
                PackageInfo info = this.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
                isRight = (info != null) && isSignedLikeThisApp(apkFile);
            } catch (Exception e) {
                isRight = false;
            }
            return isRight ? apkPath : null;

        }
        return null;
    }

    /**
     * Accepts an APK only if it declares this app's package name, carries at least one signature,
     * and its signature array equals the installed app's signature array.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the arrays element by element in order using
            // Signature.equals, so they must have the same length and match position by position.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            // Parse or lookup failures reject the file instead of propagating.
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results are always evaluated for WRITE_EXTERNAL_STORAGE, regardless of requestCode.
        PermissionUtils.onRequestPermissionResult(AboutSXActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                // Resumes the download only if the user had accepted an update; a grant from any
                // other prompt does nothing here.
                if (isDown) {
                    getFile(mDownLoadUrl, ErpApp.getAbsolutePath(), "ERP" + mUpDateResponse.getVersionNum() + ".apk");
                }


            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                // After an ordinary denial the permission is requested again straight away.
                PermissionUtils.requestPermission(AboutSXActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {

            }
        });
    }

    /**
     * Written by the getVersion worker thread and read on the main thread in checkForUpDate, after
     * the handler message posted at the end of the thread.
     */
    private String versionNum = "";
    private String mustUpdate = "";
    private String downloadUrl = "";
    private String updateContent = "";
    /**
     * Holds the parsed XML values; parseJson in diyUpdate builds its UpdateAppBean from them
     * instead of from the server response.
     */
    private UpdateBean updateBean = new UpdateBean();

    /**
     * Fetches and parses the version XML off the main thread, then always posts message 0 so
     * checkForUpDate runs on the main thread.
     */
    public void getVersion() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Gives this worker thread a Looper so calls made in it that need one can run;
                // loop() is never called.
                Looper.prepare();
                // The document is fetched once per tag because readXML consumes its stream, and
                // each parse below reads a different element.
                InputStream inputStream1 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                InputStream inputStream2 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                InputStream inputStream3 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                InputStream inputStream4 = HttpUtils.getXML("http://soft.vendor.example/item/erp/versions.xml");
                try {
                    // Each call returns a list of maps keyed by the requested tag; empty maps are
                    // skipped in the loops below.
                    List<HashMap<String, String>> list1 = SaxService.readXML(inputStream1, "versionNum");
                    List<HashMap<String, String>> list2 = SaxService.readXML(inputStream2, "downloadUrlapk");
                    List<HashMap<String, String>> list3 = SaxService.readXML(inputStream3, "mustUpdate");
                    List<HashMap<String, String>> list4 = SaxService.readXML(inputStream4, "updateContentapk");

                    // The last non-empty entry wins. If none is found, the field keeps its
                    // previous value, which is "" on the first run.
                    for (HashMap<String, String> hashMap : list1) {
                        if (hashMap.size() == 0) {
                            continue;
                        }
                        versionNum = hashMap.get("versionNum");
                    }
                    for (HashMap<String, String> hashMap2 : list2) {
                        if (hashMap2.size() == 0) {
                            continue;
                        }
                        downloadUrl = hashMap2.get("downloadUrlapk");
                    }
                    for (HashMap<String, String> hashMap3 : list3) {
                        if (hashMap3.size() == 0) {
                            continue;
                        }
                        mustUpdate = hashMap3.get("mustUpdate");
                    }
                    for (HashMap<String, String> hashMap4 : list4) {
                        if (hashMap4.size() == 0) {
                            continue;
                        }
                        updateContent = hashMap4.get("updateContentapk");
                    }

                    updateBean.setDownloadUrl(downloadUrl);
                    updateBean.setMustUpdate(mustUpdate);
                    // Commas in the update text become line breaks; for example, "fix A,fix B" is
                    // shown on two lines.
                    String strnew = updateContent.replaceAll(",", System.lineSeparator());
                    updateBean.setUpdateContent(strnew);
                    updateBean.setVersionNum(versionNum);

                } catch (Exception e) {
                    // On a parse or read error the message is only logged; fields keep their
                    // earlier values and the message below is still sent.
                    Log.v("zxy", e.getMessage());
                }
                // Message 0 is the only case the handler acts on; it triggers checkForUpDate.
                handler.sendEmptyMessage(0);

            }
        }).start();
    }


    /**
     * Runs UpdateAppManager with an update URL and OkGoUpdateHttpUtil, saving to the external
     * storage root. The callback ignores the server JSON and always reports an update built from
     * updateBean, so hasNewApp opens ShowDialog_v1, which starts the download and, when it
     * finishes, calls update().
     */
    private void diyUpdate(String downloadUrl) {
        // The APK is saved under the root of external storage, which is why write permission is
        // checked before this point.
        String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        UpdateAppManager updateAppManager = new UpdateAppManager.Builder()
                //当前Activity
                .setActivity(this)
                //实现httpManager接口的对象
                .setHttpManager(new OkGoUpdateHttpUtil())
                //更新地址
                .setUpdateUrl("http://api.vendor.example/versions?type=android&op=one")
                //apk保存路径
                .setTargetPath(targetPath)
                .build();
        updateAppManager.checkNewApp(new UpdateCallback() {
            /**
             * 用已获取的版本信息构造更新信息
             *
             * @param json 服务器返回的json（未使用）
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                // The json argument is not read; every field comes from the XML values already
                // parsed into updateBean.
                UpdateAppBean updateAppBean = new UpdateAppBean();

                String mNewVerson = updateBean.getVersionNum();
                String downloadUrl = updateBean.getDownloadUrl();
                String updateContent = updateBean.getUpdateContent();

                // setUpdate("Yes") makes the check report an available update, so the flow
                // proceeds to hasNewApp; the size shown is a fixed "50M" and the update is not
                // marked as forced.
                updateAppBean
                        .setUpdate("Yes")
                        .setNewVersion(mNewVerson)
                        .setApkFileUrl(downloadUrl)
                        .setUpdateLog(updateContent)
                        .setTargetSize("50M")
                        .setConstraint(false);
                return updateAppBean;
            }


            /**
             * 有新版本
             *
             * @param updateApp   新版本信息
             * @param updateAppManager app更新管理器
             */
            @Override
            public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // Stored before the dialog is shown because ShowDialog_v1.initEvent calls download
                // on this field.
                AboutSXActivity.this.updateAppManager = updateAppManager;
                isShow = false;
                if (mShowDialog_v1 == null) {
                    mShowDialog_v1 = new ShowDialog_v1(AboutSXActivity.this);
                }

                // Only the message is set, so the title and buttons keep whatever the show_dialog
                // layout defines until onProgress hides the buttons.
                mShowDialog_v1
                        .setDissmissByBack(false)
                        .setDissmissByOutside(false)
                        .setMessage("正在更新...",Color.BLACK)
                .show();


            }

            /**
             * 网络请求之前
             */
            @Override
            public void onBefore() {
                // onBefore and onAfter bracket the version request with the progress indicator.
                showDialog(true);

            }

            /**
             * 网络请求之后
             */
            @Override
            public void onAfter() {
                showDialog(false);
            }

            /**
             * 没有新版本
             *
             * @param error 错误信息
             */
            @Override
            public void noNewApp(String error) {
                // Reports the outcome of the library check as a short toast.
                Toast.makeText(AboutSXActivity.this, "没有新版本", Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Created on the first hasNewApp and reused on later ones.
     */
    private ShowDialog_v1 mShowDialog_v1;

    /**
     * Dialog built on BaseDialog with the show_dialog layout. Its initEvent starts the
     * UpdateAppManager download and switches the view from buttons to a progress bar; when the
     * download finishes it dismisses itself and installs the file.
     */
    private class ShowDialog_v1 extends BaseDialog {

        private boolean dismissByBack;

        private boolean dismissByOutside;
        /**
         * Counts progress callbacks; the bar shows this count rather than the reported fraction,
         * so the first callback sets 2.
         */
        private int progressCount = 1;

        public ShowDialog_v1(@NonNull Context context) {
            super(context);
        }

        /**
         * The setters only store values and return this for chaining; they must run before the
         * view is initialized for initView and initData to see them.
         */
        public ShowDialog_v1 setDissmissByBack(boolean dissmissByBack) {
            this.dismissByBack = dissmissByBack;
            return this;
        }

        public ShowDialog_v1 setDissmissByOutside(boolean dissmissByOutside) {
            this.dismissByOutside = dissmissByOutside;
            return this;
        }

        private String titleStr;
        private String messageStr;
        private String yesStr;
        private String noStr;

        private int titleColor;
        private int messageColor;
        private int yesColor;
        private int cancleColor;

        //确定
        private Button yes;
        //取消
        private Button no;
        //标题框
        private TextView titleTv;
        //内容
        private TextView messageTv;

        private RelativeLayout rl2;

        private View divider;
        private NumberProgressBar mNumberProgressBar;

        @Override
        public void initData() {
            // Only texts that were set are applied, and each color is used together with its text.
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
            // Starts the download through the manager saved in hasNewApp; if that field were still
            // null, this call would fail.
            updateAppManager.download(new DownloadService.DownloadCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void setMax(long max) {
                }

                @Override
                public void onProgress(float progress, long size) {
                    progressCount++;
                    // At the first progress callback the dialog swaps its buttons and divider for
                    // the rl2 area holding the progress bar.
                    yes.setVisibility(View.GONE);
                    no.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);

                    mNumberProgressBar.setVisibility(View.VISIBLE);
                    mNumberProgressBar.setProgress(progressCount);
                    mNumberProgressBar.setMax(100);
                    Log.e("进度", "" + progressCount);
                }

                @Override
                public boolean onInstallAppAndAppOnForeground(File file) {
                    // Returning false leaves the handling of the finished file to onFinish.
                    return false;
                }

                @Override
                public boolean onFinish(File file) {
                    // Closes both progress displays, then passes the file to update(), which
                    // checks the signature and launches the installer; returning true marks the
                    // file as handled.
                    HProgressDialogUtils.cancel();
                    mShowDialog_v1.dismiss();
                    update(file);
                    return true;
                }

                @Override
                public void onError(String msg) {

                    // Shows the library's error message and closes the progress dialog;
                    // ShowDialog_v1 itself stays open.
                    Toast.makeText(AboutSXActivity.this, msg, Toast.LENGTH_SHORT).show();
                    HProgressDialogUtils.cancel();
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
            divider = findViewById(R.id.view);
            mNumberProgressBar = (NumberProgressBar) findViewById(R.id.npb);

            // Applies the back and outside-tap flags stored by the setters.
            setCancelFlags(dismissByBack, dismissByOutside);
        }

        public ShowDialog_v1 setTitle(String titleStr, int titleColor) {
            this.titleStr = titleStr;
            this.titleColor = titleColor;
            return this;
        }

        public ShowDialog_v1 setMessage(String messageStr, int messageColor) {
            this.messageStr = messageStr;
            this.messageColor = messageColor;
            return this;
        }

        public ShowDialog_v1 setYesColor(String yesStr, int yesColor) {
            this.yesColor = yesColor;
            this.yesStr = yesStr;
            return this;
        }

        public ShowDialog_v1 setCancleColor(String noStr, int cancleColor) {
            this.cancleColor = cancleColor;
            this.noStr = noStr;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.show_dialog;
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and checkForUpDate can touch views.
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
     * Launches the system installer for a downloaded APK after checking its signature; a file that
     * fails the check gets only a failure toast.
     */
    public void update(File apkfile) {
        /*就普通的安装已下载apk的意图*/
        if (!isSignedLikeThisApp(apkfile)) {
            Toast.makeText(this, getString(R.string.versionchecklib_download_fail), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows the installer to start as a task of its own.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, a content URI from the app's FileProvider replaces the file URI,
            // and read access is granted to the installer.
            Uri contentUri = FileProvider.getUriForFile(this, "com.brinevio.erp.fileprovider", apkfile);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.fromFile(apkfile),
                    "application/vnd.android.package-archive");
        }
        this.startActivity(installIntent);
    }
    /**
     * Built with the activity as context when the instance is constructed; upLoad uses a builder
     * of its own instead.
     */
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

}
