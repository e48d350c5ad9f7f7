/*
 * Drives the screen for creating a new collection (收款) application or editing an existing one, and
 * submits it through the presenters. initDatas reads the intent extras and requests two things:
 * the country list and the extras, which hold the workflows, currencies and code lists. Results
 * come back through success, keyed by the integer in object[0]. The payer and the receiving
 * account come from child activities through onActivityResult, while currency, business type,
 * settlement method, country and workflow come from popups. Submitting validates the form, uploads
 * selectList, and success case 2 joins the returned paths with kept non-image paths before calling
 * skSavenew or skEditnew.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CountriesAdapter;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.SKExtrasAdapter;
import com.brinevio.erp.adapter.extras.yw.CustomertypeAdapter_v1;
import com.brinevio.erp.adapter.extras.yw.CustomertypeAdapter_v2;
import com.brinevio.erp.adapter.extras.yw.MailBosAdapter_sk;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.AdditionalProceedsBean;
import com.brinevio.erp.mvp.module.Bean.ClientCountryBran;
import com.brinevio.erp.mvp.module.Bean.MailBosBean;
import com.brinevio.erp.mvp.module.extras.admin.SKExtrasRespons1;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.other.SKPaycodeActivity;
import com.brinevio.erp.mvp.view.activity.other.SKPlayerActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功  能：收款申请
 */

