/*
 * Shows the full list for one section of a customer, supplier or organization record passed in the
 * intent, above a header of contact fields. initDatas reads op, type and cus_id from the intent.
 * op chooses which Serializable class the "customer" extra is cast to, which adapter renders the
 * list and which getters fill the header. type chooses the title and is passed to the adapter. The
 * right header button opens the new-visit screen for the same cus_id and op, and initDatas writes
 * into the views bound in initViews.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CustomerListAdapter;
import com.brinevio.erp.adapter.OrganizationMoreAdapter;
import com.brinevio.erp.adapter.SupplierListAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.OrganizationCusidBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.CustomerDetailResponse;
import com.brinevio.erp.mvp.module.activity.detail.admin.SupplierDetailResponse;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.VisitCustomerNewActivity;
import com.brinevio.erp.utils.HeadImagePreview;

public class CustomerMoreList extends BaseActivity {
    private String cus_id;
    /**
     * Section selector string from the intent, passed unchanged to the list adapter; its meaning
     * depends on mOp, as the title branches in initDatas show.
     */
    private String type;
    private ListView moreList;
    private TextView descripe;
    /**
     * Only one of these three holders is filled per launch, the one matching mOp.
     */
    private CustomerDetailResponse Customer;
    private SupplierDetailResponse Supplier;
    private OrganizationCusidBean Organization;
    private CustomerListAdapter mAdapter;
    private SupplierListAdapter mAdapter_S;
    private OrganizationMoreAdapter mAdapter_O;
    private ImageView mImg_icon;
    private TextView mCus_short_name;
    private TextView mCus_addr;
    private TextView mCus_full_name;
    private TextView mCus_order_id;
    private TextView mCus_email;
    private TextView mCus_tel;
    private TextView right_icon;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    /**
     * Record kind from the intent: "mykh", "gyskh" or "my_jg" each have a branch; any other value
     * leaves the list and header unfilled.
     */
    private String mOp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_more_list;
    }


    @Override
    public void success(Object... args) {

    }

    @Override
    public void error(Object... args) {

    }

    @Override
    protected void initViews() {
        moreList = (ListView) $(R.id.moreList);
        mImg_icon = (ImageView) $(R.id.img_icon);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);

        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_left = (RelativeLayout) $(R.id.rl_left);

        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Forwards this screen's cus_id and op unchanged, with cus_type fixed at "2".
        rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CustomerMoreList.this, VisitCustomerNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cus_id", cus_id);
                bundle.putString("cus_type", "2");
                bundle.putString("op", mOp);
                intent.putExtras(bundle);
                startActivity(intent);


            }
        });

        mImg_icon = (ImageView) $(R.id.img_icon);
        mCus_short_name = (TextView) $(R.id.cus_name);
        mCus_addr = (TextView) $(R.id.cus_addr);

        mCus_full_name = (TextView) $(R.id.cus_full_name);

        mCus_order_id = (TextView) $(R.id.cus_order_id);

        mCus_email = (TextView) $(R.id.cus_email);

        mCus_tel = (TextView) $(R.id.cus_tel);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        right_icon.setText("拜访");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        cus_id = intent.getStringExtra("cus_id");
        mOp = intent.getStringExtra("op");
        // mOp and type must be non-null, since equals is called on them. The Customer branch maps
        // type "1", "2" and "3" to titles, and any other type falls through to 银行信息.
        if (mOp.equals("mykh")) {


            //联系人 拜访记录 操作记录 银行信息
            if (type.equals("1")) {
                //联系人
                descripe.setText("联系人");
            } else if (type.equals("2")) {
                //拜访记录
                descripe.setText("拜访记录");
            } else if (type.equals("3")) {
                //操作记录
                descripe.setText("操作记录");

            } else {
                //银行信息
                descripe.setText("银行信息");

            }
            // The same "customer" key carries a different class per op, so the sender must pair op
            // with the matching serialized class or this cast throws ClassCastException.
            Customer = (CustomerDetailResponse) intent.getSerializableExtra("customer");
            // The adapter receives the whole data object plus type; which list it draws from that
            // object is up to the adapter.
            mAdapter = new CustomerListAdapter(Customer.getData(), type);
            moreList.setAdapter(mAdapter);


            //其余空间赋值

            Glide.with(this).load(Customer.getData().getCus_head_pic()).into(mImg_icon);

            // After Glide loads the head picture into the icon, the same URL and view are passed
            // to HeadImagePreview.
            HeadImagePreview.preview(this, Customer.getData().getCus_head_pic(), mImg_icon);

            mCus_short_name.setText(Customer.getData().getCus_short_name());
            mCus_addr.setText(Customer.getData().getCus_addr());

            mCus_full_name.setText(Customer.getData().getCus_full_name());

            mCus_order_id.setText(Customer.getData().getCus_order_id());

            mCus_email.setText(Customer.getData().getCus_email());

            mCus_tel.setText(Customer.getData().getCus_tel());
        } else if (mOp.equals("gyskh")) {

            // 联系人，供应产品，积分，银行信息，拜访记录
            if (type.equals("1")) {
                //联系人
                descripe.setText("联系人");
            } else if (type.equals("2")) {
                //供应产品
                descripe.setText("供应产品");
            } else if (type.equals("3")) {
                //积分
                descripe.setText("积分");

            } else if (type.equals("4")) {
                //银行信息
                descripe.setText("银行信息");
            } else {
                //拜访记录
                descripe.setText("拜访记录");
            }
            // The supplier header takes its picture from getCus_picpath and fills the order-id
            // field from getCus_number.
            Supplier = (SupplierDetailResponse) intent.getSerializableExtra("customer");
            mAdapter_S = new SupplierListAdapter(Supplier.getData(), type);
            moreList.setAdapter(mAdapter_S);


            //其余空间赋值

            Glide.with(this).load(Supplier.getData().getCus_picpath()).into(mImg_icon);

            HeadImagePreview.preview(this, Supplier.getData().getCus_picpath(), mImg_icon);

            mCus_short_name.setText(Supplier.getData().getCus_short_name());
            mCus_addr.setText(Supplier.getData().getCus_addr());

            mCus_full_name.setText(Supplier.getData().getCus_full_name());

            mCus_order_id.setText(Supplier.getData().getCus_number());

            mCus_email.setText(Supplier.getData().getCus_email());

            mCus_tel.setText(Supplier.getData().getCus_tel());

        } else if (mOp.equals("my_jg")) {
            // 联系人，拜访记录
            if (type.equals("1")) {
                //联系人
                descripe.setText("联系人");
            } else if (type.equals("2")) {
                //拜访记录
                descripe.setText("拜访记录");
            }
            Organization = (OrganizationCusidBean) intent.getSerializableExtra("customer");
            mAdapter_O = new OrganizationMoreAdapter(Organization.getData(), type);
            moreList.setAdapter(mAdapter_O);


            //其余空间赋值

            mCus_short_name.setText(Organization.getData().getCus_short_name());
            // The organization header fills only the name, address, full name and phone; the icon,
            // order id and email keep their layout defaults.
            mCus_addr.setText(Organization.getData().getCus_addr());

            mCus_full_name.setText(Organization.getData().getCus_full_name());

            mCus_tel.setText(Organization.getData().getCus_tel());
        }
    }
}
