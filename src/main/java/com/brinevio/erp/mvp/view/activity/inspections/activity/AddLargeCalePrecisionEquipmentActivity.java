/*
 * Screen for adding or editing one entry of the big-equipment list in a loaded inspection detail.
 * initDatas reads the id, op, type and position extras and asks the presenter for the detail.
 * Success code 0 stores the list and record id, and in edit mode (type 1) it fills the form from
 * the entry at position. Saving comes from the header save button or the left area's prompt. It
 * writes the form into that entry or a new one, turns only that entry into JSON and sends it with
 * ysdetails. Success codes 3 (save) and 6 (delete) close the screen. The yes/no field is filled
 * from a bottom popup list.
 */
package com.brinevio.erp.mvp.view.activity.inspections.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.BkExtrasJBAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.view.activity.inspections.bean.HCDetailBean;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddLargeCalePrecisionEquipmentActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon, ispay;
    private LinearLayout ispay_l;
    private PopupWindow mPopupWindow;
    private EditText money, name, balance, sum;
    private Button delete;
    /**
     * 1 means edit the entry at position. Any other value, including the 0 default when the extra
     * is missing, means add a new entry.
     */
    private int typeV;
    private HCDetailBean hcDetailBean;
    /**
     * Id of the plant detail record, taken from the loaded detail; every save sends it as the
     * first ysdetails argument.
     */
    private String bcId;
    /**
     * Options for the popup. It is replaced with a fresh list each time a picker opens, so earlier
     * options never pile up.
     */
    private List<String> mListString = new ArrayList<>();
    private ListView mPopListView;
    /**
     * Stays null until success code 0 arrives; commit checks it to refuse saving while the detail
     * is still loading.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.BigequipmentBean> bigequipmentBeanList;
    private HCDetailBean.DataBean.PlantdetailBean.BigequipmentBean bigequipmentBean;
    /**
     * Index of the entry being edited, from the position extra (0 if absent); used only in edit
     * mode and by delete.
     */
    private int position;

    @Override
    public void onClick(View view) {
        // Dispatches the header's left area, the save button and the yes/no row by view id; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.rl_left:
                // Asks before leaving. 是 runs commit, which may finish the screen once a save
                // succeeds, and 否 closes without sending anything.
                new AlertDialog.Builder(this)
                        .setTitle("保存")
                        .setMessage("需要保存吗？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                commit();
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).show();
                break;
            case R.id.right_icon:
                commit();
                break;
            case R.id.ispay_l:
                // The yes/no choice is a fixed two-row list; for example, tapping row 0 in the
                // popup sets ispay's text to 是.
                mListString = new ArrayList<>();
                mListString.add("是");
                mListString.add("否");
                showType(mListString, ispay);
                break;
        }
    }

    /**
     * The progress dialog is shown before the check. Only when all five fields are empty does the
     * screen close without a request; if even one field is filled and the detail has loaded, all
     * five are sent, with the empty ones as empty strings.
     */
    private void commit() {
        showDialog(true);
        // The test reads the live field text, so in edit mode the loaded values count as filled.
        // Clearing all five and saving closes the screen without changing the entry.
        if (balance.getText().toString().equals("") && name.getText().toString().equals("") && money.getText().toString().equals("") && ispay.getText().toString().equals("") && sum.getText().toString().equals("")) {
            showDialog(false);
            finish();
        } else if (bigequipmentBeanList == null) {
            showDialog(false);
            ToastUtil.showToast("数据加载中，请稍后");
        } else {
            // Edit mode overwrites the entry at position in place before serializing it; the
            // dialog stays up until success or error hides it.
            if (typeV == 1) {
                bigequipmentBeanList.get(position).setIspay(ispay.getText().toString());
                bigequipmentBeanList.get(position).setName(name.getText().toString());
                bigequipmentBeanList.get(position).setMoney(money.getText().toString());
                bigequipmentBeanList.get(position).setBalance(balance.getText().toString());
                bigequipmentBeanList.get(position).setSum(sum.getText().toString());
                String json = toJson(bigequipmentBeanList.get(position));
                // Only the sixth argument carries data here, the JSON of the one entry; the
                // main-equipment screen uses the fifth. The reply arrives as success code 3.
                mInspectionsPresent.ysdetails(bcId, "", "", "", "", json, "", "", "", "");
            } else {
                // Any type other than 1 appends a new entry instead of editing one.
                addList();
            }
        }
    }

    /**
     * Builds a fresh bean from the form, appends it to the loaded list and sends just that bean.
     * commit calls it only after its all-empty and null-list checks have passed.
     */
    private void addList() {
        bigequipmentBean = new HCDetailBean.DataBean.PlantdetailBean.BigequipmentBean();
        // Repeats commit's all-empty test. When it holds, the dialog is hidden and a prompt to
        // enter content is shown instead of a request.
        if (balance.getText().toString().equals("") && name.getText().toString().equals("") && money.getText().toString().equals("") && ispay.getText().toString().equals("") && sum.getText().toString().equals("")) {
            showDialog(false);
            ToastUtil.showToast("请输入内容！");
        } else {
            bigequipmentBean.setBalance(balance.getText().toString());
            bigequipmentBean.setName(name.getText().toString());
            bigequipmentBean.setSum(sum.getText().toString());
            bigequipmentBean.setIspay(ispay.getText().toString());
            bigequipmentBean.setMoney(money.getText().toString());
            // The local list gains the entry before the server confirms it; success code 3 then
            // closes the screen.
            bigequipmentBeanList.add(bigequipmentBean);
            String json = toJson(bigequipmentBean);
            mInspectionsPresent.ysdetails(bcId, "", "", "", "", json, "", "", "", "");
        }
    }

    @Override
    protected void initViews() {
        // Wires the header's left area and save button, the five inputs, the yes/no row and the
        // delete button.
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("添加设备");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("保存");
        money = (EditText) $(R.id.money);
        name = (EditText) $(R.id.name);
        balance = (EditText) $(R.id.balance);
        sum = (EditText) $(R.id.sum);
        ispay = (TextView) $(R.id.ispay);
        ispay_l = (LinearLayout) $(R.id.ispay_l);
        ispay_l.setOnClickListener(this);
        delete = (Button) $(R.id.delete);
        // Delete reads the id of the entry at position and parses it as an int. It relies on
        // success code 0 having loaded the list, which is also the only place the button is made
        // visible, in edit mode. The reply arrives as success code 6.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInspectionsPresent.delInS("del", Integer.parseInt(bigequipmentBeanList.get(position).getId()));
            }
        });
    }

    @Override
    public void success(Object... args) {
        // args[0] is the request code and args[1] its result; codes other than 0, 3 and 6 are
        // ignored.
        int url = (int) args[0];
        switch (url) {
            case 0:
                hcDetailBean = (HCDetailBean) args[1];
                // Saving and delete both need this list and bcId, so they work only after this
                // branch has run.
                bigequipmentBeanList = hcDetailBean.getData().getPlantdetail().getBigequipment();
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                // In edit mode the form is filled from the entry at position so the user edits
                // existing values; add mode leaves the form as laid out.
                if (typeV == 1) {
                    delete.setVisibility(View.VISIBLE);
                    name.setText(hcDetailBean.getData().getPlantdetail().getBigequipment().get(position).getName());
                    ispay.setText(hcDetailBean.getData().getPlantdetail().getBigequipment().get(position).getIspay());
                    money.setText(hcDetailBean.getData().getPlantdetail().getBigequipment().get(position).getMoney());
                    balance.setText(hcDetailBean.getData().getPlantdetail().getBigequipment().get(position).getBalance());
                    sum.setText(hcDetailBean.getData().getPlantdetail().getBigequipment().get(position).getSum());
                }
                break;
            // Save reply from ysdetails: hides the dialog and closes the screen.
            case 3:
                showDialog(false);
                BaseBean commitbean = (BaseBean) args[1];
                finish();
                break;
            // Delete reply from delInS, handled the same way as a save.
            case 6:
                showDialog(false);
                BaseBean delbean = (BaseBean) args[1];
                finish();
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // A failure only hides the dialog and the screen stays open. After a failed detail load
        // the list stays null, so later saves of a non-empty form show the loading toast.
        showDialog(false);
    }

    /**
     * Keys for the detail request, copied from the intent's id and op extras.
     */
    private String mId;
    private String mOp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_large_cale;
    }

    @Override
    public void initDatas() {
        // The presenter call follows the extras, so the request uses the id and op just read; its
        // reply is success code 0.
        super.initDatas();
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mOp = intent.getStringExtra("op");
        typeV = intent.getIntExtra("type", 0);
        position = intent.getIntExtra("position", 0);
        mInspectionsPresent.hcdetail(mOp, mId);

    }

    /**
     * Shows the given options as a bottom popup and writes the tapped option into view. Each close
     * path dismisses the window and clears mPopupWindow, so a new window is built on every call.
     */
    private void showType(List<String> type, TextView view) {
        View pop = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = pop.findViewById(R.id.title);
        title.setText("请选择");
        pop.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        mPopListView = pop.findViewById(R.id.pop);
        // Tapping the background closes the popup the same way as cancel, leaving view unchanged.
        pop.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        BkExtrasJBAdapter mPopAdapter = new BkExtrasJBAdapter(type);
        mPopListView.setAdapter(mPopAdapter);
        // Full width with height wrapped to the list, shown at the bottom of the screen with no
        // offset.
        mPopupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置外部可点击
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(pop, Gravity.BOTTOM, 0, 0);
        mPopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Here position is the tapped row, not the field of the same name. The popup is
                // closed before the chosen text is set.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                view.setText(type.get(position));
            }
        });
    }
}
