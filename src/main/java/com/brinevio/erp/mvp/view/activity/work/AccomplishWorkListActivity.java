/*
 * Shows a paged list of finished work items for one op code and fid taken from the launching
 * intent, and opens the matching detail screen when a row is tapped. initDatas reads the extras
 * and asks the inherited presenter for page 1. onResume, pull-to-refresh and load more all call
 * the same workDetail(op, page, fid) request. Replies come back through success or error with key
 * 0, which fill the adapter and stop the matching spinner. The isRefresh and isLoadMore flags
 * record which kind of request is pending, and currentPage tracks the last page asked for.
 */
package com.brinevio.erp.mvp.view.activity.work;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.work.AccomplishWorkListAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.work.AccomplishWorkResponse;
import com.brinevio.erp.mvp.view.activity.admin.detail.BFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BxDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CCDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.ConsentActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CrossBorderLogisticDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.DEDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.DRDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.DriverAssessActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.FYDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.FdReleaseDetailsActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.GZDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.HCHaveAchieveActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.IFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.IssueActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JBDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JFDHDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JMDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KHBacklogActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KPDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KQFinishedActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.LFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.LYDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MPSQDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MqDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MtDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.NTDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.OMSellAccomplishActivity;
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
import com.brinevio.erp.mvp.view.activity.admin.detail.WmSingDetailsActinity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YCDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YWDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.ZSDetailActivity;
import com.brinevio.erp.mvp.view.activity.customer.detail.BgDetailActivity;
import com.brinevio.erp.mvp.view.activity.financial.detail.WLDetailActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.HCDetailActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.JZDetailActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.PTDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.FCDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.HrDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.LZDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.PUDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.SSDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.SYDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.ZZDetailActivity;
import com.brinevio.erp.mvp.view.activity.prepare.MCDetailActivity;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

/**
 * Implements View.OnClickListener only for the back button. List taps and the refresh and load
 * more gestures use anonymous listeners set in initListeners.
 */
