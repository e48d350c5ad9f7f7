/*
 * Shows the vote result screen: initViews titles the header with the results label, clears the
 * right-hand header text, makes the back row close the page and looks up the list view.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.VoteEndAdapter;
import com.brinevio.erp.base.BaseActivity;

public class VoteEndActivity extends BaseActivity implements View.OnClickListener {

    private ListView mList;
    private RelativeLayout mRl_left;
    private TextView right_icon;
    private TextView mDescribe;
    private VoteEndAdapter voteEndAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_end;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        // The back row has its own listener, so leaving the page does not go through this class's
        // onClick.
        mRl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("投票结果");
        right_icon = (TextView) $(R.id.right_icon);
        // Blanking the right-hand text leaves the header with no visible action label.
        right_icon.setText("");
        mList= (ListView) $(R.id.listveiw);

    }

    @Override
    public void success(Object... o) {

    }

    @Override
    public void error(Object... o) {

    }

    @Override
    public void onClick(View v) {

    }
}
