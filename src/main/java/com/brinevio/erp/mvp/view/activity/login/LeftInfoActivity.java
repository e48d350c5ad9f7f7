/*
 * Shows a personal profile as read-only text. initDatas asks the integral presenter for the
 * profile. The reply with tag 0 fills each text view from the MessageBean's data object, and until
 * then the views show their layout defaults. The right header area is hidden and the left one
 * closes the screen.
 */
package com.brinevio.erp.mvp.view.activity.login;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.MessageBean;

public class LeftInfoActivity extends BaseActivity {


    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView describe;
    private RelativeLayout uintegral;
    private MessageBean mData;
    private TextView name;
    private TextView qq;
    private TextView number;
    private TextView wechat;
    private TextView onelead;
    private TextView twolead;
    private TextView department;
    private TextView centrality;
    private TextView credit;

    @Override
    public int getLayoutId() {
        // setStatusBarColor exists only from API 21, so older devices skip the colouring.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//android 5.0以上
            getWindow().setStatusBarColor(getResources().getColor(R.color.login_button_bg));
        }
        return R.layout.activity_left_info;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        // GONE removes the area from layout, so it takes no space and cannot be tapped.
        rl_right.setVisibility(View.GONE);
        describe = (TextView) $(R.id.describe);
        describe.setText("个人信息");
        name = (TextView) $(R.id.name);
        qq = (TextView) $(R.id.qq);
        number = (TextView) $(R.id.number);
        wechat = (TextView) $(R.id.wechat);
        onelead = (TextView) $(R.id.one_lead);
        twolead = (TextView) $(R.id.two_lead);
        department = (TextView) $(R.id.department);
        centrality = (TextView) $(R.id.centrality);
        credit = (TextView) $(R.id.credit);
        uintegral = (RelativeLayout) $(R.id.uintegral);
    }

    @Override
    public void initDatas() {
        // The profile appears only when the tag 0 reply reaches success; error is empty, so a
        // failed request leaves every field as laid out.
        mIntegralPresent.personagemessage();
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
    public void success(Object... objects) {
        switch ((Integer) objects[0]) {
            case 0:
                mData = (MessageBean) objects[1];
                // Every view is filled from this one data object, so it must be present in the
                // reply for any field to show.
                MessageBean.DataBean data = mData.getData();
                // Each getter maps to one view as written, e.g. getU_chat fills the qq view and
                // getU_subord fills one_lead.
                name.setText(data.getU_truename());
                qq.setText(data.getU_chat());
                number.setText(data.getU_tel());
                wechat.setText(data.getU_wechat());
                onelead.setText(data.getU_subord());
                twolead.setText(data.getU_bleader());
                department.setText(data.getU_dept());
                centrality.setText(data.getU_center());
                credit.setText(data.getU_integral());
                break;
            default:
                break;
        }
    }

    @Override
    public void error(Object... objects) {

    }



}
