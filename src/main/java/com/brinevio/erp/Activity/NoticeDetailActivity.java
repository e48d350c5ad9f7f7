/*
 * Shows one notice loaded by the id passed in the intent: its title, sender, send time, HTML body
 * and a list of attachments. It also marks the notice as read when the current user is not yet in
 * its reader list. initViews builds the views and the attachment adapter, and initDatas asks the
 * presenter for the detail. The answer arrives in success with flag 0. Tapping an attachment whose
 * path ends in an image suffix opens it in PreViewActivity as a one-item list. A granted storage
 * permission hands the last tapped path to the system DownloadManager.
 */
package com.brinevio.erp.Activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.Adapter.NoticeDocAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.mvp.module.NoticeDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NoticeDetailActivity extends BaseActivity {

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TextView content;
    private RecyclerView doc;
    /**
     * URL of the attachment tapped last; startDownload and parseName both read it, so a tap must
     * come before any download.
     */
    private String mNetFilePath;
    /**
     * Name under which the file is saved in public Downloads; getLocalFile builds its path from
     * the same value, so it stays null until startDownload has run.
     */
    private String mFileName;
    private TextView person;
    private TextView time;
    private TextView title;
    private NoticeDocAdapter mNoticeDocAdapter;
    private LinearLayout ll_doc;
    /**
     * Replaced with a fresh one-item list on each image tap, so the preview always opens at index
     * 0.
     */
    private ArrayList<String> mPics = new ArrayList<>();
    /**
     * Notice id from the intent; success uses it again to mark the notice read.
     */
    private String mId;

    @Override
    public void initDatas() {
        // Only the id is passed in; all shown content is loaded by the presenter and delivered to
        // success.
        mId = getIntent().getStringExtra("id");
        mNoticePresent.detail(mId);
    }

    @Override
    public void initListeners() {
        // Relies on initViews having created mNoticeDocAdapter first, or this registration would
        // hit null.
        mNoticeDocAdapter.setOnDocIemClickListener(new NoticeDocAdapter.OnDocIemClickListener() {
            @Override
            public void onDocClick(int position, View view) {
                List<String> datas = mNoticeDocAdapter.getDatas();
                // Kept in the field so a later permission grant downloads this same file.
                mNetFilePath = datas.get(position);
                // The suffix test is case-sensitive: a path ending in "JPG" does not match, and
                // the tap then does nothing.
                if(mNetFilePath.endsWith("png")||mNetFilePath.endsWith("jpg")
                        ||mNetFilePath.endsWith("jpeg")||mNetFilePath.endsWith("gif")
                        ||mNetFilePath.endsWith("bmp")||mNetFilePath.endsWith(".")){
                    // Removes the server prefix, so the preview receives a path relative to the
                    // host.
                    String relativePath = mNetFilePath.replace("http://erp.example/", "");
                    mPics = new ArrayList<>();
                     mPics.add(relativePath);
                    Intent intent = new Intent(NoticeDetailActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics",mPics);
                    intent.putExtra("position",0);
                    startActivity(intent);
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
        // requestCode is not examined; every result is judged only by the write-storage grant.
        PermissionUtils.onRequestPermissionResult(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, grantResults, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startDownload();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                // Asks again for write and read storage, each with request code 0, so the answer
                // comes back into this method.
                PermissionUtils.requestPermission(NoticeDetailActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE,0);
                PermissionUtils.requestPermission(NoticeDetailActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE,0);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                // The permission was refused for good, so the user is sent to the app's settings
                // screen instead.
                PermissionUtils.toAppSetting(NoticeDetailActivity.this);
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private DownloadManager mDownloadManager;
    private long mRequestId;
    private void startDownload() {
        showDialog(true);
        mDownloadManager =
                (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        //创建下载请求
        mFileName = parseName(mNetFilePath);
        // Downloads mNetFilePath into the public Downloads directory under the parsed name; a path
        // ending in "/files/plan.pdf" is saved as Downloads/plan.pdf.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mNetFilePath));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,mFileName);
        //设置可以被MediaScanner扫描  类型为MTP下没有此功能
        request.allowScanningByMediaScanner();
        // The system notification is shown while the download runs and stays after it completes.
        request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        //将请求加入到请求队列
        mRequestId = mDownloadManager.enqueue(request);
        // The dialog closes right after enqueue; the download goes on in the system service, which
        // knows it by mRequestId.
        showDialog(false);
    }
    private boolean isLocalExist() {
        return getLocalFile().exists();
    }
    /**
     * Same directory and name as the download destination set in startDownload.
     */
    private File getLocalFile() {
        return new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DOWNLOADS), mFileName);
    }

    private String parseName(String path) {
        String name = null;
        try {
            // Keeps the text after the last slash; a path with no slash comes back whole, because
            // lastIndexOf gives -1 and the start index becomes 0.
            name = path.substring(path.lastIndexOf("/") + 1);
        } finally {
            // A path ending in '/' gives an empty name, so the current time in milliseconds names
            // the file instead.
            if (TextUtils.isEmpty(name)) {
                name = String.valueOf(System.currentTimeMillis());
            }
        }
        return name;
    }
    @Override
    protected void initViews() {
        title = (TextView) $(R.id.title);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("公告详情");
        content= (TextView) $(R.id.content);
        time = (TextView) $(R.id.time);
        time.setText("");
        person = (TextView) $(R.id.person);
        person.setText("");
        ll_doc= (LinearLayout) $(R.id.ll_doc);
        doc = (RecyclerView) $(R.id.doc);
        // One column, with vertical scrolling turned off so the list does not scroll by itself.
        doc.setLayoutManager(new GridLayoutManager(this,1){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mNoticeDocAdapter = new NoticeDocAdapter();
        doc.setAdapter(mNoticeDocAdapter);
    }

    @Override
    public void success(Object... objects) {
        int flag = (int) objects[0];
        switch (flag){
            case 0:
                 final NoticeDetail noticeDetail = (NoticeDetail) objects[1];
                List<String> picarr = noticeDetail.getData().getPicarr();
                // An empty attachment list hides the whole document section.
                if(picarr.size()<1){
                    ll_doc.setVisibility(View.GONE);
                }else{
                    ll_doc.setVisibility(View.VISIBLE);
                    // Paths and display names are handed over together; onDocClick later reads the
                    // paths back by position.
                    mNoticeDocAdapter.setDatas(picarr,noticeDetail.getData().getFileNames());

                }
                title.setText(noticeDetail.getData().getNoticetitle());

                // Time and sender are filled into format strings taken from resources.
                String formatTime = String.format(getResources().getString(R.string.time), noticeDetail.getData().getSenddate());
                time.setText(formatTime);
                String formatperson= String.format(getResources().getString(R.string.name), noticeDetail.getData().getSendperson());
                person.setText(formatperson);
                String noticecontent = noticeDetail.getData().getNoticecontent();
                content.setText(Html.fromHtml(noticecontent));
                String readperson = noticeDetail.getData().getReadperson();
                // Readers are stored as one '|'-separated string, and the pipe is escaped because
                // split takes a regex; "12|34" gives [12, 34], so a user whose u_id is 34 counts
                // as a reader and no state change is sent.
                List<String> persons = Arrays.asList(readperson.split("\\|"));
                // This local holds the user id and shadows the notice-id field, which is why the
                // next call uses this.mId.
                String mId = SharedPreferenceUtils.getStringData("u_id", null);
                if(!persons.contains(mId)){
                    mNoticePresent.changeState(this.mId);
                }
                break;
        }
    }

    @Override
    public void error(Object... objects) {

    }
}
