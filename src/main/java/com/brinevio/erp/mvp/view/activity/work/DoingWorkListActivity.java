/*
 * Lists the already-handled work items of one approval type and opens the matching detail screen
 * when an item is tapped. The type key arrives as the "prefix" intent extra and the screen title
 * as "name". Both are kept in fields and reused by the data request, the empty-state image choice
 * and the row-click routing. mWorkListPresent.doingWorklist is asked for the list when data is
 * initialised and again on every resume. success then either fills the ListView through a
 * DoingWorkListAdapter or shows the empty-state area, and a tap opens the detail screen with the
 * row's aid, the type key and the title.
 */
package com.brinevio.erp.mvp.view.activity.work;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.DoingWorkListAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkListBean;
import com.brinevio.erp.mvp.view.activity.admin.detail.BFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BxDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CCDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CrossBorderLogisticDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.DEDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.DRDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.DriverAssessActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.EntryApplicationsActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.FYDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.FdReleaseActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.GZDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.HCTransferActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.IFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.IssueActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JBDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JFDHDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.JMDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KHBacklogActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KPDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.KQClockingActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.LFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.LYDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MPSQDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MqDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.MtDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.NTDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.OMSellActivity;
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
import com.brinevio.erp.mvp.view.activity.admin.detail.WmSingleFireActivity;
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

import java.util.List;

/**
 * Implements View.OnClickListener only for the back area; row taps are handled by a separate
 * anonymous listener set up in initListeners.
 */
