/*
 * Form for creating a supplier contact with at most one picture. Existing names from the "pics"
 * extra are sorted on a background thread: image names are downloaded, saved under
 * Constant.PATH_IMG and shown in the grid, and the rest are kept in filePath. Saving either
 * uploads newly picked pictures through mJBNewPresent.upLoad or calls newcontact directly. The
 * upload reply (tag 2) gives the uploaded names, which are joined with filePath and passed to
 * newcontact. newcontact checks the fields and sends them through
 * mSupplierDetailsPresent.NewSupplierlinks, whose reply comes back as tag 4.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewContactActivity extends BaseActivity implements View.OnClickListener {
    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private GridView mPhotos;
    private ImageView mIv_photo;
    private PhotoAdapter mAdapter;
    /**
     * Items shown by the grid. The adapter is built on this list and is handed it again after each
     * change.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int mInt;
    /**
     * The latest picker result. It is null until a pick and goes back to null when its last item
     * is deleted; the save path uploads only when it is not null.
     */
    private List<LocalMedia> select;
    /**
     * Entries of the "pics" extra whose names do not end like an image. They are never shown, only
     * appended to the saved picture string.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * The upload batch, rebuilt from select on each save.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private String mCus_id;
    private EditText mEt_lx_lxr;
    private EditText mEt_lx_zw;
    private EditText mEt_lx_yx;
    private EditText mEt_lx_qq;
    private EditText mEt_lx_wx;
    private EditText mEt_lx_app;
    private EditText mEt_remark;
    private BaseBean mBasebean;
    private EditText mEt_lx_phone;

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mCus_id = intent.getStringExtra("cus_id");
        ArrayList<String> mPic = intent.getStringArrayListExtra("pics");
        // Downloads start only when the extra has entries. The network and file work runs off the
        // main thread.
        if (mPic != null && mPic.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    final List<LocalMedia> loaded = new ArrayList<>();
                    final List<String> others = new ArrayList<>();
                    for (int i = 0; i < mPic.size(); i++) {
                        // A name counts as an image if it ends in png, jpg, jpeg, gif, bmp or a
                        // dot. String.endsWith makes this check case-sensitive.
                        if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg") || mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")) {
                            // Each image is fetched from the server by putting a fixed base
                            // address in front of its relative name.
                            mImage = ImageService.getImage("http://erp.example/" + mPic.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // A failed download returns null, and the entry is dropped: it is
                            // neither shown nor kept in filePath.
                            if (mImage != null) {
                                // The file is named from the current time in milliseconds and the index.
                                // The saved path becomes the cut path the adapter displays.
                                String s = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(s);
                                localMedia.setPictureType("");
                                loaded.add(localMedia);
                            }
                        } else {
                            others.add(mPic.get(i));
                        }
                    }
                    // Results are collected in local lists and merged here on the UI thread, so
                    // selectList and filePath only change on that thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(loaded);
                            filePath.addAll(others);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        }
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View bindViews) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> imagePath = new ArrayList<>();
                    // The archive check uses the compress path, or else the plain path. A tapped
                    // rar or zip name shows a toast instead of opening the preview.
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview gets every item with a compress path, plain path or cut
                        // path, and starts at the tapped position.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                imagePath.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                imagePath.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                imagePath.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent intent1 = new Intent(NewContactActivity.this, PreViewActivity.class);
                        intent1.putStringArrayListExtra("pics", imagePath);
                        intent1.putExtra("position", position);
                        try {
                            startActivity(intent1);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View bindViews) {
                // Deleting an item also removes it from select, so it is not uploaded. Once select
                // is empty it becomes null, and saving skips the upload.
                LocalMedia removed = selectList.remove(position);
                if (select != null) {
                    select.remove(removed);
                    if (select.isEmpty()) {
                        select = null;
                    }
                }
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    protected void initViews() {
        mDescribe = (TextView) $(R.id.describe);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mPhotos = (GridView) $(R.id.photos);
        mIv_photo = (ImageView) $(R.id.iv_photo);
        mAdapter = new PhotoAdapter(selectList);
        mPhotos.setAdapter(mAdapter);
        mEt_lx_lxr = (EditText) $(R.id.et_lx_lxr);
        mEt_lx_zw = (EditText) $(R.id.et_lx_zw);
        mEt_lx_yx = (EditText) $(R.id.et_lx_yx);
        mEt_lx_phone = (EditText) $(R.id.et_lx_phone);
        mEt_lx_qq = (EditText) $(R.id.et_lx_qq);
        mEt_lx_wx = (EditText) $(R.id.et_lx_wx);
        mEt_lx_app = (EditText) $(R.id.et_lx_app);
        mEt_remark = (EditText) $(R.id.et_remark);
        mDescribe.setText("新建联系人");
        mRight_icon.setText("保存");

        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mIv_photo.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_details;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
            case R.id.right_icon:
                // select is set only after a picker result. In that case, picked items with a
                // compress path are uploaded, and tag 2 then creates the contact. With no pick,
                // the contact is created with the filePath entries alone, joined by "|".
                if (select != null) {
                    // Cleared first so a repeated save does not send the previous batch again.
                    // Items without a compress path are left out.
                    list.clear();
                    for (int i = 0; i < select.size(); i++) {
                        if (select.get(i).getCompressPath() != null) {
                            list.add(select.get(i));
                        }
                    }
                    // The progress dialog stays up until the upload reply in success, or a failure
                    // in error, hides it.
                    showDialog(true);
                    mJBNewPresent.upLoad(list);
                } else {
                    newcontact(TextUtils.join("|", filePath));
                }
                break;
            case R.id.iv_photo:
                //先 判断选中数量是否大于限定数图片,成功则进入相册
                mInt = 1 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加1张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(NewContactActivity.this, mInt);
                break;
        }
    }

    @Override
    public void success(Object... objects) {
        // objects[0] tags the request. Tag 2 is the upload, and its objects[1] is the list of
        // uploaded names. Tag 4 is the contact creation, and its objects[1] is a BaseBean.
        int object = (int) objects[0];
        switch (object) {
            case 2:
                showDialog(false);
                // The picker's cache files are removed once the upload has finished.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder pics = new StringBuilder();
                List<String> picture = (List<String>) objects[1];
                // Uploaded names come first, then filePath entries, all joined with "|". For
                // example, uploaded [a, b] with filePath [c] gives "a|b|c".
                for (int i = 0; i < picture.size(); i++) {
                    pics.append(picture.get(i));
                    if (i != picture.size() - 1) {
                        pics.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    pics.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        pics.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            pics.append("|");
                        }
                    }
                }
                newcontact(pics.toString());
                break;
            case 4:
                mBasebean = (BaseBean) objects[1];
                // Only the string code "200" closes the form; any other code shows the server's
                // message.
                if (mBasebean.getCode().equals("200")){
                    ToastUtil.showToast("添加成功");
                    finish();
                }else {
                    ToastUtil.showToast(mBasebean.getMsg());
                }
                break;
        }
    }

    private void newcontact(String pics) {
        String et_lx_lxr = mEt_lx_lxr.getText().toString();
        // Contact name and phone are required and are checked in that order. On the upload path,
        // this check runs after the upload has already finished.
        if (et_lx_lxr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        // The remaining fields are optional and are sent exactly as typed, including when empty.
        String et_lx_zw = mEt_lx_zw.getText().toString();
        if (et_lx_zw.equals("")) {
            et_lx_zw = "";
        }
        String et_lx_yx = mEt_lx_yx.getText().toString();
        if (et_lx_yx.equals("")) {
            et_lx_yx = "";
        }
        String et_lx_phone = mEt_lx_phone.getText().toString();
        if (et_lx_phone.equals("")) {
            ToastUtil.showToast("请输入联系电话");
            return;
        }
        String et_lx_qq = mEt_lx_qq.getText().toString();
        if (et_lx_qq.equals("")) {
            et_lx_qq = "";
        }
        String et_lx_wx = mEt_lx_wx.getText().toString();
        if (et_lx_wx.equals("")) {
            et_lx_wx = "";
        }
        String et_lx_app = mEt_lx_app.getText().toString();
        if (et_lx_app.equals("")) {
            et_lx_app = "";
        }
        String et_remark = mEt_remark.getText().toString();
        if (et_remark.equals("")) {
            et_remark = "";
        }
        mSupplierDetailsPresent.NewSupplierlinks(mCus_id, pics, et_lx_lxr, et_lx_zw, et_lx_yx, et_lx_phone, et_lx_qq, et_lx_wx, et_lx_app, et_remark);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            select = PictureSelector.obtainMultipleResult(data);
            mAdapter.addSelect(select);
        }
    }

    @Override
    public void error(Object... objects) {
        // Any failed request, whether upload or creation, closes the dialog and shows the same
        // failure toast.
        showDialog(false);
        ToastUtil.showToast("提交失败");
    }
}
