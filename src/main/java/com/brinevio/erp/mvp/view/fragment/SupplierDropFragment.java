/*
 * Lists the visit records of one supplier. initDatas() reads the stored supplier id and asks
 * mSupplierPresent.suppliervisit for the records. success() handles a result tagged 1 that carries
 * a SupplierVisitBean. Each record becomes one VsitItem in a VisitAdapter laid out on a
 * three-column grid. A placeholder layout is hidden once there is at least one record.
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
import com.brinevio.erp.mvp.module.Bean.SupplierVisitBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierDropFragment extends BaseFragment {
    private VisitAdapter mAdapter;

    private SupplierVisitBean mSuppliervisitbean;
    private RelativeLayout mRl_default;
    private RecyclerView mRv_callonrecord;

    @Override
    public void initDatas() {
        super.initDatas();
        // A missing id is read as an empty string and is still sent.
        String suppcus_id = SharedPreferenceUtils.getStringData("suppcus_id", "");
        mSupplierPresent.suppliervisit(suppcus_id);
    }

    @Override
    public void initViews() {
        mRl_default = (RelativeLayout) $(R.id.rl_default);
        mRv_callonrecord = (RecyclerView) $(R.id.rv_callonrecord);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplier_drop;
    }

    @Override
    public void success(Object... params) {
        // Only tag 1 is handled; any other tag leaves the screen unchanged.
        int where = (int) params[0];
        if (where==1)
        {
            mSuppliervisitbean = (SupplierVisitBean) params[1];
            List<SupplierVisitBean.DataBean> data = mSuppliervisitbean.getData();
            // With no records the placeholder is left as it is, and the list is still built, just
            // empty.
            if (data.size() != 0) {
                mRl_default.setVisibility(View.GONE);
            }
            List<MultiItemEntity> res = new ArrayList<>();
            for (int i=0;i<data.size();i++)
            {
                String true_pic = data.get(i).getTrue_pic();
                String true_name = data.get(i).getTrue_name();
                String visit_time = data.get(i).getVisit_time();
                String visit_content = data.get(i).getVisit_content();
                String visit_way = data.get(i).getVisit_way();
                String visit_link = data.get(i).getVisit_link();
                String visit_address = data.get(i).getVisit_address();
                List<String> pics = data.get(i).getPics();

               // Each VsitItem gets the record's fields, its picture list and the activity, so
               // there is one item per record in record order.
               res.add(new VsitItem(true_pic,true_name,visit_time,visit_content,visit_way,visit_link,visit_address,pics,getActivity()));
            }
            mAdapter = new VisitAdapter(res);
            // Items of view type 3 take one of three spans and fill rows three at a time; any
            // other type takes the whole row. The lookup reads the mAdapter field at layout time.
            final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);

            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (mAdapter.getItemViewType(position) == 3) ? 1 : manager.getSpanCount();
                }
            });

            mRv_callonrecord.setAdapter(mAdapter);
            mRv_callonrecord.setLayoutManager(manager);

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    switch (view.getId()) {


                    }
                }

            });
        }
    }

    @Override
    public void error(Object... params) {

    }
}
