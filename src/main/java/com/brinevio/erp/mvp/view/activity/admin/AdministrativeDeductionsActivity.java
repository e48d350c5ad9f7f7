/*
 * Lists administrative deductions and filters them with a search box. The initial load asks the
 * presenter with an empty keyword, and each edit of the search text asks again with the full
 * current text. Every successful response rebuilds the list with a fresh adapter. The back area
 * closes the screen and the right header area is hidden.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.AdministrativeDeductionsAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.listener.EditTextWatcher;
import com.brinevio.erp.mvp.module.ADBean;

public class AdministrativeDeductionsActivity extends BaseActivity implements View.OnClickListener {

    private TextView mDescribe;
    private TextView mRight_icon;
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private RecyclerView recyclerView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_administrative_deductions;

    }

    @Override
    protected void initViews() {
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("行政扣款");
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_right.setVisibility(View.GONE);
        mRl_left.setOnClickListener(this);
        recyclerView = (RecyclerView) $(R.id.recyclerView);
        ed_search = (EditText) $(R.id.ed_search);
        ed_search.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, so each character typed or deleted sends a new request.
                // Clearing the box sends "" and brings back the unfiltered list.
                mActivityPresent.adminmoneys(s.toString());
            }
        });

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // An empty keyword requests the full list, the same request an emptied search box
        // produces.
        mActivityPresent.adminmoneys("");
    }

    @Override
    public void success(Object... obj) {
        int i = (int) obj[0];
        if (i == 0) {
            ADBean bean = (ADBean) obj[1];
            // A one-column grid acts as a plain vertical list. The layout manager and adapter are
            // replaced on each response, so each result replaces what was shown before.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            administrativeDeductionsAdapter = new AdministrativeDeductionsAdapter(bean.getData());
            recyclerView.setAdapter(administrativeDeductionsAdapter);
        }
    }

    @Override
    public void error(Object... obj) {

    }

    private AdministrativeDeductionsAdapter administrativeDeductionsAdapter;
    private EditText ed_search;
}
