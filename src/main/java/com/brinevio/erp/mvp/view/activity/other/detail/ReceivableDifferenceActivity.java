/*
 * Shows the receivable balance difference for a period as a two-series bar chart and a list. The
 * dept and name radio buttons store "1" or "0" in type and call getLogisticsInfo1 on the
 * presenter. success with code 0 reads the StatisticlogisticsResponse1 and sets the total, title,
 * labels, series, scale and list adapter. Type "1" plots the totalfees fields and "0" the count
 * fields, and ReceiveDiffentAdapter gets the same type string. The loading dialog shown with each
 * request is hidden in success or error.
 */
package com.brinevio.erp.mvp.view.activity.other.detail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.other.ReceiveDiffentAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.other.StatisticlogisticsResponse1;
import com.brinevio.erp.utils.Height;
import com.brinevio.erp.widget.chart.ReceivableView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ReceivableDifferenceActivity extends BaseActivity {

    private RecyclerView outRe;

    private RelativeLayout rl_left;
    private TextView totalDiff;
    private ReceivableView reverseview;
    private RadioGroup mRg;
    private RadioButton mDept;
    private RadioButton mName1;
    private String mName;
    /**
     * Starts at "1", matching the dept button checked at the end of initViews.
     */
    private String type="1";
    List<StatisticlogisticsResponse1.YsceBean> newQk = new ArrayList<>();
    String title;

    @Override
    protected void initViews() {
        totalDiff = (TextView) $(R.id.totalDiff);
        outRe = (RecyclerView) $(R.id.outRe);
        reverseview = (ReceivableView) $(R.id.histogram);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        mRg = (RadioGroup) $(R.id.rg);
        mDept = (RadioButton) $(R.id.dept);
        mName1 = (RadioButton) $(R.id.name);
        // Setting type before the request lets success pick the fields for the latest choice; the
        // selected button's text turns white and the other's topblack.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.dept:
                        type="1";
                        mDept.setTextColor(getResources().getColor(R.color.white));
                        mName1.setTextColor(getResources().getColor(R.color.topblack));
                        mPresent.getLogisticsInfo1();
                        showDialog(true);

                        break;
                    case R.id.name:
                        type="0";
                        mName1.setTextColor(getResources().getColor(R.color.white));
                        mDept.setTextColor(getResources().getColor(R.color.topblack));
                        mPresent.getLogisticsInfo1();
                        showDialog(true);

                        break;
                }
            }
        });
        // When this changes the checked button it triggers the listener, which sends one request
        // besides the one from initDatas.
        mDept.setChecked(true);
    }

    @Override
    public void initDatas() {
        outRe.setLayoutManager(new GridLayoutManager(this, 1));
        mName=getIntent().getStringExtra("name");
        mPresent.getLogisticsInfo1();
        showDialog(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receivable_difference;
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
    public void success(Object... paras) {
        // Shadows the field type, so later code reads this.type; only result code 0 is handled,
        // and any other code leaves the dialog shown.
        int type = (int) paras[0];
        if (type==0) {
            StatisticlogisticsResponse1 response= (StatisticlogisticsResponse1) paras[1];
            totalDiff.setText("差额总计:" + response.getYsce_sum());
            List<StatisticlogisticsResponse1.YsceBean>yfceBeans=response.getYsce();

            // The reversals at 611-612 and 617-618 undo each other, so the title and both value
            // loops use the list in this once-reversed order.
            Collections.reverse(yfceBeans);

            List<StatisticlogisticsResponse1.YsceBean>yfceBeans_dy=response.getYsce();
            List<StatisticlogisticsResponse1.YsceBean>yfceBeans_dd=response.getYsce();

            Collections.reverse(yfceBeans_dy);
            Collections.reverse(yfceBeans_dd);

            if(yfceBeans.size()>0){
                // The title is the first date, 至, the last date, then the name extra; an empty
                // list keeps the earlier title.
                title = yfceBeans.get(0).getDate()+"至"+yfceBeans.get(yfceBeans.size()-1).getDate() + mName;
            }
            Collections.reverse(yfceBeans_dy);
            Collections.reverse(yfceBeans_dd);

            List<Double> sameYearValues = new LinkedList<>();
            List<Double> thisYearValues = new LinkedList<>();
            List<StatisticlogisticsResponse1.YsceBean> CountIncomeBeen_tq=new ArrayList<>();
            List<String> list3=new ArrayList<>();
            if (this.type.equals("0")){
                int add0=0;
                for (StatisticlogisticsResponse1.YsceBean yBeen : yfceBeans) {
                    yBeen.setTitle("同比");
                    yBeen.setHeaderId(1);
                    int momIncomeInt = Height.convertToInt(String.valueOf(yBeen.getLast_count()), 0);
                    if (momIncomeInt >= add0) {
                        add0 = momIncomeInt;
                    }
                    sameYearValues.add(Height.convertToDouble(String.valueOf(yBeen.getLast_count()), 0.0));
                    // Takes the text between the first and second dash and adds 月; a date with no
                    // dash throws ArrayIndexOutOfBoundsException.
                    list3.add(yBeen.getDate().split("-")[1]+"月");
                }

                // This second pass over the same entries overwrites the 同比 tag and header id 1
                // with 今年 and 2.
                for (StatisticlogisticsResponse1.YsceBean yy :yfceBeans){
                    yy.setTitle("今年");
                    yy.setHeaderId(2);
                    thisYearValues.add((double) yy.getCount());
                }

            }else {
                int add1=0;
                for (StatisticlogisticsResponse1.YsceBean yBeen : yfceBeans) {
                    yBeen.setTitle("同比");
                    yBeen.setHeaderId(1);
                    int dyincomeint = Height.convertToInt(yBeen.getLast_totalfees(), 0);
                    if (dyincomeint >= add1) {
                        add1 = dyincomeint;
                    }
                    sameYearValues.add(Height.convertToDouble(yBeen.getLast_totalfees(), 0.0));
                    list3.add(yBeen.getDate().split("-")[1]+"月");
                }

                for (StatisticlogisticsResponse1.YsceBean yy :yfceBeans) {
                    yy.setTitle("今年");
                    yy.setHeaderId(2);
                    thisYearValues.add(Double.valueOf(yy.getTotalfees()));
                }
            }




            // Each maximum starts at 0.0, so a series that is empty or holds only negative values
            // gives 0.0.
            Double dy=0.0;
            for (int i = 0; i < sameYearValues.size(); i++) {
                Double last = sameYearValues.get(i);
                if (dy <= last) {
                    dy = last;
                }
            }

            Double dd=0.0;
            for (int i = 0; i < thisYearValues.size(); i++) {
                Double this_ = thisYearValues.get(i);
                if (dd <= this_) {
                    dd = this_;
                }
            }
            CountIncomeBeen_tq.addAll(yfceBeans_dy);
            CountIncomeBeen_tq.addAll(yfceBeans_dd);

            reverseview.setLabels(list3);

            Double aDouble = dd;
            int villagesMaxInt = new Double(aDouble).intValue();
            Double aDouble1 = dy;
            int salesMaxInt = new Double(aDouble1).intValue();
            // Example: dd 3456.0 above dy 2000.0 gives villagesMaxInt 3456, a chart maximum of
            // 3656 and 3456/5+200 = 891, integer division dropping the remainder; dd 600.0 over dy
            // 400.0 gives 700 and 200.
            if (dy < dd) {
                if (dd > 1000) {
                    reverseview.setDatas(sameYearValues, thisYearValues, villagesMaxInt + 200, title, villagesMaxInt / 5 + 200);
                } else {
                    reverseview.setDatas(sameYearValues, thisYearValues, villagesMaxInt + 100, title, 200);
                }
            } else {
                if (dy > 1000) {
                    reverseview.setDatas(sameYearValues, thisYearValues, salesMaxInt + 200, title, salesMaxInt / 5 + 200);
                } else {
                    reverseview.setDatas(sameYearValues, thisYearValues, salesMaxInt + 200, title, 200);
                }
            }
            reverseview.refreshChart();

            // Fills newQk back to front from getYsce, clearing it first so a repeated reply
            // replaces rather than appends.
            List<StatisticlogisticsResponse1.YsceBean> CountIncomeBeen =  response.getYsce();
            newQk.clear();
            for (int i = CountIncomeBeen.size()-1; i >= 0;i--){
                StatisticlogisticsResponse1.YsceBean str = CountIncomeBeen.get(i);
                newQk.add(str);
            }


            // A new adapter for each reply, carrying this.type so its rows match the fields the
            // chart plots.
            ReceiveDiffentAdapter adapter=new ReceiveDiffentAdapter(newQk,this.type);
            outRe.setAdapter(adapter);
            showDialog(false);
        }
    }

    @Override
    public void error(Object... paras) {
        // Only the dialog is hidden; chart and list keep the last data shown.
        showDialog(false);
    }
}
