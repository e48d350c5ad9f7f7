/*
 * Shows one received product for warehouse acceptance, lets the user edit its acceptance figures,
 * photos, status and source, and sends accept, update, return, end or delete requests through
 * mTradePresent. initDatas reads the id and mode from the Intent, shows the matching action
 * buttons and requests the detail; success(args) then dispatches on args[0], filling the form when
 * the detail arrives, chaining photo uploads one at a time, and closing the screen after an action
 * result. pathAll holds the uploaded image paths and is shared by upload, load, drag reordering
 * and removal; both save buttons join it with "|" into one string. statuesTxt and warehouseTxt
 * hold the coded status and source, set either from the loaded record or from the pop-up list, and
 * two text watchers keep the volume and the total net weight derived from other fields.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CKLYAdapter;
import com.brinevio.erp.adapter.Module.callback.AcceptAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.Bean.MenuEntity;
import com.brinevio.erp.mvp.module.maoyi.ErptradeAcceptProductRead;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.CustomShowDialog;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.Height;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.DragCallback;
import com.brinevio.erp.widget.DragForScrollView;
import com.brinevio.erp.widget.DragGridView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 验收产品详情
 */

public class AcceptProductReadActivity extends BaseActivity implements View.OnClickListener, OnBannerListener {

    /**
     * et8 is filled from the record's about value and is sent as the optional note, both with a
     * return and as s1 on save.
     */
    private EditText mPackage,et8;
    /**
     * Last loaded detail, replaced each time the detail result arrives in success.
     */
    private ErptradeAcceptProductRead mTradebean;
    /**
     * Option labels for the pop-up lists; showWorkFlow turns a picked position into statuesTxt or
     * warehouseTxt, so their order fixes the codes sent.
     */
    private List<String> list, list_warehouse;
    /**
     * The default 1 is sent unless a loaded record (status 1 to 3; "0" reads as 1) or the user
     * sets a state.
     */
    private int statuesTxt = 1;
    /**
     * The default 0 is sent unless a loaded record or the user sets a source.
     */
    private int warehouseTxt = 0;

