/*
 * Drives a trip form whose fields, workflow choice and day count are checked before a save or edit
 * request is sent. initDatas fills the form either from the edit extras, also starting a workflow
 * load, or with today's date in both date fields. Workflow replies (code 0) feed a popup list,
 * where picking an entry sets mFid and shows that flow's rules. The date pickers recompute the day
 * total through totalDays. Submit validates in a fixed order and then calls ccEdit or saveCC, and
 * codes 1 and 2 close the screen when the server data reads "success".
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
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.ExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.CCExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Form for creating or editing a business trip (cc). The "isFromEdit" extra selects the mode; in
 * edit mode CCDetailActivity passes the record's destination, companions, cost, dates, total
 * ("3天"), reasons, id, flow fid ("mid") and its flow list.
 */
public class CCNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * In edit mode this shows the saved flow history. After a flow is picked, or in new mode, it
     * shows the chosen flow's rules.
     */
    private RecyclerView detailInfo;
    private TextView tv_count;
    private TextView right_icon;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView describe;
    private LinearLayout cc_work_flow;
    private TextView cc_workflow_tv;
    private EditText cc_dourn;
    private EditText cc_peerpe;
    private EditText cc_estimcost;
    private LinearLayout cc_startTime;
    private TextView cc_startTime_tv;
    private LinearLayout cc_end_time;
    private TextView cc_end_time_tv;
    private TextView cc_totalDay;
    private EditText cc_reasons;
    private Button new_commit;
    private String new_name;
    private String new_op;
    private String new_id;
    private CustomDatePicker mPicker;
    /**
     * The flow id. In edit mode it comes from the "mid" extra, otherwise it stays null until a
     * flow is picked. Submit refuses a null or empty value.
     */
    private String mFid;
    private String mId;
    /**
     * Set only from the edit extras. A new trip therefore always sends an empty string.
     */
    private String mPeerpeId;
    /**
     * The cached workflow reply. It stays null until code 0 arrives, and whether it is null
     * decides whether a tap on the flow row loads the list or shows it.
     */
    private CCExtrasResponse mResponse;
    /**
     * Set to null whenever the popup is dismissed through one of its handlers.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;
    private boolean mIsFromEdit;
    /**
     * Set when a tap on the flow row had to start a load. In edit mode it makes the code-0 reply
     * open the popup, which that reply would otherwise use only to fill the flow name.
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
        cc_work_flow = (LinearLayout) $(R.id.cc_work_flow);
        cc_workflow_tv = (TextView) $(R.id.cc_workflow_tv);
        cc_dourn = (EditText) $(R.id.cc_dourn);
        cc_peerpe = (EditText) $(R.id.cc_peerpe);
        cc_estimcost = (EditText) $(R.id.cc_estimcost);
        cc_startTime = (LinearLayout) $(R.id.cc_startTime);
        cc_startTime_tv = (TextView) $(R.id.cc_startTime_tv);
        cc_end_time = (LinearLayout) $(R.id.cc_end_time);
        cc_end_time_tv = (TextView) $(R.id.cc_end_time_tv);
        cc_totalDay = (TextView) $(R.id.cc_totalDay);
        cc_reasons = (EditText) $(R.id.cc_reasons);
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
        // Defaults to false, so a launch without this extra opens the new-trip form.
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        if (mIsFromEdit) {
            right_icon.setText("");
            describe.setText("出差编辑");
            mFid = intent.getStringExtra("mid");
            mId = intent.getStringExtra("id");
            mPeerpeId = intent.getStringExtra("peerpeId");
            // Loaded at once so success() can show the name of the saved flow.
            mCCNewPresent.ccWorkFlow();
            cc_dourn.setText(intent.getStringExtra("dourn"));
            cc_peerpe.setText(intent.getStringExtra("peerpe"));
            cc_estimcost.setText(intent.getStringExtra("estimcost"));
            cc_startTime_tv.setText(intent.getStringExtra("start"));
            cc_end_time_tv.setText(intent.getStringExtra("end"));
            // The passed total is shown as it is and is only recomputed once a date is picked.
            cc_totalDay.setText(intent.getStringExtra("totalDay"));
            cc_reasons.setText(intent.getStringExtra("reasons"));
            // This is the saved flow history, handed to the adapter together with listorysize,
            // which defaults to 0.
            ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
            // A one-column grid for the history. Picking a new flow replaces it with a horizontal
            // list.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, intent.getIntExtra("listorysize", 0)));
        } else {
            // Only new mode labels the history button, though its click listener is registered in
            // both modes.
            right_icon.setText("历史记录");
            describe.setText("新建出差");
            // Start and end both begin today: one day.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            cc_startTime_tv.setText(today);
            cc_end_time_tv.setText(today);
            // The count is appended with the unit 天, so a same-day trip shows whatever totalDays
            // returns followed by 天.
            cc_totalDay.setText(totalDays(today, today) + "天");
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Ties the reasons box to the counter tv_count.
        EditTextLimitUtil.limit(cc_reasons, tv_count);
        cc_startTime.setOnClickListener(this);
        cc_end_time.setOnClickListener(this);
        cc_work_flow.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
    }

    /**
     * Days of a trip from start to end, both dates ("yyyy-MM-dd") counted; 0 when the end is
     * before the start.
     */
    public static long totalDays(String start, String end) {
        // Both dates are turned into seconds only to compare their order. Equal dates pass the
        // check.
        long startLong = DateUtils.getSecondsFromDateNoMinute(start);
        long endLong = DateUtils.getSecondsFromDateNoMinute(end);
        if (endLong < startLong) {
            return 0;
        }
        // Takes element 0 of friendly_time_nominute's result and adds one, so that both the start
        // day and the end day are counted.
        return DateUtils.friendly_time_nominute(start, end)[0] + 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cc_work_flow:
                // With no cached reply, a tap shows progress and starts a load. The flag makes the
                // code-0 reply open the popup in edit mode too, since new mode always opens it.
                if (mResponse == null) {
                    showDialog(true);
                    mPickFlowOnLoad = true;
                    mCCNewPresent.ccWorkFlow();
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case R.id.cc_startTime:
                initDatePicker(cc_startTime_tv.getText().toString(), cc_startTime_tv);
                break;
            case R.id.cc_end_time:
                initDatePicker(cc_end_time_tv.getText().toString(), cc_end_time_tv);
                break;
            case R.id.new_commit:
                String dourn = cc_dourn.getText().toString().trim();
                String peerpe = cc_peerpe.getText().toString().trim();
                String estimcost = cc_estimcost.getText().toString().trim();
                String start = cc_startTime_tv.getText().toString().trim();
                String end = cc_end_time_tv.getText().toString().trim();
                String reasons = cc_reasons.getText().toString().trim();
                // Checks run in this order and stop at the first failure. For example, a form with
                // a flow chosen and every field blank gets only the destination toast.
                if (mFid == null || mFid.equals("")) {
                    ToastUtil.showToast("请选择工作流");
                    return;
                }
                if (TextUtils.isEmpty(dourn)) {
                    ToastUtil.showToast("请填写出差地点");
                    return;
                }
                // The reimbursement form adds this cost up as a number.
                try {
                    // An empty cost also throws NumberFormatException, so a blank field gets the
                    // same toast. A valid entry such as 12.5 is sent as the trimmed text, not
                    // reformatted.
                    Double.parseDouble(estimcost);
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请填写预计费用");
                    return;
                }
                // The count is recomputed from the two date texts rather than read from
                // cc_totalDay. totalDays returns 0 only when the end is before the start.
                long days = totalDays(start, end);
                if (days == 0) {
                    ToastUtil.showToast("出差结束时间不能小于开始时间");
                    return;
                }
                if (TextUtils.isEmpty(reasons)) {
                    ToastUtil.showToast("请填写出差事由");
                    return;
                }
                // A null companion id is replaced by an empty string before the request is sent.
                String peerpeId = mPeerpeId == null ? "" : mPeerpeId;
                // The progress dialog is closed again by success codes 1 and 2 or by error.
                showDialog(true);
                if (mIsFromEdit) {
                    // The edit request passes mId first and otherwise takes the same values as
                    // saveCC, with the day count sent as a decimal string.
                    mCCNewPresent.ccEdit(mId, mFid, estimcost, dourn, String.valueOf(days), start, end, reasons, peerpe, peerpeId);
                } else {
                    mCCNewPresent.saveCC(mFid, estimcost, dourn, String.valueOf(days), start, end, reasons, peerpe, peerpeId);
                }
                break;
            case R.id.rl_right:
                // Opens the history screen with the name, op and id extras this screen was
                // launched with.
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
     * Builds a full-screen popup each time it is called. Cancel, a tap on the background and
     * picking an item each dismiss the popup and clear the reference.
     */
    private void showWorkFlow(final List<NewWorkflowBean> list) {
        View contentView = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) contentView.findViewById(R.id.title)).setText("请选择申请方式");
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new ExtrasAdapter(list));
        // Both dimensions are MATCH_PARENT, so bgview covers the screen and a tap outside the list
        // lands on it.
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The label and mFid are both taken from the same position, so they always
                // describe the same flow.
                cc_workflow_tv.setText(list.get(position).getFname());
                mFid = list.get(position).getFid();
                // In edit mode the one-column history grid is replaced by the horizontal layout
                // that new mode uses, because the rules now take the place of the history.
                if (mIsFromEdit) {
                    LinearLayoutManager manager = new LinearLayoutManager(CCNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                detailInfo.setAdapter(new WorkFlowAdapter(list.get(position).getRulelist()));
            }
        });
    }

    /**
     * Creates a new picker on each tap, opened at the field's current date and limited to the
     * years 2010 to 2099.
     */
    private void initDatePicker(String currentTime, final TextView timeView) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a date followed by a time, and only the date part is kept, so
                // totalDays and submit always receive the "yyyy-MM-dd" text.
                timeView.setText(time.split(" ")[0]);
                long days = totalDays(cc_startTime_tv.getText().toString().trim(), cc_end_time_tv.getText().toString().trim());
                // A zero count is shown as a bare "0" without 天. For example, an end date before
                // the start shows 0, and submit then refuses it.
                cc_totalDay.setText(days == 0 ? "0" : days + "天");
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        // The fields hold only a date, so a midnight time is appended to match the picker's
        // format.
        mPicker.show(currentTime + " 00:00");
        // Hides the time columns so only a date can be chosen.
        mPicker.showSpecificTime(false);
        mPicker.setIsLoop(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ccnew;
    }

    @Override
    public void success(Object... obj) {
        // Code 0 is the workflow list, 1 a save and 2 an edit.
        switch ((int) obj[0]) {
            case 0:
                showDialog(false);
                mResponse = (CCExtrasResponse) obj[1];
                // In edit mode the saved mFid is matched to a flow name. If no flow matches, the
                // label stays blank.
                if (mIsFromEdit) {
                    for (NewWorkflowBean bean : mResponse.getNew_workflow()) {
                        if (bean.getFid().equals(mFid)) {
                            cc_workflow_tv.setText(bean.getFname());
                            break;
                        }
                    }
                }
                // In new mode the reply always opens the popup. In edit mode it does so only after
                // a tap on the flow row, and the flag is cleared so later replies do not reopen
                // it.
                if (!mIsFromEdit || mPickFlowOnLoad) {
                    mPickFlowOnLoad = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case 1:
                showDialog(false);
                BaseBean bean = (BaseBean) obj[1];
                // The server signals success with the data string "success". Any other text is
                // shown as the error message and the form stays open.
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("提交成功");
                    finish();
                } else {
                    ToastUtil.showToast(bean.getData());
                }
                break;
            case 2:
                showDialog(false);
                BaseBean beanEdit = (BaseBean) obj[1];
                if (beanEdit.getData().equals("success")) {
                    ToastUtil.showToast("修改成功");
                    finish();
                } else {
                    ToastUtil.showToast(beanEdit.getData());
                }
                break;
        }
    }

    @Override
    public void error(Object... obj) {
        // Only the dialog is closed. No message is shown and the form keeps its values so it can
        // be submitted again.
        showDialog(false);
    }
}
