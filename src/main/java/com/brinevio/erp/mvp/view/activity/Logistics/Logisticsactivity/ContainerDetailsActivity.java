/*
 * Shows a single container release record and lets the user edit it or confirm its release. The
 * record id arrives as the sub_id extra and is fetched through mContainerPresent in both initDatas
 * and onResume, so the screen reloads each time it comes back to the foreground, for example after
 * the edit screen closes. Replies come back through success, tagged by an integer in obj[0]. Tag 0
 * fills the views and keeps the id, remark, car and container number in fields that the edit and
 * release actions read later. Tag 1 is handled as the reply to a release.
 */
package com.brinevio.erp.mvp.view.activity.Logistics.Logisticsactivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.ContainerDetailsBean;
import com.brinevio.erp.utils.CustomShowDialog;
import com.brinevio.erp.utils.toast.ToastUtil;

public class ContainerDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ContainerDetailsBean mDetailsBean;
    private RelativeLayout mRl_left;
    private TextView mRight_icon;
    private ImageView mImg_icon;
    private TextView mBk_name;
    private TextView mTv_monad;
    private TextView mTv_car_number;
    private TextView mTv_car_pai;
    private TextView mTv_j_time;
    private TextView mTv_c_time;
    private TextView mTv_depe_name;
    private TextView mTv_ck_name;
    private EditText mEt_remark;
    private Button mBt_delete;
    /**
     * mId through mContainer_no are set by the tag 0 reply and stay null until one arrives; the
     * edit and release actions send whatever they hold at that moment.
     */
    private String mId;
    private String mRemark;
    private String mLeave_car;
    private String mContainer_no;
    private String mSub_id;
    private TextView mTv_yes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_container_details;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mSub_id = intent.getStringExtra("sub_id");
        mContainerPresent.outleavedelete(mSub_id);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mContainerPresent.outleavedelete(mSub_id);

    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        TextView mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("集装箱放行单");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setText("编辑");
        mImg_icon = (ImageView) $(R.id.img_icon);
        mBk_name = (TextView) $(R.id.bk_name);
        mTv_monad = (TextView) $(R.id.tv_monad);
        mTv_car_number = (TextView) $(R.id.tv_car_number);
        mTv_car_pai = (TextView) $(R.id.tv_car_pai);
        mTv_j_time = (TextView) $(R.id.tv_j_time);
        mTv_c_time = (TextView) $(R.id.tv_c_time);
        mTv_depe_name = (TextView) $(R.id.tv_depe_name);
        mTv_ck_name = (TextView) $(R.id.tv_ck_name);
        mEt_remark = (EditText) $(R.id.et_remark);
        // Unfocusable, so the remark can be read but not typed into on this screen.
        mEt_remark.setFocusable(false);
        mTv_yes = (TextView) $(R.id.tv_yes);
        mBt_delete = (Button) $(R.id.bt_delete);
        mRl_left.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mBt_delete.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
                // The check compares against the status text that success writes into mTv_yes, so
                // editing is blocked only when the server's status_str is exactly 已放行 (released);
                // the toast then says the vehicle is released and cannot be edited.
                if(mTv_yes.getText().toString().equals("已放行")){
                    ToastUtil.showToast("对不起车辆已放行无法编辑");
                }else{
                    // The extras carry the values from the last details reply, so opening the edit
                    // screen before one arrives passes nulls.
                    Intent intent = new Intent(ContainerDetailsActivity.this, NewContainerActivity.class);
                    intent.putExtra("id", mId);
                    intent.putExtra("type", "1");
                    intent.putExtra("remark", mRemark);
                    intent.putExtra("leave_car", mLeave_car);
                    intent.putExtra("container_no", mContainer_no);
                    startActivity(intent);
                }

                break;
            case R.id.bt_delete:
                // Confirming the dialog sends a release request for mId; its reply reaches success
                // as tag 1.
                CustomShowDialog.showDialogue(ContainerDetailsActivity.this, "确认放行集装箱 ???", "", "确认", "取消", true);
                CustomShowDialog.setOnSelectListener(new CustomShowDialog.OnSelectListener() {
                    @Override
                    public void onSelect() {
                        mContainerPresent.containerstatus(mId);
                    }
                });


                break;
        }
    }

    @Override
    public void error(Object... obj) {

    }

    @Override
    public void success(Object... obj) {
        switch ((Integer) obj[0]) {
            case 0:
                mDetailsBean = (ContainerDetailsBean) obj[1];
                ContainerDetailsBean.DataBean data = mDetailsBean.getData();
                mId = data.getId();
                mBk_name.setText(data.getOutsubscribe().getCustomer_name());
                mTv_monad.setText("单号 : " + data.getOutsubscribe().getReserve_id());
                mContainer_no = data.getContainer_no();
                mTv_car_number.setText(mContainer_no);
                mLeave_car = data.getLeave_car();
                mTv_car_pai.setText(mLeave_car);
                mTv_j_time.setText(data.getDate_time());

                // Only an exactly empty leave time is replaced by 未放行 (not released); any other
                // value is shown as it comes.
                if ("".equals(data.getLeave_time())) {
                    mTv_c_time.setText("未放行");
                } else {
                    mTv_c_time.setText(data.getLeave_time());
                }

                mTv_depe_name.setText(data.getCreate_name());
                // The create time, not a name, is what goes into the tv_ck_name view.
                mTv_ck_name.setText(data.getCreate_time());
                mRemark = data.getRemark();
                mEt_remark.setText(mRemark);
                mTv_yes.setText(data.getStatus_str());

                // Status "0" is the only value that shows the release button; every other status
                // hides it.
                if(data.getStatus().equals("0")){
                    mBt_delete.setVisibility(View.VISIBLE);
                }else{
                    mBt_delete.setVisibility(View.GONE);
                }
                break;

            case 1:
                BaseBean bean = (BaseBean) obj[1];
                // Code 200 shows a success toast and closes the screen, 401 shows the server's
                // message and stays, and any other code is ignored.
                if (bean.getCode().equals("200")) {
                    ToastUtil.showToast("放行成功");
                    finish();
                } else if (bean.getCode().equals("401")) {
                    ToastUtil.showToast(bean.getMsg());
                }
                break;
        }
    }
}
