/*
 * Shows a visitor ranking list. It builds a date range and asks mRankingPresent.ranking(role,
 * type, stime, etime, sort) for rankings, then draws the answer in success(). initDatas() sets
 * year, month and day from today and loads the current month. The quarter, month and week tabs,
 * pull-to-refresh and the top-right filter menu each request again, reusing those date fields
 * together with role and type. success() fills the top-three avatars, a list of at most 20 entries
 * and a bottom bar with the user's own rank, and makes item taps open VisitorsRecordActivity; the
 * tabs parse month with Integer.valueOf, so initDatas() must run before any tab is tapped.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.RankingAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.RankingBean;
import com.brinevio.erp.utils.dialog.MyDialog;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RankingListActivity extends BaseActivity implements View.OnClickListener {

    private ListView mList;
    private RelativeLayout rl_left;
    private TwinklingRefreshLayout refresh;
    private TextView mJi, mMonth, mWeek;
    private ImageView iv_list_mune, iv_grabble;
    private ImageView img_no1, img_no2, img_no3;
    private LinearLayout self_rank;
    private TextView username, rank, self_total, c_total;
    private RoundedImageView head_image;
    private TextView firstTxt, secondTxt;
    private MyDialog dialog;
    /**
     * Set by onRefresh and cleared by success() or error(), so a new pull cannot start while one
     * is still pending.
     */
    private boolean isRefresh = false;   //  刷新状态
    /**
     * Never set to true in the shown code, so the checks on it in onRefresh and onLoadMore always
     * pass.
     */
    private boolean isLoadMore = false;   // 加载更多状态
    /**
     * Written by each filter-menu choice alongside type.
     */
    private int adapterType = 0; // 标识adapter展示类型 0：按人数    1：按次数
    private int role = 1;       //1:主动  0:被动
    private int type = 1;       //1:人数  0:次数
    /**
     * Passed unchanged on every ranking request; nothing in the shown code changes it from 0.
     */
    private int sort = 0;
    /**
     * Kept apart from role because its values are reversed: role 1 (active) pairs with type_tj 0,
     * role 0 (passive) with type_tj 1.
     */
    private int type_tj=0; //传给访客记录页的类型 0：主动  1：被动
    /**
     * year, month and day are strings taken from today in initDatas(); month is zero-padded there
     * ("3" becomes "03"). stime and etime hold the range sent with every request.
     */
    private String year, month, day, stime, etime;
    /**
     * Last response passed to success(); its self entry fills the bottom bar and its data list
     * fills the podium and the list.
     */
    private RankingBean rankingBean;
    /**
     * Rebuilt on each success(); the item-click listener reads it by position, so it must match
     * the adapter's rows.
     */
    private List<RankingBean.DataBean> listBean;
    private RankingAdapter rankingAdapter;
    /**
     * Context.getDrawable(int), used by the tab cases, needs API 21, which is why the annotation
     * is here.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        // Each tab case restyles all three tabs so only the tapped one is highlighted, recomputes
        // stime and etime, shows the dialog and requests again with the current role and type.
        switch (v.getId()){
            case R.id.rl_left://返回
                finish();
                break;
            case R.id.iv_list_mune:// 筛选
               TopRightMenuA();
                break;
            case R.id.ji:
                mJi.setBackground(getDrawable(R.drawable.button_selector_y));
                mMonth.setBackground(getDrawable(R.drawable.button_selector_center));
                mWeek.setBackground(getDrawable(R.drawable.button_selector_right));
                mJi.setTextColor(getResources().getColor(R.color.white));
                mMonth.setTextColor(getResources().getColor(R.color.black));
                mWeek.setTextColor(getResources().getColor(R.color.black));
                // Picks the first day of the current quarter. For example month "05" parses to 5
                // and matches only the 4 to 6 test, so stime is year-04-01 and etime is
                // year-05-day. The four tests do not overlap, so exactly one runs for months 1 to
                // 12.
                if (Integer.valueOf(month) <= 3) {
                    stime = year + "-01-01";
                    etime = year + "-" + month + "-" + day;
                }
                if (Integer.valueOf(month) <= 6 && Integer.valueOf(month) > 3) {
                    stime = year + "-04-01";
                    etime = year + "-" + month + "-" + day;
                }
                if (Integer.valueOf(month) <= 9 && Integer.valueOf(month) > 6) {
                    stime = year + "-07-01";
                    etime = year + "-" + month + "-" + day;
                }
                if (Integer.valueOf(month) <= 12 && Integer.valueOf(month) > 9) {
                    stime = year + "-10-01";
                    etime = year + "-" + month + "-" + day;
                }
                showDialog(true);
                mRankingPresent.ranking(role,type,stime,etime,sort);
                break;
            case R.id.month:
                mJi.setBackground(getDrawable(R.drawable.button_selector));
                mMonth.setBackground(getDrawable(R.drawable.button_selector_center_y));
                mWeek.setBackground(getDrawable(R.drawable.button_selector_right));
                mJi.setTextColor(getResources().getColor(R.color.black));
                mMonth.setTextColor(getResources().getColor(R.color.white));
                mWeek.setTextColor(getResources().getColor(R.color.black));
                // The month range runs from the first of the month to today, the same default that
                // initDatas() builds.
                stime = year + "-" + month + "-01";
                etime = year + "-" + month + "-" + day;
                showDialog(true);
                mRankingPresent.ranking(role,type,stime,etime,sort);
                break;
            case R.id.week:
                // Moves the calendar to Sunday of the current week. Which Sunday that is depends
                // on the first day of the week in the default locale's Calendar.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 0);
                cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                // Formatted as yyyy-MM-dd so stime has the same zero-padded layout as the other
                // ranges, while etime reuses the stored year, month and day strings.
                stime = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
                etime = year + "-" + month + "-" + day;
                mJi.setBackground(getDrawable(R.drawable.button_selector));
                mMonth.setBackground(getDrawable(R.drawable.button_selector_center));
                mWeek.setBackground(getDrawable(R.drawable.button_selector_right_y));
                mJi.setTextColor(getResources().getColor(R.color.black));
                mMonth.setTextColor(getResources().getColor(R.color.black));
                mWeek.setTextColor(getResources().getColor(R.color.white));
                showDialog(true);
                mRankingPresent.ranking(role,type,stime,etime,sort);

                break;
        }

    }

    @Override
    protected void initViews() {

        mJi = (TextView) $(R.id.ji);
        mMonth = (TextView) $(R.id.month);
        mWeek = (TextView) $(R.id.week);

        mJi.setOnClickListener(this);
        mMonth.setOnClickListener(this);
        mWeek.setOnClickListener(this);
        mList = (ListView) $(R.id.list);
        // This placeholder listener does nothing; success() replaces it once there are rows to
        // open.
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(this);
        iv_list_mune = (ImageView) $(R.id.iv_list_mune);
        iv_list_mune.setOnClickListener(this);
        // Looked up, but no listener is attached to it here.
        iv_grabble = (ImageView) $(R.id.iv_grabble);

        img_no1 = (ImageView) $(R.id.img_no1);
        img_no2 = (ImageView) $(R.id.img_no2);
        img_no3 = (ImageView) $(R.id.img_no3);

        self_rank = (LinearLayout) $(R.id.self_rank);
        username = (TextView) $(R.id.username);
        rank = (TextView) $(R.id.rank);
        c_total = (TextView) $(R.id.c_total);
        self_total = (TextView) $(R.id.self_total);
        head_image = (RoundedImageView) $(R.id.head_image);

        firstTxt = (TextView) $(R.id.firstTxt);
        secondTxt = (TextView) $(R.id.secondTxt);

        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Skips a pull while a refresh or load-more is still pending. success() or error()
                // clears isRefresh and stops the refresh animation.
                if (!isRefresh && !isLoadMore){
                    isRefresh = true;
                    mRankingPresent.ranking(role,type,stime,etime,sort);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (!isRefresh && !isLoadMore){
                    ToastUtil.showToast("最多显示前20排名！");
                    refresh.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void success(Object... obj) {
        // Only a first argument of 1 is handled, and obj[1] is then cast to RankingBean. Any other
        // code is ignored without closing the dialog or the refresh.
        if ((int)obj[0] == 1){
            showDialog(false);
            rankingBean = (RankingBean) obj[1];
            if (isRefresh) {
                isRefresh = false;
                refresh.finishRefreshing();
            }
            // Fills the bottom bar with the user's own rank. The case is chosen by getRank(): 0
            // means not ranked, above 5 shows the gap to the next place up, and 1 to 5 hides the
            // bar because the user is already near the top.
            if (rankingBean.getSelf()!=null) {
                username.setText(rankingBean.getSelf().getName());
                if (rankingBean.getSelf().getRank() == 0) {
                    c_total.setText("不参与排名");
                    firstTxt.setVisibility(View.GONE);
                    secondTxt.setVisibility(View.GONE);
                    // The condition is true exactly when role is 0, for either type, so in passive
                    // mode the bar is left as the menu set it (hidden).
                    if((type==1&&role==0)||(type==0&&role==0)){

                    }else {
                        self_rank.setVisibility(View.VISIBLE);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mList.getLayoutParams();
                        int b = self_rank.getHeight();
                        // The list's bottom margin is set to the bar's height so the bar, shown
                        // above the list, does not cover the last rows.
                        params.bottomMargin = b;
                        mList.setLayoutParams(params);
                    }
                } else if (rankingBean.getSelf().getRank() > 5) {
                    if((type==1&&role==0)||(type==0&&role==0)) {
                    }else {
                        // Rank is 1-based and data is 0-based, so index rank-2 is the person one
                        // place above. Example: rank 7 reads index 5 (6th place); if that entry
                        // has 30 and self has 25, c_total shows 5, the amount still needed to move
                        // up.
                        int num = rankingBean.getData().get(rankingBean.getSelf().getRank() - 2).getNum();
                        int mNum = num - rankingBean.getSelf().getNum();
                        c_total.setText(mNum + "");
                        firstTxt.setVisibility(View.VISIBLE);
                        secondTxt.setVisibility(View.VISIBLE);
                        self_rank.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mList.getLayoutParams();
                        int b = self_rank.getHeight();
                        params.bottomMargin = b;
                        mList.setLayoutParams(params);
                    }
                } else {
                    // Ranks 1 to 5 clear the margin as well, so the list again reaches the bottom.
                    self_rank.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mList.getLayoutParams();
                    params.bottomMargin = 0;
                    mList.setLayoutParams(params);
                }
                rank.setText("第" + rankingBean.getSelf().getRank() + "名");
                // An empty or null head leaves whatever image head_image already holds.
                if (rankingBean.getSelf().getHead() != null && !"".equals(rankingBean.getSelf().getHead())) {
                    Glide.with(this).load(rankingBean.getSelf().getHead()).into(head_image);
                }
                self_total.setText(String.valueOf(rankingBean.getSelf().getNum()));
            }
            // Always recreated, so an empty or missing data list produces an empty adapter and
            // clears the old rows.
            listBean = new ArrayList<>();
            if (rankingBean.getData() == null || rankingBean.getData().size() == 0) {

            } else {
                // All three podium images are reset to the default first, so a shorter list does
                // not leave avatars from an earlier response.
                img_no1.setImageResource(R.mipmap.default_head_img);
                img_no2.setImageResource(R.mipmap.default_head_img);
                img_no3.setImageResource(R.mipmap.default_head_img);
                //头像
                if (rankingBean.getData().get(0).getHead() == null||"".equals(rankingBean.getData().get(0).getHead())) {
                    img_no1.setImageResource(R.mipmap.default_head_img);
                } else {
                    Glide.with(this).load("http://erp.example/"+rankingBean.getData().get(0).getHead()).into(img_no1);
                }

                // The size checks guard against lists with fewer than two or three entries; a
                // missing entry keeps the default image.
                if (rankingBean.getData().size() > 1 && rankingBean.getData().get(1).getHead() != null &&!"".equals(rankingBean.getData().get(1).getHead())) {
                    Glide.with(this).load("http://erp.example/"+rankingBean.getData().get(1).getHead()).into(img_no2);
                }else {
                    img_no2.setImageResource(R.mipmap.default_head_img);
                }
                if (rankingBean.getData().size() > 2 && rankingBean.getData().get(2).getHead() != null &&!"".equals(rankingBean.getData().get(2).getHead())) {
                    Glide.with(this).load("http://erp.example/"+rankingBean.getData().get(2).getHead()).into(img_no3);
                }else {
                    img_no3.setImageResource(R.mipmap.default_head_img);
                }

                //动态添加到list中,排名
                if (rankingBean.getData().size() > 20) {
                    for (int i = 0; i < 20; i++) {
                        rankingBean.getData().get(i).setPaiming(i);

                        listBean.add(rankingBean.getData().get(i));
                    }
                } else {
                    for (int i = 0; i < rankingBean.getData().size(); i++) {
                        rankingBean.getData().get(i).setPaiming(i);
                        listBean.add(rankingBean.getData().get(i));
                    }
                }
            }
            // A new adapter is built on each success, carrying the current type and role.
            rankingAdapter = new RankingAdapter(RankingListActivity.this,listBean,type,role);
            mList.setAdapter(rankingAdapter);
            mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(RankingListActivity.this,VisitorsRecordActivity.class);
                    Bundle bundle = new Bundle();
                    // Opens the visitor record for the tapped person, passing the cusid and
                    // type_tj (0 active, 1 passive) under the key "type".
                    bundle.putString("mId",listBean.get(position).getCusid());
                    bundle.putInt("type",type_tj);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public void error(Object... obj) {
        // Closes the dialog and ends a pending pull. The list is left as it is.
        showDialog(false);
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The time-of-day values below are read but not used for the range.
        Calendar ca = Calendar.getInstance();
        year = ca.get(Calendar.YEAR) + "";// 年
        month = (ca.get(Calendar.MONTH) + 1) + "";// 月
        day = ca.get(Calendar.DAY_OF_MONTH) + "";// 日
        String time1 = ca.get(Calendar.HOUR_OF_DAY) + "";// 时
        String time2 = ca.get(Calendar.MINUTE) + "";// 分
        String time3 = ca.get(Calendar.SECOND) + "";// 秒
        // 默认查询一个月的排名情况
        if (Integer.valueOf(month) <= 9) {
            month = "0" + month;
        }
        stime = year + "-" + month + "-01";
        etime = year + "-" + month + "-" + day;
        // First load: the current month, with role 1 and type 1 as the field defaults.
        mRankingPresent.ranking(role, type, stime, etime, sort);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    public void Dialog() {
        // The dialog's listener only reacts to the close button and dismisses the dialog.
        dialog = new MyDialog(this, R.style.MyDialog, new MyDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.colse_btn) {
                    dialog.dismiss();
                }
            }
        });
        // show() is called before the window attributes are read and changed, and the width is
        // applied afterwards.
        dialog.show();
        // Display.getWidth() gives the screen width in pixels; the dialog is set to 80% of it, so
        // 1080 becomes 864.
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(p); // 设置生效
    }
    public void TopRightMenuA(){
        // Four filter choices that set type (1 people, 0 visits) and role (1 active visitor, 0
        // visited), in order: (1,1), (0,1), (1,0), (0,0). Each then requests again with the
        // current stime and etime.
        TopRightMenu menu = new TopRightMenu(this);
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.mipmap.add_icon, "   按访客人数    "));
        menuItems.add(new MenuItem(R.mipmap.add_icon, "   按访客次数    "));
        menuItems.add(new MenuItem(R.mipmap.add_icon, "   按被访人数    "));
        menuItems.add(new MenuItem(R.mipmap.add_icon, "   按被访次数     "));
        menu.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .showIcon(false)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        switch (position) {
                            case 0:
                                type = 1;
                                role = 1;
                                adapterType = 0;
                                type_tj = 0;

                                    mRankingPresent.ranking(role,type,stime, etime,sort);

                                break;
                            case 1:
                                type = 0;
                                role = 1;
                                adapterType = 1;
                                type_tj = 0;
                                    mRankingPresent.ranking(role, type, stime, etime, sort);
                                break;
                            case 2:
                                type = 1;
                                role = 0;
                                adapterType = 0;
                                type_tj = 1;
                                // The passive choices hide the own-rank bar and clear the list
                                // margin before the request, because success() does not show the
                                // bar when role is 0.
                                self_rank.setVisibility(View.GONE);

                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mList.getLayoutParams();
                                params.bottomMargin = 0;
                                mList.setLayoutParams(params);

                                    mRankingPresent.ranking( role,type, stime, etime,sort);
                                break;
                            case 3:
                                type = 0;
                                role = 0;
                                adapterType = 1;
                                type_tj = 1;
                                self_rank.setVisibility(View.GONE);
                                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mList.getLayoutParams();
                                params1.bottomMargin = 0;
                                mList.setLayoutParams(params1);
                                mRankingPresent.ranking(role, type, stime, etime, sort);
                                break;
                        }
                    }
                }).showAsDropDown(iv_list_mune, -100, 0);
    }
    /**
     * Returns one Chinese character for the weekday of a yyyy-MM-dd string, using
     * Calendar.DAY_OF_WEEK where 1 is Sunday ("天") and 7 is Saturday ("六").
     */
    private String getWeek(String pTime) {
        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK is always 1 to 7, so exactly one of these seven tests adds a character.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week += "天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week += "六";
        }
        return Week;
    }
}
