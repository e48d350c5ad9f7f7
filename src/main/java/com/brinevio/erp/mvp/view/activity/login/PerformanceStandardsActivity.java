/*
 * Shows a paged monthly ranking of performance results, filtered by a chosen company and
 * department, with the user's own standing and the top three avatars above the list. Requests go
 * out through mRankingPresent, and every response comes back through success, whose first argument
 * picks the handler: 0 stores the company list, 1 renders a ranking page, 2 opens the department
 * popup. The ranking requests are built from shared state (the year and month period, cid, did and
 * currentPage), so each selector updates that state before asking for page 1. The isRefresh and
 * isLoadMore flags tell success and error whether to replace the list, append to it, or undo a
 * page step.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PerformanceStandardsAdapter;
import com.brinevio.erp.adapter.SelectGsAndBmAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.PerformanceStandardsBean;
import com.brinevio.erp.mvp.module.ResultssBean;
import com.brinevio.erp.utils.dialog.MyDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements OnClickListener so the back button, the company and department tabs and the period
 * control share one onClick dispatch on view id.
 */
public class PerformanceStandardsActivity extends BaseActivity implements View.OnClickListener {

    private TwinklingRefreshLayout refresh;
    /**
     * True while a pull-to-refresh request is pending; success or error clears it, and while it or
     * isLoadMore is set, new pull gestures are ignored.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    private RelativeLayout rl_left;

    private PerformanceStandardsAdapter rankingAdapter;
    private TextView mWeek;
    private TextView mJi;
    private int type = 1;


    /*************头布局的控件*********************/
    private ImageView img_no1;
    private ImageView img_no2;
    private ImageView img_no3;
    private ImageView head_image;
    private TextView username;
    private TextView rank;
    private TextView c_total;
    private TextView self_total;
    private ListView mList;
    /**
     * performanceStandardsBean holds the company list from success code 0 and must be set before
     * the company popup can open; performanceStandardsBean1 holds the department list from code 2.
     */
    private PerformanceStandardsBean performanceStandardsBean, performanceStandardsBean1;
    private ResultssBean scoreRankingBean;
    private List<ResultssBean.DataBean> listBean;
    private ImageView arrow_up_yellow;
    private LinearLayout selfl;
    private RelativeLayout rl_right_text;


    private ListView mPopListView;
    private PopupWindow mPopupWindow;

    /**
     * Period of the current ranking; initDatas pads month to two digits, so year + month forms a
     * six-character yyyyMM string.
     */
    private String year, month;

    private TextView rigth_text;

    private String father_id = "";
    private TextView complete;
    private LinearLayout selfl_l;

    /**
     * One-based page index for ranking requests of 20 rows; load-more advances it before sending,
     * and error steps it back if that request fails.
     */
    int currentPage = 1;
    private MyDialog dialog;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.ji:
                mJi.setBackground(getDrawable(R.drawable.button_selector_y));
                mWeek.setBackground(getDrawable(R.drawable.button_selector_right));
                mJi.setTextColor(getResources().getColor(R.color.white));
                mWeek.setTextColor(getResources().getColor(R.color.black));
                // The company tab resets paging and clears the podium images before the new
                // company's ranking arrives.
                type = 0;
                currentPage = 1;
                arrow_up_yellow.setVisibility(View.GONE);
                img_no1.setImageResource(R.mipmap.default_head_img);
                img_no2.setImageResource(R.mipmap.default_head_img);
                img_no3.setImageResource(R.mipmap.default_head_img);
                // The popup opens only once the company list has arrived under success code 0;
                // before that, the tap only restyles the tabs.
                if (performanceStandardsBean != null) {
                    showGsAndBm(performanceStandardsBean.getData(), "请选择公司", 0);
                }
                break;
            case R.id.week:
                mJi.setBackground(getDrawable(R.drawable.button_selector));
                mWeek.setBackground(getDrawable(R.drawable.button_selector_right_y));
                mJi.setTextColor(getResources().getColor(R.color.black));
                mWeek.setTextColor(getResources().getColor(R.color.white));
                type = 1;
                arrow_up_yellow.setVisibility(View.GONE);
                currentPage = 1;

                img_no1.setImageResource(R.mipmap.default_head_img);
                img_no2.setImageResource(R.mipmap.default_head_img);
                img_no3.setImageResource(R.mipmap.default_head_img);
                // Asks for the departments of the current cid, which is empty if no company was
                // chosen; the department popup opens later from success code 2, not here.
                mRankingPresent.departments1("2", cid);

