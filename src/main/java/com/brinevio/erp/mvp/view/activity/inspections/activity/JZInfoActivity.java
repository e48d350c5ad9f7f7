/*
 * Shows the basic information of one inspection record, read-only. initDatas takes "id" and "op"
 * from the launching intent and passes them to mInspectionsPresent.jzdetail. The presenter's reply
 * comes back through success(), with an int result code in t[0] and the payload in t[1]. For code
 * 0, success copies fields from the JZDetailBean into eleven text views. These views are bound in
 * initViews, so they must exist before a reply is handled.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.activity.inspections.bean.JZDetailBean;

public class JZInfoActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private RelativeLayout mRl_right;
    /**
     * Holds the most recent detail response; each code-0 reply replaces it.
     */
    private JZDetailBean jzDetailBean;
    private TextView tv_cusname;
    private TextView tv_inspectionname;
    private TextView tv_inspectiondate;
    private TextView tv_inspectionaddrs;
    private TextView tv_contactsname;
    private TextView tv_contactstel;
    private TextView tv_clearancenumber;
    private TextView tv_inspectiontype;
    private TextView tv_remark;
    private TextView tv_jz_applyuname;
    private TextView tv_jz_applydate;

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // "id" and "op" are the bundle keys that JZInspectionsDetailsActivity.jumpIntent writes
        // when it opens this screen.
        String id = intent.getStringExtra("id");
        String op = intent.getStringExtra("op");
        // No field is filled here; the text views stay as laid out until success() receives code
        // 0.
        mInspectionsPresent.jzdetail(op, id);
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout)$(R.id.rl_left);
        mDescribe = (TextView)$(R.id.describe);
        mRl_right = (RelativeLayout)$(R.id.rl_right);
        mRl_left.setOnClickListener(this);

        mDescribe.setText("基本信息");
        // This page has no header action, so the right-hand area is removed from the layout rather
        // than left empty.
        mRl_right.setVisibility(View.GONE);

        tv_cusname = (TextView)$(R.id.tv_cusname);
        tv_inspectionname = (TextView)$(R.id.tv_inspectionname);
        tv_inspectiondate = (TextView)$(R.id.tv_inspectiondate);
        tv_inspectionaddrs = (TextView)$(R.id.tv_inspectionaddrs);
        tv_contactsname = (TextView)$(R.id.tv_contactsname);
        tv_contactstel = (TextView)$(R.id.tv_contactstel);
        tv_clearancenumber = (TextView)$(R.id.tv_clearancenumber);
        tv_inspectiontype = (TextView)$(R.id.tv_inspectiontype);
        tv_remark = (TextView)$(R.id.tv_remark);
        tv_jz_applyuname = (TextView)$(R.id.tv_jz_applyuname);
        tv_jz_applydate = (TextView)$(R.id.tv_jz_applydate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void success(Object... t) {
        // The cast assumes t[0] is a boxed Integer. Any code other than 0 falls through the switch
        // and is ignored.
        switch ((int)t[0]) {
            case 0:
                jzDetailBean = (JZDetailBean) t[1];
                // Eight of the values come from the nested plantdetail object. A null data or
                // plantdetail in the response would throw here.
                tv_cusname.setText(jzDetailBean.getData().getPlantdetail().getCusname());
                tv_inspectionname.setText(jzDetailBean.getData().getPlantdetail().getInspectionname());
                tv_inspectiondate.setText(jzDetailBean.getData().getPlantdetail().getInspectiondate());
                tv_inspectionaddrs.setText(jzDetailBean.getData().getPlantdetail().getInspectionaddrs());
                tv_contactsname.setText(jzDetailBean.getData().getPlantdetail().getContactsname());
                tv_contactstel.setText(jzDetailBean.getData().getPlantdetail().getContactstel());
                tv_clearancenumber.setText(jzDetailBean.getData().getPlantdetail().getClearancenumber());
                tv_inspectiontype.setText(jzDetailBean.getData().getPlantdetail().getInspectiontype());
                // The remark row shows the data-level jz_detail, not a plantdetail field. The
                // applicant name and date below also come from the data level.
                tv_remark.setText(jzDetailBean.getData().getJz_detail());
                tv_jz_applyuname.setText(jzDetailBean.getData().getJz_applyuname());
                tv_jz_applydate.setText(jzDetailBean.getData().getJz_applydate());
                break;
        }
    }

    @Override
    public void error(Object... t) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jzinfo;
    }
}
