/*
 * Loads a list of redeemable items and the user's balance, lets the user choose items and
 * quantities, and submits the choice as a new redemption request or as an edit of an existing one.
 * initDatas reads the intent extras and asks a presenter for the detail data, which comes back in
 * success with type 0. That response stores jfdhDetailNewBean and builds the adapter. The adapter
 * then calls checkGroup, doIncrease, doDecrease and doUpdataSum, which change the choice and count
 * fields of the shared gf_list. Each of these handlers recomputes the price-times-count total over
 * the chosen items and checks it against the balance. The bt1 click turns the chosen items into
 * comma-joined id and count strings and sends them; success types 1 and 3, or error, re-enable the
 * button.
 */
package com.brinevio.erp.mvp.view.activity.admin.adminnew;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.admintrasaction.yk.JFDHDetetailNewAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.JFDHDetailNewBean;
import com.brinevio.erp.utils.Utility;
import com.brinevio.erp.utils.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class JFDHNewActivity extends BaseActivity implements View.OnClickListener, JFDHDetetailNewAdapter.CheckInterface, JFDHDetetailNewAdapter.ModifyCountInterface{

    /**
     * Amount that is submitted, taken as the tv_total text at the moment bt1 is pressed.
     */
    private String gf_money;
    /**
     * Comma-separated ids of the chosen items, in list order, rebuilt on each submit; the same
     * position in items_sum holds each item's count.
     */
    private String items_ids;
    /**
     * Counts for the ids in items_ids, for example ids "5,9" paired with counts "2,1".
     */
    private String items_sum;
    private TextView describe;
    private RelativeLayout rl_left;
    private ListView jfdh;
    private RelativeLayout rl_right;
    private TextView right_icon;
    private TextView tv_integral;
    private CheckBox cb_all;
    private TextView tv_total;
    private Button bt1;
    /**
     * Set only by success type 0; the click and adapter handlers all read it, so they rely on that
     * response having arrived.
     */
    private JFDHDetailNewBean jfdhDetailNewBean;
    private JFDHDetetailNewAdapter jfdhDetetailNewAdapter;

    private String mId;
    private String mOp;
    private String mFid;
    /**
     * Recomputed from zero in every handler as the sum of price times count over the chosen items;
     * prices are parsed as int.
     */
    private double totalPrice = 0.00;
    /**
     * Set while doIncrease updates a count; doUpdataSum returns at once while it is true, so that
     * change is not processed a second time.
     */
    private boolean isFlag;
    /**
     * Chooses edit mode: it sets the title, pre-selects items from listid/listnum, and makes the
     * submit call gfEditnew instead of gfSavenew.
     */
    private boolean mIsFromEdit;


    /**
     * Edit mode only: previously chosen item ids, paired by index with listnum; both are replaced
     * by the intent extras.
     */
    private ArrayList<String> listid = new ArrayList<>();
    private ArrayList<String> listnum = new ArrayList<>();


    /**
     * Empty strings mean "nothing appended yet" to the comma-join logic in the bt1 branch.
     */
    public JFDHNewActivity() {
        items_ids = "";
        items_sum = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jfdhdetail_new;
    }

    @Override
    protected void initViews() {
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_left.setOnClickListener(this);
        describe = (TextView) $(R.id.describe);
        describe.setText("积分兑换");
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setVisibility(View.GONE);
        right_icon = (TextView) $(R.id.right_icon);
        tv_integral = (TextView) $(R.id.tv_integral);
        cb_all = (CheckBox) $(R.id.cb_all);
        cb_all.setOnClickListener(this);
        tv_total = (TextView) $(R.id.tv_total);
        bt1 = (Button) $(R.id.bt1);
        bt1.setOnClickListener(this);
        jfdh = (ListView) $(R.id.jfdh);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // mId and mFid are used by the edit call; a new request overwrites mFid from the loaded
        // workflow.
        mId=getIntent().getStringExtra("id");
        mOp=getIntent().getStringExtra("op");
        mFid=getIntent().getStringExtra("fid");
        listid = getIntent().getStringArrayListExtra("listid");
        listnum = getIntent().getStringArrayListExtra("listnum");
        mIsFromEdit = getIntent().getBooleanExtra("isFromEdit",false);

        if (mIsFromEdit){
            describe.setText("积分兑换修改");
        }else {
            describe.setText("积分兑换");
        }

        // The reply comes back through success with type 0.
        mHCTransferPresent.jfdhDetailNew();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_left:
                this.finish();
                break;
            case R.id.cb_all://全选
                // With an empty list nothing is changed, but statistics below still runs and shows
                // 0.0.
                if (jfdhDetailNewBean.getGf_list().size() == 0){
                } else {
                    // Chooses items one at a time and recomputes after each one; an item that
                    // pushes the total over the balance is unchosen and the loop goes on. Example
                    // with balance 100 and prices 60, 50, 30 at count 1: 60 is kept, 110 drops the
                    // second item, 90 keeps the third.
                    if (cb_all.isChecked()) {
                        for (int i = 0; i < jfdhDetailNewBean.getGf_list().size(); i++) {
                            jfdhDetailNewBean.getGf_list().get(i).setChoosed(true);

                            totalPrice = 0.00;
                            for (int j = 0; j < jfdhDetailNewBean.getGf_list().size(); j++) {
                                if (jfdhDetailNewBean.getGf_list().get(j).isChoosed()) {
                                    // A price that is not an integer string throws
                                    // NumberFormatException here.
                                    int money = Integer.parseInt(jfdhDetailNewBean.getGf_list().get(j).getPrice());
                                    totalPrice += money * jfdhDetailNewBean.getGf_list().get(j).getCount();
                                }
                            }

                            if (Float.valueOf((float) totalPrice) > Float.valueOf(jfdhDetailNewBean.getApplyuser().getU_sxcurrency())) {
                                Toast.makeText(JFDHNewActivity.this, "示例币不足", Toast.LENGTH_LONG).show();
                                jfdhDetailNewBean.getGf_list().get(i).setChoosed(false);
                                jfdhDetetailNewAdapter.notifyDataSetChanged();
                            }
                        }
                        jfdhDetetailNewAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < jfdhDetailNewBean.getGf_list().size(); i++) {
                            jfdhDetailNewBean.getGf_list().get(i).setChoosed(false);
                        }
                        jfdhDetetailNewAdapter.notifyDataSetChanged();
                    }
                }
                statistics();
                break;
            case R.id.bt1:
                // Reset so that pressing the button again doesn't append the ids a second time.
                items_ids = "";
                items_sum = "";
                for (int i = 0; i < jfdhDetailNewBean.getGf_list().size(); i++) {
                    if (jfdhDetailNewBean.getGf_list().get(i).isChoosed) {
                        if (items_ids.equals("")) {
                            items_ids = jfdhDetailNewBean.getGf_list().get(i).getId() + "";
                        } else {
                            items_ids = items_ids + "," + jfdhDetailNewBean.getGf_list().get(i).getId();
                        }
                        if (items_sum.equals("")) {
                            items_sum = jfdhDetailNewBean.getGf_list().get(i).getCount() + "";
                        } else {
                            items_sum = items_sum + "," + jfdhDetailNewBean.getGf_list().get(i).getCount();
                        }
                    }
                }

                gf_money = tv_total.getText().toString().trim();
                // The balance string is parsed as Float; a total above it blocks the submit.
                if (Float.valueOf(gf_money) > Float.valueOf(jfdhDetailNewBean.getApplyuser().getU_sxcurrency())) {
                    Toast.makeText(JFDHNewActivity.this, "示例币不足", Toast.LENGTH_LONG).show();
                    return;
                }

                if (mIsFromEdit){
                    // Kept disabled until success type 1 or 3, or error, enables it again, so a
                    // second tap can't send a duplicate request.
                    bt1.setEnabled(false);
                    mShowItemInfoPresent.gfEditnew(mId,gf_money,items_ids,items_sum,mFid);
                }else {
                    bt1.setEnabled(false);
                    // New requests take the fid of the first workflow entry; edits keep the fid
                    // from the intent.
                    mFid = jfdhDetailNewBean.getWorkflow().get(0).getFid();
                    mShowItemInfoPresent.gfSavenew(gf_money,items_ids,items_sum,mFid);
                }
                break;
        }
    }

    @Override
    public void success(Object... o) {

        showDialog(false);
        // o[0] is the response type (0 detail, 1 save result, 3 edit result) and o[1] is its
        // payload.
        int type=(int)o[0];
        switch (type){
            case 0:
                jfdhDetailNewBean = (JFDHDetailNewBean)o[1];
                List<JFDHDetailNewBean.GfListBean> gf_list = jfdhDetailNewBean.getGf_list();
                JFDHDetailNewBean.ApplyuserBean applyuser = jfdhDetailNewBean.getApplyuser();

                tv_integral.setText(applyuser.getU_sxcurrency());

                if (mIsFromEdit){
                    // Matches each item id against listid; on a match it takes the count at the
                    // same index in listnum and marks the item chosen. Example: listid ["7"] and
                    // listnum ["3"] choose item 7 with count 3.
                    for (int i = 0; i < gf_list.size(); i++) {
                        for (int j = 0; j < listid.size(); j++) {
                            if(gf_list.get(i).getId().equals(listid.get(j))){
                                int count = Integer.parseInt(listnum.get(j));
                                gf_list.get(i).setCount(count);
                                gf_list.get(i).setChoosed(true);
                            }
                        }
                    }
                }

                jfdhDetetailNewAdapter = new JFDHDetetailNewAdapter(gf_list,JFDHNewActivity.this);
                jfdh.setAdapter(jfdhDetetailNewAdapter);
                Utility.setListViewHeightBasedOnChildren(jfdh);
                jfdhDetetailNewAdapter.notifyDataSetChanged();
                // Callbacks are registered after the adapter is attached; the handlers above rely
                // on the bean stored in this case.
                jfdhDetetailNewAdapter.setCheckInterface(this);
                jfdhDetetailNewAdapter.setModifyCountInterface(this);


                break;
            case 1:
                bt1.setEnabled(true);
                // The activity closes only when the data equals "success"; any other value leaves
                // it open with the button enabled again.
                if (((BaseBean) o[1]).getData().equals("success")){
                    ToastUtil.showToast("申请成功，等待审核");
                    finish();
                }
                break;
            case 3:
                bt1.setEnabled(true);
                if (((BaseBean) o[1]).getData().equals("success")){
                    ToastUtil.showToast("编辑成功，等待审核");
                    finish();
                }


                break;
        }
    }

    @Override
    public void error(Object... o) {
        bt1.setEnabled(true);
        // Shows all the error arguments joined by spaces.
        ToastUtil.showToast(TextUtils.join(" ", o));
    }

    /**
     * Shows the last computed totalPrice, which may be out of date if no handler has run since the
     * last change.
     */
    public void lementOnder(){
        ToastUtil.showToast("总价："+totalPrice);
    }
    @Override
    public void checkGroup(int position, boolean isChecked) {
        jfdhDetailNewBean.getGf_list().get(position).setChoosed(isChecked);
        if (isAllCheck()) {
            cb_all.setChecked(true);
        } else {
            cb_all.setChecked(false);
        }
        jfdhDetetailNewAdapter.notifyDataSetChanged();
        totalPrice = 0.00;
        for (int i = 0; i < jfdhDetailNewBean.getGf_list().size(); i++) {
            if (jfdhDetailNewBean.getGf_list().get(i).isChoosed()) {
                int money = Integer.parseInt(jfdhDetailNewBean.getGf_list().get(i).getPrice());
                totalPrice += money * jfdhDetailNewBean.getGf_list().get(i).getCount();
            }
        }
        if (Float.valueOf((float) totalPrice) > Float.valueOf(jfdhDetailNewBean.getApplyuser().getU_sxcurrency())) {
            Toast.makeText(this, "示例币不足", Toast.LENGTH_LONG).show();
            jfdhDetailNewBean.getGf_list().get(position).setChoosed(false);
            cb_all.setChecked(false);
            jfdhDetetailNewAdapter.notifyDataSetChanged();
        } else {
            statistics();
        }
    }

    /**
     * Returns true for an empty list, because no item is unchosen.
     */
    private boolean isAllCheck() {

        for (JFDHDetailNewBean.GfListBean group : jfdhDetailNewBean.getGf_list()) {
            if (!group.isChoosed()) {
                return false;
            }
        }

        return true;
    }

    /**
     *
     * 统计操作: 1.先清空全局计数器<br>
     * 2.遍历所有子元素，只要是被选中状态的，就进行相关的计算操作<br>
     * 3.给底部的textView进行数据填充
     */
    public void statistics() {
        totalPrice = 0.00;

        for (int i = 0; i < jfdhDetailNewBean.getGf_list().size(); i++) {
            if (jfdhDetailNewBean.getGf_list().get(i).isChoosed()) {
                int money = Integer.parseInt(jfdhDetailNewBean.getGf_list().get(i).getPrice());

                totalPrice += money * jfdhDetailNewBean.getGf_list().get(i).getCount();
            }
        }

        // Over the balance it returns before the setText, so tv_total keeps its previous value.
        if (Float.valueOf((float) totalPrice) > Float.valueOf(jfdhDetailNewBean.getApplyuser().getU_sxcurrency())) {
            Toast.makeText(JFDHNewActivity.this, "示例币不足", Toast.LENGTH_LONG).show();
            return;
        }

        // String.valueOf on a double always shows a decimal part, e.g. 90 becomes "90.0"; the bt1
        // branch parses this text back with Float.valueOf.
        String totalPriceString = String.valueOf(totalPrice);
        tv_total.setText(totalPriceString);
    }

    @Override
    public void doIncrease(int groupPosition, View showCountView, boolean isChecked) {

        //商品未选中时只提示，不增加数量
        if (!isChecked) {
            Toast.makeText(this, "请先选中商品", Toast.LENGTH_LONG).show();
            return;
        }
        isFlag = true;
        // Keeps the old count for a rollback. Example with balance 100, price 30 and count 3:
        // going to 4 gives 120, which is over, so the count goes back to 3 and tv_total is left
        // unchanged.
        int count_prev = jfdhDetailNewBean.getGf_list().get(groupPosition).getCount();
        int count = jfdhDetailNewBean.getGf_list().get(groupPosition).getCount();
        count++;
        jfdhDetailNewBean.getGf_list().get(groupPosition).setCount(count);
        ((TextView) showCountView).setText(count + "");
        jfdhDetetailNewAdapter.notifyDataSetChanged();
        totalPrice = 0.00;
        for (int i = 0; i < jfdhDetailNewBean.getGf_list().size(); i++) {
            if (jfdhDetailNewBean.getGf_list().get(i).isChoosed()) {
                int money = Integer.parseInt(jfdhDetailNewBean.getGf_list().get(i).getPrice());

                totalPrice += money * jfdhDetailNewBean.getGf_list().get(i).getCount();
            }
        }

        if (Float.valueOf((float) totalPrice) > Float.valueOf(jfdhDetailNewBean.getApplyuser().getU_sxcurrency())) {
            Toast.makeText(JFDHNewActivity.this, "示例币不足", Toast.LENGTH_LONG).show();
            jfdhDetailNewBean.getGf_list().get(groupPosition).setCount(count_prev);
            ((TextView) showCountView).setText(count_prev + "");
            jfdhDetetailNewAdapter.notifyDataSetChanged();
            isFlag = false;
            return;
        }
        String totalPriceString = String.valueOf(totalPrice);
        tv_total.setText(totalPriceString);

        isFlag = false;
    }

    @Override
    public void doDecrease(int groupPosition, View showCountView, boolean isChecked) {
        if (!isChecked) {
            Toast.makeText(this, "请先选中商品", Toast.LENGTH_LONG).show();
            return;
        }
        int count = jfdhDetailNewBean.getGf_list().get(groupPosition).getCount();
        if (count == 1) {
            return;
        }
        count--;

        jfdhDetailNewBean.getGf_list().get(groupPosition).setCount(count);
        ((TextView) showCountView).setText(count + "");
        jfdhDetetailNewAdapter.notifyDataSetChanged();

        statistics();
    }

    @Override
    public void doUpdataSum(int position, View mview, boolean isChecked) {

        if (isFlag) return;

        // An empty field is ignored so that clearing it doesn't reach parseInt; other non-numeric
        // text would throw there.
        if (((TextView)mview).getText().toString().equals("")){
            return;
        }
        int count_prev = jfdhDetailNewBean.getGf_list().get(position).getCount();  //保存修改之前的数值

        int count = Integer.parseInt(((TextView)mview).getText().toString());  //获取现在对于position索引的数值
        jfdhDetailNewBean.getGf_list().get(position).setCount(count);


        totalPrice = 0.00;
        for (int i = 0; i < jfdhDetailNewBean.getGf_list().size(); i++) {
            if (jfdhDetailNewBean.getGf_list().get(i).isChoosed()) {
                int money = Integer.parseInt(jfdhDetailNewBean.getGf_list().get(i).getPrice());
                totalPrice += money * jfdhDetailNewBean.getGf_list().get(i).getCount();
            }
        }

        // An over-balance total restores both the field text and the stored count to the value
        // they had before this edit.
        if (Float.valueOf((float)totalPrice) > Float.valueOf(jfdhDetailNewBean.getApplyuser().getU_sxcurrency())) {
            Toast.makeText(JFDHNewActivity.this, "示例币不足", Toast.LENGTH_LONG).show();
            ((TextView) mview).setText(count_prev+ "");
            jfdhDetailNewBean.getGf_list().get(position).setCount(count_prev);
            return;
        }
        statistics();
    }


    @Override
    public void childDelete(int position) {
    }
}
