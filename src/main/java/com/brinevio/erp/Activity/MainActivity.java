/*
 * Runs the app's main screen: a bottom tab bar swaps fragments into the content container, and
 * every resume starts a background version check. That check reads version fields from an XML
 * document into fields and an UpdateBean, then posts to the main-thread handler, whose
 * checkForUpDate compares the remote version with the installed versionName and may offer an
 * update dialog. Accepting installs a cached APK whose signatures match the installed app, or asks
 * for confirmation and hands the download to UpdateAppManager, with progress shown in the inner
 * ShowDialog_v1. A downloaded file is installed only after the same signature check.
 */
package com.brinevio.erp.Activity;

import android.app.Activity;
import android.content.Context;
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import com.allenliu.versionchecklib.ApkBroadCastReceiver;
import com.allenliu.versionchecklib.AppUtils;
import com.allenliu.versionchecklib.FileHelper;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.roughike.bottombar.TabSelectionInterceptor;
import com.brinevio.erp.APP.App;
import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.APP.BaseFragment;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.HProgressDialogUtils;
import com.brinevio.erp.utils.HttpUtils;
import com.brinevio.erp.utils.OkGoUpdateHttpUtil;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SaxService;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.utils.dialog.BaseDialog;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.fragm.FragmentFactory;
import com.brinevio.erp.mvp.module.UpdateBean;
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

/**
 * Registered as the bottom bar's listener in initViews, so tab changes arrive in onTabSelected;
 * BaseActivity inflates the layout named by getLayoutId.
 */
