/*
 * Builds a two-tab mail screen and handles the title-bar buttons. initViews wires the views and
 * calls showPages, which creates fresh fragments, places them on a pager that cannot be swiped,
 * and links a MagicIndicator tab bar to it. The search button stores the trimmed text and calls
 * showPages again, which keeps the last tapped tab. The write button requests mailbox info, and
 * success decides from the reply whether to open SendMailActivity.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.TitleFragmentPagerAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.MailinfoResponse;
import com.brinevio.erp.mvp.present.fragment.ReceiptNoReadFragement;
import com.brinevio.erp.mvp.present.fragment.ReceiptYesReadFragment;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SendMailActivity;
import com.brinevio.erp.utils.NoScrollViewPager;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;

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

/**
 * The inbox: unread and read mail in two tabs, a search over the mail (the fragments read
 * mCondition when they load) and a button that writes a new mail once a mailbox is bound.
 */
public class ReceiptActivity extends BaseActivity implements View.OnClickListener {

    private TextView mDescribe;
    private ImageView mGrabble;
    private RelativeLayout mRl_sousuo;
    private EditText mEt_salesman;
    private TextView mRight_icon;
    private ImageView iv_wrire_mail;
    private MagicIndicator mEvaluate_magic;
    private NoScrollViewPager mVp_evaluate_viewpager;
    /**
     * showPages replaces this list on every call, so it always holds the fragments currently on
     * the pager.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Filled once in initViews, in the same order as the fragments: index 0 is unread and index 1
     * is read.
     */
    private ArrayList<String> mTitles = new ArrayList<>();

    /** The search text; empty lists every mail. */
    public String mCondition = "";
    /**
     * Only tab-title taps change this. Swiping is disabled, so it matches the page shown, and a
     * rebuild after a search opens the same tab.
     */
    private int indexPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_customer;
    }

    @Override
    protected void initViews() {
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("收件箱");
        ((TextView) $(R.id.right_icon)).setVisibility(View.GONE);
        // right_icon1 becomes the cancel button while searching and stays hidden otherwise.
        mRight_icon = (TextView) $(R.id.right_icon1);
        mRight_icon.setVisibility(View.GONE);
        mGrabble = (ImageView) $(R.id.iv_grabble1);
        mGrabble.setVisibility(View.VISIBLE);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        // The search bar stays hidden until the search icon is tapped.
        mRl_sousuo.setVisibility(View.GONE);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        iv_wrire_mail = (ImageView) $(R.id.iv_wrire_mail);
        iv_wrire_mail.setVisibility(View.VISIBLE);
        $(R.id.rl_left).setOnClickListener(this);
        mGrabble.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        $(R.id.iv_salesman).setOnClickListener(this);
        iv_wrire_mail.setOnClickListener(this);
        mEvaluate_magic = (MagicIndicator) findViewById(R.id.evaluate_magic);
        mVp_evaluate_viewpager = (NoScrollViewPager) findViewById(R.id.vp_evaluate_viewpager);
        // With swiping off, the tab titles are the only way to change page, which keeps indexPage
        // accurate.
        mVp_evaluate_viewpager.setNoScroll(true);
        // These two titles must stay in the same order as the fragments that showPages adds.
        mTitles.add("未读");
        mTitles.add("已读");
        // The first build runs with mCondition still empty.
        showPages();
    }

    /**
     * New fragments over the current search text: each fragment reads mCondition when it loads.
     */
    private void showPages() {
        // Fresh fragment instances are created each time, so that the new search text is the one
        // they pick up when they load.
        mFragments = new ArrayList<>();
        mFragments.add(new ReceiptNoReadFragement());
        mFragments.add(new ReceiptYesReadFragment());
        // Setting a new adapter replaces the old pages, then setCurrentItem restores the tab last
        // tapped.
        mVp_evaluate_viewpager.setAdapter(new TitleFragmentPagerAdapter(mFragments, getSupportFragmentManager()));
        mVp_evaluate_viewpager.setCurrentItem(indexPage);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // This title view fades from grey to the accent colour as its page becomes
                // selected.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setTextSize(15);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(getResources().getColor(R.color.c_FFC901));
                titleView.setText(mTitles.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saved before switching, so that a later rebuild reopens this tab.
                        indexPage = index;
                        mVp_evaluate_viewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_WRAP_CONTENT makes the underline as wide as the title text, not the whole
                // tab.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(getResources().getColor(R.color.c_FFC901));
                return indicator;
            }
        });
        mEvaluate_magic.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scrolling in step with the pager. It is re-bound on
        // every rebuild because a new navigator is made each time.
        ViewPagerHelper.bind(mEvaluate_magic, mVp_evaluate_viewpager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Swaps the title, search and write icons for the search bar and a cancel label.
            case R.id.iv_grabble1://搜索
                mDescribe.setVisibility(View.GONE);
                mGrabble.setVisibility(View.GONE);
                iv_wrire_mail.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.VISIBLE);
                mRight_icon.setVisibility(View.VISIBLE);
                mRight_icon.setText("取消");
                break;
            // Restores the normal bar but leaves mCondition and the pages as the last search left
            // them.
            case R.id.right_icon1://取消
                mDescribe.setVisibility(View.VISIBLE);
                mGrabble.setVisibility(View.VISIBLE);
                iv_wrire_mail.setVisibility(View.VISIBLE);
                mRl_sousuo.setVisibility(View.GONE);
                mRight_icon.setVisibility(View.GONE);
                break;
            case R.id.iv_salesman:
                // The trimmed text becomes the filter, so an all-spaces entry counts as empty and
                // lists every mail.
                mCondition = mEt_salesman.getText().toString().trim();
                showPages();
                break;
            case R.id.iv_wrire_mail://写邮件
                // The reply comes back through success with code 100, which decides whether
                // writing is possible.
                mReceiptPresent.mailinfoPost();
                break;
        }
    }

    @Override
    public void success(Object... args) {
        // Code 100 is the only reply handled. Other codes are ignored.
        if ((int) args[0] == 100) {
            MailinfoResponse mailinfoResponse = (MailinfoResponse) args[1];
            // A non-empty data list means a mailbox exists and the compose screen opens. An empty
            // list shows the bind-a-mailbox toast instead.
            if (mailinfoResponse.getData().size() != 0) {
                startActivity(new Intent(this, SendMailActivity.class));
            } else {
                ToastUtil.showToast("未绑定邮箱，请到PC端绑定！");
            }
        }
    }

    /**
     * Failures are silently dropped: no toast is shown and the screen stays as it is.
     */
    @Override
    public void error(Object... args) {
    }
}
