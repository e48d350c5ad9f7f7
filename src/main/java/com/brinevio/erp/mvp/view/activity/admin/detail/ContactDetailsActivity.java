/*
 * Drives a screen for creating or editing a contact, with up to one picture. The "type" extra
 * chooses the mode: "1" starts an empty form, while "0" requests the stored contact and fills the
 * form from the tag 3 reply. Pictures reach the shared adapter list from three sources: the "pics"
 * extra downloaded on a background thread, the stored picture string, or a gallery pick. On save,
 * gallery picks are uploaded first. The tag 2 reply then joins the returned paths with "|" into
 * mMS before linkman or linkmanCompile submits the fields. Replies arrive in success, keyed by the
 * integer in mTag[0].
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
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.module.Bean.LinkmanBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ContactDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * "1" means create and "0" means edit; it picks both the title and which submit method save
     * calls.
     */
    private String mType;
    private TextView mDescribe;
    private TextView mRight_icon;
    private GridView mPhotos;
    private PhotoAdapter mAdapter;
    /**
     * Backs the photo grid, because the adapter is built on this same list; downloads, the stored
     * picture string and deletions all change it here.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds "pics" entries without an image ending; tag 2 appends them after the uploaded paths so
     * they stay in the submitted picture string.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private ImageView mIv_photo;
    private InfocusBean mCarthrougbean;
    private EditText mEt_lx_lxr;
    private EditText mEt_lx_zw;
    private EditText mEt_lx_yx;
    private EditText mEt_lx_phone;
    private EditText mEt_lx_qq;
    private EditText mEt_lx_wx;
    private EditText mEt_lx_app;
    private EditText mEt_lx_sfz;
    private String mCus_id;
    /**
     * Customer id read from shared preferences and sent only with a new contact.
     */
    private String mCus_id1;
    private RelativeLayout mRl_right;
    private RelativeLayout mRl_left;
    /**
     * The "|"-joined picture string last loaded by tag 3 or built by tag 2; an edit save with no
     * new pick resubmits it.
     */
    private String mMS;
    private TextView mTv_delete;
    /**
     * Remaining picture slots, from a limit of one minus what the grid already shows.
     */
    private int mInt;
    private String mCusl_id;
    /**
     * Contact id from the tag 3 reply; delete and edit send this one, not the intent's id, so it
     * is null until that reply arrives.
     */
    private String mCusl_idCompile;

    @Override
    public void error(Object... arg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_details;
    }

    @Override
    protected void initViews() {
        // Reads the mode and contact id before any view is set, because the mode branch below
        // needs them.
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mCusl_id = intent.getStringExtra("cusl_id");
        mCus_id1 = SharedPreferenceUtils.getStringData("cus_id", "");
        mRight_icon = (TextView) $(R.id.right_icon);
        mDescribe = (TextView) $(R.id.describe);
        mTv_delete = (TextView) $(R.id.tv_delete);
        if ("1".equals(mType)) {
            mDescribe.setText("新增联系人");
            mRight_icon.setText("保存");
        } else if ("0".equals(mType)) {
            mRight_icon.setText("保存");
            mDescribe.setText("联系人修改");
            // Requests the stored contact; its reply fills the form in success tag 3.
            customerDetail.cuslinkId(mCusl_id);
            mTv_delete.setVisibility(View.VISIBLE);
        }
        mEt_lx_lxr = (EditText) $(R.id.et_lx_lxr);
        mEt_lx_zw = (EditText) $(R.id.et_lx_zw);
        mEt_lx_yx = (EditText) $(R.id.et_lx_yx);
        mEt_lx_phone = (EditText) $(R.id.et_lx_phone);
        mEt_lx_qq = (EditText) $(R.id.et_lx_qq);
        mEt_lx_wx = (EditText) $(R.id.et_lx_wx);
        mEt_lx_app = (EditText) $(R.id.et_lx_app);
        mEt_lx_sfz = (EditText) $(R.id.et_lx_sfz);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        //图片
        mIv_photo = (ImageView) $(R.id.iv_photo);
        mPhotos = (GridView) $(R.id.photos);

        // The adapter shares selectList, so later setSelect calls pass it the same list after each
        // change.
        mAdapter = new PhotoAdapter(selectList);
        mPhotos.setAdapter(mAdapter);

        mIv_photo.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mTv_delete.setOnClickListener(this);

        // Each entry is a relative path that is appended to the fixed host below.
        ArrayList<String> mPic = intent.getStringArrayListExtra("pics");
        if (mPic != null && mPic.size() > 0) {
            // Downloading needs network I/O, so it runs off the UI thread; results are handed back
            // only once all entries are done.
            new Thread(new Runnable() {

                private Bitmap mImage;

                @Override
                public void run() {
                    // Results are collected in a local list and added to selectList only on the UI
                    // thread, so the adapter's list is never changed from this worker.
                    final List<LocalMedia> downloaded = new ArrayList<>();
                    for (int i = 0; i < mPic.size(); i++) {
                        // The test matches the ending without a dot: "a/b.jpg" is downloaded,
                        // while "a/b.pdf" goes to filePath untouched; names ending in "." are also
                        // treated as images.
                        if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg") || mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + mPic.get(i));
                            File file = new File(Constant.PATH_IMG);
                            // Creates the picture folder on first use so the save below has a
                            // directory to write into.
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // An image that fails to download is dropped; it goes neither to the
                            // grid nor to filePath.
                            if (mImage != null) {
                                // Time plus loop index keeps names apart when two downloads finish
                                // in the same millisecond, e.g. "<millis>_0.jpg" and
                                // "<millis>_1.jpg".
                                String filename = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);

                                LocalMedia mLocalMedia=new LocalMedia();

                                mLocalMedia.setCutPath(filename);
                                mLocalMedia.setPath(filename);
                                mLocalMedia.setPictureType("");
                                downloaded.add(mLocalMedia);
                            }
                        } else {
                            filePath.add(mPic.get(i));
                        }
                    }
                    ContactDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(downloaded);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        }


        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Guards against a tap arriving while the grid's list is empty.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> mList = new ArrayList<>();
                    String pictureType = "";
                    // The compressed copy wins over the plain path when both exist; with neither,
                    // the string stays empty and matches no ending.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archives cannot be shown in the viewer, so only a toast appears and nothing
                    // is opened.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview gets every shown item's path in grid order, and position
                        // tells the viewer which one to open first.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                mList.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                mList.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(ContactDetailsActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mList);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }

                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removing the same item from select as well stops a deleted gallery pick from
                // being uploaded; once select empties it becomes null, so save submits directly.
                LocalMedia removed = selectList.remove(position);
                if (select != null && select.remove(removed) && select.isEmpty()) {
                    select = null;
                }
                mAdapter.setSelect(selectList);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_photo:
                // With the limit of one, an empty grid gives 1 slot and opens the gallery, while a
                // shown photo gives 0 and only shows a toast.
                mInt = 1 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加1张");
                    return;
                }
                // The pick comes back through onActivityResult with the gallery's request code.
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;

            // If the gallery returned items, those with a compress path are uploaded first, and
            // the form is submitted from the tag 2 reply. Otherwise the form is submitted right
            // away, an edit with the stored picture string while its photo is still shown, else
            // with an empty one.
            case R.id.right_icon:
            case R.id.rl_right:
                //上传照片
                if (select != null) {
                    // Clearing first keeps a repeated save from sending an earlier batch twice.
                    list.clear();
                    for (int i = 0; i < select.size(); i++) {
                        // Only items with a compressed copy are uploaded; the rest are skipped.
                        if (select.get(i).getCompressPath() != null) {
                            list.add(select.get(i));
                        }
                    }
                    showDialog(true);
                    mJBNewPresent.upLoad(list);
                } else {
                    if (mType.equals("0")) {
                        //编辑
                        linkmanCompile(selectList.isEmpty() ? "" : mMS);
                    } else {
                        linkman("");
                    }
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_delete:
                // Uses the id from the tag 3 reply; tag 4 handles the answer.
                customerDetail.cuslinkDelete(mCusl_idCompile);
                break;
        }
    }

    @Override
    public void success(Object... mTag) {
        // mTag[0] holds the integer tag and mTag[1] the reply object for that tag.
        switch ((int) mTag[0]) {
            case 1:
                // Only code "200" hides the dialog and closes the screen; any other code leaves
                // both as they are, with no message.
                if (((BaseBean) mTag[1]).getCode().equals("200")) {
                    showDialog(false);
                    ToastUtil.showToast("保存成功");
                    finish();
                }
                break;

            case 2:
                // Removes the gallery's cached files once the upload reply is in.
                PictureFileUtils.deleteCacheDirFile(this);
                // Uploaded ["u1","u2"] with filePath ["f.pdf"] gives "u1|u2|f.pdf": uploaded paths
                // come first and the kept entries last, all split by "|".
                StringBuilder mS = new StringBuilder();
                List<String> mData = (List<String>) mTag[1];
                for (int i = 0; i < mData.size(); i++) {
                    mS.append(mData.get(i));
                    if (i != mData.size() - 1) {
                        mS.append("|");
                    }
                }

                if (filePath.size() > 0) {
                    mS.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        mS.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            mS.append("|");
                        }
                    }
                }
                showDialog(false);
                // Kept in mMS as well as passed on, so a later save without a new pick can resend
                // it.
                mMS = mS.toString();
                if (mType.equals("0")) {
                    //编辑
                    linkmanCompile(mMS);
                } else {
                    linkman(mMS);
                }
                break;
            case 3:
                // Fills the form from the stored contact, and stores its picture string and id for
                // later saves and deletes.
                LinkmanBean mBean = (LinkmanBean) mTag[1];

                String cusl_headpic_compile = mBean.getData().getCusl_headpic();
                mMS = cusl_headpic_compile;

                // split takes a regex, so the pipe is escaped: "a|b" yields two entries, each
                // shown in the grid as an item with the same cut and plain path.
                if (!"".equals(cusl_headpic_compile)) {
                    String[] strings = stringToArray(cusl_headpic_compile, "\\|");
                    for (int i = 0; i < strings.length; i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath(strings[i]);
                        localMedia.setPath(strings[i]);
                        localMedia.setPictureType("");
                        selectList.add(localMedia);
                        mAdapter.setSelect(selectList);
                    }
                }

                String cusl_name_compile = mBean.getData().getCusl_name();
                mEt_lx_lxr.setText(cusl_name_compile);
                String cusl_job_compile = mBean.getData().getCusl_job();
                mEt_lx_zw.setText(cusl_job_compile);
                String cusl_email_compile = mBean.getData().getCusl_email();
                mEt_lx_yx.setText(cusl_email_compile);
                String cusl_tel_compile = mBean.getData().getCusl_tel();
                mEt_lx_phone.setText(cusl_tel_compile);
                String cusl_qq_compile = mBean.getData().getCusl_qq();
                mEt_lx_qq.setText(cusl_qq_compile);
                String cusl_wx_compile = mBean.getData().getCusl_wx();
                mEt_lx_wx.setText(cusl_wx_compile);
                String cusl_whatsAPP_compile = mBean.getData().getCusl_whatsAPP();
                mEt_lx_app.setText(cusl_whatsAPP_compile);
                String cusl_passport_compile = mBean.getData().getCusl_passport();
                mEt_lx_sfz.setText(cusl_passport_compile);
                // Kept for the edit and delete calls, which need the id of the contact just
                // loaded.
                mCusl_idCompile = mBean.getData().getCusl_id();
                break;
            case 4:
                // Same rule as tag 1: the screen closes only on code "200".
                if (((BaseBean) mTag[1]).getCode().equals("200")) {
                    showDialog(false);
                    ToastUtil.showToast("删除更改");
                    finish();
                }
                break;
            case 5:
                //更新提交
                BaseBean compileBean = (BaseBean) mTag[1];
                // Unlike tags 1 and 4, a failure here shows the server's message.
                if (compileBean.getCode().equals("200")) {
                    showDialog(false);
                    ToastUtil.showToast("编辑成功");
                    finish();
                } else {
                    ToastUtil.showToast(compileBean.getMsg());
                }
                break;
        }
    }

    private void linkman(String ms) {
        // Trims every field; name and phone are required and stop the save with a toast when
        // empty, while the other fields may be sent empty.
        String lxr = mEt_lx_lxr.getText().toString().trim();
        String zw = mEt_lx_zw.getText().toString().trim();
        String yx = mEt_lx_yx.getText().toString().trim();
        String phone = mEt_lx_phone.getText().toString().trim();
        String qq = mEt_lx_qq.getText().toString().trim();
        String wx = mEt_lx_wx.getText().toString().trim();
        String app = mEt_lx_app.getText().toString().trim();
        String sfz = mEt_lx_sfz.getText().toString().trim();

        if (lxr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        if (yx.equals("")) {
            yx = "";
        }
        if (zw.equals("")) {
            zw = "";
        }
        if (phone.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        if (qq.equals("")) {
            qq = "";
        }
        if (wx.equals("")) {
            wx = "";
        }
        if (app.equals("")) {
            app = "";
        }
        if (sfz.equals("")) {
            sfz = "";
        }
        // Sends the picture string first, then the fields in form order, then the customer id from
        // preferences.
        customerDetail.cuslink(ms, lxr, zw, yx, phone, qq, wx, app, sfz, mCus_id1);
    }

    //编辑
    private void linkmanCompile(String ms) {
        // Same checks as linkman, but the call sends the loaded contact id and no customer id.
        String lxr = mEt_lx_lxr.getText().toString().trim();
        String zw = mEt_lx_zw.getText().toString().trim();
        String yx = mEt_lx_yx.getText().toString().trim();
        String phone = mEt_lx_phone.getText().toString().trim();
        String qq = mEt_lx_qq.getText().toString().trim();
        String wx = mEt_lx_wx.getText().toString().trim();
        String app = mEt_lx_app.getText().toString().trim();
        String sfz = mEt_lx_sfz.getText().toString().trim();

        if (lxr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        if (yx.equals("")) {
            yx = "";
        }
        if (zw.equals("")) {
            zw = "";
        }
        if (phone.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        if (qq.equals("")) {
            qq = "";
        }
        if (wx.equals("")) {
            wx = "";
        }
        if (app.equals("")) {
            app = "";
        }
        if (sfz.equals("")) {
            sfz = "";
        }
        // The contact id from tag 3 goes first, then the picture string and the fields in form
        // order.
        customerDetail.cuslinkCompile(mCusl_idCompile, ms, lxr, zw, yx, phone, qq, wx, app, sfz);
    }

    /**
     * Latest gallery result; null means no new picture is waiting to be uploaded, which sends save
     * straight to submit.
     */
    private List<LocalMedia> select;
    /**
     * Scratch list of picks sent to upLoad, refilled on each save.
     */
    private List<LocalMedia> list = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery leaves select and the grid as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择结果回调
                    select = PictureSelector.obtainMultipleResult(data);
                    // The new pick is appended to the grid's list, while select keeps only this
                    // latest pick for upload.
                    mAdapter.addSelect(select);
                    break;
            }
        }
    }

    /**
     * fgf is treated as a regex, which is why callers pass "\\|" to split on a literal pipe.
     */
    private static String[] stringToArray(String str, String fgf) {
        return str.split(fgf);
    }
}
