/*
 * Lets the user build or edit an asset purchase request: a reason, a list of line items and a
 * chosen approval workflow, which are then sent through the presenter. initDatas reads the intent;
 * in edit mode it also copies the existing detail rows into sg_list and shows the approval
 * history. Tapping ll1 fetches the workflow options once through the presenter and caches the
 * reply in mResponse. A popup then lists the options, and picking one sets mFid and shows that
 * workflow's rules. Line items are added in a bottom popup and removed from the list. Commit
 * checks fid, items and reason in turn, turns sg_list into JSON and calls save or edit. success()
 * handles request codes 0 (options loaded), 1 (saved) and 2 (edited).
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.brinevio.erp.ErpApp;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.SGAdapter;
import com.brinevio.erp.adapter.extras.ExtrasAdapter;
import com.brinevio.erp.adapter.workflow.WorkFlowAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.SGBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.SgResponse;
import com.brinevio.erp.mvp.module.extras.NewWorkflowBean;
import com.brinevio.erp.mvp.module.extras.admin.SGExtrasResponse;
import com.brinevio.erp.mvp.view.activity.admin.AdminDetailInfoActivity;
import com.brinevio.erp.Untils.EditTextLimitUtil;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申购新建
 */
public class SGNewActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Purchase reason input; initListeners ties it to tv_cound through EditTextLimitUtil, and its
     * trimmed text is sent on commit.
     */
    private EditText et6;
    private RelativeLayout rl_left, rl_right;
    private TextView right_icon,tv_cound;
    private TextView describe;
    private LinearLayout ll1;
    private TextView tv1;
    private RecyclerView mRv_sg;
    private RelativeLayout mAddlf;
    /**
     * Shared by the line-item popup and the workflow popup; every dismiss path in this class sets
     * it back to null, so it refers only to the most recently shown popup.
     */
    private PopupWindow mPopupWindow;
    /**
     * Fields of the line-item popup; showInPut reassigns them each time it inflates a fresh
     * layout.
     */
    private EditText et1, et2, et3, et4, et5;
    private Button new_commit;
    private RecyclerView detailInfo;
    private SGAdapter mAdapter;
    /**
     * Cached reply for request code 0; once it is non-null, tapping ll1 reuses it instead of
     * requesting again.
     */
    private SGExtrasResponse mResponse;
    private String new_name;
    private String new_op;
    private String new_id;
    /**
     * Id of the chosen workflow, taken from the "fid" extra when editing or from the workflow
     * popup; commit refuses while it is empty.
     */
    private String mFid;
    /**
     * Line items shown in mRv_sg; the same list object is handed to the adapter on every change
     * and is serialized to JSON on commit.
     */
    private ArrayList<SGBean> sg_list = new ArrayList<>();
    private boolean mIsFromEdit;
    /**
     * Id of the request being edited; it is sent only by editSG.
     */
    private String mEditId;

    @Override
    protected void initViews() {
        mRv_sg = (RecyclerView) $(R.id.rv_sg);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
        right_icon = (TextView) $(R.id.right_icon);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        right_icon.setTextSize(12f);
        rl_left = (RelativeLayout) $(R.id.rl_left);
        describe = (TextView) $(R.id.describe);
        ll1 = (LinearLayout) $(R.id.ll1);
        tv1 = (TextView) $(R.id.tv1);
        tv_cound = (TextView) $(R.id.tv_count);
        new_commit = (Button) $(R.id.new_commit);
        et6 = (EditText) $(R.id.et6);
        mAddlf = (RelativeLayout) $(R.id.addlf);
        mAdapter = new SGAdapter(R.layout.wg_item);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRv_sg.setAdapter(mAdapter);
        mRv_sg.setLayoutManager(new LinearLayoutManager(this));
        // The tv3 child of a row deletes that row; the list view is hidden once the last item goes
        // and is made visible again by the makeSure handler.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv3:
                        sg_list.remove(position);
                        if (sg_list.size() == 0) {
                            mRv_sg.setVisibility(View.GONE);
                        }
                        mAdapter.setNewData(sg_list);
                        break;
                }
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent dataIntent = getIntent();
        new_name = dataIntent.getStringExtra("new_name");
        new_op = dataIntent.getStringExtra("new_op");
        new_id = dataIntent.getStringExtra("new_id");
        mEditId = dataIntent.getStringExtra("id");
        // Detail rows of an existing request are copied field by field into SGBean so they match
        // the beans added by hand. For example, two rows in flow1 give sg_list two entries before
        // the user adds anything.
        ArrayList<SgResponse.DataBean.SgDetailsBean> flow1 = (ArrayList<SgResponse.DataBean.SgDetailsBean>) dataIntent.getSerializableExtra("flow1");
        if (flow1 != null) {
            for (int i = 0; i < flow1.size(); i++) {
                SGBean sgBean = new SGBean();
                sgBean.setSgdetail_name(flow1.get(i).getSgdetail_name());
                sgBean.setSgdetail_guige(flow1.get(i).getSgdetail_guige());
                sgBean.setSgdetail_count(flow1.get(i).getSgdetail_count());
                sgBean.setSgdetail_useplace(flow1.get(i).getSgdetail_useplace());
                sgBean.setSgdetail_price(flow1.get(i).getSgdetail_price());
                sg_list.add(sgBean);
            }
            // Only the adapter data changes here; mRv_sg visibility is left as the layout sets it.
            mAdapter.setNewData(sg_list);
        }

        String reason = dataIntent.getStringExtra("reason");
        mIsFromEdit = dataIntent.getBooleanExtra("isFromEdit", false);
        mFid = dataIntent.getStringExtra("fid");
        // History entries from the intent, passed together with the "size" extra to
        // JbHistoryRecycleAdapter in edit mode only.
        ArrayList workFlowBeanList = (ArrayList) dataIntent.getSerializableExtra("flow");
        int mSize = dataIntent.getIntExtra("size", 0);

        // Edit mode hides the history button, prefills the reason and shows history in a
        // one-column grid. New mode shows the history button and a horizontal list that waits for
        // a workflow choice.
        if (mIsFromEdit) {
            right_icon.setText("");
            describe.setText("申购修改");
            tv1.setText("资产申购");
            et6.setText(reason);
            detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
            detailInfo.setAdapter(new JbHistoryRecycleAdapter(workFlowBeanList, mSize));
        } else {
            right_icon.setText("历史记录");
            describe.setText("新建申购");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        EditTextLimitUtil.limit(et6,tv_cound);
        rl_left.setOnClickListener(this);
        ll1.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        new_commit.setOnClickListener(this);
        mAddlf.setOnClickListener(this);
    }

    @Override
    public void success(Object... objects) {
        // objects[0] is the request code: 0 is the workflow options, 1 is a save and 2 is an edit;
        // each case closes the progress dialog first.
        switch ((int) objects[0]) {
            case 0:
                showDialog(false);
                mResponse = (SGExtrasResponse) objects[1];
                // The popup opens automatically only when the request came from an ll1 tap.
                if (isFlow){
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case 1:
                showDialog(false);
                String data = ((BaseBean) objects[1]).getData();
                // The screen closes only when the reply data is exactly "success"; any other reply
                // leaves it open with the dialog closed.
                if (data.equals("success")){
                    ToastUtil.showToast("新建申购成功");
                    finish();
                }
                break;
            case 2:
                showDialog(false);
                String data1 = ((BaseBean) objects[1]).getData();
                if (data1.equals("success")) {
                    ToastUtil.showToast("修改申购成功");
                    finish();
                }
                break;
        }
    }

    @Override
    public void error(Object... objects) {
        showDialog(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sgnew;
    }

    /**
     * Set to true just before the options request from ll1, so that success code 0 knows to open
     * the workflow popup.
     */
    boolean isFlow = false;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The first tap shows progress and requests the options; later taps open the popup
            // from mResponse at once.
            case R.id.ll1:
                if (mResponse != null) {
                    showWorkFlow(mResponse.getNew_workflow());
                } else {
                    isFlow = true;
                    showDialog(true);
                    mSGNewPresent.extrasSG();
                }

                break;
            case R.id.addlf:
                showInPut();
                break;
            case R.id.new_commit:
                // Checks run in the order workflow, line items, reason; the first one that fails
                // shows its toast and stops the commit.
                if (TextUtils.isEmpty(mFid)) {
                    ToastUtil.showToast("请选择申请方式");
                    return;
                } else if (sg_list.size() == 0) {
                    ToastUtil.showToast("请填写申报明细");
                    return;
                }

                // The JSON is built before the reason check, so it always reflects sg_list at the
                // moment of the tap.
                Gson gson = new Gson();
                String s = gson.toJson(sg_list);

                if (TextUtils.isEmpty(et6.getText().toString().trim())) {
                    ToastUtil.showToast("请填写购置理由");
                    return;
                } else {
                    showDialog(true);
                    if (mIsFromEdit) {
                        // An edit also sends mEditId, and its reply comes back as code 2; a new
                        // request comes back as code 1.
                        mSGNewPresent.editSG(mEditId, mFid, et6.getText().toString().trim(), s);
                    } else {
                        mSGNewPresent.saveSG(mFid, et6.getText().toString().trim(), s);
                    }
                }
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // Opens the history screen with the name, op and id extras this activity received.
                Intent mIntent = new Intent();
                mIntent.putExtra("name", new_name);
                mIntent.putExtra("op", new_op);
                mIntent.putExtra("id", new_id);
                mIntent.setClass(ErpApp.getContext(), AdminDetailInfoActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Inflates a new input layout on every call and shows it at the bottom. The background and
     * cancel button dismiss it; makeSure validates the fields and appends an item.
     */
    private void showInPut() {
        View bs_inPut = View.inflate(this, R.layout.add_sg_info, null);
        bs_inPut.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        et1 = (EditText) bs_inPut.findViewById(R.id.et1);
        et2 = (EditText) bs_inPut.findViewById(R.id.et2);
        et3 = (EditText) bs_inPut.findViewById(R.id.et3);
        et4 = (EditText) bs_inPut.findViewById(R.id.et4);
        et5 = (EditText) bs_inPut.findViewById(R.id.et5);
        // Full width and wrap height; focusable so the EditTexts can take keyboard input.
        mPopupWindow = new PopupWindow(bs_inPut, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(bs_inPut, Gravity.BOTTOM, 0, 0);
        Button cancel = (Button) bs_inPut.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        Button makeSure = (Button) bs_inPut.findViewById(R.id.makeSure);
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String et1String = et1.getText().toString().trim();
                String et2String = et2.getText().toString().trim();
                String et3String = et3.getText().toString().trim();
                String et4String = et4.getText().toString().trim();
                String et5String = et5.getText().toString().trim();
                // Only emptiness is checked, in field order. Count and price are stored as the
                // trimmed strings the user typed.
                if (TextUtils.isEmpty(et1String)) {
                    ToastUtil.showToast("请输入资产名称");
                    return;
                } else if (TextUtils.isEmpty(et2String)) {
                    ToastUtil.showToast("请输入规格");
                    return;
                } else if (TextUtils.isEmpty(et3String)) {
                    ToastUtil.showToast("请输入数量");
                    return;
                } else if (TextUtils.isEmpty(et4String)) {
                    ToastUtil.showToast("请输入地点");
                    return;
                } else if (TextUtils.isEmpty(et5String)) {
                    ToastUtil.showToast("请输入估价");
                    return;
                }

                // Appends the new item, refreshes the adapter, shows the list even if it was
                // hidden, then closes the popup.
                SGBean sgBean = new SGBean();
                sgBean.setSgdetail_name(et1String);
                sgBean.setSgdetail_guige(et2String);
                sgBean.setSgdetail_count(et3String);
                sgBean.setSgdetail_useplace(et4String);
                sgBean.setSgdetail_price(et5String);
                sg_list.add(sgBean);
                mAdapter.setNewData(sg_list);
                mRv_sg.setVisibility(View.VISIBLE);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

            }
        });
    }

    /**
     * Shows a full-screen list of workflow options; choosing one sets tv1 and mFid and loads that
     * option's rules into detailInfo.
     */
    private void showWorkFlow(final List<NewWorkflowBean> response) {
        View pop = View.inflate(this, R.layout.pop_work_flow, null);
        ((TextView) pop.findViewById(R.id.title)).setText("请选择申请方式");
        pop.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popLV = (ListView) pop.findViewById(R.id.pop);
        pop.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        // Both callers pass mResponse.getNew_workflow(), so list positions match the indices used
        // in the item handler.
        ExtrasAdapter adapter = new ExtrasAdapter(response);
        popLV.setAdapter(adapter);
        mPopupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(pop, Gravity.CENTER, 0, 0);
        popLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                tv1.setText(response.get(position).getFname());
                mFid = response.get(position).getFid();
                // In edit mode detailInfo still has the one-column grid used for history, so it is
                // switched to a horizontal list before the rules are shown.
                if (mIsFromEdit) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(SGNewActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(layoutManager);
                }
                // Rules are looked up in mResponse at the same position as the tapped row. For
                // example, tapping the second row shows getNew_workflow().get(1)'s rule list.
                detailInfo.setAdapter(new WorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));
            }
        });
    }
}
