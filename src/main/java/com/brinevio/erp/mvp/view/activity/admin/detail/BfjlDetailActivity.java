/*
 * Shows one visit record. initViews asks the presenter for the record whose id came in the
 * launching intent. success then fills the name, time, visit target, contact, style and address
 * fields, and loads the record's pictures into a three-column grid. Tapping a picture opens a
 * preview of the same list at the tapped position, and the back area closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CustomervisitListDetailAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.CustomervisitListDetailBean;
import com.brinevio.erp.mvp.view.activity.login.PreViewActivity;

import java.util.ArrayList;

public class BfjlDetailActivity extends BaseActivity implements View.OnClickListener{

    private RecyclerView mRv_image;
    private TextView mTv_address;
    private TextView mTv_fs;
    private TextView mTv_lx_name;
    private TextView mTv_dx;
    private TextView mTv_time;
    private TextView mTv_name;
    /**
     * Pictures from the last reply, kept in a field so the grid's click handler can pass the whole
     * list to the preview screen.
     */
    private ArrayList<String> mPics;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bfjldetail;
    }

    @Override
    protected void initViews() {
        $(R.id.rl_left).setOnClickListener(this);
        $(R.id.rl_right).setVisibility(View.GONE);
        ((TextView)$(R.id.describe)).setText("拜访记录详情");
        Intent intent = getIntent();
        // The request goes out before the views below are bound, and success writes into those
        // fields, so the reply must be handled after initViews returns.
        mReceivingPresent.customervisitlist_detail(intent.getStringExtra("id"));
        mTv_name = (TextView) $(R.id.tv_name);
        mTv_time = (TextView) $(R.id.tv_time);
        mTv_dx = (TextView) $(R.id.tv_dx);
        mTv_lx_name = (TextView) $(R.id.tv_lx_name);
        mTv_fs = (TextView) $(R.id.tv_fs);
        mTv_address = (TextView) $(R.id.tv_address);
        mRv_image = (RecyclerView) $(R.id.rv_image);


    }

    @Override
    public void success(Object... args) {
            // args[0] is the presenter's action code. Only code 0 is handled, with the detail bean
            // in args[1]; any other code changes nothing.
            int classAction = (int) args[0];
            switch (classAction) {
                case 0:
                    CustomervisitListDetailBean orderListBean = (CustomervisitListDetailBean) args[1];
                    CustomervisitListDetailBean.DataBean data = orderListBean.getData();
                    mPics = (ArrayList<String>) data.getPic();
                    mTv_name.setText(data.getCvisit_name());
                    mTv_time.setText(data.getCvisit_visittime());
                    mTv_dx.setText("拜访对象 : " + data.getCvisit_customer());
                    mTv_lx_name.setText(data.getCvisit_admin());
                    mTv_fs.setText(data.getCvisit_style());
                    // An empty address string gets a placeholder text instead of a blank field.
                    if (data.getCvisit_address().equals("")){
                        mTv_address.setText("占无地址");
                    }else {
                        mTv_address.setText(data.getCvisit_address());
                    }
                    // A new adapter is built on each reply, so a repeated reply replaces the grid
                    // rather than adding to it.
                    CustomervisitListDetailAdapter mAdapter = new CustomervisitListDetailAdapter(R.layout.item_image);
                    mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    mRv_image.setAdapter(mAdapter);
                    // With three columns, seven pictures fill two rows and one cell of a third.
                    mRv_image.setLayoutManager(new GridLayoutManager(this, 3));
                    mAdapter.setNewData(mPics);
                    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(BfjlDetailActivity.this, PreViewActivity.class);
                            // The preview gets the full list plus the tapped index, so position 2
                            // opens on the third picture.
                            intent.putStringArrayListExtra("pics",mPics);
                            intent.putExtra("position",position);
                            startActivity(intent);
                        }
                    });
                    break;

            }
    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
