/*
 * Form screen for a card application (名片申请), used both to create a new one and, when the
 * isFromEdit extra is true, to edit an existing one. initDatas reads the intent extras, fills the
 * contact fields and the read-only user fields from stored preferences, and in edit mode requests
 * the workflow list at once. Workflow data and submit results come back through success, keyed by
 * an integer code in obj[0]. The popup built by showWorkFlow sets mFid and shows the chosen
 * workflow's rules in detailInfo. onClick checks the five inputs and mFid before it sends a save
 * or an edit request.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.extras.ExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.MpsqExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.Regular;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handles the back bar, the history link, the workflow row and the submit button,
 * telling them apart by view id.
 */
public class MpsqNewActivity extends BaseActivity implements View.OnClickListener {


    /**
     * 0:取数据,1 : 提交,2 : 编辑
     */

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private EditText ed6;
    private EditText ed7;
    private EditText ed8;
    private EditText ed9;
    private EditText ed10;
    private TextView tv_count;
    private RelativeLayout rl_tv1;
    private Button new_commit;
    private RelativeLayout rl_left;
    private RecyclerView detailInfo;
    /**
     * new_name, new_op and new_id are passed on unchanged as the name, op and id extras when
     * AdminDetailInfoActivity is opened from the right title button.
     */
    private String new_name;
    private String new_op;
    private String new_id;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private TextView describe;
    private ImageView back;
    /**
     * Fid of the chosen workflow. It starts from the fid extra and is replaced by a picker choice
     * or by the first-workflow default. Submit is refused while it is empty.
     */
    private String mFid;
    private PopupWindow mPopupWindow;
    /**
     * Workflow list from the last code-0 result. While it is null, tapping the workflow row
     * fetches the list instead of opening the picker.
     */
    private MpsqExtrasResponse response;
    /**
     * Set when the workflow row is tapped before any workflow data has arrived, so the next code-0
     * result opens the picker and selects the first workflow; cleared once that is done.
     */
    boolean isrl_tv1 = false;
    private boolean mIsFromEdit;
    /**
     * Record id sent with editMpsq; it is only read in edit mode.
     */
    private String mId;

    @Override
    protected void initViews() {
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        describe = (TextView) $(R.id.describe);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        rl_tv1 = (RelativeLayout) $(R.id.rl_tv1);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        tv3 = (TextView) $(R.id.tv3);
        tv4 = (TextView) $(R.id.tv4);
        tv5 = (TextView) $(R.id.tv5);
        ed6 = (EditText) $(R.id.ed6);
        ed7 = (EditText) $(R.id.ed7);
        ed8 = (EditText) $(R.id.ed8);
        ed9 = (EditText) $(R.id.ed9);
        ed10 = (EditText) $(R.id.ed10);
        tv_count = (TextView) $(R.id.tv_count);
        new_commit = (Button) $(R.id.new_commit);

    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");
        mFid = intent.getStringExtra("fid");

        // These prefill values are only written into the edit fields in edit mode; a new form
        // ignores them.
        String tel = intent.getStringExtra("tel");
        String phoneNum = intent.getStringExtra("phoneNum");
        String qq = intent.getStringExtra("qq");
        String email = intent.getStringExtra("email");
        String reasons = intent.getStringExtra("reasons");

        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        mId = intent.getStringExtra("id");
        // length (default 0) and flow are only used to build the history adapter in edit mode.
        int length = intent.getIntExtra("length",0);
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");

        if (mIsFromEdit) {
            // Workflows are fetched right away in edit mode so success can show the name of the
            // workflow that matches mFid.
            mMpsqNewPresent.mpsqExtras();
            // Clearing the text hides the history label in edit mode, though rl_right still
            // responds to clicks.
            right_icon.setText("");
            describe.setText("名片申请编辑");

            ed6.setText(tel);
            ed7.setText(phoneNum);
            ed8.setText(qq);
            ed9.setText(email);
            ed10.setText(reasons);
            // A one-column grid lists the existing approval history until a workflow is picked in
            // the popup.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow,length));
        } else {
            right_icon.setText("历史记录");
            describe.setText("新建名片申请");
            // New forms start with an empty horizontal list, which is filled with the chosen
            // workflow's rules.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(layoutManager);
        }

        // Name, position, center and department come from stored preferences and fall back to
        // empty strings when absent.
        tv2.setText(SharedPreferenceUtils.getStringData("u_truename", ""));
        tv3.setText(SharedPreferenceUtils.getStringData("u_position", ""));
        tv4.setText(SharedPreferenceUtils.getStringData("u_center", ""));
        tv5.setText(SharedPreferenceUtils.getStringData("u_dept", ""));

    }


    @Override
    public void initListeners() {
        EditTextLimitUtil.limit(ed10, tv_count);

        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        rl_tv1.setOnClickListener(this);
        new_commit.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mpsq_new;
    }

