/*
 * Shows logistics revenue statistics. initDatas sets the title from the "name" extra, shows the
 * loading dialog and requests the data. On result code 0, success fills two single-column
 * RecyclerViews from the month list and draws a two-series chart of last_count against profit with
 * month labels. The dialog is hidden at the end of that branch or in error.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.other.LogisticsProfitAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse;
import com.brinevio.erp.utils.Height;
import com.brinevio.erp.widget.chart.ReceivableView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 类描述：物流盈收统计
 */
public class LogisticsProfitStatisticsActivity extends BaseActivity {
    private TextView descripe;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private RecyclerView outRe;
    private RecyclerView outReSum;
    private ReceivableView reverseview;

    /**
     * Chart title built in success; it stays null if the first response has no months.
     */
    String title;
    private String mName;
    private double mData;

    @Override
    protected void initViews() {
        outRe = (RecyclerView) $(R.id.outRe);
        outReSum = (RecyclerView) $(R.id.outReSum);
        reverseview = (ReceivableView) $(R.id.reverseview);

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initDatas() {
        // A one-column grid lays items out as a vertical list.
        outRe.setLayoutManager(new GridLayoutManager(this, 1));
        outReSum.setLayoutManager(new GridLayoutManager(this, 1));

        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        descripe.setText(mName);
        showDialog(true);
        mPresent.getLogisticsInfo();
    }

    @Override
    public void success(Object... objects) {
        int type = (int) objects[0];
        // Only code 0 is handled; any other code leaves the loading dialog showing.
        if (type == 0) {
            StatisticlogisticsResponse mResponse = (StatisticlogisticsResponse) objects[1];

            List<StatisticlogisticsResponse.BaojianBean> baojian = mResponse.getBaojian();
            LogisticsProfitAdapter adapter = new LogisticsProfitAdapter(baojian);
            // Both adapters get the same list, the second built with the extra argument 1.
            LogisticsProfitAdapter adapter1 = new LogisticsProfitAdapter(baojian, 1);
            outRe.setAdapter(adapter);
            outReSum.setAdapter(adapter1);

            int max = 0;
            List<StatisticlogisticsResponse.BaojianBean> data = mResponse.getBaojian();
            List<StatisticlogisticsResponse.BaojianBean> data1 = mResponse.getBaojian();
            if (baojian.size() > 0) {
                // The months come newest first, so the title spans the last date to the first. With an
                // empty list, title keeps its previous value.
                title = baojian.get(baojian.size()-1).getDate() + "至"+baojian.get(0).getDate()+mName;
            }

            Collections.reverse(data);
            Collections.reverse(data1);

            List<StatisticlogisticsResponse.BaojianBean> object = new ArrayList<>();
            List<Double> y2 = new LinkedList<>();
            List<Double> y3 = new LinkedList<>();
            List<String> labels = new ArrayList();
            // Both loops set title and header id on the same objects, so after the second loop
            // every entry carries "今年" and id 2.
            for (StatisticlogisticsResponse.BaojianBean objects1 : baojian) {
                objects1.setTitle("同比");
                objects1.setHeaderId(1);
                int last_count = Height.convertToInt(objects1.getLast_count(), 0);
                if (last_count >= max) {
                    max = last_count;
                }
                y2.add(Height.convertToDouble(objects1.getLast_count(), 0.0));
                // Month label is the part after the first '-', e.g. "YYYY-MM" gives "MM月"; a date
                // without '-' throws ArrayIndexOutOfBoundsException.
                labels.add(objects1.getDate().split("-")[1] + "月");


            }
            for (StatisticlogisticsResponse.BaojianBean objects1 : baojian) {
                objects1.setTitle("今年");
                objects1.setHeaderId(2);
                String profit = objects1.getProfit();
                int profit_int = Height.convertToInt(profit, 0);
                if (profit_int >= max) {
                    max = profit_int;
                }
                y3.add(Height.convertToDouble(profit, 0.0));
            }

            // Both maxima start at 0.0, so negative values never raise them and an all-negative
            // series gives 0.
            Double max_y2 = 0.0;
            for (int i = 0; i < y2.size(); i++) {
                Double aDouble = y2.get(i);
                if (max_y2 <= aDouble) {
                    max_y2 = aDouble;
                }
            }
            Double max_y3 = 0.0;
            for (int i = 0; i < y3.size(); i++) {
                Double aDouble = y3.get(i);
                if (max_y3 <= aDouble) {
                    max_y3 = aDouble;
                }
            }

            object.addAll(data);
            object.addAll(data1);

            // All three lists are reversed together so the months run oldest to newest
            Collections.reverse(y2);
            Collections.reverse(y3);
            Collections.reverse(labels);
            reverseview.setLabels(labels);
            // The larger of the two series maxima picks the last argument: above 1000 gives 500,
            // otherwise 200. Maxima 800 and 1500 give 500; 600 and 300 give 200.
            if (max_y2 < max_y3) {
                if (max_y3 > 1000) {
                    reverseview.setDatas(y2, y3, 2500, title, 500);
                } else {
                    reverseview.setDatas(y2, y3, 2500, title, 200);
                }

            } else {
                if (max_y2 > 1000) {
                    reverseview.setDatas(y2, y3, 2500, title, 500);
                } else {
                    reverseview.setDatas(y2, y3, 2500, title, 200);
                }


            }

            // Redraws after labels and data are both set.
            reverseview.refreshChart();
            showDialog(false);
        }

    }

    @Override
    public void error(Object... objects) {
        // On failure only the dialog is hidden; the views keep their previous contents.
        showDialog(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_profit_statistics;
    }

}
