/*
 * Builds the form for creating or editing a vehicle-use request and submits it. In new mode the
 * use time starts at the current minute and the step strip is empty. In edit mode the intent's
 * fields, approval history and workflow id pre-fill the form. The workflow picker is filled from
 * an extras response that `mYCNewPresent.extras()` requests. `success` caches that response and
 * reacts to it, and the `isWorkFlow` flag records a pending request to open the picker. The commit
 * button validates the inputs, shows the progress dialog and calls `editYc` or `saveYc`, whose
 * results come back in `success` as types 1 and 2.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.brinevio.erp.adapter.extras.YCExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.extras.admin.YCExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YCNewActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout rl_right;
    private TextView desciribe,right_icon;
    private RelativeLayout rl_left;
    private RecyclerView detailInfo;
    private LinearLayout ll_tv1;
    private TextView tv1,name,dept,useTime;
    private EditText start,end,reason,mPerson,mEt_phone,mEt_guoji;
    private Button new_commit;
    private String new_name;
    private String new_op;
    private String new_id;
    /**
     * Selected workflow id: it comes from the intent in edit mode or from a picker tap, and commit
     * is refused while it is empty.
     */
    private String mFid;
    /**
     * Set when the picker is requested before `mResponse` exists, so that the type-3 result opens
     * the picker once the data is cached.
     */
    boolean isWorkFlow;
    private String mStartAdd; // 出发地
    private String mEndAdd; // 目的地
    private String mReasonDe; // 详细原因
    private String mPhone;
    private String mGuoji = "";
    private String mNum; // 乘车人数
    private SimpleDateFormat mFormat;
    /**
     * Cached extras result; null means it has not arrived yet, and `onClick` uses this to choose
     * between requesting and showing.
     */
    private YCExtrasResponse mResponse;
    private boolean mIsFromEdit;
    private LinearLayoutManager mLinearLayoutManager;
    private String mId;
    private List<RulelistBeanX> mNewWorkflowBean;
    private WorkFlowAdapter mWorkFlowAdapter;
    private PopupWindow mPopupWindow;

    @Override
    protected void initViews() {
        rl_right = (RelativeLayout) $(R.id.rl_right);
        desciribe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        ll_tv1 = (LinearLayout) $(R.id.ll_tv1);
        tv1 = (TextView) $(R.id.tv1);
        name = (TextView) $(R.id.name);
        dept = (TextView) $(R.id.dept);
        start = (EditText) $(R.id.start);
        end = (EditText) $(R.id.end);
        useTime = (TextView) $(R.id.useTime);
        reason = (EditText) $(R.id.reason);
        mEt_phone = (EditText) $(R.id.et_phone);
        mEt_guoji = (EditText) $(R.id.et_guoji);
        mPerson = (EditText) $(R.id.person);
        new_commit = (Button) $(R.id.new_commit);
    }

    @Override
    public void initDatas() {
        // The name and department labels come from the stored login values, with null as the
        // default when absent.
        name.setText(SharedPreferenceUtils.getStringData("u_truename", null));
        dept.setText(SharedPreferenceUtils.getStringData("u_dept", null));
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        if (mIsFromEdit) {
            right_icon.setText("");
            desciribe.setText("用车申请编辑");
            mFid = intent.getStringExtra("fid");
            mId = intent.getStringExtra("id");
            // Requested up front in edit mode so the type-3 handler can look up the display name
            // of the pre-set `mFid`.
            mYCNewPresent.extras();
            mStartAdd = intent.getStringExtra("staddr");
            start.setText(mStartAdd);

            mEndAdd = intent.getStringExtra("endaddr");
            end.setText(mEndAdd);

            useTime.setText(DateFormatTool.format(intent.getStringExtra("startdate")));

            mReasonDe = intent.getStringExtra("detail");
            reason.setText(mReasonDe);
            // The history adapter receives the serialized flow list with its length; a one-column
            // grid lays it out as a vertical list.
            int length = intent.getIntExtra("length", 0);
            ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, length));
        } else {
            right_icon.setText("历史记录");
            // The format is created lazily at minute precision, so the default time drops seconds.
            if (mFormat == null) {
                mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            }
            useTime.setText(mFormat.format(new Date()));
            desciribe.setText("用车申请新建");
            if (mLinearLayoutManager == null) {
                mLinearLayoutManager = new LinearLayoutManager(this);
            }
            // New requests show the chosen workflow's steps as a horizontal strip, filled once a
            // workflow is picked.
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(mLinearLayoutManager);
        }
    }

    @Override
    public void initListeners() {
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        ll_tv1.setOnClickListener(this);
        useTime.setOnClickListener(this);
        new_commit.setOnClickListener(this);
    }

    @Override
    public void success(Object... o) {
        // `o[0]` is a numeric result code that selects how `o[1]` is cast; the progress dialog is
        // hidden for every code.
        int type = (int) o[0];
        showDialog(false);
        switch (type) {
            // Codes 1 and 2 are handled the same way: a data string of exactly "success" closes
            // the screen, and any other text is shown as the error message.
            case 1:
                BaseBean bean = (BaseBean) o[1];
                if (bean.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                } else {
                    ToastUtil.showToast(bean.getData());
                }
                break;
            case 2:
                BaseBean bean1 = (BaseBean) o[1];
                if (bean1.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                } else {
                    ToastUtil.showToast(bean1.getData());
                }
                break;
            case 3:
                mResponse = (YCExtrasResponse)o[1];
                // The flag is cleared before showing, so later extras loads do not pop the picker
                // again.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }
                // Only the first entry whose fid matches sets the label; if none matches, `tv1`
                // keeps its previous text.
                if (mIsFromEdit) {
                    for (YCExtrasResponse.NewWorkflowBean newWorkflowBean : mResponse.getNew_workflow()) {
                        if (newWorkflowBean.getFid().equals(mFid)) {
                            tv1.setText(newWorkflowBean.getFname());
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void error(Object... o) {
        // Failures only hide the dialog, so the form stays as entered for another try.
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Opens the history screen with the name, op and id that this screen received.
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_tv1:
                // Loads the workflows lazily on the first tap; later taps reuse the cached list
                // without another request.
                if (mResponse == null) {
                    isWorkFlow = true;
                    mYCNewPresent.extras();
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case R.id.useTime:
                // The field's current text is the picker's initial selection.
                initDatePicker(useTime.getText().toString().trim(), useTime);
                break;
            case R.id.new_commit:
                // Checks stop at the first failure in this order: workflow, start, phone,
                // destination, reason, passenger count. For example, with both start and phone
                // empty, only the start message appears. The `mEt_guoji` value is read but not
                // checked.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请类型");
                    return;
                }
                mStartAdd = start.getText().toString().trim();
                mEndAdd = end.getText().toString().trim();
                mReasonDe = reason.getText().toString().trim();
                mPhone = mEt_phone.getText().toString().trim();
                mGuoji = mEt_guoji.getText().toString().trim();
                mNum = mPerson.getText().toString().trim();
                if (TextUtils.isEmpty(mStartAdd)) {
                    ToastUtil.showToast("出发地不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mPhone)) {
                    ToastUtil.showToast("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mEndAdd)) {
                    ToastUtil.showToast("目的地不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mReasonDe)) {
                    ToastUtil.showToast("申请原因不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mNum)) {
                    ToastUtil.showToast("请填写乘车人数");
                    return;
                }
                // The dialog stays up until `success` or `error` hides it.
                showDialog(true);
                // Editing additionally sends `mId`. Both paths send the displayed time after
                // `DateUtils.getSecondsFromDate` converts it.
                if (mIsFromEdit) {
                    mYCNewPresent.editYc(mId, mFid, mStartAdd, mEndAdd, mReasonDe, DateUtils.getSecondsFromDate(useTime.getText().toString().trim()), mPhone, mGuoji, mNum);
                } else {
                    mYCNewPresent.saveYc(mFid, mStartAdd, mEndAdd, mReasonDe, DateUtils.getSecondsFromDate(useTime.getText().toString().trim()), mPhone, mGuoji, mNum);
                }
                break;
        }
    }

    /**
     * Creates a wheel picker bounded by the two fixed limits that writes the chosen time straight
     * into `target`.
     */
    private void initDatePicker(String defaultDate, final TextView target) {
        CustomDatePicker mDatePicker;
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回填选中的时间
                target.setText(time);
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mDatePicker.show(defaultDate); //预先设置选中的日期
        mDatePicker.showSpecificTime(true); //显示时和分
        mDatePicker.setIsLoop(true); //允许循环滚动
    }

    /**
     * Shows a bottom popup listing the workflows; tapping one stores its id, name and rule steps.
     */
    private void showWorkFlow(final List<YCExtrasResponse.NewWorkflowBean> workflow) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) inflate.findViewById(R.id.title)).setText("请选择申请方式");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and the background view dismiss in the same way and drop the reference,
                // so each opening builds a fresh popup.
                if (mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        pop.setAdapter(new YCExtrasAdapter(workflow));
        // The popup spans the full width and wraps its height, anchored to the bottom of the
        // window.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // `position` indexes `workflow` directly, matching the order given to
                // `YCExtrasAdapter`. For example, position 2 takes the third entry's fid, name and
                // rule list.
                mFid = workflow.get(position).getFid();
                tv1.setText(workflow.get(position).getFname());
                mNewWorkflowBean = workflow.get(position).getRulelist();
                mWorkFlowAdapter = new WorkFlowAdapter(mNewWorkflowBean);
                // In edit mode the recycler still carries the history grid, so it switches to the
                // horizontal manager before the step adapter replaces the history.
                if (mIsFromEdit) {
                    if (mLinearLayoutManager == null) {
                        mLinearLayoutManager = new LinearLayoutManager(YCNewActivity.this);
                    }
                    mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(mLinearLayoutManager);
                }
                // Replaces whatever adapter was present, so the history list in edit mode is no
                // longer shown after a pick.
                detailInfo.setAdapter(mWorkFlowAdapter);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout, and `initViews` looks up its ids.
        return R.layout.activity_ycnew;
    }
}
