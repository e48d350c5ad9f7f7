/*
 * Shows a paged list of receipts filtered by the hosting ReceiptActivity's condition, with
 * pull-to-refresh, load-more and a swipe-left delete action. Every request goes through
 * mReceiptPresent.receipt with a page number and a page size of "10", and each result comes back
 * into success, where args[0] is 0 for a list page and 1 for a delete result. The isRefresh and
 * isLoadMore flags tell success whether to replace the shown rows or append to them. mResList
 * keeps the raw beans in the same order as the adapter's mResAll, so a swiped row's id is found by
 * its adapter position. error clears whichever flag is pending and undoes a load-more page step.
 */
package com.brinevio.erp.mvp.present.fragment;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.ReceiptListAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.fragment.ReceiptResponse;
import com.brinevio.erp.mvp.view.activity.admin.ReceiptActivity;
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

public class ReceiptYesReadFragment extends BaseFragment {


    private RelativeLayout mRl_img;
    private ImageView empty_iv;

    /**
     * Raw beans for the shown rows, in adapter order; the delete handler indexes this by adapter
     * position, so it must always change together with mResAll.
     */
    private List<ReceiptResponse.DataBean> mResList = new ArrayList<>();
    /**
     * Adapter backing list, one ReceiptItem built from each bean in mResList.
     */
    private ArrayList<MultiItemEntity> mResAll= new ArrayList<>();
    private ReceiptResponse mRes;
    private ReceiptListAdapter mAdapter;
    /**
     * Set by pull-to-refresh and cleared when the next list response or error arrives.
     */
    private boolean isRefresh = false;// 是否需要刷新

