/*
 * Displays a list of images or file entries from the launching intent in a swipeable pager, with a
 * position counter, a rotate button for images and a long-press save dialog. An entry counts as an
 * image when it ends in one of a fixed set of extensions or in a dot, and the same test is
 * repeated in initDatas, onPageSelected and when building sb. If the starting entry is not an
 * image, its file is taken from the public Downloads folder or fetched there with DownloadManager.
 * It is then unzipped if needed and handed to an external app through open, which closes this
 * screen. Download completion arrives through receiver, and checkStatus matches it against
 * mRequestId.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.photoview.PhotoView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.SamplePagerAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.utils.DonwloadSaveImg;
import com.brinevio.erp.utils.OpenFiles;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.ZipUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.ArrayList;

/**
 * position  图片的下标
 */

public class PreViewActivity extends BaseActivity implements View.OnClickListener, TbsReaderView.ReaderCallback {

    private ViewPager preview;
    private ImageView down;
    private ImageView rotate;
    /**
     * Index of the shown entry: seeded from the intent, updated on every page change, and used by
     * download, save and rotate.
     */
    private int currentPosition;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    /**
     * Entry names or relative paths; network calls put the fixed base URL in front of them.
     */
    private ArrayList<String> mPics;
    private TextView describe;
    /**
     * Passed straight to SamplePagerAdapter.
     */
    private boolean isHead;
    private SamplePagerAdapter mAdapter;
    /**
     * Id returned by DownloadManager.enqueue, used to pick this download out of completion
     * broadcasts.
     */
    private long mRequestId;
    /**
     * File name of the starting entry inside Downloads, derived by parseName.
     */
    private String mFileName;
    private DownloadManager mDownloadManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_view;
    }

    /**
     * Comma-separated indices of non-image entries, built in initDatas. For example, entries 0 and
     * 3 being files gives "0,3,". Rotate is skipped when the current index text occurs in it.
     */
    StringBuffer sb = new StringBuffer();

    @Override
    protected void initViews() {
        down = (ImageView) $(R.id.down);    //下载按钮
        rotate = (ImageView) $(R.id.rotate);   //旋转按钮
        preview = (ViewPager) $(R.id.preview); //预览大图ViewPage
        rl_right = (RelativeLayout) $(R.id.rl_right);
        // No right-side header action on this screen.
        rl_right.setVisibility(View.GONE);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        describe = (TextView) $(R.id.describe);

    }


    @Override
    public void initListeners() {
        super.initListeners();
        down.setOnClickListener(this);
        rotate.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        // Keeps currentPosition, the counter and the button visibility in step with swipes.
        preview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Images show the rotate button, while other entries hide both rotate and down;
                // down is not made visible again here.
                if (mPics.get(position).endsWith("png") || mPics.get(position).endsWith("PNG")
                        || mPics.get(position).endsWith("JPG") || mPics.get(position).endsWith("jpg")
                        || mPics.get(position).endsWith("jpeg") || mPics.get(position).endsWith("gif")
                        || mPics.get(position).endsWith("bmp") || mPics.get(position).endsWith(".")) {
                    rotate.setVisibility(View.VISIBLE);
                } else {
                    rotate.setVisibility(View.GONE);
                    down.setVisibility(View.GONE);
                }
                currentPosition = position;
                // The counter is 1-based: position 2 of 5 entries reads 3/5.
                describe.setText(position + 1 + "/" + mPics.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initDatas() {
        Intent intent = getIntent();
        // position defaults to 0 when the extra is absent.
        currentPosition = intent.getIntExtra("position", 0);
        mPics = intent.getStringArrayListExtra("pics");
        isHead = intent.getBooleanExtra("isHead", false);
        // An empty list or an out-of-range start index closes the screen with nothing shown.
        if (mPics.size() == 0 || currentPosition >= mPics.size()) {
            finish();
        } else {
            // Only the starting entry is checked for a file to download or open; other non-image
            // entries are just recorded in sb below.
            if (!(mPics.get(currentPosition).endsWith("png") || mPics.get(currentPosition).endsWith("PNG") || mPics.get(currentPosition).endsWith("JPG")
                    || mPics.get(currentPosition).endsWith("jpg") || mPics.get(currentPosition).endsWith("jpeg") || mPics.get(currentPosition).endsWith("gif")
                    || mPics.get(currentPosition).endsWith("bmp") || mPics.get(currentPosition).endsWith("."))) {
                rotate.setVisibility(View.GONE);
                down.setVisibility(View.GONE);
                // Only the part after the last slash is kept, e.g. docs/report.pdf gives
                // report.pdf.
                mFileName = parseName("http://files.example/" + mPics.get(currentPosition));
                // A file already in Downloads under that name is reused without downloading it
                // again.
                if (isLocalExist()) {
                    if (mFileName.endsWith("zip") || mFileName.endsWith("rar")) {
                        zipJ();
                    } else {
                        open(getLocalFile());
                    }
                } else {
                    // Missing storage permission requests both permissions with code 0 and returns
                    // before the pager is filled; onRequestPermissionsResult then starts the
                    // download once it is granted.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                        PermissionUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 0);
                        return;
                    }
                    startDownload();
                }
            } else {
                rotate.setVisibility(View.VISIBLE);
                down.setVisibility(View.GONE);
            }
            // Records every non-image index so the rotate button can skip those pages.
            for (int i = 0; i < mPics.size(); i++) {
                if (!(mPics.get(i).endsWith("png") || mPics.get(i).endsWith("PNG") || mPics.get(i).endsWith("JPG")
                        || mPics.get(i).endsWith("jpg") || mPics.get(i).endsWith("jpeg") || mPics.get(i).endsWith("gif") ||
                        mPics.get(i).endsWith("bmp") || mPics.get(i).endsWith("."))) {
                    sb.append(i);
                    sb.append(",");
                }
            }
            describe.setText(currentPosition + 1 + "/" + mPics.size());
            // A long press on a page opens the save dialog.
            mAdapter = new SamplePagerAdapter(mPics, isHead, new SamplePagerAdapter.OnLongClickListener() {
                @Override
                public void onLongClick() {
                    downLoadDialog();
                }
            });
            preview.setAdapter(mAdapter);
            // Set after the adapter so the pager opens on the requested entry rather than the
            // first.
            preview.setCurrentItem(currentPosition);
        }
    }

    /**
     * Plain case-sensitive suffix test that returns true on the first matching ending in the
     * array.
     */
    private boolean checkEndsWithInStringArray(String checkItsEnd,
                                               String[] fileEndings) {
        for (String aEnd : fileEndings) {
            if (checkItsEnd.endsWith(aEnd))
                return true;
        }
        return false;
    }

    /**
     * 调用文件浏览器，加载文件内容
     *
     * @param loalFile 调用系统方式打开文件
     */
    private void open(File loalFile) {
        // Does nothing for a null or non-regular file. The extension arrays come from string-array
        // resources and are tried in order, and the first match picks the OpenFiles intent
        // builder.
        if (loalFile != null && loalFile.isFile()) {
            try {
                String fileName = loalFile.toString();
                Intent intent = null;
                if (checkEndsWithInStringArray(fileName,
                        getResources().getStringArray(R.array.fileEndingImage))) {
                    intent = OpenFiles.getImageFileIntent(PreViewActivity.this, loalFile);
                } else if (checkEndsWithInStringArray(fileName, getResources()
                        .getStringArray(R.array.fileEndingWebText))) {
                    intent = OpenFiles.getHtmlFileIntent(PreViewActivity.this, loalFile);
                } else if (checkEndsWithInStringArray(fileName, getResources()
                        .getStringArray(R.array.fileEndingPackage))) {
                    intent = OpenFiles.getApkFileIntent(PreViewActivity.this, loalFile);
                } else if (checkEndsWithInStringArray(fileName, getResources()
                        .getStringArray(R.array.fileEndingAudio))) {
                    intent = OpenFiles.getAudioFileIntent(PreViewActivity.this, loalFile);
                } else if (checkEndsWithInStringArray(fileName, getResources()
                        .getStringArray(R.array.fileEndingVideo))) {
                    intent = OpenFiles.getVideoFileIntent(PreViewActivity.this, loalFile);
                } else if (checkEndsWithInStringArray(fileName, getResources()
                        .getStringArray(R.array.fileEndingText))) {
                    intent = OpenFiles.getTextFileIntent(PreViewActivity.this, loalFile);
                } else if (checkEndsWithInStringArray(fileName, getResources()
                        .getStringArray(R.array.fileEndingPdf))) {
                    intent = OpenFiles.getPdfFileIntent(PreViewActivity.this, loalFile);
                } else if (checkEndsWithInStringArray(fileName, getResources()
                        .getStringArray(R.array.fileEndingWord))) {
                    intent = OpenFiles.getWordFileIntent(PreViewActivity.this, loalFile);
                } else if (checkEndsWithInStringArray(fileName, getResources()
                        .getStringArray(R.array.fileEndingExcel))) {
                    intent = OpenFiles.getExcelFileIntent(PreViewActivity.this, loalFile);
                } else if (checkEndsWithInStringArray(fileName, getResources()
                        .getStringArray(R.array.fileEndingPPT))) {
                    intent = OpenFiles.getPPTFileIntent(PreViewActivity.this, loalFile);
                }
                // If no array matched, intent is still null; any exception from startActivity ends
                // in a toast.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showToast("空文件暂不支持展示");
                }
                // The screen closes after the launch attempt, whether or not it worked.
                finish();

            } catch (ActivityNotFoundException e) {
                ToastUtil.showToast("请下载可打开文件的软件，例如office,wps");
                String message = e.getMessage();
            }
        }
    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.down:
                //保存图片
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    // The request uses code 1, which onRequestPermissionsResult returns on without
                    // acting, and the save call below runs straight away.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PreViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                }
                DonwloadSaveImg.donwloadImg(PreViewActivity.this, "http://files.example/" + mPics.get(currentPosition));
                break;
            // Each tap turns the primary page's PhotoView a further 90 degrees, but only when the
            // current index text is absent from sb.
            case R.id.rotate:
                //图片旋转
                if (!sb.toString().contains("" + currentPosition)) {
                    ((PhotoView) mAdapter.getPrimaryItem()).setRotationBy(90);
                }
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 0, from the storage request in initDatas, is handled; code 1 from the save
        // paths is ignored.
        if (requestCode != 0) {
            return;
        }
        // Only WRITE_EXTERNAL_STORAGE decides the outcome.
        PermissionUtils.onRequestPermissionResult(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                // Fetches the starting entry that initDatas could not download without permission.
                startDownload();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestPermission(PreViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                PermissionUtils.requestPermission(PreViewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, 0);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.toAppSetting(PreViewActivity.this);
            }
        });
    }

    /**
     * Returns the text after the last slash; an empty result, as for a URL ending in a slash,
     * becomes the current time in milliseconds.
     */
    private String parseName(String url) {
        String filename = null;
        try {
            filename = url.substring(url.lastIndexOf("/") + 1);
        } catch (Throwable e) {
            if (TextUtils.isEmpty(filename)) {
                filename = String.valueOf(System.currentTimeMillis());
            }
            throw e;
        }
        if (TextUtils.isEmpty(filename)) {
            filename = String.valueOf(System.currentTimeMillis());
        }
        return filename;
    }

    /**
     * Fires on every download-complete broadcast, not only this screen's; checkStatus narrows it
     * down by mRequestId.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    /**
     * Saves into Downloads under mFileName, the same place getLocalFile looks, so a later visit
     * finds the file through isLocalExist. The notification stays visible after the download
     * completes.
     */
    private void startDownload() {
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://files.example/" + mPics.get(currentPosition)));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        mRequestId = mDownloadManager.enqueue(request);
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Queries only the request started here. Paused, pending and running states are ignored,
     * success opens or unzips the file, and failure shows a toast. The cursor is closed whether or
     * not a row was found.
     */
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mRequestId);
        Cursor c = mDownloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // Names ending in zip or rar go through zipJ; anything else goes to open.
                    if (mFileName.endsWith("zip") || mFileName.endsWith("rar")){
                        ToastUtil.showToast("该文件为压缩包");
                        zipJ();
                    }else{
                        open(getLocalFile());
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        c.close();
    }

    /**
     * Extracts the downloaded archive into the external storage root and then opens
     * ZipUtils.file_1; any exception is only printed.
     */
    private void zipJ() {
        String path = Environment.getExternalStorageDirectory().getPath().toString();
        try {
            ZipUtils.UnZipFolder(getLocalFile().getPath(), path);
            open(ZipUtils.file_1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isLocalExist() {
        return getLocalFile().exists();
    }

    /**
     * Resolves to Downloads/mFileName, so mFileName must be set first, as initDatas does before
     * any caller runs.
     */
    private File getLocalFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mFileName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            receiver = null;
        }
    }

    /**
     * Shown on a long press of a page; confirming saves the current entry through DonwloadSaveImg.
     */
    private void downLoadDialog() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("是否保存到手机？");
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Paths containing /storage/emulated are treated as already on the device and are
                // not saved.
                if (mPics.get(currentPosition).contains("/storage/emulated")) {
                    ToastUtil.showToast("该图片为本地图片！");
                } else {
                    //保存图片
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        if (ActivityCompat.checkSelfPermission(PreViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(PreViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }
                    }
                    // Same save call as the down button, with the base URL prefixed to the current
                    // entry.
                    DonwloadSaveImg.donwloadImg(PreViewActivity.this, "http://files.example/" + mPics.get(currentPosition));
                }
            }
        });

        // The close button only dismisses the dialog.
        alertDialog.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }
}
