/*
 * Runs a form that creates a customer or edits an existing one, showing one of two field sets
 * depending on whether the "id" extra is "17". When "yx" is "1" and "new" is not, initViews
 * requests the customer stored under cus_id, and success case 0 fills both field sets and four
 * attachment grids. Each grid keeps a shown list, an upload list and a "|"-joined path string.
 * mFjType names the grid last picked from or deleted in, so the paths in success case 2 land in
 * that grid's string. Submitting validates the fields and calls one of five presenter methods
 * chosen from the extras and the loaded status.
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
import com.brinevio.erp.adapter.PortAdapter;
import com.brinevio.erp.adapter.extras.yw.CustomertypeAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.ClientCountryBran;
import com.brinevio.erp.mvp.module.Bean.CustomertypeBean;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.module.Bean.UrlBean;
import com.brinevio.erp.mvp.module.PortToCountryBean;
import com.brinevio.erp.mvp.present.activity.admin.PortListBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.receiver.CustomerEvent;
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

import org.greenrobot.eventbus.EventBus;

public class AddCustomerDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mRight_icon;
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
    private EditText mEt_qt_gs;
    private EditText mEt_qt_dz;
    private EditText mEt_qt_gj;
    private EditText mEt_qt_kh;
    private EditText mEt_qt_hz;
    private EditText mEt_qt_zr;
    private EditText mEt_qt_dh;
    private EditText mEt_qt_remark;
    private EditText mEt_qt_qt_yw;
    private EditText mEt_qt_qt_time;
    private EditText mEt_qt_qt_js;
    private EditText mEt_qt_qt_zy;
    private EditText mEt_qt_qt_cgd;
    private EditText mEt_qt_qt_xgd;
    private EditText mEt_qt_qt_cz;
    private EditText mEt_qt_qt_yb;
    private EditText mEt__url_name;
    private EditText mEt__url;
    private ImageView mIv_add_url;
    private AddUrlListView mLv_http;
    private TextView mDescribe;
    private ImageView mIv_photo;
    private GridView mPhotos;
    private ImageView mIv_photo_zj;
    private GridView mPhotos_zj;
    private ImageView mIv_photo_ht;
    private GridView mPhotos_ht;
    private ImageView mIv_photo_qt;
    private GridView mPhotos_qt;
    private PhotoAdapter mAdapter1;
    private LinearLayout mLl_qt;
    /**
     * Path string of the first grid, sent as the cards argument on submit. Submit treats "" as no
     * attachment. It is filled from the loaded customer, rebuilt on delete and replaced by success
     * case 2 when mFjType is "0".
     */
    private String mSb = "";
    /**
     * Status text of the loaded customer. It is set only in success case 0, so it stays null until
     * a detail answer has arrived. The submit routing reads it only after mBj has equalled "1".
     */
    private String mCus_status;
    private TextView mTv_delete;
    private RelativeLayout mRl_qt_bh;
    private EditText mEt_qt_yx_bh;
    private EditText mEt_qt_ltime;
    private EditText mEt_qt_lrr;
    private RelativeLayout mRl_right;
    private RelativeLayout mRl_qt_ywy;
    private RelativeLayout mRl_qt_lrr;
    private RelativeLayout mRl_qt_ltime;
    private EditText mEt_qt_yuw;
    private LinearLayout mLl_url;
    private String mId;
    private String mCus_id;
    private String mType;
    private int mInt;
    /**
     * Last picker result for the first grid, as returned by PictureSelector.obtainMultipleResult.
     * The three fields below play the same part for the other three grids.
     */
    private List<LocalMedia> select;
    private List<LocalMedia> selectZj;
    private List<LocalMedia> selectHt;
    private List<LocalMedia> selectQt;
    private List<ClientCountryBran.DataBean> mData;
    private ClientCountryBran mClientcountrybran;
    /**
     * Starts false and is set true by the first keystroke in either popup search box. From then
     * on, every country or port answer is pushed into the open popup's adapter. This class never
     * sets it back to false.
     */
    private boolean isSearch;
    private CountriesAdapter mStateAdapter;
    private String mYx;
    private PopupWindow mLyPop;
    private PortListBean portListBean;
    private List<PortListBean.DataBean> mData_port;
    private String port_count;
    private PortAdapter portAdapter;
    private LinearLayout mLl_wl_jb;
    private LinearLayout mLl_wl_qt;
    /**
     * Items each grid shows. Entries loaded from the server carry only a cut path, while fresh
     * picks carry a compress path. That difference is what storedPaths and the upload filters rely
     * on.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListZj = new ArrayList<>();
    private List<LocalMedia> selectListHt = new ArrayList<>();
    private List<LocalMedia> selectListQt = new ArrayList<>();
    /**
     * Attachment paths from the intent extras whose names do not end in an image extension. They
     * are shared by all four grids and appended to whichever string success case 2 builds.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Per-grid subsets handed to upload: only items with a non-null compress path are added. The
     * picker handler clears a list before refilling it.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private List<LocalMedia> listZj = new ArrayList<>();
    private List<LocalMedia> listHt = new ArrayList<>();
    private List<LocalMedia> listQt = new ArrayList<>();
    private int mYear;
    private int mMonth;
    private int mDay;
    private PopupWindow mPopupWindow;
    /**
     * Which field the customer-type popup fills: "1", "2" or "3". It is set by onClick just before
     * customertype is requested, and read when success case 3 opens the popup.
     */
    private String type = "";
    private List<CustomertypeBean.DataBean> mDataCustomertype;
    private CustomertypeBean mCustomertypebean;
    private InfocusBean mCarthrougbean;
    private String mNew;
    private LinearLayout mLl_qt_jb;
    private LinearLayout mLl_qt_qt;

    /**
     * listUrl is a one-shot buffer that addUrl clears on every call. mListUrl holds every website
     * entry shown in the list and is serialized with Gson on submit.
     */
    private List<UrlBean> listUrl = new ArrayList<>();
    private List<UrlBean> mListUrl = new ArrayList<>();

    private String mUrl_name;
    private String mUrl1;
    private AddUrlAdapter mAdapterUrl;
    private PhotoZjAdapter mZjAdapter;
    private String mHt = "";
    private PhotoHtAdapter mHtAdapter;
    private String mQt = "";
    private PhotoTtAdapter mQtAdapter;
    /**
     * Grid selector, "0" to "3", for the first, zj, ht and qt grids in that order. Each photo
     * button and each delete sets it before starting work whose result depends on it.
     */
    private String mFjType;
    /**
     * Free slots computed before opening the gallery for the zj, ht and qt grids. Each is 1 minus
     * the grid's current count.
     */
    private int mIntZj;
    private int mIntHt;
    private int mIntQT;
    private String mZj = "";
    private String mBj;
    private RelativeLayout mRl_wl_cp;
    private int mHour;
    private String mDelete;
    /**
     * Country id from the last country pick or port lookup. Only success case 7 and the country
     * popup write it.
     */
    private String cus_countryid;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_customerdetail;
    }

    @Override
    protected void initViews() {
        // The "yx", "new", "delete", "bj" and "type" extras must be present, because equals is
        // later called on each of them; a missing extra makes that call throw.
        Intent intent = getIntent();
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
        mRight_icon.setText("提交");
        mLl_wl_jb = (LinearLayout) $(R.id.ll_wl_jb);
        mLl_wl_qt = (LinearLayout) $(R.id.ll_wl_qt);
        mLl_qt_jb = (LinearLayout) $(R.id.ll_qt_jb);
        mLl_qt_qt = (LinearLayout) $(R.id.ll_qt_qt);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mLl_qt = (LinearLayout) $(R.id.ll_qt);
        mPhotos = (GridView) $(R.id.photos);
        mIv_photo = (ImageView) $(R.id.iv_photo);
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
        // New customers on the "17" layout start with this status text, which otherBasic and
        // verift require to be non-empty.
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
        mEt_qt_qt_yw = (EditText) $(R.id.et_qt_qt_yw);
        mEt_qt_qt_time = (EditText) $(R.id.et_qt_qt_time);
        mEt_qt_qt_js = (EditText) $(R.id.et_qt_qt_js);
        mEt_qt_qt_zy = (EditText) $(R.id.et_qt_qt_zy);
        mEt_qt_qt_cgd = (EditText) $(R.id.et_qt_qt_cgd);
        mEt_qt_qt_xgd = (EditText) $(R.id.et_qt_qt_xgd);
        mEt_qt_qt_cz = (EditText) $(R.id.et_qt_qt_cz);
        mEt_qt_qt_yb = (EditText) $(R.id.et_qt_qt_yb);
        mEt__url_name = (EditText) $(R.id.et__url_name);
        mEt__url = (EditText) $(R.id.et__url);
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
        // These fields are filled by pickers, popups or loaded data, not by typing. Without focus
        // a tap reaches the click listener directly instead of raising the keyboard first.
        mEt_qt_yx_bh.setFocusable(false);
        mEt_qt_yuw = (EditText) $(R.id.et_qt_yuw);
        mEt_qt_lrr = (EditText) $(R.id.et_qt_lrr);
        mEt_qt_ltime = (EditText) $(R.id.et_qt_ltime);
        mLl_url = (LinearLayout) $(R.id.ll_url);
        mLl_fj = (LinearLayout) $(R.id.ll_fj);
        mEt_qt_yuw.setFocusable(false);
        mEt_qt_lrr.setFocusable(false);
        mEt_qt_ltime.setFocusable(false);
        mEt_wl_hz_time.setFocusable(false);
        mEt_qt_gj.setFocusable(false);
        mEt_qt_qt_time.setFocusable(false);
        String yx = "1";
        // Loading an existing customer needs yx "1" and new not "1". For example, yx "1", new "0",
        // id "17" loads the record into the first field set. With yx "0" the else branch shows an
        // empty new-customer form instead.
        if (mYx.equals(yx) && !mNew.equals("1")) {
            mEt_qt_hz.setText("成交");
            mDescribe.setText("申请成交客户");
            String s = "17";
            if (s.equals(mId)) {
                String cus_id = SharedPreferenceUtils.getStringData("cus_id", "");
                customerDetail.customerDetail(cus_id);
                mLl_wl_jb.setVisibility(View.VISIBLE);
                mLl_wl_qt.setVisibility(View.VISIBLE);
                mEt_wl_gj.setClickable(false);
            } else {
                // The other layout gets a fixed pixel height here, before the detail request
                // returns and fills its fields.
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) mLl_qt.getLayoutParams();
                layoutParams.height=1500;
                mLl_qt.setLayoutParams(layoutParams);
                String cus_id = SharedPreferenceUtils.getStringData("cus_id", "");
                customerDetail.customerDetail(cus_id);
                mLl_qt_jb.setVisibility(View.VISIBLE);
                mLl_qt_qt.setVisibility(View.VISIBLE);
                mRl_qt_bh.setVisibility(View.VISIBLE);
                mRl_qt_ywy.setVisibility(View.VISIBLE);
                mRl_qt_lrr.setVisibility(View.VISIBLE);
                mRl_qt_ltime.setVisibility(View.VISIBLE);
            }
        } else {
            mDescribe.setText("新增客户");
            // New-customer mode: id "17" shows the first field set. Any other id shows only the
            // basic part of the second set, with the website and attachment sections hidden.
            if ("17".equals(mId)) {
                mLl_wl_jb.setVisibility(View.VISIBLE);
                mLl_wl_qt.setVisibility(View.VISIBLE);
            } else {
                mEt_qt_hz.setText("意向");
                mLl_qt_jb.setVisibility(View.VISIBLE);
                mLl_url.setVisibility(View.GONE);
                mLl_fj.setVisibility(View.GONE);
            }
        }
        mTv_delete = (TextView) $(R.id.tv_delete);
        String delete = "0";
        // A "delete" extra of "0" turns on the move button and the edit title. The title set here
        // overrides the one chosen above.
        if (mDelete.equals(delete)) {
            mTv_delete.setText("移入公海");
            mDescribe.setText("编辑客户");
            mTv_delete.setVisibility(View.VISIBLE);
        }
        // Calendar.MONTH counts from 0, so 1 is added to match the 1 to 12 months the date pickers
        // take. The values form the earliest date and hour the pickers offer.
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        // One listener, onClick, handles every tappable view and dispatches on the view id.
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
        mEt_wl_md.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // Both lists are requested with an empty filter so the country and port popups have data
        // before the user types. Answers arrive in success cases 1 and 6.
        mAddCustomerDetailPresent.customercountry("");
        mAddCustomerDetailPresent.getport("");
        ArrayList<String> pics = intent.getStringArrayListExtra("pics");
        // Existing attachments come in as relative server paths. A worker thread downloads each
        // image and saves it under Constant.PATH_IMG as a cut-path item. For ["a.png", "b.pdf"],
        // a.png is downloaded into selectList and b.pdf goes into filePath. A name ending in "."
        // is also treated as an image.
        if (pics != null && pics.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    for (int i = 0; i < pics.size(); i++) {
                        if (pics.get(i).endsWith("png") || pics.get(i).endsWith("jpg") || pics.get(i).endsWith("jpeg") || pics.get(i).endsWith("gif") || pics.get(i).endsWith("bmp") || pics.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.crm.example/" + pics.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                // The file name joins the current time and the loop index, so two
                                // images saved in the same millisecond still get distinct names. A
                                // download that returns null is skipped without a grid item.
                                String fileUrl = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(fileUrl);
                                localMedia.setPictureType("");
                                selectList.add(localMedia);
                            }
                        } else {
                            filePath.add(pics.get(i));
                        }
                    }
                    // The grid is refreshed by posting back to the main thread, because adapters
                    // must not be touched from the worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter1.setSelect(selectList);
                        }
                    });

                }
            }).start();
        }
        mAdapter1.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview takes every item's compress path, or its path when that is empty, in
                // grid order, and opens at the tapped position. Archives ending in rar or zip show
                // a toast instead of opening.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pics = new ArrayList<String>();
                    String compressPath2 = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        compressPath2 = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        compressPath2 = media.getPath();
                    }
                    if (compressPath2.endsWith("rar") || compressPath2.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                pics.add(selectList.get(i).getCompressPath());
                            } else {
                                if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                    pics.add(selectList.get(i).getPath());
                                }
                            }
                        }

                        Intent intent = new Intent(AddCustomerDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pics);
                        intent.putExtra("position", position);
                        // ActivityNotFoundException is swallowed, so a missing preview screen
                        // leaves the form open instead of ending it.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // After removal, mFjType is set to "0" so the upload answer rewrites mSb. mSb is
                // first rebuilt from the remaining server items: deleting b from [a, b] leaves
                // "a". Items with a compress path are then added to list and uploaded again. An
                // empty grid resets mSb to "".
                selectList.remove(position);
                mAdapter1.setSelect(selectList);
                mFjType = "0";

                if (selectList.size() != 0) {
                    mSb = storedPaths(selectList);
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getCompressPath() != null) {
                            list.add(selectList.get(i));
                        }
                    }
                    mJBNewPresent.upLoad(list);
                } else {
                    mSb = "";
                }

            }
        });

        // Same download and split as for the first grid, but images go into selectListZj.
        // Non-image names still go into the shared filePath.
        ArrayList<String> pics_zj = intent.getStringArrayListExtra("pics_zj");
        if (pics_zj != null && pics_zj.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    for (int i = 0; i < pics_zj.size(); i++) {
                        if (pics_zj.get(i).endsWith("png") || pics_zj.get(i).endsWith("jpg") || pics_zj.get(i).endsWith("jpeg") || pics_zj.get(i).endsWith("gif") || pics_zj.get(i).endsWith("bmp") || pics_zj.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.crm.example/" + pics_zj.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String fileUrl = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(fileUrl);
                                localMedia.setPictureType("");
                                selectListZj.add(localMedia);
                            }
                        } else {
                            filePath.add(pics_zj.get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mZjAdapter.setSelect(selectListZj);
                        }
                    });

                }
            }).start();
        }
        mZjAdapter.setOnItemClickListener(new PhotoZjAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // PictureMimeType.pictureToVideo maps the stored type to 1, 2 or 3, which pick
                // image, video or audio preview. Any other value does nothing. setCut(true) is
                // applied before either preview opens.
                if (selectListZj.size() > 0) {
                    LocalMedia media = selectListZj.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mimeType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mimeType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(AddCustomerDetailActivity.this).externalPicturePreview(position, selectListZj);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(AddCustomerDetailActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(AddCustomerDetailActivity.this).externalPictureAudio(media.getPath());
                        break;
                    }
                }

            }

            @Override
            public void onDelete(int position, View v) {
                // Mirrors the first grid's delete with mFjType "1". mZj keeps the remaining server
                // paths, and items with a compress path are re-uploaded through listZj.
                selectListZj.remove(position);
                mZjAdapter.setSelect(selectListZj);
                mFjType = "1";

                if (selectListZj.size() != 0) {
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

        // Third grid, filled the same way from the pics_ht extra into selectListHt.
        ArrayList<String> pics_ht = intent.getStringArrayListExtra("pics_ht");
        if (pics_ht != null && pics_ht.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    for (int i = 0; i < pics_ht.size(); i++) {
                        if (pics_ht.get(i).endsWith("png") || pics_ht.get(i).endsWith("jpg") || pics_ht.get(i).endsWith("jpeg") || pics_ht.get(i).endsWith("gif") || pics_ht.get(i).endsWith("bmp") || pics_ht.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.crm.example/" + pics_ht.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String fileUrl = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(fileUrl);
                                localMedia.setPictureType("");
                                selectListHt.add(localMedia);
                            }
                        } else {
                            filePath.add(pics_ht.get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mHtAdapter.setSelect(selectListHt);
                        }
                    });

                }
            }).start();
        }
        mHtAdapter.setOnItemClickListener(new PhotoHtAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectListHt.size() > 0) {
                    LocalMedia media = selectListHt.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mimeType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mimeType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(AddCustomerDetailActivity.this).externalPicturePreview(position, selectListHt);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(AddCustomerDetailActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(AddCustomerDetailActivity.this).externalPictureAudio(media.getPath());
                        break;
                    }
                }

            }

            @Override
            public void onDelete(int position, View v) {
                // Delete for the third grid: mFjType "2" routes the upload answer into mHt, and an
                // empty grid clears mHt to "".
                selectListHt.remove(position);
                mHtAdapter.setSelect(selectListHt);
                mFjType = "2";

                if (selectListHt.size() != 0) {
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
        // Fourth grid, filled the same way from the pics_qt extra into selectListQt.
        ArrayList<String> pics_qt = intent.getStringArrayListExtra("pics_qt");
        if (pics_qt != null && pics_qt.size() > 0) {
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    for (int i = 0; i < pics_qt.size(); i++) {
                        if (pics_qt.get(i).endsWith("png") || pics_qt.get(i).endsWith("jpg") || pics_qt.get(i).endsWith("jpeg") || pics_qt.get(i).endsWith("gif") || pics_qt.get(i).endsWith("bmp") || pics_qt.get(i).endsWith(".")) {
                            mImage = ImageService.getImage("http://erp.crm.example/" + pics_qt.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                String fileUrl = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setCutPath(fileUrl);
                                localMedia.setPictureType("");
                                selectListQt.add(localMedia);
                            }
                        } else {
                            filePath.add(pics_qt.get(i));
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mQtAdapter.setSelect(selectListQt);
                        }
                    });

                }
            }).start();
        }
        mQtAdapter.setOnItemClickListener(new PhotoTtAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectListQt.size() > 0) {
                    LocalMedia media = selectListQt.get(position);
                    String pictureType = media.getPictureType();
                    media.setCut(true);
                    int mimeType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mimeType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(AddCustomerDetailActivity.this).externalPicturePreview(position, selectListQt);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(AddCustomerDetailActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(AddCustomerDetailActivity.this).externalPictureAudio(media.getPath());
                        break;
                    }
                }

            }

            @Override
            public void onDelete(int position, View v) {
                // Delete for the fourth grid: mFjType "3" routes the upload answer into mQt, and
                // an empty grid clears mQt to "".
                selectListQt.remove(position);
                mQtAdapter.setSelect(selectListQt);
                mFjType = "3";

                if (selectListQt.size() != 0) {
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
            // Leaving also clears the stored "addUrl" preference. finish only schedules the close,
            // so the line after it still runs.
            finish();
            SharedPreferenceUtils.setStringData("addUrl", "");
            break;

        case R.id.et_wl_md:
            showPortList();
            break;
            case R.id.et_wl_hz_time:
                et_tongyi_time();
                break;
            case R.id.et_qt_gj:
                showStateList();
                break;
            case R.id.et_qt_qt_time:
                showtime();
                break;
        case R.id.rl_wl_cp:
            // Request code 10 opens the product list. onActivityResult matches that screen's reply
            // by result code 20, not by this request code.
            startActivityForResult(new Intent(this, NewProductListActivity.class), 10);
            break;
            case R.id.et_wl_cp:
                startActivityForResult(new Intent(this, NewProductListActivity.class), 10);
            break;
            case R.id.iv_add_url:
                addUrl();
            break;
        case R.id.iv_photo:
            mFjType = "0";
            // Each grid allows one item on this screen: free slots are 1 minus the current count.
            // With one picture present this gives 0, so a toast is shown and the gallery is not
            // opened.
            mInt = 1 - mAdapter1.getCount();
            if (mInt <= 0) {
                ToastUtil.showToast("最多添加1张");
                return;
            }
            PictureUtil.getInstance().fromGallery(this, mInt);
            break;
        case R.id.iv_photo_zj:
            mFjType = "1";
            mIntZj =  (1 - mZjAdapter.getCount());
            if (mIntZj <= 0) {
                ToastUtil.showToast("手机端只允许添加一张图片");
                return;
            }
            PictureUtil.getInstance().fromGallery(this, mIntZj);
            break;
        case R.id.iv_photo_ht:
            mFjType = "2";
            mIntHt = 1 - mHtAdapter.getCount();
            if (mIntHt <= 0) {
                ToastUtil.showToast("手机端只允许添加一张图片");
                return;
            }
            PictureUtil.getInstance().fromGallery(this, mIntHt);
            break;
        case R.id.iv_photo_qt:
            mFjType = "3";
            mIntQT = 1 - mQtAdapter.getCount();
            if (mIntQT <= 0) {
                ToastUtil.showToast("手机端只允许添加一张图片");
                return;
            }
            PictureUtil.getInstance().fromGallery(this, mIntQT);
            break;
            case R.id.right_icon:
        case R.id.rl_right:
            // Submit routing, with && binding before ||. yx "1" with id "17" gives verift when new
            // is "1", otherwise otherBasic. Id other than "17" with yx "0" gives restPresent.
            // Otherwise, logisticsDeal runs when bj is "1" and the status is "成交", or when type is
            // "1"; compileclient handles the rest.
            String yx = "1";
            if (mYx.equals(yx) && "17".equals(mId)) {
                if (mId.equals("17") && mNew.equals("1")) {
                    if ("".equals(mSb) && "".equals(mZj) && "".equals(mHt) && "".equals(mQt)) {
                        verift("", "", "", "");
                    } else {
                        verift(mSb, mZj, mHt, mQt);
                    }
                } else {
                    if ("".equals(mSb)&& "".equals(mZj) && "".equals(mHt) && "".equals(mQt)) {
                        otherBasic("", "", "", "");
                    } else {
                        otherBasic(mSb, mZj, mHt, mQt);
                    }
                }

            } else {
                if (!"17".equals(mId) && mYx.equals("0")) {
                    if ("".equals(mSb)) {
                        restPresent("");
                    } else {
                        restPresent(mSb);
                    }
                } else {
                    if (mBj.equals("1") && mCus_status.equals("成交") || mType.equals("1")) {
                        if ("".equals(mSb) && "".equals(mZj) && "".equals(mHt) && "".equals(mQt)) {
                            logisticsDeal("", "", "", "");
                        } else {
                            logisticsDeal(mSb, mZj, mHt, mQt);
                        }

                    } else {
                        if ("".equals(mSb)) {
                            compileclient("");
                        } else {
                            compileclient(mSb);
                        }
                    }
                }
            }
            break;
            case R.id.et_qt_qt_zy:
                startActivityForResult(new Intent(this, NewProductListActivity.class), 10);
                break;
            case R.id.et_wl_yw:
                type = "1";
                mAddCustomerDetailPresent.customertype(1);
            break;
            case R.id.et_wl_hz:
                // The status picker opens only when the delete extra or the type extra is "0". If
                // neither is, the tap is ignored.
                if (!mDelete.equals("0") && !mType.equals("0")) {
                    return;
                }
                type = "2";
                mAddCustomerDetailPresent.customertype(2);
            break;
            case R.id.et_wl_js:
                type = "3";
                mAddCustomerDetailPresent.customertype(3);
            break;
            case R.id.et_qt_qt_yw:
                type = "1";
                mAddCustomerDetailPresent.customertype(1);
                break;
            case R.id.et_qt_hz:
                // On the second layout this status field can be picked only when id is "17", with
                // the same delete/type rule as above. Otherwise a toast refuses the tap.
                String id2 = "17";
                if (id2.equals(this.mId)) {
                    String delete = "0";
                    if (!mDelete.equals(delete) && !mType.equals("0")) {
                        return;
                    }
                    type = "2";
                    mAddCustomerDetailPresent.customertype(2);
                } else {
                    ToastUtil.showToast("对不起不可选择");
                }
                break;
        case R.id.tv_delete:
            // The customer to move is read from the stored "cus_id" preference, not from the
            // mCus_id extra.
            String cus_id = SharedPreferenceUtils.getStringData("cus_id", "");
            mTradePresent.cusmove(cus_id);
            break;
            case R.id.et_qt_qt_js:
                type = "3";
                mAddCustomerDetailPresent.customertype(3);
                break;
        }
    }

    private void compileclient(String sb) {
        // Checks run top to bottom, and the first empty required field shows its toast and stops
        // the submit. Company, country, contact and phone are required. Address, source, status
        // and remark are sent as trimmed text, possibly "".
        String gs = "";
        gs = mEt_qt_gs.getText().toString().trim();
        if (gs.equals("")) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        String dz = "";
        dz = mEt_qt_dz.getText().toString().trim();
        if (dz.equals("")) {
            dz = "";
        }
        String gj = "";
        gj = mEt_qt_gj.getText().toString().trim();
        if (gj.equals("")) {
            ToastUtil.showToast("请输入国家");
            return;
        }
        String kh = "";
        kh = mEt_qt_kh.getText().toString().trim();
        if (kh.equals("")) {
            kh = "";
        }
        String hz = "";
        hz = mEt_qt_hz.getText().toString().trim();
        if (hz.equals("")) {
            hz = "";
        }
        String zr = "";
        zr = mEt_qt_zr.getText().toString().trim();
        if (zr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }

        String dh = "";
        dh = mEt_qt_dh.getText().toString().trim();
        if (dh.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }

        String remark = "";
        remark = mEt_qt_remark.getText().toString().trim();
        if (remark.equals("")) {
            remark = "";
        }
        // The edit call carries mCus_id from the intent and only the first grid's path string.
        mAddCustomerDetailPresent.customersPut(mCus_id,sb,gs,dz,gj,kh,hz,zr,dh,remark);
    }

    private void logisticsDeal(String sb, String zj, String ht, String qt) {
        // Applies the same checks as compileclient, then also requires business type, cooperation
        // time, settlement and product line, in that order. The remaining detail fields are
        // optional.
        String gs = "";
        gs = mEt_qt_gs.getText().toString().trim();
        if (gs.equals("")) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        String dz = "";
        dz = mEt_qt_dz.getText().toString().trim();
        if (dz.equals("")) {
            dz = "";
        }
        String gj = "";
        gj = mEt_qt_gj.getText().toString().trim();
        if (gj.equals("")) {
            ToastUtil.showToast("请选择国家");
            return;
        }
        String kh = "";
        kh = mEt_qt_kh.getText().toString().trim();
        if (kh.equals("")) {
            kh = "";
        }
        String hz = "";
        hz = mEt_qt_hz.getText().toString().trim();
        if (hz.equals("")) {
            hz = "";
        }
        String zr = "";
        zr = mEt_qt_zr.getText().toString().trim();
        if (zr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }

        String dh = "";
        dh = mEt_qt_dh.getText().toString().trim();
        if (dh.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        String remark = "";
        remark = mEt_qt_remark.getText().toString().trim();
        if (remark.equals("")) {
            remark = "";
        }
        String qt_yw = "";
        qt_yw = mEt_qt_qt_yw.getText().toString().trim();
        if (qt_yw.equals("")) {
            ToastUtil.showToast("请选择业务类型");
            return;
        }

        String qt_time = "";
        qt_time = mEt_qt_qt_time.getText().toString().trim();
        if (qt_time.equals("")) {
            ToastUtil.showToast("请输入合作时间");
            return;
        }

        String qt_js = "";
        qt_js = mEt_qt_qt_js.getText().toString().trim();
        if (qt_js.equals("")) {
            ToastUtil.showToast("请选择结算方式");
            return;
        }
        String qt_zy = "";
        qt_zy = mEt_qt_qt_zy.getText().toString().trim();
        if (qt_zy.equals("")) {
            ToastUtil.showToast("请选择产品线");
            return;
        }
        String qt_cgd = "";
        qt_cgd = mEt_qt_qt_cgd.getText().toString().trim();
        if (qt_cgd.equals("")) {
            qt_cgd = "";
        }

        String qt_xgd = "";
        qt_xgd = mEt_qt_qt_xgd.getText().toString().trim();
        if (qt_xgd.equals("")) {
            qt_xgd = "";
        }
        String qt_cz = "";
        qt_cz = mEt_qt_qt_cz.getText().toString().trim();
        if (qt_cz.equals("")) {
            qt_cz = "";
        }
        String qt_yb = "";
        qt_yb = mEt_qt_qt_yb.getText().toString().trim();
        if (qt_yb.equals("")) {
            qt_yb = "";
        }

        // The website entries go as one JSON array, one element per entry. An empty list
        // serializes to "[]".
        String urls = new Gson().toJson(mListUrl);
        mAddCustomerDetailPresent.logisticsdeal(mCus_id, sb, gs, dz, gj, kh, hz, zr, dh, remark, qt_yw, qt_time, qt_js, qt_zy, qt_cgd, qt_xgd, qt_cz, qt_yb, urls, zj, ht, qt);
    }

    private void addUrl() {
        // Both texts are required. listUrl is cleared first, so exactly one entry is added per
        // call. The first entry goes straight into mListUrl, and later ones pass through listUrl
        // and addAll. The adapter is rebuilt each time, so the list shows the new entry.
        mUrl_name = mEt__url_name.getText().toString().trim();
        mUrl1 = mEt__url.getText().toString().trim();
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
        mAdapterUrl = new AddUrlAdapter(mListUrl, mDeleteList);
        mLv_http.setAdapter(mAdapterUrl);
    }

    /**
     * Removes the tapped entry from mListUrl and rebuilds the adapter, so positions stay in step
     * with the list.
     */
    private AddUrlAdapter.DeleteList mDeleteList = new AddUrlAdapter.DeleteList() {
        @Override
        public void myOnClick(int position, View v) {
            mListUrl.remove(position);
            mAdapterUrl = new AddUrlAdapter(mListUrl, mDeleteList);
            mLv_http.setAdapter(mAdapterUrl);
        }
    };
    private LinearLayout mLl_fj;


    private void otherBasic(String sb, String zj, String ht, String qt) {
        // Validates the first field set for an existing customer. Short name, full name, port,
        // country, source, business type, status, cooperation time and settlement are required,
        // and the first empty one stops the submit. The call carries mCus_id together with all
        // four attachment strings.
        String jc = "";
        jc = mEt_wl_jc.getText().toString().trim();
        if (jc.equals("")) {
            ToastUtil.showToast("请输入简称");
            return;
        }

        String name = "";
        name = mEt_wl_name.getText().toString().trim();
        if (name.equals("")) {
            ToastUtil.showToast("请输入全称");
            return;
        }

        String wl_dz = "";
        wl_dz = mEt_wl_dz.getText().toString().trim();
        if (wl_dz.equals("")) {
            wl_dz = "";
        }

        String wl_md = "";
        wl_md = mEt_wl_md.getText().toString().trim();
        if (wl_md.equals("")) {
            ToastUtil.showToast("请输入目的港");
            return;
        }

        String wl_gj = "";
        wl_gj = mEt_wl_gj.getText().toString().trim();
        if (wl_gj.equals("")) {
            ToastUtil.showToast("请输入国家");
            return;
        }
        String wl_kh = "";
        wl_kh = mEt_wl_kh.getText().toString().trim();
        if (wl_kh.equals("")) {
            ToastUtil.showToast("请输入客户来源");
            return;
        }
        String wl_yw = "";
        wl_yw = mEt_wl_yw.getText().toString().trim();
        if (wl_yw.equals("")) {
            ToastUtil.showToast("请输入业务类型");
            return;
        }

        String wl_hz = "";
        wl_hz = mEt_wl_hz.getText().toString().trim();
        if (wl_hz.equals("")) {
            ToastUtil.showToast("请输入合作状态");
            return;
        }

        String wl_hz_time = "";
        wl_hz_time = mEt_wl_hz_time.getText().toString().trim();
        if (wl_hz_time.equals("")) {
            ToastUtil.showToast("请输入合作时间");
            return;
        }

        String wl_js = "";
        wl_js = mEt_wl_js.getText().toString().trim();
        if (wl_js.equals("")) {
            ToastUtil.showToast("请输入结算方式");
            return;
        }
        String wl_lxr = "";
        wl_lxr = mEt_wl_lxr.getText().toString().trim();
        if (wl_lxr.equals("")) {
            wl_lxr = "";
        }

        String wl_phone = "";
        wl_phone = mEt_wl_phone.getText().toString().trim();
        if (wl_phone.equals("")) {
            wl_phone = "";
        }
        String wl_qq = "";
        wl_qq = mEt_wl_qq.getText().toString().trim();
        if (wl_qq.equals("")) {
            wl_qq = "";
        }
        String wl_wx = "";
        wl_wx = mEt_wl_wx.getText().toString().trim();
        if (wl_wx.equals("")) {
            wl_wx = "";
        }

        String wl_email = "";
        wl_email = mEt_wl_email.getText().toString().trim();
        if (wl_email.equals("")) {
            wl_email = "";
        }
        String wl_remark = "";
        wl_remark = mEt_wl_remake.getText().toString().trim();
        if (wl_remark.equals("")) {
            wl_remark = "";
        }
        String qt_cg = "";
        qt_cg = mEt_wl_cp.getText().toString().trim();
        if (qt_cg.equals("")) {
            qt_cg = "";
        }
        String qt_cb = "";
        qt_cb = mEt_wl_cb.getText().toString().trim();
        if (qt_cb.equals("")) {
            qt_cb = "";
        }
        String qt_xd = "";
        qt_xd = mEt_wl_xd.getText().toString().trim();
        if (qt_xd.equals("")) {
            qt_xd = "";
        }

        String qt_cz = "";
        qt_cz = mEt_wl_cz.getText().toString().trim();
        if (qt_cz.equals("")) {
            qt_cz = "";
        }
        String qt_yb = "";
        qt_yb = mEt_wl_yb.getText().toString().trim();
        if (qt_yb.equals("")) {
            qt_yb = "";
        }

        String url = new Gson().toJson(mListUrl);
        mAddCustomerDetailPresent.customersYx(mCus_id, sb, jc, name, wl_dz, wl_md, wl_gj, wl_kh, wl_yw, wl_hz, wl_hz_time, wl_js, wl_lxr, wl_phone, wl_qq, wl_wx, wl_email, wl_remark, qt_cg, qt_cb, qt_xd, qt_cz, qt_yb, url, zj, ht, qt);
    }

    @Override
    public void success(Object... obj) {
        // obj[0] is the reply tag and obj[1] its payload, cast according to the tag. An unknown
        // tag is ignored.
        switch ((int) obj[0]) {

        case 0:
            mCarthrougbean = (InfocusBean) obj[1];
            mCus_status = mCarthrougbean.getData().getCus_status();

            String cus_cards = mCarthrougbean.getData().getCus_cards();
            String mYi = "意向";
            // For a customer still at status "意向", on the second layout with delete "0", the
            // extra, website and attachment sections are hidden.
            if (mCus_status.equals(mYi)) {
                if (!mId.equals("17") && mDelete.equals("0")) {
                    mLl_qt_qt.setVisibility(View.GONE);
                    mLl_url.setVisibility(View.GONE);
                    mLl_fj.setVisibility(View.GONE);
                }
            }
            // cus_cards is a "|"-separated list. split takes a regex, so the pipe is escaped.
            // "a.jpg|b.jpg" becomes two grid items, and mSb keeps the whole stored string, which a
            // submit without new uploads sends.
            if (!"".equals(cus_cards)) {
                mSb = cus_cards;
                String[] strings = stringToArray(cus_cards, "\\|");
                for (int i = 0; i < strings.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCutPath("http://erp.crm.example/" + strings[i]);
                    localMedia.setPictureType("");
                    selectList.add(localMedia);
                    mAdapter1.setSelect(selectList);
                }
            }
            InfocusBean.DataBean data = mCarthrougbean.getData();
            // Both field sets are filled from the same record, whichever one is visible. Submit
            // later reads only the set its route validates.
            mEt_qt_yx_bh.setText(data.getCus_order_id());
            // Names are shown in full whatever their length, so the saved text matches the stored
            // value. The same holds for the address and source just below.
            mEt_qt_gs.setText(data.getCus_full_name());
            mEt_qt_dz.setText(data.getCus_addr());
            mEt_qt_gj.setText(data.getCus_country());

            mEt_qt_kh.setText(data.getCus_source());
            String delete = "0";
            // Status shown on the second layout: with delete "0" it is the server value. Otherwise
            // any non-empty yx replaces it with "成交", and an empty yx keeps the server value.
            if (mDelete.equals(delete)) {
                mEt_qt_hz.setText(data.getCus_status());
            } else {
                String yx = "";
                if (!mYx.equals(yx)) {
                    String cj = "成交";
                    mEt_qt_hz.setText(cj);
                } else {
                    mEt_qt_hz.setText(data.getCus_status());
                }
            }
            // Linkmans and cuscharge must each hold at least one element, since index 0 is read.
            // An empty list throws here.
            mEt_qt_zr.setText(data.getLinkmans().get(0).getCusl_name());
            mEt_qt_dh.setText(data.getLinkmans().get(0).getCusl_tel());
            mEt_qt_yuw.setText(data.getCuscharge().get(0).getCus_charger());
            mEt_qt_lrr.setText(data.getCreate_user());
            mEt_qt_ltime.setText(data.getCreate_time());
            mEt_qt_remark.setText(data.getCus_other());

            mEt_wl_jc.setText(data.getCus_short_name());
            mEt_wl_name.setText(data.getCus_full_name());
            mEt_wl_dz.setText(data.getCus_addr());
            mEt_wl_md.setText(data.getCus_harbour());
            mEt_wl_gj.setText(data.getCus_country());
            mEt_wl_kh.setText(data.getCus_source());
            mEt_wl_yw.setText(data.getCus_coop_type());
            mEt_wl_hz.setText(data.getCus_status());
            mEt_wl_hz_time.setText(data.getCooperate_time());
            mEt_wl_js.setText(data.getCus_final());
            mEt_wl_lxr.setText(data.getLinkmans().get(0).getCusl_name());
            mEt_wl_phone.setText(data.getLinkmans().get(0).getCusl_tel());
            mEt_wl_qq.setText(data.getLinkmans().get(0).getCusl_qq());
            mEt_wl_wx.setText(data.getLinkmans().get(0).getCusl_wx());
            mEt_wl_email.setText(data.getLinkmans().get(0).getCusl_email());
            mEt_wl_remake.setText(data.getCus_other());
            String cus_class = data.getCus_class();
            mEt_wl_cp.setText(cus_class);
            mEt_wl_cb.setText(data.getCus_first_level());
            mEt_wl_xd.setText(data.getCus_star());
            mEt_wl_cz.setText(data.getCus_fax());
            mEt_wl_yb.setText(data.getCus_postcode());

            mEt_qt_qt_yw.setText(data.getCus_coop_type());
            mEt_qt_qt_time.setText(data.getCooperate_time());
            mEt_qt_qt_js.setText(data.getCus_final());
            mEt_qt_qt_zy.setText(data.getCus_class());
            mEt_qt_qt_cgd.setText(data.getCus_first_level());
            mEt_qt_qt_xgd.setText(data.getCus_star());
            mEt_qt_qt_cz.setText(data.getCus_fax());
            mEt_qt_qt_yb.setText(data.getCus_postcode());

            List<InfocusBean.DataBean.CuswebsBean> cuswebs = data.getCuswebs();
            // Server websites are appended to mListUrl rather than replacing it, so the list
            // contains whatever was already in it plus these entries.
            for (int i = 0; i < cuswebs.size(); i++) {
                UrlBean urlBean = new UrlBean();
                String web_name = cuswebs.get(i).getWeb_name();
                String web_address = cuswebs.get(i).getWeb_address();
                urlBean.setWeb_name(web_name);
                urlBean.setWeb_address(web_address);
                mListUrl.add(urlBean);
            }
            mAdapterUrl = new AddUrlAdapter(mListUrl, mDeleteList);
            mLv_http.setAdapter(mAdapterUrl);

            // Each document string must be at least 23 characters long, since the first 23
            // characters are dropped before the base address is prepended. mZj, mHt and mQt each
            // end up holding every path of their list joined with "|".
            List<String> cus_documents = mCarthrougbean.getData().getCus_documents();
            for (int i = 0; i < cus_documents.size(); i++) {
                // A 30-character entry keeps its last 7 characters, which then become both the
                // grid item's address suffix and part of mZj.
                String zj = cus_documents.get(i).substring(23);
                mZj = i == 0 ? zj : mZj + "|" + zj;
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCutPath("http://erp.crm.example/" + zj);
                localMedia.setPictureType("");
                selectListZj.add(localMedia);
            }
            mZjAdapter.setSelect(selectListZj);

            List<String> cus_contract = mCarthrougbean.getData().getCus_contract();
            // mHt is cleared before its loop. mZj and mQt are only set from index 0 on, so an
            // empty documents or other-file list leaves them with the value they already held.
            mHt = "";
            for (int i = 0; i < cus_contract.size(); i++) {
                String ht = cus_contract.get(i).substring(23);
                mHt = i == 0 ? ht : mHt + "|" + ht;
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCutPath("http://erp.crm.example/" + ht);
                localMedia.setPictureType("");
                selectListHt.add(localMedia);
            }
            mHtAdapter.setSelect(selectListHt);
            List<String> cus_otherfile = mCarthrougbean.getData().getCus_otherfile();
            for (int i = 0; i < cus_otherfile.size(); i++) {
                String qt = cus_otherfile.get(i).substring(23);
                mQt = i == 0 ? qt : mQt + "|" + qt;
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCutPath("http://erp.crm.example/" + qt);
                localMedia.setPictureType("");
                selectListQt.add(localMedia);
            }
            mQtAdapter.setSelect(selectListQt);
            break;
            case 1:
                // The latest country list is kept for the country popup. The open adapter is
                // updated only once a search has started, since before that no popup adapter may
                // exist.
                mClientcountrybran = (ClientCountryBran) obj[1];
                mData = mClientcountrybran.getData();
            if (isSearch) {
                mData = mClientcountrybran.getData();
                mStateAdapter.setData(mData);
                mStateAdapter.notifyDataSetChanged();
            }
            break;

        case 2:
            // Clears the picker's cache, then joins the returned paths and filePath with "|". For
            // paths [a, b] and filePath [c] this gives "a|b|c". For empty paths and filePath [c]
            // it gives "|c". mFjType picks which one of the four strings receives it.
            PictureFileUtils.deleteCacheDirFile(this);
            StringBuilder stringBuilder = new StringBuilder();
            List<String> paths = (List<String>) obj[1];
            for (int i = 0; i < paths.size(); i++) {
                stringBuilder.append(paths.get(i));
                if (i != paths.size() - 1) {
                    stringBuilder.append("|");
                }
            }
            if (filePath.size() > 0) {
                stringBuilder.append("|");
                for (int i = 0; i < filePath.size(); i++) {

                    stringBuilder.append(filePath.get(i));
                    if (i != filePath.size() - 1) {
                        stringBuilder.append("|");
                    }
                }
            }
            if (mFjType.equals("0")) {
                mSb = stringBuilder.toString();
            }
            if (mFjType.equals("1")) {
                mZj = stringBuilder.toString();
            }
            if (mFjType.equals("2")) {
                mHt = stringBuilder.toString();
            }
            if (mFjType.equals("3")) {
                mQt = stringBuilder.toString();
            }
            showDialog(false);
            break;

        case 3:
            mCustomertypebean = (CustomertypeBean) obj[1];
            mDataCustomertype = mCustomertypebean.getData();
            // The popup fills the field named by type, which onClick set before requesting the
            // list.
            showPurposeList(mDataCustomertype, type);
            break;

        case 4:
            BaseBean baseBean = (BaseBean) obj[1];
            String code = baseBean.getCode();
            // Code "200" confirms with a toast, clears "mCenter", posts CustomerEvent("0") and
            // closes. Code "412" keeps the form open and posts CustomerEvent("1"). Any other code
            // leaves the screen unchanged.
            if ("200".equals(code)) {
                ToastUtil.showToast(baseBean.getMsg());
                SharedPreferenceUtils.setStringData("mCenter", "");
                EventBus.getDefault().post(new CustomerEvent("0"));
                finish();
            } else if ("412".equals(code)) {
                showDialog(false);
                ToastUtil.showToast(baseBean.getMsg());
                EventBus.getDefault().post(new CustomerEvent("1"));
            }
            break;

        case 5:
            BaseBean bean = (BaseBean) obj[1];
            String code1 = bean.getCode();
            // Only a "200" answer shows its message, opens MyCustomerActivity and closes this
            // screen. Other codes do nothing here.
            if (code1.equals("200")) {
                ToastUtil.showToast(bean.getMsg());
                Intent intent = new Intent(this, MyCustomerActivity.class);
                startActivity(intent);
                finish();
            }
            break;

        case 6:
            // Same pattern as case 1 for the port list: stored always, pushed into the open
            // adapter only once searching has started.
            portListBean = (PortListBean) obj[1];
            mData_port = portListBean.getData();
            if (isSearch) {
                mData_port = portListBean.getData();
                portAdapter.setData(mData_port);
                portAdapter.notifyDataSetChanged();
            }
            break;

        case 7:
            // Country found for the picked port. It fills the country field of the visible layout
            // and replaces cus_countryid.
            PortToCountryBean countryBean = (PortToCountryBean) obj[1];
            String id2 = "17";
            if (mId.equals(id2)) {
                mEt_wl_gj.setText(countryBean.getData().getCountry_na());
            } else {
                mEt_qt_gj.setText(countryBean.getData().getCountry_na());
            }
            cus_countryid = countryBean.getData().getId();
            break;
        }
    }

    @Override
    public void error(Object... obj) {
        // Any failed request hides the progress dialog and shows one generic toast. The entered
        // data stays in the form.
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    private void restPresent(String bbs) {
        // Same required fields as compileclient, but the call carries no customer id, and bbs is
        // the first grid's path string.
        String gs = "";
        gs = mEt_qt_gs.getText().toString().trim();
        if (gs.equals("")) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        String dz = "";
        dz = mEt_qt_dz.getText().toString().trim();
        if (dz.equals("")) {
            dz = "";
        }
        String gj = "";
        gj = mEt_qt_gj.getText().toString().trim();
        if (gj.equals("")) {
            ToastUtil.showToast("请选择国家");
            return;

        }
        String kh = "";
        kh = mEt_qt_kh.getText().toString().trim();
        if (kh.equals("")) {
            kh = "";
        }
        String hz = "";
        hz = mEt_qt_hz.getText().toString().trim();
        if (hz.equals("")) {
            hz = "";
        }
        String zr = "";
        zr = mEt_qt_zr.getText().toString().trim();
        if (zr.equals("")) {
            ToastUtil.showToast("请输入联系人");
            return;
        }

        String dh = "";
        dh = mEt_qt_dh.getText().toString().trim();
        if (dh.equals("")) {
            ToastUtil.showToast("请输入联系人电话");
            return;
        }
        String remark = "";
        remark = mEt_qt_remark.getText().toString().trim();
        if (remark.equals("")) {
            remark = "";
        }

        mAddCustomerDetailPresent.customersRests(bbs, gs, dz, gj, kh, hz, zr, dh, remark);
    }

    private void verift(String cards, String imgs, String contract, String documents) {

        // Creates a customer from the first field set with the same required fields as otherBasic.
        // The caller passes mSb, mZj, mHt and mQt as cards, imgs, contract and documents, and they
        // are sent in the order the customers call takes.
        String jc = "";
        jc = mEt_wl_jc.getText().toString().trim();
        if (jc.equals("")) {
            ToastUtil.showToast("请输入简称");
            return;
        }
        String name = "";
        name = mEt_wl_name.getText().toString().trim();
        if (name.equals("")) {
            ToastUtil.showToast("请输入全称");
            return;
        }
        String wl_dz = "";
        wl_dz = mEt_wl_dz.getText().toString().trim();
        if (wl_dz.equals("")) {
            wl_dz = "";
        }
        String wl_md = "";
        wl_md = mEt_wl_md.getText().toString().trim();
        if (wl_md.equals("")) {
            ToastUtil.showToast("请输入目的港");
            return;
        }
        String wl_gj = "";
        wl_gj = mEt_wl_gj.getText().toString().trim();
        if (wl_gj.equals("")) {
            ToastUtil.showToast("请输入国家");
            return;
        }

        String wl_kh = "";
        wl_kh = mEt_wl_kh.getText().toString().trim();
        if (wl_kh.equals("")) {
            ToastUtil.showToast("请输入客户来源");
            return;
        }
        String wl_yw = "";
        wl_yw = mEt_wl_yw.getText().toString().trim();
        if (wl_yw.equals("")) {
            ToastUtil.showToast("请输入业务类型");
            return;
        }
        String wl_hz = "";
        wl_hz = mEt_wl_hz.getText().toString().trim();
        if (wl_hz.equals("")) {
            ToastUtil.showToast("请输入合作状态");
            return;
        }
        String wl_hz_time = "";
        wl_hz_time = mEt_wl_hz_time.getText().toString().trim();
        if (wl_hz_time.equals("")) {
            ToastUtil.showToast("请输入合作时间");
            return;
        }
        String wl_js = "";
        wl_js = mEt_wl_js.getText().toString().trim();
        if (wl_js.equals("")) {
            ToastUtil.showToast("请输入结算方式");
            return;
        }
        String wl_lxr = "";
        wl_lxr = mEt_wl_lxr.getText().toString().trim();
        if (wl_lxr.equals("")) {
            wl_lxr = "";
        }
        String wl_phone = "";
        wl_phone = mEt_wl_phone.getText().toString().trim();
        if (wl_phone.equals("")) {
            wl_phone = "";
        }
        String wl_qq = "";
        wl_qq = mEt_wl_qq.getText().toString().trim();
        if (wl_qq.equals("")) {
            wl_qq = "";
        }
        String wl_wx = "";
        wl_wx = mEt_wl_wx.getText().toString().trim();
        if (wl_wx.equals("")) {
            wl_wx = "";
        }
        String wl_email = "";
        wl_email = mEt_wl_email.getText().toString().trim();
        if (wl_email.equals("")) {
            wl_email = "";
        }
        String wl_remark = "";
        wl_remark = mEt_wl_remake.getText().toString().trim();
        if (wl_remark.equals("")) {
            wl_remark = "";
        }
        String qt_cg = "";
        qt_cg = mEt_wl_cp.getText().toString().trim();
        if (qt_cg.equals("")) {
            qt_cg = "";
        }
        String qt_cb = "";
        qt_cb = mEt_wl_cb.getText().toString().trim();
        if (qt_cb.equals("")) {
            qt_cb = "";
        }

        String qt_xd = "";
        qt_xd = mEt_wl_xd.getText().toString().trim();
        if (qt_xd.equals("")) {
            qt_xd = "";
        }
        String qt_cz = "";
        qt_cz = mEt_wl_cz.getText().toString().trim();
        if (qt_cz.equals("")) {
            qt_cz = "";
        }

        String qt_yb = "";
        qt_yb = mEt_wl_yb.getText().toString().trim();
        if (qt_yb.equals("")) {
            qt_yb = "";
        }
        String url = new Gson().toJson(mListUrl);
        mAddCustomerDetailPresent.customers(cards, jc, name, wl_dz, wl_md, wl_gj, wl_kh, wl_yw, wl_hz, wl_hz_time, wl_js, wl_lxr, wl_phone, wl_qq, wl_wx, wl_email, wl_remark, qt_cg, qt_cb, qt_xd, qt_cz, qt_yb, url, imgs, contract, documents);
    }

    private void showPurposeList(List<CustomertypeBean.DataBean> mPortType, String type) {
        // Bottom popup listing customer types. Each tap writes the item's getCus_coop_type text
        // into the field chosen by type and by whether id is "17". The title stays the same for
        // all three types.
        View inflate = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("请选择业务类型");
        RelativeLayout mRl_jz = inflate.findViewById(R.id.rl_jz);
        mRl_jz.setVisibility(View.GONE);
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set to null on dismiss, and showPurposeList creates a new window
                // each time it runs.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        final ListView mPop = inflate.findViewById(R.id.pop);
        CustomertypeAdapter adapter = new CustomertypeAdapter(mPortType);
        mPop.setAdapter(adapter);
        // Full width and content height.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        mPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (type.equals("1")) {
                    String id1 = "17";
                    if (mId.equals(id1)) {
                        mEt_wl_yw.setText(mPortType.get(position).getCus_coop_type());
                    } else {
                        mEt_qt_qt_yw.setText(mPortType.get(position).getCus_coop_type());
                    }
                } else if (type.equals("2")) {
                    String id2 = "17";
                    if (mId.equals(id2)) {
                        mEt_wl_hz.setText(mPortType.get(position).getCus_coop_type());
                    } else {
                        mEt_qt_hz.setText(mPortType.get(position).getCus_coop_type());
                    }

                } else if (type.equals("3")) {
                    String id3 = "17";
                    if (mId.equals(id3)) {
                        mEt_wl_js.setText(mPortType.get(position).getCus_coop_type());
                    } else {
                        mEt_qt_qt_js.setText(mPortType.get(position).getCus_coop_type());
                    }
                }
            }
        });
    }

    private void showStateList() {
        // Full-screen, focusable country popup. Each keystroke requests countries filtered by the
        // typed text, and success case 1 replaces the adapter data. The adapter starts from the
        // list held in mData when the popup opens.
        View inflate = View.inflate(this, R.layout.pop_kh_product, null);
        TextView close = inflate.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });

        TextView tv_name = inflate.findViewById(R.id.tv_name);
        tv_name.setText("城市列表");
        EditText ed_search = inflate.findViewById(R.id.ed_search);
        ed_search.setHint("请输入城市名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                mAddCustomerDetailPresent.customercountry(s.toString());
            }
        });

        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mStateAdapter = new CountriesAdapter(mData);
        recyclerView.setAdapter(mStateAdapter);

        mLyPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set so outside touches can dismiss the window, which older
        // Android versions require along with setOutsideTouchable.
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        mStateAdapter.setStateClickListener(new CountriesAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                String id = "17";
                if (mId.equals(id)) {
                    // The position indexes mData, which searching replaces, so the tap reads from
                    // the list the adapter currently shows.
                    mEt_wl_gj.setText(mData.get(position).getCountry_na());
                } else {
                    mEt_qt_gj.setText(mData.get(position).getCountry_na());
                }
                cus_countryid = mData.get(position).getId();
            }
        });
    }

    private void showPortList() {
        // Same popup layout and search texts as the country list, but wired to ports: typing calls
        // getport, and answers come back through success case 6.
        View inflate = View.inflate(this, R.layout.pop_kh_product, null);
        TextView close = inflate.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });

        TextView tv_name = inflate.findViewById(R.id.tv_name);
        tv_name.setText("城市列表");
        EditText ed_search = inflate.findViewById(R.id.ed_search);
        ed_search.setHint("请输入城市名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                mAddCustomerDetailPresent.getport(s.toString());
            }
        });

        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        portAdapter = new PortAdapter(mData_port);
        recyclerView.setAdapter(portAdapter);

        mLyPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        portAdapter.setStateClickListener(new PortAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int position) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                // Picking a port writes its code and sends its port count to getportId. Success
                // case 7 then fills the country field and cus_countryid from the answer.
                mEt_wl_md.setText(mData_port.get(position).getPort_code());
                port_count = mData_port.get(position).getPort_count();
                mAddCustomerDetailPresent.getportId(port_count);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are routed by mFjType. The grid's upload list is cleared, the picks are
        // shown, the ones with a compress path are collected, and the upload starts behind a
        // progress dialog.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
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

                break;
            }
        } else if (resultCode == 20) {
            String mResult = data.getStringExtra("name");
            String id = "17";
            if (mId.equals(id)) {
                mEt_wl_cp.setText(mResult);
            } else {
                mEt_qt_qt_zy.setText(mResult);
            }
        }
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
                // Turns the base-address form used for loaded items back into the stored relative
                // path. Picks with a compress path are left out, because the upload supplies their
                // paths.
                paths.append(media.getCutPath().replace("http://erp.crm.example/", ""));
            }
        }
        return paths.toString();
    }

    private static String[] stringToArray(String string, String reg) {
        // reg is a regular expression, so a literal "|" must be passed escaped, as success case 0
        // does.
        String[] strs = string.split(reg);
        return strs;
    }

    // list转String
    public static String ListToString(List<?> list) {
        // Skips null entries, recurses into nested lists and maps, and follows each element with
        // "|". The result always starts with "L". For example, [a, [b, c]] gives "La|Lb|c||", and
        // a null or empty list gives "L".
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null || list.get(i) == "") {
                    continue;
                }
                // 如果值是list类型则调用自己
                if (list.get(i) instanceof List) {
                    sb.append(ListToString((List<?>) list.get(i)));
                    sb.append("|");
                } else if (list.get(i) instanceof Map) {
                    sb.append(ShiftUtils.MapToString((Map<?, ?>) list.get(i)));
                    sb.append("|");
                } else {
                    sb.append(list.get(i));
                    sb.append("|");
                }
            }
        }
        return "L" + sb.toString();
    }
    private void et_tongyi_time() {
        // Offers dates from today to the end of next year, and hours from the current hour to
        // 23:30. The pick is written as year-month-day, two spaces, then hour:minute.
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(mYear, mMonth, mDay);
        picker.setDateRangeEnd(mYear + 1, 12, 31);
        picker.setTimeRangeStart(mHour, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFFFF0000);
        picker.setDividerColor(0xFFFF0000);
        picker.setCycleDisable(false);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                mEt_wl_hz_time.setText(year + "-" + month + "-" + day + "  " + hour + ":" + minute);
            }
        });
        picker.show();
    }

    private void showtime() {
        // Same picker and range as et_tongyi_time, writing into the second layout's
        // cooperation-time field, which logisticsDeal requires.
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(mYear, mMonth, mDay);
        picker.setDateRangeEnd(mYear + 1, 12, 31);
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
