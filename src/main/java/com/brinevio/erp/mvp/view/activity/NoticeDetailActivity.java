/*
 * Shows one notice: initDatas requests its detail by the "id" extra, and success fills title,
 * date, sender, HTML body and a list of attachments, then asks the presenter to change the read
 * state when the stored user value is not among the notice's readers. Tapping an attachment
 * previews images directly; other files are opened from the public Downloads folder if already
 * there, otherwise downloaded with DownloadManager once storage permissions are granted. The click
 * handler stores the chosen URL and file name in fields, and startDownload, the permission
 * callback and checkStatus all read those fields later, so they act on the most recently tapped
 * attachment.
 */
package com.brinevio.erp.mvp.view.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.NoticeDocAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.NoticeDetail;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoticeDetailActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TextView content;
    private RecyclerView doc;
    private NoticeDocAdapter mNoticeDocAdapter;
    private TextView time;
    private TextView person;
    /**
     * Set in startDownload; checkStatus queries through it, so a download must have been enqueued
     * before any completion is handled.
     */
    private DownloadManager mDownloadManager;
    /**
     * Id of the last enqueued download; used to pick that download out of completion broadcasts.
     */
    private long mRequestId;
    private String mFileName;
    private TextView title;
    private String mId;
    private ArrayList<String> mPics = new ArrayList<>();
    private LinearLayout ll_doc;
    /**
     * URL of the attachment last tapped; startDownload reads it, also when reached later through
     * the permission callback.
     */
    private String mNetFilePath;

    @Override
    public void initDatas() {
        mId = getIntent().getStringExtra("id");
        mNoticePresent.detail(mId);
    }

    @Override
    public void initListeners() {
        mNoticeDocAdapter.setOnDocIemClickListener(new NoticeDocAdapter.OnDocIemClickListener() {
            @Override
            public void onDocClick(int position, View view) {
                List<String> datas = mNoticeDocAdapter.getDatas();
                mNetFilePath = datas.get(position);
                // Images are recognised only by the URL's ending; a URL ending in a bare dot also
                // goes to the image preview.
                if (mNetFilePath.endsWith("png") ||
                        mNetFilePath.endsWith("jpg") ||
                        mNetFilePath.endsWith("jpeg")||
                        mNetFilePath.endsWith("gif")||
                        mNetFilePath.endsWith("bmp")||
                        mNetFilePath.endsWith(".")) {
                    // The preview screen receives the path with the fixed server prefix removed,
                    // as a one-element list shown from index 0.
                    String picPath = mNetFilePath.replace("http://erp.company.example/","");
                    mPics = new ArrayList<>();
                    mPics.add(picPath);
                    Intent intent = new Intent(NoticeDetailActivity.this,PreViewActivity.class);
                    intent.putStringArrayListExtra("pics",mPics);
                    intent.putExtra("position",0);
                    startActivity(intent);
                } else {
                    mFileName = parseName(mNetFilePath);
                    // A file already saved under that name in the public Downloads folder is
                    // opened without downloading again; two URLs with the same last path segment
                    // therefore share one local file.
                    if (isLocalExist()) {
                        Intent intent = new Intent(NoticeDetailActivity.this,FilePreviewActivity.class);
                        intent.putExtra("filePath", getLocalFile().getPath());
                        intent.putExtra("tempPath", Environment.getExternalStorageDirectory().getPath());
                        intent.putExtra("filename", mFileName);
                        startActivity(intent);
                    } else {
                        // If either storage permission is missing, both are requested and the
                        // click ends; the download then starts from onRequestPermissionsResult
                        // with the URL kept in mNetFilePath.
                        if (ActivityCompat.checkSelfPermission(NoticeDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(NoticeDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtils.requestPermission(NoticeDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                            PermissionUtils.requestPermission(NoticeDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, 0);
                            return;
                        }
                        startDownload();
                    }
                }

            }
        });
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the result for WRITE_EXTERNAL_STORAGE is checked here; when granted, the download
        // starts. A plain refusal asks again, and a refusal with "don't ask again" sends the user
        // to the app's settings page.
        PermissionUtils.onRequestPermissionResult(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startDownload();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestPermission(NoticeDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                PermissionUtils.requestPermission(NoticeDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, 0);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.toAppSetting(NoticeDetailActivity.this);
            }

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(receiver != null){
            receiver = null;
        }
    }


    /**
     * Registered in startDownload for download-completion broadcasts; checkStatus then filters by
     * mRequestId.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };
    private void startDownload() {
        // The dialog shown here is hidden only in checkStatus, after a completion broadcast
        // arrives.
        showDialog(true);
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mNetFilePath));
        // The destination is the public Downloads folder under mFileName, the same path
        // getLocalFile later opens.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);
        request.allowScanningByMediaScanner();
        // Keeps the system notification visible after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        mRequestId = mDownloadManager.enqueue(request);
        // ACTION_DOWNLOAD_COMPLETE is sent for every DownloadManager download, successful or
        // failed, which is why checkStatus looks up the status itself.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private boolean isLocalExist() {
        return getLocalFile().exists();
    }

    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        // Looks up only the download started last; if the cursor has no row, nothing is opened but
        // the cursor is still closed and the dialog hidden.
        query.setFilterById(mRequestId);
        Cursor c = mDownloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Unfinished states fall through to closing the cursor and hiding the dialog
                // without opening anything.
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //打开下载的文件
                    Intent intent = new Intent(NoticeDetailActivity.this,FilePreviewActivity.class);
                    intent.putExtra("filePath", getLocalFile().getPath());
                    intent.putExtra("tempPath", Environment.getExternalStorageDirectory().getPath());
                    intent.putExtra("filename", mFileName);
                    startActivity(intent);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        c.close();
        showDialog(false);
    }

    /**
     * Built from mFileName, so parseName must have run for the current attachment before this is
     * called.
     */
    private File getLocalFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mFileName);
    }

    private String parseName(String path) {
        String name = null;
        try {
            // 解析文件名
            name = path.substring(path.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(name)) {
                // 如果从链接里取不到文件名, 则采用当前时间戳作为文件名
                name = String.valueOf(System.currentTimeMillis());
            }
        }
        return name;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initViews() {
        title = (TextView) $(R.id.title);
        rl_left = (RelativeLayout)$(R.id.rl_left);
        rl_right = (RelativeLayout)$(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("公告详情");
        content = (TextView) $(R.id.content);
        time = (TextView) $(R.id.time);
        time.setText("");
        person = (TextView) $(R.id.person);
        person.setText("");
        ll_doc = (LinearLayout) $(R.id.ll_doc);
        doc = (RecyclerView) $(R.id.doc);
        // Vertical scrolling is turned off in the attachment list's layout manager, so the list
        // does not scroll by itself.
        doc.setLayoutManager(new GridLayoutManager(this,1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNoticeDocAdapter = new NoticeDocAdapter();
        doc.setAdapter(mNoticeDocAdapter);
    }

    @Override
    public void success(Object... args) {
        // Only code 0, the detail response, is handled; other codes do nothing.
        int i = (int) args[0];
        switch (i) {
            case 0://正常流程
                NoticeDetail agreeDetail = (NoticeDetail) args[1];
                List<String> picarr = agreeDetail.getData().getPicarr();
                // With no attachment URLs the whole attachment section is hidden; otherwise the
                // adapter gets the URLs together with their display names.
                if (picarr.size() < 1) {
                    ll_doc.setVisibility(View.GONE);
                } else {
                    ll_doc.setVisibility(View.VISIBLE);
                    mNoticeDocAdapter.setDatas(picarr,agreeDetail.getData().getFileNames());
                }
                title.setText(agreeDetail.getData().getNoticetitle());
                // R.string.time and R.string.name are format strings filled with the send date and
                // the sender.
                String ct = String.format(getResources().getString(R.string.time),agreeDetail.getData().getSenddate());
                time.setText(ct);
                String ct1 = String.format(getResources().getString(R.string.name),agreeDetail.getData().getSendperson());
                person.setText(ct1);
                String noticecontent = agreeDetail.getData().getNoticecontent();
                content.setText(Html.fromHtml(noticecontent));
                String status = agreeDetail.getData().getReadperson();
                // readperson is split on "|"; if the value stored under "u_id" is not among the
                // parts, changeState is called for this notice. Example: "12|40" with a stored "7"
                // calls it, with a stored "40" it does not.
                List<String> list = Arrays.asList(status.split("\\|"));
                if (!list.contains(SharedPreferenceUtils.getStringData("u_id",null))) {
                    mNoticePresent.changeState(mId);
                }
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }
}
