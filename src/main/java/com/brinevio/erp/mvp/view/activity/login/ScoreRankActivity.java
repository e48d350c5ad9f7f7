/*
 * Shows a paged points ranking for either a whole year or a single year-month, with a podium of
 * the top three avatars and a panel for the current user's own standing. The two tabs switch
 * `type` between 0 (year) and 1 (month) and request page 1. The period comes from a picker (year2,
 * or year3 plus month3) or falls back to the current year and month computed in initDatas. Every
 * request goes through mRankingPresent.scorerank(period, page, 20), and its reply arrives in
 * success, which fills the self panel, podium and list, while error rolls back paging state.
 * isRefresh, isLoadMore and currentPage together decide whether a reply replaces or extends the
 * list.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ScoreRankingAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.ScoreRankingBean;
import com.brinevio.erp.mvp.view.activity.admin.PersonalIntegralActivity;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.dialog.MyDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ScoreRankActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Year and month tab labels; their background and text colour mark which tab is active, and
     * onClick swaps them as a pair.
     */
    private TextView mJi;
    private TextView mWeek;
    private ListView mList;
    private RelativeLayout rl_left;
    private TwinklingRefreshLayout refresh;
    private boolean isRefresh = false;              //是否刷新
    /**
     * Set in onLoadMore and cleared in success or error; while it or isRefresh is true, further
     * pull gestures start no new request.
     */
    private boolean isLoadMore = false;
    private ImageView img_no1;
    private ImageView img_no2;
    private ImageView img_no3;
    private ImageView head_image;
    private TextView username;
    private TextView rank;
    private TextView c_total;
    private TextView self_total;
    private ImageView arrow_up_yellow;
    /**
     * 0 ranks by year, 1 by month; starts at 1 because initDatas first requests the current month.
     */
    private int type=1;
    private TextView rigth_text;

    private RelativeLayout rl_right_text;
    private ScoreRankingAdapter rankingAdapter;
    private ScoreRankingBean scoreRankingBean;
    /**
     * 1-based page of the latest request; success uses it to offset row ranks and to decide
     * whether the podium and dialog are redrawn.
     */
    int currentPage=1;
    private List<ScoreRankingBean.DataBean> listBean;
    private MyDialog dialog;
   /**
    * 0 until the rank dialog has been shown once, then 1, so later page-1 replies in the same
    * activity do not show it again.
    */
   private  int dia=0;
    private int year1=0;
    /**
     * Year chosen in onOptionPicker; while empty, year-mode requests use the current `year`
     * instead.
     */
    private String year2 = "";
    /**
     * Year and month chosen in onYearMonthPicker; while year3 is empty, month-mode requests use
     * year plus month instead.
     */
    private String year3 = "";
    private String month3 = "";
    /**
     * These are filled from the clock in GMT+8 each time onYearMonthPicker runs.
     */
    private int second;
    private int minute;
    private int hour;
    private int day;
    private int month1=0;
    /**
     * Set once in initDatas: month as a two-digit string, year as the calendar year, so year+month
     * forms the default period.
     */
    private String month;
    private String year;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_ranking;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.rl_left://返回

                finish();
                break;

            case R.id.ji://按年排名
                mJi.setBackground(getDrawable(R.drawable.button_selector_y));
                mWeek.setBackground(getDrawable(R.drawable.button_selector_right));
                mJi.setTextColor(getResources().getColor(R.color.white));
                mWeek.setTextColor(getResources().getColor(R.color.black));
                type=0;
                currentPage=1;
                arrow_up_yellow.setVisibility(View.GONE);
                img_no1.setImageResource(R.mipmap.default_head_img);
                img_no2.setImageResource(R.mipmap.default_head_img);
                img_no3.setImageResource(R.mipmap.default_head_img);
               // No year picked yet, so the current year is used; the label and the request always
               // get the same period string.
               if(year2.equals(""))
               {
                   rigth_text.setText(year);
                   mRankingPresent.scorerank(year, 1, 20);
               }else{
                   rigth_text.setText(year2);
                   mRankingPresent.scorerank(year2, 1, 20);
               }


                break;
            case R.id.week://按月排名
                mJi.setBackground(getDrawable(R.drawable.button_selector));
                mWeek.setBackground(getDrawable(R.drawable.button_selector_right_y));
                mJi.setTextColor(getResources().getColor(R.color.black));
                mWeek.setTextColor(getResources().getColor(R.color.white));
                type=1;
                arrow_up_yellow.setVisibility(View.VISIBLE);
                 currentPage=1;
                img_no1.setImageResource(R.mipmap.default_head_img);
                img_no2.setImageResource(R.mipmap.default_head_img);
                img_no3.setImageResource(R.mipmap.default_head_img);

                // The month period is the year followed directly by the month; with initDatas'
                // zero padding the default string is six characters long.
                if(year3.equals(""))
                {
                    rigth_text.setText(year+month);
                    mRankingPresent.scorerank(year+ month, 1, 20);
                }else{
                    rigth_text.setText(year3+month3);
                    mRankingPresent.scorerank(year3 + month3, 1, 20);
                }
                break;

            case R.id.rl_right_text://选择时间
               // The picker follows the active tab: a plain year list in year mode, a year-month
               // picker otherwise.
               if(type==0)
               {
                   onOptionPicker(rigth_text);
               }else{
                   onYearMonthPicker(rigth_text);
               }

                break;


        }

    }

    @Override
    protected void initViews() {

        mJi = (TextView) $(R.id.ji);
        mWeek = (TextView) $(R.id.week);
        mJi.setOnClickListener(this);
        mWeek.setOnClickListener(this);
        mList = (ListView) $(R.id.list);
        // The uid is read from the adapter's own list at the tapped position, so it matches
        // whatever adapter the last reply installed.
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent=new Intent(ScoreRankActivity.this, PersonalIntegralActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("mId",rankingAdapter.list.get(position).getUid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(this);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        img_no1 = (ImageView) $(R.id.img_no1);
        img_no2 = (ImageView) $(R.id.img_no2);
        img_no3 = (ImageView) $(R.id.img_no3);
        head_image = (ImageView) $(R.id.head_image);
        username = (TextView) $(R.id.username);
        rank = (TextView) $(R.id.rank);
        c_total = (TextView) $(R.id.c_total);
        self_total = (TextView) $(R.id.self_total);
        arrow_up_yellow = (ImageView) $(R.id.arrow_up_yellow);
        selfl = (LinearLayout) $(R.id.selfl);
        // The self panel opens the same detail screen with the logged-in user's id read from key
        // "u_id", defaulting to an empty string.
        selfl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ScoreRankActivity.this, PersonalIntegralActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("mId", SharedPreferenceUtils.getStringData("u_id", ""));
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        rl_right_text = (RelativeLayout) $(R.id.rl_right_text);
        rl_right_text.setOnClickListener(this);
        rl_right_text.setVisibility(View.VISIBLE);
        rigth_text = (TextView) $(R.id.rigth_text);


    }

    private LinearLayout selfl;

    /**
     * 为组件绑定监听器
     */
    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        // A pull-down refresh runs only when no refresh or load-more is pending; it reloads page 1
        // of the same period the active tab would use.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    currentPage = 1;
                    if (type==0)
                    {
                        if(year2.equals(""))
                        {
                            mRankingPresent.scorerank(year, 1, 20);
                        }else{
                            mRankingPresent.scorerank(year2, 1, 20);
                        }
                    }else{
                        if(year3.equals(""))
                        {
                            mRankingPresent.scorerank(year+month, 1, 20);
                        }else{
                            mRankingPresent.scorerank(year3+month3, 1, 20);
                        }
                    }
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request; if it fails, error steps currentPage
                // back so the next pull asks for the same page again.
                if (!isRefresh && !isLoadMore) {
                    currentPage++;
                    isLoadMore = true;
                    if (type==0)
                    {
                        if(year2.equals(""))
                        {
                            mRankingPresent.scorerank(year, currentPage, 20);
                        }else{
                            mRankingPresent.scorerank(year2, currentPage, 20);
                        }

                    }else {
                        if(year3.equals(""))
                        {
                            mRankingPresent.scorerank(year+month, currentPage, 20);
                        }else{
                            mRankingPresent.scorerank(year3+month3, currentPage, 20);
                        }
                    }
                }
            }
        });

    }


    @Override
    public void success(Object... o) {
        // o[0] is a result code and only code 1 is handled; o[1] must then be a ScoreRankingBean,
        // or the cast throws.
        switch ((Integer) o[0]) {
            case 1:
                scoreRankingBean = (ScoreRankingBean) o[1];
                // The avatar is loaded only for a non-null, non-empty path; otherwise head_image
                // keeps whatever it showed before.
                if(scoreRankingBean.getSelf().getU_headpic()!=null&&!"".equals(scoreRankingBean.getSelf().getU_headpic()))
                {
                    Glide.with(this).load("http://app-server.example/" + scoreRankingBean.getSelf().getU_headpic()).into(head_image);
                }
                // The detail fields and the dialog are filled only when the user has a score name;
                // otherwise only the name field is set (to null).
                if(scoreRankingBean.getSelf().getScore_uname()!=null)
                {
                    username.setText(scoreRankingBean.getSelf().getScore_uname());
                    rank.setText(String.valueOf(scoreRankingBean.getSelf().getScore_total()));
                    int i=0;
                    // An empty previous value shows a gap of 0; otherwise the gap is previous
                    // minus score_total, e.g. previous 150 and total 120 gives 30. A non-numeric
                    // previous makes Integer.valueOf throw NumberFormatException.
                    if("".equals(scoreRankingBean.getSelf().getPrevious()))
                    {
                        c_total.setText("0");
                    }else{
                        i=Integer.valueOf(scoreRankingBean.getSelf().getPrevious())-Integer.valueOf(scoreRankingBean.getSelf().getScore_total());
                        c_total.setText(String.valueOf(i));
                    }
                    // Renders the rank as "第N名", i.e. place N.
                    self_total.setText("第" + scoreRankingBean.getSelf().getRank() + "名");
                    // The dialog appears only for a page-1 reply and only once per activity,
                    // guarded by dia.
                    if(currentPage==1&&dia==0)
                    {
                        dia=1;
                        Dialog(scoreRankingBean.getSelf().getRank(), scoreRankingBean.getSelf().getTotal());
                    }
                }else{
                    username.setText(scoreRankingBean.getSelf().getScore_uname());
                }
                if(scoreRankingBean.getData()!=null)
                {
                    // Outside load-more, an empty page gets a new adapter on an empty list, so the
                    // rows are cleared. The podium falls back to default avatars.
                    if(scoreRankingBean.getData().size()==0)
                    {
                        ToastUtil.showToast("没有更多数据了");
                        img_no1.setImageResource(R.mipmap.default_head_img);
                        img_no2.setImageResource(R.mipmap.default_head_img);
                        img_no3.setImageResource(R.mipmap.default_head_img);
                        // finishLoadmore is called on any empty page, even outside load-more, so
                        // the footer indicator cannot stay spinning.
                        refresh.finishLoadmore();

                        if (!isLoadMore) {
                            rankingAdapter = new ScoreRankingAdapter(ScoreRankActivity.this, scoreRankingBean.getData());
                            mList.setAdapter(rankingAdapter);
                        }
                        
                    }
                    // The podium is redrawn only for page 1, so appended pages never replace the
                    // top three. Each slot falls back to the default image when the page has fewer
                    // entries or no picture path.
                    if(currentPage==1)
                    {
                        // 前三名头像，不足三人时显示默认头像
                        if(scoreRankingBean.getData().size()>0&&scoreRankingBean.getData().get(0).getU_headpic()!=null&&!"".equals(scoreRankingBean.getData().get(0).getU_headpic()))
                        {
                            Glide.with(this).load("http://app-server.example/" + scoreRankingBean.getData().get(0).getU_headpic()).into(img_no1);
                        }else{
                            img_no1.setImageResource(R.mipmap.default_head_img);
                        }
                        if(scoreRankingBean.getData().size()>1&&scoreRankingBean.getData().get(1).getU_headpic()!=null&&!"".equals(scoreRankingBean.getData().get(1).getU_headpic()))
                        {
                            Glide.with(this).load("http://app-server.example/" + scoreRankingBean.getData().get(1).getU_headpic()).into(img_no2);
                        }else{
                            img_no2.setImageResource(R.mipmap.default_head_img);
                        }
                        if(scoreRankingBean.getData().size()>2&&scoreRankingBean.getData().get(2).getU_headpic()!=null&&!"".equals(scoreRankingBean.getData().get(2).getU_headpic()))
                        {
                            Glide.with(this).load("http://app-server.example/" + scoreRankingBean.getData().get(2).getU_headpic()).into(img_no3);
                        }else{
                            img_no3.setImageResource(R.mipmap.default_head_img);
                        }
                    }


                      int i;
                    listBean = scoreRankingBean.getData();
                    // Each row gets a zero-based overall position of index + (page-1)*20, e.g. the
                    // first row of page 3 gets 40; this only lines up because every request uses
                    // page size 20.
                    for (i = 0; i < scoreRankingBean.getData().size(); i++) {
                       listBean.get(i).setPaiming((i+((currentPage-1)*20)));
                    }

                // A refresh reply replaces the adapter and stops the header. A load-more reply
                // appends to the existing adapter, which an earlier reply must already have
                // created. Tab, picker and initial loads replace the adapter without touching the
                // refresh layout.
                if (isRefresh) {
                    isRefresh = false;
                    rankingAdapter = new ScoreRankingAdapter(ScoreRankActivity.this, listBean);
                    mList.setAdapter(rankingAdapter);
                    refresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    rankingAdapter.addData(listBean);
                    refresh.finishLoadmore();
                } else {
                    rankingAdapter = new ScoreRankingAdapter(ScoreRankActivity.this, listBean);
                    mList.setAdapter(rankingAdapter);
                }


                   }
                    break;
                }
    }

    @Override
    public void error(Object... o) {
        // Whichever pull action was pending is cleared and its indicator stopped; for load-more
        // the page increment is also undone.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            refresh.finishLoadmore();
        }
    }


    @Override
    public void initDatas() {
        super.initDatas();
       Calendar cal = Calendar.getInstance();
       // Calendar.MONTH is zero-based, hence the +1 below, e.g. a MONTH value of 2 becomes "3" and
       // then "03".
       year = cal.get(Calendar.YEAR)+"";
       month = cal.get(Calendar.MONTH)+"";
        month=Integer.valueOf(month)+1+"";

        //防止传进去的数据没有零导致数据获取出错
        if(Integer.valueOf(month)<=9)
        {
            month="0"+month;
        }
        rigth_text.setText(year+month);
        // The first load asks for page 1 of the current month, matching the month tab that type=1
        // starts on.
        mRankingPresent.scorerank(year+month,1,20);

    }



    /**
     * Shows a congratulation-style dialog built from the user's rank and the total count, sized
     * after show().
     */
    public void Dialog(int rank,int total)
    {

        // The dialog is skipped for ranks above 10 unless the user is last, e.g. rank 11 of 50
        // shows nothing, while rank 3 of 50 or rank 50 of 50 shows it.
        if(rank>10 && rank!= total)
        {
            return;
        }
        // Only the view with id colse_btn dismisses the dialog; other clicks inside it are
        // ignored.
        dialog = new MyDialog(ScoreRankActivity.this, R.style.MyDialog, new MyDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.colse_btn) {
                    dialog.dismiss();
                }
            }
        },rank, total);
        dialog.show();

        // 设置宽度
        Display display = getWindowManager().getDefaultDisplay();
        // Attributes are changed after show() so they apply to the created window, e.g. a
        // 1080-pixel-wide display gives a dialog 864 pixels wide.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.8); // 设置宽度
        dialog.getWindow().setAttributes(lp);
    }



    /**
     * 筛选年和月
     * @param timeText  设置值的那个textview
     *
     */

    public void onYearMonthPicker(final TextView timeText) {
        // The clock is read in GMT+8; for PM, 12 is added to the 12-hour HOUR value to get a
        // 24-hour hour.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        year1 = calendar.get(Calendar.YEAR);
        month1 = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        if (calendar.get(Calendar.AM_PM) == 0)
            hour = calendar.get(Calendar.HOUR);
        else
            hour = calendar.get(Calendar.HOUR) + 12;
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
        final DatePicker picker = new DatePicker(this, DateTimePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRangeStart(2010, 10, 14);
        picker.setRangeEnd(2029, 11, 11);//设置年月的起始和结束
        // The picker opens on the current year and month.
        picker.setSelectedItem(year1, month1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {

                // A pick stores the year and month for later refreshes and tab switches, resets to
                // page 1 and requests the new period at once; type is not changed, since this
                // picker is only reached in month mode.
                year3=year;
                month3=month;
                currentPage=1;
                timeText.setText(year+month);
                mRankingPresent.scorerank(year+month, 1, 20);

            }
        });
        picker.show();
    }




    /**
     * 选择年份
     * @param timeText
     */
    public void onOptionPicker(final TextView timeText) {
        // Offers a fixed list of years; the picked string is used as the period as it stands.
        OptionPicker picker = new OptionPicker(this, new String[]{
                "2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017", "2018", "2019", "2020"
                , "2021", "2022", "2023", "2024", "2025", "2026", "2027", "2028", "2029"
        });
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setWidth(picker.getScreenWidthPixels());
        // Index 9 of the list above is "2019".
        picker.setSelectedIndex(9);
        picker.setCycleDisable(false);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String option) {
                // The chosen year is kept in year2 so refreshes, load-more and returning to the
                // year tab reuse it instead of the current year.
                year2 = option;
                currentPage = 1;
                timeText.setText(year2);
                mRankingPresent.scorerank(option, 1, 20);

            }
        });
        picker.show();
    }

}