    TwinklingRefreshLayout refresh;
    /**
     * Set by load-more and cleared the same way as isRefresh; at most one of the two is meant to
     * be pending.
     */
    private boolean isLoadMore=false;
    /**
     * Page last asked for; load-more raises it before requesting, and error lowers it again if
     * that request fails.
     */
    int currentPage=1;
    private LinearLayout mHeadToday;
    private SwipeMenuRecyclerView mRv_repertoire;
    private String mCondition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receipt_noread;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The cast needs the host to be a ReceiptActivity, otherwise it throws ClassCastException.
        mCondition = ((ReceiptActivity)getActivity()).mCondition;
        // First page of ten; with neither flag set, success takes its last branch and replaces
        // both lists.
        mReceiptPresent.receipt("1", "0","0", mCondition,"1","10");
        // The listener is set on refresh, so initViews must already have found that view.
        initListeners();
    }
    @Override
    public void initViews() {

        mRl_img = (RelativeLayout) $(R.id.rl_img);
        empty_iv = (ImageView) $(R.id.empty_iv);

        refresh=$(R.id.refresh);
        mHeadToday = $(R.id.jt);

        mRv_repertoire = $(R.id.rv_no);

        // Both the creator and the click listener are assigned at field declaration, so they are
        // already non-null here.
        mRv_repertoire.setSwipeMenuCreator(swipeMenuCreator);
        // 设置监听器。
        mRv_repertoire.setSwipeMenuItemClickListener(mMenuItemClickListener);
    }

    public void initListeners() {

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {


            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh=true;
                // Asks for page 1 again; currentPage is not reset here but in success, once the
                // refreshed page arrives.
                mReceiptPresent.receipt("1", "0","0", mCondition,"1","10");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with currentPage at 2 this asks for page "3"; if it fails, error takes
                // currentPage back to 2, so the next pull asks for page 3 again.
                currentPage++;
                isLoadMore=true;
                mReceiptPresent.receipt("1", "0","0", mCondition,String.valueOf(currentPage),"10");
            }
        });
    }
    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Width of the delete button, read from the dp_50 dimension already converted to
            // pixels.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_50);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;

            {
                // Only one item goes into the right menu, so the click listener's menuPosition 0
                // on the right side always means this delete item.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.drawable.selector_green)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
            }
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed before the delete request is sent, so the row slides back
            // whatever the request's outcome.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Only the right menu's first item deletes; any other direction or index does nothing.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                List<ReceiptResponse.DataBean> res = mResList;
                // The id comes from mResList at the adapter position, which is correct only while
                // mResList matches the adapter's rows one to one. The outcome comes back through
                // success with tag 1.
                mReceiptPresent.receiptDel(res.get(adapterPosition).getId(), "1");

            }
        }
    };


    @Override
    public void success(Object... args) {
        // 1 is a delete result and 0 is a list page; any other tag is ignored.
        switch ((int)args[0]){
            case 1:
                // The code is compared as a string; on "200" page 1 is reloaded, which with
                // neither flag pending replaces the list. Any other code gives no feedback.
                if ("200".equals(((BaseBean)args[1]).getCode())) {//删除
                    currentPage=1;
                    mReceiptPresent.receipt("1", "0","0", mCondition,"1","10");
                    ToastUtil.showToast("删除成功");
                }
                break;
            case 0://列表
                mRes = (ReceiptResponse) args[1];
                List<ReceiptResponse.DataBean> data = mRes.getData();
                List<ReceiptResponse.DataBean> resList = data;
                ArrayList<MultiItemEntity> resAll = new ArrayList<>();
                // On an empty page both animations are ended. Unless loading more, page 1 is empty:
                // both lists are cleared and the empty image is shown; load-more keeps the lists.
                if (resList.size()==0){
                    if (!isLoadMore){
                        mResList.clear();
                        mResAll.clear();
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        currentPage=1;
                        mRl_img.setVisibility(View.VISIBLE);
                        empty_iv.setImageResource(R.mipmap.introduction_of_setup_files);
                    }
                    ToastUtil.showToast("没有更多数据了");
                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                    isRefresh=false;
                    isLoadMore=false;
                    return;
                }
                // A non-empty page always hides the empty image, even if an earlier empty result
                // showed it.
                mRl_img.setVisibility(View.GONE);
                // Copies fromName, date, subject and id from each bean into a ReceiptItem, keeping
                // the beans' order.
                for (int i = 0; i < resList.size(); i++) {
                    String fromName = resList.get(i).getFromName();
                    String date = resList.get(i).getDate();
                    String subject = resList.get(i).getSubject();
                    String id = resList.get(i).getId();
                    ReceiptItem item = new ReceiptItem(fromName, date, subject,id);
                    resAll.add(item);
                }

                // Refresh replaces both lists, builds a new adapter, ends the refresh animation
                // and puts the page counter back to 1.
                if (isRefresh){
                    isRefresh=false;
                    mResList.clear();
                    mResAll.clear();
                    mResAll.addAll(resAll);
                    mResList.addAll(resList);
                    mAdapter = new ReceiptListAdapter(mResAll, 0, getActivity());
                    mRv_repertoire.setAdapter(mAdapter);

                    refresh.finishRefreshing();
                    currentPage=1;

                }else if(isLoadMore){
                    // Load-more appends in the same order to both lists, so positions stay aligned
                    // for delete. It builds an adapter only if none exists yet.
                    isLoadMore=false;
                    mResAll.addAll(resAll);
                    mResList.addAll(resList);
                    if (mAdapter == null) {
                        mAdapter = new ReceiptListAdapter(mResAll, 0, getActivity());
                        mRv_repertoire.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                    refresh.finishLoadmore();
                    // The existing layout manager is kept so the scroll position stays.
                    if (mRv_repertoire.getLayoutManager() != null) break;
                }else {
                    // 列表只显示本次数据，需与删除时按位置取的数据保持一致
                    mResList.clear();
                    // This branch covers the first load and reloads after a delete; it replaces
                    // both lists and sets a fresh adapter.
                    mResAll.clear();
                    mResAll.addAll(resAll);
                    mResList.addAll(resList);
                    mAdapter = new ReceiptListAdapter(mResAll, 0, getActivity());
                    mRv_repertoire.setAdapter(mAdapter);
                    // addItemDecoration adds one more decoration on every call, so delCount lets
                    // only the first pass through this branch add the divider.
                    if (delCount==0)
                    mRv_repertoire.addItemDecoration(new GridSpacingItemDecoration(1, 4, true));//添加分割线
                    delCount=1;
                }

                //使用动态加载出来的值渲染recyclerview
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                // The grid has three columns. Items of view type 3 take one column, so three fit
                // in a row; every other type returns 3 and fills a whole row. mAdapter is always
                // set by the branch above before this lookup runs.
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (mAdapter.getItemViewType(position) == 3) {
                            return 1;
                        }
                        return manager.getSpanCount();
                    }
                });
                mRv_repertoire.setLayoutManager(manager);

                break;
        }

    }

    /**
     * 0 until the final list branch adds its divider, then 1 for the life of the fragment.
     */
    public int delCount=0;
    @Override
    public void error(Object... args) {
        // Ends a pending refresh animation so the header does not keep spinning after a failed
        // request.
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        // Undoes the page step made in onLoadMore, so the next load-more asks for the same page
        // again.
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            refresh.finishLoadmore();
        }
    }
}
