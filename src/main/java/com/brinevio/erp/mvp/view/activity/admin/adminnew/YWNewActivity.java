/*
 * Builds and submits a business reimbursement form, either blank or prefilled from intent extras
 * when an existing record is edited. initViews binds the widgets, initDatas reads the extras and
 * builds the lists, and initListeners wires the clicks; initListeners uses mYwInfoAdapter, which
 * only initDatas creates, so initDatas must run first. The picker popups draw on one
 * YWExtrasResponse that mYWNewPresent.extrasYW fetches lazily, and a click made before it arrives
 * sets a pending flag that success case 10 consumes. Submitting validates the form, then saves or
 * edits at once, or uploads the pictures first and finishes in success case 2.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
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
import android.widget.Toast;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.Constant;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.LxpzAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.YwInfoAdapter;
import com.brinevio.erp.adapter.extras.JKExtrasMtAdapter;
import com.brinevio.erp.adapter.extras.yw.BankInfoAdapter;
import com.brinevio.erp.adapter.extras.yw.CustomerInfoAdapter;
import com.brinevio.erp.adapter.extras.yw.YWBxCompanyAdapter;
import com.brinevio.erp.adapter.extras.yw.YWExtrasApplyAdapter;
import com.brinevio.erp.adapter.extras.yw.YWExtrasBillAdapter;
import com.brinevio.erp.adapter.extras.yw.YWExtrasLXPZAdapter;
import com.brinevio.erp.adapter.extras.yw.YWExtrasTosAdapter;
import com.brinevio.erp.adapter.workflow.YWWorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.YwCollectionUnitBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BillBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MtsiteBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.extras.admin.YWBXgsBean;
import com.brinevio.erp.mvp.module.extras.admin.YWExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.ImageService;
import com.brinevio.erp.utils.NumberToCN;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SaveImageToLocalFIle;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新建业务报销
 */
