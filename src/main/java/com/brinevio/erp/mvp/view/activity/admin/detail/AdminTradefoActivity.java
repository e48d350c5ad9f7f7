/*
 * Lists the user's suppliers in a pull-to-refresh ListView, with paging, search, a create button
 * and per-row delete. The list loads through mTradePresent.supplier1 when the screen starts and
 * again on every resume, and through supplier(10, page) for refresh, load-more and an empty
 * search. The isRefresh and isLoadMore flags allow one refresh or load-more at a time and tell
 * success code 1 whether to replace the list or append to it; error undoes a page step. Tapping a
 * row saves its cus_id and short name and requests its details, and success code 0 then opens
 * SupplierActivity with those values and two counts.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.text.TextUtils;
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
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.SupplierDetailsBean;
import com.brinevio.erp.mvp.module.activity.SupplierBean;
import com.brinevio.erp.mvp.view.fragment.SupplierListAdapter;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.List;

public class AdminTradefoActivity extends BaseActivity implements View.OnClickListener  {

    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private ListView mRv_trade;
    private TextView mDescribe;
    private RelativeLayout mRl_right1;
    private RelativeLayout mRl_right;
    private ImageView mGrabble;
    private RelativeLayout mRl_sousuo;
    private ImageView mIv_wrire_mail;
    private ImageView mIv_grabble1;
    private EditText mEt_salesman;
    private ImageView mIv_salesman;
    private SupplierBean mSupplierBean;
    private String mOp;
    private SupplierDetailsBean mSupplierdetailsbean;
    private String mCus_id;
    private String mCus_short_name;
    TwinklingRefreshLayout refresh;
    private BaseBean mBasebean;
    /**
     * At most one of these flags is set at a time. Each is set just before a request and cleared
     * in success or error.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * The last page asked for with supplier(10, page). It goes back to 1 after any full reload,
     * goes up on load-more, and goes down again if that request fails.
     */
    int currentPage = 1;
    private List<SupplierBean.DataBean> data2;
    private TextView mRight_icon1;
    private SupplierListAdapter radapter1;
    private LinearLayout rl_img;
    private Button new_build;


    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_tradefo;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRv_trade = (ListView) $(R.id.rv_trade);
        mDescribe = (TextView) $(R.id.describe);
        mRl_right1 = (RelativeLayout) $(R.id.rl_right1);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        // Starting header: rl_right1, the search icon and the add icon are shown, while rl_right
        // and right_icon are hidden.
        mRl_right1.setVisibility(View.VISIBLE);
        mRl_right.setVisibility(View.GONE);
        mGrabble = (ImageView) $(R.id.iv_grabble);
        mGrabble.setVisibility(View.VISIBLE);
        mRight_icon.setVisibility(View.GONE);
        mRl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        mIv_wrire_mail = (ImageView) $(R.id.iv_wrire_mail);
        mIv_grabble1 = (ImageView) $(R.id.iv_grabble1);
        mIv_wrire_mail.setVisibility(View.VISIBLE);
        mIv_wrire_mail.setImageResource(R.mipmap.contact_add_visit);
        mEt_salesman = (EditText) $(R.id.et_salesman);
        mIv_salesman = (ImageView) $(R.id.iv_salesman);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        mRight_icon1 = (TextView) $(R.id.right_icon1);

        mRl_left.setOnClickListener(this);
        mGrabble.setOnClickListener(this);
        mRl_sousuo.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mIv_salesman.setOnClickListener(this);
        mIv_grabble1.setOnClickListener(this);
        mRight_icon1.setOnClickListener(this);
        mIv_wrire_mail.setOnClickListener(this);

        rl_img = (LinearLayout) $(R.id.rl_img);
        new_build = (Button) $(R.id.new_build);
        // The button in the empty-state layout opens NewSupplierActivity, just as the
        // iv_wrire_mail icon does.
        new_build.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewSupplierActivity.class,false);
            }
        });
    }

    @Override
    public void initListeners() {
        //设置下拉刷新监听
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull made while a refresh or load-more is still running is ignored; otherwise
                // page 1 is requested with 10 rows.
                if (!isRefresh && !isLoadMore) {
                    isRefresh = true;
                    mTradePresent.supplier(10,1);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // When busy, the load-more spinner is stopped at once. When the last response
                // reports more data, the page goes up and is requested (after page 1, currentPage
                // becomes 2). With no response yet or no more data, a toast is shown and the
                // spinner stops.
                if (isRefresh || isLoadMore) {
                    refresh.finishLoadmore();
                } else {
                    if (mSupplierBean != null && mSupplierBean.isHasmore()) {
                        isLoadMore = true;
                        currentPage++;
                        mTradePresent.supplier(10,currentPage);
                    }else {
                        ToastUtil.showToast("没有更多数据了");
                        refresh.finishLoadmore();
                    }
                }
            }
        });
    }



    @Override
    public void initDatas() {
        super.initDatas();

        Intent intent =getIntent();
        mOp=intent.getStringExtra("op");
        // The same supplier1("") request is sent again in onResume each time the screen resumes,
        // so the list is reloaded after returning from another screen.
        mTradePresent.supplier1("");

        mDescribe.setText("我的供应商");
        mEt_salesman.setHint("供应商名称、编号");

    }

    @Override
    protected void onResume() {
        super.onResume();
        mTradePresent.supplier1("");

    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Switches the header to search mode: it hides the add and search icons and shows the
            // search bar and the cancel text.
            case R.id.iv_grabble1:
                mIv_wrire_mail.setVisibility(View.GONE);
                mIv_grabble1.setVisibility(View.GONE);
                mRl_sousuo.setVisibility(View.VISIBLE);
                mRl_right1.setVisibility(View.VISIBLE);
                mRight_icon1.setVisibility(View.VISIBLE);
                mRight_icon1.setText("取消");
                break;
            case R.id.iv_salesman:
                // An empty query requests page 1 of the full list and any other text goes to
                // supplier1. Neither sets a flag, so success takes its plain branch and replaces
                // the list.
                String trim = mEt_salesman.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    mTradePresent.supplier(10,1);
                }else {
                    mTradePresent.supplier1(trim);
                }
                break;
            case R.id.iv_wrire_mail:
                startActivity(NewSupplierActivity.class,false);
                break;
            // Leaves search mode but keeps the typed text and whatever list is showing.
            case R.id.right_icon1:
                mIv_wrire_mail.setVisibility(View.VISIBLE);
                mIv_grabble1.setVisibility(View.VISIBLE);
                mRl_sousuo.setVisibility(View.GONE);
                mRl_right1.setVisibility(View.VISIBLE);
                mRight_icon1.setVisibility(View.GONE);
                break;

        }

    }

    @Override
    public void success(Object... args) {
        // args[0] is the int result code and args[1] its payload.
        int code1 = (int) args[0];
        switch (code1) {
            case 0:
                // Code 0 uses the cus_id and short name saved by the last row tap and sends both
                // counts as strings; three linkmans become "3".
                mSupplierdetailsbean = (SupplierDetailsBean) args[1];

                SupplierDetailsBean.DataBean data = mSupplierdetailsbean.getData();

                List<SupplierDetailsBean.DataBean.LinkmansBean> linkmans = data.getLinkmans();
                int size = data.getVisitscus().size();
                int size1 = linkmans.size();
                Intent intent1 = new Intent(AdminTradefoActivity.this, SupplierActivity.class);
                intent1.putExtra("cus_id",mCus_id);
                intent1.putExtra("name",mCus_short_name);
                intent1.putExtra("size",size1+"");
                intent1.putExtra("visitsize",size+"");
                startActivity(intent1);
                break;
            case 1:
                // Code 1 is the supplier list. The flags choose between a refresh, a load-more
                // append and a plain reload.
                mSupplierBean = (SupplierBean) args[1];
                data2 = mSupplierBean.getData();
                // A refresh builds a new adapter. It shows the empty-state layout instead of the
                // list when zero rows come back, and resets the page to 1.
                if (isRefresh) {
                    if(data2.size()<=0){
                        rl_img.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    }else {
                        rl_img.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                    }
                    isRefresh = false;
                    radapter1 = new SupplierListAdapter(data2, this, mDeleteList);
                    mRv_trade.setAdapter(radapter1);
                    refresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    radapter1.addData(data2, this, mDeleteList);
                    refresh.finishLoadmore();
                } else {
                    if(data2.size()<=0){
                        rl_img.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    }else {
                        rl_img.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);
                    }
                    radapter1 = new SupplierListAdapter(data2, this,mDeleteList);
                    mRv_trade.setAdapter(radapter1);
                    currentPage = 1;
                }
                // The listener is set again on every list response. It reads the row from
                // radapter1, so it always uses the adapter currently in place.
                mRv_trade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        SupplierBean.DataBean item = (SupplierBean.DataBean) radapter1.getItem(position);
                        mCus_id = item.getCus_id();
                        mCus_short_name = item.getCus_short_name();
                        // The saved id and name are read later by success code 0 when the details
                        // arrive.
                        mSupplierDetailsPresent.Supplieradmins(item.getCus_id());
                    }
                });

                break;
            case 4:
                mBasebean = (BaseBean) args[1];
                // For code 4, the string "200" means success and triggers a toast and a reload;
                // any other code shows the message from the response.
                if ("200".equals(mBasebean.getCode())) {
                    ToastUtil.showToast("移入成功");
                    mTradePresent.supplier1("");
                } else {
                    ToastUtil.showToast(mBasebean.getMsg());
                }
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Undoes the increment made by load-more so that the same page is asked for again: if page
        // 3 fails, currentPage goes back to 2 and the next load-more requests 3. Both flags are
        // cleared and both spinners stopped, so new pulls are accepted.
        if (isLoadMore) {
            currentPage--;
        }
        isRefresh = false;
        isLoadMore = false;
        refresh.finishRefreshing();
        refresh.finishLoadmore();
    }

    /**
     * Takes the cus_id at position in the adapter's combined list and asks for that supplier to
     * be deleted.
     */
    private SupplierListAdapter.DeleteList mDeleteList = new SupplierListAdapter.DeleteList() {

        @Override
        public void myOnClick(int position, View v) {
            // position is the row index in radapter1, whose list includes any appended pages.
            String cus_id = ((SupplierBean.DataBean) radapter1.getItem(position)).getCus_id();
            mSupplierDetailsPresent.deleteGys(cus_id);
        }
    };
}
