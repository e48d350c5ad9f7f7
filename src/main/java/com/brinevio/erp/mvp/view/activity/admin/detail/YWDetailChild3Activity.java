/*
 * An Android screen for confirming a payment combination, which sets amounts for export, import,
 * freight and collection-on-behalf business and whether they are deducted from a fund pool.
 * initDatas reads the intent extras, pre-fills the four amount fields from the encoded combination
 * string, then asks mFiledDetailPresent for balance rows, which arrive in success. Two bottom
 * popups share one PopupWindow field: one switches the displayed balance row, the other toggles
 * pool deduction. The right title button re-encodes the amounts and returns them to the caller
 * with result code 1.
 */
package com.brinevio.erp.mvp.view.activity.admin.detail;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.extras.yw.YWExtrasBzAdapter;
import com.brinevio.erp.adapter.extras.yw.YWExtrasZJCAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.YWrestsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务费流程 --付款组合
 *
 */
public class YWDetailChild3Activity extends BaseActivity implements View.OnClickListener {

    private String ucenterid;
    /**
     * Parsed only when it is neither empty nor the no-deduction marker; each segment is a business
     * code, a colon and an amount.
     */
    private String fkzuhe;//出口业务|进口业务|货运业务|代收代付 金额  1:11|2:22|3:33|4:44
    private EditText ckyw;
    private EditText jkyw;
    private EditText dsdf;
    private EditText hyyw;
    private LinearLayout ll3;
    private LinearLayout ll4;
    private TextView tv3;
    private TextView tv4;
    private TextView fkf;//付款方
    private TextView ckywye;//出口业务余额
    private TextView jkywye;//进口业务余额
    private TextView dsdfywye;//代收代付业务余额
    private TextView hyywye;//货运业务余额
    private String mId;
    private String mOp;
    /**
     * Raw pool flag from the intent; "1" is shown as 是 in tv4, any other value as 否.
     */
    private String ispool;
    /**
     * Null until success delivers rows; showBill and its item clicks read rows from it by index.
     */
    private List<YWrestsBean> yWrestsBeanList;
    /**
     * Shared by both popups; every dismiss path also sets it to null, so a new window is built on
     * each open.
     */
    private PopupWindow mPopupWindow;
    private boolean is_kj;
    /**
     * Echoed back unchanged in the result so the caller can tell which of its entries was edited.
     */
    private int position;
    private TextView describe;
    private RelativeLayout rl_left;
    private RelativeLayout rl_right;
    private TextView right_icon;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll3:
                showBill(yWrestsBeanList);
                break;
            case R.id.ll4:
                showIsppol();
                break;
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // s is the readable summary and allotMoney the encoded form initDatas can parse
                // back; a blank field adds nothing to either.
                String s = "";
                String allotMoney="";
                String isp;
                // Maps the pool choice to "1" for 是 and "2" otherwise; this flag is returned as
                // ispool.
                if (tv4.getText().equals("是")) {
                    isp = "1";
                } else {
                    isp = "2";
                }
                // Fields are appended in the order export, import, collection, freight, so codes
                // come out as 1, 2, 4, 3, e.g. export "100" and freight "50" give "1:100|3:50" and
                // "出口业务：100 货运业务：50".
                if (!"".contentEquals(ckyw.getText())){
                    s="出口业务："+ckyw.getText();
                    allotMoney="1:"+ckyw.getText();
                }
                // The pipe is added only when something is already present, so the first non-empty
                // field never gets a leading separator; s, however, starts with a space when
                // export is blank.
                if (!"".contentEquals(jkyw.getText())){
                    s=s+" 进口业务："+jkyw.getText();
                    if ("".equals(allotMoney)){
                        allotMoney="2:"+jkyw.getText();
                    }else{
                        allotMoney=allotMoney+"|2:"+jkyw.getText();
                    }
                }
                if (!"".contentEquals(dsdf.getText())){
                    s=s+" 代收代付："+dsdf.getText();
                    if ("".equals(allotMoney)){
                        allotMoney="4:"+dsdf.getText();
                    }else{
                        allotMoney=allotMoney+"|4:"+dsdf.getText();
                    }
                }
                if (!"".contentEquals(hyyw.getText())){
                    s=s+" 货运业务："+hyyw.getText();
                    if ("".equals(allotMoney)){
                        allotMoney="3:"+hyyw.getText();
                    }else{
                        allotMoney=allotMoney+"|3:"+hyyw.getText();
                    }
                }
                // Without pool deduction the typed amounts are discarded and both strings become
                // the marker, which initDatas recognises and skips on the next visit.
                if (isp.equals("2")){
                    s="【不从资金池抵扣】";
                    allotMoney="【不从资金池抵扣】";
                }
                Intent intent = new Intent();
                intent.putExtra("allotmsg", s);
                intent.putExtra("allotmoney", allotMoney);
                intent.putExtra("position", position);
                intent.putExtra("ispool", isp);
                // Result code 1 carries allotmsg, allotmoney, position and ispool; the activity
                // closes immediately after.
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yw_detail_child3;
    }

    @Override
    protected void initViews() {
        describe = (TextView) $(R.id.describe);
        describe.setText("付款组合确认");
        rl_left = (RelativeLayout) $(R.id.rl_left);
        rl_right = (RelativeLayout) $(R.id.rl_right);
        rl_right.setOnClickListener(this);
        rl_left.setOnClickListener(this);
        right_icon = (TextView) $(R.id.right_icon);
        right_icon.setText("确定");
        ckyw = (EditText) $(R.id.ckyw);
        jkyw = (EditText) $(R.id.jkyw);
        dsdf = (EditText) $(R.id.dsdf);
        hyyw = (EditText) $(R.id.hyyw);
        fkf = (TextView) $(R.id.fkf);
        tv3 = (TextView) $(R.id.tv3);
        ckywye = (TextView) $(R.id.ckywye);
        jkywye = (TextView) $(R.id.jkywye);
        dsdfywye = (TextView) $(R.id.dsdfywye);
        hyywye = (TextView) $(R.id.hyywye);
        ll3 = (LinearLayout) $(R.id.ll3);
        ll3.setOnClickListener(this);
        tv4 = (TextView) $(R.id.tv4);
        ll4 = (LinearLayout) $(R.id.ll4);
        ll4.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        ucenterid = getIntent().getStringExtra("ucenterid");
        fkzuhe = getIntent().getStringExtra("zuhe");
        // Defaults to 0 when the caller passes no position.
        position = getIntent().getIntExtra("position", 0);
        ispool = getIntent().getStringExtra("pool");
        if (ispool.equals("1")) {
            tv4.setText("是");
        } else {
            tv4.setText("否");
        }
        if (!fkzuhe.equals("") && !fkzuhe.equals("【不从资金池抵扣】")) {
            // split takes a regex, so the pipe must be escaped; otherwise it would split between
            // every character.
            String[] zuhe = fkzuhe.split("\\|");
            for (int i = 0; i < zuhe.length; i++) {
                // A segment like "3:" splits to a single element because trailing empty strings
                // are dropped, which is why the length-1 cases clear the field; e.g. "1:100|3:"
                // sets ckyw to "100" and hyyw to "".
                String[] zuhe1 = zuhe[i].split(":");
                // Codes outside 1 to 4 match no case and are ignored.
                switch (Integer.valueOf(zuhe1[0])) {
                    case 1:
                        if (zuhe1.length==1){
                            ckyw.setText("");
                        }else{
                            ckyw.setText(zuhe1[1]);
                        }
                        break;
                    case 2:
                        if (zuhe1.length==1){
                            jkyw.setText("");
                        }else{
                            jkyw.setText(zuhe1[1]);
                        }
                        break;
                    case 3:
                        if (zuhe1.length==1){
                            hyyw.setText("");
                        }else{
                            hyyw.setText(zuhe1[1]);
                        }
                        break;
                    case 4:
                        if (zuhe1.length==1){
                            dsdf.setText("");
                        }else{
                            dsdf.setText(zuhe1[1]);
                        }
                        break;
                }
            }
        }

        // Balance rows arrive asynchronously in success; until then the balance labels keep their
        // layout text.
        mFiledDetailPresent.YWrests(ucenterid);
    }

    @Override
    public void success(Object... objects) {
        // A first value of 0 marks the balance response; objects[1] holds the row list, and the
        // first row is shown by default.
        if ((int) objects[0] == 0) {
            yWrestsBeanList = (List<YWrestsBean>) objects[1];
            fkf.setText(yWrestsBeanList.get(0).getName());
            tv3.setText(yWrestsBeanList.get(0).getCurrname());
            ckywye.setText(yWrestsBeanList.get(0).getExportbalance());
            jkywye.setText(yWrestsBeanList.get(0).getImportbalance());
            dsdfywye.setText(yWrestsBeanList.get(0).getAgencybalance());
            hyywye.setText(yWrestsBeanList.get(0).getFreightbalance());
        }
    }

    /**
     * Errors are ignored, leaving the balance labels and the row list as they were.
     */
    @Override
    public void error(Object... objects) {

    }

    /**
     * Lists the balance rows so the user can pick which one's payer, currency and balances to
     * display.
     */
    private void showBill(List<YWrestsBean> list) {
        // Uses the same popup layout as showIsppol; only the title and the adapter differ.
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("请选择币种");
        // Cancel and a tap on the background view both dismiss and clear the shared window the
        // same way.
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popList = (ListView) inflate.findViewById(R.id.pop);
        popList.setAdapter(new YWExtrasBzAdapter(list));
        // Full width and content height, anchored to the bottom of the screen.
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(ll3, Gravity.BOTTOM, 0, 0);
        //添加选项监听
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                fkf.setText(yWrestsBeanList.get(position).getName());
                tv3.setText(yWrestsBeanList.get(position).getCurrname());
                ckywye.setText(yWrestsBeanList.get(position).getExportbalance());
                jkywye.setText(yWrestsBeanList.get(position).getImportbalance());
                dsdfywye.setText(yWrestsBeanList.get(position).getAgencybalance());
                hyywye.setText(yWrestsBeanList.get(position).getFreightbalance());
            }
        });
    }

    /**
     * Offers 是 at index 0 and 否 at index 1 to decide whether the amounts are deducted from the
     * fund pool.
     */
    private void showIsppol() {
        final List ispool = new ArrayList();
        ispool.add("是");
        ispool.add("否");
        View inflate = View.inflate(this, R.layout.pop_work_flow, null);
        TextView title = (TextView) inflate.findViewById(R.id.title);
        title.setText("抵扣资金池");
        inflate.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        inflate.findViewById(R.id.bgview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView popList = (ListView) inflate.findViewById(R.id.pop);
        popList.setAdapter(new YWExtrasZJCAdapter(ispool));
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(ll4, Gravity.BOTTOM, 0, 0);
        //添加选项监听
        popList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The chosen text is stored in tv4, which the confirm button reads to derive
                // ispool.
                tv4.setText((String) ispool.get(position));
                // Choosing 否 sets all four amounts to "0"; choosing 是 leaves whatever the user
                // typed.
                if (((String) ispool.get(position)).equals("否")) {
                    ckyw.setText("0");
                    jkyw.setText("0");
                    dsdf.setText("0");
                    hyyw.setText("0");
                }
            }
        });
    }
}
