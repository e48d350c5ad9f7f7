/*
 * Runs a form screen for creating or editing a staffing request. In edit mode the fields are
 * filled from intent extras, and in new mode the two date fields get today's date. The choice
 * lists all come from one HrExtrasResponse that is fetched lazily and then cached. initViews binds
 * the widgets, initDatas fills them and picks the mode, and initListeners wires the clicks. The
 * presenter reports finished requests through success with a numeric code. Submitting checks the
 * arrival date against the current date, validates required fields in a fixed order, then calls
 * saveHR or editHR.
 */
package com.brinevio.erp.mvp.view.activity.personal.personnew;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.HRExtrasApplyAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.person.HrExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.TimeUtils1;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the click listener for every row and button it wires. It relies on the inherited
 * presenter, mHRNewPresent, for the hrExtras, saveHR and editHR requests.
 */
public class HrNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows the approval history in edit mode, or the rules of the chosen workflow once a workflow
     * is picked.
     */
    private RecyclerView detailInfo;
    private TextView describe;
    private RelativeLayout rl_left;
    private TextView right_icon;
    private RelativeLayout rl_right;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private EditText ed7;
    private TextView tv7;
    private EditText ed8;
    private TextView tv9;
    private TextView tv10;
    private TextView tv11;
    private TextView tv12;
    private TextView tv13;
    private EditText ed14;
    private EditText ed15;
    private EditText ed16;
    private EditText ed17;
    private EditText ed18;
    private EditText ed19;
    private EditText ed21;
    private EditText ed22;
    private TextView tv_count1;
    private TextView tv_count2;
    private TextView tv_count3;
    private ListView mPopListView;
    private PopupWindow mPopupWindow;
    private TextView mTitle;

    /**
     * These three extras are only forwarded to AdminDetailInfoActivity when the right header area
     * is tapped.
     */
    private String new_name;
    private String new_op;
    private String new_id;
    private TextView tv15;
    /**
     * Filled just before submit validation, from TimeUtils1, and compared against the arrival date
     * in tv7.
     */
    private String mCurrentTime;
    private ImageView iv5;
    /**
     * Only created in new mode, so it stays null when the screen opens for editing.
     */
    private SimpleDateFormat mFormat;
    private Button new_commit;
    /**
     * Id of the chosen workflow. In edit mode it starts from the "fid" extra, and tapping the
     * workflow row overwrites it with the first workflow's id. An empty value blocks submission.
     */
    private String mFid;
    /**
     * Id of the record being edited, passed only to editHR.
     */
    private String mId;
    /**
     * Chooses edit or create behaviour in initDatas, success and transInfo.
     */
    private boolean mIsFromEdit;
    /**
     * Cached lookup data. While it is null, any picker tap triggers a fetch instead of opening a
     * popup.
     */
    private HrExtrasResponse response;
    /**
     * A fresh picker is built on every date-row tap, so this only holds the most recent one.
     */
    private CustomDatePicker mPicker;
    private LinearLayout rl_tv1;
    private LinearLayout rl_tv4;
    private LinearLayout rl_tv5;
    private LinearLayout rl_tv7;
    private LinearLayout rl_tv10;
    private LinearLayout rl_tv11;
    private LinearLayout rl_tv12;
    private LinearLayout rl_tv13;
    private LinearLayout rl_tv14;
    private LinearLayout rl_tv22;


    @Override
    protected void initViews() {
        // The $ helper from the base class looks up each view. The casts must match the widget
        // types in activity_hr_new_acitivity.
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        ed7 = (EditText) $(R.id.ed7);
        tv7 = (TextView) $(R.id.tv7);
        ed8 = (EditText) $(R.id.ed8);
        tv9 = (TextView) $(R.id.tv9);
        tv10 = (TextView) $(R.id.tv10);
        tv11 = (TextView) $(R.id.tv11);
        tv12 = (TextView) $(R.id.tv12);
        tv13 = (TextView) $(R.id.tv13);
        ed14 = (EditText) $(R.id.ed14);
        ed15 = (EditText) $(R.id.ed15);
        ed16 = (EditText) $(R.id.ed16);
        ed17 = (EditText) $(R.id.ed17);
        ed18 = (EditText) $(R.id.ed18);
        ed19 = (EditText) $(R.id.ed19);
        ed21 = (EditText) $(R.id.ed21);
        ed22 = (EditText) $(R.id.ed22);
        tv15 = (TextView) $(R.id.tv15);
        iv5 = (ImageView) $(R.id.iv5);
        rl_tv1 = (LinearLayout) $(R.id.rl_tv1);
        rl_tv4 = (LinearLayout) $(R.id.rl_tv4);
        rl_tv5 = (LinearLayout) $(R.id.rl_tv5);
        rl_tv7 = (LinearLayout) $(R.id.rl_tv7);
        rl_tv10 = (LinearLayout) $(R.id.rl_tv10);
        rl_tv11 = (LinearLayout) $(R.id.rl_tv11);
        rl_tv12= (LinearLayout) $(R.id.rl_tv12);
        rl_tv13 = (LinearLayout) $(R.id.rl_tv13);
        rl_tv14 = (LinearLayout) $(R.id.rl_tv14);
        rl_tv22 = (LinearLayout) $(R.id.rl_tv22);
        tv_count1 = (TextView) $(R.id.tv_count1);
        tv_count2 = (TextView) $(R.id.tv_count2);
        tv_count3 = (TextView) $(R.id.tv_count3);
        new_commit = (Button) $(R.id.new_commit);
        // Only the submit button is wired here; the other rows are wired in initListeners.
        new_commit.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        // Every extra below is read in both modes, but only edit mode copies them into the fields.
        // In new mode they are normally absent and read as null.
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        String applypost = intent.getStringExtra("applypost");
        String applydate = intent.getStringExtra("applydate");
        String applyno = intent.getStringExtra("applyno");
        // The urgency extra is read but its value is not stored.
        intent.getStringExtra("urgencylev");
        String arriveDate = intent.getStringExtra("arriveDate");
        String workplace = intent.getStringExtra("workplace");
        String remark = intent.getStringExtra("remark");
        String sex = intent.getStringExtra("sex");
        String age = intent.getStringExtra("age");
        String marrystate = intent.getStringExtra("marrystate");
        String eduhis = intent.getStringExtra("eduhis");
        String major = intent.getStringExtra("major");
        String foreign = intent.getStringExtra("foreign");
        String chennel = intent.getStringExtra("channel");
        String worktime = intent.getStringExtra("worktime");
        String workskill = intent.getStringExtra("workskill");
        String protocolsal = intent.getStringExtra("protocolsal");
        String workduties = intent.getStringExtra("workduties");
        String workreq = intent.getStringExtra("workreq");
        String detail = intent.getStringExtra("detail");
        mId = intent.getStringExtra("id");
        mFid = intent.getStringExtra("fid");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // length and flow feed JbHistoryRecycleAdapter to render the approval history.
        int length = intent.getIntExtra("length", 0);
        ArrayList flow = intent.getStringArrayListExtra("flow");

        if (mIsFromEdit) {
            // Lookups are fetched at once in edit mode so that success code 3 can resolve mFid to
            // a workflow name for tv1. The loading dialog is not shown for this call.
            mHRNewPresent.hrExtras();
            describe.setText("人力需求编辑");
            right_icon.setText("");
            tv4.setText(applydate);
            tv5.setText(applypost);
            ed7.setText(applyno);
            ed17.setText(chennel);
            tv7.setText(arriveDate);
            ed8.setText(workplace);
            tv6.setText(remark);
            tv9.setText(sex);
            tv10.setText(age);
            tv11.setText(marrystate);
            tv12.setText(eduhis);
            ed14.setText(major);
            ed15.setText(foreign);
            tv13.setText(worktime);
            ed16.setText(workskill);
            ed18.setText(protocolsal);
            ed19.setText(workduties);
            ed21.setText(workreq);
            ed22.setText(detail);

            // A one-column grid gives a vertical history list here, while new mode lays detailInfo
            // out horizontally for the workflow steps.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, length));
        } else {
            describe.setText("新建人力需求");
            right_icon.setText("历史记录");
            mFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Both date fields start at today in yyyy-MM-dd form. A new form can still pass the
            // arrival-date check, because isDate2Bigger accepts the same day.
            tv7.setText(mFormat.format(new Date()));
            tv4.setText(mFormat.format(new Date()));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(layoutManager);
        }
        // The applicant's name and department are read from shared preferences with a null default
        // in both modes, so they always show the current user.
        tv2.setText(SharedPreferenceUtils.getStringData("u_truename", null));
        tv3.setText(SharedPreferenceUtils.getStringData("u_dept", null));
    }

    @Override
    public void initListeners() {
        // Pairs each of the three long text fields with its own count label.
        EditTextLimitUtil.limit(ed19, tv_count1);
        EditTextLimitUtil.limit(ed21, tv_count2);
        EditTextLimitUtil.limit(ed22, tv_count3);

        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        rl_tv1.setOnClickListener(this);
        rl_tv4.setOnClickListener(this);
        rl_tv5.setOnClickListener(this);
        rl_tv7.setOnClickListener(this);
        rl_tv10.setOnClickListener(this);
        rl_tv11.setOnClickListener(this);
        rl_tv12.setOnClickListener(this);
        rl_tv13.setOnClickListener(this);
        rl_tv14.setOnClickListener(this);
        rl_tv22.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hr_new_acitivity;
    }

    /**
     * Pending-picker flags. A row tap sets its flag when no lookup data is cached yet, and success
     * code 3 opens the matching popup and clears the flag. The names follow the rows, so rl_tv22
     * sets isrl_tv15.
     */
    boolean isrl_tv1 = false;
    boolean isrl_tv5 = false;
    boolean isrl_tv7 = false;
    boolean isrl_tv10 = false;
    boolean isrl_tv11 = false;
    boolean isrl_tv12 = false;
    boolean isrl_tv13 = false;
    boolean isrl_tv14 = false;
    boolean isrl_tv15 = false;

    @Override
    public void success(Object... data) {
        // data[0] is the request code: 1 is a create result, 2 is an edit result, and 3 is the
        // lookup data. data[1] holds the payload.
        switch ((int) data[0]) {
            case 1:
                // The dialog is hidden first, so if the server reply is not "success" the form
                // stays open with what the user entered.
                showDialog(false);
                BaseBean result1 = (BaseBean) data[1];
                String msg1 = result1.getData();
                // The screen closes only when the payload reads exactly "success". Any other text
                // leaves the user on the form with no message.
                if (msg1.equals("success")) {
                    ToastUtil.showToast("创建成功，待审核");
                    finish();
                }
                break;
            case 2:
                showDialog(false);
                BaseBean result2 = (BaseBean) data[1];
                String msg2 = result2.getData();
                if (msg2.equals("success")) {
                    ToastUtil.showToast("修改成功，待审核");
                    finish();
                }
                break;
            case 3:
                showDialog(false);
                // The lookup data is cached here. Later taps read from it directly and do not
                // request it again.
                response = (HrExtrasResponse) data[1];
                if (mIsFromEdit) {
                    // The workflow name is found by matching each entry's fid against mFid. If
                    // nothing matches, tv1 keeps its layout text.
                    for (HrExtrasResponse.NewWorkflowBean workflowBean : response.getNew_workflow()) {
                        if (workflowBean.getFid().equals(mFid)) {
                            tv1.setText(workflowBean.getFname());
                            break;
                        }
                    }
                }

                // A pending workflow tap always takes the first workflow, index 0, and replaces
                // the history list with that workflow's rule list. This assumes the list is not
                // empty.
                if (isrl_tv1) {
                    tv1.setText(response.getNew_workflow().get(0).getFname());
                    isrl_tv1 = false;
                    mFid = response.getNew_workflow().get(0).getFid();

                    detailInfo.setAdapter(new WorkFlowAdapter(response.getNew_workflow().get(0).getRulelist()));
                }
                // Only the post names (getPname) are shown. The picked name is written into tv5 as
                // plain text, not as an id.
                if (isrl_tv5) {
                    List<HrExtrasResponse.HrApplypostBean> bean5 = response.getHr_applypost();
                    List<String> list5 = new ArrayList<>();
                    // Several flags can be set if the user tapped more than one row before the
                    // reply arrived. Each flag below then calls showApplypost, and each call
                    // replaces mPopupWindow, so the last popup built ends up in the field.
                    for (int i = 0; i < bean5.size(); i++) {
                        list5.add(bean5.get(i).getPname());
                    }
                    showApplypost(list5, tv5);
                    isrl_tv5 = false;
                }

                if (isrl_tv7) {
                    isrl_tv7 = false;
                    showApplypost(response.getHr_urgencylev(), tv7);
                }
                if (isrl_tv10) {
                    isrl_tv10 = false;
                    // The rl_tv10 row fills tv6, the application-reason field. Choosing the 岗位新增
                    // reason there switches the post input from tv5 to tv15.
                    showApplypost(response.getHr_remark(), tv6);
                }
                if (isrl_tv11) {
                    isrl_tv11 = false;
                    showApplypost(response.getHr_sex(), tv9);
                }
                if (isrl_tv12) {
                    isrl_tv12 = false;
                    showApplypost(response.getHr_age(), tv10);
                }

                if (isrl_tv13) {
                    isrl_tv13 = false;
                    showApplypost(response.getHr_marrystate(), tv11);
                }

                if (isrl_tv14) {
                    isrl_tv14 = false;
                    showApplypost(response.getHr_eduhis(), tv12);
                }

                if (isrl_tv15) {
                    isrl_tv15 = false;
                    showApplypost(response.getHr_worktime(), tv13);
                }
                break;
        }
    }

    @Override
    public void error(Object... data) {
        // Any failed request only hides the loading dialog. Pending flags stay set until the next
        // code 3 reply.
        showDialog(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Opens the related admin detail screen with the three values passed in. The tap works
            // in both modes, although edit mode clears the label.
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_tv1:
                // Both branches set the same three things: the first workflow's name, its fid and
                // its rule list. The data just comes from the cache or from a fresh fetch.
                if (response == null) {
                    isrl_tv1 = true;
                    showDialog(true);
                    mHRNewPresent.hrExtras();
                } else {
                    tv1.setText(response.getNew_workflow().get(0).getFname());
                    mFid = response.getNew_workflow().get(0).getFid();
                    detailInfo.setAdapter(new WorkFlowAdapter(response.getNew_workflow().get(0).getRulelist()));
                }
                break;
            case R.id.rl_tv4:
                // The current text seeds the picker, so it must be a date string the picker can
                // parse.
                initDatePicker(tv4.getText().toString().trim(), tv4);
                break;
            case R.id.rl_tv5:
                // Any open popup is closed and the field cleared before a new one is built, so two
                // lists never stack on top of each other.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (response == null) {
                    isrl_tv5 = true;
                    showDialog(true);
                    mHRNewPresent.hrExtras();
                } else {
                    List<HrExtrasResponse.HrApplypostBean> bean5 = response.getHr_applypost();
                    List<String> list5 = new ArrayList<>();
                    for (int i = 0; i < bean5.size(); i++) {
                        list5.add(bean5.get(i).getPname());
                    }
                    showApplypost(list5, tv5);
                }
                break;
            case R.id.rl_tv7:
                initDatePicker(tv7.getText().toString().trim(), tv7);
                break;
            case R.id.rl_tv10:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (response == null) {
                    isrl_tv10 = true;
                    showDialog(true);
                    mHRNewPresent.hrExtras();
                } else {
                    showApplypost(response.getHr_remark(), tv6);
                }
                break;
            case R.id.rl_tv11:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (response == null) {
                    isrl_tv11 = true;
                    showDialog(true);
                    mHRNewPresent.hrExtras();
                } else {
                    showApplypost(response.getHr_sex(), tv9);
                }
                break;
            case R.id.rl_tv12:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (response == null) {
                    isrl_tv12 = true;
                    showDialog(true);
                    mHRNewPresent.hrExtras();
                } else {
                    showApplypost(response.getHr_age(), tv10);
                }
                break;

            case R.id.rl_tv13:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (response == null) {
                    isrl_tv13 = true;
                    showDialog(true);
                    mHRNewPresent.hrExtras();
                } else {
                    showApplypost(response.getHr_marrystate(), tv11);
                }
                break;

            case R.id.rl_tv14:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                if (response == null) {
                    isrl_tv14 = true;
                    showDialog(true);
                    mHRNewPresent.hrExtras();
                } else {
                    showApplypost(response.getHr_eduhis(), tv12);
                }
                break;


            case R.id.rl_tv22:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The work-years row uses the isrl_tv15 flag and fills tv13.
                if (response == null) {
                    isrl_tv15 = true;
                    showDialog(true);
                    mHRNewPresent.hrExtras();
                } else {
                    showApplypost(response.getHr_worktime(), tv13);
                }
                break;

            case R.id.new_commit:
                // Submitting is allowed when the arrival date is today or later. validation in
                // transInfo runs only after this check passes.
                mCurrentTime = TimeUtils1.getCurrentTime();
                String format = tv7.getText().toString();
                // If either string fails to parse, isDate2Bigger returns false and the user sees
                // the arrival-time message.
                if (isDate2Bigger(mCurrentTime, format)) {
                    transInfo();
                } else {
                    ToastUtil.showToast("预计到岗时间必须大于当前时间");
                }
                break;
        }
    }

    /**
     * The picker runs from 2010-01-01 to 2099-01-01. The chosen value is written into the given
     * TextView.
     */
    private void initDatePicker(String currentTime, final TextView tv) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The handler gets a "yyyy-MM-dd HH:mm" style string, and the first 10 characters
                // keep only the yyyy-MM-dd part. For example, "yyyy-MM-dd 00:00" becomes
                // "yyyy-MM-dd".
                tv.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        // Hours and minutes are hidden, which matches the date-only text the handler keeps.
        mPicker.show(currentTime); // 以传入的时间显示
        mPicker.showSpecificTime(false); // 不显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Builds a bottom popup listing the given strings, titled after the field it fills, and writes
     * the tapped entry into that field. mTitle and mPopListView point to the newest popup's views.
     */
    private void showApplypost(final List<String> list, final TextView textView) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        mTitle = (TextView) view.findViewById(R.id.title);
        // The title is chosen by the target view's id. An id not listed keeps the layout's default
        // title.
        switch (textView.getId()) {
            case R.id.tv9:
                mTitle.setText("请选择性别");
                break;
            case R.id.tv5:
                mTitle.setText("请选择申请岗位");
                break;
            case R.id.tv6:
                mTitle.setText("请选择申请原因");
                break;
            case R.id.tv7:
                mTitle.setText("请选择紧急程度");
                break;
            case R.id.tv10:
                mTitle.setText("请选择年龄");
                break;

            case R.id.tv11:
                mTitle.setText("请选择婚否");
                break;
            case R.id.tv12:
                mTitle.setText("请选择学历");
                break;
            case R.id.tv13:
                mTitle.setText("请选择工作年限");
                break;
        }
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each dismiss path nulls mPopupWindow so the next row tap builds a fresh popup.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) view.findViewById(R.id.pop);
        View bgview = view.findViewById(R.id.bgview);
        bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new HRExtrasApplyAdapter(list));
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is shown at the bottom of the window. Touches outside it are allowed to close
        // it.
        mPopupWindow.setOutsideTouchable(true);
        //设置位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                String s = list.get(position);
                textView.setText(s);
                // The post-input swap runs after any pick, not only a reason pick, because it
                // re-reads tv6 each time. With 岗位新增 the free-text tv15 replaces the tv5 list and
                // its arrow icon iv5.
                if ("岗位新增".equals(tv6.getText().toString().trim())) {
                    tv15.setVisibility(View.VISIBLE);
                    tv5.setVisibility(View.GONE);
                    iv5.setVisibility(View.GONE);
                } else {
                    tv15.setVisibility(View.GONE);
                    tv5.setVisibility(View.VISIBLE);
                    iv5.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reads every field, stops at the first missing required value with a toast, then sends either
     * a create or an edit request. The result comes back to success with code 1 or 2.
     */
    public void transInfo() {
        String apply = tv5.getText().toString().trim();
        String position = tv15.getText().toString().trim();
        // These locals shadow the fields. tv5 here holds the headcount text from ed7, and tv7
        // holds the arrival-date text.
        String tv5 = ed7.getText().toString().trim();
        String tv7 = this.tv7.getText().toString().trim();
        String workplace = ed8.getText().toString().trim();
        String remark = tv6.getText().toString().trim();
        String sex = tv9.getText().toString().trim();
        String age = tv10.getText().toString().trim();
        String maritalStatus = tv11.getText().toString().trim();
        String eduBackground = tv12.getText().toString().trim();
        String major = ed14.getText().toString().trim();
        String foreinglanguage = ed15.getText().toString().trim();
        String channel = ed17.getText().toString().trim();
        String worktime = tv13.getText().toString().trim();
        String workskill = ed16.getText().toString().trim();
        String protocolsal = ed18.getText().toString().trim();
        String workduties = ed19.getText().toString().trim();
        String workreq = ed21.getText().toString().trim();
        String detail = ed22.getText().toString().trim();

        // The checks run in this order and only the first failure is reported: workflow, reason,
        // post, headcount, arrival date, salary, duties, requirements, then workplace.
        if (TextUtils.isEmpty(mFid)) {
            ToastUtil.showToast("请选择工作流");
            return;
        }

        if (TextUtils.isEmpty(remark)) {
            ToastUtil.showToast("请选择申请原因");
            return;
        }

        // Either the picked post in tv5 or the typed post in tv15 is enough to pass this check.
        if (TextUtils.isEmpty(apply) && TextUtils.isEmpty(position)) {
            ToastUtil.showToast("请选择申请岗位");
            return;
        }

        if (TextUtils.isEmpty(tv5)) {
            ToastUtil.showToast("请填写需求人数");
            return;
        }

        if (TextUtils.isEmpty(tv7)) {
            ToastUtil.showToast("请选择预期到岗时间");
            return;
        }

        if (TextUtils.isEmpty(protocolsal)) {
            ToastUtil.showToast("请输入拟定工资");
            return;
        }

        if (TextUtils.isEmpty(workduties)) {
            ToastUtil.showToast("请输入工作职责");
            return;
        }

        if (TextUtils.isEmpty(workreq)) {
            ToastUtil.showToast("请输入岗位要求");
            return;
        }

        if (TextUtils.isEmpty(workplace)) {
            ToastUtil.showToast("请输入工作地点");
            return;
        }

        // The loading dialog stays up until success or error hides it.
        showDialog(true);
        if (mIsFromEdit) {
            // When editing, the typed post is sent only if the reason is 岗位新增 and the typed text
            // is not empty. Otherwise the picked post from tv5 is sent.
            if ("岗位新增".equals(this.tv6.getText().toString().trim()) && !TextUtils.isEmpty(position)) {
                // The arrival date is converted by DateUtils.getSecondsFromDateNoMinute and sent
                // as text by prefixing an empty string.
                mHRNewPresent.editHR(mId, mFid, position, tv5, "" + DateUtils.getSecondsFromDateNoMinute(tv7), workplace, remark, sex, age, maritalStatus, eduBackground, major, foreinglanguage, channel, worktime, workskill, protocolsal, workduties, workreq, detail);
            } else {
                mHRNewPresent.editHR(mId, mFid, apply, tv5, "" + DateUtils.getSecondsFromDateNoMinute(tv7), workplace, remark, sex, age, maritalStatus, eduBackground, major, foreinglanguage, channel, worktime, workskill, protocolsal, workduties, workreq, detail);
            }
        } else {
            // When creating, the 岗位新增 reason alone decides that the typed post is sent. The
            // earlier check already guarantees that tv5 or tv15 has text.
            if ("岗位新增".equals(this.tv6.getText().toString().trim())) {
                mHRNewPresent.saveHR(mFid, position, tv5, "" + DateUtils.getSecondsFromDateNoMinute(tv7), workplace, remark, sex, age, maritalStatus, eduBackground, major, foreinglanguage, channel, worktime, workskill, protocolsal, workduties, workreq, detail);
            } else {
                mHRNewPresent.saveHR(mFid, apply, tv5, "" + DateUtils.getSecondsFromDateNoMinute(tv7), workplace, remark, sex, age, maritalStatus, eduBackground, major, foreinglanguage, channel, worktime, workskill, protocolsal, workduties, workreq, detail);
            }
        }
    }


    /**
     * Both strings are parsed with yyyy-MM-dd, so only the date part is compared. The result is
     * true when str1 is on or before str2, which means the same day counts as valid.
     */
    public static boolean isDate2Bigger(String str1, String str2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            // parse reads from the start of the string and ignores any trailing text. A value like
            // "yyyy-MM-dd HH:mm:ss" is therefore compared by its day only.
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            // A string that does not parse makes the result false, so the caller treats it like a
            // date that is too early.
            return false;
        }
        return dt1.getTime() <= dt2.getTime();
    }
}