                break;
            case R.id.rl_right_text:
               // Passes the header TextView so the picked period is written where the refresh
               // handlers read it.
               onYearMonthPicker(rigth_text);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_performance_standards_ranking;
    }

    @Override
    protected void initViews() {
        mJi = (TextView) $(R.id.ji);
        mWeek = (TextView) $(R.id.week);
        mJi.setOnClickListener(this);
        mWeek.setOnClickListener(this);
        mList = (ListView) $(R.id.list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Opens the individual page for the tapped row, passing its uid under the key
                // "uid"; position i indexes the adapter's current list directly.
                Intent intent = new Intent(PerformanceStandardsActivity.this, IndividualPerformanceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("uid", rankingAdapter.list.get(i).getUid());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(this);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);

        /***************头布局*************************************/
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
        selfl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        /***************头布局*************************************/

        rl_right_text = (RelativeLayout) $(R.id.rl_right_text);

        rl_right_text.setOnClickListener(this);
        // The period control in the title bar is made visible here.
        rl_right_text.setVisibility(View.VISIBLE);
        rigth_text = (TextView) $(R.id.rigth_text);
        complete = (TextView) $(R.id.complete);

        selfl_l = (LinearLayout) $(R.id.selfl_l);

    }


    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (isRefresh || isLoadMore)//防止状态混淆加载太快，影响正常判断
                    return;
                // Set before the request so success replaces the list and closes the refresh
                // header, rather than appending.
                isRefresh = true;
                currentPage = 1;
                // Reads the period from the header text, which initDatas and the picker keep in
                // step, and always asks for page 1 of 20 rows with the current cid and did.
                mRankingPresent.resultss( rigth_text.getText().toString(), cid, did, "", 1, 20);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (isRefresh || isLoadMore)//防止状态混淆加载太快，影响正常判断
                    return;
                // Advanced before the request so success numbers the new rows from (currentPage -
                // 1) * 20; error undoes the step.
                currentPage += 1;
                isLoadMore = true;
                mRankingPresent.resultss( rigth_text.getText().toString(), cid, did, "", currentPage, 20);
            }
        });
    }

    @Override
    public void success(Object... args) {
        // args[0] selects the response kind and args[1] carries its bean, cast here without
        // checks.
        switch ((int) args[0]) {
            case 0:
                performanceStandardsBean = (PerformanceStandardsBean) args[1];
                break;
            case 1:
                scoreRankingBean = (ResultssBean) args[1];
                if (currentPage == 1) {
                    // The self panel and podium render only for the first page; a self rank of 0
                    // hides the panel.
                    if (scoreRankingBean.getSelf().getRank() == 0) {
                        selfl_l.setVisibility(View.GONE);

                    } else {
                        selfl_l.setVisibility(View.VISIBLE);
                        // The avatar is a relative path appended to a fixed host, loaded only when
                        // non-null and non-empty, so otherwise the previous image stays.
                        if (scoreRankingBean.getSelf().getU_headpic() != null && !"".equals(scoreRankingBean.getSelf().getU_headpic())) {
                            Glide.with(this)
                                    .load("http://erp.example/" + scoreRankingBean.getSelf().getU_headpic())
                                    .into(head_image);
                        }
                        if (scoreRankingBean.getSelf().getUname() != null) {
                            username.setText(scoreRankingBean.getSelf().getUname());
                            complete.setText(String.valueOf(scoreRankingBean.getSelf().getResults() ));
                            // Shows previous minus results with a percent sign: previous 80 and
                            // results 65 give "15.0%".
                            Double d = Double.valueOf(scoreRankingBean.getSelf().getPrevious())-Double.valueOf(scoreRankingBean.getSelf().getResults());
                            c_total.setText(d + "%");
                            self_total.setText("第" + scoreRankingBean.getSelf().getRank() + "名");
                        }
                    }
                }
                if (scoreRankingBean.getData() != null) {
                    // An empty page shows a toast, resets the podium images and closes the
                    // load-more footer. A request that is not a load-more also installs an empty
                    // adapter, so stale rows disappear. Execution then continues into the flag
                    // branches below with the empty list.
                    if (scoreRankingBean.getData().size() == 0) {
                        ToastUtil.showToast("没有更多数据了");

                        img_no1.setImageResource(R.mipmap.default_head_img);
                        img_no2.setImageResource(R.mipmap.default_head_img);
                        img_no3.setImageResource(R.mipmap.default_head_img);
                        refresh.finishLoadmore();
                        if (!isLoadMore) {
                            rankingAdapter = new PerformanceStandardsAdapter(this, scoreRankingBean.getData());
                            mList.setAdapter(rankingAdapter);
                        }


                    }

                    // Top three avatars; missing places keep the default image
                    if (currentPage == 1) {
                        if (scoreRankingBean.getData().size() > 0 && scoreRankingBean.getData().get(0).getU_headpic() != null && !"".equals(scoreRankingBean.getData().get(0).getU_headpic())) {
                            Glide.with(this)
                                    .load("http://erp.example/" + scoreRankingBean.getData().get(0).getU_headpic())
                                    .into(img_no1);
                        } else {
                            img_no1.setImageResource(R.mipmap.default_head_img);

                        }
                        if (scoreRankingBean.getData().size() > 1 && scoreRankingBean.getData().get(1).getU_headpic() != null && !"".equals(scoreRankingBean.getData().get(1).getU_headpic())) {
                            Glide.with(this)
                                    .load("http://erp.example/" + scoreRankingBean.getData().get(1).getU_headpic())
                                    .into(img_no2);
                        } else {
                            img_no2.setImageResource(R.mipmap.default_head_img);

                        }
                        if (scoreRankingBean.getData().size() > 2 && scoreRankingBean.getData().get(2).getU_headpic() != null && !"".equals(scoreRankingBean.getData().get(2).getU_headpic())) {
                            Glide.with(this)
                                    .load("http://erp.example/" + scoreRankingBean.getData().get(2).getU_headpic())
                                    .into(img_no3);
                        } else {
                            img_no3.setImageResource(R.mipmap.default_head_img);

                        }
                    }
                    listBean = scoreRankingBean.getData();
                    for (int i = 0; i < scoreRankingBean.getData().size(); i++) {
                        // Zero-based overall position: on page 3, row i = 4 gets (3 - 1) * 20 + 4
                        // = 44, so numbering continues across appended pages.
                        listBean.get(i).setPaiming((currentPage - 1) * 20 + i);

                    }
                    // A refresh replaces the adapter and closes the header. A load-more appends to
                    // the existing adapter, which an earlier page must have created. Any other
                    // request, such as the initial load, the picker or a company or department
                    // choice, replaces the adapter without touching the refresh layout.
                    if (isRefresh) {
                        isRefresh = false;
                        rankingAdapter = new PerformanceStandardsAdapter(this, listBean);
                        mList.setAdapter(rankingAdapter);
                        refresh.finishRefreshing();
                        currentPage = 1;
                    } else if (isLoadMore) {
                        isLoadMore = false;
                        rankingAdapter.addData(listBean);
                        refresh.finishLoadmore();
                    } else {
                        rankingAdapter = new PerformanceStandardsAdapter(this, listBean);
                        mList.setAdapter(rankingAdapter);

                    }
                }
                break;
            case 2:
                performanceStandardsBean1 = (PerformanceStandardsBean) args[1];
                // The department list opens the same popup layout as companies, under a department
                // title.
                showGsAndBm1(performanceStandardsBean1.getData(), "请选择部门", 1);
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // A failed load-more rolls back its page increment, so the next pull asks for the same
        // page again. Both flags are cleared so later gestures are accepted.
        if (isLoadMore) {
            isLoadMore = false;
            currentPage -= 1;
            refresh.finishLoadmore();
        }
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
    }


    private int year1 = 0, month1 = 0, day = 0, hour = 0, minute = 0, second = 0;
    private String year2 = "", year3 = "", month3 = "";
    private String cid = "";
    private String did = "";

    @Override
    public void initDatas() {
        super.initDatas();
        Calendar now = Calendar.getInstance();
        // Opens on the previous month, whose results are complete; January gives December of the
        // year before.
        now.add(Calendar.MONTH, -1);
        // Padding example: after stepping back, Calendar.MONTH 2 gives "3", which becomes "03".
        year = now.get(Calendar.YEAR) + "";
        month = (now.get(Calendar.MONTH) + 1) + "";
        if (Integer.valueOf(month) <= 9) {
            month = "0" + month;

        }
        // This header text is the period that onRefresh and onLoadMore send.
        rigth_text.setText(year + month);


        // Both initial requests go out here; cid is still empty, so the first ranking page carries
        // no company or department filter.
        mRankingPresent.departments("1", "");
        mRankingPresent.resultss(year + month, cid, "", "", 1, 20);
    }

    private int dia = 0;

    /**
     * 我的排名排名信息
     *
     * @param rank
     * @param total
     */
    public void Dialog(int rank, int total) {
        // Shown only for the top ten or the last place: rank 3 of 50 and rank 50 of 50 open it,
        // rank 11 of 50 does not.
        if (rank <= 10 || rank == total) {

            dialog = new MyDialog(PerformanceStandardsActivity.this, R.style.MyDialog, new MyDialog.LeaveMyDialogListener() {

                @Override
                public void onClick(View v) {

                    switch (v.getId()) {
                        case R.id.colse_btn:
                            dialog.dismiss();
                            break;
                    }
                }

            }, rank, total);

            dialog.show();
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The dialog takes 80 percent of the display width: 1080 pixels give 864.
            lp.width = (int) (display.getWidth() * 0.8);
            dialog.getWindow().setAttributes(lp);
        }

    }

    public void onYearMonthPicker(TextView timeText) {
        Calendar cal = Calendar.getInstance();
        // The clock is read in GMT+8 whatever the device zone; month1 is one-based, Calendar.MONTH
        // plus one.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        year1 = cal.get(Calendar.YEAR);
        month1 = cal.get(Calendar.MONTH) + 1;

        day = cal.get(Calendar.DAY_OF_MONTH);
        // HOUR runs 0 to 11, so afternoon adds 12 to form a 24-hour value: 3 PM gives 15.
        if (cal.get(Calendar.AM_PM) == 0) {
            hour = cal.get(Calendar.HOUR);
        } else {
            hour = cal.get(Calendar.HOUR) + 12;
        }

        minute = cal.get(Calendar.MINUTE);
        second = cal.get(Calendar.SECOND);
        // YEAR_MONTH mode shows only year and month wheels, preselected to the current month.
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        picker.setWidth(picker.getScreenWidthPixels());// 滚轮大小
        picker.setRangeStart(2010, 10, 14);// 起始日期
        picker.setRangeEnd(2029, 11, 11);// 结束日期
        picker.setSelectedItem(year1, month1);// 当前日期
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                year3 = year;
                month3 = month;

                // The picked year and month go to the header and to the year and month fields,
                // which later company or department picks reuse. isRefresh is not set, so success
                // replaces the adapter through its last branch.
                timeText.setText(year + month);
                PerformanceStandardsActivity.this.year = year;
                PerformanceStandardsActivity.this.month = month;
                currentPage = 1;
                mRankingPresent.resultss(year + month, cid, did, "", 1, 20);
            }
        });
        picker.show();
    }

    /**
     * Builds the company popup from pop_work_flow_company. Cancel, the backdrop and a selection
     * each dismiss it and drop the mPopupWindow reference. The kind argument is not read.
     */
    private void showGsAndBm(List<PerformanceStandardsBean.DataBean> companies, String title, int kind) {
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView title1 = view.findViewById(R.id.title);
        title1.setText(title);
        view.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new SelectGsAndBmAdapter(companies));
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches can also dismiss the window; that path leaves mPopupWindow set until the
        // next popup replaces it.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The department label resets to 部门 and did is emptied, so later refreshes do not
                // pair the new cid with a department picked under the old company.
                cid = companies.get(i).getDept_id();
                mJi.setText(companies.get(i).getDept_short());
                mWeek.setText("部门");
                did = "";
                // The request goes out for page 1; currentPage was already set to 1 by the company
                // tab tap that opened this popup.
                mRankingPresent.resultss(year + month, cid, "", "", 1, 20);

            }
        });
    }

    /**
     * Department popup with the same layout and dismiss handling as the company popup; a selection
     * sets did and keeps the chosen cid.
     */
    private void showGsAndBm1(List<PerformanceStandardsBean.DataBean> departments, String title, int kind) {
        View view = View.inflate(this, R.layout.pop_work_flow_company, null);
        TextView title1 = view.findViewById(R.id.title);
        title1.setText(title);
        view.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView.setAdapter(new SelectGsAndBmAdapter(departments));
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                did = departments.get(i).getDept_id();
                mWeek.setText(departments.get(i).getDept_name());
                // Requests page 1 for the chosen company and department; the department tab tap
                // already reset currentPage to 1.
                mRankingPresent.resultss(year + month, cid, did, "", 1, 20);

            }
        });
    }
}
