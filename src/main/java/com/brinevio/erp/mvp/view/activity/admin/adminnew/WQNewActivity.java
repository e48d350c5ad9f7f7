/*
 * Builds a form with a workflow choice, a start and end time, a computed duration and a reason,
 * either blank or, when launched with isFromEdit, prefilled from the intent for editing an
 * existing record. initDatas fills the form from the intent. Taps open a date picker or a popup
 * list of workflows, and picking a workflow sets mFid and shows its rule list in detailInfo.
 * Commit checks the fields, then calls editWQ or saveWQ on mWQNewPresent. Results come back to
 * success, keyed by an int code in obj[0]: 0 carries a WqExtrasResponse, while 1 and 2 carry the
 * save and edit outcomes.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.WQExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.WqExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WQNewActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView detailInfo;
    private TextView tv_count;
    private TextView right_icon;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView describe;
    private LinearLayout wq_work_flow;
    private TextView wq_workflow_tv;
    private LinearLayout wq_startTime;
    private TextView wq_startTime_tv;
    private LinearLayout wq_end_time;
    private TextView wq_end_time_tv;
    private TextView wq_total_hours;
    private EditText wq_reason;
    private Button new_commit;
    /**
     * These three come from the intent only to be forwarded as name, op and id when rl_right opens
     * AdminDetailInfoActivity.
     */
    private String new_name;
    private String new_op;
    private String new_id;
    private CustomDatePicker mPicker;
    /**
     * The chosen workflow's fid; commit refuses while it is null or empty. In edit mode it starts
     * as the intent's fid, so the existing workflow passes without being picked again.
     */
    private String mFid;
    /**
     * Used only in edit mode, as the record id passed to editWQ.
     */
    private String mId;
    /**
     * mStart through mBkReason start as intent values for edit mode and are overwritten from the
     * form fields on each commit.
     */
    private String mStart;
    private String mEnd;
    private String mTotal;
    private String mBkReason;
    /**
     * Stays null until success receives code 0; while null, tapping the workflow row requests the
     * list instead of opening the popup.
     */
    private WqExtrasResponse mResponse;
    /**
     * Recreated on each showWorkFlow call and set back to null on every dismissal path.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    /**
     * Day and hour parts from DateUtils.friendly_time, as read by the date-picker callback.
     */
    private float[] mTimeZone;
    /**
     * Start and end as returned by DateUtils.getSecondsFromDate, filled at commit and sent with
     * the request.
     */
    private long mStartLong;
    private long mEndLong;
    private boolean mIsFromEdit;
    /**
     * Set when a tap on the workflow row had to wait for a load, so the popup opens once the list
     * arrives, even in edit mode; cleared when it opens.
     */
    private boolean mPickFlowOnLoad;

    @Override
    protected void initViews() {
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        tv_count = (TextView) $(R.id.tv_count);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        describe = (TextView) $(R.id.describe);
        wq_work_flow = (LinearLayout) $(R.id.wq_work_flow);
        wq_workflow_tv = (TextView) $(R.id.wq_workflow_tv);
        wq_startTime = (LinearLayout) $(R.id.wq_startTime);
        wq_startTime_tv = (TextView) $(R.id.wq_startTime_tv);
        wq_end_time = (LinearLayout) $(R.id.wq_end_time);
        wq_end_time_tv = (TextView) $(R.id.wq_end_time_tv);
        wq_total_hours = (TextView) $(R.id.wq_total_hours);
        wq_reason = (EditText) $(R.id.wq_reason);
        new_commit = (Button) $(R.id.new_commit);
        new_commit.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");

        mFid = intent.getStringExtra("fid");
        mId = intent.getStringExtra("id");
        mStart = intent.getStringExtra("start");
        mEnd = intent.getStringExtra("end");
        mTotal = intent.getStringExtra("total");
        mBkReason = intent.getStringExtra("reason");

        // flow and size are used only in edit mode, to show the existing history through
        // JbHistoryRecycleAdapter in a one-column grid.
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
        int size = intent.getIntExtra("size", 0);
        mIsFromEdit = intent.getBooleanExtra("isFromEdit",false);
        if(mIsFromEdit){
            right_icon.setText("");
            describe.setText("外出签卡编辑");

            // Loads workflows at once so success can put the saved workflow's name into the label;
            // unlike new mode, the popup is not opened automatically here.
            mWQNewPresent.workFlow();

            wq_startTime_tv.setText(mStart);
            wq_end_time_tv.setText(mEnd);
            wq_total_hours.setText(mTotal);
            wq_reason.setText(mBkReason);

            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow,size));
        }else {
            right_icon.setText("历史记录");
            describe.setText("新建外出签卡");

            // New mode prefills both times with the current minute in the same pattern the picker
            // writes, so start equals end until one is changed.
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");


            String today = format.format(date);
            wq_startTime_tv.setText(today);
            wq_end_time_tv.setText(today);

            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Links the reason field with the tv_count view beside it.
        EditTextLimitUtil.limit(wq_reason, tv_count);
        wq_startTime.setOnClickListener(this);
        wq_end_time.setOnClickListener(this);
        wq_work_flow.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wq_work_flow:
                // Without a loaded list, shows the progress dialog and requests one;
                // mPickFlowOnLoad makes success open the popup when the list arrives.
                if (mResponse == null) {
                    showDialog(true);
                    mPickFlowOnLoad = true;
                    mWQNewPresent.workFlow();
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case R.id.wq_startTime:
                initDatePicker(wq_startTime_tv.getText().toString(), wq_startTime_tv);
                break;
            case R.id.wq_end_time:
                initDatePicker(wq_end_time_tv.getText().toString(), wq_end_time_tv);
                break;
            case R.id.new_commit:
                // Checks run in order: a workflow is chosen, the reason is non-empty, start is not
                // after end, the duration is under a day, and the duration is not zero or blank.
                // The first failure shows a toast and returns without sending a request.
                mBkReason = wq_reason.getText().toString();
                mTotal = wq_total_hours.getText().toString().trim();
                if( mFid == null || mFid.equals("")){
                    ToastUtil.showToast("请选择工作流");
                    return;
                }
                if(TextUtils.isEmpty(mBkReason)){
                    ToastUtil.showToast("请填写补卡原因");
                    return;
                }
                mStart = wq_startTime_tv.getText().toString().trim();
                 // Both times are parsed from the displayed text, so whatever the picker last
                 // wrote is what gets sent.
                 mStartLong = DateUtils.getSecondsFromDate(mStart);
                mEnd = wq_end_time_tv.getText().toString().trim();
                 mEndLong = DateUtils.getSecondsFromDate(mEnd);

                //开始时间不能比结束时间大
                if(mStartLong > mEndLong){
                    ToastUtil.showToast("补卡结束时间不能小于开始时间");
                    return;
                }

                //时间小于一天
                if(wq_total_hours.getText().toString().trim().contains("天")){
                    ToastUtil.showToast("外出签卡时长应小于1天，请重新填写");
                    return;
                }
                // "0" is what the picker writes when both parts are zero, as with equal start and
                // end; an empty text means no duration was ever computed.
                if(wq_total_hours.getText().toString().trim().equals("0") || wq_total_hours.getText().toString().trim().equals("")){
                    ToastUtil.showToast("外出签卡不正确，请重新填写");
                    return;
                }
                // The dialog is hidden again in success under code 1 or 2, or in error.
                showDialog(true);
                if (mIsFromEdit){
                    mWQNewPresent.editWQ(mId,mBkReason,mStartLong,mEndLong,mTotal,mFid);
                }else {
                    mWQNewPresent.saveWQ(mBkReason,mStartLong,mEndLong,mTotal,mFid);
                }
                break;
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_left:
                finish();
                break;
        }
    }

    /**
     * Inflates pop_work_flow as a full-screen popup listing the workflows; the cancel button and
     * the background view both just dismiss it. Picking a row reads that workflow's name, fid and
     * rule list from mResponse by position, so the list passed in must be mResponse's own workflow
     * list, as both callers pass.
     */
    private void showWorkFlow(List<WqExtrasResponse.NewWorkflowBean> list) {
        View contentView = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) contentView.findViewById(R.id.title)).setText("请选择申请方式");
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消失
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = contentView.findViewById(R.id.pop);
        contentView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消失
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        mPopListView.setAdapter(new WQExtrasAdapter(list));
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                wq_workflow_tv.setText(mResponse.getNew_workflow().get(position).getFname());
                mFid = mResponse.getNew_workflow().get(position).getFid();

                // In edit mode detailInfo still holds the one-column history grid, so it is
                // switched to the horizontal layout new mode already uses before the rule list
                // replaces the history.
                if (mIsFromEdit){
                    LinearLayoutManager manager = new LinearLayoutManager(WQNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }

                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));
            }
        });
    }


    /**
     * Opens the picker at the field's current text, within the fixed range given to the
     * constructor. On each pick it writes the time into timeView, then recomputes the duration
     * from both fields, so changing either end updates the total.
     */
    private void initDatePicker(String currentTime, TextView timeView) {

        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                timeView.setText(time);
                String mStartTime = wq_startTime_tv.getText().toString().trim();
                String mEndTime = wq_end_time_tv.getText().toString().trim();
                mTimeZone = DateUtils.friendly_time(mStartTime, mEndTime);
                if (mTimeZone[0] == 0 && mTimeZone[1] == 0) {
                    wq_total_hours.setText("0");
                } else if (mTimeZone[0] == 0) {
                    // Hours are cast to int, so 3.0 shows as 3小时; in the next branch the day part
                    // is concatenated as a float and keeps its decimal, as in 1.0天.
                    wq_total_hours.setText((int) mTimeZone[1] + "小时");
                } else {
                    wq_total_hours.setText(mTimeZone[0] + "天" + (int) mTimeZone[1] + "小时");
                }
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(currentTime);
        mPicker.showSpecificTime(true); // 显示时和分
        mPicker.setIsLoop(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wqnew;
    }

    @Override
    public void success(Object... obj) {
        // obj[0] is an int code naming which request finished, and obj[1] carries its result.
        switch ((int) obj[0]) {
            case 0:
                showDialog(false);
                mResponse = (WqExtrasResponse) obj[1];
                // Shows the name of the workflow whose fid matches the one from the intent; with
                // no match the label keeps its current text.
                if(mIsFromEdit){
                    for (WqExtrasResponse.NewWorkflowBean bean : mResponse.getNew_workflow()){
                        if (bean.getFid().equals(mFid)){
                            wq_workflow_tv.setText(bean.getFname());
                            break;
                        }
                    }
                }
                // New mode opens the popup whenever the list arrives; edit mode does so only if
                // the user tapped the workflow row while it was loading.
                if (!mIsFromEdit || mPickFlowOnLoad) {
                    mPickFlowOnLoad = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }

                break;
            case 1:
                showDialog(false);
                BaseBean bean = (BaseBean) obj[1];
                // Only data equal to "success" counts; any other text is shown as the toast and
                // the form stays open for another attempt.
                if(bean.getData().equals("success")){
                    ToastUtil.showToast("签卡成功");
                    finish();
                }else {
                    ToastUtil.showToast(bean.getData());
                }
                break;
            case 2:
                showDialog(false);
                BaseBean beanEdit = (BaseBean) obj[1];
                if(beanEdit.getData().equals("success")){
                    ToastUtil.showToast("修改成功");
                    finish();
                }else {
                    ToastUtil.showToast(beanEdit.getData());
                }
                break;
        }

    }

    @Override
    public void error(Object... obj) {
        // Every failure hides the progress dialog; after a code 0 failure mResponse stays null, so
        // the next tap on the workflow row requests the list again.
        showDialog(false);
        switch ((int) obj[0]) {
            case 0:

                break;
        }
    }
}
