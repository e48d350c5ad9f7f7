/*
 * Shows the contacts of the customer whose id is stored under "cus_id" in shared preferences.
 * loadData and onResume both request that customer's details through customerDetail. A code 0
 * answer in success() turns the linkmans into ContactItem rows in a three-column grid, where each
 * row spans the full width. Tapping a row's phone icon dials the number, but only when the call
 * permission has already been granted.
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
import com.brinevio.erp.mvp.module.Bean.InfocusBean;
import com.brinevio.erp.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends BaseFragment {
    private InfocusBean mCarthrougbean;
    private RecyclerView mRv_contact;
    private ContactAdapter mAdapter;
    private RelativeLayout mRl_lx;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void loadData() {

        super.loadData();
        // If no id is stored, the empty string default is sent.
        String cus_id = SharedPreferenceUtils.getStringData("cus_id", "");

        customerDetail.customerDetail(cus_id);
    }
    @Override
    public void onResume() {
        super.onResume();
        String cus_idd = SharedPreferenceUtils.getStringData("cus_id", "");

        // Requested again on every resume, so the list reflects the customer's current contacts
        // after returning from another screen.
        customerDetail.customerDetail(cus_idd);
    }

    @Override
    public void initViews() {
        mRl_lx = $(R.id.rl_lx);
        mRv_contact = $(R.id.rv_contact);
    }

    @Override
    public void success(Object... args) {

        // Only code 0 is handled; other codes leave the list as it was.
        int code = (int) args[0];
        if(code ==0){
            mCarthrougbean = (InfocusBean) args[1];
            List<InfocusBean.DataBean.LinkmansBean> linkmans = mCarthrougbean.getData().getLinkmans();
            // The empty-state view is hidden when there are contacts and shown otherwise.
            if (linkmans.size() != 0) {
                mRl_lx.setVisibility(View.GONE);
            } else {
                mRl_lx.setVisibility(View.VISIBLE);
            }
            List<MultiItemEntity> list = new ArrayList<>();
            for (int i = 0; i < linkmans.size(); i++) {
                String cusl_headpic = linkmans.get(i).getCusl_headpic();
                String cusl_name = linkmans.get(i).getCusl_name();
                String cusl_tel = linkmans.get(i).getCusl_tel();
                String cusl_id = linkmans.get(i).getCusl_id();
                String cusl_job = linkmans.get(i).getCusl_job();


                ContactItem contactItem = new ContactItem(cusl_headpic, cusl_name, cusl_tel,cusl_id,cusl_job);

                list.add(contactItem);
            }
            // A new adapter and layout manager are built for each answer.
            mAdapter = new ContactAdapter(list);
            final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            //TYPE_PERSONA 占一格，其余类型占满一行
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // ContactItem always reports TYPE_LEVEL_0, so with 3 spans each contact takes
                    // all 3 cells and sits alone on its row.
                    return mAdapter.getItemViewType(position) == ContactAdapter.TYPE_PERSONA ? 1 : manager.getSpanCount();
                }
            });
            mRv_contact.setAdapter(mAdapter);
            mRv_contact.setLayoutManager(manager);

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId()== R.id.iv_phone){

                        // The number is read from the response by position, which matches because
                        // the rows were built from linkmans one to one and in the same order.
                        diallPhone(mCarthrougbean.getData().getLinkmans().get(position).getCusl_tel());

                    }
                }
            });
        }
    }
    public void diallPhone(String phone){
        Intent intentPhone =  new Intent(Intent.ACTION_CALL);
        intentPhone.setData(Uri.parse("tel:" + phone));
        intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // ACTION_CALL places the call directly and needs CALL_PHONE granted; without it the method
        // returns quietly and asks for nothing.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) !=             PackageManager.PERMISSION_GRANTED) {
            // 没有拨号权限时不拨打
            return;
        }
        getActivity().startActivity(intentPhone);

    }

    /**
     * Failures are ignored, leaving any list already shown.
     */
    @Override
    public void error(Object... args) {

    }
}
