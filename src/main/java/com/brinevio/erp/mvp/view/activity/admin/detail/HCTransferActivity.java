/*
 * Shows one staff-transfer approval record and lets the current approver confirm, reject, push,
 * forward or take it back. initDatas reads the intent extras and asks the presenters for the
 * record and for the salary option lists. Results come back to success as a tag plus a payload:
 * tag 0 fills the form and builds the flow list, tag 3 keeps the option lists, and the other tags
 * react to confirm, reject, take-back and forward replies. While the flow list is built, the id of
 * the current workflow node is stored in mMyid. That id then decides which fields can be edited
 * and which request the confirm button sends. All popups share the single mPopupWindow slot.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.HCTransferAdapter;
import com.brinevio.erp.adapter.extras.HCTransferHRBean;
import com.brinevio.erp.adapter.extras.yw.HCTShow;
import com.brinevio.erp.adapter.extras.yw.PerformanceShow;
import com.brinevio.erp.adapter.extras.yw.ShowHCTAdapter;
import com.brinevio.erp.adapter.extras.yw.StationShow;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.HCtransferBean;
import com.brinevio.erp.mvp.module.activity.HcadditionalBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.DGNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.EditTextFocusable;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Activity behind the transfer detail screen; it handles every click itself through onClick,
 * switching on the view id.
 */
