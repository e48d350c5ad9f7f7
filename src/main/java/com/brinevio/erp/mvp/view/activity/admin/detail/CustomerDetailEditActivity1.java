/*
 * Android screen that shows one customer's record for editing and sends the changes back through
 * presenter calls. initViews reads the intent extras, which choose between the wl and qt form
 * sections and which submit call the right-hand button later makes. initViews and initDatas start
 * requests for the customer, the country list and other data, and initDatas fills four attachment
 * grids from picture paths in the extras on background threads. Results come back through success,
 * keyed by an Integer in values[0], and fill the form, the picker lists and the pipe-joined path
 * strings mSb, mZj, mHt and mQt. Picking or deleting a grid picture sets mFjType first, so the
 * later path result lands in that grid's string, and the submit methods validate the fields and
 * pass those strings on.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CountriesAdapter;
import com.brinevio.erp.adapter.KHAddUrlAdapter;
import com.brinevio.erp.adapter.KHPhotoAdapter;
import com.brinevio.erp.adapter.KHPhotoHtAdapter;
import com.brinevio.erp.adapter.KHPhotoTtAdapter;
import com.brinevio.erp.adapter.KHPhotoZjAdapter;
import com.brinevio.erp.adapter.extras.yw.CustomertypeAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.ClientCountryBran;
import com.brinevio.erp.mvp.module.Bean.ClienteleBean;
import com.brinevio.erp.mvp.module.Bean.CustomertypeBean;
import com.brinevio.erp.mvp.module.Bean.UrlBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.AddUrlListView;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.ShiftUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <pre>
 *     desc  : 编辑客户页面
 * </pre>
 */
