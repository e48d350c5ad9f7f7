/*
 * Shows the read-only basic information of one purchase contract. initDatas reads the int "id"
 * extra and asks mTradePresent for that contract. success copies each field of the response's data
 * object into its own TextView, so it expects initViews to have looked up every view first. The
 * back area finishes the screen.
 */
package com.brinevio.erp.mvp.view.activity.Maoyi;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.maoyi.PurchaseContractInformationBean;

public class PurchaseContractDetailBasicInformationActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView right_icon;

    //    联系信息
    private TextView purchase_code; // 合同编号
    private TextView supplier; // 供应商
    private TextView supplier_addr; // 供应商地址
    private TextView sign_date; // 签合同日期
    private TextView delivery_date; // 交货日期
    private TextView link_name; // 联系人
    private TextView link_phone; // 联系人电话
    private TextView link_qq; // 联系人QQ号码
    private TextView payment_time; // 支付日期

    //    汇款方式
    private TextView bank_account; // 银行账号
    private TextView bank_number; // 银行联行号
    private TextView bank_deposit; // 开户银行

    //    合同详情
    private TextView deposit; // 支付定金
    private TextView pro_description; // 项目描述
    private TextView prefix_code; // 采购合同编号前缀
    private TextView buyer; // 采购商

    /**
     * Contract id from the launching Intent; 0 when the extra is absent.
     */
    private int mId;
    /**
     * Last successful response, kept after its fields are shown.
     */
    private PurchaseContractInformationBean purchaseContractInformationBean;


    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        // Fixed title for this screen; right_icon is cleared so the header shows no right-hand
        // text.
        mDescribe.setText("采购合同基本信息");
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("");

        mRl_left.setOnClickListener(this);

        purchase_code = (TextView) $(R.id.purchase_code);
        supplier = (TextView) $(R.id.supplier);
        supplier_addr = (TextView) $(R.id.supplier_addr);
        sign_date = (TextView) $(R.id.sign_date);
        delivery_date = (TextView) $(R.id.delivery_date);
        link_name = (TextView) $(R.id.link_name);
        link_phone = (TextView) $(R.id.link_phone);
        link_qq = (TextView) $(R.id.link_qq);
        payment_time = (TextView) $(R.id.payment_time);
        bank_account = (TextView) $(R.id.bank_account);
        bank_number = (TextView) $(R.id.bank_number);
        bank_deposit = (TextView) $(R.id.bank_deposit);
        deposit = (TextView) $(R.id.deposit);
        pro_description = (TextView) $(R.id.pro_description);
        prefix_code = (TextView) $(R.id.prefix_code);
        buyer = (TextView) $(R.id.buyer);

    }

    @Override
    public void success(Object... args) {
        // Only status 0 fills the views; any other code leaves them as laid out.
        if ((Integer) args[0] == 0) {
            purchaseContractInformationBean = (PurchaseContractInformationBean) args[1];

            // Each line calls getData() again, so the response must carry a non-null data object
            // or this first line throws NullPointerException.
            purchase_code.setText(purchaseContractInformationBean.getData().getPurchase_code()); // 合同编号
            supplier.setText(purchaseContractInformationBean.getData().getSupplier()); // 供应商
            supplier_addr.setText(purchaseContractInformationBean.getData().getSupplier_addr()); // 供应商地址
            sign_date.setText(purchaseContractInformationBean.getData().getSign_date()); // 签合同日期
            delivery_date.setText(purchaseContractInformationBean.getData().getDelivery_date()); // 交货日期
            link_name.setText(purchaseContractInformationBean.getData().getLink_name());  // 联系人
            link_phone.setText(purchaseContractInformationBean.getData().getLink_phone()); // 联系人电话
            link_qq.setText(purchaseContractInformationBean.getData().getLink_qq());   // 联系人QQ号
            payment_time.setText(purchaseContractInformationBean.getData().getPayment_time()); // 支付日期
            bank_account.setText(purchaseContractInformationBean.getData().getBank_account()); // 银行账号
            bank_number.setText(purchaseContractInformationBean.getData().getBank_number());    // 银行联行号
            bank_deposit.setText(purchaseContractInformationBean.getData().getBank_deposit());   // 开户银行
            deposit.setText(purchaseContractInformationBean.getData().getDeposit());     // 支付定金
            pro_description.setText(purchaseContractInformationBean.getData().getPro_description());     // 项目描述
            prefix_code.setText(purchaseContractInformationBean.getData().getPrefix_code());   // 编号前缀
            // The buyer is filled the same way, from the same data object.
            buyer.setText(purchaseContractInformationBean.getData().getBuyer());
        }

    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        // PurchaseContractDetailActivity puts this extra as an int, which matches getIntExtra
        // here.
        mId = intent.getIntExtra("id", 0);
        // 请求数据
        mTradePresent.purchase_contract_id(mId);
    }

    /**
     * A failed request leaves every field as laid out, with no message shown.
     */
    @Override
    public void error(Object... args) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_contract_detail_information;
    }

    @Override
    public void onClick(View v) {
        // rl_left is the only view given this listener, so the default case never acts.
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            default:
                break;
        }
    }

}
