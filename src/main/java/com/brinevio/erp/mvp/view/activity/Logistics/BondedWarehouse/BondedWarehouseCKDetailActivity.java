/*
 * Shows one pending outbound record and submits its total tray count. initDatas reads the "id"
 * extra and asks mBonderWarehousePresent for the detail. A success tagged 0 stores the bean, fills
 * the header texts and the tray field, and hands the cargo list to the inner adapter. A success
 * tagged 1 is the submit result, which closes the screen on code 200. The submit button does
 * nothing until the detail has arrived, and it asks for confirmation first when the tray field is
 * empty or "0".
 */
package com.brinevio.erp.mvp.view.activity.Logistics.BondedWarehouse;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean1;
import com.brinevio.erp.mvp.module.BonderWarehouseCKDetailBean;
import com.brinevio.erp.utils.dialog.ShowDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BondedWarehouseCKDetailActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rl_left;
    private TextView describe;
    private TextView right_icon;
    private RecyclerView recyclerView;
    private DynamicHomeAdapter mDynamicHomeAdapter;
    private BonderWarehouseCKDetailBean bonderWarehouseCKDetailBean;
    private EditText total_tray;
    /**
     * Starts as "" and is replaced in initDatas; getStringExtra returns null when the intent has
     * no "id" extra, so it can become null.
     */
    private String mId = "";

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
                // A null bean means the detail response has not arrived yet, so the click is
                // ignored rather than reading getData() from null.
                if (bonderWarehouseCKDetailBean == null) {
                    break;
                }
                // Only an exact "" or "0" opens the confirmation; text such as " 0" or "00" goes
                // straight to the else branch.
                if (total_tray.getText().toString().equals("") || total_tray.getText().toString().equals("0")) {
                    // The dialog is created on first need and reused on later clicks; its field is
                    // declared below onClick.
                    if (mShowDialog==null){
                        mShowDialog=new ShowDialog(BondedWarehouseCKDetailActivity.this);
                    }
                    // Back and outside touches are both disabled, so the dialog closes only
                    // through one of its two buttons.
                    mShowDialog.setDissmissByBack(false).setDissmissByOutside(false).setMessage("出库总托是否为0?", Color.BLACK).setTitle("提示", Color.parseColor("#57caa1")).setYesColor("确定", Color.parseColor("#57caa1")).setCancleColor("取消", Color.parseColor("#555555")).setYesOnclickListener(new ShowDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            mShowDialog.dismiss();
                            // Confirming turns an empty field into a visible "0" and writes it
                            // into the bean, so the second and third arguments of the call below
                            // are both "0".
                            total_tray.setText("0");
                            bonderWarehouseCKDetailBean.getData().setTotal_tray(total_tray.getText().toString());
                            mBonderWarehousePresent.bondedouter_put_id(mId, total_tray.getText().toString(), bonderWarehouseCKDetailBean.getData().getTotal_tray());
                        }
                    }).setNoOnclickListener(new ShowDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            mShowDialog.dismiss();
                        }
                    }).show();
                } else {
                    // Sends the typed text together with the bean's total_tray, which is the
                    // server value unless an earlier confirmation overwrote it with "0".
                    mBonderWarehousePresent.bondedouter_put_id(mId, total_tray.getText().toString(), bonderWarehouseCKDetailBean.getData().getTotal_tray());

                }
                break;
        }
    }

    private ShowDialog mShowDialog;

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        describe = (TextView) $(R.id.describe);
        describe.setText("待出库详情");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("提交");

        mTv_ht_num = (TextView) $(R.id.tv_ht_num);
        mTv_td_num = (TextView) $(R.id.tv_td_num);
        mTv_xh_num = (TextView) $(R.id.tv_xh_num);

        rl_left.setOnClickListener(this);
        right_icon.setOnClickListener(this);
        recyclerView = (RecyclerView) $(R.id.recyclerView);
        // A grid with span count 1 lays the cargo rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mDynamicHomeAdapter = new DynamicHomeAdapter();
        recyclerView.setAdapter(mDynamicHomeAdapter);
        total_tray = (EditText) $(R.id.total_tray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bonded_warehouse_detail_ck;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mId = getIntent().getStringExtra("id");
        mBonderWarehousePresent.bondedouter_detail_id(mId);
    }

    @Override
    public void success(Object... t) {
        // The int in t[0] tells which request answered, and t[1] carries its payload, cast to the
        // matching bean.
        switch ((int) t[0]) {
            case 0:
                bonderWarehouseCKDetailBean = (BonderWarehouseCKDetailBean) t[1];
                // The editable field is prefilled from out_tray, while total_tray stays in the
                // bean and is sent as the third argument on submit.
                total_tray.setText(bonderWarehouseCKDetailBean.getData().getOut_tray());
                mDynamicHomeAdapter.setDatas(bonderWarehouseCKDetailBean.getData().getCargo());
                mTv_ht_num.setText(bonderWarehouseCKDetailBean.getData().getContract_num());
                mTv_td_num.setText(bonderWarehouseCKDetailBean.getData().getLading_number());
                mTv_xh_num.setText(bonderWarehouseCKDetailBean.getData().getContainer_num());
                break;
            case 1:
                BaseBean1 baseBean1 = (BaseBean1) t[1];
                // Any code other than 200 only shows the server message and keeps the screen open,
                // so the user can submit again.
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
     * Failed requests give no feedback on this screen; the bean stays as it was.
     */
    @Override
    public void error(Object... t) {

    }

    /**
     * Lists the cargo items of the record; each row shows name, positions, quantities and units,
     * plus a section that expands or collapses.
     */
    public class DynamicHomeAdapter extends RecyclerView.Adapter<DynamicHomeAdapter.DynamicHolder> {

        private Context mContext;
        private List<BonderWarehouseCKDetailBean.DataBean.CargoBean> mDatas = new ArrayList<>();

        @Override
        public DynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context is taken from the parent each time a row is created and is used for
            // inflation.
            mContext = parent.getContext();
            return new DynamicHolder(View.inflate(mContext, R.layout.bonded_warehouse_detail_item1, null));
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onBindViewHolder(DynamicHolder holder, final int position) {
            holder.itemView.setTag(position);
            BonderWarehouseCKDetailBean.DataBean.CargoBean moments = mDatas.get(position);
            holder.name.setText(moments.getName());

            // Position names are joined with no separator, e.g. "A1" and "B2" give "A1B2"; an
            // empty position list leaves the text "".
            String positiontext = "";
            for (int i = 0; i < moments.getPosition_arr().size(); i++) {
                if (positiontext.equals("")) {
                    positiontext = moments.getPosition_arr().get(i).getPosition_name();
                } else {
                    positiontext = positiontext + moments.getPosition_arr().get(i).getPosition_name();

                }
            }
            holder._position.setText(positiontext);
            holder.actual_num.setText(moments.getActual_num());
            holder.transaction_actual.setText(moments.getTransaction_actual());
            holder.unit.setText(moments.getUnit());
            holder.transaction_unit.setText(moments.getTransaction_unit());
            // The open state lives on the cargo item rather than the holder, so a recycled row
            // always shows its own item's state.
            holder.l_c.setVisibility(moments.isIsopen() ? View.VISIBLE : View.GONE);
            holder.open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the item's isopen flag, then refreshes every row so the rebind applies
                    // the new visibility of l_c.
                    if (mDatas.get(position).isIsopen()) {
                        mDatas.get(position).setIsopen(false);
                    } else {
                        mDatas.get(position).setIsopen(true);
                    }
                    notifyDataSetChanged();
                }
            });
            // Tapping a row itself does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }


        @Override
        public int getItemCount() {
            return mDatas.size();
        }


        /**
         * Clears the current list, then adopts the given list object itself, so later toggles of
         * isopen change the bean's own cargo items.
         */
        public void setDatas(List<BonderWarehouseCKDetailBean.DataBean.CargoBean> list) {
            mDatas.clear();
            mDatas = list;
            notifyDataSetChanged();
        }

        /**
         * Appends to whatever list is current, which after setDatas is the list that was passed
         * in.
         */
        public void addDatas(List<BonderWarehouseCKDetailBean.DataBean.CargoBean> list) {
            mDatas.addAll(list);
            notifyDataSetChanged();
        }

        public List<BonderWarehouseCKDetailBean.DataBean.CargoBean> getData() {
            return mDatas;
        }

        /**
         * Caches the row's views so they are looked up once per inflated row, not on every bind.
         */
        public class DynamicHolder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView open;
            TextView actual_num;
            TextView transaction_actual;
            LinearLayout l_c;
            TextView _position;
            TextView unit;
            TextView transaction_unit;

            public DynamicHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.name);
                open = (ImageView) itemView.findViewById(R.id.open);
                actual_num = (TextView) itemView.findViewById(R.id.actual_num);
                transaction_actual = (TextView) itemView.findViewById(R.id.transaction_actual);
                l_c = (LinearLayout) itemView.findViewById(R.id.l_c);
                _position = (TextView) itemView.findViewById(R.id._position);
                unit = (TextView) itemView.findViewById(R.id.unit);
                transaction_unit = (TextView) itemView.findViewById(R.id.transaction_unit);
            }
        }
    }
}
