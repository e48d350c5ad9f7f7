/*
 * Lists the product inspection entries of one record and keeps the list current. initDatas and
 * onResume both request the detail for the intent's id and op, so returning from the add or edit
 * screen reloads the list. Result code 0 rebuilds the adapter from the loaded entries. Tapping an
 * entry opens AddProductInspectionActivity in edit mode, and the add button opens it in new mode.
 * A confirmed long press deletes the entry by id, and result code 2 triggers a reload.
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
import com.brinevio.erp.adapter.ProductInspectionAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class ProductInspectionActivity extends BaseActivity implements View.OnClickListener {

    private String mId;
    private String mOp;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private TextView mDescribe;

    private JZDetailBean jzDetailBean;
    /**
     * Replaced on every load; a long press looks up the entry id here by the row position.
     */
    private List<JZDetailBean.DataBean.PlantdetailBean.ProductinspectionBean> productinspectionBeanList;
    private ProductInspectionAdapter productInspectionAdapter;
    private ListView mList;

    @Override
    public int getLayoutId() {
        return R.layout.product_inspection_list;
    }

    @Override
    public void success(Object... object) {
        int what = (int) object[0];
        switch (what) {
            case 0:
                jzDetailBean = (JZDetailBean) object[1];
                productinspectionBeanList = jzDetailBean.getData().getPlantdetail().getProductinspection();
                // A new adapter is built for each load, so the rows always match the latest list.
                productInspectionAdapter = new ProductInspectionAdapter(productinspectionBeanList, this);
                mList.setAdapter(productInspectionAdapter);
                break;
            case 2://删除
                // After a delete, the progress dialog closes and the detail is requested again so
                // the removed row disappears.
                showDialog(false);
                BaseBean bean = (BaseBean) object[1];
                mInspectionsPresent.jzdetail(mOp, mId);
                break;
        }
    }
    @Override
    public void error(Object... object) {
        // Any failed request closes the progress dialog and shows a generic failure toast.
        showDialog(false);
        ToastUtil.showToast("请求失败");
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("产品查验");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("新增");
        mList = (ListView) $(R.id.list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ProductInspectionActivity.this, AddProductInspectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id",mId);
                bundle.putString("op",mOp);
                // Type 1 with the row position asks the add screen to edit that existing entry.
                bundle.putInt("type",1);
                bundle.putInt("position",position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(ProductInspectionActivity.this);
                builder.setTitle("删除").setMessage("是否删除?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showDialog(true);
                        String bcId = productinspectionBeanList.get(position).getId();
                        // The id must be numeric; Integer.parseInt throws NumberFormatException on
                        // anything else.
                        mInspectionsPresent.delJz("del",Integer.parseInt(bcId));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                // Returning true consumes the long press, so the tap listener does not also open
                // the edit screen.
                return true;
            }
        });
    }
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        mInspectionsPresent.jzdetail(mOp,mId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, which picks up changes made in
        // the add screen.
        mInspectionsPresent.jzdetail(mOp,mId);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                Intent intent = new Intent(ProductInspectionActivity.this, AddProductInspectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id",mId);
                bundle.putString("op",mOp);
                // Type 0 with position -1 asks the add screen for a new entry.
                bundle.putInt("type",0);
                bundle.putInt("position",-1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