public class HCTransferActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private RelativeLayout mRl_right;
    private LinearLayout mBottomButton;
    private LinearLayout mOptionll;
    private RecyclerView mDetailInfo;
    private ImageView mImg_icon;
    private TextView mName;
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
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private LinearLayout ll_zhuanyue;
    private EditText zhuanyueopinion;
    private TextView tv_zhuanyue;
    private TextView tv_zhuangyuename;
    private ImageView iv_tel;
    private ImageView iv_go;
    private ImageView iv_close;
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
    private EditText mEt_hc_beizhu;
    private TextView mDept;
    private GifImageView mIv_xl;
    private NestedScrollView mNsv;
    private RelativeLayout mRl_gd;
    /**
     * True when opened with the "isFromFinish" extra; it changes what the top-right label offers
     * and where a successful take-back leads.
     */
    private boolean mIsFromFinish;
    /**
     * Record type code from the "op" extra, passed to almost every presenter call together with
     * mId.
     */
    private String mOp;
    private String mId;
    private HCtransferBean mHctransferbean;
    /**
     * Id of the workflow node currently under review, set while building the flow list in case 0.
     * It stays "0" when the state is 0 or there is no workflow, and then no node branch in case 0
     * or makeSure matches.
     */
    private String mMyid = "0";
    private HCtransferBean.DataBean mData;
    private List<HCtransferBean.WorkflowBeanX> mWorkflow;
    private List<HCtransferBean.HistoryBean> mHistory;
    private HcadditionalBean mHcadditionalbean;
    /**
     * Switches the other-allowance focus handler from its first full calculation ("0") to the
     * later delta updates ("1").
     */
    private String calcFlag = "0";
    /**
     * When "1", confirm only works after the scroll view has reached its end; case 0 sets it from
     * the server flag, and the scroll-down arrow forces it to "1".
     */
    private String bottom = "0";
    private BaseBean mBaseBeanfinish;
    /**
     * "0" only when opened with the "prepare" extra and without message 1; case 0 needs "0" before
     * it can show the scroll-down area.
     */
    private String showGif = "0";
    private ShowDialog mShowDialog;
    /**
     * Value of the reject target picked in showBackTo; turnDown refuses to send while it is empty.
     */
    private String mVal;
    /**
     * Rows for the approval-flow list: finished history steps first, then the workflow steps from
     * the current node on. toEditActivity also passes it on.
     */
    private ArrayList<FlowBean> mFlowBeanList;
    private boolean mIsFromPrepare;
    /**
     * Other-allowance text captured when that field gains focus, with empty read as "0"; the delta
     * update on focus loss subtracts it.
     */
    private String qt_num1;
    private TextView right_icon;
    /**
     * Push receivers ticked in showMakeSure; it is cleared and refilled on each confirm so that it
     * holds only the current ticks.
     */
    private List<HCtransferBean.ArrUsersJpushBean> select = new ArrayList<>();
    /**
     * Comma-joined names and values of the chosen push receivers, built together so that position
     * i in one matches position i in the other.
     */
    private String makesureName;
    private String makesureId;
    /**
     * One slot shared by every popup; each show method overwrites it, and the dismiss handlers set
     * it back to null.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * Candidate list for forwarding, filled by case 5; zhuanyueTo does nothing until it is set,
     * and its save button reads the clicked flags from it.
     */
    private QsTargetResponse tResponse;
    /**
     * Adapter created by zhuanyueTo; case 5 refreshes it with every new candidate list, including
     * the lists returned for search typing.
     */
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * Id and name of the chosen forward target; they are fields, so a choice survives a later save
     * with nothing clicked.
     */
    private String zs_uid;
    private String zs_uname;

    /**
     * Binds the views, sets the title text and wires the clicks. The bottom buttons start visible
     * here; initDatas may hide them again based on the extras.
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("员工调动");
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);
        mBottomButton = (LinearLayout) $(R.id.bottomButton);
        mOptionll = (LinearLayout) $(R.id.optionll);
        mBottomButton.setVisibility(View.VISIBLE);
        mOptionll.setVisibility(View.VISIBLE);
        mDetailInfo = (RecyclerView) $(R.id.detailInfo);
        // Stops the flow list from scrolling by itself, so that it scrolls inside the outer
        // NestedScrollView, which the confirm check in makeSure measures.
        stopScrollRecy(mDetailInfo);
        mImg_icon = (ImageView) $(R.id.img_icon);
        mName = (TextView) $(R.id.name);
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
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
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
        mDept = (TextView) $(R.id.dept);
        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);

        // Raises the bottom margin of the detail block by 150 pixels, which leaves room under the
        // content for the bottom button bar.
        LinearLayout layout = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.bottomMargin = 150;
        layout.setLayoutParams(layoutParams);
        mIv_xl.setOnClickListener(this);
        // These fields are filled from popups or from the date picker, not by typing; taking away
        // focus keeps the keyboard closed and lets their clicks reach onClick.
        mEt__hc_xjb.setFocusable(false);
        mEt_hc_gw1.setFocusable(false);
        mEt_hc_jx1.setFocusable(false);
        mEt_hc_dw.setFocusable(false);
        mEt_hc_xsx.setFocusable(false);

        // Every listener is this activity, so one onClick switch handles all of these views by
        // their ids.
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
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
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }




    /**
     * Reads the extras and picks the visible controls, then starts the two requests whose replies
     * arrive in success as tags 0 and 3.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mOp = getIntent().getStringExtra("op");
        mId = getIntent().getStringExtra("mId");
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Only the "prepare" entry keeps the action bar and the forward row, and leaves showGif at
        // "0" so that case 0 may show the scroll-down area.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            mBottomButton.setVisibility(View.VISIBLE);
            mOptionll.setVisibility(View.VISIBLE);
            showGif = "0";
        } else {
            mBottomButton.setVisibility(View.GONE);
            mOptionll.setVisibility(View.GONE);
            showGif = "1";
            mRl_gd.setVisibility(View.GONE);
        }
        // Message 1 hides the buttons and the scroll-down area even when the screen was opened
        // with "prepare".
        int message = getIntent().getIntExtra("message", 0);
        if (message == 1) {
            mBottomButton.setVisibility(View.GONE);
            mRl_gd.setVisibility(View.GONE);
            showGif = "1";

        }


        // The record request and the salary option request go out together; their replies can come
        // in either order, and the popups that read the option lists need tag 3 to have arrived.
        mHCTransferPresent.hctransfer(mOp, mId);
        mHCTransferPresent.hcadditional();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hctransfer;
    }

    /**
     * Dispatches presenter replies: args[0] is the integer tag and args[1] is the payload, cast to
     * the type that tag expects.
     */
    @Override
    public void success(Object... args) {
        int tag = (int) args[0];
        switch (tag) {
            //调岗第一次进入页面展示的数据
            case 0:
                // Case 0: the record arrives. This fills the read-only old and new job data, sets
                // the top-right action, builds the flow list and sets up the salary fields for the
                // current node.
                mHctransferbean = (HCtransferBean) args[1];
                String is_op = mHctransferbean.getIs_op();
                // The scroll-down area and the scroll-to-end rule for confirm need both the server
                // flag "2" and an entry through "prepare". In any other case bottom is "0" and
                // confirm acts at once.
                if (is_op.equals("2") && showGif.equals("0")) {
                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }
                // Asks for the forward candidates for this record with an empty search; the reply
                // in case 5 fills tResponse, which zhuanyueTo needs.
                mQSNewPresent.target("hc", mHctransferbean.getData().getHc_id(), "", "");
                mDescribe.setText(mHctransferbean.getData().getFname() + "详情");
                //审核人员和发起人数据
                mData = mHctransferbean.getData();
                Glide.with(this).load(mData.getUsertruepic()).into(mImg_icon);
                mName.setText(mData.getHc_applyuname());
                mTv_yc_gh.setText(mData.getU_name());
                mTv_hc_xm.setText(mData.getHc_truename());
                //判断职位是否为空
                if (mData.getHc_old_zhiwu().equals("")) {
                    // An empty old position shows the word for "none" in place of a blank field.
                    mTv_hc_zw.setText("无");
                } else {
                    mTv_hc_zw.setText(mData.getHc_old_zhiwu());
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
                // The current salary parts come from the salaryDynamic block and are shown as the
                // server sends them, with no parsing.
                mTv_hc_yjb.setText(mData.getSalaryDynamic().getXz_base_jbgz());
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
                mEt_hc_beizhu.setText(mData.getHc_remarks());
                // Top-right action: opened from the finished list it offers take-back or hides the
                // label; opened from prepare the label is hidden; otherwise it depends on the
                // state and the receiver.
                if (mIsFromFinish) {
                    if (mData.isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setVisibility(View.GONE);
                } else {
                    //状态大于2的话就不显示了
                    if (Integer.parseInt(mData.getHc_state()) > 2) {
                        // States above 2 remove the whole right button, so neither take-back nor
                        // edit is offered.
                        mRl_right.setVisibility(View.GONE);
                    } else {
                        if (mData.isTakeback()) {
                            right_icon.setText("取回");
                        } else {
                            // When take-back is not allowed and the stored u_id matches the record
                            // receiver, the label becomes edit, and a dialog that cannot be
                            // dismissed by back or outside taps offers to open the edit screen.
                            if (!mData.isTakeback() && mData.getHc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                right_icon.setText("编辑");
                                // The dialog is created once and reused, so a later call only sets
                                // its texts and listeners again.
                                if (mShowDialog == null) {
                                    mShowDialog = new ShowDialog(this);
                                }
                                mShowDialog.setDissmissByBack(false)
                                        .setDissmissByOutside(false)
                                        .setMessage("调岗申请还未提交，是否编辑?",
                                                Color.BLACK)
                                        .setTitle("提示",
                                                Color.parseColor("#57caa1"))
                                        .setYesColor("确定",
                                                Color.parseColor("#57caa1"))
                                        .setCancleColor("取消",
                                                Color.parseColor("#555555"))
                                        .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                            @Override
                                            public void onYesClick() {
                                                mShowDialog.dismiss();
                                                toEditActivity();
                                            }
                                        })
                                        .setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                                            @Override
                                            public void onNoClick() {
                                                mShowDialog.dismiss();
                                            }
                                        }).show();
                            } else {
                                mRl_right.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                //底部流程
                mHistory = mHctransferbean.getHistory();
                // The workflow may be null, which is checked before use; the history list is
                // iterated directly, so it must be present.
                mWorkflow = mHctransferbean.getWorkflow();
                mFlowBeanList = new ArrayList<>();
                // Each finished step becomes one row: the role text goes into the name slot, and
                // every row gets the record's current state as its step.
                for (HCtransferBean.HistoryBean historyBean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setPhone(historyBean.getPhone());
                    flowBean.setAccepttime(historyBean.getAs_assessortime());
                    flowBean.setTruename(historyBean.getAs_role());
                    flowBean.setState(historyBean.getAs_state());
                    flowBean.setOp(historyBean.getAs_op());
                    flowBean.setId(historyBean.getAs_id());
                    flowBean.setU_id(historyBean.getAs_roleid());
                    flowBean.setStep(mHctransferbean.getData().getHc_state());
                    flowBean.setZsAssessor(historyBean.getZsAssessor());
                    mFlowBeanList.add(flowBean);
                }
                //状态为0的时候，不执行这些
                String hc_state = mHctransferbean.getData().getHc_state();
                // A state that is empty or "0" adds no workflow rows and leaves mMyid at "0". The
                // state must otherwise be an integer, or parseInt throws.
                if (!TextUtils.isEmpty(hc_state) && Integer.parseInt(hc_state) != 0) {
                    if (mWorkflow != null) {
                        // The state is 1-based and the workflow index is 0-based. State "3" gives
                        // a start of 2, so workflow rows 2 up to the last are added, with row 2
                        // marked as under review.
                        int start = Integer.parseInt(hc_state) - 1;
                        //从当前审核节点起加入后续流程
                        for (int i = start; i < mWorkflow.size(); i++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setPhone(mWorkflow.get(i).getPhone());
                            flowBean.setTruename(mWorkflow.get(i).getTruename());
                            flowBean.setState(hc_state);
                            flowBean.setId(mWorkflow.get(i).getId());
                            flowBean.setU_id(mWorkflow.get(i).getUid());
                            flowBean.setTels(mWorkflow.get(i).getTels());
                            if (i == start) {
                                flowBean.setAccepttime("审核中");
                                // The node under review supplies mMyid, which every node check
                                // below and in makeSure reads.
                                mMyid = mWorkflow.get(i).getId();
                            }
                            mFlowBeanList.add(flowBean);
                        }
                    }
                }
                // The history size goes to the adapter as well, so it can tell the finished rows
                // from the pending workflow rows that follow them.
                mDetailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size()));
                //根据当前审核节点决定可编辑的内容
                if (mMyid.equals("1005") || mMyid.equals("1006") || mMyid.equals("1007") || mMyid.equals("959")) {
                    //不显示人事薪资
                    mLl_item1.setVisibility(View.GONE);
                    // At these nodes the HR salary block is hidden and the new-salary total is
                    // read-only, filled from the record when the server sends one.
                    mEt_hc_hj.setFocusable(false);
                    if (mHctransferbean.getData().getHc_new_salarytotal() != null) {
                        mEt_hc_hj.setText(mHctransferbean.getData().getHc_new_salarytotal());
                    }
                    mEt_hc_beizhu.setFocusable(false);
                }
                if (mMyid.equals("958")) {
                    //不显示人事薪资
                    mLl_item1.setVisibility(View.GONE);
                    // At node 958 the block is hidden, but the new-salary total stays editable;
                    // makeSure sends its text through yeshctransfer1 and rejects it while empty.
                    mEt_hc_hj.setFocusable(true);
                }
                if (mMyid.equals("900") || mMyid.equals("1023")) {
                    // At nodes 900 and 1023 every salary field is locked and filled from the saved
                    // change-salary block, so these approvers only view what HR entered.
                    mEt_hc_xsx.setFocusable(false);
                    mEt_hc_beizhu.setFocusable(false);
                    mEt_hc_hj.setFocusable(false);
                    mTv_hc_xjb.setFocusable(false);
                    mEt_hc_xjb1.setFocusable(false);
                    mEt_hc_gw.setFocusable(false);
                    mEt_hc_dw.setFocusable(false);
                    mEt_hc_xgl.setFocusable(false);
                    mEt_hc_xsb.setFocusable(false);
                    mEt_hc_xgj.setFocusable(false);
                    mEt_hc_xjt.setFocusable(false);
                    mEt_hc_xqq.setFocusable(false);
                    mEt_hc_xhs.setFocusable(false);
                    mEt_hc_xtx.setFocusable(false);
                    mEt_hc_xjt1.setFocusable(false);
                    mEt_hc_xzf.setFocusable(false);
                    mEt_hc_xqt.setFocusable(false);
                    mEt_total.setFocusable(false);
                    mEt_hc_xbz.setFocusable(false);
                    //筛选到数据显示
                    mTv_hc_xjb.setText(mData.getHc_change_salary().getJbgz_sum());
                    mEt_hc_xsx.setText(mData.getHc_change_salary().getEffect_time());
                    mEt_hc_xjb1.setText(mData.getHc_change_salary().getJbgz_dj());
                    mEt__hc_xjb.setText(mData.getHc_change_salary().getJbgzdj_sum());
                    mEt_hc_gw.setText(mData.getHc_change_salary().getGwjt_dj());
                    mEt_hc_gw1.setText(mData.getHc_change_salary().getGwjt_sum());
                    // The grade field here gets jbgz_dj from the saved data, the same value as the
                    // basic-salary grade field above.
                    mEt_hc_dw.setText(mData.getHc_change_salary().getJbgz_dj());
                    mEt_hc_jx1.setText(mData.getHc_change_salary().getJxgz_sum());
                    mEt_hc_xgl.setText(mData.getHc_change_salary().getGlgz_sum());
                    mEt_hc_xsb.setText(mData.getHc_change_salary().getShebao_sum());
                    mEt_hc_xgj.setText(mData.getHc_change_salary().getGonjijin_sum());
                    mEt_hc_xjt.setText(mData.getHc_change_salary().getBuzhu_sum());
                    mEt_hc_xqq.setText(mData.getHc_change_salary().getQuanqin_sum());
                    mEt_hc_xhs.setText(mData.getHc_change_salary().getHuoshi_sum());
                    mEt_hc_xtx.setText(mData.getHc_change_salary().getTonxun_sum());
                    mEt_hc_xjt1.setText(mData.getHc_change_salary().getJiaotong_sum());
                    mEt_hc_xzf.setText(mData.getHc_change_salary().getZhufan_sum());
                    mEt_hc_xqt.setText(mData.getHc_change_salary().getOthers_sum());
                    mEt_total.setText(mData.getHc_change_salary().getTotal());
                    mEt_hc_xbz.setText(mData.getHc_change_salary().getExplain());
                    mEt_hc_hj.setText(mHctransferbean.getData().getHc_new_salarytotal());
                }
                if (mMyid.equals("913")) {
                    //显示人事薪资
                    mLl_item1.setVisibility(View.VISIBLE);
                    mEt_hc_hj.setText(mHctransferbean.getData().getHc_new_salarytotal());
                    mEt_hc_hj.setFocusable(false);
                    mEt_hc_xjb1.setFocusable(false);
                    mEt_hc_gw.setFocusable(false);
                    mEt_total.setFocusable(false);
                    // The hint is built as a span so that its text is drawn at 13 dp, separate
                    // from the field's own text size.
                    AbsoluteSizeSpan spanAge = new AbsoluteSizeSpan(13, true);
                    SpannableString span = new SpannableString("请输入基本工资");
                    span.setSpan(spanAge, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 设置hint
                    mTv_hc_xjb.setHint(span);
                    // Each of these typed fields is handed to EditTextFocusable together with the
                    // total field; the rest of the total logic is in the watchers and in the focus
                    // handler below.
                    EditTextFocusable.setNum(mTv_hc_xjb, mEt_total, 100000);
                    EditTextFocusable.setNum(mEt_hc_xsb, mEt_total, 100000);
                    EditTextFocusable.setNum(mEt_hc_xgj, mEt_total, 100000);
                    EditTextFocusable.setNum(mEt_hc_xjt, mEt_total, 100000);
                    EditTextFocusable.setNum(mEt_hc_xqq, mEt_total, 100000);
                    EditTextFocusable.setNum(mEt_hc_xhs, mEt_total, 100000);
                    EditTextFocusable.setNum(mEt_hc_xtx, mEt_total, 100000);
                    EditTextFocusable.setNum(mEt_hc_xjt1, mEt_total, 100000);
                    EditTextFocusable.setNum(mEt_hc_xzf, mEt_total, 100000);

                    // Keeps the total in step with the grade-salary amount: beforeTextChanged
                    // subtracts the old text and onTextChanged adds the new one. Going from 300 to
                    // 500 with a total of 5000 gives 4700, then 5200.
                    mEt__hc_xjb.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // Empty texts count as 0 on both sides; any other text must be an
                            // integer, or parseInt throws from inside the watcher.
                            String s = mEt_total.getText().toString();
                            if ("".equals(s)) {
                                s = "0";
                            }
                            String s1 = charSequence.toString();
                            if ("".equals(s1)) {
                                s1 = "0";
                            }
                            int num1 = Integer.parseInt(s);
                            int num2 = Integer.parseInt(s1);
                            int num = num1 - num2;
                            mEt_total.setText(num + "");
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            String s = mEt_total.getText().toString();
                            if ("".equals(s)) {
                                s = "0";
                            }
                            String s1 = charSequence.toString();
                            if ("".equals(s1)) {
                                s1 = "0";
                            }
                            int num1 = Integer.parseInt(s);
                            int num2 = Integer.parseInt(s1);
                            int num = num1 + num2;
                            mEt_total.setText(num + "");
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // The same subtract-then-add update for the post-allowance amount, which the
                    // station popup writes through setText.
                    mEt_hc_gw1.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            String s = mEt_total.getText().toString();
                            if ("".equals(s)) {
                                s = "0";
                            }
                            String s1 = charSequence.toString();
                            if ("".equals(s1)) {
                                s1 = "0";
                            }
                            int num1 = Integer.parseInt(s);
                            int num2 = Integer.parseInt(s1);
                            int num = num1 - num2;
                            mEt_total.setText(num + "");
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            String s = mEt_total.getText().toString();
                            if ("".equals(s)) {
                                s = "0";
                            }
                            String s1 = charSequence.toString();
                            if ("".equals(s1)) {
                                s1 = "0";
                            }
                            int num1 = Integer.parseInt(s);
                            int num2 = Integer.parseInt(s1);
                            int num = num1 + num2;
                            mEt_total.setText(num + "");
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    // The same subtract-then-add update for the performance amount, which the
                    // performance popup writes through setText.
                    mEt_hc_jx1.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            String s = mEt_total.getText().toString();
                            if ("".equals(s)) {
                                s = "0";
                            }
                            String s1 = charSequence.toString();
                            if ("".equals(s1)) {
                                s1 = "0";
                            }
                            int num1 = Integer.parseInt(s);
                            int num2 = Integer.parseInt(s1);
                            int num = num1 - num2;
                            mEt_total.setText(num + "");
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            String s = mEt_total.getText().toString();
                            if ("".equals(s)) {
                                s = "0";
                            }
                            String s1 = charSequence.toString();
                            if ("".equals(s1)) {
                                s1 = "0";
                            }
                            int num1 = Integer.parseInt(s);
                            int num2 = Integer.parseInt(s1);
                            int num = num1 + num2;
                            mEt_total.setText(num + "");
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });
                    /*
                        当改变其他补助时的合计计算
                     */
                    mEt_hc_xqt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // On focus gain the current other-allowance value is saved, so that
                            // the later focus loss can add only the change.
                            if (hasFocus) {
                                qt_num1 = mEt_hc_xqt.getText().toString();
                                if ("".equals(qt_num1)) {
                                    qt_num1 = "0";
                                }
                            } else {
                                String total = mEt_total.getText().toString();
                                String glgzdb = mEt_hc_xgl.getText().toString();
                                String qt_num = mEt_hc_xqt.getText().toString();
                                if ("".equals(qt_num)) {
                                    qt_num = "0";
                                }
                                //如果等于0，是第一次进入，执行计算
                                if (calcFlag == "0") {
                                    // The first focus loss adds the other allowance and the
                                    // seniority pay to the total. With a total of 5000, 50 per
                                    // year, a seniority of 3 and 200 typed in, that gives 5000 +
                                    // 200 + 150 = 5350.
                                    calcFlag = "1";
                                    if (!total.equals("") && !glgzdb.equals("")) {
                                        int glgzgb = Integer.parseInt(glgzdb);
                                        // The seniority comes from the first working-years entry,
                                        // so that list needs at least one element and the value
                                        // must parse as an integer.
                                        int glgz = glgzgb * Integer.parseInt(mData.getU_workingyears().get(0).getSeniority());
                                        int total1 = Integer.parseInt(total) + Integer.parseInt(qt_num) + glgz;
                                        mEt_total.setText(total1 + "");
                                    }
                                } else {
                                    // Later focus losses apply only the change. Going from 200 to
                                    // 300 gives 5350 + 300 - 200 = 5450. Both texts must be
                                    // integers; an empty field counts as 0.
                                    int total1 = Integer.parseInt(total) + Integer.parseInt(qt_num) - Integer.parseInt(qt_num1);
                                    mEt_total.setText(total1 + "");
                                }
                            }

                        }
                    });
                }
                break;
            // Case 1: a confirm reply; only the data text "success" shows the success toast and
            // closes the screen, and any other text leaves the screen open.
            case 1:
                mBaseBeanfinish = (BaseBean) args[1];
                if (mBaseBeanfinish.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                }
                break;
            // Case 2: a second confirm reply, handled the same way as case 1.
            case 2:
                mBaseBeanfinish = (BaseBean) args[1];
                if (mBaseBeanfinish.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                }
                break;
            case 3:
                // Case 3: the salary option lists; the grade, station and performance popups read
                // them from this field.
                mHcadditionalbean = (HcadditionalBean) args[1];
                break;
            case 4:
                // Case 4: a take-back reply. Opened normally, it turns the label to edit. Opened
                // from the finished list, it starts the prepare list at step 1 with the same name
                // and prefix, then closes. Opened from prepare, only the toast shows.
                BaseBean b = (BaseBean) args[1];
                if (b.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (!mIsFromPrepare) {
                        if (!mIsFromFinish) {
                            right_icon.setText("编辑");
                        } else {
                            if (!mIsFromFinish) {
                                right_icon.setText("编辑");
                            } else {
                                Intent mIntent = new Intent(this, PrepareWorkListActivity.class);
                                String name = getIntent().getStringExtra("name");
                                mIntent.putExtra("name", name);
                                mIntent.putExtra("prefix", mOp);
                                mIntent.putExtra("step", 1);
                                startActivity(mIntent);
                                finish();
                            }
                        }
                    }

                }
                break;
            // Forward-target reply, including the replies to search typing. It refills the adapter
            // created in zhuanyueTo, once that popup has been opened.
            case 5:
                showDialog(false);
                // zhuanyueTo returns early until this is set, so the forward popup cannot open
                // before the first candidate reply.
                tResponse = (QsTargetResponse) args[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }

                break;
            case 6:
                // Case 6: a reject reply; it also closes the progress dialog opened by turnDown.
                showDialog(false);
                mBaseBeanfinish = (BaseBean) args[1];
                if (mBaseBeanfinish.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                }
                break;
            case 16:
                // Cases 16 and 17: forward save and forward edit replies. On success the screen
                // closes; otherwise the returned data text is shown as the toast.
                BaseBean b1 = (BaseBean) args[1];
                if (b1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(b1.getData());
                }
                break;
            case 17:
                BaseBean b2 = (BaseBean) args[1];
                if (b2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(b2.getData());
                }
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Every failure only closes the progress dialog; the screen state and any labels changed
        // before the request stay as they are.
        showDialog(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // The top-right action. In prepare mode it only acts while the label reads take-back,
            // and then undoes the forward and restores the action buttons.
            case R.id.rl_right:
                if (mIsFromPrepare) {
                    String msg = right_icon.getText().toString();
                    if (msg.equals("取回")) {
                        right_icon.setText("");
                        //取回
                        mJBNewPresent.takeBack("zs", mHctransferbean.getZsexist().getZs_id());
                        mTurnDown.setVisibility(View.VISIBLE);
                        mMakeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else if (mData != null) {
                    // Otherwise it takes the record back when that is allowed, or opens the edit
                    // screen for the receiver, the same check that case 0 used to pick the label.
                    if (mData.isTakeback()) {
                        //取回
                        mJBNewPresent.takeBack(mOp, mData.getHc_id());
                    } else {
                        if (!mData.isTakeback() && mData.getHc_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            toEditActivity();
                        }
                    }
                }
                // This runs on every path of the case, so the screen closes right after sending
                // the request or starting the edit screen.
                finish();
                break;
            case R.id.et_hc_xsx:
                // Only node 913 may pick the effective date; other nodes only get a toast.
                if (mMyid.equals("913")) {
                    timeSelect();
                } else {
                    ToastUtil.showToast("对不起,您无权限修改薪资生效日期");
                }
                break;

            case R.id.receiveMessage:
                // Pushing a message needs a non-empty opinion before the receiver popup opens.
                if (TextUtils.isEmpty(mOpinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mHctransferbean.getArrUsers_jpush());
                break;
            case R.id.backto:
                showBackTo(mHctransferbean.getArrUsers());
                break;
            case R.id.turnDown:
                //驳回
                String s = mOpinion.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                String id = mHctransferbean.getData().getHc_recvuid();
                String phone = SharedPreferenceUtils.getStringData("u_id", "");
                if (id.equals(phone)) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, s, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure:
                int sY;
                // With bottom "1", confirm needs the scroll view at its end. A scrollY of 800 and
                // a height of 1200 reach 2000, so content 1950 high passes, while content 2600
                // high gets the toast.
                if (bottom.equals("1")) {
                    sY = mNsv.getScrollY();
                    int option = sY + mNsv.getHeight();
                    int childAtHeight = mNsv.getChildAt(0).getHeight();
                    //需要滚动到底部后才能确认
                    if (childAtHeight <= option) {
                        // The current node picks the request: 958 sends the typed total, the other
                        // listed nodes send a plain confirm, and 913 sends the full HR salary
                        // bean. Any other node sends nothing.
                        if (mMyid.equals("958")) {
                            String jbgz_sum = mEt_hc_hj.getText().toString().trim();
                            if (TextUtils.isEmpty(jbgz_sum)) {
                                ToastUtil.showToast("请填写调岗后薪资");
                            } else {
                                mHCTransferPresent.yeshctransfer1(mOp, mId, jbgz_sum);
                            }
                        } else if (mMyid.equals("1005") || mMyid.equals("1006") || mMyid.equals("1007") || mMyid.equals("959")) {
                            mHCTransferPresent.yeshctransfer(mOp, mId);
                        } else if (mMyid.equals("900") || mMyid.equals("1023")) {
                            mHCTransferPresent.yeshctransfer(mOp, mId);
                        } else if (mMyid.equals("913")) {
                            // The effective date and the basic salary are required; each optional
                            // amount below is trimmed and sent as "0" when empty.
                            HCTransferHRBean hcTransferHRBean = new HCTransferHRBean();
                            String effect_time = mEt_hc_xsx.getText().toString();
                            if (TextUtils.isEmpty(effect_time)) {
                                ToastUtil.showToast("薪资生效日期不能为空");
                                return;
                            }
                            String jbgz_sum = mTv_hc_xjb.getText().toString().trim();
                            if (TextUtils.isEmpty(jbgz_sum)) {
                                ToastUtil.showToast("基本工资不能为空");
                                return;
                            }
                            String jbgz_dj = mEt_hc_xjb1.getText().toString();
                            String jbgzdj_sum = mEt__hc_xjb.getText().toString();
                            String gwjt_dj = mEt_hc_gw.getText().toString();
                            String gwjt_sum = mEt_hc_gw1.getText().toString();
                            String jxgz_dj = mEt_hc_dw.getText().toString();
                            String jxgz_sum = mEt_hc_jx1.getText().toString();
                            String glgz_sum = mEt_hc_xgl.getText().toString().trim();
                            if (TextUtils.isEmpty(glgz_sum)) {
                                glgz_sum = "0";
                            }
                            String shebao_sum = mEt_hc_xsb.getText().toString().trim();
                            if (TextUtils.isEmpty(shebao_sum)) {
                                shebao_sum = "0";
                            }
                            String gonjijin_sum = mEt_hc_xgj.getText().toString().trim();
                            if (TextUtils.isEmpty(gonjijin_sum)) {
                                gonjijin_sum = "0";
                            }
                            String buzhu_sum = mEt_hc_xjt.getText().toString().trim();
                            if (TextUtils.isEmpty(buzhu_sum)) {
                                buzhu_sum = "0";
                            }
                            String quanqin_sum = mEt_hc_xqq.getText().toString().trim();
                            if (TextUtils.isEmpty(quanqin_sum)) {
                                quanqin_sum = "0";
                            }
                            String huoshi_sum = mEt_hc_xhs.getText().toString().trim();
                            if (TextUtils.isEmpty(huoshi_sum)) {
                                huoshi_sum = "0";
                            }
                            String tonxun_sum = mEt_hc_xtx.getText().toString().trim();
                            if (TextUtils.isEmpty(tonxun_sum)) {
                                tonxun_sum = "0";
                            }
                            String jiaotong_sum = mEt_hc_xjt1.getText().toString().trim();
                            if (TextUtils.isEmpty(jiaotong_sum)) {
                                jiaotong_sum = "0";
                            }
                            String zhufan_sum = mEt_hc_xzf.getText().toString().trim();
                            if (TextUtils.isEmpty(zhufan_sum)) {
                                zhufan_sum = "0";
                            }
                            String others_sum = mEt_hc_xqt.getText().toString().trim();
                            if (TextUtils.isEmpty(others_sum)) {
                                others_sum = "0";
                            }
                            String explain = mEt_hc_xbz.getText().toString().trim();

                            // The total is recomputed here from the field texts and does not come
                            // from the total field. Basic 3000, grade 500, post 300, performance
                            // 400 and seniority pay 50 × 3 give 4350. Each text must parse as an
                            // integer.
                            String jbgz1 = mTv_hc_xjb.getText().toString().trim();
                            String jbgzdj1 = mEt__hc_xjb.getText().toString().trim();
                            String gwjt1 = mEt_hc_gw1.getText().toString().trim();
                            String jxgz1 = mEt_hc_jx1.getText().toString().trim();

                            //计算工龄工资
                            int glgz = Integer.parseInt(glgz_sum) * Integer.parseInt(mData.getU_workingyears().get(0).getSeniority());
                            //总额
                            int sub = Integer.parseInt(jbgz1) + Integer.parseInt(jbgzdj1) + Integer.parseInt(gwjt1) +
                                    Integer.parseInt(jxgz1) + Integer.parseInt(gonjijin_sum) +
                                    Integer.parseInt(buzhu_sum) + Integer.parseInt(quanqin_sum) + Integer.parseInt(huoshi_sum) + Integer.parseInt(tonxun_sum)
                                    + Integer.parseInt(jiaotong_sum) + Integer.parseInt(zhufan_sum) + Integer.parseInt(others_sum) + Integer.parseInt(shebao_sum) + glgz;
                            String total = String.valueOf(sub);
                            hcTransferHRBean.setEffect_time(effect_time);
                            hcTransferHRBean.setJbgz_sum(jbgz_sum);
                            hcTransferHRBean.setJbgz_dj(jbgz_dj);
                            hcTransferHRBean.setJbgzdj_sum(jbgzdj_sum);
                            hcTransferHRBean.setGwjt_dj(gwjt_dj);
                            hcTransferHRBean.setGwjt_sum(gwjt_sum);
                            hcTransferHRBean.setJxgz_dj(jxgz_dj);
                            hcTransferHRBean.setJxgz_sum(jxgz_sum);

                            hcTransferHRBean.setGlgz_sum(glgz_sum);
                            hcTransferHRBean.setShebao_sum(shebao_sum);
                            hcTransferHRBean.setGonjijin_sum(gonjijin_sum);
                            hcTransferHRBean.setBuzhu_sum(buzhu_sum);
                            hcTransferHRBean.setQuanqin_sum(quanqin_sum);
                            hcTransferHRBean.setHuoshi_sum(huoshi_sum);
                            hcTransferHRBean.setTonxun_sum(tonxun_sum);
                            hcTransferHRBean.setJiaotong_sum(jiaotong_sum);
                            hcTransferHRBean.setZhufan_sum(zhufan_sum);
                            hcTransferHRBean.setOthers_sum(others_sum);
                            hcTransferHRBean.setTotal(total);
                            hcTransferHRBean.setExplain(explain);
                            // The bean carries both the entered parts and the recomputed total to
                            // the presenter.
                            mHCTransferPresent.personnel(mOp, mId, hcTransferHRBean);
                        }
                    } else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                    // This break leaves the whole case, so the branch below only runs when bottom
                    // is not "1".
                    break;
                } else {
                    // Without the scroll rule the same node dispatch runs at once; this branch
                    // repeats the validation and the total calculation of the one above.
                    if (mMyid.equals("958")) {
                        String jbgz_sum = mEt_hc_hj.getText().toString().trim();
                        if (TextUtils.isEmpty(jbgz_sum)) {
                            ToastUtil.showToast("请填写调岗后薪资");
                        } else {
                            mHCTransferPresent.yeshctransfer1(mOp, mId, jbgz_sum);
                        }
                    } else if (mMyid.equals("1005") || mMyid.equals("1006") || mMyid.equals("1007") || mMyid.equals("959")) {
                        mHCTransferPresent.yeshctransfer(mOp, mId);
                    } else if (mMyid.equals("900") || mMyid.equals("1023")) {
                        mHCTransferPresent.yeshctransfer(mOp, mId);
                    } else if (mMyid.equals("913")) {
                        HCTransferHRBean hcTransferHRBean = new HCTransferHRBean();
                        String effect_time = mEt_hc_xsx.getText().toString();
                        if (TextUtils.isEmpty(effect_time)) {
                            ToastUtil.showToast("薪资生效日期不能为空");
                            return;
                        }
                        String jbgz_sum = mTv_hc_xjb.getText().toString().trim();
                        if (TextUtils.isEmpty(jbgz_sum)) {
                            ToastUtil.showToast("基本工资不能为空");
                            return;
                        }
                        String jbgz_dj = mEt_hc_xjb1.getText().toString();
                        String jbgzdj_sum = mEt__hc_xjb.getText().toString();
                        String gwjt_dj = mEt_hc_gw.getText().toString();
                        String gwjt_sum = mEt_hc_gw1.getText().toString();
                        String jxgz_dj = mEt_hc_dw.getText().toString();
                        String jxgz_sum = mEt_hc_jx1.getText().toString();
                        String glgz_sum = mEt_hc_xgl.getText().toString().trim();
                        if (TextUtils.isEmpty(glgz_sum)) {
                            glgz_sum = "0";
                        }
                        String shebao_sum = mEt_hc_xsb.getText().toString().trim();
                        if (TextUtils.isEmpty(shebao_sum)) {
                            shebao_sum = "0";
                        }
                        String gonjijin_sum = mEt_hc_xgj.getText().toString().trim();
                        if (TextUtils.isEmpty(gonjijin_sum)) {
                            gonjijin_sum = "0";
                        }
                        String buzhu_sum = mEt_hc_xjt.getText().toString().trim();
                        if (TextUtils.isEmpty(buzhu_sum)) {
                            buzhu_sum = "0";
                        }
                        String quanqin_sum = mEt_hc_xqq.getText().toString().trim();
                        if (TextUtils.isEmpty(quanqin_sum)) {
                            quanqin_sum = "0";
                        }
                        String huoshi_sum = mEt_hc_xhs.getText().toString().trim();
                        if (TextUtils.isEmpty(huoshi_sum)) {
                            huoshi_sum = "0";
                        }
                        String tonxun_sum = mEt_hc_xtx.getText().toString().trim();
                        if (TextUtils.isEmpty(tonxun_sum)) {
                            tonxun_sum = "0";
                        }
                        String jiaotong_sum = mEt_hc_xjt1.getText().toString().trim();
                        if (TextUtils.isEmpty(jiaotong_sum)) {
                            jiaotong_sum = "0";
                        }
                        String zhufan_sum = mEt_hc_xzf.getText().toString().trim();
                        if (TextUtils.isEmpty(zhufan_sum)) {
                            zhufan_sum = "0";
                        }
                        String others_sum = mEt_hc_xqt.getText().toString().trim();
                        if (TextUtils.isEmpty(others_sum)) {
                            others_sum = "0";
                        }
                        String explain = mEt_hc_xbz.getText().toString().trim();

                        String jbgz1 = mTv_hc_xjb.getText().toString().trim();
                        String jbgzdj1 = mEt__hc_xjb.getText().toString().trim();
                        String gwjt1 = mEt_hc_gw1.getText().toString().trim();
                        String jxgz1 = mEt_hc_jx1.getText().toString().trim();

                        //计算工龄工资
                        int glgz = Integer.parseInt(glgz_sum) * Integer.parseInt(mData.getU_workingyears().get(0).getSeniority());
                        //总额
                        int sub = Integer.parseInt(jbgz1) + Integer.parseInt(jbgzdj1) + Integer.parseInt(gwjt1) +
                                Integer.parseInt(jxgz1) + Integer.parseInt(gonjijin_sum) +
                                Integer.parseInt(buzhu_sum) + Integer.parseInt(quanqin_sum) + Integer.parseInt(huoshi_sum) + Integer.parseInt(tonxun_sum)
                                + Integer.parseInt(jiaotong_sum) + Integer.parseInt(zhufan_sum) + Integer.parseInt(others_sum) + Integer.parseInt(shebao_sum) + glgz;
                        String total = String.valueOf(sub);
                        hcTransferHRBean.setEffect_time(effect_time);
                        hcTransferHRBean.setJbgz_sum(jbgz_sum);
                        hcTransferHRBean.setJbgz_dj(jbgz_dj);
                        hcTransferHRBean.setJbgzdj_sum(jbgzdj_sum);
                        hcTransferHRBean.setGwjt_dj(gwjt_dj);
                        hcTransferHRBean.setGwjt_sum(gwjt_sum);
                        hcTransferHRBean.setJxgz_dj(jxgz_dj);
                        hcTransferHRBean.setJxgz_sum(jxgz_sum);

                        hcTransferHRBean.setGlgz_sum(glgz_sum);
                        hcTransferHRBean.setShebao_sum(shebao_sum);
                        hcTransferHRBean.setGonjijin_sum(gonjijin_sum);
                        hcTransferHRBean.setBuzhu_sum(buzhu_sum);
                        hcTransferHRBean.setQuanqin_sum(quanqin_sum);
                        hcTransferHRBean.setHuoshi_sum(huoshi_sum);
                        hcTransferHRBean.setTonxun_sum(tonxun_sum);
                        hcTransferHRBean.setJiaotong_sum(jiaotong_sum);
                        hcTransferHRBean.setZhufan_sum(zhufan_sum);
                        hcTransferHRBean.setOthers_sum(others_sum);
                        hcTransferHRBean.setTotal(total);
                        hcTransferHRBean.setExplain(explain);
                        mHCTransferPresent.personnel(mOp, mId, hcTransferHRBean);
                    }
                }
                break;
            case R.id.iv_xl:
                // The arrow removes the choice: after tapping it, confirm also needs the scroll
                // end reached.
                bottom = "1";
                // The scroll is posted, so it runs after this click handler returns instead of
                // inside it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.et_hc_xjb1:
            case R.id.ll_hc_xjb:
                // These popups read the option lists from tag 3; the grade list writes the grade
                // and amount fields, whose change the watcher adds to the total.
                companyShow(mHcadditionalbean.getLevel_salary());
                break;
            case R.id.et_hc_gw:
            case R.id.ll_hc_gw:
                stationShow(mHcadditionalbean.getGwjt_salary());
                break;
            case R.id.ll_hc_jx:
                performanceShow(mHcadditionalbean.getJx_salray());
                break;
            case R.id.et_hc_dw:
                performanceShow(mHcadditionalbean.getJx_salray());
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            case R.id.iv_close:
                // Undoes a forward from the row itself: it clears the name and label, sends
                // take-back for the forward record and brings the approve and reject buttons back.
                zhuanyuename.setText("");
                right_icon.setText("");
                //取回
                mJBNewPresent.takeBack("zs", mHctransferbean.getZsexist().getZs_id());
                mTurnDown.setVisibility(View.VISIBLE);
                mMakeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.iv_tel:
                // Calls the forward target's number. Without CALL_PHONE permission it only asks
                // for it, so the user has to tap again after granting.
                String u_tel = mHctransferbean.getZsexist().getTel();
                if (u_tel != null && !u_tel.equals("")) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        Intent mIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + u_tel));
                        startActivity(mIntent);
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Opens the forward-target picker; typing in its search box asks for a filtered list, which
     * case 5 puts into the adapter created here.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            return;
        }
        //选择指定人
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择转阅人");
        final EditText ed_search = view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke sends a new target request with the typed name; the replies
                // arrive in case 5 in whatever order they come.
                mQSNewPresent.target("hc", mHctransferbean.getData().getHc_id(), ed_search.getText().toString(), "");

            }
        });
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the background closes the picker; mPopupWindow is dropped so the next
                // show creates a fresh one.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans every candidate; when several are marked clicked, the last one in list
                // order wins.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // With no forward state on the record the forward is saved as a new one, otherwise
                // the existing forward id is edited.
                if (mHctransferbean.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mHctransferbean.getData().getHc_number());
                } else {
                    mWXNewPresent.editZS(mHctransferbean.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mHctransferbean.getData().getHc_number());
                }
                // The waiting state is shown right after sending, before any reply: the buttons
                // are hidden, and the call and close icons appear.
                mTurnDown.setVisibility(View.GONE);
                mMakeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = view.findViewById(R.id.pop);
        // The adapter is kept in a field so that case 5 can refill it with search results.
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);

        // The popup is focusable so the search box can take keyboard input; the picker popups
        // below do not set this.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Performance-salary picker. A pick writes the grade text and the amount cut before the first
     * dot, so "1200.00" becomes "1200".
     */
    private void performanceShow(List<HcadditionalBean.JxSalrayBean> jx_salray) {
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择所在公司");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView lv = view.findViewById(R.id.pop);
        PerformanceShow showTAadapter = new PerformanceShow(jx_salray);
        lv.setAdapter(showTAadapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Setting the grade text first has no effect on the total; only the amount field
                // has a watcher that updates it.
                mEt_hc_dw.setText(jx_salray.get(i).getZz_jx_salary_dj());
                String jx_salary = jx_salray.get(i).getZz_jx_salary();
                // The amount must contain a dot; with none, indexOf gives -1 and substring throws.
                int index = jx_salary.indexOf(".");
                String substring = jx_salary.substring(0, index);
                mEt_hc_jx1.setText(substring);
            }
        });
    }

    /**
     * Post-allowance picker. It writes the grade and the whole-number part of the amount, which
     * again must contain a dot; the amount field's watcher updates the total.
     */
    private void stationShow(List<HcadditionalBean.GwjtSalaryBean> gwjt_salary) {
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择所在公司");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView lv = view.findViewById(R.id.pop);
        StationShow showTAadapter = new StationShow(gwjt_salary);
        lv.setAdapter(showTAadapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mEt_hc_gw.setText(gwjt_salary.get(i).getZz_gwjt_dj());
                String zz_gwjt = gwjt_salary.get(i).getZz_gwjt();
                int index = zz_gwjt.indexOf(".");
                String substring = zz_gwjt.substring(0, index);
                mEt_hc_gw1.setText(substring);

            }
        });
    }

    /**
     * Basic-grade picker. It writes the grade amount cut at the first dot, which its watcher adds
     * to the total, and then the grade label.
     */
    private void companyShow(List<HcadditionalBean.LevelSalaryBean> level_salary) {
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择所在公司");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView lv = view.findViewById(R.id.pop);
        HCTShow showTAadapter = new HCTShow(level_salary);
        lv.setAdapter(showTAadapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                String zz_level_salary = level_salary.get(i).getZz_level_salary();
                int index = zz_level_salary.indexOf(".");
                String substring = zz_level_salary.substring(0, index);
                mEt__hc_xjb.setText(substring);
                mEt_hc_xjb1.setText(level_salary.get(i).getZz_level_salary_dj());
            }
        });
    }


    /**
     * Push-receiver picker: tapping a row flips its check flag on the shared list, and the confirm
     * button collects the checked rows.
     */
    private void showMakeSure(final List<HCtransferBean.ArrUsersJpushBean> arrUsers) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择推送人");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Rebuilding from the flags on each confirm means a row unticked since the last
                // confirm drops out of the choice.
                select.clear();
                StringBuffer sb = new StringBuffer();
                StringBuffer id_sb = new StringBuffer();
                for (HCtransferBean.ArrUsersJpushBean receiverBean : arrUsers) {
                    if (receiverBean.isCheck()) {
                        select.add(receiverBean);
                    }
                }
                // Names and values are joined in the same order with commas between them; three
                // ticked rows give "A,B,C" with no trailing comma.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());
                        id_sb.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");
                        id_sb.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = sb.toString();
                makesureId = id_sb.toString();
                mReceiver.setText(makesureName);
            }
        });
        ListView lv = view.findViewById(R.id.pop);
        HCTransferAdapter makeSureAdapter = new HCTransferAdapter(arrUsers);
        lv.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HCtransferBean.ArrUsersJpushBean receiverBean = arrUsers.get(i);
                // The flag lives on the list item itself, so ticks remain when the popup is opened
                // again with the same list.
                receiverBean.setCheck(!receiverBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reject-target picker: a tap closes the popup, shows the name and stores the value in mVal
     * for turnDown.
     */
    private void showBackTo(final List<HCtransferBean.ArrUsersBean> arrUsers) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView lv = view.findViewById(R.id.pop);
        lv.setAdapter(new ShowHCTAdapter(arrUsers));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mBackname.setText(arrUsers.get(i).getName());
                mVal = arrUsers.get(i).getVal();
            }
        });
    }

    //明细中的recyclerview不能滚动
    private void stopScrollRecy(RecyclerView recy) {
        // Nested scrolling is turned off on API 21 and later; the layout manager below blocks
        // scrolling on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recy.setNestedScrollingEnabled(false);
        }
        // A one-column grid whose scrolling is disabled both ways, so the list shows all its rows
        // and the outer scroll view does the scrolling.
        recy.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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
     * Date picker for the salary effective date; it uses a fixed selectable range and a fixed
     * preselected day.
     */
    private void timeSelect() {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(2018, 4, 28);
        picker.setResetWhileWheel(false);
        picker.setContentPadding(30, 50);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                Toast.makeText(HCTransferActivity.this, year + "-" + month + "-" + day, Toast.LENGTH_SHORT).show();
                // The picked parts are joined with dashes exactly as the picker gives them, and
                // makeSure sends this text as effect_time.
                mEt_hc_xsx.setText(year + "-" + month + "-" + day);
            }
        });
        // While the wheels turn, the title shows the date being built, taking the wheel that moved
        // from the callback and the other two parts from the picker.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Opens the edit screen with the current new-job data, the flow list and the history length,
     * then closes this screen.
     */
    private void toEditActivity() {
        Intent intent = new Intent(HCTransferActivity.this, DGNewActivity.class);
        intent.putExtra("fid", mData.getFid());
        intent.putExtra("id", mData.getHc_id());
        intent.putExtra("hc_newdept_name", mData.getHc_newdept_name());
        intent.putExtra("hc_new_dept", mData.getHc_new_dept());
        intent.putExtra("hc_position", mData.getHc_position());
        intent.putExtra("hc_new_zhiwu", mData.getHc_new_zhiwu());
        intent.putExtra("hc_new_zhiwu_id", mData.getHc_new_zhiwu_id());
        intent.putExtra("hc_dddate", mData.getHc_dddate());
        intent.putExtra("hc_remarks", mData.getHc_remarks());
        intent.putExtra("isFromEdit", true);
        Bundle bundle = new Bundle();
        // The list is passed as a Serializable, so FlowBean must be serializable for the extra to
        // work.
        bundle.putSerializable("flow", mFlowBeanList);
        intent.putExtras(bundle);
        // The history count goes with the flow list, as in the adapter, so the edit screen can
        // tell finished rows from pending ones.
        intent.putExtra("length", mHistory.size());
        startActivity(intent);
        finish();

    }


}
