/*
 * Shows a grid of prices loaded for one id and lets the user raise them before sending them back:
 * row names go in a left list, column names in a scrolling header, and prices in a right list.
 * initViews asks the presenter for the grid. success case 0 stores the AddFbaBean and builds
 * detailName, titleName and rightMap from its money rows, and case 1 handles the reply to the
 * submit. A markup takes two popups: showCcEmployee picks one of the three labels from initDatas,
 * and showProductList collects amounts per row, per column or once, adds them into the prices held
 * in mAddFbaBean, and redraws through showDate. The submit button serializes that same money list,
 * so it carries every markup applied so far.
 */
package com.brinevio.erp.mvp.view.activity.admin;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brinevio.erp.R;
import com.brinevio.erp.adapter.MyLeftAdapter;
import com.brinevio.erp.adapter.MyRightAdapter_v3;
import com.brinevio.erp.adapter.MyRightAdapter_v4;
import com.brinevio.erp.adapter.extras.yw.AddFbaAdapter;
import com.brinevio.erp.base.BaseActivity;
import com.brinevio.erp.mvp.module.BaseBean;
import com.brinevio.erp.mvp.module.Bean.AddFbaBean;
import com.brinevio.erp.mvp.module.Bean.AddShowBean;
import com.brinevio.erp.mvp.module.Bean.TransBean;
import com.brinevio.erp.utils.DensityUtils;
import com.brinevio.erp.utils.toast.ToastUtil;
import com.brinevio.erp.widget.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xclcharts.common.DensityUtil;

/**
 * The activity passes itself to every MyRightAdapter_v3 it creates in showProductList as that
 * adapter's DetailViewHolderListener.
 */
public class FbaRedactActivity extends BaseActivity implements View.OnClickListener,MyRightAdapter_v3.DetailViewHolderListener {


    private LinearLayout mRight_top_container;
    private String mId;
    private SyncHorizontalScrollView mTitle_horsv;
    private SyncHorizontalScrollView mContent_horsv;
    private ListView mLeft_listview;
    private LinearLayout mLeft_container;
    private LinearLayout mRight_container;
    private ListView rightListView;
    private MyLeftAdapter leftAdapter;
    private RelativeLayout mRl_left;
    private TextView mDescribe;
    private TextView mRight_icon;
    private RelativeLayout mRl_right;
    private TextView mTv_add_jg;
    /**
     * Maps each row key from followingList to that row's prices as strings, in column order. It
     * feeds MyRightAdapter_v4.
     */
    private Map<String, List<String>> rightMap = new HashMap<>();
    /**
     * Holds the row keys "ont0", "ont1", … with one per money row, in row order.
     */
    private ArrayList<String> followingList = new ArrayList<>();
    private AddFbaBean mAddFbaBean;
    private List<AddFbaBean.DataBean.MoneyBean.ListBean> mListBeans;
    private List<AddFbaBean.DataBean.MoneyBean.ListBean> mList;
    /**
     * Holds every price of the grid, row by row, as one flat list. The split loop consumes it from
     * the front to cut it back into rows.
     */
    private List<TransBean> mBeans = new ArrayList<>();
    private String mS;
    /**
     * Holds the row names in money order. It is rebuilt on each load or redraw.
     */
    private List<String> detailName = new ArrayList<>();
    /**
     * Holds the column names for the header. It is never cleared, so a reload adds names only
     * while it is shorter than a row.
     */
    private List<String> titleName = new ArrayList<>();
    private MyRightAdapter_v4 myRightAdapter;
    /**
     * Holds the name and amount beans for the open markup dialog. Tapping the confirm button reads
     * the amounts from here.
     */
    private List<AddShowBean> mListAdd = new ArrayList<>();
    /**
     * Holds one bean per row, each with "0". It is handed to the right-hand adapter.
     */
    private List<AddShowBean> mListAdd1 = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Holds the three markup labels shown by showCcEmployee. showProductList compares the chosen
     * label against the same literals.
     */
    private List<String> rightMap_v1 = new ArrayList<>();
    /**
     * Maps each row or column name to the amount entered for it. It is rebuilt on each confirm. A
     * repeated name keeps only its last amount.
     */
    public Map<String, String> rightMap1 = new HashMap<>();
    private PopupWindow mLyPop;
    private MyRightAdapter_v3 mAddFbaAdapter_v1;
    /**
     * Holds "1", "2" or "3" for the horizontal, vertical or global markup chosen in
     * showProductList.
     */
    private String mType;
    /**
     * Holds a single entry, so the global dialog shows one amount field.
     */
    private List<String> qjName = new ArrayList<>();

