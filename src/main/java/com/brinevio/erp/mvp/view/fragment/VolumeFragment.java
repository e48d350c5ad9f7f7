/*
 * Fetches customer volume rankings for date ranges taken from the host screen and from today's
 * date, then fills two five-bar groups from the responses. loadData reads the host's start, end
 * and type fields and calls the presenter. success receives each result as a code in args[0] and a
 * StorageClientBean in args[1]. When type is "1", the group that code 0 fills is hidden and a
 * single request uses the host's own range. Otherwise two requests go out: one for the whole
 * previous month and one from the first of the current month to today.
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

/**
 * Two top-five customer rankings drawn as progress bars. Result code 0 fills bars 1 to 5 and code
 * 1 fills bars a to e. Each bar's label is the raw volume string.
 */
public class VolumeFragment extends BaseFragment {



    /**
     * Bars and labels for ranks one to five of a code 0 result, taken from list indices 0 to 4.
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
     * Bars and labels for ranks one to five of a code 1 result, from the same indices.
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
     * These containers are hidden, together with bars 1 to 5, when the host type is "1".
     */
    private LinearLayout mLl_s;
    private RelativeLayout mRl_sy;
    /**
     * Totals: code 1 writes this view, while code 0 writes mTv_all_volume1.
     */
    private TextView mTv_all_volume;
    private TextView mTv_all_volume1;
    /**
     * Today's date, captured in loadData; mMonth is 1-based.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * The last response for each code, kept after success returns.
     */
    private StorageClientBean mStorageclientbean;
    private StorageClientBean mStorageclientbean1;

    @Override
    public int getLayoutId() {

        return R.layout.fragment_volume;
    }

    @Override
    protected void loadData() {
        super.initDatas();
        // The host must be a StorageClientActivity; any other host fails this cast.
        StorageClientActivity activity = (StorageClientActivity) getActivity();
        String time_atart = activity.time_atart;
        String time_over = activity.time_over;
        String type = activity.type;

        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the month as written in the range
        // strings.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        //获取当前时间 上月第一天
        int month = mMonth - 1;
        int year = mYear;
        // January rolls back to December of the previous year: mMonth 1 gives month 0, which
        // becomes 12 with the year reduced by one, so the range ends on day 31.
        if (month == 0) {
            month = 12;
            year = mYear - 1;
        }
        int monthOfDay = getMonthOfDay(year, month);
        // The parts are not zero-padded, so March gives a start of year-3-1.
        String start = year + "-" + month + "-" + "1";
        String end = year + "-" + month + "-" + monthOfDay;

        //获取当前时间 当月第一天
        String oneDay = mYear + "-" + mMonth + "-" + "1";
        // The month-to-date range runs from day 1 of the current month through today.
        String today = mYear + "-" + mMonth + "-" + mDay;
        // Only the exact string "1" selects single-request mode; any other value, null included,
        // takes the two-request branch.
        if ("1".equals(type)) {
            mLl_s.setVisibility(View.GONE);
            mSp_1.setVisibility(View.GONE);
            mSp_2.setVisibility(View.GONE);
            mSp_3.setVisibility(View.GONE);
            mSp_4.setVisibility(View.GONE);
            mSp_5.setVisibility(View.GONE);
            mRl_sy.setVisibility(View.GONE);
            // Uses the host's own start and end instead of the computed ranges.
            mStorageStatisticsPresent.currentking(time_atart, time_over, "volume");
        } else {
            // Two separate requests: one for the previous full month and one for the current month
            // to date.
            mStorageStatisticsPresent.customerranking(start, end, "volume");
            mStorageStatisticsPresent.currentking(oneDay, today, "volume");
        }

    }

    @Override
    public void initViews() {

        // loadData and success dereference these fields, so this lookup has to run before either
        // of them.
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
        mTv_all_volume = (TextView) $(R.id.tv_all_volume);
        mTv_all_volume1 = (TextView) $(R.id.tv_all_volume1);

    }

