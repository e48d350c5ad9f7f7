/*
 * Shows a stock totals screen. initViews binds the header, the four total fields and the buttons.
 * initDatas then asks mInventoryPresent.stocktotal() for data, and the reply arrives in success
 * with code 0, where the first data element fills the totals. Tapping the statement row opens a
 * full-width pop-up menu whose entries move to sibling statistics screens. The confirm button
 * opens InventoryParticularActivity. mCustomPopWindow holds the most recent pop-up so that a menu
 * tap can dismiss it before navigating.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.InventoryBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class InventoryActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private RelativeLayout mRl_statement;
    private RelativeLayout mRl_right;
    private Button mMakeSure;
    private CustomPopWindow mCustomPopWindow;
    private InventoryBean mInventorybean;
    private TextView mTv_total_num;
    private TextView mTv_total_volume;
    private TextView mTv_total_scal;
    private TextView mTv_total_price;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("库存统计");
        mRl_statement = (RelativeLayout) $(R.id.rl_statement);
        mTv_total_num = (TextView) $(R.id.tv_total_num);
        mTv_total_volume = (TextView) $(R.id.tv_total_volume);
        mTv_total_scal = (TextView) $(R.id.tv_total_scal);
        mTv_total_price = (TextView) $(R.id.tv_total_price);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mMakeSure = (Button) $(R.id.makeSure);
        // This screen has no right-side header action, so that slot is hidden rather than left
        // empty.
        mRl_right.setVisibility(View.GONE);
        mRl_left.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
        mMakeSure.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        // The base initialisation runs before the stock total request goes out.
        super.initDatas();
        mInventoryPresent.stocktotal();
    }

    @Override
    public void success(Object... args) {
        // args[0] is the result code and args[1] is the payload. Only code 0 is handled here; any
        // other code is ignored.
        switch ((int) args[0]) {
            case 0:
                mInventorybean = (InventoryBean) args[1];
                List<InventoryBean.DataBean> data = mInventorybean.getData();
                // Reads only element 0. An empty data list leaves the totals blank.
                if (data.isEmpty()) {
                    break;
                }
                mTv_total_num.setText(data.get(0).getTotal_num());
                mTv_total_volume.setText(data.get(0).getTotal_volume());
                mTv_total_scal.setText(data.get(0).getTotal_scal());
                // Only the price gets a currency sign prefixed. The other three totals are shown
                // exactly as received.
                mTv_total_price.setText("￥" + data.get(0).getTotal_price());
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_statement:
                // The display width becomes the pop-up width, so the menu spans the screen; its
                // height is fixed at 450 px.
                Display display = getWindowManager().getDefaultDisplay();
                View view = LayoutInflater.from(this).inflate(R.layout.statement_item, null);
                // Menu listeners are attached to the freshly inflated view before the pop-up is
                // built and shown.
                handleOnClick(view);
                // Each tap on the statement row builds a new pop-up and overwrites this reference,
                // so the menu listener dismisses only the latest one.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .size(display.getWidth(), 450)
                        .enableBackgroundDark(true)
                        .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                        .setBgDarkAlpha(0.7f)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        })
                        .create()
                        .showAsDropDown(mRl_statement, view.getWidth(), 0);
                break;
            case R.id.makeSure:
                startActivity(InventoryParticularActivity.class, false);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one listener shared by all seven menu entries. Each tap first dismisses the pop-up.
     * It then either starts the target screen and finishes this one, or, for the inventory and
     * payable entries, only shows a toast and stays.
     */
    private void handleOnClick(View view) {
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the field when a tap happens, after the pop-up has been
                // assigned. The null check still keeps a dismiss call off a missing window.
                if(mCustomPopWindow != null){
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()){
                    case R.id.tv_storage:
                        startActivity(StorageStatisticsActivity.class,false);
                        // Finishing here keeps the statistics screens from piling up on the back
                        // stack as the user switches between them.
                        finish();
                        break;
                    case R.id.tv_delivery:
                        startActivity(LogisticsStockStatisticsActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_inventory:
                        // This entry names the current screen, so nothing is started and the
                        // activity stays open.
                        ToastUtil.showToast("库存统计");
                        break;
                    case R.id.tv_overstock:
                        startActivity(OverstockStatisticsActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_profit:
                        startActivity(ProfitsStatisticalActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_receivable:
                        startActivity(LogisticsReceivableStatisticsActivity.class,false);
                        finish();
                        break;
                    case R.id.tv_cope://应付统计
                        ToastUtil.showToast("应付统计");
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.tv_storage).setOnClickListener(mListener);
        view.findViewById(R.id.tv_delivery).setOnClickListener(mListener);
        view.findViewById(R.id.tv_inventory).setOnClickListener(mListener);
        view.findViewById(R.id.tv_overstock).setOnClickListener(mListener);
        view.findViewById(R.id.tv_profit).setOnClickListener(mListener);
        view.findViewById(R.id.tv_receivable).setOnClickListener(mListener);
        view.findViewById(R.id.tv_cope).setOnClickListener(mListener);
    }
}
