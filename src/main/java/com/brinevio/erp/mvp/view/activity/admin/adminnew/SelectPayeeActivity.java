/*
 * Lets the user pick a payee (or, for type 2, a payer) from paged lists grouped into tabs, and
 * hands the chosen row back to the caller through setResult(). The intent extra "type" decides the
 * request: type 0 uses mBxNewPresent.bxskren and every other type uses ywskren. The first
 * successful response builds the tabs once from its type list, which is filtered by getType() for
 * types 2 and 3. After that, each tab change, search, pull-to-refresh or load-more sends the
 * request again for the selected tab, and success() either replaces or appends the ListView rows
 * depending on isHash. Tapping a row packs its fields into an intent and finishes.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.SelectPayeeAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.present.activity.admin.BxskrenBean;
import com.brinevio.erp.mvp.view.fragment.TabFragment;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectPayeeActivity extends BaseActivity implements View.OnClickListener {

    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private ImageView iv_grabble;
    private RelativeLayout rl_sousuo;
    private ImageView iv_salesman;
    private EditText et_salesman;
    private TabLayout tabLayout = null;
    private ViewPager viewPager;
    /**
     * Null until the first successful response. success() treats that null as the signal to build
     * the tabs, so they are built only once.
     */
    private String[] mTabTitles;
    private ListView mList;
    private Fragment[] mFragmentArrays;
    /**
     * Page number of the last list request. Refresh, search and tab changes reset it to 1,
     * loadMore() raises it, and error() lowers it again when that load fails.
     */
    private int page = 1;
    private PullToRefreshLayout mRefresh;
    /**
     * True only while a load-more request is pending, so that success() appends rows instead of
     * replacing the adapter. success(), error() and refresh() clear it.
     */
    private boolean isHash = false;
    /**
     * Index of the selected tab. For types 2 and 3 it indexes alltypeBeans, otherwise
     * bxskrenBean.getAlltype(). The filtered list can be shorter, so an index into one list is not
     * valid in the other.
     */
    private int selectVal = 0;
    /**
     * Sent back with the result. Stays -1 until success() sets it from the first tab or a tab is
     * selected.
     */
    private int ucenter_type = -1;
    /**
     * Holds the tab entries for types 2 and 3 only, and stays empty for types 0 and 1. It is
     * filled once, on the first response.
     */
    private List<BxskrenBean.AlltypeBean> alltypeBeans = new ArrayList<>();
    private List<titleBean> titleBeanList = new ArrayList<>();
    /**
     * Mode read from the intent extra "type", default 0. It decides which presenter call, which
     * tab list and which result code are used.
     */
    private int type = 0;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("收款人");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("");
        mRight_icon.setOnClickListener(this);
        iv_grabble = (ImageView) $(R.id.iv_grabble);
        iv_grabble.setVisibility(View.VISIBLE);
        iv_grabble.setOnClickListener(this);
        rl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        iv_salesman = (ImageView) $(R.id.iv_salesman);
        iv_salesman.setOnClickListener(this);
        et_salesman = (EditText) $(R.id.et_salesman);
        tabLayout = (TabLayout) $(R.id.tablayout);
        viewPager = (ViewPager) $(R.id.tab_viewpager);
        mRefresh = (PullToRefreshLayout) $(R.id.refresh);
        mRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                isHash = false;
                page = 1;
                if (type == 0) {
                    // All three branches ask for page 1 with the current search text, so a refresh
                    // keeps the filter.
                    mBxNewPresent.bxskren(String.valueOf(bxskrenBean.getAlltype().get(selectVal).getId()), 1, et_salesman.getText().toString());
                } else if (type == 1) {
                    mBxNewPresent.ywskren(String.valueOf(bxskrenBean.getAlltype().get(selectVal).getId()), page, et_salesman.getText().toString());

                } else {
                    mBxNewPresent.ywskren(String.valueOf(alltypeBeans.get(selectVal).getId()), 1, et_salesman.getText().toString());
                }
                // The spinner stops after a fixed two seconds, whether or not the reply has
                // arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefresh.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // Paging relies on the hasmore flag of the latest response. Example: on page 2
                // with more rows, page becomes 3 and isHash makes success() append page 3 to the
                // existing rows.
                if (bxskrenBean.getList().isHasmore()) {//true表示还有   false没有
                    page = page + 1;
                    isHash = true;
                    if (type == 0) {
                        mBxNewPresent.bxskren(String.valueOf(bxskrenBean.getAlltype().get(selectVal).getId()), page, et_salesman.getText().toString());
                    } else if (type == 1) {
                        mBxNewPresent.ywskren(String.valueOf(bxskrenBean.getAlltype().get(selectVal).getId()), page, et_salesman.getText().toString());
                    } else {
                        mBxNewPresent.ywskren(String.valueOf(alltypeBeans.get(selectVal).getId()), page, et_salesman.getText().toString());
                    }
                } else {
                    ToastUtil.showToast("没有数据了！");
                }
                // This runs in both branches, so the load-more indicator is also cleared when
                // nothing was requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefresh.finishLoadMore();
                    }
                }, 2000);
            }
        });
        mList = (ListView) $(R.id.list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Every result carries the row's full name; the other extras depend on type.
                intent.putExtra("name", selectPayeeAdapter.list.get(position).getCus_full_name());
                if (type != 2) {
                    intent.putExtra("bank_deposit", selectPayeeAdapter.list.get(position).getBank_deposit());
                    intent.putExtra("bank_number", selectPayeeAdapter.list.get(position).getBank_number());
                    intent.putExtra("ucenter_type", ucenter_type);
                    intent.putExtra("ucenterid", selectPayeeAdapter.list.get(position).getUcenterid());
                    // For the tabs at index 7 and 8, boss_name carries the bank account instead of
                    // cus_boss.
                    if (selectVal == 8) {
                        intent.putExtra("boss_name", selectPayeeAdapter.list.get(position).getBank_account());
                    } else if (selectVal == 7) {
                        intent.putExtra("boss_name", selectPayeeAdapter.list.get(position).getBank_account());
                    } else {
                        intent.putExtra("boss_name", selectPayeeAdapter.list.get(position).getCus_boss());
                    }
                    // Type 3 also reports the tab index as a string, plus the row's customer id
                    // and ea_qyid, in the yw_ fields.
                    if (type == 3) {
                        intent.putExtra("yw_paycompany_type", selectVal + "");
                        intent.putExtra("yw_payaccount_id", selectPayeeAdapter.list.get(position).getCus_id());
                        intent.putExtra("yw_paycompany_biid", selectPayeeAdapter.list.get(position).getEa_qyid());

                    }
                    // Result code 1 is used for every type except 2, which answers with code 2
                    // below and no bank fields.
                    setResult(1, intent);
                } else {
                    intent.putExtra("ucenterid", selectPayeeAdapter.list.get(position).getUcenterid());
                    intent.putExtra("cus_id", selectPayeeAdapter.list.get(position).getCus_id());
                    intent.putExtra("ucenter_type", ucenter_type);
                    setResult(2, intent);
                }
                finish();
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        if (type == 0) {
            // First load for the first tab with no search text: types 1 and 2 start from id "1"
            // and type 3 from "6". success() reads the tab list from this same response.
            mBxNewPresent.bxskren("1", 1, "");
        } else if (type == 3) {
            mBxNewPresent.ywskren("6", 1, "");
        } else {
            mBxNewPresent.ywskren("1", 1, "");
        }
        /**
         * 显示文本
         */
        if (type == 2) {
            mDescribe.setText("付款人");
        }

    }


    /**
     * Needs mTabTitles and mFragmentArrays already sized by success(). It fills the titles from
     * the list that matches type, then links the pager to the tabs.
     */
    private void initView() {

        for (int i = 0; i < mTabTitles.length; i++) {
            if (type == 2 || type == 3) {
                mTabTitles[i] = alltypeBeans.get(i).getName();
            } else {
                mTabTitles[i] = bxskrenBean.getAlltype().get(i).getName();
            }
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < mTabTitles.length; i++) {
            mFragmentArrays[i] = TabFragment.newInstance();
        }
        // Pager pages are plain title TextViews and the rows show in mList, so the pager only
        // decides which tab is selected.
        viewPager.setAdapter(new MorePagerAdapter());

        // setupWithViewPager makes a tab tap change the pager page, so onPageSelected below
        // handles both taps and swipes.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tab change resets paging, drops the search text, and updates ucenter_type so
                // the next result carries the new tab's value.
                selectVal = position;
                page = 1;
                if (type == 0) {
                    ucenter_type = bxskrenBean.getAlltype().get(position).getUcenter_type();
                    mBxNewPresent.bxskren(String.valueOf(bxskrenBean.getAlltype().get(position).getId()), page, "");
                } else if (type == 1) {
                    ucenter_type = bxskrenBean.getAlltype().get(position).getUcenter_type();
                    mBxNewPresent.ywskren(String.valueOf(bxskrenBean.getAlltype().get(selectVal).getId()), page, "");
                } else {
                    ucenter_type = alltypeBeans.get(position).getUcenter_type();
                    mBxNewPresent.ywskren(String.valueOf(alltypeBeans.get(selectVal).getId()), page, "");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 自定义适配器：每页是一个显示标签标题的 TextView
     */
    final class MorePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mTabTitles.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView textView = new TextView(SelectPayeeActivity.this);
            textView.setText(mTabTitles[position]);
            textView.setTextSize(30);
            textView.setGravity(Gravity.CENTER);
            container.addView(textView);
            return textView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    public class titleBean {
        public String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    BxskrenBean bxskrenBean;
    private SelectPayeeAdapter selectPayeeAdapter;

    @Override
    public void success(Object... params) {
        // Only status 0 in params[0] is handled; other statuses leave the screen unchanged.
        if ((int) params[0] == 0) {
            bxskrenBean = (BxskrenBean) params[1];
            // First response only: type 2 keeps entries whose getType() is 0 and type 3 keeps
            // those with 3, while other types use the whole list. Example: entries with types
            // [0,3,0] give two tabs for type 2 and one for type 3.
            if (mTabTitles == null) {
                if (type == 2) {
                    for (int i = 0; i < bxskrenBean.getAlltype().size(); i++) {
                        if (bxskrenBean.getAlltype().get(i).getType() == 0) {
                            alltypeBeans.add(bxskrenBean.getAlltype().get(i));
                        }
                    }
                    mFragmentArrays = new Fragment[alltypeBeans.size()];
                    mTabTitles = new String[alltypeBeans.size()];
                } else if (type == 3) {
                    for (int i = 0; i < bxskrenBean.getAlltype().size(); i++) {
                        if (bxskrenBean.getAlltype().get(i).getType() == 3) {
                            alltypeBeans.add(bxskrenBean.getAlltype().get(i));
                        }
                    }
                    mFragmentArrays = new Fragment[alltypeBeans.size()];
                    mTabTitles = new String[alltypeBeans.size()];
                } else {
                    ucenter_type = bxskrenBean.getAlltype().get(0).getUcenter_type();
                    mFragmentArrays = new Fragment[bxskrenBean.getAlltype().size()];
                    mTabTitles = new String[bxskrenBean.getAlltype().size()];
                }
                // For types 2 and 3 this takes ucenter_type from the first kept entry. If the
                // filter kept nothing, ucenter_type keeps its earlier value and the tab bar gets
                // zero tabs.
                if (!alltypeBeans.isEmpty()) {
                    ucenter_type = alltypeBeans.get(0).getUcenter_type();
                }
                initView();
            }
            // Load-more replies are appended. Every other reply gets a new adapter, which is also
            // given the current selectVal.
            if (isHash) {
                isHash = false;
                selectPayeeAdapter.addData(bxskrenBean.getList().getData());
            } else {
                selectPayeeAdapter = new SelectPayeeAdapter(this, bxskrenBean.getList().getData(), selectVal);
                mList.setAdapter(selectPayeeAdapter);
            }
        }
    }

    @Override
    public void error(Object... params) {
        // Only a failed load-more is rolled back: page goes back one, so the next loadMore() asks
        // for the same page again (for example 3 back to 2).
        if (isHash) {
            isHash = false;
            page = page - 1;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Cancel hides the search bar and brings back the magnifier icon. The typed text stays
            // in et_salesman and later refreshes and load-mores still send it.
            case R.id.right_icon:
                rl_sousuo.setVisibility(View.GONE);
                mRight_icon.setVisibility(View.GONE);
                mRight_icon.setText("");
                iv_grabble.setVisibility(View.VISIBLE);
                break;
            // Opening search shows the bar and turns the right-hand text into a cancel button.
            case R.id.iv_grabble:
                rl_sousuo.setVisibility(View.VISIBLE);
                mRight_icon.setVisibility(View.VISIBLE);
                mRight_icon.setText("取消");
                iv_grabble.setVisibility(View.GONE);
                break;
            case R.id.iv_salesman:
                // The search button restarts at page 1 for every type.
                page = 1;
                if (type == 0) {
                    mBxNewPresent.bxskren(String.valueOf(bxskrenBean.getAlltype().get(selectVal).getId()), 1, et_salesman.getText().toString());
                } else if (type == 1) {
                    mBxNewPresent.ywskren(String.valueOf(bxskrenBean.getAlltype().get(selectVal).getId()), page, et_salesman.getText().toString());
                } else {
                    mBxNewPresent.ywskren(String.valueOf(alltypeBeans.get(selectVal).getId()), 1, et_salesman.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_payee;
    }
}
