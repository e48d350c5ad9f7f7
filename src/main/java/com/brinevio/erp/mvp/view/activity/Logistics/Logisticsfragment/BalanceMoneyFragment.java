/*
 * Shows the remaining balance for the outbound record whose id is stored in shared preferences
 * under "outid". loadData reads that id, asks the inherited presenter mOutputPresent for surplus
 * data and shows a loading dialog. The reply arrives in success, where args[0] is a type code and
 * args[1] the bean. Only type 0 is handled: it shows the total fee, turns each row into a
 * BalanceItem and lays the rows out in a three-column grid.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.Logisticsfragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.SurplusBalanceBean;
import com.brinevio.erp.mvp.view.fragment.BalanceAdapter;
import com.brinevio.erp.mvp.view.fragment.BalanceItem;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额清单
 */
public class BalanceMoneyFragment extends BaseFragment {
    private SurplusBalanceBean mSurplusbalancebean;
    private String mId;
    private RecyclerView mRv_balance;
    private TextView mTv_total_fee;
    private BalanceAdapter mAdapter;

    @Override
    public void initViews() {
        mRv_balance = (RecyclerView) $(R.id.rv_balance);
        mTv_total_fee = (TextView) $(R.id.tv_total_fee);
    }

    @Override
    public void initDatas() {
        super.initDatas();
    }


    @Override
    protected void loadData() {
        super.loadData();
        // If nothing is stored, the default "" is still passed on to surplus.
        mId = SharedPreferenceUtils.getStringData("outid", "");
        mOutputPresent.surplus(mId);
        // Only a type 0 reply or error hides this dialog again.
        showDialog(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_money;
    }

    @Override
    public void success(Object... args) {
        // args[0] must hold an Integer, or the cast throws.
        int type = (int) args[0];
        if (type == 0) {
            showDialog(false);
            mSurplusbalancebean = (SurplusBalanceBean) args[1];
            String surplus_fee = mSurplusbalancebean.getData().getSurplus_fee();
            mTv_total_fee.setText(surplus_fee);
            List<SurplusBalanceBean.DataBeanX.DataBean> data = mSurplusbalancebean.getData().getData();
            List<MultiItemEntity> list = new ArrayList<>();
            // An empty row list gives an empty adapter, but the total fee is still shown.
            for (int i = 0; i < data.size(); i++) {
                String name = data.get(i).getName();
                String number = data.get(i).getNumber();
                String overdue_days = data.get(i).getOverdue_days();
                String storage_date = data.get(i).getStorage_date();
                String total_volume = data.get(i).getTotal_volume();
                String surplus_fee1 = data.get(i).getSurplus_fee();
                list.add(new BalanceItem(name, number, overdue_days, storage_date, total_volume, surplus_fee1));
            }
            // Each type 0 reply replaces the adapter and the layout manager instead of updating
            // them.
            mAdapter = new BalanceAdapter(list);
            // With three columns, three type-3 items in a row share one line, and any other item
            // fills a whole line.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // items of view type 3 take one column, all others the full row
                    return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                }
            });
            mRv_balance.setAdapter(mAdapter);
            mRv_balance.setLayoutManager(manager);

        }


    }

    @Override
    public void error(Object... args) {
        // Only hides the dialog and shows no message.
        showDialog(false);
    }
}