    /**
     * Holds the screen width in pixels. getTextView divides it among the header columns.
     */
    private int mScreenW ;




    @Override
    protected void initViews() {

        // The width is read before any data arrives, because getTextView needs it on the first
        // draw.
        mScreenW = DensityUtil.getW(this);

        mId = getIntent().getStringExtra("id");
         // Asks the presenter to load the grid for this id. The result is expected back in success
         // with code 0, which fills the views found below.
         mFBAPresent.fbamoneys_add(mId);



        mRight_top_container = (LinearLayout) $(R.id.right_top_container);
        mTitle_horsv = (SyncHorizontalScrollView) $(R.id.title_horsv);
        mContent_horsv = (SyncHorizontalScrollView) $(R.id.content_horsv);
        mLeft_listview = (ListView) $(R.id.left_container_listview);
        // Passing null removes the divider lines between the left-hand rows.
        mLeft_listview.setDivider(null);
        mLeft_container = (LinearLayout) $(R.id.left_container);
        mRight_container = (LinearLayout) $(R.id.right_container);
        rightListView = (ListView) $(R.id.right_container_listview);
        mRl_left = (RelativeLayout) $(R.id.rl_left);
        mDescribe = (TextView) $(R.id.describe);
        mRight_icon = (TextView) $(R.id.right_icon);
        mRl_right = (RelativeLayout) $(R.id.rl_right);
        mTv_add_jg = (TextView) $(R.id.tv_add_jg);

        mDescribe.setText("FBA编辑");
        mRight_icon.setText("提交");

        mRl_left.setOnClickListener(this);
        mRl_right.setOnClickListener(this);
        mTv_add_jg.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fba_redact;
    }

