/*
 * Fills two five-row rankings of customers by weight, where each row is a name label and a
 * StorageProgressBar, and each ranking has a total-weight label. loadData reads the range and type
 * from the host StorageClientActivity and asks the statistics presenter for rankings. Answers come
 * back through success: result[0] picks the view set (0 for bars 1 to 5 and tv_all_weight1, 1 for
 * bars a to e and tv_all_weight), and result[1] carries a StorageClientBean. When type is "1", one
 * request with the activity's own range is sent and the first row set is hidden; otherwise the
 * previous full month and the current month to date are requested.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.StorageClientBean;
import com.brinevio.erp.mvp.view.activity.admin.StorageClientActivity;
import com.brinevio.erp.utils.Height;
import com.brinevio.erp.utils.dialog.StorageProgressBar;

import java.util.Calendar;
import java.util.List;

public class WeightFragment extends BaseFragment {
    private RelativeLayout mRl_sy;
    /**
     * Numbered bars pair by position with mTv_name1..5 and are filled for result code 0; lettered
     * bars pair with mTv_namea..e and are filled for code 1.
     */
    private StorageProgressBar mSp_1, mSp_2, mSp_3, mSp_4, mSp_5;
    private StorageProgressBar mSp_a, mSp_b, mSp_c, mSp_d, mSp_e;
    private TextView mTv_name1, mTv_name2, mTv_name3, mTv_name4, mTv_name5;
    /**
     * mStorageclientbean keeps the last code 0 result and mStorageclientbean1 the last code 1
     * result; each is replaced by every new answer.
     */
    private StorageClientBean mStorageclientbean, mStorageclientbean1;
    private TextView mTv_namea, mTv_nameb, mTv_namec, mTv_named, mTv_namee;
    /**
     * mYear, mMonth and mDay hold today's date as read by the latest loadData, with mMonth in
     * 1..12.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private LinearLayout mLl_s;
    private TextView mTv_all_weight;
    private TextView mTv_all_weight1;

    @Override
    protected void loadData() {
        // Runs the base class's initDatas first, then reads the request parameters from the host
        // activity.
        super.initDatas();
        // The cast requires the host to be StorageClientActivity; any other activity throws
        // ClassCastException here. time_atart and time_over are passed on unchanged and only used
        // when type is "1".
        StorageClientActivity   activity = (StorageClientActivity) getActivity();
        String time_atart =activity.time_atart;
        String time_over =activity.time_over;
        String type = activity.type;

        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;//月份是从0开始的，所以需要+1
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // The previous month is found by stepping back one; in month 1 this gives 0, which the
        // branch below turns into month 12 of the year before.
        int beforeYear = mYear;
        int beforeMonth = mMonth - 1;
        if (beforeMonth == 0) {
            // 一月的上个月是去年十二月
            beforeYear--;
            beforeMonth = 12;
        }
        // The last day from getMonthOfDay makes the previous-month range span the whole month, so
        // for month 4 the range runs from "Y-4-1" to "Y-4-30".
        int beforeMonthEnd = getMonthOfDay(beforeYear, beforeMonth);//月末
        // Dates are built without zero padding, so month 3 yields "Y-3-1" rather than a two-digit
        // month.
        String beforeFirst = beforeYear + "-" + beforeMonth + "-1";
        String beforeEnd = beforeYear + "-" + beforeMonth + "-" + beforeMonthEnd;//上个月起止
        String thisMonthFisrt = mYear + "-" + mMonth + "-1";
        // The current range ends on today's day of the month, not on the month's last day, so it
        // covers the month to date only.
        String thisMonthEnd = mYear + "-" + mMonth + "-" + mDay;//这个月起始

        // Writing "1".equals(type) keeps a null type from throwing; null falls to the else branch.
        if ("1".equals(type)){
            // The first row set and its containers are hidden because only one ranking is
            // requested in this mode.
            mLl_s.setVisibility(View.GONE);
            mSp_1.setVisibility(View.GONE);
            mSp_2.setVisibility(View.GONE);
            mSp_3.setVisibility(View.GONE);
            mSp_4.setVisibility(View.GONE);
            mSp_5.setVisibility(View.GONE);
            mRl_sy.setVisibility(View.GONE);
            //根据时间查看当前重量周旺月
            mStorageStatisticsPresent.currentking(time_atart, time_over, "weight");
        }else{
            //查看本月上月重量周旺月
            mStorageStatisticsPresent.customerranking(beforeFirst, beforeEnd, "weight");
            mStorageStatisticsPresent.currentking(thisMonthFisrt, thisMonthEnd, "weight");
        }

    }
    /**
     * Returns the number of days in a month. A year is leap when divisible by 4 but not by 100, or
     * divisible by 400, so month 2 gives 29 in 2000 and 28 in 1900. A month outside 1..12 matches
     * no case and returns 0.
     */
    public static int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean laYear = false;
        // && binds tighter than ||, so this reads (year % 4 == 0 && year % 100 != 0) || year % 400
        // == 0.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            laYear = true;
        }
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
                if (laYear) {
                    day = 29;
                } else {
                    day = 28;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
        }
        return day;
    }

    @Override
    public void initViews() {
        mSp_1 = (StorageProgressBar) $(R.id.sp_1);
        mSp_2 = (StorageProgressBar) $(R.id.sp_2);
        mSp_3 = (StorageProgressBar) $(R.id.sp_3);
        mSp_4 = (StorageProgressBar) $(R.id.sp_4);
        mSp_5 = (StorageProgressBar) $(R.id.sp_5);
        mTv_name1 = (TextView) $(R.id.tv_name1);
        mTv_name2 = (TextView) $(R.id.tv_name2);
        mTv_name3 = (TextView) $(R.id.tv_name3);
        mTv_name4 = (TextView) $(R.id.tv_name4);
        mTv_name5 = (TextView) $(R.id.tv_name5);
        mSp_a = (StorageProgressBar) $(R.id.sp_a);
        mSp_b = (StorageProgressBar) $(R.id.sp_b);
        mSp_c = (StorageProgressBar) $(R.id.sp_c);
        mSp_d = (StorageProgressBar) $(R.id.sp_d);
        mSp_e = (StorageProgressBar) $(R.id.sp_e);
        mTv_namea = (TextView) $(R.id.tv_namea);
        mTv_nameb = (TextView) $(R.id.tv_nameb);
        mTv_namec = (TextView) $(R.id.tv_namec);
        mTv_named = (TextView) $(R.id.tv_named);
        mTv_namee = (TextView) $(R.id.tv_namee);

        mLl_s = (LinearLayout) $(R.id.ll_s);
        mRl_sy = (RelativeLayout) $(R.id.rl_sy);

        mTv_all_weight = (TextView) $(R.id.tv_all_weight);
        mTv_all_weight1 = (TextView) $(R.id.tv_all_weight1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight;
    }

    @Override
    public void success(Object... result) {
        // Passes false to showDialog before any result is parsed.
        showDialog(false);
        // result[0] must be an Integer, and the cast unboxes it; codes other than 0 and 1 change
        // nothing.
        switch ((int) result[0]) {
            case 0:

                mStorageclientbean = (StorageClientBean) result[1];
                // Rows are taken by position 0 to 4 in list order; entries past index 4 are
                // ignored.
                List<StorageClientBean.DataBeanX.DataBean> data1 = mStorageclientbean.getData().getData();
                // Each rank is parsed in its own try. A list shorter than five only zeroes that
                // bar and does not stop the ones after it. A weight without "." is taken whole.
                try {
                    String customer_name = data1.get(0).getCustomer_name();
                    String total_weight = data1.get(0).getTotal_weight();
                    mTv_name1.setText(customer_name);
                    // The bar shows the raw weight string, while its max and progress come from
                    // numbers parsed from that string.
                    mSp_1.setText("" + total_weight);
                    // For "123.45" the part before the dot is "123", so the max becomes 123 + 50 =
                    // 173 and the progress (int) 123.45 = 123. The bar is therefore drawn partly
                    // filled rather than full.
                    String s1 = total_weight.split("\\.")[0];
                    int i1 = Height.convertToInt(s1, 0);
                    mSp_1.setMax(i1 + 50);
                    float v1 = Height.convertToFloat(total_weight, 0);
                    mSp_1.setProgress((int) v1);
                } catch (Exception e) {
                    mSp_1.setMax(0);
                    mSp_1.setProgress(0);
                }
                try {
                    String customer_name = data1.get(1).getCustomer_name();
                    String total_weight = data1.get(1).getTotal_weight();
                    mTv_name2.setText(customer_name);
                    mSp_2.setText("" + total_weight);
                    String s1 = total_weight.split("\\.")[0];
                    int i1 = Height.convertToInt(s1, 0);
                    mSp_2.setMax(i1 + 50);
                    float v1 = Height.convertToFloat(total_weight, 0);
                    mSp_2.setProgress((int) v1);
                } catch (Exception e) {
                    mSp_2.setMax(0);
                    mSp_2.setProgress(0);
                }
                try {
                    String customer_name = data1.get(2).getCustomer_name();
                    String total_weight = data1.get(2).getTotal_weight();
                    mTv_name3.setText(customer_name);
                    mSp_3.setText("" + total_weight);
                    String s1 = total_weight.split("\\.")[0];
                    int i1 = Height.convertToInt(s1, 0);
                    mSp_3.setMax(i1 + 50);
                    float v1 = Height.convertToFloat(total_weight, 0);
                    mSp_3.setProgress((int) v1);
                } catch (Exception e) {
                    mSp_3.setMax(0);
                    mSp_3.setProgress(0);
                }
                try {
                    String customer_name = data1.get(3).getCustomer_name();
                    String total_weight = data1.get(3).getTotal_weight();
                    mTv_name4.setText(customer_name);
                    mSp_4.setText("" + total_weight);
                    String s1 = total_weight.split("\\.")[0];
                    int i1 = Height.convertToInt(s1, 0);
                    mSp_4.setMax(i1 + 50);
                    float v1 = Height.convertToFloat(total_weight, 0);
                    mSp_4.setProgress((int) v1);
                } catch (Exception e) {
                    mSp_4.setMax(0);
                    mSp_4.setProgress(0);
                }
                try {
                    String customer_name = data1.get(4).getCustomer_name();
                    String total_weight = data1.get(4).getTotal_weight();
                    mTv_name5.setText(customer_name);
                    mSp_5.setText("" + total_weight);
                    String s1 = total_weight.split("\\.")[0];
                    int i1 = Height.convertToInt(s1, 0);
                    mSp_5.setMax(i1 + 50);
                    float v1 = Height.convertToFloat(total_weight, 0);
                    mSp_5.setProgress((int) v1);
                } catch (Exception e) {
                    mSp_5.setMax(0);
                    mSp_5.setProgress(0);
                }
                // An empty total is shown as "0"; any other string is shown as it is.
                if (mStorageclientbean.getTotality().getAll_weight().equals("")){
                    mTv_all_weight1.setText("0");
                }else {
                    mTv_all_weight1.setText(mStorageclientbean.getTotality().getAll_weight());
                }
                break;
            case 1:
                // Same per-row parsing as code 0, applied to the lettered bars and their name
                // labels.
                mStorageclientbean1 = (StorageClientBean) result[1];
                List<StorageClientBean.DataBeanX.DataBean> data = mStorageclientbean1.getData().getData();
                try {
                    String customer_name = data.get(0).getCustomer_name();
                    String total_weight = data.get(0).getTotal_weight();
                    mTv_namea.setText(customer_name);
                    mSp_a.setText("" + total_weight);
                    String s1 = total_weight.split("\\.")[0];
                    int i1 = Height.convertToInt(s1, 0);
                    mSp_a.setMax(i1 + 50);
                    float v1 = Height.convertToFloat(total_weight, 0);
                    mSp_a.setProgress((int) v1);
                } catch (Exception e) {
                    mSp_a.setMax(0);
                    mSp_a.setProgress(0);
                }
                try {
                    String customer_name = data.get(1).getCustomer_name();
                    String total_weight = data.get(1).getTotal_weight();
                    mTv_nameb.setText(customer_name);
                    mSp_b.setText("" + total_weight);
                    String s1 = total_weight.split("\\.")[0];
                    int i1 = Height.convertToInt(s1, 0);
                    mSp_b.setMax(i1 + 50);
                    float v1 = Height.convertToFloat(total_weight, 0);
                    mSp_b.setProgress((int) v1);
                } catch (Exception e) {
                    mSp_b.setMax(0);
                    mSp_b.setProgress(0);
                }

                try {
                    String customer_name = data.get(2).getCustomer_name();
                    String total_weight = data.get(2).getTotal_weight();
                    mTv_namec.setText(customer_name);
                    mSp_c.setText("" + total_weight);
                    String s1 = total_weight.split("\\.")[0];
                    int i1 = Height.convertToInt(s1, 0);
                    mSp_c.setMax(i1 + 50);
                    float v1 = Height.convertToFloat(total_weight, 0);
                    mSp_c.setProgress((int) v1);
                } catch (Exception e) {
                    mSp_c.setMax(0);
                    mSp_c.setProgress(0);
                }

                try {
                    String customer_name = data.get(3).getCustomer_name();
                    String total_weight = data.get(3).getTotal_weight();
                    mTv_named.setText(customer_name);
                    mSp_d.setText("" + total_weight);
                    String s1 = total_weight.split("\\.")[0];
                    int i1 = Height.convertToInt(s1, 0);
                    mSp_d.setMax(i1 + 50);
                    float v1 = Height.convertToFloat(total_weight, 0);
                    mSp_d.setProgress((int) v1);
                } catch (Exception e) {
                    mSp_d.setMax(0);
                    mSp_d.setProgress(0);
                }

                try {
                    String customer_name = data.get(4).getCustomer_name();
                    String total_weight = data.get(4).getTotal_weight();
                    mTv_namee.setText(customer_name);
                    mSp_e.setText("" + total_weight);
                    String s1 = total_weight.split("\\.")[0];
                    int i1 = Height.convertToInt(s1, 0);
                    mSp_e.setMax(i1 + 50);
                    float v1 = Height.convertToFloat(total_weight, 0);
                    mSp_e.setProgress((int) v1);
                } catch (Exception e) {
                    mSp_e.setMax(0);
                    mSp_e.setProgress(0);
                }

                // Same rule for the second total label: an empty string is shown as "0".
                if (mStorageclientbean1.getTotality().getAll_weight().equals("")){
                    mTv_all_weight.setText("0");
                }else{
                    mTv_all_weight.setText(mStorageclientbean1.getTotality().getAll_weight());
                }
                break;
        }
    }

    /**
     * Empty, so a failed request leaves every bar and label with its previous values.
     */
    @Override
    public void error(Object... result) {

    }
}
