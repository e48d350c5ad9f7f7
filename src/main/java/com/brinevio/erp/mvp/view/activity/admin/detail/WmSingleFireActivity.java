/*
 * Shows one workflow document, loaded by the id and operation code in the launching Intent, and
 * lets the user confirm it or send it back. initDatas asks the presenter for the record, and
 * success with code 0 fills the header, three photo strips and a flow list built from past history
 * plus pending handlers. It also stores the workflow state in mPersonId. That state picks the date
 * label, decides whether the date field opens a picker or takes typed text, and chooses which
 * commit yes() sends. Two bottom popups share mPopupWindow: one picks push recipients into
 * makesureName/makesureId, the other picks the send-back target into mVal. Codes 1 and 6 close the
 * screen on a success reply.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.brinevio.erp.adapter.NoticeDocAdapter;
import com.brinevio.erp.adapter.WmSingAdapter;
import com.brinevio.erp.adapter.WmSingAdapter1;
import com.brinevio.erp.adapter.WmSingAdapter2;
import com.brinevio.erp.adapter.extras.ClickMakeSureBean;
import com.brinevio.erp.adapter.extras.WSMakeSureAdapter;
import com.brinevio.erp.adapter.extras.yw.WSShowBackToAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.FlowBean;
import com.brinevio.erp.mvp.module.activity.WmSingBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.TimeUtils1;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.ScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener itself, so every click registered in initViews goes through the one
 * onClick switch on view id.
 */
