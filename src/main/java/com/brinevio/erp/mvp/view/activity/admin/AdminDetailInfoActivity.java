/*
 * Shows a paged list of records of one kind, chosen by the "op" code in the launching intent.
 * Tapping a row opens the detail screen that matches op, and the toolbar or button opens the
 * matching creation screen. Pages of 10 are requested through the presenter's detaiInfo call, and
 * results come back through success or error with request id 0. The isRefresh and isLoadMore flags
 * decide whether a page replaces the adapter rows or is appended to them. Only one refresh or
 * load-more runs at a time: a gesture is ignored while either flag is set, and finishPending
 * clears the flag and stops the spinner.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ShowDetailAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.ShowItemDetailInfoResponse;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BGNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.BXNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.CCNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.DGNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.DeNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.GZNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.IFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JBNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.JKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.LFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.LYNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.MpsqNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.QSNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.QjNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.RFNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SGNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WJNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WQNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WRNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WXNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.WcNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YCNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YKNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.YWNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BxDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CCDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.DEDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.FYDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.FYNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.GZDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.HCTransferActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.IFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JBDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KPDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KPNewActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.LFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.LYDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MPSQDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MqDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.NTDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.QJDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.QSDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.RFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.SGDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.SKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WJDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WQDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WRDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WXDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.WcDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YCDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YWDetailActivity;
import com.brinevio.erp.mvp.view.activity.customer.detail.BgDetailActivity;
import com.brinevio.erp.mvp.view.activity.financial.detail.WLDetailActivity;
import com.brinevio.erp.mvp.view.activity.financial.financialnew.WLNewActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.InspectionsDetailsActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.JZDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.FCDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.HrDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.LZDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.PUDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.SSDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.SYDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.ZZDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.FCNewActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.HrNewActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.LZNoticeActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.PUNewActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.SSNewActivity;
import com.brinevio.erp.mvp.view.activity.personal.personnew.SYNewActivity;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

/**
 * Acts as its own click listener for the toolbar areas, the search icons, the new-entry button and
 * the empty-state view, all dispatched by view id in onClick.
 */
