/*
 * Shows the payable balance difference for a period as a two-series bar chart and a list. The dept
 * and name radio buttons store "1" or "0" in the field type and ask the presenter again via
 * getsupport1. success with code 1 then rebuilds the total, title, chart labels, series, axis
 * scale and list adapter from the SupportListResponse1. Type "1" plots the totalfees fields and
 * type "0" the count fields, and the same string is passed to BalanceCopeAdapter. A loading dialog
 * is shown with each request and hidden in success or error.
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
import com.brinevio.erp.adapter.other.BalanceCopeAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.other.SupportListResponse1;
import com.brinevio.erp.mvp.view.fragment.other.StatistictdfinancesSingle1;
import com.brinevio.erp.utils.Height;
import com.brinevio.erp.widget.chart.ReceivableView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BalancePayableActivity extends BaseActivity {

    private RecyclerView outRe;


    private RelativeLayout rl_left;
    private TextView descripe;
    private TextView totalDiff;
    private ReceivableView histogram;
    private RadioGroup mRg;
    private RadioButton mDept;
    private RadioButton mName1;
    private String mName;
    private String type="1";
    List<SupportListResponse1.YfceBean> newQk = new ArrayList<>();
    String title;

    @Override
    protected void initViews() {
        totalDiff = (TextView) $(R.id.totalDiff);
        outRe = (RecyclerView) $(R.id.outRe);
        histogram = (ReceivableView) $(R.id.histogram);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        descripe = (TextView) $(R.id.describe);
        mRg = (RadioGroup) $(R.id.rg);
        mDept = (RadioButton) $(R.id.dept);
        mName1 = (RadioButton) $(R.id.name);
        // Each choice sets type before the request, so success reads the type of the latest
        // choice; the chosen button's text turns white and the other's topblack.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.dept:
                        type = "1";
                        mDept.setTextColor(getResources().getColor(R.color.white));
                        mName1.setTextColor(getResources().getColor(R.color.topblack));
                        mPresent.getsupport1();
                        showDialog(true);
                        break;
                    case R.id.name:
                        type = "0";
                        mName1.setTextColor(getResources().getColor(R.color.white));
                        mDept.setTextColor(getResources().getColor(R.color.topblack));
                        mPresent.getsupport1();
                        showDialog(true);
                        break;
                }
            }
        });
        // If dept is not already checked in the layout, this fires the listener above, which sets
        // type "1" and sends a request besides the one in initDatas.
        mDept.setChecked(true);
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
        outRe.setLayoutManager(new GridLayoutManager(this, 1));
        // mName is appended to the chart title in success, so it has to be read before the first
        // reply is handled.
        mName=getIntent().getStringExtra("name");
        showDialog(true);
        mPresent.getsupport1();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_payable;
    }

    List<Integer> datas = new LinkedList<>();
    List<String> chartLabel = new LinkedList<>();

    @Override
    public void success(Object... paras) {
        // This local shadows the field type, which is why the rest of the method reads this.type;
        // only result code 1 is handled here.
        int type = (int) paras[0];
        if (type==1) {
            SupportListResponse1 response= (SupportListResponse1) paras[1];
            // The response is handed to the StatistictdfinancesSingle1 instance before its list is
            // reordered below.
            StatistictdfinancesSingle1.getInstance().save(response);
            totalDiff.setText("差额总计:" + response.getYfce_sum());
            List<SupportListResponse1.YfceBean>yfceBeans=response.getYfce();

            // The reversals at 243-244 and 248-249 undo each other, so the title and the value
            // loops see yfceBeans in this once-reversed order.
            Collections.reverse(yfceBeans);

            List<SupportListResponse1.YfceBean>yfceBeans_dy=response.getYfce();
            List<SupportListResponse1.YfceBean>yfceBeans_dd=response.getYfce();

            Collections.reverse(yfceBeans_dy);
            Collections.reverse(yfceBeans_dd);
            // With an empty list the title keeps its previous value, which is null before the
            // first non-empty reply.
            if(yfceBeans.size()>0){
                title = yfceBeans.get(0).getDate()+"至"+yfceBeans.get(yfceBeans.size()-1).getDate() + mName;
            }
            Collections.reverse(yfceBeans_dy);
            Collections.reverse(yfceBeans_dd);

            List<Double> sameYearValues = new LinkedList<>();
            List<Double> thisYearValues = new LinkedList<>();
            List<SupportListResponse1.YfceBean> CountIncomeBeen_tq=new ArrayList<>();
            List<String> list3=new ArrayList<>();
            if (this.type.equals("0")){
                int add0=0;
                // Each entry is tagged 同比 with header id 1 while its last-year value goes into
                // sameYearValues and its month label into list3; the second loop then retags the
                // same entries 今年 with header id 2, so they end with that tag.
                for (SupportListResponse1.YfceBean yBeen : yfceBeans) {
                    yBeen.setTitle("同比");
                    yBeen.setHeaderId(1);
                    int momIncomeInt = Height.convertToInt(String.valueOf(yBeen.getLast_count()), 0);
                    if (momIncomeInt >= add0) {
                        add0 = momIncomeInt;
                    }
                    sameYearValues.add(Height.convertToDouble(String.valueOf(yBeen.getLast_count()), 0.0));
                    // Takes the second dash-separated part of the date and adds 月, so a
                    // year-month-day date yields its month; a date with no dash throws
                    // ArrayIndexOutOfBoundsException.
                    list3.add(yBeen.getDate().split("-")[1]+"月");
                }

                for (SupportListResponse1.YfceBean yy :yfceBeans){
                    yy.setTitle("今年");
                    yy.setHeaderId(2);
                    thisYearValues.add((double) yy.getCount());
                }

            }else {
                int add1=0;
                for (SupportListResponse1.YfceBean yBeen : yfceBeans) {
                    yBeen.setTitle("同比");
                    yBeen.setHeaderId(1);
                    int dyincomeint = Height.convertToInt(yBeen.getLast_totalfees(), 0);
                    if (dyincomeint >= add1) {
                        add1 = dyincomeint;
                    }
                    sameYearValues.add(Height.convertToDouble(yBeen.getLast_totalfees(), 0.0));
                    list3.add(yBeen.getDate().split("-")[1]+"月");
                }

                for (SupportListResponse1.YfceBean yy :yfceBeans) {
                    yy.setTitle("今年");
                    yy.setHeaderId(2);
                    thisYearValues.add(Double.valueOf(yy.getTotalfees()));

                }
            }


            // dy and dd become the largest value in each series, starting from 0.0, so an empty or
            // all-negative series gives 0.0.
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

            histogram.setLabels(list3);

            Double aDouble = dd;
            int villagesMaxInt = new Double(aDouble).intValue();
            Double aDouble1 = dy;
            int salesMaxInt = new Double(aDouble1).intValue();
            // The larger maximum sets the scale. Example: dy 1200.7 and dd 900.0 take the else
            // branch, intValue truncates to 1200, and the chart gets 1400 and 1200/5+200 = 440;
            // with dd 800.0 over dy 500.0 the first branch passes 900 and 200.
            if (dy < dd) {
                if (dd > 1000) {
                    histogram.setDatas(sameYearValues, thisYearValues, villagesMaxInt +200, title, villagesMaxInt / 5 + 200);
                } else {
                    histogram.setDatas(sameYearValues, thisYearValues, villagesMaxInt + 100, title, 200);
                }
            } else {
                if (dy > 1000) {
                    histogram.setDatas(sameYearValues, thisYearValues, salesMaxInt+200, title, salesMaxInt / 5 + 200);
                } else {
                    histogram.setDatas(sameYearValues, thisYearValues, salesMaxInt+200, title, 200);
                }
            }
            histogram.refreshChart();

            // Copies the entries into newQk in the reverse of the order getYfce now returns,
            // clearing it first so a repeated reply replaces rather than appends.
            List<SupportListResponse1.YfceBean> CountIncomeBeen =  response.getYfce();
            newQk.clear();
            for (int i = CountIncomeBeen.size()-1; i >= 0;i--){
                SupportListResponse1.YfceBean str = CountIncomeBeen.get(i);
                newQk.add(str);
            }


            // A new adapter per reply, given this.type so its rows follow the same mode as the
            // chart.
            BalanceCopeAdapter adapter=new BalanceCopeAdapter(newQk,this.type);
            outRe.setAdapter(adapter);
            showDialog(false);
        }
    }

    @Override
    public void error(Object... paras) {
        // Only the dialog is hidden; chart and list keep whatever they showed before.
        showDialog(false);
    }
}
