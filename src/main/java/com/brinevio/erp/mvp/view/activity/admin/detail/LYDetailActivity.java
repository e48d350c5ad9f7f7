/*
 * Displays one 领用 record with its line items, total price and approval flow, and lets the viewer
 * act on it. initDatas reads the launch flags and requests the record. success() receives each
 * result, keyed by the code in obj[0], and rebuilds the screen from it. onClick then sends reject,
 * confirm, take-back and forward requests through the inherited presenters. The fields
 * mResponseLy, mList and mHistory are filled by result code 0, and most click paths and
 * toEditActivity read them, so they expect that result to have arrived first. One PopupWindow
 * field is shared by the reject-target, push-recipient and forward-reader pickers.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.admintrasaction.LyDetailAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.LyBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.LyResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.LYNewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.HeadImagePreview;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Presenter fields such as mFiledDetailPresent, mQSNewPresent, mJBNewPresent and mWXNewPresent
 * come from BaseActivity, and their answers arrive in success() or error().
 */
public class LYDetailActivity extends BaseActivity implements View.OnClickListener {


    private TextView describe, ly_dept, zprice, ly_detail, ly_hours, name, receiver, zhuanyuename, tv_zhuangyuename, backname;
    private ImageView ly_state, img_icon, iv_tel, iv_go, iv_close;
    private RecyclerView recyclerView, detailInfo;
    private RelativeLayout rl_left, zhuanyue, backto, rl_right, receiveMessage;
    private TextView right_icon, accomplish_tv,tv_zhuanyue;
    private LinearLayout accomplish_ll, optionll, ll_zhuanyue, bottomButton;

    private EditText zhuanyueopinion, opinion;
    private Button turnDown, makeSure;

    /**
     * The loaded record, set by result code 0. Nearly every click handler and toEditActivity
     * dereference it.
     */
    private LyResponse mResponseLy;
    /**
     * Candidate forward readers, set by result code 5. zhuanyueTo refuses to open its picker until
     * this is non-null.
     */
    private QsTargetResponse tResponse;
    private List<HistoryBean> mHistory;
    private List<WorkflowBeanX> mWorkflow;
    /**
     * mVal is the reject target chosen in showBackTo. makesureName and makesureId are the
     * comma-joined push recipients from showMakeSure. zs_uid and zs_uname are the forward reader,
     * taken from the loaded record or the picker. mTruename is the name on the workflow step
     * currently under review.
     */
    private String mId, mOp, mName, mVal, makesureName, makesureId, zs_uid, zs_uname, mTruename;
    /**
     * A single popup reference serves all three pickers. Each dismiss path sets it to null, and
     * each picker assigns a fresh instance when it opens.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * Launch flags from the intent. They decide which branch of result code 0 sets up the header
     * button and the forward-reader area.
     */
    private boolean mIsFromFinish, mIsFromPrepare;
    private ArrayList<FlowBean> mList;
    private ShowDialog mShowDialog;
    /**
     * Reused buffer of checked push recipients. It is cleared on every confirm in showMakeSure, so
     * it only holds the latest selection.
     */
    private List<MakeBean> select = new ArrayList<>();
    private ZhuanYueToAdapter zhuanYueToAdapter;
    //是否显示滚动到底部
    private String bottom = "0";
    /**
     * "0" only when the screen was opened with "prepare" and without message == 1. Result code 0
     * enables the scroll-to-bottom rule only in that case.
     */
    private String showGif = "0";
    private GifImageView mIv_xl;
    private NestedScrollView mNsv;
    private RelativeLayout mRl_gd;

    @Override
    protected void initViews() {
        // The details container gets a fixed bottom margin so its last rows are not hidden under
        // the bottom button bar.
        LinearLayout mLinearLayout = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mLinearLayout.getLayoutParams();
        // LayoutParams margins are in pixels, so this is 150 px on every screen density.
        mLayoutParams.bottomMargin = 150;
        mLinearLayout.setLayoutParams(mLayoutParams);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);

