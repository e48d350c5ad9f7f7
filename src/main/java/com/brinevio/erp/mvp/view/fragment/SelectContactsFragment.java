/*
 * Lists contacts fetched through mReceiptPresent.maillink and lets the user tick them. Ticked
 * contacts are kept in one of four lists owned by the host SelectContactsActivity. initDatas reads
 * the activity's condition and type, picks the matching list (select0 for type "0" or empty,
 * select1 to select3 for "1" to "3"), makes the first request, and only then attaches the refresh
 * listeners. Each response is marked against the chosen list by email, so ticks carry over across
 * pages and reloads. isRefresh and isLoadMore block overlapping requests and decide whether a
 * response replaces the list or extends it.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.SelectContactsAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.HelpSelectBean;
import com.brinevio.erp.mvp.module.SelectContactsResponse;
import com.brinevio.erp.mvp.view.activity.admin.SelectContactsActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectContactsFragment extends BaseFragment implements View.OnClickListener {

    private ListView addressbooke;
    private List<SelectContactsResponse.DataBean> mDatas;
    private ArrayList emailList = new ArrayList();
    private SelectContactsAdapter mBookAdapter;
    public SelectContactsActivity activity;
    //接收已选联系人
    public List<HelpSelectBean> selectCheck = new ArrayList<>();
    private String mCondition = "";
    private String mType = "";
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    TwinklingRefreshLayout refresh;
    int currentPage = 1;
    /**
     * mData is only the latest page from the server. mDatas is the whole list on screen, and item
     * clicks look rows up in it by position.
     */
    List<SelectContactsResponse.DataBean> mData = new ArrayList<>();
    private SelectContactsResponse mResponse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_contacts;
    }

    @Override
    public void initViews() {
        addressbooke = (ListView) $(R.id.addressbooke);
        //创建列表点击函数
        addressbooke.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //切换点击条目的选中状态
                SelectContactsAdapter.ContactsHolder holder = (SelectContactsAdapter.ContactsHolder) view.getTag();
                // The tick lives in the row's view holder. Its new state is also stored in the
                // adapter's static map, keyed by list position.
                holder.jj.toggle();
                SelectContactsAdapter.getIsSelected().put(i, holder.jj.isChecked());
                HelpSelectBean bean = new HelpSelectBean();
                bean.setCid(mDatas.get(i).getId());
                //已选数据对象
                bean.setChecked(holder.jj.isChecked());
                bean.setUemail(mDatas.get(i).getEmail());
                bean.setUname(mDatas.get(i).getName());
                bean.setNewOld(true);
                //按类型更新已选列表
                if ("0".equals(mType) || "".equals(mType)) {
                    if (bean.isChecked) {
                        activity.select0.add(bean);
                    } else {
                        // Unticking removes every entry with the same email, not just the first.
                        // After a removal, j-- tests the same index again, because the later items
                        // have moved left. For example, in [a, b, b], removing index 1 moves the
                        // second b to index 1, and it is then checked and removed too.
                        for (int j = 0; j < activity.select0.size(); j++) {
                            if (TextUtils.equals(activity.select0.get(j).getUemail(), bean.getUemail())) {
                                activity.select0.remove(j);
                                j--;
                            }
                        }
                    }
                }
                if ("1".equals(mType)) {
                    if (bean.isChecked) {
                        activity.select1.add(bean);
                    } else {
                        for (int j = 0; j < activity.select1.size(); j++) {
                            if (TextUtils.equals(activity.select1.get(j).getUemail(), bean.getUemail())) {
                                activity.select1.remove(j);
                                j--;
                            }
                        }
                    }
                }
                if ("2".equals(mType)) {
                    if (bean.isChecked) {
                        activity.select2.add(bean);
                    } else {
                        for (int j = 0; j < activity.select2.size(); j++) {
                            if (TextUtils.equals(activity.select2.get(j).getUemail(), bean.getUemail())) {
                                activity.select2.remove(j);
                                j--;
                            }
                        }
                    }
                }
                if ("3".equals(mType)) {
                    if (bean.isChecked) {
                        activity.select3.add(bean);
                    } else {
                        for (int j = 0; j < activity.select3.size(); j++) {
                            if (TextUtils.equals(activity.select3.get(j).getUemail(), bean.getUemail())) {
                                activity.select3.remove(j);
                                j--;
                            }
                        }
                    }
                }
            }
        });
        //列表刷新
        refresh = (TwinklingRefreshLayout) $(R.id.refresh);
    }

    /**
     * Called from initDatas after the first request, once refresh has been found in initViews.
     */
    public void initListeners() {
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh runs only for the empty type. onLoadMore does the opposite and runs only
                // for the other types. Because currentPage only grows in load-more, it is still 1
                // here, so a refresh reloads the first page.
                if (!"".equals(mType)) {
                    refresh.finishRefreshing();
                    return;
                }
                if (isRefresh || isLoadMore) {
                    refresh.finishRefreshing();
                    return;
                }
                isRefresh = true;
                mReceiptPresent.maillink(mType, mCondition, String.valueOf(currentPage));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if ("".equals(mType)) {
                    refresh.finishLoadmore();
                    return;
                }
                if (isRefresh || isLoadMore) {
                    refresh.finishLoadmore();
                    return;
                }
                isLoadMore = true;
                // For example, after page 1 this requests page 2. If that request fails,
                // finishPending sets currentPage back to 1.
                currentPage++;
                mReceiptPresent.maillink(mType, mCondition, String.valueOf(currentPage));
            }
        });
    }

    @Override
    public void initDatas() {
        activity = (SelectContactsActivity) getActivity();
        mCondition = activity.mCondition;
        mType = activity.type;
        mBookAdapter = new SelectContactsAdapter(getActivity());
        addressbooke.setAdapter(mBookAdapter);
        //接收已选联系人
        if ("0".equals(mType) || "".equals(mType)) {
            // Storing "" means "0" and "" are treated the same from here on. Both send "" to the
            // server, allow refresh and block load-more.
            mType = "";
            selectCheck = activity.select0;
        }
        if ("1".equals(mType)) {
            selectCheck = activity.select1;
        }
        if ("2".equals(mType)) {
            selectCheck = activity.select2;
        }
        if ("3".equals(mType)) {
            selectCheck = activity.select3;
        }
        mReceiptPresent.maillink(mType, mCondition, "1");
        initListeners();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void success(Object... dataobjects) {
        // dataobjects[0] is a status code. Only 0 carries a SelectContactsResponse in
        // dataobjects[1]. Any other code ends the pending animation the same way error does.
        if ((int) dataobjects[0] == 0) {
            mResponse = (SelectContactsResponse) dataobjects[1];
            //从邮箱链接接口拿到新数据
            mData = mResponse.getData();
            // Every row is cleared first, then ticks are applied again from selectCheck, matched
            // by email. A contact whose email is in the chosen list with isChecked true shows
            // ticked on whatever page it appears.
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setChecked(false);
            }
            if (selectCheck.size() > 0) {
                for (int j = 0; j < selectCheck.size(); j++) {
                    for (int k = 0; k < mData.size(); k++) {
                        if (selectCheck.get(j).getUemail().equals(mData.get(k).getEmail())) {
                            mData.get(k).setChecked(selectCheck.get(j).isChecked);
                        }
                    }
                }
            }
            if (isRefresh) {
                // A refresh replaces the whole list and restarts paging.
                currentPage = 1;
                mDatas = mData;
                isRefresh = false;
                mBookAdapter.setData(mDatas);
                refresh.finishRefreshing();
                currentPage = 1;
            } else if (isLoadMore) {
                isLoadMore = false;
                // The page is added to mDatas as well as the adapter, so click positions still
                // point at the right contacts.
                mDatas.addAll(mData);
                mBookAdapter.addData(mData);
                refresh.finishLoadmore();
            } else {
                // Neither flag is set, so this is the first load started by initDatas.
                currentPage = 1;
                mDatas = mData;
                mBookAdapter.setData(mDatas);
            }
        } else {
            finishPending();
        }

    }

    @Override
    public void error(Object... dataobjects) {
        finishPending();
    }

    /**
     * Used by error and by any non-zero status. Only a load-more lowers currentPage, because only
     * load-more raised it before sending its request.
     */
    private void finishPending() {
        if (isRefresh) {
            isRefresh = false;
            refresh.finishRefreshing();
        }
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            refresh.finishLoadmore();
        }
    }
}
