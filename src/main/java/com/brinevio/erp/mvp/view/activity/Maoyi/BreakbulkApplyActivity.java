/*
 * Shows a paged list of BreakbulkBean rows, 15 per request, with pull-to-refresh, load-more at the
 * end of the list, and a tap on a row that opens BreakbulkDetailsActivity for that row's id.
 * Requests go out through mBreakbulkApply.applylists(page, 15) from initDatas, onResume, the
 * refresh listener and the load-more listener. Replies come back through success or error, which
 * read isRefresh and mNextRequestPage to decide whether to replace or append rows, and whether to
 * roll the page number back. The right header button and the new-build button both open
 * AddBreakbulkApplyActivity with type "1".
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.Module.BreakbulkApplyAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.BreakbulkBean;

import java.util.List;

public class BreakbulkApplyActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private RecyclerView mRv_break_bulk;
    private Button mNew_build;
    private BreakbulkApplyAdapter mAdapter;
    /**
     * True while the pending request is a page-1 load. success then replaces the rows instead of
     * appending them, and error skips the page rollback.
     */
    private boolean isRefresh;
    /**
     * Last page number requested, starting at 1. Load-more raises it before sending, and a failed
     * load-more lowers it again.
     */
    private int mNextRequestPage = 1;
    private SwipeRefreshLayout mSwipeLayout;
    private BreakbulkBean mBreakbulk;
    /**
     * Id of the last tapped row. onClick also passes it as "id" to the editor, so it is null until
     * a row has been tapped.
     */
    private String mId;
    /**
     * mRl_img is the empty-state container and mRl holds the list; success makes exactly one of
     * them visible.
     */
    private LinearLayout mRl_img;
    private RelativeLayout mRl;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("放单申请");
        mRv_break_bulk = (RecyclerView) $(R.id.rv_break_bulk);
        mNew_build = (Button) $(R.id.new_build);
        mSwipeLayout = (SwipeRefreshLayout) $(R.id.swipeLayout);

        mRl_img = (LinearLayout) $(R.id.rl_img);
        mRl = (RelativeLayout) $(R.id.rl);


        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mNew_build.setOnClickListener(this);

        mAdapter = new BreakbulkApplyAdapter();
        mRv_break_bulk.setAdapter(mAdapter);
        mRv_break_bulk.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // The page number is incremented before it is sent. After a refresh resets it to
                // 1, the first load-more asks for page 2.
                mNextRequestPage++;
                mBreakbulkApply.applylists(mNextRequestPage, 15);
            }
        });

        //条目点击事件
        mRv_break_bulk.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is read as DataBean rows, and position indexes the same list
                // the adapter displays.
                List<BreakbulkBean.DataBean> data = adapter.getData();
                mId = data.get(position).getId();
                Intent intent = new Intent(BreakbulkApplyActivity.this, BreakbulkDetailsActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
            }
        });


        //下拉刷新
        mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                isRefresh = true;
                // Load-more is switched off while page 1 reloads, so scrolling to the end cannot
                // send a page-2 request at the same time.
                mAdapter.setEnableLoadMore(false);
                mBreakbulkApply.applylists(mNextRequestPage, 15);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads page 1 on every return to the screen. It resets isRefresh and
        // mNextRequestPage so the reply replaces the list.
        isRefresh = true;
        mNextRequestPage = 1;
        mBreakbulkApply.applylists(1, 15);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        isRefresh = true;
        mBreakbulkApply.applylists(1, 15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_breakbulk_apply;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
            case R.id.new_build:
                Intent intent = new Intent(this, AddBreakbulkApplyActivity.class);
                // The editor is opened with type "1" and a null picture list here. The details
                // screen opens it with type "0" and the loaded pictures.
                intent.putExtra("type", "1");
                intent.putExtra("id", mId);
                intent.putStringArrayListExtra("pics", null);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void success(Object... objects) {
        // The spinner stops on every reply, including result types the switch below ignores.
        mSwipeLayout.setRefreshing(false);
        // objects[0] is the result type. Only type 0 is handled, and its objects[1] is a
        // BreakbulkBean.
        int type = (int) objects[0];
        switch (type) {
            case 0:
                mBreakbulk = (BreakbulkBean) objects[1];
                List<BreakbulkBean.DataBean> data = mBreakbulk.getData();
                // An empty first page switches to the empty-state view and hides the list; any
                // other result shows the list. The adapter keeps whatever rows it already had.
                if (data.size() == 0 && isRefresh) {
                    mRl_img.setVisibility(View.VISIBLE);
                    mRl.setVisibility(View.GONE);
                } else {
                    mRl_img.setVisibility(View.GONE);
                    mRl.setVisibility(View.VISIBLE);
                    setData(isRefresh, data);
                }
                break;
        }
    }


    /**
     * Merges one page into the adapter. A page-1 result replaces the rows and a later page is
     * appended, with an empty later page adding nothing. Fewer than 15 rows, matching the page
     * size sent to applylists, means no further page. For example, a refresh returning 15 rows
     * calls loadMoreComplete so another page can be asked for, while a load-more returning 7 rows
     * appends them and ends loading.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        if (size < 15) {
            // The flag is the adapter's gone argument. A short first page shows no end-of-list
            // footer, while a short later page does.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void error(Object... objects) {
        mSwipeLayout.setRefreshing(false);
        // A failed refresh keeps the current rows and page 1. Only a failed load-more undoes its
        // increment: if page 3 fails, the counter returns to 2, so the next load-more asks for
        // page 3 again.
        if (!isRefresh) {
            mNextRequestPage--;
            mAdapter.loadMoreFail();
        }
    }

}
