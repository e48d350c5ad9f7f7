/*
 * Switches a contact screen between two child lists, one by name (AddressListFragment) and one by
 * department (DeptmentListFragment), using a two-button RadioGroup. initListener relies on the
 * views looked up in initViews; it registers the change listener and then checks the name button
 * so the first list loads. Each child is created once, cached, and swapped into phoneContainer
 * through the child fragment manager.
 */
package com.brinevio.erp.fragm;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brinevio.erp.APP.BaseFragment;
import com.brinevio.erp.R;

public class PhoneListFragment extends BaseFragment {

    private FrameLayout phoneContainer;
    private RadioGroup rg;
    private RadioButton name;
    private RadioButton dept;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_list;
    }

    @Override
    public void initViews() {
        phoneContainer = (FrameLayout) this.$(R.id.phoneContainer);
        rg = (RadioGroup) this.$(R.id.rg);
        name = (RadioButton) this.$(R.id.name);
        dept = (RadioButton) this.$(R.id.dept);
    }

    /**
     * 部门列表
     */
    private DeptmentListFragment mDeptmentListFragment;
    private AddressListFragment mAddressListFragment;
    /**
     * The child last chosen by the listener, which is the one placed into phoneContainer.
     */
    private BaseFragment mBaseFragment;

    @Override
    public void initListener() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // The checked button turns white and the other topblack; each child is created on
                // its first selection and reused after that.
                switch (checkId) {
                    case R.id.name:
                        if (mAddressListFragment == null) {
                            mAddressListFragment = new AddressListFragment();
                        }
                        mBaseFragment = mAddressListFragment;
                        name.setTextColor(getResources().getColor(R.color.white));
                        dept.setTextColor(getResources().getColor(R.color.topblack));
                        break;
                    case R.id.dept:
                        if (mDeptmentListFragment == null) {
                            mDeptmentListFragment = new DeptmentListFragment();
                        }
                        mBaseFragment = mDeptmentListFragment;
                        dept.setTextColor(getResources().getColor(R.color.white));
                        name.setTextColor(getResources().getColor(R.color.topblack));
                        break;
                }

                // replace removes whatever child sits in phoneContainer, so only one list is
                // attached at a time; the cached instance is added again on a later switch.
                getChildFragmentManager().beginTransaction().replace(R.id.phoneContainer, mBaseFragment).commit();
            }
        });
        // Called after the listener is set so the initial check runs through it and fills the
        // container with the name list.
        name.setChecked(true);
    }

    @Override
    public void initDatas() {

    }
    @Override
    public void success(Object... data) {

    }

    @Override
    public void error(Object... data) {

    }
}
