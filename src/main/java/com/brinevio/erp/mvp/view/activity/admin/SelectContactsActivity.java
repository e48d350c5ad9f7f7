/*
 * Lets the user pick contacts across four tabbed pages and hands the picks back through shared
 * preferences. initDatas first blanks the keys select0 to select3, builds one
 * SelectContactsFragment per title, then wires a ViewPager and a MagicIndicator tab bar whose
 * titles switch pages on tap. The public fields select0 to select3, indexPage, type and mCondition
 * hold the state of the session. The four lists are written as JSON under the matching keys only
 * when the user taps 完成, while the back button closes without writing. A search mode swaps the
 * header title for an input box and reloads the current page with the typed condition.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.TitleFragmentPagerAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.HelpSelectBean;
import com.brinevio.erp.mvp.module.SelectContactsResponse;
import com.brinevio.erp.mvp.module.activity.TradeBean;
import com.brinevio.erp.mvp.view.fragment.SelectContactsFragment;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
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

public class SelectContactsActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout mRl_right;
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private RelativeLayout mRl_right1;
    private ImageView iv_wrire_mail;
    private EditText mEt_salesman;
    private MagicIndicator mEvaluate_magic;
    private ViewPager mVp_evaluate_viewpager;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private ArrayList<String> mTitles = new ArrayList<String>();
    public TitleFragmentPagerAdapter adapter;
    public int indexPage = 0;
    /**
     * Search text from et_salesman, trimmed; it stays empty until the search button iv_salesman is
     * pressed.
     */
    public String mCondition = "";
    /**
     * Set together with indexPage as its decimal string, so page 3 gives "3"; it starts as an
     * empty string before any tab tap or search.
     */
    public String type = "";
    private TradeBean mTradebean;
    /**
     * One list per page in pager order: select0 is saved under key select0, and so on up to
     * select3, when 完成 is tapped.
     */
    public List<HelpSelectBean> select0 = new ArrayList<>();
    public List<HelpSelectBean> select1 = new ArrayList<>();
    public List<HelpSelectBean> select2 = new ArrayList<>();
    public List<HelpSelectBean> select3 = new ArrayList<>();
    private ImageView mGrabble;
    private TextView mRight_icon;

    @Override
    public void initDatas() {
        // Blanking the four keys first means that anything reading them after this screen closes
        // sees empty strings unless 完成 was tapped, because rl_left finishes without writing.
        SharedPreferenceUtils.setStringData("select0", "");
        SharedPreferenceUtils.setStringData("select1", "");
        SharedPreferenceUtils.setStringData("select2", "");
        SharedPreferenceUtils.setStringData("select3", "");

        mFragments = new ArrayList<Fragment>();
        mTitles = new ArrayList<String>();

        // The pager has as many pages as mFragments holds and the tab bar as many titles as
        // mTitles, so the four fragments and four titles must stay in step and in the same order.
        for (int i = 0; i < 4; i++) {
            SelectContactsFragment fragment = new SelectContactsFragment();
            mFragments.add(fragment);
        }

        mTitles.add("最近联系人");
        mTitles.add("客户");
        mTitles.add("供应商");
        mTitles.add("示例企业");

        // Both lists must be filled before this call, since initView hands mFragments to the pager
        // adapter and initViews1 reads mTitles.
        initView();
    }
    private RelativeLayout mRl_sousuo;
    private ImageView mIv_salesman;

    @Override
    protected void initViews() {

        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setVisibility(View.GONE);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon1);
        // The text of right_icon1 doubles as the mode flag read in onClick: 完成 means save and
        // close, 取消 means leave search mode.
        mRight_icon.setText("完成");
        mRight_icon.setVisibility(View.VISIBLE);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("选择联系人");
        mRl_right1 = (RelativeLayout) $(R.id.rl_right1);
        mRl_right1.setVisibility(View.VISIBLE);
        iv_wrire_mail = (ImageView) $(R.id.iv_wrire_mail);
        iv_wrire_mail.setVisibility(View.GONE);
        mGrabble = (ImageView) $(R.id.iv_grabble1);
        mGrabble.setVisibility(View.VISIBLE);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);
        mRl_left.setOnClickListener(this);
        mGrabble.setOnClickListener(this);
        mRl_sousuo.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);

    }

    @Override
    public void success(Object... data) {
        int pos = (int) data[0];
    }

    @Override
    public void error(Object... data) {

    }

    private void initView() {
        mEvaluate_magic = (MagicIndicator) findViewById(R.id.evaluate_magic);
        mVp_evaluate_viewpager = (ViewPager) findViewById(R.id.vp_evaluate_viewpager);
        adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());

        mVp_evaluate_viewpager.setAdapter(adapter);
        initViews1();
    }

    private List<SelectContactsResponse.DataBean> dataT;
    List<SelectContactsResponse.DataBean> mData = new ArrayList<>();
    public String name = "";
    public String cid = "";

    /**
     * Builds the tab bar; it runs once from initView and again after each search, so the navigator
     * and its adapter are recreated from scratch each time.
     */
    private void initViews1() {
        mEvaluate_magic.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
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
                        // indexPage and type are updated before the adapter is replaced, so they
                        // already name the tapped page when the pages are rebuilt.
                        indexPage = index;
                        type = String.valueOf(indexPage);
                        // a fresh pager adapter is set before switching to the tapped page
                        adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
                        mVp_evaluate_viewpager.setAdapter(adapter);
                        mVp_evaluate_viewpager.setCurrentItem(indexPage);
                    }
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setColors();
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                // Wrap-content mode sizes the 2dp underline to the width of the title text rather
                // than the whole tab; the yellow set on the next line is the colour applied.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.YELLOW);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every index returns 2.0f, so with adjust mode on, the four titles share the bar
                // in equal parts.
                if (index == 0) {
                    return 2.0f;
                } else if (index == 1) {
                    return 2.0f;
                } else
                    return 2.0f;
            }
        };

        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        mEvaluate_magic.setNavigator(commonNavigator);
        // Because initViews1 runs again on each search, removing earlier page-change listeners
        // before binding keeps the indicator driven by one listener instead of one per run.
        mVp_evaluate_viewpager.clearOnPageChangeListeners();
        ViewPagerHelper.bind(mEvaluate_magic, mVp_evaluate_viewpager);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_customer;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_icon1:
                // In search mode the right text reads 取消; tapping it hides the search box and
                // restores the title and search icon, without clearing mCondition or reloading the
                // pages.
                if ("取消".equals(mRight_icon.getText())) {
                    mDescribe.setVisibility(View.VISIBLE);
                    mRl_sousuo.setVisibility(View.GONE);
                    mGrabble.setVisibility(View.VISIBLE);

                    mRight_icon.setText("完成");
                } else if ("完成".equals(mRight_icon.getText())) {
                    // Saving path: each list becomes a JSON array through Gson, an empty list
                    // giving "[]", written under the key with the same number before the screen
                    // closes.
                    Gson gson = new Gson();
                    SharedPreferenceUtils.setStringData("select0", gson.toJson(select0));
                    SharedPreferenceUtils.setStringData("select1", gson.toJson(select1));
                    SharedPreferenceUtils.setStringData("select2", gson.toJson(select2));
                    SharedPreferenceUtils.setStringData("select3", gson.toJson(select3));
                    finish();
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.iv_grabble1:
                // Enters search mode: the header title gives way to rl_sousuo, and the right text
                // turns into 取消 so the next tap on it leaves search mode instead of saving.
                mDescribe.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.VISIBLE);
                mRight_icon.setVisibility(View.VISIBLE);
                mGrabble.setVisibility(View.GONE);
                mRight_icon.setText("取消");
                break;
            case R.id.iv_salesman:
                // Example: with "abc " typed while the 供应商 page is shown, mCondition becomes
                // "abc", indexPage 2 and type "2"; the pager gets a fresh adapter, returns to page
                // 2, and the tab bar is rebuilt.
                mCondition = mEt_salesman.getText().toString().trim();
                indexPage = mVp_evaluate_viewpager.getCurrentItem();
                type = String.valueOf(indexPage);
                adapter = new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager());
                mVp_evaluate_viewpager.setAdapter(adapter);
                mVp_evaluate_viewpager.setCurrentItem(indexPage);
                initViews1();
                break;
            default:

        }
    }

}
