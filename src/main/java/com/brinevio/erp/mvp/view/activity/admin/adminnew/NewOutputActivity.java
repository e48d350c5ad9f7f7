/*
 * Runs the screen that creates or edits an outbound stock order: the user picks a reservation,
 * warehouse, container, ship date, loader, products with quantities and photos, then saves.
 * initDatas reads the intent; type "1" means edit mode, which loads the existing order by id, and
 * the reservation and depot lists are requested in both modes. Every response comes back through
 * success(), which switches on the integer tag in params[0] and caches beans in fields that the
 * popups and the save path read later. In new mode the product rows live only in the parallel
 * lists outputbean and dopentbean, which are kept index-aligned. In edit mode each row change goes
 * to the server and a refresh of the details follows. Saving either uploads freshly picked photos
 * first and finishes the submit in success tag 2, or validates and submits at once.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.yw.ContainerAdapter;
import com.brinevio.erp.adapter.extras.yw.OutsubscribePutAdapter;
import com.brinevio.erp.adapter.extras.yw.ReperAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.DepotNameBean;
import com.brinevio.erp.mvp.module.Bean.DopentBean;
import com.brinevio.erp.mvp.module.Bean.NewOutputDetailsBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeBean;
import com.brinevio.erp.mvp.module.Bean.ProductOutPutBean;
import com.brinevio.erp.mvp.module.activity.DepotBean;
import com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity.NewAddressListActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.fragment.DepotNameAdapter;
import com.brinevio.erp.mvp.view.fragment.NewOutPutAdapter;
import com.brinevio.erp.mvp.view.fragment.NewOutputItem;
import com.brinevio.erp.mvp.view.fragment.OutDetailsAdapter;
import com.brinevio.erp.mvp.view.fragment.OutPutDetailsItem;
import com.brinevio.erp.utils.AddSubView;
import com.brinevio.erp.utils.AnimUtil;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.CustomShowDialog;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.MaskPopupWindow;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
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
import java.util.List;

public class NewOutputActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_numbers;
    private RelativeLayout mRl_dj_time;//出库时间
    private TextView mTv_dj_time;
    private RelativeLayout mRl_left;//返回
    private RelativeLayout mRl_supplier;//选择仓库
    private TextView mTv_supplier;//选择仓库
    private TextView mRight_icon;//保存
    private RelativeLayout mRl_right;//保存
    private TextView mTv_numbers;
    private EditText mTv_num;
    private RelativeLayout mRl_ck_warehouse;//集装箱号
    private TextView mTv_ck_warehouse;//集装箱号
    private ImageView mIv_add_product;//添加出库商品
    private SwipeMenuRecyclerView mRv_repertoire;//选择出库商品
    private TextView mTv_masters_id;//装柜人
    private TextView mTv_z_js;//总数量
    private TextView mTv_z_tj;//总体积
    private TextView mTv_z_zl;//总重量
    private TextView mTv_money;//总金额
    private ImageView mIv_photo;
    private GridView mPhotos;
    private PhotoAdapter mAdapter1;
    /**
     * Result of the most recent gallery pick. Once it is non-null, a save goes through the upload
     * step before the order is submitted.
     */
    private List<LocalMedia> select;
    private RelativeLayout mRl_zgr;
    private LinearLayout mLl;
    private FrameLayout mFl;
    private RelativeLayout mRl;
    private TextView mTv_yx_num;
    private TextView mTv_gx;
    private EditText mEt_remark;
    /**
     * The picked photos that have a compressed file. This list is rebuilt on each save tap and
     * handed to the uploader.
     */
    private List<LocalMedia> list;
    private ImageView mIv_xs;
    private RelativeLayout mRl_1;
    /**
     * "1" puts the screen in edit mode. Any other value, including null, means a new order.
     */
    private String mType;
    private String mId;
    private NewOutputDetailsBean mNewoutputdetailsbean;
    private OutDetailsAdapter mOutDetailsAdapter;
    private TextView mDescribe;
    /**
     * date_time and enter_car come from the loaded order details. Only the edit submit sends them;
     * the new-order submit sends mDate_time and mEnter_car from the container picker instead.
     */
    private String date_time;
    private String enter_car;
    /**
     * Id of the loaded order, taken from the details. DismissListener passes it when it adds a
     * product row in edit mode.
     */
    private String mCkdId;
    /**
     * Id of the chosen loader. It is set from the details or from the contact list result, and it
     * is sent with both submit calls.
     */
    private String mU_id;
    /**
     * The pipe-joined image string built in success tag 2. It is sent as the image argument on the
     * upload path.
     */
    private String mS;
    private CheckBox mCb_one;
    private CheckBox mCb_two;
    /**
     * Set only at save time: "1" when cb_one is checked, "0" when cb_two is checked. A save with
     * neither box checked stops before submitting.
     */
    private String platform= "";

    @Override
    protected void initViews() {
        // The other collections are field initializers and already exist before this runs;
        // selectList is one of them, so it can be handed to PhotoAdapter below.
        list = new ArrayList<>();
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRight_icon.setText("保存");
        mRl_numbers = (RelativeLayout) $(R.id.rl_numbers);
        mRl_dj_time = (RelativeLayout) $(R.id.rl_dj_time);//出库时间
        mTv_dj_time = (TextView) $(R.id.tv_dj_time);
        mRl_left = (RelativeLayout) $(R.id.rl_left);//返回
        mRl_supplier = (RelativeLayout) $(R.id.rl_supplier);//选择仓库
        mTv_supplier = (TextView) $(R.id.tv_supplier);//选择仓库
        mTv_numbers = (TextView) $(R.id.tv_numbers);
        mRl_1 = (RelativeLayout) $(R.id.rl_1);
        mTv_num = (EditText) $(R.id.tv_num);
        mRl_ck_warehouse = (RelativeLayout) $(R.id.rl_ck_warehouse);//集装箱号
        mTv_ck_warehouse = (TextView) $(R.id.tv_ck_warehouse);//集装箱号
        mIv_add_product = (ImageView) $(R.id.iv_add_product);//添加出库商品
        mRv_repertoire = (SwipeMenuRecyclerView) $(R.id.rv_repertoire);//选择出库商品
        mTv_masters_id = (TextView) $(R.id.tv_masters_id);//装柜人
        mEt_remark = (EditText) $(R.id.et_remark);
        mIv_xs = (ImageView) $(R.id.iv_xs);
        mTv_z_js = (TextView) $(R.id.tv_z_js);//总数量
        mTv_z_tj = (TextView) $(R.id.tv_z_tj);//总体积
        mTv_z_zl = (TextView) $(R.id.tv_z_zl);//总重量
        mTv_money = (TextView) $(R.id.tv_money);//总金额
        mIv_photo = (ImageView) $(R.id.iv_photo);
        mPhotos = (GridView) $(R.id.photos);
        mAdapter1 = new PhotoAdapter(selectList);
        mRl_zgr = (RelativeLayout) $(R.id.rl_zgr);
        mLl = (LinearLayout) $(R.id.ll);
        mFl = (FrameLayout) $(R.id.fl);
        mRl = (RelativeLayout) $(R.id.rl);
        mTv_yx_num = (TextView) $(R.id.tv_yx_num);
        mTv_gx = (TextView) $(R.id.tv_gx);
        mPhotos.setAdapter(mAdapter1);
        mCb_one = (CheckBox) $(R.id.cb_one);
        mCb_two = (CheckBox) $(R.id.cb_two);
        // Together with the listener below, this makes the two boxes mutually exclusive: checking
        // one clears the other. Both can still be unchecked, and the save path rejects that state.
        mCb_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb_two.setChecked(false);
                }
            }
        });
        mCb_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCb_one.setChecked(false);
                }
            }
        });
        // All of these views route into the single onClick switch, which branches on the view id.
        mRl_numbers.setOnClickListener(this);
        mRl_dj_time.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mRl_supplier.setOnClickListener(this);
        mRl_1.setOnClickListener(this);
        mRl_ck_warehouse.setOnClickListener(this);
        mIv_add_product.setOnClickListener(this);
        mIv_photo.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mRl_zgr.setOnClickListener(this);
        mLl.setOnClickListener(this);
        mTv_masters_id.setOnClickListener(this);
        // Each product row gets a right-side delete item; mMenuItemClickListener handles the tap.
        mRv_repertoire.setSwipeMenuCreator(swipeMenuCreator);
        mRv_repertoire.setSwipeMenuItemClickListener(mMenuItemClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_out_put;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The loading dialog opened here is closed by the first success or error callback.
        showDialog(true);
        mPopupWindow1 = new PopupWindow(NewOutputActivity.this);
        animUtil = new AnimUtil();
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("新增出库单");
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        // Edit mode renames the title and requests the existing order. Its details arrive as the
        // NewOutputDetailsBean that success handles under tag 0.
        if ("1".equals(mType)) {
            mDescribe.setText("修改出库单");
            mId = intent.getStringExtra("id");
            mOutputPresent.outDetails(mId);
        }
        // The reservation list and the depot list requested here are the ones success caches under
        // tags 4 and 9. The reservation, container and warehouse pickers read those caches.
        mOutputPresent.outsubscribe(1, 10000);
        mOutputPresent.depot();
        // Attachment paths passed in by the caller. Image-like paths are downloaded into local
        // files and shown as server photos; the rest are kept in filePath and appended as they are
        // to the image string on an upload save.
        ArrayList<String> mPic = intent.getStringArrayListExtra("pics");
        if (mPic != null && mPic.size() > 0) {
            // Runs off the UI thread. The list updates and the adapter refresh are posted back,
            // because views and the shared lists may be touched only on the UI thread.
            new Thread(new Runnable() {
                // A String field of the activity is also named mImage; inside this Runnable the
                // name refers to this Bitmap.
                private Bitmap mImage;

                @Override
                public void run() {
                    final List<LocalMedia> loaded = new ArrayList<>();
                    final List<String> others = new ArrayList<>();
                    for (int i = 0; i < mPic.size(); i++) {
                        if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg")
                                || mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")) {
                            // The download is a blocking network call, which is why the loop runs
                            // on a worker thread.
                            mImage = ImageService.getImage("http://erp.example/" + mPic.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                //非空判断可以减低图片保存崩溃
                                String fileName = System.currentTimeMillis() + "_" + i + ".jpg";
                                String filePath = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, fileName, mImage);
                                LocalMedia localMedia = new LocalMedia();
                                // The server URL is stored as the cut path with an empty
                                // picture type, the same shape used for server images in success()
                                // tag 0, so a save sends back the relative path.
                                localMedia.setCutPath("http://erp.example/" + mPic.get(i));
                                localMedia.setPictureType("");
                                loaded.add(localMedia);
                            }
                        } else {
                            others.add(mPic.get(i));
                        }

                    }


                    // The loaded entries are added to selectList and filePath on the UI thread
                    // after the loop ends.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            selectList.addAll(loaded);
                            filePath.addAll(others);
                            mAdapter1.setSelect(selectList);
                        }
                    });
                }
            }).start();
        }
        // A tap opens a full-screen preview of the photos; the delete callback drops the entry
        // from selectList and refreshes the grid.
        mAdapter1.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> photos = new ArrayList<>();
                    String pictureType = "";
                    // The compressed path is preferred over the raw path. Entries built from
                    // server images set neither, so pictureType stays "" for them.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Archive attachments cannot be previewed here, so the user gets a toast
                    // instead of the preview screen.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview gets every entry that has a compressed or raw path, in the
                        // same order as selectList. The tapped index goes along as "position".
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                photos.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                photos.add(selectList.get(i).getPath());
                            }
                        }

                        Intent intent = new Intent(NewOutputActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", photos);
                        intent.putExtra("position", position);
                        // If no activity can handle the preview intent, the tap simply does
                        // nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }

                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList.remove(position);
                mAdapter1.setSelect(selectList);
            }
        });
    }

    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private AnimUtil animUtil;
    private PopupWindow mPopupWindow1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the loader label and its row open the contact list with request code 10. The
            // choice comes back in onActivityResult under result code 20.
            case R.id.tv_masters_id:
                startActivityForResult(new Intent(NewOutputActivity.this, NewAddressListActivity.class), 10);
                break;
            case R.id.rl_zgr:
                startActivityForResult(new Intent(NewOutputActivity.this, NewAddressListActivity.class), 10);
                break;
            case R.id.right_icon:
            case R.id.rl_right:
                // The list is cleared first, so repeated save taps do not pile up duplicate
                // uploads.
                list.clear();
                // A non-null select means the user picked photos in this session. Those are
                // uploaded first, and validation and the submit happen in success tag 2 once the
                // uploaded paths return.
                if (select != null) {
                    for (int i = 0; i < select.size(); i++) {
                        if (select.get(i).getCompressPath() != null) {
                            list.add(select.get(i));
                        }
                    }
                    showDialog(true);
                    mJBNewPresent.upLoad(list);
                } else {
                    String num = mTv_num.getText().toString();
                    // mCkId and mOutsubscribeId start as "", so "" means no warehouse or no
                    // reservation has been chosen yet.
                    if ("".equals(mCkId)) {
                        ToastUtil.showToast("请选择仓库");
                        return;
                    }

                    if ("".equals(mOutsubscribeId)) {
                        ToastUtil.showToast("请选择出仓预约单");
                        return;
                    }

                    String djtime = mTv_dj_time.getText().toString();
                    // This check and the next ones compare against the placeholder text that the
                    // layout puts in each label. If a placeholder text changes, the matching check
                    // here must change with it.
                    if ("选择出库时间".equals(djtime)) {
                        ToastUtil.showToast("请选择出库时间");
                        return;
                    }
                    String ckwarehouse = mTv_ck_warehouse.getText().toString();
                    if ("选择集装箱号码".equals(ckwarehouse)) {
                        ToastUtil.showToast("请选择集装箱号码");
                        return;
                    }
                    String master = mTv_masters_id.getText().toString();
                    if ("选择装柜人".equals(master)) {
                        ToastUtil.showToast("请选择装柜人");
                        return;
                    }
                    String remarks = "";
                    String path = mEt_remark.getText().toString();
                    if (path.equals("")) {
                        remarks = "";
                    } else {
                        remarks = path;
                    }
                    boolean checked = mCb_one.isChecked();
                    boolean checked1 = mCb_two.isChecked();
                    if (checked) {
                        platform = "1";
                    } else if (checked1) {
                        platform = "0";
                    }else {
                        ToastUtil.showToast("请选择是否借仓");
                        return;
                    }
                    // Edit mode resends the server image string in mImage together with the
                    // container data from the details. New mode sends an empty image, the
                    // container picked in this session, and the locally built product rows.
                    if ("1".equals(mType)) {
                        mOutputPresent.amendOut(mId, mCkId, num, ckwarehouse, mU_id, remarks, mImage, djtime, mSub_id, enter_car, date_time,platform);
                    } else {
                        mOutputPresent.out(mCkId, mSub_id, num, ckwarehouse, mU_id, remarks, "", djtime, mEnter_car, mDate_time, dopentbean,platform);
                    }
                }
                break;
            case R.id.iv_photo:
                // Up to nine photos in total. For example, with 7 items counted the gallery may
                // add 2 more; at 9 or above the toast is shown instead.
                mInt = 9 - mAdapter1.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(NewOutputActivity.this, mInt);
                break;
            // Products come from the inventory of the chosen warehouse for the chosen
            // reservation's customer, which success caches under tag 1. Both choices are therefore
            // required first.
            case R.id.iv_add_product:
                if ("".equals(mOutsubscribeId)) {
                    ToastUtil.showToast("请选择出仓预约单");
                    return;
                }
                if ("".equals(mCkId)) {
                    ToastUtil.showToast("请选择仓库");
                    return;
                }
                if (mDepotnamebean != null) {
                    List<DepotNameBean.DataBeanX.DataBean> data1 = mDepotnamebean.getData().getData();
                    if (data1.size() == 0) {
                        ToastUtil.showToast("对不起该仓库没有出库产品");
                        return;
                    }
                    showFreight(data1);
                } else {
                    ToastUtil.showToast("对不起没有出库产品");
                }
                break;
            case R.id.rl_ck_warehouse:
                // The containers belong to the reservation at mPosition, which is looked up here
                // from mSub_id.
                if (mOutsubscribeBean == null) {
                    ToastUtil.showToast("未请求到数据,请退出重新进入");
                    return;
                }
                List<OutsubscribeBean.DataBeanX.DataBean> data1 = mOutsubscribeBean.getData().getData();
                if ("".equals(mOutsubscribeId)) {
                    ToastUtil.showToast("请选择出仓预约单");
                    return;
                }
                // The last reservation whose id equals mSub_id wins. If none matches, mPosition
                // keeps its previous value, which starts at 0.
                if (data1 != null) {
                    for (int i = 0; i < data1.size(); i++) {
                        if (TextUtils.equals(data1.get(i).getId(), mSub_id)) {
                            mPosition = i;
                        }
                    }
                    showContainer(data1);
                }
                break;
            case R.id.rl_dj_time:
                etTongyiTime();
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_numbers:
                if (mOutsubscribeBean != null) {
                    List<OutsubscribeBean.DataBeanX.DataBean> data = mOutsubscribeBean.getData().getData();
                    if (data != null) {
                        // If product rows already exist, changing the reservation asks for
                        // confirmation first, because the picker's selection handler clears every
                        // row.
                        if (outputbean.size() != 0) {
                            CustomShowDialog.showDialogue(this, "提示", "修改单号,将移除产品数据", "是的", "取消", true);
                            CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                                @Override
                                public void onSelect() {
                                    showOutsubscribe(data);
                                }
                            });
                        } else {
                            showOutsubscribe(data);
                        }
                    }
                } else {
                    ToastUtil.showToast("未请求到数据,请退出重新进入");
                }
                break;
            case R.id.rl_supplier:
                // Shows the depot list that success cached under tag 9.
                List<DepotBean.DataBeanX.DataBean> data = mDepotbean.getData().getData();
                warehouse(data);
                break;
            default:
                break;
        }
    }

    /**
     * "" means no warehouse has been chosen. warehouse() and the tag 0 details fill it in.
     */
    private String mCkId = "";
    /**
     * Holds the customer id of the chosen reservation, not the reservation id, which goes into
     * mSub_id. "" means nothing chosen.
     */
    private String mOutsubscribeId = "";
    /**
     * Product id of the checked row at the last confirm. DismissListener sends it when adding the
     * row in edit mode.
     */
    private String mProduct_id;

    /**
     * Opens the product picker over the inventory list. A confirm adds one row to both dopentbean
     * and outputbean, with quantity 1.
     */
    private void showFreight(List<DepotNameBean.DataBeanX.DataBean> date) {
        View view = View.inflate(this, R.layout.subscribe_item1, null);
        mEl_1 = (RelativeLayout) view.findViewById(R.id.el_1);
        mEl_1.setVisibility(View.GONE);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("选择出库产品");
        View salesman = view.findViewById(R.id.et_salesman);
        salesman.setVisibility(View.GONE);
        view.findViewById(R.id.tv_yes);
        // The click listener sits on the popup's root view, so a tap on the popup outside the list
        // acts as the confirm.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {

                    DopentBean bean = new DopentBean();
                    mPutbean = new ProductOutPutBean();
                    for (int i = 0; i < mAdapter.getIsSelected().size(); i++) {
                        if (mAdapter.getIsSelected().get(i)) {//如果勾选了
                            //循环遍历其数据
                            mProduct_id = date.get(i).getProduct_id();
                            // A product that is already listed is refused. The popup then closes
                            // with its original dismiss listener, so the screen brightness is
                            // restored but nothing is added or redrawn.
                            for (int j = 0; j < dopentbean.size(); j++) {
                                String s = dopentbean.get(j).getProduct_id();
                                if (mProduct_id.equals(s)) {
                                    ToastUtil.showToast("不可重复选择商品");
                                    mPopupWindow.dismiss();
                                    mPopupWindow = null;
                                    return;
                                }
                            }
                            // dopentbean carries the ids sent to the server with the order, and
                            // mPutbean carries what the list shows and what the totals use. Both
                            // start at quantity "1", which showCp can change later.
                            bean.setInventor_id(date.get(i).getInventor_id());
                            bean.setProduct_id(date.get(i).getProduct_id());
                            bean.setBarcode(date.get(i).getBarcode());
                            bean.setNumber("1");
                            bean.setCustomer_id(date.get(i).getCustomer_id());
                            bean.setSupplier_id(date.get(i).getSupplier_id());
                            mPutbean.setImage(date.get(i).getImage());
                            mPutbean.setName(date.get(i).getName());
                            mPutbean.setNum("1");
                            mPutbean.setVolume(date.get(i).getVolume());
                            mPutbean.setWeight(date.get(i).getScal_weight());
                            mPutbean.setMoney(date.get(i).getPrice());
                        }
                    }
                    // The two lists are always appended together, so index i refers to the same
                    // product in both. showCp and the swipe delete depend on this.
                    dopentbean.add(bean);
                    outputbean.add(mPutbean);
                    if (mPopupWindow.isShowing()) {
                        // This replaces the brightness-only listener set below with
                        // DismissListener. A confirm therefore also saves or redraws the rows
                        // after the popup closes.
                        mPopupWindow.setOnDismissListener(new DismissListener());
                        mPopupWindow.dismiss();
                        mPopupWindow = null;

                    }
                }
            }
        });
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        mAdapter = new DepotNameAdapter(this, date);
        pop.setAdapter(mAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 0.2 while the popup shows. darkenBackground(1f) restores it
        // when the popup is dismissed.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.2f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Runs after a confirmed product pick. In edit mode it sends the new row to the server; in new
     * mode it redraws the local list.
     */
    private class DismissListener implements PopupWindow.OnDismissListener {
        private String mNumber;
        private String mCustomer_id;
        private String mSupplier_id;
        private String mInventor_id;
        private String mBarcode;

        @Override
        public void onDismiss() {
            darkenBackground(1f);
            if ("1".equals(mType)) {
                // Only the values from the last iteration survive the loop. That row is the one
                // just appended by the confirm, so those are the values sent.
                int size = dopentbean.size();
                for (int i = 0; i < size; i++) {
                    mBarcode = dopentbean.get(i).getBarcode();
                    mNumber = dopentbean.get(i).getNumber();
                    mCustomer_id = dopentbean.get(i).getCustomer_id();
                    mSupplier_id = dopentbean.get(i).getSupplier_id();
                    mInventor_id = dopentbean.get(i).getInventor_id();
                }
                mOutputPresent.addOutcargo(mProduct_id, mBarcode, mNumber, mCustomer_id, mSupplier_id, mCkdId, mInventor_id);
            } else {
                showpPoduct();
            }

        }
    }

    private RelativeLayout mEl_1;
    private DepotNameAdapter mAdapter;
    /**
     * Rows sent with a new order. It is index-aligned with outputbean.
     */
    private ArrayList<DopentBean> dopentbean = new ArrayList<>();
    private ProductOutPutBean mPutbean;
    /**
     * Display rows for the product list and its totals. It is index-aligned with dopentbean.
     */
    private ArrayList<ProductOutPutBean> outputbean = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Quantity currently shown by the stepper in showCp.
     */
    private int mValue;
    private OutsubscribeBean mOutsubscribeBean;
    /**
     * Lists the containers of the reservation at mPosition that have not left yet. A pick fills
     * the container label and the entry data sent with a new order.
     */
    private void showContainer(List<OutsubscribeBean.DataBeanX.DataBean> date) {
        View view = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择集装箱号");
        RelativeLayout el_jz = (RelativeLayout) view.findViewById(R.id.rl_jz);
        el_jz.setVisibility(View.GONE);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;

                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        List<OutsubscribeBean.DataBeanX.DataBean.EnterCarBean> enter_car1 = date.get(mPosition).getEnter_car();

        // 移除已离场的集装箱
        for (int i = 0; i < enter_car1.size(); i++) {
            if ("".equals(enter_car1.get(i).getLeave_car())) {

            } else {
                enter_car1.remove(i);
                i--;

            }
        }
        pop.setAdapter(new ContainerAdapter(enter_car1));
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                List<OutsubscribeBean.DataBeanX.DataBean.EnterCarBean> enterList = date.get(mPosition).getEnter_car();
                mTv_ck_warehouse.setText(enterList.get(i).getContainer_no());
                // mEnter_car and mDate_time are sent only by the new-order submit.
                mEnter_car = enterList.get(i).getEnter_car();
                mDate_time = enterList.get(i).getDate_time();
            }
        });
    }

    /**
     * Full-screen reservation picker. Its selection handler resets the product rows, because they
     * were chosen for the previous reservation.
     */
    private void showOutsubscribe(List<OutsubscribeBean.DataBeanX.DataBean> date) {
        View view = View.inflate(this, R.layout.outsubscribe_item, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择预约单");
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;

                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        pop.setAdapter(new OutsubscribePutAdapter(date));
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable plus setFocusable(true) let touches outside the popup and the back
        // key close it.
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // One pick sets the customer label and id, the reservation id (mSub_id), the
                // lading bill number in the editable field, and mPosition, which the container
                // picker uses.
                mTv_numbers.setText(date.get(i).getCustomer_name());
                mOutsubscribeId = date.get(i).getCustomer_id();
                mSub_id = date.get(i).getId();
                mRl_1.setVisibility(View.VISIBLE);
                mTv_num.setText(date.get(i).getLading_bill());
                mPosition = i;
                mTv_yx_num.setText(date.get(i).getReserve_id());
                mTv_gx.setText(date.get(i).getContainer_str());
                // Both lists are cleared together, so they stay aligned. showpPoduct then draws an
                // empty list with zero totals.
                outputbean.clear();
                dopentbean.clear();
                showpPoduct();

            }
        });
    }

    /**
     * Date picker that accepts dates from today to the end of next year. Only year-month-day is
     * written to the text; the picked hour and minute are dropped.
     */
    private void etTongyiTime() {
        Calendar c = Calendar.getInstance();
        int NowYear = c.get(Calendar.YEAR);
        int NowMonth = c.get(Calendar.MONTH) + 1;
        int NowDay = c.get(Calendar.DAY_OF_MONTH);
        int NowHour = c.get(Calendar.HOUR_OF_DAY);
        int NowMinute = c.get(Calendar.MINUTE);
        // The time range set below is applied to the picker. The pick handler still writes only
        // the date.
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(NowYear, NowMonth, NowDay);
        picker.setDateRangeEnd(NowYear + 1, 12, 31);
        picker.setTimeRangeStart(1, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setTopLineColor(0x99000000);
        picker.setLabelTextColor(0x99000000);
        picker.setDividerColor(0x99000000);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The label then no longer equals its placeholder, and that is what the save check
                // looks for.
                mTv_dj_time.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * A new adapter is created on each showpPoduct call.
     */
    private NewOutPutAdapter mNewoutputadapter;

    /**
     * 产品出库
     */
    private void showpPoduct() {
        // Rebuilds the list and the four totals from outputbean. It is called after every local
        // change: add, quantity edit, delete or reservation change.
        int size = outputbean.size();
        ArrayList<MultiItemEntity> lists = new ArrayList<>();
        float totalNumber = 0;
        float totalVolume = 0;
        float totalWeight = 0;
        float totalMon = 0;
        for (int i = 0; i < size; i++) {
            String image = outputbean.get(i).getImage();
            String name = outputbean.get(i).getName();
            String num = outputbean.get(i).getNum();
            String volume = outputbean.get(i).getVolume();
            String weight = outputbean.get(i).getWeight();
            String money = outputbean.get(i).getMoney();
            NewOutputItem listItem = new NewOutputItem(image, name, num, volume, weight);
            // Text that cannot be parsed is read with 0 as the fallback.
            float number = ConvertUtil.convertToFloat(num, 0);
            float volume1 = ConvertUtil.convertToFloat(volume, 0);
            float weight1 = ConvertUtil.convertToFloat(weight, 0);
            float mon =ConvertUtil.convertToFloat(money, 0);
            totalNumber += number;
            // Volume, weight and amount are multiplied by the row quantity, and the running sum is
            // rounded to three decimals at each step. Example: volume "0.1234" with quantity 2
            // gives 0.2468, Math.round(246.8) is 247, so the total becomes 0.247.
            totalVolume = (float) (Math.round((totalVolume + volume1 * number) * 1000)) / 1000;
            totalWeight = (float) (Math.round((totalWeight + weight1 * number) * 1000)) / 1000;
            totalMon = (float) (Math.round((totalMon + mon * number) * 1000)) / 1000;
            lists.add(listItem);
        }


        // Float concatenation shows whole numbers with a decimal, e.g. a quantity total of 3
        // prints as "3.0".
        mTv_z_js.setText(totalNumber+"");
        mTv_z_tj.setText(totalVolume+"");
        mTv_z_zl.setText(totalWeight+"");
        mTv_money.setText(totalMon+"");
        mNewoutputadapter = new NewOutPutAdapter(lists);
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 3 take one of the three columns; every other type takes a
                // full row.
                return (mNewoutputadapter.getItemViewType(position) == 3) ? 1 : manager.getSpanCount();
            }
        });
        mRv_repertoire.setAdapter(mNewoutputadapter);
        mRv_repertoire.setLayoutManager(manager);
        mNewoutputadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped row so that the confirm in showCp updates the same index in
                // both lists.
                mPosition1 = position;
                showCp(position);
            }
        });

    }


    private DepotBean mDepotbean;
    private DepotNameBean mDepotnamebean;

    /**
     * params[0] is the response tag and params[1] the response body, which is cast to the bean
     * type that belongs to the tag. The loading dialog is hidden for every tag.
     */
    @Override
    public void success(Object... params) {
        int tag = (int) params[0];
        showDialog(false);
        switch (tag) {
            case 9:
                mDepotbean = (DepotBean) params[1];
                break;
            case 4:
                mOutsubscribeBean = (OutsubscribeBean) params[1];
                break;
            case 8:
                // On code 200 the order details are requested again by mId, so the list shows the
                // server's current rows.
                mBaseBean = (BaseBean) params[1];
                if ("200".equals(mBaseBean.getCode())) {
                    ToastUtil.showToast(mBaseBean.getMsg());
                    mOutputPresent.outDetails(mId);
                } else if ("401".equals(mBaseBean.getCode())) {
                    ToastUtil.showToast(mBaseBean.getMsg());
                }
                break;
            case 3:
                mBaseBean = (BaseBean) params[1];
                if ("200".equals(mBaseBean.getCode())) {
                    ToastUtil.showToast("保存成功");
                    finish();
                } else {
                    ToastUtil.showToast(mBaseBean.getMsg());
                }
                break;
            case 0:
                // Server photos are added to selectList only on the first details load. Later
                // reloads after a row add, edit or delete would otherwise add the same photos
                // again.
                boolean firstLoad = mNewoutputdetailsbean == null;
                mNewoutputdetailsbean = (NewOutputDetailsBean) params[1];
                mRl_1.setVisibility(View.VISIBLE);
                NewOutputDetailsBean.DataBean data = mNewoutputdetailsbean.getData();
                mCkdId = data.getId();
                mSub_id = mNewoutputdetailsbean.getData().getOutsubscribe().getId();
                mCkId = data.getDepot().getId();
                mSub_id = data.getSub_id();
                mOutsubscribeId = data.getCustomer_id();
                enter_car = data.getEnter_car();
                date_time = data.getDate_time();
                // Requests the inventory of this warehouse for this customer, so the product
                // picker also works in edit mode.
                mOutputPresent.getinventories(mCkId, mOutsubscribeId);
                mTv_numbers.setText(data.getOutsubscribe().getCustomer_name());
                // 提单号 as the booking pick fills it, so saving an edit keeps it
                mTv_num.setText(data.getLading_bill());
                mTv_yx_num.setText(data.getOutsubscribe().getReserve_id());
                mTv_supplier.setText(data.getDepot().getDepot_name());
                mTv_dj_time.setText(data.getBill_date());
                // Only "1" checks cb_one. Any other value, including null, checks cb_two.
                if ("1".equals(data.getTemporaries_id())) {
                    mCb_one.setChecked(true);
                    mCb_two.setChecked(false);
                } else {
                    mCb_two.setChecked(true);
                    mCb_one.setChecked(false);
                }
                mTv_ck_warehouse.setText(data.getContainer_no());
                mU_id = data.getMasters().getU_id();
                mTv_masters_id.setText(data.getMasters().getU_truename());
                mTv_z_js.setText(data.getTotal_num());
                mTv_z_tj.setText(data.getTotal_volume());
                mTv_z_zl.setText(data.getTotal_weight());
                mTv_money.setText(data.getTotal_amount());
                mEt_remark.setText(data.getRemark());
                // The server's pipe-separated image string. The save path without an upload
                // resends it as it is.
                mImage = data.getImage();
                if (firstLoad && !"".equals(mImage)) {
                    // Each part becomes an entry whose cut path is the server prefix plus the
                    // relative path, with an empty picture type. Example: "a.jpg|b.jpg" gives two
                    // photo entries.
                    String[] strings = stringToArray(mImage, "\\|");
                    for (int i = 0; i < strings.length; i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.example/"+strings[i]);
                        localMedia.setPictureType("");
                        selectList.add(localMedia);
                        mAdapter1.setSelect(selectList);
                    }
                }
                final List<NewOutputDetailsBean.DataBean.OutCargoBean> out_cargo = data.getOut_cargo();
                ArrayList<MultiItemEntity> lists = new ArrayList<>();
                for (int i = 0; i < out_cargo.size(); i++) {
                    String image = out_cargo.get(i).getImage();
                    String name = out_cargo.get(i).getName();
                    String number = out_cargo.get(i).getNumber();
                    String name1 = out_cargo.get(i).getSupplier().getCus_full_name();
                    String createTime = out_cargo.get(i).getInventories().getCreate_time();
                    String num = out_cargo.get(i).getType();
                    String InventorId = out_cargo.get(i).getInventor_id();
                    OutPutDetailsItem listItem = new OutPutDetailsItem(image, name, number, name1, createTime, num,InventorId);
                    lists.add(listItem);
                }
                // Edit mode shows the server rows with their own adapter in place of
                // NewOutPutAdapter.
                mOutDetailsAdapter = new OutDetailsAdapter(lists);
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return (mOutDetailsAdapter.getItemViewType(position) == 3) ? 1 : manager.getSpanCount();
                    }
                });
                mRv_repertoire.setAdapter(mOutDetailsAdapter);
                mRv_repertoire.setLayoutManager(manager);
                mOutDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The popup is shown before mId1 and mBarcode are set. Its confirm reads
                        // them only when tapped, so they are already assigned by then.
                        showCp(position);
                        mId1 = out_cargo.get(position).getId();
                        mBarcode = out_cargo.get(position).getBarcode();
                    }
                });
                break;
            case 6:
                mBaseBean = (BaseBean) params[1];
                if ("200".equals(mBaseBean.getCode())) {
                    ToastUtil.showToast("更新成功");
                    finish();
                } else if ("401".equals(mBaseBean.getCode())) {
                    showDialog(false);
                    ToastUtil.showToast(mBaseBean.getMsg());
                }
                break;
            case 7:
                mBaseBean = (BaseBean) params[1];
                if ("200".equals(mBaseBean.getCode())) {
                    ToastUtil.showToast("修改成功");
                    mOutputPresent.outDetails(mId);
                } else if ("401".equals(mBaseBean.getCode())) {
                    ToastUtil.showToast(mBaseBean.getMsg());
                }
                break;
            case 5:
                mBaseBean = (BaseBean) params[1];
                if ("200".equals(mBaseBean.getCode())) {
                    ToastUtil.showToast("删除成功");
                    mOutputPresent.outDetails(mId);
                } else if ("401".equals(mBaseBean.getCode())) {
                    ToastUtil.showToast(mBaseBean.getMsg());
                }
                break;
            case 2:
                // Clears the image picker's cache directory before the uploaded paths are joined.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder sb = new StringBuilder();
                final List<String> objects = (List<String>) params[1];
                // Uploaded paths are joined with "|", with no separator after the last one.
                for (int i = 0; i < objects.size(); i++) {
                    sb.append(objects.get(i));
                    if (i != objects.size() - 1) {
                        sb.append("|");
                    }
                }
                // Non-image attachments from the "pics" extra follow the uploaded paths.
                if (filePath.size() > 0) {
                    sb.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        sb.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            sb.append("|");
                        }
                    }
                }
                // Entries without a compressed path are server photos; their path is restored by
                // stripping the server prefix off the cut path. Newly picked entries add nothing
                // at this step, because their uploaded paths are already in sb. Example: uploaded
                // ["u1"] and one server entry give "u1|" followed by its relative path.
                if (selectList.size() > 0) {
                    // A separator is added only when something already precedes, so the string
                    // never starts with "|".
                    if (!sb.toString().equals("")) {
                        sb.append("|");
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getCompressPath() == null) {
                            sb.append(selectList.get(i).getCutPath().toString().substring("http://erp.example/".length()));

                        }
                        if (i != selectList.size() - 1) {
                            sb.append("|");
                        }
                    }
                }
                showDialog(false);
                mS = sb.toString();
                // On the upload path the save tap skipped validation, so the same checks run here
                // before the submit.
                String num = mTv_num.getText().toString();
                if ("".equals(mCkId)) {
                    ToastUtil.showToast("请选择仓库");
                    return;
                }
                if ("".equals(mOutsubscribeId)) {
                    ToastUtil.showToast("请选择出仓预约单");
                    return;
                }
                String djtime = mTv_dj_time.getText().toString();
                if ("选择出库时间".equals(djtime)) {
                    ToastUtil.showToast("请选择出库时间");
                    return;
                }
                String ckwarehouse = mTv_ck_warehouse.getText().toString();
                if ("选择集装箱号码".equals(ckwarehouse)) {
                    ToastUtil.showToast("请选择集装箱号码");
                    return;
                }
                String master = mTv_masters_id.getText().toString();
                if ("选择装柜人".equals(master)) {
                    ToastUtil.showToast("请选择装柜人");
                    return;
                }
                String remarks = "";
                String path = mEt_remark.getText().toString();
                if (path.equals("")) {
                    remarks = "";
                } else {
                    remarks = path;
                }
                boolean checked = mCb_one.isChecked();
                boolean checked1 = mCb_two.isChecked();
                if (checked) {
                    platform = "1";
                } else if (checked1) {
                    platform = "0";
                }else {
                    ToastUtil.showToast("请选择是否借仓");
                    return;
                }
                if ("1".equals(mType)) {
                    // Unlike the save path without an upload, the edit submit here sends the newly
                    // joined mS instead of mImage.
                    mOutputPresent.amendOut(mId, mCkId, num, ckwarehouse, mU_id, remarks, mS, djtime, mSub_id, enter_car, date_time,platform);
                } else {
                    mOutputPresent.out(mCkId, mSub_id, num, ckwarehouse, mU_id, remarks, mS, djtime, mEnter_car, mDate_time, dopentbean,platform);
                }
                break;
            case 1:
                mDepotnamebean = (DepotNameBean) params[1];

                break;
        }
    }

    @Override
    public void error(Object... params) {
        // Any failed request only hides the loading dialog and shows a generic retry toast. No
        // field is reset.
        showDialog(false);
        ToastUtil.showToast("请求失败,请重试");
    }

    /**
     * String.split takes a regular expression, which is why the caller escapes the pipe. Trailing
     * empty parts are dropped.
     */
    private static String[] stringToArray(String str, String split) {

        return str.split(split);

    }

    /**
     * Entries shown in the photo grid. Local picks, server photos from the details, and images
     * downloaded from the "pics" extra all end up here.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int mInt;
    /**
     * Relative paths of non-image attachments from the "pics" extra, appended to the image string
     * on an upload save.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private BaseBean mBaseBean;
    private AddSubView subView;
    private String mImage;
    private String mBarcode;
    private String mId1;
    /**
     * One field shared by the reservation, container and warehouse pickers. Each one nulls it
     * after dismissing. showCp uses a local variable of the same name.
     */
    private PopupWindow mLyPop;
    private String mEnter_car;
    private String mDate_time;
    private String mSub_id;
    /**
     * Index into the reservation list. The container picker reads this reservation's containers.
     */
    private  int mPosition=0;
    /**
     * Row index that the quantity dialog writes back to in new mode.
     */
    private int mPosition1;
    /**
     * Quantity dialog anchored under the total-volume label, with a stepper. Confirm sends the
     * change to the server in edit mode, or writes it into both local lists and redraws in new
     * mode.
     */
    private void showCp(int position) {
        MaskPopupWindow mLyPop = new MaskPopupWindow(NewOutputActivity.this);
        View pop = LayoutInflater.from(NewOutputActivity.this).inflate(R.layout.dialog_add_item, null);
        View view1 = new View(NewOutputActivity.this);
        view1.setBackgroundColor(0x0FE5E5E5);
        mLyPop.setMaskView(view1);
        // The window token of a view on this screen is what the mask view needs in order to be
        // attached.
        mLyPop.addMaskView(mTv_z_tj.getWindowToken());
        mLyPop.setContentView(pop);
        mLyPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setFocusable(true);
        mLyPop.setBgAnimation(10);
        mLyPop.setBackgroundDrawable(new BitmapDrawable());
        mLyPop.showAsDropDown(mTv_z_tj);
        subView = (AddSubView) pop.findViewById(R.id.add_sub_view);
        // The stepper opens at 1, so a confirm without a press sends the 1 it shows.
        mValue = 1;
        final TextView cancel1 = (TextView) pop.findViewById(R.id.tv_cancel);
        final TextView yes = (TextView) pop.findViewById(R.id.tv_notarize);
        cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLyPop.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mValue is the stepper's 1 or its callback's value. Edit mode sends it to the
                // server for the row held in mId1/mBarcode.
                if (mType.equals("1")) {
                    mOutputPresent.amendOutcargo(mId1, mBarcode, mValue + "", mId1);
                    mLyPop.dismiss();
                } else {
                    // Both aligned lists get the same quantity, so the displayed totals and the
                    // submitted rows agree.
                    outputbean.get(mPosition1).setNum(mValue + "");
                    dopentbean.get(mPosition1).setNumber(mValue + "");
                    mLyPop.dismiss();
                    showpPoduct();
                }
            }
        });
        // Each stepper change overwrites mValue. The confirm reads whatever value it holds at that
        // moment.
        subView.setOnAddSubClickListener(new AddSubView.OnAddSubClickListener() {
            @Override
            public void onNumberChange(int value) {
                mValue = value;
            }
        });
    }

    /**
     * Depot picker. A pick stores the warehouse id and requests that warehouse's inventory for the
     * current customer id, which is still "" if no reservation has been chosen.
     */
    private void warehouse(List<DepotBean.DataBeanX.DataBean> date1) {
        View view = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择预约仓库");
        RelativeLayout el_jz = (RelativeLayout) view.findViewById(R.id.rl_jz);
        el_jz.setVisibility(View.GONE);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;

                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        pop.setAdapter(new ReperAdapter(date1));
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                String depotName = date1.get(i).getDepot_name();
                // A depot without a name is shown with a placeholder label instead of an empty
                // one.
                if (null == depotName) {
                    mTv_supplier.setText("空");
                } else {
                    mTv_supplier.setText(depotName);
                }
                mCkId = date1.get(i).getId();
                mOutputPresent.getinventories(mCkId, mOutsubscribeId);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // select is replaced by the latest pick, while the adapter appends it to the
                    // photos it already shows.
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter1.addSelect(select);
                    break;
                default:
                    break;
            }
        } else if (resultCode == 20) {
            String newVal = data.getStringExtra("result");
            mU_id = newVal;
            String newVal1 = data.getStringExtra("name");
            mTv_masters_id.setText(newVal1);
        }
    }

    /**
     * Adds one right-side delete item, as wide as the dp_70 dimension, to every product row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem synItem = new SwipeMenuItem(NewOutputActivity.this) // 各种文字和图标属性设置。
                    .setBackground(R.drawable.selector_green)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(synItem); // 在Item右侧添加一个菜单。
        }
    };
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int position = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            switch (direction) {
                // Edit mode deletes the server row at this adapter position, using the cached
                // details. New mode removes the row from both aligned lists and redraws.
                case -1: // 右侧菜单
                    if ("1".equals(mType)) {
                        String inventoryId = mNewoutputdetailsbean.getData().getOut_cargo().get(position).getId();
                        mOutputPresent.outcargo(inventoryId);
                    } else {
                        outputbean.remove(position);
                        dopentbean.remove(position);
                        showpPoduct();
                    }
                    break;
            }
        }
    };

    /**
     * Sets the whole window's alpha. The popups pass 0.2 while they show, and 1f restores full
     * brightness on dismiss.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
