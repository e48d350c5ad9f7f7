/*
 * Shows the activity_entrepot_ranking layout with no view setup and ignores every presenter
 * success and error callback.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;

public class EntrepotRankingActivity extends BaseActivity {



    @Override
    public int getLayoutId() {
        return R.layout.activity_entrepot_ranking;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void success(Object... obj) {

    }

    @Override
    public void error(Object... obj) {

    }
}
