/*
 * Opens a local file in a TbsReaderView added to fileContainer, choosing the reader by the
 * extension of the filename extra. When the reader cannot open that type, names ending in jpg or
 * png are passed to PreViewActivity using the mnetfilepath extra. Any other type shows a toast and
 * closes the screen. initDatas uses fileContainer and descripe, so initViews must have set them
 * first.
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
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import java.util.ArrayList;

public class SystemPreviewActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    private TbsReaderView mTbsReaderView;
    private TextView descripe;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    /**
     * Static, so every instance shares it; it is cleared before each image hand-off and then holds
     * just the one network path.
     */
    static ArrayList<String> pics=new ArrayList<>();
    private RelativeLayout fileContainer;

    @Override
    public int getLayoutId() {
        // Sets the QbSdk flag that allows downloads without Wi-Fi as a side effect of supplying
        // the layout id.
        QbSdk.setDownloadWithoutWifi(true);
        return R.layout.activity_file_preview;
    }

    @Override
    public void initDatas() {
        mTbsReaderView = new TbsReaderView(this, this);

        fileContainer.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        descripe.setText("文件");
        Intent intent = getIntent();
        String filename = intent.getStringExtra("filename");
        String filePath = intent.getStringExtra("filePath");
        String tempPath = intent.getStringExtra("tempPath");
        String netFilePath = intent.getStringExtra("mnetfilepath");
        // The reader takes filePath and tempPath from this bundle when openFile is called.
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tempPath);
        // preOpen is given the extension from parseFormat, and false means the reader cannot
        // handle that type; filename must be non-null here.
        boolean result = mTbsReaderView.preOpen(parseFormat(filename), false);
        if (result) {
            mTbsReaderView.openFile(bundle);
        } else {
            int length = filename.length();
            // Only the last three characters are compared, so report.jpg matches. Names shorter
            // than three characters skip both branches and leave the screen open with an empty
            // reader.
            if(length >= 3){
                String endS = filename.substring(length - 3, length);
                if(endS.equals("jpg") || endS.equals("png")){
                    pics.clear();
                    // Without a network path there is nothing to show, so the screen just closes.
                    if(netFilePath!=null){
                        pics.add(netFilePath);
                        Intent photo_intent = new Intent(SystemPreviewActivity.this, PreViewActivity.class);
                        photo_intent.putStringArrayListExtra("pics", pics);
                        photo_intent.putExtra("position", 0);
                        photo_intent.putExtra("isHead", true);
                        startActivity(photo_intent);
                        finish();
                    }else{
                        finish();
                    }

                    return;
                }
                Toast.makeText(this, "您的手机不支持默认打开方式，请使用其他应用打开该文件查看", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private String parseFormat(String fileName) {
        // Returns the text after the last dot, e.g. report.pdf gives pdf; with no dot, lastIndexOf
        // returns -1 and the whole name comes back.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);

        fileContainer = (RelativeLayout) $(R.id.fileContainer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReaderView != null) {
            // onStop is called on the reader before the reference is cleared.
            mTbsReaderView.onStop();
            mTbsReaderView = null;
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
}
