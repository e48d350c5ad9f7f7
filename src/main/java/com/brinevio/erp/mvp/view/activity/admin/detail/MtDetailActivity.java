/*
 * Shows one meeting request's details, its approval trail and attached images, and lets the
 * current approver confirm, reject, take back or forward the item for reading. initDatas reads the
 * launch flags and starts the detail, view-log and reader-list requests. Each result comes back
 * into success with an integer code in o[0] and the payload in o[1], and each code fills views or
 * ends the screen. The three popups (reader, push recipients, reject target) share one
 * mPopupWindow field and write their choice into fields that the confirm, reject and forward
 * actions read later. Minutes images are picked into a local list; on confirm they are uploaded
 * first, and the returned paths are handed on to setMakeSure.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.adapter.PhotoAdapter;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.MakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.ShowBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.MtResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.ArrUsersBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.HistoryBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.MakeBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.PictureUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会议详情
 */
public class MtDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left, rl_right;
    private MtResponse mResponse;
    private TextView backname, name, mt_room, mt_name, mt_host, mt_start, mt_end, mt_score,
            has, have, mt_part_dept, mTv_staff, jiluyuan, mt_eq, mt_personNum, zhuanyuename, tv_zhuanyue;
    private ImageView img_icon, state, iv_tel, iv_go, iv_close;
    private LinearLayout optionll, ll_zhuanyue, annex, cbll, bottomButton;
    private RelativeLayout zhuanyue, backto, receiveMessage, meet_jy;
    private TextView mt_content;
    private EditText opinion, zhuanyueopinion;
    private TextView dept, describe, tv_zhuangyuename, right_icon, receiver;
    private Button turnDown, makeSure;
    private TextView accomplish_tv;
    private RecyclerView detailInfo;
    /**
     * Nested meeting block of the last loaded response; set only in success code 0, so it stays
     * null until the detail has arrived.
     */
    private MtResponse.DataBean.MtDetailsBean detail;
    private LinearLayout accomplish_ll;
    /**
     * Finished approval records from the response; they become the first rows of mList, and their
     * count tells the history adapter where the finished rows end.
     */
    private List<HistoryBean> mHistory;
    /**
     * mVal is the reject-target value chosen in showBackTo (empty means none chosen yet); mId and
     * mOp come from the launch intent and identify the record in every request.
     */
    private String mVal, mId, mOp;
    private ListView mPopListView;
    /**
     * Only one popup is open at a time: each opener replaces this field, and dismiss paths set it
     * back to null, so every click first checks it for null and showing.
     */
    private PopupWindow mPopupWindow;
    /**
     * Launch mode flags from the intent; together they decide which buttons, labels and take-back
     * behaviour the loaded detail produces.
     */
    private boolean mIsFromPrepare, mIsFromFinish;
    private CheckBox cb1, cb2, cb3;
    private GridView photos, photos_jy;
    /**
     * Non-empty image paths split from the meeting's pics string; the grid preview hands this list
     * to PreViewActivity.
     */
    private ArrayList<String> pics;
    /**
     * Reader candidates from the target query; zhuanyueTo refuses to open its popup while this is
     * still null.
     */
    private QsTargetResponse tResponse;
    /**
     * Forward reader; filled from an existing forward record in code 0 or from the popup
     * selection, and sent by saveZS or editZS.
     */
    private String zs_uname, zs_uid;
    /**
     * Comma-joined names and values of the push recipients chosen in showMakeSure; copied into the
     * confirm bean by setMakeSure.
     */
    private String makesureId, makesureName;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private TextView tv_annex;
    private PhotoAdapter mAdapter_jy;
    private List<LocalMedia> selectList_jy = new ArrayList<>();//拍照图片集合
    private ImageView takePhoto_jy;
    /**
     * Number of images the picker may still return, so the grid never holds more than 9.
     */
    private int mInt_jy;
    private List<LocalMedia> select_jy;
    /**
     * Extra server paths appended after the freshly uploaded ones when the confirm string is built
     * in success code 2.
     */
    private ArrayList<String> filePath = new ArrayList<>();//上传到服务器的图片路径
    /**
     * Rows for the history list: finished records first, then the workflow steps that are still
     * pending.
     */
    private ArrayList<FlowBean> mList;
    /**
     * Checkbox letters mapped to 1, 2, 3; rebuilt on each confirm by the first workflow user and
     * sent with makeSureMt.
     */
    HashMap<String, Integer> datas = new HashMap<>();
    /**
     * Push recipients ticked in the last confirmed showMakeSure popup; cleared and refilled on
     * each confirm.
     */
    private List<MakeBean> select = new ArrayList<>();

    @Override
    protected void initViews() {
        // Binds the layout's views and sets up both image grids: the read-only attachment grid and
        // the editable minutes grid backed by selectList_jy.
        opinion = (EditText) $(R.id.opinion);
        mt_content = (TextView) $(R.id.mt_content);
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
        turnDown = (Button) $(R.id.turnDown);
        makeSure = (Button) $(R.id.makeSure);
        accomplish_tv = (TextView) $(R.id.accomplish_tv);
        accomplish_ll = (LinearLayout) $(R.id.accomplish_ll);
        receiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        receiver = (TextView) $(R.id.receiver);
        mt_name = (TextView) $(R.id.mt_name);
        mt_room = (TextView) $(R.id.mt_room);
        mt_host = (TextView) $(R.id.mt_host);
        mt_start = (TextView) $(R.id.mt_start);
        mt_end = (TextView) $(R.id.mt_end);
        mt_score = (TextView) $(R.id.mt_score);
        mt_personNum = (TextView) $(R.id.mt_personNum);
        mt_eq = (TextView) $(R.id.mt_eq);
        mt_part_dept = (TextView) $(R.id.mt_part_dept);
        mTv_staff = (TextView) $(R.id.tv_staff);
        has = (TextView) $(R.id.has);
        have = (TextView) $(R.id.have);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        stopScrollRecy(detailInfo);
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        optionll = (LinearLayout) $(R.id.optionll);
        describe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        img_icon = (ImageView) $(R.id.img_icon);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        state = (ImageView) $(R.id.state);
        cb1 = (CheckBox) $(R.id.cb1);
        cb2 = (CheckBox) $(R.id.cb2);
        cb3 = (CheckBox) $(R.id.cb3);
        cbll = (LinearLayout) $(R.id.cbll);
        annex = (LinearLayout) $(R.id.annex);
        photos = (GridView) $(R.id.photo);
        tv_annex = (TextView) $(R.id.tv_annex);
        tv_annex.setText("会议纪要");
        jiluyuan = (TextView) $(R.id.jiluyuan);
        // Opens the full-screen preview at the tapped position, using the attachments parsed in
        // success code 0.
        photos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MtDetailActivity.this, PreViewActivity.class);
                intent.putStringArrayListExtra("pics", pics);
                intent.putExtra("position", position);

                // If no activity can handle the intent, the exception is swallowed, so the tap
                // simply does nothing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException actEx) {

                }
            }
        });
        meet_jy = (RelativeLayout) $(R.id.meet_jy);
        takePhoto_jy = (ImageView) $(R.id.takePhoto_jy);
        photos_jy = (GridView) $(R.id.photos_jy);
        mAdapter_jy = new PhotoAdapter(selectList_jy);
        photos_jy.setAdapter(mAdapter_jy);
        mAdapter_jy.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, View view) {
                // Each tap on a minutes image also posts a view-log entry for this record before
                // the preview opens.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                if (selectList_jy.size() > 0) {
                    LocalMedia media = selectList_jy.get(i);
                    ArrayList<String> pics = new ArrayList<>();
                    String url = "";
                    // A compressed path wins over the original path; if both are empty, url stays
                    // "" and the archive check below fails, so the preview still opens.
                    if (!TextUtils.isEmpty(media.getCompressPath())) {
                        url = media.getCompressPath();
                    } else if (!TextUtils.isEmpty(media.getPath())) {
                        url = media.getPath();
                    }
                    // Archive files have no preview here, so a toast appears instead; any other
                    // extension opens the preview.
                    if (url.endsWith("rar") || url.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Collects every image in the list with the same compressed-first rule, so
                        // the preview can page through all of them, starting at the tapped index.
                        for (int j = 0; j < selectList_jy.size(); j++) {
                            if (!TextUtils.isEmpty(selectList_jy.get(j).getCompressPath())) {
                                pics.add(selectList_jy.get(j).getCompressPath());
                            } else if (!TextUtils.isEmpty(selectList_jy.get(j).getPath())) {
                                pics.add(selectList_jy.get(j).getPath());
                            }
                        }

                        Intent intent = new Intent(MtDetailActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", pics);
                        intent.putExtra("position", i);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException actEx) {

                        }
                    }
                }
            }

            @Override
            public void onDelete(int i, View view) {
                // The list is changed first and then handed back to the adapter so the grid
                // redraws without the removed image.
                selectList_jy.remove(i);
                mAdapter_jy.setSelect(selectList_jy);
            }
        });
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        turnDown.setOnClickListener(this);
        makeSure.setOnClickListener(this);
        backto.setOnClickListener(this);
        receiveMessage.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        takePhoto_jy.setOnClickListener(this);
    }

    /**
     * Makes the history list lay out all rows at once inside the page: nested scrolling is turned
     * off on API 21 and up, where that call exists, and the layout manager denies scrolling in
     * both directions.
     */
    private void stopScrollRecy(RecyclerView detailInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detailInfo.setNestedScrollingEnabled(false);
        }
        detailInfo.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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

    @Override
    public void initDatas() {
        // Preloads the forward-reader list with empty filters, so tResponse is usually ready
        // before the forward popup is first opened.
        mQSNewPresent.target("", "", "", "");
        mIsFromFinish = getIntent().getBooleanExtra("isFromFinish", false);
        super.initDatas();
        mIsFromPrepare = getIntent().getBooleanExtra("prepare", false);
        // Only a launch from the pending-work list shows the forward row, the action buttons and
        // the opinion area.
        if (mIsFromPrepare) {
            zhuanyue.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            optionll.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
            optionll.setVisibility(View.GONE);
        }
        // A launch with message == 1 hides the action buttons even in prepare mode, because this
        // check runs after the prepare branch.
        if (getIntent().getIntExtra("message", 0) == 1) {
            bottomButton.setVisibility(View.GONE);
        }
        // mId and mOp must be set before the detail and view-log requests below, since both carry
        // them.
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        String title = getIntent().getStringExtra("name");
        // Temporary title from the intent; success code 0 replaces it with the form name from the
        // server.
        describe.setText(title + "详情");
        mFiledDetailPresent.filedDetail(mOp, mId);
        mFiledDetailPresent.getlooklogs(mOp, mId);
        // Logs only whether a login token is stored, not the token itself.
        Log.e("shuju", TextUtils.isEmpty(SharedPreferenceUtils.getStringData("token", null)) ? "no token" : "token present");
    }

    @Override
    public void success(Object... o) {
        showDialog(false);
        // o[0] is the result code and o[1] its payload; codes not listed here are ignored after
        // the loading dialog closes.
        switch ((Integer) o[0]) {
            case 0:
                // Code 0 is the meeting detail; it fills every read-only field and then picks
                // which controls the user gets from the flags and states.
                mResponse = (MtResponse) o[1];
                describe.setText(mResponse.getData().getFname() + "详情");
                // Launched from the finished list, the pushed recipient's name is shown in the
                // completion row; otherwise the row stays hidden.
                if (mIsFromFinish) {
                    accomplish_ll.setVisibility(View.VISIBLE);
                    accomplish_tv.setText(mResponse.getJpushed().getRm_uname());
                } else {
                    accomplish_ll.setVisibility(View.GONE);
                }
                MtResponse.DataBean dataBean = mResponse.getData();
                name.setText(dataBean.getMt_applyuname());
                dept.setText(dataBean.getMt_dept());
                mt_name.setText(dataBean.getMt_detail());
                // Times, room, host and members come from the nested details block, while the
                // applicant, department and title come from the top-level data.
                detail = mResponse.getData().getMt_details();
                mt_content.setText(detail.getMt_detail());
                mt_content.setText(dataBean.getMt_detail());
                mt_room.setText(detail.getMt_cfid() + "");
                mt_host.setText(detail.getMt_compere());
                mt_start.setText(detail.getMt_date());
                mt_end.setText(detail.getMt_enddate());
                mt_score.setText(detail.getMt_score());
                mt_part_dept.setText(detail.getMt_dept());
                mTv_staff.setText(detail.getMt_member());
                jiluyuan.setText(dataBean.getMt_details().getMt_aid());
                List<MtResponse.DataBean.MtDetailsBean.MtEpBean> mt_ep = detail.getMt_ep();
                // Joins equipment names with commas and no trailing comma, e.g. [Projector, Mic]
                // gives "Projector,Mic"; an empty list gives "".
                StringBuffer buffer = new StringBuffer();
                for (int k = 0; k < mt_ep.size(); k++) {
                    if (k == mt_ep.size() - 1) {
                        buffer.append(mt_ep.get(k).getEp_name());
                    } else {
                        buffer.append(mt_ep.get(k).getEp_name() + ",");
                    }
                }
                mt_eq.setText(buffer.toString());
                mt_personNum.setText(detail.getMt_people_num() + "");
                // mt_state is the meeting's current step as a numeric string; "0" shows one stamp
                // and any other value shows the other. It is parsed as an int further down, so it
                // must be numeric.
                String state1 = dataBean.getMt_state();
                if (state1.equals("0")) {
                    state.setImageResource(R.mipmap.unauditting);
                } else {
                    state.setImageResource(R.mipmap.auditting);
                }
                // The first workflow entry's user is the only one who may edit the three
                // checkboxes; the workflow list must hold at least one entry.
                String uid = mResponse.getWorkflow().get(0).getUid();
                String mt_cd = detail.getMt_cd();
                // mt_cd holds letters for the ticked options: "a", "b" and "c" map to cb1, cb2 and
                // cb3, so "ac" ticks the first and third boxes.
                if (mt_cd.contains("a")) {
                    cb1.setChecked(true);
                } else {
                    cb1.setChecked(false);
                }
                if (mt_cd.contains("b")) {
                    cb2.setChecked(true);
                } else {
                    cb2.setChecked(false);
                }
                if (mt_cd.contains("c")) {
                    cb3.setChecked(true);
                } else {
                    cb3.setChecked(false);
                }
                // Checkboxes are clickable only in prepare mode and only for the first workflow
                // user; every other case makes them read-only.
                if (mIsFromPrepare) {
                    if (uid.equals(SharedPreferenceUtils.getStringData("u_id", null))) {
                        cb1.setClickable(true);
                        cb2.setClickable(true);
                        cb3.setClickable(true);
                    } else {
                        cb1.setClickable(false);
                        cb2.setClickable(false);
                        cb3.setClickable(false);
                    }
                } else {
                    cb1.setClickable(false);
                    cb2.setClickable(false);
                    cb3.setClickable(false);
                }
                // Finds where the first workflow user appears again after position 0; startIndex
                // stays 0 if they do not. With uids [u1,u2,u1] it becomes 2.
                int startIndex = 0;
                List<MtResponse.WorkflowBeanX> workflow = mResponse.getWorkflow();
                for (int i = 1; i < workflow.size(); i++) {
                    if (workflow.get(i).getUid().equals(uid)) {
                        startIndex = i;
                        break;
                    }
                }
                // Hides the checkbox row while the meeting is at a step before that repeat. With
                // startIndex 2, state "1" hides the row, while "2" or "0" shows it.
                if (Integer.parseInt(state1) < startIndex && Integer.parseInt(state1) != 0) {
                    cbll.setVisibility(View.GONE);
                } else {
                    cbll.setVisibility(View.VISIBLE);
                }

                // Finished mode: the right label reads "take back" only when the server allows it;
                // otherwise it is hidden.
                if (mIsFromFinish) {
                    if (dataBean.isTakeback()) {
                        right_icon.setText("取回");
                    } else {
                        right_icon.setVisibility(View.GONE);
                    }
                } else if (mIsFromPrepare) {
                    right_icon.setText("");
                    // A non-null forward state means a forward-to-read record exists; its reader
                    // is kept in zs_uid and zs_uname so a later edit or take-back can use it.
                    if (mResponse.getZsexist().getZs_state() != null) {
                        zs_uid = mResponse.getZsexist().getZs_uid();
                        zs_uname = mResponse.getZsexist().getZs_uname();
                        // State "0": the reader has answered, so their name label is cleared and
                        // their opinion is shown in the forward opinion box.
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
                    // Any other mode: steps above 2 remove the right button entirely; otherwise it
                    // reads "take back" when the server allows it.
                    if (Integer.parseInt(dataBean.getMt_state()) > 2) {
                        rl_right.setVisibility(View.GONE);
                    } else if (dataBean.isTakeback()) {
                        right_icon.setText("取回");
                    }
                }
                Glide.with(this).load(dataBean.getUsertruepic()).into(img_icon);
                mHistory = mResponse.getHistory();
                List<MtResponse.WorkflowBeanX> workflow1 = mResponse.getWorkflow();
                mList = new ArrayList<>();
                // Each finished record becomes one row; every row carries the meeting's current
                // step so the adapter can compare against it.
                for (HistoryBean bean : mHistory) {
                    FlowBean flowBean = new FlowBean();
                    flowBean.setAccepttime(bean.getAs_assessortime());
                    flowBean.setTruename(bean.getAs_role());
                    flowBean.setState(bean.getAs_state());
                    flowBean.setOp(bean.getAs_op());
                    flowBean.setId(bean.getAs_id());
                    flowBean.setU_id(bean.getAs_roleid());
                    flowBean.setStep(mResponse.getData().getMt_state());
                    flowBean.setZsAssessor(bean.getZsAssessor());
                    mList.add(flowBean);
                }
                // The pending rows are added only for a nonzero step. Step n starts at workflow
                // index n-1, and that first pending row is labelled as under review. With state
                // "2" and four workflow entries, indices 1 to 3 are added and index 1 gets that
                // label.
                if (!TextUtils.isEmpty(state1) && Integer.parseInt(state1) != 0) {
                    if (workflow1 != null) {
                        int finalStartIndex = Integer.parseInt(state1) - 1;
                        for (int i = finalStartIndex; i < workflow1.size(); i++) {
                            FlowBean flowBean = new FlowBean();
                            flowBean.setTruename(workflow1.get(i).getTruename());
                            flowBean.setOp("");
                            flowBean.setState(state1);
                            flowBean.setId(workflow1.get(i).getId());
                            flowBean.setU_id(workflow1.get(i).getUid());
                            flowBean.setTels(workflow1.get(i).getTels());
                            if (i == finalStartIndex) {
                                flowBean.setAccepttime("审核中");
                            }

                            mList.add(flowBean);
                        }
                    }
                }
                // The history size passed in lets the adapter tell finished rows (before that
                // index) from pending ones.
                detailInfo.setAdapter(new JbHistoryRecycleAdapter(mList, mHistory.size()));
                // At a nonzero step, the minutes photo picker shows only when the current step's
                // workflow node has one particular id; for any other node the minutes section is
                // hidden.
                if (!TextUtils.isEmpty(state1) && Integer.parseInt(state1) != 0) {
                    if (workflow1 != null) {
                        if (workflow1.get(Integer.parseInt(state1) - 1).getId().equals("1096")) {
                            takePhoto_jy.setVisibility(View.VISIBLE);
                        } else {
                            meet_jy.setVisibility(View.GONE);
                            takePhoto_jy.setVisibility(View.GONE);
                        }
                        // 审批中的流程不展示会议纪要附件
                        break;
                    } else {
                        meet_jy.setVisibility(View.GONE);
                    }
                } else {
                    meet_jy.setVisibility(View.GONE);
                }
                String pic = mResponse.getData().getMt_details().getPics();
                // Attachments come as one '|'-separated string, and empty parts are skipped:
                // "a.jpg||b.jpg" gives [a.jpg, b.jpg].
                String[] split = pic.split("\\|");
                pics = new ArrayList<>();
                for (int j = 0; j < split.length; j++) {
                    if (!TextUtils.isEmpty(split[j])) {
                        pics.add(split[j]);
                    }
                }
                // The attachment block is shown only when at least one path survived the split.
                if (pics != null && pics.size() > 0) {
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(pics));
                } else {
                    annex.setVisibility(View.GONE);
                }
                break;
            // Code 2 is the list of uploaded minutes paths; the picker cache is cleared once the
            // upload has finished.
            case 2:
                PictureFileUtils.deleteCacheDirFile(MtDetailActivity.this);//清空历史
                // Joins the paths with '|' and no trailing separator: [x, y] gives "x|y".
                StringBuilder builder = new StringBuilder();
                List<String> list = (List<String>) o[1];
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i));
                    if (i != list.size() - 1) {
                        builder.append("|");
                    }
                }
                // Any entries in filePath are added after one more '|', giving "x|y|p" for
                // filePath [p].
                if (filePath.size() > 0) {
                    builder.append("|");
                    for (int j = 0; j < filePath.size(); j++) {
                        builder.append(filePath.get(j));
                        if (j != filePath.size() - 1) {
                            builder.append("|");
                        }
                    }
                }
                // The joined string becomes the attachment part of the confirm request.
                setMakeSure(builder.toString());
                break;
            // Code 4 is the take-back result. Outside prepare and finished mode the label switches
            // to edit. From the finished list, the pending list opens at step 1 and this screen
            // closes.
            case 4:
                BaseBean response1 = (BaseBean) o[1];
                if (response1.getData().equals("success")) {
                    ToastUtil.showToast("取回成功");
                    if (!mIsFromPrepare) {
                        if (!mIsFromFinish) {
                            right_icon.setText("编辑");
                        } else {
                            Intent intent = new Intent(this, PrepareWorkListActivity.class);
                            intent.putExtra("name", getIntent().getStringExtra("name"));
                            intent.putExtra("prefix", mOp);
                            intent.putExtra("step", 1);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            // Code 5 is the reader list, from either the initial preload or a search; the popup
            // adapter is refreshed only if the forward popup has already been built.
            case 5:
                showDialog(false);
                tResponse = (QsTargetResponse) o[1];
                if (zhuanYueToAdapter != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            // Codes 6, 8, 16 and 17 share one pattern: the payload's data "success" shows a toast
            // and closes the screen; any other text is shown as is.
            case 6:
                BaseBean response2 = (BaseBean) o[1];
                if (response2.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(response2.getData());
                }
                break;
            case 8:
                BaseBean baseBean = (BaseBean) o[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBean.getData());
                }
                break;
            //转阅申请
            case 16:
                BaseBean baseBeanR1 = (BaseBean) o[1];
                if (baseBeanR1.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBeanR1.getData());
                }
                break;
            case 17:
                BaseBean baseBeanR2 = (BaseBean) o[1];
                if (baseBeanR2.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(baseBeanR2.getData());
                }
                break;
            // Code 999 hands its payload to PeopleShow together with the people and people-name
            // views.
            case 999:
                PeopleShow.mPeopleShow(o[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
        }
    }

    /**
     * Sends the confirm for this record. message is the '|'-joined attachment paths, or "" when no
     * minutes images were picked.
     */
    private void setMakeSure(String message) {
        String content = opinion.getText().toString().trim();
        ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
        // Fills the push text from a format resource with the applicant, the fixed meeting word,
        // the current user's name and the trimmed opinion, then adds the recipients chosen in
        // showMakeSure.
        clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), mResponse.getData().getMt_applyuname(), "会议", SharedPreferenceUtils.getStringData("u_truename", null), content));
        clickMakeSureBean.setName(makesureName);
        clickMakeSureBean.setUid(makesureId);

        String uid = mResponse.getWorkflow().get(0).getUid();

        // Only the user the record is currently assigned to may confirm; anyone else gets a toast
        // saying the applicant may have taken it back.
        if (mResponse.getData().getMt_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
            // The first workflow user's confirm also carries the checkbox map, so a, b and c are
            // sent as 1, 2 and 3 for whichever boxes are ticked.
            if (uid.equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                datas.clear();
                if (cb1.isChecked()) {
                    datas.put("a", 1);
                }
                if (cb2.isChecked()) {
                    datas.put("b", 2);
                }
                if (cb3.isChecked()) {
                    datas.put("c", 3);
                }
                mJBNewPresent.makeSureMt(mId, mOp, content, clickMakeSureBean, datas, message);
            } else {
                showDialog(true);
                // Other approvers use the plain confirm when there are no attachments and the
                // meeting variant when there are.
                if (message.equals("")) {
                    mJBNewPresent.makeSure(mId, mOp, content, clickMakeSureBean);
                } else {
                    mJBNewPresent.makeSure_mt(mId, mOp, content, clickMakeSureBean, message);
                }

            }
        } else {
            ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
        }
    }

    /**
     * Any failed request only closes the loading dialog; the screen stays as it was.
     */
    @Override
    public void error(Object... o) {
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        // Every click first closes an open popup, so a tap outside a popup's own buttons also
        // dismisses it.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // In prepare mode the right button only acts when it reads "take back": it takes
                // back the forward record and restores the confirm and reject controls at once,
                // without waiting for the result.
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
                    // Outside prepare mode the whole meeting is taken back by its id, and only
                    // when the server marks it as allowed.
                    if (mResponse.getData().isTakeback()) {
                        mJBNewPresent.takeBack(mOp, mResponse.getData().getMt_id());
                    }
                }

                break;
            case R.id.backto:
                List<ArrUsersBean> arrUsers = mResponse.getArrUsers();
                showBackTo(arrUsers);
                break;
            case R.id.receiveMessage:
                String message = opinion.getText().toString().trim();
                // The push-recipient popup opens only when an opinion has been typed, because that
                // opinion becomes part of the push text.
                if (!TextUtils.isEmpty(message)) {
                    List<MakeBean> arrUsers_jpush = mResponse.getArrUsers_jpush();
                    showMakeSure(arrUsers_jpush);
                } else {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                }
                break;
            case R.id.zhuanyue:
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                final String tels = mResponse.getZsexist().getTel();
                if (tels != null && !tels.equals("")) {
                    // Without CALL_PHONE permission the permission is requested with request code
                    // 0 and no call is made; the user has to tap again after granting it.
                    if (ActivityCompat.checkSelfPermission(MtDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(MtDetailActivity.this, Manifest.permission.CALL_PHONE,
                                0);
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                                + tels)));
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            // Cancels the pending forward: the forward record is taken back and the normal confirm
            // and reject controls return.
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
            case R.id.takePhoto_jy:
                // The grid holds at most 9 images, so the picker may add 9 minus the current
                // count; with 7 shown it may return 2 more.
                mInt_jy = 9 - mAdapter_jy.getCount();
                if (mInt_jy <= 0) {
                    ToastUtil.showToast("最多添加9张");
                    return;
                }
                PictureUtil.getInstance().fromGallery(MtDetailActivity.this, mInt_jy);
                break;
            case R.id.makeSure:
                // With minutes images, the upload runs first and success code 2 then calls
                // setMakeSure with the returned paths; without images the confirm is sent at once.
                if (selectList_jy.size() > 0) {
                    //先上传图片，上传完成后再确认
                    mJBNewPresent.upLoad(selectList_jy);
                } else {
                    setMakeSure("");
                }
                break;
            case R.id.turnDown:
                // A reject needs both an opinion and a target picked in showBackTo; the same
                // assignee check as confirm then applies.
                String trim = opinion.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (!TextUtils.isEmpty(mVal)) {
                    if (mResponse.getData().getMt_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                        showDialog(true);
                        mJBNewPresent.turnDown(mId, mOp, trim, mVal);
                    } else {
                        ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                    }
                } else {
                    ToastUtil.showToast("请选择驳回对象");
                }
                break;
        }
    }

    /**
     * Builds the reader picker with a name search field. Typing re-runs the target query, and its
     * result refreshes this popup's adapter through success code 5.
     */
    private void zhuanyueTo() {
        // The picker is built from tResponse, so it cannot open before the first reader list has
        // arrived.
        if (tResponse == null) {
            ToastUtil.showToast("数据加载中，请稍后");
            return;
        }
        View inflate = View.inflate(MtDetailActivity.this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择转阅人");
        EditText ed_search = (EditText) inflate.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //查询转阅人
                mQSNewPresent.target("", "", ed_search.getText().toString(), "");
            }
        });
        // Tapping the dimmed background closes the popup.
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Takes the selected reader from the list; if several are marked, the last one
                // wins.
                for (int i = 0; i < tResponse.getData().size(); i++) {
                    if (tResponse.getData().get(i).isIsclick()) {
                        zs_uname = tResponse.getData().get(i).getU_truename();
                        zs_uid = tResponse.getData().get(i).getU_id();
                    }
                }
                // zs_uid keeps any reader set earlier, from an existing forward record or an
                // earlier save, so this check fails only when none was ever set.
                if (TextUtils.isEmpty(zs_uid)) {
                    ToastUtil.showToast("请选择转阅人");
                    return;
                }
                // No existing forward record means a new one is saved; otherwise the existing
                // record is edited by its id. Both use the same form code and the meeting number.
                if (mResponse.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mResponse.getData().getMt_number());
                } else {
                    mWXNewPresent.editZS(mResponse.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mResponse.getData().getMt_number());
                }
                // Switches to the waiting state right away; the server's answer arrives later as
                // success code 16 or 17.
                turnDown.setVisibility(View.GONE);
                makeSure.setVisibility(View.GONE);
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
        mPopListView = (ListView) inflate.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // This popup is focusable so the search field can take keyboard input.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Multi-select popup of push recipients. Item taps flip each bean's check flag in place, so
     * ticks stay on the response's list between openings.
     */
    private void showMakeSure(final List<MakeBean> bailor) {
        View inflate = View.inflate(MtDetailActivity.this, R.layout.pop_make_sure, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择推送人");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // Confirm collects the ticked beans into select and joins their names and values with
        // commas, e.g. names [A, B] give "A,B". The result feeds the receiver label and
        // setMakeSure.
        inflate.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                select.clear();
                StringBuffer nameSb = new StringBuffer();
                StringBuffer valSb = new StringBuffer();
                for (MakeBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        nameSb.append(select.get(i).getName());
                        valSb.append(select.get(i).getVal());
                    } else {
                        nameSb.append(select.get(i).getName() + ",");
                        valSb.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = nameSb.toString();
                makesureId = valSb.toString();
                receiver.setText(makesureName);
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        MakeSureAdapter makeSureAdapter = new MakeSureAdapter(bailor);
        pop.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MakeBean makeBean = bailor.get(position);
                makeBean.setCheck(!makeBean.isCheck());
                makeSureAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single-choice popup of reject targets; tapping an item closes it, shows the name, and stores
     * the value in mVal for the reject action.
     */
    private void showBackTo(final List<ArrUsersBean> bailor) {
        View inflate = View.inflate(MtDetailActivity.this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择驳回到");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        ShowBackToAdapter showBackToAdapter = new ShowBackToAdapter(bailor);
        pop.setAdapter(showBackToAdapter);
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_mt_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image-picker result is handled: the picked media are added to the
        // minutes grid, and any other result is ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 图片选择返回
                    case PictureConfig.CHOOSE_REQUEST:
                        select_jy = PictureSelector.obtainMultipleResult(data);
                        mAdapter_jy.addSelect(select_jy);
                        break;
                }
                break;
        }
    }
}
