/*
 * Shows a list of file paths from the intent extras in a swipeable pager. For a starting entry
 * that is not an image, it fetches the file with the system DownloadManager into the public
 * Downloads folder and hands it to an outside app. initDatas reads the extras and either opens an
 * existing local copy, unpacks an archive through zipJ, asks for storage permission or calls
 * startDownload. startDownload keeps the request id in mRequestId and registers receiver, whose
 * callback runs checkStatus to open or unpack the finished file. mFileName must be set in
 * initDatas before getLocalFile, startDownload or checkStatus runs, because all three build the
 * same path from it.
 */
package com.brinevio.erp.Activity;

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
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.Adapter.SamplePagerAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.DonwloadSaveImg;
import com.brinevio.erp.utils.OpenFiles;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.utils.ZipUtils;

import java.io.File;
import java.util.ArrayList;

public class PreViewActivity extends BaseActivity implements View.OnClickListener {

    private ImageView down;
    private ViewPager preview;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private TextView describe;
    /**
     * Index into mPics of the page on screen. It starts from the "position" extra, onPageSelected
     * updates it, and the download and save actions read it.
     */
    private int currentPosition;
    private SamplePagerAdapter mAdapter;
    /**
     * Each entry is a path that is appended to the fixed file host prefix whenever it is
     * downloaded.
     */
    private ArrayList<String> mPics;
    StringBuffer sb = new StringBuffer();
    /**
     * Passed unchanged to SamplePagerAdapter.
     */
    private boolean isHead;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_view;
    }

    @Override
    protected void initViews() {
        down = (ImageView) $(R.id.down);
        preview = (ViewPager) $(R.id.preview);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        describe = (TextView) $(R.id.describe);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        down.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        preview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // An entry counts as a non-image when it ends in none of png, PNG, JPG, jpg, jpeg,
                // gif, bmp or a trailing dot, and the save button is then hidden. For example
                // "a/b.pdf" and "a/b.JPEG" both hide it, since uppercase JPEG is not in the list.
                if (!mPics.get(position).endsWith("png") && !mPics.get(position).endsWith("PNG") && !mPics.get(position).endsWith("JPG") && !mPics.get(position).endsWith("jpg") && !mPics.get(position).endsWith("jpeg") && !mPics.get(position).endsWith("gif") && !mPics.get(position).endsWith("bmp") && !mPics.get(position).endsWith(".")) {
                    down.setVisibility(View.GONE);
                }
                currentPosition = position;
                // The label is 1-based, so position 2 of 5 pages shows "3/5".
                describe.setText((position + 1) + "/" + mPics.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }


    @Override
    public void initDatas() {

        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("position", 0);
        mPics = intent.getStringArrayListExtra("pics");
        isHead = intent.getBooleanExtra("isHead", false);
        // An empty list, or a start index at or past its end, closes the screen before any view is
        // filled.
        if (mPics.size() == 0 || currentPosition >= mPics.size()) {
            finish();
        } else {
            // Same non-image suffix test as onPageSelected, applied to the starting entry only.
            if (!mPics.get(currentPosition).endsWith("png") && !mPics.get(currentPosition).endsWith("PNG") && !mPics.get(currentPosition).endsWith("JPG") && !mPics.get(currentPosition).endsWith("jpg") && !mPics.get(currentPosition).endsWith("jpeg") && !mPics.get(currentPosition).endsWith("gif") && !mPics.get(currentPosition).endsWith("bmp") && !mPics.get(currentPosition).endsWith(".")) {
                down.setVisibility(View.GONE);
                String url = "http://files.example/" + mPics.get(currentPosition);
                // For example "docs/report.pdf" gives "report.pdf", which is both the Downloads
                // file name and the name that isLocalExist checks.
                mFileName = parseName(url);
                // A file already present under that name in public Downloads is reused with no new
                // download.
                if (isLocalExist()) {
                    //本地文件已存在时直接打开
                    if (mFileName.endsWith("zip") || mFileName.endsWith("rar")) {
                        zipJ();
                    } else {
                        open(getLocalFile());
                    }
                } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                    PermissionUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, 0);
                    // Returning here skips the pager setup. Once the user answers,
                    // onRequestPermissionsResult with request code 0 starts the download.
                    return;
                } else {
                    startDownload();
                }
            } else {
                down.setVisibility(View.GONE);
            }
            for (int i = 0; i < mPics.size(); i++) {
                if (!mPics.get(i).endsWith("png") && !mPics.get(currentPosition).endsWith("PNG") && !mPics.get(currentPosition).endsWith("JPG") && !mPics.get(i).endsWith("jpg") && !mPics.get(i).endsWith("jpeg") && !mPics.get(i).endsWith("gif") && !mPics.get(i).endsWith("bmp") && !mPics.get(i).endsWith(".")) {
                    sb.append(i);
                    sb.append(",");
                }
            }
            describe.setText((currentPosition + 1) + "/" + mPics.size());
            // A long press on any page opens the save-to-phone dialog.
            mAdapter = new SamplePagerAdapter(mPics, isHead, new SamplePagerAdapter.OnLongClickListener() {
                @Override
                public void onLongClick() {
                    downLoadDialog();
                }
            });
            preview.setAdapter(mAdapter);
            // The adapter is set first so that the pager can jump to the start index.
            preview.setCurrentItem(currentPosition);
        }
    }

    /**
     * Returns true at the first suffix that matches, and false for an empty array.
     */
    private boolean checkEndsWithInStringArray(String checkItsEnd,
                                               String[] fileEndings) {
        for (String aEnd : fileEndings) {
            if (checkItsEnd.endsWith(aEnd))
                return true;
        }
        return false;
    }

    private void open(File file) {
        // A missing path or a directory is ignored without any message.
        if (null == file || !file.isFile()) {
            return;
        }
        try {
            String end = file.toString();
            Intent intent = null;
            // The suffix arrays are tried in this order and the first match chooses the viewer
            // intent; if none match, intent stays null.
            if (checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingImage))) {
                intent = OpenFiles.getImageFileIntent(PreViewActivity.this, file);
            } else if (checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingWebText))) {
                intent = OpenFiles.getHtmlFileIntent(PreViewActivity.this, file);
            } else if (checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingPackage))) {
                intent = OpenFiles.getApkFileIntent(PreViewActivity.this, file);
            } else if (checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingAudio))) {
                intent = OpenFiles.getAudioFileIntent(PreViewActivity.this, file);
            } else if (checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingVideo))) {
                intent = OpenFiles.getVideoFileIntent(PreViewActivity.this, file);
            } else if (checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingText))) {
                intent = OpenFiles.getTextFileIntent(PreViewActivity.this, file);
            } else if (checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingPdf))) {
                intent = OpenFiles.getPdfFileIntent(PreViewActivity.this, file);
            } else if (checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingWord))) {
                intent = OpenFiles.getWordFileIntent(PreViewActivity.this, file);
            } else if (checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingExcel))) {
                intent = OpenFiles.getExcelFileIntent(PreViewActivity.this, file);
            } else if (checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingPPT))) {
                intent = OpenFiles.getPPTFileIntent(PreViewActivity.this, file);
            }
            // Any exception from starting the viewer, including one caused by a null intent, is
            // caught here and shown as a toast.
            try {
                startActivity(intent);
            } catch (Exception ee) {
                ToastUtil.showToast("空文件暂不支持展示");
            }
            // The preview closes after every open attempt, whether or not a viewer started.
            finish();
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("请下载可打开文件的软件，例如office,wps");
            String m = e.getMessage();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.down:
                // This asks with request code 1, which onRequestPermissionsResult ignores, and the
                // image download below starts without waiting for the answer.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                DonwloadSaveImg.donwloadImg(PreViewActivity.this, "http://files.example/" + mPics.get(currentPosition));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request made in initDatas and in the re-ask below (code 0) leads on to
        // startDownload.
        if (requestCode != 0) {
            return;
        }
        // Only the write-permission result is checked to decide whether to download.
        PermissionUtils.onRequestPermissionResult(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startDownload();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                // After a plain refusal both permissions are asked for again; after "don't ask
                // again" the user is sent to the app settings instead.
                PermissionUtils.requestPermission(PreViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                PermissionUtils.requestPermission(PreViewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, 0);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.toAppSetting(PreViewActivity.this);
            }
        });
    }


    private DownloadManager mDownloadManager;

    /**
     * the name of file
     */
    private String mFileName;
    /**
     * the id of request
     */
    private long mRequestId;

    /**
     * get the file name from url
     */
    private String parseName(String url) {
        String fileName = null;
        try {
            // The text after the last slash is used, so a string without a slash is returned
            // whole. The finally block swaps an empty result, such as from a url ending in "/",
            // for the current time in milliseconds.
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName))
                fileName = String.valueOf(System.currentTimeMillis());
        }
        return fileName;
    }

    /**
     * start download the file
     */
    private void startDownload() {
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse("http://files.example/" + mPics.get(currentPosition));
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // in this case it will be stored in external storage, app uninstall won't delete the file and user can find/use it later
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The id is kept so that checkStatus can filter for this request alone.
        mRequestId = mDownloadManager.enqueue(request);
        // The receiver gets every download-complete broadcast, and checkStatus tells them apart by
        // mRequestId.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    /**
     * the download status
     */
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mRequestId);
        Cursor cursor = mDownloadManager.query(query);
        // If the query finds no row for the id, nothing happens and the cursor is closed.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    //正在下载，不做任何事情
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //完成
                    if (mFileName.endsWith("zip") || mFileName.endsWith("rar")) {
                        ToastUtil.showToast("该文件为压缩包");
                        zipJ();
                    } else {
                        open(getLocalFile());
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(PreViewActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        cursor.close();
    }

    private void zipJ() {
        File file;
        // Archives are extracted into the root of external storage.
        String filePath = Environment.getExternalStorageDirectory().getPath();
        String toPath = filePath.toString();
        try {
            ZipUtils.UnZipFolder(getLocalFile().getPath(), toPath);
            // Opens whatever file ZipUtils holds in file_1 after extraction. Any failure is only
            // printed to the log.
            file = ZipUtils.file_1;
            open(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * whether the file has downloaded
     */
    private boolean isLocalExist() {
        return getLocalFile().exists();
    }

    /**
     * get the file of downloaded
     */
    private File getLocalFile() {
        // This is the same folder and name that startDownload uses as its destination.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mFileName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            receiver = null;
        }
    }

    private void downLoadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
//设置title
        builder.setTitle("提示");
//设置message
        builder.setMessage("是否保存到手机？");
//设置positive按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Paths under device storage are treated as local images and are not downloaded.
                if (mPics.get(currentPosition).contains("/storage/emulated")) {
                    ToastUtil.showToast("该图片为本地图片！");
                } else {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && ActivityCompat.checkSelfPermission(PreViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PreViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                    DonwloadSaveImg.donwloadImg(PreViewActivity.this, "http://files.example/" + mPics.get(currentPosition));
                }
            }
        });
//设置negative按钮
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }
}
