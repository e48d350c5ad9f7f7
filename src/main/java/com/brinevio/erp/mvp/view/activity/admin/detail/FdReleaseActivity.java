/*
 * Shows the detail screen for one record, picked by the "mId" and "op" intent extras, and lets the
 * user reject it, confirm it, push a message to chosen users, or hand it to another user through
 * the zhuanyue picker. initDatas fires presenter requests, and their results come back into
 * success keyed by an integer code in objects[0]. Code 0 fills the header, the bookingnote grid,
 * the attachments and a flow list built from history plus the remaining workflow steps. Most click
 * handlers read the fetched mFdreleasebean, so they need code 0 to have arrived first. The three
 * bottom pickers share the one mPopupWindow field, and mVal, zs_uid and the receiver text keep
 * what they pick.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.JbPicAdapter;
import com.brinevio.erp.adapter.extras.FdReleaseSureAdapter;
import com.brinevio.erp.adapter.extras.yw.FdReleaseBackToAdapter;
import com.brinevio.erp.adapter.extras.yw.ZhuanYueToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FdReleaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.QsTargetResponse;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.mvp.view.fragment.FdReleaseAdapter;
import com.brinevio.erp.mvp.view.fragment.FdReleaseItem;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.utils.PermissionUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：放单申请详情页
 */

