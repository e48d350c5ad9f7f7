/*
 * Shows one sea-freight offer: the route and ship fields, the four container prices, the validity
 * range, and who made the enquiry and when. initViews binds the fields, hides the right header
 * button and wires only the back button. initDatas reads the offer id from the intent extra "id"
 * and asks the presenter for the offer detail. When success gets code 0, it copies the
 * OffersDetailBean data into the text fields, and error does nothing.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.OffersDetailBean;

public class TransportationDetailActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private TextView mDescribe;
    private TextView mTv_qyg;//起运港
    private TextView mTv_mdg;//目的港
    private TextView mTv_cgs;//船公司
    private TextView mTv_khr;//开航日
    private TextView mTv_yw;//业务
    private TextView mTv_two_usd;//20gp
    private TextView mTv_fore_usd;//40gp
    private TextView mTv_fore_hq;//40HQ
    private TextView mTv_45_usd;//45USD
    private TextView mTv_yxq;//有效期
    private TextView mTv_xjr;//询价人
    private TextView mTv_xj_time;//询价时间
    private TextView mTv_name;



    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        // This screen has no right-hand action, so the button is hidden and gets no listener.
        mRl_right.setVisibility(View.GONE);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("海运报价详情");
        mTv_qyg = (TextView) $(R.id.tv_qyg);
        mTv_mdg = (TextView) $(R.id.tv_mdg);
        mTv_cgs = (TextView) $(R.id.tv_cgs);
        mTv_khr = (TextView) $(R.id.tv_khr);
        mTv_yw = (TextView) $(R.id.tv_yw);
        //======表格底部======
        mTv_two_usd = (TextView) $(R.id.tv_two_usd);
        mTv_fore_usd = (TextView) $(R.id.tv_fore_usd);
        mTv_fore_hq = (TextView) $(R.id.tv_fore_hq);
        mTv_45_usd = (TextView) $(R.id.tv_45_usd);
        mTv_yxq = (TextView) $(R.id.tv_yxq);
        mTv_xjr = (TextView) $(R.id.tv_xjr);
        mTv_xj_time = (TextView) $(R.id.tv_xj_time);
        mTv_name = (TextView) $(R.id.tv_name);

        mRl_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only rl_left is handled, and it closes the screen.
        switch (v.getId()){
            case R.id.rl_left:
                finish();
                break;
        }

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The offer id, as put by TranspEnquiryActivity when a table row is tapped.
        String id = getIntent().getStringExtra("id");
        mTransportationEnquiryPresent.offers_detail(id);
    }
    private OffersDetailBean mTradetailbean;

    @Override
    public void success(Object... o) {
        // Only result code 0 with an OffersDetailBean in o[1] is handled; other codes leave the
        // fields unchanged.
        if ((int) o[0] == 0) {
            mTradetailbean = (OffersDetailBean) o[1];
            OffersDetailBean.DataBean data = mTradetailbean.getData();
            mTv_qyg.setText(data.getRiseport());
            mTv_mdg.setText(data.getGoalport());
            mTv_cgs.setText(data.getShippinghouse());
            mTv_khr.setText(data.getSaildate());
            mTv_yw.setText(data.getOffertype());
            //===========表格底部==========
            mTv_two_usd.setText(data.getBoxmoney20());
            mTv_fore_usd.setText(data.getBoxmoney40());
            mTv_fore_hq.setText(data.getBoxmoney40HQ());
            mTv_45_usd.setText(data.getBoxmoney45());
            // Same start-end hyphen format as the validity column in the enquiry table.
            mTv_yxq.setText(data.getStartday() + "-" + data.getEndday());
            mTv_xj_time.setText(data.getEnquirydate());
            mTv_name.setText(data.getName());
            mTv_xjr.setText(data.getEnquiryuname());
        }
    }

    /**
     * Failures are ignored, and the fields keep their layout values.
     */
    @Override
    public void error(Object... o) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transportation_detail;
    }

}
