/*
 * Shows one purchase contract product and lets the user attach up to 9 photos. initViews binds the
 * header, the detail fields, an image banner and a photo grid. initDatas reads the product id from
 * the intent and passes it to mTradePresent. In success, case 0 fills every field from the bean
 * and hands the image URLs to the banner through lunbo. The photo grid works on selectList: the
 * adapter is built on it, item clicks read it to open a preview, deletes remove from it, and
 * picker results reach the adapter through addSelect. listPro is filled only in success, and
 * banner taps index into it.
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
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractProductDetailBean;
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

/*
 *采购合同产品详情
 */
public class PurchaseContractProductDetailActivity extends BaseActivity implements View.OnClickListener, OnBannerListener {

    /**
     * Editable remark field, paired in initViews with the tv_count view through EditTextLimitUtil.
     */
    private EditText about;
    private TextView tv_count;
    private Banner banner;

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

    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private TextView right_icon;
    PurchaseContractProductDetailBean purchaseContractProductDetailBean;
    private int mId;
    private MyGridView photos;
    private PhotoAdapter mAdapter;
    private ImageView takePhoto;
    /**
     * Number of photos the picker may still return, recomputed on each takePhoto click from the
     * adapter's current count.
     */
    private int mInt;
    /**
     * List handed to PhotoAdapter when it is built. The item and delete handlers index it with
     * grid positions.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Last batch returned by the picker; it is only passed on to the adapter's addSelect.
     */
    private List<LocalMedia> select;
    private ArrayList<String> filePath = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // The layout must provide every id looked up in initViews, from rl_left through photos.
        return R.layout.activity_export_contract_product_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.takePhoto:
                // With 3 photos in the grid, mInt is 6 and the picker allows 6 more. At 9 or more,
                // mInt is 0 or less, so only a toast is shown and the picker is not opened.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(PurchaseContractProductDetailActivity.this, mInt);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker's choose request is handled. A cancelled pick
        // or any other request code leaves the grid unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                select = PictureSelector.obtainMultipleResult(data);
                mAdapter.addSelect(select);
            }
        }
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
        // Links the remark field with its counter view.
        EditTextLimitUtil.limit(about, tv_count);
        banner = (Banner) $(R.id.banner);
        banner.setOnBannerListener(this);

        takePhoto = (ImageView) $(R.id.takePhoto);
        takePhoto.setOnClickListener(this);
        photos = (MyGridView) $(R.id.photos);
        // The adapter is built on selectList itself, so onDelete and onItemClick read and change
        // the same list the grid was given.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guard for an empty list. Otherwise position is used directly as an index into
                // selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    String pictureType = "";
                    // A compressed copy is preferred over the original path. If neither is set,
                    // pictureType stays empty and the preview branch is taken.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Paths ending in rar or zip get a toast pointing to the PC client instead of
                    // a preview.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview list holds every item's path, compressed first. Items with
                        // neither path are left out.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                list.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                list.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(PurchaseContractProductDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        intent.putExtra("position", position);
                        // If no activity handles the preview intent, the exception is caught and
                        // ignored, and the screen stays as it is.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes the item from the shared list, then hands the list back to the adapter
                // so the grid redraws without it.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The "id" extra must be a decimal string. If it is missing or not numeric, parseInt
        // throws NumberFormatException before any request is made.
        mId = Integer.parseInt(getIntent().getStringExtra("id"));
        mTradePresent.purchase_contract_product_id(mId);
    }

    @Override
    public void success(Object... data) {
        // data[0] selects the result kind. Only 0 is handled, with data[1] as the product bean;
        // any other code is ignored.
        switch ((Integer) data[0]) {
            case 0:
                purchaseContractProductDetailBean = (PurchaseContractProductDetailBean) data[1];
                name.setText(purchaseContractProductDetailBean.getData().getName());
                pro_number.setText(purchaseContractProductDetailBean.getData().getPro_number());
                supplier.setText(purchaseContractProductDetailBean.getData().getSupplier());
                volume.setText(purchaseContractProductDetailBean.getData().getVolume());
                total_volume.setText(purchaseContractProductDetailBean.getData().getTotal_volume());
                _package.setText(purchaseContractProductDetailBean.getData().getPackageX());
                material.setText(purchaseContractProductDetailBean.getData().getMaterial());
                color.setText(purchaseContractProductDetailBean.getData().getColor());
                size.setText(purchaseContractProductDetailBean.getData().getSize());
                quantity.setText(purchaseContractProductDetailBean.getData().getQuantity());
                unit.setText(purchaseContractProductDetailBean.getData().getUnit());
                box_quantity.setText(purchaseContractProductDetailBean.getData().getBox_quantity());
                total_quantity.setText(purchaseContractProductDetailBean.getData().getTotal_quantity());
                price.setText(purchaseContractProductDetailBean.getData().getPrice());
                total_price.setText(purchaseContractProductDetailBean.getData().getTotal_price());
                weight.setText(purchaseContractProductDetailBean.getData().getWeight());
                total_weight.setText(purchaseContractProductDetailBean.getData().getTotal_weight());

                about.setText(purchaseContractProductDetailBean.getData().getAbout());
                // listPro is recreated on each load, so the banner and OnBannerClick use the same
                // list. If getImg() is null, the list stays empty and the banner is never started.
                listPro = new ArrayList<>();
                if (purchaseContractProductDetailBean.getData().getImg() != null) {
                    // The image field holds relative paths separated by '|', so "a.jpg|b.jpg"
                    // gives two entries, each prefixed with the server base. split drops trailing
                    // empty strings. A value made only of separators therefore yields a
                    // zero-length array, and the else branch prefixes the whole raw string
                    // instead.
                    String[] proGoods = purchaseContractProductDetailBean.getData().getImg().split("\\|");
                    if (proGoods.length > 0) {
                        for (int i = 0; i < proGoods.length; i++) {
                            listPro.add("http://erp.example/" + proGoods[i]);
                        }
                    } else {
                        listPro.add("http://erp.example/" + purchaseContractProductDetailBean.getData().getImg());
                    }
                    lunbo(listPro);
                }
                break;
        }
    }

    @Override
    public void error(Object... data) {

    }

    /**
     * Image URLs shown in the banner. It is null until the first handled result in success.
     */
    private ArrayList<String> listPro;

    @Override
    public void OnBannerClick(int position) {
        // The banner supplies position as an index into listPro, the same list passed to lunbo.
        // Each tap therefore opens that slide's full image in a dialog.
        ImageDialog imageDialog = new ImageDialog(this, R.style.MyDialog, listPro.get(position));
        imageDialog.show();
    }

    /**
     * 轮播
     */
    public void lunbo(List<String> list) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());

        //设置图片集合
        banner.setImages(list);

        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);

        //设置自动轮播
        banner.isAutoPlay(true);

        //设置轮播时间
        banner.setDelayTime(2000);

        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);

        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * The banner calls displayImage for each slide with an entry from the image list as path, and
     * Glide loads it into the slide's ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
