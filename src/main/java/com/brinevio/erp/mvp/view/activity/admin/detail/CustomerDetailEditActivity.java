/*
 * Edits an existing customer record. It uses two form layouts, one for the id extra "17" and one
 * for any other id, along with four attachment grids and a list of web addresses. initViews reads
 * the launching intent's flags, binds the views and shows the sections those flags select.
 * initDatas requests the country list and application data, copies image attachments passed in the
 * intent to local files on worker threads, and wires each grid's preview and delete actions.
 * Responses arrive through success, keyed by paras[0], and fill the form, the country and type
 * popups and the pipe-joined attachment strings mSb, mZj, mHt and mQt. The save button goes
 * through onClick to one of five submit methods chosen by the same flags, and a gallery pick or
 * grid delete uploads that grid's new pictures, with mFjType deciding which string the upload
 * result replaces.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.brinevio.erp.adapter.AddUrlAdapter;
import com.brinevio.erp.adapter.CountriesAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.PhotoHtAdapter;
import com.brinevio.erp.adapter.PhotoTtAdapter;
import com.brinevio.erp.adapter.PhotoZjAdapter;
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
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 客户编辑
 */

public class CustomerDetailEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The type-choice popup built by showPurposeList; set to null once dismissed, and replaced by
     * a new instance on every showPurposeList call.
     */
    private PopupWindow mPopupWindow;


    private TextView mRight_icon;
    private GridView mPhotos;
    private GridView mPhotos_ht;
    private GridView mPhotos_qt;
    private TextView mDescribe;
    private EditText mEt_wl_jc;
    private EditText mEt_wl_name;
    private EditText mEt_wl_dz;
    private EditText mEt_wl_md;
    private EditText mEt_wl_gj;
    private EditText mEt_wl_kh;
    private EditText mEt_wl_yw;
    private EditText mEt_wl_hz;
    private EditText mEt_wl_hz_time;
    private EditText mEt_wl_js;
    private EditText mEt_wl_lxr;
    private EditText mEt_wl_phone;
    private EditText mEt_wl_qq;
    private EditText mEt_wl_wx;
    private EditText mEt_wl_email;
    private EditText mEt_wl_remake;
    private EditText mEt_wl_cp;
    private EditText mEt_wl_cb;
    private EditText mEt_wl_xd;
    private EditText mEt_wl_cz;
    private EditText mEt_wl_yb;
    private EditText mEt__url;
    private EditText mEt__url_name;
    private AddUrlListView mLv_http;
    private PhotoAdapter mAdapter1;
    private PhotoZjAdapter mZjAdapter;
    private GridView mPhotos_zj;
    private PhotoHtAdapter mHtAdapter;
    private PhotoTtAdapter mQtAdapter;
    private EditText mEt_qt_gs;
    private EditText mEt_qt_dz;
    private EditText mEt_qt_gj;
    private EditText mEt_qt_kh;
    private EditText mEt_qt_hz;
    private EditText mEt_qt_zr;
    private EditText mEt_qt_dh;
    private EditText mEt_qt_remark;
    private LinearLayout mLl_qt;
    private RelativeLayout mRl_qt_ywy;
    private RelativeLayout mRl_qt_lrr;
    private RelativeLayout mRl_qt_ltime;
    private EditText mEt_qt_yx_bh;
    private EditText mEt_qt_yuw;
    private EditText mEt_qt_lrr;
    private EditText mEt_qt_ltime;
    private ImageView mIv_photo_zj;
    private ImageView mIv_photo_ht;
    private ImageView mIv_photo_qt;
    private RelativeLayout mRl_left;
    private LinearLayout mLl_wl_jb;
    private LinearLayout mLl_wl_qt;
    private LinearLayout mLl_qt_jb;
    private LinearLayout mLl_qt_qt;
    private RelativeLayout mRl_right;
    private ImageView mIv_photo;
    private RelativeLayout mRl_wl_cp;
    private ImageView mIv_add_url;
    private TextView mTv_delete;
    private RelativeLayout mRl_qt_bh;
    private EditText mEt_qt_qt_yw;
    private EditText mEt_qt_qt_time;
    private EditText mEt_qt_qt_js;
    private EditText mEt_qt_qt_zy;
    private EditText mEt_qt_qt_cgd;
    private EditText mEt_qt_qt_xgd;
    private EditText mEt_qt_qt_cz;
    private EditText mEt_qt_qt_yb;
    /**
     * Set by onClick just before customertype is requested, and read by success case 3 so the
     * popup writes into the clicked group: "1" for the yw fields, "2" for the hz fields, "3" for
     * the js fields.
     */
    private String type="";
    /**
     * The "mid" extra; passed with mOp to customerapplication and sent as the record id by
     * restPresent and verift.
     */
    private String id;
    private String mOp;
    /**
     * The "fid" extra, sent next to id by restPresent and verift.
     */
    private String mFid;
    private String mId;
    private String mType;
    private String mCus_id;
    private String mYx;
    /**
     * The "delete" extra; "0" shows the move button, lets the hz fields open the type popup and
     * makes success case 0 show the stored status in the qt hz field.
     */
    private String mDelete;
    private String mBj;
    private CustomertypeBean mCustomertypebean;
    private List<CustomertypeBean.DataBean> mDataCustomertype;
    /**
     * Names the attachment grid the current pick, delete or upload belongs to: "0" main, "1" zj,
     * "2" ht, "3" qt. Success case 2 reads it when an upload returns, so it must still name the
     * same grid when the result arrives.
     */
    private String mFjType;
    /**
     * Free slots per grid, computed on each add click as 1 minus the adapter's count and passed to
     * the gallery as its limit; mInt serves the main grid the same way.
     */
    private int mIntZj;
    private int mIntHt;
    private int mIntQT;
    private int mInt;
    private String mNew;
    /**
     * Becomes true on the first keystroke in the country search; from then on success case 1 also
     * pushes every country list into the open adapter.
     */
    private boolean isSearch;
    /**
     * The latest gallery results for each grid, as returned by PictureSelector in
     * onActivityResult.
     */
    private List<LocalMedia> select;
    private List<LocalMedia> selectZj;
    private List<LocalMedia> selectHt;
    private List<LocalMedia> selectQt;
    /**
     * What each grid shows. The download threads in initDatas add to these lists while the UI
     * thread reads and edits them, hence the synchronized wrappers; success case 0 also appends
     * server entries.
     */
    private List<LocalMedia> selectList = Collections.synchronizedList(new ArrayList<LocalMedia>());
    private List<LocalMedia> selectListZj = Collections.synchronizedList(new ArrayList<LocalMedia>());
    private List<LocalMedia> selectListHt = Collections.synchronizedList(new ArrayList<LocalMedia>());
    private List<LocalMedia> selectListQt = Collections.synchronizedList(new ArrayList<LocalMedia>());
    /**
     * Intent attachment paths that are not images. Every upload result in success case 2 has all
     * of them appended, whichever grid it is for; the worker threads add to it under a lock on the
     * list itself.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Per grid, the items with a compressed path that go to upLoad; each is cleared before it is
     * refilled.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private List<LocalMedia> listZj = new ArrayList<>();
    private List<LocalMedia> listHt = new ArrayList<>();
    private List<LocalMedia> listQt = new ArrayList<>();
    /**
     * Scratch list that addUrl uses to hold a new address before copying it into mListUrl.
     */
    private List<UrlBean> listUrl = new ArrayList<>();
    /**
     * Pipe-joined stored paths for the zj, ht and qt grids, passed as the last three arguments of
     * the multi-grid save calls. They are filled from the detail response, rebuilt on delete and
     * replaced by an upload result.
     */
    private String mZj = "";
    private String mHt = "";
    private String mQt = "";
    /**
     * Stored status from the detail response; the save branch reads it only when bj is "1".
     */
    private String mCus_status;
    private String mUrl1;
    private String mUrl_name;
    /**
     * Latest country list from success case 1. showStateList builds its adapter from it, and its
     * item click reads names from it by position.
     */
    private List<ClientCountryBran.DataBean> mData;
    private CountriesAdapter mStateAdapter;
    private ClientCountryBran mClientcountrybran;
    /**
     * Date and hour when the screen opens; both date pickers start their range here. mMonth is
     * Calendar's zero-based month plus one, so January gives 1.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    /**
     * The loaded customer from success case 0; verift edits its kh_info in place and sends it.
     */
    private ClienteleBean mCarthrougbean;
    /**
     * JSON of the edited kh_info that verift last sent.
     */
    private String kh_info;

    @Override
    protected void initViews() {
        // Every extra is read once here. yx and delete must always be present because equals is
        // called on them below, and new must be present whenever yx is "1".
        Intent intent = getIntent();
        mOp = intent.getStringExtra("op");
        id = intent.getStringExtra("mid");
        mFid = intent.getStringExtra("fid");
        mId = intent.getStringExtra("id");
        mType = intent.getStringExtra("type");
        mCus_id = intent.getStringExtra("cus_id");
        mYx = intent.getStringExtra("yx");
        mDelete = intent.getStringExtra("delete");
        mBj = intent.getStringExtra("bj");
        mNew = intent.getStringExtra("new");

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mDescribe = (TextView) $(R.id.describe);
        // Both the right text and its container reach the save branch in onClick.
        mRight_icon.setText("保存");
        mLl_wl_jb = (LinearLayout) $(R.id.ll_wl_jb);
        mLl_wl_qt = (LinearLayout) $(R.id.ll_wl_qt);
        mLl_qt_jb = (LinearLayout) $(R.id.ll_qt_jb);
        mLl_qt_qt = (LinearLayout) $(R.id.ll_qt_qt);
        mRl_right = (RelativeLayout) $(R.id.rl_right);

        mLl_qt = (LinearLayout) $(R.id.ll_qt);
        mIv_photo = (ImageView) $(R.id.iv_photo);
        mPhotos = (GridView) $(R.id.photos);
        // Each grid's adapter is built on the list the rest of the class adds to and later hands
        // back through setSelect.
        mAdapter1 = new PhotoAdapter(selectList);
        mPhotos.setAdapter(mAdapter1);


        mEt_wl_jc = (EditText) $(R.id.et_wl_jc);
        mEt_wl_name = (EditText) $(R.id.et_wl_name);
        mEt_wl_dz = (EditText) $(R.id.et_wl_dz);
        mEt_wl_md = (EditText) $(R.id.et_wl_md);
        mEt_wl_gj = (EditText) $(R.id.et_wl_gj);
        mEt_wl_kh = (EditText) $(R.id.et_wl_kh);
        mEt_wl_yw = (EditText) $(R.id.et_wl_yw);
        mEt_wl_hz = (EditText) $(R.id.et_wl_hz);
        // The wl status starts as "意向"; detail data or a type-popup choice overwrites it.
        mEt_wl_hz.setText("意向");
        mEt_wl_hz_time = (EditText) $(R.id.et_wl_hz_time);
        mEt_wl_js = (EditText) $(R.id.et_wl_js);
        mEt_wl_lxr = (EditText) $(R.id.et_wl_lxr);
        mEt_wl_phone = (EditText) $(R.id.et_wl_phone);
        mEt_wl_qq = (EditText) $(R.id.et_wl_qq);
        mEt_wl_wx = (EditText) $(R.id.et_wl_wx);
        mEt_wl_email = (EditText) $(R.id.et_wl_email);
        mEt_wl_remake = (EditText) $(R.id.et_wl_remake);
        mEt_wl_cp = (EditText) $(R.id.et_wl_cp);
        mRl_wl_cp = (RelativeLayout) $(R.id.rl_wl_cp);
        mEt_wl_cb = (EditText) $(R.id.et_wl_cb);
        mEt_wl_xd = (EditText) $(R.id.et_wl_xd);
        mEt_wl_cz = (EditText) $(R.id.et_wl_cz);
        mEt_wl_yb = (EditText) $(R.id.et_wl_yb);
        mRl_qt_bh = (RelativeLayout) $(R.id.rl_qt_bh);

        mEt_qt_gs = (EditText) $(R.id.et_qt_gs);
        mEt_qt_dz = (EditText) $(R.id.et_qt_dz);
        mEt_qt_gj = (EditText) $(R.id.et_qt_gj);
        mEt_qt_kh = (EditText) $(R.id.et_qt_kh);
        mEt_qt_hz = (EditText) $(R.id.et_qt_hz);

        mEt_qt_zr = (EditText) $(R.id.et_qt_zr);
        mEt_qt_dh = (EditText) $(R.id.et_qt_dh);
        mEt_qt_remark = (EditText) $(R.id.et_qt_remark);
        //公司信息
        mEt_qt_qt_yw = (EditText) $(R.id.et_qt_qt_yw);
        mEt_qt_qt_time = (EditText) $(R.id.et_qt_qt_time);
        mEt_qt_qt_js = (EditText) $(R.id.et_qt_qt_js);
        mEt_qt_qt_zy = (EditText) $(R.id.et_qt_qt_zy);
        mEt_qt_qt_cgd = (EditText) $(R.id.et_qt_qt_cgd);
        mEt_qt_qt_xgd = (EditText) $(R.id.et_qt_qt_xgd);
        mEt_qt_qt_cz = (EditText) $(R.id.et_qt_qt_cz);
        mEt_qt_qt_yb = (EditText) $(R.id.et_qt_qt_yb);
        mEt__url = (EditText) $(R.id.et__url);
        mEt__url_name = (EditText) $(R.id.et__url_name);
        mIv_add_url = (ImageView) $(R.id.iv_add_url);
        mLv_http = (AddUrlListView) $(R.id.lv_http);
        mIv_photo_zj = (ImageView) $(R.id.iv_photo_zj);
        mPhotos_zj = (GridView) $(R.id.photos_zj);
        mZjAdapter = new PhotoZjAdapter(selectListZj);
        mPhotos_zj.setAdapter(mZjAdapter);

        mIv_photo_ht = (ImageView) $(R.id.iv_photo_ht);
        mPhotos_ht = (GridView) $(R.id.photos_ht);
        mHtAdapter = new PhotoHtAdapter(selectListHt);
        mPhotos_ht.setAdapter(mHtAdapter);

        mIv_photo_qt = (ImageView) $(R.id.iv_photo_qt);
        mPhotos_qt = (GridView) $(R.id.photos_qt);
        mQtAdapter = new PhotoTtAdapter(selectListQt);
        mPhotos_qt.setAdapter(mQtAdapter);

        mRl_qt_ywy = (RelativeLayout) $(R.id.rl_qt_ywy);
        mRl_qt_lrr = (RelativeLayout) $(R.id.rl_qt_lrr);
        mRl_qt_ltime = (RelativeLayout) $(R.id.rl_qt_ltime);


        mEt_qt_yx_bh = (EditText) $(R.id.et_qt_yx_bh);
        mEt_qt_yx_bh.setFocusable(false);
        mEt_qt_yuw = (EditText) $(R.id.et_qt_yuw);
        mEt_qt_lrr = (EditText) $(R.id.et_qt_lrr);
        mEt_qt_ltime = (EditText) $(R.id.et_qt_ltime);

        // Address and attachment sections that success case 0 may hide.
        mLl_url = (LinearLayout) $(R.id.ll_url);
        mLl_fj = (LinearLayout) $(R.id.ll_fj);

        // Fields that can't take focus, so typing into them is not possible; the clickable ones
        // among them open a date or country picker instead.
        mEt_qt_yuw.setFocusable(false);
        mEt_qt_lrr.setFocusable(false);
        mEt_qt_ltime.setFocusable(false);
        mEt_wl_hz_time.setFocusable(false);
        mEt_qt_gj.setFocusable(false);

        mEt_qt_qt_time.setFocusable(false);
        // Application mode: yx "1" without new "1" fixes the qt status text, sets the title and
        // loads the detail record for the cus_id kept in shared preferences, not for the cus_id
        // extra.
        if (mYx.equals("1") && (!mNew.equals("1"))) {
            mEt_qt_hz.setText("成交");
            mDescribe.setText("申请成交客户");

            // Id "17" shows the wl sections; any other id shows the qt sections.
            if ("17".equals(mId)) {
                String stringData = SharedPreferenceUtils.getStringData("cus_id", "");
                customerDetail.customerDetail(stringData);
                mLl_wl_jb.setVisibility(View.VISIBLE);
                mLl_wl_qt.setVisibility(View.VISIBLE);
            } else {
                // The cast requires ll_qt's parent to be a LinearLayout; any other parent makes it
                // throw ClassCastException.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mLl_qt.getLayoutParams();
                linearParams.height = 1500;// 控件的高强制设成1500
                mLl_qt.setLayoutParams(linearParams);//使设置好的布局参数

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
            // Plain edit mode starts no detail load here; it only chooses which sections are
            // shown.
            mDescribe.setText("客户修改");
            if ("17".equals(mId)) {
                mLl_wl_jb.setVisibility(View.VISIBLE);
                mLl_wl_qt.setVisibility(View.VISIBLE);
            } else {
                mLl_qt_jb.setVisibility(View.VISIBLE);
                mLl_qt_qt.setVisibility(View.VISIBLE);
            }

        }
        mTv_delete = (TextView) $(R.id.tv_delete);
        // delete "0" shows the move button and sets a title of its own, replacing whichever title
        // was chosen above.
        if (mDelete.equals("0")) {
            mTv_delete.setText("移入公海");
            mDescribe.setText("编辑客户");
            mTv_delete.setVisibility(View.VISIBLE);
        }

        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);//获取年份
        mMonth = ca.get(Calendar.MONTH) + 1;//获取月份
        mDay = ca.get(Calendar.DATE);//获取日
        mHour = ca.get(Calendar.HOUR_OF_DAY);

        // Every id listed here must have a case in onClick, since all of them share that one
        // handler.
        mRl_left.setOnClickListener(this);
        mEt_wl_cp.setOnClickListener(this);
        mRl_wl_cp.setOnClickListener(this);
        mEt_wl_gj.setOnClickListener(this);
        mEt_wl_yw.setOnClickListener(this);
        mEt_wl_hz.setOnClickListener(this);
        mEt_wl_js.setOnClickListener(this);
        mIv_photo.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);

        mEt_qt_qt_yw.setOnClickListener(this);
        mEt_qt_qt_js.setOnClickListener(this);
        mEt_qt_hz.setOnClickListener(this);
        mEt_qt_qt_zy.setOnClickListener(this);
        mIv_add_url.setOnClickListener(this);
        mIv_photo_zj.setOnClickListener(this);
        mIv_photo_ht.setOnClickListener(this);
        mIv_photo_qt.setOnClickListener(this);
        mTv_delete.setOnClickListener(this);
        mEt_wl_hz_time.setOnClickListener(this);
        mEt_qt_gj.setOnClickListener(this);

        mEt_qt_qt_time.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        // The empty country query preloads the list through success case 1, so showStateList has
        // data before any search; customerapplication gets the op and mid extras.
        super.initDatas();
        Intent intent = getIntent();
        mAddCustomerDetailPresent.customercountry("");
        mAddCustomerDetailPresent.customerapplication(mOp, id);
        // Attachment paths handed over by the caller, one list per grid.
        final ArrayList<String> pics = intent.getStringArrayListExtra("pics");
        if (pics != null && pics.size() > 0) {
            // Network fetch and file writes run off the UI thread. The adapter is refreshed only
            // once, after the whole loop, through runOnUiThread.
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {

                    for (int k = 0; k < pics.size(); k++) {

                        //过滤不是图片的文件
                        if (pics.get(k).endsWith("png")
                                || pics.get(k).endsWith("jpg")
                                || pics.get(k).endsWith("jpeg")
                                || pics.get(k).endsWith("gif")
                                || pics.get(k).endsWith("bmp")
                                || pics.get(k).endsWith(".")) {
                            // The file host prefix is joined to the stored path; a null bitmap
                            // leaves no entry for that path in the grid.
                            mImage = ImageService.getImage("http://files.example/" + pics.get(k));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                // Each saved copy is given a random unique name, with a .jpg
                                // extension, under Constant.PATH_IMG.
                                // The directory is created first if it does not exist.
                                String name = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, UUID.randomUUID().toString() + ".jpg", mImage);
                                // The saved file is recorded as a cut path with an empty picture
                                // type, the same shape success case 0 gives server pictures.
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(name);
                                localMedia.setPictureType("");
                                selectList.add(localMedia);

                            }
                        } else {
                            // Non-image paths keep their raw value and are appended to every later
                            // upload result; the lock keeps the four threads from adding to
                            // filePath at once.
                            synchronized (filePath) { filePath.add(pics.get(k)); }
                        }
                    }
                    CustomerDetailEditActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The same list is handed back so the adapter redraws with the
                            // downloaded items.
                            mAdapter1.setSelect(selectList);
                        }
                    });

                }
            }).start();

        }
        // Main-grid taps open PreViewActivity with every item's best path, unlike the other grids,
        // which use PictureSelector's preview.
        mAdapter1.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // An empty list means there is nothing to preview.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    List<String> mpath = new ArrayList<>();
                    String path = "";
                    // Path priority is compressed, then original, then cut; a freshly picked photo
                    // has the first, while a server or downloaded item has only the last.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        path = media.getCutPath();
                    }
                    // Archives are not previewed on the device; the tap only shows a toast.
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // The preview list takes the compressed path when present, else the
                        // original path, else the cut path. Items with none are left out, so
                        // position can point past them.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                mpath.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                mpath.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                mpath.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(CustomerDetailEditActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", (ArrayList<String>) mpath);
                        intent.putExtra("position", position);
                        // If the preview activity can't be started, the tap is ignored.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }

                }
            }

            // Deleting rebuilds mSb from what remains. Example: with server pictures "a.jpg" and
            // "b.jpg", deleting the first leaves one item whose cut path is the host prefix plus
            // "b.jpg", so mSb becomes "b.jpg".
            @Override
            public void onDelete(int position, View v) {
                selectList.remove(position);
                mAdapter1.setSelect(selectList);
                // Marks the main grid so that an upload result arriving afterwards is routed to
                // mSb.
                mFjType = "0";
                if (selectList.size() != 0) {
                    list.clear();
                    mSb = storedPaths(selectList);
                    for (int i = 0; i < selectList.size(); i++) {

                        // Only items with a compressed path are re-uploaded. Server entries built
                        // in this screen carry only a cut path: they keep their stored path in mSb,
                        // which the upload result replaces when new pictures are sent.
                        if (selectList.get(i).getCompressPath() != null) {
                            list.add(selectList.get(i));
                        }
                    }
                    mJBNewPresent.upLoad(list);
                } else {
                    // An empty grid clears the string, so the save sends no cards.
                    mSb = "";
                }
            }
        });
        // Same download path as the main grid, feeding the zj grid.
        final ArrayList<String> picsZj = intent.getStringArrayListExtra("pics_zj");
        if (picsZj != null && picsZj.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {

                    for (int k = 0; k < picsZj.size(); k++) {

                        //过滤不是图片的文件
                        if (picsZj.get(k).endsWith("png")
                                || picsZj.get(k).endsWith("jpg")
                                || picsZj.get(k).endsWith("jpeg")
                                || picsZj.get(k).endsWith("gif")
                                || picsZj.get(k).endsWith("bmp")
                                || picsZj.get(k).endsWith(".")) {
                            mImage = ImageService.getImage("http://files.example/" + picsZj.get(k));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String name = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, UUID.randomUUID().toString() + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(name);
                                localMedia.setPictureType("");
                                selectListZj.add(localMedia);

                            }
                        } else {
                            synchronized (filePath) { filePath.add(picsZj.get(k)); }
                        }
                    }
                    CustomerDetailEditActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mZjAdapter.setSelect(selectListZj);
                        }
                    });

                }
            }).start();

        }
        // These grids preview through PictureSelector, choosing the image, video or audio viewer
        // from the item's picture type.
        mZjAdapter.setOnItemClickListener(new PhotoZjAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectListZj.size() > 0) {
                    LocalMedia media = selectListZj.get(position);
                    String pictureType = media.getPictureType();
                    // The item is flagged as cut before the preview is chosen.
                    media.setCut(true);
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(CustomerDetailEditActivity.this).externalPicturePreview(position, selectListZj);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(CustomerDetailEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(CustomerDetailEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Mirrors the main grid's delete, using mZj and grid "1".
                selectListZj.remove(position);
                mZjAdapter.setSelect(selectListZj);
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
        // Same download path, feeding the ht grid.
        final ArrayList<String> picsHt = intent.getStringArrayListExtra("pics_ht");
        if (picsHt != null && picsHt.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {

                    for (int k = 0; k < picsHt.size(); k++) {

                        //过滤不是图片的文件
                        if (picsHt.get(k).endsWith("png")
                                || picsHt.get(k).endsWith("jpg")
                                || picsHt.get(k).endsWith("jpeg")
                                || picsHt.get(k).endsWith("gif")
                                || picsHt.get(k).endsWith("bmp")
                                || picsHt.get(k).endsWith(".")) {
                            mImage = ImageService.getImage("http://files.example/" + picsHt.get(k));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String name = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, UUID.randomUUID().toString() + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(name);
                                localMedia.setPictureType("");
                                selectListHt.add(localMedia);

                            }
                        } else {
                            synchronized (filePath) { filePath.add(picsHt.get(k)); }
                        }
                    }
                    CustomerDetailEditActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mHtAdapter.setSelect(selectListHt);
                        }
                    });

                }
            }).start();

        }
        // Same preview rules as the zj grid, on selectListHt.
        mHtAdapter.setOnItemClickListener(new PhotoHtAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectListHt.size() > 0) {
                    LocalMedia media = selectListHt.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(CustomerDetailEditActivity.this).externalPicturePreview(position, selectListHt);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(CustomerDetailEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(CustomerDetailEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Mirrors the main grid's delete, using mHt and grid "2".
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
        // Same download path, feeding the qt grid from the "pics_qt" extra.
        final ArrayList<String> picsTt = intent.getStringArrayListExtra("pics_qt");
        if (picsTt != null && picsTt.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {

                    for (int k = 0; k < picsTt.size(); k++) {

                        //过滤不是图片的文件
                        if (picsTt.get(k).endsWith("png")
                                || picsTt.get(k).endsWith("jpg")
                                || picsTt.get(k).endsWith("jpeg")
                                || picsTt.get(k).endsWith("gif")
                                || picsTt.get(k).endsWith("bmp")
                                || picsTt.get(k).endsWith(".")) {
                            mImage = ImageService.getImage("http://files.example/" + picsTt.get(k));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String name = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, UUID.randomUUID().toString() + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(name);
                                localMedia.setPictureType("");
                                selectListQt.add(localMedia);

                            }
                        } else {
                            synchronized (filePath) { filePath.add(picsTt.get(k)); }
                        }
                    }
                    CustomerDetailEditActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mQtAdapter.setSelect(selectListQt);
                        }
                    });

                }
            }).start();

        }
        // Same preview rules as the zj grid, on selectListQt.
        mQtAdapter.setOnItemClickListener(new PhotoTtAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                if (selectListQt.size() > 0) {
                    LocalMedia media = selectListQt.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(CustomerDetailEditActivity.this).externalPicturePreview(position, selectListQt);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(CustomerDetailEditActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(CustomerDetailEditActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Mirrors the main grid's delete, using mQt and grid "3".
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                // Leaving also clears the "addUrl" preference.
                SharedPreferenceUtils.setStringData("addUrl", "");
                break;
            case R.id.rl_right:
            case R.id.right_icon:
                // Save routing: yx "1" with id "17" saves the wl form, through verift when new is
                // "1" and otherBasic otherwise. A non-"17" id with yx "0" goes to restPresent.
                // Everything else uses the qt form.
                if (mYx.equals("1") && ("17".equals(mId))) {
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

                    if (("").equals(mSb)) {
                        restPresent("");
                    } else {
                        restPresent(mSb);
                    }
                } else {

                    // The qt form goes through logisticsDeal when bj is "1" and the stored status
                    // is "成交", or when type is "1", and through compileclient otherwise.
                    // mCus_status is read only when bj is "1"; it comes from success case 0.
                    if ((mBj.equals("1") && mCus_status.equals("成交")) || mType.equals("1")) {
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
                }

                break;
            case R.id.et_wl_hz:
            case R.id.et_qt_hz:
                // The hz type popup opens only when delete is "0" or type is "0"; otherwise the
                // click does nothing.
                if (mDelete.equals("0") || mType.equals("0")) {
                    type = "2";
                    // The type list returns in success case 3, which opens the popup for the field
                    // recorded in type.
                    mAddCustomerDetailPresent.customertype(2);
                }

                break;
            case R.id.et_wl_js:
            case R.id.et_qt_qt_js:
                type = "3";
                mAddCustomerDetailPresent.customertype(3);
                break;
            case R.id.et_wl_yw:
            case R.id.et_qt_qt_yw:
                type = "1";
                mAddCustomerDetailPresent.customertype(1);
                break;
            case R.id.iv_photo:
                mFjType = "0";
                // Each grid takes one phone picture, with 1 minus the current count as the gallery
                // limit. Example: an empty grid gives 1 and opens the gallery; a grid holding one
                // item gives 0 and shows a toast.
                mInt = 1 - mAdapter1.getCount();
                if (mInt > 0) {
                    PictureUtil.getInstance().fromGallery(this, mInt);
                } else {
                    ToastUtil.showToast("最多添加1张");
                }
                break;

            case R.id.et_wl_cp:
            case R.id.rl_wl_cp:
            case R.id.et_qt_qt_zy:

                // The product picker replies through onActivityResult with result code 20 and a
                // "name" extra; request code 10 is not checked there.
                Intent intent = new Intent(this, NewProductListActivity.class);
                startActivityForResult(intent, 10);
                break;

            case R.id.iv_add_url:

                addUrl();

                break;

            case R.id.iv_photo_zj:
                mFjType = "1";
                mIntZj = 1 - mZjAdapter.getCount();
                if (mIntZj > 0) {
                    PictureUtil.getInstance().fromGallery(this, mIntZj);
                } else {
                    ToastUtil.showToast("手机端只允许添加一张图片");
                }
                break;

            case R.id.et_wl_hz_time:
                et_tongyi_time();
                break;
            case R.id.iv_photo_ht:
                mFjType = "2";
                mIntHt = 1 - mHtAdapter.getCount();
                if (mIntHt > 0) {
                    PictureUtil.getInstance().fromGallery(this, mIntHt);
                } else {
                    ToastUtil.showToast("手机端只允许添加一张图片");
                }
                break;

            case R.id.iv_photo_qt:
                mFjType = "3";
                mIntQT = 1 - mQtAdapter.getCount();
                if (mIntQT > 0) {
                    PictureUtil.getInstance().fromGallery(this, mIntQT);
                } else {
                    ToastUtil.showToast("手机端只允许添加一张图片");
                }
                break;

            case R.id.et_qt_qt_time:
                showtime();
                break;
            case R.id.tv_delete:

                // The move request uses the customer id kept in shared preferences, as the detail
                // load does.
                String stringData = SharedPreferenceUtils.getStringData("cus_id", "");
                mTradePresent.cusmove(stringData);

                break;
            case R.id.et_wl_gj:
            case R.id.et_qt_gj:
                showStateList();
                break;
        }
    }

    /**
     * 其他线索客户
     * @param sb
     */

    private void compileclient(String sb) {


        // Company, contact and phone are required; the first empty one stops the save with a toast
        // before anything is sent. The other fields go out as typed, empty or not.
        String mEt_qt_gs_s = mEt_qt_gs.getText().toString().trim();
        if (mEt_qt_gs_s.equals("")) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        String mEt_qt_dz_s = mEt_qt_dz.getText().toString().trim();
        if (mEt_qt_dz_s.equals("")) {
            mEt_qt_dz_s = "";
        }
        String mEt_qt_gj_s = mEt_qt_gj.getText().toString().trim();
        if (mEt_qt_gj_s.equals("")) {
            mEt_qt_gj_s = "";
        }
        String mEt_qt_kh_s = mEt_qt_kh.getText().toString().trim();
        if (mEt_qt_kh_s.equals("")) {
            mEt_qt_kh_s = "";
        }
        String mEt_qt_hz_s = mEt_qt_hz.getText().toString().trim();
        if (mEt_qt_hz_s.equals("")) {
            mEt_qt_hz_s = "";
        }
        String mEt_qt_zr_s = mEt_qt_zr.getText().toString().trim();
        if (mEt_qt_zr_s.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        String mEt_qt_dh_s = mEt_qt_dh.getText().toString().trim();
        if (mEt_qt_dh_s.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        String mEt_qt_remark_s = mEt_qt_remark.getText().toString().trim();
        if (mEt_qt_remark_s.equals("")) {
            mEt_qt_remark_s = "";
        }

        // Sends the cus_id extra, the main-grid cards string and the qt fields.
        mAddCustomerDetailPresent.customersPut(mCus_id, sb, mEt_qt_gs_s, mEt_qt_dz_s, mEt_qt_gj_s, mEt_qt_kh_s, mEt_qt_hz_s,
                mEt_qt_zr_s, mEt_qt_dh_s, mEt_qt_remark_s);

    }

    /**
     * 线索转化
     * @param sb
     * @param sb2
     * @param sb3
     * @param sb4
     */

    private void logisticsDeal(String sb, String sb2, String sb3, String sb4) {


        // Checks run in screen order and stop at the first empty required field, so only one toast
        // shows per attempt.
        String mEt_qt_gs_s = mEt_qt_gs.getText().toString().trim();
        if (mEt_qt_gs_s.equals("")) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        String mEt_qt_dz_s = mEt_qt_dz.getText().toString().trim();
        if (mEt_qt_dz_s.equals("")) {
            mEt_qt_dz_s = "";
        }
        String mEt_qt_gj_s = mEt_qt_gj.getText().toString().trim();
        if (mEt_qt_gj_s.equals("")) {
            mEt_qt_gj_s = "";
        }
        String mEt_qt_kh_s = mEt_qt_kh.getText().toString().trim();
        if (mEt_qt_kh_s.equals("")) {
            mEt_qt_kh_s = "";
        }
        String mEt_qt_hz_s = mEt_qt_hz.getText().toString().trim();
        if (mEt_qt_hz_s.equals("")) {
            mEt_qt_hz_s = "";
        }
        String mEt_qt_zr_s = mEt_qt_zr.getText().toString().trim();
        if (mEt_qt_zr_s.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        String mEt_qt_dh_s = mEt_qt_dh.getText().toString().trim();
        if (mEt_qt_dh_s.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        String mEt_qt_remark_s = mEt_qt_remark.getText().toString().trim();
        if (mEt_qt_remark_s.equals("")) {
            mEt_qt_remark_s = "";
        }
        // Beyond compileclient's checks, the qt_qt yw, time, js and zy fields are required here.
        String mEt_qt_qt_yw_s = mEt_qt_qt_yw.getText().toString().trim();
        if (mEt_qt_qt_yw_s.equals("")) {
            ToastUtil.showToast("请选择业务类型");
            return;
        }
        String mEt_qt_qt_time_s = mEt_qt_qt_time.getText().toString().trim();
        if (mEt_qt_qt_time_s.equals("")) {
            ToastUtil.showToast("请输入合作时间");
            return;
        }
        String mEt_qt_qt_js_s = mEt_qt_qt_js.getText().toString().trim();
        if (mEt_qt_qt_js_s.equals("")) {
            ToastUtil.showToast("请选择结算方式");
            return;
        }
        String mEt_qt_qt_zy_s = mEt_qt_qt_zy.getText().toString().trim();
        if (mEt_qt_qt_zy_s.equals("")) {
            ToastUtil.showToast("请选择产品线");
            return;
        }

        String mEt_qt_qt_cgd_s = mEt_qt_qt_cgd.getText().toString().trim();
        if (mEt_qt_qt_cgd_s.equals("")) {
            mEt_qt_qt_cgd_s = "";
        }
        String mEt_qt_qt_xgd_s = mEt_qt_qt_xgd.getText().toString().trim();
        if (mEt_qt_qt_xgd_s.equals("")) {
            mEt_qt_qt_xgd_s = "";
        }
        String mEt_qt_qt_cz_s = mEt_qt_qt_cz.getText().toString().trim();
        if (mEt_qt_qt_cz_s.equals("")) {
            mEt_qt_qt_cz_s = "";
        }
        String mEt_qt_qt_yb_s = mEt_qt_qt_yb.getText().toString().trim();
        if (mEt_qt_qt_yb_s.equals("")) {
            mEt_qt_qt_yb_s = "";
        }
        // Web addresses go out as a Gson JSON array of UrlBean, in list order.
        Gson gson = new Gson();
        String s = gson.toJson(mListUrl);

        // The address JSON comes right before the three extra attachment strings.
        mAddCustomerDetailPresent.logisticsdeal(mCus_id, sb, mEt_qt_gs_s, mEt_qt_dz_s, mEt_qt_gj_s, mEt_qt_kh_s, mEt_qt_hz_s,
                mEt_qt_zr_s, mEt_qt_dh_s, mEt_qt_remark_s, mEt_qt_qt_yw_s, mEt_qt_qt_time_s, mEt_qt_qt_js_s, mEt_qt_qt_zy_s,
                mEt_qt_qt_cgd_s, mEt_qt_qt_xgd_s, mEt_qt_qt_cz_s, mEt_qt_qt_yb_s, s, sb2, sb3, sb4);

    }

    /**
     * Rebuilt, not updated, each time mListUrl changes.
     */
    private AddUrlAdapter mAdapterUrl;
    /**
     * Addresses shown under lv_http and sent by logisticsDeal and otherBasic; loaded from the
     * detail response and edited by addUrl and mDeleteList.
     */
    private List<UrlBean> mListUrl = new ArrayList<>();
    private LinearLayout mLl_url;
    private LinearLayout mLl_fj;
    /**
     * Country popup from showStateList; null once dismissed.
     */
    private PopupWindow mLyPop;

    /**
     * Appends one address from the two inputs, and both must be non-empty. Either branch ends with
     * exactly one new UrlBean at the end of mListUrl, added directly when the list is empty or
     * through listUrl otherwise. The inputs are not cleared, so clicking again adds the same
     * address twice.
     */
    private void addUrl() {
        mUrl_name = mEt__url_name.getText().toString().trim();
        mUrl1 = mEt__url.getText().toString().trim();
        // listUrl is emptied first so that only this call's entry is copied.
        listUrl.clear();
        if (mUrl_name.equals("")) {
            ToastUtil.showToast("请输入名称");
            return;
        }
        if (mUrl1.equals("")) {
            ToastUtil.showToast("请输入网址");
            return;
        }


        if (mListUrl.size() == 0) {
            UrlBean urlBean = new UrlBean();
            urlBean.setWeb_name(mUrl_name);
            urlBean.setWeb_address(mUrl1);
            mListUrl.add(urlBean);
        } else {
            UrlBean urlBean = new UrlBean();
            urlBean.setWeb_name(mUrl_name);
            urlBean.setWeb_address(mUrl1);
            listUrl.add(urlBean);
        }
        mListUrl.addAll(listUrl);

        // A fresh adapter is set each time so lv_http shows the new list.
        mAdapterUrl = new AddUrlAdapter(mListUrl, mDeleteList);
        mLv_http.setAdapter(mAdapterUrl);

    }

    /**
     * Removes the tapped address by position and rebinds lv_http with a new adapter.
     */
    private AddUrlAdapter.DeleteList mDeleteList = new AddUrlAdapter.DeleteList() {
        @Override
        public void myOnClick(int position, View v) {

            mListUrl.remove(position);
            mAdapterUrl = new AddUrlAdapter(mListUrl, mDeleteList);
            mLv_http.setAdapter(mAdapterUrl);
        }
    };

    /**
     * 意向客户
     * @param sb
     * @param sb2
     * @param sb3
     * @param sb4
     */

    private void otherBasic(String sb, String sb2, String sb3, String sb4) {

        // Short name, full name, md, gj, kh, yw, hz, hz time and js are required. Address, contact
        // details, remark, product and the remaining fields may be empty.
        String mEt_wl_jc_s = mEt_wl_jc.getText().toString().trim();
        if (mEt_wl_jc_s.equals("")) {
            ToastUtil.showToast("请输入简称");
            return;
        }
        String mEt_wl_name_s = mEt_wl_name.getText().toString().trim();
        if (mEt_wl_name_s.equals("")) {
            ToastUtil.showToast("请输入全称");

            return;
        }
        String mEt_wl_dz_s = mEt_wl_dz.getText().toString().trim();
        if (mEt_wl_dz_s.equals("")) {
            mEt_wl_dz_s = "";
        }
        String mEt_wl_md_s = mEt_wl_md.getText().toString().trim();
        if (mEt_wl_md_s.equals("")) {

            ToastUtil.showToast("请输入目的港");
            return;
        }
        String mEt_wl_gj_s = mEt_wl_gj.getText().toString().trim();
        if (mEt_wl_gj_s.equals("")) {

            ToastUtil.showToast("请输入国家");
            return;
        }
        String mEt_wl_kh_s = mEt_wl_kh.getText().toString().trim();
        if (mEt_wl_kh_s.equals("")) {

            ToastUtil.showToast("请输入客户来源");
            return;
        }
        String mEt_wl_yw_s = mEt_wl_yw.getText().toString().trim();
        if (mEt_wl_yw_s.equals("")) {
            ToastUtil.showToast("请输入业务类型");
            return;
        }
        String mEt_wl_hz_s = mEt_wl_hz.getText().toString().trim();
        if (mEt_wl_hz_s.equals("")) {
            ToastUtil.showToast("请输入合作状态");
            return;
        }
        String mEt_wl_hz_time_s = mEt_wl_hz_time.getText().toString().trim();
        if (mEt_wl_hz_time_s.equals("")) {
            ToastUtil.showToast("请输入合作时间");
            return;
        }
        String mEt_wl_js_s = mEt_wl_js.getText().toString().trim();
        if (mEt_wl_js_s.equals("")) {
            ToastUtil.showToast("请输入结算方式");
            return;
        }
        String mEt_wl_lxr_s = mEt_wl_lxr.getText().toString().trim();
        if (mEt_wl_lxr_s.equals("")) {
            mEt_wl_lxr_s = "";
        }
        String mEt_wl_phone_s = mEt_wl_phone.getText().toString().trim();
        if (mEt_wl_phone_s.equals("")) {
            mEt_wl_phone_s = "";
        }
        String mEt_wl_qq_s = mEt_wl_qq.getText().toString().trim();
        if (mEt_wl_qq_s.equals("")) {
            mEt_wl_qq_s = "";
        }
        String mEt_wl_wx_s = mEt_wl_wx.getText().toString().trim();
        if (mEt_wl_wx_s.equals("")) {
            mEt_wl_wx_s = "";
        }
        String mEt_wl_email_s = mEt_wl_email.getText().toString().trim();
        if (mEt_wl_email_s.equals("")) {
            mEt_wl_email_s = "";
        }
        String mEt_wl_remake_s = mEt_wl_remake.getText().toString().trim();
        if (mEt_wl_remake_s.equals("")) {
            mEt_wl_remake_s = "";
        }
        String mEt_wl_cp_s = mEt_wl_cp.getText().toString().trim();
        if (mEt_wl_cp_s.equals("")) {
            mEt_wl_cp_s = "";
        }
        String mEt_wl_cb_s = mEt_wl_cb.getText().toString().trim();
        if (mEt_wl_cb_s.equals("")) {
            mEt_wl_cb_s = "";
        }
        String mEt_wl_xd_s = mEt_wl_xd.getText().toString().trim();
        if (mEt_wl_xd_s.equals("")) {
            mEt_wl_xd_s = "";
        }
        String mEt_wl_cz_s = mEt_wl_cz.getText().toString().trim();
        if (mEt_wl_cz_s.equals("")) {
            mEt_wl_cz_s = "";
        }
        String mEt_wl_yb_s = mEt_wl_yb.getText().toString().trim();
        if (mEt_wl_yb_s.equals("")) {
            mEt_wl_yb_s = "";
        }
        Gson gson = new Gson();
        String s = gson.toJson(mListUrl);

        // Sends cus_id, the main cards string, the wl fields, the address JSON and the other three
        // attachment strings.
        mAddCustomerDetailPresent.customersYx(mCus_id, sb, mEt_wl_jc_s, mEt_wl_name_s, mEt_wl_dz_s, mEt_wl_md_s, mEt_wl_gj_s,
                mEt_wl_kh_s, mEt_wl_yw_s, mEt_wl_hz_s, mEt_wl_hz_time_s, mEt_wl_js_s, mEt_wl_lxr_s,
                mEt_wl_phone_s, mEt_wl_qq_s, mEt_wl_wx_s, mEt_wl_email_s, mEt_wl_remake_s, mEt_wl_cp_s,
                mEt_wl_cb_s, mEt_wl_xd_s,mEt_wl_cz_s, mEt_wl_yb_s,s,sb2,sb3,sb4);
    }

    /**
     * Pipe-joined stored paths of the main grid, sent as the cards argument on save. It is set
     * from cus_cards, rebuilt on delete and replaced by upload results while mFjType is "0".
     */
    private String mSb = "";

    @Override
    public void success(Object... paras) {
        // paras[0] selects the payload kind and paras[1] carries it; a mismatched pair fails on
        // the cast.
        switch ((int) paras[0]) {
            case 0:
                // Case 0 fills both form layouts from one ClienteleBean, so whichever layout is
                // visible shows the record, and adds the stored attachments to the four grids.
                mCarthrougbean = (ClienteleBean) paras[1];
                mCus_status = mCarthrougbean.getData().getKh_info().getBasicInfo().getCus_status();
                String mCus_cards = mCarthrougbean.getData().getKh_info().getBasicInfo().getCus_cards();
                // A stored "意向" status on a non-"17" record in delete "0" mode hides the qt extra
                // section, the addresses and the attachments.
                if (mCus_status.equals("意向") && (!mId.equals("17")) && mDelete.equals("0")) {
                    mLl_qt_qt.setVisibility(View.GONE);
                    mLl_url.setVisibility(View.GONE);
                    mLl_fj.setVisibility(View.GONE);
                }
                if (!("").equals(mCus_cards)) {
                    // String.split takes a regex, so the bar must be escaped. An unescaped "|"
                    // would match the empty string and split between every character. For
                    // "a.jpg|b.jpg" the loop adds two preview entries and mSb keeps the whole
                    // stored string.
                    String[] splits = stringToArray(mCus_cards, "\\|");
                    for (int i = 0; i < splits.length; i++) {
                        mSb = mCus_cards;
                        LocalMedia localMedia = new LocalMedia();

                        localMedia.setPictureType("");
                        // Server pictures carry only a cut path with the host prefix; storedPaths
                        // strips that prefix off again.
                        localMedia.setCutPath("http://files.example/" + splits[i]);
                        selectList.add(localMedia);
                        mAdapter1.setSelect(selectList);
                    }
                }
                ClienteleBean.DataBean.KhInfoBean.BasicInfoBean basicInfo = mCarthrougbean.getData().getKh_info().getBasicInfo();
                // The order number is shown as text in the read-only number field.
                String s_id = String.valueOf(basicInfo.getCus_order_id());
                mEt_qt_yx_bh.setText(s_id);
                String cus_full_name = basicInfo.getCus_full_name();
                // Names are shown in full whatever their length, so the saved text matches the
                // stored value.
                if(cus_full_name.length()>15){
                    String substring = cus_full_name.substring(0, 15);
                    mEt_qt_gs.setText(cus_full_name);
                }else {
                    mEt_qt_gs.setText(cus_full_name);
                }

                String cus_addr = basicInfo.getCus_addr();
                if(cus_addr.length()>15){
                    String substring = cus_addr.substring(0, 15);
                    mEt_qt_dz.setText(cus_addr);
                }else {
                    mEt_qt_dz.setText(basicInfo.getCus_addr());
                }


                mEt_qt_gj.setText(basicInfo.getCus_country());
                String cus_source = basicInfo.getCus_source();
                if(cus_source.length()>15){
                    String substring = cus_source.substring(0, 15);
                    mEt_qt_kh.setText(cus_source);
                }else {
                    mEt_qt_kh.setText(basicInfo.getCus_source());
                }

                // qt hz: delete "0" shows the stored status; otherwise a non-empty yx shows "成交"
                // and an empty yx the stored status.
                if (mDelete.equals("0")) {
                    mEt_qt_hz.setText(basicInfo.getCus_status());
                } else {
                    if (!mYx.equals("")) {
                        mEt_qt_hz.setText("成交");
                    } else {
                        mEt_qt_hz.setText(basicInfo.getCus_status());
                    }
                }
                // Contact fields come from the first link man, so the list must hold at least one
                // entry or get(0) throws.
                mEt_qt_zr.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_name());
                mEt_qt_dh.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_tel());
                mEt_qt_yuw.setText(basicInfo.getCus_charger());
                mEt_qt_lrr.setText(basicInfo.getCreate_user());
                mEt_qt_remark.setText(basicInfo.getCus_other());

                // The wl fields receive the same basic info; only one of the two layouts is
                // visible.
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
                mEt_wl_lxr.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_name());
                mEt_wl_phone.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_tel());
                mEt_wl_qq.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_qq());
                mEt_wl_wx.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_wx());
                mEt_wl_email.setText(mCarthrougbean.getData().getKh_info().getLinkMans().get(0).getCusl_email());
                mEt_wl_remake.setText(basicInfo.getCus_other());
                String cus_class = basicInfo.getCus_class();
                mEt_wl_cp.setText(cus_class);
                mEt_wl_cb.setText(basicInfo.getCus_first_level());
                mEt_wl_xd.setText(basicInfo.getCus_star());
                mEt_wl_cz.setText(basicInfo.getCus_fax());
                mEt_wl_yb.setText(basicInfo.getCus_postcode());

                // The qt_qt fields take the same values as the wl cooperation, product and
                // contact-detail fields.
                mEt_qt_qt_yw.setText(basicInfo.getCus_coop_type());
                mEt_qt_qt_time.setText(basicInfo.getCooperate_time());
                mEt_qt_qt_js.setText(basicInfo.getCus_final());
                mEt_qt_qt_zy.setText(basicInfo.getCus_class());
                mEt_qt_qt_cgd.setText(basicInfo.getCus_first_level());
                mEt_qt_qt_xgd.setText(basicInfo.getCus_star());
                mEt_qt_qt_cz.setText(basicInfo.getCus_fax());
                mEt_qt_qt_yb.setText(basicInfo.getCus_postcode());


                // Stored web addresses are appended after any already in mListUrl.
                List<ClienteleBean.DataBean.KhInfoBean.BasicInfoBean.CusWebBean> cus_web = basicInfo.getCus_web();
                for (int i = 0; i < cus_web.size(); i++) {
                    UrlBean urlBean = new UrlBean();
                    String web_name = cus_web.get(i).getWeb_name();
                    String web_address = cus_web.get(i).getWeb_address();
                    urlBean.setWeb_name(web_name);
                    urlBean.setWeb_address(web_address);
                    mListUrl.add(urlBean);
                }
                mAdapterUrl = new AddUrlAdapter(mListUrl, mDeleteList);
                mLv_http.setAdapter(mAdapterUrl);
                List<String> documents = mCarthrougbean.getData().getKh_info().getBasicInfo().getCus_documents();
                for (int i = 0; i < documents.size(); i++) {
                    // The first 23 characters of each stored path are dropped before the file host
                    // is prefixed. A path shorter than 23 characters makes substring throw. mZj
                    // ends up holding every path in the list joined with "|".
                    String zj = documents.get(i).substring(23);
                    // Example: documents that become "x.jpg" and "y.jpg" after the cut give mZj
                    // "x.jpg|y.jpg" and two zj grid entries.
                    mZj = i == 0 ? zj : mZj + "|" + zj;
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath("http://files.example/" + zj);
                    localMedia.setPictureType("");
                    selectListZj.add(localMedia);
                }
                // Each adapter is refreshed once, after its loop.
                mZjAdapter.setSelect(selectListZj);
                List<String> contract = mCarthrougbean.getData().getKh_info().getBasicInfo().getCus_contract();
                // When the contract list is empty, mHt is left empty. Otherwise the loop joins the
                // contract paths with "|", each after its first 23 characters are dropped.
                mHt = "";
                for (int i = 0; i < contract.size(); i++) {
                    String ht = contract.get(i).substring(23);
                    mHt = i == 0 ? ht : mHt + "|" + ht;
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath("http://files.example/" + ht);
                    localMedia.setPictureType("");
                    selectListHt.add(localMedia);
                }
                mHtAdapter.setSelect(selectListHt);
                List<String> otherfile = mCarthrougbean.getData().getKh_info().getBasicInfo().getCus_otherfile();
                for (int i = 0; i < otherfile.size(); i++) {
                    // This follows the same rule as the documents loop: the first 23 characters
                    // are dropped and mQt keeps every path joined with "|".
                    String qt = otherfile.get(i).substring(23);
                    mQt = i == 0 ? qt : mQt + "|" + qt;

                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath("http://files.example/" + qt);
                    localMedia.setPictureType("");
                    selectListQt.add(localMedia);
                }

                mQtAdapter.setSelect(selectListQt);
                break;
            case 1:
                // Case 1: the country list. mData always takes it, and once the user has typed in
                // the search box the open adapter gets it too; each response overwrites the last.
                mClientcountrybran = (ClientCountryBran) paras[1];
                mData = mClientcountrybran.getData();
                if (isSearch) {
                    mData = mClientcountrybran.getData();
                    mStateAdapter.setData(mData);
                    mStateAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // Case 2: an upload finished. The selector's cache directory is emptied, the
                // returned paths are joined with "|", and every filePath entry follows after one
                // more "|". Example: uploaded "a.jpg" and "b.jpg" with filePath "c.doc" give
                // "a.jpg|b.jpg|c.doc".
                PictureFileUtils.deleteCacheDirFile(CustomerDetailEditActivity.this);
                StringBuilder builder = new StringBuilder();
                List<String> list = (List<String>) paras[1];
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

                // The joined string replaces the string of the grid named by mFjType; the previous
                // value is not kept.
                if (mFjType.equals("0")) {
                    mSb = builder.toString();

                }
                if (mFjType.equals("1")) {
                    mZj = builder.toString();

                }
                if (mFjType.equals("2")) {
                    mHt = builder.toString();

                }
                if (mFjType.equals("3")) {
                    mQt = builder.toString();

                }
                // Closes the dialog that onActivityResult opened before the upload.
                showDialog(false);
                break;
            case 3:
                // Case 3: the type list for the popup; the type field, set in onClick, picks the
                // target field.
                mCustomertypebean = (CustomertypeBean) paras[1];
                mDataCustomertype = mCustomertypebean.getData();

                showPurposeList(mDataCustomertype, type);
                break;
            case 4:
                // Case 4: data "success" shows the pending-review toast and closes the screen; any
                // other data leaves it open.
                BaseBean basebeain = (BaseBean) paras[1];
                String msg = basebeain.getData();
                if (msg.equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                }
                break;
            case 5:
                // Case 5: code "200" shows the server message, opens MyCustomerActivity and closes
                // this screen.
                BaseBean baseBean = (BaseBean) paras[1];
                String msg1 = baseBean.getCode();
                if (msg1.equals("200")) {
                    ToastUtil.showToast(baseBean.getMsg());
                    startActivity(new Intent(this, MyCustomerActivity.class));
                    finish();
                }
                break;
        }
    }

    /**
     * 其他客户编辑
     * @param path
     */

    private void restPresent(String path) {


        // Same checks as compileclient, but the request carries mid and fid in place of cus_id and
        // goes to customersRestsEdit.
        String mEt_qt_gs_s = mEt_qt_gs.getText().toString().trim();
        if (mEt_qt_gs_s.equals("")) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        String mEt_qt_dz_s = mEt_qt_dz.getText().toString().trim();
        if (mEt_qt_dz_s.equals("")) {
            mEt_qt_dz_s = "";
        }
        String mEt_qt_gj_s = mEt_qt_gj.getText().toString().trim();
        if (mEt_qt_gj_s.equals("")) {
            mEt_qt_gj_s = "";
        }
        String mEt_qt_kh_s = mEt_qt_kh.getText().toString().trim();
        if (mEt_qt_kh_s.equals("")) {
            mEt_qt_kh_s = "";
        }
        String mEt_qt_hz_s = mEt_qt_hz.getText().toString().trim();
        if (mEt_qt_hz_s.equals("")) {
            mEt_qt_hz_s = "";
        }
        String mEt_qt_zr_s = mEt_qt_zr.getText().toString().trim();
        if (mEt_qt_zr_s.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        String mEt_qt_dh_s = mEt_qt_dh.getText().toString().trim();
        if (mEt_qt_dh_s.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        String mEt_qt_remark_s = mEt_qt_remark.getText().toString().trim();
        if (mEt_qt_remark_s.equals("")) {
            mEt_qt_remark_s = "";
        }

        mAddCustomerDetailPresent.customersRestsEdit(id, mFid, path, mEt_qt_gs_s, mEt_qt_dz_s, mEt_qt_gj_s, mEt_qt_kh_s,
                mEt_qt_hz_s, mEt_qt_zr_s, mEt_qt_dh_s, mEt_qt_remark_s);

    }

    /**
     * "17"客户
     * @param sb
     * @param sb2
     * @param sb3
     * @param sb4
     */

    private void verift(String sb, String sb2, String sb3, String sb4) {
        // Same checks as otherBasic. Rather than listing fields in the call, it writes them into
        // the loaded record and sends the record as JSON.
        String mEt_wl_jc_s = mEt_wl_jc.getText().toString().trim();
        if (mEt_wl_jc_s.equals("")) {
            ToastUtil.showToast("请输入简称");
            return;
        }
        String mEt_wl_name_s = mEt_wl_name.getText().toString().trim();
        if (mEt_wl_name_s.equals("")) {
            ToastUtil.showToast("请输入全称");

            return;
        }
        String mEt_wl_dz_s = mEt_wl_dz.getText().toString().trim();
        if (mEt_wl_dz_s.equals("")) {
            mEt_wl_dz_s = "";
        }
        String mEt_wl_md_s = mEt_wl_md.getText().toString().trim();
        if (mEt_wl_md_s.equals("")) {

            ToastUtil.showToast("请输入目的港");
            return;
        }
        String mEt_wl_gj_s = mEt_wl_gj.getText().toString().trim();
        if (mEt_wl_gj_s.equals("")) {

            ToastUtil.showToast("请输入国家");
            return;
        }
        String mEt_wl_kh_s = mEt_wl_kh.getText().toString().trim();
        if (mEt_wl_kh_s.equals("")) {

            ToastUtil.showToast("请输入客户来源");
            return;
        }
        String mEt_wl_yw_s = mEt_wl_yw.getText().toString().trim();
        if (mEt_wl_yw_s.equals("")) {
            ToastUtil.showToast("请输入业务类型");
            return;
        }
        String mEt_wl_hz_s = mEt_wl_hz.getText().toString().trim();
        if (mEt_wl_hz_s.equals("")) {
            ToastUtil.showToast("请输入合作状态");
            return;
        }
        String mEt_wl_hz_time_s = mEt_wl_hz_time.getText().toString().trim();
        if (mEt_wl_hz_time_s.equals("")) {
            ToastUtil.showToast("请输入合作时间");
            return;
        }
        String mEt_wl_js_s = mEt_wl_js.getText().toString().trim();
        if (mEt_wl_js_s.equals("")) {
            ToastUtil.showToast("请输入结算方式");
            return;
        }
        String mEt_wl_lxr_s = mEt_wl_lxr.getText().toString().trim();
        if (mEt_wl_lxr_s.equals("")) {
            mEt_wl_lxr_s = "";
        }
        String mEt_wl_phone_s = mEt_wl_phone.getText().toString().trim();
        if (mEt_wl_phone_s.equals("")) {
            mEt_wl_phone_s = "";
        }
        String mEt_wl_qq_s = mEt_wl_qq.getText().toString().trim();
        if (mEt_wl_qq_s.equals("")) {
            mEt_wl_qq_s = "";
        }
        String mEt_wl_wx_s = mEt_wl_wx.getText().toString().trim();
        if (mEt_wl_wx_s.equals("")) {
            mEt_wl_wx_s = "";
        }
        String mEt_wl_email_s = mEt_wl_email.getText().toString().trim();
        if (mEt_wl_email_s.equals("")) {
            mEt_wl_email_s = "";
        }
        String mEt_wl_remake_s = mEt_wl_remake.getText().toString().trim();
        if (mEt_wl_remake_s.equals("")) {
            mEt_wl_remake_s = "";
        }
        String mEt_wl_cp_s = mEt_wl_cp.getText().toString().trim();
        if (mEt_wl_cp_s.equals("")) {
            mEt_wl_cp_s = "";
        }
        String mEt_wl_cb_s = mEt_wl_cb.getText().toString().trim();
        if (mEt_wl_cb_s.equals("")) {
            mEt_wl_cb_s = "";
        }
        String mEt_wl_xd_s = mEt_wl_xd.getText().toString().trim();
        if (mEt_wl_xd_s.equals("")) {
            mEt_wl_xd_s = "";
        }
        String mEt_wl_cz_s = mEt_wl_cz.getText().toString().trim();
        if (mEt_wl_cz_s.equals("")) {
            mEt_wl_cz_s = "";
        }
        String mEt_wl_yb_s = mEt_wl_yb.getText().toString().trim();
        if (mEt_wl_yb_s.equals("")) {
            mEt_wl_yb_s = "";
        }
        Gson gson = new Gson();
        String s = gson.toJson(mListUrl);

        // The request sends id, mFid and the loaded kh_info as JSON, with the edited fields and
        // cards put into it. It needs the detail response to have arrived, or mCarthrougbean is
        // null.
        ClienteleBean.DataBean.KhInfoBean info = mCarthrougbean.getData().getKh_info();
        ClienteleBean.DataBean.KhInfoBean.BasicInfoBean basic = info.getBasicInfo();
        // Only these basic fields and the first link man change; every other value in kh_info goes
        // back as it was loaded.
        basic.setCus_short_name(mEt_wl_jc_s);
        basic.setCus_full_name(mEt_wl_name_s);
        basic.setCus_addr(mEt_wl_dz_s);
        basic.setCus_harbour(mEt_wl_md_s);
        basic.setCus_country(mEt_wl_gj_s);
        basic.setCus_source(mEt_wl_kh_s);
        basic.setCus_coop_type(mEt_wl_yw_s);
        basic.setCus_status(mEt_wl_hz_s);
        basic.setCooperate_time(mEt_wl_hz_time_s);
        basic.setCus_final(mEt_wl_js_s);
        basic.setCusl_name(mEt_wl_lxr_s);
        basic.setCus_other(mEt_wl_remake_s);
        basic.setCus_class(mEt_wl_cp_s);
        basic.setCus_first_level(mEt_wl_cb_s);
        basic.setCus_star(mEt_wl_xd_s);
        basic.setCus_fax(mEt_wl_cz_s);
        basic.setCus_postcode(mEt_wl_yb_s);
        // The main-grid string replaces the stored cards.
        basic.setCus_cards(sb);
        // Link man 0 takes the contact fields; as in success case 0, the list must not be empty.
        ClienteleBean.DataBean.KhInfoBean.LinkMansBean linkMan = info.getLinkMans().get(0);
        linkMan.setCusl_name(mEt_wl_lxr_s);
        linkMan.setCusl_tel(mEt_wl_phone_s);
        linkMan.setCusl_qq(mEt_wl_qq_s);
        linkMan.setCusl_wx(mEt_wl_wx_s);
        linkMan.setCusl_email(mEt_wl_email_s);
        // kh_info keeps the exact JSON that is sent.
        kh_info = gson.toJson(info);

        mAddCustomerDetailPresent.customersEdit(id, mFid, kh_info);
    }


    @Override
    public void error(Object... paras) {
        // Any failed request closes the dialog and shows the same generic toast, whichever request
        // it was.
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    /**
     * Shows the type list in a bottom popup with one title for all three kinds. The type parameter
     * shadows the field, so the popup keeps the kind it was opened for even if the field changes.
     */
    private void showPurposeList(final List<CustomertypeBean.DataBean> data, final String type) {
        View view = View.inflate(this, R.layout.subscribe_item, null);
        TextView mTvTitle = (TextView) view.findViewById(R.id.title);

        mTvTitle.setText("请选择业务类型");

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Cancel dismisses the popup and drops the reference, so the next call builds a
                // new one.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();//取消则直接pop消失
                    mPopupWindow = null;
                }
            }
        });

        ListView mLvPhoto = (ListView) view.findViewById(R.id.pop);

        mLvPhoto.setAdapter(new CustomertypeAdapter(data));

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        mLvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The chosen item's cus_coop_type text goes into the yw, hz or js field by type:
                // the wl layout for id "17", the qt layout otherwise.
                if (type.equals("1")) {

                    if (mId.equals("17")) {
                        mEt_wl_yw.setText(data.get(position).getCus_coop_type());
                    }else {
                        mEt_qt_qt_yw.setText(data.get(position).getCus_coop_type());
                    }
                } else if (type.equals("2")) {

                    if (mId.equals("17")) {
                        mEt_wl_hz.setText(data.get(position).getCus_coop_type());
                    } else {
                        mEt_qt_hz.setText(data.get(position).getCus_coop_type());
                    }
                } else if (type.equals("3")) {

                    if (mId.equals("17")) {
                        mEt_wl_js.setText(data.get(position).getCus_coop_type());
                    } else {
                        mEt_qt_qt_js.setText(data.get(position).getCus_coop_type());
                    }
                }

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_customerdetail;
    }

    /**
     * Full-screen country popup with a live search. Each change to the search text requests
     * customercountry with that text, and success case 1 replaces the adapter's data, so the list
     * follows the query.
     */
    private void showStateList() {

        View view = View.inflate(this, R.layout.pop_kh_product, null);

        TextView mClose = (TextView) view.findViewById(R.id.close);

        mClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mLyPop != null) {
                    if (mLyPop.isShowing()) {
                        mLyPop.dismiss();
                        mLyPop = null;
                    }
                }
            }
        });

        TextView mTvName = (TextView) view.findViewById(R.id.tv_name);

        mTvName.setText("城市列表");

        EditText mEdSearch = (EditText) view.findViewById(R.id.ed_search);
        mEdSearch.setHint("请输入城市名称");
        mEdSearch.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke sends its own request.
                isSearch = true;
                mAddCustomerDetailPresent.customercountry(s.toString());
            }
        });

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        // The adapter starts with the list preloaded by initDatas.
        mStateAdapter = new CountriesAdapter(mData);

        mRecyclerView.setAdapter(mStateAdapter);

        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mLyPop.setOutsideTouchable(true);

        // Resize mode keeps the list above the soft keyboard while searching.
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mLyPop.setBackgroundDrawable(new ColorDrawable());

        // Focusable so that the search box can take keyboard input.
        mLyPop.setFocusable(true);

        mLyPop.showAtLocation(view, Gravity.CENTER, 0, 0);

        mStateAdapter.setStateClickListener(new CountriesAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null) {
                    if (mLyPop.isShowing()) {
                        mLyPop.dismiss();
                        mLyPop = null;
                    }
                }
                // The name is read from mData at the tapped position; both mData and the adapter
                // hold the latest response.
                if (mId.equals("17")) {

                    mEt_wl_gj.setText(mData.get(position).getCountry_na());
                } else {

                    mEt_qt_gj.setText(mData.get(position).getCountry_na());
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery results go to the grid named by mFjType. The picks are shown at once, those with
        // a compressed path are uploaded with the dialog open, and success case 2 stores the
        // returned paths.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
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

            // Product picker reply: the name goes into the wl product field for id "17", otherwise
            // into the qt_qt zy field.
            String name = data.getStringExtra("name");
            if (mId.equals("17")) {

                mEt_wl_cp.setText(name);
            } else {
                mEt_qt_qt_zy.setText(name);
            }

        }
    }

    //按分隔符（tag，正则表达式）把字符串拆成数组
    /**
     * The stored paths of the grid's pictures loaded from the server (a cut path and no compress
     * path), without the base address and joined with "|"; "" when there are none.
     */
    private static String storedPaths(List<LocalMedia> medias) {
        // Example: two server items whose cut paths are the host prefix plus "a.jpg" and "b.jpg"
        // give "a.jpg|b.jpg"; a picked photo with a compressed path is skipped.
        StringBuilder paths = new StringBuilder();
        for (LocalMedia media : medias) {
            if (media.getCompressPath() == null && media.getCutPath() != null) {
                if (paths.length() > 0) {
                    paths.append("|");
                }
                paths.append(media.getCutPath().replace("http://files.example/", ""));
            }
        }
        return paths.toString();
    }

    private static String[] stringToArray(String s, String tag) {
        // split reads tag as a regex and drops trailing empty strings, so "a|b|" split with "\\|"
        // gives two entries.
        String[] strArr = s.split(tag);
        return strArr;
    }

    //把list拼成一个字符串
    public static String ListToString(List<?> list) {

        // Each kept entry is followed by "|" and the result starts with "L"; nested lists carry
        // their own "L". Example: ["a", ["b"], null] gives "La|Lb||", and a null or empty list
        // gives "L".
        StringBuffer s = new StringBuffer();

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {

                // Null entries are skipped, and so are entries that are the same object as the ""
                // literal.
                if (list.get(i) == null || list.get(i) == "") {

                    continue;

                }

                // 如果值是list类型则调用自己

                if (list.get(i) instanceof List) {

                    s.append(ListToString((List<?>) list.get(i)));

                    s.append("|");

                } else if (list.get(i) instanceof Map) {

                    // Maps are rendered by ShiftUtils.MapToString and followed by the bar like any
                    // other entry.
                    s.append(ShiftUtils.MapToString((Map) list.get(i)));

                    s.append("|");

                } else {

                    s.append(list.get(i));

                    s.append("|");
                }
            }
        }

        return "L" + s.toString();
    }

    private void et_tongyi_time() {
        // Picker for the wl hz time. Dates run from today to month 11, day 11 of the later of next
        // year and the fixed year in the code; times start at the current hour and end at 23:30.
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(mYear, mMonth, mDay);
        picker.setDateRangeEnd(Math.max(2025, mYear + 1), 11, 11);
        picker.setTimeRangeStart(mHour, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFFFF0000);
        picker.setDividerColor(0xFFFF0000);
        picker.setCycleDisable(false);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The text reads year-month-day, two spaces, then hour:minute, using the picker's
                // strings as given.
                mEt_wl_hz_time.setText(year + "-" + month + "-" + day + "  " + hour + ":" + minute);
            }
        });
        picker.show();
    }

    private void showtime() {
        // Same picker and range, writing into the qt_qt time field.
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(mYear, mMonth, mDay);
        picker.setDateRangeEnd(Math.max(2025, mYear + 1), 11, 11);
        picker.setTimeRangeStart(mHour, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFFFF0000);
        picker.setDividerColor(0xFFFF0000);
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
