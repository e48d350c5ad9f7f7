/*
 * Previews a document inside the app using the Tencent TBS reader view. The filename, filePath and
 * tempPath intent extras drive it: the text after the filename's last dot is checked with preOpen,
 * and a supported format is opened with a bundle holding both paths. Otherwise a long toast is
 * shown and the screen closes. initDatas needs fileContainer and descripe, which initViews looks
 * up. The back button closes the screen, and onDestroy stops the reader.
 */
package com.brinevio.erp.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

/**
 * 文件预览
 */

public class FilePreviewActivity extends BaseActivity implements TbsReaderView.ReaderCallback{
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TbsReaderView mTbsReaderView;
    private RelativeLayout fileContainer;

    @Override
    public int getLayoutId() {
        //允许使用非wifi网络下载查看
        QbSdk.setDownloadWithoutWifi(true);
        return R.layout.activity_file_preview;
    }

    @Override
    public void initDatas() {
        // This activity is the reader's callback, so reader events arrive in onCallBackAction.
        mTbsReaderView = new TbsReaderView(this, this);
        // The reader view is added to fill the container at runtime, so the layout itself holds
        // only the empty container.
        fileContainer.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        descripe.setText("文件");
        //打开文件需要的参数
        Intent intent = getIntent();
        // filename must not be null, since parseFormat calls lastIndexOf on it.
        String filename = intent.getStringExtra("filename");
        String filePath = intent.getStringExtra("filePath");
        String tempPath = intent.getStringExtra("tempPath");
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        //临时文件存储路径
        bundle.putString("tempPath", tempPath);
        // The format is the text after the last dot, for example "report.pdf" gives "pdf"; with no
        // dot, lastIndexOf returns -1 and the whole name is used.
        boolean result = mTbsReaderView.preOpen(parseFormat(filename), false);
        //result 为 true，表示支持该文件格式
        if (result) {
            //调用 openFile 函数并且把 bundle 参数传入即可打开对应文档
            mTbsReaderView.openFile(bundle);
        } else {
            Toast.makeText(this, "您的手机不支持默认打开方式，请使用其他应用打开该文件查看", Toast.LENGTH_LONG).show();
            finish();
        }
    }
    //获取后缀
    private String parseFormat(String fileName) {
        //截取. 后面的字符串作为文件类型
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }
    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_right = (RelativeLayout) $(R.id.rl_right);
        // The right-hand title-bar button has no use on this screen, so it is hidden.
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);
        fileContainer = (RelativeLayout) $(R.id.fileContainer);
    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make sure onStop runs at most once on the reader.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
            mTbsReaderView = null;
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
        //三个参数暂未使用
    }
}
