/*
 * Hosts a two-tab screen in which a radio group swaps the phoneContainer child between an
 * AdvicesFragment_new and a MemoFragment. An add label, visible only on the memo tab, opens
 * NewMemoActivity with type "2" and no memo fields. Each child is created on its first selection
 * and reused afterwards, and mBaseFragment points at the one most recently placed. initListener
 * uses rg, name, dept and mIv_tj, so it depends on initViews having bound them first.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;
import com.brinevio.erp.mvp.view.activity.admin.detail.NewMemoActivity;

public class MessageFragment extends BaseFragment {
    private FrameLayout phoneContainer;
    private RadioGroup rg;
    private RadioButton name;
    private RadioButton dept;
    /**
     * The child currently put in the container, which the single replace call at the end of the
     * listener reads.
     */
    private BaseFragment mBaseFragment;
    private AdvicesFragment_new mAddressListFragment;
    private MemoFragment mDeptmentListFragment;
    private TextView mIv_tj;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }
    @Override
    public void initViews() {
        phoneContainer = (FrameLayout) $(R.id.phoneContainer);
        rg = (RadioGroup) $(R.id.rg);
        name = (RadioButton) $(R.id.name);
        mIv_tj = (TextView) $(R.id.iv_tj);
        dept = (RadioButton) $(R.id.dept);
        // The add label starts a new memo screen without passing any id, content or times.
        mIv_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ErpApp.getContext(), NewMemoActivity.class);
                // NEW_TASK is required because the start goes through the application context, not
                // this fragment's activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "2");
                ErpApp.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void initListener() {
        // Updates the text colours and the visibility of the add label, then replaces the
        // container content, on every check change.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dept://选中部门
                        // The same instance is reused, but replace removes the old child each
                        // time. A reused MemoFragment therefore goes through its view lifecycle
                        // again, which reruns onStart and reloads its memos.
                        if (mDeptmentListFragment == null) {
                            mDeptmentListFragment = new MemoFragment();
                        }
                            mBaseFragment = mDeptmentListFragment;
                            mIv_tj.setVisibility(View.VISIBLE);
                            // The checked tab's text turns white and the other tab's turns
                            // topblack, and the name branch below mirrors this.
                            dept.setTextColor(getResources().getColor(R.color.white));
                            name.setTextColor(getResources().getColor(R.color.topblack));
                        break;
                    case R.id.name://选中人名
                        if (mAddressListFragment == null) {
                            mAddressListFragment = new AdvicesFragment_new();
                        }
                        mBaseFragment = mAddressListFragment;
                        name.setTextColor(getResources().getColor(R.color.white));
                        dept.setTextColor(getResources().getColor(R.color.topblack));
                        mIv_tj.setVisibility(View.GONE);
                        break;
                }
                // commit is asynchronous, so the new child shows up on a later main-thread pass
                // and not when this call returns.
                getChildFragmentManager().beginTransaction().replace(R.id.phoneContainer, mBaseFragment).commit();
            }
        });
        // If name is not already checked in the layout, this fires the listener above and places
        // the AdvicesFragment_new tab as the first child shown.
        name.setChecked(true);
    }

    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }
}