public class YWNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Company name from the "apply_company" extra. In edit mode, success case 10 compares it with
     * "个人" (personal) and with each company's dept name to recover the approver ids and names.
     */
    private String mApply_company;
    /**
     * The six mDept_* fields hold approver ids and names. They come from the personal bean or from
     * a company row in showCompany, or from the edit-mode lookup in success case 10, and are sent
     * with every save or edit call.
     */
    private String mDept_cashiername;
    private String mDept_cashier;
    private String mDept_bursarname;
    private String mDept_connectname;
    private String mDept_connect;
    /**
     * Submission is refused while this is empty, so a company has to be picked or resolved before
     * the form can be sent.
     */
    private String mDept_bursar;
    private TextView tv1;
    private LinearLayout ll1;
    /**
     * Number of picture slots still free, 9 minus the adapter's count; it is passed to the gallery
     * picker as the selection limit.
     */
    private int mInt;
    private EditText et2;
    private TextView tv3;
    private LinearLayout ll3;
    private TextView tv4;
    private LinearLayout ll4;
    private TextView tv5;
    private LinearLayout ll5;
    private TextView tv6;
    private LinearLayout ll6;
    private TextView tv7;
    private LinearLayout ll7;
    private EditText et7;
    /**
     * Stays null until success case 10 stores it. Every click handler that needs option lists
     * checks it and, when it is null, sets a pending flag and fetches it instead of opening the
     * popup.
     */
    private YWExtrasResponse mResponse;//获取的所有信息
    /**
     * Approval rule rows of the chosen workflow. Null means no application type is chosen yet,
     * which is why the company and pay-type clicks are refused until it is set.
     */
    private List<RulelistBeanX> mWorkFlowInfo;
    /**
     * Adapter over mWorkFlowInfo. showCompany writes approver names into its rows and refreshes
     * only the rows it changed.
     */
    private YWWorkFlowAdapter mWorkFlowAdapter;
    private TextView tv_count;
    private EditText et8;
    private TextView paycompany;
    private LinearLayout ll_bank_info;
    /**
     * Latest company list from getcomplists, delivered in success case 100, either for the first
     * showing of the popup or as a search result.
     */
    private YWBXgsBean ywbXgsBean;
    private EditText payBank;
    private EditText payCount;
    private TextView clientName;
    private TextView payMoney;
    private TextView UpMoney;
    private RecyclerView lxpzrc;
    private LxpzAdapter mLxpzAdapter;
    private LinearLayout addlxpz;
    /**
     * The flags below each mark a popup that was requested while mResponse was null. Success case
     * 10 opens the matching popup once the data arrives and clears the flag.
     */
    boolean isLXPZ;
    boolean isWorkFlow;
    boolean isBill;
    boolean isMoney_type;
    boolean isCompany;
    boolean isPayType;
    private boolean isSearch;
    /**
     * Shared by every popup except the business-type chooser. Each dismiss path sets it back to
     * null, so code that reads it later checks for null or expects a popup to be showing.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    private String mCompany;
    private String mNum;
    private String mPayBank;
    private String mPayCount;
    private String mPayMoney;
    private String mClientName;
    /**
     * Built anew on each confirm in showLxpz. mLxNumber only changes when at least one entry was
     * selected, so confirming an empty selection writes the previous value back to addlxpztv.
     */
    private StringBuffer mSb;
    private String mLxNumber;
    private YWBxCompanyAdapter ywBxCompanyAdapter;
    private YWExtrasLXPZAdapter mYWExtrasLXPZAdapter;
    /**
     * Second popup slot for the business-type chooser, so that it can open on top of the payee
     * popup held in mPopupWindow without overwriting that reference.
     */
    private PopupWindow mPopupWindow1;
    private PhotoAdapter mAdapter;
    private GridView photos;
    /**
     * Latest gallery result, appended to the photo adapter in onActivityResult.
     */
    private List<LocalMedia> select;
    private String mUseFul;
    private String mContactNum;
    private String mBxCompany;
    private EditText remark;
    private TextView tostorage_time;
    /**
     * The financing fields below are read from their inputs only when mFid is "201"; for other
     * types they keep whatever they held and are still passed to save and edit.
     */
    private String mThis_limit;
    private String mResidue_limit;
    private String mFinancing;
    private String mSalesman;
    private String mRemark;
    private String mTostorage_time;
    private String mTotalLimit;
    private EditText total_limit;
    private EditText this_limit;
    private EditText residue_limit;
    private EditText financing;
    private EditText salesman;
    private LinearLayout yw_rz_ll;
    /**
     * Pending flags for the site popup, the bank popup and the customer popup, consumed in success
     * case 10 like the flags above.
     */
    boolean isMt;
    boolean isSearchBank;
    boolean isSearchClient;
    private TextView addlxpztv;
    private EditText et_detail;
    private RecyclerView bxinfo;
    private LinearLayout addBx;
    private YwInfoAdapter mYwInfoAdapter;
    private TextView descripe;
    private RecyclerView detailInfo;
    /**
     * Id of the record being edited; only the edit call sends it.
     */
    private String mId;
    /**
     * True when the screen was opened to edit an existing record. It selects the prefill path in
     * initDatas, the extra lookups in success case 10, and editYW instead of saveYW.
     */
    private boolean mIsFromEdit;
    /**
     * The payee-row widgets from here to takePhoto's neighbours belong to the popup that showInPut
     * inflates. They stay null until that popup is first built, and onActivityResult with result
     * code 1 writes into them.
     */
    private EditText bank_deposit;
    private EditText bank_number;
    private EditText collection_money;
    private LinearLayout pp_name;
    private EditText bank_name;
    private EditText hetong;
    private TextView yw_type;
    private LinearLayout yw_type_l;
    private TextView name_sk;
    private LinearLayout name_sk_l;
    private ImageView takePhoto;
    /**
     * Attachments shown in the photo grid. The same list object is handed to PhotoAdapter and
     * mutated here, then pushed back with setSelect; in edit mode a background thread fills it
     * with downloaded images.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Customer id sent with the form. The payee picker sets it, typing a free name in
     * showCustomerInfo clears it, and a list pick there sets it to the customer's full name.
     */
    private String mCustomerId;
    /**
     * Chosen currency as the string form of its option value; moneyEname holds the same option's
     * code name, which submission compares with each selected voucher's currency.
     */
    private String moneyType;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    /**
     * new_name, new_op and new_id arrive as extras and are only passed on to
     * AdminDetailInfoActivity, both from the history button and after a successful submit.
     */
    private String new_name;
    private String new_op;
    private String new_id;
    private String moneyEname;
    private RelativeLayout rlLxpz;
    private RelativeLayout rl5;
    private RelativeLayout rl7;
    private String mMtName;
    /**
     * Payee rows, taken from the "payment_list" extra or started empty, and used as the backing
     * list of mYwInfoAdapter.
     */
    ArrayList<YwCollectionUnitBean> datas = new ArrayList<>();
    /**
     * Chosen workflow id. It sets which optional sections are visible and which extra checks
     * submission makes.
     */
    private String mFid;
    private LinearLayout tostorage_time_ll;
    /**
     * Text of addlxpztv at submit time: comma-joined voucher numbers, also sent to the server as
     * is.
     */
    private String mLxpz;
    private CustomDatePicker mPicker;
    private TextView right_icon;
    private Button new_commit;
    private String cus_id = "";
    /**
     * ucenterid and ucenter_type come from the payee picker opened with type 1 and go into the
     * next payee row; the _new pair comes from the picker opened with type 2 for the customer
     * field and goes with the form itself.
     */
    private String ucenterid = "";
    private String ucenterid_new = "";
    private int ucenter_type = 0;
    private int ucenter_type_new = 0;
    /**
     * -1 means no pay type chosen; submission rejects it for workflow ids "19" and "199".
     */
    private int mPayType = -1;
    private SimpleDateFormat mFormat;
    /**
     * Option value of the business type for the payee row being entered. Empty means none chosen;
     * showInPut seeds it from the last existing row and resets it after a row is added.
     */
    private String tos = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_ywnew_1;
    }

    /**
     * Binds the widgets and attaches PhotoAdapter to the grid. The adapter gets selectList itself,
     * which later code mutates before calling setSelect.
     */
    @Override
    protected void initViews() {
        yw_rz_ll = (LinearLayout) $(R.id.yw_rz_ll);
        tostorage_time_ll = (LinearLayout) $(R.id.tostorage_time_ll);
        total_limit = (EditText) $(R.id.total_limit);
        this_limit = (EditText) $(R.id.this_limit);
        residue_limit = (EditText) $(R.id.residue_limit);
        financing = (EditText) $(R.id.financing);
        salesman = (EditText) $(R.id.salesman);
        remark = (EditText) $(R.id.remark);
        tostorage_time = (TextView) $(R.id.tostorage_time);
        addlxpztv = (TextView) $(R.id.addlxpztv);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        photos = (GridView) $(R.id.photos);
        mAdapter = new PhotoAdapter(selectList);
        photos.setAdapter(mAdapter);
        et2 = (EditText) $(R.id.et2);
        et7 = (EditText) $(R.id.et7);
        et8 = (EditText) $(R.id.et8);
        rlLxpz = (RelativeLayout) $(R.id.rlLxpz);
        rl5 = (RelativeLayout) $(R.id.rl5);
        rl7 = (RelativeLayout) $(R.id.rl7);
        tv1 = (TextView) $(R.id.tv1);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        tv7 = (TextView) $(R.id.tv7);
        ll1 = (LinearLayout) $(R.id.ll1);
        ll3 = (LinearLayout) $(R.id.ll3);
        ll4 = (LinearLayout) $(R.id.ll4);
        ll5 = (LinearLayout) $(R.id.ll5);
        ll6 = (LinearLayout) $(R.id.ll6);
        ll7 = (LinearLayout) $(R.id.ll7);
        tv_count = (TextView) $(R.id.tv_count);
        ll_bank_info = (LinearLayout) $(R.id.ll_bank_info);
        paycompany = (TextView) $(R.id.paycompany);
        payBank = (EditText) $(R.id.payBank);
        payCount = (EditText) $(R.id.payCount);
        clientName = (TextView) $(R.id.clientName);
        payMoney = (TextView) $(R.id.payMoney);
        UpMoney = (TextView) $(R.id.UpMoney);
        lxpzrc = (RecyclerView) $(R.id.lxpzrc);
        addlxpz = (LinearLayout) $(R.id.addlxpz);
        takePhoto = (ImageView) $(R.id.takePhoto);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        addBx = (LinearLayout) $(R.id.addBx);
        bxinfo = (RecyclerView) $(R.id.bxinfo);
        new_commit = (Button) $(R.id.new_commit);
    }

    @Override
    public void initListeners() {
        // Wires clicks for the header buttons, the option rows, the photo grid and the submit
        // button; the two text watchers and adapter listeners keep payMoney and its uppercase form
        // in step.
        super.initListeners();
        new_commit.setOnClickListener(this);
        EditTextLimitUtil.limit(et8, tv_count);
        tostorage_time_ll.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll4.setOnClickListener(this);
        ll5.setOnClickListener(this);
        ll6.setOnClickListener(this);
        ll7.setOnClickListener(this);
        ll_bank_info.setOnClickListener(this);
        clientName.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        addlxpz.setOnClickListener(this);
        // Opens the preview screen for a tapped attachment. Each item's compressed path is used
        // when present, else its original path, for both the tapped item and the list passed
        // along.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pics = new ArrayList<>();
                    String path = "";
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        path = media.getPath();
                    }
                    // Archive attachments cannot be previewed on the device, so the user is told
                    // to open them on the PC instead.
                    if (path.endsWith("rar") || path.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                        return;
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        if (!TextUtils.isEmpty(selectList.get(i).getCompressPath())) {
                            pics.add(selectList.get(i).getCompressPath());
                        } else if (!TextUtils.isEmpty(selectList.get(i).getPath())) {
                            pics.add(selectList.get(i).getPath());
                        }
                    }
                    Intent intent = new Intent(YWNewActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", pics);
                    // The preview screen receives every attachment path plus the tapped index, so
                    // it can start at the tapped picture.
                    intent.putExtra("position", position);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removes from the shared list, then hands it back so the grid redraws without the
                // deleted item.
                selectList.remove(position);
                mAdapter.setSelect(selectList);
            }
        });
        payMoney.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the total into UpMoney as a Chinese uppercase money string through
                // NumberToCN; clearing the total clears the uppercase text. BigDecimal throws on
                // text that is not a plain decimal number.
                if (!TextUtils.isEmpty(s.toString())) {
                    BigDecimal decimal = new BigDecimal(s.toString());
                    String str = NumberToCN.number2CNMontrayUnit(decimal);
                    UpMoney.setText(str);
                } else {
                    UpMoney.setText("");
                }
            }
        });
        addBx.setOnClickListener(this);
        mYwInfoAdapter.setOnItemClickDeleteListener(new YwInfoAdapter.OnItemClickDeleteListener() {
            @Override
            public void itemClickDelete(int position) {
                // Keeps payMoney equal to the sum of the rows: the deleted row's amount is read
                // and subtracted before the row is removed. For a total of "300.000" and a row of
                // "100", payMoney becomes "200.0", since a double is written with its own string
                // form here.
                List<YwCollectionUnitBean> data = mYwInfoAdapter.getData();
                String p = payMoney.getText().toString().trim();
                String money = data.get(position).getAmount();
                double p1 = Double.parseDouble(p);
                double price = Double.parseDouble(money);
                double v = p1 - price;
                payMoney.setText(v + "");
                data.remove(position);
                mYwInfoAdapter.notifyDataSetChanged();

            }
        });

    }


    @Override
    public void initDatas() {
        // Date pattern for the storage-date field; the picker callback and the default value both
        // produce this yyyy-MM-dd shape.
        mFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Starts with no kept server files, so the edit-mode thread below is the only thing that
        // fills filePath for this screen.
        filePath.clear();
        right_icon.setTextSize(12);
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        mFid = intent.getStringExtra("fid");
        String total_limit = intent.getStringExtra("total_limit");
        String this_limit = intent.getStringExtra("this_limit");
        String residue_limit = intent.getStringExtra("residue_limit");
        String financing = intent.getStringExtra("financing");
        String salesman = intent.getStringExtra("salesman");
        String remark = intent.getStringExtra("remark");
        String tostorage_time = intent.getStringExtra("tostorage_time");
        String yw_credentials = intent.getStringExtra("yw_credentials");
        String yw_bills = intent.getStringExtra("yw_bills");
        String yw_billsId = intent.getStringExtra("yw_billsId");
        // A missing bill-type extra maps to -1, the "not chosen" value; a non-numeric one makes
        // parseInt throw.
        mBillId = Integer.parseInt(TextUtils.isEmpty(yw_billsId) ? "-1" : yw_billsId);
        String dj_count = intent.getStringExtra("dj_count");
        String rec_comp_name = intent.getStringExtra("rec_comp_name");
        String bank_name = intent.getStringExtra("bank_name");
        String bank_account = intent.getStringExtra("bank_account");
        String cus_name = intent.getStringExtra("cus_name");
        String cus_id = intent.getStringExtra("cus_id");
        String amount = intent.getStringExtra("amount");
        String contrac_num = intent.getStringExtra("contrac_num");
        companyId = intent.getStringExtra("gs_id");
        mApply_company = intent.getStringExtra("apply_company");
        String yw_detail = intent.getStringExtra("yw_detail");
        String money_type = intent.getStringExtra("money_type");
        String yw_public = intent.getStringExtra("yw_public");
        // Same -1 default for the pay type; in edit mode the value 1 is shown as company payment
        // and any other value as private payment.
        mPayType = Integer.parseInt(TextUtils.isEmpty(yw_public) ? "-1" : yw_public);
        String money_typeId = intent.getStringExtra("money_typeId");
        mtSiteId = intent.getStringExtra("yw_site");
        String yw_sitename = intent.getStringExtra("yw_sitename");
        mId = intent.getStringExtra("id");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        int length = intent.getIntExtra("length", 0);
        ucenterid_new = intent.getStringExtra("ucenterid");
        ArrayList<String> mPics = getIntent().getStringArrayListExtra("pics");
        ArrayList mFlowList = (ArrayList) getIntent().getSerializableExtra("flow");
        ArrayList<YwCollectionUnitBean> payment_list = (ArrayList<YwCollectionUnitBean>) getIntent().getSerializableExtra("payment_list");
        // Edit mode passes the existing payee rows; a new form starts with an empty list that
        // mYwInfoAdapter wraps at the end of this method.
        datas = payment_list;
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (mIsFromEdit) {
            right_icon.setText("");
            tv7.setText(yw_sitename);
            addlxpztv.setText(yw_credentials);
            // The edit path requires the "fid" extra; only workflow "201" shows and prefills the
            // financing section.
            if (mFid.equals("201")) {
                yw_rz_ll.setVisibility(View.VISIBLE);
                this.total_limit.setText(total_limit);
                this.this_limit.setText(this_limit);
                this.residue_limit.setText(residue_limit);
                this.financing.setText(financing);
                this.salesman.setText(salesman);
                this.remark.setText(remark);
                // Keeps the first ten characters, the yyyy-MM-dd part of the stored date, which
                // the date picker and submit code expect; a value shorter than ten characters
                // throws.
                this.tostorage_time.setText(tostorage_time.substring(0, 10));
            } else {
                yw_rz_ll.setVisibility(View.GONE);
            }
            // Fetches the option data so success case 10 can resolve the approvers, the workflow
            // rules and the currency code for this record.
            mYWNewPresent.extrasYW();
            et7.setText(contrac_num);
            et2.setText(dj_count);
            descripe.setText("业务报销编辑");
            tv3.setText(money_type);
            moneyType = money_typeId;
            tv4.setText(mApply_company);
            if (mPayType == 1) {
                tv5.setText("公司支付");
            } else {
                tv5.setText("私人支付");
            }
            tv6.setText(yw_bills);
            paycompany.setText(rec_comp_name);
            payBank.setText(bank_name);
            payCount.setText(bank_account);
            clientName.setText(cus_name);
            mCustomerId = cus_id;
            payMoney.setText(amount);
            // Fills the uppercase amount directly, as the watcher on payMoney also does;
            // BigDecimal throws if the "amount" extra is missing or not numeric.
            BigDecimal decimal = new BigDecimal(amount);
            String str = NumberToCN.number2CNMontrayUnit(decimal);
            UpMoney.setText(str);
            et8.setText(yw_detail);
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            // In edit mode the detail list first shows the approval history; choosing a new
            // application type later replaces it with the rule adapter.
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowList, length));
            // Downloads the record's attachments off the main thread. Image paths are fetched,
            // saved locally and added to selectList as local media; other paths go to filePath so
            // success case 2 can send them back unchanged.
            new Thread(new Runnable() {
                private Bitmap mImage;

                @Override
                public void run() {
                    for (int i = 0; i < mPics.size(); i++) {
                        // A path counts as an image when it ends with one of these extensions or
                        // with a bare dot; everything else is kept as a server path.
                        if (mPics.get(i).endsWith("png") || mPics.get(i).endsWith("jpg") || mPics.get(i).endsWith
                                ("jpeg")
                                || mPics.get(i).endsWith("gif") || mPics.get(i).endsWith("bmp") ||
                                mPics.get(i).endsWith(".")) {
                            // Fetches the bitmap from the server by prefixing the stored relative
                            // path; a null result adds nothing to either list.
                            mImage = ImageService.getImage("http://server.example/" + mPics.get(i));
                            File file = new File(Constant.PATH_IMG);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            if (mImage != null) {
                                // The file name is System.currentTimeMillis(), the current time in
                                // milliseconds, then "_", the index and ".jpg".
                                String path =
                                        SaveImageToLocalFIle.saveBitmap(Constant.PATH_IMG, System
                                                .currentTimeMillis() + "_" + i + ".jpg", mImage);
                                LocalMedia media = new LocalMedia();
                                // The saved local path is stored as the cut path, which the upload
                                // and the adapter read.
                                media.setCutPath(path);
                                media.setPictureType("");
                                selectList.add(media);
                            }
                        } else {
                            filePath.add(mPics.get(i));
                        }
                    }
                    // The adapter is refreshed on the UI thread because views may not be touched
                    // from this worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setSelect(selectList);
                        }
                    });
                }
            }).start();
        } else {
            // New form: the history button is labelled, the voucher list gets its adapter, the
            // detail list scrolls horizontally for the rule flow, and the storage date defaults to
            // today.
            right_icon.setText("历史记录");
            descripe.setText("新建业务报销");
            lxpzrc.setLayoutManager(new GridLayoutManager(this, 1));
            mLxpzAdapter = new LxpzAdapter();
            lxpzrc.setAdapter(mLxpzAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
            this.tostorage_time.setText(mFormat.format(new Date()));
        }
        // Built for both modes after datas is settled, which is why initListeners depends on this
        // method having run.
        bxinfo.setLayoutManager(new GridLayoutManager(this, 1));
        mYwInfoAdapter = new YwInfoAdapter(datas);
        bxinfo.setAdapter(mYwInfoAdapter);
    }

    /**
     * Opens the date-only picker at the given start time and writes the pick into textView. The
     * picker takes times from 2010 to 2099.
     */
    private void initDatePicker(String time, final TextView textView) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {  // 回调接口，获得选中的时间
                // The picker returns "yyyy-MM-dd HH:mm"; the first eleven characters keep the date
                // and the following space, which the submit code trims away.
                textView.setText(time.substring(0, 11));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");

        mPicker.show(time); // 弹出时间选择器

        mPicker.showSpecificTime(false); // 是否显示时间
        mPicker.setIsLoop(true);        //是否循环滚动

    }

    @Override
    public void onClick(View v) {
        // Routes every registered click. Option rows follow one pattern: open the popup when
        // mResponse is loaded, else set the matching pending flag, show the progress dialog and
        // fetch the options.
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Opens the record-history detail screen with the names and ids this screen was
                // started with.
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll1:
                if (mResponse == null) {
                    isWorkFlow = true;
                    showDialog(true);
                    mYWNewPresent.extrasYW();
                } else {
                    showWorkFlow(mResponse.getNew_workflow(), tv1);
                }
                break;
            case R.id.ll3://币种
                if (mResponse == null) {
                    isMoney_type = true;
                    showDialog(true);
                    mYWNewPresent.extrasYW();
                } else {
                    showBill(mResponse.getMoney_type(), tv3);
                }
                break;
            // The company list result arrives in success case 100. A type must be chosen first
            // because picking a company writes approver names into the chosen workflow's rules.
            case R.id.ll4://报销公司
                if (mWorkFlowInfo == null) {
                    ToastUtil.showToast("请选择类型");
                    return;
                }
                // An empty keyword asks for the whole company list; the search box in the popup
                // repeats the call with the typed text.
                mYWNewPresent.getcomplists("");
                break;
            // Pay type also needs a chosen application type, since that type decides whether the
            // pay-type row is shown at all.
            case R.id.ll5:
                if (mWorkFlowInfo == null) {
                    ToastUtil.showToast("请选择类型");
                    return;
                }
                if (mResponse == null) {
                    isPayType = true;
                    showDialog(true);
                    mYWNewPresent.extrasYW();
                } else {
                    showBill(mResponse.getPaytype(), tv5);
                }
                break;
            case R.id.ll6:
                if (mResponse == null) {
                    isBill = true;
                    showDialog(true);
                    mYWNewPresent.extrasYW();
                } else {
                    showBill(mResponse.getBx_bills(), tv6);
                }
                break;
            case R.id.ll7:
                if (mResponse == null) {
                    isMt = true;
                    showDialog(true);
                    mYWNewPresent.extrasYW();
                } else {
                    showMt(mResponse.getSite(), tv7);
                }
                break;
            case R.id.ll_bank_info:
                if (mResponse == null) {
                    isSearchBank = true;
                    showDialog(true);
                    mYWNewPresent.extrasYW();
                } else {
                    showBankInfo(mResponse.getSpbank());
                }
                break;
            case R.id.clientName:
                // Picks the customer; the picker returns with result code 2, which
                // onActivityResult routes to clientName, mCustomerId and the _new payee ids.
                Intent intent2 = new Intent(this, SelectPayeeActivity.class);
                intent2.putExtra("type", 2);
                startActivityForResult(intent2, 2);

                break;
            case R.id.addlxpz:
                if (mResponse == null) {
                    isLXPZ = true;
                    showDialog(true);
                    mYWNewPresent.extrasYW();
                } else {
                    showLxpz(mResponse.getLxpz());
                }
                break;
            case R.id.takePhoto:
                // Limits the grid to nine pictures: with six present the gallery is opened for
                // three more, and with nine a toast refuses.
                mInt = 9 - mAdapter.getCount();
                if (mInt > 0) {
                    PictureUtil.getInstance().fromGallery(YWNewActivity.this, mInt);
                } else {
                    ToastUtil.showToast("最多添加9张");
                }
                break;
            case R.id.addBx:
                showInPut();
                break;
            case R.id.new_commit:
                // Validation runs top to bottom and stops at the first failure with a toast;
                // nothing is sent until every check passes.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请类型");
                    return;
                }
                // For workflow ids "1991" and "2001" the reimbursing company must be one fixed
                // dept id; any other company is refused with a toast naming the required one.
                if (mFid.equals("1991") || mFid.equals("2001")) {
                    if (!companyId.equals("55730")) {
                        ToastUtil.showToast("美团W业务请选择【示例公司】报销");
                        return;
                    }
                }
                // The form values are copied into fields rather than locals because the upload
                // path finishes the save later, in success case 2, and reads them from there.
                mNum = et2.getText().toString().trim();
                mCompany = paycompany.getText().toString().trim();
                mPayBank = payBank.getText().toString().trim();
                mPayCount = payCount.getText().toString().trim();
                mPayMoney = payMoney.getText().toString().trim();
                mClientName = clientName.getText().toString();
                mContactNum = et7.getText().toString().trim();
                mBxCompany = tv4.getText().toString().trim();
                mUseFul = et8.getText().toString().trim();
                mMtName = tv7.getText().toString().trim();
                mLxpz = addlxpztv.getText().toString().trim();
                if (TextUtils.isEmpty(moneyType)) {
                    ToastUtil.showToast("请选择币种");
                    return;
                }
                if (TextUtils.isEmpty(mNum)) {
                    ToastUtil.showToast("单据张数不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBxCompany)) {
                    ToastUtil.showToast("请选择报销公司");
                    return;
                }
                if (TextUtils.isEmpty(mUseFul)) {
                    ToastUtil.showToast("用途不能为空");
                    return;
                }
                // mResponse is needed for the voucher currency check below; without it no type can
                // have been chosen.
                if (mResponse == null) {
                    ToastUtil.showToast("请选择申请类型");
                    return;
                }

                // Each voucher whose number appears in the joined voucher text must use the same
                // currency code as the chosen currency; the first mismatch stops submission.
                for (YWExtrasResponse.LxpzBean bean : mResponse.getLxpz()) {
                    if (mLxpz.contains(bean.getYk_number())) {
                        if (!bean.getYk_currency().equals(moneyEname)) {
                            ToastUtil.showToast("币种不一致");
                            return;
                        }
                    }
                }

                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请类型");
                    return;
                }

                if (TextUtils.isEmpty(this.mClientName)) {
                    ToastUtil.showToast("客户不能为空");
                    return;
                }

                if (TextUtils.isEmpty(this.mPayMoney)) {
                    ToastUtil.showToast("金额不能为空");
                    return;
                }

                // The accountant id is only set by choosing a company or by the edit-mode lookup,
                // so this catches a form with no company resolved.
                if (TextUtils.isEmpty(this.mDept_bursar)) {
                    ToastUtil.showToast("主办会计不能为空");
                    return;
                }

                if (TextUtils.isEmpty(this.moneyType)) {
                    ToastUtil.showToast("币种不能为空");
                    return;
                }
                // Workflows "19" and "199" show the pay-type row, so these two also require a bill
                // type and a pay type.
                if (mFid.equals("19") || mFid.equals("199")) {
                    if (mBillId == -1) {
                        ToastUtil.showToast("单据类型未选择");
                        return;
                    }
                    if (mPayType == -1) {
                        ToastUtil.showToast("支付类型未选择");
                        return;
                    }
                }

                // Workflows "200" and "199" show the site row and require a chosen site id.
                if (mFid.equals("200") || mFid.equals("199")) {
                    if (TextUtils.isEmpty(mtSiteId)) {
                        ToastUtil.showToast("请选择美团站点");
                        return;
                    }
                }


                // Only workflow "201" reads and checks the financing section; remark and storage
                // date are read but may stay empty.
                if (mFid.equals("201")) {
                    mTotalLimit = total_limit.getText().toString().trim();
                    mThis_limit = this_limit.getText().toString().trim();
                    mResidue_limit = residue_limit.getText().toString().trim();
                    mFinancing = financing.getText().toString().trim();
                    mSalesman = salesman.getText().toString().trim();
                    mRemark = remark.getText().toString().trim();
                    mTostorage_time = tostorage_time.getText().toString().trim();

                    if (TextUtils.isEmpty(mTotalLimit)) {//客户总额度
                        ToastUtil.showToast("客户总额度不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mThis_limit)) {
                        ToastUtil.showToast("本次申请额度不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mResidue_limit)) {
                        ToastUtil.showToast("请填写剩余额度");
                        return;
                    }
                    if (TextUtils.isEmpty(mFinancing)) {
                        ToastUtil.showToast("融资期限不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mSalesman)) {
                        ToastUtil.showToast("业务员不能为空");
                        return;
                    }

                }
                // A form needs at least one payee row; their amounts make up payMoney.
                if (mYwInfoAdapter.getData().size() == 0) {
                    ToastUtil.showToast("至少填写一条收款人信息");
                    return;
                }
                Log.i("secondsFromDate", "onClick: " + DateUtils.getSecondsFromDate(mTostorage_time));
                // The dialog stays up until success or error hides it.
                showDialog(true);
                // With no pictures the form goes straight to save or edit with an empty attachment
                // string; otherwise the upload runs first and success case 2 sends the form with
                // the uploaded paths.
                if (selectList.size() == 0) {
                    // A personal reimbursement is sent with dept id "0" in place of the id taken
                    // from the personal bean.
                    if (tv4.getText().toString().trim().equals("个人")) {
                        companyId = "0";
                    }
                    if (mIsFromEdit) {
                        // The edit call adds the record id in front and otherwise takes the same
                        // arguments as saveYW, with the rows serialized by toJson.
                        mYWNewPresent.editYW(mId, mFid, moneyType, mNum, mCompany, mPayBank, mPayCount, mPayMoney, mClientName, mCustomerId,
                                mContactNum, mBxCompany, mBillId, mDept_bursar, mDept_bursarname, mDept_cashier, mDept_cashiername, mDept_connect,
                                mDept_connectname, mUseFul, mtSiteId, mMtName, "", mLxpz, mPayType + "", mTotalLimit, mThis_limit, mResidue_limit, mFinancing
                                , mSalesman, mRemark, DateUtils.getSecondsFromDate(mTostorage_time + " 00:00"), toJson
                                (mYwInfoAdapter.getData()), ucenterid_new, ucenter_type_new, companyId
                        );

                    } else {

                        mYWNewPresent.saveYW(mFid, moneyType, mNum,
                                mCompany, mPayBank, mPayCount, mPayMoney, mClientName, mCustomerId,
                                mContactNum, mBxCompany, mBillId,
                                mDept_bursar, mDept_bursarname, mDept_cashier,
                                mDept_cashiername, mDept_connect, mDept_connectname, mUseFul,
                                mtSiteId, mMtName, "", mLxpz,
                                mPayType + "", mTotalLimit, mThis_limit, mResidue_limit, mFinancing
                                , mSalesman, mRemark, DateUtils.getSecondsFromDate(mTostorage_time + " 00:00"), toJson(mYwInfoAdapter.getData()
                                ), ucenterid_new, ucenter_type_new, companyId);
                    }
                } else {
                    // The upload result comes back as success case 2, which builds the attachment
                    // string and then saves or edits.
                    mJBNewPresent.upLoad(selectList);
                }

                break;
            case R.id.tostorage_time_ll:
                // Reopens the picker at the date already shown, with a midnight time added to
                // match the picker's date-time format.
                initDatePicker(tostorage_time.getText().toString().trim() + " 00:00", tostorage_time);
                break;
        }

    }

    private ArrayList<String> filePath = new ArrayList<>();
    private int mBillId = -1;
    private String companyId = "";
    public String mtSiteId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 相册选择返回
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // New gallery picks are appended to the grid; the adapter's count then governs the
                // nine-picture limit.
                select = PictureSelector.obtainMultipleResult(data);
                mAdapter.addSelect(select);
            }
        }
        // Result code 1 fills the payee-row popup, so that popup must have been built by
        // showInPut; its payee ids are kept for the row that its confirm button will create.
        if (resultCode == 1) {
            name_sk.setText(data.getStringExtra("name"));
            bank_deposit.setText(data.getStringExtra("bank_deposit"));
            bank_number.setText(data.getStringExtra("bank_number"));
            bank_name.setText(data.getStringExtra("boss_name"));
            ucenterid = data.getStringExtra("ucenterid");
            ucenter_type = data.getIntExtra("ucenter_type", 0);
        }
        // Result code 2 sets the form's customer and the payee ids sent with the form itself.
        if (resultCode == 2) {
            clientName.setText(data.getStringExtra("name"));
            mCustomerId = data.getStringExtra("cus_id");
            ucenterid_new = data.getStringExtra("ucenterid");
            ucenter_type_new = data.getIntExtra("ucenter_type", 0);
        }
    }

    @Override
    public void success(Object... objs) {

        switch ((Integer) objs[0]) {
            case 10://信息
                showDialog(false);
                mResponse = (YWExtrasResponse) objs[1];
                // The voucher row is shown only when the server returned at least one voucher.
                if (mResponse.getLxpz() != null && mResponse.getLxpz().size() > 0) {
                    rlLxpz.setVisibility(View.VISIBLE);
                } else {
                    rlLxpz.setVisibility(View.GONE);
                }
                // Opens whichever popups were asked for while the data was loading, and clears
                // each flag so the next load does not reopen them.
                if (isLXPZ) {
                    isLXPZ = false;
                    showLxpz(mResponse.getLxpz());
                }
                if (isWorkFlow) {
                    showWorkFlow(mResponse.getNew_workflow(), tv1);
                    isWorkFlow = false;
                }
                if (isBill) {
                    isBill = false;
                    showBill(mResponse.getBx_bills(), tv6);
                }
                if (isMoney_type) {
                    isMoney_type = false;
                    showBill(mResponse.getMoney_type(), tv3);
                }
                if (isMt) {
                    isMt = false;
                    showMt(mResponse.getSite(), tv7);
                }
                if (isPayType) {
                    isPayType = false;
                    showBill(mResponse.getPaytype(), tv5);
                }
                if (isSearchBank) {
                    showBankInfo(mResponse.getSpbank());
                    isSearchBank = false;
                }
                if (isSearchClient) {
                    showCustomerInfo(mResponse.getCustomer());
                    isSearchClient = false;
                }

                // In edit mode the record only carries names and ids, so the approvers, workflow
                // rules and currency code are looked up from the fresh option data.
                if (mIsFromEdit) {
                    // A personal record takes its approvers and dept id from the person bean; a
                    // company whose dept name matches overwrites them below.
                    if (mApply_company.equals("个人")) {
                        YWExtrasResponse.PersonBean personBean = mResponse.getPerson();
                        companyId = personBean.getDept_id();
                        this.mDept_bursarname = personBean.getDept_bursarname();
                        this.mDept_bursar = personBean.getDept_bursar();
                        this.mDept_cashiername = personBean.getDept_cashiername();
                        this.mDept_cashier = personBean.getDept_cashier();
                        this.mDept_connectname = personBean.getDept_connectname();
                        this.mDept_connect = personBean.getDept_connect();
                        this.companyId = personBean.getDept_id();
                    }
                    List<YWExtrasResponse.BxgsBean> bxgs = mResponse.getBxgs();
                    for (YWExtrasResponse.BxgsBean bean : bxgs) {
                        if (bean.getDept_name().equals(this.mApply_company)) {
                            this.mDept_bursar = bean.getDept_bursar();
                            this.mDept_bursarname = bean.getDept_bursarname();

                            this.mDept_connect = bean.getDept_connect();
                            this.mDept_connectname = bean.getDept_connectname();

                            this.mDept_cashier = bean.getDept_cashier();
                            this.mDept_cashiername = bean.getDept_cashiername();
                            break;
                        }
                    }

                    List<YWExtrasResponse.NewWorkflowBean> new_workflow = mResponse.getNew_workflow();
                    // Restores the chosen workflow: its name goes to tv1 and to mFname, and its
                    // rules become mWorkFlowInfo so the company and pay-type rows unlock.
                    for (YWExtrasResponse.NewWorkflowBean bean : new_workflow) {
                        if (bean.getFid().equals(this.mFid)) {
                            this.mFname = bean.getFname();
                            tv1.setText(this.mFname);
                            this.mWorkFlowInfo = bean.getRulelist();
                            mWorkFlowAdapter = new YWWorkFlowAdapter(mWorkFlowInfo, 0);
                            break;
                        }
                    }
                    // Recovers the currency code for the stored currency value, needed by the
                    // voucher currency check on submit.
                    for (BillBean bean : mResponse.getMoney_type()) {
                        if ((bean.getVal() + "").equals(moneyType)) {
                            moneyEname = bean.getEname();
                            break;
                        }
                    }

                    // Visibility follows keywords in the workflow name here, whereas showWorkFlow
                    // decides the same rows by workflow id.
                    if (mFname.contains("不垫款")) {
                        this.rl5.setVisibility(View.VISIBLE);
                    } else {
                        this.rl5.setVisibility(View.GONE);
                    }
                    if (mFname.contains("美团")) {
                        this.rl7.setVisibility(View.VISIBLE);
                    } else {
                        this.rl7.setVisibility(View.GONE);

                    }
                }
                break;
            // Save result: the literal "success" opens the detail screen and closes this one; any
            // other text is shown to the user as the error.
            case 1://commit
                showDialog(false);
                BaseBean baseBean = (BaseBean) objs[1];
                String data = baseBean.getData();
                if (data.equals("success")) {
                    ToastUtil.showToast("提交成功，等待审核");
                    Intent it = new Intent();
                    it.putExtra("name", new_name);
                    it.putExtra("op", new_op);
                    it.putExtra("id", new_id);
                    it.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    startActivity(it);
                    finish();
                } else {
                    ToastUtil.showToast(baseBean.getData());
                }
                break;
            case 100:
                // On first delivery the company popup is opened; while it is showing, a search
                // result only replaces its adapter data.
                ywbXgsBean = (YWBXgsBean) objs[1];
                if (mPopupWindow == null || !mPopupWindow.isShowing()) {
                    showCompany(ywbXgsBean.getData(), tv4);
                } else {
                    ywBxCompanyAdapter.setData(ywbXgsBean.getData());
                }
                break;
            case 2:
                // Clears the picker's cache files once the upload has finished.
                PictureFileUtils.deleteCacheDirFile(YWNewActivity.this);
                List<String> uploadedUrls = (List<String>) objs[1];
                StringBuilder mPhotoPath = new StringBuilder();//拼接照片url

                // Joins the uploaded paths with "|" and appends the kept non-image server paths
                // the same way: uploads "a" and "b" with kept "c" give "a|b|c".
                for (int i = 0; i < uploadedUrls.size(); i++) {
                    mPhotoPath.append(uploadedUrls.get(i));
                    if (i != uploadedUrls.size() - 1) {
                        mPhotoPath.append("|");
                    }
                }

                if (filePath.size() > 0) {
                    mPhotoPath.append("|");
                    for (int j = 0; j < filePath.size(); j++) {

                        mPhotoPath.append(filePath.get(j));
                        if (j != filePath.size() - 1) {
                            mPhotoPath.append("|");
                        }
                    }
                }
                if (tv4.getText().toString().trim().equals("个人")) {
                    companyId = "0";
                }
                if (mIsFromEdit) {
                    // Same save or edit call as in onClick, now carrying the joined attachment
                    // string.
                    mYWNewPresent.editYW(mId, mFid, moneyType, mNum, mCompany, mPayBank, mPayCount, mPayMoney, mClientName, mCustomerId,
                            mContactNum, mBxCompany, mBillId, mDept_bursar, mDept_bursarname, mDept_cashier, mDept_cashiername, mDept_connect,
                            mDept_connectname, mUseFul, mtSiteId, mMtName, mPhotoPath.toString(), mLxpz, mPayType + "", mTotalLimit, mThis_limit,
                            mResidue_limit, mFinancing
                            , mSalesman, mRemark, DateUtils.getSecondsFromDate(mTostorage_time), toJson(mYwInfoAdapter.getData()), ucenterid_new, ucenter_type, companyId);
                } else {
                    mYWNewPresent.saveYW(mFid, moneyType, mNum,
                            mCompany, mPayBank, mPayCount, mPayMoney, mClientName, mCustomerId,
                            mContactNum, mBxCompany, mBillId,
                            mDept_bursar, mDept_bursarname, mDept_cashier,
                            mDept_cashiername, mDept_connect, mDept_connectname, mUseFul,
                            mtSiteId, mMtName, mPhotoPath.toString(), mLxpz,
                            mPayType + "", mTotalLimit, mThis_limit, mResidue_limit, mFinancing
                            , mSalesman, mRemark, DateUtils.getSecondsFromDate(mTostorage_time), toJson(mYwInfoAdapter.getData()
                            ), ucenterid_new, ucenter_type, companyId);
                }
                break;
            // Edit result, handled like the save result with its own message.
            case 3:
                showDialog(false);
                BaseBean baseBean2 = (BaseBean) objs[1];
                String data2 = baseBean2.getData();
                if (data2.equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    Intent it = new Intent();
                    it.putExtra("name", new_name);
                    it.putExtra("op", new_op);
                    it.putExtra("id", new_id);
                    it.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    startActivity(it);
                    finish();
                } else {
                    ToastUtil.showToast(baseBean2.getData());
                }
                break;
        }
    }

    @Override
    public void error(Object... objs) {
        showDialog(false);

    }

    /**
     * Workflow name resolved in edit mode from the option data; success case 10 tests it for
     * keywords.
     */
    private String mFname;

    /**
     * Multi-select popup for loan vouchers. Taps toggle each bean's selected flag; confirming
     * joins the selected voucher numbers with commas into addlxpztv. Every way of closing the
     * popup clears the flags, so the next opening starts unselected.
     */
    private void showLxpz(final List<YWExtrasResponse.LxpzBean> items) {
        View view = View.inflate(this, R.layout.pop_work_flow_lx, null);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                for (YWExtrasResponse.LxpzBean lxpzBean : items) {
                    lxpzBean.setSelected(false);

                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                for (YWExtrasResponse.LxpzBean lxpzBean : items) {
                    lxpzBean.setSelected(false);
                }
            }
        });
        view.findViewById(R.id.makesures).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mSb = new StringBuffer();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        mSb.append(items.get(i).getYk_number());
                        mSb.append(",");
                    }
                }
                if (mSb.length() > 0) {
                    // Drops the trailing comma: selecting numbers A and B builds "A,B," and stores
                    // "A,B".
                    mLxNumber = mSb.toString().substring(0, mSb.toString().length() - 1);
                }
                addlxpztv.setText(mLxNumber);
                for (YWExtrasResponse.LxpzBean lxpzBean : items) {
                    lxpzBean.setSelected(false);
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        mYWExtrasLXPZAdapter = new YWExtrasLXPZAdapter(items);
        pop.setAdapter(mYWExtrasLXPZAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        //设置PopupWindow弹出窗体的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the tapped voucher's selection and redraws the list to show it.
                items.get(position).setSelected(items.get(position).isSelected() ? false : true);
                mYWExtrasLXPZAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Single-choice popup for the site: a tap shows the site name in target and stores its id in
     * mtSiteId, which submission requires for workflows "199" and "200".
     */
    private void showMt(final List<MtsiteBean> items, final TextView target) {
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择美团站点");
        ListView pop = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        pop.setAdapter(new JKExtrasMtAdapter(items));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        //设置PopupWindow弹出窗体的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                target.setText(items.get(position).getSite_name());
                mtSiteId = items.get(position).getSite_id();
            }
        });

    }

    /**
     * Customer popup that accepts either a list pick or free text. Free text sets clientName and
     * clears mCustomerId; a list pick sets both clientName and mCustomerId to the customer's full
     * name.
     */
    private void showCustomerInfo(final List<YWExtrasResponse.CustomerBean> items) {
        View view = View.inflate(this, R.layout.pop_bank_info, null);

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        final EditText intputInfo = (EditText) view.findViewById(R.id.inputInfo);
        TextView makeSure = (TextView) view.findViewById(R.id.makeSure);
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = intputInfo.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("您没有添加任何信息");
                    return;
                }
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                clientName.setText(s);
                mCustomerId = "";
            }
        });
        pop.setAdapter(new CustomerInfoAdapter(items));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置PopupWindow弹出窗体的位置
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                clientName.setText(items.get(position).getCus_full_name());
                mCustomerId = items.get(position).getCus_full_name();
            }
        });

    }

    /**
     * Payee-unit popup: a list pick fills the unit, bank and account fields together, while
     * confirmed free text sets only the unit name.
     */
    private void showBankInfo(final List<YWExtrasResponse.SpbankBean> items) {
        View view = View.inflate(this, R.layout.pop_bank_info, null);
        ((TextView) view.findViewById(R.id.title)).setText("单位");
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        final EditText intputInfo = (EditText) view.findViewById(R.id.inputInfo);
        intputInfo.setHint("请输入收款单位名称");
        TextView makeSure = (TextView) view.findViewById(R.id.makeSure);
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = intputInfo.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("您没有添加任何信息");
                    return;
                }
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                paycompany.setText(s);
            }
        });
        pop.setAdapter(new BankInfoAdapter(items));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置PopupWindow弹出窗体的位置
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                paycompany.setText(items.get(position).getRec_comp_name());
                payBank.setText(items.get(position).getBank_name());
                payCount.setText(items.get(position).getBank_account());
            }
        });
    }

    /**
     * Company popup with a search box. Each text change calls getcomplists with the typed text,
     * and success case 100 swaps the new list into ywBxCompanyAdapter while the popup stays open.
     */
    private void showCompany(List<YWBXgsBean.DataBean> list, final TextView target) {

        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        mPopListView = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        EditText edSearch = (EditText) view.findViewById(R.id.ed_search);
        edSearch.setVisibility(View.VISIBLE);
        edSearch.setHint("请输入报销公司名称");
        edSearch.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isSearch = true;
                mYWNewPresent.getcomplists(s.toString());
            }
        });
        ywBxCompanyAdapter = new YWBxCompanyAdapter(list);
        mPopListView.setAdapter(ywBxCompanyAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置PopupWindow弹出窗体的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            private YWBXgsBean.DataBean mBxgsBean;
            private RulelistBeanX mRulelistBeanX;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The first row is the personal entry, so company rows sit one position lower in
                // the adapter's data, hence position - 1 below.
                if (position == 0) {//个人
                    // Needs mResponse; the ll4 click only opens this popup once mWorkFlowInfo is
                    // set, which in turn requires the option data to have loaded.
                    YWExtrasResponse.PersonBean personBean = mResponse.getPerson();
                    companyId = personBean.getDept_id();
                    mDept_bursarname = personBean.getDept_bursarname();
                    mDept_bursar = personBean.getDept_bursar();
                    mDept_cashiername = personBean.getDept_cashiername();
                    mDept_cashier = personBean.getDept_cashier();
                    mDept_connectname = personBean.getDept_connectname();
                    mDept_connect = personBean.getDept_connect();
                    companyId = personBean.getDept_id();
                    target.setText("个人");
                } else {
                    mBxgsBean = ywBxCompanyAdapter.getData().get(position - 1);
                    target.setText(mBxgsBean.getDept_name());
                    companyId = mBxgsBean.getDept_id();
                    mDept_bursarname = mBxgsBean.getDept_bursarname();
                    mDept_bursar = mBxgsBean.getDept_bursar();
                    mDept_cashiername = mBxgsBean.getDept_cashiername();
                    mDept_cashier = mBxgsBean.getDept_cashier();
                    mDept_connectname = mBxgsBean.getDept_connectname();
                    mDept_connect = mBxgsBean.getDept_connect();
                }
                // Puts the chosen approvers' names into the rule rows with ids "1002", "1000" and
                // "1001" (accountant, contact and cashier names respectively) and refreshes only
                // those rows.
                for (int j = 0; j < mWorkFlowInfo.size(); j++) {
                    mRulelistBeanX = mWorkFlowInfo.get(j);
                    if (TextUtils.equals("1002", mRulelistBeanX.getId())) {
                        mRulelistBeanX.setTruename(mDept_bursarname);
                        mWorkFlowAdapter.notifyItemChanged(j);
                    } else if (TextUtils.equals("1000", mRulelistBeanX.getId())) {
                        mRulelistBeanX.setTruename(mDept_connectname);
                        mWorkFlowAdapter.notifyItemChanged(j);
                    } else if (TextUtils.equals("1001", mRulelistBeanX.getId())) {
                        mRulelistBeanX.setTruename(mDept_cashiername);
                        mWorkFlowAdapter.notifyItemChanged(j);
                    }
                }
            }
        });
    }

    /**
     * Shared single-choice popup for currency, pay type and bill type. The target view's id picks
     * the title and decides which field receives the chosen option's value.
     */
    private void showBill(final List<BillBean> items, final TextView target) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        switch (target.getId()) {
            case R.id.tv6://单据类型
                title.setText("请选择单据类型");
                break;
            case R.id.tv5://支付方式
                title.setText("请选择支付类型");
                break;
            case R.id.tv3://币种
                title.setText("请选择币种");
                break;
        }
        ListView pop = (ListView) view.findViewById(R.id.pop);

        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        pop.setAdapter(new YWExtrasBillAdapter(items));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        //设置PopupWindow弹出窗体的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                target.setText(items.get(position).getName());
                // Currency keeps both its value as a string and its code name; pay type and bill
                // type keep the numeric value.
                if (target.getId() == R.id.tv3) {
                    moneyType = items.get(position).getVal() + "";
                    moneyEname = items.get(position).getEname();
                } else if (target.getId() == R.id.tv5) {
                    mPayType = items.get(position).getVal();
                } else if (target.getId() == R.id.tv6) {
                    mBillId = items.get(position).getVal();
                }
            }
        });
    }

    /**
     * Application-type popup. A pick sets mFid and the type's name, shows or hides the pay-type,
     * site and financing sections by id, resets the pay type to unchosen, and shows the type's
     * approval rules in the detail list.
     */
    private void showWorkFlow(final List<YWExtrasResponse.NewWorkflowBean> items, final TextView target) {

        View view = View.inflate(this, R.layout.pop_work_flow, null);
        ListView pop = (ListView) view.findViewById(R.id.pop);
        ((TextView) view.findViewById(R.id.title)).setText("请选择申请类型");
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        pop.setAdapter(new YWExtrasApplyAdapter(items));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        //设置PopupWindow弹出窗体的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // This listener field shadows the activity's mFname, so a pick here leaves the
            // activity field unchanged.
            private String mFname;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mFname = items.get(position).getFname();
                target.setText(mFname);
                mFid = items.get(position).getFid();
                // Types "19" and "199" show the pay-type row with its prompt text; every pick
                // resets mPayType to -1, so a pay type has to be chosen again after changing type.
                if (mFid.equals("19") || mFid.equals("199")) {
                    rl5.setVisibility(View.VISIBLE);
                    tv5.setText("请选择支付类型");
                    mPayType = -1;
                } else {
                    mPayType = -1;
                    rl5.setVisibility(View.GONE);
                }
                if (mFid.equals("200") || mFid.equals("199")) {
                    rl7.setVisibility(View.VISIBLE);
                } else {
                    rl7.setVisibility(View.GONE);

                }
                if (mFid.equals("201")) {
                    yw_rz_ll.setVisibility(View.VISIBLE);
                } else {
                    yw_rz_ll.setVisibility(View.GONE);

                }
                mWorkFlowInfo = items.get(position).getRulelist();
                mWorkFlowAdapter = new YWWorkFlowAdapter(mWorkFlowInfo, 0);
                // In edit mode the detail list still uses the vertical grid from initDatas, so it
                // is switched to horizontal before the rule adapter replaces the history adapter.
                if (mIsFromEdit) {
                    LinearLayoutManager manager = new LinearLayoutManager(YWNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                detailInfo.setAdapter(mWorkFlowAdapter);
            }
        });
    }

    /**
     * Popup for adding one payee row. The payee can be picked through SelectPayeeActivity, and the
     * business type through showTos. Confirming validates the fields, hands a new
     * YwCollectionUnitBean to mYwInfoAdapter and adds its amount to payMoney.
     */
    private void showInPut() {
        View view = View.inflate(this, R.layout.add_yw_info, null);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow == null) {
                    return;
                }
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        name_sk_l = view.findViewById(R.id.name_sk_l);
        name_sk = view.findViewById(R.id.name_sk);
        bank_deposit = view.findViewById(R.id.bank_deposit);
        bank_number = view.findViewById(R.id.bank_number);
        collection_money = view.findViewById(R.id.collection_money);
        pp_name = view.findViewById(R.id.pp_name);
        bank_name = view.findViewById(R.id.bank_name);
        hetong = view.findViewById(R.id.hetong);
        name_sk_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(YWNewActivity.this, SelectPayeeActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1);
            }
        });
        yw_type_l = view.findViewById(R.id.yw_type_l);
        yw_type = view.findViewById(R.id.yw_type);
        // Presets the business type to the last row's, so consecutive rows of one type need no new
        // choice; values 1 to 5 get their label, and a non-numeric value makes valueOf throw.
        if (mYwInfoAdapter != null && mYwInfoAdapter.getData().size() > 0) {
            tos = mYwInfoAdapter.getData().get(mYwInfoAdapter.getData().size() - 1).getTos();
            int tos1 = Integer.valueOf(tos);
            switch (tos1) {
                case 1:
                    yw_type.setText("出口业务");
                    break;
                case 2:
                    yw_type.setText("进口业务");
                    break;
                case 3:
                    yw_type.setText("货运业务");
                    break;
                case 4:
                    yw_type.setText("代收业务");
                    break;
                case 5:
                    yw_type.setText("软件业务");
                    break;
            }

        }

        yw_type_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mResponse == null) {
                    Toast.makeText(YWNewActivity.this, "请先选择工作流类型", Toast.LENGTH_LONG).show();
                    return;
                }
                // The business type options come from the option data, so the chooser is refused
                // until it is loaded.
                showTos(mResponse.getTos(), yw_type);
            }
        });
        et_detail = view.findViewById(R.id.detail);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //设置PopupWindow弹出窗体的位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow == null) {
                    return;
                }
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        Button makeSure = (Button) view.findViewById(R.id.makeSure);
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameSk = name_sk.getText().toString().trim();
                String bankDeposit = bank_deposit.getText().toString().trim();
                String bankNumber = bank_number.getText().toString().trim();
                String collectionMoney = collection_money.getText().toString().trim();
                String detail = et_detail.getText().toString().trim();
                String huming = bank_name.getText().toString().trim();
                // Each required field is checked in turn and the first empty one stops the confirm
                // with a toast.
                if (TextUtils.isEmpty(huming)) {
                    ToastUtil.showToast("请输入户名");
                    return;
                }
                if (TextUtils.isEmpty(nameSk)) {
                    ToastUtil.showToast("请输入收款单位");
                    return;
                }
                if (TextUtils.isEmpty(bankDeposit)) {
                    ToastUtil.showToast("请输入开户行");
                    return;
                }
                if (TextUtils.isEmpty(bankNumber)) {
                    ToastUtil.showToast("请输入收款账号");
                    return;
                }

                if (TextUtils.isEmpty(collectionMoney)) {
                    ToastUtil.showToast("请填写金额");
                    return;
                }

                if (TextUtils.isEmpty(tos)) {
                    ToastUtil.showToast("请填写业务类型");
                    return;
                }
                YwCollectionUnitBean ywCollectionUnitBean = new YwCollectionUnitBean();
                ywCollectionUnitBean.setRec_comp_name(huming);
                ywCollectionUnitBean.setBank_name(bankDeposit);
                ywCollectionUnitBean.setBank_account(bankNumber);
                ywCollectionUnitBean.setAmount(collectionMoney);
                ywCollectionUnitBean.setUcenterid(ucenterid);
                ywCollectionUnitBean.setName(nameSk);
                ywCollectionUnitBean.setTos(tos);
                ywCollectionUnitBean.setTos_name(yw_type.getText().toString());
                ywCollectionUnitBean.setDetail(detail);
                ywCollectionUnitBean.setUcenter_type(String.valueOf(ucenter_type));
                ywCollectionUnitBean.setPurchase_code(hetong.getText().toString());
                mYwInfoAdapter.setData(ywCollectionUnitBean);
                // Cleared after each added row; the next popup reseeds it from the last row.
                tos = "";
                // The new total is written with three decimals: "200.000" plus "50" gives
                // "250.000". payMoney must already hold a number, since parseDouble throws
                // otherwise.
                DecimalFormat df = new DecimalFormat("######0.000");
                double v1 = Double.parseDouble(payMoney.getText().toString().trim()) + Double.parseDouble
                        (collectionMoney);
                payMoney.setText(df.format(v1) + "");
                if (mPopupWindow == null) {
                    return;
                }
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
    }

    /**
     * Business-type popup for the payee row. It uses mPopupWindow1 so the payee popup in
     * mPopupWindow stays open underneath; a pick stores the option value in tos and its name in
     * target.
     */
    private void showTos(final List<YWExtrasResponse.TosBean> items, final TextView target) {

        View view = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择业务类型");
        ListView pop = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
            }
        });

        pop.setAdapter(new YWExtrasTosAdapter(items));
        Gson gson = new Gson();
        String s = gson.toJson(items);
        Log.e("Gson", s);
        mPopupWindow1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        mPopupWindow1.setOutsideTouchable(true);
        //设置PopupWindow弹出窗体的位置
        mPopupWindow1.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
                tos = items.get(position).getVal() + "";
                target.setText(items.get(position).getName());
            }
        });
    }
}
