/*
 * Shows one policy record: initDatas sends the id extra to the notice presenter, and success fills
 * the title, applicant, time, HTML body and an attachment grid from the returned bean. When the
 * record has no pictures, the grid gets three placeholder icons and type is set to 1. The click
 * handler reads type to show a no-attachment toast instead of opening a preview. A separate path
 * downloads mNetFilePath through DownloadManager once the write-storage permission result is
 * granted. A broadcast receiver then checks that request's status and, on success, opens
 * SystemPreviewActivity on the saved file in the public Downloads folder.
 */
package com.brinevio.erp.mvp.view.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.NoticeDocAdapter;
import com.brinevio.erp.adapter.SystemDetailAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.SystemDetailBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.MyGrideView;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.ArrayList;

/**
 * 我的制度
 * 查看详情
 */
@SuppressWarnings("deprecation")
public class SystemDetailActivity extends BaseActivity implements  TbsReaderView.ReaderCallback {

    private TextView title;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TextView content;
    private MyGrideView photos;

    private NoticeDocAdapter mNoticeDocAdapter;
    private TextView time;
    private TextView person;
    private String mId;
    /**
     * Set to 0 when mPics holds real attachment URLs and to 1 when it holds placeholders.
     */
    private String type;
    /**
     * Placeholder icon resource ids; their values are stored as strings in mPics when there are no
     * attachments, giving three grid cells.
     */
    private int[] imgs={R.mipmap.enclosure_icon,R.mipmap.enclosure_icon,R.mipmap.enclosure_icon};
    private ArrayList<String> mPics;
    private String mNetFilePath;
    private DownloadManager mDownloadManager;
    /**
     * Id returned by enqueue, used by checkStatus to query only this download.
     */
    private long mRequestId;
    private String mFileName;
    /**
     * Receives any download-complete broadcast once registered in startDownload and defers to
     * checkStatus, which filters by mRequestId.
     */
    private BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    @Override
    public void initDatas() {
        mId = getIntent().getStringExtra("id");
        mNoticePresent.systemDetail(mId);

    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the write-storage result decides the outcome, and requestCode is not checked.
        // Granted starts the download, a plain denial asks again for both write and read storage
        // with request code 0, and a denial with don't-ask-again opens the app settings screen.
        PermissionUtils.onRequestPermissionResult(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startDownload();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestPermission(SystemDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
            PermissionUtils.requestPermission(SystemDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, 0);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.toAppSetting(SystemDetailActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            receiver = null;
    }

    private void startDownload() {
        // The progress dialog stays up until checkStatus hides it after the completion broadcast.
        showDialog(true);
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mNetFilePath))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        mRequestId = mDownloadManager.enqueue(request);
        // Registered after enqueue so that completion of this request triggers checkStatus.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }


    /**
     * True when a file named mFileName already exists in the public Downloads directory.
     */
    private boolean isLocalExist() {
        File file = getLocalFile();
        if (file.exists()) {
            return true;
        }
        return false;
    }

    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mRequestId);
        Cursor cursor = mDownloadManager.query(query);
        // An empty cursor means no row for this id, so nothing happens beyond closing the cursor
        // and hiding the dialog.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Paused, pending and running leave the screen as it is; only success and failure
                // react.
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                   // Hands the preview the local path, the external storage root as its temp
                   // folder and the file name, whose extension the preview uses to choose how to
                   // open it.
                   Intent intent = new Intent(this, SystemPreviewActivity.class);
                    intent.putExtra("filePath", getLocalFile().getPath());
                    intent.putExtra("tempPath", Environment.getExternalStorageDirectory().getPath());
                    intent.putExtra("filename",mFileName);
                    startActivity(intent);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Runs for every status, so the dialog closes even when the download is still pending or
        // running.
        cursor.close();
        showDialog(false);
    }


    private File getLocalFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mFileName);
    }

    /**
     * Takes the text after the last slash, e.g. .../files/rules.pdf gives rules.pdf. A URL ending
     * in a slash yields an empty name, and the current time in milliseconds is used instead.
     */
    private String parseName(String url) {
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName;
    }

    @Override
    protected void initViews() {
        title = (TextView) $(R.id.title);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("制度详情");
        content = (TextView) $(R.id.content);
        time = (TextView) $(R.id.time);
        time.setText("");
        person = (TextView) $(R.id.person);
        person.setText("");
        photos = (MyGrideView) $(R.id.photo);
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);

        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long l) {
                String url = mPics.get(pos);
                // Placeholder cells carry no file, so type 1 shows a toast instead of opening
                // anything.
                if(type.equals("1")){
                    ToastUtil.showToast("未上传附件");
                }else {
                    // URLs ending in rar or zip get a toast; anything else opens the whole list in
                    // PreViewActivity at the tapped index.
                    if(url.endsWith("rar") || url.endsWith("zip")){
                        ToastUtil.showToast("您好,请去PC端查看");
                    }else{
                        Intent photo_intent = new Intent(SystemDetailActivity.this, PreViewActivity.class);
                        photo_intent.putStringArrayListExtra("pics", mPics);
                        photo_intent.putExtra("position", pos);
                        // An ActivityNotFoundException is caught, so the tap then does nothing
                        // instead of ending the app.
                        try {
                            startActivity(photo_intent);
                        }catch (ActivityNotFoundException e){}
                    }

                }
            }
        });


    }

    @Override
    public void success(Object... args) {
        // args[0] is the action code; only 0, the detail response, is handled, with the bean in
        // args[1].
        int action = (int) args[0];
        if (action == 0) {
            SystemDetailBean bean = (SystemDetailBean) args[1];
            mPics = (ArrayList<String>) bean.getData().getPics();
           if(null != mPics && mPics.size() > 0){
                type="0";
                photos.setAdapter(new SystemDetailAdapter(mPics));
           }else{
               // The bean's list may be null or empty; either way it ends up holding only the
               // placeholders, so the grid still shows three cells.
               if (mPics == null) {
                   mPics = new ArrayList<>();
               }
               mPics.clear();
               type="1";
               for (int i = 0; i < imgs.length; i++) {
                   mPics.add(imgs[i]+"");
               }
               photos.setAdapter(new SystemDetailAdapter(mPics));
           }

            title.setText(bean.getData().getTitle());
            // The time and name strings are resource format templates filled with the create time
            // and the applicant name.
            String format = String.format(getResources().getString(R.string.time), bean.getData().getCreate_time());
            time.setText(format);
            String format1 = String.format(getResources().getString(R.string.name), bean.getData().getApplyname());
            person.setText(format1);
            String explain = bean.getData().getExplain();
            // The explanation text is rendered as HTML markup.
            content.setText(Html.fromHtml(explain));


        }
    }

    @Override
    public void error(Object... args) {


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail_v1;
    }

    @Override
    public void onCallBackAction(Integer action, Object arg0, Object arg1) {

    }
}