public class CustomerDetailEditActivity1 extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private TextView mDescribe;
    private LinearLayout mLl_wl_jb;
    private LinearLayout mLl_wl_qt;
    private LinearLayout mLl_qt_jb;
    private LinearLayout mLl_qt_qt;
    private RelativeLayout mRl_right;
    private LinearLayout mLl_qt;
    private GridView mPhotos;
    private ImageView mIv_photo;
    private String mUrl1;
    private String mUrl_name;
    private KHPhotoAdapter mAdapter1;
    private TextView mEt_wl_jc;
    private TextView mEt_wl_name;
    private TextView mEt_wl_dz;
    private TextView mEt_wl_md;
    private TextView mEt_wl_gj;
    private TextView mEt_wl_kh;
    private TextView mEt_wl_yw;
    private TextView mEt_wl_hz;
    private TextView mEt_wl_hz_time;
    private TextView mEt_wl_js;
    private TextView mEt_wl_lxr;
    private TextView mEt_wl_phone;
    private TextView mEt_wl_qq;
    private TextView mEt_wl_wx;
    private TextView mEt_wl_email;
    private TextView mEt_wl_remake;
    private TextView mEt_wl_cp;
    private RelativeLayout mRl_wl_cp;
    private TextView mEt_wl_cb;
    private TextView mEt_wl_xd;
    private TextView mEt_wl_cz;
    private TextView mEt_wl_yb;
    private RelativeLayout mRl_qt_bh;
    private TextView mEt_qt_gs;
    private TextView mEt_qt_dz;
    private TextView mEt_qt_gj;
    private TextView mEt_qt_kh;
    private TextView mEt_qt_hz;
    private TextView mEt_qt_zr;
    private TextView mEt_qt_dh;
    private TextView mEt_qt_remark;
    private TextView mEt_qt_qt_yw;
    private TextView mEt_qt_qt_time;
    private TextView mEt_qt_qt_js;
    private TextView mEt_qt_qt_zy;
    private TextView mEt_qt_qt_cgd;
    private TextView mEt_qt_qt_xgd;
    private TextView mEt_qt_qt_cz;
    private TextView mEt_qt_qt_yb;
    /**
     * List view for the website entries; its adapter is rebuilt from mListUrl after each add, each
     * delete and each customer load.
     */
    private AddUrlListView mLv_http;
    private TextView mTv_delete;

    private String mOp;
    private String id;
    /**
     * Adapter of the country popup, built anew each time showStateList opens; a country result
     * refreshes it only once a search has started.
     */
    private CountriesAdapter mStateAdapter;
    /**
     * Country popup; set to null when its close button or a country pick dismisses it.
     */
    private PopupWindow mLyPop;
    /**
     * Country list from the latest country result. The popup's adapter and its item clicks both
     * read this list, so a clicked position refers to the list last loaded.
     */
    private List<ClientCountryBran.DataBean> mData;
    private ClientCountryBran mClientcountrybran;
    /**
     * False until the first keystroke in the country popup; after that every country result also
     * refreshes the popup adapter. Nothing in this class sets it back to false.
     */
    private boolean isSearch;
    private ClienteleBean mCarthrougbean;
    private RelativeLayout mRl_qt_ltime;
    private RelativeLayout mRl_qt_lrr;
    private RelativeLayout mRl_qt_ywy;
    private TextView mEt_qt_yx_bh;
    private TextView mEt_qt_yuw;
    private TextView mEt_qt_lrr;
    private TextView mEt_qt_ltime;
    private ImageView mIv_photo_zj;
    private ImageView mIv_photo_ht;
    private ImageView mIv_photo_qt;
    private GridView mPhotos_zj;
    /**
     * Popup for the type, status and settlement lists; nulled after dismissal and rebuilt by each
     * showPurposeList call.
     */
    private PopupWindow mPopupWindow;
    private List<CustomertypeBean.DataBean> mDataCustomertype;
    private CustomertypeBean mCustomertypebean;
    /**
     * Which field the next customertype list fills: "1" the yw field, "2" the hz field, "3" the js
     * field. The click that asks for the list sets it first.
     */
    private String type = "";
    private LinearLayout mLl_url;
    private GridView mPhotos_ht;
    private GridView mPhotos_qt;
    private LinearLayout mLl_fj;
    /**
     * Current year, month, day and hour, taken once in initViews; the two date pickers start their
     * ranges here.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    /**
     * Status text from the loaded customer; null until that result arrives. onClick compares it
     * with a literal first, so the null case just fails the test.
     */
    private String mCus_status;
    /**
     * Extra "cus_id"; customersPut, logisticsdeal and customersYx send it. The detail load and the
     * move to the pool read "cus_id" from shared preferences instead.
     */
    private String mCus_id;
    /**
     * Extra "id". When it is "17" this class reads and writes the wl fields; any other value uses
     * the qt fields.
     */
    private String mId;
    private KHPhotoZjAdapter mZjAdapter;
    private KHPhotoHtAdapter mHtAdapter;
    private KHPhotoTtAdapter mQtAdapter;
    private String mType;
    /**
     * Extra "yx". initViews calls equals on it, so the extra must be present; "1" loads the
     * customer in initViews and, with mId "17", sends submit to verift or otherBasic.
     */
    private String mYx;
    /**
     * Extra "delete"; also compared with equals in initViews, so it must be present. "0" shows the
     * move button and lets the status list open.
     */
    private String mDelete;
    /**
     * Last gallery result for each grid, kept only until its upload list is built.
     */
    private List<LocalMedia> select;
    private List<LocalMedia> selectZj;
    private List<LocalMedia> selectHt;
    private List<LocalMedia> selectQt;
    /**
     * Free picture slots for each grid, worked out in onClick just before the gallery opens.
     */
    private int mInt;
    private int mIntHt;
    private int mIntQT;
    /**
     * Extra "bj"; read only in the submit branch, where "1" together with status "成交" picks
     * logisticsDeal.
     */
    private String mBj;
    /**
     * Full contents of each of the four grids. Each grid's adapter is built on its list, and every
     * setSelect call in this class passes that same list back.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListZj = new ArrayList<>();
    private List<LocalMedia> selectListHt = new ArrayList<>();
    private List<LocalMedia> selectListQt = new ArrayList<>();
    private int mIntZj;
    /**
     * Raw paths of non-image attachments from the four grids' extras ("pics", "pics_zj", "pics_ht"
     * and "pics_qt"), shared by all four grids. Every upload result appends them.
     */
    private ArrayList<String> filePath = new ArrayList<String>();
    /**
     * The part of each grid that is sent to upLoad: only items with a compress path, which the
     * picker result gives and the server-loaded items lack.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private List<LocalMedia> listZj = new ArrayList<>();
    private List<LocalMedia> listHt = new ArrayList<>();
    private List<LocalMedia> listQt = new ArrayList<>();
    /**
     * Grid a pending pick or upload belongs to: "0" photos, "1" zj, "2" ht, "3" qt.
     * onActivityResult and success both branch on it, so it must be set before the gallery opens
     * or an upload starts.
     */
    private String mFjType;
    /**
     * Scratch list that addUrl clears on every call.
     */
    private List<UrlBean> listUrl = new ArrayList<>();
    /**
     * Website entries shown in mLv_http; submit serializes this list to JSON.
     */
    private List<UrlBean> mListUrl = new ArrayList<>();
    private KHAddUrlAdapter mAdapterUrl;
    /**
     * Extra "new"; read only once mYx is "1", where "1" selects verift over otherBasic.
     */
    private String mNew;
    /**
     * Pipe-joined stored paths of the photo, zj, ht and qt grids. Submit passes them as the file
     * arguments, and "" means no attachments for that grid.
     */
    private String mSb = "";
    private String mZj = "";
    private String mHt = "";
    private String mQt = "";

    /**
     * Looks up every view, hides the add-picture icons and right icon, and decides from the extras
     * which sections show and what the title says. It also captures the current date and hour for
     * the pickers and wires the back button.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mOp = intent.getStringExtra("op");
        id = intent.getStringExtra("mid");
        mId = intent.getStringExtra("id");
        mType = intent.getStringExtra("type");
        mCus_id = intent.getStringExtra("cus_id");
        mYx = intent.getStringExtra("yx");
        mDelete = intent.getStringExtra("delete");
        mBj = intent.getStringExtra("bj");
        mNew = intent.getStringExtra("new");
        //返回按钮
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon.setVisibility(View.GONE);
        mLl_wl_jb = (LinearLayout) $(R.id.ll_wl_jb);
        mLl_wl_qt = (LinearLayout) $(R.id.ll_wl_qt);
        mLl_qt_jb = (LinearLayout) $(R.id.ll_qt_jb);
        mLl_qt_qt = (LinearLayout) $(R.id.ll_qt_qt);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mLl_qt = (LinearLayout) $(R.id.ll_qt);
        mPhotos = (GridView) $(R.id.photos);
        mIv_photo = (ImageView) $(R.id.iv_photo);
        mIv_photo.setVisibility(View.GONE);
        // Each adapter wraps its grid list, so adding to the list and calling setSelect is how a
        // grid changes.
        mAdapter1 = new KHPhotoAdapter(selectList);
        mPhotos.setAdapter(mAdapter1);
        mEt_wl_jc = (TextView) $(R.id.et_wl_jc);
        mEt_wl_name = (TextView) $(R.id.et_wl_name);
        mEt_wl_dz = (TextView) $(R.id.et_wl_dz);
        mEt_wl_md = (TextView) $(R.id.et_wl_md);
        mEt_wl_gj = (TextView) $(R.id.et_wl_gj);
        mEt_wl_kh = (TextView) $(R.id.et_wl_kh);
        mEt_wl_yw = (TextView) $(R.id.et_wl_yw);
        mEt_wl_hz = (TextView) $(R.id.et_wl_hz);
        mEt_wl_hz.setText("意向");
        mEt_wl_hz_time = (TextView) $(R.id.et_wl_hz_time);
        mEt_wl_js = (TextView) $(R.id.et_wl_js);
        mEt_wl_lxr = (TextView) $(R.id.et_wl_lxr);
        mEt_wl_phone = (TextView) $(R.id.et_wl_phone);
        mEt_wl_qq = (TextView) $(R.id.et_wl_qq);
        mEt_wl_wx = (TextView) $(R.id.et_wl_wx);
        mEt_wl_email = (TextView) $(R.id.et_wl_email);
        mEt_wl_remake = (TextView) $(R.id.et_wl_remake);
        mEt_wl_cp = (TextView) $(R.id.et_wl_cp);
        mRl_wl_cp = (RelativeLayout) $(R.id.rl_wl_cp);
        mEt_wl_cb = (TextView) $(R.id.et_wl_cb);
        mEt_wl_xd = (TextView) $(R.id.et_wl_xd);
        mEt_wl_cz = (TextView) $(R.id.et_wl_cz);
        mEt_wl_yb = (TextView) $(R.id.et_wl_yb);
        mRl_qt_bh = (RelativeLayout) $(R.id.rl_qt_bh);
        mEt_qt_gs = (TextView) $(R.id.et_qt_gs);
        mEt_qt_dz = (TextView) $(R.id.et_qt_dz);
        mEt_qt_gj = (TextView) $(R.id.et_qt_gj);
        mEt_qt_kh = (TextView) $(R.id.et_qt_kh);
        mEt_qt_hz = (TextView) $(R.id.et_qt_hz);
        mEt_qt_zr = (TextView) $(R.id.et_qt_zr);
        mEt_qt_dh = (TextView) $(R.id.et_qt_dh);
        mEt_qt_remark = (TextView) $(R.id.et_qt_remark);
        mEt_qt_qt_yw = (TextView) $(R.id.et_qt_qt_yw);
        mEt_qt_qt_time = (TextView) $(R.id.et_qt_qt_time);
        mEt_qt_qt_js = (TextView) $(R.id.et_qt_qt_js);
        mEt_qt_qt_zy = (TextView) $(R.id.et_qt_qt_zy);
        mEt_qt_qt_cgd = (TextView) $(R.id.et_qt_qt_cgd);
        mEt_qt_qt_xgd = (TextView) $(R.id.et_qt_qt_xgd);
        mEt_qt_qt_cz = (TextView) $(R.id.et_qt_qt_cz);
        mEt_qt_qt_yb = (TextView) $(R.id.et_qt_qt_yb);
        mLv_http = (AddUrlListView) $(R.id.lv_http);
        mIv_photo_zj = (ImageView) $(R.id.iv_photo_zj);
        mIv_photo_zj.setVisibility(View.GONE);
        mPhotos_zj = (GridView) $(R.id.photos_zj);
        mZjAdapter = new KHPhotoZjAdapter(selectListZj);
        mPhotos_zj.setAdapter(mZjAdapter);
        mIv_photo_ht = (ImageView) $(R.id.iv_photo_ht);
        mIv_photo_ht.setVisibility(View.GONE);
        mPhotos_ht = (GridView) $(R.id.photos_ht);
        mHtAdapter = new KHPhotoHtAdapter(selectListHt);
        mPhotos_ht.setAdapter(mHtAdapter);
        mIv_photo_qt = (ImageView) $(R.id.iv_photo_qt);
        mIv_photo_qt.setVisibility(View.GONE);
        mPhotos_qt = (GridView) $(R.id.photos_qt);
        mQtAdapter = new KHPhotoTtAdapter(selectListQt);
        mPhotos_qt.setAdapter(mQtAdapter);
        mRl_qt_ywy = (RelativeLayout) $(R.id.rl_qt_ywy);
        mRl_qt_lrr = (RelativeLayout) $(R.id.rl_qt_lrr);
        mRl_qt_ltime = (RelativeLayout) $(R.id.rl_qt_ltime);
        mEt_qt_yx_bh = (TextView) $(R.id.et_qt_yx_bh);
        // These fields take no focus; their text comes from the pickers or from the loaded
        // customer rather than from typing.
        mEt_qt_yx_bh.setFocusable(false);
        mEt_qt_yuw = (TextView) $(R.id.et_qt_yuw);
        mEt_qt_lrr = (TextView) $(R.id.et_qt_lrr);
        mEt_qt_ltime = (TextView) $(R.id.et_qt_ltime);
        mLl_url = (LinearLayout) $(R.id.ll_url);
        mLl_fj = (LinearLayout) $(R.id.ll_fj);
        mEt_qt_yuw.setFocusable(false);
        mEt_qt_lrr.setFocusable(false);
        mEt_qt_ltime.setFocusable(false);
        mEt_wl_hz_time.setFocusable(false);
        mEt_qt_gj.setFocusable(false);
        mEt_qt_qt_time.setFocusable(false);
        // With mYx "1" and mNew not "1", the status and title are set and the customer is loaded
        // by the cus_id in shared preferences. mId "17" then shows the wl sections; any other
        // value shows the qt sections plus the bh, ywy, lrr and ltime rows. On the other branch
        // only the title and sections are set, and no detail request starts here.
        if (mYx.equals("1") && !mNew.equals("1")) {
            mEt_qt_hz.setText("成交");
            mDescribe.setText("申请成交客户");
            if ("17".equals(mId)) {
                String stringData = SharedPreferenceUtils.getStringData("cus_id", "");
                customerDetail.customerDetail(stringData);
                mLl_wl_jb.setVisibility(View.VISIBLE);
                mLl_wl_qt.setVisibility(View.VISIBLE);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLl_qt.getLayoutParams();
                // LayoutParams heights are in pixels, so the qt container becomes 1500 px tall
                // whatever the screen density.
                layoutParams.height = 1500;
                mLl_qt.setLayoutParams(layoutParams);
                String stringData = SharedPreferenceUtils.getStringData("cus_id", "");
                customerDetail.customerDetail(stringData);
                mLl_qt_jb.setVisibility(View.VISIBLE);
                mLl_qt_qt.setVisibility(View.VISIBLE);
                mRl_qt_bh.setVisibility(View.VISIBLE);
                mRl_qt_ywy.setVisibility(View.VISIBLE);
                mRl_qt_lrr.setVisibility(View.VISIBLE);
                mRl_qt_ltime.setVisibility(View.VISIBLE);
            }
        } else {
            mDescribe.setText("客户详情");
            if ("17".equals(mId)) {
                mLl_wl_jb.setVisibility(View.VISIBLE);
                mLl_wl_qt.setVisibility(View.VISIBLE);
            } else {
                mLl_qt_jb.setVisibility(View.VISIBLE);
                mLl_qt_qt.setVisibility(View.VISIBLE);
            }
        }
        mTv_delete = (TextView) $(R.id.tv_delete);
        // This runs after the title was set above, so an mDelete of "0" always ends with this
        // title and a visible move button, whichever branch ran.
        if (mDelete.equals("0")) {
            mTv_delete.setText("移入公海");
            mDescribe.setText("编辑客户");
            mTv_delete.setVisibility(View.VISIBLE);
        }
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to get a month from 1 to 12.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mRl_left.setOnClickListener(this);
    }

    /**
     * Starts the country request with an empty search and the customerapplication request. Then,
     * for each of the four grids, it starts a loader thread for that grid's extra and installs its
     * click and delete listeners. The loader threads change the grid lists only through
     * addOnUiThread.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mAddCustomerDetailPresent.customercountry("");
        mAddCustomerDetailPresent.customerapplication(mOp, id);
        final ArrayList<String> mPic = intent.getStringArrayListExtra("pics");
        if (mPic != null && mPic.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    for (int i = 0; i < mPic.size(); i++) {
                        // An entry counts as a picture when it ends with png, jpg, jpeg, gif, bmp
                        // or a dot. The test is case-sensitive and has no leading dot, so
                        // "a/b.jpg" is downloaded while "a/b.pdf" and "a/b.JPG" go to filePath
                        // unchanged.
                        if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg") || mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")) {
                            // The path is fetched relative to the base address; a null bitmap adds
                            // nothing to either list.
                            mImage = ImageService.getImage("http://erp.example/" + mPic.get(i));
                            // The image folder is created before the first save, so saveBitmap has
                            // a directory to write into.
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                // A random file name keeps two downloads of the same picture from
                                // overwriting each other. The saved path becomes the item's cut
                                // path, with an empty picture type.
                                String path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, UUID.randomUUID() + ".jpg", mImage);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(path);
                                media.setPictureType("");
                                addOnUiThread(selectList, media);
                            }
                        } else {
                            addOnUiThread(filePath, mPic.get(i));
                        }
                    }
                    // runOnUiThread from a background thread queues this task behind the adds
                    // posted earlier, so the refresh sees every item the loop added.
                    CustomerDetailEditActivity1.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter1.setSelect(selectList);
                        }
                    });
                }
            }).start();
        }
        // A tap on a photo opens PreViewActivity over all of the grid's paths at the tapped
        // position; rar and zip items get a toast instead.
        mAdapter1.setOnItemClickListener(new KHPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> list = new ArrayList<>();
                    String pictureType = "";
                    // The tapped item's path is picked in the same order as the preview list
                    // below: compress, then original, then cut path. With none of them the string
                    // stays empty and the tap goes on to the preview.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else {
                        if (!TextUtils.isEmpty(media.getPath())) {
                            pictureType = media.getPath();
                        } else if (!TextUtils.isEmpty(media.getCutPath())) {
                            pictureType = media.getCutPath();
                        }
                    }
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview gets the compressed path when there is one, otherwise the
                        // original path, else the cut path. Items with none are left out.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                list.add(selectList.get(i).getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                    list.add(selectList.get(i).getPath());
                                } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                    list.add(selectList.get(i).getCutPath());
                                }
                            }
                        }
                        Intent intent = new Intent(CustomerDetailEditActivity1.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", list);
                        intent.putExtra("position", position);
                        // A missing preview activity is caught and ignored, so the tap then does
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
                // position comes from the adapter and must lie inside selectList.
                selectList.remove(position);
                mAdapter1.setSelect(selectList);
                // mFjType is set before the upload, so success writes the returned paths into mSb
                // for this grid.
                mFjType = "0";
                if (selectList.size() != 0) {
                    list.clear();
                    // mSb first gets the stored paths of the server pictures still in the grid; a
                    // later path result can replace it.
                    mSb = storedPaths(selectList);
                    for (int i = 0; i < selectList.size(); i++) {
                        // Only items that carry a compressed path, which is what a fresh gallery
                        // pick yields, are uploaded again. Items loaded from the server only have
                        // a cut path and are not re-sent: they keep their stored path in mSb.
                        if (selectList.get(i).getCompressPath() != null) {
                            list.add(selectList.get(i));
                        }
                    }
                    mJBNewPresent.upLoad(list);
                } else {
                    // With the grid now empty nothing is uploaded and its string is cleared, so
                    // submit sends "" for the photos.
                    mSb = "";
                }
            }
        });
        // The same load, click and delete steps repeat for the zj, ht and qt grids, each with its
        // own lists, adapter, path string and mFjType value "1", "2" or "3".
        final ArrayList<String> mPicZj = intent.getStringArrayListExtra("pics_zj");
        if (mPicZj != null && mPicZj.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    for (int i = 0; i < mPicZj.size(); i++) {
                        if (mPicZj.get(i).endsWith("png") || mPicZj.get(i).endsWith("jpg") || mPicZj.get(i).endsWith("jpeg") || mPicZj.get(i).endsWith("gif") || mPicZj.get(i).endsWith("bmp") || mPicZj.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + mPicZj.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, UUID.randomUUID() + ".jpg", mImage);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(path);
                                media.setPictureType("");
                                addOnUiThread(selectListZj, media);
                            }
                        } else {
                            addOnUiThread(filePath, mPicZj.get(i));
                        }
                    }
                    CustomerDetailEditActivity1.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mZjAdapter.setSelect(selectListZj);
                        }
                    });
                }
            }).start();
        }
        mZjAdapter.setOnItemClickListener(new KHPhotoZjAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // These three grids preview through PictureSelector, by the item's picture type,
                // instead of through PreViewActivity.
                if (selectListZj.size() > 0) {
                    LocalMedia media = selectListZj.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    // pictureToVideo gives the case number; a value other than 1, 2 or 3 matches
                    // no case and the tap does nothing.
                    switch (PictureMimeType.pictureToVideo(pictureType)) {
                        case 1:
                            //预览图片
                            PictureSelector.create(CustomerDetailEditActivity1.this)
                                    .externalPicturePreview(position, selectListZj);
                            break;
                        case 2:
                            //预览视频
                            PictureSelector.create(CustomerDetailEditActivity1.this)
                                    .externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            //预览音频
                            PictureSelector.create(CustomerDetailEditActivity1.this)
                                    .externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectListZj.remove(position);
                mZjAdapter.setSelect(selectListZj);
                // "1" sends the later path result into mZj; the ht and qt handlers below use "2"
                // and "3" the same way.
                mFjType = "1";
                if (selectListZj.size() != 0) {
                    listZj.clear();
                    mZj = storedPaths(selectListZj);
                    for (int i = 0; i < selectListZj.size(); i++) {
                        if (selectListZj.get(i).getCompressPath() != null) {
                            listZj.add(selectListZj.get(i));
                        }
                    }
                    mJBNewPresent.upLoad(listZj);
                } else {
                    mZj = "";
                }
            }
        });
        final ArrayList<String> mPicHt = intent.getStringArrayListExtra("pics_ht");
        if (mPicHt != null && mPicHt.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    for (int i = 0; i < mPicHt.size(); i++) {
                        if (mPicHt.get(i).endsWith("png") || mPicHt.get(i).endsWith("jpg") || mPicHt.get(i).endsWith("jpeg") || mPicHt.get(i).endsWith("gif") || mPicHt.get(i).endsWith("bmp") || mPicHt.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + mPicHt.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, UUID.randomUUID() + ".jpg", mImage);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(path);
                                media.setPictureType("");
                                addOnUiThread(selectListHt, media);
                            }
                        } else {
                            addOnUiThread(filePath, mPicHt.get(i));
                        }
                    }
                    CustomerDetailEditActivity1.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mHtAdapter.setSelect(selectListHt);
                        }
                    });
                }
            }).start();
        }
        mHtAdapter.setOnItemClickListener(new KHPhotoHtAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectListHt.size() > 0) {
                    LocalMedia media = selectListHt.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    switch (PictureMimeType.pictureToVideo(pictureType)) {
                        case 1:
                            //预览图片
                            PictureSelector.create(CustomerDetailEditActivity1.this)
                                    .externalPicturePreview(position, selectListHt);
                            break;
                        case 2:
                            //预览视频
                            PictureSelector.create(CustomerDetailEditActivity1.this)
                                    .externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            //预览音频
                            PictureSelector.create(CustomerDetailEditActivity1.this)
                                    .externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectListHt.remove(position);
                mHtAdapter.setSelect(selectListHt);
                mFjType = "2";
                if (selectListHt.size() != 0) {
                    listHt.clear();
                    mHt = storedPaths(selectListHt);
                    for (int i = 0; i < selectListHt.size(); i++) {
                        if (selectListHt.get(i).getCompressPath() != null) {
                            listHt.add(selectListHt.get(i));
                        }
                    }
                    mJBNewPresent.upLoad(listHt);
                } else {
                    mHt = "";
                }
            }
        });
        final ArrayList<String> mPicTt = intent.getStringArrayListExtra("pics_qt");
        if (mPicTt != null && mPicTt.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    for (int i = 0; i < mPicTt.size(); i++) {
                        if (mPicTt.get(i).endsWith("png") || mPicTt.get(i).endsWith("jpg") || mPicTt.get(i).endsWith("jpeg") || mPicTt.get(i).endsWith("gif") || mPicTt.get(i).endsWith("bmp") || mPicTt.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.example/" + mPicTt.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, UUID.randomUUID() + ".jpg", mImage);
                                LocalMedia media = new LocalMedia();
                                media.setCutPath(path);
                                media.setPictureType("");
                                addOnUiThread(selectListQt, media);
                            }
                        } else {
                            addOnUiThread(filePath, mPicTt.get(i));
                        }
                    }
                    CustomerDetailEditActivity1.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mQtAdapter.setSelect(selectListQt);
                        }
                    });
                }
            }).start();
        }
        mQtAdapter.setOnItemClickListener(new KHPhotoTtAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectListQt.size() > 0) {
                    LocalMedia media = selectListQt.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    switch (PictureMimeType.pictureToVideo(pictureType)) {
                        case 1:
                            //预览图片
                            PictureSelector.create(CustomerDetailEditActivity1.this)
                                    .externalPicturePreview(position, selectListQt);
                            break;
                        case 2:
                            //预览视频
                            PictureSelector.create(CustomerDetailEditActivity1.this)
                                    .externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            //预览音频
                            PictureSelector.create(CustomerDetailEditActivity1.this)
                                    .externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectListQt.remove(position);
                mQtAdapter.setSelect(selectListQt);
                mFjType = "3";
                if (selectListQt.size() != 0) {
                    listQt.clear();
                    mQt = storedPaths(selectListQt);
                    for (int i = 0; i < selectListQt.size(); i++) {
                        if (selectListQt.get(i).getCompressPath() != null) {
                            listQt.add(selectListQt.get(i));
                        }
                    }
                    mJBNewPresent.upLoad(listQt);
                } else {
                    mQt = "";
                }
            }
        });
    }

    /**
     * Clicks on the screen's views are split by view id here: back, pickers, gallery picks, the
     * website add, the move to the pool and submit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                // finish does not stop this method, so the "addUrl" preference is still cleared
                // after it.
                SharedPreferenceUtils.setStringData("addUrl", "");
                break;
            case R.id.et_wl_gj://国家
            case R.id.et_qt_gj://选择国家
                showStateList();
                break;
            case R.id.iv_photo:
                mFjType = "0";
                // Each grid holds one picture: free slots are 1 minus the grid's count, so an
                // empty grid opens the gallery for 1 pick and a full one (count 1, free 0) only
                // shows a toast. mFjType is set first, so onActivityResult knows which grid the
                // pick is for.
                mInt = 1 - mAdapter1.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加1张");
                } else {
                    PictureUtil.getInstance().fromGallery(this, mInt);
                }
                break;
            case R.id.iv_photo_zj:
                mFjType = "1";
                mIntZj = 1 - mZjAdapter.getCount();
                if (mIntZj <= 0) {
                    ToastUtil.showToast("手机端只允许添加一张图片");
                } else {
                    PictureUtil.getInstance().fromGallery(this, mIntZj);
                }
                break;
            case R.id.iv_photo_ht:
                mFjType = "2";
                mIntHt = 1 - mHtAdapter.getCount();
                if (mIntHt <= 0) {
                    ToastUtil.showToast("手机端只允许添加一张图片");
                } else {
                    PictureUtil.getInstance().fromGallery(this, mIntHt);
                }
                break;
            case R.id.iv_photo_qt:
                mFjType = "3";
                mIntQT = 1 - mQtAdapter.getCount();
                if (mIntQT <= 0) {
                    ToastUtil.showToast("手机端只允许添加一张图片");
                } else {
                    PictureUtil.getInstance().fromGallery(this, mIntQT);
                }
                break;
            case R.id.iv_add_url:
                addUrl();
                break;
            case R.id.rl_wl_cp://产品
            case R.id.et_wl_cp://产品
            case R.id.et_qt_qt_zy://主营产品
                // Request code 10. onActivityResult reads the chosen name by result code 20 and
                // writes it into the field that mId selects.
                startActivityForResult(new Intent(this, NewProductListActivity.class), 10);
                break;
            case R.id.et_wl_hz://合作状态
            case R.id.et_qt_hz://合作状态
                // The status list loads only when mDelete or mType is "0"; otherwise the click is
                // ignored. type is set before the request, so the returned list fills the matching
                // field.
                if (mDelete.equals("0") || mType.equals("0")) {
                    type = "2";
                    mAddCustomerDetailPresent.customertype(2);
                }
                break;
            case R.id.et_wl_yw:
            case R.id.et_qt_qt_yw:
                type = "1";
                mAddCustomerDetailPresent.customertype(1);
                break;
            case R.id.et_qt_qt_js:
            case R.id.et_wl_js:
                type = "3";
                mAddCustomerDetailPresent.customertype(3);
                break;
            case R.id.et_qt_qt_time:
                showtime();
                break;
            //合作时间
            case R.id.et_wl_hz_time://物流
                et_tongyi_time();
                break;
            case R.id.right_icon:
            case R.id.rl_right:
                // Submit picks one of five senders. For example, mYx "1", mId "17", mNew "0" goes
                // to otherBasic; mYx "0", mId "5" goes to restPresent; mYx "0", mId "17", mType
                // "1" goes to logisticsDeal. Because && binds tighter than ||, mType "1" alone
                // selects logisticsDeal whenever the first two tests fail.
                if (mYx.equals("1") && "17".equals(mId)) {
                    if (mId.equals("17") && mNew.equals("1")) {
                        if (("").equals(mSb) && ("").equals(mZj) && ("").equals(mHt) && ("").equals(mQt)) {
                            verift("", "", "", "");
                        } else {
                            verift(mSb, mZj, mHt, mQt);
                        }
                    } else {
                        if (("").equals(mSb) && ("").equals(mZj) && ("").equals(mHt) && ("").equals(mQt)) {
                            otherBasic("", "", "", "");
                        } else {
                            otherBasic(mSb, mZj, mHt, mQt);
                        }
                    }
                } else if (!"17".equals(mId) && mYx.equals("0")) {
                    // The qt-only paths send just the photo grid's string mSb; the zj, ht and qt
                    // strings are not passed.
                    if (("").equals(mSb)) {
                        restPresent("");
                    } else {
                        restPresent(mSb);
                    }
                } else if (mBj.equals("1") && "成交".equals(mCus_status) || mType.equals("1")) {
                    if (("").equals(mSb) && ("").equals(mZj) && ("").equals(mHt) && ("").equals(mQt)) {
                        logisticsDeal("", "", "", "");
                    } else {
                        logisticsDeal(mSb, mZj, mHt, mQt);
                    }
                } else {
                    if (("").equals(mSb)) {
                        compileclient("");
                    } else {
                        compileclient(mSb);
                    }
                }
                break;
            case R.id.tv_delete:
                // Moves the customer whose cus_id is in shared preferences, not mCus_id.
                String stringData = SharedPreferenceUtils.getStringData("cus_id", "");
                mTradePresent.cusmove(stringData);
                break;
        }
    }

    /**
     * 所修改客户信息添加
     *
     * @param filePath
     */
    private void compileclient(String filePath) {
        // Company, contact and contact phone are required; the first empty one shows its toast and
        // nothing is sent. The other fields may be empty. customersPut gets mCus_id and the photo
        // string only.
        String et_qt_gs = mEt_qt_gs.getText().toString().trim();
        if (et_qt_gs.equals("")) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        String et_qt_dz = mEt_qt_dz.getText().toString().trim();
        if (et_qt_dz.equals("")) {
            et_qt_dz = "";
        }
        String et_qt_gj = mEt_qt_gj.getText().toString().trim();
        if (et_qt_gj.equals("")) {
            et_qt_gj = "";
        }
        String et_qt_kh = mEt_qt_kh.getText().toString().trim();
        if (et_qt_kh.equals("")) {
            et_qt_kh = "";
        }
        String et_qt_hz = mEt_qt_hz.getText().toString().trim();
        if (et_qt_hz.equals("")) {
            et_qt_hz = "";
        }
        String et_qt_zr = mEt_qt_zr.getText().toString().trim();
        if (et_qt_zr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        String et_qt_dh = mEt_qt_dh.getText().toString().trim();
        if (et_qt_dh.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        String et_qt_remark = mEt_qt_remark.getText().toString().trim();
        if (et_qt_remark.equals("")) {
            et_qt_remark = "";
        }
        mAddCustomerDetailPresent.customersPut(mCus_id, filePath, et_qt_gs, et_qt_dz, et_qt_gj, et_qt_kh, et_qt_hz, et_qt_zr, et_qt_dh, et_qt_remark);
    }

    /**
     * 物流产品信息添加
     *
     * @param filePath
     * @param filePath1
     * @param filePath2
     * @param filePath3
     */
    private void logisticsDeal(String filePath, String filePath1, String filePath2, final String filePath3) {
        // Required in order: company, country, contact and phone, then the qt_qt yw, time, js and
        // zy fields. The first empty one shows its toast and nothing is sent; the remaining fields
        // may be empty.
        String et_qt_gs = mEt_qt_gs.getText().toString().trim();
        if (et_qt_gs.equals("")) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        String et_qt_dz = mEt_qt_dz.getText().toString().trim();
        if (et_qt_dz.equals("")) {
            et_qt_dz = "";
        }
        String et_qt_gj = mEt_qt_gj.getText().toString().trim();
        if (et_qt_gj.equals("")) {
            ToastUtil.showToast("请选择国家");
            return;
        }
        String et_qt_kh = mEt_qt_kh.getText().toString().trim();
        if (et_qt_kh.equals("")) {
            et_qt_kh = "";
        }
        String et_qt_hz = mEt_qt_hz.getText().toString().trim();
        if (et_qt_hz.equals("")) {
            et_qt_hz = "";
        }
        String et_qt_zr = mEt_qt_zr.getText().toString().trim();
        if (et_qt_zr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        String et_qt_dh = mEt_qt_dh.getText().toString().trim();
        if (et_qt_dh.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        String et_qt_remark = mEt_qt_remark.getText().toString().trim();
        if (et_qt_remark.equals("")) {
            et_qt_remark = "";
        }
        String et_qt_qt_yw = mEt_qt_qt_yw.getText().toString().trim();
        if (et_qt_qt_yw.equals("")) {
            ToastUtil.showToast("请选择业务类型");
            return;
        }
        String et_qt_qt_time = mEt_qt_qt_time.getText().toString().trim();
        if (et_qt_qt_time.equals("")) {
            ToastUtil.showToast("请输入合作时间");
            return;
        }
        String et_qt_qt_js = mEt_qt_qt_js.getText().toString().trim();
        if (et_qt_qt_js.equals("")) {
            ToastUtil.showToast("请选择结算方式");
            return;
        }
        String et_qt_qt_zy = mEt_qt_qt_zy.getText().toString().trim();
        if (et_qt_qt_zy.equals("")) {
            ToastUtil.showToast("请选择产品线");
            return;
        }
        String et_qt_qt_cgd = mEt_qt_qt_cgd.getText().toString().trim();
        if (et_qt_qt_cgd.equals("")) {
            et_qt_qt_cgd = "";
        }
        String et_qt_qt_xgd = mEt_qt_qt_xgd.getText().toString().trim();
        if (et_qt_qt_xgd.equals("")) {
            et_qt_qt_xgd = "";
        }
        String et_qt_qt_cz = mEt_qt_qt_cz.getText().toString().trim();
        if (et_qt_qt_cz.equals("")) {
            et_qt_qt_cz = "";
        }
        String et_qt_qt_yb = mEt_qt_qt_yb.getText().toString().trim();
        if (et_qt_qt_yb.equals("")) {
            et_qt_qt_yb = "";
        }
        // mListUrl becomes a JSON array of its entries; an empty list gives "[]".
        Gson gson = new Gson();
        String web_json = gson.toJson(mListUrl);
        // mCus_id leads, the photo string follows as the first file argument, and the zj, ht and
        // qt strings come last.
        mAddCustomerDetailPresent.logisticsdeal(mCus_id, filePath, et_qt_gs, et_qt_dz, et_qt_gj, et_qt_kh, et_qt_hz, et_qt_zr, et_qt_dh, et_qt_remark, et_qt_qt_yw, et_qt_qt_time, et_qt_qt_js, et_qt_qt_zy, et_qt_qt_cgd, et_qt_qt_xgd, et_qt_qt_cz, et_qt_qt_yb, web_json, filePath1, filePath2, filePath3);
    }

    /**
     * 添加网址
     */
    private void addUrl() {
        // Both branches end with exactly one new entry at the end of mListUrl: it goes straight in
        // when the list is empty, otherwise through listUrl and addAll.
        listUrl.clear();
        //名称
        if (mUrl_name.equals("")) {
            ToastUtil.showToast("请输入名称");
            return;
        }
        //地址
        if (mUrl1.equals("")) {
            ToastUtil.showToast("请输入网址");
            return;
        }
        if (mListUrl.size() == 0) {
            UrlBean bean = new UrlBean();
            bean.setWeb_name(mUrl_name);
            bean.setWeb_address(mUrl1);
            mListUrl.add(bean);
        } else {
            UrlBean bean = new UrlBean();
            bean.setWeb_name(mUrl_name);
            bean.setWeb_address(mUrl1);
            listUrl.add(bean);
        }
        mListUrl.addAll(listUrl);
        // A new adapter is built over mListUrl each time rather than notifying the old one.
        mAdapterUrl = new KHAddUrlAdapter(mListUrl, mDeleteList);
        mLv_http.setAdapter(mAdapterUrl);
    }

    /**
     * 外贸客户修改
     */
    private void otherBasic(String filePath, String filePath1, String filePath2, final String filePath3) {
        // Required in order: jc, name, md, gj, kh, yw, hz, hz_time and js; the other wl fields may
        // be empty. customersYx gets mCus_id first, and verift sends the same fields without it.
        String et_wl_jc = mEt_wl_jc.getText().toString().trim();
        if (et_wl_jc.equals("")) {
            ToastUtil.showToast("请输入简称");
            return;
        }
        String et_wl_name1 = mEt_wl_name.getText().toString().trim();
        if (et_wl_name1.equals("")) {
            ToastUtil.showToast("请输入全称");
            return;
        }
        String et_wl_dz1 = mEt_wl_dz.getText().toString().trim();
        if (et_wl_dz1.equals("")) {
            et_wl_dz1 = "";
        }
        String et_wl_md = mEt_wl_md.getText().toString().trim();
        if (et_wl_md.equals("")) {
            ToastUtil.showToast("请输入目的港");
            return;
        }
        String et_wl_gj1 = mEt_wl_gj.getText().toString().trim();
        if (et_wl_gj1.equals("")) {
            ToastUtil.showToast("请输入国家");
            return;
        }
        String et_wl_kh = mEt_wl_kh.getText().toString().trim();
        if (et_wl_kh.equals("")) {
            ToastUtil.showToast("请输入客户来源");
            return;
        }
        String et_wl_yw1 = mEt_wl_yw.getText().toString().trim();
        if (et_wl_yw1.equals("")) {
            ToastUtil.showToast("请输入业务类型");
            return;
        }
        String et_wl_hz1 = mEt_wl_hz.getText().toString().trim();
        if (et_wl_hz1.equals("")) {
            ToastUtil.showToast("请输入合作状态");
            return;
        }
        String et_wl_hz_time1 = mEt_wl_hz_time.getText().toString().trim();
        if (et_wl_hz_time1.equals("")) {
            ToastUtil.showToast("请输入合作时间");
            return;
        }
        String et_wl_js1 = mEt_wl_js.getText().toString().trim();
        if (et_wl_js1.equals("")) {
            ToastUtil.showToast("请输入结算方式");
            return;
        }
        String et_wl_lxr1 = mEt_wl_lxr.getText().toString().trim();
        if (et_wl_lxr1.equals("")) {
            et_wl_lxr1 = "";
        }
        String et_wl_phone1 = mEt_wl_phone.getText().toString().trim();
        if (et_wl_phone1.equals("")) {
            et_wl_phone1 = "";
        }
        String et_wl_qq1 = mEt_wl_qq.getText().toString().trim();
        if (et_wl_qq1.equals("")) {
            et_wl_qq1 = "";
        }
        String et_wl_wx1 = mEt_wl_wx.getText().toString().trim();
        if (et_wl_wx1.equals("")) {
            et_wl_wx1 = "";
        }
        String et_wl_email1 = mEt_wl_email.getText().toString().trim();
        if (et_wl_email1.equals("")) {
            et_wl_email1 = "";
        }
        String et_wl_remake1 = mEt_wl_remake.getText().toString().trim();
        if (et_wl_remake1.equals("")) {
            et_wl_remake1 = "";
        }
        String et_wl_cp1 = mEt_wl_cp.getText().toString().trim();
        if (et_wl_cp1.equals("")) {
            et_wl_cp1 = "";
        }
        String et_wl_cb1 = mEt_wl_cb.getText().toString().trim();
        if (et_wl_cb1.equals("")) {
            et_wl_cb1 = "";
        }
        String et_wl_xd1 = mEt_wl_xd.getText().toString().trim();
        if (et_wl_xd1.equals("")) {
            et_wl_xd1 = "";
        }
        String et_wl_cz1 = mEt_wl_cz.getText().toString().trim();
        if (et_wl_cz1.equals("")) {
            et_wl_cz1 = "";
        }
        String et_wl_yb1 = mEt_wl_yb.getText().toString().trim();
        if (et_wl_yb1.equals("")) {
            et_wl_yb1 = "";
        }
        Gson gson = new Gson();
        String web_json = gson.toJson(mListUrl);
        mAddCustomerDetailPresent.customersYx(mCus_id, filePath, et_wl_jc, et_wl_name1, et_wl_dz1, et_wl_md, et_wl_gj1, et_wl_kh, et_wl_yw1, et_wl_hz1, et_wl_hz_time1, et_wl_js1, et_wl_lxr1, et_wl_phone1, et_wl_qq1, et_wl_wx1, et_wl_email1, et_wl_remake1, et_wl_cp1, et_wl_cb1, et_wl_xd1, et_wl_cz1, et_wl_yb1, web_json, filePath1, filePath2, filePath3);
    }

    /**
     * Presenter results arrive with an Integer code in values[0] and the payload in values[1].
     * Code 0 carries the customer, 1 the country list, 2 a list of path strings, 3 a picker list,
     * and 4 and 5 save replies. Any other code is ignored.
     */
    @Override
    public void success(Object... values) {
        switch ((Integer) values[0]) {
            case 2:
                // Clears the picture selector's cache files before the path string is built.
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder sb = new StringBuilder();
                // Returned paths come first, then every entry of filePath, all joined with "|".
                // For example, ["a","b"] plus ["c.pdf"] gives "a|b|c.pdf"; with no returned paths
                // the result starts with "|".
                List<String> data = (List<String>) values[1];
                for (int i = 0; i < data.size(); i++) {
                    sb.append(data.get(i));
                    if (i != data.size() - 1) {
                        sb.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    sb.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        sb.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            sb.append("|");
                        }
                    }
                }
                // The joined string goes to the grid named by mFjType, replacing that grid's whole
                // string.
                if(mFjType.equals("0")){
                    mSb = sb.toString();
                }
                if(mFjType.equals("1")){
                    mZj = sb.toString();
                }
                if(mFjType.equals("2")){
                    mHt = sb.toString();
                }
                if(mFjType.equals("3")){
                    mQt = sb.toString();
                }
                // Hides the progress dialog that onActivityResult showed before the upload.
                showDialog(false);
                break;
            //修改
            case 4:
                BaseBean bean = (BaseBean) values[1];
                // Only "200" closes the screen, after clearing "mCenter"; "412" hides the dialog
                // and shows the message; any other code changes nothing.
                if ("200".equals(bean.getCode())) {
                    ToastUtil.showToast(bean.getMsg());
                    SharedPreferenceUtils.setStringData("mCenter", "");
                    finish();
                } else if ("412".equals(bean.getCode())) {
                    showDialog(false);
                    ToastUtil.showToast(bean.getMsg());
                }
                break;
            //成交添加
            case 5:
                BaseBean bean1 = (BaseBean) values[1];
                // A "200" reply opens MyCustomerActivity and closes this screen; other codes do
                // nothing here.
                if (bean1.getCode().equals("200")) {
                    ToastUtil.showToast(bean1.getMsg());
                    startActivity(new Intent(this, MyCustomerActivity.class));
                    finish();
                }
                break;
            case 0:
                mCarthrougbean = (ClienteleBean) values[1];
                //添加状态
                mCus_status = mCarthrougbean.getData().getKh_info().getBasicInfo().getCus_status();
                String cus_cards = mCarthrougbean.getData().getKh_info().getBasicInfo().getCus_cards();
                // An "意向" customer on the qt layout, opened with mDelete "0", hides the qt_qt
                // section, the website list and the attachment block.
                if (mCus_status.equals("意向") && !mId.equals("17") && mDelete.equals("0")) {
                    mLl_qt_qt.setVisibility(View.GONE);
                    mLl_url.setVisibility(View.GONE);
                    mLl_fj.setVisibility(View.GONE);
                }
                // "".equals(null) is false, so a null cus_cards passes the first test and is
                // stopped by the second.
                if (!"".equals(cus_cards) && cus_cards != null) {
                    // The separator is escaped because split takes a regular expression, where a
                    // bare | would match the empty string. For "a/1.jpg|a/2.jpg", mSb ends as the
                    // same text and two items are added.
                    String[] cards = stringToArray(cus_cards, "\\|");
                    for (int i = 0; i < cards.length; i++) {
                        // Each pass appends to mSb, so after the loop it holds every card path
                        // joined with "|".
                        mSb = i == 0 ? cards[i] : mSb + "|" + cards[i];
                        LocalMedia media = new LocalMedia();
                        // Server cards get the base address in front as their cut path and no
                        // compress path; the delete handlers and storedPaths use that to tell them
                        // from fresh picks.
                        media.setCutPath("http://erp.example/" + cards[i]);
                        media.setPictureType("");
                        selectList.add(media);
                        mAdapter1.setSelect(selectList);
                    }
                }
                ClienteleBean.DataBean.KhInfoBean.BasicInfoBean basicInfo = mCarthrougbean.getData().getKh_info().getBasicInfo();
                //综合其他
                String cus_order_id = String.valueOf(basicInfo.getCus_order_id());
                mEt_qt_yx_bh.setText(cus_order_id);
                String companyName = basicInfo.getCus_full_name();
                // Names are shown in full whatever their length, so the saved text matches the
                // stored value. The same holds for the address and source just below.
                if (companyName.length() > 15) {
                    String substring = companyName.substring(0, 15);
                    mEt_qt_gs.setText(companyName);
                } else {
                    mEt_qt_gs.setText(companyName);
                }
                String cus_addr = basicInfo.getCus_addr();
                if (cus_addr.length() > 15) {
                    String substring1 = cus_addr.substring(0, 15);
                    mEt_qt_dz.setText(cus_addr);
                } else {
                    mEt_qt_dz.setText(basicInfo.getCus_addr());
                }
                mEt_qt_gj.setText(basicInfo.getCus_country());
                String cus_source = basicInfo.getCus_source();
                if (cus_source.length() > 15) {
                    String substring2 = cus_source.substring(0, 15);
                    mEt_qt_kh.setText(cus_source);
                } else {
                    mEt_qt_kh.setText(basicInfo.getCus_source());
                }
                // With mDelete "0" the server status is kept; otherwise any non-empty mYx shows
                // "成交" instead. mYx must not be null here.
                if (mDelete.equals("0")) {
                    mEt_qt_hz.setText(basicInfo.getCus_status());
                } else if (!mYx.equals("")) {
                    mEt_qt_hz.setText("成交");
                } else {
                    mEt_qt_hz.setText(basicInfo.getCus_status());
                }
                // A customer with no link men throws on get(0). Each catch prints the trace and
                // leaves only that field unchanged, so the rest of the form still fills.
                try {
                    mEt_qt_zr.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mEt_qt_dh.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_tel());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mEt_qt_yuw.setText(basicInfo.getCus_charger());
                //录入人
                mEt_qt_lrr.setText(basicInfo.getCreate_user());
                mEt_qt_remark.setText(basicInfo.getCus_other());
                //物流
                mEt_wl_jc.setText(basicInfo.getCus_short_name());
                mEt_wl_name.setText(basicInfo.getCus_full_name());
                mEt_wl_dz.setText(basicInfo.getCus_addr());
                mEt_wl_md.setText(basicInfo.getCus_harbour());
                mEt_wl_gj.setText(basicInfo.getCus_country());
                mEt_wl_kh.setText(basicInfo.getCus_source());
                mEt_wl_yw.setText(basicInfo.getCus_coop_type());
                mEt_wl_hz.setText(basicInfo.getCus_status());
                mEt_wl_hz_time.setText(basicInfo.getCooperate_time());
                mEt_wl_js.setText(basicInfo.getCus_final());
                try {
                    mEt_wl_lxr.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mEt_wl_phone.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_tel());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mEt_wl_qq.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_qq());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mEt_wl_wx.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_wx());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mEt_wl_email.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_email());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mEt_wl_remake.setText(basicInfo.getCus_other());
                String cus_class = basicInfo.getCus_class();
                mEt_wl_cp.setText(cus_class);
                mEt_wl_cb.setText(basicInfo.getCus_first_level());
                mEt_wl_xd.setText(basicInfo.getCus_star());
                mEt_wl_cz.setText(basicInfo.getCus_fax());
                mEt_wl_yb.setText(basicInfo.getCus_postcode());
                //综合其他
                mEt_qt_qt_yw.setText(basicInfo.getCus_coop_type());
                mEt_qt_qt_time.setText(basicInfo.getCooperate_time());
                mEt_qt_qt_js.setText(basicInfo.getCus_final());
                mEt_qt_qt_zy.setText(basicInfo.getCus_class());
                mEt_qt_qt_cgd.setText(basicInfo.getCus_first_level());
                mEt_qt_qt_xgd.setText(basicInfo.getCus_star());
                mEt_qt_qt_cz.setText(basicInfo.getCus_fax());
                mEt_qt_qt_yb.setText(basicInfo.getCus_postcode());
                //网址
                List<ClienteleBean.DataBean.KhInfoBean.BasicInfoBean.CusWebBean> cus_web = basicInfo.getCus_web();
                // Server websites are appended to mListUrl after any entries already in it, and
                // the list view then gets a fresh adapter.
                for (int i = 0; i < cus_web.size(); i++) {
                    UrlBean bean2 = new UrlBean();
                    String web_name = cus_web.get(i).getWeb_name();
                    String web_address = cus_web.get(i).getWeb_address();
                    bean2.setWeb_name(web_name);
                    bean2.setWeb_address(web_address);
                    mListUrl.add(bean2);
                }
                mAdapterUrl = new KHAddUrlAdapter(mListUrl,mDeleteList);
                mLv_http.setAdapter(mAdapterUrl);

                //证件
                List<String> cus_documents = mCarthrougbean.getData().getKh_info().getBasicInfo().getCus_documents();
                // Each pass appends to mZj, so it ends as every document path joined with "|".
                // The same holds for mHt and mQt in the loops below.
                for (int i = 0; i < cus_documents.size(); i++) {
                    // Each document entry loses its first 23 characters. The rest is both the
                    // stored path joined into mZj and, behind the base address, the cut path shown
                    // in the grid. An entry shorter than 23 characters throws
                    // StringIndexOutOfBoundsException.
                    String zj = cus_documents.get(i).substring(23);
                    mZj = i == 0 ? zj : mZj + "|" + zj;
                    LocalMedia media = new LocalMedia();
                    media.setCutPath("http://erp.example/" + zj);
                    media.setPictureType("");
                    selectListZj.add(media);
                }
                // The grid is refreshed once after the loop, while the card loop above refreshes
                // after every item.
                mZjAdapter.setSelect(selectListZj);
                //合同
                List<String> cus_contract = mCarthrougbean.getData().getKh_info().getBasicInfo().getCus_contract();
                // An empty contract list leaves mHt as ""; when there are entries, the loop below
                // sets mHt from its first pass.
                mHt = cus_contract.isEmpty() ? "" : ListToString(cus_contract);
                for (int i = 0; i < cus_contract.size(); i++) {
                    String ht = cus_contract.get(i).substring(23);
                    mHt = i == 0 ? ht : mHt + "|" + ht;
                    LocalMedia media = new LocalMedia();
                    media.setCutPath("http://erp.example/" + ht);
                    media.setPictureType("");
                    selectListHt.add(media);
                }
                mHtAdapter.setSelect(selectListHt);
                //其他
                List<String> cus_otherfile = mCarthrougbean.getData().getKh_info().getBasicInfo().getCus_otherfile();
                for (int i = 0; i < cus_otherfile.size(); i++) {
                    String qt = cus_otherfile.get(i).substring(23);
                    mQt = i == 0 ? qt : mQt + "|" + qt;
                    LocalMedia media = new LocalMedia();
                    media.setCutPath("http://erp.example/" + qt);
                    media.setPictureType("");
                    selectListQt.add(media);
                }
                mQtAdapter.setSelect(selectListQt);
                break;
            case 1:
                mClientcountrybran = (ClientCountryBran) values[1];
                //国家
                mData = mClientcountrybran.getData();
                // mData always takes the new list; the popup adapter is updated only once a search
                // has begun.
                if (isSearch == true) {
                    mData = mClientcountrybran.getData();
                    mStateAdapter.setData(mData);
                    mStateAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                //业务类型
                mCustomertypebean = (CustomertypeBean) values[1];
                // type, set by the click that asked for this list, decides which field the pick
                // fills.
                mDataCustomertype = mCustomertypebean.getData();
                showPurposeList(mDataCustomertype, type);
                break;
        }
    }

    @Override
    public void error(Object... values) {
        // Any failure hides the progress dialog, so a failed upload does not leave it showing;
        // grid lists and path strings are not rolled back.
        showDialog(false);
        ToastUtil.showToast("请求失败,请重试");
    }

    /**
     * 所修改美金客户信息添加
     *
     * @param filePath
     */

    private void restPresent(String filePath) {
        // Required in order: company, country, contact and phone. Unlike compileclient it needs a
        // country, and it sends no mCus_id to customersRests.
        String et_qt_gs = mEt_qt_gs.getText().toString().trim();
        if (et_qt_gs.equals("")) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        String et_qt_dz = mEt_qt_dz.getText().toString().trim();
        if (et_qt_dz.equals("")) {
            et_qt_dz = "";
        }
        String et_qt_gj = mEt_qt_gj.getText().toString().trim();
        if (et_qt_gj.equals("")) {
            ToastUtil.showToast("请选择国家");
            return;
        }
        String et_qt_kh = mEt_qt_kh.getText().toString().trim();
        if (et_qt_kh.equals("")) {
            et_qt_kh = "";
        }
        String et_qt_hz = mEt_qt_hz.getText().toString().trim();
        if (et_qt_hz.equals("")) {
            et_qt_hz = "";
        }
        String et_qt_zr = mEt_qt_zr.getText().toString().trim();
        if (et_qt_zr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        String et_qt_dh = mEt_qt_dh.getText().toString().trim();
        if (et_qt_dh.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        String et_qt_remark = mEt_qt_remark.getText().toString().trim();
        if (et_qt_remark.equals("")) {
            et_qt_remark = "";
        }
        mAddCustomerDetailPresent.customersRests(filePath, et_qt_gs, et_qt_dz, et_qt_gj, et_qt_kh, et_qt_hz, et_qt_zr, et_qt_dh, et_qt_remark);
    }

    /**
     * 外贸新客户修改
     */
    private void verift(String filePath, String filePath1, String filePath2, final String filePath3) {
        // Same checks and fields as otherBasic, but customers is called without mCus_id.
        String et_wl_jc = mEt_wl_jc.getText().toString().trim();
        if (et_wl_jc.equals("")) {
            ToastUtil.showToast("请输入简称");
            return;
        }
        String et_wl_name1 = mEt_wl_name.getText().toString().trim();
        if (et_wl_name1.equals("")) {
            ToastUtil.showToast("请输入全称");
            return;
        }
        String et_wl_dz1 = mEt_wl_dz.getText().toString().trim();
        if (et_wl_dz1.equals("")) {
            et_wl_dz1 = "";
        }
        String et_wl_md = mEt_wl_md.getText().toString().trim();
        if (et_wl_md.equals("")) {
            ToastUtil.showToast("请输入目的港");
            return;
        }
        String et_wl_gj1 = mEt_wl_gj.getText().toString().trim();
        if (et_wl_gj1.equals("")) {
            ToastUtil.showToast("请输入国家");
            return;
        }
        String et_wl_kh = mEt_wl_kh.getText().toString().trim();
        if (et_wl_kh.equals("")) {
            ToastUtil.showToast("请输入客户来源");
            return;
        }
        String et_wl_yw1 = mEt_wl_yw.getText().toString().trim();
        if (et_wl_yw1.equals("")) {
            ToastUtil.showToast("请输入业务类型");
            return;
        }
        String et_wl_hz1 = mEt_wl_hz.getText().toString().trim();
        if (et_wl_hz1.equals("")) {
            ToastUtil.showToast("请输入合作状态");
            return;
        }
        String et_wl_hz_time1 = mEt_wl_hz_time.getText().toString().trim();
        if (et_wl_hz_time1.equals("")) {
            ToastUtil.showToast("请输入合作时间");
            return;
        }
        String et_wl_js1 = mEt_wl_js.getText().toString().trim();
        if (et_wl_js1.equals("")) {
            ToastUtil.showToast("请输入结算方式");
            return;
        }
        String et_wl_lxr1 = mEt_wl_lxr.getText().toString().trim();
        if (et_wl_lxr1.equals("")) {
            et_wl_lxr1 = "";
        }
        String et_wl_phone1 = mEt_wl_phone.getText().toString().trim();
        if (et_wl_phone1.equals("")) {
            et_wl_phone1 = "";
        }
        String et_wl_qq1 = mEt_wl_qq.getText().toString().trim();
        if (et_wl_qq1.equals("")) {
            et_wl_qq1 = "";
        }
        String et_wl_wx1 = mEt_wl_wx.getText().toString().trim();
        if (et_wl_wx1.equals("")) {
            et_wl_wx1 = "";
        }
        String et_wl_email1 = mEt_wl_email.getText().toString().trim();
        if (et_wl_email1.equals("")) {
            et_wl_email1 = "";
        }
        String et_wl_remake1 = mEt_wl_remake.getText().toString().trim();
        if (et_wl_remake1.equals("")) {
            et_wl_remake1 = "";
        }
        String et_wl_cp1 = mEt_wl_cp.getText().toString().trim();
        if (et_wl_cp1.equals("")) {
            et_wl_cp1 = "";
        }
        String et_wl_cb1 = mEt_wl_cb.getText().toString().trim();
        if (et_wl_cb1.equals("")) {
            et_wl_cb1 = "";
        }
        String et_wl_xd1 = mEt_wl_xd.getText().toString().trim();
        if (et_wl_xd1.equals("")) {
            et_wl_xd1 = "";
        }
        String et_wl_cz1 = mEt_wl_cz.getText().toString().trim();
        if (et_wl_cz1.equals("")) {
            et_wl_cz1 = "";
        }
        String et_wl_yb1 = mEt_wl_yb.getText().toString().trim();
        if (et_wl_yb1.equals("")) {
            et_wl_yb1 = "";
        }
        Gson gson = new Gson();
        String web_json = gson.toJson(mListUrl);
        mAddCustomerDetailPresent.customers(filePath, et_wl_jc, et_wl_name1, et_wl_dz1, et_wl_md, et_wl_gj1, et_wl_kh, et_wl_yw1, et_wl_hz1, et_wl_hz_time1, et_wl_js1, et_wl_lxr1, et_wl_phone1, et_wl_qq1, et_wl_wx1, et_wl_email1, et_wl_remake1, et_wl_cp1, et_wl_cb1, et_wl_xd1, et_wl_cz1, et_wl_yb1, web_json, filePath1, filePath2, filePath3);
    }

    /**
     * 删除网址
     */
    private KHAddUrlAdapter.DeleteList mDeleteList = new KHAddUrlAdapter.DeleteList() {
        @Override
        public void myOnClick(int position, View v) {
            // position must lie inside mListUrl; the list view gets a new adapter over the
            // shortened list.
            mListUrl.remove(position);
            mAdapterUrl = new KHAddUrlAdapter(mListUrl,mDeleteList);
            mLv_http.setAdapter(mAdapterUrl);
        }
    };

    /**
     * 业务类型
     *
     * @param date
     */
    private void showPurposeList(final List<CustomertypeBean.DataBean> date, final String pype) {
        // Builds a bottom popup listing the loaded entries. Picking one dismisses the popup and
        // writes the entry's cus_coop_type into the field that pype and mId choose.
        View popView = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) popView.findViewById(R.id.title);
        title.setText("请选择业务类型");
        RelativeLayout rl_jz = (RelativeLayout) popView.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);
        popView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popLv = (ListView) popView.findViewById(R.id.pop);
        CustomertypeAdapter customertypeAdapter = new CustomertypeAdapter(date);
        popLv.setAdapter(customertypeAdapter);
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        popLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // pype "1" with mId "17" fills mEt_wl_yw, otherwise mEt_qt_qt_yw; "2" fills the hz
                // fields and "3" the js fields the same way. Any other value only closes the
                // popup.
                if (pype.equals("1")) {
                    if (mId.equals("17")) {
                        mEt_wl_yw.setText(date.get(position).getCus_coop_type());
                    } else {
                        mEt_qt_qt_yw.setText(date.get(position).getCus_coop_type());
                    }
                } else if (pype.equals("2")) {
                    if (mId.equals("17")) {
                        mEt_wl_hz.setText(date.get(position).getCus_coop_type());
                    } else {
                        mEt_qt_hz.setText(date.get(position).getCus_coop_type());
                    }
                } else if (pype.equals("3")) {
                    if (mId.equals("17")) {
                        mEt_wl_js.setText(date.get(position).getCus_coop_type());
                    } else {
                        mEt_qt_qt_js.setText(date.get(position).getCus_coop_type());
                    }
                }
            }
        });
    }

    /**
     * 国家
     */

    private void showStateList() {
        // Opens a full-screen country popup whose adapter shows mData as it stands. Typing
        // re-requests the list with the search text, and the returned list refreshes the adapter
        // through success.
        View popUpView = View.inflate(this, R.layout.pop_kh_product, null);
        TextView tv_close = (TextView) popUpView.findViewById(R.id.close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        TextView tv_name = (TextView) popUpView.findViewById(R.id.tv_name);
        tv_name.setText("城市列表");
        EditText ed_search = (EditText) popUpView.findViewById(R.id.ed_search);
        ed_search.setHint("请输入城市名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a new request; each result replaces mData and the
                // adapter data.
                isSearch = true;
                mAddCustomerDetailPresent.customercountry(s.toString());
            }
        });
        RecyclerView mRecyclerView = (RecyclerView) popUpView.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                1,
                StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // mData is still null if no country result has arrived yet; the adapter gets whatever it
        // holds.
        mStateAdapter = new CountriesAdapter(mData);
        mRecyclerView.setAdapter(mStateAdapter);
        mLyPop = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        // A focusable popup lets the search box take keyboard input; with the background drawable
        // and outside touch, a touch outside closes it.
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(popUpView, Gravity.CENTER, 0, 0);
        mStateAdapter.setStateClickListener(new CountriesAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // position indexes mData, the same list the adapter last received.
                if (mId.equals("17")) {
                    mEt_wl_gj.setText(mData.get(position).getCountry_na());
                } else {
                    mEt_qt_gj.setText(mData.get(position).getCountry_na());
                }
            }
        });

    }


    /**
     * Handles two results: a gallery pick for the grid that mFjType names, and a product name from
     * the product list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // mFjType must already be set by that grid's add click. Only picks with a compress
                // path are uploaded, and the progress dialog stays up until success or error.
                if (mFjType.equals("0")) {
                    list.clear();
                    select = PictureSelector.obtainMultipleResult(data);
                    mAdapter1.addSelect(select);
                    if (select != null) {
                        for (int i = 0; i < select.size(); i++) {
                            if (select.get(i).getCompressPath() != null) {
                                list.add(select.get(i));
                            }
                        }
                        showDialog(true);
                        mJBNewPresent.upLoad(list);
                    }
                } else if (mFjType.equals("1")) {
                    listZj.clear();
                    selectZj = PictureSelector.obtainMultipleResult(data);
                    mZjAdapter.addSelect(selectZj);
                    if (selectZj != null) {
                        for (int i = 0; i < selectZj.size(); i++) {
                            if (selectZj.get(i).getCompressPath() != null) {
                                listZj.add(selectZj.get(i));
                            }
                        }
                        showDialog(true);
                        mJBNewPresent.upLoad(listZj);
                    }
                } else if (mFjType.equals("2")) {
                    listHt.clear();
                    selectHt = PictureSelector.obtainMultipleResult(data);
                    mHtAdapter.addSelect(selectHt);
                    if (selectHt != null) {
                        for (int i = 0; i < selectHt.size(); i++) {
                            if (selectHt.get(i).getCompressPath() != null) {
                                listHt.add(selectHt.get(i));
                            }
                        }
                        showDialog(true);
                        mJBNewPresent.upLoad(listHt);
                    }
                } else if (mFjType.equals("3")) {
                    listQt.clear();
                    selectQt = PictureSelector.obtainMultipleResult(data);
                    mQtAdapter.addSelect(selectQt);
                    if (selectQt != null) {
                        for (int i = 0; i < selectQt.size(); i++) {
                            if (selectQt.get(i).getCompressPath() != null) {
                                listQt.add(selectQt.get(i));
                            }
                        }
                        showDialog(true);
                        mJBNewPresent.upLoad(listQt);
                    }
                }
            }
        } else if (resultCode == 20) {
            String content = data.getStringExtra("name");
            if (mId.equals("17")) {
                mEt_wl_cp.setText(content);
            } else {
                mEt_qt_qt_zy.setText(content);
            }
        }
    }

    /**
     * Posts the add to the UI thread so the loader threads never change a grid list themselves.
     * The posts run in order, ahead of the refresh posted after them.
     */
    private <T> void addOnUiThread(final List<T> target, final T item) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                target.add(item);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_customerdetail;
    }

    /**
     * The stored paths of the grid's pictures loaded from the server (a cut path and no compress
     * path), without the base address and joined with "|"; "" when there are none.
     */
    private static String storedPaths(List<LocalMedia> medias) {
        StringBuilder paths = new StringBuilder();
        for (LocalMedia media : medias) {
            if (media.getCompressPath() == null && media.getCutPath() != null) {
                if (paths.length() > 0) {
                    paths.append("|");
                }
                // A cut path made of the base address and "a/1.jpg" gives "a/1.jpg"; two such
                // items give "a/1.jpg|a/2.jpg".
                paths.append(media.getCutPath().replace("http://erp.example/", ""));
            }
        }
        return paths.toString();
    }

    /**
     * 分割字符串
     *
     * @param str   String字符串
     * @param regex String分隔符
     * @return String[] 返回分割后的字符串数组
     */
    private static String[] stringToArray(String str, String regex) {
        // split drops trailing empty strings, so "a||b" gives ["a","","b"] and "a|b|" gives
        // ["a","b"].
        String[] temp = str.split(regex);
        return temp;
    }

    /**
     * Joins entries with a "|" after each, recursing into nested lists and formatting maps with
     * ShiftUtils.MapToString, then puts "L" in front. ["x","y"] gives "Lx|y|", ["a",["b","c"]]
     * gives "La|Lb|c||", and a null or empty list gives "L". Null entries are skipped.
     */
    public static String ListToString(List<?> list) {
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null || list.get(i) == "") {
                    // 为空
                } else {
                    // 不为空
                    if (list.get(i) instanceof List) {
                        sb.append((ListToString((List<?>) list.get(i))));
                        sb.append("|");
                    } else if (list.get(i) instanceof Map) {
                        sb.append((ShiftUtils
                                .MapToString((Map<?, ?>) list.get(i))));
                        sb.append("|");
                    } else {
                        sb.append((list.get(i)));
                        sb.append("|");
                    }

                }
            }

        }
        return "L" + sb.toString();
    }

    /**
     * 合作时间
     */
    private void et_tongyi_time() {
        // Date picker for the wl cooperation time. The chosen values are written as
        // year-month-day, two spaces, then hour:minute.
        DateTimePicker picker = new DateTimePicker(CustomerDetailEditActivity1.this, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(mYear, mMonth, mDay);
        // The end year is the larger of the year in the code and next year; the end month and day
        // are both 11.
        picker.setDateRangeEnd(Math.max(2025, mYear + 1), 11, 11);
        // Times start at the hour captured in initViews, not at the hour the picker opens, and end
        // at 23:30.
        picker.setTimeRangeStart(mHour, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(Color.RED);
        picker.setDividerColor(Color.RED);
        picker.setCycleDisable(false);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                mEt_wl_hz_time.setText(year + "-" + month + "-" + day + "  " + hour + ":" + minute);
            }
        });
        picker.show();
    }

    /**
     * Same picker and ranges as et_tongyi_time, writing into mEt_qt_qt_time for the qt form.
     */
    private void showtime() {
        DateTimePicker picker = new DateTimePicker(CustomerDetailEditActivity1.this, DateTimePicker.HOUR_24);
        picker.setDateRangeStart(mYear, mMonth, mDay);
        picker.setDateRangeEnd(Math.max(2025, mYear + 1), 11, 11);
        picker.setTimeRangeStart(mHour, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(Color.RED);
        picker.setDividerColor(Color.RED);
        picker.setCycleDisable(false);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                mEt_qt_qt_time.setText(year + "-" + month + "-" + day + "  " + hour + ":" + minute);
            }
        });
        picker.show();
    }
}
