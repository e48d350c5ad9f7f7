/*
 * Shows the user's payslips in a list and opens one when it is tapped. initDatas shows a progress
 * dialog and asks the salary presenter for the list. The presenter reports back through success,
 * where tag 0 carries a SalaryResponse whose data becomes both mData and the adapter's contents. A
 * tap passes that row's salaryid to SalaryDetailActivity.
 */
package com.brinevio.erp.mvp.view.activity.personal;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.SalaryAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.SalaryResponse;
import com.brinevio.erp.mvp.view.activity.personal.detail.SalaryDetailActivity;

import java.util.List;

/**
 * 工资条列表
 */
public class SalaryListActivity extends BaseActivity {
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private ListView lv_salary;
    private SalaryAdapter mAdapter;
    /**
     * The same list the adapter shows, kept so that a tapped position maps to its salaryid. It is
     * null until the first reply with tag 0 arrives.
     */
    private List<SalaryResponse.DataBean> mData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_list;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        descripe = (TextView) $(R.id.describe);
        descripe.setText("工资条");
        lv_salary = (ListView) $(R.id.lv_salary);
        mAdapter = new SalaryAdapter();
        lv_salary.setAdapter(mAdapter);
        lv_salary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(SalaryListActivity.this, SalaryDetailActivity.class);
                // Position i indexes mData directly. This lines up because the adapter was given
                // this same list.
                intent.putExtra("salaryid", mData.get(i).getSalaryid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        showDialog(true);
        mSalaryListPresent.salarys();
    }

    @Override
    public void success(Object... objects) {
        // The dialog is closed for every reply, whatever its tag.
        showDialog(false);
        if ((int) objects[0] == 0) {
            SalaryResponse salaryResponse = (SalaryResponse) objects[1];
            mData = salaryResponse.getData();
            // Replaces the adapter's rows with the whole reply. There is no paging here.
            mAdapter.setData(mData);
        }
    }

    @Override
    public void error(Object... objects) {
        // On failure only the dialog is closed, and the adapter keeps whatever rows it had.
        showDialog(false);
    }
}
