/*
 * Runs one form that creates or edits a leave-cancellation (销假) slip. The user picks an
 * application flow, start and end times, a type (出差 or 请假), the trip or leave number to cancel, a
 * reason and day and hour counts, then submits. The choice lists come from one extras response,
 * fetched through the presenter and cached in mResponse. If a chooser is tapped before that
 * response arrives, the isFlow and isNumber flags tell success() which chooser to open. Picking a
 * number stores that record's workflow as JSON in mWorkJson and shows its flow steps in
 * detailInfo. With isFromEdit the form is filled from intent extras and submit calls editRF
 * instead of saveRF.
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

import com.google.gson.Gson;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.ExtrasAdapter;
import com.brinevio.erp.adapter.extras.HRExtrasApplyAdapter;
import com.brinevio.erp.adapter.extras.RFCCExtrasApplyAdapter;
import com.brinevio.erp.adapter.extras.RFQJExtrasApplyAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.RulelistBeanX;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.RFExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the click listener, so onClick dispatches by view id for the back and
 * history headers, the five choice rows and the submit button.
 */
public class RFNewActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private TextView describe;
    private LinearLayout ll1, ll2, ll3, ll4, ll5;
    private TextView tv1, tv2, tv3, tv5, tv6, tv_count;
    private float[] mTimeZone = new float[2];
    private RecyclerView detailInfo;
    private EditText hour;
    private EditText day;
    private EditText et1;
    private Button new_commit;

    //申请方式的id
    private String mFid;
    //销假类型
    private String mStv5;
    //销假单号
    private String mCc_number;
    /**
     * Number of the slip being edited, read from the mRf_r_number extra. A "cc" prefix marks it as
     * a trip record and anything else as leave, both here and in success().
     */
    private String mMRf_r_number;
    /**
     * Record id that is sent only with editRF.
     */
    private String mId;
    private LinearLayout isShowRf;

    //页面跳转带过来的
    private String new_name;
    /**
     * The three new_* extras are forwarded unchanged, as name, op and id, when the history header
     * opens AdminDetailInfoActivity.
     */
    private String new_op;
    private String new_id;
    private Gson mGson;
    /**
     * Switches on edit behaviour across the class: prefilling, the grid history list, the
     * layout-manager swap after a new pick, the flow-name lookup in success() and editRF on
     * submit.
     */
    private boolean mIsFromEdit;
    /**
     * Recreated on every tap of a time row; only the last picker is kept.
     */
    private CustomDatePicker mPicker;


    @Override
    protected void initViews() {
        hour = (EditText) $(R.id.hour);
        day = (EditText) $(R.id.day);
        isShowRf = (LinearLayout) $(R.id.isShowRf);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);
        describe = (TextView) $(R.id.describe);
        ll1 = (LinearLayout) $(R.id.ll1);
        ll2 = (LinearLayout) $(R.id.ll2);
        ll3 = (LinearLayout) $(R.id.ll3);
        ll4 = (LinearLayout) $(R.id.ll4);
        ll5 = (LinearLayout) $(R.id.ll5);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv5 = (TextView) $(R.id.tv5);
        tv6 = (TextView) $(R.id.tv6);
        et1 = (EditText) $(R.id.et1);
        tv_count = (TextView) $(R.id.tv_count);
        new_commit = (Button) $(R.id.new_commit);
        // Only the submit button is wired here; the header and row listeners are set in
        // initListeners.
        new_commit.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        mGson = new Gson();
        //接收带过来的销假单数据
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");

        String xjStart = intent.getStringExtra("xj_start");
        String xjEnd = intent.getStringExtra("xj_end");
        String xjDay = intent.getStringExtra("day");
        String xjHour = intent.getStringExtra("hour");
        String reason = intent.getStringExtra("xj_reason");
        mMRf_r_number = intent.getStringExtra("mRf_r_number");
        // length and flow are handed straight to JbHistoryRecycleAdapter in edit mode; length is 0
        // when the extra is absent.
        int length = intent.getIntExtra("length", 0);
        // Starting workflow JSON from the caller. It is overwritten when a number is picked, or
        // when success() finds the edited number in the response.
        mWorkJson = intent.getStringExtra("workflow");
        // flow arrives as a raw ArrayList from getSerializableExtra and is read only in edit mode.
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
        mFid = intent.getStringExtra("fid");
        mId = intent.getStringExtra("id");
        
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // Edit mode shows the number row, refills every field and requests the extras at once, so
        // that success() can later fill tv1 and rebuild mWorkJson for the existing slip.
        if (mIsFromEdit ) {
            isShowRf.setVisibility(View.VISIBLE);
            day.setText(xjDay);
            hour.setText(xjHour);
            mRFNewPresent.rfExtras();

            tv2.setText(xjStart);
            tv3.setText(xjEnd);
            et1.setText(reason);

            // Seeding mCc_number lets saveRF accept an edit whose number was not reselected. For
            // example "cc12" shows 出差, and any number not starting with "cc" shows 请假.
            mCc_number = mMRf_r_number;
            if (mMRf_r_number.startsWith("cc")) {
                tv5.setText("出差");
            } else {
                tv5.setText("请假");
            }

            // The history label is blanked in edit mode, but an rl_right click still opens the
            // history screen.
            right_icon.setText("");
            describe.setText("销假单编辑");
            tv6.setText(mMRf_r_number);

            // In edit mode the list shows the existing approval history in a one-column grid.
            // Picking a new flow or number later swaps in a horizontal layout.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, length));
        } else {
            right_icon.setText("历史记录");
            describe.setText("新建销假单");

            //初始化时间
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());

            tv2.setText(format);
            tv3.setText(format);

            // A new slip has no history, so the list is set up horizontally and stays empty until
            // a number is picked.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        EditTextLimitUtil.limit(et1, tv_count);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll4.setOnClickListener(this);
        ll5.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rfnew;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll1:
                // With data already loaded, the chooser is shown directly. Without data, isFlow
                // makes success() open the chooser popup once the response arrives.
                if (mResponse != null) {
                    showWorkFlow(mResponse.getNew_workflow());
                } else {
                    showDialog(true);
                    isFlow = true;
                    mRFNewPresent.rfExtras();
                }
                break;
            case R.id.ll2:
                // Each time row opens a picker seeded with its own current text, and the chosen
                // time is written back to that same row.
                initDatePicker(tv2.getText().toString().trim(), tv2);
                break;
            case R.id.ll3:
                initDatePicker(tv3.getText().toString().trim(), tv3);
                break;
            case R.id.ll4:
                // Builds the type list from the cached response. With no trip records only 请假 is
                // offered; with trips but no leave, only 出差; with both, 出差 then 请假. Leave is not
                // checked when trips are empty, so a missing response also offers just 请假.
                ArrayList<String> list = new ArrayList<>();
                List<RFExtrasResponse.CcBean> cc = mResponse != null && mResponse.getCc() != null ? mResponse.getCc() : null;
                List<RFExtrasResponse.QjBean> qj = mResponse != null && mResponse.getQj() != null ? mResponse.getQj() : null;

                if (cc == null || cc.size() == 0) {
                    list.add("请假");
                } else {
                    if (qj == null || qj.size() == 0) {
                        list.add("出差");
                    } else {
                        list.add("出差");
                        list.add("请假");
                    }
                }
                showApplypost(list, tv5);
                break;
            case R.id.ll5:
                // The number chooser depends on the chosen type. If the response is not cached
                // yet, isNumber makes success() open the matching chooser using the mStv5 captured
                // here.
                mStv5 = tv5.getText().toString().trim();
                if (TextUtils.isEmpty(mStv5)) {
                    ToastUtil.showToast("请选择销假类型");
                } else {
                    if (mResponse != null) {
                        if (mStv5.equals("出差")) {
                            showRFCCNumber(mResponse.getCc(), tv6);
                        } else if (mStv5.equals("请假")) {
                            showRFQJNumber(mResponse.getQj(), tv6);
                        }
                    } else {
                        //请求数据后设置数据
                        showDialog(true);
                        isNumber = true;
                        mRFNewPresent.rfExtras();
                    }
                }
                break;
            // Submit is refused until a flow has been picked, because that pick is what sets mFid.
            case R.id.new_commit:
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                } else {
                    saveRF();
                }
                break;
        }
    }

    /**
     * 提交销假条
     */
    private void saveRF() {
        // Checks run in a fixed order and only the first empty field is reported. Every value is
        // trimmed first, so input that is only whitespace counts as empty.
        String start = tv2.getText().toString().trim();
        String end = tv3.getText().toString().trim();
        String reason = et1.getText().toString().trim();
        String days = day.getText().toString().trim();
        String hours = hour.getText().toString().trim();
        if (TextUtils.isEmpty(mFid)) {
            ToastUtil.showToast("请选择申请方式");
        } else if (TextUtils.isEmpty(start)) {
            ToastUtil.showToast("销假时间不能为空");
        } else if (TextUtils.isEmpty(end)) {
            ToastUtil.showToast("结束时间不能为空");
        } else if (TextUtils.isEmpty(reason)) {
            ToastUtil.showToast("销假理由不能为空");
        } else if (TextUtils.isEmpty(days)) {
            ToastUtil.showToast("销假天数不能为空");
        } else if (TextUtils.isEmpty(hours)) {
            ToastUtil.showToast("销假小时数不能为空");
        } else if (TextUtils.isEmpty(mCc_number)) {
            ToastUtil.showToast("无假条可销");
        } else {
            // Days and hours go to the presenter as the typed strings, along with mWorkJson. The
            // dialog stays up until success() (code 1 for new, 2 for edit) or error() hides it.
            showDialog(true);
            if (mIsFromEdit) {
                mRFNewPresent.editRF(mId, mFid, reason, start, end, mCc_number, days, hours, mWorkJson);
            } else {
                mRFNewPresent.saveRF(mFid, reason, start, end, mCc_number, days, hours, mWorkJson);
            }
        }
    }

    /**
     * 弹出pop 销假类型
     */
    private void showApplypost(final List<String> bailor, final TextView target) {
        // Shows a bottom popup from pop_work_flow listing the type strings. Cancel, a background
        // tap and an item tap all dismiss it and set mPopupWindow back to null.
        View popupView = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) popupView.findViewById(R.id.title)).setText("请选择销假类型");
        popupView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = (ListView) popupView.findViewById(R.id.pop);
        popupView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        //指定类型数据
        mPopListView.setAdapter(new HRExtrasApplyAdapter(bailor));
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        //设置点击事件 请假还是出差
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                //设置事件名字
                target.setText(bailor.get(position));
                //清空之前显示的单号 防止误操作 每次选择类型后要重新选择单号
                tv6.setText("");
                // Because mCc_number is cleared too, saveRF reports 无假条可销 until a number of the
                // new type is chosen.
                mCc_number = null;
            }
        });
    }

    /**
     * 弹出pop 请假单号
     */
    private void showRFQJNumber(final List<RFExtrasResponse.QjBean> bailor, final TextView target) {
        //判断请假的长度
        if (bailor == null || bailor.size() < 1) {
            // A null or empty list only shows a toast, so no popup opens and the current number
            // stays as it was.
            ToastUtil.showToast("您没有可供销假的信息");
        } else {
            View popupView = View.inflate(this, R.layout.pop_work_flow_rf, null);
            mPopListView = (ListView) popupView.findViewById(R.id.pop);
            ((TextView) popupView.findViewById(R.id.title)).setText("请选择请假单");
            popupView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            });
            //指定请假数据
            mPopListView.setAdapter(new RFQJExtrasApplyAdapter(bailor));
            // This chooser fills the whole screen, while the trip chooser wraps its content.
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
            //设置事件点击 设置单号
            mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                    //设置请假单号
                    mCc_number = bailor.get(position).getQj_number();
                    target.setText(mCc_number);
                    //获取流程数据 显示数据
                    RFExtrasResponse.QjBean.WorkflowBeanX workflow = bailor.get(position).getWorkflow();
                    mWorkJson = mGson.toJson(workflow);
                    // In edit mode the history grid is replaced by a horizontal list before the
                    // new flow steps are shown.
                    if (mIsFromEdit) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(RFNewActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        detailInfo.setLayoutManager(layoutManager);
                    }
                    detailInfo.setAdapter(new WorkFlowAdapter(bailor.get(position).getNew_workflow()));
                }
            });
        }
    }

    /**
     * 弹出pop 出差单号
     */
    private void showRFCCNumber(final List<RFExtrasResponse.CcBean> bailor, final TextView target) {
        //判断出差的长度
        if (bailor == null || bailor.size() < 1) {
            ToastUtil.showToast("您没有可供销假的信息");
        } else {
            // Follows the leave chooser's flow, but the same pop_work_flow_rf layout gets its
            // three column headers relabelled for trip records.
            View popupView = View.inflate(this, R.layout.pop_work_flow_rf, null);
            ((TextView) popupView.findViewById(R.id.title)).setText("请选择出差信息");
            ((TextView) popupView.findViewById(R.id.left)).setText("单号");
            ((TextView) popupView.findViewById(R.id.middle)).setText("详情");
            ((TextView) popupView.findViewById(R.id.right)).setText("总天数");
            mPopListView = (ListView) popupView.findViewById(R.id.pop);
            popupView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            });
            //指定出差数据
            mPopListView.setAdapter(new RFCCExtrasApplyAdapter(bailor));
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
            //设置事件点击 设置单号
            mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                    //设置出差单号
                    mCc_number = bailor.get(position).getCc_number();
                    target.setText(mCc_number);
                    //获取流程数据 显示数据
                    RFExtrasResponse.CcBean.WorkflowBeanXX workflow = bailor.get(position).getWorkflow();
                    mWorkJson = mGson.toJson(workflow);
                    if (mIsFromEdit) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(RFNewActivity.this);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        detailInfo.setLayoutManager(layoutManager);
                    }
                    detailInfo.setAdapter(new WorkFlowAdapter(bailor.get(position).getNew_workflow()));
                }
            });
        }
    }


    /**
     * 选择时间
     */
    private void initDatePicker(String date, final TextView target) {
        // The picker is limited to a range given as two yyyy-MM-dd HH:mm strings. Its handler
        // writes the chosen text straight into target, which saveRF later reads as the start or
        // end time.
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                target.setText(time);

            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");

        mPicker.show(date);  // 显示传入的日期
        mPicker.showSpecificTime(true); // 显示时和分
        mPicker.setIsLoop(true); // 允许循环

    }

    /**
     * Pending-request flags, set when a chooser tap finds mResponse still null. success() clears
     * each one before opening its chooser, so a later response does not reopen it.
     */
    private boolean isNumber = false;
    boolean isFlow = false;


    /**
     * Workflow JSON sent with both save and edit; it starts from the workflow extra.
     */
    private String mWorkJson;
    /**
     * Cached extras response. It stays null until the first code-0 success, and after that the
     * choosers read it without another request.
     */
    private RFExtrasResponse mResponse;
    private ListView mPopListView;
    /**
     * Shared by all four choosers. Each new popup replaces the reference, and every dismiss path
     * sets it back to null.
     */
    private PopupWindow mPopupWindow;

    @Override
    public void success(Object... objs) {
        // objs[0] is the result code and objs[1] the payload. Code 0 carries the extras response,
        // 1 the result of a new submission and 2 the result of an edit.
        switch ((int) objs[0]) {
            //请求数据
            case 0:
                showDialog(false);
                // Each code-0 response replaces the cache, including the one requested from
                // initDatas in edit mode.
                mResponse = (RFExtrasResponse) objs[1];
                //请求流程数据
                if (isFlow) {
                    isFlow = false;
                    //选择流程
                    showWorkFlow(mResponse.getNew_workflow());
                    List<RFExtrasResponse.CcBean> cc = mResponse.getCc();
                    List<RFExtrasResponse.QjBean> qj = mResponse.getQj();
                    // All three branches make the number row visible, whatever the trip and leave
                    // lists hold.
                    if (cc == null && qj == null) {
                        isShowRf.setVisibility(View.VISIBLE);
                    } else if ((cc == null || cc.size() == 0) && (qj == null || qj.size() == 0)) {
                        isShowRf.setVisibility(View.VISIBLE);
                    } else {
                        isShowRf.setVisibility(View.VISIBLE);
                    }
                }
                //请求单号
                if (isNumber) {
                    isNumber = false;
                    // mStv5 was stored in onClick before the request, so the chooser matches the
                    // type that was shown when the row was tapped.
                    if (mStv5.equals("出差")) {
                        showRFCCNumber(mResponse.getCc(), tv6);
                    } else if (mStv5.equals("请假")) {
                        showRFQJNumber(mResponse.getQj(), tv6);
                    }
                }
                // Runs on every code-0 response in edit mode. tv1 gets the name of the flow whose
                // fid equals mFid, and mWorkJson is rebuilt from the record whose number equals
                // the edited number. A null trip or leave list is iterated as empty, and with no
                // match mWorkJson keeps its earlier value.
                if (mIsFromEdit) {
                    //设置流程名字
                    for (NewWorkflowBean flowBean : mResponse.getNew_workflow()) {
                        if (flowBean.getFid().equals(mFid)) {
                            tv1.setText(flowBean.getFname());
                            break;
                        }
                    }
                    if (mMRf_r_number.startsWith("cc")) {
                        for (RFExtrasResponse.CcBean ccBean : mResponse.getCc() != null ? mResponse.getCc() : new ArrayList<RFExtrasResponse.CcBean>()) {
                            //设置流程json
                            if (ccBean.getCc_number().equals(mMRf_r_number)) {
                                RFExtrasResponse.CcBean.WorkflowBeanXX workflow = ccBean.getWorkflow();
                                mWorkJson = mGson.toJson(workflow);
                                break;
                            }
                        }
                    } else {
                        for (RFExtrasResponse.QjBean qjBean : mResponse.getQj() != null ? mResponse.getQj() : new ArrayList<RFExtrasResponse.QjBean>()) {
                            //设置流程json
                            if (qjBean.getQj_number().equals(mMRf_r_number)) {
                                RFExtrasResponse.QjBean.WorkflowBeanX workflow = qjBean.getWorkflow();
                                mWorkJson = mGson.toJson(workflow);
                                break;
                            }
                        }
                    }
                }
                break;
            //新建销假条提交
            case 1:
                showDialog(false);
                BaseBean baseBean = (BaseBean) objs[1];
                // Only a data value of "success" shows the toast and closes the screen. Any other
                // value leaves the form open, with the dialog hidden and no message.
                if (baseBean.getData().equals("success")) {
                    ToastUtil.showToast("提交成功，等待审核");
                    finish();
                }
                break;
            //编辑销假条提交
            case 2:
                showDialog(false);
                BaseBean baseBean2 = (BaseBean) objs[1];
                // Unlike code 1, a failed edit shows the msg text from the response.
                if (baseBean2.getData().equals("success")) {
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                } else {
                    ToastUtil.showToast(baseBean2.getMsg());
                }

                break;
        }
    }

    @Override
    public void error(Object... objs) {
        // Failures only hide the dialog. isFlow or isNumber stay set, so the next successful
        // extras response opens the chooser they were waiting for.
        showDialog(false);
    }

    /**
     * 指定流程
     */
    private void showWorkFlow(final List<NewWorkflowBean> adapname) {
        // Full-screen, centred popup listing the flows from the response. Choosing one sets the
        // name in tv1 and sets mFid, which both the submit check and saveRF require.
        View popupView = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) popupView.findViewById(R.id.title)).setText("请选择申请方式");
        popupView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消pop窗口的显示
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = (ListView) popupView.findViewById(R.id.pop);
        popupView.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        //获取流程数据
        listView.setAdapter(new ExtrasAdapter(adapname));
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        //设置流程名字
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                //设置流程和id
                tv1.setText(adapname.get(position).getFname());
                //记录id
                mFid = adapname.get(position).getFid();
                // In edit mode only the layout manager switches to horizontal here; the history
                // adapter stays until a number is picked.
                if (mIsFromEdit) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(RFNewActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(layoutManager);
                }
            }
        });
    }
}