public class MainActivity extends BaseActivity implements OnTabSelectListener {
    public BottomBar               bottomBar;
    private SharedPreferences sp     = null;
    /**
     * These four strings are written by the worker thread in getVersion and read on the main
     * thread in checkForUpDate. If parsing fails they keep their current values, which start
     * empty.
     */
    private String                        versionNum    = "";
    private String                        downloadUrl   = "";
    private String                        mustUpdate    = "";
    private String                        updateContent = "";
    /**
     * Holds the parsed update values for later steps. The download dialog, the APK file name and
     * parseJson in diyUpdate all read from here rather than from the raw fields.
     */
    private UpdateBean                    updateBean    = new UpdateBean();
    /**
     * Three dialogs are reused while their fields are non-null: showDialog asks about downloading
     * on mobile data, mShowDialog announces a new version, and mShowDialog_v1 shows download
     * progress.
     */
    private ShowDialog                    showDialog;
    private ShowDialog                    mShowDialog;
    private ShowDialog_v1                 mShowDialog_v1;
    /**
     * Set in hasNewApp before mShowDialog_v1 is shown, because ShowDialog_v1.initEvent starts the
     * download through this manager.
     */
    private UpdateAppManager              updateAppManager;
    private boolean                       isShow;
    private String                        mDownLoadUrl;
    int                                   lastProgress;
    /**
     * Created during construction on the main thread, so it is bound to the main looper. Message 0
     * from the worker thread therefore runs checkForUpDate where dialogs may be shown.
     */
    private Handler                       handler       = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    checkForUpDate();
                    break;

            }
        }

    };

    /**
     * Fetches the version document off the main thread and always ends by posting message 0,
     * whether or not parsing succeeded.
     */
    public void getVersion() {
        String url = "http://soft.vendor.example/item/erp/versions.xml";
        String url1 = "http://soft.vendor.example/item/erp/versions.xml";
        String url2 = "http://soft.vendor.example/item/erp/versions.xml";
        String url3 = "http://soft.vendor.example/item/erp/versions.xml";
        sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String login_name = sp.getString("USERNAME", "");

        // When the stored user name equals this fixed value, nothing is fetched or posted, so no
        // update prompt can appear for that account.
        if (login_name.equals("123456")) {
            return;
        }
        // Network access must not run on the main thread, so a new thread is started for each
        // call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Gives this worker thread a Looper, so library code that creates a Handler or
                // Toast here does not throw. Each call uses a fresh thread, so prepare is never
                // called twice on one thread.
                Looper.prepare();
                // The same document is requested four times, and each stream is parsed for a
                // single tag.
                InputStream inStream = HttpUtils.getXML(url);
                InputStream inStream1 = HttpUtils.getXML(url1);
                InputStream inStream2 = HttpUtils.getXML(url2);
                InputStream inStream3 = HttpUtils.getXML(url3);
                List<HashMap<String, String>> list = null;
                List<HashMap<String, String>> list1 = null;
                List<HashMap<String, String>> list2 = null;
                List<HashMap<String, String>> list3 = null;
                try {
                    // Each loop keeps the value from the last non-empty map. For example, maps
                    // holding "1.0.1" and then "1.0.2" leave versionNum as "1.0.2".
                    list = SaxService.readXML(inStream, "versionNum");
                    list1 = SaxService.readXML(inStream1, "downloadUrlapk");
                    list2 = SaxService.readXML(inStream2, "mustUpdate");
                    list3 = SaxService.readXML(inStream3, "updateContentapk");
                    for (HashMap<String, String> map : list) {
                        if (map.size() != 0) {
                            versionNum = map.get("versionNum");
                        }
                    }

                    for (HashMap<String, String> map : list1) {
                        if (map.size() != 0) {
                            downloadUrl = map.get("downloadUrlapk");
                        }
                    }
                    for (HashMap<String, String> map : list2) {
                        if (map.size() != 0) {
                            mustUpdate = map.get("mustUpdate");
                        }
                    }
                    for (HashMap<String, String> map : list3) {
                        if (map.size() != 0) {
                            updateContent = map.get("updateContentapk");
                        }
                    }
                    updateBean.setDownloadUrl(downloadUrl);
                    updateBean.setMustUpdate(mustUpdate);
                    // Commas in the update notes become line breaks, so "fix A,fix B" shows as two
                    // lines in the prompt.
                    updateBean.setUpdateContent(updateContent.replaceAll(",", System.lineSeparator()));
                    updateBean.setVersionNum(versionNum);

                } catch (Exception e) {
                    Log.v("update", e.getMessage());
                }
                handler.sendEmptyMessage(0);
            }
        }).start();

    }

    /**
     * Returns the installed versionName, or an empty string if the package lookup fails.
     */
    public String getLocalVersionName(Context ctx) {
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

    /**
     * isDown is set when the user accepts an update. isCheck, when true, makes the next up-to-date
     * result show one toast and is then cleared.
     */
    boolean isDown  = false;
    boolean isCheck = false;
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

    /**
     * Runs on the main thread after each fetch. It compares the remote and local versions as
     * integers and shows the new-version prompt when the remote one is larger.
     */
    private void checkForUpDate() {
        // This presenter request is issued on every call, before the early return.
        mActivityPresent.update("android", "one");

        final String localVersion = getLocalVersionName(this.getBaseContext());
        // An empty or null remote version means nothing was parsed, so there is no comparison and
        // no prompt.
        if (versionNum == null || versionNum == "") {
            return;
        }
        // Dots are stripped before parsing: remote "1.0.3" becomes 103 and local "1.0.2" becomes
        // 102, so the prompt is shown. A non-numeric part makes parseInt throw a
        // NumberFormatException, which is not caught here.
        if (Integer.parseInt(versionNum.replace(".", "")) >
                Integer.parseInt(localVersion.replace(".", ""))) {
            if (mShowDialog == null)
                mShowDialog = new ShowDialog(this);
            // Back and outside taps are disabled, so the prompt closes only through one of its two
            // buttons.
            mShowDialog.setDissmissByBack(false).setDissmissByOutside(false)
                       .setMessage(updateBean.getUpdateContent(), Color.BLACK)
                       .setTitle("发现新版本", Color.parseColor("#57caa1"))
                       .setYesColor("更新", Color.parseColor("#57caa1"))
                       .setCancleColor("取消", Color.parseColor("#555555"))
                       .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                           @Override
                           public void onYesClick() {
                               mShowDialog.dismiss();
                               isDown = true;
                               // Without storage permission, the method requests it and returns.
                               // The download is not resumed from the permission callback; the
                               // prompt comes back with the check on the next resume.
                               if (ActivityCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                       != PackageManager.PERMISSION_GRANTED) {
                                   PermissionUtils.requestPermission(MainActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                                   return;
                               }

                               // Turns on the base activity's progress indicator. getFile turns it
                               // off again when it installs a cached file or when the user
                               // declines.
                               showDialog(true);
                               getFile(downloadUrl, App.getAbsolutePath(), "ERP" + updateBean.getVersionNum() + ".apk");
                               mShowDialog = null;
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


    /**
     * Builds the cached APK path from the download cache directory and a name formatted with the
     * package name. It returns that path only if the file exists, parses as a package and passes
     * hasSameSignatureAsApp; otherwise, or on any exception, it returns null.
     */
    private String checkAPKIsRight() {
        String filePath = FileHelper.getDownloadApkCachePath() + getString(R.string.versionchecklib_download_apkname, getPackageName());
        if (new File(filePath).exists()) {
            boolean isRight = false;
            try {
                PackageManager pm = getPackageManager();
                PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
                if (info != null && hasSameSignatureAsApp(filePath)) {
                    isRight = true;
                }
            } catch (Exception e) {

            }
            if (isRight)
                return filePath;
            else
                return null;
        } else {
            return null;
        }
    }

    /**
     * Accepts an archive only if it parses with signatures, declares this app's package name, and
     * has exactly the same signature set as the installed app. Set comparison ignores order, but
     * an archive signed with {A} does not match an installed {A, B}. Any exception yields false.
     */
    private boolean hasSameSignatureAsApp(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Points the receiver at the same cache directory that checkAPKIsRight reads. A verified
     * cached APK is installed at once and the activity finishes; otherwise the user is asked to
     * confirm before downloading.
     */
    public void getFile(String downloadUrl, String targetPath, String name) {
        ApkBroadCastReceiver.downloadApkPath = FileHelper.getDownloadApkCachePath();
        String filePath = checkAPKIsRight();
        if (filePath != null) {
            AppUtils.installApk(getApplicationContext(), new File(filePath));
            showDialog(false);
            finish();
            return;
        }
        if (showDialog == null)
            showDialog = new ShowDialog(this);
        // Yes starts the library download path in diyUpdate, and No hides the progress indicator.
        // Both clear mShowDialog, so the next check builds a fresh version prompt.
        showDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("当前为移动网络，是否更新?", Color.BLACK)
                  .setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555"))
                  .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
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
                showDialog(false);
            }
        }).show();

    }


    /**
     * Uses UpdateAppManager for the request and the download, with the external storage root as
     * the target path. The values that decide the update come from updateBean.
     */
    private void diyUpdate(String mDownLoadUrl) {
        String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        UpdateAppManager mUpdateAppManager = new UpdateAppManager.Builder()
                .setActivity(this)
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateUrl("http://api.vendor.example/versions?type=android&op=one")
                .setTargetPath(targetPath)
                .build();

        //检查更新
        mUpdateAppManager.checkNewApp(new UpdateCallback() {
            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             **/
            @Override
            protected UpdateAppBean parseJson(String json) {
                // The server's JSON is not read. The bean is filled from the XML values in
                // updateBean and is always marked as an update, not as a forced one.
                UpdateAppBean updateAppBean = new UpdateAppBean();
                String versionNum = updateBean.getVersionNum();
                String downloadUrl = updateBean.getDownloadUrl();
                String updateContent = updateBean.getUpdateContent();
                updateAppBean
                        //是否更新Yes,No
                        .setUpdate("Yes")
                        //新版本号
                        .setNewVersion(versionNum)
                        //下载地址
                        .setApkFileUrl(downloadUrl)
                        //更新内容
                        .setUpdateLog(updateContent)
                        //大小
                        .setTargetSize("50M")
                        //是否强制更新
                        .setConstraint(false);
                return updateAppBean;
            }

            //有新版本
            @Override
            public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // Keeps the manager for ShowDialog_v1.initEvent, which calls download on it. The
                // dialog is shown only after this assignment.
                MainActivity.this.updateAppManager = updateAppManager;
                isShow = false;
                if (mShowDialog_v1 == null)
                    mShowDialog_v1 = new ShowDialog_v1(MainActivity.this);
                mShowDialog_v1.setDissmissByBack(false).setDissmissByOutside(false)
                              .setMessage("正在更新...", Color.BLACK).show();
            }

            @Override
            public void onBefore() {
                // The progress indicator wraps the library's check request, on in onBefore and off
                // in onAfter.
                showDialog(true);
            }

            @Override
            public void onAfter() {
                showDialog(false);
            }

            //没有新版本
            @Override
            public void noNewApp(String error) {
                Toast.makeText(MainActivity.this, "没有新版本", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Gets the tab's fragment from FragmentFactory and replaces the content container with it,
     * tagged with the tab id as a string. The transaction has no effect until commit. Both
     * branches set the same status-bar color, and the API check is there because setStatusBarColor
     * exists only from Lollipop.
     */
    @Override
    public void onTabSelected(int tabId) {

        //根据当前的索引，创建对应的Fragment
        BaseFragment baseFragment = FragmentFactory.getFragment(tabId);
        //通过当前上下文Fragment的管理器，开始  -->开始一个事务
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();

        //替换内容
        beginTransaction.replace(R.id.content, baseFragment, tabId + "");

        //提交事务   必须提交   否则不生效
        beginTransaction.commit();

        if (tabId == R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.login_button_bg));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.login_button_bg));
            }

        }

    }

    @Override
    protected void initViews() {


        bottomBar = (BottomBar) $(R.id.bottomBar);
        bottomBar.setOnTabSelectListener(this);
        // Returning true for the add tab blocks its selection, so onTabSelected never runs for
        // that id.
        bottomBar.setTabSelectionInterceptor(new TabSelectionInterceptor() {
            @Override
            public boolean shouldInterceptTabSelection(int oldTabId, int newTabId) {
                if (newTabId == R.id.add) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 888) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            int grantResult = grantResults[0];
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Runs the version check on every resume, including returns from the permission prompt and
     * from the installer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getVersion();
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at zero, so the first
     * press always shows the toast.
     */
    private long exitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return onKeyDown(this, keyCode, event);
    }

    /**
     * Example: a press at t=10000 shows the toast and stores 10000. A press at 11500 is within
     * 2000 ms and finishes the activity, while one at 12500 would show the toast again. Back
     * presses return true, so default back handling is skipped; other keys return false without
     * calling the superclass handler.
     */
    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(activity.getApplicationContext(), "再按一次退出软件",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                activity.finish();
            }
            return true;
        }

        return false;
    }


    /**
     * Casts the first value to int, so a missing or non-Integer first argument throws.
     */
    @Override
    public void success(Object... value) {
        int num = (int) value[0];
    }

    @Override
    public void error(Object... value) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * A progress dialog whose builder-style setters store text, colors and cancel flags before it
     * is shown. initView binds the views and applies the flags, initData copies the stored text,
     * and initEvent starts the download through the outer updateAppManager.
     */
    private class ShowDialog_v1 extends BaseDialog {

        private Button          yes, no;
        private int             yesColor;
        private int             cancleColor;

        private String          noStr;


        private String          yesStr;

        private int             titleColor;
        private String          titleStr;
        private TextView        titleTv;
        private int             messageColor;
        private String          messageStr;
        private TextView        messageTv;
        private boolean         dismissByBack;
        private boolean         dismissByOutside;
        private NumberProgressBar mNumberProgressBar;
        private View              view;
        private RelativeLayout    rl2;

        /**
         * Counts progress callbacks from 1. This count, not the callback's progress argument, is
         * what the bar shows against a maximum of 100.
         */
        private int pro = 1;

        public ShowDialog_v1(@NonNull Context context) {
            super(context);
        }


        /**
         * Both cancel flags are only stored here and applied in initView, so they must be set
         * before the dialog is shown.
         */
        public ShowDialog_v1 setDissmissByBack(boolean isDissmiss) {
            this.dismissByBack = isDissmiss;
            return this;
        }

        public ShowDialog_v1 setDissmissByOutside(boolean isDissmiss) {
            this.dismissByOutside = isDissmiss;
            return this;

        }


        /**
         * Null checks let any part that was never set keep the text and color from the layout.
         */
        @Override
        public void initData() {
            if (null != titleStr) {
                titleTv.setText(titleStr);
                titleTv.setTextColor(titleColor);
            }
            if (null != messageStr) {
                messageTv.setText(messageStr);
                messageTv.setTextColor(messageColor);
            }
            if (null != yesStr) {
                yes.setText(yesStr);
                yes.setTextColor(yesColor);
            }
            if (null != noStr) {

                no.setText(noStr);
                no.setTextColor(cancleColor);
            }
        }


        @Override
        public void initEvent() {

            // Download events drive the dialog: progress updates the bar, finish dismisses the
            // dialog and installs, and error shows the message as a toast.
            updateAppManager.download(new DownloadService.DownloadCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(float progress, long totalSize) {
                    // Each progress event hides the buttons and divider and shows the progress
                    // area, so the dialog turns into a pure progress view.
                    pro++;
                    yes.setVisibility(View.GONE);
                    no.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    rl2.setVisibility(View.VISIBLE);
                    mNumberProgressBar.setVisibility(View.VISIBLE);
                    mNumberProgressBar.setProgress(pro);
                    mNumberProgressBar.setMax(100);
                    Log.e("进度", pro + "");
                }


                @Override
                public void setMax(long totalSize) {

                }

                // Cancels any helper progress dialog, dismisses this one, then hands the file to
                // update for verification and install.
                @Override
                public boolean onFinish(File file) {
                    HProgressDialogUtils.cancel();
                    mShowDialog_v1.dismiss();
                    update(file);
                    return true;
                }

                @Override
                public void onError(String msg) {
                    Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                    HProgressDialogUtils.cancel();

                }

                @Override
                public boolean onInstallAppAndAppOnForeground(File file) {
                    return false;
                }
            });

        }

        /**
         * Refuses to install a null file or one whose signatures differ from the installed app's,
         * and shows a toast instead.
         */
        public void update(File file) {
            //安装APK
            if (file == null || !hasSameSignatureAsApp(file.getAbsolutePath())) {
                Toast.makeText(MainActivity.this, "安装包校验失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK starts the installer as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //判断是否是AndroidN以及更高的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(MainActivity.this, "com.brinevio.erp.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            startActivity(intent);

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
            // Applies the cancel flags stored by the setters, now that the dialog is being built.
            setCancelFlags(dismissByBack, dismissByOutside);
        }

        public ShowDialog_v1 setTitle(String message, int color) {
            this.titleStr = message;
            titleColor = color;
            return this;
        }

        public ShowDialog_v1 setMessage(String message, int color) {
            this.messageStr = message;
            messageColor = color;
            return this;
        }


        /**
         * Despite its name, this also sets the confirm button's text. setCancleColor does the same
         * for the cancel button.
         */
        public ShowDialog_v1 setYesColor(String str, int color) {
            this.yesColor = color;
            yesStr = str;
            return this;

        }

        public ShowDialog_v1 setCancleColor(String str, int color) {
            this.cancleColor = color;
            noStr = str;
            return this;

        }


        @Override
        public int getLayoutId() {
            return R.layout.show_dialog;
        }
    }
}
