/*
 * Shows two top-five customer rankings by quantity as labelled progress bars, with a grand total
 * under each group. The host must be StorageClientActivity, because initViews and loadData both
 * read its type and date range. loadData asks the inherited presenter for rankings and opens a
 * progress dialog. success closes the dialog and uses the code in args[0] to pick a group: code 0
 * fills bars 1 to 5 and mTv_all_num1, and code 1 fills bars a to e and mTv_all_num. When type is
 * "1", the first group is hidden and only one ranking, over the activity's own range, is
 * requested.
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

public class NumberFragment extends BaseFragment{
    /**
     * Name labels for the first group of five rows, paired in order with mSp_1 to mSp_5. The a to
     * e fields below form the second group.
     */
    private TextView mTv_name1;
    private TextView mTv_name2;
    private TextView mTv_name3;
    private TextView mTv_name4;
    private TextView mTv_name5;
    private TextView mTv_namea;
    private TextView mTv_nameb;
    private TextView mTv_namec;
    private TextView mTv_named;
    private TextView mTv_namee;
    /**
     * Bars of the first group, filled for result code 0 and hidden when the host's type is "1".
     */
    private StorageProgressBar mSp_1;
    private StorageProgressBar mSp_2;
    private StorageProgressBar mSp_3;
    private StorageProgressBar mSp_4;
    private StorageProgressBar mSp_5;
    /**
     * Bars of the second group, filled for result code 1.
     */
    private StorageProgressBar mSp_a;
    private StorageProgressBar mSp_b;
    private StorageProgressBar mSp_c;
    private StorageProgressBar mSp_d;
    private StorageProgressBar mSp_e;
    /**
     * Today's date as read in loadData; mMonth is 1-based, so January is 1.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Last response for code 0; mStorageclientbean1 keeps the one for code 1.
     */
    private StorageClientBean mStorageclientbean;
    private StorageClientBean mStorageclientbean1;
    private LinearLayout mLl_s;
    private RelativeLayout mRl_sy;
    /**
     * Grand total of the code 1 result; mTv_all_num1 shows the total of code 0.
     */
    private TextView mTv_all_num;
    private TextView mTv_all_num1;

    @Override
    public void initViews() {
        // The cast throws unless the fragment is hosted by StorageClientActivity. type decides
        // which groups stay visible.
        StorageClientActivity activity = (StorageClientActivity) getActivity();
        String type = activity.type;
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
        mTv_all_num = (TextView) $(R.id.tv_all_num);
        mTv_all_num1 = (TextView) $(R.id.tv_all_num1);

        // In mode "1" loadData sends a single request, so the first group of bars and both of its
        // containers are hidden while the second group stays on screen.
        if ("1".equals(type)){
            mLl_s.setVisibility(View.GONE);
            mSp_1.setVisibility(View.GONE);
            mSp_2.setVisibility(View.GONE);
            mSp_3.setVisibility(View.GONE);
            mSp_4.setVisibility(View.GONE);
            mSp_5.setVisibility(View.GONE);
            mRl_sy.setVisibility(View.GONE);
        }
    }
    @Override
    public void error(Object... args) {
    }
    @Override
    public void success(Object... args) {
        // The dialog opened in loadData is closed by whichever response arrives first, even while
        // a second request is still outstanding.
        showDialog(false);
        // args[0] must be an Integer result code and args[1] a StorageClientBean. Codes other than
        // 0 and 1 change nothing on screen.
        switch ((Integer) args[0]) {
            case 0:
                mStorageclientbean = (StorageClientBean) args[1];
                List<StorageClientBean.DataBeanX.DataBean> data = mStorageclientbean.getData().getData();
                // Each of the five blocks fails on its own. A missing row or a null total resets
                // only this bar to max 0 and progress 0. A total without "." is taken whole.
                try {
                    // Rows are placed in list order, so the rank shown is the order of the rows in
                    // the response.
                    String customer_name = data.get(0).getCustomer_name();
                    String total_num = data.get(0).getTotal_num();
                    mTv_name1.setText(customer_name);
                    // Concatenating with "" turns a null total into the text "null" on the bar
                    // before the split below throws.
                    mSp_1.setText(""+total_num);
                    // Worked case: a total of "123.45" keeps "123", so max becomes 173 and
                    // progress becomes (int) 123.45, which is 123. The extra 50 keeps even the top
                    // row short of a full bar.
                    int i = Height.convertToInt(total_num.split("\\.")[0],0);
                    mSp_1.setMax(i+50);
                    float v = Height.convertToFloat(total_num, 0.0F);
                    mSp_1.setProgress((int) v);
                }catch (Exception e){
                    mSp_1.setMax(0);
                    mSp_1.setProgress(0);
                }

                try {
                    String customer_name2 = data.get(1).getCustomer_name();
                    String total_num2 = data.get(1).getTotal_num();
                    mTv_name2.setText(customer_name2);
                    mSp_2.setText(""+total_num2);
                    int j = Height.convertToInt(total_num2.split("\\.")[0],0);
                    mSp_2.setMax(j+50);
                    float v2 = Height.convertToFloat(total_num2, 0.0F);
                    mSp_2.setProgress((int) v2);
                }catch (Exception e){
                    mSp_2.setMax(0);
                    mSp_2.setProgress(0);
                }

                try {
                    String customer_name3 = data.get(2).getCustomer_name();
                    String total_num3 = data.get(2).getTotal_num();
                    mTv_name3.setText(customer_name3);
                    mSp_3.setText(""+total_num3);
                    int k = Height.convertToInt(total_num3.split("\\.")[0],0);
                    mSp_3.setMax(k+50);
                    float v3 = Height.convertToFloat(total_num3, 0.0F);
                    mSp_3.setProgress((int) v3);
                }catch (Exception e){
                    mSp_3.setMax(0);
                    mSp_3.setProgress(0);
                }

                try {
                    String customer_name4 = data.get(3).getCustomer_name();
                    String total_num4 = data.get(3).getTotal_num();
                    mTv_name4.setText(customer_name4);
                    mSp_4.setText(""+total_num4);
                    int l = Height.convertToInt(total_num4.split("\\.")[0],0);
                    mSp_4.setMax(l+50);
                    float v4 = Height.convertToFloat(total_num4, 0.0F);
                    mSp_4.setProgress((int) v4);
                }catch (Exception e){
                    mSp_4.setMax(0);
                    mSp_4.setProgress(0);
                }

                try {
                    String customer_name5 = data.get(4).getCustomer_name();
                    String total_num5 = data.get(4).getTotal_num();
                    mTv_name5.setText(customer_name5);
                    mSp_5.setText(""+total_num5);
                    int m = Height.convertToInt(total_num5.split("\\.")[0],0);
                    mSp_5.setMax(m+50);
                    float v5 = Height.convertToFloat(total_num5, 0.0F);
                    mSp_5.setProgress((int) v5);
                }catch (Exception e){
                    mSp_5.setMax(0);
                    mSp_5.setProgress(0);
                }
                // An empty total is shown as "0". Case 0 writes its own total to mTv_all_num1.
                if(mStorageclientbean.getTotality().getAll_num().equals("")){
                    mTv_all_num1.setText("0");
                }else {
                    mTv_all_num1.setText(mStorageclientbean.getTotality().getAll_num());
                }
                break;
            // Same five-step fill as code 0, aimed at the second group of labels and bars.
            case 1:
                 mStorageclientbean1 = (StorageClientBean) args[1];
                List<StorageClientBean.DataBeanX.DataBean> data1 = mStorageclientbean1.getData().getData();
                try {
                    String customer_name = data1.get(0).getCustomer_name();
                    String total_num = data1.get(0).getTotal_num();
                    mTv_namea.setText(customer_name);
                    mSp_a.setText(""+total_num);
                    int i = Height.convertToInt(total_num.split("\\.")[0],0);
                    mSp_a.setMax(i+50);
                    float v = Height.convertToFloat(total_num, 0.0F);
                    mSp_a.setProgress((int) v);
                }catch (Exception e){
                    mSp_a.setMax(0);
                    mSp_a.setProgress(0);
                }
                try {
                    String customer_name2 = data1.get(1).getCustomer_name();
                    String total_num2 = data1.get(1).getTotal_num();
                    mTv_nameb.setText(customer_name2);
                    mSp_b.setText(""+total_num2);
                    int j = Height.convertToInt(total_num2.split("\\.")[0],0);
                    mSp_b.setMax(j+50);
                    float v2 = Height.convertToFloat(total_num2, 0.0F);
                    mSp_b.setProgress((int) v2);
                }catch (Exception e){
                    mSp_b.setMax(0);
                    mSp_b.setProgress(0);
                }
                try {
                    String customer_name3 = data1.get(2).getCustomer_name();
                    String total_num3 = data1.get(2).getTotal_num();
                    mTv_namec.setText(customer_name3);
                    mSp_c.setText(""+total_num3);
                    int k = Height.convertToInt(total_num3.split("\\.")[0],0);
                    mSp_c.setMax(k+50);
                    float v3 = Height.convertToFloat(total_num3, 0.0F);
                    mSp_c.setProgress((int) v3);
                }catch (Exception e){
                    mSp_c.setMax(0);
                    mSp_c.setProgress(0);
                }
                try {
                    String customer_name4 = data1.get(3).getCustomer_name();
                    String total_num4 = data1.get(3).getTotal_num();
                    mTv_named.setText(customer_name4);
                    mSp_d.setText(""+total_num4);
                    int l = Height.convertToInt(total_num4.split("\\.")[0],0);
                    mSp_d.setMax(l+50);
                    float v4 = Height.convertToFloat(total_num4, 0.0F);
                    mSp_d.setProgress((int) v4);
                }catch (Exception e){
                    mSp_d.setMax(0);
                    mSp_d.setProgress(0);
                }
                try {
                    String customer_name5 = data1.get(4).getCustomer_name();
                    String total_num5 = data1.get(4).getTotal_num();
                    mTv_namee.setText(customer_name5);
                    mSp_e.setText(""+total_num5);
                    int m = Height.convertToInt(total_num5.split("\\.")[0],0);
                    mSp_e.setMax(m+50);
                    float v5 = Height.convertToFloat(total_num5, 0.0F);
                    mSp_e.setProgress((int) v5);
                }catch (Exception e){
                    mSp_e.setMax(0);
                    mSp_e.setProgress(0);
                }
                // Same empty-total rule as code 0, written to mTv_all_num instead.
                if(mStorageclientbean1.getTotality().getAll_num().equals("")){
                    mTv_all_num.setText("0");
                }else {
                    mTv_all_num.setText(mStorageclientbean1.getTotality().getAll_num());
                }
                break;


        }
    }

    @Override
    protected void loadData() {
        // Runs the base class's initDatas before any request is sent.
        super.initDatas();
        StorageClientActivity activity = (StorageClientActivity) getActivity();
        // Range chosen in the host; only used when type is "1".
        String time_atart = activity.time_atart;
        String time_over = activity.time_over;
        String type = activity.type;
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added to get the usual month number.
        mMonth = calendar.get(Calendar.MONTH)+1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // previous month; in January this is December of the previous year
        int year = mYear;
        int month = mMonth-1;
        if (month == 0) {
            year = mYear-1;
            month = 12;
        }
        // Last day of the previous month, for example 29 when that month is February of a leap
        // year, so subday1 to subday2 spans the whole month.
        int day = getMonthOfDay(year, month);
        // Dates are built without zero padding, so month 3 gives "-3-1", not "-03-01".
        String subday1 = year+"-"+month+"-"+"1";
        String subday2 = year+"-"+month+"-"+day;
        // Current month from its first day through today.
        String subday3 = mYear+"-"+mMonth+"-"+"1";
        String subday4 = mYear+"-"+mMonth+"-"+mDay;
        // Mode "1" requests only currentking over the host's range. Otherwise customerranking
        // covers the previous month and currentking the current month to date, both ranked by
        // "num".
        if ("1".equals(type)){
            mStorageStatisticsPresent.currentking(time_atart, time_over, "num");
            showDialog(true);
        }else {
            mStorageStatisticsPresent.customerranking(subday1,subday2,"num");
            mStorageStatisticsPresent.currentking(subday3, subday4, "num");
            showDialog(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_number;
    }

    /** Number of days in the given month (1-12); 0 for any other month value. */
    public static int getMonthOfDay(int year, int month) {
        // Leap rule: a year divisible by 4 but not by 100, or divisible by 400, gets 29. A year
        // divisible by 100 but not by 400 gets 28.
        int february = ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) ? 29
        : 28;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return february;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 0;
        }
    }
}
