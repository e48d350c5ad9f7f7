/*
 * Form screen for creating a new social insurance application or editing an existing one, switched
 * by the isFromEdit intent extra. Tapping ll3 loads the workflow options once through
 * mSYNewPresent.extrasSS and applies the first one, which sets mFid and lists its rules. success
 * dispatches on an integer code: 0 for the workflow options, 1 for a new save and 2 for an edit.
 * The title's right area rl_right is the submit action; it needs a non-empty reason and a selected
 * mFid.
 */
package com.brinevio.erp.mvp.view.activity.personal.personnew;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.person.SSExtrasResponse;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;

public class SSNewActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv1, tv2, tv3,descripe,right_icon;
    private EditText et1;
    private RelativeLayout rl_right,rl_left;
    private LinearLayout ll3;
    private RecyclerView detailInfo;
    /**
     * Set only when an ll3 tap started the options request, so success applies the first workflow
     * for that request but not for the edit-mode preload.
     */
    boolean isWorkFlow;
    /**
     * Cached workflow options; null until the first code-0 success, after which ll3 taps reuse
     * them.
     */
    private SSExtrasResponse mResponse;
    private boolean mIsFromEdit;
    private String mId;
    /**
     * The selected workflow id: taken from the intent when editing and replaced by the first
     * workflow's fid when one is applied.
     */
    private String mFid;
    private TextView tv_count;

    @Override
    protected void initViews() {
        et1= (EditText) $(R.id.et1);
        ll3= (LinearLayout) $(R.id.ll3);
        tv1= (TextView) $(R.id.tv1);
        tv2= (TextView) $(R.id.tv2);
        tv3= (TextView) $(R.id.tv3);
        rl_right= (RelativeLayout) $(R.id.rl_right);
        rl_left= (RelativeLayout) $(R.id.rl_left);
        descripe= (TextView) $(R.id.describe);
        right_icon= (TextView) $(R.id.right_icon);
        detailInfo= (RecyclerView) $(R.id.detailInfo);
        tv_count= (TextView) $(R.id.tv_count);
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        String mRoase = intent.getStringExtra("roase");
        mId = intent.getStringExtra("id");
        mFid = intent.getStringExtra("fid");
        int mPosition = intent.getIntExtra("length", 0);
        ArrayList key = (ArrayList) intent.getSerializableExtra("flow");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // Edit mode prefills the reason and preloads the options without the loading dialog so
        // that tv3 can show the name of the workflow matching mFid. detailInfo shows the history
        // built from the flow and length extras.
        if (mIsFromEdit){
            tv1.setText(SharedPreferenceUtils.getStringData("u_truename", null));
            tv2.setText(SharedPreferenceUtils.getStringData("u_dept", null));
            et1.setText(mRoase);
            mSYNewPresent.extrasSS();
            detailInfo.setLayoutManager(new GridLayoutManager(this,1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(key,mPosition));
            descripe.setText("社保申请编辑");
            right_icon.setText("确定");
        }else {
            descripe.setText("新建社保申请");
            right_icon.setText("确定");
            tv1.setText(SharedPreferenceUtils.getStringData("u_truename", null));
            tv2.setText(SharedPreferenceUtils.getStringData("u_dept", null));
            // New mode lays detailInfo out horizontally, ready for the WorkFlowAdapter set once a
            // workflow is applied.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }
    }

    @Override
    public void initListeners() {
        EditTextLimitUtil.limit(et1,tv_count);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        ll3.setOnClickListener(this);
    }

    @Override
    public void success(Object... results) {
        // results[0] is the request code; any code other than 0, 1 or 2 is ignored.
        switch ((int) results[0]) {
            case 0:
                showDialog(false);
                mResponse = (SSExtrasResponse) results[1];
                if (mIsFromEdit){
                    // Labels tv3 with the first workflow whose fid equals mFid; if none matches,
                    // tv3 keeps its text.
                    for (SSExtrasResponse.NewWorkflowBean bean : mResponse.getNew_workflow()) {
                        if (bean.getFid().equals(mFid)){
                            tv3.setText(bean.getFname());
                            break;
                        }
                    }
                }
                // Example: the first ll3 tap in new mode sets isWorkFlow and requests; here the
                // flag is cleared, and tv3, mFid and the rule list take the first workflow's
                // values.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    tv3.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                    detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(0).getRulelist()));
                }
                break;
            case 1:
                showDialog(false);
                // Only a "success" data value closes the form; any other value just hides the
                // dialog and leaves the form open.
                if (((BaseBean)results[1]).getData().equals("success")){
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                }
                break;
            case 2:
                showDialog(false);
                if (((BaseBean)results[1]).getData().equals("success")){
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... results) {
        // Only the dialog is hidden; a pending isWorkFlow flag stays set for the next successful
        // options request.
        showDialog(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll3:
                // With no cached options, the request is sent and the result is applied in
                // success; otherwise the cached first workflow is applied at once, even in edit
                // mode.
                if (mResponse==null){
                    isWorkFlow = true;
                    showDialog(true);
                    mSYNewPresent.extrasSS();
                }else {
                    tv3.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                    detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(0).getRulelist()));
                }
                break;

            case R.id.rl_right:
                // The reason is trimmed, so input made only of whitespace is rejected before the
                // workflow check.
                String text = et1.getText().toString().trim();
                if (TextUtils.isEmpty(text)){
                    ToastUtil.showToast("申请原因不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mFid)){
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                showDialog(true);
                // Edit mode updates record mId; new mode saves a new record. The matching success
                // code (2 or 1) closes the screen.
                if (mIsFromEdit){
                    mSYNewPresent.editSS(mId,mFid,text);
                }else {
                    mSYNewPresent.saveSS(mFid,text);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ssnew;
    }


}
