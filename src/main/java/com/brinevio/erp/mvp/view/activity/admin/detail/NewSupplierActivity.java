/*
 * Collects the fields of a new supplier record and sends them to mSupplierDetailsPresent. It also
 * manages two picture sets: a single photo and up to nine storefront pictures. The shared field
 * type, "0" for the photo set and "1" for the storefront set, is written on each pick or delete.
 * It is then read when the gallery result returns and when the upload result arrives in success,
 * so each result lands in its own set. Each upload result is joined into a pipe-separated string
 * and kept until submit passes both strings along with the text fields.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.PhotoStorefrontAdapter;
import com.brinevio.erp.adapter.extras.yw.CollaborateAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 添加供应商
 */

public class NewSupplierActivity extends BaseActivity implements View.OnClickListener {
    private GridView photos;
    /**
     * Backing list for the single-photo grid; the delete and pick paths upload the whole list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Backing list for the storefront grid, mirroring selectList.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>();
    private PhotoAdapter mPhotoAdapter;
    /**
     * How many more photos may be picked, 1 minus the adapter count.
     */
    private int mInt;
    /**
     * Extra entries appended after the upload addresses in success, joined with the same pipe
     * separator.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Pipe-joined photo upload result, empty until a tag-2 success arrives with type "0"; sent as
     * the img argument of submit.
     */
    private String mImage = "";
    private ImageView mTakePhoto;
    private PopupWindow mPopupWindow;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private GridView mGv_storefront;
    private ImageView mIv_storefront;
    /**
     * Pipe-joined storefront upload result, filled when a tag-2 success arrives with type "1".
     */
    private String mImageStorefront = "";
    /**
     * How many more storefront pictures may be picked, 9 minus the adapter count.
     */
    private int mInt1;
    private PhotoStorefrontAdapter mStorefrontAdapter;
    /**
     * Last batch returned by the gallery for the photo set.
     */
    private List<LocalMedia> select;
    private List<LocalMedia> select1;
    /**
     * Routing flag: "0" sends results to the photo set, "1" to the storefront set; null until the
     * first pick or delete.
     */
    private String type;
    private EditText mEt_tv_gy_jc;
    private EditText mEt_et_qc;
    private EditText mEt_lxr;
    private EditText mEt_phone;
    private EditText mEt_dz;
    private EditText mEt_zt;
    private EditText mEt_time;
    private EditText mEt_remark;
    private EditText mEt_ly;
    private RelativeLayout mRl_left;
    /**
     * Cooperation status options shown in the popup; filled in initDatas.
     */
    List<String> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_supplier;
    }

    @Override
    protected void initViews() {
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("新增供应商");
        mRight_icon.setText("完成");
        mTakePhoto = (ImageView) $(R.id.takePhoto);
        mGv_storefront = (GridView) $(R.id.gv_storefront);
        mIv_storefront = (ImageView) $(R.id.iv_storefront);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        photos = (GridView) $(R.id.photos);
        // Each adapter is handed its backing list, so later removes on selectList and selectList1
        // change what the grids hold.
        mPhotoAdapter = new PhotoAdapter(selectList);
        mStorefrontAdapter = new PhotoStorefrontAdapter(selectList1);
        photos.setAdapter(mPhotoAdapter);
        mGv_storefront.setAdapter(mStorefrontAdapter);

        mEt_tv_gy_jc = (EditText) $(R.id.et_tv_gy_jc);
        mEt_et_qc = (EditText) $(R.id.et_et_qc);
        mEt_lxr = (EditText) $(R.id.et_lxr);
        mEt_phone = (EditText) $(R.id.et_phone);
        mEt_dz = (EditText) $(R.id.et_dz);
        mEt_zt = (EditText) $(R.id.et_zt);
        mEt_time = (EditText) $(R.id.et_time);
        mEt_remark = (EditText) $(R.id.et_remark);
        mEt_ly = (EditText) $(R.id.et_ly);

        // 不拉起键盘
        mEt_time.setFocusable(false);
        // The date and status fields are filled only through the picker and popup opened in
        // onClick.
        mEt_zt.setFocusable(false);

        mTakePhoto.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mIv_storefront.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mEt_time.setOnClickListener(this);
        mEt_zt.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();

        // The four status options appear in this order in the popup, and the chosen text is copied
        // verbatim into mEt_zt.
        list = new ArrayList<>();
        list.add("成交");
        list.add("流失");
        list.add("意向");
        list.add("跟踪");

        mPhotoAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Each item's path prefers the compressed path over the original, and an item with
                // neither is left out of the preview list. Archive paths ending in rar or zip show
                // a toast instead of opening a preview.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> list=new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                        return;
                    }

                    for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())){
                            list.add(selectList.get(i).getCompressPath());
                        }else if (!TextUtils.isEmpty(selectList.get(i).getPath())){
                            list.add(selectList.get(i).getPath());
                        }

                    }

                    Intent intent = new Intent(NewSupplierActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", list);
                    // PreViewActivity gets every path under "pics" and the tapped index under
                    // "position".
                    intent.putExtra("position",position);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException mE) {

                    }

                }
            }

            @Override
            public void onDelete(int position, View v) {
                // type is set before the upload so that the tag-2 result after the delete
                // overwrites mImage, not the storefront string.
                type = "0";
                selectList.remove(position);
                mPhotoAdapter.setSelect(selectList);
                // The remaining list is uploaded again, so the stored result string reflects what
                // is left after the removal.
                mJBNewPresent.upLoad(selectList);
            }
        });


        mStorefrontAdapter.setOnItemClickListener(new PhotoStorefrontAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList1.size() > 0) {
                    LocalMedia media = selectList1.get(position);
                    media.setCut(true);
                    String pictureType = media.getPictureType();
                    // pictureToVideo turns the picture type into a kind code: 1 previews as an
                    // image, 2 as a video, 3 as audio. Any other code leaves the tap with no
                    // effect.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片 可自定长按保存路径
                            PictureSelector.create(NewSupplierActivity.this).externalPicturePreview(position, selectList1);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(NewSupplierActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(NewSupplierActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }

                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Same as the photo delete, but with type "1" so the next upload result replaces
                // mImageStorefront.
                type = "1";
                selectList1.remove(position);
                mStorefrontAdapter.setSelect(selectList1);
                mJBNewPresent.upLoad(selectList1);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhoto:
                type = "0";
                // With an adapter count of 0, mInt is 1 and the gallery opens for one pick. With a
                // count of 1, mInt is 0 and only the limit toast shows.
                mInt = 1 - mPhotoAdapter.getCount();
                if (mInt > 0) {
                    PictureUtil.getInstance().fromGallery(this, mInt);
                } else {
                    ToastUtil.showToast("最多添加1张");
                }

                break;
            case R.id.iv_storefront:

                type = "1";
                // With 4 storefront pictures already, mInt1 is 5, so the gallery allows five more.
                // At 9 or above it only toasts.
                mInt1 = 9 - mStorefrontAdapter.getCount();
                if (mInt1 > 0) {
                    PictureUtil.getInstance().fromGallery(this, mInt1);
                } else {
                    ToastUtil.showToast("最多添加9张");
                }
                break;

            case R.id.right_icon:
            // The text label and its surrounding layout both submit, passing whatever upload
            // strings have arrived by now, empty if none.
            case R.id.rl_right://完成
                submit(mImage, mImageStorefront);
                break;
            case R.id.rl_left:
                finish();
                break;

            case R.id.et_time://时间
                et_tongyi_time();
                break;
            case R.id.et_zt://状态
                showCcEmployee(list);
                break;
            default:
                break;
        }

    }

    /**
     * Reads all nine text fields and checks the required ones in a fixed order: short name, full
     * name, contact, phone, address, status, source. The first empty field shows its toast and
     * stops without a request. Time and remark are optional and go through as typed, possibly
     * empty. img and merchant_img come after remark in the presenter call.
     */
    private void submit(String img, String merchant_img) {

        String et_tv_gy_jc=mEt_tv_gy_jc.getText().toString();
        String et_et_qc=mEt_et_qc.getText().toString();
        String et_lxr=mEt_lxr.getText().toString();
        String et_phone=mEt_phone.getText().toString();
        String et_dz=mEt_dz.getText().toString();
        String et_zt=mEt_zt.getText().toString();
        String et_ly=mEt_ly.getText().toString();
        String et_time=mEt_time.getText().toString();
        String et_remark=mEt_remark.getText().toString();

        if (et_tv_gy_jc.equals("")) {
            ToastUtil.showToast("请输入简称");
            return;
        }
        if (et_et_qc.equals("")) {
            ToastUtil.showToast("请输入全称");
            return;
        }
        if (et_lxr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        if (et_phone.equals("")) {
            ToastUtil.showToast("请输入电话");
            return;
        }
        if (et_dz.equals("")) {
            ToastUtil.showToast("请输入地址");
            return;
        }
        if (et_zt.equals("")) {
            ToastUtil.showToast("请选择合作状态");
            return;
        }
        if (et_ly.equals("")) {
            ToastUtil.showToast("请输入供应商来源");
            return;
        }
        if (et_time.equals("")) {

            et_time = "";
        }
        if (et_remark.equals("")) {
             et_remark = "";
        }

        mSupplierDetailsPresent.addSupplieradmins(et_tv_gy_jc,et_et_qc,et_lxr,et_phone,et_dz,et_zt,et_ly,et_time,et_remark,img,merchant_img);
    }


    @Override
    public void success(Object... result) {
        // result[0] is an int tag. Tag 2 carries a list of returned addresses and tag 4 a
        // BaseBean. Any other tag is ignored.
        int tag = (int) result[0];
        switch (tag) {
            case 2:
                // The picker's cache directory is cleared once the addresses are back.
                PictureFileUtils.deleteCacheDirFile(this);
                // 将返回的地址转换为String方便传递
                StringBuilder builder = new StringBuilder();
                List<String> list = (List<String>) result[1];
                // Addresses are joined with "|", and filePath entries follow after one more "|".
                // For example, ["a","b"] with filePath ["c"] gives "a|b|c", and ["a","b"] alone
                // gives "a|b".
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i));
                    if (i != list.size() - 1) {
                        builder.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    builder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        builder.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            builder.append("|");
                        }
                    }

                }
                // Any type other than "0" writes the storefront string. This line needs type to be
                // non-null, which holds once a pick or delete has set it.
                if (type.equals("0")) {
                    mImage = builder.toString();
                } else {
                    mImageStorefront = builder.toString();
                }
                break;

            case 4://添加
                BaseBean bean = (BaseBean) result[1];
                // Only a code of "200" counts as success and closes the screen; any other code
                // shows the server message and keeps the form open.
                if (bean.getCode().equals("200")) {
                    ToastUtil.showToast("添加成功");
                    finish();
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
                break;

        }
    }

    @Override
    public void error(Object... t) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    if ("0".equals(type)) {
                        select = PictureSelector.obtainMultipleResult(data);
                        // The new batch goes to the adapter, and then the whole backing list is
                        // uploaded, not only the new picks. The type set at pick time decides
                        // which set receives the batch.
                        mPhotoAdapter.addSelect(select);
                        mJBNewPresent.upLoad(selectList);
                    } else {
                        select1 = PictureSelector.obtainMultipleResult(data);
                        mStorefrontAdapter.addSelect(select1);
                        mJBNewPresent.upLoad(selectList1);
                    }
                    break;

            }
        }
    }

    /**
     * 合作状态（弹出框）
     */
    private void showCcEmployee(final List<String> list) {
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(this, R.layout.subscribe_item, null);
        TextView tv_title = (TextView) contentView.findViewById(R.id.title);
        // The popup layout is shared. Here its title is set and the rl_jz row is hidden, leaving
        // only the list and the cancel button.
        tv_title.setText("请选择仓库");
        RelativeLayout rl_jz = (RelativeLayout) contentView.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);
        View cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    // Clearing the field after dismissing means each call to showCcEmployee builds
                    // a fresh popup.
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) contentView.findViewById(R.id.pop);
        CollaborateAdapter Adapter = new CollaborateAdapter(list);
        pop.setAdapter(Adapter);

        mPopupWindow = new PopupWindow(
                contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        // The popup is anchored to the bottom of the window at full width. A touch outside it
        // closes it.
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM,
                0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an item closes the popup the same way cancel does, then writes the
                // chosen status into the non-focusable field.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mEt_zt.setText(list.get(position));
            }
        });
    }

    /**
     *  时间选择器
     */
    private void et_tongyi_time() {

        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to give the 1-based month the picker
        // range expects.
        int month=instance.get(Calendar.MONTH)+1;
        int day = instance.get(Calendar.DATE);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute=instance.get(Calendar.MINUTE);

        DateTimePicker picker = new DateTimePicker(this, 3);
        // Selectable values run from the current date and time up to 31 December of next year at
        // 23:30.
        picker.setDateRangeStart(year, month, day);
        picker.setTimeRangeStart(hour, minute);
        picker.setDateRangeEnd(year + 1, 12, 31);
        picker.setTimeRangeEnd(23, 30);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFFFF0000);
        picker.setDividerColor(0xFFFF0000);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {

                // Only the date part is written, as year-month-day joined by hyphens. The picked
                // hour and minute are dropped.
                mEt_time.setText(year + "-" + month + "-" + day);

            }
        });
        picker.show();
    }
}
