/*
 * Shows a pending inbound record and lets the user save or submit per-cargo quantities and storage
 * positions. Loading takes two steps: initDatas requests the detail by the "id" extra; a success
 * tagged 0 fills the header and tray field and then requests the positions of the record's depot;
 * a success tagged 1 clears every position's check flag and only then builds BWDetailAdapter from
 * the cargo list and the positions. Save and submit both turn the adapter's per-row entries into a
 * Cargoes list, serialize it with Gson and call bondedenter_put_id. They differ only in the last
 * argument, "0" versus "1", and submit first requires every row to be complete. A success tagged 2
 * is the put result, which closes the screen on code 200.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.BondedWarehouse;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BWPositionBean;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.BondedWarhouseDetailBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
  保税仓库-待入库详情
 */

public class BondedWarehouseDetailActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_left;
    private TextView describe;
    private TextView right_icon;
    private RecyclerView recyclerView;
    private BondedWarhouseDetailBean bondedWarhouseDetailBean;
    private BWPositionBean bwPositionBean;
    /**
     * Stays null until the positions response arrives, which is why both buttons check it before
     * doing anything.
     */
    private BWDetailAdapter mDynamicHomeAdapter;
    private EditText total_tray;
    private String mId = "";
    private LinearLayout baocun;

    private TextView mTv_ht_num;
    private TextView mTv_td_num;
    private TextView mTv_xh_num;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                if (mDynamicHomeAdapter == null) break;
                List<Cargoes> list1 = new ArrayList<>();
                // Rows are checked in order; the first row missing an actual_num,
                // transaction_actual or position id (null or "") shows a toast, scrolls to that
                // row and returns, so nothing is sent.
                for (int i = 0; i < mDynamicHomeAdapter.getItemCount(); i++) {
                    if (mDynamicHomeAdapter.hashMap_actual_num.get(i) == null || mDynamicHomeAdapter.hashMap_actual_num.get(i).equals("")) {
                        ToastUtil.showToast("尚未填完！");

                        recyclerView.smoothScrollToPosition(i);

                        return;
                    } else if (mDynamicHomeAdapter.hashMap_transaction_actual.get(i) == null || mDynamicHomeAdapter.hashMap_transaction_actual.get(i).equals("")) {
                        ToastUtil.showToast("尚未填完！");
                        recyclerView.smoothScrollToPosition(i);
                        return;
                    } else if (mDynamicHomeAdapter.hashMap_position_id.get(i) == null || mDynamicHomeAdapter.hashMap_position_id.get(i).equals("")) {
                        ToastUtil.showToast("尚未填完！");
                        recyclerView.smoothScrollToPosition(i);
                        return;
                    } else {
                        Cargoes cargoes;
                        cargoes = new Cargoes();
                        // The index i is used for both the adapter's maps and the bean's cargo
                        // list, so adapter rows must match the cargo list one to one and in the
                        // same order.
                        cargoes.setId(bondedWarhouseDetailBean.getData().getCargo().get(i).getId());
                        cargoes.setActual_num(mDynamicHomeAdapter.hashMap_actual_num.get(i));
                        cargoes.setTransaction_actual(mDynamicHomeAdapter.hashMap_transaction_actual.get(i));
                        cargoes.setPosition_id(mDynamicHomeAdapter.hashMap_position_id.get(i));
                        cargoes.setExpect_num(bondedWarhouseDetailBean.getData().getCargo().get(i).getExpect_num());
                        cargoes.setTransaction_num(bondedWarhouseDetailBean.getData().getCargo().get(i).getTransaction_num());
                        list1.add(cargoes);
                    }
                }

                // Produces a JSON array with one object per row, whose keys are the Cargoes field
                // names.
                String json3 = new Gson().toJson(list1);
                // "1" marks this call as the full submission after validation.
                mBonderWarehousePresent.bondedenter_put_id(mId, total_tray.getText().toString(), bondedWarhouseDetailBean.getData().getDepot_id(), json3, "1");
                break;
            case R.id.baocun:
                if (mDynamicHomeAdapter == null) break;
                List<Cargoes> list = new ArrayList<>();
                // Save skips validation, so incomplete rows are sent with null values, which
                // Gson's default settings leave out of the JSON objects.
                for (int i = 0; i < mDynamicHomeAdapter.getItemCount(); i++) {
                    Cargoes cargoes;
                    cargoes = new Cargoes();
                    cargoes.setId(bondedWarhouseDetailBean.getData().getCargo().get(i).getId());
                    cargoes.setActual_num(mDynamicHomeAdapter.hashMap_actual_num.get(i));
                    cargoes.setTransaction_actual(mDynamicHomeAdapter.hashMap_transaction_actual.get(i));
                    cargoes.setPosition_id(mDynamicHomeAdapter.hashMap_position_id.get(i));
                    cargoes.setExpect_num(bondedWarhouseDetailBean.getData().getCargo().get(i).getExpect_num());
                    cargoes.setTransaction_num(bondedWarhouseDetailBean.getData().getCargo().get(i).getTransaction_num());
                    list.add(cargoes);
                }

                String json2 = new Gson().toJson(list);
                // "0" is what separates a save from a submit in the otherwise identical call.
                mBonderWarehousePresent.bondedenter_put_id(mId, total_tray.getText().toString(), bondedWarhouseDetailBean.getData().getDepot_id(), json2, "0");
                break;
        }
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        describe = (TextView) $(R.id.describe);
        describe.setText("待入库详情");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("提交");
        rl_left.setOnClickListener(this);
        right_icon.setOnClickListener(this);
        recyclerView = (RecyclerView) $(R.id.recyclerView);
        baocun = (LinearLayout) $(R.id.baocun);
        baocun.setOnClickListener(this);
        total_tray = (EditText) $(R.id.total_tray);

        mTv_ht_num = (TextView) $(R.id.tv_ht_num);
        mTv_td_num = (TextView) $(R.id.tv_td_num);
        mTv_xh_num = (TextView) $(R.id.tv_xh_num);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonded_warehouse_detail;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mId = getIntent().getStringExtra("id");
        mBonderWarehousePresent.bondedenter_detail_id(mId);
    }

    @Override
    public void success(Object... t) {
        // t[0] tags the response: 0 is the detail, 1 the positions list, 2 the put result; t[1] is
        // the payload.
        switch ((int) t[0]) {
            case 0:
                bondedWarhouseDetailBean = (BondedWarhouseDetailBean) t[1];
                total_tray.setText(bondedWarhouseDetailBean.getData().getTotal_tray());
                mTv_ht_num.setText(bondedWarhouseDetailBean.getData().getContract_num());
                mTv_td_num.setText(bondedWarhouseDetailBean.getData().getLading_number());
                mTv_xh_num.setText(bondedWarhouseDetailBean.getData().getContainer_num());

                // The positions request needs the depot_id from the detail, so it can only be made
                // once the detail has arrived.
                mBonderWarehousePresent.BWPosition(bondedWarhouseDetailBean.getData().getDepot_id());
                break;
            case 1:
                bwPositionBean = (BWPositionBean) t[1];
                // Every position starts unchecked before the adapter receives them.
                for (int i = 0; i < bwPositionBean.getData().getData().size(); i++) {
                    bwPositionBean.getData().getData().get(i).setCheck(false);
                }


                recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                // The adapter needs both the cargo list from the first response and the positions
                // from the second; a new adapter replaces the old one each time positions arrive.
                mDynamicHomeAdapter = new BWDetailAdapter(bondedWarhouseDetailBean.getData().getCargo(), this, bwPositionBean);
                recyclerView.setAdapter(mDynamicHomeAdapter);
                break;
            case 2:
                BaseBean1 baseBean1 = (BaseBean1) t[1];
                // Any code other than 200 shows the message and keeps the entered values, so the
                // user can save or submit again.
                if (baseBean1.getCode() == 200) {
                    ToastUtil.showToast(baseBean1.getMsg());

                    finish();
                } else {
                    ToastUtil.showToast(baseBean1.getMsg());

                }
                break;
        }

    }

    /**
     * Failed requests give no feedback here, and the buttons stay inactive if the positions never
     * load.
     */
    @Override
    public void error(Object... t) {

    }

    /**
     * One row of the outgoing payload; Gson uses its field names as JSON keys, so renaming a field
     * changes the request body.
     */
    public class Cargoes {
        public String id;
        public String actual_num;
        public String transaction_actual;
        public String position_id;
        public String expect_num;
        public String transaction_num;

        public String getExpect_num() {
            return expect_num;
        }

        public void setExpect_num(String expect_num) {
            this.expect_num = expect_num;
        }

        public String getTransaction_num() {
            return transaction_num;
        }

        public void setTransaction_num(String transaction_num) {
            this.transaction_num = transaction_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActual_num() {
            return actual_num;
        }

        public void setActual_num(String actual_num) {
            this.actual_num = actual_num;
        }

        public String getTransaction_actual() {
            return transaction_actual;
        }

        public void setTransaction_actual(String transaction_actual) {
            this.transaction_actual = transaction_actual;
        }

        public String getPosition_id() {
            return position_id;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }
    }

}