    @Override
    public void onClick(View v) {

        // Each button runs one request; results come back through success, and failures through
        // error.
        switch (v.getId()) {
            case R.id.tuihui:

                // Only the count is checked before a return. It is read again and parsed as an int
                // inside the confirm callback, so the value sent is whatever the field holds when
                // the user confirms.
                if ("".equals(quantity.getText().toString().trim())) {
                    ToastUtil.showToast("请输入件数");
                    return;
                }
                CustomShowDialog.showDialogue(this, "", "确定要退回（"+ quantity.getText().toString().trim() +"）件产品吗？", "确认", "取消", true);
                // The return request is sent only from the confirm callback, never directly from
                // the click.
                CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                    @Override
                    public void onSelect() {
                        mTradePresent.warehouse_product_return(Integer.parseInt(mId),Integer.parseInt(quantity.getText().toString().trim()),et8.getText().toString());
                    }
                });
                break;
            case R.id.zhongjie:
                CustomShowDialog.showDialogue(this, "", "确定要终结产品吗？", "确认", "取消", true);
                CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                    @Override
                    public void onSelect() {
                        // End is sent with mId as the raw String, while the other requests parse
                        // it to an int.
                        mTradePresent.warehouse_product_end(mId);
                    }
                });
                break;

            case R.id.del:
                // Delete is sent at once, with no confirm dialog and no loading dialog.
                mTradePresent.accept_product_delete(Integer.parseInt(mId));
                break;
            // Accept and update share the same validation and photo joining and differ only in the
            // final call.
            case R.id.assigned:
            case R.id.update:

                // The checks run in this order and the first empty field stops the save with its
                // own toast; only emptiness after trim is checked here.
                if ("".equals(quantity.getText().toString().trim())) {
                    ToastUtil.showToast("请填写验收件数");
                    return;
                }

                if ("".equals(box_quantity.getText().toString().trim())) {
                    ToastUtil.showToast("请填写验收装箱量");
                    return;
                }

                if ("".equals(mPackage.getText().toString().trim())) {
                    ToastUtil.showToast("请填写包装方式");
                    return;
                }

                if ("".equals(material.getText().toString().trim())) {
                    ToastUtil.showToast("请填写材质");
                    return;
                }
                if ("".equals(color.getText().toString().trim())) {
                    ToastUtil.showToast("请填写颜色");
                    return;
                }
                if ("".equals(size.getText().toString().trim())) {
                    ToastUtil.showToast("请填写尺寸/克重");
                    return;
                }
                if ("".equals(unit.getText().toString().trim())) {
                    ToastUtil.showToast("请填写单位");
                    return;
                }

                if ("".equals(length.getText().toString().trim())) {
                    ToastUtil.showToast("请填写长度");
                    return;
                }

                if ("".equals(width.getText().toString().trim())) {
                    ToastUtil.showToast("请填写宽度");
                    return;
                }
                if ("".equals(height.getText().toString().trim())) {
                    ToastUtil.showToast("请填写高度");
                    return;
                }
                if ("".equals(weight.getText().toString().trim())) {
                    ToastUtil.showToast("请填写毛重");
                    return;
                }

                if ("".equals(storage.getText().toString().trim())) {
                    ToastUtil.showToast("请填写入库库位");
                    return;
                }
                if ("".equals(mSuttle.getText().toString().trim())) {
                    ToastUtil.showToast("请填写净重");
                    return;
                }

                // The note is optional; an empty or blank note is sent as "".
                if ("".equals(et8.getText().toString().trim())) {
                    s1 = "";
                } else {
                    s1 = et8.getText().toString().trim();
                }
                //记录选择的库位
                SharedPreferenceUtils.setStringData("storage", storage.getText().toString().trim());
                // The loading dialog stays up until success or error hides it.
                showDialog(true);
                StringBuilder sbf = new StringBuilder();

                // Joins the uploaded paths in their current grid order, e.g. ["a.jpg","b.png"]
                // gives "a.jpg|b.png"; an empty pathAll gives "".
                if (pathAll.size() > 0) {
                    for (int i = 0; i < pathAll.size(); i++) {
                        sbf.append(pathAll.get(i));
                        if (i != pathAll.size() - 1) {
                            sbf.append("|");
                        }
                    }
                }
                // Accept also saves the location under "kuwei", which initViews uses to prefill
                // the next screen, and passes the constant "2" that update does not send.
                if (v.getId() == R.id.assigned) {
                    SharedPreferenceUtils.setStringData("kuwei", storage.getText().toString().trim());
                    mTradePresent.warehouse_product_accept(statuesTxt, Integer.parseInt(mId),Integer.parseInt(quantity.getText().toString().trim()), Integer.parseInt(box_quantity.getText().toString().trim()), mPackage.getText().toString().trim(), material.getText().toString().trim(), color.getText().toString().trim(), size.getText().toString().trim(), unit.getText().toString().trim(), Integer.parseInt(length.getText().toString().trim()), Integer.parseInt(width.getText().toString().trim()), Integer.parseInt(height.getText().toString().trim()), Float.valueOf(weight.getText().toString().trim()), storage.getText().toString().trim(), sbf.toString(),"2",warehouseTxt,s1,mSuttle.getText().toString().trim());
                } else {
                    // Same values as the accept call, without the "kuwei" save and without the "2"
                    // argument.
                    mTradePresent.accept_product_update(statuesTxt, Integer.parseInt(mId), Integer.parseInt(quantity.getText().toString().trim()), Integer.parseInt(box_quantity.getText().toString().trim()), mPackage.getText().toString().trim(), material.getText().toString().trim(), color.getText().toString().trim(), size.getText().toString().trim(), unit.getText().toString().trim(), Integer.parseInt(length.getText().toString().trim()), Integer.parseInt(width.getText().toString().trim()), Integer.parseInt(height.getText().toString().trim()), Float.valueOf(weight.getText().toString().trim()), storage.getText().toString().trim(), sbf.toString(),warehouseTxt,s1,mSuttle.getText().toString().trim());
                }
                break;
            case R.id.takePhoto:
                PictureUtil.getInstance().fromGallery(this, 10);
                break;
        }
    }

    private PopupWindow mPopupWindow;
    private LinearLayout assigned, zhongjie, tuihui, update, del, status_l, botton_check, warehouse_source_l;
    private TextView tv_count, purchase_code, buyer, supplier,warehouse_source;
    private EditText box_quantity, color, unit, height, weight, storage, total_quantity, total_weight;
    private RelativeLayout mRl_left;
    private EditText size, material, quantity, width, length;
    private EditText mSuttle,mTotal_suttle;
    private TextView pro_number, name, status, et_volme;
    private String mId,s1;
    private TextView right_icon;

    private String mStatus;
    private String mType;
    private Banner banner;
    private ArrayList<String> listPro;
    private ArrayList<String> listPro1;
    private TextView mDescribe;
    private DragForScrollView mSv_index;
    //长宽高计算
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // An empty side counts as 0, so the volume reads 0.0 until all three sides are filled.
            int length1 = (length.getText().toString().length() == 0) ? 0 : Integer.parseInt(length.getText().toString());
            int width1 = (width.getText().toString().length() == 0) ? 0 : Integer.parseInt(width.getText().toString());
            int height1 = (height.getText().toString().length() == 0) ? 0 : Integer.parseInt(height.getText().toString());
            // For example length 100, width 50, height 20 gives 100000, and dividing by 1000000
            // shows 0.1. The factors are multiplied as ints before the result is stored as a
            // double.
            double value = length1 * width1 * height1;
            double s2 = value / 1000000;
            et_volme.setText(String.valueOf(s2));
        }
    };
    private int mInt;
    //侦听 净重
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            String string = editable.toString();
            //件数
            int convertToInt2 = Height.convertToInt(quantity.getText().toString().trim(), 0);
            //单个零件的重量
            int convertToInt1 = Height.convertToInt(string, 0);
            // For example count 5 and net weight 3 give 15. This watcher is attached only to
            // mSuttle, so editing the count alone leaves the total unchanged until the net weight
            // field changes.
            int result = convertToInt2 * convertToInt1;
            mTotal_suttle.setText(""+result);
        }
    };

    @SuppressLint("ResourceType")
    @Override
    public void success(Object... args) {

        int index = (int) args[0];
        switch (index) {
            case 2:
                // The picture cache is cleared after each upload result, not only after the last
                // one.
                PictureFileUtils.deleteCacheDirFile(this);
                List<String> path = (List<String>) args[1];
                sum++;
                StringBuilder stringBuilder = new StringBuilder();
                // Returned paths are appended, so pathAll follows the order in which the picked
                // items were uploaded.
                pathAll.addAll(path);

                selectFirst = new ArrayList<>();
                // Uploads run one at a time: with three picks, item 0 is sent from
                // onActivityResult, then results bring sum to 1 and 2, which send items 1 and 2,
                // and at 3 the dialog is hidden and the chain stops.
                if (sum < select.size()) {
                    selectFirst.add(select.get(sum));
                    mJBNewPresent.upLoad(selectFirst);
                } else {
                    showDialog(false);
                    return;
                }
                break;
            // Action finished: the server message is shown and the screen closes.
            case 7:
                showDialog(false);
                ToastUtil.showToast(((BaseBean1) args[1]).getMsg());
                finish();
                break;

            case 8:
                // Fills the whole form from the loaded record; the setText calls below also fire
                // the attached text watchers.
                mTradebean = (ErptradeAcceptProductRead) args[1];

                //详情图片
                String mAccept_imgs = "";
                // arrayList collects the stored accept image names; it drives the photo grid at
                // the end of this case.
                ArrayList<String> arrayList = new ArrayList<>();
                // Stored accept images come as one "|"-joined string, and empty segments are
                // dropped. They are also put into pathAll so that a later save sends them again
                // unless newly picked photos replace the grid.
                if (mTradebean.getData().getDetail().getAccept_img() != null ) {
                    String mAccept_img = mTradebean.getData().getDetail().getAccept_img();
                    mAccept_imgs = mAccept_img;
                    String[] split1 = mAccept_imgs.split("\\|");
                    // Java's split drops trailing empty strings, so length is 0 only for a string
                    // made solely of separators such as "||"; the raw string is then kept without
                    // being added to pathAll.
                    if (split1.length > 0) {
                        for (int i = 0; i < split1.length; i++) {
                            if (!split1[i].equals("")) {
                                arrayList.add(split1[i]);
                            }
                        }
                        pathAll.addAll(arrayList);
                    } else {
                        arrayList.add(mTradebean.getData().getDetail().getAccept_img());
                    }
                }

                //轮播图
                listPro = new ArrayList<>();
                listPro1 = new ArrayList<>();
                // Product images feed the banner. listPro gets host-prefixed URLs for loading, and
                // listPro1 keeps the bare names passed to the preview screen. Empty segments are
                // not dropped here, unlike the accept images.
                if (mTradebean.getData().getDetail().getImg() != null) {
                    String mImg = mTradebean.getData().getDetail().getImg();
                    String[] split2 = mImg.split("\\|");
                    if (split2.length > 0) {
                        for (int i = 0; i < split2.length; i++) {
                            listPro.add("http://files.example/" + split2[i]);
                            listPro1.add(""+ split2[i]);
                        }
                    } else {
                        listPro.add("http://files.example/" + mTradebean.getData().getDetail().getImg());
                        listPro1.add("" + mTradebean.getData().getDetail().getImg());
                    }
                    lunbo(listPro);
                }

                mDescribe.setText(mTradebean.getData().getDetail().getName());
                pro_number.setText(String.valueOf(mTradebean.getData().getDetail().getPro_number()));
                name.setText(mTradebean.getData().getDetail().getName());
                // Supplier, purchase code and buyer are set only when non-empty, so the layout's
                // own text stays for blank values.
                if (mTradebean.getData().getDetail().getSupplier() != null && !mTradebean.getData().getDetail().getSupplier().equals("")) {
                    supplier.setText(mTradebean.getData().getDetail().getSupplier());
                }
                if (mTradebean.getData().getDetail().getPurchase_code() != null && !mTradebean.getData().getDetail().getPurchase_code().equals("")) {
                    purchase_code.setText(mTradebean.getData().getDetail().getPurchase_code());
                }
                if (mTradebean.getData().getDetail().getBuyer() != null && !mTradebean.getData().getDetail().getBuyer().equals("")) {
                    buyer.setText(mTradebean.getData().getDetail().getBuyer());
                }
                size.setText(mTradebean.getData().getDetail().getSize());
                mPackage.setText(mTradebean.getData().getDetail().getPackageX());
                material.setText(mTradebean.getData().getDetail().getMaterial());
                color.setText(mTradebean.getData().getDetail().getColor());
                unit.setText(mTradebean.getData().getDetail().getUnit());

                // Setting the count, sizes and net weight fires the watchers, but the stored total
                // net weight and volume set afterwards replace the computed values.
                quantity.setText(mTradebean.getData().getDetail().getQuantity());
                box_quantity.setText(mTradebean.getData().getDetail().getBox_quantity());
                total_quantity.setText(mTradebean.getData().getDetail().getTotal_quantity());

                weight.setText(mTradebean.getData().getDetail().getWeight());
                total_weight.setText(mTradebean.getData().getDetail().getTotal_weight());
                //产品净重
                mSuttle.setText(mTradebean.getData().getDetail().getNet_weight());
                //总共的净重
                mTotal_suttle.setText(mTradebean.getData().getDetail().getTotal_net_weight());

                // A blank stored location keeps the value prefilled in initViews.
                if (!mTradebean.getData().getDetail().getStorage().equals("")) {
                    storage.setText(mTradebean.getData().getDetail().getStorage());
                }
                // 长
                if (mTradebean.getData().getDetail().getLength() != null) {
                    // Keeps only the integer part, e.g. "35.50" becomes 35; a value without "."
                    // such as "35" is used as is.
                    String mLength = mTradebean.getData().getDetail().getLength();
                    String[] split1 = mLength.split("\\.");
                    int i = Integer.parseInt(split1[0]);
                    length.setText(String.valueOf(i));
                }
                //宽
                if (mTradebean.getData().getDetail().getWidth() != null) {
                    String mWidth = mTradebean.getData().getDetail().getWidth();
                    String[] split2 = mWidth.split("\\.");
                    int i = Integer.parseInt(split2[0]);
                    width.setText(String.valueOf(i));
                }
                //高
                if (mTradebean.getData().getDetail().getHeight() != null) {
                    String mHeight = mTradebean.getData().getDetail().getHeight();
                    String[] split3 = mHeight.split("\\.");
                    int i = Integer.parseInt(split3[0]);
                    height.setText(String.valueOf(i));
                }

                // Replaces the volume just computed by the size watcher with the stored one.
                et_volme.setText(mTradebean.getData().getDetail().getVolume());

                // Status codes map to statuesTxt 1 to 3 in the same order as the pop-up list; "0"
                // shows the first label but leaves statuesTxt at its current value.
                switch (mTradebean.getData().getDetail().getStatus()) {
                    case "0":
                        status.setText("已入库");
                        break;
                    case "1":
                        statuesTxt = 1;
                        status.setText("已入库");
                        break;
                    case "2":
                        statuesTxt = 2;
                        status.setText("确认待入库");
                        break;
                    case "3":
                        statuesTxt = 3;
                        status.setText("待退货");
                        break;
                    default:
                        status.setText("");
                        break;
                }
                //仓库来源
                warehouseTxt = mTradebean.getData().getDetail().getWarehouse_source();
                switch (mTradebean.getData().getDetail().getWarehouse_source()) {
                    case 0:
                        warehouse_source.setText("公司仓库");
                        break;
                    case 1:
                        warehouse_source.setText("供应商仓库");
                        break;
                    default:
                        warehouse_source.setText("公司仓库");
                        break;
                }
                et8.setText(mTradebean.getData().getDetail().getAbout());
                //显示验收图片
                if (arrayList.size() > 0 && Integer.valueOf(mStatus)!=0)
                {
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (arrayList.get(i).endsWith("png") || arrayList.get(i).endsWith("jpg") || arrayList.get(i).endsWith("jpeg") || arrayList.get(i).endsWith("gif") || arrayList.get(i).endsWith("bmp") || arrayList.get(i).endsWith(".")) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCutPath("http://files.example/" + arrayList.get(i));
                            localMedia.setPictureType("");
                            selectList.add(localMedia);
                        } else {
                            filePath.add(arrayList.get(i));
                        }
                    }
                    adapterSelect.notifyDataSetChanged();
                }
                break;

            // Same handling as case 7 for the remaining action results.
            case 9:
                showDialog(false);
                ToastUtil.showToast(((BaseBean1) args[1]).getMsg());
                finish();
                break;
            case 10:
                showDialog(false);
                ToastUtil.showToast(((BaseBean1) args[1]).getMsg());
                finish();
                break;

            case 11:
                showDialog(false);
                ToastUtil.showToast(((BaseBean1) args[1]).getMsg());
                finish();
                break;
            case 12:
                showDialog(false);
                ToastUtil.showToast(((BaseBean1) args[1]).getMsg());
                finish();
                break;
        }
    }

    /**
     * Uploaded image paths in grid order; joined with "|" on save, reordered by drag and trimmed
     * by DelMeun.
     */
    private List<String> pathAll = new ArrayList<>();
    /**
     * Handles the gallery pick: the new selection replaces the grid and starts the upload chain
     * continued in success case 2.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Clearing pathAll drops any images loaded with the record, so a save after
                    // picking sends only the new uploads.
                    indexSelect.clear();
                    // 图片、视频选择结果回调
                    select = PictureSelector.obtainMultipleResult(data);
                    showDialog(true);
                    sum = 0;
                    pathAll.clear();
                    selectFirst = new ArrayList<>();
                    // Only the first pick is uploaded here; each later one is sent from success
                    // after the previous result arrives.
                    selectFirst.add(select.get(0));
                    mJBNewPresent.upLoad(selectFirst);
                    // The grid shows all picks at once, before their uploads finish.
                    adapterSelect.setDatas(select);
                    break;
            }
        }
    }

    /**
     * Number of uploads finished in the current batch, and so the index of the next item in select
     * to upload.
     */
    private int sum = 0;
    /**
     * select is the full picked batch; selectFirst wraps the single item for the current upload
     * call.
     */
    private List<LocalMedia> select, selectFirst;
    private DragGridView photos;
    private ImageView takePhoto;
    private AcceptAdapter adapterSelect;
    private static List<LocalMedia> indexSelect = new ArrayList<>();
    private static ArrayList<MenuEntity> menuList = new ArrayList<>();
    /**
     * Grid data owned by adapterSelect; images from the loaded record are added here in success
     * case 8.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Accept file names that don't end in an image extension or ".".
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Removes the uploaded image path at the given position.
     *
     * @param e
     * @param position
     */
    public void DelMeun(LocalMedia e, int position) {
        // The position indexes pathAll, so it has to match the grid order kept by drag reordering;
        // selectList is not changed here.
        pathAll.remove(position);
        adapterSelect.notifyDataSetChanged();
    }
    /**
     * Opens the preview screen for a single media item, starting at its first and only picture.
     */
    public void ShowImage(LocalMedia e) {

        List<LocalMedia> selectList = new ArrayList<>();
        String pictureType = e.getPictureType();
        e.setCut(true);
        PictureMimeType.pictureToVideo(pictureType);

        selectList.add(e);

        ArrayList<String> imageUrls = new ArrayList<>();

        if ("".endsWith("rar") || "".endsWith("zip")) {

            ToastUtil.showToast("您好,请去PC端查看");
        } else
        {

        for (int i = 0; i < selectList.size(); i++) {

            // The compressed path is preferred over the plain path; if both are empty, the preview
            // opens with an empty list.
            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {

                imageUrls.add(selectList.get(i).getCompressPath());
            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {

                imageUrls.add(selectList.get(i).getPath());
            }
        }

        Intent intent = new Intent(this, PreViewActivity.class);
        intent.putStringArrayListExtra("pics", imageUrls);
        intent.putExtra("position", 0);
        // If no activity can handle the intent, the exception is caught and the tap does nothing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
        }
    }
    }

    //长按拖动监听器
    private DragCallback dragCallback = new DragCallback() {
        @Override
        public void startDrag(int starPosition) {
            // The start position is kept so endDrag knows which path to move.
            starPo = starPosition;
            mSv_index.startDrag(starPosition);
        }

        @Override
        public void endDrag(int endPosition) {
            // Moves one path to its new slot, e.g. [a,b,c] with start 0 and end 2 becomes [b,c,a],
            // so the saved string follows the new order.
            String remove = pathAll.remove(starPo);
            pathAll.add(endPosition, remove);
            mSv_index.endDrag(endPosition);
        }
    };

    private int starPo;
    /**
     * The "type" extra goes into mStatus and the "status" extra into mType; both must be set
     * before the detail request, which uses mStatus as a number.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mStatus = intent.getStringExtra("type");
        mType = intent.getStringExtra("status");
        // A non-zero mStatus shows delete and update; 0 shows end, return and accept instead.
        if (Integer.valueOf(mStatus)!=0)
        {
            zhongjie.setVisibility(View.GONE);
            tuihui.setVisibility(View.GONE);
            assigned.setVisibility(View.GONE);
            del.setVisibility(View.VISIBLE);
            update.setVisibility(View.VISIBLE);
        } else
        {
            zhongjie.setVisibility(View.VISIBLE);
            tuihui.setVisibility(View.VISIBLE);
            assigned.setVisibility(View.VISIBLE);
            del.setVisibility(View.GONE);
            update.setVisibility(View.GONE);
        }
        // The bottom action bar is hidden when mType is "1" or the "isLog" extra is true.
        if ("1".equals(mType)) {
            botton_check.setVisibility(View.GONE);
        }
          isLog = intent.getBooleanExtra("isLog", false);
        if (isLog) {
            botton_check.setVisibility(View.GONE);
        }
        // The net weight watcher is attached only after the request is made; the count and weight
        // fields have no listener until this point.
        mTradePresent.accept_product_read(Integer.parseInt(mId), Integer.parseInt(mStatus));
        mSuttle.addTextChangedListener(watcher);
    }

    private boolean isLog;

    /**
     * Binds views and wires listeners; it must run before initDatas, which toggles the buttons
     * bound here.
     */
    @Override
    protected void initViews() {


        // Location saved by the last accept, used to prefill storage below.
        String kuwei = SharedPreferenceUtils.getStringData("kuwei", "");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDescribe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");
        right_icon.setOnClickListener(this);
        tv_count = (TextView) $(R.id.tv_count);
        et8 = (EditText) $(R.id.et8);
        EditTextLimitUtil.limit(et8, tv_count);
        banner = (Banner) $(R.id.banner);
        banner.setOnBannerListener(this);
        takePhoto = (ImageView) $(R.id.takePhoto);
        takePhoto.setOnClickListener(this);
        photos = (DragGridView) $(R.id.photos);
        mSv_index = (DragForScrollView) $(R.id.sv_index);

        // The adapter shows selectList, the same list that success case 8 fills with the record's
        // accept images.
        adapterSelect = new AcceptAdapter(this, ErpApp.getContext(), selectList);
        photos.setAdapter(adapterSelect);
        photos.setDragCallback(dragCallback);
        //set item click listener
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.e("setOnItemClickListener", "" + adapterSelect.getEditStatue());
                // Only logs and reads an entry from indexSelect when not in edit mode; nothing is
                // opened.
                if (!adapterSelect.getEditStatue()) {
                    LocalMedia localMedia = indexSelect.get(position);
                }
            }
        });
        photos.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press starts the drag, which dragCallback turns into a reorder of
                // pathAll. Returning false reports the press as not consumed.
                photos.startDrag(position);
                return false;
            }
        });

        adapterSelect.setEdit();

        pro_number = (TextView) $(R.id.pro_number);
        name = (TextView) $(R.id.name);
        size = (EditText) $(R.id.size);
        mPackage = (EditText) $(R.id._package);
        material = (EditText) $(R.id.material);
        color = (EditText) $(R.id.color);
        unit = (EditText) $(R.id.unit);

        quantity = (EditText) $(R.id.quantity);
        box_quantity = (EditText) $(R.id.box_quantity);
        total_quantity = (EditText) $(R.id.total_quantity);

        length = (EditText) $(R.id.length);
        length.addTextChangedListener(mTextWatcher);
        width = (EditText) $(R.id.width);
        width.addTextChangedListener(mTextWatcher);
        height = (EditText) $(R.id.height);
        height.addTextChangedListener(mTextWatcher);
        et_volme = (TextView) $(R.id.volume);
        weight = (EditText) $(R.id.weight);
        total_weight = (EditText) $(R.id.total_weight);
        //净重
        mSuttle = (EditText) $(R.id.suttle);
        //总共的净重
        mTotal_suttle = (EditText) $(R.id.total_suttle);
        status = (TextView) $(R.id.status);
        status_l = (LinearLayout) $(R.id.status_l);
        status_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showWorkFlow(list, 0, "入库状态");
            }
        });
        // The list is filled after its click listener is attached; the listener reads the field
        // only at click time, when initViews has already finished.
        list = new ArrayList<>();
        list.add("已入库");
        list.add("确认待入库");
        list.add("待退货");
        storage = (EditText) $(R.id.storage);
        storage.setText(SharedPreferenceUtils.getStringData("storage",""));
        // This second setText wins, so the field starts with the "kuwei" value, which only accept
        // writes; an empty saved value also clears the first.
        storage.setText(kuwei);
        zhongjie = (LinearLayout) $(R.id.zhongjie);
        zhongjie.setOnClickListener(this);
        tuihui = (LinearLayout) $(R.id.tuihui);
        tuihui.setOnClickListener(this);
        assigned = (LinearLayout) $(R.id.assigned);
        assigned.setOnClickListener(this);
        del = (LinearLayout) $(R.id.del);
        del.setOnClickListener(this);
        update = (LinearLayout) $(R.id.update);
        update.setOnClickListener(this);
        botton_check = (LinearLayout) $(R.id.botton_check);
        supplier = (TextView) $(R.id.supplier);
        purchase_code = (TextView) $(R.id.purchase_code);
        buyer = (TextView) $(R.id.buyer);
        LinearLayout ll_v1 = (LinearLayout) $(R.id.ll_v1);
        LinearLayout ll_v2 = (LinearLayout) $(R.id.ll_v2);
        LinearLayout ll_v3 = (LinearLayout) $(R.id.ll_v3);

        warehouse_source = (TextView) $(R.id.warehouse_source);
        warehouse_source_l = (LinearLayout) $(R.id.warehouse_source_l);
        warehouse_source_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showWorkFlow(list_warehouse, 1, "请选择仓库来源");
            }
        });
        // Position 0 is the company warehouse and 1 the supplier warehouse, matching the codes
        // shown in success case 8.
        list_warehouse = new ArrayList<>();
        list_warehouse.add("公司仓库");
        list_warehouse.add("供应商仓库");

    }

    /**
     * Hides the loading dialog and shows a generic message; unlike a successful result, the screen
     * stays open.
     */
    @Override
    public void error(Object... args) {
        showDialog(false);
        ToastUtil.showToast("操作失败，请重试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accept_product_read;
    }


    /**
     * @param datas   数据源
     * @param type    0 = 入库状态  1 = 仓库来源
     * @param string  弹窗标题
     */
    private void showWorkFlow(final List<String> datas, final int type, final String string) {
        // Builds a full-screen pop-up; cancel, the background and picking an item all dismiss it
        // and clear mPopupWindow.
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) inflate.findViewById(R.id.title)).setText(string);

        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popSign = (ListView) inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        popSign.setAdapter(new CKLYAdapter(datas));
        mPopupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        popSign.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                //仓库来源
                if (type == 1) {
                    // The picked position becomes the source code directly: 0 for the company and
                    // 1 for the supplier.
                    warehouseTxt = i;
                    warehouse_source.setText(datas.get(i));
                }
                //入库状态
                if (type == 0) {
                    // Positions start at 0 while status codes start at 1, e.g. picking the third
                    // label (position 2) sets statuesTxt to 3.
                    statuesTxt = i + 1;
                    status.setText(datas.get(i));
                }
            }
        });
    }

    /**
     * Opens the preview with the bare image names from listPro1, starting at the tapped banner
     * page.
     */
    @Override
    public void OnBannerClick(int position) {

        Intent intent = new Intent(this, PreViewActivity.class);
        intent.putStringArrayListExtra("pics", listPro1);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Lets the banner load each page's path with Glide.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Configures the banner with a circle indicator and a depth-page animation, auto-playing every
     * 2000 ms; start() comes last so these settings are in place when it begins showing pages.
     */
    public void lunbo(List<String> images) {

        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        //轮播图时间
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        //指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //开始轮播
        banner.start();
    }
}
