/*
 * Shows one customer's visit records. loadData and initDatas both request customer details for the
 * cus_id saved in SharedPreferences. success turns the returned InfocusBean's visit list into
 * CallOnItem rows for a new CallOnAdapter, laid out in a three-column grid where each row spans
 * the full width. The default placeholder is hidden once at least one visit arrives, and error
 * does nothing.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class CallOnRecordFragment extends BaseFragment {


    private InfocusBean mCarthrougbean;
    private RecyclerView mRv_callonrecord;
    private RelativeLayout mRl_default;
    private CallOnAdapter mAdapter;

    @Override
    protected void loadData() {
        super.loadData();
        // An unset cus_id falls back to an empty string, which is still sent as the request id.
        String cus_id = SharedPreferenceUtils.getStringData("cus_id", "");
        customerDetail.customerDetail(cus_id);

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Sends the same request as loadData.
        String cus_id = SharedPreferenceUtils.getStringData("cus_id", "");
        customerDetail.customerDetail(cus_id);
    }

    @Override
    public void initViews() {
        mRl_default = (RelativeLayout) $(R.id.rl_default);
        mRv_callonrecord = (RecyclerView) $(R.id.rv_callonrecord);
    }

    @Override
    public void success(Object... objects) {
        // Only responses tagged 0 are handled, with objects[1] expected to be an InfocusBean;
        // other tags are ignored.
        if ((int) objects[0] == 0) {
            mCarthrougbean = (InfocusBean) objects[1];
            List<InfocusBean.DataBean.VisitscusBean> visitscus = mCarthrougbean.getData().getVisitscus();
            // The placeholder is only ever hidden here and never shown again; an empty list leaves
            // it as it was and still installs an empty adapter.
            if (visitscus.size() != 0) {
                mRl_default.setVisibility(View.GONE);
            }
            List<MultiItemEntity> res = new ArrayList<>();
            // Each visit entry maps to one CallOnItem in server order; u_truepic becomes the
            // avatar and cvisit_visittime the time line.
            for (int i = 0; i < visitscus.size(); i++) {
                String u_truepic = visitscus.get(i).getU_truepic();
                String cvisit_name = visitscus.get(i).getCvisit_name();
                String cvisit_visittime = visitscus.get(i).getCvisit_visittime();
                String cvisit_content = visitscus.get(i).getCvisit_content();
                String cvisit_style = visitscus.get(i).getCvisit_style();
                String cvisit_admin = visitscus.get(i).getCvisit_admin();
                List<String> pics = visitscus.get(i).getPics();
                String cvisit_address = visitscus.get(i).getCvisit_address();
                String title = visitscus.get(i).getTitle();
                String cvisit_result = visitscus.get(i).getCvisit_result();
                CallOnItem balanceitem = new CallOnItem(u_truepic, cvisit_name, cvisit_visittime, cvisit_content, cvisit_style, cvisit_admin, pics, cvisit_address, title, getActivity(),cvisit_result);
                res.add(balanceitem);

            }

            // A new adapter and layout manager are created on every successful response, replacing
            // the previous list.
            mAdapter = new CallOnAdapter(res);

            final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            // A TYPE_PERSONA row would take one of the three columns and any other type the whole
            // span of 3; CallOnItem is always type 0, so every visit is full width.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mAdapter.getItemViewType(position) == CallOnAdapter.TYPE_PERSONA ? 1
                            : manager.getSpanCount();
                }
            });

            mRv_callonrecord.setAdapter(mAdapter);

            mRv_callonrecord.setLayoutManager(manager);


            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    view.getId();
                }
            });


        }
    }

    @Override
    public void error(Object... objects) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.callon_record_fragment;
    }
}
