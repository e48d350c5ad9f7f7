/*
 * Shows one approval record chosen by the "op" and "mId" intent extras, and lets the current
 * approver reject it, confirm it, pick users to push a message to, take it back, or hand it to a
 * zhuanyue reviewer. initDatas asks the inherited presenters for the record, and every reply comes
 * back through success with a numeric flag in args[0] and the payload in args[1]. Flag 0 stores
 * mResponse and builds the header, the attachment grid and a timeline of finished history rows
 * followed by pending workflow steps. Most click handlers read mResponse, so they assume flag 0
 * has already arrived, and the zhuanyue picker also needs tResponse from flag 5. All pickers share
 * the single mPopupWindow field, and choices made in them (mVal, solicitor,
 * makesureId/makesureName, zs_uid/zs_uname) are held in fields until a confirm or reject request
 * sends them.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.GzResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.GZNewActivity;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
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
 * One onClick method serves every view registered in initListeners and branches on the view id;
 * the attachment grid is the only view with its own listener.
 */
public class GZDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Operation prefix from the "op" extra. It goes into the detail, look-log, take-back, reject
     * and confirm requests, and becomes the "prefix" extra when jumping to the prepare work list.
     */
    private String mOp;
    private String mId;
    private TextView backname;
    /**
     * Value of the reject target picked in showBackTo; turnDown refuses to send while it is empty.
     */
    private String mVal;
    private TextView receiver;
    private RelativeLayout receiveMessage;
    private Button makeSure, turnDown;
    private RelativeLayout zhuanyue;
    private TextView zhuanyuename;
    private EditText zhuanyueopinion;
    private RecyclerView detailInfo;
    private TextView describe;
    /**
     * "0" when the record has attachments and "1" when it has none, set by flag 0; the grid click
     * handler reads it.
     */
    private String type;
    private RelativeLayout rl_left, rl_right, islegal, backto;
    private ImageView state;
    private TextView name, right_icon, tv_zhuanyue, tv_zhuangyuename;

    /**
     * Attachment paths from the record. They are handed both to the preview screen and to the edit
     * screen.
     */
    private ArrayList<String> mPics;
    private ListView mPopListView;
    private TextView tv1, tv2, tv3, tv4, tv5;
    /**
     * Checked push recipients, cleared and rebuilt each time the push picker is confirmed.
     */
    private List<MakeBean> select = new ArrayList<>();
    private TextView accomplish_tv;
    private LinearLayout accomplish_ll, annex, optionll, ll_zhuanyue, ll3;
    private List<HistoryBean> mHistory;
    private GridView photos;
    private ImageView img_icon;
    private String mGz_stamptype;
    /**
     * Timeline rows: one per history entry, then one per pending workflow step. The same list is
     * serialized to the edit screen.
     */
    private ArrayList<FlowBean> mList;
    private List<WorkflowBeanX> mWorkflow;
    private GzResponse mResponse;
    /**
     * Only one popup exists at a time. Each picker overwrites this field, and each dismissal sets
     * it back to null.
     */
    private PopupWindow mPopupWindow;
    /**
     * -1 until set. Flag 0 sets it to 2 at the step whose workflow id is "1065", and the yes/no
     * picker sets it to position + 1, so the first option gives 1 and the second gives 2. It is
     * passed unchanged to makeSure_gz.
     */
    private int solicitor = -1;
    private TextView legal_name;
    private int[] imgs = new int[]{R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};
    private LinearLayout bottomButton;
    private EditText opinion;
    private ImageView iv_tel, iv_go, iv_close;
    /**
     * "1" means confirm only works once the scroll view reaches its end. Flag 0 sets it, and a tap
     * on the pull-down GIF forces it.
     */
    private String bottom = "0";
    /**
     * "0" when opened from the prepare list and not from a message; "1" otherwise. Flag 0 shows
     * the scroll hint only while this is "0".
     */
    private String showGif = "0";
    private ZhuanYueToAdapter zhuanYueToAdapter;
    /**
     * zhuanyue candidates from flag 5; the zhuanyue row stays inert until this is non-null.
     */
    private QsTargetResponse tResponse;
    /**
     * Chosen zhuanyue reviewer. Flag 0 seeds it from zsexist when a handover exists, and the
     * picker's save button overwrites it.
     */
    private String zs_uid;
    private String zs_uname;
    /**
     * Comma-joined ids and names of the push recipients picked in showMakeSure. Both stay null if
     * the picker was never confirmed.
     */
    private String makesureId;
    private String makesureName;
    private ShowDialog mShowDialog;
    private GifImageView mIv_xl;
    private NestedScrollView mNsv;
    private RelativeLayout mRl_gd;
    private TextView mTv_rapid;
    private LinearLayout islegal_l;
    /**
     * Entry-source flags from the "isFromFinish" and "prepare" extras. They decide what the
     * right-hand button does and which bottom controls appear.
     */
    private boolean mIsFromFinish, mIsFromPrepare;


    @Override
    protected void initViews() {
        // Reserves 150 pixels below the detail block. The margin is in raw pixels, not dp, and the
        // cast requires the layout's params to be LinearLayout.LayoutParams.
        LinearLayout layout = (LinearLayout) $(R.id.ll_detailInfo);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params.bottomMargin = 150;
        layout.setLayoutParams(params);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        annex = (LinearLayout) $(R.id.annex);
        backto = (RelativeLayout) $(R.id.backto);
        backname = (TextView) $(R.id.backname);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        optionll = (LinearLayout) $(R.id.optionll);
        ll3 = (LinearLayout) $(R.id.ll3);
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        opinion = (EditText) $(R.id.opinion);
        dept = (TextView) $(R.id.dept);
        right_icon = (TextView) $(R.id.right_icon);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        img_icon = (ImageView) $(R.id.img_icon);
        photos = (GridView) $(R.id.photo);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        // A one-column grid manager makes the timeline lay out as a plain vertical list.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        name = (TextView) $(R.id.name);
        state = (ImageView) $(R.id.state);

        islegal_l = (LinearLayout) $(R.id.islegal_l);
        legal_name = (TextView) $(R.id.legal_name);
        islegal = (RelativeLayout) $(R.id.islegal);

        mTv_rapid = (TextView) $(R.id.tv_rapid);
        mIv_xl = (GifImageView) $(R.id.iv_xl);

        mNsv = (NestedScrollView) $(R.id.nsv);
        mRl_gd = (RelativeLayout) $(R.id.rl_gd);
    }

    @Override
    public void initListeners() {
        // Lets the base class register its own listeners before this screen adds its own.
        super.initListeners();
        mIv_xl.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        islegal.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // Every tap first posts a look-log for the record, even when it ends in a toast. With no
        // attachments it toasts; archives ending in "rar" or "zip" (case-sensitive) toast instead
        // of opening; anything else opens the previewer at the tapped index with the full list.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String pic = mPics.get(i);
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else if (pic.endsWith("rar") || pic.endsWith("zip")) {
                    ToastUtil.showToast("您好,请去PC端查看");
                } else {
                    Intent intent = new Intent(GZDetailActivity.this, PreViewActivity.class);
                    intent.putStringArrayListExtra("pics", mPics);
                    intent.putExtra("position", i);
                    // If no activity handles the preview intent, the exception is swallowed and
                    // nothing opens.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        //打开失败
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Forces the scroll-to-end rule for confirm. The scroll is posted to a Handler so it
            // runs after the current click finishes, rather than inside it.
            case R.id.iv_xl:
                //点了下拉
                bottom = "1";
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNsv.fullScroll(NestedScrollView.FOCUS_DOWN);//转到底部
                    }
                });
                break;
            // Cancels a pending handover. It clears the reviewer name and label, takes back the
            // "zs" record by its zs_id, brings back reject and confirm, and makes the zhuanyue row
            // tappable again. It needs mResponse with a zsexist entry.
            case R.id.iv_close:
                zhuanyuename.setText("");
                right_icon.setText("");
                mJBNewPresent.takeBack("zs", mResponse.getZsexist().getZs_id());
                turnDown.setVisibility(View.VISIBLE);
                makeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            // Calls the reviewer's number from zsexist. Without the CALL_PHONE permission it
            // requests it (request code 0) and returns, so the user must tap again after granting;
            // ACTION_CALL dials without a confirm screen.
            case R.id.iv_tel:
                String phone = mResponse.getZsexist().getTel();
                if (phone == null || phone.equals("")) {
                    ToastUtil.showToast("号码为空！");
                    return;
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE,0);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
                break;
            // Reject targets come from the record's arrUsers list; the tap does nothing until flag
            // 0 has loaded mResponse.
            case R.id.backto:
                if (mResponse == null) break;
                showBackTo(mResponse.getArrUsers());
                break;
            // Builds a fixed two-item yes/no list. showBackToLegal stores the index rather than
            // val, so this order is what maps the first item to solicitor 1 and the second to 2.
            case R.id.islegal:
                List<ArrUsersBean> list = new ArrayList<>();
                ArrUsersBean bean1 = new ArrUsersBean();
                bean1.setVal("1");
                bean1.setName("是");
                list.add(bean1);

                ArrUsersBean bean2 = new ArrUsersBean();
                bean2.setVal("0");
                bean2.setName("否");
                list.add(bean2);

                showBackToLegal(list);
                break;
            // The picker opens only after flag 5 has delivered candidates; earlier taps do
            // nothing.
            case R.id.zhuanyue:
                if (tResponse != null) {
                    zhuanyueTo();
                }
                break;
            // The push picker opens only when an opinion has been typed. Its choices come from
            // arrUsers_jpush.
            case R.id.receiveMessage:
                if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                if (mResponse == null) break;
                showMakeSure(mResponse.getArrUsers_jpush());
                break;
            case R.id.rl_left:
                finish();
                break;
            // In prepare mode the button acts only while it reads "取回", and then it cancels the
            // handover exactly like the close icon. Elsewhere it takes back the record under mOp
            // when takeback is allowed, or opens the editor when the stored "u_id" equals the
            // record's receiver.
            case R.id.rl_right:
                if (mIsFromPrepare) {
                    if (right_icon.getText().toString().equals("取回")) {
                        right_icon.setText("");
                        mJBNewPresent.takeBack("zs", mResponse.getZsexist().getZs_id());
                        turnDown.setVisibility(View.VISIBLE);
                        makeSure.setVisibility(View.VISIBLE);
                        tv_zhuanyue.setVisibility(View.GONE);
                        iv_tel.setVisibility(View.GONE);
                        iv_close.setVisibility(View.GONE);
                        iv_go.setVisibility(View.VISIBLE);
                        zhuanyue.setClickable(true);

                    }
                } else {
                    if (mResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getGz_id());
                    } else if (!mResponse.getData().isTakeback() && mResponse.getData().getGz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        toEditActivity();
                    }
                }
                break;
            // Reject needs a typed opinion and a chosen target. The stored "u_id" must equal
            // gz_recvuid; otherwise a toast is shown and nothing is sent. The progress dialog
            // shown here is hidden again in success or error.
            case R.id.turnDown:
                String gz = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(gz)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mResponse.getData().getGz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, gz, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            // When bottom is "1", confirm passes only at the end of the scroll: content 2000,
            // visible 800 and scrollY 1200 give 2000 <= 2000, so it sends; at scrollY 1100 it
            // toasts instead.
            case R.id.makeSure:
                if (bottom.equals("1")) {
                    int scrollY = mNsv.getScrollY();
                    // 滑动的距离
                    int contentHeight = mNsv.getChildAt(0).getHeight();
                    // 获取content的高度
                    int height = mNsv.getHeight();
                    // 获取scrollview的可视高度
                    if (contentHeight <= scrollY + height) {
                        //判断是否到达底部
                        String sure = opinion.getText().toString().trim();
                        ClickMakeSureBean bean = new ClickMakeSureBean();
                        // Push text comes from the makesure string resource, filled with the
                        // applicant's name, the literal "盖章", the current user's stored true name
                        // and the opinion. Empty opinions are allowed on confirm.
                        bean.setContent(String.valueOf(String.format(getResources().getString(R.string.makesure), mResponse.getData().getGz_applyuname(), "盖章", SharedPreferenceUtils.getStringData("u_truename", null), sure)));
                        bean.setName(makesureName);
                        bean.setUid(makesureId);
                        if (mResponse.getData().getGz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                            showDialog(true);
                            mJBNewPresent.makeSure_gz(mId, mOp, sure, bean, solicitor);

                        } else {
                            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                        }
                    } else {
                        ToastUtil.showToast(" 请查看审核人员意见");
                    }
                } else {
                    String sure = opinion.getText().toString().trim();
                    ClickMakeSureBean bean = new ClickMakeSureBean();
                    bean.setContent(String.valueOf(String.format(getResources().getString(R.string.makesure), mResponse.getData().getGz_applyuname(), "盖章", SharedPreferenceUtils.getStringData("u_truename", null), sure)));
                    bean.setName(makesureName);
                    bean.setUid(makesureId);
                    if (mResponse.getData().getGz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        showDialog(true);
                        mJBNewPresent.makeSure_gz(mId, mOp, sure, bean, solicitor);

                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Multi-select picker for push recipients. A tap flips isCheck on the bean inside the passed
     * list itself, so ticks survive closing and reopening the picker while mResponse is unchanged.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择推送人");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss and the nulling happen only when the popup is still showing.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Collects the ticked beans in list order and joins them with commas and no
                // trailing comma: ticking A and C of A, B, C gives "A,C". With none ticked, both
                // strings end up empty and the receiver label is cleared.
                select.clear();
                StringBuffer name = new StringBuffer();
                StringBuffer id = new StringBuffer();
                for (MakeBean makeBean : bailor) {
                    if (makeBean.isCheck()) {
                        select.add(makeBean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        name.append(select.get(i).getName());
                        id.append(select.get(i).getVal());
                    } else {
                        name.append(select.get(i).getName() + ",");
                        id.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = name.toString();
                makesureId = id.toString();
                receiver.setText(makesureName);
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        final MakeSureAdapter oa = new MakeSureAdapter(bailor);
        pop.setAdapter(oa);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                oa.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single-choice picker. A tap closes it, shows the chosen name and stores its val in mVal for
     * turnDown.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择驳回到");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        final ShowBackToAdapter oa = new ShowBackToAdapter(bailor);
        pop.setAdapter(oa);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
     * Same single-choice popup, but it keeps position + 1 rather than val, so the result depends
     * on the order of the list it is given.
     */
    private void showBackToLegal(final List<ArrUsersBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        final ShowBackToAdapter oa = new ShowBackToAdapter(bailor);
        pop.setAdapter(oa);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                legal_name.setText(bailor.get(position).getName());
                // Yes (index 0) gives 1 and no (index 1) gives 2, matching the default of 2 set in
                // flag 0.
                solicitor = position + 1;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzdetail;
    }


    /**
     * Reads the entry flags, sets which controls are visible, then requests the record and its
     * look logs; both replies arrive in success.
     */
    @Override
    public void initDatas() {
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        if (mIsFromPrepare) {
            //从待提交页面进入 允许刷新
            optionll.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            showGif = "0";//可刷新
        } else {
            optionll.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);

            showGif = "1";//直接拉取，不能刷新
        }
        // A "message" extra of 1 overrides the prepare setup, hiding the bottom buttons and
        // turning off the scroll hint even when prepare is true.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
            showGif = "1";//直接拉取，不能刷新
        }
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String name = getIntent().getStringExtra("name");
        // Provisional title from the "name" extra; flag 0 replaces it with the record's fname.
        describe.setText(name + "详情");

        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
    }

    @Override
    public void success(Object... args) {
        // The progress dialog is hidden for every reply flag before dispatching.
        showDialog(false);
        int flag = (int) args[0];
        switch (flag) {
            case 0:
                mResponse = (GzResponse) args[1];
                // The scroll hint and the scroll-to-end confirm rule apply only when is_op is "2"
                // and showGif is "0"; any other combination resets bottom to "0".
                if (mResponse.getIs_op().equals("2") && showGif.equals("0")) {
                    bottom = "1";
                    mRl_gd.setVisibility(View.VISIBLE);
                } else {
                    bottom = "0";
                    mRl_gd.setVisibility(View.GONE);
                }

                // Loads zhuanyue candidates with an empty search; the reply is flag 5.
                mQSNewPresent.target("gz", mResponse.getData().getGz_id(), "", "");
                if (mResponse.getData().getIsurgent().equals("2")) {
                    mTv_rapid.setVisibility(View.VISIBLE);
                }
                describe.setText(mResponse.getData().getFname() + "详情");
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                final GzResponse.DataBean data = mResponse.getData();
                // The right-hand button depends on where the screen was opened from: finished
                // list, prepare list, or elsewhere (an application still in progress).
                if (mIsFromFinish) {
                    if (data.isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A null zs_state means no handover exists yet. "0" shows the reviewer's
                    // opinion, "2" means still waiting (controls locked, close icon offered), and
                    // any other state just shows the reviewer's name.
                    if (mResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        if (mResponse.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mResponse.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mResponse.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mResponse.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            turnDown.setVisibility(View.GONE);
                            makeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mResponse.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);
                        } else {
                            zhuanyuename.setText(mResponse.getZsexist().getZs_uname());
                        }
                    }
                } else {
                    // gz_state must parse as an integer or this throws. Above 2 the button is
                    // hidden; otherwise takeback gives "取回", and the receiver gets "编辑" plus a
                    // prompt to edit.
                    if (Integer.parseInt(mResponse.getData().getGz_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else if (data.isTakeback()) {
                        right_icon.setText("取回");
                    } else if (!data.isTakeback() && data.getGz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        right_icon.setText("编辑");
                        // The dialog object is created once and reused if the record loads again.
                        if (mShowDialog == null) {
                            mShowDialog = new ShowDialog(this);
                        }
                        mShowDialog.setDissmissByBack(false)
                                .setDissmissByOutside(false)
                                .setMessage("盖章申请还未提交，是否编辑?", Color.BLACK)
                                .setTitle("提示", Color.parseColor("#57caa1"))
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
                dept.setText(data.getGz_dept());

                Glide.with(this).load(mResponse.getData().getUsertruepic()).into(img_icon);
                HeadImagePreview.preview(this,mResponse.getData().getUsertruepic(),img_icon);
                name.setText(data.getGz_applyuname());
                tv1.setText(DateFormatTool.format(data.getGz_applydate()));
                mGz_stamptype = data.getGz_stamptype();


                tv5.setText(data.getEndTime());
                // The ll3 row appears only for the stamp type "合同章".
                if (TextUtils.equals("合同章", mGz_stamptype)) {
                    ll3.setVisibility(View.VISIBLE);
                } else {
                    ll3.setVisibility(View.GONE);
                }
                tv2.setText(mGz_stamptype);
                tv3.setText(data.getGz_remark());
                tv4.setText(data.getGz_detail());

                // A state of "0" shows one status image; every other state shows the other one.
                if (mResponse.getData().getGz_state().equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                // An empty or null list marks type "1" and hides the grid, so the grid's click
                // handler is never reached in that case.
                mPics = mResponse.getData().getGz_picpath();
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    type = "1";
                    photos.setVisibility(View.GONE);

                }
                mHistory = mResponse.getHistory();
                mWorkflow = mResponse.getWorkflow();
                mList = new ArrayList<>();
                // One row per history entry. Each row takes its name from as_role and its step
                // from the record's gz_state.
                for (HistoryBean historyBean : mHistory) {
                    FlowBean bean = new FlowBean();
                    bean.setPhone(historyBean.getPhone());
                    bean.setAccepttime(historyBean.getAs_assessortime());
                    bean.setTruename(historyBean.getAs_role());
                    bean.setState(historyBean.getAs_state());
                    bean.setOp(historyBean.getAs_op());
                    bean.setId(historyBean.getAs_id());
                    bean.setU_id(historyBean.getAs_roleid());
                    bean.setStep(mResponse.getData().getGz_state());
                    bean.setZsAssessor(historyBean.getZsAssessor());
                    mList.add(bean);
                }
                int state2 = Integer.parseInt(data.getGz_state());

                String uid = SharedPreferenceUtils.getStringData("u_id", null);
                // 未提交（状态为0）时没有当前审批节点
                if (state2 > 0 && mResponse.getData().getGz_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                    if (mWorkflow.get(state2 - 1).getId().equals("1065")) {
                        islegal.setVisibility(View.VISIBLE);
                        solicitor = 2;

                    }
                }

                String gz_state = mResponse.getData().getGz_state();
                if (!TextUtils.isEmpty(gz_state)) {
                    if (Integer.parseInt(gz_state) != 0) {
                        if (mWorkflow != null) {
                            // Pending steps run from index gz_state - 1 to the end, and the first
                            // one is labelled "审核中". With gz_state "2" and four steps, indices 1,
                            // 2 and 3 are added and index 1 is labelled; a state of "0" adds none.
                            int start = Integer.parseInt(gz_state) - 1;
                            for (int i = start; i < mWorkflow.size(); i++) {
                                FlowBean bean = new FlowBean();
                                bean.setPhone(mWorkflow.get(i).getPhone());
                                bean.setTruename(mWorkflow.get(i).getTruename());
                                bean.setOp(mWorkflow.get(i).getContent());
                                bean.setState(gz_state);
                                bean.setId(mWorkflow.get(i).getId());
                                bean.setU_id(mWorkflow.get(i).getUid());
                                bean.setTels(mWorkflow.get(i).getTels());
                                if (i == start) {

                                    bean.setAccepttime("审核中");
                                }
                                mList.add(bean);
                            }
                        }
                    }
                }
                // The adapter also gets the history count, which is how many leading rows of mList
                // came from history.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                break;
            case 999:
                // Hands the payload and the two people views to PeopleShow.
                PeopleShow.mPeopleShow(args[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
            // Take-back result. In prepare mode it only toasts, leaving the screen in place.
            // Otherwise an unfinished record opens the editor, which finishes this screen, while a
            // finished one opens the prepare work list at step 1 with the same name and prefix,
            // then finishes.
            case 4:

                BaseBean bean = (BaseBean) args[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    }
                    if (!mIsFromFinish) {
                        toEditActivity();
                        right_icon.setText("编辑");
                    } else {
                        //已办流程
                        Intent intent = new Intent(this, PrepareWorkListActivity.class);
                        String name = getIntent().getStringExtra("name");
                        intent.putExtra("name", name);
                        intent.putExtra("prefix", mOp);
                        intent.putExtra("step", 1);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            // Stores the candidates. If the zhuanyue popup is already open, its adapter is
            // refreshed and re-attached so search results replace the list in place.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) args[1];
                if (zhuanYueToAdapter != null && mPopListView != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Reject result: "success" closes the screen; any other data string is shown as is.
            case 6:
                BaseBean bean2 = (BaseBean) args[1];
                if (bean2.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean2.getData());
                }
                break;
            case 16:
                //转阅申请成功
                BaseBean bean3 = (BaseBean) args[1];
                if (bean3.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean3.getData());
                }
                break;
            case 17:
                //转阅申请修改成功
                BaseBean bean4 = (BaseBean) args[1];
                if (bean4.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(bean4.getData());
                }
                break;
            // Confirm result, handled the same way as reject.
            case 8:
                BaseBean beancom = (BaseBean) args[1];
                if (beancom.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(beancom.getData());
                }
                break;
        }
    }

    /**
     * Re-looks-up tv1 to tv5 and reads their displayed text, so the editor receives whatever flag
     * 0 wrote there. It also passes the timeline, history count, attachments, id and urgency
     * fields, marks isFromEdit, and then finishes this screen.
     */
    private void toEditActivity() {
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);

        String fid = mResponse.getData().getFid();
        String stamptype = tv2.getText().toString();
        String company = tv3.getText().toString().trim();
        String reason = tv4.getText().toString().trim();
        String end = tv5.getText().toString().trim();
        Intent intent = new Intent(this, GZNewActivity.class);
        intent.putExtra("fid", fid);
        intent.putExtra("stamptype", stamptype);
        intent.putExtra("company", company);
        intent.putExtra("reason", reason);
        intent.putExtra("end", end);
        Bundle bundle = new Bundle();
        bundle.putSerializable("flow", mList);
        intent.putExtras(bundle);
        intent.putExtra("length", mHistory.size());
        intent.putExtra("isFromEdit", true);
        intent.putStringArrayListExtra("pic", mPics);
        intent.putExtra("id", mResponse.getData().getGz_id());
        intent.putExtra("isurgent", mResponse.getData().getIsurgent());
        intent.putExtra("urgentuname", mResponse.getData().getUrgentuname());
        intent.putExtra("urgentuid", mResponse.getData().getUrgentuid());
        startActivity(intent);
        finish();
    }

    /**
     * Only action replies (take back, reject, confirm, zhuanyue save and edit) toast on failure;
     * failed loads for flags 0, 5 and 999 just hide the dialog.
     */
    @Override
    public void error(Object... args) {
        showDialog(false);
        switch ((int) args[0]) {
            case 4:
            case 6:
            case 8:
            case 16:
            case 17:
                ToastUtil.showToast("操作失败，请重试");
                break;
        }
    }

    private TextView dept;

    /**
     * Builds the zhuanyue picker. Each keystroke in the search box re-requests candidates filtered
     * by that text, and the reply arrives as flag 5. Tapping the background view closes the popup.
     */
    private void zhuanyueTo() {
        View inflate = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mQSNewPresent.target("gz", mResponse.getData().getGz_id(), ed_search.getText().toString(), "");
            }
        });
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.cancel).setVisibility(View.GONE);
        inflate.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last candidate flagged isIsclick wins. If none is flagged, zs_uid keeps its
                // earlier value, which may come from zsexist, so the empty check does not fire in
                // that case.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                //保存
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
                // A new handover is saved when zs_state is null; otherwise the existing one, found
                // by zs_id, is edited. Results arrive as flags 16 and 17.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getGz_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getGz_number());
                }

                // The waiting state is shown at once, before the save or edit reply comes back.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
            }
        });
        mPopListView = (ListView) inflate.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // A focusable popup lets the search box take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

}
