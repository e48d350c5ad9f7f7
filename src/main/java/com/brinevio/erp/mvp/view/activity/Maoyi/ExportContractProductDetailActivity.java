/*
 * Shows one export contract product. initDatas reads the product id from the launching intent and
 * asks the trade presenter for its detail. success receives the reply under code 0, copies each
 * field of the bean into its text view or edit field, and turns the image field into a list of
 * full URLs for the banner, where tapping an image opens it in a dialog. Separately, a grid lets
 * the user pick up to nine local photos from the gallery, preview them in PreViewActivity or
 * delete them; the grid and the banner keep separate lists.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.maoyi.ExportContractProductDetailBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.MyGridView;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.dialog.ImageDialog;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ExportContractProductDetailActivity extends BaseActivity implements View.OnClickListener, OnBannerListener{
    private RelativeLayout mRl_left;
    private TextView right_icon;
    private TextView mDescribe;
    /**
     * Number of photos still allowed, recomputed on each tap of the camera icon.
     */
    private int mInt;
    private MyGridView photos;
    private ImageView takePhoto;
    private Banner banner;
    /**
     * Local photos picked in the gallery; the grid adapter is built over this list and the click
     * and delete handlers read and edit it by position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> filePath = new ArrayList<>();
    private List<LocalMedia> select;
    private PhotoAdapter mAdapter;
    private TextView tv_count;
    private TextView name;
    private TextView pro_number;
    private TextView supplier;
    private TextView volume;
    private TextView total_volume;
    private EditText _package;
    private EditText material;
    private EditText color;
    private EditText size;
    private EditText quantity;
    private EditText unit;
    private EditText box_quantity;
    private EditText total_quantity;
    private EditText price;
    private EditText total_price;
    private EditText weight;
    private EditText total_weight;
    private EditText about;
    private int mId;
    /**
     * Full image URLs for the banner; it stays null until a detail reply arrives, and
     * OnBannerClick indexes into it by banner position.
     */
    private ArrayList<String> listPro;

    @Override
    public void success(Object... o) {
        // o[0] is the request code and o[1] the parsed bean; only code 0, the detail request sent
        // from initDatas, is handled and any other code is ignored.
        switch ((int) o[0]) {
            case 0:
                exportContractProductDetailBean = (ExportContractProductDetailBean) o[1];
                name.setText(exportContractProductDetailBean.getData().getName());
                pro_number.setText(exportContractProductDetailBean.getData().getPro_number());
                supplier.setText(exportContractProductDetailBean.getData().getSupplier());
                volume.setText(exportContractProductDetailBean.getData().getVolume());
                total_volume.setText(exportContractProductDetailBean.getData().getTotal_volume());
                _package.setText(exportContractProductDetailBean.getData().getPackageX());
                material.setText(exportContractProductDetailBean.getData().getMaterial());
                color.setText(exportContractProductDetailBean.getData().getColor());
                size.setText(exportContractProductDetailBean.getData().getSize());
                quantity.setText(exportContractProductDetailBean.getData().getQuantity());
                unit.setText(exportContractProductDetailBean.getData().getUnit());
                box_quantity.setText(exportContractProductDetailBean.getData().getBox_quantity());
                total_quantity.setText(exportContractProductDetailBean.getData().getTotal_quantity());
                price.setText(exportContractProductDetailBean.getData().getPrice());
                total_price.setText(exportContractProductDetailBean.getData().getTotal_price());
                weight.setText(exportContractProductDetailBean.getData().getWeight());
                total_weight.setText(exportContractProductDetailBean.getData().getTotal_weight());
                about.setText(exportContractProductDetailBean.getData().getAbout());

                // A new list is built on every reply, so a second reply replaces the banner images
                // rather than appending to them.
                listPro = new ArrayList<>();
                // With no image field the banner is never started and listPro stays empty.
                if (exportContractProductDetailBean.getData().getImg() != null) {
                    // The image field holds relative paths joined by '|', so "a.jpg|b.jpg" becomes
                    // two URLs, each with the same base prefix.
                    String[] split = exportContractProductDetailBean.getData().getImg().split("\\|");
                    // split returns an empty array only when the field holds nothing but '|'
                    // characters; the else branch then uses the raw field as a single path.
                    if (split.length > 0){
                        for (int i = 0; i < split.length; i++) {
                            listPro.add("http://erp.example/" + split[i]);
                        }
                    }else {
                        listPro.add("http://erp.example/" + exportContractProductDetailBean.getData().getImg());
                    }
                    lunbo(listPro);
                }
                break;
        }
    }

    /**
     * Last detail reply, kept after success so its data stays reachable from the activity.
     */
    ExportContractProductDetailBean exportContractProductDetailBean;

    @Override
    public void error(Object... o) {

    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("产品详情");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");
        mRl_left.setOnClickListener(this);
        name = (TextView) $(R.id.name);
        pro_number = (TextView) $(R.id.pro_number);
        supplier = (TextView) $(R.id.supplier);
        volume = (TextView) $(R.id.volume);
        total_volume = (TextView) $(R.id.total_volume);
        _package = (EditText) $(R.id._package);
        material = (EditText) $(R.id.material);
        color = (EditText) $(R.id.color);
        size = (EditText) $(R.id.size);
        quantity = (EditText) $(R.id.quantity);
        unit = (EditText) $(R.id.unit);
        box_quantity = (EditText) $(R.id.box_quantity);
        total_quantity = (EditText) $(R.id.total_quantity);
        price = (EditText) $(R.id.price);
        total_price = (EditText) $(R.id.total_price);
        weight = (EditText) $(R.id.weight);
        total_weight = (EditText) $(R.id.total_weight);
        about = (EditText) $(R.id.about);
        tv_count = (TextView) $(R.id.tv_count);
        // Couples the notes field with the counter view tv_count.
        EditTextLimitUtil.limit(about, tv_count);
        banner = (Banner) $(R.id.banner);
        banner.setOnBannerListener(this);
        takePhoto = (ImageView) $(R.id.takePhoto);
        takePhoto.setOnClickListener(this);
        photos = (MyGridView) $(R.id.photos);
        // The adapter is given selectList; the handlers below read and change that same list by
        // position.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Ignores a click that arrives while no photo is held.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> strings = new ArrayList<>();
                    String pictureType = "";
                    // The compressed copy wins over the original path; if both are empty,
                    // pictureType stays "" and falls through to the preview branch.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archives cannot be previewed here, so the user is told to open them on the
                    // PC side instead.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Collects a path for every item with the same compressed-first rule;
                        // items with neither path are left out.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                strings.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                strings.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(ExportContractProductDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", strings);
                        intent.putExtra("position", position);
                        // A missing preview screen is swallowed, so the tap does nothing instead
                        // of crashing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the item from the list first, then hands the list back to the adapter so
                // the grid redraws without it.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_contract_product_detail;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The id arrives as a string extra and is parsed here; a missing or non-numeric value
        // makes parseInt throw NumberFormatException.
        mId = Integer.parseInt(getIntent().getStringExtra("id"));
        // The reply comes back through success with code 0.
        mTradePresent.export_contract_product_id(mId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.takePhoto:
                //最多9张，计算还可选择的数量
                mInt = 9 - mAdapter.getCount();
                // Example: with 4 photos in the grid, mInt is 5 and the gallery opens with a limit
                // of 5; at 9 or more, the toast is shown instead.
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                } else {
                    // The picked media come back in onActivityResult under
                    // PictureConfig.CHOOSE_REQUEST.
                    PictureUtil.getInstance().fromGallery(ExportContractProductDetailActivity.this, mInt);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only an OK result for the gallery request adds media to the
        // adapter.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频选择结果回调
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(select);
                    break;
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes listPro, the same list handed to the banner in lunbo.
        ImageDialog imageDialog = new ImageDialog(ExportContractProductDetailActivity.this, R.style.MyDialog, listPro.get(position));
        imageDialog.show();
    }

    /*
   轮播
    */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide loads whatever the banner passes as path, here one URL string from listPro.
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Configures the banner on the given URL list and starts it; success calls this each time a
     * detail reply carries images, and start() runs only after the style, loader, images and
     * timing are set.
     */
    public void lunbo(List<String> listimg) {
        //设置样式，里面有很多种样式可以自己都看看效果
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(listimg);
        //设置轮播的动画效果，内里有很多种特效，可以都看看效果。
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播及轮播间隔时间
        banner.isAutoPlay(true);
        // 2000 ms between automatic slides.
        banner.setDelayTime(2000);
        //设置指示器的位置，小点点，左中右。
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //开始调用的方法，启动图片。
        banner.start();
    }

}
