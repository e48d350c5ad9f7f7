/*
 * Shows one inbound-storage record: header fields, an attached-photo grid, and a product list with
 * piece, volume and weight totals. Product rows come from two places. inquireDao builds them from
 * the local StorageDao store on start, and success() builds them from the server's detail reply
 * when TYPE is "2". Both paths replace mStorageNewAdapter and the three total labels, so whichever
 * runs last decides what is shown. Photos in selectList come from the "pics" intent extra
 * (downloaded on a background thread), from the detail reply's image string, or are removed
 * through the adapter's delete callback.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.StorageBean;
import com.brinevio.erp.adapter.extras.yw.NewStorageAdapter;
import com.brinevio.erp.adapter.extras.yw.NewSupplierAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.CkClientBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.DepotOrderBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.DetailsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.NewSrtageBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.fragment.NewStorageItem;
import com.brinevio.erp.mvp.view.fragment.StorageNewAdapter;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.StorageDao;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NewStorageActivity1 extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private ImageView mIv_photo;
    private GridView mPhotos;
    private RelativeLayout mRl_numbers;
    private TextView mTv_numbers;
    private RelativeLayout mRl_supplier;
    private TextView mTv_supplier;
    private RelativeLayout mRl_dj_time;
    private TextView mTv_dj_time;
    private RelativeLayout mRl_ck_warehouse;
    private TextView mTv_ck_warehouse;
    private ImageView mIv_xs;
    private ImageView mIv_yc;
    private TextView mTv_z_js;
    private TextView mTv_z_tj;
    private TextView mTv_z_zl;
    private SwipeMenuRecyclerView mRv_repertoire;
    private ImageView mIv_add_product;
    private EditText mEt_remark;
    private PopupWindow mPopupWindow;
    private String mS;
    private List<NewSrtageBean.DataBeanX.DataBean> mSupplierData;
    private NewSupplierAdapter mNewSupplierAdapter;
    private NewStorageAdapter mNewStorageAdapter;
    /**
     * Passed with keyword to warehouse1 in initDatas; neither value changes anywhere in this
     * class.
     */
    private String status = "1";
    private String keyword = "";
    /**
     * Read from the "TYPE" intent extra. "2" hides the save label, loads the record's details from
     * the server and reloads them on restart. Every NewStorageItem also receives this value.
     */
    private String TYPE;
    private RelativeLayout mRl_right;
    private PhotoAdapter mAdapter;
    private PopupWindow mLyPop;
    /**
     * Backing list for the photo grid. It is appended to on the UI thread by the download callback
     * and by the detail reply, and shrunk by onDelete. mAdapter is handed it again through
     * setSelect after each change.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Collects "pics" entries whose names do not pass the image-extension check, so they are kept
     * but not downloaded or shown.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private List<LocalMedia> list = new ArrayList<>();
    private List<LocalMedia> select;
    private TextView mTv_bh;
    private String mIdCg;
    private CkClientBean mCkclientbean;
    private String mId;
    private String mCus_id;
    private String mCk_id;
    private DetailsBean mDetailsbean;
    private DepotOrderBean mDepotorderbean;
    private List<DepotOrderBean.DataBeanX.DataBean> mData;
    private NewSrtageBean mNewsrtagebean;
    /**
     * Record id from the "id" intent extra, sent with every detailsLc request.
     */
    private String mDeleteId;
    private boolean isPause;
    private boolean isSearch;
    private int mInt;
    private TextView mTv_delete;
    private ArrayList<StorageBean> mStorageBeans;
    private List<DetailsBean.DataBean.EnterCargoBean> mEnter_cargo;
    private String mImagecargo;
    private String revampType = "1";

    /**
     * Rebuilt on every refresh of the product list. The span lookups read this field, not a
     * captured local, so they consult whichever adapter is current.
     */
    private StorageNewAdapter mStorageNewAdapter;

    /**
     * For an existing record, a fresh selectList is made before details are requested again. This
     * stops the reply's images from being appended to those already shown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if ("2".equals(TYPE)) {
            selectList = new ArrayList<>();
            mGodownEntryPresent.detailsLc(mDeleteId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_storage;
    }

    /**
     * Sets the title and "保存" label and hides the add-product button. Every clickable view is
     * routed to onClick, which acts only on back, show and hide.
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);

        mDescribe.setText("入库单详情");
        mRight_icon.setText("保存");

        mIv_photo = (ImageView) $(R.id.iv_photo);
        mPhotos = (GridView) $(R.id.photos);


        mAdapter = new PhotoAdapter(selectList);
        mPhotos = (GridView) $(R.id.photos);
        mPhotos.setAdapter(mAdapter);

        mRl_numbers = (RelativeLayout) $(R.id.rl_numbers);
        mTv_numbers = (TextView) $(R.id.tv_numbers);
        mRl_supplier = (RelativeLayout) $(R.id.rl_supplier);
        mTv_supplier = (TextView) $(R.id.tv_supplier);
        mRl_dj_time = (RelativeLayout) $(R.id.rl_dj_time);
        mTv_dj_time = (TextView) $(R.id.tv_dj_time);
        mRl_ck_warehouse = (RelativeLayout) $(R.id.rl_ck_warehouse);
        mTv_ck_warehouse = (TextView) $(R.id.tv_ck_warehouse);
        mIv_xs = (ImageView) $(R.id.iv_xs);
        mIv_yc = (ImageView) $(R.id.iv_yc);
        mTv_z_js = (TextView) $(R.id.tv_z_js);
        mTv_z_tj = (TextView) $(R.id.tv_z_tj);
        mTv_z_zl = (TextView) $(R.id.tv_z_zl);
        mRv_repertoire = (SwipeMenuRecyclerView) $(R.id.rv_repertoire);
        mIv_add_product = (ImageView) $(R.id.iv_add_product);
        mIv_add_product.setVisibility(View.GONE);
        mEt_remark = (EditText) $(R.id.et_remark);
        mTv_bh = (TextView) $(R.id.tv_bh);
        mTv_delete = (TextView) $(R.id.tv_delete);

        mRl_left.setOnClickListener(this);
        mRl_numbers.setOnClickListener(this);
        mRl_supplier.setOnClickListener(this);
        mRl_dj_time.setOnClickListener(this);
        mRl_ck_warehouse.setOnClickListener(this);
        mIv_add_product.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mIv_photo.setOnClickListener(this);
        mIv_xs.setOnClickListener(this);
        mIv_yc.setOnClickListener(this);
        mTv_delete.setOnClickListener(this);
    }

    /**
     * Rebuilds the product list from the local store each time the activity becomes visible, so
     * rows added on another screen appear on return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        inquireDao();
    }

    /**
     * Reads TYPE and the record id first, because inquireDao and detailsLc depend on them. It then
     * fires the lookup requests, whose replies arrive through success().
     */
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        TYPE = intent.getStringExtra("TYPE");
        mDeleteId = intent.getStringExtra("id");
        if ("2".equals(TYPE)) {
            mGodownEntryPresent.detailsLc(mDeleteId);
            mRight_icon.setText("保存");
            mRight_icon.setVisibility(View.GONE);
        }
        // These three requests go out whatever TYPE is, but success() handles only result code 6.
        mGodownEntryPresent.warehouse1(status, keyword);
        mGodownEntryPresent.logistics(keyword);
        mGodownEntryPresent.CkLIst();
        inquireDao();
        // Any "pics" names are fetched off the UI thread, since ImageService.getImage is called
        // once per entry inside the loop.
        ArrayList<String> mPic = intent.getStringArrayListExtra("pics");
        if (mPic != null && mPic.size() > 0) {
            // Results are gathered in the Runnable's own lists and handed to the UI thread in one
            // step. The shared selectList and adapter are therefore never touched from the worker
            // thread.
            new Thread(new Runnable() {
                private Bitmap mImage;
                private final List<LocalMedia> mDownloaded = new ArrayList<>();
                private final List<String> mOthers = new ArrayList<>();

                @Override
                public void run() {
                    for (int i = 0; i < mPic.size(); i++) {
                        // A name counts as an image if it ends in png, jpg, jpeg, gif, bmp or a
                        // bare dot. Anything else goes to mOthers without a download.
                        if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg") || mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://images.example/" + mPic.get(i));
                            String filePath;
                            File fs = new File(Constant.PATH_IMG);
                            if (!fs.exists()) {
                                fs.mkdirs();
                            }
                            if (mImage != null) {
                                // Each bitmap is saved under the current millis plus the loop
                                // index, such as 1700000000000_2.jpg. The index keeps names
                                // distinct when two saves land in the same millisecond. A null
                                // bitmap adds nothing, so a failed download just leaves no tile.
                                filePath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(filePath);
                                localMedia.setPictureType("");
                                mDownloaded.add(localMedia);
                            }
                        } else {
                            mOthers.add(mPic.get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(mDownloaded);
                            filePath.addAll(mOthers);
                            mAdapter.setSelect(selectList);
                        }
                    });
                }

            }).start();
        }

        // Tapping a tile opens PreViewActivity on all previewable paths; the delete callback
        // removes the tile.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Each media's path is picked in order: compressed, then original, then cut.
                // Downloaded and server images set only the cut path, so they resolve through the
                // last branch.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> selectImPaths = new ArrayList<>();
                    String mPath = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        mPath = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        mPath = media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        mPath = media.getCutPath();
                    }
                    // A path ending in rar or zip is not previewed. A toast points the user to the
                    // PC client instead.
                    if (mPath.endsWith("rar") || mPath.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Builds the preview list with the same path order for every tile. A tile
                        // with all three paths empty adds nothing.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                selectImPaths.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                selectImPaths.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                selectImPaths.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(NewStorageActivity1.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", selectImPaths);
                        intent.putExtra("position", position);
                        // If no activity can take the intent, the exception is swallowed and the
                        // tap has no effect.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException anf) {
                        }
                    }
                }
            }

            // Removes by the adapter position and hands the same list back so the grid redraws
            // without that tile.
            @Override
            public void onDelete(int position, View v) {
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }


    /**
     * Turns every row in the local StorageDao store into a NewStorageItem and sums count, total
     * volume and total weight. An empty store returns early, leaving the current list and totals
     * untouched.
     */
    private void inquireDao() {
        mStorageBeans = (ArrayList<StorageBean>) StorageDao.queryLove();
        if (mStorageBeans.size() != 0) {
            ArrayList<MultiItemEntity> list = new ArrayList<>();
            float mT_js = 0;
            float mT_tj = 0;
            float mT_zl = 0;
            for (int i = 0; i < mStorageBeans.size(); i++) {
                String image = mStorageBeans.get(i).getImage();
                String name = mStorageBeans.get(i).getName();
                String car_no = mStorageBeans.get(i).getCar_no();
                String number = mStorageBeans.get(i).getNumber();
                String uploadingImage = mStorageBeans.get(i).getUploading_image();
                String position_id = mStorageBeans.get(i).getPosition_id();
                // ConvertUtil.convertToFloat is given 0 as its fallback for each of these numeric
                // strings.
                float d_js = ConvertUtil.convertToFloat(number, 0);
                // A product's totals are a piece's volume and weight times its count, as 新增产品
                // computes them; the detail reply below sums the rows' totals the same way.
                String total_volume = ConvertUtil.convertToFloat(mStorageBeans.get(i).getVolume(), 0) * d_js + "";
                String total_scal = ConvertUtil.convertToFloat(mStorageBeans.get(i).getScal_weight(), 0) * d_js + "";
                float d_tj = ConvertUtil.convertToFloat(total_volume, 0);
                float d_zl = ConvertUtil.convertToFloat(total_scal, 0);
                mT_js = mT_js + d_js;
                mT_tj = mT_tj + d_tj;
                mT_zl = mT_zl + d_zl;
                // Local rows pass an empty id, position_id in the slot that holds the warehouse id
                // for server rows, and the uploading image in the slot that holds position names
                // for server rows.
                list.add(new NewStorageItem(image, name, car_no, number, total_volume, total_scal, TYPE, "", position_id, uploadingImage, "", ""));
            }
            mStorageNewAdapter = new StorageNewAdapter(list);
            final GridLayoutManager manager = new GridLayoutManager(this, 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // On the three-column grid, positions whose type in mStorageNewAdapter is 3 take one
                    // column; every other position fills the whole row.
                    return mStorageNewAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                }
            });
            mRv_repertoire.setAdapter(mStorageNewAdapter);
            mRv_repertoire.setLayoutManager(manager);
            // Totals are shown via float-to-string, so a sum of 4 pieces reads "4.0".
            mTv_z_js.setText(mT_js + "");
            mTv_z_tj.setText(mT_tj + "");
            mTv_z_zl.setText(mT_zl + "");
        }
    }

    /**
     * Only the back, show and hide buttons have cases here. Every other registered view falls
     * through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                // finish() does not return early, so the local store is still cleared on the next
                // line. Unsaved product rows are discarded when leaving by the back button.
                finish();
                StorageDao.deleteLoveAll();
                break;
            case R.id.iv_xs:
                // The show button fades the list in from clear to opaque and the hide button fades
                // it out from opaque to clear, each over two seconds, then sets its visibility.
                // No fill-after is set, so the view returns to full opacity when the fade ends.
                AnimationSet animationSet = new AnimationSet(true);
                AlphaAnimation myAnim = new AlphaAnimation(0.0f, 1.0f);
                myAnim.setDuration(2000);
                animationSet.addAnimation(myAnim);
                mRv_repertoire.startAnimation(animationSet);
                mRv_repertoire.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_yc:
                AnimationSet animationSe = new AnimationSet(true);
                AlphaAnimation myAn = new AlphaAnimation(1.0f, 0.0f);
                myAn.setDuration(2000);
                animationSe.addAnimation(myAn);
                mRv_repertoire.startAnimation(animationSe);
                mRv_repertoire.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void error(Object... objects) {
    }

    /**
     * objects[0] carries an int result code and objects[1] the parsed reply. Only code 6, the
     * record detail as a DetailsBean, is handled; other codes are ignored.
     */
    @Override
    public void success(Object... objects) {
        if ((int) objects[0] == 6) {
            mDetailsbean = (DetailsBean) objects[1];
            // These ids are stored for use by each server product row built below.
            mId = mDetailsbean.getData().getSub_id();
            mCus_id = mDetailsbean.getData().getSupplier_id();
            mCk_id = mDetailsbean.getData().getDepot_id();
            DetailsBean.DataBean data = mDetailsbean.getData();
            // The number field shows the customer name with the reserve id in parentheses, such as
            // Acme(R12).
            mTv_numbers.setText(mDetailsbean.getData().getSubscribe().getCustomer_name() + '(' + mDetailsbean.getData().getSubscribe().getReserve_id() + ')');
            mTv_supplier.setText(data.getSupplier().getCus_full_name());
            mTv_dj_time.setText(data.getBill_date());
            mTv_ck_warehouse.setText(data.getDepot().getDepot_name());
            mEt_remark.setText(data.getRemark());
            mIdCg = mDetailsbean.getData().getId();
            mTv_bh.setText(mDetailsbean.getData().getEntry_number());
            /*获取入库单图片*/
            String mImage = data.getImage();
            // An empty image string adds no photos. Otherwise the names are split on "|", such as
            // "a.jpg|b.png" giving two tiles with the image host prefixed as their cut path.
            if (!"".equals(mImage)) {
                String[] mImages = stringToArray(mImage, "\\|");
                for (int i = 0; i < mImages.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath("http://images.example/" + mImages[i]);
                    localMedia.setPictureType("");
                    selectList.add(localMedia);
                    mAdapter.setSelect(selectList);
                }
            }
            /*入库单商品*/
            mEnter_cargo = data.getEnter_cargo();
            ArrayList<MultiItemEntity> list = new ArrayList<>();
            float mT_js = 0;
            float mT_tj = 0;
            float mT_zl = 0;
            for (int i = 0; i < mEnter_cargo.size(); i++) {
                String image = mEnter_cargo.get(i).getImage();
                String name = mEnter_cargo.get(i).getName();
                String car_no = mEnter_cargo.get(i).getCar_no();
                String number = mEnter_cargo.get(i).getNumber();
                String id = mEnter_cargo.get(i).getId();
                String total_volume = mEnter_cargo.get(i).getTotal_volume();
                String total_scal = mEnter_cargo.get(i).getTotal_scal();
                mEnter_cargo.get(i).getPosition_id();
                String name_position = "";
                // Joins the row's storage-position names with commas, such as ["A1","B2"] giving
                // "A1,B2". A row without positions gets an empty string.
                for (int j = 0; j < mEnter_cargo.get(i).getPosition_arr().size(); j++) {
                    if ("".equals(name_position))
                        name_position = mEnter_cargo.get(i).getPosition_arr().get(j).getPosition_name();
                    else
                        name_position = name_position + "," + mEnter_cargo.get(i).getPosition_arr().get(j).getPosition_name();
                }
                float d_js = ConvertUtil.convertToFloat(number, 0);
                float d_tj = ConvertUtil.convertToFloat(total_volume, 0);
                float d_zl = ConvertUtil.convertToFloat(total_scal, 0);
                mT_js = mT_js + d_js;
                mT_tj = mT_tj + d_tj;
                // As for the local rows, each row's total weight is added as it is.
                mT_zl = mT_zl + d_zl;
                list.add(new NewStorageItem(image, name, car_no, number, total_volume, total_scal, TYPE, id, mCk_id, name_position, mId, mCus_id));
            }
            // Replaces any list built from the local store with the server's rows, using the same
            // three-column span rule.
            mStorageNewAdapter = new StorageNewAdapter(list);
            final GridLayoutManager manager = new GridLayoutManager(this, 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mStorageNewAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                }
            });
            mRv_repertoire.setAdapter(mStorageNewAdapter);
            mRv_repertoire.setLayoutManager(manager);
            mTv_z_js.setText(mT_js + "");
            mTv_z_tj.setText(mT_tj + "");
            mTv_z_zl.setText(mT_zl + "");
        }
    }
    /**
     * split takes a regular expression, so callers must escape special characters, as "\\|" does
     * for a literal bar. Java's split also drops trailing empty pieces, so "a.jpg|" yields one
     * name.
     */
    private static String[] stringToArray(String s, String split) {
        String[] array = s.split(split);
        return array;
    }
}
