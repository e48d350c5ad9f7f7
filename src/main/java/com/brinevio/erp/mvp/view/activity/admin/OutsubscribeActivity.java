/*
 * Lists outbound reservation orders and lets the user attach a vehicle plate and container number
 * to one of them. The list is requested through mOutsubscribePresent when the screen starts and on
 * every resume. Results come back through success, keyed by a request code in args[0]. Code 0
 * fills the grid and wires item clicks, which store the clicked order's id and position and ask
 * mGodownEntryPresent for vehicles. Code 2 opens the plate picker for the stored order, and code 5
 * reports the add result and reloads; the picker submits the order's existing car records plus one
 * new record as a single list.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.CarAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.CarListBean;
import com.brinevio.erp.mvp.module.Bean.OutCarBean;
import com.brinevio.erp.mvp.module.Bean.OutsubscribeBean;
import com.brinevio.erp.mvp.view.fragment.GodownAdapter;
import com.brinevio.erp.mvp.view.fragment.GodownItem;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OutsubscribeActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    private RecyclerView mRv_car;
    private RelativeLayout mRl_sous;
    private GodownAdapter mAdapter;
    private TextView mDescribe;
    private TextView mRight_icon;
    private PopupWindow mLyPop;
    private CarAdapter mAdapter1;
    /**
     * Backing list of the plate picker, shared with mAdapter1; checked flags are changed on these
     * objects in place.
     */
    private List<CarListBean.DataBean> mDataCar;
    /**
     * Latest list response; the picker's confirm reads the clicked order's existing car records
     * from it by position, so it must be the response the click position came from.
     */
    private OutsubscribeBean mOutsubscribebean;
    /**
     * Order id and list position stored by an item child click and read when the vehicle list
     * arrives as code 2.
     */
    private String id;
    private int mPosition;
    /**
     * Rebuilt on every picker; mCarBeans ends up holding existing records plus the new one,
     * mCarBeans1 only the new one.
     */
    private ArrayList<OutCarBean> mCarBeans = new ArrayList<>();
    private ArrayList<OutCarBean> mCarBeans1 = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsubscribe;
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("出仓预约单");
        mRl_sous = (RelativeLayout) $(R.id.rl_sous);
        mRl_sous.setVisibility(View.VISIBLE);
        mRv_car = (RecyclerView) $(R.id.rv_cc);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests page 1 with size 10000 on every resume, so the list refreshes whenever the
        // screen comes back to the front, such as after NewOutsubscribeActivity closes.
        mOutsubscribePresent.outsubscribe(1, 10000);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mOutsubscribePresent.outsubscribe(1, 10000);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_left:
                this.finish();
                break;
            case R.id.rl_right:
                intent = new Intent(this, NewOutsubscribeActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void success(Object... args) {
        // args[0] must be an Integer, because the cast unboxes it; codes other than 0, 2 and 5 are
        // ignored.
        switch ((int) args[0]) {
            case 0:
                mOutsubscribebean = (OutsubscribeBean) args[1];
                // Declared final so the child-click listener below can read it.
                final List<OutsubscribeBean.DataBeanX.DataBean> dataBeans = mOutsubscribebean.getData().getData();
                List<MultiItemEntity> list2 = new ArrayList<>();
                for (int i = 0; i < dataBeans.size(); i++) {
                    String customer_name = dataBeans.get(i).getCustomer_name();//客户名称
                    String loading_date = dataBeans.get(i).getLoading_date();//预约日期
                    String lading_bill = dataBeans.get(i).getLading_bill();//提单号/提货单号
                    String status_str = dataBeans.get(i).getStatus_str();//状态
                    String depot_name = dataBeans.get(i).getDepot().getDepot_name();//所属仓库
                    String contact = dataBeans.get(i).getContact();//联系人
                    String telephone = dataBeans.get(i).getTelephone();//联系人电话
                    String id = dataBeans.get(i).getId();//id
                    list2.add(new GodownItem(customer_name, loading_date, lading_bill, status_str, depot_name
                            , contact, telephone, id));
                }
                // Each bean adds exactly one GodownItem, so an adapter position indexes dataBeans
                // directly.
                mAdapter = new GodownAdapter(list2);
                GridLayoutManager manager = new GridLayoutManager(this, 3);
                // With 3 spans, an item of view type 3 takes one span, so three such items share a
                // row; any other type takes all three and fills its row alone.
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return mAdapter.getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                    }
                });
                mRv_car.setAdapter(mAdapter);
                mRv_car.setLayoutManager(manager);
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Both values are kept in fields because the vehicle list arrives later in
                        // a separate success call with code 2.
                        id = dataBeans.get(position).getId();
                        mPosition = position;
                        // The reply comes back to success as code 2.
                        mGodownEntryPresent.sub_car("", id, 1, 10000000);
                    }
                });
                break;
            case 2:
                CarListBean carListBean = (CarListBean) args[1];
                mDataCar = carListBean.getData();
                // Uses the position and id from the most recent item click.
                showFreight(mDataCar,mPosition,id);
                break;
            case 5:
                BaseBean baseBean2 = (BaseBean) args[1];
                // Codes are compared as strings; a code other than "200" or "401" gives no
                // feedback.
                if ("200".equals(baseBean2.getCode())) {
                    ToastUtil.showToast("添加成功");
                    // Calling onResume sends the list request again, so the newly added car shows
                    // up.
                    onResume();
                } else if ("401".equals(baseBean2.getCode())) {
                    ToastUtil.showToast(baseBean2.getMsg());
                }
                break;
        }
    }

    /**
     * 选择车牌POP
     */
    private void showFreight(List<CarListBean.DataBean> dataBeans, int position, String id) {
        // 设置日期格式
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Taken once when the picker opens, so the new record carries the opening time, not the
        // time of confirmation.
        Date date1 = new Date(System.currentTimeMillis());
        // Fresh lists, so records built in an earlier picker are not sent again.
        mCarBeans = new ArrayList<>();
        mCarBeans1 = new ArrayList<>();
        View view = View.inflate(this, R.layout.out_sub_item, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("请选择车牌");
        EditText et_salesman = view.findViewById(R.id.et_salesman);
        EditText et_container = view.findViewById(R.id.et_container);
        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps only act while the popup is still showing.
                if (mLyPop.isShowing()) {
                    String car_info = et_salesman.getText().toString().trim();
                    String car_no = et_container.getText().toString().trim();
                    // Both fields are required; the plate can be typed or filled by picking a row
                    // from the list.
                    if ("".equals(car_info)) {
                        ToastUtil.showToast("请输入车牌");
                        return;
                    }
                    if ("".equals(car_no)) {
                        ToastUtil.showToast("请输入集装箱号");
                        return;
                    }
                    if (!"".equals(et_salesman.getText().toString().trim())) {
                        // The request carries the whole car list for the order, so the existing
                        // records are copied first; for example, two existing records plus the new
                        // one send three.
                        List<OutsubscribeBean.DataBeanX.DataBean.EnterCarBean> enter_car = mOutsubscribebean.getData().getData().get(position).getEnter_car();
                        for (int i = 0; i < enter_car.size(); i++) {
                            OutCarBean putin = new OutCarBean();
                            putin.setDate_time(enter_car.get(i).getDate_time());
                            putin.setEnter_car(enter_car.get(i).getEnter_car());
                            putin.setContainer_no(enter_car.get(i).getContainer_no());
                            mCarBeans.add(putin);
                        }
                        OutCarBean putin2 = new OutCarBean();
                        putin2.setDate_time(df.format(date1));
                        putin2.setEnter_car(et_salesman.getText().toString().trim());
                        putin2.setContainer_no(et_container.getText().toString().trim());
                        mCarBeans1.add(putin2);
                        mCarBeans.addAll(mCarBeans1);
                        // Uses the order id passed in; the server's answer returns as code 5.
                        mOutsubscribePresent.addOdCar(id,mCarBeans);
                        mLyPop.dismiss();
                        // Dropped after dismissal; each showFreight call builds a new popup.
                        mLyPop = null;
                    }
                }
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        mAdapter1 = new CarAdapter(this, dataBeans);
        pop.setAdapter(mAdapter1);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: every flag is cleared before the clicked row is checked, and
                // mDataCar is the same list the adapter shows, so positions line up.
                for (CarListBean.DataBean vehicleList : mDataCar) {
                    vehicleList.setChecked(false);
                }
                mDataCar.get(position).setChecked(true);
                et_salesman.setText(mDataCar.get(position).getCar_number());
                mAdapter1.notifyDataSetChanged();
            }
        });
        // 新建popwindow，两个参数分别为宽高
        mLyPop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置popwindow的焦点模式
        mLyPop.setFocusable(true);
        // 点击窗口的外部可以消失
        mLyPop.setOutsideTouchable(true);
        // Pans the window when the keyboard opens so the focused text field stays visible.
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 设置popwindow显示的位置
        mLyPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the activity to 20% opacity while the popup is open.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.alpha = .2f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attr);
        //监听pop关闭
        mLyPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on any dismissal, including a tap outside, confirm or
                // cancel.
                darkenBackground(1f);
            }
        });
    }

    // 设置窗口背景透明度
    private void darkenBackground(Float f) {
        // Applies the given alpha to the whole activity window; 1f is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Empty, so a failed request leaves the screen as it was with no message.
     */
    @Override
    public void error(Object... args) {

    }
}
