/*
 * Shows the details of one inspection and routes the user to its sub-screens. initViews binds the
 * header, section rows and two collapsible panels, and registers this activity as the click
 * listener for them. onClick either closes the screen, shows or hides a panel, or opens a
 * sub-screen that receives this inspection's id and op. initDatas reads both values from the
 * launching Intent and asks mInspectionsPresent for the detail, and onResume asks again. The reply
 * reaches success, which under code 0 writes the sizes of four lists into the count labels.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;

import java.util.List;

public class InspectionsDetailsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private TextView mDescribe;
    private LinearLayout ll_sign, ll_appearance,
            ll_environment, ll_service;
    private LinearLayout kcch, kcch_c, qyyxqk, qyyxqk_c;
    private ImageView img_qyyxqk, img_kcch;
    private RelativeLayout mRl_essential;
    /**
     * Arrives under the extra key "mId" but is sent on to every sub-screen under the key "id".
     */
    private String mId;
    private LinearLayout yuancailiao, chanchengp, zyjqsb, dxjmsb, qtnr, qyzft;
    private TextView yclsum, ccpsum, dxsbsum, zysbsum;
    /**
     * Passed through unchanged to the presenter and to the sub-screens that jumpIntent opens.
     */
    private String mOp;
    private HCDetailBean hcDetailBean;
    /**
     * Kept from the latest detail reply, replaced on every successful load; only their sizes are
     * used on this screen.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.MaterialBean> material;
    private List<HCDetailBean.DataBean.PlantdetailBean.FinishedBean> finished;
    private LinearLayout ll_sign_out;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspections_detail;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("");
        mRight_icon.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("核查详情");
        ll_sign = (LinearLayout) $(R.id.ll_sign);
        ll_sign.setOnClickListener(this);
        ll_appearance = (LinearLayout) $(R.id.ll_appearance);
        ll_appearance.setOnClickListener(this);
        ll_environment = (LinearLayout) $(R.id.ll_environment);
        ll_environment.setOnClickListener(this);
        ll_service = (LinearLayout) $(R.id.ll_service);
        ll_service.setOnClickListener(this);

        // Each "_c" row is the tappable header, and the row without the suffix is the body it
        // shows or hides.
        kcch_c = (LinearLayout) $(R.id.kcch_c);
        kcch_c.setOnClickListener(this);
        kcch = (LinearLayout) $(R.id.kcch);
        kcch.setOnClickListener(this);
        qyyxqk = (LinearLayout) $(R.id.qyyxqk);
        qyyxqk.setOnClickListener(this);
        qyyxqk_c = (LinearLayout) $(R.id.qyyxqk_c);
        qyyxqk_c.setOnClickListener(this);
        img_qyyxqk = (ImageView) $(R.id.img_qyyxqk);
        img_kcch = (ImageView) $(R.id.img_kcch);
        mRl_essential = (RelativeLayout) $(R.id.rl_essential);
        yclsum = (TextView) $(R.id.yclsum);
        ccpsum = (TextView) $(R.id.ccpsum);
        dxsbsum = (TextView) $(R.id.dxsbsum);
        zysbsum = (TextView) $(R.id.zysbsum);
        yuancailiao = (LinearLayout) $(R.id.yuancailiao);
        chanchengp = (LinearLayout) $(R.id.chanchengp);
        yuancailiao.setOnClickListener(this);
        chanchengp.setOnClickListener(this);
        zyjqsb = (LinearLayout) $(R.id.zyjqsb);
        dxjmsb = (LinearLayout) $(R.id.dxjmsb);
        zyjqsb.setOnClickListener(this);
        dxjmsb.setOnClickListener(this);
        qtnr = (LinearLayout) $(R.id.qtnr);
        qyzft = (LinearLayout) $(R.id.qyzft);
        qtnr.setOnClickListener(this);
        qyzft.setOnClickListener(this);
        mRl_essential.setOnClickListener(this);
        ll_sign_out = (LinearLayout) $(R.id.ll_sign_out);
        ll_sign_out.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click whose view id matches no case falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.rl_left://返回
                finish();
                break;
            case R.id.ll_sign://签到
                jumpIntent(InspectionsSignActivity.class);
                break;
            case R.id.ll_appearance:
                jumpIntent(InspectionsAppearanceActivity.class);
                break;
            case R.id.ll_environment:
                jumpIntent(InspectionsEnvironmentActivity.class);
                break;
            case R.id.ll_service:
                jumpIntent(InspectionsServiceActivity.class);
                break;
            case R.id.rl_essential://基本信息
                // The basic-info screen gets only the "id" extra on the Intent itself, not the
                // "op" value that jumpIntent adds.
                Intent intent = new Intent(InspectionsDetailsActivity.this, EssentialActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
            case R.id.qyyxqk_c://展开/收起
                // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and is
                // opened. GONE also frees the panel's layout space, and the arrow icon changes to
                // match the new state.
                if (qyyxqk.getVisibility() == View.VISIBLE) {
                    qyyxqk.setVisibility(View.GONE);
                    img_qyyxqk.setImageResource(R.mipmap.personal_more);
                } else {
                    qyyxqk.setVisibility(View.VISIBLE);
                    img_qyyxqk.setImageResource(R.mipmap.personal_down);
                }
                break;
            case R.id.kcch_c://展开/收起
                if (kcch.getVisibility() == View.VISIBLE) {
                    kcch.setVisibility(View.GONE);
                    img_kcch.setImageResource(R.mipmap.personal_more);
                } else {
                    kcch.setVisibility(View.VISIBLE);
                    img_kcch.setImageResource(R.mipmap.personal_down);
                }
                break;
            case R.id.yuancailiao://原材料
                jumpIntent(RawMaterialsActivity.class);
                break;
            case R.id.chanchengp://产成品
                jumpIntent(FinishedProductActivity.class);
                break;
            case R.id.zyjqsb://主要机器设备
                jumpIntent(MainMachineryEquipmentActivity.class);
                break;
            case R.id.dxjmsb://大型精密设备
                jumpIntent(LargeCalePrecisionEquipmentActivity.class);
                break;
            case R.id.qtnr://其它内容
                jumpIntent(OtherContentActivity.class);
                break;
            case R.id.qyzft://企业主访谈
                jumpIntent(BusinessOwnersInterviewActivity.class);
                break;
            case R.id.ll_sign_out://签退
                jumpIntent(InspectionsSignOutActivity.class);
                break;
        }
    }

    /**
     * Packs id and op into a Bundle so each target can read them back under "id" and "op". A null
     * mId or mOp is passed along as null.
     */
    private void jumpIntent(Class<?> clazz) {
        Intent intent = new Intent(InspectionsDetailsActivity.this, clazz);
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        bundle.putString("op", mOp);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void success(Object... o) {
        // Element 0 is the request code and must be an Integer, or the cast throws. Element 1
        // holds the payload for that request.
        int i = (int) o[0];
        // Only request code 0 is handled; any other code is ignored without touching the screen.
        switch (i) {
            case 0:
                //核查详情
                hcDetailBean = (HCDetailBean) o[1];
                // Assumes data, plantdetail and all four lists are non-null; any missing level
                // throws a NullPointerException here.
                HCDetailBean.DataBean.PlantdetailBean plantdetail = hcDetailBean.getData().getPlantdetail();
                material = plantdetail.getMaterial();
                finished = plantdetail.getFinished();
                // Appending "" turns the int count into a String. For example, an empty material
                // list shows "0", and three finished items show "3".
                yclsum.setText(material.size() + "");
                ccpsum.setText(finished.size() + "");
                dxsbsum.setText(plantdetail.getBigequipment().size() + "");
                zysbsum.setText(plantdetail.getMainequipment().size() + "");
                break;
        }
    }

    /**
     * Left empty, so a failed request leaves the counts from the last successful load on screen.
     */
    @Override
    public void error(Object... o) {

    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // Reads the key "mId", which differs from the "id" key this screen uses for its own
        // outgoing Intents.
        mId = intent.getStringExtra("mId");
        mOp = intent.getStringExtra("op");
        // The reply comes back through success with request code 0.
        mInspectionsPresent.hcdetail(mOp, mId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the detail again each time the screen returns to the foreground, so the counts
        // are rewritten after the user comes back from a sub-screen.
        mInspectionsPresent.hcdetail(mOp, mId);
    }
}
