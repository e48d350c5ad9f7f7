/*
 * Builds and submits an administrative expense claim, either new or, when the intent carries
 * isFromEdit, an edit pre-filled from intent extras. initDatas asks mBxNewPresent.extrasBx() for
 * the option data: workflows, vouchers, currencies, bill and payment types, companies, the person
 * entry and sites. success() case 10 caches that reply in mResponse. Several picker rows open a
 * popup from that cache, or, while it is still null, set a pending flag and re-request so that
 * case 10 opens the popup. Popups share the single mPopupWindow field and write their choices into
 * fields such as mFid, moneyId, companyId, mPayId and the ';'-joined voucher number strings. The
 * submit button runs a chain of checks, then uploads picked images first (case 2 submits
 * afterwards) or submits at once, and cases 1 and 3 report the result.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.bx.BxBankInfoAdapter;
import com.brinevio.erp.adapter.bx.BxCcAdapter;
import com.brinevio.erp.adapter.bx.BxCompanyAdapter;
import com.brinevio.erp.adapter.bx.BxExtrasApplyAdapter;
import com.brinevio.erp.adapter.bx.BxInfoAdapter;
import com.brinevio.erp.adapter.bx.BxJkAdapter;
import com.brinevio.erp.adapter.bx.BxSgAdapter;
import com.brinevio.erp.adapter.bx.BxWorkFlowAdapter;
import com.brinevio.erp.adapter.bx.BxYkAdapter;
import com.brinevio.erp.adapter.bx.CurrentAdapter;
import com.brinevio.erp.adapter.extras.JKExtrasMtAdapter;
import com.brinevio.erp.adapter.extras.yw.YWExtrasBillAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BillBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BxDetailBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MtsiteBean;
import com.brinevio.erp.mvp.module.extras.admin.BxExtrasResponse_new;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BXNewActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout bankinfoll;
    private RelativeLayout rl_left, rl_right, rl2, rl8, rl9, rl10, rl11;
    private TextView descripe;
    private TextView right_icon;
    private RecyclerView detailInfo;
    private ImageView takePhoto;
    private GridView photos;
    private PhotoAdapter mAdapter;
    private RecyclerView bxinfo;
    /**
     * Pending-popup flags, one per picker: a tap made before mResponse exists sets its flag and
     * requests the data. Case 10 in success() clears each set flag and opens the matching popup
     * once, so a flag never fires twice.
     */
    boolean isWorkFlow, isMoneyType, isBillType, isCompany, isMt, isPayType;
    boolean isSelectPerson;

    /**
     * Display fields matched by number to the ll rows that open their pickers: tv1 workflow name,
     * tv2 travel voucher numbers, tv3 currency, tv4 bill type, tv5 payment type, tv6 payee, tv7
     * company, tv8 site, tv9 loan voucher numbers, tv10 project voucher numbers, tv11 sg voucher
     * numbers. totalMoney holds the running detail sum as text and is parsed with
     * Double.parseDouble, so it must stay numeric.
     */
    private TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, totalMoney;
    /**
     * et1 and et2 hold the bank name and the account number. They sit inside bankinfoll, which is
     * shown only when the payment type value is 0.
     */
    private EditText et1, et2, detailReason, stagReason;
    private Button new_commit;
    /**
     * Tap targets: llN opens the picker whose choice lands in tvN, except ll6, which starts
     * SelectPayeeActivity for a result. addBx opens the detail-row form.
     */
    private LinearLayout ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, ll10, ll11, addBx;
    private BxWorkFlowAdapter mWorkFlowAdapter;
    /**
     * One popup reference is shared by every picker. Each show method overwrites it, and each
     * dismiss handler sets it back to null, so only the most recent popup can be closed through
     * this field.
     */
    private PopupWindow mPopupWindow;
    /**
     * Cached option data. It stays null until case 10 of success() runs, and submit refuses to
     * continue while it is null.
     */
    private BxExtrasResponse_new mResponse;
    /**
     * Voucher lists taken from mResponse. They are set by the ll1 and ll10 handlers and by case
     * 10. The ll2, ll9 and ll11 handlers and the submit checks read them directly.
     */
    private BxExtrasResponse_new.VoucherBean mVoucher;
    private BxYkAdapter mBxYkAdapter;
    private BxCcAdapter mBxCcAdapter;
    /**
     * Chosen company id. It is set by showCompany or the intent extra, and forced to "0" when tv7
     * reads "个人" (personal) just before saving. Case 10 in edit mode treats "0" as the personal
     * entry.
     */
    private String companyId = "";
    private BxSgAdapter mBxSgAdapter;
    /**
     * Payment type value: -1 means nothing chosen and blocks submit. 0 shows the bank fields; any
     * other value hides them. It comes from showBill on tv5, or in edit mode from the sktype
     * extra.
     */
    private int mPayId = -1;
    private BxJkAdapter mBxJkAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Voucher numbers as sent to the server. Each confirm handler joins the selected numbers with
     * ';' (for example "A1;B2") or sets "" when none is selected. In edit mode they come from
     * intent extras.
     */
    private String mBxCcNum = "";
    private String mBxSgNum = "";
    private String mBxYkNum = "";
    private String mBxJkNum = "1";
    private String mIsStagNm = "";
    /**
     * Running amounts seeded from the "yk", "cc" and "jk" intent extras. Each confirm in showYk,
     * showCc and showJk adds the selected rows' amounts without resetting first, so confirming the
     * same selection twice counts it twice.
     */
    double YkMoney = 0, CcMoney = 0, JkMoney = 0;
    /**
     * Rebuilt from scratch on every confirm of the matching popup and used only to produce the
     * joined number strings.
     */
    private StringBuffer mBxYk;
    private StringBuffer mBxSg;
    private StringBuffer mBxCc;
    private StringBuffer mBxJk;
    /**
     * Amounts used by the submit checks, kept as strings and defaulting to "0". mCc_estimcost is
     * the estimate of the last tapped travel row, mYk_total is the summed total of the selected
     * project vouchers, and mJk_applymoney is the amount of the last tapped loan row.
     */
    private String mCc_estimcost = "0";
    private String mYk_total = "0";
    private String mJk_applymoney = "0";
    private BxInfoAdapter mBxInfoAdapter;
    /**
     * Numbers of project vouchers that are both selected and marked for staging, built on showYk
     * confirm. When it is non-empty, submit rejects any travel or loan voucher chosen alongside.
     */
    private StringBuffer mIsStag;
    private TextView mTitle;
    /**
     * Approval steps of the chosen workflow. showCompany writes the bursar name into the step with
     * id "1002" and the cashier name into the step with id "1001" before showing the list in
     * detailInfo.
     */
    private List<BxExtrasResponse_new.NewWorkflowBean.RulelistBeanX> mWorkFlowInfo;
    private String moneyId;
    private EditText projectname;
    private EditText projectinfo;
    private EditText projecttotal;
    private String mSite_name;
    private String mtSiteId;
    /**
     * In-job flags for the bursar (mU_isjob) and the cashier (mC_isjob), copied from the person
     * entry or the chosen company. Submit stops when either is empty, and both are sent with the
     * claim.
     */
    private String mC_isjob;
    private String mU_isjob;

    /**
     * Amount threshold used by the voucher checks. Each submit resets it: 20000 when companyId is
     * "55735", otherwise 1000.
     */
    private int all_money_limit = 1000;
    /**
     * Counter raised in addClick by the number of staged rows on every tap, and reset to 0 only
     * when stagClick unstages a row. While it is non-zero, addClick does not toggle selection.
     */
    private int isStag = 0;

    private String mDept_connect;
    private String mDept_connectname;

    @Override
    protected void initViews() {
        bankinfoll = (LinearLayout) $(R.id.bankinfoll);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        // The photo grid is backed by selectList. Every later change to selectList is pushed back
        // to the adapter with setSelect, and the picker result goes in through addSelect.
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        bxinfo = (RecyclerView) $(R.id.bxinfo);
        rl2 = (RelativeLayout) $(R.id.rl2);
        rl8 = (RelativeLayout) $(R.id.rl8);
        rl9 = (RelativeLayout) $(R.id.rl9);
        rl10 = (RelativeLayout) $(R.id.rl10);
        rl11 = (RelativeLayout) $(R.id.rl11);
        ll1 = (LinearLayout) $(R.id.ll1);
        ll2 = (LinearLayout) $(R.id.ll2);
        ll3 = (LinearLayout) $(R.id.ll3);
        ll4 = (LinearLayout) $(R.id.ll4);
        ll5 = (LinearLayout) $(R.id.ll5);
        ll6 = (LinearLayout) $(R.id.ll6);
        ll7 = (LinearLayout) $(R.id.ll7);
        ll8 = (LinearLayout) $(R.id.ll8);
        ll9 = (LinearLayout) $(R.id.ll9);
        ll10 = (LinearLayout) $(R.id.ll10);
        ll11 = (LinearLayout) $(R.id.ll11);
        addBx = (LinearLayout) $(R.id.addBx);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        tv7 = (TextView) $(R.id.tv7);
        tv8 = (TextView) $(R.id.tv8);
        tv9 = (TextView) $(R.id.tv9);
        tv10 = (TextView) $(R.id.tv10);
        tv11 = (TextView) $(R.id.tv11);
        totalMoney = (TextView) $(R.id.totalMoney);
        et1 = (EditText) $(R.id.et1);
        et2 = (EditText) $(R.id.et2);
        detailReason = (EditText) $(R.id.detailReason);
        stagReason = (EditText) $(R.id.stagReason);
        new_commit = (Button) $(R.id.new_commit);
    }

    private boolean isFromEdit;
    private String mId;
    private String mFid;
    /**
     * Attachment names from the edit intent that are not images. They are never downloaded, and
     * only case 2 appends them after the uploaded paths.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private String new_name;
    private String new_op;
    private String new_id;

    /**
     * Reads the launch intent, starts the option-data request and fills the views. In edit mode it
     * also restores every stored field and downloads the existing images in the background.
     */
    @Override
    public void initDatas() {
        // Hides the loading dialog after 2000 ms even if no reply has come, so the screen cannot
        // stay blocked. Case 10 and error() hide it too when the reply arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showDialog(false);
            }
        }, 2000);
        showDialog(true);
        // Option data is requested at once so that later picker taps usually find mResponse ready.
        // In edit mode, case 10 also uses it to restore tv1, mWorkFlowInfo, mYk_total and the
        // in-job flags.
        mBxNewPresent.extrasBx();
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        // The "recycle" extra carries the staged project voucher numbers. In edit mode a non-empty
        // value shows stagReason filled with the stored staging reason, and case 10 uses it to
        // look up mYk_total.
        mIsStagNm = intent.getStringExtra("recycle");
        JkMoney = intent.getDoubleExtra("jk", 0);
        YkMoney= intent.getDoubleExtra("yk",0);
        CcMoney= intent.getDoubleExtra("cc",0);
        mId = getIntent().getStringExtra("id");
        mFid = intent.getStringExtra("fid");
        String bx_detail = intent.getStringExtra("bx_detail");
        mBxSgNum= intent.getStringExtra("bx_sg_number");
        String bx_aging_reason = intent.getStringExtra("bx_aging_reason");
        mBxYkNum= intent.getStringExtra("bx_yk_number");
        mBxJkNum= intent.getStringExtra("bx_jk_number");
        mBxCcNum= intent.getStringExtra("bx_cc_number");
        mBx_skr= intent.getStringExtra("bx_skr");
        mBx_skbank= intent.getStringExtra("bx_skbank");
        mBx_skaccount= intent.getStringExtra("bx_skaccount");
        mBillId= intent.getStringExtra("bx_bills");
        String sktype = intent.getStringExtra("sktype");
        moneyId = intent.getStringExtra("bx_currency");
        companyId = intent.getStringExtra("sktype_companyid");
        mSktype_company = intent.getStringExtra("sktype_company");
        mDept_bursar = intent.getStringExtra("accuid");
        mDept_bursarname = intent.getStringExtra("accname");
        mDept_cashier = intent.getStringExtra("casuid");
        mDept_cashiername = intent.getStringExtra("casname");
        mTotal = intent.getStringExtra("bx_total");
        mtSiteId = intent.getStringExtra("site_id");
        mSite_name = intent.getStringExtra("site_name");
        isFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // Existing detail rows for edit mode. A missing extra becomes an empty list, so the
        // adapter and the datas.size() checks at submit always have a list to work with.
        datas = (ArrayList<BxDetailBean>) intent.getSerializableExtra("bxdetails");
        if (datas == null) {
            datas = new ArrayList<>();
        }
        final ArrayList<String> mPic = intent.getStringArrayListExtra("pics");
        // Approval history for edit mode. It is passed with the "length" extra to
        // JbHistoryRecycleAdapter in a one-column grid, in place of the horizontal workflow strip
        // used for new claims.
        ArrayList flowBeans = (ArrayList) intent.getSerializableExtra("flow");
        int length = intent.getIntExtra("length", 0);
        // Edit-mode restore: pictures, history, totals, payee, currency, payment and bill type,
        // site and voucher rows are all filled from the intent, and each voucher row is shown only
        // when it has a number.
        if (isFromEdit) {
            right_icon.setText("");
            if (!TextUtils.equals(mIsStagNm, "")) {
                stagReason.setVisibility(View.VISIBLE);
                stagReason.setText(bx_aging_reason);
            }else{
                stagReason.setVisibility(View.GONE);
            }
            descripe.setText("行政报销编辑");
            // Downloading runs on a worker thread. The results are collected into local lists and
            // handed to selectList and filePath in one step on the UI thread, so the adapter's
            // list is only ever changed from the main thread.
            if (mPic != null && mPic.size() > 0) {
                new Thread(new Runnable() {
                    private Bitmap mImage;
                    // Per-run buffers for the worker: mLoaded collects the saved local copies of
                    // the images, and mKept collects the entries that are passed through unchanged
                    // as remote names.
                    private final List<LocalMedia> mLoaded = new ArrayList<>();
                    private final List<String> mKept = new ArrayList<>();

                    @Override
                    public void run() {
                        for (int i = 0; i < mPic.size(); i++) {
                            // Entries whose text ends in png, jpg, jpeg, gif, bmp or '.' are
                            // treated as images and downloaded. Any other entry, for example
                            // "a.pdf", goes to mKept. The match has no dot, so "xpng" also counts
                            // as an image.
                            if (mPic.get(i).endsWith("png") || mPic.get(i).endsWith("jpg") || mPic.get(i).endsWith("jpeg") || mPic.get(i).endsWith("gif") || mPic.get(i).endsWith("bmp") || mPic.get(i).endsWith(".")) {
                                mImage = ImageService.getImage("http://files.example/" + mPic.get(i));
                                // Creates the local image directory before saving, since
                                // saveBitmap writes into Constant.PATH_IMG.
                                File file = new File(Constant.PATH_IMG);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                if (mImage != null) {
                                    // The file name is the wall-clock time in milliseconds, the
                                    // entry index and ".jpg". A failed download (null bitmap) adds
                                    // nothing to selectList.
                                    String path = SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System.currentTimeMillis() + "_" + i + ".jpg", mImage);
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setCutPath(path);
                                    localMedia.setPath(path);
                                    localMedia.setPictureType("");
                                    mLoaded.add(localMedia);
                                }
                            } else {
                                mKept.add(mPic.get(i));
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                selectList.addAll(mLoaded);
                                filePath.addAll(mKept);
                                mAdapter.setSelect(selectList);
                            }
                        });
                    }
                }).start();
            }
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            // In edit mode detailInfo first shows the approval history. showWorkFlow later
            // replaces its adapter with the step list if the user picks another workflow.
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flowBeans, length));
            totalMoney.setText(mTotal);
            tv7.setText(mSktype_company);
            detailReason.setText(bx_detail);
            tv6.setText(mBx_skr);
            et1.setText(mBx_skbank);
            et2.setText(mBx_skaccount);
            // The stored currency code is mapped to its display name: RMB to 人民币, USD to 美元, EUR
            // to 欧元. Any other code leaves tv3 as it was, while moneyId still holds the code.
            if (moneyId.equals("RMB")) {
                tv3.setText("人民币");
            } else if (moneyId.equals("USD")) {
                tv3.setText("美元");
            } else if (moneyId.equals("EUR")) {
                tv3.setText("欧元");
            }
            // The payment type is restored from sktype: "0" means transfer (转账) with the bank
            // fields shown and mPayId 0. Any other value means cash (现金) with the fields hidden
            // and mPayId 1.
            if (sktype.equals("0")) {
                tv5.setText("转账");
                mPayId = 0;
                bankinfoll.setVisibility(View.VISIBLE);
            } else {
                mPayId = 1;
                tv5.setText("现金");
                bankinfoll.setVisibility(View.GONE);
            }
            // Bill type codes "1", "2" and "3" show as complete documents, no documents needed and
            // documents to follow. Other codes leave tv4 blank while mBillId keeps the code.
            if (mBillId.equals("1")) {
                tv4.setText("单据齐全");
            } else if (mBillId.equals("2")) {
                tv4.setText("无需单据");
            } else if (mBillId.equals("3")) {
                tv4.setText("后补单据");
            }
            // rl8 visibility is decided twice, and the later check on mtSiteId wins. For example,
            // a site name with site id "0" ends up hidden.
            if (TextUtils.isEmpty(mSite_name)) {
                rl8.setVisibility(View.GONE);
            } else {
                rl8.setVisibility(View.VISIBLE);
                tv8.setText(mSite_name);
            }
            if (!TextUtils.isEmpty(mBxSgNum)) {
                rl11.setVisibility(View.VISIBLE);
                tv11.setText(mBxSgNum);
            } else {
                rl11.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mBxCcNum)) {
                rl2.setVisibility(View.VISIBLE);
                tv2.setText(mBxCcNum);
            } else {
                rl2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mBxJkNum)) {
                rl9.setVisibility(View.VISIBLE);
                tv9.setText(mBxJkNum);
            } else {
                rl9.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mBxYkNum)) {
                rl10.setVisibility(View.VISIBLE);
                tv10.setText(mBxYkNum);
            } else {
                rl10.setVisibility(View.GONE);
            }
            // The site row stays visible only for a real site id: non-empty and not "0".
            if (!TextUtils.isEmpty(mtSiteId) && !mtSiteId.equals("0")) {
                rl8.setVisibility(View.VISIBLE);
                tv8.setText(mSite_name);
            } else {
                rl8.setVisibility(View.GONE);
            }
        } else {
            // A new claim gets a horizontal list in detailInfo, where showWorkFlow will place the
            // chosen workflow's approval steps.
            right_icon.setText("历史记录");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(layoutManager);
            descripe.setText("新建行政报销");
        }
        right_icon.setTextSize(12);
        // bxinfo shows datas through BxInfoAdapter. showInPut appends through setData and the
        // delete callback removes rows from getData(), so datas is what saveBx and editBx receive.
        bxinfo.setLayoutManager(new GridLayoutManager(this, 1));
        mBxInfoAdapter = new BxInfoAdapter(datas);
        bxinfo.setAdapter(mBxInfoAdapter);
    }

    /**
     * Approver names and ids restored from the edit intent or chosen in showCompany. They are sent
     * with the claim unchanged.
     */
    private String mDept_cashiername;
    private String mDept_cashier;
    private String mDept_bursarname;
    private String mDept_bursar;
    private String mSktype_company;
    private String mTotal;
    private String mBx_total;
    /**
     * Detail rows of the claim, shared with mBxInfoAdapter and sent in full with saveBx or editBx.
     */
    ArrayList<BxDetailBean> datas = new ArrayList<>();
    /**
     * Snapshots taken from the views when submit is pressed. The save calls in onClick and in case
     * 2 read these fields rather than the views.
     */
    private String mBx_detail;
    private String mBx_aging_reason;
    private String mBx_skr;
    private String mBx_skbank;
    private String mBx_skaccount;

    /**
     * Every row, the back and history buttons, the add-detail row, the camera icon and submit go
     * through onClick. The photo grid and the detail list get their own callbacks here.
     */
    @Override
    public void initListeners() {
        new_commit.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll4.setOnClickListener(this);
        ll5.setOnClickListener(this);
        ll6.setOnClickListener(this);
        ll7.setOnClickListener(this);
        ll8.setOnClickListener(this);
        ll9.setOnClickListener(this);
        ll10.setOnClickListener(this);
        ll11.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        addBx.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        // Tapping a photo opens PreViewActivity with every viewable path and the tapped index.
        // Archive files cannot be previewed here.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pics = new ArrayList<>();
                    String pictureType = "";
                    // The compressed path is preferred over the plain path. An entry with neither
                    // yields "", which neither archive test matches.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        pictureType = media.getPath();
                    }
                    // Paths ending in rar or zip show a toast asking the user to view them on the
                    // PC side and open no preview.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                                pics.add(selectList.get(i).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                                pics.add(selectList.get(i).getPath());
                            }
                        }
                        Intent intent = new Intent(BXNewActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pics);
                        intent.putExtra("position", position);
                        // If no activity can handle the intent, the exception is caught and
                        // nothing else happens.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            // Removes only the local entry. Names held in filePath are not affected and still go
            // out with the next upload result.
            @Override
            public void onDelete(int position, View v) {
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
        // Deleting a detail row subtracts its price from the displayed total before removing it.
        // For example, "350.0" minus price "100" shows "250.0". The price is read first because
        // the row is gone after remove().
        mBxInfoAdapter.setOnItemClickDeleteListener(new BxInfoAdapter.OnItemClickDeleteListener() {
            @Override
            public void itemClickDelete(int position) {
                ArrayList<BxDetailBean> mData = mBxInfoAdapter.getData();
                String s = totalMoney.getText().toString().trim();
                String bxdet_price = mData.get(position).getBxdet_price();

                double x = Double.parseDouble(s) - Double.parseDouble(bxdet_price);
                totalMoney.setText(x + "");
                mData.remove(position);
                mBxInfoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Dispatches presenter results by the code in args[0]: 1 is the save reply, 2 the uploaded
     * image paths, 3 the edit reply and 10 the option data. Other codes are ignored.
     */
    @Override
    public void success(Object... args) {
        switch ((int) args[0]) {
            case 1:
                showDialog(false);
                BaseBean bean = (BaseBean) args[1];
                // Only the exact data "success" counts as saved. It then opens
                // AdminDetailInfoActivity with the name, op and id from the launch intent and
                // closes this screen. Any other data is shown as a toast.
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    Intent intent = new Intent();
                    intent.putExtra("name", new_name);
                    intent.putExtra("op", new_op);
                    intent.putExtra("id", new_id);
                    intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToast(bean.getData());
                }
                break;
            // The upload finished: the picker's cache directory is cleared, and the returned paths
            // plus the kept remote names become one '|'-joined string. For example, uploads [a, b]
            // with filePath [c] give "a|b|c". The claim is then saved or edited with it.
            case 2:
                PictureFileUtils.deleteCacheDirFile(this);
                StringBuilder sb = new StringBuilder();
                List<String> list = (List<String>) args[1];
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i));
                    if (i != list.size() - 1) {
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
                // A personal claim is sent with company id "0", whatever dept id showCompany
                // stored for the person.
                if (tv7.getText().toString().trim().equals("个人")) {
                    companyId = "0";
                }
                // Edit mode sends mId as well. Both calls take the snapshot fields filled in
                // onClick before the upload started.
                if (isFromEdit) {
                    mBxNewPresent.editBx(mId, mFid, mBx_detail, mBxSgNum, mBx_aging_reason, mBxYkNum, mBxJkNum, mBxCcNum, mBx_skr, mBx_skbank, mBx_skaccount, "" + mBillId, "" + mPayId, moneyId, companyId, mSktype_company, mDept_bursar, mDept_bursarname,mU_isjob, mDept_cashier, mDept_cashiername, mC_isjob, mBx_total, mIsStagNm, mtSiteId, mSite_name, datas, sb.toString());
                } else {
                    mBxNewPresent.saveBx(mFid, mBx_detail, mBxSgNum, mBx_aging_reason, mBxYkNum, mBxJkNum, mBxCcNum, mBx_skr, mBx_skbank, mBx_skaccount, "" + mBillId, "" + mPayId, moneyId, companyId, mSktype_company, mDept_bursar, mDept_bursarname,mU_isjob, mDept_cashier, mDept_cashiername,mC_isjob,  mBx_total, mIsStagNm, mtSiteId, mSite_name, datas, sb.toString());
                }
                break;
            // Option data arrived and is cached. In edit mode the stored workflow, staged voucher
            // total and in-job flags are restored from it, and then any pending picker flag opens
            // its popup.
            case 10:
                showDialog(false);
                mResponse = (BxExtrasResponse_new) args[1];
                if (isFromEdit) {
                    mVoucher = mResponse.getVoucher();
                    List<BxExtrasResponse_new.NewWorkflowBean> new_workflow = mResponse.getNew_workflow();
                    // No break: if several workflows share the fid, the last match decides tv1 and
                    // mWorkFlowInfo.
                    for (BxExtrasResponse_new.NewWorkflowBean ewb : new_workflow) {
                        if (ewb.getFid().equals(mFid)) {
                            tv1.setText(ewb.getFname());
                            mWorkFlowInfo = ewb.getRulelist();
                        }
                    }
                    // Restores the total of the staged project voucher by comparing each number
                    // with mIsStagNm, the staged numbers from the intent.
                    List<BxExtrasResponse_new.VoucherBean.YkBean> yk = mVoucher.getYk();
                    for (int i = 0; i < yk.size(); i++) {
                        if (mIsStagNm.equals(yk.get(i).getYk_number())) {
                            mYk_total = yk.get(i).getYk_total();
                        }
                    }
                    //初始化主办会计和出纳是否在职
                    List<BxExtrasResponse_new.CompanyBean> company = mResponse.getCompany();
                    BxExtrasResponse_new.PersonBean person = mResponse.getPerson();
                    // In-job flags come from the person entry for company "0", otherwise from the
                    // company whose dept id matches. With no match both stay unset, and submit
                    // later stops at the bursar check.
                    if (companyId.equals("0")) {
                        mU_isjob = person.getU_isjob();
                        mC_isjob = person.getC_isjob();
                    } else {
                        for (BxExtrasResponse_new.CompanyBean bxgsBean : company) {
                            if (bxgsBean.getDept_id().equals(companyId)) {
                                mU_isjob = bxgsBean.getBursar_isjob();
                                mC_isjob = bxgsBean.getCashier_isjob();
                            }
                        }
                    }
                }
                // Same voucher-row visibility as the ll1 handler, then the workflow popup the user
                // asked for before the data arrived.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    mVoucher = mResponse.getVoucher();
                    List<BxExtrasResponse_new.VoucherBean.CcBean> cc = mVoucher.getCc();
                    if (cc != null && cc.size() > 0) {
                        rl2.setVisibility(View.VISIBLE);
                    } else {
                        rl2.setVisibility(View.GONE);
                    }
                    List<BxExtrasResponse_new.VoucherBean.JkBean> jk = mVoucher.getJk();
                    if (jk != null && jk.size() > 0) {
                        rl9.setVisibility(View.VISIBLE);
                    } else {
                        rl9.setVisibility(View.GONE);
                    }
                    List<BxExtrasResponse_new.VoucherBean.YkBean> yk = mVoucher.getYk();
                    if (yk != null && yk.size() > 0) {
                        rl10.setVisibility(View.VISIBLE);
                    } else {
                        rl10.setVisibility(View.GONE);
                    }
                    List<BxExtrasResponse_new.VoucherBean.SgBean> sg = mVoucher.getSg();
                    if (sg != null && sg.size() > 0) {
                        rl11.setVisibility(View.VISIBLE);
                    } else {
                        rl11.setVisibility(View.GONE);
                    }
                    showWorkFlow(mResponse.getNew_workflow(), tv1);
                }
                if (isMoneyType) {
                    isMoneyType = false;
                    showCurrency(mResponse.getBx_currency(), tv3);
                }
                if (isBillType) {
                    isBillType = false;
                    showBill(mResponse.getBx_bills(), tv4);
                }
                if (isCompany) {
                    isCompany = false;
                    showCompany(mResponse.getCompany(), tv7);
                }
                if (isMt) {
                    isMt = false;
                    showMt(mResponse.getMtsite(), tv8);
                }
                // The payment type list is shown through showBill, which recognizes tv5 and sets
                // mPayId instead of mBillId.
                if (isPayType) {
                    isPayType = false;
                    showBill(mResponse.getSktype(), tv5);
                }

                break;
            case 3:
                showDialog(false);
                BaseBean baseBean = (BaseBean) args[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    Intent intent = new Intent();
                    intent.putExtra("name", new_name);
                    intent.putExtra("op", new_op);
                    intent.putExtra("id", new_id);
                    intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToast(baseBean.getData());
                }
                break;
        }
    }

    /**
     * Any failure only hides the loading dialog, leaving all fields as they were so the user can
     * retry.
     */
    @Override
    public void error(Object... args) {
        showDialog(false);
    }

    /**
     * The latest picker result. It is handed to the grid adapter, whose list is selectList.
     */
    private List<LocalMedia> select;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picture selector request code
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            select = PictureSelector.obtainMultipleResult(data);
            mAdapter.addSelect(select);
        }
        // The payee picker answers with result code 1, and the request code is not checked. Name,
        // bank and account number are copied into tv6, et1 and et2.
        if (resultCode == 1) {
            tv6.setText(data.getStringExtra("name"));
            et1.setText(data.getStringExtra("bank_deposit"));
            et2.setText(data.getStringExtra("bank_number"));
        }
    }

    /**
     * Bill type value as a string. It comes from the "bx_bills" extra or from showBill on tv4, and
     * is empty or null until chosen, which blocks submit.
     */
    private String mBillId;
    /**
     * Free photo slots: 9 minus the number already in the grid.
     */
    private int mInt;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Going back clears five stored preference values, among them "money3", which the
            // submit check reads, and then closes the screen.
            case R.id.rl_left:
                SharedPreferenceUtils.setStringData("wodeMoney", "");
                SharedPreferenceUtils.setStringData("money1", "");
                SharedPreferenceUtils.setStringData("money2", "");
                SharedPreferenceUtils.setStringData("money3g", "");
                SharedPreferenceUtils.setStringData("money3", "");
                finish();
                break;
            // Opens the record list with the launch extras but keeps this screen open underneath.
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.takePhoto:
                // At most nine photos: with seven in the grid the gallery may add two more, and
                // with nine a toast stops it.
                mInt = 9 - mAdapter.getCount();
                if (mInt <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(BXNewActivity.this, mInt);
                break;
            // The workflow picker. It first shows or hides each voucher row depending on whether
            // the cached voucher lists are non-empty, so the rows match the vouchers the user
            // actually has.
            case R.id.ll1:
                if (mResponse != null) {
                    mVoucher = mResponse.getVoucher();
                    List<BxExtrasResponse_new.VoucherBean.CcBean> cc = mVoucher.getCc();
                    if (cc != null && cc.size() > 0) {
                        rl2.setVisibility(View.VISIBLE);
                    } else {
                        rl2.setVisibility(View.GONE);
                        // With no travel vouchers the stored "money1" preference is also cleared.
                        SharedPreferenceUtils.setStringData("money1", "");
                    }
                    List<BxExtrasResponse_new.VoucherBean.JkBean> jk = mVoucher.getJk();
                    if (jk != null && jk.size() > 0) {
                        rl9.setVisibility(View.VISIBLE);
                    } else {
                        rl9.setVisibility(View.GONE);
                    }
                    List<BxExtrasResponse_new.VoucherBean.YkBean> yk = mVoucher.getYk();
                    if (yk != null && yk.size() > 0) {
                        rl10.setVisibility(View.VISIBLE);
                    } else {
                        rl10.setVisibility(View.GONE);
                    }
                    List<BxExtrasResponse_new.VoucherBean.SgBean> sg = mVoucher.getSg();
                    if (sg != null && sg.size() > 0) {
                        rl11.setVisibility(View.VISIBLE);
                    } else {
                        rl11.setVisibility(View.GONE);
                    }
                    showWorkFlow(mResponse.getNew_workflow(), tv1);
                } else {
                    // No data yet: the request is repeated, and case 10 opens the workflow popup
                    // through isWorkFlow.
                    showDialog(true);
                    isWorkFlow = true;
                    mBxNewPresent.extrasBx();
                }
                break;
            case R.id.ll2:
                // A workflow must be chosen before any voucher picker. mVoucher is read directly
                // here, so it must already be set by the ll1 handler or case 10.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                showCc(mVoucher.getCc());
                break;
            case R.id.ll3:
                if (mResponse != null) {
                    showCurrency(mResponse.getBx_currency(), tv3);
                } else {
                    showDialog(true);
                    isMoneyType = true;
                    mBxNewPresent.extrasBx();
                }
                break;
            case R.id.ll4:
                if (mResponse != null) {
                    showBill(mResponse.getBx_bills(), tv4);
                } else {
                    showDialog(true);
                    isBillType = true;
                    mBxNewPresent.extrasBx();
                }
                break;
            case R.id.ll5:
                if (mResponse == null) {
                    isPayType = true;
                    showDialog(true);
                    mBxNewPresent.extrasBx();
                } else {
                    showBill(mResponse.getSktype(), tv5);
                }
                break;
            case R.id.ll6:
                // The payee is picked in another screen. Type 0 is passed along, and the reply is
                // handled in onActivityResult under result code 1.
                Intent intent1 = new Intent(BXNewActivity.this, SelectPayeeActivity.class);
                intent1.putExtra("type", 0);
                startActivityForResult(intent1, 1);
                break;
            case R.id.ll7:
                // The company picker needs a chosen workflow, because its selection writes the
                // approver names into mWorkFlowInfo.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请类型");
                    return;
                }
                if (mResponse != null) {
                    showCompany(mResponse.getCompany(), tv7);
                } else {
                    showDialog(true);
                    isCompany = true;
                    mBxNewPresent.extrasBx();
                }
                break;
            case R.id.ll8:
                if (mResponse != null) {
                    showMt(mResponse.getMtsite(), tv8);
                } else {
                    showDialog(true);
                    isMt = true;
                    mBxNewPresent.extrasBx();
                }
                break;
            case R.id.ll9:
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                showJk(mVoucher.getJk());
                break;
            case R.id.ll10:
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                // Unlike the other voucher rows, this one reloads mVoucher from mResponse and
                // passes the loan list to BxYkAdapter. If the data is missing it only re-requests
                // it and sets no flag, so no popup follows automatically.
                if (mResponse == null) {
                    showDialog(true);
                    mBxNewPresent.extrasBx();
                    return;
                }
                mVoucher = mResponse.getVoucher();
                List<BxExtrasResponse_new.VoucherBean.JkBean> jk = mVoucher.getJk();
                showYk(mVoucher.getYk(), jk);
                break;
            case R.id.ll11:
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                showSg(mVoucher.getSg(), mFid);
                break;
            case R.id.addBx:
                showInPut();
                break;
            case R.id.new_commit:
                // Submit runs its checks in order, and each failed check shows a toast and
                // returns. Checks that need no server data come first, then the view values are
                // copied into fields, then the voucher, currency and in-job checks run.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                // Workflow "3331" is accepted only together with company id "55730".
                if (mFid.equals("3331")&&!"55730".equals(companyId)) {
                    ToastUtil.showToast("美团W业务请选择【江西万历人力资源有限公司】报销");
                    return;
                }
                // At least one detail row is required. The same check is repeated further down
                // after the snapshot.
                if (datas.size() == 0) {
                    ToastUtil.showToast("请添加明细信息");
                    return;
                }
                // Workflow "333", the one that makes showWorkFlow show the site row, needs a
                // chosen site.
                if (mFid.equals("333")&&TextUtils.isEmpty(mtSiteId)) {
                    ToastUtil.showToast("请选择美团站点");
                    return;
                }
                // Snapshot of the view values into the fields that saveBx and editBx read. Fields
                // assigned to themselves keep the values set by the pickers.
                mBx_detail = detailReason.getText().toString().trim();
                if (TextUtils.isEmpty(mBx_detail)) {
                    ToastUtil.showToast("详细说明不能为空");
                    return;
                }
                mBxSgNum = mBxSgNum;
                mBx_aging_reason = stagReason.getText().toString().trim();
                mBxYkNum = this.mBxYkNum;
                mBxJkNum = this.mBxJkNum;
                mBxCcNum = this.mBxCcNum;
                mBx_skr = tv6.getText().toString().trim();
                mBx_skbank = et1.getText().toString().trim();
                mBx_skaccount = et2.getText().toString().trim();
                mBillId = this.mBillId;
                mPayId = this.mPayId;
                moneyId = this.moneyId;
                companyId = this.companyId;
                mSktype_company = tv7.getText().toString().trim();
                mDept_bursar = this.mDept_bursar;
                mDept_bursarname = this.mDept_bursarname;
                mU_isjob = this.mU_isjob;
                mDept_cashier = this.mDept_cashier;
                mDept_cashiername = this.mDept_cashiername;
                mC_isjob = this.mC_isjob;
                mBx_total = this.totalMoney.getText().toString().trim();
                mIsStagNm = this.mIsStagNm;
                mtSiteId = this.mtSiteId;
                mSite_name = this.mSite_name;
                // Without option data the voucher and currency checks cannot run, so submit
                // re-requests the data and stops. The user has to press submit again.
                if (mResponse == null) {
                    showDialog(true);
                    mBxNewPresent.extrasBx();
                    return;
                }
                // Anyone with open loans must pick at least one loan voucher before claiming.
                List<BxExtrasResponse_new.VoucherBean.JkBean> jkb = mResponse.getVoucher().getJk();
                if (jkb != null && jkb.size() > 0) {
                    if(TextUtils.isEmpty(mBxJkNum)){
                        ToastUtil.showToast("您有借款申请，请选择之后再进行报销");
                        return;
                    }
                }
                if(TextUtils.isEmpty(moneyId)){
                   ToastUtil.showToast("币种不能为空");
                   return;
                }
                if(TextUtils.isEmpty(companyId)){
                    ToastUtil.showToast("报销公司不能为空");
                    return;
                }
                // Sets the threshold used by the three voucher-amount checks below.
                if(TextUtils.equals(companyId,"55735")){
                    all_money_limit = 20000;
                }else{
                    all_money_limit = 1000;
                }
                if(TextUtils.isEmpty(tv6.getText().toString().trim())){
                    ToastUtil.showToast("收款人不能为空");
                    return;
                }
                if(TextUtils.isEmpty(mBillId)){
                   ToastUtil.showToast("单据类型不能为空");
                   return;
                }
                if(mPayId == -1){
                    ToastUtil.showToast("请选择付款方式");
                    return;
                }
                // An empty total is treated as "0" so that parseDouble below cannot fail on it.
                if(TextUtils.isEmpty(mBx_total)){
                    mBx_total = "0";
                }
                //判断冲账总数加借款总数是否大于报销总数
                if (!tv9.getText().toString().equals("") && (mYk_total != null || mCc_estimcost != null)) {
                    if (TextUtils.isEmpty(mYk_total)) {
                        mYk_total = "0";
                    }
                    if (TextUtils.isEmpty(mCc_estimcost)) {
                        mCc_estimcost = "0";
                    }

                  // When loan numbers are shown, the project and travel amounts, each truncated to
                  // whole units, must cover the total minus the last tapped loan amount. For
                  // example, yk 300 and cc 200 give 500, and a total of 900.5 with a loan of 300
                  // gives 600, so 500 < 600 rejects the claim.
                  int yk_cc_total= new Double(mYk_total).intValue()+new Double(mCc_estimcost).intValue();

                    Log.e("总钱数", yk_cc_total+"");

                    double parseInt = Double.parseDouble(totalMoney.getText().toString());

                    int b=new Double(parseInt).intValue()-new Double(mJk_applymoney).intValue();

                    Log.e("借款总钱数", b+"");

                    if (yk_cc_total< b) {
                        ToastUtil.showToast("您好,报销凭证的总金额必须大于等于报销金额");
                        return;
                    }
                }
                //判断是否进行分期
                if (mIsStag != null && mIsStag.length() > 0) {
                    // A claim that stages a project voucher may not carry any travel or loan
                    // voucher. Either one rejects it.
                    String cc = tv2.getText().toString();
                    String jk1 = tv9.getText().toString();
                    if (!cc.equals("")) {
                        ToastUtil.showToast("您已经立项凭证进行分期,不能再额外选择其他的凭证");
                        return;
                    }
                    if (!jk1.equals("")) {
                        ToastUtil.showToast("您已经立项凭证进行分期,不能再额外选择其他的凭证");
                        return;
                    }
                }

                // 判断报销总金额减去借款金额是否大于金额且依赖借款
                String totalMoneys = totalMoney.getText().toString();
                String money3 = SharedPreferenceUtils.getStringData("money3", "");
                String cc3 = tv2.getText().toString();
                String yk3 = tv10.getText().toString();
                // With a stored "money3" value, a total that exceeds it by at least the limit
                // needs a project or travel voucher. For example, total 1500, money3 200 and limit
                // 1000 give 1300 ≥ 1000, so with both rows empty the claim is rejected.
                if (!totalMoneys.equals("")  &&!money3.equals("")) {
                    if (new Double(totalMoneys).intValue()-new Double(money3).intValue()>=all_money_limit) {
                        if (yk3.equals("") && cc3.equals("")) {
                            ToastUtil.showToast("报销金额大于"+all_money_limit+",请选择凭证");
                            return;
                        }
                    }
                }
                //判断凭证总金额是否大于等于报销金额
                List<BxExtrasResponse_new.VoucherBean.JkBean> jkBeans = mVoucher.getJk();
                String cc1 = tv2.getText().toString();
                String yk1 = tv10.getText().toString();
                // When there are no loans, any chosen travel or project voucher must cover the
                // whole total after truncation. For example, yk "0" and cc "800" against 800.9
                // compare 800 with 800 and pass, while against 801 they fail.
                if (jkBeans.size() == 0) {
                    if (!cc1.equals("")) {
                        if (mYk_total.equals("")) {
                            mYk_total = "0";
                        }
                        if (mCc_estimcost.equals("")) {
                            mCc_estimcost = "0";
                        }
                        if (!mYk_total.equals("") && !mCc_estimcost.equals("")) {
                            int i = new Double(mYk_total).intValue() + new Double(mCc_estimcost).intValue();
                            double totalValue = Double.parseDouble(totalMoney.getText().toString());
                            if (i < new Double(totalValue).intValue()) {
                                ToastUtil.showToast("凭证金额,必须大于报销金额");
                                return;
                            }
                        }
                    }
                    if (!yk1.equals("")) {
                        if (mYk_total.equals("")) {
                            mYk_total = "0";
                        }
                        if (mCc_estimcost.equals("")) {
                            mCc_estimcost = "0";
                        }
                        if (!mYk_total.equals("") && !mCc_estimcost.equals("")) {
                            int i = new Double(mYk_total).intValue() + new Double(mCc_estimcost).intValue();
                            double totalValue = Double.parseDouble(totalMoney.getText().toString());
                            if (i < new Double(totalValue).intValue()) {
                                ToastUtil.showToast("凭证金额,必须大于报销金额");
                                return;
                            }
                        }
                    }
                }
                // Same total as the snapshot, now parsed once for the two limit checks below.
                double nowTotalMoney = Double.parseDouble(mBx_total);
                String withoutInsurance = tv2.getText().toString();
                String yesOfInsurance = tv10.getText().toString();
                // Except for the workflow named 行政报销【工程款】, a total at or above the limit needs a
                // project or travel voucher. For example, with limit 1000, a total of 1000 and
                // both rows empty, the claim is rejected.
                if (!"行政报销【工程款】".equals(tv1.getText().toString())) {
                    if (yesOfInsurance.equals("") && withoutInsurance.equals("") && nowTotalMoney >= all_money_limit) {
                        ToastUtil.showToast("报销金额大于等于"+all_money_limit+",请选择立项凭证或者出差凭证");
                        return;
                    }
                }
                //判断是否借款
                if (nowTotalMoney <= all_money_limit && jkb != null && jkb.size() > 0) {
                    // For totals up to the limit, open loans still require a chosen loan voucher.
                    if (TextUtils.isEmpty(mBxJkNum)) {
                        ToastUtil.showToast("您有借款申请，请选择之后再进行报销");
                        return;
                    }
                }
                //detail信息
                if (datas.size() == 0) {
                    ToastUtil.showToast("请添加明细信息");
                    return;
                }
                // Every chosen project voucher must be in the claim's currency. A voucher counts
                // as chosen when its number appears as a substring of the ';'-joined mBxYkNum.
                List<BxExtrasResponse_new.VoucherBean.YkBean> yk = mResponse.getVoucher().getYk();
                for (int i = 0; i < yk.size(); i++) {
                    if(!TextUtils.isEmpty(mBxYkNum) && mBxYkNum.contains(yk.get(i).getYk_number())){
                        if(!yk.get(i).getYk_currency().equals(moneyId.toString())){
                            ToastUtil.showToast("币种不一致，无法提交");
                            return;
                        }
                    }
                }
                // Loan vouchers get the same currency test, matched the same way against mBxJkNum,
                // and compared through getYk_currency of each loan row.
                List<BxExtrasResponse_new.VoucherBean.JkBean> jkcurrency = mResponse.getVoucher().getJk();
                for (int i = 0; i < jkcurrency.size(); i++) {
                    if(!TextUtils.isEmpty(mBxJkNum) &&mBxJkNum.contains(jkcurrency.get(i).getJk_number())){
                        if(!jkcurrency.get(i).getYk_currency().equals(moneyId.toString())){
                            ToastUtil.showToast("币种不一致，无法提交");
                            return;
                        }
                    }
                }
                //判断主办会计和出纳是否在职
                if (TextUtils.isEmpty(mU_isjob)) {
                    ToastUtil.showToast("主办会计不在职,请重新选择");
                    return;
                }
                if (TextUtils.isEmpty(mC_isjob)) {
                    ToastUtil.showToast("出纳不在职,请重新选择");
                    return;
                }
                // The dialog stays up until a result or error. With local images the upload runs
                // first and case 2 submits with the returned paths; without them the claim is
                // submitted now with an empty attachment string.
                showDialog(true);
                if(selectList.size()>0){
                    mJBNewPresent.upLoad(selectList);
                }else{
                    if (tv7.getText().toString().trim().equals("个人")) {
                        companyId = "0";
                    }
                    if (isFromEdit) {
                        mBxNewPresent.editBx(mId, mFid, mBx_detail, mBxSgNum, mBx_aging_reason, mBxYkNum, mBxJkNum, mBxCcNum, mBx_skr, mBx_skbank, mBx_skaccount, "" + mBillId, "" + mPayId, moneyId, companyId, mSktype_company, mDept_bursar, mDept_bursarname,mU_isjob, mDept_cashier, mDept_cashiername, mC_isjob, mBx_total, mIsStagNm, mtSiteId, mSite_name, datas, "");
                    } else {
                        mBxNewPresent.saveBx(mFid, mBx_detail, mBxSgNum, mBx_aging_reason, mBxYkNum, mBxJkNum, mBxCcNum, mBx_skr, mBx_skbank, mBx_skaccount, "" + mBillId, "" + mPayId, moneyId, companyId, mSktype_company, mDept_bursar, mDept_bursarname, mU_isjob,mDept_cashier, mDept_cashiername, mC_isjob, mBx_total, mIsStagNm, mtSiteId, mSite_name, datas,"");
                    }
                }
                break;
        }
    }

    /**
     * Shows the loan vouchers in the shared pop_zcsg layout with loan headings (borrowing, amount,
     * details, currency). Rows are single-select, and confirm writes the chosen numbers to
     * mBxJkNum and tv9.
     */
    private void showJk(List<BxExtrasResponse_new.VoucherBean.JkBean> jk) {
        View inflate = View.inflate(this, R.layout.pop_zcsg, null);
        TextView tvBorrowMoney = inflate.findViewById(R.id.tv_borrow_money);
        TextView tvMoney = inflate.findViewById(R.id.tv_money);
        TextView tvDetail = inflate.findViewById(R.id.detail);
        TextView tv_currency = inflate.findViewById(R.id.tv_currency);
        tvBorrowMoney.setText("请选择借款凭证");
        tvMoney.setText("金额");
        tvDetail.setText("详情");
        tv_currency.setText("币种");
        // Tapping the dimmed background or cancel closes the popup without changing mBxJkNum.
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = inflate.findViewById(R.id.pop);
        mBxJkAdapter = new BxJkAdapter(jk);
        listView.setAdapter(mBxJkAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.makeSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the selected loan numbers with ';' and drops the trailing separator: rows
                // J1 and J2 give "J1;J2", and no selection gives "". Each selected amount, with an
                // empty amount counted as 0, is added to JkMoney.
                List<BxExtrasResponse_new.VoucherBean.JkBean> data = mBxJkAdapter.getData();
                mBxJk = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {

                        String jk_applymoney = data.get(i).getJk_applymoney();

                        if(TextUtils.isEmpty(jk_applymoney)){
                            jk_applymoney="0";
                        }
                           JkMoney +=    Double.parseDouble(jk_applymoney);
                        mBxJk.append(data.get(i).getJk_number());
                        mBxJk.append(";");
                    }
                }
                if (mBxJk.length() != 0) {
                    mBxJkNum = mBxJk.toString().substring(0, mBxJk.toString().length() - 1);
                } else {
                    mBxJkNum = "";
                }
                tv9.setText(mBxJkNum);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private List<BxExtrasResponse_new.VoucherBean.JkBean> mJkBeans;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the selected row clears it. A tap on any other row selects only that
                // row. mJk_applymoney takes the tapped row's amount even when the tap deselects
                // it.
                mJkBeans = mBxJkAdapter.getData();
                Log.e("我点击了", position + "钱" + mJkBeans.get(position).getJk_applymoney());

                mJk_applymoney = mJkBeans.get(position).getJk_applymoney();

                BxExtrasResponse_new.VoucherBean.JkBean jkBean = mJkBeans.get(position);

                if (jkBean.isSelect()) {
                    jkBean.setSelect(false);
                } else {
                    for (int i = 0; i < mJkBeans.size(); i++) {
                        mJkBeans.get(i).setSelect(false);
                        if (i == position) {
                            mJkBeans.get(i).setSelect(true);
                        } else {
                            mJkBeans.get(i).setSelect(false);
                        }
                    }
                }
                mBxJkAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Shows the project vouchers with the loan list passed to BxYkAdapter. Row taps and staging
     * taps go through the adapter's listener, and confirm writes mBxYkNum, tv10 and the staging
     * state.
     */
    private void showYk(List<BxExtrasResponse_new.VoucherBean.YkBean> yk, List<BxExtrasResponse_new.VoucherBean.JkBean> jk) {
        View inflate = View.inflate(this, R.layout.pop_bx_lx, null);
        ListView listView = inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mBxYkAdapter = new BxYkAdapter(yk, jk);
        listView.setAdapter(mBxYkAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.makeSure).setOnClickListener(new View.OnClickListener() {
            private String mYk_remaining_money;

            @Override
            public void onClick(View v) {
                List<BxExtrasResponse_new.VoucherBean.YkBean> ykBeans = mBxYkAdapter.getData();

                // Confirm joins the selected project numbers with ';' like the other pickers and
                // adds each selected remaining amount, with empty counted as 0, to YkMoney.
                mBxYk = new StringBuffer();
                for (int i = 0; i < ykBeans.size(); i++) {
                    if (ykBeans.get(i).isSelect()) {

                        mYk_remaining_money = ykBeans.get(i).getYk_remaining_money();

                        if(TextUtils.isEmpty(mYk_remaining_money)){
                            mYk_remaining_money="0";
                        }
                        YkMoney += Double.parseDouble(mYk_remaining_money);

                        mBxYk.append(ykBeans.get(i).getYk_number());
                        mBxYk.append(";");
                    }
                }

                // Selected rows that are also staged make up mIsStag. mIsStagNm is only replaced
                // when at least one is staged, so with none it keeps its earlier value while the
                // reason field is hidden.
                mIsStag = new StringBuffer();
                for (int i = 0; i < ykBeans.size(); i++) {
                    if (ykBeans.get(i).isSelect() && ykBeans.get(i).isStaging()) {
                        mIsStag.append(ykBeans.get(i).getYk_number());
                        mIsStag.append(";");
                    }
                }
                if (mIsStag.length() > 0) {
                    mIsStagNm = mIsStag.toString().substring(0, mIsStag.toString().length() - 1);
                    stagReason.setVisibility(View.VISIBLE);
                } else {
                    stagReason.setVisibility(View.GONE);
                }

                if (mBxYk.toString().length() != 0) {
                    mBxYkNum = mBxYk.toString().substring(0, mBxYk.toString().length() - 1);
                } else {
                    mBxYkNum = "";
                }
                tv10.setText(mBxYkNum);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mBxYkAdapter.setOnBxItenClickListener(new BxYkAdapter.OnBxItemClickListener() {
            private List<BxExtrasResponse_new.VoucherBean.YkBean> mYkBeans;

            @Override
            public void addClick(int position, View v) {
                mYkBeans = mBxYkAdapter.getData();
                // An unselected tapped row's total is added to the totals of all rows selected
                // before this tap; a selected one is taken away. Example: tapping an unselected 300
                // while a 200 row is selected gives mYk_total "500.0".
                float v1 = mYkBeans.get(position).isSelect() ? -Float.valueOf(mYkBeans.get(position).getYk_total()) : Float.valueOf(mYkBeans.get(position).getYk_total());
                for (int i = 0; i < mYkBeans.size(); i++) {
                    if (mYkBeans.get(i).isSelect())
                        v1 = v1 + Float.valueOf(mYkBeans.get(i).getYk_total());
                }
                mYk_total = v1 + "";

                // Each tap adds the count of staged rows to isStag, and nothing here resets it.
                // Once any row is staged, taps keep recomputing mYk_total but stop toggling
                // selection until stagClick unstages.
                for (BxExtrasResponse_new.VoucherBean.YkBean ykBean : mYkBeans) {
                    if (ykBean.isStaging())
                        isStag++;
                }
                if (isStag != 0) {// 分期的时候不能额外选择凭证

                } else {
                    BxExtrasResponse_new.VoucherBean.YkBean ykBean = mYkBeans.get(position);
                    boolean select = ykBean.isSelect();
                    ykBean.setSelect(!select);
                    mBxYkAdapter.notifyDataSetChanged();
                }
            }

            // Staging a row makes it the only selected and staged row and sets mYk_total to its
            // total. Unstaging clears only its staging flag, leaves it selected and resets isStag
            // to 0.
            @Override
            public void stagClick(int position, View v) {
                mYkBeans = mBxYkAdapter.getData();
                BxExtrasResponse_new.VoucherBean.YkBean ykBean = mYkBeans.get(position);
                boolean staging = ykBean.isStaging();// 当退出时做处理，不用判断其他的数据是否为true
                if (staging) {
                    ykBean.setStaging(false);
                    isStag = 0;
                } else {
                    for (int i = 0; i < mYkBeans.size(); i++) {
                        if (i == position) {
                            mYkBeans.get(i).setSelect(true);
                            mYkBeans.get(i).setStaging(true);
                            mYk_total = mYkBeans.get(position).getYk_total();
                        } else {
                            mYkBeans.get(i).setSelect(false);
                            mYkBeans.get(i).setStaging(false);
                        }
                    }
                }
                mBxYkAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the sg vouchers as a multi-select list. Each tap flips one row, and confirm joins the
     * selected numbers with ';' into mBxSgNum and tv11.
     */
    private void showSg(List<BxExtrasResponse_new.VoucherBean.SgBean> sg, String fid) {
        View inflate = View.inflate(this, R.layout.pop_zcsg, null);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = inflate.findViewById(R.id.pop);
        mBxSgAdapter = new BxSgAdapter(sg);
        listView.setAdapter(mBxSgAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.makeSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BxExtrasResponse_new.VoucherBean.SgBean> data = mBxSgAdapter.getData();
                mBxSg = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {
                        mBxSg.append(data.get(i).getSg_number());
                        mBxSg.append(";");
                    }
                }
                if (mBxSg.toString().length() != 0) {
                    mBxSgNum = mBxSg.toString().substring(0, mBxSg.toString().length() - 1);
                } else {
                    mBxSgNum = "";
                }
                tv11.setText(mBxSgNum);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BxExtrasResponse_new.VoucherBean.SgBean sgBean = mBxSgAdapter.getData().get(position);
                sgBean.setSelect(!sgBean.isSelect());
                mBxSgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reuses pop_zcsg for travel vouchers, relabeling the columns as location and funds. Rows
     * toggle independently, and confirm joins the chosen numbers into mBxCcNum and tv2.
     */
    private void showCc(List<BxExtrasResponse_new.VoucherBean.CcBean> cc) {
        View inflate = View.inflate(this, R.layout.pop_zcsg, null);
        TextView tvBorrowMoney = inflate.findViewById(R.id.tv_borrow_money);
        TextView tvMoney = inflate.findViewById(R.id.tv_money);
        TextView tvDetail = inflate.findViewById(R.id.detail);
        TextView tv_currency = inflate.findViewById(R.id.tv_currency);
        tvBorrowMoney.setText("请选择出差凭证");
        tvMoney.setText("地点");
        tvDetail.setText("详情");
        tv_currency.setText("经费");
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = inflate.findViewById(R.id.pop);
        mBxCcAdapter = new BxCcAdapter(cc);
        listView.setAdapter(mBxCcAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.makeSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<BxExtrasResponse_new.VoucherBean.CcBean> data = mBxCcAdapter.getData();
                // Confirm also adds each selected estimate, with empty counted as 0, to CcMoney.
                mBxCc = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect()) {

                        String cc_estimcost = data.get(i).getCc_estimcost();

                        if(TextUtils.isEmpty(cc_estimcost)){
                            cc_estimcost="0";
                        }

                        CcMoney +=Double.parseDouble(cc_estimcost);

                        mBxCc.append(data.get(i).getCc_number());
                        mBxCc.append(";");
                    }
                }
                if (mBxCc.toString().length() != 0) {
                    mBxCcNum = mBxCc.toString().substring(0, mBxCc.toString().length() - 1);
                } else {
                    mBxCcNum = "";
                }
                tv2.setText(mBxCcNum);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BxExtrasResponse_new.VoucherBean.CcBean bean = mBxCcAdapter.getData().get(position);
                boolean select = bean.isSelect();
                bean.setSelect(!select);
                mBxCcAdapter.notifyDataSetChanged();

                // mCc_estimcost follows the last tapped row, whether the tap selected or
                // deselected it, and that value feeds the submit checks.
                mCc_estimcost = bean.getCc_estimcost();
            }
        });
    }

    /**
     * Form for one detail row: project name, amount and an optional comment. Confirm appends the
     * row to the adapter and adds the amount to the shown total.
     */
    private void showInPut() {
        View inflate1 = View.inflate(this, R.layout.add_bx_info, null);
        inflate1.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
        projectname = inflate1.findViewById(R.id.projectname);
        projecttotal = inflate1.findViewById(R.id.projecttotal);
        projectinfo = inflate1.findViewById(R.id.projectinfo);
        mPopupWindow = new PopupWindow(inflate1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // The popup must be focusable so that its EditText fields can receive keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate1, Gravity.BOTTOM, 0, 0);

        ((Button) inflate1.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
        ((Button) inflate1.findViewById(R.id.makeSure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and amount are required, and the comment may be empty. The amount is added
                // to the current total, for example "250.0" plus "49.5" shows "299.5". It must
                // parse as a number or parseDouble throws.
                String proName = projectname.getText().toString().trim();
                String proTot = projecttotal.getText().toString().trim();
                String proInfo = projectinfo.getText().toString().trim();
                if (TextUtils.isEmpty(proName)) {
                    ToastUtil.showToast("请输入项目名称");
                    return;
                }
                if (TextUtils.isEmpty(proTot)) {
                    ToastUtil.showToast("请填写金额");
                    return;
                }
                BxDetailBean bxDetailBean = new BxDetailBean();
                bxDetailBean.setBxdet_proname(proName);
                bxDetailBean.setBxdet_price(proTot);
                bxDetailBean.setBxdet_comment(proInfo);
                mBxInfoAdapter.setData(bxDetailBean);
                String s1 = totalMoney.getText().toString().trim();
                double v1 = Double.parseDouble(s1) + Double.parseDouble(proTot);
                totalMoney.setText(v1 + "");
                //隐藏弹窗
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });
    }

    /**
     * Payee chooser in a centered popup: a list of known payees plus a free-text field. Typed text
     * only sets the payee name, while a list pick also fills the bank fields when the payment type
     * is 0.
     */
    private void showBankInfo(List<BxExtrasResponse_new.PayeeBean> payee) {
        View inflate = View.inflate(this, R.layout.pop_bank_info, null);
        ListView listView = inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        EditText intputInfo = inflate.findViewById(R.id.inputInfo);
        TextView makeSure = inflate.findViewById(R.id.makeSure);
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = intputInfo.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("您没有添加任何信息");
                    return;
                }
                tv6.setText(trim);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        listView.setAdapter(new BxBankInfoAdapter(payee));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv6.setText(payee.get(position).getSkr());
                // Bank details are copied only for transfer payments (mPayId 0). Otherwise et1 and
                // et2 are cleared.
                if (mPayId == 0) {
                    et1.setText(payee.get(position).getSkbank());
                    et2.setText(payee.get(position).getSkaccount());
                } else {
                    et1.setText("");
                    et2.setText("");
                }
            }
        });
    }

    /**
     * Company chooser. The selection sets companyId, the bursar and cashier with their in-job
     * flags, and then refreshes the workflow step list so the approvers match the company.
     */
    private void showCompany(final List<BxExtrasResponse_new.CompanyBean> bxgs, final TextView textView) {
        View inflate = View.inflate(this, R.layout.pop_work_flow_company, null);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listview = inflate.findViewById(R.id.pop);
        listview.setAdapter(new BxCompanyAdapter(bxgs));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private BxExtrasResponse_new.CompanyBean mBxgsBean;
            private BxExtrasResponse_new.NewWorkflowBean.RulelistBeanX mRulelistBeanX;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the personal entry from mResponse. Company rows are shifted by one, so
                // position 3 reads bxgs.get(2).
                if (position == 0) {// 个人
                    BxExtrasResponse_new.PersonBean person = mResponse.getPerson();
                    companyId = person.getDept_id();
                    mDept_bursarname = person.getDept_bursarname();
                    mDept_bursar = person.getDept_bursar();
                    mDept_cashiername = person.getDept_cashiername();
                    mDept_cashier = person.getDept_cashier();
                    textView.setText("个人");
                    mU_isjob = person.getU_isjob();
                    mC_isjob = person.getC_isjob();
                } else {// 公司
                    mBxgsBean = bxgs.get(position - 1);
                    textView.setText(mBxgsBean.getDept_name());
                    companyId = mBxgsBean.getDept_id();
                    mDept_bursarname = mBxgsBean.getDept_bursarname();
                    mDept_bursar = mBxgsBean.getDept_bursar();
                    mU_isjob = mBxgsBean.getBursar_isjob();

                    mDept_cashiername = mBxgsBean.getDept_cashiername();
                    mDept_cashier = mBxgsBean.getDept_cashier();
                    mC_isjob = mBxgsBean.getCashier_isjob();

                    mDept_connectname = mBxgsBean.getDept_connectname();
                    mDept_connect = mBxgsBean.getDept_connect();
                }

                // Writes the chosen bursar into step "1002" and the cashier into step "1001". This
                // needs mWorkFlowInfo from a workflow choice or from case 10, which is why ll7
                // insists on mFid.
                for (int i = 0; i < mWorkFlowInfo.size(); i++) {
                    mRulelistBeanX = mWorkFlowInfo.get(i);
                    if (TextUtils.equals("1002", mRulelistBeanX.getId())) {
                        mRulelistBeanX.setTruename(mDept_bursarname);
                    } else if (TextUtils.equals("1001", mRulelistBeanX.getId())) {
                        mRulelistBeanX.setTruename(mDept_cashiername);
                    }
                }
                // The step adapter is created once and then only fed new data, so detailInfo keeps
                // one adapter across company changes.
                if (mWorkFlowAdapter == null) {
                    mWorkFlowAdapter = new BxWorkFlowAdapter(mWorkFlowInfo);
                    detailInfo.setAdapter(mWorkFlowAdapter);
                } else {
                    mWorkFlowAdapter.setData(mWorkFlowInfo);
                }
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
    }

    private void showMt(final List<MtsiteBean> bxgs, final TextView textView) {
        View inflate = View.inflate(this, R.layout.pop_work_flow_mt, null);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("请选择美团站点");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listview = inflate.findViewById(R.id.pop);
        listview.setAdapter(new JKExtrasMtAdapter(bxgs));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Both the display name and the id are kept. Submit checks mtSiteId for workflow
                // "333", and the id is sent with the claim.
                mSite_name = bxgs.get(position).getSite_name();
                textView.setText(mSite_name);
                mtSiteId = bxgs.get(position).getSite_id();
            }
        });
    }

    /**
     * Currency picker: the row's name goes to the given view and its value to moneyId, which the
     * submit checks compare with each voucher's currency.
     */
    private void showCurrency(final List<BxExtrasResponse_new.BxCurrencyBean> bxCurrency, final TextView textView) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("请选择币种");
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listview = inflate.findViewById(R.id.pop);
        listview.setAdapter(new CurrentAdapter(bxCurrency));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                textView.setText(bxCurrency.get(position).getName());
                moneyId = (bxCurrency.get(position).getVal());
            }
        });
    }

    /**
     * Shared picker for bill type and payment type. The target view's id picks the title and
     * decides whether the chosen value goes to mBillId (tv4) or mPayId (tv5).
     */
    private void showBill(final List<BillBean> mBillBeans, final TextView textView) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        mTitle = inflate.findViewById(R.id.title);
        switch (textView.getId()) {
            case R.id.tv4:
                mTitle.setText("请选择单据类型");
                break;
            case R.id.tv5:
                mTitle.setText("请选择付款方式");
                break;
        }
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listview = inflate.findViewById(R.id.pop);
        listview.setAdapter(new YWExtrasBillAdapter(mBillBeans));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                textView.setText(mBillBeans.get(position).getName());
                switch (textView.getId()) {
                    case R.id.tv4:
                        mBillId = mBillBeans.get(position).getVal() + "";
                        break;
                    case R.id.tv5:
                        mPayId = (mBillBeans.get(position).getVal());
                        // Value 0 (transfer) shows the bank fields. Any other value hides them but
                        // does not clear them.
                        if (mPayId == 0) {
                            bankinfoll.setVisibility(View.VISIBLE);
                        } else {
                            bankinfoll.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Workflow picker. The choice sets tv1 and mFid, shows the site row only for fid "333", and
     * replaces detailInfo's adapter with the approval steps of that workflow.
     */
    private void showWorkFlow(final List<BxExtrasResponse_new.NewWorkflowBean> new_workflow, final TextView textView) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = inflate.findViewById(R.id.title);
        title.setText("请选择申请方式");
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listview = inflate.findViewById(R.id.pop);
        listview.setAdapter(new BxExtrasApplyAdapter(new_workflow));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private String mFname;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mFname = new_workflow.get(position).getFname();
                textView.setText(mFname);
                mFid = new_workflow.get(position).getFid();
                if (mFid.equals("333")) {
                    rl8.setVisibility(View.VISIBLE);
                } else {
                    rl8.setVisibility(View.GONE);
                }
                // A fresh adapter is built for each choice, so showCompany fills this new step
                // list when a company is picked later.
                mWorkFlowInfo = new_workflow.get(position).getRulelist();
                mWorkFlowAdapter = new BxWorkFlowAdapter(mWorkFlowInfo);
                // In edit mode detailInfo still has the history grid layout, so it is given a
                // one-column grid again before the step list is attached.
                if (isFromEdit) {
                    detailInfo.setLayoutManager(new GridLayoutManager(BXNewActivity.this, 1));
                }
                detailInfo.setAdapter(mWorkFlowAdapter);
            }
        });
    }

    /**
     * Layout inflated for this screen by the base activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_bxnew;
    }
}
