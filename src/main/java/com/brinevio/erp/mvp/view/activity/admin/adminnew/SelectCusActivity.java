/*
 * Lets the user pick a customer document from one of two tabs and returns its ids, name and number
 * to the caller. The tab title sets type to "0" or "4". Initial load, tab change, search and
 * pull-to-refresh all call fyselectcus with "1", the type and a keyword. Replies with code 0
 * either replace the list adapter or, after loadMore sets isHash, append to it. Tapping a row
 * returns result code 1 with the row's fields and closes the screen. The ViewPager only supplies
 * tab headers; the results appear in the separate ListView.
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
import com.brinevio.erp.adapter.SelectCusAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.present.activity.admin.FYCusBean;
import com.brinevio.erp.mvp.view.fragment.TabFragment;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;

public class SelectCusActivity extends BaseActivity implements View.OnClickListener {


    private TabLayout tabLayout = null;
    private RelativeLayout mRl_left;
    private ListView mList;
    private PullToRefreshLayout mRefresh;
    private TextView mDescribe;
    private TextView mRight_icon;
    private String[] mTabTitles;
    private Fragment[] mFragmentArrays;
    private ViewPager viewPager;
    /**
     * Tab titles in display order; initView copies them into mTabTitles, and each title decides
     * the type sent to the presenter.
     */
    private ArrayList arrayList = new ArrayList<String>();
    private SelectCusAdapter selectPayeeAdapter;
    private ImageView iv_grabble;
    private ImageView iv_salesman;
    /**
     * "0" for the first tab and "4" for the other one; sent with every request and returned to the
     * caller as fy_bnotetype.
     */
    private String type = "0";
    /**
     * Latest reply; its hasmore flag decides whether loadMore sends a request.
     */
    private FYCusBean bxskrenBean;
    private EditText et_salesman;
    private RelativeLayout rl_sousuo;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Shows the search bar and turns right_icon into a cancel button.
            case R.id.iv_grabble:
                rl_sousuo.setVisibility(View.VISIBLE);
                mRight_icon.setVisibility(View.VISIBLE);
                mRight_icon.setText("取消");
                iv_grabble.setVisibility(View.GONE);
                break;
            case R.id.iv_salesman:
                // The typed keyword is stored so that a later loadMore repeats the same search.
                keyword = et_salesman.getText().toString();
                mBxNewPresent.fyselectcus("1", type, keyword);
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                // Hides the search bar again; the stored keyword stays until a refresh or a tab
                // change clears it.
                rl_sousuo.setVisibility(View.GONE);
                mRight_icon.setVisibility(View.GONE);
                mRight_icon.setText("");
                iv_grabble.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initViews() {

        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("客户");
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
                // Clears isHash and the keyword so the reply replaces the list. The spinner stops
                // after a fixed 2000 ms, whether or not the reply has arrived.
                isHash = false;
                keyword = "";
                mBxNewPresent.fyselectcus("1", type, "");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefresh.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // Requests only when the last reply reported more data, and sets isHash so success
                // appends rather than replaces. The spinner again stops after 2000 ms.
                if (bxskrenBean != null && bxskrenBean.getList().isHasmore() == true) {
                    isHash = true;
                    mBxNewPresent.fyselectcus("1", type, keyword);
                } else {
                    ToastUtil.showToast("没有数据了！");
                }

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
                // Reads the tapped row from the adapter's list and returns its fields with result
                // code 1.
                intent.putExtra("fy_bnoteid", selectPayeeAdapter.list.get(position).getBnote_id());
                intent.putExtra("fy_cusname", selectPayeeAdapter.list.get(position).getBnote_cus());
                intent.putExtra("fy_cusid", selectPayeeAdapter.list.get(position).getBnote_cusid());
                intent.putExtra("fy_bnotenum", selectPayeeAdapter.list.get(position).getBnote_num());
                intent.putExtra("fy_bnotetype", type);
                SelectCusActivity.this.setResult(1, intent);
                finish();

            }
        });

        // Index 0 maps to type "0"; any other title maps to "4".
        arrayList.add("托单");
        arrayList.add("出库单");
        mFragmentArrays = new Fragment[arrayList.size()];


        initView();
    }


    private int selectVal = 0;

    // init view pager
    private void initView() {

        // Titles are copied to an array that the pager adapter and the page listener index by
        // position.
        mTabTitles = (String[]) arrayList.toArray(new String[arrayList.size()]);

        // set tab MODE_SCROLLABLE
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        for (int i = 0; i < mTabTitles.length; i++) {
            mFragmentArrays[i] = TabFragment.newInstance();
        }
        // set PagerAdapter
        viewPager.setAdapter(new MorePagerAdapter());
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The type follows the title of the selected page; the keyword is cleared and the
                // first request for that type is sent.
                selectVal = position;
                if (mTabTitles[position].equals("托单")) {
                    type = "0";
                } else {
                    type = "4";
                }
                keyword = "";
                mBxNewPresent.fyselectcus("1", type, "");


            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPx) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * True only from a loadMore request until its reply or error; success and error both reset it.
     */
    private boolean isHash = false;
    private String keyword = "";

    @Override
    public void success(Object... objects) {

        // Only request code 0 is handled; other codes are ignored.
        switch ((int) objects[0]) {
            case 0:
                bxskrenBean = (FYCusBean) objects[1];

                if (isHash) {
                    isHash = false;
                    selectPayeeAdapter.addData(bxskrenBean.getList().getData());
                } else {
                    // A fresh adapter replaces the old one, so any earlier pages are dropped.
                    selectPayeeAdapter = new SelectCusAdapter(this, bxskrenBean.getList().getData());
                    mList.setAdapter(selectPayeeAdapter);
                }
                break;
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        getIntent();

        // Initial load matches the first tab: type "0" with an empty keyword.
        mBxNewPresent.fyselectcus("1",  "0", "");

    }

    @Override
    public void error(Object... objects) {
        // Clearing the flag makes the next successful reply replace the list instead of appending
        // to it.
        isHash = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_payee;
    }

    /**
     * Each page is a centered TextView with the tab title at size 50; getPageTitle supplies the
     * TabLayout headers.
     */
    final class MorePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mTabTitles.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {


            TextView textView = new TextView(SelectCusActivity.this);
            textView.setText(mTabTitles[position]);

            textView.setTextSize(50);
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
            // Pages are the TextViews themselves, so identity ties a view to its page.
            return arg0 == arg1;
        }
    }


}