public class DoingWorkListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows one row per DataBean. It is only ever given mAdapter or null, so whenever it has rows
     * they come from the adapter that mAdapter currently refers to.
     */
    private ListView listInfo;
    /**
     * Back area of the header; tapping it finishes the screen.
     */
    private RelativeLayout rl_left;
    /**
     * Hidden in initViews, so this screen's header shows no right-hand action.
     */
    private RelativeLayout rl_right;
    /**
     * Approval type key from the "prefix" extra. It selects the list to load, the empty-state
     * image and the detail screen for a tap. It must be non-null, because a Java switch on a null
     * String throws NullPointerException, both at the first row tap and on an empty result.
     */
    private String mPrefix;
    /**
     * Replaced with a new adapter on every non-empty result. An empty result leaves it unchanged
     * but detaches it from the list.
     */
    private DoingWorkListAdapter mAdapter;
    /**
     * Title from the "name" extra. It is shown in descripe and forwarded unchanged to each detail
     * screen under the same "name" key.
     */
    private String mFname;
    /**
     * Title text view, filled from mFname in initDatas.
     */
    private TextView descripe;
    /**
     * Set in initDatas, so it refers to the most recently initialised instance of this screen,
     * and cleared when that instance is destroyed.
     */
    public static DoingWorkListActivity instance;
    /**
     * Container for the empty state; it is visible only while the latest successful result held no
     * rows.
     */
    private RelativeLayout rl_img;
    /**
     * Receives a type-specific introduction image when the list is empty. Types without a case in
     * success keep whatever image it already shows.
     */
    private ImageView empty_iv;


    /**
     * Layout resource for this screen; every id looked up in initViews comes from it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_work_list;
    }

    @Override
    protected void initViews() {
        rl_img = (RelativeLayout) $(R.id.rl_img);
        empty_iv = (ImageView) $(R.id.empty_iv);
        descripe = (TextView) $(R.id.describe);
        listInfo = (ListView) $(R.id.listInfo);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);

    }

    /**
     * Reads both extras, records this object in the static instance field and requests the list.
     * The title is set before the request, so it shows even when the request fails or returns no
     * rows.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        instance = this;
        mFname = getIntent().getStringExtra("name");
        descripe.setText(mFname);
        // Read before the request because doingWorklist receives it as its only argument; a
        // missing extra gives null here.
        mPrefix = getIntent().getStringExtra("prefix"); //审批类型
        //获取已办事宜
        mWorkListPresent.doingWorklist(mPrefix);
    }

    /**
     * Requests the list again each time the screen returns to the foreground, for example after a
     * detail screen started from a row is closed. This way the list reflects any item handled
     * there. Each response replaces the previous adapter or empty state wholesale rather than
     * merging with it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mWorkListPresent.doingWorklist(mPrefix);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this object. Example: screen A is
        // open and screen B is then created, so instance becomes B. When A is destroyed later the
        // check fails and B stays referenced; only B's own destruction sets it to null.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Wires the back area and the row taps. Rows exist only after success has attached mAdapter to
     * the list, so getItem reads from the same adapter that produced the tapped row.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        rl_left.setOnClickListener(this);
        listInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is the row index in mAdapter. aid identifies the record and is the
                // only item field forwarded; fid is read only by the "td" case to choose a screen.
                DoingWorkListBean.DataBean item = mAdapter.getItem(i);
                String aid = item.getAid();
                Intent intent;
                // Maps each type key to one detail screen, and several keys do not match their
                // target's name. For example, "gf" opens JFDHDetailActivity, "ys" opens
                // HCDetailActivity, "bl" opens KPDetailActivity and "sr" opens
                // DriverAssessActivity, while "hc" opens HCTransferActivity.
                switch (mPrefix) {
                    case "jb":
                        intent = new Intent(DoingWorkListActivity.this, JBDetailActivity.class);
                        break;
                    case "yk":
                        intent = new Intent(DoingWorkListActivity.this, YKDetailActivity.class);
                        break;
                    case "bf":
                        intent = new Intent(DoingWorkListActivity.this, BFDetailActivity.class);
                        break;
                    case "rf":
                        intent = new Intent(DoingWorkListActivity.this, RFDetailActivity.class);
                        break;
                    case "wq":
                        intent = new Intent(DoingWorkListActivity.this, WQDetailActivity.class);
                        break;
                    case "wx":
                        intent = new Intent(DoingWorkListActivity.this, WXDetailActivity.class);
                        break;
                    case "yw":
                        intent = new Intent(DoingWorkListActivity.this, YWDetailActivity.class);
                        break;
                    case "bk":
                        intent = new Intent(DoingWorkListActivity.this, BKDetailActivity.class);
                        break;
                    case "qs":
                        intent = new Intent(DoingWorkListActivity.this, QSDetailActivity.class);
                        break;
                    case "nt":
                        intent = new Intent(DoingWorkListActivity.this, NTDetailActivity.class);
                        break;
                    case "cc":
                        intent = new Intent(DoingWorkListActivity.this, CCDetailActivity.class);
                        break;
                    case "sg":
                        intent = new Intent(DoingWorkListActivity.this, SGDetailActivity.class);
                        break;
                    case "jk":
                        intent = new Intent(DoingWorkListActivity.this, JKDetailActivity.class);
                        break;
                    case "mc":
                        intent = new Intent(DoingWorkListActivity.this, MCDetailActivity.class);
                        break;
                    case "bx":
                        intent = new Intent(DoingWorkListActivity.this, BxDetailActivity.class);
                        break;
                    case "qj":
                        intent = new Intent(DoingWorkListActivity.this, QJDetailActivity.class);
                        break;
                    case "mpsq":
                        intent = new Intent(DoingWorkListActivity.this, MPSQDetailActivity.class);
                        break;
                    case "hr":
                        intent = new Intent(DoingWorkListActivity.this, HrDetailActivity.class);
                        break;
                    case "zz":
                        intent = new Intent(DoingWorkListActivity.this, ZZDetailActivity.class);
                        break;
                    case "gz":
                        intent = new Intent(DoingWorkListActivity.this, GZDetailActivity.class);
                        break;
                    case "ss":
                        intent = new Intent(DoingWorkListActivity.this, SSDetailActivity.class);
                        break;
                    case "pu":
                        intent = new Intent(DoingWorkListActivity.this, PUDetailActivity.class);
                        break;
                    case "fc":
                        intent = new Intent(DoingWorkListActivity.this, FCDetailActivity.class);
                        break;
                    case "lz":
                        intent = new Intent(DoingWorkListActivity.this, LZDetailActivity.class);
                        break;
                    case "sy":
                        intent = new Intent(DoingWorkListActivity.this, SYDetailActivity.class);
                        break;
                    case "ly":
                        intent = new Intent(DoingWorkListActivity.this, LYDetailActivity.class);
                        break;
                    case "td":
                        // Only the fid string "1682" sends this type to
                        // CrossBorderLogisticDetailActivity, the screen "kjtd" always opens; any
                        // other fid opens IssueActivity. getFid must be non-null here because
                        // equals is called on its result.
                        if (item.getFid().equals("1682")) {
                            intent = new Intent(DoingWorkListActivity.this, CrossBorderLogisticDetailActivity.class);
                        } else {
                            intent = new Intent(DoingWorkListActivity.this, IssueActivity.class);
                        }
                        break;
                    case "kjtd":   //跨境
                        intent = new Intent(DoingWorkListActivity.this, CrossBorderLogisticDetailActivity.class);
                        break;
                    case "de":
                        intent = new Intent(DoingWorkListActivity.this, DEDetailActivity.class);
                        break;
                    case "wr":
                        intent = new Intent(DoingWorkListActivity.this, WRDetailActivity.class);
                        break;
                    case "bg":
                        intent = new Intent(DoingWorkListActivity.this, BgDetailActivity.class);
                        break;
                    case "lf":
                        intent = new Intent(DoingWorkListActivity.this, LFDetailActivity.class);
                        break;
                    case "yc":
                        intent = new Intent(DoingWorkListActivity.this, YCDetailActivity.class);
                        break;
                    case "jm":
                        intent = new Intent(DoingWorkListActivity.this, JMDetailActivity.class);
                        break;
                    case "dr":
                        intent = new Intent(DoingWorkListActivity.this, DRDetailActivity.class);
                        break;
                    case "if":
                        intent = new Intent(DoingWorkListActivity.this, IFDetailActivity.class);
                        break;
                    case "wj":
                        intent = new Intent(DoingWorkListActivity.this, WJDetailActivity.class);
                        break;
                    case "wl":
                        intent = new Intent(DoingWorkListActivity.this, WLDetailActivity.class);
                        break;
                    case "mt":
                        intent = new Intent(DoingWorkListActivity.this, MtDetailActivity.class);
                        break;
                    case "zp":
                        intent = new Intent(DoingWorkListActivity.this, EntryApplicationsActivity.class);
                        break;
                    case "wf":
                        intent = new Intent(DoingWorkListActivity.this, WmSingleFireActivity.class);
                        break;
                    case "fd":
                        intent = new Intent(DoingWorkListActivity.this, FdReleaseActivity.class);
                        break;
                    case "kq":
                        intent = new Intent(DoingWorkListActivity.this, KQClockingActivity.class);
                        break;
                    case "om":
                        intent = new Intent(DoingWorkListActivity.this, OMSellActivity.class);
                        break;
                    case "hc":
                        intent = new Intent(DoingWorkListActivity.this, HCTransferActivity.class);
                        break;
                    case "sr":
                        intent = new Intent(DoingWorkListActivity.this, DriverAssessActivity.class);
                        break;
                    case "sk":
                        intent = new Intent(DoingWorkListActivity.this, SKDetailActivity.class);
                        break;
                    case "kh":
                        intent = new Intent(DoingWorkListActivity.this, KHBacklogActivity.class);
                        break;
                    case "gf":
                        intent = new Intent(DoingWorkListActivity.this, JFDHDetailActivity.class);
                        break;
                    case "ys":
                        intent = new Intent(DoingWorkListActivity.this, HCDetailActivity.class);
                        break;
                    case "jz":
                        intent = new Intent(DoingWorkListActivity.this, JZDetailActivity.class);
                        break;
                    case "fy":
                        intent = new Intent(DoingWorkListActivity.this, FYDetailActivity.class);
                        break;
                    case "mq":
                        intent = new Intent(DoingWorkListActivity.this, MqDetailActivity.class);
                        break;
                    case "zs":
                        intent = new Intent(DoingWorkListActivity.this, ZSDetailActivity.class);
                        break;
                    case "bl":
                        intent = new Intent(DoingWorkListActivity.this, KPDetailActivity.class);
                        break;
                    case "pt":
                        intent = new Intent(DoingWorkListActivity.this, PTDetailActivity.class);
                        break;
                    case "wc":
                        intent = new Intent(DoingWorkListActivity.this, WcDetailActivity.class);
                        break;
                    // Keys with no case show a toast and return before any extras are added, so
                    // nothing is started. This return is also why intent is definitely assigned at
                    // the putExtra calls below.
                    default:
                        ToastTestUtil.showToast("该功能暂未开发");
                        return;
                }
                // Every detail screen receives the same three extras: "mId" with the row's aid,
                // "op" with the type key and "name" with the list title.
                intent.putExtra("mId", aid);
                intent.putExtra("op", mPrefix);
                intent.putExtra("name", mFname);
                startActivity(intent);
            }
        });
    }

    /**
     * Only the back area is registered with this listener; any other id falls through the switch
     * and is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * Handles a list response: args[0] must be an Integer code and, when it is 0, args[1] must be
     * a DoingWorkListBean. Any other code returns without touching the views, so the previous list
     * or empty state stays on screen.
     */
    @Override
    public void success(Object... args) {
        int code = (int) args[0];
        if (code == 0) {
            switch (code) {
                case 0:
                    DoingWorkListBean mWorkListBean = (DoingWorkListBean) args[1];
                    // The screen state is rebuilt entirely from this list: either the empty area
                    // is shown or a fresh adapter is set, never both.
                    List<DoingWorkListBean.DataBean> workListData = mWorkListBean.getData();
                    // A list with no entries shows the introduction area instead of rows. The
                    // adapter is removed from the list on this path.
                    if (workListData.size() < 1) {
                        // Example: for prefix "jb" with zero rows, the empty area becomes visible
                        // with the overtime introduction image. The list has no adapter, so no row
                        // can be tapped.
                        rl_img.setVisibility(View.VISIBLE);
                        // Detaching removes rows left by an earlier non-empty response. mAdapter
                        // keeps its old value, but taps can no longer reach it because the list is
                        // empty.
                        listInfo.setAdapter(null);
                        switch (mPrefix) {
                            case "mpsq":
                                empty_iv.setImageResource(R.mipmap.introduction_of_bca);
                                break;
                            case "gz":
                                empty_iv.setImageResource(R.mipmap.introduction_of_seal);  //印章用章申请与审批
                                break;
                            case "wq":
                                empty_iv.setImageResource(R.mipmap.introduction_of_outsign);  //外勤签到
                                break;
                            case "bx":
                                empty_iv.setImageResource(R.mipmap.introduction_of_admin_reim);  //行政费用招待费报销
                                break;
                            case "jb":
                                empty_iv.setImageResource(R.mipmap.introduction_of_overtime);  //加班申请
                                break;
                            case "jk":
                                empty_iv.setImageResource(R.mipmap.introduction_of_loanask);  //借款申请
                                break;
                            case "cc":
                                empty_iv.setImageResource(R.mipmap.introduction_of_businesstrip);  //出差申请
                                break;
                            case "qj":
                                empty_iv.setImageResource(R.mipmap.introduction_of_leave);  //请假申请
                                break;
                            case "rf":
                                empty_iv.setImageResource(R.mipmap.introduction_of_sickleave);  //事假病假申请
                                break;
                            case "yw":
                                empty_iv.setImageResource(R.mipmap.introduction_of_br);
                                break;
                            case "yk":
                                empty_iv.setImageResource(R.mipmap.introduction_of_dailyitem);  //日常物品采购
                                break;
                            case "bf":
                                empty_iv.setImageResource(R.mipmap.introduction_of_scrap);  //固定资产报废申请
                                break;
                            case "bk":
                                empty_iv.setImageResource(R.mipmap.introduction_of_fillcard);  //补卡申请
                                break;
                            case "qs":
                                empty_iv.setImageResource(R.mipmap.introduction_of_instruc);
                                break;
                            case "sg":
                                empty_iv.setImageResource(R.mipmap.introduction_of_apply_pur);  //部门内部采购申请
                                break;
                            case "ly":
                                empty_iv.setImageResource(R.mipmap.introduction_of_getuse);  //物品领用申请
                                break;
                            case "nt":
                                empty_iv.setImageResource(R.mipmap.no_notice);  //内部公告
                                break;
                            case "wx":
                                empty_iv.setImageResource(R.mipmap.introduction_of_repair);  //维修申请
                                break;
                            case "lf":
                                empty_iv.setImageResource(R.mipmap.introduction_of_db);
                                break;
                            case "hr":
                                empty_iv.setImageResource(R.mipmap.introduction_of_humanneed);  //人才需求
                                break;
                            case "zz":
                                empty_iv.setImageResource(R.mipmap.introduction_of_tr);
                                break;
                            case "lz":
                                empty_iv.setImageResource(R.mipmap.introduction_of_la);  //离职申请
                                break;
                            case "ss":
                                empty_iv.setImageResource(R.mipmap.introduction_of_ssa);
                                break;
                            case "pu":
                                empty_iv.setImageResource(R.mipmap.introduction_of_aopf);
                                break;
                            // The "fc", "wf" and "zp" keys all show the same introduction_of_os
                            // image.
                            case "fc":
                                empty_iv.setImageResource(R.mipmap.introduction_of_os);
                                break;
                            case "wf":
                                empty_iv.setImageResource(R.mipmap.introduction_of_os);
                                break;
                            case "zp":
                                empty_iv.setImageResource(R.mipmap.introduction_of_os);
                                break;
                            case "wr":
                                empty_iv.setImageResource(R.mipmap.work_summary_introduc);
                                break;
                            case "de":
                            case "sy":
                                // no introduction image for these types
                                break;
                            // Any other key, such as "td", "kh" or "wl", leaves empty_iv with the
                            // image it already holds.
                            default:
                                break;
                        }

                    } else {
                        // Hides the empty area that an earlier empty result may have shown.
                        rl_img.setVisibility(View.GONE);
                        // A new adapter is built for each response instead of updating the old
                        // one. The type key is passed along with the rows.
                        mAdapter = new DoingWorkListAdapter(workListData, mPrefix);
                        listInfo.setAdapter(mAdapter);
                    }
                    break;
            }
        }
    }

    /**
     * Failure callback: it casts args[0] to int, which requires an Integer there, and changes
     * nothing on screen. The last list or empty state therefore remains visible.
     */
    @Override
    public void error(Object... args) {
        int code = (int) args[0];

    }

}
