/*
 * Drives a form screen that creates a new warehouse entry order or, when the "TYPE" extra is "1",
 * edits an existing order loaded from the server. The user picks a reservation, then a supplier
 * for it, then a warehouse; the first two picks each send the next request through
 * mGodownEntryPresent. Results come back through success, with an integer type in args[0] and the
 * payload in args[1]. Products come from the local StorageDao store in new mode and from the
 * loaded details in edit mode. Saving uploads newly picked photos through mJBNewPresent when there
 * are any, then joins all image names with "|" and submits through mStoragePresent.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.StorageBean;
import com.brinevio.erp.adapter.extras.yw.NewStorageAdapter;
import com.brinevio.erp.adapter.extras.yw.NewSupplierAdapter1;
import com.brinevio.erp.adapter.extras.yw.WarehouseAdapter1;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.CkClientBean1;
import com.brinevio.erp.mvp.module.activity.detail.admin.DepotOrderBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.DetailsBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.NewSrtageBean1;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.fragment.NewStorageItem;
import com.brinevio.erp.mvp.view.fragment.StorageNewAdapter;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.StorageDao;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增/修改入库单
 */
public class NewStorageActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left, mRl_supplier, mRl_dj_time, mRl_ck_warehouse, mRl_numbers, mRl_right;
    private TextView mDescribe, mRight_icon, mTv_supplier, mTv_dj_time, mTv_ck_warehouse, mTv_z_js, mTv_z_tj, mTv_z_zl, mTv_numbers, mTv_delete, mTv_bh;
    private ImageView mIv_photo, mIv_add_product, mIv_xs, mIv_yc;
    private EditText mEt_remark;
    private PhotoAdapter mAdapter;
    /**
     * Status filter sent with every reservation list request; nothing here changes it.
     */
    private String status = "1";
    /**
     * Search text for the first reservation request and for the supplier request made when a
     * reservation is picked; it stays empty.
     */
    private String keyword = "";
    /**
     * Chosen warehouse id, empty until one is picked. This, mId and mCus_id are written to shared
     * preferences when picked, and in edit mode they are set from the loaded details.
     */
    private String mCk_id = "";
    private GridView mPhotos;
    /**
     * Products read from the local StorageDao store by inquireDao. In new mode a swipe delete uses
     * its positions, and saving requires it to be non-empty.
     */
    private ArrayList<StorageBean> mStorageBeans;
    /**
     * Photos shown by the grid: server images, downloaded copies and picked photos. Entries with a
     * compress path are the ones uploaded on save; the others are sent back by name.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> filePath = new ArrayList<>();//网络图片
    /**
     * Local copies of downloaded pictures, mapped to their stored names.
     */
    private Map<String, String> mRemoteNames = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * Scratch list refilled just before each upload with the entries that have a compress path.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Id of the loaded order in edit mode, passed as "idCg" to AddProductActivity.
     */
    private String mIdCg;
    /**
     * TYPE "1" selects edit mode. mS holds the joined image string built from an upload result.
     * mDeleteId is the order id from the "id" extra, used both to load the details and to delete
     * the order.
     */
    private String TYPE, mImagecargo, mS, mDeleteId;
    private List<DetailsBean.DataBean.EnterCargoBean> mEnter_cargo;
    /**
     * mLyPop is shared by the reservation and supplier popups and set to null when dismissed;
     * mPopupWindow is the warehouse popup.
     */
    private PopupWindow mLyPop, mPopupWindow;
    /**
     * Reservation list from the latest type 3 result; positions tapped in the reservation popup
     * index into it.
     */
    private List<DepotOrderBean.DataBeanX.DataBean> mData;
    private NewStorageAdapter mNewStorageAdapter;
    private DepotOrderBean mDepotorderbean;
    /**
     * Supplier list from the latest type 5 result; positions tapped in the supplier popup index
     * into it.
     */
    private List<NewSrtageBean1.DataBean> mSupplierData;
    private NewSrtageBean1 mNewsrtagebean;
    private NewSupplierAdapter1 mNewSupplierAdapter;
    private CkClientBean1 mCkclientbean;
    private StorageNewAdapter mStorageNewAdapter;
    private DetailsBean mDetailsbean;
    /**
     * mId is the chosen reservation id and mCus_id the supplier id, both empty until chosen.
     * revampType is sent to AddProductActivity in new mode; edit mode sends "3" instead.
     */
    private String mId = "", mCus_id = "", revampType = "1";
    private boolean isPause;
    /**
     * Set as soon as the user types in either popup's search box and never cleared. From then on,
     * list results are also pushed into the popup adapter.
     */
    private boolean isSearch;
    private SwipeMenuRecyclerView mRv_repertoire;
    /**
     * The most recent batch returned by the gallery picker. Null means there are no new photos to
     * upload, and that selects the save paths that skip uploading.
     */
    private List<LocalMedia> mSelect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_storage;
    }

    /**
     * Looks up the views, routes taps to onClick and attaches the swipe delete menu to the product
     * list.
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);

        // Header title and right-hand save label; edit mode sets the same label again in
        // initDatas.
        mDescribe.setText("新增/修改入库单");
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
        mEt_remark = (EditText) $(R.id.et_remark);
        mTv_bh = (TextView) $(R.id.tv_bh);

        mTv_delete = (TextView) $(R.id.tv_delete);

        // Every registered view is handled in onClick, which switches on the view id.
        mRl_left.setOnClickListener(this);
        mRl_numbers.setOnClickListener(this);
        mRl_supplier.setOnClickListener(this);
        mRl_dj_time.setOnClickListener(this);
        mRl_ck_warehouse.setOnClickListener(this);
        mIv_add_product.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mIv_photo.setOnClickListener(this);
        mIv_xs.setOnClickListener(this);
        mIv_yc.setOnClickListener(this);
        mTv_delete.setOnClickListener(this);

        mRv_repertoire.setSwipeMenuCreator(swipeMenuCreator);
        mRv_repertoire.setSwipeMenuItemClickListener(mMenuItemClickListener);


    }

    /**
     * The system calls this when the screen comes back to the front, for example after
     * AddProductActivity closes. The type 9 delete result also calls it directly.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if ("1".equals(TYPE)) {
            selectList = new ArrayList<>();
            // When editing, details are reloaded from the server. selectList is replaced first because the details
            // result appends every stored image to selectList; without the reset each reload would
            // show the images twice.
            mGodownEntryPresent.detailsLc(mDeleteId);
        }
    }


    /**
     * Gives each product row a single right-side swipe action: a delete button whose width comes
     * from the dp_70 dimension resource and which is as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int parent) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem deleteItem = new SwipeMenuItem(NewStorageActivity.this)
                    .setBackground(R.drawable.selector_green)
                    .setImage(R.drawable.scrap)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // 在Item右侧添加一个菜单。
            swipeRightMenu.addMenuItem(deleteItem);


        }
    };
    /**
     * Deleting relies on row positions matching the backing data. In edit mode the rows were built
     * one per enter_cargo entry, in order; in new mode, one per StorageBean, in order.
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position；

            // -1 为右侧菜单
            if (direction == -1) {
                // Edit mode deletes the product on the server by its cargo id. The list itself
                // changes only when the details are loaded again.
                if ("1".equals(TYPE)) {
                    String id = mDetailsbean.getData().getEnter_cargo().get(adapterPosition).getId();
                    mGodownEntryPresent.deleteCp(id);

                } else {
                    // New mode removes the local row by its getId1 key and rebuilds the list and
                    // totals at once.
                    StorageDao.deleteShop(mStorageBeans.get(adapterPosition).getId1());
                    inquireDao();

                }
            }
        }

    };

    /**
     * Runs each time the screen becomes visible, so products written to the local store while
     * another screen was open show up on return.
     */
    @Override
    protected void onStart() {
        super.onStart();

        inquireDao();
    }

    /**
     * Reads the mode and order id, starts the server loads, and copies any pictures passed in
     * "pics" into selectList in the background.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();

        TYPE = intent.getStringExtra("TYPE");
        mDeleteId = intent.getStringExtra("id");
        // Edit mode shows the delete action and requests the order details; those arrive as type 6
        // in success.
        if ("1".equals(TYPE)) {
            mTv_delete.setVisibility(View.VISIBLE);
            mGodownEntryPresent.detailsLc(mDeleteId);
            mRight_icon.setText("保存");

        }
        // Reservations are requested up front so the reservation popup has data before any search.
        // The result is stored in mData as type 3.
        mGodownEntryPresent.warehouse1(status, keyword);
        // rl_right was already registered in initViews. right_icon is registered here too, so a
        // tap on either view saves.
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        inquireDao();
        //获取所有图片path
        final ArrayList<String> mPic = intent.getStringArrayListExtra("pics");
        // A null or empty extra skips the background work entirely.
        if (mPic != null && mPic.size() > 0) {
            // Downloads run on a new thread; only the final list update goes back to the UI
            // thread.
            new Thread(new Runnable() {
                private Bitmap mImage;
                private final List<LocalMedia> mLoaded = new ArrayList<>();
                private final List<String> mOthers = new ArrayList<>();

                @Override
                public void run() {
                    for (int i = 0; i < mPic.size(); i++) {
                        // Names ending in png, jpg, jpeg, gif, bmp or a bare dot are treated as
                        // pictures and downloaded. Any other name, such as "a.pdf", goes to
                        // mOthers and is later sent back unchanged.
                        if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg")
                                || mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")) {
                            // The stored name is appended to the file host prefix to form the
                            // download address.
                            mImage = ImageService.getImage("http://files.example/" + mPic.get(i));
                            // Creates the Constant.PATH_IMG folder before the first save so that
                            // saveBitmap has a folder to write into.
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // If getImage returns null, that picture is skipped and ends up in
                            // neither selectList nor filePath.
                            if (mImage != null) {
                                // The file name comes from the current time and the index, so each saved
                                // copy gets its own name.
                                String imgPath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia mLocalMedia = new LocalMedia();
                                mLocalMedia.setCutPath(imgPath);
                                mLocalMedia.setPictureType("");
                                // Lets the type 2 upload result send the server name back instead
                                // of the local file path.
                                mRemoteNames.put(imgPath, mPic.get(i));
                                mLoaded.add(mLocalMedia);
                            }
                        } else {
                            mOthers.add(mPic.get(i));
                        }

                    }
                    // Downloaded items are collected on the download thread and added to selectList
                    // and filePath on the UI thread, where the adapter is updated after all downloads finish.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(mLoaded);
                            filePath.addAll(mOthers);
                            mAdapter.setSelect(selectList);
                        }
                    });

                }
            }).start();

        }


        // Tapping a thumbnail opens a preview of all pictures; the delete icon removes one
        // picture.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Taps are ignored while the list is empty.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    Intent mIntent;

                    // The tapped entry's compress path, or failing that its path, decides its
                    // kind. Downloaded and server images have only a cut path, so they always
                    // count as pictures.
                    String pictureType = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Names ending in rar or zip are not previewed here; a toast asks the user to
                    // view them on a PC instead.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview is given the compressed path where one exists, otherwise the
                        // original path, otherwise the cut path; entries with none are left out.
                        ArrayList<String> mSelectLeixing = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {

                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                mSelectLeixing.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                mSelectLeixing.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                mSelectLeixing.add(selectList.get(i).getCutPath());
                            }
                        }
                        mIntent = new Intent(NewStorageActivity.this, PreViewActivity.class);
                        mIntent.putStringArrayListExtra("pics", mSelectLeixing);
                        // The tapped position is passed along so the preview opens at that
                        // picture.
                        mIntent.putExtra("position", position);
                        // If no activity can show the preview, the exception is swallowed and
                        // nothing opens.
                        try {
                            startActivity(mIntent);
                        } catch (ActivityNotFoundException e) {
                        }

                    }

                }


            }

            @Override
            public void onDelete(int position, View v) {
                // The same LocalMedia object is removed from mSelect, so a deleted picked photo is
                // not uploaded. Once mSelect is empty it becomes null, and save then takes the
                // path without an upload.
                LocalMedia removed = selectList.remove(position);
                if (mSelect != null) {
                    mSelect.remove(removed);
                    if (mSelect.isEmpty()) {
                        mSelect = null;
                    }
                }
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Leaving discards the draft: the stored reservation, supplier and warehouse keys are
            // cleared and the local product store is emptied. finish() only schedules the close,
            // so the lines after it still run.
            case R.id.rl_left:
                finish();
                SharedPreferenceUtils.setStringData("id", "");
                SharedPreferenceUtils.setStringData("revampType", "");
                SharedPreferenceUtils.setStringData("mId", "");
                SharedPreferenceUtils.setStringData("cus_id", "");
                SharedPreferenceUtils.setStringData("mCk_id", "");
                StorageDao.deleteLoveAll();
                break;
            // The warehouse list needs both a reservation and a supplier. mCkclientbean is filled
            // by the type 1 result, which is requested when a supplier is picked or when details
            // load.
            case R.id.rl_ck_warehouse:
                if ("".equals(mId)) {
                    ToastUtil.showToast("请选择预约单号");
                    return;
                }
                if (TextUtils.isEmpty(mCus_id)) {
                    ToastUtil.showToast("请选择供应商");
                    return;
                }
                if (mCkclientbean != null) {
                    List<CkClientBean1.DataBean> mDate = mCkclientbean.getData();
                    showCcEmployee(mDate);
                } else {
                    ToastUtil.showToast("请选择预约单或供应商");
                }
                break;
            //新增产品
            case R.id.iv_add_product:
                // This blocks only when all three ids are empty; having any one of them chosen
                // lets the user continue.
                if ("".equals(mCk_id) && "".equals(mCus_id) && "".equals(mId)) {
                    ToastUtil.showToast("请选择(预约单、供应商、仓库)");
                    return;
                }
                Intent mIntent = new Intent(this, AddProductActivity.class);
                mIntent.putExtra("mCk_id", mCk_id);
                mIntent.putExtra("cus_id", mCus_id);
                mIntent.putExtra("id", mId);
                // Edit mode sends revampType "3" together with the loaded order id; new mode sends
                // the revampType field, which is "1".
                if ("1".equals(TYPE)) {
                    mIntent.putExtra("revampType", "3");
                    mIntent.putExtra("idCg", mIdCg);

                } else {
                    mIntent.putExtra("revampType", revampType);
                }

                startActivity(mIntent);
                break;
            case R.id.iv_photo:
                // At most nine photos are allowed. With 7 in the grid, mInt is 2 and the picker
                // allows two more; at 9 or more a toast is shown instead.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                } else {
                    PictureUtil.getInstance().fromGallery(this, mInt);
                }
                break;
            case R.id.rl_dj_time:
                et_tongyi_time();
                break;
            // The supplier list is requested per reservation, because logisticsReservation takes
            // mId, so a reservation must be chosen first.
            case R.id.rl_supplier:
                if ("".equals(mId)) {
                    ToastUtil.showToast("请选择预约单号");
                } else {
                    showSupplier();
                }
                break;
            case R.id.rl_numbers:
                // In edit mode the reservation cannot be changed.
                if ("1".equals(TYPE)) {
                    ToastUtil.showToast("对不起,不可以编辑预约单号");
                } else {
                    showStateList();
                }
                break;
            case R.id.rl_right:
            case R.id.right_icon:
                // Edit mode without new photos submits right away. With new photos it uploads
                // first, and the type 2 result finishes the save.
                if ("1".equals(TYPE)) {
                    if (mSelect == null) {
                        String id = mDetailsbean.getData().getId();
                        String date = mTv_dj_time.getText().toString();
                        String remarks = mEt_remark.getText().toString();

                        // Keeps the part of each cut path from its first "u" onward and leaves out
                        // cut paths with no "u". Pieces are joined with "|", so "a" and then "b"
                        // give "a|b".
                        String path = "";
                        for (int i = 0; i < selectList.size(); i++) {
                            String cutPath = selectList.get(i).getCutPath();
                            if (cutPath.contains("u")) {
                                String imagePath = cutPath.substring(cutPath.indexOf("u"));
                                if ("".equals(path)) {
                                    path = imagePath;
                                } else {
                                    path = path + "|" + imagePath;

                                }
                            }
                        }
                        // Paths that are not image files are added back unchanged, as the upload
                        // result does in success case 2.
                        for (int i = 0; i < filePath.size(); i++) {
                            if ("".equals(path)) {
                                path = filePath.get(i);
                            } else {
                                path = path + "|" + filePath.get(i);
                            }
                        }
                        // Shows the progress dialog; an error or a 401 result hides it again.
                        showDialog(true);

                        putInBJ(id, path, mId, mCus_id, date, mCk_id, remarks);
                    } else {
                        // Only entries with a compress path are uploaded. Server and downloaded
                        // images have none; the type 2 result adds them back by name.
                        list.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).getCompressPath() != null) {
                                list.add(selectList.get(i));
                            }
                        }
                        showDialog(true);
                        mJBNewPresent.upLoad(list);
                    }


                } else {
                    // New mode needs at least one product in the local store.
                    if (mStorageBeans.size() == 0) {
                        ToastUtil.showToast("请添加产品");
                        return;
                    }
                    String date = mTv_dj_time.getText().toString();
                    String remarks = mEt_remark.getText().toString();
                    String mNumbers = mTv_numbers.getText().toString();
                    String mSupplie = mTv_supplier.getText().toString();
                    String mCK_nmae = mTv_ck_warehouse.getText().toString();
                    // Each text still equals its placeholder label while nothing is chosen. The
                    // checks run in this order: reservation, supplier, date, warehouse, and the
                    // first one that is missing stops the save.
                    if ("选择预约单号".equals(mNumbers)) {
                        ToastUtil.showToast("请选择预约单号");
                        return;
                    }
                    if ("选择供应商".equals(mSupplie)) {
                        ToastUtil.showToast("请选择供应商");
                        return;
                    }
                    if ("选择单据时间".equals(date)) {
                        ToastUtil.showToast("请选择时间");
                        return;
                    }
                    if ("选择仓库".equals(mCK_nmae)) {
                        ToastUtil.showToast("请选择仓库");
                        return;
                    }
                    if ("".equals(remarks)) {
                        remarks = "";
                    }
                    // Newly picked photos are uploaded first, and putIn runs from the type 2
                    // result. Otherwise putIn runs now with an empty image string.
                    if (mSelect != null) {
                        list.clear();
                        for (int i = 0; i < mSelect.size(); i++) {
                            if (mSelect.get(i).getCompressPath() != null) {
                                list.add(mSelect.get(i));
                            }
                        }
                        showDialog(true);
                        mJBNewPresent.upLoad(list);
                    } else {
                        putIn("", mId, mCus_id, date, mCk_id, remarks, mStorageBeans);
                    }

                }
                break;
            case R.id.iv_xs:
                // The list fades in from fully transparent to fully opaque over 2000 ms as it is
                // shown.
                AnimationSet animationSet = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(2000);
                animationSet.addAnimation(alphaAnimation);
                mRv_repertoire.startAnimation(animationSet);
                mRv_repertoire.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_yc:
                // Reverse of the fade above: the list fades from opaque to transparent over 2000
                // ms, and its visibility is set to GONE as the fade starts.
                AnimationSet animationSet1 = new AnimationSet(true);
                AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation1.setDuration(2000);
                animationSet1.addAnimation(alphaAnimation1);
                mRv_repertoire.startAnimation(animationSet1);
                mRv_repertoire.setVisibility(View.GONE);
                break;
            case R.id.tv_delete:
                // Deletes the whole order using the id from the "id" extra.
                mGodownEntryPresent.deleteJc(mDeleteId);
                break;
        }
    }

    private void putIn(String mS, String id, String cus_id, String date, String depot_id,
                       String remark, ArrayList<StorageBean> list) {

        // For a new order the joined image string comes first, and the local products are sent
        // along with it.
        mStoragePresent.putIn(mS, id, cus_id, date, depot_id, remark, list);
    }

    /**
     * Number of remaining photo slots, set just before the gallery picker opens.
     */
    private int mInt;

    /**
     * 编辑入库单
     */
    private void putInBJ(String id, String Image, String logistics_subscribe_id, String supplier_id,
                         String bill_date, String depot_id, String remark) {

        // The edit save sends no product list. In edit mode, products are added through
        // AddProductActivity and removed through the swipe menu.
        mStoragePresent.putInBJ(id, Image, logistics_subscribe_id, supplier_id, bill_date, depot_id, remark);
    }

    /**
     * Shows the warehouses for the chosen reservation and supplier in a bottom popup. Picking one
     * stores its id in mCk_id and in shared preferences and shows its name.
     */
    private void showCcEmployee(List<CkClientBean1.DataBean> date) {
        final List<CkClientBean1.DataBean> finalDate = date;
        View inflate = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        TextView name = (TextView) inflate.findViewById(R.id.tv_name);
        title.setText("请选择仓库");
        name.setText("供应商车辆放行单中的仓库");
        RelativeLayout rl_jz = (RelativeLayout) inflate.findViewById(R.id.rl_jz);
        // The rl_jz row of the shared layout is not used by this popup, so it is hidden.
        rl_jz.setVisibility(View.GONE);
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is set to null once dismissed, so the next open builds a fresh one.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new WarehouseAdapter1(date));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // finalDate is the list the adapter shows, so the tapped position maps directly
                // into it.
                mCk_id = finalDate.get(postion).getId();
                SharedPreferenceUtils.setStringData("mCk_id", mCk_id);
                mTv_ck_warehouse.setText(finalDate.get(postion).getDepot_name());
            }
        });

    }

    /**
     * Date picker bounded from now through the end of next year. Calendar months start at 0, so 1
     * is added to get the picker's months; if the current year is Y, picks run up to Y+1, December
     * 31, 23:30.
     */
    private void et_tongyi_time() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        DateTimePicker picker = new DateTimePicker(this, 3);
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
                // The form keeps only year-month-day; the picked hour and minute are dropped.
                mTv_dj_time.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();

    }

    /**
     * Full-screen supplier popup for the chosen reservation, with a search box.
     */
    private void showSupplier() {
        View inflate = View.inflate(this, R.layout.pop_ly_product, null);
        TextView close = (TextView) inflate.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView name = (TextView) inflate.findViewById(R.id.tv_name);
        name.setText("供应商列表");
        EditText search = (EditText) inflate.findViewById(R.id.ed_search);
        search.setHint("请输入供应商");
        // Each text change requests the suppliers within mId that match the text. Setting isSearch
        // makes the type 5 result refresh this popup's adapter.
        search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                mGodownEntryPresent.logisticsReservation(s.toString(), mId);
            }
        });
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The popup starts with the suppliers from the last type 5 result, which was requested
        // when the reservation was picked.
        mNewSupplierAdapter = new NewSupplierAdapter1(mSupplierData);
        recyclerView.setAdapter(mNewSupplierAdapter);
        mLyPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置弹出框外部区域是否可点击等
        mLyPop.setOutsideTouchable(true);
        //当软键盘弹出的时候窗口向上调整即自适应高度(前提是popupwindow没有设置高度，若设置了不起作用)
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 作用：就是点击其他空白区域或者返回按键的时候隐藏掉pop框。
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        //PopupWindow处理back键事件使之失效，必须加上setFocusable(true)才起作用
        //让PopupWindow获取焦点。
        mLyPop.setFocusable(true);
        //    设置弹出框的位置。
        mLyPop.showAtLocation(inflate, Gravity.CENTER, 0, 0);

        mNewSupplierAdapter.setStateClickListener(new NewSupplierAdapter1.OnKUItemClickListener() {
            //选中供应商
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // Picking a supplier stores its id and requests the warehouse list for this
                // reservation and supplier; type 1 keeps that list for the warehouse popup.
                mTv_supplier.setText(mSupplierData.get(position).getCus_full_name());
                mCus_id = mSupplierData.get(position).getCus_id();
                SharedPreferenceUtils.setStringData("cus_id", mCus_id);
                mGodownEntryPresent.CkLIst1(mId, mCus_id);

            }
        });
    }


    /**
     * Full-screen reservation popup built from the same layout as the supplier popup.
     */
    private void showStateList() {
        View inflate = View.inflate(this, R.layout.pop_ly_product, null);
        TextView close = (TextView) inflate.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView name = (TextView) inflate.findViewById(R.id.tv_name);
        name.setText("预约单号列表");

        EditText search = (EditText) inflate.findViewById(R.id.ed_search);
        search.setHint("请输入预约单号");
        search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                // Each text change requests the reservations matching the text under the same
                // status filter.
                mGodownEntryPresent.warehouse1(status, s.toString());
            }
        });
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mNewStorageAdapter = new NewStorageAdapter(mData);
        recyclerView.setAdapter(mNewStorageAdapter);
        mLyPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置弹出框外部区域是否可点击等
        mLyPop.setOutsideTouchable(true);
        //当软键盘弹出的时候窗口向上调整即自适应高度(前提是popupwindow没有设置高度，若设置了不起作用)
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 作用：就是点击其他空白区域或者返回按键的时候隐藏掉pop框。
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        //PopupWindow处理back键事件使之失效，必须加上setFocusable(true)才起作用
        //让PopupWindow获取焦点。
        mLyPop.setFocusable(true);
        //    设置弹出框的位置。
        mLyPop.showAtLocation(inflate, Gravity.CENTER, 0, 0);


        mNewStorageAdapter.setStateClickListener(new NewStorageAdapter.OnKUItemClickListener() {
            //选中预约单
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // Shows the customer name followed by the reserve id in brackets; for example,
                // name "X" and reserve id "12" give "X(12)".
                mTv_numbers.setText(mData.get(position).getCustomer_name() + "(" + mData.get(position).getReserve_id() + ")");
                mId = mData.get(position).getId();
                SharedPreferenceUtils.setStringData("id", mId);
                // Requests this reservation's suppliers with an empty keyword so the supplier
                // popup has data when it opens.
                mGodownEntryPresent.logisticsReservation(keyword, mId);
            }
        });
    }

    @Override
    public void error(Object... args) {
        // Any failed request hides the progress dialog and shows a generic failure toast.
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    @Override
    public void success(Object... args) {
        // Every result carries its kind as an int in args[0] and its payload in args[1].
        int type = (int) args[0];
        switch (type) {
            case 1:
                // Warehouse list for the chosen reservation and supplier, used when the warehouse
                // popup opens.
                mCkclientbean = (CkClientBean1) args[1];
                break;
            case 3:
                mDepotorderbean = (DepotOrderBean) args[1];
                mData = mDepotorderbean.getData().getData();
                // The list is always stored, but the popup adapter is refreshed only after a
                // search, because mNewStorageAdapter exists only once the popup has been opened.
                if (isSearch) {
                    mData = mDepotorderbean.getData().getData();
                    mNewStorageAdapter.setData(mData);
                    mNewStorageAdapter.notifyDataSetChanged();
                }


                break;
            case 5:
                mNewsrtagebean = (NewSrtageBean1) args[1];
                mSupplierData = mNewsrtagebean.getData();
                // The null check covers searches made before the supplier popup was ever built.
                if (isSearch && mNewSupplierAdapter != null) {
                    mSupplierData = mNewsrtagebean.getData();
                    mNewSupplierAdapter.setData(mSupplierData);
                    mNewSupplierAdapter.notifyDataSetChanged();
                }


                break;
            case 4:
                BaseBean mBaseBean = (BaseBean) args[1];
                // Result of a new-order save. On 200 the local product store is cleared, so the
                // next new order starts empty, and the screen closes. On 401 the dialog is hidden
                // and the server message is shown.
                if ("200".equals(mBaseBean.getCode())) {
                    ToastUtil.showToast("提交成功");
                    StorageDao.deleteLoveAll();
                    finish();
                } else if ("401".equals(mBaseBean.getCode())) {

                    showDialog(false);
                    ToastUtil.showToast(mBaseBean.getMsg());

                }
                break;
            case 8:
                BaseBean mBaseBean4 = (BaseBean) args[1];
                // Result of an edit save; unlike the new-order case it leaves the local product
                // store alone.
                if ("200".equals(mBaseBean4.getCode())) {
                    ToastUtil.showToast("修改成功");
                    finish();
                } else if ("401".equals(mBaseBean4.getCode())) {

                    showDialog(false);
                    ToastUtil.showToast(mBaseBean4.getMsg());

                }
                break;
            case 6:
                mDetailsbean = (DetailsBean) args[1];
                // Restores the ids so that later requests, product adds and saves use the loaded
                // reservation, supplier and warehouse.
                mId = mDetailsbean.getData().getSub_id();
                mCus_id = mDetailsbean.getData().getSupplier_id();
                mCk_id = mDetailsbean.getData().getDepot_id();
                DetailsBean.DataBean data = mDetailsbean.getData();
                mTv_numbers.setText(mDetailsbean.getData().getSubscribe().getCustomer_name()
                        + "(" + mDetailsbean.getData().getSubscribe().getReserve_id() + ")");
                mTv_supplier.setText(data.getSupplier().getCus_full_name());
                mTv_dj_time.setText(data.getBill_date());
                mTv_ck_warehouse.setText(data.getDepot().getDepot_name());
                mEt_remark.setText(data.getRemark());
                mIdCg = mDetailsbean.getData().getId();
                mTv_bh.setText(mDetailsbean.getData().getEntry_number());
                String image = data.getImage();
                // Image names arrive as one "|"-separated string. Each becomes a LocalMedia whose
                // cut path is the file host prefix plus the name, and type 2 strips that prefix
                // again.
                if (!"".equals(image)) {
                    // The separator is escaped because split takes a regular expression, and an
                    // unescaped "|" would match the empty string between every character.
                    String[] items = stringToArray(image, "\\|");
                    for (int i = 0; i < items.length; i++) {
                        LocalMedia mLocalMedia = new LocalMedia();
                        mLocalMedia.setCutPath("http://files.example/" + items[i]);
                        mLocalMedia.setPictureType("");
                        selectList.add(mLocalMedia);

                        mAdapter.setSelect(selectList);

                    }
                }
                mEnter_cargo = data.getEnter_cargo();
                ArrayList<MultiItemEntity> list = new ArrayList<>();
                mRv_repertoire.setVisibility(View.VISIBLE);
                float c=0;
                float v=0;
                float b=0;
                // Sums the number, total volume and total weight of every cargo row; values that
                // cannot be parsed count as 0. For example, numbers "3" and "2" give c = 5.0,
                // shown as "5.0" because a float is concatenated to a string.
                for (int i = 0; i < mEnter_cargo.size(); i++) {
                    String mImage_gun = mEnter_cargo.get(i).getImage();
                    String mName_gun = mEnter_cargo.get(i).getName();
                    String mCar_no = mEnter_cargo.get(i).getCar_no();
                    String mNumber_gun = mEnter_cargo.get(i).getNumber();
                    String mId_gun = mEnter_cargo.get(i).getId();
                    String mTotal_volume = mEnter_cargo.get(i).getTotal_volume();
                    String total_scal = mEnter_cargo.get(i).getTotal_scal();
                    String mPosition_id = "";
                    // Position names are joined with commas, so "A1" and then "B2" give "A1,B2".
                    for (int j = 0; j < mEnter_cargo.get(i).getPosition_arr().size(); j++) {
                        if ("".equals(mPosition_id)) {
                            mPosition_id = mEnter_cargo.get(i).getPosition_arr().get(j).getPosition_name();
                        } else {
                            mPosition_id = mPosition_id + "," + mEnter_cargo.get(i).getPosition_arr().get(j).getPosition_name();

                        }
                    }
                    float mNumber_gun1 = ConvertUtil.convertToFloat(mNumber_gun, 0);
                    c += mNumber_gun1;
                    float mTotal_volume1 = ConvertUtil.convertToFloat(mTotal_volume, 0);
                    v +=mTotal_volume1;
                    float total_scal1 = ConvertUtil.convertToFloat(total_scal, 0);
                    b+=total_scal1;


                    NewStorageItem item = new NewStorageItem(mImage_gun, mName_gun,
                            mCar_no, mNumber_gun,
                            mTotal_volume,
                            total_scal, TYPE, mId_gun, mCk_id,
                            mPosition_id, mId, mCus_id);

                    list.add(item);
                }

                mStorageNewAdapter = new StorageNewAdapter(list);

                // Three-column grid: items of view type 3 take one column, so three share a row,
                // and every other type spans the whole row.
                final GridLayoutManager manager = new GridLayoutManager(NewStorageActivity.this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        int itemType = mStorageNewAdapter.getItemViewType(i);
                        if (itemType == 3) {
                            return 1;
                        }
                        return manager.getSpanCount();
                    }
                });

                mRv_repertoire.setAdapter(mStorageNewAdapter);
                mRv_repertoire.setLayoutManager(manager);


                mTv_z_js.setText(c+"");
                mTv_z_tj.setText(v+"");
                mTv_z_zl.setText(b+"");
                // Loads the warehouse list for the restored reservation and supplier so the
                // warehouse popup works without picking them again.
                mGodownEntryPresent.CkLIst1(mId, mCus_id);
                break;
            case 7:
                BaseBean mBaseBean1 = (BaseBean) args[1];
                // Result of deleting the whole order: on 200 the screen closes.
                if ("200".equals(mBaseBean1.getCode())) {
                    ToastUtil.showToast("删除成功");
                    finish();
                } else if ("401".equals(mBaseBean1.getCode())) {

                    showDialog(false);
                    ToastUtil.showToast(mBaseBean1.getMsg());

                }
                break;
            case 9:
                BaseBean mBaseBean2 = (BaseBean) args[1];
                // Result of deleting a product: on 200 onRestart is called directly. In edit mode
                // that resets selectList and loads the details again, which rebuilds the product
                // list.
                if ("200".equals(mBaseBean2.getCode())) {
                    ToastUtil.showToast("删除成功");
                    onRestart();
                } else if ("401".equals(mBaseBean2.getCode())) {

                    showDialog(false);
                    ToastUtil.showToast(mBaseBean2.getMsg());

                }
                break;
            case 2:
                ClickMakeSureBean mBaseBean3 = new ClickMakeSureBean();
                // Clears the picture library's cache folder now that the picked files are
                // uploaded.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder builder = new StringBuilder();

                // args[1] holds the names the server returned for the uploaded photos.
                List<String> mIupurl = (List<String>) args[1];

                // Uploaded names are joined with "|": ["a","b"] gives "a|b".
                for (int i = 0; i < mIupurl.size(); i++) {
                    builder.append(mIupurl.get(i));
                    if (i != mIupurl.size() - 1) {

                        builder.append("|");
                    }
                }
                // Non-picture names follow; with filePath ["c.pdf"], the string becomes
                // "a|b|c.pdf".
                if (filePath.size() > 0) {
                    builder.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        builder.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            builder.append("|");
                        }

                    }
                }
                // Names for entries without a compress path come last, after another "|" when the
                // string is not empty.
                if (selectList.size() > 0) {
                    if (!builder.toString().equals("")) {
                        builder.append("|");
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getCompressPath() == null) {
                            String cutPath = selectList.get(i).getCutPath().toString();
                            // Entries without a compress path are local copies of downloaded
                            // pictures, sent back under their stored names, or remote images whose
                            // cut path starts with the file host prefix; the prefix is stripped so
                            // only the stored name is sent back.
                            if (mRemoteNames.containsKey(cutPath)) {
                                builder.append(mRemoteNames.get(cutPath));
                            } else {
                                builder.append(cutPath.substring("http://files.example/".length()));
                            }
                        }
                        if (i != selectList.size() - 1) {
                            builder.append("|");
                        }

                    }
                }
                // The same image string goes to the edit save or the new-order save, depending on
                // TYPE.
                mS = builder.toString();
                if ("1".equals(TYPE)) {
                    String id = mDetailsbean.getData().getId();
                    String date = mTv_dj_time.getText().toString();
                    String remarks = mEt_remark.getText().toString();
                    putInBJ(id, mS, mId, mCus_id, date, mCk_id, remarks);

                } else {
                    String date = mTv_dj_time.getText().toString();
                    String remarks = mEt_remark.getText().toString();
                    putIn(mS, mId, mCus_id, date, mCk_id, remarks, mStorageBeans);
                }

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled; a cancelled picker leaves mSelect as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mSelect = PictureSelector.obtainMultipleResult(data);
                    mAdapter.addSelect(mSelect);
                    break;
            }
        }
    }


    /**
     * String.split treats s as a regular expression and drops trailing empty pieces, so "a|b|"
     * with "\\|" gives ["a","b"].
     */
    private static String[] stringToArray(String str, String s) {

        String[] split = str.split(s);
        return split;
    }

    /**
     * Rebuilds the product list and the three totals from the local store.
     */
    private void inquireDao() {
        mStorageBeans = (ArrayList<StorageBean>) StorageDao.queryLove();
        if (mStorageBeans.size() != 0) {
            mRv_repertoire.setVisibility(View.VISIBLE);
            ArrayList<MultiItemEntity> list = new ArrayList<>();
            float c=0;
            float b=0;
            float w=0;
            for (int i = 0; i < mStorageBeans.size(); i++) {
                String mImage_gun = mStorageBeans.get(i).getImage();
                String mName_gun = mStorageBeans.get(i).getName();
                String mCar_no = mStorageBeans.get(i).getCar_no();
                String mNumber_gun = mStorageBeans.get(i).getNumber();
                String mId_gun = mStorageBeans.get(i).getUploading_image();
                float mNumber_gun1 = ConvertUtil.convertToFloat(mNumber_gun, 0);
                // Row totals are the unit volume and unit weight times the number: volume "0.5",
                // weight "2" and number "4" give "2.0" and "8.0".
                String mTotal_volume = ConvertUtil.convertToFloat(mStorageBeans.get(i).getVolume(), 0) * mNumber_gun1 + "";
                String total_scal = ConvertUtil.convertToFloat(mStorageBeans.get(i).getScal_weight(), 0) * mNumber_gun1 + "";
                String mPosition_id = mStorageBeans.get(i).getPosition_id();
                // Totals sum the number, volume and weight of every row; values that cannot be
                // parsed count as 0.
                c += mNumber_gun1;
                float mTotal_volume1 = ConvertUtil.convertToFloat(mTotal_volume, 0);
                b +=mTotal_volume1;
                float total_scal1 = ConvertUtil.convertToFloat(total_scal, 0);
                w += total_scal1;


                NewStorageItem item = new NewStorageItem(mImage_gun, mName_gun,
                        mCar_no, mNumber_gun,
                        mTotal_volume,
                        total_scal, "", mCk_id,
                        mPosition_id, mId_gun, mId, mCus_id);
                list.add(item);
            }

            mStorageNewAdapter = new StorageNewAdapter(list);

            // Same three-column layout as the details list: view type 3 items share a row three at
            // a time, and all others take the full width.
            final GridLayoutManager manager = new GridLayoutManager(NewStorageActivity.this, 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    int itemType = mStorageNewAdapter.getItemViewType(i);
                    if (itemType == 3) {
                        return 1;
                    }
                    return manager.getSpanCount();
                }
            });

            mRv_repertoire.setAdapter(mStorageNewAdapter);
            mRv_repertoire.setLayoutManager(manager);
            mTv_z_js.setText(c+"");
            mTv_z_tj.setText(b+"");
            mTv_z_zl.setText(w+"");
        } else {
            // An empty store hides the list and leaves the totals text as it was.
            mRv_repertoire.setVisibility(View.GONE);

        }


    }


}
