/*
 * Hosts two contact lists behind a two-button radio group. Checking a button lazily creates the
 * matching child fragment, keeps it for later switches, and replaces the content of phoneContainer
 * with it. initViews must run before initListener, since the listener and the initial check use
 * the views it looks up.
 */
package com.brinevio.erp.mvp.view.fragment;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseFragment;

public class PhoneListFragment extends BaseFragment {


    private FrameLayout phoneContainer;
    private RadioGroup rg;
    private RadioButton name,dept;
    /**
     * Each list fragment is created on first selection and reused afterwards, so it keeps its
     * instance across switches.
     */
    private DeptmentListFragment mDeptmentListFragment;
    private AddressListFragment mAddressListFragment;
    /**
     * Fragment last chosen by the listener; it keeps its previous value when the checked id
     * matches neither button.
     */
    private BaseFragment mBaseFragment;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_list;
    }

    @Override
    public void initViews() {

        phoneContainer = (FrameLayout) $(R.id.phoneContainer);
        rg = (RadioGroup) $(R.id.rg);
        name = (RadioButton) $(R.id.name);
        dept = (RadioButton) $(R.id.dept);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void initListener() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dept:
                        if (mDeptmentListFragment == null) {
                            mDeptmentListFragment = new DeptmentListFragment();
                        }
                        mBaseFragment = mDeptmentListFragment;
                        dept.setTextColor(getResources().getColor(R.color.white));
                        name.setTextColor(getResources().getColor(R.color.topblack));
                        break;
                    case R.id.name:
                        if (mAddressListFragment == null) {
                            mAddressListFragment = new AddressListFragment();
                        }
                        mBaseFragment = mAddressListFragment;
                        name.setTextColor(getResources().getColor(R.color.white));
                        dept.setTextColor(getResources().getColor(R.color.topblack));
                        break;

                }
                // replace removes whatever the container shows and adds the chosen fragment.
                getChildFragmentManager().beginTransaction().replace(R.id.phoneContainer,mBaseFragment).commit();
            }
        });
        // Set after the listener is attached, so the check fires it and the name list shows on
        // first display.
        name.setChecked(true);
    }


    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }
}
