/*
 * Drives a form for filing a new leave request or editing a stored one, and submits it through
 * mQjNewPresent. initDatas reads the intent extras and either prefills the fields from the stored
 * request or fills the time fields with the current minute; in edit mode it also requests the
 * leave extras at once. The workflow, type, overtime and delegate pickers all read one cached
 * QjExtrasResponse; for the first three, a click made before it is cached sets a flag so that
 * success with code 0 stores the response and then opens that picker. The pickers share one
 * PopupWindow field and write the selection state (mFid, mType, mNewWorkflowBean, mJb_id,
 * mSelectUid) that the submit branch of onClick checks before calling saveQj or qjEdit. Success
 * codes 1 and 2 report the submit result and, on "success", open AdminDetailInfoActivity and
 * finish this screen.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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
import com.brinevio.erp.adapter.extras.QjExtrasAdapter;
import com.brinevio.erp.adapter.extras.QjExtrasSelectAdapter;
import com.brinevio.erp.adapter.extras.QjExtrasTypeAdapter;
import com.brinevio.erp.adapter.extras.yw.QjExtrasJBNumAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.extras.admin.QjExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/**
 * initDatas and initListeners read the view fields that initViews binds, so they rely on initViews
 * having run first. Some fields are declared further down the class, next to the code that uses
 * them.
 */
