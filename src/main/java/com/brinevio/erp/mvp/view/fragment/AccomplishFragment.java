/*
 * Shows completed work items in one of two modes, chosen with two header tabs. Mode 0 calls
 * mAccomplishPresent.accomPlish() for grouped entries that each carry a name and an op. Mode 1
 * calls mAccomplishWorkPresent.workDetail1 for a paged flat list inside a pull-to-refresh layout.
 * The chosen mode is saved in shared preferences under accomplish_select_type, and initDatas
 * restores it each time onResume runs. Results arrive through success, whose first argument is a
 * tag: 0 carries an AccomPlishResponse and 1 carries an AccomplishWorkResponse. The isRefresh and
 * isLoadMore flags and currentPage are shared by the refresh callbacks, success and error, so that
 * pull requests do not overlap and the page number stays in step.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.AccomplishAdapter;
import com.brinevio.erp.adapter.AccomplishAdapter1;
import com.brinevio.erp.adapter.work.AccomplishWorkListAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.fragment.AccomPlishResponse;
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
import com.brinevio.erp.mvp.view.activity.work.AccomplishWorkListActivity;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

/**
 * Fragment that switches between a grouped view of completed work and a paged list of completed
 * items. Each response decides which of its views are visible.
 */
public class AccomplishFragment extends BaseFragment {
    /**
     * Empty-state container, made visible together with empty_iv whenever a response has no data.
     */
    private RelativeLayout rl_img;
    private ImageView empty_iv;
    /**
     * Grouped entries use this plain list when there are fewer than 10 of them.
     */
    private ListView accomplish;
    /**
     * Grouped entries use this 4-column grid instead when there are 10 or more.
     */
    private RecyclerView accomplish1;
    /**
     * Its background is set to white only when the grid form is shown.
     */
    private FrameLayout fl_accomplish;
    private AccomplishAdapter mAdapter;
    private AccomplishAdapter1 mAdapter1;
    /**
     * Wraps detailList and is visible only in mode 1. Its callbacks drive the paging in that mode.
     */
    private TwinklingRefreshLayout refresh;
    private ListView detailList;
    /**
     * Created once in initViews and reused for every page. setData replaces the rows and addData
     * appends them.
     */
    private AccomplishWorkListAdapter mAdapter2;
    /**
     * The two mode tabs. The active tab gets the shape_left_pwd background with white text, and
     * the other gets shape_e5e5e5 with black text.
     */
    private TextView select_type,select_time;
    private WorkFragment fragment;

