/*
 * Lists mail entries: each mailinfo result becomes ReceiptItem rows in a MyMailboxAdapter on a
 * swipe-menu RecyclerView, with a placeholder when there are none. The list is requested from
 * initDatas, onResume and pull-to-refresh, and again after each delete, and every result rebuilds
 * the adapter and layout manager. Swiping a row reveals edit and delete buttons: edit opens
 * LeftMailboxActivity with that entry's settings, and delete calls maildel and then reloads.
 * isRefresh and isLoadMore let only one refresh or load-more run at a time, and success or error
 * clears them.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.MyMailboxAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.MailInfoBean;
import com.brinevio.erp.mvp.view.activity.admin.ReceiptActivity;
import com.brinevio.erp.mvp.view.activity.login.LeftMailboxActivity;
import com.brinevio.erp.mvp.view.activity.other.MailboxNewActivity;
import com.brinevio.erp.mvp.view.fragment.ReceiptItem;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyMailboxActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private TextView mDescribe;
    private ImageView mIv_grabble;
    private SwipeMenuRecyclerView mRv_trade;
    /**
     * The pull-to-refresh container. It is hidden together with the list when a result is empty.
     */
    TwinklingRefreshLayout refresh;
    /**
     * isRefresh and isLoadMore mark a pending pull. The refresh listener ignores new pulls while
     * either is set.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Placeholder shown in place of refresh when the result has no entries.
     */
    private LinearLayout rl_img;
    /**
     * Starts at 1, is raised by load-more and is reset to 1 after a refresh result.
     */
    int currentPage = 1;
    private MailInfoBean mMailInfoBean;
    /**
     * Replaced on every result. The span lookup reads this field, so it always queries the newest
     * adapter.
     */
    private MyMailboxAdapter radapter1;
    private ArrayList<MultiItemEntity> data1;
    /**
     * Copied from the latest result. When it is false, load-more shows a toast and stops.
     */
    private boolean hasmore;

    private int itemHead = 0;

    @Override
    public void initDatas() {
        // Sets the title and requests the list; onResume also requests it.
        super.initDatas();
        mDescribe.setText("我的邮箱");
        mIntegralPresent.mailinfo();
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRight_icon = (TextView) $(R.id.right_icon);
        mIv_grabble = (ImageView) $(R.id.iv_grabble);
        mRv_trade = (SwipeMenuRecyclerView) $(R.id.rv_trade);
        // The creator builds the two right-side buttons for each row, and the listener handles
        // their clicks.
        mRv_trade.setSwipeMenuCreator(swipeMenuCreator);
        mRv_trade.setSwipeMenuItemClickListener(mMenuItemClickListener);
        // This listener is set on the RecyclerView view itself, not on its rows.
        mRv_trade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyMailboxActivity.this, ReceiptActivity.class);
                startActivity(intent);
            }
        });
        mDescribe = (TextView) $(R.id.describe);
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mIv_grabble.setOnClickListener(this);
        mRight_icon.setVisibility(View.GONE);
        // The icon slot is reused as an add button labelled 添加, handled by the iv_grabble case in
        // onClick.
        mIv_grabble.setImageResource(R.mipmap.contact_add_visit);
        ((TextView) $(R.id.tv_grabble)).setText("添加");
        mIv_grabble.setVisibility(View.VISIBLE);
        rl_img = (LinearLayout) $(R.id.rl_img);
    }


    @Override
    public void initListeners() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Only one request at a time: a pull that arrives while a refresh or load-more is
                // running is ignored, and its header is finished.
                if (isRefresh || isLoadMore) {
                    refresh.finishRefreshing();
                    return;
                }
                isRefresh = true;
                // The response arrives in success case 1, which sees isRefresh, finishes the
                // header and resets currentPage.
                mIntegralPresent.mailinfo();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Same one-at-a-time guard as refresh.
                if (isRefresh || isLoadMore) {
                    refresh.finishLoadmore();
                    return;
                }
                // When the latest result reported no more data, the footer is finished at once
                // with a toast.
                if (!hasmore) {
                    ToastUtil.showToast("没有更多数据了");
                    refresh.finishLoadmore();
                    return;
                }
                isLoadMore = true;
                currentPage++;
            }
        });
    }


    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Both buttons share the dp_50 width and fill the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_50); // 将宽度设置一致。
            // 添加按钮到右侧菜单
            SwipeMenuItem applyItem = new SwipeMenuItem(MyMailboxActivity.this)
                    .setBackground(R.drawable.selector_mm)
                    .setWidth(width)
                    .setText("修改")
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The order of addMenuItem sets menuPosition in the click listener: edit is 0 and
            // delete is 1.
            rightMenu.addMenuItem(applyItem);
            SwipeMenuItem deleItem = new SwipeMenuItem(MyMailboxActivity.this)
                    .setBackground(R.drawable.selector_green).setText("删除").setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleItem);
        }
    };


    // 菜单点击监听。
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu closes first, whichever button was hit.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); //  菜单在RecyclerView的Item中的Position。
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // adapterPosition indexes mMailInfoBean's data directly. This works because data1
                // is built from that list in the same order, one row per entry.
                MailInfoBean.DataBean dataBean = mMailInfoBean.getData().get(adapterPosition);
                if (menuPosition == 0) {// 第1个Item
                    // Passes every stored setting of the entry as extras, including the password.
                    Intent intent = new Intent(MyMailboxActivity.this, LeftMailboxActivity.class);
                    intent.putExtra("uid", dataBean.getUid());
                    intent.putExtra("rec_user", dataBean.getRec_user());
                    intent.putExtra("rec_password", dataBean.getRec_password());
                    intent.putExtra("rec_addr", dataBean.getRec_addr());
                    intent.putExtra("rec_port", dataBean.getRec_port());
                    intent.putExtra("rec_protocol", dataBean.getRec_protocol());
                    intent.putExtra("send_secure", dataBean.getSend_secure());
                    intent.putExtra("send_addr", dataBean.getSend_addr());
                    intent.putExtra("send_port", dataBean.getSend_port());
                    startActivity(intent);
                } else if (menuPosition == 1) {// 第2个Item
                    // umid must be a decimal integer string, or parseInt throws
                    // NumberFormatException. success case 2 then shows the message and reloads.
                    mIntegralPresent.maildel(Integer.parseInt(dataBean.getUmid()));
                }
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.iv_grabble:// 邮箱添加
                Intent intent = new Intent(this, MailboxNewActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_organization;
    }

    @Override
    public void success(Object... objs) {
        // objs[0] selects the result: 1 is the MailInfoBean list and 2 the BaseBean from a delete.
        switch ((int) objs[0]) {
            case 1:
                // Closes the dialog opened by onResume or after a delete before the list is
                // handled.
                showDialog(false);
                mMailInfoBean = (MailInfoBean) objs[1];
                List<MailInfoBean.DataBean> rData = mMailInfoBean.getData();
                // A non-empty result shows the list. An empty result hides the list and shows
                // the placeholder.
                if (rData.size() > 0) {
                    refresh.setVisibility(View.VISIBLE);
                    rl_img.setVisibility(View.GONE);
                } else {
                    refresh.setVisibility(View.GONE);
                    rl_img.setVisibility(View.VISIBLE);
                }
                // One ReceiptItem per entry holding rec_user and umid, with its last two fields
                // empty.
                data1 = new ArrayList<>();
                for (int i = 0; i < rData.size(); i++) {
                    String umid = rData.get(i).getUmid();
                    String user = rData.get(i).getRec_user();
                    ReceiptItem item1 = new ReceiptItem(user, umid, "", "");
                    data1.add(item1);
                }
                hasmore = mMailInfoBean.isHasmore();
                // Refresh rebuilds the adapter, stops the header and resets the page to 1.
                // Load-more rebuilds the adapter and stops the footer. Any other load,
                // such as onResume or after a delete, rebuilds the adapter.
                if (isRefresh) {
                    isRefresh = false;
                    radapter1 = new MyMailboxAdapter(data1, 1, this);
                    mRv_trade.setAdapter(radapter1);
                    refresh.finishRefreshing();
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    radapter1 = new MyMailboxAdapter(data1, 1, this);
                    mRv_trade.setAdapter(radapter1);
                    refresh.finishLoadmore();
                } else {
                    radapter1 = new MyMailboxAdapter(data1, 1, this);
                    mRv_trade.setAdapter(radapter1);
                }
                // 类型为3的Item占一列，其余占满一行
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                // A new 3-column manager is made per result. A type 3 item returns span 1, so
                // three fit on a row. Any other type returns getSpanCount(), which is 3, and fills
                // its row alone.
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int itemViewType = radapter1.getItemViewType(position);
                        return itemViewType == 3 ? 1 : manager.getSpanCount();
                    }
                });
                mRv_trade.setLayoutManager(manager);
                break;
            case 2:
                // Delete result: the server message is shown as a toast, then the dialog opens and
                // the list is requested again.
                BaseBean baseBean = (BaseBean) objs[1];
                ToastUtil.showToast(baseBean.getMsg());
                showDialog(true);
                mIntegralPresent.mailinfo();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog(true);
        mIntegralPresent.mailinfo();
    }

    @Override
    public void error(Object... objs) {
        showDialog(false);
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            refresh.finishLoadmore();
        }
    }
}
