/*
 * Lets a user fill in and submit an overtime request, either as a new one or as an edit of one
 * whose values arrive in the launching Intent. Views are bound in initViews and listeners in
 * initListeners, and initDatas prefills the fields and asks the presenter for workflow data.
 * Replies come back through success, keyed by an integer code in obj[0]. Picking a workflow from a
 * popup sets mFid and the validity text, and the date pickers recompute the total-hours text. The
 * commit button validates the form before handing off to saveEdit or saveJB; code 2 replies carry
 * image names that are joined and sent to jbEdit or jbSave.
 */
package com.brinevio.erp.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevio.erp.APP.App;
import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.Adapter.ExtrasAdapter;
import com.brinevio.erp.Adapter.WorkFlowAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.JBExtrasResponse;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One overtime form whose state lives mostly in fields, so the values checked at commit and the
 * later presenter reply share them.
 */
public class JBNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the last result of DateUtils.friendly_time; element 0 is shown as the day part and
     * element 1 as the hour part of the total.
     */
    private float[] mTimeZone;
    private RelativeLayout rl_left;
    private String mReason;
    private String mValidity;
    private String mTotal_hours;
    private TextView right_icon;
    private TextView describe;
    private LinearLayout jb_work_flow;
    private TextView jb_workflow_tv;
    private LinearLayout jb_startTime;
    private TextView jb_startTime_tv;
    private LinearLayout jb_end_time;
    private TextView jb_end_time_tv;
    private EditText jb_reason;
    private TextView jb_explain;
    private EditText jb_total_hours;
    private TextView jb_validity;
    private CustomDatePicker mPicker;
    private String new_name;
    private int mInt;
    private String new_op;
    private String new_id;
    private GridView photos;
    private RecyclerView detailInfo;
    private Button new_commit;
    /**
     * Names appended after the uploaded image names when the "|"-joined picture string is built
     * for success code 2.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    private RelativeLayout rl_right;
    private ImageView takePhoto;
    /**
     * Taken from the "isFromEdit" extra; it decides the prefill in initDatas, the layout-manager
     * setup after a popup pick, and whether jbEdit or jbSave is called.
     */
    private boolean mIsFromEdit;
    /**
     * Stays null until the presenter's code 0 reply arrives; the workflow click uses it to choose
     * between refetching and showing the popup.
     */
    private JBExtrasResponse mResponse;
    /**
     * Set each time the popup is built and reset to null by every dismiss path in showWorkFlow.
     */
    private PopupWindow mPopupWindow;
    private TextView tv_count;
    /**
     * Filled on commit from the start and end text and passed unchanged to jbEdit or jbSave when
     * the image reply arrives.
     */
    private long mStartLong;
    private long mEndLong;
    /**
     * Starts as the "fid" extra and is replaced by the fid of whichever workflow the user picks.
     */
    private String mFid;
    private String jb_id;

    @Override
    public void initDatas() {
        // Relies on the view fields having been bound by initViews, since the branches below write
        // into them right away.
        super.initDatas();
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        String start = intent.getStringExtra("start");
        String end = intent.getStringExtra("end");
        String hours = intent.getStringExtra("hours");
        String time_limit = intent.getStringExtra("time_limit");
        String reason = intent.getStringExtra("reason");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        ArrayList<String> pic = intent.getStringArrayListExtra("pic");
        mFid = intent.getStringExtra("fid");
        jb_id = intent.getStringExtra("jb_id");
        int length = intent.getIntExtra("length", 0);

        ArrayList<NewWorkflowBean> flow = (ArrayList<NewWorkflowBean>) intent.getSerializableExtra("flow");
        // A new request starts both times at the current minute, so the end time has to be moved
        // before commit can pass its start-before-end check.
        if (!mIsFromEdit) {
            right_icon.setText("历史记录");
            right_icon.setText("历史记录");
            describe.setText("新建加班单");
            new_commit.setText("提交");
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String format = simpleDateFormat.format(date);
            jb_startTime_tv.setText(format);
            jb_end_time_tv.setText(format);
            // Horizontal manager for the workflow rule list; in edit mode it is set later, when a
            // workflow is picked, so the RecyclerView always has a manager before its adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(linearLayoutManager);
        } else {
            jb_startTime_tv.setText(start);
            jb_end_time_tv.setText(end);
            jb_total_hours.setText(hours);
            jb_validity.setText(time_limit);
            jb_reason.setText(reason);
        }
        // Fetched in both modes without showing the dialog; the code 0 reply fills mResponse and
        // the explanation text.
        mJBNewPresent.jbWorkFlow("jb");
    }

    @Override
    protected void initViews() {
        detailInfo = ((RecyclerView) $(R.id.detailInfo));
        photos = ((GridView) $(R.id.photos));
        takePhoto = ((ImageView) $(R.id.takePhoto));
        rl_right = ((RelativeLayout) $(R.id.rl_right));
        rl_left = ((RelativeLayout) $(R.id.rl_left));
        right_icon = ((TextView) $(R.id.right_icon));
        describe = ((TextView) $(R.id.describe));
        jb_work_flow = ((LinearLayout) $(R.id.jb_work_flow));
        jb_workflow_tv = ((TextView) $(R.id.jb_workflow_tv));
        jb_startTime = ((LinearLayout) $(R.id.jb_startTime));
        jb_startTime_tv = ((TextView) $(R.id.jb_startTime_tv));
        jb_end_time = ((LinearLayout) $(R.id.jb_end_time));
        jb_end_time_tv = ((TextView) $(R.id.jb_end_time_tv));
        jb_total_hours = ((EditText) $(R.id.jb_total_hours));
        jb_validity = ((TextView) $(R.id.jb_validity));
        jb_reason = ((EditText) $(R.id.jb_reason));
        tv_count = ((TextView) $(R.id.tv_count));
        jb_explain = ((TextView) $(R.id.jb_explain));
        new_commit = ((Button) $(R.id.new_commit));
        new_commit.setOnClickListener(this);
        right_icon.setTextSize(12);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        EditTextLimitUtil.limit(jb_reason, tv_count);
        jb_startTime.setOnClickListener(this);
        jb_end_time.setOnClickListener(this);
        jb_work_flow.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jb_startTime:
                initDatePicker(jb_startTime_tv.getText().toString(), jb_startTime_tv);
                break;
            case R.id.jb_end_time:
                initDatePicker(jb_end_time_tv.getText().toString(), jb_end_time_tv);
                break;
            case R.id.jb_work_flow:
                // If the workflow data has not arrived yet, this only starts another fetch; the
                // code 0 reply stores it but does not open the popup, so the user has to tap
                // again.
                if (mResponse == null) {
                    showDialog(true);
                    mJBNewPresent.jbWorkFlow("jb");
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case R.id.new_commit:
                // Checks run in a fixed order and stop at the first failure: workflow chosen,
                // hours parsable, hours at the minimum, reason given, start before end.
                String trim = jb_workflow_tv.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("请选择申请类型");
                    return;
                }
                mReason = jb_reason.getText().toString().trim();
                mValidity = jb_validity.getText().toString().trim();
                mTotal_hours = jb_total_hours.getText().toString().trim();
                // A leading day count is turned into hours, so "6小时" gives 6 and "1.0天3小时" gives
                // 27. Text with no digits makes group() throw, and the catch turns that into the
                // prompt.
                Pattern p = Pattern.compile("(?:(\\d+)(?:\\.\\d+)?天)?(\\d+)");//正则表达式，取数字
                Matcher m = p.matcher(mTotal_hours);
                m.find();
                int jbNum;
                try {
                    // Fractions are dropped: "2.5小时" gives 2, because no 天 follows the number, so
                    // the optional group is skipped and group 2 takes only the digits before the
                    // point.
                    jbNum = (m.group(1) == null ? 0 : Integer.parseInt(m.group(1)) * 24) + Integer.parseInt(m.group(2));
                } catch (Exception e) {
                    ToastUtil.showToast("请输入加班时间");
                    return;
                }
                // The minimum is 2 hours when the stored "u_cid" is "64" and 4 hours otherwise;
                // "3小时" passes the first rule and gets the 4-hour prompt under the second.
                String u_cid = SharedPreferenceUtils.getStringData("u_cid", null);
                if (u_cid.equals("64")) {
                    if (jbNum < 2) {
                        ToastUtil.showToast("加班时间必须大于等于2小时");
                        return;
                    }
                } else {
                    if (jbNum < 4) {
                        ToastUtil.showToast("加班时间必须大于等于4小时");
                        return;
                    }
                }
                String jb_s = jb_startTime_tv.getText().toString().trim();
                String jb_e = jb_end_time_tv.getText().toString().trim();
                mStartLong = DateUtils.getSecondsFromDate(jb_s);
                mEndLong = DateUtils.getSecondsFromDate(jb_e);

                if (TextUtils.isEmpty(mReason)) {
                    ToastUtil.showToast("请填写加班原因");
                    return;
                }
                // Equal times are rejected too, so the end must be strictly after the start.
                if (mStartLong >= mEndLong) {
                    ToastUtil.showToast("结束时间不能晚于开始时间");
                    return;
                }
                // The progress dialog stays up until a presenter reply hides it in success or
                // error.
                if (mIsFromEdit) {//编辑
                    showDialog(true);
                    saveEdit();
                } else {
                    showDialog(true);
                    saveJB();
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            // Opens the history screen with the same name, op and id extras this screen was
            // launched with.
            case R.id.rl_right://历史记录
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(App.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 日期选择控件
     *
     * @param time
     */
    private void initDatePicker(String time, TextView tv) {
        // The picker only offers times from 2010 up to the start of 2099.
        String beginTime = "2010-01-01 00:00";
        String endTime = "2099-01-01 00:00";
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Writes the chosen time into whichever field was tapped, then recomputes the
                // total from both fields, so changing either end updates the hours.
                tv.setText(time);

                String jb_s = jb_startTime_tv.getText().toString().trim();
                String jb_e = jb_end_time_tv.getText().toString().trim();
                mTimeZone = DateUtils.friendly_time(jb_s, jb_e);


                // A span of one day and three hours shows "1.0天3小时", because element 0 is a float
                // and prints with a decimal while element 1 is cut to an int; zero in both gives
                // "0", which commit rejects as under the minimum.
                if (mTimeZone[0] == 0 && mTimeZone[1] == 0) {
                    jb_total_hours.setText("0");
                } else if (mTimeZone[0] == 0) {
                    jb_total_hours.setText((int) mTimeZone[1] + "小时");
                } else
                    jb_total_hours.setText(mTimeZone[0] + "天" + (int) mTimeZone[1] + "小时");
            }
        }, beginTime, endTime); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能精确到分钟。
        mPicker.show(time);
        mPicker.showSpecificTime(true); // 显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    public void success(Object... obj) {
        // obj[0] selects the reply: 0 is the workflow data, 2 is the list of uploaded image names,
        // and 1 and 5 are submit results.
        switch ((Integer) obj[0]) {
            case 0:
                showDialog(false);
                mResponse = (JBExtrasResponse) obj[1];
                jb_explain.setText(mResponse.getJb_explain());// 加班说明
                break;
            case 1:
                showDialog(false);
                BaseBean baseBean = (BaseBean) obj[1];
                // Only the exact data "success" navigates; any other value leaves the screen open
                // with no message.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("加班申请成功，待审核");
                    Intent intent = new Intent();
                    intent.putExtra("name", new_name);
                    intent.putExtra("op", new_op);
                    intent.putExtra("id", new_id);
                    intent.setClass(App.getContext(), AdminDetailInfoActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case 2://加班保存之 图片
                // Builds one "|"-separated string: names ["a.jpg","b.jpg"] plus filePath ["c.jpg"]
                // give "a.jpg|b.jpg|c.jpg", and both lists empty give "".
                StringBuilder sb = new StringBuilder();
                List<String> imagename = (List<String>) obj[1];
                for (int j = 0; j < imagename.size(); j++) {
                    sb.append(imagename.get(j));
                    if (j != imagename.size() - 1)
                        sb.append("|");
                }
                if (filePath.size() > 0) {
                    sb.append("|");
                    for (int j = 0; j < filePath.size(); j++) {
                        sb.append(filePath.get(j));
                        if (j != filePath.size() - 1)
                            sb.append("|");
                    }
                }
                // The fields sent here were set during commit, so this reply is only meaningful
                // after a commit that passed every check.
                if (mIsFromEdit) {//编辑
                    mJBNewPresent.jbEdit(mReason, mValidity, mTotal_hours, mStartLong, mEndLong, mFid, jb_id, sb.toString());
                } else {
                    mJBNewPresent.jbSave(mReason, mValidity, mTotal_hours, mStartLong, mEndLong, mFid, sb.toString());
                }
                break;
            case 5:
                showDialog(false);
                BaseBean ba = (BaseBean) obj[1];
                // Unlike code 1, a reply that is not "success" shows its data text as the toast.
                if (ba.getData().equals("success")) {
                    ToastUtil.showToast("申请成功");
                    Intent intent = new Intent();
                    intent.putExtra("name", new_name);
                    intent.putExtra("op", new_op);
                    intent.putExtra("id", new_id);
                    intent.setClass(App.getContext(), AdminDetailInfoActivity.class);
                    startActivity(intent);
                    finish();
                } else
                    ToastUtil.showToast(ba.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jbnew;
    }

    @Override
    public void error(Object... obj) {
        // Any failure reply just hides the progress dialog, whatever code obj[0] holds.
        showDialog(false);
        ((Integer) obj[0]).intValue();
    }

    /**
     * Shows the workflow list in a full-screen popup centred on the window; the cancel button, the
     * background view and a list pick each dismiss it and clear mPopupWindow.
     */
    private void showWorkFlow(List<NewWorkflowBean> new_workflow) {
        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        title.setText("请选择申请方式");
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) contentView.findViewById(R.id.pop);
        contentView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ExtrasAdapter workFlowAdapter = new ExtrasAdapter(new_workflow);
        listView.setAdapter(workFlowAdapter);
        // 设置PopupWindow的View
        mPopupWindow = new PopupWindow(contentView,RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        // 设置点击外边可关闭PopupWindow
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(contentView,
                Gravity.CENTER, 0, 0);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // A pick sets the validity text from the response's limitdate, the workflow name,
                // mFid, and the rule list shown in detailInfo for that position.
                String limitdate = mResponse.getLimitdate();
                jb_validity.setText(limitdate);
                String fname = new_workflow.get(position).getFname();
                jb_workflow_tv.setText(fname);
                mFid = new_workflow.get(position).getFid();
                if (mIsFromEdit){//编辑页
                    LinearLayoutManager manager = new LinearLayoutManager(JBNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                // The rules come from mResponse's workflow list at the same position; the popup is
                // opened with that same list, so the name, fid and rules all refer to one entry.
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));
            }
        });
    }

    private void saveEdit() {
    }

    private void saveJB() {
    }
}
