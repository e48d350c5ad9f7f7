/*
 * Lets the user edit an existing interview entry (an issue and an answer) on an inspection detail
 * record, or add a new one. initDatas reads the record id, op, a type flag and a list position
 * from the launching Intent and requests the detail from the presenter. Success code 0 stores the
 * returned interview list and the record id in bcId, and in type 1 also fills both fields from the
 * entry at position. Saving, from either the save button or the back-area confirmation dialog,
 * either edits that entry or builds a new one, then sends only that single entry as JSON, together
 * with bcId, through ysdetails. Results 3 and 6 close the screen, while any error keeps it open
 * with a retry toast.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddBusinessOwnersInterviewActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private String mOp;
    /**
     * Starts empty so the size check in onClick works before the detail arrives; success code 0
     * replaces it with the list from the response.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.InterviewBean> interviewBeanList = new ArrayList<>();
    private HCDetailBean.DataBean.PlantdetailBean.InterviewBean interviewBean;
    /**
     * Id of the plant detail taken from the loaded response; it is null until success code 0 runs
     * and is passed as the first argument of every save.
     */
    private String bcId;
    private HCDetailBean hcDetailBean;
    private EditText issue;
    private EditText answer;
    /**
     * 1 means edit the entry at position; any other value, including the default 0 when the extra
     * is missing, means add a new entry.
     */
    private int typeV;
    private int position;
    private String mId;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("编辑访谈");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("保存");
        issue = (EditText) $(R.id.issue);
        answer = (EditText) $(R.id.answer);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        typeV = intent.getIntExtra("type", 0);
        position = intent.getIntExtra("position", 0);
        // Both fields stay empty until this request returns through success.
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_business_owners;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                // The positive button saves with the same branching as the save button; the
                // negative button leaves without saving.
                new AlertDialog.Builder(AddBusinessOwnersInterviewActivity.this).setTitle("保存").setMessage("需要保存吗？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showDialog(true);
                        // When both fields are empty there is nothing to save, so the screen just
                        // closes.
                        if (issue.getText().toString().equals("") && answer.getText().toString().equals("")) {
                            showDialog(false);
                            finish();
                        } else if (typeV == 1 && position >= interviewBeanList.size()) {
                            showDialog(false);
                            ToastUtil.showToast("数据加载中，请稍候");
                        } else if (typeV == 1) {
                            interviewBeanList.get(position).setIssue(issue.getText().toString());
                            interviewBeanList.get(position).setAnswer(answer.getText().toString());
                            // Only the edited entry is sent, not the whole list; the progress
                            // dialog stays up until success or error hides it.
                            String json = toJson(interviewBeanList.get(position));
                            mInspectionsPresent.ysdetails(bcId, "", "", "", "", "", json, "", "", "");
                        } else {
                            addList();
                        }
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).show();
                break;
            case R.id.right_icon:
                showDialog(true);
                if (issue.getText().toString().equals("") && answer.getText().toString().equals("")) {
                    showDialog(false);
                    finish();
                } else if (typeV == 1 && position >= interviewBeanList.size()) {
                    showDialog(false);
                    ToastUtil.showToast("数据加载中，请稍候");
                } else if (typeV == 1) {
                    interviewBeanList.get(position).setIssue(issue.getText().toString());
                    interviewBeanList.get(position).setAnswer(answer.getText().toString());
                    String json = toJson(interviewBeanList.get(position));
                    mInspectionsPresent.ysdetails(bcId, "", "", "", "", "", json, "", "", "");
                } else {
                    addList();
                }
                break;
        }
    }

    /**
     * Builds a new entry from the two fields, appends it to the local list and sends only that
     * entry; when both fields are empty it hides the progress dialog and shows a prompt instead.
     */
    private void addList() {
        interviewBean = new HCDetailBean.DataBean.PlantdetailBean.InterviewBean();
        if (issue.getText().toString().equals("") && answer.getText().toString().equals("")) {
            showDialog(false);
            ToastUtil.showToast("请输入内容！");
        } else {
            interviewBean.setAnswer(answer.getText().toString());
            interviewBean.setIssue(issue.getText().toString());
            interviewBeanList.add(interviewBean);
            String json = toJson(interviewBean);
            mInspectionsPresent.ysdetails(bcId, "", "", "", "", "", json, "", "", "");
        }
    }

    @Override
    public void success(Object... args) {
        // args[0] is a result code and args[1] is its payload.
        switch ((Integer) args[0]) {
            case 0:
                HCDetailBean hcDetailBeanTemp = (HCDetailBean) args[1];
                hcDetailBean = hcDetailBeanTemp;
                // Replaces the local list, so positions from the Intent index the server's list
                // from here on.
                interviewBeanList = hcDetailBeanTemp.getData().getPlantdetail().getInterview();
                bcId = hcDetailBeanTemp.getData().getPlantdetail().getId();
                // The fields are prefilled only in edit mode.
                if (typeV == 1) {
                    issue.setText(hcDetailBeanTemp.getData().getPlantdetail().getInterview().get(position).getIssue());
                    answer.setText(hcDetailBeanTemp.getData().getPlantdetail().getInterview().get(position).getAnswer());

                }
                break;
            // Codes 3 and 6 both end a save: the progress dialog is dismissed and the screen
            // closes, and the returned BaseBean is not otherwise read.
            case 3:
                showDialog(false);
                BaseBean baseBean = (BaseBean) args[1];
                finish();
                break;
            case 6:
                showDialog(false);
                BaseBean baseBean6 = (BaseBean) args[1];
                finish();
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Any failure hides the progress dialog but leaves the screen and its input in place so
        // the user can try saving again.
        showDialog(false);
        ToastUtil.showToast("请求失败，请重试");
    }

}
