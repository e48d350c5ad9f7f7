/*
 * Shows a horizontal, centred strip of month labels for the current year, from month 1 through the
 * current month, with the latest month selected. It also asks the inventory presenter for profit
 * figures from the first of the current month to today. Tapping a label moves the selection
 * highlight to that month and scrolls it into view. The label list and the adapter's items are
 * built in the same order, so an adapter position indexes straight into list. The success and
 * error callbacks have empty bodies.
 */
package com.brinevio.erp.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.yw.StoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.activity.admin.StorageClientActivity;
import com.brinevio.erp.mvp.view.fragment.StorItem;
import com.brinevio.erp.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 业绩统计
 */

public class StatisticalSoreActivity extends BaseActivity{

    /**
     * Labels in the form year.month, one per month up to the current one; index i holds month i+1.
     */
    private List<String> list=new ArrayList<>();

    private RecyclerView mRv_yesterday;

    private int mYear;
    private int mMonth;
    private int mDay;

    private StoAdapter mAdapter;

    @Override
    protected void initViews() {
        mRv_yesterday = (RecyclerView) $(R.id.rv_yesterday);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1-based month used in the labels
        // and the request dates.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DATE);
        // The range runs from day 1 to today with no zero padding; for example, on the 15th of
        // month 3 it sends Y-3-1 and Y-3-15.
        mInventoryPresent.profit(mYear+"-"+mMonth+"-1",mYear+"-"+mMonth+"-"+mDay,"CUSTOM");

        // Builds exactly mMonth labels, so in month 3 the strip holds three items.
        for (int i = 1; i < mMonth+1; i++) {
            list.add(mYear+"."+i);
        }

        List<MultiItemEntity> res = new ArrayList();


        for (int i = 0; i < list.size(); i++) {
            String ss = list.get(i);
            res.add(new StorItem(ss));
        }
        mAdapter = new StoAdapter(res);



        mRv_yesterday.smoothScrollToPosition(res.size());
        // Marks the last item, which is the current month, as selected.
        mAdapter.setThisPosition(res.size() - 1);
        StorageClientActivity.CenterLayoutManager centerLayoutManager = new StorageClientActivity.CenterLayoutManager(this);
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRv_yesterday.setAdapter(mAdapter);

        mRv_yesterday.setLayoutManager(centerLayoutManager);
        // Scrolls to the end after the adapter and layout manager are both attached, so the
        // current month is brought into view.
        mRv_yesterday.smoothScrollToPosition(res.size());


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_name:
                        String ss = list.get(position);
                        // Splits a label such as Y.11 by position: the first four characters are
                        // taken as the year and everything from index 5 on as the month, which
                        // holds only while the year has four digits.
                        String month = ss.substring(5);
                        String year= ss.substring(0,4);

                        // The tapped month's length gives its last day, so the span runs from day
                        // 1 to that day, e.g. Y-4-1 to Y-4-30 for month 4.
                        int monthOfDay = StatisticalSoreActivity.getMonthOfDay(ConvertUtil.convertToInt(year,0), ConvertUtil.convertToInt(month,0));
                        String start_time = year+"-"+month+"-"+1;
                        String end_time = year+"-"+month+"-"+monthOfDay;

                        mRv_yesterday.smoothScrollToPosition(position);
                        // The adapter gets the new selected position and is fully rebound so the
                        // previous highlight is redrawn.
                        mAdapter.setThisPosition(position);
                        mAdapter.notifyDataSetChanged();

                        break;
                }
            }
        });
    }

    /**
     * 返回当月的天数
     * @param year 当前的年份
     * @param month 当前的月份
     * @return 当前月的天数
     */
    public static int getMonthOfDay(int year,int month){
        // Gives 31 or 30 by month, and for month 2 either 29 in a leap year or 28. Leap years are
        // those divisible by 4 but not by 100, plus those divisible by 400. A month outside 1 to
        // 12 matches no case and returns 0.
        int day = 0;
        boolean leayyear;
        leayyear = ((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = leayyear?29:28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
        }
        return day;
    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistical_sore;
    }
}
