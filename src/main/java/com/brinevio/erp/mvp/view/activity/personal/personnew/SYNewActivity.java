/*
 * Builds the screen for creating or editing one request, with the mode taken from the isFromEdit
 * intent extra. initDatas prefills the form from intent extras. In edit mode it also asks the
 * presenter for the extras reply and shows the passed-in flow history; in new mode it shows
 * today's date instead. Tapping ll1 opens a popup of workflows, fetching the extras first when
 * none are cached, and picking one sets mFid and shows that workflow's rule list. Submitting
 * checks mFid and the three text fields, calls editSY or saveSY, and success routes each reply by
 * the integer code in its first argument.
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
import com.brinevio.erp.mvp.module.extras.person.SYExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新建-转试用申请
 */
public class SYNewActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView detailInfo;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TextView right_icon;
    private LinearLayout ll1;
    private TextView tv1;
    private TextView tv2;
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private TextView tv_count1;
    private TextView tv_count2;
    private Button new_commit;

    /**
     * These three intent values are passed on unchanged as the name, op and id extras when the
     * right header button opens AdminDetailInfoActivity.
     */
    private String new_name;
    private String new_op;
    private String new_id;
    /**
     * Holds the fid of the chosen workflow. It starts as the fid intent extra and is replaced on
     * each popup pick, and submit is refused while it is empty.
     */
    private String mFid;
    /**
     * Cached extras reply; once it is set, later taps on ll1 open the popup at once instead of
     * asking the presenter again.
     */
    private SYExtrasResponse mResponse;
    /**
     * Null whenever no popup is open, because every dismiss handler in showWorkFlow clears it
     * after dismissing.
     */
    private PopupWindow mPopupWindow;
    private CustomDatePicker mPicker;
    /**
     * Decides three things: how setup runs, whether a workflow pick must switch the list layout,
     * and which presenter call submit makes.
     */
    private boolean mIsFromEdit;
    private String mId;
    /**
     * Set only when a tap on ll1 had to fetch the extras, so that the code 12 reply opens the
     * popup. It is cleared there, so a later reply does not reopen the popup.
     */
    boolean isWorkFlow;

    @Override
    protected void initViews() {
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setTextSize(12);
        ll1 = (LinearLayout) $(R.id.ll1);
        tv1 = (TextView) $(R.id.tv1);
        tv2 = (TextView) $(R.id.tv2);
        et1 = (EditText) $(R.id.et1);
        et2 = (EditText) $(R.id.et2);
        et3 = (EditText) $(R.id.et3);
        tv_count1 = (TextView) $(R.id.tv_count1);
        tv_count2 = (TextView) $(R.id.tv_count2);
        new_commit = (Button) $(R.id.new_commit);
        // Only the submit button is wired here; the header buttons and ll1 get their listeners in
        // initListeners.
        new_commit.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_synew;
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        new_name = intent.getStringExtra("new_name");
        new_op = intent.getStringExtra("new_op");
        new_id = intent.getStringExtra("new_id");

        String salary = intent.getStringExtra("salary");
        String feeling = intent.getStringExtra("feeling");
        String self = intent.getStringExtra("self");
        mFid = intent.getStringExtra("fid");
        mId = intent.getStringExtra("id");
        // length and flows are used only by the edit-mode history adapter; length falls back to 0
        // when the extra is absent.
        int length = intent.getIntExtra("length", 0);
        ArrayList flows = (ArrayList) intent.getSerializableExtra("flows");

        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);
        // In edit mode extrasSY is requested so that its reply can map mFid back to a workflow
        // name in tv1 and write the entry time into tv2.
        if(mIsFromEdit){
            //编辑
            mSYNewPresent.extrasSY();
            et1.setText(salary);
            et2.setText(feeling);
            et3.setText(self);
            descripe.setText("转试用申请编辑");
            right_icon.setText("");
            // A one-column grid lists the past flow history vertically, until a workflow pick
            // swaps in the horizontal rule list.
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(flows, length));
        }else{
            //新建
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(mLayoutManager);
            descripe.setText("新建转试用申请");
            right_icon.setText("历史记录");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Shows the current date as zero-padded year-month-day. Opening the popup later
            // overwrites it with the entry time from the extras reply.
            tv2.setText(sdf.format(new Date()));
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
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
                // With extras cached, tv2 is reset to the reply's entry time before the popup
                // opens. Otherwise a loading dialog shows, isWorkFlow is set and the request is
                // sent, so that the code 12 handler opens the popup instead.
                if(mResponse != null){
                    tv2.setText(mResponse.getU_etime());
                    showWorkFlow(mResponse.getNew_workflow());
                }else{
                    showDialog(true);
                    isWorkFlow = true;
                    mSYNewPresent.extrasSY();
                }
                break;
            case R.id.new_commit:
                // The workflow choice is checked first, so a form with no workflow chosen reports
                // only that, whatever the text fields hold.
                if(TextUtils.isEmpty(mFid)){
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                // The date sent is tv2's trimmed text, which is whichever of today's date or the
                // extras entry time was written last.
                String entryData = tv2.getText().toString().trim();
                DateUtils.getSecondsFromDate(entryData+" 00:00");

                String salary = et1.getText().toString().trim();
                String feeling = et2.getText().toString().trim();
                String self = et3.getText().toString().trim();
                // Fields are checked in form order and only the first empty one is reported. The
                // values are trimmed first, so input made only of spaces counts as empty.
                if(TextUtils.isEmpty(salary)){
                    ToastUtil.showToast("实习薪资不能为空");
                    return;
                }else if(TextUtils.isEmpty(feeling)){
                    ToastUtil.showToast("实习期间对岗位和公司的认知不能为空");
                    return;
                }else if(TextUtils.isEmpty(self)){
                    ToastUtil.showToast("自我评价不能为空");
                    return;
                }
                // The loading dialog is hidden again by the code 13 or 14 reply, or by error.
                showDialog(true);
                // Edit passes mId first. The new save has no id and otherwise takes the same
                // arguments in the same order.
                if(mIsFromEdit){
                    mSYNewPresent.editSY(mId,mFid,salary,feeling,self,entryData);
                }else{
                    mSYNewPresent.saveSY(mFid,salary,feeling,self,entryData);
                }
                break;
        }
    }

    @Override
    public void success(Object... var) {
        // var[0] is an int code naming which request answered and var[1] is its payload. Codes
        // other than 12, 13 and 14 are ignored.
        int method = (int) var[0];
        switch(method){
            case 12:
                //获取申请方式，入职时间
                showDialog(false);
                mResponse = (SYExtrasResponse) var[1];
                if(isWorkFlow){
                    tv2.setText(mResponse.getU_etime());
                    isWorkFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }
                // In edit mode the first workflow whose fid equals mFid supplies tv1's name; if
                // none matches, tv1 keeps its text. tv2 takes the entry time either way.
                if(mIsFromEdit){
                    List<NewWorkflowBean> workflow = mResponse.getNew_workflow();
                    for (NewWorkflowBean bean:workflow) {
                        if(bean.getFid().equals(mFid)){
                            tv1.setText(bean.getFname());
                            break;
                        }
                    }
                    tv2.setText(mResponse.getU_etime());
                }
                break;
            case 13:
                //保存审核
                showDialog(false);
                BaseBean bean1 = (BaseBean) var[1];
                // Only the exact data string "success" closes the screen. Any other data string is
                // shown as a toast and the form stays open for another try.
                if(bean1.getData().equals("success")){
                    ToastUtil.showToast("提交成功，等待审核");
                    SYNewActivity.this.finish();
                }else{
                    ToastUtil.showToast(bean1.getData());
                }
                break;
            case 14:
                //保存编辑
                showDialog(false);
                BaseBean bean2 = (BaseBean) var[1];
                if(bean2.getData().equals("success")){
                    ToastUtil.showToast("编辑成功，等待审核");
                    SYNewActivity.this.finish();
                }else{
                    ToastUtil.showToast(bean2.getData());
                }
                break;
        }
    }

    @Override
    public void error(Object... var) {
        // Any failure only hides the loading dialog; isWorkFlow keeps its value, so a later code
        // 12 reply would still open the popup.
        showDialog(false);
    }

    /**
     * Each call inflates a fresh full-screen popup listing the given workflows and stores it in
     * mPopupWindow. The cancel button and bgview only dismiss it. Picking a row dismisses it,
     * records that row's name and fid, and shows the row's rule list.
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
                // In edit mode the list still has the vertical history grid, so it is switched to
                // horizontal before the rules go in; new mode is already horizontal.
                if(mIsFromEdit){
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(SYNewActivity.this);
                    mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(mLayoutManager);
                }
                // Both callers pass mResponse's getNew_workflow list, and this line reads it again
                // by position. Picking the third row (position 2), for example, sets mFid to that
                // workflow's fid and shows entry 2's rule list.
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));
            }
        });
    }
}
