/*
 * Shows a vote detail list with checkable rows: initViews sets up the header and back row, fills
 * list with 60 unchecked Good entries, and on a row tap toggles that row's checkbox and copies the
 * new state into the matching Good.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.VoteAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Good;

import java.util.ArrayList;
import java.util.List;

public class VotedetailActivity extends BaseActivity implements View.OnClickListener {

    private ListView mList;
    private List<Good> list;
    private RelativeLayout mRl_left;
    private TextView right_icon;
    private TextView mDescribe;
    private int num = 0;
    private int pric = 0;
    private List<Good> li;
    private VoteAdapter voteAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_detail;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        // The back row closes the page through its own listener rather than this class's onClick.
        mRl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("投票详情");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");
        mList = (ListView) $(R.id.listveiw);
        list = new ArrayList<>();
        // Entries are labelled by index: i = 7 adds Good("7", false), so labels run from "0" to
        // "59".
        for (int i = 0; i < 60; i++) {
            list.add(new Good(i + "", false));
        }
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's tag must be a VoteAdapter.ViewHolder; any other tag makes the cast
                // throw.
                VoteAdapter.ViewHolder holder = (VoteAdapter.ViewHolder) view.getTag();
                holder.checkBox.toggle();
                // The position indexes list directly, so rows must map one to one onto its
                // entries; the state is read after the toggle so the Good gets the new value.
                list.get(position).setBo(holder.checkBox.isChecked());
            }
        });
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
