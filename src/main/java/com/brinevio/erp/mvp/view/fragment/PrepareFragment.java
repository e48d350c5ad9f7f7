/*
 * Shows the pending-work summary and re-requests it through mPreparePresent.prepareWork() each
 * time the fragment resumes. The reply reaches success with code 6 and a PrepareWorkResponse, and
 * the list size picks the view: a ListView of PrepareWorkAdapter rows for 0 to 9 entries, or a
 * four-column RecyclerView grid of PrepareAdapter1 for 10 or more. A tap in either view opens
 * PrepareWorkListActivity with the entry's name and prefix if the network is available, or shows a
 * toast otherwise. The red_untodo badge on the parent WorkFragment is shown when entries exist and
 * hidden when none do.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.PrepareAdapter1;
import com.brinevio.erp.adapter.PrepareWorkAdapter;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.fragment.PrepareWorkResponse;
import com.brinevio.erp.mvp.view.activity.work.PrepareWorkListActivity;
import com.brinevio.erp.utils.NetUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

/**
 * 待办工作Fragment
 */
public class PrepareFragment extends BaseFragment {
    /**
     * List view for 0 to 9 entries; its click listener is set once in initListener and reads
     * whichever mAdapter is current at click time.
     */
    private ListView prepareWork;
    /**
     * Parent fragment whose red_untodo badge success toggles, so it must be set by initDatas
     * before any response is handled.
     */
    private WorkFragment fragment;
    /**
     * Grid view used only when the response holds 10 or more entries.
     */
    private RecyclerView prepareWork1;
    private PrepareWorkAdapter mAdapter;
    private ImageView empty_iv;
    private RelativeLayout rl_img;
    private PrepareAdapter1 mAdapter1;
    /**
     * Container whose background only the grid branch of success sets to white.
     */
    private FrameLayout fl_prepareWork;

    @Override
    public void onResume() {
        super.onResume();
        // Re-running initDatas here requests fresh data on every resume, for example after coming
        // back from PrepareWorkListActivity.
        initDatas();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepare;
    }

    @Override
    public void initViews() {
        rl_img = (RelativeLayout) $(R.id.rl_img);
        empty_iv = (ImageView) $(R.id.empty_iv);
        prepareWork = (ListView) $(R.id.prepareWork);
        prepareWork1 = (RecyclerView) $(R.id.prepareWork1);
        fl_prepareWork = (FrameLayout) $(R.id.fl_prepareWork);
    }

    @Override
    public void initDatas() {
        mPreparePresent.prepareWork();
        fragment = new WorkFragment();
        // The cast requires the parent to be a WorkFragment; any other parent throws
        // ClassCastException, and with no parent the field is null.
        fragment = (WorkFragment) getParentFragment();
    }

    @Override
    public void initListener() {
        super.initListener();
        //ListView的Item条目点击的监听
        prepareWork.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The network is checked at tap time, so the detail screen opens only while a
                // connection is available.
                if (NetUtil.isNetworkAvalible(getActivity())) {
                    // mAdapter is set in the fewer-than-10 and the empty branches of success, the
                    // branches that show this ListView.
                    PrepareWorkResponse.DataBean sub = (PrepareWorkResponse.DataBean) mAdapter.getItem(position);
                    String name = sub.getOpname();
                    String prefix = sub.getPrefix();
                    Intent intent = new Intent(getActivity(), PrepareWorkListActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("prefix", prefix);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("当前网络不可用，请打开网络连接");
                }

            }
        });
    }

    /**
     * o[0] is a request code and o[1] its payload; only code 6 is handled. For example, 0 entries
     * show the empty image, 5 show five list rows, and 12 show a grid.
     */
    @Override
    public void success(Object... o) {
        //待办的数据集合
        switch ((int) o[0]) {
            case 6:
                PrepareWorkResponse prepareWorkResponse = (PrepareWorkResponse) o[1];
                // A null or empty list empties the list, shows the empty image and hides the badge
                // on the parent fragment.
                if (prepareWorkResponse.getData() == null || prepareWorkResponse.getData().size() == 0) {
                    rl_img.setVisibility(View.VISIBLE);
                    empty_iv.setImageResource(R.mipmap.nothing_waitdo);
                    fragment.red_untodo.setVisibility(View.GONE);
                    prepareWork.setVisibility(View.VISIBLE);
                    prepareWork1.setVisibility(View.GONE);
                    mAdapter = new PrepareWorkAdapter(prepareWorkResponse.getData());
                    prepareWork.setAdapter(mAdapter);
                } else if (prepareWorkResponse.getData().size() >= 10) {
                    rl_img.setVisibility(View.GONE);
                    fragment.red_untodo.setVisibility(View.VISIBLE);
                    prepareWork.setVisibility(View.GONE);
                    prepareWork1.setVisibility(View.VISIBLE);
                    fl_prepareWork.setBackgroundColor(getResources().getColor(R.color.white));
                    // Four columns in vertical order, so 10 entries lay out as rows of 4, 4 and 2.
                    prepareWork1.setLayoutManager(new GridLayoutManager(getActivity(), 4, OrientationHelper.VERTICAL, false));
                    mAdapter1 = new PrepareAdapter1(prepareWorkResponse.getData());
                    prepareWork1.setAdapter(mAdapter1);
                    // The grid adapter passes name and prefix to the listener directly, unlike the
                    // ListView path, which reads them from the DataBean at the tapped position.
                    mAdapter1.setOnItemClickListener(new PrepareAdapter1.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, String Name, String prefix, int position) {
                            if (NetUtil.isNetworkAvalible(getActivity())) {
                                Intent intent = new Intent(getActivity(), PrepareWorkListActivity.class);
                                intent.putExtra("name", Name);
                                intent.putExtra("prefix", prefix);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast("当前网络不可用，请打开网络连接");
                            }
                        }
                    });
                } else {
                    // 1 to 9 entries: list view with the badge shown.
                    rl_img.setVisibility(View.GONE);
                    prepareWork.setVisibility(View.VISIBLE);
                    prepareWork1.setVisibility(View.GONE);
                    mAdapter = new PrepareWorkAdapter(prepareWorkResponse.getData());
                    prepareWork.setAdapter(mAdapter);
                    fragment.red_untodo.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Code 0 carries a Throwable, whose message is only logged; views and badge keep their
     * previous state.
     */
    @Override
    public void error(Object... o) {
        switch ((int) o[0]) {
            //请求失败
            case 0:
                Throwable throwable = (Throwable) o[1];
                Log.i("######", "error: " + throwable.getMessage());
                break;
            default:
                break;
        }
    }
}