public class FdReleaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * photos and mPhoto are both filled from R.id.photo in initViews, so setting up either one
     * affects the same grid.
     */
    private GridView photos;
    private LinearLayout annex;
    private int[] imgs = {R.mipmap.enclosure_icon, R.mipmap.enclosure_icon, R.mipmap.enclosure_icon};

    private List<FdReleaseBean.HistoryBean> mHistory;
    private List<FdReleaseBean.WorkflowBeanX> mWorkflow;
    /**
     * Rebuilt on each code-0 result: history entries come first, then the pending workflow steps.
     */
    private ArrayList<FlowBean> mFlowBeanList;
    private boolean mIsFromFinish;
    /**
     * Read from the "prepare" extra. It decides whether the bottom buttons and the zhuanyue row
     * show, and whether code 0 applies the zs state and the right-corner take-back label.
     */
    private boolean mIsFromPrepare;
    private String mOp;
    private String mId;
    private TextView right_icon;

    /**
     * Binds the views and registers this activity as click listener for nine controls. The option
     * and bottom-button rows are made visible here; initDatas may hide the bottom buttons again.
     */
    @Override
    protected void initViews() {
        photos = (GridView) $(R.id.photo);
        photos.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        annex = (LinearLayout) $(R.id.annex);
        mImg_icon = (ImageView) $(R.id.img_icon);
        mName = (TextView) $(R.id.name);
        mDept = (TextView) $(R.id.dept);
        mTv_name = (TextView) $(R.id.tv_name);
        mTv_time = (TextView) $(R.id.tv_time);
        mRVBxinfo = (RecyclerView) $(R.id.bxinfo);
        mAnnex = (LinearLayout) $(R.id.annex);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);
        mShuoming = (TextView) $(R.id.shuoming);
        mPhoto = (GridView) $(R.id.photo);
        mPhoto.setOverScrollMode(GridView.OVER_SCROLL_NEVER);
        mOptionll = (LinearLayout) $(R.id.optionll);
        mOptionll.setVisibility(View.VISIBLE);
        mBottomButton = (LinearLayout) $(R.id.bottomButton);
        mBottomButton.setVisibility(View.VISIBLE);
        mDetailInfo = (RecyclerView) $(R.id.detailInfo);
        // Gives the flow list a non-scrolling layout manager, so it lays out in full inside the
        // page's own scroll.
        stopScrollRecy(mDetailInfo);
        mBackto = (RelativeLayout) $(R.id.backto);
        mBackname = (TextView) $(R.id.backname);
        zhuanyue = (RelativeLayout) $(R.id.zhuanyue);
        zhuanyuename = (TextView) $(R.id.zhuanyuename);
        ll_zhuanyue = (LinearLayout) $(R.id.ll_zhuanyue);
        zhuanyueopinion = (EditText) $(R.id.zhuanyueopinion);
        tv_zhuanyue = (TextView) $(R.id.tv_zhuanyue);
        tv_zhuangyuename = (TextView) $(R.id.tv_zhuangyuename);
        iv_tel = (ImageView) $(R.id.iv_tel);
        iv_go = (ImageView) $(R.id.iv_go);
        iv_close = (ImageView) $(R.id.iv_close);
        mReceiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        mOpinion = (EditText) $(R.id.opinion);
        mReceiver = (TextView) $(R.id.receiver);
        mTurnDown = (Button) $(R.id.turnDown);
        mMakeSure = (Button) $(R.id.makeSure);
        mDescribe = (TextView) $(R.id.describe);
        // A placeholder title; code 0 replaces it with the record's fname plus "详情".
        mDescribe.setText("放单申请详情");
        // Looks up the same view as mBottomButton. initDatas toggles this reference.
        bottomButton = (LinearLayout) $(R.id.bottomButton);
        mRl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        mBackto.setOnClickListener(this);
        mReceiveMessage.setOnClickListener(this);
        mTurnDown.setOnClickListener(this);
        mMakeSure.setOnClickListener(this);
        zhuanyue.setOnClickListener(this);
        iv_tel.setOnClickListener(this);
        iv_close.setOnClickListener(this);

    }

    /**
     * Must run after initViews, because it changes the visibility of views bound there.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        // Asks for the target list with empty filters at startup, so tResponse is usually ready
        // before the zhuanyue picker is opened; the list arrives as code 5.
        mQSNewPresent.target("", "", "", "");
        Intent intent = getIntent();
        mId = intent.getStringExtra("mId");
        mOp = intent.getStringExtra("op");
        mIsFromFinish = intent.getBooleanExtra("isFromFinish", false);
        mIsFromPrepare = intent.getBooleanExtra("prepare", false);
        // Only the prepare entry shows the action buttons and the zhuanyue row; every other entry
        // is read-only.
        if (mIsFromPrepare) {
            bottomButton.setVisibility(View.VISIBLE);
            zhuanyue.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
        }

        // Requests the record itself; its result is handled by code 0 in success.
        mFdreleasePresent.fdrelease(mId, mOp);
        // Also requests the look logs for the same op and id.
        mFiledDetailPresent.getlooklogs(mOp, mId);
        mPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Posts a look log on every attachment tap, before the file is checked.
                mFiledDetailPresent.postlooklogs(mOp, mId);
                String pic = mPics.get(position);
                // type is set by code 0: "1" means the record had no attachments, so nothing is
                // opened.
                if (type.equals("1")) {
                    ToastUtil.showToast("未上传附件");
                } else {
                    // Files ending in rar or zip are not previewed; the user is told to use a PC.
                    if (pic.endsWith("rar") || pic.endsWith("zip")) {
                        ToastUtil.showToast("您好,请去PC端查看");
                    } else {
                        // Passes the whole list and the tapped position, so the preview can start
                        // on the chosen file and page through the rest.
                        Intent intent = new Intent(FdReleaseActivity.this, PreViewActivity.class);
                        intent.putStringArrayListExtra("pics", mPics);
                        intent.putExtra("position", position);
                        // If no activity can handle the intent, the exception is caught and the
                        // tap simply does nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }

                }

            }
        });
    }

    /**
     * "0" when the record has attachments, "1" when it has none; stays null until code 0 arrives.
     */
    private String type;

    private LinearLayout bottomButton;
    /**
     * Dispatches on the clicked view's id. Most branches read mFdreleasebean, which code 0 fills.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                //右上角按钮
                if (mIsFromPrepare) {
                    //取回
                    String right = right_icon.getText().toString();
                    // The label only reads "取回" after code 0 saw zs state "2". Tapping it clears
                    // the label, sends a take-back for the current zs_id and restores the default
                    // layout: reject and confirm shown, waiting text, phone and close icons
                    // hidden, arrow shown, zhuanyue row clickable again.
                    if (right.equals("取回")) {
                        right_icon.setText("");
                        //取回  取回以后，该按钮恢复默认
                        mJBNewPresent.takeBack("zs", mFdreleasebean.getZsexist().getZs_id());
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
            case R.id.backto:
                // Opens the reject-target picker over arrUsers; choosing an entry sets mVal and
                // the name shown in mBackname.
                showBackTo(mFdreleasebean.getArrUsers());
                break;
            case R.id.receiveMessage:
                //接收消息
                String op = mOpinion.getText().toString().trim();
                // A push needs opinion text, so the receiver picker opens only once the opinion
                // box is filled.
                if (TextUtils.isEmpty(op)) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mFdreleasebean.getArrUsers_jpush());
                break;
            case R.id.turnDown:
                //驳回
                String opinion = mOpinion.getText().toString().trim();
                // Rejecting needs both an opinion and a target chosen through the backto picker
                // (mVal).
                if (TextUtils.isEmpty(opinion)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                String fd_recvuid = mFdreleasebean.getData().getFd_recvuid();
                String u_id = SharedPreferenceUtils.getStringData("u_id", "");
                // Only the user whose stored "u_id" equals the record's fd_recvuid may reject. For
                // example, fd_recvuid "12" against a stored "15" shows the toast and sends
                // nothing.
                if (fd_recvuid.equals(u_id)) {
                    // Shows the progress dialog before the request; code 6 or error hides it
                    // again.
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinion, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }
                break;
            case R.id.makeSure:
                putIn();
                break;
            case R.id.zhuanyue:
                //转阅
                zhuanyueTo();
                break;
            case R.id.iv_tel:
                //电话
                String tel = mFdreleasebean.getZsexist().getTel();
                if (tel != null && !tel.equals("")) {
                    // Without CALL_PHONE the permission is requested with code 0 and no call is
                    // made on this tap; with it, ACTION_CALL dials at once rather than opening the
                    // dialer.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionUtils.requestPermission(this, Manifest.permission.CALL_PHONE, 0);
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
                    }
                } else {
                    ToastUtil.showToast("号码为空！");
                }
                break;
            case R.id.iv_close:
                // Same take-back and layout restore as the right-corner label, and it also clears
                // the chosen zhuanyue name.
                zhuanyuename.setText("");
                right_icon.setText("");
                //关闭  取回
                mJBNewPresent.takeBack("zs", mFdreleasebean.getZsexist().getZs_id());
                mTurnDown.setVisibility(View.VISIBLE);
                mMakeSure.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.GONE);
                iv_tel.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                iv_go.setVisibility(View.VISIBLE);
                zhuanyue.setClickable(true);
                break;
            default:
                break;
        }
    }

    /**
     * Number of bookingnote entries in the last code-0 result; it bounds the item loop there.
     */
    private int mSize;
    /**
     * Latest target list from code 5; null until the first result arrives.
     */
    private QsTargetResponse tResponse;
    /**
     * The chosen zhuanyue user. Code 0 seeds it from the existing zs record when that record has a
     * state, and the picker's save button overwrites it.
     */
    private String zs_uname;
    private String zs_uid;

    /**
     * Opens the zhuanyue picker over tResponse. If no list has arrived yet, it only asks for one
     * and returns, so the user must tap again once code 5 has come in.
     */
    private void zhuanyueTo() {
        if (tResponse == null) {
            mQSNewPresent.target("", "", "", "");
            return;
        }
        View rootView = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView title = (TextView) rootView.findViewById(R.id.title);
        title.setText("请选择转阅人");
        final EditText ed_search = (EditText) rootView.findViewById(R.id.ed_search);
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setHint("请输入姓名");
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke asks for the target list again, filtered by the typed name. Code
                // 5 then refreshes the list inside this open popup.
                mQSNewPresent.target("", "", ed_search.getText().toString(), "");
            }
        });
        // Tapping the dimmed background closes the picker without saving.
        rootView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        // This picker replaces the cancel button with a save button. Saving is what commits the
        // choice; row taps only mark entries.
        rootView.findViewById(R.id.cancel).setVisibility(View.GONE);
        rootView.findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Takes the last entry flagged isIsclick. If none is flagged, zs_uid keeps its
                // earlier value, for example one seeded by code 0, so the empty check below fails
                // only when no user was ever set.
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

                // A null zs state means no zs record exists yet, so a new one is saved; otherwise
                // the existing record, found by zs_id, is edited.
                if (mFdreleasebean.getZsexist().getZs_state() == null) {
                    mWXNewPresent.saveZS("1210", zs_uid, zs_uname, mFdreleasebean.getData().getFd_number());
                } else {
                    mWXNewPresent.editZS(mFdreleasebean.getZsexist().getZs_id(), "1210", zs_uid, zs_uname, mFdreleasebean.getData().getFd_number());
                }
                // Switches to the waiting layout: reject and confirm hidden, waiting text with the
                // chosen name, phone and close icons shown. Unlike code 0's state "2" branch, it
                // leaves the right label blank and the zhuanyue row clickable.
                mTurnDown.setVisibility(View.GONE);
                mMakeSure.setVisibility(View.GONE);
                iv_tel.setVisibility(View.VISIBLE);
                tv_zhuanyue.setVisibility(View.VISIBLE);
                tv_zhuanyue.setText("等待" + zs_uname + "审批意见");
                iv_go.setVisibility(View.GONE);
                iv_close.setVisibility(View.VISIBLE);
            }
        });


        // Kept in fields so that code 5 can refresh the list while this popup is open.
        mPopListView = (ListView) rootView.findViewById(R.id.pop);
        zhuanYueToAdapter = new ZhuanYueToAdapter(tResponse.getData());
        mPopListView.setAdapter(zhuanYueToAdapter);
        // Full width and anchored to the bottom. It is focusable so the search box can take typed
        // input.
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends the confirm request for the current id and op. Unlike reject, it checks no opinion or
     * target first.
     */
    private void putIn() {
        mFdreleasePresent.fdrelease1(mId, mOp);
    }

    /**
     * The last BaseBean result from code 1 or code 6.
     */
    private BaseBean mBaseBeanfinish;
    private FdReleaseBean.DataBean mData;
    private ArrayList<String> mPics;
    private FdReleaseBean mFdreleasebean;
    private FdReleaseAdapter mAdapter;

    /**
     * objects[0] is the result code and objects[1] the payload, cast to the type each code
     * expects. Codes not listed fall to default and are ignored.
     */
    @Override
    public void success(Object... objects) {
        int what = (int) objects[0];

        switch (what) {
            case 999:
                // Code 999 hands its payload to PeopleShow together with the people views.
                PeopleShow.mPeopleShow(objects[1], findViewById(R.id.people), findViewById(R.id.peoplename));
                break;
            case 0:
                //  放单申请详情
                mFdreleasebean = (FdReleaseBean) objects[1];
                mDescribe.setText(mFdreleasebean.getData().getFname() + "详情");
                List<FdReleaseBean.DataBean.BookingnoteBean> bookingnote = mFdreleasebean.getData().getBookingnote();
                // Cast to ArrayList because the preview intent needs putStringArrayListExtra.
                mPics = (ArrayList<String>) mFdreleasebean.getData().getPics();
                ArrayList<MultiItemEntity> list = new ArrayList<>();
                mSize = bookingnote.size();
                mData = mFdreleasebean.getData();
                // On the prepare entry, zs state "0" shows the other user's opinion panel, state
                // "2" shows the waiting layout with a take-back label and locks the zhuanyue row,
                // and any other non-null state only fills in the name. A null state changes
                // nothing.
                if (mIsFromPrepare) {
                    right_icon.setText("");
                    if (mFdreleasebean.getZsexist().getZs_state() != null) {
                        zs_uid = mFdreleasebean.getZsexist().getZs_uid();
                        zs_uname = mFdreleasebean.getZsexist().getZs_uname();
                        if (mFdreleasebean.getZsexist().getZs_state().equals("0")) {
                            zhuanyuename.setText("");
                            tv_zhuangyuename.setText(mFdreleasebean.getZsexist().getZs_uname() + "意见：");
                            zhuanyueopinion.setText(mFdreleasebean.getZsexist().getZs_explain());
                            ll_zhuanyue.setVisibility(View.VISIBLE);
                        } else if (mFdreleasebean.getZsexist().getZs_state().equals("2")) {
                            right_icon.setText("取回");
                            zhuanyuename.setText(mFdreleasebean.getZsexist().getZs_uname());
                            zhuanyue.setClickable(false);
                            mTurnDown.setVisibility(View.GONE);
                            mMakeSure.setVisibility(View.GONE);
                            iv_tel.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setVisibility(View.VISIBLE);
                            tv_zhuanyue.setText("等待" + mFdreleasebean.getZsexist().getZs_uname() + "审批意见");
                            iv_go.setVisibility(View.GONE);
                            iv_close.setVisibility(View.VISIBLE);

                        } else {
                            zhuanyuename.setText(mFdreleasebean.getZsexist().getZs_uname());
                        }
                    }
                }
                Glide.with(this).load(mData.getUsertruepic()).into(mImg_icon);
                mName.setText(mData.getFd_applyuname());
                mDept.setText(mData.getFd_dept());
                mTv_name.setText(mData.getFd_applyuname());
                String fd_applydate = mData.getFd_applydate();
                // The apply date is reformatted by DateFormatTool.formatNo before it is shown.
                String formatNo = DateFormatTool.formatNo(fd_applydate);
                mTv_time.setText(formatNo);
                String fd_detail = mData.getFd_detail();
                mShuoming.setText(fd_detail);

                // j indexes the notes and i, also starting at 0, is pre-incremented, so titles
                // count from 1. With 3 notes they read "放单详情1" to "放单详情3".
                for (int j = 0, i = j; j < mSize; j++) {
                    String s = "放单详情" + (++i);
                    String bnote_billnum = bookingnote.get(j).getBnote_billnum();
                    String bnote_operator = bookingnote.get(j).getBnote_operator();
                    String bnote_cus = bookingnote.get(j).getBnote_cus();
                    String bnote_num = bookingnote.get(j).getBnote_num();
                    String bnote_fsailingdate = bookingnote.get(j).getBnote_fsailingdate();

                    String bnote_fportdate = bookingnote.get(j).getBnote_fportdate();
                    String bnote_service = bookingnote.get(j).getBnote_service();
                    FdReleaseItem bxBanchnInfo = new FdReleaseItem(s,
                            bnote_billnum, bnote_operator, bnote_cus,
                            bnote_num, bnote_fsailingdate, bnote_fportdate, bnote_service);

                    list.add(bxBanchnInfo);
                }

                mAdapter = new FdReleaseAdapter(list);
                // A 3-column grid in which items of view type 3 take one column and every other
                // item spans the whole row, so type-3 items sit three to a row.
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                mRVBxinfo.setAdapter(mAdapter);
                mRVBxinfo.setLayoutManager(manager);


                // Sets type for the attachment tap handler; a null or empty list counts as no
                // attachments.
                if (mPics != null && mPics.size() > 0) {
                    type = "0";
                    annex.setVisibility(View.VISIBLE);
                    photos.setAdapter(new JbPicAdapter(mPics));
                } else {
                    // Only the grid is hidden here; the annex row keeps whatever visibility it
                    // already had.
                    photos.setVisibility(View.GONE);
                    type = "1";
                }

                // 历史经办人 及流程
                mHistory = mFdreleasebean.getHistory();
                mWorkflow = mFdreleasebean.getWorkflow();
                mFlowBeanList = new ArrayList<>();
                // 历史经办人
                for (FdReleaseBean.HistoryBean his : mHistory) {
                    FlowBean fb = new FlowBean();
                    fb.setPhone(his.getPhone());
                    fb.setAccepttime(his.getAs_assessortime());
                    fb.setTruename(his.getAs_role());
                    fb.setState(his.getAs_state());
                    fb.setOp(his.getAs_op());
                    fb.setId(his.getAs_id());
                    fb.setU_id(his.getAs_roleid());
                    fb.setStep(mFdreleasebean.getData().getFd_state());
                    fb.setZsAssessor(his.getZsAssessor());
                    mFlowBeanList.add(fb);

                }
                // 如果走完 则不需要走了
                String step = mFdreleasebean.getData().getFd_state();
                // An empty fd_state or "0" adds no pending steps. Otherwise the workflow is
                // appended from index fd_state-1 to the end, and the first of those entries is
                // marked "审核中". For example, fd_state "2" with 4 workflow steps appends indices 1
                // to 3 and marks index 1. Integer.parseInt throws on a non-numeric state.
                if (!TextUtils.isEmpty(step)) {
                    int i = Integer.parseInt(step);
                    if (i != 0) {
                        if (mWorkflow != null) {
                            // 流程流动
                            int index = Integer.parseInt(step) - 1;
                            for (int j = index; j < mWorkflow.size(); j++) {
                                FlowBean flowBean = new FlowBean();
                                flowBean.setPhone(mWorkflow.get(j).getPhone());
                                flowBean.setTruename(mWorkflow.get(j).getTruename());
                                flowBean.setState(step);
                                flowBean.setId(mWorkflow.get(j).getId());
                                flowBean.setU_id(mWorkflow.get(j).getUid());
                                flowBean.setTels(mWorkflow.get(j).getTels());
                                if (j == index) {
                                    flowBean.setAccepttime("审核中");
                                }
                                mFlowBeanList.add(flowBean);
                            }
                        }
                    }
                }
                // The history count passed along equals the number of leading entries built from
                // history.
                mDetailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size()));

                break;
            case 1:
                //放单确认完成
                mBaseBeanfinish = (BaseBean) objects[1];
                // Only the exact data "success" shows the toast and closes the screen; any other
                // value leaves it open with no message.
                if (mBaseBeanfinish.getData().equals("success")) {
                    ToastUtil.showToast("确认成功");
                    finish();
                }
                break;
            case 6:
                //驳回
                showDialog(false);
                mBaseBeanfinish = (BaseBean) objects[1];
                if (mBaseBeanfinish.getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                }
                break;
            case 4:
                // On success only a toast is shown. Both branches return, so the layout already
                // restored by the tap stays as it is.
                if (((BaseBean) objects[1]).getData().equals("success")) {//取回成功
                    ToastUtil.showToast("取回成功");
                    if (mIsFromPrepare) {
                        return;
                    } else {
                        return;
                    }
                }
                break;
            case 5:
                //目标人
                showDialog(false);
                // Stores the list for the next picker opening. If a picker was already built, its
                // adapter is refreshed in place; these fields stay set after the popup is
                // dismissed.
                tResponse = (QsTargetResponse) objects[1];
                if (zhuanYueToAdapter != null && mPopListView != null) {
                    zhuanYueToAdapter.reflash(tResponse.getData());
                    mPopListView.setAdapter(zhuanYueToAdapter);
                }
                break;
            case 16:
                BaseBean b16 = (BaseBean) objects[1];
                // On "success" the screen closes; any other data text is shown through
                // ToastTestUtil.
                if (b16.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(b16.getData());
                }
                break;
            case 17:
                BaseBean b17 = (BaseBean) objects[1];
                // Same handling as code 16, with the edit-success message.
                if (b17.getData().equals("success")) {
                    ToastUtil.showToast("转阅申请修改成功");
                    finish();
                } else {
                    ToastTestUtil.showToast(b17.getData());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Every failure only hides the progress dialog; no message is shown here.
     */
    @Override
    public void error(Object... objects) {
        showDialog(false);
    }

    private RecyclerView mDetailInfo;
    private PopupWindow mPopupWindow;
    private RelativeLayout mBackto, zhuanyue;
    private TextView mBackname, zhuanyuename;
    /**
     * val of the chosen reject target; empty until one is picked, which blocks reject.
     */
    private String mVal;
    private LinearLayout mBottomButton, ll_zhuanyue;
    private EditText mOpinion, zhuanyueopinion;
    private TextView mReceiver, tv_zhuanyue, tv_zhuangyuename;
    private JbPicAdapter mJbPicAdapter;
    private Button mTurnDown, mMakeSure;
    /**
     * Refilled with the checked entries each time the push picker is confirmed.
     */
    private List<FdReleaseBean.ArrUsersJpushBean> select = new ArrayList<>();
    private String makesureName;
    private String makesureId;
    private LinearLayout mOptionll;
    private TextView mDept;
    private TextView mName;
    private RecyclerView mRVBxinfo;
    private LinearLayout mAnnex;
    private RelativeLayout mRl_left;
    private RelativeLayout rl_right;
    private RelativeLayout mReceiveMessage;
    private TextView mShuoming;
    private GridView mPhoto;
    private TextView mDescribe;
    private ImageView mImg_icon;
    private TextView mTv_name;
    private TextView mTv_time;
    private ImageView iv_tel, iv_go, iv_close;
    private ZhuanYueToAdapter zhuanYueToAdapter;
    private ListView mPopListView;

    /**
     * Turns off nested scrolling on API 21 and above, where the method exists. It also installs a
     * one-column layout manager that refuses both scroll directions, so the list measures all its
     * rows.
     */
    private void stopScrollRecy(RecyclerView forwardList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            forwardList.setNestedScrollingEnabled(false);
        }
        forwardList.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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
     * A list picker for the reject target. A row tap closes it and stores that row's name and val;
     * cancel closes it and keeps the previous choice. Unlike the zhuanyue popup it is not made
     * focusable.
     */
    private void showBackTo(final List<FdReleaseBean.ArrUsersBean> bailor) {
        View rootView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) rootView.findViewById(R.id.title);
        title.setText("请选择驳回到");
        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView lv = (ListView) rootView.findViewById(R.id.pop);
        FdReleaseBackToAdapter bailorPopAdapter = new FdReleaseBackToAdapter(bailor);
        lv.setAdapter(bailorPopAdapter);
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;

                }
                mBackname.setText(bailor.get(position).getName());
                mVal = bailor.get(position).getVal();
            }
        });
    }

    /**
     * A multi-select picker. Row taps flip isCheck on the bean itself, so checks carry over to
     * later openings of the same list. Confirm joins the checked entries into the receiver text.
     */
    private void showMakeSure(final List<FdReleaseBean.ArrUsersJpushBean> bailor) {
        View rootView = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) rootView.findViewById(R.id.title);
        title.setText("请选择推送人");
        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        rootView.findViewById(R.id.makesure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Cleared first, so only entries checked at this confirm are kept.
                select.clear();
                StringBuffer sb = new StringBuffer();
                StringBuffer s = new StringBuffer();
                for (FdReleaseBean.ArrUsersJpushBean bailor : bailor) {
                    if (bailor.isCheck()) {
                        select.add(bailor);
                    }
                }
                // Joins the entries with commas and no trailing comma. For example, checked
                // entries A (val 3) and B (val 5) give "A,B" and "3,5"; with none checked, both
                // strings are empty.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        sb.append(select.get(i).getName());
                        s.append(select.get(i).getVal());
                    } else {
                        sb.append(select.get(i).getName() + ",");
                        s.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = sb.toString();
                makesureId = s.toString();
                mReceiver.setText(makesureName);
            }
        });
        ListView lv = (ListView) rootView.findViewById(R.id.pop);
        final FdReleaseSureAdapter makeSureAdapter = new FdReleaseSureAdapter(bailor);
        lv.setAdapter(makeSureAdapter);
        mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FdReleaseBean.ArrUsersJpushBean arrUsers_jpush = bailor.get(position);
                boolean arrUsers_jpushchecked = arrUsers_jpush.isCheck();
                arrUsers_jpush.setCheck(!arrUsers_jpushchecked);
                makeSureAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getLayoutId() {
        // The layout that initViews binds against; every view id looked up there comes from it.
        return R.layout.activity_ftrelease;
    }
}
