/*
 * Minimal fragment that inflates fragmentmain and takes its context from App.getContext() when
 * constructed; its callbacks do no work.
 */
package com.brinevio.erp.fragm;

import android.content.Context;

import com.brinevio.erp.APP.App;
import com.brinevio.erp.APP.BaseFragment;
import com.brinevio.erp.R;

public class FragmentMain extends BaseFragment {
    private Context mActivity = App.getContext();

    @Override
    public int getLayoutId() {
        return R.layout.fragmentmain;
    }

    @Override
    public void success(Object... objects) {
        int result;
        // Reads the type code but never uses it.
        result = (int) objects[0];
    }

    @Override
    public void error(Object... objects) {

    }

    @Override
    public void initViews() {

    }


}
