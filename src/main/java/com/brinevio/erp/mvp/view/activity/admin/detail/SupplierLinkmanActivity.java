/*
 * Lets the user create a contact (type "1") or edit and delete one (type "0"), with a picture grid
 * and a form of text fields. initViews reads the intent, wires the views and, on a worker thread,
 * downloads intent paths that look like images while passing other paths to filePath. Saving
 * either uploads the latest gallery pick through mJBNewPresent.upLoad, whose returned links arrive
 * in success code 2 and are joined into a pipe-separated string, or skips the upload. In both
 * cases linkman or linkmanCompile then validates the form and submits it. success dispatches on
 * the integer in o[0]; codes 1, 4 and 5 close the page on a "200" bean code.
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

/**
 * 联系人信息页面
 */

public class SupplierLinkmanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Text inputs for the contact; linkman and linkmanCompile read them trimmed, and success code
     * 3 fills them from the loaded contact.
     */
    private EditText mEt_lx_lxr, mEt_lx_zw, mEt_lx_yx, mEt_lx_phone, mEt_lx_qq, mEt_lx_wx, mEt_lx_app, mEt_lx_sfz;
    private RelativeLayout mRl_left, mRl_right;
    private TextView mDescribe, mRight_icon, mTv_delete;
    private ImageView mIv_photo;
    private GridView mPhotos;
    /**
     * Gallery picks still allowed, recomputed on each photo tap as 1 minus the grid's count.
     */
    private int mInt;
    /**
     * Mode from the intent "type" extra: "1" titles the page for a new contact, "0" loads an
     * existing one, shows the delete button and routes saves to linkmanCompile.
     */
    private String mType;
    private InfocusBean mCarthrougbean;
    private PhotoAdapter mAdapter;
    /**
     * Media shown in the grid; the adapter is built over this list and refreshed with setSelect
     * after each change to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Pipe-separated picture string: the stored value read in success code 3, or the one built
     * from upload links in code 2.
     */
    private String mMS;
    /**
     * mCus_id1 comes from shared preferences and is sent with a new contact; mCusl_idCompile is
     * the id read back in success code 3 and is used for edit and delete.
     */
    private String mCus_id, mCus_id1, mCusl_id, mCusl_idCompile;
    /**
     * Intent paths without an image ending; they are not shown in the grid but are appended after
     * the uploaded links in success code 2.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Result of the latest gallery pick, or null when nothing was picked or every picked item was
     * deleted; a non-null value makes save upload first.
     */
    private List<LocalMedia> select;
    /**
     * Scratch list handed to upLoad; it is cleared on each save so items from an earlier tap are
     * not sent again.
     */
    private List<LocalMedia> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_details;
    }

    @Override
    protected void initViews() {
        Intent intent = this.getIntent();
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
            // Only edit mode calls cuslinkId with the intent's id; a new contact starts with an
            // empty form.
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
        mIv_photo = (ImageView) $(R.id.iv_photo);
        mPhotos = (GridView) $(R.id.photos);
        mAdapter = new PhotoAdapter(selectList);
        mPhotos.setAdapter(mAdapter);
        mIv_photo.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mTv_delete.setOnClickListener(this);

        // Paths handed in by the caller; the network loading below runs on a worker thread, and
        // its results are merged on the UI thread, where the grid reads its list.
        final ArrayList<String> picPaths = intent.getStringArrayListExtra("pics");

        if (picPaths != null && picPaths.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap image;

                @Override
                public void run() {
                    final List<LocalMedia> loaded = new ArrayList<>();
                    final List<String> kept = new ArrayList<>();
                    for (int i = 0; i < picPaths.size(); i++) {
                        // A path counts as an image if it ends in png, jpg, jpeg, gif, bmp or a
                        // bare "."; for example "x/a.zip" goes to kept and is never downloaded.
                        if (picPaths.get(i).endsWith("png") || picPaths.get(i).endsWith("jpg")
                                || picPaths.get(i).endsWith("jpeg") || picPaths.get(i).endsWith("gif") || picPaths.get(i).endsWith("bmp") || picPaths.get(i).endsWith(".")) {
                            // Each image is fetched from the server base plus the relative path
                            // and saved under Constant.PATH_IMG, which is created first if
                            // missing.
                            image = ImageService.getImage("http://erp.example/" + picPaths.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (image != null) {
                                // The file name joins the current time and the index, e.g. index 2
                                // gives "<millis>_2.jpg", so images saved in one pass get distinct
                                // names.
                                String filePath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", image);
                                LocalMedia mMedia = new LocalMedia();
                                // Only the cut path is set on the media, with an empty picture
                                // type.
                                mMedia.setCutPath(filePath);
                                mMedia.setPictureType("");
                                // A download that yields a null bitmap adds nothing, so the grid
                                // can hold fewer pictures than there were image paths.
                                loaded.add(mMedia);
                            }
                        } else {
                            kept.add(picPaths.get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both lists are filled in one UI-thread step after every path is
                            // processed, then the adapter is refreshed.
                            selectList.addAll(loaded);
                            filePath.addAll(kept);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        }
        //gridView的监听
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps on an empty list are ignored.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> bannerList = new ArrayList<>();
                    String compressPath = "";
                    // The tapped item's path prefers the compressed path, falls back to the plain
                    // path, and otherwise stays empty.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        compressPath = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        compressPath = media.getPath();
                    }
                    // Archives ending in rar or zip are not previewed; the user gets a toast
                    // instead.
                    if (compressPath.endsWith("rar") || compressPath.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview list applies the same preference to each item, and items
                        // with neither path are left out.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                bannerList.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                bannerList.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(SupplierLinkmanActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", bannerList);
                        intent.putExtra("position", position);
                        // A missing preview activity is caught so a tap cannot crash the page.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View view) {
                // This removes the picture from the grid list and from select. It does not change
                // filePath.
                LocalMedia removed = selectList.remove(position);
                // Setting select to null once its last item is removed makes the next save skip
                // the upload.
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
    public void success(Object... o) {
        // o[0] selects the outcome and o[1] carries its payload; a code outside 1 to 5 does
        // nothing.
        switch ((Integer) o[0]) {
            case 1://新增联系人
                // Only a "200" code hides the dialog and closes the page; any other code leaves
                // the page open.
                if (((BaseBean) o[1]).getCode().equals("200")) {
                    showDialog(false);
                    ToastUtil.showToast("保存成功");
                    finish();
                }
                break;
            case 2://图片链接
                // Clears the picker's cache files once the upload links are in hand.
                PictureFileUtils.deleteCacheDirFile(SupplierLinkmanActivity.this);
                StringBuilder b = new StringBuilder();
                List<String> mPic_urls = (List<String>) o[1];
                // Links are joined with "|", then filePath entries follow after one more "|":
                // links [a, b] and filePath [c.zip] give "a|b|c.zip".
                for (int i = 0; i < mPic_urls.size(); i++) {
                    b.append(mPic_urls.get(i));
                    if (i != mPic_urls.size() - 1) {
                        b.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    b.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        b.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            b.append("|");
                        }
                    }
                }
                showDialog(false);
                mMS = b.toString();

                // Type "0" sends the string as an edit; any other type sends it as a new contact.
                if (mType.equals("0")) {
                    linkmanCompile(mMS);
                } else {
                    linkman(mMS);
                }
                break;
            case 3://请求详情
                LinkmanBean mLinkmanbean = (LinkmanBean) o[1];
                mMS = mLinkmanbean.getData().getCusl_headpic();
                // A non-empty stored string is split on a literal "|", and each piece becomes a
                // grid item with only its cut path set; an empty string adds no items.
                if (!"".equals(mMS)) {
                    String[] mS = stringToArray(mMS, "\\|");
                    for (int i = 0; i < mS.length; i++) {
                        LocalMedia mMedia = new LocalMedia();
                        mMedia.setCutPath(mS[i]);
                        mMedia.setPictureType("");
                        selectList.add(mMedia);
                        mAdapter.setSelect(selectList);
                    }
                }

                String cusl_name = mLinkmanbean.getData().getCusl_name();
                mEt_lx_lxr.setText(cusl_name);

                String cusl_job = mLinkmanbean.getData().getCusl_job();
                mEt_lx_zw.setText(cusl_job);

                String cusl_email = mLinkmanbean.getData().getCusl_email();
                mEt_lx_yx.setText(cusl_email);

                String cusl_tel = mLinkmanbean.getData().getCusl_tel();
                mEt_lx_phone.setText(cusl_tel);

                String cusl_qq = mLinkmanbean.getData().getCusl_qq();
                mEt_lx_qq.setText(cusl_qq);

                String cusl_wx = mLinkmanbean.getData().getCusl_wx();
                mEt_lx_wx.setText(cusl_wx);

                String cusl_whatsAPP = mLinkmanbean.getData().getCusl_whatsAPP();
                mEt_lx_app.setText(cusl_whatsAPP);

                String cusl_passport = mLinkmanbean.getData().getCusl_passport();
                mEt_lx_sfz.setText(cusl_passport);

                // Kept for the later edit and delete calls.
                mCusl_idCompile = mLinkmanbean.getData().getCusl_id();
                break;

            case 4://删除
                if (((BaseBean) o[1]).getCode().equals("200")) {
                    showDialog(false);
                    ToastUtil.showToast("删除更改");
                    finish();
                }
                break;

            case 5://编辑
                if (((BaseBean) o[1]).getCode().equals("200")) {
                    showDialog(false);
                    ToastUtil.showToast("编辑成功");
                    finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... o) {
        // Any failure hides the progress dialog so the page can be used again.
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_photo:
                // Example: an empty grid gives 1 - 0 = 1 pick, while a grid with one picture gives
                // 0 and only a toast.
                mInt = 1 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加1张");
                } else {
                    PictureUtil.getInstance().fromGallery(this, mInt);
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
            case R.id.rl_right:
                // With a pick, only items that have a compressed path are uploaded; success code 2
                // then builds the picture string and submits the form.
                if (select != null) {
                    list.clear();
                    for (int i = 0; i < select.size(); i++) {
                        if (select.get(i).getCompressPath() != null) {
                            list.add(select.get(i));
                        }
                    }
                    showDialog(true);
                    mJBNewPresent.upLoad(list);
                } else {
                    // With no gallery pick, an edit keeps the stored picture string while its
                    // picture is still shown, else the contact is saved with an empty one.
                    if (mType.equals("0")) {
                        linkmanCompile(selectList.isEmpty() ? "" : mMS);
                    } else {
                        linkman("");
                    }
                }
                break;
            case R.id.tv_delete:
                // Delete uses the id from the loaded detail, not the id from the intent.
                customerDetail.cuslinkDelete(mCusl_idCompile);
                break;
        }
    }

    /**
     * 添加联系人
     **/
    private void linkman(String mMS) {
        // Fields are trimmed; the name and then the phone are required, each failing with its own
        // toast before anything is sent, while the other fields may be empty.
        String mLx_lxr = mEt_lx_lxr.getText().toString().trim();
        String mLx_zw = mEt_lx_zw.getText().toString().trim();
        String mLx_yx = mEt_lx_yx.getText().toString().trim();
        String mLx_phone = mEt_lx_phone.getText().toString().trim();
        String mLx_qq = mEt_lx_qq.getText().toString().trim();
        String mLx_wx = mEt_lx_wx.getText().toString().trim();
        String mLx_app = mEt_lx_app.getText().toString().trim();
        String mLx_sfz = mEt_lx_sfz.getText().toString().trim();

        if (mLx_lxr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        if (mLx_yx.equals("")) {
            mLx_yx = "";
        }
        if (mLx_zw.equals("")) {
            mLx_zw = "";
        }
        if (mLx_phone.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        if (mLx_qq.equals("")) {
            mLx_qq = "";
        }
        if (mLx_wx.equals("")) {
            mLx_wx = "";
        }
        if (mLx_app.equals("")) {
            mLx_app = "";
        }
        if (mLx_sfz.equals("")) {
            mLx_sfz = "";
        }
        // The new contact is tied to the id saved under "cus_id" in shared preferences.
        customerDetail.cuslink(mMS, mLx_lxr, mLx_zw, mLx_yx, mLx_phone, mLx_qq, mLx_wx, mLx_app, mLx_sfz, mCus_id1);
    }

    /**
     * 修改联系人
     **/
    private void linkmanCompile(String mMS) {
        // Same checks as linkman; the request differs in carrying the loaded contact id instead of
        // the preference id.
        String mLx_lxr = mEt_lx_lxr.getText().toString().trim();
        String mLx_zw = mEt_lx_zw.getText().toString().trim();
        String mLx_yx = mEt_lx_yx.getText().toString().trim();
        String mLx_phone = mEt_lx_phone.getText().toString().trim();
        String mLx_qq = mEt_lx_qq.getText().toString().trim();
        String mLx_wx = mEt_lx_wx.getText().toString().trim();
        String mLx_app = mEt_lx_app.getText().toString().trim();
        String mLx_sfz = mEt_lx_sfz.getText().toString().trim();

        if (mLx_lxr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        if (mLx_yx.equals("")) {
            mLx_yx = "";
        }
        if (mLx_zw.equals("")) {
            mLx_zw = "";
        }
        if (mLx_phone.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        if (mLx_qq.equals("")) {
            mLx_qq = "";
        }
        if (mLx_wx.equals("")) {
            mLx_wx = "";
        }
        if (mLx_app.equals("")) {
            mLx_app = "";
        }
        if (mLx_sfz.equals("")) {
            mLx_sfz = "";
        }

        customerDetail.cuslinkCompile(mCusl_idCompile, mMS, mLx_lxr, mLx_zw, mLx_yx, mLx_phone, mLx_qq, mLx_wx, mLx_app, mLx_sfz);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the grid unchanged.
        if (resultCode == RESULT_OK) {
            // 188: 图片选择请求码
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // select is replaced, not extended, on each pick, so save uploads only the latest
                // pick.
                select = PictureSelector.obtainMultipleResult(data);
                mAdapter.addSelect(select);
            }
        }
    }

    private static String[] stringToArray(String str, String regex) {
        // String.split takes a regex, so callers pass "\\|" for a literal pipe; trailing empty
        // pieces are dropped, so "a|b|" yields two items.
        String[] strArray = str.split(regex); //按正则拆分字符串,结果交给数组strArray
        return strArray;
    }
}
