/*
 * Builds the screen for creating or editing one request, in the mode given by the isFromEdit
 * extra. Edit mode prefills the date and text fields from intent extras, asks the presenter for
 * the extras reply and shows the passed-in flow history; new mode only sets up an empty horizontal
 * list. Tapping ll1 opens a workflow popup, fetching the extras first if none are cached, and
 * writes the first ten characters of the formatted entry date into tv2. Submit checks the workflow
 * choice and three text fields in order, then calls editZZ or saveZZ, and success routes each
 * reply by the integer code in var[0].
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
import android.widget.LinearLayout;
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
import com.brinevio.erp.mvp.module.extras.person.ZZExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.utils.DateFormatTool;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建-转正申请
 */
public class ZZNewActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView detailInfo;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TextView right_icon;
    private LinearLayout ll1;
    private LinearLayout ll2;
    private TextView tv1;
    private TextView tv2;
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private TextView tv_count1;
    private TextView tv_count2;
    private Button new_commit;
    /**
     * Null whenever no popup is open, because every dismiss handler in showWorkFlow clears it
     * after dismissing.
     */
    private PopupWindow mPopupWindow;
    /**
     * Cached extras reply. Later ll1 taps reuse it, and a new-mode submit reads its entry date.
     */
    private ZZExtrasResponse mResponse;
    /**
     * Holds the fid of the chosen workflow. It is seeded from the fid extra and replaced on each
     * popup pick, and submit stops while it is empty.
     */
    private String mFid;
    /**
     * These three intent values are forwarded as the name, op and id extras when the right header
     * button opens AdminDetailInfoActivity.
     */
    private String new_name;
    private String new_op;
    private String new_id;
    /**
     * Decides three things: how setup runs, whether a workflow pick must switch the list layout,
     * and which presenter call submit makes.
     */
    private boolean mIsFromEdit;
    private String mId;
    /**
     * Set only when an ll1 tap had to fetch the extras, so that the code 9 reply opens the popup.
     * It is cleared there, so the edit-mode prefill reply does not open it.
     */
    boolean isWorkFlow;

    @Override
    protected void initViews() {
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        ll1 = (LinearLayout) $(R.id.ll1);
        ll2 = (LinearLayout) $(R.id.ll2);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        et1 = (EditText) $(R.id.et1);
        et2 = (EditText) $(R.id.et2);
        et3 = (EditText) $(R.id.et3);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        descripe = (TextView) $(R.id.describe);
        tv_count1 = (TextView) $(R.id.tv_count1);
        tv_count2 = (TextView) $(R.id.tv_count2);
        new_commit = (Button) $(R.id.new_commit);
        // Only the submit button is wired here; ll1 and the header buttons get their listeners in
        // initListeners.
        new_commit.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zznew;
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");

        String entrydate = intent.getStringExtra("entrydate");
        String salary = intent.getStringExtra("salary");
        String feeling = intent.getStringExtra("feeling");
        String introduce = intent.getStringExtra("introduce");
        mId = intent.getStringExtra("id");
        mFid = intent.getStringExtra("fid");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // length and flow are used only by the edit-mode history adapter; length falls back to 0
        // when the extra is absent.
        int length = intent.getIntExtra("length", 0);
        ArrayList flow = (ArrayList) intent.getSerializableExtra("flow");
        // Edit mode fills tv2 straight from the entrydate extra. tv1 stays unset until the code 9
        // reply maps mFid to a workflow name.
        if(mIsFromEdit){
            descripe.setText("转正申请编辑");
            right_icon.setText("");
            mZZNewPresent.extrasZZ();
            tv2.setText(entrydate);
            et1.setText(salary);
            et2.setText(feeling);
            et3.setText(introduce);
            // A one-column grid lists the past history vertically, until a workflow pick replaces
            // it with the horizontal rule list.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flow, length));
        }else{
            descripe.setText("新建转正申请");
            right_icon.setText("历史记录");
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(mLayoutManager);
        }
    }

    @Override
    public void initListeners() {
        // et2 and et3 each drive their own counter TextView through EditTextLimitUtil.
        EditTextLimitUtil.limit(et2, tv_count1);
        EditTextLimitUtil.limit(et3, tv_count2);
        ll1.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_right:
                Intent intent = new Intent();
                intent.putExtra("name", new_name);
                intent.putExtra("op", new_op);
                intent.putExtra("id", new_id);
                intent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.ll1:
                // The entry date is appended to an empty string, formatted by DateFormatTool and
                // cut to its first ten characters. A formatted string shorter than ten characters
                // makes substring throw.
                if(mResponse != null){
                    showWorkFlow(mResponse.getNew_workflow());
                    String substring = DateFormatTool.format(mResponse.getZz_entrydate()+"").substring(0, 10);
                    tv2.setText(substring);
                }else{
                    showDialog(true);
                    isWorkFlow = true;
                    mZZNewPresent.extrasZZ();
                }
                break;
            case R.id.new_commit:
                // Checks run in form order and only the first missing item is reported. Text
                // values are trimmed, so input made only of spaces counts as empty.
                if(TextUtils.isEmpty(mFid)){
                    ToastUtil.showToast("请选择申请类型");
                    return;
                }
                String salary = et1.getText().toString().trim();
                if(TextUtils.isEmpty(salary)){
                    ToastUtil.showToast("试用期工资不能为空");
                    return;
                }
                String feeling = et2.getText().toString().trim();
                if(TextUtils.isEmpty(feeling)){
                    ToastUtil.showToast("试用期对岗位和公司的认知不能为空");
                    return;
                }
                String self = et3.getText().toString().trim();
                if(TextUtils.isEmpty(self)){
                    ToastUtil.showToast("自我评价不能为空");
                    return;
                }
                // tv2's text comes from the entrydate extra or from the ll1 path, and only edit
                // mode sends it.
                String U_time = tv2.getText().toString().trim();
                showDialog(true);
                if(mIsFromEdit){
                    // Edit sends tv2's date as seconds from DateUtils, turned into a string. A new
                    // save sends the reply's raw entry date instead, so it needs mResponse loaded,
                    // which picking a workflow already requires.
                    mZZNewPresent.editZZ(mId,mFid,DateUtils.getSecondsFromDate(U_time)+"",salary,feeling,self);
                }else{
                    mZZNewPresent.saveZZ(mFid,mResponse.getZz_entrydate()+"",salary,feeling,self);
                }
                break;
        }
    }

    @Override
    public void success(Object... var) {
        // var[0] is an int code and var[1] its payload: 9 is the extras reply, 1 the save and 2
        // the edit. Any other code is ignored.
        int method = (int) var[0];
        switch(method){
            case 9:
                showDialog(false);
                //获取申请方式
                mResponse = (ZZExtrasResponse) var[1];
                if(isWorkFlow){
                    showWorkFlow(mResponse.getNew_workflow());
                    String substring = DateFormatTool.format(mResponse.getZz_entrydate()+"").substring(0, 10);
                    tv2.setText(substring);
                    isWorkFlow = false;
                }
                if(mIsFromEdit){
                    List<NewWorkflowBean> workflow = mResponse.getNew_workflow();
                    for (NewWorkflowBean bean:workflow) {
                        // The first workflow whose fid equals mFid names tv1; if none matches, tv1
                        // keeps its text.
                        if(bean.getFid().equals(mFid)){
                            tv1.setText(bean.getFname());
                            break;
                        }
                    }
                }
                break;
            case 1:
                //保存
                showDialog(false);
                BaseBean baseBean1 = (BaseBean) var[1];
                // Only the exact data string "success" shows a toast and closes the screen. Any
                // other data leaves the form open with no message.
                if(baseBean1.getData().equals("success")){
                    ToastUtil.showToast("申请成功，待审核");
                    ZZNewActivity.this.finish();
                }
                break;
            case 2:
                showDialog(false);
                BaseBean baseBean2 = (BaseBean) var[1];
                if(baseBean2.getData().equals("success")){
                    ToastUtil.showToast("编辑成功，待审核");
                    ZZNewActivity.this.finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... var) {
        // Any failure only hides the loading dialog; isWorkFlow keeps its value, so a later code 9
        // reply would still open the popup.
        showDialog(false);
    }

    /**
     * Each call inflates a fresh full-screen popup of workflows and stores it in mPopupWindow. The
     * cancel button and bgview only dismiss it. Picking a row dismisses it, records the row's name
     * and fid, and shows that row's rule list.
     */
    private void showWorkFlow(final List<NewWorkflowBean> workflow) {
        View view = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择申请方式");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        ListView listView = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        listView.setAdapter(new ExtrasAdapter(workflow));
        // The popup fills the screen in both directions and is shown centred with no offset.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv1.setText(workflow.get(position).getFname());
                mFid = workflow.get(position).getFid();
                // In edit mode the list still uses the vertical history grid, so it becomes
                // horizontal before the rules are set; new mode is already horizontal.
                if(mIsFromEdit){
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(ZZNewActivity.this);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(mLayoutManager);
                }
                // Both callers pass mResponse's getNew_workflow list, read here again by position.
                // Picking row 0, for example, sets mFid to the first workflow's fid and shows that
                // workflow's rule list.
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));
            }
        });
    }
}
