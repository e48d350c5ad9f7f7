/*
 * Lists the large or precision equipment entries stored in an inspection's plant detail.
 * hcdetail(op, id) is requested in initDatas and again in every onResume. A code-0 reply stores
 * the bigequipment list and attaches a fresh BigequipmentAdapter. The header "添加" opens
 * AddLargeCalePrecisionEquipmentActivity in add mode (type 0, position -1), and tapping a row
 * opens it in edit mode (type 1, the row's position). A long press asks for confirmation and then
 * calls delInS("del", id). A code-6 reply triggers a new hcdetail fetch, and a code-3 reply shows
 * the server message as a toast.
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
import com.brinevio.erp.adapter.BigequipmentAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

/** 大型/精密设备 */
public class LargeCalePrecisionEquipmentActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private ListView mList;
    private String mId;
    private String mOp;
    private HCDetailBean hcDetailBean;
    private String bcId;
    /**
     * Shared by the adapter and the long-press handler. ListView positions index straight into it,
     * so it must be the same list the adapter is showing.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.BigequipmentBean> bigequipmentBeanList;
    private BigequipmentAdapter bigequipmentAdapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                Intent intent = new Intent(this, AddLargeCalePrecisionEquipmentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putString("op", mOp);
                // Type 0 with position -1 marks add mode. Edit mode below sends type 1 and a real
                // row index instead.
                bundle.putInt("type", 0);
                bundle.putInt("position", -1);
                intent.putExtras(bundle);
                // Started for a result with request code 1, but onActivityResult ignores it. The
                // list is refreshed by onResume when this screen returns.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout)$(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView)$(R.id.describe);
        mDescribe.setText("大型精密设备");
        mRight_icon= (TextView)$(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("添加");
        mList = (ListView)$(R.id.list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(LargeCalePrecisionEquipmentActivity.this, AddLargeCalePrecisionEquipmentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                bundle.putString("op", mOp);
                bundle.putInt("type", 1);
                // Only the row index goes to the edit screen, not the item or its id.
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(LargeCalePrecisionEquipmentActivity.this);
                builder.setTitle("删除");
                builder.setMessage("是否删除?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item id string is parsed to int, so an id that is not numeric throws
                        // NumberFormatException. The item is looked up by the position captured
                        // when the long press happened.
                        mInspectionsPresent.delInS("del", Integer.parseInt(bigequipmentBeanList.get(position).getId()));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                // Returning true consumes the long press, so ListView does not also fire the
                // item-click handler and open the edit screen.
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public int getLayoutId() {
        // Shares the activity_raw_materials layout. That layout has to provide rl_left, describe,
        // right_icon and list.
        return R.layout.activity_raw_materials;
    }

    @Override
    public void success(Object... t) {
        // t[0] is the int result code and t[1] the payload. Only codes 0, 3 and 6 are handled.
        switch ((int)t[0]) {
            case 0:
                hcDetailBean = (HCDetailBean) t[1];
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                bigequipmentBeanList = hcDetailBean.getData().getPlantdetail().getBigequipment();
                // A new adapter is built on every load instead of updating the old one, so the
                // list is redrawn from the new data each time.
                bigequipmentAdapter = new BigequipmentAdapter(bigequipmentBeanList, this);
                mList.setAdapter(bigequipmentAdapter);
                break;
            case 3:
                showDialog(false);
                BaseBean baseBean3 = (BaseBean)t[1];
                ToastUtil.showToast(baseBean3.getMsg());
                break;
            case 6:
                showDialog(false);
                BaseBean baseBean = (BaseBean)t[1];
                // The code-6 payload is cast but not read. Its only effect is to re-fetch the
                // detail so the list reloads.
                mInspectionsPresent.hcdetail(mOp, mId);
                break;
        }
    }

    @Override
    public void error(Object... t) {

    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after returning from the add or edit screen, which is how changes made there appear
        // in the list.
        mInspectionsPresent.hcdetail(mOp, mId);
    }
}
