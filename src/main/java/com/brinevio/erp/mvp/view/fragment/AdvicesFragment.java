/*
 * Shows the signed-in user's work notifications as a paged, pull-to-refresh list and opens the
 * matching approval or detail screen when one is tapped. Refresh and load-more share two busy
 * flags and a page counter: a refresh reloads page 1, a load-more asks for the next page, and
 * success and error both clear the flag and stop the spinner. Tapping an item marks it read if
 * needed, then the item's op code picks the screen; the customer op first looks the customer up
 * and opens the detail screen from that reply. The fragment is registered on EventBus between
 * onCreate and onDestroy, and a static flag tracks whether it is resumed.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldador.chatapp.EventCenter;
import com.veldador.chatapp.database.MessageItemEntry;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.MessageAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.mvp.module.MessageResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdministrativeDeductionsDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.PersonalAssetsActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BFDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.BxDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CCDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.CustomerDetailActivity;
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
import com.brinevio.erp.mvp.view.activity.admin.detail.WmSingleFireActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YCDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YKDetailActivity;
import com.brinevio.erp.mvp.view.activity.admin.detail.YWDetailActivity;
import com.brinevio.erp.mvp.view.activity.customer.detail.BgDetailActivity;
import com.brinevio.erp.mvp.view.activity.financial.detail.WLDetailActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.HCDetailActivity;
import com.brinevio.erp.mvp.view.activity.inspections.activity.JZDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.FCDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.HrDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.LZDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.PUDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.SSDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.SYDetailActivity;
import com.brinevio.erp.mvp.view.activity.personal.detail.ZZDetailActivity;
import com.brinevio.erp.mvp.view.activity.prepare.MCDetailActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvicesFragment extends BaseFragment {
    /**
     * Set true in onResume and false in onPause, so it reads true only while this fragment is
     * resumed; being static, it is shared by every instance.
     */
    public static boolean isForeground = false;
    private RecyclerView message;
    private TwinklingRefreshLayout refresh;
    private MessageAdapter mMessageAdapter;
    /**
     * isRefresh and isLoadMore are busy flags. While either is set, new pull or load-more gestures
     * are ignored, so only one page request runs at a time.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    /**
     * Last page reply; its hasmore flag decides whether load-more may ask for the next page.
     */
    private MessageResponse mResponse;
    private List<MessageResponse.DataBean> mDatas;
    /**
     * Item tapped most recently; set in the click listener and read by toDetailActivity.
     */
    private MessageResponse.DataBean mDataBean;
    /**
     * Last page asked for. It starts at 1, goes up on each load-more, goes back down when a
     * load-more fails, and returns to 1 after any refresh reply or refresh failure.
     */
    int currentPage = 1;
    private InfocusBean mCarthrougbean;
    /**
     * op_id of the tapped item, kept here so the customer reply handled in success can still pass
     * it on after the asynchronous lookup.
     */
    private String mId;
    /**
     * Customer short name cut out of the notification text for the customer op, and passed to the
     * customer detail screen once the lookup returns.
     */
    private String mSt2;
    private RelativeLayout rl_img;
    private ImageView empty_iv;
    private TextView title;
    private TextView all_yidu;
    private CardView card_message;

    public AdvicesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering needs at least one @Subscribe method on this class, which onEvent provides.
        // It is undone in onDestroy, so the bus keeps no reference to a destroyed fragment.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_advices;
    }

    @Override
    public void initViews() {
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        title = (TextView) $(R.id.title);
        message = (RecyclerView) $(R.id.message);
        // A grid with a span count of 1 lays the items out as a single-column list.
        message.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mMessageAdapter = new MessageAdapter();
        message.setAdapter(mMessageAdapter);
        rl_img = (RelativeLayout) $(R.id.rl_img);
        empty_iv = (ImageView) $(R.id.empty_iv);

        all_yidu = (TextView)$(R.id.all_yidu);
        card_message = (CardView) $(R.id.card_message);
        // The card starts hidden, and nothing else in this class makes it visible.
        card_message.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        // Always asks for page 1. currentPage is reset only when the reply arrives, in success, or
        // on failure, in error.
        mAddressListPresent.getMessage(1);
    }

    @Override
    public void initListener() {
        // Refresh and load-more both return at once if a request is already running, and neither
        // touches the page state in that case.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (isRefresh || isLoadMore) {
                    return;
                }
                isRefresh = true;
                // A pull always reloads from page 1, whatever page the list had reached.
                mAddressListPresent.getMessage(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (isRefresh || isLoadMore) {
                    return;
                }
                // Load-more needs a previous reply that says more pages exist. For example, after
                // page 1 with hasmore true, currentPage becomes 2 and page 2 is requested; if that
                // fails, error sets it back to 1.
                if (mResponse != null && mResponse.isHasmore()){
                    isLoadMore = true;
                    currentPage++;
                    mAddressListPresent.getMessage(currentPage);
                } else {
                    // Reached when nothing has loaded yet or the last page said there is no more;
                    // finishing load-more here stops the footer spinner, since no request will do
                    // it.
                    ToastUtil.showToast("没有更多数据了");
                    refresh.finishLoadmore();
                }

            }
        });
        mMessageAdapter.setonMessageClickListener(new MessageAdapter.onMessageClickListener() {
            @Override
            public void onMessageClick(int position) {
                //我的工作通知
                mDatas = mMessageAdapter.getDatas();
                // The position indexes the adapter's own current list, which is fetched fresh on
                // each tap so it matches what is on screen after pages were appended.
                mDataBean = mDatas.get(position);
                // Only unread items ("0") ask the server to change their state. Navigation below
                // happens whether or not the item was already read.
                if (mDataBean.getIsread().equals("0")){
                    mAddressListPresent.changeState(mDataBean.getId());
                }

                //跳转对应详情也
                toDetailActivity();
            }
        });
        all_yidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up until a later reply calls showDialog(false), either in
                // success or in error.
                showDialog(true);
                mAddressListPresent.changeNoticeState_all();
            }
        });
    }

    @Override
    public void success(Object... info) {
        // The first argument is an integer code choosing how the second argument is cast. 3 is a
        // MessageResponse page, 0 a customer lookup, and 4 a BaseBean operation result. Any other
        // code is ignored.
        int flag = (int) info[0];
        switch (flag) {
            case 3:
                showDialog(false);
                mResponse = (MessageResponse) info[1];
                List<MessageResponse.DataBean> datas = mResponse.getData();
                // An empty page that isn't a load-more reply shows the no-news image instead of the list.
                if (datas.size() <1 && !isLoadMore){
                    rl_img.setVisibility(View.VISIBLE);
                    empty_iv.setImageResource(R.mipmap.introduction_of_nonews);
                    isRefresh = false;
                    // The empty list is still set on the adapter, so items from a previous refresh
                    // are cleared under the image.
                    mMessageAdapter.setDatas(datas);
                    currentPage = 1;
                    refresh.finishRefreshing();
                } else {
                    rl_img.setVisibility(View.GONE);


                    if (isLoadMore) {
                        // A load-more reply is appended to the list, while a refresh reply
                        // replaces it and puts the page counter back to 1.
                        mMessageAdapter.addDatas(datas);
                        isLoadMore = false;
                        refresh.finishLoadmore();
                    } else {
                        isRefresh = false;
                        mMessageAdapter.setDatas(datas);
                        currentPage = 1;
                        refresh.finishRefreshing();
                    }
                }
                break;
            case 0:
                // Handles the customer lookup started for the customer op in toDetailActivity; it
                // relies on mId and mSt2 saved there.
                mCarthrougbean = (InfocusBean) info[1];
                int mSize = mCarthrougbean.getData().getVisitscus().size();
                int mSizeLx = mCarthrougbean.getData().getLinkmans().size();
                // Only an isYours value of "1" opens the customer screen; anything else shows a
                // toast and nothing opens.
                if (mCarthrougbean.getData().getIsYours().equals("1")){
                    // The stored "mCenter" preference, or an empty string if it is unset, is sent
                    // as the "id" extra. The customer id itself goes in "cus_id".
                    String mCenter = SharedPreferenceUtils.getStringData("mCenter", "");
                    Intent intent = new Intent(getActivity(), CustomerDetailActivity.class);
                    intent.putExtra("cus_id", mId);
                    intent.putExtra("id", mCenter);
                    // Counts travel as strings: for example, 3 visit records and 2 linkmen give
                    // mSize "3" and mSizeLx "2".
                    intent.putExtra("mSize", mSize + "");
                    intent.putExtra("mSizeLx", mSizeLx + "");
                    intent.putExtra("short_name", mSt2);
                    startActivity(intent);
                }else {
                    ToastUtil.showToast("该信息被申请人取回");
                }
                break;
            case 4:
                dealOpEvent(4, info);
                break;
        }
    }
    /**
     * Only the data string "success" counts as success. The dialog then stays up while page 1
     * reloads, and the list reply closes it; any other value just closes the dialog.
     */
    private void dealOpEvent(int requestCode, Object... info){
        BaseBean bean = (BaseBean) info[1];
        if (bean.getData().equals("success")){
            showDialog(true);
            initDatas();
        }else {
            showDialog(false);
        }

    }
    /**
     * Turns the tapped item's op code into a target screen and title, then picks extras from the
     * item's read and undo state and its text before starting it. The customer op is an exception:
     * it starts a lookup instead of a screen.
     */
    private void toDetailActivity() {
        //点击如果跳转出错，那后台可能缺数据操作op与操作id
        String op = mDataBean.getOp();
        mId = mDataBean.getOp_id();
        // The applicant id decides below whether the screen may open; an empty value is treated as
        // a request taken back by its applicant.
        String ecoding = mDataBean.getUser().getApplyuid();
        String content = mDataBean.getContent();
        // Both the op code and its record id are needed to open any detail screen, so the method
        // stops at once with a toast if either is empty.
        if (TextUtils.isEmpty(op) || TextUtils.isEmpty(mId)) {
            ToastTestUtil.showToast("该消息无详情");
            return;
        }
        Intent intent = null;
        String name = "";
        // Each known op code sets an intent and a title; an unknown code shows a toast and
        // returns, so intent is never null after this switch.
        switch (op) {
            case "jb":
                intent = new Intent(getActivity(), JBDetailActivity.class);
                name = "加班申请";
                break;
            case "yk":
                intent = new Intent(getActivity(), YKDetailActivity.class);
                name = "日常立项申请";
                break;
            case "bf":
                intent = new Intent(getActivity(), BFDetailActivity.class);
                name = "报废申请";
                break;
            case "rf":
                intent = new Intent(getActivity(), RFDetailActivity.class);
                name = "销假申请";
                break;
            case "wq":
                intent = new Intent(getActivity(), WQDetailActivity.class);
                name = "外出签卡申请";
                break;
            case "wx":
                intent = new Intent(getActivity(), WXDetailActivity.class);
                name = "维修申请";
                break;
            case "yw":
                intent = new Intent(getActivity(), YWDetailActivity.class);
                name = "业务报销申请";
                break;
            case "bk":
                intent = new Intent(getActivity(), BKDetailActivity.class);
                name = "补卡申请";
                break;
            case "qs":
                intent = new Intent(getActivity(), QSDetailActivity.class);
                name = "请示申请";
                break;
            case "nt":
                intent = new Intent(getActivity(), NTDetailActivity.class);
                name = "公告审批申请";
                break;
            case "cc":
                intent = new Intent(getActivity(), CCDetailActivity.class);
                name = "出差申请";
                break;
            case "sg":
                intent = new Intent(getActivity(), SGDetailActivity.class);
                name = "资产申购申请";
                break;
            case "jk":
                intent = new Intent(getActivity(), JKDetailActivity.class);
                name = "借款申请";
                break;
            // This op sets no title, so its "name" extra is the empty string.
            case "mc":
                intent = new Intent(getActivity(), MCDetailActivity.class);
                break;
            case "bx":
                intent = new Intent(getActivity(), BxDetailActivity.class);
                name = "行政报销申请";
                break;
            case "qj":
                intent = new Intent(getActivity(), QJDetailActivity.class);
                name = "请假申请";
                break;
            case "mpsq":
                intent = new Intent(getActivity(), MPSQDetailActivity.class);
                name = "名片申请";
                break;
            case "hr":
                intent = new Intent(getActivity(), HrDetailActivity.class);
                name = "人力需求";
                break;
            case "zz":
                intent = new Intent(getActivity(), ZZDetailActivity.class);
                name = "转正申请";
                break;
            case "gz":
                intent = new Intent(getActivity(), GZDetailActivity.class);
                name = "盖章申请";
                break;
            case "ss":
                intent = new Intent(getActivity(), SSDetailActivity.class);
                name = "社保申请";
                break;
            case "pu":
                intent = new Intent(getActivity(), PUDetailActivity.class);
                name = "公积金申请";
                break;
            case "fc":
                intent = new Intent(getActivity(), FCDetailActivity.class);
                name = "油费申请";
                break;
            case "lz":
                intent = new Intent(getActivity(), LZDetailActivity.class);
                name = "离职申请";
                break;
            case "sy":
                intent = new Intent(getActivity(), SYDetailActivity.class);
                name = "转试用申请";
                break;
            case "ly":
                intent = new Intent(getActivity(), LYDetailActivity.class);
                name = "领用申请";
                break;
            case "td":
                intent = new Intent(getActivity(), IssueActivity.class);
                name = "出口托单申请";
                break;
            case "de":
                intent = new Intent(getActivity(), DEDetailActivity.class);
                name = "外来文件审批申请";
                break;
            case "wr":
                intent = new Intent(getActivity(), WRDetailActivity.class);
                name = "工作总结申请";
                break;
            case "bg":
                intent = new Intent(getActivity(), BgDetailActivity.class);
                name = "提单发放申请";
                break;
            case "lf":
                intent = new Intent(getActivity(), LFDetailActivity.class);
                name = "文件借用详情";
                break;
            case "yc":
                intent = new Intent(getActivity(), YCDetailActivity.class);
                name = "用车申请";
                break;
            case "if":
                intent = new Intent(getActivity(), IFDetailActivity.class);
                name = "内部文件申请";
                break;
            case "wj":
                intent = new Intent(getActivity(), WJDetailActivity.class);
                name = "文件立项申请";
                break;
            case "wl":
                intent = new Intent(getActivity(), WLDetailActivity.class);
                name = "资金往来申请";
                break;
            case "sk":
                intent = new Intent(getActivity(), SKDetailActivity.class);
                name = "收款申请";
                break;
            case "ys":
                intent = new Intent(getActivity(), HCDetailActivity.class);
                name = "实地核查申请";
                break;
            case "jz":
                intent = new Intent(getActivity(), JZDetailActivity.class);
                name = "监装申请";
                break;
            case "gf":
                intent = new Intent(getActivity(), JFDHDetailActivity.class);
                name = "积分兑换申请";
                break;
            case "kh":
                intent = new Intent(getActivity(), KHBacklogActivity.class);
                name = "新建客户申请";
                break;
            case "sr":
                intent = new Intent(getActivity(), DriverAssessActivity.class);
                name = "司机评分";
                break;
            case "hc":
                intent = new Intent(getActivity(), HCTransferActivity.class);
                name = "员工调动申请";
                break;
            case "mt":
                intent = new Intent(getActivity(), MtDetailActivity.class);
                name = "会议申请";
                break;
            case "zp":
                intent = new Intent(getActivity(), EntryApplicationsActivity.class);
                name = "招聘入职申请";
                break;
            case "fp":
                // This intent is never started. The customer op takes the lookup path below, and
                // the screen is opened from success case 0.
                intent = new Intent(getActivity(), CustomerDetailActivity.class);
                name = "客户分配";
                break;
            case "wf":
                intent = new Intent(getActivity(), WmSingleFireActivity.class);
                name = "物流放单申请";
                break;
            case "fd":
                intent = new Intent(getActivity(), FdReleaseActivity.class);
                name = "放单申请";
                break;
            case "kq":
                intent = new Intent(getActivity(), KQClockingActivity.class);
                name = "考勤确认";
                break;
            case "kk":
                intent = new Intent(getActivity(), AdministrativeDeductionsDetailActivity.class);
                // This op gets its "op" extra here as well as below, and the applicant-id check
                // below skips it.
                intent.putExtra("op",op);
                name = "行政扣款";
                break;
            case "om":
                intent = new Intent(getActivity(), OMSellActivity.class);
                name = "销售订单";
                break;
            case "jm":
                intent = new Intent(getActivity(), JMDetailActivity.class);
                name = "应收减免";
                break;
            case "dr":
                intent = new Intent(getActivity(), DRDetailActivity.class);
                name = "驾驶员用车申请";
                break;
            case "fy":
                intent = new Intent(getActivity(), FYDetailActivity.class);
                name = "费用申请";
                break;
            case "mq":
                intent = new Intent(getActivity(), MqDetailActivity.class);
                name = "会议请假申请";
                break;
            case "as":
                intent = new Intent(getActivity(), PersonalAssetsActivity.class);
                name = "个人资产";
                // This op starts its screen right away, with no extras, and the branch below then
                // returns without starting anything more.
                startActivity(intent);
                break;
            default:
                ToastTestUtil.showToast("该消息无详情");
                return;
        }
        if ("fp".equals(op)){
            // Takes the text between the first full-width brackets as the short name, so
            // "xx【ABC】yy" gives "ABC". Both brackets must be present, or substring throws on the
            // -1 index.
            mSt2 = content.substring(content.indexOf("【") + 1, content.indexOf("】"));
            // The reply to this lookup arrives in success as case 0, which opens the customer
            // screen.
            customerDetail.customerDetail(mId);
        }else {
            intent.putExtra("mId", mId);
            intent.putExtra("op", op);
            intent.putExtra("name", name);
            // Default mode flag; the undo branch below overwrites it with 0.
            intent.putExtra("message",1);

            // Apart from the early-started op, every op except the deduction one is blocked when
            // the applicant id is empty, showing a toast instead of opening.
            if ("as".equals(op) || (!"kk".equals(op) && TextUtils.isEmpty(ecoding))) {
                if ("as".equals(op)){
                    return;
                }
                ToastUtil.showToast("该信息被申请人取回");
                return;
            }else if (TextUtils.equals(mDataBean.getIs_undoto(), "1")) {
                intent.putExtra("prepare", true);
                intent.putExtra("message", 0);
            }else if (content.equals("已办")){
                intent.putExtra("isFromFinish", true);
            }else if (content.contains("驳回")){
                if (TextUtils.equals(ecoding, SharedPreferenceUtils.getStringData("u_id", "")));
            }
            startActivity(intent);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment comes back to the foreground, so the list picks up
        // read-state changes made on the detail screens.
        initDatas();
        isForeground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void error(Object... info) {
        showDialog(false);
        // A failed load-more undoes its page step: for example, currentPage 3 goes back to 2, so
        // the next load-more asks for page 3 again.
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            refresh.finishLoadmore();
        } else {
            isRefresh = false;
            // A failed refresh resets to page 1 and keeps the list already shown.
            currentPage = 1;
            refresh.finishRefreshing();
        }
    }

    /**
     * Delivered on the main thread, so it may touch views; the event type string picks the branch
     * and unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter event){
        if (event != null){
            switch (event.type){
                case "EVENT_MESSAGE_ADD":
                    //有新消息
                    Log.e("AdviceFragment", "EVENT_MESSAGE_ADD");
                    // Only MessageItemEntry arguments are handled; any other argument type is
                    // skipped without error.
                    if (event.arg instanceof MessageItemEntry){
                        MessageItemEntry entry = (MessageItemEntry) event.arg;
                    }
                    break;
                case "EVENT_MESSAGE_SAVE":
                    //保存订阅消息
                    if (event.arg instanceof MessageItemEntry){
                        MessageItemEntry entry = (MessageItemEntry) event.arg;
                        // Saves the received entry through MessageItemEntry's own persistence
                        // method.
                        entry.updateToLocal();
                    }
                    break;
                case "EVENT_MESSAGE_CHANGE_UNREAD":
                    //更新不同频道消息未读状态
                    if (event.arg instanceof MessageItemEntry){
                        MessageItemEntry entry = (MessageItemEntry) event.arg;
                        MessageItemEntry entryMessage = MessageItemEntry.getMessage(entry.getUserId(), entry.getAnotherId());
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy ends delivery of EventBus events to this fragment,
        // pairing with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }


}
