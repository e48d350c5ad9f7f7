/*
 * Shows a supplier's contacts in a RecyclerView, using the supplier id stored under "suppcus_id".
 * loadData requests the list with a progress dialog, and onResume requests it again without one. A
 * response under code 0 hides the dialog, toggles mRl_lx and rebuilds a SupplierAdapter from the
 * contacts. Tapping a contact's phone icon looks up the number in the latest response and places a
 * call only if the CALL_PHONE permission is already granted.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.module.Bean.SupplierlinksBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplierContactFragment extends BaseFragment {
    private RecyclerView mRv_supplier;
    private RelativeLayout mRl_lx;
    private SupplierAdapter mAdapter;
    private SupplierlinksBean mSupplierlinksBean;

    @Override
    protected void loadData() {
        super.loadData();
        String cus_id = SharedPreferenceUtils.getStringData("suppcus_id", "");
        mSupplierPresent.Supplierlinks(cus_id);
        // The dialog is hidden again in success code 0 or in error.
        showDialog(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        String cus_id = SharedPreferenceUtils.getStringData("suppcus_id", "");
        mSupplierPresent.Supplierlinks(cus_id);
    }

    @Override
    public void initViews() {
        mRl_lx = (RelativeLayout) $(R.id.rl_lx);
        mRv_supplier = (RecyclerView) $(R.id.rv_supplier);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplier_contact;
    }

    @Override
    public void success(Object... o) {
        switch ((int) o[0]) {
            case 0:    //供应商的联系人
                mSupplierlinksBean = (SupplierlinksBean) o[1];
                showDialog(false);
                List<SupplierlinksBean.DataBean> data = mSupplierlinksBean.getData();
                // mRl_lx is hidden when there are contacts and shown otherwise.
                if (data.size() != 0) {
                    mRl_lx.setVisibility(View.GONE);
                } else {
                    mRl_lx.setVisibility(View.VISIBLE);
                }
                List<MultiItemEntity> list = new ArrayList<>();
                // Contacts are added in response order, one item each, so an adapter position is
                // also an index into the response data.
                for (int i = 0; i < data.size(); i++) {
                    String link_head = data.get(i).getLink_head();   //联系人头像
                    String link_name = data.get(i).getLink_name();      //联系人名字
                    String link_position = data.get(i).getLink_position();  //职位
                    String cus_id = data.get(i).getCus_id();
                    String id = data.get(i).getId();
                    SupplierItem item = new SupplierItem(link_head, link_name, link_position, cus_id, id);
                    list.add(item);

                }
                // The adapter and layout manager are replaced on every response.
                mAdapter = new SupplierAdapter(list);
                final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Rows of type TYPE_PERSONA take one of three columns; all other rows span
                        // the full width.
                        boolean sectionHeader = mAdapter.getItemViewType(position)
                                == SupplierAdapter.TYPE_PERSONA;
                        return sectionHeader ? 1 : manager.getSpanCount();
                    }
                });
                mRv_supplier.setAdapter(mAdapter);
                mRv_supplier.setLayoutManager(manager);

                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_phone:
                                // The number comes from the same response the list was built from,
                                // using the row position as the index.
                                String link_phone = mSupplierlinksBean.getData().get(position).getLink_phone();
                                diallPhone(link_phone);
                                break;
                        }
                    }
                });
                break;

        }
    }

    @Override
    public void error(Object... o) {
        // Hides the progress dialog so a failed request does not leave it showing; no message is
        // shown.
        showDialog(false);
    }

    //跳转拨打电话
    public void diallPhone(String link_phone) {
        // ACTION_CALL dials at once rather than opening the dialer, which is why the CALL_PHONE
        // check below is needed.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + link_phone);
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Without the permission the method returns silently; it neither requests the permission
        // nor falls back to the dialer.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        getActivity().startActivity(intent);
    }
}
