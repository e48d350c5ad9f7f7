/*
 * Shows two money rankings of up to five customers each, as labelled bars, plus a total for each
 * ranking. loadData reads a type and a date range from the host StorageClientActivity, works out
 * the previous calendar month and the current month up to today, and asks
 * mStorageStatisticsPresent for rankings by "amount". When type is "1" it instead hides the first
 * set of bars and asks for one ranking over the host's own range. Replies come back through
 * success: tag 0 fills the first set of bars and the current total, and tag 1 fills the second set
 * and the other total.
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
 * 资金
 */

public class MoneyFragment extends BaseFragment {
    /**
     * First ranking group: bars mSp_1 to mSp_5 pair by index with labels mTv_name1 to mTv_name5,
     * and are filled in rank order from the reply tagged 0.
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
     * Second ranking group: bars mSp_a to mSp_e pair with labels mTv_namea to mTv_namee, and are
     * filled in rank order from the reply tagged 1.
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
     * Last reply for each group: mStorageclientbean is set under tag 0 and mStorageclientbean1
     * under tag 1, and each is replaced on every reply.
     */
    private StorageClientBean mStorageclientbean;
    private StorageClientBean mStorageclientbean1;
    /**
     * Both containers are hidden together with the first five bars when the host's type is "1".
     */
    private LinearLayout mLl_s;
    private RelativeLayout mRl_sy;
    /**
     * Today's date, filled in loadData; mMonth runs from 1 to 12, not from Calendar's 0-based
     * month.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    private TextView mTv_total_money;
    private TextView mTv_total_money1;

    /**
     * The ids looked up in initViews come from this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_money;
    }

    @Override
    public void initViews() {
        // Looks up each view once by id. loadData and success use these fields, so they rely on
        // this having run first.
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
        mTv_total_money = (TextView) $(R.id.tv_total_money);//当前累积金额
        mTv_total_money1 = (TextView) $(R.id.tv_total_money1);//上月累计金额



    }

    @Override
    protected void loadData() {
        // Runs the base class's loadData and initDatas before the host's fields are read.
        super.loadData();
        super.initDatas();
        // The host must be a StorageClientActivity; any other activity makes this cast throw
        // ClassCastException.
        StorageClientActivity activity = (StorageClientActivity) getActivity();


        // The host's own range and mode. The range is sent to the presenter only when type is "1".
        String time_atart = activity.time_atart;
        String time_over = activity.time_over;
        String type = activity.type;

        Calendar instance = Calendar.getInstance();
        mYear = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added and January becomes 1.
        mMonth = instance.get(Calendar.MONTH) + 1;
        mDay = instance.get(Calendar.DAY_OF_MONTH);


        // Previous month: when mMonth is 1, the result 0 wraps to month 12 of the year before.
        // With a current month of 1 in year Y, the range becomes (Y-1)-12-1 to (Y-1)-12-31.
        int mm = mMonth - 1;
        int lastYear = mYear;
        if (mm == 0) {//一月时上个月是去年的十二月
            mm = 12;
            lastYear = mYear - 1;
        }
        int monthOfDay = getMonthOfDay(lastYear, mm);//上个月的天数
        // Numbers are joined without zero padding, so month 3 gives strings like "Y-3-1", not
        // "Y-03-01".
        String m = mm + "";//上个月的字符串
        String s_t = lastYear + "-" + m + "-1";//上个月第一天
        String s_e = lastYear + "-" + m + "-" + monthOfDay;//上个月的最后一天


        String c_t = mYear + "-" + mMonth + "-1";//当前月第一天
        // The current range runs from the 1st of this month to today, so on day 15 it ends at the
        // 15th.
        String c_e = mYear + "-" + mMonth + "-" + mDay;//当前月的最后一天(显示当天)


        // Loading indicator; success hides it again.
        showDialog(true);//圈圈

        // Putting the literal first keeps a null type from throwing. A null type, or any value
        // other than "1", takes the two-request branch.
        if ("1".equals(type)) {
            // Only the first group's bars and these two containers are hidden; the second group
            // stays visible.
            mLl_s.setVisibility(View.GONE);
            mSp_1.setVisibility(View.GONE);
            mSp_2.setVisibility(View.GONE);
            mSp_3.setVisibility(View.GONE);
            mSp_4.setVisibility(View.GONE);
            mSp_5.setVisibility(View.GONE);
            mRl_sy.setVisibility(View.GONE);


            mStorageStatisticsPresent.currentking(time_atart, time_over, "amount");//排行版
        } else {

            // Two separate requests. success tells the replies apart by the tag in args[0], not by
            // the order in which they arrive.
            mStorageStatisticsPresent.customerranking(s_t, s_e, "amount");//上月排行版

            mStorageStatisticsPresent.currentking(c_t, c_e, "amount");//当前排行版

        }


    }







    /**
     * args[0] is an int tag that chooses which group to fill, and args[1] is the StorageClientBean
     * reply. Any tag other than 0 or 1 is ignored once the indicator is hidden.
     */
    @Override
    public void success(Object... args) {
        showDialog(false);
        switch ((int) args[0]) {
            case 0://当前的金额的累计排行
                mStorageclientbean = (StorageClientBean) args[1];
                // Rows are read by index 0 to 4 as ranks one to five; rows past the fifth are
                // never shown.
                List<StorageClientBean.DataBeanX.DataBean> data = mStorageclientbean.getData().getData();

                // Each slot is filled on its own. If fewer than five rows come back, the exception
                // is caught and that bar is zeroed while the others still show. An amount with no
                // "." is taken whole.
                try {
                    String customer_name = data.get(0).getCustomer_name();
                    String total_amount = data.get(0).getTotal_amount();

                    mTv_name1.setText(customer_name);
                    mSp_1.setText("￥" + total_amount);



                    // Worked example: for "1234.56" the integer part "1234" goes to
                    // Height.convertToInt, and the bar's max becomes 1284, which leaves 50 of
                    // headroom. If the float conversion yields 1234.56, the cast makes the
                    // progress 1234, so the bar is almost full. A null amount throws here and
                    // lands in the catch.
                    String substring = total_amount.split("\\.")[0];
                    int anInt = Height.convertToInt(substring, 0);
                    mSp_1.setMax(anInt + 50);
                    float aFloat = Height.convertToFloat(total_amount, 0);
                    mSp_1.setProgress((int) aFloat);


                }catch (Exception e){
                    // A missing row resets only max and progress. The slot's label and bar text
                    // keep whatever an earlier reply set.
                    mSp_1.setMax(0);
                    mSp_1.setProgress(0);
                }



                try {
                    String customer_name = data.get(1).getCustomer_name();
                    String total_amount = data.get(1).getTotal_amount();

                    mTv_name2.setText(customer_name);
                    mSp_2.setText("￥" + total_amount);

                    String substring = total_amount.split("\\.")[0];
                    int anInt = Height.convertToInt(substring, 0);
                    mSp_2.setMax(anInt + 50);
                    float aFloat = Height.convertToFloat(total_amount, 0);
                    mSp_2.setProgress((int) aFloat);
                }catch (Exception e){
                    mSp_2.setMax(0);
                    mSp_2.setProgress(0);
                }


                try {
                    String customer_name = data.get(2).getCustomer_name();
                    String total_amount = data.get(2).getTotal_amount();

                    mTv_name3.setText(customer_name);
                    mSp_3.setText("￥" + total_amount);

                    String substring = total_amount.split("\\.")[0];
                    int anInt = Height.convertToInt(substring, 0);
                    mSp_3.setMax(anInt + 50);
                    float aFloat = Height.convertToFloat(total_amount, 0);
                    mSp_3.setProgress((int) aFloat);
                }catch (Exception e){
                    mSp_3.setMax(0);
                    mSp_3.setProgress(0);
                }


                try {
                    String customer_name = data.get(3).getCustomer_name();
                    String total_amount = data.get(3).getTotal_amount();

                    mTv_name4.setText(customer_name);
                    mSp_4.setText("￥" + total_amount);

                    String substring = total_amount.split("\\.")[0];
                    int anInt = Height.convertToInt(substring, 0);
                    mSp_4.setMax(anInt + 50);
                    float aFloat = Height.convertToFloat(total_amount, 0);
                    mSp_4.setProgress((int) aFloat);
                }catch (Exception e){
                    mSp_4.setMax(0);
                    mSp_4.setProgress(0);
                }



                try {
                    String customer_name = data.get(4).getCustomer_name();
                    String total_amount = data.get(4).getTotal_amount();

                    mTv_name5.setText(customer_name);
                    mSp_5.setText("￥" + total_amount);

                    String substring = total_amount.split("\\.")[0];
                    int anInt = Height.convertToInt(substring, 0);
                    mSp_5.setMax(anInt + 50);
                    float aFloat = Height.convertToFloat(total_amount, 0);
                    mSp_5.setProgress((int) aFloat);
                }catch (Exception e){
                    mSp_5.setMax(0);
                    mSp_5.setProgress(0);
                }


                // The total is shown exactly as returned. The tag 1 branch below turns an empty
                // total into "0".
                mTv_total_money.setText(mStorageclientbean.getTotality().getAll_amount());

                break;

            // Fills slots the same way as tag 0, but into the second group of bars and labels.
            case 1://上月的金额的累
                mStorageclientbean1 = (StorageClientBean) args[1];
                List<StorageClientBean.DataBeanX.DataBean> data1 = mStorageclientbean1.getData().getData();

                try {
                    String customer_name = data1.get(0).getCustomer_name();
                    String total_amount = data1.get(0).getTotal_amount();

                    mTv_namea.setText(customer_name);
                    mSp_a.setText("￥" + total_amount);

                    String substring = total_amount.split("\\.")[0];
                    int anInt = Height.convertToInt(substring, 0);
                    mSp_a.setMax(anInt + 50);
                    float aFloat = Height.convertToFloat(total_amount, 0);
                    mSp_a.setProgress((int) aFloat);
                }catch (Exception e){
                    mSp_a.setMax(0);
                    mSp_a.setProgress(0);
                }



                try {
                    String customer_name = data1.get(1).getCustomer_name();
                    String total_amount = data1.get(1).getTotal_amount();

                    mTv_nameb.setText(customer_name);
                    mSp_b.setText("￥" + total_amount);

                    String substring = total_amount.split("\\.")[0];
                    int anInt = Height.convertToInt(substring, 0);
                    mSp_b.setMax(anInt + 50);
                    float aFloat = Height.convertToFloat(total_amount, 0);
                    mSp_b.setProgress((int) aFloat);
                }catch (Exception e){
                    mSp_b.setMax(0);
                    mSp_b.setProgress(0);
                }


                try {
                    String customer_name = data1.get(2).getCustomer_name();
                    String total_amount = data1.get(2).getTotal_amount();

                    mTv_namec.setText(customer_name);
                    mSp_c.setText("￥" + total_amount);

                    String substring = total_amount.split("\\.")[0];
                    int anInt = Height.convertToInt(substring, 0);
                    mSp_c.setMax(anInt + 50);
                    float aFloat = Height.convertToFloat(total_amount, 0);
                    mSp_c.setProgress((int) aFloat);
                }catch (Exception e){
                    mSp_c.setMax(0);
                    mSp_c.setProgress(0);
                }


                try {
                    String customer_name = data1.get(3).getCustomer_name();
                    String total_amount = data1.get(3).getTotal_amount();

                    mTv_named.setText(customer_name);
                    mSp_d.setText("￥" + total_amount);

                    String substring = total_amount.split("\\.")[0];
                    int anInt = Height.convertToInt(substring, 0);
                    mSp_d.setMax(anInt + 50);
                    float aFloat = Height.convertToFloat(total_amount, 0);
                    mSp_d.setProgress((int) aFloat);
                }catch (Exception e){
                    mSp_d.setMax(0);
                    mSp_d.setProgress(0);
                }


                try {
                    String customer_name = data1.get(4).getCustomer_name();
                    String total_amount = data1.get(4).getTotal_amount();

                    mTv_namee.setText(customer_name);
                    mSp_e.setText("￥" + total_amount);


                    String substring = total_amount.split("\\.")[0];
                    int anInt = Height.convertToInt(substring, 0);
                    mSp_e.setMax(anInt + 50);
                    float aFloat = Height.convertToFloat(total_amount, 0);
                    mSp_e.setProgress((int) aFloat);
                }catch (Exception e){
                    mSp_e.setMax(0);
                    mSp_e.setProgress(0);
                }


                // An empty total is displayed as "0"; any other value is shown as returned.
                if (mStorageclientbean1.getTotality().getAll_amount().equals("")) {
                    mTv_total_money1.setText("0");
                } else {
                    mTv_total_money1.setText(mStorageclientbean1.getTotality().getAll_amount());
                }
                break;
        }

    }

    @Override
    public void error(Object... args) {

    }

    /**
     * 获得所给月份有多少天
     *
     * @param year  给定的年份
     * @param month 给定的月份
     * @return int num 指给定月份有多少天
     */
    public static int getMonthOfDay(int year, int month) {
        // num stays 0 for any month outside 1 to 12, so callers must pass a 1-based month.
        int num = 0;
        // Gregorian rule: a year divisible by 4 is a leap year unless it is divisible by 100, but
        // one divisible by 400 is a leap year again. So year 1900 gives February 28 days and year
        // 2000 gives 29.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                num = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                num = 30;
                break;
            case 2:
                if (leap)
                    num = 29;
                else
                    num = 28;
                break;
        }
        return num;
    }

}
