/*
 * Shows a paged list of received messages with pull-to-refresh, load-more and a swipe menu for
 * marking a message read or deleting it. initDatas starts a mail sync and a page-1 request.
 * success code 0 builds rows and, on a non-load-more page, puts an "更早" (earlier) header before
 * the first message not dated today. Codes 1, 2 and 3 each reload page 1 after a delete, a
 * mark-read or a sync. The flags isRefresh and isLoadMore, currentPage, headL and headAdd are
 * shared between the listeners and the callbacks. They also keep mResList, the raw beans, aligned
 * with mResAll, the adapter rows that include the header.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ReceiptNoReadFragement extends BaseFragment implements View.OnClickListener {


    private LinearLayout mHeadToday;
    private SwipeMenuRecyclerView mRv_repertoire;
    private Map<String, Object> requestParams;
    /**
     * Raw beans in display order without the header row; the swipe handler maps adapter positions
     * back into this list to find message ids.
     */
    private List<ReceiptResponse.DataBean> mResList = new ArrayList<>();
    /**
     * Rows given to the adapter, the same beans plus at most one header; it is mutated in place on
     * load-more so the existing adapter only needs notifying.
     */
    private ArrayList<MultiItemEntity> mResAll = new ArrayList<>();
    private ReceiptResponse mRes;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * Page last requested: raised before a load-more request, lowered again if that request fails,
     * and set back to 1 after a refresh or full reload.
     */
    int currentPage = 1;
    /**
     * Rows built from the latest response only, before they are merged into mResAll.
     */
    private ArrayList<MultiItemEntity> data1;
    /**
     * ThreadLocal gives each thread its own SimpleDateFormat, which is not safe to share across
     * threads.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Parses the full timestamp, then formats it and now as day-only strings and compares them. A
     * string that fails the full pattern, such as one with only a date part, gives false.
     */
    public static boolean isToday(String add) {
        boolean b = false;
        Date time = toDate(add);
        Date today = new Date();
        if (time != null) {
            String nowDate = dateFormater2.get().format(today);
            String timeDate = dateFormater2.get().format(time);
            if (nowDate.equals(timeDate)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Returns null on a parse failure instead of throwing, which isToday relies on.
     */
    public static Date toDate(String sdate) {
        try {
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }


    //创建菜单：
    // The "更早" header row, whatever the order rows are created in, gets no menu items: its view
    // type is ReceiptListAdapter.TYPE_HEAD.
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(final SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            int width = getResources().getDimensionPixelSize(R.dimen.dp_50);
            // 注意：哪边不想要菜单，那么不要添加即可。
            if (viewType != ReceiptListAdapter.TYPE_HEAD) {
                // 菜单项
                SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.drawable.selector_dd) // 点击的背景。
                        .setWidth(width) // 宽度。
                        .setText("标已读") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Menu position 0 is mark-read and position 1 is delete; the click listener
                // depends on this order.
                rightMenu.addMenuItem(addItem);

                SwipeMenuItem closeItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.drawable.selector_green).setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(closeItem);

            }


        }
    };

    //菜单点击监听：
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable) {
            // The menu is closed before the action so the row does not stay open while the list
            // reloads.
            closeable.closeMenu();

            int direction = closeable.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = closeable.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = closeable.getPosition(); // 菜单在RecyclerView的Item中的Position。
            //adapterPosition  mrv的position 加头等于mres的position

            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                List<ReceiptResponse.DataBean> orWrapList = mResList;
                int position = adapterPosition;
                // The header takes one adapter slot, so rows after it are one ahead of mResList.
                // With headL 2, tapping adapter position 4 maps to mResList index 3.
                if (headL != -1) {

                    if (headL < adapterPosition) {
                        position = adapterPosition - 1;

                    }
                }

                if (menuPosition == 0 && position >= 0) {
                    // Success comes back as code 2, which reloads page 1.
                    mReceiptPresent.receiptUpRead(orWrapList.get(position).getId(), "1");
                } else if (menuPosition == 1 && position >= 0) {

                    // Success comes back as code 1, which reloads page 1.
                    mReceiptPresent.receiptDel(orWrapList.get(position).getId(), "1");

                }
            }

        }
    };

    /**
     * Adapter index of the "更早" header, or -1 when none has been placed since page 1 was last
     * loaded.
     */
    private int headL = -1;
    /**
     * 0 lets the next response insert the header. Load-more sets it to 1 so appended pages never
     * add a second header, and refresh sets it back to 0.
     */
    private int headAdd = 0;
    private String mCondition;

    @Override
    public void initDatas() {
        super.initDatas();

        // The filter condition is read from ReceiptActivity once and reused for every later
        // request.
        mCondition = ((ReceiptActivity) getActivity()).mCondition;
        // The sync result arrives as code 3 and triggers another page-1 request in addition to the
        // one below.
        mReceiptPresent.mailsyncPost();
        mReceiptPresent.receipt("0", "0", "0", mCondition, "1", "10");

        initListeners();
    }

    private RelativeLayout mRl_img;
    private ImageView empty_iv;
    TwinklingRefreshLayout refresh;

    @Override
    public void initViews() {

        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
        mRl_img = (RelativeLayout) $(R.id.rl_img);
        empty_iv = (ImageView) $(R.id.empty_iv);
        mHeadToday = (LinearLayout) $(R.id.jt);

        mRv_repertoire = (SwipeMenuRecyclerView) $(R.id.rv_no);
        mRv_repertoire.setSwipeMenuCreator(swipeMenuCreator);
        mRv_repertoire.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mRv_repertoire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    public void initListeners() {

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {


            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Ignores a second pull while a refresh is pending; success or error clears the
                // flag.
                if (isRefresh) {
                    return;
                }
                isRefresh = true;

                mReceiptPresent.mailsyncPost();

                mReceiptPresent.receipt("0", "0", "0", mCondition, "1", "10");
                // Reset so the refreshed first page may place the header again.
                headAdd = 0;
            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more is refused during a refresh, and the indicator is finished so it does
                // not spin.
                if (isRefresh) {
                    refresh.finishLoadmore();
                    return;
                }
                // Raised before the request so the page number is sent; error rolls it back.
                currentPage++;
                isLoadMore = true;
                mReceiptPresent.receipt("0", "0", "0", mCondition, String.valueOf(currentPage), "10");
                headAdd = 1;

            }
        });
    }

    @Override
    public void error(Object... objects) {
        // Only a failed list page (code 0) ends the pending refresh or load-more.
        if ((Integer) objects[0] != 0) {
            return;
        }
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again.
            currentPage--;
            refresh.finishLoadmore();
        }
    }

    private ReceiptListAdapter mAdapter;
    public int delCount = 0;

    @Override
    public void success(Object... objects) {

        // Code 0 is a list page, 1 a delete, 2 a mark-read and 3 a mail sync.
        switch (((Integer) objects[0]).intValue()) {
            case 0://接口请求

                mRes = (ReceiptResponse) objects[1];

                Object data = mRes.getData();

                // This local list of beans shadows the data1 field, which holds the adapter rows
                // built below.
                List<ReceiptResponse.DataBean> data1 = mRes.getData();

                this.data1 = new ArrayList<>();
                // An empty page shows the empty image and a toast, clears both flags and returns,
                // leaving the current list and currentPage as they are.
                if (data1.size() == 0) {
                    mRl_img.setVisibility(View.VISIBLE);
                    empty_iv.setImageResource(R.mipmap.introduction_of_setup_files);

                    ToastUtil.showToast("没有更多数据了");

                    refresh.finishLoadmore();
                    refresh.finishRefreshing();
                    isRefresh = false;
                    isLoadMore = false;


                    return;
                }
                mRl_img.setVisibility(View.GONE);
                // Any response other than load-more starts a fresh list, so the today header is
                // hidden and the header index cleared until the loop decides again.
                if (!isLoadMore) {
                    mHeadToday.setVisibility(View.GONE);
                    headL = -1;
                }


                int bh = 0;

                // A page with two rows from today and then older rows becomes today, today,
                // header, older and so on, with headL 2; at most one header is added because bh
                // becomes 1.
                for (int i = 0; i < data1.size(); i++) {
                    boolean today = isToday(data1.get(i).getDate());

                    if (today) {
                        // The today marker is a separate view above the list and is shown when any
                        // row on the page is dated today.
                        mHeadToday.setVisibility(View.VISIBLE);


                    } else if (bh == 0 && headAdd == 0) {
                        if (!today) {

                            //not today && is refresh
                            ReceiptItem receiptItem = new ReceiptItem("更早", "", "", "-1");
                            this.data1.add(receiptItem);
                            headL = (i);

                            bh = 1;
                        }

                    }

                    String fromName = data1.get(i).getFromName();
                    String date = data1.get(i).getDate();
                    String subject = data1.get(i).getSubject();
                    String id = data1.get(i).getId();
                    ReceiptItem receiptItem = new ReceiptItem(fromName, date, subject, id);
                    this.data1.add(receiptItem);

                }
                // A refresh or a full reload replaces both lists, while load-more appends to both,
                // keeping them in step.
                if (isRefresh) {
                    isRefresh = false;
                    mResList.clear();
                    mResAll.clear();
                    mResAll.addAll(this.data1);
                    mResList.addAll(data1);
                    mAdapter = new ReceiptListAdapter(mResAll, 1, getActivity());
                    mRv_repertoire.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    refresh.finishRefreshing();
                    // Back to page 1 so the next load-more asks for page 2.
                    currentPage = 1;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mResAll.addAll(this.data1);
                    mResList.addAll(data1);
                    // An existing adapter already holds mResAll and is only notified. Otherwise one
                    // is built over the whole accumulated list, not just the new page.
                    if (mAdapter != null) {
                        // The adapter already wraps mResAll, so notifying it is enough, and the
                        // break skips installing a new layout manager.
                        mAdapter.notifyDataSetChanged();
                        refresh.finishLoadmore();
                        break;
                    }
                    mAdapter = new ReceiptListAdapter(mResAll, 1, getActivity());
                    mRv_repertoire.setAdapter(mAdapter);

                    mAdapter.notifyDataSetChanged();
                    refresh.finishLoadmore();


                } else {

                    // Reached on the first load and on the page-1 reloads after delete, mark-read
                    // or sync, none of which set a flag.
                    mResList.clear();
                    mResAll.clear();
                    mResAll.addAll(this.data1);
                    mResList.addAll(data1);
                    mAdapter = new ReceiptListAdapter(mResAll, 1, getActivity());
                    currentPage = 1;

                    mRv_repertoire.setAdapter(mAdapter);
                    // Decorations pile up on each addItemDecoration call, so delCount makes sure
                    // the spacing is added only once.
                    if (delCount == 0) {

                        mRv_repertoire.addItemDecoration(new GridSpacingItemDecoration(1, 4, true));
                    }
                    delCount = 1;
                }

                final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {

                        // View type 3 takes one of three columns and every other type fills the
                        // row.
                        return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                mRv_repertoire.setLayoutManager(manager);


                break;
            case 1://移除中.消息已删除

                BaseBean baseBean = (BaseBean) objects[1];

                String code = baseBean.getCode();

                if ("200".equals(code)) {

                    // A response code of "200" reloads page 1 through the no-flag branch. Other
                    // codes are ignored silently.
                    mReceiptPresent.receipt("0", "0", "0", mCondition, "1", "10");

                    ToastUtil.showToast("删除成功");


                }
                break;
            case 2://标记已读

                BaseBean baseBean1 = (BaseBean) objects[1];

                String code1 = baseBean1.getCode();

                if ("200".equals(code1)) {

                    mReceiptPresent.receipt("0", "0", "0", mCondition, "1","10");

                    ToastUtil.showToast("修改成功");

                }
                break;
            case 3://数据连接

                BaseBean baseBean2 = (BaseBean) objects[1];
                // The sync response is not checked; page 1 is requested whatever it holds.
                mReceiptPresent.receipt("0", "0", "0", mCondition, "1", "10");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that holds the refresh view, the list, the empty image and the today
        // header.
        return R.layout.fragment_receipt_noread;
    }


    @Override
    public void onClick(View v) {
    }

}