public class SKNewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shows workflow rules: a JbHistoryRecycleAdapter in edit mode until a workflow is picked,
     * then a WorkFlowAdapter for the chosen workflow.
     */
    private RecyclerView detailInfo;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private ImageView img_icon;
    private ImageView takePhoto;
    private GridView photos;
    /**
     * Backs the photo grid with selectList; the takePhoto branch uses its count to cap attachments
     * at 9.
     */
    private PhotoAdapter mAdapter;
    private CountriesAdapter mStateAdapter;
    private TextView describe;
    private TextView right_icon;
    private Button new_commit;
    private TextView tv_count;
    /**
     * mId is non-null for an existing record; it triggers the code-to-label lookups in initDatas
     * and success case 0 and is the first argument of skEditnew.
     */
    private String mId, mOp;//传递的id,操作
    /**
     * Set to "1" (business type) or "2" (settlement method) before sk_extras_ew is called; success
     * case 3 reads it to pick which list to show.
     */
    private String type;//弹出框类型
    /**
     * Forwarded as name, op and id extras when right_icon opens AdminDetailInfoActivity.
     */
    private String new_name, new_op, new_id;//新建权限
    /**
     * Null until success case 0 stores it. The currency popup, the workflow popup and submit all
     * need it, and submit re-requests it when it is still missing.
     */
    private SKExtrasRespons1 mResponse;
    private CustomDatePicker mPicker;
    /**
     * Payer and receiving-account values taken from the edit extras or the child activities, then
     * passed unchanged to the save or edit call. sk_curr holds a code in edit mode and a display
     * name after an account pick, and submit turns the shown name back into a code.
     */
    private String sk_paycorpid, sk_paycorp, sk_paynumberid, sk_paynumber, sk_paynumberopen, sk_receiptcorp, sk_paymoney, sk_detail, sk_curr,
            sk_code;
    /**
     * Remaining attachment slots, computed as 9 minus the grid count when takePhoto is tapped.
     */
    private int mInt;
    private PopupWindow mPopupWindow;
    private ShowDialog mShowDialog;
    private RelativeLayout mRl_jh;
    private RelativeLayout mRl_state;
    private TextView mTv_country_en;
    /**
     * yyyy-MM-dd formatter used only to give the date picker today's date as its start.
     */
    private SimpleDateFormat mSdf;
    private AdditionalProceedsBean mCustomertypebean;
    private ArrayList<String> mailbosbean = new ArrayList<>();
    private List<MailBosBean> mail = new ArrayList<>();
    private PopupWindow mLyPop;
    private ClientCountryBran mClientcountrybran;
    /**
     * Country list, replaced by every code-1 result; showStateList hands it to the adapter and
     * item clicks index into it.
     */
    private List<ClientCountryBran.DataBean> mData;
    /**
     * Becomes true once the search box is typed in, and is not reset here; from then on each
     * code-1 result also refreshes mStateAdapter.
     */
    private boolean isSearch;
    /**
     * Attachments shown in the grid: picker results plus images downloaded in edit mode. This is
     * the list uploaded on submit, and it must hold at least one entry.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Server paths of non-image attachments kept from the edited record; success case 2 appends
     * them after the newly uploaded paths.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private List<LocalMedia> select;
    /**
     * Chosen workflow id. Submit refuses an empty value, and edit mode uses it to find the
     * workflow name in success case 0.
     */
    private String mFid;//申请类型
    /**
     * Business type code; "" means none chosen, which blocks submit. A currency change clears it.
     */
    private String mLxType = "";
    /**
     * Settlement method code; "" means none chosen, which blocks submit only for non-人民币
     * currencies.
     */
    private String mJhType = "";
    /**
     * Set when the workflow row is tapped before the extras arrive, so success case 0 opens the
     * workflow popup once they land.
     */
    boolean isWorkFlow;
    /**
     * Attachment paths passed in when editing, split by extension into downloaded images and kept
     * paths.
     */
    private ArrayList<String> mPics;
    private boolean mIsFromEdit;
    private String mSk_country, mSk_paycorpucenterid;
    private TextView mTv_must;
    /**
     * Date string sent with the request; submit refreshes it from mTv_sk_time before validating.
     */
    private String mSk_sq_time;
    /**
     * Id of the chosen country, set by the edit extras or a click in the country list.
     */
    private String mCountryId;
    private EditText mTv_sk_remark;
    private LinearLayout mSk_ll;
    private ImageView mIv_sk_payer;
    private ImageView mIv_lx_payer;
    private ImageView mIv_jh_payer;
    private ImageView mIv_sk_paycode;
    private ImageView mIv_sk_currency;
    private TextView mTv_sk_payer;
    private TextView mTv_sk_paycode;
    private TextView mTv_sk_paymentco;
    private TextView mTv_sk_bank;
    private EditText mEt_sk_code;
    private EditText mTv_sk_receive;
    private TextView mTv_sk_time;
    private TextView mTv_sk_currency;
    private EditText mTv_sk_payer1;
    private EditText mTv_sk_receive1;
    private TextView mTv_sk_time1;
    private TextView mTv_jh;
    private TextView mTv_yw;
    private TextView work_flow;
    private LinearLayout work_flow_ll;

    @Override
    protected void initViews() {
        work_flow_ll = (LinearLayout) $(R.id.work_flow_ll);
        work_flow = (TextView) $(R.id.work_flow);
        mTv_sk_payer = (TextView) $(R.id.tv_sk_payer);
        mTv_sk_payer.setOnClickListener(this);
        mIv_sk_payer = (ImageView) $(R.id.iv_sk_payer);
        mIv_lx_payer = (ImageView) $(R.id.iv_lx_payer);
        mIv_jh_payer = (ImageView) $(R.id.iv_jh_payer);
        mIv_sk_payer.setVisibility(View.VISIBLE);
        mIv_lx_payer.setVisibility(View.VISIBLE);
        mTv_sk_paycode = (TextView) $(R.id.tv_sk_paycode);
        mTv_sk_paycode.setOnClickListener(this);
        mIv_sk_paycode = (ImageView) $(R.id.iv_sk_paycode);
        mIv_sk_paycode.setVisibility(View.VISIBLE);
        mTv_sk_paymentco = (TextView) $(R.id.tv_sk_paymentco);
        mTv_sk_bank = (TextView) $(R.id.tv_sk_bank);
        mTv_must = (TextView) $(R.id.tv_must);
        mEt_sk_code = (EditText) $(R.id.et_sk_code);
        // When the stored u_cid equals the value checked here, the contract number is mandatory:
        // the marker is shown and the hint says 必填. Submit repeats the same check to enforce it.
        if (SharedPreferenceUtils.getStringData("u_cid", null).equals("55716")) {
            mTv_must.setVisibility(View.VISIBLE);
            mEt_sk_code.setHint("请填写合同号(必填)");
        } else {
            mTv_must.setVisibility(View.GONE);
            mEt_sk_code.setHint("请填写合同号(非必填)");
        }
        mTv_sk_currency = (TextView) $(R.id.tv_sk_currency);
        mIv_sk_currency = (ImageView) $(R.id.iv_sk_currency);
        mIv_sk_currency.setVisibility(View.VISIBLE);
        mTv_sk_receive = (EditText) $(R.id.tv_sk_receive);
        mTv_sk_time = (TextView) $(R.id.tv_sk_time);
        mTv_sk_time.setOnClickListener(this);
        mTv_sk_remark = (EditText) $(R.id.tv_sk_remark);
        tv_count = (TextView) $(R.id.tv_count);
        EditTextLimitUtil.limit(mTv_sk_remark, tv_count);
        mSk_ll = (LinearLayout) $(R.id.sk_ll);
        mSk_ll.setVisibility(View.GONE);
        mTv_sk_payer1 = (EditText) $(R.id.tv_sk_payer1);
        mTv_sk_receive1 = (EditText) $(R.id.tv_sk_receive1);
        mTv_sk_time1 = (TextView) $(R.id.tv_sk_time1);

        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setOnClickListener(this);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        img_icon = (ImageView) $(R.id.img_icon);
        mTv_jh = (TextView) $(R.id.tv_jh);
        mRl_jh = (RelativeLayout) $(R.id.rl_jh);
        mTv_yw = (TextView) $(R.id.tv_yw);
        mRl_state = (RelativeLayout) $(R.id.rl_state);
        mTv_country_en = (TextView) $(R.id.tv_country_en);
        new_commit = (Button) $(R.id.new_commit);
        new_commit.setOnClickListener(this);
        right_icon.setTextSize(12);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sknew;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mSdf = new SimpleDateFormat("yyyy-MM-dd");
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        // An empty query asks for the whole country list, so mData is filled by success case 1
        // before the country popup is first opened.
        mAddCustomerDetailPresent.customercountry("");
        // Loads the workflows, currencies and code lists handled in success case 0; submit and the
        // currency popup wait on this result.
        mShowItemInfoPresent.skextras();
        // For an existing record the codes get local labels first, for example sk_applytos "3"
        // shows 货运业务. A code matching none of the branches leaves the label as it is. Success case
        // 0 later replaces these with the server's names where the codes match.
        if (mId != null) {
            mLxType = intent.getStringExtra("sk_applytos");
            mJhType = intent.getStringExtra("sk_soe");
            if (mLxType.equals("1")) {
                mTv_yw.setText("出口业务");
            } else if ("2".equals(mLxType)) {
                mTv_yw.setText("进口业务");
            } else if ("3".equals(mLxType)) {
                mTv_yw.setText("货运业务");
            } else if ("4".equals(mLxType)) {
                mTv_yw.setText("代收业务");
            } else if ("5".equals(mLxType)) {
                mTv_yw.setText("平台服务");
            } else if ("6".equals(mLxType)) {
                mTv_yw.setText("代理服务");
            } else if ("7".equals(mLxType)) {
                mTv_yw.setText("软件业务");
            }
            if (mJhType.equals("0")) {
                mTv_jh.setText("无需结汇");
            } else if ("1".equals(mJhType)) {
                mTv_jh.setText("到账结汇");
            } else if ("2".equals(mJhType)) {
                mTv_jh.setText("通知结汇");
            }
        }
        describe.setText("收款详情");
        // In edit mode this is the record's current workflow id; success case 0 resolves it to the
        // name shown in work_flow.
        mFid = intent.getStringExtra("fid");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        Intent intent1 = getIntent();
        new_name = intent1.getStringExtra("new_name");
        new_op = intent1.getStringExtra("new_op");
        new_id = intent1.getStringExtra("new_id");
        int length = intent1.getIntExtra("length", 0);
        ArrayList rulelist = (ArrayList) intent1.getSerializableExtra("flow");
        mPics = intent1.getStringArrayListExtra("pic");
        // Edit mode copies every stored field into the form. Here sk_curr is a currency code, and
        // "0" is treated as 人民币, which hides the settlement row; any other non-null code shows it.
        if (mIsFromEdit) {
            describe.setText("收款申请修改");
            right_icon.setText("");
            sk_paycorp = intent1.getStringExtra("sk_paycorp");
            mTv_sk_payer.setText(sk_paycorp);
            sk_paycorpid = intent1.getStringExtra("sk_paycorpid");
            sk_paynumber = intent1.getStringExtra("sk_paynumber");
            mTv_sk_paycode.setText(sk_paynumber);
            sk_paynumberid = intent1.getStringExtra("sk_paynumberid");
            sk_receiptcorp = intent1.getStringExtra("sk_receiptcorp");
            mTv_sk_paymentco.setText(sk_receiptcorp);
            sk_paynumberopen = intent1.getStringExtra("sk_paynumberopen");
            mTv_sk_bank.setText(sk_paynumberopen);
            sk_code = intent1.getStringExtra("sk_code");
            mEt_sk_code.setText(sk_code);
            sk_curr = intent1.getStringExtra("sk_curr");
            if (sk_curr != null) {
                if (sk_curr.equals("0")) {
                    mTv_sk_currency.setText("人民币");
                    mRl_jh.setVisibility(View.GONE);
                    mIv_jh_payer.setVisibility(View.GONE);
                } else {
                    mRl_jh.setVisibility(View.VISIBLE);
                    mIv_jh_payer.setVisibility(View.VISIBLE);
                }
            }
            sk_paymoney = intent1.getStringExtra("sk_paymoney");
            mTv_sk_receive.setText(sk_paymoney);
            mSk_country = intent1.getStringExtra("sk_country");
            mCountryId = intent1.getStringExtra("sk_countryid");
            mSk_sq_time = intent1.getStringExtra("sk_time");
            mSk_paycorpucenterid = intent1.getStringExtra("sk_paycorpucenterid");
            mTv_country_en.setText(mSk_country);
            mTv_sk_time.setText(mSk_sq_time);
            sk_detail = intent1.getStringExtra("sk_detail");
            mTv_sk_remark.setText(sk_detail);
            // The history adapter receives the serialized flow list and its length, laid out as a
            // one-column vertical grid.
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(rulelist, length));
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            if (mPics != null && mPics.size() > 0) {
                // The images are downloaded on a worker thread so the network fetch does not block
                // the UI thread. Results are collected there and added to selectList and filePath
                // on the UI thread.
                new Thread(new Runnable() {
                    private Bitmap mImage;
                    private final List<LocalMedia> mLoaded = new ArrayList<>();
                    private final List<String> mKept = new ArrayList<>();

                    @Override
                    public void run() {
                        // An entry whose name ends in none of png, jpg, jpeg, gif, bmp or "." is
                        // kept as a server path in filePath, for example a .pdf or .zip. Every
                        // other entry is downloaded and shown as an image.
                        for (int i = 0; i < mPics.size(); i++) {
                            if (!mPics.get(i).endsWith("png") && !mPics.get(i).endsWith("jpg") && !mPics.get(i).endsWith("jpeg") && !mPics.get(i).endsWith("gif") && !mPics.get(i).endsWith("bmp") && !mPics.get(i).endsWith(".")) {
                                mKept.add(mPics.get(i));
                            } else {
                                // The relative path is appended to a fixed server prefix. A
                                // download that returns null is skipped, so that entry is neither
                                // shown nor kept.
                                mImage = ImageService.getImage("http://erp.example/" + mPics.get(i));
                                // Creates the local image directory before saving, since
                                // saveBitmap writes into it.
                                File file = new File(Constant.PATH_IMG);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                if (mImage != null) {
                                    // The file name joins the current millis and the index i, so
                                    // images saved within the same millisecond still get distinct
                                    // names. The saved path goes into cutPath, which the grid's
                                    // click handler reads after compressPath and path.
                                    String name = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setCutPath(name);
                                    localMedia.setPictureType("");
                                    mLoaded.add(localMedia);
                                }
                            }
                        }
                        // Adapter updates must run on the UI thread, so the collected entries are
                        // handed back through runOnUiThread once every entry has been processed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                filePath.addAll(mKept);
                                selectList.addAll(mLoaded);
                                mAdapter.setSelect(selectList);
                            }
                        });
                    }
                }).start();
            }
        } else {
            // New mode lays detailInfo out horizontally, ready for the rule list set when a
            // workflow is picked.
            describe.setText("新建收款申请");
            right_icon.setText("历史记录");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(linearLayoutManager);
        }
    }

    @Override
    public void initListeners() {
        work_flow_ll.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        mTv_sk_payer.setOnClickListener(this);//付款方
        mTv_sk_paycode.setOnClickListener(this);//收款帐号
        mTv_sk_currency.setOnClickListener(this);//币种
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        mTv_jh.setOnClickListener(this);//结汇方式
        mTv_yw.setOnClickListener(this);//业务类型
        mRl_state.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // The tapped item's path is chosen in the order compressPath, path, cutPath, the
                // first one non-empty. rar and zip files cannot be previewed and get a toast
                // instead.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pictures = new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    } else if (!TextUtils.isEmpty(media.getCutPath())) {
                        path = media.getCutPath();
                    }
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Collects every item's path by the same priority, so PreViewActivity
                        // receives the whole set and opens at the tapped position.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                pictures.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                pictures.add(selectList.get(i).getPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getCutPath())) {
                                pictures.add(selectList.get(i).getCutPath());
                            }
                        }
                        Intent intent = new Intent(SKNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pictures);
                        intent.putExtra("position", position);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException actv) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // When the extras are still missing, the flag defers the popup until success case 0
            // receives the fresh request.
            case R.id.work_flow_ll:
                if (mResponse == null) {
                    isWorkFlow = true;
                    mShowItemInfoPresent.skextras();
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            // The code meanings listed here are the ones initDatas uses for its local labels.
            case R.id.tv_yw://业务类型 1：出口业务  2：进口业务  3：货运业务 4：代收业务  5：平台服务 6：代理服务 7软件业务
                type = "1";
                mShowItemInfoPresent.sk_extras_ew();
                break;
            case R.id.tv_jh://结汇方式 0：无需结汇 1：到账结汇  2：通知结汇
                type = "2";
                mShowItemInfoPresent.sk_extras_ew();
                break;
            case R.id.rl_state:
                showStateList();
                break;
            // The checks run in form order, and the first failure shows a toast and stops. Upload
            // starts only once all of them pass.
            case R.id.new_commit:
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                if (mTv_sk_payer.getText().equals("")) {
                    ToastUtil.showToast("请选择付款方");
                    return;
                }
                if (mTv_sk_paycode.getText().equals("")) {
                    ToastUtil.showToast("请选择收款帐号");
                    return;
                }
                if (SharedPreferenceUtils.getStringData("u_cid", null).equals("55716")) {
                    if (TextUtils.isEmpty(mEt_sk_code.getText())) {
                        ToastUtil.showToast("请填写合同号");
                        return;
                    }
                }
                // The date is read from the view so that a date picked after the form was filled
                // is the one validated and sent.
                mSk_sq_time = mTv_sk_time.getText().toString();
                if (mSk_sq_time.equals("")) {
                    ToastUtil.showToast("请选择收款时间");
                    return;
                }
                if (mTv_sk_currency.getText().equals("")) {
                    ToastUtil.showToast("请选择币种");
                    return;
                }
                if (TextUtils.isEmpty(mTv_sk_receive.getText())) {
                    ToastUtil.showToast("请填写收款金额");
                    return;
                }
                // Only non-人民币 currencies need a settlement method. Picking such a currency fills
                // in "2" as a default, so this check normally passes.
                if (!mTv_sk_currency.getText().toString().equals("人民币")) {
                    if (mJhType.equals("")) {
                        ToastUtil.showToast("请选择结汇方式");
                        return;
                    }
                }
                if (mLxType.equals("")) {
                    ToastUtil.showToast("请选择业务类型");
                    return;
                }
                if (selectList.size() < 1) {
                    ToastUtil.showToast("请上传水单");
                    return;
                }
                // The extras are needed to turn the shown currency name into its code, so they are
                // re-requested and the user is asked to retry.
                if (mResponse == null) {
                    mShowItemInfoPresent.skextras();
                    ToastUtil.showToast("请稍后重试");
                    return;
                }
                sk_paymoney = mTv_sk_receive.getText().toString().trim();
                sk_detail = mTv_sk_remark.getText().toString().trim();
                sk_curr = mTv_sk_currency.getText().toString().trim();
                sk_code = mEt_sk_code.getText().toString().trim();
                // Maps the shown name back to its code: text equal to an entry's name becomes
                // String.valueOf of that entry's val. The loop does not stop early, so the last
                // match wins, and with no match sk_curr keeps the name.
                for (int i = 0; i < mResponse.getSk_curr().size(); i++) {
                    if (sk_curr.equals(mResponse.getSk_curr().get(i).getName())) {
                        sk_curr = String.valueOf(mResponse.getSk_curr().get(i).getVal());
                    }
                }
                // upLoad sends selectList; the returned server paths arrive in success case 2,
                // which sends the actual save or edit request.
                showDialog(true);
                mJBNewPresent.upLoad(selectList);
                break;
            case R.id.takePhoto:
                // With 7 items in the grid, 2 more may be picked; with 9 the toast is shown and
                // the picker is not opened.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(this, mInt);
                break;
            case R.id.tv_sk_time:
                initDatePicker(mSdf.format(new Date()), mTv_sk_time);
                break;
            case R.id.tv_sk_payer:
                // Request code 1 is the payer and 2 the receiving account; onActivityResult
                // accepts either only with result code 1.
                startActivityForResult(new Intent(this, SKPlayerActivity.class), 1);
                break;
            case R.id.tv_sk_paycode:
                startActivityForResult(new Intent(this, SKPaycodeActivity.class), 2);
                break;
            case R.id.tv_sk_currency:
                // The currency list lives in the extras, so nothing opens until they have loaded.
                if (mResponse == null) {
                    ToastUtil.showToast("请选择工作流");
                    return;
                } else {
                    showCcEmployee(mResponse.getSk_curr());

                }
                break;
            case R.id.right_icon:
                intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... object) {
        showDialog(false);
        switch ((Integer) object[0]) {
            case 0:
                mResponse = (SKExtrasRespons1) object[1];
                // For an existing record, the labels are replaced with the server's names for the
                // stored currency, business type and settlement codes.
                if (mId != null) {
                    for (int i = 0; i < mResponse.getSk_curr().size(); i++) {
                        if (sk_curr.equals(mResponse.getSk_curr().get(i).getVal())) {
                            mTv_sk_currency.setText(mResponse.getSk_curr().get(i).getName());
                        }
                    }
                    for (int i = 0; i < mResponse.getSk_tos().size(); i++) {
                        if (mLxType.equals(mResponse.getSk_tos().get(i).getVal())) {
                            mTv_yw.setText(mResponse.getSk_tos().get(i).getName());
                        }
                    }
                    for (int i = 0; i < mResponse.getSk_soe().size(); i++) {
                        if (mJhType.equals(mResponse.getSk_soe().get(i).getVal())) {
                            mTv_jh.setText(mResponse.getSk_soe().get(i).getName());
                        }
                    }
                }
                if (isWorkFlow) {
                    isWorkFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }
                // Edit mode shows the name of the workflow whose fid equals mFid, stopping at the
                // first match.
                if (mIsFromEdit) {
                    for (SKExtrasRespons1.NewWorkflowBean rslistBean : mResponse.getNew_workflow()) {
                        if (rslistBean.getFid().equals(mFid)) {
                            work_flow.setText(rslistBean.getFname());
                            break;
                        }
                    }
                }
                break;
            case 1:
                // mData and the open list's adapter are set from the same response, so item
                // positions in the list match indexes into mData.
                mClientcountrybran = (ClientCountryBran) object[1];
                mData = mClientcountrybran.getData();
                if (isSearch) {
                    mData = mClientcountrybran.getData();
                    mStateAdapter.setData(mData);
                    mStateAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // Clears the picture selector's cache, then joins the uploaded paths and the kept
                // paths with "|". For example, uploaded a and b plus kept c.pdf give "a|b|c.pdf",
                // while no uploaded path and one kept path give "|c.pdf".
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder sb = new StringBuilder();
                List<String> value = (List<String>) object[1];
                for (int i = 0; i < value.size(); i++) {
                    sb.append(value.get(i));
                    if (i != value.size() - 1) {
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
                // Edit and save send the same fields in the same order; edit also passes mId
                // first.
                if (mIsFromEdit) {
                    mShowItemInfoPresent.skEditnew(mId, sk_paycorp, sk_paycorpid, sk_paynumber, sk_paynumberid, sk_receiptcorp, sk_paynumberopen, sk_paymoney, sk_detail, sb.toString(), sk_curr, sk_code, mFid, mLxType, mJhType, mTv_country_en.getText().toString(), mCountryId, mSk_paycorpucenterid, mSk_sq_time);
                } else {
                    mShowItemInfoPresent.skSavenew(sk_paycorp, sk_paycorpid, sk_paynumber, sk_paynumberid, sk_receiptcorp, sk_paynumberopen, sk_paymoney, sk_detail, sb.toString(), sk_curr, sk_code, mFid, mLxType, mJhType, mTv_country_en.getText().toString(), mCountryId, mSk_paycorpucenterid, mSk_sq_time);
                }
                break;
            case 3:
                // A currency must be chosen before either list opens, which keeps business type
                // and settlement choices tied to the current currency.
                mCustomertypebean = (AdditionalProceedsBean) object[1];
                List<AdditionalProceedsBean.SkSoeBean> sksoes = mCustomertypebean.getSk_soe();
                List<AdditionalProceedsBean.SkTosBean> sktos = mCustomertypebean.getSk_tos();
                if (mTv_sk_currency.getText().equals("")) {
                    ToastUtil.showToast("请选择币种");
                    return;
                }
                if ("1".equals(type)) {
                    showPurposeList(sktos);
                } else {
                    showPurposeList_v1(sksoes);
                }
                break;
            // Code 11 answers skSavenew and code 4 answers skEditnew. The screen closes only when
            // data equals "success"; otherwise it stays open with the form intact.
            case 11:
                if (((BaseBean) object[1]).getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                }
                showDialog(false);
                break;
            case 4:
                if (((BaseBean) object[1]).getData().equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                }
                showDialog(false);
                break;
        }
    }

    @Override
    public void error(Object... object) {
        showDialog(false);
        switch ((Integer) object[0]) {
            case 0:
                Exception ex = (Exception) object[1];
                ToastTestUtil.showToast(ex.getMessage());
                break;
        }
    }

    /**
     * Opens a full-screen country list whose search box re-queries the presenter on each text
     * change. The result replaces the list through success case 1, and a click records the
     * country's name and id.
     */
    private void showStateList() {
        View inflate = View.inflate(this, R.layout.pop_kh_product, null);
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

        TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        tv_name.setText("城市列表");
        EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setHint("请输入城市名称");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                mAddCustomerDetailPresent.customercountry(s.toString());
            }
        });

        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mStateAdapter = new CountriesAdapter(mData);
        recyclerView.setAdapter(mStateAdapter);

        mLyPop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Outside touches can close the popup thanks to the background drawable and
        // setOutsideTouchable, and being focusable lets the search field take keyboard input.
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(inflate, Gravity.CENTER, 0, 0);

        mStateAdapter.setStateClickListener(new CountriesAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int pos) {
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
                mTv_country_en.setText(mData.get(pos).getCountry_na());
                mCountryId = mData.get(pos).getId();
            }
        });
    }

    /**
     * The picker allows 2010-01-01 to 2099-01-01 with the time hidden. A result of the form
     * yyyy-MM-dd HH:mm is cut to its first 10 characters, keeping only yyyy-MM-dd.
     */
    private void initDatePicker(String dateTime, TextView tvTime) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvTime.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(dateTime);
        mPicker.showSpecificTime(false);
        mPicker.setIsLoop(true);
    }

    /**
     * Bottom popup listing settlement methods. A pick shows the name in mTv_jh and stores
     * String.valueOf of its val in mJhType.
     */
    private void showPurposeList_v1(List<AdditionalProceedsBean.SkSoeBean> data) {
        View inflate = View.inflate(this, R.layout.subscribe_item, null);

        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择结汇方式");

        RelativeLayout rl_jz = (RelativeLayout) inflate.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);

        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new CustomertypeAdapter_v2(data));
        // Any popup still showing is dismissed before mPopupWindow is overwritten, so it is not
        // left on screen without a reference.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mTv_jh.setText(data.get(i).getName());
                mJhType = String.valueOf(data.get(i).getVal());
            }
        });
    }

    /**
     * Same popup layout as the settlement list, but for business types: a pick sets mTv_yw and
     * mLxType.
     */
    private void showPurposeList(List<AdditionalProceedsBean.SkTosBean> data) {
        View inflate = View.inflate(this, R.layout.subscribe_item, null);

        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择业务类型");

        RelativeLayout rl_jz = (RelativeLayout) inflate.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);

        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new CustomertypeAdapter_v1(data));
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mTv_yw.setText(data.get(i).getName());
                mLxType = String.valueOf(data.get(i).getVal());
            }
        });
    }

    /**
     * Lists the currencies from the extras in the shared subscribe_item popup with rl_jz hidden.
     */
    private void showCcEmployee(List<SKExtrasRespons1.SkCurrBean> data) {
        View inflate = View.inflate(this, R.layout.subscribe_item, null);

        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择币种");

        RelativeLayout rl_jz = (RelativeLayout) inflate.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);

        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        pop.setAdapter(new MailBosAdapter_sk(data));
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mTv_sk_currency.setText(data.get(i).getName());
                // A new currency voids the earlier business type and settlement choices. The
                // submit check asks for a settlement method whenever the currency is not 人民币, so
                // for those currencies a default of 通知结汇 is filled in (code "2", as the detail reads
                // it; "1" is 到账结汇) and the row is shown.
                mJhType = "";
                mLxType = "";
                mTv_yw.setText("");
                mTv_jh.setText("");
                if (data.get(i).getName().equals("人民币")) {
                    mRl_jh.setVisibility(View.GONE);
                    mIv_jh_payer.setVisibility(View.GONE);
                } else {
                    mJhType = "2";
                    mTv_jh.setText("通知结汇");
                    mRl_jh.setVisibility(View.VISIBLE);
                    mIv_jh_payer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    // The payer's id, name and ucenterid are all stored, and each is sent with the
                    // request.
                    sk_paycorpid = data.getStringExtra("cus_id");
                    sk_paycorp = data.getStringExtra("cus_name");
                    mSk_paycorpucenterid = data.getStringExtra("ucenterid");
                    mTv_sk_payer.setText(sk_paycorp);
                }
                break;
            case 2:
                if (resultCode == 1) {
                    // An account pick fills the receiving company, account number, bank and
                    // currency name. The currency name sets the settlement row like the currency
                    // popup does, but it keeps the chosen business type.
                    sk_receiptcorp = data.getStringExtra("ea_accountname");
                    sk_paynumber = data.getStringExtra("ea_account");
                    sk_paynumberid = data.getStringExtra("ea_id");
                    sk_paynumberopen = data.getStringExtra("ea_bankaccount");
                    sk_curr = data.getStringExtra("ea_currency");
                    mTv_sk_paymentco.setText(sk_receiptcorp);
                    mTv_sk_paycode.setText(sk_paynumber);
                    mTv_sk_bank.setText(sk_paynumberopen);
                    if (sk_curr != null) {
                        mTv_sk_currency.setText(sk_curr);
                        if (sk_curr.equals("人民币")) {
                            mJhType = "";
                            mTv_jh.setText("");
                            mRl_jh.setVisibility(View.GONE);
                            mIv_jh_payer.setVisibility(View.GONE);
                        } else {
                            mJhType = "2";
                            mTv_jh.setText("通知结汇");
                            mRl_jh.setVisibility(View.VISIBLE);
                            mIv_jh_payer.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }

        // Pictures picked from the gallery are appended to the grid through addSelect.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            select = PictureSelector.obtainMultipleResult(data);
            mAdapter.addSelect(select);
        }
    }

    /**
     * Full-screen workflow chooser. Both the cancel button and the background view dismiss it.
     */
    private void showWorkFlow(List<SKExtrasRespons1.NewWorkflowBean> sktos) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);

        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择工作流");

        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        pop.setAdapter(new SKExtrasAdapter(sktos));
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The index i addresses mResponse.getNew_workflow(), which is the list both
                // callers pass in, so it matches the row tapped.
                work_flow.setText(mResponse.getNew_workflow().get(i).getFname());
                mFid = mResponse.getNew_workflow().get(i).getFid();
                // Edit mode had detailInfo as a vertical history grid, so it switches to the
                // horizontal layout that new mode uses before showing the chosen workflow's rules.
                if (mIsFromEdit) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SKNewActivity.this);
                    linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(linearLayoutManager);
                }
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(i).getRulelist()));
            }
        });
    }
}
