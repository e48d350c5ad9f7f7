/*
 * Shows two five-row leaderboards of customer weight totals, read through getTotal_weight from the
 * same StorageClientBean shape that the volume screen uses. loadData picks either the activity's
 * custom range or the previous month plus the current month to date, and sends presenter requests
 * tagged "weight". success routes the list under code 0 to the numbered rows and under code 1 to
 * the lettered rows. In each row the label is the raw total, the bar's maximum is the integer part
 * plus 50, and the progress is the total truncated to an int. The views bound in initViews are
 * used by both loadData and success, so binding has to come first.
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

/**
 * 仓库重量排行榜
 */
public class StaffWeightFragment extends BaseFragment {
    /**
     * Wrapper views that hide with the numbered bars when the activity's type is "1".
     */
    private RelativeLayout mRl_sy;
    private LinearLayout mLl_s;
    /**
     * Numbered bars and names mTv_name1 to mTv_name5 display ranks one to five of the code-0 list,
     * and this happens only in the two-month mode.
     */
    private StorageProgressBar mSp_1;
    private StorageProgressBar mSp_2;
    private StorageProgressBar mSp_3;
    private StorageProgressBar mSp_4;
    private StorageProgressBar mSp_5;
    private TextView mTv_name1;
    private TextView mTv_name2;
    private TextView mTv_name3;
    private TextView mTv_name4;
    private TextView mTv_name5;
    /**
     * Lettered bars and names mTv_namea to mTv_namee display ranks one to five of the code-1 list.
     * They stay visible in both modes.
     */
    private StorageProgressBar mSp_a;
    private StorageProgressBar mSp_b;
    private StorageProgressBar mSp_c;
    private StorageProgressBar mSp_d;
    private StorageProgressBar mSp_e;
    private TextView mTv_namea;
    private TextView mTv_nameb;
    private TextView mTv_namec;
    private TextView mTv_named;
    private TextView mTv_namee;
    /**
     * These beans hold the most recent response per code and are replaced whenever success is
     * called.
     */
    private StorageClientBean mStorageclientbean;
    private StorageClientBean mStorageclientbean1;
    /**
     * The date that loadData last read, with the month stored 1-based.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    public int getLayoutId() {
        return R.layout.staff_weight_fragment;
    }

    @Override
    protected void loadData() {
        // The base class's initDatas runs on every loadData call, ahead of the activity reads and
        // requests.
        super.initDatas();
        // This throws ClassCastException unless the host is StorageStaffActivity, and
        // NullPointerException on the field reads when the fragment has no activity.
        StorageStaffActivity storageStaffActivity = (StorageStaffActivity) getActivity();
        String time_atart = storageStaffActivity.time_atart;
        String time_over = storageStaffActivity.time_over;
        // type decides the branch below; anything other than the string "1", null included, means
        // previous month plus current month.
        String type = storageStaffActivity.type;
        //给开始时间和结束时间赋值
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so January is 0 here before the +1.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        int month_temp = mMonth - 1;
        int year_temp = mYear;
        // 一月时上个月为去年十二月
        if (month_temp == 0) {
            month_temp = 12;
            year_temp = mYear - 1;
        }
        //得到上一个月的最大日期
        int monthDayLastCount = getMonthOfDay(year_temp, month_temp);
        // 当前月上个月
        String starTime = year_temp + "-" + (month_temp) + "-" + "1";
        // For a run in January, year_temp is last year and month 12, so the range ends on day 31
        // of (Y-1)-12. For a leap-year March, it ends on Y-2-29.
        String overTime = year_temp + "-" + (month_temp) + "-" + monthDayLastCount;
        //当前月
        String starTime1 = mYear + "-" + (mMonth) + "-" + "1";
        // The current month runs from day 1 to today, so on the 9th it is Y-M-1 to Y-M-9.
        String overTime1 = mYear + "-" + (mMonth) + "-" + mDay;
        // In custom-range mode only currentking is called, and the activity's start and end
        // strings are forwarded as given.
        if ("1".equals(type)) {
            //选择时间
            mLl_s.setVisibility(View.GONE);
            // The numbered bars, ll_s and rl_sy are hidden, leaving the lettered rows.
            mSp_1.setVisibility(View.GONE);
            mSp_2.setVisibility(View.GONE);
            mSp_3.setVisibility(View.GONE);
            mSp_4.setVisibility(View.GONE);
            mSp_5.setVisibility(View.GONE);
            mRl_sy.setVisibility(View.GONE);
            // "weight" tells the presenter which total to rank; the volume screen makes the same
            // calls with "volume".
            mStorageStatisticsPresent.currentking(time_atart, time_over, "weight");
        } else {
            //上一个月
            mStorageStatisticsPresent.customerranking(starTime, overTime, "weight");
            //当前月
            mStorageStatisticsPresent.currentking(starTime1, overTime1, "weight");

        }

    }

    @Override
    public void initViews() {
        // Binding has to finish before loadData hides views or success writes to them, since each
        // field is null until assigned here.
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
        // The dialog is closed first, so a row that throws later still leaves it dismissed.
        showDialog(false);
        // The unboxing cast throws on a non-Integer code. Any code other than 0 or 1 matches no
        // case, and nothing is filled.
        switch ((int) args[0]) {
            case 0:
                //上个月
                mStorageclientbean = (StorageClientBean) args[1];
                // A null bean or data object throws here, outside the row try blocks, and ends
                // success early.
                StorageClientBean.DataBeanX dataBeanX = mStorageclientbean.getData();
                List<StorageClientBean.DataBeanX.DataBean> data = dataBeanX.getData();
                // Every row is wrapped on its own, so a short list or a malformed total only
                // zeroes that one bar. get(i) throws when fewer than five customers come back. A
                // weight with no "." is taken whole. A name or label set before the throw is left
                // as it was.
                try {
                    String name = data.get(0).getCustomer_name();
                    String number = data.get(0).getTotal_weight();
                    mTv_name1.setText(name);
                    // String.valueOf on a null total gives the text "null". The split on the next
                    // line then throws, and the bar is reset.
                    mSp_1.setText(String.valueOf(number));
                    // split drops trailing empty pieces, so "42.5" and "42." both give "42" and
                    // "42" stays "42".
                    String numberint = number.split("\\.")[0];
                    int numberint1 = Height.convertToInt(numberint, 0);
                    // Headroom of 50 over the integer part: "120.6" gives max 170, while progress
                    // below becomes 120.
                    int max = numberint1 + 50;
                    mSp_1.setMax(max);
                    float number1 = Height.convertToFloat(number, 0);
                    // The float is cut toward zero by the cast, so progress never takes the
                    // fractional part.
                    mSp_1.setProgress((int) number1);
                } catch (Exception e) {
                    // On failure this bar shows 0 of 0, but its name keeps the text from the last
                    // call that reached setText.
                    mSp_1.setMax(0);
                    mSp_1.setProgress(0);
                }
                try {
                    String name1 = data.get(1).getCustomer_name();
                    String number1 = data.get(1).getTotal_weight();

                    mTv_name2.setText(name1);
                    mSp_2.setText(String.valueOf(number1));
                    String numberint1 = number1.split("\\.")[0];
                    int convertToInt = Height.convertToInt(numberint1, 0);

                    int max1 = convertToInt + 50;
                    mSp_2.setMax(max1);
                    float number2 = Height.convertToFloat(number1, 0);
                    mSp_2.setProgress((int) number2);
                } catch (Exception e) {
                    mSp_2.setMax(0);
                    mSp_2.setProgress(0);
                }
                try {
                    String name2 = data.get(2).getCustomer_name();
                    String number2 = data.get(2).getTotal_weight();
                    mTv_name3.setText(name2);
                    mSp_3.setText(String.valueOf(number2));
                    String numberint2 = number2.split("\\.")[0];
                    int numberint3 = Height.convertToInt(numberint2, 0);
                    int max2 = numberint3 + 50;
                    mSp_3.setMax(max2);
                    float number3 = Height.convertToFloat(number2, 0);
                    mSp_3.setProgress((int) number3);
                } catch (Exception e) {
                    mSp_3.setMax(0);
                    mSp_3.setProgress(0);
                }
                try {
                    String name3 = data.get(3).getCustomer_name();
                    String number3 = data.get(3).getTotal_weight();
                    mTv_name4.setText(name3);
                    mSp_4.setText(String.valueOf(number3));
                    String numberint4 = number3.split("\\.")[0];
                    int numberint5 = Height.convertToInt(numberint4, 0);
                    int max3 = numberint5 + 50;
                    mSp_4.setMax(max3);
                    float number4 = Height.convertToFloat(number3, 0);
                    mSp_4.setProgress((int) number4);
                } catch (Exception e) {
                    mSp_4.setMax(0);
                    mSp_4.setProgress(0);
                }
                try {
                    String name4 = data.get(4).getCustomer_name();
                    String number4 = data.get(4).getTotal_weight();
                    mTv_name5.setText(name4);
                    mSp_5.setText(String.valueOf(number4));
                    String numberint4 = number4.split("\\.")[0];
                    int numberint5 = Height.convertToInt(numberint4, 0);
                    int max3 = numberint5 + 50;
                    mSp_5.setMax(max3);
                    float number4x = Height.convertToFloat(number4, 0);
                    mSp_5.setProgress((int) number4x);
                } catch (Exception e) {
                    mSp_5.setMax(0);
                    mSp_5.setProgress(0);
                }

                break;
            case 1:
                //当前月
                mStorageclientbean1 = (StorageClientBean) args[1];
                StorageClientBean.DataBeanX dataBeanX1 = mStorageclientbean1.getData();
                List<StorageClientBean.DataBeanX.DataBean> data1 = dataBeanX1.getData();
                try {
                    String name = data1.get(0).getCustomer_name();
                    String number = data1.get(0).getTotal_weight();
                    mTv_namea.setText(name);
                    mSp_a.setText(String.valueOf(number));
                    // This follows the same scaling as the numbered rows: "42.0" gives max 92 and
                    // progress 42. A missing entry resets only this bar to 0 of 0.
                    String del = number.split("\\.")[0];
                    int numberint = Height.convertToInt(del, 0);
                    int max = numberint + 50;
                    mSp_a.setMax(max);
                    float number1 = Height.convertToFloat(number, 0);
                    mSp_a.setProgress((int) number1);
                } catch (Exception e) {
                    mSp_a.setMax(0);
                    mSp_a.setProgress(0);
                }
                try {
                    String name1 = data1.get(1).getCustomer_name();
                    String number1 = data1.get(1).getTotal_weight();
                    mTv_nameb.setText(name1);
                    mSp_b.setText(String.valueOf(number1));
                    String del1 = number1.split("\\.")[0];
                    int numberint1 = Height.convertToInt(del1, 0);
                    int max1 = numberint1 + 50;
                    mSp_b.setMax(max1);
                    float number2 = Height.convertToFloat(number1, 0);
                    mSp_b.setProgress((int) number2);
                } catch (Exception e) {
                    mSp_b.setMax(0);
                    mSp_b.setProgress(0);
                }
                try {
                    String name2 = data1.get(2).getCustomer_name();
                    String number2 = data1.get(2).getTotal_weight();
                    mTv_namec.setText(name2);
                    mSp_c.setText(String.valueOf(number2));
                    String del1 = number2.split("\\.")[0];
                    int numberint2 = Height.convertToInt(del1, 0);
                    int max2 = numberint2 + 50;
                    mSp_c.setMax(max2);
                    float number3 = Height.convertToFloat(number2, 0);
                    mSp_c.setProgress((int) number3);
                } catch (Exception e) {
                    mSp_c.setMax(0);
                    mSp_c.setProgress(0);
                }
                try {
                    String name3 = data1.get(3).getCustomer_name();
                    String number3 = data1.get(3).getTotal_weight();
                    mTv_named.setText(name3);
                    mSp_d.setText(String.valueOf(number3));
                    String del1 = number3.split("\\.")[0];
                    int numberint3 = Height.convertToInt(del1, 0);
                    int max3 = numberint3 + 50;
                    mSp_d.setMax(max3);
                    float number4 = Height.convertToFloat(number3, 0);
                    mSp_d.setProgress((int) number4);
                } catch (Exception e) {
                    mSp_d.setMax(0);
                    mSp_d.setProgress(0);
                }
                try {
                    String name4 = data1.get(4).getCustomer_name();
                    String number4 = data1.get(4).getTotal_weight();
                    mTv_namee.setText(name4);
                    mSp_e.setText(String.valueOf(number4));
                    String del1 = number4.split("\\.")[0];
                    int numberint4 = Height.convertToInt(del1, 0);
                    int max4 = numberint4 + 50;
                    mSp_e.setMax(max4);
                    float number5 = Height.convertToFloat(number4, 0);
                    // The last lettered row follows the same rule: "7.9" gives progress 7 against
                    // a max of 57.
                    mSp_e.setProgress((int) number5);
                } catch (Exception e) {
                    mSp_e.setMax(0);
                    mSp_e.setProgress(0);
                }
                break;
        }
    }

    @Override
    public void error(Object... args) {

    }

    /**
     * Gives the day count of a 1-based month in a Gregorian year; loadData calls it for the
     * previous month's last day.
     */
    public static int getMonthOfDay(int year, int month) {
        int day;
        // Leap when divisible by 4 and not by 100, or when divisible by 400. That yields 29 for
        // February in such years and 28 otherwise.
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
            case 2:
                day = isLeapYear ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            default:
                // Months outside 1 to 12 get 0; loadData's wrap from 0 to 12 keeps its argument in
                // range.
                day = 0;
                break;
        }

        return day;
    }


}
