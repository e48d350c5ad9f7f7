/*
 * Shows the in-progress work categories returned by mPreparePresent.doingWork() and opens
 * DoingWorkListActivity for a tapped one. Each resume requests the data again, and the result
 * arrives in success with code 0. That result picks one of three displays: a placeholder image
 * when there is no data, a ListView for fewer than ten categories, or a four-column grid for ten
 * or more. Both lists pass the tapped category's name and prefix as intent extras, and only when a
 * network is available. The parent WorkFragment's red_todoing view is shown whenever data exists
 * and hidden when the data is empty.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.DoingWorkAdapter;
import com.brinevio.erp.adapter.DoingWorkAdapter1;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.view.activity.admin.DoingWorkBean;
import com.brinevio.erp.mvp.view.activity.work.DoingWorkListActivity;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

public class DoingWorkFragment extends BaseFragment {

    /**
     * Used when fewer than ten items arrive; its click handler reads rows from mAdapter.
     */
    private ListView prepareWork;
    private DoingWorkAdapter mAdapter;
    /**
     * Four-column grid used when ten or more items arrive; mAdapter1 delivers its clicks.
     */
    private RecyclerView prepareWork1;
    private DoingWorkAdapter1 mAdapter1;
    /**
     * Holds the parent WorkFragment once initDatas runs. success writes to its red_todoing view,
     * so this fragment must be nested in a WorkFragment before any result comes back.
     */
    private WorkFragment fragment;
    private FrameLayout fl_prepareWork;
    private ImageView empty_iv;
    private RelativeLayout rl_img;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepare;
    }

    @Override
    public void initViews() {
        rl_img = (RelativeLayout) $(R.id.rl_img);
        empty_iv = (ImageView) $(R.id.empty_iv);
        this.prepareWork = (ListView) $(R.id.prepareWork);
        this.prepareWork1 = (RecyclerView) $(R.id.prepareWork1);
        fl_prepareWork = (FrameLayout) $(R.id.fl_prepareWork);
    }


    @Override
    public void initDatas() {
        // Starts the request whose result comes back through success with code 0.
        mPreparePresent.doingWork();
        fragment = new WorkFragment();
        // The instance made on the line before is replaced by the hosting parent, and only the
        // parent's view is updated later.
        fragment = (WorkFragment)getParentFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running initDatas again here fetches the list each time the fragment resumes, including
        // after returning from DoingWorkListActivity.
        initDatas();
    }

    @Override
    public void initListener() {
        super.initListener();
//        小于10个条目
        prepareWork.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Offline, only a toast is shown and no activity starts.
                if (NetUtil.isNetworkAvalible(getActivity())) {
                    // mAdapter is assigned only in the under-ten branch of success, which is also
                    // the only case where this ListView is made visible.
                    DoingWorkBean.DataBean item = (DoingWorkBean.DataBean) mAdapter.getItem(position);
                    String name = item.getName();
                    String prefix = item.getPrefix();
                    Intent intent = new Intent(getActivity(), DoingWorkListActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("prefix", prefix);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("当前网络不可用，请打开网络连接");
                }
            }
        });
    }

    @Override
    public void success(Object... args) {
        // args[0] is the result code and args[1] the payload; codes other than 0 are ignored.
        switch ((int) args[0]) {
            case 0:
                DoingWorkBean doingWorkBean = (DoingWorkBean) args[1];
//                判断数据是不是空 不为空的情况
                if (doingWorkBean.getData() != null && doingWorkBean.getData().size() != 0) {
//                    条目是否不少于10条 不少于10条的情况
                    if (doingWorkBean.getData().size() >= 10) {
                        // For example, 12 items take this branch and fill three rows of four,
                        // while 9 items take the ListView branch below.
                        rl_img.setVisibility(View.GONE);
                        fragment.red_todoing.setVisibility(View.VISIBLE);
                        prepareWork.setVisibility(View.GONE);
                        prepareWork1.setVisibility(View.VISIBLE);
                        fl_prepareWork.setBackgroundColor(getResources().getColor(R.color.white));
                        // Span count 4, orientation 1 (vertical), no reversed layout.
                        prepareWork1.setLayoutManager(new GridLayoutManager(getActivity(), 4, 1, false));
                        mAdapter1 = new DoingWorkAdapter1(doingWorkBean.getData());
                        prepareWork1.setAdapter(mAdapter1);
                        // This adapter hands over name and prefix directly, so unlike the ListView
                        // path no bean lookup by position is needed.
                        mAdapter1.setOnItemClickListener(new DoingWorkAdapter1.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, String name, String prefix, int position) {

                                if (NetUtil.isNetworkAvalible(getActivity())) {
                                    Intent intent = new Intent(getActivity(), DoingWorkListActivity.class);
                                    intent.putExtra("name", name);
                                    intent.putExtra("prefix", prefix);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showToast("当前网络不可用，请打开网络连接");
                                }
                            }
                        });

                    } else { //条目小于10条的情况

                        rl_img.setVisibility(View.GONE);
                        prepareWork1.setVisibility(View.GONE);
                        prepareWork.setVisibility(View.VISIBLE);
                        mAdapter = new DoingWorkAdapter(doingWorkBean.getData());
                        prepareWork.setAdapter(mAdapter);
                        fragment.red_todoing.setVisibility(View.VISIBLE);
                    }

                } else { //数据为空的情况
                    // Null or empty data shows the placeholder image and hides the parent's
                    // red_todoing view.
                    rl_img.setVisibility(View.VISIBLE);
                    empty_iv.setImageResource(R.mipmap.nothing_waitdo);
                    fragment.red_todoing.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Failures leave the screen as it was.
     */
    @Override
    public void error(Object... args) {

    }
}
