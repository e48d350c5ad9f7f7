/*
 * Shows the details of a supplier vehicle release slip and lets the user open it for editing or
 * confirm the release. initDatas reads sub_id, name and TYPE from the launching intent and asks
 * mCarThroughPresent for the details, and onResume asks again. Results arrive through success,
 * with a type code in obj[0] and the payload in obj[1]: 4 fills the screen from a LeaveDetailsBean
 * and keeps it in mLeavedetailsbean, and 6 handles the release reply. Editing waits until a
 * details response is stored, and the release request is sent only after the user confirms in a
 * dialog.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.yw.AddCarListAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.LeaveDetailsBean;
import com.brinevio.erp.mvp.view.fragment.AddCarItem;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.zhl.cbdialog.CBDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//供应商车辆放行单详情
public class AddCarDetailsActivity extends BaseActivity implements View.OnClickListener {

    private TextView mDescribe;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private RelativeLayout mRl_left;
    private ImageView mImg_icon;
    private TextView mBk_name;
    private TextView mTv_monad;
    private TextView mTv_time;
    private TextView mTv_car_number;
    private RecyclerView mRv_add_car_list;
    private TextView mTv_total_num;
    private EditText mEt_remark;

    private TextView mTv_yes;
    private TextView mTv_j_time;

    private TextView mTv_c_time;//已放行的时候
    private RelativeLayout mRl_jr_car;
    private TextView mTv_create_name;
    private TextView mTv_create_time;
    private TextView mTv_depe_name;
    private TextView mTv_ck_name;
    private TextView mTv_cw_name;

    private Button mBt_delete;//确认放行
    /**
     * 接收传递过来的id
     */
    private String mSub_id;

    /**
     * 接收传递过来的名称
     */
    private String mName;
    /**
     * 放行单详情
     */
    private LeaveDetailsBean mLeavedetailsbean;
    /**
     * Rebuilt on each details response, and read by the grid's span lookup.
     */
    private AddCarListAdapter mAdapter;
    /**
     * 传递过来的tag判断
     */
    private String mTYPE;

    /**
     * Binds the views, sets the header and button captions, and routes the clicks for back, edit
     * and release to onClick.
     */
    @Override
    protected void initViews() {
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mDescribe.setText("供应商车辆放行单详情");
        mRight_icon.setText("编辑");

        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mImg_icon = (ImageView) $(R.id.img_icon);
        mBk_name = (TextView) $(R.id.bk_name);
        mTv_monad = (TextView) $(R.id.tv_monad);
        mTv_time = (TextView) $(R.id.tv_time);
        mTv_car_number = (TextView) $(R.id.tv_car_number);

        mTv_yes = (TextView) $(R.id.tv_yes);
        mTv_j_time = (TextView) $(R.id.tv_j_time);
        mTv_c_time = (TextView) $(R.id.tv_c_time);

        mTv_create_name = (TextView) $(R.id.tv_create_name);
        mTv_create_time = (TextView) $(R.id.tv_create_time);
        mRv_add_car_list = (RecyclerView) $(R.id.rv_add_car_list);
        mTv_total_num = (TextView) $(R.id.tv_total_num);
        mEt_remark = (EditText) $(R.id.et_remark);

        // Hidden by success when the slip is not yet released; no shown code makes it visible
        // again.
        mRl_jr_car = (RelativeLayout) $(R.id.rl_jr_car);//没有完就不显示

        mTv_depe_name = (TextView) $(R.id.tv_depe_name);
        mTv_ck_name = (TextView) $(R.id.tv_ck_name);
        mTv_cw_name = (TextView) $(R.id.tv_cw_name);
        mBt_delete = (Button) $(R.id.bt_delete);
        mBt_delete.setText("确认放行");

        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mRight_icon.setOnClickListener(this);
        mBt_delete.setOnClickListener(this);

    }

    /**
     * The three extras are null if the caller did not supply them. sub_id is then passed to
     * leaveDetails and throughCar as it stands, name becomes the title text, and TYPE is only
     * forwarded to the edit screen.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        mSub_id = intent.getStringExtra("sub_id");
        mName = intent.getStringExtra("name");
        mTYPE = intent.getStringExtra("TYPE");
        mCarThroughPresent.leaveDetails(mSub_id);

    }

    /**
     * Requests the details again on each resume, so returning from AddCarThroughActivity shows the
     * edited slip. The same request is also made in initDatas.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mCarThroughPresent.leaveDetails(mSub_id);
    }

    @Override
    public void onClick(View view) {
        // The edit icon and its surrounding layout share one case, so a tap on either one opens
        // the editor.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.right_icon:
            case R.id.rl_right:
                //编辑
                if (mLeavedetailsbean == null) {
                    break;
                }
                // A slip whose status string reads 已放行 (released) can't be edited, so only a toast
                // is shown. Any other status, including a null one, opens the editor with the same
                // three extras this screen received.
                if ("已放行".equals(mLeavedetailsbean.getData().getStatus_str())) {
                    ToastUtil.showToast("对不起车辆已放行无法修改");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("TYPE", mTYPE);
                    intent.putExtra("sub_id", mSub_id);
                    intent.putExtra("name", mName);
                    intent.setClass(this, AddCarThroughActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.bt_delete:
                //确认放行
                ToastUtil.showToast("时间" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
                // Nothing is sent when the button is pressed; the release request goes out only
                // from the dialog's confirm button, and its result comes back through success with
                // type 6.
                new CBDialogBuilder(this)
                        .setTouchOutSideCancelable(true)
                        .showCancelButton(true)
                        .setTitle("确认放行车辆 ??")
                        .setMessage("")
                        .setConfirmButtonText("确认")
                        .setCancelButtonText("取消")
                        .setDialogAnimation(CBDialogBuilder.DIALOG_ANIM_SLID_BOTTOM)
                        .setButtonClickListener(true, new CBDialogBuilder.onDialogbtnClickListener() {
                            @Override
                            public void onDialogbtnClick(Context context, Dialog dialog, int which) {
                                switch (which) {
                                    case 0://确认按钮点击事件
                                        mCarThroughPresent.throughCar(mSub_id);
                                        break;
                                    case 1://取消按钮点击事件
                                        Toast.makeText(context, "点击了取消按钮", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }
                        })
                        .create().show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_car_details;
    }

    /**
     * obj[0] is cast to int, so it must be a boxed Integer. Codes other than 4 and 6 are ignored.
     */
    @Override
    public void success(Object... obj) {
        int type = (int) obj[0];
        switch (type) {
            case 4://供应商车辆详情
                mLeavedetailsbean = (LeaveDetailsBean) obj[1];
                LeaveDetailsBean.DataBean data = mLeavedetailsbean.getData();
                // Every link in the getSubscribe().getCustomer() chain must be non-null, or the
                // whole fill stops here with an exception.
                Glide.with(this).load(data.getSubscribe().getCustomer().getCus_head_pic()).into(mImg_icon);
                mBk_name.setText(mName);
                mTv_monad.setText("单号 :" + data.getSubscribe().getReserve_id());
                mTv_time.setText(data.getSubscribe().getStart_time() + "至" + data.getSubscribe().getEnd_time());
                List<LeaveDetailsBean.DataBean.SubscribeBean.EnterCarBean> enter_car = data.getSubscribe().getEnter_car();
                mTv_car_number.setText(data.getLeave_car());
                String date_time;

                // The released branch sets both the entry and leave times. Each loop only writes
                // the same text once per enter_car entry, so with an empty enter_car list the time
                // views keep their previous text.
                if ("已放行".equals(data.getStatus_str())) {
                    for (int i = 0; i < enter_car.size(); i++) {
                        mTv_j_time.setText(data.getDate_time());
                        String leave_time = data.getLeave_time();
                        mTv_c_time.setText(leave_time);
                    }
                    mTv_yes.setText(data.getStatus_str());
                    // The release button is shown or hidden on every response, so it tracks the
                    // latest status.
                    mBt_delete.setVisibility(View.GONE);
                } else {
                    mRl_jr_car.setVisibility(View.GONE);
                    for (int i = 0; i < enter_car.size(); i++) {
                        date_time = data.getDate_time();
                        mTv_j_time.setText(date_time);

                    }
                    mBt_delete.setVisibility(View.VISIBLE);
                    mTv_yes.setText(data.getStatus_str());
                }

                mTv_create_name.setText(data.getCreate_name());
                mTv_create_time.setText(data.getCreate_time());
                mTv_depe_name.setText(data.getSupplier().getCus_full_name());
                mTv_ck_name.setText(data.getDepot().getDepot_name());
                // Joins the position names with 、 so that A1, B2 and C3 give A1、B2、C3, and an
                // empty list gives empty text. Because the test is on the text built so far, an
                // empty first name makes the next one start over: "" then B2 gives B2.
                String yes = "";
                for (int i = 0; i < data.getPosition_arr().size(); i++) {
                    if ("".equals(yes)) {
                        yes = data.getPosition_arr().get(i).getPosition_name();
                    } else {
                        yes = yes + "、" + data.getPosition_arr().get(i).getPosition_name();
                    }
                }
                mTv_cw_name.setText(yes);
                List<LeaveDetailsBean.DataBean.LeaveCargoBean> leave_cargo = data.getLeave_cargo();
                List<MultiItemEntity> list1 = new ArrayList<>();
                // Each cargo line becomes an AddCarItem that holds its name and its count as
                // strings.
                for (int i = 0; i < leave_cargo.size(); i++) {
                    String name = leave_cargo.get(i).getName();
                    String number = leave_cargo.get(i).getNumber();
                    AddCarItem item1 = new AddCarItem(name, number);
                    list1.add(item1);
                }
                mAdapter = new AddCarListAdapter(list1);
                // The grid has three columns. An item of view type 3 takes one cell, and any other
                // type fills the whole row. For example, the types [1,3,3,3,3] give one full row,
                // then three cells, then a final row holding one cell.
                final GridLayoutManager manager = new GridLayoutManager(AddCarDetailsActivity.this, 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });

                mRv_add_car_list.setAdapter(mAdapter);
                mRv_add_car_list.setLayoutManager(manager);
                mTv_total_num.setText("总件数 :" + data.getTotal_num());
                mEt_remark.setText(data.getRemark());

                break;

            case 6://供应商车辆放行
                // The code is compared as a string. On 200 the screen closes after the toast. On
                // 401 the server message is shown. Any other code gives no feedback, and the
                // button stays visible.
                BaseBean bean = (BaseBean) obj[1];
                if ("200".equals(bean.getCode())) {
                    ToastUtil.showToast("车辆放行成功");
                    mBt_delete.setVisibility(View.GONE);
                    finish();
                } else if ("401".equals(bean.getCode())) {
                    ToastUtil.showToast(bean.getMsg());
                }
                break;
        }
    }

    /**
     * Failed requests show nothing and leave the views as the last success left them.
     */
    @Override
    public void error(Object... obj) {

    }
}
