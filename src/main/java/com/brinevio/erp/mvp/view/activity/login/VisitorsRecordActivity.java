/*
 * Lists the visit records for one id passed in the intent extras. The extra "type" decides the
 * request: 1 uses customerDetail.viscus_r, and any other value uses vischarge_r. The answer comes
 * back through success() with code 0, which turns each record into a CallOnItem and shows them all
 * in a new CallOnAdapter on a three-span grid.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.VisitorsRecordBean;
import com.brinevio.erp.mvp.view.fragment.CallOnAdapter;
import com.brinevio.erp.mvp.view.fragment.CallOnItem;

import java.util.ArrayList;
import java.util.List;

public class VisitorsRecordActivity extends BaseActivity implements View.OnClickListener{
    private RecyclerView mList;
    private RelativeLayout rl_left;
    private TextView describe, right_icon;
    private int type = 0;
    private CallOnAdapter mAdapter;
    private VisitorsRecordBean infocusBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_visitors_record;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VisitorsRecordActivity.this.finish();
            }
        });
        describe = (TextView)$(R.id.describe);
        describe.setText("拜访记录");
        right_icon = (TextView)$(R.id.right_icon);
        // Clearing the text hides the add sign in the shared title bar.
        right_icon.setText("");//隐藏+
        mList = (RecyclerView) $(R.id.list);
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    public void success(Object... args) {
        switch ((int) args[0]) {
            case 0:
                // Every code 0 response builds a new list and adapter, so earlier rows are
                // replaced rather than added to.
                infocusBean = (VisitorsRecordBean) args[1];
                List<VisitorsRecordBean.DataBean> data = infocusBean.getData();
                ArrayList<MultiItemEntity> mInfo = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // The head picture path is added to a fixed base address.
                    String header = "http://app.example/" + data.get(i).getHeadpic();
                    String name = data.get(i).getCvisit_name();
                    String date = data.get(i).getCvisit_visittime();
                    // The visit content goes into the constructor's fourth slot, the style into
                    // the fifth, the admin into the sixth and the visit address into the eighth.
                    String revisitTime = data.get(i).getCvisit_content();
                    String protype = data.get(i).getCvisit_style();
                    String company = data.get(i).getCvisit_admin();
                    String post = data.get(i).getCvisit_address();
                    String adress = "";
                    // The seventh slot gets null, and the ninth and last slots get empty strings,
                    // so those fields show nothing for visit records.
                    mInfo.add(new CallOnItem(header, name, date, revisitTime, protype, company, null, post, adress, this, ""));
                }
                mAdapter = new CallOnAdapter(mInfo);
                // With three spans, items of view type 3 take one column, so up to three sit side
                // by side; every other type fills a whole row.
                final GridLayoutManager manager = new GridLayoutManager(this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // 图片项占一列，其余占满一行
                        return (mAdapter.getItemViewType(position) == 3) ? 1 : manager.getSpanCount();
                    }
                });
                mList.setAdapter(mAdapter);
                mList.setLayoutManager(manager);
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        view.getId();
                    }
                });
                break;
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Bundle bundle = getIntent().getExtras();
        // The id comes from the "mId" extra, and type falls back to 0 when no "type" extra is
        // present, which sends the request to vischarge_r.
        type = bundle.getInt("type");
        if (type == 1) {
            customerDetail.viscus_r(bundle.getString("mId"));
        } else {
            customerDetail.vischarge_r(bundle.getString("mId"));
        }
    }

    @Override
    public void error(Object... args) {

    }
}
