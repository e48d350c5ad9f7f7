/*
 * Shows the detail of one sales order approval and lets the viewer take it back. initDatas reads
 * the order id and op from the launching intent and asks the presenter to load the order. success
 * then handles result code 0 by filling the applicant header, the order fields, the payment and
 * settlement rows, a three-column product grid, an attachment photo grid and an approval timeline
 * built from past history plus the still pending workflow steps. The loaded bean is kept in a
 * field so the take-back click can check its flag and id later. Result code 4 reports the
 * take-back and, when it succeeded, moves on to the pending work list.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.OmSellBean1;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.mvp.view.fragment.OMSellItem;
import com.brinevio.erp.mvp.view.fragment.OmSellAdapter;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class OMSellAccomplishActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mAnnex;
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private RelativeLayout mBackto;
    private RelativeLayout mReceiveMessage;
    private EditText mOpinion;
    private TextView mReceiver;
    private Button mTurnDown;
    private Button mMakeSure;
    private TextView mBackname;
    private RelativeLayout mRl;
    private ImageView mImg_icon;
    private TextView mName;
    private TextView mDept;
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
    private TextView mRight_icon;
    /**
     * Op value from the launching intent; it is sent with the load request, with the take-back
     * request, and forwarded as "prefix" to the work list.
     */
    private String mOp;
    private PopupWindow mPopupWindow;
    /**
     * Timeline rows: one per history entry first, then one per workflow step from the current step
     * onward.
     */
    private ArrayList<FlowBean> mFlowBeanList;
    private List<OmSellBean1.HistoryBean> mHistory;
    private List<OmSellBean1.WorkflowBeanX> mWorkflow;
    /**
     * Stays null until result code 0 arrives, which is why the take-back click checks it before
     * use.
     */
    private OmSellBean1 mOmsellbean;
    private TextView isjz;
    private TextView ysk;
    private TextView wjq;
    private TextView jz_date;
    private BaseBean mBaseBeanfinish;
    private String mId;
    private String mVal;
    private JbPicAdapter mJbPicAdapter;
    /**
     * Attachment image paths; the whole list plus the tapped index is handed to the preview
     * screen.
     */
    private ArrayList<String> mPics;
    private OmSellBean1.DataBean mData;
    private OmSellAdapter mAdapter;
    private RelativeLayout rl_dj;
    private TextView tv_dj;
    private RelativeLayout rl_hdh;
    private TextView tv_day;
    /**
     * Number of ordered products, fixed when the order is loaded.
     */
    private int mSize;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mAnnex = (LinearLayout) $(R.id.annex);
        //描述
        mDescribe = (TextView) $(R.id.describe);
        // The header title is fixed text; it does not depend on the loaded data.
        mDescribe.setText("销售订单");
        mBackname = (TextView) $(R.id.backname);
        //发送者头像
        mImg_icon = (ImageView) $(R.id.img_icon);
        //发送者姓名
        mName = (TextView) $(R.id.name);
        //发送者部门
        mDept = (TextView) $(R.id.dept);
        //申请时间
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

        //九宫格
        mPhoto = (GridView) $(R.id.photo);
        // Turns off the overscroll glow on the photo grid.
        mPhoto.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        //详细的recyclerView
        mDetailInfo = (RecyclerView) $(R.id.detailInfo);
        // The timeline list is made non-scrolling here, before any adapter is attached.
        stopScrollRecy(mDetailInfo);
        //接收人的条集
        mBackto = (RelativeLayout) $(R.id.backto);
        //消息接收人
        mReceiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        //输入的意见
        mOpinion = (EditText) $(R.id.opinion);
        //响应人
        mReceiver = (TextView) $(R.id.receiver);
        //驳回
        mTurnDown = (Button) $(R.id.turnDown);
        //确定
        mMakeSure = (Button) $(R.id.makeSure);
        //右边的取回
        mRight_icon = (TextView) $(R.id.right_icon);
        //拿到相关的布局
        mRl = (RelativeLayout) $(R.id.rl);
        //是否结算
        isjz = (TextView) $(R.id.isjz);
        //应收款
        ysk = (TextView) $(R.id.ysk);
        //未结清
        wjq = (TextView) $(R.id.wjq);
        //结清日期
        jz_date = (TextView) $(R.id.jz_date);

        // Every listed view routes to the single onClick below; the views with no case there do
        // nothing when tapped.
        mRl_left.setOnClickListener(this);
        mBackto.setOnClickListener(this);
        mReceiveMessage.setOnClickListener(this);
        mTurnDown.setOnClickListener(this);
        mMakeSure.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mRl_right.setOnClickListener(this);

        rl_dj = (RelativeLayout) $(R.id.rl_dj);
        tv_dj = (TextView) $(R.id.tv_dj);
        rl_hdh = (RelativeLayout) $(R.id.rl_hdh);
        tv_day = (TextView) $(R.id.tv_day);

    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mId = intent.getStringExtra("mId");
        mOp = intent.getStringExtra("op");
        mOMSellPresent.momsell(mId, mOp);
        // The photo grid only gets an adapter when attachments exist, so an item click can only
        // happen after a load with at least one picture.
        mPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(OMSellAccomplishActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", mPics);
                intent.putExtra("position", i);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // rl_left closes the screen. The right icon and its container both trigger take-back.
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            //取回
            case R.id.right_icon:
            case R.id.rl_right:
                // A tap before the order has loaded, or on an order whose take-back flag is false,
                // is ignored.
                if (mOmsellbean != null && mOmsellbean.getData().isTakeback()) {
                    mJBNewPresent.takeBack(mOp, mOmsellbean.getData().getOm_id());
                }
                break;

        }
    }

    @Override
    public void success(Object... args) {
        // args[0] selects the kind of result and args[1] carries the payload. Only codes 0 and 4
        // are handled; any other code is ignored.
        switch ((int) args[0]) {
            case 0:
                mOmsellbean = (OmSellBean1) args[1];
                mPics = mOmsellbean.getData().getPics();
                List<OmSellBean1.DataBean.OrderBean.OrderProductBean> order_product = mOmsellbean.getData().getOrder().getOrder_product();
                mSize = order_product.size();
                mData = mOmsellbean.getData();
                ArrayList<MultiItemEntity> mList = new ArrayList<>();
                Glide.with(this).load(mData.getUsertruepic()).into(mImg_icon);
                mName.setText(mData.getOm_applyuname());
                mDept.setText(mData.getOm_dept());
                // The apply date is reformatted by DateFormatTool before display, while the order
                // date below is shown as received.
                String formatNo = DateFormatTool.formatNo(mData.getOm_applydate());
                mTv1_om_time.setText(formatNo);
                mTv_om_order.setText(mData.getOrder().getOrder_no());
                mTv_om_orders.setText(mData.getOrder().getOrder_date());
                mTv_om_client.setText(mData.getOrder().getCustomer_name());
                mTv_om_relation.setText(mData.getOrder().getCustomer_link_name());
                mTv_om_tel.setText(mData.getOrder().getCustomer_link_tel());
                mTv_om_site.setText(mData.getOrder().getDelivery_addr());
                mTv_om_salesman.setText(mData.getOrder().getSalesman());
                mTv_om_remark.setText(mData.getOrder().getRemark());

                //付款方式
                switch (mData.getOrder().getPayment_method()) {
                    case "0"://发货前付款
                        mTv_om_pay.setText("款到发货");
                        rl_dj.setVisibility(View.GONE);
                        rl_hdh.setVisibility(View.GONE);
                        break;
                    case "1"://货到付款
                        mTv_om_pay.setText("货到付款");
                        rl_dj.setVisibility(View.GONE);
                        rl_hdh.setVisibility(View.GONE);
                        break;
                    case "2"://账期
                        mTv_om_pay.setText("账期");
                        rl_dj.setVisibility(View.VISIBLE);
                        rl_hdh.setVisibility(View.VISIBLE);
                        tv_day.setText("货到后" + mData.getOrder().getPayoffdays() + "日付清");
                        tv_dj.setText(mData.getOrder().getEarnest());
                        break;
                }
                // "0" means logistics cost is included and "1" means excluded; other values leave
                // the text unset.
                switch (mData.getOrder().getIsLogistics_cost()) {
                    case "0"://是
                        mTv_om_logistics.setText("包含");
                        break;
                    case "1"://否
                        mTv_om_logistics.setText("不包含");
                        break;
                }
                // Settlement status "1" shows as on account and "2" as settled; any other value
                // leaves the field blank.
                switch (mData.getOrder().getIssettle()) {
                    case "1":
                        isjz.setText("挂账");
                        break;
                    case "2":
                        isjz.setText("已结清");
                        break;
                }
                ysk.setText(mData.getOrder().getFinal_payment());
                wjq.setText(mData.getOrder().getUncleared());
                jz_date.setText(mData.getOrder().getPayment_date());

                // When take-back is not allowed the icon is hidden, but rl_right still receives
                // clicks; onClick checks the flag again, so such clicks are ignored.
                if (mOmsellbean.getData().isTakeback()) {
                    mRight_icon.setText("取回");
                } else {
                    mRight_icon.setVisibility(View.GONE);
                }
                // Each product becomes one OMSellItem labelled with its 1-based position. For
                // example, the third product, j = 2, is labelled "货物明细3".
                for (int j = 0; j < mSize; j++) {
                    int i = j + 1;
                    String order = "货物明细" + i;
                    String name = order_product.get(j).getName();
                    String model = order_product.get(j).getModel();
                    String ctn = order_product.get(j).getCtn();
                    String pieces = order_product.get(j).getPieces();
                    String price = order_product.get(j).getPrice();
                    String number = order_product.get(j).getNumber();
                    String total_price = order_product.get(j).getTotal_price();
                    String product_date = order_product.get(j).getProduct_date();
                    String remark = order_product.get(j).getRemark();
                    mList.add(new OMSellItem(order, name, model, ctn,pieces,price,number,total_price,product_date,remark));
                }
                mAdapter = new OmSellAdapter(mList);
                // The grid has three columns. Items whose view type is 3 take one column, and
                // every other item spans all three, so it fills a full row.
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                mRv_om.setAdapter(mAdapter);
                mRv_om.setLayoutManager(manager);
                //有图片时才显示附件
                if (mPics.size() != 0) {
                    mAnnex.setVisibility(View.VISIBLE);
                    mJbPicAdapter = new JbPicAdapter(mPics);
                    mPhoto.setAdapter(mJbPicAdapter);
                }

                //拿到审核履历
                mHistory = mOmsellbean.getHistory();
                //拿到流程图数据保存的list
                mWorkflow = mOmsellbean.getWorkflow();
                mFlowBeanList = new ArrayList<>();

                // History entries keep server order. The role name goes into truename and the role
                // id into u_id, so these rows show a role rather than a person.
                for (OmSellBean1.HistoryBean mBean : mHistory) {
                    FlowBean flowbean = new FlowBean();
                    flowbean.setPhone(mBean.getPhone());
                    flowbean.setAccepttime(mBean.getAs_assessortime());
                    flowbean.setTruename(mBean.getAs_role());
                    flowbean.setState(mBean.getAs_state());
                    flowbean.setOp(mBean.getAs_op());
                    flowbean.setId(mBean.getAs_id());
                    //uid代表roleid
                    flowbean.setU_id(mBean.getAs_roleid());
                    mFlowBeanList.add(flowbean);
                }
                //拿到状态判断完成到哪一步
                String om_state = mOmsellbean.getData().getOm_state();
                // om_state is a 1-based step number. An empty or missing state adds no pending
                // steps, and neither does "0".
                if (!TextUtils.isEmpty(om_state)) {
                    int om_state1 = Integer.parseInt(om_state);
                    // The state converts to a 0-based workflow index. For example, om_state "2"
                    // with four workflow steps gives index 1, so steps 1, 2 and 3 are appended,
                    // and only step 1 is marked "审核中" (under review).
                    int index = om_state1 - 1;
                    if (om_state1 != 0) {
                        if (mWorkflow != null) {
                            for (int i = index; i < mWorkflow.size(); i++) {
                                FlowBean flowbeans = new FlowBean();
                                flowbeans.setPhone(mWorkflow.get(i).getPhone());
                                flowbeans.setTruename(mWorkflow.get(i).getTruename());
                                // Every appended pending step carries the order's overall state,
                                // not a per-step value.
                                flowbeans.setState(om_state);
                                flowbeans.setId(mWorkflow.get(i).getId());
                                flowbeans.setU_id(mWorkflow.get(i).getUid());
                                flowbeans.setTels(mWorkflow.get(i).getTels());
                                if (i == index) {
                                    flowbeans.setAccepttime("审核中");
                                }
                                mFlowBeanList.add(flowbeans);

                            }
                        }
                    }

                }
                // The history count is passed along with the list. The first mHistory.size() rows
                // are past approvals, and any rows after them are the appended pending workflow
                // steps.
                mDetailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size()));
                break;
            //取回的结果
            case 4:
                mBaseBeanfinish = (BaseBean) args[1];
                // Only a data value of exactly "success" counts as a successful take-back;
                // anything else shows nothing and keeps this screen open.
                if (mBaseBeanfinish.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");


                    //取回之后跳转Activity
                    Intent intent = new Intent(this, PrepareWorkListActivity.class);
                    intent.putExtra("name", getIntent().getStringExtra("name"));
                    intent.putExtra("prefix", mOp);
                    intent.putExtra("step", 1);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Disables nested scrolling where the API level supports it (Lollipop and later). It also
     * installs a one-column layout manager that refuses both scroll directions, so the list never
     * scrolls by itself.
     */
    private void stopScrollRecy(RecyclerView rv) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rv.setNestedScrollingEnabled(false);
        }
        ScrollGridLayoutManager staggeredGridLayoutManager = new ScrollGridLayoutManager(this, 1) {
            //禁止recycler滑动
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    public void error(Object... args) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_omsell_accomplish;
    }

}
