/*
 * Lists the raw-material entries of one record and lets the user add, edit or delete them.
 * initDatas and onResume both request the detail, and result code 0 rebuilds the adapter from the
 * material list. Adding starts AddRawMaterialsActivity for a result, and an entry returned with
 * result code 1 is appended straight to the adapter. Tapping a row opens the same screen in edit
 * mode. A confirmed long press deletes by entry id, result code 6 reloads the detail, and result
 * code 3 shows the server's message.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.adapter.RawMaterialsAdapter;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RawMaterialsActivity extends BaseActivity implements View.OnClickListener {
    private String mOp;
    private String mId;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private TextView mDescribe;

    private HCDetailBean hcDetailBean;
    private String bcId;
    private ListView mList;
    /**
     * Replaced on every load; a long press reads the entry id from here by the row position.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.MaterialBean> materialBeanList;
    private RawMaterialsAdapter rawMaterialsAdapter;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_left:
              finish();
                break;
            case R.id.right_icon:
                Intent intent = new Intent(RawMaterialsActivity.this, AddRawMaterialsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id",mId);
                bundle.putString("op",mOp);
                bundle.putInt("type",0);
                bundle.putInt("position",-1);
                intent.putExtras(bundle);
                // Type 0 with position -1 means a new entry, and the result is expected back under
                // request code 1.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 is handled, so RESULT_OK (-1) and RESULT_CANCELED (0) are ignored;
        // the request code is not checked.
        if(resultCode == 1){
            // The new entry comes back as a Serializable extra named "materialBean".
            HCDetailBean.DataBean.PlantdetailBean.MaterialBean materialBean = (HCDetailBean.DataBean.PlantdetailBean.MaterialBean) data.getSerializableExtra("materialBean");
            List<HCDetailBean.DataBean.PlantdetailBean.MaterialBean> materialBeen = new ArrayList<>();
            materialBeen.add(materialBean);
            // Relies on an adapter from an earlier load. onActivityResult runs before onResume, so
            // the reload that follows later replaces this appended row with the server's list.
            rawMaterialsAdapter.addData(materialBeen,this);
        }
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("原材料");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("添加");

        mList = (ListView) $(R.id.list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RawMaterialsActivity.this, AddRawMaterialsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id",mId);
                bundle.putString("op",mOp);
                // Type 1 with the row position opens the add screen in edit mode for that entry.
                bundle.putInt("type",1);
                bundle.putInt("position",position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(RawMaterialsActivity.this);
                builder.setTitle("删除").setMessage("是否删除?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String bcId = materialBeanList.get(position).getId();
                        // The id must be numeric; Integer.parseInt throws NumberFormatException on
                        // anything else.
                        mInspectionsPresent.delInS("del",Integer.parseInt(bcId));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                // Returning true consumes the long press, so the tap listener does not fire as
                // well.
                return true;
            }
        });

    }

    @Override
    public void success(Object... object) {
        int what = (int) object[0];
        switch (what) {
            case 0:
                hcDetailBean = (HCDetailBean) object[1];
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                    materialBeanList = hcDetailBean.getData().getPlantdetail().getMaterial();
                // A new adapter is built per load, so rows appended in onActivityResult do not
                // survive a reload.
                rawMaterialsAdapter = new RawMaterialsAdapter(materialBeanList, RawMaterialsActivity.this);
                mList.setAdapter(rawMaterialsAdapter);
                break;
            case 6:
                showDialog(false);
                BaseBean result = (BaseBean) object[1];

                // Result code 6 closes the progress dialog and reloads the list from the server.
                mInspectionsPresent.hcdetail(mOp,mId);
                break;
            case 3:
                showDialog(false);
                BaseBean result2 = (BaseBean) object[1];
                // Result code 3 shows the message text that came with the result.
                ToastUtil.showToast(result2.getMsg());

                break;

        }
    }


    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        mInspectionsPresent.hcdetail(mOp,mId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first start after initDatas.
        mInspectionsPresent.hcdetail(mOp,mId);

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_raw_materials;
    }

    @Override
    public void error(Object... object) {
    }
}
