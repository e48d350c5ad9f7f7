/*
 * Shows the payment list of one business record and lets the user submit it back to the caller,
 * either in confirm-payment mode or at one workflow step. initDatas reads the record id, operation
 * and any earlier edits from the intent and asks the detail presenter for the record. success
 * merges those earlier edits into the returned payment rows and builds the adapter. Row edits come
 * back through onActivityResult, and bill pictures come from YWDetailChild2_PicActivity as result
 * code 2. The submit button checks the rows and returns either bill pictures (result 3) or
 * allocations with per-category pool totals (result 2).
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.YwInfoAdapter1;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.activity.detail.admin.YWMoneyBean;
import com.brinevio.erp.mvp.module.activity.detail.admin.YwResponse_test;
import com.brinevio.erp.mvp.module.activity.detail.admin.small.WorkflowBeanX;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class YWDetailChild2Activity extends BaseActivity implements View.OnClickListener {
    private TextView describe, right_icon;
    private RelativeLayout rl_right, rl_left;
    private RecyclerView bxinfo;
    private YwInfoAdapter1 mYwInfoAdapter;
    private YwResponse_test mResponseYw;
    /**
     * ucenterid is only passed to the adapter; work_id is passed there too and also decides which
     * submit branch runs.
     */
    private String mId, mOp, ucenterid;
    private boolean is_kj;
    private int mStart, mInt;
    private List<WorkflowBeanX> mWorkflow;
    /**
     * These start as empty strings, but initDatas overwrites them with the extras, which may be
     * null; success checks both for null before use.
     */
    private String fBill = "", _moneylist = "";
    /**
     * Stays empty until success finds a workflow step, so before that the submit button always
     * takes the allocation branch.
     */
    private String work_id = "";
    private int adapterDataPostion;

    @Override
    protected void initViews() {
        describe = (TextView) $(R.id.describe);
        describe.setText("付款明细详情");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        bxinfo = (RecyclerView) $(R.id.bxinfo);
        right_icon = (TextView) $(R.id.right_icon);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mId = getIntent().getStringExtra("mId");
        mOp = getIntent().getStringExtra("op");
        ucenterid = getIntent().getStringExtra("ucenterid");
        // is_kj switches the title and shows the submit button before data arrives; otherwise the
        // button only appears when success reaches step 1054.
        is_kj = getIntent().getBooleanExtra("is_kj", false);
        fBill = getIntent().getStringExtra("bill");
        _moneylist = getIntent().getStringExtra("moneylist");
        if (is_kj) {
            describe.setText("确认付款");
            rl_right.setVisibility(View.VISIBLE);
            right_icon.setText("提交");
        }
        mFiledDetailPresent.filedDetail(mOp, mId);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_left) {
            finish();
        } else if (view.getId() == R.id.rl_right) {
            // Submit before the detail response arrives does nothing, since the rows live in the
            // adapter.
            if (mYwInfoAdapter == null) {
                return;
            }
            // At workflow step 1054 every row must carry bill pictures; the first row without any
            // shows a toast and aborts, leaving the screen open with no result set.
            if (work_id.equals("1054")) {
                List<BillBean> mBillBeans = new ArrayList<>();
                for (int i = 0; i < mYwInfoAdapter.getData().size(); i++) {
                    if (mYwInfoAdapter.getData().get(i).getBillpics() == null || mYwInfoAdapter.getData().get(i).getBillpics().equals("")) {
                        ToastUtil.showToast("流水单不能为空");
                        return;
                    } else {
                        BillBean mBillBean = new BillBean();
                        mBillBean.setId(mYwInfoAdapter.getData().get(i).getSkrid());
                        mBillBean.setBillpics(mYwInfoAdapter.getData().get(i).getBillpics());
                        mBillBeans.add(mBillBean);
                    }

                }
                // Each bill pairs the row's skrid with its picture string; success reads a bill
                // extra as a JSON array of objects with id and billpics keys.
                Intent intent = new Intent();
                intent.putExtra("bill", toJson(mBillBeans));
                setResult(3, intent);
            } else {
                // Otherwise each row becomes a YWMoneyBean, and its allotmoney string is added
                // into four running totals, one per category code.
                List<YWMoneyBean> mMoneyBeans = new ArrayList<>();
                List<PooltatolBean> mBeans = new ArrayList<>();
                double a = 0;//出口
                double b = 0;//进口
                double c = 0;//货运
                double d = 0;//代收
                for (int i = 0; i < mYwInfoAdapter.getData().size(); i++) {
                    YWMoneyBean bean = new YWMoneyBean();
                    bean.setAllotdetail(mYwInfoAdapter.getData().get(i).getAllotdetail());
                    bean.setAllotmoney(mYwInfoAdapter.getData().get(i).getAllotmoney());
                    bean.setAllotmsg(mYwInfoAdapter.getData().get(i).getAllotmsg());
                    bean.setId(mYwInfoAdapter.getData().get(i).getSkrid());
                    bean.setIspool(mYwInfoAdapter.getData().get(i).getIspool());
                    mMoneyBeans.add(bean);
                    double out1 = 0;//进口
                    double out2 = 0;//货运
                    double out3 = 0;//代收
                    double out4 = 0;//出口
                    // allotmoney holds parts such as "1:100|3:50.5", with the code before the
                    // colon and the amount after it; an empty string or the no-pool marker adds
                    // nothing. A part with a non-numeric code throws NumberFormatException.
                    if (!mYwInfoAdapter.getData().get(i).getAllotmoney().equals("")
                            && !mYwInfoAdapter.getData().get(i).getAllotmoney().equals("【不从资金池抵扣】")) {
                        String[] str = mYwInfoAdapter.getData().get(i).getAllotmoney().split("\\|");
                        for (int j = 0; j < str.length; j++) {
                            String[] numbers = str[j].split(":");
                            // Codes map to totals as 1 to a, 2 to b, 3 to c and 4 to d, through
                            // out4, out1, out2 and out3. A part without an amount, such as "2", is
                            // skipped, and unknown codes are ignored. Example: "1:100|3:50.5" adds
                            // 100 to a and 50.5 to c.
                            switch (Integer.valueOf(numbers[0])) {
                                case 1://出口
                                    if (numbers.length == 1) {
                                        break;
                                    }
                                    out4 += Double.valueOf(numbers[1]);
                                    break;
                                case 2://进口
                                    if (numbers.length == 1) {
                                        break;
                                    }
                                    out1 += Double.valueOf(numbers[1]);
                                    break;
                                case 3://货运
                                    if (numbers.length == 1) {
                                        break;
                                    }
                                    out2 += Double.valueOf(numbers[1]);
                                    break;
                                case 4://代收
                                    if (numbers.length == 1) {
                                        break;
                                    }
                                    out3 += Double.valueOf(numbers[1]);
                                    break;
                            }
                        }
                    }
                    a += out4;
                    b += out1;
                    c += out2;
                    d += out3;
                    // The amount must parse as a number even for rows that are not pooled, or
                    // Double.valueOf throws.
                    Double aDouble = Double.valueOf(mYwInfoAdapter.getData().get(i).getAmount());
                    // Only pooled entries ("1") must have their parts add up to the entry amount.
                    // The check compares the decimal values of the parts and the amount.
                    if (mYwInfoAdapter.getData().get(i).getIspool().equals("1")) {
                        // BigDecimal.compareTo ignores scale, so parts "1:100|3:50.5" match an
                        // amount of "150.50". An amount of "151" would show the mismatch toast for
                        // that row, numbered from 1, and abort with no result.
                        if (poolPartsSum(mYwInfoAdapter.getData().get(i).getAllotmoney()).compareTo(BigDecimal.valueOf(aDouble)) != 0) {
                            ToastUtil.showToast("第" + (i + 1) + "条组合金额与收款金额不相符");
                            return;
                        }

                    }
                }
                // Only non-zero totals are listed, in the fixed order a, b, c, d, each written
                // with Double's string form: 150.5 becomes "150.5" and 100 becomes "100.0".
                if (a != 0) {
                    PooltatolBean mPooltatolBean = new PooltatolBean();
                    mPooltatolBean.setName("出口业务");
                    mPooltatolBean.setMoney(a + "");
                    mBeans.add(mPooltatolBean);
                }
                if (b != 0) {
                    PooltatolBean mPooltatolBean = new PooltatolBean();
                    mPooltatolBean.setName("进口业务");
                    mPooltatolBean.setMoney(b + "");
                    mBeans.add(mPooltatolBean);
                }
                if (c != 0) {
                    PooltatolBean mPooltatolBean = new PooltatolBean();
                    mPooltatolBean.setName("货运业务");
                    mPooltatolBean.setMoney(c + "");
                    mBeans.add(mPooltatolBean);
                }
                if (d != 0) {
                    PooltatolBean mPooltatolBean = new PooltatolBean();
                    mPooltatolBean.setName("代收业务");
                    mPooltatolBean.setMoney(d + "");
                    mBeans.add(mPooltatolBean);
                }
                // With all four totals zero, the list still gets one entry, under the same label
                // as d, with money "0.0", so pooltotal is never an empty list.
                if (a == 0 && b == 0 && c == 0 && d == 0) {
                    PooltatolBean mPooltatolBean = new PooltatolBean();
                    mPooltatolBean.setName("代收业务");
                    mPooltatolBean.setMoney(d + "");
                    mBeans.add(mPooltatolBean);
                }
                Intent intent = new Intent();
                intent.putExtra("moneylist", toJson(mMoneyBeans));
                intent.putExtra("pooltotal", toJson(mBeans));
                setResult(2, intent);
            }
            // Both submit branches end here after setting their result; the early returns above
            // skip this and keep the screen open.
            finish();
        }

    }

    @Override
    public void success(Object... args) {
        switch ((int) args[0]) {
            case 0:
                mResponseYw = (YwResponse_test) args[1];
                mWorkflow = mResponseYw.getWorkflow();
                // yw_state is a 1-based index into the workflow list: "3" selects
                // mWorkflow.get(2). States 0 and 1 leave work_id empty, and a non-numeric state
                // throws.
                mStart = Integer.parseInt(mResponseYw.getData().getYw_state());
                if (mStart > 1) {
                    work_id = mWorkflow.get(mStart - 1).getId();
                    if (work_id.equals("1054")) {
                        rl_right.setVisibility(View.VISIBLE);
                        right_icon.setText("提交");
                    }
                }
                // Bill pictures passed in from an earlier submit are matched to rows by skrid, so
                // their order does not matter, and ids with no matching row are dropped.
                if (fBill != null && !fBill.equals("")) {
                    List<BillBean> mBillBeans = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(fBill);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            BillBean mBillBean = new BillBean();
                            mBillBean.setId(jsonArray.getJSONObject(i).getString("id"));
                            mBillBean.setBillpics(jsonArray.getJSONObject(i).getString("billpics"));
                            mBillBeans.add(mBillBean);
                        }
                        for (int i = 0; i < mBillBeans.size(); i++) {
                            for (int j = 0; j < mResponseYw.getData().getPayment_list().size(); j++) {
                                if (mResponseYw.getData().getPayment_list().get(j).getSkrid().equals(mBillBeans.get(i).getId())) {
                                    mResponseYw.getData().getPayment_list().get(j).setBillpics(mBillBeans.get(i).getBillpics());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Earlier allocations are applied by position, the i-th JSON object to the i-th
                // payment row, so the array must follow the list's order and be no longer than it.
                // On a JSON error, objects before the failing one stay applied.
                if (_moneylist != null && !_moneylist.equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(_moneylist);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            mResponseYw.getData().getPayment_list().get(i).setAllotmsg(jsonArray.getJSONObject(i).getString("allotmsg"));
                            mResponseYw.getData().getPayment_list().get(i).setAllotmoney(jsonArray.getJSONObject(i).getString("allotmoney"));
                            mResponseYw.getData().getPayment_list().get(i).setAllotdetail(jsonArray.getJSONObject(i).getString("allotdetail"));
                            mResponseYw.getData().getPayment_list().get(i).setIspool(jsonArray.getJSONObject(i).getString("ispool"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                bxinfo.setLayoutManager(new GridLayoutManager(YWDetailChild2Activity.this, 1));
                // Besides the rows, which may now hold the merged edits, the adapter gets is_kj,
                // ucenterid and work_id.
                mYwInfoAdapter = new YwInfoAdapter1(mResponseYw.getData().getPayment_list(), 1, is_kj, ucenterid, work_id);
                bxinfo.setAdapter(mYwInfoAdapter);
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 carries allotmsg, allotmoney and ispool for the row at the position extra,
        // which defaults to 0. The message and money go to both the response list and the
        // adapter's list; ispool goes only to the adapter's.
        if (resultCode == 1 && data != null) {
            mResponseYw.getData().getPayment_list().get(data.getIntExtra("position", 0)).setAllotmsg(data.getStringExtra("allotmsg"));
            mResponseYw.getData().getPayment_list().get(data.getIntExtra("position", 0)).setAllotmoney(data.getStringExtra("allotmoney"));
            mYwInfoAdapter.getData().get(data.getIntExtra("position", 0)).setAllotmsg(data.getStringExtra("allotmsg"));
            mYwInfoAdapter.getData().get(data.getIntExtra("position", 0)).setAllotmoney(data.getStringExtra("allotmoney"));
            mYwInfoAdapter.getData().get(data.getIntExtra("position", 0)).setIspool(data.getStringExtra("ispool"));

            mYwInfoAdapter.notifyDataSetChanged();
        }
        // Result 2 is the picture string s from YWDetailChild2_PicActivity, a "|"-joined list of
        // file names for the row at position.
        if (resultCode == 2 && data != null) {//图片回来了
            mYwInfoAdapter.getData().get(data.getIntExtra("position", 0)).setBillpics(data.getStringExtra("s"));
            mResponseYw.getData().getPayment_list().get(data.getIntExtra("position", 0)).setBillpics(data.getStringExtra("s"));
            mYwInfoAdapter.notifyDataSetChanged();
        }

    }

    /**
     * One line of the pooltotal result: a category label and its total as text.
     */
    public class PooltatolBean {
        public String name;
        public String money;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * One id/billpics pair, used both to return bills on submit and to read the bill extra back in
     * success.
     */
    public class BillBean {
        public String id;
        public String billpics;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBillpics() {
            return billpics;
        }

        public void setBillpics(String billpics) {
            this.billpics = billpics;
        }
    }

    /**
     * Sums the amount parts of an allotmoney string exactly in BigDecimal. Parts without an
     * amount, or with a code outside 1 to 4, add nothing, and an empty string or the no-pool
     * marker gives zero. Example: "2:30|5:9|4" gives 30.
     */
    private static BigDecimal poolPartsSum(String allotmoney) {
        BigDecimal sum = BigDecimal.ZERO;
        if (allotmoney.equals("") || allotmoney.equals("【不从资金池抵扣】")) {
            return sum;
        }
        for (String part : allotmoney.split("\\|")) {
            String[] numbers = part.split(":");
            int code = Integer.valueOf(numbers[0]);
            if (numbers.length > 1 && code >= 1 && code <= 4) {
                // BigDecimal.valueOf goes through the double's shortest string form, so "50.5"
                // adds exactly 50.5 and not the binary double's long expansion.
                sum = sum.add(BigDecimal.valueOf(Double.valueOf(numbers[1])));
            }
        }
        return sum;
    }

    @Override
    public void error(Object... args) {

    }

    @Override
    public int getLayoutId() {
        // Shares the layout of YWDetailChild1Activity, so every id looked up in initViews,
        // including right_icon, must exist there.
        return R.layout.activity_yw_detail_child1;
    }


}