        receiver = (TextView) $(R.id.receiver);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        backname = (TextView) $(R.id.backname);
        backto = (RelativeLayout) $(R.id.backto);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue=(TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        opinion = (EditText) $(R.id.opinion);
        optionll = (LinearLayout) $(R.id.optionll);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        right_icon = (TextView) $(R.id.right_icon);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        describe = (TextView) $(R.id.describe);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        ly_dept = (TextView) $(R.id.ly_dept);
        ly_state = (ImageView) $(R.id.ly_state);
        ly_hours = (TextView) $(R.id.ly_hours);

        recyclerView = (RecyclerView) $(R.id.recyclerView);
        ly_detail = (TextView) $(R.id.ly_detail);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // A one-column grid behaves as a plain vertical list for the approval-flow rows.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        zprice = (TextView) $(R.id.zprice);

        mIv_xl = (GifImageView) $(R.id.iv_xl);
        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);

    }

    /**
     * Every listed view routes to onClick(View) below, which switches on the view id.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        backto.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        mIv_xl.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ly_detail;
    }

    @Override
    public void initDatas() {
        // isFromFinish is read before super.initDatas(), while prepare is read after it. Either
        // way, both flags are set before any result reaches success().
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        super.initDatas();

        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Only the prepare entry shows the forward, opinion and reject/confirm controls. Other
        // entries hide the buttons and opinion box and set showGif to "1".
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
            showGif = "0";
        } else {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
            optionll.setVisibility(View.GONE);
        }
        // A message == 1 launch hides the buttons again even when prepare was true, and it also
        // turns off the scroll-to-bottom rule.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        mName = getIntent().getStringExtra("name");
        describe.setText(mName + "详情");
        // The request is keyed by the op and mId extras. Its result comes back through success()
        // or error().
        mFiledDetailPresent.filedDetail(mOp, mId);
    }

    @Override
    public void success(Object... obj) {
        showDialog(false);
        switch ((int) obj[0]) {
            case 0:
                mResponseLy = (LyResponse) obj[1];
                // The scroll-to-bottom rule is on only when is_op is "2" and showGif is "0".
                // Example: from prepare with is_op "2", bottom becomes "1" and the rl_gd hint is
                // shown. From any other entry, bottom stays "0".
                if (mResponseLy.getIs_op().equals("2") && showGif.equals("0")) {
                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }
                // Loads the forward-reader candidates as soon as the record arrives, with empty
                // search text. They come back as code 5 and fill tResponse.
                mQSNewPresent.target("ly", mResponseLy.getData().getLy_id(), "", "");
                describe.setText(mResponseLy.getData().getFname() + "详情");
                // From the finished list, the accomplish row shows the rm_uname of the jpushed
                // entry.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponseLy.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }

                Glide.with(this).load(mResponseLy.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this, mResponseLy.getData().getUsertruepic(), img_icon);

                // The header button's role depends on the entry. From the finished list it is "取回"
                // when takeback allows it, otherwise it is hidden.
                if (mIsFromFinish) {
                    if (mResponseLy.getData().isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    // From prepare, a non-null zs_state means a forward-reader record already
                    // exists. Its uid and name are copied so a later save can edit that record
                    // instead of creating one.
                    right_icon.setText("");
                    if (mResponseLy.getZsexist().getZs_state() != null) {
                        zs_uid = mResponseLy.getZsexist().getZs_uid();
                        zs_uname = mResponseLy.getZsexist().getZs_uname();
                        // State "0" shows the reader's written opinion in the ll_zhuanyue block.
                        if (mResponseLy.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponseLy.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponseLy.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponseLy.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponseLy.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待"+mResponseLy.getZsexist().getZs_uname()+"审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            // Any other non-null state only shows the reader's name next to the
                            // forward row.
                            zhuanyuename.setText(mResponseLy.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // For other entries, a ly_state above 2 hides the header button. Example: "3"
                    // hides it, while "2" falls through to the take-back and edit checks. ly_state
                    // must parse as an int here.
                    if (Integer.parseInt(mResponseLy.getData().getLy_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else {
                        if (mResponseLy.getData().isTakeback()) {
                            right_icon.setText("取回");
                        } else {
                            // This check compares the whole ly_recvuid string with the stored
                            // u_id. Example: "12" matches user 12, but "12,34" does not. The
                            // reject and confirm handlers instead split on commas and accept any
                            // entry.
                            if (!mResponseLy.getData().isTakeback() && mResponseLy.getData().getLy_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                                right_icon.setText("编辑");
                                // The dialog is created once and reused. It cannot be dismissed by
                                // back or by tapping outside, so the user must press yes, which
                                // opens the edit screen, or no.
                                if (mShowDialog == null) {
                                    mShowDialog = new ShowDialog(LYDetailActivity.this);
                                }
                                mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("领用申请可编辑，是否编辑?", Color.BLACK).setTitle("提示", Color.parseColor("#57caa1"))
                                        .setYesColor("确定", Color.parseColor("#57caa1"))
                                        .setCancleColor("取消", Color.parseColor("#555555"))
                                        .setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                                            @Override
                                            public void onYesClick() {
                                                mShowDialog.dismiss();
                                                toEditActivity();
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
                    }

                }
                name.setText(mResponseLy.getData().getLy_applyuname());
                ly_dept.setText(mResponseLy.getData().getLy_dept());
                // Only state "0" uses the unauditting icon. Every other value, including "1", uses
                // auditting.
                if (mResponseLy.getData().getLy_state().equals("0")) {
                    ly_state.setImageResource(R.mipmap.unauditting);
                } else {
                    ly_state.setImageResource(R.mipmap.auditting);
                }
                ly_hours.setText(DateFormatTool.format(mResponseLy.getData().getLy_applydate()));
                // The total is the sum of price times quantity over all detail rows, with both
                // parsed as floats. Example: 2.5 × 4 + 10 × 1 gives 20.0, shown as "20.0" because
                // a float concatenated to a string keeps its decimal part.
                float sum = 0;
                for (int i = 0; i < mResponseLy.getData().getDetail().size(); i++) {
                    sum += (Float.valueOf(mResponseLy.getData().getDetail().get(i).getPm_price())) * (Float.valueOf(mResponseLy.getData().getDetail().get(i).getLy_num()));
                }
                zprice.setText("" + sum);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                recyclerView.setAdapter(new LyDetailAdapter(mResponseLy.getData().getDetail()));
                ly_detail.setText(mResponseLy.getData().getLy_detail());
                mHistory = mResponseLy.getHistory();
                mWorkflow = mResponseLy.getWorkflow();
                // The flow list puts finished history steps first, each marked with the record's
                // ly_state as step, and the remaining workflow steps after them.
                mList = new ArrayList<FlowBean>();
                for (HistoryBean mH : mHistory) {
                    FlowBean mF = new FlowBean();
                    mF.setPhone(mH.getPhone());
                    mF.setAccepttime(mH.getAs_assessortime());
                    mF.setTruename(mH.getAs_role());
                    mF.setState(mH.getAs_state());
                    mF.setOp(mH.getAs_op());
                    mF.setId(mH.getAs_id());
                    mF.setU_id(mH.getAs_roleid());
                    mF.setStep(mResponseLy.getData().getLy_state());
                    mF.setZsAssessor(mH.getZsAssessor());
                    mList.add(mF);
                }
                final String ly_state = mResponseLy.getData().getLy_state();
                if (!TextUtils.isEmpty(ly_state) && Integer.parseInt(ly_state) != 0 && mWorkflow != null) {
                    // Workflow steps are added from index ly_state − 1 to the end. Example:
                    // ly_state "2" with 4 workflow entries adds indices 1, 2 and 3. Index 1 is
                    // labeled "审核中" and its name goes to mTruename. An empty or "0" state, or a
                    // null workflow, adds none.
                    for (int i = Integer.parseInt(ly_state) - 1; i < mWorkflow.size(); i++) {
                        FlowBean flowBean = new FlowBean();
                        flowBean.setPhone(mWorkflow.get(i).getPhone());
                        flowBean.setTruename(mWorkflow.get(i).getTruename());
                        flowBean.setOp("");
                        flowBean.setState(ly_state);
                        flowBean.setId(mWorkflow.get(i).getId());
                        flowBean.setU_id(mWorkflow.get(i).getUid());
                        flowBean.setTels(mWorkflow.get(i).getTels());
                        if (i == Integer.parseInt(ly_state) - 1) {
                            flowBean.setAccepttime("审核中");
                            mTruename = flowBean.getTruename();
                        }
                        mList.add(flowBean);
                    }
                }
                // The adapter gets the combined list plus the number of history rows that open it.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));

                break;
            case 4:
                // Take-back result. From prepare nothing more happens, because the click handler
                // has already restored the buttons.
                if (((BaseBean) obj[1]).getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }
                    // In the normal path a successful take-back opens the edit screen, and
                    // toEditActivity finishes this activity.
                    if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        // From the finished list, the user goes to PrepareWorkListActivity at step
                        // 1, with this record's op as prefix, and this screen closes.
                        Intent mI = new Intent(this, PrepareWorkListActivity.class);
                        mI.putExtra("name", getIntent().getStringExtra("name"));
                        mI.putExtra("prefix", mOp);
                        mI.putExtra("step", 1);
                        startActivity(mI);
                        finish();
                    }
                }
                break;
            case 5:
                showDialog(false);
                // Search results for forward readers. The picker list is refreshed only if
                // zhuanyueTo has already built its adapter. Otherwise the data simply waits in
                // tResponse.
                tResponse = (QsTargetResponse) obj[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 6:
                // Codes 6, 8, 16 and 17 all use the same pattern. A "success" payload shows a
                // toast and closes the screen. Any other payload text is shown as the error
                // message.
                if (((BaseBean) obj[1]).getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(((BaseBean) obj[1]).getData());
                }
                break;


            case 8:
                if (((BaseBean) obj[1]).getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(((BaseBean) obj[1]).getData());
                }
                break;
            case 16:
                if (((BaseBean) obj[1]).getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(((BaseBean) obj[1]).getData());
                }
                break;
            case 17:
                if (((BaseBean) obj[1]).getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(((BaseBean) obj[1]).getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the loaded record into LyBean rows and the current flow list, then opens
     * LYNewActivity in edit mode and finishes. It needs result code 0 to have filled mResponseLy,
     * mList and mHistory.
     */
    private void toEditActivity() {
        ArrayList<LyBean> lyBeanList = new ArrayList<>();
        for (LyResponse.DataBean.DetailBean b : mResponseLy.getData().getDetail()) {
            LyBean lyBean = new LyBean();
            // The client field uses ly_remarks when it is non-empty and falls back to ly_customer
            // otherwise.
            lyBean.setClient(TextUtils.isEmpty(b.getLy_remarks()) ? b.getLy_customer() : b.getLy_remarks());
            lyBean.setName(b.getLy_name());
            lyBean.setNumber(b.getLy_num());
            lyBean.setInStock(b.getLy_type());
            lyBean.setPid(b.getPm_id());
            lyBean.setPrice(b.getPm_price());
            lyBean.setFdw(b.getLy_unit());
            lyBean.setSpec(b.getLy_mnumber());
            lyBean.setCtn(b.getLy_ctn());
            lyBean.setCargo_no(b.getLy_articlenumber());
            lyBeanList.add(lyBean);
        }
        String fid = mResponseLy.getData().getFid();
        String ly_id = mResponseLy.getData().getLy_id();
        String detail1 = mResponseLy.getData().getLy_detail();
        // mList itself, not a copy, goes into the bundle as a Serializable under "flows".
        ArrayList<FlowBean> flowBeanList = mList;
        Intent intent = new Intent(this, LYNewActivity.class);
        intent.putExtra("fid", fid);
        intent.putExtra("ly_id", ly_id);
        intent.putExtra("detail1", detail1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("lybeans", lyBeanList);
        bundle.putSerializable("flows", flowBeanList);
        intent.putExtras(bundle);
        // "length" carries the history count, matching the split used for JbHistoryRecycleAdapter.
        // The "isFraomEdit" key is spelled as the receiver reads it.
        intent.putExtra("length", mHistory.size());
        intent.putExtra("isFraomEdit", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void error(Object... obj) {
        showDialog(false);
        if ((int) obj[0] == 0) {
            ToastTestUtil.showToast(((Exception) obj[1]).getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // From prepare, the header button only acts when it reads "取回". It then takes back
                // the forward-reader record and restores the reject and confirm controls without
                // waiting for the result.
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponseLy.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);
                    }
                } else {
                    // Otherwise the button either takes back the whole record, with its result
                    // arriving as code 4, or opens the edit screen for the receiver.
                    if (mResponseLy.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponseLy.getData().getLy_id());
                    } else {
                        if (!mResponseLy.getData().isTakeback() && mResponseLy.getData().getLy_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                            toEditActivity();
                        }
                    }
                }

                break;
            case R.id.backto:
                // Opens the reject-target picker. The chosen entry sets mVal, which the reject
                // handler requires.
                showBackTo(mResponseLy.getArrUsers());
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            case R.id.receiveMessage:
                // Picking push recipients needs a non-blank opinion first, because the pushed text
                // includes that opinion.
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mResponseLy.getArrUsers_jpush());
                break;
            case R.id.turnDown:
                // Rejecting needs a non-blank opinion and a chosen target. The user must also
                // appear among the comma-separated ly_recvuid ids.
                String mOpinion = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(mOpinion)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                boolean isCanCaiwei = false;
                // Example: ly_recvuid "12, 34" splits into "12" and " 34". Only the stored u_id is
                // trimmed, so user 34 matches only if the entry has no leading space.
                String[] userUids = mResponseLy.getData().getLy_recvuid().split(",");
                for (int i = 0; i < userUids.length; i++) {
                    if (userUids[i].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                        isCanCaiwei = true;
                    }
                }
                if (isCanCaiwei) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, mOpinion, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    return;
                }

                break;
            case R.id.makeSure:
                // When the bottom rule is on, confirming is allowed only once the scroll view has
                // reached the end of its content, so that the reviewers' opinions have been seen.
                if (bottom.equals("1")) {
                    int scrollY = mNsv.getScrollY();
                    View childAt = mNsv.getChildAt(0);
                    int height = childAt.getHeight();
                    int scrollViewHeight = mNsv.getHeight();
                    // At the bottom, scroll offset plus visible height reaches the child's height.
                    // Example: 800 + 1200 ≥ 2000 allows the confirm, while 700 + 1200 shows the
                    // hint instead.
                    if ((scrollY + scrollViewHeight) >= height) {
                        String mOpinion1 = opinion.getText().toString().trim();
                        ClickMakeSureBean bean = new ClickMakeSureBean();
                        // The push text fills the makesure string resource with the applicant, the
                        // literal "领用", the current user's truename and the opinion. Unlike
                        // reject, an empty opinion is accepted here.
                        bean.setContent(String.format(getResources().getString(R.string.makesure), mResponseLy.getData().getLy_applyuname(), "领用", SharedPreferenceUtils.getStringData("u_truename", null), mOpinion1));
                        bean.setName(makesureName);
                        bean.setUid(makesureId);
                        boolean isCanCaiwei1 = false;
                        String[] userUids1 = mResponseLy.getData().getLy_recvuid().split(",");
                        for (int i = 0; i < userUids1.length; i++) {
                            if (userUids1[i].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                                isCanCaiwei1 = true;
                            }
                        }
                        if (isCanCaiwei1) {
                            showDialog(true);
                            mJBNewPresent.makeSure(mId, mOp, mOpinion1, bean);
                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                            return;
                        }
                    } else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                } else {
                    // Same confirm request as above, without the scroll check. makesureName and
                    // makesureId stay null if no recipients were picked.
                    String mOpinion1 = opinion.getText().toString().trim();
                    ClickMakeSureBean bean = new ClickMakeSureBean();
                    bean.setContent(String.format(getResources().getString(R.string.makesure), mResponseLy.getData().getLy_applyuname(), "领用", SharedPreferenceUtils.getStringData("u_truename", null), mOpinion1));
                    bean.setName(makesureName);
                    bean.setUid(makesureId);
                    boolean isCanCaiwei1 = false;
                    String[] userUids1 = mResponseLy.getData().getLy_recvuid().split(",");
                    for (int i = 0; i < userUids1.length; i++) {
                        if (userUids1[i].equals(SharedPreferenceUtils.getStringData("u_id", null).trim())) {
                            isCanCaiwei1 = true;
                        }
                    }
                    if (isCanCaiwei1) {
                        showDialog(true);
                        mJBNewPresent.makeSure(mId, mOp, mOpinion1, bean);
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        return;
                    }
                }
                break;
            case R.id.iv_tel:
                // The phone number comes from the forward-reader record.
                String mobile = mResponseLy.getZsexist().getTel();
                if (mobile != null && !mobile.equals("")) {
                    // Without CALL_PHONE permission the request is made with code 0 and no call is
                    // placed, so the user has to tap again once permission is granted.
                    int result = ActivityCompat.checkSelfPermission(LYDetailActivity.this, Manifest.permission.CALL_PHONE);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(LYDetailActivity.this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile)));
                    }
                }else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                // Cancels the pending forward and restores the reject and confirm layout, the same
                // as the prepare take-back through the header button. It also clears the reader
                // name.
                mJBNewPresent.takeBack("zs", mResponseLy.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            case R.id.iv_xl:
                // Tapping the arrow turns the bottom rule on even if it was off.
                bottom = "1";
                // The scroll is posted so that it runs on a later pass of the main looper, after
                // the current click is handled.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void zhuanyueTo() {
        // tResponse arrives through code 5 after the record loads. Until then the picker cannot be
        // filled.
        if (tResponse == null) {
            ToastUtil.showToast("数据加载中，请稍后");
            return;
        }
        final View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择转阅人");
        final EditText ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        // Each keystroke sends a new search with the typed text. The reply, as code 5, refreshes
        // zhuanYueToAdapter inside this popup.
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("ly", mResponseLy.getData().getLy_id(), ed_search.getText().toString(), "");
            }
        });
        // Tapping the dimmed background closes the picker and drops the shared reference.
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                //取选中的转阅人
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    // If several entries are flagged isIsclick, the last one in the list wins,
                    // because each match overwrites zs_uname and zs_uid.
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // With no existing reader record a new one is saved. Otherwise the existing zs_id
                // is edited. Both calls pass "1210" and the record's ly_number.
                if (mResponseLy.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponseLy.getData().getLy_number());
                } else {
                    mWXNewPresent.editZS(mResponseLy.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponseLy.getData().getLy_number());
                }
                // The waiting layout is shown right away, before the save result returns.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待"+zs_uname+"审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = ((ListView) view.findViewById(R.id.pop));
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // The popup must be focusable so the search EditText can take keyboard input. The other
        // two pickers have no text field and leave this off.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lists the possible reject targets. A tap stores the target's name for display and its val in
     * mVal for the reject request.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择驳回到");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        // Tapping outside dismisses the popup without changing mVal, so an earlier choice stays in
        // effect.
        listView.setAdapter(new ShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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

    /**
     * Multi-select picker for push recipients. Taps only toggle the check flag on each MakeBean,
     * and the makesure button turns the checked beans into the comma-joined name and id strings.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择推送人");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // On confirm the popup closes first, and then the current check flags are read. Closing
        // through cancel leaves the previous makesureName and makesureId unchanged.
        view.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                select.clear();
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBuffer1 = new StringBuffer();
                for (MakeBean mB : bailor) {
                    if (mB.isCheck()) {
                        select.add(mB);
                    }
                }
                // Items are joined with a comma between them and none after the last. Example:
                // checked A (val 7) and B (val 9) give "A,B" and "7,9". No checks give two empty
                // strings.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        stringBuffer.append(select.get(i).getName());
                        stringBuffer1.append(select.get(i).getVal());
                    } else {
                        stringBuffer.append(select.get(i).getName() + ",");
                        stringBuffer1.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = stringBuffer.toString();
                makesureId = stringBuffer1.toString();
                receiver.setText(makesureName);
            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        final MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        listView.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // A tap flips the item's check flag in place and redraws the list. The checks stay on
        // those bean objects after the popup closes.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean mB = bailor.get(position);
                mB.setCheck(!mB.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }
}
