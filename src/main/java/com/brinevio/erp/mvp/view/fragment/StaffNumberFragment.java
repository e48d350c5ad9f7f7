/*
 * Shows the first five entries of two customer rankings by count. Each row is a name label plus a
 * StorageProgressBar holding the count text and a bar. loadData takes the range and type from the
 * host StorageStaffActivity. It sends one "num" request for that range, or, for any other type,
 * one for last month and one for this month to date. Replies arrive in success, where args[0] tags
 * them: 0 fills the numbered rows and 1 the lettered rows, from the StorageClientBean in args[1].
 * initViews must have assigned the view fields before either method runs.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.StorageClientBean;
import com.brinevio.erp.mvp.view.activity.admin.StorageStaffActivity;
import com.brinevio.erp.utils.Height;
import com.brinevio.erp.utils.dialog.StorageProgressBar;

import java.util.Calendar;
import java.util.List;

public class StaffNumberFragment extends BaseFragment {
    /**
     * Numbered rows, filled from tag-0 replies. Their bars are hidden when type is "1".
     */
    private TextView mTv_name1;
    private StorageProgressBar mSp_1;
    private StorageProgressBar mSp_2;
    private StorageProgressBar mSp_3;
    private StorageProgressBar mSp_4;
    private StorageProgressBar mSp_5;
    private TextView mTv_name2;
    private TextView mTv_name3;
    private TextView mTv_name4;
    private TextView mTv_name5;
    /**
     * Latest tag-0 reply; each new one replaces it.
     */
    private StorageClientBean mStorageclientbean;
    /**
     * Lettered rows, filled from tag-1 replies.
     */
    private TextView mTv_namea;
    private TextView mTv_nameb;
    private TextView mTv_namec;
    private TextView mTv_named;
    private TextView mTv_namee;
    private StorageProgressBar mSp_a;
    private StorageProgressBar mSp_b;
    private StorageProgressBar mSp_c;
    private StorageProgressBar mSp_d;
    private StorageProgressBar mSp_e;
    /**
     * Latest tag-1 reply; each new one replaces it.
     */
    private StorageClientBean mStorageclientbean1;
    /**
     * Set in loadData from the current date, with a month from 1 to 12.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Hidden along with the numbered bars in the single-range case.
     */
    private LinearLayout mLl_s;
    private RelativeLayout mRl_sy;

    @Override
    public int getLayoutId() {
        return R.layout.staff_number_fragment;
    }

    @Override
    protected void loadData() {
        super.initDatas();

        // Any host other than StorageStaffActivity makes this cast throw ClassCastException.
        StorageStaffActivity storageStaffActiviy = (StorageStaffActivity) getActivity();
        String time_atart = storageStaffActiviy.time_atart;
        String time_over = storageStaffActiviy.time_over;
        String type = storageStaffActiviy.type;

        Calendar cal = Calendar.getInstance();
        mYear = cal.get(Calendar.YEAR);
        // Adding 1 turns Calendar's 0-based month into 1 to 12.
        mMonth = cal.get(Calendar.MONTH) + 1;
        mDay = cal.get(Calendar.DAY_OF_MONTH);

        int lastMonthYear = mYear;
        // Month before the current one; it is 0 in January and is then rolled back.
        int time_atart_last = mMonth - 1;
        // In January the previous month is December of the previous year
        if (time_atart_last == 0) {
            time_atart_last = 12;
            lastMonthYear = mYear - 1;
        }
        int monthOfDay = getMonthOfDay(lastMonthYear, time_atart_last);
        // Built without zero padding. On 31 May 2023 last month is "2023-4-1" to "2023-4-30", and
        // this month is "2023-5-1" to "2023-5-31".
        String time_atart_last_month = lastMonthYear + "-" + time_atart_last + "-" + 1;
        String time_over_last_month = lastMonthYear + "-" + time_atart_last + "-" + monthOfDay;
        String time_atart_this_month = mYear + "-" + mMonth + "-" + 1;
        String time_over_this_month = mYear + "-" + mMonth + "-" + mDay;


        // A null type fails this test without throwing and takes the two-month branch.
        if ("1".equals(type)) {
            mLl_s.setVisibility(View.GONE);
            mSp_1.setVisibility(View.GONE);
            mSp_2.setVisibility(View.GONE);
            mSp_3.setVisibility(View.GONE);
            mSp_4.setVisibility(View.GONE);
            mSp_5.setVisibility(View.GONE);
            mRl_sy.setVisibility(View.GONE);
            // Single request over the activity's range; the computed months go unused.
            mStorageStatisticsPresent.currentking(time_atart, time_over, "num");
        } else {
            // Last full month first, then this month up to today, both with the "num" key.
            mStorageStatisticsPresent.customerranking(time_atart_last_month, time_over_last_month, "num");
            mStorageStatisticsPresent.currentking(time_atart_this_month, time_over_this_month, "num");

        }
    }


    @Override
    public void initViews() {
        mSp_1 = $(R.id.sp_1);
        mSp_2 = $(R.id.sp_2);
        mSp_3 = $(R.id.sp_3);
        mSp_4 = $(R.id.sp_4);
        mSp_5 = $(R.id.sp_5);
        mTv_name1 = $(R.id.tv_name1);
        mTv_name2 = $(R.id.tv_name2);
        mTv_name3 = $(R.id.tv_name3);
        mTv_name4 = $(R.id.tv_name4);
        mTv_name5 = $(R.id.tv_name5);
        mSp_a = $(R.id.sp_a);
        mSp_b = $(R.id.sp_b);
        mSp_c = $(R.id.sp_c);
        mSp_d = $(R.id.sp_d);
        mSp_e = $(R.id.sp_e);
        mTv_namea = $(R.id.tv_namea);
        mTv_nameb = $(R.id.tv_nameb);
        mTv_namec = $(R.id.tv_namec);
        mTv_named = $(R.id.tv_named);
        mTv_namee = $(R.id.tv_namee);
        mLl_s = $(R.id.ll_s);
        mRl_sy = $(R.id.rl_sy);
    }

    @Override
    public void success(Object... args) {
        showDialog(false);
        switch ((int) args[0]) {
            case 0:
                mStorageclientbean = (StorageClientBean) args[1];
                // Outside the per-row tries, so a bad cast or a null data chain throws out of
                // success before any row is updated.
                List<StorageClientBean.DataBeanX.DataBean> data = mStorageclientbean.getData().getData();

                try {
                    mTv_name1.setText("");
                    // Only the label is blanked first. The bar text is not, so on a missing row it
                    // keeps the text from an earlier reply.
                    String customer_name_1 = data.get(0).getCustomer_name();
                    String customer_num_1 = data.get(0).getTotal_num();
                    mTv_name1.setText(customer_name_1);
                    // Concatenating with "" turns a null count into the text "null". The split
                    // below then throws, and the catch zeroes the bar.
                    mSp_1.setText("" + customer_num_1);
                    // "12" and "12.00" both give max 62 and progress 12. The extra 50 means a
                    // parsed count never fills the bar.
                    int i = Height.convertToInt(customer_num_1.split("\\.")[0], 0);
                    mSp_1.setMax(i + 50);
                    float m = Height.convertToFloat(customer_num_1, 0);
                    // The cast truncates, so a count of "7.9" gives max 57 and progress 7.
                    mSp_1.setProgress((int) m);

                } catch (Exception e) {
                    // On failure the bar is set to 0 of 0. Name and count text set before the
                    // failing step stay shown, and for a missing row the label keeps whatever it
                    // showed before the blanking at the start of its try.
                    mSp_1.setMax(0);
                    mSp_1.setProgress(0);
                }

                // Rows 2 to 5 repeat row 1 for list indexes 1 to 4.
                try {
                    mTv_name2.setText("");
                    String customer_name_2 = data.get(1).getCustomer_name();
                    String customer_num_2 = data.get(1).getTotal_num();
                    mTv_name2.setText(customer_name_2);
                    mSp_2.setText("" + customer_num_2);
                    int i = Height.convertToInt(customer_num_2.split("\\.")[0], 0);
                    mSp_2.setMax(i + 50);
                    float m = Height.convertToFloat(customer_num_2, 0);
                    mSp_2.setProgress((int) m);

                } catch (Exception e) {
                    mSp_2.setMax(0);
                    mSp_2.setProgress(0);
                }

                try {
                    mTv_name3.setText("");
                    String customer_name_3 = data.get(2).getCustomer_name();
                    String customer_num_3 = data.get(2).getTotal_num();
                    mTv_name3.setText(customer_name_3);
                    mSp_3.setText("" + customer_num_3);
                    int i = Height.convertToInt(customer_num_3.split("\\.")[0], 0);
                    mSp_3.setMax(i + 50);
                    float m = Height.convertToFloat(customer_num_3, 0);
                    mSp_3.setProgress((int) m);

                } catch (Exception e) {
                    mSp_3.setMax(0);
                    mSp_3.setProgress(0);
                }

                try {
                    mTv_name4.setText("");
                    String customer_name_4 = data.get(3).getCustomer_name();
                    String customer_num_4 = data.get(3).getTotal_num();
                    mTv_name4.setText(customer_name_4);
                    mSp_4.setText("" + customer_num_4);
                    int i = Height.convertToInt(customer_num_4.split("\\.")[0], 0);
                    mSp_4.setMax(i + 50);
                    float m = Height.convertToFloat(customer_num_4, 0);
                    mSp_4.setProgress((int) m);

                } catch (Exception e) {
                    mSp_4.setMax(0);
                    mSp_4.setProgress(0);
                }

                try {
                    mTv_name5.setText("");
                    String customer_name_5 = data.get(4).getCustomer_name();
                    String customer_num_5 = data.get(4).getTotal_num();
                    mTv_name5.setText(customer_name_5);
                    mSp_5.setText("" + customer_num_5);
                    int i = Height.convertToInt(customer_num_5.split("\\.")[0], 0);
                    mSp_5.setMax(i + 50);
                    float m = Height.convertToFloat(customer_num_5, 0);
                    mSp_5.setProgress((int) m);

                } catch (Exception e) {
                    mSp_5.setMax(0);
                    mSp_5.setProgress(0);
                }
                break;
            case 1:
                // Same per-row steps as tag 0, applied to the lettered rows.
                mStorageclientbean1 = (StorageClientBean) args[1];
                List<StorageClientBean.DataBeanX.DataBean> data1 = mStorageclientbean1.getData().getData();

                try {

                    mTv_namea.setText("");
                    String customer_name_a = data1.get(0).getCustomer_name();
                    String customer_num_a = data1.get(0).getTotal_num();
                    mTv_namea.setText(customer_name_a);
                    mSp_a.setText("" + customer_num_a);
                    int i = Height.convertToInt(customer_num_a.split("\\.")[0], 0);
                    mSp_a.setMax(i + 50);
                    float m = Height.convertToFloat(customer_num_a, 0);
                    mSp_a.setProgress((int) m);

                } catch (Exception e) {
                    mSp_a.setMax(0);
                    mSp_a.setProgress(0);
                }

                try {
                    mTv_nameb.setText("");
                    String customer_name_b = data1.get(1).getCustomer_name();
                    String customer_num_b = data1.get(1).getTotal_num();
                    mTv_nameb.setText(customer_name_b);
                    mSp_b.setText("" + customer_num_b);
                    int i = Height.convertToInt(customer_num_b.split("\\.")[0], 0);
                    mSp_b.setMax(i + 50);
                    float m = Height.convertToFloat(customer_num_b, 0);
                    mSp_b.setProgress((int) m);

                } catch (Exception e) {
                    mSp_b.setMax(0);
                    mSp_b.setProgress(0);
                }

                try {
                    mTv_namec.setText("");
                    String customer_name_c = data1.get(2).getCustomer_name();
                    String customer_num_c = data1.get(2).getTotal_num();
                    mTv_namec.setText(customer_name_c);
                    mSp_c.setText("" + customer_num_c);
                    int i = Height.convertToInt(customer_num_c.split("\\.")[0], 0);
                    mSp_c.setMax(i + 50);
                    float m = Height.convertToFloat(customer_num_c, 0);
                    mSp_c.setProgress((int) m);

                } catch (Exception e) {
                    mSp_c.setMax(0);
                    mSp_c.setProgress(0);
                }

                try {
                    mTv_named.setText("");
                    String customer_name_d = data1.get(3).getCustomer_name();
                    String customer_num_d = data1.get(3).getTotal_num();
                    mTv_named.setText(customer_name_d);
                    mSp_d.setText("" + customer_num_d);
                    int i = Height.convertToInt(customer_num_d.split("\\.")[0], 0);
                    mSp_d.setMax(i + 50);
                    float m = Height.convertToFloat(customer_num_d, 0);
                    mSp_d.setProgress((int) m);

                } catch (Exception e) {
                    mSp_d.setMax(0);
                    mSp_d.setProgress(0);
                }

                try {
                    mTv_namee.setText("");
                    String customer_name_e = data1.get(4).getCustomer_name();
                    String customer_num_e = data1.get(4).getTotal_num();
                    mTv_namee.setText(customer_name_e);
                    mSp_e.setText("" + customer_num_e);
                    int i = Height.convertToInt(customer_num_e.split("\\.")[0], 0);
                    mSp_e.setMax(i + 50);
                    float m = Height.convertToFloat(customer_num_e, 0);
                    mSp_e.setProgress((int) m);

                } catch (Exception e) {
                    mSp_e.setMax(0);
                    mSp_e.setProgress(0);
                }
                break;

            default:
                break;

        }
    }

    @Override
    public void error(Object... args) {

    }


    /**
     * Gives 31, 30 or 28/29 days for a 1-based month. A year divisible by 4 is a leap year unless
     * it is divisible by 100 but not by 400, so 2000 is one and 1900 is not. Any month outside 1
     * to 12 returns 0.
     */
    public static int getMonthOfDay(int year, int month) {
        int day;
        //判断是否为闰年
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);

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
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            case 2:
                // February is the only month that depends on the year.
                day = isLeapYear ? 29 : 28;
                break;
            default:
                //错误
                day = 0;
                break;
        }
        return day;
    }

}