    @Override
    public void success(Object... obj) {
        // obj[0] is the request code, as noted at the top of the class, and obj[1] holds the
        // payload for that code.
        switch ((Integer) obj[0]) {
            case 0:
                showDialog(false);

                response = (MpsqExtrasResponse) obj[1];
                // This branch runs only for a tap that arrived before the data did. It opens the
                // picker and defaults to the first workflow, so get(0) needs a non-empty list.
                if (isrl_tv1) {
                    showWorkFlow(response.getNew_workflow());
                    tv1.setText(response.getNew_workflow().get(0).getFname());
                    mFid = response.getNew_workflow().get(0).getFid();
                    isrl_tv1 = false;
                    detailInfo.setAdapter(new WorkFlowAdapter(response.getNew_workflow().get(0).getRulelist()));
                }

                // In edit mode the stored fid is looked up in the list to show its name. If
                // nothing matches, tv1 keeps its current text.
                if (mIsFromEdit) {
                    for (NewWorkflowBean workflowBean : response.getNew_workflow()) {
                        if (workflowBean.getFid().equals(mFid)) {
                            tv1.setText(workflowBean.getFname());
                            break;
                        }
                    }
                }

                break;
            case 1:
                showDialog(false);
                BaseBean bean = (BaseBean) obj[1];
                String data = bean.getData();
                // The screen closes only when data is exactly "success". Any other value leaves
                // the form open with the dialog hidden.
                if (data.equals("success")){
                    ToastUtil.showToast("创建成功");
                    finish();
                }
                break;
            case 2:
                showDialog(false);
                bean = (BaseBean) obj[1];
                data = bean.getData();
                // Same check as code 1, with the edit message instead.
                if (data.equals("success")) {
                    ToastUtil.showToast("修改成功");
                    finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... obj) {
        // A failure only hides the loading dialog, so the form keeps its input and can be
        // submitted again.
        showDialog(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
            case R.id.rl_tv1:
                if (response == null) {
                    isrl_tv1 = true;
                    showDialog(true);
                    mMpsqNewPresent.mpsqExtras();
                } else {
                    showWorkFlow(response.getNew_workflow());
                }
                break;
            case R.id.new_commit:
                // Inputs are trimmed, so text made only of spaces counts as empty.
                String tel = ed6.getText().toString().toString().trim();
                String phoneNum = ed7.getText().toString().toString().trim();
                String qq = ed8.getText().toString().toString().trim();
                String email = ed9.getText().toString().toString().trim();
                String reasons = ed10.getText().toString().toString().trim();

                // Checks run in this order and stop at the first failure with a toast. QQ has no
                // empty check of its own, so an empty QQ passes only if Regular.isQq accepts it.
                if (TextUtils.isEmpty(tel)) {
                    ToastUtil.showToast("请输入固定电话");
                    return;
                }

                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }

                if (!Regular.checkCellphone(phoneNum)) {
                    ToastUtil.showToast("手机号格式不正确，请重新输入");
                    return;
                }

                if (!Regular.isQq(qq)) {
                    ToastUtil.showToast("QQ输入不正确，请重新输入");
                    return;
                }

                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showToast("请输入Email");
                    return;
                }

                if (!Regular.isEmail(email)) {
                    ToastUtil.showToast("邮箱格式不正确，请重新输入");
                    return;
                }

                if (TextUtils.isEmpty(reasons)) {
                    ToastUtil.showToast("请填写意见");
                    return;
                }

                // mFid may already hold the fid extra, so an edit can be submitted without picking
                // a workflow again.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请填写工作流");
                    return;
                }
                // The dialog is hidden again by success or error.
                showDialog(true);

                // editMpsq also sends mId to name the record being changed; mpsqSave sends
                // everything else but no id.
                if (mIsFromEdit) {
                    mMpsqNewPresent.editMpsq(mId, mFid, tel, phoneNum, qq, email, reasons);
                } else {
                    mMpsqNewPresent.mpsqSave(mFid, tel, phoneNum, qq, email, reasons);
                }
                break;
        }
    }

    /**
     * Builds a full-screen popup that lists workflow through an ExtrasAdapter. Cancel, a tap on
     * the background view, or picking an item each dismisses it and sets mPopupWindow to null, so
     * every open builds a new popup.
     */
    private void showWorkFlow(final List<NewWorkflowBean> workflow) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        tvTitle.setText("请选择申请方式");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ListView pop = (ListView) view.findViewById(R.id.pop);

        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        pop.setAdapter(new ExtrasAdapter(workflow));

        // Both sizes are MATCH_PARENT, so bgview covers the screen and catches taps outside the
        // list.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv1.setText(workflow.get(position).getFname());
                // The pick sets mFid, which is the workflow id sent on submit.
                mFid = workflow.get(position).getFid();

                // In edit mode detailInfo still uses the one-column history grid, so it is
                // switched to the horizontal layout used for rules.
                if (mIsFromEdit) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(MpsqNewActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(layoutManager);
                }

                // Rules are read from response at the same position. This lines up because both
                // callers pass response.getNew_workflow() as workflow.
                detailInfo.setAdapter(new WorkFlowAdapter(response.getNew_workflow().get(position).getRulelist()));
            }
        });
    }
}
