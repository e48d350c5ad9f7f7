/*
 * Runs the form for creating or editing a job-transfer request. On start it asks the presenter for
 * extras: the applicant's current department, position and job, plus the available workflows. The
 * user then picks a workflow, a new department, position and job (each from a popup list), and a
 * date before committing. Presenter results come back through success() and error(), keyed by an
 * int in os[0]. Click handlers and popup callbacks share the fields mResponse, mFid, type,
 * hc_new_dept and hc_new_zhiwu, and a workflow must be chosen before any other picker opens.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.bx.DGSelectAdapter;
import com.brinevio.erp.adapter.bx.DGWorkFlowAdapter;
import com.brinevio.erp.adapter.extras.DGExtrasAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.admin.DGExtrasRespons;
import com.brinevio.erp.mvp.present.activity.admin.DGListBean;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.Utility;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastTestUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One onClick switch serves every view registered in initViews and initListeners, so a new
 * clickable view needs both a registration and a case here.
 */
public class DGNewActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout work_flow_ll;
    private TextView work_flow;
    private TextView tv_dg_name;
    private TextView tv_dg_center;
    private TextView tv_dg_dept;
    private TextView tv_dg_job;
    private TextView tv_dg_center1;
    private TextView tv_dg_dept1;
    private TextView tv_dg_job1;
    private TextView tv_dg_time;
    private EditText mTv_sk_remark;
    private TextView tv_count;
    private TextView right_icon;
    private RecyclerView detailInfo;
    private TextView describe;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private ImageView img_icon;
    private Button new_commit;
    /**
     * Id of the request being edited; only sent by dgEditnew, so it matters only in edit mode.
     */
    private String mId;
    private String mOp;
    private PopupWindow mPopupWindow;
    private String hc_dddate;
    private String hc_position;
    private String hc_remarks;
    /**
     * Stays null until success case 0 stores the extras; the workflow popup and the edit-mode
     * workflow lookup both read from it.
     */
    private DGExtrasRespons mResponse;
    private boolean mIsFromEdit;
    /**
     * Workflow id sent with the request: it starts from the intent and is replaced whenever the
     * user taps a workflow in the popup.
     */
    private String mFid;
    /**
     * Set when the workflow row is tapped before the extras have arrived, so success case 0 knows
     * to open the workflow popup once they do.
     */
    boolean isWorkFlow;
    /**
     * Remembers which list ("1" department, "2" position, "3" job) was last requested, because the
     * case 10 result carries no type of its own.
     */
    private String type;
    /**
     * Department id sent on commit; tv_dg_center1 only shows the name, so this must be set
     * alongside it by the picker or the edit extras.
     */
    private String hc_new_dept;
    private String hc_newdept_name;
    /**
     * Job id sent on commit, paired with the name shown in tv_dg_job1 in the same way as
     * hc_new_dept.
     */
    private String hc_new_zhiwu;
    private ShowDialog mShowDialog;
    private String new_name;
    private String new_op;
    private String new_id;

    @Override
    protected void initViews() {
        work_flow_ll = (LinearLayout) $(R.id.work_flow_ll);
        work_flow = (TextView) $(R.id.work_flow);
        tv_dg_name = (TextView) $(R.id.tv_dg_name);
        tv_dg_center = (TextView) $(R.id.tv_dg_center);
        tv_dg_dept = (TextView) $(R.id.tv_dg_dept);
        tv_dg_job = (TextView) $(R.id.tv_dg_job);
        tv_dg_center1 = (TextView) $(R.id.tv_dg_center1);
        tv_dg_dept1 = (TextView) $(R.id.tv_dg_dept1);
        tv_dg_job1 = (TextView) $(R.id.tv_dg_job1);
        tv_dg_time = (TextView) $(R.id.tv_dg_time);
        mTv_sk_remark = (EditText) $(R.id.tv_sk_remark);
        tv_count = (TextView) $(R.id.tv_count);
        EditTextLimitUtil.limit(mTv_sk_remark,tv_count);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setOnClickListener(this);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        img_icon = (ImageView) $(R.id.img_icon);
        new_commit = (Button) $(R.id.new_commit);
        new_commit.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        // Requests the extras first; their result is handled as case 0 in success(), which fills
        // the current-post fields and, in edit mode, the workflow name.
        mShowItemInfoPresent.dgextras();
        super.initDatas();
        mId = getIntent().getStringExtra("id");
        mOp = getIntent().getStringExtra("op");
        mFid = getIntent().getStringExtra("fid");
        mIsFromEdit = getIntent().getBooleanExtra("isFromEdit", false);

        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");

        // Both extras feed the history adapter in edit mode only; a missing length falls back to
        // 0.
        int length = intent.getIntExtra("length", 0);
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
        // Edit mode pre-fills the new-post fields. Names go to the text views, while the
        // department and job ids come from separate extras into the fields sent on commit. The
        // list shows history in a one-column grid.
        if (mIsFromEdit){
            describe.setText("调岗申请修改");
            right_icon.setText("");
            tv_dg_center1.setText(getIntent().getStringExtra("hc_newdept_name"));
            hc_new_dept = getIntent().getStringExtra("hc_new_dept");
            tv_dg_dept1.setText(getIntent().getStringExtra("hc_position"));
            tv_dg_job1.setText(getIntent().getStringExtra("hc_new_zhiwu"));
            hc_new_zhiwu = getIntent().getStringExtra("hc_new_zhiwu_id");
            tv_dg_time.setText(getIntent().getStringExtra("hc_dddate"));
            mTv_sk_remark.setText(getIntent().getStringExtra("hc_remarks"));
            detailInfo.setLayoutManager(new GridLayoutManager(this,1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow,length));
        }else{
            describe.setText("新建调岗申请");
            right_icon.setText("历史记录");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void initListeners() {
        work_flow_ll.setOnClickListener(this);
        tv_dg_center1.setOnClickListener(this);
        tv_dg_dept1.setOnClickListener(this);
        tv_dg_job1.setOnClickListener(this);
        tv_dg_time.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_dgnew;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.work_flow_ll:
                // If the extras are not loaded yet, it flags the tap, shows the loading dialog and
                // requests them again. Success case 0 then opens the popup, and break skips the
                // popup for now.
                if (mResponse == null){
                    isWorkFlow = true;
                    showDialog(true);
                    mShowItemInfoPresent.dgextras();
                    break;
                }
                showWorkFlow(mResponse.getNew_workflow());
                break;
            case R.id.new_commit:
                // Checks run in screen order, and the first empty field stops the commit with a
                // toast. The workflow is checked through its displayed name, not through mFid.
                if (TextUtils.isEmpty(work_flow.getText().toString().trim())){
                    ToastUtil.showToast("请选择工作流");
                    return;
                }
                if (TextUtils.isEmpty(tv_dg_center1.getText().toString().trim())){
                    ToastUtil.showToast("请选择新部门");
                    return;
                }
                if (TextUtils.isEmpty(tv_dg_dept1.getText().toString().trim())){
                    ToastUtil.showToast("请选择新岗位");
                    return;
                }
                if (TextUtils.isEmpty(tv_dg_job1.getText().toString().trim())){
                    ToastUtil.showToast("请选择新职务");
                    return;
                }
                if (TextUtils.isEmpty(tv_dg_time.getText().toString().trim())){
                    ToastUtil.showToast("请选择调岗时间");
                    return;
                }
                // Department and job are sent as both name and id, with the ids taken from fields
                // set by the pickers. The position has no id, so its shown name is sent as is.
                hc_newdept_name = tv_dg_center1.getText().toString().trim();
                hc_position = tv_dg_dept1.getText().toString().trim();
                hc_dddate = tv_dg_time.getText().toString().trim();
                hc_remarks = mTv_sk_remark.getText().toString().trim();
                // Editing sends the same values plus mId, so the presenter updates the existing
                // request instead of creating one.
                if (mIsFromEdit){
                    mShowItemInfoPresent.dgEditnew(mId,hc_new_dept,hc_newdept_name,hc_position,hc_dddate,hc_new_zhiwu,hc_remarks,mFid);
                }else{
                    mShowItemInfoPresent.dgSavenew(hc_new_dept,hc_newdept_name,hc_position,hc_dddate,hc_new_zhiwu,hc_remarks,mFid);
                }
                break;
            // Each of the three list pickers refuses to open until a workflow is shown. It stores
            // type before the request so case 10 can title the popup and fill the right field.
            case R.id.tv_dg_center1://部门
                if (TextUtils.isEmpty(work_flow.getText().toString().trim())){
                    ToastUtil.showToast("请选择工作流");
                    return;
                }
                type = "1";
                mShowItemInfoPresent.dgselect(type);
                break;
            case R.id.tv_dg_dept1://岗位
                if (TextUtils.isEmpty(work_flow.getText().toString().trim())){
                    ToastUtil.showToast("请选择工作流");
                    return;
                }
                type = "2";
                mShowItemInfoPresent.dgselect(type);
                break;
            case R.id.tv_dg_job1://职务
                if (TextUtils.isEmpty(work_flow.getText().toString().trim())){
                    ToastUtil.showToast("请选择工作流");
                    return;
                }
                type = "3";
                mShowItemInfoPresent.dgselect(type);
                break;
            // The date picker is gated on the workflow in the same way as the list pickers.
            case R.id.tv_dg_time:
                if (TextUtils.isEmpty(work_flow.getText().toString().trim())){
                    ToastUtil.showToast("请选择工作流");
                    return;
                }
                et_tongyi_time(tv_dg_time);
                break;
            case R.id.rl_left:
                finish();
                break;
            // The header area and the history text share one handler, which opens the detail
            // screen with the name, op and id extras read in initDatas.
            case R.id.rl_right:
            case R.id.right_icon:
                Intent intent = new Intent();
                intent.putExtra("name",new_name);
                intent.putExtra("op",new_op);
                intent.putExtra("id",new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void success(Object... os) {
        showDialog(false);
        switch ((int)os[0]){
            case 0:
                mResponse = (DGExtrasRespons) os[1];
                tv_dg_name.setText(mResponse.getApply_user().getU_truename());
                tv_dg_center.setText(mResponse.getApply_user().getU_dept());
                tv_dg_dept.setText(mResponse.getApply_user().getU_position());
                tv_dg_job.setText(mResponse.getApply_user().getU_zhiwu_level());

                // The flag is cleared before opening, so later extras results do not reopen the
                // popup.
                if (isWorkFlow){
                    isWorkFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }

                // Shows the name of the first workflow whose fid equals the preset mFid. If none
                // matches, the field stays empty and commit is blocked until the user picks one.
                if (mIsFromEdit){
                    for (DGExtrasRespons.NewWorkflowBean bean : mResponse.getNew_workflow()){
                        if (bean.getFid().equals(mFid)){
                            work_flow.setText(bean.getFname());
                            break;
                        }
                    }
                }

                break;
            case 1:
                BaseBean bean = (BaseBean) os[1];
                // The server answers with the text "success" on success; any other text is shown
                // to the user as the message and the form stays open.
                if (bean.getData().equals("success")){
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                }else{
                    ToastUtil.showToast(bean.getData());
                }
                break;
            case 3:
                BaseBean bean3 = (BaseBean) os[1];
                // For edits, only the "success" reply closes the screen; any other reply leaves
                // the form open with no message.
                if (bean3.getData().equals("success")){
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                }
                break;
            case 10:
                // The list is shown for whatever type the last picker tap stored.
                DGListBean bean1 = (DGListBean) os[1];
                showitem(bean1.getData(),type);
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... os) {
        showDialog(false);
        // Only an extras failure (code 0) shows the exception message; other failures just hide
        // the dialog.
        switch ((int)os[0]){
            case 0:
                ToastTestUtil.showToast(((Exception)os[1]).getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Full-screen popup of workflows. Cancel and the background both dismiss it and clear
     * mPopupWindow, so each open builds a fresh window.
     */
    private void showWorkFlow(List<DGExtrasRespons.NewWorkflowBean> bailorList) {
        View view11 = View.inflate(this, R.layout.pop_work_flow, null);
        TextView but_tongyi = (TextView) view11.findViewById(R.id.title);
        but_tongyi.setText("请选择申请方式");
        view11.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow=null;
                }
            }
        });
        ListView listView = (ListView) view11.findViewById(R.id.pop);
        view11.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow=null;
                }
            }
        });
        listView.setAdapter(new DGExtrasAdapter(bailorList));
        // The window is created after the listeners are attached. Those listeners read
        // mPopupWindow only when tapped, so they act on this instance.
        mPopupWindow = new PopupWindow(view11, FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view11, Gravity.CENTER, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow=null;
                }
                // The row is looked up in mResponse's workflow list rather than bailorList. Both
                // callers pass that same list, so the positions match.
                work_flow.setText(mResponse.getNew_workflow().get(position).getFname());
                mFid = mResponse.getNew_workflow().get(position).getFid();

                // In edit mode the list was a one-column history grid, so it is switched to the
                // horizontal layout that new mode uses before showing rules.
                if (mIsFromEdit){
                    LinearLayoutManager layoutManager = new LinearLayoutManager(DGNewActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(layoutManager);
                }

                // The chosen workflow's rule list replaces whatever the list showed before,
                // including the edit-mode history.
                detailInfo.setAdapter(new DGWorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));
            }
        });
    }

    /**
     * 时间选择器
     */
    private void et_tongyi_time(final TextView sp_nianjia_Time) {
        // Builds a year-month-day picker limited to a fixed range, preselected to today, that
        // writes the chosen date into the given view.
        final DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2111, 1, 11);
        picker.setRangeStart(2016, 8, 29);//设置起始时间
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0 while the picker counts from 1, so March, stored as 2, is
        // passed as 3.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setResetWhileWheel(false);
        picker.setContentPadding(30, 50);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The date is written as year-month-day joined by dashes, exactly as the picker's
                // strings give it. This text is later sent as hc_dddate.
                sp_nianjia_Time.setText(year+"-"+month+"-"+day);
            }
        });
        // While a wheel turns, the title combines that wheel's new value with the other two
        // current selections. For example, turning the month to 05 with 2020 and 12 selected shows
        // 2020-05-12.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-"
                        + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-"
                        + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth()
                        + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Bottom popup listing departments, positions or jobs for the given type. The list height is
     * fitted to its rows and the window wraps its content.
     */
    private void showitem(final List<DGListBean.DataBean> bailorList, final String type) {
        View view11 = View.inflate(this, R.layout.pop_work_flow_fy, null);
        TextView but_tongyi = (TextView) view11.findViewById(R.id.title);
        RelativeLayout rl_sousuo = (RelativeLayout) view11.findViewById(R.id.rl_sousuo);
        EditText et_salesman = (EditText) view11.findViewById(R.id.et_salesman);

        ImageView iv_salesman = (ImageView) view11.findViewById(R.id.iv_salesman);
        RelativeLayout rl_right = (RelativeLayout) view11.findViewById(R.id.rl_right);
        TextView right_icon = (TextView) view11.findViewById(R.id.right_icon);
        ImageView iv_grabble = (ImageView) view11.findViewById(R.id.iv_grabble);


        // Each type gets its own title; any other type keeps the layout's default title.
        if (type.equals("1")){
            TextView t = (TextView) view11.findViewById(R.id.title);
            t.setText("请选择新部门");
        }else if (type.equals("2")){
            TextView t = (TextView) view11.findViewById(R.id.title);
            t.setText("请选择新岗位");
        }else if (type.equals("3")){
            TextView t = (TextView) view11.findViewById(R.id.title);
            t.setText("请选择新职务");
        }
        view11.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow=null;
                }
            }
        });
        view11.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow=null;
                }
            }
        });
        ListView listView = (ListView) view11.findViewById(R.id.pop);
        listView.setAdapter(new DGSelectAdapter(bailorList,type));
        Utility.setListViewHeightBasedOnChildren(listView);

        mPopupWindow = new PopupWindow(view11, FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        // Unlike the workflow popup, this one is focusable, so it takes focus while shown.
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(view11, Gravity.BOTTOM, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                    mPopupWindow=null;
                }
                // A department pick sets both its name and id, and a job pick sets its id and
                // name. A position pick sets only the displayed name, which commit sends as text.
                if (type.equals("1")){
                    tv_dg_center1.setText(bailorList.get(position).getDept_name());
                    hc_new_dept = bailorList.get(position).getDept_id();
                }else if (type.equals("2")){
                    tv_dg_dept1.setText(bailorList.get(position).getPname());
                }else if (type.equals("3")){
                    hc_new_zhiwu = bailorList.get(position).getZw_id();
                    tv_dg_job1.setText(bailorList.get(position).getZw_name());
                }
            }
        });
    }
}