public class AdminDetailInfoActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Empty-state container: made visible when a page comes back with no rows and hidden when rows
     * arrive; tapping it runs initDatas again.
     */
    private LinearLayout rl_img;

    /**
     * Last successful page response; onLoadMore reads its hasmore flag to decide whether another
     * page exists, so until the first page arrives it is null and load-more is refused.
     */
    private ShowItemDetailInfoResponse mResponse;
    /**
     * Rows of the most recent page only; the adapter holds the accumulated rows that are actually
     * shown.
     */
    private List<ShowItemDetailInfoResponse.DataBean> mData;
    /**
     * Owns the displayed rows; success either replaces them with setData or appends with addData,
     * passing op each time.
     */
    private ShowDetailAdapter mAdapter;
    private ImageView empty_iv;
    private ImageView back;
    private RelativeLayout rl_left;
    private TextView right_icon;
    private ImageView iv_grabble;
    private TextView describe;

    /**
     * Record-kind code from the intent; it selects the detail and creation screens, and the ops
     * sk, ys, jz and mq also change which toolbar controls are visible.
     */
    private String mOp;
    /**
     * Passed on as new_id to the creation screen; the list requests in this class do not use it.
     */
    private String mId;
    /**
     * Title from the intent, shown in the header and passed to detail and creation screens;
     * onItemClick also compares it against two fixed titles to block row taps.
     */
    private String mTitleName;

    private RelativeLayout rl_right;
    private ListView detailList;
    /**
     * Every refresh or load-more started on this layout is closed with finishRefreshing or
     * finishLoadmore, which success, error, finishPending and onLoadMore do.
     */
    TwinklingRefreshLayout refresh;
    private Button new_build;

    //搜索
    private RelativeLayout mRl_sous;      //最上层的搜索
    private ImageView mIv_grabble2;       //搜索的图片
    private RelativeLayout mRl_sousuo;    //暴露的搜索的界面
    private ImageView mIv_salesman;      //搜索人员的图片
    private EditText mEt_salesman;
    private String mType = "0";          //0是没有搜索，1搜索，2打开搜索栏
    /**
     * isRefresh and isLoadMore are never both true: each is set only when both are false, and it
     * is cleared once a page with request id 0 succeeds or fails.
     */
    private boolean isRefresh = false;  //要不要刷新
    private boolean isLoadMore = false; //要不要加载更多
    /**
     * Number of the last page requested. Load-more increments it before asking, an error on
     * load-more steps it back, and onResume or a successful refresh puts it back to 1. Example:
     * after pages 1 and 2 load, a failed request for page 3 leaves it at 2, so the next pull asks
     * for page 3 again.
     */
    int currentPage = 1;    //页数




    @Override
    public int getLayoutId() {
        // Window.setStatusBarColor exists only from API 21, hence the version check; on older
        // devices the status bar keeps its default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_show_item_detail_info;
    }

    /**
     * Needs initViews to have run first, since it writes to describe and right_icon. The intent
     * must carry op, because mOp.equals is called on it directly.
     */
    @Override
    public void initDatas() {
        Intent intent = getIntent();
        mTitleName = intent.getStringExtra("name");
        describe.setText(mTitleName);
        mOp = intent.getStringExtra("op");
        mId = intent.getStringExtra("id");
        // For jz and mq the toolbar label is blanked, so the rl_right branch in onClick matches
        // neither 新建 nor 取消 and does nothing for these ops.
        if (mOp.equals("jz") || mOp.equals("mq")) {
            right_icon.setText("");
        }
        // Only an empty op triggers a request here; for any other op the first page comes from
        // onResume, which Android runs after the screen is created.
        if (mOp.equals("")) {
            mShowItemInfoPresent.detaiInfo(mOp, 10, 1);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen resets paging and reloads page 1 with both flags clear, so
        // success replaces the rows through its plain setData branch. Example: after loading up to
        // page 3 and opening a detail screen, coming back shows page 1 only.
        currentPage = 1;
        mShowItemInfoPresent.detaiInfo(mOp, 10, 1);
    }


    @Override
    protected void initViews() {
        rl_img = (LinearLayout) $(R.id.rl_img);
        empty_iv = (ImageView) $(R.id.empty_iv);
        back = (ImageView) $(R.id.back);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        right_icon = (TextView) $(R.id.right_icon);
        // Starting label; onClick compares rl_right taps against this exact text to decide between
        // opening the creation screen and closing the search bar.
        right_icon.setText("新建");
        iv_grabble = (ImageView) $(R.id.iv_grabble);
        describe = (TextView) $(R.id.describe);
        detailList = (ListView) $(R.id.detailList);
        mAdapter = new ShowDetailAdapter();
        detailList.setAdapter(mAdapter);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        mRl_sous = (RelativeLayout) $(R.id.rl_sous);
        mIv_grabble2 = (ImageView) $(R.id.iv_grabble2);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mEt_salesman.setHint("申请人,付款方");
        new_build = (Button) $(R.id.new_build);

    }

    @Override
    public void initListeners() {
        super.initListeners();
        new_build.setOnClickListener(this);
        mIv_grabble2.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always asks for page 1, and only when no refresh or load-more is
                // pending.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    mShowItemInfoPresent.detaiInfo(mOp, 10, 1);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (!isRefresh && !isLoadMore) {
                    // Another page is requested only if the previous response reported more data;
                    // with no response yet, or no more data, the spinner is closed at once with a
                    // toast.
                    if (mResponse != null && mResponse.isHasmore()) {
                        isLoadMore = true;
                        // The page number is advanced before the request, and error undoes it on
                        // failure. Example: currentPage 1 becomes 2 and page 2 is requested.
                        currentPage++;
                        mShowItemInfoPresent.detaiInfo(mOp, 10, currentPage);
                    } else {
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                    }
                } else {
                    // A request is already pending, so this gesture's load-more spinner is closed
                    // straight away.
                    refresh.finishLoadmore();
                }
            }
        });
        detailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Holds the id of the last tapped row only; each tap overwrites it before it is put
            // into the intent.
            private String itemId;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShowItemDetailInfoResponse.DataBean item = (ShowItemDetailInfoResponse.DataBean) mAdapter.getItem(position);
                // Rows under these two titles open nothing and only show a toast.
                if (!mTitleName.equals("库存") && !mTitleName.equals("内部车辆")) {
                    Intent intent = null;
                    // Maps each op to its detail screen; an op with no case leaves intent null,
                    // and the tap is dropped just below.
                    switch (mOp) {
                        case "wr":
                            intent = new Intent(AdminDetailInfoActivity.this, WRDetailActivity.class);
                            break;
                        case "mpsq":
                            intent = new Intent(AdminDetailInfoActivity.this, MPSQDetailActivity.class);
                            break;
                        case "gz":
                            intent = new Intent(AdminDetailInfoActivity.this, GZDetailActivity.class);
                            break;
                        case "wq":
                            // 外勤
                            intent = new Intent(AdminDetailInfoActivity.this, WQDetailActivity.class);
                            break;
                        case "bx":
                            intent = new Intent(AdminDetailInfoActivity.this, BxDetailActivity.class);
                            break;
                        case "jb":
                            intent = new Intent(AdminDetailInfoActivity.this, JBDetailActivity.class);
                            break;
                        case "bk":
                            // 补卡
                            intent = new Intent(AdminDetailInfoActivity.this, BKDetailActivity.class);
                            break;
                        case "qj":
                            //请假
                            intent = new Intent(AdminDetailInfoActivity.this, QJDetailActivity.class);
                            break;
                        case "jk":
                            intent = new Intent(AdminDetailInfoActivity.this, JKDetailActivity.class);
                            break;
                        case "cc":
                            intent = new Intent(AdminDetailInfoActivity.this, CCDetailActivity.class);
                            break;
                        case "rf":
                            intent = new Intent(AdminDetailInfoActivity.this, RFDetailActivity.class);
                            break;
                        case "yw":
                            intent = new Intent(AdminDetailInfoActivity.this, YWDetailActivity.class);
                            break;
                        case "yk":
                            intent = new Intent(AdminDetailInfoActivity.this, YKDetailActivity.class);
                            break;
                        case "sg":
                            intent = new Intent(AdminDetailInfoActivity.this, SGDetailActivity.class);
                            break;
                        case "ly":
                            intent = new Intent(AdminDetailInfoActivity.this, LYDetailActivity.class);
                            break;
                        case "wx":
                            intent = new Intent(AdminDetailInfoActivity.this, WXDetailActivity.class);
                            break;
                        case "bf":
                            intent = new Intent(AdminDetailInfoActivity.this, BFDetailActivity.class);
                            break;
                        case "nt":
                            //通知公告
                            intent = new Intent(AdminDetailInfoActivity.this, NTDetailActivity.class);
                            break;
                        case "de":
                            intent = new Intent(AdminDetailInfoActivity.this, DEDetailActivity.class);
                            break;
                        case "qs":
                            //请示
                            intent = new Intent(AdminDetailInfoActivity.this, QSDetailActivity.class);
                            break;
                        case "hr":
                            intent = new Intent(AdminDetailInfoActivity.this, HrDetailActivity.class);
                            break;
                        case "zz":
                            intent = new Intent(AdminDetailInfoActivity.this, ZZDetailActivity.class);
                            break;
                        case "sy":
                            intent = new Intent(AdminDetailInfoActivity.this, SYDetailActivity.class);
                            break;
                        case "lz":
                            intent = new Intent(AdminDetailInfoActivity.this, LZDetailActivity.class);
                            break;
                        case "ss":
                            intent = new Intent(AdminDetailInfoActivity.this, SSDetailActivity.class);
                            break;
                        case "pu":
                            intent = new Intent(AdminDetailInfoActivity.this, PUDetailActivity.class);
                            break;
                        case "fc":
                            intent = new Intent(AdminDetailInfoActivity.this, FCDetailActivity.class);
                            break;
                        case "bg":
                            intent = new Intent(AdminDetailInfoActivity.this, BgDetailActivity.class);
                            break;
                        case "lf":
                            intent = new Intent(AdminDetailInfoActivity.this, LFDetailActivity.class);
                            break;
                        case "yc":
                            intent = new Intent(AdminDetailInfoActivity.this, YCDetailActivity.class);
                            break;
                        case "if":
                            intent = new Intent(AdminDetailInfoActivity.this, IFDetailActivity.class);
                            break;
                        case "wj":
                            intent = new Intent(AdminDetailInfoActivity.this, WJDetailActivity.class);
                            break;
                        case "wl":
                            intent = new Intent(AdminDetailInfoActivity.this, WLDetailActivity.class);
                            break;
                        case "sk":
                            //收款
                            intent = new Intent(AdminDetailInfoActivity.this, SKDetailActivity.class);
                            break;
                        case"ys":
                            //验收
                            intent = new Intent(AdminDetailInfoActivity.this, InspectionsDetailsActivity.class);
                            break;
                        case "jz":
                            //记账
                            intent = new Intent(AdminDetailInfoActivity.this, JZDetailActivity.class);
                            break;
                        case "fy":
                            intent = new Intent(AdminDetailInfoActivity.this, FYDetailActivity.class);
                            break;
                        case "mq":
                            //免签
                            intent = new Intent(AdminDetailInfoActivity.this, MqDetailActivity.class);
                            break;
                        case "hc":
                            //合同归档
                            intent = new Intent(AdminDetailInfoActivity.this, HCTransferActivity.class);
                            break;
                        case "bl":
                            intent = new Intent(AdminDetailInfoActivity.this, KPDetailActivity.class);
                            break;
                        case "wc":
                            //外出
                            intent = new Intent(AdminDetailInfoActivity.this, WcDetailActivity.class);
                            break;
                    }
                    if (intent == null) {
                        return;
                    }
                    // Every detail screen receives the same four extras: the row id as mId, the
                    // op, the list title and the row's apply date as applyTime.
                    itemId = item.getId();
                    intent.putExtra("mId", itemId);
                    intent.putExtra("op", mOp);
                    intent.putExtra("name", mTitleName);
                    intent.putExtra("applyTime", item.getApplydate());
                    startActivity(intent);
                } else {
                    ToastTestUtil.showToast("该功能还未开发");

                }
            }
        });
        rl_img.setOnClickListener(this);
    }


    /**
     * 数据请求成功
     */
    @Override
    public void success(Object... args) {
        // args[0] is the request id, and only id 0, the list page, is handled, with args[1] cast
        // to the page response. Any other id returns without touching the pending flags.
        int id = (int) args[0];
        if (id == 0) {
            mResponse = (ShowItemDetailInfoResponse) args[1];
            mData = mResponse.getData();
            // For sk an empty result ends here with a toast: the spinner is stopped, but the
            // adapter rows and the empty-state view are left as they were.
            if (mOp.equals("sk")) {
                if (mData.size() == 0) {
                    ToastUtil.showToast("未搜索到数据");
                    finishPending();
                    return;
                } else {
                    // A non-empty sk page switches the header to search mode: the search row
                    // appears, the toolbar label and empty-state view are hidden, and iv_grabble
                    // is looked up again and given a different icon.
                    mRl_sous.setVisibility(View.VISIBLE);
                    right_icon.setVisibility(View.GONE);
                    rl_img.setVisibility(View.GONE);
                    iv_grabble = (ImageView) $(R.id.iv_grabble);
                    iv_grabble.setVisibility(View.VISIBLE);
                    iv_grabble.setImageResource(R.mipmap.contact_add_visit);
                }
            }
            // For ys the toolbar label is hidden whenever a page arrives, and tooLBarRightClick
            // has no ys case either.
            if (mOp.equals("ys")) {
                right_icon.setVisibility(View.GONE);
            }
            // An empty page shows the empty-state view. The adapter keeps its previous rows
            // unless the page came from a refresh.
            if (mData.size() < 1) {
                // Example: a pull-to-refresh that returns zero rows clears the list and sets
                // currentPage back to 1, while an empty load-more page keeps the rows already
                // shown.
                if (isRefresh) {
                    mAdapter.setData(mData, mOp);
                    currentPage = 1;
                }
                finishPending();
                rl_img.setVisibility(View.VISIBLE);
                // jz and ys also lose the new-entry button when an empty page arrives; a later
                // non-empty page does not show it again.
                if (mOp.equals("jz")) {
                    new_build.setVisibility(View.GONE);
                }
                if (mOp.equals("ys")) {
                    new_build.setVisibility(View.GONE);
                }

            } else {
                // Only a non-empty page hides the empty-state view.
                rl_img.setVisibility(View.GONE);
                // A refresh replaces the rows and resets paging, a load-more appends the page to
                // the existing rows, and a plain load from onResume or initDatas replaces the rows
                // without touching either spinner.
                if (isRefresh) {
                    isRefresh = false;
                    mAdapter.setData(mData, mOp);
                    refresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mAdapter.addData(mData, mOp);
                    refresh.finishLoadmore();
                } else {
                    mAdapter.setData(mData, mOp);
                }

            }
        }
    }

    @Override
    public void error(Object... args) {
        int id = (int) args[0];
        if (id == 0) {
            // Only failures of request id 0 are handled. A failed load-more steps currentPage back
            // so the same page is asked for next time.
            if (isLoadMore) {
                currentPage--;
            }
            // The toast appears only for requests started by a gesture, so a failed plain load
            // shows nothing.
            if (isRefresh || isLoadMore) {
                ToastUtil.showToast("加载失败");
            }
            finishPending();
        }
    }

    /**
     * Clears whichever pending flag is set and closes its spinner; with neither set it does
     * nothing, so calling it after a plain load has no effect.
     */
    private void finishPending() {
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            refresh.finishLoadmore();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_grabble2:  // 搜索的点击
                // Opens the search bar: the title and search icon are hidden, the entry row is
                // shown and the toolbar label becomes 取消, which rl_right then treats as closing
                // the search.
                mType = "2";
                describe.setVisibility(View.GONE);
                mIv_grabble2.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.VISIBLE);
                right_icon.setVisibility(View.VISIBLE);
                right_icon.setText("取消");
                iv_grabble.setVisibility(View.GONE);
                break;
            case R.id.iv_salesman:    // 搜索的点击
                // Sends the trimmed text to the presenter's sksearch; an empty field sends an
                // empty keyword.
                mType = "1";
                String keyword = mEt_salesman.getText().toString().trim();
                mShowItemInfoPresent.sksearch(keyword);
                break;
            case R.id.new_build:
                tooLBarRightClick();
                break;
            case R.id.rl_img:
                // Reruns initDatas, which rereads the intent and requests page 1 only when op is
                // the empty string.
                initDatas();
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // The two checks run in order, but the first never changes the label, so at most
                // one of them applies per tap.
                if (right_icon.getText().equals("新建")) {
                    tooLBarRightClick();

                }
                // Closing the search restores the title and both search icons and resets the label
                // to 新建, but leaves the label hidden.
                if (right_icon.getText().equals("取消")) {  // 搜索的点击

                    describe.setVisibility(View.VISIBLE);
                    mRl_sousuo.setVisibility(View.GONE);
                    right_icon.setText("新建");
                    right_icon.setVisibility(View.GONE);
                    iv_grabble.setVisibility(View.VISIBLE);
                    mIv_grabble2.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    /**
     * Opens the creation screen for the current op, passing name, op and id as new_name, new_op
     * and new_id. It is reached from the new_build button and from rl_right when its label reads
     * 新建.
     */
    private void tooLBarRightClick() {
        Intent intent = new Intent();
        // These flags ask Android to launch the screen as a new task and keep that task out of the
        // recent-apps list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("new_name", mTitleName);
        intent.putExtra("new_op", mOp);
        intent.putExtra("new_id", mId);
        // Each case sets the target class and starts it; nt, ys, jz and mq have detail screens in
        // onItemClick but no case here, so they reach the default toast.
        switch (mOp) {
            case "wc":
                intent.setClass(this, WcNewActivity.class);
                startActivity(intent);
                break;
            case "qj":
                intent.setClass(this, QjNewActivity.class);
                startActivity(intent);
                break;
            case "jb":
                intent.setClass(this, JBNewActivity.class);
                startActivity(intent);
                break;
            case "wq":
                intent.setClass(this, WQNewActivity.class);
                startActivity(intent);
                break;
            case "bk":
                intent.setClass(this, BKNewActivity.class);
                startActivity(intent);
                break;
            case "cc":
                intent.setClass(this, CCNewActivity.class);
                startActivity(intent);
                break;
            case "rf":
                intent.setClass(this, RFNewActivity.class);
                startActivity(intent);
                break;
            case "mpsq":
                intent.setClass(this, MpsqNewActivity.class);
                startActivity(intent);

                break;
            case "jk":
                intent.setClass(this, JKNewActivity.class);
                startActivity(intent);
                break;
            case "yw":
                intent.setClass(this, YWNewActivity.class);
                startActivity(intent);
                break;
            case "sg":
                intent.setClass(this, SGNewActivity.class);
                startActivity(intent);
                break;
            case "wx":
                intent.setClass(this, WXNewActivity.class);
                startActivity(intent);
                break;
            case "bf":
                intent.setClass(this, BFNewActivity.class);
                startActivity(intent);
                break;
            case "qs":
                intent.setClass(this, QSNewActivity.class);
                startActivity(intent);
                break;
            case "gz":
                intent.setClass(this, GZNewActivity.class);
                startActivity(intent);
                break;
            case "hr":
                intent.setClass(this, HrNewActivity.class);
                startActivity(intent);
                break;
            case "sy":
                intent.setClass(this, SYNewActivity.class);
                startActivity(intent);
                break;
            case "zz":
                intent.setClass(this, BecomeNoticeActivity.class);
                startActivity(intent);
                break;
            case "ss":
                intent.setClass(this, SSNewActivity.class);
                startActivity(intent);
                break;
            case "pu":
                intent.setClass(this, PUNewActivity.class);
                startActivity(intent);
                break;
            case "fc":
                intent.setClass(this, FCNewActivity.class);
                startActivity(intent);
                break;

            case "ly":
                intent.setClass(this, LYNewActivity.class);
                startActivity(intent);
                break;
            case "lz":
                intent.setClass(this, LZNoticeActivity.class);
                startActivity(intent);
                break;

            case "yk":
                intent.setClass(this, YKNewActivity.class);
                startActivity(intent);
                break;
            case "bx":
                intent.setClass(this, BXNewActivity.class);
                startActivity(intent);
                break;
            case "de":
                intent.setClass(this, DeNewActivity.class);
                startActivity(intent);
                break;

            case "wr":
                intent.setClass(this, WRNewActivity.class);
                startActivity(intent);
                break;
            case "bg":
                intent.setClass(this, BGNewActivity.class);
                startActivity(intent);
                break;
            case "lf":
                intent.setClass(this, LFNewActivity.class);
                startActivity(intent);
                break;
            case "yc":
                intent.setClass(this, YCNewActivity.class);
                startActivity(intent);
                break;
            case "if":
                intent.setClass(this, IFNewActivity.class);
                startActivity(intent);
                break;
            case "wj":
                intent.setClass(this, WJNewActivity.class);
                startActivity(intent);
                break;
            case "wl":
                intent.setClass(this, WLNewActivity.class);
                startActivity(intent);
                break;

            case "sk":
                intent.setClass(this, SKNewActivity.class);
                startActivity(intent);
                break;
            case "fy":
                intent.setClass(this, FYNewActivity.class);
                startActivity(intent);
                break;
            case"hc":
                //合同归档
                intent.setClass(this, DGNewActivity.class);
                startActivity(intent);
                break;
            case "bl":
                intent.setClass(this, KPNewActivity.class);
                startActivity(intent);
                break;
            // Any other op shows a toast and starts nothing, and the prepared intent is dropped.
            default:
                ToastUtil.showToast("不可新建！");
                break;
        }

    }
}
