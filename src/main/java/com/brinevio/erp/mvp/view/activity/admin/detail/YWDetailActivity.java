/*
 * Shows one business-reimbursement approval record and lets the current approver act on it:
 * approve, reject, forward it to another reader, take it back, edit it, attach files or record a
 * payment. initDatas reads the record id and mode flags from the launching Intent and fires the
 * requests. Each answer comes back through success, keyed by the integer in vals[0]. Case 0 fills
 * the views, builds the approval-flow list and decides which controls show. onClick and
 * onActivityResult then change the shared state that the submit paths read: mResponseYw,
 * mWorkflow, mStart, mYw_bills, moneylist, pooltotal and bill. One field, mPopupWindow, holds
 * whichever bottom popup is open, and most click handlers dereference mResponseYw, so they need
 * the case 0 response first.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.YwInfoAdapter;
import com.brinevio.erp.adapter.admintrasaction.YWLXDetetailAdapter;
import com.brinevio.erp.adapter.admintrasaction.YWPoolTotalDetetailAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.YWExtrasBillAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.YWMoneyBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.YwResponse_test;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.BillBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.module.extras.admin.YWExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SelectPayeeActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YWNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.NumberToCN;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * 业务报销详情
 */
public class YWDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bill-type value chosen in the showBill popup, taken from BillBean.getVal. It stays -1 until
     * the user picks one; the record's own yw_bills string is never copied here. The makeSure
     * branch treats -1 as "nothing chosen" and refuses 3 at the checked steps.
     */
    private int mYw_bills = -1;
    /**
     * Candidate list of forward targets, stored by success case 5. zhuanyueTo reads it directly,
     * so a tap on the zhuanyue row first requests it while it is still null.
     */
    private QsTargetResponse tResponse;

    /**
     * Row model for the pooled-total list. It is filled from each JSON object's "name" and "money"
     * strings, with ":" added after the name.
     */
    public class PooltotalBean {
        public String name;
        public String money;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    private ImageView iv_close;
    private RelativeLayout backto;
    private TextView backname;

    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private EditText zhuanyueopinion;
    private LinearLayout ll_zhuanyue;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private int[] imgs = {R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};
    private ZhuanYueToAdapter zhuanYueToAdapter;

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private TextView describe;
    /**
     * Media picked in this session only, appended in onActivityResult. Entries that have a
     * compress path are the ones sent to upLoad. Attachments already on the server live only in
     * selectList.
     */
    private List<LocalMedia> select1;
    private NestedScrollView mNsv;

    private ImageView mIv_takePhoto;
    private GridView mPhotos_v1;

    private PhotoAdapter mAdapter;
    private RelativeLayout mRl_v1;
    /**
     * Backing list of the attachment grid adapter. success case 0 appends one entry per server
     * attachment, and onDelete removes entries from it by position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Any entries here are appended, "|"-separated, after the uploaded names when success case 2
     * builds the attachment string.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Number of extra files the gallery picker may still return, computed as 9 minus what the grid
     * already shows.
     */
    private int mInt;

    private Button turnDown, makeSure;
    private YwResponse_test mResponseYw;
    private EditText opinion;
    private ShowDialog mShowDialog;

    private ImageView img_icon;

    private TextView yw_dept;
    private TextView yw_applyuname;
    private TextView yw_applydate;

    private TextView rec_comp_name;
    private TextView dj_count;
    private TextView bank_name;
    private TextView bank_account;
    private TextView cus_name;
    private TextView amount;
    private TextView amount_captital;
    private TextView contract_num;
    private TextView apply_company;
    private TextView yw_detail;
    private TextView money_type;
    private TextView jk_applymoney;
    private RelativeLayout receiveMessage;
    private TextView receiver;

    private List<HistoryBean> mHistory;
    private List<WorkflowBeanX> mWorkflow;
    private ArrayList<FlowBean> mList;
    /**
     * Current workflow step number, 1-based, parsed from yw_state in case 0. mWorkflow.get(mStart
     * - 1) is the current step in every submit check.
     */
    private int mStart;
    private YwInfoAdapter mYwInfoAdapter;
    private GridView photos;
    private RecyclerView detailInfo;
    private ArrayList<String> mPics;
    private ListView mPopListView;
    private LinearLayout ll6;
    private TextView billDescripe;
    private LinearLayout bottomButton;
    private LinearLayout optionll;

    private PopupWindow mPopupWindow;
    private RecyclerView bxinfo;
    private ImageView yw_state;
    /**
     * Trimmed opinion text captured when the user taps confirm. It is sent with every approval
     * call and formatted into the push message.
     */
    private String mSureoption;
    private ClickMakeSureBean mBean;
    private String bx_bills;

    private TextView tostorage_time;
    private TextView paytype;
    private LinearLayout annex;
    private LinearLayout llpaytype;
    private LinearLayout mtsitell;
    private TextView mtsite;

    private RecyclerView yw_credentials;

    private LinearLayout yw_rz_ll;
    private TextView total_limit;
    private TextView this_limit;
    private TextView residue_limit;
    private TextView financing;
    private TextView salesman;
    private TextView remark;
    /**
     * "0" when the record has attachments and "1" when it has none. It is set in case 0 and read
     * by the attachment item click.
     */
    private String type;

    private LinearLayout accomplish_ll;
    private TextView accomplish_tv;
    /**
     * These three account fields are filled from a resultCode 1 result in onActivityResult and
     * passed to makeSure_cn at the payment step.
     */
    public String yw_paycompany_type = "";
    public String yw_payaccount_id = "";
    public String yw_paycompany_biid = "";

    private TextView zh, kaihu, huming, select_mingxi, check_queren;
    private EditText yue;

    private TextView tv_queren_fk;
    private LinearLayout l_comm_fk;

    private LinearLayout l_fkzh;

    private LinearLayout l_queren;

    private TextView tv_sm;

    private LinearLayout dakuan;
    /**
     * Scratch list, cleared and refilled from select1 right before each upload so that only
     * compressed picks are sent.
     */
    private List<LocalMedia> list = new ArrayList<>();

    private TextView info;

    /**
     * Case 0 sets this from the response and the visibility of mRl_gd. The iv_xl tap sets it to
     * "1" as well. Only the confirm handler reads it.
     */
    private String bottom = "0";  //为"1"时须先滑到底部才能确认
    /**
     * "0" only when the screen was opened from the pending list and the message extra is not 1.
     * Case 0 requires it alongside is_op "2" before forcing the scroll-to-bottom rule.
     */
    private String showGif = "0";
    private GifImageView mIv_xl;
    private RecyclerView yw_pooltotal_rv;
    private RelativeLayout mRl_gd;

    /**
     * Recipients ticked in the push popup, rebuilt from scratch each time its confirm button is
     * pressed.
     */
    private List<MakeBean> select = new ArrayList<>();
    private String new_name;
    /**
     * Serialized payment split. Case 0 first builds it from payment_list; a resultCode 2 result
     * replaces it. It is sent with makeSure_kj and handed to both YWDetailChild2Activity launches.
     * It stays "" when payment_list is null.
     */
    private String moneylist = "";
    /**
     * Pooled total as a JSON array string, set only by a resultCode 2 result. Until then
     * makeSure_kj receives "".
     */
    private String pooltotal = "";

    private YWExtrasResponse mResponse;

    /**
     * Value returned under resultCode 3. The step with id 1054 refuses to submit while it is "".
     */
    private String bill = "";

    /**
     * Record id and operation prefix read from the Intent. Every request in this screen identifies
     * the record with this pair.
     */
    private String mId, mOp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yw_detail;
    }

    @Override
    protected void initViews() {
        // Gives the detail container a 150 px bottom margin. LayoutParams margins are raw pixels,
        // so the space shrinks visually on denser screens.
        LinearLayout ll_detailInfo = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams ll_detail = (LinearLayout.LayoutParams) ll_detailInfo.getLayoutParams();
        ll_detail.bottomMargin = 150;
        ll_detailInfo.setLayoutParams(ll_detail);

        info = (TextView) $(R.id.info);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        mtsitell = (LinearLayout) $(R.id.mtsitell);
        mtsite = (TextView) $(R.id.mtsite);
        llpaytype = (LinearLayout) $(R.id.llpaytype);
        annex = (LinearLayout) $(R.id.annex);

        yw_rz_ll = (LinearLayout) $(R.id.yw_rz_ll);
        total_limit = (TextView) $(R.id.total_limit);
        this_limit = (TextView) $(R.id.this_limit);
        residue_limit = (TextView) $(R.id.residue_limit);
        financing = (TextView) $(R.id.financing);
        salesman = (TextView) $(R.id.salesman);
        remark = (TextView) $(R.id.remark);

        tostorage_time = (TextView) $(R.id.tostorage_time);
        paytype = (TextView) $(R.id.paytype);
        ll6 = (LinearLayout) $(R.id.ll6);
        billDescripe = (TextView) $(R.id.bill);

        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        yw_credentials = (RecyclerView) $(R.id.yw_credentials);
        // A one-column GridLayoutManager lays rows out like a vertical list.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        yw_credentials.setLayoutManager(layoutManager);
        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);

        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);

        optionll = (LinearLayout) $(R.id.optionll);
        right_icon = (TextView) $(R.id.right_icon);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        // stopScrollRecy replaces the manager set on the line above with a non-scrolling one, so
        // the outer NestedScrollView does all the scrolling for the flow list.
        stopScrollRecy(detailInfo);
        photos = (GridView) $(R.id.photo);
        photos.setOverScrollMode(View.OVER_SCROLL_NEVER);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        opinion = (EditText) $(R.id.opinion);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        img_icon = (ImageView) $(R.id.img_icon);
        yw_state = (ImageView) $(R.id.yw_state);
        yw_dept = (TextView) $(R.id.yw_dept);
        yw_applyuname = (TextView) $(R.id.yw_applyuname);
        yw_applydate = (TextView) $(R.id.yw_applydate);
        rec_comp_name = (TextView) $(R.id.rec_comp_name);
        dj_count = (TextView) $(R.id.dj_count);
        bank_name = (TextView) $(R.id.bank_name);
        bank_account = (TextView) $(R.id.bank_account);
        cus_name = (TextView) $(R.id.cus_name);
        amount = (TextView) $(R.id.amount);
        contract_num = (TextView) $(R.id.contract_num);
        apply_company = (TextView) $(R.id.apply_company);
        yw_detail = (TextView) $(R.id.yw_detail);
        money_type = (TextView) $(R.id.money_type);
        jk_applymoney = (TextView) $(R.id.jk_applymoney);
        bxinfo = (RecyclerView) $(R.id.bxinfo);

        mIv_takePhoto = (ImageView) $(R.id.iv_takePhoto);
        mPhotos_v1 = (GridView) $(R.id.photos_v1);
        // The grid adapter is built over selectList, so later changes to selectList are pushed to
        // it with setSelect.
        mAdapter = new PhotoAdapter(selectList);
        mPhotos_v1.setAdapter(mAdapter);

        mRl_v1 = (RelativeLayout) $(R.id.rl_v1);
        amount_captital = (TextView) $(R.id.amount_captital);
        select_mingxi = (TextView) $(R.id.select_mingxi);
        select_mingxi.setOnClickListener(this);
        check_queren = (TextView) $(R.id.check_queren);
        check_queren.setOnClickListener(this);
        mIv_takePhoto.setOnClickListener(this);

        //将金额分开
        yw_pooltotal_rv = (RecyclerView) $(R.id.yw_pooltotal_rv);
        // The pooled-total rows get their adapter only after a non-empty pooltotal JSON has been
        // parsed, in case 0 or onActivityResult.
        yw_pooltotal_rv.setLayoutManager(new GridLayoutManager(this, 1));

        l_comm_fk = (LinearLayout) $(R.id.l_comm_fk);
        tv_queren_fk = (TextView) $(R.id.tv_queren_fk);
        l_comm_fk.setOnClickListener(this);
        // Item taps on the attachment grid open a preview, and the adapter's delete callback drops
        // the entry from both the grid and the pending uploads.
        mAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a tap arriving while the list is empty, because get(position)
                // would throw.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    ArrayList<String> pic = new ArrayList<>();
                    String pictureType;
                    // The preview path is chosen in this order: compressed path, then original
                    // path, then "". Server attachments only carry a cut path, so they take the ""
                    // branch and go on to the preview list build.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        pictureType = media.getCompressPath();
                    } else if (TextUtils.isEmpty(media.getPath())) {
                        pictureType = "";
                    } else {
                        pictureType = media.getPath();
                    }
                    // endsWith checks the bare suffix, so "a.rar" and "a.zip" are both refused.
                    // Any name ending in those letters matches too.
                    if (pictureType.endsWith("rar") || pictureType.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Collects a preview path for every entry, preferring the compressed file.
                        // Entries with neither path, such as server attachments that only have a
                        // cut path, are left out of the list.
                        for (int i1 = 0; i1 < selectList.size(); i1++) {
                            if (!TextUtils.isEmpty(selectList.get(i1).getCompressPath())) {
                                pic.add(selectList.get(i1).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList.get(i1).getPath())) {
                                pic.add(selectList.get(i1).getPath());
                            }
                        }

                        Intent intent = new Intent(YWDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pic);
                        intent.putExtra("position", position);
                        // A missing preview activity is swallowed, so the tap simply does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                }
            }

            @Override
            public void onDelete(int position, View v) {
                // Removing by object from select1 keeps a deleted pick from being uploaded later.
                // List.remove(Object) matches with equals and leaves select1 unchanged when the
                // entry came from the server.
                LocalMedia removed = selectList.remove(position);
                if (select1 != null) {
                    select1.remove(removed);
                }
                mAdapter.setSelect(selectList);
            }
        });

        dakuan = (LinearLayout) $(R.id.dakuan);
        l_fkzh = (LinearLayout) $(R.id.l_fkzh);
        l_fkzh.setOnClickListener(this);

        zh = (TextView) $(R.id.zh);
        kaihu = (TextView) $(R.id.kaihu);
        huming = (TextView) $(R.id.huming);
        yue = (EditText) $(R.id.yue);
        l_queren = (LinearLayout) $(R.id.l_queren);
        tv_sm = (TextView) $(R.id.tv_sm);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);

        mRl_gd = (RelativeLayout) $(R.id.rl_gd);

        mIv_xl.setOnClickListener(this);
    }

    /**
     * Makes a RecyclerView grow to full height inside the scroll view. Nested scrolling is
     * switched off on API 21 and above, and a one-column manager that refuses both scroll
     * directions is installed.
     */
    private void stopScrollRecy(RecyclerView mRecyclerView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRecyclerView.setNestedScrollingEnabled(false);
        }

        mRecyclerView.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }


    /**
     * Registers this activity as the click handler for the header, bottom buttons, reject and
     * forward rows, and the phone and close icons. The attachment grid gets its own item listener.
     */
    @Override
    public void initListeners() {
        receiveMessage.setOnClickListener(this);
        super.initListeners();
        ll6.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every tap on an attachment is reported through postlooklogs before anything
                // else, even when the tap then only shows a toast.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                // mPics is indexed before type is checked, so this relies on the grid having been
                // filled from a non-empty mPics in case 0.
                String pic = mPics.get(position);
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else if (pic.endsWith("rar") || pic.endsWith("zip")) {
                    ToastUtil.showToast("您好,请去PC端查看");
                } else {
                    Intent intent = new Intent(YWDetailActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", mPics);
                    intent.putExtra("position", position);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        });
    }

    private boolean mIsFromFinish;
    private boolean mIsFromPrepare;

    /**
     * Reads the mode flags from the Intent and starts loading; the views stay mostly empty until
     * the detail answer reaches success case 0.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mIsFromFinish = intent.getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = intent.getBooleanExtra("prepare", false);
        // Opened from the pending list: the forward row, the approve and reject buttons and the
        // opinion box are shown, and showGif is "0". In any other mode the buttons and the opinion
        // box are hidden.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
            showGif = "0";
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
            showGif = "1";
        }

        // message == 1 hides the bottom buttons even in prepare mode. It also sets showGif to "1",
        // so the scroll-to-bottom rule is never forced.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }

        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        // The list name is kept for toEditActivity and shown in the title until case 0 overwrites
        // it with the record's fname.
        new_name = getIntent().getStringExtra("name");
        String name = getIntent().getStringExtra("name");
        describe.setText(name + "详情");
        // Both requests use the mOp/mId pair, and their answers arrive later through success.
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);

    }

    /**
     * Dispatches every answer on the integer code in vals[0] and casts vals[1] to the payload type
     * for that code. The loading dialog is hidden first, whichever code arrives.
     */
    @Override
    public void success(Object... vals) {
        showDialog(false);

        switch ((int) vals[0]) {
            // Bill-type options. They are cached in mResponse so that later ll6 taps reopen the
            // popup without another request, and the popup opens right away, writing into
            // jk_applymoney.
            case 10:
                mResponse = (YWExtrasResponse) vals[1];
                showBill(mResponse.getBx_bills(), jk_applymoney);
                break;
            // Main detail answer. It fills every field, builds the flow list and sets which
            // approval controls are visible and enabled.
            case 0:
                mResponseYw = (YwResponse_test) vals[1];
                // The scroll-to-bottom requirement and its hint mRl_gd apply only when is_op is
                // "2" and the screen was opened from the pending list.
                if (mResponseYw.getIs_op().equals("2") && showGif.equals("0")) {
                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }

                // Preloads the forward-target list with an empty search, so that the forward popup
                // can open on the first tap if this answer has already come back.
                mQSNewPresent.target("yw", mResponseYw.getData().getYw_id(), "", "");

                mHistory = mResponseYw.getHistory();
                mWorkflow = mResponseYw.getWorkflow();
                final YwResponse_test.DataBean data = mResponseYw.getData();
                // When it is nonzero, yw_state is the 1-based position of the current step in
                // mWorkflow. Integer.parseInt throws on an empty or non-numeric value.
                int yw_state = Integer.parseInt(mResponseYw.getData().getYw_state());
                String yw_billpics = data.getYw_billpics();

                // Turns each payment_list entry into a YWMoneyBean. Entries that already carry
                // allotmoney are copied as they are.
                List<YWMoneyBean> list = new ArrayList<>();
                if (mResponseYw.getData().getPayment_list() != null) {
                    for (int i = 0; i < mResponseYw.getData().getPayment_list().size(); i++) {

                        String concent = "";
                        String money = "";

                        // When allotmoney is empty, text is built from the tos code. For example
                        // tos "2" with amount "300" gives allotmoney "2:300" and allotmsg
                        // "进口业务:300". A tos outside 1 to 5 leaves both strings "", and a
                        // non-numeric tos makes Integer.valueOf throw.
                        if (mResponseYw.getData().getPayment_list().get(i).getAllotmoney().equals("")) {
                            switch (Integer.valueOf(mResponseYw.getData().getPayment_list().get(i).getTos())) {
                                case 1:
                                    concent = "出口业务:" + mResponseYw.getData().getPayment_list().get(i).getAmount();
                                    money = "1:" + mResponseYw.getData().getPayment_list().get(i).getAmount();
                                    break;
                                case 2:
                                    concent = "进口业务:" + mResponseYw.getData().getPayment_list().get(i).getAmount();
                                    money = "2:" + mResponseYw.getData().getPayment_list().get(i).getAmount();
                                    break;
                                case 3:
                                    concent = "货运业务:" + mResponseYw.getData().getPayment_list().get(i).getAmount();
                                    money = "3:" + mResponseYw.getData().getPayment_list().get(i).getAmount();
                                    break;
                                case 4:
                                    concent = "代收业务:" + mResponseYw.getData().getPayment_list().get(i).getAmount();
                                    money = "4:" + mResponseYw.getData().getPayment_list().get(i).getAmount();
                                    break;
                                case 5:
                                    concent = "软件业务:" + mResponseYw.getData().getPayment_list().get(i).getAmount();
                                    money = "5:" + mResponseYw.getData().getPayment_list().get(i).getAmount();
                                    break;
                            }
                            YWMoneyBean ywMoneyBean = new YWMoneyBean();
                            ywMoneyBean.setAllotdetail(mResponseYw.getData().getPayment_list().get(i).getAllotdetail());
                            ywMoneyBean.setAllotmoney(money);
                            ywMoneyBean.setAllotmsg(concent);
                            ywMoneyBean.setId(mResponseYw.getData().getPayment_list().get(i).getSkrid());
                            ywMoneyBean.setIspool(mResponseYw.getData().getPayment_list().get(i).getIspool());
                            list.add(ywMoneyBean);
                        } else {
                            YWMoneyBean ywMoneyBean = new YWMoneyBean();
                            ywMoneyBean.setAllotdetail(mResponseYw.getData().getPayment_list().get(i).getAllotdetail());
                            ywMoneyBean.setAllotmoney(mResponseYw.getData().getPayment_list().get(i).getAllotmoney());
                            ywMoneyBean.setAllotmsg(mResponseYw.getData().getPayment_list().get(i).getAllotmsg());
                            ywMoneyBean.setId(mResponseYw.getData().getPayment_list().get(i).getSkrid());
                            ywMoneyBean.setIspool(mResponseYw.getData().getPayment_list().get(i).getIspool());
                            list.add(ywMoneyBean);
                        }
                    }
                    // moneylist is only set when payment_list is non-null; otherwise it keeps ""
                    // or its previous value.
                    moneylist = toJson(list);
                }

                // Looks up the current step's id and approver uid to choose which sections show.
                if (yw_state != 0) {
                    String id = mWorkflow.get(yw_state - 1).getId();
                    String uid = mWorkflow.get(yw_state - 1).getUid();

                    // At the step with id 1054 the payment section dakuan is shown. At other steps
                    // the whole attachment block is hidden when there are no bill pictures; when
                    // there are some, only the add button is hidden, so the existing files are
                    // view-only.
                    if (id.equals("1054")) {
                        dakuan.setVisibility(View.VISIBLE);
                    } else {
                        if (yw_billpics.equals("")) {
                            mRl_v1.setVisibility(View.GONE);
                        } else {
                            mIv_takePhoto.setVisibility(View.GONE);
                        }
                    }


                    // The payment-split entry l_comm_fk and its hint show only when all three
                    // hold: the record cannot be taken back, the current step id is 1000, and the
                    // logged-in user is that step's approver. Even then they show only while no
                    // pooled total exists; once one exists, or in any other case, the read-only
                    // check_queren link shows instead.
                    if (!mResponseYw.getData().isTakeback() && id.equals("1000") && uid.equals(SharedPreferenceUtils.getStringData("u_id", ""))) {

                        if (mResponseYw.getData().getPooltotal().equals("")) {
                            l_comm_fk.setVisibility(View.VISIBLE);
                            tv_sm.setVisibility(View.VISIBLE);
                            check_queren.setVisibility(View.GONE);
                        } else {
                            l_comm_fk.setVisibility(View.GONE);
                            tv_sm.setVisibility(View.GONE);
                            check_queren.setVisibility(View.VISIBLE);
                        }
                    } else {
                        l_comm_fk.setVisibility(View.GONE);
                        tv_sm.setVisibility(View.GONE);
                        check_queren.setVisibility(View.VISIBLE);
                    }
                }

                // yw_billpics is "|"-separated, and the separator is escaped because split takes a
                // regex. For example "a.jpg|b.png" yields two LocalMedia entries whose cut path is
                // the server prefix plus the name, with an empty picture type.
                if (!"".equals(yw_billpics)) {
                    String[] pics = stringToArray(yw_billpics, "\\|");
                    for (int i = 0; i < pics.length; i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCutPath("http://erp.portal.example/" + pics[i]);
                        localMedia.setPictureType("");
                        selectList.add(localMedia);
                        mAdapter.setSelect(selectList);
                    }
                }
                // The title is overwritten with the record's form name, replacing the Intent name
                // set in initDatas.
                describe.setText(mResponseYw.getData().getFname() + "详情");


                // Records opened from the finished list show the name returned in the jpushed
                // block.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseYw.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                // The text of right_icon is the state the rl_right click reads, so the text set in
                // each branch below decides what that tap does later.
                if (mIsFromFinish) {
                    if (mResponseYw.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    // In prepare mode the forward record zsexist drives the forward row. Its
                    // zs_uid and zs_uname are kept so that a later save can reuse them.
                    right_icon.setText("");
                    if (mResponseYw.getZsexist().getZs_state() != null) {
                        zs_uid = mResponseYw.getZsexist().getZs_uid();
                        zs_uname = mResponseYw.getZsexist().getZs_uname();
                        // State "0": the forwardee has answered, so their opinion is shown and the
                        // name field is cleared.
                        if (mResponseYw.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseYw.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponseYw.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);

                        } else if (mResponseYw.getZsexist().getZs_state().equals("2")) {
                            // State "2": the forward is pending, so approve and reject are hidden,
                            // the row is locked, and the phone and cancel icons plus a "取回" action
                            // are shown. Any other state only shows the forwardee's name.
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseYw.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponseYw.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mResponseYw.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // Outside both special modes: from step 3 on the header action is hidden. A
                    // record that can be taken back gets "取回". If yw_recvuid equals the user id as
                    // a whole string, the user gets "编辑" and is asked at once whether to edit.
                    if (Integer.parseInt(mResponseYw.getData().getYw_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else if (mResponseYw.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else if (!mResponseYw.getData().isTakeback() && mResponseYw.getData().getYw_recvuid().equals(
                            SharedPreferenceUtils.getStringData("u_id", null))) {
                        // The whole yw_recvuid string is compared here, while the approval checks
                        // in onClick split it on commas. A multi-user value therefore never
                        // reaches this edit branch.
                        right_icon.setText("编辑");
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }

                        mShowDialog.setDissmissByBack(false)
                                .setDissmissByOutside(false).setMessage("业务报销申请还未提交，是否编辑?", Color.BLACK)
                                .setTitle("提示", Color.parseColor("#57caa1"))
                                .setYesColor("确定", Color.parseColor("#57caa1"))
                                .setCancleColor("取消", Color.parseColor("#555555"))
                                .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        // Applications with applytype "2" whose applicant is the
                                        // current user are not opened in YWNewActivity; only a
                                        // toast is shown.
                                        if (data.getApplytype().equals("2") && data.getYw_applyuid().equals(
                                                SharedPreferenceUtils.getStringData("u_id", null))) {
                                            mShowDialog.dismiss();
                                            ToastUtil.showToast("请去退税系统编辑");
                                        } else {
                                            mShowDialog.dismiss();
                                            toEditActivity();
                                        }
                                    }
                                }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {

                            @Override
                            public void onNoClick() {
                                mShowDialog.dismiss();
                            }
                        }).show();
                    } else {
                        rl_right.setVisibility(View.GONE);
                    }
                }

                final YwResponse_test.DataBean yw_name = mResponseYw.getData();
                String fid = yw_name.getFid();

                // Maps the form id fid to the label shown in info. Any other fid leaves the label
                // unchanged.
                if ("19".equals(fid)) {
                    info.setText("[ 业务报销【不垫款】 ]");
                } else if ("20".equals(fid)) {
                    info.setText("[ 业务报销【垫款】 ]");
                } else if ("199".equals(fid)) {
                    info.setText("[ 美团业务【不垫款】 ]");
                } else if ("200".equals(fid)) {
                    info.setText("[ 美团业务【垫款】 ]");
                } else if ("201".equals(fid)) {
                    info.setText("[ 融资退税 ]");
                }


                // The site row shows only for fid 199 and 200.
                if (TextUtils.equals("199", fid) || TextUtils.equals("200", fid)) {
                    mtsitell.setVisibility(View.VISIBLE);
                    mtsite.setText(yw_name.getYw_sitename());
                } else {
                    mtsitell.setVisibility(View.GONE);
                }

                // yw_public "1" or "2" selects the payment-type text. Any other value leaves the
                // view's previous text.
                switch (yw_name.getYw_public()) {
                    case "1":
                        paytype.setText("公司支付");
                        break;
                    case "2":
                        paytype.setText("私人支付");
                        break;

                }
                // fid 201 swaps the payment-type row for the financing block and fills its limits,
                // remark and storage date.
                if (yw_name.getFid().equals("201")) {
                    llpaytype.setVisibility(View.GONE);
                    yw_rz_ll.setVisibility(View.VISIBLE);

                    total_limit.setText(yw_name.getTotal_limit());
                    this_limit.setText(yw_name.getThis_limit());
                    residue_limit.setText(yw_name.getResidue_limit());
                    financing.setText(yw_name.getFinancing());
                    salesman.setText(yw_name.getSalesman());
                    remark.setText(yw_name.getRemark());
                    tostorage_time.setText(DateFormatTool.format(yw_name.getTostorage_time()));

                } else {
                    llpaytype.setVisibility(View.VISIBLE);
                    yw_rz_ll.setVisibility(View.GONE);
                }

                // Glide loads the applicant photo into img_icon, and HeadImagePreview is given the
                // same URL and view.
                Glide.with(this).load(mResponseYw.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mResponseYw.getData().getUsertruepic(), img_icon);

                if (data.getYw_state().equals("0")) {
                    this.yw_state.setImageResource(R.mipmap.unauditting);
                } else {
                    this.yw_state.setImageResource(R.mipmap.auditting);
                }

                final List<YwResponse_test.DataBean.LxBean> yw_credentials_name = mResponseYw.getData().getLx();
                yw_credentials.setAdapter(new YWLXDetetailAdapter(yw_credentials_name));

                //控制按钮显示
                if (!mResponseYw.getData().getPooltotal().equals("")) {
                    // A non-empty pooled total always shows the confirmation block. Its JSON array
                    // is parsed into rows, so [{"name":"A","money":"10"}] becomes the row "A:" /
                    // "10". A JSONException is only printed, and the rows then stay as they were.
                    l_queren.setVisibility(View.VISIBLE);
                    try {
                        JSONArray jsonArray = new JSONArray(mResponseYw.getData().getPooltotal());
                        List<PooltotalBean> pooltotal_list = new ArrayList<PooltotalBean>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            PooltotalBean ywDetailBean = new PooltotalBean();
                            ywDetailBean.setName(object.optString("name") + ":");
                            ywDetailBean.setMoney(object.optString("money"));
                            pooltotal_list.add(ywDetailBean);
                        }
                        yw_pooltotal_rv.setAdapter(new YWPoolTotalDetetailAdapter(pooltotal_list));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no pooled total, the confirmation block shows only while the current
                    // step id is 1000.
                    if (yw_state != 0) {
                        if (mWorkflow.get(yw_state - 1).getId().equals("1000")) {
                            l_queren.setVisibility(View.VISIBLE);
                        } else {
                            l_queren.setVisibility(View.GONE);
                        }
                    } else {
                        l_queren.setVisibility(View.GONE);
                    }
                }

                // Server attachment URLs. type records whether there are any, for the item click.
                mPics = mResponseYw.getData().getPics();

                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    photos.setVisibility(View.GONE);
                    type = "1";
                }

                yw_dept.setText(data.getYw_dept());
                yw_applyuname.setText(data.getYw_applyuname());
                yw_applydate.setText(DateFormatTool.format(data.getYw_applydate()));
                rec_comp_name.setText(data.getRec_comp_name());
                dj_count.setText(data.getDj_count());
                bank_name.setText(data.getBank_name());
                bank_account.setText(data.getBank_account());
                cus_name.setText(data.getCus_name());
                amount.setText(data.getAmount());

                // The amount is converted to Chinese capital-money text. new BigDecimal throws
                // NumberFormatException if amount is empty or not numeric.
                String s1 = NumberToCN.number2CNMontrayUnit(new BigDecimal(data.getAmount()));
                amount_captital.setText(s1);

                contract_num.setText(data.getContract_num());
                apply_company.setText(data.getApply_company());
                yw_detail.setText(data.getYw_detail());

                // money_type codes "1" to "5" map to a currency name. Other codes leave the view
                // unchanged.
                switch (data.getMoney_type()) {
                    case "1":
                        money_type.setText("人民币");
                        break;
                    case "2":
                        money_type.setText("美元");
                        break;
                    case "3":
                        money_type.setText("港币");
                        break;
                    case "4":
                        money_type.setText("欧元");
                        break;
                    case "5":
                        money_type.setText("日元");
                        break;
                }

                // Shows the stored bill-status label. This text is what the submit checks compare
                // against "后补单据" and what toEditActivity forwards.
                String yw_bills = mResponseYw.getData().getYw_bills();
                if (TextUtils.equals("1", yw_bills)) {
                    jk_applymoney.setText("单据齐全");
                } else if (TextUtils.equals("2", yw_bills)) {
                    jk_applymoney.setText("无需单据");
                } else if (TextUtils.equals("3", yw_bills)) {
                    jk_applymoney.setText("后补单据");
                }

                // The bill-type row starts disabled with an empty hint; the step checks below
                // enable it.
                ll6.setClickable(false);
                billDescripe.setText("");
                bxinfo.setLayoutManager(new GridLayoutManager(this, 1));
                // The payment list is shown through YwInfoAdapter with the raw payment_list and
                // the flag 1.
                mYwInfoAdapter = new YwInfoAdapter(mResponseYw.getData().getPayment_list(), 1);
                bxinfo.setAdapter(mYwInfoAdapter);

                // Flow rows: first one per history entry, for steps already handled, then the
                // remaining workflow steps from the current one onward.
                mList = new ArrayList<>();
                for (HistoryBean historyBeanX : mHistory) {
                    final FlowBean flow = new FlowBean();

                    flow.setPhone(historyBeanX.getPhone());
                    flow.setAccepttime(historyBeanX.getAs_assessortime());
                    flow.setTruename(historyBeanX.getAs_role());
                    flow.setState(historyBeanX.getAs_state());
                    flow.setOp(historyBeanX.getAs_op());
                    flow.setStep(mResponseYw.getData().getYw_state());
                    flow.setId(historyBeanX.getAs_id());
                    flow.setU_id(historyBeanX.getAs_roleid());
                    flow.setZsAssessor(historyBeanX.getZsAssessor());
                    mList.add(flow);
                }

                // The bill-type row becomes editable only in prepare mode. At step id 1002 it is
                // always editable. At step id 100 it is editable only when the step number is
                // above 1 and the user's id is one of the comma-separated yw_recvuid values.
                final String state1 = mResponseYw.getData().getYw_state();
                if (!TextUtils.isEmpty(state1)) {
                    if (Integer.parseInt(state1) != 0 && mWorkflow != null) {
                        //待处理状态下的业务流程<只有1002和100这两个状态显示可点击>
                        mStart = Integer.parseInt(state1);
                        if (mIsFromPrepare) {
                            if (mWorkflow.get(mStart - 1).getId().equals("1002")) {
                                ll6.setClickable(true);
                                billDescripe.setText("点击修改单据类型");
                            } else {
                                if (mStart > 1) {
                                    if (Arrays.asList(mResponseYw.getData().getYw_recvuid().split(",")).contains(
                                            SharedPreferenceUtils.getStringData("u_id", null))) {
                                        if (mWorkflow.get(mStart - 1).getId().equals("100")) {
                                            ll6.setClickable(true);
                                            billDescripe.setText("点击修改单据类型");
                                        } else {
                                            ll6.setClickable(false);
                                            billDescripe.setText("");
                                        }
                                    } else {
                                        ll6.setClickable(false);
                                        billDescripe.setText("");
                                    }
                                } else {
                                    ll6.setClickable(false);
                                    billDescripe.setText("");
                                }
                            }
                        } else {
                            ll6.setClickable(false);
                        }

                        //单生成--流程
                        for (int i = mStart - 1; i < mWorkflow.size(); i++) {
                            // Adds the workflow from the current step to the end, and only the
                            // current step is labelled "审核中". For example mStart 2 with 4 steps
                            // adds indices 1, 2 and 3, and the label goes on index 1.
                            FlowBean flow = new FlowBean();
                            flow.setPhone(mWorkflow.get(i).getPhone());
                            flow.setTruename(mWorkflow.get(i).getTruename());
                            flow.setId(mWorkflow.get(i).getId());
                            flow.setU_id(mWorkflow.get(i).getUid());
                            flow.setOp("");
                            flow.setState(state1);
                            flow.setTels(mWorkflow.get(i).getTels());
                            if (i == mStart - 1) {
                                flow.setAccepttime("审核中");
                            }
                            mList.add(flow);
                        }
                    }
                }
                // The adapter receives the combined list together with mHistory.size(), the number
                // of leading entries built from history.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            case 999:
                // The payload and the two people views are handed to PeopleShow as they are.
                PeopleShow.mPeopleShow(vals[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
            case 4:
                // Take-back answer. Only the data value "success" is acted on; anything else is
                // ignored silently.
                BaseBean takeBackBean = (BaseBean) vals[1];

                if (takeBackBean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // When opened from the pending list the screen stays as it is after the toast.
                    if (mIsFromPrepare) {
                        return;
                    }
                    // From the normal list the record goes straight into YWNewActivity, which also
                    // finishes this screen. From the finished list, PrepareWorkListActivity opens
                    // at step 1 under the same name and prefix, and this screen closes.
                    if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        Intent intent;
                        intent = new Intent(this, PrepareWorkListActivity.class);
                        intent.putExtra("name", getIntent().getStringExtra("name"));
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            case 2:
                // Upload answer: a list of stored file names. The picker cache is cleared, then
                // the attachment string is built and the approval is sent.
                showDialog(false);
                PictureFileUtils.deleteCacheDirFile(this);
                // The attachment string is: the uploaded names, then any filePath entries, then
                // the existing server attachments with the server prefix stripped, all joined by
                // "|". Uploaded ["x.jpg","y.jpg"] plus server "a.jpg" gives "x.jpg|y.jpg|a.jpg".
                // With no server files the string ends in "|".
                StringBuilder sb2 = new StringBuilder();
                List<String> data2 = (List<String>) vals[1];
                for (int i = 0; i < data2.size(); i++) {
                    sb2.append(data2.get(i));
                    if (i != data2.size() - 1) {
                        sb2.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    sb2.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        sb2.append(filePath.get(i));
                        if (i != filePath.size() - 1) {
                            sb2.append("|");
                        }
                    }
                }

                String s2 = sb2.toString();
                String names2 = "";
                for (int i = 0; i < selectList.size(); i++) {
                    if (names2.equals("")) {
                        if (selectList.get(i).getCutPath() != null) {
                            names2 += selectList.get(i).getCutPath().replace("http://erp.portal.example/", "");
                        }

                    } else {
                        if (selectList.get(i).getCutPath() != null) {
                            names2 += "|" + selectList.get(i).getCutPath().replace("http://erp.portal.example/", "");
                        }
                    }
                }
                String annex_end = s2 + "|" + names2;
                mJBNewPresent.makeSureYW(mId, mOp, bx_bills, annex_end);
                break;
            case 8:
                // Approval answer. "success" closes the screen; any other data text is shown
                // through ToastTestUtil and the screen stays open.
                BaseBean baseBean = (BaseBean) vals[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            case 6:
            case 17:
            case 16:
                // Codes 6, 16 and 17 share the same success check and differ only in the toast
                // text. Any success closes the screen.
                BaseBean response = (BaseBean) vals[1];
                if (response.getData().equals("success")) {
                    if ((int) vals[0] == 6) {
                        ToastUtil.showToast("驳回成功");
                    } else if ((int) vals[0] == 16) {
                        ToastUtil.showToast("转阅申请成功");
                    } else if ((int) vals[0] == 17) {
                        ToastUtil.showToast("转阅申请修改成功");
                    }
                    finish();
                } else {
                    ToastTestUtil.showToast(response.getData());
                }
                break;
            case 5:
                // Forward targets arrived. If the forward popup's adapter already exists, its list
                // is refreshed in place; this is how typing in the search box updates the open
                // popup. On the first load no popup is opened.
                showDialog(false);
                tResponse = (QsTargetResponse) vals[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
        }
    }

    /**
     * Only code 0 shows the exception message. Failures under any other code just hide the loading
     * dialog.
     */
    @Override
    public void error(Object... vals) {
        showDialog(false);
        switch ((int) vals[0]) {
            case 0:
                ToastTestUtil.showToast(((Exception) vals[1]).getMessage());
                break;
        }
    }

    /**
     * Shows a bottom popup listing the bill types. Picking one writes its name into v and its
     * value into mYw_bills, which the submit checks read. Cancel, background or a pick dismiss the
     * popup and null mPopupWindow. The method is called from case 10 and from ll6 once the types
     * are cached.
     */
    private void showBill(List<BillBean> bailor, TextView v) {
        View view1 = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tv_ti = (TextView) view1.findViewById(R.id.title);
        tv_ti.setText("请选择单据类型");

        view1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        view1.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ListView view2 = (ListView) view1.findViewById(R.id.pop);
        view2.setAdapter(new YWExtrasBillAdapter(bailor));
        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
        view2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                v.setText(bailor.get(position).getName());
                mYw_bills = bailor.get(position).getVal();
            }
        });
    }

    private String zs_uid;
    private String zs_uname;

    private String mVal;

    /**
     * Builds the forward-target popup from tResponse, so it needs case 5 to have stored the list
     * first. The search box re-requests targets on every text change, and those answers refresh
     * the list through case 5.
     */
    private void zhuanyueTo() {
        View view1 = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView tv_ti = (TextView) view1.findViewById(R.id.title);
        tv_ti.setText("请选择转阅人");

        final EditText ed_search = (EditText) view1.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("yw", mResponseYw.getData().getYw_id(), ed_search.getText().toString(), "");
            }
        });

        view1.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        view1.findViewById(R.id.cancel).setVisibility(View.GONE);
        view1.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view1.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop keeps the last entry whose isclick flag is set. If none is set, zs_uid
                // keeps its earlier value, which may come from the record's existing forward.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }

                if (zs_uid == null) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // With no existing forward state, a new forward is saved. Otherwise the existing
                // forward, identified by zs_id, is edited. The code "1210" is passed through as
                // given.
                if (mResponseYw.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseYw.getData().getYw_number());
                } else {
                    mWXNewPresent.editZS(mResponseYw.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseYw.getData().getYw_number());
                }

                // The screen switches to the waiting state before the server answers. The result
                // of the save only arrives later through case 16 or 17.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        // Kept in a field so that case 5 can put the refreshed adapter back on it.
        mPopListView = (ListView) view1.findViewById(R.id.pop);

        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so that the search EditText inside the popup can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
    }

    /*点击驳回，让选择驳回对象*/
    private void showBackTo(final List<ArrUsersBean> bailor) {
        // The chosen entry's name is shown in backname, and its value goes into mVal, which the
        // reject handler requires before it sends anything.
        View view1 = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tv_ti = (TextView) view1.findViewById(R.id.title);
        tv_ti.setText("请选择驳回到");
        view1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ListView reject_to = (ListView) view1.findViewById(R.id.pop);

        reject_to.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);

        reject_to.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                backname.setText(bailor.get(position).getName());
                mVal = bailor.get(position).getVal();
            }
        });
    }


    //通知谁
    private String makesureName;
    private String makesureId;

    /**
     * Multi-select popup for push recipients. A tap toggles the bean's check flag and redraws.
     * Confirm collects the checked beans in list order into comma-joined names and ids; for
     * example A (val 3) and B (val 7) give "A,B" and "3,7". These two strings go into every
     * ClickMakeSureBean built on approve.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view1 = View.inflate(this, R.layout.pop_make_sure, null);
        TextView tv_ti = (TextView) view1.findViewById(R.id.title);
        tv_ti.setText("请选择推送人");

        view1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        view1.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                select.clear();
                StringBuffer st = new StringBuffer();
                StringBuffer st2 = new StringBuffer();

                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }

                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        st.append(select.get(i).getName());
                        st2.append(select.get(i).getVal());
                    } else {
                        st.append(select.get(i).getName() + ",");
                        st2.append(select.get(i).getVal() + ",");
                    }
                }

                makesureName = st.toString();
                makesureId = st2.toString();

                receiver.setText(makesureName);
            }
        });

        ListView makeSure = (ListView) view1.findViewById(R.id.pop);
        final MakeSureAdapter adapter = new MakeSureAdapter(bailor);
        makeSure.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);

        makeSure.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean bean = bailor.get(position);
                bean.setCheck(!bean.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Routes each click by view id. The approve, reject and forward paths also check that the
     * user's id is in yw_recvuid before sending.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_left) {
            finish();
        } else if (i == R.id.rl_right) {
            // In prepare mode the header acts only when its text is "取回". It then takes back the
            // forward and restores the approve, reject and forward controls without waiting for
            // the answer.
            if (mIsFromPrepare) {
                if (right_icon.getText().toString().equals("取回")) {
                    right_icon.setText("");

                    mJBNewPresent.takeBack("zs", mResponseYw.getZsexist().getZs_id());
                    turnDown.setVisibility(View.VISIBLE);
                    makeSure.setVisibility(View.VISIBLE);
                    tv_zhuanyue.setVisibility(View.GONE);
                    iv_tel.setVisibility(View.GONE);
                    iv_close.setVisibility(View.GONE);
                    iv_go.setVisibility(View.VISIBLE);
                    zhuanyue.setClickable(true);
                }
            } else {
                // Elsewhere the header either takes the record back or, when yw_recvuid exactly
                // equals the user id, opens the editor.
                if (mResponseYw.getData().isTakeback()) {
                    mJBNewPresent.takeBack(mOp, mResponseYw.getData().getYw_id());
                } else if (!mResponseYw.getData().isTakeback() && mResponseYw.getData().getYw_recvuid().equals(
                        SharedPreferenceUtils.getStringData("u_id", null))) {
                    toEditActivity();
                }
            }

        } else if (i == R.id.makeSure) {
            // When bottom is "1" the user must have scrolled to the end first. The check passes
            // when child height <= scrollY + viewport height, so content 2000, viewport 800 and
            // scrollY 1200 passes, while scrollY 1199 shows the toast.
            if (bottom.equals("1")) {
                //滑动到底部
                int scrollY = mNsv.getScrollY();
                View child = mNsv.getChildAt(0);
                if (child.getHeight() <= scrollY + mNsv.getHeight()) {

                    // The push message comes from the makesure string resource, filled with the
                    // applicant, the label "业务报销", the current user's name and the opinion.
                    // makesureName and makesureId are null unless the push popup was confirmed.
                    mSureoption = opinion.getText().toString().trim();
                    mBean = new ClickMakeSureBean();

                    String content = String.format(getResources().getString(R.string.makesure), mResponseYw.getData().getYw_applyuname(), "业务报销", SharedPreferenceUtils.getStringData("u_truename", null), mSureoption);
                    mBean.setContent(content);
                    mBean.setName(makesureName);
                    mBean.setUid(makesureId);

                    // At step id 100, beyond step 1, with yw_recvuid equal to the user id,
                    // approval is blocked while the label still reads "后补单据".
                    if (mStart > 1) {
                        if (mResponseYw.getData().getYw_recvuid().equals(
                                SharedPreferenceUtils.getStringData("u_id", null))) {
                            if (mWorkflow.get(mStart - 1).getId().equals("100")) {
                                if (jk_applymoney.getText().toString().trim().equals("后补单据")) {
                                    ToastUtil.showToast("请选择单据齐全提交或无需单据后提交");
                                    return;
                                }
                            }
                        }
                    }

                    // Checks whether the user id, trimmed, matches any comma-separated entry of
                    // yw_recvuid. Only such users may continue.
                    String yw_recvuids = mResponseYw.getData().getYw_recvuid();
                    boolean hasyw_recvuid = false;
                    String[] split = yw_recvuids.split(",");
                    for (int i1 = 0; i1 < split.length; i1++) {
                        if (split[i1].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                            hasyw_recvuid = true;
                        }
                    }
                    // In prepare mode, step id 100 beyond step 1 sends through mYWNewPresent
                    // together with the chosen bill value. A choice of 3 is refused, but -1 is
                    // sent as it is.
                    if (hasyw_recvuid) {
                        if (mStart > 1) {
                            if (mIsFromPrepare) {
                                if (mWorkflow.get(mStart - 1).getId().equals("100")) {
                                    if (mYw_bills == 3) {
                                        ToastUtil.showToast("单据不齐全无法提交");
                                        return;
                                    }
                                    showDialog(true);
                                    mYWNewPresent.makeSure(mId, mOp, mSureoption, mYw_bills, mBean);
                                    return;
                                }
                            }
                        }

                        // In prepare mode, step id 1002 needs a bill choice other than -1 and 3
                        // when it is the last step, and then submits through makeSure_kj. Earlier
                        // steps send the bill value only when one was chosen.
                        if (mIsFromPrepare) {
                            if (mWorkflow.get(mStart - 1).getId().equals("1002")) {
                                if (mStart == mWorkflow.size()) {
                                    if (mYw_bills == -1) {
                                        ToastUtil.showToast("请选择单据信息");
                                        return;
                                    } else if (mYw_bills == 3) {
                                        ToastUtil.showToast("必须选择单据齐全或无需单据");
                                        return;
                                    }
                                    showDialog(true);
                                    mJBNewPresent.makeSure_kj(mId, mOp, mSureoption, mBean, moneylist, pooltotal);
                                } else {
                                    if (mYw_bills != -1) {
                                        showDialog(true);
                                        mYWNewPresent.makeSure(mId, mOp, mSureoption, mYw_bills, mBean);
                                    } else {
                                        showDialog(true);
                                        mJBNewPresent.makeSure(mId, mOp, mSureoption, mBean);
                                    }
                                }
                                return;
                            }
                        }

//上传图片  开始

                        final String id = mWorkflow.get(mStart - 1).getId();

                        // Step id 1001 handles attachments. With nothing in the grid the record is
                        // confirmed with an empty list. New picks are uploaded first, and success
                        // case 2 finishes the confirm. Otherwise only the existing server names
                        // are sent.
                        if (id.equals("1001")) {
                            String names = "";
                            if (selectList.size() == 0) {
                                mJBNewPresent.makeSureYW(mId, mOp, bx_bills, "");
                                return;
                            } else {
                                if (select1 != null && !select1.isEmpty()) {
                                    list.clear();
                                    for (int i1 = 0; i1 < select1.size(); i1++) {
                                        if (select1.get(i1).getCompressPath() != null) {
                                            list.add(select1.get(i1));
                                        }
                                    }
                                    showDialog(true);
                                    mJBNewPresent.upLoad(list);
                                } else {
                                    for (int i1 = 0; i1 < selectList.size(); i1++) {
                                        if (names.equals("")) {
                                            if (selectList.get(i1).getCutPath() != null) {
                                                names += selectList.get(i1).getCutPath().replace("http://erp.portal.example/", "");
                                            }

                                        } else {
                                            if (selectList.get(i1).getCutPath() != null) {
                                                names += "|" + selectList.get(i1).getCutPath().replace("http://erp.portal.example/", "");
                                            }
                                        }
                                    }
                                    mJBNewPresent.makeSureYW(mId, mOp, bx_bills, names);
                                }
                            }
                        } else if (id.equals("1054")) {
                            // The step with id 1054 needs the bill value returned by the child
                            // screen and a chosen payment account, and then sends the account
                            // fields together with the yue and kaihu text.
                            if (bill.equals("")) {
                                ToastUtil.showToast("请上传流水单");
                                return;
                            }
                            if (zh.getText().toString().equals("")) {
                                ToastUtil.showToast("请选择付款账户");
                                return;
                            }
                            mJBNewPresent.makeSure_cn(mId, mOp, bx_bills, bill, zh.getText().toString(), yw_payaccount_id, yw_paycompany_biid, yue.getText().toString(), kaihu.getText().toString(),yw_paycompany_type);

                            return;
                        } else if (id.equals("1000")) {
                            // Step id 1000 sends the payment split moneylist and pooltotal along
                            // with the approval. Any other step sends a plain approval.
                            showDialog(true);
                            mJBNewPresent.makeSure_kj(mId, mOp, mSureoption, mBean, moneylist, pooltotal);
                        } else {
                            showDialog(true);
                            mJBNewPresent.makeSure(mId, mOp, mSureoption, mBean);
                        }
//上传图片 结束
                    } else {
                        // The user's id is not among the current receivers, for example after the
                        // applicant has taken the record back.
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                } else {
                    // The user has not scrolled to the bottom yet.
                    ToastUtil.showToast("请查看审核人员意见");
                }
            } else {
                // Same routing as the branch above, used when bottom is not "1", so no scroll
                // position is checked.
                mSureoption = opinion.getText().toString().trim();
                mBean = new ClickMakeSureBean();

                String content = String.format(getResources().getString(R.string.makesure), mResponseYw.getData().getYw_applyuname(), "业务报销", SharedPreferenceUtils.getStringData("u_truename", null), mSureoption);
                mBean.setContent(content);
                mBean.setName(makesureName);
                mBean.setUid(makesureId);

                if (mStart > 1) {
                    if (mResponseYw.getData().getYw_recvuid().equals(
                            SharedPreferenceUtils.getStringData("u_id", null))) {
                        if (mWorkflow.get(mStart - 1).getId().equals("100")) {
                            if (jk_applymoney.getText().toString().trim().equals("后补单据")) {
                                ToastUtil.showToast("请选择单据齐全提交或无需单据后提交");
                                return;
                            }
                        }
                    }
                }

                String yw_recvuids = mResponseYw.getData().getYw_recvuid();
                boolean hasyw_recvuid = false;
                String[] split = yw_recvuids.split(",");
                for (int i1 = 0; i1 < split.length; i1++) {
                    if (split[i1].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                        hasyw_recvuid = true;
                    }
                }
                // Same step routing as in the scroll-checked branch: 100, then 1002, then the
                // attachment, payment, split and default cases, in that order.
                if (hasyw_recvuid) {
                    if (mStart > 1) {
                        if (mIsFromPrepare) {
                            if (mWorkflow.get(mStart - 1).getId().equals("100")) {
                                if (mYw_bills == 3) {
                                    ToastUtil.showToast("单据不齐全无法提交");
                                    return;
                                }
                                showDialog(true);
                                mYWNewPresent.makeSure(mId, mOp, mSureoption, mYw_bills, mBean);
                                return;
                            }
                        }
                    }

                    if (mIsFromPrepare) {
                        if (mWorkflow.get(mStart - 1).getId().equals("1002")) {
                            if (mStart == mWorkflow.size()) {
                                if (mYw_bills == -1) {
                                    ToastUtil.showToast("请选择单据信息");
                                    return;
                                } else if (mYw_bills == 3) {
                                    ToastUtil.showToast("必须选择单据齐全或无需单据");
                                    return;
                                }
                                showDialog(true);
                                mJBNewPresent.makeSure_kj(mId, mOp, mSureoption, mBean, moneylist, pooltotal);
                            } else {
                                if (mYw_bills != -1) {
                                    showDialog(true);
                                    mYWNewPresent.makeSure(mId, mOp, mSureoption, mYw_bills, mBean);
                                } else {
                                    showDialog(true);
                                    mJBNewPresent.makeSure(mId, mOp, mSureoption, mBean);
                                }
                            }
                            return;
                        }
                    }

//上传图片  开始

                    final String id = mWorkflow.get(mStart - 1).getId();

                    // Same attachment handling as above: confirm with an empty list, upload the
                    // new picks, or send only the existing server names.
                    if (id.equals("1001")) {
                        String names = "";
                        if (selectList.size() == 0) {
                            mJBNewPresent.makeSureYW(mId, mOp, bx_bills, "");
                            return;
                        } else {
                            if (select1 != null && !select1.isEmpty()) {
                                list.clear();
                                for (int i1 = 0; i1 < select1.size(); i1++) {
                                    if (select1.get(i1).getCompressPath() != null) {
                                        list.add(select1.get(i1));
                                    }
                                }
                                showDialog(true);
                                mJBNewPresent.upLoad(list);
                            } else {
                                for (int i1 = 0; i1 < selectList.size(); i1++) {
                                    if (names.equals("")) {
                                        if (selectList.get(i1).getCutPath() != null) {
                                            names += selectList.get(i1).getCutPath().replace("http://erp.portal.example/", "");
                                        }

                                    } else {
                                        if (selectList.get(i1).getCutPath() != null) {
                                            names += "|" + selectList.get(i1).getCutPath().replace("http://erp.portal.example/", "");
                                        }
                                    }
                                }
                                mJBNewPresent.makeSureYW(mId, mOp, bx_bills, names);
                            }
                        }
                    } else if (id.equals("1054")) {
                        if (bill.equals("")) {
                            ToastUtil.showToast("请上传流水单");
                            return;
                        }
                        if (zh.getText().toString().equals("")) {
                            ToastUtil.showToast("请选择付款账户");
                            return;
                        }
                        mJBNewPresent.makeSure_cn(mId, mOp, bx_bills, bill, zh.getText().toString(), yw_payaccount_id, yw_paycompany_biid, yue.getText().toString(), kaihu.getText().toString(),yw_paycompany_type);

                        return;
                    } else if (id.equals("1000")) {
                        showDialog(true);
                        mJBNewPresent.makeSure_kj(mId, mOp, mSureoption, mBean, moneylist, pooltotal);
                    } else {
                        showDialog(true);
                        mJBNewPresent.makeSure(mId, mOp, mSureoption, mBean);
                    }
//上传图片 结束
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
            }
        } else if (i == R.id.turnDown) {
            String option = opinion.getText().toString().trim();
            // Rejecting needs an opinion, a target chosen in the reject popup (mVal), and the
            // user's id among the comma-separated receivers, checked in that order.
            if (TextUtils.isEmpty(option)) {
                ToastUtil.showToast("请填写意见");
            } else if (TextUtils.isEmpty(mVal)) {
                ToastUtil.showToast("请选择驳回对象");
            } else {
                String yw_recvuids = mResponseYw.getData().getYw_recvuid();
                boolean hasyw_recvuid = false;
                String[] split = yw_recvuids.split(",");
                for (int i1 = 0; i1 < split.length; i1++) {
                    if (split[i1].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                        hasyw_recvuid = true;
                    }
                }
                if (hasyw_recvuid) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, option, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
            }

        } else if (i == R.id.receiveMessage) {
            // The push-recipient popup opens only after an opinion has been typed, because the
            // push text contains the opinion.
            if (!TextUtils.isEmpty(opinion.getText().toString().trim())) {
                showMakeSure(mResponseYw.getArrUsers_jpush());
            } else {
                ToastUtil.showToast("如果要推送消息，请填写意见信息");
            }
        } else if (i == R.id.ll6) {
            // Reuses the cached bill types when they exist; otherwise it requests them, and case
            // 10 opens the popup when they arrive.
            if (mResponse != null) {
                showBill(mResponse.getBx_bills(), jk_applymoney);
            } else {
                mYWNewPresent.extrasYW();
            }
        } else if (i == R.id.backto) {
            // The reject targets come from the detail answer's user list.
            showBackTo(mResponseYw.getArrUsers());
        } else if (i == R.id.zhuanyue) {
            // Without a loaded target list it only requests one and returns. Case 5 does not open
            // the popup, so the user has to tap again once the list has arrived.
            if (tResponse == null) {
                if (mResponseYw != null) {
                    showDialog(true);
                    mQSNewPresent.target("yw", mResponseYw.getData().getYw_id(), "", "");
                }
                return;
            }
            zhuanyueTo();
        } else if (i == R.id.iv_tel) {
            // Dials the forwardee's tel directly. If CALL_PHONE is not granted yet it only
            // requests the permission, and the user must tap again.
            String tel = mResponseYw.getZsexist().getTel();
            if (tel != null && !tel.equals("")) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    return;
                }
                this.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
            } else {
                ToastUtil.showToast("号码为空！");
            }
        } else if (i == R.id.iv_close) {
            // Cancels a pending forward: requests the take-back of zs_id and restores the approve,
            // reject and forward controls right away.
            zhuanyuename.setText("");
            right_icon.setText("");

            mJBNewPresent.takeBack("zs", mResponseYw.getZsexist().getZs_id());
            turnDown.setVisibility(View.VISIBLE);
            makeSure.setVisibility(View.VISIBLE);
            tv_zhuanyue.setVisibility(View.GONE);
            iv_tel.setVisibility(View.GONE);
            iv_close.setVisibility(View.GONE);
            iv_go.setVisibility(View.VISIBLE);
            zhuanyue.setClickable(true);
        } else if (i == R.id.iv_takePhoto) {
            // Caps the grid at 9 files: with 4 already shown the picker may return up to 5, and at
            // 9 or more it is not opened.
            mInt = 9 - mAdapter.getCount();
            if (mInt <= 0) {
                ToastUtil.showToast("最多添加9张");
                return;
            }
            PictureUtil.getInstance().fromGallery(this, mInt);
        } else if (i == R.id.select_mingxi) {
            // Opens the detail breakdown screen for the same record.
            Intent i1 = new Intent(YWDetailActivity.this, YWDetailChild1Activity.class);
            i1.putExtra("mId", mId);
            i1.putExtra("op", mOp);
            startActivity(i1);
        } else if (i == R.id.check_queren) {
            // Opens the split confirmation in view mode (is_kj false) with the current bill and
            // moneylist. Its results come back through onActivityResult by resultCode.
            Intent intent = new Intent(YWDetailActivity.this, YWDetailChild2Activity.class);
            intent.putExtra("mId", mId);
            intent.putExtra("op", mOp);
            intent.putExtra("bill", bill);
            intent.putExtra("is_kj", false);
            intent.putExtra("moneylist", moneylist);
            startActivityForResult(intent, 1);
        } else if (i == R.id.l_comm_fk) {
            // Opens the same screen in edit mode (is_kj true) with the ucenterid added. A
            // resultCode 2 answer updates moneylist, pooltotal and which entry is visible.
            Intent intent = new Intent(YWDetailActivity.this, YWDetailChild2Activity.class);
            intent.putExtra("mId", mId);
            intent.putExtra("op", mOp);
            intent.putExtra("is_kj", true);
            intent.putExtra("ucenterid", mResponseYw.getData().getUcenterid());
            intent.putExtra("bill", bill);
            intent.putExtra("moneylist", moneylist);
            startActivityForResult(intent, 1);
        } else if (i == R.id.l_fkzh) {
            // Opens the payee picker with type 3. Its resultCode 1 answer fills the account fields
            // used at the payment step.
            Intent i1 = new Intent(YWDetailActivity.this, SelectPayeeActivity.class);
            i1.putExtra("type", 3);
            startActivityForResult(i1, 10);
        } else if (i == R.id.iv_xl) {
            // Marks the bottom as reached for the confirm check and scrolls to the end. Posting
            // the scroll runs it after work already queued on the main thread.
            bottom = "1";
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mNsv.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Gathers the shown texts and the raw codes of the record and opens YWNewActivity in edit
     * mode, then closes this screen. Display labels such as the bill status and the currency name
     * go alongside their codes, and the extra key "contrac_num" is spelled as the editor reads it.
     */
    private void toEditActivity() {
        String yw_bills = jk_applymoney.getText().toString();
        String yw_billsId = mResponseYw.getData().getYw_bills();
        String dj_count = this.dj_count.getText().toString().trim();
        String rec_comp_name = this.rec_comp_name.getText().toString().trim();
        String bank_name = this.bank_name.getText().toString().trim();
        String bank_account = this.bank_account.getText().toString().trim();
        String cus_name = this.cus_name.getText().toString().trim();
        String cus_id = mResponseYw.getData().getCus_id();
        String amount = this.amount.getText().toString().trim();
        String contract_num = this.contract_num.getText().toString().trim();
        String apply_company = this.apply_company.getText().toString().trim();
        String yw_detail = this.yw_detail.getText().toString().trim();
        String money_type = this.money_type.getText().toString().trim();
        String money_typeId = mResponseYw.getData().getMoney_type();
        String total_limit = mResponseYw.getData().getTotal_limit();
        String this_limit = mResponseYw.getData().getThis_limit();
        String residue_limit = mResponseYw.getData().getResidue_limit();
        String financing = mResponseYw.getData().getFinancing();
        String salesman = mResponseYw.getData().getSalesman();
        String remark = mResponseYw.getData().getRemark();
        String yw_credentials = mResponseYw.getData().getYw_credentials();
        String tostorage_time = DateFormatTool.format(mResponseYw.getData().getTostorage_time());
        String yw_public = mResponseYw.getData().getYw_public();
        String yw_site = mResponseYw.getData().getYw_site();
        String yw_sitename = mResponseYw.getData().getYw_sitename();

        Intent intent = new Intent(YWDetailActivity.this, YWNewActivity.class);

        intent.putExtra("yw_credentials", yw_credentials);
        intent.putExtra("yw_public", yw_public);
        intent.putExtra("yw_site", yw_site);
        intent.putExtra("yw_sitename", yw_sitename);

        intent.putExtra("total_limit", total_limit);
        intent.putExtra("this_limit", this_limit);
        intent.putExtra("residue_limit", residue_limit);
        intent.putExtra("financing", financing);
        intent.putExtra("salesman", salesman);
        intent.putExtra("remark", remark);
        intent.putExtra("tostorage_time", tostorage_time);

        intent.putExtra("fid", mResponseYw.getData().getFid());

        intent.putExtra("yw_bills", yw_bills);
        intent.putExtra("yw_billsId", yw_billsId);
        intent.putExtra("dj_count", dj_count);
        intent.putExtra("rec_comp_name", rec_comp_name);
        intent.putExtra("bank_name", bank_name);
        intent.putExtra("bank_account", bank_account);
        intent.putExtra("cus_name", cus_name);
        intent.putExtra("cus_id", cus_id);
        intent.putExtra("amount", amount);
        intent.putExtra("contrac_num", contract_num);
        intent.putExtra("apply_company", apply_company);
        intent.putExtra("yw_detail", yw_detail);
        intent.putExtra("money_type", money_type);
        intent.putExtra("money_typeId", money_typeId);
        intent.putExtra("ucenterid", mResponseYw.getData().getUcenterid());
        intent.putExtra("id", mResponseYw.getData().getYw_id());
        intent.putExtra("gs_id", mResponseYw.getData().getApply_companyid());
        intent.putExtra("isFromEdit", true);
        intent.putExtra("new_op", mOp);
        intent.putExtra("new_name", new_name);
        // The attachment URLs, the built flow list and the payment list go in a Bundle. "length"
        // tells how many flow entries came from history.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("pics", mPics);
        bundle.putSerializable("flow", mList);
        bundle.putSerializable("payment_list", mResponseYw.getData().getPayment_list());
        intent.putExtras(bundle);
        intent.putExtra("length", mHistory.size());
        startActivity(intent);
        finish();
    }

    private static String[] stringToArray(String string, String matchStr) {
        // String.split treats matchStr as a regex and drops trailing empty strings, so "a||b"
        // gives ["a","","b"] while "a|b|" gives ["a","b"].
        String[] strings = string.split(matchStr);
        return strings;
    }

    /**
     * Picker results are recognized by request code. The other results are told apart only by
     * resultCode 1, 2 or 3, whichever screen sent them, and each of those needs a non-null data
     * Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //多图片和文件选取结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // New picks go both to select1, for upload, and to the grid adapter, for display.
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            if (select1 == null) {
                select1 = new ArrayList<>();
            }
            select1.addAll(picked);
            mAdapter.addSelect(picked);
        }

        // Payee account from SelectPayeeActivity: the number, bank and holder are shown, and the
        // three ids are kept for makeSure_cn.
        if (resultCode == 1 && data != null) {
            zh.setText(data.getStringExtra("bank_number"));
            kaihu.setText(data.getStringExtra("bank_deposit"));
            huming.setText(data.getStringExtra("boss_name"));
            yw_paycompany_type = data.getStringExtra("yw_paycompany_type");
            yw_payaccount_id = data.getStringExtra("yw_payaccount_id");
            yw_paycompany_biid = data.getStringExtra("yw_paycompany_biid");
        }

        // Payment split from YWDetailChild2Activity. An empty pooltotal brings back the edit
        // entry; a non-empty one shows the read-only link.
        if (resultCode == 2 && data != null) {
            moneylist = data.getStringExtra("moneylist");
            pooltotal = data.getStringExtra("pooltotal");
            if (pooltotal.equals("")) {
                l_comm_fk.setVisibility(View.VISIBLE);
                tv_sm.setVisibility(View.VISIBLE);
                check_queren.setVisibility(View.GONE);
            } else {
                l_comm_fk.setVisibility(View.GONE);
                tv_sm.setVisibility(View.GONE);
                check_queren.setVisibility(View.VISIBLE);
            }

            // Re-parses the pooled total into rows. When it is "", the JSONArray constructor
            // throws and the rows stay unchanged.
            try {
                JSONArray jsonArray = new JSONArray(pooltotal);
                List<PooltotalBean> pooltotal_list = new ArrayList<PooltotalBean>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    PooltotalBean ywDetailBean = new PooltotalBean();
                    ywDetailBean.setName(object.optString("name") + ":");
                    ywDetailBean.setMoney(object.optString("money"));
                    pooltotal_list.add(ywDetailBean);
                }
                yw_pooltotal_rv.setAdapter(new YWPoolTotalDetetailAdapter(pooltotal_list));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Bill value from the child screen, which the payment step requires before it submits.
        if (resultCode == 3 && data != null) {
            bill = data.getStringExtra("bill");
        }
    }
}
