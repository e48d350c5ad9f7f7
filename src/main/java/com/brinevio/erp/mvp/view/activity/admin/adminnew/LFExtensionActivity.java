/*
 * Shows a form for extending the loan of files. It fills the views from the launching Intent:
 * borrow and return dates, the file list, the workflow history and, in edit mode, an existing
 * request. The presenter's extras call returns workflows, and the first one whose name contains 延期
 * supplies the workflow id that submitting needs. The 确认 header button checks the workflow, the
 * dates, the file list, the reason and each file's loan state, then calls editYQ or saveYQ. A save
 * or edit callback whose data is "success" closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.admintrasaction.LFFileAdapter;
import com.brinevio.erp.adapter.admintrasaction.LFSelectFileAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.LFDetailBean;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.LFExtrasResponse;
import com.brinevio.erp.Untils.DateUtils;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.datepicker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *文件延期界面
 */

public class LFExtensionActivity extends BaseActivity implements View.OnClickListener{
    private TextView lf_reason;
    private LinearLayout yqtime;
    private TextView yqtime_tv;
    private EditText yq_reason;
    private TextView descripe;
    private TextView right_icon;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private LinearLayout work_flow;
    private TextView workflow_tv;
    private PopupWindow mSelectPop;
    private RecyclerView lfinfo;
    private RelativeLayout addlf;
    private CustomDatePicker mPicker;
    private LinearLayout jytime;
    private TextView jytime_tv;
    private LinearLayout ghtime;
    private TextView ghtime_tv;
    private RecyclerView detailInfo;
    private PopupWindow mPopupWindow;
    private LFExtrasResponse mResponse;
    private LFSelectFileAdapter mAdapter;
    /**
     * Workflow id set from the extras response in success case 0. It is null until then, and
     * submitting is refused while it is empty.
     */
    private String mFid;
    private String mJy;
    private String mGh;
    private String mYq;
    private String mId;
    /**
     * Read from the isFromEdit extra. When true, submitting calls editYQ with mId; otherwise it
     * calls saveYQ.
     */
    private boolean mIsFromEdit;
    /**
     * Files to extend. The same list goes to LFFileAdapter and to the submit call, so a deletion
     * through the adapter also drops the file from what is submitted.
     */
    List<LFDetailBean> datas = new ArrayList<>();
    private LFFileAdapter mLFFileAdapter;
    private String applyId;
    /**
     * Starts as the useful extra and is replaced by the reason field's text at submit time.
     */
    private String mUseFul;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lfextension;
    }

    @Override
    protected void initViews() {
        lf_reason = (TextView) $(R.id.lf_reason);
        yqtime = (LinearLayout) $(R.id.yqtime);
        yqtime_tv = (TextView) $(R.id.yqtime_tv);
        yq_reason = (EditText) $(R.id.yq_reason);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        work_flow = (LinearLayout) $(R.id.work_flow);
        workflow_tv = (TextView) $(R.id.workflow_tv);
        lfinfo = (RecyclerView) $(R.id.lfinfo);
        addlf = (RelativeLayout) $(R.id.addlf);
        jytime = (LinearLayout) $(R.id.jytime);
        jytime_tv = (TextView) $(R.id.jytime_tv);
        ghtime = (LinearLayout) $(R.id.ghtime);
        ghtime_tv = (TextView) $(R.id.ghtime_tv);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
    }

    @Override
    public void initListeners() {
        yqtime.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        // mLFFileAdapter is assigned only in initDatas, so this line needs initDatas to have run
        // first.
        mLFFileAdapter.setOnDeleteListener(new LFFileAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Removing by adapter position and passing the list back keeps the shown rows in
                // step with the list that is submitted.
                datas.remove(position);
                mLFFileAdapter.setDatas(datas);
            }
        });
    }

    @Override
    public void initDatas() {
        mLFNewPresent.extras("");
        Intent intent = getIntent();
        mJy = intent.getStringExtra("jy");
        mGh = intent.getStringExtra("gh");
        mYq = intent.getStringExtra("yqtime");
        applyId = intent.getStringExtra("applyId");
        mUseFul = intent.getStringExtra("useful");
        ArrayList flows = (ArrayList) intent.getSerializableExtra("flow");
        int historysize = intent.getIntExtra("historysize", 0);
        // These files are added to datas further down. ArrayList.addAll throws on null, so callers
        // must always pass the files extra.
        ArrayList<LFDetailBean> files= (ArrayList<LFDetailBean>) intent.getSerializableExtra("files" );
        mId = intent.getStringExtra("id");
        String edityq_reason = intent.getStringExtra("yqreason");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit",false);
        // Edit mode puts the yqreason extra in lf_reason and the useful extra in the editable
        // reason field. A new request shows useful in lf_reason and sets the extension date to
        // today as yyyy-MM-dd.
        if (mIsFromEdit){
            lf_reason.setText(edityq_reason);
            yq_reason.setText(mUseFul);
            yqtime_tv.setText(mYq);
            descripe.setText("文件延期编辑");
        }else {
            lf_reason.setText(mUseFul);
            descripe.setText("文件延期");
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            yqtime_tv.setText(sf.format(new Date()));
        }
        mLFNewPresent.extras("");
        right_icon.setText("确认");
        jytime_tv.setText(mJy);
        ghtime_tv.setText(mGh);
        datas.addAll(files);
        detailInfo.setLayoutManager(new GridLayoutManager(this,1));
        // Lists the workflow history passed in, with historysize handed to the adapter alongside
        // it.
        detailInfo.setAdapter(new JbHistoryRecycleAdapter(flows,historysize));

        lfinfo.setLayoutManager(new GridLayoutManager(this,1));
        mLFFileAdapter = new LFFileAdapter(datas);
        lfinfo.setAdapter(mLFFileAdapter);
    }

    @Override
    public void success(Object... objects) {
        // objects[0] selects the callback. Case 0 carries the extras response. Cases 3 and 4 carry
        // the save and edit results, and they close the screen only when the BaseBean data equals
        // "success".
        switch ((Integer)objects[0]){
            case 3:
                if (((BaseBean)objects[1]).getData().equals("success")){
                    ToastUtil.showToast("延期成功");
                    this.finish();
                }
                break;
            case 0:
                mResponse = (LFExtrasResponse) objects[1];
                // Takes only the first workflow whose name contains 延期. If none matches, mFid
                // stays empty and the confirm check refuses to submit.
                for (NewWorkflowBean flow:mResponse.getNew_workflow()){
                    if (flow.getFname().contains("延期")){
                        workflow_tv.setText(flow.getFname());
                        mFid = flow.getFid();
                        break;
                    }
                }
                if (((BaseBean)objects[1]).getData().equals("success")){
                    ToastUtil.showToast("延期成功");
                    this.finish();
                }
                break;
            case 4:
                if (((BaseBean)objects[1]).getData().equals("success")){
                    ToastUtil.showToast("编辑延期成功");
                    this.finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... objects) {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // The checks run in order and each one returns at its first failure with a toast:
                // workflow chosen, extension date after return date, at least one file, a
                // non-empty reason, and then the per-file loan state.
                if (TextUtils.isEmpty(mFid)){
                    ToastUtil.showToast("请选择申请方式");
                    return;
                }
                mJy = jytime_tv.getText().toString().trim();
                mGh = ghtime_tv.getText().toString().trim();
                mYq = yqtime_tv.getText().toString().trim();
                // Both dates go through the same DateUtils conversion. An extension date equal to
                // the return date gives equal values and is rejected, so the extension must be
                // strictly later.
                if (DateUtils.getSecondsFromDateNoMinute(mYq) <= DateUtils.getSecondsFromDateNoMinute(mGh)){
                    ToastUtil.showToast("延期日期必须大于归还日期");
                    return;
                }
                if (datas.size() < 1){
                    ToastUtil.showToast("没有需要延期的文件");
                    return;
                }
                mUseFul = yq_reason.getText().toString();
                    if (TextUtils.isEmpty(mUseFul)){
                        ToastUtil.showToast("请填写用途");
                        return;
                    }
                // Counts the files that block submission. Any count above zero aborts before the
                // presenter is called.
                int CODE = 0;
                   for (LFDetailBean bean : datas){
                       // A file flagged 1 blocks submission at once and ends the loop, so only one
                       // toast is shown.
                       if (bean.getFm_isdelay().equals("1")){
                           ToastUtil.showToast(bean.getFm_name() + "正在使用中");
                           CODE += 1;
                           break;
                       }else if (bean.getFm_isdelay().equals("0") && !bean.getFm_loanuId().equals(SharedPreferenceUtils.getStringData("u_id", null))){
                           ToastUtil.showToast(bean.getFm_name() + "正在使用中");
                           CODE += 1;
                       }
                   }
                if (CODE > 0){
                    return;
                }
                // Editing sends the existing request id mId as well; a new request omits it.
                if (mIsFromEdit){
                    mLFNewPresent.editYQ(mId,mFid,mJy,mGh,mYq,applyId,mUseFul,datas);
                }else {
                    mLFNewPresent.saveYQ(mFid,mJy,mGh,mYq,applyId,mUseFul,datas);
                }
                break;
            case R.id.yqtime:
                // Adds " 00:00" so the date matches the picker's date-and-time format, which is
                // also the format of its range bounds.
                initDatePicker(yqtime_tv.getText().toString().trim() + " 00:00",yqtime_tv);
                break;
        }
    }
    private void initDatePicker(String time,final TextView tv_time) {
        mPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a date and time, and the first 10 characters keep only the
                // yyyy-MM-dd date part for the text view.
                tv_time.setText(time.substring(0, 10));
            }
        }, "2010-01-01 00:00", "2099-01-01 00:00");
        mPicker.show(time);
        mPicker.showSpecificTime(false);
        mPicker.setIsLoop(true);
    }
}
