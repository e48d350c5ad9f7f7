/*
 * Shows one sales order in its approval workflow and lets the current approver act on it: save
 * settlement details, reject to a chosen earlier step, pick users to notify, forward the order to
 * a reviewer, take a forward back, or pick a customer. initDatas reads the order id and op from
 * the intent and fires requests through presenter fields inherited from BaseActivity. Every reply
 * comes back through success or error, with an integer tag in objs[0] that picks the branch. Tag 0
 * fills the screen and stores mOmsellbean, which most click handlers then read. All popups share
 * the single mPopupWindow field, and each dismiss handler nulls it.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.adapter.OmCustomerAdapter;
import com.brinevio.erp.adapter.extras.OMSellSureAdapter;
import com.brinevio.erp.adapter.extras.yw.MailBosAdapter;
import com.brinevio.erp.adapter.extras.yw.OMSellAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.MailBosBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.OmCustomerBean;
import com.brinevio.erp.mvp.module.activity.OmSellBean1;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.fragment.OMSellItem;
import com.brinevio.erp.mvp.view.fragment.OmSellAdapter;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Clicks from every registered view reach the single onClick switch, keyed by view id. Popup list
 * clicks have their own anonymous listeners.
 */
public class OMSellActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_right;
    private LinearLayout mAnnex;
    private RelativeLayout mRl_left;
    private String id;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private TextView mDescribe;
    private EditText zhuanyueopinion;
    private TextView right_icon;
    private ImageView iv_tel;
    private ImageView iv_close;
    private ImageView iv_go;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private TextView mBackname;
    private LinearLayout mOptionll;
    private ImageView mImg_icon;
    private TextView mName;
    private TextView mDept;
    private LinearLayout mBottomButton;
    private Button mTurnDown;
    private Button mMakeSure;
    private TextView mTv1_om_time;
    private TextView mTv_om_relevance;
    private TextView mTv_om_order;
    private TextView mTv_om_pact;
    private TextView mTv_om_orders;
    private TextView mTv_om_pay;
    private TextView mTv_om_logistics;
    private TextView mTv_om_client;
    private TextView mTv_om_relation;
    private TextView mTv_om_tel;
    private TextView mTv_om_site;
    private TextView mTv_om_salesman;
    private TextView mTv_om_remark;
    private RecyclerView mRv_om;
    private GridView mPhoto;
    private RecyclerView mDetailInfo;
    private RelativeLayout mBackto;
    private RelativeLayout mReceiveMessage;

    private OmCustomerAdapter omCustomerAdapter;
    private TwinklingRefreshLayout refresh;
    private TextView mTv_om_issettle1;
    private RelativeLayout mTv_om_final_payment_rl;
    private EditText mTv_om_final_payment;
    private RelativeLayout mTv_om_unpayment_rl;
    private TextView mTv_om_unpayment;
    private RelativeLayout mTv_om_checkout_date_rl;
    private TextView mTv_om_checkout_date;
    private RelativeLayout mTv_om_receipt_date1_rl;
    private TextView mTv_om_receipt_date1;
    private RelativeLayout mTv_om_due_bank1_rl;
    private EditText mTv_om_due_bank1;
    private RelativeLayout mTv_all;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv_type;
    private TextView mTv5;
    private RelativeLayout mRl_operation;
    private EditText mOpinion;
    private TextView mReceiver;
    private TextView mTv_num;
    private TextView mTv_money;
    private CustomDatePicker mPicker;
    private RelativeLayout mRl5;
    private PopupWindow mPopupWindow;
    /**
     * Labels for the settlement-type picker. initViews fills this list and turns each entry into a
     * MailBosBean in mail.
     */
    private ArrayList<String> mailbosbean = new ArrayList<>();
    /**
     * The MailBosBean list that showCcEmployee displays. It is filled once in initViews, in the
     * order of mailbosbean.
     */
    private List<MailBosBean> mail = new ArrayList<>();
    private String mSId;
    private String mSName;
    private String makesureName;
    private String makesureId;

    /**
     * Sent as the last argument of sellorder in save. It keeps its initial empty value unless
     * something assigns it.
     */
    private String mStore_name = "";

    private String mU_id = "";
    /**
     * Push recipients with isCheck set. It is cleared and rebuilt each time the push popup is
     * confirmed.
     */
    private List<OmSellBean1.ArrUsersJpushBean> select = new ArrayList<>();
    /**
     * Server code for the settlement state: "1" for 挂账, "2" for 已结清. It stays "" until save maps
     * the label, and save's check rejects an empty value.
     */
    private String issettle = "";
    /**
     * isRefresh and isLoadMore mark which customer-list request is in flight. The case-100 branch
     * of success reads and clears them. The popup refuses a new refresh or load-more while either
     * is set.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Set by typing in the customer search box. With the other two flags clear, it makes a tag-100
     * result replace the list.
     */
    boolean isSearch;
    /**
     * Page number of the last customer page loaded. A refresh result resets it to 1, and each
     * load-more increments it before the request.
     */
    int currentPage = 1;
    /**
     * Customer id and name of the order. They are first copied from the order in tag 0, then
     * replaced when a row is picked in the customer popup.
     */
    private String om_cus_id = "";
    private String om_cus_name = "";
    /**
     * True when the intent extra "prepare" is set. It shows the forward row and enables the
     * take-back handling and the forward-record display in tag 0.
     */
    private boolean mIsFromPrepare;
    private ListView mPopListView;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Candidate reviewers for forwarding. It is null until the first tag-5 reply, and the forward
     * click refuses to open the picker before then.
     */
    private QsTargetResponse tResponse;
    /**
     * Reviewer chosen for forwarding. It is loaded from an existing forward record in tag 0 or
     * taken from the picker's save button.
     */
    private String zs_uname;
    private String zs_uid;
    private OmCustomerBean omCustomerBean;
    private String op;
    private TextView tv_dj;
    private TextView tv_day;
    private RelativeLayout rl_dj;
    private RelativeLayout rl_hdh;

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_omsell;
    }

    /**
     * Binds every view through $ and registers this activity as the click listener. It also builds
     * the settlement option list. BaseActivity calls it; the order relative to initDatas is not
     * set here.
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mAnnex = (LinearLayout) $(R.id.annex);
        mDescribe = (TextView) $(R.id.describe);
        // Placeholder title. Tag 0 replaces it with the flow name from the server plus "详情".
        mDescribe.setText("销售订单详情");

        mBackname = (TextView) $(R.id.backname);
        right_icon = (TextView) $(R.id.right_icon);

        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);

        mOptionll = (LinearLayout) $(R.id.optionll);
        mOptionll.setVisibility(View.VISIBLE);
        mImg_icon = (ImageView) $(R.id.img_icon);
        mName = (TextView) $(R.id.name);
        mDept = (TextView) $(R.id.dept);
        mTv1_om_time = (TextView) $(R.id.tv1_om_time);
        mTv_om_relevance = (TextView) $(R.id.tv_om_relevance);
        mTv_om_order = (TextView) $(R.id.tv_om_order);
        mTv_om_pact = (TextView) $(R.id.tv_om_pact);
        mTv_om_orders = (TextView) $(R.id.tv_om_orders);
        mTv_om_pay = (TextView) $(R.id.tv_om_pay);
        mTv_om_logistics = (TextView) $(R.id.tv_om_logistics);
        mTv_om_client = (TextView) $(R.id.tv_om_client);
        mTv_om_relation = (TextView) $(R.id.tv_om_relation);
        mTv_om_tel = (TextView) $(R.id.tv_om_tel);
        mTv_om_site = (TextView) $(R.id.tv_om_site);
        mTv_om_salesman = (TextView) $(R.id.tv_om_salesman);
        mTv_om_remark = (TextView) $(R.id.tv_om_remark);
        mRv_om = (RecyclerView) $(R.id.rv_om);
        mPhoto = (GridView) $(R.id.photo);
        mPhoto.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mDetailInfo = (RecyclerView) $(R.id.detailInfo);
        // The approval history list gets a non-scrolling layout manager here, so it moves only
        // with its parent.
        stopScrollRecy(mDetailInfo);

        mBackto = (RelativeLayout) $(R.id.backto);
        mReceiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        mOpinion = (EditText) $(R.id.opinion);
        mReceiver = (TextView) $(R.id.receiver);

        mBottomButton = (LinearLayout) $(R.id.bottomButton);
        mBottomButton.setVisibility(View.VISIBLE);
        mTurnDown = (Button) $(R.id.turnDown);
        mMakeSure = (Button) $(R.id.makeSure);

        mTv_om_issettle1 = (TextView) $(R.id.tv_om_issettle1);
        mTv_om_final_payment_rl = (RelativeLayout) $(R.id.tv_om_final_payment_rl);
        mTv_om_final_payment = (EditText) $(R.id.tv_om_final_payment);
        mTv_om_unpayment_rl = (RelativeLayout) $(R.id.tv_om_unpayment_rl);
        mTv_om_unpayment = (TextView) $(R.id.tv_om_unpayment);
        mTv_om_checkout_date_rl = (RelativeLayout) $(R.id.tv_om_checkout_date_rl);
        mTv_om_checkout_date = (TextView) $(R.id.tv_om_checkout_date);
        mTv_om_receipt_date1_rl = (RelativeLayout) $(R.id.tv_om_receipt_date1_rl);
        mTv_om_receipt_date1 = (TextView) $(R.id.tv_om_receipt_date1);
        mTv_om_due_bank1_rl = (RelativeLayout) $(R.id.tv_om_due_bank1_rl);
        mTv_om_due_bank1 = (EditText) $(R.id.tv_om_due_bank1);
        mTv_all = (RelativeLayout) $(R.id.tv_all);
        mTv1 = (TextView) $(R.id.tv1);
        mTv2 = (TextView) $(R.id.tv2);
        mTv3 = (TextView) $(R.id.tv3);
        mTv_type = (TextView) $(R.id.tv_type);
        mTv5 = (TextView) $(R.id.tv5);

        mRl_operation = (RelativeLayout) $(R.id.rl_operation);

        mRl5 = (RelativeLayout) $(R.id.rl5);
        mTv_num = (TextView) $(R.id.tv_num);
        mTv_money = (TextView) $(R.id.tv_money);

        // Replaces the list created at the field, then adds 已结清 before 挂账. showCcEmployee lists
        // them in this order, and save maps their text back to codes.
        mailbosbean = new ArrayList<>();
        mailbosbean.add("已结清");
        mailbosbean.add("挂账");
        for (int i = 0; i < mailbosbean.size(); i++) {
            MailBosBean mailBosBean = new MailBosBean();
            mailBosBean.setName(mailbosbean.get(i));
            mail.add(mailBosBean);
        }


        // Both a date label and its surrounding row are registered. onClick gives each pair one
        // shared case, so tapping either opens the same picker.
        mTv_om_receipt_date1.setOnClickListener(this);
        mTv_om_checkout_date.setOnClickListener(this);
        mTv_om_issettle1.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mBackto.setOnClickListener(this);
        mReceiveMessage.setOnClickListener(this);
        mTurnDown.setOnClickListener(this);
        mMakeSure.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        mTv_type.setOnClickListener(this);
        mTv5.setOnClickListener(this);

        mTv_om_receipt_date1_rl.setOnClickListener(this);
        mTv_om_checkout_date_rl.setOnClickListener(this);

        // The customer row and its label share one case. It opens the customer popup only after a
        // customer page has arrived.
        rl_om_client = (RelativeLayout) $(R.id.rl_om_client);
        rl_om_client.setOnClickListener(this);
        mTv_om_client.setOnClickListener(this);

        // 订金、账期天数
        rl_dj = (RelativeLayout) $(R.id.rl_dj);
        tv_dj = (TextView) $(R.id.tv_dj);
        rl_hdh = (RelativeLayout) $(R.id.rl_hdh);
        tv_day = (TextView) $(R.id.tv_day);
    }

    private RelativeLayout rl_om_client;

    /**
     * Starts three independent requests. They are the full reviewer list with empty filters (its
     * reply is stored by tag 5), the first customer page of size 15, and the order detail for mId
     * and mOp. The replies may arrive in any order, so handlers must not assume the detail is
     * present.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mQSNewPresent.target("", "", "", "");
        mOMSellPresent.omCustomer("", "55596", "1", "15");
        // The forward row starts hidden and is revealed only for the prepare entry. Nothing here
        // hides it again.
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        // The order detail reply arrives as tag 0, and that branch fills the whole form.
        mOMSellPresent.momsell(mId, mOp);

        // 查看大图
        mPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                Intent intent = new Intent(OMSellActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", mPics);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        // Both date labels are preset to today in yyyy-MM-dd. Tag 0 overwrites them with the
        // order's checkout and payment dates once it arrives.
        mSdf = new SimpleDateFormat("yyyy-MM-dd");
        mTv_om_receipt_date1.setText(mSdf.format(new Date()));
        mTv_om_checkout_date.setText(mSdf.format(new Date()));
    }

    private JbPicAdapter mJbPicAdapter;
    private ArrayList<String> mPics;
    private OmSellAdapter mAdapter;
    private OmSellBean1.DataBean mData;
    /**
     * Number of products in the order. It sets how many item entries the products grid gets.
     */
    private int mSize;
    private List<OmSellBean1.HistoryBean> mHistory;
    private List<OmSellBean1.WorkflowBeanX> mWorkflow;
    private ArrayList<FlowBean> mFlowBeanList;
    private OmSellBean1 mOmsellbean;
    /**
     * Name of the workflow step at om_state, or "" at step 0. It decides whether the settlement
     * fields can be edited.
     */
    private String mName1;
    private String mName2;
    private String mId;
    private String mOp;
    private String final_payment;
    private String checkout_date;
    private String receipt_date;
    private String due_bank;
    private int mSize1;
    private SimpleDateFormat mSdf;
    /**
     * val of the step picked in the reject popup. Reject refuses to send while it is empty.
     */
    private String mVal;

    /**
     * Dispatches clicks by view id. Cases that read mOmsellbean or mData assume the tag-0 reply
     * has been stored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backto:
                // Lists the order's arrUsers as reject targets. Picking one fills mBackname and
                // mVal.
                showBackTo(mOmsellbean.getArrUsers());
                break;
            case R.id.receiveMessage:

                // An opinion is required before choosing push recipients. Only the picker opens
                // here; the chosen names go into mReceiver.
                if (TextUtils.isEmpty(mOpinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                } else {
                    showMakeSure(mOmsellbean.getArrUsers_jpush());
                }
                break;
            // Reject checks three things in order: a non-empty opinion, a chosen target in mVal,
            // and that the order's receiver uid equals the stored u_id. Only when all three pass
            // does it show the loading dialog and send turnDown. The reply is handled as tag 6.
            case R.id.turnDown:
                /**
                 * 驳回
                 */
                String opinion = mOpinion.getText().toString().trim();
                //判断是否为空
                if (TextUtils.isEmpty(opinion)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }

                //判断是否选择驳回对象
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }

                //判断是否是接收人
                if (mData.getOm_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    //如果是接收人发起请求
                    showDialog(true);
                    // The loading dialog stays up until success or error calls showDialog(false).
                    mJBNewPresent.turnDown(mId, mOp, opinion, mVal);

                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }


                break;
            case R.id.makeSure:
                /**
                 * 保存
                 */
                save();
                break;
            // Acts only on the prepare entry and only while the right label reads 取回. The label is
            // cleared first, so a second tap before a reload does nothing. The take-back request
            // uses the existing forward record id, and the view is restored to its pre-forward
            // state without waiting for the reply.
            case R.id.rl_right:
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mOmsellbean.getZsexist().getZs_id());
                        mTurnDown.setVisibility(View.VISIBLE);
                        mMakeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                }
                break;
            case R.id.zhuanyue://转阅
                // The reviewer list comes from the request in initDatas. Until tag 5 stores it,
                // the picker cannot be built.
                if (tResponse == null) {
                    ToastUtil.showToast("转阅人加载中，请稍后");
                    return;
                }
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                // The phone number comes from the existing forward record. Without CALL_PHONE
                // permission the tap only requests it with code 0, and the user must tap again
                // after granting.
                String tel = mOmsellbean.getZsexist().getTel();
                if (tel == null || tel.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                    startActivity(intent);
                }
                break;
            // Cancels a pending forward from the close icon. It does the same reset as the 取回
            // path, also clears the reviewer name, and does not check mIsFromPrepare or the label.
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mOmsellbean.getZsexist().getZs_id());
                mTurnDown.setVisibility(View.VISIBLE);
                mMakeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_om_checkout_date:
            case R.id.tv_om_checkout_date_rl:
                // The picker always opens at today, not at the date already shown. The chosen date
                // is written back into the given label.
                initDatePicker(mSdf.format(new Date()), mTv_om_checkout_date);
                break;
            case R.id.tv_om_issettle1:
                // Opens the settled or on-account picker over the list built in initViews.
                showCcEmployee(mail);
                break;
            case R.id.tv_om_receipt_date1:
            case R.id.tv_om_receipt_date1_rl:
                initDatePicker(mSdf.format(new Date()), mTv_om_receipt_date1);
                break;
            case R.id.rl_om_client:
            case R.id.tv_om_client:
                // omCustomerBean is null until the first customer page arrives as tag 100. Until
                // then the tap is ignored.
                if (omCustomerBean != null) {
                    showEmployee(omCustomerBean.getData().getData());
                }
                break;
            default:
                break;
        }
    }

    private RelativeLayout zhuanyue;

    //转阅
    private void zhuanyueTo() {
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("请选择转阅人");
        // 模糊查询框
        EditText ed_search = view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each keystroke requests the reviewer list filtered by the typed name. The reply goes
        // through tag 5, which swaps the data into zhuanYueToAdapter.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("", "", ed_search.getText().toString(), "");
            }
        });

        //点击背景关闭
        View bgview = view.findViewById(R.id.bgview);
        // Tapping the dimmed background closes the popup. Any selection made is then not saved.
        bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        //取消
        view.findViewById(R.id.cancel).setVisibility(View.GONE);
        //保存
        view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the last item with isIsclick set. If none is marked, zs_uid keeps any
                // earlier value, such as one loaded from an existing forward record, so the empty
                // check fails only when no reviewer was ever set.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {//如果该对象被点击
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                //这里是保存的接口，先判断zs_state是不是null 如果是 用add 不是用edit
                if (mOmsellbean.getZsexist().getZs_state()==null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mOmsellbean.getData().getOm_number());
                }else{
                    mWXNewPresent.editZS(mOmsellbean.getZsexist().getZs_id(),"1210",zs_uid, zs_uname,mOmsellbean.getData().getOm_number());
                }
                // The buttons and labels switch to the waiting state right away, without waiting
                // for the save reply.
                mTurnDown.setVisibility(View.GONE);
                mMakeSure.setVisibility(View.GONE);
                //转阅删除图片显示
                iv_tel.setVisibility(View.VISIBLE);
                //转阅后显示文字描述，显示等待*审批意见
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                //右箭头不显示
                iv_go.setVisibility(View.GONE);
                //关闭图片显示
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = view.findViewById(R.id.pop);
        // Wraps tResponse's data as it is now. Later search replies swap data through reflash on
        // this same adapter.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Handles every presenter reply. objs[0] is the tag that chooses the branch, and objs[1] is
     * the parsed reply. The loading dialog is hidden first for every tag.
     */
    @Override
    public void success(Object... objs) {
        showDialog(false);
        int mJbPresentTag = (int) objs[0];
        switch (mJbPresentTag) {
            case 0:  //获取列表接口
                // Stores the whole reply and its data part. Reject, save, take back, forward and
                // the two pickers read them later.
                mOmsellbean = (OmSellBean1) objs[1];
                mData = mOmsellbean.getData();
                // 控制类型
                if ("1".equals(mOmsellbean.getData().getOrder().getBusiness_type())) {
                    mRl_operation.setVisibility(View.GONE);
                    mTv_type.setText("公司业务");
                } else {
                    mRl_operation.setVisibility(View.VISIBLE);
                    mTv_type.setText("个人业务");
                }
                //订货量，总金额
                mTv_num.setText(mData.getOrder().getSum_number());
                mTv_money.setText(mData.getOrder().getSum_amount());


                mDescribe.setText(mOmsellbean.getData().getFname() + "详情");
                mPics = mOmsellbean.getData().getPics();
                OmSellBean1.DataBean.OrderBean order = mOmsellbean.getData().getOrder();
                List<OmSellBean1.DataBean.OrderBean.OrderProductBean> order_product = order.getOrder_product();
                mSize = order_product.size();
                final ArrayList<MultiItemEntity> data = new ArrayList<>();

                Glide.with(this).load(mData.getUsertruepic()).into(mImg_icon);
                mName.setText(mData.getOm_applyuname());
                mDept.setText(mData.getOm_dept());

                // Restores the forward state on the prepare entry. A null zs_state means no
                // record. "0" shows the reviewer's returned opinion. "2" means still pending, so
                // actions are locked and 取回 is offered. Any other state only shows the reviewer
                // name.
                if (mIsFromPrepare) {
                    right_icon.setText("");
                    if (mOmsellbean.getZsexist().getZs_state()!=null) {
                        zs_uid = mOmsellbean.getZsexist().getZs_uid();
                        zs_uname = mOmsellbean.getZsexist().getZs_uname();
                        if (mOmsellbean.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mOmsellbean.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mOmsellbean.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mOmsellbean.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mOmsellbean.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            mTurnDown.setVisibility(View.GONE);
                            mMakeSure.setVisibility(View.GONE);
                            // zhuanyue右边删除图片显示
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mOmsellbean.getZsexist().getZs_uname() + "审批意见");
                            //右箭头不显示
                            iv_go.setVisibility(View.GONE);
                            //关闭图片显示
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mOmsellbean.getZsexist().getZs_uname());
                        }
                    }


                }
                // The apply date is formatted by DateFormatTool.formatNo before display.
                String time = DateFormatTool.formatNo(mData.getOm_applydate());
                mTv1_om_time.setText(time);
                mTv_om_order.setText(mData.getOrder().getOrder_no());
                mTv_om_orders.setText(mData.getOrder().getOrder_date());
                // Payment method codes "0" and "1" hide the deposit and term rows. "2" shows them
                // with the earnest amount and the term text; a payoffdays of "30" gives
                // "货到后30日付清". A code outside these three leaves the label and rows as they were.
                switch (mData.getOrder().getPayment_method()) {
                    case "0":
                        mTv_om_pay.setText("款到发货");
                        rl_dj.setVisibility(View.GONE);//款到发货
                        rl_hdh.setVisibility(View.GONE);
                        break;
                    case "1":
                        rl_dj.setVisibility(View.GONE);
                        rl_hdh.setVisibility(View.GONE);
                        mTv_om_pay.setText("货到付款");
                        break;
                    case "2":
                        mTv_om_pay.setText("账期");
                        rl_dj.setVisibility(View.VISIBLE);//账期
                        rl_hdh.setVisibility(View.VISIBLE);
                        tv_day.setText("货到后"+mData.getOrder().getPayoffdays()+"日付清");
                        tv_dj.setText(mData.getOrder().getEarnest());
                        break;
                }
                // Codes "0" and "1" say whether logistics cost is included. Any other code leaves
                // the label unchanged.
                switch (mData.getOrder().getIsLogistics_cost()) {
                    case "0":
                        mTv_om_logistics.setText("包含");
                        break;
                    case "1":
                        mTv_om_logistics.setText("不包含");
                        break;
                }
                mTv_om_client.setText(mData.getOrder().getCustomer_name());
                om_cus_name = mData.getOrder().getCustomer_name();
                om_cus_id = mData.getOrder().getCustomer_id();
                mTv_om_relation.setText(mData.getOrder().getCustomer_link_name());
                mTv_om_tel.setText(mData.getOrder().getCustomer_link_tel());
                mTv_om_site.setText(mData.getOrder().getDelivery_addr());
                mTv_om_salesman.setText(mData.getOrder().getSalesman());
                mTv_om_remark.setText(mData.getOrder().getRemark());
                // One OMSellItem per product, titled 货物明细 plus a 1-based index, so the first
                // product is 货物明细1. Each item carries the product's fields as strings.
                for (int i = 0; i < mSize; i++) {
                    String itemDesc = "货物明细" + (i + 1);
                    String gname = order_product.get(i).getName();
                    String spec = order_product.get(i).getModel();
                    String pack = order_product.get(i).getCtn();
                    String box = order_product.get(i).getPieces();
                    String price = order_product.get(i).getPrice();
                    String amount = order_product.get(i).getNumber();
                    String money = order_product.get(i).getTotal_price();
                    String deliver = order_product.get(i).getProduct_date();
                    String mDb_remark = order_product.get(i).getRemark();
                    OMSellItem item = new OMSellItem(itemDesc, gname, spec, pack, box, price, amount, money, deliver, mDb_remark);
                    data.add(item);

                }
                mAdapter = new OmSellAdapter(data);
                // Three-column grid. Items whose view type is 3 take one column, so they sit three
                // to a row; every other type spans the full width.
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });

                mRv_om.setAdapter(mAdapter);
                mRv_om.setLayoutManager(manager);

                // The attachment section appears only when the order has pictures. Otherwise it
                // keeps its layout default.
                if (mPics.size() != 0) {
                    mAnnex.setVisibility(View.VISIBLE);
                    mJbPicAdapter = new JbPicAdapter(mPics);
                    mPhoto.setAdapter(mJbPicAdapter);
                    mPhoto.setAdapter(mJbPicAdapter);
                }

                //财务信息
                if (mData.getOrder().getIssettle().equals("2")) {
                    mTv_om_issettle1.setText("已结清");
                }
                if (mData.getOrder().getIssettle().equals("1")) {
                    mTv_om_issettle1.setText("挂账");
                }

                mTv_om_final_payment.setText(mData.getOrder().getFinal_payment());
                // Unpaid = sum_amount − final_payment, computed in float. For example, "1000" and
                // "250.5" give "749.5". An empty or null final_payment counts as 0; a non-numeric
                // string throws, and float rounding can show extra decimals.
                float unpaid = Float.valueOf(mOmsellbean.getData().getOrder().getSum_amount()) - (TextUtils.isEmpty(mData.getOrder().getFinal_payment()) ? 0 : Float.valueOf(mData.getOrder().getFinal_payment()));
                mTv_om_unpayment.setText(String.valueOf(unpaid));

                mTv_om_checkout_date.setText(mData.getOrder().getCheckout_date());
                mTv_om_receipt_date1.setText(mData.getOrder().getPayment_date());
                //收款记录：
                if (mTv_om_issettle1.getText().toString().equals("已结清")) {
                    mTv_om_final_payment_rl.setVisibility(View.GONE);
                    mTv_om_unpayment_rl.setVisibility(View.GONE);
                    mTv_om_checkout_date_rl.setVisibility(View.GONE);
                }
                List<OmSellBean1.DataBean.OrderBean.OrderRecordBean> order_record = order.getOrder_record();
                // Summary of the first receipt record. With an empty record list, get(0) throws,
                // the exception is caught and printed, and mTv1 keeps its old text.
                try {
                    mTv1.setText(
                            "收款银行 :" + "(" + order_record.get(0).getDue_bank() + ")" +
                                    "实际收款日期 :" + "(" + order_record.get(0).getReceipt_date() + ")" +
                                    "已收款 :" + "(" + order_record.get(0).getAmount() + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bank field is prefilled from the first receipt record when one exists, so
                // save sends it back unless it is edited.
                if (order_record.size() > 0) {
                    mTv_om_due_bank1.setText(order_record.get(0).getDue_bank());
                }


                // The flow list puts completed history entries first, each tagged with the order's
                // om_state. Pending workflow steps follow. zsAssessor is parsed with
                // Integer.valueOf, so a non-numeric value throws.
                mHistory = mOmsellbean.getHistory();
                mWorkflow = mOmsellbean.getWorkflow();
                mFlowBeanList = new ArrayList<>();
                for (OmSellBean1.HistoryBean item : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(item.getPhone());
                    flowBean.setAccepttime(item.getAs_assessortime());
                    flowBean.setTruename(item.getAs_role());
                    flowBean.setState(item.getAs_state());
                    flowBean.setOp(item.getAs_op());
                    flowBean.setId(item.getAs_id());
                    flowBean.setU_id(item.getAs_roleid());
                    flowBean.setStep(mOmsellbean.getData().getOm_state());
                    flowBean.setZsAssessor(Integer.valueOf(item.getZsAssessor()));
                    mFlowBeanList.add(flowBean);
                }

                String n_step = mOmsellbean.getData().getOm_state();

                int n_step1 = Integer.parseInt(n_step);

                // om_state counts steps from 1, so step k is mWorkflow index k−1. For example, "2"
                // reads mWorkflow.get(1), and "0" means no current step, giving "".
                mName1 = n_step1 != 0 ? mWorkflow.get(n_step1 - 1).getName() : "";

                if (n_step1 != 0) {
                    mName2 = mWorkflow.get(n_step1 - 1).getName();
                }


                // Adds the current step and every later workflow step, and marks only the current
                // one 审核中. With om_state "2" and four steps, it adds indexes 1, 2 and 3, and index
                // 1 gets the mark.
                if (!TextUtils.isEmpty(n_step)) {
                    if (Integer.parseInt(n_step) != 0) {
                        if (mWorkflow != null) {
                            int position = Integer.parseInt(n_step) - 1;

                            for (int i = position; i < mWorkflow.size(); i++) {
                                FlowBean flowBean = new FlowBean();
                                flowBean.setPhone(mWorkflow.get(i).getPhone());
                                flowBean.setTruename(mWorkflow.get(i).getTruename());
                                flowBean.setOp(mWorkflow.get(i).getUid());
                                flowBean.setOp(mWorkflow.get(i).getContent());
                                flowBean.setState(n_step);
                                flowBean.setId(mWorkflow.get(i).getId());
                                flowBean.setU_id(mWorkflow.get(i).getUid());
                                flowBean.setTels(mWorkflow.get(i).getTels());
                                if (i == position) {
                                    flowBean.setAccepttime("审核中");
                                }
                                mFlowBeanList.add(flowBean);
                            }
                        }
                    }
                }

                // The history count is the index in mFlowBeanList where the pending steps begin.
                JbHistoryRecycleAdapter jbHistoryRecycleAdapter = new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size());
                mDetailInfo.setAdapter(jbHistoryRecycleAdapter);

                // 只有当前流程为预结算或最终结算时，收款记录才可编辑
                if (mName1.equals("建诺预结算") || mName1.equals("建诺最终结算")) {
                    mTv_om_issettle1.setEnabled(true);
                    mTv_om_final_payment.setEnabled(true);
                    mTv_om_unpayment.setEnabled(true);
                    mTv_om_checkout_date.setEnabled(true);
                    mTv_om_checkout_date_rl.setEnabled(true);
                    mTv_om_receipt_date1.setEnabled(true);
                    mTv_om_receipt_date1_rl.setEnabled(true);
                    mTv_om_due_bank1.setEnabled(true);
                } else {
                    mTv_om_issettle1.setEnabled(false);
                    mTv_om_final_payment.setEnabled(false);
                    mTv_om_unpayment.setEnabled(false);
                    mTv_om_checkout_date.setEnabled(false);
                    mTv_om_checkout_date_rl.setEnabled(false);
                    mTv_om_receipt_date1.setEnabled(false);
                    mTv_om_receipt_date1_rl.setEnabled(false);
                    mTv_om_due_bank1.setEnabled(false);
                }

                break;
            // Take-back reply. It shows a toast on "success" and keeps the screen open.
            case 4:
                /**
                 * 取回接口
                 */
                BaseBean bean4 = (BaseBean) objs[1];
                if (bean4.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                    }
                }
                break;
            case 5:
                //转阅目标接口
                showDialog(false);
                // Stores the latest reviewer list. If the forward popup has been built, its
                // adapter is refreshed and re-attached, even after that popup was dismissed.
                tResponse = (QsTargetResponse) objs[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 6:
                /**
                 * 驳回接口
                 */
                BaseBean bean = (BaseBean) objs[1];
                // A successful reject closes the screen. Otherwise the returned data is shown as
                // the message.
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean.getData());
                }
                break;
            case 8:
                // Shows the server message in both outcomes and closes the screen only on
                // "success".
                if (((BaseBean) objs[1]).getData().equals("success")) {
                    ToastTestUtil.showToast(((BaseBean) objs[1]).getMsg());
                    finish();
                } else {
                    ToastTestUtil.showToast(((BaseBean) objs[1]).getMsg());
                }

                break;
            case 16:
                BaseBean bean5 = (BaseBean) objs[1];
                // Success message for a newly added forward record, then the screen closes.
                if (bean5.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean5.getData());
                }
                break;
            case 17:
                BaseBean bean17 = (BaseBean) objs[1];
                // Success message for an edited forward record, then the screen closes.
                if (bean17.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean17.getData());
                }
                break;

            case 100:
                // Every customer page is stored so load-more can read hasmore. Refresh replaces
                // the list and resets the page to 1. Load-more appends. A search result replaces
                // the list. With no flag set, as for the first page from initDatas, the page is
                // only stored.
                omCustomerBean = (OmCustomerBean) objs[1];
                if (isRefresh) {
                    isRefresh = false;
                    omCustomerAdapter.setData(omCustomerBean.getData().getData());
                    refresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    omCustomerAdapter.addData(omCustomerBean.getData().getData());
                    refresh.finishLoadmore();
                } else if (isSearch) {
                    omCustomerAdapter.setData(omCustomerBean.getData().getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only tag 0, the order detail, shows the exception message. Every other failure only hides
     * the loading dialog.
     */
    @Override
    public void error(Object... objs) {
        showDialog(false);
        int tag = (int) objs[0];
        switch (tag) {
            case 0:
                Exception mE1 = (Exception) objs[1];
                ToastTestUtil.showToast(mE1.getMessage());

                break;
            default:
                break;

        }
    }

    /**
     * 推送人
     */
    private void showMakeSure(final List<OmSellBean1.ArrUsersJpushBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");
        //取消
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        //确定
        view.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Joins the checked recipients with commas and no trailing comma. Checked A (val
                // 3) and B (val 7) give "A,B" and "3,7". The names are shown in mReceiver, and
                // both strings are kept in fields.
                select.clear();
                StringBuffer name = new StringBuffer();
                StringBuffer id = new StringBuffer();
                //遍历list，找出被选中的对象
                for (OmSellBean1.ArrUsersJpushBean item : bailor) {
                    if (item.isCheck()) {
                        select.add(item);
                    }
                }
                //遍历select，拼接name、id
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {//最后一个
                        name.append(select.get(i).getName());
                        id.append(select.get(i).getVal() );
                    } else {
                        name.append(select.get(i).getName() + ",");
                        id.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = name.toString();
                makesureId = id.toString();
                mReceiver.setText(makesureName);
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        final OMSellSureAdapter makeSureAdapter = new OMSellSureAdapter(bailor);
        pop.setAdapter(makeSureAdapter);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                OmSellBean1.ArrUsersJpushBean entity = bailor.get(i);
                entity.setCheck(!entity.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Single-select reject-target picker. Tapping a row closes it and records the step's name in
     * mBackname and its val in mVal, which reject requires.
     */
    private void showBackTo(final List<OmSellBean1.ArrUsersBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("请选择驳回到");

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        OMSellAdapter omSellAdapter = new OMSellAdapter(bailor);
        pop.setAdapter(omSellAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mBackname.setText(bailor.get(i).getName());
                mVal = bailor.get(i).getVal();
            }
        });


    }

    /**
     * On API 21 and above, nested scrolling is turned off for the list. Its layout manager reports
     * that neither direction can scroll, so the list never scrolls by itself and moves only with
     * its parent.
     */
    private void stopScrollRecy(RecyclerView mRecyclerView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mRecyclerView.setNestedScrollingEnabled(false);
        }
        // 禁止列表自身滚动
        mRecyclerView.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }


    /**
     * Settlement-type picker. Picking either option writes today into the receipt date. Picking 挂账
     * also shows the three rows hidden for settled orders. Picking 已结清 does not hide them again.
     * The label is set last, and save maps it to a code.
     */
    private void showCcEmployee(final List<MailBosBean> date) {
        View view = View.inflate(this, R.layout.subscribe_item, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择类型");
        RelativeLayout rl_jz = (RelativeLayout) view.findViewById(R.id.rl_jz);
        rl_jz.setVisibility(View.GONE);
        //取消
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        final MailBosAdapter makeSureAdapter = new MailBosAdapter(date);
        pop.setAdapter(makeSureAdapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (date.get(i).getName() == "已结清") {
                    String moneyTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                    mTv_om_receipt_date1.setText(moneyTime);
                }
                if (date.get(i).getName() == "挂账") {
                    mTv_om_final_payment_rl.setVisibility(View.VISIBLE);
                    mTv_om_unpayment_rl.setVisibility(View.VISIBLE);
                    mTv_om_checkout_date_rl.setVisibility(View.VISIBLE);
                    String moneyTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                    mTv_om_receipt_date1.setText(moneyTime);
                }

                mTv_om_issettle1.setText(date.get(i).getName());
            }
        });
    }

    /**
     * The picker's range runs between the two date literals in the call, with the time part
     * hidden. The result string is cut to its first ten characters, the yyyy-MM-dd date, before
     * being written to the given label.
     */
    private void initDatePicker(String dateTime, final TextView mTv_om_checkout_date) {
        /**
         * 2010-01-01 00:00 数据格式
         */
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mTv_om_checkout_date.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");

        mPicker.show(dateTime);
        mPicker.showSpecificTime(false);
        mPicker.setIsLoop(true);
    }


    /**
     * Maps the settlement label to its code. A label matching neither option leaves issettle at
     * its earlier value, initially "". The other fields are read trimmed.
     */
    private void save() {
        if (mTv_om_issettle1.getText().toString().trim().equals("挂账")) {
            issettle = "1";
        }

        if (mTv_om_issettle1.getText().toString().trim().equals("已结清")) {
            issettle = "2";
        }
        final_payment = mTv_om_final_payment.getText().toString().trim();
        checkout_date = mTv_om_checkout_date.getText().toString().trim();
        receipt_date = mTv_om_receipt_date1.getText().toString().trim();
        due_bank = mTv_om_due_bank1.getText().toString().trim();
        // The current step is looked up as mWorkflow index om_state−1. The receipt checks are
        // skipped only when that step's uid is "209". At step 0 they always run.
        int n_step = Integer.parseInt(mOmsellbean.getData().getOm_state());
        //当前审批人 uid 为 209 时不校验收款信息
        if (n_step == 0 || !mWorkflow.get(n_step - 1).getUid().equals("209")) {
            // The checks run in order: settlement chosen, receipt date, receiving bank, and then
            // the checkout date for on-account orders only. The first one that fails shows a toast
            // and stops the save.
            if (issettle.equals("")) {
                ToastUtil.showToast("请选择是否结清");
                return;
            }
            if (mTv_om_receipt_date1.getText().equals("")) {
                ToastUtil.showToast("请选择实际收款日期");
                return;
            }
            if (mTv_om_due_bank1.getText().toString().equals("")) {
                ToastUtil.showToast("请填写收款银行");
                return;
            }
            if (issettle.equals("1")) {
                if (mTv_om_checkout_date.getText().equals("")) {
                    ToastUtil.showToast("请选择结账日期");
                    return;
                }
            }
        }

        // Sends the settlement fields with the order's op and id. The customer chosen in the
        // picker is not among these arguments.
        mOMSellPresent.sellorder(mOp, mId, issettle, final_payment, checkout_date, receipt_date, due_bank, mU_id, mStore_name);

    }

    /**
     * Full-screen customer picker over the given page. The refresh layout goes into a field so the
     * tag-100 branch can end its spinners. Picking a row sets om_cus_id and om_cus_name and closes
     * the popup.
     */
    public void showEmployee(List<OmCustomerBean.DataBeanX.DataBean> beans) {
        View view = View.inflate(this, R.layout.pop_om_customer, null);
        TextView close = view.findViewById(R.id.close);
        refresh = view.findViewById(R.id.refresh);
        RelativeLayout makeSure = view.findViewById(R.id.rl_makeSure);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        EditText search = view.findViewById(R.id.ed_search);
        search.setVisibility(View.VISIBLE);
        search.setHint("姓名");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke sets isSearch and requests matches for the typed text with a null
                // page. The reply replaces the list through tag 100.
                isSearch = true;
                mOMSellPresent.omCustomer(s.toString(), "55596", null, "15");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout omRefreshLayout) {
                super.onRefresh(omRefreshLayout);
                // Refresh and load-more start only when neither request is in flight. Refresh asks
                // again for page 1 with the current search text.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    mOMSellPresent.omCustomer(search.getText().toString(), "55596", "1", "15");
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout omRefreshLayout) {
                super.onLoadMore(omRefreshLayout);
                if (!isRefresh && !isLoadMore) {
                    // hasmore comes from the most recent page stored in omCustomerBean. When it is
                    // false, the spinner is stopped here, because no request will reach tag 100.
                    if (omCustomerBean.getData().isHasmore()) {
                        isLoadMore = true;
                        currentPage++;
                        mOMSellPresent.omCustomer(search.getText().toString(), "55596",
                                String.valueOf(currentPage), "15");
                    } else {
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                    }
                }
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        omCustomerAdapter = new OmCustomerAdapter(beans);
        omCustomerAdapter.setOnLYItemClickListener(new OmCustomerAdapter.OnKUItemClickListener() {
            @Override
            public void itemClick(int p) {
                // Reads the customer from the adapter's current data, so the position matches the
                // list after a search or load-more.
                om_cus_id = omCustomerAdapter.getDatas().get(p).getCus_id();
                om_cus_name = omCustomerAdapter.getDatas().get(p).getCus_full_name();
                mTv_om_client.setText(om_cus_name);

                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        recyclerView.setAdapter(omCustomerAdapter);

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        // Resize mode lets the keyboard shrink the popup instead of covering the list. The
        // background drawable and focus let outside touches and the back key close it.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

}