public class QjNewActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;

    private TextView desciribe;
    private RecyclerView detailInfo;
    private TextView another_people;
    private TextView right_icon;
    private LinearLayout qj_workFlow;
    /**
     * Shows the chosen workflow's name. The submit checks read the character at index 5 of this
     * text, and later also search the whole text for "<" or ">", so the name alone picks the day
     * limits.
     */
    private TextView qj_days;
    private LinearLayout qj_StartTime;
    private TextView startTime;
    private LinearLayout qj_endTime;
    private TextView endTime;
    /**
     * Holds the hour count, used on its own when mFid is "900" and added to the day count
     * otherwise.
     */
    private EditText qj_total_hour;
    /**
     * Holds the day count as typed. Decimal input is checked against half-day steps on submit,
     * while whole numbers pass straight to the combined hour check.
     */
    private EditText qj_total_day;
    private LinearLayout qj_select_other;
    private LinearLayout qj_type;
    private TextView qj_type_tv;
    private EditText qj_reason;
    private TextView tv_count;
    private ImageView mIv_delete;
    private ImageView mIv_select;
    private Button new_commit;
    /**
     * Rule list of the chosen workflow. It stays null until a workflow is picked or, in edit mode,
     * until success matches mFid. The delegate picker refuses to open while it is null, because a
     * delegate pick writes the name into this list.
     */
    private List<RulelistBeanX> mNewWorkflowBean;
    private ListView mPopListView;
    /**
     * Type code of the chosen leave type. A null value blocks submit. In edit mode it is filled
     * only when success maps mEditType back to a code.
     */
    private String mType;
    /**
     * One popup field is shared by every picker. Each click handler dismisses any open popup
     * before building a new one, and most close handlers also set the field to null.
     */
    private PopupWindow mPopupWindow;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Workflow fid. It starts as "" for a new form and comes from the "fid" extra when editing.
     * The value "900" switches the form to hour-only input and to the hour limits on submit.
     */
    private String mFid = "";
    /**
     * Passed back as the "name", "op" and "id" extras whenever this screen opens
     * AdminDetailInfoActivity.
     */
    private String new_name, new_op, new_id;
    /**
     * Prefilled from the intent in edit mode. mQjDay and mQjHour are read again from the fields on
     * submit, and mAnother is reread from the delegate text.
     */
    private String mQjHour, mQjDay, mAnother;
    private CustomDatePicker mPicker;
    /**
     * Id of the stored request, sent only with qjEdit.
     */
    private String mId;
    /**
     * Day count cut from a type name between its last "共" and last "天". Submit with type "7"
     * requires the entered days to equal this number.
     */
    private String mNum;
    /**
     * Collects the selected overtime ids, with a comma after each one. It is rebuilt on every
     * confirm in showJbType.
     */
    private StringBuffer mSb;
    private QjExtrasJBNumAdapter mAdapter;
    private TextView qj_jb_id;
    /**
     * Starts as the part of "qj_jobnumber" before the full-width colon. In edit mode, success
     * compares it with each item's jb_number and replaces it with that item's jb_id. A confirm in
     * the overtime picker sets it to the comma-joined ids of the selected items, or "" when none
     * are selected.
     */
    private String mJb_id;
    private LinearLayout qj_jb_info;
    private String mQj_jobnumber;
    /**
     * Type name from the "type" extra in edit mode. It feeds the day-count cut into mNum, decides
     * whether the overtime row is shown, and success matches it against each type name to recover
     * mType.
     */
    private String mEditType;
    /**
     * Cached extras from the first code-0 success. Every picker reads its list from here, so
     * selection flags kept on the beans survive between openings.
     */
    private QjExtrasResponse mResponse;
    /**
     * Uid of the chosen delegate. It is set by a pick, or in edit mode by matching the delegate
     * name in success, and it is reset to null by the delete icon.
     */
    private String mSelectUid;
    private String mU_truename;

    /**
     * Colours the status bar before returning the layout id. setStatusBarColor exists only from
     * API 21, which is why the call is guarded by the SDK check.
     */
    @Override
    public int getLayoutId() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_qj_new;
    }

    /**
     * Binds every view field by id through $. The casts must match the view types in
     * activity_qj_new, or this method throws ClassCastException.
     */
    @Override
    protected void initViews() {
        desciribe = (TextView) $(R.id.describe);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        another_people = (TextView) $(R.id.another_people);
        qj_jb = (RelativeLayout) $(R.id.qj_jb);
        qj_jb_info = (LinearLayout) $(R.id.qj_jb_info);
        qj_jb_id = (TextView) $(R.id.qj_jb_id);
        qj_pregnancy = (RelativeLayout) $(R.id.qj_pregnancy);
        qj_pregnancy_info = (LinearLayout) $(R.id.qj_pregnancy_info);
        qj_pregnancy_id = (TextView) $(R.id.qj_pregnancy_id);
        qj_pregnancy1 = (RelativeLayout) $(R.id.qj_pregnancy1);
        qj_pregnancy_id1 = (TextView) $(R.id.qj_pregnancy_id1);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        qj_workFlow = (LinearLayout) $(R.id.qj_workFlow);
        qj_days = (TextView) $(R.id.qj_days);
        qj_StartTime = (LinearLayout) $(R.id.qj_StartTime);
        startTime = (TextView) $(R.id.startTime);
        qj_endTime = (LinearLayout) $(R.id.qj_endTime);
        endTime = (TextView) $(R.id.endTime);
        qj_total_hour = (EditText) $(R.id.qj_total_hours);
        qj_total_day = (EditText) $(R.id.qj_total_day);
        qj_select_other = (LinearLayout) $(R.id.qj_select_other);
        qj_type = (LinearLayout) $(R.id.qj_type);
        qj_type_tv = (TextView) $(R.id.qj_type_tv);
        qj_reason = (EditText) $(R.id.qj_reason);
        tv_count = (TextView) $(R.id.tv_count);
        mIv_delete = (ImageView) $(R.id.iv_delete);
        mIv_select = (ImageView) $(R.id.iv_select);
        new_commit = (Button) $(R.id.new_commit);
        mDay = (TextView) $(R.id.day);
        tv_unit = (TextView) $(R.id.tv_unit);
        rl_day = (RelativeLayout) $(R.id.rl_day);
        rl_hours = (RelativeLayout) $(R.id.rl_hours);
    }

    /**
     * Reads the launch extras and sets up the form in one of two modes. In edit mode the fields
     * are prefilled and the extras are requested at once. In new mode the time fields get the
     * current minute and the step list gets a horizontal layout.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        //获取数据
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        // Raw list of the stored request's history. In edit mode it goes with "size" into
        // JbHistoryRecycleAdapter.
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");

        mId = intent.getStringExtra("id");
        mFid = intent.getStringExtra("fid");
        String start = intent.getStringExtra("start");
        String end = intent.getStringExtra("end");
        mQjDay = intent.getStringExtra("day");
        mQjHour = intent.getStringExtra("hour");
        mAnother = intent.getStringExtra("people");
        mEditType = intent.getStringExtra("type");
        String pregnantStartTime = intent.getStringExtra("qj_pregnant");
        String pregnantEndTime = intent.getStringExtra("qj_pregnantend");
        // Cuts the number between the last "共" and the last "天" of the type name; for a name like
        // "X共5天" this gives "5". If "共" is missing the slice starts at index 0. If "天" is missing
        // or comes before "共", substring throws, the catch logs it, and mNum keeps its old value.
        if (mEditType != null) {
            try {
                int index1 = mEditType.lastIndexOf("共");
                int index2 = mEditType.lastIndexOf("天");
                mNum = mEditType.substring(index1 + 1, index2);
                Log.e("截取字符串为", mNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mQj_jobnumber = intent.getStringExtra("qj_jobnumber");
        // With no overtime reference, mJb_id is null. Otherwise only the text before the first
        // full-width colon is kept, and text without that colon is kept whole.
        if (TextUtils.isEmpty(mQj_jobnumber)) {
            mJb_id = null;
        } else {
            mJb_id = mQj_jobnumber.split("：")[0];
        }

        int size = intent.getIntExtra("size", 0);

        // Defaults to false, so a launch without this extra opens a new form.
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        String reason = intent.getStringExtra("reason");
        // Edit mode puts the stored values into the fields as they arrive. The codes behind those
        // values (mType, mSelectUid, the workflow rule list) are filled only later, when the
        // workflow request returns to success.
        if (mIsFromEdit) {
            right_icon.setText("");
            qj_total_hour.setText(mQjHour);
            // The stored value is shown as is, so "2.5" stays "2.5".
            qj_total_day.setText(mQjDay);
            // times expects a string of epoch seconds and formats it at minute precision for
            // display.
            qj_pregnancy_id.setText(times(pregnantStartTime));
            qj_pregnancy_id1.setText(times(pregnantEndTime));
            // The overtime row is shown only when the stored type name is exactly "调休", and it
            // shows the extracted overtime reference.
            if (mEditType.equals("调休")) {
                qj_jb.setVisibility(View.VISIBLE);
                qj_jb_id.setText(mJb_id);
            } else {
                qj_jb.setVisibility(View.GONE);
            }
            // Edit mode requests the extras at once so that success can map the stored names back
            // to codes. Until then mType stays null and submit stops with the type prompt.
            mQjNewPresent.workFlow("qj");
            startTime.setText(start);
            endTime.setText(end);
            another_people.setText(mAnother);
            qj_type_tv.setText(mEditType);
            // The one-column grid shows the stored history. A workflow pick later replaces both
            // the layout manager and the adapter with the horizontal step list.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, size));
            qj_reason.setText(reason);
            // With a stored delegate name, the delete icon replaces the select icon so that the
            // delegate can be cleared.
            if (!(another_people.getText().equals(""))) {
                mIv_delete.setVisibility(View.VISIBLE);
                mIv_select.setVisibility(View.GONE);
            }
            desciribe.setText("请假单编辑");
            new_commit.setText("提交");
        } else {
            right_icon.setText("历史记录");
            desciribe.setText("新建请假单");
            new_commit.setText("提交");
            Date date = new Date();
            // The same "yyyy-MM-dd HH:mm" pattern is used by the date picker, the 10-month
            // calculation and dataOne, so these prefilled strings parse cleanly later.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String timeStr = simpleDateFormat.format(date);
            startTime.setText(timeStr);
            endTime.setText(timeStr);
            // Only the pregnancy start gets the current time. Its end field stays empty until a
            // start is picked or the extras response fills both fields.
            qj_pregnancy_id.setText(timeStr);
            // Workflow steps are laid out in one horizontal row. Edit mode builds the same manager
            // when a workflow or delegate is picked.
            mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(mLinearLayoutManager);
        }

    }

    /**
     * Attaches this activity as the click listener for every tappable area, so all taps go through
     * the switch in onClick.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        EditTextLimitUtil.limit(qj_reason, tv_count);
        qj_StartTime.setOnClickListener(this);
        qj_endTime.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        qj_workFlow.setOnClickListener(this);
        qj_type.setOnClickListener(this);
        qj_jb_info.setOnClickListener(this);
        qj_pregnancy_info.setOnClickListener(this);
        qj_select_other.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        mIv_delete.setOnClickListener(this);
        mIv_select.setOnClickListener(this);
        new_commit.setOnClickListener(this);
    }

    private boolean mIsFromEdit;
    private RelativeLayout rl_right;
    /**
     * Pending-picker flags. A click made before mResponse exists sets one, and success opens that
     * picker and clears the flag.
     */
    boolean isWorkFlow;
    boolean isJbType;
    boolean isQJType;
    boolean isSelectOther;
    private WorkFlowAdapter mWorkFlowAdapter;
    private float[] mTimeZone;
    private RelativeLayout qj_pregnancy;
    private RelativeLayout qj_jb;
    private LinearLayout qj_pregnancy_info;
    private TextView mDay;
    private TextView tv_unit;
    private RelativeLayout rl_day;
    private RelativeLayout rl_hours;
    private TextView qj_pregnancy_id,qj_pregnancy_id1;
    private RelativeLayout qj_pregnancy1;

    /**
     * Dispatches on the clicked view id. Pickers reuse mResponse when it is cached and otherwise
     * request it, and new_commit runs the full validation chain before sending the request.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Opens the detail and history screen for the same entry, carrying the three "new_"
            // values as its extras.
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            // Clears the delegate name and uid and swaps the icons back, so that submit sends an
            // empty delegate and a null uid.
            case R.id.iv_delete:
                mIv_delete.setVisibility(View.GONE);
                mIv_select.setVisibility(View.VISIBLE);
                another_people.setText("");
                mSelectUid = null;
                break;
            // Resets the stored "position" preference before closing the screen.
            case R.id.rl_left:
                SharedPreferenceUtils.setStringData("position", "");
                this.finish();
                break;
            case R.id.qj_select_other:
                // A delegate can be chosen only after a workflow, because the pick writes the
                // delegate name into that workflow's rule list.
                if (mNewWorkflowBean == null) {
                    ToastUtil.showToast("请选择申请信息后再选择委托人");
                    return;
                }
                // Closes any open picker first, so that at most one popup uses the shared field at
                // a time.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                // With no cached extras, this branch shows the loading dialog and requests them.
                if (mResponse == null) {
                    showDialog(true);
                    mQjNewPresent.workFlow("qj");
                } else {
                    List<QjExtrasResponse.BailorBean> bailor = mResponse.getBailor();
                    showSelectOther(bailor);
                }
                break;
            case R.id.qj_jb_info:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                // Without the cache, isJbType makes success open the overtime picker once the
                // response arrives.
                if (mResponse == null) {
                    showDialog(true);
                    isJbType = true;
                    mQjNewPresent.workFlow("qj");
                } else {
                    List<QjExtrasResponse.TiaoxiuBean> tiaoxiu = mResponse.getTiaoxiu();
                    showJbType(tiaoxiu);
                }
                break;
            case R.id.qj_pregnancy_info:
                 // Makes the date-picker callback also fill the pregnancy end date and the type
                 // label.
                 click=true;
                qj_pregnancy_id.getText().toString();
                initDatePicker(qj_pregnancy_id.getText().toString(), qj_pregnancy_id);
                break;
            case R.id.qj_endTime:
                // Each time field opens a picker that starts at the field's current text and
                // writes the chosen time back into that same field.
                initDatePicker(endTime.getText().toString(), endTime);
                break;
            case R.id.qj_StartTime:
                initDatePicker(startTime.getText().toString(), startTime);
                break;
            // Validates the form in a fixed order and returns at the first failing rule with a
            // toast: day or hour count, workflow chosen, half-step and range limits, type-"9"
            // allowance, type chosen, combined hours, reason, type "5" overtime, type "7"
            // allowance. Only then does it show the dialog and send saveQj or qjEdit.
            case R.id.new_commit:

                String s = startTime.getText().toString().trim();
                String s1 = endTime.getText().toString().trim();
                String s2 = qj_type_tv.getText().toString().trim();
                String pregnantStart = qj_pregnancy_id.getText().toString().trim();
                String pregnantEnd = qj_pregnancy_id1.getText().toString().trim();
                 // dataOne turns each pregnancy time into a 10-digit seconds string, or into null
                 // when the text does not parse.
                 pregnantStart=dataOne(pregnantStart);
                 pregnantEnd=dataOne(pregnantEnd);
                String s3 = qj_days.getText().toString().trim();

                // The day count is reread from the field, so edits made after prefill are the ones
                // sent.
                mQjDay = qj_total_day.getText().toString().trim();
                try {
                    // Unless the workflow is "900", the day count must be non-empty and not
                    // exactly "0". With "900" the day count is forced to "0" and only hours count.
                    if (!mFid.equals("900")) {
                        if (TextUtils.isEmpty(mQjDay)) {
                            ToastUtil.showToast("请填写请假时间");
                            return;
                        }
                        if (mQjDay.equals("0")) {
                            ToastUtil.showToast("请假时间不能为0");
                            return;
                        }
                    } else {
                        mQjDay = "0";
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    mQjDay = "0";
                }
                // An empty workflow label means no workflow has been chosen yet.
                if (s3.equals("")) {
                    ToastUtil.showToast("请选择工作流");
                    return;
                }
                if (!mFid.equals("900")) {
                    // 工作流名称下标5处的字符为 < 或 >，区分三天以内与三天以上
                    String str5 = s3.substring(5, 6);
                    String str31 = "<";
                    if (str5.equals(str31)) {
                        String str6 = qj_total_day.getText().toString().trim();
                        // The day field was already checked non-empty above, so nextLine has a
                        // line to return.
                        Scanner hh = new Scanner(str6);
                        String s11 = hh.nextLine();
                        // Only decimal input is checked here, by counting half-day steps: "2.5" /
                        // 0.5 = 5.0 passes, "2.3" / 0.5 gives a ".6" fraction and fails, and "3.5"
                        // / 0.5 = 7 is over 6 and is rejected as more than 3 days. Whole numbers
                        // skip this block and are limited by the hour check below.
                        if (s11.contains(".")) {
                            double s4 = Double.valueOf(str6) / 0.5;
                            if (s4 > 6) {
                                ToastUtil.showToast("请假时长大于3天，请重新填写");
                                return;
                            } else {
                                String s5 = Double.toString(s4);
                                int i = s5.indexOf(".");
                                String ss = s5.substring(i);
                                if (check_type) {
                                    String s7 = ".5";
                                    if (!ss.equals(s7)) {
                                        ToastUtil.showToast("请输入1的倍数");
                                        return;
                                    }
                                }
                                if (!ss.equals(".0")) {
                                    ToastUtil.showToast("请输入0.5的倍数");
                                    return;
                                }
                            }
                        }
                    }
                    String str5_1 = s3.substring(5, 6);
                    String str3_1 = ">";
                    // For a ">" workflow, decimal counts of 3 days or less are rejected: "3.0"
                    // gives 6 steps and fails, while "3.5" gives 7 and goes on to the fraction
                    // check.
                    if (str5_1.equals(str3_1)) {
                        String str6 = qj_total_day.getText().toString().trim();
                        Scanner hh = new Scanner(str6);
                        String s11 = hh.nextLine();
                        if (s11.contains(".")) {
                            double s4 = Double.valueOf(str6) / 0.5;
                            if (s4 <= 6) {
                                ToastUtil.showToast("请假时长小于3天，请重新填写");
                                return;
                            } else {
                                String s5 = Double.toString(s4);
                                int i = s5.indexOf(".");
                                String ss = s5.substring(i);
                                if (check_type) {
                                    String s7 = ".5";
                                    if (!ss.equals(s7)) {
                                        ToastUtil.showToast("请输入1的倍数");
                                        return;
                                    }
                                }
                                if (!ss.equals(".0")) {
                                    ToastUtil.showToast("请输入0.5的倍数");
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    String str31 = qj_total_hour.getText().toString().trim();
                    Scanner scanner31 = new Scanner(str31);
                    double v;
                    try {
                        v = Double.valueOf(str31);
                    } catch (Exception e) {
                        ToastUtil.showToast("请输入请假时间");
                        return;
                    }
                    double s4 = v / 0.5;
                    if (s4 > 8) {
                        ToastUtil.showToast("请假时长大于4小时，请重新填写");
                        return;
                    } else {
                        String s5 = Double.toString(s4);
                        String s7 = ".0";
                        if (!s5.substring(s5.indexOf(".")).equals(s7)) {
                            ToastUtil.showToast("请输入0.5的倍数");
                            return;
                        }
                    }
                }

                // check_type is set when type "9" is picked. When the response's checks is not
                // "0", the day count may not exceed that type's allows. The flag is cleared only
                // when another type is picked.
                if (check_type) {
                    for (int i = 0; i < mResponse.getType().size(); i++) {
                        String qj_type = mResponse.getType().get(i).getQj_type();
                        if (qj_type.equals("9")) {
                            String qj_total_day = this.qj_total_day.getText().toString().trim();
                            String allows = mResponse.getType().get(i).getAllows();
                            int day = Integer.valueOf(qj_total_day);
                            int allow_day = Integer.valueOf(allows);
                            if (!mResponse.getChecks().equals("0")) {
                                if (day > allow_day) {
                                    ToastUtil.showToast("产检假的请假日期不能超过本月剩余天数");
                                    return;
                                }
                            }
                        }
                    }
                }

                // mType stays null until a type is picked or, in edit mode, until success matches
                // the stored type name.
                if (TextUtils.isEmpty(s2) || mType == null) {
                    ToastUtil.showToast("请选择请假类型");
                    return;
                }
                String s6 = qj_days.getText().toString().trim();
                if (TextUtils.isEmpty(s6)) {
                    ToastUtil.showToast("请选择请假方式");
                    return;
                }
                // A blank hour field counts as "0" so that parseDouble below succeeds.
                mQjHour = qj_total_hour.getText().toString().trim();
                if (TextUtils.isEmpty(mQjHour)) {
                    mQjHour = "0";
                }
                if (!mFid.equals("900")) {
                    // Days and hours are combined into whole hours at 8 hours per day. The cast
                    // applies to the summed total, so "2" days and "3" hours give 19, and "2.5"
                    // days give 20.
                    int i = (int) (Double.parseDouble(mQjDay) * 8 + Double.parseDouble(mQjHour));
                    // Only a negative total is rejected here. Negative inputs such as "-1" days
                    // get past the decimal checks above.
                    if (i < 0) {
                        ToastUtil.showToast("请假时长不正确，请重新填写");
                        return;
                    }
                    // 24 hours is 3 days at 8 hours per day. Under "<", 3 days (24) passes and 3
                    // days plus 1 hour (25) fails; under ">" it is the other way round.
                    if (qj_days.getText().toString().trim().contains("<")) {
                        if (i > 24) {
                            ToastUtil.showToast("请假时长大于3天，请重新填写");
                            return;
                        }
                    } else if (qj_days.getText().toString().trim().contains(">")) {
                        if (i <= 24) {
                            ToastUtil.showToast("请假时长小于3天，请重新填写");
                            return;
                        }
                    }
                    if (mType.equals("5")) {
                        // Type "5" needs the hours of the selected overtime items, summed in
                        // showJbType, to cover the requested hours. In edit mode the sum starts
                        // from the hours of the stored overtime item.
                        if (totalTiaoxiuHours < i) {
                            ToastUtil.showToast("请假时长必须小于抵扣时长");
                            return;
                        }
                    }

                } else {
                    // For "900" only negative hours are rejected here; the 4-hour limit and the
                    // 0.5 steps were checked above.
                    Double v1 = Double.valueOf(Double.parseDouble(mQjHour));
                    if (v1 < 0) {
                        ToastUtil.showToast("请假时长不正确，请重新填写");
                        return;
                    }
                }
                // An empty delegate name is sent when none is selected.
                mAnother = another_people.getText().toString().trim();
                String trim = qj_reason.getText().toString().trim();

                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("请假原因不能为空");
                    return;
                }
                // Type "5" needs at least one overtime item shown in the reference field, either
                // from the confirm in showJbType or from the edit prefill.
                if (mType.equals("5")) {
                    if (TextUtils.isEmpty(qj_jb_id.getText().toString())) {
                        ToastUtil.showToast("您无加班单可用");
                        return;
                    }
                }
                // mQj_type_enable comes from the chosen type "7" entry, either from the picker or
                // from the edit-mode mapping. A value of 0 blocks submit.
                if (mType.equals("7")) {
                    if (mQj_type_enable==0){
                        ToastUtil.showToast("您没有年休假可用");
                        return;
                    }
                }
                // The entered days must equal the number cut from the type name. With mNum "5",
                // both "5" and "5.0" pass and "4.5" fails; the int is widened to double for the
                // comparison.
                if (mType.equals("7")) {
                    int num = Integer.valueOf(mNum);
                    double day = Double.valueOf(qj_total_day.getText().toString().trim());
                    boolean equals = (num + 0) == day;
                    if (!equals) {
                        ToastUtil.showToast("请重新填写请假天数");
                        return;
                    }
                }
                // The loading dialog stays up until success or error closes it.
                showDialog(true);
                // Both calls send the same fields, and the edit call adds the stored id first.
                // Start and end are converted with DateUtils.getSecondsFromDate and sent as
                // strings.
                if (mIsFromEdit) {
                    mQjNewPresent.qjEdit(mId, mType, s2, DateUtils.getSecondsFromDate(s) + "",
                            DateUtils.getSecondsFromDate(s1) + "", mQjDay, mQjHour, mFid, mAnother, mSelectUid, trim, mJb_id,pregnantStart,pregnantEnd);
                } else {
                    mQjNewPresent.saveQj(mType, s2, DateUtils.getSecondsFromDate(s) + "",
                            DateUtils.getSecondsFromDate(s1) + "", mQjDay, mQjHour, mFid, mAnother, mSelectUid, trim, mJb_id,pregnantStart,pregnantEnd);
                }
                break;
            // Without the cache, isWorkFlow makes success open the workflow picker after the
            // request returns.
            case R.id.qj_workFlow:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                if (mResponse == null) {
                    showDialog(true);
                    isWorkFlow = true;
                    mQjNewPresent.workFlow("qj");
                } else {
                    List<QjExtrasResponse.NewWorkflowBean> newWorkflow = mResponse.getNew_workflow();
                    showWorkFlow(newWorkflow);
                }
                break;
            // Without the cache, isQJType makes success open the type picker after the request
            // returns.
            case R.id.qj_type:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                if (mResponse == null) {
                    isQJType = true;
                    showDialog(true);
                    mQjNewPresent.workFlow("qj");
                } else {
                    List<QjExtrasResponse.TypeBean> type_ = mResponse.getType();
                    showQjType(type_);
                }
                break;
        }
    }

    /**
     * Bottom popup that lists the delegates. A pick stores the name and uid, swaps the icons,
     * writes the name into the first rule whose id is "999", and refreshes that step in the list.
     * If no rule has that id, only the name and uid change.
     */
    private void showSelectOther(List<QjExtrasResponse.BailorBean> bailor) {
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView complandiscribe = (TextView) view.findViewById(R.id.title);
        complandiscribe.setText("请选择委托人");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new QjExtrasSelectAdapter(bailor));
        // Full width, wrapping its content, and anchored to the bottom of the window.
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mU_truename = bailor.get(i).getU_truename();
                another_people.setText(mU_truename);
                mIv_delete.setVisibility(View.VISIBLE);
                mIv_select.setVisibility(View.GONE);
                mSelectUid = bailor.get(i).getU_id();
                // Stops at the first matching rule, so only one step carries the delegate name.
                for (int j = 0; j < mNewWorkflowBean.size(); j++) {
                    String id = mNewWorkflowBean.get(j).getId();
                    if (id.equals("999")) {
                        mNewWorkflowBean.get(j).setTruename(mU_truename);
                        // In edit mode the list may still hold the history adapter, so the
                        // horizontal manager is installed and, when there is no workflow adapter,
                        // a new WorkFlowAdapter is attached. That new adapter is not kept in
                        // mWorkFlowAdapter.
                        if (mIsFromEdit) {
                            mLinearLayoutManager = new LinearLayoutManager(QjNewActivity.this);
                            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            detailInfo.setLayoutManager(mLinearLayoutManager);
                            if (mWorkFlowAdapter == null) {
                                detailInfo.setAdapter(new WorkFlowAdapter(mNewWorkflowBean));
                            } else {
                                mWorkFlowAdapter.notifyItemChanged(j);
                            }
                        } else {
                            // In new mode mNewWorkflowBean can only have come from showWorkFlow,
                            // which also created mWorkFlowAdapter, so the adapter exists here.
                            mWorkFlowAdapter.notifyItemChanged(j);
                        }
                        break;
                    } else {
                        continue;
                    }

                }
            }
        });
    }

    /**
     * Bottom popup that lists the workflows. A pick switches between the day and hour inputs,
     * records the name, fid and rule list, and shows the rules as the step list.
     */
    private void showWorkFlow(List<QjExtrasResponse.NewWorkflowBean> newWorkflow) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView complandiscribe = (TextView) view.findViewById(R.id.title);
        complandiscribe.setText("请选择申请方式");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new QjExtrasAdapter(newWorkflow));
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                String fid = newWorkflow.get(i).getFid();
                // The hidden field is cleared. This matters for the hour field, because for any
                // fid other than "900" submit adds the hour count to the days.
                if (fid.equals("900")) {
                    rl_day.setVisibility(View.GONE);
                    rl_hours.setVisibility(View.VISIBLE);
                    qj_total_day.setText("");
                } else {
                    rl_hours.setVisibility(View.GONE);
                    rl_day.setVisibility(View.VISIBLE);
                    qj_total_hour.setText("");
                }
                qj_days.setText(newWorkflow.get(i).getFname());
                mFid = newWorkflow.get(i).getFid();
                // The rule list of the new pick replaces the old one, so a delegate name written
                // into the previous list does not show in the new steps.
                mNewWorkflowBean = newWorkflow.get(i).getRulelist();
                mWorkFlowAdapter = new WorkFlowAdapter(mNewWorkflowBean);
                // In edit mode the list still has the grid manager from initDatas, so it is
                // replaced with the horizontal one before the adapter is attached.
                if (mIsFromEdit) {
                    mLinearLayoutManager = new LinearLayoutManager(QjNewActivity.this);
                    mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(mLinearLayoutManager);
                }
                detailInfo.setAdapter(mWorkFlowAdapter);
            }
        });
    }

    /**
     * Bottom popup that lists the leave types. A pick is checked against the current workflow,
     * then shows or hides the overtime and pregnancy rows and records the type name, type code and
     * related values.
     */
    private void showQjType(List<QjExtrasResponse.TypeBean> type_) {
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView complandiscribe = (TextView) view.findViewById(R.id.title);
        complandiscribe.setText("请选择请假类型");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new QjExtrasTypeAdapter(type_));
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // mFid starts as "" for new forms, so this only stops a null fid carried in from
                // the edit intent.
                if (mFid == null) {
                    ToastUtil.showToast("请选择请假方式");
                    return;
                }
                // Under workflow "900" only the type named "事假" is accepted. Any other pick is
                // refused and leaves the previous type in place.
                if (mFid.equals("900")) {
                    if (!type_.get(i).getQj_type_name().equals("事假")) {
                        ToastUtil.showToast("短期外出只能选择事假");
                        return;
                    }
                }
                if (type_.get(i).getQj_type_name().equals("调休")) {
                    qj_jb.setVisibility(View.VISIBLE);
                } else {
                    qj_jb.setVisibility(View.GONE);
                }
                // Type "9" shows both pregnancy rows and turns on the allowance check run on
                // submit.
                if (type_.get(i).getQj_type().equals("9")) {
                    check_type = true;
                    qj_pregnancy.setVisibility(View.VISIBLE);
                    qj_pregnancy1.setVisibility(View.VISIBLE);
                } else {
                    check_type = false;
                    qj_pregnancy.setVisibility(View.GONE);
                    qj_pregnancy1.setVisibility(View.GONE);
                }
                qj_type_tv.setText(type_.get(i).getQj_type_name());
                // 从类型名中截取“共”与“天”之间的天数
                if (type_.get(i).getQj_type().equals("7")) {
                    int index1 = type_.get(i).getQj_type_name().lastIndexOf("共");
                    int index2 = type_.get(i).getQj_type_name().lastIndexOf("天");
                    mNum = type_.get(i).getQj_type_name().substring(index1 + 1, index2);
                    Log.e("截取字符串为", mNum);
                }
                // The label, the rows and mType change only after the checks above pass, so a
                // refused pick leaves the previous choice in place.
                mType = type_.get(i).getQj_type();
                // mQj_type_enable is refreshed only for type "7". Other types leave the old value
                // in place, but submit reads it only for type "7".
                if (mType.equals("7")) {
                    mQj_type_enable = type_.get(i).getQj_type_enable();
                }
            }
        });
    }

    /**
     * Allowance flag of the chosen type "7". Submit refuses type "7" when it is 0.
     */
    private int mQj_type_enable;

    /**
     * Multi-select popup that lists the overtime items. Tapping an item toggles its selected flag.
     * Confirm joins the selected ids into mJb_id and sums their hours into totalTiaoxiuHours. The
     * flags live on the cached beans, so reopening the picker shows the earlier selection.
     */
    private void showJbType(List<QjExtrasResponse.TiaoxiuBean> tiaoxiu) {
        View view = View.inflate(this, R.layout.pop_work_flow_jb, null);
        mPopListView = (ListView) view.findViewById(R.id.pop);
        mAdapter = new QjExtrasJBNumAdapter(tiaoxiu);
        mPopListView.setAdapter(mAdapter);
        View bgview = view.findViewById(R.id.bgview);
        bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // Cancel unticks every item but leaves mJb_id, the shown reference and totalTiaoxiuHours
        // as they were. It also leaves the shared popup field set.
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                for (QjExtrasResponse.TiaoxiuBean tiaoxiuBean : tiaoxiu) {
                    tiaoxiuBean.setSelected(false);
                }
            }
        });

        view.findViewById(R.id.makesures).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting ids "12" and "15" builds "12,15,", and dropping the last character
                // leaves "12,15".
                mSb = new StringBuffer();
                // 按本次选中的加班单重新累计可抵扣时长
                totalTiaoxiuHours = 0;
                double selectedHours = 0;
                for (int i = 0; i < tiaoxiu.size(); i++) {
                    if (tiaoxiu.get(i).isSelected()) {
                        mSb.append(tiaoxiu.get(i).getJb_id());
                        mSb.append(",");
                        String jb_hours = tiaoxiu.get(i).getJb_hours();
                        if (TextUtils.isEmpty(jb_hours)) {
                            jb_hours = "0";
                        }
                        // Hours are summed as doubles and narrowed to int once after the loop,
                        // so two items of "2.5" hours give 5.
                        selectedHours += Double.parseDouble(jb_hours);
                    }
                }
                totalTiaoxiuHours = (int) selectedHours;
                // With nothing selected the reference becomes "", which submit with type "5" then
                // rejects.
                if (mSb.toString().length() < 1) {
                    mJb_id = "";
                } else {
                    mJb_id = mSb.toString().substring(0, mSb.toString().length() - 1);
                }
                Log.i("TAGasdfasdf", "onClick: " + mJb_id);
                qj_jb_id.setText(mJb_id);
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }

            }
        });
        // The listeners are attached before this check. With an empty list only the toast is
        // shown, and no popup is created.
        if (tiaoxiu.size() == 0) {
            ToastUtil.showToast("您没有调休可用");
            return;
        }
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggling changes only the bean, and notifyDataSetChanged redraws the rows so
                // that the ticks match it.
                tiaoxiu.get(i).setSelected(!(tiaoxiu.get(i).isSelected()));
                mAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Set when type "9" is chosen, and cleared when another type is chosen.
     */
    private boolean check_type = false;
    /**
     * Set only by the pregnancy-start click, and reset by the next picker result.
     */
    boolean click = false;

    /**
     * Builds a new picker for each click, limited to 2010 through 2099. The result callback writes
     * the chosen time into the view it was given.
     */
    private void initDatePicker(String dateTime, TextView view) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                view.setText(time);
                // For the pregnancy start, the end is set 10 months later. Calendar carries the
                // year over, and a day past the end of the target month is clamped to that month's
                // last day.
                if (click) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date d = null;
                    try {
                        d = dateFormat.parse(qj_pregnancy_id.getText().toString());
                        Date dd = new Date();
                        //产检开始时间加10个月
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(d);
                        cal.add(Calendar.MONTH, 10);
                        dd = cal.getTime();
                        qj_pregnancy_id1.setText(dateFormat.format(dd));
                        // Only the label text changes here; mType stays as it was.
                        qj_type_tv.setText("产检假(本月剩余1天)");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // This runs after the try and catch, so the flag is reset even when parsing
                    // fails, and later pickers skip this block.
                    click = false;
                }
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");

        // Opens the picker at the field's current text, which is why every field holds a
        // "yyyy-MM-dd HH:mm" string.
        mPicker.show(dateTime);// 以传入的时间初始化

        mPicker.showSpecificTime(true); // 显示时和分

        mPicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Receives the presenter results. Code 0 carries the extras response, and codes 1 and 2 carry
     * the outcome of a submit.
     */
    @Override
    public void success(Object... obj) {
        int code = (int) obj[0];
        switch (code) {
            case 0:
                showDialog(false);
                QjExtrasResponse data = (QjExtrasResponse) obj[1];
                mResponse = data;

                // times expects both response values to be epoch-second strings.
                qj_pregnancy_id.setText(times(mResponse.getAn_pregnantstart()));
                qj_pregnancy_id1.setText(times(mResponse.getAn_pregnantend()));

                // The pregnancy start picker can be opened only when checks is "0". The same
                // value, when it is not "0", turns on the allowance limit checked on submit.
                if (mResponse.getChecks().equals("0")){
                    qj_pregnancy_info.setClickable(true);
                }else {
                    qj_pregnancy_info.setClickable(false);
                }

                // Edit mode maps each stored display value back to the codes that submit needs:
                // fid to workflow name, input mode and rule list, overtime number to its id and
                // hours, type name to its code and allowance flag, and delegate name to its uid.
                // Each loop stops at the first match, and a value with no match leaves its field
                // unchanged.
                if (mIsFromEdit) {
                    List<QjExtrasResponse.NewWorkflowBean> new_workflow = mResponse.getNew_workflow();
                    for (int i = 0; i < new_workflow.size(); i++) {
                        if (new_workflow.get(i).getFid().equals(mFid)) {
                            qj_days.setText(new_workflow.get(i).getFname());
                            if (new_workflow.get(i).getFid().equals("900")) {
                                rl_day.setVisibility(View.GONE);
                                rl_hours.setVisibility(View.VISIBLE);
                            } else {
                                rl_hours.setVisibility(View.GONE);
                                rl_day.setVisibility(View.VISIBLE);
                            }
                            mNewWorkflowBean = new_workflow.get(i).getRulelist();
                            break;
                        }
                    }
                    for (QjExtrasResponse.TiaoxiuBean tiaoxiuBean : mResponse.getTiaoxiu()) {
                        if (tiaoxiuBean.getJb_number().equals(mJb_id)) {
                            mJb_id = tiaoxiuBean.getJb_id();
                            String jb_hours = tiaoxiuBean.getJb_hours();
                            totalTiaoxiuHours = TextUtils.isEmpty(jb_hours) ? 0 : (int) Double.parseDouble(jb_hours);
                            break;
                        }
                    }
                    for (QjExtrasResponse.TypeBean typeBean : mResponse.getType()) {
                        if (typeBean.getQj_type_name().equals(mEditType)) {
                            mType = typeBean.getQj_type();
                            mQj_type_enable = typeBean.getQj_type_enable();
                            break;
                        }
                    }
                    for (QjExtrasResponse.BailorBean bailorBean : mResponse.getBailor()) {
                        if (bailorBean.getU_truename().equals(mAnother)) {
                            mSelectUid = bailorBean.getU_id();
                            break;
                        }
                    }
                }
                // Each pending flag opens its picker once with the fresh response and is then
                // cleared, so a later click uses the cache instead.
                if (isWorkFlow) {
                    List<QjExtrasResponse.NewWorkflowBean> newWorkflow = mResponse.getNew_workflow();
                    showWorkFlow(newWorkflow);
                    isWorkFlow = false;
                }
                if (isQJType) {
                    List<QjExtrasResponse.TypeBean> type_ = mResponse.getType();
                    showQjType(type_);
                    isQJType = !isQJType;
                }
                if (isJbType) {
                    isJbType = !isJbType;
                    List<QjExtrasResponse.TiaoxiuBean> tiaoxiu = mResponse.getTiaoxiu();
                    showJbType(tiaoxiu);
                }
                if (isSelectOther) {
                    isSelectOther = !isSelectOther;
                    List<QjExtrasResponse.BailorBean> bailor = mResponse.getBailor();
                    showSelectOther(bailor);
                }
                break;
            // A data value of "success" confirms the submit and returns to the detail screen. Any
            // other value is shown to the user as the message.
            case 1:
                showDialog(false);
                BaseBean baseBean = (BaseBean) obj[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("请假成功");
                    Intent intent1 = new Intent();
                    intent1.putExtra("name", new_name);
                    intent1.putExtra("op", new_op);
                    intent1.putExtra("id", new_id);
                    intent1.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    startActivity(intent1);
                    finish();
                } else {
                    ToastUtil.showToast(baseBean.getData());
                }
                break;
            // Same handling for an edit, with its own toast.
            case 2:
                showDialog(false);
                BaseBean baseBean2 = (BaseBean) obj[1];
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("修改成功");
                    Intent intent1 = new Intent();
                    intent1.putExtra("name", new_name);
                    intent1.putExtra("op", new_op);
                    intent1.putExtra("id", new_id);
                    intent1.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                    startActivity(intent1);
                    finish();
                } else {
                    ToastUtil.showToast(baseBean2.getData());
                }
                break;
        }
    }

    /**
     * Whole hours of the selected overtime items, recomputed each time the picker is confirmed.
     * In edit mode it starts from the hours of the stored overtime item.
     */
    int totalTiaoxiuHours = 0;
    // 秒级时间戳转为 yyyy-MM-dd HH:mm 格式
    public static String times(String time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long aLong = Long.valueOf(time);
        int i = Integer.parseInt(time);
        // The int is multiplied by 1000L, so the product is computed as a long and does not
        // overflow before it is turned into milliseconds.
        String weeksq_m = simpleDateFormat.format(new Date(i*1000L));
        return weeksq_m;
    }


    /**
     * Only closes the loading dialog, so that a failed request does not leave it on screen.
     */
    @Override
    public void error(Object... obj) {
        showDialog(false);
        int code = (int) obj[0];

    }
    /**
     * Turns a "yyyy-MM-dd HH:mm" string into epoch seconds as a string. The millisecond value has
     * 13 digits for current dates, so keeping the first 10 digits equals dividing by 1000. Any
     * failure, such as unparsable or null text, is caught and gives null.
     */
    public static String dataOne(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String times;
        try {
            times = String.valueOf(sdr.parse(time).getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
            times = null;
        }
        return times;
    }
}
