/*
 * Shows one supplier contact and lets the user edit it, replace its single photo, delete it or
 * save it. initDatas reads the contact id and asks mSupplierDetailsPresent for the details, and
 * downloads any images from the "pics" extra on a worker thread. Presenter replies come back to
 * success with a code: 1 fills the form, 2 ends a photo upload, 3 reports a delete and 4 reports
 * an edit. A save with newly picked photos uploads them first and submits from code 2; otherwise
 * it submits at once with the remote photos still in the grid.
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
import com.brinevio.erp.mvp.module.Bean.ProviderBean;
import com.brinevio.erp.mvp.module.Bean.SupplierDetailsBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 供应商-联系人详情页面
 */
public class ProviderLinkmanActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe, mTv_delete, mRight_icon;
    private EditText mEt_lx_lxr, mEt_lx_zw, mEt_lx_yx, mEt_lx_phone, mEt_lx_qq, mEt_lx_wx, mEt_lx_app, mEt_remark;
    private ImageView mIv_photo;
    private RelativeLayout mRl_right;
    private GridView mPhotos;
    private PhotoAdapter mAdapter;
    /**
     * Backs the photo grid; holds remote photos from the details response, images downloaded from
     * the pics extra, and picked ones.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * How many more photos the picker may return: 1 minus the grid count, so at most one photo is
     * kept.
     */
    private int mInt;
    private ProviderBean mProviderBean;
    private SupplierDetailsBean mSupplierDetailsBean;
    private String mId;
    /**
     * The latest picker result; non-null means a save must upload these first, and onDelete resets
     * it to null once all its items are removed.
     */
    private List<LocalMedia> select;
    /**
     * Names from the pics extra that don't look like images; they are kept as given and appended
     * after the uploaded paths when a save goes through the upload route.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Reused buffer of picked items that have a compress path; it is cleared before each upload so
     * repeated saves don't resend earlier entries.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Raw |-separated photo paths from the details response.
     */
    private String mMs;


    @Override
    public int getLayoutId() {
        return R.layout.provider_details;
    }

    @Override
    protected void initViews() {
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mEt_lx_lxr = (EditText) $(R.id.et_lx_lxr);
        mEt_lx_zw = (EditText) $(R.id.et_lx_zw);
        mEt_lx_yx = (EditText) $(R.id.et_lx_yx);
        mEt_lx_phone = (EditText) $(R.id.et_lx_phone);
        mEt_lx_qq = (EditText) $(R.id.et_lx_qq);
        mEt_lx_wx = (EditText) $(R.id.et_lx_wx);
        mEt_lx_app = (EditText) $(R.id.et_lx_app);
        mEt_remark = (EditText) $(R.id.et_remark);
        mIv_photo = (ImageView) $(R.id.iv_photo);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mTv_delete = (TextView) $(R.id.tv_delete);
        mTv_delete.setVisibility(View.VISIBLE);
        mRight_icon.setText("保存");

        mPhotos = (GridView) $(R.id.photos);
        // The adapter is built on selectList itself, and each later change is pushed with
        // setSelect(selectList).
        mAdapter = new PhotoAdapter(selectList);
        mPhotos.setAdapter(mAdapter);

        mRl_left.setOnClickListener(this);
        mTv_delete.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mIv_photo.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        //获取上个页面传值
        Intent intent = getIntent();
        // The contact id keys the details request, the delete call and the edit submission.
        mId = intent.getStringExtra("id");
        //加载联系人详情
        mSupplierDetailsPresent.Supplierlinks(mId);
        // The loading dialog stays up until success code 1 or error hides it.
        showDialog(true);

      // Each entry is a path relative to the server prefix; entries ending in an image suffix or a
      // dot are downloaded and saved under Constant.PATH_IMG, and the rest go to filePath
      // untouched.
      final   ArrayList<String> mPic = intent.getStringArrayListExtra("pics");
        if (mPic != null && mPic.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;
                // Results gather in these lists owned by the worker and are merged into selectList
                // and filePath only inside runOnUiThread, so the worker never touches the
                // adapter's list.
                private final List<LocalMedia> loaded = new ArrayList<>();
                private final List<String> others = new ArrayList<>();

                @Override
                public void run() {
                    for (int i = 0; i < mPic.size(); i++) {
                        if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg") ||
                                mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.supplier.example/" + mPic.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                // Created before the first save so saveBitmap has a directory to
                                // write into.
                                file.mkdirs();
                            }
                            // A failed download gives null, and that picture is simply left out of
                            // the grid.
                            if (mImage != null) {
                                // The file name joins the current time in milliseconds and the
                                // loop index, as <millis>_2.jpg for the third entry, so pictures
                                // saved in one pass don't collide.
                                String s = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia originalMedia = new LocalMedia();
                                originalMedia.setCutPath(s);
                                originalMedia.setPictureType("");
                                loaded.add(originalMedia);
                            }
                        } else {
                            others.add(mPic.get(i));
                        }
                    }
                    ProviderLinkmanActivity.this.runOnUiThread(new Runnable() {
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
            public void onItemClick(int position, View v) {
                // Ignores a click when the grid holds no photos.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    String pictureType = "";
                    // The compress path wins over the original path, and the same rule picks each
                    // preview path below.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archives can't be previewed here, so the user is sent to the PC client
                    // instead.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                list.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                list.add(selectList.get(i).getPath());
                            }
                        }
                        // The preview gets every photo path plus the tapped index, so it opens on
                        // the photo that was clicked.
                        Intent intent = new Intent(ProviderLinkmanActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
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
                //删除照片
                LocalMedia removed = selectList.remove(position);
                if (select != null) {
                    select.remove(removed);
                    if (select.isEmpty()) {
                        // Resetting to null switches save back to the direct route, which submits
                        // only the remote photos.
                        select = null;
                    }
                }
                mAdapter.setSelect(selectList);
            }
        });
    }


    @Override
    public void success(Object... obj) {
        // obj[0] is the request code and obj[1] the response for that request.
        int code = (int) obj[0];
        BaseBean baseBean;
        switch (code) {
            case 1:
                //联系人
                mProviderBean = (ProviderBean) obj[1];
                showDialog(false);
                ProviderBean.DataBean data = mProviderBean.getData();
                //用户照片
                mMs = data.getLink_head();//远程照片数据
                // An empty string means no photo; otherwise each segment becomes a grid entry with
                // the full server address as its cut path, which remotePhotos later strips back
                // off.
                if (!"".equals(mMs)) {
                    //将以|分隔的照片路径拆分成数组
                    String[] split = stringToArray(mMs, "\\|");
                    for (int i = 0; i < split.length; i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.supplier.example/" + split[i]);
                        localMedia.setPictureType("");
                        selectList.add(localMedia);
                        mAdapter.setSelect(selectList);
                    }
                }
                mDescribe.setText(data.getLink_name());
                mEt_lx_lxr.setText(data.getLink_name());
                mEt_lx_zw.setText(data.getLink_position());
                mEt_lx_yx.setText(data.getLink_email());
                mEt_lx_phone.setText(data.getLink_phone());
                mEt_lx_qq.setText(data.getLink_qq());
                mEt_lx_wx.setText(data.getLink_wx());
                mEt_lx_app.setText(data.getLink_fax());
                mEt_remark.setText(data.getLink_notice());

                break;
            case 2:
                //照片上传完成，拼接路径后提交
                showDialog(false);
                // Clears the picture library's cache directory now that the picked files have been
                // uploaded.
                PictureFileUtils.deleteCacheDirFile(ProviderLinkmanActivity.this);
                // Joins the uploaded paths and then the filePath names with bars: uploaded [a.jpg,
                // b.jpg] and filePath [c.pdf] give a.jpg|b.jpg|c.pdf.
                StringBuilder pics = new StringBuilder();
                List<String> lists = (List<String>) obj[1];
                for (int i = 0; i < lists.size(); i++) {
                    pics.append(lists.get(i));
                    if (i != lists.size() - 1) {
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
                //调用联系人方法
                compileLinkman(pics.toString());
                break;
            case 3:
                //删除联系人
                baseBean = (BaseBean) obj[1];
                if (baseBean.getCode().equals("200")) {
                    ToastUtil.showToast("删除成功");
                    finish();
                    // After a delete, this screen closes and AdminTradefoActivity is started in
                    // its place.
                    startActivity(AdminTradefoActivity.class, false);
                } else {
                    ToastUtil.showToast(baseBean.getMsg());
                }
                break;
            case 4:
                //修改联系人
                 baseBean = (BaseBean) obj[1];
                // Only code "200" counts as success; any other code shows the server's message and
                // keeps the screen open so the user can retry.
                if (baseBean.getCode().equals("200")) {
                    ToastUtil.showToast("修改成功");
                    finish();
                } else {
                    ToastUtil.showToast(baseBean.getMsg());
                }
                break;
        }
    }

    @Override
    public void error(Object... obj) {
        // Any failed request hides the loading dialog and shows a generic retry message.
        showDialog(false);
        ToastUtil.showToast("请求失败,请稍后重试");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        //添加联系人图片
        case R.id.iv_photo:
            // With one photo already in the grid this is 0 and the picker isn't opened; with none
            // it is 1, so the picker returns at most one image.
            mInt = 1 - mAdapter.getCount();
            if (mInt > 0) {
                PictureUtil.getInstance().fromGallery(this, mInt);
            }else {
                ToastUtil.showToast("最多添加1张");
            }
            break;
        //保存联系人详情修改
        case R.id.right_icon:
        case R.id.rl_right:
            // New picks exist, so they are uploaded first; the save continues in success code 2
            // once the presenter returns their server paths.
            if (select != null) {
                list.clear();
                for (int i = 0; i < select.size(); i++) {
                    // Only items with a compress path are uploaded.
                    if (select.get(i).getCompressPath() != null) {
                        list.add(select.get(i));
                    }
                }
                showDialog(true);
                mJBNewPresent.upLoad(list);
            }else {
                // Nothing new to upload, so the edit is submitted with the remote photos still
                // shown in the grid.
                compileLinkman(remotePhotos());
            }
            break;
        //删除联系人
        case R.id.tv_delete:
            // The reply arrives in success code 3.
            mSupplierDetailsPresent.DeleteSupplierlinks(mId);
            break;

    }

}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                // Each pick replaces select instead of extending it, and the new items are added
                // to the grid through the adapter.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(select);
                    break;
            }
        }
    }

    /**
     * 将接口获取的String类型数据按分隔符转换成数组
     * **/
    private static String[] stringToArray(String s, String split) {
        String[] strArray = null;
        strArray = s.split(split); //按分隔符拆分字符串,然后把结果交给数组strArray
        return strArray;
    }

    /**
     * 网格中仍保留的远程照片,去掉地址前缀后以|拼接
     * **/
    private String remotePhotos() {
        // Must match the prefix that success code 1 adds, or remote photos would be dropped from
        // the saved list.
        String prefix = "http://erp.supplier.example/";
        StringBuilder sb = new StringBuilder();
        // Entries whose cut path lacks the prefix, such as locally saved images, are skipped:
        // prefix+u/1.jpg and prefix+u/2.jpg give u/1.jpg|u/2.jpg, and no remote entries give an
        // empty string.
        for (LocalMedia m : selectList) {
            String p = m.getCutPath();
            if (p != null && p.startsWith(prefix)) {
                if (sb.length() > 0) {
                    sb.append("|");
                }
                sb.append(p.substring(prefix.length()));
            }
        }
        return sb.toString();
    }

    /**
     * Validates the form and sends the edit. Name and phone are required, and a blank one stops
     * the submit with a toast; the other fields are sent as typed, or as an empty string when
     * blank. The reply arrives in success code 4.
     */
    private void compileLinkman(String pics) {
        String name = mEt_lx_lxr.getText().toString();
        if (name.equals("")) {
            ToastUtil.showToast("联系人不能为空");
            return;
        }
        String zw = mEt_lx_zw.getText().toString();
        String zws = "";
        if (!zw.equals("")) {
            zws = zw;
        }
        String yx = mEt_lx_yx.getText().toString();
        String yxs = "";
        if (!yx.equals("")) {
            yxs = yx;
        }
        String phone = mEt_lx_phone.getText().toString();
        if (phone.equals("")) {
            ToastUtil.showToast("联系电话不能为空");
            return;
        }
        String qq = mEt_lx_qq.getText().toString();
        String qqs = "";
        if (!qq.equals("")) {
            qqs = qq;
        }
        String wx = mEt_lx_wx.getText().toString();
        String wxs = "";
        if (!wx.equals("")) {
            wxs = wx;
        }
        String app = mEt_lx_app.getText().toString();
        String apps = "";
        if (!app.equals("")) {
            apps = app;
        }
        String remark = mEt_remark.getText().toString();
        String remarks = "";
        if (!remark.equals("")) {
            remarks = remark;
        }
        mSupplierDetailsPresent.compileLinkman(mId, name, zws, yxs, phone
                , qqs, wxs, apps, remarks, pics);

    }
}
