/*
 * Shows a revenue list whose title comes from the "name" intent extra. initDatas first asks the
 * StatistictdfinancesSingle cache for a SupportListResponse; if there is one it is shown at once,
 * otherwise the loading dialog appears and mPresent.getsupport is called. A success with request
 * type 1 saves the response to that cache and renders it the same way: the sy_sum total, a "TOP"
 * count equal to the size of the sy list, and the list itself.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.other.RevenueAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.other.SupportListResponse;
import com.brinevio.erp.mvp.view.fragment.other.StatistictdfinancesSingle;

import java.util.List;

/*收入统计*/
public class RevenueActivity extends BaseActivity {


    private RecyclerView recelveable;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private String mName;
    private TextView top;
    private TextView money;

    @Override
    protected void initViews() {
        top = (TextView) $(R.id.top);
        money = (TextView) $(R.id.money);
        recelveable = (RecyclerView) $(R.id.recelveable);
        // The layout manager is set here, before either path in initDatas sets an adapter.
        recelveable.setLayoutManager(new GridLayoutManager(this, 1));
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_revenue;
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initDatas() {
        mName = getIntent().getStringExtra("name");
        descripe.setText(mName);
        // A response saved earlier by success is returned here, letting the screen draw without a
        // request.
        SupportListResponse s = StatistictdfinancesSingle.getInstance().get();


        // Without a cached response, data comes from the network and success draws it.
        if (s == null) {
            showDialog(true);
            mPresent.getsupport();
        } else {
            List sy = s.getSy();
            money.setText(s.getSy_sum() + "");
            // The count is the number of items in sy, for example 8 items show "TOP8".
            top.setText("TOP" + sy.size());
            recelveable.setAdapter(new RevenueAdapter(sy));

        }
    }

    @Override
    public void success(Object... baseBeen) {
        int requestType = (int) baseBeen[0];
        if (requestType == 1) {
            SupportListResponse s = (SupportListResponse) baseBeen[1];
            // Saved before drawing, so a later initDatas can read it through get().
            StatistictdfinancesSingle.getInstance().save(s);
            List sy = s.getSy();
            money.setText(s.getSy_sum() + "");
            top.setText("TOP" + sy.size());
            recelveable.setAdapter(new RevenueAdapter(sy));
            showDialog(false);
        }
    }

    @Override
    public void error(Object... baseBeen) {
      // Hides the loading dialog only; no message is shown and the screen keeps whatever it showed
      // before.
      showDialog(false);

    }
}
