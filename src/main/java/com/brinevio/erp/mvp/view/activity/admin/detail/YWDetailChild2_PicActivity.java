/*
 * Edits the bill pictures of one payment row. Existing file names from the intent are shown as
 * remote images, and the user adds gallery picks up to nine images in total. Confirm uploads the
 * new picks through the shared upload presenter. On success, the returned names and the kept
 * existing names are joined into one "|"-separated string and handed back with the row position as
 * result code 2. Picks are tracked in select1 alongside the displayed selectList so that deletes
 * stay in step.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class YWDetailChild2_PicActivity extends BaseActivity implements View.OnClickListener {
    private TextView describe, right_icon;
    private RelativeLayout rl_right, rl_left;
    private ImageView mIv_takePhoto;
    private GridView mPhotos_v1;
    private PhotoAdapter mAdapter;
    /**
     * How many more images the gallery may return, recomputed on each add tap.
     */
    private int mInt;
    private List<LocalMedia> selectList = new ArrayList<>();//图片
    /**
     * All gallery picks since the screen opened, minus deleted ones; null until the first pick.
     */
    private List<LocalMedia> select1;//图片
    /**
     * Scratch list, refilled on each confirm with the picks that have a compressed file.
     */
    private List<LocalMedia> list = new ArrayList<>();//图片
    private String billpics = "";
    private int position;
    /**
     * Appended to the result string after the returned upload names; nothing in this class adds to
     * it.
     */
    private ArrayList<String> filePath = new ArrayList<>();

    @Override
    protected void initViews() {
        describe = (TextView) $(R.id.describe);
        describe.setText("流水单图片");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("确认");
        mIv_takePhoto = (ImageView) $(R.id.iv_takePhoto);
        mIv_takePhoto.setOnClickListener(this);
        mPhotos_v1 = (GridView) $(R.id.photos_v1);
        //图片适配器
        mAdapter = new PhotoAdapter(selectList);
        mPhotos_v1.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion, View v) {
                // The preview shows every image in the list, starting at the tapped one; archives,
                // detected by a rar or zip name ending, get a toast instead.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(postion);
                    ArrayList<String> imgUrls = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Each image contributes its first non-empty path in the order compressed,
                        // original, cut; existing remote images only have a cut path. An image
                        // with none of these is left out, which shifts the start position for
                        // later images.
                        for (int j = 0; j < selectList.size(); j++) {
                            if (!TextUtils.isEmpty(selectList.get(j).getCompressPath())) {
                                imgUrls.add(selectList.get(j).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(j).getPath())) {
                                imgUrls.add(selectList.get(j).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(j).getCutPath())) {
                                imgUrls.add(selectList.get(j).getCutPath());
                            }
                        }
                        Intent intent1 = new Intent(YWDetailChild2_PicActivity.this, PreViewActivity.class);
                        intent1.putStringArrayListExtra("pics", imgUrls);
                        intent1.putExtra("position", postion);
                        // If no activity can handle the preview intent, the exception is swallowed
                        // and the tap does nothing.
                        try {
                            startActivity(intent1);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int pos, View view) {
                // The removed object is also taken out of select1 so it is not uploaded on
                // confirm.
                LocalMedia removed = selectList.remove(pos);
                if (select1 != null) {
                    select1.remove(removed);
                }
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        position = getIntent().getIntExtra("position", 0);
        billpics = getIntent().getStringExtra("billpics");
        // A fresh adapter over the same selectList replaces the one created in initViews.
        mAdapter = new PhotoAdapter(selectList);
        mPhotos_v1.setAdapter(mAdapter);
        // Existing names such as "a.jpg|b.jpg" become two entries whose cut path is the file host
        // prefix plus the name; success strips that prefix again to recover the names.
        if (billpics != null && !"".equals(billpics)){
            String[] strings = stringToArray(billpics, "\\|");
            for (int i=0;i<strings.length;i++){
                LocalMedia localMedia=new LocalMedia();
                localMedia.setCutPath("http://files.example/"+strings[i]);
                localMedia.setPictureType("");
                selectList.add(localMedia);
                mAdapter.setSelect(selectList);
            }
        }



    }

    /**
     * key is a regular expression, which is why the caller passes the pipe escaped as "\\|".
     */
    private static String[] stringToArray(String str, String key) {
        String[] str1 = str.split(key);
        return str1;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.iv_takePhoto:
                //选取相册
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                } else {
                    PictureUtil.getInstance().fromGallery(YWDetailChild2_PicActivity.this, mInt);
                }
                break;
            case R.id.rl_right:
                selectList.size();
                // Confirm does nothing until a gallery pick exists, and of the picks only those
                // with a compressed file are uploaded.
                if (select1 != null) {
                    list.clear();
                    for (int i = 0; i < select1.size(); i++) {
                        if (select1.get(i).getCompressPath() != null) {
                            list.add(select1.get(i));
                        }
                    }
                    // Every pick may have been deleted again; an empty upload never reports back.
                    if (!list.isEmpty()) {
                        showDialog(true);
                        mJBNewPresent.upLoad(list);
                    }
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result is handled; cancelling leaves both lists unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://选择照片
                    // select1 collects every pick. addSelect appends the latest pick to the shown list.
                    List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
                    if (select1 == null) {
                        select1 = new ArrayList<>();
                    }
                    select1.addAll(picked);
                    mAdapter.addSelect(picked);
                    break;
            }
        }
    }

    @Override
    public void success(Object... args) {
        switch ((int) args[0]) {
            case 2:
                // Result tag 2 is the upload response, with args[1] the list of strings returned
                // for the upload in order; the picture library's cache files are cleared first.
                showDialog(false);
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder mStringBuilder = new StringBuilder();
                List<String> newimglist = (List<String>) args[1];
                // Example: returned ["n1","n2"] and one kept existing entry for "a.jpg" give s =
                // "n1|n2|a.jpg".
                for (int i = 0; i < newimglist.size(); i++) {
                    mStringBuilder.append(newimglist.get(i));
                    if (i != newimglist.size() - 1) {
                        mStringBuilder.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    mStringBuilder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        mStringBuilder.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            mStringBuilder.append("|");
                        }
                    }
                }
                //处理以前的图片
                String s = mStringBuilder.toString();
                String fu = "";
                // Every list entry with a cut path contributes, with the file host prefix removed;
                // deleted existing images are gone from selectList and so drop out of the result.
                for (int i = 0; i < selectList.size(); i++) {
                    if (fu.equals("")) {
                        if (selectList.get(i).getCutPath() != null) {
                            fu = selectList.get(i).getCutPath().replace("http://files.example/", "");
                        }
                    } else {
                        if (selectList.get(i).getCutPath() != null) {
                            fu = fu + "|" + selectList.get(i).getCutPath().replace("http://files.example/", "");
                        }
                    }
                }
                // If the upload returned no names, s holds only the existing names.
                if (!fu.equals("")) {
                    s = s.equals("") ? fu : s + "|" + fu;
                }
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("s", s);
                // Result code 2 with the position from the intent lets YWDetailChild2Activity
                // write s into the matching row.
                setResult(2, intent);
                finish();
                break;
        }
    }


    @Override
    public void error(Object... args) {
        // Failure only hides the progress dialog and shows a toast; the picks stay, so confirm can
        // be pressed again.
        showDialog(false);
        ToastUtil.showToast("上传失败");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yw_pic;
    }


}
