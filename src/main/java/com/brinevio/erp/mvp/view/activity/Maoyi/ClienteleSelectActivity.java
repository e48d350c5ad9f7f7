/*
 * Lets the user pick one project from a paged, searchable list and hands the pick back over
 * EventBus. initDatas, pull-to-refresh, typing in the search box and scrolling to the list end all
 * call mBreakbulkApply.fdrests with the current keyword, a page number and a page size of 10.
 * Responses arrive in success under code 0. There the shared isRefresh flag makes setData replace
 * or append rows, and error rolls back a failed page step. Tapping a row's project area copies
 * that row into a ProjectBean, posts it in a ProjectEvent and closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.Module.ClienteleAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.Bean.FDClienteleBean;
import com.brinevio.erp.mvp.module.Bean.ProjectBean;
import com.brinevio.erp.receiver.ProjectEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClienteleSelectActivity extends BaseActivity implements View.OnClickListener{


    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private EditText mAddressbook;
    private RecyclerView mRv_clientele;
    private SwipeRefreshLayout mSw_clientele;
    private ClienteleAdapter mAdapter;
    /**
     * Page last asked for: refresh and search reset it to 1, load-more adds 1, and error takes 1
     * back when a load-more fails.
     */
    private int mNextRequestPage = 1;
    /**
     * Set before each request because success cannot tell which request it answers: true makes
     * setData replace the list, false makes it append.
     */
    private boolean isRefresh;
    /**
     * Stays null until the user types, and is passed to fdrests as it is.
     */
    private String keyWord;
    private FDClienteleBean mFdclientele;
    /**
     * A tap adds one bean and the screen then finishes, so the posted list holds what was tapped
     * on this screen.
     */
    private ArrayList<ProjectBean> mList = new ArrayList<>();
    private String mType;
    private String mPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clientele_select;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mPosition = intent.getStringExtra("position");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setVisibility(View.GONE);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("选择提单项目");
        mAddressbook = (EditText) $(R.id.addressbook);
        mRl_left.setOnClickListener(this);
        mRv_clientele = (RecyclerView) $(R.id.rv_clientele);
        mSw_clientele = (SwipeRefreshLayout) $(R.id.sw_clientele);
        mAdapter = new ClienteleAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRv_clientele.setAdapter(mAdapter);
        mRv_clientele.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               // Rows in this adapter are FDClienteleBean.DataBean, which the cast relies on.
               FDClienteleBean.DataBean dataBean = (FDClienteleBean.DataBean) adapter.getData().get(position);

                switch (view.getId()){
                    case R.id.ll_project:
                            ProjectBean bean = new ProjectBean();
                            bean.setName("提单项目");
                            bean.setNum(dataBean.getBnote_billnum());
                            bean.setOperation(dataBean.getBnote_operator());
                            bean.setClient(dataBean.getBnote_cus());
                            bean.setOutwardNum(dataBean.getBnote_num());
                            bean.setStartTime(dataBean.getBnote_fsailingdate());
                            bean.setArrivalTime(dataBean.getBnote_fportdate());
                            bean.setPrincipal(dataBean.getBnote_service());
                            bean.setBnote_id(dataBean.getBnote_id());
                            mList.add(bean);

                        // The event carries the whole list; finish() right after ends the screen.
                        EventBus.getDefault().post(new ProjectEvent(mList));
                        finish();
                        break;
                }
            }
        });
        mSw_clientele.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSw_clientele.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                isRefresh = true;
                // Load-more is switched off so a scroll to the end cannot start a second request
                // while page 1 loads; error turns it back on if the refresh fails.
                mAdapter.setEnableLoadMore(false);
                mBreakbulkApply.fdrests("fd",keyWord,mNextRequestPage,10);
            }
        });

        mAddressbook.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change asks for page 1 again with the new keyword, replacing the rows
                // instead of filtering them locally.
                mNextRequestPage = 1;
                isRefresh = true;
                keyWord = s.toString();
                mBreakbulkApply.fdrests("fd",keyWord,mNextRequestPage,10);

            }
        });
    }
    @Override
    public void initDatas() {
        super.initDatas();
        isRefresh = true;
        // isRefresh is true so the first response replaces the empty list; mNextRequestPage
        // already starts at 1.
        mBreakbulkApply.fdrests("fd", keyWord, 1, 10);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... object) {
        // Code 0 marks an fdrests response; any other code is ignored here.
        if ((int)object[0] == 0){
            showDialog(false);
            mSw_clientele.setRefreshing(false);
            mFdclientele = (FDClienteleBean) object[1];
            List<FDClienteleBean.DataBean> data = mFdclientele.getData();
            setData(isRefresh,data);
            // The listener is set again on every success, each time replacing the one before; it
            // clears isRefresh before moving to the next page.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    isRefresh = false;
                    mNextRequestPage++;
                    mBreakbulkApply.fdrests("fd", keyWord, mNextRequestPage, 10);
                }
            });
        }
    }

    @Override
    public void error(Object... object) {
        showDialog(false);
        mSw_clientele.setRefreshing(false);
        // A failed refresh only re-enables load-more, while a failed load-more steps the page
        // back, e.g. page 2 fails, mNextRequestPage returns to 1, and the next scroll asks for
        // page 2 again.
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
        } else {
            mNextRequestPage--;
            mAdapter.loadMoreFail();
        }
    }

    private void setData(boolean isRefresh, List<FDClienteleBean.DataBean> data) {
        // A null list counts as zero rows, so a refresh with null clears the list and ends paging.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Example: a refresh returning 7 rows calls loadMoreEnd(true), while a load-more returning
        // 3 calls loadMoreEnd(false). A last page of exactly 10 rows calls loadMoreComplete, and
        // paging then ends on the next, empty response.
        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
