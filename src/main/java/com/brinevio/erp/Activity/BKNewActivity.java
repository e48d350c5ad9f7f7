/*
 * Builds the form for a new or edited 补卡 application and submits it. initDatas reads the launch
 * extras and, for a new application, fills in today's date. Taps on the workflow and type rows
 * fetch the options once through mJBNewPresent and cache them in mResponse; each row then opens a
 * popup list. Submit checks the type, reason and date, then sends them with any existing picture
 * names to mBkNewPresent: bkEdit when launched with isFromEdit, saveBk otherwise. success and
 * error branch on the code in objects[0], close the loading dialog and finish the screen when the
 * data is "success".
 */
package com.brinevio.erp.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevio.erp.APP.App;
import com.brinevio.erp.APP.BaseActivity;
import com.brinevio.erp.Adapter.BkExtrasJBAdapter;
import com.brinevio.erp.Adapter.ExtrasAdapter;
import com.brinevio.erp.Adapter.WorkFlowAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.BKExtrasResponse;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BKNewActivity extends BaseActivity implements View.OnClickListener {

    private TextView work_flow_tv;
    /**
     * Id of the chosen workflow. It starts from the "fid" extra, is replaced when the user picks a
     * workflow in showWorkFlow, and is sent with every submission.
     */
    private String mFid;
    private String new_op;
    private String new_name;
    private String new_id;
    private TextView right_icon;
    private RelativeLayout rl_right;
    private RelativeLayout rl_left;
    private TextView describe;
    private LinearLayout work_flow;
    private LinearLayout startTime;
    private TextView startTime_tv;
    private LinearLayout type;
    private TextView typeTv;
    private EditText reason;
    private ImageView takePhoto;
    private GridView photos;
    private Button new_commit;
    private TextView tv_count;
    /**
     * Appended to the joined names in success case 2, after a "|" separator that is written only
     * when this list holds at least one entry.
     */
    private ArrayList<String> filePath = new ArrayList<>();
    /**
     * Picture names from the "pic" extra; a null list is submitted as an empty string.
     */
    private ArrayList<String> mPic;
    private RecyclerView detailInfo;
    private String mDate;
    private String mReason;
    private CustomDatePicker mPicker;
    /**
     * Set when the workflow or type row starts a fetch, so that success case 3 knows which popup
     * to open; cleared there.
     */
    boolean isWrokFlow = false;
    boolean isType = false;

    private String mBktype;
    private String mBk_id;
    /**
     * Workflow and type options from the first fetch; once set, later taps open their popups from
     * it without another request.
     */
    private BKExtrasResponse mResponse;
    /**
     * True when launched to edit an existing application; it chooses bkEdit over saveBk and skips
     * the new-form setup in initDatas.
     */
    private boolean mIsFromEdit;
    private String mId;
    /**
     * Only one popup is kept at a time: both popup builders dismiss the previous one before
     * replacing it, and every close path sets this to null.
     */
    private PopupWindow mPopupWindow;
    private ListView mPopListView;

    @Override
    protected void initViews() {
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        describe = (TextView) $(R.id.describe);
        work_flow = (LinearLayout) $(R.id.work_flow);
        work_flow_tv = (TextView) $(R.id.work_flow_tv);

        startTime_tv = (TextView) $(R.id.startTime_tv);
        startTime = (LinearLayout) $(R.id.startTime);
        type = (LinearLayout) $(R.id.type);
        typeTv = (TextView) $(R.id.typeTv);
        reason = (EditText) $(R.id.reason);
        takePhoto = (ImageView) $(R.id.takePhoto);
        photos = (GridView) $(R.id.photos);
        tv_count = (TextView) $(R.id.tv_count);
        new_commit = (Button) $(R.id.new_commit);
        // Only the submit button gets its listener here; the other rows are wired in
        // initListeners.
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
        // In edit mode these extras prefill the form, so submit can pass validation without the
        // user choosing again.
        startTime_tv.setText(intent.getStringExtra("hours"));
        typeTv.setText(intent.getStringExtra("type"));
        reason.setText(intent.getStringExtra("reason"));
        mBk_id = intent.getStringExtra("bk_id");
        mPic = intent.getStringArrayListExtra("pic");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        intent.getIntExtra("length", 0);
        ArrayList<NewWorkflowBean> flow = (ArrayList<NewWorkflowBean>) intent.getSerializableExtra("flow");
        // For a new application the header gets the history action, and the date defaults to today
        // in yyyy-MM-dd (exactly the 10 characters submit keeps). The rule list also gets a
        // horizontal layout; edit mode leaves that layout manager to the first workflow pick.
        if (!mIsFromEdit) {
            right_icon.setText("历史记录");
            describe.setText("新建补卡申请");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis());
            String createTime = dateFormat.format(curDate);
            startTime_tv.setText(createTime);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }
    }


    @Override
    public void initListeners() {
        super.initListeners();
        EditTextLimitUtil.limit(reason, tv_count);

        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        work_flow.setOnClickListener(this);
        startTime.setOnClickListener(this);
        type.setOnClickListener(this);
        takePhoto.setOnClickListener(this);

    }

    /**
     * Opens a date-only picker bounded to the range below, starting at beginTime. The handler
     * keeps the first 10 characters of the chosen yyyy-MM-dd HH:mm text, so the view receives just
     * yyyy-MM-dd.
     */
    private void initDatePicker(String beginTime, TextView view) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                view.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        mPicker.show(beginTime); // 初始化当前日期
        mPicker.showSpecificTime(false); // 不显示时和分
        mPicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Shows the type list in a bottom popup. A pick writes its text to typeTv, which submit reads
     * back as the type; cancel, a background tap or a pick each dismiss the popup and clear
     * mPopupWindow.
     */
    private void showBKType(List<String> type) {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        View contentView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView textView = contentView.findViewById(R.id.title);
        textView.setText("请选择补卡类型");
        View cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = contentView.findViewById(R.id.pop);
        View bgview = contentView.findViewById(R.id.bgview);
        bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        BkExtrasJBAdapter adapter = new BkExtrasJBAdapter(type);
        mPopListView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);// 点击外面的控件也可以使得PopUpWindow dimiss
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                typeTv.setText(type.get(i));
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;

            // Opens the history screen with the name, op and id extras this screen was launched
            // with.
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(App.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;

            // The first tap shows the loading dialog and fetches the options; the popup then opens
            // from success case 3 via the flag set here.
            case R.id.work_flow:
                isWrokFlow = true;
                if (mResponse == null) {
                    showDialog(true);
                    mJBNewPresent.bkWorkFlow();
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;

            case R.id.startTime:
                // Appends a midnight time so the begin value matches the picker's date-time
                // format, e.g. yyyy-MM-dd becomes yyyy-MM-dd 00:00.
                initDatePicker(startTime_tv.getText().toString() + " 00:00", startTime_tv);
                break;

            case R.id.type:
                isType = true;
                if (mResponse == null) {
                    showDialog(true);
                    mJBNewPresent.bkWorkFlow();
                } else {
                    showBKType(mResponse.getType());
                }

                break;
            case R.id.new_commit:
                // Validation stops at the first empty field, in the order type, reason, date, with
                // one toast for each.
                mBktype = typeTv.getText().toString().trim();
                if (TextUtils.isEmpty(mBktype)) {
                    ToastUtil.showToast("请选择补卡类型");
                    return;
                }
                mReason = reason.getText().toString().trim();
                if (TextUtils.isEmpty(mReason)) {
                    ToastUtil.showToast("补卡事由不能为空");
                    return;
                }
                // Expects at least 10 characters in yyyy-MM-dd form; shorter text means no date
                // was picked, so submit stops. In edit mode initDatas sets it from the "hours" extra.
                String date = startTime_tv.getText().toString();
                if (date.length() < 10) {
                    ToastUtil.showToast("请选择补卡日期");
                    return;
                }
                // Keeps only yyyy-MM-dd even when longer text was set, such as a value from the
                // "hours" extra.
                mDate = date.substring(0, 10);
                // The loading dialog opened here is closed by success or error. This screen adds
                // no pictures: an edit keeps the ones the application has, a new one has none.
                showDialog(true);
                // Names are joined with "|", e.g. [a, b] becomes "a|b".
                String pics = mPic == null ? "" : TextUtils.join("|", mPic);
                if (mIsFromEdit) {
                    mBkNewPresent.bkEdit(mBk_id, mFid, mBktype, mReason, mDate, pics);
                } else {
                    mBkNewPresent.saveBk(mFid, mBktype, mReason, mDate, pics);
                }
                break;

            case R.id.takePhoto:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void success(Object... objects) {
        // objects[0] is the result code and objects[1] its payload. Codes 0 and 1 close the dialog
        // and finish only when the payload's data is exactly "success"; any other data leaves the
        // form open with no message.
        switch (((int) objects[0])) {
            case 0:
                showDialog(false);
                if (TextUtils.equals(((BaseBean) objects[1]).getData(), "success")) {
                    ToastUtil.showToast("补卡成功");
                    finish();
                }
                break;
            case 1:
                showDialog(false);
                if (((BaseBean) objects[1]).getData().equals("success")) {
                    ToastUtil.showToast("提交成功");
                    finish();
                }
                break;
            // Joins the received names with "|", then adds the filePath entries, e.g. names [a, b]
            // and filePath [c] give "a|b|c". It submits them the same way as the submit button and
            // does not close the loading dialog, leaving that to the submission's result.
            case 2:
                StringBuilder sb;
                sb = new StringBuilder();
                List<String> base64 = (List<String>) objects[1];
                for (int i = 0; i < base64.size(); i++) {
                    sb.append(base64.get(i));
                    if (i == base64.size() - 1) {
                        continue;
                    } else {
                        sb.append("|");
                    }
                }
                if (filePath.size() > 0) {
                    sb.append("|");
                    for (int i = 0; i < filePath.size(); i++) {
                        sb.append(filePath.get(i));
                        if (i == filePath.size() - 1) {
                            continue;
                        } else {
                            sb.append("|");
                        }
                    }
                }
                if (mIsFromEdit) {
                    mBkNewPresent.bkEdit(mBk_id, mFid, mBktype, mReason, mDate, sb.toString());
                } else {
                    mBkNewPresent.saveBk(mFid, mBktype, mReason, mDate, sb.toString());
                }
                break;
            case 3:
                showDialog(false);
                mResponse = (BKExtrasResponse) objects[1];
                // Each flag records which tap started the fetch, so the response opens the
                // matching popup. If both were tapped before it arrived, the type popup replaces
                // the workflow popup.
                if (isWrokFlow) {
                    isWrokFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }
                if (isType) {
                    isType = false;
                    showBKType(mResponse.getType());
                }
                break;
        }
    }

    @Override
    public void error(Object... objects) {
        showDialog(false);
        switch (((int) objects[0])) {
            case 0:
                break;
        }
    }

    /**
     * Shows the workflows in a centered full-screen popup. A pick shows its fname, stores its fid
     * for submission and fills detailInfo with that workflow's rule list.
     */
    private void showWorkFlow(List<NewWorkflowBean> data) {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        View contentView = View.inflate(this, R.layout.pop_work_flow, null);
        TextView textView = contentView.findViewById(R.id.title);
        textView.setText("请选择申请方式");
        View cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView listView = contentView.findViewById(R.id.pop);
        View bgview = contentView.findViewById(R.id.bgview);
        bgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ExtrasAdapter adapter = new ExtrasAdapter(data);
        listView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);// 点击外面的控件也可以使得PopUpWindow dimiss
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                work_flow_tv.setText(data.get(i).getFname());
                mFid = data.get(i).getFid();
                // Edit mode skipped the layout manager in initDatas, so it is set here before the
                // adapter; the RecyclerView needs one to lay out its items.
                if (mIsFromEdit) {
                    LinearLayoutManager manager = new LinearLayoutManager(BKNewActivity.this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(manager);
                }
                // Reads the rule list from mResponse by the same index; both callers pass
                // mResponse.getNew_workflow() as data, so i points to the same entry.
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(i).getRulelist()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bknew;
    }

}
