/*
 * Hosts a single-page pager for either the good-employee view or the star view, chosen by the
 * "type" intent extra ("4" or "5"), and lets the user pick the month it shows. initDatas sets the
 * header title, asks the matching presenter for the available months, then calls init, which
 * builds the one fragment and wires the ViewPager. Each success result or month pick stores the
 * chosen month in month_4, installs a fresh TitleFragmentPagerAdapter over the same fragment list
 * and returns to indexPage. The right header button opens a full-screen popup listing the months
 * from the last result.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.TitleFragmentPagerAdapter;
import com.brinevio.erp.adapter.extras.GoodEmployMonthAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesDateBean;
import com.brinevio.erp.mvp.module.Bean.GoodEmployeesMonthBean;
import com.brinevio.erp.mvp.present.fragment.GoodEmployeesFragment;
import com.brinevio.erp.mvp.present.fragment.StarFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GoodEmployeesYearMonthActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    public TextView mDescribe;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    /**
     * Shows the down-list icon in the header; the title click handler shows it for index 2 and
     * hides it for every other index.
     */
    private ImageView mIv_grabble;
    private MagicIndicator mEvaluate_magic;
    private ViewPager mVp_evaluate_viewpager;
    /**
     * Replaced wholesale in init(); every pager adapter in this class is built over this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Source of the indicator's titles; getCount returns its size, so the navigator has one title
     * per entry.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    public TitleFragmentPagerAdapter adapter;
    public String final_month;
    public String final_year;
    /**
     * Page index restored after each adapter swap; it is updated when a title in the indicator is
     * clicked.
     */
    public int indexPage = 0;
    /**
     * Holds the intent's "type" extra. "4" selects good employees and "5" the star view; any other
     * value leaves the title unset and the fragment list empty.
     */
    private String type = "";


    private int month = 0;
    private int year = 0;
    private int day = 0;

    /**
     * Currently chosen month label. It starts as "0" and is replaced by the first entry of each
     * non-empty month list and by popup picks.
     */
    public String month_4 = "0";

    /**
     * Month labels from the latest success result; it is null until one arrives, and it is what
     * the month popup lists.
     */
    List<String> goodmonth;

    GoodEmployeesMonthBean goodEmployeesMonthBean;

    /**
     * Set each time showmonth runs and cleared to null when any of its three handlers dismisses
     * the popup.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void initViews() {
        mDescribe = (TextView) $(R.id.describe);

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setVisibility(View.GONE);
        mIv_grabble = (ImageView) $(R.id.iv_grabble);
        mIv_grabble.setVisibility(View.VISIBLE);
        mIv_grabble.setImageResource(R.mipmap.down_list);
        Calendar calendar = Calendar.getInstance();
        int year_2 = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so month_2 already equals the one-based number of the
        // previous month: in March it is 2, giving final_month "2" with the current year.
        int month_2 = calendar.get(Calendar.MONTH);
        year = year_2;
        month = month_2;
        day = calendar.get(Calendar.DATE);

        // January yields 0, which stands for December of the previous year; in January of year Y
        // this gives final_year Y-1 and final_month "12".
        if (month == 0) {
            year = year - 1;
            month = 12;
        }
        final_year = year + "";
        final_month = month + "";

        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);


    }

    @Override
    public void initDatas() {
        super.initDatas();

        // The extra must be present, because a null type would throw on equals here and again in
        // onClick and init.
        type = getIntent().getStringExtra("type");
        if (type.equals("4")) {
            mDescribe.setText("优秀员工");
            mEmployeePresent.goodemployeesmonth();
        } else if (type.equals("5")) {
            mDescribe.setText("风采之星");
            mRankingPresent.fcstar();
        }
        // init sets up the fragment list and the ViewPager that success later hands new adapters
        // to.
        init();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Both types open the same picker over goodmonth, so it lists whatever the last
                // success result stored.
                if (type.equals("4")) {
                    showmonth(goodmonth);
                } else if (type.equals("5")) {
                    showmonth(goodmonth);
                }
                break;
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void success(Object... objects) {
        // The local type shadows the String field. Code 1 carries a GoodEmployeesMonthBean and
        // code 10 a GoodEmployeesDateBean. Both take the first month when the month list is not
        // empty; otherwise month_4 keeps its current value.
        int type = (Integer) objects[0];
        if (type == 1) {
            goodEmployeesMonthBean = (GoodEmployeesMonthBean) objects[1];
            goodmonth = goodEmployeesMonthBean.getMonth();

                if (!goodmonth.isEmpty()) {
                    month_4 = goodmonth.get(0);
                }

            // A new adapter over the same mFragments is installed each time rather than the old
            // one being notified, and setCurrentItem returns to the page the user was on.
            adapter = new TitleFragmentPagerAdapter(mFragments,
                    getSupportFragmentManager());
            mVp_evaluate_viewpager.setAdapter(adapter);
            mVp_evaluate_viewpager.setCurrentItem(indexPage);
        } else if (type == 10) {
            // This local shadows the field of the same name with a different bean type; the field
            // keeps the last code-1 result.
            GoodEmployeesDateBean goodEmployeesMonthBean = (GoodEmployeesDateBean) objects[1];
            goodmonth = goodEmployeesMonthBean.getMonth();
            if (!goodmonth.isEmpty()) {
                month_4 = goodmonth.get(0);
            }
            adapter = new TitleFragmentPagerAdapter(mFragments,
                    getSupportFragmentManager());
            mVp_evaluate_viewpager.setAdapter(adapter);
            mVp_evaluate_viewpager.setCurrentItem(indexPage);
        }
    }

    @Override
    public void error(Object... objects) {
        // The result code is read but no failure is shown, so the screen keeps its current state.
        int type = (Integer) objects[0];

    }


    private void init() {

        // The fresh list holds exactly one fragment for type "4" or "5" and none for any other
        // value.
        mFragments = new ArrayList<>();
        if (type.equals("4")) {
            mFragments.add(new GoodEmployeesFragment());
        } else if (type.equals("5")) {
            mFragments.add(new StarFragment());
        }

        initView();


    }

    private void initView() {
        mEvaluate_magic = (MagicIndicator) findViewById(R.id.evaluate_magic);
        // The indicator is hidden, though initViews1 still configures it and binds it to the
        // pager.
        mEvaluate_magic.setVisibility(View.GONE);
        mVp_evaluate_viewpager = (ViewPager) findViewById(R.id.vp_evaluate_viewpager);
        // This first adapter lets the pager show the fragment before any month list arrives;
        // success replaces it.
        adapter = new TitleFragmentPagerAdapter(mFragments,
                getSupportFragmentManager());
        mVp_evaluate_viewpager.setAdapter(adapter);

        initViews1();
    }

    private void initViews1() {
        mEvaluate_magic.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVp_evaluate_viewpager.setCurrentItem(index);
                        indexPage = index;

                        // Selecting the third title (index 2) shows the month-list icon; any other
                        // title hides it.
                        if (index == 2) {
                            Log.e("我点击了", "" + index);
                            mIv_grabble.setVisibility(View.VISIBLE);
                        } else {
                            mIv_grabble.setVisibility(View.GONE);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // The later setColors(Color.YELLOW) call replaces this empty color list, so the
                // line is drawn yellow.
                indicator.setColors();
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.YELLOW);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 0) {
                    return 2.0f;
                } else if (index == 1) {
                    return 2.0f;
                }
                return 2.0f;
            }
        };
        // Adjust mode lays the titles across the full width in shares taken from getTitleWeight;
        // every index returns 2.0, so the shares are equal.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mEvaluate_magic.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mEvaluate_magic, mVp_evaluate_viewpager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sowingyearmonth;
    }

    /**
     * Builds a full-screen popup from pop_work_flow around a month list. The cancel button and the
     * background view dismiss it without changing month_4. The item listener uses this goodmonth
     * parameter, not the field.
     */
    private void showmonth(final List<String> goodmonth) {
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择月份");
        //取消
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) inflate.findViewById(R.id.pop);
        //背景控件
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        //填充PopupWindow列表
        pop.setAdapter(new GoodEmployMonthAdapter(goodmonth));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        //监听事件
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The popup is dismissed before month_4 changes and the pager is reset.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // Row position i is used directly as an index into goodmonth: picking the third
                // row sets month_4 to goodmonth.get(2), and the pager then gets a new adapter and
                // returns to indexPage.
                month_4 = goodmonth.get(i);

                adapter = new TitleFragmentPagerAdapter(mFragments,
                        getSupportFragmentManager());
                mVp_evaluate_viewpager.setAdapter(adapter);
                mVp_evaluate_viewpager.setCurrentItem(indexPage);

            }
        });
    }
}
