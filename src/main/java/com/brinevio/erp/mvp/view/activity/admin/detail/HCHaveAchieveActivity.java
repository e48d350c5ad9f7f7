/*
 * Shows one staff transfer request as a read-only detail page and lets the viewer take the request
 * back when the record allows it. initViews binds the widgets and makes the approval list
 * non-scrolling, then initDatas reads the "op" and "mId" intent extras and starts two presenter
 * requests. Replies arrive in success and are keyed by an integer in objects[0]. Code 0 carries
 * the transfer record, which fills the old and new job fields, the old salary breakdown, the
 * proposed salary change and a merged list of past and pending approval steps. Code 4 carries the
 * take-back result; on success it opens the work list and closes this screen.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.HCtransferBean;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Work happens in two stages: widgets are bound in initViews and data is filled in success case 0.
 * The record loaded there is kept in mHctransferbean, and onClick reads it again before acting.
 */
public class HCHaveAchieveActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private RelativeLayout mRl_right;
    private LinearLayout mOptionll;
    private RecyclerView mDetailInfo;
    private ImageView mImg_icon;
    private TextView mName;
    private TextView mRight_icon;
    private TextView mTv_yc_gh;
    private TextView mTv_hc_xm;
    private TextView mTv_hc_zw;
    private TextView mTv_hc_bm;
    private TextView mTv_hc_gw;
    private TextView mTv_hv_td;
    private LinearLayout mLl_item1;
    private TextView mTv_hc_xbm;
    private TextView mTv_hc_xgw;
    private TextView mTv_hc_xzw;
    private TextView mTv_hc_xtd;
    private TextView mTv_hc_xdd;
    private EditText mEt_hc_xsx;
    private TextView mTv_hc_yjb;
    private TextView mTv_hc_ygz;
    private TextView mTv_hc_money;
    private TextView mTv_hc_jt;
    private TextView mTv_hc_gwjtzhi;
    private TextView mTv_hc_gwj;
    private TextView mTv_hc_gwjzhi;
    private TextView mTv_hc_gl;
    private TextView mTv_hc_sb;
    private TextView mTv_hc_gj;
    private TextView mTv_hc_bz;
    private TextView mTv_hc_quanq;
    private TextView mTv_hc_hs;
    private TextView mTv_hc_tx;
    private TextView mTv_hc_jtm;
    private TextView mTv_hc_zf;
    private TextView mTv_hc_qt;
    private TextView mTv_hc_hj;
    private EditText mEt_hc_hj;
    private EditText mOpinion;
    private TextView mReceiver;
    private TextView mBackname;
    private RelativeLayout mReceiveMessage;
    private RelativeLayout mBackto;
    private Button mTurnDown;
    private Button mMakeSure;
    private EditText mTv_hc_xjb;
    private LinearLayout mLl_hc_xjb;
    private EditText mEt__hc_xjb;
    private EditText mEt_hc_xjb1;
    private LinearLayout mLl_hc_gw;
    private EditText mEt_hc_gw;
    private EditText mEt_hc_gw1;
    private LinearLayout mLl_hc_jx;
    private EditText mEt_hc_jx1;
    private EditText mEt_hc_dw;
    private EditText mEt_total;
    private EditText mEt_hc_xgl;
    private EditText mEt_hc_xsb;
    private EditText mEt_hc_xgj;
    private EditText mEt_hc_xjt;
    private EditText mEt_hc_xqq;
    private EditText mEt_hc_xhs;
    private EditText mEt_hc_xtx;
    private EditText mEt_hc_xjt1;
    private EditText mEt_hc_xzf;
    private EditText mEt_hc_xqt;
    private EditText mEt_hc_xbz;
    private LinearLayout lLl_item1;
    private TextView mDept;
    private EditText mEt_hc_beizhu;
    /**
     * Id of the workflow step now under review, set in success case 0. It keeps "0" when the
     * request has no pending step, and then none of the id checks that hide mLl_item1 match.
     */
    private String mMyid = "0";
    private PopupWindow mPopupWindow;
    /**
     * Request id taken from the "mId" extra and sent with the load request.
     */
    private String mId;
    /**
     * The "op" extra, sent with both the load and take-back requests and forwarded as "prefix"
     * after a take-back.
     */
    private String mOp;
    private HCtransferBean mHctransferbean;
    private String mVal;
    /**
     * Approval records already processed; their count is passed to the adapter to mark where they
     * end in mFlowBeanList.
     */
    private List<HCtransferBean.HistoryBean> mHistory;
    private List<HCtransferBean.WorkflowBeanX> mWorkflow;
    /**
     * Rows shown in the approval list: converted history entries first, then the pending workflow
     * steps.
     */
    private ArrayList<FlowBean> mFlowBeanList;
    private HCtransferBean.DataBean mData;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        // The title is a fixed string, not taken from the loaded request.
        mDescribe.setText("员工调动");
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mOptionll = (LinearLayout) $(R.id.optionll);
        mDetailInfo = (RecyclerView) $(R.id.detailInfo);
        // This installs the layout manager, so it must run before success sets the adapter on
        // mDetailInfo.
        stopScrollRecy(mDetailInfo);
        mImg_icon = (ImageView) $(R.id.img_icon);
        mName = (TextView) $(R.id.name);
        mRight_icon = (TextView) $(R.id.right_icon);
        mTv_yc_gh = (TextView) $(R.id.tv_yc_gh);
        mTv_hc_xm = (TextView) $(R.id.tv_hc_xm);
        mTv_hc_zw = (TextView) $(R.id.tv_hc_zw);
        mTv_hc_bm = (TextView) $(R.id.tv_hc_bm);
        mTv_hc_gw = (TextView) $(R.id.tv_hc_gw);
        mTv_hv_td = (TextView) $(R.id.tv_hv_td);
        mLl_item1 = (LinearLayout) $(R.id.ll_item1);
        mTv_hc_xbm = (TextView) $(R.id.tv_hc_xbm);
        mTv_hc_xgw = (TextView) $(R.id.tv_hc_xgw);
        mTv_hc_xzw = (TextView) $(R.id.tv_hc_xzw);
        mTv_hc_xtd = (TextView) $(R.id.tv_hc_xtd);
        mTv_hc_xdd = (TextView) $(R.id.tv_hc_xdd);
        mEt_hc_xsx = (EditText) $(R.id.et_hc_xsx);
        mTv_hc_yjb = (TextView) $(R.id.tv_hc_yjb);
        mTv_hc_ygz = (TextView) $(R.id.tv_hc_ygz);
        mTv_hc_money = (TextView) $(R.id.tv_hc_money);
        mTv_hc_jt = (TextView) $(R.id.tv_hc_jt);
        mTv_hc_gwjtzhi = (TextView) $(R.id.tv_hc_gwjtzhi);
        mTv_hc_gwj = (TextView) $(R.id.tv_hc_gwj);
        mTv_hc_gwjzhi = (TextView) $(R.id.tv_hc_gwjzhi);
        mTv_hc_gl = (TextView) $(R.id.tv_hc_gl);
        mTv_hc_sb = (TextView) $(R.id.tv_hc_sb);
        mTv_hc_gj = (TextView) $(R.id.tv_hc_gj);
        mTv_hc_bz = (TextView) $(R.id.tv_hc_bz);
        mTv_hc_quanq = (TextView) $(R.id.tv_hc_quanq);
        mTv_hc_hs = (TextView) $(R.id.tv_hc_hs);
        mTv_hc_tx = (TextView) $(R.id.tv_hc_tx);
        mTv_hc_jtm = (TextView) $(R.id.tv_hc_jtm);
        mTv_hc_zf = (TextView) $(R.id.tv_hc_zf);
        mTv_hc_qt = (TextView) $(R.id.tv_hc_qt);
        mTv_hc_hj = (TextView) $(R.id.tv_hc_hj);
        mEt_hc_hj = (EditText) $(R.id.et_hc_hj);
        mOpinion = (EditText) $(R.id.opinion);
        mReceiver = (TextView) $(R.id.receiver);
        mBackname = (TextView) $(R.id.backname);
        mReceiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        mBackto = (RelativeLayout) $(R.id.backto);
        mTurnDown = (Button) $(R.id.turnDown);
        mMakeSure = (Button) $(R.id.makeSure);
        mTv_hc_xjb = (EditText) $(R.id.tv_hc_xjb);
        mLl_hc_xjb = (LinearLayout) $(R.id.ll_hc_xjb);
        mEt__hc_xjb = (EditText) $(R.id.et__hc_xjb);
        mEt_hc_xjb1 = (EditText) $(R.id.et_hc_xjb1);
        mLl_hc_gw = (LinearLayout) $(R.id.ll_hc_gw);
        mEt_hc_gw = (EditText) $(R.id.et_hc_gw);
        mEt_hc_gw1 = (EditText) $(R.id.et_hc_gw1);
        mLl_hc_jx = (LinearLayout) $(R.id.ll_hc_jx);
        mEt_hc_jx1 = (EditText) $(R.id.et_hc_jx1);
        mEt_hc_dw = (EditText) $(R.id.et_hc_dw);
        mEt_total = (EditText) $(R.id.et_total);
        mEt_hc_xgl = (EditText) $(R.id.et_hc_xgl);
        mEt_hc_xsb = (EditText) $(R.id.et_hc_xsb);
        mEt_hc_xgj = (EditText) $(R.id.et_hc_xgj);
        mEt_hc_xjt = (EditText) $(R.id.et_hc_xjt);
        mEt_hc_xqq = (EditText) $(R.id.et_hc_xqq);
        mEt_hc_xhs = (EditText) $(R.id.et_hc_xhs);
        mEt_hc_xtx = (EditText) $(R.id.et_hc_xtx);
        mEt_hc_xjt1 = (EditText) $(R.id.et_hc_xjt1);
        mEt_hc_xzf = (EditText) $(R.id.et_hc_xzf);
        mEt_hc_xqt = (EditText) $(R.id.et_hc_xqt);
        mEt_hc_xbz = (EditText) $(R.id.et_hc_xbz);
        mEt_hc_beizhu = (EditText) $(R.id.et_hc_beizhu);
        // lLl_item1 is bound to the same ll_item1 view as mLl_item1, so hiding through either one
        // hides the same section.
        lLl_item1 = (LinearLayout) $(R.id.ll_item1);
        mDept = (TextView) $(R.id.dept);

        // These fields only display values; without focus they take no keyboard input, yet the
        // ones registered below can still receive taps.
        mEt__hc_xjb.setFocusable(false);
        mEt_hc_gw1.setFocusable(false);
        mEt_hc_jx1.setFocusable(false);
        mEt_hc_dw.setFocusable(false);
        mEt_hc_xsx.setFocusable(false);

        //点击监听
        mRl_left.setOnClickListener(this);
        mEt_hc_xsx.setOnClickListener(this);
        mReceiveMessage.setOnClickListener(this);
        mBackto.setOnClickListener(this);
        mTurnDown.setOnClickListener(this);
        mMakeSure.setOnClickListener(this);

        mLl_hc_xjb.setOnClickListener(this);
        mEt_hc_xjb1.setOnClickListener(this);
        mEt_hc_gw.setOnClickListener(this);
        mEt_hc_gw1.setOnClickListener(this);
        mLl_hc_jx.setOnClickListener(this);
        mEt_hc_jx1.setOnClickListener(this);
        mEt_hc_dw.setOnClickListener(this);

        // Both the right container and its icon are routed to the same take-back case in onClick,
        // so a tap on either area works.
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // mOp and mId must be read before the two calls below because both are passed in, and mOp
        // is reused later for take-back and navigation.
        mOp = getIntent().getStringExtra("op");
        mId = getIntent().getStringExtra("mId"); //HC_id
        mHCTransferPresent.hctransfer(mOp, mId);
        mHCTransferPresent.hcadditional();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hchave_achieve;
    }

    @Override
    public void success(Object... objects) {
        // objects[0] must hold an Integer code and objects[1] the payload. Case 0 casts the
        // payload to HCtransferBean and case 4 casts it to BaseBean; any other code is ignored.
        switch ((int) objects[0]) {
            case 0:
                // mData is shared by every field below and by the take-back check in onClick.
                mHctransferbean = (HCtransferBean) objects[1];
                mData = mHctransferbean.getData();
                // Glide loads the applicant picture URL into the avatar and ties the request to
                // this activity's lifecycle.
                Glide.with(this).load(mData.getUsertruepic()).into(mImg_icon);
                mName.setText(mData.getHc_applyuname());
                mTv_yc_gh.setText(mData.getU_name());
                mTv_hc_xm.setText(mData.getHc_truename());
                // An empty old job title is shown as a fixed placeholder word instead of a blank
                // field.
                if (mData.getHc_old_zhiwu().equals("")) {
                    mTv_hc_zw.setText("无");
                } else {
                    mTv_hc_zw.setText(mData.getHc_old_zhiwu());
                }
                // With no salary-change object the whole change section is hidden, and the later
                // block that fills it is skipped by the same null test.
                if (mData.getHc_change_salary() == null) {
                    lLl_item1.setVisibility(View.GONE);
                }
                // The take-back control is labeled only when the record reports takeback as true;
                // otherwise it is hidden. onClick checks the same flag again before sending
                // anything.
                if (mHctransferbean.getData().isTakeback()) {
                    mRight_icon.setText("取回");
                } else {
                    mRight_icon.setVisibility(View.GONE);
                }
                //不可编辑
                if (mData.getHc_change_salary() != null) {
                    // The effective date of the salary change is filled only when the change
                    // object exists.
                    mEt_hc_xsx.setText(mData.getHc_change_salary().getEffect_time());
                }
                mTv_hc_bm.setText(mData.getHc_olddept_name());
                mDept.setText(mData.getHc_dept());
                mTv_hc_gw.setText(mData.getHc_old_position());
                mTv_hv_td.setText(mData.getHc_old_tid());
                mTv_hc_xbm.setText(mData.getHc_newdept_name());
                mTv_hc_xgw.setText(mData.getHc_position());
                mTv_hc_xzw.setText(mData.getHc_new_zhiwu());
                mTv_hc_xtd.setText(mData.getHc_new_tid());
                mTv_hc_xdd.setText(mData.getHc_dddate());
                //原薪资动态：
                mTv_hc_yjb.setText(mData.getSalaryDynamic().getXz_base_jbgz());
                // Each old-salary field is copied as the server returns it from getSalaryDynamic,
                // with no formatting or arithmetic done here.
                mTv_hc_ygz.setText(mData.getSalaryDynamic().getXz_base_jbgzdj());
                mTv_hc_money.setText(mData.getSalaryDynamic().getXz_base_jbgzdjzhi());
                mTv_hc_jt.setText(mData.getSalaryDynamic().getXz_base_gwjtdw());
                mTv_hc_gwjtzhi.setText(mData.getSalaryDynamic().getXz_base_gwjtdwzhi());
                mTv_hc_gwj.setText(mData.getSalaryDynamic().getXz_base_jxgzdw());
                mTv_hc_gwjzhi.setText(mData.getSalaryDynamic().getXz_base_jxgzdwzhi());
                mTv_hc_gl.setText(mData.getSalaryDynamic().getXz_base_glgz());
                mTv_hc_sb.setText(mData.getSalaryDynamic().getXz_base_shebao());
                mTv_hc_gj.setText(mData.getSalaryDynamic().getXz_base_gonjijian());
                mTv_hc_bz.setText(mData.getSalaryDynamic().getXz_base_buzhu());
                mTv_hc_quanq.setText(mData.getSalaryDynamic().getXz_base_quanqian());
                mTv_hc_hs.setText(mData.getSalaryDynamic().getXz_base_huoshi());
                mTv_hc_tx.setText(mData.getSalaryDynamic().getXz_base_tonxun());
                mTv_hc_jtm.setText(mData.getSalaryDynamic().getXz_base_jiaotong());
                mTv_hc_zf.setText(mData.getSalaryDynamic().getXz_base_zhufan());
                mTv_hc_qt.setText(mData.getSalaryDynamic().getXz_base_others());
                mTv_hc_hj.setText(mData.getSalaryDynamic().getXz_base_all());
                //备注：
                mEt_hc_beizhu.setText(mData.getHc_remarks());

                // The new salary total comes straight from the record and is not summed from the
                // individual fields below.
                mEt_hc_hj.setText(mData.getHc_new_salarytotal());
                mEt_hc_hj.setFocusable(false);
                // Every proposed-salary field is filled and then made unfocusable, so the whole
                // section stays display-only.
                if (mData.getHc_change_salary() != null) {
                mTv_hc_xjb.setText(mData.getHc_change_salary().getJbgz_sum());
                mTv_hc_xjb.setFocusable(false);
                mEt_hc_xjb1.setText(mData.getHc_change_salary()
                        .getJbgz_dj());
                mEt_hc_xjb1.setFocusable(false);
                mEt__hc_xjb.setText(mData.getHc_change_salary()
                        .getJbgzdj_sum());
                mEt_hc_xjb1.setFocusable(false);
                mEt_hc_gw.setText(mData.getHc_change_salary()
                        .getGwjt_dj());
                mEt_hc_gw.setFocusable(false);
                mEt_hc_gw1.setText(mData.getHc_change_salary()
                        .getGwjt_sum());
                mEt_hc_gw1.setFocusable(false);

                mEt_hc_dw.setText(mData.getHc_change_salary().getJxgz_dj());
                mEt_hc_dw.setFocusable(false);
                mEt_hc_jx1.setText(mData.getHc_change_salary()
                        .getJxgz_sum());
                mEt_hc_jx1.setFocusable(false);

                mEt_hc_xgl.setText(mData.getHc_change_salary()
                        .getGlgz_sum());
                mEt_hc_xgl.setFocusable(false);
                mEt_hc_xsb.setText(mData.getHc_change_salary()
                        .getShebao_sum());
                mEt_hc_xsb.setFocusable(false);
                mEt_hc_xgj.setText(mData.getHc_change_salary()
                        .getGonjijin_sum());
                mEt_hc_xgj.setFocusable(false);
                mEt_hc_xjt.setText(mData.getHc_change_salary()
                        .getBuzhu_sum());
                mEt_hc_xjt.setFocusable(false);

                mEt_hc_xqq.setText(mData.getHc_change_salary()
                        .getQuanqin_sum());
                mEt_hc_xqq.setFocusable(false);
                mEt_hc_xhs.setText(mData.getHc_change_salary().getHuoshi_sum());
                mEt_hc_xhs.setFocusable(false);
                mEt_hc_xtx.setText(mData.getHc_change_salary()
                        .getTonxun_sum());
                mEt_hc_xtx.setFocusable(false);
                mEt_hc_xjt1.setText(mData.getHc_change_salary()
                        .getJiaotong_sum());
                mEt_hc_xjt1.setFocusable(false);
                mEt_hc_xzf.setText(mData.getHc_change_salary()
                        .getZhufan_sum());
                mEt_hc_xzf.setFocusable(false);
                mEt_hc_xqt.setText(mData.getHc_change_salary()
                        .getOthers_sum());
                mEt_hc_xqt.setFocusable(false);

                mData.getHc_change_salary().getTotal();
                mEt_total.setText(mData.getHc_change_salary()
                        .getTotal());
                mEt_total.setFocusable(false);

                mEt_hc_xbz.setText(mData.getHc_change_salary()
                        .getExplain());
                mEt_hc_xbz.setFocusable(false);
                }

                //审批，流程记录集合
                mHistory = mHctransferbean.getHistory();
                //流程
                mWorkflow = mHctransferbean.getWorkflow();
                //RecyclerView流程适配器数据
                mFlowBeanList = new ArrayList<>();
                //流程记录转换
                for (HCtransferBean.HistoryBean history : mHistory) {
                    // Each history record becomes one row. The role goes into the truename slot,
                    // and as_id and as_roleid go into id and u_id, so the adapter can read history
                    // rows and pending rows through the same FlowBean fields.
                    FlowBean flowBean1 = new FlowBean();
                    flowBean1.setPhone(history.getPhone());
                    //时间
                    flowBean1.setAccepttime(history.getAs_assessortime());
                    //角色
                    flowBean1.setTruename(history.getAs_role());
                    //操作
                    flowBean1.setState(history.getAs_state());
                    //流程号
                    flowBean1.setOp(history.getAs_op());
                    flowBean1.setId(history.getAs_id());//as_id
                    flowBean1.setU_id(history.getAs_roleid());//as_roleid
                    mFlowBeanList.add(flowBean1);
                }

                //状态
                String hc_state = mHctransferbean.getData().getHc_state();
                //当前进行的流程
                if (!TextUtils.isEmpty(hc_state) && Integer.parseInt(hc_state) != 0) {
                    //判断流程是否为空
                    if (mWorkflow != null) {
                        // 当前审核状态
                        int ype = Integer.parseInt(hc_state);
                        // hc_state is read as a 1-based step number. For example, state "3" gives
                        // index 2; with a workflow of 4 steps, rows for steps 2 and 3 are added,
                        // and step 2 is marked under review with its id saved in mMyid. An empty
                        // or "0" state adds no pending rows, and an index at or past the list size
                        // adds none.
                        int index = ype - 1;
                        for (int i = index; i < mWorkflow.size(); i++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setPhone(mWorkflow.get(i).getPhone());
                            flowBean.setTruename(mWorkflow.get(i).getTruename());
                            // Each pending row carries the overall request state rather than a
                            // state of its own.
                            flowBean.setState(hc_state);
                            flowBean.setId(mWorkflow.get(i).getId());
                            flowBean.setU_id(mWorkflow.get(i).getUid());
                            flowBean.setTels(mWorkflow.get(i).getTels());
                            //判断是否是审核中
                            if (i == index) {
                                // Only the first pending step gets this under-review text in place
                                // of an accept time. Later pending steps have no accept time.
                                flowBean.setAccepttime("审核中");
                                mMyid = mWorkflow.get(i).getId();
                            }
                            mFlowBeanList.add(flowBean);
                        }
                    }
                }

                // The adapter receives the merged list plus the history count, which marks where
                // history rows stop and pending rows start.
                JbHistoryRecycleAdapter jbHistoryRecycleAdapter = new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size());
                mDetailInfo.setAdapter(jbHistoryRecycleAdapter);
                // Hides the salary-change section when the step under review has one of these
                // fixed ids. When mMyid is still "0", the visibility set earlier stays as it is.
                if (mMyid.equals("1005") || mMyid.equals("1006") || mMyid.equals("1007") || mMyid.equals("959")) {
                    //特定角色隐藏
                    mLl_item1.setVisibility(View.GONE);
                }
                if (mMyid.equals("958")) {
                    //特定角色隐藏
                    mLl_item1.setVisibility(View.GONE);
                }
                break;
            // Handles the take-back reply; only a data value equal to "success" triggers any
            // action.
            case 4:
                BaseBean baseBean4 = (BaseBean) objects[1];
                if (baseBean4.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    // Opens the work list with the incoming "name" extra, mOp as "prefix" and step
                    // 1, then finishes so that Back does not return to the taken-back request.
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

    @Override
    public void error(Object... objects) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                this.finish();
                break;
            case R.id.rl_right:
            case R.id.right_icon:
                // Acts only after success case 0 has stored the record and the record still allows
                // takeback; taps before loading do nothing. The reply is handled in success case
                // 4.
                if(mHctransferbean != null && mHctransferbean.getData().isTakeback()){
                    mJBNewPresent.takeBack(mOp, mHctransferbean.getData().getHc_id());
                }

                break;
        }
    }

    /**
     * Lets the approval list lay out all its rows without scrolling on its own.
     */
    private void stopScrollRecy(RecyclerView inner) {
        // setNestedScrollingEnabled is available on View only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            inner.setNestedScrollingEnabled(false);
        }
        // A single-column grid whose scroll checks both return false, so the RecyclerView performs
        // no scrolling in either direction.
        ScrollGridLayoutManager gridLayoutManager = new ScrollGridLayoutManager(this, 1) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        inner.setLayoutManager(gridLayoutManager);
    }
}