public class AccomplishWorkListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * rl_left closes the screen through onClick. rl_right is hidden in initViews and gets no
     * listener.
     */
    private RelativeLayout rl_left, rl_right;
    private TextView describe;
    private TwinklingRefreshLayout refresh;
    private ListView detailList;
    private AccomplishWorkListAdapter mAdapter;

    /**
     * Both come from the intent extras "op" and "fid" and are passed unchanged with every
     * workDetail request. mOp also chooses the detail screen for a tapped row and is handed to the
     * adapter with each data set.
     */
    private String mOp, fid;
    /**
     * At most one of these is true at a time, because both gesture handlers check both flags
     * before setting either one. They are cleared only in success or error for key 0.
     */
    private boolean isRefresh = false, isLoadMore = false;
    /**
     * Last successful reply. Only isHasmore is read from it, so after a load more it reflects the
     * newest page. It stays null until the first reply arrives, and in that case load more shows
     * the no-more-data toast.
     */
    private AccomplishWorkResponse mResponse;
    /**
     * Number of the last page requested. Load more increments it before sending, error undoes
     * that, and any reply that replaces the rows sets it back to 1. Example: at 2, load more sends
     * page 3; if that fails it returns to 2.
     */
    int currentPage = 1;
    /**
     * Static reference to the live screen. initDatas sets it, and onDestroy clears it only while
     * it still points to this activity.
     */
    public static AccomplishWorkListActivity instance;

    /**
     * Besides returning the layout id, this colours the status bar as a side effect.
     */
    @Override
    public int getLayoutId() {
        // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices skip it
        // and keep the default bar colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_accomplish_work_list;
    }

    @Override
    protected void initViews() {
        // The casts must match the view types declared under these ids in the layout, or a
        // ClassCastException is thrown here.
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        // Hidden because this screen uses only the back button in the header.
        rl_right.setVisibility(View.GONE);

        describe = (TextView) $(R.id.describe);
        detailList = (ListView) $(R.id.detailList);
        // The adapter starts empty. Rows arrive only through setData or addData in success.
        mAdapter = new AccomplishWorkListAdapter();
        detailList.setAdapter(mAdapter);
    }

    @Override
    public void initListeners() {
        // The base class wiring runs first, then the screen's own listeners are added.
        super.initListeners();
        rl_left.setOnClickListener(this);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh is ignored while either kind of request is pending. This keeps two
                // flagged replies from racing over the same flags.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    // Refresh always asks for page 1. currentPage is reset only when the reply
                    // succeeds, so a failed refresh leaves the paging position unchanged.
                    mAccomplishWorkPresent.workDetail(mOp, 1, fid);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // When a request is already pending, nothing is sent and finishLoadmore is not
                // called here.
                if (!isRefresh && !isLoadMore) {
                    // Paging goes on only if the last reply said more rows exist. Before any
                    // reply, mResponse is null and the else branch runs.
                    if (mResponse != null && mResponse.isHasmore()) {
                        isLoadMore = true;
                        // Incremented before sending so the request asks for the next page. error
                        // decrements it again if the request fails.
                        currentPage++;
                        mAccomplishWorkPresent.workDetail(mOp, currentPage, fid);
                    } else {
                        ToastUtil.showToast("没有更多数据了");
                        // No request will be made, so the load more spinner has to be stopped here
                        // or it would keep spinning.
                        refresh.finishLoadmore();
                    }
                }
            }
        });
        // Tapping a row opens the detail screen for the current op code, passing the row's id and
        // fname.
        detailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current rows, which include every page appended
                // by load more.
                AccomplishWorkResponse.DataBean dataBean = mAdapter.getItem(position);
                String mId = dataBean.getId();
                String fname = dataBean.getFname();

                // Each op code opens its own detail screen
                Intent intent;
                // A switch on a String throws NullPointerException when mOp is null, so the "op"
                // extra must be present. An unmatched code falls to default, which shows a toast
                // and returns without starting anything.
                switch (mOp) {
                    case "jb":
                        intent = new Intent(AccomplishWorkListActivity.this, JBDetailActivity.class);
                        break;
                    case "yk":
                        intent = new Intent(AccomplishWorkListActivity.this, YKDetailActivity.class);
                        break;
                    case "bf":
                        intent = new Intent(AccomplishWorkListActivity.this, BFDetailActivity.class);
                        break;
                    case "rf":
                        intent = new Intent(AccomplishWorkListActivity.this, RFDetailActivity.class);
                        break;
                    case "wq":
                        intent = new Intent(AccomplishWorkListActivity.this, WQDetailActivity.class);
                        break;
                    case "wx":
                        intent = new Intent(AccomplishWorkListActivity.this, WXDetailActivity.class);
                        break;
                    case "yw":
                        intent = new Intent(AccomplishWorkListActivity.this, YWDetailActivity.class);
                        break;
                    case "bk":
                        intent = new Intent(AccomplishWorkListActivity.this, BKDetailActivity.class);
                        break;
                    case "qs":
                        intent = new Intent(AccomplishWorkListActivity.this, QSDetailActivity.class);
                        break;
                    case "nt":
                        intent = new Intent(AccomplishWorkListActivity.this, NTDetailActivity.class);
                        break;
                    case "cc":
                        intent = new Intent(AccomplishWorkListActivity.this, CCDetailActivity.class);
                        break;
                    case "sg":
                        intent = new Intent(AccomplishWorkListActivity.this, SGDetailActivity.class);
                        break;
                    case "jk":
                        intent = new Intent(AccomplishWorkListActivity.this, JKDetailActivity.class);
                        break;
                    case "mc":
                        intent = new Intent(AccomplishWorkListActivity.this, MCDetailActivity.class);
                        break;
                    case "bx":
                        intent = new Intent(AccomplishWorkListActivity.this, BxDetailActivity.class);
                        break;
                    case "qj":
                        intent = new Intent(AccomplishWorkListActivity.this, QJDetailActivity.class);
                        break;
                    case "mpsq":
                        intent = new Intent(AccomplishWorkListActivity.this, MPSQDetailActivity.class);
                        break;
                    case "hr":
                        intent = new Intent(AccomplishWorkListActivity.this, HrDetailActivity.class);
                        break;
                    case "zz":
                        intent = new Intent(AccomplishWorkListActivity.this, ZZDetailActivity.class);
                        break;
                    case "gz":
                        intent = new Intent(AccomplishWorkListActivity.this, GZDetailActivity.class);
                        break;
                    case "ss":
                        intent = new Intent(AccomplishWorkListActivity.this, SSDetailActivity.class);
                        break;
                    case "pu":
                        intent = new Intent(AccomplishWorkListActivity.this, PUDetailActivity.class);
                        break;
                    case "fc":
                        intent = new Intent(AccomplishWorkListActivity.this, FCDetailActivity.class);
                        break;
                    case "lz":
                        intent = new Intent(AccomplishWorkListActivity.this, LZDetailActivity.class);
                        break;
                    case "sy":
                        intent = new Intent(AccomplishWorkListActivity.this, SYDetailActivity.class);
                        break;
                    case "ly":
                        intent = new Intent(AccomplishWorkListActivity.this, LYDetailActivity.class);
                        break;
                    case "de":
                        intent = new Intent(AccomplishWorkListActivity.this, DEDetailActivity.class);
                        break;
                    case "wr":
                        intent = new Intent(AccomplishWorkListActivity.this, WRDetailActivity.class);
                        break;
                    case "bg":
                        intent = new Intent(AccomplishWorkListActivity.this, BgDetailActivity.class);
                        break;
                    case "lf":
                        intent = new Intent(AccomplishWorkListActivity.this, LFDetailActivity.class);
                        break;
                    case "yc":
                        intent = new Intent(AccomplishWorkListActivity.this, YCDetailActivity.class);
                        break;
                    case "jm":
                        intent = new Intent(AccomplishWorkListActivity.this, JMDetailActivity.class);
                        break;
                    case "dr":
                        intent = new Intent(AccomplishWorkListActivity.this, DRDetailActivity.class);
                        break;
                    case "if":
                        intent = new Intent(AccomplishWorkListActivity.this, IFDetailActivity.class);
                        break;
                    case "wj":
                        intent = new Intent(AccomplishWorkListActivity.this, WJDetailActivity.class);
                        break;
                    case "wl":
                        intent = new Intent(AccomplishWorkListActivity.this, WLDetailActivity.class);
                        break;
                    case "mt":
                        intent = new Intent(AccomplishWorkListActivity.this, MtDetailActivity.class);
                        break;
                    case "zp":
                        intent = new Intent(AccomplishWorkListActivity.this, ConsentActivity.class);
                        break;
                    case "wf":
                        intent = new Intent(AccomplishWorkListActivity.this, WmSingDetailsActinity.class);
                        break;
                    case "fd":
                        intent = new Intent(AccomplishWorkListActivity.this, FdReleaseDetailsActivity.class);
                        break;
                    case "kq":
                        intent = new Intent(AccomplishWorkListActivity.this, KQFinishedActivity.class);
                        break;
                    case "om":
                        intent = new Intent(AccomplishWorkListActivity.this, OMSellAccomplishActivity.class);
                        break;
                    case "hc":
                        intent = new Intent(AccomplishWorkListActivity.this, HCHaveAchieveActivity.class);
                        break;
                    case "sr":
                        intent = new Intent(AccomplishWorkListActivity.this, DriverAssessActivity.class);
                        break;
                    case "sk":
                        intent = new Intent(AccomplishWorkListActivity.this, SKDetailActivity.class);
                        break;
                    case "kh":
                        intent = new Intent(AccomplishWorkListActivity.this, KHBacklogActivity.class);
                        break;
                    case "gf":
                        intent = new Intent(AccomplishWorkListActivity.this, JFDHDetailActivity.class);
                        break;
                    case "ys":
                        intent = new Intent(AccomplishWorkListActivity.this, HCDetailActivity.class);
                        break;
                    case "jz":
                        intent = new Intent(AccomplishWorkListActivity.this, JZDetailActivity.class);
                        break;
                    case "fy":
                        intent = new Intent(AccomplishWorkListActivity.this, FYDetailActivity.class);
                        break;
                    case "mq":
                        intent = new Intent(AccomplishWorkListActivity.this, MqDetailActivity.class);
                        break;
                    case "td":
                        // "td" splits on whether fid contains this substring. fid must be non-null
                        // on this path, because contains would throw on null.
                        if (fid.contains("1682")) {
                            intent = new Intent(AccomplishWorkListActivity.this, CrossBorderLogisticDetailActivity.class);
                        } else {
                            intent = new Intent(AccomplishWorkListActivity.this, IssueActivity.class);
                        }
                        break;
                    case "kjtd":
                        // "kjtd" always opens the cross-border screen, the same one "td" chooses
                        // when fid matches.
                        intent = new Intent(AccomplishWorkListActivity.this, CrossBorderLogisticDetailActivity.class);
                        break;
                    case "zs":
                        intent = new Intent(AccomplishWorkListActivity.this, ZSDetailActivity.class);
                        break;
                    case "bl":
                        intent = new Intent(AccomplishWorkListActivity.this, KPDetailActivity.class);
                        break;
                    case "pt":
                        intent = new Intent(AccomplishWorkListActivity.this, PTDetailActivity.class);
                        break;
                    case "wc":
                        intent = new Intent(AccomplishWorkListActivity.this, WcDetailActivity.class);
                        break;
                    default:
                        // The method returns before any extras are set, so no screen is started
                        // for this code.
                        ToastTestUtil.showToast("该功能暂未开发");
                        return;
                }
                // Every detail screen receives the row id, the op code, the row's fname and
                // isFromFinish set to true.
                intent.putExtra("mId", mId);
                intent.putExtra("op", mOp);
                intent.putExtra("name", fname);
                intent.putExtra("isFromFinish", true);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Set on each new instance, so a later screen replaces an earlier one here.
        instance = this;
        String name = getIntent().getStringExtra("name");
        // The "name" extra becomes the header title. The list rows come from the server reply, not
        // from this value.
        describe.setText(name);
        mOp = getIntent().getStringExtra("op");
        fid = getIntent().getStringExtra("fid");

        // Sent with neither flag set, so success treats the reply as a plain load: rows are
        // replaced and currentPage becomes 1.
        mAccomplishWorkPresent.workDetail(mOp, 1, fid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload runs each time the screen comes back to the front, for example after closing a
        // detail screen, unless a refresh or load more request is pending. No flag is set, so the
        // reply replaces the whole list with page 1 and resets currentPage. The refresh layout is
        // not touched.
        if (!isRefresh && !isLoadMore) {
            mAccomplishWorkPresent.workDetail(mOp, 1, fid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have stored itself in instance. Checking identity stops an
        // older screen's destroy from wiping that newer reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void success(Object... args) {
        // args[0] must be an int key boxed as an Integer, and for key 0 args[1] must be an
        // AccomplishWorkResponse, or the casts throw.
        int key = (int) args[0];
        if (key == 0) {
            mResponse = (AccomplishWorkResponse) args[1];
            List<AccomplishWorkResponse.DataBean> workMessage = mResponse.getData();
            // The branch follows the flag set when the request was sent. Refresh replaces the rows
            // and stops the refresh spinner. Load more appends and stops the load more spinner. A
            // request with no flag (first load or resume) replaces the rows and resets the page.
            if (isRefresh) {
                isRefresh = false;
                mAdapter.setData(workMessage, mOp);
                refresh.finishRefreshing();
                // Matches the page 1 that refresh requested, so the next load more asks for page
                // 2.
                currentPage = 1;
            } else if (isLoadMore) {
                isLoadMore = false;
                // Appended rows keep the positions of earlier pages unchanged, so row taps still
                // line up with the list shown.
                mAdapter.addData(workMessage, mOp);
                refresh.finishLoadmore();
            } else {
                // Handles the first load from initDatas and the reloads from onResume. Both
                // request page 1, so the page counter is reset to match.
                mAdapter.setData(workMessage, mOp);
                currentPage = 1;
            }
        }
    }

    @Override
    public void error(Object... args) {
        int key = (int) args[0];
        if (key == 0) {
            // A failed refresh keeps the rows already shown and only stops the spinner, so the
            // flag is cleared and another gesture can start.
            if (isRefresh) {
                isRefresh = false;
                refresh.finishRefreshing();
            } else if (isLoadMore) {
                isLoadMore = false;
                // Rolls back the increment made in onLoadMore. Example: page 3 fails, so
                // currentPage returns to 2 and the next load more asks for page 3 again.
                currentPage--;
                refresh.finishLoadmore();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // rl_left is the only view registered with this listener, so any other id does nothing.
        switch (v.getId()) {
            case R.id.rl_left://返回键
                finish();
                break;
        }
    }
}