    @Override
    public void success(Object... args) {
        showDialog(false);
        // args[0] must be an Integer code and args[1] a StorageClientBean; codes other than 0 and
        // 1 match no case and change no views.
        switch ((int) args[0]) {
            case 0:
                mStorageclientbean = (StorageClientBean) args[1];
                // This lookup sits outside the per-bar try blocks, so an exception from it is not
                // caught here.
                List<StorageClientBean.DataBeanX.DataBean> data = mStorageclientbean.getData().getData();
                // Each bar has its own try. A list shorter than five or a null volume resets
                // only that bar to max 0 and progress 0. A label not reached
                // keeps its previous text.
                try {
                    String customer_name = data.get(0).getCustomer_name();
                    String total_volume = data.get(0).getTotal_volume();
                    mTv_name1.setText(customer_name);
                    // The label shows the raw string, so a null volume displays as "null" before
                    // integerPart throws and the catch resets the bar.
                    mSp_1.setText("" + total_volume);
                    // The max is the integer part plus 50, so the bar never fills completely. For
                    // example, "1234.56" gives max 1284 and progress 1234. A volume without '.'
                    // is taken whole.
                    int i1 = integerPart(total_volume);
                    mSp_1.setMax(i1+50);
                    Float aFloat1 = Height.convertToFloat(total_volume, 0.0f);
                    mSp_1.setProgress(aFloat1.intValue());
                } catch (Exception e) {
                    mSp_1.setMax(0);
                    mSp_1.setProgress(0);
                }

                // Ranks two to five repeat the rank-one steps on indices 1 to 4, each with its own
                // bar and label.
                try {
                    String customer_name2 = data.get(1).getCustomer_name();
                    String total_volume2 = data.get(1).getTotal_volume();
                    mTv_name2.setText(customer_name2);
                    mSp_2.setText("" + total_volume2);
                    int i2 = integerPart(total_volume2);
                    mSp_2.setMax(i2+50);
                    Float aFloat2 = Height.convertToFloat(total_volume2, 0.0f);
                    mSp_2.setProgress(aFloat2.intValue());
                } catch (Exception e) {
                    mSp_2.setMax(0);
                    mSp_2.setProgress(0);
                }

                try {
                    String customer_name3 = data.get(2).getCustomer_name();
                    String total_volume3 = data.get(2).getTotal_volume();
                    mTv_name3.setText(customer_name3);
                    mSp_3.setText("" + total_volume3);
                    int max = integerPart(total_volume3);
                    mSp_3.setMax(max+50);
                    Float aFloat3 = Height.convertToFloat(total_volume3, 0.0f);
                    mSp_3.setProgress(aFloat3.intValue());
                } catch (Exception e) {
                    mSp_3.setMax(0);
                    mSp_3.setProgress(0);
                }

                try {
                    String customer_name4 = data.get(3).getCustomer_name();
                    String total_volume4 = data.get(3).getTotal_volume();
                    mTv_name4.setText(customer_name4);
                    mSp_4.setText("" + total_volume4);
                    int max = integerPart(total_volume4);
                    mSp_4.setMax(max+50);
                    Float aFloat4 = Height.convertToFloat(total_volume4, 0.0f);
                    mSp_4.setProgress(aFloat4.intValue());
                } catch (Exception e) {
                    mSp_4.setMax(0);
                    mSp_4.setProgress(0);
                }
                try {

                    String customer_name5 = data.get(4).getCustomer_name();
                    String total_volume5 = data.get(4).getTotal_volume();
                    mTv_name5.setText(customer_name5);
                    mSp_5.setText("" + total_volume5);
                    int max = integerPart(total_volume5);
                    mSp_5.setMax(max+50);
                    Float aFloat5 = Height.convertToFloat(total_volume5, 0.0f);
                    mSp_5.setProgress(aFloat5.intValue());
                } catch (Exception e) {
                    mSp_5.setMax(0);
                    mSp_5.setProgress(0);
                }

                // An empty total string is shown as "0"; any other value is shown as given.
                if (mStorageclientbean.getTotality().getAll_volume().equals("")) {
                    mTv_all_volume1.setText("0");
                } else {
                    mTv_all_volume1.setText(mStorageclientbean.getTotality().getAll_volume());
                }
                break;

            case 1:
                mStorageclientbean1 = (StorageClientBean) args[1];
                List<StorageClientBean.DataBeanX.DataBean> data1 = mStorageclientbean1.getData().getData();
                // The same per-bar steps as code 0, applied to the second response and bars a to
                // e.
                try {

                    String customer_name_a = data1.get(0).getCustomer_name();
                    String total_volume_a = data1.get(0).getTotal_volume();
                    mTv_namea.setText(customer_name_a);
                    mSp_a.setText("" + total_volume_a);
                    int max = integerPart(total_volume_a);
                    mSp_a.setMax(max+50);
                    Float aFloat_a = Height.convertToFloat(total_volume_a, 0.0f);
                    mSp_a.setProgress(aFloat_a.intValue());
                } catch (Exception e) {
                    mSp_a.setMax(0);
                    mSp_a.setProgress(0);
                }

                try {
                    String customer_name_b = data1.get(1).getCustomer_name();
                    String total_volume_b = data1.get(1).getTotal_volume();
                    mTv_nameb.setText(customer_name_b);
                    mSp_b.setText("" + total_volume_b);
                    int max = integerPart(total_volume_b);
                    mSp_b.setMax(max+50);
                    Float aFloat_b = Height.convertToFloat(total_volume_b, 0.0f);
                    mSp_b.setProgress(aFloat_b.intValue());
                } catch (Exception e) {
                    mSp_b.setMax(0);
                    mSp_b.setProgress(0);
                }


                try {
                    String customer_name_c = data1.get(2).getCustomer_name();
                    String total_volume_c = data1.get(2).getTotal_volume();
                    mTv_namec.setText(customer_name_c);
                    mSp_c.setText("" + total_volume_c);
                    int max = integerPart(total_volume_c);
                    mSp_c.setMax(max+50);
                    Float aFloat_c = Height.convertToFloat(total_volume_c, 0.0f);
                    mSp_c.setProgress(aFloat_c.intValue());
                } catch (Exception e) {
                    mSp_c.setMax(0);
                    mSp_c.setProgress(0);
                }

                try {
                    String customer_name_d = data1.get(3).getCustomer_name();
                    String total_volume_d = data1.get(3).getTotal_volume();
                    mTv_named.setText(customer_name_d);
                    mSp_d.setText("" + total_volume_d);
                    int max = integerPart(total_volume_d);
                    mSp_d.setMax(max+50);
                    Float aFloat_d = Height.convertToFloat(total_volume_d, 0.0f);
                    mSp_d.setProgress(aFloat_d.intValue());
                } catch (Exception e) {
                    mSp_d.setMax(0);
                    mSp_d.setProgress(0);
                }

                try {

                    String customer_name_e = data1.get(4).getCustomer_name();
                    String total_volume_e = data1.get(4).getTotal_volume();
                    mTv_namee.setText(customer_name_e);
                    mSp_e.setText("" + total_volume_e);
                    int max = integerPart(total_volume_e);
                    mSp_e.setMax(max+50);
                    Float aFloat_e = Height.convertToFloat(total_volume_e, 0.0f);
                    mSp_e.setProgress(aFloat_e.intValue());
                } catch (Exception e) {
                    mSp_e.setMax(0);
                    mSp_e.setProgress(0);
                }

                // Code 1's total goes to mTv_all_volume, not to the view with suffix 1.
                if (mStorageclientbean1.getTotality().getAll_volume().equals("")) {
                    mTv_all_volume.setText("0");
                } else {
                    mTv_all_volume.setText(mStorageclientbean1.getTotality().getAll_volume());
                }

                break;
        }
    }

    @Override
    public void error(Object... args) {

    }

    /**
     * Cuts at the first '.', so "3.5.1" passes "3" and "-2.7" passes "-2", a truncation toward
     * zero, then converts the result with 0 as the second argument. A null volume throws from
     * indexOf, and the callers' try blocks catch it.
     */
    private static int integerPart(String volume) {
        int dot = volume.indexOf(".");
        return Height.convertToInt(dot < 0 ? volume : volume.substring(0, dot), 0);
    }

    /**
     * Days in a month of the Gregorian calendar. Because && binds tighter than ||, a year is a
     * leap year when it is divisible by 4 but not by 100, or when it is divisible by 400: 1900
     * gives February 28 days and 2000 gives it 29.
     */
    public static int getMonthOfDay(int year, int month) {
        boolean isLeap = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        switch (month) {
            case 2:
                return isLeap ? 29 : 28;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
        }
        // A month outside 1 to 12 returns 0; loadData only ever passes 1 to 12.
        return 0;
    }
}
