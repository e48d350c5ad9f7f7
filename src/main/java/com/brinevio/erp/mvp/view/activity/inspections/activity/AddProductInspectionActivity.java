/*
 * Lets the user create or edit one product-inspection entry: six text fields, seven collapsible
 * check sections and two photo grids whose new pictures are stamped with the current address.
 * initDatas reads the intent extras and asks the presenter for the record; success code 0 fills
 * the form from the entry at position when type is 1, or leaves it blank otherwise. Saving copies
 * the form into an entry bean and uploads new photos first, batch grid before pack grid. Success
 * code 2 splits the returned paths into the two '|'-joined picture fields before the bean is sent
 * as JSON; reply code 1 closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.AddProductInspectionAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.CommonUtil_p;
import com.brinevio.erp.utils.MyListView;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.Utility;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.MyGrideView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every click target registered in initViews goes through the single onClick switch below: the
 * back area, the save text, both camera icons and all seven section headers.
 */
public class AddProductInspectionActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Adapter of the batch grid, constructed over selectList; the delete callback removes from
     * selectList and hands the list back through setSelect.
     */
    private PhotoAdapter mAdapter;
    /**
     * Same role for the pack grid, over selectList1.
     */
    private PhotoAdapter mAdapter1;

    /**
     * Items of the batch grid, whose paths end up in the entry's batchpic field. Items restored
     * from the server carry only a cutPath with the host prefix added, while new picks carry a
     * compressPath pointing to the watermarked file.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * In edit mode, the batch-grid items that still need uploading (those with a compressPath),
     * collected again on each save; success code 2 uses its size to know how many returned paths
     * belong to batchpic.
     */
    private List<LocalMedia> selectListChild = new ArrayList<>();
    /**
     * Items of the pack grid, feeding the packpic field in the same way selectList feeds batchpic.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>();
    /**
     * Pack-grid counterpart of selectListChild, filled on save in edit mode.
     */
    private List<LocalMedia> selectListChild1 = new ArrayList<>();
    /**
     * Upload queue handed to the presenter: batch items first, then pack items. That order is what
     * lets success code 2 split the returned paths by count.
     */
    private List<LocalMedia> selectListZ = new ArrayList<>();

    /**
     * Which grid the next picker result goes to: 0 for the batch grid, 1 for the pack grid. It is
     * set on the camera click before the picker opens and read in onActivityResult.
     */
    private int photoType = 0;
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private ImageView takePhoto, takePhoto1;
    private MyGrideView photos, photos1;
    /**
     * Last raw picker results for each grid; they are watermarked in place before being added to
     * the grid.
     */
    private List<LocalMedia> select, select1;
    private TextView mRight_icon;
    private LinearLayout junk_l, limitpic_l, limitproduct_l, ipr_l, brand_l, model_l, declare_l;
    private EditText name, sum, kgs, suttle, use, texture;
    /**
     * One adapter per check section, in checkexplain order: 0 junk, 1 limitpic, 2 limitproduct, 3
     * ipr, 4 brand, 5 model, 6 declare. They are created only in success code 0, so saving needs
     * the record to have loaded first.
     */
    private AddProductInspectionAdapter addProductInspectionAdapter, addProductInspectionAdapter1, addProductInspectionAdapter2, addProductInspectionAdapter3,
            addProductInspectionAdapter4, addProductInspectionAdapter5, addProductInspectionAdapter6;
    private MyListView junk_list, limitpic_list, limitproduct_list, ipr_list, brand_list, model_list, declare_list;
    private ImageView img1, img2, img3, img4, img5, img6, img7;
    /**
     * Record returned by success code 0. Every save is sent under its plantdetail id, and its
     * check explanations back the seven section adapters.
     */
    private JZDetailBean jzDetailBean;
    /**
     * In edit mode, the record's own list of entries; the entry at position is edited in place and
     * serialised on save.
     */
    private List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean> productinspectionBeanList;
    /**
     * In create mode, the new entry built on save; success code 2 reads it again to fill in
     * picture paths before sending.
     */
    private JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean productinspectionBean;
    /**
     * Read from the intent extra "type" with default 0. Only the value 1 means editing the
     * existing entry at position; any other value creates a new entry.
     */
    private int type;
    /**
     * Index into productinspectionBeanList of the entry being edited, from the intent extra
     * "position" with default 0; only edit mode reads it.
     */
    private int position;
    /**
     * Free slots left in the batch grid under its 100-picture limit, computed on each camera
     * click.
     */
    private int mInt;
    /**
     * Free slots left in the pack grid, computed the same way and passed to the picker as its
     * selection limit.
     */
    private int mInt1;
    /**
     * Sent with mId to the presenter's jzdetail call that loads the record.
     */
    private String mOp;
    private String mId;
    private int uploudSum = 0;
    private ArrayList<String> filePath = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_product_inspection;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        // The title reads "product inspection"; the right-hand text set below reads "save" and
        // triggers the save branch of onClick.
        mDescribe.setText("产品查验");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("保存");
        mRight_icon.setOnClickListener(this);
        name = (EditText) $(R.id.name);
        sum = (EditText) $(R.id.sum);
        kgs = (EditText) $(R.id.kgs);
        suttle = (EditText) $(R.id.suttle);
        use = (EditText) $(R.id.use);
        texture = (EditText) $(R.id.texture);
        img1 = (ImageView) $(R.id.img1);
        img2 = (ImageView) $(R.id.img2);
        img3 = (ImageView) $(R.id.img3);
        img4 = (ImageView) $(R.id.img4);
        img5 = (ImageView) $(R.id.img5);
        img6 = (ImageView) $(R.id.img6);
        img7 = (ImageView) $(R.id.img7);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (MyGrideView) $(R.id.photos);
        // The grid is bound before its callbacks are set. The callbacks use the position the
        // adapter reports as an index into selectList, so the adapter and the list must stay in
        // the same order.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        takePhoto.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a tap arriving while the list is empty, since the position is
                // then used as an index into selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> imgList = new ArrayList<>();
                    // Path tested for an archive extension: compressPath if present, else path.
                    // Items loaded from the server have only a cutPath, so this stays "" and they
                    // always go to the preview branch.
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else {
                        if (!TextUtils.isEmpty(media.getPath())) {
                            pictureType = media.getPath();
                        }
                    }
                    //压缩包无法预览，提示去PC端查看
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview receives every item in the grid by its compressPath, path or
                        // (loaded from the server) cut path, and opens at the tapped position.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                imgList.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                imgList.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                imgList.add(selectList.get(i).getCutPath());
                            }
                        }
                        // PreViewActivity gets the path list under "pics" and the tapped grid
                        // index under "position"; if no activity matches, the exception is caught
                        // and the tap does nothing.
                        Intent intent = new Intent(AddProductInspectionActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", imgList);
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
                // Removes the item from the backing list and pushes the list back into the adapter
                // so the grid redraws. A removed server picture is dropped from batchpic on the
                // next save, because save rebuilds that field from selectList.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
        // Pack grid: wired exactly like the batch grid above, but over selectList1 and mAdapter1.
        takePhoto1 = (ImageView) $(R.id.takePhoto1);
        photos1 = (MyGrideView) $(R.id.photos1);
        mAdapter1 = new PhotoAdapter(selectList1);
        photos1.setAdapter(mAdapter1);
        takePhoto1.setOnClickListener(this);
        mAdapter1.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList1.size() > 0) {
                    LocalMedia media = selectList1.get(position);
                    ArrayList<String> imgList = new ArrayList<>();
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else {
                        if (!TextUtils.isEmpty(media.getPath())) {
                            pictureType = media.getPath();
                        }
                    }
                    //压缩包无法预览，提示去PC端查看
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList1.size(); i++) {
                            if (!TextUtils.isEmpty(selectList1.get(i).getCompressPath())) {
                                imgList.add(selectList1.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList1.get(i).getPath())) {
                                imgList.add(selectList1.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList1.get(i).getCutPath())) {
                                imgList.add(selectList1.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(AddProductInspectionActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", imgList);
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
                selectList1.remove(position);
                mAdapter1.setSelect(selectList1);
            }
        });
        // Header rows of the seven check sections; tapping one toggles the list below it.
        junk_l = (LinearLayout) $(R.id.junk_l);
        limitpic_l = (LinearLayout) $(R.id.limitpic_l);
        limitproduct_l = (LinearLayout) $(R.id.limitproduct_l);
        ipr_l = (LinearLayout) $(R.id.ipr_l);
        brand_l = (LinearLayout) $(R.id.brand_l);
        model_l = (LinearLayout) $(R.id.model_l);
        declare_l = (LinearLayout) $(R.id.declare_l);
        junk_l.setOnClickListener(this);
        limitpic_l.setOnClickListener(this);
        limitproduct_l.setOnClickListener(this);
        ipr_l.setOnClickListener(this);
        brand_l.setOnClickListener(this);
        model_l.setOnClickListener(this);
        declare_l.setOnClickListener(this);
        // The seven lists get their adapters only when the record arrives in success code 0.
        junk_list = (MyListView) $(R.id.list_junk);
        limitpic_list = (MyListView) $(R.id.list_limitpic);
        limitproduct_list = (MyListView) $(R.id.list_limitproduct);
        ipr_list = (MyListView) $(R.id.list_ipr);
        brand_list = (MyListView) $(R.id.list_brand);
        model_list = (MyListView) $(R.id.list_model);
        declare_list = (MyListView) $(R.id.list_declare);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // Back closes the screen without saving, so edits in the form and grids are
                // discarded.
                finish();
                break;
            case R.id.takePhoto:
                // Refreshes address before the picker opens, because addWatermark stamps whatever
                // address holds when the result comes back. With no last known location this only
                // starts the client, and the listener may set address later.
                location();
                photoType = 0;
                // Remaining room under 100 pictures. For example, 97 pictures in the grid give 3.
                // A full grid gives 0 or less and stops here with a toast saying at most 100 can
                // be added.
                mInt = 100 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加100张");
                    return;
                }
                // Opens the gallery picker; its result returns through onActivityResult with
                // photoType already set.
                PictureUtil.getInstance().fromGallery(this, 2);
                break;
            case R.id.takePhoto1:
                photoType = 1;
                location();
                mInt1 = 100 - mAdapter1.getCount();
                if (mInt1 <= 0) {
                    ToastUtil.showToast("最多添加100张");
                    return;
                }
                // The pack grid's free slot count is passed as the picker's selection limit.
                PictureUtil.getInstance().fromGallery(this, mInt1);
                break;
            case R.id.right_icon:
                // The progress dialog stays up until success code 1, success code 2 or error hides
                // it.
                showDialog(true);
                // Edit mode overwrites the fields of the existing entry in the loaded record; the
                // else branch builds a fresh bean instead.
                if (type == 1) {
                    // The text fields are copied as typed, empty strings included.
                    productinspectionBeanList.get(position).setName(name.getText().toString());
                    productinspectionBeanList.get(position).setSum(sum.getText().toString());
                    productinspectionBeanList.get(position).setKgs(kgs.getText().toString());
                    productinspectionBeanList.get(position).setSuttle(suttle.getText().toString());
                    productinspectionBeanList.get(position).setUse(use.getText().toString());
                    productinspectionBeanList.get(position).setTexture(texture.getText().toString());
                    // Each section row becomes a bean with describe, example and explain, where
                    // explain is taken from the row's val. The setter sits inside the loop, so a
                    // section with no rows never calls it and the entry keeps the list it had.
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.JunkBean> junklist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.JunkBean junkBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.JunkBean();
                        junkBean.setDescribe(addProductInspectionAdapter.data1.get(i).getDescribe());
                        junkBean.setExample(addProductInspectionAdapter.data1.get(i).getExample());
                        junkBean.setExplain(addProductInspectionAdapter.data1.get(i).getVal());
                        junklist.add(junkBean);
                        productinspectionBeanList.get(position).setJunk(junklist);
                    }
                    // Sections are written in this order, but each adapter maps to its own field:
                    // adapter6 to declare, adapter2 to limitproduct, and so on as listed on the
                    // adapter fields.
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.DeclareBean> declarelist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter6.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.DeclareBean declareBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.DeclareBean();
                        declareBean.setDescribe(addProductInspectionAdapter6.data1.get(i).getDescribe());
                        declareBean.setExample(addProductInspectionAdapter6.data1.get(i).getExample());
                        declareBean.setExplain(addProductInspectionAdapter6.data1.get(i).getVal());
                        declarelist.add(declareBean);
                        productinspectionBeanList.get(position).setDeclare(declarelist);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitproductBean> limitproductBeans = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter2.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitproductBean limitproductBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitproductBean();
                        limitproductBean.setDescribe(addProductInspectionAdapter2.data1.get(i).getDescribe());
                        limitproductBean.setExample(addProductInspectionAdapter2.data1.get(i).getExample());
                        limitproductBean.setExplain(addProductInspectionAdapter2.data1.get(i).getVal());
                        limitproductBeans.add(limitproductBean);
                        productinspectionBeanList.get(position).setLimitproduct(limitproductBeans);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.IprBean> iprlist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter3.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.IprBean iprBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.IprBean();
                        iprBean.setDescribe(addProductInspectionAdapter3.data1.get(i).getDescribe());
                        iprBean.setExample(addProductInspectionAdapter3.data1.get(i).getExample());
                        iprBean.setExplain(addProductInspectionAdapter3.data1.get(i).getVal());
                        iprlist.add(iprBean);
                        productinspectionBeanList.get(position).setIpr(iprlist);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.BrandBean> brandlist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter4.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.BrandBean brandBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.BrandBean();
                        brandBean.setDescribe(addProductInspectionAdapter4.data1.get(i).getDescribe());
                        brandBean.setExample(addProductInspectionAdapter4.data1.get(i).getExample());
                        brandBean.setExplain(addProductInspectionAdapter4.data1.get(i).getVal());
                        brandlist.add(brandBean);
                        productinspectionBeanList.get(position).setBrand(brandlist);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.ModelBean> modellist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter5.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.ModelBean modelBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.ModelBean();
                        modelBean.setDescribe(addProductInspectionAdapter5.data1.get(i).getDescribe());
                        modelBean.setExample(addProductInspectionAdapter5.data1.get(i).getExample());
                        modelBean.setExplain(addProductInspectionAdapter5.data1.get(i).getVal());
                        modellist.add(modelBean);
                        productinspectionBeanList.get(position).setModel(modellist);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitpicBean> limitpiclist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter1.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitpicBean limitpicBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitpicBean();
                        limitpicBean.setDescribe(addProductInspectionAdapter1.data1.get(i).getDescribe());
                        limitpicBean.setExample(addProductInspectionAdapter1.data1.get(i).getExample());
                        limitpicBean.setExplain(addProductInspectionAdapter1.data1.get(i).getVal());
                        limitpiclist.add(limitpicBean);
                        productinspectionBeanList.get(position).setLimitpic(limitpiclist);
                    }
                    // Both picture fields are cleared first. A grid left empty therefore saves as
                    // "", and the other fields are rewritten below or in success code 2.
                    productinspectionBeanList.get(position).setBatchpic("");
                    productinspectionBeanList.get(position).setPackpic("");
                    if (selectList.size() > 0 || selectList1.size() > 0) {
                        // The helper lists are cleared because save can run more than once on the
                        // same screen, for example after an error. Leftover items would be queued
                        // twice and would shift the batch count in success code 2.
                        selectListChild.clear();
                        selectListChild1.clear();
                        selectListZ.clear();

                        String batchPic = "";
                        // Splits the batch grid. Items with a compressPath are new and queued for
                        // upload; the rest are server pictures joined into batchPic. For example,
                        // two server pictures and one new pick give one queued item and batchPic
                        // "a.jpg|b.jpg".
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).getCompressPath() != null && !selectList.get(i).getCompressPath().equals("")) {
                                selectListChild.add(selectList.get(i));
                            } else {
                                if (batchPic.equals("")) {
                                    // Strips the host prefix that success code 0 added, so the
                                    // stored value is the server-relative path again.
                                    batchPic = selectList.get(i).getCutPath().replace("http://erp.example/", "");
                                } else {
                                    batchPic += ("|" + selectList.get(i).getCutPath().replace("http://erp.example/", ""));
                                }
                            }

                        }
                        String packPic = "";
                        for (int i = 0; i < selectList1.size(); i++) {
                            if (selectList1.get(i).getCompressPath() != null && !selectList1.get(i).getCompressPath().equals("")) {
                                selectListChild1.add(selectList1.get(i));
                            } else {
                                if (packPic.equals("")) {
                                    packPic = selectList1.get(i).getCutPath().replace("http://erp.example/", "");
                                } else {
                                    packPic += ("|" + selectList1.get(i).getCutPath().replace("http://erp.example/", ""));
                                }
                            }

                        }
                        // Batch items go into the queue before pack items. Success code 2 takes
                        // selectListChild.size() paths off the front for batchpic and gives the
                        // rest to packpic.
                        if (selectListChild.size() > 0) {
                            selectListZ.addAll(selectListChild);
                        }
                        if (selectListChild1.size() > 0) {
                            selectListZ.addAll(selectListChild1);
                        }

                        // When there are new pictures, the save finishes in success code 2, which
                        // rebuilds both picture fields from the returned paths and the grids'
                        // cutPaths.
                        if (selectListZ.size() > 0) {

                            // Files from both grids go up under the single tag "batchpic". Which
                            // returned path belongs to which field is decided only by its position
                            // in the queue.
                            mInspectionsPresent.upLoadType(selectListZ, "batchpic");
                        } else {
                            // Only server pictures remain, so the joined strings are stored and
                            // the entry is sent at once; the reply arrives as success code 1.
                            productinspectionBeanList.get(position).setBatchpic(batchPic);
                            productinspectionBeanList.get(position).setPackpic(packPic);
                            String info = toJson(productinspectionBeanList.get(position));
                            mInspectionsPresent.jzdetails_productinspection(jzDetailBean.getData().getPlantdetail().getId(), info);
                        }
                    } else {
                        // Neither grid has pictures, so the entry is sent with empty batchpic and
                        // packpic.
                        String info = toJson(productinspectionBeanList.get(position));
                        mInspectionsPresent.jzdetails_productinspection(jzDetailBean.getData().getPlantdetail().getId(), info);
                    }
                } else {
                    // Create mode builds a new entry from the form; it is not added to
                    // productinspectionBeanList here, and only its JSON is sent with the record
                    // id.
                    productinspectionBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean();
                    productinspectionBean.setName(name.getText().toString());
                    productinspectionBean.setSum(sum.getText().toString());
                    productinspectionBean.setKgs(kgs.getText().toString());
                    productinspectionBean.setSuttle(suttle.getText().toString());
                    productinspectionBean.setUse(use.getText().toString());
                    productinspectionBean.setTexture(texture.getText().toString());
                    // Same section copy as in edit mode above, this time writing into the new
                    // bean.
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.JunkBean> junklist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.JunkBean junkBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.JunkBean();
                        junkBean.setDescribe(addProductInspectionAdapter.data1.get(i).getDescribe());
                        junkBean.setExample(addProductInspectionAdapter.data1.get(i).getExample());
                        junkBean.setExplain(addProductInspectionAdapter.data1.get(i).getVal());
                        junklist.add(junkBean);
                        productinspectionBean.setJunk(junklist);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.DeclareBean> declarelist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter6.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.DeclareBean declareBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.DeclareBean();
                        declareBean.setDescribe(addProductInspectionAdapter6.data1.get(i).getDescribe());
                        declareBean.setExample(addProductInspectionAdapter6.data1.get(i).getExample());
                        declareBean.setExplain(addProductInspectionAdapter6.data1.get(i).getVal());
                        declarelist.add(declareBean);
                        productinspectionBean.setDeclare(declarelist);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitproductBean> limitproductBeans = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter2.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitproductBean limitproductBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitproductBean();
                        limitproductBean.setDescribe(addProductInspectionAdapter2.data1.get(i).getDescribe());
                        limitproductBean.setExample(addProductInspectionAdapter2.data1.get(i).getExample());
                        limitproductBean.setExplain(addProductInspectionAdapter2.data1.get(i).getVal());
                        limitproductBeans.add(limitproductBean);
                        productinspectionBean.setLimitproduct(limitproductBeans);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.IprBean> iprlist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter3.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.IprBean iprBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.IprBean();
                        iprBean.setDescribe(addProductInspectionAdapter3.data1.get(i).getDescribe());
                        iprBean.setExample(addProductInspectionAdapter3.data1.get(i).getExample());
                        iprBean.setExplain(addProductInspectionAdapter3.data1.get(i).getVal());
                        iprlist.add(iprBean);
                        productinspectionBean.setIpr(iprlist);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.BrandBean> brandlist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter4.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.BrandBean brandBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.BrandBean();
                        brandBean.setDescribe(addProductInspectionAdapter4.data1.get(i).getDescribe());
                        brandBean.setExample(addProductInspectionAdapter4.data1.get(i).getExample());
                        brandBean.setExplain(addProductInspectionAdapter4.data1.get(i).getVal());
                        brandlist.add(brandBean);
                        productinspectionBean.setBrand(brandlist);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.ModelBean> modellist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter5.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.ModelBean modelBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.ModelBean();
                        modelBean.setDescribe(addProductInspectionAdapter5.data1.get(i).getDescribe());
                        modelBean.setExample(addProductInspectionAdapter5.data1.get(i).getExample());
                        modelBean.setExplain(addProductInspectionAdapter5.data1.get(i).getVal());
                        modellist.add(modelBean);
                        productinspectionBean.setModel(modellist);
                    }
                    List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitpicBean> limitpiclist = new ArrayList<>();
                    for (int i = 0; i < addProductInspectionAdapter1.data1.size(); i++) {
                        JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitpicBean limitpicBean = new JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean.LimitpicBean();
                        limitpicBean.setDescribe(addProductInspectionAdapter1.data1.get(i).getDescribe());
                        limitpicBean.setExample(addProductInspectionAdapter1.data1.get(i).getExample());
                        limitpicBean.setExplain(addProductInspectionAdapter1.data1.get(i).getVal());
                        limitpiclist.add(limitpicBean);
                        productinspectionBean.setLimitpic(limitpiclist);
                    }
                    productinspectionBean.setBatchpic("");
                    productinspectionBean.setPackpic("");
                    // A new entry has no server pictures, so both whole grids are queued, batch
                    // grid first; success code 2 then uses selectList.size() as the batch count.
                    if (selectList.size() > 0 || selectList1.size() > 0) {
                        selectListZ.clear();

                        if (selectList.size() > 0) {
                            selectListZ.addAll(selectList);
                        }
                        if (selectList1.size() > 0) {
                            selectListZ.addAll(selectList1);
                        }
                        // The upload result continues in success code 2.
                        mInspectionsPresent.upLoadType(selectListZ, "batchpic");

                    } else {
                        String info = toJson(productinspectionBean);
                        mInspectionsPresent.jzdetails_productinspection(jzDetailBean.getData().getPlantdetail().getId(), info);
                    }
                }
                break;
            case R.id.junk_l:
                // Each header flips its list between GONE and VISIBLE and swaps the arrow icon:
                // personal_down when open, personal_more when closed. Any state other than GONE,
                // INVISIBLE included, is treated as open and collapses.
                if (junk_list.getVisibility() == View.GONE) {
                    junk_list.setVisibility(View.VISIBLE);
                    img1.setImageResource(R.mipmap.personal_down);
                } else {
                    junk_list.setVisibility(View.GONE);
                    img1.setImageResource(R.mipmap.personal_more);
                }
                break;
            case R.id.limitpic_l:
                if (limitpic_list.getVisibility() == View.GONE) {
                    limitpic_list.setVisibility(View.VISIBLE);
                    img2.setImageResource(R.mipmap.personal_down);
                } else {
                    limitpic_list.setVisibility(View.GONE);
                    img2.setImageResource(R.mipmap.personal_more);
                }
                break;
            case R.id.limitproduct_l:
                if (limitproduct_list.getVisibility() == View.GONE) {
                    limitproduct_list.setVisibility(View.VISIBLE);
                    img3.setImageResource(R.mipmap.personal_down);
                } else {
                    limitproduct_list.setVisibility(View.GONE);
                    img3.setImageResource(R.mipmap.personal_more);
                }
                break;
            case R.id.brand_l:
                if (brand_list.getVisibility() == View.GONE) {
                    brand_list.setVisibility(View.VISIBLE);
                    img5.setImageResource(R.mipmap.personal_down);
                } else {
                    brand_list.setVisibility(View.GONE);
                    img5.setImageResource(R.mipmap.personal_more);
                }
                break;
            case R.id.ipr_l:
                if (ipr_list.getVisibility() == View.GONE) {
                    ipr_list.setVisibility(View.VISIBLE);
                    img4.setImageResource(R.mipmap.personal_down);
                } else {
                    ipr_list.setVisibility(View.GONE);
                    img4.setImageResource(R.mipmap.personal_more);
                }
                break;
            case R.id.model_l:
                if (model_list.getVisibility() == View.GONE) {
                    model_list.setVisibility(View.VISIBLE);
                    img6.setImageResource(R.mipmap.personal_down);
                } else {
                    model_list.setVisibility(View.GONE);
                    img6.setImageResource(R.mipmap.personal_more);
                }
                break;
            case R.id.declare_l:
                if (declare_list.getVisibility() == View.GONE) {
                    declare_list.setVisibility(View.VISIBLE);
                    img7.setImageResource(R.mipmap.personal_down);
                } else {
                    declare_list.setVisibility(View.GONE);
                    img7.setImageResource(R.mipmap.personal_more);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void error(Object... args) {
        // Hides the progress dialog shown by save and shows a toast asking the user to retry. The
        // form and grids keep their contents, so save can be tapped again.
        showDialog(false);
        ToastUtil.showToast("操作失败,请重试");
    }

    /**
     * Replaces each item's picture with a watermarked copy. It reads the file at compressPath,
     * stamps the address bitmap onto its bottom-right corner, saves the result and points
     * compressPath at the saved file. The list is changed in place and the same object is
     * returned.
     */
    private List<LocalMedia> addWatermark(List<LocalMedia> list) {
        for (int i = 0; i < list.size(); i++) {
            FileInputStream fileis = null;
            try {
                // A missing file is only logged; the stream stays null and decoding runs with it.
                fileis = new FileInputStream(list.get(i).getCompressPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(fileis);
            // The stream is closed right after decoding, because the bitmap no longer needs it.
            if (fileis != null) {
                try {
                    fileis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The watermark text is the address field at the moment the picker result comes back.
            // It can be "" if no location has been obtained now and none was saved in shared
            // preferences earlier.
            Bitmap bitmapWatermark = CommonUtil_p.CreateWatermark(address);
            Bitmap tempBitmap = CommonUtil_p.createWaterMaskRightBottom(this, bitmap, bitmapWatermark, 12, 12);
            // compressPath now points at the saved file, so preview and upload both use the
            // stamped copy and save treats the item as new.
            String pic = CommonUtil_p.saveBitmap(this, tempBitmap);
            list.get(i).setCompressPath(pic);
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; a cancelled pick leaves both grids
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // photoType was set by the camera click that opened the picker, so this adds
                    // the pictures to the grid the user started from.
                    if (photoType == 0) {
                        select = PictureSelector.obtainMultipleResult(data);
                        List<LocalMedia> list = addWatermark(select);
                        mAdapter.addSelect(list);
                    } else {
                        select1 = PictureSelector.obtainMultipleResult(data);
                        List<LocalMedia> list1 = addWatermark(select1);
                        mAdapter1.addSelect(list1);
                    }
                    break;
            }
        }
    }

    @Override
    public void success(Object... args) {
        // args[0] tells what finished: 0 the record load, 1 the save reply, 2 the picture upload.
        // args[1] carries that call's result.
        switch ((int) args[0]) {
            case 0:
                // jzDetailBean is stored first, since every save later reads its plantdetail id.
                jzDetailBean = (JZDetailBean) args[1];
                if (type == 1) {
                    // Edit mode keeps a reference to the record's own entry list, so save later
                    // writes into the same bean that is shown here.
                    productinspectionBeanList = jzDetailBean.getData().getPlantdetail().getProductinspection();
                    name.setText(productinspectionBeanList.get(position).getName());
                    sum.setText(productinspectionBeanList.get(position).getSum());
                    kgs.setText(productinspectionBeanList.get(position).getKgs());
                    suttle.setText(productinspectionBeanList.get(position).getSuttle());
                    use.setText(productinspectionBeanList.get(position).getUse());
                    texture.setText(productinspectionBeanList.get(position).getTexture());
                    // batchpic is a '|'-separated list of server-relative paths. For example,
                    // "x/1.jpg|x/2.jpg" gives two grid items whose cutPath is the host prefix plus
                    // each path. The regex "\\|" escapes '|', which would otherwise mean
                    // alternation in split.
                    if (productinspectionBeanList.get(position).getBatchpic() != null && !productinspectionBeanList.get(position).getBatchpic().equals("")) {
                        String[] str = productinspectionBeanList.get(position).getBatchpic().split("\\|");
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < str.length; i++) {
                            list.add(str[i]);
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCutPath("http://erp.example/" + str[i]);
                            localMedia.setPictureType("");
                            selectList.add(localMedia);
                        }
                        mAdapter.setSelect(selectList);
                    }

                    // packpic is rebuilt into the pack grid in the same way.
                    if (productinspectionBeanList.get(position).getPackpic() != null && !productinspectionBeanList.get(position).getPackpic().equals("")) {
                        String[] str1 = productinspectionBeanList.get(position).getPackpic().split("\\|");
                        List<String> list1 = new ArrayList<>();
                        for (int i = 0; i < str1.length; i++) {
                            list1.add(str1[i]);
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setCutPath("http://erp.example/" + str1[i]);
                            localMedia.setPictureType("");
                            selectList1.add(localMedia);
                        }
                        mAdapter1.setSelect(selectList1);
                    }
                    // Copies each saved row's describe onto the matching row of section 0 (junk)
                    // by index; sections 1 to 6 repeat this for limitpic, limitproduct, ipr,
                    // brand, model and declare. Index i is read from both lists, so the saved list
                    // needs at least as many rows as the section's detail list.
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(0).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(0).getDetail().get(i).setDescribe(productinspectionBeanList.get(position).getJunk().get(i).getDescribe());
                    }
                    // The adapter shows the record's detail rows, which now carry the saved
                    // descriptions; save later reads the rows from the adapter's data1.
                    addProductInspectionAdapter = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(0).getDetail(), this);

                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(1).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(1).getDetail().get(i).setDescribe(productinspectionBeanList.get(position).getLimitpic().get(i).getDescribe());
                    }
                    addProductInspectionAdapter1 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(1).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(2).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(2).getDetail().get(i).setDescribe(productinspectionBeanList.get(position).getLimitproduct().get(i).getDescribe());
                    }
                    addProductInspectionAdapter2 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(2).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(3).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(3).getDetail().get(i).setDescribe(productinspectionBeanList.get(position).getIpr().get(i).getDescribe());
                    }
                    addProductInspectionAdapter3 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(3).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(4).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(4).getDetail().get(i).setDescribe(productinspectionBeanList.get(position).getBrand().get(i).getDescribe());
                    }
                    addProductInspectionAdapter4 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(4).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(5).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(5).getDetail().get(i).setDescribe(productinspectionBeanList.get(position).getModel().get(i).getDescribe());
                    }
                    addProductInspectionAdapter5 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(5).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(6).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(6).getDetail().get(i).setDescribe(productinspectionBeanList.get(position).getDeclare().get(i).getDescribe());
                    }
                    addProductInspectionAdapter6 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(6).getDetail(), this);
                } else {
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(0).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(0).getDetail().get(i).setDescribe("");
                    }
                    addProductInspectionAdapter = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(0).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(1).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(1).getDetail().get(i).setDescribe("");
                    }
                    addProductInspectionAdapter1 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(1).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(2).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(2).getDetail().get(i).setDescribe("");
                    }
                    addProductInspectionAdapter2 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(2).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(3).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(3).getDetail().get(i).setDescribe("");
                    }
                    addProductInspectionAdapter3 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(3).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(4).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(4).getDetail().get(i).setDescribe("");
                    }
                    addProductInspectionAdapter4 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(4).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(5).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(5).getDetail().get(i).setDescribe("");
                    }
                    addProductInspectionAdapter5 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(5).getDetail(), this);
                    for (int i = 0; i < jzDetailBean.getData().getInformation().getCheckexplain().get(6).getDetail().size(); i++) {
                        jzDetailBean.getData().getInformation().getCheckexplain().get(6).getDetail().get(i).setDescribe("");
                    }
                    addProductInspectionAdapter6 = new AddProductInspectionAdapter(jzDetailBean.getData().getInformation().getCheckexplain().get(6).getDetail(), this);
                }
                // Adapters are attached in both modes. The height helper runs on each list after
                // its adapter is set, and then the adapter is told its data changed.
                junk_list.setAdapter(addProductInspectionAdapter);
                Utility.setListViewHeightBasedOnChildren(junk_list);
                addProductInspectionAdapter.notifyDataSetChanged();
                limitpic_list.setAdapter(addProductInspectionAdapter1);
                Utility.setListViewHeightBasedOnChildren(limitpic_list);
                addProductInspectionAdapter1.notifyDataSetChanged();
                limitproduct_list.setAdapter(addProductInspectionAdapter2);
                Utility.setListViewHeightBasedOnChildren(limitproduct_list);
                addProductInspectionAdapter2.notifyDataSetChanged();
                ipr_list.setAdapter(addProductInspectionAdapter3);
                Utility.setListViewHeightBasedOnChildren(ipr_list);
                addProductInspectionAdapter3.notifyDataSetChanged();
                brand_list.setAdapter(addProductInspectionAdapter4);
                Utility.setListViewHeightBasedOnChildren(brand_list);
                addProductInspectionAdapter4.notifyDataSetChanged();
                model_list.setAdapter(addProductInspectionAdapter5);
                Utility.setListViewHeightBasedOnChildren(model_list);
                addProductInspectionAdapter5.notifyDataSetChanged();
                declare_list.setAdapter(addProductInspectionAdapter6);
                Utility.setListViewHeightBasedOnChildren(declare_list);
                addProductInspectionAdapter6.notifyDataSetChanged();
                break;
            case 1: {
                // Save reply: hides the dialog and closes the screen, returning to the caller.
                showDialog(false);
                BaseBean info = (BaseBean) args[1];
                finish();
                break;
            }
            case 2:
                showDialog(false);
                // Clears the picture selector's cache directory once the upload has returned.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder builder1 = new StringBuilder();
                StringBuilder builder2 = new StringBuilder();
                // Paths returned by the upload, in the same order in which selectListZ was queued.
                List<String> list1 = (List<String>) args[1];
                // The new batch pictures were uploaded first: in an edit only the picked ones, in
                // a new entry the whole grid.
                int batchSum = type == 1 ? selectListChild.size() : selectList.size();

                // Skipped when the batch grid is empty; batchpic then keeps the "" set before the
                // upload.
                if (selectList.size() > 0) {
                    // Returned paths are taken in upload order, and the first batchSum of them
                    // become batch pictures. No '|' is written after the last of them.
                    // For example ["u/1.jpg","u/2.jpg"] with two batch pictures gives
                    // "u/1.jpg|u/2.jpg".
                    for (int i = 0; i < batchSum; i++) {
                        builder1.append(list1.get(i));
                        if (i != batchSum - 1) {
                            builder1.append("|");
                        }
                    }
                    String batchPics = builder1.toString();
                    // Grid entries that carry a cutPath (the ones kept from the server) are
                    // appended after the uploaded paths, with the host prefix removed and '|'
                    // between them.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getCutPath() != null && !selectList.get(i).getCutPath().equals("")) {
                            if (batchPics.equals("")) {
                                batchPics = selectList.get(i).getCutPath().replace("http://erp.example/", "");
                            } else {
                                batchPics += ("|" + selectList.get(i).getCutPath().replace("http://erp.example/", ""));
                            }
                        }
                    }

                    // The joined value goes into whichever bean save built: the edited entry or
                    // the new one.
                    if (type == 1) {
                        productinspectionBeanList.get(position).setBatchpic(batchPics);
                    } else {
                        productinspectionBean.setBatchpic(batchPics);
                    }


                }
                // The rest of the returned paths, from batchSum to the end, form packpic, with '|'
                // between them and none after the last. For example, returned ["u/1","u/2","u/3"]
                // with batchSum 1 give "u/2|u/3".
                if (selectList1.size() > 0) {
                    for (int i = batchSum; i < list1.size(); i++) {
                        builder2.append(list1.get(i));
                        if (i != list1.size() - 1) {
                            builder2.append("|");
                        }
                    }
                    String packPics = builder2.toString();
                    // Pack-grid pictures that carry a cutPath are appended in the same way as for
                    // batchpic.
                    for (int i = 0; i < selectList1.size(); i++) {
                        if (selectList1.get(i).getCutPath() != null && !selectList1.get(i).getCutPath().equals("")) {
                            if (packPics.equals("")) {
                                packPics = selectList1.get(i).getCutPath().replace("http://erp.example/", "");
                            } else {
                                packPics += ("|" + selectList1.get(i).getCutPath().replace("http://erp.example/", ""));
                            }
                        }
                    }

                    if (type == 1) {
                        productinspectionBeanList.get(position).setPackpic(packPics);
                    } else {
                        productinspectionBean.setPackpic(packPics);
                    }
                }
                // Both picture fields are now set, so the entry is serialised and sent under the
                // record's plantdetail id; success code 1 follows.
                if (type == 1) {
                    String info = toJson(productinspectionBeanList.get(position));

                    mInspectionsPresent.jzdetails_productinspection(jzDetailBean.getData().getPlantdetail().getId(), info);
                } else {
                    String info = toJson(productinspectionBean);

                    mInspectionsPresent.jzdetails_productinspection(jzDetailBean.getData().getPlantdetail().getId(), info);
                }
                break;
        }
    }

    String locationProvider;
    double lat;
    double lng;
    String addressStr = "no address \n";

    /**
     * Starts loading. It requests coarse location if that is not granted and asks for an address
     * early so the first watermark can have one, then reads the extras and loads the record.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        // The permission request carries request code 0; the location lookup below runs straight
        // away without waiting for the answer.
        if (ActivityCompat.checkSelfPermission(AddProductInspectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermission(AddProductInspectionActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION, 0);
        }
        location();
        //获取集装箱详情数据
        Intent i = getIntent();
        // id and op identify the record to load. A missing "type" or "position" extra defaults to
        // 0, and a type of 0 means create mode.
        mId = i.getStringExtra("id");
        mOp = i.getStringExtra("op");
        type = i.getIntExtra("type", 0);
        position = i.getIntExtra("position", 0);
        // The record arrives in success with code 0, or error is called on failure.
        mInspectionsPresent.jzdetail(mOp, mId);
    }

    /**
     * Current street address used for watermarks; it stays "" until a location or a saved value
     * supplies one.
     */
    private String address = "";
    /**
     * Registered at most once, in location(), and removed in onDestroy.
     */
    private MyLocationListener mLocationListener;

    /**
     * Sets address from the shared client's last known location, or starts the client when there
     * is none. When that location has no address text, the value last saved under "address_img" is
     * used instead. A non-empty address text is saved there for later.
     */
    public void location() {
        BDLocation location = ErpApp.mLocationClient.getLastKnownLocation();//获取最后一次定位成功的定位数据，如果是第一次定位，数据将会为空
        if (location != null) {
            if (location.getAddrStr() != null && !location.getAddrStr().equals("")) {
                address = location.getAddrStr();
                SharedPreferenceUtils.setStringData("address_img", address);
            } else {
                address = SharedPreferenceUtils.getStringData("address_img", "");
            }
            // The resolved address is shown as a toast, even when it is "".
            ToastUtil.showToast(address);
        } else {
            // With no location yet, the first call registers this screen's listener and then
            // starts the client; later calls only start the client again.
            if (mLocationListener == null) {
                mLocationListener = new MyLocationListener();
                ErpApp.mLocationClient.registerLocationListener(mLocationListener);
            }
            ErpApp.mLocationClient.start();
        }
    }

    private List<String> addressList = new ArrayList<>();

    /**
     * Receives fixes from the shared client and updates address, falling back to the saved
     * "address_img" value when a fix has no address text. Unlike location(), it does not save the
     * new address.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            address = TextUtils.isEmpty(location.getAddrStr()) ? SharedPreferenceUtils.getStringData("address_img", "") : location.getAddrStr();
            ToastUtil.showToast(address);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ErpApp.mLocationClient.stop();//停止定位
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ErpApp.mLocationClient.stop();//停止定位
        if (mLocationListener != null) {
            ErpApp.mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationListener = null;
        }
    }
}