    @Override
    public void setData(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void initDatas() {
        // These strings must match the literals checked in showProductList exactly, or no markup
        // type is set.
        super.initDatas();
        rightMap_v1.add("横向加价");
        rightMap_v1.add("纵向加价");
        rightMap_v1.add("全局加价");
        qjName.add("");
    }



    @Override
    public void onClick(View view) {
        // The back area closes the screen, the add text opens the markup-type chooser, and the
        // right area submits.
        switch (view.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_add_jg://选择类型
                showCcEmployee(rightMap_v1);
                break;
            case R.id.rl_right://提交数据
                // Before the first load returns there is nothing to send, so the tap is ignored.
                if (mAddFbaBean == null) {
                    break;
                }
                // The current money list is sent: it holds every markup and every price typed since.
                List<AddFbaBean.DataBean.MoneyBean> money = mAddFbaBean.getData().getMoney();
                Gson gson = new Gson();
                // The presenter's reply comes back in success with code 1.
                mFBAPresent.put_fbaoffers(mId,gson.toJson(money));
                break;
        }
    }

    @Override
    public void success(Object... obj) {
        // obj[0] tells which request answered: 0 is the grid load and 1 is the submit.
        switch ((Integer) obj[0]) {
            case 0:
                mAddFbaBean = (AddFbaBean) obj[1];
                //清空链表
                rightMap.clear();
                followingList.clear();
                mBeans.clear();
                detailName.clear();
                List<AddFbaBean.DataBean.MoneyBean> money = mAddFbaBean.getData().getMoney();
                // Column names come from the first row's entries. Example: a first row with 4
                // entries adds 4 names, and after that the size check stops the list growing when
                // the later rows are also 4 long.
                for (int i = 0; i < money.size(); i++) {
                    detailName.add(money.get(i).getName());
                    mListBeans = money.get(i).getList();
                    for (int j = 0; j < mListBeans.size(); j++) {
                        if (titleName.size() <= mListBeans.size() - 1) {
                            titleName.add(mListBeans.get(j).getName());
                        }
                    }
                }

                // The header is built only after titleName is filled, since getTextView makes one
                // column per name.
                getTextView();

                //添加数据
                for (int i =0; i <money.size(); i++) {
                    mList = money.get(i).getList();
                    for (int j = 0; j < mList.size(); j++) {
                        TransBean transBean = new TransBean();
                        transBean.setName(mList.get(j).getPrice());
                        mBeans.add(transBean);
                    }
                }
                // Prices per row. This assumes every row has the same number of entries: 3 rows of
                // 4 prices give 12 / 3 = 4. An empty money list gives 0 and no rows.
                int itemNum = money.isEmpty() ? 0 : mBeans.size()/money.size();

                for (int j = 0; j < money.size(); j++) {
                    followingList.add("ont"+j);
                }
                // Cuts mBeans back into rows. Example: 6 prices, itemNum 3. Row 0 takes the head
                // three times, removing each, which leaves 3. Row 1 finds size 3, not more than 3,
                // so it copies the 3 remaining prices without removing them.
                for (int i = 0; i < money.size(); i++) {
                    List<String> listBean = new ArrayList<>();
                    listBean.clear();
                    for (int j = 0; j < itemNum; j++) {
                        if(mBeans.size()>itemNum){
                            listBean.add(mBeans.get(0).getName());
                            if(mBeans.size()>itemNum) {
                                mBeans.remove(0);
                            }

                        } else {
                            listBean.clear();
                            for (int k = 0; k <itemNum; k++) {
                                listBean.add(mBeans.get(k).getName());
                            }
                        }
                    }
                    mS = followingList.get(i);
                    rightMap.put(mS,listBean);
                }

                // Seeds an amount bean of "0" per column. It is appended to what mListAdd already
                // holds.
                for (int i = 0; i < titleName.size(); i++) {
                    AddShowBean bean = new AddShowBean();
                    bean.setName(titleName.get(i));
                    bean.setNum("0");
                    mListAdd.add(bean);
                }

                // Links the header and the body both ways, so scrolling either one horizontally
                // moves the other.
                mTitle_horsv.setScrollView(mContent_horsv);
                mContent_horsv.setScrollView(mTitle_horsv);

                //设置listview的样式
                mLeft_container.setBackgroundColor(Color.WHITE);
                leftAdapter = new MyLeftAdapter(this, detailName);
                mLeft_listview.setAdapter(leftAdapter);

                mRight_container.setBackgroundColor(Color.WHITE); ///设置listview的样式
                mListAdd1 = new ArrayList<>();
                for (int i = 0; i < detailName.size(); i++) {
                    AddShowBean bean = new AddShowBean();
                    bean.setName(detailName.get(i));
                    bean.setNum("0");
                    mListAdd1.add(bean);
                }
                // money is passed along with the derived lists, so the adapter sees the same price
                // objects that the markups change.
                myRightAdapter = new MyRightAdapter_v4(this,rightMap,titleName,followingList,mListAdd1,money);
                rightListView.setAdapter(myRightAdapter);
                rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A tapped row only shows its position as a toast.
                        ToastUtil.showToast(""+position);

                    }
                });
                // Sizes the list to its children's height rather than letting it scroll inside its
                // parent.
                DensityUtils.setListViewHeightBasedOnChildren(rightListView);
                break;
            case 1:
                BaseBean bean= (BaseBean) obj[1];
                // The screen closes only on code "200". Any other code leaves it open without a
                // message.
                if ("200".equals(bean.getCode())) {
                    ToastUtil.showToast("修改成功");
                    finish();
                }
                break;


        }
    }

    @Override
    public void error(Object... obj) {

    }

    /**
     * Shows a bottom popup listing the markup labels in date. A tap closes it and opens the amount
     * dialog for that label.
     */
    private void showCcEmployee(final List<String> date) {

        View view = View.inflate(this,R.layout.subscribe_item,null);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText("请选择加价类型");
        RelativeLayout rl_jz = (RelativeLayout) view.findViewById(R.id.rl_jz);
        // The rl_jz part of the shared layout is hidden in this chooser.
        rl_jz.setVisibility(View.GONE);
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reference is cleared after dismissal, so each call of showCcEmployee creates
                // a new popup.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            }
        });
        ListView pop = (ListView) view.findViewById(R.id.pop);
        pop.setAdapter(new AddFbaAdapter(date));


        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
                // The label text itself is passed on. showProductList decides the markup type by
                // comparing it.
                showProductList(date.get(position));
            }
        });


    }

    /**
     * s is the markup label chosen in showCcEmployee.
     */
    private void showProductList(String s) {
        // Shows a full-screen dialog with one amount field per name for the chosen markup. On
        // confirm it adds the amounts into the prices in mAddFbaBean and redraws.
        View view = View.inflate(this, R.layout.fba_item, null);
        View close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check matters because confirming also clears mLyPop.
                if (mLyPop != null && mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                }

            }
        });
        View tv_yes = view.findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amounts are applied only if the dialog was still open. The dialog is then
                // closed before the prices are changed.
                if (mLyPop.isShowing()) {
                    mLyPop.dismiss();
                    mLyPop = null;
                    //获取布局中填入的对应数值
                    //清空map
                    rightMap1.clear();

                    if(mListAdd.size()!=0){
                        for (int i = 0; i < mListAdd.size(); i++) {
                            rightMap1.put(mListAdd.get(i).getName(),mListAdd.get(i).getNum());
                        }
                    }

                    //对应地给定价加价
                    List<AddFbaBean.DataBean.MoneyBean> money = mAddFbaBean.getData().getMoney();
                    // Horizontal markup: each amount is added to every price in the row whose name
                    // equals its key.
                    if (mType.equals("1")) {
                        for (Map.Entry<String, String> stringStringEntry : rightMap1.entrySet()) {
                            //横向加价
                            for (AddFbaBean.DataBean.MoneyBean moneyBean : money) {
                                if (moneyBean.getName().equals(stringStringEntry.getKey())) {
                                    List<AddFbaBean.DataBean.MoneyBean.ListBean> list = moneyBean.getList();
                                    for (int i = 0; i < list.size(); i++) {
                                        AddFbaBean.DataBean.MoneyBean.ListBean listBean = list.get(i);
                                        // The price and the amount are parsed as doubles, and the
                                        // sum is stored back as text. Example: "12.5" plus "3"
                                        // gives "15.5", and "10" plus "2" gives "12.0". A
                                        // non-numeric string makes parseDouble throw
                                        // NumberFormatException.
                                        listBean.setPrice(Double.parseDouble(listBean.getPrice())+Double.parseDouble(stringStringEntry.getValue())+ "");
                                    }
                                }
                            }
                        }
                        // Redraws the grid from the updated money list.
                        showDate();
                    } else if(mType.equals("2")){
                        // Vertical markup: in every row, each amount is added to the entries whose
                        // column name equals its key.
                        for (Map.Entry<String, String> stringStringEntry : rightMap1.entrySet()) {
                            //纵向加价
                            for (AddFbaBean.DataBean.MoneyBean moneyBean : money) {
                                List<AddFbaBean.DataBean.MoneyBean.ListBean> list = moneyBean.getList();
                                for (int i = 0; i < list.size(); i++) {
                                    AddFbaBean.DataBean.MoneyBean.ListBean listBean = list.get(i);
                                    if (listBean.getName().equals(stringStringEntry.getKey())) {
                                        listBean.setPrice(Double.parseDouble(listBean.getPrice())+Double.parseDouble(stringStringEntry.getValue())+ "");
                                    }
                                }
                            }
                        }
                        showDate();
                    } else if(mType.equals("3")){
                        // Global markup: each amount is added to every price in each row whose
                        // name differs from that amount's key.
                        for (Map.Entry<String, String> stringStringEntry : rightMap1.entrySet()) {
                            //全局加价
                            for (AddFbaBean.DataBean.MoneyBean moneyBean : money) {
                                if (!moneyBean.getName().equals(stringStringEntry.getKey())) {
                                    List<AddFbaBean.DataBean.MoneyBean.ListBean> list = moneyBean.getList();
                                    for (int i = 0; i < list.size(); i++) {
                                        AddFbaBean.DataBean.MoneyBean.ListBean listBean = list.get(i);
                                        listBean.setPrice(Double.parseDouble(listBean.getPrice())+Double.parseDouble(stringStringEntry.getValue())+ "");
                                    }

                                }
                            }

                        }
                        showDate();
                    }


                }
            }
        });
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(s);
        // Full-screen and focusable, so the amount fields can take input. SOFT_INPUT_ADJUST_RESIZE
        // shrinks the window when the keyboard opens.
        mLyPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLyPop.setOutsideTouchable(true);
        mLyPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mLyPop.setBackgroundDrawable(new ColorDrawable());
        mLyPop.setFocusable(true);
        mLyPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        final ListView lv_item = (ListView) view.findViewById(R.id.lv_item);

        if (s.equals("横向加价")) {
            mType = "1";

            // mListAdd is replaced for every markup type, seeded from the names its adapter shows, with "0".
            // tv_yes later reads getNum() from these same beans, so amounts reach the markup only
            // through them.
            mListAdd = new ArrayList<>();
            for (int i = 0; i < detailName.size(); i++) {
                AddShowBean bean = new AddShowBean();
                bean.setName(detailName.get(i));
                bean.setNum("0");
                mListAdd.add(bean);
            }

            // The adapter shows detailName and edits the beans in mListAdd.
            mAddFbaAdapter_v1 = new MyRightAdapter_v3(detailName, "1", mListAdd,this);
        } else if (s.equals("纵向加价")) {
            mType = "2";

            mListAdd = new ArrayList<>();
            for (int i = 0; i < titleName.size(); i++) {
                AddShowBean bean = new AddShowBean();
                bean.setName(titleName.get(i));
                bean.setNum("0");
                mListAdd.add(bean);
            }

            // The columns here work like the rows above: titleName supplies the names and mListAdd
            // gets a "0" bean for each.
            mAddFbaAdapter_v1 = new MyRightAdapter_v3(titleName,"2",mListAdd,this);

        } else if (s.equals("全局加价")) {
            mType = "3";

            mListAdd = new ArrayList<>();
            for (int i = 0; i < qjName.size(); i++) {
                AddShowBean bean = new AddShowBean();
                bean.setName(qjName.get(i));
                bean.setNum("0");
                mListAdd.add(bean);
            }
            // The global type uses qjName's single entry, so one amount applies to the whole grid.
            mAddFbaAdapter_v1 = new MyRightAdapter_v3(qjName,"3",mListAdd,this);
        }
        lv_item.setAdapter(mAddFbaAdapter_v1);

    }

    /**
     * Rebuilds the grid from mAddFbaBean after a markup. It uses the same steps as success case 0,
     * except that it does not reseed mListAdd or set the row-click toast.
     */
    private void showDate() {
        //清空链表
        rightMap.clear();
        followingList.clear();
        mBeans.clear();
        detailName.clear();
        List<AddFbaBean.DataBean.MoneyBean> money = mAddFbaBean.getData().getMoney();
        for (int i = 0; i < money.size(); i++) {
            detailName.add(money.get(i).getName());
            mListBeans = money.get(i).getList();
            for (int j = 0; j < mListBeans.size(); j++) {
                if (titleName.size() <= mListBeans.size() - 1) {
                    titleName.add(mListBeans.get(j).getName());
                }
            }
        }

        // Redraws the header. titleName is kept from the first load.
        getTextView();

        //添加数据
        for (int i =0; i <money.size(); i++) {
            mList = money.get(i).getList();
            for (int j = 0; j < mList.size(); j++) {
                TransBean transBean = new TransBean();
                transBean.setName(mList.get(j).getPrice());
                mBeans.add(transBean);
            }
        }
        // The row width is worked out the same way as on load, and an empty money list gives 0.
        int itemNum = money.isEmpty() ? 0 : mBeans.size()/money.size();

        for (int j = 0; j < money.size(); j++) {
            followingList.add("ont"+j);
        }
        // This is the same consuming split as on load: every row but the last removes its prices
        // from mBeans, and the last row copies what remains.
        for (int i = 0; i < money.size(); i++) {
            List<String> listBean = new ArrayList<>();
            listBean.clear();
            for (int j = 0; j < itemNum; j++) {
                if(mBeans.size()>itemNum){
                    listBean.add(mBeans.get(0).getName());
                    if(mBeans.size()>itemNum) {
                        mBeans.remove(0);
                    }

                } else {
                    listBean.clear();
                    for (int k = 0; k <itemNum; k++) {
                        listBean.add(mBeans.get(k).getName());
                    }
                }
            }
            mS = followingList.get(i);
            rightMap.put(mS,listBean);
        }

        mTitle_horsv.setScrollView(mContent_horsv);
        mContent_horsv.setScrollView(mTitle_horsv);

        //设置listview的样式
        mLeft_container.setBackgroundColor(Color.WHITE);
        leftAdapter = new MyLeftAdapter(this, detailName);
        mLeft_listview.setAdapter(leftAdapter);

        mRight_container.setBackgroundColor(Color.WHITE); ///设置listview的样式
        mListAdd1 = new ArrayList<>();
        for (int i = 0; i < detailName.size(); i++) {
            AddShowBean bean = new AddShowBean();
            bean.setName(detailName.get(i));
            bean.setNum("0");
            mListAdd1.add(bean);
        }
        // A new adapter is made each time, so the list shows the changed prices from money.
        myRightAdapter = new MyRightAdapter_v4(this,rightMap,titleName,followingList,mListAdd1,money);
        rightListView.setAdapter(myRightAdapter);
        // The height is measured again, since the new adapter may give the list a different
        // height.
        DensityUtils.setListViewHeightBasedOnChildren(rightListView);
    }


    /**
     * 添加标题内容
     */
    private void getTextView() {
        mRight_top_container.removeAllViews(); // so a redraw doesn't add the header columns again after the old ones

        for (int i = 0; i < titleName.size(); i++) {
            TextView textView = new TextView(this);
            // The size is set in pixels, converted from 13sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(13,this));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setText("" + titleName.get(i));
            //判断数量
            int i1;
            // Fewer than 4 columns share the screen width minus 80dp evenly. Example: with a
            // 1080px screen and 80dp = 240px, 3 columns get (1080 − 240) / 3 = 280px each. With 4
            // or more columns, each gets 80dp. An empty titleName never enters the loop, so
            // nothing is divided by zero.
            if (titleName.size() < 4) {
                i1 = (mScreenW - DensityUtil.dip2px(this,80)) / titleName.size();
            } else {
                i1 = DensityUtil.dip2px(this,80);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(i1,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(params);
            mRight_top_container.addView(textView);

        }
    }

}
