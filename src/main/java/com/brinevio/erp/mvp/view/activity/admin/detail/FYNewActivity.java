/*
 * Screen that builds an expense change request: the user picks an approval workflow and a customer
 * bill, adds rows that pair an existing fee with its replacement values, then submits all rows as
 * JSON. Requests go through mBxNewPresent and their replies come back in success, where the first
 * argument selects the case: 10 for workflow data, 0 for a selection list, 1 for the submit reply.
 * Results from SelectCusActivity and SelectItemActivity arrive in onActivityResult and are told
 * apart by result code. Each popup kind (input form, selection list, workflow list) has its own
 * field, which the close handlers set back to null. seclet_type, set just before a selection
 * request, tells success which form field the returned list should fill.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.JbHistoryRecycleAdapter;
import com.brinevio.erp.adapter.bx.FYInfoAdapter;
import com.brinevio.erp.adapter.bx.FYSelectAdapter;
import com.brinevio.erp.adapter.bx.FYWorkFlowAdapter;
import com.brinevio.erp.adapter.extras.FYExtrasAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.FYItemInfoBean;
import com.brinevio.erp.mvp.module.extras.admin.FYExtrasRespons;
import com.brinevio.erp.mvp.present.activity.admin.FYListBean;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SelectCusActivity;
import com.brinevio.erp.mvp.view.activity.admin.adminnew.SelectItemActivity;
import com.brinevio.erp.utils.Utility;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FYNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Record id passed in by the caller; it is sent only on the edit path.
     */
    private String mId;
    /**
     * Chosen workflow id, taken from the "fid" extra or from a row picked in the workflow popup.
     * When it is empty, submit falls back to "57".
     */
    private String mFid;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView descripe;
    private TextView right_icon;
    private LinearLayout ll1;
    private TextView tv1;
    private LinearLayout ll7;
    private TextView tv7;
    private RecyclerView fyinfo;
    private LinearLayout addBx;
    private PopupWindow mPopupWindow;
    /**
     * Rows of the request, each pairing an original fee with its replacement. Edit mode fills it
     * from the "strdata" extra. The input form's confirm button appends to it, and submit
     * serializes it with toJson.
     */
    public ArrayList<FYItemInfoBean> listdata = new ArrayList<>();
    /**
     * Views of the open input form. The plain ones show the original fee picked through
     * SelectItemActivity; the ones ending in 1 hold the replacement values.
     */
    private TextView tv_project;
    private TextView tv_unit;
    private TextView tv_currency;
    private TextView tv_money;
    private TextView tv_type;
    private TextView tv_project1;
    private TextView tv_unit1;
    private TextView tv_currency1;
    private EditText tv_money1;
    private TextView tv_type1;
    private EditText tv_reason;
    private FYInfoAdapter fyInfoAdapter;
    private PopupWindow mPopupWindow1;
    private PopupWindow mPopupWindow2;
    /**
     * Original fee row returned by SelectItemActivity under result code 2; onActivityResult copies
     * these into the plain form fields.
     */
    private String listfees_id;
    private String listfees_item;
    private String listfees_type;
    private String listfees_company;
    private String listfees_currency;
    private String listfees_rssum;
    /**
     * Which selection list is pending: "2" fills tv_project1, "3" tv_unit1, "4" tv_currency1, "5"
     * tv_type1. It is set before each fyselecttype request so success can route the returned list
     * to the right field.
     */
    private String seclet_type;
    private FYListBean fyListBean;
    private List<FYListBean.ListBean> fylist = new ArrayList<>();
    private FYExtrasRespons mResponse;
    /**
     * Set when the workflow button is tapped before workflow data has arrived, so the popup opens
     * once success case 10 delivers it.
     */
    boolean isWorkFlow;
    private RecyclerView detailInfo;
    /**
     * Customer bill fields, from the intent in edit mode or from SelectCusActivity under result
     * code 1. tv7 shows the name and number, and all five are sent on submit.
     */
    private String fy_bnoteid;
    private String fy_bnotenum;
    private String fy_bnotetype;
    private String fy_cusid;
    private String fy_cusname;
    /**
     * Name of the last type picked in the type list, passed as a filter when the unit list is
     * requested or searched. It starts as "", meaning no filter.
     */
    private String listtype = "";
    /**
     * Type value of the last unit picked; each new row copies it.
     */
    private String newcompanytype;
    /**
     * payitem_type of the last project picked; each new row copies it.
     */
    private String payitem_type;
    /**
     * True when the caller passes "isFromEdit". It switches the titles, prefills the rows and
     * makes submit call the edit request.
     */
    private boolean mIsFromEdit;
    int step = 0;

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        descripe = (TextView) $(R.id.describe);
        right_icon = (TextView) $(R.id.right_icon);
        ll1 = (LinearLayout) $(R.id.ll1);
        tv1 = (TextView) $(R.id.tv1);
        ll7 = (LinearLayout) $(R.id.ll7);

        tv7 = (TextView) $(R.id.tv7);
        fyinfo = (RecyclerView) $(R.id.fyinfo);
        addBx = (LinearLayout) $(R.id.addBx);
        detailInfo = (RecyclerView) $(R.id.detailInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fynew;
    }

    @Override
    public void initListeners() {
        rl_left.setOnClickListener(this);
        rl_right.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll7.setOnClickListener(this);
        addBx.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        // Requests workflow data at once, so the workflow popup usually opens without waiting; the
        // reply lands in success case 10.
        mBxNewPresent.extrasfy();
        Intent intent = getIntent();
        mId = getIntent().getStringExtra("id");
        mFid = intent.getStringExtra("fid");
        mIsFromEdit = intent.getBooleanExtra("isFromEdit", false);

        fy_bnoteid = intent.getStringExtra("fy_bnoteid");
        fy_cusname = intent.getStringExtra("fy_cusname");
        fy_cusid = intent.getStringExtra("fy_cusid");
        fy_bnotenum = intent.getStringExtra("fy_bnotenum");
        fy_bnotetype = intent.getStringExtra("fy_bnotetype");
        // A list and a count, both handed to JbHistoryRecycleAdapter below; "length" defaults to 0
        // when absent.
        ArrayList list = (ArrayList) intent.getSerializableExtra("flow");
        int length = intent.getIntExtra("length", 0);
        // Edit mode shows the customer bill from the extras and replaces the empty listdata with
        // the rows from "strdata".
        if (mIsFromEdit) {
            descripe.setText("行政报销编辑");
            tv1.setText("费用修改");
            tv7.setText(fy_cusname + "      " + fy_bnotenum);
            listdata = (ArrayList<FYItemInfoBean>) intent.getSerializableExtra("strdata");
            fyinfo.setLayoutManager(new GridLayoutManager(this, 1));
            fyInfoAdapter = new FYInfoAdapter(listdata, FYNewActivity.this);
            fyinfo.setAdapter(fyInfoAdapter);
        } else {
            // This horizontal manager is replaced by the one-column grid manager set right after
            // this branch, so detailInfo ends up as a grid in both modes.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            detailInfo.setLayoutManager(layoutManager);
            descripe.setText("新建费用修改");
        }
        right_icon.setText("确定");

        // Runs in both modes, after the branch, so it overrides any layout manager chosen above.
        detailInfo.setLayoutManager(new GridLayoutManager(this, 1));
        detailInfo.setAdapter(new JbHistoryRecycleAdapter(list, length));
    }

    @Override
    public void success(Object... args) {
        // args[0] tells which request replied; args[1] carries its payload, cast differently in
        // each case.
        int resp = (int) args[0];
        switch (resp) {
            case 10:
                mResponse = (FYExtrasRespons) args[1];
                // Opens the popup only if the user asked for it before the data loaded. A
                // background load alone just stores mResponse for later taps.
                if (isWorkFlow) {
                    isWorkFlow = false;
                    showWorkFlow(mResponse.getNew_workflow());
                }
                break;
            case 0:
                // A selection list arrived. seclet_type, set by the field that asked, decides
                // which form field showitem fills.
                fyListBean = (FYListBean) args[1];
                fylist = fyListBean.getList();
                switch (seclet_type) {
                    case "2":
                        showitem(fylist, tv_project1, seclet_type);

                        break;
                    case "3":
                        showitem(fylist, tv_unit1, seclet_type);

                        break;
                    case "4":
                        showitem(fylist, tv_currency1, seclet_type);

                        break;
                    case "5":

                        showitem(fylist, tv_type1, seclet_type);
                        break;
                }

                break;
            case 1:
                // A submit reply; showDialog(false) runs first whatever the outcome.
                showDialog(false);
                BaseBean b = (BaseBean) args[1];
                // Acceptance is the literal data "success". Any other data string is shown as the
                // message, and the screen stays open so the user can retry.
                if (b.getData().equals("success")) {
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                } else {
                    ToastUtil.showToast(b.getData());
                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode. The picker screens mark their payload by the
        // code they return: 1 for the customer bill, 2 for the original fee row.
        switch (resultCode) {
            case 1:
                // Replaces all five customer fields. This includes fy_bnotetype and fy_bnoteid,
                // which the item picker later receives.
                fy_bnoteid = data.getStringExtra("fy_bnoteid");
                fy_cusname = data.getStringExtra("fy_cusname");
                fy_cusid = data.getStringExtra("fy_cusid");
                fy_bnotenum = data.getStringExtra("fy_bnotenum");
                fy_bnotetype = data.getStringExtra("fy_bnotetype");
                tv7.setText(fy_cusname + "      " + fy_bnotenum);
                break;
            case 2:


                // Fills the original-fee half of the input form. These views are assigned only
                // once showInPut has inflated a form.
                listfees_id = data.getStringExtra("listfees_id");
                listfees_item = data.getStringExtra("listfees_item");
                listfees_type = data.getStringExtra("listfees_type");
                listfees_company = data.getStringExtra("listfees_company");
                listfees_currency = data.getStringExtra("listfees_currency");
                listfees_rssum = data.getStringExtra("listfees_rssum");
                tv_project.setText(listfees_item);
                tv_unit.setText(listfees_company);
                tv_currency.setText(listfees_currency);
                tv_money.setText(listfees_rssum);
                tv_type.setText(listfees_type);

                break;

            default:
                break;

        }
    }

    @Override
    public void error(Object... args) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // All rows, including those loaded in edit mode, go out as one JSON string.
                String str = toJson(listdata);


                if (mIsFromEdit) {
                    // Both paths send the same customer fields, the JSON rows and the chosen
                    // workflow id, or "57" when none is set. Only the edit path also passes mId.
                    mBxNewPresent.createapplys_fyedit(mId, fy_bnoteid, fy_cusname, fy_cusid, fy_bnotenum, fy_bnotetype, str, TextUtils.isEmpty(mFid) ? "57" : mFid);
                } else {
                    mBxNewPresent.createapplys_fysave(fy_bnoteid, fy_cusname, fy_cusid, fy_bnotenum, fy_bnotetype, str, TextUtils.isEmpty(mFid) ? "57" : mFid);
                }

                break;
            case R.id.ll1:
                // With no workflow data yet, it flags the request and reloads, and success case 10
                // opens the popup. Otherwise the popup opens at once from the cached response.
                if (mResponse == null) {
                    isWorkFlow = true;
                    mBxNewPresent.extrasfy();
                } else {
                    showWorkFlow(mResponse.getNew_workflow());
                }

                break;
            case R.id.ll7:
                // Request code 1; onActivityResult matches the reply by result code 1.
                startActivityForResult(new Intent(FYNewActivity.this, SelectCusActivity.class), 1);
                break;
            case R.id.addBx:
                // A row needs a customer bill, since the item picker is sent fy_bnotetype and
                // fy_bnoteid. tv7 stays empty until one is chosen or passed in.
                if (TextUtils.isEmpty(tv7.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择客户");
                } else {
                    showInPut();
                }
                break;

        }
    }

    /**
     * Inflates a new form on every call and rebinds the form view fields, so onActivityResult and
     * showitem always write into the form currently shown.
     */
    private void showInPut() {
        View view = View.inflate(this, R.layout.add_fy_info, null);
        // Tapping the dimmed background closes the form without adding a row.
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });

        tv_project = (TextView) view.findViewById(R.id.tv_project);
        tv_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the original fee row for the current customer bill; result code 2 brings
                // it back to onActivityResult.
                Intent intent = new Intent(FYNewActivity.this, SelectItemActivity.class);
                intent.putExtra("fy_bnotetype", fy_bnotetype);
                intent.putExtra("fy_bnoteid", fy_bnoteid);
                startActivityForResult(intent, 2);

            }
        });
        tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        tv_currency = (TextView) view.findViewById(R.id.tv_currency);
        tv_money = (TextView) view.findViewById(R.id.tv_money);
        tv_type = (TextView) view.findViewById(R.id.tv_type);
        tv_project1 = (TextView) view.findViewById(R.id.tv_project1);
        tv_project1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The project list is requested with no type filter and no search text.
                seclet_type = "2";
                mBxNewPresent.fyselecttype(seclet_type, "", "");

            }
        });

        tv_unit1 = (TextView) view.findViewById(R.id.tv_unit1);
        tv_unit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection order is project, type, unit, currency: each list is refused until the
                // field before it has a value. Units are filtered by listtype, the chosen type
                // name.
                if (TextUtils.isEmpty(tv_type1.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择类型");
                } else {
                    seclet_type = "3";
                    mBxNewPresent.fyselecttype(seclet_type, listtype, "");
                }

            }
        });
        tv_currency1 = (TextView) view.findViewById(R.id.tv_currency1);
        tv_currency1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The currency list needs a unit chosen first, but is requested without a filter.
                if (TextUtils.isEmpty(tv_unit1.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择对应单位");
                } else {
                    seclet_type = "4";
                    mBxNewPresent.fyselecttype(seclet_type, "", "");
                }
            }
        });
        tv_money1 = (EditText) view.findViewById(R.id.tv_money1);
        tv_type1 = (TextView) view.findViewById(R.id.tv_type1);
        tv_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The type list needs a project chosen first.
                if (TextUtils.isEmpty(tv_project1.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择项目");
                } else {
                    seclet_type = "5";
                    mBxNewPresent.fyselecttype(seclet_type, "", "");
                }

            }
        });
        tv_reason = (EditText) view.findViewById(R.id.tv_reason);

        // Full width and content height, anchored to the bottom of the screen.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow是否能响应外部点击事件
        mPopupWindow.setOutsideTouchable(true);
        // Focusable so the amount and reason EditTexts inside the popup can receive keyboard
        // input.
        mPopupWindow.setFocusable(true);
        //在底部显示
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        view.findViewById(R.id.makeSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FYItemInfoBean bean = new FYItemInfoBean();
                // With no original fee chosen, listfees_id is cleared so an id left over from an
                // earlier row is not attached to this one.
                if (TextUtils.isEmpty(tv_project.getText().toString().trim())) {
                    listfees_id = "";
                }
                bean.setList_id(listfees_id);
                bean.setList_item(tv_project.getText().toString().trim());
                bean.setList_type(tv_type.getText().toString().trim());
                bean.setList_company(tv_unit.getText().toString().trim());
                bean.setList_currency(tv_currency.getText().toString().trim());
                bean.setList_rssum(tv_money.getText().toString().trim());

                // The replacement fields are the required half of a row; the original-fee fields
                // above may stay empty.
                bean.setNewitem(tv_project1.getText().toString().trim());
                bean.setNewtype(tv_type1.getText().toString().trim());
                bean.setNewcompany(tv_unit1.getText().toString().trim());
                bean.setNewcurrency(tv_currency1.getText().toString().trim());
                bean.setNewrssum(tv_money1.getText().toString().trim());
                bean.setNewremark(tv_reason.getText().toString().trim());
                bean.setNewcompanytype(newcompanytype);
                bean.setNewitemtyep(payitem_type);
                // Validation runs after the bean is built, checking project, type, unit, currency,
                // amount and reason in that order. The first empty field is reported and no row is
                // added.
                if (TextUtils.isEmpty(tv_project1.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择项目");
                } else if (TextUtils.isEmpty(tv_type1.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择类型");
                } else if (TextUtils.isEmpty(tv_unit1.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择对应单位");
                } else if (TextUtils.isEmpty(tv_currency1.getText().toString().trim())) {
                    ToastUtil.showToast("请先选择币种");
                } else if (TextUtils.isEmpty(tv_money1.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写金额");
                } else if (TextUtils.isEmpty(tv_reason.getText().toString().trim())) {
                    ToastUtil.showToast("请先填写更改原因");
                } else {
                    // The adapter is rebuilt over the same list rather than notified, so the whole
                    // list is rebound with the new row.
                    listdata.add(bean);
                    fyinfo.setLayoutManager(new GridLayoutManager(FYNewActivity.this, 1));
                    fyInfoAdapter = new FYInfoAdapter(listdata, FYNewActivity.this);
                    fyinfo.setAdapter(fyInfoAdapter);
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                    }
                }
            }
        });


    }

    /**
     * 用来显示筛选哪个
     */
    private void showitem(final List<FYListBean.ListBean> bailor, final TextView target, final String type) {


        // Builds a selection popup from the returned list; a tap writes the chosen entry into
        // target. type decides the title, which label is shown and which extra value is
        // remembered.
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        final TextView title = (TextView) view.findViewById(R.id.title);
        final RelativeLayout rl_sousuo = (RelativeLayout) view.findViewById(R.id.rl_sousuo);
        final EditText et_salesman = (EditText) view.findViewById(R.id.et_salesman);
        ImageView view3 = (ImageView) view.findViewById(R.id.iv_salesman);
        final RelativeLayout layout1 = (RelativeLayout) view.findViewById(R.id.rl_right);
        final TextView right_icon = (TextView) view.findViewById(R.id.right_icon);
        final ImageView iv_grabble = (ImageView) view.findViewById(R.id.iv_grabble);

        // Only the project and unit lists make the search toggle visible here.
        if (type.equals("2")) {
            ((TextView) view.findViewById(R.id.title)).setText("请选择项目");
            layout1.setVisibility(View.VISIBLE);
        } else if (type.equals("3")) {
            ((TextView) view.findViewById(R.id.title)).setText("请选择对应单位");
            layout1.setVisibility(View.VISIBLE);
        } else if (type.equals("4")) {
            ((TextView) view.findViewById(R.id.title)).setText("请选择币种");
        } else if (type.equals("5")) {
            ((TextView) view.findViewById(R.id.title)).setText("请选择类型");
        }
        // Switches between the title and the search bar, using the visibility of iv_grabble as the
        // current state.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iv_grabble.getVisibility() == View.VISIBLE) {
                    title.setVisibility(View.GONE);
                    rl_sousuo.setVisibility(View.VISIBLE);
                    right_icon.setVisibility(View.VISIBLE);
                    right_icon.setText("取消");
                    iv_grabble.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                    rl_sousuo.setVisibility(View.GONE);
                    right_icon.setVisibility(View.GONE);
                    right_icon.setText("");
                    iv_grabble.setVisibility(View.VISIBLE);
                }
            }
        });

        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search reissues the list request for the current seclet_type with the typed
                // text, plus listtype when one is set, then closes this popup. The reply reaches
                // success case 0, which opens a new popup with the filtered list.
                if ("".equals(listtype)) {
                    mBxNewPresent.fyselecttype(seclet_type, "", et_salesman.getText().toString());
                } else {
                    mBxNewPresent.fyselecttype(seclet_type, listtype, et_salesman.getText().toString());
                }

                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
            }
        });
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        Utility.setListViewHeightBasedOnChildren(pop);
        pop.setAdapter(new FYSelectAdapter(bailor, type));
        mPopupWindow1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        //设置PopupWindow是否能响应外部点击事件
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        //在底部显示
        mPopupWindow1.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Closes the popup before writing the choice. position indexes bailor, the same list given
        // to FYSelectAdapter.
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow1.isShowing()) {
                    mPopupWindow1.dismiss();
                    mPopupWindow1 = null;
                }
                //参数设置

                if (type.equals("2")) {
                    // Projects show payitem_desc and remember payitem_type; every other list shows
                    // getName.
                    target.setText(bailor.get(position).getPayitem_desc());
                    payitem_type = bailor.get(position).getPayitem_type();

                } else {
                    target.setText(bailor.get(position).getName());
                }
                // A chosen type becomes the filter for the unit list, and a chosen unit supplies
                // newcompanytype for new rows.
                if (type.equals("5")) {
                    listtype = bailor.get(position).getName();
                }
                if (type.equals("3")) {
                    newcompanytype = bailor.get(position).getType();
                }
            }
        });

    }

    /**
     * Shows the workflow choices centered over the screen. A pick sets tv1 and mFid and lists that
     * workflow's rules in detailInfo.
     */
    private void showWorkFlow(List<FYExtrasRespons.NewWorkflowBean> new_workflow) {
        View view = View.inflate(this, R.layout.pop_work_flow_fy, null);
        ((TextView) view.findViewById(R.id.title)).setText("请选择申请方式");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow2.isShowing()) {
                    mPopupWindow2.dismiss();
                    mPopupWindow2 = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        view.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow2.isShowing()) {
                    mPopupWindow2.dismiss();
                    mPopupWindow2 = null;
                }
            }
        });
        pop.setAdapter(new FYExtrasAdapter(new_workflow));
        // MATCH_PARENT height covers the screen, so the bgview handler closes the popup when the
        // dimmed area is tapped.
        mPopupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        //设置PopupWindow是否能响应外部点击事件
        mPopupWindow2.setOutsideTouchable(true);
        //居中显示
        mPopupWindow2.showAtLocation(view, Gravity.CENTER, 0, 0);
        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow2.isShowing()) {
                    mPopupWindow2.dismiss();
                    mPopupWindow2 = null;
                }
                // Reads from mResponse; within this class it holds the same list passed in as
                // new_workflow.
                tv1.setText(mResponse.getNew_workflow().get(position).getFname());
                // Submit sends this id. Without a pick, the "fid" extra or the fallback "57" is
                // used.
                mFid = mResponse.getNew_workflow().get(position).getFid();
                if (mIsFromEdit) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(FYNewActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    detailInfo.setLayoutManager(layoutManager);
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(FYNewActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                detailInfo.setLayoutManager(layoutManager);
                // Replaces the adapter set in initDatas with the chosen workflow's rule list, laid
                // out horizontally.
                detailInfo.setAdapter(new FYWorkFlowAdapter(mResponse.getNew_workflow().get(position).getRulelist()));
            }
        });
    }

}
