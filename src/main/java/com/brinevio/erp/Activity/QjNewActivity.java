/*
 * Builds the leave-request form, either blank for a new request or filled from intent extras when
 * editing one. The pickers for workflow, leave type, overtime entries and delegate all draw on one
 * cached QjExtrasResponse. While that response is null, most picker taps set a pending flag, show
 * the dialog and call mQjNewPresent.workFlow("qj"); success code 0 then stores the response and
 * opens the flagged picker. Picks land in fields such as mFid, mType, check_type, mNum, mJb_id and
 * totalTiaoxiuHours, which the submit handler checks in a fixed sequence. Passing every check only
 * shows the dialog: the request itself is built in success code 2000, and codes 1 and 2 report the
 * create or edit result and move on to AdminDetailInfoActivity.
 */
package com.brinevio.erp.Activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevio.erp.APP.App;
import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.Adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.Adapter.QjExtrasAdapter;
import com.brinevio.erp.Adapter.QjExtrasJBNumAdapter;
import com.brinevio.erp.Adapter.QjExtrasSelectAdapter;
import com.brinevio.erp.Adapter.QjExtrasTypeAdapter;
import com.brinevio.erp.Adapter.WorkFlowAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.extras.admin.QjExtrasResponse;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

//新建
public class QjNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows the history items from the "flow" extra in edit mode and, once a workflow is chosen,
     * that workflow's rule list in a horizontal row.
     */
    private RecyclerView detailInfo;
    private Button new_commit;
    private TextView desciribe;
    /**
     * One popup slot shared by all four pickers; each opener first dismisses a showing popup, and
     * most dismiss paths also set this back to null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Rule list of the chosen workflow, filled by the workflow picker or, in edit mode, by success
     * code 0; the delegate picker refuses to open while it is null.
     */
    private List<RulelistBeanX> mNewWorkflowBean;
    private ListView mPopListView;
    private RelativeLayout rl_left, rl_day, rl_hours;
    private RelativeLayout qj_jb, qj_pregnancy,qj_pregnancy1;
    private LinearLayout qj_jb_info, qj_pregnancy_info;
    private TextView right_icon, qj_days, qj_jb_id, qj_pregnancy_id,qj_pregnancy_id1, qj_type_tv, mDay, tv_unit, tv_count;
    private EditText qj_reason, qj_total_day, qj_total_hour;
    private RelativeLayout rl_right;
    private LinearLayout qj_workFlow,qj_select_other, qj_StartTime, qj_endTime, qj_type;
    private TextView startTime, endTime, another_people;
    private ImageView mIv_delete, mIv_select;
    private CustomDatePicker mPicker;
    private WorkFlowAdapter mWorkFlowAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Carried unchanged from the launching intent into every intent that opens
     * AdminDetailInfoActivity.
     */
    private String new_name, new_op, new_id;
    /**
     * Starts as the "day" extra; the submit handler overwrites it with the day field, or with "0"
     * for workflow fid "900", and success code 2000 sends that stored value.
     */
    private String mQjDay;
    private String mQjHour;
    private String mAnother;
    private String mU_truename;
    /**
     * Type name from the "type" extra, set only when editing; the day count is cut from it between
     * 共 and 天, and success code 0 matches it by name to recover mType.
     */
    private String mEditType;
    /**
     * Type code compared against "5", "7" and "9"; set by the type picker or, in edit mode,
     * recovered from mEditType in success code 0.
     */
    private String mType;
    private QjExtrasJBNumAdapter mAdapter;
    private String mId;
    /**
     * Day count text cut from a type name between its last 共 and last 天; for type "7" the submit
     * handler caps the entered days by it.
     */
    private String mNum;
    /**
     * Overtime reference sent with the request. When editing it starts as the part of qj_jobnumber
     * before the full-width colon, success code 0 swaps a matching jb_number for its jb_id, and
     * the overtime picker's confirm replaces it with comma-joined ids.
     */
    private String mJb_id;
    private boolean mIsFromEdit;
    private ArrayList<String> mQj_pics=new ArrayList<>();
    /**
     * Raised only by the pregnancy start row so that the next picker result also derives the end
     * date; the picker callback lowers it again.
     */
    boolean click=false;
    private ImageView mTakePhoto;
    private GridView photos;
    /**
     * Cached picker data; null until success code 0, and every picker tap fetches it again while
     * it is still null.
     */
    private QjExtrasResponse mResponse;
    private String mQj_jobnumber;
    private StringBuffer mSb;
    /**
     * Id of the chosen workflow. The "fid" extra overwrites the empty default, so it is null when
     * that extra is missing; the value "900" switches the form from days to hours throughout.
     */
    private String mFid = "";
    /**
     * u_id of the chosen delegate; cleared by the delete icon and, when editing, recovered in
     * success code 0 by matching the delegate's name.
     */
    private String mSelectUid;
    /**
     * Pending-open flags: set when a picker is tapped before mResponse exists and cleared when
     * success code 0 opens that picker.
     */
    boolean isWorkFlow, isJbType;
    boolean isQJType;
    boolean isSelectOther;
    /**
     * Copied from the type entry only for type "7"; 0 blocks submission of that type.
     */
    private int mQj_type_enable;
    private int mInt=0;
    private float[] mTimeZone;

    /**
     * Sets the status bar colour as a side effect on Lollipop and later, where
     * Window.setStatusBarColor exists, then returns the layout to inflate.
     */
    @Override
    public int getLayoutId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 设置状态栏颜色,这个方法5.x以前不支持
            window.setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_qj_new;
    }

    /**
     * Binds each widget field through $ by its layout id.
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
        mTakePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
    }

    /**
     * Reads every form value from the launching intent, then fills the form in one of two modes
     * chosen by the "isFromEdit" extra. Editing prefills all fields and starts the extras fetch at
     * once; a new request gets the current time in the date fields and a horizontal layout for the
     * workflow rules.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        // The "flow" list and the "size" extra are used only by JbHistoryRecycleAdapter in edit
        // mode.
        ArrayList data = (ArrayList) intent.getSerializableExtra("flow");
        mId = intent.getStringExtra("id");
        mFid = intent.getStringExtra("fid");
        String start = intent.getStringExtra("start");
        String end = intent.getStringExtra("end");
        mQjDay = intent.getStringExtra("day");
        mQjHour = intent.getStringExtra("hour");
        mAnother = intent.getStringExtra("people");
        mEditType = intent.getStringExtra("type");
        String qj_pregnant = intent.getStringExtra("qj_pregnant");
        String qj_pregnantend = intent.getStringExtra("qj_pregnantend");
        // Cuts the number between the last 共 and the last 天, so "共5天" yields "5". Without 天 the
        // substring throws, the catch swallows it and mNum stays null; without 共 the cut starts at
        // index 0.
        if (mEditType != null) {
            try {
                // 截取"共"与"天"之间的天数
                int index2 = mEditType.lastIndexOf("共");
                int  index1 = mEditType.lastIndexOf("天");
                mNum = mEditType.substring(index2 + 1, index1);
                Log.e("截取字符串为", mNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mQj_jobnumber = intent.getStringExtra("qj_jobnumber");
        // Keeps only the text before the first full-width colon "：", so "A：B" yields "A"; text
        // without that colon is kept whole.
        if (TextUtils.isEmpty(mQj_jobnumber)) {
            mJb_id = null;
        } else {
            String[] split = mQj_jobnumber.split("：");
            mJb_id = split[0];

        }
        int size = intent.getIntExtra("size", 0);
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        String reason = intent.getStringExtra("reason");
        // Edit mode: an empty day extra shows "0", the pregnancy extras are read as epoch seconds
        // through times, and the overtime row appears only for the type name 调休.
        if (mIsFromEdit) {
            right_icon.setText("");
            qj_total_hour.setText(mQjHour);
            if (!TextUtils.isEmpty(mQjDay)) {
                qj_total_day.setText(mQjDay);
            } else {
                qj_total_day.setText("0");
            }

            qj_pregnancy_id.setText(times(qj_pregnant));
            qj_pregnancy_id1.setText(times(qj_pregnantend));
            if (mEditType.equals("调休")) {
                qj_jb.setVisibility(View.VISIBLE);
                qj_jb_id.setText(mJb_id);
            } else {
                qj_jb.setVisibility(View.GONE);
            }
            // Fetched right away because mType, the workflow rule list, the overtime id and the
            // delegate uid are recovered only in success code 0.
            mQjNewPresent.workFlow("qj");

            startTime.setText(start);
            endTime.setText(end);
            another_people.setText(mAnother);
            qj_type_tv.setText(mEditType);
            // A one-column grid lists the history items vertically; picking a workflow or a
            // delegate later swaps in a horizontal LinearLayoutManager.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(data, size));
            qj_reason.setText(reason);
            // The delete icon replaces the select icon only when a delegate name was passed in.
            if (!another_people.getText().equals("")) {
                mIv_delete.setVisibility(View.VISIBLE);
                mIv_select.setVisibility(View.GONE);
            }
            desciribe.setText("请假单编辑");
            new_commit.setText("提交");

        } else {
            // New mode labels the right button for history, and all three date fields below start
            // at the current minute.
            right_icon.setText("历史记录");
            desciribe.setText("新建请假单");
            new_commit.setText("提交");
            /*
             * 获取当前系统时间
             * */
            Date curDate = new Date();
            final SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm");
            String time = format.format(curDate);
            startTime.setText(time);
            endTime.setText(time);
            qj_pregnancy_id.setText(time);
            // Only the layout manager is set here; an adapter is attached once a workflow is
            // picked.
            mLinearLayoutManager = new LinearLayoutManager(this);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(mLinearLayoutManager);//设置Recyclerview的布局方式

        }

    }

    /**
     * Caps the reason field and feeds its counter through EditTextLimitUtil, then routes every
     * tappable row to onClick. The pregnancy end row gets no listener; its text is derived from
     * the start date.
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
        mTakePhoto.setOnClickListener(this);
        new_commit.setOnClickListener(this);
    }

    /**
     * Dispatches taps by view id. The submit case validates the form in order and returns at the
     * first failed check with a toast; the picker cases open a popup from mResponse or fetch it
     * first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.new_commit:
                final String startT = startTime.getText().toString().trim();
                String endT = endTime.getText().toString().trim();
                String type = qj_type_tv.getText().toString().trim();
                String pregnant = qj_pregnancy_id.getText().toString().trim();
                pregnant = dataOne(pregnant);

                String pregnantend = qj_pregnancy_id1.getText().toString().trim();
                pregnantend = dataOne(pregnantend);
                String workflow = qj_days.getText().toString().trim();
                mQjDay = qj_total_day.getText().toString().trim();
                // Workflows other than "900" need a non-empty day entry that is not the text "0";
                // "900" counts days as "0". The catch covers a null mFid and also sets the day
                // count to "0".
                try {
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
                // qj_days holds the chosen workflow name, which stays empty until the workflow
                // picker or an edit load sets it.
                if (workflow.equals("")) {
                    ToastUtil.showToast("请选择工作流");
                    return;
                }
                if (!mFid.equals("900")) {
                    // The sixth character of the workflow name selects the range rule, so the name
                    // needs at least six characters here. Only entries with a dot are checked in
                    // this block: the entry divided by 0.5 must stay at or under 6.0 and be whole,
                    // so "2.5" gives 5.0 and passes while "2.3" gives 4.6 and "3.5" gives 7.0 and
                    // both fail. Whole numbers skip it and meet the hour total check further down.
                    if (workflow.substring(5, 6).equals("<")) {
                        // 不足三天：校验请假天数
                        String s = qj_total_day.getText().toString().trim();
                        Scanner scanner = new Scanner(s);
                        String string = scanner.nextLine();
                        if (string.contains(".")) {
                            double a = Double.valueOf(s) / 0.5;
                            if (a > 6.0) {
                                ToastUtil.showToast("请假时长大于3天，请重新填写");
                                return;
                            }
                            String a1 = Double.toString(a);
                            String substring = a1.substring(a1.indexOf("."));
                            if (check_type) {
                                if (!substring.equals(".5")) {
                                    ToastUtil.showToast("请输入1的倍数");
                                    return;
                                }
                            }
                            if (!substring.equals(".0")) {
                                ToastUtil.showToast("请输入0.5的倍数");
                                return;
                            }


                        }

                    }
                    // Mirror rule for the longer range: a dotted entry must exceed 6.0 halves, so
                    // "3.5" gives 7.0 and passes and "2.5" gives 5.0 and fails; the halves must
                    // still be whole.
                    if (workflow.substring(5, 6).equals(">")) {
                        // 超过三天：校验请假天数
                        String s = qj_total_day.getText().toString().trim();
                        Scanner scanner = new Scanner(s);
                        String string = scanner.nextLine();
                        if (string.contains(".")) {
                            double a = Double.valueOf(s) / 0.5;
                            if (a <= 6.0) {
                                ToastUtil.showToast("请假时长小于3天，请重新填写");
                                return;
                            }
                            String a1 = Double.toString(a);
                            String substring = a1.substring(a1.indexOf("."));
                            if (check_type) {
                                if (!substring.equals(".5")) {
                                    ToastUtil.showToast("请输入1的倍数");
                                    return;
                                }
                            }
                            if (!substring.equals(".0")) {
                                ToastUtil.showToast("请输入0.5的倍数");
                                return;
                            }


                        }

                    }
                } else {
                    // Workflow "900" checks hours instead: the entry must parse, and at most 8
                    // half-hours with no fraction are allowed, so "1.5" gives 3.0 and passes while
                    // "4.5" gives 9.0 and "1.2" gives 2.4 and both fail. A negative value passes
                    // here and is stopped by the sign check further down.
                    String s = qj_total_hour.getText().toString().trim();
                    Scanner scanner = new Scanner(s);

                    double a = 0;
                    try {
                        a = Double.valueOf(s);
                    } catch (Exception e) {
                        ToastUtil.showToast("请输入请假时间");
                        return;
                    }

                        a = a / 0.5;
                    if (a > 8.0) {
                        ToastUtil.showToast("请假时长大于4小时，请重新填写");
                        return;
                    }
                    String a1 = Double.toString(a);
                    String substring = a1.substring(a1.indexOf("."));

                    if (!substring.equals(".0")) {
                        ToastUtil.showToast("请输入0.5的倍数");
                        return;
                    }


                }
                // This runs only after a type with qj_type "9" was picked. When the response's
                // checks is not "0", the entered days may not exceed that type's allows. The flag
                // is cleared only when another type is picked.
                if (check_type) {
                    for (int i = 0; i < mResponse.getType().size(); i++) {
                        if (mResponse.getType().get(i).getQj_type().equals("9")) {
                            String s = qj_total_day.getText().toString().trim();
                            String allows = mResponse.getType().get(i).getAllows();
                            int day = Integer.valueOf(s);
                            int allows1 = Integer.valueOf(allows);
                            if (!mResponse.getChecks().equals("0")) {
                                if (day > allows1) {
                                    ToastUtil.showToast("产检假的请假日期不能超过本月剩余天数");
                                    return;
                                }
                            }
                        }
                    }
                }
                // A leave type must have been picked, whether by the picker or from the edit
                // extras.
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.showToast("请选择请假类型");
                    return;
                }
                String day1 = qj_days.getText().toString().trim();
                if (TextUtils.isEmpty(day1)) {
                    ToastUtil.showToast("请选择请假方式");
                    return;
                }
                // An empty hour field counts as "0" both in the total below and in the stored
                // value sent on save.
                mQjHour = qj_total_hour.getText().toString().trim();
                if (TextUtils.isEmpty(mQjHour)) {
                    mQjHour = "0";
                }

                if (!mFid.equals("900")) {
                    // Each day counts as eight hours, so the limit of 24 below equals three days.
                    // The cast applies to the summed total.
                    int totalHour = (int) (Double.parseDouble(mQjDay) * 8 + Double.parseDouble(mQjHour));
                    if (totalHour < 0) {
                        ToastUtil.showToast("请假时长不正确，请重新填写");
                        return;
                    }
                    // Unlike the substring(5, 6) test above, this searches the whole name and
                    // counts hours too: 2.5 days plus 4 hours gives 24 and passes the "<" rule,
                    // while 3 days plus 1 hour gives 25 and passes only the ">" rule.
                    if (qj_days.getText().toString().trim().contains("<")) {
                        // 按工作流判断请假时长  <三天  >三天
                        if (totalHour > 24) {
                            ToastUtil.showToast("请假时长大于3天，请重新填写");
                            return;
                        }

                    } else if (qj_days.getText().toString().trim().contains(">")) {

                        if (totalHour <= 24) {
                            ToastUtil.showToast("请假时长小于3天，请重新填写");
                            return;
                        }

                    }
                    // Type "5" must fit inside the overtime hours collected by the picker or the
                    // edit load: 10 selected hours against 1.5 days, which is 12 hours, is
                    // refused, while 12 selected hours is allowed.
                    if (mType.equals("5")) {
                        if (totalTiaoxiuHours < totalHour) {
                            ToastUtil.showToast("请假时长必须小于抵扣时长");
                            return;
                        }
                    }
                } else {
                    // For workflow "900" only the sign of the hours is checked here, since their
                    // range was checked above.
                    if (Double.valueOf(Double.parseDouble(mQjHour)) < 0) {
                        ToastUtil.showToast("请假时长不正确，请重新填写");
                        return;
                    }
                }


                mAnother = another_people.getText().toString().trim();
                String reason = qj_reason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("请假原因不能为空");
                    return;
                }
                // Type "5" needs at least one overtime id, shown in qj_jb_id by the picker confirm
                // or the edit prefill.
                if (mType.equals("5")) {
                    if (TextUtils.isEmpty(qj_jb_id.getText().toString())) {
                        ToastUtil.showToast("您无加班单可用");
                        return;
                    }
                }
                if (mType.equals("7")) {
                    if (mQj_type_enable == 0) {
                        ToastUtil.showToast("您没有年休假可用");
                        return;
                    }
                }
                // Compares as integers first and, if either side is not a whole number, as
                // doubles: mNum "5" against "5.5" fails the int parse, then 5.0 < 5.5 refuses it.
                // When even the double parse fails, for example with mNum null, the user is asked
                // to re-enter the days.
                try {
                    if (mType.equals("7")) {
                        if (Integer.parseInt(mNum) < Integer.parseInt(qj_total_day.getText().toString().trim())) {
                            ToastUtil.showToast("请假天数不能大于年假总天数");
                            return;
                        }
                    }
                } catch (Exception e) {
                    try {
                        if (mType.equals("7")) {
                            if (Double.parseDouble(mNum) < Double.parseDouble(qj_total_day.getText().toString().trim())) {
                                ToastUtil.showToast("请假天数不能大于年假总天数");
                                return;
                            }
                        }
                    } catch (Exception e1) {
                        ToastUtil.showToast("请重新填写请假天数");
                        return;
                    }

                }
                // Every check passed; this only shows the dialog, and the save request itself is
                // assembled in success code 2000.
                showDialog(true);
                break;
            // Clears the delegate name and uid and brings back the select icon.
            case R.id.iv_delete:
                mIv_delete.setVisibility(View.GONE);
                mIv_select.setVisibility(View.VISIBLE);
                another_people.setText("");
                mSelectUid = null;
                break;
            // Opens the history screen with the three values carried from the launching intent.
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(App.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            // Closes any open popup so only one shows. Without data, isQJType makes success code 0
            // open the type picker.
            case R.id.qj_type:
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) mPopupWindow.dismiss();
                }
                if (mResponse == null) {
                    isQJType = true;
                    showDialog(true);
                    mQjNewPresent.workFlow("qj");
                    return;
                }
                showQjType(mResponse.getType());
                break;
            // A workflow must be chosen first because picking a delegate writes the name into that
            // workflow's rule list. Without data this only fetches; no pending flag is set, so the
            // picker opens on a later tap.
            case R.id.qj_select_other:
                if (mNewWorkflowBean == null) {
                    ToastUtil.showToast("请选择申请信息后再选择委托人");
                    return;
                }
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) mPopupWindow.dismiss();
                }
                if (mResponse == null) {
                    showDialog(true);
                    mQjNewPresent.workFlow("qj");
                    return;
                }
                showSelectOther(mResponse.getBailor());
                break;
            case R.id.qj_StartTime:
                initDatePicker(startTime.getText().toString(), startTime);
                break;
            case R.id.qj_endTime:
                initDatePicker(endTime.getText().toString(), endTime);
                break;
            // Same fetch-then-open pattern as the type picker, using isWorkFlow.
            case R.id.qj_workFlow:
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) mPopupWindow.dismiss();
                }
                if (mResponse == null) {
                    showDialog(true);
                    isWorkFlow = true;
                    mQjNewPresent.workFlow("qj");
                    return;
                }
                showWorkFlow(mResponse.getNew_workflow());
                break;
            // Clears the saved "position" preference before closing the screen.
            case R.id.rl_left:

                SharedPreferenceUtils.setStringData("position", "");
                finish();
                break;
            // Same fetch-then-open pattern for the overtime picker, using isJbType.
            case R.id.qj_jb_info:
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) mPopupWindow.dismiss();
                }
                if (mResponse == null) {
                    showDialog(true);
                    isJbType = true;
                    mQjNewPresent.workFlow("qj");
                    return;
                }
                showJbType(mResponse.getTiaoxiu());
                break;
            // Raising click makes the picker callback also fill the end date and the type label.
            case R.id.qj_pregnancy_info:
                click=true;
                String startT1 = qj_pregnancy_id.getText().toString();
                initDatePicker(qj_pregnancy_id.getText().toString(), qj_pregnancy_id);
                break;
        }
    }


    /**
     * Lists the delegates from mResponse in a bottom popup. Picking one stores the name and uid,
     * swaps to the delete icon and writes the name into the first rule whose id is "999" in the
     * chosen workflow.
     */
    private void showSelectOther(List<QjExtrasResponse.BailorBean> bailor) {
        View inflate = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择委托人");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel and the backdrop both dismiss the popup and drop the shared reference.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        QjExtrasSelectAdapter adapter = new QjExtrasSelectAdapter(bailor);
        mPopListView.setAdapter(adapter);
        // Full width, content height, anchored to the bottom of the window.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                mU_truename = bailor.get(position).getU_truename();
                another_people.setText(mU_truename);
                mIv_delete.setVisibility(View.VISIBLE);
                mIv_select.setVisibility(View.GONE);
                mSelectUid = bailor.get(position).getU_id();


                // In edit mode the history adapter may still be attached, so the layout switches
                // to horizontal and, if no workflow adapter exists yet, a new WorkFlowAdapter over
                // the rule list goes in; it is not kept in mWorkFlowAdapter, so a later pick
                // attaches another. In new mode the rule list only exists after the workflow
                // picker, which always creates mWorkFlowAdapter, so just the changed row is
                // refreshed.
                for (int i = 0; i < mNewWorkflowBean.size(); i++) {
                    if (mNewWorkflowBean.get(i).getId().equals("999")) {
                        mNewWorkflowBean.get(i).setTruename(mU_truename);
                        if (mIsFromEdit) {
                            mLinearLayoutManager = new LinearLayoutManager(QjNewActivity.this);
                            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            detailInfo.setLayoutManager(mLinearLayoutManager);
                            if (mWorkFlowAdapter == null) {
                                detailInfo.setAdapter(new WorkFlowAdapter(mNewWorkflowBean));
                            }else {
                                mWorkFlowAdapter.notifyItemChanged(i);
                            }
                        } else {

                            mWorkFlowAdapter.notifyItemChanged(i);
                        }

                        break;
                    }
                }
            }
        });
    }

    /**
     * Lists the workflows in a bottom popup; a pick sets the workflow name, mFid and the rule
     * list, and rebuilds the rule row adapter.
     */
    private void showWorkFlow(List<QjExtrasResponse.NewWorkflowBean> workflow) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择申请方式");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        QjExtrasAdapter adapter = new QjExtrasAdapter(workflow);
        mPopListView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }


                // Workflow "900" shows only the hours field and clears the days; any other shows
                // only the days and clears the hours, so the hidden field holds no stale value.
                if (workflow.get(position).getFid().equals("900")) {
                    rl_day.setVisibility(View.GONE);
                    rl_hours.setVisibility(View.VISIBLE);
                    qj_total_day.setText("");
                } else {
                    rl_hours.setVisibility(View.GONE);
                    rl_day.setVisibility(View.VISIBLE);
                    qj_total_hour.setText("");
                }

                qj_days.setText(workflow.get(position).getFname());
                mFid = workflow.get(position).getFid();
                mNewWorkflowBean = workflow.get(position).getRulelist();
                mWorkFlowAdapter = new WorkFlowAdapter(mNewWorkflowBean);
                // Edit mode replaces the history grid with a horizontal row before the rule
                // adapter goes in.
                if (mIsFromEdit) {
                    mLinearLayoutManager = new LinearLayoutManager(QjNewActivity.this);
                    mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(mLinearLayoutManager);//设置Recyclerview的布局方式
                }
                detailInfo.setAdapter(mWorkFlowAdapter);


            }
        });
    }

    /**
     * Lists the leave types in a bottom popup. A pick is rejected without a workflow, and workflow
     * "900" accepts only the type named 事假; otherwise it sets the overtime and pregnancy rows, the
     * type label, mType and, for type "7", mNum and mQj_type_enable.
     */
    private void showQjType(List<QjExtrasResponse.TypeBean> type) {
        View inflate = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择请假类型");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = inflate.findViewById(R.id.pop);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        QjExtrasTypeAdapter adapter = new QjExtrasTypeAdapter(type);
        mPopListView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                // The popup closes before these checks, so a rejected pick leaves the previous
                // type in place.
                if (mFid == null) {
                    ToastUtil.showToast("请选择请假方式");
                    return;
                }

                if (mFid.equals("900")) {
                    if (!type.get(position).getQj_type_name().equals("事假")) {
                        ToastUtil.showToast("短期外出只能选择事假");
                        return;
                    }
                }

                if (type.get(position).getQj_type_name().equals("调休")) {
                    qj_jb.setVisibility(View.VISIBLE);
                } else {
                    qj_jb.setVisibility(View.GONE);
                }
                // Type "9" turns on the day check at submit and shows both pregnancy
                // date rows.
                if (type.get(position).getQj_type().equals("9")) {
                    check_type = true;
                    qj_pregnancy.setVisibility(View.VISIBLE);
                    qj_pregnancy1.setVisibility(View.VISIBLE);
                } else {
                    check_type = false;
                    qj_pregnancy.setVisibility(View.GONE);
                    qj_pregnancy1.setVisibility(View.GONE);
                }
                qj_type_tv.setText(type.get(position).getQj_type_name());
                // For type "7" the allowance is cut from the name, e.g. "共5天" gives "5", which the
                // submit handler compares with the entered days.
                if (type.get(position).getQj_type().equals("7")) {
                    int index2 = type.get(position).getQj_type_name().lastIndexOf("共");
                    int index1 = type.get(position).getQj_type_name().lastIndexOf("天");
                    mNum = type.get(position).getQj_type_name().substring(index2 + 1, index1);
                    Log.e("截取字符串为", mNum);
                }
                mType = type.get(position).getQj_type();
                // mQj_type_enable is refreshed only for type "7", the only type whose submit check
                // reads it.
                if (mType.equals("7")) {
                    mQj_type_enable = type.get(position).getQj_type_enable();
                }

            }
        });
    }

    /**
     * Whole hours of overtime chosen, from the picker confirm or, when editing, the matched entry
     * in success code 0; submit compares it against the requested hours for type "5".
     */
    int totalTiaoxiuHours=0;
    /**
     * Shows the overtime entries as a multi-select list. Taps toggle each entry's selected flag on
     * the beans themselves, and confirm turns the selection into mJb_id, the qj_jb_id text and
     * totalTiaoxiuHours.
     */
    private void showJbType(final List<QjExtrasResponse.TiaoxiuBean> tiaoxiu) {
        View inflate = View.inflate(this, R.layout.pop_work_flow_jb, null);
        mPopListView = inflate.findViewById(R.id.pop);
        mAdapter = new QjExtrasJBNumAdapter(tiaoxiu);
        mPopListView.setAdapter(mAdapter);
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // Cancel dismisses without clearing mPopupWindow and unselects every entry, so the next
        // opening starts empty, while the ids and hours from an earlier confirm stay.
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                for (QjExtrasResponse.TiaoxiuBean tiaoxiuBean :
                        tiaoxiu) {
                    tiaoxiuBean.setSelected(false);
                }

            }
        });
        inflate.findViewById(R.id.makesures).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSb = new StringBuffer();
                // 每次确认都按当前选中项重新累计调休时长
                totalTiaoxiuHours = 0;
                double selectedHours = 0;

                for (int i = 0; i < tiaoxiu.size(); i++) {
                    if (tiaoxiu.get(i).isSelected()) {
                        // Ids are joined with a trailing comma that is stripped below, e.g.
                        // selections "3" and "8" give "3,8," and then "3,8". Empty hours count as
                        // 0.
                        mSb.append(tiaoxiu.get(i).getJb_id());
                        mSb.append(",");
                        String jb_hours = tiaoxiu.get(i).getJb_hours();
                        if (TextUtils.isEmpty(jb_hours)) {
                            jb_hours="0";
                        }
                        // Hours are summed as doubles and narrowed to int once after the loop.
                        selectedHours += Double.parseDouble(jb_hours);
                    }
                }
                // So 1.5 and 1.5 give 3, where casting each entry would have given 2.
                totalTiaoxiuHours = (int) selectedHours;

                // No selection leaves mJb_id empty, which blocks a type "5" submit.
                if (mSb.toString().length() < 1) {
                    mJb_id = "";
                } else {
                    mJb_id = mSb.toString().substring(0, mSb.toString().length() - 1);
                }
                Log.i("TAGasdfasdf", "onClick: "+ mJb_id);
                qj_jb_id.setText(mJb_id);

                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }

            }
        });
        // The views and listeners are built before this check, but with no entries only the toast
        // shows and no popup opens.
        if (tiaoxiu.size() == 0) {
            ToastUtil.showToast("您没有调休可用");
            return;
        }
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        // The selected flags live on the beans inside mResponse, so a selection survives closing
        // by the backdrop and shows again on the next opening.
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tiaoxiu.get(position).setSelected(!tiaoxiu.get(position).isSelected());
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Set by the type picker for type "9" and cleared for any other; the submit handler reads it
     * in the day checks.
     */
    private boolean check_type=false;
    /**
     * Opens a fresh CustomDatePicker each time, starting at the target's current text, with hour
     * and minute wheels that loop. The picked text goes straight into the target view.
     */
    private void initDatePicker(final String time, final TextView target) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                target.setText(time);
                // After the pregnancy start pick, the end date becomes the start plus ten months,
                // with Calendar rolling the month over into the next year as needed, and the type
                // label is set to a fixed text while mType stays as it was.
                if (click){
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");//格式化对象
                    Date date=null;
                    try {
                        date=new Date();
                        date= formatter.parse(qj_pregnancy_id.getText().toString());
                        Calendar rightNow = Calendar.getInstance();
                        rightNow.setTime(date);
                        rightNow.add(Calendar.MONTH,10);//日期加10个月
                        Date dt1 = rightNow.getTime();
                        String starStime = formatter.format(dt1);
                        qj_pregnancy_id1.setText(starStime);
                        qj_type_tv.setText("产检假(本月剩余1天)");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Lowered outside the try so a parse failure still ends the pregnancy-date
                    // mode.
                    click=false;
                }

            }
        }, "2010-01-01 00:00", "2099-01-01 00:00"); // 可选时间范围，格式：yyyy-MM-dd HH:mm
        mPicker.show(time);
        mPicker.showSpecificTime(true); // 显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Dispatches results by the code in objects[0]: 0 carries the picker data, 1 and 2 the create
     * and edit replies, and 2000 a list of strings after which the save is sent.
     */
    @Override
    public void success(Object... objects) {
        switch ((Integer) objects[0]) {
            case 0:
                showDialog(false);
                mResponse = (QjExtrasResponse) objects[1];
                // Both pregnancy dates are read as epoch seconds; the pregnancy start row is
                // tappable only when checks is "0", the same value that turns off the allowance
                // limit at submit.
                qj_pregnancy_id.setText(times(mResponse.getAn_pregnantstart()));
                qj_pregnancy_id1.setText(times(mResponse.getAn_pregnantend()));
                if (mResponse.getChecks().equals("0")) {
                    qj_pregnancy_info.setClickable(true);
                } else {
                    qj_pregnancy_info.setClickable(false);
                }

                // Edit mode turns the names and numbers from the extras into the ids the save
                // needs: the workflow by fid, the overtime entry by jb_number, the type by name
                // and the delegate by name. Each search keeps the first match and leaves the field
                // as it was when nothing matches.
                if (mIsFromEdit) {
                    List<QjExtrasResponse.NewWorkflowBean> new_workflow = mResponse.getNew_workflow();
                    for (int i = 0; i < new_workflow.size(); i++) {
                        // The matched workflow restores its name, the day or hour row and the rule
                        // list, but no adapter, so the history list stays on screen until a
                        // workflow or delegate is picked.
                        if (new_workflow.get(i).getFid().equals(mFid)) {
                            //只回显与当前fid匹配的工作流
                            qj_days.setText(new_workflow.get(i).getFname());
                            if (new_workflow.get(i).getFid().equals("900")) {
                                rl_day.setVisibility(View.GONE);
                                rl_hours.setVisibility(View.VISIBLE);
                            } else {
                                rl_hours.setVisibility(View.GONE);
                                rl_day.setVisibility(View.VISIBLE);
                            }
                            //flow 数据回显
                            mNewWorkflowBean = new_workflow.get(i).getRulelist();
                            break;
                        }
                    }

                    List<QjExtrasResponse.TiaoxiuBean> tiaoxiu = mResponse.getTiaoxiu();
                    for (int i = 0; i < tiaoxiu.size(); i++) {
                        if (tiaoxiu.get(i).getJb_number().equals(mJb_id)) {
                            //将编号换成id
                            mJb_id = tiaoxiu.get(i).getJb_id();
                            String jb_hours = tiaoxiu.get(i).getJb_hours();
                            // Only the matched entry's hours count, truncated to an int; an empty
                            // value gives 0.
                            totalTiaoxiuHours = TextUtils.isEmpty(jb_hours) ? 0 : (int) Double.parseDouble(jb_hours);
                            break;
                        }
                    }
                    List<QjExtrasResponse.TypeBean> types = mResponse.getType();
                    for (QjExtrasResponse.TypeBean type : types) {
                        if (type.getQj_type_name().equals(mEditType)) {
                            //将类型名称换成类型编号
                            mType = type.getQj_type();
                            mQj_type_enable = type.getQj_type_enable();
                            break;
                        }
                    }
                    List<QjExtrasResponse.BailorBean> bailor = mResponse.getBailor();
                    for (QjExtrasResponse.BailorBean bean:bailor){
                        if (bean.getU_truename().equals(mAnother)){
                            mSelectUid = bean.getU_id();
                            break;
                        }
                    }

                }
                // Each pending flag opens its picker once and is cleared, so a later success code
                // 0 does not reopen it.
                if (isWorkFlow) {
                    showWorkFlow(mResponse.getNew_workflow());
                    isWorkFlow = false;
                }
                if (isQJType) {
                    showQjType(mResponse.getType());
                    isQJType = !isQJType;
                }
                if (isJbType) {
                    isJbType = !isJbType;
                    showJbType(mResponse.getTiaoxiu());
                }
                if (isSelectOther) {
                    isSelectOther = !isSelectOther;
                    showSelectOther(mResponse.getBailor());
                }

                break;
            // A data value of exactly "success" opens the detail screen and closes this one; any
            // other value is shown as the toast text.
            case 1:
                showDialog(false);
                BaseBean baseBean = (BaseBean) objects[1];
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("请假成功");
                    Intent intent1 = new Intent();
                    intent1.putExtra("name", new_name);
                    intent1.putExtra("op", new_op);
                    intent1.putExtra("id", new_id);
                    intent1.setClass(App.getContext(), AdminDetailInfoActivity.class);
                    startActivity(intent1);
                    finish();
                } else {
                    ToastUtil.showToast(baseBean.getData());
                }
                break;
            // Edit reply, handled like the create reply above but with its own toast.
            case 2:
                //修改成功之后跳转到请假详情界面
                showDialog(false);
                BaseBean baseBean1 = (BaseBean) objects[1];
                if (baseBean1.getData().equals("success")) {
                    ToastUtil.showToast("修改成功");
                    Intent intent2 = new Intent();
                    intent2.putExtra("name", new_name);
                    intent2.putExtra("op", new_op);
                    intent2.putExtra("id", new_id);
                    intent2.setClass(App.getContext(), AdminDetailInfoActivity.class);
                    startActivity(intent2);
                    finish();
                } else {
                    ToastUtil.showToast(baseBean1.getData());
                }
                break;
            // Joins the strings with "|", so ["a", "b"] gives "a|b" and an empty list gives "".
            // The times go out as seconds from DateUtils.getSecondsFromDate and the pregnancy
            // dates through dataOne, while the day and hour counts are the values stored by the
            // last submit.
            case 2000:
                StringBuilder sb = new StringBuilder();
                List<String> data = (List<String>) objects[1];
                for (int i = 0; i < data.size(); i++) {
                    sb.append(data.get(i));
                    if (i != data.size() - 1) {
                        sb.append("|");
                    }
                }

                String first = startTime.getText().toString().trim();
                String second = endTime.getText().toString().trim();
                String third = qj_type_tv.getText().toString().trim();

                String pregnant = qj_pregnancy_id.getText().toString().trim();
                pregnant = dataOne(pregnant);

                String pregnantend = qj_pregnancy_id1.getText().toString().trim();
                pregnantend = dataOne(pregnantend);

                String reason = qj_reason.getText().toString().trim();

                // Editing sends the same fields as a new request plus mId, the id from the
                // launching intent.
                if (mIsFromEdit) {
                    //编辑时带上单据id
                    mQjNewPresent.qjEdit(mId, mType, third, DateUtils.getSecondsFromDate(first) + "", DateUtils.getSecondsFromDate(second) + "", mQjDay, mQjHour, mFid, mAnother, mSelectUid, reason, mJb_id, pregnant, pregnantend,sb.toString());
                } else {
                    mQjNewPresent.saveQj(mType, third, DateUtils.getSecondsFromDate(first) + "", DateUtils.getSecondsFromDate(second) + "", mQjDay, mQjHour, mFid, mAnother, mSelectUid, reason, mJb_id, pregnant, pregnantend,sb.toString());
                }
                break;
        }

    }

    /**
     * Only hides the dialog; any pending-open flag stays set, so a later success code 0 still
     * opens that picker.
     */
    @Override
    public void error(Object... objects) {
        showDialog(false);
        switch ((Integer) objects[0]) {
            case 0:

                break;
            case 1:

                break;

        }
    }

    /**
     * 将时间戳转换为时间
     */

    public static String times(String s) {
        // Null or empty text is treated as "0", which formats the epoch start in the device time
        // zone. The seconds are read with Integer.parseInt, so they must fit an int, and are
        // multiplied by 1000L into milliseconds.
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long lt = Long.valueOf(s);
        int i = Integer.parseInt(s);
        String date = sdf.format(new Date(i * 1000L));
        return date;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the default time zone and returns the epoch milliseconds cut to
     * their first ten digits, which for a 13-digit value is the seconds. Unparsable or null text
     * returns null after the stack trace is printed.
     */
    public static String dataOne(String time) {

        String re_strTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date d;
        try {
            d = sdf.parse(time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_strTime = str.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_strTime;
    }


}
