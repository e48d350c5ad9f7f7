/*
 * Shows the basic fields of one export contract: initDatas reads the int extra id and calls
 * mTradePresent.export_contract_id. success, for code 0, copies twelve string fields from the
 * response's data object into the matching TextViews. error does nothing, so the fields keep their
 * layout texts.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.maoyi.ExportContractInformationBean;

public class ExportContractDetailBasicInformationActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView right_icon;
    /**
     * Holds the latest response; it is read only inside success.
     */
    private ExportContractInformationBean exportContractInformationBean;
    /**
     * Taken from the int extra id, which ExportContractDetailActivity writes with putExtra; it
     * falls back to 0 when the extra is absent.
     */
    private int mId;
    private TextView export_code;
    private TextView cus_name;
    private TextView sign_date;
    private TextView sender;
    private TextView salesman;
    private TextView country_na;
    private TextView port_e_code;
    private TextView price_terms;
    private TextView currency;
    private TextView about;
    private TextView u_tel;
    private TextView u_chat;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_contract_detail_information;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        // The title is fixed here, unlike the list screen, whose title comes from the Intent.
        mDescribe.setText("外销合同基本信息");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");
        mRl_left.setOnClickListener(this);
        export_code = (TextView) $(R.id.export_code);
        cus_name = (TextView) $(R.id.cus_name);
        sign_date = (TextView) $(R.id.sign_date);
        sender = (TextView) $(R.id.sender);
        salesman = (TextView) $(R.id.salesman);
        country_na = (TextView) $(R.id.country_na);
        port_e_code = (TextView) $(R.id.port_e_code);
        price_terms = (TextView) $(R.id.price_terms);
        currency = (TextView) $(R.id.currency);
        about = (TextView) $(R.id.about);
        u_tel=(TextView) $(R.id.u_tel);
        u_chat=(TextView) $(R.id.u_chat);
    }

    @Override
    public void success(Object... object) {
        // Only code 0 is handled; each TextView gets the field of the same name from getData().
        if ((int)object[0] == 0 ){
            exportContractInformationBean = (ExportContractInformationBean) object[1];
            export_code.setText(exportContractInformationBean.getData().getExport_code());
            cus_name.setText(exportContractInformationBean.getData().getCus_name());
            sign_date.setText(exportContractInformationBean.getData().getSign_date());
            sender.setText(exportContractInformationBean.getData().getSender());
            salesman.setText(exportContractInformationBean.getData().getSalesman());
            country_na.setText(exportContractInformationBean.getData().getCountry_na());
            port_e_code.setText(exportContractInformationBean.getData().getPort_e_code());
            price_terms.setText(exportContractInformationBean.getData().getPrice_terms());
            currency.setText(exportContractInformationBean.getData().getCurrency());
            about.setText(exportContractInformationBean.getData().getAbout());
            u_tel.setText(exportContractInformationBean.getData().getU_tel());
            u_chat.setText(exportContractInformationBean.getData().getU_chat());
        }
    }

    @Override
    public void error(Object... object) {
    }


    @Override
    public void initDatas() {
        super.initDatas();
       mId = getIntent().getIntExtra("id",0);
        // The request is sent even when mId fell back to 0.
        mTradePresent.export_contract_id(mId);
    }
}
