/*
 * Lists the current user's organizations in a ListView, with a name filter, pull-to-refresh and
 * paged load-more. Every request goes through mTradePresent.myorgan with the trimmed filter text
 * and a page number. Replies come back to success or error, with tag 1 and an OrganizationBean.
 * The isRefresh and isLoadMore flags record which request is in flight, so success knows whether
 * to replace the adapter or append to it, and which indicator to close. Tapping a row opens
 * OrganizationCusidActivity with that row's cus_id.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.MyOrganizationAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.OrganizationBean;
import com.brinevio.erp.mvp.module.activity.TradeBean;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyOrganizationActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private ListView mRv_trade;
    private TradeBean mTradebean;
    private SwipeMenuRecyclerView mRv_trade1;
    private TextView mDescribe;
    private ImageView mGrabble;
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Integer> mTitlesId = new ArrayList<>();
    /**
     * isRefresh and isLoadMore are set before a request and cleared in success or error. While
     * either is true, new refresh, load-more and search requests are refused.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * The page last requested. It goes back to 1 whenever a first page replaces the list, and
     * error rolls it back when a load-more fails.
     */
    int currentPage = 1;
    /**
     * Copied from each response's hasmore flag; onLoadMore stops asking for pages once it is
     * false.
     */
    private boolean hasmore;
    private RelativeLayout mRl_sousuo;
    private EditText mEt_salesman;
    private ImageView mIv_salesman;
    private OrganizationBean mSupplierBean;
    private MyOrganizationAdapter radapter1;
    TwinklingRefreshLayout refresh;
    private LinearLayout rl_img;
    private String mOp;
    private int mSize;
    private Button new_build;

    @Override
    public void initDatas() {
        super.initDatas();
        mDescribe.setText("我的机构");
        mEt_salesman.setHint("机构名称");
        // The first load sends an empty filter for page 1 with no flag set, so success handles the
        // reply in its last branch.
        mTradePresent.myorgan("",1);
    }


    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        // The ListView is the list that is shown and filled; the swipe list stays hidden.
        mRv_trade = (ListView) $(R.id.rv_trade1);
        mRv_trade.setVisibility(View.VISIBLE);
        mRv_trade1 = (SwipeMenuRecyclerView) $(R.id.rv_trade);
        mRv_trade1.setVisibility(View.GONE);
        mDescribe = (TextView) $(R.id.describe);
        mGrabble = (ImageView) $(R.id.iv_grabble);
        mGrabble.setVisibility(View.VISIBLE);
        mRight_icon.setVisibility(View.GONE);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);
        refresh = (TwinklingRefreshLayout)$(R.id.refresh);

        mRl_left.setOnClickListener(this);
        mGrabble.setOnClickListener(this);
        mRl_sousuo.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);
        $(R.id.tv_salesman).setOnClickListener(this);
        rl_img = (LinearLayout) $(R.id.rl_img);

    }

    @Override
    public void initListeners() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull while another request is in flight only closes the indicator, so two
                // replies never compete for the same flags.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    String trim = mEt_salesman.getText().toString().trim();
                    // A refresh always restarts at page 1 with whatever filter text is in the box.
                    mTradePresent.myorgan(trim,1);
                } else {
                    refresh.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (isRefresh || isLoadMore) {
                    refresh.finishLoadmore();
                } else {
                    // When hasmore is false, a toast is shown and no request is sent.
                    if (!hasmore) {
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                        return;
                    }
                    isLoadMore = true;
                    // The page moves forward before the request. For example, from page 2 the
                    // request is for page 3, and error sets it back to 2 if that fails.
                    currentPage = currentPage + 1;
                    String trim = mEt_salesman.getText().toString().trim();
                    mTradePresent.myorgan(trim,currentPage);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_organization;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                //取消
                mDescribe.setVisibility(View.VISIBLE);
                mRl_sousuo.setVisibility(View.GONE);
                mRight_icon.setVisibility(View.GONE);
                mGrabble.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_grabble:
                // Shows the search bar in place of the title and turns the right text into a
                // cancel button.
                mDescribe.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.VISIBLE);
                mRight_icon.setVisibility(View.VISIBLE);
                mGrabble.setVisibility(View.GONE);
                mRight_icon.setText("取消");
                break;
            case R.id.tv_salesman:
            case R.id.iv_salesman:
                // Search is ignored while a request is in flight. Otherwise it asks for page 1
                // with no flag, so the reply replaces the list as the first load does.
                if (isRefresh || isLoadMore) {
                    break;
                }
                String trim = mEt_salesman.getText().toString().trim();
                mTradePresent.myorgan(trim,1);
                break;
            default:
                break;
        }
    }

    @Override
    public void success(Object... objects) {
        // objects[0] is the request tag, and only tag 1 is handled; objects[1] is then the
        // OrganizationBean.
        int object = (int) objects[0];
        if (object == 1) {
            mSupplierBean = (OrganizationBean) objects[1];
            List<OrganizationBean.DataBean> data = mSupplierBean.getData();
            hasmore = mSupplierBean.isHasmore();
            if(isRefresh) {
                // An empty first page hides the refresh layout and shows the rl_img placeholder
                // instead.
                if (data.size()>0){
                    rl_img.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                }else {
                    rl_img.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                }
                isRefresh = false;
                radapter1 = new MyOrganizationAdapter(data, this);
                mRv_trade.setAdapter(radapter1);
                refresh.finishRefreshing();
                currentPage = 1;
            } else if(isLoadMore){
                isLoadMore = false;
                // Load-more appends the new page to the current adapter and leaves the
                // placeholder's visibility unchanged.
                radapter1.addData(data,this);
                radapter1.notifyDataSetChanged();
                refresh.finishLoadmore();
            }else {
                if (data.size()>0){
                    rl_img.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                }else {
                    rl_img.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                }
                // With no flag set (first load or search), the list is replaced as in a refresh,
                // but there is no indicator to close.
                radapter1 = new MyOrganizationAdapter(data, this);
                mRv_trade.setAdapter(radapter1);
                currentPage = 1;
            }
            // The listener is set again after every reply. It reads radapter1 at tap time, so rows
            // are looked up in the adapter currently shown.
            mRv_trade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    OrganizationBean.DataBean listBean = (OrganizationBean.DataBean) radapter1.getItem(position);
                    Intent intent = new Intent(MyOrganizationActivity.this, OrganizationCusidActivity.class);
                    intent.putExtra("id",listBean.getCus_id());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void error(Object... objects) {
        // Each flag is cleared on failure so that later requests are not blocked.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            // Reverses the increment made in onLoadMore, so the next load-more asks for the same
            // page again.
            currentPage = currentPage - 1;
            refresh.finishLoadmore();
        }
    }

}
