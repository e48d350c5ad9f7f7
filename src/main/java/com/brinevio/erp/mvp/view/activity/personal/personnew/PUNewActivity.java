/*
 * Form screen for creating a new housing provident fund application or editing an existing one,
 * switched by the isFromEdit intent extra. initDatas reads the intent and fills the name,
 * department and center fields from shared preferences. Tapping ll3 loads the workflow options
 * once through mSYNewPresent.extrasPU and applies the first one, which sets mFid and lists its
 * rules. success dispatches on an integer code: 3 for the workflow options, 4 for a new save and 5
 * for an edit. Submitting needs a non-empty reason and a selected mFid.
 */
package com.brinevio.erp.mvp.view.activity.personal.personnew;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.extras.person.PUExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;

public class PUNewActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv1, tv2, tv3,tv4;
    private EditText et1;
    private RelativeLayout rl_right, rl_left;
    private LinearLayout ll3;
    private TextView descripe;
    private TextView right_icon;
    private Button new_commit;
    private RecyclerView detailInfo;
    /**
     * Set only when an ll3 tap started the options request, so success applies the first workflow
     * for that request but not for the edit-mode preload.
     */
    private boolean isWorkFlow;
    /**
     * Cached workflow options; null until the first code-3 success, after which ll3 taps reuse it
     * instead of requesting again.
     */
    private PUExtrasResponse mResponse;
    /**
     * mFid is the selected workflow id: taken from the intent when editing and replaced by the
     * first workflow's fid when one is applied. mId is the record id passed to editPU.
     */
    private String mFid,mId;
    private boolean mIsFromEdit;
    private TextView tv_count;
    /**
     * Read from the intent and only forwarded to AdminDetailInfoActivity when rl_right is tapped.
     */
    private String new_name,new_op,new_id;

    @Override
    protected void initViews() {
        et1= (EditText) $(R.id.et1);
        ll3= (LinearLayout) $(R.id.ll3);
        tv1= (TextView) $(R.id.tv1);
        tv2= (TextView) $(R.id.tv2);
        tv3= (TextView) $(R.id.tv3);
        tv4= (TextView) $(R.id.tv4);
        rl_right= (RelativeLayout) $(R.id.rl_right);
        rl_left= (RelativeLayout) $(R.id.rl_left);
        descripe= (TextView) $(R.id.describe);
        right_icon= (TextView) $(R.id.right_icon);
        detailInfo= (RecyclerView) $(R.id.detailInfo);
        tv_count= (TextView) $(R.id.tv_count);
        new_commit= (Button) $(R.id.new_commit);
        new_commit.setOnClickListener(this);

        right_icon.setTextSize(12);
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        new_name= intent.getStringExtra("new_name");
        new_op= intent.getStringExtra("new_op");
        new_id= intent.getStringExtra("new_id");
        String mRoase = intent.getStringExtra("roase");
        mId = intent.getStringExtra("id");
        mFid = intent.getStringExtra("fid");
        // length and flow are only used in edit mode, where they feed JbHistoryRecycleAdapter.
        int mPosition = intent.getIntExtra("length", 0);
        ArrayList key = (ArrayList) intent.getSerializableExtra("flow");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // Edit mode preloads the options without showing the loading dialog so that tv3 can show
        // the name of the workflow matching mFid, and detailInfo lists the existing history in a
        // one-column grid.
        if (mIsFromEdit){
            mSYNewPresent.extrasPU();
            et1.setText(mRoase);
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(key, mPosition));
            descripe.setText("公积金申请编辑");
            right_icon.setText("");
        }else {
            descripe.setText("新建公积金申请");
            right_icon.setText("历史记录");
            // New mode lays detailInfo out horizontally, ready for the WorkFlowAdapter set once a
            // workflow is applied.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(manager);
        }
        // A missing preference gives null, which leaves the field blank.
        tv1.setText(SharedPreferenceUtils.getStringData("u_truename", null));
        tv2.setText(SharedPreferenceUtils.getStringData("u_dept", null));
        tv4.setText(SharedPreferenceUtils.getStringData("u_center", null));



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
        // results[0] carries the request code; any code other than 3, 4 or 5 is ignored.
        switch ((int) results[0]) {
            case 3:
                showDialog(false);
                mResponse = (PUExtrasResponse) results[1];
                if (mIsFromEdit){
                    // Labels tv3 with the first workflow whose fid equals mFid; if none matches,
                    // tv3 keeps its text.
                    for (PUExtrasResponse.NewWorkflowBean bean : mResponse.getNew_workflow()) {
                        if (bean.getFid().equals(mFid)){
                            tv3.setText(bean.getFname());
                            break;
                        }
                    }
                }
                // Example: in new mode with nothing cached, the first ll3 tap sets isWorkFlow and
                // requests; here the flag is cleared, tv3 and mFid take the first workflow's
                // values and its rule list is shown.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    tv3.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                    detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(0).getRulelist()));
                }
                break;
            case 4:
                showDialog(false);
                // Only a "success" data value closes the form; any other value just hides the
                // dialog and leaves the form open with no message.
                if (((BaseBean) results[1]).getData().equals("success")) {
                    ToastUtil.showToast("申请成功，待审核");
                    finish();
                }
                break;
            case 5:
                showDialog(false);
                if (((BaseBean) results[1]).getData().equals("success")) {
                    ToastUtil.showToast("编辑成功，待审核");
                    finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... results) {
        // Only the dialog is hidden; isWorkFlow stays set after a failed options request, so the
        // next successful one still applies the first workflow.
        showDialog(false);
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
            case R.id.ll3:
                // With no cached options, the request is sent and the result is applied in
                // success; otherwise the cached first workflow is applied right away.
                if (mResponse==null){
                    isWorkFlow = true;
                    showDialog(true);
                    mSYNewPresent.extrasPU();
                }else {
                    // Always applies the first workflow in the list, even in edit mode, where it
                    // overwrites the mFid taken from the intent.
                    tv3.setText(mResponse.getNew_workflow().get(0).getFname());
                    mFid = mResponse.getNew_workflow().get(0).getFid();
                    detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(0).getRulelist()));
                }
                break;

            case R.id.new_commit:
                // The reason is trimmed, so input made only of whitespace is rejected as empty.
                String text = et1.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showToast("申请原因不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                showDialog(true);
                // Edit mode updates record mId; new mode saves a new record. The matching success
                // code (5 or 4) closes the screen.
                if (mIsFromEdit){
                    mSYNewPresent.editPU(mId,mFid,text);
                }else {
                    mSYNewPresent.savePU(mFid,text);
                }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_punew;
    }

}
