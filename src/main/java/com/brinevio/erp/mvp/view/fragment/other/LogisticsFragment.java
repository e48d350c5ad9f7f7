/*
 * Shows a two-level logistics menu, with the top-level entries in a list and, in a grid, the
 * entries under whichever one is selected. initDatas requests the menu. When index 2 arrives,
 * success fills the left list, the grid (with the first entry's children) and a second list of all
 * top-level entries. Tapping a left entry records its position and swaps the grid's data. Tapping
 * a grid item opens a screen chosen from that recorded position and the item, passing the item's
 * name.
 */
package com.brinevio.erp.mvp.view.fragment.other;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.other.LogisticsAdapter;
import com.brinevio.erp.adapter.other.LogisticsBottomAdapter;
import com.brinevio.erp.adapter.other.LogisticsRightAdapter;
import com.brinevio.erp.adapter.other.LogisticsTopAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.other.LogisticResponse;
import com.brinevio.erp.mvp.view.activity.other.ArrearsActivity;
import com.brinevio.erp.mvp.view.activity.other.LogisticsProfitStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.other.ProfitStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.other.ReceivableStatisticsActivity;
import com.brinevio.erp.mvp.view.activity.other.RevenueActivity;
import com.brinevio.erp.mvp.view.activity.other.StatisticlogisticsActivity;
import com.brinevio.erp.mvp.view.activity.other.detail.BalancePayableActivity;
import com.brinevio.erp.mvp.view.activity.other.detail.ReceivableDifferenceActivity;

import java.util.List;

public class LogisticsFragment extends BaseFragment {
    private ListView adminList;
    private GridView adminGrid;
    private LogisticResponse mDatas;
    private LogisticsAdapter mLeftAdapter;
    private LogisticsRightAdapter mRightAdapter;
    private LogisticsTopAdapter mTopAdapter;
    private LogisticsBottomAdapter mBottomAdapter;
    private ListView recyclerViewAll;
    /**
     * Index of the last tapped left entry. It starts at 0, which matches the grid's initial
     * contents taken from the first entry.
     */
    int listCurrentPosition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logistics;
    }

    /**
     * Only index 2 is handled, and datas[1] must be a LogisticResponse. The tree needs at least
     * one top-level entry, since get(0) seeds the grid.
     */
    @Override
    public void success(Object... datas) {
        int index = (int) datas[0];
        switch (index){
            case 2:
                mDatas = (LogisticResponse) datas[1];

                mLeftAdapter = new LogisticsAdapter(mDatas.getData().getChildren());
                adminList.setAdapter(mLeftAdapter);

                mRightAdapter = new LogisticsRightAdapter(mDatas.getData().getChildren().get(0).getChildren());
                adminGrid.setAdapter(mRightAdapter);

                mTopAdapter = new LogisticsTopAdapter(mDatas.getData().getChildren(), getContext());
                recyclerViewAll.setAdapter(mTopAdapter);
                break;
        }
    }

    @Override
    public void error(Object... datas) {
    }

    @Override
    public void initViews() {
        adminList = (ListView) $(R.id.adminList);
        adminGrid = (GridView) $(R.id.adminGrid);
        recyclerViewAll = (ListView) $(R.id.recyclerViewAll);
    }

    @Override
    public void initDatas() {
        mEmployeePresent.getLogistics();
    }

    @Override
    public void initListener() {
        // Depends on mDatas from the index-2 reply. The handler records the position for the
        // grid's click handler, passes it to the left adapter, and shows that entry's children in
        // the grid.
        adminList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listCurrentPosition = position;
                mLeftAdapter.setPositon(position);
                List<LogisticResponse.DataBean.ChildrenBeanX> date = mDatas.getData().getChildren();
                if (mRightAdapter == null) {
                    adminGrid.setAdapter(new LogisticsRightAdapter(date.get(position).getChildren()));
                } else {
                    mRightAdapter.setData(date.get(position).getChildren());
                }
            }
        });
        adminGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name is read first because it goes into every intent as the extra name.
                String name = mRightAdapter.getItem(position).getName();
                Intent intent = null;
                // The screen depends on the left position: 0 sends every grid item to
                // StatisticlogisticsActivity, 1 matches keywords in the name, and 2 goes by grid
                // position. Any other position yields no intent.
                switch (listCurrentPosition) {
                    case 0:
                        intent = new Intent(getActivity(), StatisticlogisticsActivity.class);
                        break;
                    case 1:
                        LogisticResponse.DataBean.ChildrenBeanX.ChildrenBean childrenBean = mRightAdapter.getItem(position);
                        // Keywords are tried in this order and the first hit wins. For example, a
                        // name containing both 利润 and 应收 opens ProfitStatisticsActivity, and a
                        // name with none of them opens nothing.
                        if (childrenBean.getName().contains("欠款")) {
                            //应收盘点
                            intent = new Intent(getActivity(), ArrearsActivity.class);
                        } else if (childrenBean.getName().contains("收佣")) {
                            //佣金
                            intent = new Intent(getActivity(), RevenueActivity.class);
                        } else if (childrenBean.getName().contains("利润")) {
                            //利润统计
                            intent = new Intent(getActivity(), ProfitStatisticsActivity.class);
                        } else if (childrenBean.getName().contains("应收")) {
                            //应收差额
                            intent = new Intent(getActivity(), ReceivableDifferenceActivity.class);
                        } else if (childrenBean.getName().contains("应付")) {
                            //应付差额
                            intent = new Intent(getActivity(), BalancePayableActivity.class);
                        }
                        break;
                    case 2:
                        // Only the first two grid positions have screens; later ones leave the
                        // intent null.
                        switch (position) {
                            case 0:
                                intent = new Intent(getActivity(), LogisticsProfitStatisticsActivity.class);
                                break;
                            case 1:
                                intent = new Intent(getActivity(), ReceivableStatisticsActivity.class);
                                break;
                        }
                        break;
                }
                // no target screen for this item
                if (intent == null) {
                    return;
                }
                intent.putExtra("name", name);
                startActivity(intent);
            }
        });
    }


}
