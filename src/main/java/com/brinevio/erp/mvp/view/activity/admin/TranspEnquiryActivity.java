/*
 * Shows one sea-freight enquiry with the offers received for it as a scrollable table, and lets
 * the user edit the enquiry while it has no offers. initViews binds the summary fields, checkboxes
 * and table containers. initDatas reads the enquiry id from the intent, asks the presenter for its
 * detail, and builds the fourteen column headers. When success gets code 0 with a TraDetailBean,
 * it fills the summary, ticks a checkbox for each container code in the bontype string, and turns
 * each offer into a row keyed "ont"+index for MyRightAdapter. Tapping a row opens
 * TransportationDetailActivity for that offer, and the right header button opens
 * NewTransportationActivity for the enquiry and closes this screen.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinevio.erp.R;
import com.brinevio.erp.adapter.MyRightAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.Bean.TraDetailBean;
import com.brinevio.erp.mvp.module.Bean.TransBean;
import com.brinevio.erp.utils.DensityUtils;
import com.brinevio.erp.widget.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.xclcharts.common.DensityUtil;

public class TranspEnquiryActivity extends BaseActivity implements View.OnClickListener {


    private TextView mTv_qyg;//起运港
    private TextView mTv_mdg;//目的港
    private TextView mTv_cgs;//船公司
    private TextView mTv_khr;//开航日
    private TextView mTv_yw;//业务
    private TextView mTv_xjr;//询价人
    private TextView mTv_xj_time;//询价时间
    private TextView mTv_yb_rs;//已报人数
    private TextView mTv_nationality;//国家地区
    private TextView mTv_jz_time;//截至时间
    private EditText mEt_bz;//备注
    private RelativeLayout mRl_left;
    private RelativeLayout mRl_right;
    /**
     * Key of the most recent row put into rightMap; only set inside the row-building loop.
     */
    private String mS;
    /**
     * Tokens of the enquiry's bontype string split on '|', which success compares against the four
     * container codes.
     */
    private List<String> num = new ArrayList<String>();
    private TextView mDescribe;
    private TextView mRight_icon;
    /**
     * cb_1 to cb_4 are ticked for the codes boxmoney20, boxmoney40, boxmoney40HQ and boxmoney45 in
     * that order; nothing in this class unticks them.
     */
    private CheckBox mCb_1;
    private CheckBox mCb_2;
    private CheckBox mCb_3;
    private CheckBox mCb_4;
    //==========Scrollow===============
    private SyncHorizontalScrollView mTitle_horsv;
    private SyncHorizontalScrollView mContent_horsv;
    private ListView rightListView;
    private LinearLayout mRight_container;
    private LinearLayout mRight_top_container;

    @Override
    protected void initViews() {
        mTv_qyg = (TextView) $(R.id.tv_qyg);
        mTv_mdg = (TextView) $(R.id.tv_mdg);
        mTv_cgs = (TextView) $(R.id.tv_cgs);
        mTv_khr = (TextView) $(R.id.tv_khr);
        mTv_yw = (TextView) $(R.id.tv_yw);
        mTv_xjr = (TextView) $(R.id.tv_xjr);
        mTv_xj_time = (TextView) $(R.id.tv_xj_time);
        mTv_yb_rs = (TextView) $(R.id.tv_yb_rs);
        mCb_1 = (CheckBox) $(R.id.cb_1);
        mCb_2 = (CheckBox) $(R.id.cb_2);
        mCb_3 = (CheckBox) $(R.id.cb_3);
        mCb_4 = (CheckBox) $(R.id.cb_4);
        //=======表格样式======================
        mTitle_horsv = (SyncHorizontalScrollView) $(R.id.title_horsv);
        mContent_horsv = (SyncHorizontalScrollView) $(R.id.content_horsv);
        mRight_container = (LinearLayout) $(R.id.right_container);
        rightListView = (ListView) $(R.id.right_container_listview);
        // Table rows are drawn without a divider.
        rightListView.setDivider(null);
        mRight_top_container = (LinearLayout) $(R.id.right_top_container);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);

        mDescribe.setText("海运询价详情");
        //=========底部TextView的id===================
        mTv_nationality = (TextView) $(R.id.tv_nationality);
        mTv_jz_time = (TextView) $(R.id.tv_jz_time);
        mEt_bz = (EditText) $(R.id.et_bz);

        // rl_left closes the screen and rl_right opens the editor; onClick dispatches both.
        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);

    }

    private TraDetailBean mTradetailbean;

    /**
     * Enquiry id from the intent extra "id"; it is sent with the detail request and passed on by
     * the edit button.
     */
    private String mId;

    @Override
    public void initDatas() {
        super.initDatas();
        // screenW must be set before getTextView runs, because with fewer than four headers the
        // column width is computed from it.
        screenW = DensityUtil.getW(this);
        mId = getIntent().getStringExtra("id");
        mTransportationEnquiryPresent.enquirys_detail(mId,"1");
        // Fourteen headers, in the same order as the fourteen values added per row in success:
        // agent name, the four box prices, quote type and so on through the offer date.
        mListName.add("代理");
        mListName.add("20GP");
        mListName.add("40GP");
        mListName.add("40HQ");
        mListName.add("45HQ");
        mListName.add("报价类型");
        mListName.add("船公司");
        mListName.add("有效期");
        mListName.add("船期");
        mListName.add("码头");
        mListName.add("中转港");
        mListName.add("航程(天)");
        mListName.add("备注");
        mListName.add("报价日期");
        // Builds the header cells from mListName, so the list must be complete before this call.
        getTextView();
    }

    private int screenW;//屏幕宽度

    private ArrayList<String> mListName = new ArrayList<>();

    private MyRightAdapter myRightAdapter;


    /**
     * Row data for MyRightAdapter: key "ont"+index maps to that offer's fourteen cell strings.
     */
    private Map<String, List<String>> rightMap
            = new HashMap<String, List<String>>();
    private List<TransBean> mBeans = new ArrayList<TransBean>();
    /**
     * Ordered row keys handed to the adapter with rightMap; the row at position i comes from
     * offerlist index i.
     */
    private ArrayList<String> followingList = new ArrayList<String>();

    @Override
    public void success(Object... o) {
        // Only result code 0 with a TraDetailBean in o[1] is handled; any other code leaves the
        // screen unchanged.
        if ((int) o[0] == 0) {
            mTradetailbean = (TraDetailBean) o[1];
            TraDetailBean.DataBean data = mTradetailbean.getData();
            mTv_qyg.setText(data.getRiseport());
            mTv_mdg.setText(data.getGoalport());
            mTv_cgs.setText(data.getShippinghouse());
            mTv_khr.setText(data.getSaildate());
            mTv_yw.setText(data.getOffertype());
            mTv_xjr.setText(data.getApplyuname());
            mTv_xj_time.setText(data.getDate());
            mTv_nationality.setText(data.getCountry_na());//国家地区
            mTv_jz_time.setText(data.getCloseday());//时间
            mEt_bz.setText(data.getDetail());//et备注
            List<TraDetailBean.DataBean.OfferlistBean> offerlist = data.getOfferlist();
            // With at least one offer, the count is shown and the edit button is hidden, so
            // editing is only offered while there are no offers. Otherwise the count keeps its
            // layout text and the button is labelled 编辑.
            if (offerlist != null && offerlist.size() !=0){
                mTv_yb_rs.setText(""+offerlist.size());
                mRl_right.setVisibility(View.GONE);
            }else {
                mRight_icon.setText("编辑");
            }

            //==========勾选集装箱==========
            //boxmoney20|boxmoney40HQ
            String str = data.getBontype();//字符串
            // For example, "boxmoney20|boxmoney40HQ" yields two tokens, which tick cb_1 and cb_3.
            StringTokenizer tokenizer = new StringTokenizer(str, "|");
            while(tokenizer.hasMoreTokens()){
                num.add(tokenizer.nextToken());
            }
            // Without any '|' the tokenizer yields the whole string as one token, and the else
            // branch compares the whole string against the same four codes. A code that matches
            // none ticks nothing.
            if (str.contains("|")){
                for (int i = 0; i < num.size(); i++) {
                    String temp = num.get(i);
                    if (temp.equals("boxmoney20")){
                        mCb_1.setChecked(true);
                    }else if (temp.equals("boxmoney40")){
                        mCb_2.setChecked(true);
                    }else if (temp.equals("boxmoney40HQ")){
                        mCb_3.setChecked(true);
                    }else if (temp.equals("boxmoney45")){
                        mCb_4.setChecked(true);
                    }
                }
            }else {
                if (str.equals("boxmoney20")){
                    mCb_1.setChecked(true);
                }else if (str.equals("boxmoney40")){
                    mCb_2.setChecked(true);
                }else if (str.equals("boxmoney40HQ")){
                    mCb_3.setChecked(true);
                }else if (str.equals("boxmoney45")){
                    mCb_4.setChecked(true);
                }
            }

            // A null offer list leaves rightMap and followingList empty, so the table has no rows.
            if (offerlist != null) {
                for (int i = 0; i < offerlist.size(); i++) {
                    TransBean bean = new TransBean();
                    bean.setName(offerlist.get(i).getName());
                    bean.setName_v1(offerlist.get(i).getBoxmoney20());
                    bean.setName_v2(offerlist.get(i).getBoxmoney40());
                    bean.setName_v3(offerlist.get(i).getBoxmoney40HQ());
                    bean.setName_v4(offerlist.get(i).getBoxmoney45());
                    bean.setName_v5(offerlist.get(i).getBjtype());
                    bean.setName_v6(offerlist.get(i).getShippinghouse());
                    // The validity column joins the start and end day with a hyphen.
                    bean.setName_v7(offerlist.get(i).getStartday() + "-" + offerlist.get(i).getEndday());
                    bean.setName_v8(offerlist.get(i).getSailperiod());
                    bean.setName_v9(offerlist.get(i).getWharf());
                    bean.setName_v10(offerlist.get(i).getTranport());
                    bean.setName_v11(offerlist.get(i).getSailday());//航程
                    bean.setName_v12(offerlist.get(i).getBz());//备注
                    bean.setName_v13(offerlist.get(i).getDate());
                    mBeans.add(bean);
                }

                // One key per offer, in offer order; for example, three offers give "ont0", "ont1"
                // and "ont2".
                for (int i = 0; i < mBeans.size(); i++) {
                    followingList.add("ont" + i);
                }

                // Cell order here must follow the column order in mListName, so adding or removing
                // a column means changing both places.
                for (int a = 0; a < mBeans.size(); a++) {
                    List<String> item = new ArrayList<String>();

                    item.add(mBeans.get(a).getName());
                    item.add(mBeans.get(a).getName_v1());
                    item.add(mBeans.get(a).getName_v2());
                    item.add(mBeans.get(a).getName_v3());
                    item.add(mBeans.get(a).getName_v4());
                    item.add(mBeans.get(a).getName_v5());
                    item.add(mBeans.get(a).getName_v6());
                    item.add(mBeans.get(a).getName_v7());
                    item.add(mBeans.get(a).getName_v8());
                    item.add(mBeans.get(a).getName_v9());
                    item.add(mBeans.get(a).getName_v10());
                    item.add(mBeans.get(a).getName_v11());
                    item.add(mBeans.get(a).getName_v12());
                    item.add(mBeans.get(a).getName_v13());
                    mS = followingList.get(a);
                    rightMap.put(mS,item);
                }
            }
            // Each scroll view is given the other, which ties the header row to the table body.
            mTitle_horsv.setScrollView(mContent_horsv);
            mContent_horsv.setScrollView(mTitle_horsv);
            mRight_container.setBackgroundColor(Color.WHITE);
            // The adapter receives the row map, the headers and the key order built above.
            myRightAdapter = new MyRightAdapter(this, rightMap, mListName,followingList);
            rightListView.setAdapter(myRightAdapter);
            //根据数据设置ListView高度
            DensityUtils.setListViewHeightBasedOnChildren(rightListView);
            rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Intent intent = new Intent(TranspEnquiryActivity.this,TransportationDetailActivity.class);
                    // position indexes offerlist directly, which is valid because the rows were
                    // built in offerlist order. A null list gives no rows to tap.
                    intent.putExtra("id",offerlist.get(position).getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Failures are ignored, and the screen keeps what initViews and the layout set.
     */
    @Override
    public void error(Object... o) {

    }


    /**
     * Creates one centred black TextView per entry in mListName and appends it to the top header
     * container.
     */
    private void getTextView() {

        for (int i = 0; i < mListName.size(); i++) {
            TextView textView = new TextView(TranspEnquiryActivity.this);
            // 13dp is converted to pixels and applied as COMPLEX_UNIT_PX, so the text size follows
            // screen density.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(this, 13));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText("" + mListName.get(i));
            int width;
            // Four or more columns get a fixed 75dp each. Fewer columns share the screen width
            // minus 80dp: three columns on a 1080px screen where 80dp is 240px give (1080-240)/3 =
            // 280px each. The fourteen headers from initDatas always take the 75dp case.
            if (mListName.size() >= 4) {
                width = DensityUtil.dip2px(this, 75);
            } else {
                width = (screenW - DensityUtil.dip2px(this, 80)) / mListName.size();

            }
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
            mRight_top_container.addView(textView);
        }
    }

    /**
     * Returns the index just after the index-th '|' in string. It returns 1 when there are fewer
     * pipes, when string is empty, or when index is negative. For example, "a|b|c" with index 2
     * reaches k = 2 at i = 3 and returns 4, the position of "c". Index 0 always gives 1.
     */
    public int getPosition(String string, int index) {
        int position = 1;
        int k = 0;
        char ch[] = string.toCharArray();

        for (int i = 0; i < ch.length; i++) {
            if(ch[i] == '|') {
                k++;
            }
            if (k == index) {
                position = i + 1;
                return position;
            }
        }
        return position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transp_enquiry;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Starts the editor with the enquiry id and then finishes this screen.
            case R.id.rl_right://编辑
                Intent intent = new Intent(this, NewTransportationActivity.class);
                intent.putExtra("id",mId);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
