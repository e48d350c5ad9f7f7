/*
 * Shows one detail record whose id comes from the launching intent, using the same layout as the
 * notice detail screen. initDatas asks the mNoticePresent presenter to load that id, and the
 * result arrives in success with code 0 and a SystemDetailBean. success fills the title, time,
 * author and HTML body, and puts the attachment list in a grid. When the record has no
 * attachments, the grid shows three placeholder icons instead. onRequestPermissionsResult starts a
 * DownloadManager download into the public Downloads folder once storage permission is granted.
 */
package com.brinevio.erp.Activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.Adapter.NoticeDocAdapter;
import com.brinevio.erp.Adapter.SystemDetailAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.mvp.module.Bean.SystemDetailBean;
import com.brinevio.erp.widget.MyGrideView;

import java.io.File;
import java.util.ArrayList;

public class SystemDetailActivity extends BaseActivity {
    private String mId;
    private TextView title;
    private TextView time;
    private TextView person;
    private TextView content;
    private MyGrideView photos;
    /**
     * Holds the attachment URLs from the server, or the string form of the placeholder resource
     * ids when there are none; the grid adapter, the click listener and the PreViewActivity extra
     * all share this same list.
     */
    private ArrayList<String> mPics;
    private TextView descripe;
    private NoticeDocAdapter mNoticeDocAdapter;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private DownloadManager mDownloadManager;
    private long mRequestId;
    private String mNetFilePath;
    private String mFileName;
    /**
     * Three identical placeholder ids; success turns each into a string in mPics, so an empty
     * record still shows three tiles.
     */
    private int[] imgs = {
            R.mipmap.enclosure_icon,
            R.mipmap.enclosure_icon,
            R.mipmap.enclosure_icon,
    };
    /**
     * Set to "0" when mPics holds real attachments and "1" when it holds placeholders; the grid
     * click listener reads it to decide whether a tap opens anything.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail_v1;
    }

    @Override
    public void initDatas() {
        mId = getIntent().getStringExtra("id");
        // The presenter replies through success(0, bean); no view is filled until then.
        mNoticePresent.systemDetail(mId);
    }

    @Override
    public void initListeners() {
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
        // The callback ignores requestCode and checks WRITE_EXTERNAL_STORAGE. If granted, the
        // download starts; if denied once, write and then read permission are requested again with
        // code 0; if denied with "don't ask again", the app settings page opens.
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
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // enqueue returns as soon as the request is queued, so the dialog closes at once rather
        // than when the file finishes downloading.
        showDialog(true);
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mNetFilePath));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);
        request.allowScanningByMediaScanner();
        // The system notification stays visible after completion, so the user can open the file
        // from there.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The id returned by enqueue is the handle DownloadManager uses to query or cancel this
        // download.
        mRequestId = mDownloadManager.enqueue(request);
        showDialog(false);
    }

    /**
     * 判断文件是否已下载
     */
    private boolean isLocalExist() {
        File localFile = getLocalFile();

        return localFile.exists();
    }

    /**
     * 通过fileName获取本地文件
     */
    private File getLocalFile() {
        return new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DOWNLOADS), mFileName);
    }


    /**
     * 解析文件名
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

        return fileName;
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
        // Time and author stay blank until success writes the formatted values.
        time.setText("");
        person = (TextView) $(R.id.person);
        person.setText("");
        photos = (MyGrideView) $(R.id.photo);
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String pic = mPics.get(position);
                // Placeholder mode: any tap only shows a toast saying no attachment was uploaded.
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else {
                    // Archive names ending in rar or zip are not previewed; every other attachment
                    // opens PreViewActivity with the whole list and the tapped index, so the
                    // preview can page through all attachments.
                    if (pic.endsWith("rar") || pic.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        Intent intent = new Intent(SystemDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mPics);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }

                }

            }
        });
    }

    @Override
    public void success(Object... objs) {
        // Only result code 0 is handled; any other code is ignored.
        switch ((int) objs[0]) {
            case 0: {
                SystemDetailBean bean = (SystemDetailBean) objs[1];
                mPics = (ArrayList<String>) bean.getData().getPics();
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    photos.setAdapter(new SystemDetailAdapter(mPics));
                } else {
                    // A null list is replaced with a new one before clearing, so the placeholder
                    // ids always go into a fresh, empty list; for example, three ids give three
                    // entries.
                    if (mPics == null) {
                        mPics = new ArrayList<>();
                    }
                    mPics.clear();
                    type = "1";
                    for (int i = 0; i < imgs.length; i++) {
                        mPics.add(imgs[i] + "");
                    }
                    photos.setAdapter(new SystemDetailAdapter(mPics));
                }

                title.setText(bean.getData().getTitle());
                // R.string.time is a format string, and the create time fills its placeholder; the
                // author line uses R.string.name the same way.
                String createTime = String.format(getResources().getString(R.string.time), bean.getData().getCreate_time());
                time.setText(createTime);
                String name = String.format(getResources().getString(R.string.name), bean.getData().getApplyname());
                person.setText(name);
                String explain = bean.getData().getExplain();
                // The explanation is stored as HTML and rendered as styled text, not as raw
                // markup.
                content.setText(Html.fromHtml(explain));
                break;
            }
        }
    }

    @Override
    public void error(Object... objs) {

    }

}