public class WmSingleFireActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private ImageView mImg_icon;
    private TextView mTv_name;
    private TextView mName_office;
    private LinearLayout mBottomButton;
    private EditText mOpinion;
    /**
     * Shared by both popups. Each dismiss through their buttons or list sets it back to null, and
     * opening either popup replaces it.
     */
    private PopupWindow mPopupWindow;
    private List<WmSingBean.HistoryBean> mHistory;
    private List<WmSingBean.WorkflowBeanX> mWorkflow;
    private ArrayList<FlowBean> mFlowBeanList;
    private RelativeLayout mReceiveMessage;
    private RecyclerView mDetailInfo;
    private WmSingBean mWmSingBean;
    /**
     * Read from the Intent extras. Sent unchanged with the load request and with the send-back
     * request.
     */
    private String mId;
    private TextView mRight_icon;
    private BaseBean mBaseBeanfinish;
    private Button mMakeSure;
    private String mOp;
    private RelativeLayout mBackto;
    private TextView mTv_transport_num;
    private TextView mTv_section;
    private TextView mTv_quarters;
    private TextView mEmploy_time1;
    private EditText mInterview_time;
    private RecyclerView mRv_lading;
    private RecyclerView mRv_place;
    private RecyclerView mRv_related;
    private RelativeLayout mRl_tidan;
    private RelativeLayout mRl_chandi;
    private RelativeLayout mRl_xg;
    /**
     * Id of the send-back target chosen in showBackTo. It is null until a choice is made, and the
     * turnDown click stops while it is empty.
     */
    private String mVal;
    private TextView mBackname;
    /**
     * Stays "2" until the record loads, so a tap on the date field before then still opens the
     * picker.
     */
    private String mPersonId="2";  //判断身份
    private TextView mTv_rq;
    private EditText mEt_else;
    private TextView mReceiver;
    /**
     * Comma-joined names and ids from the last confirm in the recipient popup. Both are null until
     * then and are put as they are into each commit's ClickMakeSureBean.
     */
    private String makesureName, makesureId;
    /**
     * Reused on each confirm: cleared, then refilled with the checked recipients.
     */
    private List<WmSingBean.ArrUsersJpushBean> select = new ArrayList<>();

    @Override
    protected void initViews() {
        mTv_transport_num = (TextView) $(R.id.tv_transport_num);
        mTv_section = (TextView) $(R.id.tv_section);
        mTv_quarters = (TextView) $(R.id.tv_quarters);
        mEmploy_time1 = (TextView) $(R.id.employ_time1);
        mInterview_time = (EditText) $(R.id.interview_time);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        // The right title action is hidden but keeps its space, while the bottom button row is
        // forced visible.
        mRight_icon.setVisibility(View.INVISIBLE);
        mImg_icon = (ImageView) $(R.id.img_icon);
        mTv_name = (TextView) $(R.id.tv_name);
        mName_office = (TextView) $(R.id.name_office);

        mRv_lading = (RecyclerView) $(R.id.rv_lading);
        mRv_place = (RecyclerView) $(R.id.rv_place);
        mRv_related = (RecyclerView) $(R.id.rv_related);
        mBackto = (RelativeLayout) $(R.id.backto);
        mBottomButton = (LinearLayout) $(R.id.bottomButton);
        mBottomButton.setVisibility(View.VISIBLE);
        mOpinion = (EditText) $(R.id.opinion);


        mBackname = (TextView) $(R.id.backname);
        mReceiveMessage = (RelativeLayout) $(R.id.receiveMessage);
        mReceiver = (TextView) $(R.id.receiver);
        mTv_rq = (TextView) $(R.id.tv_rq);
        mMakeSure = (Button) $(R.id.makeSure);
        mEt_else = (EditText) $(R.id.et_else);

        mRl_tidan = (RelativeLayout) $(R.id.rl_tidan);
        mRl_chandi = (RelativeLayout) $(R.id.rl_chandi);
        mRl_xg = (RelativeLayout) $(R.id.rl_xg);

        mInterview_time.setOnClickListener(this);
        mRl_left.setOnClickListener(this);
        mBackto.setOnClickListener(this);
        mReceiveMessage.setOnClickListener(this);
        mMakeSure.setOnClickListener(this);
        // The turnDown button has no field because only its click listener is needed.
        $(R.id.turnDown).setOnClickListener(this);

        mDetailInfo = (RecyclerView) $(R.id.detailInfo);
        // Set up once here. The adapter is attached later, when the record arrives.
        stopScrollRecy(mDetailInfo);

    }

    @Override
    public void initDatas() {
        super.initDatas();
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");

        // The reply comes back through success with request code 0.
        mWmSinglePresent.wmsingle(mId, mOp);
    }

    @Override
    public void success(Object... objects) {
        // The first element is a request code: 0 carries the loaded WmSingBean, 1 carries the
        // BaseBean reply to a commit, 6 the BaseBean reply to a turnDown.
        switch ((int) objects[0]) {
            case 0:
                mWmSingBean = (WmSingBean) objects[1];
                // The workflow state both selects the UI mode at the end of this case and sets how
                // many workflow entries are skipped.
                mPersonId=mWmSingBean.getData().getWf_state();
                WmSingBean.DataBean data = mWmSingBean.getData();

                // Glide loads the applicant's picture from the returned address into the header
                // icon.
                Glide.with(this).load(data.getUsertruepic()).into(mImg_icon);
            /*编号*/
                String wf_num = data.getWf_num();
                mTv_transport_num.setText(wf_num);
            /*单据类型*/
                mTv_section.setText(data.getWf_ope());
            /*类型*/
                mTv_quarters.setText(data.getWf_char());
            /*客户*/
                mEmploy_time1.setText(data.getWf_cusname());
                /*申请人*/
                mTv_name.setText(data.getWf_applyuname());
                /*部门*/
                mName_office.setText(data.getWf_dept());


                /**
                 提单图片
                 */
                final ArrayList<String> img_td = data.getImg_td();
                // An empty list hides the whole section, header included.
                if (img_td.size()==0){
                    mRl_tidan.setVisibility(View.GONE);
                }else {
                    // Each strip is a horizontal list. A tap opens PreViewActivity with the whole
                    // list and the tapped position, so the viewer starts on that photo.
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRv_lading.setLayoutManager(manager);
                    WmSingAdapter adapter = new WmSingAdapter(img_td, this);
                    mRv_lading.setAdapter(adapter);
                    adapter.setOnDocIemClickListener(new NoticeDocAdapter.OnDocIemClickListener() {
                        @Override
                        public void onDocClick(int position, View view) {
                            Intent intent = new Intent(WmSingleFireActivity.this, PreViewActivity.class);
                            intent.putStringArrayListExtra("pics", img_td);
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                    });
                }
                /**
                 产地图片
                 */
                final ArrayList<String> img_cd = data.getImg_cd();
                if (img_cd.size()==0){
                    mRl_chandi.setVisibility(View.GONE);
                }else {
                    // Same pattern as the first strip, with its own adapter and its own section to
                    // hide.
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    mRv_place.setLayoutManager(manager);
                    WmSingAdapter1 adapter = new WmSingAdapter1(img_cd, this);
                    mRv_place.setAdapter(adapter);
                    adapter.setOnDocIemClickListener(new NoticeDocAdapter.OnDocIemClickListener() {
                        @Override
                        public void onDocClick(int position, View view) {
                            Intent intent = new Intent(WmSingleFireActivity.this, PreViewActivity.class);
                            intent.putStringArrayListExtra("pics", img_cd);
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                    });
                }
                /**
                 箱柜照片
                 */
                final ArrayList<String> img_qg = data.getImg_qg();
                if (img_qg.size()==0){
                    mRl_xg.setVisibility(View.GONE);
                }else {
                    // Same pattern again for the third strip.
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRv_related.setLayoutManager(manager);
                    WmSingAdapter2 adapter = new WmSingAdapter2(img_qg, this);
                    mRv_related.setAdapter(adapter);
                    adapter.setOnDocIemClickListener(new NoticeDocAdapter.OnDocIemClickListener() {
                        @Override
                        public void onDocClick(int position, View view) {
                            Intent intent = new Intent(WmSingleFireActivity.this, PreViewActivity.class);
                            intent.putStringArrayListExtra("pics", img_qg);
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                    });
                }


            /*流程信息*/
                mHistory = mWmSingBean.getHistory();//历史记录
                mWorkflow = mWmSingBean.getWorkflow();//未走流程人
                //重新定义流程bean
                mFlowBeanList = new ArrayList<>();
                //先循环转换 需要显示的历史记录
                for (WmSingBean.HistoryBean bean : mHistory) {
                    // Every history row gets the document's current state as its step, not a value
                    // of its own.
                    FlowBean historyFlow = new FlowBean();
                    historyFlow.setPhone(bean.getPhone());
                    historyFlow.setAccepttime(bean.getAs_assessortime());
                    historyFlow.setTruename(bean.getAs_role());
                    historyFlow.setState(bean.getAs_state());
                    historyFlow.setOp(bean.getAs_op());
                    historyFlow.setId(bean.getAs_id());
                    historyFlow.setU_id(bean.getAs_roleid());
                    historyFlow.setStep(mWmSingBean.getData().getWf_state());
                    mFlowBeanList.add(historyFlow);
                }
                //循环转换 未走流程人
                String step = mWmSingBean.getData().getWf_state();
                // Pending handlers start at index state minus one. With state "3" and five
                // workflow entries, entries 2, 3 and 4 are appended and entry 2 is marked as the
                // one under review. A state of "0" or an empty state appends none.
                if (!TextUtils.isEmpty(step) && Integer.parseInt(step) != 0) {
                    if (mWorkflow != null) {
                        int startIndex = Integer.parseInt(step) - 1;
                        for (int i = startIndex; i < mWorkflow.size(); i++) {
                            FlowBean bean = new FlowBean();
                            bean.setPhone(mWorkflow.get(i).getPhone());
                            bean.setTruename(mWorkflow.get(i).getTruename());
                            bean.setOp(mWorkflow.get(i).getContent());
                            bean.setState(step);
                            bean.setId(mWorkflow.get(i).getId());
                            bean.setU_id(mWorkflow.get(i).getUid());
                            bean.setTels(mWorkflow.get(i).getTels());
                            if (i == startIndex) {
                                bean.setAccepttime("审核中");//设置当前流程人的审批时间
                            }
                            mFlowBeanList.add(bean);
                        }
                    }
                }

                // The second argument is the number of history rows, which sit at the front of
                // mFlowBeanList ahead of the pending ones.
                mDetailInfo.setAdapter(new JbHistoryRecycleAdapter(mFlowBeanList, mHistory.size()));
                // These are separate ifs on exclusive values, so at most one runs. In states 2 and
                // 3 the field is made non-focusable, so it cannot be typed into and a tap opens
                // the date picker through onClick. In state 4 it stays editable for a typed
                // number. Any other state keeps the layout's own label.
                if (mPersonId.equals("2")){
                    mTv_rq.setText("入库日期 :");
                    mInterview_time.setFocusable(false);
                }if (mPersonId.equals("3")){
                    mTv_rq.setText("出库日期 :");
                    mInterview_time.setFocusable(false);
                }if (mPersonId.equals("4")){
                    mTv_rq.setText("快递单号 :");
                }
                break;
            case 1:
                mBaseBeanfinish = (BaseBean) objects[1];
                // A reply whose data is anything other than "success" leaves the screen open with
                // no message.
                if (mBaseBeanfinish.getData().equals("success")){
                    ToastUtil.showToast("确认成功");
                    finish();
                }

                break;
            case 6:
                // Same rule for the send-back reply: only "success" shows the toast and closes.
                if (((BaseBean) objects[1]).getData().equals("success")) {
                    ToastUtil.showToast("驳回成功");
                    finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... objects) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.wmsinglefire_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();

                break;
            case R.id.turnDown:
                // Send-back needs an opinion, a target chosen in showBackTo, and a stored user id
                // equal to the document's current receiver. The checks run in that order, and the
                // first failure shows a toast and stops.
                String opinion_turnDown = mOpinion.getText().toString().trim();
                if (TextUtils.isEmpty(opinion_turnDown)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }
                if (TextUtils.isEmpty(mVal)) {
                    ToastUtil.showToast("请选择驳回对象");
                    return;
                }
                if (mWmSingBean.getData().getWf_recvuid().equals(SharedPreferenceUtils.getStringData("u_id", ""))) {
                    // A progress dialog is shown before the request, and the reply comes back to
                    // success with code 6.
                    showDialog(true);
                    mJBNewPresent.turnDown(mId, mOp, opinion_turnDown, mVal);
                } else {
                    ToastUtil.showToast("当前流程您无法操作，可能被申请人取回");
                }

                break;
            case R.id.backto:
                // Before the record loads there is no user list, so the tap is ignored.
                if (mWmSingBean == null) {
                    return;
                }
                showBackTo(mWmSingBean.getArrUsers());
                break;
            case R.id.receiveMessage:
                // The opinion is required first because yes() uses it as the pushed message text.
                if (TextUtils.isEmpty(mOpinion.getText().toString().trim())) {
                    ToastUtil.showToast("如果要推送消息，请填写意见信息");
                    return;
                }
                showMakeSure(mWmSingBean.getArrUsers_jpush());
                break;
            case R.id.makeSure:
                yes();
                break;

            case R.id.interview_time:
                // Only states 2 and 3 open the picker. In state 4 the field is typed into
                // directly.
                if (mPersonId.equals("2")){
                    timeSelect();
                }
                if (mPersonId.equals("3")){
                    timeSelect();
                }
                break;
        }
    }

    /*确定提交按钮*/
    private  String mTime;
    /**
     * Each state validates its own fields before it submits. States "2" and "3" send the picked
     * date through TimeUtils1.dataOne. State "4" sends the typed courier number unchanged and
     * checks the remark before the number. Any other state submits nothing. Each commit carries the
     * push recipients picked in showMakeSure, with the opinion as the pushed text.
     */
    private void yes() {
        // The push text fills R.string.makesure with the applicant, a fixed document label, the
        // current user's name from preferences (null if unset) and the opinion.
        ClickMakeSureBean clickMakeSureBean = new ClickMakeSureBean();
        clickMakeSureBean.setContent(String.format(getResources().getString(R.string.makesure), mWmSingBean.getData().getWf_applyuname(), "单据寄送", SharedPreferenceUtils.getStringData("u_truename", null), mOpinion.getText().toString().trim()));
        // Name and uid stay null if the recipient popup was never confirmed.
        clickMakeSureBean.setName(makesureName);
        clickMakeSureBean.setUid(makesureId);
        // The state branches are separate ifs on exclusive values, so at most one commit is sent
        // per tap.
        if (mPersonId.equals("2")){
                String quitTime = mInterview_time.getText().toString().trim();

                if (TextUtils.isEmpty(quitTime)) {
                    ToastUtil.showToast("请选择入库日期");
                    return;
                }
                String s2 = TimeUtils1.dataOne(quitTime);
                String wf_id = mWmSingBean.getData().getWf_id();
                String remark = mEt_else.getText().toString().trim();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtil.showToast("请输入备注说明");
                    return;
                }
            // WScommit and WScommit1 take the converted date before the remark. WScommit2 further
            // down takes the remark before the courier number.
            mWmSinglePresent.WScommit(mOp, wf_id, s2,remark, clickMakeSureBean);
        }
        if (mPersonId.equals("3")){
            String quitTime = mInterview_time.getText().toString().trim();

            if (TextUtils.isEmpty(quitTime)) {
                ToastUtil.showToast("请选择出库日期");
                return;
            }
            String s2 = TimeUtils1.dataOne(quitTime);
            String wf_id = mWmSingBean.getData().getWf_id();
            String remark = mEt_else.getText().toString().trim();
            if (TextUtils.isEmpty(remark)) {
                ToastUtil.showToast("请输入备注说明");
                return;
            }
            mWmSinglePresent.WScommit1(mOp, wf_id, s2,remark, clickMakeSureBean);
        }
        if (mPersonId.equals("4")){
            String wf_id = mWmSingBean.getData().getWf_id();
            String remarkSec = mEt_else.getText().toString().trim();
            // Only this branch sets the mTime field, which keeps the typed courier number.
            mTime = mInterview_time.getText().toString().trim();
            if (TextUtils.isEmpty(remarkSec)) {
                ToastUtil.showToast("请输入备注说明");
                return;
            }
            if (TextUtils.isEmpty(mTime)) {
                ToastUtil.showToast("请输入快递单号");
                return;
            }

            mWmSinglePresent.WScommit2(mOp, wf_id, remarkSec,mTime, clickMakeSureBean);

        }

    }
    /*发送消息*/
    private void showMakeSure(final List<WmSingBean.ArrUsersJpushBean> bailor) {
        // Check marks live on the beans of the passed list, which comes from mWmSingBean, so
        // reopening the popup shows the earlier ticks.
        View view = View.inflate(this, R.layout.pop_make_sure, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择推送人");

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel keeps any toggles already made on the beans, but makesureName and
                // makesureId keep their last confirmed values until the next confirm.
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
                // select is rebuilt from scratch on each confirm, so unticked recipients drop out.
                select.clear();
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBufferId = new StringBuffer();
                for (WmSingBean.ArrUsersJpushBean bean : bailor) {
                    if (bean.isCheck()) {
                        select.add(bean);
                    }
                }
                // Joins with commas and no trailing comma. Picking A and B gives names "A,B" and
                // ids "a,b", while no picks give empty strings.
                for (int i = 0; i < select.size(); i++) {
                    if (i == select.size() - 1) {
                        stringBuffer.append(select.get(i).getName());
                        stringBufferId.append(select.get(i).getVal());
                    } else {
                        stringBuffer.append(select.get(i).getName() + ",");
                        stringBufferId.append(select.get(i).getVal() + ",");
                    }
                }
                makesureName = stringBuffer.toString();
                makesureId = stringBufferId.toString();

                mReceiver.setText(makesureName);

            }
        });
        ListView listView = (ListView) view.findViewById(R.id.pop);
        final WSMakeSureAdapter makeSureAdapter = new WSMakeSureAdapter(bailor);
        listView.setAdapter(makeSureAdapter);
        // Full width and anchored to the bottom. Outside touches can dismiss it too.
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only toggles the row's check and redraws it. Nothing is stored in the
                // fields until the confirm button.
                bailor.get(position).setCheck(!bailor.get(position).isCheck());
                makeSureAdapter.notifyDataSetChanged();

            }
        });
    }
    /*驳回提示*/
    private void showBackTo(final List<WmSingBean.ArrUsersBean> bailor) {
        // Unlike the recipient popup, a single tap here both closes the popup and records the
        // choice.
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择驳回到");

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
        listView.setAdapter(new WSShowBackToAdapter(bailor));
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The name is shown on screen, and the id kept in mVal is what the send-back
                // request sends.
                mBackname.setText(bailor.get(position).getName());
                mVal = bailor.get(position).getVal();
            }
        });
    }

    private void stopScrollRecy(RecyclerView rlv) {
        //不能滚动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rlv.setNestedScrollingEnabled(false);
        }
        rlv.setLayoutManager(new ScrollGridLayoutManager(this, 1) {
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
    /*时间选择器*/
    private void timeSelect() {
        // The picker opens on a fixed preset date, not the current day, within fixed start and end
        // bounds.
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);
        picker.setSelectedItem(2018, 4, 28);
        picker.setResetWhileWheel(false);
        picker.setContentPadding(30, 50);
        // The picked value is written into the field as year, month and day joined by hyphens,
        // which yes() later passes to TimeUtils1.dataOne. A toast echoes the same text.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                Toast.makeText(WmSingleFireActivity.this, year + "-" + month + "-" + day, Toast.LENGTH_SHORT).show();
                mInterview_time.setText(year + "-" + month + "-" + day);
            }
        });
        // The title tracks the wheels live, combining the turned wheel's new value with the other
        // two current selections.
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
}
