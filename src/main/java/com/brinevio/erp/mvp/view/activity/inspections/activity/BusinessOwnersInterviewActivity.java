/*
 * Shows an inspection record's business-owner interview entries as a list, and opens
 * AddBusinessOwnersInterviewActivity to add or edit an entry or sends a delete request. The id and
 * op from the launching intent are kept in mId and mOp. Every detail request and every intent to
 * the add/edit screen reuses them. Requests go through mInspectionsPresent, and replies come back
 * into success with an int code in obj[0]. Code 0 builds a new adapter from the plant detail's
 * interview list, so each reload replaces the whole list rather than patching it.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.InterviewAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

/**
 * 企业主访谈
 */
public class BusinessOwnersInterviewActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private ListView mList;
    /**
     * Record id and op read from the launching intent. They stay null until initDatas runs.
     */
    private String mId, mOp;
    private HCDetailBean hcDetailBean;
    /**
     * Rows behind the adapter. They are replaced on each code-0 reply, and the long-press delete
     * reads row ids from here by list position.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.InterviewBean> interviewBeanList;
    private InterviewAdapter interviewAdapter;
    private String bcId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_raw_materials;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                Intent intent = new Intent(BusinessOwnersInterviewActivity.this,AddBusinessOwnersInterviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putString("op", mOp);
                // The add button sends type 0 and position -1, which names no row. A row tap sends
                // type 1 and the tapped position instead.
                bundle.putInt("type",0);
                bundle.putInt("position",-1);
                intent.putExtras(bundle);
                // No result is used here. A new entry reaches the list through the detail reload
                // in onResume when this screen comes back.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    public void success(Object... obj) {
        switch ((int)obj[0]){
            case 0:
                // For code 0, obj[1] must be an HCDetailBean. Its plant detail supplies both the
                // row list and bcId.
                hcDetailBean = (HCDetailBean) obj[1];
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                interviewBeanList = hcDetailBean.getData().getPlantdetail().getInterview();
                interviewAdapter = new InterviewAdapter(interviewBeanList,BusinessOwnersInterviewActivity.this);
                mList.setAdapter(interviewAdapter);
                break;
            // Code 3 hides the progress dialog and shows the server message as a toast.
            case 3:
                showDialog(false);
                BaseBean bean2 = (BaseBean) obj[1];
                ToastUtil.showToast(bean2.getMsg());
                break;
            // Code 6 hides the progress dialog and requests the detail again, so the list is
            // rebuilt through code 0.
            case 6:
                showDialog(false);
                BaseBean bean = (BaseBean) obj[1];
                mInspectionsPresent.hcdetail(mOp, mId);
                break;
        }
    }

    @Override
    public void error(Object... obj) {

    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        // First load of the record. onResume sends the same request again.
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, including after the add/edit
        // screen closes. Changes made there therefore show up here.
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("企业主访谈");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("添加");

        mList = (ListView) $(R.id.list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BusinessOwnersInterviewActivity.this,AddBusinessOwnersInterviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putString("op", mOp);
                bundle.putInt("type",1);
                bundle.putInt("position",position);
                intent.putExtras(bundle);
                // Editing uses plain startActivity with no result, so edits appear only after the
                // onResume reload.
                startActivity(intent);
            }
        });

        //长按删除
        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BusinessOwnersInterviewActivity.this);
                builder.setTitle("删除");
                builder.setMessage("是否删除?");
                // add a button
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Row ids arrive as strings and must parse as an int, or parseInt throws.
                        // The position is the one captured when the long press happened.
                        mInspectionsPresent.delInS("del", Integer.parseInt(interviewBeanList.get(position).getId()));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.show();
                // Returning true consumes the long press, so the plain item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
