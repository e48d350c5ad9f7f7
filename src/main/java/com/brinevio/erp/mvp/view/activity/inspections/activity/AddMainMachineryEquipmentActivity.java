/*
 * Screen for adding or editing one main-equipment entry of a loaded inspection detail, with six
 * fields. Name, money and sum are typed in, while type, state and work are chosen from option
 * lists that come with the detail. initDatas reads the id, op, type and position extras and
 * requests the detail. Success code 0 keeps the option lists, the main-equipment list and the
 * record id, and in edit mode (type 1) fills the form from the entry at position. Saving writes
 * the form into that entry or a new one and sends only that entry as JSON through ysdetails; codes
 * 3 and 6 then close the screen. A failed request shows a toast and, if the detail never loaded,
 * closes the screen.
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

public class AddMainMachineryEquipmentActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    /**
     * Picker-backed fields: their text is set only from the popup or from the loaded entry.
     */
    private TextView type, state, work;
    private PopupWindow mPopupWindow;
    private LinearLayout type_l, state_l, work_l;
    private EditText sum, money, name;
    private Button delete;
    /**
     * 1 means edit the entry at position. Any other value, including the 0 default when the extra
     * is missing, means add a new entry.
     */
    private int typeV;
    /**
     * Id of the plant detail record from the loaded detail, sent as the first ysdetails argument
     * on every save.
     */
    private String bcId;
    private HCDetailBean hcDetailBean;
    /**
     * Options for the current popup, rebuilt from scratch each time a picker row is tapped.
     */
    private List<String> mListString = new ArrayList<>();
    /**
     * Source for the state picker; only the first element's detail values are offered.
     */
    private List<HCDetailBean.DataBean.InformationBean.FacilityBean> facilityBeanList;
    /**
     * Source for the type picker, read the same way from its first element.
     */
    private List<HCDetailBean.DataBean.InformationBean.DeviceBean> deviceBeanList;
    /**
     * Source for the work picker, read the same way from its first element.
     */
    private List<HCDetailBean.DataBean.InformationBean.WorkingBean> workingBeanList;
    /**
     * Stays null until success code 0 arrives; commit refuses to save while it is null.
     */
    private List<HCDetailBean.DataBean.PlantdetailBean.MainequipmentBean> mainequipmentBeanList;
    private HCDetailBean.DataBean.PlantdetailBean.MainequipmentBean mainequipmentBean;
    private ListView mPopListView;
    /**
     * Index of the entry being edited, from the position extra (0 if absent); used in edit mode
     * and by delete.
     */
    private int position;

    @Override
    public void onClick(View view) {
        // Dispatches the header's left area, the save button and the three picker rows by view id;
        // any other id does nothing.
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
            case R.id.state_l:
                mListString = new ArrayList<>();
                // Before the detail loads, or when the server sends no facility group, the tap
                // does nothing. Otherwise the first group's detail values become the options; for
                // example, values A and B give a two-row popup whose pick fills state.
                if (facilityBeanList == null || facilityBeanList.isEmpty()) break;
                for (int i = 0; i < facilityBeanList.get(0).getDetail().size(); i++) {
                    mListString.add(facilityBeanList.get(0).getDetail().get(i).getVal());
                }
                showType(mListString, state);
                break;
            case R.id.type_l:
                mListString = new ArrayList<>();
                // Same pattern, with the first device group feeding the type field.
                if (deviceBeanList == null || deviceBeanList.isEmpty()) break;
                for (int i = 0; i < deviceBeanList.get(0).getDetail().size(); i++) {
                    mListString.add(deviceBeanList.get(0).getDetail().get(i).getVal());
                }
                showType(mListString, type);
                break;
            case R.id.work_l:
                mListString = new ArrayList<>();
                // Same pattern, with the first working group feeding the work field.
                if (workingBeanList == null || workingBeanList.isEmpty()) break;
                for (int i = 0; i < workingBeanList.get(0).getDetail().size(); i++) {
                    mListString.add(workingBeanList.get(0).getDetail().get(i).getVal());
                }
                showType(mListString, work);
                break;
        }
    }

    private void commit() {
        // The progress dialog is raised before any check. Each branch that sends nothing lowers it
        // again; otherwise success or error lowers it.
        showDialog(true);
        // The test reads the live text of all six fields, including the picked ones. In edit mode
        // the loaded values count as filled, so the screen closes without a request only when
        // every field has been cleared.
        if (work.getText().toString().equals("") && name.getText().toString().equals("") && money.getText().toString().equals("") && type.getText().toString().equals("") && state.getText().toString().equals("") && sum.getText().toString().equals("")) {
            showDialog(false);
            finish();
        } else if (mainequipmentBeanList == null) {
            showDialog(false);
            ToastUtil.showToast("数据加载中，请稍后");
        } else {
            // Edit mode overwrites the entry at position in place, then serializes only that
            // entry.
            if (typeV == 1) {
                mainequipmentBeanList.get(position).setWork(work.getText().toString());
                mainequipmentBeanList.get(position).setName(name.getText().toString());
                mainequipmentBeanList.get(position).setMoney(money.getText().toString());
                mainequipmentBeanList.get(position).setType(type.getText().toString());
                mainequipmentBeanList.get(position).setState(state.getText().toString());
                mainequipmentBeanList.get(position).setSum(sum.getText().toString());
                String json = toJson(mainequipmentBeanList.get(position));
                // The entry's JSON goes in the fifth argument and the rest are empty; the
                // big-equipment screen uses the sixth. The reply is success code 3.
                mInspectionsPresent.ysdetails(bcId, "", "", "", json, "", "", "", "", "");
            } else {
                addList();
            }
        }
    }

    /**
     * Builds a fresh bean from the form, appends it to the loaded list and sends just that bean.
     * commit calls it only after its all-empty and null-list checks have passed.
     */
    private void addList() {
        mainequipmentBean = new HCDetailBean.DataBean.PlantdetailBean.MainequipmentBean();
        // Repeats commit's all-empty test. When it holds, the dialog is hidden and a prompt to
        // enter content is shown instead of a request.
        if (work.getText().toString().equals("") && name.getText().toString().equals("") && money.getText().toString().equals("") && type.getText().toString().equals("") && state.getText().toString().equals("") && sum.getText().toString().equals("")) {
            showDialog(false);
            ToastUtil.showToast("请输入内容！");
        } else {
            mainequipmentBean.setState(state.getText().toString());
            mainequipmentBean.setName(name.getText().toString());
            mainequipmentBean.setSum(sum.getText().toString());
            mainequipmentBean.setType(type.getText().toString());
            mainequipmentBean.setMoney(money.getText().toString());
            mainequipmentBean.setWork(work.getText().toString());
            // The local list gains the entry before the server confirms it; success code 3 then
            // closes the screen.
            mainequipmentBeanList.add(mainequipmentBean);
            String json = toJson(mainequipmentBean);
            mInspectionsPresent.ysdetails(bcId, "", "", "", json, "", "", "", "", "");
        }
    }

    @Override
    protected void initViews() {
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mRl_left.setOnClickListener(this);
        mDescribe = (TextView) $(R.id.describe);
        mDescribe.setText("添加设备");
        mRight_icon = (TextView) $(R.id.right_icon);
        mRight_icon.setOnClickListener(this);
        mRight_icon.setText("保存");
        type = (TextView) $(R.id.type);
        state = (TextView) $(R.id.state);
        work = (TextView) $(R.id.work);
        type_l = (LinearLayout) $(R.id.type_l);
        state_l = (LinearLayout) $(R.id.state_l);
        work_l = (LinearLayout) $(R.id.work_l);
        // Tapping a picker row, not the text itself, opens that field's options.
        type_l.setOnClickListener(this);
        state_l.setOnClickListener(this);
        work_l.setOnClickListener(this);
        sum = (EditText) $(R.id.sum);
        money = (EditText) $(R.id.money);
        name = (EditText) $(R.id.name);
        delete = (Button) $(R.id.delete);
        // Delete parses the id of the entry at position as an int. It relies on success code 0
        // having loaded the list, which is also the only place the button is made visible, in edit
        // mode. The reply arrives as success code 6.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInspectionsPresent.delInS("del", Integer.parseInt(mainequipmentBeanList.get(position).getId()));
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
                // The three option sources are kept so the picker rows work; until this runs,
                // every picker tap breaks out early.
                facilityBeanList = hcDetailBean.getData().getInformation().getFacility();
                deviceBeanList = hcDetailBean.getData().getInformation().getDevice();
                workingBeanList = hcDetailBean.getData().getInformation().getWorking();
                mainequipmentBeanList = hcDetailBean.getData().getPlantdetail().getMainequipment();
                // Saving and delete need the main-equipment list and bcId, so they work only after
                // this branch has run.
                bcId = hcDetailBean.getData().getPlantdetail().getId();
                // In edit mode all six fields are filled from the entry at position; add mode
                // leaves the form as laid out.
                if (typeV == 1) {
                    delete.setVisibility(View.VISIBLE);
                    name.setText(hcDetailBean.getData().getPlantdetail().getMainequipment().get(position).getName());
                    work.setText(hcDetailBean.getData().getPlantdetail().getMainequipment().get(position).getWork());
                    money.setText(hcDetailBean.getData().getPlantdetail().getMainequipment().get(position).getMoney());
                    state.setText(hcDetailBean.getData().getPlantdetail().getMainequipment().get(position).getState());
                    sum.setText(hcDetailBean.getData().getPlantdetail().getMainequipment().get(position).getSum());
                    type.setText(hcDetailBean.getData().getPlantdetail().getMainequipment().get(position).getType());
                }
                break;
            // Save reply from ysdetails: hides the dialog and closes the screen.
            case 3:
                showDialog(false);
                BaseBean baseBean = (BaseBean) args[1];
                finish();
                break;
            // Delete reply from delInS, handled the same way as a save.
            case 6:
                showDialog(false);
                BaseBean baseBean1 = (BaseBean) args[1];
                finish();
                break;
        }
    }

    @Override
    public void error(Object... args) {
        // Every failure shows a toast. hcDetailBean is set only by success code 0, so a failure
        // before the detail loads closes the screen, as nothing could be picked or saved.
        showDialog(false);
        ToastUtil.showToast("请求失败！");
        if (hcDetailBean == null) {
            finish();
        }
    }

    /**
     * Keys for the detail request, copied from the intent's id and op extras.
     */
    private String mId;
    private String mOp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_main_machinery;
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
