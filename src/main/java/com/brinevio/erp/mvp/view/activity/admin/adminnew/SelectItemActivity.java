/*
 * Lets the user search and browse a single-column list of items for the note whose type and id
 * arrive as the intent extras fy_bnotetype and fy_bnoteid. initDatas() asks
 * mBxNewPresent.fyselectitem for the list with empty search text, and the search button repeats
 * that call with the typed text. success() then puts the returned FYItemBean rows into a new
 * RecyclerView adapter. The magnifier icon and the cancel text show and hide the search bar.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.FYSelectItemAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.present.activity.admin.FYItemBean;

import java.util.List;

public class SelectItemActivity extends BaseActivity implements View.OnClickListener {
    private TextView mDescribe;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private ImageView iv_grabble;
    private RelativeLayout rl_sousuo;
    private ImageView iv_salesman;
    private EditText et_salesman;
    private String fy_bnoteid;
    private String fy_bnotetype;
    private RecyclerView item;

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("项目");
        mRight_icon = (TextView) $(R.id.right_icon);
        // The right-hand text starts empty and only reads as a cancel button while the search bar
        // is open (see onClick()).
        mRight_icon.setText("");
        mRight_icon.setOnClickListener(this);
        iv_grabble = (ImageView) $(R.id.iv_grabble);
        iv_grabble.setVisibility(View.VISIBLE);
        iv_grabble.setOnClickListener(this);
        rl_sousuo = (RelativeLayout) $(R.id.rl_sousuo);
        iv_salesman = (ImageView) $(R.id.iv_salesman);
        iv_salesman.setOnClickListener(this);
        et_salesman = (EditText) $(R.id.et_salesman);
        item = (RecyclerView) $(R.id.item);
    }
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        fy_bnotetype = intent.getStringExtra("fy_bnotetype");
        fy_bnoteid = intent.getStringExtra("fy_bnoteid");
        // Both calls from this screen pass "1" as the first argument, and the empty last argument
        // carries no search text. Either extra may be null if the caller omitted it, and it is
        // passed on unchanged.
        mBxNewPresent.fyselectitem("1",fy_bnotetype,fy_bnoteid,"");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                rl_sousuo.setVisibility(View.GONE);
                mRight_icon.setVisibility(View.GONE);
                mRight_icon.setText("");
                iv_grabble.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_grabble:
                rl_sousuo.setVisibility(View.VISIBLE);
                mRight_icon.setVisibility(View.VISIBLE);
                mRight_icon.setText("取消");
                iv_grabble.setVisibility(View.GONE);
                break;
            case R.id.iv_salesman:
                // This is the same request as initDatas() but with the text from the search box,
                // so an empty box sends exactly the initial request again.
                mBxNewPresent.fyselectitem("1",fy_bnotetype,fy_bnoteid,et_salesman.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_item;
    }
    FYItemBean fyItemBean;
    private FYSelectItemAdapter fySelectItemAdapter;


    @Override
    public void success(Object... params) {
        // Only a status of 0 in params[0] is handled. Each result builds a new adapter, so a
        // search replaces the shown list instead of adding to it.
        if((int)params[0]==0){
            fyItemBean = (FYItemBean) params[1];
            List<FYItemBean.ListBean> list = fyItemBean.getList();
            item.setLayoutManager(new GridLayoutManager(this,1));
            fySelectItemAdapter = new FYSelectItemAdapter(list,this);
            item.setAdapter(fySelectItemAdapter);
        }
    }

    @Override
    public void error(Object... params) {

    }
}
