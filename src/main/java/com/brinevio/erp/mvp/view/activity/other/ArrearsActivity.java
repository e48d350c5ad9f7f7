/*
 * Shows the arrears summary: a total amount, a count with 个, a TOP label and a one-column customer
 * list. initDatas first reads a SupportListResponse from the holder returned by
 * StatistictdfinancesSingle.getInstance(). Only when that holder returns null does it show the
 * loading dialog and call the presenter's getsupport. On result code 1, success saves the response
 * into the same holder before filling the same views, so a later opening of the screen shows the
 * saved data without a request.
 */
package com.brinevio.erp.mvp.view.activity.other;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.other.ArrearsAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.other.SupportListResponse;
import com.brinevio.erp.mvp.view.fragment.other.StatistictdfinancesSingle;

public class ArrearsActivity extends BaseActivity {
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private String mName;
    private TextView arrearTotal;
    private TextView arrearNum;
    private RecyclerView recelveable;
    private TextView top;
    @Override
    protected void initViews() {
        top = (TextView) $(R.id.top);
        recelveable = (RecyclerView) $(R.id.recelveable);
        // A GridLayoutManager with a span count of 1 lays the customers out as a single vertical
        // column.
        recelveable.setLayoutManager(new GridLayoutManager(this,1));
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        // The right header button is hidden, so the left one, which closes the screen, is the only
        // header action.
        rl_right.setVisibility(View.GONE);

        descripe = (TextView) $(R.id.describe);
        arrearTotal = (TextView) $(R.id.arrearTotal);
        arrearNum = (TextView) $(R.id.arrearNum);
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

        SupportListResponse supportListResponse = StatistictdfinancesSingle.getInstance().get();
        // A null value means nothing has been saved yet, so the data is fetched and success fills
        // the views. Otherwise the saved qk part is shown at once with no request.
        if(supportListResponse==null){
            showDialog(true);
            mPresent.getsupport();
        }else{
            SupportListResponse.QkBean qk = supportListResponse.getQk();
            arrearTotal.setText(qk.getTotal());
            // getCount is concatenated into text, so a count of 12 shows as 12个 here and as TOP12
            // below.
            arrearNum.setText(qk.getCount()+"个");
            top.setText("TOP"+qk.getCount());
            recelveable.setAdapter(new ArrearsAdapter(qk.getCustomer()));
        }
    }

    @Override
    public void success(Object... args) {
        showDialog(false);
        // Only code 1 is handled. The casts require args[0] to be an Integer and args[1] to be a
        // SupportListResponse.
        if((int) args[0]==1){
            SupportListResponse support = (SupportListResponse) args[1];
            // Saving before rendering lets the next initDatas take the non-null path and skip the
            // request.
            StatistictdfinancesSingle.getInstance().save(support);
            SupportListResponse.QkBean qk = support.getQk();
            arrearTotal.setText(qk.getTotal());
            arrearNum.setText(qk.getCount()+"个");
            top.setText("TOP"+qk.getCount());
            recelveable.setAdapter(new ArrearsAdapter(qk.getCustomer()));
            showDialog(false);
        }
    }

    @Override
    public void error(Object... args) {
        // On failure only the dialog is closed, and the views keep whatever text they already had.
        showDialog(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_arrears;
    }
}
