/*
 * Manages the cost list for an outbound record. It shows income, expenditure and profit, lets the
 * user add or edit an entry in AddCostActivity, and saves the whole list with status "0" or
 * submits it with status "1". loadData sends three requests. success then dispatches on args[0]: 0
 * gives the customer id, 1 rebuilds the list, and 3 reports the save result and reloads. ListCost
 * is the shared state: each type 1 reply replaces it, EventBus messages append to it and submit
 * sends it. initViews registers with EventBus, and onDestroy unregisters.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.Logisticsfragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.DeliveryCostBean;
import com.brinevio.erp.mvp.module.Bean.NewOutputDetailsBean;
import com.brinevio.erp.mvp.module.Bean.SubmitCostBean;
import com.brinevio.erp.mvp.view.activity.admin.AddCostActivity;
import com.brinevio.erp.mvp.view.fragment.CostAdapter;
import com.brinevio.erp.receiver.MessageEvent;
import com.brinevio.erp.utils.CustomShowDialog;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交货清单
 */
public class CostFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout mRl_add_fy;
    private DeliveryCostBean mDeliverycostbean;
    private String mId;
    private RecyclerView mRv_cost;
    private CostAdapter mAdapter;
    /**
     * These entries are both the ones shown and the ones sent by submit.
     */
    private ArrayList<SubmitCostBean> ListCost = new ArrayList<>();
    private NewOutputDetailsBean mNewOutputDetailsBean;
    private String mSub_id;
    private String mCustomer_id;
    private TextView mTv_income;
    private TextView mTv_expenditure;
    private TextView mTv_profit;
    private Button mTurnDown;
    private Button mMakeSure;
    private LinearLayout mBottomButton;
    private ArrayList<SubmitCostBean> ListCost1 = new ArrayList<>();//通过事件传来的费用
    private BaseBean mBasebean;

    @Override
    protected void loadData() {
        super.loadData();
        // With no stored id, "" is sent to all three requests.
        mId = SharedPreferenceUtils.getStringData("outid", "");
        mOutputPresent.cost(mId);
        mOutputPresent.outDetails(mId);
        mOutputPresent.payitem("", 1, 10);
        showDialog(true);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost_fragment;
    }

    @Override
    public void initViews() {
       // Registering here lets Event receive MessageEvent posts; onDestroy unregisters.
       EventBus.getDefault().register(this);
        mRl_add_fy = (RelativeLayout) $(R.id.rl_add_fy);
        mRv_cost = (RecyclerView) $(R.id.rv_cost);
        mBottomButton = (LinearLayout) $(R.id.bottomButton);
        mTurnDown = (Button) $(R.id.turnDown);
        mMakeSure = (Button) $(R.id.makeSure);
        mTv_income = (TextView) $(R.id.tv_income);
        mTv_expenditure = (TextView) $(R.id.tv_expenditure);
        mTv_profit = (TextView) $(R.id.tv_profit);

        // The labels are "save" and "submit"; turnDown and makeSure are wired to status "0" and
        // "1" in onClick.
        mTurnDown.setText("保存");
        mMakeSure.setText("提交");
        mBottomButton.setVisibility(View.VISIBLE);

        //设置点击事件
        mRl_add_fy.setOnClickListener(this);
        mTurnDown.setOnClickListener(this);
        mMakeSure.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_fy: //添加跳转
                // A new entry opens with hint "1", blank fields and type "0", while the edit
                // listeners send hint "0" and the row's values.
                Intent intent = new Intent(getActivity(), AddCostActivity.class);
                intent.putExtra("hint", "1");
                intent.putExtra("company", "");
                intent.putExtra("payitem_desc", "");
                intent.putExtra("amount", "");
                intent.putExtra("remark", "");
                intent.putExtra("type", "0");
                // The mSub_id extra carries mId, the stored outid.
                intent.putExtra("mSub_id", mId);
                // This is null until the type 0 details reply has arrived.
                intent.putExtra("mCustomer_id", mCustomer_id);
                startActivity(intent);
                break;
            case R.id.turnDown:
                submit("0");
                break;
            case R.id.makeSure:
                // submit("1") runs only when the user picks the confirm option in this dialog.
                CustomShowDialog.showDialogue(getActivity(), "确认提交", "提交后不可修改", "确认", "取消", true);
                CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                    @Override
                    public void onSelect() {
                        submit("1");
                    }
                });
                break;
        }
    }

    /**
     * Both buttons end here: status "0" comes from save and "1" from the confirmed submit, and the
     * whole ListCost is sent each time.
     */
    private void submit(String status) {
        if ("1".equals(status)) {
        mOutputPresent.saveall(status, ListCost);
        } else {
            mOutputPresent.saveall(status, ListCost);
        }
    }


    @Override
    public void success(Object... args) {
        // This runs for every reply type, so the first of the three loadData replies already hides
        // the dialog. Types other than 0, 1 and 3 are otherwise ignored.
        showDialog(false);
        int type = (int) args[0];
        switch (type) {
            case 0:
                mNewOutputDetailsBean = (NewOutputDetailsBean) args[1];
                mSub_id = mNewOutputDetailsBean.getData().getSub_id();
                mCustomer_id = mNewOutputDetailsBean.getData().getCustomer_id();
                break;
            case 1:
                mDeliverycostbean = (DeliveryCostBean) args[1];
                List<DeliveryCostBean.DataBeanX.DataBean> data = mDeliverycostbean.getData().getData();
                // An empty value shows "¥ 0", while for example "1200" shows "¥ 1200". The same
                // rule holds for expenditure and profit.
                if (!mDeliverycostbean.getData().getIncome().equals("")) {
                    mTv_income.setText("¥ " + mDeliverycostbean.getData().getIncome());
                } else {
                    mTv_income.setText("¥ 0");
                }
                if (!mDeliverycostbean.getData().getExpenditure().equals("")) {
                    mTv_expenditure.setText("¥ " + mDeliverycostbean.getData().getExpenditure());
                } else {
                    mTv_expenditure.setText("¥ 0");
                }
                if (!mDeliverycostbean.getData().getProfit().equals("")) {
                    mTv_profit.setText("¥ " + mDeliverycostbean.getData().getProfit());
                } else {
                    mTv_profit.setText("¥ 0");
                }
                // A fresh list drops any entries appended by Event since the last load.
                ListCost = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    SubmitCostBean costbean = new SubmitCostBean();
                    costbean.setId(data.get(i).getId());
                    costbean.setType(data.get(i).getType());
                    costbean.setStock_id(data.get(i).getStock_id());
                    costbean.setCustomer_id(data.get(i).getCustomer_id());
                    costbean.setCompany(data.get(i).getCompany());
                    costbean.setPayitem_id(data.get(i).getPayitem_id());
                    costbean.setPayitem_desc(data.get(i).getPayitem_desc());
                    costbean.setPayitem_currency(data.get(i).getPayitem_currency());
                    costbean.setPayitem_transport(data.get(i).getPayitem_transport());
                    costbean.setAmount(data.get(i).getAmount());
                    costbean.setRemark(data.get(i).getRemark());
                    costbean.setIs_del(data.get(i).getIs_mod());
                    ListCost.add(costbean);
                }


                // The adapter and layout manager are rebuilt on every type 1 reply.
                mAdapter = new CostAdapter();
                mAdapter.setNewData(ListCost);
                mRv_cost.setAdapter(mAdapter);
                mRv_cost.setLayoutManager(new LinearLayoutManager(getActivity()));
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_is_mod:
                                Intent intent = new Intent(getActivity(), AddCostActivity.class);
                                intent.putExtra("hint", "0");
                                // Rows are read from this reply's data by adapter position. That
                                // matches ListCost only while no Event entries have been appended,
                                // because those are added to ListCost but not to data.
                                intent.putExtra("company", data.get(position).getCompany());
                                intent.putExtra("payitem_desc", data.get(position).getPayitem_desc());
                                intent.putExtra("amount", data.get(position).getAmount());
                                intent.putExtra("remark", data.get(position).getRemark());
                                intent.putExtra("mSub_id", mId);
                                intent.putExtra("mCustomer_id", mCustomer_id);
                                intent.putExtra("payitem_id", data.get(position).getPayitem_id());
                                intent.putExtra("id", data.get(position).getId());
                                // A type of "0" is sent as "0", and any other value is sent as
                                // "1".
                                if (data.get(position).getType().equals("0")) {
                                    intent.putExtra("type", "0");
                                } else {
                                    intent.putExtra("type", "1");
                                }
                                startActivity(intent);
                                break;
                        }

                    }
                });
                break;
            // With code "200" the message is shown and the cost list is loaded again. Any other
            // code only shows the message.
            case 3:
                mBasebean = (BaseBean) args[1];
                if (mBasebean.getCode().equals("200")) {
                    ToastUtil.showToast(mBasebean.getMsg());
                    mId = SharedPreferenceUtils.getStringData("outid", "");
                    // Only the cost list is reloaded here, not the details or the pay items.
                    mOutputPresent.cost(mId);
                } else {
                    ToastUtil.showToast(mBasebean.getMsg());
                }
                break;

        }

    }
    //注册接受事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        //获取数据
        ArrayList<SubmitCostBean> message = event.getMessage();
        // An empty message repeats the three loadData requests and so refreshes from the server.
        if (message.size() == 0) {
            mId = SharedPreferenceUtils.getStringData("outid", "");
            mOutputPresent.cost(mId);
            mOutputPresent.outDetails(mId);
            mOutputPresent.payitem("", 1, 10);
            showDialog(true);
        } else {
            // Each received entry is copied field by field into a new bean and collected in
            // ListCost1.
            for (int i = 0; i < message.size(); i++) {
                SubmitCostBean costbean = new SubmitCostBean();
                costbean.setId(message.get(i).getId());
                costbean.setType(message.get(i).getType());
                costbean.setStock_id(message.get(i).getStock_id());
                costbean.setCustomer_id(message.get(i).getCustomer_id());
                costbean.setCompany(message.get(i).getCompany());
                costbean.setPayitem_id(message.get(i).getPayitem_id());
                costbean.setPayitem_desc(message.get(i).getPayitem_desc());
                costbean.setPayitem_currency(message.get(i).getPayitem_currency());
                costbean.setPayitem_transport(message.get(i).getPayitem_transport());
                costbean.setAmount(message.get(i).getAmount());
                costbean.setRemark(message.get(i).getRemark());
                costbean.setIs_del(message.get(i).getIs_del());
                ListCost1.add(costbean);
            }
            // New entries go after the server entries, and they stay in ListCost until the next
            // type 1 reply replaces the list.
            ListCost.addAll(ListCost1);
            ListCost1.clear(); // was never emptied, so each new fee re-added the earlier ones (500, 300 listed 500, 500, 300)
            // The adapter is rebuilt with a listener that reads ListCost, so appended entries can
            // be edited too.
            mAdapter = new CostAdapter();
            mAdapter.setNewData(ListCost);
            mRv_cost.setAdapter(mAdapter);
            mRv_cost.setLayoutManager(new LinearLayoutManager(getActivity()));
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_is_mod:
                            Intent intent = new Intent(getActivity(), AddCostActivity.class);
                            intent.putExtra("hint", "0");
                            intent.putExtra("company", ListCost.get(position).getCompany());
                            intent.putExtra("payitem_desc", ListCost.get(position).getPayitem_desc());
                            intent.putExtra("amount", ListCost.get(position).getAmount());
                            intent.putExtra("remark", ListCost.get(position).getRemark());
                            intent.putExtra("mSub_id", mId);
                            intent.putExtra("mCustomer_id", mCustomer_id);
                            intent.putExtra("payitem_id", ListCost.get(position).getPayitem_id());
                            // In this listener the id extra is empty for every row, server rows
                            // included, while the listener in success passes each row's id.
                            intent.putExtra("id", "");
                            if (ListCost.get(position).getType().equals("0")) {
                                intent.putExtra("type", "0");
                            } else {
                                intent.putExtra("type", "1");
                            }
                            startActivity(intent);
                            break;
                    }

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check prevents unregistering a fragment that was never registered, for example when
        // initViews never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Does nothing on failure, so the loading dialog stays until a success reply hides it.
     */
    @Override
    public void error(Object... args) {

    }

}
