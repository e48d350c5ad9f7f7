/*
 * Receivable statistics screen built on BaseActivity. initDatas reads today's date into mYear,
 * mMonth and mDay, requests the current month up to today, and fills a horizontal strip with one
 * entry per month of this year. A tapped month, a quick range from the navigation popup, or two
 * days ticked in the custom calendar each becomes a start and end string in year-month-day form,
 * sent to mStorageStatisticsPresent.enterstorage. The statement popup switches to other statistics
 * screens and finishes this one. The date fields must be set by initDatas before any popup handler
 * builds a range from them.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.zhouwei.library.CustomPopWindow;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.yw.StoAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.fragment.StorItem;
import com.brinevio.erp.utils.ConvertUtil;
import com.brinevio.erp.utils.MaskPopupWindow;
import com.brinevio.erp.utils.TimeUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 物流应收统计
 */

public class LogisticsReceivableStatisticsActivity extends BaseActivity  implements View.OnClickListener {

    private RecyclerView mRv_yesterday;
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_statement;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private TextView mTv_rq;  //重新选择时间，赋值
    private CustomPopWindow mCustomPopWindow;
    /**
     * Month labels in "year.month" form, January through the current month. An index here equals
     * the adapter position, which the item click handler relies on.
     */
    private List<String> list=new ArrayList<>();
    /**
     * Dates ticked in the custom calendar, as year-month-day strings. It is cleared when the
     * calendar opens and again once two dates form a range.
     */
    private ArrayList<String> rtlist=new ArrayList<>();
    private StoAdapter mAdapter;
    /**
     * Today's date, set in initDatas. mMonth is stored 1-based, so all three go straight into date
     * strings without adjustment.
     */
    private int mDay;
    private int mYear;
    private int mMonth;


    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_receivable;
    }

    @Override
    protected void initViews() {
        mRv_yesterday = (RecyclerView) $(R.id.rv_yesterday);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("应收统计");

        mRl_statement = (RelativeLayout) $(R.id.rl_statement);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mTv_rq = (TextView) $(R.id.tv_rq);

        mRl_left.setOnClickListener(this);
        mRl_statement.setOnClickListener(this);
        mRl_right.setOnClickListener(this);

    }

    @Override
    public void initDatas() {
        super.initDatas();


        final Calendar c = Calendar.getInstance();
        //年
        mYear = c.get(Calendar.YEAR);
        //月，因为Calendar里的月是从0开始，所以要+1
        mMonth = c.get(Calendar.MONTH) + 1;
        //日
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // The initial range runs from the first of the current month to today. For example, with
        // month 3 and day 15 the strings are Y-3-1 and Y-3-15; months and days are not
        // zero-padded.
        mInventoryPresent.profit(mYear+"-"+mMonth+"-1",mYear+"-"+mMonth+"-"+mDay,"CUSTOM");
        // Builds one label per elapsed month, so with mMonth 3 the list becomes Y.1, Y.2, Y.3.
        for (int i = 1; i < mMonth+1; i++) {
            list.add(""+mYear+"."+i);

        }

        // Wraps each label in a StorItem so adapter positions line up with list.
        List<MultiItemEntity> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String title = this.list.get(i);
            list1.add(new StorItem(title));
        }

        mAdapter = new StoAdapter(list1);
        mRv_yesterday.smoothScrollToPosition(list1.size());
        // Marks the last position, the current month, as selected.
        mAdapter.setThisPosition(list1.size() - 1);
        StorageClientActivity.CenterLayoutManager linearLayoutManage = new StorageClientActivity.CenterLayoutManager(this);
        linearLayoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列
        mRv_yesterday.setAdapter(mAdapter);
        mRv_yesterday.setLayoutManager(linearLayoutManage);
        // Scrolls again now that the adapter and horizontal layout manager are attached, bringing
        // the current month into view.
        mRv_yesterday.smoothScrollToPosition(list1.size());


        //条目点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_name:

                        // The label is split by position: characters 0 to 3 are the year, and
                        // everything after the dot at index 4 is the month, so YYYY.11 gives 11.
                        // This assumes a four-digit year.
                        String linitdata = list.get(position);
                        String sub = linitdata.substring(0, 4);
                        String substring1 = linitdata.substring(5);
                        // The month length fixes the end of the range. For example, YYYY.2 queries
                        // YYYY-2-1 to YYYY-2-28, or YYYY-2-29 in a leap year.
                        int monthOfDay = getMonthOfDay(ConvertUtil.convertToInt(sub, 0), ConvertUtil.convertToInt(substring1, 0));
                        String qtime = sub + "-" + substring1 + "-1";
                        String htime = sub + "-" + substring1 + "-" + monthOfDay;
                        mStorageStatisticsPresent.enterstorage(qtime, htime, "CUSTOM", "BY_DAY");

                        mRv_yesterday.smoothScrollToPosition(position);
                        // Moves the highlight to the tapped month. notifyDataSetChanged redraws
                        // every item, so the old highlight clears.
                        mAdapter.setThisPosition(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });


    }

    @Override
    public void success(Object... objects) {

    }

    @Override
    public void error(Object... objects) {

    }

    @Override
    public void onClick(View v) {
        // The left button closes the screen, the right button opens the quick range menu, and the
        // statement button opens the report switcher.
        switch (v.getId()) {
            case R.id.rl_left:

                finish();

                break;
            case R.id.rl_right:

                navigation();

                break;
            case R.id.rl_statement:
                Display display = getWindowManager().getDefaultDisplay();
                // The popup's clicks are wired before it is built. They reach the popup only
                // through mCustomPopWindow, which this builder chain assigns.
                View view = LayoutInflater.from(this).inflate(R.layout.statement_item, null);
                // 处理popWindow 显示内容
                handleLogic(view);
                // The popup is full display width and a fixed 450 pixels tall, dropped directly
                // below the statement button with the background dimmed.
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(view)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .size(display.getWidth(), 450)
                        .setAnimationStyle(R.style.ActionSheetDialogAnimation)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        })
                        .create()
                        .showAsDropDown(mRl_statement, 0, 0); //显示PopWindow

                break;


        }
    }

    /** 导航*/
    private void navigation() {

        // A new popup is built on each tap. Its faint translucent mask is attached using the
        // window token of mRl_statement, so that view must already be attached to a window.
        final MaskPopupWindow maskPopupWindow=new MaskPopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.navigation_item, null);
        View maskView = new View(this);
        maskView.setBackgroundColor(0x0FE5E5E5);
        maskPopupWindow.setMaskView(maskView);

        maskPopupWindow.addMaskView(mRl_statement.getWindowToken());
        maskPopupWindow.setContentView(view);//添加布局

        maskPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);//动画效果

        maskPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        maskPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        maskPopupWindow.setOutsideTouchable(true);
        maskPopupWindow.setFocusable(true);
        maskPopupWindow.setBgAnimation(10);
        maskPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        maskPopupWindow.showAsDropDown(mRl_statement);

        //本日
        TextView tv_today=view.findViewById(R.id.tv_today);
        tv_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For today, the start and end are both today's date, grouped by day.
                String qytime=mYear+"-"+mMonth+"-"+mDay;

                        mStorageStatisticsPresent.enterstorage(qytime,qytime,"CUSTOM","BY_DAY");
                maskPopupWindow.dismiss();
            }
        });

        //本周
        TextView tv_week=view.findViewById(R.id.tv_week);
        tv_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This week and this month send today's date for both ends and leave the span to
                // the period argument, THIS_WEEK or THIS_MONTH.
                String qytime=mYear+"-"+mMonth+"-"+mDay;
                mStorageStatisticsPresent.enterstorage(qytime,qytime,"THIS_WEEK","BY_DAY");
                maskPopupWindow.dismiss();
            }
        });

        //本月
        TextView tv_this_month=(TextView)view.findViewById(R.id.tv_this_month);
        tv_this_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String qytime=mYear+"-"+mMonth+"-"+mDay;
                mStorageStatisticsPresent.enterstorage(qytime,qytime,"THIS_MONTH","BY_DAY");
                maskPopupWindow.dismiss();
            }
        });

        //本年
        TextView tv_this_year=(TextView)view.findViewById(R.id.tv_this_year);
        tv_this_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("点击了本年");
                // Year to date runs from January 1 of the current year through today, grouped by
                // month rather than by day.
                String qytime=mYear+"-"+1+"-1";
                String endtime=mYear+"-"+mMonth+"-"+mDay;
                mStorageStatisticsPresent.enterstorage(qytime,endtime,"CUSTOM","BY_MONTH");
                maskPopupWindow.dismiss();
            }
        });
        //自定义
        TextView tv_custom=(TextView)view.findViewById(R.id.tv_custom);
        tv_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes before the calendar popup opens in its place.
                maskPopupWindow.dismiss();
                //自定义时间
                calendar();

            }
        });


    }

    /** 自定义日历*/
    private void calendar() {

        // Uses the same mask popup setup as the quick menu, sized to its content and anchored
        // under the statement button.
        final MaskPopupWindow maskPopupWindow=new MaskPopupWindow(this);
        View view2 = LayoutInflater.from(this).inflate(R.layout.calendar_item, null);
        View maskView = new View(this);
        maskView.setBackgroundColor(0x0FE5E5E5);
        maskPopupWindow.setMaskView(maskView);
        maskPopupWindow.addMaskView(mRl_statement.getWindowToken());
        maskPopupWindow.setContentView(view2);

        maskPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        maskPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        maskPopupWindow.setOutsideTouchable(true);
        maskPopupWindow.setFocusable(true);
        maskPopupWindow.setBgAnimation(10);
        maskPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        maskPopupWindow.showAsDropDown(mRl_statement);

        // This local list shadows the field and starts empty, so the calendar opens with no days
        // preselected.
        List<String> list=new ArrayList<>();

        final CalendarView calendar = (CalendarView) view2.findViewById(R.id.calendar);
        final TextView title = (TextView) view2.findViewById(R.id.title);
        ImageView lastMonth = (ImageView) view2.findViewById(R.id.lastMonth);
        ImageView iv_nextMonth = (ImageView) view2.findViewById(R.id.iv_nextMonth);
        final StringBuilder sb = new StringBuilder();
        // Clears picks left from an earlier opening so that the next two ticks form the range.
        rtlist.clear();
        //上一个月
        lastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.lastMonth();
            }
        });
        //下一个月
        iv_nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.nextMonth();
            }
        });


    /*
    * 1、设置开始和结束日期，
    * 2、设置禁用的日期，
    * 3、设置日历显示的时间（显示当前年月的日期），
    * 4、设置多选的日期集合
    * */
        calendar
                .setStartEndDate("2017.1", mYear + ".12")  //日期可选范围
                .setDisableStartEndDate("2017.10.7", mYear + "." + mMonth + "." + mDay) //禁用日期
                .setInitDate(mYear + "." + mMonth) //初始化 日历 时间
                .setMultiDate(list) //多选 日期
                .init();

        //设置标题日期
        title.setText(mYear + "." + mMonth);

        for (String date : list) {
            sb.append("选中：" + date + "\n");
        }


        //多选时，返回选中/取消的日期
        calendar.setOnMultiChooseListener(new OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View view, DateBean date, boolean isCheck) {

                // Builds the same unpadded year-month-day string the other queries use, from the
                // first three entries of getSolar.
                String data = date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2];

                // Ticking adds the date and unticking removes it by equal string, so rtlist tracks
                // the days currently chosen. sb only collects a log here.
                if (isCheck) {
                    rtlist.add(data);
                    sb.append("选中：" + data + "\n");
                } else {

                    rtlist.remove(data);
                    sb.append("取消：" + data + "\n");
                }

                if (isCheck) {

                    // The body depends only on rtlist, and clearing it on the first pass makes
                    // later passes do nothing. As a result, each second tick sends exactly one
                    // query.
                    for (DateBean date1 : calendar.getMultiDate()) {

                        if (rtlist.size() == 2) {
                            maskPopupWindow.dismiss();

                            // Hides the month strip and shows the chosen range in its place.
                            mRv_yesterday.setVisibility(View.GONE);
                            mTv_rq.setVisibility(View.VISIBLE);


                            String dat1 = rtlist.get(0);
                            String dat2 = rtlist.get(1);
                            // A result of 1 swaps the pair. For example, ticking Y-3-20 and then
                            // Y-3-5 gives rtlist [Y-3-20, Y-3-5]; if the comparison returns 1 for
                            // that order, both the label and the query use Y-3-5 first.
                            if (TimeUtils.getTimeCompareSize(dat1, dat2) == 1) {
                                dat1 = rtlist.get(1);
                                dat2 = rtlist.get(0);
                            }
                            mTv_rq.setText(dat1 + "至" + dat2);
                            // dat1 is the earlier of the two picked dates.
                            mStorageStatisticsPresent.enterstorage(dat1, dat2, "CUSTOM","BY_DAY");

                            // Emptying the picks lets a later opening start a new pair; the popup
                            // is already dismissed.
                            rtlist.clear();
                        }
                    }
                }


            }
        });


        //设置日历滑动监听 ：
        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // Page changes rewrite the title in 年/月 form, unlike the initial Y.M title.
                title.setText(date[0] + "年" + date[1] + "月");
            }
        });



    }
    /**
     * One listener serves every report entry. It first dismisses the popup, then starts the chosen
     * screen and finishes this one so it is not left behind. tv_receivable restarts this same
     * screen, and tv_cope only dismisses.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_inventory: //库存统计
                        startActivity(InventoryActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_storage:

                        startActivity(StorageStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_delivery:

                        startActivity(LogisticsStockStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_receivable:

                        startActivity(LogisticsReceivableStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_overstock:

                        startActivity(OverstockStatisticsActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_profit:

                        startActivity(ProfitsStatisticalActivity.class, false);
                        finish();
                        break;
                    case R.id.tv_cope:


                        break;

                }
            }
        };
        contentView.findViewById(R.id.tv_inventory).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_storage).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_delivery).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_receivable).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_overstock).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_profit).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_cope).setOnClickListener(listener);

    }
    /** 获取该月有多少天*/
    public static  int getMonthOfDay(int year,int month){
        int day=0;
        boolean leayyear=false;
        if((year%4==0&& year%100!=0)||year%400==0){
            leayyear =true;
        } else{
            leayyear=false;

        }
        switch (month){
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day=31;
                break;
            case 2:
                day=leayyear ? 29:28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day=30;
                break;
        }

        return day;

    }
}
