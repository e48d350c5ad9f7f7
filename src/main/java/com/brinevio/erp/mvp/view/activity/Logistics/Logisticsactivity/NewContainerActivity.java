/*
 * Shows a container release form in one of two modes picked by the "type" intent extra. With "1"
 * it edits an existing record: the fields are prefilled from intent extras and a delete action is
 * shown. With any other value it adds a record, asking the presenter for outbound-order details by
 * the "outid" value kept in shared preferences and filling the form when that result arrives. Save
 * sends either an edit (id and remark) or an add built from the loaded details. All results return
 * through success(), keyed by args[0].
 */
package com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.NewOutputDetailsBean;
import com.brinevio.erp.utils.CustomShowDialog;
import com.brinevio.erp.utils.SharedPreferenceUtils;
import com.brinevio.erp.utils.toast.ToastUtil;

public class NewContainerActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private RelativeLayout mRl_right;
    private TextView mRight_icon;
    private EditText mEt_container_no;
    private EditText mEt_car_no;
    private TextView mBk_name;
    private TextView mTv_lading_bill;
    private EditText mEt_remark;
    /**
     * Add-mode lookup key, read from the shared "outid" entry rather than from the intent.
     */
    private String mId;
    private NewOutputDetailsBean mNewoutputdetailsbean;
    private String mContainer_no;
    private String mEnter_car;
    /**
     * Set only by success case 0 from the loaded details. Until that result arrives, an add-mode
     * save sends null for this field and the others filled there.
     */
    private String mId1;
    private String mDepotId;
    private String mDate_time;
    private String mSub_id;
    private TextView mTv_delete;
    private String mType;
    /**
     * Intent "id" of the record being edited; used by edit save and by delete.
     */
    private String mId2;
    private String mRemark;
    private String mContainer_no1;
    private String mLeave_car;

    @Override
    public int getLayoutId() {

        return R.layout.activity_new_container;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);           ///左
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("集装箱放行单");
        mRl_right = (RelativeLayout) $(R.id.rl_right);           ///右
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("保存");
        mEt_container_no = (EditText) $(R.id.et_container_no);
        mEt_car_no = (EditText) $(R.id.et_car_no);
        // Container and trailer numbers cannot take focus, so the user cannot type into them; they
        // come from intent extras or the loaded details.
        mEt_container_no.setFocusable(false);
        mEt_car_no.setFocusable(false);
        mBk_name = (TextView) $(R.id.bk_name);
        mTv_lading_bill = (TextView) $(R.id.tv_lading_bill);
        mEt_remark = (EditText) $(R.id.et_remark);
        mTv_delete = (TextView) $(R.id.tv_delete);//删除






        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mTv_delete.setOnClickListener(this);

    }
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        //包含出库单详情里面的 集装箱架子布局  与新建集装箱界面逻辑
        mId2 = intent.getStringExtra("id");
        mType = intent.getStringExtra("type");
        mRemark = intent.getStringExtra("remark");
        mContainer_no1 = intent.getStringExtra("container_no");   //集装箱号
        mLeave_car = intent.getStringExtra("leave_car");        //拖车号
        // Only the exact string "1" selects edit mode; a missing extra falls through to add mode.
        if ("1".equals(mType)) {   //编辑
            mEt_remark.setText(mRemark);
            mTv_delete.setVisibility(View.VISIBLE);
            mEt_container_no.setText(mContainer_no1);
            mEt_car_no.setText(mLeave_car);

        } else {
            //添加
            // 访问网络 拿到 新建集装箱放行单详情里面的信息
            mTv_delete.setVisibility(View.GONE);
            // Key "outid" is the one that the outbound-order screen stores before opening this
            // screen, so the details match the order being viewed.
            mId = SharedPreferenceUtils.getStringData("outid", "");
            mOutputPresent.outDetails(mId);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
            case R.id.rl_right:
                //保存按钮
                String re_mark = mEt_remark.getText().toString().trim();
                //通过绑定集装箱号放行或者编辑集装箱号放行单
                if (mType.equals("1")) {
                    // Edit mode sends only the remark, because the container and trailer fields
                    // cannot be changed here.
                    mContainerPresent.compile(mId2, re_mark);
                } else {
                    //通过出库单详情里面的绑定集装箱号
                    mContainerPresent.addContainer(mId1, mDepotId, mEnter_car, mDate_time, mSub_id, mContainer_no, re_mark);
                }
                break;
            case R.id.tv_delete:
                //删除   开启弹窗提示框
                CustomShowDialog.showDialogue(this, "是否删除 ??", "", "确认", "取消", true);
                CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                    @Override
                    public void onSelect() {
                        //执行删除
                        mContainerPresent.outleave(mId2);
                    }
                });
                break;

        }
    }

    @Override
    public void success(Object... args) {
        switch ((int) args[0]) {
            case 0:
                //回调新建集装箱放行单详情
                mNewoutputdetailsbean = (NewOutputDetailsBean) args[1];
                NewOutputDetailsBean.DataBean data = mNewoutputdetailsbean.getData();
                mContainer_no = data.getContainer_no();
                mEnter_car = data.getEnter_car();
                mId1 = data.getId();
                // Depot id and customer name are read through nested objects, so the result must
                // include both.
                mDepotId = data.getDepot().getId();
                mDate_time = data.getDate_time();
                mSub_id = data.getSub_id();
                mEt_container_no.setText(mContainer_no);
                mEt_car_no.setText(mEnter_car);
                String customer_name = data.getOutsubscribe().getCustomer_name();
                mBk_name.setText(customer_name);
                mTv_lading_bill.setText("单号 :" + data.getLading_bill());
                break;
            case 1:
                BaseBean baseBean = (BaseBean) args[1];
                // Codes 1 to 3 are handled the same way: on "200" show the message and close; on
                // "401" only show it; any other code does nothing.
                if ("200".equals(baseBean.getCode())) {
                    ToastUtil.showToast(baseBean.getMsg());
                    finish();
                } else if ("401".equals(baseBean.getCode())) {
                    ToastUtil.showToast(baseBean.getMsg());
                }
                break;
            case 2:
                BaseBean baseBean1 = (BaseBean) args[1];
                if ("200".equals(baseBean1.getCode())) {
                    ToastUtil.showToast(baseBean1.getMsg());
                    finish();
                } else if ("401".equals(baseBean1.getCode())) {
                    ToastUtil.showToast(baseBean1.getMsg());
                }
                break;
            case 3:
                BaseBean baseBean2  = (BaseBean) args[1];
                if ("200".equals(baseBean2.getCode())) {
                    ToastUtil.showToast(baseBean2.getMsg());
                    finish();  //成功后关闭界面
                } else if ("401".equals(baseBean2.getCode())) {
                    ToastUtil.showToast(baseBean2.getMsg());

                }
                break;


        }
    }

    @Override
    public void error(Object... args) {

    }
}
