/*
 * Lists an inspection record's finished-product entries, and opens AddFinishedProductActivity to
 * add or edit one or sends a delete request. mId and mOp from the launching intent drive every
 * detail request and every child intent. Replies reach success keyed by the int code in obj[0].
 * Code 0 rebuilds the adapter from the plant detail's finished list. An entry returned from the
 * add screen is appended straight to the adapter in onActivityResult. The onResume reload then
 * replaces the list with the server's version.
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
import com.brinevio.erp.adapter.FinishedProductAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 产成品(Finished Product)
 */
public class FinishedProductActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private ListView mList;
    /**
     * Record id and op from the launching intent. They are null until initDatas runs.
     */
    private String mId, mOp;
    private HCDetailBean hcDetailBean;
    /**
     * Rows behind the adapter. They are replaced on each code-0 reply, and the long-press delete
     * reads row ids from here by position.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.FinishedBean> finishedBeanList;
    private FinishedProductAdapter finishedProductAdapter;
    private String bcId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_raw_materials;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                Intent intent = new Intent(FinishedProductActivity.this, AddFinishedProductActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putString("op", mOp);
                // Here type travels as the string "0", not as an int. The add button pairs it with
                // position -1, meaning no row.
                bundle.putString("type", "0");
                bundle.putInt("position", -1);
                intent.putExtras(bundle);
                // Request code 1. onActivityResult checks only the result code, not this value.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void success(Object... obj) {
        switch ((int) obj[0]) {
            case 0:
                // For code 0, obj[1] must be an HCDetailBean. Each reply builds a new adapter, so
                // any row added in onActivityResult is dropped unless the server returns it too.
                hcDetailBean = (HCDetailBean) obj[1];
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                finishedBeanList = hcDetailBean.getData().getPlantdetail().getFinished();
                finishedProductAdapter = new FinishedProductAdapter(finishedBeanList, FinishedProductActivity.this);
                mList.setAdapter(finishedProductAdapter);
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
        // First load. onResume repeats the request.
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return to the foreground, so edits made on the add/edit screen appear
        // here.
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
        mDescribe.setText("产成品");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("添加");

        mList = (ListView) $(R.id.list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FinishedProductActivity.this, AddFinishedProductActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putString("op", mOp);
                // Row taps send type "1" with the real position. They use plain startActivity, so
                // nothing comes back through onActivityResult.
                bundle.putString("type", "1");
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //长按删除
        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(FinishedProductActivity.this);
                builder.setTitle("删除");
                builder.setMessage("是否删除?");
                // add a button
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row id must parse as an int, or parseInt throws. The position is the
                        // one captured when the long press happened.
                        mInspectionsPresent.delInS("del", Integer.parseInt(finishedBeanList.get(position).getId()));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.show();
                // Returning true consumes the long press, so the item click does not also fire.
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 carries the new entry as a Serializable under "finishedBean". Any other
        // code is ignored.
        switch (resultCode) {
            case 1:
                HCDetailBean.DataBean.PlantdetailBean.FinishedBean finishedBean = (HCDetailBean.DataBean.PlantdetailBean.FinishedBean) data.getSerializableExtra("finishedBean");
                List<HCDetailBean.DataBean.PlantdetailBean.FinishedBean> list = new ArrayList<>();
                // The entry is wrapped in a one-element list because addData takes a list.
                list.add(finishedBean);
                finishedProductAdapter.addData(list, FinishedProductActivity.this);
                break;
            default:
                break;
        }
    }
}