    @Override
    public void onResume() {
        // initDatas runs on every resume, so both the mode and its data are reloaded when the user
        // comes back from any opened screen.
        super.onResume();
        initDatas();
        // In mode 1 this hides the grouped views again after initDatas has run.
        if(selectType==1){
            rl_img.setVisibility(View.GONE);
            accomplish.setVisibility(View.GONE);
            accomplish1.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        // The tab listeners set below dereference refresh only when a tab is clicked, which is
        // after refresh is bound further down. Keep that binding inside this method.
        rl_img= (RelativeLayout) $(R.id.rl_img);
        empty_iv= (ImageView) $(R.id.empty_iv);
        accomplish= (ListView) $(R.id.accomplish);
        accomplish1= (RecyclerView) $(R.id.accomplish1);
        fl_accomplish= (FrameLayout) $(R.id.fl_accomplish);
        select_type= (TextView) $(R.id.select_type);
        select_time= (TextView) $(R.id.select_time);
        select_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the mode here and saving it below lets the next onResume restore this
                // tab.
                selectType=0;
                select_type.setBackgroundResource(R.drawable.shape_left_pwd);
                select_type.setTextColor(getResources().getColor(R.color.white));
                select_time.setBackgroundResource(R.drawable.shape_e5e5e5);
                select_time.setTextColor(getResources().getColor(R.color.black));
                // The refresh list is hidden here, but no grouped view is shown yet. success
                // decides between the list, the grid and the empty image once the response
                // arrives.
                refresh.setVisibility(View.GONE);
                showDialog(true);
                // Neither isRefresh nor isLoadMore is touched, so a pull already in progress keeps
                // its flag until its own response or error clears it.
                mAccomplishPresent.accomPlish();
                SharedPreferenceUtils.setIntData("accomplish_select_type",0);
            }
        });
        select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType=1;
                select_time.setBackgroundResource(R.drawable.shape_left_pwd);
                select_type.setBackgroundResource(R.drawable.shape_e5e5e5);
                select_time.setTextColor(getResources().getColor(R.color.white));
                select_type.setTextColor(getResources().getColor(R.color.black));
                // Every grouped view is hidden before the flat list is shown, so the two modes
                // never appear together.
                rl_img.setVisibility(View.GONE);
                accomplish.setVisibility(View.GONE);
                accomplish1.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);
                showDialog(true);
                // Requests page 1 with both flags clear, so success takes its plain branch: it
                // replaces the adapter data and resets currentPage to 1.
                mAccomplishWorkPresent.workDetail1("all",1, null);
                SharedPreferenceUtils.setIntData("accomplish_select_type",1);
            }
        });


        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull is ignored while another refresh or load-more is still waiting, so only
                // one pull request is outstanding at a time.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;

                    // Always asks for page 1. currentPage is reset only when the response
                    // succeeds, so a failed refresh leaves the paging position as it was.
                    mAccomplishWorkPresent.workDetail1("all",1, null);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (!isRefresh && !isLoadMore) {

                    // mResponse is the most recent mode 1 response. Until one arrives it is null,
                    // and load-more is refused with a toast.
                    if (mResponse != null && mResponse.isHasmore()) {

                        isLoadMore = true;
                        // For example, with currentPage at 1 this requests page 2. If that request
                        // fails, error moves currentPage back to 1.
                        currentPage += 1;
                        mAccomplishWorkPresent.workDetail1("all",currentPage, null);
                    } else {
                        ToastUtil.showToast("没有更多数据了");
                        // No request is sent on this path, so the load-more spinner has to be
                        // closed here.
                        refresh.finishLoadmore();
                    }
                }
            }
        });
        detailList = (ListView) $(R.id.detailList);
        mAdapter2 = new AccomplishWorkListAdapter();
        detailList.setAdapter(mAdapter2);
        detailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The item's id and fname are forwarded to whichever detail screen the op code
               // selects.
               final AccomplishWorkResponse.DataBean bean = mAdapter2.getItem(position);
                String mId = bean.getId();
                String fname = bean.getFname();
                Intent intent=null;
                // Maps the item's op code to a detail activity. An unlisted op shows a toast and
                // returns before the intent is used, so intent is always set once the switch
                // completes normally.
                switch (bean.getOp()) {
                    case "jb":
                        intent = new Intent(getActivity(), JBDetailActivity.class);
                        break;
                    case "yk":
                        intent = new Intent(getActivity(), YKDetailActivity.class);
                        break;
                    case "bf":
                        intent = new Intent(getActivity(), BFDetailActivity.class);
                        break;
                    case "rf":
                        intent = new Intent(getActivity(), RFDetailActivity.class);
                        break;
                    case "wq":
                        intent = new Intent(getActivity(), WQDetailActivity.class);
                        break;
                    case "wx":
                        intent = new Intent(getActivity(), WXDetailActivity.class);
                        break;
                    case "yw":
                        intent = new Intent(getActivity(), YWDetailActivity.class);
                        break;
                    case "bk":
                        intent = new Intent(getActivity(), BKDetailActivity.class);
                        break;
                    case "qs":
                        intent = new Intent(getActivity(), QSDetailActivity.class);
                        break;
                    case "nt":
                        intent = new Intent(getActivity(), NTDetailActivity.class);
                        break;
                    case "cc":
                        intent = new Intent(getActivity(), CCDetailActivity.class);
                        break;
                    case "sg":
                        intent = new Intent(getActivity(), SGDetailActivity.class);
                        break;
                    case "jk":
                        intent = new Intent(getActivity(), JKDetailActivity.class);
                        break;
                    case "mc":
                        intent = new Intent(getActivity(), MCDetailActivity.class);
                        break;
                    case "bx":
                        intent = new Intent(getActivity(), BxDetailActivity.class);
                        break;
                    case "qj":
                        intent = new Intent(getActivity(), QJDetailActivity.class);
                        break;
                    case "mpsq":
                        intent = new Intent(getActivity(), MPSQDetailActivity.class);
                        break;
                    case "hr":
                        intent = new Intent(getActivity(), HrDetailActivity.class);
                        break;
                    case "zz":
                        intent = new Intent(getActivity(), ZZDetailActivity.class);
                        break;
                    case "gz":
                        intent = new Intent(getActivity(), GZDetailActivity.class);
                        break;
                    case "ss":
                        intent = new Intent(getActivity(), SSDetailActivity.class);
                        break;
                    case "pu":
                        intent = new Intent(getActivity(), PUDetailActivity.class);
                        break;
                    case "fc":
                        intent = new Intent(getActivity(), FCDetailActivity.class);
                        break;
                    case "lz":
                        intent = new Intent(getActivity(), LZDetailActivity.class);
                        break;
                    case "sy":
                        intent = new Intent(getActivity(), SYDetailActivity.class);
                        break;
                    case "ly":
                        intent = new Intent(getActivity(), LYDetailActivity.class);
                        break;
                    case "de":
                        intent = new Intent(getActivity(), DEDetailActivity.class);
                        break;
                    case "wr":
                        intent = new Intent(getActivity(), WRDetailActivity.class);
                        break;
                    case "bg":
                        intent = new Intent(getActivity(), BgDetailActivity.class);
                        break;
                    case "lf":
                        intent = new Intent(getActivity(), LFDetailActivity.class);
                        break;
                    case "yc":
                        intent = new Intent(getActivity(), YCDetailActivity.class);
                        break;
                    case "jm":
                        intent = new Intent(getActivity(), JMDetailActivity.class);
                        break;
                    case "dr":
                        intent = new Intent(getActivity(), DRDetailActivity.class);
                        break;
                    case "if":
                        intent = new Intent(getActivity(), IFDetailActivity.class);
                        break;
                    case "wj":
                        intent = new Intent(getActivity(), WJDetailActivity.class);
                        break;
                    case "wl":
                        intent = new Intent(getActivity(), WLDetailActivity.class);
                        break;
                    case "mt":
                        intent = new Intent(getActivity(), MtDetailActivity.class);
                        break;
                    case "zp":
                        intent = new Intent(getActivity(), ConsentActivity.class);
                        break;
                    case "wf":
                        intent = new Intent(getActivity(), WmSingDetailsActinity.class);
                        break;
                    case "fd":
                        intent = new Intent(getActivity(), FdReleaseDetailsActivity.class);
                        break;
                    case "kq":
                        intent = new Intent(getActivity(), KQFinishedActivity.class);
                        break;
                    case "om":
                        intent = new Intent(getActivity(), OMSellAccomplishActivity.class);
                        break;
                    case "hc":
                        intent = new Intent(getActivity(), HCHaveAchieveActivity.class);
                        break;
                    case "sr":
                        intent = new Intent(getActivity(), DriverAssessActivity.class);
                        break;
                    case "sk":
                        intent = new Intent(getActivity(), SKDetailActivity.class);
                        break;
                    case "kh":
                        intent = new Intent(getActivity(), KHBacklogActivity.class);
                        break;
                    case "gf":
                        intent = new Intent(getActivity(), JFDHDetailActivity.class);
                        break;
                    case "ys":
                        intent = new Intent(getActivity(), HCDetailActivity.class);
                        break;
                    case "jz":
                        intent = new Intent(getActivity(), JZDetailActivity.class);
                        break;
                    case "fy":
                        intent = new Intent(getActivity(), FYDetailActivity.class);
                        break;
                    case "mq":
                        intent = new Intent(getActivity(), MqDetailActivity.class);
                        break;
                    case "td":
                        // A td item whose fid contains "1682" opens the same screen as kjtd. Every
                        // other td item opens IssueActivity.
                        if (bean.getFid().contains("1682")) {
                            intent = new Intent(getActivity(), CrossBorderLogisticDetailActivity.class);
                        } else {
                            intent = new Intent(getActivity(), IssueActivity.class);
                        }
                        break;
                    case "kjtd":
                        intent = new Intent(getActivity(), CrossBorderLogisticDetailActivity.class);
                        break;
                    case "zs":
                        intent = new Intent(getActivity(), ZSDetailActivity.class);
                        break;
                    case "bl":
                        intent = new Intent(getActivity(), KPDetailActivity.class);
                        break;
                    case "pt":
                        intent = new Intent(getActivity(), PTDetailActivity.class);
                        break;
                    case "wc":
                        intent = new Intent(getActivity(), WcDetailActivity.class);
                        break;

                    // Unknown op codes open nothing. They show a test toast and return early.
                    default:
                        ToastTestUtil.showToast("该功能暂未开发");
                        return;
                }
                // Every detail screen opened from here receives the same four extras, with
                // isFromFinish always true.
                intent.putExtra("mId", mId);
                intent.putExtra("op", bean.getOp());
                intent.putExtra("name",fname);
                intent.putExtra("isFromFinish",true);
                startActivity(intent);
            }
        });
    }
    @Override
    public void initDatas() {
        super.initDatas();
        selectType = SharedPreferenceUtils.getIntData("accomplish_select_type", 0);
        if(selectType==0){
            select_type.setBackgroundResource(R.drawable.shape_left_pwd);
            select_type.setTextColor(getResources().getColor(R.color.white));
            select_time.setBackgroundResource(R.drawable.shape_e5e5e5);
            select_time.setTextColor(getResources().getColor(R.color.black));
            refresh.setVisibility(View.GONE);
            // The grouped request alone decides what appears. The refresh list was just hidden,
            // and success makes the list, the grid or the empty image visible.
            mAccomplishPresent.accomPlish();
        }else{
            select_time.setBackgroundResource(R.drawable.shape_left_pwd);
            select_type.setBackgroundResource(R.drawable.shape_e5e5e5);
            select_time.setTextColor(getResources().getColor(R.color.white));
            select_type.setTextColor(getResources().getColor(R.color.black));
            rl_img.setVisibility(View.GONE);
            accomplish.setVisibility(View.GONE);
            accomplish1.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
            // Sent with both flags clear, so the response replaces the list contents and resets
            // currentPage to 1.
            mAccomplishWorkPresent.workDetail1("all",1, null);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Handles taps on the plain grouped list only. Taps on the grid form go through the
        // adapter listener set in success.
        accomplish.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The network is checked before opening the per-category list, and nothing is
                // opened without a connection.
                if (NetUtil.isNetworkAvalible(getActivity())){
                    AccomPlishResponse.DataBean bean=(AccomPlishResponse.DataBean) mAdapter.getItem(position);
                    String name = bean.getName();
                    String op = bean.getOp();
                    Intent intent=new Intent(getActivity(),AccomplishWorkListActivity.class);
                    intent.putExtra("name",name);
                    intent.putExtra("op",op);
                    // Only td entries pass their fid along as well, matching the grid click path.
                    if(op.equals("td")){
                        intent.putExtra("fid",bean.getFid());
                    }
                    startActivity(intent);
                }else {
                    ToastUtil.showToast("当前网络不可用，请打开网络连接");
                }
            }
        });

    }
    @Override
    public void success(final Object... msgs) {
        switch ((int) msgs[0]) {
            case 0:
                showDialog(false);
                final AccomPlishResponse response= (AccomPlishResponse) msgs[1];
                // Both a null list and an empty list show the empty image with the nothing_done
                // picture.
                if(response.getData()==null||response.getData().size()==0){
                    rl_img.setVisibility(View.VISIBLE);
                    empty_iv.setImageResource(R.mipmap.nothing_done);
                }else if(response.getData().size()>=10){
                    rl_img.setVisibility(View.GONE);
                    accomplish.setVisibility(View.GONE);
                    accomplish1.setVisibility(View.VISIBLE);
                    fl_accomplish.setBackgroundColor(getResources().getColor(R.color.white));
                    // A new layout manager and adapter are built on every response, so earlier
                    // grid contents are replaced rather than merged.
                    accomplish1.setLayoutManager(new GridLayoutManager(getActivity(),4,GridLayoutManager.VERTICAL,false));
                    mAdapter1  = new AccomplishAdapter1(response.getData());
                    accomplish1.setAdapter(mAdapter1);
                    mAdapter1.setOnItemClickListener(new AccomplishAdapter1.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, String name, String op, int position) {
                            if (NetUtil.isNetworkAvalible(getActivity())) {
                                Intent intent = new Intent(getActivity(), AccomplishWorkListActivity.class);
                                intent.putExtra("name", name);
                                intent.putExtra("op", op);
                                if (op.equals("td")) {
                                    // The fid is read by position from the response captured when
                                    // this adapter was built, which keeps it in step with the
                                    // grid's rows.
                                    intent.putExtra("fid", response.getData().get(position).getFid());
                                }
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast("当前网络不可用，请打开网络连接");
                            }
                        }
                    });
                }else {
                    rl_img.setVisibility(View.GONE);
                    accomplish.setVisibility(View.VISIBLE);
                    accomplish1.setVisibility(View.GONE);
                    // A fresh adapter replaces the old one. mAdapter is also what the list click
                    // listener reads items from.
                    mAdapter = new AccomplishAdapter(response.getData());
                    accomplish.setAdapter(mAdapter);
                }
                break;
            case 1:
                showDialog(false);
                // The response is stored before the empty check. onLoadMore therefore reads
                // isHasmore from the latest response, even an empty one.
                mResponse = (AccomplishWorkResponse) msgs[1];
                List<AccomplishWorkResponse.DataBean> data = mResponse.getData();
                // An empty load-more page keeps the list shown. Any other empty page shows the
                // empty image and hides the refresh list.
                if (mResponse.getData() == null || mResponse.getData().size() == 0) {
                    if (isLoadMore) {
                        isLoadMore = false;
                        refresh.finishLoadmore();
                        return;
                    }
                    if (isRefresh) {
                        isRefresh = false;
                        refresh.finishRefreshing();
                    }
                    rl_img.setVisibility(View.VISIBLE);
                    empty_iv.setImageResource(R.mipmap.nothing_done);
                    refresh.setVisibility(View.GONE);
                    return;
                }else{
                    // Chooses by the pending flag. After a refresh, rows are replaced and the page
                    // goes back to 1. After a load-more, rows are appended and currentPage keeps
                    // the value onLoadMore raised. A plain request replaces the rows and resets
                    // the page to 1.
                    if (isRefresh) {
                        isRefresh = false;
                        mAdapter2.setData(data,"");
                        refresh.finishRefreshing();
                        // Page 1 was just loaded, so later load-more requests continue from page
                        // 2.
                        currentPage=1;
                    } else if (isLoadMore) {
                        isLoadMore = false;
                        mAdapter2.addData(data,"");
                        refresh.finishLoadmore();
                    } else {
                        mAdapter2.setData(data,"");
                        currentPage=1;
                    }
                }
                break;

        }
    }

    @Override
    public void error(final Object... msgs) {
        // A failed request dismisses the loading dialog and closes any pending pull. The list
        // keeps its current state.
        showDialog(false);
        // Clearing the flag lets the next pull gesture send a request again.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            // This undoes the increment made in onLoadMore, so the next load-more asks for the
            // same page again. For example, a failed request for page 3 leaves currentPage at 2.
            currentPage -= 1;
            refresh.finishLoadmore();
        }
        ((Integer) msgs[0]).intValue();
    }

    /**
     * The current mode: 0 shows the grouped view and 1 shows the paged flat list. It mirrors the
     * value saved under accomplish_select_type.
     */
    private int selectType=0;
    /**
     * Set when a refresh or load-more request is sent, and cleared when its response or error
     * arrives.
     */
    private boolean isRefresh =false;
    /**
     * Set when a load-more request is sent, and cleared by its response or error. While it or
     * isRefresh is set, further pulls are ignored.
     */
    private boolean isLoadMore=false;
    /**
     * The last page loaded, starting at 1. onLoadMore increments it, and success or error settle
     * its final value.
     */
    int currentPage = 1;
    /**
     * The latest mode 1 response. onLoadMore reads it to decide whether another page exists.
     */
    private AccomplishWorkResponse mResponse;
    @Override
    public int getLayoutId() {
        // Supplies the layout that initViews binds all the views above from.
        return R.layout.fragment_accomplish;
    }
}
